/*
 * Renders one HTML table cell holding a fieldset with a pair of radio buttons, and the value of
 * the tiles attribute label decides which pair. The value "mon.lc.label.location" gives the
 * local/remote location pair, and any other value gives the security disabled/enabled pair.
 * _jspService first copies six tiles attributes into page scope through one reused UseAttributeTag
 * and defines a bean from the form bean name. It then writes the fixed fragments text1 to text20,
 * with the output of private helper methods in between. Each helper sets up a shared tag handler
 * from the per-request map built by initTaglibLookup and returns true when that tag asks to skip
 * the rest of the page, which stops rendering; cleanupTaglibLookup hands every handler back under
 * the same keys in the finally block.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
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
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Serves the page through _jspService and, as a JspClassInformation, reports its tag library
 * dependants, a version string and a debug flag.
 */
public final class _radioButtonLayout extends HttpJspBase implements JspClassInformation {
    /**
     * Holds four entries, one per tag library descriptor, each a descriptor path followed by two
     * more fields separated by ^; the array is sized to match the four assignments in the static
     * block.
     */
    private static String[] dependants = new String[4];
    /**
     * Returned as is by getVersionInformation; it is never changed after this assignment.
     */
    private static String classVersion = new String("unknown");
    private static boolean isDebugClassFile = false;
    /**
     * Fixed markup fragments, kept as char arrays so each can go to JspWriter.write(char[])
     * without building a String per request; the order they are written in is set entirely by
     * _jspService and the radio helpers.
     */
    private static final char[] text1 = "\n\n\n".toCharArray();
    private static final char[] text2 = "\n\n".toCharArray();
    private static final char[] text3 = "\n".toCharArray();
    private static final char[] text4 = "\n\n   ".toCharArray();
    private static final char[] text5 = "\n   ".toCharArray();
    /**
     * Opens the location cell and ends inside the fieldset's title attribute, so the next output
     * (locationLabelMessage) becomes that title; text7 then closes the attribute and opens LEGEND
     * for locationTitleMessage.
     */
    private static final char[] text6 = "\n         \n<td class=\"table-text\"  scope=\"row\" valign=\"top\" nowrap>\n  <FIELDSET ID=\"location\" title=\"".toCharArray();
    private static final char[] text7 = "\" >\n    <LEGEND> ".toCharArray();
    private static final char[] text8 = " </LEGEND>\n\n      <label title=\"".toCharArray();
    private static final char[] text9 = "\">\n      ".toCharArray();
    private static final char[] text10 = "\n         ".toCharArray();
    private static final char[] text11 = "&nbsp;&nbsp;&nbsp;\n      ".toCharArray();
    private static final char[] text12 = "</label>     \n      <label title=\"".toCharArray();
    private static final char[] text13 = "\n      ".toCharArray();
    private static final char[] text14 = "</label><BR>\n\n  </FIELDSET>\n</td>\n       \n".toCharArray();
    /**
     * Opens the security cell and, like text6, ends inside the title attribute, which
     * securityLabelMessage fills; text16 and text17 then wrap the legend text from
     * securityTitleMessage.
     */
    private static final char[] text15 = "\n\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n<FIELDSET ID=\"security\" title=\"".toCharArray();
    private static final char[] text16 = "\" >\n   <LEGEND> ".toCharArray();
    private static final char[] text17 = " </LEGEND>           \n   \n      <label title=\"".toCharArray();
    private static final char[] text18 = "</label>\n      <label title=\"".toCharArray();
    private static final char[] text19 = "</label><BR>\n\n</FIELDSET>\n</TD>\n\n\n".toCharArray();
    private static final char[] text20 = "\n\n   \n   \n \n\n".toCharArray();
    private static ProtectedFunctionMapper functionMapper = null;
    
    static {
        // Fills the descriptor entries in a fixed order; getDependants exposes exactly these four
        // strings.
        _radioButtonLayout.dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _radioButtonLayout.dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _radioButtonLayout.dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _radioButtonLayout.dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
    }
    
    /**
     * Returns the static array itself, so any change a caller makes to an element is seen by every
     * later caller.
     */
    public String[] getDependants() {
        return _radioButtonLayout.dependants;
    }
    
    public String getVersionInformation() {
        return _radioButtonLayout.classVersion;
    }
    
