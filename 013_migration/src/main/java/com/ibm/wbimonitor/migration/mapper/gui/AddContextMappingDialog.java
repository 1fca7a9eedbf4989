/*
 * Shows the dialog in which the user picks a target monitor context for the source context
 * selected in mon424Tree. On OK it builds the context mapping, its metric mappings and its child
 * mappings, and inserts them into both the model and the tree. Widgets sit at fixed pixel
 * positions and are created lazily by getter methods, and the combo box is filled from the
 * candidate array given by the caller. OK reads the current selection of mon424Tree again at click
 * time rather than one stored when the dialog opened. Both OK and Cancel hide and dispose the
 * dialog.
 */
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

public class AddContextMappingDialog extends JDialog implements ActionListener {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	private final static Logger logger = MapperUtil.getMapperLogger(AddContextMappingDialog.class.getName());

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JButton okButton = null;

	private JButton cancelButton = null;

	private JLabel fromHeaderLabel = null;

	private JLabel fromContentLabel = null;

	private JLabel toHeaderLabel = null;

	/**
	 * Holds the candidate contexts; on OK its selected item is cast to MonitorContext, so every
	 * option passed in must be one.
	 */
	protected JComboBox toOptionsComboBox = null;

	/**
	 * Source context name, used only as the text of fromContentLabel.
	 */
	private String fromName = null;

	private Object[] selectOptions = null;

	private JTree mon424Tree = null;
	private JTree mon61Tree = null;
	
	private DataLoader dataLoader = null;

	public AddContextMappingDialog(Frame owner, String fromName,
			Object[] options, JTree mon424Tree, JTree mon61Tree, DataLoader dataLoader) {
		super(owner);
		this.fromName = fromName;
		this.selectOptions = options;
		this.mon424Tree = mon424Tree;
		this.mon61Tree = mon61Tree;
		this.dataLoader = dataLoader;
		initialize();
		this.setLocationRelativeTo(owner);
	}

	/**
	 * setContentPane must run before the combo model is set, because toOptionsComboBox is created
	 * only inside getJContentPane. The options array goes straight into a DefaultComboBoxModel,
	 * which preselects its first element when the array is not empty.
	 */
	private void initialize() {
		this.setSize(470, 200);
		this.setTitle(Messages.getString("AddContextMappingDialog.AddContextMappingDlgTitle")); //$NON-NLS-1$
		this.setContentPane(getJContentPane());
		
		DefaultComboBoxModel model = new DefaultComboBoxModel(selectOptions);
		this.toOptionsComboBox.setModel(model);
	}

