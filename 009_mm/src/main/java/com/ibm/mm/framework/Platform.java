/*
 * Picks and holds one process-wide Platform, created lazily by getInstance or forced once through
 * initPlatform. createPlatform tries sources in a fixed order: a class named by a system property,
 * an Eclipse extension point, a fixed factory class, then a class named in a classpath properties
 * file when the servlet API is present, and finally generic defaults. After construction,
 * initialize registers the config services into a per-instance name-to-service map that
 * getPlatformService reads. Subclasses supply the name, the streams and the log manager factory.
 */
package com.ibm.mm.framework;

import com.ibm.mm.framework.log.LogMgrFactory;
import com.ibm.mm.framework.platform.GenericPlatform;
import com.ibm.mm.framework.platform.GenericWebAppServerPlatform;
import com.ibm.mm.framework.platform.IPlatformFactory;
import com.ibm.mm.framework.services.GenericBlobConfigService;
import com.ibm.mm.framework.services.GenericConfigService;
import com.ibm.mm.framework.services.IConfigService;
import com.ibm.mm.framework.util.StringUtil;
import com.ibm.mm.framework.util.io.StreamUtil;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;

/**
 * Handles platform specific integration. Platform is an abstract class that can
 * be extended for various application server environments.
 */
public abstract class Platform
{
    private static Platform instance;

    /**
     * Volatile so the unlocked check in getInstance sees a platform only after its initialize has
     * finished.
     */
    private static volatile boolean initialized;

    /**
     * Loaded reflectively by createPlatform and cast to IPlatformFactory.
     */
    public static final String FACTORY_CLASS = "com.ibm.mm.framework.platform.Factory";

    /**
     * Read both as a system property and as a key in the properties resource.
     */
    public static final String PLATFORM_PROPERTY_KEY = "com.ibm.mm.framework.platform";

    private static final String PLATFORM_PROPERTIES = "META-INF/com.ibm.mm.framework.Platform.properties";

    private LogMgrFactory logMgrFactory;

    /**
     * Keyed by service name; a second registration under the same name replaces the first.
     */
    private HashMap<String, IPlatformService> _services = new HashMap<String, IPlatformService>();

    /**
     * Forces the given platform instance; fails if a platform has already been
     * set.
     */
    public static void initPlatform(Platform instance)
    {
        synchronized (Platform.class)
        {
            // This also fails after getInstance has already built a platform lazily, so forcing
            // must happen before the first getInstance call.
            if (Platform.instance != null)
                throw new IllegalStateException("Platform Object has already been set");
            Platform.instance = instance;
            Platform.instance.initialize();
            initialized = true;
            System.out.println("Platform forced to: '" + Platform.instance.getName() + "'");
        }
    }

    public static Platform getInstance()
    {
        // Double-checked: the flag is set only after initialize returns, and the null check inside
        // the lock keeps two threads from each creating a platform.
        if (!initialized)
        {
            synchronized (Platform.class)
            {
                if (instance == null)
                {
                    instance = createPlatform();
                    instance.initialize();
                    initialized = true;
                    // isValid only controls the startup message; an invalid platform is still
                    // stored and returned.
                    if (instance.isValid())
                    {
                        System.out.println("Platform: '" + instance.getName() + "'");
                    }
                }
            }
        }
        return instance;
    }

