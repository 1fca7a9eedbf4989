/*
 * Renders a table cell with a read-only summary of a monitoring context's last completed run, but
 * only when the tiles attribute label equals mon.lc.moncontext.lastcompletedrun. For any other
 * label it writes only blank lines. _jspService first reads three tiles attributes (bean,
 * readOnly, label) and then fetches a form object from the session under the name held in bean.
 * Each Struts tag handler comes from a per-request map filled by initTaglibLookup and gets new
 * attributes before every use. cleanupTaglibLookup, called in the finally block, hands the same
 * handlers back, so the keys in both methods must match. Static char arrays hold the fixed markup
 * written between tag outputs.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.dms.moncontext.details.DMSMonitoringContextDetailForm;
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
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.html.TextareaTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * Serves one page fragment; the JspClassInformation methods report fixed static values to the
 * runtime.
 */
public final class _dmsMonContextDetails extends HttpJspBase implements JspClassInformation
{

 /**
  * Each entry is a tag library descriptor path followed by fields separated by ^; the static block
  * fills all four slots and getDependants returns this same array.
  */
 private static String[] dependants	= new String[4];

	static
	{
		dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
		dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
		dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
		dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
	}
	
	public String[] getDependants() {
		return dependants;
	}

 public String getVersionInformation()
    {
        return classVersion;
    }

 /**
  * Fixed at "unknown" and returned by getVersionInformation.
  */
 private static String classVersion = new String("unknown");
 public boolean isDebugClassFile()
    {
        return debugClassFile;
    }

 private static boolean debugClassFile = false;
 
