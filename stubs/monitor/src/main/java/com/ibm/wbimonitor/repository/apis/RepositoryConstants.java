// Stand-in for the monitor runtime's repository object type names.
package com.ibm.wbimonitor.repository.apis;

public interface RepositoryConstants {
    String MODEL_VERSION = "Model Version";
    String MONITORING_CONTEXT = "Monitoring Context";
    String METRIC = "Metric";
    String INSTANCE = "Instance";
}
