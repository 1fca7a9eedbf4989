/*
 * Supplies the Traditional Chinese name, short description and long description of the Business
 * Space custom profile for the zh_TW locale.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Keys missing here are looked up in the zh bundle, its parent.
 */
public class BSpaceManagedProfileResourceBundle_zh_TW extends ListResourceBundle {
	private static final Object[][] resources = {
		
		{ "Managed.shortDescription", "Business Space 自訂設定檔"}, 
		{ "Managed.name", "Business Space 自訂設定檔"},
		{ "Managed.longDescription", "Business Space 核心訂設定檔包含一個空的節點，該節點未包含管理主控台或伺服器。自訂設定檔的一般用法是將其節點與部署管理程式聯合。在聯合節點之後，請使用部署管理程式在節點內建立伺服器或伺服器叢集。" }
	};

	public Object[][] getContents() {
		return resources;
	}

}
