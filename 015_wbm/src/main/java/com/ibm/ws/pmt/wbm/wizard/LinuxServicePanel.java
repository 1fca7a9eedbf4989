/*
 * Builds a wizard page with one check box for enabling a service and a user name field that
 * depends on it. createPanelControl reads the current template type to choose the check box label,
 * lays out the controls, maps them to data keys and finally calls setDefaults. setDefaults applies
 * a default check state and routes a synthetic selection event through widgetDefaultSelected to
 * widgetSelected. widgetSelected then enables or disables the user name field and writes or
 * removes the matching data-model entries.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard panel for enabling the Linux service and entering its user name.
 */
public class LinuxServicePanel extends WizardFragment {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";

    /**
     * Left indent in pixels for the user name controls, nesting them under the check box.
     */
    private int h_indent = 20;

    private Button enable_check;
    private Label userName_label;
    private Text userName_text;
    /**
     * Set from the current wizard template in createPanelControl and used only to pick the check
     * box label.
     */
    private String templateType = null;

    private static final Logger LOGGER = LoggerFactory.createLogger(LinuxServicePanel.class);
    private static final String S_CLASS_NAME = LinuxServicePanel.class.getName();
    public LinuxServicePanel(String pageName) {
        super(pageName);
    }

    public LinuxServicePanel() {
        this("LinuxServicePanel");

    }

    protected LinuxServicePanel(String pageName, String title, ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    public void createPanelControl(Composite parent) {
        GridLayout infoLayout = new GridLayout();
        int numColumns = 2;
        infoLayout.numColumns = numColumns;
        parent.setLayout(infoLayout);
         // Must run before the check box text is set, because the label key is built from it.
         templateType = PMTWizardPageManager.getCurrentTemplate().getType();
        GridData statementData = new GridData();
        GridData configureData = new GridData();
        GridData userNameLabelData = new GridData();
        GridData userNameTextData = new GridData();
       //change title
        setTitle(ResourceBundleUtils.getLocaleString("ServiceSettingsPanel.linux.title"));

        // Statement Area showing description of section
        StyledText statement_text = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(ResourceBundleUtils.getLocaleString("ServiceSettingsPanel.caption.appsrv.linux"), statement_text);
        statement_text.setBackground(parent.getBackground());
        statementData.horizontalAlignment = SWT.FILL;
        statementData.verticalAlignment = SWT.FILL;
        statementData.grabExcessHorizontalSpace = true;
        statementData.grabExcessVerticalSpace = false;
        statementData.widthHint = 350;
        statementData.horizontalSpan = numColumns;
        statement_text.setLayoutData(statementData);
        statement_text.setEditable(false);
        statement_text.setEnabled(false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1,  false, false);

        // Configure Check
        enable_check = new Button(parent, SWT.CHECK);

        // The key is "ServiceSettingsPanel.linux.check." followed by the template type, so a
        // template of type T looks up "ServiceSettingsPanel.linux.check.T"; each template type
        // needs its own entry in the resource bundle.
        enable_check.setText(ResourceBundleUtils.getLocaleString(
                "ServiceSettingsPanel.linux.check." + templateType));
        configureData.horizontalAlignment = SWT.BEGINNING;
        configureData.verticalAlignment = SWT.BEGINNING;
        configureData.grabExcessHorizontalSpace = true;
        configureData.grabExcessVerticalSpace = false;
        configureData.horizontalSpan = numColumns;
        // verticalSpan 3 lets the check box occupy three grid rows.
        configureData.verticalSpan = 3;
        enable_check.setLayoutData(configureData);
        enable_check.addSelectionListener(this);

//      Section Empty space
        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1,  false, false);

     // Section for username
        userName_label = new Label(parent, 0);
        userName_label.setText(ResourceBundleUtils.getLocaleString("ServiceSettingsPanel.userName"));
        userName_label.setBackground(parent.getBackground());
        userNameLabelData.horizontalAlignment = SWT.BEGINNING;
        userNameLabelData.verticalAlignment = SWT.BEGINNING;
        userNameLabelData.grabExcessHorizontalSpace = true;
        userNameLabelData.grabExcessVerticalSpace = false;
        userNameLabelData.horizontalIndent = h_indent;
        userNameLabelData.horizontalSpan = numColumns;
        userName_label.setLayoutData(userNameLabelData);

     // Section for uname textbox
        userName_text = new Text(parent, SWT.BORDER);
        userNameTextData.horizontalAlignment = SWT.FILL;
        userNameTextData.verticalAlignment = SWT.BEGINNING;
        userNameTextData.grabExcessHorizontalSpace = true;
        userNameTextData.grabExcessVerticalSpace = false;
        // With numColumns = 2 the text field takes 2 / 2 = 1 column of its row.
        userNameTextData.horizontalSpan = numColumns/2;
        userNameTextData.horizontalIndent = h_indent;
        userName_text.setLayoutData(userNameTextData);
        userName_text.addFocusListener(this);

        // WidgetDataKeys to map to the Validation data fields.
        setWidgetDataKey(enable_check, "enableService");
        // "enableService" is also the key setDefaults passes to WSProfileUtilities.getDefaultValue
        // to find the check box default.
        setWidgetDataKey(userName_text, "serviceUserName");

        setWidgetMetaName(userName_text, UIUtilities.formatStringAsMetaName(userName_label.getText()));

        // Runs before setDefaults, so the dependency records the check state as created here, not
        // the default.
        updateValidatorDependancies();
        userName_text.addModifyListener(this);
        // Applies the default check box state and fires its selection handler.
       setDefaults();
    }

