package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.enumeration.AmUidType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.tables.Action;
import com.ibm.wbimonitor.migration.v6extract.tables.ActionHandler;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.util.logging.Logger;

/**
 * This class queries action & actionhandler data from old source database,
 * and writes them into text tables.
 * 
 *
 */
public class ActionExtraction 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; 
	
	private Logger logger = Utility.getExtractLogger();
	
	private String output;

	/**
	 * Resolves the output folder for action data.
	 * @throws Exception
	 */
	public ActionExtraction() throws Exception
	{
		// The output folder is not created here, so the blob files further down need it to exist
		// already.
		DataCatalogManager manager = DataCatalogManager.getInstance();
		
		// Output dir for text tables
		String dir = manager.getOutputDir() + File.separator + Action.getTableName();
		output = dir;
	}
	
	/**
	 * Extract Action & ActionHandler data from old database, and write them into text table.
	 * @throws Exception
	 */
	public void extract() throws Exception
	{		
		String actionT = Action.getTableName();
		String handlerT = ActionHandler.getTableName();		
		logger.severe(LogMessages.START_EXTRACT_TABLE + actionT + ", " + handlerT);
		
		// Get two text tables
		AmTableWriter actionTable = AmTableWriter.getInstance(actionT);		
		AmTableWriter handlerTable = AmTableWriter.getInstance(handlerT);
				
		// Queries
		DatabaseAccess dba = DatabaseAccess.getInstance();
		
		// Query action & actionhandler information
		ResultSet actions = dba.getAction();
		while (actions.next())
		{
			Action action = new Action();			
			ActionHandler handler = new ActionHandler();
						
			// Convert id into short format
			String uid = AmUidManager.regenerate(actions.getString("ID"), AmUidType.ACTION_ID);
			
			// Save parameterset into uniquely named file in action folder
			Blob paramset = actions.getBlob("PARAMETERSET");
			// Actions with a null or empty PARAMETERSET get no parameter file and no paras value.
			if (paramset != null && paramset.length() > 0)
			{
				File f = new File(output, uid + ".blob");
				
				// The cast to int limits this to blobs under 2 GB. The bytes are decoded with the
				// platform default charset.
				String para = new String(paramset.getBytes(1, (int)paramset.length()));
				
				ObjectOutputStream oout = new ObjectOutputStream(new FileOutputStream(f));
				oout.writeObject(para);
				oout.close();
				
				// Stores the path relative to the output dir, as tableName/uid.blob.
				action.setParas(actionT + File.separator + uid + ".blob");
			}	
			
			// Write extracted data into beans
			action.setId(uid);
			action.setAlias(actions.getString("ALIASNAME"));
			action.setDescription(actions.getString("DESCRIPTION"));
			action.setHandler(actions.getString("HANDLERID"));
			action.setName(actions.getString("NAME"));
			action.setState(actions.getString("STATE"));
			action.setType(actions.getString("TYPE"));
			action.setTemplate(AmUidManager.regenerate(actions.getString("TEMPLATEID"), AmUidType.ACT_TMPLT_ID));
			
			handler.setAction(uid);
			handler.setHandler(actions.getString("HANDLERID"));
			
			// Write separately
			actionTable.addNewRecord(action.getValues());
			handlerTable.addNewRecord(handler.getValues());

			ExtractionProgress prog = ExtractionProgress.getInstance();
			prog.increase(ExtractionType.ACTION, LogMessages.PROGRESS_AM + "ACTION");
		}
		
		// Flush happens after the loop, so records are buffered in the writers until then.
		dba.closeResultSet(actions);
		
		// Flush
		actionTable.flush();
		handlerTable.flush();

		logger.severe(LogMessages.FINISH_EXTRACT_TABLE + actionT + ", " + handlerT);
	}
	
	/**
	 * Runs template extraction before action extraction; TEMPLATEID values are regenerated through
	 * the same uid cache.
	 */
	public static void main(String[] args)
	{
		try
		{
			// Initialize AM extraction status
			AmStatusManager.getInstance().getAmStatusBean();
			
			new com.ibm.wbimonitor.migration.v6extract.am.TemplateExtraction().extract();
			new ActionExtraction().extract();
			
			DataCatalogManager.getInstance().finish();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
