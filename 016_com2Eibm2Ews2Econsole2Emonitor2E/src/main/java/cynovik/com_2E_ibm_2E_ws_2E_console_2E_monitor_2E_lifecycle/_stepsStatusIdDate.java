/*
 * Renders a one-row table showing whether the current lifecycle step is complete, with the user id
 * and date of its last success or failure beneath. The step name comes from session attribute
 * "currentStep_". Its status, dates and user id come from session attributes named by prefixing
 * "stepStatus_", "lastSuccessDate_", "lastFailDate_" and "loginUserId_" to that name. _jspService
 * turns these into localized texts from the Struts message resources and picks a green or yellow
 * cell, whose styles are written at the end of the output. No tag handlers are used, so the pool
 * hooks do nothing.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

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

/*
 * <p>  Description: This jsp adds a table to the body for steps that 
 * have a status and a date and id
 * <br> This is the display of the status of the current step together
 * with the user id and date of its last success or failure.
 */ 

public final class _stepsStatusIdDate extends HttpJspBase
    implements JspClassInformation {

    /**
     * Returns the four tag library descriptors listed in the static block below.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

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

      public String getVersionInformation() {
          return _jspx_classVersion;
      }
      private static boolean _jspx_isDebugClassFile;
      static {
          _jspx_isDebugClassFile = false;
      }

      public boolean isDebugClassFile() {
          return _jspx_isDebugClassFile;
      }

    private static final char[] text1 = (
	"\n" +
	"\n").toCharArray();

    private static final char[] text2 = (
	" \n").toCharArray();

    private static final char[] text3 = (
	"\n").toCharArray();

    private static final char[] text4 = (
	"\n" +
	"\n" +
	"\n").toCharArray();

    /**
     * Opens the table and row; text6 or text7 then opens the single cell with the green or yellow
     * class defined in text11.
     */
    private static final char[] text5 = (
	"\n" +
	"\n" +
	"<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n" +
	"  <tbody>\n" +
	"  <tr>\n" +
	"    ").toCharArray();

    private static final char[] text6 = (
	"\n" +
	"       <td class=\"table-text-green-mon\" scope=\"col\" width=\"20%\" valign=\"TOP\">\n" +
	"    ").toCharArray();

    private static final char[] text7 = (
	"\n" +
	"       <td class=\"table-text-yellow-mon\" scope=\"col\" width=\"20%\" valign=\"TOP\">\n" +
	"    ").toCharArray();

    private static final char[] text8 = (
	"\n" +
	"\t\t  ").toCharArray();

    /**
     * Two non-breaking spaces separate the status message from the id and date text that may
     * follow.
     */
    private static final char[] text9 = (
	"&nbsp;&nbsp;\n" +
	"\t\t  ").toCharArray();

    private static final char[] text10 = (
	"\n" +
	"\t\t     ").toCharArray();

    /**
     * Closes the cell, row and table, then adds the style block that defines the green and yellow
     * classes used by text6 and text7.
     */
    private static final char[] text11 = (
	"\n" +
	"    </td>\n" +
	"  </tr>\n" +
	"  </tbody>\n" +
	"</table>\n" +
	"\n" +
	"<style type=\"text/css\">\n" +
	".table-text-green-mon {  padding-left:.35em; font-family: Arial,Helvetica, sans-serif; font-size: 70%; background-color: #90EE90;  }\n" +
	".table-text-yellow-mon {  padding-left:.35em; font-family: Arial,Helvetica, sans-serif; font-size: 70%; background-color: #FFFACD; }\n" +
	"</style>\n" +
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
          // No error page URL, a session is required, and output uses an 8192-character buffer
          // with automatic flushing.
          pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
          application = pageContext.getServletContext();
          pageContext.getServletConfig();
          session = pageContext.getSession();
          out = pageContext.getOut();
          _jspx_out = out;

out.write(text1);
out.write(text2);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text3);
out.write(text4);

// Setting this local to true prints request parameters, session attributes and the intermediate
// values below to standard output; with false, those blocks are skipped.
boolean defaultDebug = false;
if (defaultDebug) {
  Enumeration et = request.getParameterNames();
  while (et.hasMoreElements()) {
    String name = (String) et.nextElement();
    System.out.println("stepsStatusIdDate.jsp Request Parameter name: " + name + " value: " + request.getParameter(name));
  }
  et = session.getAttributeNames();
  while (et.hasMoreElements()) {
    String name = (String) et.nextElement();
    System.out.println("stepsStatusIdDate.jsp Session Attribute name: " + name + " value: " + session.getAttribute(name));
  }
} 
						// The Struts message resources from application scope supply every text
						// shown, in the request's locale.
						MessageResources messages = (MessageResources)
							application.getAttribute("org.apache.struts.action.MESSAGE");
						// Filled from session attribute "currentStep_"; null when no step is
						// current.
						String stepName;

 // get the step
						 stepName = (String)session.getAttribute("currentStep_");
if (defaultDebug) {
System.out.println("stepsStatusIdDate.jsp currentStep: " + stepName);
} 
						
						// Starts as false rather than null, so with no current step the page shows
						// the incomplete message in a yellow cell with no date line, not the
						// unknown message.
						Boolean complete = new Boolean(false);
						Date dateSuccess = null;
						Date dateFail = null;
						String id = null;
						String dateIDMsg = null;
						SimpleDateFormat format = null;
						Locale locale = request.getLocale();
						// format stays null when there is no step. This does no harm because both
						// dates then stay null and format is never used.
						if (stepName != null) {
							// this should be a valid status
							complete = (Boolean)session.getAttribute("stepStatus_" + stepName);
							dateSuccess = (Date)session.getAttribute("lastSuccessDate_" + stepName);
							dateFail = (Date)session.getAttribute("lastFailDate_" + stepName);
							id = (String)session.getAttribute("loginUserId_" + stepName);
							// Formats in the request's locale as year/month/day, the abbreviated
							// weekday in parentheses, the AM/PM marker, then the hour on a 12-hour
							// clock and the minutes.
							format = new SimpleDateFormat("yyyy/MM/dd(E) a hh:mm", locale);
							if (defaultDebug) { 
							System.out.println("stepsStatusIdDate.jsp  complete: " + complete +
								" dateSuccess: " + dateSuccess + " dateFail: " + dateFail + 
								" id: " + id );
							} 
						}
						String message;
						
						// There are three outcomes: true gives the complete text, false the
						// incomplete text, and a missing status the unknown text. In the last case
						// complete is reset to false, so the later cell choice never unboxes null
						// and shows unknown in yellow.
						if (complete != null) {
							if (complete.booleanValue() == true) {
							String title = messages.getMessage(request.getLocale(), "mon.lc.status.complete");
							message = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", title);
							} else {
								String title = messages.getMessage(request.getLocale(), "mon.lc.status.incomplete");
								message = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", title);
							}
						} else {
			          if (defaultDebug) { 
							System.out.println("stepsStatusIdDate.jsp  complete is null, using unknown for status");
			          } 
							String title = messages.getMessage(request.getLocale(), "mon.lc.unknown");
							message = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", title);
							complete = new Boolean(false);
						}
						// A null id, the literal string "null" or an empty string is replaced by
						// the localized no-id text, so the date messages always have a user to
						// show.
						if (id == null || id != null && ( id.equals("null") || id.equals(""))) {
			          if (defaultDebug) { 
							System.out.println("stepsStatusIdDate.jsp  log on user id is null, using none");
		  				} 
							id = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status.noid");
						}
						String dateMessage;
						// when both dates are set, the failure date is shown
						if (dateSuccess != null) {
 			          if (defaultDebug) { 
								System.out.println("stepsStatusIdDate.jsp  dateSuccess is not null.");
							} 
							dateMessage = format.format(dateSuccess);
							String[] parameters = { id, dateMessage };
							dateIDMsg = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status.iddate.success", parameters);
						}
						// Runs after the success block and overwrites its message, which is why a
						// recorded failure wins.
						if (dateFail != null) {
 			          if (defaultDebug) { 
								System.out.println("stepsStatusIdDate.jsp  dateFail is not null.");
							} 
							dateMessage = format.format(dateFail);
							String[] parameters = { id, dateMessage };
							dateIDMsg = messages.getMessage(request.getLocale(), "mon.lc.steps.text.status.iddate.fail", parameters);
						}
 			
 			          if (defaultDebug) { 
						if (dateIDMsg == null) {
							System.out.println("stepsStatusIdDate.jsp  dateIDMsg is null");
						}
						} 
 
out.write(text5);
// Auto-unboxed; complete cannot be null here because the unknown branch replaced it.
if (complete) { 
out.write(text6);
} else { 
out.write(text7);
} 
out.write(text8);
out.print( message);
out.write(text9);
// The second line appears only when a success or failure date was recorded.
if (dateIDMsg != null) { 
out.write(text10);
out.print( dateIDMsg);
out.write(text8);
} 
out.write(text11);
}
catch (Throwable t){
	// Skip requests end the page quietly, and a WsSkipPageException prints its stack trace only
	// under tracing. Other errors drop unflushed output before handlePageException runs.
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
	// Releases the page context only if the factory was obtained; the pool cleanup runs
	// regardless.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	// Pool the tag handlers and lookup the ones for this page
	cleanupTaglibLookup(request, _jspx_th_pool);
}
}

	// This page uses no pooled tag handlers
	private HashMap initTaglibLookup(HttpServletRequest request) {
		// An empty map, since _jspService draws no handlers from it.
		return new HashMap();
	}

	/**
	 * Nothing to return, because initTaglibLookup borrowed no handlers.
	 */
	private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th_pool) {
	}
	
}
