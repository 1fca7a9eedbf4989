/*
 * Collects the settings needed to reach a database as one page of a wizard: user, password with
 * confirmation, JDBC driver location, driver type, host, port and, for one database type, a
 * subsystem. Values are shared with the rest of the wizard through a data model, and the earlier
 * choices are read back with PMTWizardDataCollector.collectData(). createPanelControl builds the
 * widgets, binds each input to a data key, sets defaulter and validator dependencies and applies
 * defaults, and only then attaches modify listeners. launch re-labels and re-defaults the page for
 * the current database type. The connection check on the host name is switched off except inside
 * nextPressed, which runs it under a busy indicator and then either keeps the user on the page or
 * lets them continue past a failed check.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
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

/**
 * The DB2Universal Configuration Panel is a part of the Database
 * Configuration wizard fragment. This page allows the user to input all the
 * necessary database values required to create/configure a database.
 * <p>
 */
public class DB2UniversalConfigPanel extends WizardFragment implements Runnable {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2007, 2008.";

    private StyledText description_st;
    private StyledText jdbcType2Desc_st;
    private StyledText jdbcType4Desc_st;

    /**
     * Database type seen at the previous launch; null until the first launch. initialize compares
     * against it to decide whether the type-specific port and JDBC defaults must be reloaded.
     */
    private String lastDBType;
    private Text dbUserName_text;
    private Text dbPwd_pwd;
    private Text dbConfirmPwd_pwd;
    private Text dbJDBC_text;
    private Button dbJDBC_browse;
    private Button type2Driver_radio;
    private Button type4Driver_radio;
    private Label dbHost_label;
    private Text dbHost_text;
    private Text dbPort_text;
    private Label dbSubsystem_label;
    private Text dbSubsystem_text;

    /**
     * Uses the class name as the page name.
     */
    public DB2UniversalConfigPanel() {
        this("DB2UniversalConfigPanel");
    }

    public DB2UniversalConfigPanel(String pageName) {
        super(pageName);
    }

