package com.ibm.wbimonitor.admin.lifecycle.steps;

import com.ibm.ws.console.core.form.AbstractDetailForm;

/**
 * Used for the CEI configuration step
 *
 */
public class StepCEIConfigForm extends AbstractDetailForm {

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2006.";

    /**
     * Most string fields default to "" rather than null, so a form that is never populated gives
     * empty text.
     */
    private static final long serialVersionUID = 5699101665418545558L;
    
    /**
     * The event group profile file name.
     */
    private String eventGroupProfile = "";
    
    /**
     * CEI location local is "on this server".
     */
    private boolean locationLocal = true;
    
    /**
     * string that represents the host info.
     */
    private String host = "";
    
    /**
     * string that represents the port info.
     */
    private String port = "";
    
    /**
     * boolean that represents the security disabled.
     */
    private boolean securityDisabled = true;
    
    /**
     * string that represents the userID.
     */
    private String userID = "";
    
    /**
     * string that represents the password.
     */
    private String password = "";

    /**
     * string that represents the selected node and server of CEI server
     */
    private String nodeServerList = "";
    
    /**
     * String that represents the nodes and servers of CEI server to start up with
     */
    private String serverListInit = "";
    
    /**
     * String that represents the nodes error string
     */
    private String browseNodesMsg = "";

    /**
     * String that represents the servers error string
     */
    private String browseServersMsg = "";
    
    /**
     * the target and current cell/node/server/cluster to show
     */
    private String currentMode = "";
    /**
     * targetMode and targetModeList default to "" and share the comment above currentMode.
     */
    private String targetMode = "";
    private String targetModeList = "";
    
    /**
     * flag to disable the form.
     */
    private boolean disabled = false;
    
    /**
     * @return Returns the disabled.
     */
    public boolean isDisabled() {
        return disabled;
    }
    /**
     * @param disabled The disabled to set.
     */
    public void setDisabled(boolean disabled) {
        // Setting this does not change the narrower flags such as userInputDisabled or
        // locationLocalDisabled, which are kept separately.
        this.disabled = disabled;
    }
    /**
     * @return Returns the host.
     */
    public String getHost() {
        return host;
    }
    /**
     * @param host The host to set.
     */
    public void setHost(String host) {
        this.host = host;
    }
    /**
     * flag to enable/disable user input parameters.
     */
    private boolean userInputDisabled = false;
    
    /**
     * flag to enable/disable 'this server' option for CEI sever.
     */
    private boolean locationLocalDisabled = false;
    
    /**
     * flag to enable/disable 'remote server' option for CEI sever.
     */
    private boolean locationRemoteDisabled = false;
    
    /**
     * String that represents the default cell string
     */
    private String localDefaultCell = "";

    /**
     * @return Returns the locationLocal.
     */
    public boolean isLocationLocal() {
        return locationLocal;
    }
    /**
     * @param locationLocal The locationLocal to set.
     */
    public void setLocationLocal(boolean locationLocal) {
        this.locationLocal = locationLocal;
    }
    /**
     * @return Returns the port.
     */
    public String getPort() {
        return port;
    }
    /**
     * @param port The port to set.
     */
    public void setPort(String port) {
        this.port = port;
    }
    /**
     * @return Returns the securityDisabled.
     */
    public boolean isSecurityDisabled() {
        return securityDisabled;
    }
    /**
     * @param securityDisabled The securityDisabled to set.
     */
    public void setSecurityDisabled(boolean securityDisabled) {
        this.securityDisabled = securityDisabled;
    }
    /**
     * @return Returns the password.
     */
    public String getPassword() {
        // The password is kept as plain text in the form and is returned as it is.
        return password;
    }
    /**
     * @param password The password to set.
     */
    public void setPassword(String password) {
        this.password = password;
    }
    /**
     * @return Returns the userID.
     */
    public String getUserID() {
        return userID;
    }
    /**
     * @param userID The userID to set.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

	/**
	 * Control parameter for button visibility control.
	 * Example, the button to cluster selection page
	 */

	private String browseClustersAction = "";
	/**
	 * @return Returns the cluster control parameter.
	 */
	
	public String getBrowseClustersAction() {
		return browseClustersAction;
	}
	/**
	 * @param browseClustersAction The cluster control parameter value.
	 */
	public void setBrowseClustersAction(String browseClustersAction) {
		this.browseClustersAction = browseClustersAction;
	}

	/**
	 * Control parameter for nodes button visibility control.
	 */

	private String browseNodesAction = "";
	/**
	 * @return Returns the browseNodesAction.
	 */
	
