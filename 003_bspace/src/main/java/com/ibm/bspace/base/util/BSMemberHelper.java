/*
 * Determines the calling user for the REST layer. getUID first checks whether WebSphere server
 * security is enabled. If it is off, getUID takes the user name from the RestConstants.USER_COOKIE
 * cookie, URL-decoded as UTF-8; if it is on, getUID defers to getUIDFromWAS. getUIDFromWAS and
 * getUserDNFromWAS share one lookup: the run-as subject, falling back to the caller subject, then
 * the first WSCredential among its public credentials. They return its security name and unique
 * security name respectively, or null when no subject or credential exists or the credential is
 * destroyed or expired.
 */
package com.ibm.bspace.base.util;

import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.ws.ffdc.FFDCFilter;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Class BSMemberHelper is a helper class which returns the information about
 * the logged in user.
 **/
public class BSMemberHelper {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2011.";	
	private static final Logger logger = 
    	Logger.getLogger("com.ibm.bspace.manager.rest.util.BSMemberHelper");    	
	private static final String CLASSNAME = BSMemberHelper.class.getName();

	/**
	 * This method determines the user id of the calling user. 
	 * @return Returns the user id of logged in user.
	 * @throws WSSecurityException 
	 */
	public static String getUID(HttpServletRequest req) throws WSSecurityException{
				
			
		// With security off there is no subject to ask, so the name comes from a cookie. For
		// example, a cookie value "a+b" is returned as "a b".
		if (!WSSecurityHelper.isServerSecurityEnabled())
		{
			logFine(CLASSNAME, "getUID(HttpServletRequest request)",
			"Security Disabled, get user from cookie");
			
			Cookie[] cookies = req.getCookies();
			if (cookies != null)
			{
				for (int i = 0; i < cookies.length; i++)
				{
					Cookie cookie = cookies[i];
	
				// Null array entries are skipped, and the first cookie whose name matches exactly
				// ends the loop.
				if (cookie != null && cookie.getName().equals(RestConstants.USER_COOKIE))
				{
					String username = cookie.getValue();
					username = safeDecode(username);
					logFine(CLASSNAME, "getUID(HttpServletRequest request)", 
							"getUsername: -returned " + username);
					return username;
				}
			}
		}
		logFine(CLASSNAME, "getUID(HttpServletRequest request)", 
		"getUsername: -returned null ");
		// Reached when the request carries no cookies or none with the expected name.
		return null;
	}
	else
	{
		logFine(CLASSNAME, "getUID(HttpServletRequest request)", 
		"getUsername: -returned getUIDFromWAS " + getUIDFromWAS());
		return getUIDFromWAS();
	}

	}
	
