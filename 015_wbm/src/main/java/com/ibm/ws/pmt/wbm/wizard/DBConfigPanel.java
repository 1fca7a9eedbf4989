/*
 * Presents a wizard page where the user picks a database product, chooses between creating the
 * database and only generating scripts, can override the script output directory, and enters the
 * database name and schema. createPanelControl builds a two-column grid, registers data keys,
 * computes defaults and attaches listeners last. The combo's index selects an identifier from one
 * of two constant product arrays, depending on whether the template is stand-alone, and also
 * indexes per-product arrays of remembered name and script-directory values. widgetSelected swaps
 * those remembered values when the product changes, nextPressed writes the final choices to the
 * data model, and launch resets script directories unless overridden.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.WBMPMTConstants;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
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
 * Acts as its own selection and modify listener for every interactive widget it creates; events it
 * does not fully handle are passed to WizardFragment.
 */
public class DBConfigPanel extends WizardFragment {

	public final static String COPYRIGHT = "Copyright IBM Corporation 2007, 2008.";

	private Combo dbType_combo;

	private Button dbOverrideDbScriptDir_check, dbOverrideDbScriptDir_browse;

	private Label dbScriptDir_label;

	private Text dbScriptDir_text;

	private Label dbCreationOptions_label;

	private Button createNewDB_radio, generateScripts_radio;

	private StyledText createNew_st, generateScripts_st;

	private Text dbName_text, schema_text;

	/**
	 * One slot per combo item holding the database name last shown for that product, so switching
	 * products and back restores what the user typed; created in setDefaults.
	 */
	private String dbNameValues[];

	/**
	 * Parallel to dbNameValues for the script directory; initialize overwrites every slot with one
	 * shared default when the override box is unchecked.
	 */
	private String dbScriptDirValues[];

	/**
	 * Length of whichever product array filled the combo, so it equals the combo's item count and
	 * sizes both per-product arrays.
	 */
	private int numSupportedDbs;

	/**
	 * Combo index whose remembered values are currently shown in the text fields; widgetSelected
	 * saves the fields into this slot before loading another.
	 */
	private int lastIndexSelected = 0;

	public DBConfigPanel() {
		// Uses the class's simple name as the fragment name.
		this("DBConfigPanel");
	}

	public DBConfigPanel(String name) {
		super(name);
	}

	protected DBConfigPanel(String name, String title, ImageDescriptor titleImage) {
		super(name, title, titleImage);
	}

	public void createPanelControl(Composite parent) {
		final GridLayout layout = new GridLayout();
		// Indent in pixels that nests the script-directory widgets and the option descriptions
		// under their controls.
		final int horizontalIndent = 20;
		layout.numColumns = 2;
		parent.setLayout(layout);

		// Title
		setTitle(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.title"));

		// panel text
		GridData gridData = new GridData();
		// Read-only, disabled StyledText used as a wrapping description; the 350 width hint makes
		// long text wrap instead of widening the page.
		final StyledText panelText = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.description"),panelText);
		panelText.setBackground(parent.getBackground());
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.widthHint = 350;
		gridData.horizontalSpan = 2;
		panelText.setLayoutData(gridData);
		panelText.setEditable(false);
		panelText.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0,1,1,2,1, false, false);
		
		// dbType_label
		Label dbType_label = new Label(parent, SWT.NONE);
		dbType_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbProduct"));
		dbType_label.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		dbType_label.setLayoutData(gridData);

		// dbType_combo
		dbType_combo = new Combo(parent, SWT.READ_ONLY | SWT.DROP_DOWN);

		// The same stand-alone test chooses the product array everywhere in this class, so combo
		// index i always maps to element i of that array.
		if (UIUtilities.isStandAloneTemplate()) {
			numSupportedDbs = WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST.length;
			for (int i = 0; i < WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST.length; i++) {
				dbType_combo
						.add(WBMResourceBundleUtils.getLocaleString(WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST[i]));
			}
		} else {
			numSupportedDbs = WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND.length;
			for (int i = 0; i < WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND.length; i++) {
				dbType_combo
						.add(WBMResourceBundleUtils.getLocaleString(WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]));
			}
		}
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		// 2/2 is integer division and equals 1, so the combo fills one of the two columns.
		gridData.horizontalSpan = 2/2;
		dbType_combo.setLayoutData(gridData);

