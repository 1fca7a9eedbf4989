package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.actionmgr.util.UUID;
import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.beans.AlertContextBean;
import com.ibm.wbimonitor.migration.v6extract.enumeration.DatabaseType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.repos.SourceModelAccess;
import com.ibm.wbimonitor.migration.v6extract.tables.Alert;
import com.ibm.wbimonitor.migration.v6extract.tables.AlertUser;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.DomParser;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class queries alert data from original database,
 * determines the possible actual version associated to its context, and writes the data into 
 * tables.
 * 
 *
 */
public class AlertsExtraction 
{
	private Logger logger = Utility.getExtractLogger();
	
	private Map<String, String> alertCbes = new HashMap<String, String>();
	
	private String output;
	
	private String tmpCbe = "tmp.cbe";
	
	private Map<String, String> modelNames = new HashMap<String, String>();

	/**
	 * Resolves the output folder for alert data and creates it if necessary.
	 * @throws Exception
	 */
	public AlertsExtraction() throws Exception
	{
		DataCatalogManager manager = DataCatalogManager.getInstance();
		
		// Output dir for text tables
		String dir = manager.getOutputDir() + File.separator + Alert.getTableName();
		this.output = dir;

		// Create output folder if it doesn't exist
		File folder = new File(output);
		if (!folder.exists())
		{
			folder.mkdirs();
		}
	}
	
	public void extract() throws Exception
	{
		DatabaseAccess dba = DatabaseAccess.getInstance();

		logger.severe(LogMessages.START_EXTRACT_ALERTS);
		
		// Latest extracted timestamp
		AmStatusManager sm = AmStatusManager.getInstance();
		Timestamp lastTime = sm.getLatestExtractedAlerts();
		
		// Query alerts records using lastTime
		ResultSet alerts = dba.getAlerts(lastTime);
		
		// Handle to write to text table. Separate table for alert & its receiver.
		AmTableWriter alert = AmTableWriter.getInstance(Alert.getTableName());
		AmTableWriter alertUser = AmTableWriter.getInstance(AlertUser.getTableName());
		
		// Iterate over result set and write into text table
		while (alerts.next())
		{
			// Also leaves the CBE XML in tmp.cbe, which the new-alert branch below reads. That
			// ordering is required.
			String cbeId = getCbeId(alerts.getBlob("AMA_CBE_XML"));
			
			boolean existed = alertCbes.containsKey(cbeId);
			
			// Get alert unique id
			String uid = null;
			File tmp = new File(output, tmpCbe);
			if (existed)
			{
				uid = alertCbes.get(cbeId);
			}
			else
			{
				uid = UUID.getUUID();				
				alertCbes.put(cbeId, uid);
				
				// Read tmp cbe file content
				FileInputStream fin = new FileInputStream(tmp);
				// A single read call is trusted to fill the whole buffer.
				byte[] b = new byte[(int)tmp.length()];
				fin.read(b, 0, b.length);
				fin.close();
				String s = new String(b);		
				
				// Write cbe under the real id
				File file = new File(output, uid + ".cbe");				
				ObjectOutputStream oout = new ObjectOutputStream(new FileOutputStream(file));
				oout.writeObject(s);
				oout.close();
			}
			
			// Delete tmp
			tmp.delete();
			
			// Get alert receiver user
			AlertUser user = this.getAlertUser(alerts, uid);
			alertUser.addNewRecord(user.getValues());
			
			// Get alert information
			if (!existed)
			{
				Alert ac = this.getAlert(alerts, uid);				
				alert.addNewRecord(ac.getValues());
			}
						
			// Set to latest timestamp
			Timestamp time = alerts.getTimestamp("AMA_ALERT_TIMESTAMP");
			// Tracks the greatest timestamp seen. It is persisted only after all rows succeed, so
			// a failure mid-way re-reads the same alerts on the next run.
			if (time.after(lastTime)) lastTime = time;
			
			// Increase progress
			ExtractionProgress prog = ExtractionProgress.getInstance();
			prog.increase(ExtractionType.ALERT, LogMessages.PROGRESS_AM + "Alerts");
		}
		
		dba.closeResultSet(alerts);
		
		// Flush writer
		alert.flush();
		alertUser.flush();
		
		// Persist latest extracted timestamp
		sm.setLatestExtractedAlerts(lastTime);
		
		logger.severe(LogMessages.FINISH_EXTRACT_ALERTS);	
	}
	
