/*
 * Writer that keeps a copy of streamed text in an internal buffer and traces it to the logger on
 * close. Each reset clears the buffer and hands it, together with the new target writer, to the
 * superclass. isReady makes close act once per reset: a close before any reset, or a second close,
 * does nothing.
 */
package com.ibm.mm.framework.log.util;

import com.ibm.mm.framework.log.LogMgr;
import com.ibm.mm.streams.ResettableWriter;
import com.ibm.mm.streams.misc.DemultiplexingWriter;
import com.ibm.mm.util.CharWriter;

import java.io.IOException;
import java.io.Writer;

public class LoggingWriter extends DemultiplexingWriter {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft, "
			+ ", (C) 5724-U69 Copyright Examplesoft Corp. 2008 - All Rights reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted"
			+ " by GSA ADP Schedule Contract with Examplesoft Corp.";

	private final CharWriter 	buffer = new CharWriter();
	private final LogMgr 		logger;
	private boolean				isReady;

	public LoggingWriter( LogMgr logger, ResettableWriter out ) {
		
		super( out );
		this.logger = logger;
		
	}

	public void close() throws IOException {
		if ( isReady ) {
			super.close();
			log();
			isReady = false;
		}
	}

	protected void log() {

		logger.traceDebug( "close", "Streamed content:\n" + buffer );

	}

	public Writer reset( Writer out ) throws IOException {

		buffer.reset();
		// The buffer is cleared first, so each log holds only the content written since the last
		// reset.
		Writer next = (Writer)super.reset( buffer, out );
		isReady = true;
		return next;
	}

}
