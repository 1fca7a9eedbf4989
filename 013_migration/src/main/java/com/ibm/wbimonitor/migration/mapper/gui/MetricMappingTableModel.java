/*
 * Read-only Swing table model that shows one row per list entry across five string columns: source
 * name and type, target name and type, and conversion function. A MetricMappingNode row fills all
 * five columns, a BusinessMeasureExtension row fills only the source side, and a Metric row fills
 * only the target side. This matches the list built by MapperGUIUtil4Table.getData4MetricTable.
 * Rows of any other type, and null rows, show blank, and the parent context and data loader are
 * only stored here.
 */
package com.ibm.wbimonitor.migration.mapper.gui;

import com.ibm.wbimonitor.migration.mapper.BusinessMeasureExtension;
import com.ibm.wbimonitor.migration.mapper.Metric;
import com.ibm.wbimonitor.migration.mapper.datahandler.MetricMappingNode;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class MetricMappingTableModel extends AbstractTableModel {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
	private static final long serialVersionUID = 1L;
	/**
	 * These indexes must match the order of columnNames.
	 */
	public static final int SOURCE_NAME_Column = 0;
	public static final int SOURCE_TYPE_LENGTH_COLUMN = 1;
	public static final int TARGET_NAME_COLUMN = 2;
	public static final int TARGET_TYPE_LENGTH_COLUMN = 3;
	public static final int CONVERSION_COLUMN = 4;
	
	private String [] columnNames = {Messages.getString("MetricMappingTableModel.ColumnName_BusinessMeasureName"), //$NON-NLS-1$
									 Messages.getString("MetricMappingTableModel.ColumnName_BusinessMeasureType"), //$NON-NLS-1$
									 Messages.getString("MetricMappingTableModel.ColumnName_MetricName"), //$NON-NLS-1$
									 Messages.getString("MetricMappingTableModel.ColumnName_MetricTypeLength"), //$NON-NLS-1$
									 Messages.getString("MetricMappingTableModel.ColumnName_ConversionFunction")}; //$NON-NLS-1$
	
	/**
	 * The list is held by reference, so edits made by the remove helpers show up once a table
	 * change event makes the JTable repaint.
	 */
	private List modelDataList;
	
	private Object parentContext;
	
	private DataLoader dataLoader;
	public MetricMappingTableModel(List modelData, Object theParentContext, DataLoader loader){
		modelDataList = modelData;
		parentContext = theParentContext;
		dataLoader = loader;
	}

	@Override
	public String getColumnName(int index) {
		return columnNames[index];
	}

	@Override
	public Class getColumnClass(int column) {
		return String.class;
	}
	
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return modelDataList.size();
	}

	@Override
	public Object getValueAt(int row, int column) {
		// Cells that a row's type does not fill return null and show blank.
		String value = null;
		
		Object obj = modelDataList.get(row);
		if(obj != null){
			if(obj instanceof MetricMappingNode){
				MetricMappingNode metricMappingNode = (MetricMappingNode) obj;
				value = getValue4Cell(metricMappingNode, column);
			}else if(obj instanceof BusinessMeasureExtension){
				BusinessMeasureExtension bme = (BusinessMeasureExtension) obj;
				value = getValue4Cell(bme, column);
			}else if(obj instanceof Metric){
				Metric metric = (Metric) obj;
				value = getValue4Cell(metric, column);				
			}
		}
		return value;
	}
	
	  @Override
	  public void setValueAt(Object inObject, int row, int col) {
		  //no need, we don't want the table update data
      }	
	  
      public void setColumnNames(String[] columnNames) {
  		this.columnNames = columnNames;
  	}
	/**
	 * Replaces the row list without firing a table event, so the view refreshes only when a caller
	 * fires one.
	 */
	public void setModelDataToShow(List modelDataList) {
		this.modelDataList = modelDataList;
	}	
	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}	
	
	//utility method
	private String getValue4Cell(MetricMappingNode metricMappingNode, int column){
		String value = null;
		if(column == SOURCE_NAME_Column){
			value = metricMappingNode.getMon4data().getName();
		}else if(column == SOURCE_TYPE_LENGTH_COLUMN){
			value = metricMappingNode.getMon4data().getType();
			if("String".equalsIgnoreCase(value)){ //$NON-NLS-1$
				String temp = new Integer(metricMappingNode.getMon4data().getLength()).toString();
				value = value + "(" + temp + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}else if(column == TARGET_NAME_COLUMN){
			value = metricMappingNode.getMon6data().getName();
		}else if(column == TARGET_TYPE_LENGTH_COLUMN){
			value = metricMappingNode.getMon6data().getType();
			if("String".equalsIgnoreCase(value)){ //$NON-NLS-1$
				String temp = new Integer(metricMappingNode.getMon6data().getLength()).toString();
				value = value + "(" + temp + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}else if(column == CONVERSION_COLUMN){
			if(metricMappingNode.getConversionInfo().getIsRequired()){
				value = metricMappingNode.getConversionInfo().getFunctionName();
			}
		}
		return value;
	}
	
	/**
	 * Business measures fill only the source name and type columns; the target and conversion
	 * cells stay null.
	 */
	private String getValue4Cell(BusinessMeasureExtension bme, int column){
		String value = null;
		if(column == SOURCE_NAME_Column){
			value = bme.getName();
		}else if(column == SOURCE_TYPE_LENGTH_COLUMN){
			value = bme.getType();
			if("String".equalsIgnoreCase(value)){ //$NON-NLS-1$
				String temp = new Integer(bme.getLength()).toString();
				value = value + "(" + temp + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return value;
	}	

	/**
	 * Metrics fill only the target name and type columns; the source and conversion cells stay
	 * null.
	 */
	private String getValue4Cell(Metric metric, int column){
		String value = null;
		if(column == TARGET_NAME_COLUMN){
			value = metric.getMetricName();
		}else if(column == TARGET_TYPE_LENGTH_COLUMN){
			value = metric.getMetricType();
			if("String".equalsIgnoreCase(value)){ //$NON-NLS-1$
				String temp = new Integer(metric.getLength()).toString();
				value = value + "(" + temp + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return value;
	}	
	
	public DataLoader getDataLoader() {
		return dataLoader;
	}
	public void setDataLoader(DataLoader dataLoader) {
		this.dataLoader = dataLoader;
	}
	public List getModelDataList() {
		return modelDataList;
	}
	public void setModelDataList(List modelDataList) {
		this.modelDataList = modelDataList;
	}
	public Object getParentContext() {
		return parentContext;
	}
	public void setParentContext(Object parentContext) {
		this.parentContext = parentContext;
	}	
}
