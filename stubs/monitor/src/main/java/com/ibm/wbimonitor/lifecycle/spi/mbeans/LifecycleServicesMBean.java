// Stand-in for the monitor runtime's lifecycle services MBean interface.
package com.ibm.wbimonitor.lifecycle.spi.mbeans;

import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleAlphabloxConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleCEIConfigBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleModelBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import java.util.Properties;

public interface LifecycleServicesMBean {
    LifecycleModelBean[] listModels();
    LifecycleModelBean listModel(String modelID);
    LifecycleVersionBean[] listVersions();
    LifecycleVersionBean[] listVersions(String modelID);
    LifecycleVersionBean listVersion(String modelID, long versionDate);
    byte[] getModel(String modelID, long versionDate);
    int getActiveMCInstances(String modelID, long versionDate);
    boolean isDevelopmentMode();
    LifecycleResultsBean purge(String modelID);

    LifecycleCEIConfigBean readCEIConfig(String modelID);
    LifecycleResultsBean applyCEIConfig(LifecycleCEIConfigBean config);
    LifecycleResultsBean applyCEICredentials(LifecycleCEIConfigBean config);
    LifecycleResultsBean configureCEIDistribution(String modelID, Long versionDate, String distribution);
    LifecycleResultsBean confirmCEIServerReboot(String modelID);

    Properties readVersionGeneralProperties(String modelID, Long versionDate);
    LifecycleResultsBean applyVersionGeneralProperties(String modelID, Long versionDate, Properties props);
    short getKpiCacheRefreshInterval(String modelID, long versionDate);
    LifecycleResultsBean setKpiCacheRefreshInterval(String modelID, Long versionDate, short minutes);
    LifecycleResultsBean clearKpiCache();

    Properties readDeploymentOptions(String modelID, Long versionDate);
    LifecycleResultsBean applyDeploymentOptions(String modelID, Long versionDate, Properties options);
    LifecycleResultsBean runCreateSchemaScripts(String modelID, Long versionDate);
    LifecycleResultsBean runDeleteSchemaScripts(String modelID, Long versionDate);
    byte[] getCreateSchemaScript(String modelID, Long versionDate);
    byte[] getDeleteSchemaScript(String modelID, Long versionDate);
    LifecycleResultsBean runCreateDMSScripts(String modelID, Long versionDate);
    byte[] getCreateDMSScript(String modelID, Long versionDate);
    LifecycleResultsBean confirmRunDMSCreateScripts(String modelID, Long versionDate);

    LifecycleAlphabloxConfigBean readAlphabloxConfig(String modelID, Long versionDate);
    LifecycleResultsBean applyAlphabloxConfig(LifecycleAlphabloxConfigBean config);
    LifecycleResultsBean createAlphabloxCubes(String modelID, Long versionDate);
    LifecycleResultsBean removeAlphabloxCubes(String modelID, Long versionDate);
    LifecycleResultsBean removeAlphabloxCubes(String modelID, Long versionDate, String host, int port);
    LifecycleResultsBean removeAlphabloxCubes(String modelID, Long versionDate, String host, int port,
            String userID, String password);
    byte[] getAlphabloxCubes(String modelID, Long versionDate);
}
