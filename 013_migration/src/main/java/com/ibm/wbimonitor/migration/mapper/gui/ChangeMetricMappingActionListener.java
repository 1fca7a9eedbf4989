/*
 * Builds the list of metrics the selected row of the metric table may be remapped to and opens the
 * change dialog with them. A warning appears instead when no candidate fits. The table's model
 * supplies both the selected mapping node and the pool of candidates. Each candidate is kept only
 * if the migration configuration allows converting the selected metric's type into the candidate's
 * type. Any exception during this flow is logged and reported in a warning dialog rather than
 * thrown.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.Metric;
import com.ibm.wbimonitor.migration.mapper.MigrationConfigReader;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * This action listener changes the metric mapping of the selected
 * row of the metric table.
 */
public class ChangeMetricMappingActionListener implements ActionListener 
{
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    private final static Logger logger =
        MapperUtil.getMapperLogger(ChangeMetricMappingActionListener.class.getName());
    
	/**
	 * Parent window for both the change dialog and the warning dialogs.
	 */
	private JFrame frame;
	
	/**
	 * Its model must be a MetricMappingTableModel. The selected row number is used directly as an
	 * index into that model's data list.
	 */
	private JTable metricTable;
	
	/**
	 * 
	 * CTOR for ChangeMetricMappingActionListener
	 *
	 */
	public ChangeMetricMappingActionListener(JFrame frame, JTable metricTable) 
	{
		super();
		this.frame = frame;
		this.metricTable = metricTable;
	}

	/**
	 * Action Listener
	 */
	public void actionPerformed(ActionEvent e) 
	{
        logger.info(
            Messages.getString("ChangeMetricMappingActionListener.ChangeMetricMapping")); // $NON-NLS-1$
        
		// With no row selected, getSelectedRow returns -1 and List.get throws. A model or row of
		// another type makes a cast fail. Both cases end in the catch block below.
		try 
		{			
			// get index of selected row
			int selectedMetricRow = this.metricTable.getSelectedRow();
			
			// get dataList
			MetricMappingTableModel model = 
			    (MetricMappingTableModel)this.metricTable.getModel();
			List modelDataList = model.getModelDataList();
			
			// get value of selected metric name in MON4.2.4
			MetricMappingNode metricNode = 
			    (MetricMappingNode)modelDataList.get(selectedMetricRow);
			// A null or blank name skips the whole branch, so nothing is shown to the user. The
			// type is the source side of every conversion check below.
			String currentSElectdMetricName = 
			        metricNode.getMon4data().getName();
			String currentSElectdMetricType = 
			        metricNode.getMon4data().getType();
			
			// not null and not blank means need to change mapping
			if (currentSElectdMetricName != null && 
			    !currentSElectdMetricName.trim().equalsIgnoreCase("")) //$NON-NLS-1$
			{
				// get list of available mapping options
				List list = new ArrayList();
				// Candidates come from the same data list as the selected node. Only elements that
				// are Metric instances are considered; others, such as mapping nodes, are skipped.
				Iterator it = modelDataList.iterator();
				while (it.hasNext()) 
				{
					Object element = it.next();
					if (element instanceof Metric) 
					{
						String toMetricType = ((Metric)element).getMetricType();
						// The configuration reader singleton decides which conversions are
						// allowed. For example, a candidate whose type is not an allowed
						// conversion from the selected metric's type is left out.
						if (MigrationConfigReader.getMigrationConfigReaderInstance().
								isRightTypeConversion(currentSElectdMetricType, toMetricType)) 
						{
							list.add((Metric)element);
						}
					}
				}
				
				// if has available metric options
				Object[] matchedList = list.toArray();
				// The dialog receives only the filtered candidates plus the table, so it can apply
				// the user's choice to the table itself.
				if(matchedList.length > 0)
				{				
					ChangeMetricMappingDialog dialog =
						new ChangeMetricMappingDialog(this.frame, matchedList, this.metricTable);
					dialog.setVisible(true);
				} 
				else // if there is not available option, said so
				{
				    // The warning shows the selected metric's name in bold on its own indented
				    // line between two localized messages. The same name is logged as a warning.
				    String warningTitle = 
				        Messages.getString("ChangeMetricMappingActionListener.WarningTitle_MetricNotFound"); // $NON-NLS-1$
				    StringBuffer tipBf = new StringBuffer();
				    tipBf.append("<html>"); // $NON-NLS-1$
				    tipBf.append(
				        Messages.getString("ChangeMetricMappingActionListener.NoMetricsAvailable"));                    // $NON-NLS-1$
				    tipBf.append("<br> &nbsp &nbsp &nbsp &nbsp <b>"); // $NON-NLS-1$
				    tipBf.append(currentSElectdMetricName);
				    tipBf.append("</b>"); // $NON-NLS-1$
				    tipBf.append("<br>"); // $NON-NLS-1$
				    tipBf.append(
				        Messages.getString("ChangeMetricMappingActionListener.AllMetricsMatched")); // $NON-NLS-1$
				    tipBf.append("</html>"); // $NON-NLS-1$
				    
                    String logInfo = 
                        Messages.getString("ChangeMetricMappingActionListener.NoMetricsAvailableLogInfo") + //$NON-NLS-1$
                        currentSElectdMetricName; 
                    logger.warning(logInfo);
				    WarningDialog warningDialog = 
				        new WarningDialog(this.frame, warningTitle, tipBf.toString());
				    warningDialog.setVisible(true);
				}
			}
		} 
		catch (Exception ex) 
		{		    
			// The message asks the user to check the migration configuration file, since the type
			// conversion checks depend on it.
			String warningTitle = 
			    Messages.getString("ChangeMetricMappingActionListener.WarningTitle_FailChangeMetricMapping");         // $NON-NLS-1$
			String tipInfo = "<html>" +  // $NON-NLS-1$
				Messages.getString("ChangeMetricMappingActionListener.NoSuitableMetrics") + // $NON-NLS-1$
				"<br>" + // $NON-NLS-1$
				Messages.getString("ChangeMetricMappingActionListener.PrompteCheckMigrationConfigFile") + // $NON-NLS-1$
				"</html>"; //$NON-NLS-1$
            logger.severe(
                Messages.getString("ChangeMetricMappingActionListener.FailChangeMetricMappingLogInfo")); //$NON-NLS-1$
            logger.severe(Utility.getStackTrace(ex));
                        
			WarningDialog warningDialog = 
			    new WarningDialog(this.frame, warningTitle, tipInfo);
			warningDialog.setVisible(true);
		}
	}

}
