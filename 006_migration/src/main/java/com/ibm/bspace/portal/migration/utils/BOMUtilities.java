package com.ibm.bspace.portal.migration.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * class for utilities to create, save, and read an xml doc
 */
public class BOMUtilities
{
   
   /** The src class. */
   private static final String SRC_CLASS = BOMUtilities.class.getSimpleName();
   
   /** The logger. */
   private static final Logger logger = Logger.getLogger(SRC_CLASS);
   
   /**  XML document information */
   private static final String XML_VERSION = "1.0";
   
   /** The Constant XML_ENCODING. */
   private static final String XML_ENCODING = "UTF-8";

   /** The Constant LINE_WIDTH. */
   private static final int LINE_WIDTH = 80;

   /** The Constant INDENTING. */
   private static final boolean INDENTING = true;

   /** The Constant INDENT_WIDTH. */
   private static final int INDENT_WIDTH = 2;

   /**
    * Given a file path, will stream it into a XML Document.
    * 
    * @param filePath the input file
    * 
    * @return Document - The document in W3C DOM format
    * 
    * @throws ParserConfigurationException
    * @throws SAXException
    * @throws IOException
    * 
    */
   public static Document getDocument(String filePath)
      throws ParserConfigurationException, SAXException, IOException
   {
      logger.entering(SRC_CLASS, "getDocument");
      Document resultingDoc = null;
      
      // A new factory is built on every call, so repeated loads pay the setup cost each time; the
      // factory is not shared across threads.
      DocumentBuilderFactory docbf = DocumentBuilderFactory.newInstance();
      // do not resolve external entities
      docbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      docbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // Both external-entity features are switched off before the builder is created; a builder
      // built earlier would keep resolving external entities, so these calls must stay ahead of
      // newDocumentBuilder.
      DocumentBuilder builder = docbf.newDocumentBuilder();// parse the requested file into a doc
      resultingDoc = builder.parse(new File(filePath));
      // Normalizing merges adjacent text nodes, so XPath queries on the result see one text node
      // per element rather than split fragments.
      resultingDoc.normalize();
      
      logger.exiting(SRC_CLASS, "getDocument");
      return resultingDoc;
   }
   
   /**
    * Create a DOM Document
    *
    * @return Document - The document in W3C DOM format
    *
    * @throws ParserConfigurationException
    *
    */
   public static Document createDocument() throws ParserConfigurationException
   {
      logger.entering(SRC_CLASS, "createDocument");
      Document doc = null;
      // Unlike getDocument, no entity features are set here, because the builder only creates an
      // empty document and never parses input.
      DocumentBuilderFactory docbf = DocumentBuilderFactory.newInstance();
      
      DocumentBuilder builder = docbf.newDocumentBuilder();
      doc = builder.newDocument();
      logger.exiting(SRC_CLASS, "createDocument");
      return doc;
   }
   
   /**
    * Query single node.
    * 
    * @param xPathString the x path string
    * @param context the context
    * 
    * @return Node  - The first node found in the query.
    * 
    * @throws XPathExpressionException the x path expression exception
    */
   public static Node querySingleNode(String xPathString, Object context)
      throws XPathExpressionException
   {
      Node result = null;
      XPathFactory factory = XPathFactory.newInstance();
      XPath xpath = factory.newXPath();
      // Returns null when the expression matches nothing; callers must check before use. Only the
      // first match in document order is returned.
      result = (Node)xpath.evaluate(xPathString, context, XPathConstants.NODE);
      
      return result;
   }
   
   /**
    * Will query the node specified and return all matching nodes as a NodeList.
    * 
    * @param xPathString the string of the query
    * @param context the context to query upon
    * 
    * @return NodeList - the list of nodes
    * 
    * @throws XPathExpressionException the x path expression exception
    */
   public static NodeList queryNodes(String xPathString, Object context)
      throws XPathExpressionException
   {
      NodeList resultList = null;
      
      XPathFactory factory = XPathFactory.newInstance();
      XPath xpath = factory.newXPath();
      // An expression that matches nothing yields an empty NodeList, not null, so callers can loop
      // without a null check.
      resultList =
         (NodeList)xpath.evaluate(xPathString, context,
                                  XPathConstants.NODESET);
      
      return resultList;
   }  
 
   /**
    * Save xml.
    * 
    * @param filePath the filePath
    * @param doc the doc
    * 
    * @throws TransformerException the transformer exception
    * @throws FileNotFoundException the file not found exception
    */
   public static void saveXml(String filePath, Document doc)
      throws TransformerException, FileNotFoundException
   {
      
      Transformer transformer =
         TransformerFactory.newInstance().newTransformer();
      // Only the indent flag is set; encoding and declaration follow the transformer defaults, so
      // output differs from saveFile, which omits the declaration.
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      
      //initialize StreamResult with a file output stream to save to file
      DOMSource source = new DOMSource();
      source.setNode(doc);
      StreamResult result = new StreamResult();
      // The stream opened here is closed by this method once the transform finishes or fails.
      FileOutputStream fileOutput = new FileOutputStream(filePath);
      try
      {
         result.setOutputStream(fileOutput);
         transformer.transform(source, result);
      }
      finally
      {
         try
         {
            fileOutput.close();
         }
         catch (IOException ignore)
         {
            // Do not care
         }
      }
   }
   
