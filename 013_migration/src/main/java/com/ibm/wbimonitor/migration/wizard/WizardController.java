package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.MigrationProperties;

import java.awt.Cursor;

public class WizardController 
{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
	
	/**
	 * Holds a single static instance; every method except setWizard dereferences it, so setWizard
	 * must be called first.
	 */
	private static Wizard wizard;
	
	/**
	 * Enable the next button
	 */
	public static void enableNextButton()
	{
		wizard.enableNextButton();
	}
	
	/**
	 * Disable the next button
	 */
	public static void disableNextButton()
	{
		wizard.disableNextButton();
	}
	
	/**
	 * Enable the end batch button
	 *
	 */
	public static void enableEndBatchButton()
	{
		wizard.enableEndBatchButton();
	}
	
	/**
	 * Disable the end batch button
	 *
	 */
	public static void disableEndBatchButton()
	{
		wizard.disableEndBatchButton();
	}
	
	/**
	 * Returns the main wizard object
	 * @return the wizard
	 */
	public static Wizard getWizard() 
	{
		return wizard;
	}
	
	/**
	 * Set the wizard object 
	 * @param wizard
	 */
	public static void setWizard(Wizard wizard)
	{
		WizardController.wizard = wizard;
	}	
	
	/**
	 * sets the cursor on the Wizard frame to Wait Cursor (hourglass)
	 */
	public static void setCursorToWaiting()
	{
		wizard.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/**
	 * sets the cursor on the Wizard frame to Normal
	 */
	public static void setCursorToNormal()
	{
		wizard.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));		
	}
	
	/**
	 * Get the current migration properties
	 * @return the wizard's migration properties
	 */
	public static MigrationProperties getMigrationProperties()
	{
		return wizard.migrationProperties;
	}
	
	public static void simulateNextButton()
	{
    	wizard.simulateNextButton();
	}
    /**
     * disable next, end batch buttons and enable exit button only.
     *
     */
    public static void enableExitButtonOnly()
    {
    	wizard.disableNextButton();
    	// Disabling the middle panel stops further input on the current step, leaving only exit
    	// usable.
    	wizard.middlePanel.setEnabled(false);
    	wizard.endBatchButton.setEnabled(false);
    	wizard.exitButton.setEnabled(true);
    }
    
    /**
     * True when the user is in the 4.2.4 migration path. Otherwise, false for 6.0.2
     * @return true for the 4.2.4 path
     */
    public static boolean isMon4Path()
    {
    	return wizard.isMon4Path;
    }

	public static BatchesHandler getBatchesHandler() {
		return wizard.batchesHandler;
		
	}
}
