/*
 * Checks the slash escape codecs and the percent-UTF-8 codecs against fixed strings, with each
 * codec driven through the UrlEncoder write method.
 */
package com.ibm.mm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.mm.accessors.url.encoders.SlashEscapeDecoder;
import com.ibm.mm.accessors.url.encoders.SlashEscapeEncoder;
import com.ibm.mm.accessors.url.encoders.UrlUTF8Decoder;
import com.ibm.mm.accessors.url.encoders.UrlUTF8Encoder;
import com.ibm.mm.util.URLUTF8Decoder;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

/** The URL codecs: slash escaping and percent-UTF-8. */
class UrlCodecsTest {

	private static String run(com.ibm.mm.accessors.url.UrlEncoder codec, String s) throws IOException {
		// write returns the writer it was given, here a StringWriter whose text is the result.
		return codec.write(new StringWriter(), s, 0, s.length()).toString();
	}

	@Test
	void slashEscapeRoundTrips() throws IOException {
		// As these pairs show, "/" is written as "%0" and "%" as "%1".
		assertEquals("%0a%1b%0c", run(SlashEscapeEncoder.SINGLETON, "/a%b/c"));
		assertEquals("/a%b/c", run(SlashEscapeDecoder.SINGLETON, "%0a%1b%0c"));
		// the char[] form, on a slice
		StringWriter sw = new StringWriter();
		SlashEscapeEncoder.SINGLETON.write(sw, "x/y%z".toCharArray(), 1, 3);
		// Index 1 with length 3 selects "/y%", which gives "%0y%1".
		assertEquals("%0y%1", sw.toString());
		// an unknown escape keeps its "%"
		assertEquals("%2", run(SlashEscapeDecoder.SINGLETON, "%2"));
		// a "%" at the end stays
		assertEquals("a/%", run(SlashEscapeDecoder.SINGLETON, "a%0%"));
	}

	@Test
	void utf8UrlCodecsRoundTrip() throws IOException {
		assertEquals("caf\u00e9 x", URLUTF8Decoder.unescape("caf%C3%A9+x"));
		assertEquals("\ud83d\ude00", URLUTF8Decoder.unescape("%F0%9F%98%80"));
		String plain = "a b/c\u00e9\u20ac\ud83d\ude00-_.*";
		String encoded = run(UrlUTF8Encoder.SINGLETON, plain);
		// The blank becomes "+" and "/" is escaped, while "-", "_", "." and "*" stay; the emoji
		// becomes its four UTF-8 bytes.
		assertEquals("a+b%2Fc%C3%A9%E2%82%AC%F0%9F%98%80-_.*", encoded);
		assertEquals("a b/c\u00e9\u20ac", run(UrlUTF8Decoder.SINGLETON, "a+b%2Fc%C3%A9%E2%82%AC"));
	}
}