   /**
    * Dom to stream.
    * 
    * @param document the document
    * 
    * @return the byte array output stream
    * 
    * @throws IOException Signals that an I/O exception has occurred.
    */
   public static ByteArrayOutputStream domToStream(Document document)
      throws IOException
   {
      // Variables
      ByteArrayOutputStream byteOutput = null;
      OutputStreamWriter writer = null;
      
      try
      {
         byteOutput = new ByteArrayOutputStream();
         // The writer and the format both use UTF-8; if they differed, the bytes written would not
         // match the declared encoding.
         writer = new OutputStreamWriter(byteOutput, XML_ENCODING);
         OutputFormat format = new OutputFormat(document);
         format.setVersion(XML_VERSION);
         format.setEncoding(XML_ENCODING);
         format.setLineWidth(LINE_WIDTH);
         format.setIndenting(INDENTING);
         format.setIndent(INDENT_WIDTH);
         // The XML declaration is omitted so the bytes can be appended after other content, as
         // appendDomToFile does, without producing a second declaration in the middle of a file.
         format.setOmitXMLDeclaration(true);
         
         XMLSerializer serializer = new XMLSerializer(writer, format);
         serializer.serialize(document);
      }
      finally
      {
         if (writer != null)
         {
            try
            {
               // The writer is flushed before it is closed so buffered characters reach
               // byteOutput; a failure at either step is ignored so cleanup always finishes.
               writer.flush();
            }
            catch (Exception ignore)
            {
               // Do not care.
            }
            finally
            {
               try
               {
                  writer.close();
               }
               catch (Exception ignore)
               {
                  // Do not care
               }
            }
         }
         if (byteOutput != null) {
            try{
               byteOutput.flush();
            }
            catch (Exception ignore)
            {
               // Do not care.
            }
            finally
            {
               try
               {
                  byteOutput.close();
               }
               catch (Exception ignore)
               {
                  // Do not care
               }
            }
 		}
      }
      // Closing a ByteArrayOutputStream has no effect, so the returned stream still holds the
      // serialized bytes and can be read by the caller.
      return byteOutput;
   }
   
   /**
    * Save file.
    * 
    * @param filePath the file path
    * @param document the document
    * 
    * @throws IOException Signals that an I/O exception has occurred.
    */
   public static void saveFile(String filePath, Document document)
      throws IOException
   {
      
      // Variables
      FileOutputStream fileOutput = null;
      OutputStreamWriter writer = null;
      
      try
      {
         // Ensure Parent Directory Exists
         File tempFile = new File(filePath);
         // getParentFile returns null for a bare file name with no directory part, in which case
         // there is no directory to create.
         if (tempFile.getParentFile() != null && !tempFile.getParentFile().exists())
         {
            tempFile.getParentFile().mkdirs();
         }
         
         // Setup Writers
         fileOutput = new FileOutputStream(filePath);
         // Serialization goes through a UTF-8 writer that matches the UTF-8 encoding set on the
         // format below.
         writer = new OutputStreamWriter(fileOutput, XML_ENCODING);
         

         OutputFormat format = new OutputFormat(document);
         format.setVersion(XML_VERSION);
         format.setEncoding(XML_ENCODING);
         format.setLineWidth(LINE_WIDTH);
         format.setIndenting(INDENTING);
         format.setIndent(INDENT_WIDTH);
         format.setOmitXMLDeclaration(true);

         XMLSerializer serializer = new XMLSerializer(writer, format);
         serializer.serialize(document);
         
      }
      finally
      {
         // The writer is closed first so its buffer is flushed into fileOutput; closing fileOutput
         // afterwards is then a harmless repeat.
         if (writer != null)
         {
            try
            {
                  writer.flush();
            }
            catch (Exception ignore)
            {
               // Do not care.
            }
            finally
            {
               try
               {
                  writer.close();
               }
               catch (Exception ignore)
               {
                  // Do not care
               }
            }
         }
         if (fileOutput != null)
         {
            try
            {
                  fileOutput.flush();
            }
            catch (Exception ignore)
            {
               // Do not care.
            }
            finally
            {
               try
               {
                  fileOutput.close();
               }
               catch (Exception ignore)
               {
                  // Do not care
               }
            }
         }
      }
   }
   
   /**
    * Append dom to file.
    * 
    * @param doc the Document to add
    * @param appendToFile the file to add to
    * 
    * @throws Exception the exception
    */
   public static void appendDomToFile(Document doc, File appendToFile)
      throws Exception
   {
      ByteArrayOutputStream output;
      
      // convert source to stream
      output = domToStream(doc);
      // append stream to destination
      FileUtilities.appendByteOutputStream(output, appendToFile);
      
   }
   
}
