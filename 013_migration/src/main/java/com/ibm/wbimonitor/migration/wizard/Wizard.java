package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.v6extract.panel.SelectPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A class for creating and rendering the Wizard interface. Its main job is initializing the
 * different components of the GUI and also handling both buttons behavior
 * 
 */
public class Wizard extends JFrame {
	private static final long serialVersionUID = 1L;

	public static final String WIZARD_FRAME_TITLE = "WebSphere Business Monitor Migration Utility";

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation  2007, 2008.";

	public static final String CONFIRMATION_MSG_TITLE = Messages
			.getString("Wizard.Confirmation.Message.Title");

	public static final String INFORMATION_MSG_TITLE = Messages
			.getString("Wizard.Information.Message.Title");

	public static final String WARNING_MSG_TITLE = Messages
			.getString("Wizard.Warning.Message.Title");

	public static final String END_BATCH_BUTTON_TEXT = Messages.getString("Wizard.EndBatch.Button.Text");

	public static final String NEXT_BUTTON_TEXT = Messages.getString("Wizard.Next.Button.Text");

	public static final String EXIT_BUTTON_TEXT = Messages.getString("Wizard.Exit.Button.Text");
	
	private static final String WIZARD_LOG_FILE_NAME = "Wizard.log";

	private static final Logger logger = Logger.getLogger(Wizard.class.getName());

	protected JPanel mainPanel;

	protected JPanel topPanel;

	protected JPanel leftPanel;

	protected JPanel middlePanel;

	protected JPanel bottomPanel;

	protected JButton nextButton;

	protected JButton endBatchButton;

	protected JButton exitButton;

	private int currentStep;

	private String[] stepsArray;

	private WizardPanel currentWizardPanel;

