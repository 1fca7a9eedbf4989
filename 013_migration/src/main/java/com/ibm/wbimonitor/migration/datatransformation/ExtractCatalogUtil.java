/*
 * Parses extract-catalog.xml from the export reader into a list of Mon4DataFileInfo entries and a
 * total data size. Each context element gives a source name, numeric id, file count, record count
 * and its file-part names. The extract-info element gives the size string, which is converted to
 * bytes. Progress is reported once per child node of the root, and the list grows with each
 * readInput call.
 */
package com.ibm.wbimonitor.migration.datatransformation;

import com.ibm.wbimonitor.migration.wizard.WorkProgress;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExtractCatalogUtil {
	public static final String COPYRIGHT = "(C) Copyright Example Corp 2007.";

	private static final Logger logger = Logger.getLogger(DataTransformController.class.getName());
	/**
	 * readInput appends to this list and never clears it, so reading twice yields duplicate
	 * entries.
	 */
	private List mon4DataFileInfoList = new ArrayList();
	private double totalFileSize;

	public ExtractCatalogUtil()
	{
		logger.setUseParentHandlers(false);
	}
	public void readInput(Mon4XmlReader mon4XmlReader, WorkProgress workProgress) throws Exception
	{
		try {
			
				InputStream inputStream = mon4XmlReader.getInputStream("extract-catalog.xml");
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(false);
				// keep external entities and DTDs from being resolved
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				
				Document document = builder.parse(inputStream);
				Element root = document.getDocumentElement();
				NodeList nodeList = root.getChildNodes();
				if (nodeList != null) {
					// The job length counts every child node, whitespace text nodes included, and
					// the loop advances once per node of any type, so progress ends exactly at the
					// total.
					workProgress.startJob(Messages.getString("ExtractCatalogUtil.Mon4DataTransform.ProcessReadExtractCatalog"), nodeList.getLength());
					for (int i = 0; i < nodeList.getLength(); i++) {
						Node node = nodeList.item(i);
						if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equalsIgnoreCase("extract-info")) {
							// A missing attribute makes getNamedItem return null and the chained
							// call throws; the catch below logs this and rethrows it.
							String totalFileSizeValue = node.getAttributes().getNamedItem("totalsize").getNodeValue();
							// If several extract-info elements appear, the last one sets the total
							// size.
							totalFileSize = getTotalFileSizeInBytes(totalFileSizeValue);
						}else if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equalsIgnoreCase("context")){
							Mon4DataFileInfo mon4DataFileInfo = new Mon4DataFileInfo();
							String src_name = node.getAttributes().getNamedItem("src-name").getNodeValue();
							String src_id = node.getAttributes().getNamedItem("src-id").getNodeValue();
							String numfiles = node.getAttributes().getNamedItem("numfiles").getNodeValue();
							String totalrecords = node.getAttributes().getNamedItem("totalrecords").getNodeValue();
							
							mon4DataFileInfo.setMon4Name(src_name);
							// Integer.parseInt rejects non-numeric ids and counts, and the error
							// goes to the catch below.
							mon4DataFileInfo.setSrcId(Integer.parseInt(src_id));
							mon4DataFileInfo.setNumFiles(Integer.parseInt(numfiles));
							mon4DataFileInfo.setTotalRecords(Integer.parseInt(totalrecords));
							for (Node childNode = node.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
								if(childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equalsIgnoreCase("file-parts")){
									List fileParts = new ArrayList();
									for (Node grandChildNode = childNode.getFirstChild(); grandChildNode != null; grandChildNode = grandChildNode.getNextSibling()) {
										if(grandChildNode.getNodeType() == Node.ELEMENT_NODE && grandChildNode.getNodeName().equalsIgnoreCase("file-part"))
										{
											Mon4FilePart mon4FilePart = new Mon4FilePart();
											String fileName = grandChildNode.getAttributes().getNamedItem("name").getNodeValue();
											mon4FilePart.setFileName(fileName);
											fileParts.add(mon4FilePart);
										}
									}
									// A context with more than one file-parts element keeps only
									// the last one's list. A context with none never has
									// setFileParts called.
									mon4DataFileInfo.setFileParts(fileParts);
								}
							}
							this.mon4DataFileInfoList.add(mon4DataFileInfo);
						}
						workProgress.advanceProgressByOne();
					}
					workProgress.endJob();
				}
			
			
		} catch (Exception e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.severe(Messages.getString("ExtractCatalogUtil.Mon4DataTransform.ExceptionInExtractCatalogUtil") + e); 
			throw e;
		}
	}
	public double getTotalDataFileSize()
	{
		return totalFileSize;
	}
	public List getMon4DataFileInfoList()
	{
		return this.mon4DataFileInfoList;
	}
	private double getTotalFileSizeInBytes(String size)
	{
		// The last character is always treated as a unit letter and dropped before parsing, so the
		// size string must end in one.
		String totalSizes = size.substring(0, size.length()-1);
		double totalsize =  Double.parseDouble(totalSizes);
		size = size.toUpperCase();
		// Units are decimal: "12.5M" becomes 12,500,000 and "300K" becomes 300,000. Any other
		// suffix leaves the number as parsed, so "512B" gives 512.
		if(size.endsWith("M")){
			totalsize *= 1000*1000;
		}else if(size.endsWith("K")){
			totalsize *= 1000;
		}
		return totalsize;
	}
}