    protected DB2UniversalConfigPanel(String pageName, String title, ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    /**
     * Lays out a two-column grid in which every label spans both columns and every input takes one
     * column, with a filler or button beside it.
     */
    public void createPanelControl(Composite container) {

        // The connection availability check on the host name starts out omitted, so typing in the
        // fields never attempts a database connection; only run() switches it on.
        enableDBConnectionValidation(false);

        int span = 2;
        GridLayout grid = new GridLayout();
        grid.numColumns = span;
        container.setLayout(grid);

        setTitle(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.title") + " "
                 + WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2"));

        GridData grid_data = null;

        description_st = new StyledText(container, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.descr.part2", WBMResourceBundleUtils.getLocaleString("DB2_Universal")), description_st);
        description_st.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.FILL;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.widthHint = 350;
        grid_data.horizontalSpan = span;
        description_st.setLayoutData(grid_data);
        description_st.setEditable(false);
        description_st.setEnabled(false);

        // Because divsor equals span, span / divsor is always 1, so each input field takes one
        // column and the space filler placed after it takes the other.
        int divsor = span;
        UIUtilities.addSpaceFiller(container, 0, 1, 1, span, 1, false, false);

        Label userNameLabel = new Label(container, SWT.NONE);
        userNameLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.username.part2"));
        userNameLabel.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        userNameLabel.setLayoutData(grid_data);

        dbUserName_text = new Text(container, SWT.BORDER);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbUserName_text.setLayoutData(grid_data);
        dbUserName_text.addFocusListener(this);
        UIUtilities.addSpaceFiller(container, 0, 1, 1, span / divsor, 1, false, false);

        Label passwordLabel = new Label(container, SWT.NONE);
        passwordLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.part2"));
        passwordLabel.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        passwordLabel.setLayoutData(grid_data);

        // The password field has a data key but no meta name, and the confirmation field gets
        // neither, so the confirmation text never reaches the data model directly.
        dbPwd_pwd = new Text(container, SWT.BORDER | SWT.PASSWORD);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbPwd_pwd.setLayoutData(grid_data);
        dbPwd_pwd.addFocusListener(this);
        UIUtilities.addSpaceFiller(container, 0, 1, 1, span / divsor, 1, false, false);
        Label confirmLabel = new Label(container, SWT.NONE);
        confirmLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.confirm"));
        confirmLabel.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        confirmLabel.setLayoutData(grid_data);

        dbConfirmPwd_pwd = new Text(container, SWT.BORDER | SWT.PASSWORD);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbConfirmPwd_pwd.setLayoutData(grid_data);
        dbConfirmPwd_pwd.addFocusListener(this);
        UIUtilities.addSpaceFiller(container, 0, 1, 1, span / divsor, 1, false, false);

        Label jdbcLabel = new Label(container, SWT.NONE);
        jdbcLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbc.location"));
        jdbcLabel.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        jdbcLabel.setLayoutData(grid_data);

        dbJDBC_text = new Text(container, SWT.SINGLE | SWT.BORDER);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbJDBC_text.setLayoutData(grid_data);
        // Unlike the other inputs, the JDBC path has a verify listener rather than a focus
        // listener, and it can also be filled in through the browse button.
        dbJDBC_text.addVerifyListener(this);
        dbJDBC_browse = new Button(container, SWT.PUSH);
        dbJDBC_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse"));
        dbJDBC_browse.addSelectionListener(this);
        grid_data = new GridData();
        grid_data.horizontalAlignment = GridData.END;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = false;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        dbJDBC_browse.setLayoutData(grid_data);

        Label driverTypeLabel = new Label(container, SWT.NONE);
        driverTypeLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcDriverType"));
        driverTypeLabel.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        driverTypeLabel.setLayoutData(grid_data);

        int indent = 20;
        // The two radio buttons form one SWT radio group because they share the same parent, so
        // selecting one clears the other; their labels are replaced in initialize for the
        // Oracle_10g type.
        type2Driver_radio = new Button(container, SWT.RADIO);
        type2Driver_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType2Driver"));
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        grid_data.horizontalIndent = indent;
        // Each radio spans two rows, with the matching description StyledText placed in the grid
        // after both buttons.
        grid_data.verticalSpan = 2;
        type2Driver_radio.setLayoutData(grid_data);
        type2Driver_radio.addSelectionListener(this);
        type4Driver_radio = new Button(container, SWT.RADIO);
        type4Driver_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType4Driver"));
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        grid_data.verticalSpan = 2;
        grid_data.horizontalIndent = indent;
        type4Driver_radio.setLayoutData(grid_data);
        type4Driver_radio.addSelectionListener(this);

        jdbcType2Desc_st = new StyledText(container, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType2Driver.description"), jdbcType2Desc_st);
        jdbcType2Desc_st.setBackground(container.getBackground());
        jdbcType2Desc_st.setEditable(false);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.FILL;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        grid_data.widthHint = 175;
        jdbcType2Desc_st.setLayoutData(grid_data);

        jdbcType4Desc_st = new StyledText(container, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType4Driver.description"), jdbcType4Desc_st);
        jdbcType4Desc_st.setBackground(container.getBackground());
        jdbcType4Desc_st.setEditable(false);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.FILL;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        grid_data.widthHint = 175;
        jdbcType4Desc_st.setLayoutData(grid_data);

        UIUtilities.addSpaceFiller(container, 0, 1, 1, span / divsor, 1, false, false);

        dbHost_label = new Label(container, SWT.NONE);
        dbHost_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.hostname"));
        dbHost_label.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        dbHost_label.setLayoutData(grid_data);

        dbHost_text = new Text(container, SWT.BORDER);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbHost_text.setLayoutData(grid_data);

        UIUtilities.addSpaceFiller(container, 0, 1, 1, span / divsor, 1, false, false);

        Label portLabel = new Label(container, SWT.NONE);
        portLabel.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.server.port"));
        portLabel.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        portLabel.setLayoutData(grid_data);

        dbPort_text = new Text(container, SWT.BORDER);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbPort_text.setLayoutData(grid_data);

        // The subsystem label and field are always created but shown only for the DB2UDBOS390_V8_1
        // type; initialize toggles their visibility on each launch.
        dbSubsystem_label = new Label(container, SWT.NONE);
        dbSubsystem_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbSubSystem"));
        dbSubsystem_label.setBackground(container.getBackground());
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.BEGINNING;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span;
        dbSubsystem_label.setLayoutData(grid_data);

        dbSubsystem_text = new Text(container, SWT.BORDER);
        grid_data = new GridData();
        grid_data.horizontalAlignment = SWT.FILL;
        grid_data.verticalAlignment = SWT.BEGINNING;
        grid_data.grabExcessHorizontalSpace = true;
        grid_data.grabExcessVerticalSpace = false;
        grid_data.horizontalSpan = span / divsor;
        dbSubsystem_text.setLayoutData(grid_data);

        UIUtilities.addSpaceFiller(container, 0, 1, 1, span, 1, false, false);

        // These keys tie each widget to its entry in the shared data model and to the inherited
        // defaulter and validator lookups; the confirmation field deliberately has no key.
        setWidgetDataKey(dbUserName_text, "dbUserId");
        setWidgetDataKey(dbPwd_pwd, "dbPassword");
        setWidgetDataKey(dbJDBC_text, "dbJDBCClasspath");
        setWidgetDataKey(dbHost_text, "dbHostName");
        setWidgetDataKey(dbPort_text, "dbServerPort");
        setWidgetDataKey(dbSubsystem_text, "dbSubsystem");

        setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(userNameLabel.getText()));
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(jdbcLabel.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_label.getText()));
        setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(portLabel.getText()));
        setWidgetMetaName(dbSubsystem_text, UIUtilities.formatStringAsMetaName(dbSubsystem_label.getText()));

        // Dependencies and defaults must be set before the modify listeners below are attached, so
        // text placed in the fields while defaulting does not reach modifyText.
        setDefaulterDependancies();
        updateValidatorDependancies();
        setDefaults();

        // Listeners are registered last; from here on every edit to these fields goes through
        // modifyText.
        dbUserName_text.addModifyListener(this);
        dbPwd_pwd.addModifyListener(this);
        dbConfirmPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);
        dbSubsystem_text.addModifyListener(this);
    }

    @Override
    public void updateValidatorDependancies() {

        Hashtable<String, String> profileHashtable = new Hashtable<String, String>();

        Map<String, String> map = PMTWizardDataCollector.collectData();
        String profileName = map.get("profileName");
        profileHashtable.put("profileName", profileName);
        String dbType = map.get("dbType");
        profileHashtable.put("dbType", dbType);

        setWidgetValidatorDependancies(dbUserName_text, profileHashtable);
        setWidgetValidatorDependancies(dbJDBC_text, profileHashtable);
        setWidgetValidatorDependancies(dbPort_text, profileHashtable);
        setWidgetValidatorDependancies(dbSubsystem_text, profileHashtable);

        Hashtable<String, String> dbHashtable = new Hashtable<String, String>();

        String dbCreateNew = map.get("dbCreateNew");
        String dbName = map.get("dbName");
        String dbSchemaName = map.get("dbSchemaName");

        dbHashtable.put("profileName", profileName);
        dbHashtable.put("dbType", dbType);
        dbHashtable.put("dbCreateNew", dbCreateNew);
        dbHashtable.put("dbName", dbName);
        dbHashtable.put("dbSchemaName", dbSchemaName);

        // Anything other than a selected type-2 radio, including no selection at all, is reported
        // as driver type "4".
        if (type2Driver_radio.getSelection()) {
            dbHashtable.put("dbDriverType", "2");
        }
        else {
            dbHashtable.put("dbDriverType", "4");
        }

        String uid = dbUserName_text.getText();
        String pwd = dbPwd_pwd.getText();
        String jdbcPath = dbJDBC_text.getText();
        String dbHost = dbHost_text.getText();
        String dbPort = dbPort_text.getText();

        dbHashtable.put("dbUserId", uid);
        dbHashtable.put("dbPassword", pwd);
        dbHashtable.put("dbJDBCClasspath", jdbcPath);
        dbHashtable.put("dbHostName", dbHost);
        dbHashtable.put("dbServerPort", dbPort);
        // Flags to the validator that it is running from this wizard rather than another caller.
        dbHashtable.put("isPMT", "true");
        setWidgetValidatorDependancies(dbHost_text, dbHashtable);

    }

    /**
     * Gives the defaulters of the five input fields the profile name and database type; as with
     * the validator table, both values must be non-null for Hashtable.put.
     */
    public void setDefaulterDependencies() {
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        Map<String, String> profileMap = PMTWizardDataCollector.collectData();
        String profileName = profileMap.get("profileName");
        hashtable.put("profileName", profileName);
        String dbType = profileMap.get("dbType");
        hashtable.put("dbType", dbType);

        setWidgetDefaulterDependancies(dbUserName_text, hashtable);
        setWidgetDefaulterDependancies(dbPort_text, hashtable);
        setWidgetDefaulterDependancies(dbHost_text, hashtable);
        setWidgetDefaulterDependancies(dbJDBC_text, hashtable);
        setWidgetDefaulterDependancies(dbSubsystem_text, hashtable);
    }

    /**
     * Initialize the widget defaults.
     */
    public void setDefaults() {
        // The driver-type default depends only on the profile name.
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        Map<String, String> profileMap = PMTWizardDataCollector.collectData();
        String profileName = profileMap.get("profileName");
        hashtable.put("profileName", profileName);

        String defaultValue = WSProfileUtilities.getDefaultValue("dbDriverType", hashtable);

        // A default of "2", compared ignoring case, selects the type-2 radio, and any other
        // non-null value selects type 4; for example "4" selects type 4. A null default leaves
        // both radios clear and writes nothing, and nextPressed will later record "4".
        if (defaultValue != null) {
            if (defaultValue.equalsIgnoreCase("2")) {
                type2Driver_radio.setSelection(true);
            }
            else {
                type4Driver_radio.setSelection(true);
            }
            addDataToDataModel("dbDriverType", defaultValue);
        }

        setDefaulterDependencies();

        // The subsystem field gets defaulter dependencies but no default value here.
        setWidgetDefaultValue(dbUserName_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbPort_text);
        setWidgetDefaultValue(dbJDBC_text);
    }

    /**
     * Pressing Enter on a button or list is handled exactly like a normal selection.
     */
    public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
    }

