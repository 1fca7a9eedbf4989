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

/**
 * This panel is shown to the user when the user has selected the 
 * option to generate a script that will configure the DB2 for zOs 
 * CEI database at a later time.
 * <p>
 * <strong>Definition Section Table Keys:</strong><br>
 * <br>
 * <ul>
 *  <li><strong>ceiDbUser</strong> - The user assigned to the CEI database</li>
 *  <li><strong>ceiDbPassword</strong> - The password of the user assigned to the CEI database</li>
 *  <li><strong>ceiJdbcClassPath</strong> - The JDBC location</li>
 *  <li><strong>ceiDbHostName</strong> - The host name of the CEI database</li>
 *  <li><strong>ceiDbPort</strong> - The DB2 server's port</li>
 *  <li><strong>ceiStorageGroup</strong> - The storage group in DB2 zOS server assigned to 
 *      the CEI database</li>
 *  <li><strong>ceiDbSubSystemName</strong> - The sub system name in DB2 zOS server assigned to 
 *      the the CEI database</li>
 *  <li><strong>ceiBufferPool4K</strong> - The name of the buffer pool in DB2 zOS server with 
 *      a size of 4 KB</li>
 *  <li><strong>ceiBufferPool8K</strong> - The name of the buffer pool in DB2 zOS server with 
 *      a size of 8 KB</li>
 *  <li><strong>ceiBufferPool16K</strong> - The name of the buffer pool in DB2 zOS server with 
 *      a size of 16 KB</li>
 *  <li><strong>ceiDiskSizeInMB</strong> - The size of the storage group assigned to the 
 *      CEI database in the DB2 zOS server</li>
 *  <li><strong>ceiDbProduct</strong> - The database product that the user is using. 
 *      The value for DB2 zOS is <strong>CEI_DB_DB2_ZOS</strong></li>
 *  <li><strong>profileName</strong> - The name of the selected profile used by PMT</li>
 * </ul>
 */
public class CEIDB2forzOSGenerateScriptsPanel extends WizardFragment {

    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2007.";

    /* SWT components */
    private Text dbUserName_text;
    private Text dbPwd_pwd;
    private Text dbConfirmPwd_pwd;
    private Button dbJDBC_browse;
    private Text dbJDBC_text;
    private Text dbHost_text;
    private Text dbStorageGroup_text;
    private Text dbSubSystemName_text;
    private Text dbPort_text;
    private Text bufferPool4k_text;
    private Text bufferPool8k_text;
    private Text bufferPool16k_text;
    private Button dbDiskSize_check;
    private Label dbDiskSize_label;
    private Text dbDiskSize_text;

    /**
     * @see PanelFragment#PanelFragment()
     */
    public CEIDB2forzOSGenerateScriptsPanel() {
        this("CEIDB2forzOSGenerateScripts");
    }

    /**
     * @see PanelFragment#PanelFragment(String)
     */
    public CEIDB2forzOSGenerateScriptsPanel(String targetContext) {
        super(targetContext);
    }

    /**
     * @see PanelFragment#PanelFragment(String, String, ImageDescriptor)
     */
    protected CEIDB2forzOSGenerateScriptsPanel(String targetContext,
                                               String panelName,
                                               ImageDescriptor descriptor) {
        super(targetContext, panelName, descriptor);
    }

