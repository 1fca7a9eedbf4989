package com.ibm.mm.framework.util.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the framework.
 */
public final class StreamUtil {

	private StreamUtil() {
	}

	/** Closes the stream, if any, ignoring a failure to close. */
	public static void close(Closeable c) {
		if (c != null) {
			try {
				// Only IOException is swallowed; a runtime exception from close still propagates.
				c.close();
			} catch (IOException e) {
				// nothing to do, the stream is given up
			}
		}
	}
}
