package com.ibm.wbimonitor.migration.wizard;

import javax.swing.JPanel;

/**
 * This class represents all the components needed for any panel in the 
 * WIZARD.
 *
 */
public abstract class WizardPanel extends JPanel
{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/**
	 * Constructor
	 */
	public WizardPanel()
	{
		super();
		// Called from the superclass constructor, so subclass field initializers have not run yet
		// when initialize executes.
		initialize();
	}
	
	/**
	 * A method that adds all the components to this panel
	 *
	 */
	public abstract void initialize();
	
	/**
	 * This method is invoked when validation for this panel starts, it replaces the middle section/panel 
	 * of the main window by WorkProgessPanel and then calls doValidation() for that panel to do the work.
	 * This way we could have multiple panels interchanging in the main middle section, and we provide 
	 * generic high level handling for the channging of those panels.
	 * 
	 * @return true is validation was successful, false otherwise.
	 */
	public boolean validateStep()
	{
		JPanel oldMiddlePanel = null;
		boolean retVal;
		try
		{
			WorkProgressPanel workPanel = new WorkProgressPanel();
			// The replaced panel is saved so it can be put back if the step fails.
			oldMiddlePanel=WizardController.getWizard().replaceMiddlePanel(workPanel);
			retVal=doValidation(workPanel);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			retVal=false;
		}
		
		// On failure, put back the middle panel that was there before
		if(!retVal)
		{
			// If the work panel could not be created, oldMiddlePanel is still null here, and null
			// is passed to replaceMiddlePanel.
			WizardController.getWizard().replaceMiddlePanel(oldMiddlePanel);
		}
		return retVal;
	}

	/**
	 * Implemented by each panel to do it's own validation. This validation happen under the umbrella
	 * of a WorkProgress (WorkProgressPanel) running on the given panel.
	 * 
	 * @param workProgress
	 * @return true is validation was successful, false otherwise.
	 */
	protected abstract boolean doValidation(WorkProgress workProgress);
}
