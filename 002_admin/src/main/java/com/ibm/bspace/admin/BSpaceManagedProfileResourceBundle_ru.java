/*
 * Supplies the Russian name, short description and long description of the Business Space custom
 * profile as key and text rows.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_ru extends ListResourceBundle {
	private static final Object[][] resources = {
		
		{ "Managed.shortDescription", "Пользовательский профайл бизнес-пространства"}, 
		{ "Managed.name", "Пользовательский профайл бизнес-пространства"},
		{ "Managed.longDescription", "Нестандартный профайл бизнес-пространства содержит пустой узел, в котором нет ни административной консоли, ни каких-либо серверов. Обычно нестандартный профайл используется для добавления его узла в Администратор развертывания. Затем внутри этого узла с помощью Администратора развертывания создается сервер или кластер серверов."}
	};
	
	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads these rows to
	 * build its key lookup.
	 */
	public Object[][] getContents() {
		return resources;
	}

}
