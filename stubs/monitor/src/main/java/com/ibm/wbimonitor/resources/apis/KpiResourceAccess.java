// Stand-in for the monitor runtime's KPI resources: KPIs and KPI contexts of a model version as JSON text.
package com.ibm.wbimonitor.resources.apis;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.kpi.KpiUtility;
import com.ibm.wbimonitor.kpi.spi.KpiAccess;
import com.ibm.wbimonitor.kpi.spi.KpiAccessException;
import com.ibm.wbimonitor.kpi.spi.beans.KpiBean;

import java.io.IOException;
import java.util.HashMap;

/** Errors come back as {"Status Code":404|500,"Error":...}. */
public final class KpiResourceAccess {
    private KpiResourceAccess() {
    }

    /** {"Model ID","Version","KPI Array":[KPI with value]} */
    public static String getKpis(Object context, String modelId, long version, HashMap params, String payload) {
        KpiAccess access = null;
        try {
            access = new KpiAccess();
            JSONArray kpis = new JSONArray();
            for (KpiBean kpi : access.getKpis(modelId, version)) {
                kpis.add(KpiUtility.toJSON(kpi, true));
            }
            JSONObject out = header(modelId, version);
            out.put("KPI Array", kpis);
            return out.serialize();
        } catch (Exception e) {
            return error(e);
        } finally {
            close(access);
        }
    }

    /** {"Model ID","Version","KPI Context Array":[{"KPI Context ID","KPI Context Display Name","Diagram Exists"}]} */
    public static String getKpiContexts(Object context, String modelId, long version, HashMap params, String payload) {
        KpiAccess access = null;
        try {
            access = new KpiAccess();
            JSONArray contexts = new JSONArray();
            for (String[] kc : access.getKpiContexts(modelId, version)) {
                JSONObject c = new JSONObject();
                c.put("KPI Context ID", kc[0].substring(kc[0].lastIndexOf('/') + 1));
                c.put("KPI Context Display Name", kc[1]);
                c.put("Diagram Exists", Boolean.valueOf(kc[2]));
                contexts.add(c);
            }
            JSONObject out = header(modelId, version);
            out.put("KPI Context Array", contexts);
            return out.serialize();
        } catch (Exception e) {
            return error(e);
        } finally {
            close(access);
        }
    }

    /** The KPI's definition, with its value when asked. */
    public static String getKpiConfig(Object context, String modelId, long version, String kpiId, HashMap params,
            String payload, boolean withValue) {
        KpiAccess access = null;
        try {
            access = new KpiAccess();
            KpiBean kpi = access.getKpiWithValueByKpiIdAndVersion("/" + modelId + "/" + kpiId, version);
            if (kpi == null) {
                JSONObject out = new JSONObject();
                out.put("Status Code", Integer.valueOf(404));
                out.put("Error", "The KPI " + kpiId + " of model " + modelId + " was not found.");
                return out.serialize();
            }
            return KpiUtility.toJSON(kpi, withValue).serialize();
        } catch (Exception e) {
            return error(e);
        } finally {
            close(access);
        }
    }

    private static JSONObject header(String modelId, long version) {
        JSONObject out = new JSONObject();
        out.put("Model ID", modelId);
        out.put("Version", Long.valueOf(version));
        return out;
    }

    private static void close(KpiAccess access) {
        if (access != null) {
            access.closeConnection();
        }
    }

    private static String error(Exception e) {
        JSONObject out = new JSONObject();
        out.put("Status Code", Integer.valueOf(e instanceof KpiAccessException ? 404 : 500));
        out.put("Error", e.getMessage());
        try {
            return out.serialize();
        } catch (IOException io) {
            return "{\"Status Code\":500}";
        }
    }
}
