/*
 * Builds a wizard page with a read-only description and a check box, ticked at first, for using
 * the ABX theme, and stores the box's state in the shared data model. createPanelControl lays out
 * the widgets and ties the check box to the key wbmUseAbxTheme. nextPressed writes that same key
 * as the text "true" or "false" before handing on to the parent. hasComposite shows the page only
 * when the parent agrees and the ABX feature reports itself installed.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wbm.uiutilities.WBMUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * This class defines the panel so that users can opt out of the ABX theme.
 */
public class ScreenCustomizationsPanel extends WizardFragment  implements SelectionListener {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";

	StyledText description_st;
	
	
	/**
	 * Null until createPanelControl runs, so nextPressed relies on the controls having been built
	 * first.
	 */
	private Button wbmUseABXTheme_check = null;

//	---------------------------------------------------------------------
//	Constructors
//	---------------------------------------------------------------------

	public ScreenCustomizationsPanel() {
		this("ScreenCustomizationsPanel");
	}

	public ScreenCustomizationsPanel(String name) {
		super(name);
	}

	protected ScreenCustomizationsPanel(String name, String title,
			ImageDescriptor titleImage) {
		super(name, title, titleImage);
	}

//	---------------------------------------------------------------------
//	Implementation
//	---------------------------------------------------------------------
	
	public void createPanelControl(Composite parent){
		
		// Two-column grid; the description and the check box each span both columns.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);
		/*** common fields *************************************/

		setTitle(WBMResourceBundleUtils.getLocaleString("ScreenCustomizationsPanel.title"));
	
		description_st = new StyledText(parent, SWT.WRAP);
		WBMUIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("ScreenCustomizationsPanel.description"), description_st);
		description_st.setBackground(parent.getBackground());
		GridData gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.FILL;
		gd_description.verticalAlignment = SWT.FILL;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.widthHint = 350;
		gd_description.horizontalSpan = 2;
		description_st.setLayoutData(gd_description);
		description_st.setEditable(false);
		// Disabled as well as non-editable, so the description is shown as text only and the user
		// cannot change or interact with it.
		description_st.setEnabled(false);

		WBMUIUtilities.addSpaceFiller(parent, 0, 1,1,2,1,false,false);
		
		wbmUseABXTheme_check = new Button(parent, SWT.CHECK);
		wbmUseABXTheme_check.setText(WBMResourceBundleUtils.getLocaleString("ScreenCustomizationsPanel.useAbxThemeText"));
		// Ticked by default, so "true" is written unless the user clears the box.
		wbmUseABXTheme_check.setSelection(true);
		gd_description = new GridData();
		gd_description.horizontalAlignment = SWT.BEGINNING;
		gd_description.verticalAlignment = SWT.BEGINNING;
		gd_description.grabExcessHorizontalSpace = true;
		gd_description.grabExcessVerticalSpace = false;
		gd_description.horizontalSpan = 2;
		wbmUseABXTheme_check.setLayoutData(gd_description);
		wbmUseABXTheme_check.addSelectionListener(this);
		
		WBMUIUtilities.addSpaceFiller(parent, 0, 1,1,1,1,false,false);
		
		// The key matches the one nextPressed writes, tying the widget and the stored value to the
		// same data-model entry.
		setWidgetDataKey(wbmUseABXTheme_check, "wbmUseAbxTheme");
		

	}


	
	public void nextPressed() {
		// Concatenating with the empty string turns the boolean into "true" or "false". The value
		// is written before control passes to super.nextPressed.
		addDataToDataModel("wbmUseAbxTheme", "" + wbmUseABXTheme_check.getSelection());
		super.nextPressed();
	}
	

	
	public void launch(){
		
		super.launch();
		
	}
	
	/**
	 * Starts from the parent's answer and can only narrow it. The page appears when
	 * super.hasComposite is true and the ABX feature is installed. If the parent says false, the
	 * install check is never made.
	 */
	public boolean hasComposite() 
	{
		boolean component = super.hasComposite();
		if (component) 
		{
			if(WBMUIUtilities.isABXFeaturedInstalled()){
				component =  true;
			} else {
				component =  false;
			}
		}
		
		return component;
	}


	
	
}
