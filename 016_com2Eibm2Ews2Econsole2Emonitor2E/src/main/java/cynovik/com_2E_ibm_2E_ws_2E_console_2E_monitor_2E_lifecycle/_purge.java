/*
 * Renders an HTML fragment for a purge panel: a localized extended description, then a Purge
 * submit button and a Cancel submit button. Tag handlers are taken from a per-request pool into a
 * map at the start of _jspService, looked up by name there and in the helper methods, and returned
 * to the pool in the finally block. The Purge button's disabled state comes from a form object
 * held in the session under a name given by a tiles attribute. Each helper returns true when a tag
 * asks to skip the rest of the page, and _jspService then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.purge.ModelPurgeDetailForm;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

public final class _purge extends HttpJspBase
    implements JspClassInformation
{

  /**
   * Filled by the static block below; getDependants returns this same array, not a copy.
   */
  private static java.lang.String[] _jspx_dependants = new java.lang.String[ 4 ];

  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");

  @Override
  public java.lang.String[] getDependants()
  {
    return _jspx_dependants;
  }

  static{
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  @Override
  public java.lang.String getVersionInformation()
  {
    return _jspx_classVersion;
  }

  private static final boolean _jspx_debugClassFile = false;

  @Override
  public boolean isDebugClassFile()
  {
    return _jspx_debugClassFile;
  }

  /**
   * Fixed markup written verbatim between tag calls; _jspx_chars0 and _jspx_chars1 hold only line
   * breaks.
   */
  private static final char _jspx_chars0[] = "\r\n\r\n".toCharArray();
  private static final char _jspx_chars1[] = "\r\n".toCharArray();
  private static final char _jspx_chars2[] = "\r\n\r\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\r\n   <tbody>   \r\n   <tr>&nbsp;</tr>\r\n   <tr>\r\n     <td class=\"table-text\" scope=\"col\" width=\"20%\" valign=\"TOP\">\r\n       ".toCharArray();
  private static final char _jspx_chars3[] = "\r\n     </td>\r\n   </tr>\r\n".toCharArray();
  private static final char _jspx_chars4[] = "      \r\n      <TR>\r\n\t\t  <td class=\"navigation-button-section\"> \r\n\t\t      ".toCharArray();
  private static final char _jspx_chars5[] = " ".toCharArray();
  private static final char _jspx_chars6[] = "\r\n\t\t      &nbsp;&nbsp;       \r\n\t\t      ".toCharArray();
  private static final char _jspx_chars7[] = "\r\n\t\t  </td>          \r\n      </TR>\r\n\r\n\r\n</tbody>\r\n</table>                    \r\n".toCharArray();

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object _saved_out_0 = null;

    final HashMap _jspx_th_map = initTaglibLookup( request );

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is required, an 8192-character buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // Kept so the catch block can reach the page's own writer even after pushBody has replaced
      // out.
      _saved_out_0 = out;

      out.write(_jspx_chars0);
      out.write(_jspx_chars1);
      out.write(_jspx_chars1);
      out.write(_jspx_chars1);
      out.write(_jspx_chars1);
      out.write(_jspx_chars1);
      out.write(_jspx_chars0);

      // The useAttribute tag exposes the tiles attribute customFormName as a String so
      // findAttribute below can read it.
      final UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("customFormName");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // SKIP_PAGE ends rendering here; the finally block still releases the page context and
      // returns the pooled handlers.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE) return;

      // findAttribute searches page, request, session and application scopes in that order and
      // returns the first match.
      java.lang.String customFormName0 = (java.lang.String)pageContext.findAttribute("customFormName");
      out.write(_jspx_chars0);

      // The attribute's value is only a session key; if no form is stored under it, the cast
      // yields null, getDisabled throws, and the catch block hands the exception to
      // handlePageException.
      boolean disabled =
      ( (ModelPurgeDetailForm)(session.getAttribute(customFormName0))).getDisabled();

      out.write(_jspx_chars2);
      if( messageExtendedDesc( _jspx_th_map, pageContext ) ) return;
      out.write(_jspx_chars3);
      out.write(_jspx_chars4);

      final SubmitTag submitPurgeTag = (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_0");
      submitPurgeTag.setPageContext(pageContext);
      submitPurgeTag.setParent(null);
      submitPurgeTag.setProperty("purgeAction");
      submitPurgeTag.setStyleClass("buttons");
      // Only the Purge button takes its disabled flag from the form; the Cancel button's
      // setDisabled is never called here.
      submitPurgeTag.setDisabled(disabled);
      submitPurgeTag.setStyleId("navigation");
      int _jspx_eval_html_submit_0 = submitPurgeTag.doStartTag();
      // SKIP_BODY omits the label entirely; EVAL_BODY_INCLUDE writes the body straight to out; any
      // other result pushes a BodyContent so the submit tag can capture the label as the button
      // text.
      if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          submitPurgeTag.setBodyContent((BodyContent) out);
          submitPurgeTag.doInitBody();
        }

        // Each pass writes a space and the purge label, repeating while doAfterBody returns
        // EVAL_BODY_AGAIN.
        do
        {
          out.write(_jspx_chars5);
          if( messagePurge( _jspx_th_map, submitPurgeTag, pageContext ) ) return;
        } while (submitPurgeTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

        // popBody restores the enclosing writer, so the markup after the button goes to the page
        // rather than into the button's buffer.
        if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (submitPurgeTag.doEndTag() == Tag.SKIP_PAGE) return;

      out.write(_jspx_chars6);
      if( submitCancel( _jspx_th_map, pageContext ) ) return;
      out.write(_jspx_chars7);
    } catch( Throwable _ex ) {
        // SkipPageException is an intended stop and is not reported as an error; only the
        // WsSkipPageException subtype prints a trace, and only when tracing is on.
        if (!(_ex instanceof SkipPageException)){
          // Discards partly written HTML so the error handling starts from an empty buffer;
          // skipped when output is unbuffered.
          if ((_saved_out_0 != null) && (((JspWriter)_saved_out_0).getBufferSize() != 0)) ((JspWriter)_saved_out_0).clearBuffer();
          if (pageContext != null)  pageContext.handlePageException( _ex );
      } else if (_ex instanceof WsSkipPageException)
            ((WsSkipPageException)_ex).printStackTraceIfTraceEnabled();
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      // In finally so the handlers go back to the pool on normal return, on an early return and on
      // an exception alike.
      cleanupTaglibLookup( request, _jspx_th_map );
    }
  }

  // Takes pooled tag handlers from the request for the duration of the page.
  private HashMap initTaglibLookup(final HttpServletRequest request)
  {
    // Map keys are the local names the other methods use; each pool key passed to getTagHandler
    // must match the one given to putTagHandler in cleanupTaglibLookup for the same handler.
    HashMap _jspx_th_map = new HashMap();
    _jspx_th_map.put("_jspx_th_tiles_useAttribute_0",
        (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
        "org.apache.struts.taglib.tiles.UseAttributeTag"));
    _jspx_th_map.put("_jspx_th_bean_message_0",
        (MessageTag)getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
        "org.apache.struts.taglib.bean.MessageTag"));
    _jspx_th_map.put("_jspx_th_html_submit_0",
        (SubmitTag)getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793",
        "org.apache.struts.taglib.html.SubmitTag"));
    _jspx_th_map.put("_jspx_th_html_submit_1",
        (SubmitTag)getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",
        "org.apache.struts.taglib.html.SubmitTag"));
    return _jspx_th_map;
  }

  // Returns the tag handlers to the request's pool.
  private void cleanupTaglibLookup(final HttpServletRequest request, final HashMap _jspx_th_map)
  {
    // Pool keys and casts mirror initTaglibLookup one for one; a handler added there must also be
    // returned here.
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
        (UseAttributeTag)_jspx_th_map.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
        (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793",
        (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",
        (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_1"));
  }

  /**
   * Writes the mon.purge.extendedDesc message as a top-level tag (null parent) inside the first
   * table cell; returns true only when the tag's doEndTag asks to skip the page.
   */
  private boolean messageExtendedDesc(final HashMap _jspx_th_map, final PageContext pageContext)
    throws Throwable 
  {

    boolean result = false;

    pageContext.getOut();
    final MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.purge.extendedDesc");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      result = true;
    }
    return result;
  }

  /**
   * Reuses the single pooled MessageTag with key mon.button.purge; the parent is set to the submit
   * tag because the message is written while that tag's body is being evaluated.
   */
  private boolean messagePurge(final HashMap _jspx_th_map, final JspTag submitTag, final PageContext pageContext)
    throws Throwable 
  {

    boolean result = false;

    pageContext.getOut();
    final MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)submitTag);
    _jspx_th_bean_message_0.setKey("mon.button.purge");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      result = true;
    }
    return result;
  }

  /**
   * Same pattern as messagePurge with key button.cancel; the shared handler's page context, parent
   * and key are all reset because the previous helper left its own values in it.
   */
  private boolean messageCancel(final HashMap _jspx_th_map, final JspTag submitTag, final PageContext pageContext)
    throws Throwable 
  {

    boolean result = false;

    pageContext.getOut();
    final MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((Tag)submitTag);
    _jspx_th_bean_message_0.setKey("button.cancel");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      result = true;
    }
    return result;
  }

  /**
   * Builds the Cancel button with the same body lifecycle as the Purge button in _jspService;
   * returns true to make _jspService stop when either the label or the button asks to skip the
   * page.
   */
  private boolean submitCancel(final HashMap _jspx_th_map, final PageContext pageContext)
    throws Throwable 
  {

    boolean result = false;

    JspWriter out = pageContext.getOut();
    final SubmitTag _jspx_th_html_submit_1 = (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_1");
    _jspx_th_html_submit_1.setPageContext(pageContext);
    _jspx_th_html_submit_1.setParent(null);
    _jspx_th_html_submit_1.setProperty("cancelAction");
    _jspx_th_html_submit_1.setStyleClass("buttons");
    _jspx_th_html_submit_1.setStyleId("navigation");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    // With a body to evaluate, out is switched to a pushed BodyContent unless the tag requested
    // EVAL_BODY_INCLUDE.
    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {

      if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE)  {

        out = pageContext.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_1.doInitBody();
      }

      do 
      {
        out.write(_jspx_chars5);
        // A skip request from the label is passed straight up as true.
        if( messageCancel( _jspx_th_map, _jspx_th_html_submit_1, pageContext ) ) return true;
      } while (_jspx_th_html_submit_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

      if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE) {

        // Restores the page-level writer after the buffered body; the local out is not read again
        // afterwards.
        pageContext.popBody();
      }
    }
    // Checked after the body so a skip requested by the button itself also stops _jspService
    // before the closing table markup.
    if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) { return true; }

    return result;
  }

}
