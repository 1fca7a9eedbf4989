package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This Action Listener implementation is used to change the context mapping
 * of the selected MC node of the MON4 tree.<br>
 * It will popup a new dialog and let user build a new Context Mapping<br>
 */
public class ChangeContextMappingActionListener 
                implements ActionListener 
{    
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    private final static Logger logger =
        MapperUtil.getMapperLogger(ChangeContextMappingActionListener.class
        .getName());
    
	private JFrame frame;
	
	// MON4 tree object
	private JTree mon424Tree;
	
	// MON61 tree object
	private JTree mon61Tree;
	
	// data loader object
	private DataLoader dataLoader;
	
	/**
	 * Constructor
	 *  
	 */
	public ChangeContextMappingActionListener(JFrame frame, JTree leftTree, 
			JTree rightTree, DataLoader dataLoader) 
	{
		super();
		this.frame = frame;
		this.mon424Tree = leftTree;
		this.mon61Tree = rightTree;
		this.dataLoader = dataLoader;
	}

	/**
	 * Shows the change mapping dialog, or a warning if no unmatched
	 * context is available
	 */
	public void actionPerformed(ActionEvent e) 
	{
        logger.info(Messages.getString("ChangeContextMappingActionListener.TryChangeContextMapping")); // $NON-NLS-1$
        
        ModelMapping modelMapping = this.dataLoader.getModelMapping();
       
        // get monitor context group data
        TreeMap mcGroupMap = this.dataLoader.getMcGroupMapByRootMC();
        
        // get MON4 tree selected MC node
        DefaultMigrationTreeNode mon4SelectedTreeNode = (DefaultMigrationTreeNode)
                                    mon424Tree.getLastSelectedPathComponent();
        
        // get MON61 all MC list
		List listMC = null;
		
        // The selected node must have a parent; its being the tree root is what marks a root-level
        // context.
        DefaultMutableTreeNode mon4MCNodeParent = 
                    (DefaultMutableTreeNode)mon4SelectedTreeNode.getParent();
    			
	    // judge whether MC node is root MC node
	    boolean isMaster = mon4MCNodeParent.isRoot();
	    // A root context may only be remapped to an unmatched root context, while a sub context is
	    // limited to unmatched children of the context its parent is already mapped to.
	    if (isMaster) // try get root MC list from MON61
	    {
	        listMC = MapperGUIUtil4Tree.getUnmatchedRootMc(modelMapping, 
	                    																								mcGroupMap);
	    } 
	    else // try get sub MC list from MON61
	    {
	        // The parent's user object must be a ContextMappingNode, since its target id is what
	        // locates the parent context in the group map.
	        ContextMappingNode parentNodeObj = 
	            (ContextMappingNode)mon4MCNodeParent.getUserObject();
	        MonitorContext parentMcOnMon61 = 
	            MapperGUIUtil4Tree.getMcByMcId(parentNodeObj.getTargetId(), 
							    																mcGroupMap);    
	        listMC = MapperGUIUtil4Tree.getUnmatchedMcByParentMC(
	                                    parentMcOnMon61, modelMapping);
	    }
	    
	    // convert list object to array
		Object[] mcNameArray = (Object[])listMC.toArray();
		
		// get selected context mapping node object
        ContextMappingNode contextNode = (ContextMappingNode)
                    mon4SelectedTreeNode.getUserObject();
        // The source name is used both as the dialog heading and in the warning text and log line
        // when nothing is available.
        String mon4McName = contextNode.getSrcName();
		// The current target id is passed on, so the dialog's "from" label shows this value and
		// not a display name.
		String oriMcId = contextNode.getTargetId();
		
		// An empty option list shows a warning and not the dialog, so the dialog never opens with
		// an empty combo box.
		if (mcNameArray.length > 0) // list is not empty
		{
		    // initialize a new dialog
			ChangeContextMappingDialog dialog = new ChangeContextMappingDialog(
					frame, mon4McName, oriMcId, mcNameArray, mon424Tree, 
					mon61Tree, dataLoader);
			
			// show this dialog
			dialog.setVisible(true);
		} 
		else // list is empty
		{
		    String warningTitle = 
		        Messages.getString("ChangeContextMappingActionListener.ContextNotFoundDlgTitle"); // $NON-NLS-1$
		    // The message is HTML so the context name can sit on its own indented, bold line
		    // between the two sentences.
		    StringBuffer tipBf = new StringBuffer();
		    tipBf.append("<html>");  // $NON-NLS-1$
		    tipBf.append(Messages.getString("ChangeContextMappingActionListener.NoContextAvailableMsg"));  // $NON-NLS-1$
		    tipBf.append("<br>");  // $NON-NLS-1$
		    tipBf.append("&nbsp &nbsp &nbsp &nbsp"); // $NON-NLS-1$
		    tipBf.append("<b>");  // $NON-NLS-1$
            tipBf.append(mon4McName);
            tipBf.append("</b>"); // $NON-NLS-1$
            tipBf.append("<br>"); // $NON-NLS-1$
            tipBf.append(Messages.getString("ChangeContextMappingActionListener.AllContextMatched"));  // $NON-NLS-1$
		    tipBf.append("</html>"); // $NON-NLS-1$
		    
            String logInfo = 
                Messages.getString("ChangeContextMappingActionListener.NoContextAvailableLogInfo") + //$NON-NLS-1$
                mon4McName; 
            logger.warning(logInfo);
		    WarningDialog warningDialog = new WarningDialog(frame, warningTitle,
		            tipBf.toString());
		    warningDialog.setVisible(true);
		}
    }
}
