/*
 * Collects the user name and password for the embedded Derby CEI database when administrative
 * security is on. createPanelControl lays out a read-only description and three fields, binds the
 * user name to data key ceiDbUser and the password to ceiDbPassword, and registers this panel as
 * the fields' focus and modify listener. Edits to either password field go to
 * checkPasswordAndConfirmPassword, which writes the password into the data model only when both
 * fields agree and otherwise posts an error under the password's key. hasComposite decides
 * visibility from collected wizard data, including the ceiDbAlreadyConfiguredPMTFlag that
 * CEINDPanel.hasComposite writes.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The three Text fields are created in createPanelControl and are null until then, so the methods
 * that read them need that call to have run first.
 */
public class CEIDerbyEmbeddedSecurityEnabled extends
		WizardFragment  {
	

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private Text dbUserName_text;
	
	/**
	 * Only dbPwd_pwd gets a data key; the confirmation field is used solely to check that the two
	 * entries agree.
	 */
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;
	

	/**
	 * Uses the class name as the fragment id.
	 */
	public CEIDerbyEmbeddedSecurityEnabled() {
		this("CEIDerbyEmbeddedSecurityEnabled");

	}

	public CEIDerbyEmbeddedSecurityEnabled(String id) {
		super(id);

	}

	protected CEIDerbyEmbeddedSecurityEnabled(String id,
			String title, ImageDescriptor titleImage) {
		super(id, title, titleImage);

	}

	/**
	 * Builds a two-column grid in which each label spans both columns on its own row and each
	 * input field spans one column, followed by a call to addSpaceFiller.
	 */
	public void createPanelControl(Composite parent) {
		GridLayout gridLayout0 = new GridLayout();
		gridLayout0.numColumns = 2;
		parent.setLayout(gridLayout0);
	
		//set the title
		setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title")
				+ " " + WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2"));
		
		final StyledText dbConfigDescription_styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(
				WBMResourceBundleUtils.getLocaleString("dbConfigPanel.descr.part2",
				    WBMResourceBundleUtils.getLocaleString("CEI_DB_DERBY_EMBEDDED")),
				    dbConfigDescription_styledText);
		dbConfigDescription_styledText.setBackground(parent.getBackground());
		GridData gridData00 = new GridData();
		gridData00.horizontalAlignment = SWT.FILL;
		gridData00.verticalAlignment = SWT.FILL;
		gridData00.grabExcessHorizontalSpace = true;
		gridData00.grabExcessVerticalSpace = false;
		gridData00.widthHint = 350;
		gridData00.horizontalSpan = 2;
		dbConfigDescription_styledText.setLayoutData(gridData00);
		
		// The description is display only: it cannot be edited and is disabled.
		dbConfigDescription_styledText.setEditable(false);
		dbConfigDescription_styledText.setEnabled(false);
		
		UIUtilities.addSpaceFiller(parent,0,1,1,2,1,false,false);
		
		Label dbUserName_label = new Label(parent, SWT.NONE);
		dbUserName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.username.part2"));
		
		dbUserName_label.setBackground(parent.getBackground());
		GridData gridData01 = new GridData();
		gridData01.horizontalAlignment = SWT.BEGINNING;
		gridData01.verticalAlignment = SWT.BEGINNING;
		gridData01.grabExcessHorizontalSpace = true;
		gridData01.grabExcessVerticalSpace = false;
		gridData01.horizontalSpan = 2;
		dbUserName_label.setLayoutData(gridData01);
		
		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData gridData02 = new GridData();
		gridData02.horizontalAlignment = SWT.FILL;
		gridData02.verticalAlignment = SWT.BEGINNING;
		gridData02.grabExcessHorizontalSpace = true;
		gridData02.grabExcessVerticalSpace = false;
		// 2/2 is integer division giving 1, so the field occupies one of the two grid columns.
		gridData02.horizontalSpan = 2/2;
		dbUserName_text.setLayoutData(gridData02);
	
		dbUserName_text.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent, 0,1,1,2/2,1,false,false);
		
		Label dbPwd_label = new Label(parent, SWT.NONE);
		dbPwd_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.part2"));
		
		dbPwd_label.setBackground(parent.getBackground());
		GridData gridData03 = new GridData();
		gridData03.horizontalAlignment = SWT.BEGINNING;
		gridData03.verticalAlignment = SWT.BEGINNING;
		gridData03.grabExcessHorizontalSpace = true;
		gridData03.grabExcessVerticalSpace = false;
		gridData03.horizontalSpan = 2;
		dbPwd_label.setLayoutData(gridData03);
		
		// SWT.PASSWORD masks the typed characters.
		dbPwd_pwd = new Text(parent,  SWT.PASSWORD|SWT.BORDER);
		GridData gridData04 = new GridData();
		gridData04.horizontalAlignment = SWT.FILL;
		gridData04.verticalAlignment = SWT.BEGINNING;
		gridData04.grabExcessHorizontalSpace = true;
		gridData04.grabExcessVerticalSpace = false;
		gridData04.horizontalSpan = 2/2;
		dbPwd_pwd.setLayoutData(gridData04);
	
		dbPwd_pwd.addFocusListener(this);
	
		UIUtilities.addSpaceFiller(parent,0,1,1,2/2,1,false,false);
	
		Label dbPwdConfirm_label = new Label(parent, SWT.NONE);
		dbPwdConfirm_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.confirm"));
		
		dbPwdConfirm_label.setBackground(parent.getBackground());
		GridData gridData05 = new GridData();
		gridData05.horizontalAlignment = SWT.BEGINNING;
		gridData05.verticalAlignment = SWT.BEGINNING;
		gridData05.grabExcessHorizontalSpace = true;
		gridData05.grabExcessVerticalSpace = false;
		gridData05.horizontalSpan = 2;
		dbPwdConfirm_label.setLayoutData(gridData05);
		
		dbConfirmPwd_pwd = new Text(parent, SWT.PASSWORD|SWT.BORDER);
		GridData gridData06 = new GridData();
		gridData06.horizontalAlignment = SWT.FILL;
		gridData06.verticalAlignment = SWT.BEGINNING;
		gridData06.grabExcessHorizontalSpace = true;
		gridData06.grabExcessVerticalSpace = false;
		gridData06.horizontalSpan = 2/2;
		dbConfirmPwd_pwd.setLayoutData(gridData06);
		
		dbConfirmPwd_pwd.addFocusListener(this);
		
		UIUtilities.addSpaceFiller(parent,0,1,1,2/2,1,false,false);
		
		// Keys are assigned before the modify listeners are attached below, so the handlers find
		// them through getWidgetDataKey; the confirmation field gets no key and never reaches the
		// data model by itself.
		this.setWidgetDataKey(dbUserName_text, "ceiDbUser");
		this.setWidgetDataKey(dbPwd_pwd, "ceiDbPassword");
		
		this.setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText()));
		
		dbUserName_text.addModifyListener(this);
		
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		
		}

		public void widgetDefaultSelected(SelectionEvent e) {

			widgetSelected(e);

		}	
		
		
	
		/**
		 * Gives the user-name validator a fixed product id and the current profile name from
		 * collected wizard data; the product is fixed because hasComposite shows this panel only
		 * for embedded Derby.
		 */
		public void updateValidatorDependancies(){
			Hashtable dependencies = new Hashtable();
			Map data = (Map) PMTWizardDataCollector.collectData();
			
			dependencies.put("ceiDbProduct", "CEI_DB_DERBY_EMBEDDED");
			dependencies.put("profileName", (String)data.get("profileName"));	
			
			
			setWidgetValidatorDependancies(dbUserName_text, dependencies);
			
		}

		/**
		 * Same dependency set as the validator, handed to the defaulter that computes the user
		 * name's default value.
		 */
		public void setDefaulterDependencies(){
			Hashtable dependencies = new Hashtable();
			Map data = (Map) PMTWizardDataCollector.collectData();
			dependencies.put("ceiDbProduct", "CEI_DB_DERBY_EMBEDDED");
			dependencies.put("profileName", (String)data.get("profileName"));	
			
			
			setWidgetDefaulterDependancies(dbUserName_text, dependencies);
			
		}
		
		private void setDefaults(){
			setDefaulterDependencies();
			setWidgetDefaultValue(dbUserName_text);
			
			
		}
		/**
		 * Both password fields go to the pairwise check instead of the base handler; the user-name
		 * field and any other source fall through to super.modifyText.
		 */
		public void modifyText(ModifyEvent e){
			if(e.getSource()==dbPwd_pwd || e.getSource()==dbConfirmPwd_pwd){
				
				checkPasswordAndConfirmPassword(dbPwd_pwd,dbConfirmPwd_pwd);
				
			}
			else{
				super.modifyText(e);
			}
			
		}
		
		/**
		 * Outcomes are checked in order. Example: password "a" with an empty confirmation gives
		 * the confirm error and stores ""; "a" and "b" give the mismatch error and store ""; "a"
		 * and "a" clear the message and store "a". An empty password with a non-empty confirmation
		 * lands in the mismatch branch.
		 */
		private void checkPasswordAndConfirmPassword(Text pwd, Text confirmPwd){
			// Both empty shows no error, but the panel is marked incomplete and the empty password
			// is stored.
			if(confirmPwd.getText().equals("") && pwd.getText().equals("")){
				this.setComplete(false);
				this.updateButtons();
				this.removeAMessageKey(this.getWidgetDataKey(pwd));
				reportMessages();	
				this.addDataToDataModel(pwd, pwd.getText());
			}
			else if(confirmPwd.getText().equals("")){
				this.addAMessageKey(this.getWidgetDataKey(pwd), WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.confirm"));
				reportMessages();	
				this.setComplete(false);
				this.updateButtons();
				// Storing "" overwrites any earlier password, so no value from a previous valid
				// pair stays in the model while the pair is invalid.
				this.addDataToDataModel(pwd, "");
			}
			else if(!confirmPwd.getText().equals(pwd.getText())){
				this.addAMessageKey(this.getWidgetDataKey(pwd), WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.mismatch"));
				reportMessages();	
				this.setComplete(false);
				this.updateButtons();
				this.addDataToDataModel(pwd, "");
			}
			else{
				this.removeAMessageKey(this.getWidgetDataKey(pwd));
				reportMessages();
				this.addDataToDataModel(pwd, pwd.getText());	
			}
		}
		
		public void nextPressed(){
			super.nextPressed();
		
		}
		
		/**
		 * initialize runs first so that the data model already holds the current user name and
		 * password when super.launch executes.
		 */
		public void launch(){
			
			initialize();
		
			super.launch();
		}
		
		private void initialize(){
				this.addDataToDataModel(dbUserName_text, dbUserName_text.getText());
				this.addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		}
	
		public void widgetSelected(SelectionEvent e) {
			
			super.widgetSelected(e);
		}
		
		
		/**
		 * Hidden when the CEI database is flagged as already configured or when the wizard is not
		 * in advanced mode; otherwise shown only for embedded Derby with administrative security
		 * enabled on a stand-alone template. Every other combination leaves showPanel false.
		 */
		public boolean hasComposite() {

			boolean showPanel = false;
			
			Map currentPMTData = (Map) PMTWizardDataCollector.collectData();
			String dbProduct = (String)currentPMTData.get("ceiDbProduct");
			String enableAdminSecurity = (String)currentPMTData.get("enableAdminSecurity");			
			
			String isCurrentDbAlreadyConfigured = (String)currentPMTData.get("ceiDbAlreadyConfiguredPMTFlag");
			// Compared ignoring case, so "TRUE" also hides the panel.
			if(isCurrentDbAlreadyConfigured.equalsIgnoreCase("true")){
				showPanel = false;
			}
			// Do not show if advanced button is not enabled
			else if(!((PMTWizard)this.getWizard()).getAdvanced()){
				showPanel = false;
			} else if(dbProduct!=null && enableAdminSecurity!=null && 
					dbProduct.equalsIgnoreCase("CEI_DB_DERBY_EMBEDDED") && enableAdminSecurity.equalsIgnoreCase("true") &&
					UIUtilities.isStandAloneTemplate()) {
				showPanel = true;
			
			}

			return showPanel;
			
		}


}
