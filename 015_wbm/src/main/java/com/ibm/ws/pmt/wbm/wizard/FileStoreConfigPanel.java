/*
 * Builds and runs a wizard page where the user picks a location for each of three file stores,
 * log, permanent and temporary: either the default, or a custom directory that is typed in or
 * chosen through a directory dialog. The page stores each default radio and the "same setting"
 * check box in the wizard's data model as the strings "true" or "false", under keys assigned in
 * createPanelControl. It also passes those same flags, plus the profile name, to the validators of
 * the three path fields. The check box starts selected, which folds the temporary store into the
 * permanent one by hiding the temp group and relabelling the perm group. createPanelControl must
 * run before any other method, because every handler uses the widget fields it fills.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/*
 * This wizard panel is for the 'File Store Configuration' panel.
 */
public class FileStoreConfigPanel extends WizardFragment implements
		SelectionListener {

	public final static String COPYRIGHT = "Copyright IBM Corporation 2007, 2008"; //$NON-NLS-1$
	/**
	 * Pixel indent applied to the descriptions, radios and path fields, and to the perm and temp
	 * groups, but not to the log group, which therefore sits 20 pixels further left.
	 */
	private int h_indent = 20;
	
	/**
	 * Each of the three groups holds the same set of controls: a default radio, a custom radio, a
	 * path field and a browse button. Only the default radios, the check box and the browse
	 * buttons get selection listeners.
	 */
	private Group log_group;
	private Button defaultLogStore_radio;
	private Button logStore_radio;
	private Text logStore_text;
	private Button logStore_browse;
	private Button sameSetting_check;
	private Group perm_group;
	private Button defaultPermStore_radio;
	private Button permStore_radio;
	private Text permStore_text;
	private Button permStore_browse;
	private Group temp_group;
	private Button defaultTempStore_radio;
	private Button tempStore_radio;
	private Text tempStore_text;
	private Button tempStore_browse;

	/**
	 * Uses the class's simple name as the task id.
	 */
	public FileStoreConfigPanel() {
		this("FileStoreConfigPanel"); //$NON-NLS-1$
	}

	public FileStoreConfigPanel(String taskId) {
		super(taskId);
	}

	protected FileStoreConfigPanel(String taskId, String description,
			ImageDescriptor image) {
		super(taskId, description, image);
	}

	/**
	 * Builds the page top to bottom: the description, the log group, the check box, the perm group
	 * and the temp group. Only after that does it assign data keys and meta names, seed the data
	 * model and attach the remaining listeners. Handlers are attached last, so the setup code runs
	 * against a fully built set of widgets.
	 */
	public void createPanelControl(Composite parent) {
		Composite composite = parent;
		GridLayout mainLayout = new GridLayout();
		// Two columns on the outer composite. The many `mainColumns / 2` spans work out to 2 / 2 =
		// 1, so those controls take a single cell.
		int mainColumns = 2;
		mainLayout.numColumns = mainColumns;
		composite.setLayout(mainLayout);
		GridData layoutData = new GridData();

		setTitle(WBMResourceBundleUtils.getLocaleString("FileStore.title")); //$NON-NLS-1$

		StyledText description = new StyledText(composite, SWT.WRAP);
		WBMUIUtilities.setStyledText(WBMResourceBundleUtils
				.getLocaleString("FileStore.description"), description);//$NON-NLS-1$
		description.setBackground(composite.getBackground());
		layoutData.horizontalAlignment = GridData.FILL;
		layoutData.verticalAlignment = GridData.FILL;
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.grabExcessVerticalSpace = false;
		layoutData.widthHint = 350;
		layoutData.horizontalSpan = mainColumns;
		description.setLayoutData(layoutData);
		description.setEditable(false);
		description.setEnabled(false);
		
		// Spans both columns, so it fills a whole row of space between the description and the
		// first group.
		WBMUIUtilities.addSpaceFiller(composite, 0, 1, 1, mainColumns, 1,
				false, false);

		GridData log_gd = new GridData();
		// The group has no horizontal span, so it takes the first of the two outer columns, and
		// the one-cell filler that follows takes the cell beside it.
		log_group = new Group(composite, SWT.WRAP);
		GridLayout log_layout = new GridLayout();
		log_layout.numColumns = 1;
		log_group.setLayout(log_layout);
		log_group.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.log.group")); //$NON-NLS-1$
		log_gd.grabExcessHorizontalSpace = true;
		log_gd.grabExcessVerticalSpace = false;
		log_gd.horizontalAlignment = GridData.FILL;
		log_gd.verticalAlignment = GridData.FILL;
		log_gd.widthHint = 350;
		log_group.setLayoutData(log_gd);
		
		StyledText log_description = new StyledText(log_group, SWT.WRAP);
		WBMUIUtilities
				.setStyledText(WBMResourceBundleUtils
						.getLocaleString("FileStore.log.description"),log_description);
		log_description.setBackground(log_group.getBackground());
		GridData logDescGridData = new GridData();
		logDescGridData.horizontalAlignment = GridData.FILL;
		logDescGridData.verticalAlignment = GridData.FILL;
		logDescGridData.grabExcessHorizontalSpace = true;
		logDescGridData.grabExcessVerticalSpace = false;
		logDescGridData.widthHint = 350;
		logDescGridData.horizontalIndent = h_indent;
		logDescGridData.horizontalSpan = mainColumns;
		log_description.setLayoutData(logDescGridData);
		log_description.setEditable(false);
		log_description.setEnabled(false);
		
		defaultLogStore_radio = new Button(log_group, SWT.RADIO);
		defaultLogStore_radio
				.setText(WBMResourceBundleUtils
						.getLocaleString("FileStore.defaultLogStore")); //$NON-NLS-1$
		defaultLogStore_radio.setBackground(composite.getBackground());
		// The default location is the starting choice. SWT radios that share this parent are
		// mutually exclusive, so the custom radio starts unselected.
		defaultLogStore_radio.setSelection(true);
		GridData defaultlog_gd = new GridData();
		GridData logStore_radio_gd = new GridData();
		GridData logStore_text_gd = new GridData();
		defaultlog_gd.horizontalAlignment = GridData.BEGINNING;
		defaultlog_gd.verticalAlignment = GridData.BEGINNING;
		defaultlog_gd.grabExcessHorizontalSpace = true;
		defaultlog_gd.grabExcessVerticalSpace = false;
		defaultlog_gd.horizontalIndent = h_indent;
		defaultlog_gd.horizontalSpan = mainColumns;
		defaultLogStore_radio.setLayoutData(defaultlog_gd);

		logStore_radio = new Button(log_group, SWT.RADIO);
		logStore_radio.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.logStore")); //$NON-NLS-1$
		logStore_radio.setBackground(composite.getBackground());
		logStore_radio_gd.horizontalAlignment = GridData.BEGINNING;
		logStore_radio_gd.verticalAlignment = GridData.BEGINNING;
		logStore_radio_gd.grabExcessHorizontalSpace = true;
		logStore_radio_gd.grabExcessVerticalSpace = false;
		logStore_radio_gd.horizontalIndent = h_indent;
		logStore_radio_gd.horizontalSpan = mainColumns;
		logStore_radio.setLayoutData(logStore_radio_gd);
		
		logStore_text = new Text(log_group, SWT.BORDER);
		logStore_text_gd.horizontalAlignment = GridData.FILL;
		logStore_text_gd.verticalAlignment = GridData.BEGINNING;
		logStore_text_gd.grabExcessHorizontalSpace = true;
		logStore_text_gd.grabExcessVerticalSpace = false;
		// A span of 1. The browse button after it asks for a span of 2, which a one-column group
		// layout cannot supply, so the button wraps onto its own row.
		logStore_text_gd.horizontalSpan = mainColumns / 2;
		logStore_text_gd.horizontalIndent = h_indent;
		logStore_text.setLayoutData(logStore_text_gd);
		// Focus events are handled by the superclass's listener, because this class itself only
		// declares SelectionListener.
		logStore_text.addFocusListener(this);

		logStore_browse = new Button(log_group, SWT.PUSH);
		logStore_browse.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.browse")); //$NON-NLS-1$
		logStore_browse.addSelectionListener(this);
		GridData logBtn_gd = new GridData();
		logBtn_gd.horizontalAlignment = GridData.END;
		logBtn_gd.verticalAlignment = GridData.BEGINNING;
		logBtn_gd.grabExcessHorizontalSpace = false;
		logBtn_gd.grabExcessVerticalSpace = false;
		logBtn_gd.horizontalSpan = mainColumns;
		logStore_browse.setLayoutData(logBtn_gd);

		// Trace for two columns: the first filler sits beside the log group and the second starts
		// a new row. The check box's span of 2 then does not fit in the one remaining cell, so it
		// moves to a fresh row of its own.
		WBMUIUtilities.addSpaceFiller(composite, 0, 1, 1, mainColumns / 2, 1,
				false, false);
		WBMUIUtilities.addSpaceFiller(composite, 0, 1, 1, mainColumns / 2, 1,
				false, false);

		GridData sameSetting_check_gd = new GridData();
		sameSetting_check = new Button(composite, SWT.CHECK);
		sameSetting_check.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.samesetting.check")); //$NON-NLS-1$
		// Starts selected, which matches the showTemp(false) call near the end of this method, so
		// the temp group starts hidden.
		sameSetting_check.setSelection(true);
		sameSetting_check_gd.horizontalAlignment = GridData.BEGINNING;
		sameSetting_check_gd.verticalAlignment = GridData.BEGINNING;
		sameSetting_check_gd.grabExcessHorizontalSpace = true;
		sameSetting_check_gd.grabExcessVerticalSpace = false;
		sameSetting_check_gd.horizontalSpan = mainColumns;
		sameSetting_check.setLayoutData(sameSetting_check_gd);
		sameSetting_check.addSelectionListener(this);

		GridData defaultPermStore_radio_gd = new GridData();
		GridData permStore_radio_gd = new GridData();
		GridData permStore_text_gd = new GridData();
		GridData perm_gd = new GridData();
		perm_group = new Group(composite, SWT.WRAP);
		GridLayout perm_layout = new GridLayout();
		int perm_layout_numColumns = 1;
		perm_layout.numColumns = perm_layout_numColumns;
		perm_group.setLayout(perm_layout);
		perm_group.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.perm.group")); //$NON-NLS-1$
		perm_gd.grabExcessHorizontalSpace = true;
		perm_gd.grabExcessVerticalSpace = false;
		perm_gd.horizontalAlignment = GridData.FILL;
		perm_gd.verticalAlignment = GridData.FILL;
		perm_gd.widthHint = 350;
		// Unlike the log group, the perm group is indented by h_indent, which nests it visually
		// under the check box.
		perm_gd.horizontalIndent = h_indent;
		perm_group.setLayoutData(perm_gd);
		
		StyledText perm_description = new StyledText(perm_group, SWT.WRAP);
		WBMUIUtilities
				.setStyledText( WBMResourceBundleUtils
						.getLocaleString("FileStore.perm.description"), perm_description);
		perm_description.setBackground(perm_group.getBackground());
		GridData permDescGridData = new GridData();
		permDescGridData.horizontalAlignment = GridData.FILL;
		permDescGridData.verticalAlignment = GridData.FILL;
		permDescGridData.grabExcessHorizontalSpace = true;
		permDescGridData.grabExcessVerticalSpace = false;
		permDescGridData.widthHint = 350;
		permDescGridData.horizontalIndent = h_indent;
		permDescGridData.horizontalSpan = mainColumns;
		perm_description.setLayoutData(permDescGridData);
		perm_description.setEditable(false);
		perm_description.setEnabled(false);
		
		defaultPermStore_radio = new Button(perm_group, SWT.RADIO);
		defaultPermStore_radio
				.setText(WBMResourceBundleUtils
						.getLocaleString("FileStore.defaultPermStore")); //$NON-NLS-1$
		defaultPermStore_radio.setBackground(composite.getBackground());
		defaultPermStore_radio.setSelection(true);
		defaultPermStore_radio_gd.horizontalAlignment = GridData.BEGINNING;
		defaultPermStore_radio_gd.verticalAlignment = GridData.BEGINNING;
		defaultPermStore_radio_gd.grabExcessHorizontalSpace = true;
		defaultPermStore_radio_gd.grabExcessVerticalSpace = false;
		defaultPermStore_radio_gd.horizontalIndent = h_indent;
		defaultPermStore_radio_gd.horizontalSpan = mainColumns;
		defaultPermStore_radio.setLayoutData(defaultPermStore_radio_gd);

		permStore_radio = new Button(perm_group, SWT.RADIO);
		permStore_radio.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.permStore")); //$NON-NLS-1$
		permStore_radio.setBackground(composite.getBackground());
		permStore_radio_gd.horizontalAlignment = GridData.BEGINNING;
		permStore_radio_gd.verticalAlignment = GridData.BEGINNING;
		permStore_radio_gd.grabExcessHorizontalSpace = true;
		permStore_radio_gd.grabExcessVerticalSpace = false;
		permStore_radio_gd.horizontalIndent = h_indent;
		permStore_radio_gd.horizontalSpan = mainColumns;
		permStore_radio.setLayoutData(permStore_radio_gd);
		
		permStore_text = new Text(perm_group, SWT.BORDER);
		permStore_text_gd.horizontalAlignment = GridData.FILL;
		permStore_text_gd.verticalAlignment = GridData.BEGINNING;
		permStore_text_gd.grabExcessHorizontalSpace = true;
		permStore_text_gd.grabExcessVerticalSpace = false;
		permStore_text_gd.horizontalSpan = mainColumns / 2;
		permStore_text_gd.horizontalIndent = h_indent;
		permStore_text.setLayoutData(permStore_text_gd);
		permStore_text.addFocusListener(this);

		permStore_browse = new Button(perm_group, SWT.PUSH);
		permStore_browse.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.browse")); //$NON-NLS-1$
		permStore_browse.addSelectionListener(this);
		GridData permBtn_gd = new GridData();
		permBtn_gd.horizontalAlignment = GridData.END;
		permBtn_gd.verticalAlignment = GridData.BEGINNING;
		permBtn_gd.grabExcessHorizontalSpace = false;
		permBtn_gd.grabExcessVerticalSpace = false;
		permBtn_gd.horizontalSpan = mainColumns;
		permStore_browse.setLayoutData(permBtn_gd);

		WBMUIUtilities.addSpaceFiller(composite, 0, 1, 1, mainColumns / 2, 1,
				false, false);

		GridData defaultTempStore_radio_gd = new GridData();
		GridData tempStore_radio_gd = new GridData();
		GridData tempStore_text_gd = new GridData();
		GridData temp_gd = new GridData();
		temp_group = new Group(composite, SWT.WRAP);
		GridLayout temp_layout = new GridLayout();
		int temp_layout_numColumns = 1;
		temp_layout.numColumns = temp_layout_numColumns;
		temp_group.setLayout(temp_layout);
		temp_group.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.temp.group")); //$NON-NLS-1$
		temp_gd.grabExcessHorizontalSpace = true;
		temp_gd.grabExcessVerticalSpace = false;
		temp_gd.horizontalAlignment = GridData.FILL;
		temp_gd.verticalAlignment = GridData.FILL;
		temp_gd.widthHint = 350;
		temp_gd.horizontalIndent = h_indent;
		temp_group.setLayoutData(temp_gd);
		
		StyledText temp_description = new StyledText(temp_group, SWT.WRAP);
		WBMUIUtilities
				.setStyledText( WBMResourceBundleUtils
						.getLocaleString("FileStore.temp.description"), temp_description); 
		temp_description.setBackground(temp_group.getBackground());
		GridData tempDescGridData = new GridData();
		tempDescGridData.horizontalAlignment = GridData.FILL;
		tempDescGridData.verticalAlignment = GridData.FILL;
		tempDescGridData.grabExcessHorizontalSpace = true;
		tempDescGridData.grabExcessVerticalSpace = false;
		tempDescGridData.widthHint = 350;
		tempDescGridData.horizontalIndent = h_indent;
		tempDescGridData.horizontalSpan = mainColumns;
		temp_description.setLayoutData(tempDescGridData);
		temp_description.setEditable(false);
		temp_description.setEnabled(false);
		
		defaultTempStore_radio = new Button(temp_group, SWT.RADIO);
		defaultTempStore_radio
				.setText(WBMResourceBundleUtils
						.getLocaleString("FileStore.defaultTempStore")); //$NON-NLS-1$
		defaultTempStore_radio.setBackground(composite.getBackground());
		defaultTempStore_radio.setSelection(true);
		defaultTempStore_radio_gd.horizontalAlignment = GridData.BEGINNING;
		defaultTempStore_radio_gd.verticalAlignment = GridData.BEGINNING;
		defaultTempStore_radio_gd.grabExcessHorizontalSpace = true;
		defaultTempStore_radio_gd.grabExcessVerticalSpace = false;
		defaultTempStore_radio_gd.horizontalIndent = h_indent;
		defaultTempStore_radio_gd.horizontalSpan = mainColumns;
		defaultTempStore_radio.setLayoutData(defaultTempStore_radio_gd);

		tempStore_radio = new Button(temp_group, SWT.RADIO);
		tempStore_radio.setText(WBMResourceBundleUtils
				.getLocaleString("FileStore.tempStore")); //$NON-NLS-1$
		tempStore_radio.setBackground(composite.getBackground());
		tempStore_radio_gd.horizontalAlignment = GridData.BEGINNING;
		tempStore_radio_gd.verticalAlignment = GridData.BEGINNING;
		tempStore_radio_gd.grabExcessHorizontalSpace = true;
		tempStore_radio_gd.grabExcessVerticalSpace = false;
		tempStore_radio_gd.horizontalIndent = h_indent;
		tempStore_radio_gd.horizontalSpan = mainColumns;
		tempStore_radio.setLayoutData(tempStore_radio_gd);

		tempStore_text = new Text(temp_group, SWT.BORDER);
		tempStore_text_gd.horizontalAlignment = GridData.FILL;
		tempStore_text_gd.verticalAlignment = GridData.BEGINNING;
		tempStore_text_gd.grabExcessHorizontalSpace = true;
		tempStore_text_gd.grabExcessVerticalSpace = false;
		tempStore_text_gd.horizontalSpan = mainColumns / 2;
		tempStore_text_gd.horizontalIndent = h_indent;
		tempStore_text.setLayoutData(tempStore_text_gd);
		tempStore_text.addFocusListener(this);

		tempStore_browse = new Button(temp_group, SWT.PUSH);
		tempStore_browse.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.browse")); //$NON-NLS-1$
		tempStore_browse.addSelectionListener(this);
		GridData tempBtn_gd = new GridData();
		tempBtn_gd.horizontalAlignment = GridData.END;
		tempBtn_gd.verticalAlignment = GridData.BEGINNING;
		tempBtn_gd.grabExcessHorizontalSpace = false;
		tempBtn_gd.grabExcessVerticalSpace = false;
		tempBtn_gd.horizontalSpan = mainColumns;
		tempStore_browse.setLayoutData(tempBtn_gd);

		WBMUIUtilities.addSpaceFiller(composite, 0, 1, 1, mainColumns / 2, 1,
				false, false);

		// These keys are the link between the widgets and the data model. widgetSelected reads
		// them back through getWidgetDataKey to drop messages and data, and the same strings are
		// the keys that updateValidatorDependancies puts into its table.
		setWidgetDataKey(sameSetting_check, "fileStoreSameSetting");
		setWidgetDataKey(defaultLogStore_radio, "fileStoreDefaultLog");
		setWidgetDataKey(defaultPermStore_radio, "fileStoreDefaultPerm");
		setWidgetDataKey(defaultTempStore_radio, "fileStoreDefaultTemp");
		setWidgetDataKey(logStore_text, "fileStoreLogLocation");
		setWidgetDataKey(permStore_text, "fileStorePermLocation");
		setWidgetDataKey(tempStore_text, "fileStoreTempLocation");

		// Each path field's meta name comes from the localized label of its matching custom radio,
		// not from a fixed string.
		setWidgetMetaName(logStore_text, WBMUIUtilities
				.formatStringAsMetaName(logStore_radio.getText()));
		setWidgetMetaName(permStore_text, WBMUIUtilities
				.formatStringAsMetaName(permStore_radio.getText()));
		setWidgetMetaName(tempStore_text, WBMUIUtilities
				.formatStringAsMetaName(tempStore_radio.getText()));
		// Must come after every widget exists, because it reads the selection of the check box and
		// of all three default radios directly.
		updateValidatorDependancies();

		// Seed the data model with the initial selection states
		addDataToDataModel(sameSetting_check, sameSetting_check
				.getSelection()
				+ ""); //$NON-NLS-1$
		// Boolean + "" yields "true" or "false", so the model always holds a string here and never
		// a Boolean.
		addDataToDataModel(defaultLogStore_radio, defaultLogStore_radio
				.getSelection()
				+ ""); //$NON-NLS-1$
		addDataToDataModel(defaultPermStore_radio, defaultPermStore_radio
				.getSelection()
				+ ""); //$NON-NLS-1$
		addDataToDataModel(defaultTempStore_radio, defaultTempStore_radio
				.getSelection()
				+ ""); //$NON-NLS-1$

		// Hides the temp group and switches the perm group's title to the combined label, in line
		// with the check box starting selected.
		showTemp(false); //hide the temp panel to start
		
		// Only the default radios need listeners. SWT sends a selection event to the radio that
		// loses its selection as well as to the one that gains it, so the default radio's handler
		// sees both switching to custom and switching back.
		defaultLogStore_radio.addSelectionListener(this);
		defaultPermStore_radio.addSelectionListener(this);
		defaultTempStore_radio.addSelectionListener(this);

		// Modify events go to this class's modifyText, which passes them to the superclass.
		// Changing a field's text later, including through the browse dialog, goes through the
		// same path.
		logStore_text.addModifyListener(this);
		permStore_text.addModifyListener(this);
		tempStore_text.addModifyListener(this);

	}
	/**
	 * Builds a fresh table on each call and hands that one table to all three path validators, so
	 * each validator sees the current check box and default radio states. It is called once at
	 * build time and again at the start of every selection event.
	 */
	public void updateValidatorDependancies() {
		Hashtable dataModel = new Hashtable();
		Hashtable data = PMTWizardDataCollector.collectData();
		// The collected data must contain profileName, because Hashtable throws
		// NullPointerException for a null value.
		dataModel.put("profileName", (String) data.get("profileName"));
		dataModel.put("fileStoreSameSetting", sameSetting_check.getSelection()
				+ "");
		dataModel.put("fileStoreDefaultLog", defaultLogStore_radio
				.getSelection()
				+ "");
		dataModel.put("fileStoreDefaultPerm", defaultPermStore_radio
				.getSelection()
				+ "");
		dataModel.put("fileStoreDefaultTemp", defaultTempStore_radio
				.getSelection()
				+ "");
		setWidgetValidatorDependancies(logStore_text, dataModel);
		setWidgetValidatorDependancies(permStore_text, dataModel);
		setWidgetValidatorDependancies(tempStore_text, dataModel);
	}
	
	/**
	 * throwModifyTextEvent routes its synthetic events through this method, so any change here
	 * also affects the validation that runs when a custom radio is chosen.
	 */
	public void modifyText(ModifyEvent e) {
		super.modifyText(e);
	}

	/**
	 * Fakes a modify event for a path field whose text the user has not touched, so the superclass
	 * handles its current contents as if they had just been typed. The wizard buttons are then
	 * refreshed to reflect the outcome.
	 */
	private void throwModifyTextEvent(Widget widget) {
		Event event = new Event();
		event.widget = widget;
		
		this.modifyText(new ModifyEvent(event));
		this.updateButtons();
	}

	/**
	 * Dispatches on the event source. The check box and the default radios update the data model,
	 * the messages and the temp group's visibility. Each browse button opens a directory dialog
	 * for its own field, and any other source falls through to the superclass.
	 */
	public void widgetSelected(SelectionEvent e) {
		// Runs before any branch so that the validators already hold the new selection state. The
		// widgets have updated their own selection by the time this event arrives.
		updateValidatorDependancies();
		if (e.getSource() == sameSetting_check) {
			addDataToDataModel(sameSetting_check, sameSetting_check
					.getSelection()
					+ "");
			// When the box is checked, the temp field stops counting: its pending message and its
			// data model entry are removed and the messages are reported again before the group is
			// hidden. When it is unchecked, the group is only shown again, and no data is seeded
			// for it.
			if (sameSetting_check.getSelection()) {
				removeAMessageKey(getWidgetDataKey(tempStore_text));
				removeDataFromDataModel(getWidgetDataKey(tempStore_text));
				reportMessages();
				showTemp(false);
			} else {
				showTemp(true);
			}
		}else if (e.getSource() == defaultLogStore_radio) {
			addDataToDataModel(defaultLogStore_radio, defaultLogStore_radio.getSelection()+ "");
			// Default chosen: the custom path is no longer relevant, so its message and its data
			// model entry are dropped.
			if (defaultLogStore_radio.getSelection()) {
				removeAMessageKey(getWidgetDataKey(logStore_text));
				removeDataFromDataModel(getWidgetDataKey(logStore_text));
				reportMessages();
			}else{
				// Custom chosen: the field's entry is first reset to an empty string, then a
				// synthetic modify event makes the superclass handle whatever text the field
				// already holds. For example, a path typed earlier and left in place while the
				// default was selected gets handled again here. The perm and temp branches below
				// follow the same pattern.
				addDataToDataModel(logStore_text, "");
				throwModifyTextEvent(logStore_text);
				reportMessages();
			}			
		} else if (e.getSource() == defaultPermStore_radio) {
			addDataToDataModel(defaultPermStore_radio, defaultPermStore_radio
					.getSelection()
					+ "");
			if (defaultPermStore_radio.getSelection()) {
				removeAMessageKey(getWidgetDataKey(permStore_text));
				removeDataFromDataModel(getWidgetDataKey(permStore_text));
				reportMessages();
			}else{ 
				addDataToDataModel(permStore_text, "");
				throwModifyTextEvent(permStore_text);
				reportMessages();
			}
		} else if (e.getSource() == defaultTempStore_radio) {
			addDataToDataModel(defaultTempStore_radio, defaultTempStore_radio
					.getSelection()
					+ "");
			if (defaultTempStore_radio.getSelection()) {
				removeAMessageKey(getWidgetDataKey(tempStore_text));
				removeDataFromDataModel(getWidgetDataKey(tempStore_text));
				reportMessages();
			}else{
				addDataToDataModel(tempStore_text, "");
				throwModifyTextEvent(tempStore_text);
				reportMessages();
			}
		} else if (e.getSource() == logStore_browse) {
			// Each browse button fills only its own group's path field.
			this.directoryDialog(logStore_text);
		} else if (e.getSource() == permStore_browse) {
			this.directoryDialog(permStore_text);
		} else if (e.getSource() == tempStore_browse) {
			this.directoryDialog(tempStore_text);
		} else
			super.widgetSelected(e);   
	}
	
	/**
	 * true shows the temp group and gives the perm group its own title. false hides the temp group
	 * and retitles the perm group to cover both stores.
	 */
	private void showTemp(boolean showTemp) {
		if (showTemp) {
			perm_group.setText(WBMResourceBundleUtils
					.getLocaleString("FileStore.perm.group")); //$NON-NLS-1$
		} else {
			perm_group
					.setText(WBMResourceBundleUtils.getLocaleString("FileStore.permAndTemp.group")); //$NON-NLS-1$
		}
		// setVisible alone does not set GridData.exclude, so the hidden group keeps its grid cell
		// and the layout does not close up the gap.
		temp_group.setVisible(showTemp);
	}
	
	public void nextPressed() {
		super.nextPressed();
	}
 
	/**
	 * Runs before handing off to the superclass. It first lays out the outer composite again, with
	 * changed set to true, so that the perm group's title set by showTemp is measured again. It
	 * then puts focus on the check box.
	 */
	public void launch() {
		defaultPermStore_radio.getParent().layout(true);
		sameSetting_check.setFocus();
		super.launch();
	}

	/**
	 * Opens the platform directory chooser, seeded from the field's current text.
	 */
	private void directoryDialog(Text text) { 
		 
		String path = text.getText();
		File file = new File(path);
		// If the typed path does not exist, including an empty field (File("").exists() is false),
		// the dialog starts at UIUtilities.getLocation() instead.
		if (!file.exists()) {
			path = UIUtilities.getLocation();
		}
		DirectoryDialog dialog = new DirectoryDialog(getShell());
		dialog.setFilterPath(path);
		String openPath = dialog.open();
		// open() returns null when the user cancels, and in that case the field is left as it was.
		// A chosen path goes through setText, which fires the field's modify listener just as
		// typing would.
		if (openPath != null)
			text.setText(openPath);
	}
	
	/**
	 * Shows the page only if the superclass allows it and the collected data's msFileStore value
	 * parses as true. Boolean.parseBoolean ignores case and returns false for null, so a missing
	 * key hides the page.
	 */
	public boolean hasComposite() {
		boolean runWizard = super.hasComposite();
		if(runWizard){
			Hashtable data = PMTWizardDataCollector.collectData();
			// For example, "TRUE" shows the page, while "yes" or an absent value hides it.
			if(Boolean.parseBoolean((String)data.get("msFileStore"))){
				runWizard = true;
			}else
				runWizard = false;			
		}
		return runWizard;	
	}


}
