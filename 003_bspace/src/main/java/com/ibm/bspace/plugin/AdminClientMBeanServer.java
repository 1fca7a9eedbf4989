/*
 * Adapts an AdminClient to the standard JMX MBeanServerConnection interface, so code written
 * against that interface can reach MBeans through the client stored at construction. Supported
 * calls pass their arguments to the client unchanged and return its result. A ConnectorException,
 * which the interface cannot declare, is sent to FFDCFilter with a per-method probe id, logged at
 * FINE and rethrown as an IOException. The other interface methods throw an IOException that names
 * the method, without calling the client. Apart from the client reference the class keeps only
 * static logging fields.
 */
package com.ibm.bspace.plugin;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServerConnection;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public class AdminClientMBeanServer implements MBeanServerConnection {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2008, 2009.";
	
	/**
	 * Used as the source-class argument for every FFDCFilter and logp call and as the logger name.
	 */
	private static String className = AdminClientMBeanServer.class.getName();
	private static Logger log = Logger.getLogger(className);

	// ----------------------
	// Instance Variables
	// ----------------------
	
	private AdminClient ac = null;
	


	// ----------------- Constructor ------------------
	
	public AdminClientMBeanServer(AdminClient ac) {
		// Stored as given with no null check; a null client shows up as a NullPointerException
		// from the first forwarded call, which the ConnectorException handlers do not catch.
		this.ac = ac;
	}
	
	// ----------------------------------------------
	
	
	
	public void addNotificationListener(ObjectName name,
			  							NotificationListener listener,
			  							NotificationFilter filter,
			  							Object handback)
											throws InstanceNotFoundException,
													IOException  {
		
		// pass this through to the AdminClient
		try {
			// Only ConnectorException is caught, so InstanceNotFoundException and runtime
			// exceptions from the client reach the caller unchanged.
			this.ac.addNotificationListener(name, listener, filter, handback);
		} catch (ConnectorException e) {
			// Probe ids run from "101" here to "113" in queryNames, one per forwarding method, so
			// each report identifies its call site; keep them distinct when adding methods.
			FFDCFilter.processException(e, className, "101", this);
			// The isLoggable guard skips building the log record when FINE is off; the exception
			// goes to FFDCFilter either way.
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "addNotificationListener( ObjectName, NotificationListener, NotificationFilter, Object )", "", e);
			}

			// The IOException carries the ConnectorException's toString text but not the exception
			// itself as its cause, so the full trace reaches only FFDCFilter and the FINE log.
			throw new IOException(e.toString());
		}
	}

	/**
	 * Never reaches the client: this overload always throws an IOException, so listeners have to
	 * be added through the NotificationListener overload above.
	 */
	public void addNotificationListener(ObjectName name,
			  							ObjectName listener,
			  							NotificationFilter filter,
			  							Object handback)
											throws InstanceNotFoundException,
													IOException {
		
		
		// not implemented currently
		IOException ioe = new IOException("addNotificationListener( ObjectName, ObjectName, NotificationFilter, Object ) not implemented.");
		
		// The exception is built before the check so the same instance is both logged and thrown.
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "addNotificationListener( ObjectName, ObjectName, NotificationFilter, Object )", "", ioe);
		}
		
		throw ioe;
	}

	/**
	 * The only removeNotificationListener overload that is forwarded; the other three throw, so a
	 * listener added through the forwarding add method can be removed only through this form.
	 */
	public void removeNotificationListener(ObjectName name, NotificationListener listener)
											throws InstanceNotFoundException,
													ListenerNotFoundException,
														IOException {
		
		// pass this through to the AdminClient
		try {
			this.ac.removeNotificationListener(name, listener);
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "102", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "removeNotificationListener( ObjectName, NotificationListener )", "", e);
			}

			throw new IOException(e.toString());
		}
	}

	
	public void removeNotificationListener(ObjectName name,
			  								ObjectName listener)
												throws InstanceNotFoundException,
														ListenerNotFoundException,
														IOException {
		// not implemented currently
		IOException ioe = new IOException("removeNotificationListener( ObjectName, ObjectName ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "removeNotificationListener( ObjectName, ObjectName )", "", ioe);
		}
		
		throw ioe;
	}

	public void removeNotificationListener(ObjectName name,
			  								NotificationListener listener,
			  								NotificationFilter filter,
			  								Object handback)
												throws InstanceNotFoundException,
														ListenerNotFoundException,
														IOException {
		// not implemented currently
		IOException ioe = new IOException("removeNotificationListener( ObjectName, NotificationListener, NotificationFilter, Object ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "removeNotificationListener( ObjectName, NotificationListener, NotificationFilter, Object )", "", ioe);
		}
		
		throw ioe;
	}

	public void removeNotificationListener(ObjectName name,
			  								ObjectName listener,
			  								NotificationFilter filter,
			  								Object handback)
												throws InstanceNotFoundException,
														ListenerNotFoundException,
														IOException {
		// not implemented currently
		IOException ioe = new IOException("removeNotificationListener( ObjectName, ObjectName, NotificationFilter, Object ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "removeNotificationListener( ObjectName, ObjectName, NotificationFilter, Object )", "", ioe);
		}
		
		throw ioe;
	}

	/**
	 * mbi starts null but is returned only after a successful client call, because every failure
	 * path throws first.
	 */
	public MBeanInfo getMBeanInfo(ObjectName name)
	  					throws InstanceNotFoundException,
			  					IntrospectionException,
									ReflectionException,
											IOException {
		
		MBeanInfo mbi = null;
		
		// pass this through to the AdminClient
		try {
			mbi = this.ac.getMBeanInfo(name);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "103", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "getMBeanInfo( ObjectName )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return mbi;
	}

	
	public boolean isInstanceOf(ObjectName name, String typeName)
	  					throws InstanceNotFoundException,
									IOException {
		
		boolean isInstanceOf = false;
		
		// pass this through to the AdminClient
		try {
			isInstanceOf =  this.ac.isInstanceOf(name, typeName);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "104", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "isInstanceOf( ObjectName, String )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return isInstanceOf;
	}

	/**
	 * Throws without asking the client; callers that need domains can take them from the
	 * ObjectNames that the forwarding queryNames returns.
	 */
	public String[] getDomains() throws IOException {
		// not implemented currently
		IOException ioe = new IOException("getDomains() not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "getDomains()", "", ioe);
		}
		
		throw ioe;
	}

	
	public String getDefaultDomain() throws IOException {
		
		String defDomain = null;
		
		// pass this through to the AdminClient
		try {
			defDomain = this.ac.getDefaultDomain();
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "105", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "getDefaultDomain()", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return defDomain;
	}

	
	/**
	 * All four createMBean overloads and unregisterMBean throw, so MBeans can be read, changed and
	 * invoked through this adapter but not created or removed.
	 */
	public ObjectInstance createMBean(String mbeanClassName, ObjectName name)
			  					throws ReflectionException,
			  							InstanceAlreadyExistsException,
			  								MBeanRegistrationException,
			  									MBeanException,
			  										NotCompliantMBeanException,
													IOException {
		
		// not implemented currently
		IOException ioe = new IOException("createMBean( String, ObjectName ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "createMBean( String, ObjectName )", "", ioe);
		}
		
		throw ioe;
	}

	public ObjectInstance createMBean(String mbeanClassName,
			  							ObjectName name,
			  							Object[] params,
			  							String [] signature)
											throws ReflectionException,
			  								InstanceAlreadyExistsException,
			  									MBeanRegistrationException,
			  									MBeanException,
			  										NotCompliantMBeanException,
																IOException {
		
		// not implemented currently
		IOException ioe = new IOException("createMBean( String, ObjectName, Object[], String[] ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "createMBean( String, ObjectName, Object[], String[] )", "", ioe);
		}
		
		throw ioe;
	}

	public ObjectInstance createMBean(String mbeanClassName,
			  							ObjectName name,
			  							ObjectName loaderName)
											throws ReflectionException,
			  										InstanceAlreadyExistsException,
			  											MBeanRegistrationException,
			  											MBeanException,
			  												NotCompliantMBeanException,
			  												InstanceNotFoundException,
																IOException {
		
		// not implemented currently
		IOException ioe = new IOException("createMBean( String, ObjectName, ObjectName ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "createMBean( String, ObjectName, ObjectName )", "", ioe);
		}
		
		throw ioe;
	}

	public ObjectInstance createMBean(String mbeanClassName,
			  							ObjectName name,
			  							ObjectName loaderName,
			  							Object[] params,
			  							String[] signature)
											throws ReflectionException,
													InstanceAlreadyExistsException,
														MBeanRegistrationException,
														MBeanException,
														NotCompliantMBeanException,
														InstanceNotFoundException,
														IOException {
		
		// not implemented currently
		IOException ioe = new IOException("createMBean( String, ObjectName, ObjectName, Object[], String[] ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "createMBean( String, ObjectName, ObjectName, Object[], String[] )", "", ioe);
		}
		
		throw ioe;
	}

	public void unregisterMBean(ObjectName name)
											throws InstanceNotFoundException,
													MBeanRegistrationException,
													IOException {
		// not implemented currently
		IOException ioe = new IOException("unregisterMBean( ObjectName ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "unregisterMBean( ObjectName )", "", ioe);
		}
		
		throw ioe;
	}

	/**
	 * Returns the client's result object as is; the caller casts it to the attribute's type.
	 */
	public Object getAttribute(ObjectName name, String attribute)
												throws MBeanException,
														AttributeNotFoundException,
														InstanceNotFoundException,
														ReflectionException,
														IOException {
		Object ao = null;
		
		// pass this through to the AdminClient
		try {
			ao = this.ac.getAttribute(name, attribute);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "106", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "getAttribute( ObjectName, String )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return ao;
	}

	public void setAttribute(ObjectName name, Attribute attribute)
													throws InstanceNotFoundException,
															AttributeNotFoundException,
															InvalidAttributeValueException,
															MBeanException,
															ReflectionException,
															IOException {		
		// pass this through to the AdminClient
		try {
			this.ac.setAttribute(name, attribute);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "107", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "setAttribute( ObjectName, Attribute )", "", e);
			}

			throw new IOException(e.toString());
		}
	}

    /**
     * The name array goes to the client untouched; atl stays null only when the call throws, and
     * then it is never returned.
     */
    public AttributeList getAttributes(ObjectName name, String array[])
    											throws InstanceNotFoundException,
    													ReflectionException,
    													IOException {
		AttributeList atl = null;
		
		// pass this through to the AdminClient
		try {
			atl = this.ac.getAttributes(name, array);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "108", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "getAttributes( ObjectName, String[] )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return atl;
	}

	
	/**
	 * Returns the list the client reports, which is a separate value from the attributelist
	 * argument.
	 */
	public AttributeList setAttributes(ObjectName name, AttributeList attributelist)
    												throws InstanceNotFoundException,
    														ReflectionException,
    														IOException {
		AttributeList atl = null;
		
		// pass this through to the AdminClient
		try {
			atl = this.ac.setAttributes(name, attributelist);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "109", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "setAttributes( ObjectName, AttributeList )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return atl;
	}

	
	/**
	 * s is the operation name, array the arguments and as the parameter type names, as in
	 * MBeanServerConnection.invoke; all three go to the client unchanged.
	 */
	public Object invoke(ObjectName name, String s, Object array[], String as[])
    										throws InstanceNotFoundException,
    												MBeanException,
    												ReflectionException,
    												IOException {
		Object o = null;
		
		// pass this through to the AdminClient
		try {
			o = this.ac.invoke(name, s, array, as);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "110", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "invoke( ObjectName, String, Object[], String[] )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return o;
	}

    public Integer getMBeanCount() throws IOException {
		Integer ai = null;
		
		// pass this through to the AdminClient
		try {
			ai = this.ac.getMBeanCount();
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "111", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "getMBeanCount()", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return ai;
	}

	/**
	 * false comes only from the client's answer; a connector failure throws rather than reporting
	 * false.
	 */
	public boolean isRegistered(ObjectName name) throws IOException {
		boolean ir = false;
		
		// pass this through to the AdminClient
		try {
			ir = this.ac.isRegistered(name);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "112", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "isRegistered( ObjectName )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return ir;
	}

	public ObjectInstance getObjectInstance(ObjectName name)
	  					throws InstanceNotFoundException,
									IOException {
		// not implemented currently
		IOException ioe = new IOException("getObjectInstance( ObjectName ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "getObjectInstance( ObjectName )", "", ioe);
		}
		
		throw ioe;
	}

	/**
	 * This method throws while queryNames below is forwarded, so searches have to go through
	 * queryNames and work with ObjectNames, not ObjectInstances.
	 */
	public Set queryMBeans(ObjectName name, QueryExp queryexp)
  							throws IOException {
		// not implemented currently
		IOException ioe = new IOException("queryMBeans( ObjectName, QueryExp ) not implemented.");
		
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, className, "queryMBeans( ObjectName, QueryExp )", "", ioe);
		}
		
		throw ioe;
	}

	
	/**
	 * Returns the client's raw Set; the declared type has no element type, and by the
	 * MBeanServerConnection contract its elements are ObjectNames, so callers cast them.
	 */
	public Set queryNames(ObjectName name, QueryExp queryexp) throws IOException {
		Set qn = null;
		
		// pass this through to the AdminClient
		try {
			qn = this.ac.queryNames(name, queryexp);
			
		} catch (ConnectorException e) {
			FFDCFilter.processException(e, className, "113", this);
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, className, "queryNames( ObjectName, QueryExp )", "", e);
			}

			throw new IOException(e.toString());
		}
		
		return qn;
	}

}