  /**
   * Writes the fragment in order, one step at a time, because several steps reuse a single tag
   * handler object and reset its attributes before each start/end pair. Any SKIP_PAGE from a tag
   * ends output at that point.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    
    
    // Built before the try block, so the finally block can return these handlers even if page
    // setup fails; an exception thrown by initTaglibLookup itself is not caught here.
    HashMap _jspx_taglibMap = initTaglibLookup(request);

    UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
 MessageTag _jspx_th_bean_message_0 = null;
 TextTag _jspx_th_html_text_0 = null;
 TextareaTag _jspx_th_html_textarea_0 = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // No error page URL, the page joins or creates a session, the output buffer holds 8192
      // characters and auto-flush is on; the buffer is what lets the catch block discard partial
      // output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      
      out.write(text1);
      	out.write(text2);
      	out.write(text2);
      	out.write(text1);
      	out.write(text2);
      	out.write(text2);
      	out.write(text2);
      	out.write(text1);
      	
      
      // All three useAttribute steps use this one handler, and each replaces id, name and
      // classname before doStartTag. Here the tiles attribute bean is exposed as the scripting
      // variable formBean, which findAttribute then reads back.
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag)_jspx_taglibMap.get("_jspx_th_tiles_useAttribute_0");
      	_jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      	_jspx_th_tiles_useAttribute_0.setParent(null);
      	_jspx_th_tiles_useAttribute_0.setId("formBean");
      	_jspx_th_tiles_useAttribute_0.setName("bean");
      	_jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      	_jspx_th_tiles_useAttribute_0.doStartTag();
      	// When the tag ends with SKIP_PAGE, the whole nested block is skipped and nothing more is
      	// written; the readOnly and label steps are guarded the same way.
      	if (_jspx_th_tiles_useAttribute_0.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      	String formBean = (String) pageContext.findAttribute("formBean");
      	out.write(text2);
      	UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag)_jspx_taglibMap.get("_jspx_th_tiles_useAttribute_0");
      	_jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
      	_jspx_th_tiles_useAttribute_1.setParent(null);
      	_jspx_th_tiles_useAttribute_1.setId("readOnly");
      	_jspx_th_tiles_useAttribute_1.setName("readOnly");
      	_jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
      	_jspx_th_tiles_useAttribute_1.doStartTag();
      	if (_jspx_th_tiles_useAttribute_1.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      	String readOnly = (String) pageContext.findAttribute("readOnly");
      	out.write(text2);
      	UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag)_jspx_taglibMap.get("_jspx_th_tiles_useAttribute_0");
      	_jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
      	_jspx_th_tiles_useAttribute_2.setParent(null);
      	_jspx_th_tiles_useAttribute_2.setId("label");
      	_jspx_th_tiles_useAttribute_2.setName("label");
      	_jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
      	_jspx_th_tiles_useAttribute_2.doStartTag();
      	if (_jspx_th_tiles_useAttribute_2.doEndTag() != javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      	String label = (String) pageContext.findAttribute("label");
      	out.write(text1);
    // The session key is the value of the bean attribute: if bean holds "dmsForm", the form is
    // read from session attribute "dmsForm". Only the completion message is taken from this object
    // directly.
    DMSMonitoringContextDetailForm dmsMonContextDetailForm = (DMSMonitoringContextDetailForm)session.getAttribute(formBean);
    MessageResources messages = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE");
      	// Any other label skips the fieldset and falls through to one newline. A missing label
      	// attribute leaves label null, so this call throws and the catch block passes the
      	// exception to handlePageException.
      	if(label.equals("mon.lc.moncontext.lastcompletedrun")) {
      		out.write(text3);
      		
	// This message fills the FIELDSET title attribute left open by text3, and the next one becomes
	// the LEGEND text after text4. The same pattern repeats for each field: the .info key fills a
	// title attribute, and the plain key fills the visible label text.
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.lastcompletedrun.info");
	_jspx_th_bean_message_0.doStartTag();
	// Returning here still runs the finally block, so the page context is released and the
	// handlers are handed back.
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text4);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.lastcompletedrun");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text5);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.completiontime.info");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text6);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.completiontime");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text7);
	
	// The text field is disabled and 37 characters wide; this handler is reused for rowsCopied and
	// rowsPruned with only property and styleId changed.
	_jspx_th_html_text_0 = (TextTag)_jspx_taglibMap.get("_jspx_th_html_text_0");
	_jspx_th_html_text_0.setPageContext(pageContext);
	_jspx_th_html_text_0.setParent(null);
	_jspx_th_html_text_0.setProperty("completionTime");
	_jspx_th_html_text_0.setStyleClass("textEntry");
	_jspx_th_html_text_0.setStyleId("completionTime");
	_jspx_th_html_text_0.setDisabled(true);
	_jspx_th_html_text_0.setSize("37");
	_jspx_th_html_text_0.doStartTag();
	if(_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text8);
	
	// Same title-then-label sequence as completion time, with text6 closing the title attribute
	// and text7 closing the LABEL.
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.rowscopied.info");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text6);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.rowscopied");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text7);
	
	_jspx_th_html_text_0 = (TextTag)_jspx_taglibMap.get("_jspx_th_html_text_0");
	_jspx_th_html_text_0.setPageContext(pageContext);
	_jspx_th_html_text_0.setParent(null);
	_jspx_th_html_text_0.setProperty("rowsCopied");
	_jspx_th_html_text_0.setStyleClass("textEntry");
	_jspx_th_html_text_0.setStyleId("rowsCopied");
	_jspx_th_html_text_0.setDisabled(true);
	_jspx_th_html_text_0.setSize("37");
	_jspx_th_html_text_0.doStartTag();
	if(_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text9);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.rowspruned.info");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text6);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.rowspruned");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text7);
	
	_jspx_th_html_text_0 = (TextTag)_jspx_taglibMap.get("_jspx_th_html_text_0");
	_jspx_th_html_text_0.setPageContext(pageContext);
	_jspx_th_html_text_0.setParent(null);
	_jspx_th_html_text_0.setProperty("rowsPruned");
	_jspx_th_html_text_0.setStyleClass("textEntry");
	_jspx_th_html_text_0.setStyleId("rowsPruned");
	_jspx_th_html_text_0.setDisabled(true);
	_jspx_th_html_text_0.setSize("37");
	_jspx_th_html_text_0.doStartTag();
	if(_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text10);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.completedmsg.info");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text11);
	
	_jspx_th_bean_message_0 = (MessageTag)_jspx_taglibMap.get("_jspx_th_bean_message_0");
	_jspx_th_bean_message_0.setPageContext(pageContext);
	_jspx_th_bean_message_0.setParent(null);
	_jspx_th_bean_message_0.setKey("mon.lc.moncontext.completedmsg");
	_jspx_th_bean_message_0.doStartTag();
	if(_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	out.write(text12);
	
	// Unlike the text fields, its value is set explicitly from the session form, and the area is
	// read-only rather than disabled. A null form makes getCompletionMessage throw, which the
	// catch block handles.
	_jspx_th_html_textarea_0 = (TextareaTag)_jspx_taglibMap.get("_jspx_th_html_textarea_0");
	_jspx_th_html_textarea_0.setPageContext(pageContext);
	_jspx_th_html_textarea_0.setParent(null);
	_jspx_th_html_textarea_0.setRows("10");
	_jspx_th_html_textarea_0.setCols("70");
	_jspx_th_html_textarea_0.setProperty("completionMessage");
	_jspx_th_html_textarea_0.setValue(dmsMonContextDetailForm.getCompletionMessage());
	_jspx_th_html_textarea_0.setStyleId("completionMessage");
	_jspx_th_html_textarea_0.setReadonly(true);
	_jspx_th_html_textarea_0.doStartTag();
	if(_jspx_th_html_textarea_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	// Closes the FIELDSET and the table cell that text3 opened.
	out.write(text13);
	
      	}
      	out.write(text2);
      	// Leaves from inside the three nested blocks; the finally block still releases the context
      	// and the handlers.
      	return;
      	}
      	}
      	}


    } catch (Throwable t) {
		// Any error other than a skip-page signal first discards buffered output, if the writer
		// has a buffer, and then goes to the page context for error handling. A SkipPageException
		// is swallowed, and a stack trace is printed only for the WsSkipPageException subtype when
		// tracing is enabled.
		if (!(t instanceof SkipPageException)){
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
			
		} else {
			if (t instanceof WsSkipPageException){
   			  ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
			}
		}

    } finally {
      // Runs on every exit, including the early returns. The release call is skipped when the
      // factory lookup never happened, but handler cleanup always runs.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      cleanupTaglibLookup(request, _jspx_taglibMap);

    }
  }


 
  	/**
  	 * Asks getTagHandler for one handler of each of the four tag types, passing a per-tag key and
  	 * a class name. The map keys are the names _jspService looks up, and the same keys must be
  	 * used in cleanupTaglibLookup.
  	 */
  	private HashMap initTaglibLookup(HttpServletRequest request){
  		HashMap _jspx_taglibMap = new HashMap();
  		_jspx_taglibMap.put("_jspx_th_tiles_useAttribute_0", getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));
  		_jspx_taglibMap.put("_jspx_th_bean_message_0", getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
  		_jspx_taglibMap.put("_jspx_th_html_text_0", getTagHandler(request, "org.apache.struts.taglib.html.TextTag_1563379601", "org.apache.struts.taglib.html.TextTag"));
  		_jspx_taglibMap.put("_jspx_th_html_textarea_0", getTagHandler(request, "org.apache.struts.taglib.html.TextareaTag_1692331", "org.apache.struts.taglib.html.TextareaTag"));
  		return _jspx_taglibMap;
  	}
  
