/*
 * Lets the user start the model mapper GUI and, on validation, requires that the current mapping
 * file exists. The file is looked for at root/ModelMapping/<currentMappingFile>, both names read
 * from the migration properties. Two flags gate validation: one records whether the file existed
 * when the panel was initialized, the other whether the mapper was started from the button. The
 * mapper runs on its own thread, so the button handler returns at once, and that thread enables
 * the wizard's Next button.
 */
package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.mapper.gui.MainGUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class ModelMappingPanel extends WizardPanel {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";
	/**
	 * Shares the Wizard-named logger with the other panels.
	 */
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());
	private static final long serialVersionUID = 1L;
	private JButton startModelMappingBtn;
	/**
	 * Set from the background mapping thread and read by doValidation.
	 */
	private boolean isStartModelMappingBtnClicked; // check if the button for starting model mapping has been pressed 
	private boolean modeMappingFileExistsBefore; // check if the model mapping file existed before running the mapper
	
	public ModelMappingPanel() {
		super();

	}

	/**
	 * Builds the start button and help text, then checks for an existing mapping file. If one is
	 * found, Next is enabled and the earlier-existence flag is set. An information dialog is added
	 * when isNeedToRunModelMapping is true.
	 */
	public void initialize() {

		logger.setUseParentHandlers(false);
		
		logger.info(Messages.getString("ModelMappingPanel.InitModelMappingPanel"));
		setLayout(new BorderLayout());

		JPanel topPanel = new JPanel(new FlowLayout());

		startModelMappingBtn = new JButton(Messages.getString("ModelMappingPanel.StartModelMapping.Button.Text"));
		
		startModelMappingBtn.addActionListener(new startModelMappingBtnActionListner()); 
		
		topPanel.add(startModelMappingBtn);

		add(topPanel, BorderLayout.NORTH);

		JTextArea atm = new JTextArea(Messages.getString("ModelMappingPanel.Help.Text"));
		atm.setEditable(false);
		atm.setLineWrap(true);
		atm.setWrapStyleWord(true);
		atm.setBackground(UIManager.getColor("Label.background"));
		atm.setFont(UIManager.getFont("Label.font"));
		JScrollPane sp = new JScrollPane(atm, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sp.setBorder(BorderFactory.createEmptyBorder(30, 0, 0, 0));
		add(sp, BorderLayout.SOUTH);

		File mappingFile = new File(WizardController.getMigrationProperties().getProperty("migration.root.folder") + File.separator + "ModelMapping" + File.separator
				+ WizardController.getMigrationProperties().getProperty("migration.mapping.currentMappingFile"));

		// if current mapping file exists, then set the
		// "modeMappingFileExistsBefore" flag and enable the
		// "next" button of the wizard
		if (mappingFile.exists()) {
			WizardController.getWizard().enableNextButton();
			modeMappingFileExistsBefore = true;
			
			if (WizardController.getWizard().isNeedToRunModelMapping())
				JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMappingPanel.NewHierNodes.Message.Text"), Messages.getString("ModelMappingPanel.Information.Message.Title"),
					JOptionPane.INFORMATION_MESSAGE);
			
		} else {
			// Only reset when no mapping file exists; when one exists the click flag keeps its
			// previous value.
			isStartModelMappingBtnClicked = false;
		}

		
		validate();
	}

	/**
	 * Each click starts a new thread, so several mapper sessions can be open at once. The click
	 * flag is set before the mapper starts, not after it finishes.
	 */
	private class startModelMappingBtnActionListner implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			logger.setUseParentHandlers(false);
			
			Thread mappingThread = new Thread() {
				public void run() {

					isStartModelMappingBtnClicked = true;

					try {
						logger.info(Messages.getString("ModelMappingPanel.StartingModelMapping"));
						// use Model Mapper to generate mapping file
						new MainGUI(WizardController.getMigrationProperties()).showMapperGUI();
						
							// Reached only when showMapperGUI returns without throwing.
							WizardController.enableNextButton();

					} catch (Exception ex) {
						ex.printStackTrace();
						logger.severe(Messages.getString("ModelMappingPanel.ModelMappingError") + ex.toString());
						JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMappingPanel.ModelMappingError.Message.Text"),
								Messages.getString("ModelMappingPanel.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);
						
					}
				}
			};

			mappingThread.start();
		}
	}

	@Override
	protected boolean doValidation(WorkProgress progress) {
		// Returns false with no dialog when the file did not exist before and the mapper was never
		// started. Otherwise the result depends only on whether the mapping file exists now; if
		// not, an error dialog shows the full path that was checked.
		boolean valid = false;
		progress.startIntermediateMode(Messages.getString("ModelMappingPanel.ValidatingModelMappingFile"));
		
		// the mapping file must have existed before or the mapper must have been started
		if ((!modeMappingFileExistsBefore && !isStartModelMappingBtnClicked))
			return false;
     
		// check if the mapping xml file exists
		File mappingFile = new File(WizardController.getMigrationProperties().getProperty("migration.root.folder") + File.separator + "ModelMapping" + File.separator
				+ WizardController.getMigrationProperties().getProperty("migration.mapping.currentMappingFile"));

		if (mappingFile.exists()) {
			valid = true;
			progress.endIntermediateMode();
		} else {
			valid = false;
			progress.endIntermediateMode();
			JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMappingPanel.ModelMappingXMLFileNotFound.Message.Text") + mappingFile.getAbsolutePath(), Messages.getString("ModelMappingPanel.Error.Message.Title"),
					JOptionPane.ERROR_MESSAGE);
		}

		return valid;
	}

}
