/*
 * Maps one GlobalHumanTask monitoring context row onto typed getters and setters, so every
 * counter, stopwatch part, metric and trigger flag is read and written by column index through a
 * single MonitorContext cache. Setters turn XsInteger, XsDuration, XsDateTime, XsBoolean and
 * XsString values into Long, Timestamp or String cells, and write a typed SQLNull when given null.
 * Getters reverse this, returning null for an SQLNull cell and a per-kind default for an unset
 * cell. addMonitoringContext must run on a new context after setMonitorPersistentMgr; it resolves
 * the parent and then inserts at once or marks the cache for insertion. updateMonitoringContext
 * later inserts or updates the cache through the MonitorPersistentManager.
 */
package com.ibm.wbimonitor.mc.persistence;

import com.ibm.wbimonitor.mc.BaseBeanGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.exception.MultipleParentsFoundException;
import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.exception.OutOfRangeException;
import com.ibm.wbimonitor.observationmgr.exception.ParentNotFoundException;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.persistence.SQLNull;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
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
 * Persistent bean of the GlobalHumanTask monitoring context: each metric, counter, stopwatch part and trigger
 * evaluation is a field of one row of GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438, read and written through MonitorContext.
 */
public class BeanGlobalHumanTask extends BaseBeanGlobalHumanTask implements GlobalHumanTask {
    /**
     * Fixed serialization id for this bean class.
     */
    public static final long serialVersionUID = 610;
    /**
     * Shared sequence for numbering beans, advanced once per construction; the first bean gets 1,
     * the next 2, and so on.
     */
    public static int counter = 1;
    private int beanCount = counter++; // used to identify the object in logs when there is more then one object
    /**
     * Per-instance source-class name for logp calls, with beanCount appended so log lines from
     * different beans can be told apart.
     */
    private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.BeanGlobalHumanTask:" + beanCount;
    /**
     * One logger for all instances, bound to the runtime message bundle so message keys such as
     * the one logged on insert resolve to text.
     */
    private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.persistence.BeanGlobalHumanTask",
            "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
    /**
     * Context definition id, used in the parent-lookup error messages.
     */
    public static final String MC_DEF_ID = "GLOBLHMNTSK";
    /**
     * Stays -1 until an insert or setMonitoringContext supplies the row's MCIID;
     * getContextInstanceID reads it only when positive.
     */
    private long instanceID = -1;
    /**
     * Lazily built wrapper of instanceID, cached by getContextInstanceID.
     */
    private XsInteger contextInstanceID = null;
    /**
     * Persistence manager used for parent lookup, insert and update; nothing in this class sets it
     * except setMonitorPersistentMgr, so it must be set before those calls.
     */
    private MonitorPersistentManager mpm = null;
    /**
     * Column names in storage order; the index constants below are positions in this array, so
     * adding or reordering a name means shifting every later constant.
     */
    private static final String[] fieldNames = new String[] {"MCIID", "PARENT_MCIID", "CREATION_TIME", "AB_CREATION_TIME", "TERMINATION_TIME", "AB_TERMINATION_TIME", "READY_FOR_DELETE", "C_TRANSFER_COUNTER", "C_ESCALATION_COUNTER", "SW_TASK_LIFETIME_ACC", "SW_TASK_LIFETIME_START", "SW_WORK_DURATION_ACC", "SW_WORK_DURATION_START", "SW_WORK_DURATION_CNT", "SW_QUEUE_TIME_ACC", "SW_QUEUE_TIME_START", "SW_QUEUE_TIME_CNT", "M_TASK_NAME", "M_TASK_OWNER", "M_TASK_STATUS", "M_TASK_TYPE", "M_TASK_CREATION_TIME", "M_TASK_COMPLETION_TIME", "M_TASK_DESCRIPTION", "M_IS_TASK_EXPIRED", "M_TASK_CLAIM_TIME", "M_HUMANTASKINSTANCEID", "M_PARENT_ID", "M_SUSPENDED", "M_ESCALATED", "M_VALID_FROM", "M_FOLLOWON_TASK_INSTANCE_ID", "M_WAITING_FOR_SUBTASK", "M_PARENT_TASK_INSTANCE_ID", "M_TEMPLATE_NAME", "LE_INLINETASK_SCHEMA_COMPLETION_TRIGGER", "LE_INLINETASK_SCHEMA_CREATION_TRIGGER", "LE_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER", "LE_INLINETASK_SCHEMA_EXIT_TRIGGER", "LE_INLINETASK_SCHEMA_EXPIRED_TRIGGER", "LE_INLINETASK_SCHEMA_FAILED_TRIGGER", "LE_INLINETASK_SCHEMA_TERMINATED_TRIGGER", "LE_HUMANTASK_SCHEMA_EXIT_TRIGGER", "LE_HUMANTASK_SCHEMA_CREATION_TRIGGER", "LE_HUMANTASK_SCHEMA_FORWARDED_TRIGGER", "LE_HUMANTASK_SCHEMA_EXPIRED_TRIGGER", "LE_HUMANTASK_SCHEMA_FAILED_TRIGGER", "LE_HUMANTASK_SCHEMA_TERMINATED_TRIGGER", "LE_HUMANTASK_SCHEMA_COMPLETION_TRIGGER"};
    /**
     * Per-column usage codes, matched by position to fieldNames and handed to MonitorContext
     * unchanged; this class never reads them itself.
     */
    private static final int[] metricUsage = new int[] {0, 2, 1, 3, 2, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    /**
     * Per-column type codes, matched by position to fieldNames and passed to MonitorContext
     * together with the usage codes.
     */
    private static final int[] metricTypes = new int[] {2, 2, 3, 7, 3, 7, 2, 2, 2, 2, 3, 2, 3, 2, 2, 3, 2, 1, 1, 1, 1, 3, 3, 1, 2, 3, 1, 1, 2, 2, 1, 1, 2, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    /**
     * Each bean starts with a fresh, empty template context; setMonitoringContext replaces it with
     * a loaded one, and insertMonitoringContext with the one the manager returns.
     */
    private MonitorContext mc = getMonitorContextTemplate();
    /**
     * Column indexes into fieldNames, used by every accessor to address its cell in mc.
     */
    private static final int MCIID = 0;
    private static final int PARENT_MCIID = 1;
    private static final int CREATION_TIME = 2;
    private static final int AB_CREATION_TIME = 3;
    private static final int TERMINATION_TIME = 4;
    private static final int AB_TERMINATION_TIME = 5;
    private static final int READY_FOR_DELETE = 6;
    private static final int C_TRANSFER_COUNTER = 7;
    private static final int C_ESCALATION_COUNTER = 8;
    private static final int SW_TASK_LIFETIME_ACC = 9;
    private static final int SW_TASK_LIFETIME_START = 10;
    private static final int SW_WORK_DURATION_ACC = 11;
    private static final int SW_WORK_DURATION_START = 12;
    private static final int SW_WORK_DURATION_CNT = 13;
    private static final int SW_QUEUE_TIME_ACC = 14;
    private static final int SW_QUEUE_TIME_START = 15;
    private static final int SW_QUEUE_TIME_CNT = 16;
    private static final int M_TASK_NAME = 17;
    private static final int M_TASK_OWNER = 18;
    private static final int M_TASK_STATUS = 19;
    private static final int M_TASK_TYPE = 20;
    private static final int M_TASK_CREATION_TIME = 21;
    private static final int M_TASK_COMPLETION_TIME = 22;
    private static final int M_TASK_DESCRIPTION = 23;
    private static final int M_IS_TASK_EXPIRED = 24;
    private static final int M_TASK_CLAIM_TIME = 25;
    private static final int M_HUMANTASKINSTANCEID = 26;
    private static final int M_PARENT_ID = 27;
    private static final int M_SUSPENDED = 28;
    private static final int M_ESCALATED = 29;
    private static final int M_VALID_FROM = 30;
    private static final int M_FOLLOWON_TASK_INSTANCE_ID = 31;
    private static final int M_WAITING_FOR_SUBTASK = 32;
    private static final int M_PARENT_TASK_INSTANCE_ID = 33;
    private static final int M_TEMPLATE_NAME = 34;
    private static final int LE_INLINETASK_SCHEMA_COMPLETION_TRIGGER = 35;
    private static final int LE_INLINETASK_SCHEMA_CREATION_TRIGGER = 36;
    private static final int LE_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER = 37;
    private static final int LE_INLINETASK_SCHEMA_EXIT_TRIGGER = 38;
    private static final int LE_INLINETASK_SCHEMA_EXPIRED_TRIGGER = 39;
    private static final int LE_INLINETASK_SCHEMA_FAILED_TRIGGER = 40;
    private static final int LE_INLINETASK_SCHEMA_TERMINATED_TRIGGER = 41;
    private static final int LE_HUMANTASK_SCHEMA_EXIT_TRIGGER = 42;
    private static final int LE_HUMANTASK_SCHEMA_CREATION_TRIGGER = 43;
    private static final int LE_HUMANTASK_SCHEMA_FORWARDED_TRIGGER = 44;
    private static final int LE_HUMANTASK_SCHEMA_EXPIRED_TRIGGER = 45;
    private static final int LE_HUMANTASK_SCHEMA_FAILED_TRIGGER = 46;
    private static final int LE_HUMANTASK_SCHEMA_TERMINATED_TRIGGER = 47;
    private static final int LE_HUMANTASK_SCHEMA_COMPLETION_TRIGGER = 48;

    /**
     * Counters are stored as Long; a null value writes SQLNull typed BIGINT so the column is set
     * to SQL NULL rather than left untouched.
     */
    public void setC_Transfer_Counter(XsInteger value) throws OMRuntimeException {
        mc.setFieldValue(C_TRANSFER_COUNTER, value != null ? Long.valueOf(value.toLong()) : new SQLNull(Types.BIGINT));
    }

    /**
     * Unlike the metric create methods, counter, stopwatch and trigger create methods pass null
     * on, so creating with null still writes SQLNull.
     */
    public void createC_Transfer_Counter(XsInteger value) throws OMRuntimeException {
        setC_Transfer_Counter(value);
    }

    /**
     * Three outcomes: an SQLNull cell gives null, an unset cell (Java null) gives 0, and a Long
     * gives its value, e.g. a stored 4L returns XsInteger 4.
     */
    public XsInteger getC_Transfer_Counter() throws OMRuntimeException {
        Object value = mc.getFieldValue(C_TRANSFER_COUNTER);
        if (value instanceof SQLNull) {
            return null;
        }
        // The cast assumes the cell holds a Long, as the setter writes; any other type would throw
        // ClassCastException.
        return value == null ? new XsInteger(0) : new XsInteger(((Long) value).longValue());
    }

    public void setC_Escalation_Counter(XsInteger value) throws OMRuntimeException {
        mc.setFieldValue(C_ESCALATION_COUNTER, value != null ? Long.valueOf(value.toLong()) : new SQLNull(Types.BIGINT));
    }

    public void createC_Escalation_Counter(XsInteger value) throws OMRuntimeException {
        setC_Escalation_Counter(value);
    }

    /**
     * Reads the escalation count with the same rule as the transfer counter: SQLNull gives null,
     * unset gives 0.
     */
    public XsInteger getC_Escalation_Counter() throws OMRuntimeException {
        Object value = mc.getFieldValue(C_ESCALATION_COUNTER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsInteger(0) : new XsInteger(((Long) value).longValue());
    }

    /**
     * Durations are stored as whole milliseconds; e.g. a duration of 1.5 seconds is kept as 1500L.
     */
    public void setAccumulatedSW_Task_Lifetime(XsDuration value) throws OMRuntimeException {
        mc.setFieldValue(SW_TASK_LIFETIME_ACC, value != null ? Long.valueOf(value.toMillis()) : new SQLNull(Types.BIGINT));
    }

    public void createAccumulatedSW_Task_Lifetime(XsDuration value) throws OMRuntimeException {
        setAccumulatedSW_Task_Lifetime(value);
    }

    /**
     * An unset accumulated time reads as XsDuration.ZERO, so a stopwatch that never ran adds
     * nothing when summed.
     */
    public XsDuration getAccumulatedSW_Task_Lifetime() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_TASK_LIFETIME_ACC);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? XsDuration.ZERO : new XsDuration(((Long) value).longValue());
    }

    /**
     * Start instants are stored as Timestamp taken from the XsDateTime; null writes SQLNull typed
     * TIMESTAMP.
     */
    public void setLastStartedSW_Task_Lifetime(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(SW_TASK_LIFETIME_START, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createLastStartedSW_Task_Lifetime(XsDateTime value) throws OMRuntimeException {
        setLastStartedSW_Task_Lifetime(value);
    }

    /**
     * An unset start reads as XsDateTime.ZERO rather than null; only an explicit SQLNull yields
     * null.
     */
    public XsDateTime getLastStartedSW_Task_Lifetime() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_TASK_LIFETIME_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? XsDateTime.ZERO : new XsDateTime((Timestamp) value);
    }

    /**
     * Work-duration stopwatch keeps three cells: accumulated millis, last start instant and a run
     * counter.
     */
    public void setAccumulatedSW_Work_Duration(XsDuration value) throws OMRuntimeException {
        mc.setFieldValue(SW_WORK_DURATION_ACC, value != null ? Long.valueOf(value.toMillis()) : new SQLNull(Types.BIGINT));
    }

    public void createAccumulatedSW_Work_Duration(XsDuration value) throws OMRuntimeException {
        setAccumulatedSW_Work_Duration(value);
    }

    public XsDuration getAccumulatedSW_Work_Duration() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_WORK_DURATION_ACC);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? XsDuration.ZERO : new XsDuration(((Long) value).longValue());
    }

