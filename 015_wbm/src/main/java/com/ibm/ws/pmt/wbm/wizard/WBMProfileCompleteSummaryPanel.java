package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.command.executors.WSProfileCellCommandExecutor;
import com.ibm.ws.pmt.command.executors.WSProfileCommandExecutor;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.File;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Summary panel used to display information at the end of the Profile
 * Create Wizard.
 */
public class WBMProfileCompleteSummaryPanel extends WizardFragment {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
    // Template action
    String templateAction;

    // Various styledText/widget in current wizard page
    private int h_indent = 10;
    /**
     * Every row's horizontalSpan is set to ncol, so each widget fills a whole row; ncol is 1 here,
     * which makes the page one stacked column.
     */
    private int ncol;
    /**
     * Widget fields are kept so that updatePage can replace their text, show them, or dispose them
     * after the page has been built.
     */
    private StyledText creationStatusMessage_st;//"creation complete" message
    private StyledText firstStepsDescription_st;
    private Button launchFirstSteps_check;
    private Button createAnotherProfile_check;
    private StyledText createAgainDescription_st;
    private StyledText relaunchFootnote_st;
    private StyledText nextStepMessage_st;
    /**
     * The two space fillers are kept in fields only so they can be disposed together with the
     * widgets they separate.
     */
    private Label tempLabel1;
    private Label tempLabel2;

    /**
     * The key string is used as spelled; addAMessageKey and removeAMessageKey must use this same
     * constant or the final message will not be cleared.
     */
    public static final String S_FINAL_MESSAGE_KEY = "finalMesage"; //$NON-NLS-1$

    /**
     * Constructor
     */
    public WBMProfileCompleteSummaryPanel() {
        // Falls back to a fixed page name so the wizard can create this page without arguments.
        this("ProfileCreationSummaryPanel"); //$NON-NLS-1$
    }

    /**
     * Constructor
     *
     * @param pageName The name of this wizard page.
     */
    public WBMProfileCompleteSummaryPanel(String pageName) {
        super(pageName);
    }

    /**
     * Constructor
     *
     * @param pageName The name of this wizard page.
     * @param wizardTitle The title for this wizard page.
     * @param descriptor The descriptor for the wizard page.
     */
    protected WBMProfileCompleteSummaryPanel(String pageName, String wizardTitle,
                                             ImageDescriptor descriptor) {
        super(pageName, wizardTitle, descriptor);
    }

    /**
     * Creates the controls of this panel in the given parent.
     */
    @Override
    public void createPanelControl(Composite parent) {
        Composite container = null;

        // Read before generatePage runs, because every message key built there and in updatePage
        // ends with this action suffix.
        templateAction = PMTWizardPageManager.getCurrentTemplate().getAction();

        // Set composite layout to GridLayout

        GridLayout layout = new GridLayout();
        container = parent;
        ncol = 1;
        layout.numColumns = ncol;
        container.setLayout(layout);

        // Retrieve the current template
        Template currentTemplate = null;
        currentTemplate = PMTWizardPageManager.getCurrentTemplate();
        int successCode = 0;
        successCode = ((PMTWizard) getWizard()).getSuccessCode();

        // The success code read here is the value when the controls are built; launch reads it
        // again and updatePage resets the same texts from that newer value.
        this.generatePage(currentTemplate.getType(), successCode, container);
    }

