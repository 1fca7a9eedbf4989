/*
 * Drives the runtime services through the shared RestServer: JSON answers are read with get and
 * json, and diagram and export bodies are checked as raw strings returned by send. Several tests
 * change shared state in sequence (a KPI created, changed and deleted; alerts marked read,
 * forwarded and deleted; one task walked through its actions), so their assertions depend on the
 * order of steps within each method.
 */
package com.ibm.wbimonitor.rest;

import static com.ibm.wbimonitor.rest.RestServer.get;
import static com.ibm.wbimonitor.rest.RestServer.json;
import static com.ibm.wbimonitor.rest.RestServer.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.Test;

/** KPIs, diagrams, export values, UDFs, alerts, KPI icons and human tasks through the router. */
class RestRuntimeJobsTest {
    /**
     * Content-Type value sent with every JSON request body.
     */
    private static final String JSON = "application/json";

    @Test
    void kpisListConfigValueCreateUpdateDelete() throws Exception {
        JSONObject avg = (JSONObject) ((JSONArray) get("models/Orders/versions/2/kpis").get("KPI Array")).get(0);
        assertEquals("AvgAmount", avg.get("KPI ID"));
        // A current value of 175.0, which the export values and the KPI context diagram show
        // again.
        assertEquals(175.0, avg.get("KPI Value"));
        assertEquals("Sales", ((JSONObject) ((JSONArray) get("models/Orders/versions/2/kcs").get("KPI Context Array")).get(0)).get("KPI Context ID"));
        // The config answer holds the KPI definition but no "KPI Value" field, so get returns
        // null.
        assertEquals(null, get("models/Orders/versions/2/kpis/config/AvgAmount").get("KPI Value"));
        // The definition has no "KPI ID", so one is derived from the display name: "Total
        // quantity" becomes "Total_quantity".
        String kpi = "{\"Model ID\":\"Orders\",\"KPI Display Name\":\"Total quantity\",\"Monitoring Context ID\":\"Order\","
                + "\"Metric ID\":\"Quantity\",\"Aggregation\":\"SUM\"}";
        // validateAndTest computes the value, the sum of Quantity (16.0), without saving the KPI;
        // the POST below saves it.
        assertEquals(16.0, json("POST", "models/Orders/versions/2/kpis?mode=validateAndTest", kpi, "Content-Type", JSON).get("KPI Value"));
        assertEquals("Total_quantity", json("POST", "models/Orders/versions/2/kpis", kpi, "Content-Type", JSON).get("KPI ID"));
        assertEquals(16.0, get("models/Orders/versions/2/kpis/value/Total_quantity").get("KPI Value"));
        // Adding a "KPI ID" at the front and switching SUM to MAX makes the PUT replace the saved
        // KPI; its value becomes the largest quantity, 7.0.
        json("PUT", "models/Orders/versions/2/kpis", kpi.replace("SUM", "MAX").replace("{", "{\"KPI ID\":\"Total_quantity\","),
                "Content-Type", JSON);
        assertEquals(7.0, get("models/Orders/versions/2/kpis/value/Total_quantity").get("KPI Value"));
        // SUM over Customer, a text metric, fails validation with 500 in the body.
        assertEquals(500L, json("POST", "models/Orders/versions/2/kpis?mode=validateOnly", kpi.replace("Quantity", "Customer"),
                "Content-Type", JSON).get("Status Code"));
        // Deleting through the config path removes the value too, which then gives 404; this also
        // leaves no extra KPI for other tests.
        json("DELETE", "models/Orders/versions/2/kpis/config/Total_quantity", null);
        assertEquals(404L, get("models/Orders/versions/2/kpis/value/Total_quantity").get("Status Code"));
    }

    @Test
    void diagramsOfContextInstanceAndKpiContext() throws Exception {
        String plain = send("GET", "models/Orders/versions/2/mcs/Order/diagram", null).body();
        assertTrue(plain.contains("Order : </text>"), plain);
        // The Order diagram links to the child Item context's own diagram.
        assertTrue(plain.contains("href=\"/rest/bpm/monitor/models/Orders/versions/2/mcs/Item/diagram/\""), plain);
        String instance = send("GET", "models/Orders/versions/2/mcs/Order/instances/201/diagram", null).body();
        // An instance diagram labels the context with the order number and amount, and links to
        // each child instance's diagram.
        assertTrue(instance.contains("Order B-201: 250"), instance);
        assertTrue(instance.contains("mcs/Item/instances/901/diagram/"), instance);
        String kpis = send("GET", "models/Orders/versions/2/kcs/Sales/diagram", null).body();
        // The KPI context diagram shows each KPI's display name and value, and links back to the
        // diagram of the monitoring context.
        assertTrue(kpis.contains("Average amount: 175"), kpis);
        assertTrue(kpis.contains("/mcs/Order/diagram/"), kpis);
    }

