package com.ibm.bspace.manager.services.templates;

import com.ibm.bspace.manager.services.ServicesStartup;
import com.ibm.bspace.manager.services.dbhelper.ConnectionHelper;
import com.ibm.bspace.manager.services.dbhelper.DataBucket;
import com.ibm.bspace.manager.services.dbhelper.NLSInfoDataAccess;
import com.ibm.bspace.manager.services.dbhelper.PageDataAccess;
import com.ibm.bspace.manager.services.dbhelper.SpaceDataAccess;
import com.ibm.bspace.manager.services.logging.LoggingUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for processing template files.
 * 
 */
public class UpdateTemplates {

    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2008, 2009."; //$NON-NLS-1$

    private static final String CLASSNAME = UpdateTemplates.class.getName();

    private static final Logger logger = LoggingUtil
            .getLoggerFor(UpdateTemplates.CLASSNAME);

    private static final String TEMPLATEDATA = "templateData"; //$NON-NLS-1$

    public UpdateTemplates() {

    }

    /**
     * Loads the templates shipped in the application's templateData directory first, and then
     * those in the profile's templateData directory. Each file is processed independently; a
     * failure in one is logged and does not stop the rest.
     */
    public void run() {
        String methodName = "run()"; //$NON-NLS-1$

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry"); //$NON-NLS-1$

        String templateDataPath = getBootstrapDirectory();
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "templateDataPath = " + templateDataPath); //$NON-NLS-1$

        if (templateDataPath != null) {
            File[] fileList = new File(templateDataPath).listFiles();
            if (fileList != null) {
                for (File file : fileList) {

                    // In the bootstrap directory every regular file is processed, whatever its
                    // extension.
                    if (file.isFile() == true) {
                        this.processTemplateFile(file);

                    }
                }
            }
        }

