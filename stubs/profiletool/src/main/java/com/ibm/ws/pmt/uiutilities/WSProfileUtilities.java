// Stand-in for the profile management tool's defaulters, validators and port helpers.
package com.ibm.ws.pmt.uiutilities;

import com.ibm.ws.install.configmanager.actionengine.ConfigAction;
import com.ibm.ws.pmt.resourcebundle.ResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.WSProfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

/**
 * Defaults of the profile arguments (defaults.properties: "key.&lt;dbType or ceiDbProduct&gt;",
 * "key.&lt;template type&gt;" or "key", with ${name} filled from the dependencies; what an
 * augmented profile already has is read from its configuration), the validators
 * (validators.properties: the arguments that need a value; the connection checks), and the
 * profile's ports.
 */
public class WSProfileUtilities {

    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");
    private static final Map<String, Vector<String>> argumentErrors = new Hashtable<String, Vector<String>>();
    private static Properties summaryPorts;

    public static String getDefaultValue(String key) {
        return getDefaultValue(key, new Hashtable());
    }

    public static String getDefaultValue(String key, Hashtable dependancies) {
        if ("profileName".equals(key)) {
            return nextFreeProfileName();
        }
        if (dependancies.get("profileName") != null) {
            String configured = fromProfile(key, dependancies.get("profileName").toString());
            if (configured != null) {
                return configured;
            }
        }
        Properties defaults = load("defaults.properties");
        String value = null;
        for (String product : new String[] {"dbType", "ceiDbProduct"}) {
            if (value == null && dependancies.get(product) != null) {
                value = defaults.getProperty(key + "." + dependancies.get(product));
            }
        }
        if (value == null && PMTWizardPageManager.getCurrentTemplate() != null) {
            value = defaults.getProperty(key + "." + PMTWizardPageManager.getCurrentTemplate().getType());
        }
        if (value == null) {
            value = defaults.getProperty(key);
        }
        return value == null ? null : resolve(value, dependancies);
    }

    /** Runs the validators of an argument (name: its field's name in messages); gives the first error, or null. */
    public static String validate(String argument, String name, String value, Hashtable dependancies) {
        Vector<String> errors = new Vector<String>();
        String empty = validateRequired(argument, name, value, dependancies);
        if (empty != null) {
            errors.add(empty);
        } else if ("dbHostName".equals(argument)
                && !EnvironmentUtilities.isValidationOmitted(argument, "dbConnectionAvailabilityValidator")) {
            checkConnection(value, dependancy("dbServerPort", dependancies), errors);
        } else if ("dmgrHost".equals(argument)
                && !EnvironmentUtilities.isValidationOmitted(argument, "dmgrConnectionValidator")) {
            checkConnection(value, dependancy("dmgrPort", dependancies), errors);
        }
        argumentErrors.put(argument, errors);
        return errors.isEmpty() ? null : errors.get(0);
    }

    /**
     * The error of an argument that needs a value and has none: validators.properties names the
     * argument, with the dependency that must be "true" for the field to be asked (empty: always).
     */
    public static String validateRequired(String argument, String name, String value, Hashtable dependancies) {
        String condition = load("validators.properties").getProperty(argument);
        if (condition == null || (value != null && value.trim().length() > 0)
                || (condition.length() > 0 && !"true".equals(dependancies.get(condition)))) {
            return null;
        }
        return ResourceBundleUtils.getLocaleString("validator.empty", name == null ? argument : name);
    }

    public static Vector getErrorMessagesForArgument(String argument) {
        return argumentErrors.get(argument);
    }

