// Stand-in for the application server's config locator plug-in point.
package com.ibm.ws.runtime.config;

import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.service.Repository;

import org.eclipse.emf.ecore.EObject;

public interface ConfigLocator {
    void initialize(Repository repository) throws ConfigurationWarning, ConfigurationError;

    Object getConfig(EObject object, String attrName) throws ConfigurationWarning, ConfigurationError;
}
