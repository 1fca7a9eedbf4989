package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.PMTConstants;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;

public class WBMPortsPanel extends WizardFragment {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
    
    private Spinner[] portValue_spinner; // Spinners for the port values

    private Label[] portNames_label; // Labels with the port names
    
    private int ncol;
    
    private Button defaultValue_b; // button for default values
    
    private Button recommendValue_b; // button for recomended values

    private Properties defaultPorts = null;

    private Properties recomendedPorts = null;
    
    private boolean launched = false;

    private Hashtable inUsePorts;
    
    private String templateType = null;

    private boolean hideMessages = false;
    
    private Vector duplicatePorts;

    private static final Logger LOGGER = LoggerFactory.createLogger(WBMPortsPanel.class);

    private static final String S_CLASS_NAME = WBMPortsPanel.class.getName();
    
    // Constructor
    public WBMPortsPanel() {
        this("WBMPortsPanel");
    }
    
    // Constructor
    public WBMPortsPanel(String pageName) {
        super(pageName);
        inUsePorts = new Hashtable();
        duplicatePorts = new Vector();
    }

    // Constructor
    protected WBMPortsPanel(String pageName, String title,
            ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    /**
     * 
     * (Override) Allows each WizardFragment sub-class to control how its UI is
     * to be presented.
     * 
     * @param parent ( Composite ) - The composite in which this UI should be
     *            added.
     */
    public void createPanelControl(Composite parent) {
        GridLayout layout = new GridLayout();
        ncol = 1;
        layout.numColumns = ncol;
        parent.setLayout(layout);
        // Get the current Template Type
        templateType = PMTWizardPageManager.getCurrentTemplate().getType();
        // Generate the page
        generatePage(parent);
    }

    /**
     * Generate the page
     * 
     * @param parent
     *            representing a SWT Composite.
     */
    private void generatePage(Composite parent) {

        // Instantiate a GridData for each fragment
        GridData labelData = new GridData();
        GridData panelData = new GridData();
        GridData defaultButtonData = new GridData();
        GridData recommendButtonData = new GridData();

        setTitle(ResourceBundleUtils.getLocaleString("ports.title")); //$NON-NLS-1$

        // Label with description text
        Label desc = new Label(parent, SWT.WRAP);
        desc.setText(WBMResourceBundleUtils.getLocaleString("ports.description." + templateType)); //$NON-NLS-1$
        desc.setBackground(parent.getBackground());
        labelData.horizontalAlignment = GridData.FILL;
        labelData.verticalAlignment = GridData.FILL;
        labelData.grabExcessHorizontalSpace = true;
        labelData.grabExcessVerticalSpace = false;
        labelData.horizontalSpan = ncol;
        labelData.widthHint = 350;
        desc.setLayoutData(labelData);

        Composite buttonComposite = new Composite(parent, SWT.WRAP);
        //GridData of the composite
        panelData.grabExcessHorizontalSpace = true;
        panelData.grabExcessVerticalSpace = false;
        panelData.horizontalAlignment = GridData.FILL;
        panelData.verticalAlignment = GridData.BEGINNING;
        panelData.horizontalSpan = ncol;
        panelData.widthHint = 350;
        buttonComposite.setLayoutData(panelData);

        // Layout of the panel
        GridLayout buttonLayout = new GridLayout();
        buttonLayout.numColumns = 2;
        buttonComposite.setLayout(buttonLayout);

        // Button with Default ports
        defaultValue_b = new Button(buttonComposite, SWT.NONE);
        defaultValue_b.setText(ResourceBundleUtils.getLocaleString("ports.button.defaultvalue")); //$NON-NLS-1$
        defaultValue_b.addSelectionListener(this);
        defaultButtonData.horizontalAlignment = GridData.END;
        defaultButtonData.verticalAlignment = GridData.BEGINNING;
        defaultButtonData.grabExcessHorizontalSpace = false;
        defaultButtonData.grabExcessVerticalSpace = false;
        defaultValue_b.setLayoutData(defaultButtonData);

        // Button with recommended ports
        recommendValue_b = new Button(buttonComposite, SWT.NONE);
        recommendValue_b.setText(ResourceBundleUtils.getLocaleString("ports.button.recommendedvalue")); //$NON-NLS-1$

        recommendValue_b.addSelectionListener(this);
        recommendButtonData.horizontalAlignment = GridData.END;
        recommendButtonData.verticalAlignment = GridData.BEGINNING;
        recommendButtonData.grabExcessHorizontalSpace = false;
        recommendButtonData.grabExcessVerticalSpace = false;
        recommendValue_b.setLayoutData(recommendButtonData);
        
        ///////////////////////////////////////////////////////////////
        // Get the arrays of labels, keys and default ports
        ///////////////////////////////////////////////////////////////
        String[] portLabels = null;
        String[] portKeys = null;
        int[] portValues = null;

        if (UIUtilities.isDmgrTemplate()){
            // Generate the labels
            portLabels = new String[PMTConstants.S_DMGR_PORT_KEYS.length];
            for (int i = 0; i < portLabels.length; i++){
                portLabels[i] = ResourceBundleUtils.getLocaleString("dmgr.ports." + PMTConstants.S_DMGR_PORT_KEYS[i]);
            }
            portKeys = PMTConstants.S_DMGR_PORT_KEYS;
            // Get default ports
            getDefaultPorts();
            // Generate the values
            portValues = new int[portKeys.length];
            for (int i = 0; i < portValues.length; i++){
                int value = 0;
                String key = portKeys[i];
                // The default values here only fill the {0} placeholder in the labels. The
                // spinners themselves start from the recommended set, applied at the end of
                // generatePage.
                if (defaultPorts.containsKey(key)){
                    value = Integer.parseInt((String)defaultPorts.get(key));
                }
                portValues[i] = value;
            }
        } else if (UIUtilities.isStandAloneTemplate()){
            // Generate the labels
            portLabels = new String[PMTConstants.S_DEFAULT_PORT_KEYS.length];
            for (int i = 0; i < portLabels.length; i++){
                portLabels[i] = ResourceBundleUtils.getLocaleString("default.ports." + PMTConstants.S_DEFAULT_PORT_KEYS[i]);
            }
            portKeys = PMTConstants.S_DEFAULT_PORT_KEYS;
            // Get default ports
            getDefaultPorts();
            // Generate the values
            portValues = new int[portKeys.length];
            for (int i = 0; i < portValues.length; i++){
                int value = 0;
                String key = portKeys[i];
                if (defaultPorts.containsKey(key)){
                    value = Integer.parseInt((String)defaultPorts.get(key));
                }
                portValues[i] = value;
            }
        } else if (UIUtilities.isManagedTemplate()){
            // Generate the labels
            portLabels = new String[PMTConstants.S_MANAGED_PORT_KEYS.length];
            for (int i = 0; i < portLabels.length; i++){
                portLabels[i] = ResourceBundleUtils.getLocaleString("managed.ports." + PMTConstants.S_MANAGED_PORT_KEYS[i]);
            }
            portKeys = PMTConstants.S_MANAGED_PORT_KEYS;
            // Get default ports
            getDefaultPorts();
            // Generate the values
            portValues = new int[portKeys.length];
            for (int i = 0; i < portValues.length; i++){
                int value = 0;
                String key = portKeys[i];
                if (defaultPorts.containsKey(key)){
                    value = Integer.parseInt((String)defaultPorts.get(key));
                }
                portValues[i] = value;
            }
        }
        // Initialize the Label and Spinner widget array
        portNames_label = new Label[portLabels.length];
        portValue_spinner = new Spinner[portValues.length];
        // Initialize the LabelData and SpinnerData array
        GridData[] labelData_array = new GridData[portNames_label.length];
        GridData[] spinnerData_array = new GridData[portValue_spinner.length];
        
        // Create the Layout data for each Label
        for (int i = 0; i < labelData_array.length; i++) {
            labelData_array[i] = new GridData();
            labelData_array[i].horizontalAlignment = GridData.BEGINNING;
            labelData_array[i].verticalAlignment = GridData.BEGINNING;
            labelData_array[i].grabExcessHorizontalSpace = false;
            labelData_array[i].grabExcessVerticalSpace = false;
        }
        // Create the Layout data for each Spinner
        for (int i = 0; i < spinnerData_array.length; i++) {
            spinnerData_array[i] = new GridData();
            spinnerData_array[i].horizontalAlignment = GridData.BEGINNING;
            spinnerData_array[i].verticalAlignment = GridData.BEGINNING;
            spinnerData_array[i].grabExcessHorizontalSpace = false;
            spinnerData_array[i].grabExcessVerticalSpace = false;            
        }
        
        ///////////////////////////////////////////////////////////////
        // Create the Scrollable composite to display table of widgets
        ///////////////////////////////////////////////////////////////
        ScrolledComposite panelScrolled = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
        Composite pPanel = new Composite(panelScrolled, SWT.NONE);
        panelScrolled.setContent(pPanel);
        GridData panelContainerData = new GridData();
        panelContainerData.verticalAlignment = GridData.FILL;
        panelContainerData.grabExcessHorizontalSpace = true;
        panelContainerData.grabExcessVerticalSpace = true;
        panelContainerData.heightHint = 275;
        panelScrolled.setLayoutData(panelContainerData);
        // Layout of the panel
        GridLayout playout = new GridLayout();
        // ncol is reused here for the inner two-column label/spinner grid; after this point the
        // field no longer holds the outer layout's column count.
        ncol = 2;
        playout.numColumns = ncol;
        pPanel.setLayout(playout);
        
        // Create a Label and a Spinner widgets with data
        for (int i = 0; i < spinnerData_array.length; i++) {
            portNames_label[i] = new Label(pPanel, SWT.NONE);
            portNames_label[i].setLayoutData(labelData_array[i]);
            portNames_label[i].setText(portLabels[i]);
            // The label text is set twice; the second call replaces the first, filling the {0}
            // placeholder in the localized label with this port's default value, e.g. "HTTP port
            // ({0})" with 9080 becomes "HTTP port (9080)".
            portNames_label[i].setText(setDefaults(portLabels[i], portValues[i]+""));
            //////////////////////////////////////////////////////////////////////
            // Configure the port value spinner
            //////////////////////////////////////////////////////////////////////
            portValue_spinner[i] = new Spinner(pPanel, SWT.BORDER | SWT.WRAP);
            portValue_spinner[i].setLayoutData(spinnerData_array[i]);
            // Spinner range 0..65535 covers every TCP port number; 0 is also the value used for
            // keys with no default or recommended entry.
            portValue_spinner[i].setMaximum(65535);
            portValue_spinner[i].setMinimum(0);
            portValue_spinner[i].addFocusListener(this);
            portValue_spinner[i].addModifyListener(this);
            // The port key is stored on the spinner so that later handlers can look up values,
            // build the ports file and match admin console ports without relying on array
            // position.
            portValue_spinner[i].setData("PORT_KEY", portKeys[i]); //$NON-NLS-1$
                        
            setWidgetDataKey(portValue_spinner[i], "port[" + i + "]"); //$NON-NLS-1$
        }
        // Size the scrolled content
        pPanel.layout();
        Point point = pPanel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        panelScrolled.setExpandHorizontal(true);
        panelScrolled.setMinWidth(point.x);
        pPanel.setSize(point);
        // Start with the recommended ports
        setRecomendedPorts();
        // Enable buttons
        defaultValue_b.setEnabled(true);
        recommendValue_b.setEnabled(true);
    }

    /**
     * Private method used to set the default values to the labels.
     * Returns the value of the first parameter with the replacement
     * string {0} with the value defined in pString2
     * 
     * @param pString1 ( String ) - Label to be replaced
     * @param pString2 ( String ) - Value to replace in pString1
     * @return ( String ) - pString1 with the defined default values
     */
    private String setDefaults(String pString1, String pString2) {
        pString1 = pString1.replaceAll("\\{0\\}", pString2);
        return pString1;
    }

    /**
     * (Override) Controls what needs to occur immediately after a widget has
     * been selected, for instance when a button is pressed.
     * 
     * @param e ( SelectionEvent ) - The SelectEvent from an SWT control.
     */
    /*
     *  (non-Javadoc)
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    @Override
    public void widgetSelected(SelectionEvent e) {
        if (e.getSource() == defaultValue_b) {
            setDefaultPorts();
        } else if (e.getSource() == recommendValue_b) {
            setRecomendedPorts();
        }
        super.widgetSelected(e);
    }

    /**
     * Private method to set the spinners to the recommended ports
     */
    private void setRecomendedPorts() {
        // Get the values for Recommended Ports
        getRecomendedPorts();
        // Hide Error Messages
        hideMessages = true;
        // Keys with no recommended value fall back to 0. recomendedPorts must be non-null, which
        // getRecomendedPorts provides just before this loop.
        for (int i = 0; i < portValue_spinner.length;  i++){
            String key = (String)portValue_spinner[i].getData("PORT_KEY");
            int portValue = 0;
            if (recomendedPorts.containsKey(key)){
                portValue = Integer.parseInt((String)recomendedPorts.get(key));
            }
            portValue_spinner[i].setSelection(portValue);
        }
        // Show Error Messages
        hideMessages = false;
        reportMessages();
    }
    
    /**
     * Private method to get recommended ports
     */
    private void getRecomendedPorts() {
        String profilePath = PMTWizardPageManager.getCurrentTemplate().getLocation();
        recomendedPorts = WSProfileUtilities.determineRecommendedPorts(profilePath);
    }

    /**
     * Private method to set the spinners to the default ports
     */
    private void setDefaultPorts() {
        // Get the values for Default Ports
        getDefaultPorts();
        // Hide Error Messages
        hideMessages = true;
        // Keys with no base value fall back to 0, as in the recommended case.
        for (int i = 0; i < portValue_spinner.length;  i++){
            String key = (String)portValue_spinner[i].getData("PORT_KEY");
            int portValue = 0;
            if (defaultPorts.containsKey(key)){
                portValue = Integer.parseInt((String)defaultPorts.get(key));
            }
            portValue_spinner[i].setSelection(portValue);
        }
        // Show Error Messages
        hideMessages = false;
        reportMessages();
    }

    /** 
     * Private method to get default ports
     */
    private void getDefaultPorts() {
        String profilePath = PMTWizardPageManager.getCurrentTemplate().getLocation();
        defaultPorts = WSProfileUtilities.determineBasePorts(profilePath);
    }

    /**
     * (Override) Marks the panel as launched, sets the focus and enables or
     * disables the Administration Console ports.
     */
    @Override
    public void launch() {
        launched = true;
        super.launch();
        // Depending on the status of the Administration Console..enable/disable the required ports
        if (UIUtilities.isAdminConsoleDisabled()){
            // Index 2 and index 0 assume the current template's key array puts the focus target at
            // those positions; with fewer than three spinners, index 2 throws
            // ArrayIndexOutOfBoundsException.
            portValue_spinner[2].setFocus();
            showAdminConsolePorts(false);
        } else {
            portValue_spinner[0].setFocus();
            showAdminConsolePorts(true);
        }
    }

    /**
     * Enable / disable the required ports for the Administration console
     * 
     * @param enable ( boolean ) - True if enable
     */
    private void showAdminConsolePorts(boolean enable) {
        // Only the two admin host keys are toggled, compared without regard to case; their labels
        // are greyed along with the spinners.
        for (int i = 0; i < portValue_spinner.length; i++) {
            String key = (String) portValue_spinner[i].getData("PORT_KEY"); //$NON-NLS-1$
            if (key.equalsIgnoreCase("WC_adminhost_secure") //$NON-NLS-1$
                    || key.equalsIgnoreCase("WC_adminhost")) { //$NON-NLS-1$
                portValue_spinner[i].setEnabled(enable);
                portNames_label[i].setEnabled(enable);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
     */
    @Override
    public void modifyText(ModifyEvent e) {
        // Before launch, setSelection calls made while the page is being built also fire modify
        // events; this guard keeps them from validating ports or changing completion state.
        if (launched) {
            Spinner source = (Spinner) e.getSource();
            String key = (String)source.getData("PORT_KEY");
            int port = 0;
            // If value is selected, validate that is not in use
            boolean validate = WSProfileUtilities.validatePort(source.getSelection());
            // Add the port to the entry if it is not already free
            if (!validate) {
                inUsePorts.put(key, String.valueOf(source.getSelection()));
                reportMessages();
            // Remove the port from the inUsePorts data if it become free
            } else {
                inUsePorts.remove(key);
                reportMessages();
            }
            // Get a list of the duplicate ports
            checkDuplicatePorts();
        }
    }

    private void checkDuplicatePorts() {
        int ports = portValue_spinner.length;
        // Re-initialize the duplicatePorts Vector
        duplicatePorts.clear();
        for (int i = 0; i < (ports - 1); i++){
            for (int j = (i + 1); j < ports; j++){
                if ((portValue_spinner[i].getSelection() == portValue_spinner[j].getSelection())
                        && (portValue_spinner[i].getSelection() != 0)){
                    String i_str = String.valueOf(portValue_spinner[i].getSelection());
                    // Add if the value is not present in the Vector
                    if (!duplicatePorts.contains(i_str)){
                        duplicatePorts.add(i_str);
                    }
                }
            }
        }
        // Report messages
        reportMessages();
        
        // Disable next if duplicate values exists
        if (!duplicatePorts.isEmpty()){
            // Any duplicate makes the page incomplete, which blocks Next; ports that are merely in
            // use only produce a warning and do not block.
            setComplete(false);
            updateButtons();
        } else {
            setComplete(true);
            updateButtons();
        }
    }

    /**
     * (Override) Controls what needs to occur immediately after a user event
     * occurs which results in a control losing the display focus.
     * 
     * @param e ( FocusEvent ) - The FocusEvent from an SWT control
     */
    @Override
    public void focusLost(FocusEvent e) {
        super.focusLost(e);
        // A synthetic modify event is built from the focus event so that leaving a spinner runs
        // the same validation as typing into it.
        Event anEvent = new Event();
        anEvent.widget = e.widget;
        modifyText(new ModifyEvent(anEvent));
    }

    private String createInUseMessage() {
        String message = ""; //$NON-NLS-1$
        
        // Create a temporal vector containing the ports in use
        Vector inUseVector = new Vector();
        Iterator it = inUsePorts.values().iterator();
        while(it.hasNext()) {
            String aPort = (String)it.next();
            // Several keys can map to the same in-use value; the value is listed once.
            if (!inUseVector.contains(aPort)){
                inUseVector.add(aPort);
            }
        }
        // Sort the vector
        inUseVector = sortInUsePortList(inUseVector);
        
        if (inUseVector.size() == 0) {
            message = null;
        } else if (inUseVector.size() == 1) {
            message = ResourceBundleUtils.getLocaleString("port.inuse", (String)inUseVector.get(0)); //$NON-NLS-1$
        } else {
            String s = inUseVector.toString();
            // Vector.toString gives "[a, b]"; removing the first and last characters leaves "a, b"
            // for the message argument.
            s = s.substring(1, s.length() - 1);
            message = ResourceBundleUtils.getLocaleString("ports.inuse", s); //$NON-NLS-1$
        }
        
        return message;
    }
    
    /**
     * Private method to sort the InUse port vector according the widget order
     * @param pVector
     * @return the ports of pVector in the order of the spinners
     */
    private Vector sortInUsePortList(Vector pVector){
        // Iterating the spinners rather than pVector sets the order; retVector.contains stops a
        // value from being added twice when two spinners share it.
        Vector retVector = new Vector();
        
        for (int i = 0; i < portValue_spinner.length; i++){
            String i_str = String.valueOf(portValue_spinner[i].getSelection());
            if (pVector.contains(i_str) && !retVector.contains(i_str)){
                retVector.add(i_str);
            }
        }
        
        return retVector;
    }

    private String createDuplicateMessage() {
        String message = ""; //$NON-NLS-1$
        // A null message means nothing to report; the plural form uses the same bracket-stripping
        // as createInUseMessage.
        if (duplicatePorts.size() == 0) {
            message = null;
        } else if (duplicatePorts.size() == 1) {
            message = ResourceBundleUtils.getLocaleString("ports.duplicate", (String) duplicatePorts.get(0)); //$NON-NLS-1$
        } else {
            String s = duplicatePorts.toString();
            s = s.substring(1, s.length() - 1);
            message = ResourceBundleUtils.getLocaleString("ports.duplicates", s); //$NON-NLS-1$
        }
        return message;
    }

    /**
     * Report status messages. This causes a status message of some severity
     * (OK, ERROR, WARNING) to be posted to the status line of the wizard that
     * hosts this fragment.
     */
    @Override
    public void reportMessages() {
        // hideMessages is set while the default or recommended sets are loaded in bulk, so the
        // intermediate states of each setSelection call are not posted to the status line.
        if (hideMessages){
            return;
        }
        
        String message = ""; //$NON-NLS-1$
        int severity = IStatus.WARNING;

        // Duplicates have priority over in-use ports and are reported as ERROR. In-use ports alone
        // give a WARNING, and having neither gives OK.
        if (!duplicatePorts.isEmpty()) {
            severity = IStatus.ERROR;
            message = createDuplicateMessage();
        } else if (inUsePorts.isEmpty()) {
            severity = IStatus.OK;
        } else {
            message = createInUseMessage();
        }

        // The plugin id is a placeholder string, and the status code is always OK; only severity
        // and message matter to the status line.
        IStatus status = new Status(severity, "not_used", IStatus.OK, message, null); //$NON-NLS-1$
        applyToStatusLine(status);
    }

    /**
     * (Override) Stores the ports file location in the data model and writes
     * the ports file.
     */
    @Override
    public void nextPressed() {
        super.nextPressed();

        //////////////////////////////////////////////////////////////
        // Generate the ports.properties file and set the portsFile to data model
        //////////////////////////////////////////////////////////////
        String portsFile = null;
        try {
            portsFile = UIUtilities.getPortsFilePath();
        } catch (FileNotFoundException e1) {
            LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "nextPressed",
                    "Could not get ports file location"); //$NON-NLS-1$
            LogUtils.logException(LOGGER, e1);
        } catch (IOException e1) {
            LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "nextPressed",
                    "Could not get ports file location"); //$NON-NLS-1$
            LogUtils.logException(LOGGER, e1);
        }
        // If the path lookup failed, portsFile is null; the null is still stored in the data model
        // and passed on to createPortsFile.
        this.addDataToDataModel("portsFile", portsFile);

        // Write the ports file
        createPortsFile(portsFile);
    }

    private void createPortsFile(String portsFile) {
        // Create the properties
        Properties p = new Properties();
        // The ports file holds one key=value entry per spinner, using the stored port key and the
        // current selection, e.g. WC_adminhost=9060.
        for (int i = 0; i < portValue_spinner.length; i++) {
            String key = (String) portValue_spinner[i].getData("PORT_KEY"); //$NON-NLS-1$
            String value = String.valueOf(portValue_spinner[i].getSelection());
            p.put(key, value);
        }
        // Open the ports file
        FileOutputStream fos = null;
        try {
            // When there is no path or the open fails, fos stays null and nothing is stored.
            if (portsFile != null) {
                fos = new FileOutputStream(portsFile);
            }
        } catch (FileNotFoundException ffe){
            LOGGER.logp(
                    Level.SEVERE, 
                    S_CLASS_NAME, 
                    "createPortsFile", 
                    "Could not create ports file");
            LogUtils.logException(LOGGER, ffe);
        }
        if (fos == null) {
            return;
        }
        // Store the properties
        try {
            p.store(fos, "Generated by PMT GUI");
        } catch (IOException ioe){
            LOGGER.logp(
                    Level.SEVERE, 
                    S_CLASS_NAME, 
                    "createPortsFile", 
                    "Could not create ports file");
            LogUtils.logException(LOGGER, ioe);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    // Nothing more to do if closing fails
                }
            }
        }

    }

    /**
     * (Override) For a managed template, a sub-composite is hosted only when a
     * deployment manager host is set and the wizard is in advanced mode.
     * 
     * @returns boolean - true if this page has a subtree below it; false otherwise
     * @see WizardFragment#createComposite()
     */
    @Override
    public boolean hasComposite() {
        // For a managed template, a subtree is shown only when the collected data already has a
        // dmgrHost entry and the wizard is in advanced mode; otherwise it returns false.
        if (UIUtilities.isManagedTemplate()){
            boolean isDmgrSelected = PMTWizardDataCollector.collectData().containsKey("dmgrHost");
            boolean isAdvancedMode = ((PMTWizard)getWizard()).getAdvanced();
            if (isDmgrSelected && isAdvancedMode){
                return true;
            }
        } else {
            return super.hasComposite();
        }
        return false;
    }
}
