/*
 * Holds shared XPath-typed values, XsString and XsBoolean, built once when the class loads and
 * reused wherever the model's logic needs these literals. They fall into groups: numbered state
 * labels, plain keywords, fallback labels, and qualified event names written as
 * {namespace}localName.
 */
package com.ibm.wbimonitor.om.runtime;

import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

/**
 * Contains only public static final fields. It has no methods and no other state.
 */
public class Constants {


    /**
     * A text label with no numeric prefix, unlike the state strings that follow.
     */
    public static final XsString constant1 = new XsString("Unassigned");
    
    
    /**
     * Each state string joins a number, a dash and a name in one value, so an equality test must
     * match the whole string and not just the number or the name.
     */
    public static final XsString constant2 = new XsString("1 - STATE_INACTIVE");
    
    public static final XsString constant3 = new XsString("8 - STATE_CLAIMED");
    
    public static final XsString constant4 = new XsString("5 - STATE_FINISHED");
    
    public static final XsString constant5 = new XsString("2 - STATE_READY");
    
    public static final XsString constant6 = new XsString("12 - STATE_EXPIRED");
    
    public static final XsString constant7 = new XsString("6 - STATE_FAILED");
    
    public static final XsString constant8 = new XsString("7 - STATE_TERMINATED");
    
    public static final XsString constant9 = new XsString("101 - STATE_FORWARDED");
    
    /**
     * A descriptive label, not a state or an event name.
     */
    public static final XsString constant10 = new XsString("Human Task");

    
    /**
     * Both booleans come from the fnTrue and fnFalse helpers rather than from a constructor.
     */
    public static final XsBoolean constant11 = XPathFunctionsAndOperators.fnTrue();
    public static final XsBoolean constant12 = XPathFunctionsAndOperators.fnFalse();
    /**
     * Ends with a colon, so it reads as a prefix for other text.
     */
    public static final XsString constant13 = new XsString("_TKI:");
    
    /**
     * Fallback labels: a name placeholder here and an unknown marker next.
     */
    public static final XsString constant14 = new XsString("No Name");
    public static final XsString constant15 = new XsString("Unknown");
    public static final XsString constant16 = new XsString("");
    /**
     * A single keyword, not a number-dash-name pair.
     */
    public static final XsString constant17 = new XsString("SKIPPED");
    
    /**
     * Uses the same number-dash-name form as the state strings, but for a kind value.
     */
    public static final XsString constant18 = new XsString("43 - KIND_STAFF");
    
    /**
     * This qualified name and the later ones up to the human-task group share the business-process
     * namespace and differ only in their local name.
     */
    public static final XsString constant19 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.STATUS");
    
    /**
     * The uppercase keywords between qualified names are separate values, even where one shares a
     * word with a state label.
     */
    public static final XsString constant20 = new XsString("FAILED");
    
    public static final XsString constant21 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.FAILURE");
    
    public static final XsString constant22 = new XsString("TERMINATED");
    
    public static final XsString constant23 = new XsString("CREATED");
    
    public static final XsString constant24 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.MESSAGE");
    
    /**
     * Keywords with the WI_ prefix form their own set among the plain keywords.
     */
    public static final XsString constant25 = new XsString("WI_REFRESHED");
    
    public static final XsString constant26 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.WISTATUS");
    
    public static final XsString constant27 = new XsString("FRETRIED");
    
    public static final XsString constant28 = new XsString("OUTPUTSET");
    
    public static final XsString constant29 = new XsString("DEASSIGNED");
    
    public static final XsString constant30 = new XsString("WI_CREATED");
    
    public static final XsString constant31 = new XsString("EXIT");
    
    public static final XsString constant32 = new XsString("ESCALATED");
    
    public static final XsString constant33 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.ESCALATED");
    
    public static final XsString constant34 = new XsString("WI_DELETED");
    
    public static final XsString constant35 = new XsString("FAULTSET");
    
    public static final XsString constant36 = new XsString("ASSIGNED");
    
    public static final XsString constant37 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.CLAIM");
    
    public static final XsString constant38 = new XsString("FCOMPLETED");
    
    public static final XsString constant39 = new XsString("STOPPED");
    
    public static final XsString constant40 = new XsString("WI_TRANSFERRED");
    
    public static final XsString constant41 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0}BPC.BFM.ACTIVITY.WITRANSFER");
    
    public static final XsString constant42 = new XsString("EXPIRED");
    
    
    /**
     * From here on, the qualified names use the human-task namespace with TASK local names.
     */
    public static final XsString constant43 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.STATUS");
    
    public static final XsString constant44 = new XsString("ENTRY");
    
    public static final XsString constant45 = new XsString("RESUMED");
    
    public static final XsString constant46 = new XsString("WAITFORSUBTASK");
    
    public static final XsString constant47 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.INTERACT");
    
    public static final XsString constant48 = new XsString("COMPLETEDFOLLOW");
    
    public static final XsString constant49 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.FOLLOW");
    
    public static final XsString constant50 = new XsString("RESTARTED");
    
    public static final XsString constant51 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.FAILURE");
    
    public static final XsString constant52 = new XsString("DELETED");
    
    public static final XsString constant53 = new XsString("SUSPENDED");
    
    public static final XsString constant54 = new XsString("SUBTASKSCOMPLETED");
    
    public static final XsString constant55 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.MESSAGE");
    
    public static final XsString constant56 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.WISTATUS");
    
    public static final XsString constant57 = new XsString("UPDATED");
    
    public static final XsString constant58 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.TASK.WITRANSFER");
    
    
    /**
     * The last three keep the human-task namespace but use ESCALATION local names instead of TASK.
     */
    public static final XsString constant59 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.ESCALATION.WISTATUS");
    
    public static final XsString constant60 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.ESCALATION.WITRANSFER");
    
    public static final XsString constant61 = new XsString("{http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0}BPC.HTM.ESCALATION.STATUS");
    
}
