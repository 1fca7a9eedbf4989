package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.dataimport.DataImporter;
import com.ibm.wbimonitor.migration.dataimport.ImportFileNotFoundException;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
 * Wizard step that runs the runtime data import for the current batch; Next stays disabled until
 * an import run ends with isImportOk set.
 */
public class DataImportPanel extends WizardPanel {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007."; 
	
	/**
	 * Logger 
	 */
	private final static Logger logger = Logger
			.getLogger(Wizard.class.getName());
	/**
	 * Serial Version.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The panel which contains the start import button
	 */
	JPanel controlsPanel;
	
	/**
	 * The start data import button
	 */
	private JButton importButton;
	
	/**
	 * True if run time data import succeeded
	 */
	private boolean isImportOk = false;
	
	/**
	 * Initialize 
	 */
	@Override
	public void initialize() {
		// The shared logger is keyed by the Wizard class name, so this affects every panel that
		// uses that logger, not only this one.
		logger.setUseParentHandlers(false);
		logger.info(Messages.getString("DataImportPanel.InitDataImport"));
		
		this.setLayout(new BorderLayout());
		
		//Creating the panel which contains the button and the label.
		controlsPanel=new JPanel(new BorderLayout());		
		JLabel currentBatch=new JLabel
							(Messages.getString("DataImportPanel.CurrentBatchId.Label.Text") 
								+ WizardController.getMigrationProperties().getProperty("migration.batch.id"));
		controlsPanel.add(currentBatch,BorderLayout.PAGE_START);
		
		importButton=new JButton(Messages.getString("DataImportPanel.StartDataImport.Button.Text"));
		importButton.addActionListener(new ImportButtonActionListner());
		controlsPanel.add(importButton,BorderLayout.LINE_START);
		
		this.add(controlsPanel,BorderLayout.PAGE_START);
		
		//adding the help text area
		JTextArea textArea=new JTextArea(Messages.getString("DataImportPanel.Text.Help"));
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBackground(UIManager.getColor("Label.background"));
		textArea.setFont(UIManager.getFont("Label.font"));
		JScrollPane scrollPane=new JScrollPane(textArea, 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		scrollPane.setBorder(BorderFactory.createEmptyBorder(30, 0, 0, 0));
		this.add(scrollPane,BorderLayout.PAGE_END);
		this.validate();
	}//init function
	
	@Override
	protected boolean doValidation(WorkProgress progressMonitor) {
		
		progressMonitor.startIntermediateMode(Messages.getString("DataImportPanel.Validating.Label.Text"));
		
		// Only reports the outcome of the last import run; no import is started here, so Next is
		// refused until the button has been used.
		return isImportOk;
		
	}	
	
	
	/**
	 * Runs the data import in a background thread while a progress
	 * panel replaces the wizard's middle panel.
	 */
	private class ImportButtonActionListner implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
							
			// The import runs off the event dispatch thread so the progress panel can repaint; the
			// wizard's replaceMiddlePanel hands the panel swaps back to it.
			Thread thread=new Thread() {
				
				public void run() {
					
					
					//Creating the Monitoring panel to show the task progress
					WorkProgressPanel workProgressPanel = new WorkProgressPanel();
					// The returned panel is kept so that it can be put back once the run ends,
					// whether it succeeded or failed.
					JPanel previousPanel = WizardController.getWizard().replaceMiddlePanel(workProgressPanel);
					
					
					try {
						
						// Disable the next button and the end batch button, and set the wait cursor
						WizardController.setCursorToWaiting();
						WizardController.disableNextButton();
						WizardController.disableEndBatchButton();
						importButton.setEnabled(false);
						// Cleared first, so a rerun after an earlier success counts as a failure
						// until doImporter finishes.
						isImportOk = false;
						
						logger.info(Messages.getString("DataImportPanel.StartingDataImport"));
						
						new DataImporter(WizardController.getMigrationProperties(), workProgressPanel).doWork();
						
						//Import completed
						isImportOk = true;
						
					} catch (ImportFileNotFoundException e) {
						e.printStackTrace();
						
						// A missing import file is fatal only on the Mon4 path; otherwise it is
						// treated as success with a warning and the wizard may continue.
						if (WizardController.isMon4Path()) {
							isImportOk = false;
							logger.severe(Messages.getString("DataImportPanel.ImportZipFileNotfoundError"));
							JOptionPane.showMessageDialog(WizardController.getWizard(), 
								Messages.getString("DataImportPanel.ImportZipFileNotFoundError.Message.Text"),
								Messages.getString("DataImportPanel.Error.Message.Title"), 
								JOptionPane.ERROR_MESSAGE);							
						} else {
							isImportOk = true;
							logger.warning(Messages.getString("DataImportPanel.ImportZipFileNotfoundWarning"));
							JOptionPane.showMessageDialog(WizardController.getWizard(), 
								Messages.getString("DataImportPanel.ImportZipFileNotFoundWarning.Message.Text"),
								Messages.getString("DataImportPanel.Warning.Message.Title"), 
								JOptionPane.WARNING_MESSAGE);
						}
						
					} catch (Exception ex) {
						ex.printStackTrace();
						
						//The import failed
						isImportOk = false;
						
						
					}
					
					// After an error dialog on the Mon4 path, this block also shows the generic
					// import error, so the user sees two dialogs.
					if (!isImportOk) {
						// The import failed display error message and enable the end batch button.
						logger.severe(Messages.getString("DataImportPanel.DataImportError"));
						JOptionPane.showMessageDialog(WizardController.getWizard(), 
							Messages.getString("DataImportPanel.DataImportError.Message.Title"),
							Messages.getString("DataImportPanel.Error.Message.Title"), 
							JOptionPane.ERROR_MESSAGE);
						
						importButton.setEnabled(true);
						// On failure the user may retry with the button or end the batch; Next
						// stays disabled.
						WizardController.enableEndBatchButton();
					} else {
								
						logger.info(Messages.getString("DataImportPanel.DataImportCompleted"));
						JLabel success=new JLabel(Messages.getString("DataImportPanel.DataImportCompleted.Label.Text"));
						success.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
						// Each successful run adds another label to PAGE_END, which replaces the
						// label added there by any earlier run.
						controlsPanel.add(success,BorderLayout.PAGE_END);
						WizardController.enableNextButton();
						DataImportPanel.this.validate();
					}
					
											
					// Runs on every path, because both catch blocks fall through to this point.
					WizardController.setCursorToNormal();
										
					//Remove the monitoring panel and add back the previous one
					WizardController.getWizard().replaceMiddlePanel(previousPanel);				
					
				}//Run method
				
			};//Thread
			
			thread.start();
			
		}//ActionPerformed
		
	}//ImportButtonActionListner class

}//DataImportPanel
