/*
 * Renders an HTML page that stacks Tiles definitions vertically, one for each name in a List
 * attribute called "list", inside a single full-width table cell. _jspService takes its tag
 * handlers from a per-request map built by initTaglibLookup. It then runs the locale-detection
 * tag, opens the Struts html tag, includes two shared layout JSPs and inserts each definition in
 * list order. An entry whose name contains "paging" is held back and inserted after all the
 * others, so it renders at the bottom. The handler map is built before the try block and handed
 * back to the request's handler pool in finally, on success, early return or error alike.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.tiles.InsertTag;

public final class _vboxLayout extends HttpJspBase
    implements JspClassInformation
{

	/**
	 * Tag library descriptor paths returned by getDependants; each entry carries extra fields
	 * after the path, separated by carets.
	 */
	private static String[] _jspx_dependants;
	private static String _jspx_versionInformation="unknown";
	private static boolean _jspx_isDebugClassFile=false;				
  static {
	_jspx_dependants = new String[3];
    _jspx_dependants[0] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  public String[] getDependants() {
    return _jspx_dependants;
  }



public String getVersionInformation(){
return _jspx_versionInformation;
}

public boolean isDebugClassFile(){
return _jspx_isDebugClassFile;
}  // This class implements a vertical box layout.  The definition is provided by the caller via
  // the list attribute.








	private static final char[] _jspx_cdata1 = "\n\n".toCharArray();
	private static final char[] _jspx_cdata2 = "\n".toCharArray();
	private static final char[] _jspx_cdata3 = "\n<HEAD>\n    ".toCharArray();
	private static final char[] _jspx_cdata4 = "\n</HEAD>\n\n<body class=\"content\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\n".toCharArray();
	private static final char[] _jspx_cdata5 = "\n<TABLE BORDER=\"0\" CELLSPACING=\"0\" CELLPADDING=\"0\" WIDTH=\"100%\" SUMMARY=\"List layout table\">\n\t<TBODY>\n\t\t<TR>\n\t\t\t<TD CLASS=\"layout-manager\" id=\"notabs\">\n\n".toCharArray();
	private static final char[] _jspx_cdata6 = "\n    ".toCharArray();
	private static final char[] _jspx_cdata7 = "\n\n              </TD>\n         </TR>\n    </TBODY>\n</TABLE>\n</body>\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap_0= null;


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        
    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // Built outside the try so that the finally block can always return these handlers, even when
    // setup inside the try fails.
    HashMap _jspx_th_taglibMap = initTaglibLookup(request);
	java.lang.Object _jspx_th_parent_stack = null;
	int _jspx_generator_phase = 0;
	java.lang.Object _jspx_th_current_session = null;


    try {
      _jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The writer buffers 8192 characters with autoFlush on, so any output already flushed (for
      // example by inserts with flush set) can no longer be discarded by the error handling below.
      pageContext = _jspFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      _jspx_out = out = pageContext.getOut();


    out.write(_jspx_cdata1);
    out.write(_jspx_cdata2);
    out.write(_jspx_cdata2);
    out.write(_jspx_cdata2);
    out.write(_jspx_cdata1);
    out.write(_jspx_cdata1);
    // useAttribute
    org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_taglibMap.get("_jspx_th_tiles_useAttribute_0");
    _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
    _jspx_th_tiles_useAttribute_0.setParent(null);
    // With id and name both "list", the Tiles attribute is exposed under the same name that
    // findAttribute looks up below.
    _jspx_th_tiles_useAttribute_0.setId("list");
    _jspx_th_tiles_useAttribute_0.setName("list");
    _jspx_th_tiles_useAttribute_0.setClassname("java.util.List");
    int _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
    // Returning here still runs the finally block, so the page context and tag handlers are
    // released.
    if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }
    javax.servlet.jsp.tagext.Tag _jspx_th_tiles_useAttribute_0_tagPool = null;

    java.util.List list = null;    // get the variable from the enclosing context
    // findAttribute searches page, request, session and application scope in that order. A null
    // result makes the loop below throw, and the catch block turns that into a page exception.
    list = (java.util.List) pageContext.findAttribute("list");

    out.write(_jspx_cdata2);
    // detectLocale
    if(!detectLocale(_jspx_th_taglibMap, pageContext)){
    out.write(_jspx_cdata2);
    HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_th_taglibMap.get("_jspx_th_html_html_0");
    _jspx_th_html_html_0.setPageContext(pageContext);
    _jspx_th_html_html_0.setParent(null);
    _jspx_th_html_html_0.setLocale(true);
    int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
    // The body repeats for as long as the html tag's doAfterBody returns EVAL_BODY_AGAIN.
    if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
      do {
        out.write(_jspx_cdata3);
        JspRuntimeLibrary.include(request, response, "/secure/layouts/browser_detection.jsp", out, true);
        out.write(_jspx_cdata4);
        JspRuntimeLibrary.include(request, response, "/secure/layouts/content_accessibility.jsp", out, true);
        out.write(_jspx_cdata5);
        out.write(_jspx_cdata1);

  // This is messy. We iterate through the beans looking for one that defines 'paging layout.
  // If we find it, save its name and don't perform insert on it in iteration. Perform insert
  // on paging layout after the iteration.

  String pagingLayout="";

  // Each element is cast to String, so a non-String entry raises ClassCastException, which is
  // handled by the catch block.
  for(String bean : (List<String>) list){
    // This is a case-sensitive substring test: "main.paging.layout" matches but "Paging" does not.
    // If several entries match, all of them are skipped here and only the last one is inserted
    // afterwards.
    if(bean.indexOf("paging") > -1){
      pagingLayout=bean;
      continue;
    }

    out.write(_jspx_cdata2);
    // insert
    InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_th_taglibMap.get("_jspx_th_tiles_insert_0");
    _jspx_th_tiles_insert_0.setPageContext(pageContext);
    // The enclosing html tag is set as parent so that the insert can find its surrounding tag.
    _jspx_th_tiles_insert_0.setParent(_jspx_th_html_html_0);
    _jspx_th_tiles_insert_0.setName(bean);
    // Setting flush pushes output to the client before each insert, after which it can no longer
    // be cleared on error.
    _jspx_th_tiles_insert_0.setFlush(true);
    int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }

    out.write(_jspx_cdata1);

  } // loop through list of beans

  // Now that the other definitions have all been inserted, we can insert the
  // paging layout.
  if(!pagingLayout.equals("")){
    // pagingLayout is still empty unless the loop matched at least one entry, so this insert runs
    // at most once.
    out.write(_jspx_cdata6);
    // insert
    InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _jspx_th_taglibMap.get("_jspx_th_tiles_insert_0");
    _jspx_th_tiles_insert_0.setPageContext(pageContext);
    _jspx_th_tiles_insert_0.setParent(_jspx_th_html_html_0);
    _jspx_th_tiles_insert_0.setName(pagingLayout);
    _jspx_th_tiles_insert_0.setFlush(true);
    int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();
    if (_jspx_th_tiles_insert_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return;
    }

    out.write(_jspx_cdata2);

  }

        out.write(_jspx_cdata7);
      } while (_jspx_th_html_html_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }

    out.write(_jspx_cdata1);

    // end detectLocale
    }

  } catch (Throwable t){
    // catch here before passing up to the client to prevent
    // response corruption due to partial buffer flushing
    if (!(t instanceof SkipPageException)){
      // Switches back to the page's own writer before clearing, so the partial output is dropped
      // and the error page does not mix with it.
      out = _jspx_out;
      // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    else if (t instanceof WsSkipPageException) {
      WsSkipPageException wst = (WsSkipPageException)t;
      wst.printStackTraceIfTraceEnabled();
    }
  }  finally {
    // The factory is null only if getDefaultFactory was never reached, and in that case no page
    // context was obtained.
    if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    cleanupTaglibLookup(request, _jspx_th_taglibMap);
  }
  }