	/**
	 * Shared with the batch-date parsing; SimpleDateFormat is not thread-safe, and updateBatchInfo
	 * can run on the Next-button worker thread.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	private boolean needToRunModelMapping;

	public boolean isMon4Path;

	protected MigrationProperties migrationProperties;

	protected BatchesHandler batchesHandler;

	/**
	 * Start the Migration Wizard
	 * 
	 * @param args User given paramaters (if available)
	 */
	public static void main(String[] args) {
		try {
			try {
				UIManager
						.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				// Set some artistical UI property so the wizard will look nicer.
				UIManager.put("TitledBorder.titleColor", Color.BLACK);
				UIManager.put("TextArea.border", BorderFactory.createEmptyBorder());
				// A sick way to prevent the tool-tip ballon from disappearing :-)
				ToolTipManager.sharedInstance().setInitialDelay(0);
				// A very long dismiss delay keeps tooltips on screen until the pointer leaves.
				ToolTipManager.sharedInstance().setDismissDelay(100000000);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				logger.info(e.toString());
			} catch (InstantiationException e) {
				e.printStackTrace();
				logger.info(e.toString());
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				logger.info(e.toString());
			} catch (UnsupportedLookAndFeelException e) {
				e.printStackTrace();
				logger.info(e.toString());
			}

			new Wizard().initGUI();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			logger.info(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			logger.info(e.toString());
		}
	}

	/**
	 * Loads the migration properties and asks the user which migration path to use.
	 */
	public Wizard() throws FileNotFoundException, IOException {
		// Load migration.properties
		String propertiesFileName = "migration.properties";
		String was_home = System.getenv("WAS_HOME");		
		// A migration.properties under WAS_HOME takes priority over the one in the working
		// directory.
		if (was_home != null
						&& new File(was_home+File.separator+"scripts.wbm"+File.separator+"migration"+File.separator+"migration.properties").exists()) {
			propertiesFileName = was_home+File.separator+"scripts.wbm"+File.separator+"migration"+File.separator+"migration.properties";
		}

		migrationProperties = new MigrationProperties();
		migrationProperties.loadProperties(propertiesFileName);

		// Select the path that will be used by the wizard
		
		String[] appPathes = {"WebSphere Business Integration Monitor 4.2.4", "WebSphere Business Monitor 6.0.2"};

		String defaultPath = appPathes[1];
		// The properties file must define migration.wizard.path, or this throws
		// NullPointerException.
		if (migrationProperties.getProperty("migration.wizard.path").equals("426")) {
			defaultPath = appPathes[0];
		}
		Object selectedPath = JOptionPane.showInputDialog(null, 
				Messages.getString("Wizard.selectVersion.Message.Text"),
				Messages.getString("Wizard.selectVersion.Message.Title"),
				JOptionPane.QUESTION_MESSAGE,
				null,
				appPathes,
				defaultPath);
		
		if (selectedPath == null) { // if user cancelled
			System.exit(0);
		}
		
		// Store the path selected by the user
		if (selectedPath == appPathes[0]) {
			migrationProperties.setProperty("migration.wizard.path", "426");
			
			// If using the default value, make sure that the file exists.			
			String configFile = migrationProperties.getProperty("migration.configXMLFile");
			// A missing config file is replaced by the copy under WAS_HOME only when WAS_HOME is
			// set. Otherwise the missing path is kept.
			if (!(new File(configFile).exists()) 
					&& was_home != null) {
				migrationProperties.setProperty("migration.configXMLFile", was_home+File.separator+"scripts.wbm"+File.separator+"migration"+File.separator+"migration-config.xml");
			}			
		} else {
			migrationProperties.setProperty("migration.wizard.path", "626");			
		}

		if (migrationProperties.getProperty("migration.wizard.path").equalsIgnoreCase("426")) {
			isMon4Path = true;
			stepsArray = WizardSteps.Mon4PathStepsArray;
		} else { // could be 6.0.x
			stepsArray = WizardSteps.Mon6PathStepsArray;
		}	
		
		// WizardController is given this frame before the batches handler exists, so code reached
		// from the BatchesHandler constructor can already look the wizard up.
		WizardController.setWizard(this);
		batchesHandler = new BatchesHandler();
	}
	
	private void initLogger() throws IOException {
		try {
			Handler logFileHandler = new FileHandler(migrationProperties.getProperty("migration.root.folder")
					+ File.separator + WIZARD_LOG_FILE_NAME);
			logFileHandler.setFormatter(new SimpleFormatter());

			logger.addHandler(logFileHandler);
			// Once the file handler is attached, output goes only to Wizard.log, not to the
			// console.
			logger.setUseParentHandlers(false);
						
			logger.setLevel(migrationProperties.getLevelProperty("migration.wizard.log.level"));
			logger.info(Messages.getString("Wizard.Logging.Started") 
					+ migrationProperties.getProperty("migration.root.folder")
					+ File.separator + WIZARD_LOG_FILE_NAME);
		} catch (IOException e) {
			System.err.println(Messages.getString("Wizard.ErrorOpeningLogFile") 
					+ migrationProperties.getProperty("migration.root.folder") 
					+ File.separator + WIZARD_LOG_FILE_NAME);
			throw e;
		}
		
	}

	public void initGUI() {

		// Initialize the wizard with the first step
		currentStep = 0;

		setTitle(WIZARD_FRAME_TITLE);
		// Closing the window does not exit directly; the listener below routes it through the exit
		// confirmation.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		setIconImage(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/Icons/ws_icon.gif")));

		// Set the background color to white
		this.setBackground(Color.WHITE);

		// Set a listener which handles the exit operation by the user
		addWindowListener(new WindowListener() {
			public void windowClosing(WindowEvent e) {
				exitWizard();
			}

			public void windowOpened(WindowEvent e) {
			}

			public void windowClosed(WindowEvent e) {
			}

			public void windowIconified(WindowEvent e) {
			}

			public void windowDeiconified(WindowEvent e) {
			}

			public void windowActivated(WindowEvent e) {
			}

			public void windowDeactivated(WindowEvent e) {
			}
		});// addWindowListener()

		refreshGUI();

		// Calculate the minimum needed size
		pack();

		// Center the window on the screen
		centerFrame();

		// Wizard frame should have a fixed size (not resizable)
		setResizable(false);

		// Show the wizard
		validate();
		setVisible(true);
	}// initGUI()

	/**
	 * Renders the GUI with the new layout depending on the current step
	 */
	private void refreshGUI() {

		// Set layout options to all regions
		mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());

		// Create the panels
		topPanel = createTopPanel();
		leftPanel = createLeftPanel();
		bottomPanel = createBottomPanel();
		middlePanel = createMiddlePanel();

		// Wrap the middle panel with a scrollable pane
		JScrollPane middlePane = new JScrollPane(middlePanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		middlePane.setBorder(BorderFactory.createRaisedBevelBorder());

		// Add the panels to the main panel
		mainPanel.add(topPanel, BorderLayout.NORTH);
		mainPanel.add(leftPanel, BorderLayout.WEST);
		mainPanel.add(bottomPanel, BorderLayout.SOUTH);
		mainPanel.add(middlePane, BorderLayout.CENTER);
		mainPanel.setPreferredSize(new Dimension(800, 660));		

		// Show the components
		setContentPane(mainPanel);

		// Update the GUI
		validate();
	}

	/**
	 * Calculates the horizontal and vertical position on the screen and sets the 
	 * frame's position to the center of the screen.
	 */
	private void centerFrame() {
		int w = this.getWidth();
		int h = this.getHeight();
		int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
		int x = (Toolkit.getDefaultToolkit().getScreenSize().width - w) / 2;
		int y = (screenHeight - h) / 2;

		this.setLocation(x, y);
	}

	/**
	 * Closes the frame and exit.
	 */
	public void exitWizard() {
		// Ask the user before terminating
		int result = JOptionPane.showConfirmDialog(this, Messages
				.getString("Wizard.ExitConfirmation.Message.Text"), CONFIRMATION_MSG_TITLE,
				JOptionPane.YES_NO_OPTION);

		// If Yes has been pressed
		if (result == JOptionPane.YES_OPTION) {
			logger.info(Messages.getString("Wizard.ExitingWizard"));

			try {
				// Check if the batch directory contains all the data files
				// if not, then this in an invalid migration batch.
				if (!isMon4Path && currentStep == 6) {
					if (!currentWizardPanel.doValidation(new WorkProgressPanel())) {
						doCleanUp(); // clean up batch folder.
					} else {
						currentStep = 8;
						updateBatchInfo();
					}
				} else if (currentStep == 8 && currentWizardPanel.doValidation(new WorkProgressPanel())) {
					currentStep = 9;
					updateBatchInfo();
				}

				if (migrationProperties != null) {
					try {
						logger.info(Messages.getString("Wizard.SavingProperties"));
						migrationProperties.save();
						logger.info(Messages.getString("Wizard.PropertiesSaved"));
					} catch (Exception e) {
						logger.severe(Messages.getString("Wizard.ErrorSavingProperties"));
						e.printStackTrace();
					}
				}
				logger.info(Messages.getString("Wizard.WizardTerminated"));
			} catch (Exception e) {
				e.printStackTrace();
				logger.severe(Messages.getString("Wizard.ErrorExiting") + e.toString());
			} finally {
				// The process always ends after a confirmed exit, even if validation or saving
				// throws.
				System.exit(0);
			}
		}// if
	}// exitWizard()

	/**
	 * If cancelling during data exporting step, remove the invalid batch directory
	 * and its data files.  
	 */
	private void doCleanUp() {
		// If cancelling the wizard during data export
		// clean up by removing the batch directory
		if (!isMon4Path && currentStep == 6) {
			// Batch data lives at <root>/DataExport/<batch id>, so only the current batch's folder
			// is removed.
			File batchDirectory = new File(migrationProperties.getProperty("migration.root.folder")
					+ File.separator + "DataExport"
					+ File.separator
					+ migrationProperties.getProperty("migration.batch.id"));
			
			if (batchDirectory.exists()) {
				logger.info(Messages.getString("Wizard.DeletingInvalidExportDirectory"));
				if (!deleteFolderContents(batchDirectory)) {
					logger.warning(Messages.getString("Wizard.CouldntDeleteInvalidExportDir"));
					JOptionPane
							.showMessageDialog(this,
									Messages.getString("Wizard.DeletingExportDirWarn.Message.Text")  
											+ batchDirectory.getAbsolutePath(),
									WARNING_MSG_TITLE, JOptionPane.WARNING_MESSAGE);
				} else {
					logger.info(Messages.getString("Wizard.DeletedInvalidExportDirectory"));
				}
			}
		}
	}

	/**
	 * Deletes the folder content, including all subfolders.
	 * 
	 * @param folder Path of directory to be deleted.
	 * @return True is deleted successfully, false otherwise.
	 */
	private boolean deleteFolderContents(File folder) {
		// listFiles returns null when the path is not a readable directory, and the loop then
		// throws. The folder itself is never deleted, only its contents.
		File[] folderContetns = folder.listFiles();
		for (int i = 0; i < folderContetns.length; i++) {
			if (folderContetns[i].isDirectory()) {
				if (!deleteFolderContents(folderContetns[i])) {
					return false;
				}
			}
			// A directory is deleted only after its contents, because File.delete fails on a
			// non-empty directory.
			if (!folderContetns[i].delete()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Creates the bottom control buttons panel
	 * 
	 * @return A panel containing all necessary buttones
	 */
	private JPanel createBottomPanel() {

		JPanel bottomPanel = new JPanel(new BorderLayout());
		JPanel rightAlignmentPanel = new JPanel(new BorderLayout());
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		endBatchButton = new JButton(END_BATCH_BUTTON_TEXT);
		endBatchButton.addActionListener(new endBatchButtonActionListner());
		endBatchButton.setVisible(false);

		// Initialize the Next butoon
		nextButton = new JButton(NEXT_BUTTON_TEXT);

		// Make the next button disabled, if needed
		if (isMon4Path) {
			// Next starts enabled only on steps whose panels need no prior action; other panels
			// call enableNextButton once they are ready.
			switch (currentStep) {
			case 0:
			case 1:
			case 3:
			case 6:
			case 7:
			case 8:
				nextButton.setEnabled(true);
				break;
			default:
				nextButton.setEnabled(false);
			}
		} else {
			switch (currentStep) {
			case 0:
			case 1:
			case 3:
			case 6:
				nextButton.setEnabled(true);
				break;
			default:
				nextButton.setEnabled(false);
			}
		}
		
		if (isMon4Path) {
			switch(currentStep) {
			case 6:
			case 7:
			case 8:
				endBatchButton.setVisible(true);
				break;
			default:
				endBatchButton.setVisible(false);
			}
		} else {
			if (currentStep == 8) {
				endBatchButton.setVisible(true);
			} else {
				endBatchButton.setVisible(false);
			}
		}
		
		nextButton.addActionListener(new nextButtonActionListner());

		// Initialize the exit button
		exitButton = new JButton(EXIT_BUTTON_TEXT);
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exitWizard();
			}// actionPerformed()
		});// addActionListener()

		// Add the buttons to the panel
		buttonsPanel.add(nextButton);
		buttonsPanel.add(endBatchButton);
		buttonsPanel.add(exitButton);

		// Set the Next button as the default button, (submits when Enter is
		// pressed)
		getRootPane().setDefaultButton(nextButton);

		rightAlignmentPanel.add(buttonsPanel,BorderLayout.LINE_END);
		
		// Add the buttons panel to the bottom panel
		bottomPanel.add(rightAlignmentPanel, BorderLayout.SOUTH);

		// Add graphical style
		bottomPanel.setBorder(BorderFactory.createRaisedBevelBorder());

		return bottomPanel;
	}// createBottomPanel()

	/**
	 * Creates the middle panel
	 * 
	 * @return A panel for the current step
	 */
	private JPanel createMiddlePanel() {

		JPanel stepPanel = new JPanel(new BorderLayout());

		// Creat and add some specific step panel
		currentWizardPanel = getPanelForCurrentStep();
		stepPanel.add(currentWizardPanel, BorderLayout.PAGE_START);

		stepPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));

