/*
 * Regenerates the default model mapping when its button is pressed, first offering to save unsaved
 * edits to the current mapping file. The DataLoader is the shared state: its ModelMapping is read
 * for the change check and the save, and produceDefaultModelMapping must run before the two tree
 * builders, since both read from the same loader. Answering No discards the edits, because
 * regeneration then goes ahead without saving.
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
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public class ReproduceDefaultMappingBTActionListener implements ActionListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final Logger logger = MapperUtil
			.getMapperLogger(ReproduceDefaultMappingBTActionListener.class
					.getName());

	private MigrationProperties properties;

	private JFrame parentFrame;

	private DataLoader dataLoader;

	private JTree mon424JTree;

	private JTree mon61JTree;

	/**
	 * The two trees given here are the ones whose models are replaced after regeneration, and the
	 * properties supply the folder and file name used for the save.
	 */
	public ReproduceDefaultMappingBTActionListener(JFrame parentFrame,
			JTree mon424JTree, JTree mon61JTree, DataLoader dataLoader,
			MigrationProperties properties) {
		this.parentFrame = parentFrame;
		this.mon424JTree = mon424JTree;
		this.mon61JTree = mon61JTree;
		this.properties = properties;
		this.dataLoader = dataLoader;
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		// Check if currentMM is changed, give save prompt to user if it is.
		ModelMapping currentMM = this.dataLoader.getModelMapping();
		if (currentMM.isChanged()) {
			int answer = JOptionPane.showConfirmDialog(this.parentFrame, Messages
					.getString("ReproduceDefaultMappingBTActionListener.SaveChangePrompt") + "\n", 
                    Messages.getString("ReproduceDefaultMappingBTActionListener.SaveChangeDialogTitle"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
			// 0 is JOptionPane.YES_OPTION; any other answer, including closing the dialog, skips
			// the save and still regenerates.
			if (answer == 0) { // User choose Yes
				// Perform save using old saved file name.
				String fileLocation = this.properties.getProperty("migration.root.folder")
						+ File.separator + "ModelMapping"
						+ File.separator
						+ this.properties
								.getProperty("migration.mapping.currentMappingFile");
				// A failed save is logged and reported to the user, and regeneration is abandoned
				// so unsaved edits are kept.
				try {
					ModelMappingWriter.WriteMappingFileOverride(currentMM,
							fileLocation,this.properties);
				} catch (Exception e) {
					logger.severe(Messages.getString("ReproduceDefaultMappingBTActionListener.SaveException")
							+ Utility.getStackTrace(e));
					e.printStackTrace();
					JOptionPane.showMessageDialog(this.parentFrame,
							Messages.getString("ReproduceDefaultMappingBTActionListener.SaveException"),
							Messages.getString("ReproduceDefaultMappingBTActionListener.SaveChangeDialogTitle"),
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			} 
		}
		// Perform the reproduce default mapping operation.
		try {
			// The default mapping is produced first so that both builders see the regenerated
			// data. The trees get their new models only after both builds succeed, so an exception
			// in either build leaves both trees showing their old models.
			dataLoader.produceDefaultModelMapping();
			DefaultTreeModel mon424TreeModel = MapperJTreeBuilder
					.buildMon424MapperJTreeModel(this.dataLoader);
			DefaultTreeModel mon61TreeModel = MapperJTreeBuilder
					.buildMon61JTreeModel(this.dataLoader);
			mon424JTree.setModel(mon424TreeModel);
			mon61JTree.setModel(mon61TreeModel);
		} catch (Exception e) {
			// Regeneration errors are only logged and printed; no dialog is shown.
			logger.severe(Messages.getString("ReproduceDefaultMappingBTActionListener.ReproduceDefaultMappingError")
					+ Utility.getStackTrace(e));
			e.printStackTrace();
		}
	}
}