    public boolean isDebugClassFile() {
        return _radioButtonLayout.isDebugClassFile;
    }
    
    /**
     * Writes the whole page for one request; the nested ifs mean each step runs only if every
     * earlier tag finished without asking to skip the page (doEndTag value 5, Tag.SKIP_PAGE).
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = null;
        JspWriter _jspx_out = null;
        // Built before the try block so the finally block can always hand the handlers back; a
        // failure inside initTaglibLookup itself escapes before the try and so never reaches
        // handlePageException.
        final HashMap _jspx_th_map = initTaglibLookup(request);
        final Object _jspx_page_context = null;
        final Object _jspx_out_buffer = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            final boolean useBufferedWriter = true;
            // Asks for a page context with no error page, a session required, an 8192-character
            // buffer, and the last flag in the autoflush position of JspFactory.getPageContext.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, useBufferedWriter);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            out.write(_radioButtonLayout.text1);
            out.write(_radioButtonLayout.text2);
            out.write(_radioButtonLayout.text3);
            out.write(_radioButtonLayout.text3);
            out.write(_radioButtonLayout.text3);
            out.write(_radioButtonLayout.text4);
            // The same UseAttributeTag instance serves all six tiles attributes in turn; every use
            // resets page context, parent, id, name and class name, so each use leaves nothing
            // behind for the next.
            final UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_0.setParent(null);
            _jspx_th_tiles_useAttribute_0.setId("label");
            _jspx_th_tiles_useAttribute_0.setName("label");
            _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_0.doStartTag();
            // A SKIP_PAGE result here skips every nested block, so no further markup is written;
            // control leaves the try normally and the finally block still runs.
            if (_jspx_th_tiles_useAttribute_0.doEndTag() != 5) {
                // The tag stores the attribute under its id, and findAttribute searches page,
                // request, session and application scope in that order, so the value read back is
                // whichever scope holds "label" first.
                final String label = (String)pageContext.findAttribute("label");
                out.write(_radioButtonLayout.text5);
                final UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_2.setParent(null);
                _jspx_th_tiles_useAttribute_2.setId("isRequired");
                _jspx_th_tiles_useAttribute_2.setName("isRequired");
                _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_2.doStartTag();
                if (_jspx_th_tiles_useAttribute_2.doEndTag() != 5) {
                    final String isRequired = (String)pageContext.findAttribute("isRequired");
                    out.write(_radioButtonLayout.text5);
                    final UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
                    _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
                    _jspx_th_tiles_useAttribute_3.setParent(null);
                    _jspx_th_tiles_useAttribute_3.setId("units");
                    _jspx_th_tiles_useAttribute_3.setName("units");
                    _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
                    _jspx_th_tiles_useAttribute_3.doStartTag();
                    if (_jspx_th_tiles_useAttribute_3.doEndTag() != 5) {
                        final String units = (String)pageContext.findAttribute("units");
                        out.write(_radioButtonLayout.text5);
                        final UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
                        _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
                        _jspx_th_tiles_useAttribute_4.setParent(null);
                        _jspx_th_tiles_useAttribute_4.setId("desc");
                        _jspx_th_tiles_useAttribute_4.setName("desc");
                        _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
                        _jspx_th_tiles_useAttribute_4.doStartTag();
                        if (_jspx_th_tiles_useAttribute_4.doEndTag() != 5) {
                            final String desc = (String)pageContext.findAttribute("desc");
                            out.write(_radioButtonLayout.text5);
                            final UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
                            _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
                            _jspx_th_tiles_useAttribute_5.setParent(null);
                            _jspx_th_tiles_useAttribute_5.setId("property");
                            _jspx_th_tiles_useAttribute_5.setName("property");
                            _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
                            _jspx_th_tiles_useAttribute_5.doStartTag();
                            if (_jspx_th_tiles_useAttribute_5.doEndTag() != 5) {
                                final String property = (String)pageContext.findAttribute("property");
                                out.write(_radioButtonLayout.text5);
                                final UseAttributeTag _jspx_th_tiles_useAttribute_6 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
                                _jspx_th_tiles_useAttribute_6.setPageContext(pageContext);
                                _jspx_th_tiles_useAttribute_6.setParent(null);
                                // The id differs from the attribute name: the tiles attribute
                                // "bean" is read and stored as "formBean", and it holds a bean
                                // name rather than the bean itself.
                                _jspx_th_tiles_useAttribute_6.setId("formBean");
                                _jspx_th_tiles_useAttribute_6.setName("bean");
                                _jspx_th_tiles_useAttribute_6.setClassname("java.lang.String");
                                _jspx_th_tiles_useAttribute_6.doStartTag();
                                if (_jspx_th_tiles_useAttribute_6.doEndTag() != 5) {
                                    final String formBean = (String)pageContext.findAttribute("formBean");
                                    out.write(_radioButtonLayout.text4);
                                    // DefineTag looks up the bean whose name came from the tiles
                                    // attribute and exposes it in page scope as "bean"; because
                                    // the id is fixed, it can shadow any other attribute named
                                    // "bean" during the search on the next lines.
                                    final DefineTag _jspx_th_bean_define_0 = (DefineTag)_jspx_th_map.get("_jspx_th_bean_define_0");
                                    _jspx_th_bean_define_0.setPageContext(pageContext);
                                    _jspx_th_bean_define_0.setParent(null);
                                    _jspx_th_bean_define_0.setId("bean");
                                    _jspx_th_bean_define_0.setName(formBean);
                                    _jspx_th_bean_define_0.doStartTag();
                                    if (_jspx_th_bean_define_0.doEndTag() != 5) {
                                        final Object bean = pageContext.findAttribute("bean");
                                        out.write(_radioButtonLayout.text1);
                                        // Only the exact string "mon.lc.label.location" chooses
                                        // the location pair; any other value, including an empty
                                        // string, renders the security pair, and a null label
                                        // throws NullPointerException, which the catch block
                                        // passes to handlePageException.
                                        if (label.equals("mon.lc.label.location")) {
                                            // Writes, in order, text6, the title message, text7,
                                            // the legend message, text8, the local hover text,
                                            // text9, the local radio, text12, the remote hover
                                            // text, text9, the remote radio and text14; each
                                            // helper's output lands between two fragments, so the
                                            // helpers cannot be reordered without breaking the
                                            // markup.
                                            out.write(_radioButtonLayout.text6);
                                            // A true result means the message tag returned
                                            // SKIP_PAGE; returning here stops all further output,
                                            // while the finally block still releases the context
                                            // and hands back the handlers.
                                            if (this.locationLabelMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text7);
                                            if (this.locationTitleMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text8);
                                            if (this.localHoverMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text9);
                                            if (this.locationLocalRadio(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text12);
                                            if (this.remoteHoverMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text9);
                                            if (this.locationRemoteRadio(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text14);
                                        }
                                        else {
                                            // Mirrors the location branch with the security
                                            // fragments: text15, the security title, text16, the
                                            // legend, text17, the disabled hover text, text9, the
                                            // disabled radio, text18, the enabled hover text,
                                            // text9, the enabled radio and text19.
                                            out.write(_radioButtonLayout.text15);
                                            if (this.securityLabelMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text16);
                                            if (this.securityTitleMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text17);
                                            if (this.securityDisabledHoverMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text9);
                                            if (this.securityDisabledRadio(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text18);
                                            if (this.securityEnabledHoverMessage(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text9);
                                            if (this.securityEnabledRadio(_jspx_th_map, pageContext)) {
                                                return;
                                            }
                                            out.write(_radioButtonLayout.text19);
                                        }
                                        // Written only when the chosen branch completes with no
                                        // helper reporting SKIP_PAGE; the explicit return then
                                        // ends the request before the catch block.
                                        out.write(_radioButtonLayout.text20);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable t) {
            // Any exception, including a NullPointerException or ClassCastException from the
            // attribute reads, goes to the page context's error handling; SkipPageException is
            // treated as a normal stop.
            if (!(t instanceof SkipPageException)) {
                final JspWriter writer = _jspx_out;
                // Clearing discards partial markup still in the buffer so the error output does
                // not follow half a table cell; a buffer size of 0 means nothing is held back, so
                // there is nothing to clear.
                if (writer != null && writer.getBufferSize() != 0) {
                    writer.clearBuffer();
                }
                // pageContext stays null if the factory lookup or getPageContext failed, and then
                // the exception is dropped here rather than handled.
                if (pageContext != null) {
                    pageContext.handlePageException(t);
                }
            }
            else {
                // A WsSkipPageException prints its stack trace only when tracing is on; either
                // skip exception ends the request silently.
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
                return;
            }
        }
        finally {
            // Releases the page context only when a factory was obtained; with a null factory
            // there is nothing to release to.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
            // Runs on every exit, whether normal, early return or exception, so the handlers taken
            // in initTaglibLookup always go back through putTagHandler.
            this.cleanupTaglibLookup(request, _jspx_th_map);
        }
    }
    
    /**
     * Gets one handler per tag kind from getTagHandler and files it in a fresh map under a fixed
     * name; _jspService and every helper read handlers only from this map, and cleanupTaglibLookup
     * needs the same names to put them back.
     */
    private HashMap initTaglibLookup(final HttpServletRequest request) {
        final HashMap map = new HashMap();
        UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
        // The first string is the key later passed to putTagHandler in cleanupTaglibLookup, and
        // the second is the handler class name; the two methods must keep their keys identical for
        // each handler to go back where it came from.
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag)this.getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag");
        map.put("_jspx_th_tiles_useAttribute_0", _jspx_th_tiles_useAttribute_0);
        DefineTag _jspx_th_bean_define_0 = null;
        _jspx_th_bean_define_0 = (DefineTag)this.getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-2073355832", "org.apache.struts.taglib.bean.DefineTag");
        map.put("_jspx_th_bean_define_0", _jspx_th_bean_define_0);
        MessageTag _jspx_th_bean_message_0 = null;
        // This one MessageTag instance serves every message helper, which works because the
        // helpers run one after another and each sets page context, parent and key before use.
        _jspx_th_bean_message_0 = (MessageTag)this.getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag");
        map.put("_jspx_th_bean_message_0", _jspx_th_bean_message_0);
        RadioTag _jspx_th_html_radio_0 = null;
        // Two separate RadioTag handlers are kept: the one stored under "_jspx_th_html_radio_0" is
        // shared by the two location radios, and the one under "_jspx_th_html_radio_1" by the two
        // security radios.
        _jspx_th_html_radio_0 = (RadioTag)this.getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_572848471", "org.apache.struts.taglib.html.RadioTag");
        map.put("_jspx_th_html_radio_0", _jspx_th_html_radio_0);
        RadioTag _jspx_th_html_radio_2 = null;
        _jspx_th_html_radio_2 = (RadioTag)this.getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-871470570", "org.apache.struts.taglib.html.RadioTag");
        // The map key is "_jspx_th_html_radio_1" despite the local variable's name; the security
        // radio helpers and cleanupTaglibLookup both read this key.
        map.put("_jspx_th_html_radio_1", _jspx_th_html_radio_2);
        return map;
    }
    
    /**
     * Passes each handler from the map back with putTagHandler under the key it was obtained with
     * in initTaglibLookup; it is called only from the finally block of _jspService.
     */
    private void cleanupTaglibLookup(final HttpServletRequest request, final HashMap map) {
        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (UseAttributeTag)map.get("_jspx_th_tiles_useAttribute_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-2073355832", (DefineTag)map.get("_jspx_th_bean_define_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)map.get("_jspx_th_bean_message_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_572848471", (RadioTag)map.get("_jspx_th_html_radio_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-871470570", (RadioTag)map.get("_jspx_th_html_radio_1"));
    }
    
    /**
     * Writes the resource message for the key as a top-level tag (parent null) and returns true
     * only when doEndTag gives SKIP_PAGE (5); its output fills the location fieldset's title
     * attribute.
     */
    private boolean locationLabelMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_7 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_7.setPageContext(pageContext);
        _jspx_th_bean_message_7.setParent(null);
        _jspx_th_bean_message_7.setKey("mon.lc.label.location");
        _jspx_th_bean_message_7.doStartTag();
        return _jspx_th_bean_message_7.doEndTag() == 5;
    }
    
    /**
     * Same pattern as locationLabelMessage; its output lands between text7 and text8, inside the
     * LEGEND element.
     */
    private boolean locationTitleMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_8 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_8.setPageContext(pageContext);
        _jspx_th_bean_message_8.setParent(null);
        _jspx_th_bean_message_8.setKey("mon.lc.label.location");
        _jspx_th_bean_message_8.doStartTag();
        return _jspx_th_bean_message_8.doEndTag() == 5;
    }
    
    /**
     * Its output fills the title attribute of the label that wraps the local radio, which text8
     * leaves open.
     */
    private boolean localHoverMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_9 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_9.setPageContext(pageContext);
        _jspx_th_bean_message_9.setParent(null);
        _jspx_th_bean_message_9.setKey("mon.lc.ceiconfig.localCEIServer.hover");
        _jspx_th_bean_message_9.doStartTag();
        return _jspx_th_bean_message_9.doEndTag() == 5;
    }
    
    /**
     * Called from inside the local radio's body, so the message tag's parent is that radio handler
     * rather than null; a true result makes locationLocalRadio return at once.
     */
    private boolean localLabelMessage(final HashMap _jspx_th_map, final JspTag _jspx_th_html_radio_4, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_10 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_10.setPageContext(pageContext);
        _jspx_th_bean_message_10.setParent((Tag)_jspx_th_html_radio_4);
        _jspx_th_bean_message_10.setKey("mon.lc.label.local");
        _jspx_th_bean_message_10.doStartTag();
        return _jspx_th_bean_message_10.doEndTag() == 5;
    }
    
    /**
     * Follows the standard body protocol: doStartTag 0 (SKIP_BODY) skips the body, 1
     * (EVAL_BODY_INCLUDE) writes the body straight to the current writer, and any other value
     * buffers the body in a pushed BodyContent; the loop repeats while doAfterBody returns 2
     * (EVAL_BODY_AGAIN).
     */
    private boolean locationLocalRadio(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final RadioTag _jspx_th_html_radio_5 = (RadioTag)_jspx_th_map.get("_jspx_th_html_radio_0");
        _jspx_th_html_radio_5.setPageContext(pageContext);
        _jspx_th_html_radio_5.setParent(null);
        // Property "locationLocal" with value "true", while locationRemoteRadio uses the same
        // property with "false", so the two inputs bind to one form field; both are rendered
        // disabled.
        _jspx_th_html_radio_5.setProperty("locationLocal");
        _jspx_th_html_radio_5.setValue("true");
        _jspx_th_html_radio_5.setStyleId("locationLocal");
        _jspx_th_html_radio_5.setDisabled(true);
        int _jspx_eval_html_radio_5 = _jspx_th_html_radio_5.doStartTag();
        if (_jspx_eval_html_radio_5 != 0) {
            if (_jspx_eval_html_radio_5 != 1) {
                // pushBody makes out a BodyContent that the radio receives through setBodyContent,
                // so the label text written in the loop goes into the tag's buffer rather than the
                // page.
                out = pageContext.pushBody();
                _jspx_th_html_radio_5.setBodyContent((BodyContent)out);
                _jspx_th_html_radio_5.doInitBody();
            }
            do {
                out.write(_radioButtonLayout.text10);
                if (this.localLabelMessage(_jspx_th_map, _jspx_th_html_radio_5, pageContext)) {
                    return true;
                }
                out.write(_radioButtonLayout.text11);
            } while (_jspx_th_html_radio_5.doAfterBody() == 2);
            // Only the buffered case pushed a body, so only that case pops it, giving the outer
            // writer back before doEndTag.
            if (_jspx_eval_html_radio_5 != 1) {
                out = pageContext.popBody();
            }
        }
        // Returns true when the radio tag's end asks to skip the page; the caller then stops
        // rendering.
        return _jspx_th_html_radio_5.doEndTag() == 5;
    }
    
    /**
     * Its output fills the title attribute of the label wrapping the remote radio, which text12
     * leaves open.
     */
    private boolean remoteHoverMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_11 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_11.setPageContext(pageContext);
        _jspx_th_bean_message_11.setParent(null);
        _jspx_th_bean_message_11.setKey("mon.lc.ceiconfig.remoteCEIServer.hover");
        _jspx_th_bean_message_11.doStartTag();
        return _jspx_th_bean_message_11.doEndTag() == 5;
    }
    
    /**
     * Writes the remote label text inside the remote radio's body, with that radio set as the
     * message tag's parent.
     */
    private boolean remoteLabelMessage(final HashMap _jspx_th_map, final JspTag _jspx_th_html_radio_6, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_12 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_12.setPageContext(pageContext);
        _jspx_th_bean_message_12.setParent((Tag)_jspx_th_html_radio_6);
        _jspx_th_bean_message_12.setKey("mon.lc.label.remote");
        _jspx_th_bean_message_12.doStartTag();
        return _jspx_th_bean_message_12.doEndTag() == 5;
    }
    
    /**
     * Reuses the handler stored under "_jspx_th_html_radio_0" that locationLocalRadio used; every
     * attribute is set again, so the value becomes "false" and the style id "locationRemote" for
     * this input.
     */
    private boolean locationRemoteRadio(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final RadioTag _jspx_th_html_radio_7 = (RadioTag)_jspx_th_map.get("_jspx_th_html_radio_0");
        _jspx_th_html_radio_7.setPageContext(pageContext);
        _jspx_th_html_radio_7.setParent(null);
        _jspx_th_html_radio_7.setProperty("locationLocal");
        _jspx_th_html_radio_7.setValue("false");
        _jspx_th_html_radio_7.setStyleId("locationRemote");
        _jspx_th_html_radio_7.setDisabled(true);
        int _jspx_eval_html_radio_7 = _jspx_th_html_radio_7.doStartTag();
        if (_jspx_eval_html_radio_7 != 0) {
            if (_jspx_eval_html_radio_7 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_radio_7.setBodyContent((BodyContent)out);
                _jspx_th_html_radio_7.doInitBody();
            }
            do {
                out.write(_radioButtonLayout.text10);
                if (this.remoteLabelMessage(_jspx_th_map, _jspx_th_html_radio_7, pageContext)) {
                    return true;
                }
                // Writes text13 rather than text11, so the remote label gets no trailing
                // non-breaking spaces after its text.
                out.write(_radioButtonLayout.text13);
            } while (_jspx_th_html_radio_7.doAfterBody() == 2);
            if (_jspx_eval_html_radio_7 != 1) {
                out = pageContext.popBody();
            }
        }
        return _jspx_th_html_radio_7.doEndTag() == 5;
    }
    
    /**
     * Its output fills the security fieldset's title attribute, which text15 leaves open.
     */
    private boolean securityLabelMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_13 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_13.setPageContext(pageContext);
        _jspx_th_bean_message_13.setParent(null);
        _jspx_th_bean_message_13.setKey("mon.lc.label.security");
        _jspx_th_bean_message_13.doStartTag();
        return _jspx_th_bean_message_13.doEndTag() == 5;
    }
    
    /**
     * Its output lands inside the security LEGEND, between text16 and text17.
     */
    private boolean securityTitleMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_14 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_14.setPageContext(pageContext);
        _jspx_th_bean_message_14.setParent(null);
        _jspx_th_bean_message_14.setKey("mon.lc.label.security");
        _jspx_th_bean_message_14.doStartTag();
        return _jspx_th_bean_message_14.doEndTag() == 5;
    }
    
    /**
     * Its output fills the title attribute of the label around the "securityDisabled" radio.
     */
    private boolean securityDisabledHoverMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_15 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_15.setPageContext(pageContext);
        _jspx_th_bean_message_15.setParent(null);
        _jspx_th_bean_message_15.setKey("mon.lc.ceiconfig.securityDisabledCEIServer.hover");
        _jspx_th_bean_message_15.doStartTag();
        return _jspx_th_bean_message_15.doEndTag() == 5;
    }
    
    /**
     * Writes the disabled label text inside the radio body, with the radio passed in as the
     * message tag's parent.
     */
    private boolean disabledLabelMessage(final HashMap _jspx_th_map, final JspTag _jspx_th_html_radio_10, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_16 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_16.setPageContext(pageContext);
        _jspx_th_bean_message_16.setParent((Tag)_jspx_th_html_radio_10);
        _jspx_th_bean_message_16.setKey("mon.lc.label.disabled");
        _jspx_th_bean_message_16.doStartTag();
        return _jspx_th_bean_message_16.doEndTag() == 5;
    }
    
    /**
     * Binds property "securityDisabled" to value "true"; unlike the location radios, neither
     * security radio calls setDisabled, so their disabled setting is whatever the handler already
     * holds.
     */
    private boolean securityDisabledRadio(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final RadioTag _jspx_th_html_radio_11 = (RadioTag)_jspx_th_map.get("_jspx_th_html_radio_1");
        _jspx_th_html_radio_11.setPageContext(pageContext);
        _jspx_th_html_radio_11.setParent(null);
        _jspx_th_html_radio_11.setProperty("securityDisabled");
        _jspx_th_html_radio_11.setValue("true");
        _jspx_th_html_radio_11.setStyleId("securityDisabled");
        int _jspx_eval_html_radio_11 = _jspx_th_html_radio_11.doStartTag();
        if (_jspx_eval_html_radio_11 != 0) {
            if (_jspx_eval_html_radio_11 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_radio_11.setBodyContent((BodyContent)out);
                _jspx_th_html_radio_11.doInitBody();
            }
            do {
                out.write(_radioButtonLayout.text10);
                if (this.disabledLabelMessage(_jspx_th_map, _jspx_th_html_radio_11, pageContext)) {
                    return true;
                }
                out.write(_radioButtonLayout.text11);
            } while (_jspx_th_html_radio_11.doAfterBody() == 2);
            if (_jspx_eval_html_radio_11 != 1) {
                out = pageContext.popBody();
            }
        }
        return _jspx_th_html_radio_11.doEndTag() == 5;
    }
    
    /**
     * Its output fills the title attribute of the label around the "securityEnabled" radio, which
     * text18 leaves open.
     */
    private boolean securityEnabledHoverMessage(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_17 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_17.setPageContext(pageContext);
        _jspx_th_bean_message_17.setParent(null);
        _jspx_th_bean_message_17.setKey("mon.lc.ceiconfig.securityEnabledCEIServer.hover");
        _jspx_th_bean_message_17.doStartTag();
        return _jspx_th_bean_message_17.doEndTag() == 5;
    }
    
    /**
     * Writes the enabled label text inside the radio body, with the radio passed in as the message
     * tag's parent.
     */
    private boolean enabledLabelMessage(final HashMap _jspx_th_map, final JspTag _jspx_th_html_radio_12, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final MessageTag _jspx_th_bean_message_18 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_18.setPageContext(pageContext);
        _jspx_th_bean_message_18.setParent((Tag)_jspx_th_html_radio_12);
        _jspx_th_bean_message_18.setKey("mon.lc.label.enabled");
        _jspx_th_bean_message_18.doStartTag();
        return _jspx_th_bean_message_18.doEndTag() == 5;
    }
    
    /**
     * Shares the "_jspx_th_html_radio_1" handler with securityDisabledRadio and posts "false" to
     * the same "securityDisabled" property, so the two security inputs form one choice.
     */
    private boolean securityEnabledRadio(final HashMap _jspx_th_map, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final RadioTag _jspx_th_html_radio_13 = (RadioTag)_jspx_th_map.get("_jspx_th_html_radio_1");
        _jspx_th_html_radio_13.setPageContext(pageContext);
        _jspx_th_html_radio_13.setParent(null);
        _jspx_th_html_radio_13.setProperty("securityDisabled");
        _jspx_th_html_radio_13.setValue("false");
        _jspx_th_html_radio_13.setStyleId("securityEnabled");
        int _jspx_eval_html_radio_13 = _jspx_th_html_radio_13.doStartTag();
        if (_jspx_eval_html_radio_13 != 0) {
            if (_jspx_eval_html_radio_13 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_radio_13.setBodyContent((BodyContent)out);
                _jspx_th_html_radio_13.doInitBody();
            }
            do {
                out.write(_radioButtonLayout.text10);
                if (this.enabledLabelMessage(_jspx_th_map, _jspx_th_html_radio_13, pageContext)) {
                    return true;
                }
                // Writes text13 rather than text11, matching the remote radio, so no trailing
                // non-breaking spaces follow the last label.
                out.write(_radioButtonLayout.text13);
            } while (_jspx_th_html_radio_13.doAfterBody() == 2);
            if (_jspx_eval_html_radio_13 != 1) {
                out = pageContext.popBody();
            }
        }
        // Returns true when the radio tag's end asks to skip the page; the caller then stops
        // rendering.
        return _jspx_th_html_radio_13.doEndTag() == 5;
    }
}
