package com.ibm.wbimonitor.admin.lifecycle.cei;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.error.IBMErrorMessages;
import com.ibm.ws.console.core.item.CollectionItem;
import com.ibm.ws.console.core.selector.CollectionItemSelector;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistry;
import com.ibm.wsspi.IPluginRegistryFactory;

import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.util.MessageResources;

/**
 * This class contains specific methods to process collection
 * forms that display a list and data as input. An example is shown
 * below. This contains utility methods to load column data (which is
 * the data displayed to the user) and methods for processing (unmarshalling)
 * data from forms.
 * 
 * <TABLE BORDER="1">
 * <TR>
 * <TH COLSPAN="2">Name Value Collection Form</TH>
 * </TR>
 * <TR>
 * <TH>Name</TH>
 * <TH>Value</TH>
 * </TR>
 * <TR>
 * <TD><INPUT TYPE="text" VALUE="name1"/></TD>
 * <TD><INPUT TYPE="text" VALUE="value1"/></TD>
 * </TR>
 * <TR>
 * <TD><INPUT TYPE="text" VALUE="name2"/></TD>
 * <TD><INPUT TYPE="text" VALUE="value2"/></TD>
 * </TR>
 * <TR>
 * <TD><INPUT TYPE="text" VALUE="name3"/></TD>
 * <TD><INPUT TYPE="text" VALUE="value3"/></TD>
 * </TR>
 * </TABLE>
 * <p>
 */
public class SimpleCollectionUtils {

   public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006, 2008.";

   private static final String className = SimpleCollectionUtils.class.getName();
   private static Logger wslogger = Logger.getLogger(className, "com.ibm.ws.console.core.resources.ConsoleAppResources");
   
