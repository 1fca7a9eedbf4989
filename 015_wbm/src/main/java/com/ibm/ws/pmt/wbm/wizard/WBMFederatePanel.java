/*
 * Collects the dmgr host and port plus an optional admin user name and password, binding the
 * fields to the data keys "dmgrHost", "dmgrPort", "dmgrAdminUserName" and "dmgrAdminPassword".
 * Host and port are defaulted from a dependency table built from the collected profile name with
 * federateLater set to "false". The "dmgrConnectionValidator" on the host is kept in the omitted
 * state while the page is edited; nextPressed runs run() under a busy cursor, which refreshes the
 * validator dependencies, lifts the omission and replays a host modify event, then checks for
 * errors and puts the omission back. Edits to credentials or port are reported as host edits so
 * the host is revalidated with them.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;

import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * The page is its own modify listener for the four text fields and the Runnable that nextPressed
 * hands to BusyIndicator.
 */
public class WBMFederatePanel extends WizardFragment implements SelectionListener, Runnable {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";//$NON-NLS-1$
	
	private int h_indent = 20;	
	private Label userName_label;
	private Label password_label;
	private Label hostName_label;
	private Label portValue_label;
	private Text userName_text;
	private Text password_pwd;
	private Text hostName_text;
	private Text portValue_text;
	private StyledText dmgrAuth_st;

	/**
	 * Filled by setDefaulterDependancies with the host and port fields and passed to
	 * setWidgetDefaultValues by setDefaults, so that method must run first.
	 */
	private Vector defaultableWidgets; // Used for defaulting
	
	
	public WBMFederatePanel() {
		this("FederatePanel");
	}

	public WBMFederatePanel(String pageName) {
		super(pageName);
	}

	protected WBMFederatePanel(String pageName, String title,ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	public void createPanelControl(Composite parent) {

		// Puts the host connection validator into the omitted state from the start; run() is the
		// only caller that lifts it, and nextPressed puts it back.
		enableDmgrConnectionValidation(false);
		
		final GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		parent.setLayout(layout);
		
		GridData gd0 = new GridData();
		GridData gd1 = new GridData();
		GridData gd2 = new GridData();
		GridData gd3 = new GridData();
		GridData gd8 = new GridData();
		GridData gd4 = new GridData();
		GridData gd5 = new GridData();
		GridData gd6 = new GridData();
		GridData gd7 = new GridData();
		GridData gd12 = new GridData();
		GridData gd9 = new GridData();
		GridData gd10 = new GridData();
		GridData gd11 = new GridData();

		setTitle(WBMResourceBundleUtils.getLocaleString("FederatePanel.title"));

		StyledText st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("FederatePanel.caption"), st);
		st.setBackground(parent.getBackground());
		gd0.horizontalAlignment = GridData.FILL;
		gd0.verticalAlignment = GridData.FILL;
		gd0.grabExcessHorizontalSpace = true;
		gd0.grabExcessVerticalSpace = false;
		gd0.widthHint = 350;
		gd0.horizontalSpan = 2;
		st.setLayoutData(gd0);
		st.setEditable(false);
		st.setEnabled(false);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);
		
		hostName_label = new Label(parent, SWT.NONE);
		hostName_label.setText(WBMResourceBundleUtils.getLocaleString("FederatePanel.host.title"));
		hostName_label.setBackground(parent.getBackground());
		gd1.horizontalAlignment = GridData.BEGINNING;
		gd1.verticalAlignment = GridData.BEGINNING;
		gd1.grabExcessHorizontalSpace = true;
		gd1.grabExcessVerticalSpace = false;
		gd1.horizontalSpan = 2;
		hostName_label.setLayoutData(gd1);

