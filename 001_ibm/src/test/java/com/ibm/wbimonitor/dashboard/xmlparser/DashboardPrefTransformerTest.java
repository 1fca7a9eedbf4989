/*
 * Tests the converter from old dashboard preferences to the new format. Running main on the
 * example file must write an XML document of type update. Its preferences must be
 * timePeriodFilterObject, title and instancesConfiguration, and the last holds all views as JSON.
 * getNewJSON is then called directly to check which selected metrics are kept.
 */
package com.ibm.wbimonitor.dashboard.xmlparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class DashboardPrefTransformerTest {

	@Test
	void oldPreferencesBecomeOneInstancesConfiguration(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("new.xml");
		// main takes the input path, relative to the working directory, and the output path.
		DashboardPrefTransformer.main(new String[] { "example/dashboard-prefs.xml", out.toString() });

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out.toFile());
		assertEquals("update", doc.getDocumentElement().getAttribute("type"));
		NodeList prefs = doc.getElementsByTagName("preferences");
		StringBuilder names = new StringBuilder();
		String config = null;
		for (int i = 0; i < prefs.getLength(); i++) {
			Element p = (Element) prefs.item(i);
			names.append(p.getAttribute("name")).append(' ');
			if ("instancesConfiguration".equals(p.getAttribute("name"))) {
				config = p.getTextContent().trim();
			}
		}
		// Names in document order, each followed by a space; selectedMetrics is no longer a
		// preference of its own.
		assertEquals("timePeriodFilterObject title instancesConfiguration ", names.toString());

		JSONObject all = JSONObject.parse(config);
		// A view's key is the model-and-version value and the MC value joined by a colon, as M and
		// C give M:C below; default holds the key of a view.
		String key = "Loans||1_1.0:Loans||1_1.0 - Application";
		assertEquals(key, all.get("default"));
		JSONObject view = (JSONObject) all.get(key);
		assertEquals("30", view.get("instancesPerPage"));
		// only the metric with a currency or decimal setting stays in the currency preference
		assertEquals("[\"amount\"]", ((JSONObject) view.get("currencyPreference")).get("metrics").toString());
		// The written XML refers to the portal configuration schema by file name.
		assertTrue(Files.readString(out).contains("PortalConfig_6.0.1.xsd"));
		assertFalse(names.toString().contains("selectedMetrics "));
	}

	@Test
	void selectedMetricsWithoutCurrencySettingsAreLeftOut() throws Exception {
		HashMap<String, String> prefs = new HashMap<String, String>();
		prefs.put("selectedModelAndVersion", "M");
		prefs.put("selectedMC", "C");
		// Metric a has a decimal setting with a null currency; b and c have no entry in
		// currencyPreference.
		prefs.put("currencyPreference", "{\"metrics\":[\"a\"],\"currency\":[null],\"decimal\":[2]}");
		prefs.put("selectedMetrics", "b,a");
		prefs.put("selectedMetricsToPass", "c");
		JSONObject view = (JSONObject) JSONObject.parse(DashboardPrefTransformer.getNewJSON(prefs)).get("M:C");
		// Only a stays in both combined lists; b and c, lacking currency and decimal settings, are
		// dropped.
		assertEquals("[\"a\"]", ((JSONObject) view.get("combinedSHAndCMetrics")).get("metrics").toString());
		assertEquals("[\"a\"]", ((JSONObject) view.get("combinedSHandCandPVMetrics")).get("metrics").toString());
	}
}
