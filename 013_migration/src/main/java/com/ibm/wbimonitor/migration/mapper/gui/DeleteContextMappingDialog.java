/*
 * Asks for confirmation in a modal dialog of three labels and OK/Cancel buttons, and both buttons
 * report to actionPerformed through their action commands. On OK, deleteSelectedMapping takes the
 * node selected in the source tree and releases the mappings below it. It then turns the node back
 * into its hierarchy node and removes the context mapping from the DataLoader's model mapping. It
 * marks that mapping changed and refreshes both trees, which it shares with its caller.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.HierarchyNodeExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This Dialog asks the user to confirm the deletion of the mapping of the selected MON4 node.<br>
 * On OK the mapping and all the mappings below it are released, and the MON4 node shows its
 * hierarchy node again.<br>
 */
public class DeleteContextMappingDialog extends JDialog implements ActionListener
{

    private final static Logger logger =
        MapperUtil.getMapperLogger(DeleteContextMappingDialog.class.getName());

    private static final long serialVersionUID = 1L;

	private JTree mon424Tree;

	private JTree mon61Tree;

	private DataLoader dataLoader;

	public DeleteContextMappingDialog(JFrame frame, String hnName, String mcName,
			JTree mon424Tree, JTree mon61Tree, DataLoader dataLoader)
	{
		// Passing true makes the dialog modal, so the caller's setVisible(true) blocks until a
		// button closes it.
		super(frame, true);
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.dataLoader = dataLoader;
		setTitle(Messages.getString("DeleteContextMappingDialog.DeleteContextMappingDlgTitle")); //$NON-NLS-1$

		JPanel labels = new JPanel(new GridLayout(3, 1, 5, 5));
		labels.setBorder(BorderFactory.createEmptyBorder(15, 25, 10, 25));
		labels.add(new JLabel(Messages.getString("DeleteContextMappingDialog.ConfirmDeleteLabel"))); //$NON-NLS-1$
		labels.add(new JLabel(Messages.getString("DeleteContextMappingDialog.SourceContextLabel") + " " + hnName)); //$NON-NLS-1$ //$NON-NLS-2$
		labels.add(new JLabel(Messages.getString("DeleteContextMappingDialog.TargetContextLabel") + " " + mcName)); //$NON-NLS-1$ //$NON-NLS-2$

		JButton okButton = new JButton(Messages.getString("DeleteContextMappingDialog.OKButton")); //$NON-NLS-1$
		// Buttons are told apart by their action commands because their labels come from localized
		// messages.
		okButton.setActionCommand("OK"); //$NON-NLS-1$
		okButton.addActionListener(this);
		JButton cancelButton = new JButton(Messages.getString("DeleteContextMappingDialog.CancelButton")); //$NON-NLS-1$
		cancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
		cancelButton.addActionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(labels, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(frame);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only the two buttons are registered, so any command other than "OK" is the Cancel
		// button.
		if ("OK".equals(e.getActionCommand())) //$NON-NLS-1$
		{
			deleteSelectedMapping();
		}
		else
		{
			logger.info(Messages.getString("DeleteContextMappingDialog.DeleteContextMappingIsCanceled")); //$NON-NLS-1$
		}
		// Both paths hide and dispose the dialog, which ends the modal wait and frees its window.
		setVisible(false);
		dispose();
	}

	/**
	 * Releases the mappings below the selected node, then the node's own mapping.
	 */
	void deleteSelectedMapping()
	{
		// Requires a selected source node whose user object is a ContextMappingNode; with no
		// selection or another object, the casts or calls below throw.
		DefaultMigrationTreeNode contextNode =
			(DefaultMigrationTreeNode) mon424Tree.getLastSelectedPathComponent();
		ContextMappingNode cmNode = (ContextMappingNode) contextNode.getUserObject();
		String srcName = cmNode.getSrcName();

		ModelMapping modelMapping = dataLoader.getModelMapping();
		TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMap = dataLoader.getHneGroupMapByRootProcess();

		// Runs while the node still holds its ContextMappingNode, before the user object is
		// replaced below.
		MapperGUIUtil4Tree.releaseAllSubMcMappings(contextNode, modelMapping, hneGroupMap);

		// The hierarchy node extension found by the source name replaces the mapping, together
		// with the plain source-node helper, so the tree shows the node as unmapped.
		HierarchyNodeExtension hne = MapperGUIUtil4Tree.getHierarchyNodeExtensionByFullMQName(srcName, hneGroupMap);
		contextNode.setUserObject(hne);
		contextNode.setUserObjecHelper(MapperJTreeBuilder.getMon424TNHelper());
		MapperGUIUtil4Tree.removeContextMappingFromModelMapping(srcName, modelMapping);
		modelMapping.setChanged(true);

		((DefaultTreeModel) mon424Tree.getModel()).nodeStructureChanged(contextNode);
		// After its subtree is rebuilt, the node is selected again.
		mon424Tree.setSelectionPath(new TreePath(contextNode.getPath()));
		mon61Tree.clearSelection();
		mon61Tree.updateUI();

		// cmNode still holds the target id after the swap, so the log can name both sides.
		logger.info(Messages.getString("DeleteContextMappingDialog.FinishDeleteContextMapping") //$NON-NLS-1$
			+ "(" + srcName + " : " + cmNode.getTargetId() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
