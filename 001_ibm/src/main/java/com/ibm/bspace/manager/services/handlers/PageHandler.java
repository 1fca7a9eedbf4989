/*
 * Serves page requests by splitting the request URI on "/" and choosing the action from the number
 * of parts and, where needed, from a fixed segment. Because the URI starts with a slash, element 0
 * is empty, element 4 is "spaces" or "globalPages", element 5 is the space or global page ID and
 * element 7 is the page ID. Each call builds its own DataBucket and a PageDataAccess for the
 * request locale, so no state is shared between requests. Every action returns a JSON object with
 * either a "payload" and OK status or an error status set by the URIHandler helpers.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.PageDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONObject;

import java.util.logging.Logger;

/**
 * Business space REST handler for "/spaces/{spaceId}/pages" and "/globalPages/{pageId}" requests
 */
public class PageHandler extends URIHandler {

	private static final String CLASSNAME = PageHandler.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	/**
	 * Handle HTTP POST and PUT requests for "/spaces/{spaceId}/pages[/{pageId}]": the payload is
	 * {"ID":..., "PAGE_DATA":{...}}; an existing page ID means update, any other means create.
	 */
	private JSONObject createOrUpdate(JSONObject inputs) {
		final String method = "createOrUpdate()";
		JSONObject result = new JSONObject();
		try {
			String uri = (String) inputs.get("requestUri");
			String[] paths = uri.split("/");
			String user = (String) inputs.get("userID");
			JSONObject page = (JSONObject) inputs.get("payload");
			JSONObject pageData = page == null ? null : (JSONObject) page.get("PAGE_DATA");
			// Seven parts is the page list of a space and eight names one page; the "spaces"
			// segment itself is not checked here, only the count and that PAGE_DATA is present.
			if ((paths.length == 7 || paths.length == 8) && pageData != null) {
				String pageID = (String) page.get("ID");
				// The page ID comes from the outer "ID" first and falls back to the ID inside
				// PAGE_DATA, and the outer object is then filled so both carry the same value;
				// when neither holds one, pageID stays null.
				if (pageID == null) {
					pageID = (String) pageData.get("ID");
					page.put("ID", pageID);
				}
				if (pageData.get("ID") == null) {
					pageData.put("ID", pageID);
				}
				// A page posted to ".../spaces/ps/pages" without SPACEID gets "ps" from element 5
				// of the URI.
				if (pageData.get("SPACEID") == null) {
					pageData.put("SPACEID", paths[5]);
				}
				DataBucket db = new DataBucket();
				PageDataAccess pageAccess = new PageDataAccess((String) inputs.get("locale"));
				LoggingUtil.logFine(logger, CLASSNAME, method, "user = " + user + ", pageId = " + pageID);
				// Existence before the write decides between update and create, so a POST with the
				// ID of an existing page updates it.
				if (pageAccess.pageExists(pageID)) {
					pageAccess.updatePage(db, user, page);
				} else {
					pageAccess.createPage(db, page, user);
				}
				// The write calls report no refusal here, so existence after the write is the
				// success test: a create the user may not make leaves no page and yields access
				// denied, while after an update the page already existed and the answer is OK.
				if (pageAccess.pageExists(pageID)) {
					result.put("payload", new JSONObject());
					setOkResultStatus(result);
				} else {
					setAccessDeniedStatus(result, "User " + user + " may not add pages to space " + pageData.get("SPACEID"));
				}
			} else if (pageData == null) {
				LoggingUtil.logWarning(logger, CLASSNAME, method, "Missing payload -- no page information specified");
				setBadRequestStatus(result);
			} else {
				setURINotSupportedStatus(result, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, method, 70, this);
			LoggingUtil.logSevere(logger, CLASSNAME, method, e, e.getLocalizedMessage());
			setGeneralThrowableStatus(result, e);
		}
		return result;
	}

	@Override
	protected JSONObject create(JSONObject inputs) {
		return createOrUpdate(inputs);
	}

	@Override
	protected JSONObject update(JSONObject inputs) {
		return createOrUpdate(inputs);
	}

	/**
	 * Handle HTTP DELETE request for "/spaces/{spaceId}/pages/{pageId}".
	 */
	@Override
	protected JSONObject delete(JSONObject inputs) {
		final String method = "delete()";
		JSONObject result = new JSONObject();
		try {
			String uri = (String) inputs.get("requestUri");
			String[] paths = uri.split("/");
			// Only "/.../spaces/{spaceId}/pages/{pageId}" deletes; the space ID in element 5 is
			// not passed on, only the page ID and the user.
			if (paths.length == 8 && "spaces".equals(paths[4])) {
				String pageId = paths[7];
				PageDataAccess pageAccess = new PageDataAccess((String) inputs.get("locale"));
				if (pageAccess.deletePage(new DataBucket(), pageId, (String) inputs.get("userID"))) {
					result.put("payload", new JSONObject());
					setOkResultStatus(result);
				} else {
					setInternalServerErrorStatus(result, "DELETE on Page " + pageId + " failed");
				}
			} else {
				setURINotSupportedStatus(result, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, method, 110, this);
			LoggingUtil.logSevere(logger, CLASSNAME, method, e, e.getLocalizedMessage());
			setGeneralThrowableStatus(result, e);
		}
		return result;
	}

	/**
	 * Handle HTTP GET requests: the pages of a space, its page templates, one page, or one global
	 * page.
	 */
	@Override
	protected JSONObject retrieve(JSONObject inputs) throws DataAccessException {
		final String method = "retrieve()";
		JSONObject result = new JSONObject();
		try {
			String uri = (String) inputs.get("requestUri");
			String[] paths = uri.split("/");
			String userID = (String) inputs.get("userID");
			DataBucket db = new DataBucket();
			PageDataAccess pageAccess = new PageDataAccess((String) inputs.get("locale"));
			if (paths.length == 6 && "globalPages".equals(paths[4])) {
				JSONObject page = pageAccess.getGlobalPage(db, paths[5], userID);
				if (page.isEmpty()) {
					setResourceNotFoundStatus(result, "Global page " + paths[5] + " not found");
				} else {
					result.put("payload", page);
					setOkResultStatus(result);
				}
			} else if (paths.length == 7) {
				result.put("payload", pageAccess.getPagesInSpace(db, userID, paths[5], false));
				setOkResultStatus(result);
			} else if (paths.length == 8 && "templates".equals(paths[7])) {
				result.put("payload", pageAccess.getPageTemplates(db, paths[5], userID));
				setOkResultStatus(result);
			} else if (paths.length == 8) {
				JSONObject page = pageAccess.getPage(db, paths[7], userID);
				// A null or empty page is answered with access denied rather than not found, so
				// the caller cannot tell a missing page from a forbidden one.
				if (page != null && !page.isEmpty()) {
					result.put("payload", page);
					setOkResultStatus(result);
				} else {
					setAccessDeniedStatus(result);
				}
			} else {
				setURINotSupportedStatus(result, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, method, 150, this);
			LoggingUtil.logSevere(logger, CLASSNAME, method, e, e.getLocalizedMessage());
			setGeneralThrowableStatus(result, e);
		}
		return result;
	}
}
