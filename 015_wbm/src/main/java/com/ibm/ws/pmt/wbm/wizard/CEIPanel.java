/*
 * Builds and drives a wizard page that collects Common Event Infrastructure (CEI) database
 * settings: database product, database name, an optional override of the script output directory,
 * whether scripts run now, and a data source override. createPanelControl lays out the widgets,
 * binds each to a data-model key, applies defaults through setDefaults, then attaches listeners.
 * Two arrays, indexed like the product combo, remember the database name and script directory
 * typed for each product, so switching products and switching back restores earlier input. launch,
 * nextPressed and the selection handlers copy widget state into the wizard data model.
 * hasComposite decides whether the page is shown at all.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.WBMPMTConstants;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizard.WizardFragmentDataModel;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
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
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * WBM CEI Panel
 */

public class CEIPanel extends WizardFragment {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";

	private Combo dbType_combo;
	private Button dbOverrideDbScriptDir_check;
	private Button dbOverrideDbScriptDir_browse;
	private Label dbScriptDir_label;
	private Text dbScriptDir_text;
	private Button delayExecuteScripts_check;
	private Text dbName_text;
	/**
	 * Cached database name per product, in the same order as S_CEI_DB_PRODUCT_LIST and therefore
	 * as the combo items. It is filled with defaults in setDefaults and overwritten with the
	 * user's text when the product changes.
	 */
	private String[] dbNameValues = new String[WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length];
	/**
	 * Cached script output directory per product, with the same indexing. A null or blank entry
	 * means no directory is known yet, and setDBScriptDefault then computes one.
	 */
	private String[] dbScriptOutputDirValues = new String[WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length]; 
	/**
	 * Index of the product whose values the text fields currently show. The cache is written at
	 * this index before another product is loaded.
	 */
	private int lastIndexSelected = 0;
	/**
	 * Profile name and path seen when defaults were last computed. setDBScriptDefault uses them
	 * when no defaulter variables are passed in, and initialize compares them with the current
	 * profile to spot a change.
	 */
	private String lastProfileName = "";
	private String lastProfilePath = "";
	private Button overrideDataSource_check;

	public CEIPanel() {
		this("CEIPanel");
	}

	public CEIPanel(String id) {
		super(id);
	}

	protected CEIPanel(String id, String name, ImageDescriptor image) {
		super(id, name, image);
	}
	
