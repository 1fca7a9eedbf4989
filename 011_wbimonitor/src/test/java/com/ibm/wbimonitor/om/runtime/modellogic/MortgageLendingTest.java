/*
 * Drives the mortgage lending monitor model end to end. It builds Common Base Event XML and
 * delivers it through one shared ModelRunner, then reads the stored monitoring context rows back
 * as the generated parent and child beans. The deliver helper builds every event document, while
 * start, upload and fee fix its event name, timestamps and extra fields. Because the runner, its
 * rows, its entry outcomes and the static outbox outlive each test, every test uses its own loan
 * numbers and drains the outbox before checking what was sent.
 */
package com.ibm.wbimonitor.om.runtime.modellogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbimonitor.mc.persistence.BeanAutomated_Loan_Setup_BAM_MC;
import com.ibm.wbimonitor.mc.persistence.BeanMortgage_Lending_BAM_MC;
import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.ModelRunner;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mortgage lending model driven through its EventDelivery, as the example runs it. */
class MortgageLendingTest {
    /**
     * Created once in deploy and shared by every test, so rows and outcomes from one test stay
     * visible in the next.
     */
    private static ModelRunner runner;

    @BeforeAll
    static void deploy() throws Exception {
        runner = new ModelRunner(new Config());
    }

    private static List<MCDefinitionProcessingResult> deliver(String event, String loan, String time, String fields) throws Exception {
        // The global instance id is the loan number followed by the event name, for example
        // L1mortgageLendingProcessStart, so each loan and event pair gets its own id; the loan
        // officer is always Pat, and fields is spliced in as raw XML inside the event element.
        return runner.deliver("<cbe:CommonBaseEvents xmlns:cbe='http://www.ibm.com/AC/commonbaseevent1_0_1' xmlns:mor='http://MortgageLendingBAMModel'>"
                + "<cbe:CommonBaseEvent globalInstanceId='" + loan + event + "' creationTime='" + time + "'>"
                + "<mor:" + event + " mor:eventName='" + event + "'><mor:loanNumber>" + loan + "</mor:loanNumber>"
                + "<mor:loanOfficer>Pat</mor:loanOfficer>" + fields + "</mor:" + event + "></cbe:CommonBaseEvent></cbe:CommonBaseEvents>");
    }

    private static List<MCDefinitionProcessingResult> start(String loan) throws Exception {
        // Start is stamped exactly one day before upload, which the duration assertions depend on.
        return deliver("mortgageLendingProcessStart", loan, "2007-05-03T09:00:00Z", "<mor:dateStarted>2007-05-03T09:00:00Z</mor:dateStarted>");
    }

    private static List<MCDefinitionProcessingResult> upload(String loan) throws Exception {
        return deliver("loanApplicationUpload", loan, "2007-05-04T09:00:00Z",
                "<mor:dateStarted>2007-05-04T09:00:00Z</mor:dateStarted><mor:loanAmount>250000</mor:loanAmount>");
    }

    private static List<MCDefinitionProcessingResult> fee(String loan, String actual) throws Exception {
        // POS fees are fixed at 100, so the actual fees passed in show up unchanged as the
        // compliance value, for example 110 gives 110.
        return deliver("feeVariationVerification", loan, "2007-05-05T09:00:00Z", "<mor:actualFees>" + actual + "</mor:actualFees><mor:POSFees>100</mor:POSFees>");
    }

    private static BeanMortgage_Lending_BAM_MC parent(String loan) throws Exception {
        // Scans every stored parent row and wraps the first whose key column equals the loan
        // number; returns null when none matches.
        for (MonitorContext row : runner.rows("BeanMortgage_Lending_BAM_MC")) {
            if (loan.equals(row.getFieldValue(row.indexOf("M_MORTGAGELENDING_KEY")))) {
                BeanMortgage_Lending_BAM_MC bean = new BeanMortgage_Lending_BAM_MC();
                bean.setMonitoringContext(row);
                return bean;
            }
        }
        return null;
    }

    private static BeanAutomated_Loan_Setup_BAM_MC child(String loan) throws Exception {
        // Same lookup for the child context by its own key column; null means no child row exists
        // for the loan.
        for (MonitorContext row : runner.rows("BeanAutomated_Loan_Setup_BAM_MC")) {
            if (loan.equals(row.getFieldValue(row.indexOf("M_AUTOMATED_LOAN_SETUP_KEY")))) {
                BeanAutomated_Loan_Setup_BAM_MC bean = new BeanAutomated_Loan_Setup_BAM_MC();
                bean.setMonitoringContext(row);
                return bean;
            }
        }
        return null;
    }

    private static List<String> outcomes() {
        List<String> all = new ArrayList<String>();
        // Gathers outcomes from every event entry, including those left by earlier tests on the
        // shared runner.
        for (EventEntryLogic entry : runner.getEntries()) {
            all.addAll(entry.getOutcomes());
        }
        return all;
    }

