/*
 * Renders a fieldset that lists setup steps, each as a status image followed by the step's
 * localized name. _jspService reads three tiles attributes through a pooled UseAttributeTag.
 * "bean" names the session attribute that holds a VersionViewDetailForm, and "label" decides
 * whether anything is drawn. Only when the label is "BMM.Model.Version.SetupStatus" does it write
 * the fieldset, with title and legend from MessageTag, and then parse the form's setup status
 * string step by step. Tag handlers are borrowed by initTaglibLookup before the page runs and
 * returned by cleanupTaglibLookup in the finally block, so they go back even after an early return
 * or an exception.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.manage.VersionViewDetailForm;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/*
 * <p>  Description:  This jsp is used to display the 
 *      status of the set up process.
 *
 * <p>   Each step is shown with an image for its status
 * <br>  (complete, disabled, failed or incomplete)
 * <br>  followed by the name of the step.
 */

public final class _setupStatus extends HttpJspBase
    implements JspClassInformation {

    public String[] getDependants() {
        return _jspx_dependants;
    }

      /**
       * Four tag library descriptor paths, each followed by '^'-separated suffixes; read only
       * through getDependants.
       */
      private static String[] _jspx_dependants;
      static {
          _jspx_dependants = new String[4];
          _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
          _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
          _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
          _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
      }

      private static String _jspx_classVersion;
      static {
          _jspx_classVersion = new String("unknown");
      }

      /**
       * Always returns "unknown", the value set in the static block above.
       */
      public String getVersionInformation() {
          return _jspx_classVersion;
      }
      private static boolean _jspx_isDebugClassFile;
      static {
          _jspx_isDebugClassFile = false;
      }

      /**
       * Always false, as set in the static block above.
       */
      public boolean isDebugClassFile() {
          return _jspx_isDebugClassFile;
      }

    /**
     * Static HTML fragments written in order around the dynamic values. text3 ends inside the
     * fieldset's title attribute and text4 closes it, so the message written between them becomes
     * the title.
     */
    private static final char[] text1 = (
	"\n" +
	"\n").toCharArray();

    private static final char[] text2 = (
	"\n").toCharArray();

    private static final char[] text3 = (
	"\n" +
	"<TD class=\"table-text\" valign=\"TOP\">\n" +
	"   <FIELDSET ID=\"setupStatus\" title=\"").toCharArray();

    private static final char[] text4 = (
	"\" >\n" +
	"      <LEGEND> ").toCharArray();

    private static final char[] text5 = (
	" </LEGEND>\n" +
	"  <table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n" +
	"    <tbody>\n" +
	"     <tr>\n" +
	"       <td class=\"table-text\" valign=\"TOP\">\n" +
	"        ").toCharArray();

    private static final char[] text6 = (
	"                \n" +
	"                    <BR><img src=\"").toCharArray();

    /**
     * Closes an image's src attribute and opens its alt attribute, so the status message printed
     * after it becomes the alt text; text8 then closes the img tag.
     */
    private static final char[] text7 = (
	"\" width=\"15\" height=\"15\" align=\"left\" alt=\"").toCharArray();

    private static final char[] text8 = (
	"\">\n" +
	"              ").toCharArray();

    /**
     * Same as text6 apart from leading whitespace; used for every status other than complete.
     */
    private static final char[] text9 = (
	"\n" +
	"                    <BR><img src=\"").toCharArray();

    private static final char[] text10 = (
	"\n" +
	"\n" +
	"                ").toCharArray();

    private static final char[] text11 = (
	"<BR>\n" +
	"                \n" +
	"                ").toCharArray();

    /**
     * Closes the step cell, table, fieldset and outer table cell opened by text3 and text5.
     */
    private static final char[] text12 = (
	"\n" +
	"      </td>\n" +
	"    </tr>\n" +
	"  </table>\n" +
	"</FIELDSET>\n" +
	"</TD>\n" +
	"\n").toCharArray();

    private static ProtectedFunctionMapper _jspx_fnmap = null;
    
    public void _jspService(HttpServletRequest request, 
                            HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

	  // Pool the tag handlers and lookup the ones for this page
	  HashMap _jspx_th_pool = initTaglibLookup(request);
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
          response.setContentType("text/html; charset=UTF-8");
          // No error page URL, a session is required, and output is buffered in 8192 characters
          // and flushed automatically when the buffer fills.
          pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

          application = pageContext.getServletContext();
          pageContext.getServletConfig();
          session = pageContext.getSession();
          out = pageContext.getOut();
          // Kept apart from out so the catch block can clear whatever the buffer still holds.
          _jspx_out = out;

out.write(text1);
out.write(text2);
out.write(text2);
out.write(text2);
out.write(text2);
out.write(text2);
out.write(text2);
out.write(text2);
out.write(text1);
out.write(text2);

// All three useAttribute steps take the same pooled handler, since initTaglibLookup stores only
// one under this key. Each use resets its page context, parent and attributes and finishes
// doEndTag before the next starts. Here the tiles attribute "bean" is exposed as "formBean", which
// findAttribute reads back just below.
UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_0.setParent(null);
_jspx_th_tiles_useAttribute_0.setId("formBean");
_jspx_th_tiles_useAttribute_0.setName("bean");
_jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
_jspx_th_tiles_useAttribute_0.doStartTag();
// A SKIP_PAGE result ends the page at once; the finally block still releases the page context and
// returns the handlers.
if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	return;
}
java.lang.String formBeanName = null;
formBeanName = (java.lang.String) pageContext.findAttribute("formBean");
out.write(text2);
UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_1.setParent(null);
_jspx_th_tiles_useAttribute_1.setId("readOnly");
_jspx_th_tiles_useAttribute_1.setName("readOnly");
_jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
_jspx_th_tiles_useAttribute_1.doStartTag();
if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	return;
}
java.lang.String readOnlyName = null;
readOnlyName = (java.lang.String) pageContext.findAttribute("readOnly");
out.write(text2);
UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_pool.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_2.setParent(null);
_jspx_th_tiles_useAttribute_2.setId("label");
_jspx_th_tiles_useAttribute_2.setName("label");
_jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
_jspx_th_tiles_useAttribute_2.doStartTag();
if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	return;
}
java.lang.String labelName = null;
labelName = (java.lang.String) pageContext.findAttribute("label");
out.write(text1);
// formBeanName is a session attribute name, not the form itself. If nothing is stored under it,
// setupStatusForm is null and the later getSetupStatus call throws, which the catch block hands to
// the page context.
VersionViewDetailForm setupStatusForm= (VersionViewDetailForm)
						session.getAttribute(formBeanName);
						if (false) {
							System.out.println("setupStatus.jsp setupStatus: "
									+ setupStatusForm.getSetupStatus());
						}
						// The Struts message resources kept in application scope; every localized
						// text on this page comes from them in the request's locale.
						MessageResources messages = (MessageResources)
							application.getAttribute("org.apache.struts.action.MESSAGE");
						// Any other label writes only a blank line; a null label throws here and
						// goes to the catch block.
						if (labelName.equals("BMM.Model.Version.SetupStatus")) {
 
out.write(text2);
out.write(text3);

// Writes the localized "BMM.Model.Version.SetupStatus.info" text between text3 and text4, making
// it the fieldset's title; returns if that tag asks to skip the rest of the page.
if (_jspx_meth_bean_message_0(_jspx_th_pool, pageContext))
	return;

out.write(text4);
// Reuses the pooled MessageTag that the helper method just finished with, now keyed by labelName
// to fill the legend.
MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_pool.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_0.setPageContext(pageContext);
_jspx_th_bean_message_0.setParent(null);
_jspx_th_bean_message_0.setKey(labelName);
_jspx_th_bean_message_0.doStartTag();
if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	return;
}
out.write(text5);
String stepName = "";
						String verb = "";
						String settings = null;
						// Image paths are prefixed with the context path so they resolve under
						// this web application's root.
						String checkImage = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/check.gif";
						String notFoundImage = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/notfound.gif";
						String naImage = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/not_available.gif";
						String errorImage = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/error.gif";
						String completeTitle = messages.getMessage(request.getLocale(), "mon.lc.status.complete");
						// Each status word is passed as the argument of the
						// "mon.lc.steps.text.status" pattern; the error text below takes no
						// argument.
						String completeMessage = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", completeTitle);
						String incompleteTitle = messages.getMessage(request.getLocale(), "mon.lc.status.incomplete");
						String incompleteMessage = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", incompleteTitle);
						String disabledTitle = messages.getMessage(request.getLocale(), "mon.lc.status.disabled");
						String disabledMessage = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", disabledTitle);
						String errorMsg = messages.getMessage(request.getLocale(), "mon.lc.steps.text.error.status");
						// steps are separated by '!', each step is "name:status"
						StringTokenizer st = new StringTokenizer(setupStatusForm.getSetupStatus(), "!");
						while (st.hasMoreTokens()) {
							settings = st.nextToken();
							StringTokenizer steps = new StringTokenizer(settings, ":");
							// A setting made only of colons, such as ":", yields no name and is
							// skipped with no output.
							if (steps.hasMoreTokens()) {
								stepName = steps.nextToken();
								// The database-create step is left out entirely when
								// LifeCycleAdmin reports Derby or the services MBean is in
								// development mode; these checks run only for this one step.
								if (stepName.equals("mon.lc.step.dmscreate")) {
									  if (LifeCycleAdmin.isDerby() || (LifeCycleAdmin.getServicesMBean(request).isDevelopmentMode())) {
									      continue;
									  }
							  }

								// A step with no ":status" part, such as "a", has no second token,
								// so nextToken throws NoSuchElementException and the catch block
								// ends the page. Tokens after the second, as in "a:true:x", are
								// ignored.
								verb = steps.nextToken();
								// A recorded failure date for this step only matters when the
								// status is neither "true" nor "disabled".
								Date lastFail = (Date) session.getAttribute("lastFailDate_" + stepName);
							
								// The checks are case-sensitive and run in this order: "true"
								// shows the check image as complete, "disabled" shows the
								// not-available image, a recorded failure date shows the error
								// image, and anything else counts as incomplete. For example,
								// "s:false" shows the error image if session attribute
								// "lastFailDate_s" is set and the not-found image otherwise;
								// "TRUE" also counts as incomplete.
								if (verb.equals("true")) {
 
out.write(text6);
out.print( checkImage);
out.write(text7);
out.print( completeMessage);
out.write(text8);
							    } 
								else if (verb.equals("disabled")) {
   
out.write(text9);
out.print( naImage);
out.write(text7);
out.print( disabledMessage);
out.write(text8);
								} else if (lastFail != null) {
									
out.write(text9);
out.print( errorImage);
out.write(text7);
out.print( errorMsg);
out.write(text8);
								} 
								else {
									
out.write(text9);
out.print( notFoundImage);
out.write(text7);
out.print( incompleteMessage);
out.write(text8);
								}
 
out.write(text10);
// The step name itself is the message key, so each step's label is localized the same way as the
// status texts.
out.print( messages.getMessage(request.getLocale(), stepName));
out.write(text11);
							}
						}
 
