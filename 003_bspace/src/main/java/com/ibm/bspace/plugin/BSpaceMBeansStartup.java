package com.ibm.bspace.plugin;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.RuntimeCollaborator;
import com.ibm.websphere.management.UserMBeanCollaborator;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.runtime.component.WsComponentImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * WsComponent that activates the BSpace Security Administration MBean
 * on start and deactivates it on stop.
 */
public class BSpaceMBeansStartup
  extends WsComponentImpl
{
  public final static String COPYRIGHT  = "(C) Copyright IBM Corporation 2008, 2009.";

  /**
   * Classname
   */
  private final static String className = BSpaceMBeansStartup.class.getName();

  /**
   * The logger for this class.
   */
  private final static Logger log =
      Logger.getLogger( className, BSpaceMBeanMessages.MESSAGE_BUNDLE );

  /**
   * JMX ObjectName of REST Security Administration MBean
   */
  private ObjectName onRESTSecurityAdmin            = null;

  /*
   * @see WsComponentImpl#initialize(Object)
   */
  public void initialize( Object root )
      throws ConfigurationWarning, ConfigurationError, ComponentDisabledException
  {
    // Invoke parent class initialize method
    super.initialize( root );

    // Log exit from initialize method
    if ( log.isLoggable( Level.INFO ) )
    {
      log.logp( Level.INFO, className, "initialize( Object )", BSpaceMBeanMessages.getMessage( "LC0202") );
    }
  }

  /*
   * @see WsComponentImpl#start()
   */
  public void start() throws RuntimeWarning, RuntimeError
  {
    // Invoke parent class start method
    super.start();

    // Activate the REST Security Administration MBean with AdminService.
    onRESTSecurityAdmin =
        activateMBean( "BSpaceSecurityAdmin",
                       new UserMBeanCollaborator( new BSpaceSecurityAdminMBeanImpl() ),
                       "BSpaceSecurityAdmin",
                       "com/ibm/bspace/plugin/BSpaceSecurityAdminMBean.xml" );

    // Log exit from start method
    if ( log.isLoggable( Level.INFO ) )
    {
      log.logp( Level.INFO, className, "start()",
                                BSpaceMBeanMessages.getMessage( "LC0203" ) );
    }
  }

  /*
   * @see WsComponentImpl#stop()
   */
  public void stop() {

    // Release the REST Security Administration MBean
    if ( onRESTSecurityAdmin != null )
    {
      // Deactivation comes before super.stop() so the MBean is gone before the component itself
      // stops.
      deactivateMBean( onRESTSecurityAdmin );
      // Cleared so a second stop() does not deactivate the same instance again.
      onRESTSecurityAdmin = null;
    }

    // Invoke parent class stop method
    super.stop();

    // Log exit from stop method
    if ( log.isLoggable( Level.INFO ) )
    {
      log.logp( Level.INFO, className, "stop()",
                                BSpaceMBeanMessages.getMessage( "LC0204" ) );
    }
  }

  /*
   * @see WsComponentImpl#destroy()
   */
  public void destroy() {

    // Invoke parent class destroy method
    super.destroy();

    // Log exit from destroy method
    if ( log.isLoggable( Level.INFO ) )
    {
      log.logp( Level.INFO, className, "destroy()",
                                BSpaceMBeanMessages.getMessage( "LC0205" ) );
    }
  }

  /**
   * Activates an MBean of the specified <code>type</code>. The
   * <code>configId</code> and <code>pathName</code> comprise the specific
   * MBean instance.
   *
   * @param type
   *                A String containing the MBean type
   * @param mbean
   *                A RuntimeCollaborator collaborator wrapping an MBean custom to the
   *                application bundle
   * @param configId
   *                A String containing the unique identifier for this MBean
   *                instance
   * @param pathName
   *                A String containing the fully-qualified path name for the
   *                MBeans XML descriptor document obtained from the classloader
   * @return ObjectName of the Activated MBean, or null if activation failed
   */
  private ObjectName activateMBean( final String type,
                                    final RuntimeCollaborator mbean,
                                    final String configId,
                                    final String pathName )
  {
    ObjectName result = null;

    try
    {
      result = AdminServiceFactory.getMBeanFactory().
          activateMBean( type, mbean, configId, pathName );

      if ( log.isLoggable( Level.INFO ) )
      {
        log.logp( Level.INFO, className,
                                  "activateMBean( String, RuntimeCollaborator, String, String )",
                                  BSpaceMBeanMessages.getMessage( "LC0207", new Object[] {  type }) );
      }
    }
    catch ( Exception x )
    {
      // The type goes into the failure message so the log names which MBean could not be
      // activated.
      final Object[] args = new Object[] { type };

      // Failure is recorded and swallowed, so start() goes on and the field holds null; stop()
      // then skips deactivation.
      FFDCFilter.processException(x, className, "102", this);

      if ( log.isLoggable( Level.SEVERE ) )
      {
        log.logp( Level.SEVERE, className,
                                  "activateMBean( String, RuntimeCollaborator, String, String )",
                                  BSpaceMBeanMessages.getMessage( "LC0209", args ));
      }

      // The stack trace is logged only at FINEST; the SEVERE entry carries just the message.
      if ( log.isLoggable( Level.FINEST ) )
      {
        log.logp( Level.FINEST, className,
                                  "activateMBean( String, RuntimeCollaborator, String, String )",
                                  "", x);
      }
    }

    // Null here means activation failed; callers check for null before deactivating.
    return result;
  }

  /**
   * Deactivates the MBean identified by the specified ObjectName. Method is used to
   * release an instance of an MBean obtained with a call to
   * activateMBean(String, RuntimeCollaborator, String, String).
   *
   * @param instance
   *                The ObjectName of an MBean instance
   */
  private void deactivateMBean( final ObjectName instance )
  {
    try
    {
      AdminServiceFactory.getMBeanFactory().deactivateMBean( instance );

      if ( log.isLoggable( Level.INFO ) )
      {
        log.logp( Level.INFO, className, "deactivateMBean( ObjectName )",
                                  BSpaceMBeanMessages.getMessage( "LC0208", new Object[] { instance.getKeyProperty( "type" ) }));
      }
    }
    catch ( Exception x )
    {
      // The type key property of the ObjectName identifies the MBean in the failure message.
      final Object[] args = new Object[] { instance.getKeyProperty( "type" ) };

      // Exceptions are recorded but not rethrown, so stop() always reaches super.stop().
      FFDCFilter.processException(x, className, "103", this);

      if ( log.isLoggable( Level.SEVERE ) )
      {
        log.logp( Level.SEVERE, className, "deactivateMBean( ObjectName )",
                                  BSpaceMBeanMessages.getMessage( "LC0210", args ));
      }

      if ( log.isLoggable( Level.FINEST ) )
      {
        log.logp( Level.FINEST, className, "deactivateMBean( ObjectName )", "", x );
      }
    }
  }
}
