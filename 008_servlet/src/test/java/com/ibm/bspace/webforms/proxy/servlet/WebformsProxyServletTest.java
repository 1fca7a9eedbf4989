package com.ibm.bspace.webforms.proxy.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * The proxy servlet in Jetty on 127.0.0.1 beside a form server (/forms/*, which wants the
 * client's cookie) and a translator (/translator/...); a second port stands for another server.
 */
class WebformsProxyServletTest {
    static Server server;
    static String base;
    static String other;

    @BeforeAll
    static void start() throws Exception {
        // Neither connector is given a port, so each gets its own, read back with getLocalPort
        // after the server has started.
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ServerConnector otherConnector = new ServerConnector(server);
        otherConnector.setHost("127.0.0.1");
        server.addConnector(otherConnector);
        ServletContextHandler ctx = new ServletContextHandler();
        ctx.addServlet(FormServer.class, "/forms/*");
        // An empty doGet answers 200 with no body; this exact path is the only one under
        // /translator, so anything under /nowhere gets 404.
        ctx.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) {
            }
        }), "/translator/javascript/viewerJS/LF_XFDL.js");
        // Adding by class returns the holder, so init parameters can still be set once the ports
        // are known.
        ServletHolder proxy = ctx.addServlet(WebformsProxyServlet.class, "/proxy");
        ServletHolder noTranslator = ctx.addServlet(WebformsProxyServlet.class, "/proxy2");
        server.setHandler(ctx);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort();
        other = "http://127.0.0.1:" + otherConnector.getLocalPort();
        // The parameters are set after start because the ports exist only then; this relies on
        // Jetty initialising these servlets at their first request rather than at start.
        proxy.setInitParameter("translatorLocation", base + "/translator");
        noTranslator.setInitParameter("translatorLocation", base + "/nowhere");
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    public static class FormServer extends HttpServlet {
        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            // Anything other than exactly this cookie gets 401, so a 200 from the proxy proves it
            // passed the client's cookie on.
            if (!"LtpaToken=abc".equals(req.getHeader("Cookie"))) {
                resp.sendError(401);
            } else if (req.getPathInfo().equals("/form.xfdl")) {
                // The form is copied byte for byte from /form.xfdl on the test classpath.
                try (InputStream in = getClass().getResourceAsStream("/form.xfdl")) {
                    in.transferTo(resp.getOutputStream());
                }
            } else if (req.getPathInfo().equals("/bad.xfdl")) {
                // A 200 answer whose body is not XML, for the unreadable-form case.
                resp.getWriter().write("not a form");
            } else {
                resp.sendError(404);
            }
        }
    }

    /**
     * Every request goes to the first port and carries the cookie that the form server expects;
     * the connection is opened when the caller reads the response.
     */
    private static HttpURLConnection get(String query) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + query).openConnection();
        c.setRequestProperty("Cookie", "LtpaToken=abc");
        return c;
    }

    private static String form(String name) {
        return URLEncoder.encode(base + "/forms/" + name, StandardCharsets.UTF_8);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * evaluate returns the node's text, or "" when nothing matches.
     */
    private static String xpath(Document doc, String expr) throws Exception {
        return XPathFactory.newInstance().newXPath().evaluate(expr, doc);
    }

    @Test
    void pingAnswers200OnlyWhileTheTranslatorAnswers() throws Exception {
        // The proxy's own answer to ping follows the translator: 200 when the translator answers,
        // 403 when it gives 404.
        assertEquals(200, get("/proxy?ping=1").getResponseCode());
        assertEquals(403, get("/proxy2?ping=1").getResponseCode());
    }

    @Test
    void proxiesTheFormWithInstanceValuesMenusCheckboxesAndDisabling() throws Exception {
        // msgInst_0 names the instance id ("msg") and msgInstVal_0 carries the XML to put in it;
        // formName becomes the attachment name, and referer is echoed in a response header.
        HttpURLConnection c = get("/proxy?mode=xfdl&formName=Approval&referer=inbox&formDisabled=true"
                + "&formMessage=true&msgInst_0=msg&msgInstVal_0=" + enc("<message>approved</message>")
                + "&formLocation=" + form("form.xfdl"));
        assertEquals(200, c.getResponseCode());
        assertEquals("application/vnd.xfdl", c.getContentType());
        assertEquals("xfdl", c.getHeaderField("X-Forms-Output"));
        assertEquals("inline; filename=\"Approval\"", c.getHeaderField("Content-Disposition"));
        assertEquals("inbox", c.getHeaderField("x-ws-referer"));
        Document doc;
        try (InputStream in = c.getInputStream()) {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
        String global = "/XFDL/globalpage/global/";
        assertEquals("approved", xpath(doc, "//*[@id='msg']/message"));
        // The request instance was not named, so it keeps the form's own status, "new".
        assertEquals("new", xpath(doc, "//*[@id='request']/data/status"));
        // The four viewer menu items are switched to hidden in the form's global settings.
        for (String item : new String[] {"open", "refresh", "accessibility", "wizard"}) {
            assertEquals("hidden", xpath(doc, global + "ufv_settings/menu/" + item), item);
        }
        // formDisabled=true turns modifiable off and grays the font.
        assertEquals("off", xpath(doc, global + "ufv_settings/modifiable"));
        assertEquals("gray70", xpath(doc, global + "fontcolor"));
        // The checkbox values are checked as they come back in the proxied form.
        assertEquals("off", xpath(doc, "//check[@sid='APPROVED']/input/value"));
        assertEquals("on", xpath(doc, "//check[@sid='SIGNED']/input/value"));
    }

    @Test
    void htmlModeWithTheDefaultMessageFillsTheFirstInstance() throws Exception {
        // With no mode the output is HTML; msgInst_none carries a value without an instance id,
        // and it lands in the form's first instance, the request.
        HttpURLConnection c = get("/proxy?formMessage=true&msgInst_none=" + enc("<data><status>sent</status></data>")
                + "&formLocation=" + form("form.xfdl"));
        assertEquals(200, c.getResponseCode());
        assertEquals("html", c.getHeaderField("X-Forms-Output"));
        // Only the xfdl mode adds an attachment header.
        assertNull(c.getHeaderField("Content-Disposition"));
        Document doc;
        try (InputStream in = c.getInputStream()) {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
        assertEquals("sent", xpath(doc, "//*[@id='request']/data/status"));
        // The form was not disabled, so no modifiable setting is written and the XPath finds
        // nothing.
        assertEquals("", xpath(doc, "/XFDL/globalpage/global/ufv_settings/modifiable"));
    }

    @Test
    void aMissingOrUnreadableFormIsAServerError() throws Exception {
        // A 404 from the form server and a body that does not parse both come back as 500.
        assertEquals(500, get("/proxy?formLocation=" + form("missing.xfdl")).getResponseCode());
        assertEquals(500, get("/proxy?formLocation=" + form("bad.xfdl")).getResponseCode());
    }

    @Test
    void theClientsCookieGoesToNoOtherServer() throws Exception {
        // The other port runs the same form server, which would answer 200 had the cookie been
        // sent; the 500 shows the proxy did not forward the cookie to a different server.
        assertEquals(500, get("/proxy?formLocation=" + enc(other + "/forms/form.xfdl")).getResponseCode());
    }
}
