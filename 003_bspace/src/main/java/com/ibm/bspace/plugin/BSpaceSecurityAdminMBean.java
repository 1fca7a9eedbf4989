package com.ibm.bspace.plugin;

import java.util.List;

/**
 * Management interface for super user role administration.
 */
public interface BSpaceSecurityAdminMBean
{
  public final static String COPYRIGHT  = "(C) Copyright IBM Corporation 2007, 2009.";

  /**
   * Pattern query matching any BSpaceSecurityAdmin MBean under the WebSphere domain; the trailing
   * * allows extra key properties.
   */
  final static String JMX_Query                 = "WebSphere:type=BSpaceSecurityAdmin,*";
  /**
   * Must match the configId passed to activateMBean at startup, since the local lookup finds the
   * MBean by this id.
   */
  final static String JMX_ConfigId              = "BSpaceSecurityAdmin";

  public String toString();

  /**
   * Associates the super user role to the input user.
   * 
   * @param user
   * @return false if it fails to associate
   */
  boolean assignSuperUserRole( String user );

  /**
   * Removes the super user role for the input user.
   * 
   * @param user
   * @return false if it fails to change the super user role to a regular user.
   */
  boolean removeSuperUserRole( String user );

  /**
   * Return a list of all super users.
   * 
   * @return a list of super users, an empty list is possible if there is no
   *         super users.
   */
  List getAllSuperUsers();

  /**
   * Check whether the input user is super users.
   * 
   * @return true if the user is super user.
   */
  boolean isSuperUser( String user );

  /**
   * Removes all super users back to the regular user.
   * 
   * @return false if it fails to reset the super users.
   */
  boolean removeAllSuperUsers();
}
