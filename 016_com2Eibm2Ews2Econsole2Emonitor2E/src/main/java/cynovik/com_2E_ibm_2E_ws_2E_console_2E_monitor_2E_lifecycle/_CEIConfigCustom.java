/*
 * Renders a configuration panel for a CEI server connection. The panel has a local-or-remote
 * location choice with host and port, security settings with user ID and password, and a table of
 * event group profiles whose columns come from plugin-registry extensions. _jspService takes the
 * form bean named by the tiles attribute "customFormName" from the session. It writes the static
 * char-array fragments in a fixed order, interleaved with Struts tag handlers and values read from
 * that bean. Tag handlers are borrowed per request by initTaglibLookup and handed back by
 * cleanupTaglibLookup. One handler instance can serve several tags, so every use sets all of its
 * attributes again. Each _jspx_meth helper sets up one tag and returns true when that tag asks to
 * skip the rest of the page, which makes the caller return.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * Custom panel showing the CEI server location and security settings and the
 * table of event group profiles.
 */
public final class _CEIConfigCustom extends HttpJspBase implements JspClassInformation {

    /**
     * Tag library descriptors the page depends on, returned by getDependants; each entry joins a
     * descriptor path and two more fields with '^'.
     */
    private static String[] _jspx_dependants = new String[4];
    /**
     * Version text reported by getVersionInformation; the static block sets it to "unknown".
     */
    private static String _jspx_classVersion;
    /**
     * Reported by isDebugClassFile; the static block sets it to false.
     */
    private static boolean _jspx_isDebugClassFile;

    static {
        // Fills the four dependant slots once at class load, in the order struts-bean,
        // struts-html, struts-logic, tiles.
        _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_classVersion = "unknown";
        _jspx_isDebugClassFile = false;
    }

