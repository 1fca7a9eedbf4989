package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * This action listener deletes the metric mapping of the selected row of the metric table, after
 * the user confirms; its business measure and metric are offered again for mapping.
 */
public class DeleteMetricMappingActionListener implements ActionListener
{

    private final static Logger logger =
        MapperUtil.getMapperLogger(DeleteMetricMappingActionListener.class.getName());

	private JFrame frame;

	private JTable metricTable;

	public DeleteMetricMappingActionListener(JFrame frame, JTable metricTable)
	{
		super();
		this.frame = frame;
		this.metricTable = metricTable;
	}

	public void actionPerformed(ActionEvent e)
	{
		int selectedRow = this.metricTable.getSelectedRow();
		// Does nothing when no row is selected or when the table shows another model.
		if (selectedRow < 0 || !(this.metricTable.getModel() instanceof MetricMappingTableModel))
		{
			return;
		}
		MetricMappingTableModel model = (MetricMappingTableModel) this.metricTable.getModel();
		Object rowObject = model.getModelDataList().get(selectedRow);
		// Only an existing mapping row of a context mapping can be deleted.
		if (!(rowObject instanceof MetricMappingNode) || !(model.getParentContext() instanceof ContextMappingNode))
		{
			return;
		}
		MetricMappingNode metricNode = (MetricMappingNode) rowObject;
		ContextMappingNode parentContext = (ContextMappingNode) model.getParentContext();

		// Only YES deletes; NO or closing the dialog leaves the mapping as it is.
		if (JOptionPane.showConfirmDialog(frame,
				Messages.getString("DeleteMetricMappingActionListener.ConfirmDeleteMsg") + "\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ metricNode.getMon4data().getName() + " : " + metricNode.getMon6data().getName(), //$NON-NLS-1$
				Messages.getString("DeleteMetricMappingActionListener.ConfirmDeleteTitle"), //$NON-NLS-1$
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
		{
			return;
		}

		MapperGUIUtil4Table.removeMetricMappingFromParentContextMapping(metricNode, parentContext);
		// Marks the mapping as unsaved, so exiting warns.
		model.getDataLoader().getModelMapping().setChanged(true);
		// Rebuilding the table lists the freed business measure and metric again.
		MetricTableModelBuilder.buildMetricTable(this.metricTable, parentContext, model.getDataLoader());
		logger.info(Messages.getString("DeleteMetricMappingActionListener.FinishDeleteMetricMapping") + "(" //$NON-NLS-1$ //$NON-NLS-2$
				+ metricNode.getMon4data().getName() + " : " + metricNode.getMon6data().getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
