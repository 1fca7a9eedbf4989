package com.ibm.mm.proxy.util;

public abstract class URLHelper {

	/**
	 * Creates a path pattern from an URL or file: URL
	 */
	public static String URLAsPath(String url) {
		return "/" + url.replaceAll(":\\/\\/", "/");
	}

}
