/*
 * Runs the monitor REST services end to end through the shared RestServer and checks fields of the
 * parsed answers against the example rows. get and json fail the test unless the HTTP status is
 * 200, so not-found and bad-request cases are read from a "Status Code" field inside a 200 JSON
 * body, while array parses the body whatever the status. All tests share one server and one
 * in-memory database, so the dashboard and user-data tests create, change and delete their own
 * records within one method, removing at the end what they created.
 */
package com.ibm.wbimonitor.rest;

import static com.ibm.wbimonitor.rest.RestServer.array;
import static com.ibm.wbimonitor.rest.RestServer.get;
import static com.ibm.wbimonitor.rest.RestServer.json;
import static com.ibm.wbimonitor.rest.RestServer.send;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The jobs of the monitor REST services, through the router, over the example rows (example/orders.sql). */
class RestJobsTest {

    /**
     * Pulls one column out of an instances answer, in row order: the "Instance ID" of each row
     * when metric is negative, else entry metric of the row's "Metric Data" array. For example,
     * index 2 gives the Amount column, since Amount is the third metric of Order.
     */
    private static List<Object> column(JSONObject instances, int metric) {
        List<Object> values = new ArrayList<Object>();
        for (Object o : (JSONArray) instances.get("Instance Data")) {
            JSONObject row = (JSONObject) o;
            // The JSON parser yields Long for integers and Double for decimals, which is why
            // callers compare against List.of(203L, 201L) or List.of(99.75, 250.0) rather than int
            // values.
            values.add(metric < 0 ? row.get("Instance ID") : ((JSONArray) row.get("Metric Data")).get(metric));
        }
        return values;
    }

    @Test
    void modelsAndVersions() throws Exception {
        // The first model is expected to be Orders, reported at its latest version, 2; the integer
        // parses to a Long, hence 2L.
        JSONObject orders = (JSONObject) ((JSONArray) get("models").get("Model Array")).get(0);
        assertEquals("Orders", orders.get("Model ID"));
        assertEquals(2L, orders.get("Version"));
        assertEquals(2, ((JSONArray) get("models/Orders").get("Version Array")).size());
        JSONObject v1 = get("models/Orders/versions/1");
        assertEquals(1L, v1.get("Version"));
        // Comparing the array's toString checks both content and order in one assertion: version 1
        // has only the Order context.
        assertEquals("[\"Order\"]", v1.get("MC Array").toString());
        // An unknown model still answers HTTP 200, with 404 in the body; any other HTTP status
        // would make get throw before this assertion.
        assertEquals(404L, get("models/Nope/versions/0").get("Status Code"));
    }

    @Test
    void monitoringContextsWithChildLevels() throws Exception {
        // Even without allChildLevels, the version-less listing nests the first level of child
        // contexts under Order.
        JSONObject order = (JSONObject) ((JSONArray) get("models/Orders/mcs").get("MC Array")).get(0);
        assertEquals("Order", order.get("MCID"));
        assertEquals(true, order.get("Diagram Exists"));
        assertEquals("Item", ((JSONObject) ((JSONArray) order.get("Child MCs")).get(0)).get("MCID"));
        // With allChildLevels=true the tree has a single root, Order, and Item sits in its "Child
        // MCs".
        JSONArray tree = (JSONArray) get("models/Orders/versions/2/mcs?allChildLevels=true").get("MC Array");
        assertEquals(1, tree.size());
        JSONObject item = (JSONObject) ((JSONArray) ((JSONObject) tree.get(0)).get("Child MCs")).get(0);
        assertEquals("Item", item.get("MCID"));
        assertEquals("Item", get("models/Orders/versions/2/mcs/Item").get("MCID"));
        // The same context id is found in version 2 but gives 404 in version 1, so context lookup
        // is per version.
        assertEquals(404L, get("models/Orders/versions/1/mcs/Item").get("Status Code"));
    }

    @Test
    void metrics() throws Exception {
        JSONArray metrics = (JSONArray) get("models/Orders/versions/2/mcs/Order/metrics").get("Metric Array");
        // Amount is the third metric (index 2), the same position column(page, 2) relies on in the
        // instances test.
        assertEquals(7, metrics.size());
        JSONObject amount = (JSONObject) metrics.get(2);
        assertEquals("Amount", amount.get("Metric ID"));
        assertEquals("DECIMAL", amount.get("Metric Type"));
        // size() - 4 == 3 means the version-less path also lists seven metrics, the same count as
        // version 2.
        assertEquals(3, ((JSONArray) get("models/Orders/mcs/Order/metrics").get("Metric Array")).size() - 4);
    }

