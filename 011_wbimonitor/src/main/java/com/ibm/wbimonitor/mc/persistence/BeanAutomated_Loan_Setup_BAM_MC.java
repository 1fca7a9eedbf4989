package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseBeanAutomated_Loan_Setup_BAM_MC;
import com.ibm.wbimonitor.mc.BaseMortgage_Lending_BAM_MC;
import com.ibm.wbimonitor.observationmgr.exception.MultipleParentsFoundException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.exception.ParentNotFoundException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.persistence.SQLNull;
import com.ibm.wbimonitor.persistence.TimestampZoned;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.websphere.logging.WsLevel;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * Bean for one Automated_Loan_Setup_BAM_MC instance; every metric value lives in the
 * MonitorContext mc, indexed by the field ids below, and the getters and setters convert between
 * the Xs* expression types and the Java objects mc stores.
 */
public class BeanAutomated_Loan_Setup_BAM_MC extends BaseBeanAutomated_Loan_Setup_BAM_MC  implements Automated_Loan_Setup_BAM_MC {

    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005, 2007. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Java version serialVersionUID.
     */
    public static final long serialVersionUID = 610;

    // Counter used for logging. Denotes the number of objects created.
    public static int counter = 1;
    /**
     * Taken from the shared static counter, which is incremented without synchronization, so two
     * beans built at the same time can end up with the same number in their logger name.
     */
    private int beanCount =  counter++; // used to identify the object in logs when there is more then one object

    // LOGGER_NAME is used for logging.Includes the bean's unique number.
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.persistence.BeanAutomated_Loan_Setup_BAM_MC:" + beanCount;
    private static Logger logger = Logger.getLogger(
             "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.persistence.BeanAutomated_Loan_Setup_BAM_MC",
             "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

    public static final String MC_DEF_ID = "TMTDLNSTPBM";
    
    /**
     * Stays at -1 until a context is attached or inserted; getContextInstanceID only builds an
     * XsInteger once this is positive.
     */
    private long instanceID = -1;
    
    private XsInteger contextInstanceID = null;
    
    private MonitorPersistentManager mpm = null;
    
    /**
     * fieldNames, metricUsage and metricTypes are parallel arrays: entry i in each describes field
     * id i, so all three must keep the same length and order as the constant field ids further
     * down.
     */
    private static final String[] fieldNames = new String [] {
        "MCIID",
        "PARENT_MCIID",
        "CREATION_TIME",
        "AB_CREATION_TIME",
        "TERMINATION_TIME",
        "AB_TERMINATION_TIME",
        "READY_FOR_DELETE",
        "M_AUTOMATED_LOAN_SETUP_KEY",
        "M_FEE_COMPLIANCE",
        "M_AUTOMATED_LOAN_PROCESS_DAT",
        "TZ_AUTOMATED_LOAN_PROCESS_DAT",
        "AB_AUTOMATED_LOAN_PROCESS_DAT",
        "M_PPLCTNTPRNT72HRDCMNTSCMPLT",
        "M_UPLDTPRNT72HRDCMNTSSTRTHRS",
        "M_LOAN_OFFICER",
        "C_NTB_FAILURE_COUNTER",
        "C_INVALID_APPLICATION_COUNTR",
        "C_PRINT_72_HOUR_DCMNTFLRCNTR",
        "C_FEE_COMPLIANCE_ALERT_CONTR",
        "LE_PRNT72HRDCMNTSCMPLT",
        "LE_TMTDLNSTPCNTXTCMPLT",
    };  
        
    /**
     * Per-field usage code handed to MonitorContext, in the same order as fieldNames; the two
     * fields coded 4 are the ones whose setters log warn.0017 and return on null instead of
     * storing a SQL null.
     */
    private static final int[] metricUsage = new int [] {
           0,  // MCIID
           2,  // PARENT_MCIID
           1,  // CREATION_TIME
           3,  // AB_CREATION_TIME
           2,  // TERMINATION_TIME
           3,  // AB_TERMINATION_TIME
           2,  // READY_FOR_DELETE
           2,  // M_AUTOMATED_LOAN_SETUP_KEY
           2,  // M_FEE_COMPLIANCE
           4,  // M_AUTOMATED_LOAN_PROCESS_DAT
           2,  // TZ_AUTOMATED_LOAN_PROCESS_DAT
           3,  // AB_AUTOMATED_LOAN_PROCESS_DAT
           2,  // M_PPLCTNTPRNT72HRDCMNTSCMPLT
           2,  // M_UPLDTPRNT72HRDCMNTSSTRTHRS
           4,  // M_LOAN_OFFICER
           2,  // C_NTB_FAILURE_COUNTER
           2,  // C_INVALID_APPLICATION_COUNTR
           2,  // C_PRINT_72_HOUR_DCMNTFLRCNTR
           2,  // C_FEE_COMPLIANCE_ALERT_CONTR
           2,  // LE_PRNT72HRDCMNTSCMPLT
           2,  // LE_TMTDLNSTPCNTXTCMPLT
    };  

    /**
     * Per-field type code handed to MonitorContext, in fieldNames order; string metrics are coded
     * 1, decimals 4, the date 6, the AB_ date columns 7, and the Long-backed columns 2.
     */
    private static final int[] metricTypes = new int [] {
           2,  // MCIID
           2,  // PARENT_MCIID
           3,  // CREATION_TIME
           7,  // AB_CREATION_TIME
           3,  // TERMINATION_TIME
           7,  // AB_TERMINATION_TIME
           2,  // READY_FOR_DELETE
           1,  // M_AUTOMATED_LOAN_SETUP_KEY
           4,  // M_FEE_COMPLIANCE
           6,  // M_AUTOMATED_LOAN_PROCESS_DAT
           2,  // TZ_AUTOMATED_LOAN_PROCESS_DAT
           7,  // AB_AUTOMATED_LOAN_PROCESS_DAT
           4,  // M_PPLCTNTPRNT72HRDCMNTSCMPLT
           4,  // M_UPLDTPRNT72HRDCMNTSSTRTHRS
           1,  // M_LOAN_OFFICER
           2,  // C_NTB_FAILURE_COUNTER
           2,  // C_INVALID_APPLICATION_COUNTR
           2,  // C_PRINT_72_HOUR_DCMNTFLRCNTR
           2,  // C_FEE_COMPLIANCE_ALERT_CONTR
           2,  // LE_PRNT72HRDCMNTSCMPLT
           2,  // LE_TMTDLNSTPCNTXTCMPLT
    };  


    /** Contains the Monitoring Context for this Bean */
    private MonitorContext mc = new MonitorContext("MORTGAGELENDINGBAM", "MCT_TMTDLNSTPBM_20070503100800",
            fieldNames, metricUsage, metricTypes);

    // constant field ids
    private static final int MCIID = 0;
    /**
     * Each constant is an index into fieldNames; renumbering one without reordering the three
     * arrays makes reads and writes land on another column.
     */
    private static final int PARENT_MCIID = 1;
    private static final int CREATION_TIME = 2;
    private static final int AB_CREATION_TIME = 3;
    private static final int TERMINATION_TIME = 4;
    private static final int AB_TERMINATION_TIME = 5;
    private static final int READY_FOR_DELETE = 6;
    private static final int M_AUTOMATED_LOAN_SETUP_KEY = 7;
    private static final int M_FEE_COMPLIANCE = 8;
    private static final int M_AUTOMATED_LOAN_PROCESS_DAT = 9;
    private static final int TZ_AUTOMATED_LOAN_PROCESS_DAT = 10;
    private static final int AB_AUTOMATED_LOAN_PROCESS_DAT = 11;
    private static final int M_PPLCTNTPRNT72HRDCMNTSCMPLT = 12;
    private static final int M_UPLDTPRNT72HRDCMNTSSTRTHRS = 13;
    private static final int M_LOAN_OFFICER = 14;
    private static final int C_NTB_FAILURE_COUNTER = 15;
    private static final int C_INVALID_APPLICATION_COUNTR = 16;
    private static final int C_PRINT_72_HOUR_DCMNTFLRCNTR = 17;
    private static final int C_FEE_COMPLIANCE_ALERT_CONTR = 18;
    private static final int LE_PRNT72HRDCMNTSCMPLT = 19;
    private static final int LE_TMTDLNSTPCNTXTCMPLT = 20;

    /**
     * Method for updating the monitoring context with a new value for the field M_Automated_Loan_Setup_Key metric
     */
    public void setM_Automated_Loan_Setup_Key(com.ibm.wbimonitor.xml.server.gen.exp.XsString value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "setM_Automated_Loan_Setup_Key"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Automated_Loan_Setup_Key", "Entry with XsString " + 
                    " value: " + value);
        }

