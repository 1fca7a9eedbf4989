/*
 * Final wizard step: it shows a completion message containing the current batch id and a button
 * that moves on to the batches step. doValidation always returns true, so leaving this step never
 * fails.
 */
package com.ibm.wbimonitor.migration.wizard;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FinishedPanel extends WizardPanel{

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007."; 
	
	/**
	 * Logger
	 */
	private final static Logger logger = Logger
			.getLogger(Wizard.class.getName());
	/**
	 * Serial Version
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Initialize 
	 */
	@Override
	public void initialize() {
		
		logger.setUseParentHandlers(false);
		logger.info(Messages.getString("FinishedPanel.InitFinishedPanel"));
		this.setLayout(new BorderLayout());
		
		JLabel label=new JLabel(MessageFormat.format
				(Messages.getString("FinishedPanel.HasCompleted"), 
				WizardController.getMigrationProperties().getProperty("migration.batch.id")));
		JButton goToBatchsButton=new JButton(Messages.getString("FinishedPanel.GoToBatchs.Button.Text"));
		goToBatchsButton.addActionListener(new ActionListener() {
	
			public void actionPerformed(ActionEvent arg0) {
				logger.info(Messages.getString("FinishedPanel.MovingToBatches"));
				// Next is enabled first and its press is then simulated, so the wizard advances
				// without the user clicking Next.
				WizardController.enableNextButton();
				WizardController.simulateNextButton();
			}			
		});//ActionListener
		this.add(label,BorderLayout.PAGE_START);
		JPanel panel=new JPanel();
		panel.add(goToBatchsButton);
		panel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
		this.add(panel,BorderLayout.LINE_START);
		
		this.validate();
	}//initialize
	
	@Override
	protected boolean doValidation(WorkProgress progressMonitor) {
		// The step has nothing to check, so it always allows moving on.
		return true;
	}
		
}//FinishedPanel Class
