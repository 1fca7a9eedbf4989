/*
 * Serves REST requests for widgets placed on pages. The URI segment count picks the target: nine
 * segments address every widget on the page named at index 7, and ten address the single widget
 * named at index 9. create and update share createOrUpdate, which requires editor rights. retrieve
 * requires read rights and takes widgets from the page's column-and-row layout, while delete
 * always answers that the URI is unsupported. Each method returns a fresh response object and
 * turns exceptions into a general-error status.
 */
package com.ibm.bspace.manager.services.handlers;

import com.ibm.bspace.manager.repository.DataAccessException;
import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.PageDataAccess;
import com.ibm.bspace.manager.services.dbhelper.WidgetDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.logging.Logger;

public class WidgetHandler extends URIHandler {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2009.";
	private static final String CLASSNAME = WidgetHandler.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor( CLASSNAME );
	
	/**
	 * Writes either the whole widget set of a page (nine segments, JSONArray payload) or one
	 * widget's data (ten segments, JSONObject payload). The page id is at index 7 and the widget
	 * id at index 9, counting the empty element a leading slash produces.
	 */
	private JSONObject createOrUpdate(JSONObject request) {
		logger.entering(CLASSNAME, "createOrUpdate()", request);
		JSONObject response = new JSONObject();

		try {
			DataBucket db = new DataBucket();
			String userId = (String)request.get("userID");
			String uri = (String) request.get("requestUri");
			LoggingUtil.logFine(logger, CLASSNAME, "createOrUpdate()", "URI = " + uri);

			String[] parms = uri.split("/");

			if (parms.length == 9) {
				PageDataAccess pageAccess = new PageDataAccess((String) request.get("locale"));
				String pageId = parms[7];

				// Page existence is checked before editor rights, so an unknown page gives
				// not-found whatever the caller's access.
				if (pageAccess.pageExists(pageId)) {
					if (pageAccess.isPageEditor(db, pageId, userId, null) == false) {
						setAccessDeniedStatus(response, "User "+userId+" lacks editor access to page "+pageId);
					} else {
						JSONArray widgets = (JSONArray) request.get("payload");
						// An absent or empty array is rejected as a bad request instead of being
						// passed to updateWidgetsInPage.
						if (widgets != null && !widgets.isEmpty()) {
							pageAccess.updateWidgetsInPage(userId, pageId, widgets, null);
							response.put("payload", new JSONObject());
							setOkResultStatus(response);
						} else {
							LoggingUtil.logWarning(logger, CLASSNAME, "createOrUpdate()", "Missing payload -- no widget information specified");

							setBadRequestStatus(response);
						}
					}
				} else {
					setResourceNotFoundStatus(response, "Page "+pageId+" not found");
				}
			} else if (parms.length == 10) {
				String locale = (String) request.get("locale");
				WidgetDataAccess widgetAccess = new WidgetDataAccess(locale);
				PageDataAccess pageAccess = new PageDataAccess(locale);
				String pageId = parms[7];
				String widgetId = parms[9];
				// Editor rights are checked first, then widget existence, then placement on the
				// page. A caller without rights is denied even when the widget does not exist.
				if (pageAccess.isPageEditor(db, pageId, userId, null) == false) {
					setAccessDeniedStatus(response, "User "+userId+" lacks editor access to page "+pageId);
				} else if (!widgetAccess.widgetExists(widgetId, null)) {
					setResourceNotFoundStatus(response, "Widget "+widgetId+" not found");
				} else if (!isWidgetInPage(pageAccess, pageId, widgetId)) {
					setResourceNotFoundStatus(response, "Widget "+widgetId+" not in page "+pageId);
				} else {
					JSONObject widget = (JSONObject) request.get("payload");
					if (widget != null && !widget.isEmpty()) {
						// Only the widget's own data is written here; its placement in the page
						// layout is not touched.
						widgetAccess.updateWidgetData(widgetId, widget);

						response.put("payload", new JSONObject());
						setOkResultStatus(response);
					} else {
						LoggingUtil.logWarning(logger, CLASSNAME, "createOrUpdate()", "Missing payload -- no widget information specified");

						setBadRequestStatus(response);
					}
				}
			} else {
				setURINotSupportedStatus(response, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, "createOrUpdate()", 127);
			LoggingUtil.logSevere(logger, CLASSNAME, "createOrUpdate()", e, e.getLocalizedMessage());
			setGeneralThrowableStatus(response, e);
		}

		logger.exiting(CLASSNAME, "createOrUpdate()", response);
		return response;
	}

	/**
	 * Walks the page layout, an array of columns each holding an array of widget objects. It
	 * reports whether any widget's ID, compared as a string, equals widgetId, and returns false
	 * for an empty layout. Exceptions from the lookup propagate to the caller's catch.
	 */
	private boolean isWidgetInPage(PageDataAccess pageAccess, String pageId, String widgetId) throws Exception {
		JSONArray columns = pageAccess.getWidgetsInPage(pageId, null);
		for (int colI = 0; colI < columns.size(); ++colI) {
			JSONArray rows = (JSONArray) columns.get(colI);
			for (int rowI = 0; rowI < rows.size(); ++rowI) {
				JSONObject currWidget = (JSONObject) rows.get(rowI);
				if (currWidget.get("ID").toString().equals(widgetId)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected JSONObject create(JSONObject request) {
		logger.entering(CLASSNAME, "create()", request);
		JSONObject response = createOrUpdate(request);
		logger.exiting(CLASSNAME, "create()", response);
		return response;
	}

	/**
	 * Widget deletion is not offered: every request gets the unsupported-URI status whatever its
	 * URI.
	 */
	@Override
	protected JSONObject delete(JSONObject request) {
		logger.entering(CLASSNAME, "delete()", request);

		String uri = (String) request.get("requestUri");
		JSONObject response = new JSONObject();

		setURINotSupportedStatus(response, uri);

		logger.exiting(CLASSNAME, "delete()", response);
		return response;
	}

	@Override
	protected JSONObject retrieve(JSONObject request) throws DataAccessException {
		logger.entering(CLASSNAME, "retrieve()", request);

		// response stays null until a branch fills it. In the ten-segment case, null after the
		// search means the widget was not found on the page.
		JSONObject response = null;

		try {
			DataBucket db = new DataBucket();
			String uri = (String) request.get("requestUri");
			LoggingUtil.logFine(logger, CLASSNAME, "retrieve()", "URI = " + uri);

			String[] parms = uri.split("/");
			String userId = (String)request.get("userID");
			if (parms.length == 9) {
				String pageId = parms[7];
				PageDataAccess pageAccess = new PageDataAccess((String) request.get("locale"));
				if (pageAccess.pageExists(pageId)) {
					// As in createOrUpdate, an unknown page gives not-found before any rights
					// check.
					if (pageAccess.isPageReadAllowed(db, userId, pageId) == false) {
						response = new JSONObject();
						setAccessDeniedStatus(response, "User "+userId+" lacks viewer access to page "+pageId);
					} else {
						response = new JSONObject();
						response.put("payload", pageAccess.getWidgetsInPage(pageId, null));

						setOkResultStatus(response);
					}
				} else {
					response = new JSONObject();
					setResourceNotFoundStatus(response, "Page "+pageId+" not found");
				}
			} else if (parms.length == 10) {
				String pageId = parms[7];
				String widgetId = parms[9];

				String locale = (String) request.get("locale");
				WidgetDataAccess widgetAccess = new WidgetDataAccess(locale);
				PageDataAccess pageAccess = new PageDataAccess(locale);

				// Read rights are checked first, then widget existence, then placement on the
				// page; the page's existence is not checked separately here.
				if(pageAccess.isPageReadAllowed(db, userId, pageId) == false) {
					response = new JSONObject();
					setAccessDeniedStatus(response, "User "+userId+" lacks viewer access to page "+pageId);
				} else {
					if (widgetAccess.widgetExists(widgetId, null)) {
						JSONArray columns = pageAccess.getWidgetsInPage(pageId, null);

						// Loop through each column and row looking for the
						// widget we got called on.
						for (int colI = 0; colI < columns.size(); ++colI) {
							JSONArray rows = (JSONArray) columns.get(colI);
							for (int rowI = 0; rowI < rows.size(); ++rowI) {
								JSONObject currWidget = (JSONObject) rows.get(rowI);

								// If this is the widget that we want, then set the
								// response payload and reset the loop controls to
								// abort the loop.
								if (currWidget.get("ID").toString().equals(widgetId)) {
									response = new JSONObject();
									response.put("payload", currWidget);

									setOkResultStatus(response);
									// Setting both indices to their sizes ends both loops after
									// this pass: the inner test fails at once, and the outer one
									// fails because colI then exceeds columns.size().
									colI = columns.size();
									rowI = rows.size();
								}
							}
						}

						// If after all of that we still didn't find the
						// widget then report it as not in the page.
						if (response == null) {
							response = new JSONObject();
							setResourceNotFoundStatus(response, "Widget "+widgetId+" not in page "+pageId);
						}
					} else {
						response = new JSONObject();
						setResourceNotFoundStatus(response, "Widget "+widgetId+" not found");
					}
				}
			} else {
				response = new JSONObject();
				setURINotSupportedStatus(response, uri);
			}
		} catch (Exception e) {
			LoggingUtil.reportException(e, CLASSNAME, "retrieve()", 248);
			LoggingUtil.logSevere(logger, CLASSNAME, "retrieve()", e, e.getLocalizedMessage());
			// A fresh object replaces any partly filled response, so the error status is never
			// mixed with a widget payload set before the failure.
			response = new JSONObject();
			setGeneralThrowableStatus(response, e);
		}
		logger.exiting(CLASSNAME, "retrieve()", response);
		return response;
	}

	@Override
	protected JSONObject update(JSONObject request) {
		logger.entering(CLASSNAME, "update()", request);
		// update shares createOrUpdate with create, so the two requests behave identically.
		JSONObject response = createOrUpdate(request);
		logger.exiting(CLASSNAME, "update()", response);
		return response;
	}
    
}