	public void createPanelControl(Composite composite) {
		GridLayout grid = new GridLayout();
		int grabHorizontal = 20 ;
		int horizontalSpan = 2;
		grid.numColumns = horizontalSpan;
		composite.setLayout(grid);
		setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title"));
		
		GridData gd;
		
	// Write Text Panel description
		gd = new GridData();
		// The description is a wrapped, read-only, disabled StyledText that takes the composite's
		// background, so it reads as plain text rather than an input field.
		StyledText text = new StyledText(composite,SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("CEI.description"), text);
		text.setBackground(composite.getBackground());
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.widthHint                 = 350;
		gd.horizontalSpan            = horizontalSpan;
		text.setLayoutData(gd);
		text.setEditable(false);
		text.setEnabled(false);
		
	// Space Filler
		UIUtilities.addSpaceFiller (composite, 0, 1, 1, horizontalSpan, 1, false, false);

	// DB Product
		Label dbType_label = new Label(composite, SWT.NONE);
		dbType_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbProduct"));
		dbType_label.setBackground(composite.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		dbType_label.setLayoutData(gd);

		// nested first level : DB Product combo
		dbType_combo = new Combo(composite,SWT.DROP_DOWN | SWT.READ_ONLY);
		// Items are added in list order, so combo index i always matches S_CEI_DB_PRODUCT_LIST[i].
		// The cache arrays and the key lookups in nextPressed and initialize depend on this.
		for (int i=0;  i<WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length; i++) {
            dbType_combo.add(WBMResourceBundleUtils.getLocaleString(WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[i]));
		}
		gd = new GridData();
		gd.horizontalAlignment       = GridData.FILL;
		gd.verticalAlignment         = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		// With two columns, horizontalSpan/2 is 1, so the combo fills one column and leaves the
		// second column of the row empty.
		gd.horizontalSpan            = horizontalSpan/2;
		dbType_combo.setLayoutData(gd);
		dbType_combo.addSelectionListener(this);
		
	// Space Filler
		UIUtilities.addSpaceFiller (composite, 0, 1, 1, horizontalSpan, 1, false, false);

	// Override Database Script Directory
		dbOverrideDbScriptDir_check = new Button(composite, SWT.CHECK);
		dbOverrideDbScriptDir_check.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.overrideScriptLoc"));
		gd = new GridData();
		gd.horizontalAlignment       = GridData.BEGINNING;
		gd.verticalAlignment         = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		gd.verticalSpan              = 2; 
		dbOverrideDbScriptDir_check.setLayoutData(gd);

	// nested first level : DB Command Output Script Directory
		dbScriptDir_label = new Label(composite, SWT.WRAP);
		dbScriptDir_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dataScriptOutputDir"));
		dbScriptDir_label.setBackground(composite.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		dbScriptDir_label.setLayoutData(gd);
		// The indent is set after setLayoutData, but the control holds this same GridData object,
		// so the indent still takes effect at layout time.
		gd.horizontalIndent        = grabHorizontal;

		dbScriptDir_text = new Text(composite, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment       = GridData.FILL;
		gd.verticalAlignment         = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan/2;
		dbScriptDir_text.setLayoutData(gd);
		gd.horizontalIndent        = grabHorizontal;

		dbOverrideDbScriptDir_browse = new Button(composite, SWT.PUSH);
		dbOverrideDbScriptDir_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse"));
		gd = new GridData();
		gd.horizontalAlignment = GridData.END;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = false;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		dbOverrideDbScriptDir_browse.setLayoutData(gd);
		
	// Space Filler
		UIUtilities.addSpaceFiller (composite, 0, 1, 1, horizontalSpan/2, 1, false, false);

	// Database Name Label
		Label dbName_label = new Label(composite, SWT.NONE);
		dbName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbName"));
		dbName_label.setBackground(composite.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		dbName_label.setLayoutData(gd);

		// Database Name Text Field
		dbName_text = new Text(composite, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment       = GridData.FILL;
		gd.verticalAlignment         = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan/2;
		dbName_text.setLayoutData(gd);
		
	// Space Filler
		UIUtilities.addSpaceFiller (composite, 0, 1, 1, horizontalSpan, 1, false, false);

	// Creation Options Label
		Label creationOptions_label = new Label(composite, SWT.NONE);
		creationOptions_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.creation.options"));
		creationOptions_label.setBackground(composite.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		creationOptions_label.setLayoutData(gd);

	// Execute scripts now checkbox
		delayExecuteScripts_check = new Button(composite, SWT.CHECK);
		delayExecuteScripts_check.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.executeScripts"));
		gd = new GridData();
		gd.horizontalAlignment       = GridData.BEGINNING;
		gd.verticalAlignment         = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		gd.verticalSpan              = 2; 
		delayExecuteScripts_check.setLayoutData(gd);
		
	// Data Source Options
		overrideDataSource_check = new Button(composite, SWT.CHECK);
		overrideDataSource_check.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.overrideDataSource"));
		gd = new GridData();
		gd.horizontalAlignment       = GridData.BEGINNING;
		gd.verticalAlignment         = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace   = false;
		gd.horizontalSpan            = horizontalSpan;
		gd.verticalSpan              = 2; 
		overrideDataSource_check.setLayoutData(gd);		

	// set Widget Data Keys
 		setWidgetDataKey (dbType_combo, "ceiDbProduct");
 		// These keys name the data-model entries that addDataToDataModel and
 		// removeDataFromDataModel use, and they match the meta-variable names such as
 		// "ceiDbProduct" and "ceiDbName" passed to the defaulters.
 		setWidgetDataKey (dbScriptDir_text, "ceiOutputScriptDir");
 		setWidgetDataKey (delayExecuteScripts_check, "ceiDbExecuteScripts");
 		setWidgetDataKey (dbName_text, "ceiDbName");
 		setWidgetDataKey (overrideDataSource_check, "ceiOverrideDataSource" );
  		
	// Set Combo Data Key and values	    
		setComboWidgetDataValues (dbType_combo, WBMPMTConstants.S_CEI_DB_PRODUCT_LIST);
		
	// Set meta name
 		setWidgetMetaName (dbName_text, UIUtilities.formatStringAsMetaName(dbName_label.getText())); 
		
	// Defaults 
		setDefaults();

	// Set Validator Dependancies
        updateValidatorDependancies();

	// set selected and modify listeners
		dbType_combo.addSelectionListener(this);
		// Listeners are attached only after setDefaults, so the setText calls made while
		// defaulting do not reach modifyText.
		dbOverrideDbScriptDir_check.addSelectionListener(this);
		dbOverrideDbScriptDir_browse.addSelectionListener(this);
		delayExecuteScripts_check.addSelectionListener(this);
		overrideDataSource_check.addSelectionListener(this);
		dbName_text.addModifyListener(this);
		dbScriptDir_text.addModifyListener(this);
	}

	/**
     * Update validator dependencies for the current widgets.
	 */
    public void updateValidatorDependancies(){
    	// Rebuilds the variables that the validators of the script directory and database name
    	// fields depend on. It is called again whenever the product changes.
    	Hashtable metaVars = new Hashtable();

    	Map dataModel = PMTWizardDataCollector.collectData();
    	metaVars.put("profileName",(String)dataModel.get("profileName")); 
    	metaVars.put("templatePath",(String)dataModel.get("templatePath"));
        
        // Use the product of the selected dbType_combo item as a dependency
        int selectedIndex = dbType_combo.getSelectionIndex();
        // The validator gets the product key from the constant list, not the localized combo
        // label. An item must be selected, because an index of -1 has no entry in the list.
        String selectedItem = WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectedIndex];
        metaVars.put("ceiDbProduct",selectedItem);
        setWidgetValidatorDependancies(dbScriptDir_text,metaVars);
        setWidgetValidatorDependancies(dbName_text,metaVars);
    }
    
	/**
	 * Set the default values.
	 */
    private void setDefaults(){
    	// Reads profile name and template path from the collected wizard data. It also records
    	// them as lastProfileName and lastProfilePath for later defaulting and change detection.
    	Map dataModel = PMTWizardDataCollector.collectData();
	
    	// Setup for validator
    	Hashtable metaVars = new Hashtable();
    	
    	// Setup for defaulter
    	Hashtable dbNameDefaulterMetaVarsHashtable = new Hashtable();
    	Hashtable scriptDirDefaulterMetaVarsHashtable = new Hashtable();
    	
    	// Setup Profile Name and Template Path
    	String profileName = (String)dataModel.get("profileName");
    	String templatePath = (String)dataModel.get("templatePath");
		String profilePath = WBMUIUtilities.getProfilePath(profileName);
		lastProfileName = profileName;
		lastProfilePath = profilePath;
		
    	metaVars.put("profileName", profileName);
    	metaVars.put("templatePath", templatePath);
    	
		dbNameDefaulterMetaVarsHashtable.put("profileName", profileName);
		
		scriptDirDefaulterMetaVarsHashtable.put("profileName", profileName);
		scriptDirDefaulterMetaVarsHashtable.put("profilePath", profilePath);
		
		// Set initial default for DB type
		String localeString = "";
    	// The default product comes back as a key. It is localized before being compared
    	// case-insensitively with the combo labels. If no label matches, the loop selects nothing
    	// and selectedIndex stays 0.
    	String WSdefault = WSProfileUtilities.getDefaultValue("ceiDbProduct",metaVars);		
		localeString = WBMResourceBundleUtils.getLocaleString(WSdefault);
		int selectedIndex = 0;
		for(int i=0;i<WBMPMTConstants.S_CEI_DB_PRODUCT_LIST.length;i++) {
	        if(dbType_combo.getItem(i).equalsIgnoreCase(localeString))
	        {
	        	dbType_combo.select(i);
	    		selectedIndex = i;
	        	break;
	        }
		}
			    		
		// retrieve the database name with the WSdefault
		dbNameDefaulterMetaVarsHashtable.put("ceiDbProduct",WSdefault);
		// The defaulter for the name field receives the profile name and default product, then
		// fills dbName_text.
		setWidgetDefaulterDependancies(dbName_text,dbNameDefaulterMetaVarsHashtable);
		setWidgetDefaultValue(dbName_text);
		
		// set the default db script output dir
		scriptDirDefaulterMetaVarsHashtable.put("ceiDbProduct",WSdefault);
		// The database name just defaulted becomes an input to the script directory defaulter, so
		// that directory default can depend on it.
		scriptDirDefaulterMetaVarsHashtable.put("ceiDbName",dbName_text.getText());
		setDBScriptDefault(selectedIndex, scriptDirDefaulterMetaVarsHashtable);

		// retrieve the database names for each of the database types
		for(int i = dbType_combo.getItemCount()-1; i >=0; i--) {
			dbNameDefaulterMetaVarsHashtable.put("ceiDbProduct", WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[i]);
			String dbName = WSProfileUtilities.getDefaultValue("ceiDbName", dbNameDefaulterMetaVarsHashtable);
			dbNameValues[i] = dbName;
		}
		
		// From here on the text fields are taken to belong to this combo selection.
		lastIndexSelected = dbType_combo.getSelectionIndex(); 

		// Check and set the state for the 'Execute Scripts Now' checkbox
		WSdefault =  WSProfileUtilities.getDefaultValue("ceiDbExecuteScripts",metaVars);
 		// The checkbox means "delay execution", so it shows the inverse of the default. For
 		// example, a default of "true" (execute now) leaves the box unchecked.
 		if (WSdefault.equalsIgnoreCase("true")) {
 			delayExecuteScripts_check.setSelection(false);
 		} else {
 			delayExecuteScripts_check.setSelection(true);
 		}

 		// The directory label, text and browse button stay disabled until the override checkbox is
 		// ticked.
 		enableScriptWidgets(false);
 		
	}

    public void widgetSelected(SelectionEvent e) {   	
    	 if (e.getSource() == dbType_combo) {

    		 // save off the text for the db type name
    		 String currentName = dbName_text.getText();
    		 // Before loading another product's values, the current text is saved under the
    		 // product being left. That way, switching from product 0 to 1 and back restores
    		 // whatever was typed for 0.
    		 dbNameValues[lastIndexSelected] = currentName; 	 

     		 String currentOutputDirName = dbScriptDir_text.getText();
     		 dbScriptOutputDirValues[lastIndexSelected] = currentOutputDirName;

    		 int selectedIndex = dbType_combo.getSelectionIndex();
    		 // set the text field according to the db name value saved for the selected type
    		 dbName_text.setText(dbNameValues[selectedIndex]);
    		 // Either restores the cached directory for the new product or, on first visit,
    		 // computes a default from the profile and that product's cached database name.
    		 setDBScriptDefault (selectedIndex);
    		 lastIndexSelected = selectedIndex;
    		 // Validators are told the new product, because their rules depend on it.
    		 updateValidatorDependancies();

        	 return;

    	 } else if (e.getSource() == dbOverrideDbScriptDir_check) {

    		 if (dbOverrideDbScriptDir_check.getSelection()) {
    			 enableScriptWidgets(true);
    			 // The current text is written into the model at once. Later edits reach it
    			 // through modifyText, which is passed to the superclass.
    			 addDataToDataModel(dbScriptDir_text, dbScriptDir_text.getText());
    	 } else {
    		 // Unchecking drops the directory's pending message and its model entry, refreshes the
    		 // message display, disables the widgets and recomputes the default directory,
    		 // throwing away every cached per-product directory.
    		 removeAMessageKey(getWidgetDataKey(dbScriptDir_text));
    		 removeDataFromDataModel(getWidgetDataKey(dbScriptDir_text));
    		 reportMessages();
    		 enableScriptWidgets(false);
    		 resetDBScriptDefaults();
    	 }
    	 return;
    	 } else if (e.getSource() == dbOverrideDbScriptDir_browse) {
    		 
    		 directoryDialog(dbScriptDir_text);
    		 return;
    		 
    	} else if(e.getSource() == overrideDataSource_check) {
    		if(overrideDataSource_check.getSelection()) {
    			// Only a checked box is stored, as "true". Unchecking removes the key and any
    			// message for it rather than storing "false".
    			addDataToDataModel(overrideDataSource_check, Boolean.toString(overrideDataSource_check.getSelection()));
    		} else {
    			removeAMessageKey(getWidgetDataKey(overrideDataSource_check));
    			removeDataFromDataModel(getWidgetDataKey(overrideDataSource_check));
    			reportMessages();
    		}
    		return;
    	} else if (e.getSource() == delayExecuteScripts_check) {
    		 // the checkbox means "delay", so the stored value is its inverse
    		 addDataToDataModel(delayExecuteScripts_check, Boolean.toString(!delayExecuteScripts_check.getSelection()));
    		 return;   		 
       	 }



    	 // Events from any other source are handled by the superclass.
    	 super.widgetSelected(e);
     }

    private void directoryDialog(Text textWidget) {
   		String path = textWidget.getText();
   		File file = new File(path); 
   		// The dialog opens at the field's current path when that path exists, otherwise at
   		// UIUtilities.getLocation().
   		if(!file.exists()) 
   			path = UIUtilities.getLocation();
   		DirectoryDialog directoryDialog = new DirectoryDialog(getShell());
   		directoryDialog.setFilterPath(path);
   		String result = directoryDialog.open();
   		// DirectoryDialog.open returns null when the user cancels, in which case the field keeps
   		// its value.
   		if (result != null) {     			
   			textWidget.setText(result);
   		}
   	}
    
    
    public void modifyText(ModifyEvent e) {
    	 super.modifyText(e);
     }
    
     public void widgetDefaultSelected(SelectionEvent e) {
    	 // Default selection, such as pressing Enter in a widget, is handled the same way as a
    	 // normal selection.
    	 widgetSelected(e);
     }
     
     private void enableScriptWidgets(boolean enable) {
    	 dbScriptDir_label.setEnabled(enable);
    	 dbScriptDir_text.setEnabled(enable);
    	 dbOverrideDbScriptDir_browse.setEnabled(enable);
    	 return;
     }
     
     public void nextPressed() {
    	int selectedIndex = dbType_combo.getSelectionIndex();
    	// The model receives the product key from the constant list and not the displayed label.
    	// The database name is also stored here because no handler in this class writes it on its
    	// own.
    	addDataToDataModel(dbType_combo, WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectedIndex]);
    	addDataToDataModel(dbName_text, dbName_text.getText()); 
    	super.nextPressed();
    }
     
     public void launch() { 
    	 
    	// Initialize the data model
    	initialize();
    	// The data model is seeded before the superclass launch runs.
    	super.launch();
     }
     
     private void initialize() {
    	int selectedIndex = dbType_combo.getSelectionIndex();
    	// Product and execute-scripts flag are stored as soon as the page is launched, even if the
    	// user never touches them. The flag is stored as the inverse of the delay box.
    	addDataToDataModel(dbType_combo, WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectedIndex]);
    	addDataToDataModel(delayExecuteScripts_check, Boolean.toString(!delayExecuteScripts_check.getSelection()));

    	// The default directory is refreshed only when it is not overridden and the profile name
    	// or path has changed since it was last computed. For example, going back and renaming the
    	// profile makes the directory follow the new profile, while a user-chosen directory is
    	// left alone.
    	if (!dbOverrideDbScriptDir_check.getSelection()) {
    		Map dataModel = PMTWizardDataCollector.collectData();
    		String profileName = (String)dataModel.get("profileName"); 
    		String profilePath = WBMUIUtilities.getProfilePath(profileName);

    		if (!profileName.equals(lastProfileName) || !profilePath.equals(lastProfilePath)) {
        		lastProfileName = profileName;
        		lastProfilePath = profilePath;
        		resetDBScriptDefaults();
    		}
    	}
     }


    private void resetDBScriptDefaults() {
    	// Clearing every entry makes setDBScriptDefault recompute a default for each product when
    	// it is next shown, not only for the current one.
    	for (int i=0; i<dbScriptOutputDirValues.length; i++) {
    		dbScriptOutputDirValues[i] = null;
    	}
		setDBScriptDefault();
    }
    
    private void setDBScriptDefault() {
    	// Uses the current combo selection and the stored last profile values.
    	setDBScriptDefault(dbType_combo.getSelectionIndex());
    }
    
    private void setDBScriptDefault(int selectedIndex) {
    	setDBScriptDefault(selectedIndex, null);
    }
    
    private void setDBScriptDefault(int selectedIndex, Hashtable<String, String> scriptDirDefaulterMetaVarsHashtable) {
    		// Decides between a cached directory and a freshly computed one for the given product
    		// index.
    		String currentOutputDirName = dbScriptOutputDirValues[selectedIndex]; 
    		String defaultOutputDirName = dbScriptDir_text.getText();

    		// A null or whitespace-only cached entry counts as unset and triggers defaulting.
    		if ((currentOutputDirName == null) || (currentOutputDirName.trim().equals("")) ) {
	 		
	 		// retrieve the database script output dir from the database name value
	    	if (scriptDirDefaulterMetaVarsHashtable == null) {
	    		// Without caller-supplied variables, the defaulter inputs are built from the last
	    		// recorded profile and the cached database name of this product, not from the text
	    		// field.
	    		scriptDirDefaulterMetaVarsHashtable = new Hashtable<String, String>();
	    		assert(lastProfileName != null && !lastProfileName.equals(""));
	    		assert(lastProfilePath != null && !lastProfilePath.equals(""));
	    		scriptDirDefaulterMetaVarsHashtable.put("profileName", lastProfileName);
	    		scriptDirDefaulterMetaVarsHashtable.put("profilePath", lastProfilePath);
	    		scriptDirDefaulterMetaVarsHashtable.put("ceiDbProduct", WBMPMTConstants.S_CEI_DB_PRODUCT_LIST[selectedIndex]);
	    		scriptDirDefaulterMetaVarsHashtable.put("ceiDbName", dbNameValues[selectedIndex]);
	    	}
    		
	 		// Default the data
	 		setWidgetDefaulterDependancies(dbScriptDir_text,scriptDirDefaulterMetaVarsHashtable);
	 		// The defaulter writes into the text field, and the result is then cached, so a later
	 		// switch back to this product restores it rather than recomputing it.
	 		setWidgetDefaultValue(dbScriptDir_text);
	 		
			dbScriptOutputDirValues[selectedIndex] = dbScriptDir_text.getText();
    			
    		} else {

    			
    			// If the cached value already equals the displayed text, ignoring case, the field
    			// is left untouched. Otherwise the cached value replaces it.
    			if (currentOutputDirName.equalsIgnoreCase(defaultOutputDirName))
    				return;
    			
    			dbScriptDir_text.setText(currentOutputDirName);
    		}
 			
        	
    }
    
    /*
     * @see WizardFragment#hasComposite()
     */
    public boolean hasComposite() {
    	
    	boolean display = false;

    	WizardFragmentDataModel dataModel = getWizardFragmentDataModel();
    	// The flag is reset to "false" on every call, so a "true" from an earlier call does not
    	// outlive a change of profile or mode.
    	dataModel.putObject("ceiDbAlreadyConfiguredPMTFlag","false");

    	// The page is shown only in advanced mode. In augment mode it is hidden again when the
    	// defaulter reports that the profile's CEI database is already configured.
    	if (PMTWizard.getCurrentPMTWizard().getAdvanced()) {
      		
    		display = true;
    			
    		if (EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment")) {
    			Map dataMap = PMTWizardDataCollector.collectData();
    			String profileName = (String)dataMap.get("profileName"); 
    			Hashtable mdHashtable = new Hashtable();
    			mdHashtable.put("profileName", profileName);
    			String dbConfigured = WSProfileUtilities.getDefaultValue("ceiDbAlreadyConfigured", mdHashtable);
    			// A null answer counts as not configured. Only a case-insensitive "true" sets the
    			// flag and hides the page.
    			if ((dbConfigured != null) && dbConfigured.equalsIgnoreCase("true")) {
    	    		dataModel.putObject("ceiDbAlreadyConfiguredPMTFlag","true");
    				display = false;
    			}
    		}    		
    	} 
    	
    	return display;
    }

}
