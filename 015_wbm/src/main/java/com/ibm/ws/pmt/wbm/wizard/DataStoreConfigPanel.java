/*
 * Builds a wizard page where the user picks either a default data source or an existing one for a
 * data store, and records the choice in the wizard data model. createPanelControl lays out two
 * radio buttons and a group holding JNDI name, schema, auth alias and create-tables inputs. It
 * then registers data keys and dependency tables, applies defaults, and only then attaches
 * listeners. widgetSelected switches between the two modes, clearing or seeding the group's
 * entries and rerunning validation through synthetic modify events. The alias input is a read-only
 * combo filled from the profile's aliases when WBMUIUtilities.isAugmentOnly() is true and a plain
 * text field otherwise, and every method branches on that same test to reach whichever widget
 * exists.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.helpers.AuthAliasHandler;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.List;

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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The Data Store Widget Panel
 */

public class DataStoreConfigPanel extends WizardFragment {
	
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Left indent in pixels for the radio buttons; the existing-data-source group adds 15 to it,
	 * so the group sits at 35 and nests visually under its radio.
	 */
	private int h_indent = 20;
	
	/**
	 * Only one of authAlias_combo and authAlias_text is created per panel, chosen by
	 * isAugmentOnly; the other stays null, so any code touching them must branch on the same test.
	 */
	Button defaultDataSource_radio;
	Button existingDataSource_radio;
	StyledText defaultDataSource_st;
	StyledText existingDataSource_st;
	Group existingDataSource_group;
	Text jndiName_text;
	Text schema_text;
	Combo authAlias_combo;
	Text authAlias_text;
	Label jndiName_label;
	Label schema_label;
	Label authAlias_label;
	Button createTable_check;
	
	

	public DataStoreConfigPanel() {
		this("DataStoreConfigPanel");
	}
	/**
	 * Constructor for DataStoreConfigPanel.
	 */
	public DataStoreConfigPanel(String name) {
		super(name);
	}

	protected DataStoreConfigPanel(String name, String title, ImageDescriptor titleImage) {
		super(name, title, titleImage);
	}

	/**
	 * The calls at the end run in a fixed order. Keys and meta names come first, then dependency
	 * tables, defaults and initial model entries, and listeners are attached last. Attaching them
	 * last keeps the setText in setDefaults from reaching modifyText, because SWT raises a
	 * ModifyEvent on programmatic text changes.
	 */
	public void createPanelControl(Composite parent) {

		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		parent.setLayout(gl);
		GridData gridData = new GridData();
		GridData gridDataST = new GridData();
		
		GridData gridDataGroup = new GridData();
		GridLayout gl_secgroup = new GridLayout();
		
		setTitle(WBMResourceBundleUtils.getLocaleString("DataStore.title"));
		StyledText intro = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("DataStore.description"),intro);
		intro.setBackground(parent.getBackground());
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		// The 350-pixel width hint keeps the wrapping intro text from stretching the page to one
		// long line.
		gridData.widthHint = 350;
		gridData.horizontalSpan = 2;
		intro.setLayoutData(gridData);
		intro.setEnabled(false);
		intro.setEditable(false);
		
		// Empty filler row between the intro and the first radio button, spanning both columns.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		defaultDataSource_radio = new Button(parent, SWT.RADIO);
	    defaultDataSource_radio.setText(WBMResourceBundleUtils.getLocaleString("DataStore.defaultDataSource"));
	    gridDataST.horizontalAlignment = GridData.BEGINNING;
	    gridDataST.verticalAlignment = GridData.BEGINNING;
	    gridDataST.grabExcessHorizontalSpace = true;
	    gridDataST.grabExcessVerticalSpace = false;
	    gridDataST.horizontalSpan = 2;
	    gridDataST.widthHint = 350;
	    gridDataST.horizontalIndent = h_indent;
	    defaultDataSource_radio.setLayoutData(gridDataST);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		existingDataSource_radio = new Button(parent, SWT.RADIO);
	    existingDataSource_radio.setText(WBMResourceBundleUtils.getLocaleString("DataStore.existingDataSource"));
	    GridData gridDataStyledText = new GridData();
	    gridDataStyledText.horizontalAlignment = GridData.BEGINNING;
	    gridDataStyledText.verticalAlignment = GridData.BEGINNING;
	    gridDataStyledText.grabExcessHorizontalSpace = true;
	    gridDataStyledText.grabExcessVerticalSpace = false;
	    gridDataStyledText.horizontalSpan = 2;
	    gridDataStyledText.horizontalIndent = h_indent;
	    existingDataSource_radio.setLayoutData(gridDataStyledText);

