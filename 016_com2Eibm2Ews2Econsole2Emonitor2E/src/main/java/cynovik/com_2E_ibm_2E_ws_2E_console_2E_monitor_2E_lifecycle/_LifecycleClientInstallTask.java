/*
 * Renders a wizard page that shows a pair of checkboxes, labelled schema and dms, for each data
 * row of an AppInstallForm held in the session. A Tiles attribute supplies the session key of the
 * form, and the form's goalString property is written as the heading. The form's two column arrays
 * are then turned into checkbox selection arrays and stored back on the form, so the Struts
 * multibox tags render those rows checked. Tag handlers come from a per-request pool that
 * initTaglibLookup builds before output starts and that cleanupTaglibLookup hands back in the
 * finally block.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.ws.console.appmanagement.form.AppInstallForm;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

public final class _LifecycleClientInstallTask extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Taglib descriptors the page depends on, returned by getDependants; the static block below
   * fills them once per class.
   */
  private static String[] _jspx_dependants = new String[5];
private static String _jspx_classVersion = new String("unknown");
private static boolean _jspx_isDebugClassFile = false;


  static
  {
    
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  // ---------------------------------------------------------

public String[] getDependants() {
return _jspx_dependants;
}

public String getVersionInformation(){
return _jspx_classVersion;
}

public boolean isDebugClassFile(){
return _jspx_isDebugClassFile;
}

  /**
   * Renders the page in one pass into the page writer. Any exception other than a skip-page
   * request clears the buffered output and is passed to the page context's error handling.
   */
  public void _jspService( HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    // Built outside the try block, so the finally block always has a pool to hand back.
    HashMap _jspx_tagPool = initTaglibLookup( request );
    javax.servlet.jsp.tagext.Tag _jspx_th_tiles_useAttribute_0 = null;
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_write_0 = null;
    javax.servlet.jsp.tagext.Tag _jspx_th_html_multibox_0 = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The page context takes part in the session, has an 8192-character buffer and flushes
      // automatically; its session is used later to fetch the form.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

        out.write(doubleNewline);
        out.write(indentedNewline);
        out.write(newline);
        out.write(newline);
        out.write(newline);
        out.write(newline);
        out.write(tripleNewline);

      // Tiles useAttribute exposes the tile attribute actionForm as a String attribute, which
      // findAttribute reads just below.
      _jspx_th_tiles_useAttribute_0 = (javax.servlet.jsp.tagext.Tag) _jspx_tagPool.get( "_jspx_th_tiles_useAttribute_0");

      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);   
      ((UseAttributeTag) _jspx_th_tiles_useAttribute_0).setName("actionForm");

      ((UseAttributeTag) _jspx_th_tiles_useAttribute_0).setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // SKIP_PAGE ends the request at once, but the finally block still releases the context and
      // hands back the pooled handlers.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        return ;
      }
      
      String actionForm = null;
      actionForm = (String) pageContext.findAttribute("actionForm");

        out.write(tableOpen);

      // bean:write prints the goalString property of the bean named by actionForm, so the heading
      // comes from the same form that is read below.
      _jspx_th_bean_write_0 = (javax.servlet.jsp.tagext.Tag) _jspx_tagPool.get( "_jspx_th_bean_write_0");

      _jspx_th_bean_write_0.setPageContext(pageContext);
      _jspx_th_bean_write_0.setParent(null);     
      ((WriteTag) _jspx_th_bean_write_0).setName(actionForm);

      ((WriteTag) _jspx_th_bean_write_0).setProperty("goalString");
      _jspx_th_bean_write_0.doStartTag();
      if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        return ;
      }

          out.write(tableBodyOpen);

   // The form is read directly from the session under the name the Tiles attribute gave, so it
   // must be stored there with this type before the page runs.
   AppInstallForm gform = 
    (AppInstallForm)session.getAttribute(actionForm);

	  // Slot 0 of each column holds label text, and slots from 1 up are per-row flags in which
	  // "yes" means checked. The loop runs to column0's length, so column1 must have at least as
	  // many entries.
	  String[] column0 = gform.getColumn0();
      String[] column1 = gform.getColumn1();
      String[] checkBoxes0 = new String[column0.length];
      String[] checkBoxes1 = new String[column1.length];
      // Only the two label entries are kept, and every rendered row reuses them.
      String[] checkBoxValues = new String[2];
	  checkBoxValues[0] = column0[0];
	  checkBoxValues[1] = column1[0];
      // Each checked row i stores the string of i, which matches the value given to its multibox
      // below, so Struts renders that box checked. Unchecked rows get an empty string, and slot 0
      // stays null. Example: column0 = {label, "yes", "no"} gives checkBoxes0 = {null, "1", ""}.
      for ( int i=1; i < column0.length; i++ ) {
         if ( column0[i].equals("yes") ) {
            checkBoxes0[i] = Integer.toString(i);
         } else {
            checkBoxes0[i] = "";
         }
         if ( column1[i].equals("yes") ) {
            checkBoxes1[i] = Integer.toString(i);
         } else {
            checkBoxes1[i] = "";
         }
      }
      // The arrays are stored under the properties checkBoxes1 and checkBoxes2, which the two
      // multibox tags read, so they must be set before the rows are rendered.
      gform.setCheckBoxes1(checkBoxes0);
      gform.setCheckBoxes2(checkBoxes1);
      // Writes every column and checkbox entry to standard output; nothing here reaches the page.
      for ( int i=0; i<column0.length; i++ ) {
         System.out.println("schemaColumn" + i + " = " + column0[i]);
      }
      for ( int i=0; i<column1.length; i++ ) {
         System.out.println("dmsColumn" + i + " = " + column1[i] );
      }
      for ( int i=0; i<checkBoxes0.length; i++ ) {
         System.out.println("checkBoxes1" + i + " = " + checkBoxes0[i]);
      }
      for ( int i=0; i<checkBoxes1.length; i++ ) {
         System.out.println("checkBoxes2" + i + " = " + checkBoxes1[i]);
      }

      // One schema row and one dms row per data entry, starting at 1 to skip the label slot.
      for ( int i=1; i<column0.length; i++ ) {
            out.write(schemaRowStart);

      // The same pooled multibox handler is fetched and reconfigured for each row and each column,
      // so its property and value are set again every time.
      _jspx_th_html_multibox_0 = (javax.servlet.jsp.tagext.Tag) _jspx_tagPool.get( "_jspx_th_html_multibox_0");

      _jspx_th_html_multibox_0.setPageContext(pageContext);
      _jspx_th_html_multibox_0.setParent(null);     
      ((MultiboxTag) _jspx_th_html_multibox_0).setProperty("checkBoxes1");

      ((MultiboxTag) _jspx_th_html_multibox_0).setValue(Integer.toString(i));
      _jspx_th_html_multibox_0.doStartTag();
      if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        return ;
      }

              out.write(schemaValueIndent);
      // Every schema checkbox gets the same label, column0 slot 0; the dms rows likewise use
      // column1 slot 0.
      out.print(checkBoxValues[0]);
              out.write(dmsRowStart);

      _jspx_th_html_multibox_0 = (javax.servlet.jsp.tagext.Tag) _jspx_tagPool.get( "_jspx_th_html_multibox_0");

      _jspx_th_html_multibox_0.setPageContext(pageContext);
      _jspx_th_html_multibox_0.setParent(null);     
      ((MultiboxTag) _jspx_th_html_multibox_0).setProperty("checkBoxes2");

      ((MultiboxTag) _jspx_th_html_multibox_0).setValue(Integer.toString(i));
      _jspx_th_html_multibox_0.doStartTag();
      if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        return ;
      }

              out.write(dmsValueIndent);
      out.print(checkBoxValues[1]);
              out.write(dmsRowEnd);
        }
          out.write(tableClose);

    } catch (Throwable t) {
      // A SkipPageException is a normal early stop and produces no error page. The
      // WsSkipPageException subtype only prints its trace when tracing is enabled.
      if (!(t instanceof SkipPageException)){
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit from the try block, including the early SKIP_PAGE returns.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      cleanupTaglibLookup( request, _jspx_tagPool );
    }
  }


  /**
   * Fetches one handler per tag from the base class's store, keyed by handler class plus a suffix,
   * and files each under the local name that _jspService looks up.
   */
  private HashMap initTaglibLookup(HttpServletRequest request)
  {
    HashMap _jspx_tagPool = new HashMap();
    _jspx_tagPool.put("_jspx_th_tiles_useAttribute_0", getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    _jspx_tagPool.put("_jspx_th_bean_write_0", getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", "org.apache.struts.taglib.bean.WriteTag"));
    _jspx_tagPool.put("_jspx_th_html_multibox_0", getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-2133635057", "org.apache.struts.taglib.html.MultiboxTag"));
    return _jspx_tagPool;
  }

  /**
   * Hands each handler back under the same key it was fetched with, so these keys must match
   * initTaglibLookup.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_tagPool)
  {
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag)_jspx_tagPool.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", (WriteTag)_jspx_tagPool.get("_jspx_th_bean_write_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-2133635057", (MultiboxTag)_jspx_tagPool.get("_jspx_th_html_multibox_0"));
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Static markup pieces written between tag outputs, converted to char arrays once per class.
   */
  static final private char[] doubleNewline = "\n\n".toCharArray();
  static final private char[] indentedNewline = "\n\t\t\t\t\t\t\t\t\n".toCharArray();
  static final private char[] newline = "\n".toCharArray();
  static final private char[] tripleNewline = "\n\n\n".toCharArray();
  static final private char[] tableOpen = "\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n  <tr valign=\"baseline\" >\n      <td class=\"wizard-step-text\">\n          ".toCharArray();
  static final private char[] tableBodyOpen = "\n          <br>\n      </td>\n  </tr>\n</table>\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n  \n    ".toCharArray();
  static final private char[] schemaRowStart = "\n  <tr>\n    <td class=\"table-text\">\n       <label for=\"schema\">\n        ".toCharArray();
  static final private char[] schemaValueIndent = "\n        ".toCharArray();
  static final private char[] dmsRowStart = "\n       </label>\n    </td>\n  </tr>\n  <tr>\n    <td class=\"table-text\">\n       <label for=\"dms\">\n       ".toCharArray();
  static final private char[] dmsValueIndent = "\n       ".toCharArray();
  static final private char[] dmsRowEnd = "\n       </label>\n    </td>\n  </tr>\n\t".toCharArray();
  static final private char[] tableClose = "\n</table>\n\n".toCharArray();
}
