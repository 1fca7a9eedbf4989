package com.ibm.wbimonitor.admin.lifecycle;

import com.ibm.ws.console.core.breadcrumbs.impl.DefaultBreadcrumbHandler;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * This class defines the functionality related to handling the breadcrumbs
 * for model viewer
 * 
 */
public class ModelViewerBreadcrumbHandler extends DefaultBreadcrumbHandler {
	public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";
	/**
	 * Message key for the model view title. getId returns it for every request.
	 */
	private static final String MONITOR_MODEL_VIEW_ID = "mon.lc.linkSet.MM.ViewModel.title"; 
	
	 /**
     * 
     * Constructor.
     */
    public ModelViewerBreadcrumbHandler(List breadcrumbList, String idMsgKey, String xmiID, PageContext ctx) {
        // All breadcrumb state passes unchanged to the parent handler.
        super(breadcrumbList, idMsgKey, xmiID, ctx);
    }
    
    /**
     * Returns the model view menu resource id String
     * 
     * @param request
     *            the http request
     * @return String the id of the resource to display for the model view
     */
    public String getId(HttpServletRequest request) {
        // The request is ignored, so every request gets the same model view id.
        return MONITOR_MODEL_VIEW_ID;
    }
}
