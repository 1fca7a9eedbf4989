/*
 * Builds a wizard summary page that shows, as read-only labels, the settings collected for the
 * profile being created, and renames the wizard's Next button while the page is showing.
 * createPanelControl lays out every label once inside a scrolled composite. On each visit, launch
 * has setValues fill in the label text from PMTWizardDataCollector, the current template and the
 * summary port lookups; in the typical flow it then blocks completion if any collected errors
 * exist. The label fields, templateAction and the optional config action list opcas are shared
 * between these methods, so createPanelControl must run before launch. nextPressed and backPressed
 * put back the button text that setNextButton saved.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.actionengine.ConfigAction;
import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.PMTConstants;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.WBMPMTConstants;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.profile.WASUtilities;
import com.ibm.wsspi.profile.WSProfile;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WBMProfileDetailsDmgrSummaryPanel extends WizardFragment {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    /**
     * Action string of the current template, read in createPanelControl. It is appended to
     * resource keys such as "ProfileSummaryPanel.title." so that the title, description, type
     * label and Next button text follow the template's action.
     */
    private String templateAction;
    
    /**
     * Summary labels for general profile data, created empty in createPanelControl and given text
     * by setValues on every visit.
     */
    private Label type_label;
    private Label location_label;
    private Label name_label;
    private Label isDefault_label;
    private Label hostName_label;
    private Label diskspace_label;
    private Label nodeName_label;
    private Label cellName_label;
    
    /**
     * Labels for admin security, the service setting and the four port values, filled by
     * setValues.
     */
    private Label adminSecurity_label;
    private Label dmgrService_label;
    private Label dmgrAdminPort_label;
    private Label dmgrAdminPortSecure_label;
    private Label dmgrBootstrapPort_label;
    private Label dmgrSOAPPort_label;
    
    /**
     * One label per entry in opcas, in the same order, so index y of this array always pairs with
     * element y of the list; it stays null when the list is null or empty.
     */
    private Label optionalConfigAction_label[];
    /**
     * Database labels that always exist once the panel is built.
     */
    private Label dbCreateNew_label;
    private Label dbscriptsLocation_label;
    private Label dbType_label;
    private Label dbName_label;
    /**
     * These four labels are created only in setValues, and only for a database type other than
     * DERBY_EMBEDDED, and they are disposed and rebuilt on each call; they stay null until that
     * first happens.
     */
    private Label dbJDBCLocation_label;
    private Label dbJDBCType_label;
    private Label dbHostName_label;
    private Label dbPort_label;
    
    /**
     * Optional config actions of the current template, fetched once in createPanelControl;
     * setValues reads the same list so its size matches the label array.
     */
    private List opcas = null;
   
    /**
     * Left indent in pixels for the detail labels; the type label uses half of it, 20 / 2 = 10, so
     * it stands out as a heading.
     */
    private int h_indent = 20;
    
    /**
     * Holds the text that getNextButtonText returned before setNextButton renamed the button, so
     * resetNextButton can restore it.
     */
    private String backButtonText;
    
    // Logging
    
    private static final Logger LOGGER = LoggerFactory.createLogger(WBMProfileDetailsDmgrSummaryPanel.class);
    private static final String S_CLASS_NAME = WBMProfileDetailsDmgrSummaryPanel.class.getName();
	/**
	 * Key under which the typical-flow error message is added and removed, so that a later visit
	 * can clear exactly that message.
	 */
	private static final String S_TYPICAL_ERROR_MESSAGE_KEY = "TYPICAL_ERROR_MESSAGE_KEY";
        
    /**
     * Uses the class's simple name as the fragment name.
     */
    public WBMProfileDetailsDmgrSummaryPanel() {
        this("WBMProfileDetailsDmgrSummaryPanel");
    }
    
    public WBMProfileDetailsDmgrSummaryPanel(String a_name) {
        super(a_name);
    }
    
    protected WBMProfileDetailsDmgrSummaryPanel(String a_name, String a_title, ImageDescriptor a_titleImage) {
        super(a_name, a_title, a_titleImage);
    }
    
    /**
     * Builds the widget tree once: a wrapped description, then a scrolled composite whose
     * single-column content holds every summary label in display order, separated by space
     * fillers. Only layout is set here; all label text is left to setValues.
     */
    public  void createPanelControl(Composite a_parent) {    
        
        // templateAction must be set before any resource key below is built from it.
        templateAction = PMTWizardPageManager.getCurrentTemplate().getAction();
                
        // A single column, so each widget takes a full row and horizontalSpan equals numColumns,
        // which is 1.
        GridLayout thisLayout = new GridLayout();
        thisLayout.numColumns = 1;
        a_parent.setLayout(thisLayout);
        GridData gridData_Text = new GridData();
        
        GridData type_labelLData = new GridData();
        GridData location_labelLData = new GridData();
        GridData name_labelLData = new GridData();
        GridData isDefault_labelLData = new GridData();
        GridData hostName_labelLData = new GridData();
        GridData diskspace_labelLData = new GridData();
        GridData nodeName_labelLData = new GridData();
        GridData cellName_labelLData = new GridData();        
        
        GridData adminSecurity_labelLData = new GridData();
        GridData dmgrService_labelLData = new GridData();
        GridData dmgrAdminPort_labelLData = new GridData();
        GridData dmgrAdminPortSecure_labelLData = new GridData();
        GridData dmgrBootstrapPort_labelLData = new GridData();
        GridData dmgrSOAPPort_labelLData = new GridData();
        
        GridData contentComposite2LData = new GridData();        
       
        // With an action of, say, "create", the key looked up is
        // "ProfileSummaryPanel.title.create".
        setTitle(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.title." + templateAction));
        
        // Read-only description text above the scrolled list of values.
        StyledText textArea = new StyledText(a_parent, SWT.WRAP);
        
        String description = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.description." + templateAction);
        
        UIUtilities.setStyledText(description, textArea);
        
        // The background is copied from the parent and the text is set neither editable nor
        // enabled, so it reads as static text rather than as an input field.
        textArea.setBackground(a_parent.getBackground());
        gridData_Text.horizontalAlignment = GridData.FILL;
        gridData_Text.verticalAlignment = GridData.FILL;
        gridData_Text.grabExcessHorizontalSpace = true;
        gridData_Text.grabExcessVerticalSpace = false;
        gridData_Text.widthHint = 350;
        gridData_Text.horizontalSpan = thisLayout.numColumns;
        textArea.setLayoutData(gridData_Text);
        textArea.setEditable(false);
        textArea.setEnabled(false);

        // Adds a blank spacer row between the description and the scrolled area.
        UIUtilities.addSpaceFiller(a_parent, 0, 1, 1, thisLayout.numColumns, 1, false, false); 
              
        // Scroll bars in both directions let the full list be reached inside the fixed 275 pixel
        // height set below.
        ScrolledComposite scrolledComposite = new ScrolledComposite(a_parent, SWT.H_SCROLL
                | SWT.V_SCROLL);

        // All summary labels are children of this composite; setValues later relies on
        // type_label.getParent() and dbType_label.getParent() returning it.
        final Composite contentComposite = new Composite(
                scrolledComposite, SWT.WRAP);
        scrolledComposite.setContent(contentComposite);      
                
        GridData sData = new GridData();
        sData.horizontalAlignment = GridData.FILL;
        sData.verticalAlignment = GridData.FILL;
        sData.grabExcessHorizontalSpace = true;
        sData.grabExcessVerticalSpace = true;
        // The height hint caps the visible height of the scrolled area; anything taller is reached
        // by scrolling.
        sData.heightHint = 275;               
        scrolledComposite.setLayoutData(sData);
        
        contentComposite2LData.grabExcessHorizontalSpace = true;
        contentComposite2LData.grabExcessVerticalSpace = true;
        contentComposite2LData.horizontalAlignment = GridData.FILL;
        contentComposite2LData.verticalAlignment = GridData.FILL;
        contentComposite2LData.horizontalSpan = thisLayout.numColumns;
        contentComposite2LData.widthHint = 350;
        contentComposite.setLayoutData(contentComposite2LData);
        
        // The content composite also has a single column, so the labels stack vertically in the
        // order they are created.
        GridLayout contentCompositelayout = new GridLayout();
        contentCompositelayout.numColumns = 1;
        contentComposite.setLayout(contentCompositelayout);
        
        // Each label gets its own GridData; SWT layout data objects are not meant to be shared
        // between controls.
        type_label = new Label(contentComposite, SWT.WRAP);
        type_labelLData.horizontalAlignment = GridData.FILL;
        type_labelLData.verticalAlignment = GridData.FILL;
        type_labelLData.grabExcessHorizontalSpace = true;
        type_labelLData.grabExcessVerticalSpace = false;
        type_labelLData.widthHint = 350;
        type_labelLData.horizontalSpan = thisLayout.numColumns;
        // Half indent for the type line, 10 pixels against 20 for the rows below it.
        type_labelLData.horizontalIndent = h_indent/2;
        type_label.setLayoutData(type_labelLData);
        
        // Location and disk space follow the type line as its detail rows.
        location_label = new Label(contentComposite, SWT.WRAP);
        location_labelLData.horizontalAlignment = GridData.FILL;
        location_labelLData.verticalAlignment = GridData.FILL;
        location_labelLData.grabExcessHorizontalSpace = true;
        location_labelLData.grabExcessVerticalSpace = false;
        location_labelLData.widthHint = 350;
        location_labelLData.horizontalSpan = thisLayout.numColumns;
        location_labelLData.horizontalIndent = h_indent;
        location_label.setLayoutData(location_labelLData);
          
        diskspace_label = new Label(contentComposite, SWT.WRAP);
        diskspace_labelLData.horizontalAlignment = GridData.FILL;
        diskspace_labelLData.verticalAlignment = GridData.FILL;
        diskspace_labelLData.grabExcessHorizontalSpace = true;
        diskspace_labelLData.grabExcessVerticalSpace = false;
        diskspace_labelLData.widthHint = 350;
        diskspace_labelLData.horizontalSpan = thisLayout.numColumns;
        diskspace_labelLData.horizontalIndent = h_indent;
        diskspace_label.setLayoutData(diskspace_labelLData);
        
        // Blank spacer rows group the labels into sections: template, profile name,
        // cell/node/host, database, optional actions, security, ports and service.
        UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false); 
        
        name_label = new Label(contentComposite, SWT.WRAP);
        name_labelLData.horizontalAlignment = GridData.FILL;
        name_labelLData.verticalAlignment = GridData.FILL;
        name_labelLData.grabExcessHorizontalSpace = true;
        name_labelLData.grabExcessVerticalSpace = false;
        name_labelLData.widthHint = 350;
        name_labelLData.horizontalSpan = thisLayout.numColumns;
        name_labelLData.horizontalIndent = h_indent;
        name_label.setLayoutData(name_labelLData);  
        
        isDefault_label = new Label(contentComposite, SWT.WRAP);
        isDefault_labelLData.horizontalAlignment = GridData.FILL;
        isDefault_labelLData.verticalAlignment = GridData.FILL;
        isDefault_labelLData.grabExcessHorizontalSpace = true;
        isDefault_labelLData.grabExcessVerticalSpace = false;
        isDefault_labelLData.widthHint = 350;
        isDefault_labelLData.horizontalSpan = thisLayout.numColumns;
        isDefault_labelLData.horizontalIndent = h_indent;
        isDefault_label.setLayoutData(isDefault_labelLData);  
        
        UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false); 
        
        // Cell, node and host name form one section, in that order.
        cellName_label = new Label(contentComposite, SWT.WRAP);
        cellName_labelLData.horizontalAlignment = GridData.FILL;
        cellName_labelLData.verticalAlignment = GridData.FILL;
        cellName_labelLData.grabExcessHorizontalSpace = true;
        cellName_labelLData.grabExcessVerticalSpace = false;
        cellName_labelLData.widthHint = 350;
        cellName_labelLData.horizontalSpan = thisLayout.numColumns;
        cellName_labelLData.horizontalIndent = h_indent;
        cellName_label.setLayoutData(cellName_labelLData);      
        
        nodeName_label = new Label(contentComposite, SWT.WRAP);
        nodeName_labelLData.horizontalAlignment = GridData.FILL;
        nodeName_labelLData.verticalAlignment = GridData.FILL;
        nodeName_labelLData.grabExcessHorizontalSpace = true;
        nodeName_labelLData.grabExcessVerticalSpace = false;
        nodeName_labelLData.widthHint = 350;
        nodeName_labelLData.horizontalSpan = thisLayout.numColumns;
        nodeName_labelLData.horizontalIndent = h_indent;
        nodeName_label.setLayoutData(nodeName_labelLData);      
         
        hostName_label = new Label(contentComposite, SWT.WRAP);
        hostName_labelLData.horizontalAlignment = GridData.FILL;
        hostName_labelLData.verticalAlignment = GridData.FILL;
        hostName_labelLData.grabExcessHorizontalSpace = true;
        hostName_labelLData.grabExcessVerticalSpace = false;
        hostName_labelLData.widthHint = 350;
        hostName_labelLData.horizontalSpan = thisLayout.numColumns;
        hostName_labelLData.horizontalIndent = h_indent;
        hostName_label.setLayoutData(hostName_labelLData);  
        
        UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false);                
        
        // The database labels take their layout from createDBGridData, which gives the same
        // settings as the hand-written GridData blocks.
        dbCreateNew_label = new Label(contentComposite, SWT.WRAP);
        dbCreateNew_label.setLayoutData(createDBGridData(thisLayout.numColumns));
               
        dbscriptsLocation_label = new Label(contentComposite, SWT.WRAP);
        dbscriptsLocation_label.setLayoutData(createDBGridData(thisLayout.numColumns));
        
        dbType_label = new Label(contentComposite, SWT.WRAP);
        dbType_label.setLayoutData(createDBGridData(thisLayout.numColumns));
        
        dbName_label = new Label(contentComposite, SWT.WRAP);
        dbName_label.setLayoutData(createDBGridData(thisLayout.numColumns));
        
        //Add a space between db labels and configaction labels
        UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false);     
        
        // add in any optionalconfigactions
        
        opcas = WSProfileUtilities.getOptionalConfigActionList(PMTWizardPageManager.getCurrentTemplate().getLocation());
        
        // Labels for optional config actions are added only when the template has any; with none
        // there is no label array and no extra spacer.
        if((opcas != null) && (opcas.isEmpty() == false)) {
            this.optionalConfigAction_label = new Label[opcas.size()];
        
            GridData[] optionalConfigAction_labelLData = new GridData[opcas.size()];
        
            // Creates one label and one GridData per action, keeping list order so setValues can
            // fill them by index.
            for(int y = 0; y< opcas.size(); y++) {
                optionalConfigAction_labelLData[y] = new GridData();
                optionalConfigAction_labelLData[y].horizontalAlignment = GridData.FILL;
                optionalConfigAction_labelLData[y].verticalAlignment = GridData.FILL;
                optionalConfigAction_labelLData[y].grabExcessHorizontalSpace = true;
                optionalConfigAction_labelLData[y].grabExcessVerticalSpace = false;
                optionalConfigAction_labelLData[y].widthHint = 350;
                optionalConfigAction_labelLData[y].horizontalSpan = thisLayout.numColumns;
                optionalConfigAction_labelLData[y].horizontalIndent = h_indent;

                // SWT.NONE instead of SWT.WRAP, so these lines do not wrap.
                optionalConfigAction_label[y] = new Label(contentComposite, SWT.NONE);
                optionalConfigAction_label[y].setLayoutData(optionalConfigAction_labelLData[y]);  
            }
            
            UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false);
        }                      
        
        // Admin security, ports and service come after the optional actions and are always
        // created.
        adminSecurity_label = new Label(contentComposite, SWT.WRAP);
        adminSecurity_labelLData.horizontalAlignment = GridData.FILL;
        adminSecurity_labelLData.verticalAlignment = GridData.FILL;
        adminSecurity_labelLData.grabExcessHorizontalSpace = true;
        adminSecurity_labelLData.grabExcessVerticalSpace = false;
        adminSecurity_labelLData.widthHint = 350;
        adminSecurity_labelLData.horizontalSpan = thisLayout.numColumns;
        adminSecurity_labelLData.horizontalIndent = h_indent;
        adminSecurity_label.setLayoutData(adminSecurity_labelLData);
        
        UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false); 
        
        // The four port labels take the values setValues reads from PMTConstants.S_DMGR_PORT_KEYS
        // indices 0 to 3, in that same order.
        dmgrAdminPort_label = new Label(contentComposite, SWT.WRAP);
        dmgrAdminPort_labelLData.horizontalAlignment = GridData.FILL;
        dmgrAdminPort_labelLData.verticalAlignment = GridData.FILL;
        dmgrAdminPort_labelLData.grabExcessHorizontalSpace = true;
        dmgrAdminPort_labelLData.grabExcessVerticalSpace = false;
        dmgrAdminPort_labelLData.widthHint = 350;
        dmgrAdminPort_labelLData.horizontalSpan = thisLayout.numColumns;
        dmgrAdminPort_labelLData.horizontalIndent = h_indent;
        dmgrAdminPort_label.setLayoutData(dmgrAdminPort_labelLData); 
        
        dmgrAdminPortSecure_label = new Label(contentComposite, SWT.WRAP);
        dmgrAdminPortSecure_labelLData.horizontalAlignment = GridData.FILL;
        dmgrAdminPortSecure_labelLData.verticalAlignment = GridData.FILL;
        dmgrAdminPortSecure_labelLData.grabExcessHorizontalSpace = true;
        dmgrAdminPortSecure_labelLData.grabExcessVerticalSpace = false;
        dmgrAdminPortSecure_labelLData.widthHint = 350;
        dmgrAdminPortSecure_labelLData.horizontalSpan = thisLayout.numColumns;
        dmgrAdminPortSecure_labelLData.horizontalIndent = h_indent;
        dmgrAdminPortSecure_label.setLayoutData(dmgrAdminPortSecure_labelLData); 
        
        dmgrBootstrapPort_label = new Label(contentComposite, SWT.WRAP);
        dmgrBootstrapPort_labelLData.horizontalAlignment = GridData.FILL;
        dmgrBootstrapPort_labelLData.verticalAlignment = GridData.FILL;
        dmgrBootstrapPort_labelLData.grabExcessHorizontalSpace = true;
        dmgrBootstrapPort_labelLData.grabExcessVerticalSpace = false;
        dmgrBootstrapPort_labelLData.widthHint = 350;
        dmgrBootstrapPort_labelLData.horizontalSpan = thisLayout.numColumns;
        dmgrBootstrapPort_labelLData.horizontalIndent = h_indent;
        dmgrBootstrapPort_label.setLayoutData(dmgrBootstrapPort_labelLData); 
        
        dmgrSOAPPort_label = new Label(contentComposite, SWT.WRAP);
        dmgrSOAPPort_labelLData.horizontalAlignment = GridData.FILL;
        dmgrSOAPPort_labelLData.verticalAlignment = GridData.FILL;
        dmgrSOAPPort_labelLData.grabExcessHorizontalSpace = true;
        dmgrSOAPPort_labelLData.grabExcessVerticalSpace = false;
        dmgrSOAPPort_labelLData.widthHint = 350;
        dmgrSOAPPort_labelLData.horizontalSpan = thisLayout.numColumns;
        dmgrSOAPPort_labelLData.horizontalIndent = h_indent;
        dmgrSOAPPort_label.setLayoutData(dmgrSOAPPort_labelLData); 
        
        UIUtilities.addSpaceFiller(contentComposite, 0, 1, 1, thisLayout.numColumns, 1, false, false); 
        
        dmgrService_label = new Label(contentComposite, SWT.WRAP);
        dmgrService_labelLData.horizontalAlignment = GridData.FILL;
        dmgrService_labelLData.verticalAlignment = GridData.FILL;
        dmgrService_labelLData.grabExcessHorizontalSpace = true;
        dmgrService_labelLData.grabExcessVerticalSpace = false;
        dmgrService_labelLData.widthHint = 350;
        dmgrService_labelLData.horizontalSpan = thisLayout.numColumns;
        dmgrService_labelLData.horizontalIndent = h_indent;
        dmgrService_label.setLayoutData(dmgrService_labelLData); 
        
        // The content is laid out and then sized by hand, because the scrolled composite does not
        // size its content here.
        contentComposite.layout();                
        Point newSize = contentComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);               
        scrolledComposite.setExpandHorizontal(true);              
        // The minimum width is the content's preferred width, so a narrower viewport gets a
        // horizontal scroll bar instead of squeezing the labels.
        scrolledComposite.setMinWidth(newSize.x);               
        // Without an explicit size the content composite would stay at zero size and show nothing
        // inside the scrolled composite.
        contentComposite.setSize(newSize);
        
    }  
    
    /**
     * Returns fresh layout data for a database label: fill, horizontal grab, width hint 350, the
     * full indent and the given span; setValues passes 1, which matches the content composite's
     * single column.
     */
    private GridData createDBGridData(int hSpan) {
        GridData dbLD = new GridData();

        dbLD.horizontalAlignment = GridData.FILL;
        dbLD.verticalAlignment = GridData.FILL;
        dbLD.grabExcessHorizontalSpace = true;
        dbLD.grabExcessVerticalSpace = false;
        dbLD.widthHint = 350;
        dbLD.horizontalSpan = hSpan;
        dbLD.horizontalIndent = h_indent;

        return dbLD;
    }
    
    /**
     * Called when user navigates to this panel
     */
    public void launch() {    
    	// Clears any error message from an earlier visit first, so it stays only if the check
    	// below finds errors again.
    	removeAMessageKey(S_TYPICAL_ERROR_MESSAGE_KEY);
        // Label text is refreshed on every visit, since earlier pages may have changed the
        // collected data.
        setValues();
        super.launch();
        
        // Runs after super.launch so that the message and the incomplete state it may set are not
        // overwritten by the base launch.
        checkErrorsForTypical();
        
        // Reports messages after the check so that a newly added typical error is included.
        reportMessages();
        // Renames the Next button last, saving its current text so nextPressed or backPressed can
        // restore it.
        setNextButton();
    }
    
    /**
	 * if in typical flow, check for any errors
	 * 
	 */
	private void checkErrorsForTypical() {
		
		// only run this processing if doing typical flow
		
		if (((PMTWizard) getWizard()).getAdvanced() == true) {
			// In the advanced flow errors are not collected here, and the page completion state is
			// left as it is.
			return;            // advanced, not need to check
		}
		
        // Only the emptiness of the error map matters; its contents are not read here.
        LOGGER.logp(Level.INFO, S_CLASS_NAME, "checkErrorsForTypical", "Typical flow - collecting errors");		
        Map taskPanelMap = new HashMap();
		Map errorsMap = PMTWizardDataCollector.collectErrors();
		
		if (!errorsMap.isEmpty()) {
			reportTypicalErrors();
		}
	}
	
	/**
	 * Report notification that errors need to be fixed
	 * 
	 */
	private void reportTypicalErrors() {
		// Adds the localized error under the typical message key, marks the page incomplete and
		// refreshes the wizard buttons so the new state shows.
		addAMessageKey(S_TYPICAL_ERROR_MESSAGE_KEY, WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.typical.error"));
		setComplete(false);
        updateButtons();
	}
    
    /**
     * Fills every label from the collected wizard data and the current template, rebuilds the
     * non-Derby database labels, fills the optional action labels, then relays out and resizes the
     * content composite. createPanelControl must have run first, since every label and opcas come
     * from it.
     */
    private void setValues() {
        // Get information for this panel.
        Map data = PMTWizardDataCollector.collectData();
        // Supplies the short description and the size shown in the type and disk space lines.
        Template template = PMTWizardPageManager.getCurrentTemplate();
        
        Map[] profileMap = null;
        
        // check profiles, if none is the first, set this as default
        
        boolean first = false;
        
        // If listing existing profiles fails, the error is logged and first stays false, so the
        // default-profile line then depends only on the isDefault key.
        try
        {
            List currentProfiles = WSProfile.listProfileNames();

            // first is true only when no profile exists yet; the new profile is then shown as the
            // default.
            first = currentProfiles.isEmpty();
        }
        catch (Throwable t)
        {
            LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "setValues", "List Profiles Command Execution exception");
            LogUtils.logException(LOGGER, t);

        }
        String def_prof = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false");
        
        Boolean bDefaultProfile = null;
                
        // Only the presence of the isDefault key is tested, not its value, so any value under that
        // key shows the localized true text.
        if (data.containsKey("isDefault") || first)
        	def_prof = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true");

        String adminSecurity = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false");
                
        // new Boolean(String) is true only for "true" in any letter case; a missing entry gives
        // null and therefore false, so "TRUE" shows the true text while null or "yes" shows the
        // false text.
        Boolean bAdminSecurity = new Boolean((String)data.get("enableAdminSecurity"));        
        if (bAdminSecurity.booleanValue() == true)
            adminSecurity = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true");
        
        String service = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false");
        
        Boolean service_dmgr = null;
        
        // The service setting comes from winserviceCheck on win32 and from enableService on any
        // other OS, with the same true/false parsing.
        if (UIUtilities.isCurrentOS("win32"))
        {
        	service_dmgr = new Boolean(((String)data.get("winserviceCheck")));
        }
        else
        {
        	service_dmgr = new Boolean(((String)data.get("enableService")));
        }
        
        if (service_dmgr.booleanValue() == true)
            service = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true");
        
        // The port values are read between an initialize call and a reinitialize call that empties
        // the summary port store, so all four reads must stay between those two calls.
        WSProfileUtilities.initializeSummaryPanelPortValues();
    	
    	String adminConsolePort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DMGR_PORT_KEYS[0]);
    	String adminConsolePortSecure = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DMGR_PORT_KEYS[1]);
    	String bootstrapPort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DMGR_PORT_KEYS[2]);
    	String soapPort = WSProfileUtilities.getSummaryPanelPortValue(PMTConstants.S_DMGR_PORT_KEYS[3]);
    	
    	//reinitialize the summary panel port KVM to empty
        WSProfileUtilities.reinitializeSummaryPanelPortValues();
            
        // Each label is its localized caption, a space, then the value; values taken from the data
        // map are appended through string concatenation.
        type_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.type." + templateAction) + " " + template.getShortDescription());
        location_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.location") + " " + data.get("profilePath"));
        // Disk space is the template size, placed between a caption and a localized suffix.
        diskspace_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.diskspace") + " " + template.getSize() + " " + WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.diskspace.suffix"));
        name_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.name") + " " + data.get("profileName")); 
        isDefault_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.isdefault") + " " + def_prof); 
        cellName_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.cellname") + " " + data.get("cellName"));
        nodeName_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.nodename") + " " + data.get("nodeName"));
        
        // When no host name was collected, the local host name found by WASUtilities is used
        // instead; on UnknownHostException hostString stays null.
        String hostString = (String)data.get("hostName");
        
        if (hostString == null)
        {
            try {
                hostString = WASUtilities.findHostName();
            }
            catch (UnknownHostException e) {
              // ignore
            }            
        }
        hostName_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.hostname") + " " + hostString);
        
        adminSecurity_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.adminsecurity") + " " + adminSecurity);
        
        dmgrAdminPort_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.adminconsole") + " " + adminConsolePort);
        dmgrAdminPortSecure_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.adminconsole.secure") + " " + adminConsolePortSecure);
        dmgrBootstrapPort_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.bootstrap.dmgr") + " " + bootstrapPort);
        dmgrSOAPPort_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.port.soap.dmgr") + " " + soapPort);
        
        dmgrService_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.service.dmgr") + " " + service); 
        
        String trueString = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.true");
        String falseString = WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.false");
        
        // The same true/false parsing as above decides whether the create-new-database line shows
        // true or false.
        String dbOption = new Boolean((String)data.get("dbCreateNew")).booleanValue() ? trueString : falseString;
        dbCreateNew_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.dbcreatenew") + " " + dbOption);
                
        // Shown as profilePath, then FILE_SEPARATOR, then "dbscripts.wbm"; for example "/opt/p1"
        // with "/" as separator gives "/opt/p1/dbscripts.wbm".
        String scriptsLocation = (String)data.get("profilePath"); 
        scriptsLocation += WBMPMTConstants.FILE_SEPARATOR;
        scriptsLocation += "dbscripts.wbm";
        dbscriptsLocation_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.dbscripts.location") + " " + scriptsLocation);
        // The stored dbType value is itself used as a resource key, so the type is shown under its
        // localized name.
        dbType_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.dbtype") + " " + WBMResourceBundleUtils.getLocaleString((String)data.get("dbType")));
        dbName_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.dbname") + " " + (String)data.get("dbName"));
        // Dispose of the non-derby labels every time so that revisiting this panel
        // does not show the values twice (for example, hostname, port hostname, port).
        if(dbJDBCLocation_label != null) {
           dbJDBCLocation_label.dispose();
        }
        
        if(dbJDBCType_label != null) {
            dbJDBCType_label.dispose();
        }
        
        if(dbHostName_label != null) {
            dbHostName_label.dispose();
        }
        
        if(dbPort_label != null) {
            dbPort_label.dispose();
        }
        
        // Labels for the JDBC location, JDBC type, database host and port are created only for a
        // non-null dbType other than DERBY_EMBEDDED; for Derby embedded, or no dbType, they stay
        // disposed.
        String dbType = (String)data.get("dbType");
        if ((dbType != null) && (!dbType.equals("DERBY_EMBEDDED"))) {         
        	// The new labels go into the same content composite as dbType_label.
        	Composite parent = dbType_label.getParent();
            dbJDBCLocation_label = new Label(parent, SWT.WRAP);
            dbJDBCLocation_label.setLayoutData(createDBGridData(1));
            // moveBelow chains the new labels right after dbName_label in the order JDBC location,
            // JDBC type, host, port, even though they were created after every other label.
            dbJDBCLocation_label.moveBelow(dbName_label);
            
            dbJDBCType_label = new Label(parent, SWT.WRAP);
            dbJDBCType_label.setLayoutData(createDBGridData(1));
            dbJDBCType_label.moveBelow(dbJDBCLocation_label);
            
            dbHostName_label = new Label(parent, SWT.WRAP);
            dbHostName_label.setLayoutData(createDBGridData(1));
            dbHostName_label.moveBelow(dbJDBCType_label);
            
            dbPort_label = new Label(parent, SWT.WRAP);
            dbPort_label.setLayoutData(createDBGridData(1));
            dbPort_label.moveBelow(dbHostName_label);
            
            // Values come from dbJDBCClasspath, dbDriverType, dbHostName and dbServerPort in the
            // collected data.
            dbJDBCLocation_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.jdbc.location") + " " +  (String)data.get("dbJDBCClasspath"));
            if (dbJDBCType_label != null)
                dbJDBCType_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.jdbc.type") + " " + (String)data.get("dbDriverType"));
            
            if (dbHostName_label != null)
                dbHostName_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.dbhostname") + " " + (String)data.get("dbHostName"));
            
            if (dbPort_label != null)
                dbPort_label.setText(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.dbport") + " " + (String)data.get("dbServerPort"));
        }
        
        // add in any optionalconfigactions
        
        if((opcas != null) && (opcas.isEmpty() == false)) {
            // Index y matches the label created for the same action in createPanelControl, because
            // both loops walk the same opcas list.
            for(int y = 0; y< opcas.size(); y++) {
                ConfigAction tempOCA = (ConfigAction)opcas.get(y);
                String oca_value = WSProfileUtilities.getOptionalConfigActionEnabled(tempOCA);
                String oca_key = WSProfileUtilities.getOptionalConfigActionShortDescription(tempOCA);
                // The short description has each dot replaced by a space and is then trimmed; for
                // example "enable.feature." becomes "enable feature".
                oca_key = oca_key.replace('.', ' ').trim();
                // Shown as "<description>: <value>", where the value is what
                // getOptionalConfigActionEnabled returns for that action.
                optionalConfigAction_label[y].setText(oca_key + ":" + " " + oca_value);  
            }
        }
        
        // type_label's parent is the scrolled content composite; a forced relayout and resize are
        // needed because label text lengths and the set of database labels may have changed.
        type_label.getParent().layout(true);
               
        // Resizing to the new preferred size lets the scroll bars cover the updated content.
        Point newSize = type_label.getParent().computeSize(SWT.DEFAULT, SWT.DEFAULT);               
        type_label.getParent().setSize(newSize);        
    }  
    
    /**
     * Called when user navigates away from this panel
     */
    public void nextPressed() {
        // The base handling runs first, then the Next button gets back the text saved by
        // setNextButton.
        super.nextPressed();
        
        resetNextButton();
    }

    /**
     * Called when user navigates back from this panel
     */
    public void backPressed() {
        // Same restore as in nextPressed, so leaving in either direction undoes the rename.
        super.backPressed();

        resetNextButton();
    }
    
    /**
     * Must be called only while this page is shown; it overwrites backButtonText with the current
     * text, so calling it twice without a reset in between would save the renamed text.
     */
    private void setNextButton() {
        PMTWizardDialog wd = (PMTWizardDialog)getContainer();
        
        backButtonText = wd.getNextButtonText();
        
        // The new text depends on templateAction, for example the key
        // "ProfileSummaryPanel.next.create" when the action is "create".
        wd.renameNextButton(WBMResourceBundleUtils.getLocaleString("ProfileSummaryPanel.next." + templateAction));
    }
    
    private void resetNextButton() {
        PMTWizardDialog wd = (PMTWizardDialog)getContainer();
        
        // Puts back whatever text setNextButton saved; it relies on setNextButton having run
        // during launch.
        wd.renameNextButton(backButtonText);
    }
}
