// The REST services' own row filter; it lives beside the monitor runtime stand-in whose signatures take it.
package com.ibm.wbimonitor.rest.util;

import java.util.List;

/**
 * One row filter: a datamart column, its metric type, an operator and its operands, or a time period
 * (fixed, rolling or repeating) for time columns.
 */
public class FilterElement {
    private final String columnName;
    private final String operator;
    private final String columnType;
    private boolean caseSensitive = true;
    private List<String> operands;
    private String timePeriodType;
    private String timeZoneStr;
    private String repeatingPeriodType;
    private String repeatingPeriodBasis;
    private String rollingQuantityStr;
    private String rollingDuration;
    private String startDateStr;
    private String endDateStr;

    public FilterElement(String columnName, String operator, String columnType) {
        this.columnName = columnName;
        this.operator = operator;
        this.columnType = columnType;
    }

    public String getColumnName() { return columnName; }
    public String getOperator() { return operator; }
    public String getColumnType() { return columnType; }
    public boolean isCaseSensitive() { return caseSensitive; }
    public void setCaseSensitive(boolean caseSensitive) { this.caseSensitive = caseSensitive; }
    public List<String> getOperands() { return operands; }
    @SuppressWarnings("unchecked")
    public void setOperands(List operands) { this.operands = operands; }
    public String getTimePeriodType() { return timePeriodType; }
    public void setTimePeriodType(String timePeriodType) { this.timePeriodType = timePeriodType; }
    public String getTimeZoneStr() { return timeZoneStr; }
    public void setTimeZoneStr(String timeZoneStr) { this.timeZoneStr = timeZoneStr; }
    public String getRepeatingPeriodType() { return repeatingPeriodType; }
    public void setRepeatingPeriodType(String repeatingPeriodType) { this.repeatingPeriodType = repeatingPeriodType; }
    public String getRepeatingPeriodBasis() { return repeatingPeriodBasis; }
    public void setRepeatingPeriodBasis(String repeatingPeriodBasis) { this.repeatingPeriodBasis = repeatingPeriodBasis; }
    public String getRollingQuantityStr() { return rollingQuantityStr; }
    public void setRollingQuantityStr(String rollingQuantityStr) { this.rollingQuantityStr = rollingQuantityStr; }
    public String getRollingDuration() { return rollingDuration; }
    public void setRollingDuration(String rollingDuration) { this.rollingDuration = rollingDuration; }
    public String getStartDateStr() { return startDateStr; }
    public void setStartDateStr(String startDateStr) { this.startDateStr = startDateStr; }
    public String getEndDateStr() { return endDateStr; }
    public void setEndDateStr(String endDateStr) { this.endDateStr = endDateStr; }
}