    @Override
    public void modifyText(ModifyEvent e) {
        // The two password fields are checked against each other here instead of by the inherited
        // per-widget validation, because the confirmation field has no data key of its own.
        if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        }
        else
            super.modifyText(e);
    }

    /**
     * Reports problems under the password field's data key ("dbPassword") and stores the password
     * in the model only when it is usable. Both empty: the page is marked incomplete, any message
     * is cleared and the empty password is stored. Confirmation empty: a confirm error is shown
     * and "" is stored. Texts differ, including a filled confirmation with an empty password: a
     * mismatch error is shown and "" is stored. For example "abc" and "ab" give the mismatch
     * error, while "abc" and "abc" clear the message and store "abc".
     */
    private void checkPasswordAndConfirmPassword(Text dbPwd_pwd2, Text dbConfirmPwd_pwd2) {
        String messageKey = getWidgetDataKey(dbPwd_pwd2);

        String confirm = dbConfirmPwd_pwd2.getText();
        String password = dbPwd_pwd2.getText();

        if (confirm.equals("") && password.equals("")) {

            setComplete(false);
            updateButtons();
            removeAMessageKey(messageKey);
            reportMessages();
            addDataToDataModel(dbPwd_pwd2, dbPwd_pwd2.getText());
        }
        else if (confirm.equals("")) {
            addAMessageKey(messageKey, WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.confirm"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(dbPwd_pwd2, "");
        }
        else if (!confirm.equals(password)) {
            addAMessageKey(messageKey, WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.mismatch"));
            reportMessages();
            setComplete(false);
            updateButtons();
            addDataToDataModel(dbPwd_pwd2, "");
        }
        else {
            removeAMessageKey(messageKey);
            reportMessages();
            addDataToDataModel(dbPwd_pwd2, dbPwd_pwd2.getText());
        }
    }

    @Override
    public void nextPressed() {
        // The driver type is written before the check below so that the connection attempt and
        // later pages see the current radio choice.
        if (type2Driver_radio.getSelection()) {
            addDataToDataModel("dbDriverType", "2");
        }
        else {
            addDataToDataModel("dbDriverType", "4");
        }

        // BusyIndicator.showWhile runs run() on the calling thread while a busy cursor is shown,
        // so the connection check has finished before its errors are read below.
        BusyIndicator.showWhile(null, this);

        String messageKey = "dbHostName";
        // Only the first host-name error is shown in the message box.
        Vector<String> errorMessages = (Vector<String>) WSProfileUtilities.getErrorMessagesForArgument(messageKey);
        if (errorMessages != null && !errorMessages.isEmpty()) {
            Map<String, String> map = PMTWizardDataCollector.collectData();
            String dbCreateNew = map.get("dbCreateNew");
            int answer = -1;

            // When a new database is being created, only a Cancel button is offered. For an
            // existing database the user is asked whether to continue anyway with Yes or No.
            if ("true".equalsIgnoreCase(dbCreateNew)) {
                answer = messageBox(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.msgbox.title"), errorMessages.get(0), SWT.CANCEL);
            }
            else {
                answer = messageBox(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.msgbox.title"), errorMessages.get(0) + System.getProperty("line.separator") + WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.msgbox.continue.prompt"), SWT.YES | SWT.NO);

            }

            // The connection check is switched off again and its message cleared whatever the user
            // answered, so later edits do not repeat the connection attempt.
            enableDBConnectionValidation(false);
            removeAMessageKey(messageKey);

            // Stay on the page for a new database or when the user declines to continue
            if ("true".equalsIgnoreCase(dbCreateNew) || answer == SWT.NO) {
                ((PMTWizardDialog) getContainer()).setEnableNextButton(true);
            }
            else {
                // The host field is re-validated with the connection check now omitted, so the
                // inherited state no longer holds the failed check; only then does the wizard move
                // on.
                super.modifyText(generateDBHostNameEvent());
                super.nextPressed();
            }
        }
        else {
            // With no host-name errors, the check is switched off and the wizard advances
            // normally.
            enableDBConnectionValidation(false);
            removeAMessageKey(messageKey);
            super.nextPressed();
        }
    }

    @Override
    public void launch() {
        initialize();
        super.launch();
    }

    /**
     * Requires dbType in the collected data to be non-null, since it is compared with equals
     * directly. The radio labels and descriptions use the OCI and thin driver wording for
     * Oracle_10g and the type 2 and type 4 wording for every other type.
     */
    private void initialize() {

        Map<String, String> map = PMTWizardDataCollector.collectData();
        String dbType = map.get("dbType");

        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.descr.part2", WBMResourceBundleUtils.getLocaleString(dbType)), description_st);
        if (dbType.equals("Oracle_10g")) {

            type2Driver_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcOCIDriver"));
            type4Driver_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcThinDriver"));

            UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcOCIDriver.description"), jdbcType2Desc_st);
            UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcThinDriver.description"), jdbcType4Desc_st);
        }
        else {
            type2Driver_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType2Driver"));
            type4Driver_radio.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType4Driver"));

            UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType2Driver.description"), jdbcType2Desc_st);
            UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbcType4Driver.description"), jdbcType4Desc_st);

        }

        // The subsystem value goes into the model only for DB2UDBOS390_V8_1; for other types its
        // message and data are removed so a hidden field can neither block the page nor leak into
        // the profile.
        if (dbType.equals("DB2UDBOS390_V8_1")) {
            dbSubsystem_label.setVisible(true);
            dbSubsystem_text.setVisible(true);
            super.addDataToDataModel(dbSubsystem_text, dbSubsystem_text.getText());

        }
        else {
            dbSubsystem_label.setVisible(false);
            dbSubsystem_text.setVisible(false);
            removeAMessageKey(getWidgetDataKey(dbSubsystem_text));
            removeDataFromDataModel(getWidgetDataKey(dbSubsystem_text));
        }

        // The current field contents are pushed back into the model because earlier pages or a
        // back press may have changed or removed entries.
        super.addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        super.addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        super.addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        super.addDataToDataModel(dbHost_text, dbHost_text.getText());
        super.addDataToDataModel(dbPort_text, dbPort_text.getText());

        // Reload the type-specific defaults only when the database type changed
        if (lastDBType == null || !lastDBType.equals(dbType)) {
            setDefaulterDependencies();

            setWidgetDefaultValue(dbPort_text);
            setWidgetDefaultValue(dbJDBC_text);
        }

        lastDBType = dbType;
        reportMessages();
    }

    /**
     * Going back drops the JDBC class path from the model; initialize puts the field's value back
     * on the next launch.
     */
    public void backPressed() {
        removeDataFromDataModel("dbJDBCClasspath");
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
        // Only the browse button is handled here; radio selections go to the inherited handler.
        if (e.getSource() == dbJDBC_browse) {
            directoryDialog(dbJDBC_text);
        }
        else
            super.widgetSelected(e);
    }

    /**
     * Validates the host name field with the database connection check enabled.
     */
    public void run() {
        updateValidatorDependancies();
        enableDBConnectionValidation(true);
        super.modifyText(generateDBHostNameEvent());
    }

    /**
     * Validation is controlled by adding or removing the connection availability validator from
     * the list of validators omitted for the "dbHostName" argument; true removes the omission and
     * false adds it.
     */
    private void enableDBConnectionValidation(boolean valueToSet) {
        if (valueToSet) {
            EnvironmentUtilities.removeOmitValidationArgumentValue("dbHostName", "dbConnectionAvailabilityValidator");
        }
        else {
            EnvironmentUtilities.addOmitValidationArgumentValue("dbHostName", "dbConnectionAvailabilityValidator");
        }
    }

    /**
     * Builds a modify event whose widget, and therefore source, is the host field, so the
     * inherited modifyText validates the host name as if the user had edited it.
     */
    private ModifyEvent generateDBHostNameEvent() {

        Event e = new Event();
        e.widget = dbHost_text;
        ModifyEvent me = new ModifyEvent(e);
        return me;
    }

    /**
     * Starts the dialog at the field's current path when it exists, otherwise at
     * UIUtilities.getLocation(); an empty field counts as non-existent. DirectoryDialog.open
     * returns null on cancel, which leaves the field unchanged. A chosen path is set with setText,
     * which fires modifyText and so validates it like typed input.
     */
    private void directoryDialog(Text text) {
        String startingPath = text.getText();
        File f = new File(startingPath);

        if (!f.exists()) {
            startingPath = UIUtilities.getLocation();
        }
        DirectoryDialog dialog = new DirectoryDialog(getShell());
        dialog.setFilterPath(startingPath);
        startingPath = dialog.open();

        if (startingPath != null) {
            text.setText(startingPath);
        }
    }

    @Override
    public boolean hasComposite() {
        boolean rc = super.hasComposite();

        if (rc) {
            String dbTypeToCheck = (String) PMTWizardDataCollector.collectData().get("dbType");
            if (dbTypeToCheck != null && (dbTypeToCheck.equalsIgnoreCase("DB2_Universal")
                                          || dbTypeToCheck.equalsIgnoreCase("DB2UDBOS390_V8_1")
                                          || dbTypeToCheck.equalsIgnoreCase("Oracle_10g"))) {
                rc = true;
            }
            else {
                rc = false;
            }
        }

        return rc;
    }
}