  	/**
  	 * Hands each handler back with putTagHandler under the key it was fetched with. The casts mean
  	 * a wrong object under one of these map keys raises ClassCastException here, inside the
  	 * finally block.
  	 */
  	private void cleanupTaglibLookup(HttpServletRequest request, HashMap map){
		putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (org.apache.struts.taglib.tiles.UseAttributeTag) map.get("_jspx_th_tiles_useAttribute_0"));
		putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (org.apache.struts.taglib.bean.MessageTag) map.get("_jspx_th_bean_message_0"));
		putTagHandler(request, "org.apache.struts.taglib.html.TextTag_1563379601", (org.apache.struts.taglib.html.TextTag) map.get("_jspx_th_html_text_0"));
		putTagHandler(request, "org.apache.struts.taglib.html.TextareaTag_1692331", (org.apache.struts.taglib.html.TextareaTag) map.get("_jspx_th_html_textarea_0"));
 	} 

	/**
	 * text1 and text2 are blank-line spacers. text3 to text13 are written in order around the tag
	 * output to build the fieldset, and text6 and text7 are reused for each field's title and
	 * label.
	 */
	private static final char[] text1 = "\n\n".toCharArray();
	private static final char[] text2 = "\n".toCharArray();
	private static final char[] text3 = "\n<TD class=\"table-text\" valign=\"TOP\">\n\n  <FIELDSET ID=\"lastcompletedrun\" title=\"".toCharArray();
	private static final char[] text4 = "\" >\n    <LEGEND> ".toCharArray();
	private static final char[] text5 = " </LEGEND>\n\n      <LABEL FOR=\"completionTime\" title=\"".toCharArray();
	private static final char[] text6 = "\">\n      ".toCharArray();
	private static final char[] text7 = "</LABEL><BR>\n      ".toCharArray();
	private static final char[] text8 = "\n      <br><br>    \n      <LABEL FOR=\"rowsCopied\" title=\"".toCharArray();
	private static final char[] text9 = "\n      <br><br> \n      <LABEL FOR=\"rowsPruned\" title=\"".toCharArray();
	private static final char[] text10 = "     \n      <br><br> \n\t  <label FOR=\"completionMessage\" title=\"".toCharArray();
	private static final char[] text11 = "\">\n\t  ".toCharArray();
	private static final char[] text12 = "</label><br>\n\t  ".toCharArray();
	private static final char[] text13 = "\n  </FIELDSET>\n\n</TD>\n\n".toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;
}
