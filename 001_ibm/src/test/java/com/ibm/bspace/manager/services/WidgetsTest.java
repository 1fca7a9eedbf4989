/*
 * Checks the widgets of one page. It sets a two-column layout, reads and changes one widget by its
 * path, and checks that a new layout drops the widgets it leaves out. A user with no access gets
 * 403. The space and page are made first because widget paths sit under them.
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.restArray;
import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.Test;

class WidgetsTest {

	@Test
	void pageLayoutAndWidgetData() throws Exception {
		restObject("POST", "spaces", "walt", "{\"ID\":\"ws\",\"SPACE_DATA\":{\"ID\":\"ws\",\"NAME\":\"W\",\"TEMPLATE\":\"N\"}}");
		restObject("POST", "spaces/ws/pages", "walt", "{\"ID\":\"wp\",\"PAGE_DATA\":{\"NAME\":\"P\",\"TEMPLATE\":\"N\"}}");
		// Column one holds wa, column two wb, whose PREFERENCES is a JSON string escaped inside
		// the JSON payload.
		restObject("PUT", "spaces/ws/pages/wp/widgets", "walt",
				"[[{\"ID\":\"wa\",\"NAME\":\"A\",\"DEFINITIONID\":\"{com.ibm.bspace}webFeed\"}],"
				+ "[{\"ID\":\"wb\",\"NAME\":\"B\",\"PREFERENCES\":\"{\\\"url\\\":\\\"u\\\"}\"}]]");
		JSONArray columns = restArray("GET", "spaces/ws/pages/wp/widgets", "walt", null);
		assertEquals(2, columns.size());
		// The second column's first widget is wb, so column order is kept.
		assertEquals("wb", ((JSONObject) ((JSONArray) columns.get(1)).get(0)).get("ID"));

		restObject("PUT", "spaces/ws/pages/wp/widgets/wb", "walt", "{\"ID\":\"wb\",\"NAME\":\"B2\",\"PREFERENCES\":\"{\\\"url\\\":\\\"v\\\"}\"}");
		JSONObject widget = restObject("GET", "spaces/ws/pages/wp/widgets/wb", "walt", null);
		assertEquals("B2", widget.get("NAME"));
		// PREFERENCES comes back as the same string, not parsed into an object.
		assertEquals("{\"url\":\"v\"}", widget.get("PREFERENCES"));
		// the widget in the path is the one changed, also when the payload names no ID
		restObject("PUT", "spaces/ws/pages/wp/widgets/wb", "walt", "{\"NAME\":\"B3\"}");
		assertEquals("B3", restObject("GET", "spaces/ws/pages/wp/widgets/wb", "walt", null).get("NAME"));

		// the layout replaces the old one: a widget left out is gone
		restObject("PUT", "spaces/ws/pages/wp/widgets", "walt", "[[{\"ID\":\"wa\",\"NAME\":\"A\"}]]");
		assertEquals(404L, restObject("GET", "spaces/ws/pages/wp/widgets/wb", "walt", null).get("Status Code"));
		// eve has no access to walt's space, so even an empty layout is refused.
		assertEquals(403L, restObject("PUT", "spaces/ws/pages/wp/widgets", "eve", "[[]]").get("Status Code"));
		restObject("DELETE", "spaces/ws", "walt", null);
	}
}
