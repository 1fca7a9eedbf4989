// Stand-in for the monitor runtime's event delivery bean: configures the model and hands each event to its entries.
package com.ibm.wbimonitor.observationmgr.runtime.modellogic;

import com.ibm.wbimonitor.observationmgr.runtime.Config;
import com.ibm.wbimonitor.observationmgr.runtime.EventWrapper;
import com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult;
import com.ibm.wbimonitor.observationmgr.runtime.MonitoringModel;
import com.ibm.wbimonitor.observationmgr.runtime.moderator.util.FragmentEntryPersistenceManager;
import com.ibm.wbimonitor.xsp.XPathCompiler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import javax.ejb.CreateException;
import javax.naming.NamingException;

public abstract class EventDeliveryBase {
    protected String loggerName = EventDeliveryBase.class.getName();
    protected Logger logger = Logger.getLogger(loggerName);
    protected boolean treatHardExceptionsAsSoft;

    public void ejbCreate() throws CreateException {
    }

    protected abstract void handleConfig(Config config);

    protected abstract MonitoringModel getMonitoringModel();

    protected abstract XPathCompiler getXPathCompiler();

    protected abstract XPathCompiler getXPathCompilerForTimeBased();

    protected abstract FragmentEntryPersistenceManager getFragmentEntryPersistenceManager() throws NamingException;

    /** Creates the bean and hands it its model's settings, as the container and runtime do on deployment. */
    public void start(Config config) throws CreateException {
        ejbCreate();
        handleConfig(config);
    }

    /** Hands the event to every entry the model is interested in; one result per entry. */
    public List<MCDefinitionProcessingResult> deliver(EventWrapper event) {
        List<MCDefinitionProcessingResult> results = new ArrayList<MCDefinitionProcessingResult>();
        for (EventEntryLogic entry : getMonitoringModel().getInterestedEventEntries()) {
            results.add(entry.filterAndHandle(event));
        }
        return results;
    }

    /** Hands a time check to every entry, as the runtime's timer does. */
    public List<MCDefinitionProcessingResult> deliverTimeCheck(EventWrapper event) {
        List<MCDefinitionProcessingResult> results = new ArrayList<MCDefinitionProcessingResult>();
        for (EventEntryLogic entry : getMonitoringModel().getInterestedEventEntries()) {
            results.add(entry.filterAndHandleTimeBasedTriggers(event, new ArrayList<String>(), new ArrayList<Long>()));
        }
        return results;
    }
}
