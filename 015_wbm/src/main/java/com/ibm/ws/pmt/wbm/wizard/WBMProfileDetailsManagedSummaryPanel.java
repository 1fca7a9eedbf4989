/*
 * Builds and fills a wizard summary page that lists the settings gathered by the earlier pages,
 * and in the typical flow it also blocks progress when any page reports errors. createPanelControl
 * runs first and builds a fixed scrolling column of wrapped labels, and it records the current
 * template's action. launch then fills those labels from PMTWizardDataCollector and the current
 * template, adds an error message if needed, and renames the Next button. nextPressed and
 * backPressed put the saved caption back. The labels, templateAction and backButtonText are shared
 * between these calls, so launch relies on createPanelControl having run first.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.profile.WASUtilities;
import com.ibm.wsspi.profile.WSProfile;

import java.net.UnknownHostException;
import java.util.HashMap;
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

public class WBMProfileDetailsManagedSummaryPanel extends WizardFragment {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Read once in createPanelControl and used as the suffix of resource keys for the title, the
	 * description, the type line and the renamed Next button, so every action-specific text comes
	 * from the same value.
	 */
	private String templateAction;

	/**
	 * Created in createPanelControl and written by setValues on each launch; they stay null until
	 * the panel control has been built.
	 */
	private Label type_label, location_label, name_label, hostName_label,
			diskspace_label, isDefault_label, nodeName_label, federate_label;

	/**
	 * The type line gets half this indent (10 pixels) and every other line gets the full 20, so
	 * the detail lines sit nested under the type line.
	 */
	private int h_indent = 20;
	/**
	 * Holds the Next button caption that was in place before setNextButton renamed it;
	 * resetNextButton writes it back.
	 */
	private String backButtonText;

	private static final Logger LOGGER = LoggerFactory
			.createLogger(WBMProfileDetailsManagedSummaryPanel.class);

	private static final String S_CLASS_NAME = WBMProfileDetailsManagedSummaryPanel.class
			.getName();

	/**
	 * Key under which the typical-flow error is added; launch removes it first so a message from
	 * an earlier visit does not carry over when the errors are gone.
	 */
	private static final String S_TYPICAL_ERROR_MESSAGE_KEY = "TYPICAL_ERROR_MESSAGE_KEY";

	public WBMProfileDetailsManagedSummaryPanel() {
		this("ProfileSpecsSummaryPanel");
	}

	public WBMProfileDetailsManagedSummaryPanel(String id) {
		super(id);
	}

	protected WBMProfileDetailsManagedSummaryPanel(String id,
			String description, ImageDescriptor bannerImage) {
		super(id, description, bannerImage);
	}

	public void createPanelControl(Composite parent) {

		// ---------------------------------------------------------
		// Get the action of the current template
		// ---------------------------------------------------------
		templateAction = PMTWizardPageManager.getCurrentTemplate().getAction();

		GridLayout gridLayout = new GridLayout();
		int numberOfColumns = 1;
		gridLayout.numColumns = numberOfColumns;
		parent.setLayout(gridLayout);
		GridData gridData = new GridData();
		// SWT needs a separate GridData object for each control, so there is one per widget: gd0
		// for the description and gd1 to gd8 for the labels.
		GridData gd0 = new GridData(), gd1 = new GridData(), gd2 = new GridData(), gd3 = new GridData(), gd4 = new GridData(), gd5 = new GridData(), gd6 = new GridData(), gd7 = new GridData(), gd8 = new GridData();

		// set the title using the correct flow
		setTitle(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.title." + templateAction));

		// -----------------------------------------------------
		// Set up the description panel
		// -----------------------------------------------------
		StyledText description = new StyledText(parent, SWT.WRAP);
		WBMUIUtilities
				.setStyledText(
						WBMResourceBundleUtils
								.getLocaleString("ProfileSummaryPanel.description."
										+ templateAction), description);
		description.setBackground(parent.getBackground());
		gd0.horizontalAlignment = GridData.FILL;
		gd0.verticalAlignment = GridData.FILL;
		gd0.grabExcessHorizontalSpace = true;
		gd0.grabExcessVerticalSpace = false;
		// The width hint gives the wrapping text a fixed width to wrap against; without it the
		// preferred width would be a single unwrapped line.
		gd0.widthHint = 350;
		gd0.horizontalSpan = 1;
		description.setLayoutData(gd0);
		description.setEditable(false);
		// Being read-only and disabled keeps the description from taking focus or edits while
		// still showing the wrapped text.
		description.setEnabled(false);

		// Make some space between the description and the rest
		WBMUIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

		// The labels live in contentsComposite inside the scroller, so a long summary scrolls
		// instead of stretching the page.
		ScrolledComposite sc = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		Composite contentsComposite = new Composite(sc, SWT.WRAP);
		sc.setContent(contentsComposite);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		// Caps the requested height of the scrolled area at 275 pixels; content taller than that
		// scrolls vertically.
		gd.heightHint = 275;
		sc.setLayoutData(gd);
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = numberOfColumns;
		gridData.widthHint = 350;
		contentsComposite.setLayoutData(gridData);

		// -----------------------------------------------------
		// Setup the contents composite
		// -----------------------------------------------------
		GridLayout infoGridLayout = new GridLayout();
		infoGridLayout.numColumns = 1;
		contentsComposite.setLayout(infoGridLayout);

		// type and shortdesc
		type_label = new Label(contentsComposite, SWT.WRAP);
		gd1.horizontalAlignment = GridData.FILL;
		gd1.verticalAlignment = GridData.FILL;
		gd1.grabExcessHorizontalSpace = true;
		gd1.grabExcessVerticalSpace = false;
		gd1.widthHint = 350;
		gd1.horizontalSpan = numberOfColumns;
		gd1.horizontalIndent = h_indent / 2;
		type_label.setLayoutData(gd1);

		// location
		location_label = new Label(contentsComposite, SWT.WRAP);
		gd2.horizontalAlignment = GridData.FILL;
		gd2.verticalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.grabExcessVerticalSpace = false;
		gd2.widthHint = 350;
		gd2.horizontalSpan = numberOfColumns;
		gd2.horizontalIndent = h_indent;
		location_label.setLayoutData(gd2);

		// Diskspace
		diskspace_label = new Label(contentsComposite, SWT.WRAP);
		gd5.horizontalAlignment = GridData.FILL;
		gd5.verticalAlignment = GridData.FILL;
		gd5.grabExcessHorizontalSpace = true;
		gd5.grabExcessVerticalSpace = false;
		gd5.widthHint = 350;
		gd5.horizontalSpan = numberOfColumns;
		gd5.horizontalIndent = h_indent;
		diskspace_label.setLayoutData(gd5);

		// Blank filler rows split the labels into groups: type, location and disk space; name and
		// default flag; node and host; then federation.
		WBMUIUtilities.addSpaceFiller(contentsComposite, 0, 1, 1, 1, 1, false,
				false);

		// Profile name
		name_label = new Label(contentsComposite, SWT.WRAP);
		gd3.horizontalAlignment = GridData.FILL;
		gd3.verticalAlignment = GridData.FILL;
		gd3.grabExcessHorizontalSpace = true;
		gd3.grabExcessVerticalSpace = false;
		gd3.widthHint = 350;
		gd3.horizontalSpan = numberOfColumns;
		gd3.horizontalIndent = h_indent;
		name_label.setLayoutData(gd3);

		// isDefault
		isDefault_label = new Label(contentsComposite, SWT.WRAP);
		gd6.horizontalAlignment = GridData.FILL;
		gd6.verticalAlignment = GridData.FILL;
		gd6.grabExcessHorizontalSpace = true;
		gd6.grabExcessVerticalSpace = false;
		gd6.widthHint = 350;
		gd6.horizontalSpan = numberOfColumns;
		gd6.horizontalIndent = h_indent;
		isDefault_label.setLayoutData(gd6);

		WBMUIUtilities.addSpaceFiller(contentsComposite, 0, 1, 1, 1, 1, false,
				false);

		// Node name
		nodeName_label = new Label(contentsComposite, SWT.WRAP);
		gd7.horizontalAlignment = GridData.FILL;
		gd7.verticalAlignment = GridData.FILL;
		gd7.grabExcessHorizontalSpace = true;
		gd7.grabExcessVerticalSpace = false;
		gd7.widthHint = 350;
		gd7.horizontalSpan = numberOfColumns;
		gd7.horizontalIndent = h_indent;
		nodeName_label.setLayoutData(gd7);

		// Host name
		hostName_label = new Label(contentsComposite, SWT.WRAP);
		gd8.horizontalAlignment = GridData.FILL;
		gd8.verticalAlignment = GridData.FILL;
		gd8.grabExcessHorizontalSpace = true;
		gd8.grabExcessVerticalSpace = false;
		gd8.widthHint = 350;
		gd8.horizontalSpan = numberOfColumns;
		gd8.horizontalIndent = h_indent;
		hostName_label.setLayoutData(gd8);

		WBMUIUtilities.addSpaceFiller(contentsComposite, 0, 1, 1, 1, 1, false,
				false);

		// Federate
		federate_label = new Label(contentsComposite, SWT.WRAP);
		gd4.horizontalAlignment = GridData.FILL;
		gd4.verticalAlignment = GridData.FILL;
		gd4.grabExcessHorizontalSpace = true;
		gd4.grabExcessVerticalSpace = false;
		gd4.widthHint = 350;
		gd4.horizontalSpan = numberOfColumns;
		gd4.horizontalIndent = h_indent;
		federate_label.setLayoutData(gd4);

		// call layout to make sure all of the controls appear
		// in the scrollable
		contentsComposite.layout();

		// pack the controls so that the composite is the
		// correct size for the client area of the scrolled
		// composite.
		Point compositeSize = contentsComposite.computeSize(SWT.DEFAULT,
				SWT.DEFAULT);
		// Horizontal expansion stretches the content to the scroller's width, while vertical size
		// comes only from the setSize call below.
		sc.setExpandHorizontal(true);

		// set the min width to avoid unwanted horiz scrolling
		sc.setMinWidth(compositeSize.x);
		// A ScrolledComposite does not size its content through the grid layout, so the composite
		// must be given its computed size or it would show empty.
		contentsComposite.setSize(compositeSize);
	}

	/**
	 * The message key is cleared before any check, the labels are filled before the superclass
	 * launch, and the typical error is added before reportMessages so it is shown on this same
	 * visit; the Next button is renamed last.
	 */
	public void launch() {
		// ---------------------------------------------------------------------
		// Clear any messages that may still be hanging around.
		// ---------------------------------------------------------------------
		removeAMessageKey(S_TYPICAL_ERROR_MESSAGE_KEY);

		setValues();
		super.launch();

		checkErrorsForTypical();

		// ---------------------------------------------------------------------
		// Report any messages
		// ---------------------------------------------------------------------
		reportMessages();

		setNextButton();
	}

	/**
	 * For the typical flow, check for errors in all panes now; if there are
	 * any, disable the next button and report a message
	 */
	private void checkErrorsForTypical() {
		// Only the typical flow, where the advanced flag is false, is checked; in the advanced
		// flow this method does nothing, and the cast requires the wizard to be a PMTWizard.
		if (!((PMTWizard) getWizard()).getAdvanced()) {
			LOGGER.logp(Level.INFO, S_CLASS_NAME, "checkErrorsForTypical",
					"Typical flow - collecting errors");
			Map<String, Object> errorMap = new HashMap<String, Object>();

			errorMap = PMTWizardDataCollector.collectErrors();

			// ---------------------------------------------------------------------
			// If there are any errors, display an error message.
			// ---------------------------------------------------------------------
			if (!errorMap.isEmpty()) {
				reportTypicalErrors();
			}
		}
	}

	private void reportTypicalErrors() {
		addAMessageKey(S_TYPICAL_ERROR_MESSAGE_KEY,
				WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.typical.error"));
		// Marking the page incomplete and then refreshing the buttons disables Next and Finish
		// while the error stands.
		setComplete(false);
		// update next & finish button
		updateButtons();
	}

	/**
	 * Builds each label as a localized caption, a space, and a value from the collected data map
	 * or the current template, then resizes the content to fit the new text.
	 */
	private void setValues() {
		Map<String, String> data = PMTWizardDataCollector.collectData();

		Template template = PMTWizardPageManager.getCurrentTemplate();

		String defaultProfile = null;
		boolean noProfile = false;
		// If listing the profiles throws, the error is logged and noProfile stays false, so the
		// default flag then depends only on the isDefault entry.
		try {
			if (WSProfile.listProfileNames().isEmpty()) {
				noProfile = true;
			}
		} catch (Throwable e) {
			LOGGER.logp(Level.SEVERE,
					S_CLASS_NAME,
					"setValues",
					"List Profiles Command Execution exception");
			LogUtils.logException(LOGGER, e);
		}

		// The presence of the isDefault key decides, not its value; when no profile exists yet the
		// new one shows as default even without that key.
		if (data.containsKey("isDefault") || noProfile) {
			defaultProfile = WBMResourceBundleUtils
					.getLocaleString("ProfileSummaryPanel.true");
		} else {
			defaultProfile = WBMResourceBundleUtils
					.getLocaleString("ProfileSummaryPanel.false");
		}

		String dmgrHost = null, dmgrPort = null, dmgrToFederate = null;

		// Both keys are needed: host "hostA" with port "8879" gives "hostA:8879", while a host
		// with no port shows the localized false text.
		if (data.containsKey("dmgrHost") && data.containsKey("dmgrPort")) {
			dmgrHost = (String) data.get("dmgrHost");
			dmgrPort = (String) data.get("dmgrPort");
			dmgrToFederate = dmgrHost + ":" + dmgrPort;
		} else {
			dmgrToFederate = WBMResourceBundleUtils
					.getLocaleString("ProfileSummaryPanel.false");
		}

		// The caption key carries the action suffix and is followed by the template's short
		// description.
		type_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.type." + templateAction)
				+ " " + template.getShortDescription());

		// A missing map entry is joined by string concatenation as the text "null"; the same holds
		// for the name and node lines.
		location_label
				.setText(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.location")
						+ " " + data.get("profilePath"));

		// The template size is placed between a localized caption and a localized unit suffix.
		diskspace_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.diskspace")
				+ " "
				+ template.getSize()
				+ " "
				+ WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.diskspace.suffix"));

		name_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.name")
				+ " " + data.get("profileName"));

		isDefault_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.isdefault")
				+ " "
				+ defaultProfile);

		nodeName_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.nodename")
				+ " "
				+ data.get("nodeName"));

		// When the data has no host name, the local host name is looked up; if that lookup throws
		// UnknownHostException, hostName stays null and the label shows "null".
		String hostName = data.get("hostName");
		if (hostName == null) {
			try {
				hostName = WASUtilities.findHostName();
			} catch (UnknownHostException uhe) {

			}
		}

		hostName_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.hostname")
				+ " "
				+ hostName);

		federate_label.setText(WBMResourceBundleUtils
				.getLocaleString("ProfileSummaryPanel.federate")
				+ " "
				+ dmgrToFederate);

		// Updates the controls
		type_label.getParent().layout(true);
		// The parent is contentsComposite; new label text can change the wrapped heights, so the
		// content is laid out again and given its new preferred size.
		Point newSize = type_label.getParent()
				.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		type_label.getParent().setSize(newSize);

	}

	public void nextPressed() {
		// The superclass step runs first, then the caption saved on launch is put back so other
		// pages do not keep this page's Next text.
		super.nextPressed();
		resetNextButton();
	}

	public void backPressed() {
		super.backPressed();
		resetNextButton();
	}

	/**
	 * Saves the current Next caption before replacing it with the action-specific text for this
	 * page.
	 */
	private void setNextButton() {
		PMTWizardDialog wizardContainer = (PMTWizardDialog) getContainer();
		backButtonText = wizardContainer.getNextButtonText();
		wizardContainer
				.renameNextButton(WBMResourceBundleUtils
						.getLocaleString("ProfileSummaryPanel.next."
								+ templateAction));
	}

	/**
	 * Restores whatever caption setNextButton saved on the most recent launch.
	 */
	private void resetNextButton() {
		PMTWizardDialog wizardContainer = (PMTWizardDialog) getContainer();
		wizardContainer.renameNextButton(backButtonText);
	}

}
