/*
 * Writes a breadcrumb heading naming the current model and version, read from session attributes
 * modelName and versionName, followed by an optional line break controlled by lineBreakAfter.
 * _jspService sets up the page context and, when _tab is nonzero, dumps request parameters and
 * session attributes to standard output. It then builds the title string and writes it between
 * fixed markup arrays. The handler map holds no tags, and the cleanup method does nothing with it.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Enumeration;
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
import org.apache.struts.util.MessageResources;

public final class _modelVersionName extends HttpJspBase implements JspClassInformation
{

 private static String[] dependants	= new String[4];

	static
	{
		dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
		dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
		dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
		dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
	}
	
	public String[] getDependants() {
		return dependants;
	}

 public String getVersionInformation()
    {
        return classVersion;
    }

 private static String classVersion = new String("unknown");
 public boolean isDebugClassFile()
    {
        return debugClassFile;
    }

 private static boolean debugClassFile = false;
 
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    
    
    // Stays empty because this page uses no tag handlers.
    HashMap _jspx_taglibMap = initTaglibLookup(request);


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // This response declares UTF-8 as its charset.
      response.setContentType("text/html; charset=UTF-8");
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
      	out.write(text2);
      	out.write(text2);
      	out.write(text2);
      	out.write(text2);
      	out.write(text2);
      	out.write(text1);
      	
	// Debug switch: the parameter, attribute and value dumps below run only when _tab is nonzero.
	int _tab = 0;
	
	/*
	 *  Dumps Common state parameters for debugging purposes
	 */
	
	if(_tab != 0) {
    	Enumeration e = request.getParameterNames();
    	Object key;
    	while (e.hasMoreElements()) {
    		key = e.nextElement();
        	System.out.println("modelVersionName.jsp Request Parameter name: "+key+" value: "+request.getParameter((String)key));
		}
    	e = session.getAttributeNames();
    	while (e.hasMoreElements()) {
    		key = e.nextElement();
        	System.out.println("modelVersionName.jsp Session Attribute name: "+key+" value: "+session.getAttribute((String)key));
		}     	
	}
      
     
      String modelName, versionName;
      Boolean lineBreakAfter;
      String title = ""; 
      
      MessageResources messages = (MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE");
      // Either attribute may be absent; the heading is written only if at least one is present.
      modelName = (String)session.getAttribute("modelName");
      versionName = (String)session.getAttribute("versionName");
      lineBreakAfter = (Boolean)session.getAttribute("lineBreakAfter");
      // Defaults to no line break, so the unboxing in the if below never sees null.
      if(lineBreakAfter == null) lineBreakAfter = new Boolean(false);
      
      if(_tab != 0) { 
      	System.out.println("modelVersionName.jsp modelName: "+modelName+" versionName: "+versionName+" lineBreakAfter: "+lineBreakAfter);
      }
      
	  if((modelName != null) || (versionName != null)) {
     	  if(modelName == null) modelName = "";
     	  if(versionName == null) versionName = "";
	   	  title = "";
		  // Null names were replaced by the literal "" above, so these identity checks leave them
		  // out. Example: modelName "Orders" and versionName "v2" give "Orders > v2  ", while a
		  // missing modelName with versionName "v2" gives " > v2  ".
		  if(modelName != "") title = modelName;
		  if(versionName != "") title += " > "+versionName+"  ";
      	  out.write(text3);
      	  out.print( title );
      	  out.write(text4);
      	}
      	// Written even when no heading was printed, so a caller can ask for the break on its own.
      	if(lineBreakAfter)
      	{
      	out.write(text5);
      	}
      	  out.write(text2);
      	

      	
    } catch (Throwable t) {
		// Non-skip errors clear any buffered output and go to handlePageException; skip-page
		// signals are swallowed, with a trace only for WsSkipPageException.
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
      // Runs on every exit; releasePageContext is skipped only if the factory lookup never
      // happened.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      cleanupTaglibLookup(request,_jspx_taglibMap);
    }
  }

 
  	private HashMap initTaglibLookup(HttpServletRequest request){
  		HashMap _jspx_taglibMap = new HashMap();
 		return _jspx_taglibMap;
  	}
  
  	private void cleanupTaglibLookup(HttpServletRequest request, HashMap map){
 	} 

	/**
	 * text3 and text4 wrap the title in an H1 with id title-bread-crumb, and text5 is the optional
	 * line break.
	 */
	private static final char[] text1 = "\n\n".toCharArray();
	private static final char[] text2 = "\n".toCharArray();
	private static final char[] text3 = "\n      <H1 id=\"title-bread-crumb\">\n\t   ".toCharArray();
	private static final char[] text4 = "\t  \n\t  </H1>\n".toCharArray();
	private static final char[] text5 = "\n          <br>\n".toCharArray();
	private static ProtectedFunctionMapper functionMapper = null;
}
