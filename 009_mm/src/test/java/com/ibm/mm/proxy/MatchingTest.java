/*
 * Tests what the policy checks rest on: URL normalising and the path forms of request URLs,
 * URIMatcher lookups with both kinds of child table, and Policy filtering of headers, methods,
 * MIME types and cookies. It also reads ProxyConfigParser output back through
 * MappingMatcherWrapper and the configuration wrappers.
 */
package com.ibm.mm.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mm.proxy.parser.ProxyConfigParser;
import com.ibm.mm.proxy.util.URIMatcher;
import com.ibm.mm.proxy.util.URINormalizer;
import com.ibm.mm.proxy.util.URLHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.junit.jupiter.api.Test;

/** What the proxy's policies rest on: URL normalising, URI matching, policies, the config parser. */
class MatchingTest {

	@Test
	void normalizesUrls() throws Exception {
		// Scheme and host are lowercased and the default port 80 is dropped. "./" and "b/../" are
		// removed, the escape is written in upper case as "%7E", and the valueless "y" becomes
		// "y=".
		assertEquals("http://example.com/a/c%7E?x=1&y=", URINormalizer.normalize("HTTP://Example.COM:80/a/./b/../c%7e?x=1&y"));
		// The path form "/https/H%3A8443/a b" gives scheme https and host "h:8443" once "%3A" is
		// read as ":"; the blank becomes "%20" and the query is appended.
		assertEquals("https://h:8443/a%20b?q=1", new RequestBean("/https/H%3A8443/a b", "q=1").toString());
		assertEquals("/http/h%3A81/x?q", new RequestBean("http://h:81/x?q").toWellKnownString());
		assertEquals("/http/example.com/a", URLHelper.URLAsPath("http://example.com/a"));
	}

	@Test
	void matchesUris() throws Exception {
		// One path segment of 84 characters.
		String longSegment = "/" + "a-segment-long-enough-to-overflow-the-hash".repeat(2);
		// Runs every check with scalable off and then on.
		for (boolean scalable : new boolean[] {false, true}) {
			URIMatcher m = new URIMatcher(scalable);
			m.put("/*", "default");
			m.put("/a/*", "a-any");
			m.put("/a/b", "ab");
			m.put("*.jsp", "jsp");
			m.put(longSegment + "/*", "long");
			assertEquals("ab", m.match("/a/b"));
			assertEquals("a-any", m.match("/a/c/d"));
			assertEquals("jsp", m.match("/x/y.jsp"));
			assertEquals("a-any", m.match("/a/y.jsp"));
			assertEquals("default", m.match("/x/y"));
			assertEquals("long", m.match(longSegment + "/z"));
			// matchAll lists every matching target, from the least to the most specific.
			assertEquals(List.of("default", "a-any", "ab"), m.matchAll("/a/b"));
			assertTrue(m.exists("/a"));
			assertFalse(m.exists("/zz"));
			assertTrue(m.exists("*.jsp"));
			// replace returns the target it replaced.
			assertEquals("ab", m.replace("/a/b", "AB"));
			assertEquals("AB", m.match("/a/b"));
			m.remove("/a/b");
			assertEquals("a-any", m.match("/a/b"));
			m.remove("*.jsp");
			assertEquals("default", m.match("/x/y.jsp"));
		}
	}

