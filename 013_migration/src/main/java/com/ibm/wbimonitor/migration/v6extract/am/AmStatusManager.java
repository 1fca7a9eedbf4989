/*
 * Tracks how far the action-manager extraction has got, using an XML status file in the working
 * directory. getInstance builds one shared instance, and initialize loads any stored
 * action-manager element into oldAmStatus; when no file exists, it creates one holding only the
 * root element. newAmStatus starts as a copy of the stored values, or of defaults when none were
 * stored. Getters report the stored values and setters change only the new ones. store writes the
 * new values into the file and drops the shared instance, so the next getInstance rereads the
 * file.
 */
package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.v6extract.beans.AmStatusBean;
import com.ibm.wbimonitor.migration.v6extract.util.DomParser;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.sql.Timestamp;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class manages the status of ActionManager.
 * 
 */
public class AmStatusManager {
    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    /**
     * Resolved once at class load from the user.dir system property, so the status file sits in
     * the directory the JVM was started from.
     */
    private final static String STATUS_FILE = System.getProperty("user.dir") + File.separator + "extract-status.xml"; //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Created lazily by getInstance and set back to null by store().
     */
    private static AmStatusManager manager;
    private Logger logger = Utility.getExtractLogger();
    /**
     * Values read from the file at start-up; null when the file was just created or has no
     * action-manager element, and the getters treat that as nothing extracted yet.
     */
    private AmStatusBean oldAmStatus;
    /**
     * Values that store() writes; initialize always sets this, so it is non-null once getInstance
     * returns.
     */
    private AmStatusBean newAmStatus;

    private AmStatusManager() throws Exception {

    }

    /**
     * After store() clears the field, the next call builds a fresh instance that rereads the
     * status file.
     */
    public static AmStatusManager getInstance() throws Exception {
        if (manager == null) {
            manager = new AmStatusManager();
            manager.initialize();
        }
        return manager;
    }

    public boolean getConfigurations() {
        if (oldAmStatus == null) {
            return false;
        }
        return oldAmStatus.getConfigurations();
    }

    /**
     * Without stored status this returns the start of the Unix epoch, the same default that
     * initialize seeds into newAmStatus.
     */
    public Timestamp getLatestExtractedAlerts() {
        if (oldAmStatus == null) {
            return Timestamp.valueOf("1970-01-01 00:00:00.000000"); //$NON-NLS-1$
        }
        return oldAmStatus.getLatestExtractedAlerts();
    }

    /**
     * Changes only newAmStatus, so getConfigurations keeps returning the stored value until
     * store() runs and the file is reread.
     */
    public void setConfigurations(boolean configurations) {
        newAmStatus.setConfigurations(configurations);
    }

    public void setLatestExtractedAlerts(Timestamp timestamp) {
        newAmStatus.setLatestExtractedAlerts(timestamp);
    }

    /**
     * True exactly when initialize found and parsed an action-manager element in an existing
     * status file.
     */
    public boolean isAmExtracted() {
        if (oldAmStatus == null) {
            return false;
        }
        return true;
    }

