// Stand-in for the process server's naming service: its homes, bound under the names the clients look up.
package com.ibm.task.api;

import com.ibm.bpe.api.BusinessFlowManagerHome;

import java.net.InetAddress;
import java.net.URI;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * Made the initial context factory by the system property java.naming.factory.initial. Only a
 * provider URL on this machine is served, since the store is in this JVM.
 */
public class TaskContextFactory implements InitialContextFactory {
    public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
        Object url = environment.get(Context.PROVIDER_URL);
        if (url != null) {
            try {
                String host = URI.create(url.toString()).getHost();
                if (host == null || !InetAddress.getByName(host).isLoopbackAddress()) {
                    throw new CommunicationException("No process server at " + url);
                }
            } catch (NamingException e) {
                throw e;
            } catch (Exception e) {
                CommunicationException ce = new CommunicationException("No process server at " + url);
                ce.setRootCause(e);
                throw ce;
            }
        }
        return new InitialContext(true) {
            @Override
            public Object lookup(String name) throws NamingException {
                if (name.equals("com/ibm/task/api/HumanTaskManagerHome")) {
                    return (HumanTaskManagerHome) () -> TaskStore.INSTANCE;
                }
                if (name.equals("com/ibm/bpe/api/BusinessFlowManagerHome")) {
                    return (BusinessFlowManagerHome) () -> TaskStore.INSTANCE;
                }
                throw new NameNotFoundException(name);
            }
        };
    }
}
