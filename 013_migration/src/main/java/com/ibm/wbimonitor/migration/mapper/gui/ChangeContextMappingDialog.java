package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.DefaultMappingProduceUtil;
import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.MonitorContext;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This Dialog is for user selecting a new mapping target for a MON4 MC node.<br>
 * Releases the original related sub MC mappings.<br>
 */
public class ChangeContextMappingDialog extends JDialog implements ActionListener
{    
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    private final static Logger logger =
        MapperUtil.getMapperLogger(ChangeContextMappingDialog.class.getName());
    
    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
	private JLabel changeLabel = null;
	private JLabel fromLabel = null;
	private JLabel toLabel = null;
	private JLabel changeHNLabel = null;
	private JLabel fromMCLabel = null;
	private JComboBox toOptionsComboBox = null;
	private JButton okButton = null;
	private JButton cancelButton = null;
	// MON4 selected HierarchyNodeExtension name
	private String hnName = null; 
	// original matched MC name
	private String originalMatchMcName = null;
	// select options for matching
	private Object[] selectOptions = null;
	
	// MON4 tree object
	private JTree mon424Tree = null;
	// MON61 tree object
	private JTree mon61Tree = null;
	// data loader object
	private DataLoader dataLoader = null;
    
	/**
	 * Constructor
	 * @param frame frame object
	 * @param hnName HN name
	 * @param mcName MC name
	 * @param selectOptions select options
     * @param mon424Tree MON424 tree
     * @param mon61Tree MON61 tree
     * @param dataLoader data loader
	 */
	public ChangeContextMappingDialog(Frame frame, String hnName,
			String mcName, Object[] selectOptions, JTree mon424Tree,
			JTree mon61Tree, DataLoader dataLoader) 
	{
		super(frame);
		this.hnName = hnName;
		this.originalMatchMcName = mcName;
		this.selectOptions = selectOptions;
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.dataLoader = dataLoader;
		initialize();
		this.setLocationRelativeTo(frame);
	}
	
	/**
	 * This method initializes this dialog
	 */
	private void initialize() 
	{
		// All components use absolute bounds on a null layout, so this fixed size must stay in
		// step with their positions.
		this.setSize(new Dimension(490, 250));
		this.setTitle(Messages.getString("ChangeContextMappingDialog.ChangeContextMappingDlgTitle")); // $NON-NLS-1$
		this.setContentPane(getJContentPane());
		
		// add option list to combo box
		DefaultComboBoxModel model = new DefaultComboBoxModel(selectOptions);		
		// The model is set after the content pane is built, because the combo box is created
		// lazily there and is still null before that.
		this.toOptionsComboBox.setModel(model);
	}
    
