package com.ibm.wbimonitor.migration.mapper.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Exit button closes the mapper the same way as the title-bar close: the user confirms, and
 * is warned when the mapping has unsaved changes.
 */
public class ExitBTActionListener implements ActionListener {

	private MainGUIWindowListener windowListener;

	public ExitBTActionListener(MainGUI mainGUI, DataLoader dataLoader) {
		// The same closing logic as the title-bar close, kept in its own listener instance.
		this.windowListener = new MainGUIWindowListener(mainGUI, dataLoader);
	}

	public void actionPerformed(ActionEvent e) {
		// Passes null as the window event, so the closing logic must not depend on it.
		this.windowListener.windowClosing(null);
	}
}
