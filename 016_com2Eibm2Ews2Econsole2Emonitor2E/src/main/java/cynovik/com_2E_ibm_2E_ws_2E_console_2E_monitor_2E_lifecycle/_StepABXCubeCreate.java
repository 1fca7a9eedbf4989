/*
 * Renders one lifecycle step's HTML panel through Struts and Tiles tag handlers. The panel has a
 * description header, a location fieldset (local or remote, host, port), a security fieldset
 * (radio choice, user ID, password), a refresh-schedule fieldset and four submit buttons.
 * _jspService reads the form bean named by the Tiles attribute customFormName from the session,
 * derives the port and schedule display values, then writes fixed markup chunks interleaved with
 * calls to the private writeMessageN, writeRadioN and writeSubmitN helpers. Those helpers share
 * one per-request map of tag handlers, filled by initTaglibLookup and handed back by
 * cleanupTaglibLookup in the finally block. A helper returns true only when its tag asks to skip
 * the rest of the page, and the caller then writes nothing further.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm;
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

import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Page servlet: the container calls _jspService once per request, and the three
 * JspClassInformation methods expose the static metadata declared below.
 */
public final class _StepABXCubeCreate extends HttpJspBase
    implements JspClassInformation {

  /**
   * Returns the static array itself, not a copy, so writing into the result changes what every
   * later caller sees.
   */
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Always "unknown", because classVersion is assigned once and never reassigned.
   */
  public String getVersionInformation() {
    return (classVersion);
  }

  /**
   * Always false, because debugClassFile is never changed after its initializer.
   */
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * One slot per tag library descriptor the page depends on, filled by the static block; the array
   * length must match the number of assignments there.
   */
  private static String [] dependants = new String[4];

  static {
     dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
     dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
     dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
     dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  private static String classVersion = new String("unknown");

  private static boolean debugClassFile = false;

  /**
   * No per-instance state is set up; all per-request state lives in locals of _jspService.
   */
  public _StepABXCubeCreate() {
    super();
  }

  /**
   * Writes the whole panel in a fixed order; each nested if continues only while the preceding tag
   * or helper did not report SKIP_PAGE, so a skip anywhere drops all later output and falls
   * through to the finally block.
   */
  public void _jspService(
      HttpServletRequest request,
      HttpServletResponse response)
      throws 
        IOException,
        ServletException {
    // These start as null so the catch and finally blocks can tell which resources were actually
    // acquired before a failure.
    JspFactory factory = null;
    PageContext context = null;
    HttpSession session = null;
    JspWriter out = null;
    // Handlers are fetched before the try block, so an exception here reaches the caller directly
    // and neither the catch handling nor cleanupTaglibLookup runs.
    HashMap  _jspx_tagTranslationLookup = initTaglibLookup(request);

try {
    factory = JspFactory.getDefaultFactory();
    // The content type and charset are set before the page context and its writer are created, so
    // the writer encodes output as UTF-8.
    response.setContentType("text/html; charset=UTF-8");
    // Arguments mean no error-page URL, a session is required, an 8192-character buffer, and
    // auto-flush when that buffer fills.
    context= factory.getPageContext(this, request, response, null, true,
                                    8192, true);
    // Both results are discarded; neither the servlet context nor the config is used later.
    context.getServletContext();
    context.getServletConfig();
    // The session is created if needed because getPageContext was asked for one, so session is
    // non-null for the getAttribute call below.
    session = context.getSession();
    out = context.getOut();
    // Leading whitespace chunks written before any tag runs; they carry no markup.
    writeText(out, STRING_1);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_2);
    writeText(out, STRING_1);
 // The Tiles useAttribute handler copies the Tiles attribute customFormName into page scope as a
 // String, where findAttribute reads it back once doEndTag has run.
 UseAttributeTag _jspx_th_tiles_useAttribute_0 =
   (UseAttributeTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_tiles_useAttribute_0");
// Per the JSP tag protocol, setPageContext and setParent must be called before attribute setters
// and doStartTag; the same order repeats for every handler on this page.
_jspx_th_tiles_useAttribute_0.setPageContext(context);
_jspx_th_tiles_useAttribute_0.setParent(null);
_jspx_th_tiles_useAttribute_0.setName("customFormName");
_jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
_jspx_th_tiles_useAttribute_0.doStartTag();
// SKIP_PAGE from doEndTag ends rendering; anything else lets the page continue. Every tag on the
// page is checked the same way.
if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
// The value is the session attribute name under which the form bean is stored, so the page works
// with any form whose name the Tiles definition supplies.
String customFormName = (String) context.findAttribute("customFormName");
    writeText(out, STRING_3);
// Header cell: three messages separated by STRING_4, and STRING_5 then closes the cell and its
// row.
if (!writeMessage0(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_4);
if (!writeMessage1(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_4);
if (!writeMessage2(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_5);
// Constant true, so the five diagnostic lines below are printed to standard output on every
// request.
boolean debugging = true;

// If the Tiles attribute or the session entry is absent, abxForm is null and the next call throws;
// the catch block then passes the exception to handlePageException.
ManageABXCubeForm abxForm = (ManageABXCubeForm) session.getAttribute(customFormName);
// The returned value is discarded, so this line only matters for the exception it can throw on a
// null form.
abxForm.getUserInputDisabled(); 

// Used only in the diagnostic output below; nothing later in the page reads it.
boolean _locationLocalDisabled = abxForm.isLocationLocalDisabled();
// Fixed at false and only printed; no field on the page takes its disabled state from it.
boolean _userInputDisabled = false;
// The generator version comes from the request through LifeCycleAdmin; a null result switches the
// refresh schedule to its read-only defaults further down.
String _generatorVersion = LifeCycleAdmin.getGeneratorVersion(request);
boolean generatorVersionNull = _generatorVersion == null;

// Each line goes to System.out, not to the response, so it never appears in the page.
if (debugging) {
  System.out.println("StepABXCubeCreate.jsp locationLocal: " + abxForm.isLocationLocal());
  System.out.println("StepABXCubeCreate.jsp userInputDisabled: " + _userInputDisabled);
  System.out.println("StepABXCubeCreate.jsp locationLocalDisabled: " + _locationLocalDisabled);
  System.out.println("StepABXCubeCreate.jsp generatorVersion: " + _generatorVersion);
  System.out.println("StepABXCubeCreate.jsp disabled: " + generatorVersionNull);
}

// a port of 0 is shown as an empty field
String _port = abxForm.getPort()==0? "" : String.valueOf(abxForm.getPort());
// Width in characters for both schedule text fields.
String textEntrySize="4";
// Defaults shown while the schedule is read-only, so the hours field shows "0" and the minutes
// field shows "1".
String topLabels = "0";
String bottomLabels = "1";
// Style classes used while the schedule is read-only; the block below replaces both when a
// generator version exists.
String refreshStyleClass = "textEntryReadOnly";
String tableTextHeadingStyleClass = "monitorGrayText";
// the refresh schedule can only be edited when a generator version is known
if (!generatorVersionNull) {
  // Example: with a non-null version, 2 schedule hours and 30 schedule minutes, the fields show
  // "2" and "30" with class textEntry and the headings use table-text; with a null version they
  // stay "0" and "1", read-only and grey.
  topLabels = String.valueOf(abxForm.getScheduleHours());
  bottomLabels = String.valueOf(abxForm.getScheduleMinutes());
  refreshStyleClass = "textEntry";
  tableTextHeadingStyleClass = "table-text";
}

    // STRING_6 opens the location fieldset and stops inside its title attribute, so writeMessage3
    // supplies the tooltip text and STRING_7 closes the attribute and opens the legend.
    writeText(out, STRING_6);
if (!writeMessage3(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_7);
if (!writeMessage4(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_8);
if (!writeMessage5(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_9);
// Local choice: writeRadio0 renders the radio button with its label; STRING_12 then closes that
// label and opens the title attribute for the remote label.
if (!writeRadio0(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_12);
if (!writeMessage7(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_9);
// Remote choice: writeRadio1 renders the second radio button on the same locationLocal property.
if (!writeRadio1(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_14);
// STRING_14 ends inside the host label's title attribute, so writeMessage9 supplies the hover text
// and writeMessage10 the visible label text.
if (!writeMessage9(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_15);
if (!writeMessage10(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_16);
 // The host field uses the handler stored under _jspx_th_html_text_0. In Struts html:text, a value
 // attribute overrides the bean property's value, so the field shows abxForm.getHost().
 TextTag _jspx_th_html_text_0 =
   (TextTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_html_text_0");
_jspx_th_html_text_0.setPageContext(context);
_jspx_th_html_text_0.setParent(null);
_jspx_th_html_text_0.setProperty("host");
_jspx_th_html_text_0.setStyleClass("textEntry");
_jspx_th_html_text_0.setStyleId("host");
_jspx_th_html_text_0.setValue(abxForm.getHost());
_jspx_th_html_text_0.doStartTag();
if (_jspx_th_html_text_0.doEndTag() != Tag.SKIP_PAGE) {
    writeText(out, STRING_17);
// Port label: the tooltip and visible text are filled the same way as for the host label.
if (!writeMessage11(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_15);
if (!writeMessage12(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_16);
 // This reuses the handler stored under _jspx_th_html_text_0. Attribute values left from the host
 // field persist on the handler unless overwritten, so every attribute the port field relies on
 // must be set here.
 TextTag _jspx_th_html_text_1 =
   (TextTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_html_text_0");
_jspx_th_html_text_1.setPageContext(context);
_jspx_th_html_text_1.setParent(null);
_jspx_th_html_text_1.setProperty("port");
_jspx_th_html_text_1.setStyleClass("textEntry");
_jspx_th_html_text_1.setStyleId("port");
// The preformatted string is passed instead of the int, so a zero port renders as an empty field;
// port 8080, for example, renders as "8080".
_jspx_th_html_text_1.setValue(_port);
_jspx_th_html_text_1.doStartTag();
if (_jspx_th_html_text_1.doEndTag() != Tag.SKIP_PAGE) {
    // STRING_18 closes the location fieldset and opens the security fieldset inside its title
    // attribute, which writeMessage13 fills.
    writeText(out, STRING_18);
if (!writeMessage13(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_7);
if (!writeMessage14(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_19);
// Disabled and enabled security radio buttons, both bound to the securityDisabled property.
if (!writeRadio2(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_22);
if (!writeRadio3(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_24);
// User ID label: STRING_24 leaves the title attribute open for writeMessage17, and STRING_25
// closes it before the visible text from writeMessage18.
if (!writeMessage17(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_25);
if (!writeMessage18(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_16);
 // The user ID field also reuses the _jspx_th_html_text_0 handler, with every attribute it needs
 // set again.
 TextTag _jspx_th_html_text_2 =
   (TextTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_html_text_0");
_jspx_th_html_text_2.setPageContext(context);
_jspx_th_html_text_2.setParent(null);
_jspx_th_html_text_2.setProperty("userID");
_jspx_th_html_text_2.setStyleClass("textEntry");
_jspx_th_html_text_2.setStyleId("userID");
_jspx_th_html_text_2.setValue(abxForm.getUserID());
_jspx_th_html_text_2.doStartTag();
if (_jspx_th_html_text_2.doEndTag() != Tag.SKIP_PAGE) {
    writeText(out, STRING_26);
// Password label: tooltip first, then visible text, following the same pattern as the host label.
if (!writeMessage19(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_15);
if (!writeMessage20(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_16);
 // The password handler has its own pool key, so it does not share state with the text fields.
 PasswordTag _jspx_th_html_password_0 =
   (PasswordTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_html_password_0");
_jspx_th_html_password_0.setPageContext(context);
_jspx_th_html_password_0.setParent(null);
_jspx_th_html_password_0.setProperty("password");
_jspx_th_html_password_0.setStyleClass("textEntry");
_jspx_th_html_password_0.setStyleId("password");
_jspx_th_html_password_0.setValue(abxForm.getPassword());
_jspx_th_html_password_0.doStartTag();
if (_jspx_th_html_password_0.doEndTag() != Tag.SKIP_PAGE) {
    // STRING_27 closes the security fieldset and its table cell, then opens the refresh-rate
    // fieldset inside its title attribute, which writeMessage21 fills.
    writeText(out, STRING_27);
if (!writeMessage21(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_28);
if (!writeMessage22(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_29);
// Printed raw inside the class attribute of the heading cell, so it must stay a plain CSS class
// name; its value is table-text or monitorGrayText depending on the generator version.
out.print( tableTextHeadingStyleClass );
    writeText(out, STRING_30);
// The tooltip and visible text of the refresh heading use the same key, so both show the same
// message.
if (!writeMessage23(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_31);
if (!writeMessage24(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_32);
// The second cell uses the same class as the heading cell, so both turn grey together when the
// schedule is read-only.
out.print( tableTextHeadingStyleClass );
    writeText(out, STRING_33);
 // The hours field takes its handler from the second TextTag pool key, separate from the host,
 // port and user ID handler; its size and disabled flag are set on every use.
 TextTag _jspx_th_html_text_3 =
   (TextTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_html_text_1");
_jspx_th_html_text_3.setPageContext(context);
_jspx_th_html_text_3.setParent(null);
_jspx_th_html_text_3.setProperty("scheduleHours");
_jspx_th_html_text_3.setStyleClass(refreshStyleClass);
_jspx_th_html_text_3.setStyleId("scheduleHours");
_jspx_th_html_text_3.setSize(textEntrySize);
// When the generator version is null the field is disabled. Browsers leave disabled inputs out of
// a form submission, so scheduleHours is not posted in that case.
_jspx_th_html_text_3.setDisabled(generatorVersionNull);
// Shows the schedule hours from the form, or "0" when there is no generator version.
_jspx_th_html_text_3.setValue(topLabels);
_jspx_th_html_text_3.doStartTag();
if (_jspx_th_html_text_3.doEndTag() != Tag.SKIP_PAGE) {
    writeText(out, STRING_34);
// Label after the hours field: the same key fills both the title attribute and the visible text.
if (!writeMessage25(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_31);
if (!writeMessage26(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_35);
 // The minutes field reuses the second TextTag handler, so it sets the same attributes as the
 // hours field and overwrites every one of them.
 TextTag _jspx_th_html_text_4 =
   (TextTag) _jspx_tagTranslationLookup.get(
     "_jspx_th_html_text_1");
_jspx_th_html_text_4.setPageContext(context);
_jspx_th_html_text_4.setParent(null);
_jspx_th_html_text_4.setProperty("scheduleMinutes");
_jspx_th_html_text_4.setStyleClass(refreshStyleClass);
_jspx_th_html_text_4.setStyleId("scheduleMinutes");
_jspx_th_html_text_4.setSize(textEntrySize);
_jspx_th_html_text_4.setDisabled(generatorVersionNull);
// Shows the schedule minutes from the form, or "1" when there is no generator version.
_jspx_th_html_text_4.setValue(bottomLabels);
_jspx_th_html_text_4.doStartTag();
if (_jspx_th_html_text_4.doEndTag() != Tag.SKIP_PAGE) {
    writeText(out, STRING_36);
// Label after the minutes field, filled the same way as the hours label.
if (!writeMessage27(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_31);
if (!writeMessage28(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_37);
// STRING_37 closes the refresh fieldset and opens the first button section, which holds only the
// export button; STRING_38 opens a second section for create, remove and cancel, separated by
// STRING_39.
if (!writeSubmit0(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_38);
if (!writeSubmit1(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_39);
if (!writeSubmit2(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_39);
if (!writeSubmit3(_jspx_tagTranslationLookup, context)) {
    writeText(out, STRING_40);
    // After the markup is closed, the script block runs the location enableDisable call once as it
    // is parsed, with the same id list the location radio buttons pass on click.
    writeText(out, STRING_41);
    writeText(out, STRING_42);
// Normal exit after the full page is written; the finally block still releases the context and
// returns the handlers.
return;
} } } } }
} } } } }
} } } } }
} } } } }
} } } } }
} } } } }
} } } } }
} } } } }
}
catch (Throwable ex) {
    // SkipPageException is swallowed, so output already written stands and no error page is
    // produced; the subclass only prints its stack trace when tracing is on.
    if (ex instanceof SkipPageException) {
        if (ex instanceof WsSkipPageException) {
            WsSkipPageException wsPg = (WsSkipPageException) ex;
            wsPg.printStackTraceIfTraceEnabled();
        }
    }
    else {
      // A non-zero buffer size means the writer is buffered, so unflushed page output is discarded
      // before error handling; anything already flushed has reached the client and stays.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The context can be null if getPageContext itself failed, in which case the exception is
      // dropped here.
      if (context != null) context.handlePageException(ex);
    }
}
finally {
    // The context is released only if a factory was obtained; releasePageContext receives a null
    // context when getPageContext failed.
    if (factory != null) factory.releasePageContext(context);
    // Runs on every path through the try block, so each handler fetched in initTaglibLookup goes
    // back to the pool even after a failure or a skip.
    cleanupTaglibLookup(request, _jspx_tagTranslationLookup);
}
  }
  
  /**
   * Builds the request-local map from page-level handler names to handler instances obtained with
   * getTagHandler, keyed by a pool key and a class name. One handler per key serves every tag of
   * that kind on the page.
   */
  private HashMap  initTaglibLookup(HttpServletRequest request)
  {
    // Seven entries: one each for useAttribute, message, radio, password and submit, and two for
    // text.
    HashMap _jspx_tagTranslationLookup = new HashMap();
        // Each pool-key string here must match the one used in cleanupTaglibLookup, or the handler
        // is returned under a different key than the one it came from.
        _jspx_tagTranslationLookup.put(
      "_jspx_th_tiles_useAttribute_0",
      (UseAttributeTag) getTagHandler(
        request,
        "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
        "org.apache.struts.taglib.tiles.UseAttributeTag")
    );
        _jspx_tagTranslationLookup.put(
      "_jspx_th_bean_message_0",
      (MessageTag) getTagHandler(
        request,
        "org.apache.struts.taglib.bean.MessageTag_-1729453182",
        "org.apache.struts.taglib.bean.MessageTag")
    );
        _jspx_tagTranslationLookup.put(
      "_jspx_th_html_radio_0",
      (RadioTag) getTagHandler(
        request,
        "org.apache.struts.taglib.html.RadioTag_-737434144",
        "org.apache.struts.taglib.html.RadioTag")
    );
        // First TextTag entry, used for the host, port and user ID fields.
        _jspx_tagTranslationLookup.put(
      "_jspx_th_html_text_0",
      (TextTag) getTagHandler(
        request,
        "org.apache.struts.taglib.html.TextTag_-1659117880",
        "org.apache.struts.taglib.html.TextTag")
    );
        _jspx_tagTranslationLookup.put(
      "_jspx_th_html_password_0",
      (PasswordTag) getTagHandler(
        request,
        "org.apache.struts.taglib.html.PasswordTag_-1659117880",
        "org.apache.struts.taglib.html.PasswordTag")
    );
        // Second TextTag entry under a different pool key, used for the two schedule fields.
        _jspx_tagTranslationLookup.put(
      "_jspx_th_html_text_1",
      (TextTag) getTagHandler(
        request,
        "org.apache.struts.taglib.html.TextTag_-141653181",
        "org.apache.struts.taglib.html.TextTag")
    );
        _jspx_tagTranslationLookup.put(
      "_jspx_th_html_submit_0",
      (SubmitTag) getTagHandler(
        request,
        "org.apache.struts.taglib.html.SubmitTag_-175289144",
        "org.apache.struts.taglib.html.SubmitTag")
    );
    // The map lives only for this request; _jspService passes it to every helper and then to
    // cleanupTaglibLookup.
    return _jspx_tagTranslationLookup;
  }

  /**
   * Hands each handler back with putTagHandler under the same pool key it was fetched with, so the
   * seven calls mirror initTaglibLookup one for one.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_tagTranslationLookup) {
    putTagHandler(
      request,
      "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
      (UseAttributeTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_tiles_useAttribute_0")
        );
    putTagHandler(
      request,
      "org.apache.struts.taglib.bean.MessageTag_-1729453182",
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0")
        );
    putTagHandler(
      request,
      "org.apache.struts.taglib.html.RadioTag_-737434144",
      (RadioTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_radio_0")
        );
    putTagHandler(
      request,
      "org.apache.struts.taglib.html.TextTag_-1659117880",
      (TextTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_text_0")
        );
    putTagHandler(
      request,
      "org.apache.struts.taglib.html.PasswordTag_-1659117880",
      (PasswordTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_password_0")
        );
    putTagHandler(
      request,
      "org.apache.struts.taglib.html.TextTag_-141653181",
      (TextTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_text_1")
        );
    putTagHandler(
      request,
      "org.apache.struts.taglib.html.SubmitTag_-175289144",
      (SubmitTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_submit_0")
        );
  }

  /**
   * Writes the first header message. The returned writer is not kept because the tag writes
   * through the page context it receives. The method returns true only when doEndTag reports
   * SKIP_PAGE, which makes _jspService stop.
   */
  private boolean writeMessage0(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.step.desc.abxcuberemove");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Second header message, written after a STRING_4 separator.
   */
  private boolean writeMessage1(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.desc.abxexportcubes");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Third header message; STRING_5 then closes the header cell and row.
   */
  private boolean writeMessage2(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.step.title.abxcubecreate");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the location fieldset's title attribute, which STRING_6 leaves open.
   */
  private boolean writeMessage3(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.location.hover");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Legend text of the location fieldset.
   */
  private boolean writeMessage4(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.location");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the title attribute of the local-choice label, which STRING_8 leaves open.
   */
  private boolean writeMessage5(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.localCEIServer.hover");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Label text nested inside the local radio button. The parent is the radio handler, and output
   * goes to whatever writer the radio tag pushed, so it lands in the radio's body rather than
   * straight in the page.
   */
  private boolean writeMessage6(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.lc.label.local");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Renders the local radio button for property locationLocal with value "true". Struts marks it
   * checked when the current form bean's property equals that value. Clicking it calls
   * enableDisable with a list of element ids that this page defines.
   */
  private boolean writeRadio0(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    RadioTag _jspx_th_html_radio_0 =
      (RadioTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(context);
    _jspx_th_html_radio_0.setParent(null);
    _jspx_th_html_radio_0.setProperty("locationLocal");
    _jspx_th_html_radio_0.setValue("true");
    _jspx_th_html_radio_0.setStyleId("locationLocal");
    _jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
    // The doStartTag result picks the path: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the
    // body straight to the page, and any other value buffers it.
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_0 != Tag.SKIP_BODY) {
      // For a buffered body, pushBody swaps the page writer for a BodyContent, which the tag
      // receives before doInitBody; the label text written below then goes into that buffer.
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
        _jspx_th_html_radio_0.doInitBody();
      }
      // Writes the body once per pass, nested label message included, and repeats only while
      // doAfterBody returns EVAL_BODY_AGAIN.
      do {
    writeText(out, STRING_10);
if (writeMessage6(_jspx_tagTranslationLookup, _jspx_th_html_radio_0, context)) {
  return true;
}
    writeText(out, STRING_11);
        int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the page writer only on the buffered path, matching the earlier pushBody.
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    // The tag's own output comes from doEndTag; SKIP_PAGE there ends rendering as for every other
    // tag.
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the title attribute of the remote-choice label.
   */
  private boolean writeMessage7(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.remoteCEIServer.hover");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Label text nested inside the remote radio button, with the radio handler as parent.
   */
  private boolean writeMessage8(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.lc.label.remote");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Remote radio button: the same property and onclick as writeRadio0, value "false" and id
   * locationRemote, so exactly one of the two matches the form's locationLocal value.
   */
  private boolean writeRadio1(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    RadioTag _jspx_th_html_radio_0 =
      (RadioTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(context);
    _jspx_th_html_radio_0.setParent(null);
    _jspx_th_html_radio_0.setProperty("locationLocal");
    _jspx_th_html_radio_0.setValue("false");
    _jspx_th_html_radio_0.setStyleId("locationRemote");
    _jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
    // Body handling follows the same three-way choice as writeRadio0; only the trailing chunk
    // differs.
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
        _jspx_th_html_radio_0.doInitBody();
      }
      do {
    writeText(out, STRING_10);
if (writeMessage8(_jspx_tagTranslationLookup, _jspx_th_html_radio_0, context)) {
  return true;
}
    writeText(out, STRING_13);
        int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the title attribute of the host label.
   */
  private boolean writeMessage9(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.info.hostname");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the host label.
   */
  private boolean writeMessage10(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.hostname");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the title attribute of the port label.
   */
  private boolean writeMessage11(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.info.rmiport");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the port label.
   */
  private boolean writeMessage12(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.rmiport");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the security fieldset's title attribute, which STRING_18 leaves open.
   */
  private boolean writeMessage13(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.security.hover");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Legend text of the security fieldset.
   */
  private boolean writeMessage14(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.security");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Label text nested inside the security-disabled radio button.
   */
  private boolean writeMessage15(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.lc.label.disabled");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Radio button for property securityDisabled with value "true"; its onclick passes only the
   * security ids to enableDisable, leaving the location fields alone.
   */
  private boolean writeRadio2(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    RadioTag _jspx_th_html_radio_0 =
      (RadioTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(context);
    _jspx_th_html_radio_0.setParent(null);
    _jspx_th_html_radio_0.setProperty("securityDisabled");
    _jspx_th_html_radio_0.setValue("true");
    _jspx_th_html_radio_0.setStyleId("securityDisabled");
    _jspx_th_html_radio_0.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
    // Same body protocol as the location radio buttons, with STRING_20 and STRING_21 around the
    // nested label.
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
        _jspx_th_html_radio_0.doInitBody();
      }
      do {
    writeText(out, STRING_20);
if (writeMessage15(_jspx_tagTranslationLookup, _jspx_th_html_radio_0, context)) {
  return true;
}
    writeText(out, STRING_21);
        int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Label text nested inside the security-enabled radio button.
   */
  private boolean writeMessage16(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.lc.label.enabled");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Second button on securityDisabled, with value "false" and id securityEnabled; together with
   * writeRadio2 it covers both values of the property.
   */
  private boolean writeRadio3(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    RadioTag _jspx_th_html_radio_0 =
      (RadioTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(context);
    _jspx_th_html_radio_0.setParent(null);
    _jspx_th_html_radio_0.setProperty("securityDisabled");
    _jspx_th_html_radio_0.setValue("false");
    _jspx_th_html_radio_0.setStyleId("securityEnabled");
    _jspx_th_html_radio_0.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
    // Body protocol as in writeRadio2; STRING_23 follows the nested label.
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
        _jspx_th_html_radio_0.doInitBody();
      }
      do {
    writeText(out, STRING_20);
if (writeMessage16(_jspx_tagTranslationLookup, _jspx_th_html_radio_0, context)) {
  return true;
}
    writeText(out, STRING_23);
        int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the title attribute of the user ID label.
   */
  private boolean writeMessage17(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.info.userid");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the user ID label.
   */
  private boolean writeMessage18(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.userid");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the title attribute of the password label.
   */
  private boolean writeMessage19(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.info.password");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the password label.
   */
  private boolean writeMessage20(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.password");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Fills the refresh-rate fieldset's title attribute, which STRING_27 leaves open.
   */
  private boolean writeMessage21(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.refreshrate.hover");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Legend text of the refresh-rate fieldset.
   */
  private boolean writeMessage22(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.refreshrate");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Title attribute of the refresh heading label; the key is shared with writeMessage24.
   */
  private boolean writeMessage23(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.refreshevery");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the refresh heading; it matches its tooltip because the key is the same.
   */
  private boolean writeMessage24(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.refreshevery");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Title attribute of the label after the hours field.
   */
  private boolean writeMessage25(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.hours");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the label after the hours field, with the same key as its tooltip.
   */
  private boolean writeMessage26(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.hours");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Title attribute of the label after the minutes field.
   */
  private boolean writeMessage27(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.minutes");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Visible text of the label after the minutes field, with the same key as its tooltip.
   */
  private boolean writeMessage28(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.label.minutes");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Caption nested inside the export button; the submit handler is the parent, so the text becomes
   * the button's body.
   */
  private boolean writeMessage29(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.lc.abx.button.abxcubeexport");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Export submit button for property exportAction. All four buttons share the one submit handler,
   * each resetting property, style class and id before doStartTag.
   */
  private boolean writeSubmit0(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    SubmitTag _jspx_th_html_submit_0 =
      (SubmitTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(context);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setProperty("exportAction");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    // Same three-way body handling as the radio helpers, with the caption message as the body.
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
    writeText(out, STRING_10);
if (writeMessage29(_jspx_tagTranslationLookup, _jspx_th_html_submit_0, context)) {
  return true;
}
    writeText(out, STRING_13);
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Caption nested inside the create button.
   */
  private boolean writeMessage30(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.button.create");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Create submit button for property createAction, sharing the handler with the other three
   * buttons.
   */
  private boolean writeSubmit1(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    SubmitTag _jspx_th_html_submit_0 =
      (SubmitTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(context);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setProperty("createAction");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
    writeText(out, STRING_10);
if (writeMessage30(_jspx_tagTranslationLookup, _jspx_th_html_submit_0, context)) {
  return true;
}
    writeText(out, STRING_13);
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Caption nested inside the remove button.
   */
  private boolean writeMessage31(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("mon.button.remove");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Remove submit button for property removeAction.
   */
  private boolean writeSubmit2(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    SubmitTag _jspx_th_html_submit_0 =
      (SubmitTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(context);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setProperty("removeAction");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
    writeText(out, STRING_10);
if (writeMessage31(_jspx_tagTranslationLookup, _jspx_th_html_submit_0, context)) {
  return true;
}
    writeText(out, STRING_13);
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Caption nested inside the cancel button.
   */
  private boolean writeMessage32(HashMap _jspx_tagTranslationLookup, JspTag _jspx_parent, PageContext context)
    throws Throwable
  {
    context.getOut();
    MessageTag _jspx_th_bean_message_0 =
      (MessageTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(context);
    _jspx_th_bean_message_0.setParent((Tag)_jspx_parent);
    _jspx_th_bean_message_0.setKey("button.cancel");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Cancel submit button for property cancelAction, the last tag on the page.
   */
  private boolean writeSubmit3(HashMap _jspx_tagTranslationLookup, PageContext context)
    throws Throwable
  {
    JspWriter out = context.getOut();
    SubmitTag _jspx_th_html_submit_0 =
      (SubmitTag) _jspx_tagTranslationLookup.get(
        "_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(context);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setProperty("cancelAction");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
        out = context.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      do {
    writeText(out, STRING_10);
if (writeMessage32(_jspx_tagTranslationLookup, _jspx_th_html_submit_0, context)) {
  return true;
}
    writeText(out, STRING_13);
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        context.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    else
      return false;
  }
  /**
   * Writes a whole chunk with no escaping, so each chunk must already be valid markup for its
   * place in the page.
   */
  private final void writeText(JspWriter out, char[] chars)
      throws IOException
  {
      out.write(chars);
  }

  /**
   * Blank-line chunk written at the start, before any tag runs.
   */
  private static final char[] STRING_1 = "\r\n\r\n".toCharArray();
  private static final char[] STRING_2 = "\r\n".toCharArray();
  /**
   * Opens the outer table and the cell that holds the three header messages.
   */
  private static final char[] STRING_3 = "\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\r\n\t<tbody>\r\n\t\t<tr>\r\n\t\t\t<td class=\"table-text\" scope=\"col\" width=\"20%\" valign=\"TOP\">\r\n\t\t\t\t".toCharArray();
  private static final char[] STRING_4 = " \r\n\t\t\t\t".toCharArray();
  private static final char[] STRING_5 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t".toCharArray();
  /**
   * Ends inside an open title attribute; the next message must supply the text, and STRING_7
   * closes the quote.
   */
  private static final char[] STRING_6 = "\r\n\r\n\t\t<tr valign=\"top\">\r\n\t\t\t<td class=\"table-text\" nowrap>\r\n\t\t\t<FIELDSET ID=\"location\"\ttitle=\"".toCharArray();
  private static final char[] STRING_7 = "\">\r\n\t\t\t<LEGEND> ".toCharArray();
  /**
   * Closes the legend and leaves a label's title attribute open for the next message.
   */
  private static final char[] STRING_8 = " </LEGEND> \r\n\t\t\t<label title=\"".toCharArray();
  private static final char[] STRING_9 = "\">\r\n\t\t\t\t".toCharArray();
  private static final char[] STRING_10 = "\r\n\t\t\t\t\t".toCharArray();
  private static final char[] STRING_11 = "&nbsp;&nbsp;&nbsp;\r\n\t      \t\t".toCharArray();
  private static final char[] STRING_12 = "\r\n      \t\t</label> \r\n      \t\t<label title=\"".toCharArray();
  private static final char[] STRING_13 = "\r\n\t\t\t\t".toCharArray();
  /**
   * Closes the location label row, opens the inner host and port table, and leaves the host
   * label's title attribute open.
   */
  private static final char[] STRING_14 = "\r\n\t\t\t</label><BR>\r\n\r\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"host\" title=\"".toCharArray();
  private static final char[] STRING_15 = "\"> \r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] STRING_16 = " \r\n\t\t\t\t\t\t</label><BR>\r\n\t\t\t\t\t\t".toCharArray();
  private static final char[] STRING_17 = "\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"port\" title=\"".toCharArray();
  /**
   * Closes the location fieldset and starts the security fieldset, ending inside its title
   * attribute.
   */
  private static final char[] STRING_18 = "\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t\t</FIELDSET>\r\n\r\n\t\t\t<FIELDSET ID=\"security\" title=\"".toCharArray();
  private static final char[] STRING_19 = " </LEGEND>\r\n\r\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t\t\t<tr valign=\"baseline\">\r\n\t\t\t\t\t<td class=\"table-text\">\r\n\t\t\t\t\t\t<label class=\"collectionLabel\">\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] STRING_20 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] STRING_21 = "&nbsp;&nbsp;&nbsp;\n              \t\t\t\t".toCharArray();
  private static final char[] STRING_22 = "\r\n              \t\t\t</label> \r\n              \t\t\t<label class=\"collectionLabel\"> \r\n              \t\t\t\t".toCharArray();
  private static final char[] STRING_23 = "\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] STRING_24 = "\r\n\t\t\t\t\t\t</label><BR>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"userID\"\ttitle=\"".toCharArray();
  private static final char[] STRING_25 = "\">\r\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] STRING_26 = "\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"password\" title=\"".toCharArray();
  /**
   * Closes the security section and its cell, then opens the refresh-rate fieldset with its title
   * attribute left open.
   */
  private static final char[] STRING_27 = "\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t\t</FIELDSET>\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td class=\"table-text\">\r\n\t\t        <FIELDSET ID=\"refreshRate\" title=\"".toCharArray();
  private static final char[] STRING_28 = "\" >\r\n\t\t           <LEGEND> ".toCharArray();
  /**
   * Ends inside a class attribute, where _jspService prints the heading style class directly.
   */
  private static final char[] STRING_29 = " </LEGEND>\r\n\t\t           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t           <tr>\r\n\t\t             <td class=\"".toCharArray();
  private static final char[] STRING_30 = "\">\r\n\t\t               <label title=\"".toCharArray();
  private static final char[] STRING_31 = "\"> ".toCharArray();
  private static final char[] STRING_32 = " </label><BR>\r\n\t\t             </td>\r\n\t\t           </tr>\r\n\t\t           <tr>\r\n\t\t             <td class=\"".toCharArray();
  private static final char[] STRING_33 = "\">\r\n\t\t               ".toCharArray();
  private static final char[] STRING_34 = "               \t\t               \r\n\t\t               <label for=\"scheduleHours\" title=\"".toCharArray();
  private static final char[] STRING_35 = " </label>\r\n\t\t               &nbsp;&nbsp;&nbsp;\t\t               \r\n\t\t               ".toCharArray();
  private static final char[] STRING_36 = "               \r\n\t\t               <label for=\"scheduleMinutes\"  title=\"".toCharArray();
  /**
   * Closes the refresh fieldset and opens the first button section, which holds only the export
   * button.
   */
  private static final char[] STRING_37 = " </label>\r\n\t\t\t\t\t </td>\r\n\t\t\t\t   </tr>\r\n\t\t\t\t   \r\n\t\t\t\t  </table>                    \r\n\t\t        </FIELDSET>\r\n\t\t    </td>\r\n\t\t  </tr>\r\n\t\t\r\n\t\t<tr>\r\n\t\t\t<td>&nbsp;&nbsp;&nbsp;</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t".toCharArray();
  /**
   * Opens the second button section, which holds the create, remove and cancel buttons.
   */
  private static final char[] STRING_38 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td>&nbsp;&nbsp;&nbsp;</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t".toCharArray();
  private static final char[] STRING_39 = " &nbsp;&nbsp; \r\n\t\t\t\t".toCharArray();
  private static final char[] STRING_40 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n</table>\r\n\r\n<script>\r\n".toCharArray();
  /**
   * The call sits inside an HTML comment within the script element, and its id list matches the
   * onclick of the two location radio buttons.
   */
  private static final char[] STRING_41 = "<!--\r\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password');\r\n//-->".toCharArray();
  private static final char[] STRING_42 = "\r\n</script>\r\n".toCharArray();
}
