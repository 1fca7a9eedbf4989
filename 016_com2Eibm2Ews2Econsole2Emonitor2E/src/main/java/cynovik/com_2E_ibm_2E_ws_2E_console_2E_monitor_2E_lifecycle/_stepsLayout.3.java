package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.websphere.product.WASProduct;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.commandassistance.CommandAssistance;
import com.ibm.ws.console.core.item.AppInstallItem;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.console.taglib.common.PluginInformationTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistryFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

public final class _stepsLayout extends HttpJspBase
  implements JspClassInformation
{
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string40;
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string43;
  private static final char[] _jsp_string44;
  private static final char[] _jsp_string45;
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  private static final char[] _jsp_string48;
  private static final char[] _jsp_string49;
  private static final char[] _jsp_string50;
  private static final char[] _jsp_string51;
  private static final char[] _jsp_string52;
  private static final char[] _jsp_string53;
  private static final char[] _jsp_string54;
  private static final char[] _jsp_string55;
  private static final char[] _jsp_string56;
  private static final char[] _jsp_string57;
  private static final char[] _jsp_string58;
  private static final char[] _jsp_string59;
  private static final char[] _jsp_string60;
  private static final char[] _jsp_string61;
  private static final char[] _jsp_string62;
  private static final char[] _jsp_string63;
  private static final char[] _jsp_string64;
  private static final char[] _jsp_string65;
  private static final char[] _jsp_string66;
  private static final char[] _jsp_string67;
  private static final char[] _jsp_string68;
  private static final char[] _jsp_string69;
  private static final char[] _jsp_string70;
  private static final char[] _jsp_string71;
  private static final char[] _jsp_string72;
  private static final char[] _jsp_string73;
  private static final char[] _jsp_string74;
  private static final char[] _jsp_string75;
  private static final char[] _jsp_string76;
  private static final char[] _jsp_string77;
  private static final char[] _jsp_string78;
  private static final char[] _jsp_string79;
  private static final char[] _jsp_string80;
  private static final char[] _jsp_string81;
  private static final char[] _jsp_string82;
  private static final char[] _jsp_string83;
  private static final char[] _jsp_string84;
  private static final char[] _jsp_string85;
  private static final char[] _jsp_string86;
  private static final char[] _jsp_string87;
  private static final char[] _jsp_string88;
  private static final char[] _jsp_string89;
  private static final char[] _jsp_string90;
  private static final char[] _jsp_string91;
  private static final char[] _jsp_string92;
  private static final char[] _jsp_string93;
  private static final char[] _jsp_string94;
  private static final char[] _jsp_string95;
  private static final char[] _jsp_string96;
  private static final char[] _jsp_string97;
  private static final char[] _jsp_string98;
  private static final char[] _jsp_string99;
  private static final char[] _jsp_string100;
  private static final char[] _jsp_string101;
  private static final char[] _jsp_string102;
  private static final char[] _jsp_string103;
  private static final char[] _jsp_string104;
  private static final char[] _jsp_string105;
  private static final char[] _jsp_string106;
  private static final char[] _jsp_string107;
  private static final char[] _jsp_string108;
  private static final char[] _jsp_string109;
  private static final char[] _jsp_string110;
  private static final char[] _jsp_string111;
  private static final char[] _jsp_string112;
  private static final char[] _jsp_string113;
  private static final char[] _jsp_string114;
  private static final char[] _jsp_string115;
  private static final char[] _jsp_string116;
  private static final char[] _jsp_string117;
  private static final char[] _jsp_string118;
  private static final char[] _jsp_string119;
  private static final char[] _jsp_string120;
  private static final char[] _jsp_string121;
  private static final char[] _jsp_string122;
  private static final char[] _jsp_string123;
  private static final char[] _jsp_string124;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Tag handlers come from this per-request map, and the same instance is reused for several
    // tags. Every property must therefore be set again before each doStartTag, and the map is
    // handed back in the finally block.
    HashMap _jspx_th_map = initTaglibLookup(request);
    UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
    UseAttributeTag _jspx_th_tiles_useAttribute_1 = null;
    HtmlTag _jspx_th_html_html_0 = null;
    UseAttributeTag _jspx_th_tiles_useAttribute_2 = null;
    FormTag _jspx_th_html_form_0 = null;
    MessageTag _jspx_th_bean_message_0 = null;
    PluginInformationTag _jspx_th_ibmcommon_setPluginInformation_0 = null;
    InfoTag _jspx_th_ibmcommon_info_0 = null;
    InsertTag _jspx_th_tiles_insert_1 = null;
    HiddenTag _jspx_th_html_hidden_0 = null;
    SubmitTag _jspx_th_html_submit_0 = null;
    try {
      // Setup order: the content type is set before the page context creates the writer, so the
      // UTF-8 charset applies to all output.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, a session is required, an 8192-byte buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
    
    /*************************************************************
    *
    * This is the layout JSP used for steps. It provides a standard
    * layout that will work consistently for all steps. 
    *
    * The following tiles attributes are used by this file:
    * stepsList: the list of steps the user will go through.
    * titleKey: the key in the ApplicationResources.properties 
    *    file that maps to the actual title.
    * descKey: the key in the ApplicationResources.properties file
    *    that maps to a description of the page.
    * actionHandler: the name of the action handler instance that
    *    will be used to process this form.
    * actionForm: actionForm instance.
    * formType: the name of the formBean to use.
    * reqdTaskSessionKey: the session variable key where we will 
    *    find a HashMap which describes if a step has all of it's 
    *    required information set or not.
    * stepArraySessionKey: the session variable key where we will
    *    find the step array that tells what steps are available
    *    given the current state of the wizard.
    * disableStepsLink: a Boolean flag that indicates whether we 
    *    should provide a link to click on or just display a list
    *    of steps.
    * contextType: used to select the wizard step extensions.
    * helpTopic, pluginId: optional contextual help attributes.
    *************************************************************/
    
      // param name="stepsList"
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("stepsList");
        _jspx_th_tiles_useAttribute_0.setClassname("java.util.List");
        _jspx_th_tiles_useAttribute_0.doStartTag();
        // SKIP_PAGE from any tag ends the whole page at once; the finally block still releases the
        // page context and the tag map.
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        List stepsList = null;
        // The attribute is read back after doEndTag, which places it in page scope. stepsList must
        // not be null, because the copy loop below calls size() on it.
        stepsList = (List) pageContext.findAttribute("stepsList");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      // param name="stepArraySessionKey"
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("stepArraySessionKey");
        _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_0.doStartTag();
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String stepArraySessionKey = null;
        stepArraySessionKey = (java.lang.String) pageContext.findAttribute("stepArraySessionKey");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      // param name="reqdTaskSessionKey"
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("reqdTaskSessionKey");
        _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_0.doStartTag();
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String reqdTaskSessionKey = null;
        reqdTaskSessionKey = (java.lang.String) pageContext.findAttribute("reqdTaskSessionKey");
        // end tiles:useAttribute 
        out.write(_jsp_string1);
      // The contextType is passed in by the calling code and is also
      // stored as a request attribute
      _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_1");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_1.setParent(null);
        _jspx_th_tiles_useAttribute_1.setId("contextType");
        _jspx_th_tiles_useAttribute_1.setName("contextType");
        _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_1.doStartTag();
        if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String contextType = null;
        contextType = (java.lang.String) pageContext.findAttribute("contextType");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      // Put into request scope so included step pages and extensions can read the same context
      // type.
      request.setAttribute("contextType",contextType);
      out.write(_jsp_string1);
      
        /**************************************************************
        * Begin Header Code
        **************************************************************/
        boolean debug = false;
        boolean debugParams = false;

        // Copy the steps so that extension steps can be inserted
        // before the last one.
        ArrayList lastList = new ArrayList(); 
        // Copies into a new list so the tiles attribute list is never modified by the remove and
        // add below.
        for (int listIndex = 0; listIndex < stepsList.size(); listIndex++)
        {
          lastList.add(stepsList.get(listIndex));
        }
        // Takes the last configured step off the copy so extension steps can be appended ahead of
        // it; it is put back at the end. stepsList must hold at least one entry, and its last
        // entry must be an AppInstallItem, or this line throws.
        AppInstallItem requiredItem = (AppInstallItem) 
                            lastList.remove(lastList.size()-1);
            
        /** Check the ExtensionsRegistry for other steps to add  **/
        String extensionPoint = "com.ibm.ws.console.core.wizardStep";
        // Only extensions whose configuration elements match contextType at this extension point
        // are returned. A null result is handled below.
        IExtension extensions[] = IPluginRegistryFactory.getPluginRegistry().getExtensions
                                         (extensionPoint,new ConfigurationElementSelector(contextType,extensionPoint));
      
        out.write(_jsp_string1);

        // Process each extension, obtaining the jspName attribute
        if (extensions != null) {
        	for( int i=0; i<extensions.length; i++) {
		        IConfigurationElement[] ce = extensions[i].getConfigurationElements();
		        for( int j=0; j<ce.length; j++) {
		        	// An element is used only when both jspName and name are present. jspName
		        	// becomes the step link and name the step value and message key.
		        	if ((ce[j].getAttributeValue("jspName") != null) && 
		        	    (ce[j].getAttributeValue("name") != null))  {
			    		AppInstallItem itm = new AppInstallItem();
			    		itm.setLink(ce[j].getAttributeValue("jspName"));
			    		itm.setValue(ce[j].getAttributeValue("name"));
		        		lastList.add(itm);
		        	}
		        }
        	}
        }        	
 	    // The removed last step goes back at the end, so extension steps always come just before
 	    // it.
 	    lastList.add(requiredItem);
        // Page-scope copy of the merged step list, readable by fragments inserted later in this
        // page.
        pageContext.setAttribute("stepsList_ext", lastList);
      
        out.write(_jsp_string3);

        ArrayList stepArray = null;
        int activeStepNumber = 0;
        /**************************************************************
        * This section looks at the step list as well as the objects
        * in the session that deal with whether or not a given step
        * should be allowed.
        **************************************************************/
        //  we check to see if the stepArray is here.  If not, we 
        //  create it and then store on a session level.
        stepArray = 
            (ArrayList) session.getAttribute(stepArraySessionKey);
        // Built once per session under stepArraySessionKey. stepArraySessionKey must be non-null
        // for the session lookup and store.
        if (stepArray == null)
        {
          // Create new and go
          if (debug)
            System.out.println("stepsLayout creating stepArray");
          stepArray = new ArrayList();
          // Index 0 is a null placeholder, so available step values start at index 1. With three
          // available steps the list has size 4, and size()-1 equals the number of available
          // steps. The Next/Finish test further down relies on this offset.
          stepArray.add(0, null); // Set 0 as null
          String strTok;
      
          // go through each step to determine which ones are available
          Iterator listIterTok = lastList.iterator();
          AppInstallItem tmpItem;
          while (listIterTok.hasNext())
          {
            tmpItem = (AppInstallItem) listIterTok.next();

            // Grab last value of the link
            strTok = tmpItem.getLink();
            // Keeps only the last path segment of the link: "/a/b/MyStep" gives "MyStep". A link
            // without a slash is used whole, since lastIndexOf returns -1 and +1 makes it 0. The
            // same derivation is repeated when the steps are rendered, so the two must stay in
            // step.
            strTok = strTok.substring(strTok.lastIndexOf("/") + 1);

            if (debug)
              System.out.println("stepsLayout strTok: " + strTok);
            // A step counts as available only when a session attribute named token + "Form"
            // exists, e.g. "MyStepForm". Steps whose form bean is not yet in the session are left
            // out.
            if (session.getAttribute(strTok+"Form") != null)
            {
              if (debug)
                System.out.println("stepsLayout session.getAttribute(" + strTok + 
                        "Form is not null. Adding step to array.");
              stepArray.add(tmpItem.getValue());
            }
            else
            {
              if (debug)
                System.out.println("stepsLayout session.getAttribute(" + strTok + 
                        "Form is null. Not adding step to array.");
            }
          }
        
          // The array is built only when the session has none under this key. Later page loads
          // reuse it as stored, so a form bean that appears later does not add its step until the
          // attribute is removed or replaced.
          session.setAttribute(stepArraySessionKey, stepArray);
           
        }
        // This tells me what my last step is
        int lastStepValue = stepArray.size()-1;
        
      
        out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("titleKey");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String titleKey = null;
          titleKey = (java.lang.String) pageContext.findAttribute("titleKey");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("descKey");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String descKey = null;
          descKey = (java.lang.String) pageContext.findAttribute("descKey");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("actionHandler");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String actionHandler = null;
          actionHandler = (java.lang.String) pageContext.findAttribute("actionHandler");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("actionForm");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String actionForm = null;
          actionForm = (java.lang.String) pageContext.findAttribute("actionForm");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("formType");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String formType = null;
          formType = (java.lang.String) pageContext.findAttribute("formType");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("disableStepsLink");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String disableStepsLink = null;
          disableStepsLink = (java.lang.String) pageContext.findAttribute("disableStepsLink");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
    // contextual help attributes
      _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_2");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_2.setParent(null);
        _jspx_th_tiles_useAttribute_2.setName("helpTopic");
        _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
        // ignore=true lets helpTopic be absent without an error; the variable is then null.
        _jspx_th_tiles_useAttribute_2.setIgnore(true);
        _jspx_th_tiles_useAttribute_2.doStartTag();
        if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String helpTopic = null;
        helpTopic = (java.lang.String) pageContext.findAttribute("helpTopic");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_2");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_2.setParent(null);
        _jspx_th_tiles_useAttribute_2.setName("pluginId");
        _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_2.setIgnore(true);
        _jspx_th_tiles_useAttribute_2.doStartTag();
        if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String pluginId = null;
        pluginId = (java.lang.String) pageContext.findAttribute("pluginId");
        // end tiles:useAttribute 
        out.write(_jsp_string1);
        // A true result means a tag asked to skip the rest of the page.
        if (_jspx_meth_ibmcommon_detectLocale_0(_jspx_th_map, pageContext))
          return;
        out.write(_jsp_string1);

      // let's get the type from the formType:
      if (debug)
        System.out.println("stepsLayout formType: " + formType);

      String tmpType = "DetailForm";
      String tmpColType = "CollectionForm";
      String tmpAppTuning = "AppInstallForm";
      String tmpForm = "Form";

      // Both stay empty unless one of the branches below sets them. The help link is shown only
      // when both are non-empty.
      String helpFile = "";
      String plugin = "";

      // if helpTopic and pluginId are provided, use them.
      if  ((helpTopic != null && helpTopic.length() > 0) &&
          (pluginId != null && pluginId.length() > 0) ) {
         // An explicit helpTopic and pluginId override any topic derived from formType; both must
         // be non-empty.
         helpFile = helpTopic;
         plugin = pluginId;
      }  else  if (formType != null && formType.length() > 0) {
         // Help topic from the form class name. "a.b.FooDetailForm" gives "Foo.detail",
         // "a.b.BarCollectionForm" gives "Bar.collection", and "a.b.BazForm" gives "Baz". A name
         // without a dot is used as is. A name whose only dot is at index 0 leaves helpFile empty.
         int iPos = formType.lastIndexOf('.');
         if (iPos > 0) {
            String formName = formType.substring(iPos+1);
            // Suffix tests are ordered: "DetailForm" and "CollectionForm" must be tested before
            // the plain "Form" suffix, which also matches them.
            if (formName.endsWith(tmpType)) {
              formName = formName.substring(0,formName.length()-tmpType.length());
              formName = formName + ".detail";
            } else  if (formName.endsWith(tmpColType)) {
              formName = formName.substring(0,formName.length()-tmpColType.length());
              formName = formName + ".collection";
            } else  if (formName.equals( tmpAppTuning)) {
              // actionForm must be non-null and at least four characters long, because
              // "Form".length() is cut from its end. For example, actionForm "fooForm" gives
              // "appmanagement.foo".
              formName = actionForm.substring(0,actionForm.length()-tmpForm.length());
              formName = "appmanagement." + formName;
              request.setAttribute("fieldHelp", formName);
              // This is the only derivation branch that sets plugin, so topics from the other
              // branches do not show the help link at 1392.
              plugin = "com.ibm.ws.console.appmanagement";
            } else  if (formName.endsWith(tmpForm)) {
              formName = formName.substring(0,formName.length()-tmpForm.length());
            }
            helpFile = formName;
         } else {
            helpFile = formType;
         }
      }

      out.write(_jsp_string4);
      _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_th_map.get("_jspx_th_html_html_0");
        // begin html:html 
        _jspx_th_html_html_0.setPageContext(pageContext);
        _jspx_th_html_html_0.setParent(null);
        _jspx_th_html_html_0.setLocale(true);
        int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
        // The body is written once per doAfterBody pass that returns EVAL_BODY_AGAIN.
        if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
          do {
            out.write(_jsp_string5);
            out.print(request.getContextPath());
            out.write(_jsp_string6);
            out.print(request.getContextPath());
            out.write(_jsp_string7);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string8);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
 
		// Missing session flags default to false so the later combined test can unbox them.
		Boolean WscIsc = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
		if(WscIsc == null)
			WscIsc = new Boolean(false);
		Boolean Portlet = (Boolean)request.getSession().getAttribute("portletCompatible");
		if(Portlet == null)
			Portlet = new Boolean(false);
		
            out.write(_jsp_string9);
            String[] LOCALEs = {
                                "de","en","es","fr","it","ja","ko","pt","zh-cn","zh-tw"
                               };
            // Defaults: text scale 0.7, no locale match, OS factor 1.0 and font factor 1.0 until
            // the detection below sets them.
            boolean doIt = false;
            double multiplier = 1.0;
            double textFont = 0.7; 
            double modFont = 1.0;
            String LOCALE = "";
            double percent = 1.0;
            String agent = "";
            double fontSize = 1.0;
            String appTitleFont = "";           
  
            /* Look at the browser user-agent */
            String userAgent =
                request.getHeader("USER-AGENT");
            // Lowercased so the OS and browser substring tests below are case-insensitive. A
            // missing header stays null, and every test below checks for that.
            if ( userAgent!=null ){
                userAgent = userAgent.toLowerCase();
            }
            String browser = "";  
           
            /* Look at the browser locale */            
            String acceptLanguage = "en";
            // A missing Accept-Language header falls back to "en".
            if ( request.getHeader("ACCEPT-LANGUAGE")==null ){
                acceptLanguage = "en";
            } else {
                acceptLanguage =
                  request.getHeader("ACCEPT-LANGUAGE").toLowerCase();
            }
            String[] languages = Pattern.compile(",").split(
                                                       acceptLanguage);
            int languagesLength = languages.length;
            int LOCALEsLength = LOCALEs.length;
            String language = ""; 
            int index;           

            // Takes the first header entry that matches LOCALEs, in header order; q weights only
            // get stripped and are never compared. "fr-CA,en;q=0.8" yields "fr". Region suffixes
            // are dropped except for "zh", so "zh-tw" is kept and matches its own entry.
            for(int liIndex = 0; liIndex< languagesLength; liIndex++){
                language = languages[liIndex];
                index = language.indexOf(";q=");
                if (index > -1){
                    language = language.substring( 0, index).trim();
                }
                // "en-us" becomes "en", but "zh-cn" keeps its region so it can match "zh-cn" in
                // LOCALEs.
                index = language.indexOf("-");
                if (index > -1){
                    if ( language.indexOf("zh") < 0){
                        language=language.substring(0, index).trim();
			}
                }
                for(int loIndex = 0; loIndex< LOCALEsLength; loIndex++){
                    if(language.equals(LOCALEs[loIndex])){
                        LOCALE = LOCALEs[loIndex];
                        break;
                    }
                }
                // Stops at the first header entry that matched, so later entries never override
                // it.
                if ( !LOCALE.equals("") ) {
                    break;
                }
            }
            out.write(_jsp_string9);

            // First match wins. Windows and unknown agents both get factor 1.0; AIX, Linux and
            // HP-UX get 1.2; SunOS gets 1.3.
            if (userAgent != null && -1 != userAgent.indexOf("windows")) { 
                agent = "NT";
                percent = 1.0;
	        }else if (userAgent != null && -1 != userAgent.indexOf("aix")) {
                agent = "AIX";
                percent = 1.2;
            }else if (userAgent != null && -1 != userAgent.indexOf("sunos")) {
                agent = "SOLARIS";
                percent = 1.3;
            }else if (userAgent != null && -1 != userAgent.indexOf("linux")) {
                agent = "LINUX";
                percent = 1.2;
            }else if (userAgent != null && -1 != userAgent.indexOf("hp_ux")) {
                agent = "HP_UX";
                percent = 1.2;
            }else { 
                agent = "NT";
                percent = 1.0;
            }

            out.write(_jsp_string1);

            // "msie" is tested before "gecko", so an agent string containing both is treated as
            // IE. Every branch sets multiplier to 1.0; the browser only chooses the GECKO or other
            // style blocks.
            if (userAgent != null && -1 != userAgent.indexOf("msie")) { 
                browser = "IE";
                multiplier = 1.0;
	        }else if (userAgent != null && -1 != userAgent.indexOf("gecko")) {
                browser = "GECKO";
				multiplier = 1.0;
            }else if (userAgent != null && -1 != userAgent.indexOf("opera")) {
                browser = "OPERA";
                multiplier = 1.0;
            }else { 
                browser = "NETSCAPE";
                multiplier = 1.0;
            }

            out.write(_jsp_string10);
            
            // Maps the matched tag to a locale name and font factor. Chinese, Japanese and Korean
            // set doIt, which later shrinks textFont and adjusts modFont. Anything unmatched is
            // treated as "en".
            if ( LOCALE.equals("zh-cn") ){
                LOCALE = "zh";
	        fontSize = 1.2;
                doIt = true;
            }else if ( LOCALE.equals("zh-tw") ){
                LOCALE = "zh_TW"; 
	        fontSize = 1.2;
                doIt = true;
            }else if ( LOCALE.equals("fr") ){ 
                LOCALE = "fr";  
	        fontSize = 1.0;
             }else if ( LOCALE.equals("de") ){
                LOCALE = "de";        
	        fontSize = 1.0;
            }else if ( LOCALE.equals("en") ){ 
                LOCALE = "en";
	        fontSize = 1.0;
            }else if ( LOCALE.equals("it") ){ 
                LOCALE = "it";
            fontSize = 1.0;
            }else if ( LOCALE.equals("ja") ){ 
                LOCALE = "ja";
            fontSize = 1.1;
                doIt = true;
            }else if ( LOCALE.equals("ko") ){ 
                LOCALE = "ko";
            fontSize = 1.1;
                doIt = true;
            }else if ( LOCALE.equals("pt") ){ 
                LOCALE = "pt";
            fontSize = 1.0;
            }else if ( LOCALE.equals("es") ){ 
                LOCALE = "es";
            fontSize = 1.0;
            }else {
                LOCALE = "en"; 
            fontSize = 1.0;
            }
             
            out.write(_jsp_string9);

            // Combines the locale, browser and OS factors. Japanese on AIX gives 1.1 * 1.0 * 1.2 =
            // 1.32, so a 70.0 base prints 92.4. The value is also stored in the session under
            // "multiplier".
            multiplier = fontSize * multiplier * percent;
        session.setAttribute("multiplier", new Double(multiplier));

        // For the locales that set doIt, textFont drops from 0.7 to 0.5, which scales every
        // textFont-based value below.
        if (doIt) {
            textFont = 0.5;
        }

            out.write(_jsp_string11);

            out.println("/* The browser agent is " + browser + " */");
            out.println("/* The agent locale is " + LOCALE + " */");
            out.println("/* The agent OS is " + agent + " */");
            out.println("/* The font size multiplier is " + multiplier + " */");

            out.write(_jsp_string12);
            out.print(70.0*multiplier);
            out.write(_jsp_string13);

	    if (browser.equals("GECKO")) {
            out.write(_jsp_string14);
	     }  else {
            out.write(_jsp_string15);
	    }


            out.write(_jsp_string16);
            out.print(72.0*multiplier);
            out.write(_jsp_string17);
            out.print(65.0*multiplier);
            out.write(_jsp_string18);
            out.print(65.0*multiplier);
            out.write(_jsp_string19);
            out.print(70.0*multiplier);
            out.write(_jsp_string20);
            out.print(65.0*multiplier);
            out.write(_jsp_string21);
            out.print(65.0*multiplier);
            out.write(_jsp_string22);
            out.print(65.0*multiplier);
            out.write(_jsp_string23);
            out.print(65.0*multiplier);
            out.write(_jsp_string24);
            out.print(65.0*multiplier);
            out.write(_jsp_string25);
            out.print(65.0*multiplier);
            out.write(_jsp_string26);
            out.print(65.0*multiplier);
            out.write(_jsp_string27);
	
	        if (browser.equals("GECKO")) {
         	out.write(_jsp_string28);
            if (doIt) {
            out.write(_jsp_string29);
            }
            out.write(_jsp_string30);
            out.print(65.0*multiplier);
            out.write(_jsp_string31);
            out.print(1.0*textFont);
            out.write(_jsp_string32);
            out.print(130.0*multiplier);
            out.write(_jsp_string33);
            out.print(0.75*textFont);
            out.write(_jsp_string34);
            out.print(130.0*multiplier);
            out.write(_jsp_string35);
            out.print(0.25*textFont);
            out.write(_jsp_string36);
            out.print(65.0*multiplier);
            out.write(_jsp_string31);
            out.print(1.0*textFont);
            out.write(_jsp_string37);
            out.print(0.5*textFont);
            out.write(_jsp_string38);
            if (doIt) {
            out.write(_jsp_string29);
	       }
            out.write(_jsp_string39);
            out.print(-0.75*textFont);
            out.write(_jsp_string40);
            out.print(0.5*textFont);
            out.write(_jsp_string41);
            if (doIt) {
            out.write(_jsp_string29);
	               }
            out.write(_jsp_string42);
            out.print(0.25*textFont);
            out.write(_jsp_string43);
            if (doIt) {
            // modFont carries over into every later expression that uses it until it is set again.
            // This order of assignments (1.1, then 0.85, 0.95 and 1.1 again) decides each scaled
            // value; without doIt it stays 1.0 throughout.
            modFont = 1.1;
            }
            out.write(_jsp_string44);
            out.print(84.0*multiplier*modFont);
            out.write(_jsp_string45);
            if (doIt) {
            out.write(_jsp_string46);
            }
            out.write(_jsp_string47);
            out.print(0.5*textFont);
            out.write(_jsp_string48);
            out.print(0.5*textFont);
            out.write(_jsp_string49);
	        } else {
            out.write(_jsp_string50);
            out.print(0.75*textFont);
            out.write(_jsp_string51);
            if (doIt) {
            out.write(_jsp_string29);
            }
            out.write(_jsp_string52);
            out.print(0.75*textFont);
            out.write(_jsp_string53);
            out.print(65.0*multiplier);
            out.write(_jsp_string54);
            out.print(130.0*multiplier);
            out.write(_jsp_string55);
            out.print(1.0*textFont);
            out.write(_jsp_string56);
            out.print(130.0*multiplier);
            out.write(_jsp_string55);
            out.print(0.75*textFont);
            out.write(_jsp_string36);
            out.print(65.0*multiplier);
            out.write(_jsp_string31);
            out.print(1.0*textFont);
            out.write(_jsp_string37);
            out.print(0.5*textFont);
            out.write(_jsp_string57);
            if (doIt) {
                   out.write(_jsp_string29);}
            out.write(_jsp_string39);
            out.print(-0.75*textFont);
            out.write(_jsp_string58);
            if (doIt) {
            modFont = 1.1;
            }
            out.write(_jsp_string59);
            out.print(85.0*multiplier*modFont);
            out.write(_jsp_string60);
            if (doIt) {
            out.write(_jsp_string46);
            }
            out.write(_jsp_string47);
            out.print(0.5*textFont);
            out.write(_jsp_string61);
                }
            out.write(_jsp_string62);
            out.print(100.0*multiplier);
            out.write(_jsp_string63);
            out.print(95.0*multiplier);
            out.write(_jsp_string64);
            out.print(0.4*textFont);
            out.write(_jsp_string65);
            out.print(95.0*multiplier);
            out.write(_jsp_string66);
            out.print(0.4*textFont);
            out.write(_jsp_string67);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string69);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string70);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string71);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string72);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string73);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string74);
            out.print(95.0*multiplier);
            out.write(_jsp_string75);
            out.print(95.0*multiplier);
            out.write(_jsp_string76);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string77);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string78);
            if (doIt) {
            // From here on, for doIt locales, modFont scales later values to 0.85 until the next
            // reassignment.
            modFont = 0.85;
	    }
            out.write(_jsp_string79);
            out.print(70.0*multiplier*modFont);
            out.write(_jsp_string80);
            if (doIt) {
            out.write(_jsp_string81);
            }
            out.write(_jsp_string82);
            out.print(95.0*multiplier);
            out.write(_jsp_string83);
            out.print(95.0*multiplier);
            out.write(_jsp_string84);
            out.print(70.0*multiplier);
            out.write(_jsp_string85);
            out.print(65.0*multiplier);
            out.write(_jsp_string86);
            out.print(65.0*multiplier);
            out.write(_jsp_string87);
            out.print(95.0*multiplier);
            out.write(_jsp_string88);
            out.print(65.0*multiplier);
            out.write(_jsp_string89);
            out.print(70.0*multiplier);
            out.write(_jsp_string90);
            out.print(90.0*multiplier);
            out.write(_jsp_string91);
            out.print(65.0*multiplier);
            out.write(_jsp_string92);
            out.print(70.0*multiplier);
            out.write(_jsp_string93);
            out.print(70.0*multiplier);
            out.write(_jsp_string94);
            out.print(95.0*multiplier);
            out.write(_jsp_string95);
            out.print(95.0*multiplier);
            out.write(_jsp_string96);
            out.print(95.0*multiplier);
            out.write(_jsp_string97);
            out.print(0.0*multiplier);
            out.write(_jsp_string98);
            out.print(0.0*multiplier);
            out.write(_jsp_string99);
            out.print(0.0*multiplier);
            out.write(_jsp_string100);
            out.print(0.0*multiplier);
            out.write(_jsp_string101);
            out.print(65.0*multiplier);
            out.write(_jsp_string102);
            out.print(70.0*multiplier);
            out.write(_jsp_string103);
            out.print(70.0*multiplier);
            out.write(_jsp_string104);
            out.print(65.0*multiplier);
            out.write(_jsp_string105);
            out.print(65.0*multiplier);
            out.write(_jsp_string106);
            if (doIt && request.getParameter("noFixDBCSTableText")==null) {
            out.write(_jsp_string107);
            }
            out.write(_jsp_string108);
            out.print(65.0*multiplier);
            out.write(_jsp_string109);
            out.print(65.0*multiplier);
            out.write(_jsp_string110);
            out.print(70.0*multiplier);
            out.write(_jsp_string111);
            out.print(70.0*multiplier);
            out.write(_jsp_string112);
            out.print(70.0*multiplier);
            out.write(_jsp_string113);
            out.print(70.0*multiplier);
            out.write(_jsp_string114);
            out.print(70.0*multiplier);
            out.write(_jsp_string115);
            out.print(65.0*multiplier);
            out.write(_jsp_string116);
            if (doIt) {
            out.write(_jsp_string107);
	}
            out.write(_jsp_string117);
            out.print(65.0*multiplier);
            out.write(_jsp_string118);
            out.print(65.0*multiplier);
            out.write(_jsp_string119);
            out.print(70.0*multiplier);
            out.write(_jsp_string120);
            out.print(65.0*multiplier);
            out.write(_jsp_string121);
            out.print(65.0*multiplier);
            out.write(_jsp_string122);
            out.print(65.0*multiplier);
            out.write(_jsp_string123);
            out.print(70.0*multiplier);
            out.write(_jsp_string124);
            out.print(65.0*multiplier);
            out.write(_jsp_string125);
            out.print(70.0*multiplier);
            out.write(_jsp_string126);				
            out.print(71.0*multiplier);
            out.write(_jsp_string127);
            out.print(70.0*multiplier);
            out.write(_jsp_string128);
            out.print(65.0*multiplier);
            out.write(_jsp_string129);
            out.print(71.0*multiplier);
            out.write(_jsp_string130);
            out.print(71.0*multiplier);
            out.write(_jsp_string131);
            out.print(71.0*multiplier);
            out.write(_jsp_string132);
            out.print(71.0*multiplier);
            out.write(_jsp_string133);
            out.print(65.0*multiplier);
            out.write(_jsp_string134);
            out.print(65.0*multiplier);
            out.write(_jsp_string135);
            out.print(70.0*multiplier);
            out.write(_jsp_string136);
	      if (browser.equals("GECKO")) {
              out.write(_jsp_string137);
              out.print(70.0*multiplier);
              out.write(_jsp_string138);
	     }  else {
              out.write(_jsp_string139);
              out.print(70.0*multiplier);
              out.write(_jsp_string140);
	      }
            out.write(_jsp_string141);
            out.print(70.0*multiplier);
            out.write(_jsp_string142);
            out.print(90.0*multiplier);
            out.write(_jsp_string143);
            out.print(90.0*multiplier);
            out.write(_jsp_string144);
            out.print(65.0*multiplier);
            out.write(_jsp_string145);
            out.print(65.0*multiplier);
            out.write(_jsp_string146);
            out.print(65.0*multiplier);
            out.write(_jsp_string147);
            out.print(65.0*multiplier);
            out.write(_jsp_string148);
            out.print(65.0*multiplier);
            out.write(_jsp_string149);
            out.print(60.0*multiplier);
            out.write(_jsp_string150);
            out.print(65.0*multiplier);
            out.write(_jsp_string151);
            if (doIt) {
            out.write(_jsp_string152);
            }
            out.write(_jsp_string153);
            out.print(60.0*multiplier);
            out.write(_jsp_string154);
            out.print(50.0*multiplier);
            out.write(_jsp_string155);
            out.print(70.0*multiplier);
            out.write(_jsp_string156);
            out.print(75.0*multiplier);
            out.write(_jsp_string157);
            out.print(65.0*multiplier);
            out.write(_jsp_string158);
            if (doIt) {
            // Applies to the five modFont-scaled values that follow.
            modFont = 0.95;
            }
            out.write(_jsp_string159);
            out.print(75.0*multiplier*modFont);
            out.write(_jsp_string160);
            out.print(75.0*multiplier*modFont);
            out.write(_jsp_string161);
            out.print(104.0*multiplier*modFont);
            out.write(_jsp_string162);
            out.print(107.0*multiplier*modFont);
            out.write(_jsp_string163);
            out.print(104.0*multiplier*modFont);
            out.write(_jsp_string164);
            out.print(107.0*multiplier*modFont);
            out.write(_jsp_string165);
            out.print(104.0*multiplier*modFont);
            out.write(_jsp_string166);
            out.print(90.0*multiplier*modFont);
            out.write(_jsp_string167);
            out.print(107.0*multiplier*modFont);
            out.write(_jsp_string168);
            out.print(70.0*multiplier);
            out.write(_jsp_string169);
            out.print(65.0*multiplier);
            out.write(_jsp_string170);
            out.print(60.0*multiplier);
            out.write(_jsp_string171);
            out.print(60.0*multiplier);
            out.write(_jsp_string172);
            out.print(60.0*multiplier);
            out.write(_jsp_string173);
            out.print(60.0*multiplier);
            out.write(_jsp_string174);
            out.print(60.0*multiplier);
            out.write(_jsp_string175);
            out.print(60.0*multiplier);
            out.write(_jsp_string176);
            out.print(60.0*multiplier);
            out.write(_jsp_string177);
            out.print(70.0*multiplier);
            out.write(_jsp_string178);
            out.print(70.0*multiplier);
            out.write(_jsp_string179);
            out.print(60.0*multiplier);
            out.write(_jsp_string180);
            out.print(60.0*multiplier);
            out.write(_jsp_string181);
               // Both flags were defaulted to false above when missing from the session, so
               // unboxing them here cannot throw on an absent attribute.
               if (WscIsc && Portlet) {
               	 out.write(_jsp_string182);
               	 }
               	else {
               		out.write(_jsp_string183);
               }
            out.write(_jsp_string1);
            if (WscIsc && Portlet) {
            out.write(_jsp_string184);
            out.print(60.0*multiplier);
            out.write(_jsp_string185);
            out.print(60.0*multiplier);
            out.write(_jsp_string186);
            out.print(65.0*multiplier);
            out.write(_jsp_string187);
                }
            out.write(_jsp_string188);
            out.print(60.0*multiplier);
            out.write(_jsp_string189);
            out.print(60.0*multiplier);
            out.write(_jsp_string190);
            out.print(60.0*multiplier);
            out.write(_jsp_string191);
            out.print(65.0*multiplier);
            out.write(_jsp_string192);
            out.print(70.0*multiplier);
            out.write(_jsp_string193);
            if (browser.equals("GECKO")) {
            out.write(_jsp_string194);
            	}else{
            out.write(_jsp_string195);
            }
            out.write(_jsp_string196);
            out.print(60.0*multiplier);
            out.write(_jsp_string197);
            out.print(60.0*multiplier);
            out.write(_jsp_string198);
            out.print(95.0*multiplier);
            out.write(_jsp_string199);
            out.print(95.0*multiplier);
            out.write(_jsp_string200);
            out.print(95.0*multiplier);
            out.write(_jsp_string201);
            if (doIt) {
            // The final modFont value, used only in the next scaled size.
            modFont = 1.1;
            }
            out.write(_jsp_string44);
            out.print(65.0*multiplier*modFont);
            out.write(_jsp_string202);
            /** Pull from globalization file for internationalization support **/
			String sPleaseWait = "null";
			String sStarted = "null";
			String sStopped = "null";
			String sUnavailable = "null";
			String sUnknown = "null";
			String sPartialStart = "null";
			String sPartialStop = "null";
			String sSynchronized = "null";
			String sNotSynchronized = "null";
			String sMoveError = "null";
			String sNoInfo = "null";
			String sLookIn = "null";
			String sSelect = "null";
			
			org.apache.struts.util.MessageResources resourceProps = (org.apache.struts.util.MessageResources)
				application.getAttribute("org.apache.struts.action.MESSAGE");		 
			// Each lookup has its own try, so one missing key leaves only that label as the
			// literal text "null" while the rest still resolve. If the message resources attribute
			// is absent, every lookup fails and all labels stay "null".
			try {
				sPleaseWait = resourceProps.getMessage( request.getLocale(), 
						"trace.tree.pleaseWaitLabel");
			}catch(Exception e){}
			try {
				sStarted = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.STARTED");
			}catch(Exception e){}
			try {
				sStopped = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.STOPPED");
			}catch(Exception e){}
			try {
				sUnavailable = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.UNAVAILABLE");
			}catch(Exception e){}
			try {
				sUnknown = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.UNKNOWN");
			}catch(Exception e){}
			try {
				sPartialStart = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.PARTIAL_START");
			}catch(Exception e){}
			try {
				sPartialStop = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.PARTIAL_STOP");
			}catch(Exception e){}
			try {
				sSynchronized = resourceProps.getMessage( request.getLocale(), 
						"Node.synchronized");
			}catch(Exception e){}
			try {
				sNotSynchronized = resourceProps.getMessage( request.getLocale(), 
						"Node.not.synchronized");
			}catch(Exception e){}
			try {
				sMoveError = resourceProps.getMessage( request.getLocale(), 
						"move.in.list.error");
			}catch(Exception e){}
			try {
				sNoInfo = resourceProps.getMessage( request.getLocale(), 
						"wsc.field.help.noinfo");
			}catch(Exception e){}
			try {
				sLookIn = resourceProps.getMessage( request.getLocale(), 
						"wsc.field.help.lookin.page");
			}catch(Exception e){}
			try {
				sSelect = resourceProps.getMessage( request.getLocale(), 
						"select.text");
			}catch(Exception e){}
            out.write(_jsp_string203);
            out.print(sPleaseWait);
            out.write(_jsp_string204);
            out.print(sStarted);
            out.write(_jsp_string205);
            out.print(sStopped);
            out.write(_jsp_string206);
            out.print(sUnavailable);
            out.write(_jsp_string207);
            out.print(sUnknown);
            out.write(_jsp_string208);
            out.print(sPartialStart);
            out.write(_jsp_string209);
            out.print(sPartialStop);
            out.write(_jsp_string210);
            out.print(sSynchronized);
            out.write(_jsp_string211);
            out.print(sNotSynchronized);
            out.write(_jsp_string212);
            out.print(sMoveError);
            out.write(_jsp_string213);
            out.print(sNoInfo);
            out.write(_jsp_string214);
            out.print(sLookIn);
            out.write(_jsp_string215);
            out.print(sSelect);
            out.write(_jsp_string216);
            out.write(_jsp_string2);
            out.write(_jsp_string217);
            out.print(95.0*multiplier);
            out.write(_jsp_string218);
            out.print(65.0*multiplier);
            out.write(_jsp_string219);
            
      /*************************************************************
        *  Need to alter the url path for forwards if they jumped
        *  into this via the notebook.
        *************************************************************/
        String actionPath = actionHandler + ".do";
       
        out.write(_jsp_string1);
       

        MessageResources messResources = (MessageResources)
         pageContext.getServletContext().getAttribute
                  ("org.apache.struts.action.MESSAGE");
  
        // Resolves the page title for the request locale. It may be replaced by the breadcrumb
        // name below.
        String pageTitle =
            messResources.getMessage(request.getLocale(),
                         titleKey);

		
		// update the title in bread crumbs if it shifted...
		  if (session.getAttribute("bcnames")!=null)
			{
				// When breadcrumbs exist, their first name replaces the title resolved from
				// titleKey. bcnames and bclinks are both expected in the session as String arrays.
				String bcNames[] = (String[])session.getAttribute("bcnames");
				pageTitle = bcNames[0];
				String bcLinks[] = (String[])session.getAttribute("bclinks");
				int bcLength = 0;
				
				// bcLength becomes the index of the first empty link. If there is none, or it is
				// at index 0, it stays or becomes 1, so bcLinks[bcLength-1] always addresses an
				// existing entry.
				for (int i=0;i<bcLinks.length;i++)
				{
					if (bcLinks[i].equals(""))
					{
						bcLength = i;
						break;
					}
				}
				// The Referer header may be absent, and the null check below covers that.
				String refer = request.getHeader("Referer");
				if (bcLength==0) bcLength=1;
				// forwards... and we don't want notebook tabs (they have EditAction=true)
				if (refer != null && refer.indexOf("forwardName=") > 0 &&
					bcLinks[bcLength-1].indexOf("forwardName=") < 0 &&
					bcLinks[bcLength-1].indexOf("EditAction=true") < 0
					)
				{
					// The last filled crumb is replaced by the referring URL only when the
					// referrer carries "forwardName=" past its first character and the crumb is
					// neither a forward nor a notebook tab (EditAction=true).
					bcLinks[bcLength-1] = refer;
					session.setAttribute("bclinks", bcLinks);
				}
			}
        
        if (debug) System.out.println("stepsLayout actionPath: " + actionPath + " actionForm: " + actionForm + " formType: " + formType);
      
        // Non-null only when the session holds a notebook jump; the values then override the tiles
        // attributes.
        String jtActionHandler = null;
        String jtActionForm = null;
        String jtFormType = null;
        
        // Check the session for a notebook jump to action handler
        jtActionHandler = 
            (String) session.getAttribute("jumpToActionHandler_");
        if (debug) System.out.println("stepsLayout jumpToActionHandler: " + jtActionHandler );
        // A jump sends the form to the jump handler. The form name and type are taken from their
        // own session attributes and become null if those are absent.
        if (jtActionHandler != null)
        {
            actionPath = jtActionHandler + ".do";
            
            jtActionForm =
                (String)session.getAttribute("jumpToActionForm_");
            jtFormType = 
                (String)session.getAttribute("jumpToFormType_");
            
            actionForm = jtActionForm;
            formType = jtFormType;
            if (debug) System.out.println("stepsLayout actionPath: " + actionPath + " actionForm: " + actionForm + " formType: " + formType );
        }
        
      
        out.write(_jsp_string2);
        _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_th_map.get("_jspx_th_html_form_0");
          // begin html:form 
          _jspx_th_html_form_0.setPageContext(pageContext);
          _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
          // Uses the action path, form name and type after any jump override; the form name also
          // serves as the element id.
          _jspx_th_html_form_0.setAction(actionPath);
          _jspx_th_html_form_0.setName(actionForm);
          _jspx_th_html_form_0.setStyleId(actionForm);
          _jspx_th_html_form_0.setType(formType);
          int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
          if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
              out.write(_jsp_string220);
              out.print(pageTitle);
              out.write(_jsp_string221);
              out.print(request.getContextPath());
              out.write(_jsp_string222);
              if (_jspx_meth_bean_message_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                return;
              out.write(_jsp_string223);
              _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                // begin bean:message 
                _jspx_th_bean_message_0.setPageContext(pageContext);
                _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                _jspx_th_bean_message_0.setKey(titleKey);
                _jspx_th_bean_message_0.doStartTag();
                if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                  return;}
                // end bean:message 
                out.write(_jsp_string224);
                // The help icon is rendered only when both a topic and a plugin id were resolved
                // above.
                if (!helpFile.equals("") && !plugin.equals("")) {
              
                   out.write(_jsp_string225);
                   // Request-scoped so the field-help section further down can link to the same
                   // topic.
                   request.setAttribute("fieldHelp", helpFile);
                   out.write(_jsp_string226);
                   _jspx_th_ibmcommon_setPluginInformation_0 = (com.ibm.ws.console.taglib.common.PluginInformationTag) _jspx_th_map.get("_jspx_th_ibmcommon_setPluginInformation_0");
                     // begin ibmcommon:setPluginInformation 
                     _jspx_th_ibmcommon_setPluginInformation_0.setPageContext(pageContext);
                     _jspx_th_ibmcommon_setPluginInformation_0.setParent(_jspx_th_html_form_0);
                     _jspx_th_ibmcommon_setPluginInformation_0.setPluginIdentifier(plugin);
                     _jspx_th_ibmcommon_setPluginInformation_0.setPluginContextRoot("");
                     _jspx_th_ibmcommon_setPluginInformation_0.doStartTag();
                     if (_jspx_th_ibmcommon_setPluginInformation_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                       return;}
                     // end ibmcommon:setPluginInformation 
                     out.write(_jsp_string226);
                     _jspx_th_ibmcommon_info_0 = (com.ibm.ws.console.taglib.common.InfoTag) _jspx_th_map.get("_jspx_th_ibmcommon_info_0");
                       // begin ibmcommon:info 
                       _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
                       _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
                       _jspx_th_ibmcommon_info_0.setImage("help.additional.information.image");
                       _jspx_th_ibmcommon_info_0.setTopic(helpFile);
                       _jspx_th_ibmcommon_info_0.doStartTag();
                       if (_jspx_th_ibmcommon_info_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                         return;}
                       // end ibmcommon:info 
                       out.write(_jsp_string227);
                }
                out.write(_jsp_string228);
                out.print(request.getContextPath());
                out.write(_jsp_string229);
                if (_jspx_meth_bean_message_1(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                  return;
                out.write(_jsp_string230);
                if (_jspx_meth_ibmcommon_errors_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                  return;
                out.write(_jsp_string231);
                if (_jspx_meth_tiles_insert_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                  return;
                out.write(_jsp_string232);
                _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                  // begin bean:message 
                  _jspx_th_bean_message_0.setPageContext(pageContext);
                  _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_0.setKey(descKey);
                  _jspx_th_bean_message_0.doStartTag();
                  if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;}
                  // end bean:message 
                  out.write(_jsp_string233);
                  out.write(_jsp_string2);
                
                /********************************************************
                 * We should always have the reqdTaskSessionMap and the 
                 * stepArray. However, we really only NEED the stepArray
                 * so we can use it to see what steps are valid for each
                 * step.
                 * WE MIGHT NOT ALWAYS HAVE THE STEPSCOMPLETEDMAP OR THE
                 * STEPSNOTAPPLICABLEMAP
                 ********************************************************/
                HashMap reqdTaskMap = 
                                 (HashMap) session.getAttribute(reqdTaskSessionKey);
                
            
                /********************************************************
                 * The stepsCompletedMap shows what steps have been
                 * completed
                 ********************************************************/
                HashMap stepsCompletedMap = null;
                // May be null. When present, it needs a Boolean entry for each token it is
                // consulted for.
                stepsCompletedMap = 
                      (HashMap) session.getAttribute("stepsCompletedMap");
              
                /********************************************************
               * The stepsNotApplicableMap tells us which steps will
               * never be allowed to run because they were disabled.
               ********************************************************/
             
                HashMap stepsNotApplicableMap = null;
                // May be null. When present, it needs a Boolean entry for each token it is
                // consulted for.
                stepsNotApplicableMap = 
                  (HashMap) session.getAttribute("stepsNotApplicableMap");
    
                boolean disableStepsFlag = false;
                // Visible numbering starts at 1. activeStepNumber stays 1 when no step matches the
                // current handler.
                int stepNumber = 1;                          
                activeStepNumber = 1;  // Default is first step
                // This status page is always inserted before the current step's page.
                String statusPage = "/com.ibm.ws.console.monitor.lifecycle/stepsStatusIdDate.jsp";
                String stepTitle = "";
                String strTok = "";  
                String title = "";
                // Used as the message key for the help text when no step matches the current
                // handler.
                String currentStepHelp = "mon.lc.unknown";
                out.write(_jsp_string234);
            
                AppInstallItem item = null;
                // Stays empty when no step matches the current handler, so the step insert below
                // then gets an empty page.
                String jspPath = "";
                Iterator it = lastList.iterator();
                while (it.hasNext())
                {
                  item = (AppInstallItem) it.next();
                  // Steps whose value is not in stepArray are skipped with continue, before
                  // stepNumber is incremented. Visible step numbers therefore stay contiguous: if
                  // the second of three steps is unavailable, the others show as 1 and 2.
                  stepTitle = item.getValue();
                  if (debug) System.out.println("stepsLayout step.getValue: " + stepTitle);
                  // need to limit which steps are shown based on what
                  // steps are allowed according to the stepsArray
                  if (!stepArray.contains(stepTitle))
                  {
                    if(debug) System.out.println("stepsLayout stepArray does not contain stepValue");
                    continue;
                  }
                  else
                  {
                    if(debug) System.out.println("stepsLayout stepArray contains stepValue");
                  }
                
      
                  // Added to handle an unknown key
                  title = stepTitle;
                  // An empty step value falls back to the "mon.lc.UNKNOWN" message key.
                  if(title == "" || title.length() < 1)
                    title = "mon.lc.UNKNOWN";
      
                  // Get the next step token
                  strTok = item.getLink();
                  strTok = strTok.substring(strTok.lastIndexOf("/") + 1);
                
                  // The current step is the one whose link token equals the jump handler if there
                  // is one, otherwise the tiles actionHandler, compared case-insensitively.
                  // actionHandler must be non-null when there is no jump.
                  if (debug) System.out.println("actionHandler: " + actionHandler + "  strTok: " + strTok);
                
                  /************************************************
                  * We always need to check to see if we reached the 
                  * actual step yet. If we are doing a go_to command
                  * we want to terminate on the correct thing, and
                  * not skip ahead.
                  ************************************************/
                  if ( ((jtActionHandler != null) && (jtActionHandler.equalsIgnoreCase(strTok)) ) ||
                     ((jtActionHandler == null) && (actionHandler.equalsIgnoreCase(strTok)))) {
                
                    if (debug) System.out.println("stepsLayout actionHandler equals strTok");
                    // The step page path is the full link plus ".jsp"; it is inserted after the
                    // status page.
                    jspPath = item.getLink() + ".jsp";
                    if (debug) System.out.println("stepsLayout jspPath: " + jspPath);
                    // The current step's message key is kept in the session and also posted back
                    // in the currentStep hidden field.
                    session.setAttribute("currentStep_", title);
                    out.write(_jsp_string235);
                    _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_map.get("_jspx_th_html_hidden_0");
                      // begin html:hidden 
                      _jspx_th_html_hidden_0.setPageContext(pageContext);
                      _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
                      _jspx_th_html_hidden_0.setProperty("currentStep");
                      _jspx_th_html_hidden_0.setValue(title);
                      _jspx_th_html_hidden_0.doStartTag();
                      if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                        return;}
                      // end html:hidden 
                      out.write(_jsp_string236);
                      _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                        // begin bean:message 
                        _jspx_th_bean_message_0.setPageContext(pageContext);
                        _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                        _jspx_th_bean_message_0.setKey(title);
                        _jspx_th_bean_message_0.doStartTag();
                        if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                          return;}
                        // end bean:message 
                        out.write(_jsp_string237);
                        out.print(request.getContextPath());
                        out.write(_jsp_string238);
                        if (_jspx_meth_bean_message_2(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                          return;
                        out.write(_jsp_string239);
                        if (_jspx_meth_bean_message_3(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                          return;
                        out.write(_jsp_string240);
                        out.print(Integer.toString(stepNumber));
                        out.write(_jsp_string241);
                        _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                          // begin bean:message 
                          _jspx_th_bean_message_0.setPageContext(pageContext);
                          _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                          _jspx_th_bean_message_0.setKey(title);
                          _jspx_th_bean_message_0.doStartTag();
                          if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                            return;}
                          // end bean:message 
                          out.write(_jsp_string242);
                      // Records the visible number of the matched step, which drives the Previous
                      // button and the Next/Finish label.
                      activeStepNumber = stepNumber;
                  currentStepHelp = title;
                      // end of our current step.
                  } else {
          
                  // disableStepsLink is parsed as a Boolean string: only "true", in any case,
                  // turns step links off; null or any other value leaves them as submit buttons.
                  if (debug) System.out.println("stepsLayout actionHandler DOES NOT equal strTok");
                    /**********************************************************
                  * Show where we are step wise and which steps have been
                  * completed/not completed and which steps are disabled.
                  **********************************************************/
                    disableStepsFlag = (new Boolean(disableStepsLink)).booleanValue();
                    if (debug) System.out.println("stepsLayout stepNumber: " + stepNumber);
    
                    // default icon used
                    String imagePath = request.getContextPath() + "/images/onepix.gif";
      
                    // When present, the map must hold a Boolean for this step token.
                    if (reqdTaskMap != null && ((Boolean)reqdTaskMap.get(strTok)).booleanValue() == false)
                    {
                      // these values are computed but not shown
                      String errImagePath = request.getContextPath() + "/images/attend.gif";
                      String errText = messResources.getMessage( request.getLocale(),
                          "information.required");
                    }
      
                    /** Disabled Status Check **/
                    String statusValue = "";
                    // Disabled takes precedence: the completed check below runs only while
                    // statusValue is still empty.
                    if (stepsNotApplicableMap != null && 
                      ((Boolean)stepsNotApplicableMap.get(strTok)).booleanValue() == true)
                    {
                      imagePath = request.getContextPath() + 
                      "/com.ibm.ws.console.monitor.lifecycle/images/skipped_step.gif";
                      statusValue = messResources.getMessage( request.getLocale(),
                                "mon.lc.status.disabled");
                      statusValue = messResources.getMessage( request.getLocale(),                         
                                "mon.lc.steps.text.status", statusValue);
                    }
                    
                    // A completed icon and status text are shown only for steps that are not
                    // marked disabled.
                    if (statusValue == "" && stepsCompletedMap != null && 
                      ((Boolean)stepsCompletedMap.get(strTok)).booleanValue() == true)
                    {
                      imagePath = request.getContextPath() + 
                      "/com.ibm.ws.console.monitor.lifecycle/images/completed_step.gif";
                      statusValue = messResources.getMessage( request.getLocale(),
                                "mon.lc.status.complete");
                      statusValue = messResources.getMessage( request.getLocale(),                         
                                "mon.lc.steps.text.status", statusValue);
                    }
                    
                    /** End Disabled Status Check **/
                    out.write(_jsp_string243);
                    out.print(imagePath);
                    out.write(_jsp_string244);
                    out.print(statusValue);
                    out.write(_jsp_string245);
                    out.print(Integer.toString(stepNumber));
                    out.write(_jsp_string246);
                    if (disableStepsFlag == true)
                 {
                      out.write(_jsp_string247);
                      if (_jspx_meth_bean_message_4(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                        return;
                      out.write(_jsp_string248);
                      out.print(Integer.toString(stepNumber));
                      out.write(_jsp_string249);
                    }
                    // Otherwise each of the other steps is a submit button
                  else
                  {
                      if (debug) System.out.println("stepsLayout html:submit property stepSubmit");
                      out.write(_jsp_string247);
                      _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_th_map.get("_jspx_th_html_submit_0");
                        // begin html:submit 
                        _jspx_th_html_submit_0.setPageContext(pageContext);
                        _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
                        _jspx_th_html_submit_0.setProperty("stepSubmit");
                        _jspx_th_html_submit_0.setStyleId("steps");
                        _jspx_th_html_submit_0.setStyleClass("buttons");
                        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
                        if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
                          if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                            // The submit body is buffered while the tag evaluates it, and out
                            // points at that buffer until popBody restores the page writer.
                            out = pageContext.pushBody();
                            _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                            _jspx_th_html_submit_0.doInitBody();
                          }
                          do {
                            out.write(_jsp_string250);
                            if (_jspx_meth_bean_message_5(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
                              return;
                            out.write(_jsp_string248);
                            out.print(Integer.toString(stepNumber));
                            out.write(_jsp_string251);
                          } while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)  {
                            out = pageContext.popBody();}
                        }
                        if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                          return;}
                        // end html:submit 
                        out.write(_jsp_string252);
                     }
                    out.write(_jsp_string253);
                    _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                      // begin bean:message 
                      _jspx_th_bean_message_0.setPageContext(pageContext);
                      _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                      _jspx_th_bean_message_0.setKey(item.getValue());
                      _jspx_th_bean_message_0.doStartTag();
                      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                        return;}
                      // end bean:message 
                      out.write(_jsp_string254);
                if(debug) System.out.println("stepsLayout end of actionHandler DOES NOT equal strTok");
                } // End of inner else
                  
                  // increase visible step number
                  stepNumber++;

                  out.write(_jsp_string1);
                  if (debug) System.out.println("stepsLayout end of while loop");
                  } // end while loop
                  
                  if (debug) System.out.println("stepsLayout after while loop");
                  out.write(_jsp_string255);
            
                // Dump Request/Session Attributes
                if (debugParams)
                {
                        for (Enumeration reqsEnum = request.getParameterNames(); reqsEnum.hasMoreElements() ;)
                        {
                                String reqName = (String) reqsEnum.nextElement();
                                System.out.println("stepsLayout.jsp Request Parameter name: "+reqName+" value: "+request.getParameter(reqName));
                        }
                        for (Enumeration sesEnum = session.getAttributeNames(); sesEnum.hasMoreElements() ;)
                        {
                                String attrName = (String) sesEnum.nextElement();
                                System.out.println("stepsLayout.jsp Session Attribute name: "+attrName+" value: "+session.getAttribute(attrName));
                        }
    
                }            
                
                  out.write(_jsp_string256);
                  out.write(_jsp_string257);
                  out.write(_jsp_string258);
                  out.write(_jsp_string259);
                  out.write(_jsp_string260);
                  _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                    // begin bean:message 
                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_bean_message_0.setKey(currentStepHelp);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end bean:message 
                  out.write(_jsp_string258);
                  out.write(_jsp_string259);
                  out.write(_jsp_string261);
                  _jspx_th_tiles_insert_1 = (InsertTag) _jspx_th_map.get("_jspx_th_tiles_insert_1");
                    // begin tiles:insert 
                    _jspx_th_tiles_insert_1.setPageContext(pageContext);
                    _jspx_th_tiles_insert_1.setParent(_jspx_th_html_form_0);
                    // Flushes before the include so content written so far is emitted ahead of the
                    // included page.
                    _jspx_th_tiles_insert_1.setPage(statusPage);
                    _jspx_th_tiles_insert_1.setFlush(true);
                    if (_jspx_th_tiles_insert_1.doStartTag() != Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string262);
                      } while (_jspx_th_tiles_insert_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (_jspx_th_tiles_insert_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end tiles:insert 
                    out.write(_jsp_string263);
                  _jspx_th_tiles_insert_1 = (InsertTag) _jspx_th_map.get("_jspx_th_tiles_insert_1");
                    // begin tiles:insert 
                    _jspx_th_tiles_insert_1.setPageContext(pageContext);
                    _jspx_th_tiles_insert_1.setParent(_jspx_th_html_form_0);
                    _jspx_th_tiles_insert_1.setPage(jspPath);
                    _jspx_th_tiles_insert_1.setFlush(true);
                    if (_jspx_th_tiles_insert_1.doStartTag() != Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string264);
                        if (_jspx_meth_tiles_put_0(_jspx_th_map, _jspx_th_tiles_insert_1, pageContext))
                          return;
                        out.write(_jsp_string262);
                      } while (_jspx_th_tiles_insert_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (_jspx_th_tiles_insert_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end tiles:insert 
                    out.write(_jsp_string265);
                  
                  // don't show previous if on step one!
                  if (activeStepNumber >1)
                  {
                    // The Previous button is emitted only after the first visible step.
                    out.write(_jsp_string266);
                    if (_jspx_meth_html_submit_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                      return;
                    out.write(_jsp_string262);
                  }
                  
                  out.write(_jsp_string266);
                  _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_th_map.get("_jspx_th_html_submit_0");
                    // begin html:submit 
                    _jspx_th_html_submit_0.setPageContext(pageContext);
                    _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_submit_0.setProperty("installAction");
                    _jspx_th_html_submit_0.setStyleId("navigation");
                    _jspx_th_html_submit_0.setStyleClass("buttons");
                    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_0.doStartTag();
                    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
                      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                        _jspx_th_html_submit_0.doInitBody();
                      }
                      do {
                        out.write(_jsp_string262);
                        // Because of the null at index 0, size()-1 is the number of available
                        // steps. With three steps, active steps 1 and 2 get the first label and
                        // step 3 gets the second, closing label.
                        if (activeStepNumber < (stepArray.size()-1))
                     {
                        out.write(_jsp_string266);
                        if (_jspx_meth_bean_message_7(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
                          return;
                        out.write(_jsp_string262);
                     }
                        else
                     {
                        out.write(_jsp_string266);
                        if (_jspx_meth_bean_message_8(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
                          return;
                        out.write(_jsp_string262);
                     }
                        out.write(_jsp_string262);
                      } while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)  {
                        out = pageContext.popBody();}
                    }
                    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end html:submit 
                  out.write(_jsp_string262);
                  if (_jspx_meth_html_cancel_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                    return;
                  out.write(_jsp_string268);
                  out.write(_jsp_string2);
                  out.write(_jsp_string2);
                  out.write(_jsp_string2);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  out.write(_jsp_string269);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  out.write(_jsp_string270);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_2");
                    // begin tiles:useAttribute 
                    _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
                    _jspx_th_tiles_useAttribute_2.setParent(_jspx_th_html_form_0);
                    _jspx_th_tiles_useAttribute_2.setName("additionalInfo");
                    _jspx_th_tiles_useAttribute_2.setClassname("java.util.List");
                    _jspx_th_tiles_useAttribute_2.setIgnore(true);
                    _jspx_th_tiles_useAttribute_2.doStartTag();
                    if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    List additionalInfo = null;
                    additionalInfo = (List) pageContext.findAttribute("additionalInfo");
                    // end tiles:useAttribute 
                    out.write(_jsp_string2);
	            
      
	// The same two session flags as above are read again with false defaults. Most portlet
	// variants below need both to be true.
	Boolean Portlet0 = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
		if(Portlet0 == null) Portlet0 = new Boolean(false);
	Boolean Portlet1 = (Boolean)request.getSession().getAttribute("portletCompatible");
		if(Portlet1 == null) Portlet1 = new Boolean(false);		
		if (Portlet0 && Portlet1) {
		 out.write(_jsp_string271);
		}else {
		out.write(_jsp_string272);
		}
      out.write(_jsp_string273);
      out.write(_jsp_string274);
      out.write(_jsp_string275);

  out.write(_jsp_string276);

  out.write(_jsp_string277);

  // dynamically get the state of the description from
  // the UserPrefs.
  
  UserPreferenceBean prefsBean = 
     (UserPreferenceBean) session.getAttribute("prefsBean");
  // prefsBean must be present in the session. Descriptions are shown unless the stored preference
  // is something other than "true".
  Boolean show = new Boolean("true");
  
  String descriptionsShow = prefsBean.getProperty
    ( "System/workspace", "descriptionsShow", "true" );
  if ( descriptionsShow != null && 
       descriptionsShow.equals("true") )
    show = Boolean.TRUE;
  else
    show = Boolean.FALSE;
   
  // Use session attr wasHelpPortlet
  String visible = (String) session.getAttribute("wasHelpPortlet");
  String imgSrc = "title_minimize.gif";
	if (Portlet0)
  imgSrc = "IRU_title_minimize.gif";
	String height = "20%";
				
  // With no stored value the section is shown expanded. "none" switches to the restore icon and a
  // 1% height.
  if(visible == null) {
    visible = "table-row-group"; // force default
  } else if(visible.equals("none")) {
  	imgSrc = "title_restore.gif";
		if (Portlet0 && Portlet1)
    imgSrc = "IRU_title_restore.gif";
  	height = "1%";
  }
               
  String bPos = "position:relative";
  // Portlet mode adds a vertical offset to the relative position.
  if (Portlet0 && Portlet1) bPos = "position:relative;top:10";
  
  if (show.booleanValue())
  {
      out.write(_jsp_string278);
      out.print(height);
      out.write(_jsp_string279);
      
          out.write(_jsp_string280);
          out.write(_jsp_string281);
          out.print(bPos);
          out.write(_jsp_string282);
	  if (Portlet0 && Portlet1) {
    out.write(_jsp_string283);}else {
    out.write(_jsp_string284);
    }
          out.write(_jsp_string225);
          if (_jspx_meth_bean_message_10(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string285);
       if (Portlet0 && Portlet1) {
          out.write(_jsp_string286);}else {
          out.write(_jsp_string287);
          } 
          out.write(_jsp_string288);
          out.print(request.getContextPath());
          out.write(_jsp_string289);
          out.print(imgSrc);
          out.write(_jsp_string290);
          if (_jspx_meth_bean_message_11(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string291);
          out.print(visible);
          out.write(_jsp_string292);
       if (Portlet0 && Portlet1) {
          out.write(_jsp_string293);}else {
          out.write(_jsp_string294);
          }
          out.write(_jsp_string295);
          if (_jspx_meth_bean_message_12(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string296);
if (Portlet0 && Portlet1) {
          out.write(_jsp_string297);}else {
          out.write(_jsp_string298);
          }
          out.write(_jsp_string299);
          if (_jspx_meth_bean_message_13(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string300);
         
       // this is a field help specified by caller
        String fieldHelp = (String)request.getAttribute("fieldHelp");
       
          out.write(_jsp_string9);
          // Set either by the AppInstallForm branch above or by the page help block at 1395. The
          // field-help link appears only then.
          if( fieldHelp != null) {
       
          out.write(_jsp_string301);
          if (_jspx_meth_bean_message_14(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string302);
          	if (Portlet0 && Portlet1) {
          out.write(_jsp_string303);}else {
          out.write(_jsp_string304);
          }
          out.write(_jsp_string305);
                        _jspx_th_ibmcommon_info_0 = (com.ibm.ws.console.taglib.common.InfoTag) _jspx_th_map.get("_jspx_th_ibmcommon_info_0");
                          // begin ibmcommon:info 
                          _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
                          _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
                          _jspx_th_ibmcommon_info_0.setImage("wsc.field.help.page.link");
                          _jspx_th_ibmcommon_info_0.setTopic(fieldHelp);
                          _jspx_th_ibmcommon_info_0.doStartTag();
                          if (_jspx_th_ibmcommon_info_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                            return;}
                          // end ibmcommon:info 
                          out.write(_jsp_string306);
          }
          out.write(_jsp_string1);
          String helpVersion = null;
          String launcher = null;
          boolean helpAgent = false;
            
          // Looks up the help token manager by reflection. If the class is absent, the token is
          // composed below instead, helpVersion stays null and helpAgent stays false. Other
          // reflection failures are not caught here and reach the page-level handler.
          try {
          	Class helpTokenMgr = null;
          	Method helpTokenMgrMeth = null;
          	Object manager = null;
          	Method agentMeth = null;
          	// Class.forName throws ClassNotFoundException when no plugin-based help is present,
          	// which leads to the fallback token below.
          	helpTokenMgr = Class.forName("com.ibm.ws.console.core.help.token.HelpTokenManager");
          	helpTokenMgrMeth = helpTokenMgr.getMethod("getInstance");
          	manager = helpTokenMgrMeth.invoke(null);
          	agentMeth = helpTokenMgr.getMethod("getHelpToken",new Class [] { HttpServletRequest.class });
          	launcher = (String)agentMeth.invoke(manager, request);
          	agentMeth = helpTokenMgr.getMethod("getVersion", new Class [] { HttpServletRequest.class });
          	helpVersion = (String)agentMeth.invoke(manager, request);
          	helpAgent = true;
          } 
          catch ( ClassNotFoundException cnfe ) {
          	//This will happen if there is no plugin-based help mechanism
          	String os = java.lang.System.getProperty("os.name").trim();
          	// z/OS is assumed for OS/390 or z/OS unless the system property
          	// com.ibm.websphere.zos.forcedist is true, which selects the distributed token.
          	boolean zOS = (os.equals("OS/390") || os.equals("z/OS"))
          					&& !Boolean.getBoolean("com.ibm.websphere.zos.forcedist");
          	boolean iSeries = os.equals("OS/400");
          	WASProduct wasproduct = new WASProduct();
		    // Token format is "was-" + edition + platform: ND on Linux gives "was-nd-dist". With
		    // no edition matched, it is "was-" + platform alone.
		    StringBuffer helpToken = new StringBuffer("was-");
		    
		    if (wasproduct.productPresent("ND")) {
		    	//if it is ND, use nd as the token
		    	helpToken.append("nd-");
		    } else if (wasproduct.productPresent("EXPRESS") || wasproduct.productPresent("embeddedEXPRESS")) {
		    	// if it is EXPRESS or embedded EXPRESS use express as the token
		    	helpToken.append("express-");
		    } else if (wasproduct.productPresent("BASE")) {
		    	helpToken.append("base-");
		    }
              
            if (zOS) {
              helpToken.append("zos");
            } else if (iSeries) {
              helpToken.append("iseries");
            } else {
              helpToken.append("dist");
            }      		
			launcher = helpToken.toString();
          }
          	
          // launcher and helpVersion are printed as they are; helpVersion is null whenever the
          // fallback token was used.
          out.write(_jsp_string307);
          out.print(launcher);
          out.write(_jsp_string308);
          out.print(helpVersion);
          out.write(_jsp_string309);
          out.print(helpAgent);
          out.write(_jsp_string310);
          
          // init the temporary vars
              String additionalInfoText = "";
              String additionalInfoLink = "";
          
            // Optional tiles attribute; the section is emitted only when the list was supplied.
            if (additionalInfo != null)
          {
          out.write(_jsp_string311);
          if (_jspx_meth_bean_message_15(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string312);
          
                // iterate through the additional info entries
                for(Iterator it1 = additionalInfo.iterator(); it1.hasNext(); ) 
                {
                  // info format is label:link
                  String helpInfo = (String) it1.next();
                
                  // Each entry must contain a colon and is split at the first one: "key:a:b" gives
                  // text "key" and link "a:b". An entry without a colon makes substring(0, -1)
                  // throw.
                  additionalInfoText = helpInfo.substring(0,helpInfo.indexOf(":")); 
                  additionalInfoLink = helpInfo.substring(helpInfo.indexOf(":")+1);
                  
          out.write(_jsp_string225);
          if (Portlet0 && Portlet1) {
          out.write(_jsp_string313);
          }else {
          out.write(_jsp_string314);
          }
          out.write(_jsp_string225);
      
          	if (helpAgent) {
          out.write(_jsp_string315);
          out.print(helpVersion);
          out.write(_jsp_string316);
          out.print(launcher);
          out.write(_jsp_string317);
          out.print(additionalInfoLink);
          out.write(_jsp_string318);
                  _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                    // begin bean:message 
                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_bean_message_0.setKey(additionalInfoText);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end bean:message 
                    out.write(_jsp_string319);
          	} else {
          out.write(_jsp_string320);
          out.print(launcher);
          out.write(_jsp_string317);
          out.print(additionalInfoLink);
          out.write(_jsp_string318);
                  _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                    // begin bean:message 
                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_bean_message_0.setKey(additionalInfoText);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end bean:message 
                    out.write(_jsp_string319);
          	}
          out.write(_jsp_string321);
              }   
          out.write(_jsp_string2);
          }
          out.write(_jsp_string1);
          out.write(_jsp_string322);
          String ciconnId = (String)request.getAttribute("CmdAsstReqId");
          // The assistance link is shown when forced by a request attribute or when the command
          // assistance layer reports this request as instrumented. A user object must be in the
          // session.
          if ("true".equals((String) request.getAttribute("CmdAsstForceLink")) || (ciconnId != null && CommandAssistance.isRequestInstrumented(request.getSession().getId(),ciconnId))) {
		    session.setAttribute("lastCARequest",ciconnId);
			User wasUser = (User) session.getAttribute("user");
			String UserID = wasUser.getUserID();
			out.write(_jsp_string323);
			if (_jspx_meth_bean_message_16(_jspx_th_map, _jspx_th_html_form_0, pageContext))
			  return;
			out.write(_jsp_string324);
			out.print(UserID);
			out.write(_jsp_string325);
			if (_jspx_meth_bean_message_17(_jspx_th_map, _jspx_th_html_form_0, pageContext))
			  return;
			out.write(_jsp_string326);
			// Removed so that later output in the same request does not emit the link again.
			request.removeAttribute("CmdAsstReqId");
			request.removeAttribute("CmdAsstForceLink");
		  }
		  out.write(_jsp_string322);
		  out.write(_jsp_string2);
		  out.write(_jsp_string1);
	 WASProduct wasProduct = new WASProduct();
	 String wasEdition;
	 // The edition defaults to "ND" when neither ND nor BASE is present.
	 if (wasProduct.productPresent("ND")) {
		    wasEdition = "ND";
		} else if (wasProduct.productPresent("BASE")) {
			wasEdition = "BASE";
		} else {
		    wasEdition= "ND";
		}
		Boolean connector = new Boolean("false");		
		session.setAttribute("externalConnection",connector);
		if (session.getAttribute("externalConnection")!=null)
			connector = (Boolean)session.getAttribute("externalConnection");
		if (connector) {
		  out.write(_jsp_string327);
	      if (_jspx_meth_bean_message_18(_jspx_th_map, _jspx_th_html_form_0, pageContext))
	        return;
	      out.write(_jsp_string328);
	      
	if (Portlet0 && Portlet1) {
	  out.write(_jsp_string329);}else {
	  out.write(_jsp_string330);
	} 
	out.write(_jsp_string331);
	out.print(fieldHelp);
	out.write(_jsp_string332);
	out.print(wasEdition);
	out.write(_jsp_string333);
	out.print(fieldHelp);
	out.write(_jsp_string334);
	out.print(wasEdition);
	out.write(_jsp_string335);
	out.print(request.getContextPath());
	out.write(_jsp_string336);
	if (_jspx_meth_bean_message_19(_jspx_th_map, _jspx_th_html_form_0, pageContext))
	  return;
	out.write(_jsp_string337);
	if (_jspx_meth_bean_message_20(_jspx_th_map, _jspx_th_html_form_0, pageContext))
	  return;
	out.write(_jsp_string338);
	out.print(request.getContextPath());
	out.write(_jsp_string339);
	  }
	  out.write(_jsp_string340);
	    }
	  out.write(_jsp_string1);
	  out.write(_jsp_string341);

                } while (_jspx_th_html_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                return;}
                // end html:form 
                out.write(_jsp_string342);
          } while (_jspx_th_html_html_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        // end html:html 
        out.write(_jsp_string2);
      } catch( java.lang.Throwable t ) {
        // SkipPageException ends the page quietly, and trace output happens only for its WebSphere
        // subtype. Anything else clears unsent buffered output and goes to the page context's
        // error handling.
        if( !(t instanceof SkipPageException)){
          // Restores the page-level writer, since out may still point at a pushed body buffer when
          // the exception occurred.
          out = _jspx_out;
          if( out != null && out.getBufferSize() != 0 )
            out.clearBuffer();
          if( pageContext != null ) pageContext.handlePageException( t );
        }
        else
        {
          if((t instanceof WsSkipPageException))
          {
            ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
          }
          return;
        }
      } finally {
        // Always releases the page context and returns the pooled tag handlers, even when a tag
        // ended the page early.
        if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        cleanupTaglibLookup(request, _jspx_th_map);
      }
  }
}
