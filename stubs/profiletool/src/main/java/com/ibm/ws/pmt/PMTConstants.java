// Stand-in for the profile management tool's constants.
package com.ibm.ws.pmt;

/** Port names of each profile type, in the order the ports panel lists them. */
public class PMTConstants {

    public static final String[] S_DEFAULT_PORT_KEYS = {
        "WC_adminhost", "WC_adminhost_secure", "WC_defaulthost", "WC_defaulthost_secure",
        "BOOTSTRAP_ADDRESS", "ORB_LISTENER_ADDRESS", "SIB_ENDPOINT_ADDRESS", "SOAP_CONNECTOR_ADDRESS",
        "SIB_ENDPOINT_SECURE_ADDRESS", "DCS_UNICAST_ADDRESS"};

    public static final String[] S_DMGR_PORT_KEYS = {
        "WC_adminhost", "WC_adminhost_secure", "BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS",
        "CELL_DISCOVERY_ADDRESS", "ORB_LISTENER_ADDRESS", "DCS_UNICAST_ADDRESS"};

    public static final String[] S_MANAGED_PORT_KEYS = {
        "BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS", "NODE_DISCOVERY_ADDRESS",
        "ORB_LISTENER_ADDRESS", "DCS_UNICAST_ADDRESS"};
}
