/*
 * Handles the frame's close request by asking the user to confirm, with a different prompt when
 * the loaded mapping has unsaved changes. On yes it hides and disposes the frame and closes the
 * mapper log file; on no the window stays open, because the frame does nothing on close by itself.
 * The other window events are ignored.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class MainGUIWindowListener implements WindowListener {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";


	private static final Logger logger = MapperUtil
	.getMapperLogger(MainGUIWindowListener.class.getName()); 

    /**
     * The frame that dialogs are centred on and that is disposed on confirmation.
     */
    private JFrame parentFrame = null;
    
    private DataLoader dataLoader = null;
    
    public MainGUIWindowListener(JFrame parentFrame, DataLoader dataLoader) {
        this.parentFrame = parentFrame;
        this.dataLoader = dataLoader;
    }

    public void windowClosing(WindowEvent e) {
    	// Requires the DataLoader to hold a mapping, because isChanged is called on it directly.
    	if(this.dataLoader.getModelMapping().isChanged() ) {
    		// ask whether to exit without saving the changed mapping
    		if (JOptionPane.showConfirmDialog(parentFrame, Messages.getString("MainGUIWindowListener.NoSavePromptMsg")+"\n",
    				Messages.getString("MainGUIWindowListener.NoSaveWarningDlgTitle"),
    				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
    			// Only a yes answer closes the frame; closing the dialog or answering no leaves it
    			// open.
    			parentFrame.setVisible(false);
    			parentFrame.dispose();
    			// close logger
    			MapperUtil.closeLogFile();
    			logger.info(Messages.getString("MainGUIWindowListener.ShutDownWithoutSaving"));
    		}
    	}
    	else {
    		// show dialog to ask user to confirm 
    		if (JOptionPane.showConfirmDialog(parentFrame, Messages.getString("MainGUIWindowListener.ConfirmExitDlgMsg")+"\n",
    				Messages.getString("MainGUIWindowListener.ConfirmExitDlgTitle"),
    				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
    			// The same shutdown steps as the unsaved branch, with a different log message.
    			parentFrame.setVisible(false);
    			parentFrame.dispose();
    			// close logger
    			MapperUtil.closeLogFile();
    			logger.info(Messages.getString("MainGUIWindowListener.ShutDownTool"));
    		}
    	}
    }

    /**
     * Only the closing request is handled; these empty callbacks exist only to satisfy
     * WindowListener.
     */
    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }
}
