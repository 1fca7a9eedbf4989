// Stand-in for the monitor runtime host, as a short example: deploys the model on the classpath over an embedded
// database, reads event XML files, delivers each to the model's EventDelivery and prints the resulting instances.
package com.ibm.wbimonitor.observationmgr.runtime.modellogic;

import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.persistence.MonitorContext;
import com.ibm.wbimonitor.persistence.MonitorPersistentManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class ModelRunner {
    /** The event delivery bean every generated model holds. */
    public static final String EVENT_DELIVERY = "com.ibm.wbimonitor.om.runtime.modellogic.EventDelivery";
    private final EventDeliveryBase delivery;
    /** The table template of each context, by context bean name (the generated BeanX of each EventEntryX). */
    private final Map<String, MonitorContext> templates = new LinkedHashMap<String, MonitorContext>();

    /** Creates the model's event delivery, hands it the settings and creates its tables. */
    public ModelRunner(Config config) throws Exception {
        delivery = (EventDeliveryBase) Class.forName(EVENT_DELIVERY).getDeclaredConstructor().newInstance();
        delivery.start(config);
        try (Connection c = DriverManager.getConnection(System.getProperty("monitor.jdbc.url", MonitorPersistentManager.DEFAULT_URL))) {
            for (EventEntryLogic entry : getEntries()) {
                String bean = entry.getClass().getName().replace(".EventEntry", ".Bean");
                MonitorContext template = (MonitorContext) Class.forName(bean).getMethod("getMonitorContextTemplate").invoke(null);
                templates.put(bean.substring(bean.lastIndexOf('.') + 1), template);
                MonitorPersistentManager.createTable(c, template);
            }
        }
    }

    public Iterable<EventEntryLogic> getEntries() {
        return delivery.getMonitoringModel().getInterestedEventEntries();
    }

    public List<MCDefinitionProcessingResult> deliver(String eventXml) throws Exception {
        return delivery.deliver(new EventWrapper(eventXml));
    }

    public List<MCDefinitionProcessingResult> deliverTimeCheck(String eventXml) throws Exception {
        return delivery.deliverTimeCheck(new EventWrapper(eventXml));
    }

    /** All rows of a context's table, e.g. rows("BeanGlobalHumanTask"). */
    public List<MonitorContext> rows(String beanName) throws Exception {
        MonitorContext template = templates.get(beanName);
        MonitorPersistentManager mpm = new MonitorPersistentManager();
        mpm.lookupDataSource();
        mpm.connectToDataSource(template.getSchema());
        try {
            return mpm.findChildren(template, null);
        } finally {
            mpm.closeDataSourceConnection();
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: ModelRunner event.xml...");
            System.exit(2);
        }
        ModelRunner runner = new ModelRunner(new Config());
        for (String file : args) {
            System.out.println("event " + file);
            for (MCDefinitionProcessingResult r : runner.deliver(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))) {
                System.out.println("  " + r);
            }
        }
        for (EventEntryLogic entry : runner.getEntries()) {
            for (String outcome : entry.getOutcomes()) {
                System.out.println("handler: " + outcome);
            }
        }
        for (String bean : runner.templates.keySet()) {
            for (MonitorContext row : runner.rows(bean)) {
                System.out.println("instance " + row);
            }
        }
        List<CommonBaseEvent> sent = new ArrayList<CommonBaseEvent>(BaseMonitoringContext.drainOutbox());
        for (CommonBaseEvent event : sent) {
            System.out.println("outbound event " + event);
        }
    }
}
