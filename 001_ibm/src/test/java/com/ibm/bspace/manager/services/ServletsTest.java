/*
 * Exercises the web app's proxy, theme-upload, login and static-resource handling over HTTP at the
 * address that SpaceServices.base() returns. The proxy tests start a JDK HttpServer backend on a
 * loopback port and reach it through /proxy/http/<host:port>/<path>, then stop it in a finally
 * block. The backend echoes selected request headers in its body, so each assertion shows what the
 * proxy forwarded. The upload tests post hand-built multipart bodies and check the files under
 * src/main/webapp/themes, deleting them afterwards. The last test checks that a theme stylesheet
 * comes back gzip-compressed with an Expires header about one day ahead.
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.base;
import static com.ibm.bspace.manager.services.SpaceServices.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;

/** The web app's other servlets and filters, as web.xml maps them. */
class ServletsTest {

	/**
	 * One client is shared by the tests that build their own requests, with their own headers or a
	 * multipart or byte-array body.
	 */
	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	@Test
	void proxyForwardsToTheHostInThePath() throws Exception {
		// Port 0 lets the operating system pick a free port; the chosen port is read back through
		// getAddress() once the server is bound.
		HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		backend.createContext("/feed", exchange -> {
			// The body echoes the Host header the backend received, so it proves the proxy
			// connected to exactly the host and port named in the proxy path.
			byte[] body = ("feed for " + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
			// A backend-only response header, so the test can check that response headers are
			// copied back to the client.
			exchange.getResponseHeaders().add("X-Backend", "yes");
			// Passing the exact byte count sends a fixed-length body instead of a chunked one.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		backend.start();
		try {
			String host = "127.0.0.1:" + backend.getAddress().getPort();
			HttpResponse<String> r = send("GET", "/proxy/http/" + host + "/feed", "pat", null);
			assertEquals(200, r.statusCode());
			assertEquals("feed for " + host, r.body());
			assertEquals("yes", r.headers().firstValue("X-Backend").orElse(null));
			assertTrue(r.headers().firstValue("Via").orElse("").contains("1.1 BusinessSpace"));
			// the form the widget registry writes, with the port's colon escaped
			assertEquals("feed for " + host, send("GET", "/proxy/http/" + host.replace(":", "%3A") + "/feed", "pat", null).body());
		} finally {
			// A delay of 0 stops the backend at once, without waiting for open exchanges.
			backend.stop(0);
		}
	}

	@Test
	void proxyKeepsTheUsersCredentialsFromOtherHosts() throws Exception {
		HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		backend.createContext("/feed", exchange -> {
			// getFirst returns null for a header that did not arrive, so a body of "null null"
			// means neither the cookie nor the Authorization header reached this other host.
			byte[] body = (exchange.getRequestHeaders().getFirst("Cookie") + " " + exchange.getRequestHeaders().getFirst("Authorization"))
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		backend.start();
		try {
			// The request is built by hand so that it carries exactly this user-name cookie and
			// these Basic credentials.
			HttpResponse<String> r = CLIENT.send(HttpRequest.newBuilder(URI.create(base() + "/proxy/http/127.0.0.1:" + backend.getAddress().getPort() + "/feed"))
					.header("Cookie", "com.ibm.wbimonitor.UserName=pat").header("Authorization", "Basic cGF0OnB3").build(),
					HttpResponse.BodyHandlers.ofString());
			assertEquals("null null", r.body());
			// this server still gets them: the spaces of the user named by the cookie
			HttpResponse<String> own = send("GET", "/proxy/http/" + URI.create(base()).getAuthority() + "/BusinessSpace/services/request/spaces", "pat", null);
			assertEquals("[]", own.body());
		} finally {
			backend.stop(0);
		}
	}

	@Test
	void cssUploadLandsInThemes() throws Exception {
		// The multipart body uses CRLF line breaks, "--" before the boundary on each part and "--"
		// after it to close the body.
		String boundary = "----b0undary";
		// The form field is named Filedata, and the filename uploaded.css becomes the name of the
		// stored file.
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"Filedata\"; filename=\"uploaded.css\"\r\n"
				+ "Content-Type: text/css\r\n\r\nbody { color: red; }\r\n--" + boundary + "--\r\n";
		HttpResponse<String> r = CLIENT.send(HttpRequest.newBuilder(URI.create(base() + "/CSSFileUpload"))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
		// The relative path is resolved against the working directory, so the test expects to run
		// from the module folder that holds src/main/webapp.
		File uploaded = new File("src/main/webapp/themes/uploaded.css");
		try {
			assertTrue(r.body().contains("successfully applied"), r.body());
			// The stored file is exactly the part content; the CRLF before the closing boundary is
			// not part of it.
			assertEquals("body { color: red; }", Files.readString(uploaded.toPath()));
		} finally {
			// Deleted in finally so that a failed assertion does not leave the file in the themes
			// folder.
			uploaded.delete();
		}
	}

	@Test
	void zipUploadUnpacksIntoThemes() throws Exception {
		java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
		// Closing the ZipOutputStream in try-with-resources writes the zip's central directory
		// before the bytes are read at the line that appends the archive.
		try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
			out.putNextEntry(new java.util.zip.ZipEntry("zipped/logo.txt"));
			out.write("logo".getBytes(StandardCharsets.UTF_8));
		}
		String boundary = "----z1p";
		// The zip is binary, so the body is put together from byte arrays (head, archive, tail)
		// rather than passed to ofString.
		byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"Filedata\"; filename=\"zipped.zip\"\r\n"
				+ "Content-Type: application/zip\r\n\r\n").getBytes(StandardCharsets.UTF_8);
		byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		body.write(head);
		body.write(zip.toByteArray());
		body.write(tail);
		// The zip=y query parameter asks for the uploaded archive to be unpacked instead of stored
		// as one file.
		HttpResponse<String> r = CLIENT.send(HttpRequest.newBuilder(URI.create(base() + "/CSSFileUpload?zip=y"))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString());
		// The entry name zipped/logo.txt keeps its folder under themes.
		File unpacked = new File("src/main/webapp/themes/zipped/logo.txt");
		try {
			assertTrue(r.body().contains("successfully applied"), r.body());
			assertEquals("logo", Files.readString(unpacked.toPath()));
		} finally {
			// The file goes first, because File.delete only removes a directory once it is empty.
			unpacked.delete();
			unpacked.getParentFile().delete();
		}
	}

	@Test
	void loginPageAndLoginCookie() throws Exception {
		// The login page must contain a form that posts to DashboardLogin.
		HttpResponse<String> login = send("GET", "/LoginRedirect", null, null);
		assertTrue(login.body().contains("action=\"DashboardLogin\""), login.body());
		// In form encoding "+" stands for a space, so the user name posted is "Ann Lee".
		HttpResponse<String> banner = CLIENT.send(HttpRequest.newBuilder(URI.create(base() + "/DashboardLogin"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString("username=Ann+Lee")).build(), HttpResponse.BodyHandlers.ofString());
		// The cookie comes back as "Ann+Lee" with Path=/, and it has the same name as the user
		// cookie in the proxy credentials test.
		assertTrue(banner.headers().allValues("Set-Cookie").contains("com.ibm.wbimonitor.UserName=Ann+Lee; Path=/"),
				banner.headers().allValues("Set-Cookie").toString());
		assertTrue(banner.body().contains("Space services"));
	}

	@Test
	void pagesComeGzippedAndCachedForADay() throws Exception {
		// Accept-Encoding asks for compression; the body is read as bytes because HttpClient does
		// not decompress it.
		HttpResponse<byte[]> r = CLIENT.send(HttpRequest.newBuilder(URI.create(base() + "/themes/defaultTheme.css"))
				.header("Accept-Encoding", "gzip").build(), HttpResponse.BodyHandlers.ofByteArray());
		assertEquals("gzip", r.headers().firstValue("Content-Encoding").orElse(null));
		String css = new String(new GZIPInputStream(new ByteArrayInputStream(r.body())).readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(css.contains("Default theme"));
		// Expires is a date in RFC 1123 form, for example "Tue, 3 Jun 2008 11:05:30 GMT",
		// converted to epoch seconds.
		long expires = java.time.ZonedDateTime.parse(r.headers().firstValue("Expires").orElseThrow(),
				java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond();
		// The current time in seconds plus 86400, the number of seconds in a day.
		long inADay = System.currentTimeMillis() / 1000 + 24 * 3600;
		// A margin of 120 seconds absorbs the time between the response and this check.
		assertTrue(Math.abs(expires - inADay) < 120, "Expires " + expires);
	}
}