		UIUtilities.addSpaceFiller(parent,0,1,1,2,1, false, false);

		// dbOverrideDbScriptDir_check
		dbOverrideDbScriptDir_check = new Button(parent, SWT.CHECK);
		dbOverrideDbScriptDir_check.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.overrideScriptLoc"));
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		gridData.verticalSpan = 2;
		dbOverrideDbScriptDir_check.setLayoutData(gridData);

		// dbScriptDir_label
		dbScriptDir_label = new Label(parent, SWT.WRAP);
		dbScriptDir_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dataScriptOutputDir"));
		dbScriptDir_label.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		dbScriptDir_label.setLayoutData(gridData);
		gridData.horizontalIndent = horizontalIndent;

		// dbScriptDir_text
		dbScriptDir_text = new Text(parent, SWT.BORDER);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2/2;
		dbScriptDir_text.setLayoutData(gridData);
		gridData.horizontalIndent = horizontalIndent;

		// dbOverrideDbScriptDir_browse
		dbOverrideDbScriptDir_browse = new Button(parent, SWT.PUSH);
		dbOverrideDbScriptDir_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse"));
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.END;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		dbOverrideDbScriptDir_browse.setLayoutData(gridData);

		// dbCreationOptions_label
		dbCreationOptions_label = new Label(parent, SWT.NONE);
		dbCreationOptions_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.creation.options"));
		dbCreationOptions_label.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		dbCreationOptions_label.setLayoutData(gridData);

		// createNewDB_radio
		createNewDB_radio = new Button(parent, SWT.RADIO);
		// The label carries ten trailing spaces; widgetSelected re-adds the same padding when
		// switching back from Oracle so the text stays identical.
		createNewDB_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.createNew") + "          ");

		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		gridData.verticalSpan = 2;
		createNewDB_radio.setLayoutData(gridData);

		// createNew_st
		createNew_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.createNew.description"),createNew_st);
		createNew_st.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2/2;
		gridData.widthHint = 350;
		gridData.horizontalIndent = horizontalIndent;
		createNew_st.setLayoutData(gridData);

		// Disabled and non-editable, so the description only displays text.
		createNew_st.setEnabled(false);
		createNew_st.setEditable(false);

		// generateScripts_radio
		generateScripts_radio = new Button(parent, SWT.RADIO);
		generateScripts_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.generateScripts"));
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		gridData.verticalSpan = 2;
		generateScripts_radio.setLayoutData(gridData);

		// generateScripts_st
		generateScripts_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.generateScripts.description"),generateScripts_st);
		generateScripts_st.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2/2;
		gridData.widthHint = 350;
		gridData.horizontalIndent = horizontalIndent;
		generateScripts_st.setLayoutData(gridData);
		generateScripts_st.setEnabled(false);
		generateScripts_st.setEditable(false);

		// Two one-column fillers occupy the row that holds no widgets before the name field.
		UIUtilities.addSpaceFiller(parent, 0,1,1,2/2,1, false, false);
		UIUtilities.addSpaceFiller(parent, 0,1,1,2/2,1, false, false);

		// dbName_label
		Label dbName_label = new Label(parent, SWT.NONE);
		dbName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbName"));
		dbName_label.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		dbName_label.setLayoutData(gridData);

		// dbName_text
		dbName_text = new Text(parent, SWT.BORDER);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2/2;
		dbName_text.setLayoutData(gridData);

		// schema_label
		Label schema_label = new Label(parent, SWT.NONE);
		schema_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.schema"));
		schema_label.setBackground(parent.getBackground());
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2;
		schema_label.setLayoutData(gridData);

		// schema_text
		schema_text = new Text(parent, SWT.BORDER);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalSpan = 2/2;
		schema_text.setLayoutData(gridData);

