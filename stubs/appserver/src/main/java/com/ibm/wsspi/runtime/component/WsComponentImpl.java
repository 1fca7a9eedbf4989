// Stand-in for the application server's component base class: the life-cycle steps the host
// drives (initialize, start, stop, destroy); a component overrides the ones it needs.
package com.ibm.wsspi.runtime.component;

import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;

public class WsComponentImpl {
    public void initialize(Object config) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
    }

    public void start() throws RuntimeWarning, RuntimeError {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