        //Set the field value in the monitoring context cache


        int fieldId = M_AUTOMATED_LOAN_SETUP_KEY; //field id

        if (value != null){

            // Strings longer than 256 characters are rejected with OutOfRangeException and nothing
            // is stored; exactly 256 is accepted.
            if (value.toString().length() > 256) {
               throw new OutOfRangeException("Automated Loan Setup Key", value.toString());
            }
            mc.setFieldValue(M_AUTOMATED_LOAN_SETUP_KEY, value.toString());
        }
        else {
            // A null clears the field by storing a typed SQL null, so the column is written as
            // NULL rather than being skipped.
            mc.setFieldValue(M_AUTOMATED_LOAN_SETUP_KEY, new SQLNull(Types.VARCHAR));
        }

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Automated_Loan_Setup_Key", "Exit");
        }
    }


    /**
     * Creates the field (After an object has been created) M_Automated_Loan_Setup_Key metric
     */
    public void createM_Automated_Loan_Setup_Key(com.ibm.wbimonitor.xml.server.gen.exp.XsString value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "createM_Automated_Loan_Setup_Key()"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Automated_Loan_Setup_Key()", "Entry with XsString " + 
                    " value: " + value);
        }

        // if the value is null, no processing required.
        if (value == null) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Automated_Loan_Setup_Key()", "Exit - not create - value is null");
            }
            return; 
        }

        // if the value is not null then create the metric by delegating to the regular setter
        setM_Automated_Loan_Setup_Key(value);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Automated_Loan_Setup_Key()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsString 
                getM_Automated_Loan_Setup_Key() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "getM_Automated_Loan_Setup_Key"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Automated_Loan_Setup_Key", "Entry");
        }

        //get the field value from the cache
        int fieldId = M_AUTOMATED_LOAN_SETUP_KEY; //field id

        com.ibm.wbimonitor.xml.server.gen.exp.XsString valueToReturn = null;

        Object value =  mc.getFieldValue(M_AUTOMATED_LOAN_SETUP_KEY);

        //check for a SQL null value
        if (value != null && value instanceof SQLNull) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Automated_Loan_Setup_Key", "Exit -- value is null");
            }
            return null;
        }

        valueToReturn = (value == null)?null: new XsString((String)value);

        //set the return value and return it
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Automated_Loan_Setup_Key", "Exit"
                            + " -- Return Value=" + valueToReturn);
        }

        return valueToReturn;
    }


    /**
     * Method for updating the monitoring context with a new value for the field M_Fee_Compliance metric
     */
    public void setM_Fee_Compliance(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "setM_Fee_Compliance"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Fee_Compliance", "Entry with XsDecimal " + 
                    " value: " + value);
        }

        //Set the field value in the monitoring context cache


        int fieldId = M_FEE_COMPLIANCE; //field id

        if (value != null){

            // The range check runs against the XsDecimal bounds before conversion; the value is
            // then stored as a Double, so digits beyond double precision are lost.
            if (value.greaterThan(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal.MAX).toBoolean()  
                          ||  value.lessThan(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal.MIN).toBoolean() ) {
               throw new OutOfRangeException("Fee Compliance", value.toString());
            }
            mc.setFieldValue(M_FEE_COMPLIANCE, new Double(value.toDouble()));
        }
        else {
            mc.setFieldValue(M_FEE_COMPLIANCE, new SQLNull(Types.DOUBLE));
        }

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Fee_Compliance", "Exit");
        }
    }


    /**
     * Creates the field (After an object has been created) M_Fee_Compliance metric
     */
    public void createM_Fee_Compliance(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "createM_Fee_Compliance()"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Fee_Compliance()", "Entry with XsDecimal " + 
                    " value: " + value);
        }

        // if the value is null, no processing required.
        if (value == null) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Fee_Compliance()", "Exit - not create - value is null");
            }
            return; 
        }

        // if the value is not null then create the metric by delegating to the regular setter
        setM_Fee_Compliance(value);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Fee_Compliance()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal 
                getM_Fee_Compliance() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "getM_Fee_Compliance"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Fee_Compliance", "Entry");
        }

        //get the field value from the cache
        int fieldId = M_FEE_COMPLIANCE; //field id

        com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal valueToReturn = null;

        Object value =  mc.getFieldValue(M_FEE_COMPLIANCE);

        //check for a SQL null value
        if (value != null && value instanceof SQLNull) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Fee_Compliance", "Exit -- value is null");
            }
            return null;
        }

        // The cache holds a Double for this field, so the cast fails if anything else is put into
        // this field id.
        valueToReturn = (value == null)?null: new XsDecimal(((Double)value).doubleValue());

        //set the return value and return it
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Fee_Compliance", "Exit"
                            + " -- Return Value=" + valueToReturn);
        }

        return valueToReturn;
    }


    /**
     * Method for updating the monitoring context with a new value for the field M_Automated_Loan_Process_Date metric
     */
    public void setM_Automated_Loan_Process_Date(com.ibm.wbimonitor.xml.server.gen.exp.XsDate value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "setM_Automated_Loan_Process_Date"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Automated_Loan_Process_Date", "Entry with XsDate " + 
                    " value: " + value);
        }

        //Set the field value in the monitoring context cache


        int fieldId = M_AUTOMATED_LOAN_PROCESS_DAT; //field id

        // A null date is logged as warning warn.0017 and ignored; the field, its time zone column
        // and its AB_ column all keep their previous values.
        if (value == null) {
            Object[] messageArgs  = new Object[] {getModelID(), getModelName(), 
                    getModelVersion(), getContextID(), "Automated Loan Process Date"};
            if (logger.isLoggable(WsLevel.WARNING)) {
               logger.logp(WsLevel.WARNING, LOGGER_NAME, "setM_Automated_Loan_Process_Date", "warn.0017", messageArgs);
            }
            return;
        }
        else if (value != null){
            
            // The date is stored as noon of that day in UTC so that shifting it by any zone offset
            // up to twelve hours still lands on the same calendar date.
            XsDateTime noonAtDateInUTC= null;
            Long timezoneOffset=null;
            
            XsDuration timezoneAsXsDuration = value.getTimezoneAsXsDuration();
            
            if (timezoneAsXsDuration  != null) {
                // With a zone, the zone duration is added to the day's starting instant and then
                // twelve hours; for example a date in +05:00 starts at 19:00Z the day before, and
                // +5h +12h gives 12:00Z on the stated date.
                noonAtDateInUTC = (value.getStartingInstant()).add(timezoneAsXsDuration).add(XsDuration.TWELVE_HOURS).getInTimezone(XsDuration.ZERO);
                // The offset is kept in minutes: milliseconds divided by 60000, so +05:00 gives
                // 300.
                timezoneOffset = timezoneAsXsDuration.getAsMillisecondsIfDayTimeDuration().toLong()/60000;
            }
            else {
                // Without a zone, twelve hours are added to the starting instant as it stands, and
                // the stored offset stays null.
                noonAtDateInUTC = (value.getStartingInstant()).add(XsDuration.TWELVE_HOURS).getInTimezone(XsDuration.ZERO);
                timezoneOffset=null;
            }
            
            java.sql.Timestamp noonAtDateInUTCtimestamp = noonAtDateInUTC.getTimestamp();                
            mc.setFieldValue(M_AUTOMATED_LOAN_PROCESS_DAT, new TimestampZoned(noonAtDateInUTCtimestamp, timezoneOffset));
            
            // The zone column gets the minute offset only for zoned dates; otherwise it is set to
            // a BIGINT SQL null.
            if (value.isTimezoned().toBoolean()) {
                mc.setFieldValue(TZ_AUTOMATED_LOAN_PROCESS_DAT, timezoneOffset);
            }   
            else {
                mc.setFieldValue(TZ_AUTOMATED_LOAN_PROCESS_DAT, new SQLNull(Types.BIGINT));
            }
            
            // Offset of the server's current zone, taken from a freshly built XsDateTime.
            XsDuration localTimezone = new XsDateTime().getTimezoneAsXsDuration();
            // Noon UTC is re-expressed in the server zone, so the AB_ column holds the same
            // calendar date as seen locally.
            XsDateTime noonAtDateInLocal = noonAtDateInUTC.getWithoutTimezone().getInTimezone(localTimezone);
                   
            mc.setFieldValue(AB_AUTOMATED_LOAN_PROCESS_DAT, new java.sql.Date(noonAtDateInLocal.getPointOnTimeline().toLong()));            
        }
        else {
            mc.setFieldValue(M_AUTOMATED_LOAN_PROCESS_DAT, new SQLNull(Types.TIMESTAMP));
            mc.setFieldValue(TZ_AUTOMATED_LOAN_PROCESS_DAT, new SQLNull(Types.BIGINT));
            mc.setFieldValue(AB_AUTOMATED_LOAN_PROCESS_DAT,new SQLNull(Types.DATE));
        }

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Automated_Loan_Process_Date", "Exit");
        }
    }


    /**
     * Creates the field (After an object has been created) M_Automated_Loan_Process_Date metric
     */
    public void createM_Automated_Loan_Process_Date(com.ibm.wbimonitor.xml.server.gen.exp.XsDate value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "createM_Automated_Loan_Process_Date()"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Automated_Loan_Process_Date()", "Entry with XsDate " + 
                    " value: " + value);
        }

        // if the value is null, no processing required.
        if (value == null) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Automated_Loan_Process_Date()", "Exit - not create - value is null");
            }
            return; 
        }

        // if the value is not null then create the metric by delegating to the regular setter
        setM_Automated_Loan_Process_Date(value);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Automated_Loan_Process_Date()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsDate 
                getM_Automated_Loan_Process_Date() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "getM_Automated_Loan_Process_Date"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Automated_Loan_Process_Date", "Entry");
        }

        //get the field value from the cache
        int fieldId = M_AUTOMATED_LOAN_PROCESS_DAT; //field id

        com.ibm.wbimonitor.xml.server.gen.exp.XsDate valueToReturn = null;

        Object value =  mc.getFieldValue(M_AUTOMATED_LOAN_PROCESS_DAT);

        //check for a SQL null value
        if (value != null && value instanceof SQLNull) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Automated_Loan_Process_Date", "Exit -- value is null");
            }
            return null;
        }

        // The value is expected to be the TimestampZoned written by the setter; if its timestamp
        // is null the method returns null. The time zone offset is not used on read.
        if ( (value != null) && ((TimestampZoned)value).timestamp != null) {
            valueToReturn = new XsDate(((TimestampZoned)value).timestamp);
        }
         
        //set the return value and return it
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Automated_Loan_Process_Date", "Exit"
                            + " -- Return Value=" + valueToReturn);
        }

        return valueToReturn;
    }


    /**
     * Method for updating the monitoring context with a new value for the field M_Application_To_Print_72_Hour_Documents_Completed_Hours metric
     */
    public void setM_Application_To_Print_72_Hour_Documents_Completed_Hours(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "setM_Application_To_Print_72_Hour_Documents_Completed_Hours"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Application_To_Print_72_Hour_Documents_Completed_Hours", "Entry with XsDecimal " + 
                    " value: " + value);
        }

        //Set the field value in the monitoring context cache


        int fieldId = M_PPLCTNTPRNT72HRDCMNTSCMPLT; //field id

        if (value != null){

            if (value.greaterThan(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal.MAX).toBoolean()  
                          ||  value.lessThan(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal.MIN).toBoolean() ) {
               throw new OutOfRangeException("Application to Print 72 Hour Documents Completed Hours", value.toString());
            }
            mc.setFieldValue(M_PPLCTNTPRNT72HRDCMNTSCMPLT, new Double(value.toDouble()));
        }
        else {
            mc.setFieldValue(M_PPLCTNTPRNT72HRDCMNTSCMPLT, new SQLNull(Types.DOUBLE));
        }

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Application_To_Print_72_Hour_Documents_Completed_Hours", "Exit");
        }
    }


    /**
     * Creates the field (After an object has been created) M_Application_To_Print_72_Hour_Documents_Completed_Hours metric
     */
    public void createM_Application_To_Print_72_Hour_Documents_Completed_Hours(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "createM_Application_To_Print_72_Hour_Documents_Completed_Hours()"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Application_To_Print_72_Hour_Documents_Completed_Hours()", "Entry with XsDecimal " + 
                    " value: " + value);
        }

        // if the value is null, no processing required.
        if (value == null) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Application_To_Print_72_Hour_Documents_Completed_Hours()", "Exit - not create - value is null");
            }
            return; 
        }

        // if the value is not null then create the metric by delegating to the regular setter
        setM_Application_To_Print_72_Hour_Documents_Completed_Hours(value);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Application_To_Print_72_Hour_Documents_Completed_Hours()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal 
                getM_Application_To_Print_72_Hour_Documents_Completed_Hours() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "getM_Application_To_Print_72_Hour_Documents_Completed_Hours"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Application_To_Print_72_Hour_Documents_Completed_Hours", "Entry");
        }

        //get the field value from the cache
        int fieldId = M_PPLCTNTPRNT72HRDCMNTSCMPLT; //field id

        com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal valueToReturn = null;

        Object value =  mc.getFieldValue(M_PPLCTNTPRNT72HRDCMNTSCMPLT);

        //check for a SQL null value
        if (value != null && value instanceof SQLNull) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Application_To_Print_72_Hour_Documents_Completed_Hours", "Exit -- value is null");
            }
            return null;
        }

        valueToReturn = (value == null)?null: new XsDecimal(((Double)value).doubleValue());

        //set the return value and return it
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Application_To_Print_72_Hour_Documents_Completed_Hours", "Exit"
                            + " -- Return Value=" + valueToReturn);
        }

        return valueToReturn;
    }


    /**
     * Method for updating the monitoring context with a new value for the field M_Upload_To_Print_72_Hour_Documents_Start_Hours metric
     */
    public void setM_Upload_To_Print_72_Hour_Documents_Start_Hours(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "setM_Upload_To_Print_72_Hour_Documents_Start_Hours"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Upload_To_Print_72_Hour_Documents_Start_Hours", "Entry with XsDecimal " + 
                    " value: " + value);
        }

        //Set the field value in the monitoring context cache


        int fieldId = M_UPLDTPRNT72HRDCMNTSSTRTHRS; //field id

        if (value != null){

            if (value.greaterThan(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal.MAX).toBoolean()  
                          ||  value.lessThan(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal.MIN).toBoolean() ) {
               throw new OutOfRangeException("Upload to Print 72 Hour Documents Start Hours", value.toString());
            }
            mc.setFieldValue(M_UPLDTPRNT72HRDCMNTSSTRTHRS, new Double(value.toDouble()));
        }
        else {
            mc.setFieldValue(M_UPLDTPRNT72HRDCMNTSSTRTHRS, new SQLNull(Types.DOUBLE));
        }

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Upload_To_Print_72_Hour_Documents_Start_Hours", "Exit");
        }
    }


    /**
     * Creates the field (After an object has been created) M_Upload_To_Print_72_Hour_Documents_Start_Hours metric
     */
    public void createM_Upload_To_Print_72_Hour_Documents_Start_Hours(com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "createM_Upload_To_Print_72_Hour_Documents_Start_Hours()"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Upload_To_Print_72_Hour_Documents_Start_Hours()", "Entry with XsDecimal " + 
                    " value: " + value);
        }

        // if the value is null, no processing required.
        if (value == null) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Upload_To_Print_72_Hour_Documents_Start_Hours()", "Exit - not create - value is null");
            }
            return; 
        }

        // if the value is not null then create the metric by delegating to the regular setter
        setM_Upload_To_Print_72_Hour_Documents_Start_Hours(value);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Upload_To_Print_72_Hour_Documents_Start_Hours()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal 
                getM_Upload_To_Print_72_Hour_Documents_Start_Hours() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "getM_Upload_To_Print_72_Hour_Documents_Start_Hours"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Upload_To_Print_72_Hour_Documents_Start_Hours", "Entry");
        }

        //get the field value from the cache
        int fieldId = M_UPLDTPRNT72HRDCMNTSSTRTHRS; //field id

        com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal valueToReturn = null;

        Object value =  mc.getFieldValue(M_UPLDTPRNT72HRDCMNTSSTRTHRS);

        //check for a SQL null value
        if (value != null && value instanceof SQLNull) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Upload_To_Print_72_Hour_Documents_Start_Hours", "Exit -- value is null");
            }
            return null;
        }

        valueToReturn = (value == null)?null: new XsDecimal(((Double)value).doubleValue());

        //set the return value and return it
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Upload_To_Print_72_Hour_Documents_Start_Hours", "Exit"
                            + " -- Return Value=" + valueToReturn);
        }

        return valueToReturn;
    }


    /**
     * Method for updating the monitoring context with a new value for the field M_Loan_Officer metric
     */
    public void setM_Loan_Officer(com.ibm.wbimonitor.xml.server.gen.exp.XsString value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "setM_Loan_Officer"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Loan_Officer", "Entry with XsString " + 
                    " value: " + value);
        }

        //Set the field value in the monitoring context cache


        int fieldId = M_LOAN_OFFICER; //field id

        // As with the process date, a null loan officer only logs warn.0017 and leaves the stored
        // value unchanged.
        if (value == null) {
            Object[] messageArgs  = new Object[] {getModelID(), getModelName(), 
                    getModelVersion(), getContextID(), "Loan Officer"};
            if (logger.isLoggable(WsLevel.WARNING)) {
               logger.logp(WsLevel.WARNING, LOGGER_NAME, "setM_Loan_Officer", "warn.0017", messageArgs);
            }
            return;
        }
        else if (value != null){

            // Same 256-character limit as the setup key; longer values throw OutOfRangeException
            // before anything is stored.
            if (value.toString().length() > 256) {
               throw new OutOfRangeException("Loan Officer", value.toString());
            }
            mc.setFieldValue(M_LOAN_OFFICER, value.toString());
        }
        else {
            mc.setFieldValue(M_LOAN_OFFICER, new SQLNull(Types.VARCHAR));
        }

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "setM_Loan_Officer", "Exit");
        }
    }


    /**
     * Creates the field (After an object has been created) M_Loan_Officer metric
     */
    public void createM_Loan_Officer(com.ibm.wbimonitor.xml.server.gen.exp.XsString value) throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "createM_Loan_Officer()"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Loan_Officer()", "Entry with XsString " + 
                    " value: " + value);
        }

        // if the value is null, no processing required.
        if (value == null) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Loan_Officer()", "Exit - not create - value is null");
            }
            return; 
        }

        // if the value is not null then create the metric by delegating to the regular setter
        setM_Loan_Officer(value);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "createM_Loan_Officer()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsString 
                getM_Loan_Officer() throws com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException {
        final String methodName = "getM_Loan_Officer"; 

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Loan_Officer", "Entry");
        }

        //get the field value from the cache
        int fieldId = M_LOAN_OFFICER; //field id

        com.ibm.wbimonitor.xml.server.gen.exp.XsString valueToReturn = null;

        Object value =  mc.getFieldValue(M_LOAN_OFFICER);

        //check for a SQL null value
        if (value != null && value instanceof SQLNull) {
            if (logger.isLoggable(WsLevel.FINER)) {
                logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Loan_Officer", "Exit -- value is null");
            }
            return null;
        }

        valueToReturn = (value == null)?null: new XsString((String)value);

        //set the return value and return it
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, "getM_Loan_Officer", "Exit"
                            + " -- Return Value=" + valueToReturn);
        }

        return valueToReturn;
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getC_NTB_Failure_Counter() throws OMRuntimeException {
    	
    	final String methodName = "getC_NTB_Failure_Counter()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_NTB_Failure_Counter()", "Entry");
        }

    	int fieldId = C_NTB_FAILURE_COUNTER; //field id
    	
    	// Counters are stored as Long; a counter never set reads as 0 rather than null.
    	java.lang.Long value = (java.lang.Long)mc.getFieldValue(C_NTB_FAILURE_COUNTER);
    	    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_NTB_Failure_Counter()", "Exit");
        }
    	return value == null ? new XsInteger(0) : new XsInteger(value.longValue());
    }


    /**
     * Method for setting  the monitoring context's field C_NTB_Failure_Counter value
     */
    public void setC_NTB_Failure_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "setC_NTB_Failure_Counter()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_NTB_Failure_Counter()", "Entry");
        }
  
        // There is no null check, so a null XsInteger throws on toLong instead of clearing the
        // counter.
        mc.setFieldValue(C_NTB_FAILURE_COUNTER, new java.lang.Long(value.toLong()));
        
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_NTB_Failure_Counter()", "Exit");
        }
    }


    /**
     * Method for setting  the monitoring context's field C_NTB_Failure_Counter value
     */
    public void createC_NTB_Failure_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "createC_NTB_Failure_Counter()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_NTB_Failure_Counter()", "Entry");
        }
  
        // Identical to the setter; unlike the metric create methods, there is no null
        // short-circuit here.
        mc.setFieldValue(C_NTB_FAILURE_COUNTER, new java.lang.Long(value.toLong()));
        
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_NTB_Failure_Counter()", "Exit");
        }
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getC_Invalid_Application_Counter() throws OMRuntimeException {
    	
    	final String methodName = "getC_Invalid_Application_Counter()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_Invalid_Application_Counter()", "Entry");
        }

    	int fieldId = C_INVALID_APPLICATION_COUNTR; //field id
    	
    	java.lang.Long value = (java.lang.Long)mc.getFieldValue(C_INVALID_APPLICATION_COUNTR);
    	    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_Invalid_Application_Counter()", "Exit");
        }
    	return value == null ? new XsInteger(0) : new XsInteger(value.longValue());
    }


    /**
     * Method for setting  the monitoring context's field C_Invalid_Application_Counter value
     */
    public void setC_Invalid_Application_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "setC_Invalid_Application_Counter()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_Invalid_Application_Counter()", "Entry");
    	}
    	
    	mc.setFieldValue(C_INVALID_APPLICATION_COUNTR, new java.lang.Long(value.toLong()));
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_Invalid_Application_Counter()", "Exit");
    	}
    }


    /**
     * Method for setting  the monitoring context's field C_Invalid_Application_Counter value
     */
    public void createC_Invalid_Application_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "createC_Invalid_Application_Counter()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_Invalid_Application_Counter()", "Entry");
    	}
    	
    	mc.setFieldValue(C_INVALID_APPLICATION_COUNTR, new java.lang.Long(value.toLong()));
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_Invalid_Application_Counter()", "Exit");
    	}
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getC_Print_72_Hour_Document_Failure_Counter() throws OMRuntimeException {
    	
    	final String methodName = "getC_Print_72_Hour_Document_Failure_Counter()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_Print_72_Hour_Document_Failure_Counter()", "Entry");
        }

    	int fieldId = C_PRINT_72_HOUR_DCMNTFLRCNTR; //field id
    	
    	java.lang.Long value = (java.lang.Long)mc.getFieldValue(C_PRINT_72_HOUR_DCMNTFLRCNTR);
    	    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_Print_72_Hour_Document_Failure_Counter()", "Exit");
        }
    	return value == null ? new XsInteger(0) : new XsInteger(value.longValue());
    }


    /**
     * Method for setting  the monitoring context's field C_Print_72_Hour_Document_Failure_Counter value
     */
    public void setC_Print_72_Hour_Document_Failure_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "setC_Print_72_Hour_Document_Failure_Counter()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_Print_72_Hour_Document_Failure_Counter()", "Entry");
    	}
    	
    	mc.setFieldValue(C_PRINT_72_HOUR_DCMNTFLRCNTR, new java.lang.Long(value.toLong()));
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_Print_72_Hour_Document_Failure_Counter()", "Exit");
    	}
    }


    /**
     * Method for setting  the monitoring context's field C_Print_72_Hour_Document_Failure_Counter value
     */
    public void createC_Print_72_Hour_Document_Failure_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "createC_Print_72_Hour_Document_Failure_Counter()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_Print_72_Hour_Document_Failure_Counter()", "Entry");
    	}
    	
    	mc.setFieldValue(C_PRINT_72_HOUR_DCMNTFLRCNTR, new java.lang.Long(value.toLong()));
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_Print_72_Hour_Document_Failure_Counter()", "Exit");
    	}
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsInteger getC_Fee_Compliance_Alert_Counter() throws OMRuntimeException {
    	
    	final String methodName = "getC_Fee_Compliance_Alert_Counter()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_Fee_Compliance_Alert_Counter()", "Entry");
        }

    	int fieldId = C_FEE_COMPLIANCE_ALERT_CONTR; //field id
    	
    	java.lang.Long value = (java.lang.Long)mc.getFieldValue(C_FEE_COMPLIANCE_ALERT_CONTR);
    	    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, "getC_Fee_Compliance_Alert_Counter()", "Exit");
        }
    	return value == null ? new XsInteger(0) : new XsInteger(value.longValue());
    }


    /**
     * Method for setting  the monitoring context's field C_Fee_Compliance_Alert_Counter value
     */
    public void setC_Fee_Compliance_Alert_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "setC_Fee_Compliance_Alert_Counter()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_Fee_Compliance_Alert_Counter()", "Entry");
    	}
    	
    	mc.setFieldValue(C_FEE_COMPLIANCE_ALERT_CONTR, new java.lang.Long(value.toLong()));
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setC_Fee_Compliance_Alert_Counter()", "Exit");
    	}
    }


    /**
     * Method for setting  the monitoring context's field C_Fee_Compliance_Alert_Counter value
     */
    public void createC_Fee_Compliance_Alert_Counter(com.ibm.wbimonitor.xml.server.gen.exp.XsInteger value) throws OMRuntimeException {

    	final String methodName = "createC_Fee_Compliance_Alert_Counter()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_Fee_Compliance_Alert_Counter()", "Entry");
    	}
    	
    	mc.setFieldValue(C_FEE_COMPLIANCE_ALERT_CONTR, new java.lang.Long(value.toLong()));
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createC_Fee_Compliance_Alert_Counter()", "Exit");
    	}
    }


    /**
     * Method for updating the monitoring context with a new value for the field LastEvaluationT_Print_72_Hour_Documents_Completed metric
     */
    public void setLastEvaluationT_Print_72_Hour_Documents_Completed(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean value) throws OMRuntimeException{
    	
    	final String methodName = "setLastEvaluationT_Print_72_Hour_Documents_Completed()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setLastEvaluationT_Print_72_Hour_Documents_Completed()", "Entry");
    	}
    	
    	int fieldId = LE_PRNT72HRDCMNTSCMPLT; //field id
    	
    	// If the value is not null, then use the 0 or 1 representation to persist 
    	// the boolean value as a big integer
    	if ( value != null){
    		mc.setFieldValue(LE_PRNT72HRDCMNTSCMPLT, new java.lang.Long(value.toBoolean()? 1 : 0));
    	}
    	else {
    		mc.setFieldValue(LE_PRNT72HRDCMNTSCMPLT, new SQLNull(Types.BIGINT));
    	}
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setLastEvaluationT_Print_72_Hour_Documents_Completed()", "Exit");
    	}
    }


    /**
     * Method for creating (after object is created) the LastEvaluationT_Print_72_Hour_Documents_Completed metric
     */
    public void createLastEvaluationT_Print_72_Hour_Documents_Completed(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean value) throws OMRuntimeException{
    	
    	final String methodName = "createLastEvaluationT_Print_72_Hour_Documents_Completed()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createLastEvaluationT_Print_72_Hour_Documents_Completed()", "Entry");
    	}
    	
    	// Delegates even for null, so create can also write a SQL null here.
    	setLastEvaluationT_Print_72_Hour_Documents_Completed(value);
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createLastEvaluationT_Print_72_Hour_Documents_Completed()", "Exit");
    	}
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean getLastEvaluationT_Print_72_Hour_Documents_Completed() throws OMRuntimeException{
    	
    	final String methodName = "getLastEvaluationT_Print_72_Hour_Documents_Completed()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "getLastEvaluationT_Print_72_Hour_Documents_Completed()", "Entry");
    	}
    	
    	int fieldId = LE_PRNT72HRDCMNTSCMPLT; //field id
    	
    	Object value =  mc.getFieldValue(LE_PRNT72HRDCMNTSCMPLT);
    	
    	//check for a SQL null value
    	if (value != null && value instanceof SQLNull) {
    		return null;
    	}
    	
    	//set the return value and return it
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "getLastEvaluationT_Print_72_Hour_Documents_Completed()", "Exit");
    	}
    	// 1 means true, 0 means false.
    	// if the value was not set, return a default value as false
    	return value == null ? new XsBoolean(false): new XsBoolean(((java.lang.Long)value).intValue() == 1);
    }


    /**
     * Method for updating the monitoring context with a new value for the field LastEvaluationT_Automated_Loan_Setup_Context_Completed metric
     */
    public void setLastEvaluationT_Automated_Loan_Setup_Context_Completed(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean value) throws OMRuntimeException {
    	
    	final String methodName = "setLastEvaluationT_Automated_Loan_Setup_Context_Completed()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setLastEvaluationT_Automated_Loan_Setup_Context_Completed()", "Entry");
    	}
    	
    	int fieldId = LE_TMTDLNSTPCNTXTCMPLT; //field id
    	
    	// If the value is not null, then use the 0 or 1 representation to persist 
    	// the boolean value as a big integer
    	if ( value != null){
    		mc.setFieldValue(LE_TMTDLNSTPCNTXTCMPLT, new java.lang.Long(value.toBoolean() ? 1 : 0));
    	}
    	else {
    		mc.setFieldValue(LE_TMTDLNSTPCNTXTCMPLT, new SQLNull(Types.BIGINT));
    	}
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setLastEvaluationT_Automated_Loan_Setup_Context_Completed()", "Exit");
    	}
    }


    /**
     * Method for creating (after object is created) the LastEvaluationT_Automated_Loan_Setup_Context_Completed metric
     */
    public void createLastEvaluationT_Automated_Loan_Setup_Context_Completed(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean value) throws OMRuntimeException {
    	
    	final String methodName = "createLastEvaluationT_Automated_Loan_Setup_Context_Completed()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createLastEvaluationT_Automated_Loan_Setup_Context_Completed()", "Entry");
    	}
    	
    	setLastEvaluationT_Automated_Loan_Setup_Context_Completed(value);
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "createLastEvaluationT_Automated_Loan_Setup_Context_Completed()", "Exit");
    	}
    }


    /**
     * Method for retrieving the value from the monitoring context cache
     */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean getLastEvaluationT_Automated_Loan_Setup_Context_Completed() throws OMRuntimeException {
    	
    	final String methodName = "getLastEvaluationT_Automated_Loan_Setup_Context_Completed()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "getLastEvaluationT_Automated_Loan_Setup_Context_Completed()", "Entry");
    	}
    	
    	int fieldId = LE_TMTDLNSTPCNTXTCMPLT; //field id
    	
    	Object value =  mc.getFieldValue(LE_TMTDLNSTPCNTXTCMPLT);
    	
    	//check for a SQL null value
    	if (value != null && value instanceof SQLNull) {
    		return null;
    	}
    	
    	//set the return value and return it
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "getLastEvaluationT_Automated_Loan_Setup_Context_Completed()", "Exit");
    	}
    	// 1 means true, 0 means false.
    	// if the value was not set, return a default value as false
    	return value == null ? new XsBoolean(false): new XsBoolean(((java.lang.Long)value).intValue() == 1);
    }

    /**
     * Method for updating and writing out the monitor context to the database
     * The event that triggered this is passed in. Parent completion
     * is determined.
     * 
     * The return value is either:
     *  1 = Row inserted (delayed insert)
     * -2 = The SQL statement has no update statements
     * or the result of the update.
     */
    public int updateMonitoringContext(EventWrapper event) throws OMRuntimeException {
    	
    	String methodName = "updateMonitoringContext()";
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry" + " instanceID=" + mc.getMciId());
    	}
    	
		// Only a parent already loaded through getParentMC is completed; the parent is never
		// fetched here.
		if (parent != null) {
			if (logger.isLoggable(WsLevel.FINEST)) {
				logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Parent needs to complete");
			}
			parent.complete(event);
		}
		
    	
    	int result = -1;
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "cache:"+ mc.toString());
    	}
    	
    	// When addMonitoringContext deferred the insert, the first update performs the insert
    	// instead of an UPDATE statement.
    	if (mc.isInsert()) {   
    		return insertMonitoringContext();
    	}
	
		try {
			result = mpm.updateMonitorContext(mc);
		}
		catch (SQLException sql) {
			throw new OMRuntimeException (sql);
		}
    	
    	// -2 from the persistence manager means there was nothing to update; it is logged and
    	// passed back to the caller.
    	if (result == -2) {
    		if (logger.isLoggable(WsLevel.FINEST)) {
        		logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Nothing to update");
        	}
    	}
    	
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit" +  " result:" + result);
    	}
    	
    	return result;
    }

    private com.ibm.wbimonitor.mc.persistence.Mortgage_Lending_BAM_MC parent = null;

    /**
     * {@inheritDoc}
     */

    public BaseMortgage_Lending_BAM_MC getParentMC() throws OMRuntimeException{

        String methodName = "getParentMC";
        MonitorContext context;
        // The parent is fetched at most once per bean; later calls reuse it even if the stored
        // parent id has changed since.
        if (this.parent != null) {
            if (logger.isLoggable(WsLevel.FINER))
                logger.logp(WsLevel.FINER, LOGGER_NAME, methodName, "Returning cached parent MCIID: "+ parent.getPersistentInstanceID());
            return this.parent;
        }
		if (mc.hasParent()) {
			try {
				// Reads the parent row through the parent type's template using PARENT_MCIID, then
				// wires the new parent bean to the same persistence manager and current event.
				context = mpm.getParentMonitorContext(BeanMortgage_Lending_BAM_MC.getMonitorContextTemplate(),  getParentMCIID());
				if (context != null) {
				    parent = new BeanMortgage_Lending_BAM_MC();
				    parent.setMonitoringContext(context);
					parent.setMonitorPersistentMgr(mpm);
					parent.setCurrentEvent(currentEvent);
				    if (logger.isLoggable(WsLevel.FINER))
	                    logger.logp(WsLevel.FINER, LOGGER_NAME, methodName, "Returning new parent MCIID: "+ parent.getPersistentInstanceID());

				    return parent;
				}
			} catch (SQLException sql) {
				throw new OMRuntimeException (sql);
			}
		}

        if (logger.isLoggable(WsLevel.FINER))
            logger.logp(WsLevel.FINER, LOGGER_NAME, methodName, "Returning null parent");

        // Returns null when there is no parent, or when the lookup finds no row.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection getAllNonTerminatedChildren() throws OMRuntimeException {
    	// cannot add children 
        return java.util.Collections.EMPTY_LIST;
    }
      
    /**
     * Add a new instance of the  Monitoring Context.
     * 
     */
    public void addMonitoringContext (java.sql.Timestamp creationTime, String parentQuery, java.util.List parentQueryParameters, boolean upfrontAdd) throws OMRuntimeException{
    	final String methodName = "addMonitoringContext()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");
        }

        mc.setFieldValueInit(CREATION_TIME, creationTime); // implicit
        // The AB_ creation column is a java.sql.Date built from the same instant; creationTime
        // must be non-null or this line throws.
        mc.setFieldValueInit(AB_CREATION_TIME,new java.sql.Date(creationTime.getTime())); // implicit

        // null stores the 9999-01-01 marker, so a new context starts out as not terminated.
        setTerminationTime(null);
        mc.setReadyForDelete(false);
        
        
        try {
            // The lookup reports its outcome through mc.getStatus(); 2 and 3 are turned into
            // exceptions, so the context is never inserted without exactly one parent.
            mpm.getParentMCIID(mc, parentQuery, parentQueryParameters);
            // status 2: no parent found
            if (mc.getStatus() == 2) {
            	OMRuntimeException e = new ParentNotFoundException ("No Parent Monitoring Context was found for " + MC_DEF_ID);
            	throw e;
            }
            // status 3: more than one parent found
            if (mc.getStatus() == 3) {
                MultipleParentsFoundException  outError = new MultipleParentsFoundException("More then one Parent Monitoring Context was found for " + MC_DEF_ID);
                // Passes the context ids of the competing parents to the caller on the exception.
                outError.setContextIds( mc.getContextIds());
            	throw outError;
            }
        }
        catch (SQLException e) {
            throw new OMRuntimeException(e);
        }
        
        // add the monitor context in the database. 
        // The monitor context is saved here if not joined.
        if (upfrontAdd) {
            insertMonitoringContext();
        }
        else {
            mc.setInsert(true);
            if (logger.isLoggable(WsLevel.FINEST)) {
                logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, " Delay instance insert");
            }
        }
        
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit");
        }
    }

   /**
    * Insert new instance
    */
    private int insertMonitoringContext() throws OMRuntimeException {
    	final String methodName = "insertMonitoringContext";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, " Adding new instance");
        }
        
        // perform insert since not joined to anyone yet.
        // make sure all required fields are present        
        String metricName = mc.checkRequired();
        // A missing required metric is only logged as sev.0073; the insert still goes ahead.
        if (metricName != null) {
            Object[] messageArgs = new Object[] {getModelID(),
                    getModelName(),
                    getModelVersion(),
                    "new", metricName};

            if (logger.isLoggable(WsLevel.SEVERE)) {
               logger.logp(WsLevel.SEVERE, LOGGER_NAME, methodName, "sev.0073", messageArgs);
            }
        }
        

        try {
            // The persistence manager returns the context to keep, so mc is replaced before the
            // new MCIID is read from it.
            mc = mpm.insertMonitoringContext(mc);
        }
        catch (SQLException e) {
        	throw new OMRuntimeException(e);
        }
        
        instanceID = mc.getMciId();
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, " new instance=" + instanceID);
        }
        // Always returns 1, which updateMonitoringContext passes on to mean a row was inserted.
        return 1;
    }


    /**
     * Sets the  Monitoring Context for this instance of the bean.
     */
    public void setMonitoringContext(com.ibm.wbimonitor.persistence.MonitorContext context) {
    	if (logger.isLoggable(WsLevel.FINEST)) {
    		logger.logp(WsLevel.FINEST, LOGGER_NAME, "setMonitoringContext()", "setting instanceID=" + context.getMciId());
    	}
        // instanceID and mc are replaced together so that the persistent id always matches the
        // attached context.
        instanceID = context.getMciId();
        mc=context;
    }

    /**
     * Returns the  Monitoring Context for this instance of the bean.
     */
    public com.ibm.wbimonitor.persistence.MonitorContext getMonitoringContext() {
     	return mc;
    }


    /**
     * Returns a MonitoringContext with the attribute values of the ' Monitoring Context descriptor.
     */
    public static com.ibm.wbimonitor.persistence.MonitorContext getMonitorContextTemplate() {
        // Builds a fresh, unattached context with the same table name and field layout as the
        // instance field mc, for use when another bean loads a row of this type.
        return new MonitorContext("MORTGAGELENDINGBAM", "MCT_"+MC_DEF_ID+"_20070503100800",fieldNames, metricUsage, metricTypes);
    }
     
    public XsInteger getContextInstanceID () {
    	// The XsInteger is cached on first use; if instanceID changes afterwards, this keeps
    	// returning the old id.
    	if (contextInstanceID == null && instanceID > 0) {
    		contextInstanceID = new XsInteger (instanceID);
    	}
    	return contextInstanceID;
    }


    public long getPersistentInstanceID(){
    	return instanceID;
    }


    
    public void setIsReadyForDeletionWrapperToTrue() throws OMRuntimeException {
        setIsReadyForDeletion (new XsBoolean(true));
    }

   /**
    * Returns the completion status of this instance.
    */
    public com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean getIsReadyForDeletion() throws OMRuntimeException {
        String methodName = "getIsReadyForDeletion()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");
        }

        
        java.lang.Long value = (java.lang.Long) mc.getFieldValue(READY_FOR_DELETE);
        
        // Only a stored 1 means ready; an unset field reads as false.
        XsBoolean isReadyForDeletion = (value == null) ? new XsBoolean(false) : new XsBoolean(value.intValue()==1);
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit :"+isReadyForDeletion);
        }
        return isReadyForDeletion;
    }


    /**
     * Updates the completion status for this instance.
     */

    public void setIsReadyForDeletion(com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean isReadyForDeletion) throws OMRuntimeException {
        String methodName = "setIsReadyForDeletion()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");
        }
        
        // A null argument throws here; there is no null handling.
        mc.setReadyForDelete(isReadyForDeletion.toBoolean());
        
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit");
        }
    }


    /**
     * Returns the time the context instance will be considered terminated.
     */
    public XsDateTime getTerminationTime() throws OMRuntimeException {
        String methodName = "getTerminationTime()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");
        }

        
        Timestamp value = (java.sql.Timestamp) mc.getFieldValue(TERMINATION_TIME);
        XsDateTime termination_time = (value == null) ? null : new XsDateTime (value); 
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit");
        }
        
        // The 9999-01-01 marker written by setTerminationTime is reported as null, meaning not
        // terminated.
        return termination_time == null || termination_time.getDateComponent().toString().equals("9999-01-01") ? null: termination_time;
    }


    /**
     * Updates the termination time for this context instance.
     */
    public void setTerminationTime(XsDateTime value) throws OMRuntimeException {
        String methodName = "setTerminationTime()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");
        }
        
                
        Timestamp valueToSet = null;
        
        if (value != null){
        	valueToSet = value.getTimestamp();            
        	// The AB_ column gets the instant moved by the server zone's current offset, so it
        	// falls on the local calendar date.
        	mc.setFieldValue(AB_TERMINATION_TIME, new java.sql.Date(valueToSet.getTime()+this.getTimeZoneOffset()));
        }
        else {
            // 9999-01-01 marks a context that is not terminated
            valueToSet = new Timestamp(253370764800000L);
            // In the not-terminated case the AB_ column is given the Timestamp itself, not a
            // java.sql.Date.
            mc.setFieldValue(AB_TERMINATION_TIME, valueToSet);
        }
        
        mc.setFieldValue(TERMINATION_TIME, valueToSet);
        
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit");
        }
    }


    /**
     * Returns the creation time of this context instance.
     */
    public XsDateTime getCreationTime() throws OMRuntimeException {
        String methodName = "getCreationTime()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Entry");
        }

        
        Timestamp value = (java.sql.Timestamp) mc.getFieldValue(CREATION_TIME);
     
        XsDateTime creation_time = (value == null) ? null : new XsDateTime(value);
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "Exit");
        }
        
        return creation_time;
    }


   /**
    * Gets the Monitoring Context MCIID  of the only parent monitoring context for
    * this instance. This is only used internally but is part of every monitoring context.
    */
    public java.lang.Long getParentMCIID() throws OMRuntimeException {
        String methodName = "getParentMCIID";
        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, methodName, "Entry");
        }
        
        java.lang.Long value = (java.lang.Long)  mc.getFieldValue(PARENT_MCIID);

        if (logger.isLoggable(WsLevel.FINER)) {
            logger.logp(WsLevel.FINER, LOGGER_NAME, methodName, "Exit");
        }
        return value;
    }


    /**
     * Returns the name of the context type the instance is associated with in the database
	 * @return the SQL Name
     */
    public String getSQLName() {
        // For example, model id M, version 3 and context id C give "M/3/C".
        return ""+getModelID()+"/"+this.getModelVersion()+"/"+getContextID();
    }

    public void setMonitorPersistentMgr(MonitorPersistentManager mpm2) {
    	this.mpm = mpm2;
    }


	protected long getTimeZoneOffset() {
		// Offset of the JVM default zone at the current moment, including daylight saving, in
		// milliseconds.
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()); 
	}

}