	/**
	 * 
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		// Lazy creation means the components are built only once, however often this is called.
		if (jContentPane == null) 
		{
			fromMCLabel = new JLabel();
			fromMCLabel.setText(originalMatchMcName);
			fromMCLabel.setLocation(new Point(180, 60));
			fromMCLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			fromMCLabel.setSize(new Dimension(270, 30));
			changeHNLabel = new JLabel();
			changeHNLabel.setText(hnName);
			changeHNLabel.setSize(new Dimension(280, 30));
			changeHNLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			changeHNLabel.setLocation(new Point(170, 15));
			toLabel = new JLabel();
			toLabel.setText(Messages.getString("ChangeContextMappingDialog.NewMatchedContextLabel")); // $NON-NLS-1$
			toLabel.setSize(new Dimension(150, 30));
			toLabel.setLocation(new Point(25, 105));
			fromLabel = new JLabel();
			fromLabel.setText(Messages.getString("ChangeContextMappingDialog.OriginalMatchedContextLabel")); // $NON-NLS-1$
			fromLabel.setSize(new Dimension(150, 30));
			fromLabel.setLocation(new Point(25, 60));
			changeLabel = new JLabel();
			changeLabel.setText(Messages.getString("ChangeContextMappingDialog.ChangeMappingForLabel")); // $NON-NLS-1$
			changeLabel.setLocation(new Point(25, 15));
			changeLabel.setSize(new Dimension(140, 30));
			jContentPane = new JPanel();
			// A null layout makes every component depend on its own setLocation and setSize calls;
			// a component without a size will not show.
			jContentPane.setLayout(null);
			jContentPane.add(changeLabel, null);
			jContentPane.add(fromLabel, null);
			jContentPane.add(toLabel, null);
			jContentPane.add(changeHNLabel, null);
			jContentPane.add(fromMCLabel, null);
			jContentPane.add(getToOptionsComboBox(), null);
			jContentPane.add(getOkButton(), null);
			jContentPane.add(getCancelButton(), null);
		}
		return jContentPane;
	}
	
	/**
	 * This method initializes toOptionsComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getToOptionsComboBox() 
	{
		if (toOptionsComboBox == null) 
		{
			toOptionsComboBox = new JComboBox();
			toOptionsComboBox.setSize(new Dimension(270, 30));
			toOptionsComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
			toOptionsComboBox.setLocation(new Point(180, 105));
		}
		return toOptionsComboBox;
	}
	
	/**
	 * This method initializes okButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOkButton() 
	{
		if (okButton == null) 
		{
			okButton = new JButton();
			okButton.setText(Messages.getString("ChangeContextMappingDialog.OkButton")); // $NON-NLS-1$
			okButton.setSize(new Dimension(100, 25));
			okButton.setLocation(new Point(240, 165));
			okButton.setActionCommand("Ok"); // $NON-NLS-1$
			okButton.addActionListener(this);
		}
		return okButton;
	}
	
	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getCancelButton() 
	{
		if (cancelButton == null) 
		{
			cancelButton = new JButton();
			cancelButton.setText(
			        Messages.getString("ChangeContextMappingDialog.CancelButton"));
			cancelButton.setSize(new Dimension(100, 25));
			cancelButton.setLocation(new Point(350, 165));
			cancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
			cancelButton.addActionListener(this);
		}
		return cancelButton;
	}
	
	/**
	 * Cancel button or OK button clicked<br>
	 */
    public void actionPerformed(ActionEvent e) 
    {
        String actionCmd = e.getActionCommand();
        // The command strings must match those set on the buttons in getOkButton and
        // getCancelButton.
        if ("Ok".equals(actionCmd)) //$NON-NLS-1$
        {
            // OK button clicked
            MonitorContext selectedMc = 
                ((MonitorContext)this.toOptionsComboBox.getSelectedItem());
                        
	        // get ContextMapping node of MON4 tree node
	        DefaultMigrationTreeNode contextNode = 
	            (DefaultMigrationTreeNode)mon424Tree.getLastSelectedPathComponent();
	        // This relies on the MON4 selection still being the node the dialog was opened for,
	        // because the dialog reads it again at click time and not from the constructor.
	        ContextMappingNode cmNode = (ContextMappingNode)contextNode.getUserObject();
	        String hnFullName = cmNode.getSrcName();
	        
	        // model mapping object
	        ModelMapping modelMapping = dataLoader.getModelMapping();
	        
	        // get hierarchy node extension data
	        TreeMap hneGroupMap = dataLoader.getHneGroupMapByRootProcess();
	        
	        // release all sub MC mapping associations
	        MapperGUIUtil4Tree.releaseAllSubMcMappings(contextNode, modelMapping, 
	                    																						hneGroupMap);
	        
	        // change MC mapping
	        cmNode.setTargetId(selectedMc.getMcId());
	        // The old sub mappings are released before the target changes, so the release still
	        // works from the previous target's associations.
	        cmNode.setTargetName(selectedMc.getMcName());
	        cmNode.setTargetVersionId(selectedMc.getVersionId());
	        cmNode.setTargetSchema(selectedMc.getMcSchema());
	        
	        // get HierarchyNodeExtension object
	        HierarchyNodeExtension mon4Hne = 
	                    MapperGUIUtil4Tree.getHierarchyNodeExtensionByFullMQName(
	                                hnFullName, hneGroupMap);
	        
	        // A failure here leaves the target already changed and the old sub mappings already
	        // released; only the later steps are skipped.
	        try
	        {
		        // build direct children metric mapping nodes
		        List directChildMetricMappingsList = 
		            DefaultMappingProduceUtil.buildMetrcMappingsByMatchedHneMc(
		                                mon4Hne, selectedMc);
		        
		        // add direct children metric mapping nodes
		        cmNode.setMetrics(directChildMetricMappingsList);
		        
	            // build recursively all children mapping objects
	            List allChildrenMappingNodeList = 
	                DefaultMappingProduceUtil.buildAllChildrenContextMappingNodes(
	                								mon4Hne, selectedMc);
	            // add all new context mapping node
	            modelMapping.getContextMappings().addAll(allChildrenMappingNodeList);
	            
	            // build sub tree for mapping list
	            MapperJTreeBuilder.buildDefaultMappingOnlySubTree(contextNode, 
	                													allChildrenMappingNodeList);
	            
	            // update model mapping object
	            modelMapping.setChanged(true);
	            
	            // refresh MON4 context tree from building sub tree	            
				DefaultTreeModel mon4DTM = 
				    				(DefaultTreeModel)mon424Tree.getModel();
				// The node's structure is reported changed so the tree redraws it with its new
				// target and rebuilt subtree.
				mon4DTM.nodeStructureChanged(contextNode);
				
				// set select path
	            TreePath selectedPath4Mon4 = 
	                new TreePath(contextNode.getPath());
	            // The selection is set again so the views tied to the selection show the newly
	            // mapped node.
	            mon424Tree.setSelectionPath(selectedPath4Mon4);
	            
				// set MON61 tree matched path node
	            TreePath selectedPath4Mon61 = 
	    								new TreePath(selectedMc.getSelfTreeNode().getPath());
	    		// The new target's own tree node is selected so both trees show the new pair.
	    		mon61Tree.setSelectionPath(selectedPath4Mon61);
	    		mon61Tree.updateUI();
	    		
	            String logInfo = 
	                Messages.getString("ChangeContextMappingDialog.FinishChangeContextMapping") //$NON-NLS-1$ 
                    + "(" + cmNode.getSrcName() + " : " //$NON-NLS-1$ //$NON-NLS-2$
                    + cmNode.getTargetId() + ")";                     //$NON-NLS-1$
	            logger.info(logInfo);
	        }
            catch (Exception ex)
            {
                // This title is a literal and not a localized message.
                String warningTile = "Error"; //$NON-NLS-1$
                String tipInfo = "<html>" +  //$NON-NLS-1$
                    Messages.getString("ChangeContextMappingDialog.FailLoadPredefinedMetricMapping") + //$NON-NLS-1$
                    "</html>"; //$NON-NLS-1$
                logger.severe(
                    Messages.getString("ChangeContextMappingDialog.ErrorLogMsg")); //$NON-NLS-1$
                logger.severe(Utility.getStackTrace(ex));
                        
                WarningDialog warningDialog = 
                    new WarningDialog(this, warningTile, tipInfo);
                warningDialog.setVisible(true);
            }
	        
	        // The dialog closes in both cases, success or failure, after any error dialog has been
	        // dismissed.
	        this.setVisible(false);
	        this.dispose();
	    }
	    else if ("Cancel".equals(actionCmd)) // $NON-NLS-1$
	    {
            // Cancel button clicked
            logger.info(
                Messages.getString("ChangeContextMappingDialog.ChangeContextMappingIsCanceled")); // $NON-NLS-1$
			this.setVisible(false);
			this.dispose();
		}
	}
}
