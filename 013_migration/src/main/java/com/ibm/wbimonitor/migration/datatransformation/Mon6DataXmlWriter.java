/*
 * Writes monitor data records as XML files whose root is a data-records element holding
 * data-record elements, each with column elements carrying name and value attributes. There are
 * two paths. In the DOM path, createNewMon6DataXmlFile writes a root-only file, and each write
 * call re-reads that file, appends one record and rewrites it whole. In the manual path,
 * createNewMon6DataXmlFileManually returns an open append stream with the header and open root
 * tag, and writeManually appends text records to it; the caller writes the closing tag. Subclasses
 * fill fileList and numrecordsMap, and isReachMaxFileSize lets them decide when to start a new
 * file.
 */
package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.util.FileUtil;
import com.ibm.wbimonitor.migration.util.filezipping.ZipFileWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class Mon6DataXmlWriter
{

 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007,2008.";

	/**
	 * The logger is looked up under DataTransformController's name, so its output goes wherever
	 * that logger is configured.
	 */
	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());

	/**
	 * Never assigned in this class, so it stays null until a subclass sets it.
	 */
	protected List fileList;
	
	protected FileOutputStream out;
	
	/**
	 * Maps an XML file name to its record count, stored as a String; subclasses keep it current.
	 */
	protected Map numrecordsMap = new HashMap();
  

	public List getFileList() {
		return fileList;
	}
	
	/**
	 * Check whether a file size has reach the maximum file size. You must guarantee the file exists.
	 * @param fileName
	 * @return true if the file size has reach the maximum file size
	 */
	public boolean isReachMaxFileSize(String fileName, int MAXFILESIZE){
		boolean isReachMaxFileSize = false;
		long fileSize = FileUtil.getFileSize(fileName);
		// Uses >=, so a file exactly at the limit counts as full: with a limit of 1000 and a size
		// of 1000 this returns true.
		if (fileSize >= MAXFILESIZE) {
			isReachMaxFileSize = true;
		}
		return isReachMaxFileSize;
	}
	
	/**
	 * zip the xml file after it's generated
	 * @param fileName
	 */
	public void zipXmlFile(String fileName){
		ZipFileWriter zipFileWriter;
		try{
			// The archive name and location are fixed, and the entry path is "zip/" followed by
			// fileName exactly as passed, directories included.
			zipFileWriter = new ZipFileWriter(".", "Transformation.zip");
			zipFileWriter.createNewEntry("zip/" + fileName);
			zipFileWriter.writeToZipFile(fileName);
			zipFileWriter.closeCurrentEntry();
			zipFileWriter.closeZipFile();
		}catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(Messages.getString("Mon6DataXmlWriter.Mon4DataTransform.ExceptionInZipXmlFile")+e);
			}
		}
		
	}
	
	/**
	 * Write Mon6Data to current xml file
	 * @param mon6DataList
	 */
	public void write(List mon6DataList,String xmlFileName){
		try {
            Document doc = null;
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // the data files never carry a DTD, so refuse one to keep external entities out
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The file must already exist with a root element, as createNewMon6DataXmlFile leaves
            // it, and it is parsed in full on every call, so each call costs more as the file
            // grows.
            doc = factory.newDocumentBuilder().parse(new File(xmlFileName));
            // Get the root (data-records) element
            Element p = doc.getDocumentElement();
            
            Element element = doc.createElement("data-record");
	           
			for(int i=0;i<mon6DataList.size();i++){
				Mon6Data mon6Data = (Mon6Data)mon6DataList.get(i);
				Element item =  doc.createElement("column");
				item.setAttribute("name",mon6Data.getColumnName());
				// String.valueOf turns a null column value into the text "null".
				item.setAttribute("value",String.valueOf(mon6Data.getColumnValue()));
				// Whitespace text nodes before each column, and before the record's closing tag,
				// produce the tab-indented layout that the manual writer also uses.
				element.appendChild(doc.createTextNode("\n\t\t"));
				element.appendChild(item);
			}
			
			p.appendChild(doc.createTextNode("\n\t"));
			element.appendChild(doc.createTextNode("\n\t"));
			// The record is attached to the root only after all of its columns are added, so one
			// call adds exactly one data-record.
			p.appendChild(element);
			
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING,"UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT,"yes");
			DOMSource source = new DOMSource(doc);
			// Writes back to the same file it parsed, replacing its contents with the updated
			// document.
			StreamResult result = new StreamResult(xmlFileName); 
			transformer.transform(source, result);
		}catch (Exception e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(Messages.getString("Mon6DataXmlWriter.Mon4DataTransform.ExceptionInWriteMon6DataFile")+e);
			}
			// Unlike the create and zip methods, failures here are rethrown unchecked after
			// logging, which stops the caller.
			throw new RuntimeException(e);
		}
	}	
	
	/**
	 * Write Mon6Data to the stream manually
	 * @param mon6DataList
	 */
	public void writeManually(List mon6DataList,FileOutputStream out,String xmlFileName, String mon6Version) throws IOException{
		// The whole record is built in memory and written with a single write call.
		StringBuffer record = new StringBuffer();
		record.append("\t<data-record>\n");
		for(int i=0;i<mon6DataList.size();i++){
			Mon6Data mon6Data = (Mon6Data)mon6DataList.get(i);
			String columnName = mon6Data.getColumnName();
			Object columnValue = mon6Data.getColumnValue();
			String elementRecord = "\t\t<column name=\""+escapeXml(columnName)+"\" value=\""+escapeXml(columnValue)+"\"/>\n";
			record.append(elementRecord);
		}
		
		// Every record ends with an extra READY_FOR_DELETE column set to 1, after the data
		// columns.
		record.append("\t\t<column name=\"READY_FOR_DELETE\" value=\"1\"/>\n");
		record.append("\t</data-record>\n\n");
		try{
			out.write(record.toString().getBytes("UTF-8"));
		}catch(IOException e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(MessageFormat.format(Messages.getString("Mon6DataXmlWriter.Mon4DataTransform.WriteFileFail"),xmlFileName));
			}
			// Rethrown after logging the file name, so the caller decides how to handle a failed
			// write.
			throw e;
		}
	}	
	
	/**
	 * Escape a value for use inside a double-quoted xml attribute
	 */
	private static String escapeXml(Object value){
		// A null value becomes "null". Only the double quote is escaped among quote characters,
		// which is enough because attributes are written double-quoted: a<b&"c" becomes
		// a&lt;b&amp;&quot;c&quot;.
		String text = String.valueOf(value);
		StringBuffer escaped = new StringBuffer(text.length());
		for(int i=0;i<text.length();i++){
			char c = text.charAt(i);
			switch(c){
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	/**
	 * Create a new Mon6Data xml file, write xml header information into the new file
	 */
	public void createNewMon6DataXmlFile(String xmlFileName, String modelName, String eleName, String schemaName, int partNumber){
		try{
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element e = doc.createElement("data-records");
            e.setAttribute("model", modelName);
            e.setAttribute("type", eleName);
            e.setAttribute("schema", schemaName);
            // The part number is stored as an attribute so each split file records its position.
            e.setAttribute("partNumber", new Integer(partNumber).toString());
            doc.appendChild(e);
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING,"UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT,"yes");
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(xmlFileName); 
			transformer.transform(source, result);
		}catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(Messages.getString("Mon6DataXmlWriter.Mon4DataTransform.ExceptionInCreateMon6DataXml")+e);
			}
		}
	}
	
	
	/**
	 * Create a new Mon6Data xml file manually, write xml header information into the new file
	 * @return the stream opened on the new file, or null if it could not be opened
	 */
	public FileOutputStream createNewMon6DataXmlFileManually(String xmlFileName, String modelName, String eleName, String schemaName, int partNumber){
		FileOutputStream out = null;
		try{
			if (logger.isLoggable(Level.FINEST)){
				logger.finest(MessageFormat.format(Messages.getString("Mon6DataXmlWriter.Mon4DataTransform.CreateMon6DataXmlFile"),xmlFileName));
			}
			File file = new File(xmlFileName);
			// Removing any old file makes the new file start empty even though the stream below
			// opens in append mode.
			if(file.exists()){
				file.delete();
			}
			// create an empty file at the given path
			file.createNewFile();
            out = new FileOutputStream(file,true);
			StringBuffer record = new StringBuffer();
			// Only the header and the open root tag are written here; the matching closing tag
			// must be written before the stream is closed.
			record.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			String elementRecord = "<data-records model=\""+modelName+"\" table=\""+eleName+"\" schema=\""+schemaName+"\" partNumber=\""+partNumber+"\">\n";
			record.append(elementRecord);
			out.write(record.toString().getBytes("UTF-8"));
		} catch(Exception e){
			if (logger.isLoggable(Level.SEVERE)){
				logger.severe(Messages.getString("Mon6DataXmlWriter.Mon4DataTransform.ExceptionInCreateXmlManually")+e);
			}
		}
		// Returns null if the stream could not be opened; if the failure came later, the stream
		// returned is open but its header may be incomplete.
		return out;
	}

  /**
   * @return the numrecordsMap
   */
  public Map getNumrecordsMap()
  {
    return numrecordsMap;
  }

}
