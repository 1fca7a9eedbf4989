/*
 * Checks Log and LogMgr through the java.util.logging logger named after the test's package. A
 * handler collects the records while the test sets a level and logs bundle keys with arguments as
 * well as plain text. It then checks which records arrive, at what level and with what text.
 */
package com.ibm.mm.framework.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.junit.jupiter.api.Test;

/** Logging through Log/LogMgr: bundle keys with arguments, levels. */
class LogTest {

	@Test
	void logsBundleMessagesAtTheSetLevel() {
		LogMgr log = Log.get("com.ibm.mm.proxy.resources.Messages", LogTest.class);
		Logger jul = Logger.getLogger(Log.getPackageName(LogTest.class));
		// Stops records from reaching the root logger's handlers, so only the handler below sees
		// them.
		jul.setUseParentHandlers(false);
		List<LogRecord> records = new ArrayList<>();
		jul.addHandler(new Handler() {
			public void publish(LogRecord r) {
				// isLoggable applies the handler's level and filter before a record is kept.
				if (isLoggable(r)) {
					records.add(r);
				}
			}
			public void flush() {
			}
			public void close() {
			}
		});

		log.setLogLevel(LogMgr.LOG_INFO_LEVEL);
		assertFalse(log.isTraceDebugEnabled());
		log.info("init", "proxy_servlet_init_passthru_proxy_info_2", new Object[] {"gate", "3128"});
		log.traceDebug("init", "not logged");
		// The traceDebug call is below INFO and is dropped, so only one record exists.
		assertEquals(1, records.size());
		LogRecord r = records.get(0);
		assertEquals(Level.INFO, r.getLevel());
		assertEquals(LogTest.class.getName(), r.getSourceClassName());
		// formatMessage looks the key up in the record's bundle and fills in the two arguments,
		// giving "gate:3128".
		assertEquals("Requests pass through the HTTP proxy gate:3128.", new SimpleFormatter().formatMessage(r));

		log.setLogLevel(LogMgr.LOG_TRACEDEBUG_LEVEL);
		assertTrue(log.isTraceDebugEnabled());
		log.traceDebug("service", "value {0}", new Object[] {"x"});
		log.error("service", "proxy_servlet_service_unsupported_auth_scheme_1", new Object[] {"NTLM"});
		// The info, traceDebug and error calls give records 0, 1 and 2.
		assertEquals(3, records.size());
		assertEquals(Level.FINEST, records.get(1).getLevel());
		assertEquals("The target server asks for the unsupported authentication scheme NTLM.",
				new SimpleFormatter().formatMessage(records.get(2)));
	}
}
