package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.util.ArrayList;

/**
 * Session-scoped backing form for the CEI configuration page. String fields default to "" and both
 * flags default to true, matching the fallback the controller uses when no stored configuration
 * exists.
 */
public class CEIConfigForm extends AbstractDetailForm {

	public final static String COPYRIGHT = "(C) Copyright Example Corporation 2006, 2007.";

	/**
	 * This value must stay fixed for serialized sessions holding this form to deserialize across
	 * builds.
	 */
	private static final long serialVersionUID = 5699101665418545558L;

	private String eventGroupProfile = ""; 

	private boolean locationLocal = true;

	private String host = "";

	/**
	 * The port is kept as text. The controller only sets it to a positive number, but a submitted
	 * form can hold any string.
	 */
	private String port = "";

	private boolean securityDisabled = true;

	private String userID = "";

	/**
	 * Holds the password in clear text, and the form lives in the HTTP session.
	 */
	private String password = "";
	
	private boolean userInputDisabled = false;
	
	private String localDefaultCell = "";

	private String currentScope = "";
	private String currentCell = "";
	private String currentNode = "";
	private String currentServer = "";
	private String currentCluster = "";
	
	/**
	 * The raw ArrayList is shared: the setter stores the caller's list and the getter returns the
	 * same list, not a copy.
	 */
	private ArrayList eventGroupProfList = new ArrayList();
	private String eventProfRefID = "";
	/**
	 * Set when the list is refreshed so that the controller's next pass keeps user edits instead
	 * of reloading. The controller clears it after one use.
	 */
	private boolean listRefreshed = false;

	/**
	 * @return the eventGroupProfList
	 */
	public ArrayList getEventGroupProfList() {
		return eventGroupProfList;
	}

	/**
	 * @param eventGroupProfList the eventGroupProfList to set
	 */
	public void setEventGroupProfList(ArrayList eventGroupProfList) {
		this.eventGroupProfList = eventGroupProfList;
	}

	/**
	 * @return the host
	 */
	public String getHost() {
		return host;
	}

	/**
	 * @param host the host to set
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @return the locationLocal
	 */
	public boolean isLocationLocal() {
		return locationLocal;
	}

	/**
	 * @param locationLocal the locationLocal to set
	 */
	public void setLocationLocal(boolean locationLocal) {
		this.locationLocal = locationLocal;
	}

	/**
	 * @return the port
	 */
	public String getPort() {
		return port;
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(String port) {
		this.port = port;
	}

	/**
	 * @return the securityDisabled
	 */
	public boolean isSecurityDisabled() {
		return securityDisabled;
	}

	/**
	 * @param isSecurityDisabled the securityDisabled to set
	 */
	public void setSecurityDisabled(boolean isSecurityDisabled) {
		this.securityDisabled = isSecurityDisabled;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the userID
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * @param userID the userID to set
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * @return the cell
	 */
	public String getCurrentCell() {
		return currentCell;
	}

	/**
	 * @param cell the cell to set
	 */
	public void setCurrentCell(String cell) {
		this.currentCell = cell;
	}

	/**
	 * @return the cluster
	 */
	public String getCurrentCluster() {
		return currentCluster;
	}

	/**
	 * @param cluster the cluster to set
	 */
	public void setCurrentCluster(String cluster) {
		this.currentCluster = cluster;
	}

	/**
	 * @return the node
	 */
	public String getCurrentNode() {
		return currentNode;
	}

	/**
	 * @param node the node to set
	 */
	public void setCurrentNode(String node) {
		this.currentNode = node;
	}

	/**
	 * @return the scope
	 */
	public String getCurrentScope() {
		return currentScope;
	}

	/**
	 * @param scope the scope to set
	 */
	public void setCurrentScope(String scope) {
		this.currentScope = scope;
	}

	/**
	 * @return the server
	 */
	public String getCurrentServer() {
		return currentServer;
	}

	/**
	 * @param server the server to set
	 */
	public void setCurrentServer(String server) {
		this.currentServer = server;
	}
	
	/**
	 * @return the eventGroupProfile
	 */
	public String getEventGroupProfile() {
		return eventGroupProfile;
	}

	/**
	 * @param eventProfileConfig the eventGroupProfile to set
	 */
	public void setEventGroupProfile(String eventProfileConfig) {
		this.eventGroupProfile = eventProfileConfig;
	}

	/**
	 * @return the localDefaultCell
	 */
	public String getLocalDefaultCell() {
		return localDefaultCell;
	}

	/**
	 * @param localDefaultCell the localDefaultCell to set
	 */
	public void setLocalDefaultCell(String localDefaultCell) {
		this.localDefaultCell = localDefaultCell;
	}

	/**
	 * @return the userInputDisabled
	 */
	public boolean isUserInputDisabled() {
		return userInputDisabled;
	}

	/**
	 * @param userInputDisabled the userInputDisabled to set
	 */
	public void setUserInputDisabled(boolean userInputDisabled) {
		this.userInputDisabled = userInputDisabled;
	}

	/**
	 * @return the eventProfRefID
	 */
	public String getEventProfRefID() {
		return eventProfRefID;
	}

	/**
	 * @param eventProfRefID the eventProfRefID to set
	 */
	public void setEventProfRefID(String eventProfRefID) {
		this.eventProfRefID = eventProfRefID;
	}

	/**
	 * @return the listRefreshed
	 */
	public boolean isListRefreshed() {
		return listRefreshed;
	}

	/**
	 * @param listRefreshed the listRefreshed to set
	 */
	public void setListRefreshed(boolean listRefreshed) {
		this.listRefreshed = listRefreshed;
	}


}
