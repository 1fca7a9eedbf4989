/*
 * Tests GenericConfigService, which reads <provider>.properties from the folder named by the
 * com.ibm.mashups.configuration.path system property and can replace %name% parts with system
 * properties. It also tests GenericBlobConfigService, which serves the plain files of that folder,
 * and the Platform admin check on a request. The tests change global system properties, and
 * restore puts the folder property back after each test.
 */
package com.ibm.mm.framework.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mm.framework.Platform;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The config services: <dir>/<provider>.properties with %VAR% values, and the files of <dir> as blobs; the platform's admin rule. */
class ConfigServiceTest {

	private static final String KEY = "com.ibm.mashups.configuration.path";
	/**
	 * Read when the instance is created; JUnit creates a new instance for each test method.
	 */
	private final String oldPath = System.getProperty(KEY);

	@AfterEach
	void restore() {
		System.setProperty(KEY, oldPath);
	}

	@Test
	void propertiesServiceReadsProviderFile(@TempDir Path dir) throws IOException {
		assertNotNull(Platform.getInstance().getConfigService());
		// list is comma-separated and refers to %mm.test.var%; rate holds two references, one of
		// which expands to a value containing "%".
		Files.writeString(dir.resolve("Test.properties"), "list=a,%mm.test.var%/b\nnum=42\nflag=yes\nrate=%mm.test.pct% of %mm.test.var%\n");
		System.setProperty("mm.test.var", "/opt");
		System.setProperty("mm.test.pct", "50%");
		System.setProperty(KEY, dir.toString());

		// With true the %...% references are expanded: "%mm.test.var%/b" becomes "/opt/b".
		GenericConfigService parsed = new GenericConfigService("Test", true);
		// getStrings splits on the comma, and getString returns only the first element.
		assertArrayEquals(new String[] {"a", "/opt/b"}, parsed.getStrings("list"));
		assertEquals("a", parsed.getString("list"));
		// a "%" inside a substituted value is not read as the start of another variable
		assertEquals("50% of /opt", parsed.getString("rate"));
		assertEquals(42, parsed.getInteger("num", 0));
		assertEquals(Boolean.TRUE, parsed.getBoolean("flag"));
		assertEquals("dflt", parsed.getString("missing", "dflt"));
		// The one-argument constructor leaves the references as written.
		assertEquals("a,%mm.test.var%/b", new GenericConfigService("Test").getString("list"));

		// A provider without a file fails at construction, and the message names the missing file.
		RuntimeException noFile = assertThrows(RuntimeException.class, () -> new GenericConfigService("Absent", true));
		assertTrue(noFile.getMessage().contains("Absent.properties"), noFile.getMessage());
		System.clearProperty(KEY);
		// Without the folder property, construction fails with a message that names the property.
		RuntimeException noPath = assertThrows(RuntimeException.class, () -> new GenericConfigService("Test", true));
		assertTrue(noPath.getMessage().contains(KEY), noPath.getMessage());
	}

	@Test
	void blobServiceServesTheFolderFiles(@TempDir Path dir) throws IOException {
		Files.writeString(dir.resolve("a.txt"), "one\ntwo\n");
		Files.createDirectory(dir.resolve("sub"));
		System.setProperty(KEY, dir.toString());

		GenericBlobConfigService blobs = new GenericBlobConfigService();
		List<String> names = new ArrayList<>();
		blobs.names().forEachRemaining(names::add);
		// Only regular files are listed; the subfolder sub is left out.
		assertEquals(List.of("a.txt"), names);
		// getString joins the lines without their line breaks ("one\ntwo\n" becomes "onetwo"),
		// while the stream returns the raw bytes.
		assertEquals("onetwo", blobs.getString("a.txt"));
		assertEquals("one\ntwo\n", new String(blobs.getResourceAsStream("a.txt").readAllBytes()));
		// An unknown name gives a null stream, and the getString overload returns the given
		// default.
		assertNull(blobs.getResourceAsStream("b.txt"));
		assertEquals("x", blobs.getString("b.txt", "x"));
	}

	@Test
	void adminIsALocalRequestThatNoProxyForwarded() {
		Map<String, String> headers = new HashMap<>();
		// A dynamic proxy stands in for the request: methods whose names end in "Addr" return the
		// loopback address, and any other call returns the header named by its first argument, or
		// null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class},
				(proxy, method, args) -> method.getName().endsWith("Addr") ? "127.0.0.1" : headers.get(args[0]));
		assertTrue(Platform.getInstance().hasAdminPriviledges(request));
		// a reverse proxy on this host connects from the local address, on behalf of another client
		headers.put("X-Forwarded-For", "192.0.2.7");
		// The addresses are still local, so only the X-Forwarded-For header makes the request
		// non-admin.
		assertFalse(Platform.getInstance().hasAdminPriviledges(request));
	}
}
