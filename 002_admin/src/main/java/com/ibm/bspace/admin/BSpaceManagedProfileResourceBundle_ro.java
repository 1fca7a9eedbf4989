/*
 * Supplies the Romanian name, short description and long description of the Business Space custom
 * profile to ResourceBundle lookups.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Romanian locale by its name suffix and looks in
 * parent bundles, if any, for keys it lacks.
 */
public class BSpaceManagedProfileResourceBundle_ro extends ListResourceBundle {
	private static final Object[][] resources = {
		
		{ "Managed.shortDescription", "Profil personalizat Business Space"}, 
		{ "Managed.name", "Profil personalizat Business Space"},
		{ "Managed.longDescription", "Un profil personalizat nucleu Business Space con\u0163ine un nod gol, care nu con\u0163ine o consol\u0103 administrativ\u0103 sau servere. Modul obi\u015fnuit de folosire a unui profil personalizat este federalizarea nodului s\u0103u la un manager de implementare. Dup\u0103 federalizarea nodului, folosi\u0163i managerul de implementare pentru a crea un server sau un cluster de servere \u00een nod." }
	};

	public Object[][] getContents() {
		return resources;
	}

}
