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
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/** 
 * This class defines action to be taken when open existing mapping button
 * is clicked by user.
 *  
 */
public class OpenExistingMapingBTActionListener implements ActionListener {
	/** Copyright message. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/** - Logger. */
	private static final Logger logger = MapperUtil.getMapperLogger(OpenExistingMapingBTActionListener.class.getName());
	
	/** - Migration properties. */
	private MigrationProperties properties;
	
	/** - Parent JFrame. */
	private JFrame parentFrame;
	
	/** - Data loader. */
	private DataLoader dataLoader;
 
	/** - Tree for Monitor 4.2.4. */
	private JTree mon424JTree;
	
	/** - JTree for Monitor 6.1. */
	private JTree mon61JTree;

	/**
	 * Constructor.
	 * 
	 * @param parentFrame
	 * @param mon424JTree
	 * @param mon61JTree
	 * @param dataLoader
	 * @param properties
	 */
	public OpenExistingMapingBTActionListener(JFrame parentFrame,
			JTree mon424JTree, JTree mon61JTree, DataLoader dataLoader,
			MigrationProperties properties) {
		this.parentFrame = parentFrame;
		this.mon424JTree = mon424JTree;
		this.mon61JTree = mon61JTree;
		this.properties = properties;
		this.dataLoader = dataLoader;
	}
	
	/**
	 * This method should be called when an action is performed, e.g when user click the
	 * open existing mapping button.
	 * 
	 * @param e Action event
	 */
	public void actionPerformed( ActionEvent e ) {
		
		DefaultTreeModel model424Tree = null;
		DefaultTreeModel model61Tree = null;
		
		//- check if current model mapping is changed
		ModelMapping mapping = dataLoader.getModelMapping();
		
		// Unsaved changes are offered for saving before another file replaces them; answering No
		// discards them.
		if( mapping.isChanged() ) {
			int result = JOptionPane.showConfirmDialog(
					parentFrame, 
					Messages.getString("OpenExistingMapingBTActionListener.NoSavePrompt\n"),
					Messages.getString("OpenExistingMapingBTActionListener.NoSaveWarningTitle"), 
					JOptionPane.YES_NO_OPTION, 
					JOptionPane.QUESTION_MESSAGE);
			
			// Saves over the file named by migration.mapping.currentMappingFile under
			// <root>/ModelMapping.
			if ( JOptionPane.YES_OPTION == result){
				//- save current mapping
				String fullFilePathName = 
					properties.getProperty("migration.root.folder") + 
					 File.separator + "ModelMapping" +
					 File.separator + properties.getProperty("migration.mapping.currentMappingFile");
				// A failed save is logged and reported, and opening stops so the unsaved changes
				// are kept.
				try {
					ModelMappingWriter.WriteMappingFileOverride(mapping, fullFilePathName, properties);
				} catch (Exception e1) {
					String msg =  Messages.getString("OpenExistingMapingBTActionListener.SaveError") + Utility.getStackTrace(e1);
					logger.severe(msg);
					e1.printStackTrace();
					JOptionPane.showMessageDialog(
							parentFrame,
							Messages.getString("OpenExistingMapingBTActionListener.SaveError"),
							Messages.getString("OpenExistingMapingBTActionListener.ErrorDlgTitle"),
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
		}
				
		// The chooser starts in the same ModelMapping folder that the save above writes to.
		String initPath = properties.getProperty("migration.root.folder") +  
				File.separator + "ModelMapping";		
		JFileChooser jFileChooser = new JFileChooser(initPath);
		MapperFileFilter mapperFilter = new MapperFileFilter( "xml",
				"Model Mapping file for Migration from Monitor 4.2.4 to Monitor 6.1" );
		jFileChooser.addChoosableFileFilter(mapperFilter);

		int chooserResult = jFileChooser.showOpenDialog( parentFrame );
		if ( chooserResult == JFileChooser.APPROVE_OPTION ) {
			File selectedFile = jFileChooser.getSelectedFile();
			
			// Both tree models are built before either tree is changed, so a failure while
			// building leaves both trees showing their old models.
			try {

				//- Load existing model mapping from the selected file.
				dataLoader.loadExistingModelMapping( selectedFile.getAbsolutePath() );
				
				//- Monitor 4.2.4 JTree
				model424Tree = MapperJTreeBuilder.buildMon424MapperJTreeModel(dataLoader);
					
				//- Monitor 6.1 JTree
				model61Tree = MapperJTreeBuilder.buildMon61JTreeModel(dataLoader);
					
				// The 424 tree model is set before the 61 tree model.
				mon424JTree.setModel( model424Tree );
				mon61JTree.setModel(  model61Tree );
				
				// update properties file
				properties.setProperty("migration.mapping.currentMappingFile", selectedFile.getName());
				
			} catch (Exception exception) {
				logger.severe( Messages.getString("OpenExistingMapingBTActionListener.LoadExistMappingFileError")+ Utility.getStackTrace(exception));
				exception.printStackTrace();
				
				// Tells the user which file failed to load, by name only.
				String errMsg = 
					Messages.getString("OpenExistingMapingBTActionListener.FailLoadRequiredMappingFileDlgMsg01") + "\n\t" +
					selectedFile.getName() + 
					"\n" +
					Messages.getString("OpenExistingMapingBTActionListener.FailLoadRequiredMappingFileDlgMsg02");
				
				String errDialogTitle = Messages.getString("OpenExistingMapingBTActionListener.ErrorDlgTitle");
				JOptionPane.showMessageDialog(
						  parentFrame, 
						  errMsg, 
						  errDialogTitle,
						  JOptionPane.ERROR_MESSAGE);			
			}			
			
		}  else {
			// A cancelled chooser changes nothing besides this log entry.
			logger.info( Messages.getString("OpenExistingMapingBTActionListener.OpenMappingFileIsCanceled") );
		}
		

	}

}
