/*
 * Renders the schema-export step of the monitor lifecycle console as an HTML table holding three
 * Struts buttons: run, export and back. _jspService writes fixed markup chunks in order and reads
 * a tile attribute that names a session form. It disables the run button when that form reports
 * the application as started or the database as DB2 on z/OS. initTaglibLookup fetches the tag
 * handlers into a per-request map before rendering, and cleanupTaglibLookup hands them back in the
 * finally block. Each helper method configures and runs a tag against that map; a true result
 * means SKIP_PAGE, and the caller then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.dms.scripts.ManageDMSForm;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Page servlet whose static fields are only markup and dependency metadata; per-request state
 * lives in locals and in the tag map passed between methods.
 */
public final class _StepDMSCreate
	extends HttpJspBase
    implements JspClassInformation
{

    /**
     * Taglib descriptors this page depends on, filled by the static block; getDependants returns
     * this array itself, not a copy.
     */
    private static String _jspx_dependants[] = new String[4];
    private static String _jspx_classVersion = new String("unknown");
    private static boolean _jspx_isDebugClassFile = false;
    /**
     * Markup is stored as char arrays and written whole with JspWriter.write; the order in which
     * _jspService writes them rebuilds the page.
     */
    private static final char _jsp_string1[] = "\n\n".toCharArray();
    private static final char _jsp_string2[] = "\n".toCharArray();
    private static final char _jsp_string3[] =
        "\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n\n\t"
        .toCharArray();
    private static final char _jsp_string4[] =
        "<!-- Schema export commands to file -->"
        .toCharArray();
    /**
     * Leaves the fieldset TITLE attribute open: the text written by _jspx_meth_bean_message_0
     * becomes its value, and _jsp_string6 closes the quote.
     */
    private static final char _jsp_string5[] =
        "\n\t<TBODY ID=\"dmsExportSection\">\n\t\t<tr>\n\t\t\t<td class=\"complex-property\">\n\n\t\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"0\" width=\"100%\" summary=\"List table\">\n\t\t\t\t<tr valign=\"top\">\n\t\t\t\t\t<td class=\"table-text\" nowrap>\n\n\t\t\t\t\t<fieldset id=\"path2\" TITLE=\""
        .toCharArray();
    private static final char _jsp_string6[] =
        "\">\n\t\t\t\t\t\t<LEGEND>\n\t\t\t\t\t\t\t"
        .toCharArray();
    private static final char _jsp_string7[] =
        "\n\t\t\t\t\t\t</LEGEND>\n\n\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t<td class=\"navigation-button-section\">\n\t\t\t\t\t\t\t"
        .toCharArray();
    private static final char _jsp_string8[] = "\n\t\t\t\t\t\t\t\t".toCharArray();
    private static final char _jsp_string9[] = "\n\t\t\t\t\t\t\t".toCharArray();
    private static final char _jsp_string10[] =
        "<br>\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t\t<td class=\"navigation-button-section\">\n\t\t\t\t\t\t\t\t"
        .toCharArray();
    private static final char _jsp_string11[] =
        "\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t\t</fieldset>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"navigation-button-section\">\n\t\t\t\t\t\t"
        .toCharArray();
    private static final char _jsp_string12[] = "\n\t\t\t\t\t\t".toCharArray();
    private static final char _jsp_string13[] =
        "\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\n\t\t\t</td>\n\t\t</tr>\n\t</TBODY>\n\n</table>\n\n"
        .toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;

    static {
        _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
    }
	
    public _StepDMSCreate() {
    }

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
     * Order matters: the tile attribute must be read before the form lookup, and the run button's
     * disabled flag must be set before its doStartTag.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        Object out = null;
        JspWriter _jspx_out = null;
        // Built before the try so that the finally block can hand the handlers back even when
        // getPageContext throws.
        HashMap fieldGlobalsTags = initTaglibLookup(request);
        String customFormName = null;
        int fgInit;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the writer is obtained from the page context so the charset applies to
            // all output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, session required, an 8192-char buffer and auto-flush
            // on; the session is needed because the form is read from it.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = (JspWriter) out;
            _jspx_out.write(_jsp_string1);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string2);
            _jspx_out.write(_jsp_string1);
            // Exposes the tile attribute customFormName as a String attribute that findAttribute
            // reads below; a doEndTag result of 5 (SKIP_PAGE) ends rendering.
            UseAttributeTag _activateTileAttribute = (UseAttributeTag)fieldGlobalsTags.get("_jspx_th_tiles_useAttribute_0");
            _activateTileAttribute.setPageContext(pageContext);
            _activateTileAttribute.setParent(null);
            _activateTileAttribute.setName("customFormName");
            {
                _activateTileAttribute.setClassname("java.lang.String");
            }
            _activateTileAttribute.doStartTag();
            if (_activateTileAttribute.doEndTag() == 5)
                return;
            // findAttribute searches page, request, session and application scopes in that order;
            // the value found is the session key of the form.
            customFormName = (String) pageContext.findAttribute("customFormName");
            _jspx_out.write(_jsp_string1);
            
		  boolean isAppStarted = false;
            boolean isDB2_ZOS = false;
            boolean isDebug = false;
            // If nothing is stored under that name, the next call throws, and the catch block
            // passes the error to handlePageException.
            ManageDMSForm nonCustomForm = (ManageDMSForm)session.getAttribute(customFormName);
            isAppStarted = nonCustomForm.isApplicationStarted();
           isDB2_ZOS = nonCustomForm.isDB2_ZOS();
            if (isDebug) {
            	System.out.println("StepDMSCreate.jsp isAppStarted: " + isAppStarted);
            	System.out.println("StepDMSCreate.jsp isDB2_ZOS: " + isDB2_ZOS);
            }
            _jspx_out.write(_jsp_string3);
            _jspx_out.write(_jsp_string4);
            _jspx_out.write(_jsp_string5);
            // Writes the instruction text into the fieldset TITLE; a return here still runs the
            // finally block, so cleanup happens.
            if (_jspx_meth_bean_message_0(fieldGlobalsTags, pageContext))
                return;
            _jspx_out.write(_jsp_string6);
            if (_jspx_meth_bean_message_1(fieldGlobalsTags, pageContext))
                return;
            _jspx_out.write(_jsp_string7);
            // Run button submitting property runAction. Example: isAppStarted false and isDB2_ZOS
            // true give a disabled button; it is enabled only when both flags are false.
            SubmitTag _activateTileAttribute_1 = (SubmitTag)fieldGlobalsTags.get("_jspx_th_html_submit_0");
            _activateTileAttribute_1.setPageContext(pageContext);
            _activateTileAttribute_1.setParent(null);
            _activateTileAttribute_1.setProperty("runAction");
            _activateTileAttribute_1.setStyleClass("buttons");
            _activateTileAttribute_1.setStyleId("navigation");
            {
                _activateTileAttribute_1.setDisabled(isAppStarted || isDB2_ZOS); 
            }
            // 0 (SKIP_BODY) skips the body, 1 (EVAL_BODY_INCLUDE) writes it straight to the page,
            // and any other value buffers it in a pushed BodyContent that the tag reads as its
            // label.
            fgInit = _activateTileAttribute_1.doStartTag();
            if(fgInit != 0) {
                if(fgInit != 1)
                {
                    // out is switched to the pushed body so the whitespace below is buffered too;
                    // popBody after the loop points the page context writer back at the page for
                    // the later message tags.
                    out = pageContext.pushBody();
                    _activateTileAttribute_1.setBodyContent((BodyContent)out);
                    _activateTileAttribute_1.doInitBody();
                }
                // Repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN); the nested message is the
                // button label.
                do {
                    ((JspWriter) out).write(_jsp_string8);
                    if (_jspx_meth_bean_message_2(fieldGlobalsTags, _activateTileAttribute_1, pageContext))
                        return;
                    ((JspWriter) out).write(_jsp_string9);
                } while(_activateTileAttribute_1.doAfterBody() == 2);
                if(fgInit != 1)
                    out = pageContext.popBody();
            }
            // The remaining markup and the export and back buttons are written only if the run
            // button's doEndTag did not return 5 (SKIP_PAGE).
            if(_activateTileAttribute_1.doEndTag() != 5)
            {
                _jspx_out.write(_jsp_string10);
                if (_jspx_meth_html_submit_0(fieldGlobalsTags, pageContext))
                    return;
                _jspx_out.write(_jsp_string11);
                if (_jspx_meth_html_submit_1(fieldGlobalsTags, pageContext))
                    return;
                _jspx_out.write(_jsp_string13);
            } else {
                return;
            }
        } catch (Throwable e) {
            // SkipPageException is a normal stop and is not reported, except that
            // WsSkipPageException prints its trace when tracing is on; any other error first
            // discards the buffered output and then goes to handlePageException.
            if (!(e instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && ((JspWriter)out).getBufferSize() != 0)
                    ((JspWriter)out).clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(e);
            } else if(e instanceof WsSkipPageException)
                ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
        } finally {
            // Runs on every exit, including the early SKIP_PAGE returns, so the page context is
            // released and the handlers are handed back.
            if(_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        	cleanupTaglibLookup(request, fieldGlobalsTags);
        }
    }

    /**
     * Fetches each handler through getTagHandler using a class-name key. All five message helpers
     * use the _jspx_th_bean_message_0 entry, and the export and back buttons both use the
     * _jspx_th_html_submit_1 entry, so each use must set every property it needs.
     */
    private HashMap initTaglibLookup(HttpServletRequest req) {
        HashMap fieldGlobalsTags = new HashMap();
        fieldGlobalsTags.put("_jspx_th_tiles_useAttribute_0", getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
        fieldGlobalsTags.put("_jspx_th_bean_message_0", getTagHandler(req, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
        fieldGlobalsTags.put("_jspx_th_html_submit_0", getTagHandler(req, "org.apache.struts.taglib.html.SubmitTag_144486793", "org.apache.struts.taglib.html.SubmitTag"));
        fieldGlobalsTags.put("_jspx_th_html_submit_1", getTagHandler(req, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
        return fieldGlobalsTags;
    }

    /**
     * Keys must match those used in initTaglibLookup so that each handler goes back under the key
     * it was fetched with.
     */
    private void cleanupTaglibLookup(HttpServletRequest req, HashMap fieldGlobalsTags) {
        putTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag)fieldGlobalsTags.get("_jspx_th_tiles_useAttribute_0"));
        putTagHandler(req, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)fieldGlobalsTags.get("_jspx_th_bean_message_0"));
        putTagHandler(req, "org.apache.struts.taglib.html.SubmitTag_144486793", (SubmitTag)fieldGlobalsTags.get("_jspx_th_html_submit_0"));
        putTagHandler(req, "org.apache.struts.taglib.html.SubmitTag_-175289144", (SubmitTag)fieldGlobalsTags.get("_jspx_th_html_submit_1"));
    }

    /**
     * Writes the text for key mon.lc.enable.dms.instr and returns true only when doEndTag returns
     * 5 (SKIP_PAGE), which tells the caller to stop.
     */
    private boolean _jspx_meth_bean_message_0(HashMap fieldGlobalsTags, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _messageTag = (MessageTag)fieldGlobalsTags.get("_jspx_th_bean_message_0");
        _messageTag.setPageContext(_jspx_page_context);
        _messageTag.setParent(null);
        _messageTag.setKey("mon.lc.enable.dms.instr");
        _messageTag.doStartTag();
        if (_messageTag.doEndTag() == 5)
            return true;
        else
            return false;
    }

    /**
     * Reuses the shared message handler with a new key and a null parent; its text becomes the
     * fieldset legend.
     */
    private boolean _jspx_meth_bean_message_1(HashMap fieldGlobalsTags, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _messageTag = (MessageTag)fieldGlobalsTags.get("_jspx_th_bean_message_0");
        _messageTag.setPageContext(_jspx_page_context);
        _messageTag.setParent(null);
        _messageTag.setKey("mon.lc.enable.dms.run.label");
        _messageTag.doStartTag();
        if (_messageTag.doEndTag() == 5)
            return true;
        else
            return false;
    }

    /**
     * Runs inside the run button, so the submit tag is the parent and the text goes to the current
     * writer, which is the pushed body when the button buffers.
     */
    private boolean _jspx_meth_bean_message_2(HashMap fieldGlobalsTags, JspTag parent, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _messageTag = (MessageTag)fieldGlobalsTags.get("_jspx_th_bean_message_0");
        _messageTag.setPageContext(_jspx_page_context);
        _messageTag.setParent((Tag)parent);
        _messageTag.setKey("mon.lc.enable.dms.run.button");
        _messageTag.doStartTag();
        if (_messageTag.doEndTag() == 5)
            return true;
        else
            return false;
    }

    /**
     * Label of the export button, called from _jspx_meth_html_submit_0 with that button as the
     * parent.
     */
    private boolean _jspx_meth_bean_message_3(HashMap fieldGlobalsTags, JspTag parent, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _messageTag = (MessageTag)fieldGlobalsTags.get("_jspx_th_bean_message_0");
        _messageTag.setPageContext(_jspx_page_context);
        _messageTag.setParent((Tag)parent);
        _messageTag.setKey("mon.lc.enable.dms.export.label");
        _messageTag.doStartTag();
        if (_messageTag.doEndTag() == 5)
            return true;
        else
            return false;
    }

    /**
     * Export button submitting exportAction; it follows the same body protocol as the run button,
     * but its body holds only the label with no surrounding whitespace.
     */
    private boolean _jspx_meth_html_submit_0(HashMap fieldGlobalsTags, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        SubmitTag _activateTileAttribute = (SubmitTag)fieldGlobalsTags.get("_jspx_th_html_submit_1");
        _activateTileAttribute.setPageContext(_jspx_page_context);
        _activateTileAttribute.setParent(null);
        _activateTileAttribute.setProperty("exportAction");
        _activateTileAttribute.setStyleClass("buttons");
        _activateTileAttribute.setStyleId("navigation");
        int fgInit = _activateTileAttribute.doStartTag();
        if(fgInit != 0)
        {
            if(fgInit != 1)
            {
                // pushBody redirects the page context writer so the nested message is captured in
                // the tag's body; popBody after the loop restores it.
                _activateTileAttribute.setBodyContent((BodyContent)_jspx_page_context.pushBody());
                _activateTileAttribute.doInitBody();
            }
            do
                if (_jspx_meth_bean_message_3(fieldGlobalsTags, _activateTileAttribute, _jspx_page_context))
                    return true;
            while(_activateTileAttribute.doAfterBody() == 2);
            if(fgInit != 1)
                _jspx_page_context.popBody();
        }
        if(_activateTileAttribute.doEndTag() == 5)
            return true;
        else
            return false;
    }

    /**
     * Back button label, nested in _jspx_meth_html_submit_1.
     */
    private boolean _jspx_meth_bean_message_4(HashMap fieldGlobalsTags, JspTag parent, PageContext _jspx_page_context)
        throws Throwable
    {
        _jspx_page_context.getOut();
        MessageTag _messageTag = (MessageTag)fieldGlobalsTags.get("_jspx_th_bean_message_0");
        _messageTag.setPageContext(_jspx_page_context);
        _messageTag.setParent((Tag)parent);
        _messageTag.setKey("button.back");
        _messageTag.doStartTag();
        if (_messageTag.doEndTag() == 5)
            return true;
        else
            return false;
    }

    /**
     * Back button submitting backAction; unlike the export button, it writes indentation around
     * its label.
     */
    private boolean _jspx_meth_html_submit_1(HashMap fieldGlobalsTags, PageContext _jspx_page_context)
        throws Throwable
    {
        JspWriter out = _jspx_page_context.getOut();
        SubmitTag _activateTileAttribute = (SubmitTag)fieldGlobalsTags.get("_jspx_th_html_submit_1");
        _activateTileAttribute.setPageContext(_jspx_page_context);
        _activateTileAttribute.setParent(null);
        _activateTileAttribute.setProperty("backAction");
        _activateTileAttribute.setStyleClass("buttons");
        _activateTileAttribute.setStyleId("navigation");
        int fgInit = _activateTileAttribute.doStartTag();
        if(fgInit != 0)
        {
            if(fgInit != 1)
            {
                // The local out follows the pushed body, so the indentation is buffered together
                // with the label.
                out = _jspx_page_context.pushBody();
                _activateTileAttribute.setBodyContent((BodyContent)out);
                _activateTileAttribute.doInitBody();
            }
            do
            {
                out.write(_jsp_string9);
                if (_jspx_meth_bean_message_4(fieldGlobalsTags, _activateTileAttribute, _jspx_page_context))
                    return true;
                out.write(_jsp_string12);
            } while(_activateTileAttribute.doAfterBody() == 2);
            if(fgInit != 1)
                _jspx_page_context.popBody();
        }
        if(_activateTileAttribute.doEndTag() == 5)
            return true;
        else
            return false;
    }

}
