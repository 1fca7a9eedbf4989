/*
 * Renders one step of an application install wizard as HTML: database options per row, processing
 * strategy radios, event reordering and KPI migration checkboxes. It finds an AppInstallForm in
 * the session, under the name given by the Tiles attribute "actionForm". It then asks
 * LifeCycleAdmin and the services MBean about development mode, Derby, DB2 on z/OS and whether the
 * EAR's model already exists. From the answers it fills the form's checkbox, radio and list arrays
 * before any Struts tag runs, because the tags read those arrays to mark controls checked. Tag
 * handlers are borrowed per request in initTaglibLookup and handed back in cleanupTaglibLookup
 * from the finally block. All twelve message helpers share one MessageTag instance.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.wbimonitor.monresources.MonitorWasResources;
import com.ibm.wbimonitor.observationmgr.lifecycle.OmLifecycleUtils;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.management.application.client.AppInstallHelper;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * JSP servlet for the page; _jspService does all rendering, and the private helpers only set up
 * tag handlers and write localized messages.
 */
public final class _LifecycleClientDatabaseTask extends HttpJspBase implements JspClassInformation
{
  /**
   * Tag library descriptors the page depends on, returned unchanged by getDependants; the array is
   * filled once in the static block below.
   */
  private static String[] _jspx_dependants = new String[5];

  public String[] getDependants() { return this._jspx_dependants; }
  static 
  {
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }
  /**
   * Reported by getVersionInformation; the value is a fixed placeholder string that nothing in
   * this class changes.
   */
  private static String _jspx_classVersion = new String("unknown");
  public String getVersionInformation() { return this._jspx_classVersion; }
  /**
   * Always false here, so isDebugClassFile reports a non-debug class.
   */
  private static boolean _jspx_isDebugClassFile = false;
  public boolean isDebugClassFile() { return this._jspx_isDebugClassFile; }

