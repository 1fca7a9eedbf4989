/*
 * Wizard panel that collects a user name, a password with its confirmation, and a port for ABX,
 * and stores them in the shared wizard data model under abxUserName, abxPassword and abxPort.
 * createPanelControl builds the widgets and binds them to those keys. It then sets the validator
 * and defaulter dependencies from the profile name, template path and profile path, fills the
 * defaults, and only after that attaches the modify listeners. Edits to the two password fields
 * are checked here against each other, while edits to the other fields go to the WizardFragment
 * handling. hasComposite shows the panel only when the ABX ant actions are present and the profile
 * defaults report ABX as already installed, which needs augment mode.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ABXPanel extends WizardFragment implements SelectionListener {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007."; //$NON-NLS-1$
	
	/**
	 * Kept as a field because setDefaults may replace its content when ABX is already installed.
	 */
	StyledText description_st;
	private Label userName_label;
	private Text userName_text;
	private Label password_label;
	private Label confirmPassword_label;
	private Text password_pwd;
	/**
	 * The confirmation field gets no data key. It is only compared with password_pwd and is never
	 * stored.
	 */
	private Text confirmPassword_pwd;

	private Label port_label;
	private Text port_text;

	public ABXPanel() {
		this("ABXPanel");
	}

	public ABXPanel(String pageName) {
		super(pageName);
	}

	protected ABXPanel(String pageName, String title,
			ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	/**
	 * The grid has two columns. Each label spans both columns, and each text field takes one
	 * column and is followed by a space filler.
	 */
	public void createPanelControl(Composite parent) {
		// These padding values are passed to every addSpaceFiller call below.
		int pL = 0; // Padding Left
		int pT = 1; // Padding Top
		int pB = 1; // Padding Bottom
		GridData gd;
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);

		setTitle(WBMResourceBundleUtils.getLocaleString("ABXPanel.title"));

		/*
		 * Add Description for Alpha Blox Panel
		 */
		description_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("ABXPanel.description"), description_st);
		description_st.setBackground(parent.getBackground());

		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		// A width hint of 350 pixels keeps the wrapping description from widening the panel to the
		// length of its unwrapped text.
		gd.widthHint = 350;
		gd.horizontalSpan=2;
        description_st.setLayoutData(gd);
        description_st.setEditable(false);
        description_st.setEnabled(false);

        UIUtilities.addSpaceFiller(parent, pL, pT, pB, 2, 1, false, false);
        /*
		 * Add username Label
		 */
        userName_label = new Label(parent, SWT.NONE);
		userName_label.setText(WBMResourceBundleUtils.getLocaleString("ABXPanel.username"));
		userName_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan=2;
		userName_label.setLayoutData(gd);
		/*
		 * Add username text
		 */
		userName_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = 1;
		userName_text.setLayoutData(gd);
		userName_text.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, pL, pT, pB, 1, 1, false, false);

		/*
		 * Add password Label
		 */
		password_label = new Label(parent, SWT.NONE);
		password_label.setText(WBMResourceBundleUtils.getLocaleString("ABXPanel.password"));
		password_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan=2;
		password_label.setLayoutData(gd);
		/*
		 * Add password text
		 */
		password_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = 1;
		password_pwd.setLayoutData(gd);
		password_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, pL, pT, pB, 1, 1, false, false);
 
		/*
		 * Add confirm password Label
		 */
		confirmPassword_label = new Label(parent, SWT.NONE);
		confirmPassword_label.setText(WBMResourceBundleUtils.getLocaleString("ABXPanel.password.confirm"));
		confirmPassword_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan=2;
		confirmPassword_label.setLayoutData(gd);
		/*
		 * Add confirm password text
		 */
		confirmPassword_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = 1;
		confirmPassword_pwd.setLayoutData(gd);
		confirmPassword_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, pL, pT, pB, 1, 2, false, false);

		/*
		 * Add port number Label
		 */
		port_label = new Label(parent, SWT.NONE);
		port_label.setText(WBMResourceBundleUtils.getLocaleString("ABXPanel.port"));
		port_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan=2;
		port_label.setLayoutData(gd);
		/*
		 * Add port number text
		 */
		port_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = 1;
		port_text.setLayoutData(gd);
		port_text.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, pL, pT, pB, 1, 1, false, false);

		// Only these three widgets are bound to data-model keys. The meta names for the user name
		// and port are derived from their label texts.
		setWidgetDataKey(userName_text, "abxUserName");
		setWidgetDataKey(password_pwd, "abxPassword");
		setWidgetDataKey(port_text, "abxPort");
		setWidgetMetaName(userName_text, WBMUIUtilities.formatStringAsMetaName(userName_label.getText()));
		setWidgetMetaName(port_text, WBMUIUtilities.formatStringAsMetaName(port_label.getText()));

		// The validator and defaulter dependencies are set before setDefaults asks for the port
		// default. The modify listeners are attached last, so filling in defaults does not trigger
		// this panel's password check or field handling.
		updateValidatorDependancies();
		setDefaults();
		userName_text.addModifyListener(this);
		password_pwd.addModifyListener(this);
		confirmPassword_pwd.addModifyListener(this);
		port_text.addModifyListener(this);
	}

	/**
	 * Gives the user name and port validators the profile name currently held in the wizard data.
	 */
	public void updateValidatorDependancies() {

		Hashtable validatorDependancies = new Hashtable();

		Map dataModel = PMTWizardDataCollector.collectData();
		String profileName = (String) dataModel.get("profileName");
		validatorDependancies.put("profileName", profileName);

		setWidgetValidatorDependancies(userName_text, validatorDependancies);
		setWidgetValidatorDependancies(port_text, validatorDependancies);
	}

	/**
	 * Password and confirmation edits are judged together here rather than by the superclass.
	 * Every other field goes to WizardFragment's handling.
	 */
	public void modifyText(org.eclipse.swt.events.ModifyEvent e) {
		if(e.getSource() == password_pwd || e.getSource() == confirmPassword_pwd) {
			checkPasswordAndConfirmPassword(password_pwd, confirmPassword_pwd);
		} else {
			super.modifyText(e);
		}
	}
	
	/**
	 * Keeps the stored abxPassword empty unless both fields match. When both are empty, the panel
	 * is marked incomplete, no message is shown, and an empty password is stored. When only the
	 * confirmation is empty, the confirm error is shown and an empty password is stored. Different
	 * texts, including an empty password with a filled confirmation such as "" and "a", give the
	 * mismatch error and store an empty password. All messages use the password field's data key,
	 * so each one replaces the last.
	 */
	private void checkPasswordAndConfirmPassword(Text passwordText, Text confirmText) {
		if(confirmText.getText().equals("") && passwordText.getText().equals("")) {
			setComplete(false);
			updateButtons();
			removeAMessageKey(getWidgetDataKey(passwordText));
			reportMessages();
			addDataToDataModel(passwordText, passwordText.getText());
		} else if(confirmText.getText().equals("")) {
			addAMessageKey(getWidgetDataKey(passwordText), WBMResourceBundleUtils.getLocaleString("ABXPanel.error.confirm"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(passwordText, "");
		} else if(!confirmText.getText().equals(passwordText.getText())) {
			addAMessageKey(getWidgetDataKey(passwordText), WBMResourceBundleUtils.getLocaleString("ABXPanel.error.mismatch"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(passwordText, "");
		} else {
			removeAMessageKey(getWidgetDataKey(passwordText));
			reportMessages();
			addDataToDataModel(passwordText, passwordText.getText());
			// This branch never calls setComplete(true). Sending a modify event through the user
			// name field leaves the panel's completion to the superclass path run for that field,
			// followed by updateButtons.
			throwModifyTextEvent(userName_text);
		}
	}

	/**
	 * Sets the defaulter dependencies
	 */
	public void setDefaulterDependencies() {

		// The port defaulter receives the profile name and template path from the wizard data,
		// plus the profile path from getProfilePath, which falls back to the registered profile
		// when the data has none.
		Hashtable defaulterDependancies = new Hashtable();
		Map dataModel = PMTWizardDataCollector.collectData();
		String profileName = (String) dataModel.get("profileName");
		String templatePath = (String) dataModel.get("templatePath");
		String profilePath = WBMUIUtilities.getProfilePath(profileName);

		defaulterDependancies.put("profileName", profileName);
		defaulterDependancies.put("templatePath", templatePath);
		defaulterDependancies.put("profilePath", profilePath);
		setWidgetDefaulterDependancies(port_text, defaulterDependancies);
	}

	/**
	 * Runs once from createPanelControl. It swaps in the existing-ABX description naming the
	 * profile when that applies, fills the port default, and then writes the current text of all
	 * three bound fields into the data model, so the keys are set even if the user never edits
	 * them.
	 */
	private void setDefaults() {
		if (isABXAlreadyInstalled()) {		
			UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("ABXPanel.description.existingABX", (String) PMTWizardDataCollector.collectData().get("profileName")), description_st);
		}
		setDefaulterDependencies();
		setWidgetDefaultValue(port_text);		
		addDataToDataModel(userName_text, userName_text.getText());
		addDataToDataModel(password_pwd, password_pwd.getText());
		addDataToDataModel(port_text, port_text.getText());
	}
	
	/**
	 * Builds a ModifyEvent whose source is the given widget and calls modifyText directly, without
	 * going through the display's event queue, then refreshes the wizard buttons.
	 */
	private void throwModifyTextEvent(org.eclipse.swt.widgets.Widget widget) {
		org.eclipse.swt.widgets.Event swtEvent = new org.eclipse.swt.widgets.Event();
		swtEvent.widget = widget;
		org.eclipse.swt.events.ModifyEvent modifyEvent = new org.eclipse.swt.events.ModifyEvent(swtEvent);
		modifyText(modifyEvent);
		updateButtons();
	}

	public void widgetSelected(SelectionEvent e) {
		super.widgetSelected(e);
	}

	public void nextPressed() {
		super.nextPressed();
	}

	/**
	 * layout(true) discards cached sizes, so the description that setDefaults may have replaced is
	 * laid out again before the superclass shows the panel.
	 */
	public void launch() {
		userName_label.getParent().layout(true);
		super.launch();
	}

	/**
	 * Only augment mode can give true. The check asks WSProfileUtilities for the
	 * abxAlreadyInstalled default, given the profile name, template path and profile path, and
	 * only the exact lowercase string true counts.
	 */
	private boolean isABXAlreadyInstalled() {
		boolean result = false;
		String mode = EnvironmentUtilities.getCurrentMode(); 
		String profileName;
		
		if (mode.equalsIgnoreCase("augment")) {
			
			Map dataModel = PMTWizardDataCollector.collectData();
			Hashtable nameValues = new Hashtable();
			profileName = (String) dataModel.get("profileName");
			String profilePath = (String) dataModel.get("templatePath");
			String templatePath = WBMUIUtilities.getProfilePath(profileName);

			// Each value goes under the key of its source, whatever the local variable names say:
			// the data model's template path under templatePath and the path from getProfilePath
			// under profilePath.
			nameValues.put("profileName", profileName);
			nameValues.put("templatePath", profilePath);
			nameValues.put("profilePath", templatePath);

			String abxAlreadyInstalled = WSProfileUtilities.getDefaultValue("abxAlreadyInstalled", nameValues);
			if (abxAlreadyInstalled != null && abxAlreadyInstalled.equals("true"))
				result = true;
		}
		return result;
	}
	

	/**
	 * Starts from the superclass answer and can only turn it from true to false, never from false
	 * to true.
	 */
	public boolean hasComposite() {
		boolean superHasComposite = super.hasComposite();
		if (superHasComposite) {
			// If ABX is installed and it already exists in the profile - we want to show the panel.
			if(WBMUIUtilities.isABXFeaturedInstalled() && isABXAlreadyInstalled()) {
				// This ABX panel should ONLY appear when ABX has been installed
				superHasComposite=true;
			}
			else {
				// We don't want to show the panel on install if ABX does not exist
				superHasComposite=false;
			}
		}

		return superHasComposite;
	}

}
