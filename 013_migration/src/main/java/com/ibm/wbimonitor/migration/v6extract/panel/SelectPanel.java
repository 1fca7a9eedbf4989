/*
 * Wizard step where the user picks models to export, sets a maximum file size and chooses whether
 * to include action manager data, then runs the extraction. initialize lays out fixed-position
 * components and fills the table through createTable. The export button starts a background
 * thread. That thread writes the choices into the shared migration properties, confirms a disk
 * estimate, runs ExtractionController behind a swapped-in progress panel, and then calls refresh
 * to reload the table. The exportOK flag, set by that thread, is what doValidation returns, so
 * validation passes only after an export has finished here.
 */
package com.ibm.wbimonitor.migration.v6extract.panel;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.v6extract.ExtractionController;
import com.ibm.wbimonitor.migration.v6extract.enumeration.DataExportStatus;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;
import com.ibm.wbimonitor.migration.wizard.Wizard;
import com.ibm.wbimonitor.migration.wizard.WizardController;
import com.ibm.wbimonitor.migration.wizard.WizardPanel;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Select models to export panel.
 */
public class SelectPanel extends WizardPanel {

    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2007, 2008.";
    
	/**
	 * Preferred size applied at the end of initialize. Components inside are placed by absolute
	 * bounds.
	 */
	private static final int WIDTH = 430;

	private static final int HEIGHT = 425;

	private static final String STEP_NAME = Messages.getString("DataExport.ModelListPanel.Label.WizardStepName");

	private static final String DIALOG_TITLE = Messages.getString("DataExport.ModelListPanel.DialogTitle");