	public static String getUIDFromWAS() throws WSSecurityException {
		final String METHODNAME = "getUIDFromWAS()";
		String retVal = null;
		logFine(CLASSNAME, METHODNAME,
				"####>>>>> getUIDFromWAS() = " );
		// The run-as subject is preferred, so when a run-as identity is in effect it is the one
		// reported rather than the caller.
		Subject subject = WSSubject.getRunAsSubject();		
		if (subject == null) {
		    subject = WSSubject.getCallerSubject();
		}
		
		// If no subjects were found, continue with nulls being returned
		if (subject == null) {
		    return null;
		}
		Iterator it = subject.getPublicCredentials(WSCredential.class).iterator();
		// Only the first WSCredential returned by the set's iterator is used. If several exist,
		// iteration order decides which one.
		WSCredential cred = it.hasNext() ? (WSCredential) it.next() : null;	
		// If no WSCredential was found, continue with nulls being returned
		if (cred == null) {
			return null;
		}

		try
		{
			// These extra credential reads happen only when FINE is enabled. Any of them can throw
			// the exceptions caught below, in which case retVal stays null.
			if (logger.isLoggable(Level.FINE))
			{
				logFine(CLASSNAME, METHODNAME, 
				" cred.getRealmName() = " + cred.getRealmName());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getSecurityName() = " + cred.getSecurityName());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getRealmSecurityName() = " + cred.getRealmSecurityName());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getUniqueSecurityName() = " + cred.getUniqueSecurityName());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getRealmUniqueSecurityName() = " + cred.getRealmUniqueSecurityName());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getOID() = " + cred.getOID());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getPrimaryGroupId() = " + cred.getPrimaryGroupId());
				logFine(CLASSNAME, METHODNAME, 
				" cred.getAccessId() = " + cred.getAccessId());
				logFine(CLASSNAME, METHODNAME, 
				" cred.isUnauthenticated() = " + cred.isUnauthenticated());
				
			}
			// The security name is the value returned as the user id. getUserDNFromWAS returns the
			// unique security name instead.
			retVal = cred.getSecurityName();
		
		}
		catch (CredentialDestroyedException e)
		{
			// Failures are reported to FFDC and logged at SEVERE but not rethrown, so the caller
			// simply receives null.
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.BSMemberHelper.getUIDFromWAS", "95");
			logSevere(CLASSNAME + "::" + "getUIDFromWAS()" + " CredentialDestroyedException!" + e.getMessage());
		}
		catch (CredentialExpiredException e)
		{
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.BSMemberHelper.getUIDFromWAS", "99");
			logSevere(CLASSNAME + "::" + "getUIDFromWAS()" + " CredentialExpiredException!" + e.getMessage());
		}

		if (logger.isLoggable(Level.FINER))
		{

			logFiner(CLASSNAME, 
				"getUIDFromWAS()" ,"Exit: retVal="+retVal);
		}

		return retVal;
	}

	/**
	 * Gets the distinguished name of the current user from the WAS credential
	 * of the run-as or caller subject.
	 * 
	 * @return Uniquely identifying distinguished name of the authenticating user
	 * @throws WSSecurityException
	 */
	public static String getUserDNFromWAS() throws WSSecurityException {
		String retVal=null;
		final String METHODNAME = "getUserDNFromWAS()";
		Subject subject = WSSubject.getRunAsSubject();		
		if (subject == null) {
		    subject = WSSubject.getCallerSubject();
		}
		
		// If no subjects were found, continue with nulls being returned
		if (subject == null) {
		    return null;
		}
		Iterator it = subject.getPublicCredentials(WSCredential.class).iterator();
		WSCredential cred = it.hasNext() ? (WSCredential) it.next() : null;	
		// If no WSCredential was found, continue with nulls being returned
		if (cred == null) {
			return null;
		}

		try
		{
			// Unlike getUIDFromWAS, a destroyed or expired credential here is only reported to
			// FFDC, with no SEVERE log entry. The method still returns null in that case.
			retVal = cred.getUniqueSecurityName(); 
		
		}
		catch (CredentialDestroyedException e)
		{
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.BSMemberHelper.getUserDNFromWAS", "128");

		}
		catch (CredentialExpiredException e)
		{
			FFDCFilter.processException(e, "com.ibm.bspace.manager.rest.util.BSMemberHelper.getUserDNFromWAS", "131");

		}

		if (logger.isLoggable(Level.FINER))
		{

			logFiner(CLASSNAME, 
				"getUserDNFromWAS()" ,"Exit: retVal="+retVal);
		}

		return retVal;
	}
	
	/**
	 * Returns the input unchanged when it is null or when decoding throws. For example, "%zz"
	 * makes URLDecoder throw IllegalArgumentException, so "%zz" is returned as is.
	 */
	private static String safeDecode(String value) {
		if ( value != null) {
			try {
				value = URLDecoder.decode(value, RestConstants.UTF_8);
			} catch (Exception e) {
				//Unable to decode the string
				FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.web.URIRouterServlet.safeDecode", "806");
			}
		}
		
		return value;
	}
    
	////////////////////////////////////////////
	// log methods
	///////////////////////////////////////////
	public static void logInfo(final String msg) 
	{
		// logInfo, logWarning and logSevere use the Logger convenience methods, so the source
		// class and method are inferred by the logger. The logFine family passes them explicitly
		// instead.
		if (logger.isLoggable(Level.INFO)) {
			logger.info(msg);
		}
	}
	
	public static void logWarning(final String msg) 
	{
		if (logger.isLoggable(Level.WARNING)) {
			logger.warning(msg);
		}
	}
	public static void logSevere(final String msg) 
	{
		if (logger.isLoggable(Level.SEVERE)) {
			logger.severe(msg);
		}
	}	
	
	public static void logFine(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, sourceClassName, methodName, msg);
		}
	}
	public static void logFiner(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, sourceClassName, methodName, msg);
		}
	}
	public static void logFinest(final String sourceClassName, final String methodName, final String msg) 
	{
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, sourceClassName, methodName, msg);
		}
	}
		
}
