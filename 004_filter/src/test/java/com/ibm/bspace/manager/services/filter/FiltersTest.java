/*
 * Runs the caching and compression filters in an embedded Jetty in front of a servlet that writes
 * the same page for every path, and checks the response headers and bodies. Requests go through
 * get, which sets the optional Accept-Encoding and User-Agent headers and requires status 200.
 * Bodies are read through body, which checks a gzip body's Content-Length against its compressed
 * size before unzipping it. The server starts once for the class and stops after all tests.
 */
package com.ibm.bspace.manager.services.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.zip.GZIPInputStream;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The two filters as a web app declares them, in front of a page servlet, in Jetty on port 0. */
class FiltersTest {
    /**
     * Fifty copies of one line, so every response body is the same known text, which the tests
     * compare byte for byte after any unzipping.
     */
    static final String BODY = "<html>space services page</html>\n".repeat(50);
    static Server server;
    static String base;

    @BeforeAll
    static void start() throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system choose a free port; the real one is read with getLocalPort only
        // after start.
        connector.setPort(0);
        server.addConnector(connector);
        ServletContextHandler ctx = new ServletContextHandler();
        ctx.setContextPath("/BusinessSpace");
        // Filters run in the order they are added, so the caching filter wraps the compression
        // filter, which wraps the servlet.
        ctx.addFilter(CachingFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        ctx.addFilter(CompressionFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        ctx.addServlet(PageServlet.class, "/*");
        server.setHandler(ctx);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort() + "/BusinessSpace";
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    public static class PageServlet extends HttpServlet {
        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            resp.setContentType("text/html");
            resp.setCharacterEncoding("UTF-8");
            // Declares the uncompressed length; when the body is zipped, the test expects the
            // compressed length instead, which body checks.
            resp.setContentLength(BODY.getBytes(StandardCharsets.UTF_8).length);
            resp.getWriter().write(BODY);
        }
    }

    private static HttpURLConnection get(String path, String acceptEncoding, String agent) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        if (acceptEncoding != null) {
            c.setRequestProperty("Accept-Encoding", acceptEncoding);
        }
        if (agent != null) {
            c.setRequestProperty("User-Agent", agent);
        }
        assertEquals(200, c.getResponseCode());
        return c;
    }

    private static String body(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            byte[] raw = in.readAllBytes();
            // A zipped response must state its compressed size: Content-Length has to equal
            // raw.length, the number of bytes actually received.
            if ("gzip".equals(c.getHeaderField("Content-Encoding"))) {
                assertEquals(raw.length, c.getContentLength());
                raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
            }
            return new String(raw, StandardCharsets.UTF_8);
        }
    }

    @Test
    void bannerPageIsNotCachedAndPlainRequestsAreNotZipped() throws Exception {
        HttpURLConnection banner = get("/theme/Banner.jsp", "gzip", null);
        assertNull(banner.getHeaderField("Expires"));
        assertEquals("gzip", banner.getHeaderField("Content-Encoding"));
        assertEquals(BODY, body(banner));

        // No Accept-Encoding header is set here, and the response must come back without
        // Content-Encoding.
        HttpURLConnection plain = get("/page.jsp", null, null);
        assertNull(plain.getHeaderField("Content-Encoding"));
        assertEquals(BODY, body(plain));
    }

    @Test
    void msie6GetsStylesheetsLoginAndErrorPagesUnzipped() throws Exception {
        String ie6 = "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)";
        for (String path : new String[] {"/a/site.css", "/login.jsp", "/error.jsp", "/theme/css.jsp"}) {
            HttpURLConnection c = get(path, "gzip", ie6);
            assertNull(c.getHeaderField("Content-Encoding"), path);
            assertEquals(BODY, body(c));
        }
        // MSIE 6 is exempt only on the stylesheet, login and error paths: an ordinary page is
        // still zipped for it, and a stylesheet is zipped for another agent.
        assertEquals("gzip", get("/page.jsp", "gzip", ie6).getHeaderField("Content-Encoding"));
        assertEquals("gzip", get("/a/site.css", "gzip", "Firefox").getHeaderField("Content-Encoding"));
    }
}