    /**
     * Sets up validation dependencies: the service check box state.
     */
    public void updateValidatorDependancies() {
        Hashtable sectionValidationData = new Hashtable();
        // The state is stored as the string "true" or "false" as it is at the time of the call.
        sectionValidationData.put("enableService", String.valueOf(enable_check.getSelection()));
        setWidgetValidatorDependancies(userName_text, sectionValidationData);
    }

    /**
     * Stores the check box state and enables/disables the user name field.
     */
    public void widgetSelected(SelectionEvent e) {
        // Checking stores "true" and the current user name text, which may be empty. Unchecking
        // clears the error message, stores "false" and removes the user name entry, so no user
        // name is kept while the service is off.
        if (e.getSource() == enable_check) {
            if(enable_check.getSelection() == true){
                enableAll(enable_check.getSelection());
                addDataToDataModel(enable_check, String.valueOf(enable_check.getSelection()));
                addDataToDataModel(userName_text, userName_text.getText());
            }
            else{
                enableAll(enable_check.getSelection());
                // Clearing the error drops any user name error shown while the field was enabled.
                setErrorMessage(null);
                addDataToDataModel(enable_check, String.valueOf( enable_check.getSelection()));
                removeDataFromDataModel(this.getWidgetDataKey(userName_text));
            }
        }
    }

    private void enableAll(boolean e){

        userName_label.setEnabled(e);
        userName_text.setEnabled(e);

        return;
    }

    /**
     * Sets default values if possible
     */
    private void setDefaults(){
           // If getDefaultValue returns null the check box keeps its current state, but the
           // synthetic event is still fired so the field's enabled state and the data model match
           // the check box.
           try {
               String enable_check_defValue;
               enable_check_defValue = WSProfileUtilities.getDefaultValue(
                       this.getWidgetDataKey(enable_check));

               // Boolean parsing yields true only for "true" ignoring case; any other text
               // unchecks the box.
               if (enable_check_defValue != null)
                   enable_check.setSelection(new Boolean(enable_check_defValue).booleanValue());

               // Fire events to enable / disable
               // the user name components
               Event event = new Event();
               event.widget = enable_check;
               // Goes through widgetDefaultSelected, which forwards to widgetSelected; that method
               // accepts the event because its widget, and so its source, is the check box.
               widgetDefaultSelected(new SelectionEvent(event));

           } catch (NullPointerException npe) {
               // Logged when the defaulter fails.
               LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "setDefaults",
                       "Defaulter Execution exception");
               // If the exception is thrown before the synthetic event, the user name controls
               // stay enabled as created and no enableService value is stored here.
               LogUtils.logException(LOGGER, npe);
           }
       }


    /**
     * A default selection, such as the synthetic event from setDefaults, is handled exactly like a
     * normal selection.
     */
    public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
    }

    /**
     * Delegates to the parent's modifyText handling.
     */
    public void modifyText(ModifyEvent e) {
        // Parent takes care of this.
        super.modifyText(e);
    }

    public void launch() {

        // Focus goes to the check box, the one control here that enableAll never disables.
        enable_check.setFocus();
        super.launch();
    }


}
