/*
 * Builds a wizard page where one of two radio buttons picks a message store kind, data store or
 * file store, each with a read-only description beneath it. A default choice is looked up from the
 * profile name and dbType in the collected wizard data, both when the controls are built and again
 * each time the page is launched. Both radio states are written to the data model as "true" or
 * "false" strings whenever either radio is selected and again when Next is pressed.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class MessageStoreSelectionPanel extends WizardFragment {

    public static final String COPYRIGHT =
    "(C) Copyright Sample Vendor 2007.";

    /**
     * Indent in pixels for the radios; the descriptions add 15 more so they sit under their
     * radio's text.
     */
    private int h_indent = 20;
    /**
     * Width hint for the file store description only; the data store description uses 350.
     */
    private int w_hint = 250;

    /**
     * Both radios share one parent, so a user click leaves at most one of them selected;
     * setDefaults may leave neither selected.
     */
    Button fileStore_radio, dataStore_radio;
    StyledText fileStore_st, dataStore_st;

    public MessageStoreSelectionPanel(String pageName) {
        super(pageName);
    }

    public MessageStoreSelectionPanel() {
        this("MessageStoreSelectionPanel");

    }

    protected MessageStoreSelectionPanel(String pageName, String title, ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    public void createPanelControl(Composite parent) {
        GridLayout infoLayout = new GridLayout();
        int numColumns = 2;
        infoLayout.numColumns = numColumns;
        parent.setLayout(infoLayout);

        GridData fileStore_radioData = new GridData();
        GridData fileStore_stData = new GridData();
        GridData dataStore_stData = new GridData();
        GridData dataStore_radioData = new GridData();
        GridData statementData = new GridData();
        
        setTitle(WBMResourceBundleUtils.getLocaleString("MessageStore.selection.title"));

        // Statement Area showing description of section
        StyledText statement_text = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("MessageStore.selection.description"), statement_text);

        statement_text.setBackground(parent.getBackground());
        statementData.horizontalAlignment = SWT.FILL;
        statementData.verticalAlignment = SWT.FILL;
        statementData.grabExcessHorizontalSpace = true;
        statementData.grabExcessVerticalSpace = false;
        statementData.widthHint = 350;
        statementData.horizontalSpan = numColumns;
        statement_text.setLayoutData(statementData);
        // Disabled and read-only, the styled texts show descriptions without taking input or
        // focus.
        statement_text.setEnabled(false);
        statement_text.setEditable(false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1,  false, false);

        dataStore_radio = new Button(parent, SWT.RADIO);
        dataStore_radio.setText(WBMResourceBundleUtils.getLocaleString("MessageStore.dataStore.title"));
        dataStore_radioData.horizontalAlignment = SWT.BEGINNING;
        dataStore_radioData.verticalAlignment = SWT.BEGINNING;
        dataStore_radioData.grabExcessHorizontalSpace = true;
        dataStore_radioData.grabExcessVerticalSpace = false;
        dataStore_radioData.horizontalSpan = numColumns;
        dataStore_radioData.horizontalIndent = h_indent;
        dataStore_radio.setLayoutData(dataStore_radioData);

        dataStore_st = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("MessageStore.dataStore.description"), dataStore_st);
        dataStore_st.setBackground(parent.getBackground());
        dataStore_stData.horizontalAlignment = SWT.FILL;
        dataStore_stData.verticalAlignment = SWT.FILL;
        dataStore_stData.grabExcessHorizontalSpace = true;
        dataStore_stData.grabExcessVerticalSpace = false;
        // With numColumns = 2 the description takes 2 / 2 = 1 column, leaving one cell of its row
        // for the filler call that follows.
        dataStore_stData.horizontalSpan = numColumns/2;
        dataStore_stData.widthHint = 350;
        dataStore_stData.horizontalIndent = h_indent + 15;
        dataStore_st.setLayoutData(dataStore_stData);
        dataStore_st.setEnabled(false);
        dataStore_st.setEditable(false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns/2, 1,  false, false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1,  false, false);

        fileStore_radio = new Button(parent, SWT.RADIO);
        fileStore_radio.setText(WBMResourceBundleUtils.getLocaleString("MessageStore.fileStore.title"));
        fileStore_radioData.horizontalAlignment = SWT.BEGINNING;
        fileStore_radioData.verticalAlignment = SWT.BEGINNING;
        fileStore_radioData.grabExcessHorizontalSpace = true;
        fileStore_radioData.grabExcessVerticalSpace = false;
        fileStore_radioData.horizontalSpan = numColumns;
        fileStore_radioData.widthHint = 350;
        fileStore_radioData.horizontalIndent = h_indent;
        fileStore_radio.setLayoutData(fileStore_radioData);

        fileStore_st = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("MessageStore.fileStore.description"), fileStore_st);
        fileStore_st.setBackground(parent.getBackground());
        fileStore_stData.horizontalAlignment = SWT.FILL;
        fileStore_stData.verticalAlignment = SWT.FILL;
        fileStore_stData.grabExcessHorizontalSpace = true;
        fileStore_stData.grabExcessVerticalSpace = false;
        // Spans one column, the same as the data store description's 2 / 2.
        fileStore_stData.horizontalSpan = 1;
        fileStore_stData.widthHint = w_hint;
        fileStore_stData.horizontalIndent = h_indent + 15;
        fileStore_st.setLayoutData(fileStore_stData);
        fileStore_st.setEnabled(false);
        fileStore_st.setEditable(false);

        UIUtilities.addSpaceFiller(parent, 0, 1, 1, 0, 0,  false, false);

        // WidgetDataKeys to map to the Validation data fields.
        setWidgetDataKey(fileStore_radio, "msFileStore");
        setWidgetDataKey(dataStore_radio, "msDataStore");

        // Defaults are applied before the selection listeners exist, so the initial state reaches
        // the data model only on a user selection or in nextPressed.
        this.setDefaults();

        fileStore_radio.addSelectionListener(this);
        dataStore_radio.addSelectionListener(this);
    }

    private void setDefaults(){
        // Precondition: profileName and dbType must both be present in the collected data, because
        // Hashtable throws NullPointerException on a null value.
        Hashtable tempDefHashtable = new Hashtable();
        Map allValues = PMTWizardDataCollector.collectData();
        String dbType = (String)allValues.get("dbType");
        tempDefHashtable.put("profileName", (String)allValues.get("profileName"));
        tempDefHashtable.put("dbType", dbType);
        String defVal = WSProfileUtilities.getDefaultValue("msDataStore", tempDefHashtable);

        // Both radios are cleared first, so a null default leaves neither selected rather than
        // keeping an earlier choice.
        dataStore_radio.setSelection(false);
        fileStore_radio.setSelection(false);

        if (defVal != null) {
	        // "true" in any case selects the data store; any other non-null value, such as
	        // "false", selects the file store.
	        if (defVal.equalsIgnoreCase("true")) {
	                dataStore_radio.setSelection(true);
	        } else {
	                fileStore_radio.setSelection(true);
	        }
        }
    }

    public void widgetSelected(SelectionEvent e) {

       // Both radio states are stored on every selection, because clicking one radio also changes
       // the other.
       if (e.getSource() == fileStore_radio || e.getSource() == dataStore_radio) {
           addDataToDataModel(fileStore_radio, String.valueOf(fileStore_radio.getSelection()));
           addDataToDataModel(dataStore_radio, String.valueOf(dataStore_radio.getSelection()));
       } else {
           // Selections from any other source go to the parent class's handling.
           super.widgetSelected(e);
       }
    }

    public void nextPressed() {
        // Both states are written before the parent's nextPressed, so the data model holds the
        // radios as they are on leaving the page, including a default the user never clicked.
        addDataToDataModel(fileStore_radio, String.valueOf(fileStore_radio.getSelection()));
        addDataToDataModel(dataStore_radio, String.valueOf(dataStore_radio.getSelection()));

        PMTWizardDataCollector.collectData();

        super.nextPressed();
    }

     public void launch() {
         // Re-running setDefaults on each launch resets the radios to the default for the current
         // profile name and dbType, replacing any earlier choice made on this page.
         setDefaults();

         // When neither radio is selected, focus goes to the data store radio.
         if (fileStore_radio.getSelection()) {
             fileStore_radio.setFocus();
         } else {
             dataStore_radio.setFocus();
         }

        super.launch();
    }


     public boolean hasComposite() {
         return super.hasComposite();
     }
}
