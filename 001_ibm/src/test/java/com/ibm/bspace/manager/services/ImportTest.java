/*
 * Tests space import through the request resources, as user "ivan". A POST reserves a space and
 * returns XML holding its id, a PUT to that id with exported JSON fills the space, and a DELETE
 * removes it. The results are then read back through the REST helpers.
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.restArray;
import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static com.ibm.bspace.manager.services.SpaceServices.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.Test;

class ImportTest {

	/**
	 * One exported space with one page holding one widget; %s is the export VERSION, and
	 * WIDGET_DATA is an array of widget arrays.
	 */
	private static final String EXPORT = "[{\"VERSION\":\"%s\",\"SPACE_DATA\":{\"ID\":\"exported\",\"NAME\":\"Imported\",\"TEMPLATE\":\"N\"},"
			+ "\"PAGES\":[{\"PAGE_DATA\":{\"ID\":\"ep\",\"NAME\":\"Page\",\"TEMPLATE\":\"N\"},\"WIDGET_DATA\":[[{\"ID\":\"ew\",\"NAME\":\"W\"}]]}]}]";

	@Test
	void deployConfigNamesTheImportResource() throws Exception {
		String xml = send("GET", "/services/request/deployConfig", "ivan", null).body();
		assertTrue(xml.contains("/BusinessSpace/services/request/importSpace\""), xml);
	}

	@Test
	void importAnExportedSpaceWithItsPagesAndWidgets() throws Exception {
		String reserved = send("POST", "/services/request/importSpace", "ivan", null).body();
		// The leading ".*" is greedy, so this takes the last id="..." attribute in the reply, not
		// the first.
		String id = reserved.replaceAll("(?s).* id=\"([^\"]+)\".*", "$1");
		String xml = send("PUT", "/services/request/importSpace/" + id, "ivan", String.format(EXPORT, "6.2.0.0")).body();
		assertTrue(xml.contains("id=\"" + id + "\""), xml);

		JSONArray pages = restArray("GET", "spaces/" + id + "/widgets", "ivan", null);
		assertEquals("Page", ((JSONObject) pages.get(0)).get("NAME"));
		assertEquals("W", ((JSONObject) ((JSONArray) ((JSONObject) pages.get(0)).get("WIDGETS")).get(0)).get("NAME"));

		send("DELETE", "/services/request/importSpace/" + id, "ivan", null);
		// A deleted space answers 403, not 404, to its former owner.
		assertEquals(403L, restObject("GET", "spaces/" + id, "ivan", null).get("Status Code"));
	}

	@Test
	void importNamesInAnyLocaleSpelling() throws Exception {
		// Adds NLS names keyed "en-us", a dashed locale spelling, right after the space NAME.
		String export = String.format(EXPORT, "6.2.0.0").replace("\"NAME\":\"Imported\",",
				"\"NAME\":\"Imported\",\"NLS\":[{\"en-us\":{\"NAME\":\"Imported\",\"DESCRIPTION\":\"\"}}],");
		String reserved = send("POST", "/services/request/importSpace", "ivan", null).body();
		String id = reserved.replaceAll("(?s).* id=\"([^\"]+)\".*", "$1");
		send("PUT", "/services/request/importSpace/" + id, "ivan", export);
		try {
			// The finally block removes the imported space even when the assertion fails.
			assertEquals(1, restArray("GET", "spaces/" + id + "/widgets", "ivan", null).size());
		} finally {
			send("DELETE", "/services/request/importSpace/" + id, "ivan", null);
		}
	}

	@Test
	void anUnknownExportVersionImportsNothing() throws Exception {
		// Version "5.0" is put to an id that was never reserved; after that the space "old5" is
		// still absent.
		send("PUT", "/services/request/importSpace/old5", "ivan", String.format(EXPORT, "5.0"));
		assertEquals(403L, restObject("GET", "spaces/old5", "ivan", null).get("Status Code"));
	}
}