		UIUtilities.addSpaceFiller(parent, 0,1,1,2,1, false, false);
				
		//Set unique identifiers to compare data later.
		setWidgetDataKey(dbType_combo, "dbType");
		setWidgetDataKey(dbScriptDir_text, "dbOutputScriptDir");
		setWidgetDataKey(createNewDB_radio, "dbCreateNew");
		setWidgetDataKey(dbName_text, "dbName");
		setWidgetDataKey(schema_text, "dbSchemaName");

		//Set Widget Meta Names to enable validation messages to be formatted
		setWidgetMetaName(dbScriptDir_text,UIUtilities.formatStringAsMetaName(dbScriptDir_label.getText()));
		setWidgetMetaName(dbName_text,UIUtilities.formatStringAsMetaName(dbName_label.getText()));
		setWidgetMetaName(schema_text,UIUtilities.formatStringAsMetaName(schema_label.getText()));

		// Map the combo box entries to their data values.
		if (UIUtilities.isStandAloneTemplate()) {
			setComboWidgetDataValues(dbType_combo, WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST);
		} else {
			setComboWidgetDataValues(dbType_combo, WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND);
		}

		//Set DefaulterDependancies
		setDefaulterDependancies();
		
		//Set Validator Dependancies
		updateValidatorDependancies();
        
		// Set defaults
		setDefaults();

