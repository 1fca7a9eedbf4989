package com.ibm.wbimonitor.migration.mapper.gui;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;

/**
 * This class defines the pop up menu for the tree in which Monitor4.24 data
 * are represented. It includes add, change and delete options.
 * 
 *  
 */
public class PopupMenu424Tree {
	
	 /** Copyright message. */
	 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	 
	/** Top level JFrame for the applcaiton. */
	private JFrame frame;
	
	/** Monitor 4.24 tree. */
	private JTree mon424Tree;
	
	/** Monitor 6.1 tree. */
	private JTree mon61Tree;
	
	/** Data loader. */
	private DataLoader dataLoader;
	
	/**
	 * Constructor.
	 */
	public PopupMenu424Tree( JFrame frame, JTree mon424Tree, JTree mon61Tree, DataLoader dataLoader ) {
		this.frame = frame;
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.dataLoader = dataLoader;
	}
	
	/**
	 * Create pop up menu.
	 * 
	 * @return JPopupMenu Constructed pop up.
	 */
	public JPopupMenu createPopupMenu() {
		// The item order set here (add, change, separator, delete) is what the mouse listeners
		// rely on when they index menu items 0 to 2.
		JPopupMenu poMenu = new JPopupMenu();
		
		//  - add menu.
		JMenuItem add = 
			new JMenuItem(Messages.getString("PopupMenu424Tree.AddContextMappingMenu"));//$NON-NLS-1$
		add.addActionListener(new AddContextMappingActionListener(frame, mon424Tree, mon61Tree, dataLoader));
	
		poMenu.add( add );
		
		//- change menu.
		JMenuItem change = 
			new JMenuItem(Messages.getString("PopupMenu424Tree.ChangeContextMappingMenu"));//$NON-NLS-1$
		change.addActionListener(new ChangeContextMappingActionListener(frame, mon424Tree, mon61Tree, dataLoader));
	
		poMenu.add( change );
		
		// The separator sits after change, just ahead of delete.
		poMenu.addSeparator();

		//- delete menu.
		JMenuItem delete = 
			new JMenuItem(Messages.getString("PopupMenu424Tree.DeleteContextMappingMenu"));//$NON-NLS-1$
		delete.addActionListener(new DeleteContextMappingActionListener(frame, mon424Tree, mon61Tree, dataLoader));
	
		poMenu.add( delete ); 
		
		return poMenu;
	}

}
