// Stand-in for the monitor runtime's model resources: deployed models and versions as JSON text.
package com.ibm.wbimonitor.resources.apis;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

/** Each method answers a JSON text; an unknown model or version gives {"Status Code":404,"Error":...}. */
public final class ResourceAccess {
    private ResourceAccess() {
    }

    /** {"Model Array":[{"Model ID","Model Display Name","Version"(latest)}]} */
    public static String getMonitorModels(Object context) {
        RepositoryAccess repos = new RepositoryAccess();
        try {
            JSONArray models = new JSONArray();
            for (String modelId : repos.getModelIds()) {
                Properties latest = repos.getModelVersionInfos(modelId).get(0);
                JSONObject model = new JSONObject();
                model.put("Model ID", modelId);
                model.put("Model Display Name", latest.getProperty("displayName", modelId));
                model.put("Version", Long.valueOf(latest.getProperty("version")));
                models.add(model);
            }
            JSONObject result = new JSONObject();
            result.put("Model Array", models);
            return serialize(result);
        } finally {
            repos.closeConnection();
        }
    }

    /** {"Model ID","Version Array":[{"Version","Model Display Name","Deployed"}]} */
    public static String getMonitorModelVersions(String modelId, Object context) {
        RepositoryAccess repos = new RepositoryAccess();
        try {
            List<Properties> versions = repos.getModelVersionInfos(modelId);
            if (versions.isEmpty()) {
                return notFound("Model", modelId);
            }
            JSONArray array = new JSONArray();
            for (Properties p : versions) {
                array.add(version(p));
            }
            JSONObject result = new JSONObject();
            result.put("Model ID", modelId);
            result.put("Version Array", array);
            return serialize(result);
        } finally {
            repos.closeConnection();
        }
    }

    /** {"Model ID","Version","Model Display Name","Deployed","MC Array":[ids of its contexts]}; version 0 is the latest. */
    public static String getMonitorModelVersion(String modelId, long version, Object context) {
        RepositoryAccess repos = new RepositoryAccess();
        try {
            long v = repos.resolveModelVersion(modelId, version);
            for (Properties p : repos.getModelVersionInfos(modelId)) {
                if (Long.parseLong(p.getProperty("version")) == v) {
                    JSONObject result = version(p);
                    result.put("Model ID", modelId);
                    JSONArray mcs = new JSONArray();
                    for (String mcId : repos.getMCIdsByModelId("/" + modelId, v)) {
                        mcs.add(mcId.substring(mcId.lastIndexOf('/') + 1));
                    }
                    result.put("MC Array", mcs);
                    return serialize(result);
                }
            }
            return notFound("Model Version", modelId + " " + version);
        } catch (MonitorObjectNotFoundException e) {
            return notFound("Model Version", modelId + " " + version);
        } finally {
            repos.closeConnection();
        }
    }

    private static JSONObject version(Properties p) {
        JSONObject v = new JSONObject();
        v.put("Version", Long.valueOf(p.getProperty("version")));
        v.put("Model Display Name", p.getProperty("displayName"));
        v.put("Deployed", p.getProperty("deployed"));
        return v;
    }

    private static String notFound(String type, String id) {
        JSONObject result = new JSONObject();
        result.put("Status Code", Integer.valueOf(404));
        result.put("Error", type + " " + id + " was not found.");
        return serialize(result);
    }

    private static String serialize(JSONObject json) {
        try {
            return json.serialize();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