/**
 * Takes one pooled handler per tag from getTagHandler, giving a pooling key and a class name, and
 * stores it under the local name _jspService uses. All inserts in a request share the single
 * InsertTag stored here.
 */
private  HashMap initTaglibLookup(HttpServletRequest request) {
    HashMap _jspx_th_taglibMap = new HashMap();
    org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag");
    _jspx_th_taglibMap.put("_jspx_th_tiles_useAttribute_0", _jspx_th_tiles_useAttribute_0);
    com.ibm.ws.console.taglib.common.DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = (com.ibm.ws.console.taglib.common.DetectLocaleTag) getTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119", "com.ibm.ws.console.taglib.common.DetectLocaleTag");
    _jspx_th_taglibMap.put("_jspx_th_ibmcommon_detectLocale_0", _jspx_th_ibmcommon_detectLocale_0);
    HtmlTag _jspx_th_html_html_0 = (HtmlTag) getTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944", "org.apache.struts.taglib.html.HtmlTag");
    _jspx_th_taglibMap.put("_jspx_th_html_html_0", _jspx_th_html_html_0);
    InsertTag _jspx_th_tiles_insert_0 = (InsertTag) getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-768982846", "org.apache.struts.taglib.tiles.InsertTag");
    _jspx_th_taglibMap.put("_jspx_th_tiles_insert_0", _jspx_th_tiles_insert_0);
    return _jspx_th_taglibMap;
}
/**
 * Hands each handler back under exactly the key it was taken with in initTaglibLookup. The two
 * methods must keep matching keys and map names, or handlers would be returned to the wrong pool.
 */
private  void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th_taglibMap) {
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_taglibMap.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119", (com.ibm.ws.console.taglib.common.DetectLocaleTag)_jspx_th_taglibMap.get("_jspx_th_ibmcommon_detectLocale_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944", (HtmlTag)_jspx_th_taglibMap.get("_jspx_th_html_html_0"));
    putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-768982846", (InsertTag)_jspx_th_taglibMap.get("_jspx_th_tiles_insert_0"));
    return;
}
/**
 * Returns true when the locale tag's doEndTag asks to skip the rest of the page, and false
 * otherwise. Exceptions from the tag propagate to _jspService's catch block.
 */
private  boolean detectLocale(HashMap _jspx_th_taglibMap, PageContext pageContext) throws Throwable{
    JspWriter out = pageContext.getOut();

    // detectLocale
    com.ibm.ws.console.taglib.common.DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = (com.ibm.ws.console.taglib.common.DetectLocaleTag) _jspx_th_taglibMap.get("_jspx_th_ibmcommon_detectLocale_0");
    _jspx_th_ibmcommon_detectLocale_0.setPageContext(pageContext);
    _jspx_th_ibmcommon_detectLocale_0.setParent(null);
    int _jspx_eval_ibmcommon_detectLocale_0 = _jspx_th_ibmcommon_detectLocale_0.doStartTag();
    if (_jspx_th_ibmcommon_detectLocale_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }

    // end detectLocale
    return false;
}
}
