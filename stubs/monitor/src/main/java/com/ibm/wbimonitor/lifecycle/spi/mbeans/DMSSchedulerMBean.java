// Stand-in for the monitor runtime's data-movement-service scheduler MBean interface.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.repository.beans.DmsInfoBean;

public interface DMSSchedulerMBean {
    DmsInfoBean[] getAllDmsInfo();
    DmsInfoBean[] getDmsInfoByModel(String modelID);
    DmsInfoBean[] getDmsInfoByVersion(String modelID, Long versionDate);
    DmsInfoBean getDmsInfoByMCid(String modelID, Long versionDate, String mcId);
    LifecycleResultsBean runDmsByVersion(String modelID, Long versionDate);
    LifecycleResultsBean suspendDmsByVersion(String modelID, Long versionDate);
    LifecycleResultsBean resumeDmsByVersion(String modelID, Long versionDate);
    LifecycleResultsBean setDmsIntervalByVersion(String modelID, long versionDate, long interval);
}
