/*
 * Reads the widget registry through the "reg/" resources as user "reggie" and checks the first
 * entry of each returned array. The expected names, URLs and categories come from the registry
 * file loaded at start.
 */
package com.ibm.bspace.manager.services;

import static com.ibm.bspace.manager.services.SpaceServices.restObject;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import org.junit.jupiter.api.Test;

/** The widget registry loaded at start from registryData/BusinessSpaceRegistry.xml. */
class RegistryTest {

	/**
	 * Fails with an exception if the named array is missing or empty.
	 */
	private static JSONObject first(String path, String array) throws Exception {
		return (JSONObject) ((JSONArray) restObject("GET", path, "reggie", null).get(array)).get(0);
	}

	@Test
	void widgetsByLocale() throws Exception {
		// The locale query parameter picks the name and category texts; the "de" answer gives the
		// URL exactly as the file holds it.
		assertEquals("Web Feed", first("reg/widgets?locale=en", "WidgetArray").get("name"));
		JSONObject german = first("reg/widgets?locale=de", "WidgetArray");
		assertEquals("Web-Feed", german.get("name"));
		assertEquals("Allgemein", german.get("category"));
		// the registry file's relative URL under its endpoint, unmediated
		assertEquals("BusinessSpace/widgets/webFeed.xml", german.get("url"));
	}

	@Test
	void allWidgetsByCategory() throws Exception {
		JSONObject widget = first("reg/widgetsAll", "WidgetArray");
		assertEquals("{com.ibm.bspace}webFeed", widget.get("id"));
		// mediated: a relative URL gets its leading slash
		assertEquals("/BusinessSpace/widgets/webFeed.xml", widget.get("url"));
		// URLs the registry file leaves out stay out
		assertEquals(null, widget.get("helpUrl"));
	}

	@Test
	void categoriesEndpointsAndRegistryFiles() throws Exception {
		assertEquals("General", first("reg/categories", "CategoryArray").get("name"));
		// The endpoint URL is checked as given, with its trailing slash.
		assertEquals("BusinessSpace/", first("reg/endpoints", "EndpointArray").get("url"));
		String path = (String) first("reg/registryFiles", "RegistryFilesArray").get("pathName");
		// Only the file name is checked, because the full path depends on the profile root folder.
		assertTrue(path.endsWith("BusinessSpaceRegistry.xml"), path);
	}
}
