package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class SecurityLoggingTest {

	/**
	 * Checks the security and logging resources on the shared embedded server. With server
	 * security off, the roles answer carries the cookie's user and no super user. The user search
	 * filters the registry, and an unknown security path answers 404. A posted client message must
	 * reach the com.ibm.bspace.manager.client logger at its level, prefixed with the user id.
	 */
	@Test
	void securityRolesAndUsers() throws Exception {
		JSONObject roles = restObject("GET", "security/roles", "sam", null);
		assertEquals(Boolean.FALSE, roles.get("SecurityEnabled"));
		assertEquals("sam", roles.get("UID"));
		assertEquals(Boolean.FALSE, roles.get("SuperUser"));
		// the users come from the shipped member registry
		JSONArray users = (JSONArray) restObject("GET", "security/users?filter=a*", "sam", null).get("Users");
		// The filter a* gives the full DNs in this order.
		assertEquals(List.of("uid=albert,o=realm", "uid=alice,o=realm"), users);
		assertEquals(404L, restObject("GET", "security/other", "sam", null).get("Status Code"));
	}

	@Test
	void clientMessagesReachTheServerLog() throws Exception {
		List<LogRecord> records = new ArrayList<>();
		// Keeps every record published to the client logger; it is removed in finally so no other
		// test gets this handler.
		Handler handler = new Handler() {
			public void publish(LogRecord r) { records.add(r); }
			public void flush() { }
			public void close() { }
		};
		Logger client = Logger.getLogger("com.ibm.bspace.manager.client");
		client.addHandler(handler);
		try {
			restObject("POST", "logging", "sam", "{\"level\":\"warning\",\"message\":\"widget failed\"}");
			assertEquals("sam: widget failed", records.get(0).getMessage());
			assertEquals("WARNING", records.get(0).getLevel().getName());
			// An unknown level name is refused with 400, and GET reports the logger's current
			// level as INFO.
			assertEquals(400L, restObject("POST", "logging", "sam", "{\"level\":\"loud\",\"message\":\"x\"}").get("Status Code"));
			assertEquals("INFO", restObject("GET", "logging", "sam", null).get("level"));
		} finally {
			client.removeHandler(handler);
		}
	}
}