		// Add the listeners
		dbType_combo.addSelectionListener(this);
		dbType_combo.addModifyListener(this);
		dbOverrideDbScriptDir_check.addSelectionListener(this);
		dbOverrideDbScriptDir_browse.addSelectionListener(this);
		createNewDB_radio.addSelectionListener(this);
		generateScripts_radio.addSelectionListener(this);
		dbName_text.addModifyListener(this);
		schema_text.addModifyListener(this);
		dbScriptDir_text.addModifyListener(this);
	}

	/**
	 * Builds the context the defaulters need (profile name and template path from the collected
	 * wizard data, profile path, and the selected product's identifier) and hands the same map to
	 * the script-directory, name and schema fields.
	 */
	public void setDefaulterDependancies() {
		Hashtable<String, String> parentKeyValues = new Hashtable<String, String>();
		Map pmtDataMap = PMTWizardDataCollector.collectData();
		String profileName = (String) pmtDataMap.get("profileName");
		parentKeyValues.put("profileName", profileName);
		parentKeyValues.put("profilePath", WBMUIUtilities.getProfilePath(profileName));
		String templatePath = (String) pmtDataMap.get("templatePath");
		parentKeyValues.put("templatePath", templatePath);
		String profilePath = WBMUIUtilities.getProfilePath(profileName);
		parentKeyValues.put("profilePath", profilePath);
		// Before any item is selected, getSelectionIndex returns -1; falling back to 0 uses the
		// first product instead of indexing the array with -1.
		int dbType_combo_index = dbType_combo.getSelectionIndex();
		if (dbType_combo_index == -1) {
			dbType_combo_index = 0;
		}
		if (UIUtilities.isStandAloneTemplate()) {
			parentKeyValues.put("dbType", WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST[dbType_combo_index]);
		} else {
			parentKeyValues.put("dbType", WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[dbType_combo_index]);
		}
		setWidgetDefaulterDependancies(dbScriptDir_text, parentKeyValues);
		setWidgetDefaulterDependancies(dbName_text, parentKeyValues);
		setWidgetDefaulterDependancies(schema_text, parentKeyValues);
	}

	/**
	 * Like setDefaulterDependancies but passes only profile name and product identifier, and also
	 * registers the combo itself with the validators.
	 */
	public void updateValidatorDependancies() {
		Hashtable<String, String> parentKeyValues = new Hashtable<String, String>();
		Map pmtDataMap = PMTWizardDataCollector.collectData();
		String profileName = (String) pmtDataMap.get("profileName");
		parentKeyValues.put("profileName", profileName);
		int dbType_combo_index = dbType_combo.getSelectionIndex();
		if (dbType_combo_index == -1) {
			dbType_combo_index = 0;
		}
		if (UIUtilities.isStandAloneTemplate()) {
			parentKeyValues.put("dbType", WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST[dbType_combo_index]);
		} else {
			parentKeyValues.put("dbType", WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[dbType_combo_index]);
		}
		setWidgetValidatorDependancies(dbType_combo, parentKeyValues);
		setWidgetValidatorDependancies(dbScriptDir_text, parentKeyValues);
		setWidgetValidatorDependancies(dbName_text, parentKeyValues);
		setWidgetValidatorDependancies(schema_text, parentKeyValues);
	}

	/**
	 * Runs once while the panel is built: fills the per-product arrays, picks the default product,
	 * sets the create/generate radios and loads initial field values, then records them in the
	 * data model.
	 */
	private void setDefaults() {
		// Both arrays have one slot per combo item, since numSupportedDbs and the combo were
		// filled from the same product array.
		dbNameValues = new String[numSupportedDbs];
		dbScriptDirValues = new String[numSupportedDbs];

		// Cycle through each dbType and register its value of dbName and
		// dbScriptDir only once and then store that value in its
		// respective array index. We must do this because this information is
		// used later in the wizard when the user dbType selection is changed.
		for (int i = 0; i < dbType_combo.getItemCount(); i++) {
			// Selecting each item in turn lets the defaulters compute that product's values; with
			// three products, slots 0, 1 and 2 each receive their own default name and directory.
			dbType_combo.select(i);

			// Update the default dependencies so these
			// defaulters know they need to use a different database type.
			setDefaulterDependancies();

			setWidgetDefaultValue(dbName_text);
			setWidgetDefaultValue(dbScriptDir_text);

			dbNameValues[dbType_combo.getSelectionIndex()] = dbName_text.getText();
			dbScriptDirValues[dbType_combo.getSelectionIndex()] = dbScriptDir_text.getText();

		}

		// At this point the map holds the last product visited by the loop.
		Hashtable<String, String> parentKeyValues = getWidgetDefaulterDependancies(dbName_text);
		// The default product is returned as an identifier and localized here so it can be
		// compared with the combo's localized labels.
		String defaultDbType = WBMResourceBundleUtils.getLocaleString(WSProfileUtilities.getDefaultValue(
				"dbType", parentKeyValues));
		for (int i = 0; i < numSupportedDbs; i++) {
			String currDb = dbType_combo.getItem(i);
			// If no label matches, no branch runs and the combo keeps the last item selected by
			// the loop above.
			if (currDb.equalsIgnoreCase(defaultDbType)) {
				dbType_combo.select(i);
				if (UIUtilities.isStandAloneTemplate()) {
					addDataToDataModel(dbType_combo,WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST[dbType_combo.getSelectionIndex()]);
				} else {
					addDataToDataModel(dbType_combo,WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[dbType_combo.getSelectionIndex()]);
				}
				break;
			}
		}
		
		// Marks which slot the fields now reflect, so the first product change saves edits into
		// the right slot.
		lastIndexSelected = dbType_combo.getSelectionIndex();

		// Only the text "true", in any case, selects the create radio; every other value selects
		// the generate radio.
		String createNewDefaultValue = WSProfileUtilities.getDefaultValue("dbCreateNew", parentKeyValues);
		
		if (createNewDefaultValue.equalsIgnoreCase("true"))
			createNewDB_radio.setSelection(true);
		else
			generateScripts_radio.setSelection(true);
		
		addDataToDataModel(createNewDB_radio,Boolean.toString(createNewDB_radio.getSelection()));
		
		// The override starts unchecked, so the script widgets are disabled and the directory
		// stays out of the data model.
		dbOverrideDbScriptDir_check.setSelection(false);
		enableScriptWidgets(false);

		// Initially set the dbScriptDir field to the default value.
		setDefaulterDependancies();
		setWidgetDefaultValue(dbScriptDir_text);
		setWidgetDefaultValue(dbName_text);

		setWidgetDefaultValue(schema_text);
		
		// Name and schema enter the model now; the script directory is added only once the
		// override box is checked.
		addDataToDataModel(dbName_text, dbName_text.getText());
		addDataToDataModel(schema_text, schema_text.getText());
	}

	/**
	 * Handles the combo, browse button, override check box and both radios; combo, browse and
	 * check-box events also reach the base class, while radio events return early.
	 */
	public void widgetSelected(SelectionEvent event) {
		if (event.getSource() == dbType_combo) {

			int dbType_combo_index = dbType_combo.getSelectionIndex();
			String selectedDbType;
			if (UIUtilities.isStandAloneTemplate()) {
				selectedDbType = WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST[dbType_combo_index];
			} else {
				selectedDbType = WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[dbType_combo_index];
			}

			// Oracle_10g gets its own option texts and defaults to generating scripts; every other
			// product restores the standard texts and defaults to creating the database.
			if (selectedDbType.equals("Oracle_10g")) {
				dbCreationOptions_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.creation.options.oracle"));
				createNewDB_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.createNew.oracle"));
				UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.createNew.description.oracle"),createNew_st);
				generateScripts_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.generateScripts.oracle"));
				UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.generateScripts.description.oracle"),generateScripts_st);
				createNewDB_radio.setSelection(false);
				generateScripts_radio.setSelection(true);
			} else {
				dbCreationOptions_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.creation.options"));
				createNewDB_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.createNew") + "          ");
				UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.createNew.description"),createNew_st);
				generateScripts_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.generateScripts"));
				UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.generateScripts.description"),generateScripts_st);
				createNewDB_radio.setSelection(true);
				generateScripts_radio.setSelection(false);
			}
			// DB2UDBOS390_V8_1 overrides the choice above: the create option is deselected and
			// disabled, leaving generate scripts as the only option.
			if (selectedDbType.equals("DB2UDBOS390_V8_1")) {
				createNewDB_radio.setSelection(false);
				createNewDB_radio.setEnabled(false);
				generateScripts_radio.setSelection(true);
			} else {
				createNewDB_radio.setEnabled(true);
			}

			// Records the radio state after both product checks, so the stored boolean matches
			// what the user now sees.
			addDataToDataModel(createNewDB_radio,Boolean.toString(createNewDB_radio.getSelection()));

			// Switching from index 0 to 2 stores the fields in slot 0, shows slot 2's values and
			// sets lastIndexSelected to 2. The setText calls raise modify events, which reach
			// modifyText.
			dbNameValues[lastIndexSelected] = dbName_text.getText();
			dbScriptDirValues[lastIndexSelected] = dbScriptDir_text.getText();
			dbName_text.setText(dbNameValues[dbType_combo.getSelectionIndex()]);
			dbScriptDir_text.setText(dbScriptDirValues[dbType_combo.getSelectionIndex()]);
			lastIndexSelected = dbType_combo.getSelectionIndex();
		}
		// Opens the directory chooser and writes the chosen path into the script-directory field.
		if (event.getSource() == dbOverrideDbScriptDir_browse) {
			directoryDialog(dbScriptDir_text);
		}

		// Checking adds the current directory to the model; unchecking removes its data and any
		// pending message for it, refreshes the messages and disables the widgets.
		if (event.getSource() == dbOverrideDbScriptDir_check) {
			if (dbOverrideDbScriptDir_check.getSelection()) {
				enableScriptWidgets(true);
				// Add to the data model for wizard navigation purposes.
				addDataToDataModel(dbScriptDir_text, dbScriptDir_text.getText());
			} else {
				// Remove the data from the data model now that the field
				// has been disabled.
				removeAMessageKey(getWidgetDataKey(dbScriptDir_text));
				removeDataFromDataModel(getWidgetDataKey(dbScriptDir_text));
				reportMessages();
				enableScriptWidgets(false);
			}
		}

		// Both radios store the same key, so either event records createNewDB_radio's state, and
		// the early return keeps these events from the base class.
		if (event.getSource() == createNewDB_radio || event.getSource() == generateScripts_radio) {
			// Add the value to the data model.
			addDataToDataModel(createNewDB_radio,Boolean.toString(createNewDB_radio.getSelection()));
			return;
		}
		super.widgetSelected(event);
	}

	public void modifyText(ModifyEvent event) {
		// Every text change is handled entirely by the base class.
		super.modifyText(event);
	}

	/**
	 * Starts the chooser at the typed path if it exists, otherwise at UIUtilities.getLocation();
	 * an empty field does not exist as a file, so it also falls back. Cancelling returns null and
	 * leaves the field unchanged.
	 */
	private void directoryDialog(Text textWidget) {
		File currentDir = null;
		String path = textWidget.getText();
		currentDir = new File(path);
		if (currentDir.exists() == false) {
			path = UIUtilities.getLocation();
		}

		DirectoryDialog dd = new DirectoryDialog(getShell());
		dd.setFilterPath(path);
		String dir = dd.open();
		if (dir != null) {
			textWidget.setText(dir);
		}
	}

	/**
	 * A default selection, such as pressing Enter, is treated exactly like a normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	/**
	 * Label, text field and browse button are always enabled or disabled together.
	 */
	private void enableScriptWidgets(boolean bool) {
		dbScriptDir_label.setEnabled(bool);
		dbScriptDir_text.setEnabled(bool);
		dbOverrideDbScriptDir_browse.setEnabled(bool);
	}

	/**
	 * Stores the product identifier and database name; for DERBY_EMBEDDED it also stores the
	 * default JDBC classpath, but only when the defaulter returns one.
	 */
	public void nextPressed() {

		// Save the dbType data to the data model.
		int dbType_combo_index = dbType_combo.getSelectionIndex();
		String selectedDbType;

		if (UIUtilities.isStandAloneTemplate()) {
			selectedDbType = WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST[dbType_combo_index];
		} else {
			selectedDbType = WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[dbType_combo_index];
		}
		addDataToDataModel(dbType_combo, selectedDbType);

		// Save the dbName data to the data model.
		addDataToDataModel(dbName_text, dbName_text.getText());
		//Save the dependencies for the dbJDBCClasspath field.
		if (selectedDbType.equalsIgnoreCase("DERBY_EMBEDDED")) {
			Map pmtDataMap = PMTWizardDataCollector.collectData();
			Hashtable<String, String> parentKeyValues = new Hashtable<String, String>();
			parentKeyValues.put("profileName", (String) pmtDataMap.get("profileName"));
			parentKeyValues.put("dbType", selectedDbType);
			// The classpath default depends only on the profile name and product identifier passed
			// in this map.
			String cp = WSProfileUtilities.getDefaultValue("dbJDBCClasspath",parentKeyValues);
			if (cp != null) {
				addDataToDataModel("dbJDBCClasspath", cp);
			}
		}
		// Runs after this panel's values are stored, so the base class sees them.
		super.nextPressed();
	}

	/**
	 * If the override field has not been set, the script directory is
	 * recalculated by the defaulters when the panel is launched.
	 */
	public void launch() {
		// Resets the script directories before the base launch runs.
		initialize();
		super.launch();
	}

	/**
	 * With the override unchecked, recomputes the directory for the selected product and copies it
	 * into every slot, so switching products keeps that same path; with three products, all three
	 * slots hold it. The null check covers arrays that setDefaults has not yet created.
	 */
	private void initialize() {
		// Reset the script directory of every dbType to the current default
		// unless the user chose to override it.
		if (dbOverrideDbScriptDir_check.getSelection() == false) {
			setDefaulterDependancies();
			setWidgetDefaultValue(dbScriptDir_text);
			String tmpStr = dbScriptDir_text.getText();
			if (dbScriptDirValues != null) {
				for (int i = 0; i < dbScriptDirValues.length; i++) {
					dbScriptDirValues[i] = tmpStr;
				}
			}
		}
	}

	public boolean hasComposite() {
		// Delegates unchanged to the base class.
		return super.hasComposite();
	}
}