		// Container for all existing-data-source inputs; enableDataStore toggles it and each child
		// together.
		existingDataSource_group = new Group(parent, SWT.SHADOW_ETCHED_OUT);
		// The group uses one column, so each label sits on its own row above its input.
		gl_secgroup.numColumns = 1;
		existingDataSource_group.setLayout(gl_secgroup); 
		existingDataSource_group.setText(WBMResourceBundleUtils.getLocaleString("DataStore.existingDSGroup"));
		gridDataGroup.grabExcessHorizontalSpace = true;
		gridDataGroup.grabExcessVerticalSpace = false;
		gridDataGroup.horizontalAlignment = GridData.FILL;
		gridDataGroup.verticalAlignment = GridData.FILL;
		gridDataGroup.widthHint = 350;
		gridDataGroup.horizontalIndent = h_indent+15;
		existingDataSource_group.setLayoutData(gridDataGroup);
		
		jndiName_label = new Label(existingDataSource_group, SWT.NONE);
		jndiName_label.setText(WBMResourceBundleUtils.getLocaleString("DataStore.jndiName"));
		jndiName_label.setBackground(parent.getBackground());
		GridData gridData_1_0_1 = new GridData();
		gridData_1_0_1.horizontalAlignment = GridData.BEGINNING;
		gridData_1_0_1.verticalAlignment = GridData.BEGINNING;
		gridData_1_0_1.grabExcessHorizontalSpace = true;
		gridData_1_0_1.grabExcessVerticalSpace = false;
		gridData_1_0_1.horizontalSpan = 2;
		jndiName_label.setLayoutData(gridData_1_0_1);
		
		jndiName_text = new Text(existingDataSource_group, SWT.BORDER);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		// 2/2 evaluates to 1, so the text field occupies the group's single column.
		data.horizontalSpan = 2/2;
		jndiName_text.setLayoutData(data);
		
		schema_label = new Label(existingDataSource_group, SWT.NONE);
		schema_label.setText(WBMResourceBundleUtils.getLocaleString("DataStore.schemaName"));
		schema_label.setBackground(parent.getBackground());
		GridData gridData_1_1_1 = new GridData();
		gridData_1_1_1.horizontalAlignment = GridData.BEGINNING;
		gridData_1_1_1.verticalAlignment = GridData.BEGINNING;
		gridData_1_1_1.grabExcessHorizontalSpace = true;
		gridData_1_1_1.grabExcessVerticalSpace = false;
		gridData_1_1_1.horizontalSpan = 2;
		schema_label.setLayoutData(gridData_1_1_1);
		
		schema_text = new Text(existingDataSource_group, SWT.BORDER);
		GridData data2 = new GridData();
		data2.horizontalAlignment = GridData.FILL;
		data2.verticalAlignment = GridData.BEGINNING;
		data2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		data2.horizontalSpan = 2/2;
		schema_text.setLayoutData(data2);
		
		authAlias_label = new Label(existingDataSource_group, SWT.NONE);
		authAlias_label.setText(WBMResourceBundleUtils.getLocaleString("DataStore.authAlias"));
		authAlias_label.setBackground(parent.getBackground());
		GridData gridData_1_2_1 = new GridData();
		gridData_1_2_1.horizontalAlignment = GridData.BEGINNING;
		gridData_1_2_1.verticalAlignment = GridData.BEGINNING;
		gridData_1_2_1.grabExcessHorizontalSpace = true;
		gridData_1_2_1.grabExcessVerticalSpace = false;
		gridData_1_2_1.horizontalSpan = 2;
		authAlias_label.setLayoutData(gridData_1_2_1);
		
