package com.ibm.mm.proxy.util;

import com.ibm.mm.util.URLDecoder;
import com.ibm.mm.util.URLEncoder;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A class that can be used to normalize URI strings.
 */
public abstract class URINormalizer {

	/**
	 * Each pass rewrites one match to "/": "x/../", a leading "../" or "/../", "/./", "//", a
	 * trailing "/." or "x/..".
	 */
	private static final Pattern collapse = Pattern
			.compile("([^/]+/\\.\\./|^\\.\\./|^/\\.\\./|/\\./|//|/\\.$|[^/]+/\\.\\.$)");
	private static final Map<String, Integer> defaultPorts = new HashMap<String, Integer>();
	private static final List<String> relativeSchemes = new ArrayList<String>();

	// //////////////////////////////////////////////
	// CONSTANTS
	// //////////////////////////////////////////////

	private final static String DEFAULT_ENCODING = "UTF-8";
	private final static String EMPTY_STRING = "";

	// //////////////////////////////////////////////
	// Static Initialisation
	// //////////////////////////////////////////////

	static {
		defaultPorts.put("http", 80);
		defaultPorts.put("https", 443);
		defaultPorts.put("ftp", 21);
		defaultPorts.put("nntp", 119);
		defaultPorts.put("snntp", 536);
		defaultPorts.put("telnet", 23);
	}

	static {
		relativeSchemes.add("http");
		relativeSchemes.add("https");
		relativeSchemes.add("ftp");
		relativeSchemes.add("nntp");
		relativeSchemes.add("snntp");
	}

	// //////////////////////////////////////////////
	// Static API
	// //////////////////////////////////////////////

	/**
	 * Normalizes a URI string.
	 */
	public static String normalize(String uri) throws URISyntaxException {
		return normalize(new URI(uri));
	}

	/**
	 * Normalizes a {@link URI}.
	 * 
	 * @param uri
	 *            the URI to normalize
	 * @return the normalized uri
	 * @throws URISyntaxException
	 */
	@SuppressWarnings({
			"null", "nls"
	})
	public static String normalize(URI uri) throws URISyntaxException {

		StringBuffer buffer = new StringBuffer();
		try {

			// Scheme: Convert uppercase letters to lowercase
			String scheme = uri.getScheme();
			if (scheme != null) {
				scheme = scheme.toLowerCase();
				buffer.append(scheme).append(":");
			}

			if (uri.getAuthority() != null) {
				buffer.append("//");

				// Userinfo
				if (uri.getRawUserInfo() != null) {
					String[] userinfo = uri.getRawUserInfo().split(":");
					if (userinfo.length > 0 && !EMPTY_STRING.equals(userinfo[0])) {
						buffer.append(URLEncoder.encode(
								URLDecoder.decode(userinfo[0], DEFAULT_ENCODING), DEFAULT_ENCODING));
						if (userinfo.length == 2) {
							buffer.append(":").append(
									URLEncoder.encode(
											URLDecoder.decode(userinfo[1], DEFAULT_ENCODING),
											DEFAULT_ENCODING));
						}
						buffer.append("@");
					}
				}

				// Host and Port
				// - Host is case insensitive, so convert to lowercase
				// - IP addresses are left as is.
				String host = uri.getHost();
				// check for malformed URI:
				// if the host contains special characters like "_", parsing
				// produces a "null" host, so take it from the raw authority
				if (host == null && uri.getRawUserInfo() == null) {
					// Falls back to the raw authority only when there is no userinfo, taking text
					// before the first ":" as the host.
					int portSeparatorIndex = uri.getRawAuthority().indexOf(":");
					host = portSeparatorIndex > -1
							? uri.getRawAuthority().substring(0, portSeparatorIndex)
							: uri.getRawAuthority();
				}
				if (host != null) {
					// A trailing dot is dropped so "example.com." and "example.com" compare equal.
					if (host.endsWith(".")) {
						host = host.substring(0, host.length() - 1);
					}

					host = host.toLowerCase();

					buffer.append(host);
				}
				// Port: leave out any port value that is the default port for the specified scheme.
				if (uri.getPort() > -1) {
					if (!defaultPorts.containsKey(scheme)
							|| uri.getPort() != defaultPorts.get(scheme).intValue()) {
						buffer.append(":").append(uri.getPort());
					}
				}
			}

			// Normalize path ("." and ".." segments) and re-encode each segment
			String path = uri.getRawPath();
			if (path != null) {

				// Collapse "/.." "/." and "//"
				String last = null;
				// Repeated until stable, because one collapse can expose another: "/a/b/../../c"
				// needs two passes.
				do {
					last = path;
					path = collapse.matcher(path).replaceFirst("/");
				} while (!path.equals(last)); // redo till no change

				if (path.indexOf("/") > -1) {
					// Decode then re-encode each segment so equivalent escapes come out identical;
					// split drops trailing empties, hence the re-appended "/".
					String[] pieces = path.split("/");
					for (int i = 0; i < pieces.length; i++) {

						buffer.append(URLEncoder.encode(
								URLDecoder.decode(pieces[i], DEFAULT_ENCODING), DEFAULT_ENCODING));
						if (i < pieces.length - 1) {
							buffer.append("/");
						}
					}
					if (path.endsWith("/")) {
						buffer.append("/");
					}
				} else if (path != null) {
					if (EMPTY_STRING.equals(path)) {
						buffer.append("/"); // always use root path instead of no path
					} else {
						buffer.append(path);
					}
				}
			}

			// Encode all query parameters and arguments
			// so that any keys and values are encoded in a uniform manner.
			if (uri.getRawQuery() != null) {
				String[] params = uri.getRawQuery().split("&");
				StringBuffer qbuffer = new StringBuffer();
				for (String param : params) {
					if (param != null && !EMPTY_STRING.equals(param)) {
						// A parameter without "=" gets a trailing "=", so "a" becomes "a="; extra
						// "=" parts beyond two are dropped.
						String[] elements = param.split("=");
						if (qbuffer.length() > 0) {
							qbuffer.append("&");
						}
						qbuffer.append(URLEncoder.encode(
								URLDecoder.decode(elements[0], DEFAULT_ENCODING), DEFAULT_ENCODING));
						qbuffer.append("=");
						if (elements.length == 2) {
							qbuffer.append(URLEncoder.encode(URLDecoder.decode(elements[1],
									DEFAULT_ENCODING), DEFAULT_ENCODING));
						}
					}
				}
				if (qbuffer.length() > 0) {
					buffer.append("?").append(qbuffer.toString());
				}
			}

			// Uniformly encode the fragment
			if (uri.getFragment() != null) {
				buffer.append("#").append(URLEncoder.encode(uri.getRawFragment(), DEFAULT_ENCODING));
			}

			// if the uri still hasn't been correctly parsed, just append
			// the raw scheme-specific part
			if (buffer.length() == (scheme == null ? 0 : scheme.length() + 1)
					&& uri.getRawSchemeSpecificPart() != null) {

				buffer.append(uri.getRawSchemeSpecificPart());
			}

			return buffer.toString();
		} catch (UnsupportedEncodingException ex) {
			return null; // should never happen as DEFAULT_ENCODING is a supported encoding (UTF-8)
		}
	}
}