	/**
	 * Context fields are set only when both the definition and the instance id are present and a
	 * matching context version is found. Otherwise they are left unset.
	 */
	private Alert getAlert(ResultSet alerts, String uid) throws Exception
	{
		Alert alert = new Alert();
		
		String tableName = Alert.getTableName();
		
		String def = alerts.getString("AMA_CONTEXT_DEF");
		String instanceId = alerts.getString("AMA_CONTEXT_INSTANCE_ID");
		
		if (def != null && instanceId != null)
		{
			// Connect to source database and get all possible context versions
			DatabaseAccess dba = DatabaseAccess.getInstance();
			Set<AlertContextBean> versions = dba.getAlertContext(def);
			
			// Determine the real context to reference now
			AlertContextBean mc = findVersion(versions, instanceId);
			
			if (mc != null)
			{
				String modelId = mc.getModelId();
				String mid = modelId.substring(modelId.lastIndexOf("/") + 1);	
				
				// Model name
				String modelName = getModelName(mid);			
				
				// Format model version
				String version = Utility.formatVersion(Utility.getVersion(mc.getVersion()));			
				
				String mcId = mc.getMcId();
				String id = mcId.substring(mcId.lastIndexOf("/") + 1);
				String name = mc.getMcName();
				
				// Build mc_def
				String mcDef = mid + "/" + version + "/" + id;
				
				// Add "-" before a positive "instanceId"
				if (Long.valueOf(instanceId.trim()) > 0)
				{
					instanceId = "-" + instanceId;
				}		
				
				alert.setMcDef(mcDef);
				alert.setMcInstancesId(instanceId);
				alert.setModelId(mid);
				alert.setModelName(modelName);
				alert.setModelVersion(version);
				alert.setMcId(id);
				alert.setMcName(name);
			}
		}
		
		String sit = alerts.getString("AMA_BUS_SIT_NAME");
		String cbe = tableName + File.separator + uid + ".cbe";
		String subject = alerts.getString("AMA_ALERT_SUBJECT");
		String body = tableName + File.separator + uid + ".body";
		
		Clob clobText = alerts.getClob("AMA_ALERT_BODY");
		File file = new File(output, uid + ".body");
		Utility.writeClob(clobText, file);
		
		// The body is written to uid.body in the output folder. The record holds only the relative
		// path.
		Timestamp time = Utility.getGMTTimestamp(alerts.getTimestamp("AMA_ALERT_TIMESTAMP"));
		
		alert.setBody(body);
		alert.setBusSitName(sit);
		alert.setCbe(cbe);
		alert.setSubject(subject);
		alert.setTime(time);
		alert.setAlertId(uid);

		return alert;
	}
	
	/*
	 * Search StateTable or DataMartTable according to versions
	 */
	private AlertContextBean findVersion(Set<AlertContextBean> allVersions, String instanceId) throws Exception
	{
		if (allVersions == null || allVersions.size() == 0)
		{
			return null;
		}
		else if (allVersions.size() == 1)
		{
			return (AlertContextBean)allVersions.iterator().next();
		}
		else
		{
			DatabaseAccess dba = DatabaseAccess.getInstance();
			
			// Iterate over all versions and find the correct one
			for (Iterator<AlertContextBean> i = allVersions.iterator(); i.hasNext(); )
			{
				AlertContextBean mc = (AlertContextBean)i.next();
				
				// Check in state table first
				String table = "WBI." + mc.getStateTable();
				if (dba.isExisted(instanceId, table, DatabaseType.MONITOR))
				{
					return mc;
				}
				
				// Check in datamart table then
				table = "WBI." + mc.getRuntimeTable();
				if (dba.isExisted(instanceId, table, DatabaseType.DATAMART))
				{
					return mc;
				}
			}
		}
		
		return null;
	}
	
	private AlertUser getAlertUser(ResultSet alerts, String uid) throws SQLException
	{
		AlertUser user = new AlertUser();
		
		String u = alerts.getString("AMA_USER_ID");
		// The status is read as a double and truncated to int.
		int status = (int)alerts.getDouble("AMA_ALERT_STATUS");
		
		user.setUserId(u);
		user.setAcknowledged(status);
		user.setAlertId(uid);
		
		return user;
	}
	
	/**
	 * Caches model names for each id, including null results, which are looked up again because
	 * the null check cannot tell them apart from a miss.
	 */
	private String getModelName(String id) throws Exception
	{
		String name = modelNames.get(id);
		
		if (null == name)
		{
			SourceModelAccess sma = SourceModelAccess.getInstance();
			name = sma.getModelName(id);
			modelNames.put(id, name);
		}
		
		return name;
	}
	
	/*
	 * Get the globalInstanceId of the CommonBaseEvent in the cbe blob. This method will write the blob into file also.
	 */
	private String getCbeId(Blob b) throws Exception
	{
		InputStream stream = null;
		
		File f = new File(output, tmpCbe);
		if (f.exists()) f.delete();
		Utility.writeBlob(b, f);
		
		DocumentBuilderFactory factory = 
			DocumentBuilderFactory.newInstance();
		// Do not resolve external entities or DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(f);
		
		Element root = doc.getDocumentElement();
		Element cbe = (Element) DomParser.searchChildElement(root, "CommonBaseEvent");
		return cbe.getAttributes().getNamedItem("globalInstanceId").getNodeValue();
	}
	
	public static void main(String[] args)
	{
		try
		{
			// Initialize AM extraction status
			AmStatusManager.getInstance().getAmStatusBean();
			
			new AlertsExtraction().extract();
			
			DataCatalogManager.getInstance().finish();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