	/**
	 * Uses the Wizard class's logger name, so this panel's messages go to the wizard's log.
	 */
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());

	private JButton export;

	private JCheckBox isAmSelected;

	private JTable models;

	/**
	 * Dialog parent for the anonymous listener and thread. It is assigned only at the end of
	 * initialize, so dialogs raised while createTable runs get a null parent.
	 */
	private SelectPanel panel;

	private JTextField fileSize;

	/**
	 * Set true only after doWork and the finish dialog complete. Set false again by the export
	 * catch block and by either model-loading failure.
	 */
	private boolean exportOK;

	/**
	 * Shows an indeterminate progress message and reports whether an export has completed. It does
	 * no checking of its own.
	 */
	protected boolean doValidation(WorkProgress progress) {
		progress.startIntermediateMode(Messages
				.getString("DataExport.ModelListPanel.ProgressMessage"));
		return exportOK;
	}

	public void initialize() {
		int offsetX = 0;
		int offsetY = 0;
		// With no layout manager, every component needs explicit bounds, and offsetX/offsetY are
		// advanced by hand as rows are added.
		setLayout(null);
		exportOK = false;
		export = new JButton(Messages
				.getString("DataExport.ModelListPanel.Button.DataExport"));
		export.setBounds(offsetX, offsetY, 200, 25);
		add(export);
		offsetY += 30;

		JLabel label = new JLabel(Messages
				.getString("DataExport.ModelListPanel.Label.MaxFileSize"));
		label.setBounds(offsetX, offsetY, 300, 30);
		add(label);

		fileSize = new JTextField();
		fileSize.setBounds(offsetX + 310, offsetY + 6, 120, 18);
		// Default maximum file size. The export listener accepts only whole numbers from 1 to 999.
		fileSize.setText("10");
        add(fileSize);
		offsetY += 30;

		isAmSelected = new JCheckBox("", false);
		isAmSelected.setBounds(offsetX, offsetY, 20, 30);
		isAmSelected.setVerticalAlignment(JLabel.TOP);
		add(isAmSelected);
		offsetX += 30;

		StringBuffer buffer = new StringBuffer("<html>");
		buffer.append(Messages
				.getString("DataExport.ModelListPanel.Label.ActionManager"));
		buffer.append("</html>");
		JLabel amLabel = new JLabel(buffer.toString());
		amLabel.setBounds(offsetX, offsetY, 400, 60);
		amLabel.setVerticalAlignment(JLabel.TOP);
		add(amLabel);
		offsetY += 20;

		// create model selection table
		models = createTable(offsetX - 30, offsetY);

		buffer = new StringBuffer("<html>");
		buffer
				.append(Messages
						.getString("DataExport.ModelListPanel.Label.Status.Specification"));
		buffer.append("<br>");
        
        // The legend lines reuse ModelList.convert, so each status name matches the label shown in
        // the table's status column.
        String model_status = DataExportStatus.NOT_EXPORTED.getStatus();
		buffer.append(MessageFormat.format(Messages
				.getString("DataExport.ModelListPanel.Label.Status.NeverExported"),
				ModelList.convert(model_status)));
		buffer.append("<br>");
        model_status = DataExportStatus.PARTIAL_EXPORTED.getStatus();
		buffer.append(MessageFormat
				.format(
						Messages
								.getString("DataExport.ModelListPanel.Label.Status.PartiallyExported"),
						ModelList.convert(model_status)));
		buffer.append("<br>");
        model_status = DataExportStatus.EXPORTED.getStatus();
		buffer.append(MessageFormat.format(Messages
				.getString("DataExport.ModelListPanel.Label.Status.AllExported"),
				ModelList.convert(model_status)));
		buffer.append("<br>");

        model_status = DataExportStatus.CONFLICT.getStatus();
		
        buffer
                .append(MessageFormat
                        .format(
                                Messages
                                        .getString("DataExport.ModelListPanel.Label.Status.ModelMismatchedLine"),
                                        ModelList.convert(model_status)));

        buffer.append("</html>");
        
        JLabel explaination = new JLabel(buffer.toString());
        // Placed 180 pixels below the current row, under the 170-pixel-high table area.
        explaination.setBounds(5, offsetY + 180, 430, 180);
        add(explaination);

        ActionListener listener = createListener();
        export.addActionListener(listener);
        setVisible(true);
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        panel = this;
	}

	/**
	 * @return create the listener for the export button.
	 */
	private ActionListener createListener() {
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Runs the export off the event dispatch thread, so the button handler returns at
				// once while doWork runs.
				new Thread() {
					public void run() {
						JPanel progressPanel = null;
						try {
							// set the export properties
							MigrationProperties properties = WizardController
									.getMigrationProperties();
							// Written before any input check, so an attempt rejected below still
							// leaves the action manager choice in the properties.
							properties.setProperty(
									"migration.extraction.actionmanager",
									String.valueOf(isAmSelected.isSelected()));

							// read and validate the file size input
							try {
								String size = fileSize.getText();
								// Example: " 25 " trims to 25 and passes. "0" or "1000" are
								// rethrown as NumberFormatException so they share the parse-error
								// dialog. The text is stored as typed, untrimmed.
								int value = Integer.parseInt(size.trim());
								if (value < 1 || value > 999) {
									throw new NumberFormatException();
								}
								properties.setProperty(
										"migration.extraction.filesize", size);
							} catch (NumberFormatException exp) {
								logger.severe(Utility.getStackTrace(exp));
								JOptionPane
										.showMessageDialog(
												panel,
												Messages
														.getString("DataExport.ModelListPanel.Dialog.FileSizeError"),
												DIALOG_TITLE,
												JOptionPane.ERROR_MESSAGE);
								// Returning inside try still runs the finally block, which
								// re-enables Next and restores the cursor. The clean call at the
								// end is skipped.
								return;
							}

							// read and set the selected models
							int count = 0;
							ModelList modellist = ((ModelList) models
									.getModel());
							StringBuffer buffer = new StringBuffer();
							// Reads column 0, which ModelList declares as Boolean. Selected ids
							// are joined with commas and the last comma is dropped: ids A and C
							// give "A,C". No selection stores an empty string.
							for (int i = 0; i < modellist.getRowCount(); i++) {
								if (((Boolean) modellist.getValueAt(i, 0))
										.booleanValue()) {
									String id = modellist.getModelId(i);
									buffer.append(id + ",");
									count++;
								}
							}
							int index = buffer.lastIndexOf(",");
							if (index != -1) {
								buffer.deleteCharAt(index);
								properties.setProperty(
										"migration.extraction.modelid", buffer
												.toString());
							} else {
								properties.setProperty(
										"migration.extraction.modelid", "");
							}

							// validate that something is selected for export
							if (!isAmSelected.isSelected() && count == 0) {
								JOptionPane
										.showMessageDialog(
												panel,
												Messages
														.getString("DataExport.ModelListPanel.Dialog.NoSelectedDataError"),
												DIALOG_TITLE,
												JOptionPane.ERROR_MESSAGE);
								return;
							}

							// disk usage estimation
							ExtractionController controller = new ExtractionController(
									properties);
							String estimate = controller.estimate();
							String message = MessageFormat
									.format(
											Messages
													.getString("DataExport.ModelListPanel.Dialog.RequiredDiskSpaceEstimation"),
											estimate)
									+ "\n" + getOutputDir();
							// Any answer other than Yes, including closing the dialog, abandons
							// the export before anything is written.
							int option = JOptionPane.showConfirmDialog(panel,
									message, DIALOG_TITLE,
									JOptionPane.YES_NO_OPTION);
							// no, leave the selection panel
							if (option != JOptionPane.YES_OPTION) {
								return;
							}

							// start exporting
							WorkProgress wp = WorkProgressFactory
									.getWorkProgressInstance(0);
							// replaceMiddlePanel returns the panel it displaced. That panel is
							// kept so the finally block can put it back.
							progressPanel = WizardController.getWizard()
									.replaceMiddlePanel((JPanel) wp);
							WizardController.setCursorToWaiting();
							// disable the next button while export is going on
							WizardController.disableNextButton();
							// Blocks this worker thread until the extraction ends, reporting
							// through wp.
							controller.doWork(wp);

							JOptionPane
									.showMessageDialog(
											panel,
											Messages
													.getString("DataExport.ModelListPanel.Dialog.FinishPrompt")
													+ "\n" + getLogFile(),
											DIALOG_TITLE,
											JOptionPane.INFORMATION_MESSAGE);
							// disable the export button
							export.setEnabled(false);
							// enable the next button on validation
							exportOK = true;
							// refresh the model list
							refresh();
						} catch (Exception exp) {
							logger.severe(Utility.getStackTrace(exp));
							// Reached by any failure in property setup, estimation, the dialogs or
							// doWork.
							exportOK = false;
							exp.printStackTrace();

							JOptionPane
									.showMessageDialog(
											panel,
											Messages
													.getString("DataExport.ModelListPanel.Dialog.DataExportError")
													+ "\n" + getLogFile(),
											DIALOG_TITLE,
											JOptionPane.ERROR_MESSAGE);
							return;
						} finally {
							// enable the next button
							WizardController.enableNextButton();
							WizardController.setCursorToNormal();
							if (progressPanel != null) {
								WizardController.getWizard()
										.replaceMiddlePanel(progressPanel);
							}
						}

						// clean up
						ExtractionController.clean();
					}
				}.start();
			}
		};
	}

	/**
	 * @return the output directory
	 */
	private String getOutputDir() {
		// Result looks like "<root>/DataExport/<batch id>/" with a trailing separator. It is shown
		// under the disk estimate.
		StringBuffer buffer = new StringBuffer();
		MigrationProperties properties = WizardController
				.getMigrationProperties();
		buffer.append(properties.getProperty("migration.root.folder"));
		buffer.append(File.separator);
		buffer.append("DataExport");
		buffer.append(File.separator);
		buffer.append(properties.getProperty("migration.batch.id"));
		buffer.append(File.separator);
		return buffer.toString();
	}

	/**
	 * @return the export log file.
	 */
	private String getLogFile() {
		// Result looks like "<root>/DataExport/logs/<batch id>.log". It is appended to the finish
		// and error dialogs.
		StringBuffer buffer = new StringBuffer();
		MigrationProperties properties = WizardController
				.getMigrationProperties();
		buffer.append(properties.getProperty("migration.root.folder"));
		buffer.append(File.separator);
		buffer.append("DataExport");
        buffer.append(File.separator);
        buffer.append("logs");
        buffer.append(File.separator);
		buffer.append(properties.getProperty("migration.batch.id"));
		buffer.append(".log");
		return buffer.toString();
	}

	/**
	 * Refresh the model list.
	 */
	private void refresh() {
		MigrationProperties properties = WizardController
				.getMigrationProperties();

		ModelList modellist = null;
		try {
			ExtractionController controller = new ExtractionController(
					properties);
			// A fresh controller queries the model list again, so the status column reflects the
			// completed export.
			modellist = new ModelList(controller.getExportPanelModels());
		} catch (Exception exp) {
		    exp.printStackTrace();
			logger.severe(Utility.getStackTrace(exp));
			JOptionPane.showMessageDialog(panel, Messages
					.getString("DataExport.ModelListPanel.Dialog.ListModelsError")
					+ "\n" + getLogFile(), DIALOG_TITLE,
					JOptionPane.ERROR_MESSAGE);
			exportOK = false;
			export.setEnabled(false);
		}
		// On failure the old table model stays in place and the export button is disabled.
		if (modellist != null) {
			// setModel rebuilds the table's columns from the new model, so the column widths must
			// be applied again.
			models.setModel(modellist);

			models.getColumnModel().getColumn(0).setPreferredWidth(47);
			models.getColumnModel().getColumn(1).setPreferredWidth(130);
			models.getColumnModel().getColumn(2).setPreferredWidth(135);
			models.getColumnModel().getColumn(3).setPreferredWidth(115);
		}
	}

	private JTable createTable(int offsetX, int offsetY) {

		int width = 430;
		int height = 170;

		// retrieve a list of models and create the model list table model.
		MigrationProperties properties = WizardController
				.getMigrationProperties();

		ModelList modellist = null;
		try {
			ExtractionController controller = new ExtractionController(
					properties);
			modellist = new ModelList(controller.getExportPanelModels());
		} catch (Exception exp) {
		    exp.printStackTrace();
			logger.severe(Utility.getStackTrace(exp));
			JOptionPane.showMessageDialog(panel, Messages
					.getString("DataExport.ModelListPanel.Dialog.ListModelsError")
					+ "\n" + getLogFile(), DIALOG_TITLE,
					JOptionPane.ERROR_MESSAGE);
			exportOK = false;
			export.setEnabled(false);
			// Returns before any table or scroll pane is added, so the panel shows no table area.
			return null;
		}

		// create the model table.
		JTable table = new JTable();
		if (modellist != null) {
			table.setModel(modellist);
		}

		table.setVisible(true);
		table.setRowHeight(20);
		JScrollPane sp = new JScrollPane(table);
		sp.setBounds(offsetX, offsetY + 33, width, height);
		add(sp);
		// Preferred widths are shared out proportionally in AUTO_RESIZE_ALL_COLUMNS mode. The same
		// four widths are reapplied in refresh.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.getColumnModel().getColumn(0).setPreferredWidth(47);
		table.getColumnModel().getColumn(1).setPreferredWidth(130);
		table.getColumnModel().getColumn(2).setPreferredWidth(135);
		table.getColumnModel().getColumn(3).setPreferredWidth(115);

		return table;

	}

	/**
	 * Test the SelectPanel.
	 */
	public static void main(String[] args) {
		try {
			// Standalone run: builds the wizard GUI, loads a JDBC driver class by reflection, then
			// shows this panel alone in a frame.
			new Wizard().initGUI();
			// register the DB2 drivers
			Class.forName("com.ibm.db2.jcc.DB2Driver").newInstance();

			JFrame examplePanel = new JFrame();
			SelectPanel panel = new SelectPanel();
			examplePanel.setSize(465, 480);
			examplePanel.setTitle(STEP_NAME);
			examplePanel.getContentPane().add(panel, BorderLayout.CENTER);
			examplePanel.setVisible(true);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}
}
