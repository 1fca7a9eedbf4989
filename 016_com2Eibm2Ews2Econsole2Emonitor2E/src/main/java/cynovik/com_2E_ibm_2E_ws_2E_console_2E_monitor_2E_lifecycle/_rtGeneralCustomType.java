package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.version.BMMVersionConfigForm;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.CheckboxTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Holds no per-request instance fields: request state lives in _jspService's locals and in the
 * tag-handler map built for each request, and every field is static and assigned only during class
 * initialization.
 */
public final class _rtGeneralCustomType
    extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
    {

  /**
   * Four tag library descriptor entries (bean, html, logic, tiles) that this page relies on. Each
   * entry begins with a descriptor path followed by '^'-separated fields. The array is filled in
   * the static block below and returned by getDependants.
   */
  private static String[] _jspx_dependants;
  static {
    // The array size must match the four assignments that follow; a fifth store without raising
    // the size would throw ArrayIndexOutOfBoundsException while the class initializes.
    _jspx_dependants = new String[4];
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }

  /**
   * Reported by getVersionInformation. The static block near the end of the class assigns the same
   * value again, and it runs after this initializer because static initializers run in textual
   * order.
   */
  private static String _jspx_classVersion = new String("unknown");
  /**
   * Reported by isDebugClassFile; like the version string it is set twice during class
   * initialization, both times to false.
   */
  private static boolean _jspx_isDebugClassFile = false;

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * what every later caller sees.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Always returns the value fixed during class initialization, since nothing in this class
   * assigns the field afterwards.
   */
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  /**
   * Returns the static flag, which is false after class initialization and is never changed by
   * this class.
   */
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Handles one request from start to end: sets up the page context and writer, pulls the Tiles
   * attributes, then writes at most one of ten label-specific fragments, or only whitespace when
   * label matches none of them. If any helper returns true, a tag has asked to skip the page and
   * the method returns at once. The finally block still releases the page context and hands back
   * the pooled handlers on every exit.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws  java.io.IOException, ServletException {
// Declared before the try and set to null so the catch and finally blocks can test whether the
// factory, page context and writer were obtained before a failure.
JspFactory jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    Object config = null;
    JspWriter out = null;
    // Runs before the try, so if obtaining the handlers fails, the finally block is never entered
    // and nothing is handed back; once this returns, every path through the try reaches cleanup.
    HashMap _jspx_th_lookup = initTaglibLookup(request);
    Object exception = null;
    Object _jspx_page_errorReturn = null;
    try {
      jspxFactory = JspFactory.getDefaultFactory();
      // Set before anything is written, so the content type is part of the response headers before
      // any output can commit the response.
      response.setContentType( "text/html");
      // Arguments: no error page URL, a session is required (so getSession below returns one), an
      // 8192-character output buffer, and auto-flush on. With auto-flush, output past the buffer
      // size is sent instead of raising an overflow, and after that the catch block's clearBuffer
      // can only discard the unsent part.
      pageContext = jspxFactory.getPageContext( this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Used only to fetch the configuration form under the name read from the Tiles attribute
      // bean.
      HttpSession session = pageContext.getSession();

      // Writer for all template text; helper methods reach this same writer through
      // pageContext.getOut() rather than taking it as a parameter.
      out = pageContext.getOut();
      // Leading whitespace from the page template; it holds no markup, so it only adds blank lines
      // ahead of whichever fragment is written.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
// First of six Tiles attribute reads. All six fetch the same handler under the key
// _jspx_th_tiles_useAttribute_0 and overwrite its id, name and classname, so each read must reach
// doEndTag before the next one starts reconfiguring it.
UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_0.setParent(null);
// id is the name the value is exposed under and name is the Tiles attribute to read; for label
// both are the same string.
_jspx_th_tiles_useAttribute_0.setId("label");
_jspx_th_tiles_useAttribute_0.setName("label");
_jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
// The start result is stored but not consulted, because this tag has no body to evaluate.
int _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
// SKIP_PAGE from doEndTag ends the request here: nothing more is written, but the finally block
// still releases the page context and returns the handlers.
if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
// Read back through findAttribute, which searches page, request, session and application scope in
// that order. If no attribute named label exists in any scope, this is null, and the first
// label.equals below throws NullPointerException, which the catch block passes to
// handlePageException.
java.lang.String label = (java.lang.String) pageContext.findAttribute("label");
      out.write(_jsp_string2);
// Same handler instance as the label read, now repointed at isRequired; because its setters
// overwrite but never clear, every property the label read set is set again here.
UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_1.setParent(null);
_jspx_th_tiles_useAttribute_1.setId("isRequired");
_jspx_th_tiles_useAttribute_1.setName("isRequired");
_jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
int _jspx_eval_tiles_useAttribute_1 = _jspx_th_tiles_useAttribute_1.doStartTag();
if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
java.lang.String isRequired = (java.lang.String) pageContext.findAttribute("isRequired");
      out.write(_jsp_string2);
// Third read. The order of these six reads does not change the result, since each stores its value
// under a different id, but they cannot overlap because they share one handler.
UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_2.setParent(null);
_jspx_th_tiles_useAttribute_2.setId("units");
_jspx_th_tiles_useAttribute_2.setName("units");
_jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
int _jspx_eval_tiles_useAttribute_2 = _jspx_th_tiles_useAttribute_2.doStartTag();
if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
java.lang.String units = (java.lang.String) pageContext.findAttribute("units");
      out.write(_jsp_string2);
UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_3.setParent(null);
_jspx_th_tiles_useAttribute_3.setId("desc");
_jspx_th_tiles_useAttribute_3.setName("desc");
_jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
int _jspx_eval_tiles_useAttribute_3 = _jspx_th_tiles_useAttribute_3.doStartTag();
if (_jspx_th_tiles_useAttribute_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
java.lang.String desc = (java.lang.String) pageContext.findAttribute("desc");
      out.write(_jsp_string2);
UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_4.setParent(null);
_jspx_th_tiles_useAttribute_4.setId("property");
_jspx_th_tiles_useAttribute_4.setName("property");
_jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
int _jspx_eval_tiles_useAttribute_4 = _jspx_th_tiles_useAttribute_4.doStartTag();
if (_jspx_th_tiles_useAttribute_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
java.lang.String property = (java.lang.String) pageContext.findAttribute("property");
      out.write(_jsp_string2);
// Unlike the other five reads, id and name differ: the Tiles attribute named bean is exposed as
// formBean. Example: if that attribute holds the string myForm, formBean becomes myForm, the
// define step looks up the object stored under myForm, and the session lookup below uses myForm as
// well.
UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_5.setParent(null);
_jspx_th_tiles_useAttribute_5.setId("formBean");
_jspx_th_tiles_useAttribute_5.setName("bean");
_jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
int _jspx_eval_tiles_useAttribute_5 = _jspx_th_tiles_useAttribute_5.doStartTag();
if (_jspx_th_tiles_useAttribute_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
java.lang.String formBean = (java.lang.String) pageContext.findAttribute("formBean");
      out.write(_jsp_string3);
// Struts define with only a name: looks up the object stored under the name held in formBean and
// exposes it as the page variable bean. That page-scope object is the form itself, not the Tiles
// string attribute also called bean that was read just above.
DefineTag _jspx_th_define_0 = (DefineTag) _jspx_th_lookup.get("_jspx_th_bean_define_0");
_jspx_th_define_0.setPageContext(pageContext);
_jspx_th_define_0.setParent(null);
_jspx_th_define_0.setId("bean");
_jspx_th_define_0.setName(formBean);
int _jspx_eval_define_0 = _jspx_th_define_0.doStartTag();
if (_jspx_th_define_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
  return;
// Found through findAttribute, so this picks up the object that the define step has just stored in
// page scope.
java.lang.Object bean = (java.lang.Object) pageContext.findAttribute("bean");
      out.write(_jsp_string3);
// Read from session scope only, under the same name. If the form is stored in another scope, this
// is null, and every branch that calls getProcessingStrategy or isEventReordering throws
// NullPointerException; the IsRemote, StopEventProcessing and ClearCache branches never touch it.
// An object of another type fails the cast with ClassCastException.
BMMVersionConfigForm configStrategyForm = (BMMVersionConfigForm)session.getAttribute(formBean);
	// Text the request's message resources return for the key mon.lc.install.procStrat.serialst.
	// Branches compare the form's processing strategy to this text with case-sensitive
	// String.equals, so the form must hold exactly the same text for fields to render in their
	// serial form.
	String serialStrategy = LifeCycleAdmin.getMessageResources(request).getMessage("mon.lc.install.procStrat.serialst");

	
// Branch choice is an exact, case-sensitive match on the label text, and only the first match
// runs. This branch writes the message-consumption fieldset: batch event size and message timeout
// inputs, always editable, plus a maximum fragment RAM input whose state depends on the strategy.
if(label.equals("Config.General.MessageConsumption.group.label")){
 // The template text ends inside an open title attribute, so the message written next becomes the
 // fieldset's tooltip; the template piece after it closes the quote and opens the legend.
 out.write(_jsp_string4);
// Every helper returns true only when its tag's doEndTag asked to skip the page; returning here
// stops the rest of the fragment from being written.
if (_jspx_meth_bean_message_0(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string5);
if (_jspx_meth_bean_message_1(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string6);
if (_jspx_meth_bean_message_2(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string7);
if (_jspx_meth_bean_message_3(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string8);
// Batch event size input, written right after the closing label and line break so it sits on its
// own line below its caption.
if (_jspx_meth_html_text_0(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string9);
if (_jspx_meth_bean_message_4(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string7);
if (_jspx_meth_bean_message_5(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string8);
if (_jspx_meth_html_text_1(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string10);
if (_jspx_meth_bean_message_6(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string11);
if (_jspx_meth_bean_message_7(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string12);
 // Worked case: with serialStrategy holding text S, a form strategy of S renders maxFragmentRAM
 // through html_text_2 with disabled true, while any other value, even one differing only in
 // letter case, goes to html_text_3, which sets no disabled attribute. A null strategy throws
 // NullPointerException here.
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_2(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string13);
 } else { 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_3(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string13);
 } 
      // Closes the last cell, row, table, fieldset and outer cell opened by this branch's first
      // template piece.
      out.write(_jsp_string14);

}
else if(label.equals("Config.General.EventProcessing.group.label")){

      // Event-processing fieldset with four settings: maximum fragment size, first-in and last-in
      // stand-off delays, and pass-by-value. Each is rendered disabled when the strategy equals
      // the serial text and editable otherwise, and the strategy is read afresh for each of the
      // four checks rather than kept in a local.
      out.write(_jsp_string15);
if (_jspx_meth_bean_message_8(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string5);
if (_jspx_meth_bean_message_9(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string16);
if (_jspx_meth_bean_message_10(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string11);
if (_jspx_meth_bean_message_11(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string12);
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_4(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string13);
 } else { 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_5(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string13);
 } 
      out.write(_jsp_string17);
if (_jspx_meth_bean_message_12(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string7);
if (_jspx_meth_bean_message_13(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string18);
 // First-in stand-off delay: html_text_6 and html_text_7 share one pooled handler and differ only
 // in the disabled value they set, true for serial and false otherwise.
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_6(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string19);
 } else { 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_7(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string19);
 } 
      out.write(_jsp_string20);
if (_jspx_meth_bean_message_14(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string7);
if (_jspx_meth_bean_message_15(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string18);
 // Last-in stand-off delay, following the same rule as the first-in pair: html_text_8 disables the
 // input for serial, and html_text_9 leaves it editable.
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_8(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string19);
 } else { 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_9(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string19);
 } 
      out.write(_jsp_string21);
if (_jspx_meth_bean_message_16(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
 // Pass-by-value checkbox: both variants use the same checkbox handler, the serial one setting
 // disabled true and the other false, so a value left on the handler by an earlier use is always
 // overwritten.
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string23);
if (_jspx_meth_html_checkbox_0(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
 } else { 
      out.write(_jsp_string23);
if (_jspx_meth_html_checkbox_1(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
 } 
      // The caption follows the checkbox inside the same label element that the earlier template
      // text opened, and string24 then closes that label and the whole fieldset.
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_17(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string24);

}
else if(label.equals("Config.General.EventReordering.group.label")){

      // Event-reordering fieldset. Its eventReordering checkbox is always rendered disabled, and
      // the late-arrival stand-off delay input is editable only when the form reports reordering
      // on. This is the opposite sense from the serial checks elsewhere, where a true condition
      // disables the field.
      out.write(_jsp_string25);
if (_jspx_meth_bean_message_18(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string5);
if (_jspx_meth_bean_message_19(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string26);
if (_jspx_meth_bean_message_20(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
// Always disabled regardless of form state; html_checkbox_2 sets disabled true unconditionally.
if (_jspx_meth_html_checkbox_2(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_21(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string27);
if (_jspx_meth_bean_message_22(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string7);
if (_jspx_meth_bean_message_23(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string18);
 // Worked case: isEventReordering true picks html_text_10 with disabled false, while false picks
 // html_text_11 with disabled true.
 if(configStrategyForm.isEventReordering()){ 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_10(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string19);
 } else { 
      out.write(_jsp_string13);
if (_jspx_meth_html_text_11(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string19);
 } 
      out.write(_jsp_string14);

}
else if(label.equals("Config.General.IsRemote.group.label")){

      // Fieldset with two radio buttons bound to remoteModel, valued true and false. The group
      // label key supplies both the fieldset title and the legend, and the info key supplies the
      // title of each radio's label element, so each key is looked up twice through separate
      // helpers.
      out.write(_jsp_string28);
if (_jspx_meth_bean_message_24(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string29);
if (_jspx_meth_bean_message_25(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string30);
if (_jspx_meth_bean_message_26(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string31);
// The radio's own body (spacing plus a localized caption) is written inside the helper, so the
// caller adds only the markup that closes this label and opens the next.
if (_jspx_meth_html_radio_0(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string34);
if (_jspx_meth_bean_message_28(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string31);
// Second radio of the pair, with value false; since both radios share one property, the browser
// submits at most one of the two values.
if (_jspx_meth_html_radio_1(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string36);

}
else if(label.equals("Config.EH.StopEventProcessing.group.label")){

      // Six checkboxes, one per row: the info key as the label's title, the checkbox, then the
      // label key as visible text. None depends on the form's strategy, and all use the checkbox
      // handler pooled for calls that never set disabled. The opening template text is the same
      // one the event-reordering branch writes, including its fieldset id.
      out.write(_jsp_string25);
if (_jspx_meth_bean_message_30(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string5);
if (_jspx_meth_bean_message_31(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string37);
if (_jspx_meth_bean_message_32(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
// Checkbox helpers three through nine all fetch _jspx_th_html_checkbox_1, which is only ever used
// without setDisabled, so none of these boxes can inherit a disabled flag.
if (_jspx_meth_html_checkbox_3(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_33(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string38);
if (_jspx_meth_bean_message_34(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
if (_jspx_meth_html_checkbox_4(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_35(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string39);
if (_jspx_meth_bean_message_36(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
if (_jspx_meth_html_checkbox_5(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_37(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string40);
if (_jspx_meth_bean_message_38(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
if (_jspx_meth_html_checkbox_6(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_39(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string41);
if (_jspx_meth_bean_message_40(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
if (_jspx_meth_html_checkbox_7(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_41(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string42);
if (_jspx_meth_bean_message_42(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
if (_jspx_meth_html_checkbox_8(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_43(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string43);
if (_jspx_meth_bean_message_44(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string22);
if (_jspx_meth_html_checkbox_9(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string23);
if (_jspx_meth_bean_message_45(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string24);

}
else if(label.equals("Config.EH.MaxEventProcessFailures.label")){//Config.EH.MaxEventProcessFailures aka maxEventProcessFailures
      // A single table cell rather than a fieldset: the info key as the label title, the label key
      // as text, then the input. The label's for value maxEvtProcFail matches the input styleId
      // that html_text_12 and html_text_13 set, not the property name.
      out.write(_jsp_string44);
if (_jspx_meth_bean_message_46(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string45);
if (_jspx_meth_bean_message_47(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string46);
 // For the serial strategy the input is disabled through the handler pooled for disabled-only
 // calls; otherwise the handler that sets neither size nor disabled is used, so the field renders
 // editable.
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_12(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } else { 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_13(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } 
      out.write(_jsp_string48);

}
else if(label.equals("Config.EH.LostConnectionRetryDelay.label")){//Config.EH.LostConnectionRetryDelay aka lostConnectionRetryDelay
      // Same single-cell layout for lostConnectionRetryDelay; html_text_14 is the disabled serial
      // variant and html_text_15 the editable one.
      out.write(_jsp_string49);
if (_jspx_meth_bean_message_48(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string45);
if (_jspx_meth_bean_message_49(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string46);
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_14(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } else { 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_15(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } 
      out.write(_jsp_string48);

}
else if(label.equals("Config.EH.MaxCorrelationRetryFailures.label")){//Config.EH.MaxCorrelationRetryFailures aka maxCorrelationRetryFailures
      // Same single-cell layout for maxCorrelationRetryFailures, with html_text_16 disabled for
      // serial and html_text_17 editable otherwise.
      out.write(_jsp_string50);
if (_jspx_meth_bean_message_50(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string45);
if (_jspx_meth_bean_message_51(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string46);
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_16(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } else { 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_17(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } 
      out.write(_jsp_string48);

}
else if(label.equals("Config.EH.ProcessingErrorRetryDelay.label")){//Config.EH.ProcessingErrorRetryDelay aka processingErrorRetryDelay
      // Same single-cell layout for processingErrorRetryDelay, with html_text_18 disabled for
      // serial and html_text_19 editable otherwise.
      out.write(_jsp_string51);
if (_jspx_meth_bean_message_52(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string45);
if (_jspx_meth_bean_message_53(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string46);
 if(configStrategyForm.getProcessingStrategy().equals(serialStrategy)){ 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_18(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } else { 
      out.write(_jsp_string47);
if (_jspx_meth_html_text_19(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string47);
 } 
      out.write(_jsp_string48);

}
else if(label.equals("Config.KPI.ClearCache.label")){
      // A cell holding one submit button. Unlike the other branches, it writes no label or info
      // text outside the button; the button caption comes from the message inside the button's
      // body.
      out.write(_jsp_string52);
if (_jspx_meth_html_submit_0(_jspx_th_lookup, pageContext)) return;
      out.write(_jsp_string48);

}

      // Trailing whitespace written after whichever branch ran, and also on its own when label
      // matched none of them.
      out.write(_jsp_string53);
    } catch (Throwable t) {
      // A SkipPageException means a tag ended the page on purpose, so no error handling follows.
      // Any other throwable, including a NullPointerException from a missing label or form, clears
      // unflushed output and goes to handlePageException.
      if (!(t instanceof SkipPageException)){
        // Only the unflushed part of the buffer is discarded; with auto-flush on, output already
        // sent once the 8192-character buffer filled stays in the response.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Needs a page context, which is null only when setup failed before getPageContext
        // returned.
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else if( t instanceof WsSkipPageException ) { ( ( WsSkipPageException )t ).printStackTraceIfTraceEnabled(); }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE. The release is skipped
      // when the factory was never obtained.
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
      // Hands every handler back under the pool key it was taken with. This runs after the page
      // context is released and on every path that got past initTaglibLookup.
      cleanupTaglibLookup(request, _jspx_th_lookup);
    }
  }

  /**
   * Builds the per-request map of ten tag handlers, each obtained with getTagHandler from a pool
   * key and the handler's class name. The map keys are the names the helpers look up, and many
   * helpers share one key; for example, all 55 message helpers use _jspx_th_bean_message_0. Pool
   * keys here must stay identical to those in cleanupTaglibLookup.
   */
  private HashMap initTaglibLookup(HttpServletRequest request)  {
    HashMap _jspx_th_lookup = new HashMap();
    // Single handler for all six Tiles attribute reads in _jspService, which run one after another
    // and so never need two instances at once.
    _jspx_th_lookup.put("_jspx_th_tiles_useAttribute_0", (UseAttributeTag)getTagHandler( request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));
    _jspx_th_lookup.put("_jspx_th_bean_define_0", (DefineTag)getTagHandler( request, "org.apache.struts.taglib.bean.DefineTag_-2073355832", "org.apache.struts.taglib.bean.DefineTag"));
    _jspx_th_lookup.put("_jspx_th_bean_message_0", (MessageTag)getTagHandler( request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    // Three TextTag handlers split by the attributes their callers set: _jspx_th_html_text_0
    // serves calls that set both size and disabled, _1 calls that set only disabled true, and _2
    // calls that set neither. A pooled handler keeps whatever its last user set, so mixing these
    // groups would carry a stale disabled or size value into another field.
    _jspx_th_lookup.put("_jspx_th_html_text_0", (TextTag)getTagHandler( request, "org.apache.struts.taglib.html.TextTag_1563379601", "org.apache.struts.taglib.html.TextTag"));
    _jspx_th_lookup.put("_jspx_th_html_text_1", (TextTag)getTagHandler( request, "org.apache.struts.taglib.html.TextTag_1295574901", "org.apache.struts.taglib.html.TextTag"));
    _jspx_th_lookup.put("_jspx_th_html_text_2", (TextTag)getTagHandler( request, "org.apache.struts.taglib.html.TextTag_-1106320682", "org.apache.struts.taglib.html.TextTag"));
    // Two CheckboxTag handlers split the same way: _jspx_th_html_checkbox_0 serves the three calls
    // that set disabled explicitly, and _jspx_th_html_checkbox_1 the seven that never set it.
    _jspx_th_lookup.put("_jspx_th_html_checkbox_0", (CheckboxTag)getTagHandler( request, "org.apache.struts.taglib.html.CheckboxTag_1672918667", "org.apache.struts.taglib.html.CheckboxTag"));
    // One RadioTag handler for both remoteModel radios; both calls set the same three properties,
    // so neither inherits anything from the other.
    _jspx_th_lookup.put("_jspx_th_html_radio_0", (RadioTag)getTagHandler( request, "org.apache.struts.taglib.html.RadioTag_-871470570", "org.apache.struts.taglib.html.RadioTag"));
    _jspx_th_lookup.put("_jspx_th_html_checkbox_1", (CheckboxTag)getTagHandler( request, "org.apache.struts.taglib.html.CheckboxTag_464260554", "org.apache.struts.taglib.html.CheckboxTag"));
    // SubmitTag handler for the clear-cache button, its only user.
    _jspx_th_lookup.put("_jspx_th_html_submit_0", (SubmitTag)getTagHandler( request, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
    return _jspx_th_lookup;
  }

  /**
   * Counterpart of initTaglibLookup: hands each of the ten handlers back through putTagHandler
   * under the same pool key it was obtained with. A handler added to one method needs a matching
   * line in the other, or it is not handed back.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th_lookup)  {
    putTagHandler( request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (UseAttributeTag) _jspx_th_lookup.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler( request, "org.apache.struts.taglib.bean.DefineTag_-2073355832", (DefineTag) _jspx_th_lookup.get("_jspx_th_bean_define_0"));
    putTagHandler( request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0"));
    putTagHandler( request, "org.apache.struts.taglib.html.TextTag_1563379601", (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0"));
    putTagHandler( request, "org.apache.struts.taglib.html.TextTag_1295574901", (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1"));
    putTagHandler( request, "org.apache.struts.taglib.html.TextTag_-1106320682", (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2"));
    putTagHandler( request, "org.apache.struts.taglib.html.CheckboxTag_1672918667", (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_0"));
    putTagHandler( request, "org.apache.struts.taglib.html.RadioTag_-871470570", (RadioTag) _jspx_th_lookup.get("_jspx_th_html_radio_0"));
    putTagHandler( request, "org.apache.struts.taglib.html.CheckboxTag_464260554", (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1"));
    putTagHandler( request, "org.apache.struts.taglib.html.SubmitTag_-175289144", (SubmitTag) _jspx_th_lookup.get("_jspx_th_html_submit_0"));
  }

  /**
   * Static function mapper, left null here and again in the static block below.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  /**
   * Writes the localized text for the MessageConsumption group info key into the fieldset title.
   * Like every message helper, it reconfigures the one shared MessageTag handler, sets a null
   * parent because the tag is not nested in another tag here, and returns true only for SKIP_PAGE
   * from doEndTag.
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_0 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_0.setPageContext(pageContext);
_jspx_th_message_0.setParent(null);
_jspx_th_message_0.setKey("Config.General.MessageConsumption.group.info");
int _jspx_eval_message_0 = _jspx_th_message_0.doStartTag();
  if (_jspx_th_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Legend text of the message-consumption fieldset, written between the LEGEND tags that string5
   * and string6 supply.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_1 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_1.setPageContext(pageContext);
_jspx_th_message_1.setParent(null);
_jspx_th_message_1.setKey("Config.General.MessageConsumption.group.label");
int _jspx_eval_message_1 = _jspx_th_message_1.doStartTag();
  if (_jspx_th_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the batch event size label, written into the title attribute that string6 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_2 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_2.setPageContext(pageContext);
_jspx_th_message_2.setParent(null);
_jspx_th_message_2.setKey("Config.General.BatchEventSize.info");
int _jspx_eval_message_2 = _jspx_th_message_2.doStartTag();
  if (_jspx_th_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Visible caption of the batch event size label; string8 then closes the label and breaks the
   * line before the input.
   */
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_3 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_3.setPageContext(pageContext);
_jspx_th_message_3.setParent(null);
_jspx_th_message_3.setKey("Config.General.BatchEventSize.label");
int _jspx_eval_message_3 = _jspx_th_message_3.doStartTag();
  if (_jspx_th_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Batch event size input. property binds the value to the form bean property, styleId becomes
   * the id that the label's for attribute points to, and size is 37. disabled is set explicitly to
   * false so that a true left on the shared handler by an earlier use, such as html_text_6, does
   * not carry over.
   */
  private boolean _jspx_meth_html_text_0(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_0 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_0.setPageContext(pageContext);
_jspx_th_text_0.setParent(null);
_jspx_th_text_0.setProperty("batchEventSize");
_jspx_th_text_0.setStyleClass("textEntry");
_jspx_th_text_0.setStyleId("batchEventSize");
_jspx_th_text_0.setDisabled(false);
_jspx_th_text_0.setSize("37");
int _jspx_eval_text_0 = _jspx_th_text_0.doStartTag();
  if (_jspx_th_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the message timeout label, written into the title that string9 leaves open.
   */
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_4 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_4.setPageContext(pageContext);
_jspx_th_message_4.setParent(null);
_jspx_th_message_4.setKey("Config.General.MessageTimeout.info");
int _jspx_eval_message_4 = _jspx_th_message_4.doStartTag();
  if (_jspx_th_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Visible caption of the message timeout label, ahead of the closing markup in string8.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_5 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_5.setPageContext(pageContext);
_jspx_th_message_5.setParent(null);
_jspx_th_message_5.setKey("Config.General.MessageTimeout.label");
int _jspx_eval_message_5 = _jspx_th_message_5.doStartTag();
  if (_jspx_th_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Message timeout input, on the same size-and-disabled handler as batchEventSize and configured
   * the same way apart from property and styleId.
   */
  private boolean _jspx_meth_html_text_1(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_1 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_1.setPageContext(pageContext);
_jspx_th_text_1.setParent(null);
_jspx_th_text_1.setProperty("messageTimeout");
_jspx_th_text_1.setStyleClass("textEntry");
_jspx_th_text_1.setStyleId("messageTimeout");
_jspx_th_text_1.setDisabled(false);
_jspx_th_text_1.setSize("37");
int _jspx_eval_text_1 = _jspx_th_text_1.doStartTag();
  if (_jspx_th_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the maximum fragment RAM label, written into the title attribute opened at the end
   * of string10.
   */
  private boolean _jspx_meth_bean_message_6(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_6 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_6.setPageContext(pageContext);
_jspx_th_message_6.setParent(null);
_jspx_th_message_6.setKey("Config.General.MaximumFragmentRAM.info");
int _jspx_eval_message_6 = _jspx_th_message_6.doStartTag();
  if (_jspx_th_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the maximum fragment RAM label; string11 and string12 put it on its own indented
   * line inside the lowercase label element.
   */
  private boolean _jspx_meth_bean_message_7(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_7 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_7.setPageContext(pageContext);
_jspx_th_message_7.setParent(null);
_jspx_th_message_7.setKey("Config.General.MaximumFragmentRAM.label");
int _jspx_eval_message_7 = _jspx_th_message_7.doStartTag();
  if (_jspx_th_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of the maximum fragment RAM input: disabled, with no size attribute. It uses
   * the handler reserved for disabled-only calls, so no size left by another caller can reach it.
   */
  private boolean _jspx_meth_html_text_2(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_2 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1");
_jspx_th_text_2.setPageContext(pageContext);
_jspx_th_text_2.setParent(null);
_jspx_th_text_2.setProperty("maxFragmentRAM");
_jspx_th_text_2.setStyleClass("textEntry");
_jspx_th_text_2.setStyleId("maxFragmentRAM");
_jspx_th_text_2.setDisabled(true);
int _jspx_eval_text_2 = _jspx_th_text_2.doStartTag();
  if (_jspx_th_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of maxFragmentRAM. It never calls setDisabled, so its shared handler must
   * never have been given disabled true; that holds because every other user of
   * _jspx_th_html_text_2 (html_text_5, 13, 15, 17 and 19) also leaves disabled unset.
   */
  private boolean _jspx_meth_html_text_3(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_3 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2");
_jspx_th_text_3.setPageContext(pageContext);
_jspx_th_text_3.setParent(null);
_jspx_th_text_3.setProperty("maxFragmentRAM");
_jspx_th_text_3.setStyleClass("textEntry");
_jspx_th_text_3.setStyleId("maxFragmentRAM");
int _jspx_eval_text_3 = _jspx_th_text_3.doStartTag();
  if (_jspx_th_text_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the event-processing fieldset, written into the title attribute that string15
   * leaves open.
   */
  private boolean _jspx_meth_bean_message_8(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_8 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_8.setPageContext(pageContext);
_jspx_th_message_8.setParent(null);
_jspx_th_message_8.setKey("Config.General.EventProcessing.group.info");
int _jspx_eval_message_8 = _jspx_th_message_8.doStartTag();
  if (_jspx_th_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Legend text of the event-processing fieldset, placed after string5 opens the LEGEND element.
   */
  private boolean _jspx_meth_bean_message_9(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_9 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_9.setPageContext(pageContext);
_jspx_th_message_9.setParent(null);
_jspx_th_message_9.setKey("Config.General.EventProcessing.group.label");
int _jspx_eval_message_9 = _jspx_th_message_9.doStartTag();
  if (_jspx_th_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the maximum fragment size label, written into the title attribute that string16
   * leaves open.
   */
  private boolean _jspx_meth_bean_message_10(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_10 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_10.setPageContext(pageContext);
_jspx_th_message_10.setParent(null);
_jspx_th_message_10.setKey("Config.General.MaximumFragmentSize.info");
int _jspx_eval_message_10 = _jspx_th_message_10.doStartTag();
  if (_jspx_th_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the maximum fragment size label, followed by string12, which closes the label
   * before the input.
   */
  private boolean _jspx_meth_bean_message_11(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_11 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_11.setPageContext(pageContext);
_jspx_th_message_11.setParent(null);
_jspx_th_message_11.setKey("Config.General.MaximumFragmentSize.label");
int _jspx_eval_message_11 = _jspx_th_message_11.doStartTag();
  if (_jspx_th_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of the maximum fragment size input: disabled, no size, on the disabled-only
   * handler.
   */
  private boolean _jspx_meth_html_text_4(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_4 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1");
_jspx_th_text_4.setPageContext(pageContext);
_jspx_th_text_4.setParent(null);
_jspx_th_text_4.setProperty("maxFragmentSize");
_jspx_th_text_4.setStyleClass("textEntry");
_jspx_th_text_4.setStyleId("maxFragmentSize");
_jspx_th_text_4.setDisabled(true);
int _jspx_eval_text_4 = _jspx_th_text_4.doStartTag();
  if (_jspx_th_text_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of the maximum fragment size input, on the handler that never sets size or
   * disabled.
   */
  private boolean _jspx_meth_html_text_5(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_5 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2");
_jspx_th_text_5.setPageContext(pageContext);
_jspx_th_text_5.setParent(null);
_jspx_th_text_5.setProperty("maxFragmentSize");
_jspx_th_text_5.setStyleClass("textEntry");
_jspx_th_text_5.setStyleId("maxFragmentSize");
int _jspx_eval_text_5 = _jspx_th_text_5.doStartTag();
  if (_jspx_th_text_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the first-in stand-off delay label, written into the title that string17 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_12(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_12 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_12.setPageContext(pageContext);
_jspx_th_message_12.setParent(null);
_jspx_th_message_12.setKey("Config.General.FirstInStandOffDelay.info");
int _jspx_eval_message_12 = _jspx_th_message_12.doStartTag();
  if (_jspx_th_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the first-in stand-off delay label; string18 closes the label and breaks the line.
   */
  private boolean _jspx_meth_bean_message_13(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_13 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_13.setPageContext(pageContext);
_jspx_th_message_13.setParent(null);
_jspx_th_message_13.setKey("Config.General.FirstInStandOffDelay.label");
int _jspx_eval_message_13 = _jspx_th_message_13.doStartTag();
  if (_jspx_th_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of firstInStandOffDelay: disabled true with size 37. Unlike the other serial
   * variants it uses the size-and-disabled handler, so it keeps the same width as the editable
   * variant.
   */
  private boolean _jspx_meth_html_text_6(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_6 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_6.setPageContext(pageContext);
_jspx_th_text_6.setParent(null);
_jspx_th_text_6.setProperty("firstInStandOffDelay");
_jspx_th_text_6.setStyleClass("textEntry");
_jspx_th_text_6.setStyleId("firstInStandOffDelay");
_jspx_th_text_6.setDisabled(true);
_jspx_th_text_6.setSize("37");
int _jspx_eval_text_6 = _jspx_th_text_6.doStartTag();
  if (_jspx_th_text_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of firstInStandOffDelay, on the same handler as html_text_6; only the
   * disabled value differs, false here.
   */
  private boolean _jspx_meth_html_text_7(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_7 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_7.setPageContext(pageContext);
_jspx_th_text_7.setParent(null);
_jspx_th_text_7.setProperty("firstInStandOffDelay");
_jspx_th_text_7.setStyleClass("textEntry");
_jspx_th_text_7.setStyleId("firstInStandOffDelay");
_jspx_th_text_7.setDisabled(false);
_jspx_th_text_7.setSize("37");
int _jspx_eval_text_7 = _jspx_th_text_7.doStartTag();
  if (_jspx_th_text_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the last-in stand-off delay label, written into the title that string20 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_14(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_14 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_14.setPageContext(pageContext);
_jspx_th_message_14.setParent(null);
_jspx_th_message_14.setKey("Config.General.LastInStandOffDelay.info");
int _jspx_eval_message_14 = _jspx_th_message_14.doStartTag();
  if (_jspx_th_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the last-in stand-off delay label, ahead of the closing markup in string18.
   */
  private boolean _jspx_meth_bean_message_15(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_15 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_15.setPageContext(pageContext);
_jspx_th_message_15.setParent(null);
_jspx_th_message_15.setKey("Config.General.LastInStandOffDelay.label");
int _jspx_eval_message_15 = _jspx_th_message_15.doStartTag();
  if (_jspx_th_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of lastInStandOffDelay: disabled true, size 37, on the size-and-disabled
   * handler.
   */
  private boolean _jspx_meth_html_text_8(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_8 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_8.setPageContext(pageContext);
_jspx_th_text_8.setParent(null);
_jspx_th_text_8.setProperty("lastInStandOffDelay");
_jspx_th_text_8.setStyleClass("textEntry");
_jspx_th_text_8.setStyleId("lastInStandOffDelay");
_jspx_th_text_8.setDisabled(true);
_jspx_th_text_8.setSize("37");
int _jspx_eval_text_8 = _jspx_th_text_8.doStartTag();
  if (_jspx_th_text_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of lastInStandOffDelay: disabled false, size 37, on the same handler as
   * html_text_8.
   */
  private boolean _jspx_meth_html_text_9(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_9 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_9.setPageContext(pageContext);
_jspx_th_text_9.setParent(null);
_jspx_th_text_9.setProperty("lastInStandOffDelay");
_jspx_th_text_9.setStyleClass("textEntry");
_jspx_th_text_9.setStyleId("lastInStandOffDelay");
_jspx_th_text_9.setDisabled(false);
_jspx_th_text_9.setSize("37");
int _jspx_eval_text_9 = _jspx_th_text_9.doStartTag();
  if (_jspx_th_text_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the pass-by-value label, written into the title attribute that string21 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_16(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_16 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_16.setPageContext(pageContext);
_jspx_th_message_16.setParent(null);
_jspx_th_message_16.setKey("Config.General.PassByValue.info");
int _jspx_eval_message_16 = _jspx_th_message_16.doStartTag();
  if (_jspx_th_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of the pass-by-value checkbox, disabled. It sets no styleClass, unlike the text
   * inputs, and its styleId matches the for attribute in string21.
   */
  private boolean _jspx_meth_html_checkbox_0(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_0 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_0");
_jspx_th_checkbox_0.setPageContext(pageContext);
_jspx_th_checkbox_0.setParent(null);
_jspx_th_checkbox_0.setProperty("passByValue");
_jspx_th_checkbox_0.setStyleId("passByValue");
_jspx_th_checkbox_0.setDisabled(true);
int _jspx_eval_checkbox_0 = _jspx_th_checkbox_0.doStartTag();
  if (_jspx_th_checkbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of the pass-by-value checkbox; disabled is set to false explicitly, which is
   * why it shares the handler pooled for calls that always set disabled.
   */
  private boolean _jspx_meth_html_checkbox_1(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_1 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_0");
_jspx_th_checkbox_1.setPageContext(pageContext);
_jspx_th_checkbox_1.setParent(null);
_jspx_th_checkbox_1.setProperty("passByValue");
_jspx_th_checkbox_1.setStyleId("passByValue");
_jspx_th_checkbox_1.setDisabled(false);
int _jspx_eval_checkbox_1 = _jspx_th_checkbox_1.doStartTag();
  if (_jspx_th_checkbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the pass-by-value checkbox, written after the checkbox inside the same label
   * element.
   */
  private boolean _jspx_meth_bean_message_17(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_17 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_17.setPageContext(pageContext);
_jspx_th_message_17.setParent(null);
_jspx_th_message_17.setKey("Config.General.PassByValue.label");
int _jspx_eval_message_17 = _jspx_th_message_17.doStartTag();
  if (_jspx_th_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the event-reordering fieldset, written into the title attribute that string25
   * leaves open.
   */
  private boolean _jspx_meth_bean_message_18(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_18 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_18.setPageContext(pageContext);
_jspx_th_message_18.setParent(null);
_jspx_th_message_18.setKey("Config.General.EventReordering.group.info");
int _jspx_eval_message_18 = _jspx_th_message_18.doStartTag();
  if (_jspx_th_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Legend text of the event-reordering fieldset, after string5 opens the LEGEND element.
   */
  private boolean _jspx_meth_bean_message_19(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_19 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_19.setPageContext(pageContext);
_jspx_th_message_19.setParent(null);
_jspx_th_message_19.setKey("Config.General.EventReordering.group.label");
int _jspx_eval_message_19 = _jspx_th_message_19.doStartTag();
  if (_jspx_th_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the label around the eventReordering checkbox, written into the title that string26
   * leaves open.
   */
  private boolean _jspx_meth_bean_message_20(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_20 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_20.setPageContext(pageContext);
_jspx_th_message_20.setParent(null);
_jspx_th_message_20.setKey("Config.General.EventReorder.info");
int _jspx_eval_message_20 = _jspx_th_message_20.doStartTag();
  if (_jspx_th_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * eventReordering checkbox, always rendered disabled here; the form's isEventReordering value
   * only decides whether the late-arrival delay input is editable.
   */
  private boolean _jspx_meth_html_checkbox_2(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_2 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_0");
_jspx_th_checkbox_2.setPageContext(pageContext);
_jspx_th_checkbox_2.setParent(null);
_jspx_th_checkbox_2.setProperty("eventReordering");
_jspx_th_checkbox_2.setStyleId("eventReordering");
_jspx_th_checkbox_2.setDisabled(true);
int _jspx_eval_checkbox_2 = _jspx_th_checkbox_2.doStartTag();
  if (_jspx_th_checkbox_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the eventReordering checkbox, followed by string27, which closes that row and opens
   * the late-arrival label.
   */
  private boolean _jspx_meth_bean_message_21(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_21 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_21.setPageContext(pageContext);
_jspx_th_message_21.setParent(null);
_jspx_th_message_21.setKey("Config.General.EventReorder.label");
int _jspx_eval_message_21 = _jspx_th_message_21.doStartTag();
  if (_jspx_th_message_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the late-arrival stand-off delay label, written into the title that string27 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_22(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_22 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_22.setPageContext(pageContext);
_jspx_th_message_22.setParent(null);
_jspx_th_message_22.setKey("Config.General.LateArrivalStandOffDelay.info");
int _jspx_eval_message_22 = _jspx_th_message_22.doStartTag();
  if (_jspx_th_message_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the late-arrival stand-off delay label, ahead of string18's closing markup.
   */
  private boolean _jspx_meth_bean_message_23(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_23 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_23.setPageContext(pageContext);
_jspx_th_message_23.setParent(null);
_jspx_th_message_23.setKey("Config.General.LateArrivalStandOffDelay.label");
int _jspx_eval_message_23 = _jspx_th_message_23.doStartTag();
  if (_jspx_th_message_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Late-arrival stand-off delay input when reordering is on: editable, size 37, on the
   * size-and-disabled handler.
   */
  private boolean _jspx_meth_html_text_10(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_10 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_10.setPageContext(pageContext);
_jspx_th_text_10.setParent(null);
_jspx_th_text_10.setProperty("lateArrivalStandOffDelay");
_jspx_th_text_10.setStyleClass("textEntry");
_jspx_th_text_10.setStyleId("lateArrivalStandOffDelay");
_jspx_th_text_10.setDisabled(false);
_jspx_th_text_10.setSize("37");
int _jspx_eval_text_10 = _jspx_th_text_10.doStartTag();
  if (_jspx_th_text_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Late-arrival stand-off delay input when reordering is off: disabled true, size 37, on the same
   * handler as html_text_10.
   */
  private boolean _jspx_meth_html_text_11(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_11 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_0");
_jspx_th_text_11.setPageContext(pageContext);
_jspx_th_text_11.setParent(null);
_jspx_th_text_11.setProperty("lateArrivalStandOffDelay");
_jspx_th_text_11.setStyleClass("textEntry");
_jspx_th_text_11.setStyleId("lateArrivalStandOffDelay");
_jspx_th_text_11.setDisabled(true);
_jspx_th_text_11.setSize("37");
int _jspx_eval_text_11 = _jspx_th_text_11.doStartTag();
  if (_jspx_th_text_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Writes the IsRemote group label key into the fieldset title that string28 leaves open.
   */
  private boolean _jspx_meth_bean_message_24(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_24 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_24.setPageContext(pageContext);
_jspx_th_message_24.setParent(null);
_jspx_th_message_24.setKey("Config.General.IsRemote.group.label");
int _jspx_eval_message_24 = _jspx_th_message_24.doStartTag();
  if (_jspx_th_message_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Writes the same group label key again, this time as legend text after string29; it is a
   * separate lookup from the title one.
   */
  private boolean _jspx_meth_bean_message_25(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_25 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_25.setPageContext(pageContext);
_jspx_th_message_25.setParent(null);
_jspx_th_message_25.setKey("Config.General.IsRemote.group.label");
int _jspx_eval_message_25 = _jspx_th_message_25.doStartTag();
  if (_jspx_th_message_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Info key as the title of the label wrapping the first radio; string31 closes that attribute.
   */
  private boolean _jspx_meth_bean_message_26(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_26 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_26.setPageContext(pageContext);
_jspx_th_message_26.setParent(null);
_jspx_th_message_26.setKey("Config.General.IsRemote.group.info");
int _jspx_eval_message_26 = _jspx_th_message_26.doStartTag();
  if (_jspx_th_message_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption for the true radio. Its parent is set to the enclosing radio tag instead of null, so
   * it can find that tag as an ancestor. It writes through pageContext.getOut(), which while the
   * radio's body is buffered returns that body buffer, so the text lands inside the radio's body.
   */
  private boolean _jspx_meth_bean_message_27(HashMap _jspx_th_lookup, JspTag _jspx_th_html_radio_0, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_27 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_27.setPageContext(pageContext);
_jspx_th_message_27.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_html_radio_0);
_jspx_th_message_27.setKey("mon.lc.label.remote");
int _jspx_eval_message_27 = _jspx_th_message_27.doStartTag();
  if (_jspx_th_message_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Radio for remoteModel value true, with a body. The start result picks the body mode: SKIP_BODY
   * writes no body, EVAL_BODY_INCLUDE writes it straight to the current writer, and any other
   * result buffers it in a BodyContent that the tag gets to use. Returns true only if the nested
   * message or the radio's doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_html_radio_0(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
RadioTag _jspx_th_radio_0 = (RadioTag) _jspx_th_lookup.get("_jspx_th_html_radio_0");
_jspx_th_radio_0.setPageContext(pageContext);
_jspx_th_radio_0.setParent(null);
_jspx_th_radio_0.setProperty("remoteModel");
_jspx_th_radio_0.setValue("true");
_jspx_th_radio_0.setStyleId("remoteModel");
int _jspx_eval_radio_0 = _jspx_th_radio_0.doStartTag();
// Any result other than SKIP_BODY means the body is written at least once.
if (_jspx_eval_radio_0 != Tag.SKIP_BODY) {
  if (_jspx_eval_radio_0 != Tag.EVAL_BODY_INCLUDE) {
    // Buffered mode: pushBody makes a BodyContent the current writer, so the template text and the
    // nested message below go into it rather than straight to the response; the tag must receive
    // it before doInitBody runs.
    out = pageContext.pushBody();
    _jspx_th_radio_0.setBodyContent((BodyContent)out);
    _jspx_th_radio_0.doInitBody();
  }
  // The body is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN, and each pass writes
  // the spacing, the caption and the trailing non-breaking spaces again.
  do {
      out.write(_jsp_string32);
// Returns without popping the pushed body when the nested message asks to skip the page; in that
// case the rest of the page is abandoned anyway.
if (_jspx_meth_bean_message_27(_jspx_th_lookup, _jspx_th_radio_0, pageContext)) return true;
      out.write(_jsp_string33);
    int evalDoAfterBody = _jspx_th_radio_0.doAfterBody();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  // Restores the outer writer only if one was pushed, so the push and pop here stay paired.
  if (_jspx_eval_radio_0 != Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.popBody();
  }
}
// Called after the body is finished, so the tag can use the buffered body it was given when it
// writes its closing output.
if (_jspx_th_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Info key again, as the title of the second radio's label opened by string34; a separate lookup
   * from the first one.
   */
  private boolean _jspx_meth_bean_message_28(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_28 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_28.setPageContext(pageContext);
_jspx_th_message_28.setParent(null);
_jspx_th_message_28.setKey("Config.General.IsRemote.group.info");
int _jspx_eval_message_28 = _jspx_th_message_28.doStartTag();
  if (_jspx_th_message_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption for the false radio, nested under that radio like the one for the true radio; the text
   * comes from mon.lc.label.local.
   */
  private boolean _jspx_meth_bean_message_29(HashMap _jspx_th_lookup, JspTag _jspx_th_html_radio_1, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_29 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_29.setPageContext(pageContext);
_jspx_th_message_29.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_html_radio_1);
_jspx_th_message_29.setKey("mon.lc.label.local");
int _jspx_eval_message_29 = _jspx_th_message_29.doStartTag();
  if (_jspx_th_message_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Radio for remoteModel value false. It uses the same pooled handler as the true radio, which
   * has reached doEndTag by then, and follows the same body protocol.
   */
  private boolean _jspx_meth_html_radio_1(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
RadioTag _jspx_th_radio_1 = (RadioTag) _jspx_th_lookup.get("_jspx_th_html_radio_0");
_jspx_th_radio_1.setPageContext(pageContext);
_jspx_th_radio_1.setParent(null);
_jspx_th_radio_1.setProperty("remoteModel");
// Only the value differs from the first radio; property and styleId are the same, so both inputs
// share one id attribute.
_jspx_th_radio_1.setValue("false");
_jspx_th_radio_1.setStyleId("remoteModel");
int _jspx_eval_radio_1 = _jspx_th_radio_1.doStartTag();
if (_jspx_eval_radio_1 != Tag.SKIP_BODY) {
  if (_jspx_eval_radio_1 != Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_radio_1.setBodyContent((BodyContent)out);
    _jspx_th_radio_1.doInitBody();
  }
  do {
      out.write(_jsp_string32);
if (_jspx_meth_bean_message_29(_jspx_th_lookup, _jspx_th_radio_1, pageContext)) return true;
      // Ends the body with string35, which has no non-breaking spaces, unlike the first radio's
      // ending, since no radio follows it.
      out.write(_jsp_string35);
    int evalDoAfterBody = _jspx_th_radio_1.doAfterBody();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  if (_jspx_eval_radio_1 != Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.popBody();
  }
}
if (_jspx_th_radio_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the stop-event-processing fieldset, written into the title attribute that string25
   * leaves open.
   */
  private boolean _jspx_meth_bean_message_30(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_30 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_30.setPageContext(pageContext);
_jspx_th_message_30.setParent(null);
_jspx_th_message_30.setKey("Config.EH.StopEventProcessing.group.info");
int _jspx_eval_message_30 = _jspx_th_message_30.doStartTag();
  if (_jspx_th_message_30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Legend text of the stop-event-processing fieldset, after string5 opens the LEGEND element.
   */
  private boolean _jspx_meth_bean_message_31(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_31 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_31.setPageContext(pageContext);
_jspx_th_message_31.setParent(null);
_jspx_th_message_31.setKey("Config.EH.StopEventProcessing.group.label");
int _jspx_eval_message_31 = _jspx_th_message_31.doStartTag();
  if (_jspx_th_message_31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the first checkbox row (no-correlation exception), written into the title that
   * string37 leaves open.
   */
  private boolean _jspx_meth_bean_message_32(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_32 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_32.setPageContext(pageContext);
_jspx_th_message_32.setParent(null);
_jspx_th_message_32.setKey("Config.EH.StopOnNoCorrelationException.info");
int _jspx_eval_message_32 = _jspx_th_message_32.doStartTag();
  if (_jspx_th_message_32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to stopOnNoCorrelationException. It sets no disabled value, so it relies on its
   * pooled handler never having been given one.
   */
  private boolean _jspx_meth_html_checkbox_3(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_3 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_3.setPageContext(pageContext);
_jspx_th_checkbox_3.setParent(null);
_jspx_th_checkbox_3.setProperty("stopOnNoCorrelationException");
_jspx_th_checkbox_3.setStyleId("stopOnNoCorrelationException");
int _jspx_eval_checkbox_3 = _jspx_th_checkbox_3.doStartTag();
  if (_jspx_th_checkbox_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the no-correlation checkbox; string38 then closes that row and opens the next
   * label.
   */
  private boolean _jspx_meth_bean_message_33(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_33 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_33.setPageContext(pageContext);
_jspx_th_message_33.setParent(null);
_jspx_th_message_33.setKey("Config.EH.StopOnNoCorrelationException.label");
int _jspx_eval_message_33 = _jspx_th_message_33.doStartTag();
  if (_jspx_th_message_33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the one-correlation exception row, written into the title that string38 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_34(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_34 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_34.setPageContext(pageContext);
_jspx_th_message_34.setParent(null);
_jspx_th_message_34.setKey("Config.EH.StopOnOneCorrelationException.info");
int _jspx_eval_message_34 = _jspx_th_message_34.doStartTag();
  if (_jspx_th_message_34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to stopOnOneCorrelationException, with a styleId equal to the property name so
   * the label's for attribute matches.
   */
  private boolean _jspx_meth_html_checkbox_4(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_4 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_4.setPageContext(pageContext);
_jspx_th_checkbox_4.setParent(null);
_jspx_th_checkbox_4.setProperty("stopOnOneCorrelationException");
_jspx_th_checkbox_4.setStyleId("stopOnOneCorrelationException");
int _jspx_eval_checkbox_4 = _jspx_th_checkbox_4.doStartTag();
  if (_jspx_th_checkbox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the one-correlation checkbox; string39 closes the row and opens the
   * multiple-correlation label.
   */
  private boolean _jspx_meth_bean_message_35(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_35 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_35.setPageContext(pageContext);
_jspx_th_message_35.setParent(null);
_jspx_th_message_35.setKey("Config.EH.StopOnOneCorrelationException.label");
int _jspx_eval_message_35 = _jspx_th_message_35.doStartTag();
  if (_jspx_th_message_35.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the multiple-correlation exception row, written into the title that string39 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_36(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_36 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_36.setPageContext(pageContext);
_jspx_th_message_36.setParent(null);
_jspx_th_message_36.setKey("Config.EH.StopOnMultipleCorrelationException.info");
int _jspx_eval_message_36 = _jspx_th_message_36.doStartTag();
  if (_jspx_th_message_36.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to stopOnMultipleCorrelationException, on the same handler as the other rows in
   * this fieldset.
   */
  private boolean _jspx_meth_html_checkbox_5(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_5 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_5.setPageContext(pageContext);
_jspx_th_checkbox_5.setParent(null);
_jspx_th_checkbox_5.setProperty("stopOnMultipleCorrelationException");
_jspx_th_checkbox_5.setStyleId("stopOnMultipleCorrelationException");
int _jspx_eval_checkbox_5 = _jspx_th_checkbox_5.doStartTag();
  if (_jspx_th_checkbox_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the multiple-correlation checkbox; string40 closes the row and opens the no-parent
   * label.
   */
  private boolean _jspx_meth_bean_message_37(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_37 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_37.setPageContext(pageContext);
_jspx_th_message_37.setParent(null);
_jspx_th_message_37.setKey("Config.EH.StopOnMultipleCorrelationException.label");
int _jspx_eval_message_37 = _jspx_th_message_37.doStartTag();
  if (_jspx_th_message_37.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the no-parent exception row, written into the title that string40 leaves open.
   */
  private boolean _jspx_meth_bean_message_38(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_38 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_38.setPageContext(pageContext);
_jspx_th_message_38.setParent(null);
_jspx_th_message_38.setKey("Config.EH.StopOnNoParentException.info");
int _jspx_eval_message_38 = _jspx_th_message_38.doStartTag();
  if (_jspx_th_message_38.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to stopOnNoParentException, configured like the other rows apart from property
   * and styleId.
   */
  private boolean _jspx_meth_html_checkbox_6(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_6 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_6.setPageContext(pageContext);
_jspx_th_checkbox_6.setParent(null);
_jspx_th_checkbox_6.setProperty("stopOnNoParentException");
_jspx_th_checkbox_6.setStyleId("stopOnNoParentException");
int _jspx_eval_checkbox_6 = _jspx_th_checkbox_6.doStartTag();
  if (_jspx_th_checkbox_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the no-parent checkbox; string41 closes the row and opens the multiple-parent
   * label.
   */
  private boolean _jspx_meth_bean_message_39(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_39 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_39.setPageContext(pageContext);
_jspx_th_message_39.setParent(null);
_jspx_th_message_39.setKey("Config.EH.StopOnNoParentException.label");
int _jspx_eval_message_39 = _jspx_th_message_39.doStartTag();
  if (_jspx_th_message_39.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the multiple-parent exception row, written into the title that string41 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_40(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_40 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_40.setPageContext(pageContext);
_jspx_th_message_40.setParent(null);
_jspx_th_message_40.setKey("Config.EH.StopOnMultipleParentException.info");
int _jspx_eval_message_40 = _jspx_th_message_40.doStartTag();
  if (_jspx_th_message_40.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to stopOnMultipleParentException, configured like the other rows apart from
   * property and styleId.
   */
  private boolean _jspx_meth_html_checkbox_7(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_7 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_7.setPageContext(pageContext);
_jspx_th_checkbox_7.setParent(null);
_jspx_th_checkbox_7.setProperty("stopOnMultipleParentException");
_jspx_th_checkbox_7.setStyleId("stopOnMultipleParentException");
int _jspx_eval_checkbox_7 = _jspx_th_checkbox_7.doStartTag();
  if (_jspx_th_checkbox_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the multiple-parent checkbox; string42 closes the row and opens the
   * number-out-of-range label.
   */
  private boolean _jspx_meth_bean_message_41(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_41 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_41.setPageContext(pageContext);
_jspx_th_message_41.setParent(null);
_jspx_th_message_41.setKey("Config.EH.StopOnMultipleParentException.label");
int _jspx_eval_message_41 = _jspx_th_message_41.doStartTag();
  if (_jspx_th_message_41.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the number-out-of-range row, written into the title that string42 leaves open.
   */
  private boolean _jspx_meth_bean_message_42(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_42 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_42.setPageContext(pageContext);
_jspx_th_message_42.setParent(null);
_jspx_th_message_42.setKey("Config.EH.StopOnNumberOutOfRangeException.info");
int _jspx_eval_message_42 = _jspx_th_message_42.doStartTag();
  if (_jspx_th_message_42.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to stopOnNumberOutOfRangeException, configured like the other rows apart from
   * property and styleId.
   */
  private boolean _jspx_meth_html_checkbox_8(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_8 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_8.setPageContext(pageContext);
_jspx_th_checkbox_8.setParent(null);
_jspx_th_checkbox_8.setProperty("stopOnNumberOutOfRangeException");
_jspx_th_checkbox_8.setStyleId("stopOnNumberOutOfRangeException");
int _jspx_eval_checkbox_8 = _jspx_th_checkbox_8.doStartTag();
  if (_jspx_th_checkbox_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the number-out-of-range checkbox; string43 closes the row and opens the last label.
   */
  private boolean _jspx_meth_bean_message_43(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_43 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_43.setPageContext(pageContext);
_jspx_th_message_43.setParent(null);
_jspx_th_message_43.setKey("Config.EH.StopOnNumberOutOfRangeException.label");
int _jspx_eval_message_43 = _jspx_th_message_43.doStartTag();
  if (_jspx_th_message_43.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the ignore-runtime-exceptions row, written into the title that string43 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_44(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_44 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_44.setPageContext(pageContext);
_jspx_th_message_44.setParent(null);
_jspx_th_message_44.setKey("Config.EH.IgnoreRuntimeExceptions.info");
int _jspx_eval_message_44 = _jspx_th_message_44.doStartTag();
  if (_jspx_th_message_44.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Checkbox bound to ignoreRuntimeExceptions, the last of the six rows; string23 follows before
   * its caption.
   */
  private boolean _jspx_meth_html_checkbox_9(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
CheckboxTag _jspx_th_checkbox_9 = (CheckboxTag) _jspx_th_lookup.get("_jspx_th_html_checkbox_1");
_jspx_th_checkbox_9.setPageContext(pageContext);
_jspx_th_checkbox_9.setParent(null);
_jspx_th_checkbox_9.setProperty("ignoreRuntimeExceptions");
_jspx_th_checkbox_9.setStyleId("ignoreRuntimeExceptions");
int _jspx_eval_checkbox_9 = _jspx_th_checkbox_9.doStartTag();
  if (_jspx_th_checkbox_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the last checkbox; string24 then closes the label, row, table, fieldset and cell.
   */
  private boolean _jspx_meth_bean_message_45(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_45 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_45.setPageContext(pageContext);
_jspx_th_message_45.setParent(null);
_jspx_th_message_45.setKey("Config.EH.IgnoreRuntimeExceptions.label");
int _jspx_eval_message_45 = _jspx_th_message_45.doStartTag();
  if (_jspx_th_message_45.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the maxEvtProcFail label, written into the title attribute that string44 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_46(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_46 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_46.setPageContext(pageContext);
_jspx_th_message_46.setParent(null);
_jspx_th_message_46.setKey("Config.EH.MaxEventProcessFailures.info");
int _jspx_eval_message_46 = _jspx_th_message_46.doStartTag();
  if (_jspx_th_message_46.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Visible caption of that label; string46 closes the label and breaks the line before the input.
   */
  private boolean _jspx_meth_bean_message_47(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_47 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_47.setPageContext(pageContext);
_jspx_th_message_47.setParent(null);
_jspx_th_message_47.setKey("Config.EH.MaxEventProcessFailures.label");
int _jspx_eval_message_47 = _jspx_th_message_47.doStartTag();
  if (_jspx_th_message_47.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of the maximum event process failures input: disabled, on the disabled-only
   * handler. Its styleId is the short form the label's for attribute uses, not the property name.
   */
  private boolean _jspx_meth_html_text_12(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_12 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1");
_jspx_th_text_12.setPageContext(pageContext);
_jspx_th_text_12.setParent(null);
_jspx_th_text_12.setProperty("maxEventProcessFailures");
_jspx_th_text_12.setStyleClass("textEntry");
_jspx_th_text_12.setStyleId("maxEvtProcFail");
_jspx_th_text_12.setDisabled(true);
int _jspx_eval_text_12 = _jspx_th_text_12.doStartTag();
  if (_jspx_th_text_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of the maximum event process failures input, with the same short styleId and
   * no disabled attribute.
   */
  private boolean _jspx_meth_html_text_13(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_13 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2");
_jspx_th_text_13.setPageContext(pageContext);
_jspx_th_text_13.setParent(null);
_jspx_th_text_13.setProperty("maxEventProcessFailures");
_jspx_th_text_13.setStyleClass("textEntry");
_jspx_th_text_13.setStyleId("maxEvtProcFail");
int _jspx_eval_text_13 = _jspx_th_text_13.doStartTag();
  if (_jspx_th_text_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the lost-connection retry delay label, written into the title that string49 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_48(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_48 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_48.setPageContext(pageContext);
_jspx_th_message_48.setParent(null);
_jspx_th_message_48.setKey("Config.EH.LostConnectionRetryDelay.info");
int _jspx_eval_message_48 = _jspx_th_message_48.doStartTag();
  if (_jspx_th_message_48.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the lost-connection retry delay label, ahead of string46's closing markup.
   */
  private boolean _jspx_meth_bean_message_49(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_49 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_49.setPageContext(pageContext);
_jspx_th_message_49.setParent(null);
_jspx_th_message_49.setKey("Config.EH.LostConnectionRetryDelay.label");
int _jspx_eval_message_49 = _jspx_th_message_49.doStartTag();
  if (_jspx_th_message_49.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of lostConnectionRetryDelay: disabled, on the disabled-only handler, with
   * styleId equal to the property name.
   */
  private boolean _jspx_meth_html_text_14(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_14 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1");
_jspx_th_text_14.setPageContext(pageContext);
_jspx_th_text_14.setParent(null);
_jspx_th_text_14.setProperty("lostConnectionRetryDelay");
_jspx_th_text_14.setStyleClass("textEntry");
_jspx_th_text_14.setStyleId("lostConnectionRetryDelay");
_jspx_th_text_14.setDisabled(true);
int _jspx_eval_text_14 = _jspx_th_text_14.doStartTag();
  if (_jspx_th_text_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of lostConnectionRetryDelay, on the handler that sets neither size nor
   * disabled.
   */
  private boolean _jspx_meth_html_text_15(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_15 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2");
_jspx_th_text_15.setPageContext(pageContext);
_jspx_th_text_15.setParent(null);
_jspx_th_text_15.setProperty("lostConnectionRetryDelay");
_jspx_th_text_15.setStyleClass("textEntry");
_jspx_th_text_15.setStyleId("lostConnectionRetryDelay");
int _jspx_eval_text_15 = _jspx_th_text_15.doStartTag();
  if (_jspx_th_text_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the maximum correlation retry failures label, written into the title that string50
   * leaves open.
   */
  private boolean _jspx_meth_bean_message_50(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_50 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_50.setPageContext(pageContext);
_jspx_th_message_50.setParent(null);
_jspx_th_message_50.setKey("Config.EH.MaxCorrelationRetryFailures.info");
int _jspx_eval_message_50 = _jspx_th_message_50.doStartTag();
  if (_jspx_th_message_50.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the maximum correlation retry failures label, ahead of string46's closing markup.
   */
  private boolean _jspx_meth_bean_message_51(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_51 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_51.setPageContext(pageContext);
_jspx_th_message_51.setParent(null);
_jspx_th_message_51.setKey("Config.EH.MaxCorrelationRetryFailures.label");
int _jspx_eval_message_51 = _jspx_th_message_51.doStartTag();
  if (_jspx_th_message_51.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of maxCorrelationRetryFailures: disabled, on the disabled-only handler.
   */
  private boolean _jspx_meth_html_text_16(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_16 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1");
_jspx_th_text_16.setPageContext(pageContext);
_jspx_th_text_16.setParent(null);
_jspx_th_text_16.setProperty("maxCorrelationRetryFailures");
_jspx_th_text_16.setStyleClass("textEntry");
_jspx_th_text_16.setStyleId("maxCorrelationRetryFailures");
_jspx_th_text_16.setDisabled(true);
int _jspx_eval_text_16 = _jspx_th_text_16.doStartTag();
  if (_jspx_th_text_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of maxCorrelationRetryFailures, on the handler that sets neither size nor
   * disabled.
   */
  private boolean _jspx_meth_html_text_17(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_17 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2");
_jspx_th_text_17.setPageContext(pageContext);
_jspx_th_text_17.setParent(null);
_jspx_th_text_17.setProperty("maxCorrelationRetryFailures");
_jspx_th_text_17.setStyleClass("textEntry");
_jspx_th_text_17.setStyleId("maxCorrelationRetryFailures");
int _jspx_eval_text_17 = _jspx_th_text_17.doStartTag();
  if (_jspx_th_text_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Tooltip of the processing-error retry delay label, written into the title that string51 leaves
   * open.
   */
  private boolean _jspx_meth_bean_message_52(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_52 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_52.setPageContext(pageContext);
_jspx_th_message_52.setParent(null);
_jspx_th_message_52.setKey("Config.EH.ProcessingErrorRetryDelay.info");
int _jspx_eval_message_52 = _jspx_th_message_52.doStartTag();
  if (_jspx_th_message_52.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the processing-error retry delay label, ahead of string46's closing markup.
   */
  private boolean _jspx_meth_bean_message_53(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_53 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_53.setPageContext(pageContext);
_jspx_th_message_53.setParent(null);
_jspx_th_message_53.setKey("Config.EH.ProcessingErrorRetryDelay.label");
int _jspx_eval_message_53 = _jspx_th_message_53.doStartTag();
  if (_jspx_th_message_53.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Serial variant of processingErrorRetryDelay: disabled, on the disabled-only handler.
   */
  private boolean _jspx_meth_html_text_18(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_18 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_1");
_jspx_th_text_18.setPageContext(pageContext);
_jspx_th_text_18.setParent(null);
_jspx_th_text_18.setProperty("processingErrorRetryDelay");
_jspx_th_text_18.setStyleClass("textEntry");
_jspx_th_text_18.setStyleId("processingErrorRetryDelay");
_jspx_th_text_18.setDisabled(true);
int _jspx_eval_text_18 = _jspx_th_text_18.doStartTag();
  if (_jspx_th_text_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Editable variant of processingErrorRetryDelay, on the handler that sets neither size nor
   * disabled.
   */
  private boolean _jspx_meth_html_text_19(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
TextTag _jspx_th_text_19 = (TextTag) _jspx_th_lookup.get("_jspx_th_html_text_2");
_jspx_th_text_19.setPageContext(pageContext);
_jspx_th_text_19.setParent(null);
_jspx_th_text_19.setProperty("processingErrorRetryDelay");
_jspx_th_text_19.setStyleClass("textEntry");
_jspx_th_text_19.setStyleId("processingErrorRetryDelay");
int _jspx_eval_text_19 = _jspx_th_text_19.doStartTag();
  if (_jspx_th_text_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Caption of the clear-cache button, nested under the submit tag so that in buffered mode its
   * text goes into the tag's body, which the tag can then use for the button.
   */
  private boolean _jspx_meth_bean_message_54(HashMap _jspx_th_lookup, JspTag _jspx_th_html_submit_0, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
MessageTag _jspx_th_message_54 = (MessageTag) _jspx_th_lookup.get("_jspx_th_bean_message_0");
_jspx_th_message_54.setPageContext(pageContext);
_jspx_th_message_54.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_html_submit_0);
_jspx_th_message_54.setKey("Config.KPI.ClearCache.label");
int _jspx_eval_message_54 = _jspx_th_message_54.doStartTag();
  if (_jspx_th_message_54.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }
  /**
   * Submit button bound to clearKPICache, with class buttons and id navigation. It follows the
   * same body protocol as the radios: the body can be skipped, included directly or buffered, and
   * it repeats while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_html_submit_0(HashMap _jspx_th_lookup, PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
SubmitTag _jspx_th_submit_0 = (SubmitTag) _jspx_th_lookup.get("_jspx_th_html_submit_0");
_jspx_th_submit_0.setPageContext(pageContext);
_jspx_th_submit_0.setParent(null);
_jspx_th_submit_0.setProperty("clearKPICache");
_jspx_th_submit_0.setStyleClass("buttons");
_jspx_th_submit_0.setStyleId("navigation");
int _jspx_eval_submit_0 = _jspx_th_submit_0.doStartTag();
if (_jspx_eval_submit_0 != Tag.SKIP_BODY) {
  if (_jspx_eval_submit_0 != Tag.EVAL_BODY_INCLUDE) {
    // Buffered mode: the caption and surrounding whitespace go into this BodyContent, not to the
    // page, until popBody below.
    out = pageContext.pushBody();
    _jspx_th_submit_0.setBodyContent((BodyContent)out);
    _jspx_th_submit_0.doInitBody();
  }
  do {
      // Whitespace around the caption inside the body; in buffered mode it becomes part of the
      // body content too.
      out.write(_jsp_string19);
if (_jspx_meth_bean_message_54(_jspx_th_lookup, _jspx_th_submit_0, pageContext)) return true;
      out.write(_jsp_string47);
    int evalDoAfterBody = _jspx_th_submit_0.doAfterBody();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  // Restores the outer writer only if a body was pushed, keeping push and pop paired on the normal
  // path.
  if (_jspx_eval_submit_0 != Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.popBody();
  }
}
// Ends the tag after the body is finished; SKIP_PAGE here makes the ClearCache branch return
// before its closing cell markup.
if (_jspx_th_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    return true;
      return false;
  }

  // static initializer
  static {
    // Runs after the field initializers declared above, because static initializers run in textual
    // order; it assigns the same values they already set.
    _jspx_classVersion = "unknown";
    _jspx_isDebugClassFile = false;
    _jspx_fnmap = null;
  }

  // static data section
  private final static char _jsp_string1[] = "\n\n\n".toCharArray();
  /**
   * A single newline, written between most tags so the output keeps the line layout of the page
   * template.
   */
  private final static char _jsp_string2[] = "\n".toCharArray();
  /**
   * Two newlines; also written just before the configuration form is fetched, so some blank lines
   * come before every fragment.
   */
  private final static char _jsp_string3[] = "\n\n".toCharArray();
  /**
   * Opens the message-consumption cell and fieldset and ends inside an open title attribute, so
   * the next write must be the tooltip text.
   */
  private final static char _jsp_string4[] = "\n<TD class=\"table-text\" valign=\"top\" nowrap>\n<FIELDSET ID=\"messageConsumption\"\n\ttitle=\"".toCharArray();
  /**
   * Closes a title attribute and opens a LEGEND element; shared by the first, second, third and
   * fifth branches, whose legend text follows it.
   */
  private final static char _jsp_string5[] = "\">\n<LEGEND> ".toCharArray();
  /**
   * Closes the legend, opens the settings table and its first row, and ends inside the title of
   * the batchEventSize label.
   */
  private final static char _jsp_string6[] = " </LEGEND>\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\"\n\tid=\"expandable\">\n\t<tbody>\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<LABEL FOR=\"batchEventSize\"\n\t\t\t\ttitle=\"".toCharArray();
  /**
   * Closes a label's title attribute so that the caption written next is the label's visible text.
   */
  private final static char _jsp_string7[] = "\">\n\t\t\t".toCharArray();
  /**
   * Closes a label and breaks the line, so the input written next sits below its caption.
   */
  private final static char _jsp_string8[] = "</LABEL><BR>\n\t\t\t".toCharArray();
  private final static char _jsp_string9[] = "\n\t\t\t</td>\n\t\t</tr>\n\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<LABEL FOR=\"messageTimeout\"\n\t\t\t\ttitle=\"".toCharArray();
  private final static char _jsp_string10[] = "\n\t\t\t</td>\n\t\t</tr>\n\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<label for=\"maxFragmentRAM\" title=\"".toCharArray();
  /**
   * Closes a lowercase label's title and indents the caption written next onto its own line.
   */
  private final static char _jsp_string11[] = "\"> \n\t\t\t\t".toCharArray();
  private final static char _jsp_string12[] = " \n\t\t\t</label><BR>\n\t\t\t".toCharArray();
  /**
   * Indentation written before and after each choice between disabled and editable variants, so
   * both choices produce the same surrounding whitespace.
   */
  private final static char _jsp_string13[] = "\n\t\t\t".toCharArray();
  /**
   * Closes the last cell and row, the table, the fieldset and the outer cell; used to end the
   * first and third branches.
   */
  private final static char _jsp_string14[] = "\n\t\t\t</td>\n\t\t</tr>\n\t</tbody>\n</table>\n</FIELDSET>\n</TD>\n\n".toCharArray();
  private final static char _jsp_string15[] = "\n\n<TD class=\"table-text\" valign=\"top\" nowrap>\n<FIELDSET ID=\"eventProcessing\"\n\ttitle=\"".toCharArray();
  private final static char _jsp_string16[] = " </LEGEND>\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\"\n\tid=\"expandable\">\n\t<tbody>\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<label for=\"maxFragmentSize\" title=\"".toCharArray();
  private final static char _jsp_string17[] = "\n\t\t\t</td>\n\t\t</tr>\n\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<LABEL FOR=\"firstInStandOffDelay\"\n\t\t\t\ttitle=\"".toCharArray();
  /**
   * Closes a label with less indentation than string8; used before the stand-off delay inputs.
   */
  private final static char _jsp_string18[] = "</LABEL><BR>\n\t\t".toCharArray();
  private final static char _jsp_string19[] = "\n\t\t".toCharArray();
  private final static char _jsp_string20[] = "\n\t\t\t</td>\n\t\t</tr>\n\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<LABEL FOR=\"lastInStandOffDelay\"\n\t\t\t\ttitle=\"".toCharArray();
  private final static char _jsp_string21[] = "\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"passByValue\" title=\"".toCharArray();
  /**
   * Closes a checkbox label's title and indents the checkbox that follows.
   */
  private final static char _jsp_string22[] = "\"> \n\t\t\t\t\t".toCharArray();
  private final static char _jsp_string23[] = "\n\t\t\t\t\t".toCharArray();
  /**
   * Closes a checkbox label, its row, the table, the fieldset and the outer cell; used to end the
   * second and fifth branches.
   */
  private final static char _jsp_string24[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t</tbody>\n</table>\n</FIELDSET>\n</TD>\n\n".toCharArray();
  /**
   * Opens a cell and a fieldset with id standOffDelay and ends inside its title; written by both
   * the event-reordering and the stop-event-processing branches.
   */
  private final static char _jsp_string25[] = "\n\n<TD class=\"table-text\" valign=\"top\" nowrap>\n<FIELDSET ID=\"standOffDelay\"\n\ttitle=\"".toCharArray();
  private final static char _jsp_string26[] = " </LEGEND>\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\"\n\tid=\"expandable\">\n\t<tbody>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"eventReordering\" title=\"".toCharArray();
  private final static char _jsp_string27[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr valign=\"top\">\n\t\t\t<td class=\"table-text-white\" id=\"modes\" nowrap scope=\"rowgroup\">\n\t\t\t<LABEL FOR=\"lateArrivalStandOffDelay\"\n\t\t\t\ttitle=\"".toCharArray();
  /**
   * Opens the cell and the modelRemote fieldset and ends inside its title, which receives the
   * group label text.
   */
  private final static char _jsp_string28[] = "\n\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n<FIELDSET ID=\"modelRemote\" title=\"".toCharArray();
  private final static char _jsp_string29[] = "\" >\n   <LEGEND> ".toCharArray();
  private final static char _jsp_string30[] = " </LEGEND>           \n   \n      <label title=\"".toCharArray();
  private final static char _jsp_string31[] = "\">\n      ".toCharArray();
  private final static char _jsp_string32[] = "\n         ".toCharArray();
  /**
   * Ends the first radio's body with three non-breaking spaces, which keep the two radio captions
   * apart on one line.
   */
  private final static char _jsp_string33[] = "&nbsp;&nbsp;&nbsp;\n      ".toCharArray();
  private final static char _jsp_string34[] = "</label>\n      <label title=\"".toCharArray();
  private final static char _jsp_string35[] = "\n      ".toCharArray();
  /**
   * Closes the second radio's label, breaks the line, and closes the fieldset and cell.
   */
  private final static char _jsp_string36[] = "</label><BR>\n\n</FIELDSET>\n</TD>\n\n".toCharArray();
  private final static char _jsp_string37[] = " </LEGEND>\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n\t<tbody>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"stopOnNoCorrelationException\" title=\"".toCharArray();
  private final static char _jsp_string38[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"stopOnOneCorrelationException\" title=\"".toCharArray();
  private final static char _jsp_string39[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"stopOnMultipleCorrelationException\" title=\"".toCharArray();
  private final static char _jsp_string40[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"stopOnNoParentException\" title=\"".toCharArray();
  private final static char _jsp_string41[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"stopOnMultipleParentException\" title=\"".toCharArray();
  private final static char _jsp_string42[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"stopOnNumberOutOfRangeException\" title=\"".toCharArray();
  private final static char _jsp_string43[] = " \n\t\t\t\t</label>\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t\t\t\t<label for=\"ignoreRuntimeExceptions\" title=\"".toCharArray();
  /**
   * Opens a bare cell and a label whose for value is maxEvtProcFail; the single-field branches
   * start this way, with no fieldset.
   */
  private final static char _jsp_string44[] = "\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t<label for=\"maxEvtProcFail\" title=\"".toCharArray();
  /**
   * Closes a single-field label's title and indents its caption.
   */
  private final static char _jsp_string45[] = "\"> \n\t\t".toCharArray();
  private final static char _jsp_string46[] = " \n\t</label><BR>\n\t".toCharArray();
  /**
   * Short indentation used around the single-field inputs and also inside the submit button's
   * body.
   */
  private final static char _jsp_string47[] = "\n\t".toCharArray();
  /**
   * Closes the cell opened by the single-field and clear-cache branches.
   */
  private final static char _jsp_string48[] = "\n</TD>\n\n".toCharArray();
  private final static char _jsp_string49[] = "\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t<label for=\"lostConnectionRetryDelay\" title=\"".toCharArray();
  private final static char _jsp_string50[] = "\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t<label for=\"maxCorrelationRetryFailures\" title=\"".toCharArray();
  private final static char _jsp_string51[] = "\n<TD class=\"table-text\"  valign=\"top\" nowrap>\n\t<label for=\"processingErrorRetryDelay\" title=\"".toCharArray();
  /**
   * Opens the cell for the clear-cache button; string48 closes it after the button.
   */
  private final static char _jsp_string52[] = "\n<TD class=\"navigation-button-section\"  valign=\"top\" nowrap>\n\t".toCharArray();
  /**
   * Trailing blank lines written once after the branch chain, whether or not any branch matched.
   */
  private final static char _jsp_string53[] = "\n\n\n\n\n\n\n\n".toCharArray();
}