    @Test
    void metricValueListWithSearch() throws Exception {
        JSONObject all = get("models/Orders/versions/2/mcs/Order/metrics/Customer/values");
        // Four distinct values; a capitalized value and its lower-case variant are kept apart,
        // with the lower-case one listed after all capitalized values.
        assertEquals(4L, all.get("Record Count"));
        assertEquals("[\"Acme\",\"Globex\",\"Initech\",\"acme\"]", all.get("Values").toString());
        JSONObject searched = get("models/Orders/versions/2/mcs/Order/metrics/Customer/values?search=G");
        assertEquals("[\"Globex\"]", searched.get("Values").toString());
        // Amount is a DECIMAL metric, and its value list is refused with 400 in the body.
        assertEquals(400L, get("models/Orders/versions/2/mcs/Order/metrics/Amount/values").get("Status Code"));
        // a page past the last row gives page 1; an encoded "&" stays in the search value
        JSONObject beyond = get("models/Orders/versions/2/mcs/Order/metrics/Customer/values?pagesize=2&page=5");
        // Four values at two per page make two pages, so page 5 is out of range and the answer is
        // page 1's first two values.
        assertEquals("[\"Acme\",\"Globex\"]", beyond.get("Values").toString());
        assertEquals(1L, beyond.get("Page Number"));
        // The encoded "&" must stay inside the value, making the search "G&x", which matches
        // nothing; splitting on it would search "G" and return one value.
        assertEquals("[]", get("models/Orders/versions/2/mcs/Order/metrics/Customer/values?search=G%26x").get("Values").toString());
    }