    /**
     * Creates and configures all the SWT components
     */
    public void createPanelControl(Composite parent) {
        final int H_INDENT = 20;

        // The layout has two columns. Each label spans both columns, and each text field takes one
        // column followed by a one-cell space filler, so every label and field starts a new row.
        final GridLayout generalLayout = new GridLayout();
        generalLayout.numColumns = 2;
        parent.setLayout(generalLayout);

        // set the title of the panel
        String titleString =
            (WBMResourceBundleUtils.getLocaleString("CEI.title") + " ") +
            WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2");

        setTitle(titleString);

        // ---------------------------------------------------
        // Component #1
        // Instructional text
        // displayed as a styled text
        // ---------------------------------------------------
        // String for the label
        String labelString =
            WBMResourceBundleUtils.getLocaleString("CEI_DB_DB2_ZOS");
        labelString =
                WBMResourceBundleUtils.getLocaleString("dbConfigPanel.descr.part2",
                                                       labelString);

        // The instructions are a read-only, disabled StyledText with the parent's background, so
        // they look like a label but can still wrap to the width hint of 350.
        StyledText descLabel = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(labelString, descLabel);
        descLabel.setBackground(parent.getBackground());
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.widthHint = 350;
        gridData.horizontalSpan = 2;
        descLabel.setLayoutData(gridData);
        descLabel.setEditable(false);
        descLabel.setEnabled(false);

        // add vertical space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

        // ---------------------------------------------------
        // Component #2
        // Label for DB user name
        // ---------------------------------------------------
        Label dbUser_label = new Label(parent, SWT.NONE);
        dbUser_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.username.part2"));
        dbUser_label.setBackground(parent.getBackground());

        GridData gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbUser_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #3
        // Text field for DB user name
        // ---------------------------------------------------
        dbUserName_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbUserName_text.setLayoutData(gridData);
        dbUserName_text.addFocusListener(this);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #4
        // Label for CEI DB password
        // ---------------------------------------------------
        Label dbPwd_label = new Label(parent, SWT.NONE);
        dbPwd_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.part2"));
        dbPwd_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbPwd_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #5
        // Text field for CEI DB password
        // ---------------------------------------------------
        dbPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbPwd_pwd.setLayoutData(gridData);
        dbPwd_pwd.addFocusListener(this);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #6
        // Label for CEI DB password confirmation
        // ---------------------------------------------------
        Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
        dbConfirmPwd_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.confirm"));
        dbConfirmPwd_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbConfirmPwd_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #7
        // Text field for CEI DB password confirmation
        // ---------------------------------------------------
        dbConfirmPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbConfirmPwd_pwd.setLayoutData(gridData);
        dbConfirmPwd_pwd.addFocusListener(this);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 2, false, false);

        // ---------------------------------------------------
        // Component #8
        // Label for JDBC location
        // ---------------------------------------------------
        Label dbJDBC_label = new Label(parent, SWT.NONE);
        dbJDBC_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbc.location"));
        dbJDBC_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbJDBC_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #9
        // Text field for JDBC location
        // ---------------------------------------------------
        dbJDBC_text = new Text(parent, SWT.BORDER | SWT.SINGLE);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbJDBC_text.setLayoutData(gridData);
        // The JDBC field also gets a verify listener. It is the only field that does, and it sits
        // in one column with the Browse button on the row below.
        dbJDBC_text.addVerifyListener(this);

        // ---------------------------------------------------
        // Current component
        // Browse button for JDBC location
        // ---------------------------------------------------
        dbJDBC_browse = new Button(parent, SWT.PUSH);
        dbJDBC_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse"));

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.END;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = false;
        gridData.grabExcessVerticalSpace = false;
        // The Browse button spans both columns and is aligned to the end, so it sits on its own
        // row under the JDBC field.
        gridData.horizontalSpan = 2;
        dbJDBC_browse.setLayoutData(gridData);

        // ---------------------------------------------------
        // Component #11
        // Label for DB host name
        // ---------------------------------------------------
        Label dbHost_label = new Label(parent, SWT.NONE);
        dbHost_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.hostname"));
        dbHost_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbHost_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #12
        // Text field for DB host name
        // ---------------------------------------------------
        dbHost_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbHost_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #13
        // Label for DB port
        // ---------------------------------------------------
        Label dbPort_label = new Label(parent, SWT.NONE);
        dbPort_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.server.port"));
        dbPort_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbPort_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #14
        // Text field for DB port
        // ---------------------------------------------------
        dbPort_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbPort_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #15
        // Label for DB storage group
        // ---------------------------------------------------
        Label dbStorageGroup_label = new Label(parent, SWT.NONE);
        dbStorageGroup_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.storageGroup"));
        dbStorageGroup_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbStorageGroup_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #16
        // Text field for DB storage group
        // ---------------------------------------------------
        dbStorageGroup_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbStorageGroup_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #17
        // Label for DB subsystem name
        // ---------------------------------------------------
        Label dbSubSystemName_label = new Label(parent, SWT.NONE);
        dbSubSystemName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbSubSystem"));
        dbSubSystemName_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        dbSubSystemName_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #18
        // Text field for DB subsystem name
        // ---------------------------------------------------
        dbSubSystemName_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        dbSubSystemName_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #19
        // Label for buffer pool 4K
        // ---------------------------------------------------
        Label bufferPool4k_label = new Label(parent, SWT.NONE);
        bufferPool4k_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.bufferPool4k"));
        bufferPool4k_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        bufferPool4k_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #20
        // Text field for buffer pool 4K
        // ---------------------------------------------------
        bufferPool4k_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        bufferPool4k_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #21
        // Label for buffer pool 8K
        // ---------------------------------------------------
        Label bufferPool8k_label = new Label(parent, SWT.NONE);
        bufferPool8k_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.bufferPool8k"));
        bufferPool8k_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        bufferPool8k_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #22
        // Text field for buffer pool 8K
        // ---------------------------------------------------
        bufferPool8k_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        bufferPool8k_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Component #23
        // Label for buffer pool 16K
        // ---------------------------------------------------
        Label bufferPool16k_label = new Label(parent, SWT.NONE);
        bufferPool16k_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.bufferPool16k"));
        bufferPool16k_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        bufferPool16k_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #24
        // Text field for buffer pool 16K
        // ---------------------------------------------------
        bufferPool16k_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        bufferPool16k_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