	@Test
	void policyFiltersHeadersMimeTypesAndCookies() throws Exception {
		Policy p = new Policy("http://h/*");
		p.getActions().add("GET");
		p.getMimeTypes().add("text/*");
		p.getCookies().add("S");
		p.init();
		// The lambda stands in for the request's header names; only its iterator is used.
		HeaderHelper client = () -> List.of("User-Agent", "accept-language", "X-Secret", "Cookie", "Authorization").iterator();
		// X-Secret, Cookie and Authorization are dropped, while "accept-language" passes even in
		// lower case.
		assertEquals(Set.of("User-Agent", "accept-language"), p.getValidHeaders(client));
		p.setBasicAuthSupport(true);
		assertEquals(Set.of("User-Agent", "accept-language", "Authorization"), p.getValidHeaders(client));
		assertTrue(p.isMethodAllowed("GET"));
		assertFalse(p.isMethodAllowed("POST"));
		assertTrue(p.isValidMimeType("text/html; charset=UTF-8"));
		assertFalse(p.isValidMimeType("application/json"));

		// a cookie handed to the client carries its domain and path in its name
		String setCookie = new Cookie("S=1; Path=/app; Domain=h; HttpOnly").toEncodedString("/ctx/proxy/");
		String name = setCookie.substring(0, setCookie.indexOf('='));
		// The Path is rewritten to the proxy path given to toEncodedString, and the Domain is not
		// kept.
		assertTrue(name.startsWith("proxy_") && setCookie.endsWith("=1; Path=/ctx/proxy/; HttpOnly"), setCookie);
		Cookie back = new Cookie(name + "=1");
		assertEquals(List.of("S", "h", "/app"), List.of(back.getName(), back.getDomain(), back.getPath()));
		String sent = name + "=1; S=2; T=3";
		assertEquals("S=1;S=2", p.getFilteredCookieString(sent, "www.h", "/app/x"));
		// A host outside domain "h" drops the encoded cookie, which leaves only S=2.
		assertEquals("S=2", p.getFilteredCookieString(sent, "other", "/app/x"));
		assertEquals("S=2", p.getFilteredCookieString(sent, "h", "/else"));
	}

	@Test
	void parsesProxyConfig() throws Exception {
		String xml = "<proxy-rules>"
				+ "<mapping contextpath='/proxy' url='*'/>"
				+ "<mapping contextpath='/fixed' url='http://127.0.0.1:1/base'>"
				+ "  <ip-rules><deny>127.0.0.*</deny></ip-rules></mapping>"
				+ "<policy url='http://127.0.0.1:1/*'><actions><method>GET</method></actions></policy>"
				+ "<ip-rules><allow>127.0.0.1</allow><deny>*</deny></ip-rules>"
				+ "<meta-data><meta name='retries' value='3'/></meta-data>"
				+ "</proxy-rules>";
		ProxyConfigParser parser = new ProxyConfigParser();
		parser.parseConfigStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		MappingMatcherWrapper w = new MappingMatcherWrapper(parser.getMappingMatcher());
		assertTrue(w.mappingExists("/proxy"));
		assertFalse(w.mappingExists("/nope"));
		// The url "*" is read back as the empty string.
		assertEquals("", w.getMapping("/proxy").getUrl());
		assertEquals("http://127.0.0.1:1/base", w.getMapping("/fixed").getUrl());
		assertEquals("3", w.getDefaultMapping().getMetaData().get("retries"));
		assertTrue(w.allowed("/proxy", "127.0.0.1"));
		assertFalse(w.allowed("/fixed", "127.0.0.1"));
		// The policy declared at the top level is found for "/proxy".
		Policy p = w.getPolicy("/proxy", URLHelper.URLAsPath("http://127.0.0.1:1/a?b=c"));
		assertTrue(p.isMethodAllowed("GET"));
		assertEquals(Set.of("User-Agent"), p.getValidHeaders(() -> List.of("User-Agent", "X").iterator()));
		// Port 2 matches no policy url, so no policy is returned.
		assertNull(w.getPolicy("/proxy", URLHelper.URLAsPath("http://127.0.0.1:2/a")));

		ConfigurationWrapper cw = new ConfigurationWrapperImpl();
		cw.setConfigurationMap(w.getDefaultMapping().getMetaData());
		// The meta value "3" from the default mapping is read as the number of retries.
		assertEquals(3, new HttpParameters(cw).getNumberOfRetries());
		// No passthru host is configured, so the host is null.
		assertNull(new PassthruProxyParameters(cw).getHost());

		// An unclosed root element makes parsing fail with a TransformerException.
		assertThrows(TransformerException.class,
				() -> new ProxyConfigParser().parseConfigStream(new ByteArrayInputStream("<proxy-rules>".getBytes())));
	}
}
