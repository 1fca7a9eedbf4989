package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.BusinessMeasureExtension;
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
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Modal-less dialog that retargets the MON6 side of the metric mapping in the selected row of the
 * metric table, and picks the conversion function for it.
 */
public class ChangeMetricMappingDialog extends JDialog implements ActionListener {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

    private static final Logger logger = MapperUtil.getMapperLogger(
            ChangeMetricMappingDialog.class.getName());
    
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
	private JLabel changeTitleLabel = null;
	private JLabel changeBMLabel = null;
	
	private Object [] metricOptions = null;
	private JTable metricTable = null ;
	private int selectedRow = -1;
	
	/**
	 * Creates the dialog for the selected row of the metric table.
	 */
	public ChangeMetricMappingDialog(Frame parent, Object [] metricOptions, JTable metricTable) {
		super(parent);
		// The dialog keeps the row selected at build time and applies every event to that row, so
		// later selection changes in the table do not affect it.
		this.metricOptions = metricOptions;
		this.metricTable = metricTable;
		this.selectedRow = metricTable.getSelectedRow();
		
		// Called before initialize() sets the size, so the position is computed from the default
		// size.
		this.setLocationRelativeTo(parent);
		initialize();
	}
	
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        this.setSize(490, 295);
        this.setTitle(Messages.getString("ChangeMetricMappingDialog.ChangeMetricMappingDlgTitle")); //$NON-NLS-1$
        this.setContentPane(getJContentPane());
        
        //show available BPD metrics
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel(metricOptions);
        // Setting the model fires an action event on the target combo, so actionPerformed fills
        // the conversion list before the dialog is shown.
        toMetricComboBox.setModel(comboModel);
        // Throws if metricOptions is empty, so callers must pass at least one metric; reselecting
        // index 0 also fires the listener that loads conversions.
        toMetricComboBox.setSelectedIndex(0);
        
        //show change from Mon4.2.4 context and metric
        // Column 0 holds the business measure name and column 2 the original metric name; a row
        // must be selected, since getSelectedRow() returns -1 otherwise.
        String bm4Name = (String)metricTable.getValueAt(selectedRow, 0); 
        changeBMLabel.setText(bm4Name);
        
        String fromMetricName = (String)metricTable.getValueAt(selectedRow, 2);
        fromMetricLabel.setText(fromMetricName);
        
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			changeBMLabel = new JLabel();
			changeBMLabel.setText(""); //$NON-NLS-1$
			changeBMLabel.setSize(new Dimension(280, 30));
			changeBMLabel.setLocation(new Point(170, 15));
			
			changeTitleLabel = new JLabel();
			//Change mapping for
			changeTitleLabel.setText(Messages.getString("ChangeMetricMappingDialog.ChangeMappingForLabel")); //$NON-NLS-1$
			changeTitleLabel.setLocation(new Point(25, 15));
			changeTitleLabel.setSize(new Dimension(140, 30));
			
			fromMetricLabel = new JLabel();
			fromMetricLabel.setText(""); //$NON-NLS-1$
			fromMetricLabel.setSize(new Dimension(270, 30));
			fromMetricLabel.setLocation(new Point(180, 60));
			
			conversionTitleLabel = new JLabel();
			//Conversion function
			conversionTitleLabel.setText(Messages.getString("ChangeMetricMappingDialog.ConversionFunctionLabel")); //$NON-NLS-1$
			conversionTitleLabel.setSize(new Dimension(139, 30));
			conversionTitleLabel.setLocation(new Point(25, 150));
			
			toTitleLabel = new JLabel();
			//New metric mapping
			toTitleLabel.setText(Messages.getString("ChangeMetricMappingDialog.NewMetricMappingLabel")); //$NON-NLS-1$
			toTitleLabel.setSize(new Dimension(150, 30));
			toTitleLabel.setLocation(new Point(25, 105));
			
