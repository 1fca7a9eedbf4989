package com.ibm.wbimonitor.migration.v6extract.panel;

import com.ibm.wbimonitor.migration.v6extract.beans.ExportPanelModel;
import com.ibm.wbimonitor.migration.v6extract.enumeration.DataExportStatus;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The model list presented in the select panel. 
 */
public class ModelList extends AbstractTableModel{
	
    /** Copyright **/
    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2007, 2008.";

	private Object[][] cells;
	private String[] colNames;
	/** the model id list */
	private String[] modelIds;
    /** flag to indicate if it is a null model. **/
    private boolean isNull;

    /** Construct the ModelList using the model list provided. **/
    public ModelList(List<ExportPanelModel> list) {	
        
        // An empty list is treated like null; cells and modelIds then stay null and every accessor
        // must check isNull first.
        if ( list == null || list.size() == 0 ) {
            isNull = true;
        } else {
            isNull = false;
        }
        
        // construct the column name list
        colNames = new String[4];
        colNames[0] = Messages.getString("DataExport.ModelListPanel.TableHeader.Select");  //$NON-NLS-1$
        colNames[1] = Messages.getString("DataExport.ModelListPanel.TableHeader.Model");    //$NON-NLS-1$
        colNames[2] = Messages.getString("DataExport.ModelListPanel.TableHeader.Version");  //$NON-NLS-1$
        colNames[3] = Messages.getString("DataExport.ModelListPanel.TableHeader.Status");   //$NON-NLS-1$
        
        if ( !isNull ) {	
            int size = list.size();
            int index = 0;	       
            // get the data cells
            cells = new Object[size][4];
            modelIds = new String[size];
            for( ExportPanelModel model : list ) {
                cells[index][0] = model.getSelected();
                cells[index][1] = model.getName();
                cells[index][2] = model.getVersion();
                String export_status = model.getDataStatus();
                // The cell holds the localized text from convert, not the raw status, and is null
                // for an unknown status.
                cells[index][3] = convert(export_status);
                modelIds[index] = model.getId();
                index++;
            } 
        }
    }
	

    /**
     * Get the model id. 
     * @param index the model id index
     */
    public String getModelId(int index) {
        // Row indexes match the cells rows, since both arrays are filled in the same loop.
        if ( isNull ) {
            return null;
        } else {
            return modelIds[index];
        }
    }
    
    /**
     * Overrides: getColumnCount in class
     */
    public int getColumnCount() {
        return colNames.length;
    }
    /**
     * get the column name.
     */
    public String getColumnName(int col) {
        return colNames[col];
    }
    /**
     * get the row count.
     */
    public int getRowCount() {
        if ( isNull ) {
            return 0;
        } else {
            return cells.length;
        }
    }
    /**
     * get the value.
     */
    public Object getValueAt(int row, int col) {

        if ( isNull ) {
            return null;
        } else {
            return cells[row][col];
        }
    }


    public void setValueAt(Object value, int row, int col) {

        if ( isNull ) {
            // the model list is null, there are no cells to set.
        } else {
            cells[row][col] = value;
        }
    }

    public Class<?> getColumnClass(int columnIndex) {

        // Reporting Boolean for column 0 makes the table render and edit it as a check box.
        if ( columnIndex == 0 ) {
            return Boolean.class;
        } else {
            return String.class;
        }
    }


    public boolean isCellEditable(int row, int col) {
        
        if (isNull) {
            return false;
        }
        
        if ( col == 0 ) {

            // Column 3 holds the localized label, so it is compared with the localized labels
            // of the editable statuses; an unknown status leaves a null cell, which matches neither.
            Object export_status = cells[row][3];
            if ( convert(DataExportStatus.NOT_EXPORTED.getStatus()).equals(export_status) ) {
                return true;                
            }

            if (convert(DataExportStatus.PARTIAL_EXPORTED.getStatus()).equals(export_status) ) {
                return true;
            } 
        }
        return false;
    }    

    /**
     * Maps a raw export status to its localized label; returns null for null or any unlisted
     * status.
     */
    public static String convert(String status) {
        
        if (DataExportStatus.NOT_EXPORTED.getStatus().equals(status)) {
            return Messages.getString("DataExport.ModelListPanel.Status.NotExported");
        }
        if (DataExportStatus.EXPORTED.getStatus().equals(status)) {
            return Messages.getString("DataExport.ModelListPanel.Status.Exported");
        }
        if (DataExportStatus.PARTIAL_EXPORTED.getStatus().equals(status)) {
            return Messages.getString("DataExport.ModelListPanel.Status.PartiallyExported");
        }
        if (DataExportStatus.CONFLICT.getStatus().equals(status)) {
            return Messages.getString("DataExport.ModelListPanel.Status.ModelMismatched");
        }
        return null;
    }
}
