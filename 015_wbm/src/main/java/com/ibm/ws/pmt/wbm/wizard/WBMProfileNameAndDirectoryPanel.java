/*
 * Builds and runs a wizard page where the user enters a profile name and a profile directory, and
 * ticks whether the profile is the default one and, for a standalone template only, whether it is
 * a development server. createPanelControl creates every widget, routes their verify, modify and
 * selection events to this panel, registers their data keys, and sets defaulter and validator
 * dependencies before filling in default values. launch, widgetSelected and nextPressed all use
 * the widget fields that createPanelControl fills, so it must run first. At launch the default
 * check box is disposed when no profiles exist. On Next, each check box's state becomes the
 * presence or absence of its key in the data model.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.views.PMTView;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.WSProfile;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WBMProfileNameAndDirectoryPanel extends WizardFragment {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Each widget field is null until createPanelControl runs; later methods read them without a
	 * null check, except makeDevelopmentServer_button.
	 */
	private Text profileDirectory_text, profileName_text;
	private StyledText description_st;
	/**
	 * makeDevelopmentServer_button is created only for a standalone template, so it can stay null
	 * for this panel's whole life, and nextPressed guards against that.
	 */
	private Button makeDefault_button, browse_button, makeDevelopmentServer_button;
	private Label defaultDescription_label, developmentServerDescription_label;

	/**
	 * LOGGER records each caught failure at SEVERE, and S_CLASS_NAME is passed to logp as the
	 * source class of that entry.
	 */
	private static final Logger LOGGER = LoggerFactory.createLogger(WBMProfileNameAndDirectoryPanel.class);
    private static final String S_CLASS_NAME = WBMProfileNameAndDirectoryPanel.class.getName();
	/**
	 * Constructor
	 */
	public WBMProfileNameAndDirectoryPanel() {
		// The no-argument form uses the class's simple name as the fragment id.
		this("WBMProfileNameAndDirectoryPanel");
	}

	public WBMProfileNameAndDirectoryPanel(String id) {
		super(id);

	}

	/**
	 * Lets subclasses supply a title and title image along with the id.
	 */
	protected WBMProfileNameAndDirectoryPanel(String id, String title,
			ImageDescriptor titleImage) {
		super(id,title,titleImage);
	}

	/**
	 * Constructs the GUI for this panel.
	 */
	public void createPanelControl(Composite base) {
		// A two-column grid for the page; controls whose horizontalSpan equals totalColumns take a
		// whole row.
		GridLayout gridLayout = new GridLayout();
		int totalColumns = 2;
		gridLayout.numColumns = totalColumns;
		base.setLayout(gridLayout);
		
		// Initialize common grid data
		GridData descriptionGridData = new GridData();
		GridData inputGroupGridData = new GridData();
		GridData inputTextGridData = new GridData();
		GridData profileNameGridData = new GridData();
		GridData makeDefaultGridData = new GridData();
		GridData makeDevelopmentServerGridData = new GridData();
		GridData defaultDescriptionGridData = new GridData();
		GridData developmentServerDescriptionGridData = new GridData();
		GridData profileDirectoryGridData = new GridData();
		GridData directoryGroupGridData = new GridData();
		GridData profileDirectoryTextGridData = new GridData();
		GridData browseButtonGridData = new GridData();
		GridData noteGridData = new GridData();
		
		// Set the title for the panel
		String profileNameAndDirectoryPanelTitle=ResourceBundleUtils
		.getLocaleString("ProfileNameAndDirectoryPanel.title");
		setTitle(profileNameAndDirectoryPanelTitle);
		
		// Set the caption for the panel
		description_st = new StyledText(base, SWT.WRAP);
		String description = ResourceBundleUtils
				.getLocaleString("ProfileNameAndDirectoryPanel.caption");
		UIUtilities.setStyledText(description, description_st);
		description_st.setBackground(base.getBackground());
		descriptionGridData.horizontalAlignment = SWT.FILL;
		descriptionGridData.verticalAlignment = SWT.FILL;
		descriptionGridData.grabExcessHorizontalSpace = false;
		descriptionGridData.grabExcessVerticalSpace = false;
		descriptionGridData.horizontalSpan = totalColumns;
		// With SWT.WRAP, a widthHint of 350 sets the width the text wraps at, so a long caption
		// does not push the page wider.
		descriptionGridData.widthHint=350;
		description_st.setLayoutData(descriptionGridData);
		// The caption is read-only and disabled, so it takes neither edits nor focus.
		description_st.setEditable(false);
		description_st.setEnabled(false);

		// Create a group to encompass the user input
		Composite inputGroup = new Composite(base, SWT.WRAP);
		inputGroupGridData.grabExcessHorizontalSpace = true;
		inputGroupGridData.grabExcessVerticalSpace = false;
		inputGroupGridData.horizontalAlignment = SWT.FILL;
		inputGroupGridData.verticalAlignment = SWT.BEGINNING;
		inputGroupGridData.horizontalSpan = totalColumns;
		inputGroupGridData.widthHint=350;
		inputGroup.setLayoutData(inputGroupGridData);
		gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		inputGroup.setLayout(gridLayout);

		// Create a label for the text input
		final Label profileNameLabel = new Label(inputGroup, SWT.WRAP);
		profileNameLabel.setText(ResourceBundleUtils
				.getLocaleString("ProfileNameAndDirectoryPanel.inputcaption"));
		profileNameLabel.setBackground(base.getBackground());
		inputTextGridData.horizontalAlignment = SWT.BEGINNING;
		inputTextGridData.grabExcessHorizontalSpace = false;
		inputTextGridData.grabExcessVerticalSpace = false;
		profileNameLabel.setLayoutData(inputTextGridData);

		// Create text box for user input
		profileName_text = new Text(inputGroup, SWT.SINGLE | SWT.BORDER);
		profileNameGridData.horizontalAlignment = SWT.FILL;
		profileNameGridData.verticalAlignment = SWT.BEGINNING;
		profileNameGridData.grabExcessHorizontalSpace = true;
		profileName_text.setLayoutData(profileNameGridData);
		// Typed characters in the name are checked by this panel's inherited verify handler.
		profileName_text.addVerifyListener(this);

		// Create a group to encompass the directory input
		Composite directoryGroup = new Composite(base, SWT.WRAP);
		directoryGroupGridData.grabExcessHorizontalSpace = true;
		directoryGroupGridData.grabExcessVerticalSpace = false;
		directoryGroupGridData.horizontalAlignment = SWT.FILL;
		directoryGroupGridData.verticalAlignment = SWT.BEGINNING;
		directoryGroupGridData.horizontalSpan = totalColumns;
		directoryGroupGridData.widthHint=350;
		directoryGroup.setLayoutData(directoryGroupGridData);
		gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		directoryGroup.setLayout(gridLayout);

		// Create a label for the directory text input
		final Label profileDirectoryLabel = new Label(directoryGroup, SWT.WRAP);
		profileDirectoryLabel
				.setText(ResourceBundleUtils
						.getLocaleString("ProfileNameAndDirectoryPanel.dir.inputcaption"));

		profileDirectoryLabel.setBackground(base.getBackground());
		profileDirectoryGridData.horizontalAlignment = SWT.BEGINNING;
		profileDirectoryGridData.grabExcessHorizontalSpace = false;
		profileDirectoryGridData.grabExcessVerticalSpace = false;
		profileDirectoryLabel.setLayoutData(profileDirectoryGridData);

		// Create text box for user input
		profileDirectory_text = new Text(directoryGroup, SWT.SINGLE | SWT.BORDER);
		profileDirectoryTextGridData.horizontalAlignment = SWT.FILL;
		profileDirectoryTextGridData.verticalAlignment = SWT.BEGINNING;
		profileDirectoryTextGridData.grabExcessHorizontalSpace = true;
		profileDirectory_text.setLayoutData(profileDirectoryTextGridData);
		profileDirectory_text.addVerifyListener(this);

		// Create a browse button for the user to easily specify a profile
		// directory
		browse_button = new Button(directoryGroup, SWT.PUSH);
		browse_button.setText(ResourceBundleUtils
				.getLocaleString("ProfileNameAndDirectoryPanel.button.browse"));
		browse_button.addSelectionListener(this);
		// GridData.END pushes the browse button to the right edge of its one-column group, below
		// the directory text.
		browseButtonGridData.horizontalAlignment = GridData.END;
		browseButtonGridData.verticalAlignment = SWT.BEGINNING;
		browseButtonGridData.grabExcessHorizontalSpace = false;
		browseButtonGridData.grabExcessVerticalSpace = false;
		browse_button.setLayoutData(browseButtonGridData);
		
		// The development server check box and its description are added only when UIUtilities
		// reports a standalone template; the same test at the data-key step must match this one.
		if (UIUtilities.isStandAloneTemplate()) {
			// Create a check box to indicate the new server will be a dev server.
			makeDevelopmentServer_button = new Button(base, SWT.CHECK);
			makeDevelopmentServer_button.setText(ResourceBundleUtils
					.getLocaleString("ProfileNameAndDirectoryPanel.isDevelopmentServer.label"));
			makeDevelopmentServerGridData.horizontalAlignment = SWT.BEGINNING;
			makeDevelopmentServerGridData.verticalAlignment = SWT.BEGINNING;
			makeDevelopmentServerGridData.grabExcessHorizontalSpace = false;
			makeDevelopmentServerGridData.grabExcessVerticalSpace = false;
			// A span of 2 equals totalColumns, so the check box takes its own full row; the
			// description below it is indented further, by 30.
			makeDevelopmentServerGridData.horizontalSpan = 2;
			makeDevelopmentServerGridData.horizontalIndent = 15;
			makeDevelopmentServer_button.setLayoutData(makeDevelopmentServerGridData);
			makeDevelopmentServer_button.addSelectionListener(this);

			// Create a Label that describes the make development server check box.
			developmentServerDescription_label = new Label(base, SWT.WRAP);
			developmentServerDescription_label.setText(ResourceBundleUtils
					.getLocaleString("ProfileNameAndDirectoryPanel.isDevelopmentServer.description"));
			developmentServerDescriptionGridData.horizontalAlignment = SWT.FILL;
			developmentServerDescriptionGridData.verticalAlignment = SWT.FILL;
			developmentServerDescriptionGridData.grabExcessHorizontalSpace = false;
			developmentServerDescriptionGridData.grabExcessVerticalSpace = false;
			developmentServerDescriptionGridData.horizontalSpan = 2;
			developmentServerDescriptionGridData.horizontalIndent = 30;
			developmentServerDescriptionGridData.widthHint=350;
			developmentServerDescription_label.setLayoutData(developmentServerDescriptionGridData);

			// Create space filler
			UIUtilities.addSpaceFiller(base, 0, 1, 1, 2, 1, false, false);	
		}
		
		// Create a check box to indicate the new server will be a default profile.
		makeDefault_button = new Button(base, SWT.CHECK);
		makeDefault_button.setText(ResourceBundleUtils
				.getLocaleString("ProfileNameAndDirectoryPanel.isDefault.value"));
		makeDefaultGridData.horizontalAlignment = SWT.BEGINNING;
		makeDefaultGridData.verticalAlignment = SWT.BEGINNING;
		makeDefaultGridData.grabExcessHorizontalSpace = false;
		makeDefaultGridData.grabExcessVerticalSpace = false;
		makeDefaultGridData.horizontalSpan = 2;
		makeDefaultGridData.horizontalIndent = 15;
		makeDefault_button.setLayoutData(makeDefaultGridData);
		makeDefault_button.addSelectionListener(this);

		// Create a Label that describes the default check box.
		defaultDescription_label = new Label(base, SWT.WRAP);
		defaultDescription_label.setText(ResourceBundleUtils
				.getLocaleString("ProfileNameAndDirectoryPanel.isDefault.value.label"));
		defaultDescriptionGridData.horizontalAlignment = SWT.FILL;
		defaultDescriptionGridData.verticalAlignment = SWT.FILL;
		defaultDescriptionGridData.grabExcessHorizontalSpace = false;
		defaultDescriptionGridData.grabExcessVerticalSpace = false;
		defaultDescriptionGridData.horizontalSpan = 2;
		defaultDescriptionGridData.horizontalIndent = 30;
		defaultDescriptionGridData.widthHint=350;
		defaultDescription_label.setLayoutData(defaultDescriptionGridData);

		// Create space filler
		UIUtilities.addSpaceFiller(base, 0, 1, 1, 2, 1, false, false);

		// Create the footnote shown below the check boxes
		final StyledText note = new StyledText(base, SWT.WRAP);
		// The footnote grabs the leftover vertical space, so it sits below the check boxes at the
		// bottom of the page.
		note.setBackground(base.getBackground());
		UIUtilities.setStyledText(ResourceBundleUtils
				.getLocaleString("ProfileNameAndDirectoryPanel.footnote"), note);
		noteGridData.horizontalAlignment = SWT.FILL;
		noteGridData.verticalAlignment = SWT.FILL;
		noteGridData.grabExcessHorizontalSpace = true;
		noteGridData.grabExcessVerticalSpace = true;
		noteGridData.horizontalSpan = totalColumns;
		noteGridData.widthHint=350;
		note.setLayoutData(noteGridData);
		note.setEnabled(false);
		note.setEditable(false);

		// Indicates that these widgets should be part of the properties bag
		setWidgetDataKey(profileDirectory_text, "profilePath");
		setWidgetDataKey(profileName_text, "profileName");
		setWidgetDataKey(makeDefault_button, "isDefault");
		// The development-server key is registered only when the button exists; registering a null
		// widget would fail.
		if (UIUtilities.isStandAloneTemplate()) {
			setWidgetDataKey(makeDevelopmentServer_button, "isDeveloperServer");
		}
		// Set meta names for the text boxes
		setWidgetMetaName(profileDirectory_text, UIUtilities
				.formatStringAsMetaName(profileDirectoryLabel.getText()));
		setWidgetMetaName(profileName_text, UIUtilities
				.formatStringAsMetaName(profileNameLabel.getText()));

		// Modify listeners for generating default values for dependent fields
		profileDirectory_text.addModifyListener(this);
		profileName_text.addModifyListener(this);

		// Set the defaulter dependencies
		setDefaulterDependancies();

		// Update validator dependencies
		updateValidatorDependancies();

		// The fields are filled only after data keys and dependencies exist, because the
		// defaulters read those dependency tables.
		setDefaults();

		// Re-apply the directory text so that its listeners run
		profileDirectory_text.setText(profileDirectory_text.getText());
	}

	/**
	 * Updates the validators dependencies
	 */
	@Override
	public void updateValidatorDependancies() {

		// A raw Hashtable is used, so neither keys nor values may be null; a null value would
		// throw NullPointerException.
		Hashtable validatorDependencies = new Hashtable();

		validatorDependencies.put("templatePath", PMTWizardPageManager
				.getCurrentTemplate().getLocation());

		// The current action's id is stored as a key with an empty value; the key itself carries
		// the information.
		validatorDependencies.put(PMTView.getCurrentAction().getId(), "");

		// Only the directory field gets validator dependencies; the name field has none set here.
		setWidgetValidatorDependancies(profileDirectory_text,
				validatorDependencies);
	}
	
	/**
	 * Sets the defaults for the fields
	 */
	private void setDefaults() {
                // Any Throwable is caught so that a failing defaulter cannot stop the page from
                // being built; a failure in the name step also skips the directory default.
                try {
                    setWidgetDefaultValue(profileName_text);
                    // Run between the two defaults because the directory defaulter takes a
                    // snapshot of the name text; without this it would still see the empty name.
                    setDefaulterDependancies();
                    setWidgetDefaultValue(profileDirectory_text);
                } catch (Throwable t) {
                    LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "setDefaults", "Defaulter Execution exception");
                    LogUtils.logException(LOGGER, t);                   
                }

	}

	/**
	 * Sets the defaulter dependencies
	 */
	@Override
	public void setDefaulterDependancies() {
		// Both tables are rebuilt on every call, so each call replaces the earlier dependencies
		// with current values.
		Template template = PMTWizardPageManager.getCurrentTemplate();
		
		// Set defaulter dependencies
		Hashtable defaulterDependencies = new Hashtable();
		Hashtable directoryPanelDependencies = new Hashtable();
		defaulterDependencies.put("templatePath",template.getProfileTemplatePath().toString());
		// The key is whatever data key the name field holds, profileName once createPanelControl
		// has set it, and the value is the name text at the moment of this call.
		directoryPanelDependencies.put(getWidgetDataKey(profileName_text),profileName_text.getText());
		directoryPanelDependencies.put("was.install.root", UIUtilities.getLocationViaPMTRoot());
		
		// Set the defauler dependencies
		setWidgetDefaulterDependancies(profileName_text, defaulterDependencies);
		// The directory defaulter depends on the name and the install root, while the name
		// defaulter depends only on the template path.
		setWidgetDefaulterDependancies(profileDirectory_text, directoryPanelDependencies);
	}
	
	/**
	 * Launch the panel.
	 */
	@Override
	public void launch() {
            try {            
                // An empty profile list means this will be the first profile, so the default check
                // box and its description are removed; nextPressed checks isDisposed.
                List<String> profileList = WSProfile.listProfileNames();
                if (profileList.isEmpty()) {
                	makeDefault_button.dispose();
                	defaultDescription_label.dispose();
                }
            } catch (Throwable t) {
                // If listing fails, the check box stays in place and the page still opens.
                LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "launch", "List Profiles Command Execution exception");
                LogUtils.logException(LOGGER, t);                   
            }
		
		// Relayout with changed=true drops cached sizes, so the rows left by any disposed widgets
		// close up.
		description_st.getParent().layout(true);
		
		profileName_text.setFocus();
		
		// The page's own setup runs first; the superclass launch runs after it.
		super.launch();
	}

	/**
	 * Sets up the widget action for the browse button.
	 */
	@Override
	public void widgetSelected(SelectionEvent e) {

		// Browse button
		if (e.getSource() == browse_button) {

			// Launch the directory dialog
			DirectoryDialog dialog = new DirectoryDialog(getShell());
			dialog.setMessage(ResourceBundleUtils
					.getLocaleString("ProfileNameAndDirectoryPanel.dir.dialogcaption"));
			// filepath stays null when the user cancels, since DirectoryDialog.open returns null
			// then.
			String filepath = null;
			// If the default profile home property cannot be read, the failure is logged and the
			// dialog opens without a starting folder.
			try {
				dialog.setFilterPath(UIUtilities
						.getProperty("WS_WSPROFILE_DEFAULT_PROFILE_HOME"));
			} catch (FileNotFoundException e1) {
                LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "widgetSelected", "Exception browsing for profile location");
                LogUtils.logException(LOGGER, e1);  
			} catch (IOException e1) {
                LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "widgetSelected", "Exception browsing for profile location");
                LogUtils.logException(LOGGER, e1); 
		    }
			filepath = dialog.open();

			// Check for cancel
			if (filepath != null) {
				// setText fires the modify listener, so a chosen folder goes through the same
				// handling as typed text.
				profileDirectory_text.setText(filepath);
			}

		}
		// Else perform default processing
		else {
			super.widgetSelected(e);
		}
	}

	/**
	 * @see com.ibm.ws.pmt.wizard.WizardFragment#nextPressed()
	 */
	@Override
	public void nextPressed() {
		// Perform the default next pressed actions
		super.nextPressed();

		// Remove the makeDefault property if the widget was disposed
		if (makeDefault_button.isDisposed()
				|| !makeDefault_button.getSelection()) {
			removeDataFromDataModel("isDefault");
		}
		// Set the property if the widget still exist and it's value is true
		else {
			// The key is added with a null value; its presence alone means the new profile is the
			// default.
			addDataToDataModel("isDefault", null);
		}
		
		// Remove the development server property if the widget is missing, disposed or unchecked
		if (makeDevelopmentServer_button == null
				|| makeDevelopmentServer_button.isDisposed()
				|| !makeDevelopmentServer_button.getSelection()) {
			removeDataFromDataModel("isDeveloperServer");
		}
		// Set the property if the widget still exist and it's value is true
		else{
			// As with isDefault, the key alone marks the profile as a development server, so no
			// value is stored.
			addDataToDataModel("isDeveloperServer", null);
		}
	}
}
