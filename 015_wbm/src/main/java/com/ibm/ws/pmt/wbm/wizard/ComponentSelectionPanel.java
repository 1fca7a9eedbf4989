/*
 * Builds a one-column wizard page that lists four components, each as a checkbox followed by a
 * wrapped description label, with all four boxes checked at start. createPanelControl creates each
 * pair through createCompomentSelectionButton and createLongDescription, which set the layout,
 * text and indentation, and keeps the widgets in fields. Only the web dashboard checkbox gets this
 * panel as a listener. widgetSelected uses it to enable or disable the ABX web dashboard pair
 * beneath it, and passes every other selection event to the base class.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.install.configmanager.actionengine.ConfigAction;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ComponentSelectionPanel extends WizardFragment {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; 
	
	/**
	 * Checkboxes created in createPanelControl; each one starts checked.
	 */
	private Button monServer_check;
    private Button webDashboard_check ;
    private Button abxWebDashboard_check ;
    private Button restService_check;
    
    /**
     * Description labels, each paired with the checkbox created just before it; the ABX label is
     * enabled and disabled together with its checkbox.
     */
    private Label monServer_st;
    private Label webDashboard_st;
    private Label abxWebDashboard_st;
    private Label restService_st;
    


	public ComponentSelectionPanel() {
		this("ComponentSelectionPanel"); //$NON-NLS-1$

	}

	public ComponentSelectionPanel(String name) {
		super(name);

	}

	protected ComponentSelectionPanel(String name, String title, ImageDescriptor image) {
		super(name, title, image);

	}

	public void createPanelControl(Composite parent) {
		PMTWizardPageManager.getCurrentTemplate().getLocation();
		
		//Create the layout for the panel
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		parent.setLayout(layout);
		GridData data = new GridData();
		// Set the Title
		setTitle(WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.title"));//$NON-NLS-1$
		

		Label desc = new Label(parent, SWT.NONE | SWT.WRAP);
		desc.setText(WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.description"));//$NON-NLS-1$
		desc.setBackground(parent.getBackground());
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.FILL;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = 1;
		// The 350 pixel width hint gives the wrapping label a width to wrap at, so long text
		// breaks into lines instead of widening the page.
		data.widthHint = 350;
		desc.setLayoutData(data);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false);

		monServer_check = 
			createCompomentSelectionButton(parent, 1, false, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.monServer.shortDescription"));//$NON-NLS-1$ 
		monServer_st = 
			createLongDescription(parent, 1, false, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.monServer.longDescription"));//$NON-NLS-1$ 
		
		webDashboard_check = 
			createCompomentSelectionButton(parent, 1, false, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.webDashboard.shortDescription"));//$NON-NLS-1$		
		webDashboard_st = 
			createLongDescription(parent, 1, false, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.webDashboard.longDescription"));//$NON-NLS-1$ 
		
		// Passing true as isFeature indents this pair further than the others, setting it out as a
		// sub-option of the web dashboard entry above.
		abxWebDashboard_check = 
			createCompomentSelectionButton(parent, 1, true, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.abxWebDashboard.shortDescription"));//$NON-NLS-1$		
		abxWebDashboard_st = 
			createLongDescription(parent, 1, true, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.abxWebDashboard.longDescription"));//$NON-NLS-1$ 
		
		restService_check = 
			createCompomentSelectionButton(parent, 1, false, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.restService.shortDescription"));//$NON-NLS-1$
		restService_st = 
			createLongDescription(parent, 1, false, WBMResourceBundleUtils.getLocaleString("ComponetSelectionPanel.restService.longDescription"));//$NON-NLS-1$ 
		removeDuplicateCheckBoxes();
		disableOptionalFeatures();
		addOmitActions();
		// Only the web dashboard box is wired to widgetSelected. Because every box starts checked,
		// the ABX pair begins enabled and needs no sync at creation.
		webDashboard_check.addSelectionListener(this);
		
	}
	
	@Override
	public void widgetSelected(SelectionEvent e) {
		//the ABX web dashboard option is only available while the web dashboard is selected
		if(e.getSource() == this.webDashboard_check) {
			if(webDashboard_check.getSelection()) {	
			  abxWebDashboard_check.setEnabled(true);
			  abxWebDashboard_st.setEnabled(true);
			  updateButtons();
			}
			else{	     	     
			    // Clearing the selection before disabling means unchecking the web dashboard never
			    // leaves the ABX option checked but greyed out.
			    abxWebDashboard_check.setSelection(false);
			    abxWebDashboard_check.setEnabled(false);
			    abxWebDashboard_st.setEnabled(false);
			    updateButtons();
			}
		}
		else {
			super.widgetSelected(e);
			
		}
		
	}
	
	/**
	 * Creates a checkbox that fills its row, starts selected, and is indented 20 pixels when
	 * isFeature is true.
	 */
	private Button createCompomentSelectionButton(Composite parent, int numColumns, boolean isFeature, String component_title){
		Button component_check = new Button(parent, SWT.CHECK);		
		GridData data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		if (isFeature) {
			data.horizontalIndent = 20;
		}
		component_check.setLayoutData(data);
		component_check.setText(component_title);
		component_check.setSelection(true);
		return component_check;
	}
	
    /**
     * Creates the wrapped description for a checkbox, indented 20 pixels deeper than that
     * checkbox: 40 for a feature whose box sits at 20, and 20 for a top-level entry whose box sits
     * at 0. A space filler spanning numColumns follows it to separate it from the next pair.
     */
    private Label createLongDescription(Composite parent, int numColumns, boolean isFeature, String component_long_title){
    	GridData data;
    	Label desc = new Label(parent, SWT.NONE | SWT.WRAP);
		data = new GridData();
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.BEGINNING;
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = false;
		if (isFeature) {
			data.horizontalIndent = 40;
		}
		else{
			data.horizontalIndent = 20;
		}
		data.widthHint = 350;
		desc.setLayoutData(data);
		desc.setText(component_long_title);
		desc.setBackground(parent.getBackground());
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, numColumns, 1, false, false);
		return desc;
	}
    
	private void removeDuplicateCheckBoxes() {
	}

	private boolean checkMatch(ConfigAction tempAction, ConfigAction comparedAction) {
		return false;
	}

	private void addOmitActions() {
	}

	private void disableOptionalFeatures() {
	}

	@Override
	public void nextPressed() {
		super.nextPressed();
		
	}
}