   /**
    * This helper method loads the Column List Extension collection
    * used to loop through and process the data entered into the form
    *  
    * @param contextId The contextId is the resource URI associated with the console page
    * @return ArrayList The list of column field elements represented in an extension
    */
   private static ArrayList getColumnListExtension(String contextId) {
      final String methodName = "getColumnListExtension()";
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.entering(className, methodName);

      Properties nodeMetadataProps = null;
      ArrayList columnList_ext = new ArrayList();
      
      // read plugin.xml file to construct form
      IPluginRegistry registry = IPluginRegistryFactory.getPluginRegistry();
      String configExtensionId = "com.ibm.websphere.wsc.collectionItem";
      IExtension configExtensions[] = registry.getExtensions(configExtensionId, new ConfigurationElementSelector(contextId, configExtensionId));
      if (configExtensions != null && configExtensions.length > 0) {
          // The reference comparison with "nocontext" only matches the same string instance, not
          // an equal string.
          if(contextId != null && contextId != "nocontext") {
              nodeMetadataProps = ConfigFileHelper.getNodeMetadataProperties(contextId);
          }
          // Metadata properties stay null when contextId is null, and the list stays empty when no
          // extension matches.
          columnList_ext = CollectionItemSelector.getCollectionItems(configExtensions,columnList_ext,nodeMetadataProps);
      }
      
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.exiting(className, methodName, columnList_ext);
    return columnList_ext;
   }

   
   /**
    * Common code that takes an input form's field data and formats into a double
    * dimension array.  The number of dimension columns created is based on
    * how many columnFields were used in the plugin.xml and how many rows of data 
    * was entered into the raw form.
    * @param formName The name of the form used.
    * @param contextId The resource URI for this console page.
    * @param skipEmptyRows Do not consider empty rows in the multi-row form
    * @param request The input data from the form.
    * @return String[][] The rows that were processed from the form
    */   
   public static String[][] processForm(String formName, String contextId, boolean skipEmptyRows, HttpServletRequest request) {
      final String methodName = "processForm()";
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.entering(className, methodName, new Object[]{formName, contextId, Boolean.valueOf(skipEmptyRows), request});

      // find raw data for the properties field which stores the name-value grid
      ArrayList columnList_ext = getColumnListExtension(contextId);
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.logp(WsLevel.FINER, className, methodName, "columnList_ext = " + columnList_ext);

         // Rows are read one at a time until a column parameter is missing; the result holds only
         // complete rows, in submitted order.
         ArrayList properties = new ArrayList();
         int ct = 0;
         boolean empty = false;
         while(true)
         {
             // create array of properties
             String property[] = new String[columnList_ext.size() + 1];

             // Ends as the index of the last column, so the extra row parameter is stored one slot
             // past it.
             int ict=0;
             for(int i = 0; i < columnList_ext.size(); i++)
             {
                if(wslogger.isLoggable(WsLevel.FINER))
                   wslogger.logp(WsLevel.FINER, className, methodName, "columnList_ext.get(" + i + ") = " + ((CollectionItem)columnList_ext.get(i)).getColumnField());
                // Parameter names are formName + "_" + columnField + row index, e.g. form "props",
                // field "name", row 2 gives "props_name2".
                property[i] = request.getParameter(formName + "_" + ((CollectionItem)columnList_ext.get(i)).getColumnField() + ct);
                if(wslogger.isLoggable(WsLevel.FINER))
                   wslogger.logp(WsLevel.FINER, className, methodName, "property[" + i + "] = " + property[i]);
                if(property[i] != null)
                {
                   property[i] = property[i].trim();
                }
                else // one of the col. fields for this row is missing, so this is last row.
                {
                     // The rest of this row's columns are still read, but the row is dropped and
                     // the loop ends.
                     empty = true;
                }
                
                ict=i;
             }

             // stop at the first incomplete row, or when there are no columns at all
             if(!empty && columnList_ext.size() != 0)
             {
                // set last property from the row's own parameter
                property[ict+1] = request.getParameter(formName + "_" + ct);

                // The counter advances before the empty-row check so a skipped row still moves on
                // to the next index.
                ct++;  // goto next property

                // here we skip empty values if the flag was set in our call
                boolean allEmpty =true;
                if (skipEmptyRows){
                  for(int i = 0; i < property.length; i++){
                    // A null entry counts as non-empty here, so a row whose extra parameter is
                    // absent is never skipped.
                    if (!("".equals(property[i]))){
                      allEmpty = false;
                      break;
                    }
                  }
                  // all rows were empty... then skip this current entry.
                  if (allEmpty) continue;
                }
                // Each stored row has columns + 1 entries; the last is the row's own parameter,
                // which may be null.
                properties.add(property);
             }
             else // property[0] is null when there are zero rows of columns data submitted.
                break;
         }
         // turn ArrayList into a double dimension array to send back
         String[][] properties_return = new String[properties.size()][columnList_ext.size()];
         // Each allocated row is replaced by the stored array, so returned rows are one entry
         // longer than the column count.
         for(int p = 0; p < properties.size(); p++)
         {
            properties_return[p] = (String[]) properties.get(p);
         }

      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.exiting(className, methodName, properties_return);
      return properties_return;
   }

   
   /**
    * This method validates that each column entry in the collection form is unique.  This could be
    * useful if used within a collection to verify user names identifying a specific row in that collection.
    * 
    * @param properties The value set passed from the form to Struts
    * @param contextId The resourceUri associated with this panel (used to collect the column elements)
    * @param uniqueFields The definition of whether a column must be unique.
    * @param errors The error message list object
    * @param messages The message resources bundle
    * @param request The UI's request
    * @return ArrayList contents contains duplicate values found in the collection table by row.
    */
   public static ArrayList duplicateName(String[][] properties, String contextId, boolean[] uniqueFields, IBMErrorMessages errors, MessageResources messages, HttpServletRequest request) 
   {
      final String methodName = "duplicateName()";
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.entering(className, methodName);

      ArrayList columnList_ext = getColumnListExtension(contextId);
      ArrayList duplicatesToReturn = new ArrayList();
      
      // the column fields and the unique (true/false) value set don't match, so skip the check
      if(columnList_ext.size() != uniqueFields.length)
      {
         if(wslogger.isLoggable(WsLevel.WARNING))
            wslogger.logp(WsLevel.FINEST, className, methodName, 
            "The size of uniqueFields did not match the number of columns specified in plugin.xml.  Bypassing check for duplicate names.");
         
         if(wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName, duplicatesToReturn);
         return duplicatesToReturn;
      }
      
      // for each filed in a row that must be unique
      for(int uq = 0; uq < uniqueFields.length; uq++)
      {
         if(uniqueFields[uq] == true)  // if this col. is unique, go down the collection, checking for dup names
         {
            // Compares each non-empty row with every later row, so three equal values give pairs
            // (0,1), (0,2) and (1,2) and the same row index can appear more than once.
            for(int row1 = 0; row1 < properties.length; row1++)
            {
               boolean emptyRow = true;
               // A row counts as empty only when every column holds the empty string; a null
               // column makes it non-empty.
               for(int c = 0; (c < uniqueFields.length) ; c++)
               {
                  if(!"".equals(properties[row1][c]))
                  {
                     emptyRow = false;
                     break;
                  }   
               }
               if (emptyRow == true)
                  continue;
               for(int row2 = row1 + 1; row2 < properties.length; row2++)
               { 
                  // Throws if this row's value is null; rows from processForm are trimmed non-null
                  // in every column slot.
                  if(properties[row1][uq].equals(properties[row2][uq]))
                  {
                     // Indices are added in pairs, one error message per duplicate pair.
                     duplicatesToReturn.add(new Integer(row1));
                     duplicatesToReturn.add(new Integer(row2));
                     
                     // Add this error to the struts list.
                     String[] ext_errors = {properties[row1][uq]};
                     errors.addErrorMessage(request.getLocale(), messages,
                                "error.duplicate.propertyname",
                                ext_errors);
                     request.setAttribute(Globals.ERROR_KEY,
                            errors.getValidationErrors());
                  }
               }
            }
         }
      }
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.exiting(className, methodName, duplicatesToReturn);
      return duplicatesToReturn;
   }
   
   
   /**
    * Checks the collection list form for required entries.  An error message is added to the Struts
    * collection if missing data is found in one of these entries.
    * @param properties An array of the row data.
    * @param contextId The collections resource id, necessary to get required item from column descriptors
    * @param requiredFields An array of true/falses indicating whether a value is required.
    * @param axisErrors The error message list used for forms
    * @param messages The message resources bundle.
    * @param request The HttpServletRequest object.
    * @return ArrayList A list of row numbers when a row field is missing.
    */
   public static ArrayList checkMissingRequiredFields(String[][] properties, String contextId, boolean[] requiredFields, IBMErrorMessages axisErrors, MessageResources messages, HttpServletRequest request)
   {
      final String methodName = "checkMissingRequiredFields()";
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.entering(className, methodName);

      // get columnList for field validation of required fields
      ArrayList columnList_ext = getColumnListExtension(contextId);
      ArrayList missingRequiredFields = new ArrayList();

      // the column fields and the required (true/false) value set don't match, so skip the check
      if(columnList_ext.size() != requiredFields.length)
      {
         if(wslogger.isLoggable(WsLevel.WARNING))
            wslogger.logp(WsLevel.FINEST, className, methodName,
                  "The size of uniqueFields did not match the number of columns specified in plugin.xml.  Bypassing check for missing required fields.");

         if(wslogger.isLoggable(WsLevel.FINER))
            wslogger.exiting(className, methodName, missingRequiredFields);
         return missingRequiredFields;
      }

      for(int i = 0; i < requiredFields.length; i++)
      {
         if(requiredFields[i] == true)
         {
            // Fully empty rows are skipped, so only partly filled rows can report a missing
            // required value.
            for(int p = 0; p < properties.length; p++) // go through property row by row
            {
               boolean emptyRow = true;
               for(int k = 0; k < requiredFields.length ; k++)
               {
                  if(!("".equals(properties[p][k])))
                  {
                     emptyRow = false;
                     break;
                  }  
               }
               if (emptyRow == true)
                  continue;
               if("".equals(properties[p][i]))
               {
                  // A row missing several required fields is listed once per missing field.
                  missingRequiredFields.add(new Integer(p));
                  // The column's tooltip is used as a message key to name the missing field in the
                  // error text.
                  String messageValue = ((CollectionItem)columnList_ext.get(i)).getTooltip();
                  String messageKey = messages.getMessage(request.getLocale(), messageValue);
                  String[] ext_errors = {messageKey};
                  axisErrors.addMessage(request.getLocale(), messages,
                             "errors.required",
                             ext_errors);
                  request.setAttribute(Globals.ERROR_KEY,
                         axisErrors.getValidationErrors());
               }
            }
         }
      }
      if(wslogger.isLoggable(WsLevel.FINER))
         wslogger.exiting(className, methodName, missingRequiredFields);
      return missingRequiredFields;
   }
}
