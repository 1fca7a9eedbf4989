/*
 * Builds a two-column wizard page where the user picks a database product from a read-only combo
 * and enters or browses for a JDBC classpath directory. The combo shows translated product names,
 * while index i stands for the untranslated key S_COMMON_DB_PRODUCT_LIST_ND[i], and that key is
 * what goes into the data model and the validator tables. setDefaults selects the default product,
 * fills the text field and caches a default path per product in dbJDBCPathList. widgetSelected
 * then swaps the text field between those cached paths as the product changes, saving the edited
 * path of the product being left.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.WBMPMTConstants;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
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

public class DBConfigPanelCustom extends WizardFragment {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; 
	
	private Combo dbType_combo;
	/**
	 * Default product key from the profile defaulter; both setDefaults and
	 * setDefaulterDependancies overwrite it.
	 */
	private String dbTypeDefault;

	
	private Label dbJDBC_label;
	private Text dbJDBC_text;
	private Button dbJDBC_browse;
	
    /**
     * One JDBC path per product, in the same index order as the combo items; filled by setDefaults
     * and updated on each product switch.
     */
    private String [] dbJDBCPathList;
    
    /**
     * Combo index whose path the text field currently shows, so widgetSelected knows which slot to
     * save into; -1 when no product is selected.
     */
    private int lastIndexSelected = 0;

	public DBConfigPanelCustom() {
		this("DBConfigPanelCustom");
	}

	public DBConfigPanelCustom(String name) {
		super(name);
	}

	protected DBConfigPanelCustom(String name, String title, ImageDescriptor iamge) {
		super(name, title, iamge);
	}

	public void createPanelControl(Composite parent) {

		//Create the layout for the panel
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		parent.setLayout(layout);

		// Set the Title
		setTitle(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.title"));//$NON-NLS-1$

		GridData data = new GridData();
		StyledText desc = new StyledText(parent, SWT.NONE | SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.description"), desc);//$NON-NLS-1$
		desc.setBackground(parent.getBackground());
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.widthHint = 350;
		data.horizontalSpan = 2;
		desc.setLayoutData(data);
		desc.setEditable(false);
		desc.setEnabled(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		Label dbProduct_label = new Label(parent, SWT.NONE);
		dbProduct_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbProduct.nd"));//$NON-NLS-1$
		dbProduct_label.setBackground(parent.getBackground());
		data = new GridData();
		data.horizontalAlignment = SWT.BEGINNING;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 2;
		dbProduct_label.setLayoutData(data);

		// The combo shows the translated names of the DB types
		dbType_combo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		// Items are added in list order, which lets a combo index serve directly as an index into
		// the key list and into dbJDBCPathList.
		for (int i = 0; i < WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND.length; i++) {
			final String nlsTemp = WBMResourceBundleUtils.getLocaleString(WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]);
			dbType_combo.add(nlsTemp);
		}

		data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		// 2 / 2 is integer division giving 1, so the combo takes one of the two columns.
		data.horizontalSpan = 2 / 2;
		dbType_combo.setLayoutData(data);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

		dbJDBC_label = new Label(parent, SWT.WRAP);
		dbJDBC_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbc.location"));//$NON-NLS-1$
		dbJDBC_label.setBackground(parent.getBackground());
		data = new GridData();
		data.horizontalAlignment = SWT.BEGINNING;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 2;
		dbJDBC_label.setLayoutData(data);
		
		dbJDBC_text = new Text(parent, SWT.BORDER);
		data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 2 / 2;
		dbJDBC_text.setLayoutData(data);

		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse"));//$NON-NLS-1$
		dbJDBC_browse.addSelectionListener(this);
		data = new GridData();
		data.horizontalAlignment = GridData.END;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = false;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 2;
		// With a span of 2 the button cannot fit beside the one-column text field, so GridLayout
		// puts it on the following row, right-aligned.
		dbJDBC_browse.setLayoutData(data);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2 / 2, 1, false, false);

		// DataBinding
		setWidgetDataKey(dbType_combo, "dbType"); 
		setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath"); 
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));
		
  		// The data values behind the combo items are the untranslated DB type keys
		setComboWidgetDataValues(dbType_combo, WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND);  

		// Defaults are applied before the listeners below are added, so changes made while setting
		// them up reach neither widgetSelected nor modifyText.
		setDefaults();
		updateValidatorDependancies();
		
		dbType_combo.addSelectionListener(this);
		dbJDBC_text.addModifyListener(this);
	}

	@Override
	public void updateValidatorDependancies() {
		// The text field's validator gets the selected product key as well as profileName and
		// templatePath, while the combo's validator gets only the last two. Hashtable rejects null
		// values, so a collected map lacking either key makes put throw NullPointerException.
		Hashtable validatorDependancy = new Hashtable();
		Hashtable dbHashTable = new Hashtable();
		Map data = PMTWizardDataCollector.collectData();
		validatorDependancy.put("profileName", (String) data.get("profileName")); //$NON-NLS-1$ //$NON-NLS-2$
		validatorDependancy.put("templatePath", (String) data.get("templatePath")); //$NON-NLS-1$ //$NON-NLS-2$
		dbHashTable.put("profileName", (String) data.get("profileName")); //$NON-NLS-1$ //$NON-NLS-2$
		dbHashTable.put("templatePath", (String) data.get("templatePath")); //$NON-NLS-1$ //$NON-NLS-2$
		
		int i = dbType_combo.getSelectionIndex();
		// With nothing selected the first product key is used: index -1 becomes 0, so dbType is
		// S_COMMON_DB_PRODUCT_LIST_ND[0].
		if (i == -1) {
			i = 0;
		}
		
		validatorDependancy.put("dbType", WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]); 
		
		setWidgetValidatorDependancies(dbJDBC_text, validatorDependancy);
		setWidgetValidatorDependancies(dbType_combo,dbHashTable);
	}

	@Override
	public void setDefaulterDependancies() {
		
		// Looks up the default product for the current profile and template and hands all three
		// values to the text field's defaulter, so its default path follows the default product
		// rather than the one currently selected.
		Hashtable defaulterDependancy = new Hashtable();
		Map data = PMTWizardDataCollector.collectData();
		defaulterDependancy.put("profileName", (String) data.get("profileName")); //$NON-NLS-1$ //$NON-NLS-2$
		defaulterDependancy.put("templatePath", (String) data.get("templatePath")); //$NON-NLS-1$ //$NON-NLS-2$
		
		dbTypeDefault =  WSProfileUtilities.getDefaultValue("dbType", defaulterDependancy); 
		
		defaulterDependancy.put("dbType", dbTypeDefault); 
		setWidgetDefaulterDependancies(dbJDBC_text, defaulterDependancy);
	}
	
	private void setDefaults() {
		Hashtable dbJDBCDefaulterHashTable = new Hashtable();
		Map data = PMTWizardDataCollector.collectData();
		dbJDBCPathList = new String[WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND.length];
		dbJDBCDefaulterHashTable.put("profileName", (String) data.get("profileName")); //$NON-NLS-1$ //$NON-NLS-2$
		dbJDBCDefaulterHashTable.put("templatePath", (String) data.get("templatePath")); //$NON-NLS-1$ //$NON-NLS-2$
		
		dbTypeDefault =  WSProfileUtilities.getDefaultValue("dbType", dbJDBCDefaulterHashTable);
		// The default key is translated before matching because the combo holds translated names.
		// The case-insensitive compare picks the first equal item, and if none match, nothing is
		// selected or written.
		String nlsDBTypeDefault = WBMResourceBundleUtils.getLocaleString(dbTypeDefault);
		for (int i = 0; i < WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND.length; i++) {
			if (dbType_combo.getItem(i).equalsIgnoreCase(nlsDBTypeDefault)) {
				dbType_combo.select(i);
				addDataToDataModel(dbType_combo, WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]);
				break;
			}
		}

		dbJDBCDefaulterHashTable.put("dbType", dbTypeDefault); //$NON-NLS-1$
		setWidgetDefaulterDependancies(dbJDBC_text, dbJDBCDefaulterHashTable);
		setWidgetDefaultValue(dbJDBC_text);
		
		// remember the default JDBC path of every DB type so switching types restores it
		for (int i = 0; i < dbType_combo.getItemCount(); i ++){
			// The same table is reused, with dbType overwritten on each pass so each lookup sees
			// one product; pass 2, for example, asks for the classpath default of
			// S_COMMON_DB_PRODUCT_LIST_ND[2] and stores it in dbJDBCPathList[2].
			dbJDBCDefaulterHashTable.put("dbType", WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]); //$NON-NLS-1$
			String dbJDBCDefaulterValue = WSProfileUtilities.getDefaultValue("dbJDBCClasspath", dbJDBCDefaulterHashTable); //$NON-NLS-1$ 
			dbJDBCPathList[i] = dbJDBCDefaulterValue;
		}
		// This may be -1 when no combo item matched the default type; the first type switch
		// then stores no path for the type being left.
		lastIndexSelected = dbType_combo.getSelectionIndex();
	}
	
	@Override
	public void widgetSelected(SelectionEvent e) {
		// Worked case: the field shows product 0, the user types a path and picks product 2. Slot
		// 0 takes the typed path, the field shows slot 2, and lastIndexSelected becomes 2, so
		// returning to product 0 restores the typed path.
		if (e.getSource() == dbType_combo) {
			if (lastIndexSelected != -1) {
				dbJDBCPathList[lastIndexSelected] = dbJDBC_text.getText();
			}
			dbJDBC_text.setText(dbJDBCPathList[dbType_combo.getSelectionIndex()]);
			lastIndexSelected = dbType_combo.getSelectionIndex();
		}
		else if (e.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);
		}
		else
			super.widgetSelected(e);
	}
	
	/**
	 * Opens the directory chooser at the path in the field when that path exists, else at
	 * UIUtilities.getLocation(); a cancelled dialog returns null and leaves the field unchanged.
	 */
	private void directoryDialog(Text selected) {
		String path = selected.getText();
		File temp = new File(path);
		if (!temp.exists()) {
			path = UIUtilities.getLocation();
		}
		DirectoryDialog dialog = new DirectoryDialog(getShell());
		dialog.setFilterPath(path);
		path = dialog.open();

		if (path != null) {
			selected.setText(path);
		}
	}

	@Override
	public void modifyText(ModifyEvent e) {
		super.modifyText(e);
	}
	
	/**
	 * Routes default selection, such as pressing Enter in the combo, through the same handler as a
	 * normal selection.
	 */
	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
		
	}

	@Override
	public void nextPressed() {
		// get item index
		int i = dbType_combo.getSelectionIndex();
		if (i != -1) {
			addDataToDataModel(dbType_combo, WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]);
		}
		addDataToDataModel(dbJDBC_text,dbJDBC_text.getText());
		
		super.nextPressed();
	}
	
	@Override
	public void launch() {
		// The selected type is written into the data model before the base launch runs; if nothing
		// is selected, the index is -1 and nothing is written.
		initialize();
		super.launch();
	}
	
	private void initialize() {
		int i = dbType_combo.getSelectionIndex();
		if (i != -1) {
			addDataToDataModel(dbType_combo, WBMPMTConstants.S_COMMON_DB_PRODUCT_LIST_ND[i]);
		}
	}
	
	@Override
	public boolean hasComposite() {
		return super.hasComposite();
	}

}
