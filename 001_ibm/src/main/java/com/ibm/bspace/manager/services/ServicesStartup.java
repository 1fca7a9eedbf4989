package com.ibm.bspace.manager.services;

import com.ibm.bspace.manager.services.dbhelper.ConnectionHelper;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.manager.services.templates.SpaceCreatorFromTemplate;
import com.ibm.bspace.manager.services.templates.UpdateTemplates;
import com.ibm.bspace.manager.services.widgetregistry.WidgetRegistry;

import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Start of the space services web application: opens the database, loads the widget registry
 * and the space templates, and creates the configured spaces.
 */
public class ServicesStartup implements ServletContextListener {

	private static final String CLASSNAME = ServicesStartup.class.getName();
	private static final Logger logger = LoggingUtil.getLoggerFor(CLASSNAME);

	/** The system property that names the profile folder holding registryData, templateData and css. */
	public static final String PROFILE_ROOT_PROPERTY = "ibm.businessspace.profile.root";

	/**
	 * Created eagerly so getInstance never returns null. The container's own instance replaces it
	 * when the context starts.
	 */
	private static ServicesStartup fgInstance = new ServicesStartup();

	private String fContextPath = null;

	public static ServicesStartup getInstance() {
		return fgInstance;
	}

	/**
	 * @return the folder of the web application's files, or null before the application started
	 */
	public String getContextPath() {
		return fContextPath;
	}

	/**
	 * @return the profile folder: the system property {@value #PROFILE_ROOT_PROPERTY}, else the
	 *         working folder
	 */
	public static String getBSpaceProfileRoot() {
		return System.getProperty(PROFILE_ROOT_PROPERTY, System.getProperty("user.dir"));
	}

	public void contextInitialized(ServletContextEvent event) {
		final String method = "contextInitialized(ServletContextEvent)";
		// Stays null when the container cannot map the web application to a folder on disk.
		fContextPath = event.getServletContext().getRealPath("/");
		// From here on, getInstance returns the instance the container started, which is the one
		// holding the context path.
		fgInstance = this;
		LoggingUtil.logFine(logger, CLASSNAME, method, "context path = " + fContextPath);
		// The registry, the templates and the configured spaces are loaded only after the database
		// has opened.
		if (ConnectionHelper.initialize()) {
			WidgetRegistry.getRegistry();
			new UpdateTemplates().run();
			// Runs after UpdateTemplates, so the configured spaces are made from the templates as
			// just updated.
			new SpaceCreatorFromTemplate().processWccmEntries();
		} else {
			LoggingUtil.logSevere(logger, CLASSNAME, method, "The database could not be opened; the registry and templates were not loaded.");
		}
	}

	public void contextDestroyed(ServletContextEvent event) {
	}
}
