/*
 * Drives human-task events, written as Common Base Event XML, through one shared ModelRunner. Each
 * test checks the processing result that comes back and the monitoring-context row that gets
 * stored. event builds the XML, deliver pushes it and insists on a single result, and instance
 * reads the stored row for a task id back as a BeanGlobalHumanTask. All tests share the runner and
 * its stored rows. The correlation test inserts a second row straight through JDBC so that it can
 * reach the multiple-match case.
 */
package com.ibm.wbimonitor.om.runtime.modellogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbimonitor.mc.persistence.BeanGlobalHumanTask;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.ModelRunner;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The GlobalHumanTask model driven through its EventDelivery, as the example runs it. */
class GlobalHumanTaskTest {
    /**
     * Built once for the class. Rows written by one test stay visible to the others, which is why
     * every test uses a task id that no other test uses.
     */
    private static ModelRunner runner;

    @BeforeAll
    static void deploy() throws Exception {
        runner = new ModelRunner(new Config());
    }

    /**
     * Builds a batch holding one event. taskId becomes the ECSCurrentID that correlation uses,
     * type ends the xsi:type (INTERACT gives htm:BPC.HTM.TASK.INTERACT), and nature goes into
     * eventNature. time is an hh:mm:ss clock value placed on a fixed day in the Z zone. The
     * globalInstanceId is taskId followed by nature, for example "_TKI:lifeWI_TRANSFERRED".
     */
    private static String event(String taskId, String type, String nature, String time) {
        return "<cbe:CommonBaseEvents xmlns:cbe='http://www.ibm.com/AC/commonbaseevent1_0_1'"
                + " xmlns:wbi='http://www.ibm.com/xmlns/prod/websphere/monitoring/6.1'"
                + " xmlns:bpc='http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0'"
                + " xmlns:htm='http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
                + "<cbe:CommonBaseEvent globalInstanceId='" + taskId + nature + "' creationTime='2007-06-18T" + time + "Z'>"
                + "<wbi:event><wbi:eventHeaderData><wbi:ECSCurrentID>" + taskId + "</wbi:ECSCurrentID></wbi:eventHeaderData>"
                + "<wbi:eventPointData xsi:type='htm:BPC.HTM.TASK." + type + "'><wbi:eventNature>" + nature + "</wbi:eventNature>"
                + "<bpc:state>2 - STATE_READY</bpc:state><htm:taskTemplateName>Approve</htm:taskTemplateName>"
                + "</wbi:eventPointData></wbi:event></cbe:CommonBaseEvent></cbe:CommonBaseEvents>";
    }

    /**
     * Fails the test unless the runner returns exactly one processing result for the event, and
     * then hands that result back.
     */
    private static MCDefinitionProcessingResult deliver(String taskId, String type, String nature, String time) throws Exception {
        List<MCDefinitionProcessingResult> results = runner.deliver(event(taskId, type, nature, time));
        assertEquals(1, results.size());
        return results.get(0);
    }

    /**
     * Scans every stored row of the bean's table and wraps the row whose M_HUMANTASKINSTANCEID
     * equals taskId. It returns null when no row matches; when several match, the last one scanned
     * wins.
     */
    private static BeanGlobalHumanTask instance(String taskId) throws Exception {
        BeanGlobalHumanTask found = null;
        for (MonitorContext row : runner.rows("BeanGlobalHumanTask")) {
            if (taskId.equals(row.getFieldValue(row.indexOf("M_HUMANTASKINSTANCEID")))) {
                found = new BeanGlobalHumanTask();
                found.setMonitoringContext(row);
            }
        }
        return found;
    }

    /**
     * Takes the first entry the runner reports and returns its newest outcome text. It throws if
     * there is no entry or the entry has no outcomes.
     */
    private static String lastOutcome() {
        List<String> outcomes = runner.getEntries().iterator().next().getOutcomes();
        return outcomes.get(outcomes.size() - 1);
    }