  /**
   * Static HTML fragments, converted to char arrays once at class load. _jspService writes them in
   * a fixed order, and many fragments open a tag or attribute that a later write closes, so
   * fragments can't be reordered alone.
   */
  private static final char _jsp_string1[] = "\n\n".toCharArray();
  private static final char _jsp_string2[] = "\n".toCharArray();
  private static final char _jsp_string3[] = "\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n\t<tr valign=\"baseline\">\n\t\t<td class=\"wizard-step-text\">\n\t\t\t".toCharArray();
  private static final char _jsp_string4[] = " <br>\n\t\t</td>\n\t</tr>\n</table>\n".toCharArray();
  /**
   * Holds the two client-side scripts. enableDisableDMS unchecks and disables the "dms" box
   * whenever "schema" is unchecked. enableDisableEvtReord clears and disables "eventReordering"
   * and sets the hidden "eventReorderingH" field to "no" when "serialST" is chosen. The fragment
   * stops inside the "serialMT" branch, so _jsp_string6 (optional) and _jsp_string7 finish that
   * function.
   */
  private static final char _jsp_string5[] = "\n<script language=\"JavaScript\">\nfunction enableDisableDMS() {\n\tif (document.getElementById(\"schema\").checked) {\n\t\tdocument.getElementById(\"dms\").disabled = false;\n\t} else {\n\t\tdocument.getElementById(\"dms\").checked = false;\n\t\tdocument.getElementById(\"dms\").disabled = true;\n\t}\n}\nfunction enableDisableEvtReord() {\n\tif (document.getElementById(\"serialST\").checked) {\n\t\tdocument.getElementById(\"eventReordering\").checked = false;\n\t\tdocument.getElementById(\"eventReorderingH\").value = \"no\";\n\t\tdocument.getElementById(\"eventReordering\").disabled = true;\n\t//} else if (document.getElementById(\"parallelMT\").checked){\n\t//\tdocument.getElementById(\"eventReordering\").checked = true;\n\t//\tdocument.getElementById(\"eventReorderingH\").value = \"yes\";\n\t//\tdocument.getElementById(\"eventReordering\").disabled = true;\n\t} else if (document.getElementById(\"serialMT\").checked) {\n\t\t".toCharArray();
  /**
   * Written only when the model supports reordering; it lets choosing SerialMT re-enable the
   * reordering checkbox.
   */
  private static final char _jsp_string6[] = "\n\t\tdocument.getElementById(\"eventReordering\").disabled = false;\n\t\t".toCharArray();
  private static final char _jsp_string7[] = "\n\t}\t\n}</script>\n\n<table>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"database\"\ttitle=\"".toCharArray();
  private static final char _jsp_string8[] = "\">\n\t\t<LEGEND> ".toCharArray();
  private static final char _jsp_string9[] = " </LEGEND>\n\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n\t\t\t".toCharArray();
  private static final char _jsp_string10[] = "\n\t\t\t<tr>\n\t\t\t\t<td class=\"table-text\">\n\t\t\t\t<label for=\"schema\"> \n\t\t\t\t".toCharArray();
  private static final char _jsp_string11[] = "\n\t\t\t\t".toCharArray();
  private static final char _jsp_string12[] = " \n\t\t\t\t".toCharArray();
  private static final char _jsp_string13[] = " \n\t\t\t\t</label></td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td class=\"table-text\"><label for=\"dms\"> \n\t\t\t\t".toCharArray();
  private static final char _jsp_string14[] = " \n\t\t\t\t</label></td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td class=\"table-text\"><label for=\"delSchema\"> \n\t\t\t\t".toCharArray();
  private static final char _jsp_string15[] = " \n\t\t\t\t</label></td>\n\t\t\t</tr>\n\t\t\t".toCharArray();
  private static final char _jsp_string16[] = "\n\t\t</table>\n\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"runtime\" title=\"".toCharArray();
  /**
   * Opens a nested fieldset for the processing strategy inside the runtime fieldset, ending in an
   * open title attribute that a message fills.
   */
  private static final char _jsp_string17[] = " </LEGEND>\n\n\t\t<table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"3\">\n\t\t\t<tr>\n\t\t\t\t<td class=\"table-text\">\n\t\t\t\t<FIELDSET ID=\"runtime\" title=\"".toCharArray();
  private static final char _jsp_string18[] = "\">\n\t\t\t\t<LEGEND> ".toCharArray();
  private static final char _jsp_string19[] = " </LEGEND>\n\t\t\t\t<label for=\"serialST\" title=\"".toCharArray();
  private static final char _jsp_string20[] = "\">\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string21[] = "\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string22[] = "&nbsp;&nbsp;&nbsp;\n\t\t\t\t</label><br> \n\t\t\t\t<label for=\"serialMT\" title=\"".toCharArray();
  private static final char _jsp_string23[] = " \n\t\t\t\t</label><br>\n\t\t\t\t</FIELDSET>\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr>\n\t\t\t\t<td class=\"table-text\">\n   \t\t\t\t<label for=\"eventReordering\">\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string24[] = "\n\t\t       \t\t".toCharArray();
  /**
   * Ends the reordering row with an empty hidden "eventReorderingH" input, which only the script
   * ever sets, then opens the KPI fieldset title.
   */
  private static final char _jsp_string25[] = "\n       \t\t\t</label>\n       \t\t\t<input type=\"hidden\" name=\"eventReorderingH\" id=\"eventReorderingH\">\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t</table>\n\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"runtime\" title=\"".toCharArray();
  private static final char _jsp_string26[] = " </LEGEND>\n\t\t\t<label for=\"kpiMigration\">\n\t\t\t\t".toCharArray();
  private static final char _jsp_string27[] = "\n\t\t\t\t\t<input type=\"checkbox\" name=\"kpiMigration\" disabled> ".toCharArray();
  private static final char _jsp_string28[] = "\n      \t\t\t".toCharArray();
  private static final char _jsp_string29[] = "\n      \t\t\t\t".toCharArray();
  private static final char _jsp_string30[] = "\n   \t\t\t</label>\n\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n</table>\n".toCharArray();
  private static final char _jsp_string31[] = "\n<script>\n".toCharArray();
  /**
   * Runs enableDisableDMS once on page load so the dms box starts in step with the schema box; the
   * HTML comment markers hide the call from browsers that don't run scripts.
   */
  private static final char _jsp_string32[] = "<!--\nenableDisableDMS();\n//-->".toCharArray();
  private static final char _jsp_string33[] = "\n</script>\n".toCharArray();
  private static final char _jsp_string34[] = "\n<script type=\"text/javascript\">\n".toCharArray();
  /**
   * Runs enableDisableEvtReord on load, so a page that opens with SerialST selected shows
   * reordering cleared and disabled.
   */
  private static final char _jsp_string35[] = "<!--\nenableDisableEvtReord();\n//-->".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;


