package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;
import com.ibm.ws.console.taglib.common.DetectLocaleTag;
import com.ibm.ws.console.taglib.common.ErrorsTag;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.console.taglib.common.PluginInformationTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.CancelTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Generated JSP servlet for a wizard step layout page. Fetches and releases
 * its tag handlers and renders its message, insert, put, submit and cancel tags.
 */
public final class _stepsLayout extends HttpJspBase implements JspClassInformation {
    /**
     * Fixed template text written around the button labels. _jsp_string258 and _jsp_string262 wrap
     * the cancel label. _jsp_string267 and _jsp_string266 wrap the previous label.
     */
    private static final char[] _jsp_string258;
    private static final char[] _jsp_string262;
    private static final char[] _jsp_string266;
    private static final char[] _jsp_string267;

    /**
     * Builds a map from the local names used by the render methods to handler instances fetched by
     * key. Every key here must match the one handed back in cleanupTaglibLookup. If a map name is
     * changed on one side only, lookup.get returns null and the render method fails on its first
     * setter call.
     */
    private HashMap initTaglibLookup(HttpServletRequest req) {
        HashMap lookup = new HashMap();

        {
            // The key is the handler class name plus a suffix. The class is named again as the
            // second argument. The cast fails at fetch time if the object returned is not a
            // UseAttributeTag.
            Object tag = getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                    "org.apache.struts.taglib.tiles.UseAttributeTag");
            lookup.put("_jspx_th_tiles_useAttribute_0", (UseAttributeTag) tag);
        }

