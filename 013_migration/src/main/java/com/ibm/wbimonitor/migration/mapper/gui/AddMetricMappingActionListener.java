/*
 * Handles the command to add a metric mapping for the business measure in the selected row of the
 * metric table. The offered targets are the metrics in the same table whose type the migration
 * configuration allows the measure's type to be converted to. If any qualify, it opens
 * AddMetricMappingDialoag with them; otherwise it shows a warning. Any exception along the way is
 * reported as a failure warning that points the user to the migration configuration file.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.BusinessMeasureExtension;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.Metric;
import com.ibm.wbimonitor.migration.mapper.MigrationConfigReader;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JTable;

public class AddMetricMappingActionListener implements ActionListener {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

	private static final Logger logger = MapperUtil
			.getMapperLogger(AddMetricMappingActionListener.class.getName());

	private JFrame frame;

	private JTable metricTable;

	public AddMetricMappingActionListener(JFrame frame, JTable metricTable) {

		super();
		this.frame = frame;
		this.metricTable = metricTable;
	}

	public void actionPerformed(ActionEvent e) {
		logger
				.info(Messages
						.getString("AddMetricMappingActionListener.AddMetricMapping")); //$NON-NLS-1$
		try {
			// The table's data list holds both measures and metrics, and the selected row must be
			// a BusinessMeasureExtension. With no selection the index is -1, and List.get then
			// throws; that case and a row of another type both end in the catch block below.
			int selectedRow = metricTable.getSelectedRow();
			List dataList = ((MetricMappingTableModel) metricTable.getModel())
					.getModelDataList();
			BusinessMeasureExtension bmework = (BusinessMeasureExtension) dataList
					.get(selectedRow);
			String bmeName = bmework.getName();
			String bmeType = bmework.getType();

			// A measure whose name is null or blank ends the command silently, with no dialog.
			if (bmeName == null || bmeName.trim().equalsIgnoreCase(""))
				return;
			List potentialMatchMetrics = new ArrayList();
			Iterator iterator = dataList.iterator();
			// Scans the whole data list, not only the selection. For example, if the configuration
			// can convert the measure's type to the types of two listed metrics, exactly those two
			// become options, in list order.
			while (iterator.hasNext()) {
				Object obj = iterator.next();
				if (obj instanceof Metric) {
					String metricType = ((Metric) obj).getMetricType();
					if (MigrationConfigReader.getMigrationConfigReaderInstance()
							.isRightTypeConversion(bmeType, metricType))
						potentialMatchMetrics.add((Metric) obj);
				}
			}
			Object[] options = potentialMatchMetrics.toArray();
			if (options.length > 0) {
				AddMetricMappingDialoag dialog = new AddMetricMappingDialoag(
						this.frame, options, metricTable);
				dialog.setVisible(true);
			} else {
				// The measure name is shown in bold, indented by non-breaking spaces, between the
				// two localized lines of the HTML warning.
				String msg = "<html>" + Messages.getString("AddMetricMappingActionListener.NoMetricsAvailable") + "<br>" + //$NON-NLS-1$ //$NON-NLS-2$
						" &nbsp &nbsp &nbsp &nbsp " + "<b>" + bmeName + "</b>" + "<br>" + Messages.getString("AddMetricMappingActionListener.AllMetricsMatched") + "</html>"; //$NON-NLS-1$ //$NON-NLS-2$ 
				String title = Messages
						.getString("AddMetricMappingActionListener.WarningTitle_MetricNotFound"); //$NON-NLS-1$
				logger
						.warning(Messages
								.getString("AddMetricMappingActionListener.NoMetricsAvailableLogInfo") + bmeName); //$NON-NLS-1$
				WarningDialog warning = new WarningDialog(this.frame, title, msg);
				warning.setVisible(true);
			}

		} catch (Exception ex) {
			String title = Messages
					.getString("AddMetricMappingActionListener.WarningTitle_FaillAddMetricMapping"); //$NON-NLS-1$
			String msg = "<html>"+Messages.getString("AddMetricMappingActionListener.NoSuitableMetrics") + "<br>" + //$NON-NLS-1$ //$NON-NLS-2$
					Messages.getString("AddMetricMappingActionListener.PromptCheckMigrationConfigFile") + "</html>"; //$NON-NLS-1$ //$NON-NLS-2$
			logger.warning(Messages
					.getString("AddMetricMappingActionListener.FailAddMetricMappingLogInfo")); //$NON-NLS-1$
			logger.warning(Utility
					.getStackTrace(ex));
			WarningDialog warning = new WarningDialog(this.frame, title, msg);
			warning.setVisible(true);
		}

	}

}