    private static Platform createPlatform()
    {

        // An explicit system property wins over every other source; if its class cannot be loaded,
        // loadPlatform returns null and the search continues.
        String factory = System.getProperty(PLATFORM_PROPERTY_KEY);
        if (StringUtil.isNotEmpty(factory))
        {
            Platform platform = loadPlatform(factory);
            if (platform != null)
                return platform;
        }

        // Probing first keeps the Eclipse types below from being touched when the Eclipse runtime
        // is not on the classpath.
        if (tryClass("org.eclipse.core.runtime.Platform"))
        {

            IExtensionRegistry registry = org.eclipse.core.runtime.Platform.getExtensionRegistry();

            if (registry != null)
            {
                IExtensionPoint extensionPoint = registry.getExtensionPoint(
                        "com.ibm.mm.framework", "platform");

                if (extensionPoint != null)
                {
                    IConfigurationElement[] configurationElements = extensionPoint
                            .getConfigurationElements();

                    for (int i = 0; i < configurationElements.length; ++i)
                    {
                        IConfigurationElement configurationElement = configurationElements[i];
                        // The first "platform" element that instantiates wins; a CoreException
                        // skips to the next element.
                        if (configurationElement != null
                                && "platform".equals(configurationElement.getName()))
                        {
                            try
                            {
                                Object platform = configurationElement
                                        .createExecutableExtension("class");
                                return (Platform) platform;
                            }
                            catch (CoreException e)
                            {
                            }
                        }
                    }
                }
            }
        }

        try
        {
            // The outer catch covers a missing factory class silently; the inner one prints
            // failures of a present factory, and both fall through to the next source.
            Class factoryClass = Class.forName(Platform.FACTORY_CLASS);
            try
            {
                IPlatformFactory platformFactory = (IPlatformFactory) factoryClass.newInstance();
                return platformFactory.createPlatform();
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        }
        // could not load the platform factory class
        catch (Throwable t)
        {}

        // Returns null outside a servlet container, which leaves GenericPlatform as the final
        // default.
        Platform platform = findPlatform();
        if (platform != null)
            return platform;

        return new GenericPlatform();

    }

    protected Platform()
    {
        // Runs inside the base constructor, before subclass constructor bodies and field
        // initializers, so createLogMgrFactory cannot rely on subclass fields.
        logMgrFactory = createLogMgrFactory();
    }

    /**
     * Called exactly once, right after construction, by getInstance or initPlatform.
     */
    protected void initialize()
    {
        registerPlatformService("com.ibm.mashups.service.config", new GenericConfigService(
                "ConfigService", true));
        registerPlatformService("com.ibm.mashups.service.blobconfig", new GenericBlobConfigService());
    }

    public abstract String getName();

    public abstract boolean isEclipseBased();

    public abstract boolean isWASBased();

    public final LogMgrFactory getLogMgrFactory()
    {
        return logMgrFactory;
    }

    protected abstract LogMgrFactory createLogMgrFactory();

    public abstract PrintStream getOutputStream();

    public abstract PrintStream getErrorStream();

    public boolean isPlatform(String name)
    {
        // The base implementation answers false for every name.
        return false;
    }

    public boolean hasAdminPriviledges(HttpServletRequest request)
    {
        // a request forwarded by a proxy comes from the client it names, even if the proxy runs on this host
        return StringUtil.equals(request.getRemoteAddr(), request.getLocalAddr())
                && request.getHeader("X-Forwarded-For") == null && request.getHeader("Forwarded") == null;
    }

    /**
     * Helper Function to retrieve the config service
     */
    public IConfigService getConfigService()
    {
        // Looks up the service on the singleton rather than on this instance; the assert is only
        // checked when assertions are enabled, otherwise a missing service is returned as null.
        IConfigService _configService = (IConfigService) Platform.getInstance()
                .getPlatformService("com.ibm.mashups.service.config");

        assert _configService != null;
        return _configService;
    }

    /**
     * Accesses a service provided by the Platform.
     * 
     * @return the service with the name specified or null if it is not supported
     */
    public IPlatformService getPlatformService(String name)
    {
        // Returns null for names that were never registered.
        return _services.get(name);
    }

    /**
     * Registers a Platform Service
     */

    public void registerPlatformService(String name, IPlatformService service)
    {
        _services.put(name, service);
    }

    public InputStream getGlobalResource(String resourceName)
    {
        // The base implementation provides no global resources.
        return null;
    }

    private static Platform findPlatform()
    {

        // try servlet
        // if failed return null
        if (tryClass("javax.servlet.Servlet"))
        {

            // A platform named in the properties file takes precedence over the generic
            // web-container platform.
            Platform platform = loadPlatformFromPropertiesFile();
            if (platform != null)
                return platform;

            return new GenericWebAppServerPlatform();
        }

        return null;
    }

    private static Platform loadPlatformFromPropertiesFile()
    {
        try
        {
            // try to load the platform from the META-INF/com.ibm.mm.framework.Platform.properties
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The context class loader is preferred so resources visible to the calling
            // application are found; the class's own loader is used when the thread has none.
            if (loader == null)
                loader = Platform.class.getClassLoader();

            InputStream in = null;
            try
            {
                in = loader.getResourceAsStream(PLATFORM_PROPERTIES);
                if (in != null)
                {
                    Properties props = new Properties();
                    props.load(in);
                    String factory = props.getProperty(PLATFORM_PROPERTY_KEY);
                    if (StringUtil.isNotEmpty(factory))
                        return loadPlatform(factory);
                }
            }
            finally
            {
                // Runs whether the load succeeds or throws, and before the outer catch maps any
                // failure to null.
                StreamUtil.close(in);
            }

        }
        catch (Throwable t) // NOSONAR We catch throwable intentionally
        {

        }
        return null;
    }

    private static boolean tryClass(String className)
    {
        try
        {
            // Class.forName also initializes the class; catching Throwable counts linkage errors
            // as absent.
            Class.forName(className);
            return true;
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    private static Platform loadPlatform(String className)
    {
        try
        {
            // Needs a public no-argument constructor; a missing class, a failed construction or a
            // failed cast all yield null.
            return (Platform) Class.forName(className).newInstance();
        }
        catch (Throwable e)
        {
            return null;
        }
    }

    public boolean isValid()
    {
        // Subclasses can return false to suppress the startup message in getInstance.
        return true;
    }
}
