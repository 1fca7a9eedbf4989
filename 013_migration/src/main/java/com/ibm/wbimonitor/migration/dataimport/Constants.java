package com.ibm.wbimonitor.migration.dataimport;

/**
 * Constants
 * 
 * 
 */
public class Constants {
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

  
  /* migration wizard path identifier */
  public static final String MIGRATION_WIZARD_PATH_424 = "426"; //$NON-NLS-1$

  /* migration wizard path identifier */
  public static final String MIGRATION_WIZARD_PATH_602 = "626"; //$NON-NLS-1$
  
  /**
   * Default name of the log file handed to LoggerUtil.
   */
  public static final String DATA_IMPORT_LOG_FILE_NAME = "dataimport.log"; //$NON-NLS-1$
  
  /* MCI ID name on datafile */
  public static final String MCI_ID_NAME = "MCIID"; //$NON-NLS-1$

  /* META_MONITOR_CONTEXT_T table name */
  public static final String META_MONITOR_CONTEXT_T = "META_MONITOR_CONTEXT_T"; //$NON-NLS-1$
  /* META_MODEL_STEP_T table name */
  public static final String META_MODEL_STEP_T = "META_MODEL_STEP_T"; //$NON-NLS-1$
  
  /* field in step_table indicating whether the step is already executed */
  public static final String IS_COMPLETE_COL = "is_complete"; //$NON-NLS-1$
  
  /***************************************************************************
   * The following constants define column names used by the import.
   * 
   */

  /* MODEL_ID column name on datafile */
  public static final String MODEL_ID_COL = "MODEL_ID"; //$NON-NLS-1$

  /** version */
  public static final String VERSION_COL = "version"; //$NON-NLS-1$
  
  /** step name */
  public static final String STEP_NAME_COL = "step_name"; //$NON-NLS-1$
  
  /* flag column name marking an entry for deletion */
  public static final String READY_FOR_DELETE_COL = "MARKED_FOR_DELETE"; //$NON-NLS-1$
 
  
  /* MCID column name */
  public static final String MCID_COL = "MCID"; //$NON-NLS-1$

  /** The root of the import status document */
  public static final String IMPORT_STATUS_ELEMENT = "import-status"; //$NON-NLS-1$
  
  /** A `file-status' element defines status about one data file */
  public static final String FILE_STATUS_ELEMENT = "file-status"; //$NON-NLS-1$
  
  /** A `action-manager' element defines action related data */
  public static final String ACTION_MGR_ELEMENT = "action-manager"; //$NON-NLS-1$
  
  /** A `file-parts' element defines data divided into several files */
  public static final String FILE_PARTS_ELEMENT = "file-parts"; //$NON-NLS-1$
  
  /** A `file-part' element defines data divided into several files */
  public static final String FILE_PART_ELEMENT = "file-part"; //$NON-NLS-1$

  /** A `data-record' element holds meta data contents */
  public static final String DATA_RECORD_ELEMENT = "data-record"; //$NON-NLS-1$

  /** A `table' element defines name and data structure */
  public static final String TABLE_ELEMENT = "table"; //$NON-NLS-1$
  
  /** A `column' element defines name and type */
  public static final String COLUMN_ELEMENT = "column"; //$NON-NLS-1$
  
  /** A `context' element defines context information */
  public static final String CONTEXT_ELEMENT = "context"; //$NON-NLS-1$
  
  /** A `meta-data' element defines name and type */
  public static final String METADATA_ELEMENT = "meta-data"; //$NON-NLS-1$
  
  /** The attribute `type' specifies the extracted data type */
  public static final String TYPE_ATTRIBUTE = "type"; //$NON-NLS-1$
  
  /** The attribute `mcid' specifies the MCID */
  public static final String MCID_ATTRIBUTE = "mcid"; //$NON-NLS-1$
  
  /** The attribute `value' specifies the extracted meta-data item value */
  public static final String VALUE_ATTRIBUTE = "value"; //$NON-NLS-1$
  
  /** The attribute `name' specifies the extracted meta-data item name */
  public static final String NAME_ATTRIBUTE = "name"; //$NON-NLS-1$

  /** The attribute `schema' specifies the schema name */
  public static final String SCHEMA_ATTRIBUTE = "schema"; //$NON-NLS-1$

