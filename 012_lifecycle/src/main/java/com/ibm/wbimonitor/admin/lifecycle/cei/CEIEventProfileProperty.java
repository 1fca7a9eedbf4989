package com.ibm.wbimonitor.admin.lifecycle.cei;

/**
 * This property is used to define an event profile property. 
 */
public class CEIEventProfileProperty   {
	public static final String COPYRIGHT =
        "\ufffd Copyright IBM Corporation 2007, 2008.";
	
	private String eventProfileName = "";
	private String scope = "";
	private String refID = "";
	private boolean editable=false;
	private String cell = "";
	private String node = "";
	private String server = "";
	private String cluster = "";


	/**
     * Constructor.  Builds the scope and refID from the given components.
     * 
	 * @param eventProfileName - Name of the event profile config file
	 * @param cell - Cell
	 * @param node - Node
	 * @param server - Server
	 * @param cluster - Cluster
	 */
	public CEIEventProfileProperty(String eventProfileName, String cell, String node, String server, String cluster) {
	    super();
	    this.eventProfileName = eventProfileName;
	    this.cell = cell;
	    this.node = node;
	    this.server = server;
	    this.cluster = cluster;
	  
	    this.scope = createScopeName();
	    // refID is worked out once here. Later setters for the name or the parts do not update it,
	    // and neither does a scope rebuilt in getScope.
	    this.refID = this.eventProfileName + this.scope;
	}
	/**
	 * @return Returns the scope name built from cluster, cell, node and server.
	 */
	private String createScopeName() {
		// Create the scope name from the components
		String tempScope = "";
		if (this.getCluster() != null && !"".equals(this.getCluster())) {
			tempScope += "cluster="+this.getCluster();
		}
		
		if (!"".equals(tempScope)) {
			tempScope += ", ";
		}
		
		if (this.getCell() != null && !"".equals(this.getCell())) {
			tempScope += "cell="+ this.getCell();
		}
		
		// The endsWith check keeps a skipped part from leaving a doubled separator.
		if (!"".equals(tempScope) && !tempScope.endsWith(", ")) {
			tempScope += ", ";
		}
		if (this.getNode() != null && !"".equals(this.getNode())) {
			tempScope += "node="+ this.getNode();
		}
		
		if (!"".equals(tempScope) && !tempScope.endsWith(", ")) {
			tempScope += ", ";
		}
		if (this.getServer() != null && !"".equals(this.getServer())) {
			tempScope += "server="+ this.getServer();
		}
		
		return tempScope;
		
    
		
	}

	/**
     * Constructor.  Parses the cluster, cell, node and server from the scope.
     * 
     * @param eventProfileName - Name of the event profile config file
     * @param scope - Scope
     */
    public CEIEventProfileProperty(String eventProfileName, String scope) {
        super();
        this.eventProfileName = eventProfileName;
        this.scope = scope;
        // Fields that the scope does not name keep their "" defaults.
        this.refID = this.eventProfileName + this.scope;
        parseScopeName();    
     
    }

	/**
	 * This reverses createScopeName. Each part is split at its first '=', and the prefix is
	 * matched with startsWith, so the order of the parts does not matter. A part with the text
	 * value "null" leaves its field unchanged.
	 */
	public void parseScopeName() {
		String myScope = "";
		
		// A null scope throws NullPointerException here. An empty scope gives one empty part that
		// matches no key.
		String temp[] = this.scope.split(",");
		
		for(int i=0; i<temp.length; i++){
			temp[i] = temp[i].trim();
			String item = temp[i].substring(temp[i].indexOf("=") + 1);
			if (temp[i].startsWith("cluster")) {
				if (!"null".equals(item)) {
					this.cluster = item;
				}
			} else if (temp[i].startsWith("cell")) {
				if (!"null".equals(item)) {
					this.cell = item;
				}
			} else if (temp[i].startsWith("node")) {
				if (!"null".equals(item)) {
					this.node = item;
				}
			} else if (temp[i].startsWith("server")) {
				if (!"null".equals(item)) {
					this.server = item;
				}
			}
			
		}
		
	}
	
	/**
	 * @return Returns the eventProfileName.
	 */
	public String getEventProfileName() {
		return eventProfileName;
	}
	/**
	 * @param eventProfileName The eventProfileName to set.
	 */
	public void setEventProfileName(String eventProfileName) {
		this.eventProfileName = eventProfileName;
	}
	

	/**
	 * @return Returns the scope.
	 */
	public String getScope() {
		// An empty scope is rebuilt from the parts and stored, so later part changes are not
		// reflected once the scope is non-empty.
		if ("".equals(this.scope)){
			this.scope = this.createScopeName();
		}
		return this.scope;
	}
	/**
	 * @param scope The scope to set.
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}
	/**
	 * @return Returns the editable.
	 */
	public boolean isEditable() {
		return editable;
	}
	/**
	 * @param editable The editable to set.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	/**
	 * @return Returns the refID.
	 */
	public String getRefID() {
		return refID;
	}
	/**
	 * @param refID the refID to set
	 */
	public void setRefID(String refID) {
		this.refID = refID;
	}
	/**
	 * @return Returns the cell.
	 */
	public String getCell() {
		return this.cell;
	}
	/**
	 * @param cell the cell to set
	 */
	public void setCell(String cell) {
		this.cell = cell;
	}
	
	/**
	 * @return Returns the cluster.
	 */
	public String getCluster() {
		return this.cluster;
	}
	/**
	 * @param cluster the cluster to set
	 */
	public void setCluster(String cluster) {
		this.cluster = cluster;
	}
	/**
	 * @return Returns the node.
	 */
	public String getNode() {
		return this.node;
	}
	/**
	 * @param node the node to set
	 */
	public void setNode(String node) {
		this.node = node;
	}
	/**
	 * @return Returns the server.
	 */
	public String getServer() {
		return this.server;
	}
	/**
	 * @param serverNode the server to set
	 */
	public void setServer(String serverNode) {
		this.server = serverNode;
	}
	@Override
	public String toString(){
		return "{[refID = "+ this.getRefID() +"]; [eventProfileName = " + this.getEventProfileName() + "]; [scope = " + this.getScope() + "]}";
	}

}