        // ---------------------------------------------------
        // Current component - CEI property
        // Check box to see if the user would like to provide 
        //     a disk size for the CEI
        //     storage group
        // ---------------------------------------------------
        dbDiskSize_check = new Button(parent, SWT.CHECK);
        dbDiskSize_check.setText(WBMResourceBundleUtils.getLocaleString("CEI.diskSize.browse"));

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.BEGINNING;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 2;
        // The check box spans two rows, which keeps it apart from the indented disk size label and
        // field below.
        gridData.verticalSpan = 2;
        dbDiskSize_check.setLayoutData(gridData);

        // ---------------------------------------------------
        // Component #25 - CEI property
        // Label for the assigned DB disk size
        // ---------------------------------------------------
        dbDiskSize_label = new Label(parent, SWT.NONE);
        dbDiskSize_label.setText(WBMResourceBundleUtils.getLocaleString("CEI.diskSize.label"));
        dbDiskSize_label.setBackground(parent.getBackground());

        gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.BEGINNING;
        gridData2.verticalAlignment = GridData.BEGINNING;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.horizontalSpan = 2;
        // The label and the field are indented by H_INDENT (20 pixels) to show that they belong to
        // the check box.
        gridData2.horizontalIndent = H_INDENT;
        dbDiskSize_label.setLayoutData(gridData2);

        // ---------------------------------------------------
        // Component #26 - CEI property
        // Text field for the assigned DB disk size 
        // ---------------------------------------------------
        dbDiskSize_text = new Text(parent, SWT.BORDER);

        gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = false;
        gridData.horizontalSpan = 1;
        gridData.horizontalIndent = H_INDENT;
        dbDiskSize_text.setLayoutData(gridData);

        // add horizontal space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);

        // set all the data keys for the various widgets
        setWidgetDataKey(dbUserName_text, "ceiDbUser");
        // The password is keyed, but it gets no meta name or validator dependencies below. It is
        // checked only against its confirmation field.
        setWidgetDataKey(dbPwd_pwd, "ceiDbPassword");
        setWidgetDataKey(dbJDBC_text, "ceiJdbcClassPath");
        setWidgetDataKey(dbHost_text, "ceiDbHostName");
        setWidgetDataKey(dbPort_text, "ceiDbPort");
        setWidgetDataKey(dbStorageGroup_text, "ceiStorageGroup");
        setWidgetDataKey(dbSubSystemName_text, "ceiDbSubSystemName");
        setWidgetDataKey(bufferPool4k_text, "ceiBufferPool4K");
        setWidgetDataKey(bufferPool8k_text, "ceiBufferPool8K");
        setWidgetDataKey(bufferPool16k_text, "ceiBufferPool16K");
        setWidgetDataKey(dbDiskSize_text, "ceiDiskSizeInMB");

