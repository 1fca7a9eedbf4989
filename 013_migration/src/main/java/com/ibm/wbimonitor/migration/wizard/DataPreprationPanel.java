/*
 * Builds the wizard step that prepares the database before migration; all the work runs on a
 * background thread started by the panel's button. That thread swaps a progress panel into the
 * wizard's middle area, checks readiness through Mon4DBPreparator, reads how many items are
 * eligible, and asks the user to confirm. Both confirming (doWork runs) and declining end with a
 * report panel, a true flag and Next enabled. A not-ready database or any Exception leaves the
 * flag false and re-enables the button. doValidation does no work itself; it only reports that
 * flag.
 */
package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.dataprep.Mon4DBPreparator;
import com.ibm.wbimonitor.migration.util.SpringUtilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpringLayout;
import javax.swing.UIManager;

public class DataPreprationPanel extends WizardPanel {
	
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
	 * The help text area
	 */
	private JTextArea text;
	
	/**
	 * The start data preparation button
	 */
	private JButton prepareDBButton;
	
	/**
	 * The scroll pane which contains the text area
	 */
	private JScrollPane helpScrollPane;
	
	/**
	 * True if preparation succeeded
	 */
	private boolean isPreprationOk = false; 
	
	/**
	 * Initialize 
	 */
	@Override
	public void initialize() {
		// Records then go only to handlers attached to this named logger, which every panel shares
		// because each one looks it up by the Wizard class name.
		logger.setUseParentHandlers(false);
		logger.info(Messages.getString("DataPreprationPanel.InitDataPrepPanel"));
		this.setLayout(new BorderLayout());
		
		JPanel buttonPanel=new JPanel(new FlowLayout());
		
		// Top text describing the button; it is hidden, together with the help pane, once a report
		// has been added.
		text=new JTextArea(Messages.getString("DataPreprationPanel.ButtonText.TextArea.Text"));
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setBackground(UIManager.getColor("Label.background"));
		text.setFont(UIManager.getFont("Label.font"));
		this.add(text,BorderLayout.PAGE_START);
	
		prepareDBButton=new JButton(Messages.getString("DataPreprationPanel.StartDBPrep.Button.Text"));
		prepareDBButton.addActionListener(new PrepareButtonActionListner());
		buttonPanel.add(prepareDBButton);
		// In CENTER the FlowLayout panel takes the remaining space and keeps the button at its
		// preferred size.
		this.add(buttonPanel,BorderLayout.CENTER);
		
		//Adding the help text.
		JTextArea textArea=new JTextArea(Messages.getString("DataPreprationPanel.Help.TextArea.Text"));
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBackground(UIManager.getColor("Label.background"));
		textArea.setFont(UIManager.getFont("Label.font"));
		helpScrollPane=new JScrollPane(textArea, 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		helpScrollPane.setBorder(BorderFactory.createEmptyBorder(30, 0, 0, 0));
		// The report is later added to this same SOUTH region; BorderLayout lays out only the most
		// recently added component per region, and the pane is also hidden at that point.
		this.add(helpScrollPane,BorderLayout.SOUTH);
		
		logger.info(Messages.getString("DataPreprationPanel.DataPrepPanelIniated"));
	}//initiate function
	
	@Override
	protected boolean doValidation(WorkProgress progressMonitor) {
		
		// Returns only the flag set by the button's thread, so it stays false until a run has
		// finished without error.
		progressMonitor.startIntermediateMode(Messages.getString("DataPreprationPanel.Validating.Label.Text"));
		
		return isPreprationOk;
		
	}	
	
	
	/**
	 * Starts the data preparation task in a background thread while a
	 * progress panel replaces the wizard's middle panel.
	 */
	private class PrepareButtonActionListner implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
			
			logger.setUseParentHandlers(false);
			
			// The long-running database work happens here rather than in the listener, so
			// actionPerformed returns at once.
			Thread thread= new Thread() {
				public void run() {
						
					WorkProgressPanel workProgressPanel = new WorkProgressPanel();
					// replaceMiddlePanel returns the panel it displaced; it is kept so the same
					// panel can be put back after the try, whatever the outcome.
					JPanel previousPanel = WizardController.getWizard().replaceMiddlePanel(workProgressPanel);
					
					WizardController.setCursorToWaiting();
					
					try {						
						//disable data preparation button
						prepareDBButton.setEnabled(false);	
						// The button is disabled at the start of the try so a second run cannot
						// begin; it is re-enabled on every path that leaves the flag false.
						logger.info(Messages.getString("DataPreprationPanel.StartingDataPreparation"));
						
						//starting data preparation.				
						Mon4DBPreparator dbPreparator=new Mon4DBPreparator(	WizardController.getMigrationProperties(),
																													workProgressPanel);
						logger.info(Messages.getString("DataPreprationPanel.CheckingDBStatus"));
						// When the database is not ready, this dialog appears and the flag stays
						// false, so the generic failure block after the try shows a second error
						// dialog as well.
						if (!dbPreparator.isDBReady()) {							
							logger.severe(Messages.getString("DataPreprationPanel.DBNotReadyError"));
							JOptionPane.showMessageDialog(WizardController.getWizard(), 
									Messages.getString("DataPreprationPanel.DBNotReady.Message.Text"),
									Messages.getString("DataPreprationPanel.Error.Message.Ttitle"), 
									JOptionPane.ERROR_MESSAGE);
								
							prepareDBButton.setEnabled(true);
												
							isPreprationOk = false;
														
						} else {							
														
							// Read once and used twice: in the confirmation text and in the
							// warning shown if the user declines.
							int eligiblePICount = dbPreparator.getPIEligibleForPreparation();
						
							// Only YES runs the preparation; NO or closing the dialog
							// (CLOSED_OPTION) takes the skip branch.
							if (JOptionPane.showConfirmDialog(WizardController.getWizard(),getConfirmationMsgText(eligiblePICount),
									Messages.getString("DataPreprationPanel.DataPreprationPanel.Confirmation.Message.Text"), 
									JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						
								logger.info(Messages.getString("DataPreprationPanel.RunningDBPreparation"));
								
								dbPreparator.doWork();
								
								int newNodesCount = dbPreparator.getNewHierarchyNodesCount();
								
								// Model mapping is requested only when preparation created new
								// hierarchy nodes. For example, a count of 3 sets the flag true
								// and the count is formatted into the information message. A count
								// of 0 explicitly resets the flag to false.
								if (newNodesCount > 0) {
									WizardController.getWizard().setNeedToRunModelMapping(true);
									JOptionPane.showMessageDialog(WizardController.getWizard(), 
										MessageFormat.format(Messages.getString("DataPreprationPanel.NewHierNodes.Message.Text"), newNodesCount),
										Messages.getString("DataPreprationPanel.Information.Message.Title"), 
										JOptionPane.INFORMATION_MESSAGE);

								} else {
									WizardController.getWizard().setNeedToRunModelMapping(false);
								}
																
								// The report is built before the flag is set to true. If
								// getReportPanel throws, for example its SQLException, the flag
								// stays false and the run is treated as failed.
								logger.info(Messages.getString("DataPreprationPanel.DataPreparationCompleted"));
								
								//add the report		
								DataPreprationPanel.this.add(getReportPanel(Messages.getString("DataPreprationPanel.DataPreparationCompleted.Label.Text"),dbPreparator),
										BorderLayout.SOUTH);
								// Both texts are hidden so only the report shows below the button.
								helpScrollPane.setVisible(false);
								text.setVisible(false);

								isPreprationOk = true;
								
								WizardController.enableNextButton();																				
								
							} else {
								//The user skipped the data preparation
								logger.warning(Messages.getString("DataPreprationPanel.UserSkippedPreparation"));
								
								// The warning appears only when something was eligible.
								// NumberFormat uses the default locale, so 12500 becomes "12,500"
								// in an English locale.
								if (eligiblePICount > 0) {
									NumberFormat formatter = NumberFormat.getInstance();
									JOptionPane.showMessageDialog(WizardController.getWizard(),  
										MessageFormat.format(Messages.getString("DataPreprationPanel.UserSkippedPreparation.Message.Text"), 
												formatter.format(eligiblePICount)), 
											Messages.getString("DataPreprationPanel.Warning.Message.Titlte"),
											JOptionPane.WARNING_MESSAGE);
								}																	
								
								// Add the report
								DataPreprationPanel.this.add(getReportPanel(Messages.getString("DataPreprationPanel.DataPreparationCompleted.Label.Text"),dbPreparator),
									BorderLayout.SOUTH);												
								helpScrollPane.setVisible(false);
								text.setVisible(false);						
								// Declining still counts as success: the report is shown and Next
								// is enabled just as after a completed run.
								isPreprationOk = true;
								
								WizardController.enableNextButton();	
																	
							}														
																
						}//else	
						
									
						
					} catch (Exception ex) {
						ex.printStackTrace();
						
						// Any Exception thrown in the try, including one from building the report,
						// ends here and leads to the error dialog and re-enabled button below.
						isPreprationOk = false;
																								
					}					
					
					if (!isPreprationOk) {															
					
						logger.severe(Messages.getString("DataPreprationPanel.DataPreparationError"));
						JOptionPane.showMessageDialog(WizardController.getWizard(), 									
									Messages.getString("DataPreprationPanel.DataPreparationError.Message.Text"),
									Messages.getString("DataPreprationPanel.Error.Message.Title"), 			
									JOptionPane.ERROR_MESSAGE);
						
						//display the Button again
						prepareDBButton.setEnabled(true);						
						
					}
					// Runs on every path that reaches it: the previous middle panel is restored
					// first and then the cursor set before the try is reset.
					WizardController.getWizard().replaceMiddlePanel(previousPanel);
					WizardController.setCursorToNormal();
					
				}//run method
					
					// For a positive count the number is prefixed to the message, so 5 gives "5 "
					// followed by the text; zero or less uses the no-new-instance message. The
					// Object result is passed as the message argument of showConfirmDialog.
					private Object getConfirmationMsgText(int eligiblePICount) {
						if (eligiblePICount > 0) {
							return eligiblePICount + " " + Messages.getString("DataPreprationPanel.NumberOfNewInstance.Message.Text");
						} else {
							return Messages.getString("DataPreprationPanel.DataPreprationPanel.NoNewInstance.Message.Text");
						}
					}

					/**
					 * Builds the report panel showing the current instance status
					 * @param title used to display the report
					 * @throws SQLException
					 */
					private JPanel getReportPanel(String title,
							Mon4DBPreparator dbPreparator) throws SQLException {
						logger.info(Messages.getString("DataPreprationPanel.GeneratingPrepReport"));
						// Title label at the top, then a grid of label and value pairs at the
						// bottom.
						JPanel lastPanel=new JPanel(new BorderLayout());
						JLabel lastTitle=new JLabel(title);
						lastTitle.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
						lastPanel.add(lastTitle,BorderLayout.PAGE_START);
					
						JPanel reportPanel=new JPanel(new SpringLayout());
						
						JLabel recordsCountLabel = new JLabel(Messages.getString("DataPreprationPanel.RunningRootInstances.Label.Text"));
						reportPanel.add(recordsCountLabel);
						// String concatenation turns the count and the two completion times into
						// their toString text.
						JLabel statTitle2 = new JLabel(dbPreparator.getRunningRootPICount()+"");
						reportPanel.add(statTitle2);
						
						JLabel totalTimeLabel = new JLabel(Messages.getString("DataPreprationPanel.EarliestCompletionTime.Label.Text"));
						reportPanel.add(totalTimeLabel);
						// Building the report also stores the first and last completion times, as
						// millisecond values from getTime(), in the batches handler. This happens
						// on both the confirm and the skip paths.
						JLabel statTitle3 = new JLabel(dbPreparator.getFirstCompletionTime() + "");
						reportPanel.add(statTitle3);
						//storing first completion time in the batches handler
						WizardController.getBatchesHandler().setFirstCompletionTime(dbPreparator.getFirstCompletionTime().getTime());
						
						JLabel averageTimeLabel = new JLabel(Messages.getString("DataPreprationPanel.LatestCompletionTime.Label.Text"));
						reportPanel.add(averageTimeLabel);
						JLabel statTitle4 = new JLabel(dbPreparator.getLastCompletionTime() + "");
						reportPanel.add(statTitle4);
						//storing last completion time in the batches handler
						WizardController.getBatchesHandler().setLastCompletionTime(dbPreparator.getLastCompletionTime().getTime());
						
						reportPanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("DataPreprationPanel.CurrentInstanceStatus.Section.Label")));					
						// Three rows of two columns must match the six labels added above, three
						// label and value pairs.
						SpringUtilities.makeCompactGrid(reportPanel,3, 2,6, 6,7, 7);
						lastPanel.add(reportPanel,BorderLayout.PAGE_END);
						
						logger.info(Messages.getString("DataPreprationPanel.DataPreparationReportGenerated"));
						return lastPanel;
					}

				};				
								
			thread.start();
			
		}//ActionPerformed
		
	}//PrepareButtonActionListner class
	
	
}//DataPreprationPanel Class