			fromTitleLabel = new JLabel();
			//Original metric mapping
			fromTitleLabel.setText(Messages.getString("ChangeMetricMappingDialog.OriginalMetricMappingLabel")); //$NON-NLS-1$
			fromTitleLabel.setLocation(new Point(25, 60));
			fromTitleLabel.setSize(new Dimension(150, 30));
			jContentPane = new JPanel();
			// Absolute layout: every component below carries its own location and size, tuned to
			// the 490 x 295 dialog.
			jContentPane.setLayout(null);
			jContentPane.add(fromTitleLabel, null);
			jContentPane.add(toTitleLabel, null);
			jContentPane.add(conversionTitleLabel, null);
			jContentPane.add(fromMetricLabel, null);
			jContentPane.add(getToMetricComboBox(), null);
			jContentPane.add(getConversionsComboBox(), null);
			jContentPane.add(getOkButton(), null);
			jContentPane.add(getCancelButton(), null);
			jContentPane.add(changeTitleLabel, null);
			jContentPane.add(changeBMLabel, null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes toMetricComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getToMetricComboBox() {
		if (toMetricComboBox == null) {
			toMetricComboBox = new JComboBox();
			toMetricComboBox.setLocation(new Point(180, 105));
			toMetricComboBox.setSize(new Dimension(270, 30));
			// Only the target combo is listened to; changing the conversion combo has no side
			// effect until OK.
			toMetricComboBox.addActionListener(this);
		}
		return toMetricComboBox;
	}

	/**
	 * This method initializes conversionsComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getConversionsComboBox() {
		if (conversionsComboBox == null) {
			conversionsComboBox = new JComboBox();
			conversionsComboBox.setLocation(new Point(180, 150));
			conversionsComboBox.setSize(new Dimension(270, 30));
		}
		return conversionsComboBox;
	}

	/**
	 * This method initializes okButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText(Messages.getString("ChangeMetricMappingDialog.OKButton")); //$NON-NLS-1$
			okButton.setSize(new Dimension(100, 25));
			okButton.setLocation(new Point(240, 210));
			okButton.setActionCommand("Ok"); //$NON-NLS-1$
			okButton.addActionListener(this);
		}
		return okButton;
	}

	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton();
			cancelButton.setText(Messages.getString("ChangeMetricMappingDialog.CancelButton")); //$NON-NLS-1$
			cancelButton.setSize(new Dimension(100, 25));
			cancelButton.setLocation(new Point(350, 210));
			cancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
			cancelButton.addActionListener(this);
		}
		return cancelButton;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		
		// Target-metric changes refresh the conversion list and return early, so only OK, Cancel
		// or a failure closes the dialog.
		if (obj != null && obj instanceof JComboBox && obj.equals(toMetricComboBox)) {
			Metric toMetric = (Metric)toMetricComboBox.getSelectedItem();
			
			//find the context
			String bm4Name = (String)metricTable.getValueAt(selectedRow, 0); 
			// The business measure is looked up under the parent context's source name within the
			// MON4 hierarchy groups held by the table model's data loader.
			BusinessMeasureExtension bme = MapperGUIUtil4Table.findBMEByName(bm4Name, 
					MapperGUIUtil4Tree.getHierarchyNodeExtensionByFullMQName(((ContextMappingNode)((MetricMappingTableModel) 
							this.metricTable.getModel()).getParentContext()).getSrcName(),
							((MetricMappingTableModel) this.metricTable.getModel()).getDataLoader().getHneGroupMapByRootProcess()));
			
			try {
				List cf = MigrationConfigReader.getMigrationConfigReaderInstance().getConversionFunctions(bme, toMetric);
				
				// An empty list is turned into an exception so it takes the same warn, log and
				// close path as a lookup failure.
				if (cf.size() < 1) {
					//"There is no suitable conversion function for this mapping."
					throw new Exception(Messages.getString("ChangeMetricMappingDialog.NoSuitableConversionFunction")); //$NON-NLS-1$
				}
				
				Object[] conversionArray = cf.toArray();
				DefaultComboBoxModel comboModel = new DefaultComboBoxModel(conversionArray);
				conversionsComboBox.setModel(comboModel);
				okButton.setEnabled(true);
			} catch (Exception e1) {
				okButton.setEnabled(false);
				// If the lookup failed before bme was assigned, bme is null here and building the
				// message throws.
				String warningTitle = Messages.getString("ChangeMetricMappingDialog.FailChangeMetricMappingDlgTitle"); //$NON-NLS-1$
				//Mapping for BM Context ({0}) Metric ({1}) in model mapping is failed.
				String warningMessage = "<html>" +  //$NON-NLS-1$
					MessageFormat.format(Messages.getString("ChangeMetricMappingDialog.FailChangeMetricMappingMessage"),  //$NON-NLS-1$
							new String [] {bme.getName(),toMetric.getMetricName()}) + "</html>";			 //$NON-NLS-1$
					
				logger.severe(Messages.getString("ChangeMetricMappingDialog.FailChangeMetricMappingLogInfo") + "(" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						bme.getName() + " : " + toMetric.getMetricName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				logger.severe(Utility.getStackTrace(e1));
				
				WarningDialog wd = new WarningDialog(this, warningTitle, warningMessage);
		        wd.setVisible(true);
				
				// On failure the dialog closes without touching the mapping.
				this.setVisible(false);
				this.dispose();
			}
			// the dialog stays open after a new target metric is chosen
			return;
		} else if ("Ok".equals(e.getActionCommand())) { //$NON-NLS-1$
			// OK reads the combos as they stand; the conversion combo must hold a String
			// selection, or cfn below is null and throws.
			Metric metric2Map = (Metric)toMetricComboBox.getSelectedItem();
			
			//find Mon6 monitor context id
			String mc6FullName = ((ContextMappingNode)((MetricMappingTableModel) this.metricTable.getModel()).getParentContext()).getTargetId();
			
			ModelMapping modelMapping = ((MetricMappingTableModel)
					this.metricTable.getModel()).getDataLoader().getModelMapping();
			TreeMap mc6m = ((MetricMappingTableModel)
					this.metricTable.getModel()).getDataLoader().getMcGroupMapByRootMC();
			
			//add metric to modelDataList
			// The metric being replaced goes back into the list of available metrics, resolved by
			// name within the MON6 context of the parent mapping.
			Metric currentMapMetric = MapperGUIUtil4Table.findMetricByName(
					(String)metricTable.getValueAt(selectedRow, 2), MapperGUIUtil4Tree.getMcByMcId(
							mc6FullName, mc6m));
			((MetricMappingTableModel) this.metricTable.getModel()).getModelDataList().add(currentMapMetric);
			
			//remove metric from modelDataList
			List modelDataList = ((MetricMappingTableModel) this.metricTable.getModel()).getModelDataList();
			// The newly chosen metric leaves the available list, so one MON6 metric is offered to
			// at most one mapping.
			MapperGUIUtil4Table.removeMetricFromTableModelDataList(metric2Map, modelDataList);
			
			//replace the MON6 side of the mapping with the chosen metric
			MetricMappingNode mapNode = (MetricMappingNode)modelDataList.get(selectedRow);
			mapNode.getMon6data().setName(metric2Map.getMetricName());
			mapNode.getMon6data().setId(metric2Map.getMetricId());
			mapNode.getMon6data().setType(metric2Map.getMetricType());
			
			// Length is copied only for String metrics; other types keep the previous length
			// value.
			if ("String".equalsIgnoreCase(metric2Map.getMetricType())) {
			    mapNode.getMon6data().setLength(metric2Map.getLength());
			}
			
			//set conversion function
			String cfn = (String)conversionsComboBox.getSelectedItem();
			
			// "assign" means a direct copy, stored as no conversion with an empty function name.
			if (cfn.equalsIgnoreCase("assign")) {
				//the mapping needn't any conversion
				mapNode.getConversionInfo().setRequired(false);
				mapNode.getConversionInfo().setFunctionName("");
			} else {
				//the mapping need a conversion
				mapNode.getConversionInfo().setRequired(true);
				mapNode.getConversionInfo().setFunctionName(cfn);
			}
			
			// Marks the mapping dirty before the table refresh so the change is kept on save.
			modelMapping.setChanged(true);
			((MetricMappingTableModel) metricTable.getModel()).fireTableDataChanged();
			
			//reselect the changed row
			metricTable.changeSelection(selectedRow, 0, false, false);
			logger.info(Messages.getString("ChangeMetricMappingDialog.FinishChangeMetricMapping") + "("  //$NON-NLS-1$ //$NON-NLS-2$
					+ mapNode.getMon4data().getName() + " : " + mapNode.getMon6data().getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            
        } else if ("Cancel".equals(e.getActionCommand())) { //$NON-NLS-1$
            
            // nothing to do if click cancel
        	logger.info(Messages.getString("ChangeMetricMappingDialog.ChangeMetricMappingIsCanceled")); //$NON-NLS-1$
        } 
		
		// Reached by OK and Cancel; the target-combo branch returns before this.
		this.setVisible(false);
		this.dispose();
	}

}
