/*
 * Tests the page resources of one shared space "ps", created before all tests by "paula" with
 * "viewer" as a user and deleted after them. Because the space is shared, each test uses its own
 * page IDs, and a page made in one test stays visible to the others. Access rules are checked for
 * the owner, the viewer and an outside "stranger".
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.restArray;
import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PagesTest {

	@BeforeAll
	static void space() throws Exception {
		restObject("POST", "spaces", "paula", "{\"ID\":\"ps\",\"SPACE_DATA\":{\"ID\":\"ps\",\"NAME\":\"Pages\",\"TEMPLATE\":\"N\",\"USERS\":[{\"userid\":\"viewer\"}]}}");
	}

	@AfterAll
	static void drop() throws Exception {
		restObject("DELETE", "spaces/ps", "paula", null);
	}

	private static JSONObject pageData(String page, String user) throws Exception {
		// Returns the PAGE_DATA part of a single-page GET; for a user refused with 403 this gives
		// null.
		return (JSONObject) restObject("GET", "spaces/ps/pages/" + page, user, null).get("PAGE_DATA");
	}

	@Test
	void createListGetUpdateDelete() throws Exception {
		// PAGE_DATA has neither ID nor SPACEID, so this also checks that the handler copies the
		// outer ID in and takes the space ID from the URI.
		assertEquals("{}", restObject("POST", "spaces/ps/pages", "paula",
				"{\"ID\":\"pp1\",\"PAGE_DATA\":{\"NAME\":\"One\",\"TEMPLATE\":\"N\",\"LAYOUT\":\"2\"}}").toString());
		JSONArray pages = restArray("GET", "spaces/ps/pages", "paula", null);
		assertTrue(pages.toString().contains("\"ID\":\"pp1\""), pages.toString());
		assertEquals("ps", pageData("pp1", "paula").get("SPACEID"));

		// The update sends only NAME in PAGE_DATA.
		restObject("PUT", "spaces/ps/pages/pp1", "paula", "{\"ID\":\"pp1\",\"PAGE_DATA\":{\"NAME\":\"Renamed\"}}");
		assertEquals("Renamed", pageData("pp1", "paula").get("NAME"));

		// A successful delete returns an empty payload, "{}".
		assertEquals("{}", restObject("DELETE", "spaces/ps/pages/pp1", "paula", null).toString());
		assertTrue(!restArray("GET", "spaces/ps/pages", "paula", null).toString().contains("\"ID\":\"pp1\""));
	}

	@Test
	void viewersOfTheSpaceReadButDoNotChangePages() throws Exception {
		restObject("POST", "spaces/ps/pages", "paula", "{\"ID\":\"pp2\",\"PAGE_DATA\":{\"NAME\":\"Two\",\"TEMPLATE\":\"N\"}}");
		assertEquals("Two", pageData("pp2", "viewer").get("NAME"));
		assertEquals(403L, restObject("GET", "spaces/ps/pages/pp2", "stranger", null).get("Status Code"));
		// The viewer's PUT has no status checked; the test only proves the name did not change.
		restObject("PUT", "spaces/ps/pages/pp2", "viewer", "{\"ID\":\"pp2\",\"PAGE_DATA\":{\"NAME\":\"Hacked\"}}");
		assertEquals("Two", pageData("pp2", "paula").get("NAME"));
		// A viewer's refused delete shows as 500, the handler's answer to a false delete result.
		assertEquals(500L, restObject("DELETE", "spaces/ps/pages/pp2", "viewer", null).get("Status Code"));
		// An outsider's create is refused with 403, since no page exists after the attempt.
		assertEquals(403L, restObject("POST", "spaces/ps/pages", "stranger",
				"{\"ID\":\"pp3\",\"PAGE_DATA\":{\"NAME\":\"Three\",\"TEMPLATE\":\"N\"}}").get("Status Code"));
	}

	@Test
	void pageTemplatesApartFromPages() throws Exception {
		restObject("POST", "spaces/ps/pages", "paula", "{\"ID\":\"pt\",\"PAGE_DATA\":{\"NAME\":\"Tmpl\",\"TEMPLATE\":\"Y\"}}");
		JSONArray templates = restArray("GET", "spaces/ps/pages/templates", "paula", null);
		// Exactly one template is expected, so no other test may add a TEMPLATE "Y" page to "ps".
		assertEquals(1, templates.size());
		assertEquals("pt", ((JSONObject) templates.get(0)).get("ID"));
		assertTrue(!restArray("GET", "spaces/ps/pages", "paula", null).toString().contains("\"ID\":\"pt\""));
	}

	@Test
	void copyingAPageTheUserCannotReadCopiesNoWidgets() throws Exception {
		restObject("POST", "spaces/ps/pages", "paula", "{\"ID\":\"pw\",\"PAGE_DATA\":{\"NAME\":\"Own\",\"TEMPLATE\":\"N\"}}");
		restObject("PUT", "spaces/ps/pages/pw/widgets", "paula", "[[{\"ID\":\"pw1\",\"NAME\":\"Paula's\"}]]");
		restObject("POST", "spaces", "oscar", "{\"ID\":\"os\",\"SPACE_DATA\":{\"ID\":\"os\",\"NAME\":\"Oscar\",\"TEMPLATE\":\"N\"}}");
		try {
			// COPY_ID names paula's page "pw", which oscar cannot read, so the copy must arrive
			// without paula's widget.
			restObject("POST", "spaces/os/pages", "oscar", "{\"ID\":\"oc\",\"COPY_ID\":\"pw\",\"PAGE_DATA\":{\"NAME\":\"Copy\",\"TEMPLATE\":\"N\"}}");
			assertTrue(!restArray("GET", "spaces/os/pages/oc/widgets", "oscar", null).toString().contains("Paula's"));
		} finally {
			// Oscar's space is removed even when the assertion fails.
			restObject("DELETE", "spaces/os", "oscar", null);
		}
	}

	@Test
	void globalPageWithItsSpace() throws Exception {
		// GLOBAL "T" makes the page reachable under globalPages.
		restObject("POST", "spaces/ps/pages", "paula", "{\"ID\":\"pg\",\"PAGE_DATA\":{\"NAME\":\"Global\",\"TEMPLATE\":\"N\",\"GLOBAL\":\"T\"}}");
		JSONObject global = restObject("GET", "globalPages/pg", "paula", null);
		// The global page answer carries the SPACE_DATA of the space that holds it.
		assertEquals("Pages", ((JSONObject) global.get("SPACE_DATA")).get("NAME"));
		// "pp2" is not global, so this is 404 whether or not the other test has created it.
		assertEquals(404L, restObject("GET", "globalPages/pp2", "paula", null).get("Status Code"));
	}
}