    private void initialize() throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        File statusXml = new File(STATUS_FILE);
        // A missing file is created with only the empty root element and logged, so oldAmStatus
        // stays null and store() can later parse the file.
        if (!statusXml.exists()) {
            statusXml.createNewFile();
            createInitStatusFile(statusXml);

            logger.severe(LogMessages.STATUS_NOT_EXIST);
        } else {
            // An existing file must be well-formed XML; a parse error propagates out of
            // getInstance.
            Document doc = builder.parse(statusXml);
            String expression = "/mon602-extract-status/action-manager"; //$NON-NLS-1$
            Node node = DomParser.searchElement(doc, expression);
            if (node != null) {
                oldAmStatus = nodeToAmStatusBean(node);
            }
        }
        newAmStatus = new AmStatusBean();
        // Defaults (false, epoch start) when nothing was stored; otherwise the stored values carry
        // over, so a store() with no setter calls rewrites the same values.
        if (oldAmStatus == null) {
            newAmStatus.setConfigurations(false);
            newAmStatus.setLatestExtractedAlerts(Timestamp.valueOf("1970-01-01 00:00:00.000000")); //$NON-NLS-1$

        } else {
            newAmStatus.setConfigurations(oldAmStatus.getConfigurations());
            newAmStatus.setLatestExtractedAlerts(oldAmStatus.getLatestExtractedAlerts());
        }
    }

    /**
     * Writes a document that holds only the mon602-extract-status root, which is the element
     * store() appends the action-manager child to.
     */
    private void createInitStatusFile(File statusFile) throws Exception {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder elementBuilder = null;
        elementBuilder = builderFactory.newDocumentBuilder();
        Document statusDoc = elementBuilder.newDocument();
        statusDoc.appendChild(statusDoc.createElement("mon602-extract-status")); //$NON-NLS-1$
        DomParser.domToXml(statusDoc, statusFile);
    }

    /**
     * Children come in this order: latest-extracted-alert, then configurations. The whitespace
     * text nodes indent each child by two tabs and put the closing tag at one tab.
     */
    private Node createAmStatusNode(AmStatusBean amStatus, Document statusDoc) {
        Element amElem = statusDoc.createElement("action-manager"); //$NON-NLS-1$
        Element alertElem = statusDoc.createElement("latest-extracted-alert"); //$NON-NLS-1$
        alertElem.setTextContent(Utility.timestampToString(amStatus.getLatestExtractedAlerts()));
        Element woElem = statusDoc.createElement("configurations"); //$NON-NLS-1$
        woElem.setTextContent(String.valueOf(amStatus.getConfigurations()));

        amElem.appendChild(statusDoc.createTextNode("\n\t\t")); //$NON-NLS-1$
        amElem.appendChild(alertElem);
        amElem.appendChild(statusDoc.createTextNode("\n\t\t")); //$NON-NLS-1$
        amElem.appendChild(woElem);
        amElem.appendChild(statusDoc.createTextNode("\n\t")); //$NON-NLS-1$
        return amElem;
    }

    /**
     * Returns null unless the node is named action-manager, ignoring case. The alert text, once
     * trimmed, must be in Timestamp.valueOf format, or an IllegalArgumentException is thrown. For
     * configurations, any text other than "true" in any case parses as false.
     */
    private AmStatusBean nodeToAmStatusBean(Node amStatusNode) throws Exception {
        if ((amStatusNode != null) && amStatusNode.getNodeName().equalsIgnoreCase("action-manager")) { //$NON-NLS-1$
            AmStatusBean amStatus = new AmStatusBean();
            amStatus.setLatestExtractedAlerts(Timestamp.valueOf(DomParser.searchChildElement(amStatusNode,
                    "latest-extracted-alert").getTextContent().trim())); //$NON-NLS-1$
            amStatus.setConfigurations(Boolean.parseBoolean(DomParser.searchChildElement(amStatusNode, "configurations")
                    .getTextContent().trim())); //$NON-NLS-1$
            return amStatus;
        }
        return null;
    }

    /**
     * The singleton is dropped before any file work, so it is gone even if writing fails. The file
     * is parsed again from disk, and it exists because initialize created it when it was missing.
     */
    public void store() throws Exception {
        manager = null;
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        File mapFile = new File(STATUS_FILE);
        Document doc = builder.parse(mapFile);
        String expression = "/mon602-extract-status/action-manager"; //$NON-NLS-1$
        Node amStatusNode = DomParser.searchElement(doc, expression);
        // On the first store, a new action-manager element is appended after a newline-and-tab
        // text node under the root element.
        if (amStatusNode == null) {
            amStatusNode = createAmStatusNode(newAmStatus, doc);
            Node mapNode = doc.getDocumentElement();
            mapNode.appendChild(doc.createTextNode("\n\t")); //$NON-NLS-1$
            mapNode.appendChild(amStatusNode);
            DomParser.domToXml(doc, mapFile);
            return;
        }

        // When the element already exists, only the text of its two children is replaced, and the
        // rest of the file is kept as it was.
        Node updateNode = DomParser.searchChildElement(amStatusNode, "latest-extracted-alert"); //$NON-NLS-1$
        updateNode.setTextContent(Utility.timestampToString(newAmStatus.getLatestExtractedAlerts()));
        updateNode = DomParser.searchChildElement(amStatusNode, "configurations"); //$NON-NLS-1$
        updateNode.setTextContent(String.valueOf(newAmStatus.getConfigurations()));
        DomParser.domToXml(doc, mapFile);
    }

    /**
     * Returns the stored status, which is null when none was read.
     */
    public AmStatusBean getAmStatusBean() {
        return oldAmStatus;
    }

    /**
     * Round trip: prints the stored values, sets new ones and writes them to the status file.
     */
    public static void main(String[] args) {
        try {
            AmStatusManager amstm = AmStatusManager.getInstance();
            System.out.println(amstm.getConfigurations());
            System.out.println(amstm.getLatestExtractedAlerts());
            amstm.setConfigurations(true);
            amstm.setLatestExtractedAlerts(Timestamp.valueOf("2007-12-01 05:11:30.12345")); //$NON-NLS-1$
            amstm.store();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
