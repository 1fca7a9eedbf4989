/*
 * Shows a non-modal warning dialog with an icon, a message label and an OK button placed at
 * absolute positions. Each constructor stores the title and message before calling initialize,
 * because building the content pane reads those fields for the title and label text. Pressing OK
 * logs the warning message, then hides and disposes the dialog.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WarningDialog extends JDialog implements ActionListener {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	private static final Logger logger = MapperUtil
			.getMapperLogger(WarningDialog.class.getName());

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel warningLabel = null;

	private JButton okButton = null;

	private JLabel warningIconLabel = null;

	private String titleMsg = null;

	private String warningMsg = null;

	/**
	 * Centres the dialog over its Frame owner after sizing. The Dialog-owner constructor below
	 * skips this step and keeps the default location.
	 */
	public WarningDialog(Frame owner, String titleMsg, String warningMsg) {
		super(owner);
		this.titleMsg = titleMsg;
		this.warningMsg = warningMsg;
		initialize();
		this.setLocationRelativeTo(owner);
	}

	public WarningDialog(Dialog owner, String titleMsg, String warningMsg) {
		super(owner);
		this.titleMsg = titleMsg;
		this.warningMsg = warningMsg;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The 428 by 192 size must hold the absolutely placed parts; for example, the OK button's
		// right edge is at 289+100=389 and its bottom at 120+25=145.
		this.setSize(428, 192);
		this.setTitle(this.titleMsg);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The parts are created only on the first call, and later calls return the same panel.
		if (jContentPane == null) {
			warningIconLabel = new JLabel();
			warningIconLabel.setBounds(new java.awt.Rectangle(19, 25, 34, 43));
			// The icon is loaded from the classpath root, so the Icons folder must be packaged
			// with the classes.
			warningIconLabel.setIcon(new ImageIcon(getClass().getResource(
					"/Icons/warning[1].gif")));
			warningLabel = new JLabel();
			warningLabel.setVerticalAlignment(SwingConstants.TOP);
			warningLabel.setHorizontalAlignment(SwingConstants.LEFT);
			// Plain JLabel text does not wrap, so a long non-HTML message is clipped at the
			// label's 317 by 90 bounds.
			warningLabel.setText(this.warningMsg);
			warningLabel.setLocation(new java.awt.Point(69, 16));
			warningLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			warningLabel.setSize(new java.awt.Dimension(317, 90));
			jContentPane = new JPanel();
			// With a null layout every child needs explicit bounds. The label gets them through
			// setLocation and setSize, the icon through setBounds, and the button through setSize
			// and setLocation.
			jContentPane.setLayout(null);
			jContentPane.add(warningLabel, null);
			jContentPane.add(getOkButton(), null);
			jContentPane.add(warningIconLabel, null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes okButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText(Messages.getString("WarningDialog.OkButton"));
			okButton.setSize(new java.awt.Dimension(100, 25));
			okButton.setLocation(new java.awt.Point(289, 120));
			okButton.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
			okButton.setActionCommand("Ok");
			okButton.addActionListener(this);
		}
		return okButton;
	}

	public void actionPerformed(ActionEvent arg0) {
		// Only the OK button's command logs and closes here. Closing from the title bar uses the
		// JDialog default of hiding, without logging.
		if ("Ok".equals(arg0.getActionCommand())) {
			// Close the warning dialog.
			logger.warning(Messages.getString("WarningDialog.WarningMsg") + this.warningMsg);
			this.setVisible(false);
			this.dispose();
		}
	}

} // @jve:decl-index=0:visual-constraint="10,10"