    /**
     * Generate the page.
     *
     * @param templateType The type of template used by the current wizard.
     * @param successCode
     *            0 for success, 2 for partial success or 1 for failure.
     * @param container The composite for this page.
     */
    private void generatePage(String templateType, int successCode, Composite container) {
        // Stays null if the success code is anything but 0, 1 or 2, since the switch has no
        // default branch.
        String finalMessage = null;
        GridData gridData0 = null;
        GridData gridData1 = null;
        GridData gridData2 = null;
        GridData gridData3 = null;
        GridData gridData4 = null;
        GridData gridData5 = null;
        GridData gridData6 = null;
        GridData gridData7 = null;

        // Set the page title
        this.setTitle(WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.title" + "." + templateAction));

        gridData0 = new GridData();
        gridData1 = new GridData();
        gridData2 = new GridData();
        gridData3 = new GridData();
        gridData4 = new GridData();
        gridData5 = new GridData();
        gridData6 = new GridData();

        // Note: the messages are shown in disabled styledTexts so that line
        // breaks between the substitution parameters are kept.
        // The background color of each styledText is set to the parent's manually.

        // The 1st styledText contains the creation status message: success vs failure.
        // The next styledText contains next steps advice, separated by a blank line.

        switch (successCode) {
        // The cell variant of each message key takes the deployment manager and node log names;
        // the non-cell variant takes one log file name.
        case 0:
            if (UIUtilities.isCellTemplate())
                finalMessage = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.success.message.cell." + templateAction); //$NON-NLS-1$
            else
                finalMessage = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.success.message." + templateAction); //$NON-NLS-1$
            break;
        case 2:
            if (UIUtilities.isCellTemplate())
                finalMessage = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.partialsuccess.message.cell." + templateAction, WSProfileCellCommandExecutor.getDmgrLogFileName(), WSProfileCellCommandExecutor.getNodeLogFileName());
            else
                finalMessage = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.partialsuccess.message." + templateAction, WSProfileCommandExecutor.getLogFileName()); //$NON-NLS-1$
            break;
        case 1:
            if (UIUtilities.isCellTemplate())
                finalMessage = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.failure.message.cell." + templateAction, WSProfileCellCommandExecutor.getDmgrLogFileName(), WSProfileCellCommandExecutor.getNodeLogFileName());
            else
                finalMessage = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.failure.message." + templateAction, WSProfileCommandExecutor.getLogFileName()); //$NON-NLS-1$
            break;
        }

        // The creation status message (success vs failure) widgets

        creationStatusMessage_st = new StyledText(container, SWT.WRAP);
        UIUtilities.setStyledText(finalMessage, creationStatusMessage_st);
        creationStatusMessage_st.setBackground(container.getBackground());

        gridData0.horizontalAlignment =  GridData.FILL;
        gridData0.verticalAlignment = GridData.FILL;
        gridData0.grabExcessHorizontalSpace = true;
        gridData0.grabExcessVerticalSpace = false;
        gridData0.widthHint = 350;
        gridData0.horizontalSpan = ncol;
        creationStatusMessage_st.setLayoutData(gridData0);
        creationStatusMessage_st.setEditable(false);
        // Disabled so the text cannot be selected or edited; the background was copied from the
        // parent by hand just above, because a disabled StyledText would not blend in otherwise.
        creationStatusMessage_st.setEnabled(false);

        // tempLabel1 separates the status message from the next step advice and is disposed
        // whenever that advice is disposed.
        tempLabel1 = UIUtilities.addSpaceFiller(container, 0, 1, 1, ncol, 1, false, false);

        // The next step advice widgets

        String nextStepAdvice;
        nextStepMessage_st = new StyledText(container, SWT.WRAP);
        if (UIUtilities.isCellTemplate()) {
            // Only the cell variant passes the node profile path as a parameter to the advice
            // text.
            nextStepAdvice = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.config.complete" + "." + templateType + "." + templateAction, WSProfileCellCommandExecutor.getNodeProfilePath()); //$NON-NLS-1$
            UIUtilities.setStyledText(nextStepAdvice, nextStepMessage_st);
        } else {
            nextStepAdvice = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.config.complete" + "." + templateType + "." + templateAction); //$NON-NLS-1$
            UIUtilities.setStyledText(nextStepAdvice, nextStepMessage_st);
        }
        nextStepMessage_st.setBackground(container.getBackground());
        gridData1.horizontalAlignment = GridData.FILL;
        gridData1.verticalAlignment = GridData.FILL;
        gridData1.grabExcessHorizontalSpace = true;
        gridData1.grabExcessVerticalSpace = false;
        gridData1.widthHint = 350;
        gridData1.horizontalSpan = ncol;
        nextStepMessage_st.setLayoutData(gridData1);
        nextStepMessage_st.setEditable(false);
        nextStepMessage_st.setEnabled(false);

        // extra space before first steps panel

        tempLabel2 = UIUtilities.addSpaceFiller(container, 0, 1, 1, ncol, 1, false, false);

        // first steps description, hidden until the page is updated

        firstStepsDescription_st = new StyledText(container, SWT.WRAP);
        firstStepsDescription_st.setBackground(container.getBackground());
        gridData2.horizontalAlignment = GridData.FILL;
        gridData2.verticalAlignment = GridData.FILL;
        gridData2.grabExcessHorizontalSpace = true;
        gridData2.grabExcessVerticalSpace = false;
        gridData2.widthHint = 350;
        gridData2.horizontalSpan = ncol;
        firstStepsDescription_st.setLayoutData(gridData2);
        firstStepsDescription_st.setEditable(false);
        firstStepsDescription_st.setEnabled(false);
        // Created with no text; updatePage sets its text and makes it visible unless creation
        // failed.
        firstStepsDescription_st.setVisible(false);

        // First Steps checkbox

        launchFirstSteps_check = new Button(container, SWT.CHECK | SWT.WRAP);
        gridData3.horizontalAlignment = GridData.FILL;
        gridData3.verticalAlignment = GridData.FILL;
        gridData3.grabExcessHorizontalSpace = true;
        gridData3.grabExcessVerticalSpace = false;
        gridData3.widthHint = 350;
        gridData3.horizontalSpan = ncol;
        gridData3.horizontalIndent = h_indent;
        launchFirstSteps_check.setLayoutData(gridData3);
        // Checked by default, so First Steps is launched on Finish unless the user clears it.
        launchFirstSteps_check.setSelection(true); // by default the main check button is checked
        launchFirstSteps_check.addSelectionListener(this);
        // hidden until the page is updated; disposed in the failure case
        launchFirstSteps_check.setVisible(false);

        // Extra space before the relaunch message

        UIUtilities.addSpaceFiller(container, 0, 1, 1, ncol, 2, false, false);

        // Have another create description message

        createAgainDescription_st = new StyledText(container, SWT.WRAP);
        // This checkbox and its description are built for every outcome, including failure, so the
        // relaunch choice is always there.
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("FirstSteps.footnote"), createAgainDescription_st);
        createAgainDescription_st.setBackground(container.getBackground());
        gridData5.horizontalAlignment = GridData.FILL;
        gridData5.verticalAlignment = GridData.FILL;
        gridData5.grabExcessHorizontalSpace = true;
        gridData5.grabExcessVerticalSpace = false;
        gridData5.widthHint = 350;
        gridData5.horizontalSpan = ncol;
        createAgainDescription_st.setLayoutData(gridData5);
        createAgainDescription_st.setEditable(false);
        createAgainDescription_st.setEnabled(false);

        // Another create option widget

        createAnotherProfile_check = new Button(container, SWT.CHECK | SWT.WRAP);
        createAnotherProfile_check.setText(WBMResourceBundleUtils.getLocaleString("FirstSteps.create.again"));
        createAnotherProfile_check.setVisible(true);
        gridData4.horizontalAlignment = GridData.FILL;
        gridData4.verticalAlignment = GridData.FILL;
        gridData4.grabExcessHorizontalSpace = true;
        gridData4.grabExcessVerticalSpace = false;
        gridData4.widthHint = 350;
        gridData4.horizontalSpan = ncol;
        gridData4.horizontalIndent = h_indent;
        createAnotherProfile_check.setLayoutData(gridData4);
        createAnotherProfile_check.addSelectionListener(this);

        // Extra space before the relaunch footnote

        UIUtilities.addSpaceFiller(container, 0, 1, 1, ncol, 1, false, false);

        // Relaunch footnote message

        relaunchFootnote_st = new StyledText(container, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("FirstSteps.footnote.two"), relaunchFootnote_st);
        relaunchFootnote_st.setBackground(container.getBackground());
        gridData6.horizontalAlignment = GridData.FILL;
        gridData6.verticalAlignment = GridData.FILL;
        gridData6.grabExcessHorizontalSpace = true;
        gridData6.grabExcessVerticalSpace = false;
        gridData6.widthHint = 350;
        gridData6.horizontalSpan = ncol;
        relaunchFootnote_st.setLayoutData(gridData6);
        relaunchFootnote_st.setEditable(false);
        relaunchFootnote_st.setEnabled(false);

        // Some free space for the footnote and info center hyperlink

        UIUtilities.addSpaceFiller(container, 0, 1, 1, ncol, 1, false, false);

        // message footnote styledText

        StyledText footnote_st = new StyledText(container, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.footnote"), footnote_st);
        footnote_st.setBackground(container.getBackground());
        gridData7 = new GridData();
        gridData7.horizontalAlignment = GridData.FILL;
        gridData7.verticalAlignment = GridData.FILL;
        gridData7.grabExcessHorizontalSpace = true;
        gridData7.grabExcessVerticalSpace = false;
        gridData7.widthHint = 350;
        gridData7.horizontalSpan = ncol;
        footnote_st.setLayoutData(gridData7);
        // prevent user editing the message
        footnote_st.setEditable(false);
        footnote_st.setEnabled(false);

        // info center hyperlink at the bottom of the panel

        Hyperlink infoCenterLink_hl = new Hyperlink(container, SWT.NONE);
        infoCenterLink_hl.setText(WBMResourceBundleUtils.getLocaleString("info.center.name"));
        infoCenterLink_hl.setHref(WBMResourceBundleUtils.getLocaleString("info.center.hyperlink.ConfigCompletePanel"));
        infoCenterLink_hl.setForeground(getShell().getDisplay().getSystemColor(SWT.COLOR_BLUE));
        infoCenterLink_hl.addHyperlinkListener(this);
    }

    /**
     * Called when the page is launched. It updates the status, next step and
     * first steps widgets according to the outcome.
     *
     * @param templateType The type of the template used for the create wizard.
     * @param successCode 0 for success, 2 for partial success or 1 for failure.
     */
    private void updatePage(String templateType, int successCode) {
        String creationStatus = null;
        String nextStepAdvise =null;

        // The same texts generatePage set are rebuilt here from the success code current at launch
        // time.
        switch (successCode) {
        case 0:
            if (UIUtilities.isCellTemplate())
                creationStatus = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.success.message.cell." + templateAction); //$NON-NLS-1$
            else
                creationStatus = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.success.message." + templateAction); //$NON-NLS-1$
            break;
        case 2:
            if (UIUtilities.isCellTemplate())
                creationStatus = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.partialsuccess.message.cell." + templateAction, WSProfileCellCommandExecutor.getDmgrLogFileName(), WSProfileCellCommandExecutor.getNodeLogFileName());
            else
                creationStatus = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.partialsuccess.message." + templateAction, WSProfileCommandExecutor.getLogFileName()); //$NON-NLS-1$
            // Partial success and failure also register a final message under S_FINAL_MESSAGE_KEY,
            // and finishPressed removes it; success adds none.
            addAMessageKey(S_FINAL_MESSAGE_KEY, WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.partialsuccess.error." + templateAction, WSProfileCommandExecutor.getLogFileName())); //$NON-NLS-1$
            break;
        case 1:
            if (UIUtilities.isCellTemplate())
                creationStatus = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.failure.message.cell." + templateAction, WSProfileCellCommandExecutor.getDmgrLogFileName(), WSProfileCellCommandExecutor.getNodeLogFileName());
            else
                creationStatus = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.failure.message." + templateAction, WSProfileCommandExecutor.getLogFileName()); //$NON-NLS-1$

            // dispose of the next step advice and first steps widgets in the failure scenario

            if (!firstStepsDescription_st.isDisposed())
                firstStepsDescription_st.dispose();
            if (!launchFirstSteps_check.isDisposed())
                launchFirstSteps_check.dispose();

            if (!nextStepMessage_st.isDisposed())
                nextStepMessage_st.dispose();
            if (!tempLabel1.isDisposed())
                tempLabel1.dispose();
            if (!tempLabel2.isDisposed())
                tempLabel2.dispose();
            addAMessageKey(S_FINAL_MESSAGE_KEY, WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.failure.error." + templateAction, WSProfileCommandExecutor.getLogFileName())); //$NON-NLS-1$
            break;
        }

        // The status message is never disposed, so it can be set for every outcome.
        UIUtilities.setStyledText(creationStatus, creationStatusMessage_st);

        // set next step advise and first steps related info if not the failure
        // case

        if (successCode != 1) {
            // set next step advice

            if (UIUtilities.isCellTemplate()) {
                nextStepAdvise = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.config.complete" + "." + templateType + "." + templateAction, WSProfileCellCommandExecutor.getNodeProfilePath()); //$NON-NLS-1$
                UIUtilities.setStyledText(nextStepAdvise, nextStepMessage_st);
            } else {
                nextStepAdvise = WBMResourceBundleUtils.getLocaleString("ConfigCompletePanel.config.complete" + "." + templateType + "." + templateAction); //$NON-NLS-1$
                UIUtilities.setStyledText(nextStepAdvise, nextStepMessage_st);
            }

            // set first steps related non editable styledText

            String firstStepsDescription = WBMResourceBundleUtils.getLocaleString("FirstSteps.description" + "." + templateType);
            UIUtilities.setStyledText(firstStepsDescription, firstStepsDescription_st);

            // set the check button text

            launchFirstSteps_check.setText(WBMResourceBundleUtils.getLocaleString("FirstSteps.launch"));

            // make the first steps description and the check buttons visible

            firstStepsDescription_st.setVisible(true);
            launchFirstSteps_check.setVisible(true);
            createAnotherProfile_check.setVisible(true);
        }

        // for non ND editions dispose the next step advice and use the
        // generic first steps description

        String currentEdition = UIUtilities.getEdition();
        // The edition is matched without regard to case, so "nd" counts as ND as well. Calling
        // equalsIgnoreCase on the returned edition assumes it is not null.
        if (!(currentEdition.equalsIgnoreCase("ND"))) {
            // The isDisposed checks let this branch run after the failure branch has already
            // disposed the same widgets.
            if (!nextStepMessage_st.isDisposed())
                nextStepMessage_st.dispose();
            if (!tempLabel1.isDisposed())
                tempLabel1.dispose();
            if (!firstStepsDescription_st.isDisposed()) {
                // Outside ND the generic description key replaces the template-specific one set
                // above.
                UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("FirstSteps.description"), firstStepsDescription_st);
            }
        }

        // Adjust layout
        creationStatusMessage_st.getParent().layout(true);
        // update widget and wizard navigation status at end of page update
        ((PMTWizard) getWizard()).setCanFinish(true);
        updateButtons();
    }

    /** launch the generation of the page. */
    @Override
    public void launch() {
        // The page must be updated before focus is set, because the update may dispose the
        // checkbox that gets focus.
        updatePage(PMTWizardPageManager.getCurrentTemplate().getType(), ((PMTWizard) getWizard()).getSuccessCode());
        // disable the cancel button on the final wizard panel
        disableCancelButton();
        // set the focus by default on the launch first steps checkbox
        if (!launchFirstSteps_check.isDisposed())
            launchFirstSteps_check.setFocus();
        // Buttons are updated again after the superclass launch, so the Finish state set in
        // updatePage is the one shown.
        super.launch();
        // update the buttons again after the page has been launched
        updateButtons();
        // Reports the final message that updatePage may have registered.
        reportMessages();
    }

    /**
     * invoked after the user pressed Back button on the wizard
     *
     * @return the IWizardPage of the previous panel
     */
    @Override
    public IWizardPage getPreviousPage() {
        // at this stage of wizard navigation, user
        // should no more navigate anywhere :-)
        return null;
    }

    /**
     * Indicates that the finish button has been pressed.
     */
    @Override
    public void finishPressed() {
        // only launch first steps if the checkbox still exists (not the failure case)
        if (!launchFirstSteps_check.isDisposed()) {
            if (launchFirstSteps_check.getSelection()) {
                // launch the first steps utility from the profile path
                Map firstStepsDatas = PMTWizardDataCollector.collectData();
                String confLocation = null;
                // for cell templates the first steps of the deployment manager profile are launched
                if (UIUtilities.isCellTemplate())
                    confLocation = (String) firstStepsDatas.get("profilePath") + File.separator + firstStepsDatas.get("dmgrProfileName");
                else
                    confLocation = (String) firstStepsDatas.get("profilePath");
                WBMUIUtilities.launchFirstSteps(confLocation);
            }
        }
        // remove the final message key
        removeAMessageKey(S_FINAL_MESSAGE_KEY);

        // finally set the "relaunch" attribute of the dialog wizard depending on the selection of the "create profile again" checkbox
        PMTWizardDialog.setRelaunch(createAnotherProfile_check.getSelection());
        
        // Called last, so the relaunch flag is already set when the superclass finish handling
        // runs.
        super.finishPressed();
    }

    private void disableCancelButton() {
        Object wizardContainer = getContainer();
        ((PMTWizardDialog) wizardContainer).setEnableCancelButton(false);
    }

}