    @Test
    void startCreatesParentAndUploadCreatesChildUnderIt() throws Exception {
        start("L1");
        BeanMortgage_Lending_BAM_MC parent = parent("L1");
        assertEquals("Mortgage Lending Process Started", parent.getM_Current_Lending_Process_State().toString());
        upload("L1");
        BeanMortgage_Lending_BAM_MC uploaded = parent("L1");
        assertEquals("Loan Setup", uploaded.getM_Current_Lending_Process_State().toString());
        // Start at 2007-05-03T09:00 and upload at 2007-05-04T09:00 are 24 hours apart, giving 24.0
        // here and 1.0 day below.
        assertEquals(24.0, uploaded.getM_Application_To_Upload_Duration().toDouble());
        assertEquals(1.0, uploaded.getM_Lending_Process_Duration_Days().toDouble());
        assertEquals(250000.0, uploaded.getM_Application_Loan_Amount().toDouble());
        // The start date stays 2007-05-03 even though the upload carries a later dateStarted.
        assertEquals("2007-05-03", uploaded.getM_Date_Started().toString());
        BeanAutomated_Loan_Setup_BAM_MC child = child("L1");
        assertEquals(Long.valueOf(parent.getPersistentInstanceID()), child.getParentMCIID());
        assertEquals("Pat", child.getM_Loan_Officer().toString());
    }

    @Test
    void shippingTerminatesTheParentAndItsChild() throws Exception {
        start("L7");
        upload("L7");
        List<MCDefinitionProcessingResult> results = deliver("shippingComplete", "L7", "2007-05-13T09:00:00Z",
                "<mor:dateStarted>2007-05-12T09:00:00Z</mor:dateStarted><mor:dateCompleted>2007-05-13T09:00:00Z</mor:dateCompleted>"
                        + "<mor:loanAmount>250000</mor:loanAmount>");
        // The shipping event's first affected instance must be reported as terminated.
        assertEquals("terminated", results.get(0).getMciIDs().get(0).getAction());
        assertTrue(parent("L7").getIsReadyForDeletion().toBoolean());
        // From the start on 2007-05-03 to completion on 2007-05-13 is 10 days.
        assertEquals(10.0, parent("L7").getM_Lending_Process_Duration_Days().toDouble());
        assertTrue(child("L7").getIsReadyForDeletion().toBoolean());
    }

    @Test
    void feeOutsideRangeCountsAndSendsAlertInsideCompletes() throws Exception {
        start("L3");
        upload("L3");
        // Clears events emitted by start and upload so only those caused by the fee event are
        // counted.
        BaseMonitoringContext.drainOutbox();
        fee("L3", "110");
        // Actual fees 110 against POS fees 100 fall outside the range, so the counter reaches 1
        // and one alert carrying 110 goes out.
        assertEquals(110.0, child("L3").getM_Fee_Compliance().toDouble());
        assertEquals(1, child("L3").getC_Fee_Compliance_Alert_Counter().toLong());
        List<CommonBaseEvent> sent = BaseMonitoringContext.drainOutbox();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).toString().contains("<mor:percentageOfPOSEstimate>110</mor:percentageOfPOSEstimate>"), sent.get(0).toString());

        // inside the range: no alert, and the setup completes
        start("L6");
        upload("L6");
        BaseMonitoringContext.drainOutbox();
        // 102 against 100 is inside the range, so nothing is counted or sent and the child is
        // marked ready for deletion.
        fee("L6", "102");
        assertEquals(0, child("L6").getC_Fee_Compliance_Alert_Counter().toLong());
        assertTrue(child("L6").getIsReadyForDeletion().toBoolean());
        assertEquals(0, BaseMonitoringContext.drainOutbox().size());
    }

    @Test
    void missingAndSeveralParentsGoToTheirHandlers() throws Exception {
        upload("L4");
        assertTrue(outcomes().contains("parent not found: Loan Application Upload"), outcomes().toString());
        assertEquals(null, child("L4"));

        start("L5");
        // Inserts a second parent row keyed L5 straight through JDBC, so the following upload
        // matches two parents.
        try (Connection c = DriverManager.getConnection(MonitorPersistentManager.DEFAULT_URL);
                PreparedStatement ps = c.prepareStatement("INSERT INTO MORTGAGELENDINGBAM.MCT_MRTGGLNDNGB_20070503100800"
                        + " (MCIID, M_MORTGAGELENDING_KEY, READY_FOR_DELETE) VALUES (?, ?, 0)")) {
            ps.setLong(1, 900);
            ps.setString(2, "L5");
            ps.executeUpdate();
        }
        upload("L5");
        // Only the prefix is matched because the outcome may carry more text after it.
        assertTrue(outcomes().stream().anyMatch(o -> o.startsWith("multiple parents found: Loan Application Upload")), outcomes().toString());
        assertEquals(null, child("L5"));
    }

    @Test
    void timeBasedEntryReturnsSuccess() throws Exception {
        // Each result of the time check must report success; an empty result list passes without
        // any assertion.
        for (MCDefinitionProcessingResult r : runner.deliverTimeCheck(
                "<cbe:CommonBaseEvents xmlns:cbe='http://www.ibm.com/AC/commonbaseevent1_0_1'><cbe:CommonBaseEvent"
                        + " extensionName='TimeCheck' creationTime='2007-05-06T00:00:00Z'/></cbe:CommonBaseEvents>")) {
            assertTrue(r.wasSuccessfullyProcessed(), r.toString());
        }
    }
}
