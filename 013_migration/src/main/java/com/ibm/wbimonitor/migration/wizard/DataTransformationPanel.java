/*
 * Wizard step that transforms the migration data. Its screen shows only the current batch id and a
 * compress-output checkbox; the work runs in doValidation. That method saves the checkbox into the
 * migration properties and builds a DataTransformController on the given progress monitor. It
 * estimates the output size, asks the user to confirm with the size in MB and the output folder,
 * then runs the transformation. It returns true only when that work finishes without an Exception.
 * Declining returns false without an error dialog.
 */
package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.datatransformation.DataTransformController;
import com.ibm.wbimonitor.migration.util.SpringUtilities;

import java.awt.BorderLayout;
import java.io.File;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpringLayout;
import javax.swing.UIManager;

/**
 * The DataTransformationPanel acts as the wizard step for transforming
 * the MON4 data.
 */

public class DataTransformationPanel extends WizardPanel {
	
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
	 * The check box which determine whether the user would want to compress the output or not
	 */
	private JCheckBox compressOutputCheckBox;
	
	/**
	 * Initialize 
	 */
	@Override
	public void initialize() {
		logger.setUseParentHandlers(false);
		logger.info(Messages.getString("DataTransformationPanel.InitDataTransformationPanel"));
		
		this.setLayout(new BorderLayout());
		
		JPanel middlePanel = new JPanel(new SpringLayout());
		
		JLabel batchLabel=new JLabel(Messages.getString("DataTransformationPanel.CurrentBatchId.Label.Text"));
		JLabel id=new JLabel(WizardController.getMigrationProperties().getProperty("migration.batch.id"));
		batchLabel.setLabelFor(id);
		middlePanel.add(batchLabel);
		middlePanel.add(id);
		
		JLabel compressOutputLabel = new JLabel(Messages.getString("DataTransformationPanel.CompressOutput.Label.Text"));
		// getBooleanProperty can give null here, for example when the property is absent. The null
		// is treated as false, so the box starts unchecked.
		Boolean compressFile = WizardController.getMigrationProperties()
			.getBooleanProperty("migration.transformation.compressOutput");
		compressOutputCheckBox = new JCheckBox();
		compressOutputCheckBox.setSelected(compressFile == null ? false : compressFile.booleanValue());
		compressOutputLabel.setLabelFor(compressOutputCheckBox);
		middlePanel.add(compressOutputLabel);
		middlePanel.add(compressOutputCheckBox);
		
		// Two rows of two columns, matching the batch and compress label and value pairs.
		SpringUtilities.makeCompactGrid(middlePanel, 2, 2, 6, 6, 6, 6);	
		
		this.add(middlePanel,BorderLayout.CENTER);
		
		//Adding the help text area
		JTextArea textArea=new JTextArea(Messages.getString("DataTransformationPanel.Help.Text"));
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBackground(UIManager.getColor("Label.background"));
		textArea.setFont(UIManager.getFont("Label.font"));
		
		JScrollPane scrollPane=new JScrollPane(textArea, 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		scrollPane.setBorder(BorderFactory.createEmptyBorder(30, 0, 0, 0));
		this.add(scrollPane,BorderLayout.SOUTH);
		this.validate();
	}//init function
	
	/**
	 * doValidation
	 * Handle the MON4 transformation.
	 */
	@Override
	protected boolean doValidation(WorkProgress progressMonitor) {
		logger.setUseParentHandlers(false);
		// transissionIsOk is the result. validationCanceled marks that the user declined, so that
		// case returns false without the error dialog.
		boolean transissionIsOk = true;
		boolean validationCanceled = false;
			
		try {
			
			boolean continueTransformation = true;
			
			// Written before the controller is created, so it sees the user's current checkbox
			// choice.
			WizardController.getMigrationProperties().setProperty("migration.transformation.compressOutput", 
					Boolean.toString(compressOutputCheckBox.isSelected()));			
						
			// Run the data transformation controller
			logger.info(Messages.getString("DataTransformationPanel.StartingDataTransforamtion"));
			DataTransformController dataTransformController = new DataTransformController
				(WizardController.getMigrationProperties(), progressMonitor);

			double estimatedSizeInBytes = dataTransformController.calculateEstimatedSize();
			
			// When the estimate is zero or less only a warning is shown. continueTransformation
			// stays true, so doWork still runs.
			if (estimatedSizeInBytes > 0) {
				
				NumberFormat numberFormat = NumberFormat.getNumberInstance();
				// Bytes are divided by 1024 twice to give MB with up to three decimals. For
				// example, 1,572,864 bytes gives 1.5. The size, root folder, separator, fixed
				// folder name, separator and batch id are format arguments 0 to 5.
				numberFormat.setMaximumFractionDigits(3);
				
				// Ask the user to confirm, showing the estimated output size in MB and the output folder
				if (JOptionPane.showConfirmDialog(WizardController.getWizard(), 
							MessageFormat.format(Messages.getString("DataTransformationPanel.OutputSize.Message.Text"),
							numberFormat.format(estimatedSizeInBytes / 1024 / 1024),
							WizardController.getMigrationProperties().getProperty(
									"migration.root.folder"),
							File.separator, "Mon4DataTransformation",													 
							File.separator, WizardController.getMigrationProperties().getProperty(
									"migration.batch.id")), 
					Messages.getString("DataTransformationPanel.Confirmation.Message.Title"), 
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					
					continueTransformation = true;
				} else {
					// NO or closing the dialog cancels: the step returns false but shows no error.
					continueTransformation = false;
				}
			} else {
				logger.warning(Messages.getString("DataTransformationPanel.NoDataToTransform"));
				JOptionPane.showMessageDialog(WizardController.getWizard(), 
						Messages.getString("DataTransformationPanel.NoDataToTransform.Message.Text"), 
						Messages.getString("DataTransformationPanel.Warning.Message.Title"), 
						JOptionPane.WARNING_MESSAGE);
			}
			
			if (continueTransformation) {
					
				dataTransformController.doWork();
			} else {
				transissionIsOk = false;
				validationCanceled = true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();	
			// A failure is not a cancellation, so the error dialog below is shown.
			transissionIsOk = false;
		}
		
		if (transissionIsOk == false && !validationCanceled) {
			logger.severe(Messages.getString("DataTransformationPanel.DataTrandformationError"));			
			JOptionPane.showMessageDialog(WizardController.getWizard(), 
					Messages.getString("DataTransformationPanel.DataTransformationError.Mesaage.Text"), 
					Messages.getString("DataTransformationPanel.Error.Message.Title"),
					JOptionPane.ERROR_MESSAGE);
		}
				
		return transissionIsOk;
	}//doValidation		
	
}//DataTranformationPanle
