/*
 * Switches server security on for each test through a system property and checks which requests
 * RestFilter lets through and which it answers with 403. Callers sign in with HTTP Basic
 * credentials built by as. The property is cleared after each test, so the other test classes,
 * which expect security off, are not affected.
 */
package com.ibm.wbimonitor.rest;

import static com.ibm.wbimonitor.rest.RestServer.json;
import static com.ibm.wbimonitor.rest.RestServer.send;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** With server security on, RestFilter lets through only what the caller's roles (security.properties) allow. */
class RestSecurityTest {

    /** Signed in with the web app's own sign-in (WEB-INF/realm.properties). */
    private static String[] as(String user) {
        // The example accounts use the user name as password.
        return as(user, user);
    }

    private static String[] as(String user, String password) {
        // Returns a header name and value pair in the shape send's varargs expect; the value is
        // the Basic scheme over base64 of "user:password".
        return new String[] { "Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes()) };
    }

    @BeforeEach
    void securityOn() {
        System.setProperty("server.security.enabled", "true");
    }

    @AfterEach
    void securityOff() {
        System.clearProperty("server.security.enabled");
    }

    @Test
    void filterRefusesWhatTheRolesDoNotAllow() throws Exception {
        // Anonymous callers may list models but not contexts, and a wrong password is also
        // answered with 403.
        assertEquals(200, send("GET", "models", null).statusCode());
        assertEquals(403, send("GET", "models/Orders/mcs", null).statusCode());
        assertEquals(403, send("GET", "models/Orders/mcs", null, as("viewer", "wrong")).statusCode());
        assertEquals(200, send("GET", "models/Orders/versions/2/kpis", null, as("admin")).statusCode());
        assertEquals(200, send("GET", "models/Orders/mcs", null, as("viewer")).statusCode());
        // A POST query of instances counts as reading, so the viewer may send it; deleting a KPI
        // is refused.
        assertEquals(200, send("POST", "models/Orders/versions/2/mcs/Order/instances", "{}", as("viewer")).statusCode());
        assertEquals(403, send("DELETE", "models/Orders/versions/2/kpis/config/AvgAmount", null, as("viewer")).statusCode());
        // The X-Method-Override header makes this POST count as a PUT, which the viewer may not
        // send; the admin's PUT below passes.
        assertEquals(403, send("POST", "models/Orders", "{}", as("viewer")[0], as("viewer")[1], "X-Method-Override", "PUT").statusCode());
        assertEquals(200, send("PUT", "models/Orders", "{}", as("admin")).statusCode());
        // A path segment holding encoded angle brackets is refused even for the admin role.
        assertEquals(403, send("GET", "models/%3Cscript%3E", null, as("admin")).statusCode());
    }

    @Test
    void rolesOfTheSignedInUser() throws Exception {
        JSONObject roles = json("GET", "security/roles", null, as("analyst"));
        assertEquals(true, roles.get("SecurityEnabled"));
        assertEquals("analyst", roles.get("UID"));
        assertEquals("uid=analyst,o=monitor", roles.get("UserDN"));
        JSONArray names = new JSONArray();
        for (Object role : (JSONArray) roles.get("Roles")) {
            names.add(((JSONObject) role).get("RoleName"));
        }
        // Role names come back in this order, and the DN comes from the registry rather than from
        // the sign-in.
        assertEquals("[\"KpiAdministrator\",\"DashboardUser\"]", names.toString());
    }
}
