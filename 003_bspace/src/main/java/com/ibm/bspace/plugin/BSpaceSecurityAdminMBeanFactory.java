package com.ibm.bspace.plugin;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;

/**
 * This class provides access to BSPACE Security Administration MBean.
 *
 */
public class BSpaceSecurityAdminMBeanFactory {
  public final static String COPYRIGHT  = "(C) Copyright IBM Corporation 2007, 2009.";
  // Create a trace class name to use
  private static String className =  BSpaceSecurityAdminMBeanFactory.class.getName();
  // log is needed for the logging
  private static Logger log = Logger.getLogger(className);


  /**
   * Get an instance of the BSPACE Security Administration MBean.
   *
   * @return an instance of BSpaceSecurityAdminMBean, or null if
   *             the MBean could not be obtained.
   */
  public static BSpaceSecurityAdminMBean getMBean() {

    String methodName = "getMBean()";
    if ( log.isLoggable( Level.FINER ) )
    {
        log.entering( className, methodName );
    }

    // Initialize return object
    BSpaceSecurityAdminMBean rvalue = null;

    try
    {
      MBeanFactory mbf = AdminServiceFactory.getMBeanFactory();

      // Turned into an exception so the single catch below handles it and null is returned.
      if ( mbf == null )
      {
        throw new InstanceNotFoundException(
            "AdminServiceFactory.getMBeanFactory returned null." );
      }

      // Lookup is by the configId used at activation, so it finds only the MBean registered by the
      // startup component.
      ObjectName mbn = mbf.findMBean( BSpaceSecurityAdminMBean.JMX_ConfigId );

      // The proxy forwards interface calls to the MBean server as JMX operations; false means no
      // notification broadcaster support.
      rvalue =
        ( BSpaceSecurityAdminMBean ) MBeanServerInvocationHandler.newProxyInstance(
          mbf.getMBeanServer(), mbn,
          BSpaceSecurityAdminMBean.class, false );
    }
    catch(Exception e)
    {
      // Any exception is only recorded; null is returned.
      FFDCFilter.processException( e, className, "101" );
    }

    // Log the creation of our new object
    if ( log.isLoggable( Level.FINER ) )
    {
      log.exiting( className, methodName, rvalue );
    }

    // Return the result
    return rvalue;
  }

  /**
   * Get an instance of the BSPACE Security Administration MBean
   * through the given AdminClient.
   *
   * @param client
   *
   * @return an instance of BSpaceSecurityAdminMBean, or null if
   *             the MBean could not be obtained.
   */
  public static BSpaceSecurityAdminMBean getMBean(AdminClient client) {

    String methodName = "getMBean( AdminClient )";
    if ( log.isLoggable( Level.FINER ) )
    {
        log.entering( className, methodName, new Object[] { client } );
    }

    // Initialize return object
    BSpaceSecurityAdminMBean rvalue = null;

    try
    {
      String query = BSpaceSecurityAdminMBean.JMX_Query;

      ObjectName on = new ObjectName( query );

      Set objects = client.queryNames( on, null );

      // An empty result becomes an exception so the caller gets null rather than a proxy to
      // nothing.
      if ( objects.isEmpty() )
      {
        throw new InstanceNotFoundException( "AdminClient.queryNames for [" +
          query + "] returned empty set." );
      }

      Iterator i = objects.iterator();

      // If several MBeans match, the first the iterator returns is used; set order is not defined.
      on = ( ObjectName ) i.next();

      // Wraps the remote client so the standard JMX proxy can be built over it.
      MBeanServerConnection mbs = new AdminClientMBeanServer( client );

      rvalue =
        ( BSpaceSecurityAdminMBean ) MBeanServerInvocationHandler.newProxyInstance(
          mbs, on,
          BSpaceSecurityAdminMBean.class, false );
    }
    catch(Exception e)
    {
      // Any exception is only recorded; null is returned.
       FFDCFilter.processException( e, className, "102" );
    }

    // Log the creation of our new object
    if ( log.isLoggable( Level.FINER ) )
    {
      log.exiting( className, methodName, rvalue );
    }

    // Return the result
    return rvalue;
  }
}
