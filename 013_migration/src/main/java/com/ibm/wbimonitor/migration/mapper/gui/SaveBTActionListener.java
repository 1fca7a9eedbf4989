/*
 * Handles the Save button by writing the DataLoader's current ModelMapping, without asking, over
 * the file named by migration.mapping.currentMappingFile inside the ModelMapping folder of
 * migration.root.folder. The path is built the same way as in the save step of the
 * regenerate-default-mapping listener, so both write the same file. Failures are logged, printed
 * and reported in an error dialog that carries the exception's message.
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

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class SaveBTActionListener implements ActionListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final Logger logger = MapperUtil
			.getMapperLogger(SaveBTActionListener.class.getName());

	private JFrame parentFrame;

	private DataLoader dataLoader;

	private MigrationProperties properties;

	public SaveBTActionListener(JFrame parentFrame, DataLoader dataLoader,
			MigrationProperties properties) {
		this.parentFrame = parentFrame;
		this.dataLoader = dataLoader;
		this.properties = properties;
	}

	public void actionPerformed(ActionEvent e) {
		logger.info(Messages.getString("SaveBTActionListener.SaveActionRequired"));
		ModelMapping currentMM = this.dataLoader.getModelMapping();
		// For example, root /work/mig and current file mm.xml give /work/mig/ModelMapping/mm.xml,
		// using the platform separator. If getProperty returned null, the text null would be
		// concatenated into the path.
		String fileLocation = this.properties.getProperty("migration.root.folder")
				+ File.separator + "ModelMapping" + File.separator
				+ this.properties.getProperty("migration.mapping.currentMappingFile");
		try {
			// if file exist overwrite it.
			ModelMappingWriter.WriteMappingFileOverride(currentMM, fileLocation,this.properties);
		} catch (Exception e1) {
			logger.severe(Messages.getString("SaveBTActionListener.SaveMappingError")
					+ Utility.getStackTrace(e1));
			e1.printStackTrace();
			// show a dialog to tell users that saving has failed.
			String message = e1.getMessage();
			String dlgTitle = Messages.getString("SaveBTActionListener.FailSavingDlgTitle");
			JOptionPane.showMessageDialog(this.parentFrame, message, dlgTitle,
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
