/*
 * Renders a sortable, filterable HTML table of a collection for a console page, driven by Tiles
 * attributes that name the bean to list, its columns and the form to post to. _jspService reads
 * those attributes and narrows the column and preference lists through plugin-registry extensions
 * that match the request's contextType. It then writes a preferences tile, a button bar, a header
 * row, a quick-search panel built from the session's searchList, and one row per element of the
 * iterated property. Struts tag handlers come from a per-request pool: initTaglibLookup fills it
 * and cleanupTaglibLookup empties it in the finally block. When the row counter ends at zero, a
 * localized empty-list message follows the table.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.item.CollectionItem;
import com.ibm.wbimonitor.admin.lifecycle.selector.CollectionItemSelector;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.ws.console.core.selector.PreferenceSelector;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistry;
import com.ibm.wsspi.IPluginRegistryFactory;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * Serves the table page; the container calls _jspService for each request, and the three
 * JspClassInformation methods only return the static fields below.
 */
public final class _dmsCollectionTableLayout extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds seven entries set in the static block: four tag library descriptors and three page
   * fragments, each a path followed by ^-separated fields. getDependants returns this array object
   * itself.
   */
  private static String[] _jspx_dependants = new String[7];
  private static String _jspx_classVersion = "unknown";
  private static boolean _jspx_isDebugClassFile = false;
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  static
  {
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[4] = "/secure/layouts/filterSetup.jspf^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[5] = "/secure/layouts/tableControlsLayout.jspf^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[6] = "/secure/layouts/filterControlsLayout.jspf^0^Wed Dec 31 18:00:00 CST 1969";
  }

  /**
   * Hands out the static array directly, so any write by a caller changes what every later call
   * returns.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Returns the fixed version text held in the field above.
   */
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }

  /**
   * Reports the constant false from the field; nothing in this class changes it.
   */
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }

  /**
   * Builds the whole page for one request. Each early return inside the try answers a tag that
   * asked to skip the rest of the page, and the finally block still releases the page context and
   * hands the pooled tag handlers back. Exceptions from the table section are caught and printed
   * inside, while any other Throwable goes to the page's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Borrows one handler per tag key for this request before anything else runs;
    // cleanupTaglibLookup returns whatever this map holds at the end, so a handler taken from it
    // must stay in it.
    HashMap _jspx_page_context = initTaglibLookup(request);
    // These locals come from Tiles attributes and from properties of the iteration bean, each read
    // right after its tag runs. Later code calls methods on showCheckBoxes, sortIconLocation,
    // order, collectionList and collectionPreferenceList directly, so the tile definition and the
    // bean must supply them.
    String iterationName = null;
    String iterationProperty = null;
    String showCheckBoxes = null;
    String sortIconLocation = null;
    String columnWidth = null;
    String buttons = null;
    List collectionList = null;
    List collectionPreferenceList = null;
    String parent = null;
    String formAction = null;
    String formName = null;
    String formType = null;
    String idColumn = null;
    String statusType = null;
    String order = null;
    String perspective = null;
    String contextId = null;

    // Kept as Object because the tag that defines it sets no type; the header loop's
    // attribute.equals(sortedColumn) matches only when this holds an equal String, for example
    // "name".
    Object sortedColumn = null;
    // counts the header columns first, then the table rows
    int count = 0;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments give error page error.jsp, a required session, an 8192-byte buffer and
      // auto-flush turned on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "error.jsp", true, 8192, true);

      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      // The writer is saved in _jspx_out because out is swapped for body content inside the
      // iterate loops; the Throwable handler clears the buffer of this original writer.
      out = pageContext.getOut();
      _jspx_out = out;

      // These writes only add line breaks ahead of the markup; removing them changes whitespace,
      // not structure.
      out.write(_jspx_text1);

      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text1);

      out.write(_jspx_text2);
      out.write(_jspx_text2);
      out.write(_jspx_text1);

      // Any Exception from here to the end of the form is printed and swallowed; rendering then
      // goes on after the catch with whatever was already written, and the empty-list check still
      // runs.
      try
      {
        out.write(_jspx_text3);

        // UseAttributeTag copies the named attribute of the current Tiles context into page scope
        // under the same name, and findAttribute reads it back, searching page, request, session
        // and application in that order. The handler under useAttribute_0 is reused for every
        // plain attribute below, so each use sets page context, parent, name and class again.
        UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("iterationName");
        _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_0.doStartTag();
        // 5 is Tag.SKIP_PAGE; returning here ends the response body but still runs the outer
        // finally, as with every such check below.
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == 5)
          return;

        iterationName = (String)pageContext.findAttribute("iterationName");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_1.setParent(null);
        _jspx_th_tiles_useAttribute_1.setName("iterationProperty");
        _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_1.doStartTag();
        if (_jspx_th_tiles_useAttribute_1.doEndTag() == 5)
          return;

        // Names the property of the iteration bean that the row loop walks, one element per table
        // row.
        iterationProperty = (String)pageContext.findAttribute("iterationProperty");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_2.setParent(null);
        _jspx_th_tiles_useAttribute_2.setName("showCheckBoxes");
        _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_2.doStartTag();
        if (_jspx_th_tiles_useAttribute_2.doEndTag() == 5)
          return;

        // Must be exactly "true" (case-sensitive equals) to add the select-all buttons, the select
        // column header and the per-row checkbox cells.
        showCheckBoxes = (String)pageContext.findAttribute("showCheckBoxes");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_3.setParent(null);
        _jspx_th_tiles_useAttribute_3.setName("sortIconLocation");
        _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_3.doStartTag();
        if (_jspx_th_tiles_useAttribute_3.doEndTag() == 5)
          return;

        // Compared ignoring case with "right" and "left" in the header loop to decide whether the
        // column label comes before or after the sort icon; any other value writes no label text.
        sortIconLocation = (String)pageContext.findAttribute("sortIconLocation");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_4.setParent(null);
        _jspx_th_tiles_useAttribute_4.setName("columnWidth");
        _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_4.doStartTag();
        if (_jspx_th_tiles_useAttribute_4.doEndTag() == 5)
          return;

        // Printed into the WIDTH attribute of every column header, so one value applies to all
        // columns.
        columnWidth = (String)pageContext.findAttribute("columnWidth");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_5.setParent(null);
        _jspx_th_tiles_useAttribute_5.setName("buttons");
        _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_5.doStartTag();
        if (_jspx_th_tiles_useAttribute_5.doEndTag() == 5)
          return;

        // Name of a Tiles definition inserted at the top of the form as the button bar.
        buttons = (String)pageContext.findAttribute("buttons");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_6 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_6.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_6.setParent(null);
        _jspx_th_tiles_useAttribute_6.setName("collectionList");
        _jspx_th_tiles_useAttribute_6.setClassname("java.util.List");
        _jspx_th_tiles_useAttribute_6.doStartTag();
        if (_jspx_th_tiles_useAttribute_6.doEndTag() == 5)
          return;

        // Column descriptors for the table; they are copied and filtered below before either
        // iterate loop reads them.
        collectionList = (List)pageContext.findAttribute("collectionList");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_7 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_7.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_7.setParent(null);
        _jspx_th_tiles_useAttribute_7.setName("collectionPreferenceList");
        _jspx_th_tiles_useAttribute_7.setClassname("java.util.List");
        _jspx_th_tiles_useAttribute_7.doStartTag();
        if (_jspx_th_tiles_useAttribute_7.doEndTag() == 5)
          return;

        // Preference entries that, after filtering, go into the session list handed to the
        // preferences tile.
        collectionPreferenceList = (List)pageContext.findAttribute("collectionPreferenceList");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_8 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_8.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_8.setParent(null);
        _jspx_th_tiles_useAttribute_8.setName("parent");
        _jspx_th_tiles_useAttribute_8.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_8.doStartTag();
        if (_jspx_th_tiles_useAttribute_8.doEndTag() == 5)
          return;

        // URL used for the refresh link on the status column header, and passed as the parent
        // attribute to the preferences tile.
        parent = (String)pageContext.findAttribute("parent");

        out.write(_jspx_text4);

        // Uses its own handler under useAttribute_1 because this tag also sets request scope;
        // keeping that setter off useAttribute_0 stops it from reaching the plain attributes.
        // formAction becomes the form action and the base URL of every sort link.
        UseAttributeTag _jspx_th_tiles_useAttribute_9 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_1");
        _jspx_th_tiles_useAttribute_9.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_9.setParent(null);
        _jspx_th_tiles_useAttribute_9.setName("formAction");
        _jspx_th_tiles_useAttribute_9.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_9.setScope("request");
        _jspx_th_tiles_useAttribute_9.doStartTag();
        if (_jspx_th_tiles_useAttribute_9.doEndTag() == 5)
          return;

        formAction = (String)pageContext.findAttribute("formAction");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_10 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_10.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_10.setParent(null);
        _jspx_th_tiles_useAttribute_10.setName("formName");
        _jspx_th_tiles_useAttribute_10.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_10.doStartTag();
        if (_jspx_th_tiles_useAttribute_10.doEndTag() == 5)
          return;

        // Serves as the form name, its HTML id, and the argument passed to the select, deselect
        // and clear-filter script calls.
        formName = (String)pageContext.findAttribute("formName");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_11 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_11.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_11.setParent(null);
        _jspx_th_tiles_useAttribute_11.setName("formType");
        _jspx_th_tiles_useAttribute_11.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_11.doStartTag();
        if (_jspx_th_tiles_useAttribute_11.doEndTag() == 5)
          return;

        formType = (String)pageContext.findAttribute("formType");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_12 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_12.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_12.setParent(null);
        _jspx_th_tiles_useAttribute_12.setName("idColumn");
        _jspx_th_tiles_useAttribute_12.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_12.doStartTag();
        if (_jspx_th_tiles_useAttribute_12.doEndTag() == 5)
          return;

        // Names the row-bean property whose value becomes each checkbox value; when null or empty,
        // the row's refId is used instead.
        idColumn = (String)pageContext.findAttribute("idColumn");

        out.write(_jspx_text3);

        UseAttributeTag _jspx_th_tiles_useAttribute_13 = (UseAttributeTag)_jspx_page_context.get("_jspx_th_tiles_useAttribute_0");
        _jspx_th_tiles_useAttribute_13.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_13.setParent(null);
        _jspx_th_tiles_useAttribute_13.setName("statusType");
        _jspx_th_tiles_useAttribute_13.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_13.doStartTag();
        if (_jspx_th_tiles_useAttribute_13.doEndTag() == 5)
          return;

        statusType = (String)pageContext.findAttribute("statusType");

        out.write(_jspx_text4);

        // DefineTag reads the order property of the bean named by iterationName into page
        // attribute order. It is expected to be ASC or DSC, compared ignoring case, and it decides
        // both the sort icon and the reversed order in the sort link. Every later define that sets
        // a type and no target scope reuses this handler.
        DefineTag _jspx_th_bean_define_0 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
        _jspx_th_bean_define_0.setPageContext(pageContext);
        _jspx_th_bean_define_0.setParent(null);
        _jspx_th_bean_define_0.setId("order");
        _jspx_th_bean_define_0.setName(iterationName);
        _jspx_th_bean_define_0.setProperty("order");
        _jspx_th_bean_define_0.setType("java.lang.String");
        _jspx_th_bean_define_0.doStartTag();
        if (_jspx_th_bean_define_0.doEndTag() == 5)
          return;

        order = (String)pageContext.findAttribute("order");

        out.write(_jspx_text3);

        // Takes its own handler because it sets no type, so the column value is stored as whatever
        // object the bean returns.
        DefineTag _jspx_th_bean_define_1 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_1");
        _jspx_th_bean_define_1.setPageContext(pageContext);
        _jspx_th_bean_define_1.setParent(null);
        _jspx_th_bean_define_1.setId("sortedColumn");
        _jspx_th_bean_define_1.setName(iterationName);
        _jspx_th_bean_define_1.setProperty("column");
        _jspx_th_bean_define_1.doStartTag();
        if (_jspx_th_bean_define_1.doEndTag() == 5)
          return;

        sortedColumn = pageContext.findAttribute("sortedColumn");

        out.write(_jspx_text3);

        DefineTag _jspx_th_bean_define_2 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
        _jspx_th_bean_define_2.setPageContext(pageContext);
        _jspx_th_bean_define_2.setParent(null);
        _jspx_th_bean_define_2.setId("perspective");
        _jspx_th_bean_define_2.setName(iterationName);
        _jspx_th_bean_define_2.setProperty("perspective");
        _jspx_th_bean_define_2.setType("java.lang.String");
        _jspx_th_bean_define_2.doStartTag();
        if (_jspx_th_bean_define_2.doEndTag() == 5)
          return;

        // Added URL-encoded to every cell link as the perspective parameter; URLEncoder.encode
        // throws on null, so it must be set whenever a column has a link.
        perspective = (String)pageContext.findAttribute("perspective");

        out.write(_jspx_text3);

        // Own handler because it also sets toScope to request, which keeps that setting off the
        // shared define handler. The value, placed in request scope, gates the node metadata
        // lookup below.
        DefineTag _jspx_th_bean_define_3 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_2");
        _jspx_th_bean_define_3.setPageContext(pageContext);
        _jspx_th_bean_define_3.setParent(null);
        _jspx_th_bean_define_3.setId("contextId");
        _jspx_th_bean_define_3.setName(iterationName);
        _jspx_th_bean_define_3.setProperty("contextId");
        _jspx_th_bean_define_3.setType("java.lang.String");
        _jspx_th_bean_define_3.setToScope("request");
        _jspx_th_bean_define_3.doStartTag();
        if (_jspx_th_bean_define_3.doEndTag() == 5)
          return;

        contextId = (String)pageContext.findAttribute("contextId");

        out.write(_jspx_text4);
        // Writes an HTML comment into the response; the browser receives it, unlike a Java
        // comment.
        out.write(_jspx_text5);
        out.write(_jspx_text4);

        // debug stays false, so the System.out traces further down run only if this is changed.
        boolean debug = false;
        MessageResources messages = (MessageResources)pageContext.getServletContext().getAttribute("org.apache.struts.action.MESSAGE");

        // The request attribute contextType picks which registry extensions apply to this page.
        String rContextType = (String)request.getAttribute("contextType");
        Properties metadata = null;

        // The lists from the Tiles attributes are copied element by element, so the selectors work
        // on these ArrayLists rather than on the attribute objects.
        ArrayList lifecycleItems = new ArrayList();
        for (int i = 0; i < collectionList.size(); i++) {
          lifecycleItems.add(collectionList.get(i));
        }

        ArrayList lifecyclePreferences = new ArrayList();
        for (int i = 0; i < collectionPreferenceList.size(); i++) {
          lifecyclePreferences.add(collectionPreferenceList.get(i));
        }

        // Looks up extensions of two kinds, column items and preferences, each narrowed by a
        // ConfigurationElementSelector built from contextType; either result may be null or empty.
        IPluginRegistry rkRegistry = IPluginRegistryFactory.getPluginRegistry();
        String collectionItemType = "com.ibm.websphere.wsc.collectionItem";
        ConfigurationElementSelector collectionItemSelector = new ConfigurationElementSelector(rContextType, collectionItemType);

        IExtension[] rkCollectionItemExtensions = rkRegistry.getExtensions(collectionItemType, collectionItemSelector);

        String preferencesType = "com.ibm.websphere.wsc.preferences";
        ConfigurationElementSelector preferencesSelector = new ConfigurationElementSelector(rContextType, preferencesType);

        IExtension[] rkPreferencesExtensions = rkRegistry.getExtensions(preferencesType, preferencesSelector);

        // Node metadata is fetched only when at least one extension of either kind was found and
        // contextId passes the check below; otherwise metadata stays null and the selectors
        // receive null.
        if (((rkCollectionItemExtensions != null) && 
          (rkCollectionItemExtensions.length > 0)) || ((rkPreferencesExtensions != null) && 
          (rkPreferencesExtensions.length > 0)))
        {
          if ((contextId != null) && (contextId != "nocontext"))
            metadata = ConfigFileHelper.getNodeMetadataProperties(contextId);

        }

        // With no column-item extensions, the plain copy of collectionList is used as the column
        // set unchanged.
        if ((rkCollectionItemExtensions != null) && (rkCollectionItemExtensions.length > 0)) {
          lifecycleItems = CollectionItemSelector.getCollectionItems(rkCollectionItemExtensions, lifecycleItems, metadata);
        }

        // Both iterate loops find the columns by this page-scope name, so renaming it here means
        // renaming it in both setName calls.
        pageContext.setAttribute("collectionList_ext", lifecycleItems);

        out.write(_jspx_text6);

        // Filtered the same way as the columns, and only when preference extensions exist; the
        // result fills the session holder below.
        if ((rkPreferencesExtensions != null) && (rkPreferencesExtensions.length > 0)) {
          lifecyclePreferences = PreferenceSelector.getPreferences(rkPreferencesExtensions, lifecyclePreferences, metadata);
        }

        out.write(_jspx_text7);
        out.write(_jspx_text3);

        String enabled = "true";
        String sortedNameBy = "name";
        // Index 0 is shown for an ascending sort, 1 for a descending one, and 2 for a sortable
        // column that is not the sorted one.
        String[] rkSortIcons = { "Sort_ascend2.gif", "Sort_desc2.gif", "Sort_none.gif" };
        ServletContext rkCollectionContext = pageContext.getServletContext();

        MessageResources rkResources = (MessageResources)rkCollectionContext.getAttribute("org.apache.struts.action.MESSAGE");

        // displaySearch is either none or block; it decides whether the quick-search label appears
        // under a header and is written into the script that opens the filter panel.
        String searchFilter = "";
        String displaySearch = "none";
        String searchFilterName = "searchFilter";

        // A request parameter takes priority over the value stored in the session. If both are
        // missing, searchFilter becomes empty.
        if (request.getParameter(searchFilterName) != null)
          searchFilter = request.getParameter(searchFilterName);
        else {
          searchFilter = (String)session.getAttribute(searchFilterName);
          if (searchFilter == null)
            searchFilter = "";
        }

        String searchPatternName = "searchPattern";

        // Starts as an empty list so a missing session list does no harm: new ArrayList(null)
        // throws, the trace is printed, and this empty list stays. The copy lets the loops below
        // read without touching the session's list.
        List searchList = new ArrayList();
        try {
          searchList = new ArrayList((List)session.getAttribute("searchList"));
        } catch (Exception e) {
          e.printStackTrace();
        }

        boolean skipTranslate = false;

        // Entries are read as name:attribute[:value,value...]. skipTranslate becomes true when the
        // current filter names an entry with a value list: for searchFilter state and entry
        // Key:state:A,B it is true, for searchFilter name and entry Key:name it is not. Each entry
        // needs at least one colon for pSplit[1].
        for (int i = 0; i < searchList.size(); i++) {
          String searchString = (String)searchList.get(i);
          String[] pSplit = searchString.split(":");
          if ((searchFilter.equals(pSplit[1])) && (pSplit.length > 2)) {
            skipTranslate = true;
          }
        }

        // Same priority as for the filter: request parameter first, then session attribute, then
        // the match-all default *.
        String searchPattern = request.getParameter(searchPatternName);

        if (searchPattern == null) {
          searchPattern = (String)session.getAttribute(searchPatternName);
          if (searchPattern == null) {
            searchPattern = "*";
          }
        }

        // For a filter with a value list, a pattern other than * is a message key, so it is
        // replaced with its localized text; the script later selects the list option whose text
        // equals this value. Example: pattern A becomes the message for key A in the request
        // locale.
        if ((skipTranslate) && (!searchPattern.equals("*"))) {
          MessageResources searchResources = (MessageResources)rkCollectionContext.getAttribute("org.apache.struts.action.MESSAGE");

          searchPattern = searchResources.getMessage(request.getLocale(), searchPattern);
        }
        // Any pattern other than * counts as an active search: abc* sets block, while * leaves
        // none.
        if (!searchPattern.equals("*")) {
          displaySearch = "block";
        }

        out.write(_jspx_text1);

        out.write(_jspx_text3);
        // Dropping the session list first means the holder below starts empty for this request
        // instead of collecting the preferences of every earlier render.
        session.removeAttribute("preferences");

        out.write(_jspx_text3);

        ArrayList preferenceHolder = null;
        // The read and the create happen under the session lock so concurrent requests of one
        // session share a single list; scope 3 is PageContext.SESSION_SCOPE.
        synchronized (session) {
          preferenceHolder = (ArrayList)pageContext.getAttribute("preferences", 3);

          if (preferenceHolder == null) {
            preferenceHolder = new ArrayList();
            pageContext.setAttribute("preferences", preferenceHolder, 3);
          }

        }

        out.write(_jspx_text4);

        // Fills the session list that writePreferencesPut later names as the preferences bean.
        for (Object pref : lifecyclePreferences) {
          preferenceHolder.add(pref);
        }

        out.write(_jspx_text4);

        // Inserts the preferences layout page with PreferenceController as its Tiles controller;
        // the body only supplies the parent and preferences attributes.
        InsertTag _jspx_th_tiles_insert_0 = (InsertTag)_jspx_page_context.get("_jspx_th_tiles_insert_0");
        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent(null);
        _jspx_th_tiles_insert_0.setPage("/secure/layouts/PreferencesLayout.jsp");
        _jspx_th_tiles_insert_0.setControllerClass("com.ibm.ws.console.core.controller.PreferenceController");
        // 0 is SKIP_BODY; the body repeats while doAfterBody returns 2, EVAL_BODY_AGAIN.
        if (_jspx_th_tiles_insert_0.doStartTag() != 0) {
          do {
            out.write(_jspx_text8);

            PutTag _jspx_th_tiles_put_0 = (PutTag)_jspx_page_context.get("_jspx_th_tiles_put_0");
            _jspx_th_tiles_put_0.setPageContext(pageContext);
            _jspx_th_tiles_put_0.setParent(_jspx_th_tiles_insert_0);
            _jspx_th_tiles_put_0.setName("parent");
            _jspx_th_tiles_put_0.setValue(parent);
            _jspx_th_tiles_put_0.doStartTag();
            if (_jspx_th_tiles_put_0.doEndTag() == 5)
              return;
            out.write(_jspx_text8);
            if (writePreferencesPut(_jspx_page_context, _jspx_th_tiles_insert_0, pageContext))
              return;
            out.write(_jspx_text3);
          }

          while (_jspx_th_tiles_insert_0.doAfterBody() == 2);
        }
        if (_jspx_th_tiles_insert_0.doEndTag() == 5)
          return;

        out.write(_jspx_text4);

        // Opens the Struts form with the action, name, id and form type from the tile attributes;
        // the button bar, the table, the filter panel and all rows are written inside its body.
        FormTag _jspx_th_html_form_0 = (FormTag)_jspx_page_context.get("_jspx_th_html_form_0");
        _jspx_th_html_form_0.setPageContext(pageContext);
        _jspx_th_html_form_0.setParent(null);
        _jspx_th_html_form_0.setAction(formAction);
        _jspx_th_html_form_0.setName(formName);
        _jspx_th_html_form_0.setStyleId(formName);
        _jspx_th_html_form_0.setType(formType);
        if (_jspx_th_html_form_0.doStartTag() != 0) {
          do {
            out.write(_jspx_text8);

            InsertTag _jspx_th_tiles_insert_1 = (InsertTag)_jspx_page_context.get("_jspx_th_tiles_insert_1");
            _jspx_th_tiles_insert_1.setPageContext(pageContext);
            _jspx_th_tiles_insert_1.setParent(_jspx_th_html_form_0);
            // Renders the button bar definition named by the buttons attribute, flushing the
            // writer first.
            _jspx_th_tiles_insert_1.setDefinition(buttons);
            _jspx_th_tiles_insert_1.setFlush(true);
            _jspx_th_tiles_insert_1.doStartTag();
            if (_jspx_th_tiles_insert_1.doEndTag() == 5)
              return;
            out.write(_jspx_text8);
            out.write(_jspx_text9);
            // The select-all and deselect-all links call page script with the form name and use
            // images under the context path; writeMessage0 and writeMessage1 supply their ALT
            // text.
            if (showCheckBoxes.equals("true")) {
              out.write(_jspx_text10);
              out.print(formName);
              out.write(_jspx_text11);
              out.print(request.getContextPath());
              out.write(_jspx_text12);
              if (writeMessage0(_jspx_page_context, _jspx_th_html_form_0, pageContext))
                return;
              out.write(_jspx_text13);
              out.print(formName);
              out.write(_jspx_text14);
              out.print(request.getContextPath());
              out.write(_jspx_text15);
              if (writeMessage1(_jspx_page_context, _jspx_th_html_form_0, pageContext))
                return;
              out.write(_jspx_text16);
            }
            // The filter show/hide and clear links are written whatever the value of
            // showCheckBoxes.
            out.write(_jspx_text17);
            out.print(request.getContextPath());
            out.write(_jspx_text18);
            if (writeMessage2(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text19);
            out.print(formName);
            out.write(_jspx_text20);
            out.print(request.getContextPath());
            out.write(_jspx_text21);
            if (writeMessage3(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text22);

            // Opens the framing table and its header row; the select column header follows only
            // when checkboxes are on.
            out.write(_jspx_text23);

            if (showCheckBoxes.equals("true"))
            {
              out.write(_jspx_text24);
              if (writeMessage4(_jspx_page_context, _jspx_th_html_form_0, pageContext))
                return;
              out.write(_jspx_text25);
            }

            out.write(_jspx_text26);
            // Header loop: one TH per column item in collectionList_ext, each bound as cellItem.
            IterateTag _jspx_th_logic_iterate_0 = (IterateTag)_jspx_page_context.get("_jspx_th_logic_iterate_0");

            _jspx_th_logic_iterate_0.setPageContext(pageContext);
            _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
            _jspx_th_logic_iterate_0.setId("cellItem");
            _jspx_th_logic_iterate_0.setName("collectionList_ext");
            _jspx_th_logic_iterate_0.setType("com.ibm.wbimonitor.admin.lifecycle.item.CollectionItem");
            int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
            if (_jspx_eval_logic_iterate_0 != 0) {
              // A result other than 1 (EVAL_BODY_INCLUDE) means buffered body content, so out is
              // redirected into it until popBody. Tags write through the page context's current
              // writer, which pushBody switches too, so their output lands in the same buffer.
              if (_jspx_eval_logic_iterate_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_logic_iterate_0.setBodyContent((BodyContent)out);
                _jspx_th_logic_iterate_0.doInitBody();
              }
              // Holds the first element; it is read again after each doAfterBody because the tag
              // rebinds cellItem to the next element.
              CollectionItem cellItem = (CollectionItem)pageContext.findAttribute("cellItem");

              int evalDoAfterBody;
              do
              {
                out.write(_jspx_text26);
                // getIsSortable returns text, compared with "true" or "false"; the column field
                // serves as sort key, filter attribute and cell property name.
                String sortable = cellItem.getIsSortable();
                String attribute = cellItem.getColumnField();
                String tooltipKey = cellItem.getTooltip();

                String tooltip = rkResources.getMessage(request.getLocale(), tooltipKey);

                String hoverText = cellItem.getHoverText();

                // When no filter came from the request or session, the first column's field
                // becomes the filter. Example: first column name and an empty filter give
                // searchFilter name, which marks that header with the quick-search label and
                // selects its filter option if the search list has one.
                if ((count == 0) && (searchFilter.equals(""))) {
                  searchFilter = attribute;
                }

                out.write(_jspx_text27);
                out.print(columnWidth);
                out.write(_jspx_text28);

                // Label before the sort icon. With hover text, the label's for value is the
                // tooltip key, its title is the hover message and its text is the tooltip message;
                // without hover text, only the tooltip message is written.
                if (sortIconLocation.equalsIgnoreCase("right")) {
                  out.write(_jspx_text29);

                  if (hoverText != null) {
                    out.write(_jspx_text30);
                    out.print(cellItem.getTooltip());
                    out.write(_jspx_text31);

                    // Every message tag on the page shares the handler under bean_message_0, and
                    // each use sets a new parent and key.
                    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_bean_message_0.setKey(hoverText);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == 5)
                      return;

                    out.write(_jspx_text32);

                    MessageTag _jspx_th_bean_message_1 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                    _jspx_th_bean_message_1.setPageContext(pageContext);
                    _jspx_th_bean_message_1.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_bean_message_1.setKey(cellItem.getTooltip());
                    _jspx_th_bean_message_1.doStartTag();
                    if (_jspx_th_bean_message_1.doEndTag() == 5)
                      return;

                    out.write(_jspx_text33);
                  }
                  else
                  {
                    out.write(_jspx_text34);

                    MessageTag _jspx_th_bean_message_2 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                    _jspx_th_bean_message_2.setPageContext(pageContext);
                    _jspx_th_bean_message_2.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_bean_message_2.setKey(cellItem.getTooltip());
                    _jspx_th_bean_message_2.doStartTag();
                    if (_jspx_th_bean_message_2.doEndTag() == 5)
                      return;

                    out.write(_jspx_text29);
                  }

                }

                // Non-sortable columns get a 9 by 13 blank spacer image in place of the sort
                // control.
                if (sortable.equals("false")) {
                  out.write(_jspx_text35);
                  out.print(request.getContextPath());
                  out.write(_jspx_text36);
                }

                // Sort controls appear only on sortable columns other than status, which gets a
                // refresh link instead.
                if ((sortable.equals("true")) && (!attribute.equals("status")))
                {
                  // For the sorted column, the link reverses the order. Example: sorted by name
                  // with order asc gives formAction?SortAction=true&col=name&order=DSC and the
                  // ascending icon; any order other than ASC links with ASC.
                  if (attribute.equals(sortedColumn)) {
                    String newOrder = null;
                    if (order.equalsIgnoreCase("ASC"))
                      newOrder = "DSC";
                    else {
                      newOrder = "ASC";
                    }

                    out.write(_jspx_text37);
                    out.print(formAction);
                    out.write(_jspx_text38);
                    out.print(attribute);
                    out.write(_jspx_text39);
                    out.print(newOrder);
                    out.write(_jspx_text40);

                    // An order that is neither ASC nor DSC, ignoring case, gets the link but no
                    // icon.
                    if (order.equalsIgnoreCase("ASC")) {
                      out.write(_jspx_text41);
                      out.print(request.getContextPath());
                      out.write(_jspx_text42);
                      out.print(rkSortIcons[0]);
                      out.write(_jspx_text43);
                      if (writeMessage5(_jspx_page_context, _jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write(_jspx_text40);
                    }
                    else if (order.equalsIgnoreCase("DSC")) {
                      out.write(_jspx_text44);
                      out.print(request.getContextPath());
                      out.write(_jspx_text42);
                      out.print(rkSortIcons[1]);
                      out.write(_jspx_text45);
                      if (writeMessage6(_jspx_page_context, _jspx_th_logic_iterate_0, pageContext))
                        return;
                      out.write(_jspx_text46);
                    }
                    out.write(_jspx_text47);
                  }
                  else {
                    // An unsorted column links with order=ASC and shows the neutral icon.
                    out.write(_jspx_text48);
                    out.print(formAction);
                    out.write(_jspx_text38);
                    out.print(attribute);
                    out.write(_jspx_text49);
                    out.print(request.getContextPath());
                    out.write(_jspx_text42);
                    out.print(rkSortIcons[2]);
                    out.write(_jspx_text43);
                    if (writeMessage7(_jspx_page_context, _jspx_th_logic_iterate_0, pageContext))
                      return;
                    out.write(_jspx_text50);
                  }
                  // Label after the sort icon; unlike the right-hand case, it is written only for
                  // sortable, non-status columns.
                  if (sortIconLocation.equalsIgnoreCase("left")) {
                    out.write(_jspx_text29);

                    // A missing or empty hover key falls back to the tooltip key, so the title
                    // then repeats the tooltip message.
                    if ((hoverText == null) || (hoverText.equals("")))
                      hoverText = cellItem.getTooltip();
                    out.write(_jspx_text51);
                    out.print(cellItem.getTooltip());
                    out.write(_jspx_text31);

                    MessageTag _jspx_th_bean_message_3 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                    _jspx_th_bean_message_3.setPageContext(pageContext);
                    _jspx_th_bean_message_3.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_bean_message_3.setKey(hoverText);
                    _jspx_th_bean_message_3.doStartTag();
                    if (_jspx_th_bean_message_3.doEndTag() == 5)
                      return;

                    out.write(_jspx_text40);

                    MessageTag _jspx_th_bean_message_4 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                    _jspx_th_bean_message_4.setPageContext(pageContext);
                    _jspx_th_bean_message_4.setParent(_jspx_th_logic_iterate_0);
                    _jspx_th_bean_message_4.setKey(cellItem.getTooltip());
                    _jspx_th_bean_message_4.doStartTag();
                    if (_jspx_th_bean_message_4.doEndTag() == 5)
                      return;

                    out.write(_jspx_text52);
                  }
                  if (sortable.equals("false")) {
                    out.write(_jspx_text35);
                    out.print(request.getContextPath());
                    out.write(_jspx_text36);
                  }
                }
                out.write(_jspx_text53);

                // The status column header links to parent, with a refresh image whose ALT text
                // comes from writeMessage8.
                if (attribute.equals("status")) {
                  out.write(_jspx_text54);
                  out.print(parent);
                  out.write(_jspx_text55);
                  out.print(request.getContextPath());
                  out.write(_jspx_text56);
                  if (writeMessage8(_jspx_page_context, _jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write(_jspx_text57);
                }
                // Marks the filtered column with a rule, the quick-search label and the
                // HTML-escaped pattern, and does so only while a search is active.
                if ((!displaySearch.equals("none")) && (attribute.equals(searchFilter))) {
                  out.write(_jspx_text58);
                  if (writeMessage9(_jspx_page_context, _jspx_th_logic_iterate_0, pageContext))
                    return;
                  out.write(_jspx_text59);
                  out.print(escapeHtml(searchPattern));
                  out.write(_jspx_text60);
                }
                out.write(_jspx_text25);

                // After the header loop, count equals the number of columns written, which sets
                // the filter row's COLSPAN.
                count++;
                out.write(_jspx_text26);
                // 2 (EVAL_BODY_AGAIN) repeats the body for the next column.
                evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                cellItem = (CollectionItem)pageContext.findAttribute("cellItem");
              }
              while (evalDoAfterBody == 2);
              // Restores the writer replaced by pushBody; without this, the rest of the page would
              // go into the tag's buffer.
              if (_jspx_eval_logic_iterate_0 != 1) {
                out = pageContext.popBody();
              }
            }
            if (_jspx_th_logic_iterate_0.doEndTag() == 5)
              return;

            out.write(_jspx_text61);
            // Resolves the display text of each value in the search list entries.
            MessageResources messagesKey = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE");

            out.write(_jspx_text62);
            // Both script arrays are sized to the number of search list entries.
            out.print(searchList.size());
            out.write(_jspx_text63);
            out.print(searchList.size());
            out.write(_jspx_text64);

            // Each entry i becomes filterOptions[i], with its attribute at index 0 and its values
            // after it, and filterText[i], with the localized values. Example: Key:state:A,B gives
            // filterOptions[i] of length 3 holding state, A, B, and filterText[i] holding the
            // messages for A and B; Key:name gives length 1 and an empty filterText[i].
            for (int i = 0; i < searchList.size(); i++) {
              String searchString = (String)searchList.get(i);
              String[] pSplit = searchString.split(":");
              String[] names = new String[0];
              if (pSplit.length > 2) {
                names = pSplit[2].split(",");
              }

              out.write(_jspx_text65);
              out.print(i);
              out.write(_jspx_text66);
              out.print(names.length + 1);
              out.write(_jspx_text67);
              out.print(i);
              out.write(_jspx_text68);
              out.print(pSplit[1]);
              out.write(_jspx_text69);
              out.print(i);
              out.write(_jspx_text66);
              out.print(names.length);
              out.write(_jspx_text70);

              // Value j goes to filterOptions[i][j+1] and its message to filterText[i][j]; the
              // one-place shift leaves index 0 for the attribute.
              for (int j = 0; j < names.length; j++)
              {
                out.write(_jspx_text71);
                out.print(i);
                out.write(_jspx_text72);
                out.print(j + 1);
                out.write(_jspx_text73);
                out.print(names[j]);
                out.write(_jspx_text74);
                out.print(i);
                out.write(_jspx_text72);
                out.print(j);
                out.write(_jspx_text73);
                out.print(messagesKey.getMessage(request.getLocale(), names[j]));
                out.write(_jspx_text75);
              }

            }

            out.write(_jspx_text76);

            // The script's loop bound matches the array lengths written above.
            out.print(searchList.size());
            out.write(_jspx_text77);

            // The filter row spans one more cell than the columns counted. Example: four columns
            // give COLSPAN=5.
            out.print(count + 1);
            out.write(_jspx_text78);
            if (writeMessage10(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text79);
            if (writeMessage11(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text80);
            if (writeMessage12(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text81);

            // Collects the attribute part of each column value, the text before the first colon:
            // name:sort gives name, and status gives status. Only attributes in this list get a
            // filter option.
            ArrayList resourceAttrs = new ArrayList();

            for (int i = 0; (lifecycleItems != null) && (i < lifecycleItems.size()); i++) {
              String value = ((com.ibm.ws.console.core.item.CollectionItem)lifecycleItems.get(i)).getValue();
              String attr = null;
              if (value.indexOf(':') != -1)
                attr = value.substring(0, value.indexOf(':'));
              else {
                attr = value;
              }
              resourceAttrs.add(attr);
            }

            // Writes one option per search list entry whose attribute belongs to a column, or one
            // for every entry when lifecycleItems is null. The option whose attribute equals
            // searchFilter is marked selected, and the entry's name part is the message key for
            // its text.
            for (Iterator it = searchList.iterator(); it.hasNext(); ) {
              String searchString = (String)it.next();
              String[] pSplit = searchString.split(":");
              String searchName = pSplit[0];
              String searchAttr = null;
              if (pSplit.length > 1)
                searchAttr = pSplit[1];
              if ((lifecycleItems == null) || 
                (resourceAttrs.contains(searchAttr)))
              {
                if (searchFilter.equals(searchAttr)) {
                  out.write(_jspx_text82);
                  out.print(searchAttr);
                  out.write(_jspx_text83);

                  MessageTag _jspx_th_bean_message_5 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                  _jspx_th_bean_message_5.setPageContext(pageContext);
                  _jspx_th_bean_message_5.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_5.setKey(searchName);
                  _jspx_th_bean_message_5.doStartTag();
                  if (_jspx_th_bean_message_5.doEndTag() == 5)
                    return;

                  out.write(_jspx_text84);
                }
                else {
                  out.write(_jspx_text82);
                  out.print(searchAttr);
                  out.write(_jspx_text80);

                  MessageTag _jspx_th_bean_message_6 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                  _jspx_th_bean_message_6.setPageContext(pageContext);
                  _jspx_th_bean_message_6.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_6.setKey(searchName);
                  _jspx_th_bean_message_6.doStartTag();
                  if (_jspx_th_bean_message_6.doEndTag() == 5)
                    return;

                  out.write(_jspx_text84);
                }

              }

            }

            // The remaining labels and buttons of the filter panel: a select box for value lists
            // and a text box for free patterns, both named searchPattern in the markup until the
            // script renames one.
            out.write(_jspx_text85);
            if (writeMessage13(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text80);
            if (writeMessage14(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text86);
            if (writeMessage15(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text87);
            if (writeMessage16(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text80);
            if (writeMessage17(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text88);
            // The pattern goes into an attribute value, so it is HTML-escaped.
            out.print(escapeHtml(searchPattern));
            out.write(_jspx_text89);
            if (writeMessage18(_jspx_page_context, _jspx_th_html_form_0, pageContext))
              return;
            out.write(_jspx_text90);

            // Written into a script string; when it is not none, the filter panel is opened on
            // load.
            out.print(displaySearch);
            out.write(_jspx_text91);

            out.write(_jspx_text92);

            // Resets the counter so that from here it counts rows; a final value of 0 triggers the
            // empty-list message.
            count = 0;
            out.write(_jspx_text93);
            // Row loop: walks the property iterationProperty of the bean named iterationName,
            // binding each element as listcheckbox.
            IterateTag _jspx_th_logic_iterate_1 = (IterateTag)_jspx_page_context.get("_jspx_th_logic_iterate_1");

            _jspx_th_logic_iterate_1.setPageContext(pageContext);
            _jspx_th_logic_iterate_1.setParent(_jspx_th_html_form_0);
            _jspx_th_logic_iterate_1.setId("listcheckbox");
            _jspx_th_logic_iterate_1.setName(iterationName);
            _jspx_th_logic_iterate_1.setProperty(iterationProperty);
            int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
            if (_jspx_eval_logic_iterate_1 != 0) {
              if (_jspx_eval_logic_iterate_1 != 1) {
                out = pageContext.pushBody();
                _jspx_th_logic_iterate_1.setBodyContent((BodyContent)out);
                _jspx_th_logic_iterate_1.doInitBody();
              }
              Object listcheckbox = pageContext.findAttribute("listcheckbox");

              int evalRowDoAfterBody;
              do
              {
                out.write(_jspx_text92);

                // The three defines read resourceUri, refId and contextId of the row bean; all
                // three feed the cell link, and refId also decides deletability and the default
                // checkbox value.
                DefineTag _jspx_th_bean_define_4 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
                _jspx_th_bean_define_4.setPageContext(pageContext);
                _jspx_th_bean_define_4.setParent(_jspx_th_logic_iterate_1);
                _jspx_th_bean_define_4.setId("resourceUri");
                _jspx_th_bean_define_4.setName("listcheckbox");
                _jspx_th_bean_define_4.setProperty("resourceUri");
                _jspx_th_bean_define_4.setType("java.lang.String");
                _jspx_th_bean_define_4.doStartTag();
                if (_jspx_th_bean_define_4.doEndTag() == 5)
                  return;

                String rescouceUri = (String)pageContext.findAttribute("resourceUri");

                out.write(_jspx_text92);

                DefineTag _jspx_th_bean_define_5 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
                _jspx_th_bean_define_5.setPageContext(pageContext);
                _jspx_th_bean_define_5.setParent(_jspx_th_logic_iterate_1);
                _jspx_th_bean_define_5.setId("refId");
                _jspx_th_bean_define_5.setName("listcheckbox");
                _jspx_th_bean_define_5.setProperty("refId");
                _jspx_th_bean_define_5.setType("java.lang.String");
                _jspx_th_bean_define_5.doStartTag();
                if (_jspx_th_bean_define_5.doEndTag() == 5)
                  return;

                String refId = (String)pageContext.findAttribute("refId");

                out.write(_jspx_text92);

                DefineTag _jspx_th_bean_define_6 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
                _jspx_th_bean_define_6.setPageContext(pageContext);
                _jspx_th_bean_define_6.setParent(_jspx_th_logic_iterate_1);
                // This page-scope contextId is found before the request-scope one set earlier,
                // because findAttribute checks page scope first.
                _jspx_th_bean_define_6.setId("contextId");
                _jspx_th_bean_define_6.setName("listcheckbox");
                _jspx_th_bean_define_6.setProperty("contextId");
                _jspx_th_bean_define_6.setType("java.lang.String");
                _jspx_th_bean_define_6.doStartTag();
                if (_jspx_th_bean_define_6.doEndTag() == 5)
                  return;

                String contextID = (String)pageContext.findAttribute("contextId");

                out.write(_jspx_text94);

                // The checkbox cell appears only when checkboxes are on; a row whose refId is not
                // deletable gets an empty cell, so the select column keeps its place.
                if (showCheckBoxes.equals("true"))
                {
                  if (ConfigFileHelper.isDeleteable(refId)) {
                    String selectKey = rescouceUri + "#" + refId;
                    out.write(_jspx_text95);

                    // A non-empty idColumn takes the checkbox value from that row property;
                    // otherwise the refId is used.
                    if ((idColumn != null) && (!idColumn.equals(""))) {
                      if (debug)
                        System.out.println("collectionTableLayout.jsp idColumn not null");
                      out.write(_jspx_text96);

                      DefineTag _jspx_th_bean_define_7 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
                      _jspx_th_bean_define_7.setPageContext(pageContext);
                      _jspx_th_bean_define_7.setParent(_jspx_th_logic_iterate_1);
                      _jspx_th_bean_define_7.setId("selectId");
                      _jspx_th_bean_define_7.setName("listcheckbox");
                      _jspx_th_bean_define_7.setProperty(idColumn);
                      _jspx_th_bean_define_7.setType("java.lang.String");
                      _jspx_th_bean_define_7.doStartTag();
                      if (_jspx_th_bean_define_7.doEndTag() == 5)
                        return;

                      String selectId = (String)pageContext.findAttribute("selectId");

                      out.write(_jspx_text97);
                      if (writeMessage19(_jspx_page_context, _jspx_th_logic_iterate_1, pageContext))
                        return;
                      out.write(_jspx_text59);
                      out.print(selectId);
                      out.write(_jspx_text98);

                      // The multibox posts its value under selectedObjectIds and renders checked
                      // when the value is already among the row bean's selectedObjectIds; the same
                      // value becomes its HTML id.
                      MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag)_jspx_page_context.get("_jspx_th_html_multibox_0");

                      _jspx_th_html_multibox_0.setPageContext(pageContext);
                      _jspx_th_html_multibox_0.setParent(_jspx_th_logic_iterate_1);
                      _jspx_th_html_multibox_0.setName("listcheckbox");
                      _jspx_th_html_multibox_0.setProperty("selectedObjectIds");
                      _jspx_th_html_multibox_0.setValue(selectId);
                      _jspx_th_html_multibox_0.setOnclick("checkChecks(this)");
                      _jspx_th_html_multibox_0.setOnkeypress("checkChecks(this)");
                      _jspx_th_html_multibox_0.setStyleId(selectId);
                      _jspx_th_html_multibox_0.doStartTag();
                      if (_jspx_th_html_multibox_0.doEndTag() == 5)
                        return;

                      out.write(_jspx_text60);
                    }
                    else {
                      if (debug)
                        System.out.println("collectionTableLayout.jsp idColumn is null");
                      out.write(_jspx_text97);
                      if (writeMessage20(_jspx_page_context, _jspx_th_logic_iterate_1, pageContext))
                        return;
                      out.write(_jspx_text59);
                      out.print(refId);
                      out.write(_jspx_text98);

                      MultiboxTag _jspx_th_html_multibox_1 = (MultiboxTag)_jspx_page_context.get("_jspx_th_html_multibox_0");

                      _jspx_th_html_multibox_1.setPageContext(pageContext);
                      _jspx_th_html_multibox_1.setParent(_jspx_th_logic_iterate_1);
                      _jspx_th_html_multibox_1.setName("listcheckbox");
                      _jspx_th_html_multibox_1.setProperty("selectedObjectIds");
                      _jspx_th_html_multibox_1.setValue(refId);
                      _jspx_th_html_multibox_1.setOnclick("checkChecks(this)");
                      _jspx_th_html_multibox_1.setOnkeypress("checkChecks(this)");
                      _jspx_th_html_multibox_1.setStyleId(refId);
                      _jspx_th_html_multibox_1.doStartTag();
                      if (_jspx_th_html_multibox_1.doEndTag() == 5)
                        return;

                      out.write(_jspx_text60);
                    }
                    out.write(_jspx_text99);
                  }
                  else
                  {
                    out.write(_jspx_text100);
                  }

                }

                out.write(_jspx_text60);

                // Reuses the header loop's handler for the cells, since that loop has ended; it
                // rebinds cellItem for each column of the current row.
                IterateTag _jspx_th_logic_iterate_2 = (IterateTag)_jspx_page_context.get("_jspx_th_logic_iterate_0");

                _jspx_th_logic_iterate_2.setPageContext(pageContext);
                _jspx_th_logic_iterate_2.setParent(_jspx_th_logic_iterate_1);
                _jspx_th_logic_iterate_2.setId("cellItem");
                _jspx_th_logic_iterate_2.setName("collectionList_ext");
                _jspx_th_logic_iterate_2.setType("com.ibm.wbimonitor.admin.lifecycle.item.CollectionItem");
                int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
                if (_jspx_eval_logic_iterate_2 != 0) {
                  if (_jspx_eval_logic_iterate_2 != 1) {
                    out = pageContext.pushBody();
                    _jspx_th_logic_iterate_2.setBodyContent((BodyContent)out);
                    _jspx_th_logic_iterate_2.doInitBody();
                  }
                  CollectionItem cellItem = (CollectionItem)pageContext.findAttribute("cellItem");

                  int evalCellDoAfterBody;
                  do
                  {
                    out.write(_jspx_text101);
                    String field = cellItem.getColumnField();

                    out.write(_jspx_text60);

                    // Reads the row property named by the column field, as a String, into prop.
                    DefineTag _jspx_th_bean_define_8 = (DefineTag)_jspx_page_context.get("_jspx_th_bean_define_0");
                    _jspx_th_bean_define_8.setPageContext(pageContext);
                    _jspx_th_bean_define_8.setParent(_jspx_th_logic_iterate_2);
                    _jspx_th_bean_define_8.setId("prop");
                    _jspx_th_bean_define_8.setName("listcheckbox");
                    _jspx_th_bean_define_8.setProperty(field);
                    _jspx_th_bean_define_8.setType("java.lang.String");
                    _jspx_th_bean_define_8.doStartTag();
                    if (_jspx_th_bean_define_8.doEndTag() == 5)
                      return;

                    String prop = (String)pageContext.findAttribute("prop");

                    // The headers attribute ties the cell to its column header through the field
                    // name.
                    out.write(_jspx_text102);
                    out.print(field);
                    out.write(_jspx_text28);
                    // A non-empty icon path is shown before the value, under the context path.
                    if ((cellItem.getIcon() != null) && (cellItem.getIcon().length() > 0)) {
                      out.write(_jspx_text35);
                      out.print(request.getContextPath());
                      out.write(_jspx_text103);
                      out.print(cellItem.getIcon());
                      out.write(_jspx_text104);
                    }
                    if (debug)
                      System.out.println("collectionTableLayout.jsp iterationProperty = " + iterationProperty);
                    if (debug)
                      System.out.println("collectionTableLayout.jsp iterationName = " + iterationName);
                    if (debug)
                      System.out.println("collectionTableLayout.jsp idColumn = " + idColumn);
                    if (debug)
                      System.out.println("collectionTableLayout.jsp columnField = " + field);
                    if (debug)
                      System.out.println("collectionTableLayout.jsp prop = " + prop);
                    // When the column has a non-empty link and the prop test on this line passes,
                    // the cell value is wrapped in an anchor.
                    if ((cellItem.getLink().length() > 0) && (prop != "null")) {
                      if (debug)
                        System.out.println("collectionTableLayout.jsp Begin Adding Underscore");
                      // Query parameters are appended to the column link; resourceUri and
                      // perspective are URL-encoded, refId and contextId are not. Example: link
                      // a.do?x=1, refId R, contextId C, resourceUri p q/r and perspective s give
                      // a.do?x=1&refId=R&contextId=C&resourceUri=p+q%2Fr&perspective=s.
                      String temp = cellItem.getLink() + "&refId=" + refId + "&contextId=" + contextID + "&resourceUri=" + URLEncoder.encode(rescouceUri) + "&perspective=" + URLEncoder.encode(perspective);

                      out.write(_jspx_text105);
                      out.print(temp);
                      out.write(_jspx_text28);
                    }
                    // Translated columns show prop as a message key. The displayName field is
                    // rendered instead as an input named displayName preset to prop; in the
                    // untranslated branch that input also gets size 20 and the textEntry class.
                    if (cellItem.getTranslate()) {
                      out.write(_jspx_text29);
                      if (field.equalsIgnoreCase("displayName")) {
                        out.write(_jspx_text34);
                        TextTag _jspx_th_html_text_0 = (TextTag)_jspx_page_context.get("_jspx_th_html_text_0");

                        _jspx_th_html_text_0.setPageContext(pageContext);
                        _jspx_th_html_text_0.setParent(_jspx_th_logic_iterate_2);
                        _jspx_th_html_text_0.setProperty("displayName");
                        _jspx_th_html_text_0.setValue(prop);
                        _jspx_th_html_text_0.doStartTag();
                        if (_jspx_th_html_text_0.doEndTag() == 5)
                          return;

                        out.write(_jspx_text29);
                      }
                      else if (prop != "null") {
                        out.write(_jspx_text34);

                        MessageTag _jspx_th_bean_message_7 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

                        _jspx_th_bean_message_7.setPageContext(pageContext);
                        _jspx_th_bean_message_7.setParent(_jspx_th_logic_iterate_2);
                        _jspx_th_bean_message_7.setKey(prop);
                        _jspx_th_bean_message_7.doStartTag();
                        if (_jspx_th_bean_message_7.doEndTag() == 5)
                          return;

                        out.write(_jspx_text29);
                      }
                      else if (prop == "null") {
                        out.write(_jspx_text106);
                      }
                    }
                    else {
                      out.write(_jspx_text29);
                      if (field.equalsIgnoreCase("displayName")) {
                        out.write(_jspx_text34);
                        TextTag _jspx_th_html_text_1 = (TextTag)_jspx_page_context.get("_jspx_th_html_text_1");

                        _jspx_th_html_text_1.setPageContext(pageContext);
                        _jspx_th_html_text_1.setParent(_jspx_th_logic_iterate_2);
                        _jspx_th_html_text_1.setProperty("displayName");
                        _jspx_th_html_text_1.setValue(prop);
                        _jspx_th_html_text_1.setSize("20");
                        _jspx_th_html_text_1.setStyleClass("textEntry");
                        _jspx_th_html_text_1.doStartTag();
                        if (_jspx_th_html_text_1.doEndTag() == 5)
                          return;

                        out.write(_jspx_text29);
                      }
                      else if (prop != "null") {
                        // Other untranslated values are written straight from the row bean by
                        // WriteTag, followed by a non-breaking space.
                        out.write(_jspx_text107);

                        WriteTag _jspx_th_bean_write_0 = (WriteTag)_jspx_page_context.get("_jspx_th_bean_write_0");

                        _jspx_th_bean_write_0.setPageContext(pageContext);
                        _jspx_th_bean_write_0.setParent(_jspx_th_logic_iterate_2);
                        _jspx_th_bean_write_0.setName("listcheckbox");
                        _jspx_th_bean_write_0.setProperty(field);
                        _jspx_th_bean_write_0.doStartTag();
                        if (_jspx_th_bean_write_0.doEndTag() == 5)
                          return;

                        out.write(_jspx_text108);
                      }
                      else if (prop == "null") {
                        out.write(_jspx_text106);
                      }

                    }

                    out.write(_jspx_text60);

                    // Closes the anchor opened for a linked cell; this test and the one that
                    // opened it check the same two conditions, so the tags stay paired.
                    if ((prop != "null") && (cellItem.getLink().length() > 0)) {
                      if (debug) {
                        System.out.println("collectionTableLayout.jsp End Adding Underscore");
                      }
                      out.write(_jspx_text47);
                    }
                    out.write(_jspx_text109);
                    evalCellDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
                    cellItem = (CollectionItem)pageContext.findAttribute("cellItem");
                  }
                  while (evalCellDoAfterBody == 2);
                  if (_jspx_eval_logic_iterate_2 != 1) {
                    out = pageContext.popBody();
                  }
                }
                if (_jspx_th_logic_iterate_2.doEndTag() == 5)
                  return;

                out.write(_jspx_text61);

                // One increment per row.
                count++;
                out.write(_jspx_text92);
                evalRowDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
                listcheckbox = pageContext.findAttribute("listcheckbox");
              }
              while (evalRowDoAfterBody == 2);
              if (_jspx_eval_logic_iterate_1 != 1) {
                out = pageContext.popBody();
              }
            }
            if (_jspx_th_logic_iterate_1.doEndTag() == 5)
              return;

            // Closes the framing table after the last row.
            out.write(_jspx_text110);
          }
          while (_jspx_th_html_form_0.doAfterBody() == 2);
        }
        if (_jspx_th_html_form_0.doEndTag() == 5)
          return;

        out.write(_jspx_text111);
      }
      catch (Exception e) {
        // Only prints the trace; output already written stays in the response.
        e.printStackTrace();
      }

      out.write(_jspx_text2);

      MessageResources messagesKey = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE");
      // Localized text shown, in its own single-cell table, when the row counter ends at 0.
      String msg = messagesKey.getMessage(request.getLocale(), "Persistence.none");

      if (count == 0) {
        out.println("<table class='framing-table' cellpadding='3' cellspacing='1' width='100%'>");
        out.println("<tr class='table-row'><td>" + msg + "</td></tr></table>");
      }

      out.write(_jspx_text2);
    } catch (Throwable t) {
      // SkipPageException is a normal stop requested by a tag; any other Throwable discards
      // buffered output and is passed to the error page set up earlier.
      if (!(t instanceof SkipPageException)) {
        if ((_jspx_out != null) && (_jspx_out.getBufferSize() != 0)) {
          _jspx_out.clearBuffer();
        }
        if (pageContext != null)
          pageContext.handlePageException(t);
      }
      else {
        // The WebSphere subclass prints its trace only when tracing is enabled.
        if ((t instanceof WsSkipPageException)) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
    }
    finally {
      // Runs after every early return as well, so the page context is released and the pooled
      // handlers go back on all paths.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      cleanupTaglibLookup(request, _jspx_page_context);
    }
  }

  // escapes text for use inside HTML content and attribute values
  private static String escapeHtml(String value)
  {
    // A null input returns null, and JspWriter.print then writes the text null.
    if (value == null)
      return null;
    // The buffer starts at the input length. It grows when escapes are added. Example: "a<b"
    // becomes "a&lt;b".
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Escapes the five characters that can end an attribute value or start markup; a"b'c becomes
      // a&quot;b&#39;c.
      switch (c) {
        case '<':
          escaped.append("&lt;");
          break;
        case '>':
          escaped.append("&gt;");
          break;
        case '&':
          escaped.append("&amp;");
          break;
        case '"':
          escaped.append("&quot;");
          break;
        case '\'':
          escaped.append("&#39;");
          break;
        default:
          escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Text chunks written by _jspService; the short whitespace ones are reused wherever the same
   * indentation is needed.
   */
  private static final char[] _jspx_text1 = "\n\n".toCharArray();

  private static final char[] _jspx_text2 = "\n".toCharArray();

  private static final char[] _jspx_text3 = "\n    ".toCharArray();

  private static final char[] _jspx_text4 = "\n\n    ".toCharArray();

  private static final char[] _jspx_text5 = "<!-- gets all the Collection items which matches with the contextType and\n         compatibilty criteria using plugin registry API -->".toCharArray();

  private static final char[] _jspx_text6 = "\n\n     ".toCharArray();

  private static final char[] _jspx_text7 = "\n\n      ".toCharArray();

  private static final char[] _jspx_text8 = "\n      ".toCharArray();

  /**
   * Opens the button bar table; text10 through text16 hold the select and deselect links around
   * the form name and context path.
   */
  private static final char[] _jspx_text9 = "        <table CLASS=\"button-section\" border=\"0\" cellpadding=\"3\" cellspacing=\"0\" valign=\"top\" width=\"100%\" summary=\"Generic funtions for the table, such as content filtering\">\n        <tr valign=\"top\">\n        <td class=\"function-button-section\"  nowrap>\n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" ><tr>\n        ".toCharArray();

  private static final char[] _jspx_text10 = "\n        <td>\n        <A id=\"selectAllButton\" HREF=\"javascript:iscSelectAll('".toCharArray();

  private static final char[] _jspx_text11 = "')\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG id=\"selectAllImg\" align=\"top\" SRC=\"".toCharArray();

  private static final char[] _jspx_text12 = "/images/wtable_select_all.gif\" ALT='".toCharArray();

  private static final char[] _jspx_text13 = "' BORDER=\"0\" ALIGN=\"texttop\"> \n        </A>\n        </td>\n        <td>\n        <A id=\"deselectAllButton\" HREF=\"javascript:iscDeselectAll('".toCharArray();

  private static final char[] _jspx_text14 = "')\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG id=\"deselectAllImg\" align=\"top\" SRC=\"".toCharArray();

  private static final char[] _jspx_text15 = "/images/wtable_deselect_all.gif\" ALT='".toCharArray();

  private static final char[] _jspx_text16 = "' BORDER=\"0\" ALIGN=\"texttop\"> \n        </A>  \n        </td>\n        ".toCharArray();

  /**
   * Filter show/hide link that calls showHideFilter; text19 to text22 add the clear-filter link
   * and close the bar.
   */
  private static final char[] _jspx_text17 = "\n\t\t<td>\n        <A HREF=\"javascript:showHideFilter()\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG id=\"filterTableImg\" align=\"top\" SRC=\"".toCharArray();

  private static final char[] _jspx_text18 = "/images/wtable_filter_row_show.gif\" ALT='".toCharArray();

  private static final char[] _jspx_text19 = "' BORDER=\"0\" ALIGN=\"texttop\"> \n        </A>\n        </td>\n        <td>\n        <A HREF=\"javascript:clearFilter('".toCharArray();

  private static final char[] _jspx_text20 = "')\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG  id=\"clearFilterImg\" align=\"top\" SRC=\"".toCharArray();

  private static final char[] _jspx_text21 = "/images/wtable_clear_filters.gif\" ALT='".toCharArray();

  private static final char[] _jspx_text22 = "' BORDER=\"0\" ALIGN=\"texttop\"/> \n        </A>\n        </td>\n        </table></tr>\n        </td>        \n        </tr>\n        </table>\n\n".toCharArray();

  /**
   * Opens the framing table and the header row.
   */
  private static final char[] _jspx_text23 = "\n\n\n      <TABLE BORDER=\"0\" CELLPADDING=\"3\" CELLSPACING=\"1\" WIDTH=\"100%\" SUMMARY=\"List table\" CLASS=\"framing-table\">\n        <TR>\n          ".toCharArray();

  private static final char[] _jspx_text24 = "\n          \n          <TH NOWRAP VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" id=\"selectCell\" WIDTH=\"1%\">\n            ".toCharArray();

  private static final char[] _jspx_text25 = "\n          </TH>\n          ".toCharArray();

  private static final char[] _jspx_text26 = "\n          ".toCharArray();

  private static final char[] _jspx_text27 = "\n\n          <TH VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" NOWRAP  WIDTH=\"".toCharArray();

  private static final char[] _jspx_text28 = "\">\n            ".toCharArray();

  private static final char[] _jspx_text29 = "\n              ".toCharArray();

  private static final char[] _jspx_text30 = "\n                <label  for=\"".toCharArray();

  private static final char[] _jspx_text31 = "\" title=\"".toCharArray();

  private static final char[] _jspx_text32 = "\">\n                  ".toCharArray();

  private static final char[] _jspx_text33 = "\n                </label>\n              ".toCharArray();

  private static final char[] _jspx_text34 = "\n                ".toCharArray();

  private static final char[] _jspx_text35 = "\n              <IMG SRC=\"".toCharArray();

  private static final char[] _jspx_text36 = "/images/blank20.gif\" BORDER=\"0\" WIDTH=\"9\" HEIGHT=\"13\">\n            ".toCharArray();

  private static final char[] _jspx_text37 = "\n                <A HREF=\"".toCharArray();

  /**
   * Query string of each sort link: the column follows, then &order= (text39) or the fixed
   * &order=ASC (text49).
   */
  private static final char[] _jspx_text38 = "?SortAction=true&col=".toCharArray();

  private static final char[] _jspx_text39 = "&order=".toCharArray();

  private static final char[] _jspx_text40 = "\">\n                ".toCharArray();

  private static final char[] _jspx_text41 = "\n                  <IMG SRC=\"".toCharArray();

  private static final char[] _jspx_text42 = "/images/".toCharArray();

  private static final char[] _jspx_text43 = "\" BORDER=\"0\" align=\"texttop\"  ALT=\"".toCharArray();

  private static final char[] _jspx_text44 = "\n                <IMG SRC=\"".toCharArray();

  private static final char[] _jspx_text45 = "\" BORDER=\"0\"  align=\"texttop\"  ALT=\"".toCharArray();

  private static final char[] _jspx_text46 = "\">\n              ".toCharArray();

  private static final char[] _jspx_text47 = "\n              </A>\n            ".toCharArray();

  private static final char[] _jspx_text48 = "\n              <A HREF=\"".toCharArray();

  private static final char[] _jspx_text49 = "&order=ASC\">\n              <IMG SRC=\"".toCharArray();

  private static final char[] _jspx_text50 = "\"></A>\n            ".toCharArray();

  private static final char[] _jspx_text51 = "\n              <label  for=\"".toCharArray();

  private static final char[] _jspx_text52 = "\n              </label>\n            ".toCharArray();

  private static final char[] _jspx_text53 = "\n\n          ".toCharArray();

  private static final char[] _jspx_text54 = "\n            <A HREF=\"".toCharArray();

  private static final char[] _jspx_text55 = "\"><IMG SRC=\"".toCharArray();

  private static final char[] _jspx_text56 = "/images/refresh.gif\"  ALT=\"".toCharArray();

  private static final char[] _jspx_text57 = "\" align=\"texttop\" border=\"0\"/>\n            </A>\n          ".toCharArray();

  private static final char[] _jspx_text58 = "\n              <HR SIZE=\"1\">".toCharArray();

  private static final char[] _jspx_text59 = ": ".toCharArray();

  private static final char[] _jspx_text60 = "\n            ".toCharArray();

  private static final char[] _jspx_text61 = "\n        </TR>\n        ".toCharArray();

  /**
   * Start of the script that declares filterOptions and filterText; text65 to text75 write one
   * block per search list entry.
   */
  private static final char[] _jspx_text62 = "\n<SCRIPT language=\"JavaScript\">\n\tvar filterOptions = new Array(".toCharArray();

  private static final char[] _jspx_text63 = ");\n\tvar filterText = new Array(".toCharArray();

  private static final char[] _jspx_text64 = ");\n\t\n\t".toCharArray();

  private static final char[] _jspx_text65 = "\n\t\t\tfilterOptions[".toCharArray();

  private static final char[] _jspx_text66 = "]=new Array(".toCharArray();

  private static final char[] _jspx_text67 = ");\n\t\t\tfilterOptions[".toCharArray();

  private static final char[] _jspx_text68 = "][0]=\"".toCharArray();

  private static final char[] _jspx_text69 = "\"\n\t\t\tfilterText[".toCharArray();

  private static final char[] _jspx_text70 = ");\n\t\t\t".toCharArray();

  private static final char[] _jspx_text71 = "\n\t\t\t\tfilterOptions[".toCharArray();

  private static final char[] _jspx_text72 = "][".toCharArray();

  private static final char[] _jspx_text73 = "]=\"".toCharArray();

  private static final char[] _jspx_text74 = "\";\n\t\t\t\tfilterText[".toCharArray();

  private static final char[] _jspx_text75 = "\";\n\t\t\t\t".toCharArray();

  /**
   * Defines updateSearchPattern, which finds the filterOptions entry whose index 0 equals the
   * chosen filter. An entry of length 1 shows the text box and renames the select box to unused. A
   * longer entry shows the select box, renames the text box, and refills the options with * plus
   * the values, selecting the one whose text equals the current pattern. Only the control still
   * named searchPattern is submitted under that name.
   */
  private static final char[] _jspx_text76 = "\n\t\n\t\n\tfunction updateSearchPattern(){\n\t\tvar filterValue = document.getElementById(\"searchFilter\").value;\n\t\tvar searchPattern = document.getElementById(\"searchPattern\").value;\n\t\tfor (var i=0; i < ".toCharArray();

  /**
   * Closes the script, then opens the hidden filter row, whose COLSPAN value follows.
   */
  private static final char[] _jspx_text77 = "; i++){\n\t\t\tif(filterValue == filterOptions[i][0]){\n\t\t\t\tvar selectInput = document.getElementById(\"SelectBoxFilterInput\");\n\t\t\t\tvar textInput = document.getElementById(\"rawTextFilterInput\");\n\t\t\t\tvar selectBox = document.getElementById(\"searchPatternSelect\");\n\t\t\t\tvar textBox = document.getElementById(\"searchPattern\");\n\t\t\t\tif(filterOptions[i].length == 1){\n\t\t\t\t\tselectInput.style.display=\"none\";\n\t\t\t\t\ttextInput.style.display=\"\";\n\t\t\t\t\tselectBox.name=\"unused\";\n\t\t\t\t\ttextBox.name=\"searchPattern\";\n\t\t\t\t}\n\t\t\t\telse{\n\t\t\t\t\tselectInput.style.display=\"\";\n\t\t\t\t\ttextInput.style.display=\"none\";\n\t\t\t\t\ttextBox.name=\"unused\";\n\t\t\t\t\tselectBox.name=\"searchPattern\";\n\t\t\t\t\tselectBox.options.length=0;\n\t\t\t\t\tselectBox.options[0]=new Option(\"*\",\"*\");\n\t\t\t\t\tfor(var j=0; j < filterOptions[i].length-1; j++){\n\t\t\t\t\t\tselectBox.options[j+1]=new Option(filterText[i][j],filterOptions[i][j+1]);\n\t\t\t\t\t\tif(filterText[i][j] == searchPattern){\n\t\t\t\t\t\t\tselectBox.options[j+1].selected=\"True\";\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t\treturn;\n\t\t\t}\n\t\t}\n\t}\n</SCRIPT>\n\n            <TBODY ID=\"filterControls\" STYLE=\"display:none\">\n            <TR  width=\"100%\">\n            <TD CLASS=\"column-filter-expanded\" COLSPAN=".toCharArray();

  private static final char[] _jspx_text78 = ">\n            <BR>".toCharArray();

  private static final char[] _jspx_text79 = "\n            <table width=\"10%\" border=\"0\">\n            <tr>\n            <td NOWRAP CLASS=\"column-filter-expanded\" align=\"left\" valign=\"top\">\n            <LABEL for=\"searchFilter\" title=\"".toCharArray();

  private static final char[] _jspx_text80 = "\">".toCharArray();

  private static final char[] _jspx_text81 = "</LABEL><br>\n                <select NAME=\"searchFilter\" ID=\"searchFilter\" onchange=\"updateSearchPattern()\">\n            ".toCharArray();

  private static final char[] _jspx_text82 = "\n            \t\t\t\t<OPTION VALUE=\"".toCharArray();

  private static final char[] _jspx_text83 = "\" SELECTED=\"SELECTED\">".toCharArray();

  private static final char[] _jspx_text84 = "</OPTION>\n            ".toCharArray();

  private static final char[] _jspx_text85 = "\n\t\t</select>\n            \n            </td>\n            <td NOWRAP CLASS=\"column-filter-expanded\" align=\"left\" valign=\"top\">\n            \n            <table>\n            <tbody id=\"SelectBoxFilterInput\" ><tr><td CLASS=\"column-filter-expanded\">\n            <LABEL for=\"searchPatternSelect\" title=\"".toCharArray();

  private static final char[] _jspx_text86 = "</LABEL><br>\n            <SELECT class=\"textEntry\" NAME=\"searchPattern\" ID=\"searchPatternSelect\" onkeypress=\"return onenter(event, this.form)\">\n            </SELECT>\n            </td><td CLASS=\"column-filter-expanded\">\n            <INPUT TYPE=\"submit\" NAME=\"searchAction\" ID=\"searchActionSelect\" VALUE=\"".toCharArray();

  private static final char[] _jspx_text87 = "\" CLASS=\"buttons-filter\">\n            </td></tr></tbody>\n            <tbody id=\"rawTextFilterInput\" ><tr><td CLASS=\"column-filter-expanded\">\n            <LABEL for=\"searchPattern\" title=\"".toCharArray();

  private static final char[] _jspx_text88 = "</LABEL><br>\n            <INPUT TYPE=\"text\" class=\"textEntry\" NAME=\"searchPattern\" ID=\"searchPattern\" VALUE=\"".toCharArray();

  private static final char[] _jspx_text89 = "\" onkeypress=\"return onenter(event, this.form)\">\n             </td><td CLASS=\"column-filter-expanded\">\n            <INPUT TYPE=\"submit\" NAME=\"searchAction\" ID=\"searchAction\" VALUE=\"".toCharArray();

  /**
   * After the filter panel, the script runs updateSearchPattern once on load and compares the
   * displaySearch value written next with none to decide whether to open the panel.
   */
  private static final char[] _jspx_text90 = "\" CLASS=\"buttons-filter\">\n            </tr></td></tbody>\n\t\t\t</table>\n            <br><BR>            \n            </td>\n            </tr>\n            </table>\n                                    \n\n            </TD> \n            </TR>\n            </TBODY>\n            \n<SCRIPT language=\"JavaScript\">\n\tupdateSearchPattern();\n\tif(\"".toCharArray();

  private static final char[] _jspx_text91 = "\" != \"none\"){\n\t\tshowHideFilter();\n\t}\n</SCRIPT>\n".toCharArray();

  private static final char[] _jspx_text92 = "\n        ".toCharArray();

  private static final char[] _jspx_text93 = "\n        \n        ".toCharArray();

  /**
   * Starts a table row for one listed element.
   */
  private static final char[] _jspx_text94 = "\n        <TR CLASS=\"table-row\">\n          ".toCharArray();

  private static final char[] _jspx_text95 = "\n            <TD VALIGN=\"top\"  WIDTH=\"1%\" class=\"collection-table-text\">\n            ".toCharArray();

  private static final char[] _jspx_text96 = "\n                 ".toCharArray();

  private static final char[] _jspx_text97 = "\n                 <LABEL class=\"collectionLabel\" for=\"selectedObjectIds\" TITLE=\"".toCharArray();

  private static final char[] _jspx_text98 = "\">\n                 ".toCharArray();

  private static final char[] _jspx_text99 = "\n              </LABEL>\n            </TD>\n            ".toCharArray();

  /**
   * Empty select cell for rows that cannot be deleted.
   */
  private static final char[] _jspx_text100 = "\n              <TD VALIGN=\"top\"  WIDTH=\"1%\" class=\"collection-table-text\"> &nbsp;</TD>\n            ".toCharArray();

  private static final char[] _jspx_text101 = "\n\t\t\t".toCharArray();

  private static final char[] _jspx_text102 = "\n            <TD VALIGN=\"top\"  class=\"collection-table-text\" headers=\"".toCharArray();

  private static final char[] _jspx_text103 = "/".toCharArray();

  private static final char[] _jspx_text104 = "\" ALIGN=\"BASELINE\"></IMG>&nbsp;\n            ".toCharArray();

  private static final char[] _jspx_text105 = "\n               <A HREF=\"".toCharArray();

  /**
   * Non-breaking space shown in place of a missing cell value.
   */
  private static final char[] _jspx_text106 = "\n                  &nbsp;\n            ".toCharArray();

  private static final char[] _jspx_text107 = "\n                  ".toCharArray();

  private static final char[] _jspx_text108 = "&nbsp;\n              ".toCharArray();

  private static final char[] _jspx_text109 = "\n          </TD>\n          ".toCharArray();

  private static final char[] _jspx_text110 = "\n      </TABLE>\n    ".toCharArray();

  private static final char[] _jspx_text111 = "\n\n  ".toCharArray();

  /**
   * Fetches one handler per tag key from the per-request pool through getTagHandler and stores
   * each under the name _jspService uses. Tags that set extra or fewer attributes get separate
   * keys, and the rest share one handler per tag class.
   */
  private HashMap initTaglibLookup(HttpServletRequest request)
  {
    HashMap _jspx_page_context = new HashMap();
    _jspx_page_context.put("_jspx_th_tiles_useAttribute_0", (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    _jspx_page_context.put("_jspx_th_tiles_useAttribute_1", (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1203140070", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    _jspx_page_context.put("_jspx_th_bean_define_0", (DefineTag)getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253", "org.apache.struts.taglib.bean.DefineTag"));
    _jspx_page_context.put("_jspx_th_bean_define_1", (DefineTag)getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_328496748", "org.apache.struts.taglib.bean.DefineTag"));
    _jspx_page_context.put("_jspx_th_bean_define_2", (DefineTag)getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357", "org.apache.struts.taglib.bean.DefineTag"));
    _jspx_page_context.put("_jspx_th_tiles_insert_0", (InsertTag)getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-1335855670", "org.apache.struts.taglib.tiles.InsertTag"));
    _jspx_page_context.put("_jspx_th_tiles_put_0", (PutTag)getTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_-754542801", "org.apache.struts.taglib.tiles.PutTag"));
    _jspx_page_context.put("_jspx_th_tiles_put_1", (PutTag)getTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770", "org.apache.struts.taglib.tiles.PutTag"));
    _jspx_page_context.put("_jspx_th_html_form_0", (FormTag)getTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885", "org.apache.struts.taglib.html.FormTag"));
    _jspx_page_context.put("_jspx_th_tiles_insert_1", (InsertTag)getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-73127926", "org.apache.struts.taglib.tiles.InsertTag"));
    _jspx_page_context.put("_jspx_th_bean_message_0", (MessageTag)getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    _jspx_page_context.put("_jspx_th_logic_iterate_0", (IterateTag)getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413", "org.apache.struts.taglib.logic.IterateTag"));
    _jspx_page_context.put("_jspx_th_logic_iterate_1", (IterateTag)getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-2086863618", "org.apache.struts.taglib.logic.IterateTag"));
    _jspx_page_context.put("_jspx_th_html_multibox_0", (MultiboxTag)getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-267639478", "org.apache.struts.taglib.html.MultiboxTag"));
    _jspx_page_context.put("_jspx_th_html_text_0", (TextTag)getTagHandler(request, "org.apache.struts.taglib.html.TextTag_-2133635057", "org.apache.struts.taglib.html.TextTag"));
    _jspx_page_context.put("_jspx_th_html_text_1", (TextTag)getTagHandler(request, "org.apache.struts.taglib.html.TextTag_887655573", "org.apache.struts.taglib.html.TextTag"));
    _jspx_page_context.put("_jspx_th_bean_write_0", (WriteTag)getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", "org.apache.struts.taglib.bean.WriteTag"));
    return _jspx_page_context;
  }

  /**
   * Returns each handler under the same pool key it was taken from; the keys here must match
   * initTaglibLookup one for one, or a handler goes back under the wrong key.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap handlers) {
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag)handlers.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1203140070", (UseAttributeTag)handlers.get("_jspx_th_tiles_useAttribute_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253", (DefineTag)handlers.get("_jspx_th_bean_define_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_328496748", (DefineTag)handlers.get("_jspx_th_bean_define_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357", (DefineTag)handlers.get("_jspx_th_bean_define_2"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-1335855670", (InsertTag)handlers.get("_jspx_th_tiles_insert_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_-754542801", (PutTag)handlers.get("_jspx_th_tiles_put_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770", (PutTag)handlers.get("_jspx_th_tiles_put_1"));
    putTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885", (FormTag)handlers.get("_jspx_th_html_form_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-73127926", (InsertTag)handlers.get("_jspx_th_tiles_insert_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)handlers.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413", (IterateTag)handlers.get("_jspx_th_logic_iterate_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-2086863618", (IterateTag)handlers.get("_jspx_th_logic_iterate_1"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-267639478", (MultiboxTag)handlers.get("_jspx_th_html_multibox_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_-2133635057", (TextTag)handlers.get("_jspx_th_html_text_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_887655573", (TextTag)handlers.get("_jspx_th_html_text_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", (WriteTag)handlers.get("_jspx_th_bean_write_0"));
  }

  /**
   * Passes the session bean preferences to the enclosing preferences insert as its preferences
   * attribute; returns true when the tag asks to skip the page, and the caller then returns.
   */
  private boolean writePreferencesPut(HashMap _jspx_page_context, JspTag _jspx_th_tiles_insert_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    PutTag _jspx_th_tiles_put_1 = (PutTag)_jspx_page_context.get("_jspx_th_tiles_put_1");

    _jspx_th_tiles_put_1.setPageContext(pageContext);
    _jspx_th_tiles_put_1.setParent((Tag)_jspx_th_tiles_insert_0);
    _jspx_th_tiles_put_1.setName("preferences");
    _jspx_th_tiles_put_1.setBeanName("preferences");
    _jspx_th_tiles_put_1.setBeanScope("session");
    _jspx_th_tiles_put_1.doStartTag();
    if (_jspx_th_tiles_put_1.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes the localized select.all.items text as the select-all image's ALT text. Like every
   * writeMessage helper, it returns true only when the message tag asks to skip the rest of the
   * page.
   */
  private boolean writeMessage0(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("select.all.items");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes deselect.all.items as the ALT text of the deselect-all image, inside the form.
   */
  private boolean writeMessage1(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("deselect.all.items");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes show.filter as the ALT text of the filter toggle image.
   */
  private boolean writeMessage2(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("show.filter");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes clear.filter.value as the ALT text of the clear-filter image.
   */
  private boolean writeMessage3(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("clear.filter.value");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes select.text as the heading of the select column, which exists only when checkboxes are
   * on.
   */
  private boolean writeMessage4(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("select.text");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes sorted.ascending as the icon's ALT text, with the header loop as parent.
   */
  private boolean writeMessage5(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_0);
    _jspx_th_bean_message_0.setKey("sorted.ascending");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes sorted.descending as the icon's ALT text for a DSC-ordered column.
   */
  private boolean writeMessage6(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_0);
    _jspx_th_bean_message_0.setKey("sorted.descending");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes not.sorted as the ALT text of the neutral icon on unsorted sortable columns.
   */
  private boolean writeMessage7(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_0);
    _jspx_th_bean_message_0.setKey("not.sorted");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes refresh.view as the ALT text of the status column's refresh image.
   */
  private boolean writeMessage8(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_0);
    _jspx_th_bean_message_0.setKey("refresh.view");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes quick.search.label above the escaped pattern under the filtered column header.
   */
  private boolean writeMessage9(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_0);
    _jspx_th_bean_message_0.setKey("quick.search.label");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes quick.search.search.in.label at the top of the filter panel.
   */
  private boolean writeMessage10(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("quick.search.search.in.label");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes quick.search.filter.title as the title attribute of the label for the searchFilter
   * select.
   */
  private boolean writeMessage11(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("quick.search.filter.title");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes quick.search.label as the visible text of the searchFilter label.
   */
  private boolean writeMessage12(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("quick.search.label");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes quick.search.pattern.title as the title of the label for the value select box.
   */
  private boolean writeMessage13(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("quick.search.pattern.title");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes help.navigation.search.terms as the text of the value select box label.
   */
  private boolean writeMessage14(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("help.navigation.search.terms");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes wsc.collection.filter.go as the caption of the submit button next to the value select
   * box.
   */
  private boolean writeMessage15(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("wsc.collection.filter.go");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes quick.search.pattern.title as the title of the label for the free-text pattern box.
   */
  private boolean writeMessage16(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("quick.search.pattern.title");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes help.navigation.search.terms as the text of the free-text pattern label.
   */
  private boolean writeMessage17(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("help.navigation.search.terms");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes wsc.collection.filter.go as the caption of the submit button next to the free-text box.
   */
  private boolean writeMessage18(HashMap _jspx_page_context, JspTag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_html_form_0);
    _jspx_th_bean_message_0.setKey("wsc.collection.filter.go");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes select.text as the start of a checkbox label title that ends with the idColumn value.
   */
  private boolean writeMessage19(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_1);
    _jspx_th_bean_message_0.setKey("select.text");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }

  /**
   * Writes select.text as the start of a checkbox label title that ends with the row's refId.
   */
  private boolean writeMessage20(HashMap _jspx_page_context, JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_page_context.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_th_logic_iterate_1);
    _jspx_th_bean_message_0.setKey("select.text");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
      return true;
    return false;
  }
}
