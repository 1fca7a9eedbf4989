/*
 * Holds static lookup data for the migration: a name suffix, two parallel arrays that pair page
 * attribute names with default values, and two tables that map the same thirty relative widget
 * descriptor paths to endpoint-based widget URLs and icon URLs. The arrays and the suffix are set
 * by field initializers, and the tables are filled in the static block, all once when the class is
 * first initialized, so every reader in the same class loader shares one copy. Only the two table
 * references are final, so any caller can change values that all other users then see.
 */
package com.ibm.bspace.portal.migration;

import java.util.Hashtable;

/**
 * Only static members are declared, so an instance carries no state of its own and all data lives
 * at class level.
 */
public class MigrationConstants {
	/**
	 * Not final, so a reassignment anywhere changes the value read by every later use in the same
	 * class loader.
	 */
	public static String PAGE_UNIQUENAME_APPENDIX = "migrated";

	/**
	 * Pairs with PAGE_ATTRIBUTES_VALUE_ARRAY by index, and both hold sixteen entries: index 3
	 * gives pageattributes_pageBgColor with #FCFCFC, index 9 gives pageattributes_pageWidth with
	 * 800, and index 14 gives skin with BSpace. Adding, removing or reordering a name without the
	 * matching change in the value array shifts every later pair, and a length mismatch would make
	 * one side run out first. All values are strings, including numbers such as 800 and 16.
	 * Neither array is final, and their elements can be replaced at run time.
	 */
	public static String[] PAGE_ATTRIBUTES_NAME_ARRAY = {"pageattributes_applyDefaultSkinToAll", "pageattributes_backgroundimageproperty", "pageattributes_bgImageOpacity", "pageattributes_pageBgColor", "pageattributes_pageBgImage", "pageattributes_pageBgImageType", "pageattributes_pageBorder", "pageattributes_pageBorderColor", "pageattributes_pageMargin", "pageattributes_pageWidth", "pageattributes_pageWidthMode", "pageattributes_widgetLeftRightMargin", "pageattributes_widthBetweenColumn", "pageattributes_widthBetweenWidgets", "skin", "version"};
	
	// values in the same order as PAGE_ATTRIBUTES_NAME_ARRAY
    public static String[] PAGE_ATTRIBUTES_VALUE_ARRAY = {"0", "Center",  "0", "#FCFCFC", "url(/mum/images/transparent_center_background.jpg)", "URL", "none", "#DDDDDD", "10", "800", "dynamic", "0", "16", "10", "BSpace", "1.0.0.0.0"};
    