	/**
	 * Builds the panel once with a null layout, so each component needs an explicit location and
	 * size; later calls return the same panel.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			toHeaderLabel = new JLabel();
			toHeaderLabel.setText(Messages.getString("AddContextMappingDialog.TargetContextLabel")); //$NON-NLS-1$
			toHeaderLabel.setLocation(new Point(25, 60));
			toHeaderLabel.setSize(new Dimension(100, 30));
			fromContentLabel = new JLabel();
			fromContentLabel.setFont(new Font("Dialog", Font.PLAIN, 12)); //$NON-NLS-1$
			fromContentLabel.setLocation(new Point(130, 15));
			fromContentLabel.setSize(new Dimension(300, 30));
			fromContentLabel.setText(fromName);
			fromHeaderLabel = new JLabel();
			fromHeaderLabel.setFont(new Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
			fromHeaderLabel.setLocation(new Point(25, 15));
			fromHeaderLabel.setSize(new Dimension(100, 30));
			fromHeaderLabel.setText(Messages.getString("AddContextMappingDialog.SourceContextLabel")); //$NON-NLS-1$
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getOkButton(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(fromHeaderLabel, null);
			jContentPane.add(fromContentLabel, null);
			jContentPane.add(toHeaderLabel, null);
			jContentPane.add(getToOptionsComboBox(), null);
		}
		return jContentPane;
	}

	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText(Messages.getString("AddContextMappingDialog.OkButton")); //$NON-NLS-1$
			okButton.setSize(new Dimension(100, 25));
			okButton.setLocation(new Point(220, 120));
			okButton.setActionCommand("Ok"); //$NON-NLS-1$
			okButton.addActionListener(this);
		}
		return okButton;
	}

	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton();
			cancelButton.setText(Messages.getString("AddContextMappingDialog.CancelButton")); //$NON-NLS-1$
			cancelButton.setSize(new Dimension(100, 25));
			cancelButton.setLocation(new Point(330, 120));
			cancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
			cancelButton.addActionListener(this);
		}
		return cancelButton;
	}

	private JComboBox getToOptionsComboBox() {
		if (toOptionsComboBox == null) {
			toOptionsComboBox = new JComboBox();
			toOptionsComboBox.setFont(new Font("Dialog", 0, 12)); //$NON-NLS-1$
			toOptionsComboBox.setSize(new Dimension(300, 30));
			toOptionsComboBox.setLocation(new Point(130, 60));
		}
		return toOptionsComboBox;
	}

	public void actionPerformed(ActionEvent e) {

		// Events are told apart by action command, which the two buttons set to "Ok" and "Cancel".
		if ("Ok".equals(e.getActionCommand())) { //$NON-NLS-1$

			MonitorContext selectedTo = (MonitorContext) this.toOptionsComboBox
					.getSelectedItem();
			DefaultMigrationTreeNode selectedHneNode = (DefaultMigrationTreeNode) mon424Tree
					.getLastSelectedPathComponent();
			HierarchyNodeExtension selectedHne = (HierarchyNodeExtension) selectedHneNode
					.getUserObject();
			// The context mapping node is built outside the try, so an exception thrown here is
			// not handled by the catch block below.
			ContextMappingNode node = DefaultMappingProduceUtil
					.createContextMappingNodeByMatchedHneMc(selectedHne,
							selectedTo);
			try {
				// The metric mappings and child mappings are both built before anything is added,
				// so a failure in either leaves the model's context mappings unchanged.
				List metricMappingNodes = DefaultMappingProduceUtil
						.buildMetrcMappingsByMatchedHneMc(selectedHne,
								selectedTo);
				node.setMetrics(metricMappingNodes);
				List childNodes = DefaultMappingProduceUtil.buildAllChildrenContextMappingNodes(selectedHne, selectedTo);
				ModelMapping model = this.dataLoader.getModelMapping();
				model.getContextMappings().add(node);
				model.getContextMappings().addAll(childNodes);
				
				// Mirrors the new mappings under the selected node in mon424Tree, marks the model
				// changed, and has the tree model reload that subtree with nodeStructureChanged.
				// It then reselects the source node in mon424Tree and the target context's own
				// tree node in mon61Tree, so the newly joined pair is shown.
				MapperJTreeBuilder.buildDefaultMappingSubTree(selectedHneNode, node, childNodes);
				model.setChanged(true);
				((DefaultTreeModel) mon424Tree.getModel()).nodeStructureChanged(selectedHneNode);
				mon424Tree.setSelectionPath(new TreePath(selectedHneNode.getPath()));
				mon61Tree.setSelectionPath(new TreePath(selectedTo.getSelfTreeNode().getPath()));
				mon61Tree.updateUI();
				logger.info(Messages.getString("AddContextMappingDialog.FinishAddContextMapping")+"("+node.getSrcName()+" : "+node.getTargetId()+")");
			} catch (Exception ex) {
				// On failure the error text is wrapped in HTML for a warning owned by this dialog,
				// and the full stack trace is logged.
				String msg = "<html>"+Messages.getString("AddContextMappingDialog.FailLoadPreMetricMapping")+"</html>"; //$NON-NLS-1$ //$NON-NLS-2$
				String title = "Error"; //$NON-NLS-1$
				logger.severe(Messages.getString("AddContextMappingDialog.PreMetricMappingErrorLogMsg")); //$NON-NLS-1$
				logger.severe(Utility.getStackTrace(ex));
				WarningDialog warning = new WarningDialog(this, title, msg);
				warning.setVisible(true);
			}
			

			// Runs whether or not the mapping succeeded, so the dialog always closes after OK.
			this.setVisible(false);
			this.dispose();

		} else if ("Cancel".equals(e.getActionCommand())) { //$NON-NLS-1$
			logger.info(Messages.getString("AddContextMappingDialog.AddContextMappingIsCanceled")); //$NON-NLS-1$
			this.setVisible(false);
			this.dispose();
		}
	}

}
