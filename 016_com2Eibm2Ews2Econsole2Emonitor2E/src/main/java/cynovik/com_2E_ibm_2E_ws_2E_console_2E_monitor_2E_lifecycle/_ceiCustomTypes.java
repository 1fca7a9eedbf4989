/*
 * Renders one table cell of a settings form, picked by the Tiles attribute "label": a location
 * radio pair, a security radio pair, or a distribution-mode block with a read-only current-mode
 * field and a target-mode drop-down. _jspService reads six Tiles attributes in nested steps, and
 * each step runs only while the previous tag did not ask to skip the page. It then compares label
 * with three message keys to choose the markup. Tag handlers come from a per-request map that
 * initTaglibLookup fills and cleanupTaglibLookup hands back in the finally block, so every helper
 * re-sets page context, parent and attributes before using a shared handler. Each render helper
 * returns true when its tag's doEndTag yields SKIP_PAGE, and the caller then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.cei.CEIDistributionForm;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.util.HashMap;
import java.util.StringTokenizer;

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

/**
 * JSP page class; implementing JspClassInformation lets the container ask it for its tag library
 * dependencies, a version text and a debug flag through the three small methods below.
 */
public final class _ceiCustomTypes extends com.ibm.ws.jsp.runtime.HttpJspBase
  implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * Four slots, one per tag library descriptor the page uses (indices 0 to 3, hence 3+1); each
   * entry joins a descriptor path, a number and a timestamp with '^' separators.
   */
  private static String[] dependants = new String[3+1];
  /**
   * Filled once in the static block and returned unchanged by getVersionInformation.
   */
  private static String classVersion;
  static {
      dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
      dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
      dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
      dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
      classVersion = new String("unknown");
  }

  /**
   * Returns the shared static array itself, not a copy, so a caller that changed an element would
   * change what every later call sees.
   */
  public java.lang.String[] getDependants() {
    return dependants;
  }

  public java.lang.String getVersionInformation() {
    return classVersion;
  }

  /**
   * Answers false on every call; nothing in the class varies it.
   */
  public boolean isDebugClassFile() {
    return false;
  }

  /**
   * Writes the whole cell for one request; the page context, writer and tag handlers acquired here
   * are released in the finally block whether rendering finishes, returns early on SKIP_PAGE, or
   * throws.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Built before the try so the finally block always has the same map to pass to
    // cleanupTaglibLookup; the handlers in it are shared by every tag of the same kind on this
    // page.
    HashMap _jspx_page_taglibLookup = initTaglibLookup(request);
    // These locals start null and are filled from the lookup map just before each use; the same
    // instance is reused for several tags, so its earlier attributes must be overwritten each
    // time.
    org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
    org.apache.struts.taglib.bean.DefineTag _jspx_th_bean_define_0 = null;
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = null;
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = null;
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments ask for a session, an 8192-byte output buffer and automatic flushing; no error
      // page URL is passed here.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // Both return values are discarded; only the session and writer below are kept.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because out may later be swapped for a pushed body buffer and
      // the catch block needs the real response writer to clear.
      _jspx_out = out;
      out.write("\n\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n\n   ");
      // The single UseAttributeTag handler serves all six attribute reads, so id, name and class
      // are set afresh each time before doStartTag.
      _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_page_taglibLookup.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      // The Tiles attribute "label" is copied into a page-scope attribute of the same name, and
      // findAttribute below reads it back as a String.
      _jspx_th_tiles_useAttribute_0.setId("label");
      _jspx_th_tiles_useAttribute_0.setName("label");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // Every later step lives inside this if and the ones nested under it, so a SKIP_PAGE from
      // any earlier tag stops all following output.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
         String label = null;
         // findAttribute searches page, request, session and application scope in that order and
         // returns the first match.
         label = (String) pageContext.findAttribute("label");
         out.write("\n   ");
         _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_page_taglibLookup.get("_jspx_th_tiles_useAttribute_0");
         _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
         _jspx_th_tiles_useAttribute_0.setParent(null);
         _jspx_th_tiles_useAttribute_0.setId("isRequired");
         _jspx_th_tiles_useAttribute_0.setName("isRequired");
         _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
         _jspx_th_tiles_useAttribute_0.doStartTag();
         if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
            String isRequired = null;
            // Read into a local that the shown branches do not consult further; the value still
            // passes through the tag's scope handling.
            isRequired = (String) pageContext.findAttribute("isRequired");
            out.write("\n   ");
            _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_page_taglibLookup.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_0.setParent(null);
            _jspx_th_tiles_useAttribute_0.setId("units");
            _jspx_th_tiles_useAttribute_0.setName("units");
            _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_0.doStartTag();
            if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
               String units = null;
               units = (String) pageContext.findAttribute("units");
               out.write("\n   ");
               _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_page_taglibLookup.get("_jspx_th_tiles_useAttribute_0");
               _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
               _jspx_th_tiles_useAttribute_0.setParent(null);
               _jspx_th_tiles_useAttribute_0.setId("desc");
               _jspx_th_tiles_useAttribute_0.setName("desc");
               _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
               _jspx_th_tiles_useAttribute_0.doStartTag();
               if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
                  String desc = null;
                  desc = (String) pageContext.findAttribute("desc");
                  out.write("\n   ");
                  _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_page_taglibLookup.get("_jspx_th_tiles_useAttribute_0");
                  _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
                  _jspx_th_tiles_useAttribute_0.setParent(null);
                  _jspx_th_tiles_useAttribute_0.setId("property");
                  _jspx_th_tiles_useAttribute_0.setName("property");
                  _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
                  _jspx_th_tiles_useAttribute_0.doStartTag();
                  if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
                     String property = null;
                     property = (String) pageContext.findAttribute("property");
                     out.write("\n   ");
                     _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_page_taglibLookup.get("_jspx_th_tiles_useAttribute_0");
                     _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
                     _jspx_th_tiles_useAttribute_0.setParent(null);
                     // Here id and name differ: the Tiles attribute called "bean" is exposed under
                     // the name "formBean", which then names the form bean to look up.
                     _jspx_th_tiles_useAttribute_0.setId("formBean");
                     _jspx_th_tiles_useAttribute_0.setName("bean");
                     _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
                     _jspx_th_tiles_useAttribute_0.doStartTag();
                     if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
                        String formBean = null;
                        formBean = (String) pageContext.findAttribute("formBean");
                        out.write("\n\n   ");
                        // DefineTag takes the bean whose name is the string in formBean and
                        // exposes it as the page attribute "bean"; if formBean were null the tag
                        // gets a null name.
                        _jspx_th_bean_define_0 = (org.apache.struts.taglib.bean.DefineTag) _jspx_page_taglibLookup.get("_jspx_th_bean_define_0");
                        _jspx_th_bean_define_0.setPageContext(pageContext);
                        _jspx_th_bean_define_0.setParent(null);
                        _jspx_th_bean_define_0.setId("bean");
                        _jspx_th_bean_define_0.setName(formBean);
                        _jspx_th_bean_define_0.doStartTag();
                        if (_jspx_th_bean_define_0.doEndTag() != Tag.SKIP_PAGE) {
                           Object bean = null;
                           bean = (Object) pageContext.findAttribute("bean");
                           out.write("\n\n\n");
                           // The three branches are tested in order with exact string equality; a
                           // label matching none of them writes only the trailing whitespace
                           // below, so the cell is empty.
                           if (label.equals( "mon.lc.label.location" )) {
                              // Each literal fragment ends in the middle of an HTML attribute or
                              // element, and the helper call that follows supplies the missing
                              // text, so the order of writes and calls must stay as it is.
                              out.write("\n         \n<td class=\"table-text\"  scope=\"row\" valign=\"top\" nowrap>\n  <FIELDSET ID=\"location\" title=\"");
                              // A true result means the message tag asked to skip the rest of the
                              // page; returning here still runs the finally block that releases
                              // resources.
                              if (renderMessage0(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\" >\n    <LEGEND> ");
                              // Uses the same key as renderMessage0: one copy fills the fieldset
                              // title attribute, this one the visible legend.
                              if (renderMessage1(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write(" </LEGEND>\n\n      <label title=\"");
                              if (renderMessage2(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\">\n      ");
                              // renderRadio0 and renderRadio1 bind the same property
                              // "locationLocal" with values "true" and "false", so at most one of
                              // the pair renders as checked; both are disabled, making the
                              // location read-only.
                              if (renderRadio0(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("</label>     \n      <label title=\"");
                              if (renderMessage4(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\">\n      ");
                              if (renderRadio1(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("</label><BR>\n\n  </FIELDSET>\n</td>\n       \n");
                           } else if (label.equals( "mon.lc.label.security" )) {
                              out.write("\n\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n<FIELDSET ID=\"security\" title=\"");
                              if (renderMessage6(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\" >\n   <LEGEND> ");
                              if (renderMessage7(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write(" </LEGEND>           \n   \n      <label title=\"");
                              if (renderMessage8(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\">\n      ");
                              // Writes the "true" radio for securityDisabled, labelled by the
                              // disabled-state message inside its body.
                              if (renderRadio2(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("</label>\n      <label title=\"");
                              if (renderMessage10(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\">\n      ");
                              // Writes the "false" radio for securityDisabled, labelled by the
                              // enabled-state message inside its body.
                              if (renderRadio3(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("</label><BR>\n\n</FIELDSET>\n</TD>\n\n");
                           } else if (label.equals( "mon.lc.ceiconfig.currentMode.label" )) {
                              out.write("\n");
                              out.write("\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n      <FIELDSET ID=\"distributionMode\" title=\"");
                              if (renderMessage12(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\" >\n      <LEGEND> ");
                              if (renderMessage13(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write(" </LEGEND>              \n\n      <table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n      <tbody>\t  \t  \n      <tr valign=\"top\"><td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n      <LABEL FOR=\"currentMode\" title=\"");
                              if (renderMessage14(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\">\n      ");
                              if (renderMessage15(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("</LABEL><BR>\n      ");
                              // Writes the current mode as a disabled text input bound to the form
                              // property "currentMode".
                              if (renderText0(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\n      </td></tr>\n      \n        ");

                                	// Reads the form object straight from the session attribute
                                	// "CEIDistributionForm" rather than through the bean defined
                                	// above; the mode list and both flags used below come from it.
                                	CEIDistributionForm ceiForm = (CEIDistributionForm)session.getAttribute("CEIDistributionForm");
                                	// activeMode is the first ':'-separated token of the target
                                	// mode list; for "a:b" it becomes "a", and for an empty list
                                	// no token exists and it stays "".
                                	StringTokenizer criteria = new StringTokenizer(ceiForm.getTargetModeList(), ":");
                                	String activeMode = "";
                                	if(criteria.hasMoreTokens()){
                                		activeMode = criteria.nextToken();
                                	} 	
                                
                              out.write("\t\t\t                \t\n        <tr><td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n           <LABEL FOR=\"targetMode\" title=\"");
                              if (renderMessage16(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("\">\n           ");
                              if (renderMessage17(_jspx_page_taglibLookup, pageContext)) {
                                 return;
                              }
                              out.write("</LABEL><BR>\n\n           ");
                              // The select handler is bound to property "targetMode"; setting an
                              // explicit value makes that value, not the bean property, decide
                              // which option is marked selected.
                              _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_page_taglibLookup.get("_jspx_th_html_select_0");
                              _jspx_th_html_select_0.setPageContext(pageContext);
                              _jspx_th_html_select_0.setParent(null);
                              _jspx_th_html_select_0.setProperty("targetMode");
                              _jspx_th_html_select_0.setStyleId("targetMode");
                              _jspx_th_html_select_0.setValue( activeMode );
                              // The drop-down is disabled when either form flag is true, for
                              // example while the form reports an apply step.
                              _jspx_th_html_select_0.setDisabled( ceiForm.isDisabled() || ceiForm.isApply());
                              // doStartTag's result picks the body mode: SKIP_BODY omits the body,
                              // EVAL_BODY_INCLUDE writes it straight to out, and any other value
                              // means the body is buffered.
                              int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
                              if (_jspx_eval_html_select_0 != BodyTag.SKIP_BODY) {
                                 if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                                    // For a buffered body, out is replaced by a fresh BodyContent
                                    // that the tag owns until popBody restores the enclosing
                                    // writer.
                                    out = pageContext.pushBody();
                                    _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                                    _jspx_th_html_select_0.doInitBody();
                                 }
                                 // The body repeats as long as doAfterBody returns
                                 // EVAL_BODY_AGAIN; any other value ends the loop after one pass.
                                 do {
                                    out.write("\n          \t");
                                    
                                    			// The option list is split on ';' here, unlike the
                                    			// ':' used for activeMode; "x;y;z" yields three
                                    			// options x, y, z in that order, and an empty list
                                    			// yields none.
                                    			StringTokenizer targetModes = new StringTokenizer(ceiForm.getTargetModeList(), ";");
                                    			while(targetModes.hasMoreTokens()) {
                                    			String mode = targetModes.nextToken();

                                    out.write("\t\t\t                \t\n          \t");
                                    // One OptionTag handler is re-armed for each mode; its parent
                                    // is the select handler, which is how the option finds the
                                    // enclosing select's value to decide selection.
                                    _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_page_taglibLookup.get("_jspx_th_html_option_0");
                                    _jspx_th_html_option_0.setPageContext(pageContext);
                                    _jspx_th_html_option_0.setParent(_jspx_th_html_select_0);
                                    _jspx_th_html_option_0.setValue( mode );
                                    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
                                    if (_jspx_eval_html_option_0 != BodyTag.SKIP_BODY) {
                                       // Same body protocol as the select: only a buffered result
                                       // pushes a new writer, which must be popped after the loop.
                                       if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                                          out = pageContext.pushBody();
                                          _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                                          _jspx_th_html_option_0.doInitBody();
                                       }
                                       do {
                                          out.write("\n          \t\t");
                                          // Each mode string doubles as the message key for the
                                          // option's visible text; the parent is the option tag so
                                          // the text lands in the option's body.
                                          _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
                                          _jspx_th_bean_message_0.setPageContext(pageContext);
                                          _jspx_th_bean_message_0.setParent(_jspx_th_html_option_0);
                                          _jspx_th_bean_message_0.setKey( mode );
                                          _jspx_th_bean_message_0.doStartTag();
                                          if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                                             return;
                                          }
                                          out.write(" ");
                                          // Asks the option tag whether to repeat its body; any
                                          // result other than EVAL_BODY_AGAIN finishes this
                                          // option.
                                          int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                             break;
                                       } while (true);
                                       if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                                          // Restores the writer in use before this option's body
                                          // was pushed, so later output goes back into the
                                          // select's body.
                                          out = pageContext.popBody();
                                       }
                                    }
                                    // Closing the option tag emits the finished option element, or
                                    // ends the page on SKIP_PAGE.
                                    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) {
                                       return;
                                    }
                                    out.write("\n          \t");
                                    
                                    			} // while(targetModes) 
                                    		
                                    out.write("\t            \t\n           ");
                                    // Runs after every mode has been written; one pass is the norm
                                    // unless the select tag asks to repeat.
                                    int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                       break;
                                 } while (true);
                                 if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                                    // Restores the writer that was in use before the select body
                                    // was pushed, so the closing markup below reaches the
                                    // enclosing output.
                                    out = pageContext.popBody();
                                 }
                              }
                              // doEndTag of the select writes the select element with its
                              // collected options.
                              if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) {
                                 return;
                              }
                              out.write("\n        </td></tr>\n        </tbody></table>\n</FIELDSET>\n</TD>\n");
                           }
                           // Written for every label value, including ones matching no branch,
                           // once all nested tags have passed.
                           out.write("\n\n   \n   \n ");
                           out.write("\n\n");
                        }
                     }
                  }
               }
            }
         }
      }
    } catch (Throwable t) {
      // SkipPageException signals an intended stop, so only other throwables are treated as
      // errors.
      if (!(t instanceof SkipPageException)){
         // Goes back to the top-level writer, since out may still point at a pushed body buffer
         // when the throwable arrived.
         out = _jspx_out;
         // Discards buffered but unsent output so an error response does not carry half a cell; a
         // buffer size of 0 means unbuffered, leaving nothing to clear.
         if (out != null && out.getBufferSize() != 0)
           out.clearBuffer();
         // Hands the throwable to the page context's error handling; with no page context nothing
         // more is done here.
         if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof WsSkipPageException) {
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Releases the page context whenever the factory was obtained, including after an early
      // return on SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      // Hands every handler back under the same keys it was taken with, so the next request can
      // reuse them.
      cleanupTaglibLookup(
        request,
        _jspx_page_taglibLookup
      );
    }
  }

  /**
   * Takes one handler per tag kind from getTagHandler, eight entries in all, with two separate
   * RadioTag handlers for the location and security pairs. The map keys must match the names the
   * render methods look up, and each second argument must match the key used in
   * cleanupTaglibLookup, or a handler is returned under a different key than it came from.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
      HashMap lookup = new HashMap();
      lookup.put("_jspx_th_tiles_useAttribute_0", (org.apache.struts.taglib.tiles.UseAttributeTag) getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));
      lookup.put("_jspx_th_bean_define_0", (org.apache.struts.taglib.bean.DefineTag) getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-2073355832", "org.apache.struts.taglib.bean.DefineTag"));
      lookup.put("_jspx_th_bean_message_0", (org.apache.struts.taglib.bean.MessageTag) getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
      lookup.put("_jspx_th_html_radio_0", (org.apache.struts.taglib.html.RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_572848471", "org.apache.struts.taglib.html.RadioTag"));
      lookup.put("_jspx_th_html_radio_1", (org.apache.struts.taglib.html.RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-871470570", "org.apache.struts.taglib.html.RadioTag"));
      lookup.put("_jspx_th_html_text_0", (org.apache.struts.taglib.html.TextTag) getTagHandler(request, "org.apache.struts.taglib.html.TextTag_1563379601", "org.apache.struts.taglib.html.TextTag"));
      lookup.put("_jspx_th_html_select_0", (org.apache.struts.taglib.html.SelectTag) getTagHandler(request, "org.apache.struts.taglib.html.SelectTag_-1137254775", "org.apache.struts.taglib.html.SelectTag"));
      lookup.put("_jspx_th_html_option_0", (org.apache.struts.taglib.html.OptionTag) getTagHandler(request, "org.apache.struts.taglib.html.OptionTag_1752640809", "org.apache.struts.taglib.html.OptionTag"));
      return lookup;
  }

  /**
   * Mirror of initTaglibLookup: each of the eight handlers is passed back under the same key
   * string it was obtained with, in the same order.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap lookup) {
      putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (org.apache.struts.taglib.tiles.UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_0"));
      putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-2073355832", (org.apache.struts.taglib.bean.DefineTag) lookup.get("_jspx_th_bean_define_0"));
      putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (org.apache.struts.taglib.bean.MessageTag) lookup.get("_jspx_th_bean_message_0"));
      putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_572848471", (org.apache.struts.taglib.html.RadioTag) lookup.get("_jspx_th_html_radio_0"));
      putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-871470570", (org.apache.struts.taglib.html.RadioTag) lookup.get("_jspx_th_html_radio_1"));
      putTagHandler(request, "org.apache.struts.taglib.html.TextTag_1563379601", (org.apache.struts.taglib.html.TextTag) lookup.get("_jspx_th_html_text_0"));
      putTagHandler(request, "org.apache.struts.taglib.html.SelectTag_-1137254775", (org.apache.struts.taglib.html.SelectTag) lookup.get("_jspx_th_html_select_0"));
      putTagHandler(request, "org.apache.struts.taglib.html.OptionTag_1752640809", (org.apache.struts.taglib.html.OptionTag) lookup.get("_jspx_th_html_option_0"));
  }

  /**
   * Message helpers share one pattern: fetch the shared MessageTag, reset its page context, parent
   * and key, then write the message for that key. Returns true only when doEndTag yields
   * SKIP_PAGE, which the caller treats as a signal to stop rendering. This one fills the location
   * fieldset's title attribute.
   */
  private boolean renderMessage0(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.location" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Same key as renderMessage0; writes the text of the location legend.
   */
  private boolean renderMessage1(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.location" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the hover text used as the title of the label around the "true" location radio.
   */
  private boolean renderMessage2(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.localCEIServer.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Takes a parent because it runs inside a radio tag's body; setting the radio as parent makes
   * the message part of that radio's body content.
   */
  private boolean renderMessage3(HashMap _jspx_page_taglibLookup,JspTag parent,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.local" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Renders the "true" location radio and, inside its body, the local label text from
   * renderMessage3. The radio handler is shared with renderRadio1, so property, value and style id
   * are re-set on every call.
   */
  private boolean renderRadio0(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) _jspx_page_taglibLookup.get("_jspx_th_html_radio_0");
      _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_0.setParent(null);
      _jspx_th_html_radio_0.setProperty( "locationLocal" );
      _jspx_th_html_radio_0.setValue( "true" );
      _jspx_th_html_radio_0.setStyleId("locationLocal");
      // Disabled, so the browser shows the choice but does not submit it.
      _jspx_th_html_radio_0.setDisabled( true );
      int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
      // Body handling follows the standard tag protocol: a buffered body gets a pushed writer that
      // is popped after the loop, while an included body writes to the current writer directly.
      if (_jspx_eval_html_radio_0 != BodyTag.SKIP_BODY) {
         if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
            _jspx_th_html_radio_0.doInitBody();
         }
         do {
            out.write("\n         ");
            // A SKIP_PAGE from the inner message propagates out at once as true, ending the body
            // loop.
            if (renderMessage3(_jspx_page_taglibLookup,_jspx_th_html_radio_0,_jspx_page_context))
               return true;
            // The non-breaking spaces separate this radio's label text from the next radio on the
            // same line.
            out.write("&nbsp;&nbsp;&nbsp;\n      ");
            int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
               break;
         } while (true);
         if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
         }
      }
      // The tag's end writes the input element; SKIP_PAGE becomes true for the caller.
      if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the hover text used as the title of the label around the "false" location radio.
   */
  private boolean renderMessage4(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.remoteCEIServer.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Nested in the "false" location radio's body through the parent argument; writes the remote
   * label text.
   */
  private boolean renderMessage5(HashMap _jspx_page_taglibLookup,JspTag parent,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.remote" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Second radio of the location pair, value "false", reusing the same handler and property as
   * renderRadio0 so the two form one group.
   */
  private boolean renderRadio1(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) _jspx_page_taglibLookup.get("_jspx_th_html_radio_0");
      _jspx_th_html_radio_0.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_0.setParent(null);
      _jspx_th_html_radio_0.setProperty( "locationLocal" );
      _jspx_th_html_radio_0.setValue( "false" );
      // A distinct style id keeps the two radios of the pair separately addressable in the page.
      _jspx_th_html_radio_0.setStyleId("locationRemote");
      _jspx_th_html_radio_0.setDisabled( true );
      // Same body protocol as renderRadio0, with renderMessage5 supplying the body text.
      int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
      if (_jspx_eval_html_radio_0 != BodyTag.SKIP_BODY) {
         if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
            _jspx_th_html_radio_0.doInitBody();
         }
         do {
            out.write("\n         ");
            if (renderMessage5(_jspx_page_taglibLookup,_jspx_th_html_radio_0,_jspx_page_context))
               return true;
            out.write("\n      ");
            int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
               break;
         } while (true);
         if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
         }
      }
      // Returns true only on SKIP_PAGE, telling _jspService to stop.
      if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the security fieldset's title attribute text.
   */
  private boolean renderMessage6(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.security" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Same key as renderMessage6; writes the text of the security legend.
   */
  private boolean renderMessage7(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.security" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the hover text for the label around the "true" security radio.
   */
  private boolean renderMessage8(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.securityDisabledCEIServer.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Nested in the "true" security radio's body through the parent argument; writes the
   * disabled-state label text.
   */
  private boolean renderMessage9(HashMap _jspx_page_taglibLookup,JspTag parent,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.disabled" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * "true" radio of the securityDisabled pair, using the second radio handler; unlike the location
   * radios it is not disabled, so the user can change it.
   */
  private boolean renderRadio2(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) _jspx_page_taglibLookup.get("_jspx_th_html_radio_1");
      _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_1.setParent(null);
      _jspx_th_html_radio_1.setProperty( "securityDisabled" );
      _jspx_th_html_radio_1.setValue( "true" );
      _jspx_th_html_radio_1.setStyleId("securityDisabled");
      // doStartTag decides whether the body runs and whether it is buffered, exactly as for the
      // location radios.
      int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
      if (_jspx_eval_html_radio_1 != BodyTag.SKIP_BODY) {
         if (_jspx_eval_html_radio_1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_radio_1.setBodyContent((BodyContent) out);
            _jspx_th_html_radio_1.doInitBody();
         }
         do {
            out.write("\n         ");
            // A SKIP_PAGE from the nested message ends this method with true before the body loop
            // finishes.
            if (renderMessage9(_jspx_page_taglibLookup,_jspx_th_html_radio_1,_jspx_page_context))
               return true;
            out.write("&nbsp;&nbsp;&nbsp;\n      ");
            int evalDoAfterBody = _jspx_th_html_radio_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
               break;
         } while (true);
         if (_jspx_eval_html_radio_1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
         }
      }
      // The radio writes its input element at this point and any SKIP_PAGE becomes true.
      if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the hover text for the label around the "false" security radio.
   */
  private boolean renderMessage10(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.securityEnabledCEIServer.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Nested in the "false" security radio's body through the parent argument; writes the
   * enabled-state label text.
   */
  private boolean renderMessage11(HashMap _jspx_page_taglibLookup,JspTag parent,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag)parent);
      _jspx_th_bean_message_0.setKey( "mon.lc.label.enabled" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * "false" radio of the securityDisabled pair, sharing handler and property with renderRadio2 so
   * the two make one group.
   */
  private boolean renderRadio3(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) _jspx_page_taglibLookup.get("_jspx_th_html_radio_1");
      _jspx_th_html_radio_1.setPageContext(_jspx_page_context);
      _jspx_th_html_radio_1.setParent(null);
      _jspx_th_html_radio_1.setProperty( "securityDisabled" );
      _jspx_th_html_radio_1.setValue( "false" );
      _jspx_th_html_radio_1.setStyleId("securityEnabled");
      // Same body protocol as renderRadio2, with renderMessage11 supplying the body text.
      int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
      if (_jspx_eval_html_radio_1 != BodyTag.SKIP_BODY) {
         if (_jspx_eval_html_radio_1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_html_radio_1.setBodyContent((BodyContent) out);
            _jspx_th_html_radio_1.doInitBody();
         }
         do {
            out.write("\n         ");
            if (renderMessage11(_jspx_page_taglibLookup,_jspx_th_html_radio_1,_jspx_page_context))
               return true;
            out.write("\n      ");
            int evalDoAfterBody = _jspx_th_html_radio_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
               break;
         } while (true);
         if (_jspx_eval_html_radio_1 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
         }
      }
      // Returns true only on SKIP_PAGE from the radio's end tag.
      if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the distribution-mode fieldset's title attribute text.
   */
  private boolean renderMessage12(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.distributionMode.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the text of the distribution-mode legend.
   */
  private boolean renderMessage13(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.distributionMode.label" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the hover text used as the title of the current-mode label.
   */
  private boolean renderMessage14(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.currentMode.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the visible current-mode label; its key equals one of the three branch labels tested in
   * _jspService.
   */
  private boolean renderMessage15(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.currentMode.label" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Renders a text input bound to "currentMode", styled "textEntry", 37 characters wide and
   * disabled, so the current mode is shown but not editable or submitted.
   */
  private boolean renderText0(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_page_taglibLookup.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(_jspx_page_context);
      _jspx_th_html_text_0.setParent(null);
      _jspx_th_html_text_0.setProperty( "currentMode" );
      _jspx_th_html_text_0.setStyleClass("textEntry");
      _jspx_th_html_text_0.setStyleId("currentMode");
      _jspx_th_html_text_0.setDisabled( true );
      _jspx_th_html_text_0.setSize( "37" );
      _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the hover text used as the title of the target-mode label.
   */
  private boolean renderMessage16(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.targetMode.hover" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

  /**
   * Writes the visible target-mode label placed just above the drop-down.
   */
  private boolean renderMessage17(HashMap _jspx_page_taglibLookup,PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_page_taglibLookup.get("_jspx_th_bean_message_0");
      _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
      _jspx_th_bean_message_0.setParent(null);
      _jspx_th_bean_message_0.setKey( "mon.lc.ceiconfig.targetMode.label" );
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
         return true;
      } else
         return false;
  }

}
