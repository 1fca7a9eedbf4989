/*
 * Builds a wizard page that offers a typical and an advanced creation path as two radio buttons,
 * each followed by a read-only wrapped description, and turns the choice into the wizard's
 * advanced flag. createPanelControl creates the widgets and must run before launch or nextPressed,
 * which read the radio fields. The description texts are looked up under resource keys suffixed
 * with the current template's type. launch focuses whichever radio is selected and then stores a
 * fixed string under "clusterName" in the fragment data model; nextPressed copies the selection to
 * the wizard before advancing.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class WBMCreationOptionsPanel extends WizardFragment {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";//$NON-NLS-1$
	
	/**
	 * Radios are indented 20 pixels and descriptions h_indent + 15, so 35, which places the text
	 * under the radio label; w_hint sets the width hint only for the typical description, at 250.
	 */
	private int h_indent = 20;
	private int w_hint = 250;
	Button typical_radio;
	Button advanced_radio;
	StyledText typical_st;
	StyledText advanced_st;

	public WBMCreationOptionsPanel() {
		this("WBMCreationOptionsPanel");//$NON-NLS-1$
	}

	public WBMCreationOptionsPanel(String pageName) {
		super(pageName);
	}

	protected WBMCreationOptionsPanel(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	
	public void createPanelControl(Composite parent) {

		// Two-column grid: full-width rows span 2, while each description spans 1 and is followed
		// by a one-column filler so that its row is complete.
		final GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		parent.setLayout(layout);
		
		// The template type becomes a key suffix, e.g. type "x" reads
		// "create.options.typical.description.x", so each template type needs its own description
		// entries in the bundle.
		final String wbm_type = PMTWizardPageManager.getCurrentTemplate().getType();
		
		GridData gd0 = new GridData();
		GridData gd1 = new GridData();
		GridData gd2 = new GridData();
		GridData gd3 = new GridData();
		GridData gd4 = new GridData();
		

		setTitle(WBMResourceBundleUtils.getLocaleString("create.options.title"));

		StyledText st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("create.options.caption"), st);
		st.setBackground(parent.getBackground());

		gd0.horizontalAlignment = GridData.FILL;
		gd0.verticalAlignment = GridData.FILL;
		gd0.grabExcessHorizontalSpace = true;
		gd0.grabExcessVerticalSpace = false;
		gd0.widthHint = 350;
		gd0.horizontalSpan = 2;
		st.setLayoutData(gd0);
		// Disabled and non-editable so the caption is display-only and cannot take focus or input.
		st.setEnabled(false);
		st.setEditable(false);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false);
		
		typical_radio = new Button(parent, SWT.RADIO);
		typical_radio.setText(WBMResourceBundleUtils.getLocaleString("create.options.typical.title"));
		gd1.horizontalAlignment = GridData.BEGINNING;
		gd1.verticalAlignment = GridData.BEGINNING;
		gd1.grabExcessHorizontalSpace = true;
		gd1.grabExcessVerticalSpace = false;
		gd1.horizontalSpan = 2;
		gd1.widthHint = 350;
		gd1.horizontalIndent = h_indent;
		typical_radio.setLayoutData(gd1);

		typical_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("create.options.typical.description." +wbm_type), typical_st);
		typical_st.setBackground(parent.getBackground());

		gd2.horizontalAlignment = GridData.FILL;
		gd2.verticalAlignment = GridData.FILL;
		gd2.grabExcessHorizontalSpace = true;
		gd2.grabExcessVerticalSpace = false;
		gd2.horizontalSpan = 1;
		gd2.widthHint = w_hint;
		gd2.horizontalIndent = h_indent + 15;
		typical_st.setLayoutData(gd2);
		typical_st.setEnabled(false);
		typical_st.setEditable(false);
		
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 1, 1, false, false); // column space


		UIUtilities.addSpaceFiller(parent, 0, 1, 1, 2, 1, false, false); // between radios
		

		advanced_radio = new Button(parent, SWT.RADIO);
		advanced_radio.setText(WBMResourceBundleUtils.getLocaleString("create.options.advanced.title"));
		gd3.horizontalAlignment = GridData.BEGINNING;
		gd3.verticalAlignment = GridData.BEGINNING;
		gd3.grabExcessHorizontalSpace = true;
		gd3.grabExcessVerticalSpace = false;
		gd3.horizontalSpan = 2;
		gd3.horizontalIndent = h_indent;
		advanced_radio.setLayoutData(gd3);

		advanced_st = new StyledText(parent, SWT.WRAP);
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("create.options.advanced.description."+wbm_type,"business monitor"), advanced_st);
		advanced_st.setBackground(parent.getBackground());

		gd4.horizontalAlignment = GridData.FILL;
		gd4.verticalAlignment = GridData.FILL;
		gd4.grabExcessHorizontalSpace = true;
		gd4.grabExcessVerticalSpace = false;
		gd4.horizontalSpan = 1;
		gd4.widthHint = 350;
		gd4.horizontalIndent = h_indent + 15;
		advanced_st.setLayoutData(gd4);
		advanced_st.setEnabled(false);
		advanced_st.setEditable(false);

		// Typical is the default, so nextPressed clears the advanced flag unless the user picks
		// the other radio.
		typical_radio.setSelection(true);

	}

	public void nextPressed() {
		// SWT radio buttons in one parent deselect each other, so an unselected typical radio
		// means advanced is chosen.
		if (typical_radio.getSelection() == true) {
			((PMTWizard)getWizard()).setAdvanced(false);

		} else {
			((PMTWizard)getWizard()).setAdvanced(true);
		}
		super.nextPressed();
	}
	

	public void launch(){
		if (typical_radio.getSelection() == true) {
			typical_radio.setFocus();

		} else {
			advanced_radio.setFocus();
		}
		
		// Runs after super.launch on every launch of the page, overwriting any earlier
		// "clusterName" value.
		super.launch();
        setArgumentValue();
    }
    
    private void setArgumentValue()
    {
        getWizardFragmentDataModel().putObject("clusterName", "@clusterNameforcreatetest@");        
    }
}