  /** The attribute `version' specifies the model version */
  public static final String VERSION_ATTRIBUTE = "version"; //$NON-NLS-1$

  /** The attribute `datafile' specifies the data file name */
  public static final String DATAFILE_ATTRIBUTE = "datafile"; //$NON-NLS-1$
  
  /** The attribute `method' specifies the data process method (eg: insert, update, delete) */
  public static final String METHOD_ATTRIBUTE = "method"; //$NON-NLS-1$
  
  /** The attribute `iskey' specifies whether this column is primary key or not */
  public static final String ISKEY_ATTRIBUTE = "iskey"; //$NON-NLS-1$
  
  /** The attribute `numfiles' specifies the number of files per table */
  public static final String FILE_NUMBER_ATTRIBUTE = "numfiles"; //$NON-NLS-1$
  
  /** The attribute `filename' specifies the data file name */
  public static final String FILE_NAME_ATTRIBUTE = "filename"; //$NON-NLS-1$
  
  /** The attribute `status' specifies the data import process status */
  public static final String STATUS_ATTRIBUTE = "status"; //$NON-NLS-1$
  
  /** The attribute `errorrecord' specifies error number in the data file */
  public static final String ERR_RECORD_ATTRIBUTE = "errorrecord"; //$NON-NLS-1$

  /** The attribute `modelid' specifies the model id */
  public static final String MODEL_ID_ATTRIBUTE = "modelid"; //$NON-NLS-1$
  
  /** The attribute `totalrecords' specifies total records number */
  public static final String RECORD_NUMBER_ATTRIBUTE = "totalrecords"; //$NON-NLS-1$

  /**
   * Catalog file parsed by ImportCatalogReader; it lists every table and the data files to load.
   */
  public static final String IMPORT_CATALOG_FILE = "import-catalog.xml"; //$NON-NLS-1$

  /**
   * Status file written by ImportStatusWriter and read back by ImportStatusReader; both sides must
   * use the same element and attribute names defined here.
   */
  public static final String IMPORT_STATUS_FILE = "import-status.xml"; //$NON-NLS-1$

  /* Possible values of the data import status */
  public static final String SUCCESS_STATUS = "success"; //$NON-NLS-1$
  /**
   * The status attribute is free text; only these two values are defined, so anything else written
   * to the file is not one of the known outcomes.
   */
  public static final String FAIL_STATUS = "failed"; //$NON-NLS-1$
  
  /**
   * Date and timestamp formats.
   */
  public static final String DATE_PATTERN = "yyyy-MM-dd"; //$NON-NLS-1$
  /**
   * Parse with this pattern first; SECONDARY_TIMESTAMP_PATTERN covers values that carry no
   * fractional second, e.g. "2007-05-01 10:20:30" instead of "2007-05-01 10:20:30.5".
   */
  public static final String TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss.S"; //$NON-NLS-1$
  public static final String SECONDARY_TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$
  
  /**
   * Column types.
   */
  public static final String TIMESTAMP_TYPE = "Timestamp"; //$NON-NLS-1$
  /**
   * Column type names are plain strings; code matching a type must spell them exactly this way,
   * e.g. "Timestamp" is mixed case while the rest are upper case.
   */
  public static final String BLOB_TYPE = "BLOB"; //$NON-NLS-1$
  public static final String CLOB_TYPE = "CLOB"; //$NON-NLS-1$
  public static final String DOUBLE_TYPE = "DOUBLE"; //$NON-NLS-1$
  public static final String LONG_TYPE = "LONG"; //$NON-NLS-1$
  public static final String INTEGER_TYPE = "INTEGER"; //$NON-NLS-1$
  public static final String STRING_TYPE = "STRING"; //$NON-NLS-1$
  public static final String SHORT_TYPE = "SHORT"; //$NON-NLS-1$
  public static final String DATE_TYPE = "DATE"; //$NON-NLS-1$

  /**
   * Constants for DMS
   */
  public static final String CREATEDMS_STEP = "runCreateDMSScript"; //$NON-NLS-1$
  
  /**
   * Encoding declared on the written status document.
   */
  public static final String UTF8_ENCODING = "UTF-8"; //$NON-NLS-1$
  
}