        // set all the meta names
        setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUser_label.getText()));
        setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText()));
        setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_label.getText()));
        setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_label.getText()));
        setWidgetMetaName(dbStorageGroup_text, UIUtilities.formatStringAsMetaName(dbStorageGroup_label.getText()));
        setWidgetMetaName(dbSubSystemName_text, UIUtilities.formatStringAsMetaName(dbSubSystemName_label.getText()));
        setWidgetMetaName(bufferPool4k_text, UIUtilities.formatStringAsMetaName(bufferPool4k_label.getText()));
        setWidgetMetaName(bufferPool8k_text, UIUtilities.formatStringAsMetaName(bufferPool8k_label.getText()));
        setWidgetMetaName(bufferPool16k_text,
                          UIUtilities.formatStringAsMetaName(bufferPool16k_label.getText()));
        setWidgetMetaName(dbDiskSize_text, UIUtilities.formatStringAsMetaName(dbDiskSize_label.getText()));

        // set all the default values
        setDefaults();

        // maps all the dependencies that have to be passed into any validations
        updateValidatorDependancies();

        // set the modify text listeners			
        dbUserName_text.addModifyListener(this);
        dbPwd_pwd.addModifyListener(this);
        dbConfirmPwd_pwd.addModifyListener(this);
        dbJDBC_text.addModifyListener(this);
        dbHost_text.addModifyListener(this);
        dbPort_text.addModifyListener(this);
        dbStorageGroup_text.addModifyListener(this);
        dbSubSystemName_text.addModifyListener(this);
        bufferPool4k_text.addModifyListener(this);
        bufferPool8k_text.addModifyListener(this);
        bufferPool16k_text.addModifyListener(this);
        dbDiskSize_text.addModifyListener(this);

        // set selection listeners
        dbJDBC_browse.addSelectionListener(this);
        dbDiskSize_check.addSelectionListener(this);
    }

    /**
     * Overridden to update validator dependencies
     * 
     * @see ValidatorDefaulter#updateValidatorDependancies()
     */
    public void updateValidatorDependancies() {
        // Every validated field gets the same table. The product is fixed to DB2 for z/OS, and the
        // profile name comes from the data the wizard has collected.
        Hashtable<String, String> hashtable =
            new Hashtable<String, String>();

        Map nonGroupList = PMTWizardDataCollector.collectData();

        String dbProductName = "CEI_DB_DB2_ZOS";
        hashtable.put("ceiDbProduct", dbProductName);

        // The profile name is read fresh on each call, so it follows the profile that is currently
        // selected.
        String profileName = (String)nonGroupList.get("profileName");
        hashtable.put("profileName", profileName);

        // set the dependencies
        setWidgetValidatorDependancies(dbUserName_text, hashtable);
        setWidgetValidatorDependancies(dbJDBC_text, hashtable);
        setWidgetValidatorDependancies(dbHost_text, hashtable);
        setWidgetValidatorDependancies(dbPort_text, hashtable);
        setWidgetValidatorDependancies(dbStorageGroup_text, hashtable);
        setWidgetValidatorDependancies(dbSubSystemName_text, hashtable);
        setWidgetValidatorDependancies(bufferPool4k_text, hashtable);
        setWidgetValidatorDependancies(bufferPool8k_text, hashtable);
        setWidgetValidatorDependancies(bufferPool16k_text, hashtable);
        setWidgetValidatorDependancies(dbDiskSize_text, hashtable);
    }

    /**
     * Overridden to update defaulter dependencies
     * 
     * @see ValidatorDefaulter#setDefaulterDependencies()
     */
    public void setDefaulterDependencies() {
        // This mirrors updateValidatorDependancies. The defaulters get the same fixed product and
        // current profile name.
        Hashtable<String, String> hashtable =
            new Hashtable<String, String>();

        Map nonGroupList = PMTWizardDataCollector.collectData();

        String dbProductName = "CEI_DB_DB2_ZOS";
        hashtable.put("ceiDbProduct", dbProductName);

        String profileName = (String)nonGroupList.get("profileName");
        hashtable.put("profileName", profileName);

        // set the dependencies
        setWidgetDefaulterDependancies(dbUserName_text, hashtable);
        setWidgetDefaulterDependancies(dbJDBC_text, hashtable);
        setWidgetDefaulterDependancies(dbHost_text, hashtable);
        setWidgetDefaulterDependancies(dbPort_text, hashtable);
        setWidgetDefaulterDependancies(dbStorageGroup_text, hashtable);
        setWidgetDefaulterDependancies(dbSubSystemName_text, hashtable);
        setWidgetDefaulterDependancies(bufferPool4k_text, hashtable);
        setWidgetDefaulterDependancies(bufferPool8k_text, hashtable);
        setWidgetDefaulterDependancies(bufferPool16k_text, hashtable);
        setWidgetDefaulterDependancies(dbDiskSize_text, hashtable);
    }

    /**
     * This method maps all the defaults that had to have been entered 
     * in the Meta file or in the definition.properties file
     */
    private void setDefaults() {
        // The defaulter dependencies must be set before the defaults are requested, because the
        // defaulters read the product and profile name from them.
        setDefaulterDependencies();

        // set the defaults
        setWidgetDefaultValue(dbUserName_text);
        setWidgetDefaultValue(dbJDBC_text);
        setWidgetDefaultValue(dbHost_text);
        setWidgetDefaultValue(dbPort_text);
        setWidgetDefaultValue(dbStorageGroup_text);
        setWidgetDefaultValue(dbSubSystemName_text);
        setWidgetDefaultValue(bufferPool4k_text);
        setWidgetDefaultValue(bufferPool8k_text);
        setWidgetDefaultValue(bufferPool16k_text);
        setWidgetDefaultValue(dbDiskSize_text);

        // CEI property - on panel
        // enable and disable the space check
        enableDiskSizeWidgets(false);
    }

    /**
     * Called when the default selection of a widget occurs
     */
    public void widgetDefaultSelected(SelectionEvent event) {
        // run the same code as for widget selected
        widgetSelected(event);
    }

    /*
     * @see ModifyListener#modifyText
     */
    public void modifyText(ModifyEvent modifyevent) {
        // Both password fields bypass the superclass handler. Only the password field has a data
        // key, so the pair is checked together here and the result is written under that key.
        if (modifyevent.getSource() == dbPwd_pwd || modifyevent.getSource() == dbConfirmPwd_pwd) {

            checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
        } else {
            super.modifyText(modifyevent);
        }
    }

    /**
     * A method that throws a modify text event.  
     * 
     * @param widget The widget that raised the event
     */
    private void throwModifyTextEvent(Widget widget) {

        // A bare SWT Event with only its widget set. ModifyEvent takes its source from that
        // widget, so modifyText can route it as if the user had typed into the field.
        Event keyevent = new Event();

        // set the widget
        keyevent.widget = widget;

        // create the one we care about for our widget
        ModifyEvent pwdModifyEvent = new ModifyEvent(keyevent);

        // This is sent through this class's modifyText, so a password widget would be compared
        // here and any other widget goes to the superclass handler.
        modifyText(pwdModifyEvent);
        // The buttons are refreshed after the synthetic edit so they reflect the validation it
        // triggered.
        updateButtons();
    }

    /**
     * Checks if the password and confirm password fields match
     * 
     */
    private void checkPasswordAndConfirmPassword(Text passwordText, Text confirmPasswordText) {

        // The confirmation is tested first. So "abc" with an empty confirmation reports "confirm"
        // rather than "mismatch".
        if (confirmPasswordText.getText().equals("") && passwordText.getText().equals("")) {
            // both fields are empty, so start disabling buttons
            setComplete(false);
            updateButtons();

            // remove the message from our list of messages
            removeAMessageKey(getWidgetDataKey(passwordText));

            // update our reporter with messages
            reportMessages();

            // The stored value here is always the empty string, since both fields were just found
            // empty.
            addDataToDataModel(passwordText, passwordText.getText());
        } else if (confirmPasswordText.getText().equals("")) {
            // add the confirm password error to the panel's set of messages
            addAMessageKey(getWidgetDataKey(passwordText),
                           WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.confirm"));

            // update our reporter with messages
            reportMessages();

            // since the data entered does not match start disabling buttons
            setComplete(false);
            updateButtons();

            // An empty value is stored instead of the typed password, so an unconfirmed password
            // never reaches the data model.
            addDataToDataModel(passwordText, "");
        } else if (!confirmPasswordText.getText().equals(passwordText.getText())) {
            // add the verification error to the panel's set of messages
            addAMessageKey(getWidgetDataKey(passwordText),
                           WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.mismatch"));

            // update our reporter with messages
            reportMessages();

            // since the data entered does not match start disabling buttons
            setComplete(false);
            updateButtons();

            addDataToDataModel(passwordText, "");
        } else {

            // remove the message from our list of messages
            removeAMessageKey(getWidgetDataKey(passwordText));

            // update our reporter with messages
            reportMessages();

            // Only this branch, when the values match and are not empty, stores a non-empty
            // password. It does not call setComplete(true); completeness is left to updateButtons
            // and the other validations.
            addDataToDataModel(passwordText, passwordText.getText());
        }
    }

    /**
     * Called when the user clicks on Next
     * 
     * @see WizardFragment#nextPressed
     */
    public void nextPressed() {
        // This only delegates to the superclass; the panel's data is already kept current by the
        // modify handlers.
        super.nextPressed();
    }

    /**
     * Called when the user enters fragment
     * 
     * Overridden to add the required data to the data model
     */
    public void launch() {
        // The current field values go into the data model before the superclass launch runs, so
        // later panels see them even if the user never edits a field.
        initialize();
        super.launch();
    }

    /**
     * This method adds the current selections into the data model
     *
     */
    private void initialize() {
        // Add the data that the user selected to the data model so we can use it throughout the panels 
        addDataToDataModel(dbUserName_text, dbUserName_text.getText());
        addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
        addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
        addDataToDataModel(dbHost_text, dbHost_text.getText());
        addDataToDataModel(dbPort_text, dbPort_text.getText());
        addDataToDataModel(dbStorageGroup_text, dbStorageGroup_text.getText());
        addDataToDataModel(dbSubSystemName_text, dbSubSystemName_text.getText());
        addDataToDataModel(bufferPool4k_text, bufferPool4k_text.getText());
        addDataToDataModel(bufferPool8k_text, bufferPool8k_text.getText());
        addDataToDataModel(bufferPool16k_text, bufferPool16k_text.getText());
    }

    /**
     * Called when any widget with a listener has some action done to it
     * to change its value
     * 
     * @param selectionevent event on the widget
     */
    public void widgetSelected(SelectionEvent selectionevent) {
        if (selectionevent.getSource() == dbJDBC_browse) {
            // Browse fills the JDBC field with a chosen directory. setText fires the field's
            // listeners the same way typing does.
            directoryDialog(dbJDBC_text);
        }
        // CEI property - Used after the panel has been built
        else if (selectionevent.getSource() == dbDiskSize_check) {
            // When the box is checked, an empty disk size is put in the data model first. The
            // synthetic modify event then validates the field as it stands before the widgets are
            // enabled.
            if (dbDiskSize_check.getSelection()) {
                // enable the text boxes
                addDataToDataModel(dbDiskSize_text, "");
                throwModifyTextEvent(dbDiskSize_text);
                reportMessages();

                enableDiskSizeWidgets(true);
            } else {
                // disable the text boxes
                removeAMessageKey(getWidgetDataKey(dbDiskSize_text));
                removeDataFromDataModel(getWidgetDataKey(dbDiskSize_text));
                reportMessages();

                enableDiskSizeWidgets(false);
            }

        } else {
            // Events that do not come from Browse or the disk size check box keep the superclass
            // behaviour.
            super.widgetSelected(selectionevent);
        }
    }

    /**
     * Enables or disables widgets depending on the state of 
     * the check box
     *  
     * @param choice true if the disk size check box 
     *          is checked, otherwise false
     */
    private void enableDiskSizeWidgets(boolean choice) {
        // Assigned Disk Size label
        dbDiskSize_label.setEnabled(choice);
        // Assigned Disk Size text field
        dbDiskSize_text.setEnabled(choice);
    }

    /**
     * Allows the user to browse for a location
     * 
     * @param fileLoc location to browse in
     */
    private void directoryDialog(Text fileLoc) {
        String location = fileLoc.getText();

        File file = new java.io.File(location);

        // If the typed text is not an existing path, the dialog opens at the location from
        // UIUtilities. An empty field also falls back, because new File("") does not exist.
        if (!file.exists()) {
            location = UIUtilities.getLocation();
        }

        DirectoryDialog ddlg = new DirectoryDialog(getShell());
        ddlg.setFilterPath(location);

        // open the dialog so that the user can browse for a directory
        String path = ddlg.open();

        // open() returns null when the dialog is cancelled, so the field keeps its previous text.
        if (path != null) {
            fileLoc.setText(path);
        }
    }

    /*
     * @see WizardFragment#hasComposite()
     */
    public boolean hasComposite() {
        boolean bReturn = false;

        Map nonGroupList = PMTWizardDataCollector.collectData();

        String productString = (String)nonGroupList.get("ceiDbProduct");
        String scriptShouldBeRun = (String)nonGroupList.get("ceiDbExecuteScripts");

        String ceiAlreadyConfigured = (String)nonGroupList.get("ceiDbAlreadyConfiguredPMTFlag");

        // Only show this panel if all of the following are true
        // 1.  The user has selected DB2 zOS
        // 2.  The user has chosen not to run the scripts now
        // 3.  The user has not already configured the CEI

        // This indicates that the CEI is already configured
        if (ceiAlreadyConfigured.equalsIgnoreCase("true")) {
            bReturn = false; // already been configured, so we shouldn't even do the panel
        } else if (productString != null) {
            // If this is DB2 zOS and the user has decided not to 
            //     run the scripts now
            if (productString.equalsIgnoreCase("CEI_DB_DB2_ZOS") &&
                scriptShouldBeRun.equalsIgnoreCase("false")) {
                // if other checks are good, show this panel
                bReturn = true;
            }
        }

        return bReturn;
    }

}
