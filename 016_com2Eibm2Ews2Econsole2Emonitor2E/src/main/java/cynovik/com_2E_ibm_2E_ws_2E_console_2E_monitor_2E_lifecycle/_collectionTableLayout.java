/*
 * Renders a console collection table as HTML: a toolbar, a sortable header row, a hidden
 * quick-search filter panel with its JavaScript, one row per bean in a collection, and a "no
 * records" table when there are none. _jspService first reads Tiles attributes and form-bean
 * properties into locals. Plugin-registry extensions that match the request's contextType may then
 * replace the column and preference lists, and this happens before any markup that depends on them
 * is written. The column list is stored in page scope as collectionList_ext and walked twice by
 * Struts iterate tags: once for the header and once per row for the cells. Tag handlers come from
 * a per-request pool built by initTaglibLookup and handed back by cleanupTaglibLookup in the
 * finally block. The _jspx_meth_bean_message_N helpers each write one localized label and report
 * whether rendering must stop.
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
import org.apache.struts.util.ResponseUtils;

public final class _collectionTableLayout extends HttpJspBase
    implements JspClassInformation {

    /**
     * Paths of the tag library descriptors and page fragments this page depends on. The static
     * initializer fills it, and getDependants returns the same array reference, so every caller
     * shares it.
     */
    private static String _jspx_dependants[] = new String[7];
    /**
     * Version string reported through getVersionInformation; it is set to "unknown" here and
     * nothing in this class reassigns it.
     */
    private static String _jspx_classVersion = new String("unknown");
    /**
     * Flag reported by isDebugClassFile; it is false and nothing in this class changes it.
     */
    private static boolean _jspx_isDebugClassFile = false;
    /**
     * Template text is held as char arrays so each out.write call copies characters straight into
     * the JspWriter buffer with no per-request String conversion. The numbered arrays are written
     * in the order _jspService needs them. Several, such as the short whitespace runs, are written
     * many times, so editing one changes every place it appears.
     */
    private static final char[] _jsp_string1 = "\n\n".toCharArray();
    private static final char[] _jsp_string2 = "\n".toCharArray();
    private static final char[] _jsp_string3 = "\n    ".toCharArray();
    private static final char[] _jsp_string4 = "\n\n    ".toCharArray();
    /**
     * An HTML comment emitted once, right after the form-bean properties are defined; it only
     * annotates the page output and has no effect on rendering.
     */
    private static final char[] _jsp_string5 = "<!-- gets all the Collection items which matches with the contextType and\n         compatibilty criteria using plugin registry API -->"
            .toCharArray();
    private static final char[] _jsp_string6 = "\n\n     ".toCharArray();
    private static final char[] _jsp_string7 = "\n\n      ".toCharArray();
    private static final char[] _jsp_string8 = "\n      ".toCharArray();
    /**
     * Opens the toolbar table. The select-all and deselect-all cells follow only when
     * showCheckBoxes is "true", while the filter toggle and clear-filter cells are always written
     * after them.
     */
    private static final char[] _jsp_string9 = "        <table CLASS=\"button-section\" border=\"0\" cellpadding=\"3\" cellspacing=\"0\" valign=\"top\" width=\"100%\" summary=\"Generic funtions for the table, such as content filtering\">\n        <tr valign=\"top\">\n        <td class=\"function-button-section\"  nowrap>\n        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" valign=\"top\" ><tr>\n        "
            .toCharArray();
    /**
     * The form name is printed between this array and the next one, so the JavaScript call
     * receives the form's id. The FormTag uses formName as its styleId, which is what lets that id
     * match the rendered form.
     */
    private static final char[] _jsp_string10 = "\n        <td>\n        <A id=\"selectAllButton\" HREF=\"javascript:iscSelectAll('"
            .toCharArray();
    private static final char[] _jsp_string11 = "')\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG id=\"selectAllImg\" align=\"top\" SRC=\""
            .toCharArray();
    private static final char[] _jsp_string12 = "/images/wtable_select_all.gif\" ALT='".toCharArray();
    private static final char[] _jsp_string13 = "' BORDER=\"0\" ALIGN=\"texttop\"> \n        </A>\n        </td>\n        <td>\n        <A id=\"deselectAllButton\" HREF=\"javascript:iscDeselectAll('"
            .toCharArray();
    private static final char[] _jsp_string14 = "')\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG id=\"deselectAllImg\" align=\"top\" SRC=\""
            .toCharArray();
    private static final char[] _jsp_string15 = "/images/wtable_deselect_all.gif\" ALT='".toCharArray();
    private static final char[] _jsp_string16 = "' BORDER=\"0\" ALIGN=\"texttop\"> \n        </A>  \n        </td>\n        ".toCharArray();
    /**
     * Toggle for the filter panel; the closing script of the filter panel calls the same
     * showHideFilter function when a search pattern is active.
     */
    private static final char[] _jsp_string17 = "\n\t\t<td>\n        <A HREF=\"javascript:showHideFilter()\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG id=\"filterTableImg\" align=\"top\" SRC=\""
            .toCharArray();
    private static final char[] _jsp_string18 = "/images/wtable_filter_row_show.gif\" ALT='".toCharArray();
    private static final char[] _jsp_string19 = "' BORDER=\"0\" ALIGN=\"texttop\"> \n        </A>\n        </td>\n        <td>\n        <A HREF=\"javascript:clearFilter('"
            .toCharArray();
    private static final char[] _jsp_string20 = "')\" tabindex=\"1\" CLASS=\"expand-task\">\n            <IMG  id=\"clearFilterImg\" align=\"top\" SRC=\""
            .toCharArray();
    private static final char[] _jsp_string21 = "/images/wtable_clear_filters.gif\" ALT='".toCharArray();
    private static final char[] _jsp_string22 = "' BORDER=\"0\" ALIGN=\"texttop\"/> \n        </A>\n        </td>\n        </table></tr>\n        </td>        \n        </tr>\n        </table>\n\n"
            .toCharArray();
    private static final char[] _jsp_string23 = "\n      <TABLE BORDER=\"0\" CELLPADDING=\"3\" CELLSPACING=\"1\" WIDTH=\"100%\" SUMMARY=\"List table\" CLASS=\"framing-table\">\n        <TR>\n          "
            .toCharArray();
    private static final char[] _jsp_string24 = "\n          <TH NOWRAP VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" id=\"selectCell\" WIDTH=\"1%\">\n            "
            .toCharArray();
    private static final char[] _jsp_string25 = "\n          </TH>\n          ".toCharArray();
    private static final char[] _jsp_string26 = "\n          ".toCharArray();
    /**
     * Start of a data column header cell; columnWidth is printed next, so every data column header
     * gets the same width value taken from the Tiles attribute.
     */
    private static final char[] _jsp_string27 = "\n\n          <TH VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" NOWRAP  WIDTH=\""
            .toCharArray();
    private static final char[] _jsp_string28 = "\">\n            ".toCharArray();
    private static final char[] _jsp_string29 = "\n              ".toCharArray();
    private static final char[] _jsp_string30 = "\n                <label  for=\"".toCharArray();
    private static final char[] _jsp_string31 = "\" title=\"".toCharArray();
    private static final char[] _jsp_string32 = "\">\n                  ".toCharArray();
    private static final char[] _jsp_string33 = "\n                </label>\n              ".toCharArray();
    private static final char[] _jsp_string34 = "\n                ".toCharArray();
    private static final char[] _jsp_string35 = "\n              <IMG SRC=\"".toCharArray();
    private static final char[] _jsp_string36 = "/images/blank20.gif\" BORDER=\"0\" WIDTH=\"9\" HEIGHT=\"13\">\n            ".toCharArray();
    private static final char[] _jsp_string37 = "\n                <A HREF=\"".toCharArray();
    /**
     * Query pieces of the sort link. formAction is printed before this text, then the column
     * field, then the order chosen by the toggle logic. For an action "/list.do" and column "name"
     * the link becomes /list.do?SortAction=true&col=name&order=DSC.
     */
    private static final char[] _jsp_string38 = "?SortAction=true&col=".toCharArray();
    private static final char[] _jsp_string39 = "&order=".toCharArray();
    private static final char[] _jsp_string40 = "\">\n                ".toCharArray();
    private static final char[] _jsp_string41 = "\n                  <IMG SRC=\"".toCharArray();
    private static final char[] _jsp_string42 = "/images/".toCharArray();
    private static final char[] _jsp_string43 = "\" BORDER=\"0\" align=\"texttop\"  ALT=\"".toCharArray();
    private static final char[] _jsp_string44 = "\n                <IMG SRC=\"".toCharArray();
    private static final char[] _jsp_string45 = "\" BORDER=\"0\"  align=\"texttop\"  ALT=\"".toCharArray();
    private static final char[] _jsp_string46 = "\">\n              ".toCharArray();
    private static final char[] _jsp_string47 = "\n              </A>\n            ".toCharArray();
    private static final char[] _jsp_string48 = "\n              <A HREF=\"".toCharArray();
    /**
     * Used for sortable columns that are not the current sort column: the link always requests
     * ascending order, and the unsorted icon follows.
     */
    private static final char[] _jsp_string49 = "&order=ASC\">\n              <IMG SRC=\"".toCharArray();
    private static final char[] _jsp_string50 = "\"></A>\n            ".toCharArray();
    private static final char[] _jsp_string51 = "\n              <label  for=\"".toCharArray();
    private static final char[] _jsp_string52 = "\n              </label>\n            ".toCharArray();
    private static final char[] _jsp_string53 = "\n\n          ".toCharArray();
    private static final char[] _jsp_string54 = "\n            <A HREF=\"".toCharArray();
    private static final char[] _jsp_string55 = "\"><IMG SRC=\"".toCharArray();
    private static final char[] _jsp_string56 = "/images/refresh.gif\"  ALT=\"".toCharArray();
    private static final char[] _jsp_string57 = "\" align=\"texttop\" border=\"0\"/>\n            </A>\n          ".toCharArray();
    private static final char[] _jsp_string58 = "\n              <HR SIZE=\"1\">".toCharArray();
    private static final char[] _jsp_string59 = ": ".toCharArray();
    private static final char[] _jsp_string60 = "\n            ".toCharArray();
    private static final char[] _jsp_string61 = "\n        </TR>\n        ".toCharArray();
    /**
     * Starts an inline script that declares two JavaScript arrays, both sized by the number of
     * search values; the loop in _jspService then fills one slot of each per search value.
     */
    private static final char[] _jsp_string62 = "\n<SCRIPT language=\"JavaScript\">\n\tvar filterOptions = new Array(".toCharArray();
    private static final char[] _jsp_string63 = ");\n\tvar filterText = new Array(".toCharArray();
    private static final char[] _jsp_string64 = ");\n\t\n\t".toCharArray();
    private static final char[] _jsp_string65 = "\n\t\t\tfilterOptions[".toCharArray();
    private static final char[] _jsp_string66 = "]=new Array(".toCharArray();
    private static final char[] _jsp_string67 = ");\n\t\t\tfilterOptions[".toCharArray();
    /**
     * filterOptions[j][0] holds the column value the filter applies to, and entries 1..n hold the
     * predefined values. filterText[j][0..n-1] holds their translated labels, so the two arrays
     * are offset by one.
     */
    private static final char[] _jsp_string68 = "][0]=\"".toCharArray();
    private static final char[] _jsp_string69 = "\"\n\t\t\tfilterText[".toCharArray();
    private static final char[] _jsp_string70 = ");\n\t\t\t".toCharArray();
    private static final char[] _jsp_string71 = "\n\t\t\t\tfilterOptions[".toCharArray();
    private static final char[] _jsp_string72 = "][".toCharArray();
    private static final char[] _jsp_string73 = "]=\"".toCharArray();
    private static final char[] _jsp_string74 = "\";\n\t\t\t\tfilterText[".toCharArray();
    private static final char[] _jsp_string75 = "\";\n\t\t\t\t".toCharArray();
    /**
     * Client-side updateSearchPattern. It reads the chosen filter column and the current text
     * pattern, then scans filterOptions for the row whose first entry equals that column. The loop
     * bound is the search-value count printed right after this text.
     */
    private static final char[] _jsp_string76 = "\n\t\n\t\n\tfunction updateSearchPattern(){\n\t\tvar filterValue = document.getElementById(\"searchFilter\").value;\n\t\tvar searchPattern = document.getElementById(\"searchPattern\").value;\n\t\tfor (var i=0; i < "
            .toCharArray();
    /**
     * When the matched row holds only its column entry, the text input is shown and takes the name
     * searchPattern, while the select box is renamed "unused"; this way only one field submits as
     * searchPattern. Otherwise the select box is rebuilt with a leading "*" option plus one option
     * per predefined value. The option whose label equals the current text pattern is preselected.
     * The filter row's COLSPAN is printed right after this text.
     */
    private static final char[] _jsp_string77 = "; i++){\n\t\t\tif(filterValue == filterOptions[i][0]){\n\t\t\t\tvar selectInput = document.getElementById(\"SelectBoxFilterInput\");\n\t\t\t\tvar textInput = document.getElementById(\"rawTextFilterInput\");\n\t\t\t\tvar selectBox = document.getElementById(\"searchPatternSelect\");\n\t\t\t\tvar textBox = document.getElementById(\"searchPattern\");\n\t\t\t\tif(filterOptions[i].length == 1){\n\t\t\t\t\tselectInput.style.display=\"none\";\n\t\t\t\t\ttextInput.style.display=\"\";\n\t\t\t\t\tselectBox.name=\"unused\";\n\t\t\t\t\ttextBox.name=\"searchPattern\";\n\t\t\t\t}\n\t\t\t\telse{\n\t\t\t\t\tselectInput.style.display=\"\";\n\t\t\t\t\ttextInput.style.display=\"none\";\n\t\t\t\t\ttextBox.name=\"unused\";\n\t\t\t\t\tselectBox.name=\"searchPattern\";\n\t\t\t\t\tselectBox.options.length=0;\n\t\t\t\t\tselectBox.options[0]=new Option(\"*\",\"*\");\n\t\t\t\t\tfor(var j=0; j < filterOptions[i].length-1; j++){\n\t\t\t\t\t\tselectBox.options[j+1]=new Option(filterText[i][j],filterOptions[i][j+1]);\n\t\t\t\t\t\tif(filterText[i][j] == searchPattern){\n\t\t\t\t\t\t\tselectBox.options[j+1].selected=\"True\";\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t\treturn;\n\t\t\t}\n\t\t}\n\t}\n</SCRIPT>\n\n            <TBODY ID=\"filterControls\" STYLE=\"display:none\">\n            <TR  width=\"100%\">\n            <TD CLASS=\"column-filter-expanded\" COLSPAN="
            .toCharArray();
    /**
     * Follows the printed COLSPAN, which spans all data header columns plus the selection column.
     */
    private static final char[] _jsp_string78 = ">\n            <BR>".toCharArray();
    private static final char[] _jsp_string79 = "\n            <table width=\"10%\" border=\"0\">\n            <tr>\n            <td NOWRAP CLASS=\"column-filter-expanded\" align=\"left\" valign=\"top\">\n            <LABEL for=\"searchFilter\" title=\""
            .toCharArray();
    private static final char[] _jsp_string80 = "\">".toCharArray();
    private static final char[] _jsp_string81 = "</LABEL><br>\n                <select NAME=\"searchFilter\" ID=\"searchFilter\" onchange=\"updateSearchPattern()\">\n            "
            .toCharArray();
    private static final char[] _jsp_string82 = "\n            \t\t\t\t<OPTION VALUE=\"".toCharArray();
    private static final char[] _jsp_string83 = "\" SELECTED=\"SELECTED\">".toCharArray();
    private static final char[] _jsp_string84 = "</OPTION>\n            ".toCharArray();
    private static final char[] _jsp_string85 = "\n\t\t</select>\n            \n            </td>\n            <td NOWRAP CLASS=\"column-filter-expanded\" align=\"left\" valign=\"top\">\n            \n            <table>\n            <tbody id=\"SelectBoxFilterInput\" ><tr><td CLASS=\"column-filter-expanded\">\n            <LABEL for=\"searchPatternSelect\" title=\""
            .toCharArray();
    private static final char[] _jsp_string86 = "</LABEL><br>\n            <SELECT class=\"textEntry\" NAME=\"searchPattern\" ID=\"searchPatternSelect\" onkeypress=\"return onenter(event, this.form)\">\n            </SELECT>\n            </td><td CLASS=\"column-filter-expanded\">\n            <INPUT TYPE=\"submit\" NAME=\"searchAction\" ID=\"searchActionSelect\" VALUE=\""
            .toCharArray();
    private static final char[] _jsp_string87 = "\" CLASS=\"buttons-filter\">\n            </td></tr></tbody>\n            <tbody id=\"rawTextFilterInput\" ><tr><td CLASS=\"column-filter-expanded\">\n            <LABEL for=\"searchPattern\" title=\""
            .toCharArray();
    private static final char[] _jsp_string88 = "</LABEL><br>\n            <INPUT TYPE=\"text\" class=\"textEntry\" NAME=\"searchPattern\" ID=\"searchPattern\" VALUE=\""
            .toCharArray();
    private static final char[] _jsp_string89 = "\" onkeypress=\"return onenter(event, this.form)\">\n             </td><td CLASS=\"column-filter-expanded\">\n            <INPUT TYPE=\"submit\" NAME=\"searchAction\" ID=\"searchAction\" VALUE=\""
            .toCharArray();
    private static final char[] _jsp_string90 = "\" CLASS=\"buttons-filter\">\n            </tr></td></tbody>\n\t\t\t</table>\n            <br><BR>            \n            </td>\n            </tr>\n            </table>\n                                    \n\n            </TD> \n            </TR>\n            </TBODY>\n            \n<SCRIPT language=\"JavaScript\">\n\tupdateSearchPattern();\n\tif(\""
            .toCharArray();
    private static final char[] _jsp_string91 = "\" != \"none\"){\n\t\tshowHideFilter();\n\t}\n</SCRIPT>\n".toCharArray();
    private static final char[] _jsp_string92 = "\n        ".toCharArray();
    private static final char[] _jsp_string93 = "\n        <TR CLASS=\"table-row\">\n          ".toCharArray();
    private static final char[] _jsp_string94 = "\n            <TD VALIGN=\"top\"  WIDTH=\"1%\" class=\"collection-table-text\">\n            "
            .toCharArray();
    private static final char[] _jsp_string95 = "\n                 ".toCharArray();
    private static final char[] _jsp_string96 = "\n                 <LABEL class=\"collectionLabel\" for=\"selectedObjectIds\" TITLE=\""
            .toCharArray();
    private static final char[] _jsp_string97 = "\">\n                 ".toCharArray();
    private static final char[] _jsp_string98 = "\n              </LABEL>\n            </TD>\n            ".toCharArray();
    private static final char[] _jsp_string99 = "\n              <TD VALIGN=\"top\"  WIDTH=\"1%\" class=\"collection-table-text\"> &nbsp;</TD>\n            "
            .toCharArray();
    private static final char[] _jsp_string100 = "\n\t\t\t".toCharArray();
    private static final char[] _jsp_string101 = "\n            <TD VALIGN=\"top\"  class=\"collection-table-text\" headers=\"".toCharArray();
    private static final char[] _jsp_string102 = "/".toCharArray();
    private static final char[] _jsp_string103 = "\" ALIGN=\"BASELINE\"></IMG>&nbsp;\n            ".toCharArray();
    private static final char[] _jsp_string104 = "\n               <A HREF=\"".toCharArray();
    /**
     * The status cell link targets a window named statuswindow. The status servlet path and the
     * URL-encoded row name follow, for example path?text=true&name=app1.
     */
    private static final char[] _jsp_string105 = "\n              <A target=\"statuswindow\" href=\"".toCharArray();
    private static final char[] _jsp_string106 = "?text=true&name=".toCharArray();
    private static final char[] _jsp_string107 = "\">\n                <IMG name=\"statusIcon".toCharArray();
    private static final char[] _jsp_string108 = "\" onfocus='getObjectStatus(\"".toCharArray();
    private static final char[] _jsp_string109 = "\",this)' onmouseover='getObjectStatus(\"".toCharArray();
    private static final char[] _jsp_string110 = "\",this)' border=\"0\" SRC=\"".toCharArray();
    private static final char[] _jsp_string111 = "?name=".toCharArray();
    private static final char[] _jsp_string112 = "\" ALT=\"".toCharArray();
    private static final char[] _jsp_string113 = "\" TITLE=\"".toCharArray();
    private static final char[] _jsp_string114 = "\">\n              </A>\n            ".toCharArray();
    /**
     * Checkmark and error images stand for startable true and false; their alt text comes from
     * startableTrueAlt or startableFalseAlt.
     */
    private static final char[] _jsp_string115 = "/com.ibm.ws.console.monitor.lifecycle/images/check.gif\" BORDER=\"0\" ALIGN=\"BASELINE\" alt=\""
            .toCharArray();
    private static final char[] _jsp_string116 = "\"></IMG>\n              ".toCharArray();
    private static final char[] _jsp_string117 = "/com.ibm.ws.console.monitor.lifecycle/images/error.gif\" BORDER=\"0\" ALIGN=\"BASELINE\" alt=\""
            .toCharArray();
    private static final char[] _jsp_string118 = "\n                  &nbsp;\n            ".toCharArray();
    private static final char[] _jsp_string119 = "\n                  ".toCharArray();
    private static final char[] _jsp_string120 = "&nbsp;\n              ".toCharArray();
    private static final char[] _jsp_string121 = "\n\t\t\t\t<label>".toCharArray();
    private static final char[] _jsp_string122 = "<label/>\n\t\t\t".toCharArray();
    private static final char[] _jsp_string123 = "\n          </TD>\n          ".toCharArray();
    private static final char[] _jsp_string124 = "\n      </TABLE>\n    ".toCharArray();
    private static final char[] _jsp_string125 = "\n\n  ".toCharArray();
    /**
     * Expression-language function mapper; it stays null because nothing in this class assigns it.
     */
    private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Returns the dependants array filled by the static initializer.
   */
  public String [] getDependants() {
    return _jspx_dependants;
  }
  /**
   * Reports the fixed version string.
   */
  public String getVersionInformation() {
    return _jspx_classVersion;
  }
  /**
   * Reports the debug flag, which is false here.
   */
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  /**
   * Renders the whole table for one request, and the order of its steps matters. Tiles attributes
   * and bean properties are read first, then the extension lookups replace the column and
   * preference lists. The header loop then fixes the default filter column and the column count
   * that the filter panel's COLSPAN uses. Only after that are rows rendered and counted for the
   * empty-table message. Any tag whose end returns SKIP_PAGE makes the method return at once; the
   * finally block still releases the page context and the pooled handlers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        // The pool is built before the try so the finally block can always hand the handlers back,
        // even when page setup throws.
        HashMap _jspx_th_tagPool = initTaglibLookup(request);
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments set the error page to error.jsp, join the session, use an
            // 8192-character buffer and turn autoflush on. The buffer is what lets the Throwable
            // handler clear partial output before error handling takes over.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"error.jsp", true, 8192, true);

            ServletContext application = pageContext.getServletContext();
            // The config object is fetched and discarded; later code uses only the servlet context
            // and the session.
            pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Whitespace left between the page's directives and includes; it only shapes the HTML
            // text.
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
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            // number of table rows (header columns while building the header) written so far
            int iterateIndex = 0;
            // The inner try wraps all table rendering, so the empty-table check after it runs only
            // when rendering finishes without an early return. Any exception reaches the outer
            // Throwable handler.
            try {
                out.write(_jsp_string3);
                
                // Each useAttribute tag copies the named Tiles attribute into page scope, and
                // findAttribute then reads it back into a local. showCheckBoxes, sortIconLocation
                // and idColumn are later dereferenced directly, so the Tiles definition has to
                // supply them.
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_1 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_1.setParent( null);
                // iterationName names the form bean whose order, column, perspective and contextId
                // properties are read below. That same bean's iterationProperty collection
                // supplies the table rows.
                _jspx_th_tiles_useAttribute_1.setName("iterationName");
                _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_1.doStartTag();
                // A SKIP_PAGE result from a tag's end means no more output may be written;
                // returning here still runs the finally block.
                if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String iterationName = null;
                iterationName = (String) pageContext.findAttribute("iterationName");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_2 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_2.setParent( null);
                _jspx_th_tiles_useAttribute_2.setName("iterationProperty");
                _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_2.doStartTag();
                if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String iterationProperty = null;
                iterationProperty = (String) pageContext.findAttribute("iterationProperty");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_3 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_3.setParent( null);
                // Only the exact value "true" turns on the select-all controls, the selection
                // header cell and the per-row selection cells.
                _jspx_th_tiles_useAttribute_3.setName("showCheckBoxes");
                _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_3.doStartTag();
                if (_jspx_th_tiles_useAttribute_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String showCheckBoxes = null;
                showCheckBoxes = (String) pageContext.findAttribute("showCheckBoxes");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_4 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_4.setParent( null);
                // Compared case-insensitively with "right" and "left" to decide whether a column's
                // label is written before or after its sort icon. Any other value writes no header
                // label for any column.
                _jspx_th_tiles_useAttribute_4.setName("sortIconLocation");
                _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_4.doStartTag();
                if (_jspx_th_tiles_useAttribute_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String sortIconLocation = null;
                sortIconLocation = (String) pageContext.findAttribute("sortIconLocation");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_5 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_5.setParent( null);
                _jspx_th_tiles_useAttribute_5.setName("columnWidth");
                _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_5.doStartTag();
                if (_jspx_th_tiles_useAttribute_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String columnWidth = null;
                columnWidth = (String) pageContext.findAttribute("columnWidth");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_6 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_6.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_6.setParent( null);
                // Names a Tiles definition that is inserted inside the form as the button bar.
                _jspx_th_tiles_useAttribute_6.setName("buttons");
                _jspx_th_tiles_useAttribute_6.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_6.doStartTag();
                if (_jspx_th_tiles_useAttribute_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String buttons = null;
                buttons = (String) pageContext.findAttribute("buttons");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_7 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_7.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_7.setParent( null);
                // The column descriptors. They are copied into collectionArrayList and may be
                // replaced by extension-selected items before the header is drawn.
                _jspx_th_tiles_useAttribute_7.setName("collectionList");
                _jspx_th_tiles_useAttribute_7.setClassname("java.util.List");
                _jspx_th_tiles_useAttribute_7.doStartTag();
                if (_jspx_th_tiles_useAttribute_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                List collectionList = null;
                collectionList = (List) pageContext.findAttribute("collectionList");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_8 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_8.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_8.setParent( null);
                _jspx_th_tiles_useAttribute_8.setName("collectionPreferenceList");
                _jspx_th_tiles_useAttribute_8.setClassname("java.util.List");
                _jspx_th_tiles_useAttribute_8.doStartTag();
                if (_jspx_th_tiles_useAttribute_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                List collectionPreferenceList = null;
                collectionPreferenceList = (List) pageContext.findAttribute("collectionPreferenceList");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_9 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_9.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_9.setParent( null);
                // Passed to the preferences layout, and also used as the target of the status
                // column's refresh link.
                _jspx_th_tiles_useAttribute_9.setName("parent");
                _jspx_th_tiles_useAttribute_9.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_9.doStartTag();
                if (_jspx_th_tiles_useAttribute_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String parent = null;
                parent = (String) pageContext.findAttribute("parent");
                out.write(_jsp_string4);
                
                // Uses a separate pooled handler because this tag also sets a scope; handlers
                // configured with different attribute sets are kept under different pool keys.
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_10 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_1");
                _jspx_th_tiles_useAttribute_10.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_10.setParent( null);
                _jspx_th_tiles_useAttribute_10.setName("formAction");
                _jspx_th_tiles_useAttribute_10.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_10.setScope("request");
                _jspx_th_tiles_useAttribute_10.doStartTag();
                if (_jspx_th_tiles_useAttribute_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String formAction = null;
                formAction = (String) pageContext.findAttribute("formAction");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_11 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_11.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_11.setParent( null);
                _jspx_th_tiles_useAttribute_11.setName("formName");
                _jspx_th_tiles_useAttribute_11.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_11.doStartTag();
                if (_jspx_th_tiles_useAttribute_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String formName = null;
                formName = (String) pageContext.findAttribute("formName");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_12 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_12.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_12.setParent( null);
                _jspx_th_tiles_useAttribute_12.setName("formType");
                _jspx_th_tiles_useAttribute_12.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_12.doStartTag();
                if (_jspx_th_tiles_useAttribute_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String formType = null;
                formType = (String) pageContext.findAttribute("formType");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_13 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_13.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_13.setParent( null);
                // Names the row-bean property that supplies each checkbox's value, id and label;
                // an empty string makes the rows use refId instead.
                _jspx_th_tiles_useAttribute_13.setName("idColumn");
                _jspx_th_tiles_useAttribute_13.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_13.doStartTag();
                if (_jspx_th_tiles_useAttribute_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String idColumn = null;
                idColumn = (String) pageContext.findAttribute("idColumn");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_14 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_tagPool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_14.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_14.setParent( null);
                _jspx_th_tiles_useAttribute_14.setName("statusType");
                _jspx_th_tiles_useAttribute_14.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_14.doStartTag();
                if (_jspx_th_tiles_useAttribute_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String statusType = null;
                statusType = (String) pageContext.findAttribute("statusType");
                out.write(_jsp_string4);
                
                // The DefineTag reads the order property of the bean named by iterationName into
                // page scope under "order". The header loop later compares it with "ASC" and
                // "DSC", ignoring case.
                org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_5 = (org.apache.struts.taglib.bean.DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
                _jspx_th_bean_define_5.setPageContext(pageContext);
                _jspx_th_bean_define_5.setParent( null);
                _jspx_th_bean_define_5.setId("order");
                _jspx_th_bean_define_5.setName(iterationName);
                _jspx_th_bean_define_5.setProperty("order");
                _jspx_th_bean_define_5.setType("java.lang.String");
                _jspx_th_bean_define_5.doStartTag();
                if (_jspx_th_bean_define_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String order = null;
                order = (String) pageContext.findAttribute("order");
                out.write(_jsp_string3);
                
                // No type is set here, so sortedColumn comes back as an Object; each column field
                // is matched against it with String.equals.
                org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_6 = (org.apache.struts.taglib.bean.DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_1");
                _jspx_th_bean_define_6.setPageContext(pageContext);
                _jspx_th_bean_define_6.setParent( null);
                _jspx_th_bean_define_6.setId("sortedColumn");
                _jspx_th_bean_define_6.setName(iterationName);
                _jspx_th_bean_define_6.setProperty("column");
                _jspx_th_bean_define_6.doStartTag();
                if (_jspx_th_bean_define_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                Object sortedColumn = null;
                sortedColumn = (Object) pageContext.findAttribute("sortedColumn");
                out.write(_jsp_string3);
                
                org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_7 = (org.apache.struts.taglib.bean.DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
                _jspx_th_bean_define_7.setPageContext(pageContext);
                _jspx_th_bean_define_7.setParent( null);
                _jspx_th_bean_define_7.setId("perspective");
                _jspx_th_bean_define_7.setName(iterationName);
                _jspx_th_bean_define_7.setProperty("perspective");
                _jspx_th_bean_define_7.setType("java.lang.String");
                _jspx_th_bean_define_7.doStartTag();
                if (_jspx_th_bean_define_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String perspective = null;
                perspective = (String) pageContext.findAttribute("perspective");
                out.write(_jsp_string3);
                
                // contextId is also placed in request scope. Inside each row, another DefineTag
                // stores the row's own contextId under the same name, which is why the row value
                // is read into contextId1 instead.
                org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_8 = (org.apache.struts.taglib.bean.DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_2");
                _jspx_th_bean_define_8.setPageContext(pageContext);
                _jspx_th_bean_define_8.setParent( null);
                _jspx_th_bean_define_8.setId("contextId");
                _jspx_th_bean_define_8.setName(iterationName);
                _jspx_th_bean_define_8.setProperty("contextId");
                _jspx_th_bean_define_8.setType("java.lang.String");
                _jspx_th_bean_define_8.setToScope("request");
                _jspx_th_bean_define_8.doStartTag();
                if (_jspx_th_bean_define_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                String contextId = null;
                contextId = (String) pageContext.findAttribute("contextId");
                out.write(_jsp_string4);
                out.write(_jsp_string5);
                out.write(_jsp_string4);
                
    // Switch for the console debug prints further down; those prints run only when it is nonzero.
    int mm_debug=0;
    
    // Message bundle stored by Struts in the servlet context under its default key; here it
    // supplies the alt texts of the startable icons.
    MessageResources resources = (MessageResources)pageContext.getServletContext().getAttribute("org.apache.struts.action.MESSAGE"); 
    String startableTrueAlt = resources.getMessage(request.getLocale(), "BMM.Model.Startable.true.alt");
    String startableFalseAlt = resources.getMessage(request.getLocale(), "BMM.Model.Startable.false.alt");
    // contextType selects which plugin extensions apply; it is read from a request attribute that
    // must be set before this page runs.
    String contextType = (String) request.getAttribute("contextType");
    Properties props = null;
    
    // Get the collection from struts and pass it into an array list
    ArrayList collectionArrayList = new ArrayList();
    // Copies the Tiles list into a new ArrayList, so the extension step can return a replacement
    // list without touching the list held by the Tiles context.
    for (int i=0; i<collectionList.size(); i++)
    {
        collectionArrayList.add(collectionList.get(i));
    }
    
    // Get the collection preferences from struts and pass it into an array list
    ArrayList collectionPreferenceArrayList = new ArrayList();
    for (int i=0; i<collectionPreferenceList.size(); i++)
    {
        collectionPreferenceArrayList.add(collectionPreferenceList.get(i));
    }

    // Both registry lookups use the same contextType, so only extensions registered for this kind
    // of collection contribute columns or preferences.
    IPluginRegistry svcModelReg = IPluginRegistryFactory.getPluginRegistry();
    String collectionItemExtensionId = "com.ibm.websphere.wsc.collectionItem";
    ConfigurationElementSelector selector = new ConfigurationElementSelector( contextType, collectionItemExtensionId);
    // Get all of the extensions that support this collection.
    IExtension[] collectionExtensions = svcModelReg.getExtensions( collectionItemExtensionId, selector );
    String collectionPreferenceExtensionId = "com.ibm.websphere.wsc.preferences";
    ConfigurationElementSelector preferenceSelector = new ConfigurationElementSelector( contextType, collectionPreferenceExtensionId);   
    IExtension[] preferenceExtensions = svcModelReg.getExtensions( collectionPreferenceExtensionId, preferenceSelector );
    
    // Node metadata properties are loaded only when at least one extension exists and a contextId
    // is present. Otherwise props stays null and is passed as null to both selectors.
    if ((collectionExtensions != null && collectionExtensions.length > 0 ||
                preferenceExtensions != null && preferenceExtensions.length > 0) && 
                contextId != null && contextId != "nocontext") {
            props = ConfigFileHelper.getNodeMetadataProperties(contextId);
    }
    
    if (collectionExtensions != null && collectionExtensions.length > 0) 
    {
        // The selector receives the current items and returns the list to show. Its result fully
        // replaces collectionArrayList, which then drives the header, the filter options and the
        // cells.
        collectionArrayList = CollectionItemSelector.getCollectionItems(collectionExtensions, collectionArrayList, props);
    }
    
    // Both column iterations look up this page-scope name, so it must be set before the first
    // IterateTag starts.
    pageContext.setAttribute("collectionList" + "_ext", collectionArrayList);
    
    //***********************************************************
    //*** Get the collection preference information if there is any
    //***********************************************************
    out.write(_jsp_string6);
    //Visit the relevant extensions and get the collection preference model objects
    if( preferenceExtensions != null && preferenceExtensions.length > 0 )
    {
        // Follows the same pattern as the columns: the returned list replaces the original
        // preference list and is later appended to the session preferences.
        collectionPreferenceArrayList = PreferenceSelector.getPreferences( preferenceExtensions, collectionPreferenceArrayList, props );
    }

    out.write(_jsp_string7);
    out.write(_jsp_string3);
    
    final String IMAGE_TRUE = "true";
    final String IMAGE_NAME = "name";
    
    // File names of the sort icons; each is appended to the context path and "/images/" when a
    // header image is built.
    final String ASCENDING_IMAGE = "Sort_ascend2.gif";
    final String DESCENDING_IMAGE = "Sort_desc2.gif";
    final String NOT_SORTED_IMAGE = "Sort_none.gif";
    // The same Struts bundle, taken through the application object; it translates a selected
    // filter value into its label.
    MessageResources mr = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE"); 
    // Becomes "block" when a non-wildcard search pattern is active. It decides both whether the
    // filter column's header shows the pattern and whether the script opens the filter panel at
    // load.
    String filterDisplay = "none";  
    
    // The request parameter wins over the session value, so a just-submitted filter choice takes
    // effect. An empty result is later replaced by the first column's field in the header loop.
    String searchFilter = "";
    // If searchFilter is defined as parameter get that
    if(request.getParameter("searchFilter")!=null)
        searchFilter=request.getParameter("searchFilter");
    else // else get the session value
        searchFilter=(String)session.getAttribute("searchFilter");
    if (searchFilter == null)
        searchFilter = "";
    String searchPatternName = "searchPattern";
    
    List searchValues = new ArrayList();
    // Copies the session's searchList so later work cannot change the session's copy. When the
    // attribute is missing, the copy constructor throws, the catch prints the trace, and
    // searchValues stays the empty list created just above.
    try
    {
        List currentList =(List)session.getAttribute("searchList");
        searchValues = new ArrayList(currentList);
    }
    catch( Exception e)
    {
        e.printStackTrace();
    }
    
    boolean useSelect = false;
    // Each search value is a colon-separated string: a message key, a column value and,
    // optionally, a comma-separated list of predefined values. useSelect becomes true when the
    // current filter column's entry has that third part. For example, "k:status:a,b" with
    // searchFilter "status" sets it.
    for(int j=0; j<searchValues.size(); j++)
    {
        String[] tmp = ((String)searchValues.get(j)).split(":");
        if(searchFilter.equals(tmp[1]) && tmp.length > 2)
            useSelect = true;                
    }
    
    // The pattern comes from the request first, then from the session, and falls back to "*",
    // which stands for no filtering.
    String defaultOption = "";
    defaultOption = request.getParameter(searchPatternName);
    if(defaultOption == null)
    {
        defaultOption = (String)session.getAttribute(searchPatternName);
        if(defaultOption == null)
            defaultOption  = "*";
    }
    
    // With a select-type filter the stored pattern is a message key, so it is translated here for
    // display. The wildcard is left untouched.
    if(useSelect && !defaultOption.equals("*"))
        defaultOption = ( (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE")).getMessage(request.getLocale(), defaultOption); 
    // Any pattern other than "*", including an empty string, marks the filter as active.
    if(!defaultOption.equals("*"))
    {
        filterDisplay = "block";
    }
    out.write(_jsp_string1);
    out.write(_jsp_string3);
    
    // Removing the attribute first means the synchronized lookup below normally finds nothing and
    // starts a fresh list, so preference items from earlier renders do not pile up.
    session.removeAttribute("preferences");
    
    
    out.write(_jsp_string3);
    
    ArrayList preferences;
    // Locking on the session object makes the read-or-create step atomic against other requests of
    // the same session that take the same lock.
    synchronized (session) {
        // Get the user preferences from the session.
        preferences = (ArrayList)pageContext.getAttribute("preferences", PageContext.SESSION_SCOPE);
        if (preferences == null) 
        {
            preferences = new ArrayList();
            pageContext.setAttribute("preferences", preferences, PageContext.SESSION_SCOPE);
        }   
    }   
    out.write(_jsp_string4);
        
    
    
    // Appends the extension-selected preferences to the session list, which the preferences layout
    // receives through the put tag below.
    for (Object prefItem: collectionPreferenceArrayList)
    {
        preferences.add(prefItem);
    }

    out.write(_jsp_string4);
    
    // Inserts the preferences layout with its controller. The body's put tags pass parent and the
    // session-scoped preferences bean as Tiles attributes. The do-while repeats the body only if
    // doAfterBody asks for another pass.
    InsertTag tiles_insert_0 = (InsertTag) _jspx_th_tagPool.get("_jspx_th_tiles_insert_0");
    tiles_insert_0.setPageContext(pageContext);
    tiles_insert_0.setParent(null);
    tiles_insert_0.setPage("/secure/layouts/PreferencesLayout.jsp");
    tiles_insert_0.setControllerClass("com.ibm.ws.console.core.controller.PreferenceController");
    
    int _jspx_eval_tiles_insert_0 = tiles_insert_0.doStartTag();

    if (_jspx_eval_tiles_insert_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do
     {
      // Tag body.
      out.write(_jsp_string8);
      //<put> - PutTag
      
      PutTag tiles_put_0 = (PutTag) _jspx_th_tagPool.get("_jspx_th_tiles_put_0");
      tiles_put_0.setPageContext(pageContext);
      tiles_put_0.setParent(tiles_insert_0);
      tiles_put_0.setName("parent");
      tiles_put_0.setValue(parent);
      tiles_put_0.doStartTag();
      
      if (tiles_put_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
       return;
      
      out.write(_jsp_string8);
      //<put> - PutTag
      if ( _jspx_meth_tiles_put_0(_jspx_th_tagPool,tiles_insert_0,pageContext) )
       return;
      out.write(_jsp_string3);
       
     } while (tiles_insert_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
     return;
    
    out.write(_jsp_string3);
     
    //<html:form> - FormTag
    
    FormTag html_form_0 = (FormTag) _jspx_th_tagPool.get("_jspx_th_html_form_0");
    html_form_0.setPageContext(pageContext);
    html_form_0.setParent(null);
    html_form_0.setAction(formAction);
    html_form_0.setName(formName);
    html_form_0.setStyleId(formName);
    html_form_0.setType(formType);
    
    int _jspx_eval_html_form_0 = html_form_0.doStartTag();

    if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do
     {
      // Tag body.
      out.write(_jsp_string8);
      //<tiles:insert> - InsertTag
      
      InsertTag tiles_insert_1 = (InsertTag) _jspx_th_tagPool.get("_jspx_th_tiles_insert_1");
      tiles_insert_1.setPageContext(pageContext);
      tiles_insert_1.setParent(html_form_0);
      tiles_insert_1.setDefinition(buttons);
      // With flush set, the current output is flushed before the button bar definition is
      // inserted, which keeps it in order with the text already written.
      tiles_insert_1.setFlush(true);
      tiles_insert_1.doStartTag();
      
      if (tiles_insert_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
       return;
      
      out.write(_jsp_string8);
      out.write(_jsp_string9);
      
        // Select-all and deselect-all controls appear only when checkboxes are shown; the filter
        // toggle and clear-filter buttons are written in every case.
        if(showCheckBoxes.equals("true")) 
        { 
        
      out.write(_jsp_string10);
      out.print(formName);
      out.write(_jsp_string11);
      out.print(request.getContextPath());
      out.write(_jsp_string12);
      if ( _jspx_meth_bean_message_0(_jspx_th_tagPool,html_form_0,pageContext) )
       return;
      out.write(_jsp_string13);
      out.print(formName);
      out.write(_jsp_string14);
      out.print(request.getContextPath());
      out.write(_jsp_string15);
      if ( _jspx_meth_bean_message_1(_jspx_th_tagPool,html_form_0,pageContext) )
       return;
      out.write(_jsp_string16);
      
        } 
        
      out.write(_jsp_string17);
      out.print(request.getContextPath());
      out.write(_jsp_string18);
      if ( _jspx_meth_bean_message_2(_jspx_th_tagPool,html_form_0,pageContext) )
       return;
      out.write(_jsp_string19);
      out.print(formName);
      out.write(_jsp_string20);
      out.print(request.getContextPath());
      out.write(_jsp_string21);
      if ( _jspx_meth_bean_message_3(_jspx_th_tagPool,html_form_0,pageContext) )
       return;
      out.write(_jsp_string22);
      out.write(_jsp_string23);
      
        // Header cell for the selection column; the per-row selection cells are written under the
        // same condition, so the columns stay aligned.
        if(showCheckBoxes.equals("true")) 
        { 
        
      out.write(_jsp_string24);
      if ( _jspx_meth_bean_message_4(_jspx_th_tagPool,html_form_0,pageContext) )
       return;
      out.write(_jsp_string25);
      
        } 
        
      out.write(_jsp_string26);
      
    // First pass over the column items, writing one header cell per item. The per-row cell loop
    // later reuses this pooled handler, which works because this loop's doEndTag has already run
    // by then.
    IterateTag logic_iterate_0 = (IterateTag) _jspx_th_tagPool.get("_jspx_th_logic_iterate_0");
    logic_iterate_0.setPageContext(pageContext);
    logic_iterate_0.setParent(html_form_0);
    logic_iterate_0.setId("cellItem");
    logic_iterate_0.setName("collectionList" + "_ext");
    logic_iterate_0.setType("com.ibm.wbimonitor.admin.lifecycle.item.CollectionItem");
    int _jspx_eval_logic_iterate_0 = logic_iterate_0.doStartTag();
    if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
     {
      // When the tag asks for buffered body evaluation, output is redirected into a BodyContent
      // handed to the tag and popped back after the loop. With EVAL_BODY_INCLUDE, output goes
      // straight to the page writer.
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = pageContext.pushBody();
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      logic_iterate_0.setBodyContent((BodyContent) out);
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      logic_iterate_0.doInitBody();
      Object cellItem = null;
      // The iterate tag exposes the current element under the id "cellItem", and the cast requires
      // every element of the extension list to be a CollectionItem.
      cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
      do
       {
        out.write(_jsp_string26);
        
      CollectionItem cellItem1 = (CollectionItem)cellItem;
      // getIsSortable returns a string that is compared with "true" and "false"; a column holding
      // any other value gets neither a spacer nor a sort link.
      String sortable = cellItem1.getIsSortable();
      String colField = cellItem1.getColumnField();
      String nameKey = cellItem1.getTooltip();
      mr.getMessage(request.getLocale(), nameKey);
      String hoverTextKey = cellItem1.getHoverText();
      
      // Only the first column sets the default, and only when no filter column was chosen. With
      // columns name and status and an empty searchFilter, "name" becomes the filter column for
      // the rest of the page.
      if(iterateIndex == 0 && searchFilter.equals(""))
      {
          searchFilter = colField;
      }
      
        out.write(_jsp_string27);
        out.print(columnWidth);
        out.write(_jsp_string28);
        
         // With the icon on the right, the label is written here before any icon. A hover key adds
         // a label element whose title is the translated hover text and whose for attribute is the
         // tooltip key; without one, only the translated tooltip is written.
         if(sortIconLocation.equalsIgnoreCase("right")) { 
        
        out.write(_jsp_string29);
        if(hoverTextKey!=null) { 
        
        out.write(_jsp_string30);
        out.print(cellItem1.getTooltip());
        out.write(_jsp_string31);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_0.setPageContext(pageContext);
        bean_message_0.setParent(logic_iterate_0);
        bean_message_0.setKey(hoverTextKey);
        bean_message_0.doStartTag();
        
        if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string32);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_1 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_1.setPageContext(pageContext);
        bean_message_1.setParent(logic_iterate_0);
        bean_message_1.setKey(cellItem1.getTooltip());
        bean_message_1.doStartTag();
        
        if (bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string33);
         } else { 
        out.write(_jsp_string34);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_2 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_2.setPageContext(pageContext);
        bean_message_2.setParent(logic_iterate_0);
        bean_message_2.setKey(cellItem1.getTooltip());
        bean_message_2.doStartTag();
        
        if (bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string29);
         } 
            } 
        
         // Unsortable columns get a blank spacer image so their labels line up with sortable
         // columns that show an icon.
         if(sortable.equals("false")) { 
        
        out.write(_jsp_string35);
        out.print(request.getContextPath());
        out.write(_jsp_string36);
         } 
        
         // The status column never gets a sort link; it gets a refresh link further down instead.
         if(sortable.equals("true") && !colField.equals("status")) { 
            // The currently sorted column toggles its order: ASC produces a link that requests
            // DSC, and any other order requests ASC. For example, order "asc" gives &order=DSC
            // plus the ascending icon, while an order matching neither value gives &order=ASC and
            // no icon at all.
            if( colField.equals(sortedColumn) ) 
            { 
            String ascending ="ASC";
            String descending ="DSC";
            String orderValue ="";
            if(order.equalsIgnoreCase(ascending))
                orderValue = descending;
            else
                orderValue = ascending;
        
        
        out.write(_jsp_string37);
        out.print(formAction);
        out.write(_jsp_string38);
        out.print(colField);
        out.write(_jsp_string39);
        out.print(orderValue);
        out.write(_jsp_string40);
         
                // The icon shows the current order, not the order the link will request.
                if(order.equalsIgnoreCase(ascending)) 
                { 
        
        out.write(_jsp_string41);
        out.print(request.getContextPath());
        out.write(_jsp_string42);
        out.print(ASCENDING_IMAGE);
        out.write(_jsp_string43);
        if ( _jspx_meth_bean_message_5(_jspx_th_tagPool,logic_iterate_0,pageContext) )
         return;
        out.write(_jsp_string40);
        
                } else if (order.equalsIgnoreCase(descending)) { 
        
        out.write(_jsp_string44);
        out.print(request.getContextPath());
        out.write(_jsp_string42);
        out.print(DESCENDING_IMAGE);
        out.write(_jsp_string45);
        if ( _jspx_meth_bean_message_6(_jspx_th_tagPool,logic_iterate_0,pageContext) )
         return;
        out.write(_jsp_string46);
        
                } 
        
        out.write(_jsp_string47);
        
            } 
            else 
            { 
    
        // Every other sortable column links with order ASC and shows the unsorted icon, so the
        // first click on it always sorts ascending.
        out.write(_jsp_string48);
        out.print(formAction);
        out.write(_jsp_string38);
        out.print(colField);
        out.write(_jsp_string49);
        out.print(request.getContextPath());
        out.write(_jsp_string42);
        out.print(NOT_SORTED_IMAGE);
        out.write(_jsp_string43);
        if ( _jspx_meth_bean_message_7(_jspx_th_tagPool,logic_iterate_0,pageContext) )
         return;
        out.write(_jsp_string50);
        
            } 
            // With the icon on the left, the label follows the sort link. A missing or empty hover
            // key falls back to the tooltip key for the title.
            if(sortIconLocation.equalsIgnoreCase("left")) 
            {
            
        out.write(_jsp_string29); 
        if(hoverTextKey==null || hoverTextKey.equals(""))
{        hoverTextKey= cellItem1.getTooltip();
}        
        out.write(_jsp_string51);
        out.print(cellItem1.getTooltip());
        out.write(_jsp_string31);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_3 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_3.setPageContext(pageContext);
        bean_message_3.setParent(logic_iterate_0);
        bean_message_3.setKey(hoverTextKey);
        bean_message_3.doStartTag();
        
        if (bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string40);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_4 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_4.setPageContext(pageContext);
        bean_message_4.setParent(logic_iterate_0);
        bean_message_4.setKey(cellItem1.getTooltip());
        bean_message_4.doStartTag();
        
        if (bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string52);
            } 
                if(sortable.equals("false"))  { 
        
        out.write(_jsp_string35);
        out.print(request.getContextPath());
        out.write(_jsp_string36);
         } 
            } 
        
        out.write(_jsp_string53);
        
                    
               // The status header also gets a refresh link whose target is the parent attribute.
               if(colField.equals("status"))
                {
        
        out.write(_jsp_string54);
        out.print(parent);
        out.write(_jsp_string55);
        out.print(request.getContextPath());
        out.write(_jsp_string56);
        if ( _jspx_meth_bean_message_8(_jspx_th_tagPool,logic_iterate_0,pageContext) )
         return;
        out.write(_jsp_string57);
        
                }
                
                // When the filter is active, the filter column's header shows the quick-search
                // label and the pattern, HTML-escaped by ResponseUtils.filter.
                if (!filterDisplay.equals("none") && colField.equals(searchFilter)) { 
                
        out.write(_jsp_string58);
        if ( _jspx_meth_bean_message_9(_jspx_th_tagPool,logic_iterate_0,pageContext) )
         return;
        out.write(_jsp_string59);
        out.print(ResponseUtils.filter(defaultOption));
        out.write(_jsp_string60);
        
                }
            out.write(_jsp_string25);
        
        // At this point the counter counts header columns; the filter panel's COLSPAN reads it
        // once this loop ends.
        iterateIndex++;
        
        out.write(_jsp_string26);
  
        // doAfterBody advances the iterator and republishes "cellItem", so the local must be read
        // again before the next pass. Any result other than EVAL_BODY_AGAIN ends the loop.
        int evalDoAfterBody = logic_iterate_0.doAfterBody();
        cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
         break;
       } while (true);
      if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = pageContext.popBody();
     }
    // A SKIP_PAGE result from the end tag stops all remaining output.
    if (logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
    return;

        out.write(_jsp_string61);
        // Bundle used to translate the predefined filter values into the JavaScript label array.
        MessageResources jsMR = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE"); 
        out.write(_jsp_string62);
        out.print(searchValues.size());
        out.write(_jsp_string63);
        out.print(searchValues.size());
        out.write(_jsp_string64);
        
            // Writes one filterOptions/filterText pair per search value. For "k:status:a,b" at j=0
            // the script gets filterOptions[0]=new Array(3), filterOptions[0][0]="status" and
            // filterText[0]=new Array(2). It then gets filterOptions[0][1]="a" with
            // filterText[0][0] set to a's label, and the same for b.
            for(int j = 0; j<searchValues.size(); j++)
            {
                String[] tmp = ((String)searchValues.get(j)).split(":");
                String[] dsvPat = new String[0];
                // Without a third part, dsvPat stays empty. That gives a one-element filterOptions
                // row, which updateSearchPattern treats as free-text input.
                if(tmp.length > 2)
                    dsvPat = tmp[2].split(",");    
                    
        out.write(_jsp_string65);
        out.print( j );
        out.write(_jsp_string66);
        out.print(dsvPat.length+1);
        out.write(_jsp_string67);
        out.print( j );
        out.write(_jsp_string68);
        out.print( tmp[1]);
        out.write(_jsp_string69);
        out.print( j );
        out.write(_jsp_string66);
        out.print( dsvPat.length );
        out.write(_jsp_string70);
        
                for(int k = 0; k<dsvPat.length; k++)
                {      
        out.write(_jsp_string71);
        out.print( j );
        out.write(_jsp_string72);
        out.print( k+1 );
        out.write(_jsp_string73);
        out.print( dsvPat[k] );
        out.write(_jsp_string74);
        out.print( j );
        out.write(_jsp_string72);
        out.print( k );
        out.write(_jsp_string73);
        out.print( jsMR.getMessage(request.getLocale(), dsvPat[k]) );
        out.write(_jsp_string75);
        
                } 
            } 
        
        out.write(_jsp_string76);
        out.print(searchValues.size());
        out.write(_jsp_string77);
        // Adds one to the header column count so the filter row spans the whole table; for
        // example, four data columns give COLSPAN=5.
        out.print(iterateIndex+1);
        out.write(_jsp_string78);
        if ( _jspx_meth_bean_message_10(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string79);
        if ( _jspx_meth_bean_message_11(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string80);
        if ( _jspx_meth_bean_message_12(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string81);
        
                // Collects the part before the first colon of each column item's value, so
                // "status:x" gives "status"; a value with no colon is taken whole.
                List collideList = new ArrayList();
                for(int j = 0; collectionArrayList != null && j<collectionArrayList.size(); j++)
                {
                    com.ibm.ws.console.core.item.CollectionItem cit = (com.ibm.ws.console.core.item.CollectionItem)collectionArrayList.get(j);
                    String tmpStr = cit.getValue();
                    String tmp2;
                    if(tmpStr.indexOf(':') != -1)
                        tmp2 = tmpStr.substring(0, tmpStr.indexOf(':'));
                    else
                        tmp2 = tmpStr;
                    collideList.add(tmp2);    
                } 
                // Only search values whose column appears in collideList become options in the
                // filter drop-down, so filters for columns that are not shown are left out. The
                // option that matches searchFilter is written as selected.
                for(Object searchObj: searchValues) 
                {
                    String tmpString = (String)searchObj;
                    String[] tmp = tmpString.split(":");
                    String visibleString = tmp[0];
                    String value = null;
                    if(tmp.length > 1)
                        value = tmp[1];
                    if(collectionArrayList != null && !collideList.contains(value))
                        continue;
                        
                    if(searchFilter.equals(value))
                    {
        
        out.write(_jsp_string82);
        // The value is HTML-escaped before it is written into the option attribute.
        out.print(ResponseUtils.filter(value));
        out.write(_jsp_string83);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_5 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_5.setPageContext(pageContext);
        bean_message_5.setParent(html_form_0);
        bean_message_5.setKey(visibleString);
        bean_message_5.doStartTag();
        
        if (bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string84);
                    }
                    else
                    {
        
        out.write(_jsp_string82);
        out.print(ResponseUtils.filter(value));
        out.write(_jsp_string80);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_6 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_6.setPageContext(pageContext);
        bean_message_6.setParent(html_form_0);
        bean_message_6.setKey(visibleString);
        bean_message_6.doStartTag();
        
        if (bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string84);
                    }
                }
            
        out.write(_jsp_string85);
        if ( _jspx_meth_bean_message_13(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string80);
        if ( _jspx_meth_bean_message_14(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string86);
        if ( _jspx_meth_bean_message_15(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string87);
        if ( _jspx_meth_bean_message_16(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string80);
        if ( _jspx_meth_bean_message_17(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string88);
        // The pattern echoed into the text input is HTML-escaped; for a select-type filter it is
        // already the translated label.
        out.print(ResponseUtils.filter(defaultOption));
        out.write(_jsp_string89);
        if ( _jspx_meth_bean_message_18(_jspx_th_tagPool,html_form_0,pageContext) )
         return;
        out.write(_jsp_string90);
        // filterDisplay is placed inside a JavaScript string comparison, so only the value "none"
        // keeps the panel closed at load.
        out.print(filterDisplay);
        out.write(_jsp_string91);
        out.write(_jsp_string92);
        // Reset so the counter now counts data rows; the empty-table message after the form
        // depends on that count.
        iterateIndex = 0;
        out.write(_jsp_string92);
          
        // Second pass, writing one table row per element of the iterationProperty collection on
        // the iterationName bean; each element is exposed as "listcheckbox".
        IterateTag logic_iterate_1 = (IterateTag) _jspx_th_tagPool.get("_jspx_th_logic_iterate_1");
        logic_iterate_1.setPageContext(pageContext);
        logic_iterate_1.setParent(html_form_0);
        logic_iterate_1.setId("listcheckbox");
        logic_iterate_1.setName(iterationName);
        logic_iterate_1.setProperty(iterationProperty);
        int _jspx_eval_logic_iterate_1 = logic_iterate_1.doStartTag();
        if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
         {
          if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
          out = pageContext.pushBody();
          if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
          logic_iterate_1.setBodyContent((BodyContent) out);
          if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
          logic_iterate_1.doInitBody();
          Object listcheckbox = null;
          listcheckbox = (Object) pageContext.findAttribute("listcheckbox");
          do
           {
            out.write(_jsp_string92);
            //<bean:define> - DefineTag
            
            DefineTag bean_define_7 = (DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
            bean_define_7.setPageContext(pageContext);
            bean_define_7.setParent(logic_iterate_1);
            // Reads resourceUri, refId and contextId from the row bean; they feed the checkbox
            // value and the query string of each cell link.
            bean_define_7.setId("resourceUri");
            bean_define_7.setName("listcheckbox");
            bean_define_7.setProperty("resourceUri");
            bean_define_7.setType("java.lang.String");
            bean_define_7.doStartTag();
            if (bean_define_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
             return;
            String resourceUri = null;
            resourceUri = (String) pageContext.findAttribute("resourceUri");
            out.write(_jsp_string92);
            //<bean:define> - DefineTag
            
            DefineTag bean_define_8 = (DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
            bean_define_8.setPageContext(pageContext);
            bean_define_8.setParent(logic_iterate_1);
            bean_define_8.setId("refId");
            bean_define_8.setName("listcheckbox");
            bean_define_8.setProperty("refId");
            bean_define_8.setType("java.lang.String");
            bean_define_8.doStartTag();
            if (bean_define_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
             return;
            String refId = null;
            refId = (String) pageContext.findAttribute("refId");
            out.write(_jsp_string92);
            //<bean:define> - DefineTag
            
            DefineTag bean_define_9 = (DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
            bean_define_9.setPageContext(pageContext);
            bean_define_9.setParent(logic_iterate_1);
            bean_define_9.setId("contextId");
            bean_define_9.setName("listcheckbox");
            bean_define_9.setProperty("contextId");
            bean_define_9.setType("java.lang.String");
            bean_define_9.doStartTag();
            if (bean_define_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
             return;
            String contextId1 = null;
            contextId1 = (String) pageContext.findAttribute("contextId");
            out.write(_jsp_string93);
            
                                    
                                if(showCheckBoxes.equals("true")) 
                                {  
                                // A row gets a checkbox only when ConfigFileHelper reports its
                                // refId as deleteable; other rows get an empty cell so the columns
                                // stay aligned.
                                if(ConfigFileHelper.isDeleteable(refId)) {
                                String refIdHash =
                                    resourceUri+"#"+refId;
            
        out.write(_jsp_string94);
        
                                if(!idColumn.equals("")) 
                                {
                                    if(mm_debug!=0) System.out.println("collectionTableLayout.jsp idColumn not null");
                                
        out.write(_jsp_string95);
        //<bean:define> - DefineTag
        
        DefineTag bean_define_10 = (DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
        bean_define_10.setPageContext(pageContext);
        bean_define_10.setParent(logic_iterate_1);
        // The checkbox value, its id and the label's id text come from the row property named by
        // idColumn.
        bean_define_10.setId("selectId");
        bean_define_10.setName("listcheckbox");
        bean_define_10.setProperty(idColumn);
        bean_define_10.setType("java.lang.String");
        bean_define_10.doStartTag();
        if (bean_define_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        String selectId = null;
        selectId = (String) pageContext.findAttribute("selectId");
        out.write(_jsp_string96);
        if ( _jspx_meth_bean_message_19(_jspx_th_tagPool,logic_iterate_1,pageContext) )
         return;
        out.write(_jsp_string59);
        out.print(ResponseUtils.filter(selectId));
        out.write(_jsp_string97);
        //<html:multibox> - MultiboxTag
        
        MultiboxTag html_multibox_0 = (MultiboxTag) _jspx_th_tagPool.get("_jspx_th_html_multibox_0");
        html_multibox_0.setPageContext(pageContext);
        html_multibox_0.setParent(logic_iterate_1);
        html_multibox_0.setName("listcheckbox");
        html_multibox_0.setProperty("selectedObjectIds");
        html_multibox_0.setValue(selectId);
        html_multibox_0.setOnclick("checkChecks(this)");
        html_multibox_0.setOnkeypress("checkChecks(this)");
        html_multibox_0.setStyleId(selectId);
        html_multibox_0.doStartTag();
        
        if (html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string60);
                                
                                } else { 
                                if(mm_debug!=0) System.out.println("collectionTableLayout.jsp idColumn is null");
            
        out.write(_jsp_string96);
        if ( _jspx_meth_bean_message_20(_jspx_th_tagPool,logic_iterate_1,pageContext) )
         return;
        out.write(_jsp_string59);
        out.print(ResponseUtils.filter(refId));
        out.write(_jsp_string97);
        //<html:multibox> - MultiboxTag
        
        MultiboxTag html_multibox_1 = (MultiboxTag) _jspx_th_tagPool.get("_jspx_th_html_multibox_0");
        html_multibox_1.setPageContext(pageContext);
        html_multibox_1.setParent(logic_iterate_1);
        html_multibox_1.setName("listcheckbox");
        html_multibox_1.setProperty("selectedObjectIds");
        // Without idColumn, refId supplies the checkbox value, its id and the label's id text.
        html_multibox_1.setValue(refId);
        html_multibox_1.setOnclick("checkChecks(this)");
        html_multibox_1.setOnkeypress("checkChecks(this)");
        html_multibox_1.setStyleId(refId);
        html_multibox_1.doStartTag();
        
        if (html_multibox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string60);
                                } 
            out.write(_jsp_string98);
        
                                }else{
                                
        out.write(_jsp_string99);
        
                                }
            } 
            out.write(_jsp_string60);
               
        // Inner pass over the same column items, reusing the header loop's pooled handler; it
        // writes one data cell per column for the current row.
        IterateTag logic_iterate_2 = (IterateTag) _jspx_th_tagPool.get("_jspx_th_logic_iterate_0");
        logic_iterate_2.setPageContext(pageContext);
        logic_iterate_2.setParent(logic_iterate_1);
        logic_iterate_2.setId("cellItem");
        logic_iterate_2.setName("collectionList" + "_ext");
        logic_iterate_2.setType("com.ibm.wbimonitor.admin.lifecycle.item.CollectionItem");
        int _jspx_eval_logic_iterate_2 = logic_iterate_2.doStartTag();
        if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
         {
          if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
          out = pageContext.pushBody();
          if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
          logic_iterate_2.setBodyContent((BodyContent) out);
          if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
          logic_iterate_2.doInitBody();
          Object cellItem = null;
          cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
          do
           {
            out.write(_jsp_string100);
            
                                CollectionItem cellItem1 = (CollectionItem)cellItem;
                                String indexCellItemField = cellItem1.getColumnField();
                                
            
        out.write(_jsp_string60);
        //<bean:define> - DefineTag
        
        DefineTag bean_define_11 = (DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_0");
        bean_define_11.setPageContext(pageContext);
        bean_define_11.setParent(logic_iterate_2);
        bean_define_11.setId("prop");
        bean_define_11.setName("listcheckbox");
        // The column field names the row property to show; for example, field "name" reads
        // listcheckbox.name into prop.
        bean_define_11.setProperty(indexCellItemField);
        bean_define_11.setType("java.lang.String");
        bean_define_11.doStartTag();
        if (bean_define_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        String prop = null;
        prop = (String) pageContext.findAttribute("prop");
        out.write(_jsp_string101);
        out.print(indexCellItemField);
        out.write(_jsp_string28);
        // Columns that carry an icon path show that image, built from the context path, "/" and
        // the icon path, before the value.
        if ((cellItem1.getIcon()!=null && cellItem1.getIcon().length() > 0)) { 
        
        out.write(_jsp_string35);
        out.print(request.getContextPath());
        out.write(_jsp_string102);
        out.print(cellItem1.getIcon());
        out.write(_jsp_string103);
         } 
           if(mm_debug!=0) System.out.println("collectionTableLayout.jsp iterationProperty = "+iterationProperty);
           if(mm_debug!=0) System.out.println("collectionTableLayout.jsp iterationName = "+iterationName);
          if(mm_debug!=0) System.out.println("collectionTableLayout.jsp idColumn = "+idColumn);
        if(mm_debug!=0) System.out.println("collectionTableLayout.jsp columnField = "+indexCellItemField);
          if(mm_debug!=0) System.out.println("collectionTableLayout.jsp prop = "+prop);
          // A name column whose value is "uninstalled" and a deployment column whose value is "ok"
          // are written as plain escaped text, with no link or translation.
          if(indexCellItemField.equalsIgnoreCase("name") && prop != null && prop.equalsIgnoreCase("uninstalled")) {
            
        out.write(_jsp_string121);
        out.print(ResponseUtils.filter(prop));
        out.write(_jsp_string122);
          
                } else if(indexCellItemField.equalsIgnoreCase("deployment") && prop != null && prop.equalsIgnoreCase("ok")) {
            
        out.write(_jsp_string121);
        out.print(ResponseUtils.filter(prop));
        out.write(_jsp_string122);
          
                } else {
                           
                    
                
                // Columns with a link wrap the value in an anchor. The link gets the row's refId
                // and contextId plus URL-encoded resourceUri and perspective. A link "x.do?a=1"
                // with refId r and contextId c becomes
                // x.do?a=1&refId=r&contextId=c&resourceUri=...&perspective=..., and the whole URL
                // is HTML-escaped on output.
                if((cellItem1.getLink()).length() > 0 && prop != "null")
                   {
                       
                       if(mm_debug!=0) System.out.println("collectionTableLayout.jsp Begin Adding Underscore");
                         String sbUrl = (String) cellItem1.getLink(); 
                      
                       sbUrl = sbUrl + "&refId=" + refId + "&contextId=" + contextId1 + "&resourceUri=" + URLEncoder.encode(resourceUri) + "&perspective=" + URLEncoder.encode(perspective);
                      
                       
            
        out.write(_jsp_string104);
        out.print(ResponseUtils.filter(sbUrl));
        out.write(_jsp_string28);
        
                   }  
                   
                    // The status column shows an image served by a status servlet for the row's
                    // name. A default path is used unless the column item names its own servlet.
                    // The same URL feeds the link, the image source, and the getObjectStatus calls
                    // on focus and mouse-over.
                    if (indexCellItemField.equalsIgnoreCase("status")) 
                    {
                     String statuslink = "/ibm/console/AppManagementStatus";
                     if(cellItem1.getStatusServlet()!=null)
                     statuslink = cellItem1.getStatusServlet();
           
        out.write(_jsp_string29);
        //<bean:define> - DefineTag
        
        DefineTag bean_define_12 = (DefineTag) _jspx_th_tagPool.get("_jspx_th_bean_define_1");
        bean_define_12.setPageContext(pageContext);
        bean_define_12.setParent(logic_iterate_2);
        bean_define_12.setId("name");
        bean_define_12.setName("listcheckbox");
        bean_define_12.setProperty("name");
        bean_define_12.doStartTag();
        if (bean_define_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        Object name1 = null;
        name1 = (Object) pageContext.findAttribute("name");
        // A missing name becomes the text "null" through String.valueOf before it is URL-encoded.
        String encodedName1 = URLEncoder.encode(String.valueOf(name1));
        out.write(_jsp_string105);
        out.print(statuslink);
        out.write(_jsp_string106);
        out.print(encodedName1);
        out.write(_jsp_string107);
        out.print(ResponseUtils.filter(refId));
        out.write(_jsp_string108);
        out.print(statuslink);
        out.write(_jsp_string106);
        out.print(encodedName1);
        out.write(_jsp_string109);
        out.print(statuslink);
        out.write(_jsp_string106);
        out.print(encodedName1);
        out.write(_jsp_string110);
        out.print(statuslink);
        out.write(_jsp_string111);
        out.print(encodedName1);
        out.write(_jsp_string112);
        if ( _jspx_meth_bean_message_21(_jspx_th_tagPool,logic_iterate_2,pageContext) )
         return;
        out.write(_jsp_string113);
        if ( _jspx_meth_bean_message_22(_jspx_th_tagPool,logic_iterate_2,pageContext) )
         return;
        out.write(_jsp_string114);
        
                    } else
                    if(cellItem1.getTranslate()) {
                        
        out.write(_jsp_string29);
        
                        if (indexCellItemField.equalsIgnoreCase("displayName"))
                         {
                          
        out.write(_jsp_string34);
        //<html:text> - TextTag
        
        TextTag html_text_0 = (TextTag) _jspx_th_tagPool.get("_jspx_th_html_text_0");
        html_text_0.setPageContext(pageContext);
        html_text_0.setParent(logic_iterate_2);
        html_text_0.setProperty("displayName");
        html_text_0.setValue(prop);
        html_text_0.doStartTag();
        
        if (html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string29);
        
                         } 
                        else 
                        if (prop != "null" && indexCellItemField.equals("startable") && prop.equalsIgnoreCase("true")) { 
                        if(mm_debug!=0) System.out.println("collectionTableLayout.jsp startable 1 = "+prop);
        
        out.write(_jsp_string44);
        out.print(request.getContextPath());
        out.write(_jsp_string115);
        out.print(startableTrueAlt);
        out.write(_jsp_string116);
                         }
                         else 
                        if (prop != "null" && indexCellItemField.equals("startable") && prop.equalsIgnoreCase("false")) { 
                        if(mm_debug!=0) System.out.println("collectionTableLayout.jsp startable 1 = "+prop);
           
        out.write(_jsp_string44);
        out.print(request.getContextPath());
        out.write(_jsp_string117);
        out.print(startableFalseAlt);
        out.write(_jsp_string116);
                        }
                        else 
                        if (prop != "null") 
                        {
                          
        out.write(_jsp_string34);
        //<bean:message> - MessageTag
        
        MessageTag bean_message_7 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");
        bean_message_7.setPageContext(pageContext);
        bean_message_7.setParent(logic_iterate_2);
        bean_message_7.setKey(prop);
        bean_message_7.doStartTag();
        
        if (bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string29);
        
                        }
                        else if (prop == "null")
                        {
        
        out.write(_jsp_string118);
                        }
                    
                    } else { 
        
        // Untranslated columns write the raw property; displayName is again a text field, here 20
        // characters wide with the textEntry style.
        out.write(_jsp_string29);
        
                        if (indexCellItemField.equalsIgnoreCase("displayName")) 
                        {
                          
        out.write(_jsp_string34);
        //<html:text> - TextTag
        
        TextTag html_text_1 = (TextTag) _jspx_th_tagPool.get("_jspx_th_html_text_1");
        html_text_1.setPageContext(pageContext);
        html_text_1.setParent(logic_iterate_2);
        html_text_1.setProperty("displayName");
        html_text_1.setValue(prop);
        html_text_1.setSize("20");
        html_text_1.setStyleClass("textEntry");
        html_text_1.doStartTag();
        
        if (html_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string29);
        
                        }
                        else 
                        if (prop != "null" && indexCellItemField.equals("startable") && prop.equalsIgnoreCase("true")) { 
                        if(mm_debug!=0) System.out.println("collectionTableLayout.jsp startable 2 = "+prop);
         
        out.write(_jsp_string44);
        out.print(request.getContextPath());
        out.write(_jsp_string115);
        out.print(startableTrueAlt);
        out.write(_jsp_string116);
                        }
                        
                             else 
                        if (prop != "null" && indexCellItemField.equals("startable") && prop.equalsIgnoreCase("false")) { 
                        if(mm_debug!=0) System.out.println("collectionTableLayout.jsp startable 2 = "+prop);
         
        out.write(_jsp_string44);
        out.print(request.getContextPath());
        out.write(_jsp_string117);
        out.print(startableFalseAlt);
        out.write(_jsp_string116);     
                        }
                        else 
                        if (prop != "null") 
                        {
                          
        out.write(_jsp_string119);
        //<bean:write> - WriteTag
        
        WriteTag bean_write_0 = (WriteTag) _jspx_th_tagPool.get("_jspx_th_bean_write_0");
        // bean:write reads the property straight from the row bean rather than reusing prop, and
        // by default it HTML-escapes the value it writes.
        bean_write_0.setPageContext(pageContext);
        bean_write_0.setParent(logic_iterate_2);
        bean_write_0.setName("listcheckbox");
        bean_write_0.setProperty(indexCellItemField);
        bean_write_0.doStartTag();
        
        if (bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
         return;
        
        out.write(_jsp_string120);
                        }
                        else if (prop == "null")
                        {
        
        out.write(_jsp_string118);
                        }
                        
                    } 
        out.write(_jsp_string60);
                    // Closes the anchor opened for linked columns, using the same link-length
                    // test.
                    if (prop != "null" && cellItem1.getLink().length() > 0) {
                         if(mm_debug!=0) System.out.println("collectionTableLayout.jsp End Adding Underscore");
                        
        out.write(_jsp_string47);
        
                    }
            }
        out.write(_jsp_string123);
        
        int evalDoAfterBody = logic_iterate_2.doAfterBody();
        cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
         break;
       } while (true);
      if (_jspx_eval_logic_iterate_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = pageContext.popBody();
     }
    if (logic_iterate_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
    return;

        out.write(_jsp_string61);
        
        // Counts data rows; a count of zero after this loop triggers the empty-table message.
        iterateIndex++;
        
        out.write(_jsp_string92);
  
        // Advances to the next row bean and republishes "listcheckbox".
        int evalDoAfterBody = logic_iterate_1.doAfterBody();
        listcheckbox = (Object) pageContext.findAttribute("listcheckbox");
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
         break;
       } while (true);
      if (_jspx_eval_logic_iterate_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) 
      out = pageContext.popBody();
     }
    if (logic_iterate_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
    return;

        out.write(_jsp_string124);
  
        // The form body runs once unless doAfterBody asks for another pass.
        int evalDoAfterBody = html_form_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
         break;
       } while (true);
     }
    if ( html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
    return;
 
           out.write(_jsp_string125);
        } catch (Exception ex) {
            throw ex;
        }

  
    // After the form, when no rows were written, a plain table holding the localized
    // "Persistence.none" message is printed. An early return on SKIP_PAGE leaves the method before
    // this point.
    out.write(_jsp_string2);
    
  
    // Writes a "no records" message when no table rows were rendered
    String no_records =
        ((MessageResources)pageContext.getServletContext().getAttribute("org.apache.struts.action.MESSAGE")).getMessage(request.getLocale(), "Persistence.none");  
    if (iterateIndex == 0)
    {
        out.println("<table class='framing-table' cellpadding='3' cellspacing='1' width='100%'>");
        out.println("<tr class='table-row'><td>" + no_records + "</td></tr></table>");        
    }

    out.write(_jsp_string2);
    
        } catch (Throwable t) {
            // SkipPageException is treated as a normal early stop. Anything else clears any
            // buffered output and goes to the page's error handling, which uses error.jsp.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else {
                if (t instanceof WsSkipPageException){
                  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Always runs: it returns the page context to the factory and the pooled handlers to
            // the request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            cleanupTaglibLookup(request, _jspx_th_tagPool); 
        }
  }

  /**
   * Fetches one handler per distinct tag configuration through getTagHandler and maps it under a
   * short key used throughout _jspService. Uses with the same configuration share one handler one
   * after another, and each use resets page context, parent and attributes before doStartTag.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
    HashMap table = new HashMap();
    table.put("_jspx_th_tiles_useAttribute_0", getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    table.put("_jspx_th_tiles_useAttribute_1", getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1203140070", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    table.put("_jspx_th_bean_define_0", getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253", "org.apache.struts.taglib.bean.DefineTag"));
    table.put("_jspx_th_bean_define_1", getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_328496748", "org.apache.struts.taglib.bean.DefineTag"));
    table.put("_jspx_th_bean_define_2", getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357", "org.apache.struts.taglib.bean.DefineTag"));
    table.put("_jspx_th_tiles_insert_0", getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-1335855670", "org.apache.struts.taglib.tiles.InsertTag"));
    table.put("_jspx_th_tiles_put_0", getTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_-754542801", "org.apache.struts.taglib.tiles.PutTag"));
    table.put("_jspx_th_tiles_put_1", getTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770", "org.apache.struts.taglib.tiles.PutTag"));
    table.put("_jspx_th_html_form_0", getTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885", "org.apache.struts.taglib.html.FormTag"));
    table.put("_jspx_th_tiles_insert_1", getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-73127926", "org.apache.struts.taglib.tiles.InsertTag"));
    table.put("_jspx_th_bean_message_0", getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    table.put("_jspx_th_logic_iterate_0", getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413", "org.apache.struts.taglib.logic.IterateTag"));
    table.put("_jspx_th_logic_iterate_1", getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-2086863618", "org.apache.struts.taglib.logic.IterateTag"));
    table.put("_jspx_th_html_multibox_0", getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-267639478", "org.apache.struts.taglib.html.MultiboxTag"));
    table.put("_jspx_th_html_text_0", getTagHandler(request, "org.apache.struts.taglib.html.TextTag_-2133635057", "org.apache.struts.taglib.html.TextTag"));
    table.put("_jspx_th_html_text_1", getTagHandler(request, "org.apache.struts.taglib.html.TextTag_887655573", "org.apache.struts.taglib.html.TextTag"));
    table.put("_jspx_th_bean_write_0", getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", "org.apache.struts.taglib.bean.WriteTag"));
    return table;
  }

  /**
   * Returns each handler under the same request key it was fetched with. Both methods list the
   * same seventeen entries, so a newly pooled tag must be added to both.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap table) {
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag) table.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1203140070", (UseAttributeTag) table.get("_jspx_th_tiles_useAttribute_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253", (DefineTag) table.get("_jspx_th_bean_define_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_328496748", (DefineTag) table.get("_jspx_th_bean_define_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357", (DefineTag) table.get("_jspx_th_bean_define_2"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-1335855670", (InsertTag) table.get("_jspx_th_tiles_insert_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_-754542801", (PutTag) table.get("_jspx_th_tiles_put_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770", (PutTag) table.get("_jspx_th_tiles_put_1"));
    putTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885", (FormTag) table.get("_jspx_th_html_form_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-73127926", (InsertTag) table.get("_jspx_th_tiles_insert_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag) table.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413", (IterateTag) table.get("_jspx_th_logic_iterate_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-2086863618", (IterateTag) table.get("_jspx_th_logic_iterate_1"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-267639478", (MultiboxTag) table.get("_jspx_th_html_multibox_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_-2133635057", (TextTag) table.get("_jspx_th_html_text_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_887655573", (TextTag) table.get("_jspx_th_html_text_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", (WriteTag) table.get("_jspx_th_bean_write_0"));
  }
  /**
   * Writes the put tag that passes the session bean "preferences" to the preferences layout; it
   * returns true when rendering must stop, and the caller then returns.
   */
  private boolean _jspx_meth_tiles_put_0(HashMap _jspx_th_tagPool, JspTag _jspx_th_tiles_insert_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    PutTag tiles_put_1 = (PutTag) _jspx_th_tagPool.get("_jspx_th_tiles_put_1");

    tiles_put_1.setPageContext(pageContext);
    tiles_put_1.setParent((Tag) _jspx_th_tiles_insert_0);
    tiles_put_1.setName("preferences");
    // The value is taken from the session attribute that _jspService filled just before the
    // insert.
    tiles_put_1.setBeanName("preferences");
    tiles_put_1.setBeanScope("session");
    tiles_put_1.doStartTag();

    if (tiles_put_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Each message helper writes one localized message by key through the shared MessageTag handler,
   * under the given parent; a true result means SKIP_PAGE, and the caller returns at once. This
   * one writes the select-all alt text.
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("select.all.items");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the deselect-all image.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("deselect.all.items");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the filter toggle image.
   */
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("show.filter");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the clear-filter image.
   */
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("clear.filter.value");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the selection column's header text; the checkbox label titles use the same key.
   */
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("select.text");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the ascending icon on the sorted column.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_0);
    bean_message_0.setKey("sorted.ascending");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the descending icon on the sorted column.
   */
  private boolean _jspx_meth_bean_message_6(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_0);
    bean_message_0.setKey("sorted.descending");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the unsorted icon on the other sortable columns.
   */
  private boolean _jspx_meth_bean_message_7(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_0);
    bean_message_0.setKey("not.sorted");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the alt text of the status column's refresh image.
   */
  private boolean _jspx_meth_bean_message_8(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_0);
    bean_message_0.setKey("refresh.view");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the prefix placed before ": " and the active pattern in the filter column's header.
   */
  private boolean _jspx_meth_bean_message_9(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_0);
    bean_message_0.setKey("quick.search.label");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the text placed ahead of the filter controls table.
   */
  private boolean _jspx_meth_bean_message_10(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("quick.search.search.in.label");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the title attribute of the filter column label; the next helper writes its visible
   * text.
   */
  private boolean _jspx_meth_bean_message_11(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("quick.search.filter.title");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text of the filter column label.
   */
  private boolean _jspx_meth_bean_message_12(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("quick.search.label");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the title of the select-box pattern label.
   */
  private boolean _jspx_meth_bean_message_13(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("quick.search.pattern.title");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text of the select-box pattern label.
   */
  private boolean _jspx_meth_bean_message_14(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("help.navigation.search.terms");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the value of the submit button beside the select box.
   */
  private boolean _jspx_meth_bean_message_15(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("wsc.collection.filter.go");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the title of the free-text pattern label.
   */
  private boolean _jspx_meth_bean_message_16(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("quick.search.pattern.title");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text of the free-text pattern label.
   */
  private boolean _jspx_meth_bean_message_17(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("help.navigation.search.terms");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the value of the submit button beside the text input.
   */
  private boolean _jspx_meth_bean_message_18(HashMap _jspx_th_tagPool, JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_html_form_0);
    bean_message_0.setKey("wsc.collection.filter.go");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the title of the checkbox label when idColumn is set; ": " and the escaped id follow
   * it.
   */
  private boolean _jspx_meth_bean_message_19(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_1);
    bean_message_0.setKey("select.text");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the same title when the checkbox uses refId instead.
   */
  private boolean _jspx_meth_bean_message_20(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_1, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_1);
    bean_message_0.setKey("select.text");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the ALT text of the status image.
   */
  private boolean _jspx_meth_bean_message_21(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_2);
    bean_message_0.setKey("click.for.status");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  /**
   * Writes the TITLE of the status image, using the same key as its ALT text.
   */
  private boolean _jspx_meth_bean_message_22(HashMap _jspx_th_tagPool, JspTag _jspx_th_logic_iterate_2, PageContext pageContext)
          throws Throwable {
    pageContext.getOut();

    MessageTag bean_message_0 = (MessageTag) _jspx_th_tagPool.get("_jspx_th_bean_message_0");

    bean_message_0.setPageContext(pageContext);
    bean_message_0.setParent((Tag) _jspx_th_logic_iterate_2);
    bean_message_0.setKey("click.for.status");
    bean_message_0.doStartTag();

    if (bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
     {
      return true;
    }
    return false;
  }

  static {
    // Lists the tag library descriptors and page fragments this page depends on; getDependants
    // returns this array.
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[4] = "/secure/layouts/filterSetup.jspf^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[5] = "/secure/layouts/tableControlsLayout.jspf^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[6] = "/secure/layouts/filterControlsLayout.jspf^0^Wed Dec 31 18:00:00 CST 1969";
  }
  /**
   * Holds no state of its own; all per-request state lives in the locals of _jspService.
   */
  public _collectionTableLayout() {
  }

}