    public static final Hashtable<String, String> WIDGET_ENDPOINT_URL_MAP = new Hashtable<String, String>();
    public static final Hashtable<String, String> WIDGET_ICON_URL_MAP = new Hashtable<String, String>();
	static {
		// A put with a key already present replaces the earlier value without error, so a
		// duplicated path would keep only the last URL.
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/ttlist/TeamTaskList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/TeamTaskList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/brule/brule_iWidget.xml", "endpoint://{com.ibm.bspace}BusinessRulesWidgetsRootId/iWidget/widgets/brule/brule_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/teamlist/teamlist_iWidget.xml", "endpoint://{com.ibm.bspace}bspaceCommonWidgetRootId/iWidget/widgets/teamlist/teamlist_iWidget.xml");
		// For the htm paths, the widgets/htm directories are dropped from the endpoint path, so
		// the value cannot be built by prefixing the key:
		// iWidget/widgets/htm/myTasksList_iWidget.xml becomes
		// .../HumanTaskManagementWidgetsRootId/iWidget/myTasksList_iWidget.xml.
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/htm/myTasksList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/myTasksList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/htm/teamTasksList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/teamTasksList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/htm/taskStatusList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/taskStatusList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/htm/taskLaunchPad_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/taskLaunchPad_iWidget.xml");
		// The file name also changes here: taskArea_iWidget.xml maps to
		// TaskInformation_iWidget.xml, and the next entry maps ProcessView_iWidget.xml to
		// ProcessDiagram_iWidget.xml.
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/htm/taskArea_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/TaskInformation_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bfm/ProcessView_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/ProcessDiagram_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/sm/sm_iwidget.xml", "endpoint://{com.ibm.bspace}bspaceSMWidgetRootId/iWidget/widgets/sm/sm_iwidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bcalendar/bcalendar_iwidget.xml", "endpoint://{com.ibm.bspace}bspaceBusinessCalendarWidgetRootId/iWidget/widgets/bcalendar/bcalendar_iwidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/hm/HM_iwidget.xml", "endpoint://{com.ibm.bspace}bspaceHealthMonitorWidgetRootId/iWidget/widgets/hm/HM_iwidget.xml");
		// From here through gettingStarted, the namespace in braces is com.ibm.modeler.pubserver
		// rather than com.ibm.bspace, and the key path is kept unchanged after the root id.
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/accesscontrol/accessControl_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/accesscontrol/accessControl_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/status/JobStatus_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/status/JobStatus_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/comment/comment_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/comment/comment_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/navprocessviewer/navigatorProcessViewer_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/navprocessviewer/navigatorProcessViewer_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/navprocessviewer/navigatorProcessViewerRelease_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/navprocessviewer/navigatorProcessViewerRelease_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/admin/admin_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/admin/admin_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/gettingStarted/gettingStarted_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/widgets/gettingStarted/gettingStarted_iWidget.xml");
		// The bpc entries, like the htm ones, drop the widgets/bpc directories under the
		// HumanTaskManagementWidgetsRootId root.
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bpc/WorkOrganizer_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/WorkOrganizer_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bpc/ProcessesList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/ProcessesList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bpc/ProcessDefinitionsList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/ProcessDefinitionsList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bpc/TasksList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/TasksList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/bpc/TaskDefinitionsList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/iWidget/TaskDefinitionsList_iWidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/polymorphic/polymorphic_iwidget.xml", "endpoint://{com.ibm.bspace}PolymorphicWidgetsEndpoint/iWidget/widgets/polymorphic/polymorphic_iwidget.xml");
		// The only key under iWidget/sca rather than iWidget/widgets; its endpoint keeps that path
		// after the SMGraphWidgetEndPoint root.
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/sca/sm/smGraph_iwidget.xml", "endpoint://{com.ibm.bspace}SMGraphWidgetEndPoint/iWidget/sca/sm/smGraph_iwidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/moduleHealth/moduleHealth_iwidget.xml", "endpoint://{com.ibm.bspace}moduleHealthWidgetEndPId/iWidget/widgets/moduleHealth/moduleHealth_iwidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/moduleProp/moduleProp_iwidget.xml", "endpoint://{com.ibm.bspace}modulePropWidgetEndPId/iWidget/widgets/moduleProp/moduleProp_iwidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/moduleBrowser/moduleBrowser_iwidget.xml", "endpoint://{com.ibm.bspace}moduleBrowserWidgetEndPId/iWidget/widgets/moduleBrowser/moduleBrowser_iwidget.xml");
		WIDGET_ENDPOINT_URL_MAP.put("iWidget/widgets/solview/solview_iWidget.xml", "endpoint://{com.ibm.bspace}bspaceSolutionViewWidgetRootId/iWidget/widgets/solview/solview_iWidget.xml");
		
		// Icon paths do not follow the descriptor path: most com.ibm.bspace icons sit under a
		// com/ibm/... themes/images directory, for example TeamTaskList_iWidget.xml maps to
		// .../com/ibm/bpc/widget/list/themes/images/icon_teamtasks.gif.
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/ttlist/TeamTaskList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_teamtasks.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/brule/brule_iWidget.xml", "endpoint://{com.ibm.bspace}BusinessRulesWidgetsRootId/com/ibm/bspace/widgets/brule/themes/images/icon_brules.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/teamlist/teamlist_iWidget.xml", "endpoint://{com.ibm.bspace}bspaceCommonWidgetRootId/iWidget/widgets/teamlist/themes/images/icon_teamlist.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/htm/myTasksList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_mytasks.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/htm/teamTasksList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_availtasks.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/htm/taskStatusList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_taskscreateme.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/htm/taskLaunchPad_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_taskcreate.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/htm/taskArea_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_taskinfo.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bfm/ProcessView_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_hwfdiagram.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/sm/sm_iwidget.xml", "endpoint://{com.ibm.bspace}bspaceSMWidgetRootId/com/ibm/bspace/widgets/sm/themes/images/icon_sm.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bcalendar/bcalendar_iwidget.xml", "endpoint://{com.ibm.bspace}bspaceBusinessCalendarWidgetRootId/com/ibm/bspace/widgets/bcalendar/themes/images/bc_icon.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/hm/HM_iwidget.xml", "endpoint://{com.ibm.bspace}bspaceHealthMonitorWidgetRootId/com/ibm/bspace/widgets/hm/themes/images/hm.gif");
		// The pubserver icons share one iWidget/images directory under pubServerWidgetRootId
		// instead of a per-widget folder.
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/accesscontrol/accessControl_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_serveraccess.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/status/JobStatus_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_serverstatus.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/comment/comment_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_comment.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/navprocessviewer/navigatorProcessViewer_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_draft.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/navprocessviewer/navigatorProcessViewerRelease_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_inspect.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/admin/admin_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_manager.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/gettingStarted/gettingStarted_iWidget.xml", "endpoint://{com.ibm.modeler.pubserver}pubServerWidgetRootId/iWidget/images/icon_getstarted_pub.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bpc/WorkOrganizer_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_workorganizer.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bpc/ProcessesList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_processeslist.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bpc/ProcessDefinitionsList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_processdefinitionslist.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bpc/TasksList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_taskslist.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/bpc/TaskDefinitionsList_iWidget.xml", "endpoint://{com.ibm.bspace}HumanTaskManagementWidgetsRootId/com/ibm/bpc/widget/list/themes/images/icon_taskdefinitionslist.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/polymorphic/polymorphic_iwidget.xml", "endpoint://{com.ibm.bspace}PolymorphicWidgetsEndpoint/com/ibm/bspace/widgets/polymorphic/themes/images/polymorphic.gif");
		// The sca and module icons sit in an images directory without a themes level.
		WIDGET_ICON_URL_MAP.put("iWidget/sca/sm/smGraph_iwidget.xml", "endpoint://{com.ibm.bspace}SMGraphWidgetEndPoint/com/ibm/bspace/widgets/sca/sm/images/icon.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/moduleHealth/moduleHealth_iwidget.xml", "endpoint://{com.ibm.bspace}moduleHealthWidgetEndPId/com/ibm/bspace/widgets/moduleHealth/images/icon_module_hlth.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/moduleProp/moduleProp_iwidget.xml", "endpoint://{com.ibm.bspace}modulePropWidgetEndPId/com/ibm/bspace/widgets/moduleProp/images/icon.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/moduleBrowser/moduleBrowser_iwidget.xml", "endpoint://{com.ibm.bspace}moduleBrowserWidgetEndPId/com/ibm/bspace/widgets/moduleBrowser/images/icon_module_browser.gif");
		WIDGET_ICON_URL_MAP.put("iWidget/widgets/solview/solview_iWidget.xml", "endpoint://{com.ibm.bspace}bspaceSolutionViewWidgetRootId/com/ibm/bspace/widgets/solview/themes/images/solview_icon.gif");
	}
}
