// Stand-in for the monitor runtime's conversions between KPI JSON and KPI beans.
package com.ibm.wbimonitor.kpi;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.kpi.spi.KpiAccessException;
import com.ibm.wbimonitor.kpi.spi.beans.KpiBean;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * KPI JSON: "Model ID", "Version" (0 or absent: latest), "KPI ID", "KPI Display Name",
 * "KPI Description", "KPI Context ID", "KPI Data Type" (decimal or duration), "Monitoring Context ID",
 * "Metric ID", "Aggregation" (AVG, SUM, MIN, MAX, COUNT), "Target" and, computed, "KPI Value".
 * A KPI's repository id is "/model/KPI ID".
 */
public final class KpiUtility {
    private KpiUtility() {
    }

    public static KpiBean createKpiBeanFromJSON(String json, String kpiId, boolean validateAndTest) throws KpiAccessException {
        JSONObject in;
        try {
            in = JSONObject.parse(json);
        } catch (IOException e) {
            throw new InvalidPayloadException(e.getMessage());
        }
        KpiBean kpi = new KpiBean();
        String modelId = text(in, "Model ID", true);
        if (modelId.startsWith("/")) {
            modelId = modelId.substring(1);
        }
        kpi.setModelId(modelId);
        if (kpiId != null) {
            kpi.setKpiId(kpiId.startsWith("/") ? kpiId : "/" + modelId + "/" + kpiId);
        }
        Object version = in.get("Version");
        try {
            kpi.setVersion(version == null ? 0 : Long.parseLong(version.toString()));
            Object target = in.get("Target");
            kpi.setTarget(target == null ? null : new BigDecimal(target.toString()));
        } catch (NumberFormatException e) {
            throw new InvalidPayloadException("The Version or Target of the KPI is not a number: " + e.getMessage());
        }
        kpi.setDisplayName(text(in, "KPI Display Name", false));
        kpi.setDescription(text(in, "KPI Description", false));
        String kc = text(in, "KPI Context ID", false);
        kpi.setKpiContextId(kc == null ? null : "/" + modelId + "/" + kc);
        String type = text(in, "KPI Data Type", false);
        kpi.setKpiDataType(type == null ? "decimal" : type);
        kpi.setMetricId("/" + modelId + "/" + text(in, "Monitoring Context ID", true) + "/" + text(in, "Metric ID", true));
        String aggregation = text(in, "Aggregation", false);
        kpi.setAggregation(aggregation == null ? "AVG" : aggregation);
        return kpi;
    }

    /** The KPI as JSON text, with its value when asked. */
    public static String createOutputFromKpiBean(KpiBean kpi, boolean withValue, HashMap params, String inputData) {
        try {
            return toJSON(kpi, withValue).serialize();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject toJSON(KpiBean kpi, boolean withValue) {
        JSONObject out = new JSONObject();
        if (kpi.getKpiId() != null) {
            out.put("KPI ID", last(kpi.getKpiId()));
        }
        out.put("Model ID", kpi.getModelId());
        out.put("Version", Long.valueOf(kpi.getVersion()));
        out.put("KPI Display Name", kpi.getDisplayName());
        out.put("KPI Description", kpi.getDescription());
        out.put("KPI Context ID", kpi.getKpiContextId() == null ? null : last(kpi.getKpiContextId()));
        out.put("KPI Data Type", kpi.getKpiDataType());
        String[] metric = kpi.getMetricId().split("/");
        out.put("Monitoring Context ID", metric[metric.length - 2]);
        out.put("Metric ID", metric[metric.length - 1]);
        out.put("Aggregation", kpi.getAggregation());
        out.put("Target", kpi.getTarget() == null ? null : Double.valueOf(kpi.getTarget().doubleValue()));
        if (withValue) {
            out.put("KPI Value", kpi.getKpiValue() == null ? null : Double.valueOf(kpi.getKpiValue().doubleValue()));
        }
        return out;
    }

    private static String last(String reposId) {
        return reposId.substring(reposId.lastIndexOf('/') + 1);
    }

    private static String text(JSONObject in, String key, boolean required) {
        Object value = in.get(key);
        if (value == null || value.toString().length() == 0) {
            if (required) {
                throw new InvalidPayloadException("The KPI has no " + key + ".");
            }
            return null;
        }
        return value.toString();
    }
}
