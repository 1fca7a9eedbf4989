package com.ibm.wbimonitor.migration.dataimport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The meta data status reader that read information from the metadata status file.
 * 
 * 
 */
public class ImportStatusReader
{
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

  private List<ImportStatusBean> importStatusList;

  public List<ImportStatusBean> getImportStatusList()
  {
    return importStatusList;
  }

  /**
   * Constructs a ImportStatus parser.
   * 
   * @param path
   *          the directory of the import status file
   * @param statusFile
   *          the import status file
   * @throws IOException
   *           if can not read the status file
   * @throws Exception
   */
  public ImportStatusReader(String path, String statusFile) throws IOException, Exception
  {
    // Joins with the platform separator, e.g. "out" and "import-status.xml" give
    // "out/import-status.xml" on Unix.
    readInput(path + File.separator + statusFile);
  }

  /**
   * Constructs a ImportStatus parser.
   * 
   * @param statusFile
   *          the import status file
   * @throws IOException
   *           if can not read the status file
   * @throws Exception
   */
  public ImportStatusReader(String statusFile) throws IOException, Exception
  {
    readInput(statusFile);
  }

  // Read the status file
  private void readInput(String inputFile) throws IOException, Exception
  {
    File htmlSource = new File(inputFile);

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Do not resolve external entities
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
    DocumentBuilder docbuilder = factory.newDocumentBuilder();
    Document doc = docbuilder.parse(htmlSource);
    Element documentElement = doc.getDocumentElement();

    importStatusList = new ArrayList<ImportStatusBean>();

    // Load all data table status nodes
    NodeList nl = documentElement.getChildNodes();
    if (nl != null)
    {
      // Only direct children of the root are read; text nodes between elements are skipped by the
      // element check.
      for (int index = 0; index < nl.getLength(); index++)
      {
        Node childnode = nl.item(index);
        ImportStatusBean statusArtifact = new ImportStatusBean();
        if (childnode.getNodeType() == Node.ELEMENT_NODE)
        {
          String fileName = XMLUtil.getAttributeValue(childnode, Constants.FILE_NAME_ATTRIBUTE);
            // Elements without a filename are ignored; the literal-empty check is by reference.
            if (fileName != null && fileName != ""){ //$NON-NLS-1$
              statusArtifact.setFileName(fileName);
              statusArtifact.setStatus(XMLUtil.getAttributeValue(childnode, Constants.STATUS_ATTRIBUTE));
              statusArtifact.setSchema(XMLUtil.getAttributeValue(childnode, Constants.SCHEMA_ATTRIBUTE));
              // errorrecord is required for listed files; a missing or non-numeric value makes
              // parseInt throw and aborts the read.
              statusArtifact.setErrorRecord(Integer.parseInt(XMLUtil.getAttributeValue(childnode,
                      Constants.ERR_RECORD_ATTRIBUTE)));
                importStatusList.add(statusArtifact);
            }
        }
      }
    }
  }
}
