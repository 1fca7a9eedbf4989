/*
 * Checks the stream codecs through round trips and by comparing their output with the JDK: base64
 * against fixed text, the deflate writer against InflaterInputStream, the gzip-style pair against
 * each other, and the charset writers against String.getBytes. Each codec is reset before use,
 * which points it at its target or source. The last test guards against decoders that loop forever
 * when input arrives in small or cut pieces.
 */
package com.ibm.mm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.ibm.mm.streams.ResettableReader;
import com.ibm.mm.streams.ResettableWriter;
import com.ibm.mm.streams.base64.Base64InputStream;
import com.ibm.mm.streams.base64.Base64OutputStream;
import com.ibm.mm.streams.charset.CharsetReader;
import com.ibm.mm.streams.charset.CharsetWriter;
import com.ibm.mm.streams.charset.Charsets;
import com.ibm.mm.streams.charset.UTF8Writer;
import com.ibm.mm.streams.compression.DeflaterWriter;
import com.ibm.mm.streams.compression.InflaterReader;
import com.ibm.mm.streams.compression.ResettableGZIPInputStream;
import com.ibm.mm.streams.compression.ResettableGZIPOutputStream;
import com.ibm.mm.streams.misc.ResettableByteArrayInputStream;
import com.ibm.mm.util.ByteStream;
import com.ibm.mm.util.LeafReader;
import com.ibm.mm.util.LeafWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.zip.InflaterInputStream;

import org.junit.jupiter.api.Test;

/** The stream codecs: base64, deflate text, the gzip-style streams, charsets. */
class StreamsTest {

	/**
	 * 40 repeats of 20 characters give 800 characters; é takes two UTF-8 bytes and € three, so
	 * each repeat is 23 bytes and the whole text is 920.
	 */
	private static final String TEXT = "hello world, caf\u00e9 \u20ac ".repeat(40);

	private static String readAll(Reader r) throws IOException {
		StringWriter sw = new StringWriter();
		// transferTo copies until the reader reports end of stream.
		r.transferTo(sw);
		return sw.toString();
	}

