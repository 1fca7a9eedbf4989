package com.ibm.mm.proxy.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.mm.proxy.Cookie;

/** The proxy servlet in Jetty, in front of a backend; both on ephemeral ports of 127.0.0.1. */
class ProxyServletTest {

	private static final String KEY = "com.ibm.mashups.configuration.path";
	private static String oldPath;
	private static Server backend;
	private static Server proxy;
	private static String target; // "/http/127.0.0.1%3A<backend port>"
	private static String base; // "http://127.0.0.1:<proxy port>/ctx"
	/**
	 * Pinned to HTTP/1.1 so that plain-http requests carry no HTTP/2 upgrade attempt.
	 */
	private static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	/** The backend: echoes what it got, and answers the special paths. */
	static class Backend extends HttpServlet {
		/**
		 * Overriding service lets every method reach the backend, so a 403 for DELETE can only
		 * come from the proxy.
		 */
		protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
			String path = req.getPathInfo();
			if (path.equals("/missing")) {
				res.sendError(404);
				return;
			}
			// A Basic challenge both inside the policy that supports basic auth (/auth...) and
			// outside it (/secret).
			if (path.startsWith("/auth") || path.equals("/secret")) {
				res.setHeader("WWW-Authenticate", "Basic realm=\"r\"");
				res.sendError(401);
				return;
			}
			if (path.equals("/moved")) {
				// An absolute Location on the backend's own port, which the proxy has to rewrite.
				res.setHeader("Location", "http://127.0.0.1:" + req.getLocalPort() + "/new");
				res.setStatus(302);
				return;
			}
			res.setContentType(path.equals("/json") ? "application/json" : "text/plain");
			// Two cookies are set, so the test can check that only the allowed JSESSIONID is
			// passed back.
			res.addHeader("Set-Cookie", "JSESSIONID=abc; Path=/");
			res.addHeader("Set-Cookie", "OTHER=1; Path=/");
			// The echo line is "<method> <path> q=<query> secret=<X-Secret> cookie=<Cookie>
			// body=<body>"; a header the proxy dropped shows as null.
			res.getWriter().print(req.getMethod() + " " + path + " q=" + req.getQueryString() + " secret=" + req.getHeader("X-Secret")
					+ " cookie=" + req.getHeader("Cookie") + " body=" + new String(req.getInputStream().readAllBytes()));
		}
	}

	private static Server start(ServletContextHandler context) throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 picks a free port, read back later by port().
		connector.setPort(0);
		server.addConnector(connector);
		server.setHandler(context);
		server.start();
		return server;
	}

	private static int port(Server s) {
		// Each server has one connector, so the first is the only one.
		return ((ServerConnector) s.getConnectors()[0]).getLocalPort();
	}

	@BeforeAll
	static void startServers(@TempDir Path config) throws Exception {
		ServletContextHandler b = new ServletContextHandler();
		b.addServlet(new ServletHolder(new Backend()), "/*");
		backend = start(b);
		String backendUrl = "http://127.0.0.1:" + port(backend);
		target = "/http/127.0.0.1%3A" + port(backend);

		// An empty ConfigService.properties sits in the config folder beside the proxy rules.
		Files.writeString(config.resolve("ConfigService.properties"), "");
		// The second policy is the more specific one under /auth and allows only GET; the global
		// ip-rules allow loopback callers and deny all others.
		Files.writeString(config.resolve("proxy-config.xml"), "<proxy-rules>"
				+ "<mapping contextpath='/proxy' url='*'/>"
				+ "<mapping contextpath='/denied' url='*'><ip-rules><deny>127.0.0.1</deny></ip-rules></mapping>"
				+ "<policy url='" + backendUrl + "/*'>"
				+ "  <actions><method>GET</method><method>POST</method></actions>"
				+ "  <cookies><cookie>JSESSIONID</cookie></cookies>"
				+ "  <mime-types><mime-type>text/*</mime-type></mime-types></policy>"
				+ "<policy url='" + backendUrl + "/auth/*' basic-auth-support='true'>"
				+ "  <actions><method>GET</method></actions></policy>"
				+ "<ip-rules><allow>127.0.0.1</allow><deny>*</deny></ip-rules>"
				+ "</proxy-rules>");
		oldPath = System.getProperty(KEY);
		// Set before the proxy servlets are created and started, so that they read this folder.
		System.setProperty(KEY, config.toString());

		ServletContextHandler p = new ServletContextHandler();
		p.setContextPath("/ctx");
		p.addServlet(new ServletHolder(new ProxyServlet()), "/proxy/*");
		// /other has no mapping in the rules, so it denies every request.
		p.addServlet(new ServletHolder(new ProxyServlet()), "/other/*");
		p.addServlet(new ServletHolder(new ProxyServlet()), "/denied/*");
		proxy = start(p);
		base = "http://127.0.0.1:" + port(proxy) + "/ctx";
	}

	@AfterAll
	static void stopServers() throws Exception {
		proxy.stop();
		backend.stop();
		System.setProperty(KEY, oldPath);
	}

	private static HttpResponse<String> send(String method, String path, String cookie, String body) throws Exception {
		// Every request carries X-Secret and User-Agent, so the echo shows which request headers
		// the proxy drops.
		HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(base + path)).header("X-Secret", "s").header("User-Agent", "t");
		if (cookie != null) {
			r.header("Cookie", cookie);
		}
		r.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
		return client.send(r.build(), HttpResponse.BodyHandlers.ofString());
	}

	@Test
	void forwardsWhatThePolicyAllows() throws Exception {
		HttpResponse<String> get = send("GET", "/proxy" + target + "/hello?hpaa.slotid=3&a=1", "FOO=1", null);
		assertEquals(200, get.statusCode());
		// hpaa.slotid is removed from the query, and neither X-Secret nor the FOO cookie reaches
		// the backend.
		assertEquals("GET /hello q=a=1 secret=null cookie=null body=", get.body());
		// only the allowed cookie comes back, renamed and bound to the proxy's path
		List<String> setCookies = get.headers().allValues("Set-Cookie");
		assertEquals(1, setCookies.size());
		// Only JSESSIONID passes, renamed with a proxy_ prefix and scoped to the servlet path
		// /ctx/proxy/.
		assertTrue(setCookies.get(0).matches("proxy_\\S+=abc; Path=/ctx/proxy/"), setCookies.get(0));
		// The name=value part, before the first ';'.
		String proxyCookie = setCookies.get(0).substring(0, setCookies.get(0).indexOf(';'));

		// it goes back to the backend it came from, a cookie of another domain does not
		String foreign = new Cookie("JSESSIONID=zzz; Domain=other.example; Path=/").toEncodedString("/ctx/proxy/");
		// The request sends the proxy's own cookie, the other domain's encoded cookie and a plain
		// cookie together.
		String cookies = proxyCookie + "; " + foreign.substring(0, foreign.indexOf(';')) + "; FOO=1";
		HttpResponse<String> post = send("POST", "/proxy" + target + "/echo", cookies, "payload");
		assertEquals(200, post.statusCode());
		// Only the cookie that came from this backend is decoded and forwarded, as JSESSIONID=abc.
		assertEquals("POST /echo q=null secret=null cookie=JSESSIONID=abc body=payload", post.body());

		// a redirect is rewritten to go through the proxy
		HttpResponse<String> moved = send("POST", "/proxy" + target + "/moved", null, "");
		assertEquals(302, moved.statusCode());
		// The backend's Location on its own port becomes the same path behind the proxy's base and
		// target.
		assertEquals(base + "/proxy" + target + "/new", moved.headers().firstValue("Location").get());

		// a challenge passes only where the policy supports basic auth, naming the backend in the realm
		HttpResponse<String> auth = send("GET", "/proxy" + target + "/auth/x", null, null);
		assertEquals(401, auth.statusCode());
		assertEquals("Basic realm=\"r@127.0.0.1:" + port(backend) + "\"", auth.headers().firstValue("WWW-Authenticate").get());
		// /secret lies outside the basic-auth policy, so its 401 challenge is turned into a 403.
		assertEquals(403, send("GET", "/proxy" + target + "/secret", null, null).statusCode());
	}

	@Test
	void deniesWhatThePolicyDoesNotAllow() throws Exception {
		assertEquals(403, send("GET", "/other" + target + "/hello", null, null).statusCode()); // no mapping
		assertEquals(403, send("GET", "/denied" + target + "/hello", null, null).statusCode()); // IP
		assertEquals(403, send("GET", "/proxy/http/127.0.0.1%3A" + port(proxy) + "/hello", null, null).statusCode()); // no policy
		assertEquals(403, send("DELETE", "/proxy" + target + "/hello", null, null).statusCode()); // method
		assertEquals(403, send("GET", "/proxy" + target + "/json", null, null).statusCode()); // mime type
		assertEquals(404, send("GET", "/proxy" + target + "/missing", null, null).statusCode()); // backend error
		// 64 characters exceed the 63-character limit of a DNS label, so the name cannot resolve
		// and no lookup is sent.
		assertEquals(404, send("GET", "/proxy/http/" + "a".repeat(64) + "/hello", null, null).statusCode()); // unknown host (no DNS query)
	}

	@Test
	void logoutExpiresTheProxyCookies() throws Exception {
		// A logout sent to /proxy/logout expires only the cookies named with the proxy_ prefix;
		// other=2 gets no Set-Cookie.
		HttpResponse<String> r = send("GET", "/proxy/logout", "proxy_a=1; other=2; proxy_b=3", null);
		assertEquals(200, r.statusCode());
		assertEquals("200 OK", r.body());
		// Each is cleared with an empty value, an expiry date in 1970 and the same path the proxy
		// set it with.
		assertEquals(List.of("proxy_a=; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/ctx/proxy/",
				"proxy_b=; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/ctx/proxy/"), r.headers().allValues("Set-Cookie"));
	}
}