  public _LifecycleClientDatabaseTask(){}
  /**
   * Handles each request: it resolves the form, computes the flags, fills the form arrays, then
   * streams HTML and tags. Any tag that returns SKIP_PAGE ends the method at once; the finally
   * block still releases the page context and handlers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    // Opened from the session's "earFile" path only to read the model's monitor resources, then
    // closed.
    com.ibm.etools.commonarchive.EARFile earFile;
    javax.servlet.jsp.JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out         = null;
    JspWriter _jspx_out   = null;
    // reusable tag handlers, keyed by their tag id
    HashMap _jspx_tagLookup = initTaglibLookup(request);

    String earFilePath;

    // Each column array keeps a display label at index 0, which is printed beside the controls.
    // Entries from index 1 hold the per-row values that are compared with the localized "yes".
    String[] schemaColumn = null, dmsColumn = null, delSchemaColumn = null,
    			 procStrategyColumn = null, eventReorderColumn = null, kpiMigrationColumn = null,
    			 checkboxes1 = null, checkboxes2 = null, checkboxes = null, radioButtons = null,
    			 selectedList = null, selectedList2 = null;

    // Services MBean, used for the development-mode check and for listing model versions.
    LifecycleServicesMBean serServicesMBean;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Session access on, an 8192-character buffer, and autoflush. The catch block relies on the
      // buffer, clearing output not yet flushed when an error occurs.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


out.write(_jsp_string1);
out.write(_jsp_string1);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string1);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);

  // Copies the Tiles attribute "actionForm" into page scope as a String; findAttribute below reads
  // it back. The value is the session key of the form and also the bean name for the write tag.
  UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_tagLookup.get("_jspx_th_tiles_useAttribute_0");
  _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
  _jspx_th_tiles_useAttribute_0.setParent(null);
  _jspx_th_tiles_useAttribute_0.setName("actionForm");
  _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
  _jspx_th_tiles_useAttribute_0.doStartTag();
  // SKIP_PAGE ends rendering here, and the finally block still returns the handlers.
  if(_jspx_th_tiles_useAttribute_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}
  String actionForm = (String) pageContext.findAttribute("actionForm");

out.write(_jsp_string3);

  // Prints the goalString property of the bean named by actionForm as the step's heading text.
  WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagLookup.get("_jspx_th_bean_write_0");
  _jspx_th_bean_write_0.setPageContext(pageContext);
  _jspx_th_bean_write_0.setParent(null);
  _jspx_th_bean_write_0.setName(actionForm);
  _jspx_th_bean_write_0.setProperty("goalString");
  _jspx_th_bean_write_0.doStartTag();
  if(_jspx_th_bean_write_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string4);

  // The flags are ints that only ever hold 0 or 1. The later conditions combine them, such as
  // developmentModeAccess==0 && db2_zos==0.
  AppInstallForm appForm;
  int debug = 0, i;
  int developmentModeAccess= 0;
  int serverDerbyDatabase = 0;
  int db2_zos = 0;
  boolean isSupportMT=false;
  boolean isEvtReorder=false;
  boolean isKPIMigrationEnabled=false;
  boolean inRecovState = false;



      // Supplies the localized "LifecycleClientInstallTask.yes" text; each column cell is compared
      // against it, so cells must hold that exact localized string to count as yes.
      MessageResources messages = LifeCycleAdmin.getMessageResources(request);

      // With no form under this name, appForm is null and the next getter throws; the catch block
      // then hands the error to handlePageException.
      appForm = (AppInstallForm) session.getAttribute(actionForm);

         schemaColumn = appForm.getColumn0();
         dmsColumn = appForm.getColumn1();
         delSchemaColumn = appForm.getColumn2();
         procStrategyColumn = appForm.getColumn3();
         eventReorderColumn = appForm.getColumn4();
         kpiMigrationColumn = appForm.getColumn5();

         // The new arrays match the column lengths, and only indexes from 1 are set below, so
         // index 0 stays null.
         checkboxes1 = new String[schemaColumn.length];
         checkboxes2 = new String[dmsColumn.length];
         checkboxes = new String[delSchemaColumn.length];

         radioButtons = appForm.getRadioButtons();
         selectedList = appForm.getSelectedList();
         selectedList2 = appForm.getSelectedList2();

      if (debug!=0) {
         if (schemaColumn != null) {
            for (i=0; i<schemaColumn.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - schemaColumn" + i + " = " + schemaColumn[i]);
            }
         }
         if (dmsColumn != null) {
            for (i=0; i<dmsColumn.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - dmsColumn" + i + " = " + dmsColumn[i]);
            }
         }
         if (delSchemaColumn != null) {
            for (i=0; i<delSchemaColumn.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - delSchemaColumn" + i + " = " + delSchemaColumn[i]);
            }
         }
         if (procStrategyColumn != null) {
            for (i=0; i<procStrategyColumn.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - procStrategyColumn" + i + " = " + procStrategyColumn[i]);
            }
         }
         if (eventReorderColumn != null) {
            for (i=0; i<eventReorderColumn.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - eventReorderColumn" + i + " = " + eventReorderColumn[i]);
            }
         }
         if (kpiMigrationColumn != null) {
            for (i=0; i<kpiMigrationColumn.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - kpiMigrationColumn" + i + " = " + kpiMigrationColumn[i]);
            }
         }
         if (checkboxes1 != null) {
            for (i=0; i<checkboxes1.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - checkBoxes1" + i + " = " + checkboxes1[i]);
            }
         }
         if (checkboxes2 != null) {
            for (i=0; i<checkboxes2.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - checkBoxes2" + i + " = " + checkboxes2[i]);
            }
         }
         if (checkboxes != null) {
            for (i=0; i<checkboxes.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - checkBoxes" + i + " = " + checkboxes[i]);
            }
         }
         if (radioButtons != null) {
            for (i=0; i<radioButtons.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - radioButtons" + i + " = " + radioButtons[i]);
            }
         }
         if (selectedList != null) {
            for (i=0; i<selectedList.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - selectedList" + i + " = " + selectedList[i]);
            }
         }
         if (selectedList2 != null) {
            for (i=0; i<selectedList2.length; i++) {
               System.out.println("LifecycleClientDatabaseTask.jsp - selectedList2" + i + " = " + selectedList2[i]);
            }
         }
      }

      // In development mode every schema and delete box is preselected and DMS is cleared, and the
      // matching controls are rendered disabled.
      serServicesMBean = LifeCycleAdmin.getServicesMBean(request);
      if(serServicesMBean.isDevelopmentMode()){
      	developmentModeAccess = 1;
      }
      if(debug!=0){
      	System.out.println("LifecycleClientDatabaseTask.jsp - " +
            "development Mode = " + (developmentModeAccess==1?true:false));
      }

      if(LifeCycleAdmin.isDerby()){
      	serverDerbyDatabase = 1;
      }
      if(debug!=0){
      	System.out.println("LifecycleClientDatabaseTask.jsp - " +
            "isDerby = " + (serverDerbyDatabase==1?true:false));
      }

      if(LifeCycleAdmin.isDB2_ZOS()){
      	db2_zos = 1;
      }
      if(debug!=0){
      	System.out.println("LifecycleClientDatabaseTask.jsp - isDB2_ZOS = " +
      	                   (db2_zos==1?true:false));
      }

      earFilePath = (String) session.getAttribute("earFile");
      // The second and third arguments are fixed at false and null for this read.
      earFile = AppInstallHelper.getEarFile(earFilePath, false, null);

      // When no resources are found, isSupportMT, isEvtReorder, isKPIMigrationEnabled and
      // inRecovState all stay false. Both strategy radios and the reordering box are then
      // disabled, and KPI migration is not offered.
      MonitorWasResources monResource = OmLifecycleUtils.getMonitorWasResources(earFile);
      if ( monResource != null ) {
          if(debug!=0){
          	System.out.println("LifecycleClientDatabaseTask.jsp - monResource is not null");
          }
          isSupportMT=monResource.isSupportsMultithreading();
          isEvtReorder=monResource.isSupportsReordering();
          String modelID = monResource.getModelGuid();
          if(debug!=0){
          	System.out.println("LifecycleClientDatabaseTask.jsp - modelID = " +
                  	           modelID);
          }

	      	  //see if the model exists
	      	  if (LifeCycleAdmin.doesModelExist(request, modelID)) {
	      	  	// KPI migration is offered only for a model that already exists. Its version list
	      	  	// then decides whether event recovery is pending, and a pending recovery locks the
	      	  	// strategy radios.
	      	  	isKPIMigrationEnabled = true;
	      	  	LifecycleVersionBean[] versionArray = null;
	      	  	versionArray = serServicesMBean.listVersions(modelID);
	      	  	inRecovState = LifeCycleAdmin.isEventRecoveryRequired(versionArray);
	      	  }

          }

          // Closed after the model data has been read; later steps use only the copied flags and
          // the model ID.
          if (earFile != null) {
             earFile.close();
          }

      if (debug != 0) {
         System.out.println("LifecycleClientDatabaseTask.jsp - earPath = " + earFilePath);
         System.out.println("LifecycleClientDatabaseTask.jsp - multiThread = " + isSupportMT);
         System.out.println("LifecycleClientDatabaseTask.jsp - evtReorder = " + isEvtReorder);
         System.out.println("LifecycleClientDatabaseTask.jsp - inRecovState = " + inRecovState);
      }

      // Index 0 is skipped because it holds the label. Example, not in development mode, with
      // schemaColumn {"Create","Yes","No"} and localized yes "Yes": checkboxes1 becomes
      // {null,"1",""}. The multibox with value "1" then renders checked and the one with value "2"
      // unchecked.
      for (i=1; i<schemaColumn.length; i++){
         if(developmentModeAccess==0){
            // equals is called on the cell, so a null cell at any index from 1 throws.
            if(schemaColumn[i].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes"))){
               checkboxes1[i] = Integer.toString(i);
            }else{
               checkboxes1[i] = "";
            }
            //disable the dms checkbox if using derby
            if(serverDerbyDatabase==1){
            	checkboxes2[i] = "";
            }else if(dmsColumn[i].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes"))){
               checkboxes2[i] = Integer.toString(i);
            }else{
               checkboxes2[i] = "";
            }
            if(delSchemaColumn[i].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes"))){
               checkboxes[i] = Integer.toString(i);
            }else{
               checkboxes[i] = "";
            }
         }else{
            // Development mode forces schema and delete on and DMS off, whatever the columns hold.
            checkboxes1[i] = Integer.toString(i);
            checkboxes2[i] = "";
            checkboxes[i] = Integer.toString(i);
         }
         //no access for zOS
         if(db2_zos==1){
            checkboxes1[i] = "";
            checkboxes2[i] = "";
            checkboxes[i] = "";
         }
      }

      // Must happen before the multibox tags render, since those tags look these properties up on
      // the form to decide which boxes are checked.
      appForm.setCheckBoxes1(checkboxes1);
      appForm.setCheckBoxes2(checkboxes2);
      appForm.setCheckBoxes(checkboxes);

      // Sized to the strategy column only when the form has no array yet; an existing array is
      // reused and only element 0 is overwritten.
      if (radioButtons==null) {
         radioButtons = new String[procStrategyColumn.length];
      }

      // Requires procStrategyColumn to have at least two entries; the row-1 strategy becomes the
      // radio group's current value.
      radioButtons[0] = procStrategyColumn[1];

      appForm.setRadioButtons(radioButtons);

      // Index 1 is written next, so a missing or one-element array is replaced. The replacement
      // takes the reorder column's length, which must then be at least 2.
      if (selectedList==null || selectedList.length<2) {
         selectedList = new String[eventReorderColumn.length];
      }

      	// "1" matches the reordering multibox value, so a yes in row 1 renders it checked; ""
      	// leaves it unchecked.
      	if (eventReorderColumn[1].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes"))) {
      	   selectedList[1] = Integer.toString(1);
      	} else {
      	   selectedList[1] = "";
      	}

      appForm.setSelectedList(selectedList);

      if (selectedList2==null || selectedList2.length<2) {
         selectedList2 = new String[kpiMigrationColumn.length];
      }

      	// Preselected only when row 1 says yes and the model already exists; otherwise "" leaves
      	// it unchecked.
      	if(kpiMigrationColumn[1].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes"))
      				 && isKPIMigrationEnabled == true)
            selectedList2[1] = Integer.toString(1);
       else selectedList2[1] = "";

      appForm.setSelectedList2(selectedList2);

      if (debug != 0) {
         for (i=0; i<schemaColumn.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - schemaColumn" + i + " = " + schemaColumn[i]);
         }
         for (i=0; i<dmsColumn.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - dmsColumn" + i + " = " + dmsColumn[i]);
         }
         for (i=0; i<delSchemaColumn.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - delSchemaColumn" + i + " = " + delSchemaColumn[i]);
         }
         for (i=0; i<procStrategyColumn.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - procStrategyColumn" + i + " = " + procStrategyColumn[i]);
         }
         for (i=0; i<eventReorderColumn.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - eventReorderColumn" + i + " = " + eventReorderColumn[i]);
         }
         for (i=0; i<kpiMigrationColumn.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - kpiMigrationColumn" + i + " = " + kpiMigrationColumn[i]);
         }
         for (i=0; i<checkboxes1.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - checkBoxes1" + i + " = " + checkboxes1[i]);
         }
         for (i=0; i<checkboxes2.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - checkBoxes2" + i + " = " + checkboxes2[i]);
         }
         for (i=0; i<checkboxes.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - checkBoxes" + i + " = " + checkboxes[i]);
         }
         for (i=0; i<radioButtons.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - radioButtons" + i + " = " + radioButtons[i]);
         }
         for (i=0; i<selectedList.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - selectedList" + i + " = " + selectedList[i]);
         }
         for (i=0; i<selectedList2.length; i++) {
            System.out.println("LifecycleClientDatabaseTask.jsp - selectedList2" + i + " = " + selectedList2[i]);
         }
      }

// The script fragments are joined around the reordering flag. Without support, choosing SerialMT
// leaves the box in whatever state it has; it was rendered disabled via
// setDisabled(!isEvtReorder).
out.write(_jsp_string5);
if (isEvtReorder){
out.write(_jsp_string6);
}
out.write(_jsp_string7);
// Each message helper returns true on SKIP_PAGE, and the page then stops at once.
if (_jspx_meth_bean_message_0(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string8);
if (_jspx_meth_bean_message_1(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string9);
 // One group of schema, DMS and delete rows per data index from 1. Each multibox value is the row
 // index, matching the index strings stored in the checkbox arrays above.
 for (i=1; i<schemaColumn.length; i++){ 
out.write(_jsp_string10);
 // The schema box is editable unless in development mode or on z/OS. Only the non-Derby variant
 // wires enableDisableDMS, since with Derby the dms box stays disabled anyway.
 if(developmentModeAccess==0 && db2_zos==0){ 
  if (serverDerbyDatabase==0) {
out.write(_jsp_string12);

  MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_1");
  _jspx_th_html_multibox_1.setPageContext(pageContext);
  _jspx_th_html_multibox_1.setParent(null);
  _jspx_th_html_multibox_1.setProperty("checkBoxes1");
  _jspx_th_html_multibox_1.setStyleId("schema");
  _jspx_th_html_multibox_1.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_1.setOnclick("enableDisableDMS()");
  _jspx_th_html_multibox_1.doStartTag();
  if(_jspx_th_html_multibox_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 } else { 
out.write(_jsp_string11);

  MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_2");
  _jspx_th_html_multibox_2.setPageContext(pageContext);
  _jspx_th_html_multibox_2.setParent(null);
  _jspx_th_html_multibox_2.setProperty("checkBoxes1");
  _jspx_th_html_multibox_2.setStyleId("schema");
  _jspx_th_html_multibox_2.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_2.doStartTag();
  if(_jspx_th_html_multibox_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 } 
 } else { 
out.write(_jsp_string11);

  // Development mode or z/OS: a disabled box, still bound to checkBoxes1, so its checked state
  // shows the forced value.
  MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_0");
  _jspx_th_html_multibox_0.setPageContext(pageContext);
  _jspx_th_html_multibox_0.setParent(null);
  _jspx_th_html_multibox_0.setProperty("checkBoxes1");
  _jspx_th_html_multibox_0.setStyleId("schema");
  _jspx_th_html_multibox_0.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_0.setDisabled(true);
  _jspx_th_html_multibox_0.setOnclick("enableDisableDMS()");
  _jspx_th_html_multibox_0.doStartTag();
  if(_jspx_th_html_multibox_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 } 
out.write(_jsp_string11);
out.print( schemaColumn[0]);
out.write(_jsp_string13);
 // Editable only when none of development mode, Derby or z/OS holds, the same conditions under
 // which checkboxes2 may hold a row index.
 if(developmentModeAccess==0 && serverDerbyDatabase==0 && db2_zos==0){
out.write(_jsp_string12);

  // Handler 2 is reused for several controls, so each use sets the property, style id and value
  // again before rendering.
  MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_2");
  _jspx_th_html_multibox_2.setPageContext(pageContext);
  _jspx_th_html_multibox_2.setParent(null);
  _jspx_th_html_multibox_2.setStyleId("dms");
  _jspx_th_html_multibox_2.setProperty("checkBoxes2");
  _jspx_th_html_multibox_2.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_2.doStartTag();
  if(_jspx_th_html_multibox_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 }else{ 
out.write(_jsp_string11);

  // Handler 3 is given setDisabled explicitly each time it is used, so its disabled state never
  // carries over from an earlier use.
  MultiboxTag _jspx_th_html_multibox_3 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_3");
  _jspx_th_html_multibox_3.setPageContext(pageContext);
  _jspx_th_html_multibox_3.setParent(null);
  _jspx_th_html_multibox_3.setStyleId("dms");
  _jspx_th_html_multibox_3.setProperty("checkBoxes2");
  _jspx_th_html_multibox_3.setDisabled(true);
  _jspx_th_html_multibox_3.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_3.doStartTag();
  if(_jspx_th_html_multibox_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 } 
out.write(_jsp_string12);
out.print( dmsColumn[0]);
out.write(_jsp_string14);
 // Delete-schema boxes are editable unless in development mode or on z/OS; Derby doesn't affect
 // them.
 if(developmentModeAccess==0 && db2_zos==0){ 
out.write(_jsp_string12);

  MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_2");
  _jspx_th_html_multibox_2.setPageContext(pageContext);
  _jspx_th_html_multibox_2.setParent(null);
  _jspx_th_html_multibox_2.setProperty("checkBoxes");
  _jspx_th_html_multibox_2.setStyleId("delSchema");
  _jspx_th_html_multibox_2.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_2.doStartTag();
  if(_jspx_th_html_multibox_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 } else { 
out.write(_jsp_string11);

  MultiboxTag _jspx_th_html_multibox_3 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_3");
  _jspx_th_html_multibox_3.setPageContext(pageContext);
  _jspx_th_html_multibox_3.setParent(null);
  _jspx_th_html_multibox_3.setProperty("checkBoxes");
  _jspx_th_html_multibox_3.setStyleId("delSchema");
  _jspx_th_html_multibox_3.setDisabled(true);
  _jspx_th_html_multibox_3.setValue( Integer.toString(i) );
  _jspx_th_html_multibox_3.doStartTag();
  if(_jspx_th_html_multibox_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string12);
 } 
out.write(_jsp_string12);
out.print( delSchemaColumn[0]);
out.write(_jsp_string15);
 } 
out.write(_jsp_string16);
if (_jspx_meth_bean_message_2(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string8);
if (_jspx_meth_bean_message_3(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string17);
if (_jspx_meth_bean_message_4(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string18);
if (_jspx_meth_bean_message_5(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string19);
if (_jspx_meth_bean_message_6(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string20);

  // Processing strategy radio for SerialST. It is disabled while event recovery is pending or when
  // the model lacks multithreading support; its click handler updates the reordering box.
  RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_tagLookup.get("_jspx_th_html_radio_0");
  _jspx_th_html_radio_0.setPageContext(pageContext);
  _jspx_th_html_radio_0.setParent(null);
  _jspx_th_html_radio_0.setProperty("radioButtons");
  _jspx_th_html_radio_0.setValue("SerialST");
  _jspx_th_html_radio_0.setStyleId("serialST");
  _jspx_th_html_radio_0.setOnclick("enableDisableEvtReord()");
  _jspx_th_html_radio_0.setDisabled( inRecovState || !isSupportMT );
  _jspx_th_html_radio_0.doStartTag();
  if(_jspx_th_html_radio_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string21);
if (_jspx_meth_bean_message_7(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string22);
if (_jspx_meth_bean_message_8(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string20);

  // Looked up under the same key as the first radio, so this is the same handler instance set up
  // again for SerialMT.
  RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_tagLookup.get("_jspx_th_html_radio_0");
  _jspx_th_html_radio_1.setPageContext(pageContext);
  _jspx_th_html_radio_1.setParent(null);
  _jspx_th_html_radio_1.setProperty("radioButtons");
  _jspx_th_html_radio_1.setValue("SerialMT");
  _jspx_th_html_radio_1.setStyleId("serialMT");
  _jspx_th_html_radio_1.setOnclick("enableDisableEvtReord()");
  _jspx_th_html_radio_1.setDisabled( inRecovState || !isSupportMT );
  _jspx_th_html_radio_1.doStartTag();
  if(_jspx_th_html_radio_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string21);
if (_jspx_meth_bean_message_9(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string23);

  // Reordering box bound to selectedList with value "1", so it is checked exactly when
  // selectedList[1] is "1". It is disabled when the model doesn't support reordering.
  MultiboxTag _jspx_th_html_multibox_3 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_3");
  _jspx_th_html_multibox_3.setPageContext(pageContext);
  _jspx_th_html_multibox_3.setParent(null);
  _jspx_th_html_multibox_3.setProperty("selectedList");
  _jspx_th_html_multibox_3.setStyleId("eventReordering");
  _jspx_th_html_multibox_3.setValue(Integer.toString(1));
  _jspx_th_html_multibox_3.setDisabled( !isEvtReorder );
  _jspx_th_html_multibox_3.doStartTag();
  if(_jspx_th_html_multibox_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string24);
out.print( eventReorderColumn[0]);
out.write(_jsp_string25);
if (_jspx_meth_bean_message_10(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string8);
if (_jspx_meth_bean_message_11(_jspx_tagLookup, pageContext)) {return;}
out.write(_jsp_string26);
 // A bound KPI checkbox appears only outside development mode and for an existing model; otherwise
 // the unbound disabled input from _jsp_string27 is written.
 if(developmentModeAccess==0 && isKPIMigrationEnabled==true){ 
out.write(_jsp_string21);

  MultiboxTag _jspx_th_html_multibox_2 = (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_2");
  _jspx_th_html_multibox_2.setPageContext(pageContext);
  _jspx_th_html_multibox_2.setParent(null);
  _jspx_th_html_multibox_2.setProperty("selectedList2");
  _jspx_th_html_multibox_2.setStyleId("kpiMigration");
  _jspx_th_html_multibox_2.setValue(Integer.toString(1));
  _jspx_th_html_multibox_2.doStartTag();
  if(_jspx_th_html_multibox_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return;}

out.write(_jsp_string29);
out.print( kpiMigrationColumn[0]);
out.write(_jsp_string28);
 } else { 
out.write(_jsp_string27);
out.print( kpiMigrationColumn[0]);
out.write(_jsp_string28);
 } 
out.write(_jsp_string30);
// Same conditions as the editable, script-wired schema box, so the on-load DMS sync runs only
// where both boxes can change.
if(developmentModeAccess==0 && serverDerbyDatabase==0 && db2_zos==0){
out.write(_jsp_string31);
out.write(_jsp_string32);
out.write(_jsp_string33);
}
// Written every time, unlike the DMS sync above, so the reordering box is adjusted on load for the
// selected radio.
out.write(_jsp_string34);
out.write(_jsp_string35);
out.write(_jsp_string33);
    }
    catch( Throwable t )
    {
                // A skip-page exception ends the page silently, apart from optional tracing of the
                // server's own subtype. Other errors first discard the buffered output, then go to
                // handlePageException so the error response isn't mixed with half a form.
                if (!(t instanceof SkipPageException)){
                    if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                        _jspx_out.clearBuffer();
                    if( pageContext != null )
                    {
                        pageContext.handlePageException( t );
                    }
                } else if ((t instanceof WsSkipPageException))
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
    finally
    {
        // Runs on success, on errors and on every early return, so the page context is always
        // released and the handlers are always handed back.
        if( factory != null )
        {
            factory.releasePageContext(pageContext);
        }
        cleanupTaglibLookup(request, _jspx_tagLookup);
    }
  }

  /**
   * Fetches eight handlers from getTagHandler, each under a fixed registry key with its class
   * name, and files them under the tag ids the page uses. Any id the page looks up must be filed
   * here, or the lookup returns null and the first setter throws.
   */
  private HashMap initTaglibLookup(HttpServletRequest request)
  {
    HashMap _jspx_tagLookup = new HashMap();
    _jspx_tagLookup.put("_jspx_th_tiles_useAttribute_0", (UseAttributeTag) getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    _jspx_tagLookup.put("_jspx_th_bean_write_0", (WriteTag) getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", "org.apache.struts.taglib.bean.WriteTag"));
    _jspx_tagLookup.put("_jspx_th_bean_message_0", (MessageTag) getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    _jspx_tagLookup.put("_jspx_th_html_multibox_0", (MultiboxTag) getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_456270087", "org.apache.struts.taglib.html.MultiboxTag"));
    _jspx_tagLookup.put("_jspx_th_html_multibox_1", (MultiboxTag) getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-259891706", "org.apache.struts.taglib.html.MultiboxTag"));
    _jspx_tagLookup.put("_jspx_th_html_multibox_2", (MultiboxTag) getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-1037958468", "org.apache.struts.taglib.html.MultiboxTag"));
    _jspx_tagLookup.put("_jspx_th_html_multibox_3", (MultiboxTag) getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_1394693821", "org.apache.struts.taglib.html.MultiboxTag"));
    _jspx_tagLookup.put("_jspx_th_html_radio_0", (RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-1852342187", "org.apache.struts.taglib.html.RadioTag"));
    return _jspx_tagLookup;
  }

  /**
   * Hands each handler back under the same registry key it was fetched with in initTaglibLookup.
   * The two key lists must stay paired entry for entry.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_tagLookup)
  {
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag) _jspx_tagLookup.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", (WriteTag) _jspx_tagLookup.get("_jspx_th_bean_write_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_456270087", (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-259891706", (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_1"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-1037958468", (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_2"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_1394693821", (MultiboxTag) _jspx_tagLookup.get("_jspx_th_html_multibox_3"));
    putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-1852342187", (RadioTag) _jspx_tagLookup.get("_jspx_th_html_radio_0"));
  }

  /**
   * Writes the localized text for the given key at the current output position. The shared
   * handler's page context, parent and key are set on every call because the other helpers reuse
   * the same instance. A true result tells the caller to stop rendering. This helper's text is the
   * title of the database fieldset.
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.install.db.group.hover");
    _jspx_th_bean_message_0.doStartTag();
    if(_jspx_th_bean_message_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Legend text of the database fieldset, written just after the title attribute is closed.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_1.setPageContext(pageContext);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mon.lc.install.db.group");
    _jspx_th_bean_message_1.doStartTag();
    if(_jspx_th_bean_message_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Title attribute of the outer runtime fieldset.
   */
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_2.setPageContext(pageContext);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mon.lc.install.rt.group.hover");
    _jspx_th_bean_message_2.doStartTag();
    if(_jspx_th_bean_message_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Legend of the outer runtime fieldset.
   */
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_3.setPageContext(pageContext);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mon.lc.install.rt.group");
    _jspx_th_bean_message_3.doStartTag();
    if(_jspx_th_bean_message_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Title attribute of the nested processing strategy fieldset.
   */
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_4.setPageContext(pageContext);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mon.lc.install.procStrat.group.hover");
    _jspx_th_bean_message_4.doStartTag();
    if(_jspx_th_bean_message_4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Legend of the processing strategy fieldset.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_5.setPageContext(pageContext);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mon.lc.install.procStrat.group");
    _jspx_th_bean_message_5.doStartTag();
    if(_jspx_th_bean_message_5.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Title attribute of the label around the SerialST radio.
   */
  private boolean _jspx_meth_bean_message_6(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_6.setPageContext(pageContext);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mon.lc.install.procStrat.serialst.hover");
    _jspx_th_bean_message_6.doStartTag();
    if(_jspx_th_bean_message_6.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Visible label text after the SerialST radio.
   */
  private boolean _jspx_meth_bean_message_7(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_7.setPageContext(pageContext);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mon.lc.install.procStrat.serialst");
    _jspx_th_bean_message_7.doStartTag();
    if(_jspx_th_bean_message_7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Title attribute of the label around the SerialMT radio.
   */
  private boolean _jspx_meth_bean_message_8(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_8.setPageContext(pageContext);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mon.lc.install.procStrat.serialmt.hover");
    _jspx_th_bean_message_8.doStartTag();
    if(_jspx_th_bean_message_8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Visible label text after the SerialMT radio.
   */
  private boolean _jspx_meth_bean_message_9(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_9.setPageContext(pageContext);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mon.lc.install.procStrat.serialmt");
    _jspx_th_bean_message_9.doStartTag();
    if(_jspx_th_bean_message_9.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Title attribute of the KPI migration fieldset.
   */
  private boolean _jspx_meth_bean_message_10(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_10.setPageContext(pageContext);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mon.lc.install.kpi.group.hover");
    _jspx_th_bean_message_10.doStartTag();
    if(_jspx_th_bean_message_10.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }

  /**
   * Legend of the KPI migration fieldset, followed by the KPI checkbox row.
   */
  private boolean _jspx_meth_bean_message_11(HashMap _jspx_tagLookup, PageContext pageContext) throws Throwable
  {
    MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_11.setPageContext(pageContext);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mon.lc.install.kpi.group");
    _jspx_th_bean_message_11.doStartTag();
    if(_jspx_th_bean_message_11.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){return true;}
    return false;
  }


}