    @Test
    void exportValuesBetweenTwoTimes() throws Exception {
        // Without times every exported value is returned, each under a tracking key of model,
        // context and metric.
        String all = send("GET", "models/Orders/versions/2/exportvalues", null).body();
        assertTrue(all.contains("<trackingKey>/Orders/Order/Amount</trackingKey>"), all);
        assertTrue(all.contains("<value>175.0</value>"), all);
        // Start and end are 14-digit timestamps; inside this window the exported value is 70.0,
        // given in a measure element.
        String march = send("GET", "models/Orders/versions/2/exportvalues?starttime=20240306000000&endtime=20240309000000", null).body();
        assertTrue(march.contains("<value>70.0</value>"), march);
        assertTrue(march.contains("<measure>"), march);
        String reversed = send("GET", "models/Orders/versions/2/exportvalues?starttime=20240309000000&endtime=20240306000000", null).body();
        // A start after the end is refused with this message code in the body.
        assertTrue(reversed.contains("DS6006E"), reversed);
    }

    @Test
    void udfsGroupedByNamespace() throws Exception {
        // Functions are grouped by namespace, each group carrying its prefix and a function array.
        JSONObject ns = (JSONObject) ((JSONArray) get("models/Orders/versions/2/udfs").get("UDF Array")).get(0);
        assertEquals("http://example.org/orders/functions", ns.get("UDF Namespace"));
        assertEquals("fn", ns.get("UDF Prefix"));
        JSONArray functions = (JSONArray) ns.get("UDF Function Array");
        JSONObject abs = (JSONObject) functions.get(0);
        assertEquals("IEEEremainder", abs.get("UDF Name"));
        // Each signature lists its parameter types in order: here two xs:decimal parameters.
        assertEquals("[{\"Parameter Type\":\"xs:decimal\"},{\"Parameter Type\":\"xs:decimal\"}]",
                ((JSONObject) ((JSONArray) abs.get("Signature Array")).get(0)).get("Parameter Array").toString());
    }

    @Test
    void alertsAndSubscriptions() throws Exception {
        // A query string prefix shared by all requests here; later parameters are appended with
        // "&".
        String user = "?userid=alice";
        JSONObject alerts = get("alerts/dashboardalerts" + user + "&sortby=Subject&order=asc");
        assertEquals(2L, alerts.get("Record Count"));
        assertEquals("Large order", ((JSONObject) ((JSONArray) alerts.get("Alert Array")).get(0)).get("Subject"));
        // The body is an array of alert ids and flags; here it marks one alert as read.
        json("PUT", "alerts/dashboardalerts" + user, "[{\"ID\":\"al-1\",\"Read\":true}]", "Content-Type", JSON);
        assertEquals(true, get("alerts/dashboardalerts/al-1" + user).get("Read"));
        // POST forwards the listed alerts to another user; "Forwarded" counts them, and that user
        // then has one alert.
        assertEquals(1L, json("POST", "alerts/dashboardalerts" + user, "{\"User ID\":\"bob\",\"IDS\":[{\"ID\":\"al-2\"}]}",
                "Content-Type", JSON).get("Forwarded"));
        assertEquals(1L, get("alerts/dashboardalerts?userid=bob").get("Record Count"));
        // DELETE carries a body of ids, after which the original user gets 404 for that alert.
        json("DELETE", "alerts/dashboardalerts" + user, "[{\"ID\":\"al-2\"}]", "Content-Type", JSON);
        assertEquals(404L, get("alerts/dashboardalerts/al-2" + user).get("Status Code"));
        json("PUT", "alerts/subscriptions" + user, "{\"Template ID\":\"LateShipment\",\"Dashboard\":true}", "Content-Type", JSON);
        // After subscribing to one more template, the user has two subscriptions, so one must
        // already have existed.
        assertEquals(2, ((JSONArray) get("alerts/subscriptions" + user).get("Subscription Array")).size());
    }

    @Test
    void kpiIconsFromTheWebApp() throws Exception {
        JSONObject icons = get("icons/kpi");
        // Icon paths are given relative to the web app's context root, returned alongside them.
        assertEquals("rest", icons.get("Context Root"));
        assertEquals("[\"images/kpi/monitorIcons/arrowDown.png\",\"images/kpi/monitorIcons/arrowUp.png\"]",
                icons.get("Icon Image Array").toString());
    }

    @Test
    void humanTaskActions() throws Exception {
        // The example tasks: activity _AI:2001 of task TKI:1001. An action the task's state does not allow fails.
        String base = "bpc_host/127.0.0.1/bpc_port/2809/activityIds/";
        // Claiming by activity id succeeds, so the second claim by task id finds the task already
        // claimed and gives one error.
        assertEquals("[]", get(base + "_AI:2001/action/claim").get("errorIDArray").toString());
        assertEquals(1, ((JSONArray) get(base + "TKI:1001/action/claim").get("errorIDArray")).size());
        assertEquals("[]", get(base + "TKI:1001/action/transfer/newOwner/bob").get("errorIDArray").toString());
        assertEquals("[]", get(base + "TKI:1001/action/suspend").get("errorIDArray").toString());
        // Suspending an already suspended task gives one error; resume, assign and release then
        // succeed in turn.
        assertEquals(1, ((JSONArray) get(base + "TKI:1001/action/suspend").get("errorIDArray")).size());
        assertEquals("[]", get(base + "TKI:1001/action/resume").get("errorIDArray").toString());
        assertEquals("[]", get(base + "TKI:1001/action/assign/newOwner/carol").get("errorIDArray").toString());
        assertEquals("[]", get(base + "TKI:1001/action/release").get("errorIDArray").toString());
        // After the release, complete is not allowed and gives one error.
        assertEquals(1, ((JSONArray) get(base + "TKI:1001/action/complete").get("errorIDArray")).size());
    }
}
