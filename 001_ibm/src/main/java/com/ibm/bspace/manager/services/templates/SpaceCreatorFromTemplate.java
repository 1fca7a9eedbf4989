package com.ibm.bspace.manager.services.templates;

import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.SpaceDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.bspace.models.config.helpers.BusinessSpaceConfigHelper;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.models.config.bspace.BusinessSpaceInstance;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Logger;

public class SpaceCreatorFromTemplate {
	
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2008, 2009.";
	
	private static final String CLASSNAME = SpaceCreatorFromTemplate.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);
	
	public void processWccmEntries() {
		final String methodName = "processWccmEntries()";
		List<BusinessSpaceInstance> businessSpaceInstances = BusinessSpaceConfigHelper.getBusinessSpaceInstances();
		if (businessSpaceInstances != null) {
			SpaceDataAccess da = new SpaceDataAccess();
			LoggingUtil.logFiner(logger, CLASSNAME, methodName, "# " + businessSpaceInstances.size() + " spaces to create");
			for (BusinessSpaceInstance space : businessSpaceInstances) {
				try {
					String id = space.getId();
					if (da.spaceExists(id)) {
						// Don't recreate something that already exists
						LoggingUtil.logFine(logger, CLASSNAME, methodName, "Space "+id+" already exists");
						
					} else {
						LoggingUtil.logFine(logger, CLASSNAME, methodName, "Space "+id+" does not exist");
						
						DataBucket dataBucket = new DataBucket();
						String templateID = space.getTemplateID();
						if (da.templateExists(templateID )) {
							LoggingUtil.logFine(logger, CLASSNAME, methodName, "Template ID "+templateID +" exists");
							JSONObject jsonObject = businessSpaceInstanceAsJSON(space);
							if (jsonObject != null) {
								LoggingUtil.logFiner(logger, CLASSNAME, methodName, jsonObject.toString());
								da.createSpace(dataBucket, jsonObject);
								LoggingUtil.logFiner(logger, CLASSNAME, methodName, "createSpace() finished");
							}
						} else {
							LoggingUtil.logWarning(logger, CLASSNAME, methodName, "Template ID "+templateID+" does not exist. Business Space '"+space.getName()+"' was not created...");
						continue;
							
						}
						
					} 
					
				} catch (SQLException e) {
					LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "Cannot create a Business Space...");
				} catch (IOException e) {
					LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "Cannot create a Business Space...");
				} catch (Exception e) {
					LoggingUtil.logSevere(logger, CLASSNAME, methodName, e, "Cannot create a Business Space...");
				}
			}
		} else {
			LoggingUtil.logFine(logger, CLASSNAME, methodName, "no BSpaces to create");
		}
	}
	
	
	public JSONObject businessSpaceInstanceAsJSON(final BusinessSpaceInstance businessSpaceInstance) {
		JSONObject answer = null;
		JSONObject spaceData = new JSONObject();
		spaceData.put("NAME", businessSpaceInstance.getName());
		spaceData.put("DESCRIPTION", "");
		spaceData.put("OWNER", businessSpaceInstance.getOwner());
		spaceData.put("TEMPLATE", "N");
		spaceData.put("THEMES", "defaultTheme");
		spaceData.put("ID", businessSpaceInstance.getId());

		JSONObject temp = new JSONObject();
		temp.put("ID", businessSpaceInstance.getId());
		temp.put("COPY_ID", businessSpaceInstance.getTemplateID());
		temp.put("SPACE_DATA", spaceData);
		temp.put("userID", businessSpaceInstance.getOwner());
		answer = temp;
		
		return answer ;		
	}
}
