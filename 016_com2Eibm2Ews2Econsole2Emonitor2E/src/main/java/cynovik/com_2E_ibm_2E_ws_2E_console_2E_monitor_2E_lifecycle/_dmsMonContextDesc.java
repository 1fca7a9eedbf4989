/*
 * Renders a header showing the current monitoring model, version and monitoring context, read from
 * the session. Labels are resolved from the Struts message resources for the request locale.
 * _jspService writes fixed spacing and then, when either model or version is present, an H1
 * holding a line for each. It then writes the context line when set, writes the closing H1 markup
 * in every case, and adds a trailing break when the session flag lineBreakAfter is true. The
 * tag-map hooks keep the same shape as other pages but hold nothing, since this page uses no tag
 * handlers.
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.util.MessageResources;

public final class _dmsMonContextDesc extends HttpJspBase
    implements JspClassInformation {

  /**
   * Taglib descriptors declared by the page, returned as-is by getDependants.
   */
  private static String _jspx_dependants[] = new String[4];
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  private static final char _jsp_string1[] = "\n\n".toCharArray();
  private static final char _jsp_string2[] = "\n".toCharArray();
  /**
   * _jsp_string4 to _jsp_string7 frame each "label value" line; _jsp_string6 and _jsp_string7
   * differ only in the tab after the break.
   */
  private static final char _jsp_string3[] = "\n\t<H1>\n".toCharArray();
  private static final char _jsp_string4[] = "\n\t  \t\t".toCharArray();
  private static final char _jsp_string5[] = " ".toCharArray();
  private static final char _jsp_string6[] = "<BR>\t\n".toCharArray();
  private static final char _jsp_string7[] = "<BR>\n".toCharArray();
  private static final char _jsp_string8[] = "\n      \t".toCharArray();
  private static final char _jsp_string9[] = "\n\t</H1>\n".toCharArray();
  private static final char _jsp_string10[] = "\n          <br>\n".toCharArray();
  private static final char _jsp_string11[] = "\n\n\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  static {
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  public _dmsMonContextDesc() {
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
   * Session attributes read: monitoringContext, modelName and versionName as Strings, and
   * lineBreakAfter as a Boolean.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    Object out = null;
    JspWriter _jspx_out = null;
    HashMap fieldGlobalsTags = initTaglibLookup(request);
    
	try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // No charset parameter is given, so the container's default encoding applies.
      response.setContentType("text/html");
      // The session is required because every displayed value comes from session attributes.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = (JspWriter)out;
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string1);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string2);
      _jspx_out.write(_jsp_string1);
      
      // MessageResources to resolve labels for the request locale.
      MessageResources _messages = (MessageResources) application.getAttribute("org.apache.struts.action.MESSAGE");
      
	  Boolean paramLineBreak;
    
      // Get registered parameters from the session.
      String paramContext = (String)session.getAttribute("monitoringContext");
      // All three labels are resolved before any check, even for lines that are not written. If
      // the MESSAGE attribute is absent, _messages is null and these calls throw into the catch
      // block.
      String paramContextName = _messages.getMessage(request.getLocale(), "mon.lc.moncontext.details.moncontext.label");
      String paramMsgId2 = _messages.getMessage(request.getLocale(), "mon.lc.moncontext.details.model.label");
      String paramMsgId3 = _messages.getMessage(request.getLocale(), "mon.lc.moncontext.details.version.label");
      String paramModel = (String)session.getAttribute("modelName");
      String paramVersion = (String)session.getAttribute("versionName");
      // A missing flag defaults to false, so no trailing break is written; the Boolean is unboxed
      // at the if below.
      paramLineBreak = (Boolean)session.getAttribute("lineBreakAfter");
      if (paramLineBreak == null) paramLineBreak = new Boolean(false);    

      // The H1 opens only when at least one of model or version is set, and the missing one is
      // replaced by the "" literal so the checks below skip it. Example: modelName "M" with no
      // versionName writes only the model line.
      if (paramModel != null || paramVersion != null) {
          if(paramModel == null) paramModel= "";
          if(paramVersion == null) paramVersion = "";
                  _jspx_out.write(_jsp_string3);
                  // Compares references: a value replaced by the literal above matches it and is
                  // skipped.
                  if(paramModel != "") {
                    _jspx_out.write(_jsp_string4);
                    _jspx_out.print(paramMsgId2);
                    _jspx_out.write(_jsp_string5);
                    _jspx_out.print(paramModel);
                    _jspx_out.write(_jsp_string6);
                    }
                  if(paramVersion != "") {
                  	_jspx_out.write(_jsp_string4);
                    _jspx_out.print(paramMsgId3);
                    _jspx_out.write(_jsp_string5);
                    _jspx_out.print(paramVersion);
                    _jspx_out.write(_jsp_string7);
                  }
             }

	// The context line does not depend on the model/version block and can appear without the
	// opening H1.
	if (paramContext != null) { 
                _jspx_out.write(_jsp_string8);
                _jspx_out.print(paramContextName);
                _jspx_out.write(_jsp_string5);
                _jspx_out.print(paramContext);
                _jspx_out.write(_jsp_string2);
          }

	  // Written on every path, whether or not the opening H1 was written.
	  _jspx_out.write(_jsp_string9);
	  if(paramLineBreak) {
                  _jspx_out.write(_jsp_string10);
                }
     _jspx_out.write(_jsp_string11);
    } catch (Throwable e) {
      // SkipPageException stops quietly, and WsSkipPageException traces only when tracing is on;
      // any other error discards the buffered output before handlePageException.
      if (!(e instanceof SkipPageException)){
	out = _jspx_out;
	
	if (out != null && ((JspWriter)out).getBufferSize() != 0)
		  ((JspWriter)out).clearBuffer();
	if (pageContext != null) pageContext.handlePageException(e);
      }
      else
      		if(e instanceof WsSkipPageException)
      		((WsSkipPageException)e).printStackTraceIfTraceEnabled();
	} finally {
		// Runs on every exit so the page context is always released.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		cleanupTaglibLookup(request, fieldGlobalsTags);
	}
  }

  /**
   * Returns an empty map because the page fetches no tag handlers; cleanupTaglibLookup accordingly
   * has nothing to hand back.
   */
  private HashMap initTaglibLookup(HttpServletRequest req) {
    HashMap fieldGlobalsTags = new HashMap();
    return fieldGlobalsTags;
  }

  private void cleanupTaglibLookup(HttpServletRequest req, HashMap fieldGlobalsTags) {
  }

}
