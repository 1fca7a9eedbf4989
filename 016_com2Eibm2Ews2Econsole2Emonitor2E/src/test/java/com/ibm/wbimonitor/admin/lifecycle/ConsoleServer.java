package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleStore;
import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The plug-in's war (src/main/webapp and the build's classes) in Jetty on 127.0.0.1, ephemeral port,
 * started afresh (with a fresh session and the seeded lifecycle services) for each test.
 */
final class ConsoleServer implements BeforeEachCallback, AfterEachCallback {
    private final String version;
    private Server server;
    private String base;
    private HttpClient client;

    ConsoleServer() {
        this(null);
    }

    /** With a version (MODEL^VERSION): its view is opened first, which makes it the session's version. */
    ConsoleServer(String version) {
        this.version = version;
    }

    public void beforeEach(ExtensionContext context) throws Exception {
        // Called on every test before the webapp starts, so no test's pages begin from state that
        // an earlier test left behind.
        LifecycleStore.reset();
        server = new Server();
        ServerConnector c = new ServerConnector(server);
        c.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port. The real port is known only after start, so
        // base is built after it.
        c.setPort(0);
        server.addConnector(c);
        WebAppContext app = new WebAppContext("src/main/webapp", "/ibm/console");
        // Parent-first class loading makes the webapp use the test's own classes, so the static
        // state reset above is the state the pages read.
        app.setParentLoaderPriority(true);
        server.setHandler(app);
        server.start();
        base = "http://127.0.0.1:" + c.getLocalPort() + "/ibm/console/";
        newSession();
    }

    /** A new client, so a new session, which opens the version's view first when there is one. */
    void newSession() throws IOException, InterruptedException {
        // A new CookieManager per client drops the old session cookie. Redirects are followed, so
        // an action that redirects still ends on a 200 page.
        client = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();
        if (version != null) {
            get("versionView.do", "refId", version);
        }
    }

    /** GET path?params (params: name, value, name, value, ...). */
    String get(String path, String... params) throws IOException, InterruptedException {
        StringBuilder q = new StringBuilder();
        // Params go in name/value pairs, and an odd count throws ArrayIndexOutOfBoundsException.
        // Only values are encoded: "OrderFulfillment^1230768000000" goes out as
        // OrderFulfillment%5E1230768000000, and "ten minutes" as ten+minutes.
        for (int i = 0; i < params.length; i += 2) {
            q.append(q.length() == 0 ? "?" : "&").append(params[i]).append('=')
                .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(base + path + q)).build(),
            HttpResponse.BodyHandlers.ofString());
        // Any status other than 200, after redirects, fails the call with the page body in the
        // message.
        if (r.statusCode() != 200) {
            throw new IOException(path + " answered " + r.statusCode() + ": " + r.body());
        }
        return r.body();
    }

    public void afterEach(ExtensionContext context) throws Exception {
        server.stop();
    }
}