	public String getBrowseNodesAction() {
		return browseNodesAction;
	}
	/**
	 * @param browseNodesAction The browseNodesAction to set.
	 */
	public void setBrowseNodesAction(String browseNodesAction) {
		this.browseNodesAction = browseNodesAction;
	}
	
	/**
	 * Control parameter for servers button visibility control.
	 */

	private String browseServersAction = "";
	/**
	 * @return Returns the servers control parameter.
	 */
	
	public String getBrowseServersAction() {
		return browseServersAction;
	}
	/**
	 * @param browseServersAction The servers control parameter value.
	 */
	public void setBrowseServersAction(String browseServersAction) {
		this.browseServersAction = browseServersAction;
	}
	
	/**
	 * Used to transfer the current selected cell.
	 */
	private String currentCell = "";
	/**
	 * @return Returns the currentCell.
	 */
	
	public String getCurrentCell() {
		return currentCell;
	}
	/**
	 * @param currentCell The currentCell to set.
	 */
	public void setCurrentCell(String currentCell) {
		this.currentCell = currentCell;
	}

	/**
	 * Used to transfer the current selected cluster.
	 */
	private String currentCluster = "";
	/**
	 * @return Returns the cluster label.
	 */
	
	public String getCurrentCluster() {
		return currentCluster;
	}
	/**
	 * @param currentCluster The cluster label to set.
	 */
	public void setCurrentCluster(String currentCluster) {
		this.currentCluster = currentCluster;
	}

	/**
	 * Used to transfer the current selected node.
	 */
	private String currentNode = "";
	/**
	 * @return Returns the currentNode.
	 */
	
	public String getCurrentNode() {
		return currentNode;
	}
	/**
	 * @param currentNode The currentNode to set.
	 */
	public void setCurrentNode(String currentNode) {
		this.currentNode = currentNode;
	}

	/**
	 * Used to transfer the current scope.
	 */
	private String currentScope = "";
	/**
	 * @return Returns the currentScope.
	 */
	
	public String getCurrentScope() {
		return currentScope;
	}
	/**
	 * @param currentScope The currentScope to set.
	 */
	public void setCurrentScope(String currentScope) {
		this.currentScope = currentScope;
	}

	/**
	 * Used to transfer the current selected server.
	 */
	private String currentServer = "";
	/**
	 * @return Returns the currentServer.
	 */
	
	public String getCurrentServer() {
		return currentServer;
	}
	/**
	 * @param currentServer The currentServer to set.
	 */
	public void setCurrentServer(String currentServer) {
		this.currentServer = currentServer;
	}

	/**
	 * Used to indicate if the selection list is single select.
	 */
	private String isSingleSelect = "false";
	/**
	 * @return Returns the isSingleSelect.
	 */
	
	public String getIsSingleSelect() {
		return isSingleSelect;
	}
	/**
	 * @param isSingleSelect The isSingleSelect to set.
	 */
	public void setIsSingleSelect(String isSingleSelect) {
		this.isSingleSelect = isSingleSelect;
	}

	/**
	 * Used to get the cluster vs server selection.
	 */
	private String selectedScope = "";
	/**
	 * @return Returns the selectedScope.
	 */
	
	public String getSelectedScope() {
		return selectedScope;
	}
	/**
	 * @param selectedScope The selectedScope to set.
	 */
	public void setSelectedScope(String selectedScope) {
		this.selectedScope = selectedScope;
	}

	/**
	 * get the event group profile file string. 
	 */
	public String getEventGroupProfile() {
	    return eventGroupProfile;
	}
	
	/**
	 * set the event group profile file string.
	 * 
	 * @param eventGroupProfile
	 */
	public void setEventGroupProfile(String eventGroupProfile) {
	    this.eventGroupProfile = eventGroupProfile;
	}
	
	/**
	 * get the nodeServerList string.
	 * The format of the nodeServerList string is:
	 * Node:Server;Node:Server;...
	 * 
	 * @return
	 */
	public String getNodeServerList() {
	    // Entries are separated by ";" and node and server by ":", so "n1:s1;n2:s2" names two
	    // servers.
	    return nodeServerList;
	}
	
	/**
	 * set the node & server list string.
	 * its format is "Node:Server;Node:Server;..."
	 * @param nodeServerList
	 */
	public void setNodeServerList(String nodeServerList) {
	    this.nodeServerList = nodeServerList;
	}
	
	/**
	 * get the string that represents all nodes and servers for init.
	 * 
	 * @return
	 */
	public String getServerListInit() {
	    return serverListInit;
	}
	
