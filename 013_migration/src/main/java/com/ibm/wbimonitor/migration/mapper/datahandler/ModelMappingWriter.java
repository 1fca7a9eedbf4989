/*
 * Turns a ModelMapping back into a model mapping XML file and records that file in the migration
 * properties. WriteMappingFilePromptOverride settles the output file with the user through Swing
 * dialogs, then calls WriteMappingFileOverride, which checks its inputs, builds a DOM with
 * buildDOMTree4MatchedData, serialises it and saves the properties. The fixed-mappings element
 * comes from the configuration XML named by migration.configXMLFile, via getFixedMappingNode, not
 * from the ModelMapping's own fixed list. One context-mapping is added per ContextMappingNode,
 * built by getNewContextMappingDomNode with the mon4data, mon6data and conversion helpers. Newline
 * and tab text nodes are inserted by hand to lay out the output.
 */
package com.ibm.wbimonitor.migration.mapper.datahandler;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.mapper.MapperUtil;
import com.ibm.wbimonitor.migration.mapper.ModelMappingException;
import com.ibm.wbimonitor.migration.mapper.gui.MapperFileFilter;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ModelMappingWriter {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007."; //$NON-NLS-1$

	private static final Logger logger = MapperUtil
			.getMapperLogger(ModelMappingWriter.class.getName());

	/**
	 * The name gets .xml appended unless it already ends with it. If the file exists, the user
	 * confirms overwriting or picks another name; cancelling the chooser returns without writing
	 * anything.
	 */
	public static void WriteMappingFilePromptOverride(JFrame mainFrame,
			ModelMapping modelMapping, String outputFileName,
			MigrationProperties migProperties)
			throws ParserConfigurationException, SAXException,
			ModelMappingException, IOException, TransformerException,
			TransformerConfigurationException, Exception {

		File f = new File(outputFileName.endsWith(".xml") ? outputFileName : outputFileName + ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
		// Loops because a newly chosen file may exist too, so every pick goes through the
		// overwrite prompt again.
		while (f.exists()) {
			int res = JOptionPane
					.showConfirmDialog(
							mainFrame,
							Messages
									.getString("ModelMappingWriter.MappingFileOverridePrompt") //$NON-NLS-1$
									+ "\n\t\t" + f.getName(), Messages //$NON-NLS-1$
									.getString("ModelMappingWriter.WarningMark"), //$NON-NLS-1$
							JOptionPane.YES_NO_OPTION);

			// 1 is JOptionPane.NO_OPTION; answering Yes, or closing the dialog (-1), leaves the
			// loop and overwrites the existing file.
			if (res != 1) {
				break;
			} else {
				String fileDir = migProperties.getProperty(
						"migration.root.folder") + File.separator + "ModelMapping"; //$NON-NLS-1$ //$NON-NLS-2$
				JFileChooser fc = new JFileChooser(fileDir);
				MapperFileFilter filter = new MapperFileFilter(
						"xml", //$NON-NLS-1$
						"Model Mapping file for Migration from Monitor 4.24 to 6.1"); //$NON-NLS-1$
				fc.addChoosableFileFilter(filter);
				int rval = fc.showSaveDialog(mainFrame);
				// 0 is JFileChooser.APPROVE_OPTION; a chosen path without the extension is
				// extended, so "map" becomes "map.xml".
				if (rval == 0) {
					f = fc.getSelectedFile();
					if (!f.getPath().endsWith(".xml")) { //$NON-NLS-1$
						f = new File(f.getPath() + ".xml"); //$NON-NLS-1$
					}
					/* check again the 'overwrite OK/Cancel'*/
				} else /* user cancelled the dialog */{
					/* cancel saving task here */
					return;
				}
			}
		}

		String saveAsPath = f.getAbsolutePath();
		if (!saveAsPath.endsWith(".xml")) { //$NON-NLS-1$
			saveAsPath += ".xml"; //$NON-NLS-1$
		}// end if

		logger.info(Messages.getString("ModelMappingWriter.SaveMappingFileAs") + saveAsPath); //$NON-NLS-1$

		// Any failure while writing is logged with the target path and rethrown, so the caller
		// still sees it.
		try {
			// write the mapping file
			WriteMappingFileOverride(modelMapping, saveAsPath, migProperties);
		} catch (Exception ex) {
			logger
					.severe(Messages
							.getString("ModelMappingWriter.FailWriteSaveAsMappingFile")
							+ saveAsPath
							+ "\n" //$NON-NLS-1$
							+ Utility.getStackTrace(ex));
			throw ex;
		} // end try
	}

	/**
	 * Writes without prompting, replacing any existing file. A null mapping, or a null or blank
	 * file name, raises ModelMappingException before anything is parsed or written.
	 */
	public static void WriteMappingFileOverride(ModelMapping modelMapping,
			String outputFileName, MigrationProperties migProperties)
			throws ParserConfigurationException, SAXException,
			ModelMappingException, IOException, TransformerException,
			TransformerConfigurationException, Exception {

		logger.info(Messages
				.getString("ModelMappingWriter.StartWriteMappingFile") //$NON-NLS-1$
				+ outputFileName);

		if (modelMapping == null) {
			logger.severe(Messages
					.getString("ModelMappingWriter.NullMappingData")); //$NON-NLS-1$
			throw new ModelMappingException(
					Messages.getString("ModelMappingWriter.NullMappingData")); //$NON-NLS-1$
		}

		if ((outputFileName == null) || (outputFileName.trim().length() <= 0)) {
			logger.severe(Messages
					.getString("ModelMappingWriter.OutputFileNull")); //$NON-NLS-1$
			throw new ModelMappingException(
					Messages.getString("ModelMappingWriter.OutputFileNull")); //$NON-NLS-1$
		}

		// The configuration file must contain exactly one fixed-mappings element, or
		// getFixedMappingNode throws.
		Document domTree = buildDOMTree4MatchedData(modelMapping, migProperties
				.getProperty("migration.configXMLFile")); //$NON-NLS-1$

		// write file
		TransformerFactory tf = TransformerFactory.newInstance();
		// A Transformer with no output properties set copies the tree without indentation, which
		// is why the builders add their own newline and tab text nodes.
		Transformer transformer = tf.newTransformer();
		DOMSource source = new DOMSource(domTree);
		StreamResult result = new StreamResult(new File(outputFileName));
		// The steps after transform run only if it returns normally, so a failed write leaves the
		// changed flag set and the properties untouched. The property stores just the file name,
		// for example "a.xml" from "/x/ModelMapping/a.xml".
		transformer.transform(source, result);

		// write over successfully, then need to reset the modelMapping
		// status
		modelMapping.setChanged(false);

		// then set properties file
		// update current mapping file
		migProperties.setProperty(
				"migration.mapping.currentMappingFile", //$NON-NLS-1$
				new File(outputFileName).getName());

		// then save the updated properties
		migProperties.save();

		logger.info(Messages.getString("ModelMappingWriter.EndWriteMappingFile"));
	}

	/**
	 * Builds a new document whose mappings root holds a deep copy of the configured fixed-mappings
	 * element and a newline, then each context mapping preceded by a newline and tab. A null or
	 * empty context list still yields a document holding only the fixed mappings. The root is
	 * attached to the document only after all its children are in place.
	 */
	public static Document buildDOMTree4MatchedData(
			ModelMapping modelMapping, String xmlConfigFile)
			throws ParserConfigurationException, SAXException,
			ModelMappingException, IOException {

		logger
				.info(Messages
						.getString("ModelMappingWriter.StartBuildDomTreeForMappings"));

		// create new document first
		DocumentBuilder db = DocumentBuilderFactory.newInstance()
				.newDocumentBuilder();
		Document doc = db.newDocument();

		// root - <mappings> </mappings>
		Element rootElm = doc.createElement("mappings"); //$NON-NLS-1$
		logger
				.info(Messages
						.getString("ModelMappingWriter.CreateElement_Mappings"));

		// add fixed mappings first
		// get predefined fixed mapping data
		Node nd = getFixedMappingNode(xmlConfigFile);

		// The fixed-mappings node belongs to the configuration document, so it is deep-copied with
		// importNode; appending the foreign node directly would raise a DOM WRONG_DOCUMENT_ERR.
		logger
				.info(Messages
						.getString("ModelMappingWriter.StartGetFixedMappings"));

		// add the fixed mapping into current DOM tree
		rootElm.appendChild(doc.importNode(nd, true));

		logger
				.info(Messages
						.getString("ModelMappingWriter.ImportFixedMappingSuccess"));

		// append children mappings nodes
		rootElm.appendChild(doc.createTextNode("\n")); //$NON-NLS-1$

		logger.info(Messages
				.getString("ModelMappingWriter.StartBuildElement_ContextMappings"));

		List<ContextMappingNode> mappings = modelMapping.getContextMappings();

		if (mappings != null && mappings.size() > 0) {
			for (ContextMappingNode cm : mappings) {
				Node contextMapping = getNewContextMappingDomNode(doc, cm);
				rootElm.appendChild(doc.createTextNode("\n\t")); //$NON-NLS-1$
				rootElm.appendChild(contextMapping);

				logger
						.finer(Messages
								.getString("ModelMappingWriter.AppendElement_ContextMapping"));
			}
		}

		logger.info(Messages
				.getString("ModelMappingWriter.EndBuildContextMapping"));

		// add root element
		doc.appendChild(rootElm);

		logger
				.info(Messages
						.getString("ModelMappingWriter.EndBuildDomTreeForMappings"));

		return doc;
	}

	/**
	 * Builds one context-mapping element with six attributes. Only when the metric list is
	 * non-empty does it get a Metrics child holding one metric-mapping per entry. Each entry needs
	 * non-null mon4data, mon6data and conversion parts, because the helpers read their fields
	 * directly.
	 */
	public static Node getNewContextMappingDomNode(Document document,
			ContextMappingNode contextMap) {

		logger
				.finer(Messages
						.getString("ModelMappingWriter.StartBuildElement_ContextMapping"));

		// <context-mapping src-name=""></context-mapping>
		Element contextMappingRoot = document
				.createElement("context-mapping"); //$NON-NLS-1$
		contextMappingRoot.setAttribute("src-name", contextMap //$NON-NLS-1$
				.getSrcName());
		// Numeric ids are written as decimal text, for example src-id 7 becomes "7", which the
		// reader parses back with Integer.parseInt and Long.parseLong.
		contextMappingRoot.setAttribute("src-id", new Integer( //$NON-NLS-1$
				contextMap.getSrcId()).toString());
		contextMappingRoot.setAttribute("target-name", //$NON-NLS-1$
				contextMap.getTargetName());
		contextMappingRoot.setAttribute("target-id", contextMap //$NON-NLS-1$
				.getTargetId());
		contextMappingRoot.setAttribute(
				"targetversion-id", //$NON-NLS-1$
				new Long(contextMap.getTargetVersionId()).toString());
		// Unlike the other attributes, this one's name is fetched from the message bundle by key
		// rather than written literally.
		contextMappingRoot.setAttribute(Messages
				.getString("ModelMappingWriter.34"), contextMap //$NON-NLS-1$
				.getTargetSchema());

		logger.finer(Messages.getString("ModelMappingWriter.ContextMappingSrcName") //$NON-NLS-1$
				+ contextMap.getSrcName()
				+ Messages.getString("ModelMappingWriter.ContextMappingTargetId") //$NON-NLS-1$
				+ contextMap.getTargetId());

		// <metrics>
		logger
				.finer(Messages
						.getString("ModelMappingWriter.StartBuildElement_Metrics"));

		// children
		Element metrics = document.createElement("Metrics"); //$NON-NLS-1$

		logger
				.finer(Messages
						.getString("ModelMappingWriter.StartBuildElement_MetricMapping"));

		// internal child
		List<MetricMappingNode> mapping = contextMap.getMetrics();
		if (mapping != null && mapping.size() > 0) {
			for (MetricMappingNode m : mapping) {
				// <metric-mapping>
				Element metricMapping = document
						.createElement("metric-mapping"); //$NON-NLS-1$

				// mon4 node
				Node mon4Node = getNewMon4DataDomNode(document, m.getMon4data());
				// Children always appear in the order mon4data, mon6data, conversion, each after a
				// newline and four tabs.
				metricMapping.appendChild(document.createTextNode("\n\t\t\t\t"));
				metricMapping.appendChild(mon4Node);

				// mon6 node
				Node mon6Node = getNewMon6DataDomNode(document, m.getMon6data());
				metricMapping.appendChild(document.createTextNode("\n\t\t\t\t"));
				metricMapping.appendChild(mon6Node);

				// conversion node
				Node convNode = getNewConversionDomNode(document, m
						.getConversionInfo());
				metricMapping.appendChild(document.createTextNode("\n\t\t\t\t"));
				metricMapping.appendChild(convNode);

				// Indent text goes only before each element, never before closing tags, so end
				// tags follow their last child directly.
				metrics.appendChild(document.createTextNode("\n\t\t\t")); //$NON-NLS-1$
				metrics.appendChild(metricMapping);

				logger
						.finer(Messages
								.getString("ModelMappingWriter.AppendMetricMapping"));
			}

			contextMappingRoot.appendChild(document.createTextNode("\n\t\t"));

			contextMappingRoot.appendChild(metrics);
			logger.finer(Messages.getString("ModelMappingWriter.AppendMetrics"));
		}

		return contextMappingRoot;
	}

	private static Node getNewMon4DataDomNode(Document document,
			Mon4DataNode mon4Data) {

		logger.finer(Messages.getString("ModelMappingWriter.StartBuildElement_Mon4Data")); //$NON-NLS-1$

		Element mon4DataRoot = document
				.createElement("mon4data"); //$NON-NLS-1$
		mon4DataRoot.setAttribute("name", mon4Data.getName()); //$NON-NLS-1$
		mon4DataRoot.setAttribute("type", mon4Data.getType()); //$NON-NLS-1$
		// length is written only for type String, in any case, matching the condition under which
		// the reader reads it back.
		if (mon4Data.getType().equalsIgnoreCase("String")) {// string //$NON-NLS-1$
			// type
			mon4DataRoot.setAttribute("length", new Integer( //$NON-NLS-1$
					mon4Data.getLength()).toString());
		}
		mon4DataRoot.setAttribute("index", new Integer(mon4Data //$NON-NLS-1$
				.getIndex()).toString());

		logger.finer(Messages.getString("ModelMappingWriter.Mon4Data_SrcName") + mon4Data.getName()); //$NON-NLS-1$

		return mon4DataRoot;
	}

	/**
	 * Writes id rather than columnname, the form context mappings use; length follows the same
	 * String-only rule as mon4data.
	 */
	private static Node getNewMon6DataDomNode(Document document,
			Mon6DataNode mon6Data) {

		logger.finer(Messages.getString("ModelMappingWriter.StartBuildMon6Data")); //$NON-NLS-1$

		Element mon6DataRoot = document
				.createElement("mon6data"); //$NON-NLS-1$
		mon6DataRoot.setAttribute("name", mon6Data.getName()); //$NON-NLS-1$
		mon6DataRoot.setAttribute("id", mon6Data.getId()); //$NON-NLS-1$
		mon6DataRoot.setAttribute("type", mon6Data.getType()); //$NON-NLS-1$
		if (mon6Data.getType().equalsIgnoreCase("String")) { //$NON-NLS-1$
			mon6DataRoot.setAttribute("length", new Integer( //$NON-NLS-1$
					mon6Data.getLength()).toString());
		}

		logger.finer(Messages.getString("ModelMappingWriter.Mon6DataTargetId") + mon6Data.getId());//$NON-NLS-1$

		return mon6DataRoot;
	}

	private static Node getNewConversionDomNode(Document document,
			ConversionNode conNode) {

		logger
				.finer(Messages
						.getString("ModelMappingWriter.StartBuildElement_Conversion")); //$NON-NLS-1$

		Element conversionRoot = document
				.createElement("conversion"); //$NON-NLS-1$
		// required is always written as true or false; function appears only with true, so the
		// reader never looks for it when false.
		if (conNode.getIsRequired()) {
			conversionRoot.setAttribute("required", Boolean.TRUE //$NON-NLS-1$
					.toString());
			conversionRoot.setAttribute("function", conNode //$NON-NLS-1$
					.getFunctionName());
			logger
					.finer(Messages
							.getString("ModelMappingWriter.ConversionFunctionRequired") + conNode.getFunctionName()); //$NON-NLS-1$
		} else {
			conversionRoot.setAttribute("required", Boolean.FALSE //$NON-NLS-1$
					.toString());
			logger
					.finer(Messages
							.getString("ModelMappingWriter.ConversionFunctionNotRequired"));
		}

		return conversionRoot;
	}

	/**
	 * Parses the configuration XML and returns its fixed-mappings element, still owned by that
	 * document. getElementsByTagName searches the whole tree and matches the name exactly, unlike
	 * the reader's case-insensitive check. Zero or several such elements raise
	 * ModelMappingException.
	 */
	private static Node getFixedMappingNode(String mappingFileName)
			throws ModelMappingException, ParserConfigurationException,
			SAXException, IOException {

		Node fixedMappingNode = null;

		// get fixed mappings from the mapping file
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Comments are dropped from the parsed tree, so importNode cannot copy them into the
		// written file.
		dbf.setIgnoringComments(true);
		dbf.setIgnoringElementContentWhitespace(true);
		// keep external entities out of the parsed file
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		DocumentBuilder parser = dbf.newDocumentBuilder();
		Document doc = parser.parse(new File(mappingFileName));

		logger
				.fine(Messages
						.getString("ModelMappingWriter.LoadPredefinedFixedMetricMapping") + mappingFileName); //$NON-NLS-1$

		NodeList fixList = doc.getElementsByTagName("fixed-mappings"); //$NON-NLS-1$

		if (fixList == null || fixList.getLength() < 1) {
			logger
					.severe(Messages
							.getString("ModelMappingWriter.NoFixedMappingsError")); //$NON-NLS-1$
			throw new ModelMappingException(
					Messages
							.getString("ModelMappingWriter.NoFixedMappingsError")); //$NON-NLS-1$
		}

		if (fixList.getLength() > 1) {
			logger
					.severe(Messages
							.getString("ModelMappingWriter.MoreFixedMappingsError")); //$NON-NLS-1$
			throw new ModelMappingException(
					Messages
							.getString("ModelMappingWriter.MoreFixedMappingsError")); //$NON-NLS-1$
		}

		fixedMappingNode = fixList.item(0);
		if (fixedMappingNode == null) {
			logger
					.severe(Messages
							.getString("ModelMappingWriter.ZeroFixedMappings")); //$NON-NLS-1$
			throw new ModelMappingException(
					Messages
							.getString("ModelMappingWriter.ZeroFixedMappings")); //$NON-NLS-1$
		}

		logger
				.fine(Messages
						.getString("ModelMappingWriter.GetFixedMappingSuccess")); //$NON-NLS-1$

		return fixedMappingNode;
	}

}