    public void setLastStartedSW_Work_Duration(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(SW_WORK_DURATION_START, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createLastStartedSW_Work_Duration(XsDateTime value) throws OMRuntimeException {
        setLastStartedSW_Work_Duration(value);
    }

    public XsDateTime getLastStartedSW_Work_Duration() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_WORK_DURATION_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? XsDateTime.ZERO : new XsDateTime((Timestamp) value);
    }

    /**
     * Run counter of the work-duration stopwatch, stored as Long like the other counters.
     */
    public void setCounterSW_Work_Duration(XsInteger value) throws OMRuntimeException {
        mc.setFieldValue(SW_WORK_DURATION_CNT, value != null ? Long.valueOf(value.toLong()) : new SQLNull(Types.BIGINT));
    }

    public void createCounterSW_Work_Duration(XsInteger value) throws OMRuntimeException {
        setCounterSW_Work_Duration(value);
    }

    /**
     * Unset counter reads 0, so incrementing code can add to it without a null check.
     */
    public XsInteger getCounterSW_Work_Duration() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_WORK_DURATION_CNT);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsInteger(0) : new XsInteger(((Long) value).longValue());
    }

    /**
     * Queue-time stopwatch uses the same three-cell layout as the work-duration one, at indexes 14
     * to 16.
     */
    public void setAccumulatedSW_Queue_Time(XsDuration value) throws OMRuntimeException {
        mc.setFieldValue(SW_QUEUE_TIME_ACC, value != null ? Long.valueOf(value.toMillis()) : new SQLNull(Types.BIGINT));
    }

    public void createAccumulatedSW_Queue_Time(XsDuration value) throws OMRuntimeException {
        setAccumulatedSW_Queue_Time(value);
    }

    public XsDuration getAccumulatedSW_Queue_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_QUEUE_TIME_ACC);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? XsDuration.ZERO : new XsDuration(((Long) value).longValue());
    }

    public void setLastStartedSW_Queue_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(SW_QUEUE_TIME_START, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createLastStartedSW_Queue_Time(XsDateTime value) throws OMRuntimeException {
        setLastStartedSW_Queue_Time(value);
    }

    public XsDateTime getLastStartedSW_Queue_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_QUEUE_TIME_START);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? XsDateTime.ZERO : new XsDateTime((Timestamp) value);
    }

    /**
     * Run counter for the queue-time stopwatch; null stores SQLNull.
     */
    public void setCounterSW_Queue_Time(XsInteger value) throws OMRuntimeException {
        mc.setFieldValue(SW_QUEUE_TIME_CNT, value != null ? Long.valueOf(value.toLong()) : new SQLNull(Types.BIGINT));
    }

    public void createCounterSW_Queue_Time(XsInteger value) throws OMRuntimeException {
        setCounterSW_Queue_Time(value);
    }

    public XsInteger getCounterSW_Queue_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(SW_QUEUE_TIME_CNT);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsInteger(0) : new XsInteger(((Long) value).longValue());
    }

    /**
     * String metrics accept at most 256 characters; a 256-character name is stored, a
     * 257-character one throws OutOfRangeException naming the metric and carrying the value, and
     * the cell is left as it was.
     */
    public void setM_Task_Name(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Task_Name", value.toString());
            }
            mc.setFieldValue(M_TASK_NAME, value.toString());
        } else {
            mc.setFieldValue(M_TASK_NAME, new SQLNull(Types.VARCHAR));
        }
    }

    /**
     * Metric create methods skip a null value, so a new context keeps the column unset instead of
     * writing SQLNull.
     */
    public void createM_Task_Name(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Name(value);
    }

    /**
     * For metrics both SQLNull and an unset cell return null; there is no default value as there
     * is for counters.
     */
    public XsString getM_Task_Name() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_NAME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Owner is held in the same 256-character-limited VARCHAR form as the task name.
     */
    public void setM_Task_Owner(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Task_Owner", value.toString());
            }
            mc.setFieldValue(M_TASK_OWNER, value.toString());
        } else {
            mc.setFieldValue(M_TASK_OWNER, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Task_Owner(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Owner(value);
    }

    public XsString getM_Task_Owner() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_OWNER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Status text is checked against the same 256-character limit before it is stored.
     */
    public void setM_Task_Status(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Task_Status", value.toString());
            }
            mc.setFieldValue(M_TASK_STATUS, value.toString());
        } else {
            mc.setFieldValue(M_TASK_STATUS, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Task_Status(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Status(value);
    }

    public XsString getM_Task_Status() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_STATUS);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    public void setM_Task_Type(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Task_Type", value.toString());
            }
            mc.setFieldValue(M_TASK_TYPE, value.toString());
        } else {
            mc.setFieldValue(M_TASK_TYPE, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Task_Type(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Type(value);
    }

    public XsString getM_Task_Type() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_TYPE);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Metric time values are stored as Timestamp; unlike stopwatch starts, their getter has no
     * ZERO default.
     */
    public void setM_Task_Creation_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_TASK_CREATION_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    /**
     * Null is ignored on create, leaving the creation time unset.
     */
    public void createM_Task_Creation_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Creation_Time(value);
    }

    public XsDateTime getM_Task_Creation_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_CREATION_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        // Cast to Timestamp relies on the setter having stored one.
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    public void setM_Task_Completion_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_TASK_COMPLETION_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Task_Completion_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Completion_Time(value);
    }

    public XsDateTime getM_Task_Completion_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_COMPLETION_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    public void setM_Task_Description(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Task_Description", value.toString());
            }
            mc.setFieldValue(M_TASK_DESCRIPTION, value.toString());
        } else {
            mc.setFieldValue(M_TASK_DESCRIPTION, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Task_Description(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Description(value);
    }

    public XsString getM_Task_Description() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_DESCRIPTION);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Booleans are stored as Long 1 or 0 in a BIGINT column; null stores SQLNull.
     */
    public void setM_Is_Task_Expired(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(M_IS_TASK_EXPIRED, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createM_Is_Task_Expired(XsBoolean value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Is_Task_Expired(value);
    }

    /**
     * Reads back 1 as true and any other stored number as false; e.g. 0L and 2L both give false.
     */
    public XsBoolean getM_Is_Task_Expired() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_IS_TASK_EXPIRED);
        if (value instanceof SQLNull) {
            return null;
        }
        // Unset boolean metrics return null, unlike trigger flags, which default to false.
        return value == null ? null : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setM_Task_Claim_Time(XsDateTime value) throws OMRuntimeException {
        mc.setFieldValue(M_TASK_CLAIM_TIME, value != null ? value.getTimestamp() : new SQLNull(Types.TIMESTAMP));
    }

    public void createM_Task_Claim_Time(XsDateTime value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Task_Claim_Time(value);
    }

    public XsDateTime getM_Task_Claim_Time() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TASK_CLAIM_TIME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsDateTime((Timestamp) value);
    }

    /**
     * Instance id is kept as a plain string under the same 256-character limit as the other string
     * metrics.
     */
    public void setM_HumanTaskInstanceID(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_HumanTaskInstanceID", value.toString());
            }
            mc.setFieldValue(M_HUMANTASKINSTANCEID, value.toString());
        } else {
            mc.setFieldValue(M_HUMANTASKINSTANCEID, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_HumanTaskInstanceID(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_HumanTaskInstanceID(value);
    }

    public XsString getM_HumanTaskInstanceID() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_HUMANTASKINSTANCEID);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Parent id string metric; over-long values throw before anything is written.
     */
    public void setM_Parent_ID(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Parent_ID", value.toString());
            }
            mc.setFieldValue(M_PARENT_ID, value.toString());
        } else {
            mc.setFieldValue(M_PARENT_ID, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Parent_ID(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Parent_ID(value);
    }

    public XsString getM_Parent_ID() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_PARENT_ID);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Suspended flag uses the 1/0 Long encoding of the other boolean metrics.
     */
    public void setM_Suspended(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(M_SUSPENDED, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createM_Suspended(XsBoolean value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Suspended(value);
    }

    public XsBoolean getM_Suspended() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_SUSPENDED);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setM_Escalated(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(M_ESCALATED, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createM_Escalated(XsBoolean value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Escalated(value);
    }

    public XsBoolean getM_Escalated() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_ESCALATED);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Valid-from is held as text, not as a timestamp, so it goes through the 256-character check.
     */
    public void setM_Valid_From(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Valid_From", value.toString());
            }
            mc.setFieldValue(M_VALID_FROM, value.toString());
        } else {
            mc.setFieldValue(M_VALID_FROM, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Valid_From(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Valid_From(value);
    }

    public XsString getM_Valid_From() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_VALID_FROM);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    public void setM_FollowOn_Task_Instance_ID(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_FollowOn_Task_Instance_ID", value.toString());
            }
            mc.setFieldValue(M_FOLLOWON_TASK_INSTANCE_ID, value.toString());
        } else {
            mc.setFieldValue(M_FOLLOWON_TASK_INSTANCE_ID, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_FollowOn_Task_Instance_ID(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_FollowOn_Task_Instance_ID(value);
    }

    public XsString getM_FollowOn_Task_Instance_ID() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_FOLLOWON_TASK_INSTANCE_ID);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Waiting-for-subtask flag; create ignores null and set stores SQLNull for it.
     */
    public void setM_Waiting_For_Subtask(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(M_WAITING_FOR_SUBTASK, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createM_Waiting_For_Subtask(XsBoolean value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Waiting_For_Subtask(value);
    }

    public XsBoolean getM_Waiting_For_Subtask() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_WAITING_FOR_SUBTASK);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setM_Parent_Task_Instance_ID(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Parent_Task_Instance_ID", value.toString());
            }
            mc.setFieldValue(M_PARENT_TASK_INSTANCE_ID, value.toString());
        } else {
            mc.setFieldValue(M_PARENT_TASK_INSTANCE_ID, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Parent_Task_Instance_ID(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Parent_Task_Instance_ID(value);
    }

    public XsString getM_Parent_Task_Instance_ID() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_PARENT_TASK_INSTANCE_ID);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Template name is the last string metric, index 34, with the same length check.
     */
    public void setM_Template_Name(XsString value) throws OMRuntimeException {
        if (value != null) {
            if (value.toString().length() > 256) {
                throw new OutOfRangeException("M_Template_Name", value.toString());
            }
            mc.setFieldValue(M_TEMPLATE_NAME, value.toString());
        } else {
            mc.setFieldValue(M_TEMPLATE_NAME, new SQLNull(Types.VARCHAR));
        }
    }

    public void createM_Template_Name(XsString value) throws OMRuntimeException {
        if (value == null) {
            return;
        }
        setM_Template_Name(value);
    }

    public XsString getM_Template_Name() throws OMRuntimeException {
        Object value = mc.getFieldValue(M_TEMPLATE_NAME);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? null : new XsString((String) value);
    }

    /**
     * Trigger last-evaluation flags use the boolean 1/0 encoding; they occupy indexes 35 to 48.
     */
    public void setLastEvaluationT_InlineTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_COMPLETION_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    /**
     * Trigger create methods do not filter null, so a null value writes SQLNull.
     */
    public void createLastEvaluationT_InlineTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Completion_Trigger(value);
    }

    /**
     * An unset trigger flag reads as false, while an explicit SQLNull reads as null; callers
     * comparing against the last evaluation must handle both.
     */
    public XsBoolean getLastEvaluationT_InlineTask_Schema_Completion_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_COMPLETION_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_InlineTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_CREATION_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_InlineTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Creation_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_InlineTask_Schema_Creation_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_CREATION_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_InlineTask_Schema_Forced_Completion_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_FORCED_COMPLETION_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_InlineTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_EXIT_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_InlineTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Exit_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_InlineTask_Schema_Exit_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_EXIT_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_InlineTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_EXPIRED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_InlineTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Expired_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_InlineTask_Schema_Expired_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_EXPIRED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_InlineTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_FAILED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_InlineTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Failed_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_InlineTask_Schema_Failed_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_FAILED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_InlineTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_INLINETASK_SCHEMA_TERMINATED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_InlineTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_InlineTask_Schema_Terminated_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_InlineTask_Schema_Terminated_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_INLINETASK_SCHEMA_TERMINATED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Human-task trigger flags follow the inline-task ones and share the same read and write
     * rules.
     */
    public void setLastEvaluationT_HumanTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_EXIT_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Exit_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Exit_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Exit_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_EXIT_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_HumanTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_CREATION_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Creation_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Creation_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Creation_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_CREATION_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_FORWARDED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Forwarded_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Forwarded_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_FORWARDED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_HumanTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_EXPIRED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Expired_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Expired_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Expired_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_EXPIRED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_HumanTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_FAILED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Failed_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Failed_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Failed_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_FAILED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_HumanTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_TERMINATED_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Terminated_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Terminated_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Terminated_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_TERMINATED_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    public void setLastEvaluationT_HumanTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException {
        mc.setFieldValue(LE_HUMANTASK_SCHEMA_COMPLETION_TRIGGER, value != null ? Long.valueOf(value.toBoolean() ? 1 : 0) : new SQLNull(Types.BIGINT));
    }

    public void createLastEvaluationT_HumanTask_Schema_Completion_Trigger(XsBoolean value) throws OMRuntimeException {
        setLastEvaluationT_HumanTask_Schema_Completion_Trigger(value);
    }

    public XsBoolean getLastEvaluationT_HumanTask_Schema_Completion_Trigger() throws OMRuntimeException {
        Object value = mc.getFieldValue(LE_HUMANTASK_SCHEMA_COMPLETION_TRIGGER);
        if (value instanceof SQLNull) {
            return null;
        }
        return value == null ? new XsBoolean(false) : new XsBoolean(((Long) value).intValue() == 1);
    }

    /**
     * Flushes the cached context: if addMonitoringContext deferred the insert, this call performs
     * it and returns 1; otherwise the update's return value is passed back. SQLException is
     * wrapped in OMRuntimeException.
     */
    public int updateMonitoringContext(EventWrapper event) throws OMRuntimeException {
        String methodName = "updateMonitoringContext()";
        if (logger.isLoggable(WsLevel.FINEST)) {
            // The cache dump is built only when the finest level is enabled, avoiding the toString
            // cost otherwise.
            logger.logp(WsLevel.FINEST, LOGGER_NAME, methodName, "cache:" + mc.toString());
        }
        // Checked before updating, since a deferred new row does not yet exist and an update could
        // not change it.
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
     * Always returns the shared immutable empty list, so callers see no children and cannot add to
     * the result.
     */
    public java.util.Collection getAllNonTerminatedChildren() throws OMRuntimeException {
        return java.util.Collections.EMPTY_LIST;
    }

    /**
     * Initialises a new context: stamps creation time, sets the termination columns to their
     * no-termination values, clears the delete flag, resolves the parent, then inserts now or on
     * the next updateMonitoringContext. creationTime must be non-null, because its getTime is
     * called.
     */
    public void addMonitoringContext(java.sql.Timestamp creationTime, String parentQuery, java.util.List parentQueryParameters, boolean upfrontAdd) throws OMRuntimeException {
        // The Init variant is used for the creation columns, while the other columns here go
        // through setFieldValue or setReadyForDelete.
        mc.setFieldValueInit(CREATION_TIME, creationTime); // implicit
        // The date column takes the raw creation millis with no time-zone offset, unlike the
        // termination date set by setTerminationTime.
        mc.setFieldValueInit(AB_CREATION_TIME, new java.sql.Date(creationTime.getTime())); // implicit
        // Passing null writes the fixed no-termination timestamp and its date, so a new context
        // reads as not terminated.
        setTerminationTime(null);
        mc.setReadyForDelete(false);
        try {
            // The lookup reports its outcome through mc's status rather than a return value;
            // status 2 and 3 are the two failure cases checked next.
            mpm.getParentMCIID(mc, parentQuery, parentQueryParameters);
            // Status 2 means no parent matched the query, and the context is not inserted.
            if (mc.getStatus() == 2) {
                throw new ParentNotFoundException("No Parent Monitoring Context was found for " + MC_DEF_ID);
            }
            // Status 3 means several parents matched; the exception carries their ids from
            // mc.getContextIds for the caller to inspect.
            if (mc.getStatus() == 3) {
                MultipleParentsFoundException outError = new MultipleParentsFoundException("More then one Parent Monitoring Context was found for " + MC_DEF_ID);
                outError.setContextIds(mc.getContextIds());
                throw outError;
            }
        } catch (SQLException e) {
            throw new OMRuntimeException(e);
        }
        // With upfrontAdd the row is written immediately; otherwise only the insert flag is set
        // and the write happens in updateMonitoringContext.
        if (upfrontAdd) {
            insertMonitoringContext();
        } else {
            mc.setInsert(true);
        }
    }

    /**
     * Writes the cached context as a new row and adopts the manager's returned context and its
     * MCIID; returns 1 as the affected-row count.
     */
    private int insertMonitoringContext() throws OMRuntimeException {
        final String methodName = "insertMonitoringContext";
        // checkRequired returns the name of a required column that has no value, or null when all
        // are filled.
        String metricName = mc.checkRequired();
        if (metricName != null) {
            // The message arguments are the model id, name, version, the word "new" and the
            // missing metric name; the insert still goes ahead after this severe log.
            Object[] messageArgs = new Object[] {getModelID(), getModelName(), getModelVersion(), "new", metricName};
            logger.logp(WsLevel.SEVERE, LOGGER_NAME, methodName, "sev.0073", messageArgs);
        }
        try {
            // mc is replaced by the returned context, so later setters and getters work on the
            // inserted row's state.
            mc = mpm.insertMonitoringContext(mc);
        } catch (SQLException e) {
            throw new OMRuntimeException(e);
        }
        // Taken from the inserted context so getPersistentInstanceID and getContextInstanceID
        // reflect the new row.
        instanceID = mc.getMciId();
        return 1;
    }

    /**
     * Adopts a context loaded elsewhere, taking its MCIID as this bean's instance id.
     */
    public void setMonitoringContext(MonitorContext context) {
        instanceID = context.getMciId();
        mc = context;
    }

    public MonitorContext getMonitoringContext() {
        return mc;
    }

    /**
     * Builds an empty context bound to the GLOBALHTMM schema and its table, using the column name,
     * usage and type arrays above.
     */
    public static MonitorContext getMonitorContextTemplate() {
        return new MonitorContext("GLOBALHTMM", "MCT_GLOBLHMNTSK_20070618095438", fieldNames, metricUsage, metricTypes);
    }

    /**
     * Returns null until instanceID is positive; the first call after that builds the wrapper, and
     * later calls return the same object.
     */
    public XsInteger getContextInstanceID() {
        if (contextInstanceID == null && instanceID > 0) {
            contextInstanceID = new XsInteger(instanceID);
        }
        return contextInstanceID;
    }

    /**
     * Raw MCIID, or -1 before an insert or setMonitoringContext.
     */
    public long getPersistentInstanceID() {
        return instanceID;
    }

    /**
     * Convenience form that marks the context ready for deletion without building an XsBoolean at
     * the call site.
     */
    public void setIsReadyForDeletionWrapperToTrue() throws OMRuntimeException {
        setIsReadyForDeletion(new XsBoolean(true));
    }

    /**
     * The cell is cast straight to Long with no SQLNull check; a null cell gives false, and only 1
     * gives true.
     */
    public XsBoolean getIsReadyForDeletion() throws OMRuntimeException {
        Long value = (Long) mc.getFieldValue(READY_FOR_DELETE);
        return (value == null) ? new XsBoolean(false) : new XsBoolean(value.intValue() == 1);
    }

    /**
     * Delegates to mc.setReadyForDelete; a null argument fails with NullPointerException from the
     * toBoolean call.
     */
    public void setIsReadyForDeletion(XsBoolean isReadyForDeletion) throws OMRuntimeException {
        mc.setReadyForDelete(isReadyForDeletion.toBoolean());
    }

    /**
     * Returns null both when no termination time is stored and when the stored date component is
     * 9999-01-01, so that date is reported as not terminated.
     */
    public XsDateTime getTerminationTime() throws OMRuntimeException {
        Timestamp value = (Timestamp) mc.getFieldValue(TERMINATION_TIME);
        XsDateTime terminationTime = (value == null) ? null : new XsDateTime(value);
        return terminationTime == null || terminationTime.getDateComponent().toString().equals("9999-01-01") ? null : terminationTime;
    }

    /**
     * Writes the termination Timestamp and its companion date column together; null writes a fixed
     * constant Timestamp to both instead of SQL NULL.
     */
    public void setTerminationTime(XsDateTime value) throws OMRuntimeException {
        Timestamp valueToSet = null;
        if (value != null) {
            // Non-null case: the Timestamp is taken from the given XsDateTime.
            valueToSet = value.getTimestamp();
            // The date column is shifted by the default zone's current offset; e.g. with an offset
            // of 3,600,000 ms a Timestamp of 1000 ms is stored as a date of 3,601,000 ms.
            mc.setFieldValue(AB_TERMINATION_TIME, new java.sql.Date(valueToSet.getTime() + this.getTimeZoneOffset()));
        } else {
            // No offset is applied to the constant, so the date column takes its millis unchanged.
            valueToSet = new Timestamp(253370764800000L);
            mc.setFieldValue(AB_TERMINATION_TIME, new java.sql.Date(valueToSet.getTime()));
        }
        // Written last, after the date column, in both branches.
        mc.setFieldValue(TERMINATION_TIME, valueToSet);
    }

    /**
     * Creation time as stored by addMonitoringContext, or null if not yet set.
     */
    public XsDateTime getCreationTime() throws OMRuntimeException {
        Timestamp value = (Timestamp) mc.getFieldValue(CREATION_TIME);
        return (value == null) ? null : new XsDateTime(value);
    }

    /**
     * Parent MCIID cell as resolved by the parent lookup; null when unset.
     */
    public Long getParentMCIID() throws OMRuntimeException {
        return (Long) mc.getFieldValue(PARENT_MCIID);
    }

    /**
     * Joins model id, model version and context id with slashes, e.g. "A", 2 and "C" give "A/2/C";
     * the leading empty string forces string concatenation.
     */
    public String getSQLName() {
        return "" + getModelID() + "/" + this.getModelVersion() + "/" + getContextID();
    }

    /**
     * Must be called before addMonitoringContext, updateMonitoringContext or any insert, which all
     * use mpm.
     */
    public void setMonitorPersistentMgr(MonitorPersistentManager mpm2) {
        this.mpm = mpm2;
    }

    /**
     * Offset of the JVM default time zone at the current instant, daylight saving included;
     * protected, so a subclass can supply a fixed value.
     */
    protected long getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}

