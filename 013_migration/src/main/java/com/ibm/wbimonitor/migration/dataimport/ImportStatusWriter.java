/*
 * Writes a list of ImportStatusBean entries to an XML status file: an import-status root holding
 * one file-status element per entry, in list order. Each element carries filename, schema, status
 * and errorrecord attributes, the same ones ImportStatusReader reads back. An empty list yields
 * the root element alone.
 */
package com.ibm.wbimonitor.migration.dataimport;

import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The meta data status writer that creates the metadata status file.
 * 
 * 
 */
public class ImportStatusWriter
{
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007."; //$NON-NLS-1$

  public void createImportStatus(List<ImportStatusBean> importStatusList, String outputFile) throws Exception
  {
    Document doc = null;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder docbuilder = factory.newDocumentBuilder();
    doc = docbuilder.newDocument();

    Element docRoot = doc.createElement(Constants.IMPORT_STATUS_ELEMENT);
    doc.appendChild(docRoot);

    for (int i = 0; i < importStatusList.size(); i++)
    {
      ImportStatusBean is = importStatusList.get(i);

      // A newline and tab go before each entry so every file-status element starts on its own
      // indented line; nothing is added after the last one.
      docRoot.appendChild(doc.createTextNode("\n\t")); //$NON-NLS-1$
      Element element = doc.createElement(Constants.FILE_STATUS_ELEMENT);
      element.setAttribute(Constants.FILE_NAME_ATTRIBUTE, is.getFileName());
      element.setAttribute(Constants.SCHEMA_ATTRIBUTE, is.getSchema());
      element.setAttribute(Constants.STATUS_ATTRIBUTE, is.getStatus());
      // The error count is written as decimal text, so 3 becomes "3", which the reader parses back
      // with Integer.parseInt.
      element.setAttribute(Constants.ERR_RECORD_ATTRIBUTE, new Integer(is.getErrorRecord()).toString());
      docRoot.appendChild(element);
    }

    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.ENCODING, Constants.UTF8_ENCODING);
    transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
    // outputFile is passed as a system identifier, and the DOM is written there with UTF-8
    // encoding and indentation on.
    StreamResult result = new StreamResult(outputFile);
    transformer.transform(new DOMSource(doc), result);
  }

}
