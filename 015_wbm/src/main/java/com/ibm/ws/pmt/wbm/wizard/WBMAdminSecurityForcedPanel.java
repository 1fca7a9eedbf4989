/*
 * Builds a wizard page that collects the administrative user name and password, checks the
 * password against its confirmation as the user types, and records the values in the shared data
 * model. createPanelControl lays out the fields and a samples group, registers data keys and
 * validator context, and attaches modify listeners. modifyText sends password edits to
 * checkPasswordAndConfirmPassword, which sets the error messages, page completeness and stored
 * values. launch fills in defaults and hides or shows the samples group before the parent's launch
 * runs, and nextPressed stores enableAdminSecurity as "true". hasComposite shows the page only in
 * augment mode, when the profile's default enableAdminSecurity is true.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class WBMAdminSecurityForcedPanel extends WizardFragment implements SelectionListener {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";

	/**
	 * Shared by createPanelControl, which fills it with the generic caption, and setDefaults,
	 * which replaces that text in augment mode.
	 */
	StyledText description_st;

	private Label userName_label = null;
	private Text userName_text = null;

	private Label password_label = null;
	private Label confirmPassword_label = null;

	/**
	 * Masked entry fields. Only password_pwd gets a data key; the confirmation is read only for
	 * comparison in checkPasswordAndConfirmPassword.
	 */
	private Text password_pwd = null;
	private Text confirmPassword_pwd = null;

	/**
	 * The samples widgets and their GridData objects are kept in fields so that launch can hide
	 * them and set exclude on them later.
	 */
	private Group samples_group = null;
	private GridData gd_samples_group;
	private Label samplesDescription_label = null;
	private GridData gd_samplesDescription_label;
	private Label samplesID_label = null;
	private Text samplesID_text = null;
	private GridData gd_samplesID_label;
	private GridData gd_samplesID_text;
	private Label samplesPassword_label = null;
	private Label samplesConfirmPassword_label = null;
	private Text samplesPassword_pwd = null;
	private Text samplesConfirmPassword_pwd = null;
	private GridData gd_samplesPassword_label;
	private GridData gd_samplesPassword_pwd;
	private GridData gd_samplesConfirmPassword_label;
	private GridData gd_samplesConfirmPassword_pwd;
	
	//	 ---------------------------------------------------------------------
	//	Constructors
	//	---------------------------------------------------------------------

	public WBMAdminSecurityForcedPanel() {
		this("WBMAdminSecurityForcedPanel");
	}

	public WBMAdminSecurityForcedPanel(String name) {
		super(name);
	}

	protected WBMAdminSecurityForcedPanel(String name, String title,
			ImageDescriptor titleImage) {
		super(name, title, titleImage);
	}

	//	---------------------------------------------------------------------
	//	Implementation
	//	---------------------------------------------------------------------

	public void createPanelControl(Composite parent){

		// Two-column grid. Labels and text blocks span both columns, while each entry field takes
		// one column and leaves the other to the space filler added after it.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);
		/*** common fields *************************************/

		setTitle(ResourceBundleUtils.getLocaleString("AdminSecurity.title"));

		description_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("AdminSecurityForced.caption"), description_st);
		description_st.setBackground(parent.getBackground());
		GridData gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.FILL;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.widthHint = 350;
		gd_description.horizontalSpan = 2;
		description_st.setLayoutData(gd_description);
		description_st.setEditable(false);
		// Disabled as well as read-only, so the caption is shown as text only.
		description_st.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1,1,2,1,false,false);

		userName_label = new Label(parent, SWT.NONE);
		userName_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.userName"));
		userName_label.setBackground(parent.getBackground());
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.BEGINNING;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 2;
		userName_label.setLayoutData(gd_description);

		userName_text = new Text(parent, SWT.BORDER);
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 1;
		userName_text.setLayoutData(gd_description);
		userName_text.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1,1,1,1,false,false);

		password_label = new Label(parent, SWT.NONE);
		password_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.password"));
		password_label.setBackground(parent.getBackground());
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.BEGINNING;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 2;
		password_label.setLayoutData(gd_description);

		password_pwd = new Text(parent,SWT.BORDER | SWT.PASSWORD);
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 1;
		password_pwd.setLayoutData(gd_description);
		password_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1,1,1,1,false,false);

		confirmPassword_label = new Label(parent, SWT.NONE);
		confirmPassword_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.password.confirm"));
		confirmPassword_label.setBackground(parent.getBackground());
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.BEGINNING;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 2;
		confirmPassword_label.setLayoutData(gd_description);

		confirmPassword_pwd = new Text(parent,SWT.BORDER | SWT.PASSWORD);
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 1;
		confirmPassword_pwd.setLayoutData(gd_description);
		confirmPassword_pwd.addFocusListener(this);
		
	    UIUtilities.addSpaceFiller(parent, 0, 1,1,1,2,false,false);
	    
		// The group has its own one-column layout, so its labels and fields stack vertically. With
		// no horizontalSpan set, it takes a single column of the parent grid.
		samples_group = new Group(parent, SWT.SHADOW_ETCHED_OUT);
		GridLayout gridLayout2 = new GridLayout();
		gridLayout2.numColumns = 1;
		samples_group.setLayout(gridLayout2);
		samples_group.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.samples"));
		gd_samples_group = new GridData();
		gd_samples_group.grabExcessHorizontalSpace = true;
		gd_samples_group.grabExcessVerticalSpace = false;
		gd_samples_group.horizontalAlignment = SWT.FILL;
		gd_samples_group.verticalAlignment = SWT.FILL;
		gd_samples_group.widthHint = 350;
		samples_group.setLayoutData(gd_samples_group);

		samplesDescription_label = new Label(samples_group, SWT.WRAP);
		samplesDescription_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.samples.description"));
		samplesDescription_label.setBackground(parent.getBackground());
		gd_samplesDescription_label = new GridData();
		gd_samplesDescription_label.horizontalAlignment = SWT.BEGINNING;
		gd_samplesDescription_label.verticalAlignment = SWT.BEGINNING;
		gd_samplesDescription_label.grabExcessHorizontalSpace = true;
		gd_samplesDescription_label.grabExcessVerticalSpace = false;
		gd_samplesDescription_label.horizontalSpan = 1;
		samplesDescription_label.setLayoutData(gd_samplesDescription_label);
		
		samplesID_label = new Label(samples_group, SWT.NONE);
		samplesID_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.samples.id"));
		samplesID_label.setBackground(parent.getBackground());
		gd_samplesID_label = new GridData();
		gd_samplesID_label.horizontalAlignment = SWT.BEGINNING;
		gd_samplesID_label.verticalAlignment = SWT.BEGINNING;
		gd_samplesID_label.grabExcessHorizontalSpace = true;
		gd_samplesID_label.grabExcessVerticalSpace = false;
		gd_samplesID_label.horizontalSpan = 1;
		samplesID_label.setLayoutData(gd_samplesID_label);
		
		samplesID_text = new Text(samples_group, SWT.BORDER);
		gd_samplesID_text = new GridData();
		gd_samplesID_text.horizontalAlignment = SWT.FILL;
		gd_samplesID_text.verticalAlignment = SWT.BEGINNING;
		gd_samplesID_text.grabExcessHorizontalSpace = true;
		gd_samplesID_text.grabExcessVerticalSpace = false;
		gd_samplesID_text.horizontalSpan = 1;
		samplesID_text.setLayoutData(gd_samplesID_text);
		// The samples user ID is fixed: it shows the literal "samples" and is disabled so it
		// cannot be changed. No data key is set for it here.
		samplesID_text.setEnabled(false);
		samplesID_text.setText("samples");

		samplesPassword_label = new Label(samples_group, SWT.NONE);
		samplesPassword_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.samples.password"));
		samplesPassword_label.setBackground(parent.getBackground());
		gd_samplesPassword_label = new GridData();
		gd_samplesPassword_label.horizontalAlignment = SWT.BEGINNING;
		gd_samplesPassword_label.verticalAlignment = SWT.BEGINNING;
		gd_samplesPassword_label.grabExcessHorizontalSpace = true;
		gd_samplesPassword_label.grabExcessVerticalSpace = false;
		gd_samplesPassword_label.horizontalSpan = 1;
		samplesPassword_label.setLayoutData(gd_samplesPassword_label);

		samplesPassword_pwd = new Text(samples_group, SWT.BORDER | SWT.PASSWORD);
		gd_samplesPassword_pwd = new GridData();
		gd_samplesPassword_pwd.horizontalAlignment = SWT.FILL;
		gd_samplesPassword_pwd.verticalAlignment = SWT.BEGINNING;
		gd_samplesPassword_pwd.grabExcessHorizontalSpace = true;
		gd_samplesPassword_pwd.grabExcessVerticalSpace = false;
		gd_samplesPassword_pwd.horizontalSpan = 1;
		samplesPassword_pwd.setLayoutData(gd_samplesPassword_pwd);
		samplesPassword_pwd.addFocusListener(this);

		samplesConfirmPassword_label = new Label(samples_group, SWT.NONE);
		samplesConfirmPassword_label.setText(ResourceBundleUtils.getLocaleString("AdminSecurity.samples.password.confirm"));
		samplesConfirmPassword_label.setBackground(parent.getBackground());
		gd_samplesConfirmPassword_label = new GridData();
		gd_samplesConfirmPassword_label.horizontalAlignment = SWT.BEGINNING;
		gd_samplesConfirmPassword_label.verticalAlignment = SWT.BEGINNING;
		gd_samplesConfirmPassword_label.grabExcessHorizontalSpace = true;
		gd_samplesConfirmPassword_label.grabExcessVerticalSpace = false;
		gd_samplesConfirmPassword_label.horizontalSpan = 1;
		samplesConfirmPassword_label.setLayoutData(gd_samplesConfirmPassword_label);

		samplesConfirmPassword_pwd = new Text(samples_group, SWT.BORDER | SWT.PASSWORD);
		gd_samplesConfirmPassword_pwd = new GridData();
		gd_samplesConfirmPassword_pwd.horizontalAlignment = SWT.FILL;
		gd_samplesConfirmPassword_pwd.verticalAlignment = SWT.BEGINNING;
		gd_samplesConfirmPassword_pwd.grabExcessHorizontalSpace = true;
		gd_samplesConfirmPassword_pwd.grabExcessVerticalSpace = false;
		gd_samplesConfirmPassword_pwd.horizontalSpan = 1;
		samplesConfirmPassword_pwd.setLayoutData(gd_samplesConfirmPassword_pwd);
		samplesConfirmPassword_pwd.addFocusListener(this);
	    
		UIUtilities.addSpaceFiller(parent, 0, 1,1,1,2,false,false);
		
		StyledText footnote_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(ResourceBundleUtils.getLocaleString("AdminSecurity.footnote"), footnote_st);
		footnote_st.setBackground(parent.getBackground());
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.FILL;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.widthHint = 350;
		gd_description.horizontalSpan = 2;
		footnote_st.setLayoutData(gd_description);
		footnote_st.setEditable(false);
		footnote_st.setEnabled(false);		

		// create the hyperlink and add it to the panel
		final Hyperlink hyperlink = new Hyperlink(parent,SWT.NONE);
		// The link text and its target both come from the resource bundle, and this panel receives
		// the link's events.
		hyperlink.setText(ResourceBundleUtils.getLocaleString("info.center.name"));
		hyperlink.setHref(ResourceBundleUtils.getLocaleString("info.center.hyperlink"));
		hyperlink.setForeground(getShell().getDisplay().getSystemColor(SWT.COLOR_BLUE));
		hyperlink.addHyperlinkListener(this);
		
		
		// Data keys tie the user name, the password and the samples password to model entries. The
		// confirmation fields get no key.
		setWidgetDataKey(userName_text, "adminUserName");
		setWidgetDataKey(password_pwd, "adminPassword");
		setWidgetDataKey(samplesPassword_pwd, "samplesPassword");
		// The meta name is derived from the user-name label's localized text.
		setWidgetMetaName(userName_text, UIUtilities.formatStringAsMetaName(userName_label.getText()));
		updateValidatorDependancies();
		
		//add listeners
		userName_text.addModifyListener(this);
		// The samples listeners added here are removed again by launch whenever the samples group
		// is hidden.
		password_pwd.addModifyListener(this);
		confirmPassword_pwd.addModifyListener(this);
		samplesPassword_pwd.addModifyListener(this);
		samplesConfirmPassword_pwd.addModifyListener(this);

	}




	/**
	 * Builds the context the user-name validator receives: the profile name from the collected
	 * wizard data, and enableAdminSecurity fixed at "true". profileName must be present in that
	 * data, because Hashtable rejects null values with a NullPointerException.
	 */
	public void updateValidatorDependancies(){
		Hashtable htContext = new Hashtable();
		Map map = PMTWizardDataCollector.collectData();
		htContext.put("profileName", (String)map.get("profileName"));
		htContext.put("enableAdminSecurity","true");
		setWidgetValidatorDependancies(userName_text, htContext);
	}

	/**
	 * Dispatches by source widget. An edit to either main password field re-checks that pair, and
	 * an edit to either samples field re-checks the samples pair. Anything else, such as the user
	 * name, goes to the parent's handler.
	 */
	public void modifyText(ModifyEvent e) {
		if (e.getSource()==password_pwd || e.getSource()==confirmPassword_pwd){
			checkPasswordAndConfirmPassword(password_pwd,confirmPassword_pwd);
		} else if (e.getSource()==samplesPassword_pwd || e.getSource()==samplesConfirmPassword_pwd){
			checkPasswordAndConfirmPassword(samplesPassword_pwd,samplesConfirmPassword_pwd);
		} else super.modifyText(e);
	}

	/**
	 * Compares password p with its confirmation cP and updates the message, completeness and
	 * stored value under p's data key. If both are empty, no message is set but the page is
	 * incomplete and "" is stored. If only the confirmation is empty, the confirm error is set. If
	 * they differ, e.g. "abc" against "abd", the mismatch error is set. If they are equal, e.g.
	 * "abc" twice, the message is cleared and "abc" is stored.
	 */
	private void checkPasswordAndConfirmPassword(Text p, Text cP){
		if (cP.getText().equals("") && p.getText().equals("")) {
			setComplete(false);
			updateButtons();
			removeAMessageKey(getWidgetDataKey(p));
			reportMessages();
			// p is empty in this branch, so this stores an empty string.
			addDataToDataModel(p, p.getText());
		} else if (cP.getText().equals("")){
			String key = "AdminSecurity.error.confirm";
			// The message wording switches to the samples text when p is the samples field; the
			// test compares object identity.
			if (p == samplesPassword_pwd) key = "AdminSecurity.samples.error.confirm";
			addAMessageKey(getWidgetDataKey(p), ResourceBundleUtils.getLocaleString(key));
			reportMessages();
			setComplete(false);
			updateButtons();
			// A partial entry is stored as empty, so an unconfirmed password is not kept by this
			// check.
			addDataToDataModel(p, "");
		} else if (!cP.getText().equals(p.getText())) {
			String key = "AdminSecurity.error.mismatch";
			if (p == samplesPassword_pwd) key = "AdminSecurity.samples.error.mismatch";
			addAMessageKey(getWidgetDataKey(p), ResourceBundleUtils.getLocaleString(key));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(p, "");
		}
		else {
			removeAMessageKey(getWidgetDataKey(p));
			reportMessages();
			addDataToDataModel(p, p.getText());
			// A matching pair does not call setComplete(true) itself. Instead, a modify event for
			// the user name is raised, so the parent's handling of that field runs again.
			throwModifyTextEvent(userName_text);
		}
	}
	
	/**
	 * Reads the profile name from the collected wizard data. In augment mode, it puts a caption
	 * that includes that name in place of the generic one. It then stores the current user name
	 * and password text as the baseline values.
	 */
	private void setDefaults(){
		String profileNameDMV = (String)PMTWizardDataCollector.collectData().get("profileName");
		
		// getCurrentMode must not return null here, since equalsIgnoreCase is called on its
		// result.
		if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment")){
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("AdminSecurityForced.caption.two",profileNameDMV), description_st);
		
		}
		// add default as baseline for later change
		addDataToDataModel(userName_text, userName_text.getText());
		addDataToDataModel(password_pwd, password_pwd.getText());
	}
	
	/**
	 * Builds a bare SWT Event with only the widget set and wraps it in a ModifyEvent, so
	 * modifyText sees that widget as the source. updateButtons then refreshes the button state.
	 */
	private void throwModifyTextEvent(Widget widget){
		//Throw Modify Events
		Event  e = new Event();
		e.widget = widget;
		modifyText(new ModifyEvent(e));
		updateButtons();
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		super.widgetSelected(e);
		
	}

	/**
	 * This page always writes enableAdminSecurity as "true", matching the validator context, and
	 * does so before super.nextPressed runs.
	 */
	public void nextPressed() {
		addDataToDataModel("enableAdminSecurity", "true");
		super.nextPressed();
	}

	/**
	 * Runs setDefaults first, then shows or hides the samples group. sampleSecurityNeeded returns
	 * false, so the hiding branch is taken: listeners are detached, the samples password entry is
	 * removed from the model, and the widgets are hidden and excluded.
	 */
	public void launch(){
		setDefaults();
		if (!sampleSecurityNeeded()){
			samplesPassword_pwd.removeModifyListener(this);
			samplesConfirmPassword_pwd.removeModifyListener(this);
			removeDataFromDataModel(getWidgetDataKey(samplesPassword_pwd));
			samplesDescription_label.setVisible(false);
			samplesID_label.setVisible(false);
			samplesPassword_label.setVisible(false);
			samplesConfirmPassword_label.setVisible(false);
			samplesID_text.setVisible(false);
			samplesPassword_pwd.setVisible(false);
			samplesConfirmPassword_pwd.setVisible(false);
			samples_group.setVisible(false);
			// exclude makes GridLayout skip these widgets so they take no space. setVisible alone
			// would leave a blank gap.
			gd_samplesDescription_label.exclude = true;
			gd_samplesID_label.exclude = true;
			gd_samplesID_text.exclude = true;
			gd_samplesPassword_label.exclude = true;
			gd_samplesPassword_pwd.exclude = true;
			gd_samplesConfirmPassword_label.exclude = true;
			gd_samplesConfirmPassword_pwd.exclude = true;
			gd_samples_group.exclude = true;
		} else {
			// Reverses the hiding branch: it re-attaches the listeners, stores the current samples
			// password and makes every samples widget visible again.
			samplesPassword_pwd.addModifyListener(this);
			samplesConfirmPassword_pwd.addModifyListener(this);
			addDataToDataModel(samplesPassword_pwd, samplesPassword_pwd.getText());
			samplesID_label.setVisible(true);
			samplesDescription_label.setVisible(true);
			samplesPassword_label.setVisible(true);
			samplesConfirmPassword_label.setVisible(true);
			samplesID_text.setVisible(true);
			samplesPassword_pwd.setVisible(true);
			samplesConfirmPassword_pwd.setVisible(true);
			samples_group.setVisible(true);
			gd_samplesDescription_label.exclude = false;
			gd_samplesID_label.exclude = false;
			gd_samplesID_text.exclude = false;
			gd_samplesPassword_label.exclude = false;
			gd_samplesPassword_pwd.exclude = false;
			gd_samplesConfirmPassword_label.exclude = false;
			gd_samplesConfirmPassword_pwd.exclude = false;
			gd_samples_group.exclude = false;
		}
		// layout(true) recomputes the grid so that the exclude changes take effect before the
		// parent's launch runs.
		userName_label.getParent().layout(true); 
		super.launch();
	}
	/**
	 * Returns the constant false, so the samples group is hidden on every launch.
	 */
	private boolean sampleSecurityNeeded(){
		return false;
	}

	/**
	 * Hidden outside augment mode. In augment mode, the profile's default for enableAdminSecurity
	 * is looked up, and the page shows only when that value is non-null and equals "true" ignoring
	 * case. For example, "TRUE" shows the page, while null or "false" hides it. profileName must
	 * be present, since Hashtable rejects null values.
	 */
	public boolean hasComposite() 
	{
		boolean component = false;
		if(EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment")){
			Map map = PMTWizardDataCollector.collectData();
			
			Hashtable htContext = new Hashtable();			
			htContext.put("profileName", (String)map.get("profileName")); 

			String security = WSProfileUtilities.getDefaultValue("enableAdminSecurity", htContext);
			
			if (security != null && security.equalsIgnoreCase("true")) {
				component = true;
			}
	
		}
		return component;
	}



}
