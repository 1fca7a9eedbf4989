/*
 * Lets the user pick the migration root directory, by typing it or through a directory chooser,
 * and prepares that directory when the wizard validates the panel. Validation checks that the path
 * is an existing directory and creates a logs folder under each step's subdirectory. It then
 * stores and reloads the shared migration properties from a migration.properties file in the root.
 * createSubDirectories reads rootDirPath, which doValidation sets first. initialize must run
 * before doValidation, because the text field and chooser are created there.
 */
package com.ibm.wbimonitor.migration.wizard;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class MigrationPathPanel extends WizardPanel {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";
	/**
	 * Keyed by the Wizard class name, so every wizard panel logs through the same logger.
	 */
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());
	private static final long serialVersionUID = 1L;

	private JTextField migrationPathField;

	private JButton browseButton;

	private JFileChooser fileChooser;

	/**
	 * Set by doValidation just before createSubDirectories reads it; null until the first
	 * validation.
	 */
	private File rootDirPath;

	public MigrationPathPanel() {
		super();

		
	}

	@Override
	protected boolean doValidation(WorkProgress progress) {
		// Stops the shared logger passing records on to its parent handlers.
		logger.setUseParentHandlers(false);
		boolean valid = false;

		try {
			progress.startIntermediateMode(Messages.getString("MigrationPathPanel.ValidatingDirPath.Label.Text"));
			logger.info(Messages.getString("MigrationPathPanel.ValidatingDirPath"));
			
			// The path is taken exactly as typed. An empty field gives a File that does not exist,
			// so validation fails.
			rootDirPath = new File(migrationPathField.getText());
			
			if (rootDirPath.exists() && rootDirPath.isDirectory()) {

				// Short-circuit order matters: properties are only written and reloaded after
				// every subdirectory has been created.
				if (!createSubDirectories() || !loadCustomProperties()) {
					valid = false;
				} else {
					// Replaces the raw text stored by loadCustomProperties with the absolute path,
					// after the reload has run.
					WizardController.getMigrationProperties().setProperty("migration.root.folder", rootDirPath.getAbsolutePath());
					valid = true;
				}
			} else {
				valid = false;
			}
		} catch(Exception e) {
			e.printStackTrace();
			valid = false;
		}

		if (!valid) {
			logger.severe(Messages.getString("MigrationPathPanel.InvalidMigrationRoot"));
			JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("MigrationPathPanel.InvalidMigrationRoot.Message.Text"), Messages
					.getString("MigrationPathPanel.Wizard.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);
		}

		// Reached on success, failure and caught exceptions alike, so intermediate mode is always
		// closed.
		progress.endIntermediateMode();

		return valid;
	}

	/**
	 * Stores the root, saves the current properties, and seeds root/migration.properties from them
	 * if it is missing, marking isFirst. It then loads that file. For root C:\mig on Windows the
	 * file is C:\mig\migration.properties. It always returns true; failures arrive as exceptions,
	 * which doValidation turns into a false result.
	 */
	private boolean loadCustomProperties() throws Exception { 
		WizardController.getMigrationProperties().setProperty("migration.root.folder", migrationPathField.getText());
		
		WizardController.getMigrationProperties().save();
		
		String migrationPropertiesFilePath = migrationPathField.getText() + File.separator + "migration.properties";
		
		File propsFile = new File(migrationPropertiesFilePath);

		if (!propsFile.exists()) {
			WizardController.getMigrationProperties().saveTo(migrationPropertiesFilePath);
			// isFirst is set only when this call has just created the file.
			WizardController.getMigrationProperties().isFirst = true;
		}

		WizardController.getMigrationProperties().loadProperties(migrationPropertiesFilePath);

		return true;
	}

	/**
	 * The list of step folders depends on isMon4Path. Each gets root/<name>/logs, and mkdirs also
	 * creates <name> itself; the non-Mon4 path yields DataExport/logs and DataImport/logs. Folders
	 * that already exist are skipped, so validating again is harmless. The first failed creation
	 * returns false and leaves earlier folders in place.
	 */
	private boolean createSubDirectories() {
		logger.info(Messages.getString("MigrationPathPanel.CreatingSubDirs"));
		File subDir = null;
		String[] subDirs = null;

		if (WizardController.isMon4Path()) {
			subDirs = new String[] { "Mon4DBPreparation", "ModelMapping", "Mon4Extraction", "Mon4DataTransformation", "DataImport" };
		} else {
			subDirs = new String[] { "DataExport", "DataImport" };

		}

		for (int i = 0; i < subDirs.length; i++) {
			subDir = new File(rootDirPath, subDirs[i] + File.separator + "logs");

			if (!subDir.exists() && !subDir.mkdirs()) {
				logger.severe(Messages.getString("MigrationPathPanel.ErrorCreatingSubDirs"));
				return false;
			}
		}
		
		logger.info(Messages.getString("MigrationPathPanel.FinishedCreatingSubDirs"));
		return true;
	}

	public void initialize() {

		logger.setUseParentHandlers(false);

		setLayout(new BorderLayout());

		// top panel.

		JPanel topPanel = new JPanel(new BorderLayout());

		topPanel.add(new JLabel(Messages.getString("MigrationPathPanel.SelectPath.Label.Text")), BorderLayout.PAGE_START);

		fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		migrationPathField = new JTextField();
		// Pre-fills from the saved root folder, or an empty string when none is stored.
		migrationPathField.setText(WizardController.getMigrationProperties().getProperty("migration.root.folder", ""));
		topPanel.add(migrationPathField, BorderLayout.CENTER);

		browseButton = new JButton(Messages.getString("MigrationPathPanel.Browse.Button.Text"));
		
		browseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Disabled while the chooser dialog is open, then re-enabled whatever the user
				// picks.
				browseButton.setEnabled(false);
				
				// The chooser opens at whatever path the field currently holds.
				fileChooser.setCurrentDirectory(new File(migrationPathField.getText()));
				if (fileChooser.showDialog(WizardController.getWizard(), Messages.getString("MigrationPathPanel.SelectMigrationRoot.Dlg.Title")) == JFileChooser.APPROVE_OPTION) {
					migrationPathField.setText(fileChooser.getSelectedFile().getAbsolutePath());
				}
				
				browseButton.setEnabled(true);
			}
			
		});

		topPanel.add(browseButton, BorderLayout.LINE_END);

		add(topPanel, BorderLayout.NORTH);

		// bottom panel.

		JTextArea atm = new JTextArea(Messages.getString("MigrationPathPanel.Help.Text"));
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
}
