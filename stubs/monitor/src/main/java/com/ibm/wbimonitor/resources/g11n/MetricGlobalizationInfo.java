// Stand-in for the monitor runtime's per-metric display settings: a currency code or a number of decimals.
package com.ibm.wbimonitor.resources.g11n;

public class MetricGlobalizationInfo {
    private final String metricId;
    private final boolean currency;
    private long decimalPlaces = 2;
    private String currencyCode;

    public MetricGlobalizationInfo(String metricId, boolean currency, long decimalPlaces) {
        this.metricId = metricId;
        this.currency = currency;
        this.decimalPlaces = decimalPlaces;
    }

    public MetricGlobalizationInfo(String metricId, boolean currency, String currencyCode) {
        this.metricId = metricId;
        this.currency = currency;
        this.currencyCode = currencyCode;
    }

    public String getMetricId() {
        return metricId;
    }

    public boolean isCurrency() {
        return currency;
    }

    public long getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
