package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Business space REST handler for "/logging": writes the log messages that the browser client
 * sends into the server log, and tells the client which level is logged.
 */
public class LoggingHandler extends URIHandler {

	private static final String CLASSNAME = LoggingHandler.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	/** The logger that receives the client's messages. */
	private static final Logger clientLogger = Logger.getLogger("com.ibm.bspace.manager.client");

	/**
	 * Handle HTTP POST and PUT: the payload is {"level": a java.util.logging level name,
	 * default INFO, "message": the text}.
	 */
	private JSONObject log(JSONObject inputs) {
		JSONObject result = new JSONObject();
		Object payload = inputs.get("payload");
		// A payload that is not an object, or that has no message, is answered with 400 and
		// nothing is logged.
		if (!(payload instanceof JSONObject) || ((JSONObject) payload).get("message") == null) {
			setBadRequestStatus(result);
			return result;
		}
		JSONObject entry = (JSONObject) payload;
		try {
			String levelName = (String) entry.get("level");
			// After upper-casing, "warning" parses as WARNING, and a number such as "800" parses
			// too. An unknown name throws IllegalArgumentException, which is answered below with
			// 400.
			Level level = levelName == null ? Level.INFO : Level.parse(levelName.toUpperCase());
			// Each line starts with the caller's user ID, for example "ivan: text".
			LoggingUtil.log(clientLogger, level, inputs.get("userID") + ": " + entry.get("message"));
			result.put("payload", new JSONObject());
			setOkResultStatus(result);
		} catch (IllegalArgumentException e) {
			LoggingUtil.logFine(logger, CLASSNAME, "log()", e.toString());
			setErrorCode(result, e.getMessage(), 400);
		}
		return result;
	}

	@Override
	protected JSONObject create(JSONObject inputs) {
		return log(inputs);
	}

	@Override
	protected JSONObject update(JSONObject inputs) {
		return log(inputs);
	}

	/**
	 * Handle HTTP GET: the payload is {"level": the lowest level that the server logs}.
	 */
	@Override
	protected JSONObject retrieve(JSONObject inputs) {
		JSONObject result = new JSONObject();
		Logger l = clientLogger;
		// Walks up to the nearest logger that has its own level, as java.util.logging does when it
		// decides what to log. INFO is reported only if no logger has a level.
		while (l.getLevel() == null && l.getParent() != null) {
			l = l.getParent();
		}
		JSONObject payload = new JSONObject();
		payload.put("level", l.getLevel() == null ? Level.INFO.getName() : l.getLevel().getName());
		result.put("payload", payload);
		setOkResultStatus(result);
		return result;
	}

	@Override
	protected JSONObject delete(JSONObject inputs) {
		JSONObject result = new JSONObject();
		// Client messages can only be added, never removed.
		setURINotSupportedStatus(result, (String) inputs.get("requestUri"));
		return result;
	}
}
