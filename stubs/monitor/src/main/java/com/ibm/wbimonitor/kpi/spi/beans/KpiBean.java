// Stand-in for the monitor runtime's KPI: the aggregation of a numeric metric, and its computed value.
package com.ibm.wbimonitor.kpi.spi.beans;

import java.math.BigDecimal;

public class KpiBean {
    private String kpiId;
    private String modelId;
    private long version;
    private String kpiContextId;
    private String displayName;
    private String description;
    private String kpiDataType = "decimal";
    private String metricId;
    private String aggregation = "AVG";
    private BigDecimal target;
    private BigDecimal kpiValue;

    public String getKpiId() { return kpiId; }
    public void setKpiId(String kpiId) { this.kpiId = kpiId; }
    public String getModelId() { return modelId; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public long getVersion() { return version; }
    public void setVersion(long version) { this.version = version; }
    public String getKpiContextId() { return kpiContextId; }
    public void setKpiContextId(String kpiContextId) { this.kpiContextId = kpiContextId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getKpiDataType() { return kpiDataType; }
    public void setKpiDataType(String kpiDataType) { this.kpiDataType = kpiDataType; }
    public String getMetricId() { return metricId; }
    public void setMetricId(String metricId) { this.metricId = metricId; }
    public String getAggregation() { return aggregation; }
    public void setAggregation(String aggregation) { this.aggregation = aggregation; }
    public BigDecimal getTarget() { return target; }
    public void setTarget(BigDecimal target) { this.target = target; }
    public BigDecimal getKpiValue() { return kpiValue; }
    public void setKpiValue(BigDecimal kpiValue) { this.kpiValue = kpiValue; }
}
