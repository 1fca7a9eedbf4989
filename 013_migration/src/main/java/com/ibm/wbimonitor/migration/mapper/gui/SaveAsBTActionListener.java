/*
 * Handles the Save As button. It opens a save file chooser in the ModelMapping folder under the
 * configured migration root, and if the user approves a file, it writes the DataLoader's current
 * ModelMapping there through the prompting writer. A write failure is logged and shown with the
 * exception's message, and cancelling the chooser does nothing.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMappingWriter;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SaveAsBTActionListener implements ActionListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final Logger logger = MapperUtil
			.getMapperLogger(SaveAsBTActionListener.class.getName());

	private JFrame parentFrame;

	private DataLoader dataLoader;

	private MigrationProperties properties;

	public SaveAsBTActionListener(JFrame parentFrame, DataLoader dataLoader,
			MigrationProperties properties) {
		this.parentFrame = parentFrame;
		this.dataLoader = dataLoader;
		this.properties = properties;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		logger.info(Messages.getString("SaveAsBTActionListener.SaveAsRequired"));
		ModelMapping currentMM = this.dataLoader.getModelMapping();
		String mmFolder = this.properties.getProperty("migration.root.folder")
				+ File.separator + "ModelMapping";
		// The chooser starts in the ModelMapping folder under the root; for example, root
		// /work/mig gives /work/mig/ModelMapping. The xml filter is added alongside the default
		// accept-all filter, so files of any type stay selectable.
		JFileChooser fc = new JFileChooser(mmFolder);
		MapperFileFilter mmFileFilter = new MapperFileFilter("xml",
				"Model Mapping file for Migration from Monitor 4.2.4 to Monitor 6.1");
		fc.addChoosableFileFilter(mmFileFilter);
		int returnVal = fc.showSaveDialog(this.parentFrame);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// The absolute path is used as chosen. No .xml extension is added here, so a name
			// typed without one reaches the writer unchanged.
			String fileLocation = fc.getSelectedFile().getAbsolutePath();
			try {
				// write with prompt
				// if file exist overwrite it.
				ModelMappingWriter.WriteMappingFilePromptOverride(this.parentFrame,
						currentMM, fileLocation,this.properties);
			} catch (Exception e1) {
				logger.severe(Messages.getString("SaveAsBTActionListener.SaveAsError")
						+ Utility.getStackTrace(e1));
				e1.printStackTrace();
				// show a dialog to tell users that saving has failed.
				String message = e1.getMessage();
				String dlgTitle = Messages.getString("SaveAsBTActionListener.FailSavingDlgTitle");
				JOptionPane.showMessageDialog(this.parentFrame, message,
						dlgTitle, JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