		hostName_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		gd7.horizontalAlignment = GridData.FILL;
		gd7.verticalAlignment = GridData.BEGINNING;
		gd7.grabExcessHorizontalSpace = true;
		gd7.grabExcessVerticalSpace = false;
		// 2/2 is integer division giving 1: the field fills the first column and the filler after
		// it takes the second, so label rows span 2 and field rows 1 + 1.
		gd7.horizontalSpan = 2/2;
		hostName_text.setLayoutData(gd7);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2/2, 1, false, false);

		portValue_label = new Label(parent, SWT.NONE);
		portValue_label.setText(WBMResourceBundleUtils.getLocaleString("FederatePanel.port.title")); 
		portValue_label.setBackground(parent.getBackground());
		gd9.horizontalAlignment = GridData.BEGINNING;
		gd9.verticalAlignment = GridData.BEGINNING;
		gd9.grabExcessHorizontalSpace = true;
		gd9.grabExcessVerticalSpace = false;
		gd9.horizontalSpan = 2;
		portValue_label.setLayoutData(gd9);

		portValue_text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		gd10.horizontalAlignment = GridData.FILL;
		gd10.verticalAlignment = GridData.BEGINNING;
		gd10.grabExcessHorizontalSpace = true;
		gd10.grabExcessVerticalSpace = false;		
		// No span is set here, so GridData's default of 1 applies, the same as the host field.
		portValue_text.setLayoutData(gd10);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2/2, 1, false, false);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 2, false, false); // blank line

		GridLayout layout2 = new GridLayout();
		layout2.numColumns = 2;
		// The group spans both parent columns and has its own two-column grid, so the credential
		// rows inside repeat the label-over-field-plus-filler pattern.
		Group auth_group = new Group(parent, SWT.SHADOW_ETCHED_OUT);
		auth_group.setLayout(layout2);
		auth_group.setText(WBMResourceBundleUtils.getLocaleString("FederatePanel.dmgr.auth.title"));
		gd8.grabExcessHorizontalSpace = true;
		gd8.grabExcessVerticalSpace = false;
		gd8.horizontalAlignment = GridData.FILL;
		gd8.verticalAlignment = GridData.FILL;
		gd8.horizontalSpan = 2;
		gd8.widthHint = 350;
		auth_group.setLayoutData(gd8);		
		
		dmgrAuth_st = new StyledText(auth_group, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("FederatePanel.dmgr.auth.description"), dmgrAuth_st);		
		dmgrAuth_st.setBackground(parent.getBackground());
		gd3.horizontalAlignment = GridData.FILL;
		gd3.verticalAlignment = GridData.FILL;
		gd3.grabExcessHorizontalSpace = true;
		gd3.grabExcessVerticalSpace = false;
		gd3.horizontalSpan = 2;
		dmgrAuth_st.setLayoutData(gd3);
		dmgrAuth_st.setEditable(false);
		dmgrAuth_st.setEnabled(false);		
		
		userName_label = new Label(auth_group, SWT.NONE);
		userName_label.setText(WBMResourceBundleUtils.getLocaleString("FederatePanel.dmgr.auth.username"));
		userName_label.setBackground(parent.getBackground());
		gd2.horizontalAlignment = GridData.BEGINNING;
		gd2.verticalAlignment = GridData.BEGINNING;
		gd2.grabExcessHorizontalSpace = true;
		gd2.grabExcessVerticalSpace = false;
		gd2.horizontalSpan = 2;
		gd2.horizontalIndent = h_indent;
		userName_label.setLayoutData(gd2);

		userName_text = new Text(auth_group, SWT.BORDER | SWT.SINGLE);
		gd4.horizontalAlignment = GridData.FILL;
		gd4.verticalAlignment = GridData.BEGINNING;
		gd4.grabExcessHorizontalSpace = true;
		gd4.grabExcessVerticalSpace = false;
		gd4.horizontalSpan = 2/2;
		gd4.horizontalIndent = h_indent;
		userName_text.setLayoutData(gd4);

		UIUtilities.addSpaceFiller(auth_group, 0, 1, 1, 2/2, 1, false, false);

		password_label = new Label(auth_group, SWT.NONE);
		password_label.setText(WBMResourceBundleUtils.getLocaleString("FederatePanel.dmgr.auth.password")); 
		password_label.setBackground(parent.getBackground());
		gd11.horizontalAlignment = GridData.BEGINNING;
		gd11.verticalAlignment = GridData.BEGINNING;
		gd11.grabExcessHorizontalSpace = true;
		gd11.grabExcessVerticalSpace = false;
		gd11.horizontalSpan = 2;
		gd11.horizontalIndent = h_indent;
		password_label.setLayoutData(gd11);

		// SWT.PASSWORD masks typed characters; the field is still read with getText for validation
		// and for the data model.
		password_pwd = new Text(auth_group, SWT.PASSWORD | SWT.BORDER);
		gd12.horizontalAlignment = GridData.FILL;
		gd12.verticalAlignment = GridData.BEGINNING;
		gd12.grabExcessHorizontalSpace = true;
		gd12.grabExcessVerticalSpace = false;
		gd12.horizontalSpan = 2/2;
		gd12.horizontalIndent = h_indent;
		password_pwd.setLayoutData(gd12);

		UIUtilities.addSpaceFiller(auth_group, 0, 1, 1, 2/2, 1, false, false);
		
		UIUtilities.addSpaceFiller(auth_group, 0, 1, 1, 2, 1, false, false); // blank line

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false); // column space

		StyledText st2 = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("FederatePanel.footnote.dm"), st2);
		st2.setBackground(parent.getBackground());

		GridData gd13 = new GridData();
		gd13.horizontalAlignment = GridData.FILL;
		gd13.verticalAlignment = GridData.FILL;
		gd13.grabExcessHorizontalSpace = true;
		gd13.grabExcessVerticalSpace = false;
		gd13.widthHint = 350;
		gd13.horizontalSpan = 2;
		st2.setLayoutData(gd13);
		st2.setEditable(false);
		st2.setEnabled(false);
		
		// Link text and target both come from the resource bundle; clicks go to this page as its
		// hyperlink listener.
		Hyperlink hyperlink = new Hyperlink(parent, SWT.NONE);
		hyperlink.setText(WBMResourceBundleUtils.getLocaleString("info.center.name"));
		hyperlink.setHref(WBMResourceBundleUtils.getLocaleString("info.center.hyperlink.FederatePanel"));
		hyperlink.setForeground(getShell().getDisplay().getSystemColor(SWT.COLOR_BLUE));
		hyperlink.addHyperlinkListener(this);	
		

		// These keys name the data model entries; modifyText also uses the user name key as the
		// message key for the credential error.
		setWidgetDataKey(hostName_text, "dmgrHost");
		setWidgetDataKey(portValue_text, "dmgrPort");
		setWidgetDataKey(userName_text, "dmgrAdminUserName");
		setWidgetDataKey(password_pwd, "dmgrAdminPassword");

		// Only host, port and user name get a meta name, each derived from its label's localized
		// text by formatStringAsMetaName.
		setWidgetMetaName(hostName_text, UIUtilities.formatStringAsMetaName(hostName_label.getText()));
		setWidgetMetaName(portValue_text, UIUtilities.formatStringAsMetaName(portValue_label.getText()));
		setWidgetMetaName(userName_text, UIUtilities.formatStringAsMetaName(userName_label.getText()));
		
		
		// Validator dependencies take a snapshot of the current port, user and password text. The
		// snapshot is not rebuilt by the listeners below; run() rebuilds it before the connection
		// check.
		updateValidatorDependancies();
		hostName_text.addModifyListener(this);
		portValue_text.addModifyListener(this);
		userName_text.addModifyListener(this);
		password_pwd.addModifyListener(this);
		
		// Order matters: the dependency call builds defaultableWidgets, which setDefaults reads.
		setDefaulterDependancies();
		setDefaults();		
				
	}


	/**
	 * When enabling, each field is reset to its own text first; Text.setText raises a Modify
	 * event, so the modify listeners handle the current values again before the fields turn on.
	 */
	private void enableAll(boolean b_enabled)
	{
		if (b_enabled)
		{
			userName_text.setText(userName_text.getText());
			hostName_text.setText(hostName_text.getText());
			portValue_text.setText(portValue_text.getText());
			password_pwd.setText(password_pwd.getText());	
		}

		userName_label.setEnabled(b_enabled);
		password_label.setEnabled(b_enabled);
		userName_text.setEnabled(b_enabled);
		password_pwd.setEnabled(b_enabled);
		portValue_label.setEnabled(b_enabled);
		hostName_label.setEnabled(b_enabled);
		hostName_text.setEnabled(b_enabled);
		portValue_text.setEnabled(b_enabled);		
	}

	private void setDefaults() {
		setWidgetDefaultValues(defaultableWidgets);
	}


	/**
	 * One table, holding the collected profile name and federateLater "false", is shared by the
	 * host and port defaulters; only these two fields are then listed for defaulting.
	 */
	public void setDefaulterDependancies() {
		Hashtable dependancies = new Hashtable();
		dependancies.put("profileName", (String)PMTWizardDataCollector.collectData().get("profileName"));
		dependancies.put("federateLater", "false");
	
		setWidgetDefaulterDependancies(hostName_text, dependancies);
		setWidgetDefaulterDependancies(portValue_text, dependancies);
		defaultableWidgets = new Vector();
		defaultableWidgets.add(hostName_text);
		defaultableWidgets.add(portValue_text);
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		// Default selection, such as pressing Enter, is handled the same as a normal selection.
		widgetSelected(arg0);
	}  

	/**
	 * Builds two tables from the same profile name: the host validator's table also carries the
	 * current port, user name and password, while the port validator's holds only the profile name
	 * and federateLater. The text values are copied at call time, which is why run() calls this
	 * again before the connection check.
	 */
	public void updateValidatorDependancies() {
		Hashtable dependancies = new Hashtable();
		Hashtable dependancies2 = new Hashtable();
		String profileName = (String)PMTWizardDataCollector.collectData().get("profileName");
		dependancies.put("profileName", profileName);
		dependancies2.put("profileName", profileName);
		dependancies.put("federateLater", Boolean.toString(false));
		dependancies2.put("federateLater", Boolean.toString(false));
        dependancies.put("dmgrPort", portValue_text.getText());
        dependancies.put("dmgrAdminUserName", userName_text.getText());
        dependancies.put("dmgrAdminPassword", password_pwd.getText());
		setWidgetValidatorDependancies(hostName_text, dependancies);

		setWidgetValidatorDependancies(portValue_text, dependancies2);	
	}

	/**
	 * User name and password must be given together. Example: user "admin" with an empty password
	 * sets the credential error under the user name key, marks the page incomplete and still
	 * stores both values; both empty clears the error and removes both keys from the data model;
	 * both filled clears the error and stores both. The credential event itself is not passed to
	 * super, only the synthetic host event.
	 */
	public void modifyText(ModifyEvent arg0) {
		if(arg0.getSource()==password_pwd || arg0.getSource()==userName_text) {
			
			if(password_pwd.getText().equals("") && !userName_text.getText().equals("")){ 
				// If the username is a value but password is empty, report an error.
				addAMessageKey(getWidgetDataKey(userName_text),WBMResourceBundleUtils.getLocaleString("FederatePanel.error.usernameorpassword"));
				reportMessages();
				setComplete(false);
				updateButtons();
				addDataToDataModel(userName_text,userName_text.getText());
				addDataToDataModel(password_pwd,password_pwd.getText());
			
			} else if (!password_pwd.getText().equals("") && userName_text.getText().equals("")) {
				// If the password is populated but the username is not, report an error.
				addAMessageKey(getWidgetDataKey(userName_text),WBMResourceBundleUtils.getLocaleString("FederatePanel.error.usernameorpassword"));
				reportMessages();
				setComplete(false);
				updateButtons();	
				addDataToDataModel(userName_text,userName_text.getText());
				addDataToDataModel(password_pwd,password_pwd.getText());
				
			}
			else {
				removeAMessageKey(getWidgetDataKey(userName_text));
				reportMessages();
				
				if(!password_pwd.getText().equals("") && !userName_text.getText().equals("")) {
					// If the password & username are both provided, include them. If both are missing, remove them.
					addDataToDataModel(userName_text,userName_text.getText());
					addDataToDataModel(password_pwd,password_pwd.getText());
				} else {
					removeDataFromDataModel(getWidgetDataKey(userName_text));
					removeDataFromDataModel(getWidgetDataKey(password_pwd));				
				}				
				
			}
			// Revalidate the DMGR host against the updated username/password combo
			super.modifyText(generateDmgrHostEvent());
		} else if (arg0.getSource() == portValue_text){
			// Revalidate the DMGR host against the updated port.
			super.modifyText(arg0);
			super.modifyText(generateDmgrHostEvent());
		} else {
			// Host edits and any other source go straight to the standard handling.
			super.modifyText(arg0);
		}
	}

	/**
	 * TypedEvent takes its source from Event.widget, so super.modifyText treats this as an edit of
	 * the host field and runs the host validators with whatever dependencies are current.
	 */
	private ModifyEvent generateDmgrHostEvent()
	{
		Event e = new Event();
		e.widget = hostName_text;
		return new ModifyEvent(e);
	}
	
	
	
	public void nextPressed() {

		//Only allow hitting next once validation has been completed
		BusyIndicator.showWhile(null,this);		
		// BusyIndicator.showWhile with a null display runs run() on the calling thread and returns
		// after it, so the error list checked here already includes the connection result.
		if (getWizardFragmentErrorMessages().isEmpty())
		{
			super.nextPressed();
			// The omission goes back on in both branches, so the validator is only lifted for the
			// duration of run() and this check.
			enableDmgrConnectionValidation(false);
		}
		else
		{
			// On errors the page stays, a message box shows the bundle texts, and the Next button
			// is turned back on so the user can correct the fields and retry.
			messageBox(WBMResourceBundleUtils.getLocaleString("FederatePanel.error.msgbox.title"), WBMResourceBundleUtils.getLocaleString("FederatePanel.error.msgbox.message"), 256);
			enableDmgrConnectionValidation(false);
			((PMTWizardDialog)getContainer()).setEnableNextButton(true);

		}		
	}

	/**
	 * Order matters: refresh the dependency snapshot, lift the omission, then replay a host event,
	 * so the check sees the port and credentials as typed.
	 */
	public void run()
	{
		// Run the DMGR connection validation against the current host
		updateValidatorDependancies();
		enableDmgrConnectionValidation(true);
		super.modifyText(generateDmgrHostEvent());
	}
	
	/**
	 * true removes the dmgrHost/dmgrConnectionValidator omission entry and false adds it; run()
	 * lifts it and nextPressed restores it.
	 */
	private void enableDmgrConnectionValidation(boolean enable)
	{
		if (enable)
		{
			EnvironmentUtilities.removeOmitValidationArgumentValue("dmgrHost", "dmgrConnectionValidator");
		}
		else
		{
			EnvironmentUtilities.addOmitValidationArgumentValue("dmgrHost", "dmgrConnectionValidator");
		}
		
	}
	public void launch()
	{
		// Host is the first field, so focus goes there before the superclass launch runs.
		hostName_text.setFocus();
		super.launch();
	}
	

}
