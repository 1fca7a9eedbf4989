/*
 * Supplies the Simplified Chinese name, short description and long description of the Business
 * Space custom profile.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_zh extends ListResourceBundle {
	/**
	 * The name and short description share one text.
	 */
	private static final Object[][] resources = {
		
		{ "Managed.shortDescription", "业务空间定制概要文件"}, 
		{ "Managed.name", "业务空间定制概要文件"},
		{ "Managed.longDescription", "业务空间核心定制概要文件包含空的节点，该节点不包含管理控制台或服务器。定制概要文件的典型用法是将它的节点联合至 Deployment Manager。在联合了节点之后，使用 Deployment Manager 在节点中创建服务器或服务器集群。" }
	};

	public Object[][] getContents() {
		return resources;
	}

}