		return stepPanel;
	}// createMiddlePanel()

	/**
	 * Created and returns the top quarter panel. Including step title and step icon.
	 * 
	 * @return A panel with the upper part of the wizard frame
	 */
	private JPanel createTopPanel() {

		JPanel temporalPanel = new JPanel(new BorderLayout());
		temporalPanel.setBackground(Color.WHITE);

		// Create the topRight sub-panel for the step title
		JPanel topRightPanel = new JPanel(new GridLayout(2, 1));
		topRightPanel.setBackground(Color.WHITE);

		// Create the label for Step title
		JLabel stepTitleLabel = new JLabel(getStepTitle());
		stepTitleLabel.setBackground(Color.WHITE);
		stepTitleLabel.setFont(new Font("Dialog", Font.BOLD, stepTitleLabel.getFont()
				.getSize()));
		stepTitleLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 0));
		topRightPanel.add(stepTitleLabel);

		// Create the TextArea Object for the Step subtitle
		JTextArea subTitleTextArea = new JTextArea(getStepSubTitle());
		subTitleTextArea.setEditable(false);
		subTitleTextArea.setLineWrap(true);
		subTitleTextArea.setWrapStyleWord(true);
		subTitleTextArea.setBackground(Color.WHITE);
		subTitleTextArea.setFont(UIManager.getFont("Label.font"));

		// Wraping the subTitleTextArea with a ScrollPane
		JScrollPane textScrollPane = new JScrollPane(subTitleTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		textScrollPane.setBackground(Color.WHITE);
		textScrollPane.setPreferredSize(new Dimension(550, 15));
		textScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 15, 5, 10));

		topRightPanel.add(textScrollPane);

		// Create the label for the step icon
		JLabel icon = new JLabel();
		icon.setBackground(Color.WHITE);
		icon.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource(getStepIcon()))));

		temporalPanel.add(topRightPanel, BorderLayout.LINE_START);
		temporalPanel.add(icon, BorderLayout.LINE_END);

		// Return the finished panel with specific graphical styles
		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.setBackground(Color.WHITE);
		topPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		topPanel.add(temporalPanel, BorderLayout.CENTER);

		return topPanel;
	}// createTopPanel()

	/**
	 * Returns the resource path of the icon for the current step
	 */
	private String getStepIcon() {
		String iconPath = "/Icons/" + getStepIconName();
		return iconPath;
	}

	private String getStepIconName() {
		if (isMon4Path) {
			switch (currentStep) {
			case 0:
				return "root_folder.png";
			case 1:
				return "database_prop.png";
			case 2:
				return "data_prep.png";
			case 3:
				return "model_migration.png";
			case 4:
				return "model_mapping.png";
			case 5:			
				return "batch_selection.png";
			case 6:
				return "data_export.png";
			case 7:
				return "data_transform.png";
			case 8:
				return "data_import.png";
			case 9:
				return "finished.png";
			}
		} else {
			switch (currentStep) {
			case 0:
				return "root_folder.png";
			case 1:
				return "database_prop.png";
			case 3:
				return "model_migration.png";
			case 5:					
				return "batch_selection.png";
			case 6:
				return "data_export.png";
			case 8:
				return "data_import.png";
			case 9:
				return "finished.png";
			}
		}
		return "";
	}

	/**
	 * Returns the title of the current step
	 */
	private String getStepTitle() {
		if (isMon4Path) {
			switch (currentStep) {
			case 0:			
				return Messages.getString("Wizard.PathStep.TitleMsg.Label.Text");
			case 1:
				return Messages.getString("Wizard.PropStep.TitleMsg.Label.Text");
			case 2:
				return Messages.getString("Wizard.Mon4DBPrepStep.TitleMsg.Label.Text");
			case 3:				
				return Messages.getString("Wizard.Mon4ModelMigrationStep.TitleMsg.Label.Text");
			case 4:				
				return Messages.getString("Wizard.ModelMappingStep.TitleMsg.Label.Text");		
			case 5:				
				return Messages.getString("Wizard.BatchStep.TitleMsg.Label.Text");
			case 6:
				return Messages.getString("Wizard.Mon4DataExportStep.TitleMsg.Label.Text");
			case 7:				
				return Messages.getString("Wizard.DataTransStep.TitleMsg.Label.Text");
			case 8:
				return Messages.getString("Wizard.DataImportStep.TitleMsg.Label.Text");
			case 9:
				return Messages.getString("Wizard.FinishedStep.TitleMsg.Label.Text");
			}
		} else {
			switch (currentStep) {
			case 0:			
				return Messages.getString("Wizard.PathStep.TitleMsg.Label.Text");
			case 1:
				return Messages.getString("Wizard.PropStep.TitleMsg.Label.Text");
			case 3:				
				return Messages.getString("Wizard.Mon6ModelMigration.TitleMsg.Label.Text");	
			case 5:				
				return Messages.getString("Wizard.BatchStep.TitleMsg.Label.Text");
			case 6:
				return Messages.getString("Wizard.Mon6DataExportStep.TitleMsg.Label.Text");
			case 8:
				return Messages.getString("Wizard.DataImportStep.TitleMsg.Label.Text");
			case 9:
				return Messages.getString("Wizard.FinishedStep.TitleMsg.Label.Text");
			}
		}
		return "";
	}

	/**
	 * Returns the sub-title of the current step
	 */
	private String getStepSubTitle() {
		if (isMon4Path) {
			switch (currentStep) {
			case 0:
				return Messages.getString("Wizard.PathStep.SubTitleMsg.Label.Text");
			case 1:		
				return Messages.getString("Wizard.PropStep.SubTitleMsg.Label.Text");					
			case 2:
				return Messages.getString("Wizard.Mon4DBPrepStep.SubTitleMsg.Label.Text");
			case 3:
				return Messages.getString("Wizard.Mon4ModelMigrationStep.SubTitleMsg.Label.Text");				
			case 4:
				return Messages.getString("Wizard.ModelMappingStep.SubTitleMsg.Label.Text");
			case 5:
				return Messages.getString("Wizard.BatchStep.SubTitleMsg.Label.Text");
			case 6:				
				return Messages.getString("Wizard.Mon4DataExportStep.SubTitleMsg.Label.Text");
			case 7:
				return Messages.getString("Wizard.DataTransStep.SubTitleMsg.Label.Text");
			case 8:
				return Messages.getString("Wizard.DataImportStep.SubTitleMsg.Label.Text");
			case 9:
				return Messages.getString("Wizard.FinishedStep.SubTitleMsg.Label.Text");
			}
		} else {
			switch (currentStep) {
			case 0:						
				return Messages.getString("Wizard.PathStep.SubTitleMsg.Label.Text");
			case 1:		
				return Messages.getString("Wizard.PropStep.SubTitleMsg.Label.Text");					
			case 3:
				return Messages.getString("Wizard.Mon6ModelMigrationStep.SubTitleMsg.Label.Text");
			case 5:
				return Messages.getString("Wizard.BatchStep.SubTitleMsg.Label.Text");
			case 6:				
				return Messages.getString("Wizard.Mon6DataExportStep.SubTitleMsg.Label.Text");
			case 8:
				return Messages.getString("Wizard.DataImportStep.SubTitleMsg.Label.Text");
			case 9:
				return Messages.getString("Wizard.FinishedStep.SubTitleMsg.Label.Text");
			}
		}
		return "";
	}

	/**
	 * Creates the left pane panel containing the list of steps
	 * 
	 * @return A panel with the left pane containing the steps list
	 */
	private JPanel createLeftPanel() {
		// Steps are placed at odd indices, with blank spacer rows in between. Step k of the path
		// is shown at row 2k+1, so the third step is at row 5.
		final Object[] listData = new Object[stepsArray.length * 2];

		for (int i = 0; i < listData.length; i++) {
			if (i % 2 != 0) {
				listData[i] = stepsArray[(i - 1) / 2];
			} else {
				listData[i] = "    ";
			}
		}

		// Create the steps list
		final JList steps = new JList(listData);
		steps.setFocusable(false);

		final int selectedStepIndex = WizardSteps.getRelativeStepIndex(
				WizardSteps.getStepName(currentStep), stepsArray) * 2 + 1;

		steps.setSelectedIndex(selectedStepIndex);

		float[] selectionColorHSB = Color.RGBtoHSB(100, 150, 200, null);

		steps.setSelectionBackground(Color.getHSBColor(selectionColorHSB[0],
				selectionColorHSB[1], selectionColorHSB[2]));
		steps.setSelectionForeground(Color.WHITE);

		// Any click snaps the selection back, so the list is display-only.
		steps.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				steps.setSelectedIndex(selectedStepIndex);
			}
		});

		// Adjust the graphical style
		steps.setBackground(Color.WHITE);

		JPanel leftPanel = new JPanel(new BorderLayout());
		leftPanel.setLayout(new BorderLayout());
		leftPanel.setBackground(Color.WHITE);
		leftPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		leftPanel.add(steps, BorderLayout.CENTER);

		// Return the left pane panel with some more graphical style
		JPanel temporalPanel = new JPanel(new BorderLayout());
		temporalPanel.setBackground(Color.WHITE);
		temporalPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		temporalPanel.add(leftPanel, BorderLayout.CENTER);

		return temporalPanel;
	}// createLeftPanel()

	/**
	 * Enable the next button
	 */
	public void enableNextButton() {
		nextButton.setEnabled(true);
		validate();
	}// enableNextButton()

	/**
	 * Disable the next button
	 */
	public void disableNextButton() {
		nextButton.setEnabled(false);
		validate();
	}// disableNextButton()

	/**
	 * The implementation of the endBatchButton Listner, and all actions to do
	 */
	private class endBatchButtonActionListner implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				logger.info(MessageFormat.format(Messages.getString("Wizard.EndingCurrentBatch"), 
						migrationProperties.getProperty("migration.batch.id", ""), WizardSteps.getStepName(currentStep)));
				
				// On the 4.2.4 export step, dates edited in the panel are saved before leaving the
				// step. An unchanged range skips the update, and a rejected range keeps the user
				// on this step.
				if (isMon4Path && currentStep == 6) {					
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
					Long panelStart = simpleDateFormat.parse(((DataExtractionPanel) currentWizardPanel).getStartDate().getText()).getTime();
					Long panelEnd = simpleDateFormat.parse(((DataExtractionPanel) currentWizardPanel).getEndDate().getText()).getTime();
					Long currentBatchStart = simpleDateFormat.parse(migrationProperties.getProperty("migration.extraction.startDate")).getTime();
					Long currentBatchEnd = simpleDateFormat.parse(migrationProperties.getProperty("migration.extraction.endDate")).getTime();
					if (panelStart.longValue() != currentBatchStart.longValue()
							|| panelEnd.longValue() != currentBatchEnd.longValue()) {
						if (!updateBatchInfo()) {
							return;
						}
					} 
				}
				// Ending a batch always returns to batch selection, which is step 5.
				currentStep = 5;
				refreshGUI();
			} catch (Exception ex) {
				ex.printStackTrace();
				// This prints the array reference, not the trace; the full trace goes to stderr
				// and the error panel.
				logger.info(ex.getStackTrace().toString());
				createErrorPanel(ex);
			}
		}// actionPerformed(ActionEvent e)
	} // endBatchButtonActionListner class

	/**
	 * Checks if the given start and end dates are valid according to
	 * the already exported batches date range.
	 * @param startdate Extraction start date.
	 * @param enddate Extraction end date.
	 * @param isEdit Whether the current batch is being edited, so its old range is skipped.
	 * @return true if dates are valid, false otherwise.
	 * @throws ParseException 
	 */
	public static boolean validateDateRanges(Long startdate, Long enddate, boolean isEdit) throws ParseException {
		// An inverted range is rejected outright; an equal start and end passes this check and
		// goes on to the overlap test.
		if (enddate < startdate) {				
			return false;
		} else {
			// End date is after the start date, now verify that they don't overlay with existing batches
			String batchId = WizardController.getMigrationProperties().getProperty("migration.batch.id");
			
			// Each ';'-separated entry is read as "id,?,start,end"; fields 0, 2 and 3 are used,
			// with dates in yyyy-MM-dd form. A stored entry with fewer than four fields throws
			// ArrayIndexOutOfBoundsException, and a malformed date throws ParseException.
			String[] batchesInfoStrings = WizardController.getMigrationProperties().getProperty("migration.batchs.info","").split(";");
			// When editing, fewer than two stored entries leave nothing to check and the range is
			// accepted. An empty property still splits into one empty string, so it is accepted too.
			if (batchesInfoStrings.length >= 2 || (!isEdit && batchesInfoStrings[0].length() > 0)) {
				Long[] startDates;
				// When editing, exactly one slot is reserved for the batch being edited. If its id
				// is not in the list, the last slot stays null and the sort below throws; if the
				// id appears twice, k overruns the array.
				if (isEdit) {
					startDates = new Long[batchesInfoStrings.length-1];
				} else {
					startDates = new Long[batchesInfoStrings.length];
				}
				// Keys are start dates, so two batches with the same start keep only the later
				// batch's end date.
				HashMap<Long, Long> datesMap = new HashMap<Long, Long>();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				int k=0;
				for(int i=0;i<batchesInfoStrings.length; i++) {
					String[] batchInfoString = batchesInfoStrings[i].split(",");					
					Long batchStart = formatter.parse(batchInfoString[2]).getTime();
					Long batchEnd = formatter.parse(batchInfoString[3]).getTime();
					if (isEdit) {
						if (!batchId.equals(batchInfoString[0]))	{ // Don't check the old range of this batch.
							startDates[k++] = batchStart;
							datesMap.put(batchStart, batchEnd);	
						}
					} else {
						startDates[i] = batchStart;
						datesMap.put(batchStart, batchEnd);
					}
				}				
				
				// Sort the start dates
				Arrays.sort(startDates);
				
				// Quick check: a range ending before the first batch or starting after
				// the last batch's end date is valid
				if (enddate > startDates[0] && startdate < datesMap.get(startDates[startDates.length-1])) {
					for(int i=0; i<startDates.length; i++) {
						// The first stored start at or after the new start marks the gap the new
						// range would fill. The new range must end by that start and must begin at
						// or after the previous batch's end.
						if (startdate <= startDates[i]) {
							if (enddate > startDates[i]) {
								return false; // date range is not valid
							}
							
							// Index i-1 relies on i being at least 1. The quick check above
							// ensures the new start is after startDates[0] only when i reaches
							// past the first batch.
							if (startdate < datesMap.get(startDates[i-1])) {
								return false;
							} else {
								return true; // date range is valid
							}
						}							
					}
					// Reached when the new range starts after every stored start but before the
					// last batch ends, so it overlaps that last batch.
					return false;
				} 
			}			
		}
		return true;
	}
	
	/**
	 * Steps 6 to 9 are the per-batch steps, and only they record progress. Returns false only when
	 * a 4.2.4 export date range is rejected; the caller then stays on the current step.
	 */
	private boolean updateBatchInfo() throws ParseException {
		if (currentStep == 6	|| currentStep == 7 
				|| currentStep == 8	|| currentStep == 9) {
			logger.info(Messages.getString("Wizard.BatchesInfoBeforeUpdate")
							+ WizardController.getBatchesHandler().getBatchesInfo());
			
			String currentBatchId = migrationProperties.getProperty("migration.batch.id"); 
			
			// For 4.2.4, the dates are read from the export panel and validated before being
			// stored, so an overlapping range never reaches the batch list.
			if (isMon4Path) {
				// Update the Date range for this batch.
				if (currentWizardPanel instanceof DataExtractionPanel) {
					long startDate = df.parse(((DataExtractionPanel) currentWizardPanel)
							.getStartDate().getText()).getTime();
					long endDate = df.parse(((DataExtractionPanel) currentWizardPanel)
							.getEndDate().getText()).getTime();
					
					if (!WizardController.getBatchesHandler()
							.validateBatchNewDateRange(currentBatchId, startDate, endDate)) {
						logger.severe(Messages.getString("Wizard.InvalidDateRange"));
						JOptionPane.showMessageDialog(WizardController.getWizard(),
								Messages.getString("Wizard.InvalidDateRange.Message.Text"),
								Messages.getString("Wizard.Error.Message.Title"),
								JOptionPane.ERROR_MESSAGE);
						return false;
					}
					
					WizardController.getBatchesHandler().updateBatchDateRange(
								currentBatchId, startDate, endDate);
				}
				
				WizardController.getBatchesHandler().updateBatchStepInfo(currentBatchId, currentStep);
				WizardController.getBatchesHandler().updatePropertiesValue();				
			} else {
				// For 6.0.2, the step is still recorded for the import and finish steps, but never
				// at export.
				if (currentStep != 6) { // Don't update the status for the Mon6 export step.
					WizardController.getBatchesHandler().updateBatchStepInfo(currentBatchId, currentStep);
					WizardController.getBatchesHandler().updatePropertiesValue();
				}
			}
			logger.info(Messages.getString("Wizard.BatchesInfoAfterUpdate")
					+ WizardController.getBatchesHandler().getBatchesInfo());
		}
		return true;
	}
	
	/**
	 * The implementation of the Next button Listner, and all actions to do
	 */
	private class nextButtonActionListner implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The button is disabled before validation starts so a second click cannot start a
			// parallel step. Every branch that stays on this step turns it back on.
			nextButton.setEnabled(false);
			// Validation runs off the event thread, so long steps do not freeze the window; the
			// move to the next step goes back to the event thread.
			new Thread() {
				@Override
				public void run() {
					// Switch to the next step panel if there are no errors
					try {
						if (isMon4Path) {
							switch (currentStep) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 9:
								if (currentWizardPanel.validateStep()) {
									// The log file lives under the root folder chosen on step 0,
									// so logging to file can only begin once that step validates.
									if (currentStep == 0) {
										// if current step is the path selection step (first step), then we will initialize the logger
										initLogger();
									}
									moveToNextStep();
								} else {
									nextButton.setEnabled(true);
								}
								break;							
							case 6:
							case 7:
							case 8:
								// End batch is also locked while a batch step validates, and
								// turned back on whether or not validation succeeds.
								endBatchButton.setEnabled(false);
								if (currentWizardPanel.validateStep()) {
									endBatchButton.setEnabled(true);
									moveToNextStep();
								} else {
									endBatchButton.setEnabled(true);
									nextButton.setEnabled(true);
								}
								break;
							}
						} else {
							switch (currentStep) {
							case 0:
							case 1:
							case 3:
							case 5:
							case 6:
							case 9:
								if (currentWizardPanel.validateStep()) {
									if (currentStep == 0) {
										// if current step is the path selection step (first step), then we will initialize the logger
										initLogger();
									}
									moveToNextStep();
								} else {
									nextButton.setEnabled(true);
								}
								break;			
							case 8:
								endBatchButton.setEnabled(false);
								if (currentWizardPanel.validateStep()) {
									endBatchButton.setEnabled(true);
									moveToNextStep();
								} else {
									endBatchButton.setEnabled(true);
									nextButton.setEnabled(true);
								}
								break;
							}
						}
												
						validate();
					} catch (Exception exp) {
						exp.printStackTrace();
						logger.info(exp.getStackTrace().toString());
						createErrorPanel(exp);
					}
				}

			}.start();
		}// actionPerformed(ActionEvent e)
	}// nextButtonActionListner class

	/**
	 * Moves to the next step
	 */
	private void moveToNextStep() throws Exception {
		// The Next button's worker hands the step change to the event thread, where End batch and
		// exit change the step and the window as well.
		if (!SwingUtilities.isEventDispatchThread()) {
			final Exception[] failure = new Exception[1];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						moveToNextStep();
					} catch (Exception e) {
						failure[0] = e;
					}
				}
			});
			if (failure[0] != null) {
				throw failure[0];
			}
			return;
		}
		// Order matters: the step index changes first, so updateBatchInfo records the new step,
		// then the properties are saved, and only after that is the screen rebuilt for the new
		// step.
		int previousStep = currentStep;
		currentStep = getNextStepIndex();
		logger.info(Messages.getString("Wizard.MovingToStep") + WizardSteps.getStepName(currentStep));
		if (!updateBatchInfo()) {
			currentStep = previousStep;
			nextButton.setEnabled(true);
			return;
		}
		migrationProperties.save();
		refreshGUI();
	} // moveToNextStep()

	/**
	 * Chooses the right panel for the middle section
	 * 
	 * @return The panel for the current step
	 */
	private WizardPanel getPanelForCurrentStep() {
		if (isMon4Path) {
			switch (currentStep) {
			case 0:
				return new MigrationPathPanel();
			case 1:
				return new PropertiesPanel();
			case 2:
				return new DataPreprationPanel();
			case 3:
				return new ModelMigrationPanel();
			case 4:
				return new ModelMappingPanel();
			case 5:
				return new BatchSelectionPanel();
			case 6:				
				return new DataExtractionPanel();
			case 7:
				return new DataTransformationPanel();				
			case 8:
				return new DataImportPanel();
			case 9:
				return new FinishedPanel();
			default:
				return null;
			}
		} else { // could be 6.0.x
			switch (currentStep) {
			case 0:
				return new MigrationPathPanel();
			case 1:			
				return new PropertiesPanel();
			case 5:
				return new BatchSelectionPanel();
			case 6:				
				return new SelectPanel();				
			case 8:
				return new DataImportPanel();
			case 9:
				return new FinishedPanel();
			default:
				return null;
			}
		}
	}// getPanelForCurrentStep()

	/**
	 * Returns the index of the step that follows the current one
	 * 
	 * @return The next step index
	 */
	private int getNextStepIndex() {
		if (isMon4Path) {
			switch (currentStep) {
			case 0:
				return 1;
			case 1:
				// For 4.2.4 the order is 0, 1, 3, 2, 4, 5: model migration comes before data
				// preparation. Step 5 resumes whatever step the chosen batch left pending.
				return 3;
			case 2:
				return 4;
			case 3:
				return 2;
			case 4:
				return 5;			
			case 5:
				// The cast holds only because step 5 always shows a BatchSelectionPanel.
				return ((BatchSelectionPanel) currentWizardPanel).getCurrentPendingStep();				
			case 6:
				return 7;
			case 7:				
				return 8;
			case 8:
				return 9;
			case 9:
				// The finish step loops back to batch selection so another batch can be run.
				return 5;
			}
		} else { // could be 6.0.x
			switch (currentStep) {
			case 0:
				return 1;
			case 1:
				// For 6.0.2, steps 2, 3, 4 and 7 are skipped; the step list, titles and panels
				// have no entries for them.
				return 5;
			case 5:				
				return ((BatchSelectionPanel) currentWizardPanel).getCurrentPendingStep();			
			case 6:				
				return 8;
			case 8:
				return 9;
			case 9:
				return 5;
			}			
		} 		
		// Returned for any step with no successor on the current path; getPanelForCurrentStep then
		// yields null for it.
		return -1;
	}// getNextStepIndex()

	/**
	 * clicks in the next button with the same results as a manual click.
	 */
	public void simulateNextButton() {
		nextButton.doClick();
	} // simulateNextButton()

	/**
	 * checks if the model mapping tool needs to run.
	 */
	public boolean isNeedToRunModelMapping() {
		return needToRunModelMapping;
	}

	/**
	 * sets whether the model mapping tool needs to run.
	 */
	public void setNeedToRunModelMapping(boolean needToRunModelMapping) {
		this.needToRunModelMapping = needToRunModelMapping;
	}		
	
	public JPanel replaceMiddlePanel(final JPanel newPanel) {
		// The workers of the long steps swap the panel too; each swap runs whole on the event
		// thread, so two swaps never remove the same scroll pane.
		if (!SwingUtilities.isEventDispatchThread()) {
			final JPanel[] oldPanel = new JPanel[1];
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						oldPanel[0] = replaceMiddlePanel(newPanel);
					}
				});
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return oldPanel[0];
		}
		JPanel oldPanel = middlePanel;
		// Index 3 is the scroll pane added to CENTER last in refreshGUI; this depends on that add
		// order.
		mainPanel.remove(3);
		JScrollPane middlePane = new JScrollPane(newPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		middlePane.setBorder(BorderFactory.createRaisedBevelBorder());
		mainPanel.add(middlePane, BorderLayout.CENTER);
		validate();
		repaint();
		return oldPanel;
	}
	
	public void createErrorPanel(Throwable ex) {
		((JPanel) middlePanel.getComponent(0)).remove(0);		
		JPanel errorPanel = new JPanel(new BorderLayout());
		errorPanel.add(new JLabel(Messages.getString("Wizard.ErrorOccured.Label.Text")), BorderLayout.NORTH);
		JTextArea text = new JTextArea(ex.toString() +"\n");		
		StackTraceElement[] stacks = ex.getStackTrace();
		for (int i = 0; i < stacks.length; i++) {
			text.setText(text.getText() + "\tat " + stacks[i]+"\n");
		}	
		text.setEditable(false);
		JScrollPane pane = new JScrollPane(text, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		pane.setPreferredSize(new Dimension(350, 200));
		errorPanel.add(pane, BorderLayout.CENTER);
		((JPanel) middlePanel.getComponent(0)).add(errorPanel, BorderLayout.CENTER);
		logger.severe(text.getText());
		validate();
		repaint();
	}

	public void enableEndBatchButton() {
		endBatchButton.setEnabled(true);		
	}
	
	public void disableEndBatchButton() {
		endBatchButton.setEnabled(false);
	}
	
} // Wizard class
