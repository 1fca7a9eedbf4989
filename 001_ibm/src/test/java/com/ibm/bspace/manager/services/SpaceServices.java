/*
 * Starts the web application from src/main/webapp once, lazily, in an embedded Jetty, and gives
 * the tests helpers that call its REST services. base() builds and starts the server on its first
 * call and caches the URL. send passes the user in the com.ibm.wbimonitor.UserName cookie. rest
 * parses the answer as a JSON array or object, and restObject and restArray cast that result.
 */
package com.ibm.bspace.manager.services;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The space services web application as its web.xml and jetty-env.xml set it up, on an
 * ephemeral port of 127.0.0.1; started once for all tests.
 */
public final class SpaceServices {

	/**
	 * Null until base() first runs; base() is synchronized, so at most one server is started even
	 * when tests call it concurrently.
	 */
	private static String base;
	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	private SpaceServices() {
	}

	/** @return http://127.0.0.1:port/BusinessSpace */
	public static synchronized String base() throws Exception {
		if (base == null) {
			System.setProperty("java.naming.factory.initial", "org.eclipse.jetty.jndi.InitialContextFactory");
			Server server = new Server();
			ServerConnector connector = new ServerConnector(server);
			connector.setHost("127.0.0.1");
			// Port 0 lets the system pick a free port; the real port is read from the connector
			// after start.
			connector.setPort(0);
			server.addConnector(connector);
			WebAppContext context = new WebAppContext("src/main/webapp", "/BusinessSpace");
			// The test classpath is searched before the webapp's own classes.
			context.setParentLoaderPriority(true);
			// A webapp that fails to start makes server.start() throw instead of serving an
			// unavailable context.
			context.setThrowUnavailableOnStartupException(true);
			// Puts the JNDI env, plus and annotation configurations before jetty-web.xml handling,
			// so jetty-env.xml resources are bound for the application.
			Configuration.ClassList.setServerDefault(server).addBefore(
					"org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
					"org.eclipse.jetty.plus.webapp.EnvConfiguration",
					"org.eclipse.jetty.plus.webapp.PlusConfiguration",
					"org.eclipse.jetty.annotations.AnnotationConfiguration");
			context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/apache-jsp-[^/]*\\.jar$");
			server.setHandler(context);
			server.start();
			base = "http://127.0.0.1:" + connector.getLocalPort() + "/BusinessSpace";
		}
		return base;
	}

	public static HttpResponse<String> send(String method, String path, String user, String body) throws Exception {
		HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base() + path))
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
		if (user != null) {
			// With a null user no cookie is sent at all.
			b.header("Cookie", "com.ibm.wbimonitor.UserName=" + user);
		}
		return CLIENT.send(b.build(), HttpResponse.BodyHandlers.ofString());
	}

	/** A REST call under /services/request; the answer's JSON. */
	public static JSONArtifact rest(String method, String path, String user, String body) throws Exception {
		String text = send(method, "/services/request/" + path, user, body).body();
		// Only the first character decides: a body starting with [ is parsed as an array and
		// anything else as an object.
		return text.startsWith("[") ? JSONArray.parse(text) : JSONObject.parse(text);
	}

	public static JSONObject restObject(String method, String path, String user, String body) throws Exception {
		return (JSONObject) rest(method, path, user, body);
	}

	public static JSONArray restArray(String method, String path, String user, String body) throws Exception {
		return (JSONArray) rest(method, path, user, body);
	}
}