    /** True when nothing on this machine listens on the port (tried on the loopback address). */
    public static boolean validatePort(int port) {
        try (ServerSocket socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The ports a profile of the current template type uses out of the box. */
    public static Properties determineBasePorts(String templateLocation) {
        return load("portdef.properties");
    }

    /** The base ports, each moved up to the first one that is free and not taken by another. */
    public static Properties determineRecommendedPorts(String templateLocation) {
        Properties base = determineBasePorts(templateLocation);
        Properties recommended = new Properties();
        List<Integer> taken = new ArrayList<Integer>();
        for (String key : base.stringPropertyNames()) {
            int port = Integer.parseInt(base.getProperty(key));
            while (taken.contains(port) || !validatePort(port)) {
                port++;
            }
            taken.add(port);
            recommended.setProperty(key, String.valueOf(port));
        }
        return recommended;
    }

    /** The optional configuration scripts of a template: its actions/optional/*.ant files. */
    public static List getOptionalConfigActionList(String templateLocation) {
        List<ConfigAction> actions = new ArrayList<ConfigAction>();
        File[] scripts = new File(templateLocation, "actions" + File.separator + "optional")
                .listFiles((dir, name) -> name.endsWith(".ant"));
        if (scripts != null) {
            for (File script : scripts) {
                actions.add(new ConfigAction(script));
            }
        }
        return actions;
    }

    public static String getOptionalConfigActionEnabled(ConfigAction action) {
        return String.valueOf(action.isEnabled());
    }

    public static String getOptionalConfigActionShortDescription(ConfigAction action) {
        String name = action.getScript().getName();
        return name.substring(0, name.length() - ".ant".length());
    }

    /** Reads the chosen ports: the ports file of the ports panel, else the recommended ones. */
    public static void initializeSummaryPanelPortValues() {
        Object portsFile = PMTWizardDataCollector.collectData().get("portsFile");
        summaryPorts = null;
        if (portsFile != null && new File(portsFile.toString()).isFile()) {
            summaryPorts = new Properties();
            try (InputStream in = new FileInputStream(portsFile.toString())) {
                summaryPorts.load(in);
            } catch (IOException e) {
                summaryPorts = null;
            }
        }
        if (summaryPorts == null) {
            summaryPorts = determineRecommendedPorts(PMTWizardPageManager.getCurrentTemplate().getLocation());
        }
    }

    public static void reinitializeSummaryPanelPortValues() {
        summaryPorts = null;
    }

    public static String getSummaryPanelPortValue(String key) {
        if (summaryPorts == null) {
            initializeSummaryPanelPortValues();
        }
        return summaryPorts.getProperty(key);
    }

    private static void checkConnection(String host, String port, Vector<String> errors) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, Integer.parseInt(port)), 3000);
        } catch (IOException | RuntimeException e) {
            errors.add(ResourceBundleUtils.getLocaleString("validator.connection.failed", host + ":" + port));
        }
    }

    private static String dependancy(String key, Hashtable dependancies) {
        Object value = dependancies.get(key);
        if (value == null) {
            value = PMTWizardDataCollector.collectData().get(key);
        }
        return value == null ? "" : value.toString();
    }

    /**
     * What an existing profile's cell configuration says of an argument, or null: administrative
     * security is on when its security.xml says enabled; the event database is configured when a
     * resources.xml of the cell holds the event service's data source (JNDI name jdbc/cei); the
     * cube server is installed when an application of the cell is named ABX...
     */
    private static String fromProfile(String key, String profileName) {
        File[] cells = new File(WSProfile.getProfilesHome(), profileName + File.separator + "config"
                + File.separator + "cells").listFiles(File::isDirectory);
        if (cells == null || cells.length == 0) {
            return null;
        }
        try {
            if ("enableAdminSecurity".equals(key)) {
                File security = new File(cells[0], "security.xml");
                return security.isFile() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(security)
                        .getDocumentElement().getAttribute("enabled") : null;
            }
            if ("ceiDbAlreadyConfigured".equals(key)) {
                List<Path> resources;
                try (Stream<Path> files = Files.walk(cells[0].toPath())) {
                    resources = files.filter(file -> file.endsWith("resources.xml")).collect(Collectors.toList());
                }
                XPath xpath = XPathFactory.newInstance().newXPath();
                for (Path file : resources) {
                    if ((Boolean) xpath.evaluate("//*[@jndiName='jdbc/cei']", new InputSource(file.toString()),
                            XPathConstants.BOOLEAN)) {
                        return "true";
                    }
                }
                return "false";
            }
            if ("abxAlreadyInstalled".equals(key)) {
                String[] applications = new File(cells[0], "applications").list((dir, name) -> name.startsWith("ABX"));
                return String.valueOf(applications != null && applications.length > 0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static String nextFreeProfileName() {
        List names = WSProfile.listProfileNames();
        int n = 1;
        while (names.contains(String.format("WBMon%02d", n))) {
            n++;
        }
        return String.format("WBMon%02d", n);
    }

    private static String resolve(String value, Hashtable dependancies) {
        Matcher m = VARIABLE.matcher(value);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            Object v = dependancies.get(name);
            if (v == null && name.equals("was.install.root")) {
                v = UIUtilities.getLocation();
            }
            if (v == null && name.equals("profilePath")) {
                v = getProfilesHome(dependancies);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(v == null ? "" : v.toString()));
        }
        m.appendTail(out);
        return out.toString().replace('/', File.separatorChar);
    }

    private static String getProfilesHome(Hashtable dependancies) {
        Object name = dependancies.get("profileName");
        if (name == null) {
            name = PMTWizardDataCollector.collectData().get("profileName");
        }
        return WSProfile.getProfilesHome() + File.separator + name;
    }

    private static Properties load(String resource) {
        Properties properties = new Properties();
        try (InputStream in = WSProfileUtilities.class.getResourceAsStream(resource)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
        return properties;
    }
}
