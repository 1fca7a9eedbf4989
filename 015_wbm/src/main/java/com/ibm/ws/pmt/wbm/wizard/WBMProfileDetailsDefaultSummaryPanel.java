/*
 * Builds and fills a read-only summary page for a profile-creation wizard, listing the template
 * type, path, disk size, names, database settings, optional configuration actions, security,
 * ports, service and web server choices. createPanelControl lays out a description and a scrolled
 * single column of empty labels once. Each time the page is shown, launch clears any earlier error
 * message, refills every label from the collected wizard data through setValues and, in the
 * non-advanced flow, marks the page incomplete when collected errors exist. The four JDBC labels
 * are disposed and rebuilt on every launch, so they appear below the database name only when the
 * database type is not DERBY_EMBEDDED. The Next button is relabelled on entry, and its earlier
 * text, kept in backButtonText, is restored when Next or Back is pressed.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.actionengine.ConfigAction;
import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.PMTConstants;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.WBMPMTConstants;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.WSProfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WBMProfileDetailsDefaultSummaryPanel extends WizardFragment {
	/**
	 * Copyright string
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	/**
	 * Action of the current template, captured in createPanelControl and appended to resource keys
	 * for the title, description, type line and Next button text, so setValues and setNextButton
	 * rely on createPanelControl having run first.
	 */
	private String templateAction;

	private Label type_label;

	private Label location_label;

	private Label name_label;

	private Label cellName_label;

	private Label nodeName_label;

	private Label diskspace_label;

	private Label isDefault_label;

	private Label adminSecurity_label;

	private Label defaultService_label;

	private Label webServerDefinition_label;

	private Label defaultAdminPort_label;

	private Label defaultAdminPortSecure_label;

	private Label defaultBootstrapPort_label;

	private Label defaultSOAPPort_label;

	private Label defaultHTTPPort_label;

	private Label defaultHTTPSPort_label;

	/**
	 * One label per entry of opcas, matched by index; stays null when the optional action list is
	 * null or empty.
	 */
	private Label[] optionalConfigAction_label;

	private Label dbCreateNew_label;

	private Label dbscriptsLocation_label;

	private Label dbType_label;

	private Label dbName_label;

	/**
	 * The JDBC location, driver type, host and port labels are not built in createPanelControl;
	 * setValues creates them, so they stay null until the first launch with a non-embedded
	 * database type.
	 */
	private Label dbJDBCLocation_label;

	private Label dbJDBCType_label;

	private Label dbHostName_label;

	private Label dbPort_label;

	/**
	 * Read once in createPanelControl, and that read fixes how many optional action labels exist;
	 * setValues walks the same list by index to fill them.
	 */
	private List opcas = null;

	/**
	 * Indent in pixels for summary lines; the type line uses half of it (10) and the other lines
	 * the full 20, so the type reads as a heading.
	 */
	private int h_indent = 20;

	/**
	 * Holds the Next button's text as it was just before setNextButton renamed it; resetNextButton
	 * puts this text back.
	 */
	private String backButtonText;

	private static final Logger LOGGER = LoggerFactory
			.createLogger(WBMProfileDetailsDefaultSummaryPanel.class);

	private static final String S_CLASS_NAME = WBMProfileDetailsDefaultSummaryPanel.class
			.getName();

	/**
	 * One fixed key, so the error message added in one launch can be removed at the start of the
	 * next.
	 */
	private static final String S_TYPICAL_ERROR_MESSAGE_KEY = "TYPICAL_ERROR_MESSAGE_KEY"; //$NON-NLS-1$

	/**
   * The constructor
   */
	public WBMProfileDetailsDefaultSummaryPanel() {
		// Uses a fixed page name when none is given.
		this("ProfileSpecsSummaryPanel"); //$NON-NLS-1$
	}

	/**
	 * The constructor for setting name
	 * 
	 * @param name
	 */
	public WBMProfileDetailsDefaultSummaryPanel(String name) {
		super(name);
	}

	/**
	 * The constructor
	 * 
	 * @param name
	 * @param title
	 * @param defaultImage
	 */
	protected WBMProfileDetailsDefaultSummaryPanel(String name, String title,
			ImageDescriptor defaultImage) {
		super(name, title, defaultImage);
	}

	public void createPanelControl(Composite parent) {

		// Read before anything else because the title and description resource keys below are
		// built from this action.
		templateAction = PMTWizardPageManager.getCurrentTemplate().getAction();

		GridLayout layout = new GridLayout();
		// A single column; col is reused as the horizontalSpan of every row so each item fills the
		// row.
		int col = 1;
		layout.numColumns = col;
		parent.setLayout(layout);

		GridData text_data = new GridData();
		GridData type_data = new GridData();
		GridData location_data = new GridData();
		GridData name_data = new GridData();
		GridData isDefault_data = new GridData();
		GridData cellName_data = new GridData();
		GridData nodeName_data = new GridData();
		GridData diskspace_data = new GridData();
		GridData adminSecurity_data = new GridData();
		GridData defaultService_data = new GridData();
		GridData webServerDefinition_data = new GridData();
		GridData defaultAdminPort_data = new GridData();
		GridData defaultAdminPortSecure_data = new GridData();
		GridData defaultBootstrapPort_data = new GridData();
		GridData defaultSOAPPort_data = new GridData();
		GridData defaultHTTPPort_data = new GridData();
		GridData defaultHTTPSPort_data = new GridData();
		GridData content_data = new GridData();

		// The key is the prefix plus the template action, e.g. an action of "create" looks up
		// "ProfileSummaryPanel.title.create".
		setTitle(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.title."+ templateAction)); //$NON-NLS-1$

		StyledText text = new StyledText(parent, SWT.WRAP);
		UIUtilities
				.setStyledText(
						WBMResourceBundleUtils
								.getLocaleString("ProfileSummaryPanel.description."+ templateAction), text); //$NON-NLS-1$
		// Matching the parent background, with editing and enabling turned off below, makes the
		// description look like plain page text.
		text.setBackground(parent.getBackground());

		text_data.horizontalAlignment = GridData.FILL;
		text_data.verticalAlignment = GridData.FILL;
		text_data.grabExcessHorizontalSpace = true;
		text_data.grabExcessVerticalSpace = false;
		text_data.widthHint = 350;
		text_data.horizontalSpan = col;
		text.setLayoutData(text_data);
		text.setEditable(false);
		text.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, col, 1, false, false);

		// Summary labels go into displayComposite inside this scrolled area; the height hint of
		// 275 bounds the visible part and the rest is reached by scrolling.
		ScrolledComposite scrollC = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);

		Composite displayComposite = new Composite(scrollC, SWT.WRAP);
		scrollC.setContent(displayComposite);
		GridData gdata = new GridData();

		gdata.horizontalAlignment = GridData.FILL;
		gdata.verticalAlignment = GridData.FILL;
		gdata.grabExcessHorizontalSpace = true;
		gdata.grabExcessVerticalSpace = true;
		gdata.heightHint = 275;
		scrollC.setLayoutData(gdata);

		content_data.grabExcessHorizontalSpace = true;
		content_data.grabExcessVerticalSpace = true;
		content_data.horizontalAlignment = GridData.FILL;
		content_data.verticalAlignment = GridData.FILL;
		content_data.horizontalSpan = col;
		content_data.widthHint = 350;
		displayComposite.setLayoutData(content_data);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		displayComposite.setLayout(gridLayout);

		// Labels are created empty here and get their text in setValues on each launch; their
		// creation order sets their order on screen.
		type_label = new Label(displayComposite, SWT.WRAP);
		type_data.horizontalAlignment = GridData.FILL;
		type_data.verticalAlignment = GridData.FILL;
		type_data.grabExcessHorizontalSpace = true;
		type_data.grabExcessVerticalSpace = false;
		type_data.widthHint = 350;
		type_data.horizontalSpan = col;
		// Half indent so the type line stands out from the indented detail lines below it.
		type_data.horizontalIndent = h_indent / 2;
		type_label.setLayoutData(type_data);

		location_label = new Label(displayComposite, SWT.WRAP);
		location_data.horizontalAlignment = GridData.FILL;
		location_data.verticalAlignment = GridData.FILL;
		location_data.grabExcessHorizontalSpace = true;
		location_data.grabExcessVerticalSpace = false;
		location_data.widthHint = 350;
		location_data.horizontalSpan = col;
		location_data.horizontalIndent = h_indent;
		location_label.setLayoutData(location_data);

		diskspace_label = new Label(displayComposite, SWT.WRAP);
		diskspace_data.horizontalAlignment = GridData.FILL;
		diskspace_data.verticalAlignment = GridData.FILL;
		diskspace_data.grabExcessHorizontalSpace = true;
		diskspace_data.grabExcessVerticalSpace = false;
		diskspace_data.widthHint = 350;
		diskspace_data.horizontalSpan = col;
		diskspace_data.horizontalIndent = h_indent;
		diskspace_label.setLayoutData(diskspace_data);

		// Space fillers separate the summary into groups of related lines.
		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		name_label = new Label(displayComposite, SWT.WRAP);
		name_data.horizontalAlignment = GridData.FILL;
		name_data.verticalAlignment = GridData.FILL;
		name_data.grabExcessHorizontalSpace = true;
		name_data.grabExcessVerticalSpace = false;
		name_data.widthHint = 350;
		name_data.horizontalSpan = col;
		name_data.horizontalIndent = h_indent;
		name_label.setLayoutData(name_data);

		isDefault_label = new Label(displayComposite, SWT.WRAP);
		isDefault_data.horizontalAlignment = GridData.FILL;
		isDefault_data.verticalAlignment = GridData.FILL;
		isDefault_data.grabExcessHorizontalSpace = true;
		isDefault_data.grabExcessVerticalSpace = false;
		isDefault_data.widthHint = 350;
		isDefault_data.horizontalSpan = col;
		isDefault_data.horizontalIndent = h_indent;
		isDefault_label.setLayoutData(isDefault_data);


		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		cellName_label = new Label(displayComposite, SWT.WRAP);
		cellName_data.horizontalAlignment = GridData.FILL;
		cellName_data.verticalAlignment = GridData.FILL;
		cellName_data.grabExcessHorizontalSpace = true;
		cellName_data.grabExcessVerticalSpace = false;
		cellName_data.widthHint = 350;
		cellName_data.horizontalSpan = col;
		cellName_data.horizontalIndent = h_indent;
		cellName_label.setLayoutData(cellName_data);

		nodeName_label = new Label(displayComposite, SWT.WRAP);
		nodeName_data.horizontalAlignment = GridData.FILL;
		nodeName_data.verticalAlignment = GridData.FILL;
		nodeName_data.grabExcessHorizontalSpace = true;
		nodeName_data.grabExcessVerticalSpace = false;
		nodeName_data.widthHint = 350;
		nodeName_data.horizontalSpan = col;
		nodeName_data.horizontalIndent = h_indent;
		nodeName_label.setLayoutData(nodeName_data);

		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		// Database labels share their layout settings through createDBGridData; the JDBC lines are
		// inserted after dbName_label later, in setValues.
		dbCreateNew_label = new Label(displayComposite, SWT.WRAP);
		dbCreateNew_label.setLayoutData(createDBGridData(col));

		dbscriptsLocation_label = new Label(displayComposite, SWT.WRAP);
		dbscriptsLocation_label.setLayoutData(createDBGridData(col));

		dbType_label = new Label(displayComposite, SWT.WRAP);
		dbType_label.setLayoutData(createDBGridData(col));

		dbName_label = new Label(displayComposite, SWT.WRAP);
		dbName_label.setLayoutData(createDBGridData(col));

		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);
		// The optional configuration actions come from the current template's location; their
		// count sets the number of labels built in the loop below.
		opcas = WSProfileUtilities
				.getOptionalConfigActionList(((Template) PMTWizardPageManager
						.getCurrentTemplate()).getLocation());
		// When the list is null or empty, no action labels and no trailing filler are added and
		// optionalConfigAction_label stays null; setValues tests the same condition before
		// indexing it.
		if (opcas != null && !opcas.isEmpty()) {
			optionalConfigAction_label = new Label[opcas.size()];
			GridData[] optionalConfigAction_data = new GridData[opcas.size()];
			for (int i = 0; i < opcas.size(); i++) {

				optionalConfigAction_data[i] = new GridData();
				optionalConfigAction_data[i].horizontalAlignment = GridData.FILL;
				optionalConfigAction_data[i].verticalAlignment = GridData.FILL;
				optionalConfigAction_data[i].grabExcessHorizontalSpace = true;
				optionalConfigAction_data[i].grabExcessVerticalSpace = false;
				optionalConfigAction_data[i].widthHint = 350;
				optionalConfigAction_data[i].horizontalSpan = col;
				optionalConfigAction_data[i].horizontalIndent = h_indent;

				// Built with SWT.NONE, so unlike the surrounding labels these lines do not wrap.
				optionalConfigAction_label[i] = new Label(displayComposite, SWT.NONE);
				optionalConfigAction_label[i]
						.setLayoutData(optionalConfigAction_data[i]);

			}
			UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
					false);

		}
		adminSecurity_label = new Label(displayComposite, 64);
		adminSecurity_data.horizontalAlignment = GridData.FILL;
		adminSecurity_data.verticalAlignment = GridData.FILL;
		adminSecurity_data.grabExcessHorizontalSpace = true;
		adminSecurity_data.grabExcessVerticalSpace = false;
		adminSecurity_data.widthHint = 350;
		adminSecurity_data.horizontalSpan = col;
		adminSecurity_data.horizontalIndent = h_indent;
		adminSecurity_label.setLayoutData(adminSecurity_data);

		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		defaultAdminPort_label = new Label(displayComposite, 64);
		defaultAdminPort_data.horizontalAlignment = GridData.FILL;
		defaultAdminPort_data.verticalAlignment = GridData.FILL;
		defaultAdminPort_data.grabExcessHorizontalSpace = true;
		defaultAdminPort_data.grabExcessVerticalSpace = false;
		defaultAdminPort_data.widthHint = 350;
		defaultAdminPort_data.horizontalSpan = col;
		defaultAdminPort_data.horizontalIndent = h_indent;
		defaultAdminPort_label.setLayoutData(defaultAdminPort_data);

		defaultAdminPortSecure_label = new Label(displayComposite, 64);
		defaultAdminPortSecure_data.horizontalAlignment = GridData.FILL;
		defaultAdminPortSecure_data.verticalAlignment = GridData.FILL;
		defaultAdminPortSecure_data.grabExcessHorizontalSpace = true;
		defaultAdminPortSecure_data.grabExcessVerticalSpace = false;
		defaultAdminPortSecure_data.widthHint = 350;
		defaultAdminPortSecure_data.horizontalSpan = col;
		defaultAdminPortSecure_data.horizontalIndent = h_indent;
		defaultAdminPortSecure_label.setLayoutData(defaultAdminPortSecure_data);

		defaultHTTPPort_label = new Label(displayComposite, 64);
		defaultHTTPPort_data.horizontalAlignment = GridData.FILL;
		defaultHTTPPort_data.verticalAlignment = GridData.FILL;
		defaultHTTPPort_data.grabExcessHorizontalSpace = true;
		defaultHTTPPort_data.grabExcessVerticalSpace = false;
		defaultHTTPPort_data.widthHint = 350;
		defaultHTTPPort_data.horizontalSpan = col;
		defaultHTTPPort_data.horizontalIndent = h_indent;
		defaultHTTPPort_label.setLayoutData(defaultHTTPPort_data);

		defaultHTTPSPort_label = new Label(displayComposite, 64);
		defaultHTTPSPort_data.horizontalAlignment = GridData.FILL;
		defaultHTTPSPort_data.verticalAlignment = GridData.FILL;
		defaultHTTPSPort_data.grabExcessHorizontalSpace = true;
		defaultHTTPSPort_data.grabExcessVerticalSpace = false;
		defaultHTTPSPort_data.widthHint = 350;
		defaultHTTPSPort_data.horizontalSpan = col;
		defaultHTTPSPort_data.horizontalIndent = h_indent;
		defaultHTTPSPort_label.setLayoutData(defaultHTTPSPort_data);

		defaultBootstrapPort_label = new Label(displayComposite, 64);
		defaultBootstrapPort_data.horizontalAlignment = GridData.FILL;
		defaultBootstrapPort_data.verticalAlignment = GridData.FILL;
		defaultBootstrapPort_data.grabExcessHorizontalSpace = true;
		defaultBootstrapPort_data.grabExcessVerticalSpace = false;
		defaultBootstrapPort_data.widthHint = 350;
		defaultBootstrapPort_data.horizontalSpan = col;
		defaultBootstrapPort_data.horizontalIndent = h_indent;
		defaultBootstrapPort_label.setLayoutData(defaultBootstrapPort_data);

		defaultSOAPPort_label = new Label(displayComposite, 64);
		defaultSOAPPort_data.horizontalAlignment = GridData.FILL;
		defaultSOAPPort_data.verticalAlignment = GridData.FILL;
		defaultSOAPPort_data.grabExcessHorizontalSpace = true;
		defaultSOAPPort_data.grabExcessVerticalSpace = false;
		defaultSOAPPort_data.widthHint = 350;
		defaultSOAPPort_data.horizontalSpan = col;
		defaultSOAPPort_data.horizontalIndent = h_indent;
		defaultSOAPPort_label.setLayoutData(defaultSOAPPort_data);

		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		defaultService_label = new Label(displayComposite, 64);
		defaultService_data.horizontalAlignment = GridData.FILL;
		defaultService_data.verticalAlignment = GridData.FILL;
		defaultService_data.grabExcessHorizontalSpace = true;
		defaultService_data.grabExcessVerticalSpace = false;
		defaultService_data.widthHint = 350;
		defaultService_data.horizontalSpan = col;
		defaultService_data.horizontalIndent = h_indent;
		defaultService_label.setLayoutData(defaultService_data);

		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		webServerDefinition_label = new Label(displayComposite, 64);
		webServerDefinition_data.horizontalAlignment = GridData.FILL;
		webServerDefinition_data.verticalAlignment = GridData.FILL;
		webServerDefinition_data.grabExcessHorizontalSpace = true;
		webServerDefinition_data.grabExcessVerticalSpace = false;
		webServerDefinition_data.widthHint = 350;
		webServerDefinition_data.horizontalSpan = col;
		webServerDefinition_data.horizontalIndent = h_indent;
		webServerDefinition_label.setLayoutData(webServerDefinition_data);

		UIUtilities.addSpaceFiller(displayComposite, 0, 1, 1, col, 1, false,
				false);

		// Lays out the content, then sizes it to its preferred size; the scrolled composite does
		// not size its content itself, and the minimum width keeps horizontal scrolling once the
		// view is narrower than the content.
		displayComposite.layout();

		// Sets the size of the scrolled area
		Point point = displayComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		scrollC.setExpandHorizontal(true);
		scrollC.setMinWidth(point.x);
		displayComposite.setSize(point);
		
		

	}

	/**
	 * Returns a new layout object on each call so that no two labels share one; settings match the
	 * inline label layouts, with full indent and a width hint of 350.
	 */
	private GridData createDBGridData(int col) {
		GridData db_data = new GridData();
		db_data.horizontalAlignment = GridData.FILL;
		db_data.verticalAlignment = GridData.FILL;
		db_data.grabExcessHorizontalSpace = true;
		db_data.grabExcessVerticalSpace = false;
		db_data.widthHint = 350;
		db_data.horizontalSpan = col;
		db_data.horizontalIndent = h_indent;
		return db_data;
	}

	/**
	 * Order matters: the stale error key goes first, labels are refilled, then typical-flow errors
	 * are checked before reportMessages shows what remains, and finally the Next button is
	 * renamed.
	 */
	@Override
	public void launch() {
		removeAMessageKey(S_TYPICAL_ERROR_MESSAGE_KEY);
		setValues();
		super.launch();
		checkErrorsForTypical();
		reportMessages();
		setNextButton();
	}

	/**
	 * In the typical flow, reports an error when the collected wizard data has
	 * errors.
	 */
	private void checkErrorsForTypical() {
		// Only the non-advanced flow is checked; in the advanced flow the page keeps whatever
		// completion state it had.
		WizardFragment wf = this;
		if (!((PMTWizard) wf.getWizard()).getAdvanced()) {
			LOGGER.logp(Level.INFO, S_CLASS_NAME, "checkErrorsForTypical", //$NON-NLS-1$
					"Typical flow - collecting errors"); //$NON-NLS-1$
			Map options = new HashMap();
			// Any entry in the collected error map, whatever its content, triggers the
			// typical-flow error.
			Map messages = PMTWizardDataCollector.collectErrors();
			if (!messages.isEmpty()) {
				reportTypicalErrors();
			}
		}
	}

	/**
	 * Adds the localized typical error under the fixed key, marks the page incomplete and calls
	 * updateButtons so the container re-reads that state.
	 */
	private void reportTypicalErrors() {
		addAMessageKey(S_TYPICAL_ERROR_MESSAGE_KEY, WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.typical.error")); //$NON-NLS-1$
		setComplete(false);
		updateButtons();
	}

	/**
	 * Recomputes every summary line from the wizard's collected data and the current template,
	 * then rebuilds the JDBC lines and relayouts the scrolled content.
	 */
	private void setValues() {
		Map map = PMTWizardDataCollector.collectData();
		Template template = (Template) PMTWizardPageManager
				.getCurrentTemplate();
		String isDefault = null;
		boolean doesProfileExist = false;

		// doesProfileExist becomes true only when listProfileNames returns an empty list; if the
		// call throws, it stays false and the exception is logged.
		try {
			List profileNames = WSProfile.listProfileNames();
			if (profileNames.isEmpty()) {
				doesProfileExist = true;
			}
		} catch (Throwable t) {
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "setValues", "List Profiles Command Execution exception"); //$NON-NLS-1$
			LogUtils.logException(LOGGER, t);
		}

		// Only the presence of the isDefault key is tested, not its value. Example: key absent and
		// some profile listed gives false; key present, or no profile listed, gives true.
		if (!map.containsKey("isDefault") && doesProfileExist == false) {
			isDefault = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false"); //$NON-NLS-1$
		} else {
			isDefault = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true"); //$NON-NLS-1$
		}

		String isAdminSecrityEnabled = null;

		// new Boolean(String) is true only for "true" in any letter case; a null or any other
		// value gives false, e.g. "TRUE" gives true and a missing entry gives false.
		if (new Boolean((String) map.get("enableAdminSecurity")).booleanValue()) { //$NON-NLS-1$
			isAdminSecrityEnabled = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true"); //$NON-NLS-1$
		} else {
			isAdminSecrityEnabled = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false"); //$NON-NLS-1$
		}

		String isServiceEnabled = null;
		Boolean enableService = null;

		// On win32 the service choice comes from winserviceCheck, on other systems from
		// enableService; either way a missing entry reads as false.
		if (UIUtilities.isCurrentOS("win32")) { //$NON-NLS-1$
			enableService = new Boolean((String) map.get("winserviceCheck")); //$NON-NLS-1$
		} else {
			enableService = new Boolean((String) map.get("enableService")); //$NON-NLS-1$
		}
		if (enableService.booleanValue()) {
			isServiceEnabled = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true"); //$NON-NLS-1$
		} else {
			isServiceEnabled = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false"); //$NON-NLS-1$
		}

		// Port values are read between an initialize call and a reinitialize call; entries 0 to 4
		// and 7 of the default port key array supply the six ports shown.
		WSProfileUtilities.initializeSummaryPanelPortValues();
		String adminConsolePort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DEFAULT_PORT_KEYS[0]);
		String adminConsoleSecurePort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DEFAULT_PORT_KEYS[1]);
		String defaultHttpPort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DEFAULT_PORT_KEYS[2]);
		String defaultHttpsPort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DEFAULT_PORT_KEYS[3]);
		String defaultBootStrapPort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DEFAULT_PORT_KEYS[4]);
		String defaultSoapPort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DEFAULT_PORT_KEYS[7]);
		WSProfileUtilities.reinitializeSummaryPanelPortValues();

		String isWebServerEnabled = null;
		if (new Boolean((String) map.get("webServerCheck")).booleanValue()) { //$NON-NLS-1$
			isWebServerEnabled = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true"); //$NON-NLS-1$
		} else {
			isWebServerEnabled = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false"); //$NON-NLS-1$
		}

		//DB Summary Fields Processing
		
		String dbCreateValue_true = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true"); //$NON-NLS-1$
		String dbCreateValue_false = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false"); //$NON-NLS-1$
		
		// Starts as the localized false and switches to true only when dbCreateNew holds "true" in
		// any case.
		String dbCreateValue = dbCreateValue_false;
		
		String dbCreateNew_string = (String) map.get("dbCreateNew"); //$NON-NLS-1$
		Boolean dbCreateNew = new Boolean(dbCreateNew_string);
		
		if (dbCreateNew.booleanValue()) {
			dbCreateValue = dbCreateValue_true;
		}

		//End DB Summary Fields Processing		
		
		
		type_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.type."+ templateAction) + " " + template.getShortDescription()); //$NON-NLS-1$

		// Each line is a localized prefix, one space, then the value; a missing map entry is
		// concatenated as the text "null".
		location_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.location") + " " + map.get("profilePath")); //$NON-NLS-1$

		// The template size sits between a localized prefix and suffix.
		diskspace_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.diskspace") + " " + template.getSize() + " " + WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.diskspace.suffix")); //$NON-NLS-1$

		name_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.name") + " " + map.get("profileName")); //$NON-NLS-1$

		isDefault_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.isdefault") + " " + isDefault); //$NON-NLS-1$

		nodeName_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.nodename") + " " + map.get("nodeName")); //$NON-NLS-1$

		cellName_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.cellname") + " " + map.get("cellName")); //$NON-NLS-1$

		adminSecurity_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.adminsecurity") + " " + isAdminSecrityEnabled); //$NON-NLS-1$

		defaultAdminPort_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.port.adminconsole") + " " + adminConsolePort); //$NON-NLS-1$

		defaultAdminPortSecure_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.port.adminconsole.secure") + " " + adminConsoleSecurePort); //$NON-NLS-1$

		defaultHTTPPort_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.port.http") + " " + defaultHttpPort); //$NON-NLS-1$

		defaultHTTPSPort_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.port.https") + " " + defaultHttpsPort); //$NON-NLS-1$

		defaultBootstrapPort_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.port.bootstrap") + " " + defaultBootStrapPort); //$NON-NLS-1$

		defaultSOAPPort_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.port.soap") + " " + defaultSoapPort); //$NON-NLS-1$

		defaultService_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.service.default") + " " + isServiceEnabled); //$NON-NLS-1$

		webServerDefinition_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.webserver") + " " + isWebServerEnabled); //$NON-NLS-1$
		

		
		dbCreateNew_label
		.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.dbcreatenew") + " " + dbCreateValue); //$NON-NLS-1$		
		
		
		// Shows a path built from profilePath, the file separator and "dbscripts.wbm"; e.g.
		// profilePath "/opt/p" with separator "/" gives "/opt/p/dbscripts.wbm".
		dbscriptsLocation_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.dbscripts.location") + " " + (String)map.get("profilePath") + WBMPMTConstants.FILE_SEPARATOR + "dbscripts.wbm");
		
		// The stored database type value itself is used as a resource key, so the displayed name
		// is the localized text for that type.
		dbType_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.dbtype") + " " + WBMResourceBundleUtils.getLocaleString((String)map.get("dbType")));

		dbName_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.dbname") + " " + (String)map.get("dbName"));
								

		//General handling of re-displaying the JDBC values, only display
		//if db type is not embedded
		
		if (dbJDBCLocation_label!=null) {
			// Disposing the previous JDBC labels on each launch keeps revisiting the page from
			// stacking another set of lines each time.
			dbJDBCLocation_label.dispose();
		}
		
		if (dbJDBCType_label!=null) {
			dbJDBCType_label.dispose();
		}
		
		if (dbHostName_label!=null) {
			dbHostName_label.dispose();
	     }
		
		if (dbPort_label!=null) {
			dbPort_label.dispose();
	     }		
		
		String dbType = (String)map.get("dbType");		
				
		// With no type or DERBY_EMBEDDED, the JDBC lines are left out, since the earlier ones were
		// just disposed.
		if (dbType != null && !dbType.equals("DERBY_EMBEDDED")) {
			
		// dbType_label's parent is the scrolled content composite, so the new labels join the same
		// column.
		Composite parentComposite = dbType_label.getParent();
		
		dbJDBCLocation_label = new Label(parentComposite, SWT.WRAP);
		dbJDBCLocation_label.setLayoutData(createDBGridData(1));
		// GridLayout places children in their sibling order, so moveBelow puts the new lines
		// directly after the database name instead of at the end of the page; each following label
		// is moved below the one before.
		dbJDBCLocation_label.moveBelow(dbName_label);
		
		
		dbJDBCType_label = new Label(parentComposite, SWT.WRAP);
		dbJDBCType_label.setLayoutData(createDBGridData(1));
		dbJDBCType_label.moveBelow(dbJDBCLocation_label);

		dbHostName_label = new Label(parentComposite, SWT.WRAP);
		dbHostName_label.setLayoutData(createDBGridData(1));
		dbHostName_label.moveBelow(dbJDBCType_label);
		
		
		dbPort_label = new Label(parentComposite, SWT.WRAP);
		dbPort_label.setLayoutData(createDBGridData(1));
		dbPort_label.moveBelow(dbHostName_label);
		

		
		dbJDBCLocation_label
		.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.jdbc.location") + " " + (String)map.get("dbJDBCClasspath"));
		
		if (dbJDBCType_label!=null) {
		dbJDBCType_label
			.setText(WBMResourceBundleUtils
					.getLocaleString("ProfileSummaryPanel.jdbc.type") + " " + (String)map.get("dbDriverType"));	
		}
		
		if (dbHostName_label!=null) {
		dbHostName_label
		.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.dbhostname") + " " + (String)map.get("dbHostName"));	
		}
		
		if (dbPort_label!=null) {
		dbPort_label
		.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.dbport") + " " + (String)map.get("dbServerPort"));
		}
		
		}	
		
		//End General handling of re-displaying the JDBC values
		
		if (opcas != null && !opcas.isEmpty()) {
			// Each action's short description has dots turned into spaces and is trimmed, then ":
			// " and its enabled value are added; e.g. "Deploy.the.console." with value true
			// becomes "Deploy the console: true".
			for (int i = 0; i < opcas.size(); i++) {
				ConfigAction action = (ConfigAction) opcas.get(i);
				String opcaValue = WSProfileUtilities.getOptionalConfigActionEnabled(action);
				optionalConfigAction_label[i]
						.setText(WSProfileUtilities.getOptionalConfigActionShortDescription(action)
										.replace('.', ' ').trim()
										+ ":" + " " + opcaValue);
			}
		}
		// The texts changed and labels may have been added or removed, so the content is laid out
		// again and resized to keep the scroll area matching it.
		Composite parentComp = type_label.getParent();
		parentComp.layout(true);
		Point point = parentComp.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		parentComp.setSize(point);

	}

	@Override
	public void nextPressed() {
		// Leaving the page forward restores the Next button's earlier text.
		super.nextPressed();
		resetNextButton();
	}

	@Override
	public void backPressed() {
		// Leaving the page backward restores it too, so the renamed label never shows on other
		// pages.
		super.backPressed();
		resetNextButton();
	}

	private void setNextButton() {
		// Saves the button's current text before renaming it; runs on every launch, so the saved
		// text is whatever the button shows at that moment. The new key is the prefix plus the
		// template action, e.g. "ProfileSummaryPanel.next.create".
		PMTWizardDialog dialog = (PMTWizardDialog) getContainer();
		backButtonText = dialog.getNextButtonText();
		dialog.renameNextButton(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.next."+ templateAction)); //$NON-NLS-1$
	}

	private void resetNextButton() {
		// Puts back the text saved by setNextButton; if no launch has run, the saved text is still
		// null.
		PMTWizardDialog dialog = (PMTWizardDialog) getContainer();
		dialog.renameNextButton(backButtonText);
	}
}