		// In augment-only mode the alias is picked from a read-only list that starts with
		// "(none)"; setAuthAlias later rebuilds that list with the profile's aliases.
		if (WBMUIUtilities.isAugmentOnly()){
			authAlias_combo = new Combo(existingDataSource_group, SWT.READ_ONLY|SWT.DROP_DOWN);
			authAlias_combo.add("(none)");
		}else{
			authAlias_text = new Text(existingDataSource_group, SWT.BORDER);
		}
		GridData gridData_1_2_2 = new GridData();
		gridData_1_2_2.horizontalAlignment = GridData.FILL;
		gridData_1_2_2.verticalAlignment = GridData.BEGINNING;
		gridData_1_2_2.grabExcessHorizontalSpace = true;
		data2.grabExcessVerticalSpace = false;
		gridData_1_2_2.horizontalSpan = 2/2;
	    if (WBMUIUtilities.isAugmentOnly()){
			authAlias_combo.setLayoutData(gridData_1_2_2);	    	
	    }else{
	    	authAlias_text.setLayoutData(gridData_1_2_2);
	    }

	    
		createTable_check = new Button(existingDataSource_group, SWT.CHECK);
		createTable_check.setText(WBMResourceBundleUtils.getLocaleString("DataStore.createTables"));
		GridData gridData_1_4_1 = new GridData();
		gridData_1_4_1.horizontalAlignment = GridData.FILL;
		gridData_1_4_1.verticalAlignment = GridData.BEGINNING;
		gridData_1_4_1.grabExcessHorizontalSpace = true;
		gridData_1_4_1.grabExcessVerticalSpace = false;
		gridData_1_4_1.horizontalSpan = 2/2;
		createTable_check.setLayoutData(gridData_1_4_1);

	    // These keys name each widget's entry in the data model; the removal and lookup calls in
	    // widgetSelected go through getWidgetDataKey, so they must be set before any listener can
	    // fire.
	    setWidgetDataKey(defaultDataSource_radio, "dataStoreDefaultDataSource");
	    setWidgetDataKey(existingDataSource_radio, "dataStoreExistingDataSource");
	    setWidgetDataKey(jndiName_text, "dataStoreJndiName");
	    setWidgetDataKey(schema_text, "dataStoreSchemaName");
	    if (WBMUIUtilities.isAugmentOnly()){
	    	setWidgetDataKey(authAlias_combo, "dataStoreAuthAlias");
	    }else{
	    	setWidgetDataKey(authAlias_text, "dataStoreAuthAlias");
	    }

	    setWidgetDataKey(createTable_check, "dataStoreCreateTables");

	    // Meta names are derived from the visible label text, so they follow the locale string for
	    // each label.
	    setWidgetMetaName(jndiName_text, WBMUIUtilities.formatStringAsMetaName(jndiName_label.getText()));
	    setWidgetMetaName(schema_text, WBMUIUtilities.formatStringAsMetaName(schema_label.getText()));
	    if (WBMUIUtilities.isAugmentOnly()){
	    	setWidgetMetaName(authAlias_combo, WBMUIUtilities.formatStringAsMetaName(authAlias_label.getText()));
	        // setAuthAlias must run before setComboWidgetDataValues so the values passed include
	        // the parsed aliases and not just "(none)".
	        setAuthAlias();
	        setComboWidgetDataValues(authAlias_combo, authAlias_combo.getItems());
	    }else{
	    	setWidgetMetaName(authAlias_text, WBMUIUtilities.formatStringAsMetaName(authAlias_label.getText()));
	    }

	    
	    // Dependencies are set before setDefaults because setDefaults reads the schema field's
	    // defaulter dependencies to compute the default schema name.
	    setDefaulterDependancies();
	    updateValidatorDependancies();
		setDefaults();
		// Both radio states go into the model as "true" or "false"; after setDefaults the default
		// radio is selected, so the initial entries are "true" and "false".
		addDataToDataModel(defaultDataSource_radio,String.valueOf(defaultDataSource_radio.getSelection()));
	    addDataToDataModel(existingDataSource_radio,String.valueOf(existingDataSource_radio.getSelection()));
		// The group starts disabled because setDefaults selects the default-data-source radio.
		enableDataStore(false);
		
