/*
 * Renders a schema management section as HTML: a create fieldset, a delete fieldset, a
 * delete-on-uninstall checkbox and Apply, OK and Back buttons. `_jspService` writes fixed HTML
 * fragments from static char arrays and interleaves them with Struts message and submit tag
 * handlers. Those handlers are borrowed into a per-request map at the start and handed back in the
 * finally block. Each helper method sets up one tag, runs its start and end calls, and returns
 * true when the tag asks to skip the rest of the page, which stops all further output. A
 * session-held form and a lifecycle services bean decide which controls are disabled.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaForm;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBean;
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

/**
 * Servlet for the page; the JspClassInformation methods report the static version string, the
 * debug flag and the tag library dependency list.
 */
public final class _StepSchemaCreate
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Returned by getVersionInformation; nothing in this class reassigns it, so it stays "unknown".
   */
  private static String classVersion = new String("unknown");

  /**
   * Returned by isDebugClassFile; nothing here changes it from false.
   */
  private static boolean debugClassFile = false;
  
  
  /**
   * Fixed HTML fragments are converted to char arrays once at class load, so each request writes
   * the same arrays in order without building strings.
   */
  private static final char[] text1 = "\r\n\r\n".toCharArray();
  private static final char[] text2 = "\r\n".toCharArray();
  private static final char[] text3 = "\r\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\r\n\r\n\t"
    .toCharArray();
  private static final char[] text4 = "<!-- Schema export commands to file -->".toCharArray();
  /**
   * Ends inside an open TITLE attribute: the create instruction message written next becomes the
   * title text, and text6 then closes the attribute, so this order must be kept.
   */
  private static final char[] text5 = "\r\n\t<TBODY ID=\"schemaExportSection\">\r\n\t\t<tr>\r\n\t\t\t<td class=\"complex-property\">\r\n\r\n\t\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"0\" width=\"100%\" summary=\"List table\">\r\n\t\t\t\t<tr valign=\"top\">\r\n\t\t\t\t\t<td class=\"table-text\" nowrap>\r\n\r\n\t\t\t\t\t<fieldset id=\"path2\" TITLE=\""
    .toCharArray();
  /**
   * Reused for the delete fieldset, where it closes that fieldset's TITLE attribute in the same
   * way.
   */
  private static final char[] text6 = "\">\r\n\t\t\t\t\t<LEGEND>".toCharArray();
  /**
   * Closes the legend and opens the cell holding a submit button; written once for the create
   * fieldset and once for the delete fieldset.
   */
  private static final char[] text7 = "</LEGEND>\r\n\r\n\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t\t\t\t\t".toCharArray();
  /**
   * text8 and text9 are the indentation written before and after the message tag inside the
   * create, delete and export button bodies.
   */
  private static final char[] text8 = "\r\n\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] text9 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
  /**
   * Closes the create-button row and opens the row where the export button is rendered.
   */
  private static final char[] text10 = "\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t\t<tr valign=\"baseline\">\r\n\t\t\t\t\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t\t\t\t\t".toCharArray();
  /**
   * Closes the create fieldset and opens the delete fieldset, again leaving TITLE open for the
   * delete instruction message.
   */
  private static final char[] text11 = "\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t</table>\r\n\t\t\t\t\t</FIELDSET>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr valign=\"top\">\r\n\t\t\t\t\t<td class=\"table-text\" nowrap>\r\n\r\n\t\t\t\t\t<fieldset id=\"path2\" TITLE=\""
    .toCharArray();
  /**
   * Opens the row that holds the export-delete button.
   */
  private static final char[] text12 = "</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t\t<tr>\r\n\t\t\t\t\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t\t\t\t\t".toCharArray();
  /**
   * Closes the nested tables and opens the checkbox label, leaving its style attribute open so the
   * colour string from `dis` can be printed into it.
   */
  private static final char[] text13 = "\r\n\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t</tr>\r\n\t\t\t\t\t</table>\r\n\t\t\t\t\t</FIELDSET>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t\t</td>\r\n\t\t\t</tr>\n\t\t\t<tr>\r\n\t\t\t\t<td class=\"table-text\">\r\n\t\t\t\t\t<label for=\"delSchema\" style=\""
    .toCharArray();
  /**
   * Closes the style attribute and opens the title attribute, which the uninstall instruction
   * message fills.
   */
  private static final char[] text14 = "\" title=\"".toCharArray();
  /**
   * Starts the checkbox input but leaves the tag open so the optional attributes in text16 and
   * text17 can be appended before text18 closes it.
   */
  private static final char[] text15 = "\"> \r\n\t\t\t\t\t\t<input type=\"checkbox\" name=\"deleteSchema\" value=\"true\"\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] text16 = " checked\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] text17 = " disabled\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] text18 = ">\r\n\t\t\t\t\t\t".toCharArray();
  /**
   * Closes the label and opens the row of Apply, OK and Back buttons.
   */
  private static final char[] text19 = "\r\n\t\t\t\t</label></td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t<td>\r\n \t\t\t<table>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t\t\t"
    .toCharArray();
  /**
   * text20 and text21 are the indentation around the message inside the Apply, OK and Back button
   * bodies.
   */
  private static final char[] text20 = "\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] text21 = "\r\n\t\t\t\t\t\t".toCharArray();
  /**
   * Separates the cells of the bottom buttons; `_jspService` writes it twice, between Apply and OK
   * and between OK and Back.
   */
  private static final char[] text22 = "\r\n\t\t\t\t\t</td>\r\n\t\t\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t\t\t".toCharArray();
  /**
   * Closes the body section and the outer table; written only when no tag asked to skip the page.
   */
  private static final char[] text23 = "\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t</TBODY>\r\n</table>\r\n".toCharArray();
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  
  /**
   * Returns the shared static array itself, so any change a caller makes to it is seen by every
   * instance.
   */
  public String[] getDependants()
  {
    return dependants;
  }
  /**
   * One entry per tag library descriptor the page uses (struts-bean, struts-html, ibmcommon), each
   * a path followed by '^'-separated fields.
   */
  private static String[] dependants = new String[3];
  static
  {
    dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }
  public String getVersionInformation()
  {
    return classVersion;
  }
  public boolean isDebugClassFile()
  {
    return debugClassFile;
  }
  /**
   * Handles one request: sets up the page context and writer, reads the session form and the
   * services bean to work out the disabled states, then writes the HTML and tags in document
   * order. Any helper that returns true cuts the output short, while the finally block always
   * hands back the page context and the tag handlers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    HttpSession session = null;
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    JspWriter _jspx_out = null;
    // The handlers are borrowed before the try, so the finally block can return them even when the
    // page context setup fails; an exception thrown by this call itself escapes before the try.
    HashMap _jspx_th = initTaglibLookup(request);
    
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session and an 8192-byte buffer with autoflush on; the buffer is what the catch
      // block can still clear when an error occurs before anything is flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Leading blank lines are written before any logic runs, so they sit in the buffer before
      // the form and bean are read.
      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text1);
  
      // A local constant, so the diagnostic println below runs only if this line is edited to
      // true.
      boolean debug = false;
      // Used only for isDevelopmentMode below; if this returns null, that call throws and the
      // catch block passes the exception to the page error handling.
      LifecycleServicesMBean mbean = LifeCycleAdmin.getServicesMBean(request);
    
      // The form is kept in the session under its class name. When it is absent, a new one is
      // created and stored, so later requests in the same session reuse the same instance and its
      // deleteSchema and z/OS flags.
      ManageSchemaForm form=(ManageSchemaForm)session.getAttribute("com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaForm");
      if (form==null)
      {
      	form=new ManageSchemaForm();
      	session.setAttribute("com.ibm.wbimonitor.admin.lifecycle.schema.ManageSchemaForm", form);
      }
    
      // The schema create and delete buttons are disabled on DB2 for z/OS
      boolean isDB2_ZOS = form.isDB2_ZOS();
    
      if ( debug )
      	System.out.println("StepDMSCreate.jsp isDB2_ZOS: " + isDB2_ZOS );
    
    
      // Inline CSS for the checkbox label, printed into its style attribute; it turns grey
      // together with the disabled flag below.
      String dis = "color:black";
    
      boolean disabled = false;
    
      // In development mode or on z/OS the delete-on-uninstall checkbox is greyed out and disabled
      if ( mbean.isDevelopmentMode() || isDB2_ZOS )
      {
          disabled = true;
          dis = "color:gray";
      }


      out.write(text2);
      out.write(text2);
      out.write(text3);
      out.write(text4);
      out.write(text5);
      // The output is a chain of nested ifs: a helper returns true only when its tag returned
      // SKIP_PAGE, and then every later fragment is skipped and control falls to the finally
      // block.
      if (!messageCreateInstr(_jspx_th, pageContext)) {
        out.write(text6);
        if (!messageCreateLabel(_jspx_th, pageContext)) {
          out.write(text7);
          // Create button: the pooled submit handler is reconfigured for this use by setting page
          // context, parent, property, style and disabled state before doStartTag.
          SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_0");
          _jspx_th_html_submit_0.setPageContext(pageContext);
          _jspx_th_html_submit_0.setParent(null);
          _jspx_th_html_submit_0.setProperty("runCreateAction");
          _jspx_th_html_submit_0.setStyleClass("buttons");
          _jspx_th_html_submit_0.setStyleId("navigation");
          // Only the z/OS flag disables this button; development mode disables the checkbox but
          // not the create or delete buttons.
          _jspx_th_html_submit_0.setDisabled(isDB2_ZOS  );
          // SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes the body straight to the page. Any
          // other result pushes a BodyContent, so the body text is captured by the tag for use as
          // the button label.
          int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
          if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
              _jspx_th_html_submit_0.doInitBody();
            }
            // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
            do {
              out.write(text8);
              // A true result returns from the whole method at once; the finally block still
              // releases the page context and returns the handlers.
              if (messageCreateButton(_jspx_th, _jspx_th_html_submit_0, pageContext)) {
                return;
              }
              out.write(text9);
              int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody restores the enclosing writer and must use the same condition as the
            // pushBody above, or `out` would point at the wrong writer for the rest of the page.
            if (_jspx_eval_html_submit_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          // SKIP_PAGE from the end tag stops the page here; any other value continues with the
          // export button.
          if (_jspx_th_html_submit_0.doEndTag() != Tag.SKIP_PAGE) {
            out.write(text10);
            if (!submitExport(_jspx_th, pageContext)) {
              out.write(text11);
              if (!messageDeleteInstr(_jspx_th, pageContext)) {
                out.write(text6);
                if (!messageDeleteLabel(_jspx_th, pageContext)) {
                  out.write(text7);
                  // Delete button: the handler is read from the same map key as the create
                  // button's, so that single object is set up again with the delete property,
                  // which works because the create button has already finished its end tag.
                  SubmitTag _jspx_th_html_submit_1 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_0");
                  _jspx_th_html_submit_1.setPageContext(pageContext);
                  _jspx_th_html_submit_1.setParent(null);
                  _jspx_th_html_submit_1.setProperty("runDeleteAction");
                  _jspx_th_html_submit_1.setStyleClass("buttons");
                  _jspx_th_html_submit_1.setStyleId("navigation");
                  // As with the create button, only the z/OS flag disables the delete button.
                  _jspx_th_html_submit_1.setDisabled(isDB2_ZOS);
                  int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
                  if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
                    if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE) {
                      out = pageContext.pushBody();
                      _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
                      _jspx_th_html_submit_1.doInitBody();
                    }
                    do {
                      out.write(text8);
                      if (messageDeleteButton(_jspx_th, _jspx_th_html_submit_1, pageContext)) {
                        return;
                      }
                      out.write(text9);
                      int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_html_submit_1 != BodyTag.EVAL_BODY_INCLUDE)
                      out = pageContext.popBody();
                  }
                  if (_jspx_th_html_submit_1.doEndTag() != Tag.SKIP_PAGE) {
                    out.write(text12);
                    if (!submitExportDelete(_jspx_th, pageContext)) {
                      out.write(text13);
                      // Prints "color:black" or "color:gray" into the label's open style
                      // attribute.
                      out.print(dis);
                      out.write(text14);
                      if (!messageDeleteUninstallInstr(_jspx_th, pageContext)) {
                        out.write(text15);
                        // The checkbox starts checked when the session form's deleteSchema flag is
                        // set.
                        if ( form.isDeleteSchema() ) {
                          out.write(text16);
                        }
                        // Disabled in development mode or when the form reports z/OS, which
                        // matches the grey label colour chosen above.
                        if ( disabled ) {
                          out.write(text17);
                        }
                        out.write(text18);
                        if (!messageDeleteOnUninstall(_jspx_th, pageContext)) {
                          out.write(text19);
                          if (!submitApply(_jspx_th, pageContext)) {
                            out.write(text22);
                            if (!submitOk(_jspx_th, pageContext)) {
                              out.write(text22);
                              if (!submitBack(_jspx_th, pageContext)) {
                                out.write(text23);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Throwable t) {
      // SkipPageException means a tag asked to stop the page, which is a normal end and not an
      // error, so it is not routed to the error handling.
      if (!(t instanceof SkipPageException)) {
        // Throws away buffered but unflushed output so the error handling does not follow a
        // half-written page; bytes already flushed by autoflush cannot be taken back.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        if (pageContext != null)
          pageContext.handlePageException(t);
        return;
      }
      // For this subclass, the stack trace is printed only when tracing is enabled; otherwise the
      // skip is silent.
      if (t instanceof WsSkipPageException)
        ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
    }
    finally {
      // The page context is released only if the factory was obtained, since a failure before that
      // leaves nothing to release.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
      // Returns the borrowed handlers to the pool. This runs even after a helper returned early,
      // so the pool keys in both methods must stay in step.
      cleanupTaglibLookup(request, _jspx_th);
    }
  }
  /**
   * Borrows three handlers by pool key and class name. The single MessageTag serves every message
   * helper; "submit_0" serves the create and delete buttons, and "submit_1" serves the export,
   * export-delete, Apply, OK and Back buttons.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
    HashMap _jspx_th = new HashMap();
    _jspx_th.put("_jspx_th_bean_message_0", (MessageTag)getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    _jspx_th.put("_jspx_th_html_submit_0", (SubmitTag)getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793", "org.apache.struts.taglib.html.SubmitTag"));
    _jspx_th.put("_jspx_th_html_submit_1", (SubmitTag)getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
    return _jspx_th;
  }
  
  /**
   * Puts each handler back under the same pool key it was borrowed with in initTaglibLookup;
   * changing a key in one method without the other would break that pairing.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th) {
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)_jspx_th.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793", (SubmitTag)_jspx_th.get("_jspx_th_html_submit_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", (SubmitTag)_jspx_th.get("_jspx_th_html_submit_1"));
  }
  /**
   * Writes the localized create instruction into the open TITLE attribute; returns true only when
   * the end tag returns SKIP_PAGE, which tells the caller to stop writing.
   */
  private boolean messageCreateInstr(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    // A null parent, because this message is not nested inside any other tag.
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.manage.schema.create.instr");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Writes the create label between LEGEND tags, using the same shared message handler with a new
   * key.
   */
  private boolean messageCreateLabel(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_3.setPageContext(pageContext);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mon.lc.manage.schema.create.label");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Writes the create button's label inside the submit body. The submit tag is set as parent, and
   * when that body is buffered, the text goes into the pushed BodyContent and not to the page.
   */
  private boolean messageCreateButton(HashMap _jspx_th, JspTag _jspx_th_html_submit_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_4.setPageContext(pageContext);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_4.setKey("mon.lc.manage.schema.create.button");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Supplies the export button's body text; called from submitExport with that submit handler as
   * parent.
   */
  private boolean messageExportCreate(HashMap _jspx_th, JspTag _jspx_th_html_submit_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_23 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_23.setPageContext(pageContext);
    _jspx_th_bean_message_23.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_23.setKey("mon.lc.export.local.create.export");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Renders the export button with the shared "submit_1" handler, using the same start, body loop
   * and end sequence as the create button in `_jspService`.
   */
  private boolean submitExport(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SubmitTag _jspx_th_html_submit_3 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_1");
    _jspx_th_html_submit_3.setPageContext(pageContext);
    _jspx_th_html_submit_3.setParent(null);
    _jspx_th_html_submit_3.setProperty("exportAction");
    _jspx_th_html_submit_3.setStyleClass("buttons");
    _jspx_th_html_submit_3.setStyleId("navigation");
    int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
    if (_jspx_eval_html_submit_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_3.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_3.doInitBody();
      }
      do {
        out.write(text8);
        // A skip request from the nested message returns true at once, and the caller stops all
        // further output.
        if (messageExportCreate(_jspx_th, _jspx_th_html_submit_3, pageContext))
          return true;
        out.write(text9);
        int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // Returns true when the end tag asks to skip the page, and false otherwise.
    if (_jspx_th_html_submit_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Fills the delete fieldset's open TITLE attribute with the localized delete instruction.
   */
  private boolean messageDeleteInstr(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_5.setPageContext(pageContext);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mon.lc.manage.schema.delete.instr");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Writes the delete legend text; SKIP_PAGE from its end tag makes the caller stop.
   */
  private boolean messageDeleteLabel(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_6.setPageContext(pageContext);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mon.lc.manage.schema.delete.label");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Writes the delete button's label inside that button's body, with the submit handler set as
   * parent.
   */
  private boolean messageDeleteButton(HashMap _jspx_th, JspTag _jspx_th_html_submit_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_7.setPageContext(pageContext);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_submit_1);
    _jspx_th_bean_message_7.setKey("mon.lc.manage.schema.delete.button");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Supplies the export-delete button's body text; called only from submitExportDelete.
   */
  private boolean messageExportDelete(HashMap _jspx_th, JspTag _jspx_th_html_submit_2, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_28 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_28.setPageContext(pageContext);
    _jspx_th_bean_message_28.setParent((Tag) _jspx_th_html_submit_2);
    _jspx_th_bean_message_28.setKey("mon.lc.export.local.delete.export");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Renders the export-delete button by reconfiguring the "submit_1" handler with the
   * exportDelAction property; it follows the same body-buffering rules as submitExport.
   */
  private boolean submitExportDelete(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SubmitTag _jspx_th_html_submit_6 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_1");
    _jspx_th_html_submit_6.setPageContext(pageContext);
    _jspx_th_html_submit_6.setParent(null);
    _jspx_th_html_submit_6.setProperty("exportDelAction");
    _jspx_th_html_submit_6.setStyleClass("buttons");
    _jspx_th_html_submit_6.setStyleId("navigation");
    int _jspx_eval_html_submit_6 = _jspx_th_html_submit_6.doStartTag();
    if (_jspx_eval_html_submit_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_6 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_6.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_6.doInitBody();
      }
      do {
        out.write(text8);
        if (messageExportDelete(_jspx_th, _jspx_th_html_submit_6, pageContext))
          return true;
        out.write(text9);
        int evalDoAfterBody = _jspx_th_html_submit_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_6 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Fills the checkbox label's open title attribute with the localized uninstall instruction.
   */
  private boolean messageDeleteUninstallInstr(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_7.setPageContext(pageContext);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mon.lc.manage.schema.deluninstall.instr");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Writes the visible checkbox caption after the input tag and before the label is closed by
   * text19.
   */
  private boolean messageDeleteOnUninstall(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_8.setPageContext(pageContext);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mon.lc.manage.schema.deleteOnUninstall");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Apply button label, nested in the submit handler passed by submitApply.
   */
  private boolean messageApply(HashMap _jspx_th, JspTag _jspx_th_html_submit_3, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_12.setPageContext(pageContext);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_submit_3);
    _jspx_th_bean_message_12.setKey("button.apply");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Renders the Apply button. Its body uses text20 and text21, not text8 and text9, to match the
   * indentation of the bottom button row.
   */
  private boolean submitApply(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SubmitTag _jspx_th_html_submit_8 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_1");
    _jspx_th_html_submit_8.setPageContext(pageContext);
    _jspx_th_html_submit_8.setParent(null);
    _jspx_th_html_submit_8.setProperty("applyAction");
    _jspx_th_html_submit_8.setStyleClass("buttons");
    _jspx_th_html_submit_8.setStyleId("navigation");
    int _jspx_eval_html_submit_8 = _jspx_th_html_submit_8.doStartTag();
    if (_jspx_eval_html_submit_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_8 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_8.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_8.doInitBody();
      }
      do {
        out.write(text20);
        if (messageApply(_jspx_th, _jspx_th_html_submit_8, pageContext))
          return true;
        out.write(text21);
        int evalDoAfterBody = _jspx_th_html_submit_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_8 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * OK button label, using the shared message key button.ok.
   */
  private boolean messageOk(HashMap _jspx_th, JspTag _jspx_th_html_submit_7, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_15.setPageContext(pageContext);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_submit_7);
    _jspx_th_bean_message_15.setKey("button.ok");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Renders the OK button with the applyAction handler object set up again for okAction, after
   * submitApply has already finished its end tag.
   */
  private boolean submitOk(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SubmitTag _jspx_th_html_submit_3 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_1");
    _jspx_th_html_submit_3.setPageContext(pageContext);
    _jspx_th_html_submit_3.setParent(null);
    _jspx_th_html_submit_3.setProperty("okAction");
    _jspx_th_html_submit_3.setStyleClass("buttons");
    _jspx_th_html_submit_3.setStyleId("navigation");
    int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
    if (_jspx_eval_html_submit_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_3.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_3.doInitBody();
      }
      do {
        out.write(text20);
        if (messageOk(_jspx_th, _jspx_th_html_submit_3, pageContext))
          return true;
        out.write(text21);
        int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_3 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Supplies the label for the Back button rendered by submitBack, taken from the button.cancel
   * key.
   */
  private boolean messageCancel(HashMap _jspx_th, JspTag _jspx_th_html_submit_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_18 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_18.setPageContext(pageContext);
    _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_submit_8);
    _jspx_th_bean_message_18.setKey("button.cancel");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
  /**
   * Renders the Back button, the last tag on the page; when it returns false, `_jspService` writes
   * text23 to close the tables.
   */
  private boolean submitBack(HashMap _jspx_th, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    SubmitTag _jspx_th_html_submit_5 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_1");
    _jspx_th_html_submit_5.setPageContext(pageContext);
    _jspx_th_html_submit_5.setParent(null);
    _jspx_th_html_submit_5.setProperty("backAction");
    _jspx_th_html_submit_5.setStyleClass("buttons");
    _jspx_th_html_submit_5.setStyleId("navigation");
    int _jspx_eval_html_submit_5 = _jspx_th_html_submit_5.doStartTag();
    if (_jspx_eval_html_submit_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_5 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_5.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_5.doInitBody();
      }
      do {
        out.write(text20);
        if (messageCancel(_jspx_th, _jspx_th_html_submit_5, pageContext))
          return true;
        out.write(text21);
        int evalDoAfterBody = _jspx_th_html_submit_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_5 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
}
