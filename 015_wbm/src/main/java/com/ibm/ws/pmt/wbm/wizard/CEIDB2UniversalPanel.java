/*
 * Builds the wizard page that collects DB2 connection settings: user name, a password with its
 * confirmation, a JDBC class path directory with a browse button, host, port, and an optional
 * client check box with a node name. createPanelControl lays the widgets out in a two-column grid
 * and binds the fields to data-model keys. It then fills defaults and validator dependencies from
 * the collected wizard data before attaching modify listeners. The password pair is checked
 * locally, and other edits go to the superclass. On launch, initialize shows or hides the client
 * and node rows based on "ceiDbExecuteScripts", and hasComposite decides whether the page is
 * offered.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CEIDB2UniversalPanel extends WizardFragment {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2007, 2008.";

    private Text dbUserName_text;
    private Text dbPwd_pwd;
    private Text dbConfirmPwd_pwd;
    private Text dbJDBC_text;
    private Button dbJDBC_browse;
    private Text dbHost_text;
    private Text dbPort_text;
    /**
     * The check box, its description, the node label and the node text are fields because
     * initialize toggles their visibility and enableDBNode toggles their enabled state after the
     * page is built.
     */
    private Button dbDB2Client_check;
    private StyledText dbDB2Client_st;
    private Label dbDB2NodeName_label;
    private Text dbDB2NodeName_text;
    /**
     * The GridData objects are kept so initialize can set their exclude flag, which makes
     * GridLayout give no space to the hidden client and node rows.
     */
    private GridData gd_dbDB2client_check;
    private GridData gd_dbDB2Client_st;
    private GridData gd_dbDB2NodeName_label;
    private GridData gd_dbDB2NodeName_text;

    public CEIDB2UniversalPanel() {
        this("CEIDB2UniversalPanel");
    }

    public CEIDB2UniversalPanel(String panelName) {
        super(panelName);
    }

    /**
     * Passes the name, title and title image straight to the superclass; the other two
     * constructors fall back to the page name "CEIDB2UniversalPanel".
     */
    protected CEIDB2UniversalPanel(String name, String title, ImageDescriptor titleImage) {
        super(name, title, titleImage);
    }


    public void createPanelControl(Composite parent) {
        GridLayout gridLayout = new GridLayout();
        // Despite its name, this value is used as horizontalIndent, so the client description,
        // node label and node text sit 20 pixels right of the check box.
        int verticalIndent1=20; // primary indent count
        // With two columns, each label spans both columns and sits on its own row. Each field
        // spans numColumns / 2 = 1 column, and a space filler takes the second cell.
        int numColumns = 2;
        gridLayout.numColumns = numColumns;
        parent.setLayout(gridLayout);

        setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title") + " "
                                               + WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2"));

        final StyledText desc = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.descr.part2", WBMResourceBundleUtils.getLocaleString("CEI_DB_DB2")), desc);

        desc.setBackground(parent.getBackground());
        final GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.widthHint = 350;
        gridData.horizontalSpan = numColumns;
        desc.setLayoutData(gridData);

        desc.setEditable(false);
        // Not editable and disabled, so the wrapped description is display-only text.
        desc.setEnabled(false);

        // Add spacing
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1, false, false);

        final Label dbUserName_label = new Label(parent, SWT.NONE);
        dbUserName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.username.part2"));
        dbUserName_label.setBackground(parent.getBackground());

        final GridData gridData_2 = new GridData();
        gridData_2.horizontalAlignment = GridData.BEGINNING;
        gridData_2.verticalAlignment = GridData.BEGINNING;
        gridData_2.grabExcessHorizontalSpace = true;
        gridData_2.grabExcessVerticalSpace = false;
        gridData_2.horizontalSpan = numColumns;
        dbUserName_label.setLayoutData(gridData_2);

        dbUserName_text = new Text(parent, SWT.BORDER);

        final GridData gridData_3 = new GridData();
        gridData_3.horizontalAlignment = GridData.FILL;
        gridData_3.verticalAlignment = GridData.BEGINNING;
        gridData_3.grabExcessHorizontalSpace = true;
        gridData_3.grabExcessVerticalSpace = false;
        gridData_3.horizontalSpan = numColumns / 2;
        dbUserName_text.setLayoutData(gridData_3);
        // The panel itself is the focus listener; focus handling comes from the superclass.
        dbUserName_text.addFocusListener(this);

        // Add spacing
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns / 2, 1, false, false);

        final Label dbPwd_label = new Label(parent, SWT.NONE);
        dbPwd_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.part2"));
        dbPwd_label.setBackground(parent.getBackground());

        final GridData gridData_4 = new GridData();
        gridData_4.horizontalAlignment = GridData.BEGINNING;
        gridData_4.verticalAlignment = GridData.BEGINNING;
        gridData_4.grabExcessHorizontalSpace = true;
        gridData_4.grabExcessVerticalSpace = false;
        gridData_4.horizontalSpan = numColumns;
        dbPwd_label.setLayoutData(gridData_4);

        dbPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);

        final GridData gridData_5 = new GridData();
        gridData_5.horizontalAlignment = GridData.FILL;
        gridData_5.verticalAlignment = GridData.BEGINNING;
        gridData_5.grabExcessHorizontalSpace = true;
        gridData_5.grabExcessVerticalSpace = false;
        gridData_5.horizontalSpan = numColumns / 2;
        dbPwd_pwd.setLayoutData(gridData_5);
        dbPwd_pwd.addFocusListener(this);

        // Add spacing
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns / 2, 1, false, false);

        final Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
        dbConfirmPwd_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.confirm"));
        dbConfirmPwd_label.setBackground(parent.getBackground());

        final GridData gridData_6 = new GridData();
        gridData_6.horizontalAlignment = GridData.BEGINNING;
        gridData_6.verticalAlignment = GridData.BEGINNING;
        gridData_6.grabExcessHorizontalSpace = true;
        gridData_6.grabExcessVerticalSpace = false;
        gridData_6.horizontalSpan = numColumns;
        dbConfirmPwd_label.setLayoutData(gridData_6);

        dbConfirmPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);

        final GridData gridData_7 = new GridData();
        gridData_7.horizontalAlignment = GridData.FILL;
        gridData_7.verticalAlignment = GridData.BEGINNING;
        gridData_7.grabExcessHorizontalSpace = true;
        gridData_7.grabExcessVerticalSpace = false;
        gridData_7.horizontalSpan = numColumns / 2;
        dbConfirmPwd_pwd.setLayoutData(gridData_7);
        dbConfirmPwd_pwd.addFocusListener(this);

        // Add spacing
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns / 2, 1, false, false);

        final Label dbJDBC_label = new Label(parent, SWT.NONE);
        dbJDBC_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbc.location"));
        dbJDBC_label.setBackground(parent.getBackground());

        final GridData gridData_8 = new GridData();
        gridData_8.horizontalAlignment = GridData.BEGINNING;
        gridData_8.verticalAlignment = GridData.BEGINNING;
        gridData_8.grabExcessHorizontalSpace = true;
        gridData_8.grabExcessVerticalSpace = false;
        gridData_8.horizontalSpan = numColumns;
        dbJDBC_label.setLayoutData(gridData_8);

        dbJDBC_text = new Text(parent, SWT.SINGLE | SWT.BORDER);

        final GridData gridData_9 = new GridData();
        gridData_9.horizontalAlignment = GridData.FILL;
        gridData_9.verticalAlignment = GridData.BEGINNING;
        gridData_9.grabExcessHorizontalSpace = true;
        gridData_9.grabExcessVerticalSpace = false;
        gridData_9.horizontalSpan = numColumns / 2;
        dbJDBC_text.setLayoutData(gridData_9);
        // The JDBC field also gets a verify listener, handled by the superclass, in addition to
        // the modify listener added later.
        dbJDBC_text.addVerifyListener(this);


        // This button spans 2 columns but only one cell is left in the JDBC row, so GridLayout
        // moves it to the next row, right-aligned.
        dbJDBC_browse = new Button(parent, SWT.PUSH);
        dbJDBC_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse"));

        final GridData gridData_10 = new GridData();
        gridData_10.horizontalAlignment = GridData.END;
        gridData_10.verticalAlignment = GridData.BEGINNING;
        gridData_10.grabExcessHorizontalSpace = false;
        gridData_10.grabExcessVerticalSpace = false;
        gridData_10.horizontalSpan = numColumns;
        dbJDBC_browse.setLayoutData(gridData_10);


        final Label hostLabel = new Label(parent, SWT.NONE);
        hostLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.hostname"));
        hostLabel.setBackground(parent.getBackground());

        final GridData gridData_11 = new GridData();
        gridData_11.horizontalAlignment = GridData.BEGINNING;
        gridData_11.verticalAlignment = GridData.BEGINNING;
        gridData_11.grabExcessHorizontalSpace = true;
        gridData_11.grabExcessVerticalSpace = false;
        gridData_11.horizontalSpan = numColumns;
        hostLabel.setLayoutData(gridData_11);

        dbHost_text = new Text(parent, SWT.BORDER);

        final GridData gridData_12 = new GridData();
        gridData_12.horizontalAlignment = GridData.FILL;
        gridData_12.verticalAlignment = GridData.BEGINNING;
        gridData_12.grabExcessHorizontalSpace = true;
        gridData_12.grabExcessVerticalSpace = false;
        gridData_12.horizontalSpan = numColumns / 2;
        dbHost_text.setLayoutData(gridData_12);

        // Add spacing
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns / 2, 1, false, false);

        final Label portLabel = new Label(parent, SWT.NONE);
        portLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.server.port"));
        portLabel.setBackground(parent.getBackground());

        final GridData gridData_13 = new GridData();
        gridData_13.horizontalAlignment = GridData.BEGINNING;
        gridData_13.verticalAlignment = GridData.BEGINNING;
        gridData_13.grabExcessHorizontalSpace = true;
        gridData_13.grabExcessVerticalSpace = false;
        gridData_13.horizontalSpan = numColumns;
        portLabel.setLayoutData(gridData_13);

        dbPort_text = new Text(parent, SWT.BORDER);

        final GridData gridData_14 = new GridData();
        gridData_14.horizontalAlignment = GridData.FILL;
        gridData_14.verticalAlignment = GridData.BEGINNING;
        gridData_14.grabExcessHorizontalSpace = true;
        gridData_14.grabExcessVerticalSpace = false;
        gridData_14.horizontalSpan = numColumns / 2;
        dbPort_text.setLayoutData(gridData_14);

        // Add spacing
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1, false, false);

        dbDB2Client_check = new Button(parent, SWT.CHECK | SWT.WRAP);
        dbDB2Client_check.setText(WBMResourceBundleUtils.getLocaleString("CEI.db2Client"));
        dbDB2Client_check.setSelection(false);
        gd_dbDB2client_check = new GridData();
        gd_dbDB2client_check.horizontalAlignment = GridData.BEGINNING;
        gd_dbDB2client_check.verticalAlignment = GridData.BEGINNING;
        gd_dbDB2client_check.grabExcessHorizontalSpace = true;
        gd_dbDB2client_check.grabExcessVerticalSpace = false;
        gd_dbDB2client_check.horizontalSpan = numColumns;
        dbDB2Client_check.setLayoutData(gd_dbDB2client_check);
        dbDB2Client_check.addSelectionListener(this);


        // The description spans one column and is indented under the check box, with widthHint 350
        // so the wrapped text gets a fixed preferred width.
        dbDB2Client_st = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("CEI.db2Client.description"), dbDB2Client_st);

        dbDB2Client_st.setBackground(parent.getBackground());
        gd_dbDB2Client_st = new GridData();
        gd_dbDB2Client_st.horizontalAlignment = GridData.FILL;
        gd_dbDB2Client_st.verticalAlignment = GridData.FILL;
        gd_dbDB2Client_st.grabExcessHorizontalSpace = true;
        gd_dbDB2Client_st.grabExcessVerticalSpace = false;
        gd_dbDB2Client_st.horizontalSpan = numColumns / 2;
        gd_dbDB2Client_st.widthHint = 350;
        gd_dbDB2Client_st.horizontalIndent = verticalIndent1;
        dbDB2Client_st.setLayoutData(gd_dbDB2Client_st);

        dbDB2Client_st.setEnabled(false);

        dbDB2Client_st.setEditable(false);


        dbDB2NodeName_label = new Label(parent, SWT.NONE);
        dbDB2NodeName_label.setText(WBMResourceBundleUtils.getLocaleString("CEI.DB2.nodename"));
        dbDB2NodeName_label.setBackground(parent.getBackground());

        gd_dbDB2NodeName_label = new GridData();
        gd_dbDB2NodeName_label.horizontalAlignment = GridData.BEGINNING;
        gd_dbDB2NodeName_label.verticalAlignment = GridData.BEGINNING;
        gd_dbDB2NodeName_label.grabExcessHorizontalSpace = true;
        gd_dbDB2NodeName_label.grabExcessVerticalSpace = false;
        gd_dbDB2NodeName_label.horizontalSpan = numColumns;
        gd_dbDB2NodeName_label.horizontalIndent = verticalIndent1;
        dbDB2NodeName_label.setLayoutData(gd_dbDB2NodeName_label);

        dbDB2NodeName_text = new Text(parent, SWT.BORDER);

        gd_dbDB2NodeName_text = new GridData();
        gd_dbDB2NodeName_text.horizontalAlignment = GridData.FILL;
        gd_dbDB2NodeName_text.verticalAlignment = GridData.BEGINNING;
        gd_dbDB2NodeName_text.grabExcessHorizontalSpace = true;
        gd_dbDB2NodeName_text.grabExcessVerticalSpace = false;
        gd_dbDB2NodeName_text.horizontalSpan = numColumns / 2;
        gd_dbDB2NodeName_text.horizontalIndent = verticalIndent1;
        dbDB2NodeName_text.setLayoutData(gd_dbDB2NodeName_text);


        // Each key names the data-model entry a widget feeds. The confirmation field has no key
        // because it only serves the password comparison.
        setWidgetDataKey(dbUserName_text, "ceiDbUser"); //$NON-NLS-1$
        setWidgetDataKey(dbPwd_pwd, "ceiDbPassword"); //$NON-NLS-1$
        setWidgetDataKey(dbJDBC_text, "ceiJdbcClassPath"); //$NON-NLS-1$
        setWidgetDataKey(dbHost_text, "ceiDbHostName"); //$NON-NLS-1$
        setWidgetDataKey(dbPort_text, "ceiDbPort"); //$NON-NLS-1$
        setWidgetDataKey(dbDB2NodeName_text, "ceiDbNodeName"); //$NON-NLS-1$

        // Meta names come from the visible label text of each field; neither password field gets
        // one.
        setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText()));
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(hostLabel.getText()));
        setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(portLabel.getText()));
        setWidgetMetaName(dbDB2NodeName_text, UIUtilities.formatStringAsMetaName(dbDB2NodeName_label.getText()));

        // Defaults and validator dependencies are set before any modify listener is attached. Text
        // written during setDefaults therefore does not pass through modifyText via these
        // listeners.
        setDefaults();
        updateValidatorDependencies();

        dbUserName_text.addModifyListener(this);
        dbPwd_pwd.addModifyListener(this);
        dbConfirmPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);
        dbJDBC_browse.addSelectionListener(this);
    }

    /**
     * One table, holding the fixed product "CEI_DB_DB2" and the current profileName, is shared by
     * five fields. Hashtable rejects null values, so profileName must be present in the collected
     * data or put throws NullPointerException.
     */
    public void updateValidatorDependencies() {
        Hashtable validatorDependencies = new Hashtable();
       Map pmtWizardData = PMTWizardDataCollector.collectData();

        validatorDependencies.put("ceiDbProduct", "CEI_DB_DB2");
        validatorDependencies.put("profileName", (String)pmtWizardData.get("profileName"));

        setWidgetValidatorDependancies(dbUserName_text, validatorDependencies);
        setWidgetValidatorDependancies(dbJDBC_text, validatorDependencies);
        setWidgetValidatorDependancies(dbHost_text, validatorDependencies);
        setWidgetValidatorDependancies(dbPort_text, validatorDependencies);
        setWidgetValidatorDependancies(dbDB2NodeName_text, validatorDependencies);
    }

    /**
     * Mirrors updateValidatorDependencies but registers the table with the defaulters. The same
     * precondition applies: a null profileName makes Hashtable.put throw.
     */
    public void setDefaulterDependencies() {
        Hashtable defaulterDependencies = new Hashtable();
        Map pmtWizardData = PMTWizardDataCollector.collectData();

        defaulterDependencies.put("ceiDbProduct", "CEI_DB_DB2");
        defaulterDependencies.put("profileName", (String) pmtWizardData.get("profileName"));

        setWidgetDefaulterDependancies(dbUserName_text, defaulterDependencies);
        setWidgetDefaulterDependancies(dbJDBC_text, defaulterDependencies);
        setWidgetDefaulterDependancies(dbHost_text, defaulterDependencies);
        setWidgetDefaulterDependancies(dbPort_text, defaulterDependencies);
        setWidgetDefaulterDependancies(dbDB2NodeName_text, defaulterDependencies);
    }

    /**
     * Dependencies are registered before any default value is requested. The node row is then
     * disabled because the check box starts unselected.
     */
    public void setDefaults() {
        setDefaulterDependencies();
        setWidgetDefaultValue(dbUserName_text);
        setWidgetDefaultValue(dbJDBC_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbPort_text);
        setWidgetDefaultValue(dbDB2NodeName_text);
        enableDBNode(false);
    }

    /**
     * Default selection (for example Enter on a button) takes the same path as an ordinary
     * selection.
     */
    public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
    }

    /**
     * An edit to either password field re-runs the pair check, so fixing the confirmation also
     * clears a mismatch reported against the password. All other sources go to the superclass
     * handler.
     */
    public void modifyText(ModifyEvent e){
        if ((e.getSource() == dbPwd_pwd) || (e.getSource() == dbConfirmPwd_pwd)){
            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        } else {
            super.modifyText(e);
        }
    }
    /**
     * Builds a synthetic Event whose widget becomes the ModifyEvent source, so the widget goes
     * through the same modifyText path as real typing; the wizard buttons are refreshed
     * afterwards.
     */
    private void throwModifyTextEvent(Widget widget){
        Event fakeEvent = new Event();
        fakeEvent.widget = widget;
        modifyText(new ModifyEvent(fakeEvent));
        updateButtons();
    }


    /**
     * Has four outcomes. Both empty: page incomplete, message cleared, empty value stored. Only
     * the confirmation empty: error, empty stored. Texts differ: error, empty stored. Texts match:
     * message cleared, password stored. For example, password "abc" and confirmation "ab" take the
     * mismatch branch, so the model holds "".
     */
    private void checkPasswordAndConfirmPassword(Text txt1, Text txtConfirm){
        if (txtConfirm.getText().equals("") && txt1.getText().equals("")){
            setComplete(false);
            updateButtons();
            // Messages for the pair are stored under the password field's data key, so each
            // outcome replaces the previous message in one slot.
            removeAMessageKey(getWidgetDataKey(txt1));
            reportMessages();
            addDataToDataModel(txt1, txt1.getText());

        } else if (txtConfirm.getText().equals("")) {
            addAMessageKey(getWidgetDataKey(txt1),WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.confirm"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(txt1, ""); // clear password value in case they type in username and password and then delete the confirmation password
        } else if (!txtConfirm.getText().equals(txt1.getText())){
            addAMessageKey(getWidgetDataKey(txt1),WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.mismatch"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(txt1, ""); // clear password value in case password does not match confirmation
        } else {
            removeAMessageKey(getWidgetDataKey(txt1));
            reportMessages();
            // The matching branch does not call setComplete or updateButtons; page completion is
            // left as other code set it.
            addDataToDataModel(txt1, txt1.getText());
        }

    }

    public void nextPressed(){
            super.nextPressed();
    }


    /* (non-Javadoc)
     * @see com.ibm.ws.pmt.wizard.WizardFragment#launch()
     */
    public void launch() {
    	// initialize runs before the superclass launch, so visibility and the data model match the
    	// current wizard data first.
    	initialize();
        super.launch();
    }

    /* (non-Javadoc)
     * @see com.ibm.ws.pmt.wizard.WizardFragment#relaunch()
     */
    public void relaunch() {
    }
    
    /**
     * The value of "ceiDbExecuteScripts" must be present; a null would make equalsIgnoreCase throw
     * NullPointerException. "true" (any case) shows the client and node rows and registers their
     * listeners, and any other value hides, excludes and unregisters them.
     */
    private void initialize() {

        Map data = PMTWizardDataCollector.collectData();
//        Set buttons only be active if the user is running in Create DB mode
        if (((String)data.get("ceiDbExecuteScripts")).equalsIgnoreCase("true")){
            dbDB2Client_check.addSelectionListener(this);
            dbDB2NodeName_text.addModifyListener(this);
            dbDB2Client_check.setVisible(true);
            dbDB2Client_st.setVisible(true);
            dbDB2NodeName_label.setVisible(true);
            dbDB2NodeName_text.setVisible(true);
            gd_dbDB2NodeName_label.exclude = false;
            gd_dbDB2NodeName_text.exclude = false;
            gd_dbDB2client_check.exclude = false;
            gd_dbDB2Client_st.exclude = false;
        }
        else{
	        //if it's not a display to create a db, de-register for listeners
	        dbDB2Client_check.removeSelectionListener(this);
	        dbDB2NodeName_text.removeModifyListener(this);
	        dbDB2Client_check.setVisible(false);
	        dbDB2Client_st.setVisible(false);
	        dbDB2NodeName_label.setVisible(false);
	        dbDB2NodeName_text.setVisible(false);
	        gd_dbDB2NodeName_label.exclude = true;
            gd_dbDB2NodeName_text.exclude = true;
            gd_dbDB2client_check.exclude = true;
            gd_dbDB2Client_st.exclude = true;
        }

        // Set data model to current values. This is necessary to ensure
        // the current UI values match the current data model, as
        // a standard ModifyEvent is not called when a page is loaded.
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        // Only user, password, JDBC path, host and port are pushed here. The node name enters the
        // model only when the check box is selected in widgetSelected.
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());


    }

    /**
     * Routes the browse button to the directory chooser and the client check box to the node-row
     * logic; every other selection goes to the superclass.
     */
    public void widgetSelected(SelectionEvent e){
    	if (e.getSource()==dbJDBC_browse) {
            directoryDialog(dbJDBC_text);
    	} else if (e.getSource() == dbDB2Client_check){
    		if (dbDB2Client_check.getSelection()){
    			addDataToDataModel(dbDB2NodeName_text, dbDB2NodeName_text.getText());
    			// Selecting the box does not change the node text, so no real ModifyEvent fires.
    			// The synthetic one validates the current node name right away through
    			// super.modifyText.
    			throwModifyTextEvent(dbDB2NodeName_text);
    			reportMessages();
    			enableDBNode(true);
    		}else{
    			removeAMessageKey(getWidgetDataKey(dbDB2NodeName_text));
                // Unchecking drops both the node-name message and its model entry, so a disabled
                // node name is not collected.
                removeDataFromDataModel(getWidgetDataKey(dbDB2NodeName_text));
                reportMessages();
                enableDBNode(false);
    		}
    	}else {
    		super.widgetSelected(e);
    	}
    }
    
    /**
     * Changes only the enabled state; visibility is controlled separately by initialize.
     */
    private void enableDBNode(boolean value){
        dbDB2NodeName_label.setEnabled(value);
        dbDB2NodeName_text.setEnabled(value);
    }

    /**
     * Opens the chooser at the field's current path if it exists, otherwise at
     * UIUtilities.getLocation(). A cancelled dialog returns null and leaves the field unchanged.
     * Otherwise setText fires the field's listeners, so the model picks up the new path.
     */
    private void directoryDialog(Text text){
        String original = text.getText();
        File oldFile = new File(original);
        String start;
        if (!oldFile.exists()) {
            start = UIUtilities.getLocation();
        }
        else {
            start = original;
        }
        DirectoryDialog newDirectory = new DirectoryDialog(getShell());
        newDirectory.setFilterPath(start);
        String result = newDirectory.open();

        if(result!=null) {
            text.setText(result);
        }
    }

	/* (non-Javadoc)
	 * @see com.ibm.ws.pmt.wizard.WizardFragment#hasComposite()
	 */
	public boolean hasComposite(){
		
		// The page is offered only when the already-configured flag is not "true" and the product
		// equals "CEI_DB_DB2" ignoring case. For example, flag "false" with product "cei_db_db2"
		// gives true. The flag must be present, since a null would throw on equalsIgnoreCase.
		boolean hasComposite = false;
		Map pmtWizardData = PMTWizardDataCollector.collectData();
		String product = (String)pmtWizardData.get("ceiDbProduct");

		if(((String)pmtWizardData.get("ceiDbAlreadyConfiguredPMTFlag")).equalsIgnoreCase("true") ){
			hasComposite = false;
		}else if ((product != null) && (product.equalsIgnoreCase("CEI_DB_DB2"))){
				hasComposite = true;
		}
	return hasComposite;
	}
}