		defaultDataSource_radio.addSelectionListener(this);
		existingDataSource_radio.addSelectionListener(this);
		createTable_check.addSelectionListener(this);
		jndiName_text.addModifyListener(this);
		schema_text.addModifyListener(this);
	    if (WBMUIUtilities.isAugmentOnly()){
	    	authAlias_combo.addModifyListener(this);
	    }else{
	    	authAlias_text.addModifyListener(this);
	    }
 
	}
	
	
	/**
	 * Sets the defaulter dependancies to be used for this Fragment. These
	 * will most likely be values that have been entered into previous wizard pages.
	 * This method is overridden by each panel specific fragments to return the
	 * correct set of dependancies for that fragment.
	 */
	public void setDefaulterDependancies() {
		// Each call rebuilds the table from the current wizard data. A missing profileName is
		// left out of the table, so a lookup of it returns null.
		Hashtable depends = new Hashtable();
				
		Hashtable data = PMTWizardDataCollector.collectData();
		
		String profileName = (String)data.get("profileName");
		
		if (profileName != null) {
			depends.put("profileName", profileName);
		}
		
		// The existing-data-source flag is stored as the string "true" or "false", read from the
		// radio at the moment of the call, so defaults computed later do not see a changed
		// selection unless this runs again.
		depends.put("dataStoreExistingDataSource",String.valueOf(existingDataSource_radio.getSelection()));
	    setWidgetDefaulterDependancies(jndiName_text, depends);
	    setWidgetDefaulterDependancies(schema_text, depends);
	    if (WBMUIUtilities.isAugmentOnly()){
	    	setWidgetDefaulterDependancies(authAlias_combo, depends);
	    }else{
	    	setWidgetDefaulterDependancies(authAlias_text, depends);
	    } 
	}
	
	/**
	 * Builds the same kind of table as setDefaulterDependancies, holding profileName when present
	 * plus the existing-radio state, and hands it to each of the three input widgets as validator
	 * dependencies.
	 */
	public void updateValidatorDependancies() {
		
		Hashtable validators = new Hashtable();
		
		Hashtable data = PMTWizardDataCollector.collectData();
		
		String profileName = (String)data.get("profileName");
		
		if (profileName != null) {
			validators.put("profileName", profileName);
		}
		
		validators.put("dataStoreExistingDataSource",String.valueOf(existingDataSource_radio.getSelection()));
		setWidgetValidatorDependancies(jndiName_text, validators);
		setWidgetValidatorDependancies(schema_text, validators);
	    if (WBMUIUtilities.isAugmentOnly()){
	    	setWidgetValidatorDependancies(authAlias_combo, validators);	    	
	    }else{
	    	setWidgetValidatorDependancies(authAlias_text, validators);
	    }
	}

	
	/**
	 * Selects the default data source, fills the schema field from the profile defaulter, puts the
	 * alias combo on "(none)" at index 0 and checks create-tables. The JNDI field keeps its empty
	 * starting text.
	 */
	private void setDefaults() {
		
		String defaultSchema = WSProfileUtilities.getDefaultValue("dataStoreSchemaName",getWidgetDefaulterDependancies(schema_text));
		defaultDataSource_radio.setSelection(true);			
		schema_text.setText(defaultSchema);
		if (WBMUIUtilities.isAugmentOnly()){
			authAlias_combo.select(0);
		}
		createTable_check.setSelection(true);
		
	}
	
	/**
	 * Enables or disables every widget inside the existing-data-source group, including the
	 * labels, so the whole section greys out as one block.
	 */
	private void enableDataStore(boolean bool){
		existingDataSource_group.setEnabled(bool);
		jndiName_text.setEnabled(bool);
		schema_text.setEnabled(bool);
	    if (WBMUIUtilities.isAugmentOnly()){
	    	authAlias_combo.setEnabled(bool);
	    }else{
	    	authAlias_text.setEnabled(bool);
	    }
		jndiName_label.setEnabled(bool);
		schema_label.setEnabled(bool);
		authAlias_label.setEnabled(bool);
		createTable_check.setEnabled(bool);
	}
	
	
	/**
	 * Feeds a widget through the same path a user edit would take. The ModifyEvent takes its
	 * source from event.widget, so modifyText can tell which field changed, and updateButtons then
	 * refreshes the wizard buttons from the new state.
	 */
	private void throwModifyTextEvent(Widget w) {
		//creating an Event
		Event event = new Event();
		event.widget = w;
		
		//create a ModifyEvent based on the Event
		ModifyEvent me = new ModifyEvent(event);
		
		// call modifyText
		modifyText(me);
		
		// Make sure the buttons are properly updated
		updateButtons();
	}
	
	public void modifyText(ModifyEvent ev) {
		super.modifyText(ev);
	}
	
	/**
	 * SWT sends a selection event to the radio that loses selection as well as the one that gains
	 * it, so each radio branch first checks getSelection and acts only for the newly selected
	 * button.
	 */
	public void widgetSelected(SelectionEvent ev) {
		
		// Type Radio Button Handling
		if (ev.getSource() == defaultDataSource_radio) {
			if (defaultDataSource_radio.getSelection()) {
				// Switching to the default source disables the group and drops every group entry
				// and its pending message from the model, so values typed earlier are not carried
				// forward; reportMessages then refreshes what is shown.
				enableDataStore(false);
				removeAMessageKey(getWidgetDataKey(jndiName_text));
				removeDataFromDataModel(getWidgetDataKey(jndiName_text));
				removeAMessageKey(getWidgetDataKey(schema_text));
				removeDataFromDataModel(getWidgetDataKey(schema_text));
			    if (WBMUIUtilities.isAugmentOnly()){
					removeAMessageKey(getWidgetDataKey(authAlias_combo));
					removeDataFromDataModel(getWidgetDataKey(authAlias_combo));   	
			    }else{
					removeAMessageKey(getWidgetDataKey(authAlias_text));
					removeDataFromDataModel(getWidgetDataKey(authAlias_text));
			    }

				removeAMessageKey(getWidgetDataKey(createTable_check));
				removeDataFromDataModel(getWidgetDataKey(createTable_check));
				reportMessages();
			}
		}else if (ev.getSource() == existingDataSource_radio) {
			if (existingDataSource_radio.getSelection()) {
				enableDataStore(true);
				// Switching to an existing source seeds the JNDI and schema entries as empty
				// strings and replays a modify event for each, so their validators run at once and
				// can block the Next button.
				addDataToDataModel(jndiName_text, "");
				throwModifyTextEvent(jndiName_text);
				addDataToDataModel(schema_text, "");
				throwModifyTextEvent(schema_text);
				if (WBMUIUtilities.isAugmentOnly()){
					// Needs a selected combo item, because getSelectionIndex returns -1 when none
					// is selected; setDefaults selects index 0, so "(none)" is present from the
					// start.
					addDataToDataModel(authAlias_combo,authAlias_combo.getItem(authAlias_combo.getSelectionIndex()));	
					throwModifyTextEvent(authAlias_combo);
				}
				addDataToDataModel(createTable_check, String.valueOf(createTable_check.getSelection()));
				reportMessages();
			}
		}else if (ev.getSource() == createTable_check) {
			// The checkbox state is stored as "true" or "false" each time it is toggled,
			// independent of which radio is active.
			addDataToDataModel(createTable_check, String.valueOf(createTable_check.getSelection()));
		}else{
			// Events from any other source are left to the base fragment.
			super.widgetSelected(ev);
		}		
	}

	
	/**
	 * Writes both radio states into the model again before advancing, so the stored entries match
	 * the final selection even if no selection event updated them.
	 */
	public void nextPressed() {
		addDataToDataModel(defaultDataSource_radio,String.valueOf(defaultDataSource_radio.getSelection()));
	    addDataToDataModel(existingDataSource_radio,String.valueOf(existingDataSource_radio.getSelection()));
		PMTWizardDataCollector.collectData();
		super.nextPressed();
	}
	
	
	/**
	 * Puts keyboard focus on whichever radio is selected before the base fragment shows the page.
	 */
	public void launch() {
		if (defaultDataSource_radio.getSelection()) {
			defaultDataSource_radio.setFocus();
		}else {
			existingDataSource_radio.setFocus();
		}
		super.launch();
	}
	
	
	/**
	 * Resets the combo to "(none)" at index 0 and appends each alias parsed for the profile's path
	 * and cell or node name. Without a profileName in the wizard data, only "(none)" remains.
	 */
	private void setAuthAlias(){

		authAlias_combo.removeAll();
		authAlias_combo.add("(none)");

		Hashtable data = PMTWizardDataCollector.collectData();
		
		String profileName = (String)data.get("profileName");
		
		if (profileName != null) {
						
			try {
				List authAliasList = AuthAliasHandler.doParse(WBMUIUtilities.getProfilePath(profileName), WBMUIUtilities.getCellOrNodeName(profileName,true));
				for (int i=0 ; i < authAliasList.size() ; i++) {
					String alias = (String)authAliasList.get(i);
					authAlias_combo.add(alias);
				}
			} catch (Exception e) {
				// the combo keeps whatever aliases were added before the failure
			}
		}		
	}
	 /**
	  * The page is shown only when the base fragment allows it and the collected msDataStore value
	  * parses as true. Boolean.parseBoolean returns false for null or any text other than "true"
	  * in any letter case, so a missing entry hides the page.
	  */
	 public boolean hasComposite() {
	    	boolean superHasComposite = super.hasComposite();

	    	
	    	if (superHasComposite) {
	    		 Hashtable data = PMTWizardDataCollector.collectData();
				 String msDataStoreExists = (String)data.get("msDataStore");
				 boolean dataExists = Boolean.parseBoolean(msDataStoreExists);
		    		
	    		 if (dataExists){
	    			 
	    			 superHasComposite = true;
	    		 }else{
	    			 superHasComposite = false;
	    		 }
	    	}
	    	
	   	
	    	return superHasComposite;
	}
	
	
}
