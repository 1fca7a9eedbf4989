/*
 * Checks the per-user data store. A PUT to userdata sets the user's object, and a PUT to
 * userdata/KEY sets one entry while the rest stays. A DELETE clears the data. The list by user id
 * and the list by group id are also checked.
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.rest;
import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UserDataTest {

	@Test
	void putGetKeyAndDelete() throws Exception {
		restObject("PUT", "userdata", "uma", "{\"theme\":\"dark\"}");
		assertEquals("dark", restObject("GET", "userdata", "uma", null).get("theme"));
		restObject("PUT", "userdata/lastSpace", "uma", "{\"id\":\"s9\"}");
		assertEquals("s9", restObject("GET", "userdata/lastSpace", "uma", null).get("id"));
		// Writing lastSpace did not replace theme.
		assertEquals("dark", restObject("GET", "userdata", "uma", null).get("theme"));
		restObject("DELETE", "userdata", "uma", null);
		assertTrue(restObject("GET", "userdata", "uma", null).get("theme") == null);
	}

	@Test
	void listAndGroupList() throws Exception {
		restObject("PUT", "userdata", "listed", "{\"a\":1}");
		// rest is used because these answers may be arrays; only their text is checked.
		String users = rest("GET", "userdata/list?userid=listed", "uma", null).toString();
		assertTrue(users.contains("listed"), users);
		String groups = rest("GET", "userdata/grouplist?groupid=x", "uma", null).toString();
		assertTrue(groups.startsWith("["), groups);
	}
}