        lookup.put("_jspx_th_tiles_useAttribute_1",
                (UseAttributeTag) getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
                        "org.apache.struts.taglib.tiles.UseAttributeTag"));

        lookup.put("_jspx_th_tiles_useAttribute_2",
                (UseAttributeTag) getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",
                        "org.apache.struts.taglib.tiles.UseAttributeTag"));

        // The same suffix also appears on the ErrorsTag key. The two keys stay distinct only
        // through their class-name prefixes.
        lookup.put("_jspx_th_ibmcommon_detectLocale_0",
                (DetectLocaleTag) getTagHandler(req, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",
                        "com.ibm.ws.console.taglib.common.DetectLocaleTag"));

        lookup.put("_jspx_th_html_html_0",
                (HtmlTag) getTagHandler(req, "org.apache.struts.taglib.html.HtmlTag_1070367944",
                        "org.apache.struts.taglib.html.HtmlTag"));

        lookup.put("_jspx_th_html_form_0",
                (FormTag) getTagHandler(req, "org.apache.struts.taglib.html.FormTag_-1855744885",
                        "org.apache.struts.taglib.html.FormTag"));

        // The map holds one MessageTag, and every message method on the page reuses it.
        lookup.put("_jspx_th_bean_message_0",
                (MessageTag) getTagHandler(req, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                        "org.apache.struts.taglib.bean.MessageTag"));

        lookup.put("_jspx_th_ibmcommon_setPluginInformation_0",
                (PluginInformationTag) getTagHandler(req,
                        "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",
                        "com.ibm.ws.console.taglib.common.PluginInformationTag"));

        lookup.put("_jspx_th_ibmcommon_info_0",
                (InfoTag) getTagHandler(req, "com.ibm.ws.console.taglib.common.InfoTag_369059331",
                        "com.ibm.ws.console.taglib.common.InfoTag"));

        lookup.put("_jspx_th_ibmcommon_errors_0",
                (ErrorsTag) getTagHandler(req, "com.ibm.ws.console.taglib.common.ErrorsTag_855270119",
                        "com.ibm.ws.console.taglib.common.ErrorsTag"));

        lookup.put("_jspx_th_tiles_insert_0",
                (InsertTag) getTagHandler(req, "org.apache.struts.taglib.tiles.InsertTag_1266030022",
                        "org.apache.struts.taglib.tiles.InsertTag"));

        lookup.put("_jspx_th_html_hidden_0",
                (HiddenTag) getTagHandler(req, "org.apache.struts.taglib.html.HiddenTag_-2133635057",
                        "org.apache.struts.taglib.html.HiddenTag"));

        // SubmitTag and CancelTag share this numeric suffix. Their class-name prefixes keep the
        // two keys apart.
        lookup.put("_jspx_th_html_submit_0",
                (SubmitTag) getTagHandler(req, "org.apache.struts.taglib.html.SubmitTag_-175289144",
                        "org.apache.struts.taglib.html.SubmitTag"));

        lookup.put("_jspx_th_tiles_insert_1",
                (InsertTag) getTagHandler(req, "org.apache.struts.taglib.tiles.InsertTag_-83863534",
                        "org.apache.struts.taglib.tiles.InsertTag"));

        lookup.put("_jspx_th_tiles_put_0",
                (PutTag) getTagHandler(req, "org.apache.struts.taglib.tiles.PutTag_468612770",
                        "org.apache.struts.taglib.tiles.PutTag"));

        lookup.put("_jspx_th_html_cancel_0",
                (CancelTag) getTagHandler(req, "org.apache.struts.taglib.html.CancelTag_-175289144",
                        "org.apache.struts.taglib.html.CancelTag"));

        return lookup;
    }

    /**
     * Hands each handler back under the exact key used to fetch it in initTaglibLookup. It must
     * get the same map that initTaglibLookup returned. Render methods throw Throwable, so handing
     * the handlers back after a failure falls to the caller.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap lookup) {
        // The casts mirror those in initTaglibLookup. A handler of another type under one of these
        // names fails here instead of being returned under the wrong key.
        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                (UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
                (UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_1"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",
                (UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_2"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",
                (DetectLocaleTag) lookup.get("_jspx_th_ibmcommon_detectLocale_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944",
                (HtmlTag) lookup.get("_jspx_th_html_html_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885",
                (FormTag) lookup.get("_jspx_th_html_form_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                (MessageTag) lookup.get("_jspx_th_bean_message_0"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",
                (PluginInformationTag) lookup.get("_jspx_th_ibmcommon_setPluginInformation_0"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.InfoTag_369059331",
                (InfoTag) lookup.get("_jspx_th_ibmcommon_info_0"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.ErrorsTag_855270119",
                (ErrorsTag) lookup.get("_jspx_th_ibmcommon_errors_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_1266030022",
                (InsertTag) lookup.get("_jspx_th_tiles_insert_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.HiddenTag_-2133635057",
                (HiddenTag) lookup.get("_jspx_th_html_hidden_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",
                (SubmitTag) lookup.get("_jspx_th_html_submit_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-83863534",
                (InsertTag) lookup.get("_jspx_th_tiles_insert_1"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770",
                (PutTag) lookup.get("_jspx_th_tiles_put_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.CancelTag_-175289144",
                (CancelTag) lookup.get("_jspx_th_html_cancel_0"));
    }

    /**
     * Runs the locale tag at the top level. It returns true only when doEndTag answers SKIP_PAGE,
     * and the caller must then stop rendering the page.
     */
    private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap lookup, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = (DetectLocaleTag) lookup
                .get("_jspx_th_ibmcommon_detectLocale_0");

        _jspx_th_ibmcommon_detectLocale_0.setPageContext(pageContext);
        // A null parent marks this tag as not nested in any other tag.
        _jspx_th_ibmcommon_detectLocale_0.setParent(null /* not nested */ );

        int _jspx_eval_ibmcommon_detectLocale_0 = _jspx_th_ibmcommon_detectLocale_0.doStartTag();

        if (_jspx_th_ibmcommon_detectLocale_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders the "portal.close.page" message. Like every message method here, it returns true
     * only when doEndTag answers SKIP_PAGE.
     */
    private boolean _jspx_meth_bean_message_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("portal.close.page");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.expand.collapse.alt". The same key is rendered again by bean_message_11 and
     * bean_message_19 at other places on the page.
     */
    private boolean _jspx_meth_bean_message_1(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        // This is the same MessageTag instance that every bean_message method uses. Each call
        // resets its page context, parent and key before doStartTag, so no earlier key carries
        // over. The sharing only holds while no message tag is nested inside another message tag.
        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders the errors tag under the given parent. A true result means the page stops.
     */
    private boolean _jspx_meth_ibmcommon_errors_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        ErrorsTag _jspx_th_ibmcommon_errors_0 = (ErrorsTag) lookup.get("_jspx_th_ibmcommon_errors_0");

        _jspx_th_ibmcommon_errors_0.setPageContext(pageContext);
        _jspx_th_ibmcommon_errors_0.setParent((Tag) parent);
        int _jspx_eval_ibmcommon_errors_0 = _jspx_th_ibmcommon_errors_0.doStartTag();

        if (_jspx_th_ibmcommon_errors_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Includes the model version name page under the given parent.
     */
    private boolean _jspx_meth_tiles_insert_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        InsertTag _jspx_th_tiles_insert_0 = (InsertTag) lookup.get("_jspx_th_tiles_insert_0");

        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent((Tag) parent);
        _jspx_th_tiles_insert_0.setPage("/com.ibm.ws.console.monitor.lifecycle/modelVersionName.jsp");
        // With flush set, output written so far is flushed before the included page is inserted.
        _jspx_th_tiles_insert_0.setFlush(true);
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();

        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "current.step".
     */
    private boolean _jspx_meth_bean_message_2(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("current.step");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * This method, bean_message_4 and bean_message_5 all render "step.string", each at its own
     * spot on the page.
     */
    private boolean _jspx_meth_bean_message_3(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("step.string");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    private boolean _jspx_meth_bean_message_4(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("step.string");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    private boolean _jspx_meth_bean_message_5(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("step.string");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Passes the page-scope bean named "actionForm" on as the attribute "actionForm" to the
     * enclosing insert tag given as parent.
     */
    private boolean _jspx_meth_tiles_put_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        PutTag _jspx_th_tiles_put_0 = (PutTag) lookup.get("_jspx_th_tiles_put_0");

        _jspx_th_tiles_put_0.setPageContext(pageContext);
        _jspx_th_tiles_put_0.setParent((Tag) parent);
        _jspx_th_tiles_put_0.setName("actionForm");
        _jspx_th_tiles_put_0.setBeanName("actionForm");
        _jspx_th_tiles_put_0.setBeanScope("page");
        int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();

        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders the "button.previous" label. It is called only from inside the submit button body.
     */
    private boolean _jspx_meth_bean_message_6(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.previous");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders a submit button for the "installAction" property whose body holds the
     * previous-button label. It returns true when the nested message or doEndTag asks to skip the
     * rest of the page.
     */
    private boolean _jspx_meth_html_submit_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        SubmitTag _jspx_th_html_submit_0 = (SubmitTag) lookup.get("_jspx_th_html_submit_0");

        _jspx_th_html_submit_0.setPageContext(pageContext);
        _jspx_th_html_submit_0.setParent((Tag) parent);
        _jspx_th_html_submit_0.setProperty("installAction");
        _jspx_th_html_submit_0.setStyleId("navigation");
        _jspx_th_html_submit_0.setStyleClass("buttons");
        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();

        // doStartTag picks how the body runs. SKIP_BODY leaves the label out. EVAL_BODY_INCLUDE
        // writes straight to the current writer. Any other value buffers the body in a pushed
        // BodyContent.
        if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                // The pushed writer replaces out, so the label strings and the nested message
                // below land in the buffer the submit tag reads, not in the page writer.
                out = pageContext.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write(_jsp_string267);
                // The nested message gets the submit handler as its parent, so it renders inside
                // the submit body. A true result means the page must stop, and it is passed
                // straight up.
                if (_jspx_meth_bean_message_6(lookup, _jspx_th_html_submit_0, pageContext))
                    return true;
                out.write(_jsp_string266);
            } while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // popBody runs under the same test as pushBody, so the writer stack is unwound only
            // when a body was pushed. Changing one test without the other leaves the stack
            // unbalanced.
            if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "button.next".
     */
    private boolean _jspx_meth_bean_message_7(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.next");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "button.finish".
     */
    private boolean _jspx_meth_bean_message_8(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.finish");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders the "button.cancel" label. It is called only from inside the cancel button body.
     */
    private boolean _jspx_meth_bean_message_9(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.cancel");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders a cancel button on the same "installAction" property and style settings as the
     * submit button. Its body holds the "button.cancel" label.
     */
    private boolean _jspx_meth_html_cancel_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        CancelTag _jspx_th_html_cancel_0 = (CancelTag) lookup.get("_jspx_th_html_cancel_0");

        _jspx_th_html_cancel_0.setPageContext(pageContext);
        _jspx_th_html_cancel_0.setParent((Tag) parent);
        _jspx_th_html_cancel_0.setProperty("installAction");
        _jspx_th_html_cancel_0.setStyleId("navigation");
        _jspx_th_html_cancel_0.setStyleClass("buttons");
        int _jspx_eval_html_cancel_0 = _jspx_th_html_cancel_0.doStartTag();

        // This follows the same body rules as the submit button. SKIP_BODY drops the label,
        // EVAL_BODY_INCLUDE writes it in place, and any other result buffers it.
        if (_jspx_eval_html_cancel_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_cancel_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_cancel_0.setBodyContent((BodyContent) out);
                _jspx_th_html_cancel_0.doInitBody();
            }
            do {
                out.write(_jsp_string258);
                // The cancel handler is the parent here, so the message renders as the cancel
                // button's label.
                if (_jspx_meth_bean_message_9(lookup, _jspx_th_html_cancel_0, pageContext))
                    return true;
                out.write(_jsp_string262);
            } while (_jspx_th_html_cancel_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            // The pop mirrors the push above, so both must keep the same condition.
            if (_jspx_eval_html_cancel_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_cancel_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.label".
     */
    private boolean _jspx_meth_bean_message_10(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    private boolean _jspx_meth_bean_message_11(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.label.field".
     */
    private boolean _jspx_meth_bean_message_12(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.field");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.noinfo".
     */
    private boolean _jspx_meth_bean_message_13(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.noinfo");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.label.page".
     */
    private boolean _jspx_meth_bean_message_14(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.page");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.suggested.resources".
     */
    private boolean _jspx_meth_bean_message_15(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.suggested.resources");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "commandassistance.link.header".
     */
    private boolean _jspx_meth_bean_message_16(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link.header");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "commandassistance.link".
     */
    private boolean _jspx_meth_bean_message_17(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.label.tasks".
     */
    private boolean _jspx_meth_bean_message_18(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.tasks");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    private boolean _jspx_meth_bean_message_19(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders "wsc.field.help.tasks.link".
     */
    private boolean _jspx_meth_bean_message_20(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.tasks.link");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

}
