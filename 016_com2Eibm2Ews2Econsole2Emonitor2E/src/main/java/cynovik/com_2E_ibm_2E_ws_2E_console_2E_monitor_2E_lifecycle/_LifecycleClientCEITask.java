/*
 * Renders one wizard-style form step for CEI settings: a location fieldset (local or remote, host,
 * port), a security fieldset (disabled or enabled, user ID, password), a Refresh List button, an
 * event group profile table and a distribution mode choice. _jspService gets a bean name from the
 * tiles attribute actionForm. It reads the AppInstallForm stored in the session under that name
 * and the CEIConfigForm stored under its class name, seeds the form's selection arrays, then mixes
 * Struts tag output with the fixed HTML fragments held in the _jsp_string constants. Columns of
 * the profile table come from plugin-registry extensions, optionally scoped by node metadata for
 * the form's contextId. Tag handlers are fetched into a map by initTaglibLookup, reconfigured and
 * run one after another by _jspService and the _jspx_meth helpers, and handed back by
 * cleanupTaglibLookup in the finally block; any tag ending with SKIP_PAGE, or any helper returning
 * true, ends the page at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.item.CollectionItem;
import com.ibm.ws.console.core.selector.CollectionItemSelector;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistry;
import com.ibm.wsspi.IPluginRegistryFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Properties;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

/**
 * Page servlet whose _jspService writes the whole response; the three JspClassInformation methods
 * only report the static fields below.
 */
