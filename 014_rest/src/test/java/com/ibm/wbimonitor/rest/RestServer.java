/*
 * Starts the web app once per JVM and gives tests helpers to call it. base() sets the system
 * properties, starts Jetty on the loopback host at a free port and caches the service root. Every
 * helper goes through base(), so whichever test calls first starts the server, which then stays up
 * for the rest of the run. send is the raw call; json requires HTTP 200 and parses an object;
 * array parses an array without checking the status; get is a JSON GET.
 */
package com.ibm.wbimonitor.rest;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web app as web.xml and jetty-env.xml join it (its sign-in included), in Jetty on 127.0.0.1 and an
 * ephemeral port, over the example rows.
 */
public final class RestServer {
    /**
     * Null until the server has started; only read and written inside the synchronized base().
     */
    private static String base;
    private static final HttpClient client = HttpClient.newHttpClient();

    private RestServer() {
    }

    public static synchronized String base() throws Exception {
        if (base == null) {
            // An in-memory H2 database that DB_CLOSE_DELAY=-1 keeps alive after its last
            // connection closes, so the loaded rows last across requests; these properties are set
            // before start so they are in place when the web app starts.
            System.setProperty("monitor.db.url", "jdbc:h2:mem:resttest;DB_CLOSE_DELAY=-1");
            System.setProperty("monitor.db.data", "example/orders.sql");
            System.setProperty("bpc.tasks", "example/tasks.properties");
            System.setProperty("appserver.app.IBM_WBM_REST_SERVICES", "src/main/webapp");
            Server server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("127.0.0.1");
            // Port 0 lets the system pick a free port, which is read back with getLocalPort once
            // the server has started.
            connector.setPort(0);
            server.addConnector(connector);
            WebAppContext webapp = new WebAppContext("src/main/webapp", "/rest");
            // Classes are looked up on the test class path first, so the web app uses the same
            // classes as the tests.
            webapp.setParentLoaderPriority(true);
            // These configurations read WEB-INF, web.xml and jetty-env.xml, and provide the
            // environment entries they declare.
            webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
                    "org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
                    "org.eclipse.jetty.plus.webapp.PlusConfiguration" });
            server.setHandler(webapp);
            server.start();
            base = "http://127.0.0.1:" + connector.getLocalPort() + "/rest/bpm/monitor/";
        }
        return base;
    }

    public static HttpResponse<String> send(String method, String path, String body, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // Headers are given as name and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < headers.length; i += 2) {
            b.header(headers[i], headers[i + 1]);
        }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The JSON answer of a request, which must be HTTP 200. */
    public static JSONObject json(String method, String path, String body, String... headers) throws Exception {
        HttpResponse<String> r = send(method, path, body, headers);
        if (r.statusCode() != 200) {
            // The status and body go into the failure message, so the server's error text shows in
            // the test report.
            throw new AssertionError(method + " " + path + " gave HTTP " + r.statusCode() + ": " + r.body());
        }
        return JSONObject.parse(r.body());
    }

    public static JSONArray array(String method, String path, String body) throws Exception {
        return JSONArray.parse(send(method, path, body).body());
    }

    public static JSONObject get(String path) throws Exception {
        return json("GET", path, null);
    }
}