    @Test
    void instancesSortedFilteredAndPaged() throws Exception {
        // The filter reads "Amount GT 50"; three rows pass, and ascending by Amount at two per
        // page, page 1 holds 203 (99.75) then 201 (250.0).
        JSONObject page = get("models/Orders/versions/2/mcs/Order/instances?filter=Amount%20GT%2050&sortby=Amount&order=asc&pagesize=2&page=1");
        assertEquals(3L, page.get("Record Count"));
        assertEquals(List.of(203L, 201L), column(page, -1));
        assertEquals(List.of(99.75, 250.0), column(page, 2));
        // Page 2 holds the one remaining row of the three.
        JSONObject second = get("models/Orders/versions/2/mcs/Order/instances?filter=Amount%20GT%2050&sortby=Amount&order=asc&pagesize=2&page=2");
        assertEquals(List.of(204L), column(second, -1));
        // The same query as a JSON body: a case-insensitive equality on Customer, sorted by Amount
        // descending, so 201 (250.0) comes before 203 (99.75).
        String acmeByAmount = "{\"Filter\":[{\"Filter Metric ID\":\"Customer\",\"Filter Operator\":\"=\",\"Filter Value\":\"ACME\",\"Case Sensitive\":false}],"
                + "\"SortBy\":\"Amount\",\"Order\":\"desc\"}";
        JSONObject posted = json("POST", "models/Orders/versions/2/mcs/Order/instances", acmeByAmount, "Content-Type", "application/json");
        assertEquals(List.of(201L, 203L), column(posted, -1));
        // The JSON is also accepted as the url-encoded form field "input"; the next request adds a
        // charset parameter to the content type and must give the same rows.
        JSONObject form = json("POST", "models/Orders/versions/2/mcs/Order/instances", "input=" + URLEncoder.encode(acmeByAmount, UTF_8),
                "Content-Type", "application/x-www-form-urlencoded");
        assertEquals(List.of(201L, 203L), column(form, -1));
        JSONObject charsetForm = json("POST", "models/Orders/versions/2/mcs/Order/instances", "input=" + URLEncoder.encode(acmeByAmount, UTF_8),
                "Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        assertEquals(List.of(201L, 203L), column(charsetForm, -1));
        // Without a version, instances of every version of Order are listed; with page=-1 the test
        // expects all six rows in one answer.
        JSONObject acrossVersions = get("models/Orders/mcs/Order/instances?sortby=MCIID&order=asc&page=-1");
        assertEquals(List.of(101L, 102L, 201L, 202L, 203L, 204L), column(acrossVersions, -1));
        // Conditions separated by ";" must all hold: only 203 is both shipped and placed at or
        // after the given time.
        JSONObject shipped = get("models/Orders/versions/2/mcs/Order/instances?filter=Shipped%20EQ%20true;Placed%20GE%202024-03-08T00:00:00&sortby=MCIID&order=asc");
        assertEquals(List.of(203L), column(shipped, -1));
        // An unknown metric in the filter gives 500 in the body.
        assertEquals(500L, get("models/Orders/versions/2/mcs/Order/instances?filter=Nope%20EQ%201").get("Status Code"));
        // A truncated JSON body gives an "Error" message starting with this code.
        assertTrue(((String) json("POST", "models/Orders/versions/2/mcs/Order/instances", "{\"Filter\":[",
                "Content-Type", "application/json").get("Error")).startsWith("DS6300E"));
    }

    @Test
    void oneInstanceWithChildrenAndCsv() throws Exception {
        JSONObject one = get("models/Orders/versions/2/mcs/Order/instances/201");
        JSONObject data = (JSONObject) one.get("Instance Data");
        // Entry 0 of "Metric Data" is the first metric, the order number.
        assertEquals("B-201", ((JSONArray) data.get("Metric Data")).get(0));
        JSONObject children = (JSONObject) ((JSONArray) data.get("Children")).get(0);
        assertEquals("Item", children.get("Child MC ID"));
        // Children are grouped per child context, each group listing its instance ids.
        assertEquals("[901,902]", children.get("Child Instance IDs").toString());
        assertEquals(404L, get("models/Orders/versions/2/mcs/Order/instances/999").get("Status Code"));
        // send is used here because the body is CSV, not JSON; accept=csv is a query parameter,
        // not a header.
        HttpResponse<String> csv = send("GET", "models/Orders/versions/2/mcs/Order/instances?accept=csv&sortby=MCIID&order=asc", null);
        assertTrue(csv.headers().firstValue("Content-Type").get().startsWith("text/csv"));
        // Removes any U+FEFF byte order mark so that startsWith sees the header row first.
        String text = csv.body().replace("\uFEFF", "");
        assertTrue(text.startsWith("Instance ID,OrderNo,Customer,Amount,Amount Localized,"), text);
        // Rows end with CRLF, and Amount appears twice: raw (250.0) and localized with two
        // decimals (250.00).
        assertTrue(text.contains("\r\n201,B-201,Acme,250.0,250.00,5,5,2024-03-05T11:30:00,"), text);
    }

    @Test
    void dashboardsCreateShareRenameDelete() throws Exception {
        // json is called only to require HTTP 200; the dashboard is created with id d1 and one
        // widget.
        json("POST", "dashboards", "{\"id\":\"d1\",\"name\":\"Sales\",\"owner\":\"alice\",\"widgets\":[\"kpi\"]}",
                "Content-Type", "application/json");
        // array does not check the status, so a failed request shows up as a wrong element or
        // size.
        JSONArray mine = array("GET", "dashboards?userid=alice", null);
        assertEquals("Sales", ((JSONObject) mine.get(0)).get("Dashboard Name"));
        assertEquals("[\"kpi\"]", ((JSONObject) get("dashboards/x/d1").get("Dashboard Config")).get("widgets").toString());
        // Before sharing, another user sees no dashboards; the PUT of the users list raises that
        // count from 0 to 1.
        assertEquals(0, array("GET", "dashboards/bob", null).size());
        json("PUT", "dashboards/x/d1/users", "{\"users\":[\"bob\"]}", "Content-Type", "application/json");
        assertEquals("[\"bob\"]", get("dashboards/x/d1/users").get("users").toString());
        assertEquals(1, array("GET", "dashboards/bob", null).size());
        // The PUT renames the dashboard, and the owner's listing shows the new name.
        json("PUT", "dashboards/x/d1", "{\"id\":\"d1\",\"name\":\"Revenue\"}", "Content-Type", "application/json");
        assertEquals("Revenue", ((JSONObject) array("GET", "dashboards/alice", null).get(0)).get("Dashboard Name"));
        // The delete leaves the owner with no dashboards, so the shared database is left as it was
        // found.
        json("DELETE", "dashboards/d1", null);
        assertEquals(0, array("GET", "dashboards/alice", null).size());
    }

    @Test
    void userData() throws Exception {
        // POST stores the data, PUT replaces it, and "userdata/all" lists the user ids that have
        // stored data until the DELETE.
        json("POST", "userdata?userid=carol", "{\"theme\":\"dark\"}", "Content-Type", "application/json");
        assertEquals("dark", get("userdata?userid=carol").get("theme"));
        json("PUT", "userdata?userid=carol", "{\"theme\":\"light\"}", "Content-Type", "application/json");
        assertEquals("light", get("userdata?userid=carol").get("theme"));
        assertTrue(array("GET", "userdata/all", null).contains("carol"));
        json("DELETE", "userdata?userid=carol", null);
        assertEquals(false, array("GET", "userdata/all", null).contains("carol"));
    }

    @Test
    void securityRolesAndUsers() throws Exception {
        // With security off, the user name is taken from this cookie and echoed back as UID.
        JSONObject roles = json("GET", "security/roles?resource=models", null, "Cookie", "com.ibm.wbimonitor.UserName=alice");
        assertEquals(false, roles.get("SecurityEnabled"));
        assertEquals("alice", roles.get("UID"));
        JSONObject admin = (JSONObject) ((JSONArray) roles.get("Roles")).get(0);
        assertEquals("MonitorAdministrator", admin.get("RoleName"));
        assertEquals("/**", ((JSONObject) ((JSONArray) admin.get("Description")).get(0)).get("URI"));
        // The registry search takes a wildcard pattern and answers with distinguished names; one
        // user matches here.
        assertEquals("[\"uid=analyst,o=monitor\"]", get("security/users?filter=an*").get("Users").toString());
    }
}
