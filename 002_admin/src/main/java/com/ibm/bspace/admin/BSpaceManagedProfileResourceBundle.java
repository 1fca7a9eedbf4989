/*
 * Gives the base (root locale) English texts for the Business Space custom profile: its name,
 * short description and long description, as a list resource bundle looked up by key.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle extends ListResourceBundle {
	/**
	 * Pairs of key and text; locale variants of this bundle answer the same three keys.
	 */
	private static final Object[][] resources = {
		
		{ "Managed.shortDescription", "Business Space custom profile"}, 
		{ "Managed.name", "Business Space custom profile"},
		{ "Managed.longDescription", "A Business Space core custom profile contains an empty node, which does not contain an administrative console or servers. The typical use for a custom profile is to federate its node to a deployment manager. After federating the node, use the deployment manager to create a server or a cluster of servers within the node." }
	};

	public Object[][] getContents() {
		return resources;
	}

}