	@Test
	void base64EncodesAndDecodes() throws IOException {
		StringWriter sw = new StringWriter();
		LeafWriter l = new LeafWriter();
		l.reset(sw);
		Base64OutputStream out = new Base64OutputStream(l);
		out.write("hello world".getBytes(StandardCharsets.US_ASCII));
		// Closing flushes the last partial group: 11 bytes are three full 3-byte groups plus 2
		// bytes, giving 12 + 4 = 16 characters with one "=".
		out.close();
		assertEquals("aGVsbG8gd29ybGQ=", sw.toString());

		InputStream in = new Base64InputStream(new LeafReader(new StringReader("aGVsbG8gd29ybGQ=")));
		assertEquals("hello world", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
		in.close();

		// input cut short of a full quantum is a padding error on close
		InputStream bad = new Base64InputStream(new LeafReader(new StringReader("aGVsbG8")));
		// Reading must succeed here; the incomplete group is only reported when the stream is
		// closed.
		bad.readAllBytes();
		IOException e = assertThrows(IOException.class, bad::close);
		assertEquals(true, e.getMessage().contains("padding"));
	}

	@Test
	void deflateTextRoundTrips() throws IOException {
		StringWriter sw = new StringWriter();
		ResettableWriter w = DeflaterWriter.newInstance(new LeafWriter(), 256);
		w.reset(sw);
		w.write(TEXT);
		w.close();

		// base64 of a zlib stream followed by a 4-byte CRC
		byte[] raw = Base64.getDecoder().decode(sw.toString());
		// Cutting off the last 4 bytes leaves only the zlib stream for the JDK inflater.
		byte[] inflated = new InflaterInputStream(new java.io.ByteArrayInputStream(raw, 0, raw.length - 4)).readAllBytes();
		assertEquals(TEXT, new String(inflated, StandardCharsets.UTF_8));

		InflaterReader r = new InflaterReader(new LeafReader(), 256);
		// The same base64 text is decoded again, this time by the module's own reader.
		r.reset(new StringReader(sw.toString()));
		assertEquals(TEXT, readAll(r));
	}

	@Test
	void gzipStyleStreamsRoundTrip() throws IOException {
		ByteStream bytes = new ByteStream();
		ResettableGZIPOutputStream out = new ResettableGZIPOutputStream(bytes);
		out.reset(null);
		byte[] data = TEXT.getBytes(StandardCharsets.UTF_8);
		out.write(data);
		out.close();
		// 0x1f is the first byte of the gzip magic number; only that byte is checked.
		assertEquals(0x1f, bytes.getData()[0] & 0xff);

		ResettableByteArrayInputStream src = new ResettableByteArrayInputStream();
		src.reset(bytes);
		ResettableGZIPInputStream in = new ResettableGZIPInputStream(src);
		// The cast picks the reset(Reader) overload for the null argument.
		in.reset((Reader) null);
		assertArrayEquals(data, in.readAllBytes());
	}

	@Test
	void charsetWritersAndReaderConvert() throws IOException {
		ByteStream latin = new ByteStream();
		ResettableWriter w = CharsetWriter.newInstance(latin, Charsets.LATIN1, 64);
		w.reset(null);
		w.write("caf\u00e9 au lait");
		w.close();
		// In ISO-8859-1 é is the single byte 0xE9, so 12 characters give 12 bytes.
		assertArrayEquals("caf\u00e9 au lait".getBytes(StandardCharsets.ISO_8859_1), latin.toArray());

		ResettableByteArrayInputStream src = new ResettableByteArrayInputStream();
		src.reset(latin);
		ResettableReader r = CharsetReader.newInstance(src, Charsets.LATIN1, 64);
		r.reset(null);
		assertEquals("caf\u00e9 au lait", readAll(r));

		ByteStream utf8 = new ByteStream();
		UTF8Writer u = new UTF8Writer(utf8, 64);
		u.reset(null);
		u.write(TEXT);
		u.close();
		assertEquals(TEXT, new String(utf8.toArray(), StandardCharsets.UTF_8));
	}

	@Test
	void splitInputDecodesWithoutHanging() throws IOException {
		// The block runs in another thread and fails after 10 seconds, so a looping decoder fails
		// the test instead of hanging the build.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
			// a surrogate pair across the writer's 4-char chunks
			ByteStream utf16 = new ByteStream();
			ResettableWriter w = CharsetWriter.newInstance(utf16, StandardCharsets.UTF_16BE, 4);
			w.reset(null);
			// Six chars: "abc" plus the high surrogate fill the first 4-char chunk, so the pair is
			// split across two chunks and must still come out as one 4-byte UTF-16BE unit pair, 12
			// bytes in all.
			w.write("abc\ud83d\ude00d");
			w.close();
			assertArrayEquals("abc\ud83d\ude00d".getBytes(StandardCharsets.UTF_16BE), utf16.toArray());

			// input ending inside a multi-byte sequence
			ByteStream cut = new ByteStream();
			// 0xC3 starts a two-byte UTF-8 sequence whose second byte never comes, so the reader
			// must end with one replacement character.
			cut.write(new byte[] { 'a', 'b', (byte) 0xC3 });
			ResettableByteArrayInputStream src = new ResettableByteArrayInputStream();
			src.reset(cut);
			ResettableReader r = CharsetReader.newInstance(src, StandardCharsets.UTF_8, 64);
			r.reset(null);
			assertEquals("ab\ufffd", readAll(r));
		});

		// base64 delivered two chars at a time
		Reader slow = new StringReader("aGVsbG8gd29ybGQ=") {
			// Hands out at most 2 characters per call, so the 16 characters take 8 reads and every
			// 4-character group spans two of them.
			public int read(char[] b, int off, int len) throws IOException {
				return super.read(b, off, Math.min(len, 2));
			}
		};
		// This part runs outside the timeout block.
		assertEquals("hello world", new String(new Base64InputStream(new LeafReader(slow)).readAllBytes(), StandardCharsets.US_ASCII));
	}
}
