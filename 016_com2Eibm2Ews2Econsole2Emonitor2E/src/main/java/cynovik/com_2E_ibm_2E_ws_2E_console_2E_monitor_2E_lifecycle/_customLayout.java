/*
 * Renders a Struts Tiles layout page. It reads four tile attributes: the form action, form name,
 * form type and inner page. It inspects the User-Agent and Accept-Language headers to choose font
 * and indent multipliers, and writes an HTML head whose CSS sizes are those multipliers times
 * fixed base percentages. After the styles it writes localized status labels into a script block,
 * then opens a Struts form, inserts the inner page inside it and passes the form name down through
 * a Tiles put. Tag handlers come from a per-request map that initTaglibLookup fills and
 * cleanupTaglibLookup hands back in the finally block. Fixed markup lives in static char arrays
 * filled once at class load, and the computed multiplier is also kept in the session.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet class for one JSP page. It has no instance fields, so one instance can serve concurrent
 * requests; every per-request value lives in locals of _jspService. It implements
 * JspClassInformation, whose three getters return static fields set once in the static
 * initializer. The tag handler store is reached only through getTagHandler and putTagHandler. This
 * class calls both but does not define them, so they come from its base class.
 */
public final class _customLayout extends HttpJspBase
    implements JspClassInformation
{
    /**
     * Dependency list returned by getDependants. The static initializer fills it with five
     * entries. The getter hands back this same array without copying it.
     */
    private static String _jspx_dependants[];
	/**
	 * Version text returned by getVersionInformation; the static initializer sets it to the
	 * literal unknown.
	 */
	private static String _jspx_classVersion;
	/**
	 * Value returned by isDebugClassFile; the static initializer sets it to false.
	 */
	private static boolean _jspx_isDebugClassFile;
    /**
     * Fixed markup fragments. The static initializer converts each once from a string literal to a
     * char array, so _jspService can pass them straight to JspWriter.write(char[]) on every
     * request. Many fragments end inside a CSS rule with a property such as font-size: and the
     * next one starts with %, so a number printed between them becomes a percentage. Several
     * fragments, such as 1, 2, 28, 30, 43 and 67, are written at more than one place, so editing
     * one changes every place that uses it.
     */
    private static final char _jsp_string1[];
    private static final char _jsp_string2[];
    private static final char _jsp_string3[];
    private static final char _jsp_string4[];
    private static final char _jsp_string5[];
    private static final char _jsp_string6[];
    private static final char _jsp_string7[];
    private static final char _jsp_string8[];
    private static final char _jsp_string9[];
    private static final char _jsp_string10[];
    private static final char _jsp_string11[];
    private static final char _jsp_string12[];
    private static final char _jsp_string13[];
    private static final char _jsp_string14[];
    private static final char _jsp_string15[];
    private static final char _jsp_string16[];
    private static final char _jsp_string17[];
    private static final char _jsp_string18[];
    private static final char _jsp_string19[];
    private static final char _jsp_string20[];
    private static final char _jsp_string21[];
    private static final char _jsp_string22[];
    private static final char _jsp_string23[];
    private static final char _jsp_string24[];
    private static final char _jsp_string25[];
    private static final char _jsp_string26[];
    private static final char _jsp_string27[];
    private static final char _jsp_string28[];
    private static final char _jsp_string29[];
    private static final char _jsp_string30[];
    private static final char _jsp_string31[];
    private static final char _jsp_string32[];
    private static final char _jsp_string33[];
    private static final char _jsp_string34[];
    private static final char _jsp_string35[];
    private static final char _jsp_string36[];
    private static final char _jsp_string37[];
    private static final char _jsp_string38[];
    private static final char _jsp_string39[];
    private static final char _jsp_string40[];
    private static final char _jsp_string41[];
    private static final char _jsp_string42[];
    private static final char _jsp_string43[];
    private static final char _jsp_string44[];
    private static final char _jsp_string45[];
    private static final char _jsp_string46[];
    private static final char _jsp_string47[];
    private static final char _jsp_string48[];
    private static final char _jsp_string49[];
    private static final char _jsp_string50[];
    private static final char _jsp_string51[];
    private static final char _jsp_string52[];
    private static final char _jsp_string53[];
    private static final char _jsp_string54[];
    private static final char _jsp_string55[];
    private static final char _jsp_string56[];
    private static final char _jsp_string57[];
    private static final char _jsp_string58[];
    private static final char _jsp_string59[];
    private static final char _jsp_string60[];
    private static final char _jsp_string61[];
    private static final char _jsp_string62[];
    private static final char _jsp_string63[];
    private static final char _jsp_string64[];
    private static final char _jsp_string65[];
    private static final char _jsp_string66[];
    private static final char _jsp_string67[];
    private static final char _jsp_string68[];
    private static final char _jsp_string69[];
    private static final char _jsp_string70[];
    private static final char _jsp_string71[];
    private static final char _jsp_string72[];
    private static final char _jsp_string73[];
    private static final char _jsp_string74[];
    private static final char _jsp_string75[];
    private static final char _jsp_string76[];
    private static final char _jsp_string77[];
    private static final char _jsp_string78[];
    private static final char _jsp_string79[];
    private static final char _jsp_string80[];
    private static final char _jsp_string81[];
    private static final char _jsp_string82[];
    private static final char _jsp_string83[];
    private static final char _jsp_string84[];
    private static final char _jsp_string85[];
    private static final char _jsp_string86[];
    private static final char _jsp_string87[];
    private static final char _jsp_string88[];
    private static final char _jsp_string89[];
    private static final char _jsp_string90[];
    private static final char _jsp_string91[];
    private static final char _jsp_string92[];
    private static final char _jsp_string93[];
    private static final char _jsp_string94[];
    private static final char _jsp_string95[];
    private static final char _jsp_string96[];
    private static final char _jsp_string97[];
    private static final char _jsp_string98[];
    private static final char _jsp_string99[];
    private static final char _jsp_string100[];
    private static final char _jsp_string101[];
    private static final char _jsp_string102[];
    private static final char _jsp_string103[];
    private static final char _jsp_string104[];
    private static final char _jsp_string105[];
    private static final char _jsp_string106[];
    private static final char _jsp_string107[];
    private static final char _jsp_string108[];
    private static final char _jsp_string109[];
    private static final char _jsp_string110[];
    private static final char _jsp_string111[];
    private static final char _jsp_string112[];
    private static final char _jsp_string113[];
    private static final char _jsp_string114[];
    private static final char _jsp_string115[];
    private static final char _jsp_string116[];
    private static final char _jsp_string117[];
    private static final char _jsp_string118[];
    private static final char _jsp_string119[];
    private static final char _jsp_string120[];
    private static final char _jsp_string121[];
    private static final char _jsp_string122[];
    private static final char _jsp_string123[];
    private static final char _jsp_string124[];
    private static final char _jsp_string125[];
    private static final char _jsp_string126[];
    private static final char _jsp_string127[];
    private static final char _jsp_string128[];
    private static final char _jsp_string129[];
    private static final char _jsp_string130[];
    private static final char _jsp_string131[];
    private static final char _jsp_string132[];
    private static final char _jsp_string133[];
    private static final char _jsp_string134[];
    private static final char _jsp_string135[];
    private static final char _jsp_string136[];
    private static final char _jsp_string137[];
    private static final char _jsp_string138[];
    private static final char _jsp_string139[];
    private static final char _jsp_string140[];
    private static final char _jsp_string141[];
    private static final char _jsp_string142[];
    private static final char _jsp_string143[];
    private static final char _jsp_string144[];
    private static final char _jsp_string145[];
    private static final char _jsp_string146[];
    private static final char _jsp_string147[];
    private static final char _jsp_string148[];
    private static final char _jsp_string149[];
    private static final char _jsp_string150[];
    private static final char _jsp_string151[];
    private static final char _jsp_string152[];
    private static final char _jsp_string153[];
    private static final char _jsp_string154[];
    private static final char _jsp_string155[];
    private static final char _jsp_string156[];
    private static final char _jsp_string157[];
    private static final char _jsp_string158[];
    private static final char _jsp_string159[];
    private static final char _jsp_string160[];
    private static final char _jsp_string161[];
    private static final char _jsp_string162[];
    private static final char _jsp_string163[];
    private static final char _jsp_string164[];
    private static final char _jsp_string165[];
    private static final char _jsp_string166[];
    private static final char _jsp_string167[];
    private static final char _jsp_string168[];
    private static final char _jsp_string169[];
    private static final char _jsp_string170[];
    private static final char _jsp_string171[];
    private static final char _jsp_string172[];
    private static final char _jsp_string173[];
    private static final char _jsp_string174[];
    private static final char _jsp_string175[];
    private static final char _jsp_string176[];
    private static final char _jsp_string177[];
    private static final char _jsp_string178[];
    private static final char _jsp_string179[];
    private static final char _jsp_string180[];
    private static final char _jsp_string181[];
    private static final char _jsp_string182[];
    private static final char _jsp_string183[];
    private static final char _jsp_string184[];
    private static final char _jsp_string185[];
    private static final char _jsp_string186[];
    private static final char _jsp_string187[];
    private static final char _jsp_string188[];
    private static final char _jsp_string189[];
    private static final char _jsp_string190[];
    private static final char _jsp_string191[];
    private static final char _jsp_string192[];
    private static final char _jsp_string193[];
    private static final char _jsp_string194[];
    private static final char _jsp_string195[];
    private static final char _jsp_string196[];
    private static final char _jsp_string197[];
    private static final char _jsp_string198[];
    private static final char _jsp_string199[];
    private static final char _jsp_string200[];
    private static final char _jsp_string201[];
    private static final char _jsp_string202[];
    private static final char _jsp_string203[];
    private static final char _jsp_string204[];
    private static final char _jsp_string205[];
    private static final char _jsp_string206[];
    private static final char _jsp_string207[];
    private static final char _jsp_string208[];
    private static final char _jsp_string209[];
    private static final char _jsp_string210[];
    private static final char _jsp_string211[];
    private static final char _jsp_string212[];
    private static final char _jsp_string213[];
    private static final char _jsp_string214[];
    private static final char _jsp_string215[];
    private static final char _jsp_string216[];
    private static final char _jsp_string217[];
    private static final char _jsp_string218[];
    private static final char _jsp_string219[];
    private static final char _jsp_string220[];
    private static final char _jsp_string221[];
    private static final char _jsp_string222[];
    private static final char _jsp_string223[];
    private static final char _jsp_string224[];
    private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Public no-argument constructor, which a servlet container needs to create the instance
     * reflectively; all set-up is static or per request.
     */
    public _customLayout()
    {
    }

    /**
     * Returns the static dependants array: four tag library descriptors and one included page.
     * Each entry carries further fields separated by ^ characters.
     */
    public String[] getDependants()
    {
        return _jspx_dependants;
    }

	/**
	 * Returns the version string fixed in the static initializer.
	 */
	public String getVersionInformation()
	{
		return _jspx_classVersion;
	}

	/**
	 * Returns the debug flag fixed in the static initializer, always false here.
	 */
	public boolean isDebugClassFile()
	{
		return _jspx_isDebugClassFile;
	}

    /**
     * Handles one request from start to end, and the order of steps matters. The content type is
     * set before the page context creates the writer. The four tile attributes are read before the
     * form and insert tags that use them. The whole head, style and script text is written inside
     * the html tag's body before the form opens. Any tag whose doEndTag returns SKIP_PAGE makes
     * the method return at once, and the finally block still releases the page context and returns
     * the pooled handlers.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // These start as null so the catch and finally blocks can tell how far set-up got. If
        // getPageContext fails, out and context stay null, and both blocks test them before use.
        JspFactory factory = null;
        PageContext context = null;
        Object page = null;
        Object config = null;
        Object exception = null;
        JspWriter out = null;
        // The handler map is built before the try, so a failure while building it leaves the
        // method without reaching the finally block that hands handlers back. From here on the map
        // is the only source of tag instances for this request. A tag used several times, such as
        // useAttribute, is served by the same object each time.
        HashMap _jspx_th_pool = initTaglibLookup(request);
        // One variable per tag kind. The useAttribute variable is fetched and reconfigured four
        // times below, each time with a different id and name.
        org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
        // Receives each doStartTag result, but the branches that follow decide on doEndTag's
        // result instead.
        int _jspx_eval_tiles_useAttribute_0 = 0;
        com.ibm.ws.console.taglib.common.DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = null;
        org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = null;
        int _jspx_eval_html_html_0 = 0;
        org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = null;
        int _jspx_eval_html_form_0 = 0;
        org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_0 = null;
        int _jspx_eval_tiles_insert_0 = 0;
        org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_0 = null;

        try
        {
            // The container's default JspFactory. It creates the page context here and takes it
            // back in the finally block.
            factory = JspFactory.getDefaultFactory();
            // Must run before getPageContext. The page context obtains the response writer, and a
            // charset set after that point no longer changes the encoding of text written through
            // it, so the UTF-8 output would be encoded some other way.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: this servlet, the request and response, no error page URL, a session
            // required, an 8192-character buffer, and auto-flush on. Because a full buffer flushes
            // itself, a page longer than 8192 characters may already be partly sent when an error
            // occurs. Clearing the buffer in the catch block can then remove only the unsent part.
            context = factory.getPageContext(this, request, response, null, true, 8192, true);
            // The application context is read further down for the Struts message resources stored
            // under org.apache.struts.action.MESSAGE.
            ServletContext application = context.getServletContext();
            context.getServletConfig();
            // Never null, because getPageContext was told that a session is required. The computed
            // font multiplier is stored in this session further down.
            HttpSession session = context.getSession();
            // All output, both the fixed fragments and the printed values, goes through this
            // buffered writer and is subject to the 8192-character flush limit.
            out = context.getOut();

            // Only line breaks are written before the first tag runs, so nothing visible comes
            // before the html element that the html tag starts further down.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            //------------------------------------------------------------------------------
            // Perform function of tiles_useAttribute_0
            //------------------------------------------------------------------------------
            _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
            // Each use of the shared handler first resets the page context and parent. The same
            // object still holds whatever the previous use set, and a stale value would leak into
            // this tag.
            _jspx_th_tiles_useAttribute_0.setPageContext(context);
            _jspx_th_tiles_useAttribute_0.setParent(null);
            // The tag exposes the tile attribute customFormAction under a scripting id of the same
            // name, typed as String. The findAttribute call below reads it back by that id.
            _jspx_th_tiles_useAttribute_0.setId("customFormAction");
            _jspx_th_tiles_useAttribute_0.setName("customFormAction");
            _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
            // end task

            _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
            // 5 is Tag.SKIP_PAGE. When the tag asks to skip the rest of the page, the method
            // returns with only the whitespace written so far, and the finally block still
            // releases the context and the handlers.
            if(_jspx_th_tiles_useAttribute_0.doEndTag() == 5)
            {
                return;
            } else
            {
                java.lang.String customFormAction = null;
                // findAttribute searches page, request, session and application scope in that
                // order and yields null when none holds the name. The value becomes the form's
                // action attribute much further down.
                customFormAction = (java.lang.String)context.findAttribute("customFormAction");
                out.write(_jsp_string3);
                //------------------------------------------------------------------------------
                // Perform function of tiles_useAttribute_0
                //------------------------------------------------------------------------------
                _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
                _jspx_th_tiles_useAttribute_0.setPageContext(context);
                _jspx_th_tiles_useAttribute_0.setParent(null);
                // Second use of the same handler, for customFormName. This value becomes both the
                // form name and its style id. The put tag near the end reads a page-scope
                // attribute with this same name by bean name.
                _jspx_th_tiles_useAttribute_0.setId("customFormName");
                _jspx_th_tiles_useAttribute_0.setName("customFormName");
                _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
                // end task

                _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
                // Same SKIP_PAGE check. A skip here leaves customFormAction read, but no markup
                // besides whitespace has been written.
                if(_jspx_th_tiles_useAttribute_0.doEndTag() == 5)
                {
                    return;
                } else
                {
                    java.lang.String customFormName = null;
                    // Used twice in the form tag, as its name and as its styleId, so the rendered
                    // form element gets an id equal to its name.
                    customFormName = (java.lang.String)context.findAttribute("customFormName");
                    out.write(_jsp_string2);
                    //------------------------------------------------------------------------------
                    // Perform function of tiles_useAttribute_0
                    //------------------------------------------------------------------------------
                    _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
                    _jspx_th_tiles_useAttribute_0.setPageContext(context);
                    _jspx_th_tiles_useAttribute_0.setParent(null);
                    // Third use, for customFormType, which is passed to the form tag's setType
                    // unchanged, including a null.
                    _jspx_th_tiles_useAttribute_0.setId("customFormType");
                    _jspx_th_tiles_useAttribute_0.setName("customFormType");
                    _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
                    // end task

                    _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
                    if(_jspx_th_tiles_useAttribute_0.doEndTag() == 5)
                    {
                        return;
                    } else
                    {
                        java.lang.String customFormType = null;
                        customFormType = (java.lang.String)context.findAttribute("customFormType");
                        out.write(_jsp_string2);
                        //------------------------------------------------------------------------------
                        // Perform function of tiles_useAttribute_0
                        //------------------------------------------------------------------------------
                        _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
                        _jspx_th_tiles_useAttribute_0.setPageContext(context);
                        _jspx_th_tiles_useAttribute_0.setParent(null);
                        // Fourth use, for jspPage. This is the page that the insert tag nested
                        // inside the form includes as the visible body.
                        _jspx_th_tiles_useAttribute_0.setId("jspPage");
                        _jspx_th_tiles_useAttribute_0.setName("jspPage");
                        _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
                        // end task

                        _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
                        // A skip at this last attribute still happens before any head markup or
                        // session change, so nothing is stored in the session on that path.
                        if(_jspx_th_tiles_useAttribute_0.doEndTag() == 5)
                        {
                            return;
                        } else
                        {
                            java.lang.String jspPage = null;
                            jspPage = (java.lang.String)context.findAttribute("jspPage");
                            out.write(_jsp_string1);
                            // Runs the locale detection tag through a helper that returns true
                            // only on SKIP_PAGE. On true this method returns before the html
                            // element is opened.
                            if(_jspx_meth_ibmcommon_detectLocale_0(_jspx_th_pool, context))
                            {
                                return;
                            }
                            out.write(_jsp_string2);
                            //------------------------------------------------------------------------------
                            // Perform function of html_html_0
                            //------------------------------------------------------------------------------
                            _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag)_jspx_th_pool.get("_jspx_th_html_html_0");
                            // The html tag is the outermost handler. The form tag names it as its
                            // parent, and everything from the HEAD through the closing body text
                            // is written inside this tag's body loop.
                            _jspx_th_html_html_0.setPageContext(context);
                            _jspx_th_html_html_0.setParent(null);
                            // Asks the Struts html tag to take the user's locale into account in
                            // its output. This is separate from the header parsing below, which
                            // only picks size multipliers and the double-byte flag.
                            _jspx_th_html_html_0.setLocale(true);
                            // execute body of tag

                            _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
                            // 0 is Tag.SKIP_BODY. Any other start result means the body is
                            // written, and the body is the whole head, stylesheet, script and
                            // form.
                            if(_jspx_eval_html_html_0 != 0)
                            {
                                // Repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN). Each
                                // repetition reruns all the header parsing and rewrites the head,
                                // styles, script and form, because all of that lives inside this
                                // body.
                                do
                                {
                                    out.write(_jsp_string4);
                                    // The context path is printed between fixed fragments to build
                                    // absolute script URLs. With a context path of /app the first
                                    // becomes /app/scripts/menu_functions.js. An application
                                    // mounted at the root has an empty context path, so the URLs
                                    // start with /scripts.
                                    out.print(request.getContextPath());
                                    out.write(_jsp_string5);
                                    out.print(request.getContextPath());
                                    out.write(_jsp_string6);
                                    out.write(_jsp_string2);
                                    out.write(_jsp_string2);
                                    out.write(_jsp_string2);
                                    out.write(_jsp_string2);
                                    out.write(_jsp_string1);
                                    out.write(_jsp_string2);
                                    out.write(_jsp_string1);
                                    out.write(_jsp_string7);
                                    out.write(_jsp_string2);
                                    out.write(_jsp_string1);
                                    // Reads two session flags, WscIscLaunchedTask and
                                    // portletCompatible, as Boolean; each defaults to false when
                                    // absent. Only when both are true does the page pick the
                                    // borderless portlet area and add the federation help styles
                                    // further down. A session value of another type fails the cast
                                    // and goes to the catch block as a page failure.
                                    Boolean var_TEST = null;
                                    Boolean var_PSE = null;
                                    var_TEST = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
                                    if(var_TEST == null)
                                        var_TEST = new Boolean(false);
                                    var_PSE = (Boolean)request.getSession().getAttribute("portletCompatible");
                                    if(var_PSE == null)
                                        var_PSE = new Boolean(false);
                                    out.write(_jsp_string8);
                                    // Locale codes this page can size for. Two-letter codes are
                                    // compared after any region suffix is cut off. The two Chinese
                                    // entries keep their region, because the parsing loop below
                                    // does not cut tags that contain zh.
                                    String supportedLocales[] = {
                                        "de", "en", "es", "fr", "it", "ja", "ko", "pt", "zh-cn", "zh-tw"
                                    };
                                    // Set to 1 only for zh-cn, zh-tw, ja and ko. It halves
                                    // indents, adds CSS line-breaking and no-wrap rules, shrinks
                                    // button and homepage text, and enlarges legend and help title
                                    // text.
                                    int DBCS = 0;
                                    // The multipliers start at 1.0, the neutral value kept when no
                                    // branch below changes them. fontMultiplier later becomes the
                                    // product of the locale, browser and OS multipliers.
                                    // indentMultiplier stays separate and scales only em margins
                                    // and indents.
                                    double localeMultiplier = 1.0D;
                                    double browserMultiplier = 1.0D;
                                    double agentMultiplier = 1.0D;
                                    double indentMultiplier = 1.0D;
                                    // Stays empty until the header loop finds a supported code. An
                                    // empty value after the loop means no match, which selects the
                                    // English branch further down.
                                    String locale = "";
                                    double ff_RAD = 1.0D;
                                    String browserName = "";
                                    double ff_TopNavWidth = 1.0D;
                                    String agentLocale = "";
                                    double fontMultiplier = 1.0D;
                                    String tuResourceBundle = "text";
                                    String agentOS = "";
                                    // The User-Agent header is lowercased once so the substring
                                    // tests below can use lowercase names. A missing header leaves
                                    // agentOS null. Every test checks for null first, so that case
                                    // falls to the NT and NETSCAPE defaults.
                                    agentOS = request.getHeader("USER-AGENT");
                                    if(agentOS != null)
                                        agentOS = agentOS.toLowerCase();
                                    agentLocale = "";
                                    // A missing Accept-Language header counts as en. A present
                                    // header is lowercased, so a tag written as zh-CN compares
                                    // equal to the zh-cn entry.
                                    agentLocale = request.getHeader("ACCEPT-LANGUAGE") != null ? request.getHeader("ACCEPT-LANGUAGE").toLowerCase() : "en";
                                    // The header is split on commas only, so each entry may still
                                    // carry a q-value or spaces. An empty header value yields a
                                    // single empty entry, which matches no supported code.
                                    java.util.regex.Pattern p = java.util.regex.Pattern.compile(",");
                                    String browserList[] = p.split(agentLocale);
                                    int browserListSize = browserList.length;
                                    int localeListSize = supportedLocales.length;
                                    tuResourceBundle = "";
                                    {
                                        // Walks the entries in the order the header lists them and
                                        // stops at the first one that matches a supported code.
                                        // Q-values play no part in the ranking: for
                                        // ko;q=0.2,ja;q=0.9 the result is ko. When the list runs
                                        // out without a match, locale stays empty.
                                        int k = 0;
                                        do
                                        {
                                            if(k >= browserListSize)
                                                break;
                                            String bl = browserList[k];
                                            // Cuts a q-value suffix and trims what remains, so the
                                            // entry en;q=0.5 becomes en before the hyphen test.
                                            int qidx = bl.indexOf(";q=");
                                            if(qidx > -1)
                                                bl = bl.substring(0, qidx).trim();
                                            int bidx = bl.indexOf("-");
                                            // Drops the region for every tag except those
                                            // containing zh: fr-ca becomes fr, while zh-tw stays
                                            // whole so it can equal its own entry. A plain zh, or
                                            // a region such as zh-hk, therefore matches nothing.
                                            if(bidx > -1 && bl.indexOf("zh") < 0)
                                                bl = bl.substring(0, bidx).trim();
                                            // Exact comparison against each supported code. The
                                            // first match is stored and ends the inner loop.
                                            for(int l = 0; l < localeListSize; l++)
                                            {
                                                String sl = supportedLocales[l];
                                                if(bl.equals(sl))
                                                {
                                                    locale = sl;
                                                    break;
                                                }
                                            }

                                            // A match ends the outer loop; otherwise the next
                                            // header entry is tried.
                                            if(!locale.equals(""))
                                                break;
                                            k++;
                                        } while(true);
                                    }
                                        out.write(_jsp_string8);
                                        // The OS tests run in a fixed order and the first
                                        // substring found wins, so a User-Agent that mentions both
                                        // windows and linux counts as NT. Windows and unknown
                                        // systems get 1.0, AIX, Linux and HP-UX get 1.2, and SunOS
                                        // gets 1.3. agentOS_i is used only in a CSS comment.
                                        String agentOS_i = "";
                                        if(agentOS != null && -1 != agentOS.indexOf("windows"))
                                        {
                                            agentOS_i = "NT";
                                            agentMultiplier = 1.0D;
                                        } else
                                        if(agentOS != null && -1 != agentOS.indexOf("aix"))
                                        {
                                            agentOS_i = "AIX";
                                            agentMultiplier = 1.2D;
                                        } else
                                        if(agentOS != null && -1 != agentOS.indexOf("sunos"))
                                        {
                                            agentOS_i = "SOLARIS";
                                            agentMultiplier = 1.3D;
                                        } else
                                        if(agentOS != null && -1 != agentOS.indexOf("linux"))
                                        {
                                            agentOS_i = "LINUX";
                                            agentMultiplier = 1.2D;
                                        } else
                                        if(agentOS != null && -1 != agentOS.indexOf("hp_ux"))
                                        {
                                            agentOS_i = "HP_UX";
                                            agentMultiplier = 1.2D;
                                        } else
                                        {
                                            agentOS_i = "NT";
                                            agentMultiplier = 1.0D;
                                        }
                                        out.write(_jsp_string1);
                                        String agentBrowser = "";
                                        // The browser family is also the first match in the order
                                        // msie, gecko, opera, with NETSCAPE as the fallback, so a
                                        // string containing both msie and gecko counts as IE.
                                        // Every branch keeps browserMultiplier at 1.0. The family
                                        // therefore affects only the CSS variants chosen by the
                                        // GECKO tests further down.
                                        if(agentOS != null && -1 != agentOS.indexOf("msie"))
                                        {
                                            agentBrowser = "IE";
                                            browserMultiplier = 1.0D;
                                        } else
                                        if(agentOS != null && -1 != agentOS.indexOf("gecko"))
                                        {
                                            agentBrowser = "GECKO";
                                            browserMultiplier = 1.0D;
                                        } else
                                        if(agentOS != null && -1 != agentOS.indexOf("opera"))
                                        {
                                            agentBrowser = "OPERA";
                                            browserMultiplier = 1.0D;
                                        } else
                                        {
                                            agentBrowser = "NETSCAPE";
                                            browserMultiplier = 1.0D;
                                        }
                                        out.write(_jsp_string9);
                                        String agentLocale_i = "";
                                        // Maps the matched code to a label for the CSS comment and
                                        // to a locale multiplier: 1.2 for both Chinese locales,
                                        // 1.1 for ja and ko, and 1.0 for the rest. Only those four
                                        // double-byte locales set DBCS. Note that zh-cn maps to
                                        // the label zh.
                                        if(locale.equals("zh-cn"))
                                        {
                                            agentLocale_i = "zh";
                                            localeMultiplier = 1.2D;
                                            DBCS = 1;
                                        } else
                                        if(locale.equals("zh-tw"))
                                        {
                                            agentLocale_i = "zh_TW";
                                            localeMultiplier = 1.2D;
                                            DBCS = 1;
                                        } else
                                        if(locale.equals("fr"))
                                        {
                                            agentLocale_i = "fr";
                                            localeMultiplier = 1.0D;
                                        } else
                                        if(locale.equals("de"))
                                        {
                                            agentLocale_i = "de";
                                            localeMultiplier = 1.0D;
                                        } else
                                        if(locale.equals("en"))
                                        {
                                            agentLocale_i = "en";
                                            localeMultiplier = 1.0D;
                                        } else
                                        if(locale.equals("it"))
                                        {
                                            agentLocale_i = "it";
                                            localeMultiplier = 1.0D;
                                        } else
                                        if(locale.equals("ja"))
                                        {
                                            agentLocale_i = "ja";
                                            localeMultiplier = 1.1D;
                                            DBCS = 1;
                                        } else
                                        if(locale.equals("ko"))
                                        {
                                            agentLocale_i = "ko";
                                            localeMultiplier = 1.1D;
                                            DBCS = 1;
                                        } else
                                        if(locale.equals("pt"))
                                        {
                                            agentLocale_i = "pt";
                                            localeMultiplier = 1.0D;
                                        } else
                                        if(locale.equals("es"))
                                        {
                                            agentLocale_i = "es";
                                            localeMultiplier = 1.0D;
                                        } else
                                        {
                                            // Reached when locale is still empty, because the
                                            // header named no supported code. Sizing then matches
                                            // English exactly.
                                            agentLocale_i = "en";
                                            localeMultiplier = 1.0D;
                                        }
                                        out.write(_jsp_string8);
                                        // Worked example: ja with a Gecko browser on AIX gives 1.1
                                        // × 1.0 × 1.2, about 1.32, so the base text size of 70
                                        // becomes about 92.4 percent. English on Windows keeps
                                        // every factor at 1.0 and prints 70.0.
                                        fontMultiplier = localeMultiplier * browserMultiplier * agentMultiplier;
                                        // Stored in the session as a Double under the name
                                        // multiplier, and overwritten on every pass. Anything
                                        // reading it later in the same session sees the value from
                                        // the most recent request through this page.
                                        session.setAttribute("multiplier", new Double(fontMultiplier));
                                        // Base percentages before scaling: 70 for general text and
                                        // 65 for navigation and task messages. topNavSizeMuliplier
                                        // holds the same value as navFontSizeMultiplier under
                                        // another name, so changing one base does not change the
                                        // other variable.
                                        double fontSizeMultiplier = 70D * fontMultiplier;
                                        double navFontSizeMultiplier = 65D * fontMultiplier;
                                        double topNavSizeMuliplier = navFontSizeMultiplier;
                                        double taskmsgeFontSizeMultiplier = 65D * fontMultiplier;
                                        // Double-byte locales get half the indentation.
                                        if(DBCS == 1)
                                            indentMultiplier = 0.5D;
                                        // Opens the style element. The four println calls then put
                                        // the detected browser, locale label, OS and multiplier
                                        // into CSS comments, so the delivered page shows what the
                                        // detection chose.
                                        out.write(_jsp_string10);
                                        out.println("/* The browser agent is " + agentBrowser + " */");
                                        out.println("/* The agent locale is " + agentLocale_i + " */");
                                        out.println("/* The agent OS is " + agentOS_i + " */");
                                        out.println("/* The font size multiplier is " + fontMultiplier + " */");
                                        out.write(_jsp_string11);
                                        // Fragment 11 ends with font-size: and fragment 12 starts
                                        // with %;, so printing 70.0 between them yields
                                        // font-size:70.0%; for the top navigation class.
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string12);
                                        // Gecko browsers get a header rule with a zero-width
                                        // bottom border and black banner borders; other browsers
                                        // get gray banner borders. The same GECKO test chooses
                                        // between two complete blocks of list, label and fieldset
                                        // rules further down.
                                        if(agentBrowser.equals("GECKO"))
                                            
                                        {
                                            out.write(_jsp_string13);
                                        } else
                                        {
                                            out.write(_jsp_string14);
                                        }
                                        // Wizard step headings use 72 percent scaled by the
                                        // multiplier, slightly larger than the 70 base used for
                                        // most text.
                                        out.write(_jsp_string15);
                                        out.print(72D * fontMultiplier);
                                        out.write(_jsp_string16);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string17);
                                        out.print(65D * fontMultiplier);
                                        out.write(_jsp_string18);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string19);
                                        out.print(topNavSizeMuliplier);
                                        out.write(_jsp_string20);
                                        out.print(topNavSizeMuliplier);
                                        out.write(_jsp_string21);
                                        out.print(topNavSizeMuliplier);
                                        out.write(_jsp_string22);
                                        out.print(topNavSizeMuliplier);
                                        out.write(_jsp_string23);
                                        out.print(topNavSizeMuliplier);
                                        out.write(_jsp_string24);
                                        out.print(topNavSizeMuliplier);
                                        out.write(_jsp_string25);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string26);
                                        // Gecko block with list, label, checkbox, fieldset, legend
                                        // and read-only element rules. The else block writes the
                                        // same selectors for other browsers with different margins
                                        // and fragment choices, so the two variants do not share
                                        // values.
                                        if(agentBrowser.equals("GECKO"))
                                            
                                        {
                                            out.write(_jsp_string27);
                                            // Fragment 28 adds strict line breaking and break-all
                                            // word breaking for double-byte locales. It is spliced
                                            // into the LI, LABEL and chkbox-div rules of this
                                            // block.
                                            if(DBCS == 1)
                                                out.write(_jsp_string28);
                                            out.write(_jsp_string29);
                                            out.print(navFontSizeMultiplier);
                                            out.write(_jsp_string30);
                                            // Indents scale with indentMultiplier: 1.0em normally
                                            // and 0.5em for double-byte locales.
                                            out.print(1D * indentMultiplier);
                                            out.write(_jsp_string31);
                                            out.print(130D * fontMultiplier);
                                            out.write(_jsp_string32);
                                            out.print(0.75D * indentMultiplier);
                                            out.write(_jsp_string33);
                                            out.print(130D * fontMultiplier);
                                            out.write(_jsp_string34);
                                            out.print(0.25D * indentMultiplier);
                                            out.write(_jsp_string35);
                                            out.print(navFontSizeMultiplier);
                                            out.write(_jsp_string30);
                                            out.print(1D * indentMultiplier);
                                            out.write(_jsp_string36);
                                            out.print(0.5D * indentMultiplier);
                                            out.write(_jsp_string37);
                                            if(DBCS == 1)
                                                out.write(_jsp_string28);
                                            out.write(_jsp_string38);
                                            // Negative left margin for the required-field rule,
                                            // -0.75em normally or -0.375em for double-byte
                                            // locales.
                                            out.print(-0.75D * indentMultiplier);
                                            out.write(_jsp_string39);
                                            out.print(0.5D * indentMultiplier);
                                            out.write(_jsp_string40);
                                            if(DBCS == 1)
                                                out.write(_jsp_string28);
                                            out.write(_jsp_string41);
                                            out.print(0.25D * indentMultiplier);
                                            out.write(_jsp_string42);
                                            // Legend text grows by 10 percent for double-byte
                                            // locales. For ja on Windows the printed value is 1.1
                                            // × 84 × 1.1, about 101.6.
                                            double x = 1.0D;
                                            if(DBCS == 1)
                                                x = 1.1D;
                                            out.write(_jsp_string43);
                                            out.print(fontMultiplier * 84D * x);
                                            out.write(_jsp_string44);
                                            // Read-only elements receive the break-all
                                            // declarations from fragment 45, a one-line form,
                                            // rather than from fragment 28.
                                            if(DBCS == 1)
                                                out.write(_jsp_string45);
                                            out.write(_jsp_string46);
                                            out.print(0.5D * indentMultiplier);
                                            out.write(_jsp_string47);
                                            out.print(0.5D * indentMultiplier);
                                            out.write(_jsp_string48);
                                        } else
                                        {
                                            // In the non-Gecko block, list items take their left
                                            // margin straight from indentMultiplier: 0.75em
                                            // normally or 0.375em for double-byte locales.
                                            out.write(_jsp_string49);
                                            out.print(0.75D * indentMultiplier);
                                            out.write(_jsp_string50);
                                            if(DBCS == 1)
                                                out.write(_jsp_string28);
                                            out.write(_jsp_string51);
                                            out.print(0.75D * indentMultiplier);
                                            out.write(_jsp_string52);
                                            out.print(navFontSizeMultiplier);
                                            out.write(_jsp_string53);
                                            out.print(130D * fontMultiplier);
                                            out.write(_jsp_string54);
                                            out.print(1D * indentMultiplier);
                                            out.write(_jsp_string55);
                                            out.print(130D * fontMultiplier);
                                            out.write(_jsp_string54);
                                            out.print(0.75D * indentMultiplier);
                                            out.write(_jsp_string35);
                                            out.print(navFontSizeMultiplier);
                                            out.write(_jsp_string30);
                                            out.print(1D * indentMultiplier);
                                            out.write(_jsp_string36);
                                            out.print(0.5D * indentMultiplier);
                                            out.write(_jsp_string56);
                                            if(DBCS == 1)
                                                out.write(_jsp_string28);
                                            out.write(_jsp_string38);
                                            out.print(-0.75D * indentMultiplier);
                                            out.write(_jsp_string57);
                                            double x = 1.0D;
                                            if(DBCS == 1)
                                                x = 1.1D;
                                            out.write(_jsp_string58);
                                            // Same legend rule as in the Gecko branch but with a
                                            // base of 85. The x declared here is a separate
                                            // variable, because the Gecko branch's x exists only
                                            // inside that block.
                                            out.print(fontMultiplier * 85D * x);
                                            out.write(_jsp_string59);
                                            if(DBCS == 1)
                                                out.write(_jsp_string45);
                                            out.write(_jsp_string46);
                                            out.print(0.5D * indentMultiplier);
                                            out.write(_jsp_string60);
                                        }
                                        // From here on the rules are shared by all browsers.
                                        // Fragment 61 closes the browser-specific rules and starts
                                        // the additional-properties heading at full scaled size,
                                        // 100 times the multiplier.
                                        out.write(_jsp_string61);
                                        out.print(fontMultiplier * 100D);
                                        out.write(_jsp_string62);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string63);
                                        out.print(0.4D * indentMultiplier);
                                        out.write(_jsp_string64);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string65);
                                        out.print(0.4D * indentMultiplier);
                                        out.write(_jsp_string66);
                                        out.print(0.5D * indentMultiplier);
                                        // The form-field classes that follow repeat one pattern:
                                        // an indent of 0.5em, halved for double-byte locales, is
                                        // printed after margin-left:. Fragment 67 then joins it to
                                        // a font size of 95 percent times the multiplier.
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string68);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string69);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string70);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string71);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string72);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string73);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string74);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string75);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string76);
                                        out.print(0.5D * indentMultiplier);
                                        out.write(_jsp_string67);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string77);
                                        // Buttons shrink to 85 percent of the base text size for
                                        // double-byte locales. zh-tw on Windows gives a multiplier
                                        // of 1.2, a base of 84 and a button size of about 71.4.
                                        // For those locales fragment 80 also adds 2px of top
                                        // padding.
                                        double db = 1.0D;
                                        if(DBCS == 1)
                                            db = 0.85D;
                                        out.write(_jsp_string78);
                                        out.print(db * fontSizeMultiplier);
                                        out.write(_jsp_string79);
                                        if(DBCS == 1)
                                            out.write(_jsp_string80);
                                        out.write(_jsp_string81);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string82);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string83);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string84);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string85);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string86);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string87);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string88);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string89);
                                        out.print(90D * fontMultiplier);
                                        out.write(_jsp_string90);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string91);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string92);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string93);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string94);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string95);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string96);
                                        // These four paging button rules print 0D times the
                                        // multiplier, which is 0.0 for every locale, so each rule
                                        // gets font-size:0.0%.
                                        out.print(0D * fontMultiplier);
                                        out.write(_jsp_string97);
                                        out.print(0D * fontMultiplier);
                                        out.write(_jsp_string98);
                                        out.print(0D * fontMultiplier);
                                        out.write(_jsp_string99);
                                        out.print(0D * fontMultiplier);
                                        out.write(_jsp_string100);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string101);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string102);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string103);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string104);
                                        out.print(taskmsgeFontSizeMultiplier);
                                        out.write(_jsp_string105);
                                        // For double-byte locales, table text is kept from
                                        // wrapping unless the request carries a noFixDBCSTableText
                                        // parameter. Any value, even an empty one, counts as
                                        // present, because the test only checks for null.
                                        if(DBCS == 1 && request.getParameter("noFixDBCSTableText") == null)
                                            
                                        {
                                            out.write(_jsp_string106);
                                        }
                                        out.write(_jsp_string107);
                                        out.print(taskmsgeFontSizeMultiplier);
                                        out.write(_jsp_string108);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string109);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string110);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string111);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string112);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string113);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string114);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string115);
                                        // The column-head-name rule gets the same no-wrap fragment
                                        // for double-byte locales, and no request parameter turns
                                        // it off.
                                        if(DBCS == 1)
                                        {
                                            out.write(_jsp_string106);
                                        }
                                        out.write(_jsp_string116);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string117);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string118);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string119);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string120);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string121);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string122);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string123);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string124);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string125);
                                        out.print(71D * fontMultiplier);
                                        out.write(_jsp_string126);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string127);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string128);
                                        out.print(71D * fontMultiplier);
                                        out.write(_jsp_string129);
                                        out.print(71D * fontMultiplier);
                                        out.write(_jsp_string130);
                                        out.print(71D * fontMultiplier);
                                        out.write(_jsp_string131);
                                        out.print(71D * fontMultiplier);
                                        out.write(_jsp_string132);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string133);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string134);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string135);
                                        // The navigation tree rule differs by browser. Gecko gets
                                        // a min-width and a 5px right margin; other browsers get a
                                        // right border and a width expression.
                                        if(agentBrowser.equals("GECKO"))
                                        {
                                            out.write(_jsp_string136);
                                            out.print(fontSizeMultiplier);
                                            out.write(_jsp_string137);
                                        } else
                                        {
                                            out.write(_jsp_string138);
                                            out.print(fontSizeMultiplier);
                                            out.write(_jsp_string139);
                                        }
                                        out.write(_jsp_string140);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string141);
                                        out.print(90D * fontMultiplier);
                                        out.write(_jsp_string142);
                                        out.print(90D * fontMultiplier);
                                        out.write(_jsp_string143);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string144);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string145);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string146);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string147);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string148);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string149);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string150);
                                        // For double-byte locales, fragment 151 gives the main
                                        // category heading a fixed width of 150px inside its
                                        // nowrap rule.
                                        if(DBCS == 1)
                                            out.write(_jsp_string151);
                                        out.write(_jsp_string152);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string153);
                                        out.print(50D * fontMultiplier);
                                        out.write(_jsp_string154);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string155);
                                        out.print(75D * fontMultiplier);
                                        out.write(_jsp_string156);
                                        out.print(taskmsgeFontSizeMultiplier);
                                        out.write(_jsp_string157);
                                        // Homepage text shrinks by 5 percent for double-byte
                                        // locales. For ja on Windows the purple text size becomes
                                        // 104 × 1.1 × 0.95, about 108.7.
                                        double tb = 1.0D;
                                        if(DBCS == 1)
                                            tb = 0.95D;
                                        out.write(_jsp_string158);
                                        out.print(75D * fontMultiplier * tb);
                                        out.write(_jsp_string159);
                                        out.print(75D * fontMultiplier * tb);
                                        out.write(_jsp_string160);
                                        out.print(104D * fontMultiplier * tb);
                                        out.write(_jsp_string161);
                                        out.print(107D * fontMultiplier * tb);
                                        out.write(_jsp_string162);
                                        out.print(104D * fontMultiplier * tb);
                                        out.write(_jsp_string163);
                                        out.print(107D * fontMultiplier * tb);
                                        out.write(_jsp_string164);
                                        out.print(104D * fontMultiplier * tb);
                                        out.write(_jsp_string165);
                                        out.print(90D * fontMultiplier * tb);
                                        out.write(_jsp_string166);
                                        out.print(107D * fontMultiplier * tb);
                                        out.write(_jsp_string167);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string168);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string169);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string170);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string171);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string172);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string173);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string174);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string175);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string176);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string177);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string178);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string179);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string180);
                                        // When both session flags are true, fragment 181 writes a
                                        // portlet area without side borders; otherwise fragment
                                        // 182 draws gray side and bottom borders.
                                        if(var_TEST.booleanValue() && var_PSE.booleanValue())
                                            out.write(_jsp_string181);
                                        else
                                            out.write(_jsp_string182);
                                        out.write(_jsp_string1);
                                        // Only in that same case are the federation help title,
                                        // title controls, area and table text rules written.
                                        if(var_TEST.booleanValue() && var_PSE.booleanValue())
                                            
                                        {
                                            out.write(_jsp_string183);
                                            out.print(60D * fontMultiplier);
                                            out.write(_jsp_string184);
                                            out.print(60D * fontMultiplier);
                                            out.write(_jsp_string185);
                                            out.print(navFontSizeMultiplier);
                                            out.write(_jsp_string186);
                                        }
                                        out.write(_jsp_string187);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string188);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string189);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string190);
                                        out.print(navFontSizeMultiplier);
                                        out.write(_jsp_string191);
                                        out.print(fontSizeMultiplier);
                                        out.write(_jsp_string192);
                                        // The Gecko and non-Gecko variants differ only in the
                                        // navigation portlet margins chosen here.
                                        if(agentBrowser.equals("GECKO"))
                                        {
                                            out.write(_jsp_string193);
                                        } else
                                        {
                                            out.write(_jsp_string194);
                                        }
                                        out.write(_jsp_string195);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string196);
                                        out.print(60D * fontMultiplier);
                                        out.write(_jsp_string197);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string198);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string199);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string200);
                                        // This x sits at the level of the html body loop.
                                        // Declaring it is legal because the earlier x variables
                                        // were confined to the two branch blocks. It raises the
                                        // help section title size by 1.1 for double-byte locales,
                                        // and fragment 43 supplies the font-size: text again.
                                        double x = 1.0D;
                                        if(DBCS == 1)
                                            x = 1.1D;
                                        out.write(_jsp_string43);
                                        // Worked example: ja on Windows prints 1.1 × 65 × 1.1,
                                        // about 78.7.
                                        out.print(fontMultiplier * 65D * x);
                                        out.write(_jsp_string201);
                                        // Each label starts as the four-letter text null, the same
                                        // text the emitted script compares against. A lookup that
                                        // returns null prints the same text, because
                                        // JspWriter.print of a null String writes null.
                                        String pleaseWaitLabel = "null";
                                        String statusStarted = "null";
                                        String statusStopped = "null";
                                        String statusUnavailable = "null";
                                        String statusUnknown = "null";
                                        String statusPartialStart = "null";
                                        String statusPartialStop = "null";
                                        String statusSynchronized = "null";
                                        String statusNotSynchronized = "null";
                                        String moveInListError = "null";
                                        String noInfoAvailable = "null";
                                        String lookInPageHelp = "null";
                                        String selectText = "null";
                                        // Struts keeps its default message resources in the
                                        // application under this key. If the attribute is absent,
                                        // resources is null, so every getMessage below throws, the
                                        // exception is caught, and each label keeps its default.
                                        org.apache.struts.util.MessageResources resources = (org.apache.struts.util.MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE");
                                        try
                                        {
                                            // Each key is looked up in its own try, so one failing
                                            // lookup leaves the others unaffected. The language
                                            // comes from request.getLocale, not from the
                                            // supported-locale match made above, so the labels and
                                            // the sizing can follow different locales.
                                            pleaseWaitLabel = resources.getMessage(request.getLocale(), "trace.tree.pleaseWaitLabel");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusStarted = resources.getMessage(request.getLocale(), "ExecutionState.STARTED");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusStopped = resources.getMessage(request.getLocale(), "ExecutionState.STOPPED");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusUnavailable = resources.getMessage(request.getLocale(), "ExecutionState.UNAVAILABLE");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusUnknown = resources.getMessage(request.getLocale(), "ExecutionState.UNKNOWN");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusPartialStart = resources.getMessage(request.getLocale(), "ExecutionState.PARTIAL_START");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusPartialStop = resources.getMessage(request.getLocale(), "ExecutionState.PARTIAL_STOP");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusSynchronized = resources.getMessage(request.getLocale(), "Node.synchronized");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            statusNotSynchronized = resources.getMessage(request.getLocale(), "Node.not.synchronized");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            moveInListError = resources.getMessage(request.getLocale(), "move.in.list.error");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            noInfoAvailable = resources.getMessage(request.getLocale(), "wsc.field.help.noinfo");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            lookInPageHelp = resources.getMessage(request.getLocale(), "wsc.field.help.lookin.page");
                                        }
                                        catch(Exception _ex) { }
                                        try
                                        {
                                            selectText = resources.getMessage(request.getLocale(), "select.text");
                                        }
                                        catch(Exception _ex) { }
                                        // Writes the labels as JavaScript string variables. Each
                                        // label is printed between a fragment that ends with var
                                        // name = and an opening quote, and a fragment that starts
                                        // with the closing quote. The fragment between
                                        // statusNotSynchronized and moveInListError also builds
                                        // the status text and icon arrays.
                                        out.write(_jsp_string202);
                                        out.print(pleaseWaitLabel);
                                        out.write(_jsp_string203);
                                        out.print(statusStarted);
                                        out.write(_jsp_string204);
                                        out.print(statusStopped);
                                        out.write(_jsp_string205);
                                        out.print(statusUnavailable);
                                        out.write(_jsp_string206);
                                        out.print(statusUnknown);
                                        out.write(_jsp_string207);
                                        out.print(statusPartialStart);
                                        out.write(_jsp_string208);
                                        out.print(statusPartialStop);
                                        out.write(_jsp_string209);
                                        out.print(statusSynchronized);
                                        out.write(_jsp_string210);
                                        out.print(statusNotSynchronized);
                                        out.write(_jsp_string211);
                                        out.print(moveInListError);
                                        out.write(_jsp_string212);
                                        out.print(noInfoAvailable);
                                        out.write(_jsp_string213);
                                        out.print(lookInPageHelp);
                                        out.write(_jsp_string214);
                                        out.print(selectText);
                                        // Fragment 215 closes the script. Fragment 216 opens a
                                        // second style element for the monitor and monitorGrayText
                                        // classes, sized at 95 percent times the multiplier and at
                                        // the navigation size.
                                        out.write(_jsp_string215);
                                        out.write(_jsp_string216);
                                        out.print(95D * fontMultiplier);
                                        out.write(_jsp_string217);
                                        out.print(navFontSizeMultiplier);
                                        // Fragment 218 closes this style element and the HEAD and
                                        // opens BODY, so the form below starts the visible page.
                                        out.write(_jsp_string218);
                                        //------------------------------------------------------------------------------
                                        // Perform function of html_form_0
                                        //------------------------------------------------------------------------------
                                        _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag)_jspx_th_pool.get("_jspx_th_html_form_0");
                                        // The form's parent is the html tag, which matches how
                                        // they nest. The action, name, style id and type all come
                                        // from the tile attributes read at the top of the method.
                                        // A missing attribute reaches the Struts form tag as null.
                                        _jspx_th_html_form_0.setPageContext(context);
                                        _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
                                        _jspx_th_html_form_0.setAction(customFormAction);
                                        _jspx_th_html_form_0.setName(customFormName);
                                        _jspx_th_html_form_0.setStyleId(customFormName);
                                        _jspx_th_html_form_0.setType(customFormType);
                                        // execute body of tag

                                        _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
                                        // The body is written unless doStartTag returns 0. It
                                        // writes a one-cell table and inserts the inner page into
                                        // that cell.
                                        if(_jspx_eval_html_form_0 != 0)
                                        {
                                            // Repeats while the form's doAfterBody returns 2. The
                                            // continue at the bottom of the body jumps straight to
                                            // that test.
                                            do
                                            {
                                                // Fragment 219 opens the table, row and cell that
                                                // hold the inserted page.
                                                out.write(_jsp_string219);
                                                //------------------------------------------------------------------------------
                                                // Perform function of tiles_insert_0
                                                //------------------------------------------------------------------------------
                                                _jspx_th_tiles_insert_0 = (org.apache.struts.taglib.tiles.InsertTag)_jspx_th_pool.get("_jspx_th_tiles_insert_0");
                                                _jspx_th_tiles_insert_0.setPageContext(context);
                                                // The insert tag is nested in the form, so the
                                                // included page is written inside the form element.
                                                _jspx_th_tiles_insert_0.setParent(_jspx_th_html_form_0);
                                                // Includes the page named by the jspPage tile
                                                // attribute; a null name is passed on unchanged.
                                                _jspx_th_tiles_insert_0.setPage(jspPage);
                                                // execute body of tag

                                                _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
                                                // The insert tag's body is the put tag plus
                                                // whitespace fragments, and it repeats while
                                                // doAfterBody returns 2.
                                                if(_jspx_eval_tiles_insert_0 != 0)
                                                {
                                                    do
                                                    {
                                                        out.write(_jsp_string220);
                                                        // The put tag must run inside the insert body so
                                                        // that its parent is this insert tag. A true result
                                                        // means SKIP_PAGE and ends the request before the
                                                        // table is closed.
                                                        if(_jspx_meth_tiles_put_0(_jspx_th_pool, _jspx_th_tiles_insert_0, context))
                                                        {
                                                            return;
                                                        }
                                                        out.write(_jsp_string221);
                                                    } while(_jspx_th_tiles_insert_0.doAfterBody() == 2);
                                                }
                                                // A SKIP_PAGE result from the insert tag's end ends
                                                // the method before the closing table markup is
                                                // written.
                                                if(_jspx_th_tiles_insert_0.doEndTag() == 5)
                                                {
                                                    return;
                                                } else
                                                {
                                                    // Closes the cell, row and table opened by fragment
                                                    // 219.
                                                    out.write(_jsp_string222);
                                                    // In a do-while, continue jumps to the loop
                                                    // condition, so control moves to the form's
                                                    // doAfterBody test rather than past the loop.
                                                    continue;
                                                }
                                            } while(_jspx_th_html_form_0.doAfterBody() == 2);
                                        }
                                        // The form's end runs after its body loop finishes;
                                        // SKIP_PAGE here also ends the request before the closing
                                        // body text.
                                        if(_jspx_th_html_form_0.doEndTag() == 5)
                                        {
                                            return;
                                        } else
                                        {
                                            // Writes the closing body text inside the html tag's
                                            // body. The continue then moves to the html tag's
                                            // doAfterBody test.
                                            out.write(_jsp_string223);
                                            continue;
                                        }
                                    } while(_jspx_th_html_html_0.doAfterBody() == 2);
                                }
                                // Unless the html tag's end returns SKIP_PAGE, fragment 224 is
                                // written after the html tag's end, outside its body loop.
                                if(_jspx_th_html_html_0.doEndTag() != 5)
                                    
                                {
                                    out.write(_jsp_string224);
                                }
                            }
                        }
                    }
                }
        }
        catch(Throwable t) {
               
            // A SkipPageException means a tag or include asked to stop the page, which is handled
            // quietly. Any other Throwable, including unchecked exceptions and errors from any
            // tag, is treated as a page failure.
            if (!(t instanceof SkipPageException)) {
                   
                // Drop any buffered output before the page's error handling takes over.
                if (out != null) {
                    if (out.getBufferSize() != 0)
                        out.clearBuffer();
                }
                // Guarded because context stays null when getPageContext itself failed; in that
                // case the failure is not passed on from here.
                if (context != null) {
                    // Hands the failure to the page context's error handling. getPageContext was
                    // given no error page URL.
                    context.handlePageException(t); 
                }
                   
            
                return;
            }
            else {
                // A skipped page only reports its stack trace when tracing is enabled.
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
                
                // Both branches return normally from the catch; the finally block still runs
                // afterwards.
                return;                
            }
            
        }
        finally
        {
            // Runs on every exit from the try, including the SKIP_PAGE returns and handled
            // exceptions, and gives the page context back to the factory that created it.
            if(factory != null)
                factory.releasePageContext(context);
            // Handlers go back to the shared store at the end of each request, so no reference to
            // them may be used after this call.
            cleanupTaglibLookup(request, _jspx_th_pool);
        }
    }

    /**
     * Builds the per-request map from local variable names to tag handler objects, one per tag
     * kind used by the page. The inherited getTagHandler receives a lookup string and the class
     * name of the handler type. The map keys must match those used by cleanupTaglibLookup, by
     * _jspService and by the two helper methods. A mismatched key makes get return null, and the
     * next method call on the handler fails.
     */
    private HashMap initTaglibLookup(HttpServletRequest request)
    {
        HashMap _jspx_th_pool = new HashMap();
        _jspx_th_pool.put("_jspx_th_tiles_useAttribute_0", getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));
        _jspx_th_pool.put("_jspx_th_ibmcommon_detectLocale_0", getTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119", "com.ibm.ws.console.taglib.common.DetectLocaleTag"));
        _jspx_th_pool.put("_jspx_th_html_html_0", getTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944", "org.apache.struts.taglib.html.HtmlTag"));
        _jspx_th_pool.put("_jspx_th_html_form_0", getTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885", "org.apache.struts.taglib.html.FormTag"));
        _jspx_th_pool.put("_jspx_th_tiles_insert_0", getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-141451699", "org.apache.struts.taglib.tiles.InsertTag"));
        _jspx_th_pool.put("_jspx_th_tiles_put_0", getTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770", "org.apache.struts.taglib.tiles.PutTag"));
        // The caller owns this map for the duration of one request and passes it to the helpers
        // and to cleanupTaglibLookup.
        return _jspx_th_pool;
    }

    /**
     * Returns each handler under the same lookup string it was obtained with. The map still holds
     * exactly the instances taken in initTaglibLookup, because _jspService and the helpers only
     * read from it and never replace entries.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th_pool)
    {
        // Each cast matches the class named for the same key in initTaglibLookup. If a key were
        // changed in only one of the two methods, the handler would come back null or fail the
        // cast.
        putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_pool.get("_jspx_th_tiles_useAttribute_0"));
        putTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119", (com.ibm.ws.console.taglib.common.DetectLocaleTag)_jspx_th_pool.get("_jspx_th_ibmcommon_detectLocale_0"));
        putTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944", (org.apache.struts.taglib.html.HtmlTag)_jspx_th_pool.get("_jspx_th_html_html_0"));
        putTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885", (org.apache.struts.taglib.html.FormTag)_jspx_th_pool.get("_jspx_th_html_form_0"));
        putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-141451699", (org.apache.struts.taglib.tiles.InsertTag)_jspx_th_pool.get("_jspx_th_tiles_insert_0"));
        putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770", (org.apache.struts.taglib.tiles.PutTag)_jspx_th_pool.get("_jspx_th_tiles_put_0"));
    }

    /**
     * Runs the locale detection tag, which has no attributes or body here: set the page context
     * and parent, start, then end. Returns true only when doEndTag yields 5 (SKIP_PAGE), telling
     * the caller to stop. Any exception propagates as a Throwable into the caller's catch block.
     */
    private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap _jspx_th_pool, PageContext context)
        throws Throwable
    {
        JspWriter out = context.getOut();
        com.ibm.ws.console.taglib.common.DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = (com.ibm.ws.console.taglib.common.DetectLocaleTag)_jspx_th_pool.get("_jspx_th_ibmcommon_detectLocale_0");

        _jspx_th_ibmcommon_detectLocale_0.setPageContext(context);
        // A null parent marks this tag as top-level, outside the html tag.
        _jspx_th_ibmcommon_detectLocale_0.setParent(null);
        // The start result is not needed, because the tag has no body to evaluate here.
        _jspx_th_ibmcommon_detectLocale_0.doStartTag();
        if(_jspx_th_ibmcommon_detectLocale_0.doEndTag() == 5)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Runs the tiles put tag under the given parent, which must be the enclosing insert tag; the
     * cast to Tag requires a classic tag handler as parent. A page-scope attribute named
     * customFormName is read as the bean and put under that same name for the inserted page.
     * Returns true on SKIP_PAGE.
     */
    private boolean _jspx_meth_tiles_put_0(HashMap _jspx_th_pool, JspTag parent, PageContext context)
        throws Throwable
    {
        JspWriter out = context.getOut();
        org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_0 = (org.apache.struts.taglib.tiles.PutTag)_jspx_th_pool.get("_jspx_th_tiles_put_0");

        _jspx_th_tiles_put_0.setPageContext(context);
        // The parent link is how the put tag finds the insert tag it adds its value to, so it must
        // be set before doStartTag.
        _jspx_th_tiles_put_0.setParent((Tag)parent);
        _jspx_th_tiles_put_0.setName("customFormName");
        _jspx_th_tiles_put_0.setBeanName("customFormName");
        // Page scope is where the bean is looked up, so the useAttribute call for customFormName
        // must have run earlier in this same request.
        _jspx_th_tiles_put_0.setBeanScope("page");
        _jspx_th_tiles_put_0.doStartTag();
        if(_jspx_th_tiles_put_0.doEndTag() == 5)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Runs once when the class loads, before any request, and fills every static field the class
     * reads.
     */
    static 
    {
        // Five entries, each a resource path followed by further fields separated by ^ characters.
        _jspx_dependants = new String[5];
        _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[4] = "/secure/layouts/browser_detection.jsp^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_classVersion = new String("unknown");
		_jspx_isDebugClassFile = false;
        // Fragments 1 and 2 hold only line breaks and are written many times between blocks to
        // keep the output's line layout.
        _jsp_string1 = "\n\n".toCharArray();
        _jsp_string2 = "\n".toCharArray();
        _jsp_string3 = "                    \n".toCharArray();
        // Fragments 4 to 6 open the HEAD with UTF-8 and immediate-expiry meta tags, and leave each
        // script src value open for the printed context path.
        _jsp_string4 = "\n<HEAD>\n<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\n\n<script language=\"JavaScript\" src=\"".toCharArray();
        _jsp_string5 = "/scripts/menu_functions.js\"></script>\n<script language=\"JavaScript\" src=\"".toCharArray();
        _jsp_string6 = "/com.ibm.ws.console.monitor.lifecycle/scripts/lifecycleFunctions.js\"></script> \n\n".toCharArray();
        _jsp_string7 = "<!-- WSC Console Federation -->".toCharArray();
        _jsp_string8 = "\n\n\n".toCharArray();
        _jsp_string9 = "\n\n\n\n\n".toCharArray();
        // From fragment 10 through fragment 201 the text forms one stylesheet. Nearly every
        // fragment ends inside a rule just before a size or margin value that _jspService prints.
        _jsp_string10 = "\n\n\n<style type=\"text/css\">\n\n".toCharArray();
        _jsp_string11 = "\n\n/************  LOGIN PAGE ***************/\n/*  Check to see if these are still used  */\n.login-button-section {  padding-left: 0px; font-family: Verdana,Helvetica, sans-serif;  font-weight:normal; color: #000000; background-color:#CCCCCC; background-image: none;  } \n.login-background { \n    background-repeat: no-repeat; \n    background-position: right top;\n    background-color: transparent; \n}\n\n  \n  \n/* BANNER PAGE */\n\n.top-navigation { color: #000000; font-size:".toCharArray();
        _jsp_string12 = "%; background-color:#ADB0EC; font-family: Verdana,Helvetica, sans-serif; padding-left: 10px; padding-right: 5px;}  \n.top-nav-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold; text-decoration: none  } \na.top-nav-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold;  } \na:active.top-nav-item  { color: #000000; font-family: sans-serif; }  \na:hover.top-nav-item {  text-decoration: underline}\n".toCharArray();
        _jsp_string13 = "\n.header {  margin-top: 0px; margin-right: 0px; margin-bottom: 0px; margin-left: 0px ; font-family: Verdana, Helvetica, sans-serif; border-bottom: 0px solid black; }\n.bannerImages {\n        border-top: #000000 1px solid;  border-bottom: 1px solid #000000;\n}\n".toCharArray();
        _jsp_string14 = "\n.header {  margin-top: 0px; margin-right: 0px; margin-bottom: 0px; margin-left: 0px ; font-family: Verdana, Helvetica, sans-serif;  }\n.bannerImages {\n        border-top: #CCCCCC 1px solid;  border-bottom: 1px solid #CCCCCC;\n}\n".toCharArray();
        _jsp_string15 = "\n\n\n\n/************* ACCESSIBILITY *************/\n/*  Need to determine final form of these */\n.accessibility-jumps-bottom { font-size:50%; color: #FFFFFF; margin-top: 20px; margin-bottom: 0px; }\n.accessibility-jumps-top { font-size:50%; color: #FFFFFF; margin-top: -20px; margin-bottom: 0px; }\n.accessibility-jumps-bottom a  { color: #FFFFFF;}\n.accessibility-jumps-top a  { color: #FFFFFF;}\n\n\n/*************** WIZARDS *****************/\n/*  Need to determine if these are still used */\nth.wizard-step  { border-top: 1px solid #FFFFFF; border-left: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7; border-right: 1px solid #88a4d7; color: #006699; font-size:".toCharArray();
        _jsp_string16 = "%; background-color:#d1d9ec; font-family: Verdana,Helvetica, sans-serif;   padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: left }\n.wizard-step  {  background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif;  font-size: ".toCharArray();
        _jsp_string17 = "%; text-align: left;  color: #000000;}\n.wizard-step-text { background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif;  font-size: ".toCharArray();
        _jsp_string18 = "%; text-align: left;  color: #000000;  }\n.wizard-button-section {  font-family: Verdana,Helvetica, sans-serif;  text-align: left; font-weight:normal; color: #000000; background-color:#B5C5DD; border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; } \n.wizard-step-expanded { \n        color: #000000;  background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif; font-weight:normal; \n        /*border-bottom: 1px solid #88a4d7; */\n        border-right: 1px solid white; padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: left \n}        \n.wizard-table {  background-color:#708eb7; border: 1px solid #708eb7; }\n.wizard-step-title {\n    background-color:#b5c5dd;\n    font-size:".toCharArray();
        _jsp_string19 = "%;\n    font-weight: bold;    \n}\n\n/*************** TABS *****************/\n\n\n.tabs-on { \n    color: #000000; \n    font-size:".toCharArray();
        _jsp_string20 = "%; \n    background-color:#FFFFFF; \n    font-family: Verdana, sans-serif; \n    font-weight:normal; \n    border-bottom: 0px solid #FFFFFF; \n    border-right: 1px solid #88a4d7;\n    border-top: 1px solid #88a4d7; \n    border-left: 1px solid #88a4d7; \n    padding-left: 8px; \n    padding-right: 8px; \n    padding-top: 5px; \n    padding-bottom: 5px; \n    text-align: left;\n}\n.tabs-off { \n    border-top: 1px solid #88a4d7;   \n    border-bottom: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-left: 1px solid #88a4d7; \n    color: #006699; \n    font-size:".toCharArray();
        _jsp_string21 = "%; \n    background-color:#d1d9ec; \n    font-family: Verdana, sans-serif;   \n    padding-left: 8px; \n    padding-right: 8px; \n    padding-top: 5px; \n    padding-bottom: 5px; \n    text-align: left; \n} \n\n.blank-tab { \n    background-color:#FFFFFF;  \n    border-bottom: 1px solid #88a4d7;  \n}\n\n.wizard-tabs-on { \n    border-right: 0px solid #88a4d7; \n    color: #FBEC97; \n    font-size:".toCharArray();
        _jsp_string22 = "%; \n    background-color:#708eb7; \n    font-family: Verdana,Helvetica, sans-serif; \n    font-weight:bold;\n    padding-left: 0px; \n    padding-top: 6px; \n    text-align: left; \n}\n.wizard-tabs-off { \n    border-right: 0px solid #88a4d7; \n    color: #FFFFFF; \n    font-size:".toCharArray();
        _jsp_string23 = "%; \n    background-color:#708eb7; \n    font-family: Verdana,Helvetica, sans-serif;   \n    padding-left: 0px; \n    padding-top: 5px; \n    text-align: left;\n}\n.wizard-tabs-image { \n    background-color:#708eb7; \n    padding-left: 0px; \n    padding-top: 5px; \n    text-align: right;    \n} \n\n.tabs-item { color: #006699; \n    font-family: Verdana, sans-serif;\n    text-decoration: none;   \n}\na:active.tabs-item  { color: #000000 }\n.tabsColumn { background-color:#b5c5dd; border-left: 1px solid #88a4d7; border-right: 0px solid #88a4d7; border-top: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7; }\n\n.navtabs-on { color: #000000; font-size:".toCharArray();
        _jsp_string24 = "%; background-color:#FFFFFF; font-family: Verdana, sans-serif;  border-left: 1px solid #CCCCCC; border-top: 1px solid #CCCCCC; border-right: 1px solid #CCCCCC;  padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: center }\n.navtabs-off { color: #000000; font-size:".toCharArray();
        _jsp_string25 = "%; background-color:#E2E2E2; font-family: Verdana, sans-serif;  border-left: 1px solid #C0C0C0; border-top: 1px solid #C0C0C0; border-right: 1px solid #C0C0C0; border-bottom: 1px solid #CCCCCC; padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: center    } \n.navtabs-item { color: #000000;  background-color:#E2E2E2; font-family: Verdana, sans-serif; text-decoration:none }\n.navblank-tab { background-color:#FFFFFF;  border-bottom: 1px solid #CCCCCC;  }\n\n.nav-perspectives {\n    color: #000000; \n    font-size:".toCharArray();
        _jsp_string26 = "%; \n    background-color:#FFFFFF; \n    font-family: Verdana, sans-serif;  \n    padding-left: 0px; padding-right: 5px; \n    padding-top: 5px; padding-bottom: 5px; \n    text-align: left; \n}\n\n\n/*************** FORMS and CONTENT *************/\n\n\n".toCharArray();
        _jsp_string27 = "\nLI {  \n   padding-top: 4px; padding-bottom: 4px;font-family: Verdana, sans-serif;  \n    ".toCharArray();
        // Spliced only for double-byte locales into the LI, LABEL and chkbox-div rules. It must
        // remain a complete list of declarations because it sits between other declarations of the
        // same rule.
        _jsp_string28 = "\n    line-break: strict; word-break: break-all;\n    ".toCharArray();
        _jsp_string29 = "\n}\nUL { \n   font-size:".toCharArray();
        _jsp_string30 = "%; padding-left: 1em; margin-left: ".toCharArray();
        _jsp_string31 = "em; margin-bottom: 2px; margin-top:0em;  list-style-position: outside; list-style-type: square; color: #BCBCBC\n}\n.nav-bullet {\n   font-size:".toCharArray();
        _jsp_string32 = "%; padding-top: 5px; padding-bottom: 1px; margin-left:".toCharArray();
        _jsp_string33 = "em;\n   min-width:100px;\n}\n\n.navigation-bullet {\n   font-size:".toCharArray();
        _jsp_string34 = "%; padding-top: 1px; padding-bottom: 1px; margin-left: ".toCharArray();
        _jsp_string35 = "em;\n}\n.security-bullet{\n   font-size:".toCharArray();
        _jsp_string36 = "em; margin-bottom: 2px; margin-top:0em;  list-style-position: outside; list-style-type: square; color: black\n}\n\nLABEL {\n    margin-left: ".toCharArray();
        _jsp_string37 = "em; padding-bottom: 0.5em; overflow: visible; margin-right: 0em;\n    \n    ".toCharArray();
        _jsp_string38 = "\n}\n.requiredField {\n    margin-left: ".toCharArray();
        _jsp_string39 = "em;\n}\n.chkbox {  \n    margin-left: 0em; \n}    \n.chkbox-div {\n    margin-left: ".toCharArray();
        _jsp_string40 = "em; padding-bottom: 0.5em; overflow: visible; margin-right: 0em;\n    cursor: help;\n    ".toCharArray();
        _jsp_string41 = "\n}\n\nFIELDSET { \n    border: 1px solid #E7E7E7; \n    padding-bottom: 1em;\n    margin-top: .5em;\n    margin-left: ".toCharArray();
        _jsp_string42 = "em;\n    /*background-color: #F7F7F7;*/\n}\n\nFIELDSET TABLE { \n    margin-left: 0em;\n}\n\n\n\nLEGEND  {   \n    color: #336699;  \n    font-weight: bold; \n".toCharArray();
        _jsp_string43 = "\n    font-size:".toCharArray();
        _jsp_string44 = "%;\n    /*border-bottom: 1px solid #C0C0C0;*/\n    /*background-color: #F7F7F7;    */\n    white-space: nowrap;    \n}\n\n.readOnlyElement {  \n    /*overflow:auto;*/\n    ".toCharArray();
        // One-line form of the same break rules, used for read-only elements.
        _jsp_string45 = " line-break: strict; word-break: break-all; ".toCharArray();
        _jsp_string46 = "\n    margin-left: ".toCharArray();
        _jsp_string47 = "em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:4px;padding: 2px;\n}\n.readOnlyAreaElement { height:5em;overflow:auto;margin-left: ".toCharArray();
        _jsp_string48 = "em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:4px;padding: 1px; }\n\nPRE {\n    font-size: 135%;\n}\n         \n\n".toCharArray();
        _jsp_string49 = "\nLI { \n    margin-left: ".toCharArray();
        _jsp_string50 = "em;padding-top: 1px; padding-bottom: 1px;font-family: Verdana, sans-serif; \n    ".toCharArray();
        _jsp_string51 = "\n}\nUL { \n    margin-left: ".toCharArray();
        _jsp_string52 = "em;margin-bottom: 0px; margin-top: 0px; font-size:".toCharArray();
        _jsp_string53 = "%; list-style-position: outside; list-style-type: square; color: #BCBCBC\n}\n.nav-bullet {\n    font-size:".toCharArray();
        _jsp_string54 = "%; \n    margin-left: ".toCharArray();
        _jsp_string55 = "em;    \n}\n\n.navigation-bullet {\n    font-size:".toCharArray();
        _jsp_string56 = "em; margin-bottom: .5em; overflow: visible; margin-right: 0em;\n    \n    ".toCharArray();
        _jsp_string57 = "em;\n} \n\n.chkbox {  \n    margin-left: 0em; \n} \n\n \nFIELDSET { \n    border: 1px solid #E7E7E7; \n    padding-bottom: 1em;\n    margin-top: 0em;\n    margin-left: 0em;\n    /*background-color: #F7F7F7;*/\n}\n\nFIELDSET TABLE { \n    margin-left: 0em;\n}\n\n\n\nLEGEND  {   color: #336699;  \n            font-weight: bold; \n            \n".toCharArray();
        _jsp_string58 = "\n            font-size:".toCharArray();
        _jsp_string59 = "%;\n            /*border-bottom: 1px solid #C0C0C0;*/\n            margin-top: .25em;\n            /*background-color: #F7F7F7;*/\n            white-space: nowrap;    \n            \n}\n.readOnlyElement { \n    /*overflow:scroll;*/\n    ".toCharArray();
        _jsp_string60 = "em;\n    color: #666666; \n    border:1px #666666 solid;\n    background-color:#FFFFFF;\n    margin-top:0em;\n    padding: 1px;     \n}\n.readOnlyAreaElement { height:5em;overflow:auto;margin-left: 2.25em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:0em;padding: 2px; }\n\nPRE {\n    font-size: 105%;\n}\n    \n  \n".toCharArray();
        _jsp_string61 = "\n\n\nFIELDSET .categorizedField { \n    margin-left: 0em;\n    padding-left: 0em;\n}\n.black-bullet {\n    color: #000000;\n}\n\n.addprop-heading {\n    color:#336699; \n    margin-left: -.5em; margin-right: 0em;\n    font-weight: bold;\n    font-size:".toCharArray();
        _jsp_string62 = "%;  \n    margin-top: .75em;\n}\n\n\n.addprop-bullet {\n    margin-left: 1.25em; margin-right: 0em;\n}\n\n\n\n.collectionLabel {\n    margin-left: 0em;\n    margin-right: -1em;\n}\n\nOL {\n    color: #000000;\n}\n\n.fieldset-noborder { border: 0px }\n\nHR {\n    color:#88a4d7; margin-left: -.35em; margin-right: 0em;\n}\n\n    \nSELECT {  font-family: Verdana,sans-serif; font-size:".toCharArray();
        _jsp_string63 = "%; \n          border:1px #000000 solid; \n          margin-top: 0em;\n          padding: 2px; \n          margin-left: ".toCharArray();
        _jsp_string64 = "em;\n}\nTEXTAREA {  font-size:".toCharArray();
        _jsp_string65 = "%; \n            font-family: Verdana,sans-serif; \n            border:1px solid; \n            margin-top: 0em;\n            padding: 2px;\n            margin-left: ".toCharArray();
        _jsp_string66 = "em;\n            /*width: 80%;*/\n            border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n}\nFORM { \n    margin-bottom:0px; margin-top: 0px; padding-top: 0px; padding-bottom: 0px;\n}\n\n\n.textEntryReadOnly {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#FFFFFF;\n    margin-left: ".toCharArray();
        _jsp_string67 = "em;\n    font-size:".toCharArray();
        _jsp_string68 = "%; \n    margin-top: 0em;    \n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#CCCCCC #CCCCCC #CCCCCC #CCCCCC;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    \n    \n}\n.textEntryRequired {\n    BACKGROUND-COLOR: #fff7de;\n    margin-left: ".toCharArray();
        _jsp_string69 = "%; \n    margin-top: 0em;    \n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n\n}\n.textEntryRequiredLong {\n    BORDER-RIGHT: #cccccc 1px solid; \n    BORDER-TOP: #a5a684 1px solid; \n    BORDER-LEFT: #a5a684 2px solid; \n    BORDER-BOTTOM: #cccccc 1px solid; \n    BACKGROUND-COLOR: #fff7de;\n    margin-left: ".toCharArray();
        _jsp_string70 = "%; \n}\n  \n.textEntryReadOnlyRequired {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#ECECEC;\n\tBORDER-RIGHT: #cccccc 1px solid; \n    BORDER-TOP: #a5a684 1px solid; \n    BORDER-LEFT: #a5a684 2px solid; \n    BORDER-BOTTOM: #cccccc 1px solid;\n    padding: 2px;\n    /*width: 12em; */\n    margin-top: 0em;\n    margin-left: ".toCharArray();
        _jsp_string71 = "%;\n}\n.textEntry {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string72 = "%;\n}\n\n.fileUpload {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string73 = "%;\n    /*width: 30em;*/\n}\n\n.noIndentTextEntry {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: 0.15em;\n    font-size:".toCharArray();
        _jsp_string74 = "%;\n    /*width: 12em; */\n}\n.noIndentTextEntryLong {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: 0.15em;\n    font-size:".toCharArray();
        _jsp_string75 = "%;\n    width: 24em;\n}\n\n\n.textEntryLong {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string76 = "%;\n    width: 23em;\n}\n\n.textEntryReadOnlyLong {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#FFFFFF;\n    border: 1px #CCCCCC solid;\n    margin-top: 0em;\n    border-bottom-width:1px;\n    padding-right:1px;\n    padding-top:1px;\n    padding-bottom:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string77 = "%;\n    width: 23em;\n}\n\n.noIndentLabel {\n    margin-left: 0.25em; padding-bottom: 1em;  \n} \n\n.perspectiveImg {\n    margin-bottom: 0em;\n    margin-left: 0.25em;\n}\n.nav-perspectives {\n    width: 100%;\n    border-bottom: 1px solid #CCCCCC;\n    margin-bottom: 0.5em;\n    margin-left: 0em;\n    margin-top: 0em;\n}\n.hidden {\n\tdisplay: none;\n}\n\n           \n/******* BUTTONS ********/\n".toCharArray();
        _jsp_string78 = "\n.buttons  {  font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string79 = "%; \n    margin: 1px 2px 1px 2px; border-top: 1px outset #B1B1B1; \n    border-right: 1px outset #000000; border-bottom: 1px outset #000000; \n    border-left: 1px outset #B1B1B1; \n    ".toCharArray();
        _jsp_string80 = " padding-top: 2px; ".toCharArray();
        _jsp_string81 = "\n}\n\n.buttons-filter  {  \n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string82 = "%; margin: 1px 2px 1px 2px; border-top: 1px outset #B1B1B1; border-right: 1px outset #000000; border-bottom: 1px outset #000000; border-left: 1px outset #B1B1B1; \n}\n.buttons#functions  {   font-size:".toCharArray();
        _jsp_string83 = "%;\n    font-weight:normal; font-family: Verdana, sans-serif; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; \n    BORDER-LEFT: #8cb1d1 1px solid; BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF   \n}\n \n\n.function-button-section { \n    font-size:".toCharArray();
        _jsp_string84 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8;  \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n}\n\n                                     \n.table-button-section { \n    font-size:".toCharArray();
        _jsp_string85 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8; \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n} \n\n\n.paging-button-section { \n    font-size:".toCharArray();
        _jsp_string86 = "%; \n    padding-left: 8px; \n    font-family: Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000; \n    background-color: #d1d9e8; \n    font-weight: normal; \n    border-top: 1px solid #FFFFFF;\n} \n\n.file-button-section { \n    font-size:".toCharArray();
        _jsp_string87 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8; \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n} \n\n.paging-table { \n    background-color: #d1d9e8; \n    border-left: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;   \n}\n.table-totals {\n    font-size:".toCharArray();
        _jsp_string88 = "%; border-top: 1px solid #ffffff; padding-left: 1em; font-family: Verdana,Helvetica, sans-serif;  text-align: left;  color: #000000; background-color: #d1d9e8; font-weight: normal;   \n}\n\n.wizard-button-section .buttons#navigation   {  font-family: Verdana, sans-serif; font-size: ".toCharArray();
        _jsp_string89 = "%;  border-top: 1px outset #B1B1B1; border-right: 1px outset #000000; border-bottom: 1px outset #000000; border-left: 1px outset #B1B1B1;  margin-top:2px;}\n\n.navigation-button-section   {  \n    background-color:#FFFFFF; \n    margin-top:1em;\n    font-size:".toCharArray();
        _jsp_string90 = "%;\n    text-align: left;\n    padding-left: 0.25em;\n}\n\n.buttons#preview {\n    margin-top: 0em;\n    margin-bottom: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:".toCharArray();
        _jsp_string91 = "%;\n}\n\n.buttons#section-button {\n    margin-top: 0em;\n    margin-bottom: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:".toCharArray();
        _jsp_string92 = "%; \n}\n.buttons#navigation {\n    margin-top: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:".toCharArray();
        _jsp_string93 = "%; \n}\n.buttons#other {  \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string94 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.special {\n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string95 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.buttons#steps {  \n    font-family: Verdana, sans-serif; \n    font-size:".toCharArray();
        _jsp_string96 = "%;  \n    margin: 0px;\n    padding: 0px; \n    border: 0px solid black; \n    text-decoration:underline; \n    color:#FFFFFF; \n    background-color: #708eb7;\n    cursor: pointer;\n    cursor: hand;\n}\n.buttons#paging-next {  \n    background-image: url(images/wtable_next.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string97 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n.buttons#paging-prev {  \n    background-image: url(images/wtable_previous.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string98 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n\n.buttons#paging-prev-disabled { \n    background-image: url(images/blank20.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    text-decoration:none;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string99 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n.buttons#paging-next-disabled {   \n    background-image: url(images/blank20.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;    \n    text-align: right;\n    text-decoration:none;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string100 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n\n.button-section {  \n    padding-top: 0em; \n    margin-top: 0em; \n    margin-left: 0em; \n    font-family: Verdana, sans-serif;  \n    text-align: left; \n    font-weight:normal; \n    color: #000000; \n    /*background-color:#FFFFFF; \n    border-top: 1px solid #336699*/\n    background-color: #d1d9e8; \n    border-left: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-top: 1px solid #88a4d7;\n    border-bottom: 1px solid #88a4d7;     \n} \n\n.linkButton {\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    padding: 2px;\n    padding-left:3px;\n    margin-top: 5px;\n    font-size: ".toCharArray();
        _jsp_string101 = "%;\n    text-decoration: none;    \n    color:black;\n    white-space: nowrap; \n    text-align: center;   \n}\n\n\n\t\n\n/*  SYSTEM STATUS AREA  */\n\n.tray-text {   font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string102 = "%; background-color:#FFFFFF; color: #000000;  }\n.was-message-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold; font-size:".toCharArray();
        _jsp_string103 = "%;  } \n.was-message-item a { font-weight: normal }\n\n\n\n\n\n/* TABLES */\n.table-text-white {   font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string104 = "%; background-color: #ffffff; background-image: none; }\n.table-text {   font-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string105 = "%;  \n    background-image: none; \n    background-color: #ffffff;\n    overflow: auto;\n    ".toCharArray();
        // No-wrap declaration spliced into the table-text and column-head-name rules for
        // double-byte locales.
        _jsp_string106 = "\n    white-space: nowrap;\n    ".toCharArray();
        _jsp_string107 = "\n}\n\n.table-text-help-portlet {   font-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string108 = "%;  \n    background-image: none; \n    background-color: #ffffff;\n    overflow: auto;\n}\n\n.table-text-gray {   \n    font-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string109 = "%;  background-image: none; color: #336699 \n}\n.table-text#running { color: green; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string110 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#stopped { color: black; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string111 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#problems { color: red; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string112 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#unknown { color: orange; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string113 = "%; background-color: #F7F7F7; background-image: none; }\n.column-head {  padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string114 = "%; font-weight:bold; text-align: left; color: #FFFFFF; background-color: #8691C7; background-image: none; }  \n.column-head-name { \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; \n    padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; \n    font-size: ".toCharArray();
        _jsp_string115 = "%;font-weight:normal; text-align: left; \n    color: #000000; background-color: #d1d9e8; \n    background-image: none; \n    ".toCharArray();
        _jsp_string116 = "\n    \n}   \n\n.column-head-name-showFilter {  \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string117 = "%;font-weight:normal; text-align: left; color: #000000; background-image: none; \n}   \n.column-head-filter {  \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string118 = "%;font-weight:normal; text-align: left; color: #000000; background-color: #d1d9e8; background-image: none; \n}   \n.column-head-prefs {  padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string119 = "%; font-weight:bold; text-align: left; color: #FFFFFF; background-color:#6B7A92; background-image: none; }  \n\n\n\n\n\n.table-row-SELECTED {   \n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string120 = "%; \n    background-color: #E7E7E7; \n}\n.table-row {   \n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string121 = "%; background-color: #f7f7f7; \n}\n.collection-table-text {\n    border-top: 1px solid #FFFFFF; \n    border-left: 1px solid #FFFFFF; \n    padding-left: .35em; font-family: \n    Verdana,Helvetica, sans-serif;\n    font-weight:normal; \n    text-align: left;\n    overflow: visible; \n}\n\n.collection-table-property-text {\n    margin-top: -0.5em;font-family: Verdana,Helvetica, sans-serif;font-weight:normal; text-align: left; font-size:".toCharArray();
        _jsp_string122 = "%;\n}\n\n\n.framing-table { background-color: #88a4d7; background-image: none; }\n.noframe-framing-table  { background-color: #767776; background-image: none; border-right: 1px solid #CCCCCC; border-bottom: 1px solid #CCCCCC;  border-left: 1px solid #CCCCCC; }\n\n.layout-manager {  \n    background-color:#FFFFFF; \n    border-right: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;\n    border-left: 1px solid #88a4d7; \n    min-width:600px;\n    width:expression(document.body.clientWidth < 600? \"600px\": \"auto\" );\n}\n.layout-manager#notabs {  \n    background-color:#FFFFFF; \n    /*border-top: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;\n    border-right: 1px solid #88a4d7;*/\n    border: 0px;\n    \n}\n \n.highlighted { background-color: #FFFFCC  }\n.not-highlighted { background-color: #FFFFFF  }\n.description-text { padding-left: 5px; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string123 = "%; background-color: #FFFFFF}\n.instruction-text { \n    font-weight:normal;padding-left: 5px; \n    margin-top: 8px; margin-bottom: 6px; \n    font-family: Verdana, Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string124 = "%; \n    background-color: #FFFFFF;\n}\n.information {  font-family: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string125 = "%; color:#993300;}\n.paging-text { font-size: ".toCharArray();
        _jsp_string126 = "%}\n.runtime-checkbox { font-size:".toCharArray();
        _jsp_string127 = "%; font-family: Verdana,Helvetica, sans-serif;  text-align: left; font-weight:normal; color: #000000; background-color:#CCCCCC; }\n\n.find-filter {  \n    font-family: Verdana, sans-serif; \n    font-size: ".toCharArray();
        _jsp_string128 = "%; \n    color: #000000;  \n    margin-left: 3px;  \n}\n\n.find-filter-expanded {   font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string129 = "%; color: #000000; background-color: #AABFDF;  padding-left: 20px; padding-top: 5px; padding-bottom: 5px; border-bottom: 1px solid #88a4d7; border-top: 1px solid #88a4d7;  }\n.find-filter-text {   font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string130 = "%; color: #000000; background-color: #AABFDF; }\n.collection-total {   font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string131 = "%; color: #000000; background-color: #FFFFFF;  }\n.collection-total-expanded {   padding-left: 40px; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string132 = "%; color: #000000; background-color: #FFFFFF;  }\n\n.complex-property { \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string133 = "%; \n    padding-left: 2.5em;  \n}\n\n.expand-task {\n    margin-top: 2px; margin-bottom: 2px; text-decoration: none; color: #000000;    \n}\n\n\n.column-filter-expanded {   \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size: ".toCharArray();
        _jsp_string134 = "%; \n    color: #000000; \n    background-color: #88a4d7;  \n    padding-left:1em; padding-top: 0px; \n    padding-bottom: 0px; \n    /**border-bottom: 1px solid #AABFDF; \n    border-top: 1px solid #AABFDF;**/\n}\n\n\n\n/*  BODY STYLES */\n\na {color:#0000FF }\na:active { color:#666666 }\n#plusminus {text-decoration: none; color: #000000; }\n.content {  background-color: #FFFFFF ; font-family: Verdana, Helvetica, sans-serif; scrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92 }\n.topology-view {  padding-top: 5px;  font-family: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string135 = "%; background-color: #FFFFFF}\n.topology-view H1#bread-crumb{  font-family: Verdana, Helvetica, sans-serif; font-size: 130%; background-color: #FFFFFF ; letter-spacing: -.03em;  margin-top: .75em; margin-bottom: -.25em;}\n.topology-view p.instruction-text{  padding-left:.5em; font-family: Verdana, Helvetica, sans-serif; font-size: 100%; background-color: #FFFFFF}\n\n".toCharArray();
        _jsp_string136 = "\n.navtree { \n    margin-left: 4px;\n    margin-right:5px;\n    font-size:".toCharArray();
        _jsp_string137 = "%;\n    background-color: #FFFFFF; \n    font-family: Verdana, sans-serif; \n    /*border-right: 1px solid #CCCCCC; */\n    margin-top: 0px; \n    scrollbar-face-color:#CCCCCC; \n    scrollbar-shadow-color:#FFFFFF; \n    scrollbar-highlight-color:#FFFFFF; \n    scrollbar-3dlight-color:#6B7A92; \n    scrollbar-darkshadow-color:#6B7A92; \n    scrollbar-track-color:#E2E2E2; \n    scrollbar-arrow-color:#6B7A92;\n    min-width: 200px;\n}\n".toCharArray();
        _jsp_string138 = "\n.navtree {  \n    margin-left: 4px;\n    margin-right:0px;\n    font-size:".toCharArray();
        _jsp_string139 = "%;\n    background-color: #FFFFFF; \n    font-family: Verdana, sans-serif; \n    border-right: 1px solid #CCCCCC; \n    margin-top: 0px; \n    scrollbar-face-color:#CCCCCC; \n    scrollbar-shadow-color:#FFFFFF; \n    scrollbar-highlight-color:#FFFFFF; \n    scrollbar-3dlight-color:#6B7A92; \n    scrollbar-darkshadow-color:#6B7A92; \n    scrollbar-track-color:#E2E2E2; \n    scrollbar-arrow-color:#6B7A92;\n    width:expression(document.body.clientWidth < 200? \"200px\": \"auto\" );\n}\n".toCharArray();
        _jsp_string140 = "\n\n\n.navigation-table { background-color: #FFFFFF; font-family: Verdana, Helvetica, sans-serif; }\n.navigation-table-entry {  font-family: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string141 = "%; }\n\n.main-task {\n    font-size:".toCharArray();
        _jsp_string142 = "%; \n    padding: 0em;\n    margin-top: .5em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #000000; \n    background-color:#DCDFEF; \n    border:1px solid #CCCCCC;    \n}\n.sub-task {\n    font-size:".toCharArray();
        _jsp_string143 = "%; \n    padding: .0em;\n    margin-top: .25em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #000000; \n}\n\n.nav-child {\n    padding-top: 1px;\n    padding-bottom:1px;\n    padding-left:1em;\n}\n.nav-child-container {\n    display:none;\n    background-color:#F7F7F7;\n    border-left:1px solid #CCCCCC;\n    border-bottom:1px solid #CCCCCC;\n    border-right:1px solid #CCCCCC;\n    padding-top:.25em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1.25em;\n    margin-bottom:.5em;\n}\n.sub-child-container {\n    display:none;\n    background-color:#F7F7F7;\n    /*border-left:1px solid #CCCCCC;\n    border-bottom:1px solid #CCCCCC;\n    border-right:1px solid #CCCCCC;*/\n    padding-top:0em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1.5em;\n}\n\n\n\n\n/*  TITLES  */\n\nH1 { font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string144 = "%; ; margin-left: 5px }\nH1#title-bread-crumb { font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string145 = "%; margin-top:.5em; margin-bottom: 0em; }\nH1#bread-crumb { font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string146 = "%;   margin-top: .5em; margin-bottom: 0em; }\nH3#bread-crumb { \n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string147 = "%; margin-top: 0em;  margin-bottom: 0em;\n}\n\nH2 { \n    margin-left:0em; \n    margin-right: 3px; \n    margin-top: 0px; background-color:#FFFFFF; font-size:".toCharArray();
        _jsp_string148 = "%; \n    border-bottom: 2px solid #336699; \n    margin-bottom: 3px; FONT-FAMILY: Verdana, Helvetica, sans-serif; COLOR: #336699; \n    word-wrap: normal;\n}\nH3 {\n    border-bottom: 1px solid #336699;\n    margin-top: 1em;\n    margin-bottom: 0em;\n    margin-left: 1em;\n    width: 100%;\n    font-size:".toCharArray();
        _jsp_string149 = "%;\n    color: #336699;\n}\n.property-section-title {\n    font-family: Verdana,sans-serif; \n    text-align: left; \n    background-color: #FFFFFF;\n}\n\n/******* Additional Properties Categories ************/\n.main-category {\n    font-size:".toCharArray();
        _jsp_string150 = "%; \n    padding: 0em;\n    margin-top: .5em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #336699; \n    font-weight:bold;\n    border-bottom: 2px solid #336699; \n    width: 100%;\n    margin-left:0em;\n    white-space: nowrap; \n    ".toCharArray();
        _jsp_string151 = "\n    width:150px;    \n    ".toCharArray();
        _jsp_string152 = "   \n}\n.sub-category {\n    font-size:".toCharArray();
        _jsp_string153 = "%; \n    padding-top: 0.5em;\n    margin-top: .25em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #336699;\n    width: 100%;\n    margin-left:0em;\n}\n\n.main-child {\n    padding-top: 1px;\n    padding-bottom:1px;\n    /*margin-left:1em;*/\n    padding-left:0.8em;\n    font-size:".toCharArray();
        _jsp_string154 = "%; \n    min-width:100px;\n}\n.main-category-container {\n    padding-top:.25em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: .5em;\n    margin-bottom:.5em;\n    min-width:100px;\n    width:expression(document.body.clientWidth< 100? \"100px\": \"auto\" );    \n}\n.sub-category-container {\n    padding-top:0em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1em;\n}\n                                                                                                              \n\n\n\n\n/* HELP PAGES */\n\n.help {  font-size:".toCharArray();
        _jsp_string155 = "%; margin: 0px; background-color: #FFFFFF ; font-family: Verdana, Helvetica, sans-serif }\n.index-link { font-family: Verdana, Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string156 = "%; text-align: right; padding-top: 10px; padding-right: 10px; }\n\n\n/* TREES */\n\n#Item0 { font-weight: bold; padding-top: 5px}\n\n.indent1 {   padding-left:0px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  } \n.indent2 {   padding-left:19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent3 {   padding-left:38px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent4 {   padding-left:57px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent5 {   padding-left:76px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent6 {   padding-left:95px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent7 {   padding-left:114px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent8 {   padding-left:133px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent9 {   padding-left:152px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent10 {   padding-left:171px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent1kids {   padding-left:-19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 10px; margin-bottom: 4px; font-weight: bold; margin-left: 5px  } \n.indent2kids {   padding-left:0px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent3kids {   padding-left:19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent4kids {   padding-left:38px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent5kids {   padding-left:57px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent6kids {   padding-left:76px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent7kids {   padding-left:95px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent8kids {   padding-left:114px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent9kids {   padding-left:133px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent10kids {   padding-left:152px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n\n\n\n\n\n\n/* VALIDATION ERRORS */\n\n.validation-error {\n    color: #CC0000; font-family: Verdana,Helvetica, sans-serif; \n}\n.validation-warn-info {\n    color: #000000; font-family: Verdana,Helvetica, sans-serif; \n}\n.validation-header { \n    color: #FFFFFF; background-color:#6B7A92; font-family: Verdana, sans-serif;\n    font-weight:bold; \n    font-size: ".toCharArray();
        _jsp_string157 = "% \n}\n\n\n\n/* HOMEPAGE STYLES */\n\n".toCharArray();
        _jsp_string158 = "\n\n.nolines {  font-size: ".toCharArray();
        _jsp_string159 = "%; border: 0px solid #CCCCFF;  }\n.linesmost { font-size: ".toCharArray();
        _jsp_string160 = "%;   border-left: 0px; border-bottom: 0px; border-top: 1px solid #CCCCFF; border-right: 1px solid #CCCCFF;  background-color: #FFFFFF; padding-bottom: 12px}\n.purpletext { font-family: sans-serif; color: #9933CC; font-size: ".toCharArray();
        _jsp_string161 = "%;}\n.purplebold { font-weight: bold; color: #9933CC; font-size: ".toCharArray();
        _jsp_string162 = "%; font-family: Helvetica,sans-serif;}\n.graytext { font-family: sans-serif; color: #666666; font-size: ".toCharArray();
        _jsp_string163 = "%;}\n.graybold { font-weight: bold; color: #363636; font-size: ".toCharArray();
        _jsp_string164 = "%; font-family: Helvetica,sans-serif;}\n.desctextabout { font-family: sans-serif; color: #363636; font-size: 101%; padding-bottom: 5px; line-height: 160%}\n.desctexthead { font-weight: 600; font-family: sans-serif; color: #333333; font-size: ".toCharArray();
        _jsp_string165 = "%; padding-bottom: 5px; line-height: 155%}\n.desctext { font-family: sans-serif; color: #666666; font-size: ".toCharArray();
        _jsp_string166 = "%; line-height: 130%}\n.bluebold { font-weight: bold; color: #330066; font-size: ".toCharArray();
        _jsp_string167 = "%; font-family: Helvetica,sans-serif;}\na .purpletext { text-decoration: underline #000000}\na .purplebold { text-decoration: underline  #000000}\na .bluebold  {  text-decoration: underline; color: blue  }\na .graybold  {  text-decoration: underline  #000000}\n\n\n \n/***********  NEW STYLES ***********/ \n.portalPage { margin-top: 10px; margin-left: 8px; background-color:#FFFFFF; border-bottom: 1px solid #CCCCCC; margin-bottom: 10px; FONT-FAMILY: Verdana, Helvetica, sans-serif; COLOR: #CCCCCC; }\n.portalPage a { text-decoration: none; font-weight: normal; text-align: right; FONT-FAMILY: Verdana, Helvetica, sans-serif; }\n.pageTitle { color: #999999; FONT-FAMILY: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string168 = "%; text-align: left }\n.pageClose { FONT-FAMILY: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string169 = "%; text-align: right }    \n\n.wpsToolBar {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string170 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #F7F7F7\n}\n.wpsToolBarIcon {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; FONT-SIZE: ".toCharArray();
        _jsp_string171 = "%; PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; COLOR: #ffffff; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5\n}\n.wpsToolBarIconOn {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; FONT-SIZE: ".toCharArray();
        _jsp_string172 = "%; PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; COLOR: #666666; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #3d67bb\n}\n.wpsToolBarLink {\n    FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarLink:visited {\n\tFONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarLink:hover {\n\tCOLOR: #336699; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarSeparator {\n\tBACKGROUND-COLOR: #F7F7F7\n}\n.wpsToolbarBannerBackground {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BACKGROUND-POSITION: left bottom; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; BACKGROUND-IMAGE: url(../../banner.jpg); PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; BACKGROUND-REPEAT: repeat-x; BACKGROUND-COLOR: #cfd9e5\n}\n.wpsLinkBar {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string173 = "%; COLOR: #ffffff; BACKGROUND-REPEAT: no-repeat; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #ffffff\n}\n.wpsLinkBarLink {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string174 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n.wpsLinkBarLink:visited {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string175 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n.wpsLinkBarLink:hover {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string176 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n\n.wpsGpFilter {\n\tBACKGROUND-COLOR: #d4d4d4; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string177 = "%; \n}\n.wpsGpFilterLabel {\n\tFONT-WEIGHT: bold; BACKGROUND-COLOR: #d4d4d4; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string178 = "%; \n}\n.wpsPortletTitle {\n\ttext-align: left;border-left: #000000 1px solid;  border-top: #000000 1px solid; border-bottom: #000000 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string179 = "%; COLOR: #ffffff; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5;\n}\n.wpsPortletTitleControls {\n\ttext-align: right;border-top: #000000 1px solid; border-right: #000000 1px solid; border-bottom: #000000 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string180 = "%; COLOR: #ffffff; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5;\n}\n\n".toCharArray();
        // Variant used when both session flags are true: the portlet area has padding but no
        // borders.
        _jsp_string181 = "\n\n.wpsPortletArea {\n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n".toCharArray();
        // Default variant with gray left, right and bottom borders around the portlet area.
        _jsp_string182 = "\n.wpsPortletArea {\n        border-left: #CCCCCC 1px solid; \n        border-right: #CCCCCC 1px solid; \n        border-bottom: #CCCCCC 1px solid; \n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n".toCharArray();
        _jsp_string183 = "\n\n.wpsPortletFederationHelpTitle {\n\ttext-align: left;border-left: #D1D9E8 2px solid;  \n\tborder-top: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: ".toCharArray();
        _jsp_string184 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: #D1D9E8;\n}\n\n.wpsPortletTitleControlsFederation {\n\ttext-align: right; border-top: #D1D9E8 2px solid; \n\tborder-right: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: ".toCharArray();
        _jsp_string185 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: D1D9E8;\n}\n\n.wpsPortletAreaHelpFederation {\n        border-left: #D1D9E8 2px solid; \n        border-right: #D1D9E8 2px solid; \n        border-bottom: #D1D9E8 2px solid; \n        BACKGROUND-COLOR: #F7f7F7;\n        padding: 0.75em;\n}\n\n.table-textHelpFederation {   \n\tfont-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string186 = "%;  \n    background-image: none; \n    background-color: #F7f7F7;\n    overflow: visible; \n}\n\n".toCharArray();
        _jsp_string187 = "\n\n.wpsTaskBarTable {\n\tCOLOR: #000000; BACKGROUND-COLOR: #d4d4d4;  border-bottom: 1px solid #CCCCCC; border-top: 1px solid #CCCCCC; border-left: 1px solid #CCCCCC; margin: 3px;\n}\n.wpsTaskBar {\n\tCOLOR: #000000; BACKGROUND-COLOR: #d4d4d4; border-top: 1px solid #CCCCCC; border-bottom: 1px solid #CCCCCC;\n}\n.wpsTaskBarText {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string188 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n\n\n\n.wpsLoginHeadText {\n\tFONT-WEIGHT: bold; FONT-SIZE: small; MARGIN: 0px; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #e8e8e8\n}\n.wpsLoginText {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string189 = "%; MARGIN: 0px; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #e8e8e8\n}\n\n\n\n \n.taskHead { \n    background-color: #CCCCCC\n}\n.taskHead a { \n\tFONT-SIZE: ".toCharArray();
        _jsp_string190 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n\n.wasMessagePortlet {\n    margin-left: 10px; margin-top: 0px;\n}\n.messagePortlet {\n    background-color: #F7F7F7; border: 1px solid #88a4d7;\n}\n.messageTitle {\n    FONT-SIZE: ".toCharArray();
        _jsp_string191 = "%;\n    /*background-color:#DCDFEF;*/\n}\n#inlineMessage .buttons {\n    FONT-SIZE: ".toCharArray();
        _jsp_string192 = "%; background-color:#E2E2E2\n}\n.wasMessageArea {\n        border-left: #CCCCCC 1px solid; border-right: #CCCCCC 1px solid; BACKGROUND-COLOR: #FFFFFF\n}\n.wpsTaskBarTableFrame {\n    margin-bottom: 12px; margin-right: 0px;padding-top: 8px;width:100%;background-color:#CCCCCC\n}\n.validationMessages {\n    margin-left: 10px; \n}\n.wasPortlet {\n    margin-left: 10px; margin-top: 0px;\n}\n.wasUniPortlet {\n    margin-top: 10px;\n}\n  \n   \n".toCharArray();
        _jsp_string193 = "\n.navPortlet {\n    margin-left: 5px; margin-top: .5em;\n}\n.navPortletTasks {\n    margin-left: 5px; margin-bottom: 0em; margin-top: 0em;\n}\n".toCharArray();
        _jsp_string194 = "\n.navPortlet {\n    margin-left: 5px; margin-top: 8px;\n}\n.navPortletTasks {\n    margin-left: 5px; margin-bottom: 5px;\n}\n".toCharArray();
        _jsp_string195 = "\n\n\n.navPortletTitle {\n\tfont-weight:normal;text-align: left;border-left: #CCCCCC 1px solid;  border-top: #CCCCCC 1px solid; border-bottom: #CCCCCC 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string196 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #E7E7E7;\n}\n\n.navPortletTitleControls {\n\ttext-align: right;border-top: #CCCCCC 1px solid; border-right: #CCCCCC 1px solid; border-bottom: #CCCCCC 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string197 = "%; COLOR: #000000; FONT-FAMILY: Verdana, sans-serif; BACKGROUND-COLOR: #E7E7E7;\n}\n.navPortletArea {\n        border-left: #E2E2E2 1px solid; border-right: #E2E2E2 1px solid; border-bottom: #E2E2E2 1px solid; BACKGROUND-COLOR: #FFFFFF;\n}\n\n.contentFrame {\n    border-top: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7;\n}\n.collection-form {\n    border-top: 1px solid #88a4d7;\n}\n.nav-select-element {\n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string198 = "%; \n    border:1px #000000 solid; \n    margin-top: 0em;\n    padding: 2px; \n    margin-left: 0em;    \n}   \n\n.helpTextDIV {\n   /* border-bottom:1px #336699 solid;\n    border-left:1px #336699 solid;  */\n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string199 = "%;\n    margin-left: 2.5em;\n    padding:0em;\n    color: #C0C0C0;\n    margin-bottom: -1em; \n    margin-top: 0.15em;\n    margin-right:2em; \n    width:90%;\n}\n\n.checkboxhelpTextDIV {\n   /* border-bottom:1px #336699 solid;\n    border-left:1px #336699 solid;  */\n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string200 = "%;\n    margin-left: 2.5em;\n    padding:0em;\n    color: #C0C0C0;\n    margin-top: 0.15em;\n    margin-right:2em; \n    width:90%;\n}\n\n.helpSectionTitles {\n    font-weight:bold;\n".toCharArray();
        _jsp_string201 = "%;\n    margin-bottom:.25em;\n}\n\n#fieldHelpPortlet {\n    max-height:200px;\n    min-width: 150px;\n    /*width:expression(document.body.clientWidth < 150? \"150px\": \"auto\" );*/\n    overflow: auto;\n}\n\n* html .hpContainer {\n     margin-left: -200px;\n     position: relative;\n}\n\n* html .hpMinWidth {\n     padding-left: 200px;\n}\n\n* html .hpWidth {\n     margin: 0 auto;\n     width: auto;\n     min-width: 200px;\n}\n\n/*\\*/\n* html .hpContainer, * html .hpLayout, * html .hpMinWidth, * html .hpWidth  {\n     height: 1px;\n}\n/*/\n\n</style>\n\n".toCharArray();
        // Fragments 202 to 215 form a script block. Each one ends with the opening quote of a
        // string value and the next begins with the closing quote, so every printed label lands
        // inside quotes.
        _jsp_string202 = "\n<script LANGUAGE=\"JavaScript\">\nvar pleaseWait = \"".toCharArray();
        _jsp_string203 = "\";\n\nvar statusStarted = \"".toCharArray();
        _jsp_string204 = "\";\nvar statusStopped = \"".toCharArray();
        _jsp_string205 = "\";\nvar statusUnavailable = \"".toCharArray();
        _jsp_string206 = "\";\nvar statusUnknown = \"".toCharArray();
        _jsp_string207 = "\";\nvar statusPartialStart = \"".toCharArray();
        _jsp_string208 = "\";\nvar statusPartialStop = \"".toCharArray();
        _jsp_string209 = "\";\nvar statusSynchronized = \"".toCharArray();
        _jsp_string210 = "\";\nvar statusNotSynchronized = \"".toCharArray();
        // Besides closing the statusNotSynchronized string, this fragment tests the status labels
        // against the text null and assigns English defaults. It also builds parallel arrays of
        // status texts and icon paths, whose indexes line up one to one.
        _jsp_string211 = "\";\n\n\nif (statusStarted == \"null\") { statusStarted = \"Started\" }\nif (statusStopped == \"null\") { statusStopped = \"Stopped\" }\nif (statusUnavailable == \"null\") { statusUnavailable = \"Unavailable\" }\nif (statusUnknown == \"null\") { statusUnknown = \"Unknown\" }\nif (statusPartialStart == \"null\") { statusPartialStart = \"Partial Start\" }\nif (statusPartialStop == \"null\") { statusPartialStop = \"Partial Stop\" }\nif (statusSynchronized == \"null\") { statusSynchronized = \"Synchronized\" }\nif (statusNotSynchronized == \"null\") { statusStarted = \"Not Synchronized\" }\nstatusArray = new Array(statusStarted,statusStopped,statusUnavailable,statusUnknown,statusPartialStart,statusPartialStop,statusSynchronized,statusNotSynchronized);\nvar statusIconStarted = '/ibm/console/images/running.gif';        \nvar statusIconStopped = '/ibm/console/images/stop.gif';\nvar statusIconUnavailable = '/ibm/console/images/unavail.gif';\nvar statusIconUnknown = '/ibm/console/images/unknown.gif';\nvar statusIconPartialStart = '/ibm/console/images/part_start.gif';\nvar statusIconPartialStop = '/ibm/console/images/part_stop.gif';\nvar statusIconSynchronized = '/ibm/console/images/synch.gif';\nvar statusIconNotSynchronized = '/ibm/console/images/not_synch.gif';                \nstatusIconArray = new Array(statusIconStarted,statusIconStopped,statusIconUnavailable,statusIconUnknown,statusIconPartialStart,statusIconPartialStop,statusIconSynchronized,statusIconNotSynchronized);\n\nvar moveInListError = \"".toCharArray();
        _jsp_string212 = "\";\nvar noInfoAvailable = \"".toCharArray();
        _jsp_string213 = "\";\n\nvar lookInPageHelp = \"".toCharArray();
        _jsp_string214 = "\";\n\nvar selectText = \"".toCharArray();
        _jsp_string215 = "\";\n</script>\n\n".toCharArray();
        // Second style element, written after the script, defining the monitor and monitorGrayText
        // classes.
        _jsp_string216 = "\n\n<style>\n.monitor {  \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string217 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\r\n.monitorGrayText {\r\n    font-family: Verdana,Helvetica, sans-serif; \r\n    font-size:".toCharArray();
        _jsp_string218 = "%; \r\n\tcolor: #cccccc;\r\n}\n</style>\n\n</HEAD>\n<BODY>\n".toCharArray();
        // Opens the one-cell table that holds the inserted page, with the cell using the
        // table-text class.
        _jsp_string219 = "\n\n <table  border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" summary=\"Properties Table\">\n   <tr valign=\"top\">\n\n        <td class=\"table-text\"  scope=\"row\" valign=\"top\" nowrap>\n\t\t\t            \n\t            ".toCharArray();
        _jsp_string220 = "\n\t            \t".toCharArray();
        _jsp_string221 = "\n\t           \t".toCharArray();
        _jsp_string222 = "\n\n        </td>\n   </tr>       \n </TABLE>\n".toCharArray();
        // Written inside the html body after the form, closing the body in lowercase.
        _jsp_string223 = "    \n\n</body>\n".toCharArray();
        // Written after the html tag's end, outside its body loop.
        _jsp_string224 = "\n</BODY>     \n \n".toCharArray();
        _jspx_fnmap = null;
    }
}
