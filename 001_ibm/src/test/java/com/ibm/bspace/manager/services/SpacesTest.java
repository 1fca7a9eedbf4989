/*
 * Exercises the spaces resource end to end: create, list, read, update and delete; the access
 * rules for owner, editors and users; the templates list; and the widget listing for one space or
 * for all of them. Each test uses its own space IDs and user names and deletes what it made,
 * because every test shares the same server.
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.restArray;
import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.Test;

class SpacesTest {

	/**
	 * Arguments are the ID twice, the NAME, then extra JSON members that must be empty or begin
	 * with a comma; (sp1, sp1, Sales, "") gives
	 * {"ID":"sp1","SPACE_DATA":{"ID":"sp1","NAME":"Sales","TEMPLATE":"N"}}.
	 */
	private static final String SPACE = "{\"ID\":\"%s\",\"SPACE_DATA\":{\"ID\":\"%s\",\"NAME\":\"%s\",\"TEMPLATE\":\"N\"%s}}";

	@Test
	void createListGetUpdateDelete() throws Exception {
		restObject("POST", "spaces", "alice", String.format(SPACE, "sp1", "sp1", "Sales", ""));
		JSONArray list = restArray("GET", "spaces", "alice", null);
		// Matched as text, so order and other members do not matter; the text is also the failure
		// message.
		assertTrue(list.toString().contains("\"ID\":\"sp1\""), list.toString());

		// The PUT goes to the collection, and the body names the space to change.
		restObject("PUT", "spaces", "alice", String.format(SPACE, "sp1", "sp1", "Sales 2", ""));
		JSONObject space = restObject("GET", "spaces/sp1", "alice", null);
		assertEquals("Sales 2", ((JSONObject) space.get("SPACE_DATA")).get("NAME"));
		// the ID beside SPACE_DATA names the space to change
		restObject("PUT", "spaces", "alice", "{\"ID\":\"sp1\",\"SPACE_DATA\":{\"NAME\":\"Sales 3\"}}");
		assertEquals("Sales 3", ((JSONObject) restObject("GET", "spaces/sp1", "alice", null).get("SPACE_DATA")).get("NAME"));

		// A successful delete answers an empty JSON object.
		assertEquals("{}", restObject("DELETE", "spaces/sp1", "alice", null).toString());
		assertTrue(restArray("GET", "spaces", "alice", null).isEmpty());
	}

	@Test
	void onlyOwnerEditorsAndUsersReachASpace() throws Exception {
		restObject("POST", "spaces", "olga", String.format(SPACE, "sp2", "sp2", "Shared",
				",\"EDITORS\":[{\"userid\":\"ed\"}],\"USERS\":[{\"userid\":\"vic\"}]"));
		// mallory is not the owner and is in neither list, so the answer is an error with Status
		// Code 403.
		assertEquals(403L, restObject("GET", "spaces/sp2", "mallory", null).get("Status Code"));
		// SPACE_DATA.EDITOR shows the caller's right: N for someone in USERS, Y for someone in
		// EDITORS.
		assertEquals("N", ((JSONObject) restObject("GET", "spaces/sp2", "vic", null).get("SPACE_DATA")).get("EDITOR"));
		assertEquals("Y", ((JSONObject) restObject("GET", "spaces/sp2", "ed", null).get("SPACE_DATA")).get("EDITOR"));
		// users read, editors also change
		restObject("PUT", "spaces", "vic", String.format(SPACE, "sp2", "sp2", "By vic", ""));
		// vic's PUT left the name as it was.
		assertEquals("Shared", ((JSONObject) restObject("GET", "spaces/sp2", "olga", null).get("SPACE_DATA")).get("NAME"));
		restObject("PUT", "spaces", "ed", String.format(SPACE, "sp2", "sp2", "By ed", ""));
		assertEquals("By ed", ((JSONObject) restObject("GET", "spaces/sp2", "olga", null).get("SPACE_DATA")).get("NAME"));
		// a mere user may not delete; the owner may
		assertEquals(500L, restObject("DELETE", "spaces/sp2", "vic", null).get("Status Code"));
		assertEquals("{}", restObject("DELETE", "spaces/sp2", "olga", null).toString());
	}

	@Test
	void templatesLoadedAtStartAreListed() throws Exception {
		// Templates are loaded when the server starts, so any user can list them.
		JSONArray templates = restArray("GET", "spaces/templates", "anyone", null);
		assertTrue(templates.toString().contains("\"ID\":\"tmplGettingStarted\""), templates.toString());
	}

	@Test
	void widgetsOfOneOrAllSpacesByPageForTheirMembersOnly() throws Exception {
		// Builds spaces sp3 and sp4, each with page pgN holding widget wdN in a single column.
		for (String n : new String[] {"3", "4"}) {
			restObject("POST", "spaces", "wendy", String.format(SPACE, "sp" + n, "sp" + n, "W", ""));
			restObject("POST", "spaces/sp" + n + "/pages", "wendy", "{\"ID\":\"pg" + n + "\",\"PAGE_DATA\":{\"NAME\":\"P\",\"TEMPLATE\":\"N\"}}");
			// A layout is an array of columns, each an array of widgets.
			restObject("PUT", "spaces/sp" + n + "/pages/pg" + n + "/widgets", "wendy",
					"[[{\"ID\":\"wd" + n + "\",\"NAME\":\"Feed\",\"DEFINITIONID\":\"{com.ibm.bspace}webFeed\"}]]");
		}
		JSONArray pages = restArray("GET", "spaces/sp3/widgets", "wendy", null);
		// Each page entry lists its widgets with ID and NAME only.
		assertEquals("[{\"ID\":\"wd3\",\"NAME\":\"Feed\"}]", ((JSONObject) pages.get(0)).get("WIDGETS").toString());
		String all = restArray("GET", "spaces/all/widgets", "wendy", null).toString();
		// spaces/all gathers the pages and widgets of every space wendy may reach.
		assertTrue(all.contains("\"ID\":\"pg3\"") && all.contains("\"ID\":\"wd4\""), all);
		// owning a space of one's own opens no other owner's space
		restObject("POST", "spaces", "wes", String.format(SPACE, "sp5", "sp5", "Wes", ""));
		// A caller with no access gets an empty array here, not an error.
		assertTrue(restArray("GET", "spaces/sp3/widgets", "wes", null).isEmpty());
		for (String id : new String[] {"sp3", "sp4"}) {
			restObject("DELETE", "spaces/" + id, "wendy", null);
		}
		restObject("DELETE", "spaces/sp5", "wes", null);
	}
}
