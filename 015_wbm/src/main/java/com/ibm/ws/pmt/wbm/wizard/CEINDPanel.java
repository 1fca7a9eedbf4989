/*
 * Lets the user pick the CEI database product, the database name and two creation options, shown
 * only in advanced mode. Combo positions map one-to-one onto
 * WBMPMTConstants.S_CEI_DB_PRODUCT_LIST, so the selection index turns a localized entry back into
 * a product id wherever the model is written. setDefaults fills in the defaults and caches a
 * default database name for each product in dbNameValues, and widgetSelected swaps names in and
 * out of that cache when the product changes. Choosing embedded Derby disables the name field and
 * unchecks and disables the creation options. hasComposite also writes
 * ceiDbAlreadyConfiguredPMTFlag, the key CEIDerbyEmbeddedSecurityEnabled reads.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.WBMPMTConstants;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CEINDPanel extends
		WizardFragment  {

	

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private Combo dbType_combo;
	
	private Label dbName_label;
	private Label dbCreationOptions_label;


	private Button delayExecuteScripts_check;
	private Text dbName_text;
	/**
	 * Remembered database name for each product, indexed like S_CEI_DB_PRODUCT_LIST; it is filled
	 * with defaults in setDefaults and updated on each product switch.
	 */
	private String[] dbNameValues;
	/**
	 * Index of the product whose name is currently shown in dbName_text, so that its edited text
	 * can be saved before a switch.
	 */
	private int lastIndexSelected = 0;
	
	private Button overrideDataSource_check;
	
	/**
	 * Length of the product list, set in createPanelControl before setDefaults sizes dbNameValues
	 * with it.
	 */
	private int numSupportedDbs;

	/**
	 * Registers under the id "CEIPanel" rather than the class name.
	 */
	public CEINDPanel() {
		super("CEIPanel");
		
	}

	protected CEINDPanel(String id, String title,
			ImageDescriptor titleImage) {
		super(id, title, titleImage);
		
	}

	public CEINDPanel(String id) {
		super(id);
		
	}

	/**
	 * The order of steps matters: the combo is filled and numSupportedDbs is set before
	 * setDefaults reads both, and setDefaults selects a product before updateValidatorDependancies
	 * reads the selection index.
	 */
	public void createPanelControl(Composite parent) {
		GridLayout gridLayout0 = new GridLayout();
		gridLayout0.numColumns = 2;
		parent.setLayout(gridLayout0);
	
		//set the title
		setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title"));
		
		GridData gridData0 = new GridData();
		final StyledText description_styledText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("CEI.description.nddefault"),description_styledText);
		description_styledText.setBackground(parent.getBackground());
		gridData0.horizontalAlignment = SWT.FILL;
		gridData0.verticalAlignment = SWT.FILL;
		gridData0.grabExcessHorizontalSpace = true;
		gridData0.grabExcessVerticalSpace = false;
		gridData0.widthHint = 350;
		gridData0.horizontalSpan = 2;
		description_styledText.setLayoutData(gridData0);
		description_styledText.setEditable(false);
		description_styledText.setEnabled(false);
		
		UIUtilities.addSpaceFiller(parent,0,1,1,2,1,false,false);

		Label dbType_label = new Label(parent, SWT.NONE);
		dbType_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbProduct"));
		dbType_label.setBackground(parent.getBackground());
		GridData gridData00 = new GridData();
		gridData00.horizontalAlignment = SWT.BEGINNING;
		gridData00.verticalAlignment = SWT.BEGINNING;
		gridData00.grabExcessHorizontalSpace = true;
		gridData00.grabExcessVerticalSpace = false;
		gridData00.horizontalSpan = 2;
		dbType_label.setLayoutData(gridData00);
	
		
		dbType_combo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		
		numSupportedDbs = WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length;
		
		// Entries are added in list order, which is what lets a combo index stand for the product
		// id at the same index of S_CEI_DB_PRODUCT_LIST.
		for(int i=0; i<WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length;i++){
			dbType_combo.add(WBMResourceBundleUtils.getLocaleString(WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[i]));
		}
		
		GridData gridData05 = new GridData();
		gridData05.horizontalAlignment = SWT.FILL;
		gridData05.verticalAlignment = SWT.BEGINNING;
		gridData05.grabExcessHorizontalSpace = true;
		gridData05.grabExcessVerticalSpace = false;
		gridData05.horizontalSpan = 2/2;
		dbType_combo.setLayoutData(gridData05);
		
		dbType_combo.addSelectionListener(this);
		
		UIUtilities.addSpaceFiller(parent,0,1,1,2,1,false,false);
		
		dbName_label = new Label(parent, SWT.NONE);
		dbName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbName"));
		dbName_label.setBackground(parent.getBackground());
		GridData gridData06 = new GridData();
		gridData06.horizontalAlignment = SWT.BEGINNING;
		gridData06.verticalAlignment = SWT.BEGINNING;
		gridData06.grabExcessHorizontalSpace = true;
		gridData06.grabExcessVerticalSpace = false;
		gridData06.horizontalSpan = 2;
		dbName_label.setLayoutData(gridData06);
		
		dbName_text = new Text(parent, SWT.BORDER);
		GridData gridData07 = new GridData();
		gridData07.horizontalAlignment = SWT.FILL;
		gridData07.verticalAlignment = SWT.BEGINNING;
		gridData07.grabExcessHorizontalSpace = true;
		gridData07.grabExcessVerticalSpace = false;
		gridData07.horizontalSpan = 2/2;
		dbName_text.setLayoutData(gridData07);
	
		UIUtilities.addSpaceFiller(parent,0,1,1,2,1,false,false);
		
		
		dbCreationOptions_label = new Label(parent, SWT.NONE);
		dbCreationOptions_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.creation.options"));
		
		dbCreationOptions_label.setBackground(parent.getBackground());
		GridData gridData08 = new GridData();
		gridData08.horizontalAlignment = SWT.BEGINNING;
		gridData08.verticalAlignment = SWT.BEGINNING;
		gridData08.grabExcessHorizontalSpace = true;
		gridData08.grabExcessVerticalSpace = false;
		gridData08.horizontalSpan = 2;
		dbCreationOptions_label.setLayoutData(gridData08);
		
		// Checked means delay the scripts, so every value this class writes under
		// ceiDbExecuteScripts is the negation of this selection.
		delayExecuteScripts_check = new Button(parent, SWT.CHECK);
		delayExecuteScripts_check.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.executeScripts"));
		GridData gridData09 = new GridData();
		gridData09.horizontalAlignment = SWT.BEGINNING;
		gridData09.verticalAlignment = SWT.BEGINNING;
		gridData09.grabExcessHorizontalSpace = true;
		gridData09.grabExcessVerticalSpace = false;
		gridData09.horizontalSpan = 2;
		gridData09.verticalSpan =2;
		delayExecuteScripts_check.setLayoutData(gridData09);
		
		overrideDataSource_check = new Button(parent, SWT.CHECK);
		overrideDataSource_check.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.overrideDataSource"));
		GridData gridData12 = new GridData();
		gridData12.horizontalAlignment = SWT.BEGINNING;
		gridData12.verticalAlignment = SWT.BEGINNING;
		gridData12.grabExcessHorizontalSpace = true;
		gridData12.grabExcessVerticalSpace = false;
		gridData12.horizontalSpan = 2;
		gridData12.verticalSpan =2;
		overrideDataSource_check.setLayoutData(gridData12);

		
		this.setWidgetDataKey(dbType_combo, "ceiDbProduct");
		this.setWidgetDataKey(delayExecuteScripts_check,"ceiDbExecuteScripts");
		this.setWidgetDataKey(dbName_text, "ceiDbName");
		this.setWidgetDataKey(overrideDataSource_check, "ceiOverrideDataSource");
		this.setWidgetMetaName(dbName_text, UIUtilities.formatStringAsMetaName(dbName_label.getText()));
		
		// Supplies the product ids that lie behind the localized combo entries.
		this.setComboWidgetDataValues(dbType_combo, WBMPMTConstants.S_CEI_DB_PRODUCT_LIST);
		
		setDefaults();
		
		updateValidatorDependancies();
		
		dbType_combo.addSelectionListener(this);
		delayExecuteScripts_check.addSelectionListener(this);
		overrideDataSource_check.addSelectionListener(this);
		dbName_text.addModifyListener(this);
		}
		
		/**
		 * Validation of the database name depends on the profile, the template path and the
		 * currently selected product id; widgetSelected calls this again after each product
		 * change.
		 */
		public void updateValidatorDependancies(){
			Hashtable dependencies = new Hashtable();
			Map data = (Map) PMTWizardDataCollector.collectData();
			
			dependencies.put("profileName", (String)data.get("profileName"));
			dependencies.put("templatePath", (String)data.get("templatePath"));
			int dbNamePos = dbType_combo.getSelectionIndex();
			dependencies.put("ceiDbProduct",WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[dbNamePos]);
			
			setWidgetValidatorDependancies(dbName_text,dependencies);
		}

		/**
		 * Example: if the default product id translates to the text of combo entry 2, entry 2 is
		 * selected; the comparison ignores case and stops at the first match.
		 */
		private void setDefaults(){
			
			dbNameValues = new String[numSupportedDbs];
			
			Map data = (Map) PMTWizardDataCollector.collectData();
			Hashtable nameValuePairs = new Hashtable();
			Hashtable forDefaultDbName = new Hashtable();
			
			String profileName = (String)data.get("profileName");
			String templatePath = (String)data.get("templatePath");
			nameValuePairs.put("profileName", profileName);
			nameValuePairs.put("templatePath", templatePath);
			forDefaultDbName.put("profileName", profileName);
			
			
			// The default product depends on the profile and template path, while the per-product
			// name defaults below use only the profile plus a product id.
			String defaultDbProduct = WSProfileUtilities.getDefaultValue("ceiDbProduct", nameValuePairs);
			String defaultDbProductTranslated = WBMResourceBundleUtils.getLocaleString(defaultDbProduct);
			for(int i=0; i<WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length;i++){
				if(dbType_combo.getItem(i).equalsIgnoreCase(defaultDbProductTranslated)){
					dbType_combo.select(i);
					break;
				}
			}
			forDefaultDbName.put("ceiDbProduct",defaultDbProduct);
			setWidgetDefaulterDependancies(dbName_text, forDefaultDbName);
			setWidgetDefaultValue(dbName_text);
			//set up dbNameValues
			String dbNameValuesAtPos = "";
			// Asks for the default name of every product up front, from the last combo index down
			// to the first, so later product switches read the cache instead of the defaulter.
			for(int i=dbType_combo.getItemCount()-1;i>=0;i--){
				forDefaultDbName.put("ceiDbProduct",WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[i]);
				dbNameValuesAtPos = WSProfileUtilities.getDefaultValue("ceiDbName", forDefaultDbName);
				dbNameValues[i] = dbNameValuesAtPos;
			}
			// Tracking starts from the default selection, so the first switch saves the name shown
			// under it.
			lastIndexSelected = dbType_combo.getSelectionIndex();
			String defaultExecuteScripts = WSProfileUtilities.getDefaultValue("ceiDbExecuteScripts", nameValuePairs);
			
		
			// the check box asks to delay the scripts, so it is the inverse of the default
			if(defaultExecuteScripts.equalsIgnoreCase("true")){
				delayExecuteScripts_check.setSelection(false);	
			}
			else{
				delayExecuteScripts_check.setSelection(true);
			}
			
			
		}
		
		/**
		 * Disabling also unchecks both options, records ceiDbExecuteScripts as "true" (no delay)
		 * and drops ceiOverrideDataSource from the model; enabling only re-enables the widgets and
		 * leaves their selections as they were.
		 */
		private void enableCEIConfig(boolean enable){
			
			if(!enable){
				delayExecuteScripts_check.setSelection(enable);
				overrideDataSource_check.setSelection(enable);
				addDataToDataModel(delayExecuteScripts_check,Boolean.toString(!this.delayExecuteScripts_check.getSelection()));
				this.removeDataFromDataModel(this.getWidgetDataKey(overrideDataSource_check));
			}
			
			dbName_label.setEnabled(enable);
			dbName_text.setEditable(enable);
			dbName_text.setEnabled(enable);
			
			dbCreationOptions_label.setEnabled(enable);
			delayExecuteScripts_check.setEnabled(enable);
			overrideDataSource_check.setEnabled(enable);
			
		}
		
		
		public void widgetSelected(SelectionEvent e) {
			
			
			if(e.getSource()==dbType_combo){
				
				
				
				// Whether the options are enabled depends only on whether the new product id is
				// embedded Derby.
				int selectionIndex = dbType_combo.getSelectionIndex();
				if(WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectionIndex].equals("CEI_DB_DERBY_EMBEDDED")){
					enableCEIConfig(false);
				}
				else{
					enableCEIConfig(true);
				}
				
				
				
				// Example: with product 0 shown and name text "X", switching to product 2 stores
				// "X" in dbNameValues[0] and shows dbNameValues[2]; switching back to 0 restores
				// "X". The old text must be saved before setText replaces it and before
				// lastIndexSelected moves.
				dbNameValues[lastIndexSelected] = dbName_text.getText();
				dbName_text.setText(dbNameValues[dbType_combo.getSelectionIndex()]);
				lastIndexSelected = dbType_combo.getSelectionIndex();
				updateValidatorDependancies();
			
				
			}
			else if(e.getSource()==this.overrideDataSource_check){
					
				// The override key exists in the model only while the box is checked; unchecking
				// removes both its value and any message under its key.
				if(overrideDataSource_check.getSelection()){
					addDataToDataModel(overrideDataSource_check,Boolean.toString(this.overrideDataSource_check.getSelection()));	
				}
				else{
					removeAMessageKey(this.getWidgetDataKey(overrideDataSource_check));
					this.removeDataFromDataModel(this.getWidgetDataKey(overrideDataSource_check));
					reportMessages();	
				}
			}
			else if(e.getSource()==this.delayExecuteScripts_check){
				
				addDataToDataModel(delayExecuteScripts_check,Boolean.toString(!this.delayExecuteScripts_check.getSelection()));
			}
			else {
				super.widgetSelected(e);
				
			}
		}

		public void modifyText(ModifyEvent e){
			super.modifyText(e);
		}
		
		
		public void widgetDefaultSelected(SelectionEvent e) {

			widgetSelected(e);

		}
		
	
		/**
		 * Writes the product id, not the localized combo text, together with the current name
		 * before the base handler moves on.
		 */
		public void nextPressed(){
			int selectionIndex = dbType_combo.getSelectionIndex();
			addDataToDataModel(dbType_combo, WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectionIndex]);
			
			addDataToDataModel(dbName_text, this.dbName_text.getText());
	
			super.nextPressed();
		}
		
		public void launch(){
				
			initialize();
			
			super.launch();
		}
		
		/**
		 * Reapplies the Derby disabling for the current selection and writes the product and
		 * execute-scripts values, so the model matches the panel at launch even if the user
		 * changes nothing.
		 */
		private void initialize(){
			
				int selectionIndex = dbType_combo.getSelectionIndex();
				if(WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectionIndex].equals("CEI_DB_DERBY_EMBEDDED")){
					enableCEIConfig(false);
				}
				this.addDataToDataModel(dbType_combo, WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectionIndex]);
				
				this.addDataToDataModel(delayExecuteScripts_check,Boolean.toString(!this.delayExecuteScripts_check.getSelection()));
		}

		
		/**
		 * Resets ceiDbAlreadyConfiguredPMTFlag to "false" on every call and shows the panel only
		 * in advanced mode. In augment mode it asks the profile defaulter whether the CEI database
		 * is already configured; a "true" answer in any case hides the panel and sets the flag to
		 * "true", the value CEIDerbyEmbeddedSecurityEnabled.hasComposite checks.
		 */
		public boolean hasComposite() {

			boolean showPanel = false;
			
			WizardFragmentDataModel dm = (WizardFragmentDataModel) this.getWizardFragmentDataModel();
			
			dm.putObject("ceiDbAlreadyConfiguredPMTFlag", "false");
			
			// Do not show if advanced button is not enabled
			if(!PMTWizard.getCurrentPMTWizard().getAdvanced()){
				showPanel = false;
			} else {
				showPanel=true;
                        }	
			if (showPanel == true)
					if (EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment")){
						Map data = (Map) PMTWizardDataCollector.collectData();
						String profileName = (String)data.get("profileName");
						Hashtable dependencies = new Hashtable();	
						dependencies.put("profileName", profileName);
					
						// determine if db is already configured
						String isCurrentDbAlreadyConfigured = 
							   WSProfileUtilities.getDefaultValue("ceiDbAlreadyConfigured", dependencies);
						
						// A null answer counts as not configured and leaves the panel shown.
						if(isCurrentDbAlreadyConfigured != null && isCurrentDbAlreadyConfigured.equalsIgnoreCase("true"))
				    	{
							showPanel = false;
							dm.putObject("ceiDbAlreadyConfiguredPMTFlag", "true");
						}
			}

			return showPanel;
			
		}
	}
