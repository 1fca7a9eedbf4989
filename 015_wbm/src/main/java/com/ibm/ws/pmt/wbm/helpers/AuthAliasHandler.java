package com.ibm.ws.pmt.wbm.helpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the authentication aliases configured for a profile's cell: the alias attribute of each
 * authDataEntries element in config/cells/&lt;cell&gt;/security.xml.
 */
public class AuthAliasHandler {

	/** The alias names, in file order; empty when the file is missing or can't be read. */
	public static List doParse(String profilePath, String cell) {
		// Returned as it stands if parsing fails, so a failure part way keeps the aliases already
		// found.
		List aliases = new ArrayList();
		File security = new File(profilePath, "config" + File.separator + "cells" + File.separator + cell
				+ File.separator + "security.xml");
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			Document document = factory.newDocumentBuilder().parse(security);
			// The factory is not namespace-aware, so this matches the literal tag name at any
			// depth.
			NodeList entries = document.getElementsByTagName("authDataEntries");
			for (int i = 0; i < entries.getLength(); i++) {
				String alias = ((Element) entries.item(i)).getAttribute("alias");
				// Entries without an alias attribute give "" and are skipped.
				if (alias.length() > 0) {
					aliases.add(alias);
				}
			}
		} catch (Exception e) {
			// no aliases can be offered
		}
		return aliases;
	}
}