// Written after the loop even when no step was shown, closing the markup opened by text3 and
// text5.
out.write(text12);
out.write(text2);
} 
						else {
out.write(text1);
} 
out.write(text2);
} 
catch (Throwable t){
	// A SkipPageException ends the page without error handling, and a WsSkipPageException only
	// prints its stack trace when tracing is on. Any other throwable first discards buffered
	// output and is then passed to handlePageException.
	if (!(t instanceof SkipPageException)) {
		if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
			_jspx_out.clearBuffer();
		}
		if (pageContext != null) {
			pageContext.handlePageException(t);
		}
	} else if (t instanceof WsSkipPageException) {
		((WsSkipPageException) t).printStackTraceIfTraceEnabled();
	}
	}

	finally {
		// The page context is released only if the factory was obtained, while the handlers are
		// returned in every case, including after early returns.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		// Pool the tag handlers and lookup the ones for this page
		cleanupTaglibLookup(request, _jspx_th_pool);
	}
}

	// Looks up the pooled tag handlers used by this page
	private HashMap initTaglibLookup(HttpServletRequest request) {
		// Holds one handler per tag class under the keys _jspService looks up. The same second
		// string is passed to putTagHandler in cleanupTaglibLookup, so the two methods must stay
		// in step.
		HashMap _jspx_th_pool = new HashMap();
		_jspx_th_pool.put("_jspx_th_tiles_useAttribute_0",
				getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
				"org.apache.struts.taglib.tiles.UseAttributeTag"));
		_jspx_th_pool.put("_jspx_th_bean_message_0",
				getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
				"org.apache.struts.taglib.bean.MessageTag"));
		return _jspx_th_pool;
	}

	// Returns the tag handlers of this page to the pool
	private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th_pool) {
		// Returns each handler under the same string it was fetched with in initTaglibLookup; the
		// casts rely on the map still holding the handlers placed there.
		putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
				(UseAttributeTag) _jspx_th_pool.get("_jspx_th_tiles_useAttribute_0"));
		putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
				(MessageTag) _jspx_th_pool.get("_jspx_th_bean_message_0"));
	}
	
	/**
	 * Writes the localized text for "BMM.Model.Version.SetupStatus.info" through the pooled
	 * MessageTag. Returns true only when that tag's doEndTag asks to skip the rest of the page, so
	 * that _jspService can stop.
	 */
	private boolean _jspx_meth_bean_message_0(HashMap _jspx_th_pool, PageContext pageContext)
    	throws Throwable {
    
    pageContext.getOut();
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th_pool.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("BMM.Model.Version.SetupStatus.info");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
	return false;
  }
  
}