	/**
	 * set the string that represents all nodes and servers for init.
	 * its format is "Node:Server;Node:Server;..."
	 * 
	 * @param serverListInit
	 */
	public void setServerListInit(String serverListInit) {
	    // This uses the same "Node:Server;..." format as nodeServerList but holds every candidate
	    // instead of only the selection.
	    this.serverListInit = serverListInit;
	}

	/**
	 * get the error message for browse nodes. 
	 * @return
	 */
	public String getBrowseNodesMsg() {
	    return browseNodesMsg;
	}
	
	/**
	 * set the error message for browse nodes.
	 * 
	 * @param browseNodesMsg
	 */
	public void setBrowseNodesMsg(String browseNodesMsg) {
	    this.browseNodesMsg = browseNodesMsg;
	}
	
	/**
	 * get the error message for browse servers. 
	 * @return
	 */
	public String getBrowseServersMsg() {
	    return browseServersMsg;
	}
	
	/**
	 * set the error message for browse servers.
	 * 
	 * @param browseServersMsg
	 */
	public void setBrowseServersMsg(String browseServersMsg) {
	    this.browseServersMsg = browseServersMsg;
	}
    /**
     * get the target node/server/cell/cluster string.
     */
    public String getTargetMode() {
        return targetMode;
    }
    /**
     * set the target node/server/cell/cluster string.
     * @param targetMode The mode to apply/show
     */
    public void setTargetMode(String targetMode) {
        this.targetMode = targetMode;
    }
    /**
     * get the current node/server/cell/cluster string.
     */
    public String getCurrentMode() {
        return currentMode;
    }
    /**
     * set the current node/server/cell/cluster string 
     * @param currentMode The mode currently set.
     */
    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }
	
    /**
     * get the list itself for the target node/server/cell/cluster.
     */
    public String getTargetModeList() {
        return targetModeList;
    }
    /**
     * set the list itself for the target node/server/cell/cluster
     * @param targetModeList The list values of the targetModeList combo box
     */
    public void setTargetModeList(String targetModeList) {
        this.targetModeList = targetModeList;
    }
	/**
	 * Get whether to disable the user input field or not.
	 * 
	 * @return Returns the userInputDisabled.
	 */
	public boolean getUserInputDisabled() {
		// The getter starts with "get" rather than "is", so bean property access must use that
		// name.
		return userInputDisabled;
	}
	/**
	 * set whether to disable the user input field or not.
	 * 
	 * @param userInputDisabled The userInputDisabled to set.
	 */
	public void setUserInputDisabled(boolean userInputDisabled) {
		this.userInputDisabled = userInputDisabled;
	}
    /**
     * @return Returns the locationLocalDisabled.
     */
    public boolean isLocationLocalDisabled() {
        return locationLocalDisabled;
    }
    /**
     * @param locationLocalDisabled The locationLocalDisabled to set.
     */
    public void setLocationLocalDisabled(boolean locationLocalDisabled) {
        this.locationLocalDisabled = locationLocalDisabled;
    }
    /**
     * @return Returns the locationRemoteDisabled.
     */
    public boolean isLocationRemoteDisabled() {
        return locationRemoteDisabled;
    }
    /**
     * @param locationRemoteDisabled The locationRemoteDisabled to set.
     */
    public void setLocationRemoteDisabled(boolean locationRemoteDisabled) {
        this.locationRemoteDisabled = locationRemoteDisabled;
    }
    /**
     * @return Returns the securityRadiosDisabled.
     */
    public boolean isSecurityRadiosDisabled() {
        // The field is declared after its accessors and still starts as false.
        return securityRadiosDisabled;
    }
    /**
     * @param securityRadiosDisabled The securityRadiosDisabled to set.
     */
    public void setSecurityRadiosDisabled(boolean securityRadiosDisabled) {
        this.securityRadiosDisabled = securityRadiosDisabled;
    }
    /**
     * flag to enable/disable 'Enabled'/"Disabled" radio buttons for CEI sever.
     */
    private boolean securityRadiosDisabled = false;
	/**
	 * get the default cell name.
	 * 
	 * @return Returns the localDefaultCell.
	 */
	public String getLocalDefaultCell() {
		return localDefaultCell;
	}
	/**
	 * set the default cell name.
	 * 
	 * @param localDefaultCell The localDefaultCell to set.
	 */
	public void setLocalDefaultCell(String localDefaultCell) {
		this.localDefaultCell = localDefaultCell;
	}
}