    /**
     * Static markup fragments, written verbatim with JspWriter.write(char[]) between dynamic
     * values. Most fragments end in the middle of an attribute or element, for example just after
     * title=", so the value written next completes it; reordering any write breaks the HTML.
     */
    private static final char[] _jsp_string1 = "\n\n\n".toCharArray();
    private static final char[] _jsp_string2 = "\n".toCharArray();
    private static final char[] _jsp_string3 = "\n\n".toCharArray();
    /**
     * Opens the outer layout table (id "expandable") and the location fieldset; the fieldset's
     * title attribute is left open for the hover message written next.
     */
    private static final char[] _jsp_string4 = "\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n<tr>\n\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"location\"\ttitle=\""
            .toCharArray();
    private static final char[] _jsp_string5 = "\">\n\t\t\t<LEGEND> ".toCharArray();
    private static final char[] _jsp_string6 = " </LEGEND> \n\t\t\t<label title=\"".toCharArray();
    private static final char[] _jsp_string7 = "\">\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string8 = "\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string9 = "&nbsp;&nbsp;&nbsp; \n\t\t\t</label> \n\t\t\t<label title=\"".toCharArray();
    /**
     * Ends the remote radio label and opens the host row; the label's title attribute is left open
     * for the host hover text.
     */
    private static final char[] _jsp_string10 = " \n\t\t\t</label>\n\t\t\t<BR>\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"host\" title=\""
            .toCharArray();
    private static final char[] _jsp_string11 = "\">\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string12 = " \n\t\t\t\t\t\t</label>\n\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string13 = "\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"port\" title=\""
            .toCharArray();
    /**
     * Closes the location fieldset and opens the security fieldset, again leaving its title
     * attribute open.
     */
    private static final char[] _jsp_string14 = "\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</FIELDSET>\n\t</td>\n</tr>\n<tr>\n\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"security\" title=\""
            .toCharArray();
    /**
     * Ends the security legend and opens the table holding the enabled/disabled radios, leaving a
     * label title open.
     */
    private static final char[] _jsp_string15 = " </LEGEND>\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label title=\""
            .toCharArray();
    private static final char[] _jsp_string16 = "\"> \n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string17 = " \n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string18 = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t\t\t</label> \n\t\t\t\t\t\t<label title=\"".toCharArray();
    private static final char[] _jsp_string19 = " \n\t\t\t\t\t\t</label>\n\t\t\t\t\t\t<BR>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"userID\" title=\""
            .toCharArray();
    private static final char[] _jsp_string20 = "\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"password\" title=\""
            .toCharArray();
    /**
     * Closes the security fieldset and its row, ending the server settings part of the layout.
     */
    private static final char[] _jsp_string21 = "\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</FIELDSET>\n\t</td>\n</tr>\n"
            .toCharArray();
    /**
     * HTML comment marking where the refresh-list button row starts; it is written as-is to the
     * page.
     */
    private static final char[] _jsp_string22 = "<!-- ##### Refresh List button ##### -->".toCharArray();
    private static final char[] _jsp_string23 = "\n<tr>\n\t<td class=\"navigation-button-section\"> \n\t\t".toCharArray();
    private static final char[] _jsp_string24 = " ".toCharArray();
    private static final char[] _jsp_string25 = "\n\t\t".toCharArray();
    private static final char[] _jsp_string26 = "\n\t\t<br>\n\t</td>\n</tr>\n".toCharArray();
    private static final char[] _jsp_string27 = "<!-- ##### Event Group Profile table ##### -->".toCharArray();
    private static final char[] _jsp_string28 = "\n<tr>\n   ".toCharArray();
    private static final char[] _jsp_string29 = "\n\t".toCharArray();
    private static final char[] _jsp_string30 = "\n  \t".toCharArray();
    /**
     * Opens the event group profile block; the label's for attribute is left open and is completed
     * with collectionName.
     */
    private static final char[] _jsp_string31 = "\n\t<td class=\"table-text\"  scope=\"row\" >\n\t<table border=\"0\" width=\"100%\" cellpadding=\"3\" cellspacing=\"1\">\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<label for=\""
            .toCharArray();
    private static final char[] _jsp_string32 = "\" title=\"".toCharArray();
    private static final char[] _jsp_string33 = "\n\t\t\t</label>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td VALIGN=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" class=\"framing-table\" id=\""
            .toCharArray();
    /**
     * Appended right after collectionName, so the table id becomes
     * "eventGroupProfListCollectionTable"; it also opens the selection column header.
     */
    private static final char[] _jsp_string34 = "CollectionTable\">\n\t\t\t\t<tr>\n\t\t\t\t\t<th NOWRAP VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" id=\"selectCell\" WIDTH=\"1%\">\n                            "
            .toCharArray();
    private static final char[] _jsp_string35 = "\n                    </th>\n                \t\n\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string36 = "\n\t\t\t\t \n\t\t\t\t\t\t".toCharArray();
    /**
     * Opens one column header cell; the id attribute is completed with the column field of a
     * CollectionItem.
     */
    private static final char[] _jsp_string37 = "\n\n                 \t\t<TH VALIGN=\"TOP\" CLASS=\"column-head-name\" scope=\"col\" nowrap=\"nowrap\" valign=\"middle\" id=\""
            .toCharArray();
    private static final char[] _jsp_string38 = "\">\n                     \t\t".toCharArray();
    private static final char[] _jsp_string39 = "\n                   \t\t</TH>\n                 \t".toCharArray();
    private static final char[] _jsp_string40 = "\n\t\t\t\t</tr>\t\n\t\t\t\t\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string41 = "\n\t\t\t\t\t".toCharArray();
    /**
     * Opens a data row and its selection cell; the selection checkbox and its label follow.
     */
    private static final char[] _jsp_string42 = "\n\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t"
            .toCharArray();
    private static final char[] _jsp_string43 = "\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
    private static final char[] _jsp_string44 = "\" TITLE=\"".toCharArray();
    private static final char[] _jsp_string45 = "\">\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string46 = "\n                  \t\t\t<input id=\"".toCharArray();
    private static final char[] _jsp_string47 = "\" name=\"".toCharArray();
    /**
     * Ends the name attribute and opens the value attribute of a row checkbox; the refID printed
     * next is the checkbox value.
     */
    private static final char[] _jsp_string48 = "\" tabindex=\"1\" \n                  \t\t\t\ttype=\"checkbox\" value=\"".toCharArray();
    /**
     * Closes a row checkbox as checked; used for the row whose refID matches the form's event
     * profile reference in editable mode.
     */
    private static final char[] _jsp_string49 = "\" checked>\t\n                  \t\t".toCharArray();
    private static final char[] _jsp_string50 = "\n                  \t\t    <input id=\"".toCharArray();
    private static final char[] _jsp_string51 = "\">\t\n                  \t\t".toCharArray();
    private static final char[] _jsp_string52 = "\n                  \t\t</LABEL>\n                  \t\t".toCharArray();
    /**
     * Closes a row checkbox as checked and disabled; used for the matching row in read-only mode.
     */
    private static final char[] _jsp_string53 = "\" checked disabled>\t\n                  \t\t".toCharArray();
    /**
     * Closes a row checkbox as disabled and not checked; used for the other rows in read-only
     * mode.
     */
    private static final char[] _jsp_string54 = "\" disabled>\t\n                  \t\t".toCharArray();
    private static final char[] _jsp_string55 = "\n            \t\t</td>\t\n            \t\t\n            \t\t".toCharArray();
    private static final char[] _jsp_string56 = "\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string57 = "\n                    \t".toCharArray();
    private static final char[] _jsp_string58 = "\n\t\t\t\t\t\n\t\t\t\t".toCharArray();
    /**
     * Opens a data cell with a div whose style is filled next with either "display:none;" or
     * nothing, hiding or showing the read-only text.
     */
    private static final char[] _jsp_string59 = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t\t<div style=\""
            .toCharArray();
    private static final char[] _jsp_string60 = "\">".toCharArray();
    /**
     * Ends the visible value div and opens a hidden div holding a label for the cell's text input.
     */
    private static final char[] _jsp_string61 = "</div>\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
    private static final char[] _jsp_string62 = "</label></div>\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string63 = "\n\t\t\t\t\t\t\t\t\t<input type=\"text\" id=\"".toCharArray();
    private static final char[] _jsp_string64 = "\" value=\"".toCharArray();
    private static final char[] _jsp_string65 = "\" class=\"textEntry\" style=\"".toCharArray();
    /**
     * Completes the text input style and adds an onKeyPress call to enterKeyNewProperty with the
     * collection name; only the last column gets this fragment.
     */
    private static final char[] _jsp_string66 = " width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'"
            .toCharArray();
    private static final char[] _jsp_string67 = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
    /**
     * Completes the text input style without a key handler; used for every column but the last.
     */
    private static final char[] _jsp_string68 = " width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string69 = "\n\t\t\t\t\t\t</td>\n            \t\t".toCharArray();
    private static final char[] _jsp_string70 = "\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t".toCharArray();
    private static final char[] _jsp_string71 = "\n\t\t\t\t\n\t\t\t\t".toCharArray();
    /**
     * Opens a blank new-entry row with its own checkbox; the ids are completed with collectionName
     * and the collection size.
     */
    private static final char[] _jsp_string72 = "\n\t\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\""
            .toCharArray();
    private static final char[] _jsp_string73 = "\" TITLE='".toCharArray();
    private static final char[] _jsp_string74 = "'>\n                  \t\t\t\t<input id=\"".toCharArray();
    private static final char[] _jsp_string75 = "\" tabindex=\"1\" type=\"checkbox\">\t\n                  \t\t\t</LABEL>  \t\t\t\t\t\t\n  \t\t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t\t"
            .toCharArray();
    private static final char[] _jsp_string76 = "\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string77 = "\n\t\t\t\t\t\t\t<td class=\"collection-table-text\" >\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\""
            .toCharArray();
    /**
     * Text input with an empty value and the enterKeyNewProperty key handler, for the last column
     * of a blank row.
     */
    private static final char[] _jsp_string78 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'"
            .toCharArray();
    private static final char[] _jsp_string79 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t"
            .toCharArray();
    private static final char[] _jsp_string80 = "\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string81 = "\n\t\t\t\t\t</tr>\n\t\t\t\t\t".toCharArray();
    /**
     * Opens a hidden template row whose id is completed as collectionName followed by
     * "HiddenAddRow".
     */
    private static final char[] _jsp_string82 = "\n\t\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\" style=\"display:none;\" id=\"".toCharArray();
    private static final char[] _jsp_string83 = "HiddenAddRow\">\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\""
            .toCharArray();
    private static final char[] _jsp_string84 = " '>\n    \t\t\t\t\t\t<input id=\"".toCharArray();
    private static final char[] _jsp_string85 = "\" tabindex=\"1\" type=\"checkbox\">\t\n    \t\t\t\t\t</LABEL>\n  \t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t"
            .toCharArray();
    private static final char[] _jsp_string86 = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\""
            .toCharArray();
    private static final char[] _jsp_string87 = "</label></div>\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string88 = "\n\t\t\t\t\t\t\t\t<input type=\"text\" id=\"".toCharArray();
    private static final char[] _jsp_string89 = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
    private static final char[] _jsp_string90 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t"
            .toCharArray();
    private static final char[] _jsp_string91 = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t".toCharArray();
    /**
     * Closes the profile tables and opens the navigation button section that holds apply, save,
     * reset and cancel.
     */
    private static final char[] _jsp_string92 = "\n\t\t\t\t\t\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t</table>\n    </td>\n</tr>\n<tr>\n\t<td class=\"navigation-button-section\"> \n\t\t"
            .toCharArray();
    private static final char[] _jsp_string93 = "\n \t\t".toCharArray();
    private static final char[] _jsp_string94 = " \n \t\t\t".toCharArray();
    /**
     * Closes the outer layout table and opens the script blocks at the end of the page.
     */
    private static final char[] _jsp_string95 = "\n\t</td>\n</tr>\n\n</table>\n<script LANGUAGE=\"JavaScript\">\n\nfunction selectRow(row){\n\tvar checkbox = document.getElementById(prop + \"CollectionTable\");\n\tvar trs = collectionTable.tBodies[0].rows;\n\tvar count = 0;\n\tfor (var i=1; i<trs.length; i++) {\n\t\tif (trs[i].style.display != \"none\"){\n\t\t\ttds = trs[i].cells;\n\t\t\tfor (var j=1; j<tds.length; j++) {\n\t\t\t\tif (tds[j].getElementsByTagName(\"input\")[0].style.display != \"\")\n\t\t\t\t\tcount++;\t\n\t\t\t}\n\t\t}\n\t\t\t\n\t}\n\t\n\tvar buttonTable = document.getElementById(prop + \"ButtonTable\");\n\tif ( buttonTable != null){\n\t\tif ( count > 0 ){\n\t\t\tvar trs = buttonTable.tBodies[0].rows;\n\t\t\ttrs[1].style.display = \"\";\t\n\t\t} else {\n\t\t\tvar trs = buttonTable.tBodies[0].rows;\n\t\t\ttrs[1].style.display = \"none\";\n\t\t}\n}\n}\n</script>\n<script>\n"
            .toCharArray();
    /**
     * Calls enableDisable as the page loads, wrapped in an HTML comment inside the script, with
     * the first group of the field list that the location radios pass on click.
     */
    private static final char[] _jsp_string96 = "<!--\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password');\n//-->"
            .toCharArray();
    /**
     * Closes the final script block and ends the page output.
     */
    private static final char[] _jsp_string97 = "\n</script>\n\n   \n   \n \n\n".toCharArray();

