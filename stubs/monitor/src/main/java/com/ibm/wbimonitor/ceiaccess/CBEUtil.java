// Stand-in for the monitor runtime's event infrastructure helper: describes this process as the source of outbound events.
package com.ibm.wbimonitor.ceiaccess;

public final class CBEUtil {
    private CBEUtil() {
    }

    public static String getSourceComponent() {
        return "Monitor";
    }

    public static String getSourceComponentIdType() {
        return "ProductName";
    }

    public static String getSourceComponentType() {
        return "MonitorServer";
    }

    public static String getSourceSubComponent() {
        return "ObservationManager";
    }

    public static String getSourceExecutionEnvironment() {
        return System.getProperty("os.name") + " " + System.getProperty("java.version");
    }

    public static String getSourceInstanceId() {
        return "monitor";
    }

    public static String getSourceLocation() {
        return "localhost";
    }

    public static String getSourceLocationType() {
        return "Hostname";
    }

    public static String getSourceProcessId() {
        return Long.toString(ProcessHandle.current().pid());
    }

    public static String getSourceThreadId() {
        return Thread.currentThread().getName();
    }
}