    @Test
    void creatingEventMakesAnInstanceWithDefaults() throws Exception {
        // A CREATED event for an id with no instance matches nothing (0 matches) and creates an
        // instance, whose id is the first MCI id in the result.
        MCDefinitionProcessingResult r = deliver("_TKI:create", "INTERACT", "CREATED", "10:00:00");
        assertTrue(r.wasSuccessfullyProcessed());
        assertEquals(0, r.getCorrelationMatches());
        BeanGlobalHumanTask task = instance("_TKI:create");
        assertEquals(task.getPersistentInstanceID(), r.getMciIDs().get(0).getMciId());
        assertEquals("Approve", task.getM_Task_Name().toString());
        assertEquals("Human Task", task.getM_Task_Type().toString());
        assertEquals(0, task.getC_Transfer_Counter().toLong());
        assertEquals(new XsDateTime("2007-06-18T10:00:00Z").getTimestamp(), task.getM_Task_Creation_Time().getTimestamp());
        // The lifetime stopwatch counts as running when its last start time is later than
        // XsDateTime.ZERO.
        assertTrue(task.getLastStartedSW_Task_Lifetime().greaterThan(XsDateTime.ZERO).toBoolean());
        // The instance was stored and is read back from its table.
        assertEquals("_TKI:create", task.getM_HumanTaskInstanceID().toString());
        assertEquals("Approve", task.getM_Template_Name().toString());
        assertEquals(new XsDateTime("2007-06-18T10:00:00Z").getTimestamp(), task.getCreationTime().getTimestamp());
        assertEquals(false, task.getM_Is_Task_Expired().toBoolean());
        assertEquals(null, task.getTerminationTime());
    }

    @Test
    void transferCountsAndExitTerminates() throws Exception {
        // The instance is created at 10:00. A transfer at 10:05 correlates to exactly that
        // instance and raises the transfer counter from 0 to 1.
        deliver("_TKI:life", "INTERACT", "CREATED", "10:00:00");
        MCDefinitionProcessingResult transfer = deliver("_TKI:life", "WITRANSFER", "WI_TRANSFERRED", "10:05:00");
        assertEquals(1, transfer.getCorrelationMatches());
        assertEquals(1, instance("_TKI:life").getC_Transfer_Counter().toLong());

        // The EXIT status event ends the instance: the result reports the action "terminated" and
        // the row becomes ready for deletion.
        MCDefinitionProcessingResult exit = deliver("_TKI:life", "STATUS", "EXIT", "10:30:00");
        assertEquals("terminated", exit.getMciIDs().get(0).getAction());
        BeanGlobalHumanTask task = instance("_TKI:life");
        assertTrue(task.getIsReadyForDeletion().toBoolean());
        // The lifetime stopwatch ran from 10:00:00 to 10:30:00, which gives 30 × 60 × 1000 =
        // 1,800,000 ms. Stopping it resets its last start back to ZERO.
        assertEquals(30 * 60 * 1000, task.getAccumulatedSW_Task_Lifetime().toMillis());
        assertTrue(task.getLastStartedSW_Task_Lifetime().equal(XsDateTime.ZERO).toBoolean());
        assertEquals(0, task.getCounterSW_Queue_Time().toLong());
        assertEquals(new XsDateTime("2007-06-18T10:30:00Z").getTimestamp(), task.getTerminationTime().getTimestamp());
    }

    @Test
    void correlationOutcomesGoToTheirHandlers() throws Exception {
        // A transfer for an id with no instance matches nothing. The result reports MCI id -1, and
        // the outcome text names the no-match case.
        MCDefinitionProcessingResult none = deliver("_TKI:unknown", "WITRANSFER", "WI_TRANSFERRED", "11:00:00");
        assertEquals(-1L, none.getMciIDs().get(0).getMciId());
        assertTrue(lastOutcome().startsWith("no correlation match"), lastOutcome());

        deliver("_TKI:twice", "INTERACT", "CREATED", "11:00:00");
        // A second CREATED event for the same id finds the existing instance rather than making
        // another, so only one row carries that id.
        deliver("_TKI:twice", "INTERACT", "CREATED", "11:01:00");
        assertTrue(lastOutcome().startsWith("one correlation match on creating event"), lastOutcome());
        assertEquals(1, runner.rows("BeanGlobalHumanTask").stream()
                .filter(row -> "_TKI:twice".equals(row.getFieldValue(row.indexOf("M_HUMANTASKINSTANCEID")))).count());

        // Adds a second row with MCIID 900, READY_FOR_DELETE 0 and the same instance id straight
        // into the model's table, so that the next correlation finds two instances.
        try (Connection c = DriverManager.getConnection(MonitorPersistentManager.DEFAULT_URL);
                PreparedStatement ps = c.prepareStatement("INSERT INTO GLOBALHTMM.MCT_GLOBLHMNTSK_20070618095438"
                        + " (MCIID, M_HUMANTASKINSTANCEID, READY_FOR_DELETE) VALUES (?, ?, 0)")) {
            ps.setLong(1, 900);
            ps.setString(2, "_TKI:twice");
            ps.executeUpdate();
        }
        // With two rows sharing the id, the transfer reports 2 matches and is routed to the
        // multiple-match outcome.
        MCDefinitionProcessingResult many = deliver("_TKI:twice", "WITRANSFER", "WI_TRANSFERRED", "11:02:00");
        assertEquals(2, many.getCorrelationMatches());
        assertTrue(lastOutcome().startsWith("multiple correlation matches"), lastOutcome());
    }
}
