/*
 * Builds a wizard page with a check box that turns on two dependent inputs, a host name and an RMI
 * port, and keeps the wizard's data model and validation in step with them. createPanelControl
 * lays the controls out in a two-column grid, maps each input to a data key, registers validator
 * dependencies and starts with the inputs disabled. Toggling the check box through widgetSelected
 * writes the check state, resets or removes the two field values and their messages, then enables
 * or disables the inputs. nextPressed stores the check state again before handing over to the
 * parent, and launch re-lays out the page and focuses the check box.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class HumanTaskConfigPanel extends WizardFragment
        implements SelectionListener {

    public static final String COPYRIGHT =
    "Copyright Sample Vendor 2007, 2008";

    /**
     * Left indent in pixels for the controls that depend on the check box, so they read as nested
     * under it.
     */
    private int h_indent = 20;

    private Button configure_check;
    private Label wpsHostname_label, wpsRMIPort_label;
    private Text wpsHostname_text, wpsRMIPort_text;
    public HumanTaskConfigPanel(String pageName){
    	
    	super(pageName);
    	}
	public HumanTaskConfigPanel() {
		this("HumanTaskConfigPanel");

	}

	protected HumanTaskConfigPanel(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	
	}

	
	/**
	 * Must run before any other method here, since all of them dereference the widgets it creates.
	 * The order near the end matters: dependencies and the initial "false" check state are
	 * recorded, the inputs are disabled, and only then are the modify listeners attached.
	 */
	public void createPanelControl(Composite parent) {
        GridLayout infoLayout = new GridLayout();
        int numColumns = 2;
        infoLayout.numColumns = numColumns;
        parent.setLayout(infoLayout);

        GridData statementData = new GridData();
        GridData configureData = new GridData();
        GridData wps_Hostname_label_data = new GridData();
        GridData wps_Hostname_text_data = new GridData();
        GridData wpsRMIPort_label_data = new GridData();
        GridData wpsRMIPort_text_data = new GridData();
        GridData space_data = new GridData();

        setTitle(WBMResourceBundleUtils.getLocaleString("HumanTask.title"));

	// Statement Area showing description of section
        StyledText statement_text = new StyledText(parent, SWT.WRAP);
        WBMUIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("HumanTask.description"), statement_text);
        statement_text.setBackground(parent.getBackground());
        statementData.horizontalAlignment = SWT.FILL;
        statementData.verticalAlignment = SWT.FILL;
        statementData.grabExcessHorizontalSpace = true;
        statementData.grabExcessVerticalSpace = false;
        // The 350 pixel width hint gives the wrapping description a preferred width, so its height
        // is worked out from that width rather than from one long unwrapped line.
        statementData.widthHint = 350;
        statementData.horizontalSpan = numColumns;
        statement_text.setLayoutData(statementData);
        statement_text.setEditable(false);
        // Disabled and read-only, so it shows as descriptive text only and takes no input or
        // focus.
        statement_text.setEnabled(false);

        WBMUIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1,  false, false);

        // Configure Check
        configure_check = new Button(parent, SWT.CHECK);
        configure_check.setText(WBMResourceBundleUtils.getLocaleString("HumanTask.configure.check"));
        // Starts unchecked; the matching "false" is written to the data model near the end of this
        // method.
        configure_check.setSelection(false);
        configureData.horizontalAlignment = SWT.BEGINNING;
        configureData.verticalAlignment = SWT.BEGINNING;
        configureData.grabExcessHorizontalSpace = true;
        configureData.grabExcessVerticalSpace = false;
        configureData.horizontalSpan = numColumns;
        configure_check.setLayoutData(configureData);
        configure_check.addSelectionListener(this);

	// Section Hostname label
        wpsHostname_label = new Label(parent, 0);
        wpsHostname_label.setText(WBMResourceBundleUtils.getLocaleString("HumanTask.wpsHostname"));
        wpsHostname_label.setBackground(parent.getBackground());
        wps_Hostname_label_data.horizontalAlignment = SWT.BEGINNING;
        wps_Hostname_label_data.verticalAlignment = SWT.BEGINNING;
        wps_Hostname_label_data.grabExcessHorizontalSpace = true;
        wps_Hostname_label_data.grabExcessVerticalSpace = false;
        wps_Hostname_label_data.horizontalIndent = h_indent;
        // Spanning both columns puts each label on a row of its own, above its text field.
        wps_Hostname_label_data.horizontalSpan = numColumns;
        wpsHostname_label.setLayoutData(wps_Hostname_label_data);

        // Section Containing Hostname Text and add to section
        wpsHostname_text = new Text(parent, SWT.BORDER);
        wps_Hostname_text_data.horizontalAlignment = SWT.FILL;
        wps_Hostname_text_data.verticalAlignment = SWT.BEGINNING;
        wps_Hostname_text_data.grabExcessHorizontalSpace = true;
        wps_Hostname_text_data.grabExcessVerticalSpace = false;
        // With numColumns = 2 the field spans 2 / 2 = 1 column, leaving one cell of its row for
        // the filler call that follows.
        wps_Hostname_text_data.horizontalSpan = numColumns/2;
        wps_Hostname_text_data.horizontalIndent = h_indent;
        wpsHostname_text.setLayoutData(wps_Hostname_text_data);
        // The panel itself receives this field's focus events; their handling lies in the parent
        // class.
        wpsHostname_text.addFocusListener(this);

        // Section empty space
        WBMUIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns/2, 1,  false, false);

        // Section wpsRMIport label
        wpsRMIPort_label = new Label(parent, 0);
        wpsRMIPort_label.setText(WBMResourceBundleUtils.getLocaleString("HumanTask.wpsRMIPort"));
        wpsRMIPort_label.setBackground(parent.getBackground());
        wpsRMIPort_label_data.horizontalAlignment = SWT.BEGINNING;
        wpsRMIPort_label_data.verticalAlignment = SWT.BEGINNING;
        wpsRMIPort_label_data.grabExcessHorizontalSpace = true;
        wpsRMIPort_label_data.grabExcessVerticalSpace = false;
        wpsRMIPort_label_data.horizontalIndent = h_indent;
        wpsRMIPort_label_data.horizontalSpan = numColumns;
        wpsRMIPort_label.setLayoutData(wpsRMIPort_label_data);

        // Section Containing wpsRMIPort Text and add to section
        wpsRMIPort_text = new Text(parent, SWT.BORDER);
        wpsRMIPort_text_data.horizontalAlignment = SWT.FILL;
        wpsRMIPort_text_data.verticalAlignment = SWT.BEGINNING;
        wpsRMIPort_text_data.grabExcessHorizontalSpace = true;
        wpsRMIPort_text_data.grabExcessVerticalSpace = false;
        wpsRMIPort_text_data.horizontalSpan = numColumns/2;
        wpsRMIPort_text_data.horizontalIndent = h_indent;
        wpsRMIPort_text.setLayoutData(wpsRMIPort_text_data);
        wpsRMIPort_text.addFocusListener(this);

        // Section Empty space
        WBMUIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns/2, 1,  false, false);

        // WidgetDataKeys to map to the Validation data fields.
        setWidgetDataKey(configure_check, "configureHumanTask");
        // These keys name the values in the shared data model and in validation; widgetSelected
        // looks them up again through getWidgetDataKey when it removes entries.
        setWidgetDataKey(wpsHostname_text, "humanTaskWPSHostname");
        setWidgetDataKey(wpsRMIPort_text, "humanTaskWPSRMIPort");

        // Accessibility & Meta names
        setWidgetMetaName(wpsHostname_text, WBMUIUtilities.formatStringAsMetaName(wpsHostname_label.getText()));
        // Each meta name is derived from its label's localized text, so it can only be set once
        // the labels have their text.
        setWidgetMetaName(wpsRMIPort_text, WBMUIUtilities.formatStringAsMetaName(wpsRMIPort_label.getText()));

        // Needs configure_check to exist, which is why it runs after all widgets are built.
        updateValidatorDependancies();

        addDataToDataModel(configure_check, String.valueOf(configure_check.getSelection()));

        // disable/enable all the components based on the check box state
        enableAll(false);

        // Add Listener after enable. This is so the modify
        // listener doesn't add values into the Hashtable
        // when enable only clears a field
        wpsHostname_text.addModifyListener(this);
        wpsRMIPort_text.addModifyListener(this);
    }

    /**
     * Sets up validation dependencies: the profile name and the check box state.
     */
    public void updateValidatorDependancies() {
        // Precondition: profileName must be present in the collected data, because Hashtable
        // throws NullPointerException on a null value. The check state is stored as "true" or
        // "false" as it stands at this call.
        Hashtable sectionValidationData = new Hashtable();
        sectionValidationData.put("profileName", (String)PMTWizardDataCollector.collectData().get("profileName"));
        sectionValidationData.put("configureHumanTask", String.valueOf(configure_check.getSelection()));

        // Both text fields get the same table, so their validators see the same profile name and
        // check state.
        setWidgetValidatorDependancies(wpsHostname_text, sectionValidationData);
        setWidgetValidatorDependancies(wpsRMIPort_text, sectionValidationData);
    }

    /**
     * Delegates to the parent's modifyText handling.
     */
    public void modifyText(ModifyEvent e) {
        // Parent takes care of this.
    super.modifyText(e);
    }

    /**
     * Builds a synthetic modify event for the given widget and runs it through the normal
     * modifyText path, then refreshes the wizard buttons so they reflect the new validation
     * result.
     */
    private void throwModifyTextEvent(Widget widget) {
        Event event = new Event();
        event.widget = widget;
        modifyText(new ModifyEvent(event));
        updateButtons();
    }
    /**
     * Only the check box is handled. Checking it stores "true", sets both fields to "" in the data
     * model and revalidates them before enabling; unchecking removes their values and messages so
     * a disabled section leaves nothing to validate or save.
     */
    public void widgetSelected(SelectionEvent e) {
        if (e.getSource() == configure_check){

            addDataToDataModel(configure_check, String.valueOf(configure_check.getSelection()));
            if(configure_check.getSelection() == true){
                addDataToDataModel(wpsRMIPort_text, "");
                addDataToDataModel(wpsHostname_text,"");
                // Firing the modify events after the "" values are stored makes validation run on
                // the reset values, and reportMessages below then shows the outcome.
                throwModifyTextEvent(wpsHostname_text);
                throwModifyTextEvent(wpsRMIPort_text);
                reportMessages();
                enableAll(true);
	            } else {
	                // The text inside the widgets is left as it is; only the model entries and
	                // messages under the two field data keys are dropped.
	                removeAMessageKey(this.getWidgetDataKey(wpsHostname_text));
	                removeAMessageKey(this.getWidgetDataKey(wpsRMIPort_text));
	                removeDataFromDataModel(this.getWidgetDataKey(wpsHostname_text));
	                removeDataFromDataModel(this.getWidgetDataKey(wpsRMIPort_text));
	                reportMessages();
	                enableAll(false);

	            }
	        }
    }

    /**
     * enables/disables all the components based on the components checkbox selection
     * @param e boolean
     */
    private void enableAll(boolean e){
        // Re-applying each field's own text goes through setText, so the modify listeners attached
        // at the end of createPanelControl get to see the values already in the fields;
        // createPanelControl itself only calls this with false, before those listeners exist.
        if (e==true){
            wpsHostname_text.setText(wpsHostname_text.getText());
            wpsRMIPort_text.setText(wpsRMIPort_text.getText());

        }

          wpsHostname_label.setEnabled(e);
          wpsRMIPort_label.setEnabled(e);

          wpsHostname_text.setEnabled(e);
          wpsRMIPort_text.setEnabled(e);

        return;
    }


    public void nextPressed() {

        // Stores the check state again so the data model holds its latest value before the parent
        // moves on.
        addDataToDataModel(configure_check, String.valueOf(configure_check.getSelection()));

        super.nextPressed();
    }

     public void launch() {
        // layout(true) makes the parent recompute the sizes and positions of its children before
        // the page is shown.
        wpsHostname_label.getParent().layout(true);
        // Focus lands on the check box because the inputs below it may be disabled.
        configure_check.setFocus();

        super.launch();
    }
}
