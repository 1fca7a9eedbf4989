/*
 * Asks whether the monitor model is already migrated and, if not, runs the model merge on files
 * the user names. Yes is the default and skips all work on validation. No enables four path
 * fields: input MM file, input XML file, output MM file and log directory, all pre-filled from the
 * migration properties. With No, doValidation checks the inputs, the output and the log directory
 * in that order, and saves the four paths back to the properties. It then runs ModelMerge
 * synchronously with the wizard's progress object. The radio listeners and the initial setup
 * switch the fields on and off through enablePanel.
 */
package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.modelmerge.main.ModelMerge;
import com.ibm.wbimonitor.migration.util.SpringUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 *  A JPanel for the wizard to perform model migration, which is running the ModelMerger
 */
@SuppressWarnings("serial")
public class ModelMigrationPanel extends WizardPanel {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";

	/**
	 * Same Wizard-named logger that the other panels share.
	 */
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());

	private static final long serialVersionUID = 1L;
	
	/** "Yes" radio button */
	private JRadioButton modelMigratedYes;
	/** "No" radio button */
	private JRadioButton modelMigratedNo;
	/**
	 * Grouping the two radio buttons keeps exactly one of them selected.
	 */
	private ButtonGroup btnGroup;


	/** A JPanel that contains the Text boxes */

	private JPanel textBoxsPanel;
	/** Input MM filename */
	private JTextField inputMMFilePath;
	/** Input XML filename */
	private JTextField inputXMLFilePath;
	/** Output MM filename */
	private JTextField outputMMFilePath;
	/** Log File Path */
	private JTextField logFilePath;

	/**
	 * Shared by the input MM open dialog and the output MM save dialog, so the filter and last
	 * directory carry over between them.
	 */
	private JFileChooser mmfileChooser;
	private JFileChooser xmlfileChooser;
	
	public ModelMigrationPanel() {
		super();
	}

	public void initialize() {
		logger.setUseParentHandlers(false);
		logger.info(Messages.getString("ModelMigrationPanel.InitModelMigrationPanel"));
		
		// MM file chooser
		mmfileChooser = new JFileChooser();
		mmfileChooser.setFileFilter(new FileFilter() {

			public boolean accept(File f) {
				// Only the last two characters are checked, with no dot: "model.mm" and "MODEL.MM"
				// pass, "model.Mm" fails, and a name such as "comm" also passes. Directories are
				// kept so the user can navigate.
				if (f.getName().endsWith("mm") || (f.getName().endsWith("MM")) || (f.isDirectory()))
					return true;
				else
					return false;
			}

			public String getDescription() {
				return "*.mm";
			}

		});
		
		// XML file chooser
		xmlfileChooser = new JFileChooser();
		xmlfileChooser.setFileFilter(new FileFilter() {
			
			public boolean accept(File f) {
				// Same suffix rule as the MM filter: "data.xml" and "DATA.XML" pass, "data.Xml"
				// fails.
				if ((f.getName().endsWith("XML")) || (f.getName().endsWith("xml")) || (f.isDirectory()))
					return true;
				else
					return false;
			}

			public String getDescription() {
				return "*.xml";
			}

		});

		setLayout(new BorderLayout());

		// top panel with the Radio buttons
		JPanel topPanel = new JPanel(new BorderLayout());

		topPanel.add(new JLabel(Messages.getString("ModelMigrationPanel.MoldeMigratedQuestion.label.Text")), BorderLayout.LINE_START);

		JPanel topRadioButtonPanel = new JPanel(new FlowLayout());

		modelMigratedYes = new JRadioButton(Messages.getString("ModelMigrationPanel.YesOption.RadioBtn.Text"));
		
		modelMigratedYes.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				if (modelMigratedYes.isSelected()) {
					// Already migrated, so the path fields are greyed out; validate re-lays out
					// the panel.
					enablePanel(textBoxsPanel, false);
					validate();
				}
			}

		});

		modelMigratedYes.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		modelMigratedNo = new JRadioButton(Messages.getString("ModelMigrationPanel.NoOption.RadioBtn.Text"));
		
		// make "Yes" option as the default option
		modelMigratedYes.setSelected(true);
		
		modelMigratedNo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
			
				if (modelMigratedNo.isSelected()) {
					// Migration still needed, so the path fields become editable.
					enablePanel(textBoxsPanel, true);
					validate();
				}
			}

		});

		modelMigratedNo.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		btnGroup = new ButtonGroup();
		btnGroup.add(modelMigratedYes);
		btnGroup.add(modelMigratedNo);

		topRadioButtonPanel.add(modelMigratedYes);
		topRadioButtonPanel.add(modelMigratedNo);

		topPanel.add(topRadioButtonPanel, BorderLayout.SOUTH);

		add(topPanel, BorderLayout.NORTH);

		// middle panel with the files text boxes

		textBoxsPanel = new JPanel(new SpringLayout());

		
		// add field for input MM file
		JLabel mmFileLabel = new JLabel(Messages.getString("ModelMigrationPanel.InMMFile.label.Text"));
		// Components go in row by row as label, field and Browse button. The 12 children form the
		// 4-by-3 grid that makeCompactGrid expects.
		textBoxsPanel.add(mmFileLabel);

		inputMMFilePath = new JTextField(20);

		mmFileLabel.setLabelFor(inputMMFilePath);
		textBoxsPanel.add(inputMMFilePath);

		JButton browseBtn = new JButton(Messages.getString("ModelMigrationPanel.Browse.Button.Text"));	
		browseBtn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (mmfileChooser.showOpenDialog(WizardController.getWizard()) == JFileChooser.APPROVE_OPTION) {
					inputMMFilePath.setText(mmfileChooser.getSelectedFile().getAbsolutePath());
				}
			}

		});

		textBoxsPanel.add(browseBtn);
		
		// add field for input XML file
		JLabel xmlFileLabel = new JLabel(Messages.getString("ModelMigrationPanel.InXMLFile.label.Text"));
		textBoxsPanel.add(xmlFileLabel);

		inputXMLFilePath = new JTextField(20);

		xmlFileLabel.setLabelFor(inputXMLFilePath);
		textBoxsPanel.add(inputXMLFilePath);

		JButton browseBtn2 = new JButton(Messages.getString("ModelMigrationPanel.Browse.Button.Text"));
		browseBtn2.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (xmlfileChooser.showOpenDialog(WizardController.getWizard()) == JFileChooser.APPROVE_OPTION) {
					inputXMLFilePath.setText(xmlfileChooser.getSelectedFile().getAbsolutePath());
				}
			}

		});

		textBoxsPanel.add(browseBtn2);
		
		// add field for output MM file
		JLabel outMMFileLabel = new JLabel(Messages.getString("ModelMigrationPanel.OutMMFile.Label.Text"));
		textBoxsPanel.add(outMMFileLabel);

		outputMMFilePath = new JTextField(20);

		outMMFileLabel.setLabelFor(outputMMFilePath);
		textBoxsPanel.add(outputMMFilePath);

		JButton browseBtn3 = new JButton(Messages.getString("ModelMigrationPanel.Browse.Button.Text"));
		browseBtn3.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Reuses the MM chooser as a save dialog, so an output name that does not yet
				// exist can be chosen.
				if (mmfileChooser.showSaveDialog(WizardController.getWizard()) == JFileChooser.APPROVE_OPTION) {
					outputMMFilePath.setText(mmfileChooser.getSelectedFile().getAbsolutePath());
				}
			}

		});

		textBoxsPanel.add(browseBtn3);

		// add field for Logs path
		JLabel logFileLabel = new JLabel(Messages.getString("ModelMigrationPanel.LogDir.Label.Text"));
		textBoxsPanel.add(logFileLabel);

		logFilePath = new JTextField(20);

		logFileLabel.setLabelFor(logFilePath);
		textBoxsPanel.add(logFilePath);

		JButton browseBtn4 = new JButton(Messages.getString("ModelMigrationPanel.Browse.Button.Text"));
		browseBtn4.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				// A fresh directory-only chooser on each click, opened at the current log field
				// text.
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				fileChooser.setCurrentDirectory(new File((logFilePath == null) ? "" : logFilePath.getText()));
				if (fileChooser.showDialog(WizardController.getWizard(), Messages.getString("ModelMigrationPanel.SelectLogDir.Dlg.Title")) == JFileChooser.APPROVE_OPTION) {
					logFilePath.setText(fileChooser.getSelectedFile().getAbsolutePath());
				}	
			}

		});

		textBoxsPanel.add(browseBtn4);
		
		/* assign default values for the text fields from the migration.properties file */
		inputMMFilePath.setText(WizardController.getMigrationProperties().getProperty("migration.modelmerge.input.generatedMM.filename"));
		inputXMLFilePath.setText(WizardController.getMigrationProperties().getProperty("migration.modelmerge.input.monitorXML.filename"));
		outputMMFilePath.setText(WizardController.getMigrationProperties().getProperty("migration.modelmerge.output.outputMM.filename"));
		logFilePath.setText(WizardController.getMigrationProperties().getProperty("migration.modelmerge.log.file"));
		
		// layout the text fields below
		SpringUtilities.makeCompactGrid(textBoxsPanel, 4, 3, 6, 6, 6, 6);

		// disable the textboxes for the first load as "yes" option is
		// selected as the default option
		enablePanel(textBoxsPanel, false);
		textBoxsPanel.validate();
		
		add(textBoxsPanel, BorderLayout.CENTER);

		// bottom panel.
		JTextArea atm = new JTextArea(Messages.getString("ModelMigrationPanel.Help.Text"));
		atm.setEditable(false);
		atm.setLineWrap(true);
		atm.setWrapStyleWord(true);
		atm.setBackground(UIManager.getColor("Label.background"));
		atm.setFont(UIManager.getFont("Label.font"));
		JScrollPane sp = new JScrollPane(atm, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sp.setBorder(BorderFactory.createEmptyBorder(30, 0, 0, 0));
		add(sp, BorderLayout.SOUTH);
		validate();
	}

	/**
	 * 
	 * Set the field "enabled" of the panel and of its direct components to
	 * "true" or "false".
	 * 
	 * @param panel      the panel to enable or disable
	 * @param enableIt
	 */
	private void enablePanel(JPanel panel, boolean enableIt) {
		// Only the panel and its direct children change; nested containers are not walked. Here
		// every child is a label, text field or button, so one level covers the whole form.
		panel.setEnabled(enableIt);
		Component[] components = panel.getComponents();

		if (components != null && components.length > 0) {
			for (int i = 0; i < components.length; i++) {
				components[i].setEnabled(enableIt);
			}
		}
	}

	@Override
	protected boolean doValidation(WorkProgress progress) {

		try {
			if (modelMigratedYes.isSelected()) {
				logger.info(Messages.getString("ModelMigrationPanel.YesOptionSelected"));
				// no need to run the model merge as model has been already migrated
				return true; 
			} else {
				logger.info(Messages.getString("ModelMigrationPanel.NoOptionSelected"));
			}

			// mark progress as intermediate because we cannot tell how much
			// progress will be left.

			progress.startIntermediateMode(Messages.getString("ModelMigrationPanel.ValidatingInputFiles.label.Text"));

			logger.info(Messages.getString("ModelMigrationPanel.ValidatingInputFiles"));

			// validate input files.
			if (!validateInputFiles()) {
				logger.severe(Messages.getString("ModelMigrationPanel.InputFilesNotValid"));
				JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMigrationPanel.InputFilesError.Message.Text"), Messages
						.getString("ModelMigrationPanel.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);
				progress.endIntermediateMode();
				return false;
			}
			
			// validate output files.
			if(!validateOutputFiles()) {
				logger.severe(Messages.getString("ModelMigrationPanel.OutputFilesNotValid"));
				JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMigrationPanel.OutputFilesError.Message.Text"), Messages
						.getString("ModelMigrationPanel.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);
				progress.endIntermediateMode();
				return false;
			}
			
			// validate log file and directory 
			if (!validateLogFileDir()) {
				logger.severe(Messages.getString("ModelMigrationPanel.LogFileDirectoryNotValid"));
				JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMigrationPanel.LogFileDirError.Message.Text"), Messages
						.getString("ModelMigrationPanel.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);
				progress.endIntermediateMode();
				return false;
			}
			
			// save files path into the migration properties 
			
			WizardController.getMigrationProperties().setProperty("migration.modelmerge.input.generatedMM.filename", inputMMFilePath.getText());
			WizardController.getMigrationProperties().setProperty("migration.modelmerge.input.monitorXML.filename", inputXMLFilePath.getText());
			WizardController.getMigrationProperties().setProperty("migration.modelmerge.output.outputMM.filename", outputMMFilePath.getText());
			WizardController.getMigrationProperties().setProperty("migration.modelmerge.log.file", logFilePath.getText());
			
			WizardController.getMigrationProperties().save();
	
			// Intermediate mode ends before the same progress object is passed to ModelMerge.
			progress.endIntermediateMode();

			logger.info(Messages.getString("ModelMigrationPanel.ModelMergerStarting"));
			
		    // start model merge
			new ModelMerge(progress, WizardController.getWizard().migrationProperties).doWork();

			logger.info(Messages.getString("ModelMigrationPanel.ModelMergeFiinshed"));
			return true;
		} catch (Exception ex) {
			logger.severe(Messages.getString("ModelMigrationPanel.ModelMergeError") + ex.toString());
			JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("ModelMigrationPanel.ModelMergeError.Message.Text"), Messages
					.getString("ModelMigrationPanel.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);			
			return false;
		}
	}

	/**
	 * Both paths must exist; exists() is also true for directories, so a directory path passes
	 * this check. Empty fields fail.
	 */
	private boolean validateInputFiles() {
		// check if input mm file exists
		File input_mm_file = new File(inputMMFilePath.getText());
		// check if input xml file exists
		File input_xml_file = new File(inputXMLFilePath.getText());
		
	if (input_mm_file.exists() && input_xml_file.exists())
			return true;
	else
		return false;
	}

	private boolean validateOutputFiles() {
		// check if the output MM file exists
		File output_mm_file = new File(outputMMFilePath.getText());
		
		if (output_mm_file.exists()) return true;
		
		new File(logFilePath.getText());
		
		return true;
		}
	
	/**
	 * The log location must already exist and be a directory; this panel never creates it.
	 */
	private boolean validateLogFileDir() {
		// check if "log files directory" exists 
 			
		File log_file_ = new File(logFilePath.getText());
		// check if the directory exists
		if ((log_file_.exists()) && (log_file_.isDirectory()))
			return true;
		else {
			return false;
		}
	}
}
