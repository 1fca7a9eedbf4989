// Stand-in for the monitor runtime's CSV export of instance data.
package com.ibm.wbimonitor.csv.generator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Turns the instances JSON ({"Metric ID Array":[..],"Instance Data":[{"Instance ID","Metric Data":[..]}]})
 * into CSV: a header of "Instance ID" and the metric ids, then one line per instance.
 */
public final class CSVGenerator {
    private CSVGenerator() {
    }

    public static String generateCSVFromInstanceJSON(String instanceJSON) throws IOException, SQLException {
        JSONObject json = JSONObject.parse(instanceJSON);
        Object metricIds = json.get("Metric ID Array");
        Object instances = json.get("Instance Data");
        if (!(metricIds instanceof JSONArray) || !(instances instanceof JSONArray)) {
            throw new InvalidPayloadException("The instance data holds no Metric ID Array or Instance Data array.");
        }
        StringBuilder csv = new StringBuilder();
        csv.append(field("Instance ID"));
        for (Object id : (JSONArray) metricIds) {
            csv.append(',').append(field(id));
        }
        csv.append("\r\n");
        for (Object o : (JSONArray) instances) {
            JSONObject instance = (JSONObject) o;
            csv.append(field(instance.get("Instance ID")));
            JSONArray data = (JSONArray) instance.get("Metric Data");
            if (data != null) {
                for (Object value : data) {
                    csv.append(',').append(field(value));
                }
            }
            csv.append("\r\n");
        }
        return csv.toString();
    }

    private static String field(Object value) {
        if (value == null) {
            return "";
        }
        String s = value.toString();
        if (s.indexOf(',') >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0) {
            return '"' + s.replace("\"", "\"\"") + '"';
        }
        return s;
    }
}