        String updateDirectory = getUpdateDirectory();
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "updateDirectory = " + updateDirectory); //$NON-NLS-1$
        File[] fileList = new File(updateDirectory).listFiles();
        if (fileList != null) {
            if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                int itemCount = fileList.length;
                StringBuilder logMessage = new StringBuilder();
                logMessage.append(itemCount);
                logMessage
                        .append(itemCount == 1 ? " file or folder" : " files or folders"); //$NON-NLS-1$ //$NON-NLS-2$
                logMessage.append(" found in update directory"); //$NON-NLS-1$
                LoggingUtil.logFiner(UpdateTemplates.logger,
                        UpdateTemplates.CLASSNAME, methodName, logMessage.toString());
            }

            for (File file : fileList) {
                if (file.isFile() == true) {
                    // In the update directory only .tpl and .data files are processed, and the
                    // extension check ignores case.
                    String fileName = file.getName().toLowerCase();
                    if (fileName.endsWith(".tpl") //$NON-NLS-1$
                            || fileName.endsWith(".data")) { //$NON-NLS-1$
                        // Found a template file. Process it.
                        LoggingUtil.logFiner(UpdateTemplates.logger,
                        	UpdateTemplates.CLASSNAME, methodName, "Processing file " + file.getName()); //$NON-NLS-1$

                        this.processTemplateFile(file);

                    } else {
                        // Skip this file, it is not the correct format
                        if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                        	LoggingUtil.logFiner(UpdateTemplates.logger,
                        			UpdateTemplates.CLASSNAME, methodName, "Skipping file " + file.getName()); //$NON-NLS-1$
                        }
                    }
                } else {
                    // Skip this folder
                    if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                    	LoggingUtil.logFiner(UpdateTemplates.logger,
                    			UpdateTemplates.CLASSNAME, methodName, "Skipping folder " + file.getName()); //$NON-NLS-1$
                    }
                }
            }
        } else {
            if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                // Can't get a list of files -- may not be an error. The directory may
                // not exist.
            	LoggingUtil.logFiner(UpdateTemplates.logger,
            			UpdateTemplates.CLASSNAME, methodName,
                        "No list of template files -- the update directory may not exist"); //$NON-NLS-1$
            }
        }
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit"); //$NON-NLS-1$
    }

    /**
     * Returns the application context path plus "templateData" with a trailing separator. It
     * returns null when there is no context path, and run then skips the bootstrap pass.
     */
    private String getBootstrapDirectory() {

        String directoryPath = null;

        String templateDataPath = ServicesStartup.getInstance().getContextPath();
        if (templateDataPath != null) {
            StringBuilder directory = new StringBuilder(templateDataPath);
            directory.append(File.separatorChar);
            directory.append(UpdateTemplates.TEMPLATEDATA);
            directory.append(File.separatorChar);
            directoryPath = directory.toString();
        }

        return directoryPath;
    }

    /**
     * Unlike the bootstrap path, there is no null check on the profile root here.
     */
    private String getUpdateDirectory() {

        String profileRoot = ServicesStartup.getBSpaceProfileRoot();
        StringBuilder directory = new StringBuilder(profileRoot);
        directory.append(File.separatorChar);
        directory.append(UpdateTemplates.TEMPLATEDATA);
        directory.append(File.separatorChar);
        return directory.toString();
    }

    /**
     * Reads one template file, and when its space has not been loaded from this exact file
     * version, merges the locale translations into it and writes the space, pages and widgets to
     * the database. Each failure is logged and swallowed so that the caller's loop goes on with
     * the remaining files.
     */
    private void processTemplateFile(File file) {
        String methodName = "processTemplateFile(file=" + file + ")";

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry"); //$NON-NLS-1$

        try {
            // Read the template file.
            JSONArray fileData = this.getTemplateFileData(file);

            // Find the first JSON object in the file and check to
            // see if its data has already been processed.

            for (int i = 0; i < fileData.size(); i++) {

                Object fileContent = fileData.get(i);
                if (fileContent instanceof JSONObject) {
                    JSONObject jsonEntry = (JSONObject) fileContent;
                    // Only the first JSONObject in the top-level array is used, both for the
                    // processed check and for the save. Any later objects in the file are only
                    // touched by the NLS merge.
                    if (this.isTemplateProcessed(file, jsonEntry) == false) {
                        // Translations must be merged into fileData before the save. The save
                        // reads the NLS blocks from the same jsonEntry object, which is an element
                        // of fileData, and stores them in the NLS information table.
                        this.processLanguageFiles(file, fileData);

                        // The owner name encodes the file's modification time. For example, a file
                        // with lastModified 1234567890000 is saved under the owner
                        // "{com.ibm.bspace}system_1234567890000". isTemplateProcessed later
                        // compares this suffix with the file so that an unchanged file is not
                        // loaded again.
                        this.saveTemplateFile("{com.ibm.bspace}system_" + Long.toString(file.lastModified()), jsonEntry);
                    }

                    // Exit the loop -- we've only needed to look at the first
                    // JSONObject in the array.
                    break;
                }
            }
        } catch (DuplicateKeyException e) {

            LoggingUtil.logFine(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                    methodName, e.toString());

            // We continue -- an exception is ok here.
        } catch (Exception e) {

            LoggingUtil.reportException(e, UpdateTemplates.CLASSNAME,
                    methodName, 393);
            LoggingUtil
                    .logSevere(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                            methodName, e, null);

            // We continue -- we need to process all the files we can.
        }

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit"); //$NON-NLS-1$
    }

    private JSONArray getTemplateFileData(File file) throws Exception {
        String methodName = "getTemplateFileData(file=" + file.getName() + ")";

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry");

        FileInputStream templateStream = new FileInputStream(file);
        JSONArray fileData = JSONArray.parse(templateStream);
        templateStream.close();

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit");

        return fileData;
    }

    /**
     * Returns true when the file needs no work. That is the case when the space is already owned
     * by the system template user with a timestamp equal to the file's lastModified, or when it is
     * owned by any other user, so that user data is never overwritten. Returns false when the
     * space does not exist, when the owner lookup failed, or when the stored timestamp differs or
     * cannot be parsed.
     */
    private boolean isTemplateProcessed(File file, JSONObject jsonEntry) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("isTemplateProcessed(file=");
        stringBuilder.append(file.getPath());
        stringBuilder.append(", data = ");
        stringBuilder.append(jsonEntry.serialize());
        stringBuilder.append(")");
        String methodName = stringBuilder.toString();

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry");
        
        boolean rc = false;
        
        // Get the space ID from the space data.
        String spaceID = (String)((JSONObject)jsonEntry.get("SPACE_DATA")).get("ID");
        if (spaceID != null) {
        	// Find the owner of the space.
        	String owner = this.getTemplateOwner(spaceID);
        	if (owner != null) {
        		// Check to see if the space is owned by the templates user and if so if the 
        		// last modified date matches what we have in the owner.
        		if (owner.contains("{com.ibm.bspace}system")) {
        			// Stripping the prefix leaves only the millisecond timestamp. For example,
        			// "{com.ibm.bspace}system_1234567890000" becomes "1234567890000".
        			String timeStampValue = owner.replace("{com.ibm.bspace}system_", "");
        			try {
        				long timeStamp = Long.parseLong(timeStampValue);
        				// Any change to the file's modification time, including a touch without a
        				// content change, makes the template load again.
        				if (file.lastModified() == timeStamp) {
        					rc = true;
        				}
        			} catch (NumberFormatException nfEx) {
        				// unable to parse the timestamp -- assume we need to reprocess the template
        				LoggingUtil.logWarning(UpdateTemplates.logger, UpdateTemplates.CLASSNAME, 
        						methodName, new StringBuilder("Bad timestamp (").append(timeStampValue).append(") stored. Reprocessing file ").append(file.getPath()).toString());
        			}
        		} else {
        			// The space is owned by another user -- leave it alone.
        			rc = true;
        		}
        	}
        }

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "rc=" + rc);
        
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit");
        
        return rc;
    }

    /**
     * Returns the OWNER column of the first SPACES row with this ID. It returns null when there is
     * no row or when the query fails, so callers cannot tell a missing space from a database
     * error.
     */
    private String getTemplateOwner(String spaceID) {
        String methodName = "getTemplateOwner(id=" + spaceID + ")";

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry");

        String owner = null;
        String queryString = "SELECT OWNER FROM SPACES WHERE ID = ?";
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
			connection = ConnectionHelper.getConnection();
            ps = connection.prepareStatement(queryString);
            ps.setString(1, spaceID);
            rs = ps.executeQuery(); 
            while (rs.next()) {
                owner = rs.getString(1);
                break; // There should be a single entry based on the query
            }
        } catch(Exception e) {
        	LoggingUtil.reportException(e, UpdateTemplates.CLASSNAME, methodName, 165);
        	LoggingUtil.logSevere(UpdateTemplates.logger, UpdateTemplates.CLASSNAME, methodName, e, null);
        } finally {
        	ConnectionHelper.close(ps, rs);
        	ConnectionHelper.close(connection);
        }
        
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "owner=" + owner);
                
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit");
        
        return owner;
    }

    /**
     * Looks for translations in subdirectories next to the template. Each subdirectory name is
     * taken as a locale string, and it is used only if it holds a file with the template's exact
     * name, for example templateData/fr/x.tpl for templateData/x.tpl. The translations found are
     * written into fileData in place, and the same array is returned.
     */
    private JSONArray processLanguageFiles(File file, JSONArray fileData) throws Exception {
        String methodName = "processLanguageFiles(file=" + file.getName() + ")";

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry");

        // Get a list of available NLS strings from the template files.
        // Process them until there are no more directories and then
        // replace the default strings in the template file.

        Map<String,Map<String,NLSStrings>> idMap = new HashMap<String,Map<String,NLSStrings>>();
        String parentPath = file.getParent();

        File parentDirectory = new File(parentPath);
        File[] directoryList = parentDirectory.listFiles();
        // Every subdirectory is tried; its name is not checked against any list of locales.
        for (File directory : directoryList) {
            if (directory.isDirectory() == true) {
                String localeString = directory.getName();
                // Check for a file in this directory with the same name.
                // If the file exists then attempt to collect NLS translations.
                File nlsFile = new File(
                        parentPath + File.separatorChar + localeString + File.separatorChar + file.getName());
                if (nlsFile.exists()) {
                    LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                            methodName, "Getting NLS information for " + localeString);

                    try {
                        FileInputStream nlsFileData = new FileInputStream(nlsFile);
                        JSONArray nlsData = (JSONArray)JSONArray.parse(nlsFileData);
                        nlsFileData.close();
                        this.collectNLSStrings(idMap, nlsData, localeString);
                    } catch(Exception e) {
                        // A locale file that cannot be read or parsed is skipped, and the template
                        // is still saved with the other locales.
                        LoggingUtil.logFine(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                                methodName, "Error processing file " + nlsFile.getPath());
                        LoggingUtil.logFine(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                                methodName, e.toString());
                        // Ignore the exception and continue; the locale data is skipped.
                    }
                }
            }
        }

        // We now need to locate all the entries in the template that have names or
        // descriptions and add NLS objects to them.
        this.mergeNLSStrings(idMap, fileData);

        // The only use of the matched flags is this report. It lists translated IDs for which no
        // object with the same ID and a NAME or DESCRIPTION was found in the template.
        if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
            boolean foundUnusedString = false;
            
            StringBuilder localeMessage = new StringBuilder();
            localeMessage.append("Extra translated strings for template ");
            localeMessage.append(file);
            localeMessage.append(":");
            Set<String> idKeys = idMap.keySet();
            for (String key : idKeys) {
                Map<String,NLSStrings> localeMap = (Map<String, NLSStrings>)idMap.get(key);
                if (localeMap != null) {
                    Set<String> localeKeys = localeMap.keySet();
                    for (String localeKey : localeKeys) {
                        NLSStrings nlsStrings = localeMap.get(localeKey);
                        if (nlsStrings != null) {
                            if (nlsStrings.matched == false) {
                                foundUnusedString = true;
                                localeMessage.append("\n");
                                localeMessage.append("  ");
                                localeMessage.append("ID = ");
                                localeMessage.append(key);
                                localeMessage.append(", locale = ");
                                localeMessage.append(localeKey);
                            }
                        }
                    }
                }
            }
            if (foundUnusedString) {
                LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                        methodName, localeMessage.toString());
            }
        }

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit");

        return fileData;
    }

    /**
     * Walks any JSON value recursively and records, for every object that has an ID and a NAME or
     * DESCRIPTION, the translated strings under idMap[ID][locale]. If the same ID appears twice in
     * one locale file, the later object overwrites the earlier one. Non-JSON values are ignored.
     */
    @SuppressWarnings("unchecked")
	private void collectNLSStrings(Map<String, Map<String,NLSStrings>> idMap, Object fileData, String localeString) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("collectNLSStrings(locale="); //$NON-NLS-1$
        stringBuilder.append(localeString);
        stringBuilder.append(")"); //$NON-NLS-1$
        String methodName = stringBuilder.toString();

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry"); //$NON-NLS-1$
        
        if (fileData instanceof JSONArray) {
            JSONArray fileArray = (JSONArray)fileData;
            Iterator<Object> i = fileArray.iterator();
            while(i.hasNext()) {
                Object arrayContent = i.next();
                if (arrayContent instanceof JSONArray) {
                    this.collectNLSStrings(idMap, (JSONArray)arrayContent, localeString);
                } else if (arrayContent instanceof JSONObject) {
                    this.collectNLSStrings(idMap, (JSONObject)arrayContent, localeString);
                }
            }
        } else if (fileData instanceof JSONObject) {
            JSONObject jsonFile = (JSONObject)fileData;
            
            // Check if it has a name or a description.
            String objectID = (String)jsonFile.get("ID");
            if (objectID != null) {
                String objectName = (String)jsonFile.get("NAME");
                String objectDescription = (String)jsonFile.get("DESCRIPTION");
                if ((objectName != null) || (objectDescription != null)) {
                    NLSStrings nlsStrings = new NLSStrings(objectName, objectDescription);
                    Map<String, NLSStrings> localeMap = idMap.get(objectID);
                    if (localeMap == null) {
                        localeMap = new HashMap<String, NLSStrings>();
                        idMap.put(objectID, localeMap);
                    }
                    localeMap.put(localeString, nlsStrings);
                }
            }
            
            // The recursion covers every value of the object, including the one that was just
            // recorded, so nested pages and widgets are found at any depth.
            Set<Object> keys = jsonFile.keySet();
            Iterator<Object> i = keys.iterator();
            while(i.hasNext()) {
                Object key = i.next();
                Object objectData = jsonFile.get(key);
                this.collectNLSStrings(idMap, objectData, localeString);
            }
        }

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit"); //$NON-NLS-1$
    }

    /**
     * Recursive counterpart to collectNLSStrings. For each template object with an ID and a NAME
     * or DESCRIPTION, it adds the collected translations for every locale under NLS and marks
     * those translations as matched.
     */
    private void mergeNLSStrings(Map<String,Map<String,NLSStrings>> idMap, Object fileData) {
        String methodName = "mergeNLSStrings()"; //$NON-NLS-1$

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry"); //$NON-NLS-1$
        
        if (fileData instanceof JSONArray) {
            JSONArray fileArray = (JSONArray)fileData;
            Iterator<Object> i = fileArray.iterator();
            while(i.hasNext()) {
                Object arrayContent = i.next();
                if (arrayContent instanceof JSONArray) {
                    this.mergeNLSStrings(idMap, (JSONArray)arrayContent);
                } else if (arrayContent instanceof JSONObject) {
                    this.mergeNLSStrings(idMap, (JSONObject)arrayContent);
                }
            }
        } else if (fileData instanceof JSONObject) {
            JSONObject jsonFile = (JSONObject)fileData;
            
            // Check if it has a name or a description.
            String objectID = (String)jsonFile.get("ID");
            if (objectID != null) {
                String objectName = (String)jsonFile.get("NAME");
                String objectDescription = (String)jsonFile.get("DESCRIPTION");
                if ((objectName != null) || (objectDescription != null)) {
                    // There is a name or a description. Check to see if we have locale strings for
                    // the name and/or description.
                    
                    Map<String, NLSStrings> localeMap = idMap.get(objectID);
                    if (localeMap != null) {
                        Set<String> keys = localeMap.keySet();
                        Iterator<String> i = keys.iterator();
                        while(i.hasNext()) {
                            String localeString = i.next();
                            NLSStrings nlsStrings = localeMap.get(localeString);
                            if (nlsStrings != null) {
                                // A translation is merged only if the template object itself has
                                // that key; see mergeNLSString. A translation with NAME only
                                // therefore leaves DESCRIPTION untranslated for that locale.
                                if (nlsStrings.nlsName != null) {
                                    this.mergeNLSString(jsonFile, "NAME", nlsStrings.nlsName, localeString);
                                } else if (objectName != null) {
                                    if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                                        StringBuilder logMessage = new StringBuilder();
                                        logMessage.append("Missing NLS NAME string for ID = ");
                                        logMessage.append(objectID);
                                        logMessage.append(", locale = ");
                                        logMessage.append(localeString);
                                        LoggingUtil.logFiner(UpdateTemplates.logger,
                                        		UpdateTemplates.CLASSNAME, methodName, logMessage.toString());
                                    }
                                }
                                                                
                                if (nlsStrings.nlsDescription != null) {
                                    this.mergeNLSString(jsonFile, "DESCRIPTION", nlsStrings.nlsDescription, localeString);
                                } else if (objectDescription != null) {
                                    if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                                        StringBuilder logMessage = new StringBuilder();
                                        logMessage.append("Missing NLS DESCRIPTION string for ID = ");
                                        logMessage.append(objectID);
                                        logMessage.append(", locale = ");
                                        logMessage.append(localeString);
                                        LoggingUtil.logFiner(UpdateTemplates.logger,
                                        		UpdateTemplates.CLASSNAME, methodName, logMessage.toString());
                                    }
                                }
                                
                                // The entry is marked as matched even when neither string could be
                                // merged, so that it is left out of the extra-strings report.
                                nlsStrings.matched = true;
                            }
                        }
                        if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                            StringBuilder logMessage = new StringBuilder();
                            int nlsCount = localeMap.keySet().size();
                            logMessage.append(nlsCount);
                            logMessage.append(nlsCount == 1 ? " locale" : " locales");
                            logMessage.append(" of NLS strings for ID = ");
                            logMessage.append(objectID);
                            if (nlsCount > 0) {
                                logMessage.append(", locales =");
                                keys = localeMap.keySet();
                                i = keys.iterator();
                                while (i.hasNext()) {
                                    logMessage.append(" ");
                                    logMessage.append(i.next());
                                }
                            }
                            LoggingUtil.logFiner(UpdateTemplates.logger,
                            		UpdateTemplates.CLASSNAME, methodName, logMessage.toString());
                        }
                    } else {
                        if (UpdateTemplates.logger.isLoggable(Level.FINER)) {
                            LoggingUtil.logFiner(UpdateTemplates.logger,
                            		UpdateTemplates.CLASSNAME, methodName,
                                    "No translated strings found for ID = " + objectID);
                        }
                    }
                }
            }
            
            Set<Object> keys = jsonFile.keySet();
            Iterator<Object> i = keys.iterator();
            while(i.hasNext()) {
                Object key = i.next();
                Object objectData = jsonFile.get(key);
                this.mergeNLSStrings(idMap, objectData);
            }
        }

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit"); //$NON-NLS-1$
    }

    /**
     * Only keys that already exist in the target are localized. This stops a locale file from
     * adding a NAME or DESCRIPTION that the default template lacks.
     */
    private void mergeNLSString(JSONObject targetObject, String key, String localizedValue, String locale) {
        if (targetObject.containsKey(key)) {
            JSONObject nlsObject = this.getNLSInformationObject(targetObject, locale);
            nlsObject.put(key, localizedValue);
        }        
    }
    
    /**
     * Returns the per-locale object inside the target's NLS block, creating missing levels as
     * needed. The resulting shape is NLS: [ { "<locale>": { NAME, DESCRIPTION } } ]. An NLS value
     * that is a single object instead of an array is used as it is. Any other non-null type yields
     * null.
     */
    @SuppressWarnings("unchecked")
	private JSONObject getNLSInformationObject(JSONObject targetObject, String localeString) {
        JSONObject nlsInformation = null;
        JSONObject nlsObject = null;
        Object nlsValue = targetObject.get("NLS");
        if (nlsValue == null) {
            JSONArray nlsArray = new JSONArray();
            targetObject.put("NLS", nlsArray);
            nlsObject = new JSONObject();
            nlsArray.add(nlsObject);
        } else if (nlsValue instanceof JSONObject) {
            nlsObject = (JSONObject)nlsValue;
        } else if (nlsValue instanceof JSONArray) {
            JSONArray nlsArray = (JSONArray)nlsValue;
            // The first JSONObject in the array holds all locales; any later elements are not read
            // here.
            for (int i = 0; ((i < nlsArray.size()) && (nlsObject == null)); i++) {
                Object object = nlsArray.get(i);
                if (object instanceof JSONObject) {
                    nlsObject = (JSONObject)object;
                }
            }
            if (nlsObject == null) {
                // Paranoia check -- the NLS information should always be a JSONObject. Even for multiple locales.
                nlsObject = new JSONObject();
                nlsArray.add(nlsObject);
            }
        }
        if (nlsObject != null) {
            nlsInformation = (JSONObject)nlsObject.get(localeString);
            if (nlsInformation == null) {
                nlsInformation = new JSONObject();
                nlsObject.put(localeString, nlsInformation);
            }                
        }
        
        return nlsInformation;
    }

    /**
     * Recreates the space described by jsonEntry under the given owner. It first deletes the
     * existing space, then moves the NLS blocks into the NLS information table, creates the space
     * and each page, and finally adds the widgets. Entries whose VERSION is anything other than
     * 6.1.2 or 6.2.0* are ignored. A missing VERSION throws a NullPointerException.
     */
    private void saveTemplateFile(String user, JSONObject jsonEntry) throws Exception {
        String methodName = "saveTemplateFile()";

        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Entry");
        StringBuilder message = new StringBuilder();
        message.append("user=");
        message.append(user);
        message.append(", data=");
        message.append(jsonEntry.serialize());
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, message.toString());

        String version = (String)jsonEntry.get("VERSION");
        if (version.equals("6.1.2") || (version.startsWith("6.2.0"))) {
            DataBucket dataBucket = new DataBucket();
            SpaceDataAccess spaceAccess = new SpaceDataAccess();
            PageDataAccess pageAccess = new PageDataAccess();

        JSONObject spaceData =  (JSONObject)jsonEntry.get("SPACE_DATA");
        if (spaceData != null) {
            String spaceID = (String)spaceData.get("ID");
            // Delete any previous definition of the space.
            String owner = this.getTemplateOwner(spaceID);
            if (owner != null) {
                spaceAccess.deleteSpace(dataBucket, owner, spaceID);
            }

            Object nlsInformation = spaceData.get("NLS");
            if (nlsInformation != null) {
                // ISLOCALIZED is set whenever an NLS value is present, even if no JSONObject is
                // then found in it.
                spaceData.put("ISLOCALIZED", "Y");
                if (nlsInformation instanceof JSONArray) {
                    JSONArray nlsArray = (JSONArray)nlsInformation;
                    int j = 0;
                    // This skips non-object elements to reach the first JSONObject. Past the end
                    // of the array null is used, as the loop condition assumes. An empty
                    // array leaves nlsInformation null.
                    nlsInformation = (j < nlsArray.size()) ? nlsArray.get(j++) : null;
                    while ((nlsInformation != null) && ((nlsInformation instanceof JSONObject) == false)) {
                        nlsInformation = (j < nlsArray.size()) ? nlsArray.get(j++) : null;
                    }                    
                }
                if (nlsInformation instanceof JSONObject) {
                    try {
                        NLSInfoDataAccess.setNLSData(spaceID, (JSONObject)nlsInformation);
                    } catch(DuplicateKeyException e) {
                        LoggingUtil.logFine(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                                methodName, e.toString());

                        throw e;
                    }
                }
                // The NLS block is removed before createSpace because translations are stored only
                // in the NLS information table, not in the space record.
                spaceData.remove("NLS");
            }

            JSONObject request = new JSONObject();
            request.put("ID", spaceID);
            request.put("SPACE_DATA", spaceData);
            request.put("userID", user);

            spaceAccess.createSpace(dataBucket, request);

            JSONArray jsonPages = (JSONArray)jsonEntry.get("PAGES");
            if (jsonPages != null) {
                for (int i = 0; i < jsonPages.size(); i++) {
                    JSONObject pageInformation = (JSONObject)jsonPages.get(i);
                    if (pageInformation != null) {
                        JSONObject pageData = (JSONObject)pageInformation.get("PAGE_DATA");
                        if (pageData != null) {
                            // Create the page with an empty widget list; the widgets
                            // are added afterwards.
                            String pageID = (String)pageData.get("ID");
                            // The page is created with an empty widget list. The widgets from
                            // WIDGET_DATA are stored afterwards with updateWidgetsInPage, after
                            // their own NLS blocks have been stripped.
                            pageData.put("WIDGETS", "[]");

                            nlsInformation = pageData.get("NLS");
                            if (nlsInformation != null) {
                                pageData.put("ISLOCALIZED", "Y");
                                if (nlsInformation instanceof JSONArray) {
                                    JSONArray nlsArray = (JSONArray)nlsInformation;
                                    int j = 0;
                                    nlsInformation = (j < nlsArray.size()) ? nlsArray.get(j++) : null;
                                    while ((nlsInformation != null) && ((nlsInformation instanceof JSONObject) == false)) {
                                        nlsInformation = (j < nlsArray.size()) ? nlsArray.get(j++) : null;
                                    }                    
                                }
                                if (nlsInformation instanceof JSONObject) {
                                    // Unlike the space-level call, a duplicate key here is not
                                    // caught, so it ends the save of this file partway, after the
                                    // space and earlier pages have been written.
                                    NLSInfoDataAccess.setNLSData(pageID, (JSONObject)nlsInformation);
                                }
                                pageData.remove("NLS");
                            }

                            request = new JSONObject();
                            request.put("ID", pageID);
                            request.put("PAGE_DATA", pageData);
                            request.put("userID", user);


                            pageAccess.createPage(dataBucket, request, user);

                            JSONArray pageContent = (JSONArray)pageInformation.get("WIDGET_DATA");

                            // Note -- the only NLS data saved for widgets is what goes
                            // into the NLS information table.
                            if (pageContent != null) {
                                for (int j = 0; j < pageContent.size(); j++) {
                                    // WIDGET_DATA is an array of rows, and each row is an array of
                                    // widget objects. A null element in a row fails when its ID is
                                    // read.
                                    JSONArray row = (JSONArray)pageContent.get(j);
                                    if (row != null) {
                                        for (int k = 0; k < row.size(); k++) {
                                            JSONObject widgetInformation = (JSONObject)row.get(k);
                                            String widgetID = (String)widgetInformation.get("ID");
                                            nlsInformation = widgetInformation.get("NLS");
                                            if (nlsInformation != null) {
                                                widgetInformation.put("ISLOCALIZED", "Y");
                                                if (nlsInformation instanceof JSONArray) {
                                                    JSONArray nlsArray = (JSONArray)nlsInformation;
                                                    int l = 0;
                                                    nlsInformation = (l < nlsArray.size()) ? nlsArray.get(l++) : null;
                                                    while ((nlsInformation != null) && ((nlsInformation instanceof JSONObject) == false)) {
                                                        nlsInformation = (l < nlsArray.size()) ? nlsArray.get(l++) : null;
                                                    }                    
                                                }
                                                if (nlsInformation instanceof JSONObject) {
                                                    NLSInfoDataAccess.setNLSData(widgetID, (JSONObject)nlsInformation);
                                                }
                                                widgetInformation.remove("NLS");
                                            }
                                        }
                                    }
                                }

                                // The rows are passed after their NLS keys have been removed in
                                // place above, so the stored widgets carry only the ISLOCALIZED
                                // flag.
                                pageAccess.updateWidgetsInPage(user, pageID, pageContent, null);
                            }


                        }
                    }
                }
            }
        }
        }
        LoggingUtil.logFiner(UpdateTemplates.logger, UpdateTemplates.CLASSNAME,
                methodName, "Exit");
    }

    /**
     * This class is containment class used to hold NLS strings.
     */
    private class NLSStrings {
        public String nlsName;
        public String nlsDescription;
        public boolean matched;

        public NLSStrings(String name, String description) {
            this.nlsName = name;
            this.nlsDescription = description;
            this.matched = false;
        }
    }
}
