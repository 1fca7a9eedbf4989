/*
 * Renders a lifecycle step page for the mon.lc.step.ceireboot step: a step description followed by
 * a confirm submit button whose disabled state is worked out from session attributes and
 * StepsHandler checks. The button logic reads currentStep_ and builds the stepStatus_ and
 * prereqsNotSatisfied_ keys from it, so its rules also cover other step names. Tag handlers come
 * from a per-request pool that initTaglibLookup builds and cleanupTaglibLookup hands back in the
 * finally block. The button label is rendered by _jspx_meth_bean_message_1, which reuses the
 * pooled message handler.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.SubmitTag;

public final class _StepCEIReboot extends HttpJspBase
  implements JspClassInformation
{

  /**
   * Dependencies returned by getDependants: three taglib descriptors and the
   * disabledButtonSetup.jspf fragment, whose name the button-state trace messages in _jspService
   * carry.
   */
  private static String[] _jspx_dependants = new String[4];
private static String _jspx_classVersion = new String("unknown");
private static boolean _jspx_isDebugClassFile = false;


  static
  {
    
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/com.ibm.ws.console.monitor.lifecycle/disabledButtonSetup.jspf^1213728392000^Tue Jun 17 13:46:32 CDT 2008";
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

  public void _jspService( HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    // page writer before any pushBody, used for error handling
    JspWriter _jspx_out = null;
    // Built outside the try block, so the finally block always has a pool to hand back.
    HashMap _jspx_tagPool = initTaglibLookup( request );
    // Final button state passed to setDisabled on the submit tag; the rules below decide it in
    // order, and a later rule can override an earlier one.
    boolean disabled= false;
    Tag _jspx_th_bean_message_0 = null;
    SubmitTag _jspx_th_html_submit_0 = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context takes part in the session, has an 8192-character buffer and flushes
      // automatically; the session supplies every attribute the button rules read.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

        out.write(doubleNewline);
        out.write(newline);
        out.write(newline);
        out.write(newline);
        out.write(newline);
        out.write(newline);
        out.write(tripleNewline);
        out.write(doubleNewline);

        // Debug trace switch, off
        boolean dbg = false;
        
        disabled = false;  // initialize to not disabled
        // currentStep_ names the step being shown and forms the stepStatus_ and
        // prereqsNotSatisfied_ keys. When it is null, every rule is skipped and the button stays
        // enabled.
        String currentStep = (String)session.getAttribute("currentStep_");

        // get completion status so we can set disabled here too.
        Boolean stepComplete = (Boolean)session.getAttribute("stepStatus_" + currentStep);
        
        if (dbg) System.out.println("disabledButtonSetup.jspf  currentStep: " + currentStep);
        if (currentStep != null) {    
          // For the reboot step, the button is disabled when StepsHandler reports that no reboot
          // is required. When a reboot is required, it is enabled only if CeiServerNeedsReboot is
          // present in the session.
          if (currentStep.equals("mon.lc.step.ceireboot")) {
            if (StepsHandler.isCEIServerRebootRequired() == false) {
              disabled = true;
            } else {
              if (session.getAttribute("CeiServerNeedsReboot") != null) {
                disabled = false;
                if (dbg) System.out.println("disabledButtonSetup.jspf  CEI Server Needs Reboot in session, setting button disabled to false");
              } else {
                disabled = true;
                if (dbg) System.out.println("disabledButtonSetup.jspf  CEI Server Needs Reboot not in session, setting button disabled to true");
              }
            }
          }

          // Disable any of these steps if already complete 
          if (currentStep.equals("mon.lc.step.schemacreate") ||
              currentStep.equals("mon.lc.step.dmscreate")    || 
              currentStep.equals("mon.lc.step.ceireboot")) {
            
            // A null status counts as not complete; the Boolean is unboxed only after the null
            // check.
            if ((stepComplete != null) && stepComplete) {
              if (dbg) System.out.println("disabledButtonSetup.jspf  complete is true, setting button disabled to true");
              disabled = true;
            }
          }

          // Don't enable button if prereqs were not satisfied.
          if  ((disabled == false) &&  
              ((String)session.getAttribute("prereqsNotSatisfied_" + currentStep) != null)) {
            // This rule only adds a disable when the button is still enabled. Any non-null
            // prereqsNotSatisfied_ value counts, and the cast requires that value to be a String.
            if (dbg) System.out.println("disabledButtonSetup.jspf  prereqs not null, setting button disabled to true");
           	disabled = true;
          }
          
          if (currentStep.equals("mon.lc.step.abxcubecreate")) {
            // only traces, the disabled flag is left unchanged
            if ((stepComplete != null) && stepComplete) {
              if (dbg) System.out.println("disabledButtonSetup.jspf  ABX Cube Create is complete, enabling Remove button");
            } else {
              if (dbg) System.out.println("disabledButtonSetup.jspf  ABX Cube Create is not complete, disabling Remove button");
            }
          }
        
          // If the session is marked uninstalled, disable the button
          if (session.getAttribute("uninstalled") != null) {
            // do not allow config or reboot if uninstalled in this session
            if (currentStep.equals("mon.lc.step.ceiconfig") ||
                currentStep.equals("mon.lc.step.ceireboot"))
            {
              // These later rules run after the reboot branch and override its false. For example,
              // a reboot step with CeiServerNeedsReboot set, but with uninstalled also present in
              // the session, ends up disabled.
              disabled = true;
              if (dbg) System.out.println("disabledButtonSetup.jspf  Version is uninstalled, setting button disabled to true");
            }
          } // uninstalled

          // Make sure DMS or ABX Cube creates are not allowed in UTE
          if (StepsHandler.isMonitorUTE()) {
            // for these steps the actions should not be allowed
            if (currentStep.equals("mon.lc.step.dmscreate") ||
                currentStep.equals("mon.lc.step.abxcubecreate"))
            {
              // In UTE mode, as StepsHandler reports it, dmscreate and abxcubecreate end up
              // disabled whatever the earlier rules decided, because nothing after this sets the
              // flag back.
              disabled = true;
              if (dbg) System.out.println("disabledButtonSetup.jspf  is UTE, setting button disabled to true");
            }
          }
        }
        
        out.write(doubleNewline);
        out.write(tableOpen);

      // The message tag prints the resource text for mon.lc.step.desc.ceireboot into the first
      // table cell.
      _jspx_th_bean_message_0 = (Tag) _jspx_tagPool.get( "_jspx_th_bean_message_0");

      _jspx_th_bean_message_0.setPageContext(pageContext);
      _jspx_th_bean_message_0.setParent(null);     
      ((MessageTag) _jspx_th_bean_message_0).setKey("mon.lc.step.desc.ceireboot");
      _jspx_th_bean_message_0.doStartTag();
      if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE){
        return ;
      }

              out.write(buttonSectionStart);

      // A submit button with property submitAction; it renders greyed out when disabled is true,
      // and its body supplies the label.
      _jspx_th_html_submit_0 = (SubmitTag) _jspx_tagPool.get( "_jspx_th_html_submit_0");

      _jspx_th_html_submit_0.setPageContext(pageContext);
      _jspx_th_html_submit_0.setParent(null);     
      _jspx_th_html_submit_0.setProperty("submitAction");

      _jspx_th_html_submit_0.setStyleClass("buttons");

      _jspx_th_html_submit_0.setDisabled( disabled );

      _jspx_th_html_submit_0.setStyleId("navigation");
      // Body protocol: SKIP_BODY renders no label, and EVAL_BODY_INCLUDE writes the body straight
      // to out. Any other result buffers the body in a pushed BodyContent, which popBody must undo
      // before out is used again.
      int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
      if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
          _jspx_th_html_submit_0.doInitBody();
        }
        do {
              out.write(buttonSeparator);
          // The nested label is rendered by a helper; a true result means the page was asked to
          // stop, so nothing more is written.
          if (_jspx_meth_bean_message_1(_jspx_tagPool, _jspx_th_html_submit_0, pageContext))
            return;
            // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
            int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
            
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
        } while (true);
        if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE){
        return ;
      }
          out.write(buttonSectionEnd);

    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        // Clears _jspx_out rather than out, because out may still point at a pushed BodyContent
        // when the exception is thrown.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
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
   * Fetches a message handler and a submit handler from the base class's store and files them
   * under the local names that _jspService reads.
   */
  private HashMap initTaglibLookup(HttpServletRequest request)
  {
    HashMap _jspx_tagPool = new HashMap();
    _jspx_tagPool.put("_jspx_th_bean_message_0", getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    _jspx_tagPool.put("_jspx_th_html_submit_0", getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793", "org.apache.struts.taglib.html.SubmitTag"));
    return _jspx_tagPool;
  }

  /**
   * Hands each handler back under the same key it was fetched with, so these keys must match
   * initTaglibLookup.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_tagPool)
  {
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)_jspx_tagPool.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793", (SubmitTag)_jspx_tagPool.get("_jspx_th_html_submit_0"));
  }

  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Static markup pieces written around the tag output, converted to char arrays once per class.
   */
  static final private char[] doubleNewline = "\n\n".toCharArray();
  static final private char[] newline = "\n".toCharArray();
  static final private char[] tripleNewline = "\n\n\n".toCharArray();
  static final private char[] tableOpen = "\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n  <tbody>\n  <tr>\n    <td class=\"table-text\" scope=\"col\" width=\"20%\" valign=\"TOP\">\n       ".toCharArray();
  static final private char[] buttonSectionStart = "\n    </td>\n  </tr>\n  <tr> \n   <td class=\"navigation-button-section\"> \n      ".toCharArray();
  static final private char[] buttonSeparator = " ".toCharArray();
  static final private char[] buttonSectionEnd = "\n  </td>  \n</tr>    \n</table>\n".toCharArray();

  /**
   * Renders the mon.button.confirm message as the submit button's label, with the submit tag as
   * its parent. It takes the handler pooled under _jspx_th_bean_message_0, the one already used
   * for the description, and resets its key. It returns true on SKIP_PAGE so the caller stops.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_tagPool, Tag _jspx_th_html_submit_0, PageContext pageContext)
          throws Throwable
  {
    pageContext.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool.get( "_jspx_th_bean_message_0");
    _jspx_th_bean_message_1.setPageContext(pageContext);
    _jspx_th_bean_message_1.setParent(_jspx_th_html_submit_0);     _jspx_th_bean_message_1.setKey("mon.button.confirm");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
}
