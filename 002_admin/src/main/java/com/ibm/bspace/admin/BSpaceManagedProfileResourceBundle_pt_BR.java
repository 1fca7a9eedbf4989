/*
 * Supplies the Brazilian Portuguese name, short description and long description of the Business
 * Space custom profile to ResourceBundle lookups.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_pt_BR extends ListResourceBundle {
	/**
	 * Each row pairs a key with its text; the three keys are the same in every locale bundle shown
	 * here, so one lookup key works for any locale.
	 */
	private static final Object[][] resources = {
		
		{ "Managed.shortDescription", "Perfil customizado do Business Space"}, 
		{ "Managed.name", "Perfil customizado do Business Space"},
		{ "Managed.longDescription", "Um perfil customizado do núcleo do Business Space contém um nó vazio, o qual não contém um console administrativo ou servidores. O uso típico para um perfil customizado é federar seu nó para um gerenciador de implementação. Depois de federar o nó, utilize o gerenciador de implementação para criar um servidor ou um cluster de servidores dentro do nó." }
	};

	public Object[][] getContents() {
		return resources;
	}

}
