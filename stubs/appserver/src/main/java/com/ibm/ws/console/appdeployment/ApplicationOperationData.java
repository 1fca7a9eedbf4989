// Stand-in for the admin console's pending start or stop of an application on one server.
package com.ibm.ws.console.appdeployment;

public class ApplicationOperationData {
    public static final String START = "start";
    public static final String STOP = "stop";
    private final String name;
    private final String operation;
    private final String serverName;
    private final String nodeName;

    public ApplicationOperationData(String name, String operation, String serverName, String nodeName) {
        this.name = name;
        this.operation = operation;
        this.serverName = serverName;
        this.nodeName = nodeName;
    }

    public String getName() { return name; }
    public String getOperation() { return operation; }
    public String getServerName() { return serverName; }
    public String getNodeName() { return nodeName; }
}
