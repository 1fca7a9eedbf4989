package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.enumeration.AmUidType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.tables.Template;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Manages the extraction of templates from the database. The basic logic for extraction is the following;
 * 1. For each template in the database:
 *        a. The template is copied unto an object that holds the template values.
 *        b. The properties object found in the database is parsed so that the LDAP query values are converted to the generic query keys.
 *        c. The template object is written to the data file.
 */
public class TemplateExtraction {
	public static final String COPYRIGHT = "(C) Copyright Example Holdings 2007.";
	private Logger logger;
	
	// store the template queries by template id
	private static Map<String, Properties> templateProps = new HashMap<String, Properties>();
	
	public TemplateExtraction() throws Exception {
		logger = Utility.getExtractLogger();
	}
	
	/**
	 * Extract the templates
	 * @throws Exception if the extraction cannot be completed
	 */
	public void extract() throws Exception {
		String table = Template.getTableName();
		DatabaseAccess access = DatabaseAccess.getInstance();
		logger.severe(LogMessages.START_EXTRACT_TABLE + table);
		
		AmTableWriter writer = AmTableWriter.getInstance(table);
		DataCatalogManager catalogManager = DataCatalogManager.getInstance();
		// Each template's content file is written under the table's own folder in the output
		// directory and named after the regenerated id, so two templates whose old ids regenerate
		// to the same new id would overwrite one another's file.
		String tDir = catalogManager.getOutputDir() + File.separator + Template.getTableName();
		
		ResultSet rs = access.getTemplate();
		while (rs.next()) {
			Template template = new Template();
			String oldID = rs.getString("ID");
			String newID = AmUidManager.regenerate(oldID, AmUidType.ACT_TMPLT_ID );
			Blob content = rs.getBlob("CONTENT");
			// The query map is keyed by the old id, not the new one, so callers of getQuery and
			// getQueryRoot must look templates up by their id as read from the source database.
			transformContent(content, new File(tDir, newID + ".blob"), oldID);
			template.setId(newID);
			template.setName(rs.getString("NAME"));
			template.setType(rs.getString("TYPE"));
			// The record stores a path relative to the output directory, while the file itself is
			// written to the absolute path built from tDir; both must name the same table folder
			// and id.
			template.setContent(table + File.separator + newID + ".blob");
			template.setDescription(rs.getString("DESCRIPTION"));
			
			writer.addNewRecord(template.getValues());
			ExtractionProgress.getInstance().increase(ExtractionType.TEMPLATE, LogMessages.PROGRESS_AM + "ACTTMPLT");
		}
		
		// The result set is closed and the writer flushed only when every row succeeds; an
		// exception inside the loop skips both.
		access.closeResultSet(rs);
		writer.flush();
		
		logger.severe(LogMessages.FINISH_EXTRACT_TABLE + table);
	}
	
	/**
	 * Check the content and tailor it if necessary
	 * @param blobCont the content of the template
	 * @param outputFile the file to write the transformed content
	 * @param templateID the template id used for storing the query in the template map
	 * @throws IOException
	 * @throws SQLException
	 */
	private void transformContent(Blob blobCont, File outputFile, String templateID) throws IOException, SQLException {
		// The blob is first written raw to the output file so it can be parsed as properties, and
		// the same file is then overwritten with the transformed result.
		Utility.writeBlob(blobCont, outputFile);
		Properties prop = new Properties();
		InputStream ins = new FileInputStream(outputFile);
		prop.load(ins);
		ins.close();
		if (prop.containsKey("ldapField")) {
			prop.remove("ldapField");
		}
		// Properties are a Hashtable, so put with a null value throws; a missing ldapQuery or
		// ldapRoot is therefore left out rather than copied.
		prop.put("queryType", "LDAP");
		if (prop.get("ldapQuery") != null) {
			prop.put("query", prop.get("ldapQuery"));
		}
		if (prop.get("ldapRoot") != null) {
			prop.put("queryRoot", prop.get("ldapRoot"));
		}
		prop.remove("ldapQuery");
		prop.remove("ldapRoot");
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		prop.store(bos, "");
		
		// The stored text is decoded with the platform default charset, so the result depends on
		// the JVM's default encoding.
		String strContent = new String(bos.toByteArray());
		
		// The file ends up holding a Java-serialized String, not plain properties text, so readers
		// must deserialize it with ObjectInputStream.
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(outputFile));
		out.writeObject(strContent);
		out.close();
		
		// store the old ID and the properties, one of the properties has the query
		templateProps.put(templateID, prop);
	}
	
	/**
	 * Return the query stored in the properties file
	 * @param templateID the template id
	 * @return the query or null if the template id is not in the map
	 */
	public static String getQuery(String templateID) {
		Properties prop = templateProps.get(templateID);
		if (prop == null) {
			return null;
		}
		return prop.getProperty("query");
	}
	
	/**
	 * Return the query root stored in the property file
	 * @param templateID the template id
	 * @return the query root or null if the template id is not in the map
	 */
	public static String getQueryRoot(String templateID) {
		Properties prop = templateProps.get(templateID);
		if (prop == null) {
			return null;
		}
		return prop.getProperty("queryRoot");
	}
	
	/**
	 * Empties the static query map shared by every instance; call this between runs that should
	 * not see each other's templates.
	 */
	public static void clean() {
		templateProps.clear();
	}
	
	public static void main(String[] args) {
		try {
			// The status bean is loaded before extraction starts; a failure there or in extract is
			// only printed, and finish is then skipped.
			AmStatusManager.getInstance().getAmStatusBean();
			
			// actual extraction starts here
			TemplateExtraction templateExtraction = new TemplateExtraction();
			templateExtraction.extract();
			DataCatalogManager.getInstance().finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