    /**
     * Returns the static dependants array itself, not a copy.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Writes the whole panel in one pass. It borrows the tag handlers, reads the form bean and its
     * flags, and then renders the location and security fieldsets. After that it builds the
     * profile table: column headers, one row per profile, and a hidden add-row template when input
     * is enabled. It ends with the navigation buttons and scripts. Any tag that reports SKIP_PAGE
     * ends the method at once, with no further output.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // Declared outside the try so the catch and finally blocks can see them; tagHandlers is
        // filled before the try, so the finally block always has a map to hand back.
        JspFactory factory = null;
        PageContext pageContext = null;
        JspWriter pageOut = null;
        HashMap tagHandlers = initTaglibLookup(request);

        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");

            // Gets a page context with a session, an 8192-byte buffer and autoflush on; the buffer
            // is what the catch block clears on failure.
            pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            // Both calls here discard their results.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            // Keeps the page-level writer, because out is replaced by a BodyContent whenever a
            // body is pushed; the catch block must clear the page writer, not a nested body.
            pageOut = out;

            // Whitespace from the page's directive lines; it goes into the output before any
            // markup.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string3);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string3);

            // tiles:useAttribute
            UseAttributeTag useAttributeTag = (UseAttributeTag) tagHandlers.get("_jspx_th_tiles_useAttribute_0");
            // tiles:useAttribute copies the tile attribute "customFormName" into page scope as a
            // String; findAttribute below reads it back as the session key of the form bean.
            useAttributeTag.setPageContext(pageContext);
            useAttributeTag.setParent(null);
            useAttributeTag.setName("customFormName");
            useAttributeTag.setClassname("java.lang.String");
            useAttributeTag.doStartTag();
            if (useAttributeTag.doEndTag() == Tag.SKIP_PAGE)
                return;
            String customFormName = (String) pageContext.findAttribute("customFormName");
            out.write(_jsp_string3);

            boolean dbg = false;
            String formBeanSpecified = customFormName;
            // The form bean is looked up in the session under the tile-supplied name. If it is
            // missing, cf is null, and the next line throws a NullPointerException that the catch
            // passes to handlePageException.
            CEIConfigForm cf = (CEIConfigForm) session.getAttribute(formBeanSpecified);
            // The reference id of the selected event profile; each row's refID is compared with it
            // to decide which checkbox is pre-checked, so it must not be null.
            String eventProfRefID = cf.getEventProfRefID();
            String customPropertyName = "EventGroupProfiles.customProperty";
            // disabledStr is kept as text because the later read-only tests compare it with "no"
            // and "false" ignoring case; it and disabledBool start as editable and both flip when
            // the form disables user input.
            String disabledStr = "no";
            String collectionName = "eventGroupProfList";
            boolean disabledBool = false;
            if (cf.isUserInputDisabled()) {
                disabledBool = true;
                disabledStr = "yes";
            }

            if (dbg) {
                System.out.println("CEIConfigCustom.jsp - thisForm.isUserInputDisabled() = " + cf.isUserInputDisabled());
                System.out.println("CEIConfigCustom.jsp - disabled = " + disabledBool);
                System.out.println("CEIConfigCustom.jsp - thisForm.isLocationLocal() = " + cf.isLocationLocal());
            }

            out.write(_jsp_string3);
            // bean:define
            DefineTag beanDefine = (DefineTag) tagHandlers.get("_jspx_th_bean_define_0");
            beanDefine.setPageContext(pageContext);
            beanDefine.setParent(null);
            beanDefine.setId("bean");
            beanDefine.setName(formBeanSpecified);
            beanDefine.doStartTag();
            if (beanDefine.doEndTag() == Tag.SKIP_PAGE)
                return;
            pageContext.findAttribute("bean");

            out.write(_jsp_string4);
            // Each helper writes one localized message into the open attribute or element; a true
            // result means that tag returned SKIP_PAGE, so rendering stops here.
            if (_jspx_meth_bean_message_0(tagHandlers, pageContext))
                return;
            out.write(_jsp_string5);
            if (_jspx_meth_bean_message_1(tagHandlers, pageContext))
                return;
            out.write(_jsp_string6);
            if (_jspx_meth_bean_message_2(tagHandlers, pageContext))
                return;
            out.write(_jsp_string7);

            // html:radio
            RadioTag localRadio = (RadioTag) tagHandlers.get("_jspx_th_html_radio_0");
            localRadio.setPageContext(pageContext);
            localRadio.setParent(null);
            localRadio.setProperty("locationLocal");
            // Only the two location radios and the refresh button receive disabledBool; the text,
            // password and security radio tags carry no disabled setting.
            localRadio.setDisabled(disabledBool);
            localRadio.setValue("true");
            localRadio.setStyleId("locationLocal");
            localRadio.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
            localRadio.doStartTag();
            if (localRadio.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string8);
            if (_jspx_meth_bean_message_3(tagHandlers, pageContext))
                return;
            out.write(_jsp_string9);
            if (_jspx_meth_bean_message_4(tagHandlers, pageContext))
                return;
            out.write(_jsp_string7);

            // html:radio
            RadioTag remoteRadio = (RadioTag) tagHandlers.get("_jspx_th_html_radio_0");
            remoteRadio.setPageContext(pageContext);
            remoteRadio.setParent(null);
            remoteRadio.setProperty("locationLocal");
            remoteRadio.setDisabled(disabledBool);
            remoteRadio.setValue("false");
            remoteRadio.setStyleId("locationRemote");
            remoteRadio.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
            remoteRadio.doStartTag();
            if (remoteRadio.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string8);
            if (_jspx_meth_bean_message_5(tagHandlers, pageContext))
                return;
            out.write(_jsp_string10);
            if (_jspx_meth_bean_message_6(tagHandlers, pageContext))
                return;
            out.write(_jsp_string11);
            if (_jspx_meth_bean_message_7(tagHandlers, pageContext))
                return;
            out.write(_jsp_string12);

            // html:text
            TextTag hostText = (TextTag) tagHandlers.get("_jspx_th_html_text_0");
            hostText.setPageContext(pageContext);
            hostText.setParent(null);
            hostText.setProperty("host");
            hostText.setStyleClass("textEntry");
            hostText.setStyleId("host");
            hostText.setValue(cf.getHost());
            hostText.doStartTag();
            if (hostText.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string13);
            if (_jspx_meth_bean_message_8(tagHandlers, pageContext))
                return;
            out.write(_jsp_string11);
            if (_jspx_meth_bean_message_9(tagHandlers, pageContext))
                return;
            out.write(_jsp_string12);

            // html:text
            TextTag portText = (TextTag) tagHandlers.get("_jspx_th_html_text_0");
            portText.setPageContext(pageContext);
            portText.setParent(null);
            portText.setProperty("port");
            portText.setStyleClass("textEntry");
            portText.setStyleId("port");
            // Port is passed through setValue, which takes a String, so the form supplies the port
            // as text.
            portText.setValue(cf.getPort());
            portText.doStartTag();
            if (portText.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string14);
            if (_jspx_meth_bean_message_10(tagHandlers, pageContext))
                return;
            out.write(_jsp_string5);
            if (_jspx_meth_bean_message_11(tagHandlers, pageContext))
                return;
            out.write(_jsp_string15);
            if (_jspx_meth_bean_message_12(tagHandlers, pageContext))
                return;
            out.write(_jsp_string16);
            // The security radios are set up in helper methods and use the second RadioTag
            // handler.
            if (_jspx_meth_html_radio_0(tagHandlers, pageContext))
                return;
            out.write(_jsp_string17);
            if (_jspx_meth_bean_message_13(tagHandlers, pageContext))
                return;
            out.write(_jsp_string18);
            if (_jspx_meth_bean_message_14(tagHandlers, pageContext))
                return;
            out.write(_jsp_string16);
            if (_jspx_meth_html_radio_1(tagHandlers, pageContext))
                return;
            out.write(_jsp_string17);
            if (_jspx_meth_bean_message_15(tagHandlers, pageContext))
                return;
            out.write(_jsp_string19);
            if (_jspx_meth_bean_message_16(tagHandlers, pageContext))
                return;
            out.write(_jsp_string11);
            if (_jspx_meth_bean_message_17(tagHandlers, pageContext))
                return;
            out.write(_jsp_string12);

            // html:text
            TextTag userIdText = (TextTag) tagHandlers.get("_jspx_th_html_text_0");
            userIdText.setPageContext(pageContext);
            userIdText.setParent(null);
            userIdText.setProperty("userID");
            userIdText.setStyleClass("textEntry");
            userIdText.setStyleId("userID");
            userIdText.setValue(cf.getUserID());
            userIdText.doStartTag();
            if (userIdText.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string20);
            if (_jspx_meth_bean_message_18(tagHandlers, pageContext))
                return;
            out.write(_jsp_string11);
            if (_jspx_meth_bean_message_19(tagHandlers, pageContext))
                return;
            out.write(_jsp_string12);

            // html:password
            PasswordTag passwordTag = (PasswordTag) tagHandlers.get("_jspx_th_html_password_0");
            passwordTag.setPageContext(pageContext);
            passwordTag.setParent(null);
            passwordTag.setProperty("password");
            passwordTag.setStyleClass("textEntry");
            passwordTag.setStyleId("password");
            // The stored password is not written back as the field value, so it stays out of the
            // page source.
            passwordTag.setValue("");
            passwordTag.doStartTag();
            if (passwordTag.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string21);
            out.write(_jsp_string22);
            out.write(_jsp_string23);

            // html:submit (refresh list)
            SubmitTag refreshSubmit = (SubmitTag) tagHandlers.get("_jspx_th_html_submit_0");
            refreshSubmit.setPageContext(pageContext);
            refreshSubmit.setParent(null);
            refreshSubmit.setProperty("refreshList");
            refreshSubmit.setStyleClass("buttons");
            refreshSubmit.setDisabled(disabledBool);
            refreshSubmit.setStyleId("navigation");
            // The start result picks the body mode: SKIP_BODY writes no body, EVAL_BODY_INCLUDE
            // writes to the current writer, and any other result buffers the body in a pushed
            // BodyContent that the tag receives through setBodyContent.
            int refreshEval = refreshSubmit.doStartTag();
            if (refreshEval != Tag.SKIP_BODY) {
                if (refreshEval != Tag.EVAL_BODY_INCLUDE) {
                    // From here out points to the pushed body, and the popBody below restores the
                    // page writer; any write added in between goes into the button's body.
                    out = pageContext.pushBody();
                    refreshSubmit.setBodyContent((BodyContent) out);
                    refreshSubmit.doInitBody();
                }
                // The button label is a space, the localized refresh text and a newline;
                // doAfterBody decides whether the body repeats.
                do {
                    out.write(_jsp_string24);
                    if (_jspx_meth_bean_message_20(tagHandlers, refreshSubmit, pageContext))
                        return;
                    out.write(_jsp_string25);
                } while (refreshSubmit.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                if (refreshEval != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (refreshSubmit.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string26);
            out.write(_jsp_string27);
            out.write(_jsp_string28);

            // bean:define
            DefineTag collectionDefine = (DefineTag) tagHandlers.get("_jspx_th_bean_define_1");
            collectionDefine.setPageContext(pageContext);
            collectionDefine.setParent(null);
            collectionDefine.setId("collection");
            collectionDefine.setName(formBeanSpecified);
            collectionDefine.setProperty(collectionName);
            collectionDefine.setType("java.util.Collection");
            collectionDefine.setToScope("request");
            collectionDefine.doStartTag();
            if (collectionDefine.doEndTag() == Tag.SKIP_PAGE)
                return;
            Collection collection = (Collection) pageContext.findAttribute("collection");
            out.write(_jsp_string3);

            // Stays null unless the form's contextId property is non-empty; a null value skips the
            // node metadata lookup below.
            String contextId_new = null;
            if (dbg) {
                System.out.println("CEIConfigCustom.jsp - formBean = " + formBeanSpecified);
                System.out.println("CEIConfigCustom.jsp - evtProperty = " + collectionName);
                System.out.println("CEIConfigCustom.jsp - readOnly = " + disabledStr);
                System.out.println("CEIConfigCustom.jsp - collection = " + collection);
            }
            out.write(_jsp_string2);

            // logic:notEmpty
            NotEmptyTag notEmptyTag = (NotEmptyTag) tagHandlers.get("_jspx_th_logic_notEmpty_0");
            notEmptyTag.setPageContext(pageContext);
            notEmptyTag.setParent(null);
            notEmptyTag.setName(formBeanSpecified);
            notEmptyTag.setProperty("contextId");
            if (notEmptyTag.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write(_jsp_string29);
                    // bean:define
                    DefineTag contextIdDefine = (DefineTag) tagHandlers.get("_jspx_th_bean_define_1");
                    contextIdDefine.setPageContext(pageContext);
                    contextIdDefine.setParent(notEmptyTag);
                    contextIdDefine.setId("contextId");
                    contextIdDefine.setName(formBeanSpecified);
                    contextIdDefine.setProperty("contextId");
                    contextIdDefine.setType("java.lang.String");
                    contextIdDefine.setToScope("request");
                    contextIdDefine.doStartTag();
                    if (contextIdDefine.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    String contextId = (String) pageContext.findAttribute("contextId");
                    out.write(_jsp_string30);
                    contextId_new = contextId;
                    out.write(_jsp_string2);
                } while (notEmptyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (notEmptyTag.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string2);

            if (dbg) {
                System.out.println("CEIConfigCustom.jsp - contextId_new = " + contextId_new);
            }

            // Collect the columns contributed for the event group profile table
            Properties props = null;
            ArrayList list = new ArrayList();
            IPluginRegistry registry = IPluginRegistryFactory.getPluginRegistry();
            String extensionId = "com.ibm.websphere.wsc.collectionItem";
            // Asks the plugin registry for collectionItem extensions, filtered by a selector built
            // from customPropertyName and the extension point id.
            IExtension[] extensions = registry.getExtensions(extensionId,
                    new ConfigurationElementSelector(customPropertyName, extensionId));
            if (extensions != null && extensions.length > 0) {
                // Node metadata is loaded only for a real context id; both null and the literal
                // "nocontext" leave props null when the column items are built.
                if (contextId_new != null && !contextId_new.equals("nocontext")) {
                    props = ConfigFileHelper.getNodeMetadataProperties(contextId_new);
                }
                list = CollectionItemSelector.getCollectionItems(extensions, list, props);
            }
            if (dbg) {
                System.out.println("CEIConfigCustom.jsp - extensions = " + extensions);
                System.out.println("CEIConfigCustom.jsp - props = " + props);
                System.out.println("CEIConfigCustom.jsp - contextId_new = " + contextId_new);
                System.out.println("CEIConfigCustom.jsp - columnList_ext = " + list);
            }
            // The header, row-cell and template-cell iterate tags all find the column list by this
            // page attribute name, so it must be set before any of them runs.
            pageContext.setAttribute("columnList_ext", list);
            // Struts message resources from the servlet context; the loops use them to turn each
            // column's tooltip key into text for the request's locale.
            MessageResources messages = (MessageResources) pageContext.getServletContext()
                    .getAttribute("org.apache.struts.action.MESSAGE");

            out.write(_jsp_string31);
            // collectionName is printed without escaping as the label's for attribute and later as
            // the table id prefix.
            out.print(collectionName);
            out.write(_jsp_string32);
            if (_jspx_meth_bean_message_21(tagHandlers, pageContext))
                return;
            out.write(_jsp_string7);
            if (_jspx_meth_bean_message_22(tagHandlers, pageContext))
                return;
            out.write(_jsp_string33);
            out.print(collectionName);
            out.write(_jsp_string34);
            if (_jspx_meth_bean_message_23(tagHandlers, pageContext))
                return;
            out.write(_jsp_string35);

            // logic:iterate (column headers)
            IterateTag headerIterate = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_0");
            headerIterate.setPageContext(pageContext);
            headerIterate.setParent(null);
            headerIterate.setId("cellItem");
            headerIterate.setName("columnList_ext");
            headerIterate.setType("com.ibm.ws.console.core.item.CollectionItem");
            int headerEval = headerIterate.doStartTag();
            if (headerEval != Tag.SKIP_BODY) {
                if (headerEval != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    headerIterate.setBodyContent((BodyContent) out);
                    headerIterate.doInitBody();
                }
                // Read once before the loop and again after each doAfterBody, because the iterate
                // tag moves the "cellItem" attribute to the next element on each pass.
                CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
                int headerAfterBody;
                do {
                    out.write(_jsp_string36);
                    String columnField = cellItem.getColumnField();
                    String columnName = cellItem.getTooltip();
                    String columnName_new = messages.getMessage(request.getLocale(), columnName);
                    if (dbg) {
                        System.out.println("CEIConfigCustom.jsp - cellItem = " + cellItem);
                        System.out.println("CEIConfigCustom.jsp - columnField = " + columnField);
                        System.out.println("CEIConfigCustom.jsp - tmpName (toolTip) = " + columnName);
                        System.out.println("CEIConfigCustom.jsp - columnName = " + columnName_new);
                    }
                    out.write(_jsp_string37);
                    out.print(columnField);
                    out.write(_jsp_string38);
                    out.print(columnName_new);
                    out.write(_jsp_string39);
                    // The next result is saved before cellItem is re-read, so the loop condition
                    // uses the tag's answer while the body of the next pass sees the new item.
                    headerAfterBody = headerIterate.doAfterBody();
                    cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
                } while (headerAfterBody == IterationTag.EVAL_BODY_AGAIN);
                if (headerEval != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (headerIterate.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string40);

            // Guards the blank new-entry row below; the cell loop also assigns it true for
            // editable rows.
            boolean skipEmptyRow = true;
            out.write(_jsp_string8);
            if (dbg) {
                System.out.println("CEIConfigCustom.jsp - formBean = " + formBeanSpecified);
                System.out.println("CEIConfigCustom.jsp - evtProperty = " + collectionName);
            }
            out.write(_jsp_string8);

            // logic:iterate (rows)
            IterateTag rowIterate = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_1");
            rowIterate.setPageContext(pageContext);
            rowIterate.setParent(null);
            rowIterate.setId("listCheckbox");
            rowIterate.setName(formBeanSpecified);
            rowIterate.setIndexId("rowCount");
            rowIterate.setProperty(collectionName);
            int rowEval = rowIterate.doStartTag();
            if (rowEval != Tag.SKIP_BODY) {
                if (rowEval != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    rowIterate.setBodyContent((BodyContent) out);
                    rowIterate.doInitBody();
                }
                // Row element and index are read before the first pass and again after every
                // doAfterBody, in the same way as the header loop.
                Object listCheckbox = pageContext.findAttribute("listCheckbox");
                Integer rowCount = (Integer) pageContext.findAttribute("rowCount");
                int rowAfterBody;
                do {
                    out.write(_jsp_string41);
                    // bean:define
                    DefineTag refIdDefine = (DefineTag) tagHandlers.get("_jspx_th_bean_define_2");
                    refIdDefine.setPageContext(pageContext);
                    refIdDefine.setParent(rowIterate);
                    refIdDefine.setId("refID");
                    refIdDefine.setName("listCheckbox");
                    refIdDefine.setProperty("refID");
                    refIdDefine.setType("java.lang.String");
                    refIdDefine.doStartTag();
                    if (refIdDefine.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    String refID = (String) pageContext.findAttribute("refID");
                    out.write(_jsp_string8);

                    if (dbg) {
                        System.out.println("CEIConfigCustom.jsp - listCheckbox = " + listCheckbox);
                        System.out.println("CEIConfigCustom.jsp - rowCount = " + rowCount);
                        System.out.println("CEIConfigCustom.jsp - refID = " + refID);
                    }

                    out.write(_jsp_string42);
                    // True only for read-only mode, because disabledStr is either "no" or "yes"
                    // here. For read-only row 2 whose refID equals eventProfRefID, the checkbox
                    // gets id and name "eventGroupProfList_2", value refID, and is checked and
                    // disabled.
                    if (!disabledStr.equalsIgnoreCase("no") && !disabledStr.equalsIgnoreCase("false")) {
                        out.write(_jsp_string43);
                        out.print(collectionName);
                        out.write("_");
                        out.print(rowCount);
                        out.write(_jsp_string44);
                        if (_jspx_meth_bean_message_25(tagHandlers, rowIterate, pageContext))
                            return;
                        out.write(_jsp_string24);
                        out.print(rowCount);
                        out.write(_jsp_string45);
                        // eventProfRefID is the receiver, so a null refID from a row just compares
                        // as not equal.
                        if (eventProfRefID.equals(refID)) {
                            out.write(_jsp_string46);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string47);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string48);
                            out.print(refID);
                            out.write(_jsp_string53);
                        } else {
                            out.write(_jsp_string50);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string47);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string48);
                            out.print(refID);
                            out.write(_jsp_string54);
                        }
                        out.write(_jsp_string52);
                    } else {
                        out.write(_jsp_string43);
                        out.print(collectionName);
                        out.write("_");
                        out.print(rowCount);
                        out.write(_jsp_string44);
                        if (_jspx_meth_bean_message_24(tagHandlers, rowIterate, pageContext))
                            return;
                        out.write(_jsp_string24);
                        out.print(rowCount);
                        out.write(_jsp_string45);
                        if (eventProfRefID.equals(refID)) {
                            out.write(_jsp_string46);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string47);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string48);
                            out.print(refID);
                            out.write(_jsp_string49);
                        } else {
                            out.write(_jsp_string50);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string47);
                            out.print(collectionName);
                            out.write("_");
                            out.print(rowCount);
                            out.write(_jsp_string48);
                            out.print(refID);
                            out.write(_jsp_string51);
                        }
                        out.write(_jsp_string52);
                    }
                    out.write(_jsp_string55);

                    // logic:iterate (cells of the row)
                    IterateTag cellIterate = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2");
                    cellIterate.setPageContext(pageContext);
                    cellIterate.setParent(rowIterate);
                    cellIterate.setId("cellItem");
                    cellIterate.setName("columnList_ext");
                    cellIterate.setIndexId("columnCount");
                    cellIterate.setType("com.ibm.ws.console.core.item.CollectionItem");
                    int cellEval = cellIterate.doStartTag();
                    if (cellEval != Tag.SKIP_BODY) {
                        if (cellEval != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            cellIterate.setBodyContent((BodyContent) out);
                            cellIterate.doInitBody();
                        }
                        CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
                        Integer columnCount = (Integer) pageContext.findAttribute("columnCount");
                        int cellAfterBody;
                        do {
                            out.write(_jsp_string56);
                            // bean:define
                            DefineTag editableDefine = (DefineTag) tagHandlers.get("_jspx_th_bean_define_2");
                            editableDefine.setPageContext(pageContext);
                            editableDefine.setParent(cellIterate);
                            editableDefine.setId("editable");
                            editableDefine.setName("listCheckbox");
                            editableDefine.setProperty("editable");
                            editableDefine.setType("java.lang.Boolean");
                            editableDefine.doStartTag();
                            if (editableDefine.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            Boolean editable = (Boolean) pageContext.findAttribute("editable");
                            out.write(_jsp_string56);

                            String columnField = cellItem.getColumnField();
                            String columnName = cellItem.getTooltip();
                            String columnName_new = messages.getMessage(request.getLocale(), columnName);
                            String tdLabel_style = "";
                            String textFieldDisplay = "display:none;";
                            // The Boolean is unboxed here, so a row without an editable value
                            // throws. Editable cells hide the text div and show the input; other
                            // cells do the reverse, so each cell has exactly one visible part.
                            if (editable) {
                                tdLabel_style = "display:none;";
                                textFieldDisplay = "";
                                skipEmptyRow = true;
                            }
                            if (dbg) {
                                System.out.println("CEIConfigCustom.jsp - cellItem = " + cellItem);
                                System.out.println("CEIConfigCustom.jsp - columnField = " + columnField);
                                System.out.println("CEIConfigCustom.jsp - tmpName (toolTip) = " + columnName);
                                System.out.println("CEIConfigCustom.jsp - columnName = " + columnName_new);
                                System.out.println("CEIConfigCustom.jsp - editable = " + editable);
                                System.out.println("CEIConfigCustom.jsp - labelDisplay = " + tdLabel_style);
                                System.out.println("CEIConfigCustom.jsp - textFieldDisplay = " + textFieldDisplay);
                                System.out.println("CEIConfigCustom.jsp - skipEmptyRow = " + skipEmptyRow);
                            }

                            out.write(_jsp_string57);
                            // bean:define
                            DefineTag valueDefine = (DefineTag) tagHandlers.get("_jspx_th_bean_define_2");
                            valueDefine.setPageContext(pageContext);
                            valueDefine.setParent(cellIterate);
                            valueDefine.setId("value");
                            valueDefine.setName("listCheckbox");
                            valueDefine.setProperty(columnField);
                            valueDefine.setType("java.lang.String");
                            valueDefine.doStartTag();
                            if (valueDefine.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            String value = (String) pageContext.findAttribute("value");
                            out.write(_jsp_string58);

                            if (dbg) {
                                System.out.println("CEIConfigCustom.jsp - value = " + value);
                            }

                            if (columnField.equals("eventProfile")) {
                                this.equals(cf.getEventGroupProfile());
                            }

                            // Writes the visible text div and then a hidden label for the input.
                            // The label's for value joins collectionName, "_", the column field
                            // and the row index with no separator after the field: field "x" in
                            // row 3 gives "eventGroupProfList_x3".
                            out.write(_jsp_string59);
                            out.print(tdLabel_style);
                            out.write(_jsp_string60);
                            out.print(value);
                            out.write(_jsp_string61);
                            out.print(collectionName);
                            out.write("_");
                            out.print(columnField);
                            out.print(rowCount);
                            out.write(_jsp_string32);
                            out.print(columnName_new);
                            out.write(_jsp_string60);
                            out.print(columnField);
                            out.write(_jsp_string62);
                            // Only the last column's input gets the Enter-key handler: with three
                            // columns, index 2 uses the enterKeyNewProperty fragment and indexes 0
                            // and 1 use the plain one.
                            if (columnCount.intValue() == list.size() - 1) {
                                out.write(_jsp_string63);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(rowCount);
                                out.write(_jsp_string47);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(rowCount);
                                out.write(_jsp_string64);
                                out.print(value);
                                out.write(_jsp_string65);
                                out.print(textFieldDisplay);
                                out.write(_jsp_string66);
                                out.print(collectionName);
                                out.write(_jsp_string67);
                            } else {
                                out.write(_jsp_string63);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(rowCount);
                                out.write(_jsp_string47);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(rowCount);
                                out.write(_jsp_string64);
                                out.print(value);
                                out.write(_jsp_string65);
                                out.print(textFieldDisplay);
                                out.write(_jsp_string68);
                            }
                            out.write(_jsp_string69);
                            // Saves the tag's answer, then re-reads the column item and its index
                            // for the next pass.
                            cellAfterBody = cellIterate.doAfterBody();
                            cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
                            columnCount = (Integer) pageContext.findAttribute("columnCount");
                        } while (cellAfterBody == IterationTag.EVAL_BODY_AGAIN);
                        if (cellEval != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.popBody();
                        }
                    }
                    if (cellIterate.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    out.write(_jsp_string70);
                    // Advances the row iterate; the next row element and index are re-read before
                    // the loop condition is checked.
                    rowAfterBody = rowIterate.doAfterBody();
                    listCheckbox = pageContext.findAttribute("listCheckbox");
                    rowCount = (Integer) pageContext.findAttribute("rowCount");
                } while (rowAfterBody == IterationTag.EVAL_BODY_AGAIN);
                if (rowEval != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (rowIterate.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write(_jsp_string71);

            // The new-entry markup is written only in editable mode, that is when disabledStr is
            // "no" or "false".
            if (disabledStr.equalsIgnoreCase("no") || disabledStr.equalsIgnoreCase("false")) {
                out.write(_jsp_string41);
                if (!skipEmptyRow) {
                    out.write(_jsp_string72);
                    out.print(collectionName);
                    out.write("_");
                    out.print(collection.size());
                    out.write(_jsp_string73);
                    if (_jspx_meth_bean_message_26(tagHandlers, pageContext))
                        return;
                    out.write(_jsp_string24);
                    out.print(collection.size());
                    out.write(_jsp_string74);
                    out.print(collectionName);
                    out.write("_");
                    out.print(collection.size());
                    out.write(_jsp_string47);
                    out.print(collectionName);
                    out.write("_");
                    out.print(collection.size());
                    out.write(_jsp_string75);

                    // logic:iterate (empty row cells)
                    IterateTag emptyRowIterate = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2");
                    emptyRowIterate.setPageContext(pageContext);
                    emptyRowIterate.setParent(null);
                    emptyRowIterate.setId("cellItem");
                    emptyRowIterate.setName("columnList_ext");
                    emptyRowIterate.setIndexId("columnCount");
                    emptyRowIterate.setType("com.ibm.ws.console.core.item.CollectionItem");
                    int emptyRowEval = emptyRowIterate.doStartTag();
                    if (emptyRowEval != Tag.SKIP_BODY) {
                        if (emptyRowEval != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            emptyRowIterate.setBodyContent((BodyContent) out);
                            emptyRowIterate.doInitBody();
                        }
                        CollectionItem cellItem_ext = (CollectionItem) pageContext.findAttribute("cellItem");
                        Integer columnCount = (Integer) pageContext.findAttribute("columnCount");
                        int emptyRowAfterBody;
                        do {
                            out.write(_jsp_string76);
                            String columnField = cellItem_ext.getColumnField();
                            String tooltip = cellItem_ext.getTooltip();
                            String tooltip_new = messages.getMessage(request.getLocale(), tooltip);
                            out.write(_jsp_string77);
                            out.print(collectionName);
                            out.write("_");
                            out.print(columnField);
                            out.print(collection.size());
                            out.write(_jsp_string32);
                            out.print(columnField);
                            out.write(_jsp_string60);
                            out.print(tooltip_new);
                            out.write(_jsp_string62);
                            if (columnCount.intValue() == list.size() - 1) {
                                out.write(_jsp_string63);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(collection.size());
                                out.write(_jsp_string47);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(collection.size());
                                out.write(_jsp_string78);
                                out.print(collectionName);
                                out.write(_jsp_string67);
                            } else {
                                out.write(_jsp_string63);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(collection.size());
                                out.write(_jsp_string47);
                                out.print(collectionName);
                                out.write("_");
                                out.print(columnField);
                                out.print(collection.size());
                                out.write(_jsp_string79);
                            }
                            out.write(_jsp_string80);
                            emptyRowAfterBody = emptyRowIterate.doAfterBody();
                            cellItem_ext = (CollectionItem) pageContext.findAttribute("cellItem");
                            columnCount = (Integer) pageContext.findAttribute("columnCount");
                        } while (emptyRowAfterBody == IterationTag.EVAL_BODY_AGAIN);
                        if (emptyRowEval != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.popBody();
                        }
                    }
                    if (emptyRowIterate.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    out.write(_jsp_string81);
                }

                // Writes a hidden template row with id collectionName plus "HiddenAddRow". Its
                // cell ids end at the column field with no row index, for example
                // "eventGroupProfList_x".
                out.write(_jsp_string82);
                out.print(collectionName);
                out.write(_jsp_string83);
                out.print(collectionName);
                out.write("_");
                out.write(_jsp_string73);
                if (_jspx_meth_bean_message_27(tagHandlers, pageContext))
                    return;
                out.write(_jsp_string84);
                out.print(collectionName);
                out.write("_");
                out.print(collection.size());
                out.write(_jsp_string47);
                out.print(collectionName);
                out.write("_");
                out.write(_jsp_string85);

                // logic:iterate (hidden add row cells)
                IterateTag hiddenRowIterate = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2");
                hiddenRowIterate.setPageContext(pageContext);
                hiddenRowIterate.setParent(null);
                hiddenRowIterate.setId("cellItem");
                hiddenRowIterate.setName("columnList_ext");
                hiddenRowIterate.setIndexId("columnCount");
                hiddenRowIterate.setType("com.ibm.ws.console.core.item.CollectionItem");
                int hiddenRowEval = hiddenRowIterate.doStartTag();
                if (hiddenRowEval != Tag.SKIP_BODY) {
                    if (hiddenRowEval != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        hiddenRowIterate.setBodyContent((BodyContent) out);
                        hiddenRowIterate.doInitBody();
                    }
                    CollectionItem cellItem_ext = (CollectionItem) pageContext.findAttribute("cellItem");
                    Integer columnCount = (Integer) pageContext.findAttribute("columnCount");
                    int hiddenRowAfterBody;
                    do {
                        // The tooltip is localized for the label text, while the column field
                        // itself is used in the label's title attribute.
                        out.write(_jsp_string56);
                        String columnField = cellItem_ext.getColumnField();
                        String tooltip = cellItem_ext.getTooltip();
                        String tooltip_new = messages.getMessage(request.getLocale(), tooltip);
                        out.write(_jsp_string86);
                        out.print(collectionName);
                        out.write("_");
                        out.print(columnField);
                        out.write(_jsp_string32);
                        out.print(columnField);
                        out.write(_jsp_string60);
                        out.print(tooltip_new);
                        out.write(_jsp_string87);
                        if (columnCount.intValue() == list.size() - 1) {
                            out.write(_jsp_string88);
                            out.print(collectionName);
                            out.write("_");
                            out.print(columnField);
                            out.write(_jsp_string47);
                            out.print(collectionName);
                            out.write("_");
                            out.print(columnField);
                            out.write(_jsp_string78);
                            out.print(collectionName);
                            out.write(_jsp_string89);
                        } else {
                            out.write(_jsp_string88);
                            out.print(collectionName);
                            out.write("_");
                            out.print(columnField);
                            out.write(_jsp_string47);
                            out.print(collectionName);
                            out.write("_");
                            out.print(columnField);
                            out.write(_jsp_string90);
                        }
                        out.write(_jsp_string91);
                        hiddenRowAfterBody = hiddenRowIterate.doAfterBody();
                        cellItem_ext = (CollectionItem) pageContext.findAttribute("cellItem");
                        columnCount = (Integer) pageContext.findAttribute("columnCount");
                    } while (hiddenRowAfterBody == IterationTag.EVAL_BODY_AGAIN);
                    if (hiddenRowEval != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.popBody();
                    }
                }
                if (hiddenRowIterate.doEndTag() == Tag.SKIP_PAGE)
                    return;
                out.write(_jsp_string70);
            }

            // Navigation buttons in a fixed order: apply, save, reset, cancel; each helper returns
            // true if its tag skips the page.
            out.write(_jsp_string92);
            if (_jspx_meth_html_submit_0(tagHandlers, pageContext))
                return;
            out.write(_jsp_string25);
            if (_jspx_meth_html_submit_1(tagHandlers, pageContext))
                return;
            out.write(_jsp_string25);
            if (_jspx_meth_html_submit_2(tagHandlers, pageContext))
                return;
            out.write(_jsp_string93);
            if (_jspx_meth_html_submit_3(tagHandlers, pageContext))
                return;
            // Closes the layout, then writes the load-time enableDisable call and the closing
            // script markup.
            out.write(_jsp_string95);
            out.write(_jsp_string96);
            out.write(_jsp_string97);
        } catch (Throwable t) {
            // SkipPageException is a normal stop and produces no error. Any other throwable clears
            // the buffered page output, if there is a buffer, and is handed to
            // handlePageException.
            if (!(t instanceof SkipPageException)) {
                if (pageOut != null && pageOut.getBufferSize() != 0) {
                    pageOut.clearBuffer();
                }
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
                return;
            }
            // Reached only for SkipPageException instances, because the branch above returns for
            // everything else.
            if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // The page context is released only when a factory was obtained. The handlers are
            // handed back in every case, including after an exception or an early return.
            if (factory != null) {
                factory.releasePageContext(pageContext);
            }
            cleanupTaglibLookup(request, tagHandlers);
        }
    }

    // tag handler lookup methods

    private HashMap initTaglibLookup(HttpServletRequest request) {
        // Borrows one handler per tag kind through getTagHandler, using a class-name key with a
        // numeric suffix, and stores it under the short key the render code looks up. A key
        // missing here gives a null handler and fails on first use.
        HashMap map = new HashMap();
        map.put("_jspx_th_tiles_useAttribute_0",
                (UseAttributeTag) getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                "org.apache.struts.taglib.tiles.UseAttributeTag"));
        map.put("_jspx_th_bean_define_0",
                (DefineTag) getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-2073355832",
                "org.apache.struts.taglib.bean.DefineTag"));
        map.put("_jspx_th_bean_message_0",
                (MessageTag) getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                "org.apache.struts.taglib.bean.MessageTag"));
        map.put("_jspx_th_html_radio_0",
                (RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-1852342187",
                "org.apache.struts.taglib.html.RadioTag"));
        map.put("_jspx_th_html_text_0",
                (TextTag) getTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880",
                "org.apache.struts.taglib.html.TextTag"));
        map.put("_jspx_th_html_radio_1",
                (RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404",
                "org.apache.struts.taglib.html.RadioTag"));
        map.put("_jspx_th_html_password_0",
                (PasswordTag) getTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880",
                "org.apache.struts.taglib.html.PasswordTag"));
        map.put("_jspx_th_html_submit_0",
                (SubmitTag) getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793",
                "org.apache.struts.taglib.html.SubmitTag"));
        map.put("_jspx_th_bean_define_1",
                (DefineTag) getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357",
                "org.apache.struts.taglib.bean.DefineTag"));
        map.put("_jspx_th_logic_notEmpty_0",
                (NotEmptyTag) getTagHandler(request, "org.apache.struts.taglib.logic.NotEmptyTag_-2086863618",
                "org.apache.struts.taglib.logic.NotEmptyTag"));
        map.put("_jspx_th_logic_iterate_0",
                (IterateTag) getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413",
                "org.apache.struts.taglib.logic.IterateTag"));
        map.put("_jspx_th_logic_iterate_1",
                (IterateTag) getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-1349461044",
                "org.apache.struts.taglib.logic.IterateTag"));
        map.put("_jspx_th_bean_define_2",
                (DefineTag) getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253",
                "org.apache.struts.taglib.bean.DefineTag"));
        map.put("_jspx_th_logic_iterate_2",
                (IterateTag) getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_1974168369",
                "org.apache.struts.taglib.logic.IterateTag"));
        map.put("_jspx_th_html_submit_1",
                (SubmitTag) getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",
                "org.apache.struts.taglib.html.SubmitTag"));
        return map;
    }

    /**
     * Hands each borrowed handler back under the same class-name key that initTaglibLookup used;
     * each pair of keys must match one to one, or a handler goes back under the wrong pool key.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap map) {
        putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                (UseAttributeTag) map.get("_jspx_th_tiles_useAttribute_0"));
        putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-2073355832",
                (DefineTag) map.get("_jspx_th_bean_define_0"));
        putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                (MessageTag) map.get("_jspx_th_bean_message_0"));
        putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-1852342187",
                (RadioTag) map.get("_jspx_th_html_radio_0"));
        putTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880",
                (TextTag) map.get("_jspx_th_html_text_0"));
        putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404",
                (RadioTag) map.get("_jspx_th_html_radio_1"));
        putTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880",
                (PasswordTag) map.get("_jspx_th_html_password_0"));
        putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793",
                (SubmitTag) map.get("_jspx_th_html_submit_0"));
        putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357",
                (DefineTag) map.get("_jspx_th_bean_define_1"));
        putTagHandler(request, "org.apache.struts.taglib.logic.NotEmptyTag_-2086863618",
                (NotEmptyTag) map.get("_jspx_th_logic_notEmpty_0"));
        putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413",
                (IterateTag) map.get("_jspx_th_logic_iterate_0"));
        putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-1349461044",
                (IterateTag) map.get("_jspx_th_logic_iterate_1"));
        putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253",
                (DefineTag) map.get("_jspx_th_bean_define_2"));
        putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_1974168369",
                (IterateTag) map.get("_jspx_th_logic_iterate_2"));
        putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",
                (SubmitTag) map.get("_jspx_th_html_submit_1"));
    }

    /**
     * Pattern shared by every message helper: it takes the single shared MessageTag, sets page
     * context, parent and key again, runs start and end, and returns true only when the end result
     * is SKIP_PAGE. The getOut result is discarded. This one writes
     * "mon.lc.label.location.cei.hover" into the location fieldset's title.
     */
    private boolean _jspx_meth_bean_message_0(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.location.cei.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.location" as the location fieldset's legend text.
     */
    private boolean _jspx_meth_bean_message_1(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.location");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.localCEIServer.hover" into the title of the label around the local
     * radio.
     */
    private boolean _jspx_meth_bean_message_2(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.localCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.local" as the visible text after the local radio.
     */
    private boolean _jspx_meth_bean_message_3(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.local");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.remoteCEIServer.hover" into the title of the label around the
     * remote radio.
     */
    private boolean _jspx_meth_bean_message_4(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.remoteCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.remote" as the visible text after the remote radio.
     */
    private boolean _jspx_meth_bean_message_5(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.remote");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.hostCEIServer.hover" into the host label's title attribute.
     */
    private boolean _jspx_meth_bean_message_6(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.hostCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.hostname" as the host label's text, just before the host input.
     */
    private boolean _jspx_meth_bean_message_7(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.hostname");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.portCEIServer.hover" into the port label's title attribute.
     */
    private boolean _jspx_meth_bean_message_8(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.portCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.rmiport" as the port label's text.
     */
    private boolean _jspx_meth_bean_message_9(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.rmiport");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.security.hover" into the security fieldset's title.
     */
    private boolean _jspx_meth_bean_message_10(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.security.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.security" as the security fieldset's legend.
     */
    private boolean _jspx_meth_bean_message_11(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.security");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.securityDisabledCEIServer.hover" into the title of the label around
     * the disabled-security radio.
     */
    private boolean _jspx_meth_bean_message_12(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.securityDisabledCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Disabled-security radio: it binds form property securityDisabled to "true" under id
     * "securityDisabled". Its click passes enableDisable only the security group, so it affects
     * the user ID and password fields and not the location ones.
     */
    private boolean _jspx_meth_html_radio_0(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        RadioTag tag = (RadioTag) map.get("_jspx_th_html_radio_1");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setProperty("securityDisabled");
        tag.setValue("true");
        tag.setStyleId("securityDisabled");
        tag.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.disabled" after the disabled-security radio.
     */
    private boolean _jspx_meth_bean_message_13(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.disabled");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.securityEnabledCEIServer.hover" into the title of the label around
     * the enabled-security radio.
     */
    private boolean _jspx_meth_bean_message_14(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.securityEnabledCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Enabled-security radio: it uses the same handler as the disabled one, so every attribute is
     * set again; it binds securityDisabled to "false" under id "securityEnabled".
     */
    private boolean _jspx_meth_html_radio_1(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        RadioTag tag = (RadioTag) map.get("_jspx_th_html_radio_1");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setProperty("securityDisabled");
        tag.setValue("false");
        tag.setStyleId("securityEnabled");
        tag.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.enabled" after the enabled-security radio.
     */
    private boolean _jspx_meth_bean_message_15(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.enabled");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.userIDCEIServer.hover" into the user ID label's title.
     */
    private boolean _jspx_meth_bean_message_16(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.userIDCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.userid" as the user ID label's text.
     */
    private boolean _jspx_meth_bean_message_17(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.userid");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.passwordCEIServer.hover" into the password label's title.
     */
    private boolean _jspx_meth_bean_message_18(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.passwordCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.label.password" as the password label's text.
     */
    private boolean _jspx_meth_bean_message_19(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.label.password");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.scope.refresh" as the refresh button's label; the submit tag is
     * passed in as parent so the message nests inside the button's body.
     */
    private boolean _jspx_meth_bean_message_20(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("mon.lc.ceiconfig.scope.refresh");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.eventprofCEIServer.hover" into the title of the profile table
     * label.
     */
    private boolean _jspx_meth_bean_message_21(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.eventprofCEIServer.hover");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "mon.lc.ceiconfig.eventprof.label" as the profile table label's text.
     */
    private boolean _jspx_meth_bean_message_22(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("mon.lc.ceiconfig.eventprof.label");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "select.text" into the header cell of the selection column.
     */
    private boolean _jspx_meth_bean_message_23(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("select.text");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "select.row.text" into a row checkbox label's title in editable mode, with the row
     * iterate as parent.
     */
    private boolean _jspx_meth_bean_message_24(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("select.row.text");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "select.row.text" into a row checkbox label's title in read-only mode, with the row
     * iterate as parent.
     */
    private boolean _jspx_meth_bean_message_25(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("select.row.text");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "select.row.text" into the title of a blank new-entry row's checkbox label; the tag
     * has no parent.
     */
    private boolean _jspx_meth_bean_message_26(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("select.row.text");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "select.row.text" into the title of the hidden template row's checkbox label.
     */
    private boolean _jspx_meth_bean_message_27(HashMap map, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setKey("select.row.text");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "button.apply" as the apply button's label, nested in the submit tag passed as
     * parent.
     */
    private boolean _jspx_meth_bean_message_28(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("button.apply");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Apply button, bound to property "apply", using the second SubmitTag handler with the same
     * body-mode handling as the refresh button. The local out only serves the body writes, so
     * popBody's result can be ignored once the method ends.
     */
    private boolean _jspx_meth_html_submit_0(HashMap map, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SubmitTag tag = (SubmitTag) map.get("_jspx_th_html_submit_1");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setProperty("apply");
        tag.setStyleClass("buttons");
        tag.setStyleId("navigation");
        int eval = tag.doStartTag();
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = context.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(_jsp_string24);
                if (_jspx_meth_bean_message_28(map, tag, context)) {
                    return true;
                }
                out.write(_jsp_string25);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                context.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "button.ok" as the label of the save button.
     */
    private boolean _jspx_meth_bean_message_29(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("button.ok");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Save button, bound to property "save" and labelled with the "button.ok" message; it reuses
     * the apply button's handler, so every attribute is set again before doStartTag.
     */
    private boolean _jspx_meth_html_submit_1(HashMap map, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SubmitTag tag = (SubmitTag) map.get("_jspx_th_html_submit_1");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setProperty("save");
        tag.setStyleClass("buttons");
        tag.setStyleId("navigation");
        int eval = tag.doStartTag();
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = context.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(_jsp_string24);
                if (_jspx_meth_bean_message_29(map, tag, context)) {
                    return true;
                }
                out.write(_jsp_string25);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                context.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "button.reset" as the reset button's label.
     */
    private boolean _jspx_meth_bean_message_30(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("button.reset");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Reset button, bound to property "reset"; it is the third use of the same SubmitTag handler
     * in this button row.
     */
    private boolean _jspx_meth_html_submit_2(HashMap map, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SubmitTag tag = (SubmitTag) map.get("_jspx_th_html_submit_1");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setProperty("reset");
        tag.setStyleClass("buttons");
        tag.setStyleId("navigation");
        int eval = tag.doStartTag();
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = context.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                out.write(_jsp_string24);
                if (_jspx_meth_bean_message_30(map, tag, context)) {
                    return true;
                }
                out.write(_jsp_string25);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                context.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Writes "button.cancel" as the cancel button's label.
     */
    private boolean _jspx_meth_bean_message_31(HashMap map, JspTag parentTag, PageContext context) throws Throwable {
        context.getOut();
        MessageTag tag = (MessageTag) map.get("_jspx_th_bean_message_0");
        tag.setPageContext(context);
        tag.setParent((Tag) parentTag);
        tag.setKey("button.cancel");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    /**
     * Cancel button, bound to Struts's cancel token name. It reuses the refresh button's handler,
     * which may still carry disabled=true from read-only mode, so disabled is set to false again.
     */
    private boolean _jspx_meth_html_submit_3(HashMap map, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SubmitTag tag = (SubmitTag) map.get("_jspx_th_html_submit_0");
        tag.setPageContext(context);
        tag.setParent(null);
        tag.setProperty("org.apache.struts.taglib.html.CANCEL");
        tag.setStyleClass("buttons");
        tag.setDisabled(false);
        tag.setStyleId("navigation");
        int eval = tag.doStartTag();
        if (eval != Tag.SKIP_BODY) {
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                out = context.pushBody();
                tag.setBodyContent((BodyContent) out);
                tag.doInitBody();
            }
            do {
                // The cancel label starts with a space and a newline fragment instead of the
                // single space the other buttons use; the localized message follows.
                out.write(_jsp_string94);
                if (_jspx_meth_bean_message_31(map, tag, context)) {
                    return true;
                }
                out.write(_jsp_string25);
            } while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (eval != Tag.EVAL_BODY_INCLUDE) {
                context.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }
}
