/*
 * Keeps one Mortgage_Lending_BAM_MC monitoring context as a MonitorContext row whose columns are
 * named in fieldNames and addressed through the int index constants. Each typed setter converts an
 * Xs value into the column's stored form and writes an SQLNull of the column's SQL type for null.
 * Each getter converts the stored value back and turns SQLNull into null. addMonitoringContext
 * prepares a new context by stamping its creation and termination times and resolving its parent;
 * the row is then written at once or on the next updateMonitoringContext. An existing row is
 * adopted through setMonitoringContext, and all database work goes through the manager given to
 * setMonitorPersistentMgr, which must be set first.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseBeanMortgage_Lending_BAM_MC;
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
 * Persistent bean of the Mortgage_Lending_BAM_MC monitoring context: each metric, counter, stopwatch part and trigger
 * evaluation is a field of one row of MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800, read and written through MonitorContext.
 */
public class BeanMortgage_Lending_BAM_MC extends BaseBeanMortgage_Lending_BAM_MC implements Mortgage_Lending_BAM_MC {
    public static final long serialVersionUID = 610;
    /**
     * Static sequence shared by all beans. Each construction takes the current value and then
     * raises it, so the first bean gets 1 and the second gets 2.
     */
    public static int counter = 1;
    private int beanCount = counter++; // used to identify the object in logs when there is more then one object
    /**
     * Source-class text passed to logp. The bean number is appended after a colon (for example
     * ":3") so that lines from different beans can be told apart, while the Logger itself stays
     * shared.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.persistence.BeanMortgage_Lending_BAM_MC:" + beanCount;
    /**
     * One logger for every bean, bound to the runtime message bundle. Message keys such as
     * "sev.0073" in insertMonitoringContext are looked up in that bundle.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.MortgageLendingBAM.20070503100800.mc.persistence.BeanMortgage_Lending_BAM_MC",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    /**
     * Definition id placed in the parent-lookup error messages raised by addMonitoringContext.
     */
    public static final String MC_DEF_ID = "MRTGGLNDNGB";
    /**
     * Row key of this context. It is -1 until a row is adopted by setMonitoringContext or created
     * by insertMonitoringContext, and both getContextInstanceID and getAllNonTerminatedChildren
     * read it.
     */
    private long instanceID = -1;
    /**
     * Lazily built XsInteger form of instanceID; see getContextInstanceID.
     */
    private XsInteger contextInstanceID = null;
    /**
     * Null until setMonitorPersistentMgr is called. Update, insert, parent lookup and child lookup
     * all go through it.
     */
    private MonitorPersistentManager mpm = null;
    /**
     * Column names of the context's table in index order. The int constants below are positions in
     * this array (MCIID is 0, LE_LENDING_PROCESS_START is 52), so adding or moving a name means
     * renumbering those constants.
     */
    private static final String[] fieldNames = new String[] {"MCIID", "PARENT_MCIID", "CREATION_TIME", "AB_CREATION_TIME", "TERMINATION_TIME", "AB_TERMINATION_TIME", "READY_FOR_DELETE", "M_MORTGAGELENDING_KEY", "M_AUX_APPLICATION_START_TIME", "M_LENDING_PROCESS_DURATION_DAYS", "M_APPLICATION_LOAN_AMOUNT", "M_LOAN_OFFICER", "M_AUTOMATED_LOAN_SETUP_DURATION_DAYS", "M_LOAN_NUMBER", "M_CLOSING_DURATION_DAYS", "M_PROCESSOR_VALIDATOR_DURATION_DAYS", "M_UNDERWRITING_DURATION_DAYS", "M_FUNDING_DURATION_DAYS", "M_POST_CLOSING_DURATION_DAYS", "M_SHIPPING_DURATION_DAYS", "M_CURRENT_LENDING_PROCESSSTT", "M_DATE_STARTED", "TZ_DATE_STARTED", "M_COMPLETED_LOAN_DOLLARS_PER_PROCESSING_DAY", "M_COMPLETED_LOAN_AMOUNT", "M_APPLICATION_TO_UPLOAD_DURATION", "M_AUX_APPLICATION_UPLOAD_START_TIME", "M_UPLOAD_TO_MANUAL_UNDERWRITING_HOURS", "M_UPLOAD_TO_IN_PROCESS_DURATION_HOURS", "M_IN_PROCESS_TO_READY_TO_CLOSE_DURATION_DAYS", "M_AUX_IN_PROCESS_START_TIME", "M_MANUAL_UNDERWRITING_TO_READY_TO_CLOSE_DAYS", "M_AUX_MANUAL_UNDERWRITING_START_TIME", "M_AUX_READY_FOR_CLOSING_START_TIME", "M_READY_TO_CLOSE_TO_CLOSED_DURATION_DAYS", "M_APPLICATION_TO_READY_TO_CLOSE_DURATION_DAYS", "M_UPLOAD_TO_READY_TO_CLOSE_DURATION_DAYS", "M_UPLOAD_TO_FUNDED_DURATION_DAYS", "M_APPLICATION_TO_FUNDED_DURATION_DAYS", "M_AUX_UNDERWRITING_COMPLETE_TIME", "M_AUX_PROCESSOR_VALIDATOR_COMPLETE_TIME", "M_AUX_AUTOMATED_LOAN_SETUP_COMPLETED_TIME", "M_AUX_READY_FOR_FUNDING_START_TIME", "M_AUX_READY_FOR_POST_CLOSING_START_TIME", "M_AUX_READY_FOR_SHIPPING_START_TIME", "LE_LOAN_SETUP_START", "LE_CLOSING_START", "LE_LENDING_PROCESS_DURATION_RECORDED", "LE_PROCESSOR_VALIDATOR_UNDERWRITING_START", "LE_FUNDING_START", "LE_POST_CLOSING_START", "LE_SHIPPING_START", "LE_LENDING_PROCESS_START"};
    /**
     * Read by MonitorContext position by position alongside fieldNames and metricTypes when
     * getMonitorContextTemplate builds the row description.
     */
    private static final int[] metricUsage = new int[] {0, 2, 1, 3, 2, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    private static final int[] metricTypes = new int[] {2, 2, 3, 7, 3, 7, 2, 1, 3, 4, 4, 1, 4, 1, 4, 4, 4, 4, 4, 4, 1, 6, 2, 4, 4, 4, 3, 4, 4, 4, 3, 4, 3, 3, 4, 4, 4, 4, 4, 3, 3, 3, 3, 3, 3, 2, 2, 2, 2, 2, 2, 2, 2};
    /**
     * Starts as an empty row from the template, so setters can run before any database work. It is
     * replaced by setMonitoringContext and by the row that an insert returns.
     */
    private MonitorContext mc = getMonitorContextTemplate();
    /**
     * Column positions in fieldNames and in mc. Every accessor passes one of these to
     * getFieldValue or setFieldValue.
     */
    private static final int MCIID = 0;
    private static final int PARENT_MCIID = 1;
    private static final int CREATION_TIME = 2;
    private static final int AB_CREATION_TIME = 3;
    private static final int TERMINATION_TIME = 4;
    private static final int AB_TERMINATION_TIME = 5;
    private static final int READY_FOR_DELETE = 6;
    private static final int M_MORTGAGELENDING_KEY = 7;
    private static final int M_AUX_APPLICATION_START_TIME = 8;
    private static final int M_LENDING_PROCESS_DURATION_DAYS = 9;
    private static final int M_APPLICATION_LOAN_AMOUNT = 10;
    private static final int M_LOAN_OFFICER = 11;
    private static final int M_AUTOMATED_LOAN_SETUP_DURATION_DAYS = 12;
    private static final int M_LOAN_NUMBER = 13;
    private static final int M_CLOSING_DURATION_DAYS = 14;
    private static final int M_PROCESSOR_VALIDATOR_DURATION_DAYS = 15;
    private static final int M_UNDERWRITING_DURATION_DAYS = 16;
    private static final int M_FUNDING_DURATION_DAYS = 17;
    private static final int M_POST_CLOSING_DURATION_DAYS = 18;
    private static final int M_SHIPPING_DURATION_DAYS = 19;
    private static final int M_CURRENT_LENDING_PROCESSSTT = 20;
    private static final int M_DATE_STARTED = 21;
    private static final int TZ_DATE_STARTED = 22;
    private static final int M_COMPLETED_LOAN_DOLLARS_PER_PROCESSING_DAY = 23;
    private static final int M_COMPLETED_LOAN_AMOUNT = 24;
    private static final int M_APPLICATION_TO_UPLOAD_DURATION = 25;
    private static final int M_AUX_APPLICATION_UPLOAD_START_TIME = 26;
    private static final int M_UPLOAD_TO_MANUAL_UNDERWRITING_HOURS = 27;
    private static final int M_UPLOAD_TO_IN_PROCESS_DURATION_HOURS = 28;
    private static final int M_IN_PROCESS_TO_READY_TO_CLOSE_DURATION_DAYS = 29;
    private static final int M_AUX_IN_PROCESS_START_TIME = 30;
    private static final int M_MANUAL_UNDERWRITING_TO_READY_TO_CLOSE_DAYS = 31;
    private static final int M_AUX_MANUAL_UNDERWRITING_START_TIME = 32;
    private static final int M_AUX_READY_FOR_CLOSING_START_TIME = 33;
    private static final int M_READY_TO_CLOSE_TO_CLOSED_DURATION_DAYS = 34;
    private static final int M_APPLICATION_TO_READY_TO_CLOSE_DURATION_DAYS = 35;
    private static final int M_UPLOAD_TO_READY_TO_CLOSE_DURATION_DAYS = 36;
    private static final int M_UPLOAD_TO_FUNDED_DURATION_DAYS = 37;
    private static final int M_APPLICATION_TO_FUNDED_DURATION_DAYS = 38;
    private static final int M_AUX_UNDERWRITING_COMPLETE_TIME = 39;
    private static final int M_AUX_PROCESSOR_VALIDATOR_COMPLETE_TIME = 40;
    private static final int M_AUX_AUTOMATED_LOAN_SETUP_COMPLETED_TIME = 41;
    private static final int M_AUX_READY_FOR_FUNDING_START_TIME = 42;
    private static final int M_AUX_READY_FOR_POST_CLOSING_START_TIME = 43;
    private static final int M_AUX_READY_FOR_SHIPPING_START_TIME = 44;
    private static final int LE_LOAN_SETUP_START = 45;
    private static final int LE_CLOSING_START = 46;
    private static final int LE_LENDING_PROCESS_DURATION_RECORDED = 47;
    private static final int LE_PROCESSOR_VALIDATOR_UNDERWRITING_START = 48;
    private static final int LE_FUNDING_START = 49;
    private static final int LE_POST_CLOSING_START = 50;
    private static final int LE_SHIPPING_START = 51;
    private static final int LE_LENDING_PROCESS_START = 52;

    /**
     * Strings longer than 256 characters throw OutOfRangeException before anything is written, so
     * the column keeps its old value: 256 characters are stored, 257 are refused. Null writes SQL
     * NULL of type VARCHAR rather than leaving the column alone.
     */
    public void setM_MortgageLending_Key(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_MortgageLending_Key", value.toString());
            }
            mc.setFieldValue(M_MORTGAGELENDING_KEY, value.toString());
        } else {
            mc.setFieldValue(M_MORTGAGELENDING_KEY, new SQLNull(Types.VARCHAR));
        }
    }

    /**
     * Unlike the setter, null leaves the column untouched, so an earlier value survives. Any other
     * value goes through the setter and its length check.
     */
    public void createM_MortgageLending_Key(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_MortgageLending_Key(value);
    }

    /**
     * Both SQL NULL and a field that was never set come back as null; otherwise the stored String
     * is wrapped.
     */
    public XsString getM_MortgageLending_Key() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_MORTGAGELENDING_KEY);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Timestamps get no range check. The value's Timestamp is stored as is, and null becomes SQL
     * NULL of type TIMESTAMP.
     */
    public void setM_Aux_Application_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_APPLICATION_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    /**
     * Null is ignored so the start time is not cleared; setM_Aux_Application_Start_Time, by
     * contrast, writes SQL NULL.
     */
    public void createM_Aux_Application_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Application_Start_Time(value);
    }

    /**
     * The column holds a java.sql.Timestamp, which is wrapped back into an XsDateTime; SQL NULL or
     * an unset field gives null.
     */
    public XsDateTime getM_Aux_Application_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_APPLICATION_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    public void setM_Lending_Process_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Lending_Process_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_LENDING_PROCESS_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_LENDING_PROCESS_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    /**
     * Null leaves the duration at index 9 as it was instead of clearing it.
     */
    public void createM_Lending_Process_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Lending_Process_Duration_Days(value);
    }

    /**
     * Rebuilds the decimal from the stored Double, so the value returned is the double form that
     * the setter wrote.
     */
    public XsDecimal getM_Lending_Process_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_LENDING_PROCESS_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Uses the same bounds as the other decimal metrics: an amount outside XsDecimal.MIN..MAX is
     * refused before the Double is written to index 10.
     */
    public void setM_Application_Loan_Amount(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Application_Loan_Amount", value.toString());
            }
            mc.setFieldValue(M_APPLICATION_LOAN_AMOUNT, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_APPLICATION_LOAN_AMOUNT, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Application_Loan_Amount(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Application_Loan_Amount(value);
    }

    public XsDecimal getM_Application_Loan_Amount() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_APPLICATION_LOAN_AMOUNT);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Shares the 256-character limit and the VARCHAR null handling of the other text metrics,
     * writing column index 11.
     */
    public void setM_Loan_Officer(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Loan_Officer", value.toString());
            }
            mc.setFieldValue(M_LOAN_OFFICER, value.toString());
        } else {
            mc.setFieldValue(M_LOAN_OFFICER, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Loan_Officer(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Loan_Officer(value);
    }

    public XsString getM_Loan_Officer() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_LOAN_OFFICER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Range-checked and stored as a Double at index 12, like the other day-count durations.
     */
    public void setM_Automated_Loan_Setup_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Automated_Loan_Setup_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_AUTOMATED_LOAN_SETUP_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_AUTOMATED_LOAN_SETUP_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Automated_Loan_Setup_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Automated_Loan_Setup_Duration_Days(value);
    }

    public XsDecimal getM_Automated_Loan_Setup_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUTOMATED_LOAN_SETUP_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * The loan number is kept as text, so it is length-checked against 256 characters rather than
     * range-checked as a number.
     */
    public void setM_Loan_Number(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Loan_Number", value.toString());
            }
            mc.setFieldValue(M_LOAN_NUMBER, value.toString());
        } else {
            mc.setFieldValue(M_LOAN_NUMBER, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Loan_Number(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Loan_Number(value);
    }

    public XsString getM_Loan_Number() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_LOAN_NUMBER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Writes index 14. A value outside XsDecimal.MIN..MAX throws before any write, so the stored
     * value is left unchanged.
     */
    public void setM_Closing_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Closing_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_CLOSING_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_CLOSING_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Closing_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Closing_Duration_Days(value);
    }

    public XsDecimal getM_Closing_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_CLOSING_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 15 with the same bounds check and Double storage.
     */
    public void setM_Processor_Validator_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Processor_Validator_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_PROCESSOR_VALIDATOR_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_PROCESSOR_VALIDATOR_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Processor_Validator_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Processor_Validator_Duration_Days(value);
    }

    public XsDecimal getM_Processor_Validator_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_PROCESSOR_VALIDATOR_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 16. Null stores SQL NULL of type DOUBLE, whereas
     * createM_Underwriting_Duration_Days ignores null.
     */
    public void setM_Underwriting_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Underwriting_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_UNDERWRITING_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_UNDERWRITING_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Underwriting_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Underwriting_Duration_Days(value);
    }

    public XsDecimal getM_Underwriting_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_UNDERWRITING_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 17 after the XsDecimal.MIN..MAX check.
     */
    public void setM_Funding_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Funding_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_FUNDING_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_FUNDING_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Funding_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Funding_Duration_Days(value);
    }

    public XsDecimal getM_Funding_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_FUNDING_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 18 after the same bounds check.
     */
    public void setM_Post_Closing_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Post_Closing_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_POST_CLOSING_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_POST_CLOSING_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Post_Closing_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Post_Closing_Duration_Days(value);
    }

    public XsDecimal getM_Post_Closing_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_POST_CLOSING_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 19 after the same bounds check.
     */
    public void setM_Shipping_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Shipping_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_SHIPPING_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_SHIPPING_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Shipping_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Shipping_Duration_Days(value);
    }

    public XsDecimal getM_Shipping_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_SHIPPING_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes column M_CURRENT_LENDING_PROCESSSTT at index 20 and refuses text longer than 256
     * characters.
     */
    public void setM_Current_Lending_Process_State(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Current_Lending_Process_State", value.toString());
            }
            mc.setFieldValue(M_CURRENT_LENDING_PROCESSSTT, value.toString());
        } else {
            mc.setFieldValue(M_CURRENT_LENDING_PROCESSSTT, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Current_Lending_Process_State(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Current_Lending_Process_State(value);
    }

    public XsString getM_Current_Lending_Process_State() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_CURRENT_LENDING_PROCESSSTT);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * The date is stored as one instant plus its zone. The date's starting instant is moved by the
     * zone offset when the date has one, then advanced twelve hours and taken at zero offset; that
     * instant goes into M_DATE_STARTED. The offset goes into both the TimestampZoned and
     * TZ_DATE_STARTED.
     */
    public void setM_Date_Started(XsDate value) throws OMRuntimeException {
        if (value != null) {
            XsDuration tz = value.getTimezoneAsXsDuration();
            XsDateTime noonAtDateInUTC = (tz != null ? value.getStartingInstant().add(tz) : value.getStartingInstant())
                    .add(XsDuration.TWELVE_HOURS).getInTimezone(XsDuration.ZERO);
            // Integer division by 60000 keeps whole minutes: a +05:30 zone gives 19,800,000 ms,
            // which becomes 330. A date with no zone gives null here and SQL NULL of type BIGINT
            // in TZ_DATE_STARTED.
            Long timezoneOffset = tz == null ? null : tz.getAsMillisecondsIfDayTimeDuration().toLong() / 60000;
            mc.setFieldValue(M_DATE_STARTED, new TimestampZoned(noonAtDateInUTC.getTimestamp(), timezoneOffset));
            mc.setFieldValue(TZ_DATE_STARTED, timezoneOffset != null ? timezoneOffset : new SQLNull(Types.BIGINT));
        } else {
            mc.setFieldValue(M_DATE_STARTED, new SQLNull(Types.TIMESTAMP));
            mc.setFieldValue(TZ_DATE_STARTED, new SQLNull(Types.BIGINT));
        }
    }

    public void createM_Date_Started(XsDate value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Date_Started(value);
    }

    /**
     * Only the timestamp part is turned back into an XsDate; TZ_DATE_STARTED is not read here. A
     * TimestampZoned whose timestamp is null also gives null.
     */
    public XsDate getM_Date_Started() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_DATE_STARTED);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null || ((TimestampZoned) value).timestamp == null ? null : new XsDate(((TimestampZoned) value).timestamp);
    }

    /**
     * Writes index 23 as a Double once the value is inside XsDecimal.MIN..MAX.
     */
    public void setM_Completed_Loan_Dollars_Per_Processing_Day(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Completed_Loan_Dollars_Per_Processing_Day", value.toString());
            }
            mc.setFieldValue(M_COMPLETED_LOAN_DOLLARS_PER_PROCESSING_DAY, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_COMPLETED_LOAN_DOLLARS_PER_PROCESSING_DAY, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Completed_Loan_Dollars_Per_Processing_Day(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Completed_Loan_Dollars_Per_Processing_Day(value);
    }

    public XsDecimal getM_Completed_Loan_Dollars_Per_Processing_Day() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_COMPLETED_LOAN_DOLLARS_PER_PROCESSING_DAY);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 24 with the usual bounds check. Null stores SQL NULL of type DOUBLE.
     */
    public void setM_Completed_Loan_Amount(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Completed_Loan_Amount", value.toString());
            }
            mc.setFieldValue(M_COMPLETED_LOAN_AMOUNT, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_COMPLETED_LOAN_AMOUNT, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Completed_Loan_Amount(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Completed_Loan_Amount(value);
    }

    public XsDecimal getM_Completed_Loan_Amount() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_COMPLETED_LOAN_AMOUNT);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 25 with the same bounds check and Double storage.
     */
    public void setM_Application_To_Upload_Duration(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Application_To_Upload_Duration", value.toString());
            }
            mc.setFieldValue(M_APPLICATION_TO_UPLOAD_DURATION, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_APPLICATION_TO_UPLOAD_DURATION, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Application_To_Upload_Duration(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Application_To_Upload_Duration(value);
    }

    public XsDecimal getM_Application_To_Upload_Duration() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_APPLICATION_TO_UPLOAD_DURATION);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Stores the Timestamp at index 26 without any check.
     */
    public void setM_Aux_Application_Upload_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_APPLICATION_UPLOAD_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Application_Upload_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Application_Upload_Start_Time(value);
    }

    public XsDateTime getM_Aux_Application_Upload_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_APPLICATION_UPLOAD_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Writes index 27 with the same bounds check as the day-count metrics.
     */
    public void setM_Upload_To_Manual_Underwriting_Hours(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Upload_To_Manual_Underwriting_Hours", value.toString());
            }
            mc.setFieldValue(M_UPLOAD_TO_MANUAL_UNDERWRITING_HOURS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_UPLOAD_TO_MANUAL_UNDERWRITING_HOURS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Upload_To_Manual_Underwriting_Hours(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Upload_To_Manual_Underwriting_Hours(value);
    }

    public XsDecimal getM_Upload_To_Manual_Underwriting_Hours() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_UPLOAD_TO_MANUAL_UNDERWRITING_HOURS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 28 with the same bounds check.
     */
    public void setM_Upload_To_In_Process_Duration_Hours(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Upload_To_In_Process_Duration_Hours", value.toString());
            }
            mc.setFieldValue(M_UPLOAD_TO_IN_PROCESS_DURATION_HOURS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_UPLOAD_TO_IN_PROCESS_DURATION_HOURS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Upload_To_In_Process_Duration_Hours(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Upload_To_In_Process_Duration_Hours(value);
    }

    public XsDecimal getM_Upload_To_In_Process_Duration_Hours() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_UPLOAD_TO_IN_PROCESS_DURATION_HOURS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 29 after the bounds check.
     */
    public void setM_In_Process_To_Ready_To_Close_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_In_Process_To_Ready_To_Close_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_IN_PROCESS_TO_READY_TO_CLOSE_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_IN_PROCESS_TO_READY_TO_CLOSE_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_In_Process_To_Ready_To_Close_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_In_Process_To_Ready_To_Close_Duration_Days(value);
    }

    public XsDecimal getM_In_Process_To_Ready_To_Close_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_IN_PROCESS_TO_READY_TO_CLOSE_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Stores the Timestamp at index 30. Null clears it to SQL NULL of type TIMESTAMP.
     */
    public void setM_Aux_In_Process_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_IN_PROCESS_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_In_Process_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_In_Process_Start_Time(value);
    }

    public XsDateTime getM_Aux_In_Process_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_IN_PROCESS_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Writes index 31 after the bounds check.
     */
    public void setM_Manual_Underwriting_To_Ready_To_Close_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Manual_Underwriting_To_Ready_To_Close_Days", value.toString());
            }
            mc.setFieldValue(M_MANUAL_UNDERWRITING_TO_READY_TO_CLOSE_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_MANUAL_UNDERWRITING_TO_READY_TO_CLOSE_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Manual_Underwriting_To_Ready_To_Close_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Manual_Underwriting_To_Ready_To_Close_Days(value);
    }

    public XsDecimal getM_Manual_Underwriting_To_Ready_To_Close_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_MANUAL_UNDERWRITING_TO_READY_TO_CLOSE_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Stores the Timestamp at index 32.
     */
    public void setM_Aux_Manual_Underwriting_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_MANUAL_UNDERWRITING_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Manual_Underwriting_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Manual_Underwriting_Start_Time(value);
    }

    public XsDateTime getM_Aux_Manual_Underwriting_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_MANUAL_UNDERWRITING_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Stores the Timestamp at index 33.
     */
    public void setM_Aux_Ready_For_Closing_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_READY_FOR_CLOSING_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Ready_For_Closing_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Ready_For_Closing_Start_Time(value);
    }

    public XsDateTime getM_Aux_Ready_For_Closing_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_READY_FOR_CLOSING_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Writes index 34 after the bounds check.
     */
    public void setM_Ready_To_Close_To_Closed_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Ready_To_Close_To_Closed_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_READY_TO_CLOSE_TO_CLOSED_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_READY_TO_CLOSE_TO_CLOSED_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Ready_To_Close_To_Closed_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Ready_To_Close_To_Closed_Duration_Days(value);
    }

    public XsDecimal getM_Ready_To_Close_To_Closed_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_READY_TO_CLOSE_TO_CLOSED_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 35 after the bounds check.
     */
    public void setM_Application_To_Ready_To_Close_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Application_To_Ready_To_Close_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_APPLICATION_TO_READY_TO_CLOSE_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_APPLICATION_TO_READY_TO_CLOSE_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Application_To_Ready_To_Close_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Application_To_Ready_To_Close_Duration_Days(value);
    }

    public XsDecimal getM_Application_To_Ready_To_Close_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_APPLICATION_TO_READY_TO_CLOSE_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 36 after the bounds check.
     */
    public void setM_Upload_To_Ready_To_Close_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Upload_To_Ready_To_Close_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_UPLOAD_TO_READY_TO_CLOSE_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_UPLOAD_TO_READY_TO_CLOSE_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Upload_To_Ready_To_Close_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Upload_To_Ready_To_Close_Duration_Days(value);
    }

    public XsDecimal getM_Upload_To_Ready_To_Close_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_UPLOAD_TO_READY_TO_CLOSE_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 37 after the bounds check.
     */
    public void setM_Upload_To_Funded_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Upload_To_Funded_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_UPLOAD_TO_FUNDED_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_UPLOAD_TO_FUNDED_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Upload_To_Funded_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Upload_To_Funded_Duration_Days(value);
    }

    public XsDecimal getM_Upload_To_Funded_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_UPLOAD_TO_FUNDED_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Writes index 38 after the bounds check.
     */
    public void setM_Application_To_Funded_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value != null) {
            if (value.greaterThan(XsDecimal.MAX).toBoolean() || value.lessThan(XsDecimal.MIN).toBoolean()) {
                throw new OutOfRangeException("M_Application_To_Funded_Duration_Days", value.toString());
            }
            mc.setFieldValue(M_APPLICATION_TO_FUNDED_DURATION_DAYS, Double.valueOf(value.toDouble()));
        } else {
            mc.setFieldValue(M_APPLICATION_TO_FUNDED_DURATION_DAYS, new SQLNull(Types.DOUBLE));
        }
    }

    public void createM_Application_To_Funded_Duration_Days(XsDecimal value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Application_To_Funded_Duration_Days(value);
    }

    public XsDecimal getM_Application_To_Funded_Duration_Days() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_APPLICATION_TO_FUNDED_DURATION_DAYS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDecimal(((Double) value).doubleValue());
    }

    /**
     * Stores the Timestamp at index 39.
     */
    public void setM_Aux_Underwriting_Complete_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_UNDERWRITING_COMPLETE_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Underwriting_Complete_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Underwriting_Complete_Time(value);
    }

    public XsDateTime getM_Aux_Underwriting_Complete_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_UNDERWRITING_COMPLETE_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Stores the Timestamp at index 40.
     */
    public void setM_Aux_Processor_Validator_Complete_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_PROCESSOR_VALIDATOR_COMPLETE_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Processor_Validator_Complete_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Processor_Validator_Complete_Time(value);
    }

    public XsDateTime getM_Aux_Processor_Validator_Complete_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_PROCESSOR_VALIDATOR_COMPLETE_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Stores the Timestamp at index 41.
     */
    public void setM_Aux_Automated_Loan_Setup_Completed_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_AUTOMATED_LOAN_SETUP_COMPLETED_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Automated_Loan_Setup_Completed_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Automated_Loan_Setup_Completed_Time(value);
    }

    public XsDateTime getM_Aux_Automated_Loan_Setup_Completed_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_AUTOMATED_LOAN_SETUP_COMPLETED_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Stores the Timestamp at index 42.
     */
    public void setM_Aux_Ready_For_Funding_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_READY_FOR_FUNDING_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Ready_For_Funding_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Ready_For_Funding_Start_Time(value);
    }

    public XsDateTime getM_Aux_Ready_For_Funding_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_READY_FOR_FUNDING_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Stores the Timestamp at index 43.
     */
    public void setM_Aux_Ready_For_Post_Closing_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_READY_FOR_POST_CLOSING_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Ready_For_Post_Closing_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Ready_For_Post_Closing_Start_Time(value);
    }

    public XsDateTime getM_Aux_Ready_For_Post_Closing_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_READY_FOR_POST_CLOSING_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Stores the Timestamp at index 44, the last of the time metrics before the trigger columns.
     */
    public void setM_Aux_Ready_For_Shipping_Start_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_AUX_READY_FOR_SHIPPING_START_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Aux_Ready_For_Shipping_Start_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Aux_Ready_For_Shipping_Start_Time(value);
    }

    public XsDateTime getM_Aux_Ready_For_Shipping_Start_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_AUX_READY_FOR_SHIPPING_START_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * The trigger's last evaluation is stored as Long 1 for true and 0 for false, and as SQL NULL
     * of type BIGINT for null.
     */
    public void setLastEvaluationT_Loan_Setup_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_LOAN_SETUP_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    /**
     * Unlike the metric create methods, this passes null through, so creating with null writes SQL
     * NULL to LE_LOAN_SETUP_START.
     */
    public void createLastEvaluationT_Loan_Setup_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Loan_Setup_Start(value);
    }

    /**
     * SQL NULL gives null, but a field that was never set gives false. Any stored Long other than
     * 1, such as 0 or 2, reads as false.
     */
    public XsBoolean getLastEvaluationT_Loan_Setup_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_LOAN_SETUP_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 46 as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Closing_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_CLOSING_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    /**
     * Passes null through to the setter.
     */
    public void createLastEvaluationT_Closing_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Closing_Start(value);
    }

    public XsBoolean getLastEvaluationT_Closing_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_CLOSING_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 47 as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Lending_Process_Duration_Recorded(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_LENDING_PROCESS_DURATION_RECORDED, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_Lending_Process_Duration_Recorded(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Lending_Process_Duration_Recorded(value);
    }

    public XsBoolean getLastEvaluationT_Lending_Process_Duration_Recorded() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_LENDING_PROCESS_DURATION_RECORDED);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 48 as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Processor_Validator_Underwriting_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_PROCESSOR_VALIDATOR_UNDERWRITING_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_Processor_Validator_Underwriting_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Processor_Validator_Underwriting_Start(value);
    }

    public XsBoolean getLastEvaluationT_Processor_Validator_Underwriting_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_PROCESSOR_VALIDATOR_UNDERWRITING_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 49 as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Funding_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_FUNDING_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_Funding_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Funding_Start(value);
    }

    public XsBoolean getLastEvaluationT_Funding_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_FUNDING_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 50 as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Post_Closing_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_POST_CLOSING_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_Post_Closing_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Post_Closing_Start(value);
    }

    public XsBoolean getLastEvaluationT_Post_Closing_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_POST_CLOSING_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 51 as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Shipping_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_SHIPPING_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_Shipping_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Shipping_Start(value);
    }

    public XsBoolean getLastEvaluationT_Shipping_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_SHIPPING_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes index 52, the last column, as 1, 0 or SQL NULL.
     */
    public void setLastEvaluationT_Lending_Process_Start(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_LENDING_PROCESS_START, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_Lending_Process_Start(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_Lending_Process_Start(value);
    }

    /**
     * An unset field reads as false, while an SQL NULL reads as null.
     */
    public XsBoolean getLastEvaluationT_Lending_Process_Start() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_LENDING_PROCESS_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Writes this context to the database. A row still flagged for insert (addMonitoringContext
     * with upfrontAdd false) is inserted and 1 is returned; otherwise the count from
     * mpm.updateMonitorContext is returned. A SQLException is rethrown wrapped in
     * OMRuntimeException.
     */
    public int updateMonitoringContext(EventWrapper event) throws OMRuntimeException {
        String methodName = "updateMonitoringContext()";
        // The guard keeps mc.toString() from being built when FINEST logging is off.
        if (logger.isLoggable(WsLevel.FINEST)) {
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "cache:" + mc.toString());
        }
        if (mc.isInsert()) {
            return insertMonitoringContext();
        }
        try {
            return mpm.updateMonitorContext(mc);
        } catch (SQLException sql) {
            throw new OMRuntimeException(sql);
        }
    }

    /**
     * Loads every child row of the Automated_Loan_Setup_BAM_MC context whose parent is this
     * instanceID and wraps each one in a bean. Only children whose READY_FOR_DELETE does not read
     * as true are kept. Each kept child is given this bean's persistence manager and current
     * event, so it can reach the database and the event without further setup.
     */
    public java.util.Collection getAllNonTerminatedChildren() throws OMRuntimeException {
        try {
            java.util.List<BeanAutomated_Loan_Setup_BAM_MC> children = new java.util.ArrayList<BeanAutomated_Loan_Setup_BAM_MC>();
            // The child's own template tells findChildren which table and columns to read.
            // instanceID must already be set, since it is -1 before an insert or adoption.
            for (MonitorContext row : mpm.findChildren(BeanAutomated_Loan_Setup_BAM_MC.getMonitorContextTemplate(), instanceID)) {
                BeanAutomated_Loan_Setup_BAM_MC bean = new BeanAutomated_Loan_Setup_BAM_MC();
                bean.setMonitoringContext(row);
                if (!bean.getIsReadyForDeletion().toBoolean()) {
                    bean.setMonitorPersistentMgr(mpm);
                    bean.setCurrentEvent(currentEvent);
                    children.add(bean);
                }
            }
            return children;
        } catch (SQLException e) {
            throw new OMRuntimeException(e);
        }
    }

    /**
     * Prepares a new context. It puts the creation time in CREATION_TIME and its day in
     * AB_CREATION_TIME, writes the termination placeholder through setTerminationTime(null), and
     * marks the row as not ready for deletion. It then looks up the parent using parentQuery and
     * its parameters. creationTime must not be null, because its getTime is called. With
     * upfrontAdd the row is inserted now; otherwise it is only flagged, and the next
     * updateMonitoringContext inserts it.
     */
    public void addMonitoringContext(java.sql.Timestamp creationTime, String parentQuery, java.util.List parentQueryParameters, boolean upfrontAdd) throws OMRuntimeException {
        mc.setFieldValueInit(CREATION_TIME, creationTime); // implicit
        mc.setFieldValueInit(AB_CREATION_TIME, new java.sql.Date(creationTime.getTime())); // implicit
        setTerminationTime(null);
        mc.setReadyForDelete(false);
        try {
            // mpm records the lookup outcome in the context's status. Status 2 means no parent and
            // status 3 means more than one; both throw, so the row is not inserted. Any other
            // status continues.
            mpm.getParentMCIID(mc, parentQuery, parentQueryParameters);
            if (mc.getStatus() == 2) {
                throw new ParentNotFoundException("No Parent Monitoring Context was found for " + MC_DEF_ID);
            }
            if (mc.getStatus() == 3) {
                MultipleParentsFoundException outError = new MultipleParentsFoundException("More then one Parent Monitoring Context was found for " + MC_DEF_ID);
                // The ids of the competing parents travel with the exception.
                outError.setContextIds(mc.getContextIds());
                throw outError;
            }
        } catch (SQLException e) {
            throw new OMRuntimeException(e);
        }
        if (upfrontAdd) {
            insertMonitoringContext();
        } else {
            mc.setInsert(true);
        }
    }

    /**
     * Writes the row and adopts what mpm returns, so that mc and instanceID then describe the
     * stored row; it returns 1 as the count of rows written. checkRequired names a required metric
     * that has no value. That metric is logged as SEVERE message sev.0073 with the model id, name
     * and version, the word "new" and the metric name, and the insert still goes ahead.
     */
    private int insertMonitoringContext() throws OMRuntimeException {
        final String methodName = "insertMonitoringContext";
        String metricName = mc.checkRequired();
        if (metricName != null) {
            Object[] messageArgs = new Object[] {getModelID(), getModelName(), getModelVersion(), "new", metricName};
            logger.logp(WsLevel.SEVERE, LOGGER_NAME, methodName, "sev.0073", messageArgs);
        }
        try {
            // The returned context replaces mc, so later updates work on the stored row, whose
            // MCIID is read next.
            mc = mpm.insertMonitoringContext(mc);
        } catch (SQLException e) {
            throw new OMRuntimeException(e);
        }
        instanceID = mc.getMciId();
        return 1;
    }

    /**
     * Adopts a row read from the database. instanceID follows the row's MCIID, while mpm and
     * contextInstanceID are left as they are.
     */
    public void setMonitoringContext(MonitorContext context) {
        instanceID = context.getMciId();
        mc = context;
    }

    public MonitorContext getMonitoringContext() {
        return mc;
    }

    /**
     * Builds a fresh, empty row description for the MORTGAGELENDINGBAM table on each call. The
     * field initialiser of mc uses it, and it needs no bean instance.
     */
    public static MonitorContext getMonitorContextTemplate() {
        return new MonitorContext("MORTGAGELENDINGBAM", "MCT_MRTGGLNDNGB_20070503100800", fieldNames, metricUsage, metricTypes);
    }

    /**
     * Wraps instanceID in an XsInteger once it is positive and keeps that object. Before an insert
     * or adoption (-1) it returns null; once built, the cached object is returned on every later
     * call.
     */
    public XsInteger getContextInstanceID() {
        if (contextInstanceID == null && instanceID > 0) {
            contextInstanceID = new XsInteger(instanceID);
        }
        return contextInstanceID;
    }

    public long getPersistentInstanceID() {
        return instanceID;
    }

    public void setIsReadyForDeletionWrapperToTrue() throws OMRuntimeException {
        setIsReadyForDeletion(new XsBoolean(true));
    }

    /**
     * READY_FOR_DELETE is read as a Long: no value reads as false, 1 reads as true, and any other
     * number reads as false.
     */
    public XsBoolean getIsReadyForDeletion() throws OMRuntimeException {
        Long value = (Long) mc.getFieldValue(READY_FOR_DELETE);
        return (value == null) ? new XsBoolean(false) : new XsBoolean(value.intValue() == 1);
    }

    /**
     * Goes through mc.setReadyForDelete rather than setFieldValue.
     */
    public void setIsReadyForDeletion(XsBoolean isReadyForDeletion) throws OMRuntimeException {
        mc.setReadyForDelete(isReadyForDeletion.toBoolean());
    }

    /**
     * Returns null when TERMINATION_TIME holds nothing.
     */
    public XsDateTime getTerminationTime() throws OMRuntimeException {
        Timestamp value = (Timestamp) mc.getFieldValue(TERMINATION_TIME);
        XsDateTime terminationTime = (value == null) ? null : new XsDateTime(value);
        // A date part equal to the fixed text checked here also counts as not terminated, as does
        // a missing value.
        return terminationTime == null || terminationTime.getDateComponent().toString().equals("9999-01-01") ? null : terminationTime;
    }

    /**
     * Keeps TERMINATION_TIME and its day column AB_TERMINATION_TIME written together.
     */
    public void setTerminationTime(XsDateTime value) throws OMRuntimeException {
        Timestamp valueToSet = null;
        if (value != null) {
            valueToSet = value.getTimestamp();
            // The day column is shifted by the default zone's current offset: at +02:00, 7,200,000
            // ms are added to the timestamp's millis before the Date is made.
            mc.setFieldValue(AB_TERMINATION_TIME, new java.sql.Date(valueToSet.getTime() + this.getTimeZoneOffset()));
        } else {
            // Null is stored as a fixed constant Timestamp rather than SQL NULL, so
            // TERMINATION_TIME always holds a value after addMonitoringContext; the day column
            // gets the same instant with no zone shift.
            valueToSet = new Timestamp(253370764800000L);
            mc.setFieldValue(AB_TERMINATION_TIME, new java.sql.Date(valueToSet.getTime()));
        }
        mc.setFieldValue(TERMINATION_TIME, valueToSet);
    }

    /**
     * Wraps the raw CREATION_TIME, giving null when it was never set.
     */
    public XsDateTime getCreationTime() throws OMRuntimeException {
        Timestamp value = (Timestamp) mc.getFieldValue(CREATION_TIME);
        return (value == null) ? null : new XsDateTime(value);
    }

    /**
     * PARENT_MCIID as filled in by the parent lookup in addMonitoringContext, or null when it
     * holds nothing.
     */
    public Long getParentMCIID() throws OMRuntimeException {
        return (Long) mc.getFieldValue(PARENT_MCIID);
    }

    /**
     * Joins the model id, model version and context id with slashes, so ids M, 7 and C give
     * "M/7/C".
     */
    public String getSQLName() {
        return "" + getModelID() + "/" + this.getModelVersion() + "/" + getContextID();
    }

    /**
     * Must be called before addMonitoringContext, updateMonitoringContext or
     * getAllNonTerminatedChildren, since all of them use this manager.
     */
    public void setMonitorPersistentMgr(MonitorPersistentManager mpm2) {
        this.mpm = mpm2;
    }

    /**
     * Offset of the JVM default zone at the current moment, so the daylight saving rule in force
     * now is applied even to an older termination time. It is protected and can be overridden.
     */
    protected long getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}