public final class _LifecycleClientCEITask extends HttpJspBase
    implements JspClassInformation {

  /**
   * Tag library descriptor paths the page draws its tags from, filled once in the static block and
   * returned by getDependants.
   */
  private static java.lang.String[] _jspx_dependants;
  /**
   * Reported by getVersionInformation and never reassigned, so it stays "unknown".
   */
  private static java.lang.String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; nothing in the class assigns it, so it stays false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  static {
    // Five entries, one per .tld file under /WEB-INF whose tags the page uses; each path is
    // followed by '^'-separated fields.
    _jspx_dependants = new String[5];
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  /**
   * Returns the shared static array itself, not a copy, so a caller that changes an element
   * changes it for every later caller.
   */
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Writes the response in one pass inside a try: setup, the wizard goal text, then, for each
   * location entry from index 1 on, the location, security, button, profile table and mode markup,
   * and finally the closing table and script. Every early return after a SKIP_PAGE still passes
   * through the finally block, which releases the page context and returns the tag handlers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter       _jspx_out = null;
    // Fetched before the try so every tag below finds its handler in the map; the finally block
    // passes this same map to cleanupTaglibLookup on each exit from the try.
    HashMap _jspx_th_map = initTaglibLookup(request);
    UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
    WriteTag _jspx_th_bean_write_0 = null;
    RadioTag _jspx_th_html_radio_0 = null;
    TextTag _jspx_th_html_text_0 = null;
    PasswordTag _jspx_th_html_password_0 = null;
    RadioTag _jspx_th_html_radio_1 = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments follow JspFactory.getPageContext: no error page URL, a session is required, an
      // 8192-character buffer and autoflush on; the session and writer below come from this
      // context.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Needed because both form beans are read straight from the session in scriptlet code rather
      // than through tags.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer; out is later swapped for body buffers by pushBody, and the
      // catch block needs this original to clear the buffered output.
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
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      // Every tag below follows the same order: fetch the shared handler from the map, set page
      // context and parent, set attributes, call doStartTag, then doEndTag. This tiles tag
      // publishes the tiles attribute actionForm as a String attribute so findAttribute can read
      // it.
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("actionForm");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // A SKIP_PAGE result ends rendering here; the return still runs the finally block, so the
      // page context is released and the handlers are handed back.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // findAttribute searches page, request, session and application scope in that order; the
      // string found is both the session key of the AppInstallForm and the bean name for the next
      // tag.
      String actionForm = (String) pageContext.findAttribute("actionForm");
      out.write(_jsp_string3);
      // Writes the goalString property of the bean named by actionForm into the wizard-step-text
      // cell that _jsp_string3 opened and _jsp_string4 closes.
      _jspx_th_bean_write_0 = (WriteTag) _jspx_th_map.get("_jspx_th_bean_write_0");
      _jspx_th_bean_write_0.setPageContext(pageContext);
      _jspx_th_bean_write_0.setParent(null);
      _jspx_th_bean_write_0.setName(actionForm);
      _jspx_th_bean_write_0.setProperty("goalString");
      _jspx_th_bean_write_0.doStartTag();
      if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string4);

    // Gates every System.out trace block below; while it is false none of them print.
    boolean debug = false;
    
    // Bundle used only for the six localized strings below, which double as radio values and as
    // the inactive-mode test.
    MessageResources messages = LifeCycleAdmin.getMessageResources(request);
    String local;
    // The radio buttons below use these localized strings as their values, so a stored column
    // value lines up with a radio only when it equals the text for the current request locale.
    local = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.local");
    String remote;
    remote = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.remote");
    String securityDisabled;
    securityDisabled = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.disabled");
    String securityEnabled;
    securityEnabled = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.enabled");
    String modeActive;
    modeActive = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.active");
    String modeInactive;
    modeInactive = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.inactive");

    // Session key of the CEIConfigForm and also the bean name handed to the define, notEmpty and
    // iterate tags, so scriptlet code and tags all read the same session object.
    String formName = "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm";
    // Not checked for null: if the session lacks this attribute, the getEventProfRefID call below
    // throws and the catch block hands the exception to handlePageException.
    CEIConfigForm ceiConfigForm = (CEIConfigForm) session.getAttribute(formName);
    // Unique ID given to ConfigurationElementSelector when looking up the extensions that define
    // the profile table's columns.
    String evtProperty = new String("EventGroupProfiles.customProperty");
    // Fixed at "no", so the row loop below takes its editable branch and the extra rows for
    // editable mode are written.
    String readOnly = new String("no");
    // Names the CEIConfigForm property holding the profile rows and prefixes the id and name of
    // every profile table element, e.g. eventGroupProfList_2 for the checkbox of row 2.
    String evtProperty_new = new String("eventGroupProfList");
    // Ref ID of the profile the form currently holds; each row's refID is compared with it to
    // decide which checkbox starts checked, and an empty value makes row 0 the default in the
    // editable branch.
    String eventprofRefID = ceiConfigForm.getEventProfRefID();

    // Looked up by the session key taken from the tiles attribute; each getColumnN array below
    // holds one field of the location, security and mode settings, indexed by entry.
    AppInstallForm LifecycleClientInstallForm = (AppInstallForm) session.getAttribute(actionForm);
    // Index 1 of these arrays is the first entry rendered; both the seeding and the main loop
    // below start there.
    java.lang.String[] ceiLocColumn = LifecycleClientInstallForm.getColumn0();
    java.lang.String[] ceiHostColumn = LifecycleClientInstallForm.getColumn1();
    java.lang.String[] ceiPortColumn = LifecycleClientInstallForm.getColumn2();
    java.lang.String[] ceiSecColumn = LifecycleClientInstallForm.getColumn3();
    java.lang.String[] ceiUidColumn = LifecycleClientInstallForm.getColumn4();
    java.lang.String[] ceiPwColumn = LifecycleClientInstallForm.getColumn5();
    java.lang.String[] eventColumn = LifecycleClientInstallForm.getColumn6();
    java.lang.String[] cellColumn = LifecycleClientInstallForm.getColumn7();
    java.lang.String[] nodeColumn = LifecycleClientInstallForm.getColumn8();
    java.lang.String[] serverColumn = LifecycleClientInstallForm.getColumn9();
    java.lang.String[] clusterColumn = LifecycleClientInstallForm.getColumn10();
    java.lang.String[] modeColumn = LifecycleClientInstallForm.getColumn11();
    // The three selection arrays back the radio groups radioButtons, selectedList and
    // selectedList2; any of them may be null before the first render.
    java.lang.String[] radioButtons = LifecycleClientInstallForm.getRadioButtons();
    java.lang.String[] selectedList = LifecycleClientInstallForm.getSelectedList();
    java.lang.String[] selectedList2 = LifecycleClientInstallForm.getSelectedList2();
    // Requires ceiLocColumn to have at least two entries; with fewer, index 1 throws and the catch
    // block handles it. An existing array is reused and only its element 0 is overwritten.
    if(radioButtons == null) radioButtons = new java.lang.String[ceiLocColumn.length];
    // Element 0 takes entry 1's stored location and the array is written back to the form, so
    // whatever reads radioButtons from the form sees that value first.
    radioButtons[0] = ceiLocColumn[1];
    LifecycleClientInstallForm.setRadioButtons(radioButtons);
    // Same seeding for the security choice: element 0 takes entry 1's stored security setting,
    // which the securityDisabled and securityEnabled radios are bound to through selectedList.
    if(selectedList == null) selectedList = new java.lang.String[ceiSecColumn.length];
    selectedList[0] = ceiSecColumn[1];
    LifecycleClientInstallForm.setSelectedList(selectedList);
    // Same seeding for the distribution mode, read through selectedList2 by the modeActive and
    // modeInactive radios near the end of the loop.
    if(selectedList2 == null) selectedList2 = new java.lang.String[modeColumn.length];
    selectedList2[0] = modeColumn[1];
    LifecycleClientInstallForm.setSelectedList2(selectedList2);
    
    // True when entry 1's mode equals the localized inactive text; for example modeColumn[1] equal
    // to modeInactive makes both mode radios render with setDisabled(true).
    boolean modeIsDisabled = false;
    if (modeColumn[1].equals(modeInactive))
      modeIsDisabled =true;
    // Trace dump of every column and selection array, printed only while debug is true.
    if (debug){

    for (int i = 0; i < ceiLocColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp ceiLocColumn" + i + " = " + ceiLocColumn[i]);
    for (int i = 0; i < ceiHostColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp ceiHostColumn" + i + " = " + ceiHostColumn[i]);
    for (int i = 0; i < ceiPortColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp ceiPortColumn" + i + " = " + ceiPortColumn[i]);
    for (int i = 0; i < ceiSecColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp ceiSecColumn" + i + " = " + ceiSecColumn[i]);
    for (int i = 0; i < ceiUidColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp ceiUidColumn" + i + " = " + ceiUidColumn[i]);
    for (int i = 0; i < ceiPwColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp ceiPwColumn" + i + " = " + ceiPwColumn[i]);
    for (int i = 0; i < eventColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp eventColumn" + i + " = " + eventColumn[i]);
    for (int i = 0; i < cellColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp cellColumn" + i + " = " + cellColumn[i]);
    for (int i = 0; i < nodeColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp nodeColumn" + i + " = " + nodeColumn[i]);
    for (int i = 0; i < serverColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp serverColumn" + i + " = " + serverColumn[i]);
    for (int i = 0; i < clusterColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp clusterColumn" + i + " = " + clusterColumn[i]);
    for (int i = 0; i < modeColumn.length; i++)
      System.out.println("LifecycleClientCEITask.jsp modeColumn" + i + " = " + modeColumn[i]);
    if (radioButtons != null)
      for (int i = 0; i < radioButtons.length; i++)
       System.out.println("LifecycleClientCEITask.jsp radioButtons" + i + " = " + radioButtons[i]);
    if (selectedList != null)
      for (int i = 0; i < selectedList.length; i++)
       System.out.println("LifecycleClientCEITask.jsp selectedList" + i + " = " + selectedList[i]);
    if (selectedList2 != null)
      for (int i = 0; i < selectedList2.length; i++)
       System.out.println("LifecycleClientCEITask.jsp selectedList2" + i + " = " + selectedList2[i]);
    }
    
    // Starts at 1 to match the seeding above; each pass writes the whole location, security,
    // button, profile table and mode markup for entry i. Example: ceiLocColumn of length 2 gives
    // exactly one pass with i = 1.
    for (int i = 1; i < ceiLocColumn.length; i++)

    {
      // Each _jspx_meth_bean_message_N call writes one localized message at this point of the
      // markup and returns true when its tag asked to skip the page, in which case rendering
      // stops.
      out.write(_jsp_string5);
      if (_jspx_meth_bean_message_0( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_1( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string7);
      if (_jspx_meth_bean_message_2( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string8);
      // One handler serves both location radios; its value is the localized local or remote text
      // and both radios carry the same onclick list.
      _jspx_th_html_radio_0 = (RadioTag) _jspx_th_map.get("_jspx_th_html_radio_0");
      _jspx_th_html_radio_0.setPageContext(pageContext);
      _jspx_th_html_radio_0.setParent(null);
      _jspx_th_html_radio_0.setProperty("radioButtons");
      _jspx_th_html_radio_0.setValue(local);
      _jspx_th_html_radio_0.setStyleId("locationLocal");
      // The argument lists element ids separated by commas and colons, naming the two location
      // radios, host, port, both security radios and the credential fields; renaming any of those
      // element ids means changing this string, the remote radio's copy and _jsp_string99 too.
      _jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
      _jspx_th_html_radio_0.doStartTag();
      if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string9);
      if (_jspx_meth_bean_message_3( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string10);
      if (_jspx_meth_bean_message_4( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string8);
      // Reconfigured in full because the handler still holds the local radio's attributes; each
      // setter must be repeated, not only value and style id.
      _jspx_th_html_radio_0 = (RadioTag) _jspx_th_map.get("_jspx_th_html_radio_0");
      _jspx_th_html_radio_0.setPageContext(pageContext);
      _jspx_th_html_radio_0.setParent(null);
      _jspx_th_html_radio_0.setProperty("radioButtons");
      _jspx_th_html_radio_0.setValue(remote);
      _jspx_th_html_radio_0.setStyleId("locationRemote");
      _jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
      _jspx_th_html_radio_0.doStartTag();
      if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string9);
      if (_jspx_meth_bean_message_5( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string11);
      if (_jspx_meth_bean_message_6( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_7( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string13);
      // The value set here overrides what the tag would read from property column1, so the field
      // shows the host of entry i while the input is still named column1.
      _jspx_th_html_text_0 = (TextTag) _jspx_th_map.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent(null);
      _jspx_th_html_text_0.setProperty("column1");
      _jspx_th_html_text_0.setStyleClass("textEntry");
      _jspx_th_html_text_0.setStyleId("host");
      _jspx_th_html_text_0.setValue(ceiHostColumn[i]);
      _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string14);
      if (_jspx_meth_bean_message_8( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_9( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string13);
      // Port field of entry i, named column2; same handler as the host field, reconfigured in
      // full.
      _jspx_th_html_text_0 = (TextTag) _jspx_th_map.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent(null);
      _jspx_th_html_text_0.setProperty("column2");
      _jspx_th_html_text_0.setStyleClass("textEntry");
      _jspx_th_html_text_0.setStyleId("port");
      _jspx_th_html_text_0.setValue(ceiPortColumn[i]);
      _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string15);
      if (_jspx_meth_bean_message_10( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_11( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string16);
      if (_jspx_meth_bean_message_12( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string17);
      // The security radios reuse _jspx_th_html_radio_0 and bind to selectedList; their onclick
      // list names only the two security radios and the credential fields.
      _jspx_th_html_radio_0 = (RadioTag) _jspx_th_map.get("_jspx_th_html_radio_0");
      _jspx_th_html_radio_0.setPageContext(pageContext);
      _jspx_th_html_radio_0.setParent(null);
      _jspx_th_html_radio_0.setProperty("selectedList");
      _jspx_th_html_radio_0.setValue(securityDisabled);
      _jspx_th_html_radio_0.setStyleId("securityDisabled");
      _jspx_th_html_radio_0.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
      _jspx_th_html_radio_0.doStartTag();
      if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string18);
      if (_jspx_meth_bean_message_13( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string19);
      if (_jspx_meth_bean_message_14( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string17);
      // Enabled counterpart of the radio above; its value is the localized enabled text.
      _jspx_th_html_radio_0 = (RadioTag) _jspx_th_map.get("_jspx_th_html_radio_0");
      _jspx_th_html_radio_0.setPageContext(pageContext);
      _jspx_th_html_radio_0.setParent(null);
      _jspx_th_html_radio_0.setProperty("selectedList");
      _jspx_th_html_radio_0.setValue(securityEnabled);
      _jspx_th_html_radio_0.setStyleId("securityEnabled");
      _jspx_th_html_radio_0.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
      _jspx_th_html_radio_0.doStartTag();
      if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string18);
      if (_jspx_meth_bean_message_15( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_16( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_17( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string13);
      // User ID field of entry i under property column4, prefilled from ceiUidColumn.
      _jspx_th_html_text_0 = (TextTag) _jspx_th_map.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent(null);
      _jspx_th_html_text_0.setProperty("column4");
      _jspx_th_html_text_0.setStyleClass("textEntry");
      _jspx_th_html_text_0.setStyleId("userID");
      _jspx_th_html_text_0.setValue(ceiUidColumn[i]);
      _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string21);
      if (_jspx_meth_bean_message_18( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_19( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string13);
      // Password input of entry i under property column5, prefilled from ceiPwColumn through
      // setValue.
      _jspx_th_html_password_0 = (PasswordTag) _jspx_th_map.get("_jspx_th_html_password_0");
      _jspx_th_html_password_0.setPageContext(pageContext);
      _jspx_th_html_password_0.setParent(null);
      _jspx_th_html_password_0.setProperty("column5");
      _jspx_th_html_password_0.setStyleClass("textEntry");
      _jspx_th_html_password_0.setStyleId("password");
      _jspx_th_html_password_0.setValue(ceiPwColumn[i]);
      _jspx_th_html_password_0.doStartTag();
      if (_jspx_th_html_password_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Closes the security fieldset and its row, then opens the cell that holds the Refresh List
      // button.
      out.write(_jsp_string22);
      out.write(_jsp_string23);
      out.write(_jsp_string24);
      // Writes the submit button named refreshList with its localized label; a true result means a
      // tag asked to skip the page.
      if (_jspx_meth_html_submit_0( _jspx_th_map, pageContext))
        return;
      // Closes the button row and opens the row that holds the event group profile table.
      out.write(_jsp_string27);
      out.write(_jsp_string28);
      out.write(_jsp_string29);

      // Copies the CEIConfigForm's eventGroupProfList property into request attribute collection,
      // typed as a Collection; its size later numbers the rows written after the existing ones.
      DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_th_map.get("_jspx_th_bean_define_0");
      _jspx_th_bean_define_0.setPageContext(pageContext);
      _jspx_th_bean_define_0.setParent(null);
      _jspx_th_bean_define_0.setId("collection");
      _jspx_th_bean_define_0.setName(formName);
      _jspx_th_bean_define_0.setProperty(evtProperty_new);
      _jspx_th_bean_define_0.setType("java.util.Collection");
      _jspx_th_bean_define_0.setToScope("request");
      _jspx_th_bean_define_0.doStartTag();
      if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      // Holds the property the row iterator below also walks, so collection.size() matches the
      // count of rows written for it.
      Collection collection = (Collection) pageContext.findAttribute("collection");
      out.write(_jsp_string1);

// Stays null unless the notEmpty body runs; null means no node metadata is loaded for the
// extension lookup below.
java.lang.String contextId_new = null;
if (debug) {
System.out.println("LifecycleClientCEITask.jsp - formBean = " + formName);
System.out.println("LifecycleClientCEITask.jsp - evtProperty = " + evtProperty_new);
System.out.println("LifecycleClientCEITask.jsp - readOnly = " + readOnly);
System.out.println("LifecycleClientCEITask.jsp - collection = " + collection);
}
      out.write(_jsp_string2);

      // Body runs only when the form's contextId property is non-empty, and the loop below exits
      // as soon as doAfterBody asks for no repeat.
      NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_th_map.get("_jspx_th_logic_notEmpty_0");
      _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
      _jspx_th_logic_notEmpty_0.setParent(null);
      _jspx_th_logic_notEmpty_0.setName(formName);
      _jspx_th_logic_notEmpty_0.setProperty("contextId");
      int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
      if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
        do {
          out.write(_jsp_string30);

// Reuses the define handler that produced collection, now with the notEmpty tag as parent, to copy
// contextId into request scope.
DefineTag _jspx_th_bean_define_0_contextId = (DefineTag) _jspx_th_map.get("_jspx_th_bean_define_0");
_jspx_th_bean_define_0_contextId.setPageContext(pageContext);
_jspx_th_bean_define_0_contextId.setParent(_jspx_th_logic_notEmpty_0);
_jspx_th_bean_define_0_contextId.setId("contextId");
_jspx_th_bean_define_0_contextId.setName(formName);
_jspx_th_bean_define_0_contextId.setProperty("contextId");
_jspx_th_bean_define_0_contextId.setType("java.lang.String");
_jspx_th_bean_define_0_contextId.setToScope("request");
_jspx_th_bean_define_0_contextId.doStartTag();
if (_jspx_th_bean_define_0_contextId.doEndTag() == Tag.SKIP_PAGE)
return;
java.lang.String contextId = (java.lang.String) pageContext.findAttribute("contextId");
          out.write(_jsp_string31);

// Carried out of the body's block so the plugin lookup after the tag can use it.
contextId_new = contextId;

          out.write(_jsp_string2);
          // Standard body loop: the body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string2);

if (debug)System.out.println("LifecycleClientCEITask.jsp - contextId_new = " + contextId_new);
// Builds the profile table's column list: extensions registered under the collectionItem class and
// selected by evtProperty become CollectionItem entries in columnList_ext.
IExtension[] extensions = null;
Properties props = null;
ArrayList columnList_ext = new ArrayList();
IPluginRegistry registry = IPluginRegistryFactory.getPluginRegistry();
java.lang.String strClass = "com.ibm.websphere.wsc.collectionItem";
java.lang.String uniqueID = evtProperty;
ConfigurationElementSelector selector = new ConfigurationElementSelector(uniqueID, strClass);
extensions = registry.getExtensions(strClass, selector);
// With no matching extension, columnList_ext stays the empty list, so the table shows only its
// select column and each row only its checkbox cell.
if (extensions != null && extensions.length > 0){
if (contextId_new != null && contextId_new != "nocontext")
{
// Node metadata for the context; left null when there is no context, and passed as null to
// getCollectionItems.
props = ConfigFileHelper.getNodeMetadataProperties(contextId_new);
}
// The returned list replaces columnList_ext and drives the header, every row's cells and the blank
// and hidden rows.
columnList_ext = CollectionItemSelector.getCollectionItems(extensions, columnList_ext, props);
}
if (debug) {
System.out.println("LifecycleClientCEITask.jsp - extensions = " + extensions);
System.out.println("LifecycleClientCEITask.jsp - props = " + props);
System.out.println("LifecycleClientCEITask.jsp - contextId_new = " + contextId_new);
System.out.println("LifecycleClientCEITask.jsp - columnList_ext = " + columnList_ext);
}
java.lang.String columnName;
java.lang.String columnField;
// Published in page scope under this name because the iterate tags below look the list up by
// attribute name, not through the Java variable.
pageContext.setAttribute("columnList_ext",columnList_ext);
// Struts' application message resources, read from the servlet context; used to turn each column's
// tooltip key into the column's display text.
MessageResources appMessages = (MessageResources) pageContext.getServletContext().getAttribute("org.apache.struts.action.MESSAGE");
      // Opens the profile cell: a label for the table with localized title and text, then the
      // table whose id is evtProperty_new followed by CollectionTable, with a first header cell
      // for the select column.
      out.write(_jsp_string32);
      out.print(evtProperty_new);
      out.write(_jsp_string33);
      if (_jspx_meth_bean_message_21( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string34);
      if (_jspx_meth_bean_message_22( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string35);
      out.print(evtProperty_new);
      out.write(_jsp_string36);
      if (_jspx_meth_bean_message_23( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string37);

// Writes one header cell per CollectionItem, its id set to the column field and its text to the
// localized tooltip; cellItem is the item of the current pass.
IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_th_map.get("_jspx_th_logic_iterate_0");
_jspx_th_logic_iterate_0.setPageContext(pageContext);
_jspx_th_logic_iterate_0.setParent(null);
_jspx_th_logic_iterate_0.setId("cellItem");
_jspx_th_logic_iterate_0.setName("columnList_ext");
_jspx_th_logic_iterate_0.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
// When the tag buffers its body instead of including it, out is swapped for a body buffer and must
// be swapped back after the loop; every iterate tag below repeats this pattern.
if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
  out = pageContext.pushBody();
  _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
  _jspx_th_logic_iterate_0.doInitBody();
}
// Read before the first pass and again after each doAfterBody, since the tag moves the page
// attribute on to the next item.
CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
do {
  out.write(_jsp_string38);

  								  columnField = cellItem.getColumnField();
								  String tmpName = cellItem.getTooltip();
								  // Header text is the tooltip key looked up for the request
								  // locale.
								  columnName = appMessages.getMessage(request.getLocale(), tmpName);
if(debug) {
System.out.println("LifecycleClientCEITask.jsp - cellItem = " + cellItem);
System.out.println("LifecycleClientCEITask.jsp - columnField = " + columnField);
System.out.println("LifecycleClientCEITask.jsp - tmpName (toolTip) = " + tmpName);
System.out.println("LifecycleClientCEITask.jsp - columnName = " + columnName);
}
  out.write(_jsp_string39);
  out.print(columnField);
  out.write(_jsp_string40);
  out.print(columnName);
  out.write(_jsp_string41);
  // A result other than EVAL_BODY_AGAIN means the list is exhausted and the loop ends.
  int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
  cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
// Restores the outer writer; without it the later writes would land in the tag's body buffer.
if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE)
out = pageContext.popBody();
}
if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
return;
out.write(_jsp_string42);

boolean skipEmptyRow = true;

      out.write(_jsp_string43);

if (debug) {
System.out.println("LifecycleClientCEITask.jsp - formBean = " + formName);
System.out.println("LifecycleClientCEITask.jsp - evtProperty = " + evtProperty_new);
}
      out.write(_jsp_string43);

// Walks the form's eventGroupProfList, exposing each element as listCheckbox and its zero-based
// index as rowCount; each pass writes one table row.
IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_th_map.get("_jspx_th_logic_iterate_1");
_jspx_th_logic_iterate_1.setPageContext(pageContext);
_jspx_th_logic_iterate_1.setParent(null);
_jspx_th_logic_iterate_1.setId("listCheckbox");
_jspx_th_logic_iterate_1.setName(formName);
// rowCount is the index used in every id of the row, e.g. eventGroupProfList_0 for the first row's
// checkbox.
_jspx_th_logic_iterate_1.setIndexId("rowCount");
_jspx_th_logic_iterate_1.setProperty(evtProperty_new);
int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE) {
  out = pageContext.pushBody();
  _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out);
  _jspx_th_logic_iterate_1.doInitBody();
}
// Typed as Object because row elements are only read through define tags, by property name.
java.lang.Object listCheckbox = pageContext.findAttribute("listCheckbox");
java.lang.Integer rowCount = (java.lang.Integer) pageContext.findAttribute("rowCount");
do {
  out.write(_jsp_string9);

// Copies the row's refID property into page attribute refID; the same handler is reconfigured
// later in the row for editable and value.
DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_th_map.get("_jspx_th_bean_define_1");
_jspx_th_bean_define_1.setPageContext(pageContext);
_jspx_th_bean_define_1.setParent(_jspx_th_logic_iterate_1);
_jspx_th_bean_define_1.setId("refID");
_jspx_th_bean_define_1.setName("listCheckbox");
_jspx_th_bean_define_1.setProperty("refID");
_jspx_th_bean_define_1.setType("java.lang.String");
_jspx_th_bean_define_1.doStartTag();
if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
return;
// Compared against eventprofRefID to choose the checked row, and written escaped as the checkbox
// value.
java.lang.String refID = (java.lang.String) pageContext.findAttribute("refID");
  out.write(_jsp_string43);

  								if (debug) {
  								System.out.println("LifecycleClientCEITask.jsp - listCheckbox = " + listCheckbox);
  								System.out.println("LifecycleClientCEITask.jsp - rowCount = " + rowCount);
  								System.out.println("LifecycleClientCEITask.jsp - refID = " + refID);
  								}
  			  // Starts the table row and its narrow select cell.
  			  out.write(_jsp_string44);

							// Read-only rendering: every checkbox comes out disabled, and the one
							// whose refID matches eventprofRefID is also checked.
							if(!readOnly.equalsIgnoreCase("no") && !readOnly.equalsIgnoreCase("false")) {

  out.write(_jsp_string45);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string46);
  if (_jspx_meth_bean_message_25( _jspx_th_map, _jspx_th_logic_iterate_1, pageContext))
  return;
  out.write(_jsp_string25);
  out.print( rowCount);
  out.write(_jsp_string47);


    								// Only an exact refID match is checked here; unlike the
    								// editable branch, an empty eventprofRefID checks no row.
    								if(eventprofRefID.equals(refID)){
    									
  out.write(_jsp_string48);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string50);
  // ResponseUtils.filter escapes HTML special characters, so a refID holding quotes or angle
  // brackets stays inside the value attribute.
  out.print(ResponseUtils.filter(refID));
  out.write(_jsp_string55);

    								}else{
    									
  out.write(_jsp_string52);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string50);
  out.print(ResponseUtils.filter(refID));
  out.write(_jsp_string56);

    								}
    													
  out.write(_jsp_string54);

							}else{

  // Editable rendering: a label whose for attribute targets the row's checkbox id and whose title
  // is the localized row-select text.
  out.write(_jsp_string45);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string46);
  if (_jspx_meth_bean_message_24( _jspx_th_map, _jspx_th_logic_iterate_1, pageContext))
  return;
  out.write(_jsp_string25);
  out.print( rowCount);
  out.write(_jsp_string47);


    								// In the editable branch, the row whose refID equals the
    								// form's event profile ref id is checked; row 0 is checked
    								// only while the form holds no event profile.
    								if(eventprofRefID.equals(refID) || (eventprofRefID.length() == 0 && rowCount.toString().equals("0"))){
    									
  // Example: with eventprofRefID empty and rowCount 0, this writes an input with id and name
  // eventGroupProfList_0, the escaped refID as value, and the checked flag; rows 1 and up take the
  // unchecked branch.
  out.write(_jsp_string48);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string50);
  out.print(ResponseUtils.filter(refID));
  out.write(_jsp_string51);

    								}else{
    									
  // Unchecked checkbox with the same id, name and value layout as the checked one.
  out.write(_jsp_string52);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(rowCount);
  out.write(_jsp_string50);
  out.print(ResponseUtils.filter(refID));
  out.write(_jsp_string53);

    								}
    													
  out.write(_jsp_string54);

				}
  			  // Closes the select cell; the column loop below adds one data cell per column.
  			  out.write(_jsp_string57);

// Per-column loop for the current row, sharing handler _jspx_th_logic_iterate_2 with the two later
// column loops; it ends with doEndTag before the next row reconfigures it. columnCount is the
// zero-based column index.
IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_th_map.get("_jspx_th_logic_iterate_2");
_jspx_th_logic_iterate_2.setPageContext(pageContext);
_jspx_th_logic_iterate_2.setParent(_jspx_th_logic_iterate_1);
_jspx_th_logic_iterate_2.setId("cellItem");
_jspx_th_logic_iterate_2.setName("columnList_ext");
_jspx_th_logic_iterate_2.setIndexId("columnCount");
_jspx_th_logic_iterate_2.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
  out = pageContext.pushBody();
  _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
  _jspx_th_logic_iterate_2.doInitBody();
}
CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
java.lang.Integer columnCount = (java.lang.Integer) pageContext.findAttribute("columnCount");
do {
  out.write(_jsp_string58);

// Reads the row's editable flag for every cell; the define handler now has the column iterator as
// parent.
DefineTag _jspx_th_bean_define_1_editable = (DefineTag) _jspx_th_map.get("_jspx_th_bean_define_1");
_jspx_th_bean_define_1_editable.setPageContext(pageContext);
_jspx_th_bean_define_1_editable.setParent(_jspx_th_logic_iterate_2);
_jspx_th_bean_define_1_editable.setId("editable");
_jspx_th_bean_define_1_editable.setName("listCheckbox");
_jspx_th_bean_define_1_editable.setProperty("editable");
_jspx_th_bean_define_1_editable.setType("java.lang.Boolean");
_jspx_th_bean_define_1_editable.doStartTag();
if (_jspx_th_bean_define_1_editable.doEndTag() == Tag.SKIP_PAGE)
return;
// Must be non-null, since it is unboxed a few lines below.
java.lang.Boolean editable = (java.lang.Boolean) pageContext.findAttribute("editable");
  out.write(_jsp_string58);

						columnField = cellItem.getColumnField();
						String tmpName = cellItem.getTooltip();
						columnName = appMessages.getMessage(request.getLocale(), tmpName);
						// Each cell holds both a read-only text block and a text input, and these
						// styles hide one of them: when the row is not editable the input gets
						// display:none, when it is editable the text block does.
						java.lang.String hiddenLabelStyle="";
						java.lang.String hiddenTextStyle="display:none;";
						if(editable.booleanValue()){
							hiddenLabelStyle="display:none;";
							hiddenTextStyle="";
							skipEmptyRow = true;
						}
					 if(debug){
					 System.out.println("LifecycleClientCEITask.jsp - cellItem = " + cellItem);
					 System.out.println("LifecycleClientCEITask.jsp - columnField = " + columnField);
					 System.out.println("LifecycleClientCEITask.jsp - tmpName (toolTip) = " + tmpName);
					 System.out.println("LifecycleClientCEITask.jsp - columnName = " + columnName);
					 System.out.println("LifecycleClientCEITask.jsp - editable = " + editable);
					 System.out.println("LifecycleClientCEITask.jsp - labelDisplay = " + hiddenLabelStyle);
					 System.out.println("LifecycleClientCEITask.jsp - textFieldDisplay = " + hiddenTextStyle);
					 System.out.println("LifecycleClientCEITask.jsp - skipEmptyRow = " + skipEmptyRow);
					 }
  out.write(_jsp_string59);

// Reads the row property whose name is this column's field into page attribute value; for a column
// field named description that is the row bean's description property.
DefineTag _jspx_th_bean_define_1_value = (DefineTag) _jspx_th_map.get("_jspx_th_bean_define_1");
_jspx_th_bean_define_1_value.setPageContext(pageContext);
_jspx_th_bean_define_1_value.setParent(_jspx_th_logic_iterate_2);
_jspx_th_bean_define_1_value.setId("value");
_jspx_th_bean_define_1_value.setName("listCheckbox");
_jspx_th_bean_define_1_value.setProperty(columnField);
_jspx_th_bean_define_1_value.setType("java.lang.String");
_jspx_th_bean_define_1_value.doStartTag();
if (_jspx_th_bean_define_1_value.doEndTag() == Tag.SKIP_PAGE)
return;
// Written escaped both as the visible text and as the input's value.
java.lang.String value = (java.lang.String) pageContext.findAttribute("value");
  out.write(_jsp_string60);

					  if (debug) System.out.println("LifecycleClientCEITask.jsp - value = " + value);
  									if(columnField.equals("eventProfile")){
										equals(ceiConfigForm.getEventGroupProfile());
											}
  // Cell layout: a div styled by hiddenLabelStyle showing the value, a hidden div holding a label
  // for the input, then the input itself styled by hiddenTextStyle.
  out.write(_jsp_string61);
  out.print(hiddenLabelStyle);
  out.write(_jsp_string62);
  out.print(ResponseUtils.filter(value));
  out.write(_jsp_string63);
  // The label's for target and the input's id and name are evtProperty_new, an underscore, the
  // column field and the row index with no separator, e.g. field name in row 2 gives
  // eventGroupProfList_name2.
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(rowCount);
  out.write(_jsp_string33);
  out.print(columnName);
  out.write(_jsp_string62);
  out.print(columnField);
  out.write(_jsp_string64);


			// Only the last column's input gets the onKeyPress handler, which is passed
			// evtProperty_new; with three columns, columnCount 2 is last.
			if (columnCount.intValue() == ( columnList_ext.size() - 1 ) ){
			
  out.write(_jsp_string65);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(rowCount);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(rowCount);
  out.write(_jsp_string66);
  out.print(ResponseUtils.filter(value));
  out.write(_jsp_string67);
  out.print(hiddenTextStyle);
  out.write(_jsp_string68);
  out.print(evtProperty_new);
  out.write(_jsp_string69);

			}else{
			
  out.write(_jsp_string65);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(rowCount);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(rowCount);
  out.write(_jsp_string66);
  out.print(ResponseUtils.filter(value));
  out.write(_jsp_string67);
  out.print(hiddenTextStyle);
  out.write(_jsp_string70);

			}
  			  out.write(_jsp_string71);
  // Re-reads the item and index after doAfterBody, which moves both page attributes on.
  int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
  cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  columnCount = (java.lang.Integer) pageContext.findAttribute("columnCount");
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
out = pageContext.popBody();
}
// Ends the per-cell loop before the handler is reconfigured for the next row or the rows after the
// table body.
if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
return;
  // Closes the row; doAfterBody on the row iterator then advances listCheckbox and rowCount.
  out.write(_jsp_string72);
  int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
  listCheckbox = pageContext.findAttribute("listCheckbox");
  rowCount = (java.lang.Integer) pageContext.findAttribute("rowCount");
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
if (_jspx_eval_logic_iterate_1 != BodyTag.EVAL_BODY_INCLUDE)
out = pageContext.popBody();
}
// The row loop has finished; the rows below follow the data rows.
if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
return;
      out.write(_jsp_string73);

// Extra rows written only for the editable table: an optional blank row and a hidden row.
if(readOnly.equalsIgnoreCase("no") || readOnly.equalsIgnoreCase("false")) {
      out.write(_jsp_string9);

// When skipEmptyRow is false, writes a visible blank row whose ids use collection.size() as the
// row index, one past the last data row; e.g. rows 0 and 1 give eventGroupProfList_2.
if(!skipEmptyRow){

  out.write(_jsp_string74);
  out.print(evtProperty_new);
  out.write("_");
  out.print(collection.size());
  out.write(_jsp_string75);
  if (_jspx_meth_bean_message_26( _jspx_th_map, pageContext))
  return;
  out.write(_jsp_string25);
  out.print( collection.size());
  out.write(_jsp_string76);
  out.print(evtProperty_new);
  out.write("_");
  out.print(collection.size());
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(collection.size());
  out.write(_jsp_string77);

// The shared column iterator again, now with no parent, writing one empty text input per column
// for the blank row.
IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_th_map.get("_jspx_th_logic_iterate_2");
_jspx_th_logic_iterate_2.setPageContext(pageContext);
_jspx_th_logic_iterate_2.setParent(null);
_jspx_th_logic_iterate_2.setId("cellItem");
_jspx_th_logic_iterate_2.setName("columnList_ext");
_jspx_th_logic_iterate_2.setIndexId("columnCount");
_jspx_th_logic_iterate_2.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
  out = pageContext.pushBody();
  _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
  _jspx_th_logic_iterate_2.doInitBody();
}
CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
java.lang.Integer columnCount = (java.lang.Integer) pageContext.findAttribute("columnCount");
do {
  out.write(_jsp_string78);

										columnField = cellItem.getColumnField();
										String tmpName = cellItem.getTooltip();
										columnName = appMessages.getMessage(request.getLocale(), tmpName);
					
  out.write(_jsp_string79);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(collection.size());
  out.write(_jsp_string33);
  out.print(columnField);
  out.write(_jsp_string62);
  out.print(columnName);
  out.write(_jsp_string64);


			if (columnCount.intValue() == ( columnList_ext.size() - 1 ) ){
			
  out.write(_jsp_string65);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(collection.size());
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(collection.size());
  out.write(_jsp_string80);
  out.print(evtProperty_new);
  out.write(_jsp_string69);

			}else{
			
  out.write(_jsp_string65);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(collection.size());
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.print(collection.size());
  out.write(_jsp_string81);

			}
  			  out.write(_jsp_string82);
  int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
  cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  columnCount = (java.lang.Integer) pageContext.findAttribute("columnCount");
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
out = pageContext.popBody();
}
if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
return;
  out.write(_jsp_string83);
}
      // Hidden row whose id is evtProperty_new followed by HiddenAddRow; its checkbox id ends with
      // collection.size(), while its column inputs carry no row index, e.g.
      // eventGroupProfList_name.
      out.write(_jsp_string84);
      out.print(evtProperty_new);
      out.write(_jsp_string85);
      out.print(evtProperty_new);
      out.write("_");
      out.write(_jsp_string75);
      if (_jspx_meth_bean_message_27( _jspx_th_map, pageContext))
  return;
      out.write(_jsp_string86);
      out.print(evtProperty_new);
      out.write("_");
      out.print(collection.size());
      out.write(_jsp_string49);
      out.print(evtProperty_new);
      out.write("_");
      out.write(_jsp_string87);

// Third use of the shared column iterator handler in this pass; the previous use has finished with
// doEndTag, so reconfiguring it here is in order.
IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_th_map.get("_jspx_th_logic_iterate_2");
_jspx_th_logic_iterate_2.setPageContext(pageContext);
_jspx_th_logic_iterate_2.setParent(null);
_jspx_th_logic_iterate_2.setId("cellItem");
_jspx_th_logic_iterate_2.setName("columnList_ext");
_jspx_th_logic_iterate_2.setIndexId("columnCount");
_jspx_th_logic_iterate_2.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE) {
  out = pageContext.pushBody();
  _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out);
  _jspx_th_logic_iterate_2.doInitBody();
}
CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
java.lang.Integer columnCount = (java.lang.Integer) pageContext.findAttribute("columnCount");
do {
  out.write(_jsp_string58);

										columnField = cellItem.getColumnField();
										String tmpName = cellItem.getTooltip();
										columnName = appMessages.getMessage(request.getLocale(), tmpName);
					
  // Each hidden-row cell gets a hidden label whose text is the column field and whose title is the
  // localized column name.
  out.write(_jsp_string88);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.write(_jsp_string33);
  out.print(columnField);
  out.write(_jsp_string62);
  out.print(columnName);
  out.write(_jsp_string89);


			// Same last-column check as in the data rows, giving the hidden row's last input the
			// onKeyPress handler.
			if (columnCount.intValue() == ( columnList_ext.size() - 1 ) ){
			
  out.write(_jsp_string90);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.write(_jsp_string80);
  out.print(evtProperty_new);
  out.write(_jsp_string91);

			}else{
			
  out.write(_jsp_string90);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.write(_jsp_string49);
  out.print(evtProperty_new);
  out.write("_");
  out.print(columnField);
  out.write(_jsp_string92);

			}
  			  out.write(_jsp_string93);
  int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
  cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  columnCount = (java.lang.Integer) pageContext.findAttribute("columnCount");
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
if (_jspx_eval_logic_iterate_2 != BodyTag.EVAL_BODY_INCLUDE)
out = pageContext.popBody();
}
if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
return;
  out.write(_jsp_string72);
}
      // Distribution mode fieldset: localized title and legend, then two radios bound to
      // selectedList2.
      out.write(_jsp_string94);
      if (_jspx_meth_bean_message_28( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_29( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string95);
      // The mode radios use _jspx_th_html_radio_1, a handler separate from the location and
      // security radios; their values are the localized active and inactive texts.
      _jspx_th_html_radio_1 = (RadioTag) _jspx_th_map.get("_jspx_th_html_radio_1");
      _jspx_th_html_radio_1.setPageContext(pageContext);
      _jspx_th_html_radio_1.setParent(null);
      _jspx_th_html_radio_1.setProperty("selectedList2");
      _jspx_th_html_radio_1.setValue(modeActive);
      _jspx_th_html_radio_1.setStyleId("modeActive");
      // Both radios take the same flag, so an inactive entry 1 disables the whole mode choice.
      _jspx_th_html_radio_1.setDisabled(modeIsDisabled);
      _jspx_th_html_radio_1.doStartTag();
      if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string18);
      if (_jspx_meth_bean_message_30( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string96);
      _jspx_th_html_radio_1 = (RadioTag) _jspx_th_map.get("_jspx_th_html_radio_1");
      _jspx_th_html_radio_1.setPageContext(pageContext);
      _jspx_th_html_radio_1.setParent(null);
      _jspx_th_html_radio_1.setProperty("selectedList2");
      _jspx_th_html_radio_1.setValue(modeInactive);
      _jspx_th_html_radio_1.setStyleId("modeInactive");
      _jspx_th_html_radio_1.setDisabled(modeIsDisabled);
      _jspx_th_html_radio_1.doStartTag();
      if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
        return;
      out.write(_jsp_string18);
      if (_jspx_meth_bean_message_31( _jspx_th_map, pageContext))
        return;
      out.write(_jsp_string97);
    }
      // Closes the outer table, then writes a script block that calls enableDisable with the
      // location id list once the markup is in place.
      out.write(_jsp_string98);
      out.write(_jsp_string99);
      out.write(_jsp_string100);
    } catch (Throwable t) {
      // SkipPageException is the normal way to stop early and is not treated as an error; any
      // other throwable discards buffered output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Reset to the top-level writer because out may still point at a body buffer pushed by an
        // iterate tag.
        out = _jspx_out;
        // Clearing needs a buffered writer; a buffer size of 0 means output went straight through
        // and cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Guarded because the failure may have happened before the page context existed.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
    // Only this subtype offers printStackTraceIfTraceEnabled; other skip exceptions pass silently.
    if (t instanceof WsSkipPageException)
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit from the try, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      // Hands each handler back under the same key it was fetched with.
      cleanupTaglibLookup(request, _jspx_th_map);
    }
  }

  /**
   * One handler per tag role, fetched with getTagHandler under a key made of the class name and a
   * suffix; the map key is the name the page code uses. The message helpers share one MessageTag,
   * the three column loops share one IterateTag, and each define and radio handler serves several
   * tags in turn.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
    HashMap map = new HashMap();
    map.put("_jspx_th_tiles_useAttribute_0", getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    map.put("_jspx_th_bean_write_0", getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", "org.apache.struts.taglib.bean.WriteTag"));
    map.put("_jspx_th_bean_message_0", getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    map.put("_jspx_th_html_radio_0", getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404", "org.apache.struts.taglib.html.RadioTag"));
    map.put("_jspx_th_html_text_0", getTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880", "org.apache.struts.taglib.html.TextTag"));
    map.put("_jspx_th_html_password_0", getTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880", "org.apache.struts.taglib.html.PasswordTag"));
    map.put("_jspx_th_html_submit_0", getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
    map.put("_jspx_th_bean_define_0", getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357", "org.apache.struts.taglib.bean.DefineTag"));
    map.put("_jspx_th_logic_notEmpty_0", getTagHandler(request, "org.apache.struts.taglib.logic.NotEmptyTag_-2086863618", "org.apache.struts.taglib.logic.NotEmptyTag"));
    map.put("_jspx_th_logic_iterate_0", getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413", "org.apache.struts.taglib.logic.IterateTag"));
    map.put("_jspx_th_logic_iterate_1", getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-1349461044", "org.apache.struts.taglib.logic.IterateTag"));
    map.put("_jspx_th_bean_define_1", getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253", "org.apache.struts.taglib.bean.DefineTag"));
    map.put("_jspx_th_logic_iterate_2", getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_1974168369", "org.apache.struts.taglib.logic.IterateTag"));
    map.put("_jspx_th_html_radio_1", getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1672918667", "org.apache.struts.taglib.html.RadioTag"));
    return map;
  }

  /**
   * Mirror of initTaglibLookup: each map entry goes back through putTagHandler under the key it
   * was fetched with, so a handler added there must also be added here.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap map) { 
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag) map.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", (WriteTag) map.get("_jspx_th_bean_write_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag) map.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404", (RadioTag) map.get("_jspx_th_html_radio_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880", (TextTag) map.get("_jspx_th_html_text_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880", (PasswordTag) map.get("_jspx_th_html_password_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", (SubmitTag) map.get("_jspx_th_html_submit_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357", (DefineTag) map.get("_jspx_th_bean_define_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.NotEmptyTag_-2086863618", (NotEmptyTag) map.get("_jspx_th_logic_notEmpty_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413", (IterateTag) map.get("_jspx_th_logic_iterate_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-1349461044", (IterateTag) map.get("_jspx_th_logic_iterate_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253", (DefineTag) map.get("_jspx_th_bean_define_1"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_1974168369", (IterateTag) map.get("_jspx_th_logic_iterate_2"));
    putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1672918667", (RadioTag) map.get("_jspx_th_html_radio_1"));
  }

  /**
   * Writes the hover text used as the location fieldset's title attribute; returns true when the
   * tag requested SKIP_PAGE, like every helper below.
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.location.cei.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the location fieldset's legend text.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.location");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the label around the local radio.
   */
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.localCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible text after the local radio.
   */
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.local");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the label around the remote radio.
   */
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.remoteCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible text after the remote radio.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.remote");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the host label.
   */
  private boolean _jspx_meth_bean_message_6(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.hostCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible host label text.
   */
  private boolean _jspx_meth_bean_message_7(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.hostname");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the port label.
   */
  private boolean _jspx_meth_bean_message_8(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.portCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible port label text.
   */
  private boolean _jspx_meth_bean_message_9(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.rmiport");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the security fieldset.
   */
  private boolean _jspx_meth_bean_message_10(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.security.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the security fieldset's legend text.
   */
  private boolean _jspx_meth_bean_message_11(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.security");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the label around the security-disabled radio.
   */
  private boolean _jspx_meth_bean_message_12(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.securityDisabledCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible text after the security-disabled radio.
   */
  private boolean _jspx_meth_bean_message_13(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.disabled");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the label around the security-enabled radio.
   */
  private boolean _jspx_meth_bean_message_14(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.securityEnabledCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible text after the security-enabled radio.
   */
  private boolean _jspx_meth_bean_message_15(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.enabled");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the user ID label.
   */
  private boolean _jspx_meth_bean_message_16(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.userIDCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible user ID label text.
   */
  private boolean _jspx_meth_bean_message_17(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.userid");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the password label.
   */
  private boolean _jspx_meth_bean_message_18(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.passwordCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible password label text.
   */
  private boolean _jspx_meth_bean_message_19(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.password");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the Refresh List button label; its parent is the submit handler, and the text goes to
   * whatever writer pageContext holds, which is the button's body buffer when one was pushed.
   */
  private boolean _jspx_meth_bean_message_20(HashMap _jspx_th_map, JspTag _jspx_th_html_submit_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.scope.refresh");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the Refresh List submit button; when doStartTag asks for buffering, the label text is
   * written into a body buffer that the submit tag reads as its button text.
   */
  private boolean _jspx_meth_html_submit_0(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_th_map.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setProperty("refreshList");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
        // pushBody changes the writer that pageContext.getOut() returns, which the message helpers
        // use; the popBody below must undo it or later messages would land in this button's
        // buffer.
        out = pageContext.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
          out.write(_jsp_string25);
          // A true result passes the skip request up to _jspService, which then returns.
          if (_jspx_meth_bean_message_20(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
            return true;
          out.write(_jsp_string26);
          int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
        pageContext.popBody();
    }
    return (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the profile table's label.
   */
  private boolean _jspx_meth_bean_message_21(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.eventprofCEIServer.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible profile table label text.
   */
  private boolean _jspx_meth_bean_message_22(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.eventprof.label");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the header text of the select column.
   */
  private boolean _jspx_meth_bean_message_23(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("select.text");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title of a row checkbox label in the editable branch; its parent is the row
   * iterator.
   */
  private boolean _jspx_meth_bean_message_24(HashMap _jspx_th_map, JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_message_0.setKey("select.row.text");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Same row-select title for the read-only branch, also parented to the row iterator.
   */
  private boolean _jspx_meth_bean_message_25(HashMap _jspx_th_map, JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_logic_iterate_1);
    _jspx_th_bean_message_0.setKey("select.row.text");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title of the blank row's checkbox label; no parent tag, since it runs after the row
   * loop.
   */
  private boolean _jspx_meth_bean_message_26(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("select.row.text");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title of the hidden row's checkbox label.
   */
  private boolean _jspx_meth_bean_message_27(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("select.row.text");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the title attribute of the distribution mode fieldset.
   */
  private boolean _jspx_meth_bean_message_28(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.distributionMode.hover");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the distribution mode fieldset's legend text.
   */
  private boolean _jspx_meth_bean_message_29(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.distributionMode.label");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible text after the modeActive radio.
   */
  private boolean _jspx_meth_bean_message_30(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.STATE_ACTIVE");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Writes the visible text after the modeInactive radio.
   */
  private boolean _jspx_meth_bean_message_31(HashMap _jspx_th_map, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.STATE_INACTIVE");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    return (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE);
  }

  /**
   * Fixed HTML and whitespace fragments written in order by _jspService; many are used at several
   * points, so editing one changes every place that writes it.
   */
  private static final char _jsp_string1[] = "\n\n".toCharArray();
  private static final char _jsp_string2[] = "\n".toCharArray();
  /**
   * Opens the table whose wizard-step-text cell receives the goalString text.
   */
  private static final char _jsp_string3[] = "\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\"\n\tsummary=\"List table\">\n\t<tr valign=\"baseline\">\n\t\t<td class=\"wizard-step-text\">\n\t\t\t".toCharArray();
  private static final char _jsp_string4[] = " \n\t\t\t<br>\n\t\t</td>\n\t</tr>\n</table>\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n\t".toCharArray();
  private static final char _jsp_string5[] = "\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<FIELDSET ID=\"location\"\ttitle=\"".toCharArray();
  private static final char _jsp_string6[] = "\">\n\t\t\t\t<LEGEND> ".toCharArray();
  private static final char _jsp_string7[] = " </LEGEND> \n\t\t\t\t<label title=\"".toCharArray();
  private static final char _jsp_string8[] = "\">\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string9[] = "\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string10[] = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t</label> \n\t\t\t\t<label title=\"".toCharArray();
  private static final char _jsp_string11[] = " \n\t\t\t\t</label>\n\t\t\t\t<BR>\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"host\" title=\"".toCharArray();
  private static final char _jsp_string12[] = "\">\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string13[] = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string14[] = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"port\" title=\"".toCharArray();
  /**
   * Closes the location table, fieldset and row, then opens the security fieldset up to its title
   * attribute.
   */
  private static final char _jsp_string15[] = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<FIELDSET ID=\"security\" title=\"".toCharArray();
  private static final char _jsp_string16[] = " </LEGEND>\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label title=\"".toCharArray();
  private static final char _jsp_string17[] = "\"> \n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string18[] = " \n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string19[] = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t\t\t\t</label> \n\t\t\t\t\t\t\t<label title=\"".toCharArray();
  private static final char _jsp_string20[] = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"userID\" title=\"".toCharArray();
  private static final char _jsp_string21[] = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"password\" title=\"".toCharArray();
  private static final char _jsp_string22[] = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n".toCharArray();
  private static final char _jsp_string23[] = "<!-- ##### Refresh List button ##### -->".toCharArray();
  private static final char _jsp_string24[] = "\n<tr>\n\t<td class=\"navigation-button-section\"> \n\t\t".toCharArray();
  private static final char _jsp_string25[] = " ".toCharArray();
  private static final char _jsp_string26[] = "\n\t\t".toCharArray();
  private static final char _jsp_string27[] = "\n\t\t<br>\n\t</td>\n</tr>\n".toCharArray();
  private static final char _jsp_string28[] = "<!-- ##### Event Group Profile table ##### -->".toCharArray();
  private static final char _jsp_string29[] = "\n<tr>\n   ".toCharArray();
  private static final char _jsp_string30[] = "\n\t".toCharArray();
  private static final char _jsp_string31[] = "\n  \t".toCharArray();
  private static final char _jsp_string32[] = "\n\t<td class=\"table-text\"  scope=\"row\" >\n\t<table border=\"0\" width=\"100%\" cellpadding=\"3\" cellspacing=\"1\">\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<label for=\"".toCharArray();
  private static final char _jsp_string33[] = "\" title=\"".toCharArray();
  private static final char _jsp_string34[] = "\">\n\t\t\t\t".toCharArray();
  /**
   * Opens the profile table; the id is completed by evtProperty_new and then _jsp_string36.
   */
  private static final char _jsp_string35[] = "\n\t\t\t</label>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td VALIGN=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" class=\"framing-table\" id=\"".toCharArray();
  private static final char _jsp_string36[] = "CollectionTable\">\n\t\t\t\t<tr>\n\t\t\t\t\t<th NOWRAP VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" id=\"selectCell\" WIDTH=\"1%\">\n                            ".toCharArray();
  private static final char _jsp_string37[] = "\n                    </th>\n                \t\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string38[] = "\n\t\t\t\t \n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string39[] = "\n\n                 \t\t<TH VALIGN=\"TOP\" CLASS=\"column-head-name\" scope=\"col\" nowrap=\"nowrap\" valign=\"middle\" id=\"".toCharArray();
  private static final char _jsp_string40[] = "\">\n                     \t\t".toCharArray();
  private static final char _jsp_string41[] = "\n                   \t\t</TH>\n                 \t".toCharArray();
  private static final char _jsp_string42[] = "\n\t\t\t\t</tr>\t\n\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char _jsp_string43[] = "\n\t\t\t\t".toCharArray();
  /**
   * Starts a data row and its select cell.
   */
  private static final char _jsp_string44[] = "\n\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string45[] = "\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
  private static final char _jsp_string46[] = "\" TITLE=\"".toCharArray();
  private static final char _jsp_string47[] = "\">\n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string48[] = "\n                  \t\t\t<input id=\"".toCharArray();
  /**
   * Closes an id attribute and opens name; used wherever an element's id and name are written as
   * the same value.
   */
  private static final char _jsp_string49[] = "\" name=\"".toCharArray();
  private static final char _jsp_string50[] = "\" tabindex=\"1\" \n                  \t\t\t\ttype=\"checkbox\" value=\"".toCharArray();
  /**
   * Ends a checked, enabled checkbox; _jsp_string53 ends an unchecked one, _jsp_string55 a checked
   * and disabled one, _jsp_string56 a disabled one.
   */
  private static final char _jsp_string51[] = "\" checked>\t\n                  \t\t".toCharArray();
  private static final char _jsp_string52[] = "\n                  \t\t    <input id=\"".toCharArray();
  private static final char _jsp_string53[] = "\">\t\n                  \t\t".toCharArray();
  private static final char _jsp_string54[] = "\n                  \t\t</LABEL>\n                  \t\t".toCharArray();
  private static final char _jsp_string55[] = "\" checked disabled>\t\n                  \t\t".toCharArray();
  private static final char _jsp_string56[] = "\" disabled>\t\n                  \t\t".toCharArray();
  private static final char _jsp_string57[] = "\n            \t\t</td>\t\n            \t\t\n            \t\t".toCharArray();
  private static final char _jsp_string58[] = "\n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string59[] = "\n                    \t".toCharArray();
  private static final char _jsp_string60[] = "\n\t\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char _jsp_string61[] = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t\t<div style=\"".toCharArray();
  private static final char _jsp_string62[] = "\">".toCharArray();
  private static final char _jsp_string63[] = "</div>\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
  private static final char _jsp_string64[] = "</label></div>\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string65[] = "\n\t\t\t\t\t\t\t\t\t<input type=\"text\" id=\"".toCharArray();
  private static final char _jsp_string66[] = "\" value=\"".toCharArray();
  private static final char _jsp_string67[] = "\" class=\"textEntry\" style=\"".toCharArray();
  /**
   * Ends the last column's input with its width style and the onKeyPress call, whose argument
   * _jsp_string69 closes; _jsp_string72 ends other inputs without the handler.
   */
  private static final char _jsp_string68[] = " width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'".toCharArray();
  private static final char _jsp_string69[] = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string70[] = " width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string71[] = "\n\t\t\t\t\t\t</td>\n            \t\t".toCharArray();
  private static final char _jsp_string72[] = "\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char _jsp_string73[] = "\n\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char _jsp_string74[] = "\n\t\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
  private static final char _jsp_string75[] = "\" TITLE='".toCharArray();
  private static final char _jsp_string76[] = "'>\n                  \t\t\t\t<input id=\"".toCharArray();
  private static final char _jsp_string77[] = "\" tabindex=\"1\" type=\"checkbox\">\t\n                  \t\t\t</LABEL>  \t\t\t\t\t\t\n  \t\t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t\t".toCharArray();
  private static final char _jsp_string78[] = "\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string79[] = "\n\t\t\t\t\t\t\t<td class=\"collection-table-text\" >\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
  /**
   * Empty-value input ending used by the blank and hidden rows for the last column; _jsp_string81
   * and _jsp_string92 are the variants without onKeyPress.
   */
  private static final char _jsp_string80[] = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'".toCharArray();
  private static final char _jsp_string81[] = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string82[] = "\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string83[] = "\n\t\t\t\t\t</tr>\n\t\t\t\t\t".toCharArray();
  /**
   * Opens the hidden row with display:none; its id is completed by evtProperty_new and
   * _jsp_string85.
   */
  private static final char _jsp_string84[] = "\n\t\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\" style=\"display:none;\" id=\"".toCharArray();
  private static final char _jsp_string85[] = "HiddenAddRow\">\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
  private static final char _jsp_string86[] = " '>\n    \t\t\t\t\t\t<input id=\"".toCharArray();
  private static final char _jsp_string87[] = "\" tabindex=\"1\" type=\"checkbox\">\t\n    \t\t\t\t\t</LABEL>\n  \t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t".toCharArray();
  private static final char _jsp_string88[] = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
  private static final char _jsp_string89[] = "</label></div>\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string90[] = "\n\t\t\t\t\t\t\t\t<input type=\"text\" id=\"".toCharArray();
  private static final char _jsp_string91[] = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string92[] = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string93[] = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t".toCharArray();
  /**
   * Closes the profile table and its enclosing cells, then opens the distribution mode fieldset up
   * to its title attribute.
   */
  private static final char _jsp_string94[] = "\n\t\t\t\t\t\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t</table>\n    </td>\n</tr>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<FIELDSET ID=\"distributionMode\" title=\"".toCharArray();
  private static final char _jsp_string95[] = " </LEGEND>\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"modeActive\"> \n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string96[] = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t\t\t\t</label> \n\t\t\t\t\t\t\t<label for=\"modeInactive\"> \n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string97[] = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n\t".toCharArray();
  private static final char _jsp_string98[] = "\n</table>\n<script>\n".toCharArray();
  /**
   * Calls enableDisable with the same id list as the location radios' onclick, wrapped in HTML
   * comment markers inside the script element.
   */
  private static final char _jsp_string99[] = "<!--\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password');\n//-->".toCharArray();
  private static final char _jsp_string100[] = "\n</script>\n\n".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

}
