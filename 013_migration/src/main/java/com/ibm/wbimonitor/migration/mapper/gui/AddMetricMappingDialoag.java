/*
 * Shows the dialog that maps the business measure in the table's selected row to one of the
 * offered metrics through a chosen conversion function. Each change of target metric reloads the
 * conversion combo box from the migration configuration. A metric with no usable function disables
 * OK and closes the dialog. On OK, the measure's row and the metric's row in the table's data list
 * are replaced by a single metric mapping node, which is also added to the parent context mapping,
 * and the model is marked changed. The row index is captured once at construction and used by
 * every handler.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.BusinessMeasureExtension;
import com.ibm.wbimonitor.migration.mapper.DefaultMappingProduceUtil;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.Metric;
import com.ibm.wbimonitor.migration.mapper.MigrationConfigReader;
import com.ibm.wbimonitor.migration.mapper.datahandler.ContextMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;
import com.ibm.wbimonitor.migration.mapper.datahandler.ModelMapping;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class AddMetricMappingDialoag extends JDialog implements ActionListener  {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	private final static Logger logger = MapperUtil.getMapperLogger(AddMetricMappingDialoag.class.getName());
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel fromTitleLabel = null;

	private JLabel toTitleLabel = null;

	private JLabel conversionTitleLabel = null;

	private JLabel fromMetricLabel = null;

	private JComboBox toMetricComboBox = null;

	private JComboBox conversionsComboBox = null;

	private JButton okButton = null;

	private JButton cancelButton = null;
	
	/**
	 * Candidate target metrics; each item is cast to Metric when read back from the combo box.
	 */
	private Object[] metricOptions = null;
	
	private JTable metricTable = null;
	private int selectedRow = -1;

	/**
	 * @param owner
	 */
	public AddMetricMappingDialoag(Frame owner, Object[] options, JTable metricTable) {
		super(owner);
		this.metricOptions = options;
		this.metricTable = metricTable;
		// Every event applies to the row selected when the dialog was built.
		this.selectedRow = metricTable.getSelectedRow();
		initialize();
		this.setLocationRelativeTo(owner);
	}
	
	/**
	 * Order matters here. setContentPane creates both combo boxes and the OK button, and
	 * setSelectedIndex(0) then fires an action event into actionPerformed. That event, not
	 * setModel, loads the conversion functions for the first metric. The options must hold at
	 * least one metric, since index 0 is selected.
	 */
	private void initialize() {
		this.setSize(490, 250);
		this.setTitle(Messages.getString("AddMetricMappingDialoag.AddMetricMappingDlgTitle")); //$NON-NLS-1$
		this.setContentPane(getJContentPane());
		
		DefaultComboBoxModel model = new DefaultComboBoxModel(metricOptions);
		this.toMetricComboBox.setModel(model);
		this.toMetricComboBox.setSelectedIndex(0);
		
		// Column 0 of the captured row supplies the source measure's name for the label.
		String name = (String)metricTable.getValueAt(selectedRow,0);
		this.fromMetricLabel.setText(name);
	}

	/**
	 * Builds the panel once with a null layout, so each component needs an explicit location and
	 * size; later calls return the same panel.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			fromMetricLabel = new JLabel();
			fromMetricLabel.setText(""); //$NON-NLS-1$
			fromMetricLabel.setSize(new Dimension(320, 30));
			fromMetricLabel.setLocation(new Point(130, 15));
			conversionTitleLabel = new JLabel();
			conversionTitleLabel.setText(Messages.getString("AddMetricMappingDialoag.ConversionFunctionLabel")); //$NON-NLS-1$
			conversionTitleLabel.setSize(new Dimension(135, 30));
			conversionTitleLabel.setLocation(new Point(25, 105));
			toTitleLabel = new JLabel();
			toTitleLabel.setText(Messages.getString("AddMetricMappingDialoag.TargetMetricLabel")); //$NON-NLS-1$
			toTitleLabel.setSize(new Dimension(100, 30));
			toTitleLabel.setLocation(new Point(25, 60));
			fromTitleLabel = new JLabel();
			fromTitleLabel.setText(Messages.getString("AddMetricMappingDialoag.SourceMetricLabel")); //$NON-NLS-1$
			fromTitleLabel.setLocation(new Point(25, 15));
			fromTitleLabel.setSize(new Dimension(100, 30));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(fromTitleLabel, null);
			jContentPane.add(toTitleLabel, null);
			jContentPane.add(conversionTitleLabel, null);
			jContentPane.add(fromMetricLabel, null);
			jContentPane.add(getToMetricComboBox(), null);
			jContentPane.add(getConversionsComboBox(), null);
			jContentPane.add(getOkButton(), null);
			jContentPane.add(getCancelButton(), null);
		}
		return jContentPane;
	}

	/**
	 * The dialog listens to this combo box itself, so every metric selection is routed through
	 * actionPerformed.
	 */
	private JComboBox getToMetricComboBox() {
		if (toMetricComboBox == null) {
			toMetricComboBox = new JComboBox();
			toMetricComboBox.setLocation(new Point(130, 60));
			toMetricComboBox.setSize(new Dimension(320, 30));
			toMetricComboBox.addActionListener(this);
		}
		return toMetricComboBox;
	}

	private JComboBox getConversionsComboBox() {
		if (conversionsComboBox == null) {
			conversionsComboBox = new JComboBox();
			conversionsComboBox.setLocation(new Point(165, 105));
			conversionsComboBox.setSize(new Dimension(285, 30));
		}
		return conversionsComboBox;
	}

	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText(Messages.getString("AddMetricMappingDialoag.OkButton")); //$NON-NLS-1$
			okButton.setSize(new Dimension(100, 25));
			okButton.setLocation(new Point(240, 165));
			okButton.setActionCommand("Ok"); //$NON-NLS-1$
			okButton.addActionListener(this);
		}
		return okButton;
	}

	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton();
			cancelButton.setText(Messages.getString("AddMetricMappingDialoag.CancelButton")); //$NON-NLS-1$
			cancelButton.setSize(new Dimension(100, 25));
			cancelButton.setLocation(new Point(350, 165));
			cancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
			cancelButton.addActionListener(this);
		}
		return cancelButton;
	}

	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		// Combo box events are handled first and return, so they never reach the OK and Cancel
		// branches.
		if (source != null && source instanceof JComboBox && source.equals(this.toMetricComboBox)) {
			Metric selectedMetric = (Metric) this.toMetricComboBox
					.getSelectedItem();
			
			MetricMappingTableModel tableModel = ((MetricMappingTableModel) metricTable
					.getModel());
			BusinessMeasureExtension bmework = (BusinessMeasureExtension) tableModel.getModelDataList().get(selectedRow);
			try {
				// The configuration reader lists the functions allowed from the measure to the
				// chosen metric. An empty list is turned into an exception so that it takes the
				// same failure path as a lookup error.
				List functions = MigrationConfigReader
						.getMigrationConfigReaderInstance()
						.getConversionFunctions(bmework, selectedMetric);
				if (functions.size() < 1)
					throw new Exception(Messages.getString("AddMetricMappingDialoag.NoSuitabelConversionFunction")); //$NON-NLS-1$
				Object[] options = functions.toArray();
				DefaultComboBoxModel model = new DefaultComboBoxModel(options);
				this.conversionsComboBox.setModel(model);
				// OK is enabled only once at least one function has been listed for the chosen
				// metric.
				this.okButton.setEnabled(true);
							
			} catch (Exception ex) {
				// On failure OK is disabled and the measure and metric names are formatted into
				// the message. The warning is owned by this dialog, which is then hidden and
				// disposed.
				this.okButton.setEnabled(false);
				String msg = "<html>" +  //$NON-NLS-1$
							MessageFormat.format(
								Messages.getString("AddMetricMappingDialoag.FailAddMetricMappingMsg"), //$NON-NLS-1$
							new String[] {bmework.getName(), selectedMetric.getMetricName()}) 
				+"</html>"; //$NON-NLS-1$
				String title = Messages.getString("AddMetricMappingDialoag.FailAddMetricMappingDlgTitle"); //$NON-NLS-1$
				logger.severe(Messages.getString("AddMetricMappingDialoag.FailAddMetricMappingLogInfo")+"("+bmework.getName()+" : "+selectedMetric.getMetricName()+")");  //$NON-NLS-1$//$NON-NLS-2$
				logger.severe(Utility.getStackTrace(ex));
				WarningDialog warning = new WarningDialog(this, title, msg);
				warning.setVisible(true);
				this.setVisible(false);
				this.dispose();	
			}
			return;
		}
		if ("Ok".equals(event.getActionCommand())) { //$NON-NLS-1$
			Metric selectedMetric = (Metric) this.toMetricComboBox
					.getSelectedItem();
			MetricMappingTableModel tableModel = ((MetricMappingTableModel) metricTable
					.getModel());
			List dataList = tableModel.getModelDataList();
			BusinessMeasureExtension bmework = (BusinessMeasureExtension) dataList
					.get(selectedRow);
			ContextMappingNode parentContext = (ContextMappingNode) ((MetricMappingTableModel) metricTable
					.getModel()).getParentContext();
			ModelMapping model = ((MetricMappingTableModel) metricTable
					.getModel()).getDataLoader().getModelMapping();
			
			// Both the measure row and the chosen metric row leave the data list, and the new
			// mapping node is inserted at index selectedRow in their place.
			MapperGUIUtil4Table.removeBMFromTableModelDataList(bmework, dataList);
			MapperGUIUtil4Table.removeMetricFromTableModelDataList(selectedMetric, dataList);
			MetricMappingNode node = DefaultMappingProduceUtil.createMetricMappingNodeByMatchedBmMetric(bmework, selectedMetric);
			// "assign" in any letter case means no conversion, so the node is marked as not
			// requiring one and its function name is cleared. Any other name is stored as a
			// required conversion function.
			String funcName = (String)this.conversionsComboBox.getSelectedItem();
			if (funcName.equalsIgnoreCase("assign")){ //$NON-NLS-1$
				node.getConversionInfo().setRequired(false);
				node.getConversionInfo().setFunctionName(""); //$NON-NLS-1$
			}else{
				node.getConversionInfo().setRequired(true);
				node.getConversionInfo().setFunctionName(funcName);
			}
			dataList.add(selectedRow, node);
			// The node also goes into the parent context mapping's metrics, so the mapping is
			// recorded in the model as well as shown in the table.
			parentContext.getMetrics().add(node);
			// After the model is marked changed, fireTableDataChanged redraws every row.
			// changeSelection then selects the row at selectedRow in column 0, with neither toggle
			// nor extend.
			model.setChanged(true);
			((MetricMappingTableModel) metricTable
					.getModel()).fireTableDataChanged();
			metricTable.changeSelection(selectedRow, 0, false, false);
			
			logger.info(Messages.getString("AddMetricMappingDialoag.FinishAddMetricMapping")+"("+node.getMon4data().getName()+" : "+node.getMon6data().getName()+")");
			
			this.setVisible(false);
			this.dispose();	

		} else if ("Cancel".equals(event.getActionCommand())) { //$NON-NLS-1$
			logger.info(Messages.getString("AddMetricMappingDialoag.AddMetricMappingIsCanceled")); //$NON-NLS-1$
			this.setVisible(false);
			this.dispose();
		}
	}

}
