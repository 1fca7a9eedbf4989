/*
 * Renders one page of a multi-step wizard: a left column listing the steps, the active step's own
 * JSP in the middle, Previous, Next-or-Finish and Cancel buttons, and an optional help column
 * beside them. _jspService first reads Tiles attributes, merges wizard-step extensions from the
 * plugin registry into the step list, and builds or reuses a per-session array of available steps;
 * only then does it write markup that depends on them. Inline CSS is written with font sizes
 * scaled by a multiplier taken from the user agent's OS and engine tokens and the browser
 * language, and that multiplier is also stored in the session. Tag handlers come from a
 * per-request map built by initTaglibLookup and are handed back by cleanupTaglibLookup in a
 * finally block. Each private _jspx_meth helper drives one tag and returns true when the page must
 * stop, which makes _jspService return at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import com.ibm.websphere.product.WASProduct;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.commandassistance.CommandAssistance;
import com.ibm.ws.console.core.item.AppInstallItem;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.console.taglib.common.PluginInformationTag;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistryFactory;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import javax.servlet.ServletContext;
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
import javax.servlet.jsp.tagext.Tag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;
import com.ibm.ws.console.taglib.common.DetectLocaleTag;
import com.ibm.ws.console.taglib.common.ErrorsTag;
import javax.servlet.jsp.tagext.JspTag;
import org.apache.struts.taglib.html.CancelTag;
import org.apache.struts.taglib.tiles.PutTag;

// Generated JSP page class. Declares the page's dependency list, version and debug flags,
// its static page text fragments, and the function mapper.
/**
 * Generated JSP servlet for a wizard step layout page. Fetches and releases
 * its tag handlers and renders its message, insert, put, submit and cancel tags.
 */
public final class _stepsLayout extends HttpJspBase
    implements JspClassInformation
{

  /**
   * Resources the page depends on. The static block fills all seven slots, each with a path
   * followed by '^'-separated fields, and getDependants hands back this same array object rather
   * than a copy.
   */
  private static String[] _jspx_dependants = new String[7];

  /**
   * Version text returned by getVersionInformation; it is assigned once during class
   * initialization and nothing in the page changes it afterwards.
   */
  private static String _jspx_classVersion;
  /**
   * Flag returned by isDebugClassFile; class initialization sets it to false and nothing in the
   * page changes it.
   */
  private static boolean _jspx_isDebugClassFile;

  /**
   * Fixed page text, one char array per literal run between dynamic values. Converting each with
   * toCharArray once during class initialization lets every request pass the arrays straight to
   * JspWriter.write without building Strings. The numeric suffix gives declaration order only:
   * _jspService writes some fragments, such as _jsp_string1 and _jsp_string2, many times, and
   * writes others only in certain branches, so renumbering or reordering them breaks the pairing
   * with the print calls between them.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string3;
  private static final char[] _jsp_string4;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string7;
  private static final char[] _jsp_string8;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string10;
  private static final char[] _jsp_string11;
  private static final char[] _jsp_string12;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string14;
  private static final char[] _jsp_string15;
  private static final char[] _jsp_string16;
  private static final char[] _jsp_string17;
  private static final char[] _jsp_string18;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string22;
  private static final char[] _jsp_string23;
  private static final char[] _jsp_string24;
  private static final char[] _jsp_string25;
  private static final char[] _jsp_string26;
  private static final char[] _jsp_string27;
  private static final char[] _jsp_string28;
  private static final char[] _jsp_string29;
  private static final char[] _jsp_string30;
  private static final char[] _jsp_string31;
  private static final char[] _jsp_string32;
  private static final char[] _jsp_string33;
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string40;
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string43;
  private static final char[] _jsp_string44;
  private static final char[] _jsp_string45;
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  private static final char[] _jsp_string48;
  private static final char[] _jsp_string49;
  private static final char[] _jsp_string50;
  private static final char[] _jsp_string51;
  private static final char[] _jsp_string52;
  private static final char[] _jsp_string53;
  private static final char[] _jsp_string54;
  private static final char[] _jsp_string55;
  private static final char[] _jsp_string56;
  private static final char[] _jsp_string57;
  private static final char[] _jsp_string58;
  private static final char[] _jsp_string59;
  private static final char[] _jsp_string60;
  private static final char[] _jsp_string61;
  private static final char[] _jsp_string62;
  private static final char[] _jsp_string63;
  private static final char[] _jsp_string64;
  private static final char[] _jsp_string65;
  private static final char[] _jsp_string66;
  private static final char[] _jsp_string67;
  private static final char[] _jsp_string68;
  private static final char[] _jsp_string69;
  private static final char[] _jsp_string70;
  private static final char[] _jsp_string71;
  private static final char[] _jsp_string72;
  private static final char[] _jsp_string73;
  private static final char[] _jsp_string74;
  private static final char[] _jsp_string75;
  private static final char[] _jsp_string76;
  private static final char[] _jsp_string77;
  private static final char[] _jsp_string78;
  private static final char[] _jsp_string79;
  private static final char[] _jsp_string80;
  private static final char[] _jsp_string81;
  private static final char[] _jsp_string82;
  private static final char[] _jsp_string83;
  private static final char[] _jsp_string84;
  private static final char[] _jsp_string85;
  private static final char[] _jsp_string86;
  private static final char[] _jsp_string87;
  private static final char[] _jsp_string88;
  private static final char[] _jsp_string89;
  private static final char[] _jsp_string90;
  private static final char[] _jsp_string91;
  private static final char[] _jsp_string92;
  private static final char[] _jsp_string93;
  private static final char[] _jsp_string94;
  private static final char[] _jsp_string95;
  private static final char[] _jsp_string96;
  private static final char[] _jsp_string97;
  private static final char[] _jsp_string98;
  private static final char[] _jsp_string99;
  private static final char[] _jsp_string100;
  private static final char[] _jsp_string101;
  private static final char[] _jsp_string102;
  private static final char[] _jsp_string103;
  private static final char[] _jsp_string104;
  private static final char[] _jsp_string105;
  private static final char[] _jsp_string106;
  private static final char[] _jsp_string107;
  private static final char[] _jsp_string108;
  private static final char[] _jsp_string109;
  private static final char[] _jsp_string110;
  private static final char[] _jsp_string111;
  private static final char[] _jsp_string112;
  private static final char[] _jsp_string113;
  private static final char[] _jsp_string114;
  private static final char[] _jsp_string115;
  private static final char[] _jsp_string116;
  private static final char[] _jsp_string117;
  private static final char[] _jsp_string118;
  private static final char[] _jsp_string119;
  private static final char[] _jsp_string120;
  private static final char[] _jsp_string121;
  private static final char[] _jsp_string122;
  private static final char[] _jsp_string123;
  private static final char[] _jsp_string124;
  private static final char[] _jsp_string125;
  private static final char[] _jsp_string126;
  private static final char[] _jsp_string127;
  private static final char[] _jsp_string128;
  private static final char[] _jsp_string129;
  private static final char[] _jsp_string130;
  private static final char[] _jsp_string131;
  private static final char[] _jsp_string132;
  private static final char[] _jsp_string133;
  private static final char[] _jsp_string134;
  private static final char[] _jsp_string135;
  private static final char[] _jsp_string136;
  private static final char[] _jsp_string137;
  private static final char[] _jsp_string138;
  private static final char[] _jsp_string139;
  private static final char[] _jsp_string140;
  private static final char[] _jsp_string141;
  private static final char[] _jsp_string142;
  private static final char[] _jsp_string143;
  private static final char[] _jsp_string144;
  private static final char[] _jsp_string145;
  private static final char[] _jsp_string146;
  private static final char[] _jsp_string147;
  private static final char[] _jsp_string148;
  private static final char[] _jsp_string149;
  private static final char[] _jsp_string150;
  private static final char[] _jsp_string151;
  private static final char[] _jsp_string152;
  private static final char[] _jsp_string153;
  private static final char[] _jsp_string154;
  private static final char[] _jsp_string155;
  private static final char[] _jsp_string156;
  private static final char[] _jsp_string157;
  private static final char[] _jsp_string158;
  private static final char[] _jsp_string159;
  private static final char[] _jsp_string160;
  private static final char[] _jsp_string161;
  private static final char[] _jsp_string162;
  private static final char[] _jsp_string163;
  private static final char[] _jsp_string164;
  private static final char[] _jsp_string165;
  private static final char[] _jsp_string166;
  private static final char[] _jsp_string167;
  private static final char[] _jsp_string168;
  private static final char[] _jsp_string169;
  private static final char[] _jsp_string170;
  private static final char[] _jsp_string171;
  private static final char[] _jsp_string172;
  private static final char[] _jsp_string173;
  private static final char[] _jsp_string174;
  private static final char[] _jsp_string175;
  private static final char[] _jsp_string176;
  private static final char[] _jsp_string177;
  private static final char[] _jsp_string178;
  private static final char[] _jsp_string179;
  private static final char[] _jsp_string180;
  private static final char[] _jsp_string181;
  private static final char[] _jsp_string182;
  private static final char[] _jsp_string183;
  private static final char[] _jsp_string184;
  private static final char[] _jsp_string185;
  private static final char[] _jsp_string186;
  private static final char[] _jsp_string187;
  private static final char[] _jsp_string188;
  private static final char[] _jsp_string189;
  private static final char[] _jsp_string190;
  private static final char[] _jsp_string191;
  private static final char[] _jsp_string192;
  private static final char[] _jsp_string193;
  private static final char[] _jsp_string194;
  private static final char[] _jsp_string195;
  private static final char[] _jsp_string196;
  private static final char[] _jsp_string197;
  private static final char[] _jsp_string198;
  private static final char[] _jsp_string199;
  private static final char[] _jsp_string200;
  private static final char[] _jsp_string201;
  private static final char[] _jsp_string202;
  private static final char[] _jsp_string203;
  private static final char[] _jsp_string204;
  private static final char[] _jsp_string205;
  private static final char[] _jsp_string206;
  private static final char[] _jsp_string207;
  private static final char[] _jsp_string208;
  private static final char[] _jsp_string209;
  private static final char[] _jsp_string210;
  private static final char[] _jsp_string211;
  private static final char[] _jsp_string212;
  private static final char[] _jsp_string213;
  private static final char[] _jsp_string214;
  private static final char[] _jsp_string215;
  private static final char[] _jsp_string216;
  private static final char[] _jsp_string217;
  private static final char[] _jsp_string218;
  private static final char[] _jsp_string219;
  private static final char[] _jsp_string220;
  private static final char[] _jsp_string221;
  private static final char[] _jsp_string222;
  private static final char[] _jsp_string223;
  private static final char[] _jsp_string224;
  private static final char[] _jsp_string225;
  private static final char[] _jsp_string226;
  private static final char[] _jsp_string227;
  private static final char[] _jsp_string228;
  private static final char[] _jsp_string229;
  private static final char[] _jsp_string230;
  private static final char[] _jsp_string231;
  private static final char[] _jsp_string232;
  private static final char[] _jsp_string233;
  private static final char[] _jsp_string234;
  private static final char[] _jsp_string235;
  private static final char[] _jsp_string236;
  private static final char[] _jsp_string237;
  private static final char[] _jsp_string238;
  private static final char[] _jsp_string239;
  private static final char[] _jsp_string240;
  private static final char[] _jsp_string241;
  private static final char[] _jsp_string242;
  private static final char[] _jsp_string243;
  private static final char[] _jsp_string244;
  private static final char[] _jsp_string245;
  private static final char[] _jsp_string246;
  private static final char[] _jsp_string247;
  private static final char[] _jsp_string248;
  private static final char[] _jsp_string249;
  private static final char[] _jsp_string250;
  private static final char[] _jsp_string251;
  private static final char[] _jsp_string252;
  private static final char[] _jsp_string253;
  private static final char[] _jsp_string254;
  private static final char[] _jsp_string255;
  private static final char[] _jsp_string256;
  private static final char[] _jsp_string257;
  private static final char[] _jsp_string258;
  private static final char[] _jsp_string259;
  private static final char[] _jsp_string260;
  private static final char[] _jsp_string261;
  private static final char[] _jsp_string262;
  private static final char[] _jsp_string263;
  private static final char[] _jsp_string264;
  private static final char[] _jsp_string265;
  private static final char[] _jsp_string266;
  private static final char[] _jsp_string267;
  private static final char[] _jsp_string268;
  private static final char[] _jsp_string269;
  private static final char[] _jsp_string270;
  private static final char[] _jsp_string271;
  private static final char[] _jsp_string272;
  private static final char[] _jsp_string273;
  private static final char[] _jsp_string274;
  private static final char[] _jsp_string275;
  private static final char[] _jsp_string276;
  private static final char[] _jsp_string277;
  private static final char[] _jsp_string278;
  private static final char[] _jsp_string279;
  private static final char[] _jsp_string280;
  private static final char[] _jsp_string281;
  private static final char[] _jsp_string282;
  private static final char[] _jsp_string283;
  private static final char[] _jsp_string284;
  private static final char[] _jsp_string285;
  private static final char[] _jsp_string286;
  private static final char[] _jsp_string287;
  private static final char[] _jsp_string288;
  private static final char[] _jsp_string289;
  private static final char[] _jsp_string290;
  private static final char[] _jsp_string291;
  private static final char[] _jsp_string292;
  private static final char[] _jsp_string293;
  private static final char[] _jsp_string294;
  private static final char[] _jsp_string295;
  private static final char[] _jsp_string296;
  private static final char[] _jsp_string297;
  private static final char[] _jsp_string298;
  private static final char[] _jsp_string299;
  private static final char[] _jsp_string300;
  private static final char[] _jsp_string301;
  private static final char[] _jsp_string302;
  private static final char[] _jsp_string303;
  private static final char[] _jsp_string304;
  private static final char[] _jsp_string305;
  private static final char[] _jsp_string306;
  private static final char[] _jsp_string307;
  private static final char[] _jsp_string308;
  private static final char[] _jsp_string309;
  private static final char[] _jsp_string310;
  private static final char[] _jsp_string311;
  private static final char[] _jsp_string312;
  private static final char[] _jsp_string313;
  private static final char[] _jsp_string314;
  private static final char[] _jsp_string315;
  private static final char[] _jsp_string316;
  private static final char[] _jsp_string317;
  private static final char[] _jsp_string318;
  private static final char[] _jsp_string319;
  private static final char[] _jsp_string320;
  private static final char[] _jsp_string321;
  private static final char[] _jsp_string322;
  private static final char[] _jsp_string323;
  private static final char[] _jsp_string324;
  private static final char[] _jsp_string325;
  private static final char[] _jsp_string326;
  private static final char[] _jsp_string327;
  private static final char[] _jsp_string328;
  private static final char[] _jsp_string329;
  private static final char[] _jsp_string330;
  private static final char[] _jsp_string331;
  private static final char[] _jsp_string332;
  private static final char[] _jsp_string333;
  private static final char[] _jsp_string334;
  private static final char[] _jsp_string335;
  private static final char[] _jsp_string336;
  private static final char[] _jsp_string337;
  private static final char[] _jsp_string338;
  private static final char[] _jsp_string339;
  private static final char[] _jsp_string340;
  private static final char[] _jsp_string341;
  private static final char[] _jsp_string342;


  /**
   * Expression-language function mapper for the page; the static initializer sets it to null.
   */
  private static ProtectedFunctionMapper  _jspx_fnmap;

    static {
        // Runs during class initialization, before any request can reach _jspService, so
        // getDependants returns a filled array as soon as the class is loaded.
        _jspx_dependants = new String[7];
// Each entry pairs a resource path with '^'-separated fields: five tag library descriptors, then,
// at indices five and six, two page fragments.
_jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
_jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
_jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
_jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
_jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
_jspx_dependants[5] = "/secure/layouts/browser_detection.jsp^0^Wed Dec 31 18:00:00 CST 1969";
_jspx_dependants[6] = "/secure/layouts/helpPortlet.jspf^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_classVersion = new String("unknown");
        _jspx_isDebugClassFile = false;

    }

    /**
     * Returns the shared static array itself; a caller that changes an element changes what every
     * later caller sees.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }
    /**
     * Returns the version text set during class initialization.
     */
    public String getVersionInformation() {
        return _jspx_classVersion;
    }
    /**
     * Returns the debug flag set during class initialization, which as the static block stands is
     * always false.
     */
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }
    static {
        // Fills every text fragment once. Fragments that stop mid-attribute or mid-declaration,
        // after an opening quote, after 'font-size:' or after 'margin-left:', are completed by a
        // value that _jspService prints immediately after writing them, and the next fragment
        // starts with the closing unit or quote. The write calls and print calls in _jspService
        // must therefore stay paired with these fragments in exactly this order.
        _jsp_string1 = "\n\n".toCharArray();
        _jsp_string2 = "\n".toCharArray();
        _jsp_string3 = "\n\n\n\n".toCharArray();
        _jsp_string4 = "\n\n ".toCharArray();
        // Opens HEAD and the first script element; _jspService prints request.getContextPath()
        // right after it so the script source resolves under the web application's root, then
        // writes _jsp_string6 and prints the context path again for the second script.
        _jsp_string5 = "\n<HEAD>\n<script language=\"JavaScript\" src=\"".toCharArray();
        _jsp_string6 = "/scripts/menu_functions.js\"></script>\n<script language=\"JavaScript\" src=\"".toCharArray();
        // Ends the second script source, which loads the lifecycle functions script from the
        // plugin's own folder under the context path.
        _jsp_string7 = "/com.ibm.ws.console.monitor.lifecycle/scripts/lifecycleFunctions.js\"></script> \n\n".toCharArray();
        _jsp_string8 = "<!-- WSC Console Federation -->".toCharArray();
        _jsp_string9 = "\n\n\n".toCharArray();
        _jsp_string10 = "\n\n\n\n\n".toCharArray();
        _jsp_string11 = "\n\n\n<style type=\"text/css\">\n\n".toCharArray();
        // Start of the inline style sheet. From here to _jsp_string202 each fragment that stops
        // after a size or margin property is followed in _jspService by a printed number such as
        // 70.0*multiplier, and the following fragment begins with its unit, '%' or 'em'. Example:
        // with multiplier 1.0 the top-navigation rule reads font-size:70.0%.
        _jsp_string12 = "\n\n/************  LOGIN PAGE ***************/\n/*  Check to see if these are still used  */\n.login-button-section {  padding-left: 0px; font-family: Verdana,Helvetica, sans-serif;  font-weight:normal; color: #000000; background-color:#CCCCCC; background-image: none;  } \n.login-background { \n    background-repeat: no-repeat; \n    background-position: right top;\n    background-color: transparent; \n}\n\n  \n  \n/* BANNER PAGE */\n\n.top-navigation { color: #000000; font-size:".toCharArray();
        _jsp_string13 = "%; background-color:#ADB0EC; font-family: Verdana,Helvetica, sans-serif; padding-left: 10px; padding-right: 5px;}  \n.top-nav-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold; text-decoration: none  } \na.top-nav-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold;  } \na:active.top-nav-item  { color: #000000; font-family: sans-serif; }  \na:hover.top-nav-item {  text-decoration: underline}\n".toCharArray();
        // Two alternative header rules: _jsp_string14 with a black bottom border for gecko user
        // agents, _jsp_string15 with grey borders for all others. Only one of the two is written
        // on a request.
        _jsp_string14 = "\n.header {  margin-top: 0px; margin-right: 0px; margin-bottom: 0px; margin-left: 0px ; font-family: Verdana, Helvetica, sans-serif; border-bottom: 0px solid black; }\n.bannerImages {\n        border-top: #000000 1px solid;  border-bottom: 1px solid #000000;\n}\n".toCharArray();
        _jsp_string15 = "\n.header {  margin-top: 0px; margin-right: 0px; margin-bottom: 0px; margin-left: 0px ; font-family: Verdana, Helvetica, sans-serif;  }\n.bannerImages {\n        border-top: #CCCCCC 1px solid;  border-bottom: 1px solid #CCCCCC;\n}\n".toCharArray();
        _jsp_string16 = "\n\n\n\n/************* ACCESSIBILITY *************/\n/*  Need to determine final form of these */\n.accessibility-jumps-bottom { font-size:50%; color: #FFFFFF; margin-top: 20px; margin-bottom: 0px; }\n.accessibility-jumps-top { font-size:50%; color: #FFFFFF; margin-top: -20px; margin-bottom: 0px; }\n.accessibility-jumps-bottom a  { color: #FFFFFF;}\n.accessibility-jumps-top a  { color: #FFFFFF;}\n\n\n/*************** WIZARDS *****************/\n/*  Need to determine if these are still used */\nth.wizard-step  { border-top: 1px solid #FFFFFF; border-left: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7; border-right: 1px solid #88a4d7; color: #006699; font-size:".toCharArray();
        _jsp_string17 = "%; background-color:#d1d9ec; font-family: Verdana,Helvetica, sans-serif;   padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: left }\n.wizard-step  {  background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif;  font-size: ".toCharArray();
        _jsp_string18 = "%; text-align: left;  color: #000000;}\n.wizard-step-text { background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif;  font-size: ".toCharArray();
        _jsp_string19 = "%; text-align: left;  color: #000000;  }\n.wizard-button-section {  font-family: Verdana,Helvetica, sans-serif;  text-align: left; font-weight:normal; color: #000000; background-color:#B5C5DD; border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; } \n.wizard-step-expanded { \n        color: #000000;  background-color:#FFFFFF; font-family: Verdana,Helvetica, sans-serif; font-weight:normal; \n        /*border-bottom: 1px solid #88a4d7; */\n        border-right: 1px solid white; padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: left \n}        \n.wizard-table {  background-color:#708eb7; border: 1px solid #708eb7; }\n.wizard-step-title {\n    background-color:#b5c5dd;\n    font-size:".toCharArray();
        _jsp_string20 = "%;\n    font-weight: bold;    \n}\n\n/*************** TABS *****************/\n\n\n.tabs-on { \n    color: #000000; \n    font-size:".toCharArray();
        _jsp_string21 = "%; \n    background-color:#FFFFFF; \n    font-family: Verdana, sans-serif; \n    font-weight:normal; \n    border-bottom: 0px solid #FFFFFF; \n    border-right: 1px solid #88a4d7;\n    border-top: 1px solid #88a4d7; \n    border-left: 1px solid #88a4d7; \n    padding-left: 8px; \n    padding-right: 8px; \n    padding-top: 5px; \n    padding-bottom: 5px; \n    text-align: left;\n}\n.tabs-off { \n    border-top: 1px solid #88a4d7;   \n    border-bottom: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-left: 1px solid #88a4d7; \n    color: #006699; \n    font-size:".toCharArray();
        _jsp_string22 = "%; \n    background-color:#d1d9ec; \n    font-family: Verdana, sans-serif;   \n    padding-left: 8px; \n    padding-right: 8px; \n    padding-top: 5px; \n    padding-bottom: 5px; \n    text-align: left; \n} \n\n.blank-tab { \n    background-color:#FFFFFF;  \n    border-bottom: 1px solid #88a4d7;  \n}\n\n.wizard-tabs-on { \n    border-right: 0px solid #88a4d7; \n    color: #FBEC97; \n    font-size:".toCharArray();
        _jsp_string23 = "%; \n    background-color:#708eb7; \n    font-family: Verdana,Helvetica, sans-serif; \n    font-weight:bold;\n    padding-left: 0px; \n    padding-top: 6px; \n    text-align: left; \n}\n.wizard-tabs-off { \n    border-right: 0px solid #88a4d7; \n    color: #FFFFFF; \n    font-size:".toCharArray();
        _jsp_string24 = "%; \n    background-color:#708eb7; \n    font-family: Verdana,Helvetica, sans-serif;   \n    padding-left: 0px; \n    padding-top: 5px; \n    text-align: left;\n}\n.wizard-tabs-image { \n    background-color:#708eb7; \n    padding-left: 0px; \n    padding-top: 5px; \n    text-align: right;    \n} \n\n.tabs-item { color: #006699; \n    font-family: Verdana, sans-serif;\n    text-decoration: none;   \n}\na:active.tabs-item  { color: #000000 }\n.tabsColumn { background-color:#b5c5dd; border-left: 1px solid #88a4d7; border-right: 0px solid #88a4d7; border-top: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7; }\n\n.navtabs-on { color: #000000; font-size:".toCharArray();
        _jsp_string25 = "%; background-color:#FFFFFF; font-family: Verdana, sans-serif;  border-left: 1px solid #CCCCCC; border-top: 1px solid #CCCCCC; border-right: 1px solid #CCCCCC;  padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: center }\n.navtabs-off { color: #000000; font-size:".toCharArray();
        _jsp_string26 = "%; background-color:#E2E2E2; font-family: Verdana, sans-serif;  border-left: 1px solid #C0C0C0; border-top: 1px solid #C0C0C0; border-right: 1px solid #C0C0C0; border-bottom: 1px solid #CCCCCC; padding-left: 8px; padding-right: 8px; padding-top: 5px; padding-bottom: 5px; text-align: center    } \n.navtabs-item { color: #000000;  background-color:#E2E2E2; font-family: Verdana, sans-serif; text-decoration:none }\n.navblank-tab { background-color:#FFFFFF;  border-bottom: 1px solid #CCCCCC;  }\n\n.nav-perspectives {\n    color: #000000; \n    font-size:".toCharArray();
        _jsp_string27 = "%; \n    background-color:#FFFFFF; \n    font-family: Verdana, sans-serif;  \n    padding-left: 0px; padding-right: 5px; \n    padding-top: 5px; padding-bottom: 5px; \n    text-align: left; \n}\n\n\n/*************** FORMS and CONTENT *************/\n\n\n".toCharArray();
        // List-item rule used only in the gecko branch; _jsp_string29, which adds strict line and
        // word breaking, may be inserted right after it when a double-byte locale set doIt.
        _jsp_string28 = "\nLI {  \n   padding-top: 4px; padding-bottom: 4px;font-family: Verdana, sans-serif;  \n    ".toCharArray();
        _jsp_string29 = "\n    line-break: strict; word-break: break-all;\n    ".toCharArray();
        _jsp_string30 = "\n}\nUL { \n   font-size:".toCharArray();
        _jsp_string31 = "%; padding-left: 1em; margin-left: ".toCharArray();
        _jsp_string32 = "em; margin-bottom: 2px; margin-top:0em;  list-style-position: outside; list-style-type: square; color: #BCBCBC\n}\n.nav-bullet {\n   font-size:".toCharArray();
        _jsp_string33 = "%; padding-top: 5px; padding-bottom: 1px; margin-left:".toCharArray();
        _jsp_string34 = "em;\n   min-width:100px;\n}\n\n.navigation-bullet {\n   font-size:".toCharArray();
        _jsp_string35 = "%; padding-top: 1px; padding-bottom: 1px; margin-left: ".toCharArray();
        _jsp_string36 = "em;\n}\n.security-bullet{\n   font-size:".toCharArray();
        _jsp_string37 = "em; margin-bottom: 2px; margin-top:0em;  list-style-position: outside; list-style-type: square; color: black\n}\n\nLABEL {\n    margin-left: ".toCharArray();
        _jsp_string38 = "em; padding-bottom: 0.5em; overflow: visible; margin-right: 0em;\n    \n    ".toCharArray();
        _jsp_string39 = "\n}\n.requiredField {\n    margin-left: ".toCharArray();
        _jsp_string40 = "em;\n}\n.chkbox {  \n    margin-left: 0em; \n}    \n.chkbox-div {\n    margin-left: ".toCharArray();
        _jsp_string41 = "em; padding-bottom: 0.5em; overflow: visible; margin-right: 0em;\n    cursor: help;\n    ".toCharArray();
        _jsp_string42 = "\n}\n\nFIELDSET { \n    border: 1px solid #E7E7E7; \n    padding-bottom: 1em;\n    margin-top: .5em;\n    margin-left: ".toCharArray();
        _jsp_string43 = "em;\n    /*background-color: #F7F7F7;*/\n}\n\nFIELDSET TABLE { \n    margin-left: 0em;\n}\n\n\n\nLEGEND  {   \n    color: #336699;  \n    font-weight: bold; \n".toCharArray();
        _jsp_string44 = "\n    font-size:".toCharArray();
        _jsp_string45 = "%;\n    /*border-bottom: 1px solid #C0C0C0;*/\n    /*background-color: #F7F7F7;    */\n    white-space: nowrap;    \n}\n\n.readOnlyElement {  \n    /*overflow:auto;*/\n    ".toCharArray();
        // Strict line breaking for the read-only element rule, inserted only when doIt is true.
        _jsp_string46 = " line-break: strict; word-break: break-all; ".toCharArray();
        _jsp_string47 = "\n    margin-left: ".toCharArray();
        _jsp_string48 = "em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:4px;padding: 2px;\n}\n.readOnlyAreaElement { height:5em;overflow:auto;margin-left: ".toCharArray();
        _jsp_string49 = "em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:4px;padding: 1px; }\n\nPRE {\n    font-size: 135%;\n}\n         \n\n".toCharArray();
        // Start of the non-gecko list, label and fieldset rules, the alternative to the gecko
        // block that begins with _jsp_string28; only one of the two blocks is written per request.
        _jsp_string50 = "\nLI { \n    margin-left: ".toCharArray();
        _jsp_string51 = "em;padding-top: 1px; padding-bottom: 1px;font-family: Verdana, sans-serif; \n    ".toCharArray();
        _jsp_string52 = "\n}\nUL { \n    margin-left: ".toCharArray();
        _jsp_string53 = "em;margin-bottom: 0px; margin-top: 0px; font-size:".toCharArray();
        _jsp_string54 = "%; list-style-position: outside; list-style-type: square; color: #BCBCBC\n}\n.nav-bullet {\n    font-size:".toCharArray();
        _jsp_string55 = "%; \n    margin-left: ".toCharArray();
        _jsp_string56 = "em;    \n}\n\n.navigation-bullet {\n    font-size:".toCharArray();
        _jsp_string57 = "em; margin-bottom: .5em; overflow: visible; margin-right: 0em;\n    \n    ".toCharArray();
        _jsp_string58 = "em;\n} \n\n.chkbox {  \n    margin-left: 0em; \n} \n\n \nFIELDSET { \n    border: 1px solid #E7E7E7; \n    padding-bottom: 1em;\n    margin-top: 0em;\n    margin-left: 0em;\n    /*background-color: #F7F7F7;*/\n}\n\nFIELDSET TABLE { \n    margin-left: 0em;\n}\n\n\n\nLEGEND  {   color: #336699;  \n            font-weight: bold; \n            \n".toCharArray();
        _jsp_string59 = "\n            font-size:".toCharArray();
        _jsp_string60 = "%;\n            /*border-bottom: 1px solid #C0C0C0;*/\n            margin-top: .25em;\n            /*background-color: #F7F7F7;*/\n            white-space: nowrap;    \n            \n}\n.readOnlyElement { \n    /*overflow:scroll;*/\n    ".toCharArray();
        _jsp_string61 = "em;\n    color: #666666; \n    border:1px #666666 solid;\n    background-color:#FFFFFF;\n    margin-top:0em;\n    padding: 1px;     \n}\n.readOnlyAreaElement { height:5em;overflow:auto;margin-left: 2.25em;color: #666666; border:1px #666666 solid;background-color:#FFFFFF;margin-top:0em;padding: 2px; }\n\nPRE {\n    font-size: 105%;\n}\n    \n  \n".toCharArray();
        _jsp_string62 = "\n\n\nFIELDSET .categorizedField { \n    margin-left: 0em;\n    padding-left: 0em;\n}\n.black-bullet {\n    color: #000000;\n}\n\n.addprop-heading {\n    color:#336699; \n    margin-left: -.5em; margin-right: 0em;\n    font-weight: bold;\n    font-size:".toCharArray();
        _jsp_string63 = "%;  \n    margin-top: .75em;\n}\n\n\n.addprop-bullet {\n    margin-left: 1.25em; margin-right: 0em;\n}\n\n\n\n.collectionLabel {\n    margin-left: 0em;\n    margin-right: -1em;\n}\n\nOL {\n    color: #000000;\n}\n\n.fieldset-noborder { border: 0px }\n\nHR {\n    color:#88a4d7; margin-left: -.35em; margin-right: 0em;\n}\n\n    \nSELECT {  font-family: Verdana,sans-serif; font-size:".toCharArray();
        _jsp_string64 = "%; \n          border:1px #000000 solid; \n          margin-top: 0em;\n          padding: 2px; \n          margin-left: ".toCharArray();
        _jsp_string65 = "em;\n}\nTEXTAREA {  font-size:".toCharArray();
        _jsp_string66 = "%; \n            font-family: Verdana,sans-serif; \n            border:1px solid; \n            margin-top: 0em;\n            padding: 2px;\n            margin-left: ".toCharArray();
        _jsp_string67 = "em;\n            /*width: 80%;*/\n            border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n}\nFORM { \n    margin-bottom:0px; margin-top: 0px; padding-top: 0px; padding-bottom: 0px;\n}\n\n\n.textEntryReadOnly {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#FFFFFF;\n    margin-left: ".toCharArray();
        _jsp_string68 = "em;\n    font-size:".toCharArray();
        _jsp_string69 = "%; \n    margin-top: 0em;    \n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#CCCCCC #CCCCCC #CCCCCC #CCCCCC;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    \n    \n}\n.textEntryRequired {\n    BACKGROUND-COLOR: #fff7de;\n    margin-left: ".toCharArray();
        _jsp_string70 = "%; \n    margin-top: 0em;    \n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n\n}\n.textEntryRequiredLong {\n    BORDER-RIGHT: #cccccc 1px solid; \n    BORDER-TOP: #a5a684 1px solid; \n    BORDER-LEFT: #a5a684 2px solid; \n    BORDER-BOTTOM: #cccccc 1px solid; \n    BACKGROUND-COLOR: #fff7de;\n    margin-left: ".toCharArray();
        _jsp_string71 = "%; \n}\n  \n.textEntryReadOnlyRequired {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#ECECEC;\n\tBORDER-RIGHT: #cccccc 1px solid; \n    BORDER-TOP: #a5a684 1px solid; \n    BORDER-LEFT: #a5a684 2px solid; \n    BORDER-BOTTOM: #cccccc 1px solid;\n    padding: 2px;\n    /*width: 12em; */\n    margin-top: 0em;\n    margin-left: ".toCharArray();
        _jsp_string72 = "%;\n}\n.textEntry {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string73 = "%;\n}\n\n.fileUpload {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string74 = "%;\n    /*width: 30em;*/\n}\n\n.noIndentTextEntry {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: 0.15em;\n    font-size:".toCharArray();
        _jsp_string75 = "%;\n    /*width: 12em; */\n}\n.noIndentTextEntryLong {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: 0.15em;\n    font-size:".toCharArray();
        _jsp_string76 = "%;\n    width: 24em;\n}\n\n\n.textEntryLong {\n    font-family: Verdana,sans-serif; \n    margin-top: 0em;\n    border-bottom-width:1px;\n    background-color:#FFFFFF;\n    border-style:solid;\n    padding-right:1px;\n    border-right-width:1px;\n    border-left-width:1px;\n    padding-top:1px;\n    border-color:#336699 #8CB1D1 #8CB1D1 #336699;\n    padding-bottom:1px;\n    border-top-width:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string77 = "%;\n    width: 23em;\n}\n\n.textEntryReadOnlyLong {\n    color:#666666;\n    font-family: Verdana,sans-serif; \n    background-color:#FFFFFF;\n    border: 1px #CCCCCC solid;\n    margin-top: 0em;\n    border-bottom-width:1px;\n    padding-right:1px;\n    padding-top:1px;\n    padding-bottom:1px;\n    padding-left:1px;\n    margin-left: ".toCharArray();
        _jsp_string78 = "%;\n    width: 23em;\n}\n\n.noIndentLabel {\n    margin-left: 0.25em; padding-bottom: 1em;  \n} \n\n.perspectiveImg {\n    margin-bottom: 0em;\n    margin-left: 0.25em;\n}\n.nav-perspectives {\n    width: 100%;\n    border-bottom: 1px solid #CCCCCC;\n    margin-bottom: 0.5em;\n    margin-left: 0em;\n    margin-top: 0em;\n}\n.hidden {\n\tdisplay: none;\n}\n\n           \n/******* BUTTONS ********/\n".toCharArray();
        _jsp_string79 = "\n.buttons  {  font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string80 = "%; \n    margin: 1px 2px 1px 2px; border-top: 1px outset #B1B1B1; \n    border-right: 1px outset #000000; border-bottom: 1px outset #000000; \n    border-left: 1px outset #B1B1B1; \n    ".toCharArray();
        _jsp_string81 = " padding-top: 2px; ".toCharArray();
        _jsp_string82 = "\n}\n\n.buttons-filter  {  \n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string83 = "%; margin: 1px 2px 1px 2px; border-top: 1px outset #B1B1B1; border-right: 1px outset #000000; border-bottom: 1px outset #000000; border-left: 1px outset #B1B1B1; \n}\n.buttons#functions  {   font-size:".toCharArray();
        _jsp_string84 = "%;\n    font-weight:normal; font-family: Verdana, sans-serif; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; \n    BORDER-LEFT: #8cb1d1 1px solid; BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF   \n}\n \n\n.function-button-section { \n    font-size:".toCharArray();
        _jsp_string85 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8;  \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n}\n\n                                     \n.table-button-section { \n    font-size:".toCharArray();
        _jsp_string86 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8; \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n} \n\n\n.paging-button-section { \n    font-size:".toCharArray();
        _jsp_string87 = "%; \n    padding-left: 8px; \n    font-family: Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000; \n    background-color: #d1d9e8; \n    font-weight: normal; \n    border-top: 1px solid #FFFFFF;\n} \n\n.file-button-section { \n    font-size:".toCharArray();
        _jsp_string88 = "%; \n    padding-left: 8px; font-family: \n    Verdana,Helvetica, sans-serif;  \n    text-align: left;  \n    color: #000000;  \n    font-weight: normal; \n    background-color: #d1d9e8; \n    border-left: 1px solid #FFFFFF; \n    border-top: 1px solid #FFFFFF; \n    padding-top: 0.25em; \n} \n\n.paging-table { \n    background-color: #d1d9e8; \n    border-left: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;   \n}\n.table-totals {\n    font-size:".toCharArray();
        _jsp_string89 = "%; border-top: 1px solid #ffffff; padding-left: 1em; font-family: Verdana,Helvetica, sans-serif;  text-align: left;  color: #000000; background-color: #d1d9e8; font-weight: normal;   \n}\n\n.wizard-button-section .buttons#navigation   {  font-family: Verdana, sans-serif; font-size: ".toCharArray();
        _jsp_string90 = "%;  border-top: 1px outset #B1B1B1; border-right: 1px outset #000000; border-bottom: 1px outset #000000; border-left: 1px outset #B1B1B1;  margin-top:2px;}\n\n.navigation-button-section   {  \n    background-color:#FFFFFF; \n    margin-top:1em;\n    font-size:".toCharArray();
        _jsp_string91 = "%;\n    text-align: left;\n    padding-left: 0.25em;\n}\n\n.buttons#preview {\n    margin-top: 0em;\n    margin-bottom: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:".toCharArray();
        _jsp_string92 = "%;\n}\n\n.buttons#section-button {\n    margin-top: 0em;\n    margin-bottom: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:".toCharArray();
        _jsp_string93 = "%; \n}\n.buttons#navigation {\n    margin-top: 1em;\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    font-size:".toCharArray();
        _jsp_string94 = "%; \n}\n.buttons#other {  \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string95 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.special {\n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string96 = "%; \n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.buttons#steps {  \n    font-family: Verdana, sans-serif; \n    font-size:".toCharArray();
        _jsp_string97 = "%;  \n    margin: 0px;\n    padding: 0px; \n    border: 0px solid black; \n    text-decoration:underline; \n    color:#FFFFFF; \n    background-color: #708eb7;\n    cursor: pointer;\n    cursor: hand;\n}\n.buttons#paging-next {  \n    background-image: url(images/wtable_next.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string98 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n.buttons#paging-prev {  \n    background-image: url(images/wtable_previous.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string99 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n\n.buttons#paging-prev-disabled { \n    background-image: url(images/blank20.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;\n    text-align: right;\n    text-decoration:none;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string100 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n.buttons#paging-next-disabled {   \n    background-image: url(images/blank20.gif);\n    background-repeat:no-repeat;\n    background-position:bottom left;\n    height: 27;\n    width: 27;    \n    text-align: right;\n    text-decoration:none;\n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string101 = "%; margin: 2px 2px -2px 2px; BORDER-RIGHT: #336699 0px solid; BORDER-TOP: #8cb1d1 0px solid; BORDER-LEFT: #8cb1d1 0px solid; BORDER-BOTTOM: #336699 0px solid; BACKGROUND-COLOR: #d1d9e8;color:#d1d9e8\n}\n\n.button-section {  \n    padding-top: 0em; \n    margin-top: 0em; \n    margin-left: 0em; \n    font-family: Verdana, sans-serif;  \n    text-align: left; \n    font-weight:normal; \n    color: #000000; \n    /*background-color:#FFFFFF; \n    border-top: 1px solid #336699*/\n    background-color: #d1d9e8; \n    border-left: 1px solid #88a4d7; \n    border-right: 1px solid #88a4d7; \n    border-top: 1px solid #88a4d7;\n    border-bottom: 1px solid #88a4d7;     \n} \n\n.linkButton {\n    BORDER-RIGHT: #336699 1px solid; \n    BORDER-TOP: #8cb1d1 1px solid;\n    BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; \n    BACKGROUND-COLOR: #EAF1FF;\n    padding: 2px;\n    padding-left:3px;\n    margin-top: 5px;\n    font-size: ".toCharArray();
        _jsp_string102 = "%;\n    text-decoration: none;    \n    color:black;\n    white-space: nowrap; \n    text-align: center;   \n}\n\n\n\t\n\n/*  SYSTEM STATUS AREA  */\n\n.tray-text {   font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string103 = "%; background-color:#FFFFFF; color: #000000;  }\n.was-message-item  { color: #000000; font-family: Verdana,Helvetica,sans-serif; font-weight:bold; font-size:".toCharArray();
        _jsp_string104 = "%;  } \n.was-message-item a { font-weight: normal }\n\n\n\n\n\n/* TABLES */\n.table-text-white {   font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string105 = "%; background-color: #ffffff; background-image: none; }\n.table-text {   font-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string106 = "%;  \n    background-image: none; \n    background-color: #ffffff;\n    overflow: auto;\n    ".toCharArray();
        // The nowrap declaration inserted into the table-text and column-head-name rules for
        // double-byte locales; in table-text it is also left out whenever the noFixDBCSTableText
        // request parameter is present.
        _jsp_string107 = "\n    white-space: nowrap;\n    ".toCharArray();
        _jsp_string108 = "\n}\n\n.table-text-help-portlet {   font-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string109 = "%;  \n    background-image: none; \n    background-color: #ffffff;\n    overflow: auto;\n}\n\n.table-text-gray {   \n    font-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string110 = "%;  background-image: none; color: #336699 \n}\n.table-text#running { color: green; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string111 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#stopped { color: black; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string112 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#problems { color: red; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string113 = "%; background-color: #F7F7F7; background-image: none; }\n.table-text#unknown { color: orange; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string114 = "%; background-color: #F7F7F7; background-image: none; }\n.column-head {  padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string115 = "%; font-weight:bold; text-align: left; color: #FFFFFF; background-color: #8691C7; background-image: none; }  \n.column-head-name { \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; \n    padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; \n    font-size: ".toCharArray();
        _jsp_string116 = "%;font-weight:normal; text-align: left; \n    color: #000000; background-color: #d1d9e8; \n    background-image: none; \n    ".toCharArray();
        _jsp_string117 = "\n    \n}   \n\n.column-head-name-showFilter {  \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string118 = "%;font-weight:normal; text-align: left; color: #000000; background-image: none; \n}   \n.column-head-filter {  \n    border-top: 1px solid #FFFFFF; border-left: 1px solid #FFFFFF; padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string119 = "%;font-weight:normal; text-align: left; color: #000000; background-color: #d1d9e8; background-image: none; \n}   \n.column-head-prefs {  padding-left: .35em; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string120 = "%; font-weight:bold; text-align: left; color: #FFFFFF; background-color:#6B7A92; background-image: none; }  \n\n\n\n\n\n.table-row-SELECTED {   \n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string121 = "%; \n    background-color: #E7E7E7; \n}\n.table-row {   \n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string122 = "%; background-color: #f7f7f7; \n}\n.collection-table-text {\n    border-top: 1px solid #FFFFFF; \n    border-left: 1px solid #FFFFFF; \n    padding-left: .35em; font-family: \n    Verdana,Helvetica, sans-serif;\n    font-weight:normal; \n    text-align: left;\n    overflow: visible; \n}\n\n.collection-table-property-text {\n    margin-top: -0.5em;font-family: Verdana,Helvetica, sans-serif;font-weight:normal; text-align: left; font-size:".toCharArray();
        _jsp_string123 = "%;\n}\n\n\n.framing-table { background-color: #88a4d7; background-image: none; }\n.noframe-framing-table  { background-color: #767776; background-image: none; border-right: 1px solid #CCCCCC; border-bottom: 1px solid #CCCCCC;  border-left: 1px solid #CCCCCC; }\n\n.layout-manager {  \n    background-color:#FFFFFF; \n    border-right: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;\n    border-left: 1px solid #88a4d7; \n    min-width:600px;\n    width:expression(document.body.clientWidth < 600? \"600px\": \"auto\" );\n}\n.layout-manager#notabs {  \n    background-color:#FFFFFF; \n    /*border-top: 1px solid #88a4d7; \n    border-bottom: 1px solid #88a4d7;\n    border-right: 1px solid #88a4d7;*/\n    border: 0px;\n    \n}\n \n.highlighted { background-color: #FFFFCC  }\n.not-highlighted { background-color: #FFFFFF  }\n.description-text { padding-left: 5px; font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string124 = "%; background-color: #FFFFFF}\n.instruction-text { \n    font-weight:normal;padding-left: 5px; \n    margin-top: 8px; margin-bottom: 6px; \n    font-family: Verdana, Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string125 = "%; \n    background-color: #FFFFFF;\n}\n.information {  font-family: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string126 = "%; color:#993300;}\n.paging-text { font-size: ".toCharArray();
        _jsp_string127 = "%}\n.runtime-checkbox { font-size:".toCharArray();
        _jsp_string128 = "%; font-family: Verdana,Helvetica, sans-serif;  text-align: left; font-weight:normal; color: #000000; background-color:#CCCCCC; }\n\n.find-filter {  \n    font-family: Verdana, sans-serif; \n    font-size: ".toCharArray();
        _jsp_string129 = "%; \n    color: #000000;  \n    margin-left: 3px;  \n}\n\n.find-filter-expanded {   font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string130 = "%; color: #000000; background-color: #AABFDF;  padding-left: 20px; padding-top: 5px; padding-bottom: 5px; border-bottom: 1px solid #88a4d7; border-top: 1px solid #88a4d7;  }\n.find-filter-text {   font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string131 = "%; color: #000000; background-color: #AABFDF; }\n.collection-total {   font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string132 = "%; color: #000000; background-color: #FFFFFF;  }\n.collection-total-expanded {   padding-left: 40px; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string133 = "%; color: #000000; background-color: #FFFFFF;  }\n\n.complex-property { \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string134 = "%; \n    padding-left: 2.5em;  \n}\n\n.expand-task {\n    margin-top: 2px; margin-bottom: 2px; text-decoration: none; color: #000000;    \n}\n\n\n.column-filter-expanded {   \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size: ".toCharArray();
        _jsp_string135 = "%; \n    color: #000000; \n    background-color: #88a4d7;  \n    padding-left:1em; padding-top: 0px; \n    padding-bottom: 0px; \n    /**border-bottom: 1px solid #AABFDF; \n    border-top: 1px solid #AABFDF;**/\n}\n\n\n\n/*  BODY STYLES */\n\na {color:#0000FF }\na:active { color:#666666 }\n#plusminus {text-decoration: none; color: #000000; }\n.content {  background-color: #FFFFFF ; font-family: Verdana, Helvetica, sans-serif; scrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92 }\n.topology-view {  padding-top: 5px;  font-family: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string136 = "%; background-color: #FFFFFF}\n.topology-view H1#bread-crumb{  font-family: Verdana, Helvetica, sans-serif; font-size: 130%; background-color: #FFFFFF ; letter-spacing: -.03em;  margin-top: .75em; margin-bottom: -.25em;}\n.topology-view p.instruction-text{  padding-left:.5em; font-family: Verdana, Helvetica, sans-serif; font-size: 100%; background-color: #FFFFFF}\n\n".toCharArray();
        // Two navigation tree rules: gecko user agents get _jsp_string137 and _jsp_string138 with
        // a minimum width and no right border, others get _jsp_string139 and _jsp_string140 with a
        // right border and a width expression.
        _jsp_string137 = "\n.navtree { \n    margin-left: 4px;\n    margin-right:5px;\n    font-size:".toCharArray();
        _jsp_string138 = "%;\n    background-color: #FFFFFF; \n    font-family: Verdana, sans-serif; \n    /*border-right: 1px solid #CCCCCC; */\n    margin-top: 0px; \n    scrollbar-face-color:#CCCCCC; \n    scrollbar-shadow-color:#FFFFFF; \n    scrollbar-highlight-color:#FFFFFF; \n    scrollbar-3dlight-color:#6B7A92; \n    scrollbar-darkshadow-color:#6B7A92; \n    scrollbar-track-color:#E2E2E2; \n    scrollbar-arrow-color:#6B7A92;\n    min-width: 200px;\n}\n".toCharArray();
        _jsp_string139 = "\n.navtree {  \n    margin-left: 4px;\n    margin-right:0px;\n    font-size:".toCharArray();
        _jsp_string140 = "%;\n    background-color: #FFFFFF; \n    font-family: Verdana, sans-serif; \n    border-right: 1px solid #CCCCCC; \n    margin-top: 0px; \n    scrollbar-face-color:#CCCCCC; \n    scrollbar-shadow-color:#FFFFFF; \n    scrollbar-highlight-color:#FFFFFF; \n    scrollbar-3dlight-color:#6B7A92; \n    scrollbar-darkshadow-color:#6B7A92; \n    scrollbar-track-color:#E2E2E2; \n    scrollbar-arrow-color:#6B7A92;\n    width:expression(document.body.clientWidth < 200? \"200px\": \"auto\" );\n}\n".toCharArray();
        _jsp_string141 = "\n\n\n.navigation-table { background-color: #FFFFFF; font-family: Verdana, Helvetica, sans-serif; }\n.navigation-table-entry {  font-family: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string142 = "%; }\n\n.main-task {\n    font-size:".toCharArray();
        _jsp_string143 = "%; \n    padding: 0em;\n    margin-top: .5em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #000000; \n    background-color:#DCDFEF; \n    border:1px solid #CCCCCC;    \n}\n.sub-task {\n    font-size:".toCharArray();
        _jsp_string144 = "%; \n    padding: .0em;\n    margin-top: .25em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #000000; \n}\n\n.nav-child {\n    padding-top: 1px;\n    padding-bottom:1px;\n    padding-left:1em;\n}\n.nav-child-container {\n    display:none;\n    background-color:#F7F7F7;\n    border-left:1px solid #CCCCCC;\n    border-bottom:1px solid #CCCCCC;\n    border-right:1px solid #CCCCCC;\n    padding-top:.25em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1.25em;\n    margin-bottom:.5em;\n}\n.sub-child-container {\n    display:none;\n    background-color:#F7F7F7;\n    /*border-left:1px solid #CCCCCC;\n    border-bottom:1px solid #CCCCCC;\n    border-right:1px solid #CCCCCC;*/\n    padding-top:0em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1.5em;\n}\n\n\n\n\n/*  TITLES  */\n\nH1 { font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string145 = "%; ; margin-left: 5px }\nH1#title-bread-crumb { font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string146 = "%; margin-top:.5em; margin-bottom: 0em; }\nH1#bread-crumb { font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string147 = "%;   margin-top: .5em; margin-bottom: 0em; }\nH3#bread-crumb { \n    font-family: Verdana,Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string148 = "%; margin-top: 0em;  margin-bottom: 0em;\n}\n\nH2 { \n    margin-left:0em; \n    margin-right: 3px; \n    margin-top: 0px; background-color:#FFFFFF; font-size:".toCharArray();
        _jsp_string149 = "%; \n    border-bottom: 2px solid #336699; \n    margin-bottom: 3px; FONT-FAMILY: Verdana, Helvetica, sans-serif; COLOR: #336699; \n    word-wrap: normal;\n}\nH3 {\n    border-bottom: 1px solid #336699;\n    margin-top: 1em;\n    margin-bottom: 0em;\n    margin-left: 1em;\n    width: 100%;\n    font-size:".toCharArray();
        _jsp_string150 = "%;\n    color: #336699;\n}\n.property-section-title {\n    font-family: Verdana,sans-serif; \n    text-align: left; \n    background-color: #FFFFFF;\n}\n\n/******* Additional Properties Categories ************/\n.main-category {\n    font-size:".toCharArray();
        _jsp_string151 = "%; \n    padding: 0em;\n    margin-top: .5em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #336699; \n    font-weight:bold;\n    border-bottom: 2px solid #336699; \n    width: 100%;\n    margin-left:0em;\n    white-space: nowrap; \n    ".toCharArray();
        _jsp_string152 = "\n    width:150px;    \n    ".toCharArray();
        _jsp_string153 = "   \n}\n.sub-category {\n    font-size:".toCharArray();
        _jsp_string154 = "%; \n    padding-top: 0.5em;\n    margin-top: .25em; \n    margin-bottom:0em; \n    text-decoration: none; \n    color: #336699;\n    width: 100%;\n    margin-left:0em;\n}\n\n.main-child {\n    padding-top: 1px;\n    padding-bottom:1px;\n    /*margin-left:1em;*/\n    padding-left:0.8em;\n    font-size:".toCharArray();
        _jsp_string155 = "%; \n    min-width:100px;\n}\n.main-category-container {\n    padding-top:.25em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: .5em;\n    margin-bottom:.5em;\n    min-width:100px;\n    width:expression(document.body.clientWidth< 100? \"100px\": \"auto\" );    \n}\n.sub-category-container {\n    padding-top:0em;\n    padding-right:.5em;\n    padding-bottom:.25em;\n    padding-left: 1em;\n}\n                                                                                                              \n\n\n\n\n/* HELP PAGES */\n\n.help {  font-size:".toCharArray();
        _jsp_string156 = "%; margin: 0px; background-color: #FFFFFF ; font-family: Verdana, Helvetica, sans-serif }\n.index-link { font-family: Verdana, Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string157 = "%; text-align: right; padding-top: 10px; padding-right: 10px; }\n\n\n/* TREES */\n\n#Item0 { font-weight: bold; padding-top: 5px}\n\n.indent1 {   padding-left:0px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  } \n.indent2 {   padding-left:19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent3 {   padding-left:38px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent4 {   padding-left:57px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent5 {   padding-left:76px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent6 {   padding-left:95px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent7 {   padding-left:114px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent8 {   padding-left:133px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent9 {   padding-left:152px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent10 {   padding-left:171px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent1kids {   padding-left:-19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 10px; margin-bottom: 4px; font-weight: bold; margin-left: 5px  } \n.indent2kids {   padding-left:0px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent3kids {   padding-left:19px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent4kids {   padding-left:38px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px  }\n.indent5kids {   padding-left:57px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent6kids {   padding-left:76px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent7kids {   padding-left:95px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent8kids {   padding-left:114px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent9kids {   padding-left:133px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n.indent10kids {   padding-left:152px; font-family: Verdana,Helvetica, sans-serif; margin-top: 1px; margin-bottom: 1px; margin-left: 5px   }\n\n\n\n\n\n\n/* VALIDATION ERRORS */\n\n.validation-error {\n    color: #CC0000; font-family: Verdana,Helvetica, sans-serif; \n}\n.validation-warn-info {\n    color: #000000; font-family: Verdana,Helvetica, sans-serif; \n}\n.validation-header { \n    color: #FFFFFF; background-color:#6B7A92; font-family: Verdana, sans-serif;\n    font-weight:bold; \n    font-size: ".toCharArray();
        _jsp_string158 = "% \n}\n\n\n\n/* HOMEPAGE STYLES */\n\n".toCharArray();
        _jsp_string159 = "\n\n.nolines {  font-size: ".toCharArray();
        _jsp_string160 = "%; border: 0px solid #CCCCFF;  }\n.linesmost { font-size: ".toCharArray();
        _jsp_string161 = "%;   border-left: 0px; border-bottom: 0px; border-top: 1px solid #CCCCFF; border-right: 1px solid #CCCCFF;  background-color: #FFFFFF; padding-bottom: 12px}\n.purpletext { font-family: sans-serif; color: #9933CC; font-size: ".toCharArray();
        _jsp_string162 = "%;}\n.purplebold { font-weight: bold; color: #9933CC; font-size: ".toCharArray();
        _jsp_string163 = "%; font-family: Helvetica,sans-serif;}\n.graytext { font-family: sans-serif; color: #666666; font-size: ".toCharArray();
        _jsp_string164 = "%;}\n.graybold { font-weight: bold; color: #363636; font-size: ".toCharArray();
        _jsp_string165 = "%; font-family: Helvetica,sans-serif;}\n.desctextabout { font-family: sans-serif; color: #363636; font-size: 101%; padding-bottom: 5px; line-height: 160%}\n.desctexthead { font-weight: 600; font-family: sans-serif; color: #333333; font-size: ".toCharArray();
        _jsp_string166 = "%; padding-bottom: 5px; line-height: 155%}\n.desctext { font-family: sans-serif; color: #666666; font-size: ".toCharArray();
        _jsp_string167 = "%; line-height: 130%}\n.bluebold { font-weight: bold; color: #330066; font-size: ".toCharArray();
        _jsp_string168 = "%; font-family: Helvetica,sans-serif;}\na .purpletext { text-decoration: underline #000000}\na .purplebold { text-decoration: underline  #000000}\na .bluebold  {  text-decoration: underline; color: blue  }\na .graybold  {  text-decoration: underline  #000000}\n\n\n \n/***********  NEW STYLES ***********/ \n.portalPage { margin-top: 10px; margin-left: 8px; background-color:#FFFFFF; border-bottom: 1px solid #CCCCCC; margin-bottom: 10px; FONT-FAMILY: Verdana, Helvetica, sans-serif; COLOR: #CCCCCC; }\n.portalPage a { text-decoration: none; font-weight: normal; text-align: right; FONT-FAMILY: Verdana, Helvetica, sans-serif; }\n.pageTitle { color: #999999; FONT-FAMILY: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string169 = "%; text-align: left }\n.pageClose { FONT-FAMILY: Verdana, Helvetica, sans-serif; font-size:".toCharArray();
        _jsp_string170 = "%; text-align: right }    \n\n.wpsToolBar {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string171 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #F7F7F7\n}\n.wpsToolBarIcon {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; FONT-SIZE: ".toCharArray();
        _jsp_string172 = "%; PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; COLOR: #ffffff; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5\n}\n.wpsToolBarIconOn {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; FONT-SIZE: ".toCharArray();
        _jsp_string173 = "%; PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; COLOR: #666666; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #3d67bb\n}\n.wpsToolBarLink {\n    FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarLink:visited {\n\tFONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarLink:hover {\n\tCOLOR: #336699; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n.wpsToolBarSeparator {\n\tBACKGROUND-COLOR: #F7F7F7\n}\n.wpsToolbarBannerBackground {\n\tBORDER-RIGHT: #ffffff 0px; PADDING-RIGHT: 0px; BACKGROUND-POSITION: left bottom; BORDER-TOP: #ffffff 1px solid; PADDING-LEFT: 0px; BACKGROUND-IMAGE: url(../../banner.jpg); PADDING-BOTTOM: 0px; MARGIN: 0px; BORDER-LEFT: #ffffff 1px solid; PADDING-TOP: 0px; BORDER-BOTTOM: #ffffff 1px solid; BACKGROUND-REPEAT: repeat-x; BACKGROUND-COLOR: #cfd9e5\n}\n.wpsLinkBar {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string174 = "%; COLOR: #ffffff; BACKGROUND-REPEAT: no-repeat; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; BACKGROUND-COLOR: #ffffff\n}\n.wpsLinkBarLink {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string175 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n.wpsLinkBarLink:visited {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string176 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n.wpsLinkBarLink:hover {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string177 = "%; COLOR: #817279; FONT-FAMILY: Verdana, Verdana, Helvetica, sans-serif; TEXT-DECORATION: underline\n}\n\n.wpsGpFilter {\n\tBACKGROUND-COLOR: #d4d4d4; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string178 = "%; \n}\n.wpsGpFilterLabel {\n\tFONT-WEIGHT: bold; BACKGROUND-COLOR: #d4d4d4; font-family: Verdana,Helvetica, sans-serif; font-size: ".toCharArray();
        _jsp_string179 = "%; \n}\n.wpsPortletTitle {\n\ttext-align: left;border-left: #000000 1px solid;  border-top: #000000 1px solid; border-bottom: #000000 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string180 = "%; COLOR: #ffffff; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5;\n}\n.wpsPortletTitleControls {\n\ttext-align: right;border-top: #000000 1px solid; border-right: #000000 1px solid; border-bottom: #000000 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string181 = "%; COLOR: #ffffff; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #5495d5;\n}\n\n".toCharArray();
        // Portlet area rule variants: the borderless one is written only when both the
        // launched-task and portlet-compatible session flags are true, the bordered one in every
        // other case.
        _jsp_string182 = "\n\n.wpsPortletArea {\n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n".toCharArray();
        _jsp_string183 = "\n.wpsPortletArea {\n        border-left: #CCCCCC 1px solid; \n        border-right: #CCCCCC 1px solid; \n        border-bottom: #CCCCCC 1px solid; \n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n".toCharArray();
        // Federation help title, controls and area rules; _jspService writes this group, with its
        // three printed sizes, only when both session flags are true.
        _jsp_string184 = "\n\n.wpsPortletFederationHelpTitle {\n\ttext-align: left;border-left: #D1D9E8 2px solid;  \n\tborder-top: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: ".toCharArray();
        _jsp_string185 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: #D1D9E8;\n}\n\n.wpsPortletTitleControlsFederation {\n\ttext-align: right; border-top: #D1D9E8 2px solid; \n\tborder-right: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: ".toCharArray();
        _jsp_string186 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: D1D9E8;\n}\n\n.wpsPortletAreaHelpFederation {\n        border-left: #D1D9E8 2px solid; \n        border-right: #D1D9E8 2px solid; \n        border-bottom: #D1D9E8 2px solid; \n        BACKGROUND-COLOR: #F7f7F7;\n        padding: 0.75em;\n}\n\n.table-textHelpFederation {   \n\tfont-family: Verdana, sans-serif; font-size:".toCharArray();
        _jsp_string187 = "%;  \n    background-image: none; \n    background-color: #F7f7F7;\n    overflow: visible; \n}\n\n".toCharArray();
        _jsp_string188 = "\n\n.wpsTaskBarTable {\n\tCOLOR: #000000; BACKGROUND-COLOR: #d4d4d4;  border-bottom: 1px solid #CCCCCC; border-top: 1px solid #CCCCCC; border-left: 1px solid #CCCCCC; margin: 3px;\n}\n.wpsTaskBar {\n\tCOLOR: #000000; BACKGROUND-COLOR: #d4d4d4; border-top: 1px solid #CCCCCC; border-bottom: 1px solid #CCCCCC;\n}\n.wpsTaskBarText {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string189 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n\n\n\n.wpsLoginHeadText {\n\tFONT-WEIGHT: bold; FONT-SIZE: small; MARGIN: 0px; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #e8e8e8\n}\n.wpsLoginText {\n\tFONT-SIZE: ".toCharArray();
        _jsp_string190 = "%; MARGIN: 0px; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #e8e8e8\n}\n\n\n\n \n.taskHead { \n    background-color: #CCCCCC\n}\n.taskHead a { \n\tFONT-SIZE: ".toCharArray();
        _jsp_string191 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; TEXT-DECORATION: none\n}\n\n.wasMessagePortlet {\n    margin-left: 10px; margin-top: 0px;\n}\n.messagePortlet {\n    background-color: #F7F7F7; border: 1px solid #88a4d7;\n}\n.messageTitle {\n    FONT-SIZE: ".toCharArray();
        _jsp_string192 = "%;\n    /*background-color:#DCDFEF;*/\n}\n#inlineMessage .buttons {\n    FONT-SIZE: ".toCharArray();
        _jsp_string193 = "%; background-color:#E2E2E2\n}\n.wasMessageArea {\n        border-left: #CCCCCC 1px solid; border-right: #CCCCCC 1px solid; BACKGROUND-COLOR: #FFFFFF\n}\n.wpsTaskBarTableFrame {\n    margin-bottom: 12px; margin-right: 0px;padding-top: 8px;width:100%;background-color:#CCCCCC\n}\n.validationMessages {\n    margin-left: 10px; \n}\n.wasPortlet {\n    margin-left: 10px; margin-top: 0px;\n}\n.wasUniPortlet {\n    margin-top: 10px;\n}\n  \n   \n".toCharArray();
        // Navigation portlet margins: _jsp_string194 for gecko user agents, _jsp_string195 for all
        // others.
        _jsp_string194 = "\n.navPortlet {\n    margin-left: 5px; margin-top: .5em;\n}\n.navPortletTasks {\n    margin-left: 5px; margin-bottom: 0em; margin-top: 0em;\n}\n".toCharArray();
        _jsp_string195 = "\n.navPortlet {\n    margin-left: 5px; margin-top: 8px;\n}\n.navPortletTasks {\n    margin-left: 5px; margin-bottom: 5px;\n}\n".toCharArray();
        _jsp_string196 = "\n\n\n.navPortletTitle {\n\tfont-weight:normal;text-align: left;border-left: #CCCCCC 1px solid;  border-top: #CCCCCC 1px solid; border-bottom: #CCCCCC 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string197 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; BACKGROUND-COLOR: #E7E7E7;\n}\n\n.navPortletTitleControls {\n\ttext-align: right;border-top: #CCCCCC 1px solid; border-right: #CCCCCC 1px solid; border-bottom: #CCCCCC 1px solid; FONT-SIZE: ".toCharArray();
        _jsp_string198 = "%; COLOR: #000000; FONT-FAMILY: Verdana, sans-serif; BACKGROUND-COLOR: #E7E7E7;\n}\n.navPortletArea {\n        border-left: #E2E2E2 1px solid; border-right: #E2E2E2 1px solid; border-bottom: #E2E2E2 1px solid; BACKGROUND-COLOR: #FFFFFF;\n}\n\n.contentFrame {\n    border-top: 1px solid #88a4d7; border-bottom: 1px solid #88a4d7;\n}\n.collection-form {\n    border-top: 1px solid #88a4d7;\n}\n.nav-select-element {\n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string199 = "%; \n    border:1px #000000 solid; \n    margin-top: 0em;\n    padding: 2px; \n    margin-left: 0em;    \n}   \n\n.helpTextDIV {\n   /* border-bottom:1px #336699 solid;\n    border-left:1px #336699 solid;  */\n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string200 = "%;\n    margin-left: 2.5em;\n    padding:0em;\n    color: #C0C0C0;\n    margin-bottom: -1em; \n    margin-top: 0.15em;\n    margin-right:2em; \n    width:90%;\n}\n\n.checkboxhelpTextDIV {\n   /* border-bottom:1px #336699 solid;\n    border-left:1px #336699 solid;  */\n    font-family: Verdana,sans-serif; \n    font-size:".toCharArray();
        _jsp_string201 = "%;\n    margin-left: 2.5em;\n    padding:0em;\n    color: #C0C0C0;\n    margin-top: 0.15em;\n    margin-right:2em; \n    width:90%;\n}\n\n.helpSectionTitles {\n    font-weight:bold;\n".toCharArray();
        // Ends the style sheet with the help portlet sizing rules; the print just before it
        // supplies the helpSectionTitles font size, scaled by multiplier and modFont.
        _jsp_string202 = "%;\n    margin-bottom:.25em;\n}\n\n#fieldHelpPortlet {\n    max-height:200px;\n    min-width: 150px;\n    /*width:expression(document.body.clientWidth < 150? \"150px\": \"auto\" );*/\n    overflow: auto;\n}\n\n* html .hpContainer {\n     margin-left: -200px;\n     position: relative;\n}\n\n* html .hpMinWidth {\n     padding-left: 200px;\n}\n\n* html .hpWidth {\n     margin: 0 auto;\n     width: auto;\n     min-width: 200px;\n}\n\n/*\\*/\n* html .hpContainer, * html .hpLayout, * html .hpMinWidth, * html .hpWidth  {\n     height: 1px;\n}\n/*/\n\n</style>\n\n".toCharArray();
        // Opens the script that declares localized labels; each fragment through _jsp_string216
        // closes one quoted JavaScript string and opens the next, and _jspService prints the
        // looked-up text in between.
        _jsp_string203 = "\n<script LANGUAGE=\"JavaScript\">\nvar pleaseWait = \"".toCharArray();
        _jsp_string204 = "\";\n\nvar statusStarted = \"".toCharArray();
        _jsp_string205 = "\";\nvar statusStopped = \"".toCharArray();
        _jsp_string206 = "\";\nvar statusUnavailable = \"".toCharArray();
        _jsp_string207 = "\";\nvar statusUnknown = \"".toCharArray();
        _jsp_string208 = "\";\nvar statusPartialStart = \"".toCharArray();
        _jsp_string209 = "\";\nvar statusPartialStop = \"".toCharArray();
        _jsp_string210 = "\";\nvar statusSynchronized = \"".toCharArray();
        _jsp_string211 = "\";\nvar statusNotSynchronized = \"".toCharArray();
        // Ends the last status label and holds the script that builds statusArray and
        // statusIconArray; both list the same eight states in the same order, so index k of
        // statusArray names the state whose icon is index k of statusIconArray.
        _jsp_string212 = "\";\n\n\nif (statusStarted == \"null\") { statusStarted = \"Started\" }\nif (statusStopped == \"null\") { statusStopped = \"Stopped\" }\nif (statusUnavailable == \"null\") { statusUnavailable = \"Unavailable\" }\nif (statusUnknown == \"null\") { statusUnknown = \"Unknown\" }\nif (statusPartialStart == \"null\") { statusPartialStart = \"Partial Start\" }\nif (statusPartialStop == \"null\") { statusPartialStop = \"Partial Stop\" }\nif (statusSynchronized == \"null\") { statusSynchronized = \"Synchronized\" }\nif (statusNotSynchronized == \"null\") { statusStarted = \"Not Synchronized\" }\nstatusArray = new Array(statusStarted,statusStopped,statusUnavailable,statusUnknown,statusPartialStart,statusPartialStop,statusSynchronized,statusNotSynchronized);\nvar statusIconStarted = '/ibm/console/images/running.gif';        \nvar statusIconStopped = '/ibm/console/images/stop.gif';\nvar statusIconUnavailable = '/ibm/console/images/unavail.gif';\nvar statusIconUnknown = '/ibm/console/images/unknown.gif';\nvar statusIconPartialStart = '/ibm/console/images/part_start.gif';\nvar statusIconPartialStop = '/ibm/console/images/part_stop.gif';\nvar statusIconSynchronized = '/ibm/console/images/synch.gif';\nvar statusIconNotSynchronized = '/ibm/console/images/not_synch.gif';                \nstatusIconArray = new Array(statusIconStarted,statusIconStopped,statusIconUnavailable,statusIconUnknown,statusIconPartialStart,statusIconPartialStop,statusIconSynchronized,statusIconNotSynchronized);\n\nvar moveInListError = \"".toCharArray();
        _jsp_string213 = "\";\nvar noInfoAvailable = \"".toCharArray();
        _jsp_string214 = "\";\n\nvar lookInPageHelp = \"".toCharArray();
        _jsp_string215 = "\";\n\nvar selectText = \"".toCharArray();
        _jsp_string216 = "\";\n</script>\n\n".toCharArray();
        // Content-type and Expires meta tags, then the monitor button rule, whose font size
        // _jspService prints as 95.0*multiplier.
        _jsp_string217 = "\n\n<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\n\n\n\n\n\n<style>\n.monitor {  \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        _jsp_string218 = "%;\n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.monitor-property { \n    double multiplier = 0.7;\n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:".toCharArray();
        // Closes HEAD and opens the BODY with zero margins and the content class; everything
        // written after this is page body markup.
        _jsp_string219 = "%; \n    padding-left: 1.5em;  \n}\n</style>\n\n\n</HEAD>\n\n\n<BODY CLASS=\"content\"  leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\n".toCharArray();
        // Portal header table; _jspService prints pageTitle after it, then the context path in
        // front of the close link that leads to /secure/content.jsp.
        _jsp_string220 = "\n\n  \n    <TABLE WIDTH=\"97%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" class=\"portalPage\">\n    <TR>\n        <TD CLASS=\"pageTitle\">".toCharArray();
        _jsp_string221 = "\n        </TD>\n        <TD CLASS=\"pageClose\"><A HREF=\"".toCharArray();
        _jsp_string222 = "/secure/content.jsp\">".toCharArray();
        // Opens the main portlet table whose title cell receives the titleKey message and whose
        // controls cell may receive the help info icon.
        _jsp_string223 = "</A>\n        </TD>        \n    </TR>\n    </TABLE>\n\n\n  <TABLE WIDTH=\"100%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\">\n  <TR><TD valign=\"top\">\n\n  <TABLE WIDTH=\"97%\" CELLPADDING=\"2\" CELLSPACING=\"0\" BORDER=\"0\" CLASS=\"wasPortlet\">\n  <TR>\n    <TH class=\"wpsPortletTitle\">".toCharArray();
        _jsp_string224 = "</TH>\n    <TH class=\"wpsPortletTitleControls\">\n\t".toCharArray();
        _jsp_string225 = "\n        ".toCharArray();
        _jsp_string226 = "\n\t\t".toCharArray();
        _jsp_string227 = "\n\t".toCharArray();
        // Minimize control for the wizard portlet; the img source is completed with the context
        // path and the alt text with the expand/collapse message.
        _jsp_string228 = "\t\n    <A href=\"javascript:showHidePortlet('wasUniPortlet')\">\n    <img id=\"wasUniPortletImg\" SRC=\"".toCharArray();
        _jsp_string229 = "/images/title_minimize.gif\" alt=\"".toCharArray();
        // Opens the wizard portlet body; the errors tag and the model version insert follow, then
        // the instruction text.
        _jsp_string230 = "\" border=\"0\" align=\"texttop\" tabindex=\"1\"/>\n    </A>    \n    </TH>\n  </TR>\n\n  \n  <TBODY ID=\"wasUniPortlet\">\n  <TR>   \n  <TD CLASS=\"wpsPortletArea\" COLSPAN=\"2\" >\n  \n\n  \n    <a name=\"important\"></a> \n    ".toCharArray();
        _jsp_string231 = "\n    \n".toCharArray();
        _jsp_string232 = "\n\n    \n  \n\n<p class=\"instruction-text\"> \n".toCharArray();
        _jsp_string233 = "\n</p>\n\n\n".toCharArray();
        // Opens the outer wizard table and the 150-pixel-wide step list column that the step loop
        // fills one row per shown step.
        _jsp_string234 = "\n\n<TABLE width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" class=\"wizard-table\" ID=\"outterMostTable\">\n  <TR>\n    <TD WIDTH=\"25%\" VALIGN=\"top\">\n        <TABLE width=\"150\" height=\"100%\" cellpadding=\"8\" cellspacing=\"0\">\n\n".toCharArray();
        _jsp_string235 = "\n\n            ".toCharArray();
        // Hidden input holding the current step's localized title; its value attribute opens with
        // a single quote that _jsp_string237 closes after the title message is written.
        _jsp_string236 = "\n            <input TYPE=\"hidden\" id=\"currentStepText\" name=\"currentStepText\" value='".toCharArray();
        _jsp_string237 = "' />\n            <TR>\n            <TD CLASS=\"wizard-tabs-image\" VALIGN=\"top\" WIDTH=\"1%\">\n              <img src=\"".toCharArray();
        // Current-step marker icon from the plugin's image folder, fifteen pixels square; its alt
        // text is the current.step message.
        _jsp_string238 = "/com.ibm.ws.console.monitor.lifecycle/images/current_step.gif\" width=\"15\" height=\"15\" align=\"left\" alt='".toCharArray();
        _jsp_string239 = "'>\n            </TD> \n            <TD CLASS=\"wizard-tabs-on\" VALIGN=\"top\" >\n              ".toCharArray();
        _jsp_string240 = "&nbsp;".toCharArray();
        _jsp_string241 = ":&nbsp;".toCharArray();
        _jsp_string242 = "                 \n            </TD>\n            </TR>  \n              \n      \n".toCharArray();
        // Row for a step other than the current one; the image source is imagePath and the alt
        // text is statusValue, both computed in the loop for that step.
        _jsp_string243 = "\n            <TR>\n            <TD CLASS=\"wizard-tabs-image\" VALIGN=\"top\" WIDTH=\"1%\">\n              <img src=\"".toCharArray();
        _jsp_string244 = "\" width=\"15\" height=\"15\" align=\"left\" alt=\"".toCharArray();
        // Ends the icon cell and opens the step cell with a named anchor whose name is the visible
        // step number.
        _jsp_string245 = "\">\n            </TD>             \n            <TD CLASS=\"wizard-tabs-off VALIGN=\"top\">\n\n              <a name=\"".toCharArray();
        _jsp_string246 = "\"></a>\n            ".toCharArray();
        _jsp_string247 = "\n                       ".toCharArray();
        _jsp_string248 = " ".toCharArray();
        _jsp_string249 = ":\n            \n            ".toCharArray();
        _jsp_string250 = "\n                         ".toCharArray();
        _jsp_string251 = ":\n                       ".toCharArray();
        _jsp_string252 = "\n            ".toCharArray();
        _jsp_string253 = "\n            \t   ".toCharArray();
        _jsp_string254 = "\n            </TD>\n            </TR>  \n             \n".toCharArray();
        // Closes the step list table and opens the content cell that holds the step title, the
        // status page and the step content.
        _jsp_string255 = "\n            </TABLE>\n         <TD VALIGN=\"top\" CLASS=\"not-highlighted\">\n         \n         <SCRIPT>\n         function changeHeight() {\n             thisvisibleWin = document.body.clientHeight;\n             thistotalWin = document.body.scrollHeight + thisvisibleWin;\n             thisoffset = document.all[\"thestep\"].offsetTop;\n             //document.all[\"thestep\"].style.pixelHeight = thisvisibleWin - thisoffset - 50;\n             //if (thistotalWin > thisvisibleWin) {\n             //    document.all[\"thestep\"].style.overflow = \"scroll\";             \n             //}\n             //alert(\"thistotal is \"+thistotalWin+\" and thisvisibleWin is \"+thisvisibleWin);\n         }\n\n         </SCRIPT>\n".toCharArray();
        // DIV with id thestep that wraps the active step's title row, the status insert and the
        // inserted step page.
        _jsp_string256 = "         \n         <DIV style=\"position:relative; margin-left:0px;margin-right:0px\" id=\"thestep\">\n            <TABLE width=\"100%\" height=\"100%\" cellpadding=\"6\" cellspacing=\"0\">\n            <TR>\n            <TD CLASS=\"wizard-step-title\">\n                    ".toCharArray();
        _jsp_string257 = "<!-- This includes the step title in the top of the inserted step content -->".toCharArray();
        _jsp_string258 = "\n                    ".toCharArray();
        _jsp_string259 = "<!--".toCharArray();
        _jsp_string260 = "<H2>-->\n                      ".toCharArray();
        // Closes the title cell and opens the cell that receives the status page insert.
        _jsp_string261 = "</H2>-->            \n            </TD>\n            </TR>\n            \n              <tr>\n                <td class=\"wizard-table\" valign=\"top\">                    \n                \n                  ".toCharArray();
        _jsp_string262 = "\n                  ".toCharArray();
        // Opens the cell that receives the active step's own JSP.
        _jsp_string263 = "\n                </td>\n              </tr>\n\n              <tr>\n                <td class=\"wizard-step-expanded\" valign=\"top\">                    \n                \n                  ".toCharArray();
        _jsp_string264 = "\n                     ".toCharArray();
        // Closes the step content and opens the button bar row where Previous, Next or Finish, and
        // Cancel are written.
        _jsp_string265 = "\n                </td>\n              </tr>\n              \n            </TABLE>\n            </DIV>                      \n          \n          <TR>\n          <TD COLSPAN=\"3\">\n            \n            <TABLE width=\"100%\" cellpadding=\"6\" cellspacing=\"0\">\n              <tr>\n                <td class=\"wizard-button-section\"  ALIGN=\"center\">\n                  ".toCharArray();
        _jsp_string266 = "\n                      ".toCharArray();
        _jsp_string267 = "\n                        ".toCharArray();
        // Closes the button bar, the wizard and portlet tables and the left column cell; the
        // optional help column follows as a sibling cell in the same row.
        _jsp_string268 = "\n                </td>\n              </tr>\n            </TABLE>            \n        </TD>\n        </TR>\n        \n</TABLE>\n\n\n        </TD>\n    </TR>\n   </TBODY>     \n</TABLE>\n\n\n</TD>\n\n\n\n\n        ".toCharArray();
        _jsp_string269 = "<!--WSC Console: needed for Federation-->".toCharArray();
        _jsp_string270 = "<!--CommandAssistance LI3509-->".toCharArray();
        // Script variable federationAdder: this fragment sets 10 and is written when both session
        // flags are true, _jsp_string272 sets 0 and is written otherwise.
        _jsp_string271 = "\n\t<script language=\"JavaScript\">\n\tvar federationAdder = 10;\n\t</script>\n".toCharArray();
        _jsp_string272 = "\n\t<script language=\"JavaScript\">\n\tvar federationAdder = 0;\n\t</script>\n".toCharArray();
        _jsp_string273 = "\n\n\n   ".toCharArray();
        _jsp_string274 = "<!-- CommandAssistance LI3509-59 start -->".toCharArray();
        // Command assistance window functions. loadCAWindow opens a per-user named window and
        // keeps its handle on top, or focuses and reloads the existing one; reloadCAWindow
        // refreshes only an open window; initializeCAWindowVar creates top.CAWindowVar and a null
        // handle the first time, so the handle test never meets an undefined property.
        _jsp_string275 = "\n\t<script language=\"JavaScript\">\n\n   function loadCAWindow(username)\n   {\n      initializeCAWindowVar();\n      if (top.CAWindowHandle==null ||\n          top.CAWindowHandle.closed)\n      {\n         //alert(\"caWindow is null or closed\");\n         var windowName = \"wsadminCAWindow\" + username;\n         //alert(windowName);\n         top.CAWindowHandle = window.open('com.ibm.ws.console.core.commandassistance.forwardCmd.do?forwardName=console.commandassistance.main', windowName, 'resizable=yes,scrollbars=yes,width=700,height=350');\n         top.CAWindowHandle.focus();\n      }\n      else\n      {\n         //alert(\"caWindow exits - give focus and reload\");\n         top.CAWindowHandle.focus();\n         top.CAWindowHandle.location.reload();\n      }\n   }\n\n\n   function reloadCAWindow()\n   {\n      //alert(\"in reloadCAWindow()\");\n      if (top.CAWindowHandle!=null && !top.CAWindowHandle.closed)\n      {\n         top.CAWindowHandle.location.reload();\n      }\n   }\n\n   function initializeCAWindowVar() {\n      // Create it if it doesn't exist yet, read the value if it does\n      if (top.CAWindowVar == null) {\n         top.CAWindowVar = \"initialized\";\n         top.CAWindowHandle = null;\n      }\n   }\n\n\n\t</script>\n   ".toCharArray();
        _jsp_string276 = "<!-- CommandAssistance LI3509-59 end -->".toCharArray();
        _jsp_string277 = "\n\n         ".toCharArray();
        // Opens the help column cell; the printed width is the height variable, 20% or 1%, so a
        // collapsed help portlet also narrows the column.
        _jsp_string278 = "\n\n      <TD valign=\"top\" WIDTH=\"".toCharArray();
        _jsp_string279 = "\" >\n\n      ".toCharArray();
        _jsp_string280 = "<!--WSC Console Federation-->".toCharArray();
        // Nested DIVs styled by the hp* rules at the end of the style sheet; the style attribute
        // is completed with bPos.
        _jsp_string281 = "\n     <div class=\"hpWidth\">\n     <div class=\"hpMinWidth\">\n     <div class=\"hpLayout\">\n     <div class=\"hpContainer\">\n      <DIV ID=\"wasHelpPortletPos\" style=\"".toCharArray();
        _jsp_string282 = "\">\n      <TABLE WIDTH=\"90%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" CLASS=\"wasPortlet\">\n      <TR>\n      \t".toCharArray();
        _jsp_string283 = "\n      \t<TH class=\"wpsPortletFederationHelpTitle\">\n      \t".toCharArray();
        _jsp_string284 = "\n        <TH class=\"wpsPortletTitle\">\n        ".toCharArray();
        _jsp_string285 = "</TH>\n      \t".toCharArray();
        _jsp_string286 = "\n        <TH class=\"wpsPortletTitleControlsFederation\">\n      \t".toCharArray();
        _jsp_string287 = "\n        <TH class=\"wpsPortletTitleControls\">\n        ".toCharArray();
        _jsp_string288 = "\n        <A href=\"javascript:showHidePortlet('wasHelpPortlet')\">\n        <img id=\"wasHelpPortletImg\" SRC=\"".toCharArray();
        _jsp_string289 = "/images/".toCharArray();
        _jsp_string290 = "\" alt=\"".toCharArray();
        // Help portlet body; its display style is the visible value from the session, so a
        // collapsed help portlet stays collapsed on the next page.
        _jsp_string291 = "\" border=\"0\" align=\"texttop\" tabindex=\"1\"/>\n        </A>\n        </TH>\n      </TR>\n\n\n      <TBODY ID=\"wasHelpPortlet\" style=\"display:".toCharArray();
        _jsp_string292 = "\">\n      <TR>\n      \t".toCharArray();
        _jsp_string293 = "\n        <TD CLASS=\"wpsPortletAreaHelpFederation\" COLSPAN=\"2\" valign=\"top\">\n      \t".toCharArray();
        _jsp_string294 = "\n      <TD CLASS=\"wpsPortletArea\" COLSPAN=\"2\" valign=\"top\">\n        ".toCharArray();
        _jsp_string295 = "\n\n\n      <div class=\"helpSectionTitles\">".toCharArray();
        _jsp_string296 = "</div>\n\n      ".toCharArray();
        _jsp_string297 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" ID=\"fieldHelpPortlet\">\n\t  ".toCharArray();
        _jsp_string298 = "\n      <DIV CLASS=\"table-text-help-portlet\" ID=\"fieldHelpPortlet\">\n      ".toCharArray();
        _jsp_string299 = "\n         ".toCharArray();
        _jsp_string300 = "\n      </DIV>\n\n".toCharArray();
        _jsp_string301 = "\n      <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           ".toCharArray();
        _jsp_string302 = "</div>\n      ".toCharArray();
        _jsp_string303 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" id=\"pageHelpLink\">\n\t  ".toCharArray();
        _jsp_string304 = "\n      <DIV CLASS=\"table-text-help-portlet\" id=\"pageHelpLink\">\n      ".toCharArray();
        _jsp_string305 = "\n\n\t   ".toCharArray();
        _jsp_string306 = "\n\n      </DIV>\n".toCharArray();
        // Script that publishes launcher, helpVersion and helpAgent as strings, then copies them
        // to top only when top has no value yet; helpWASVersion is copied only when helpAgent
        // printed as "true".
        _jsp_string307 = "\n<script language=\"JavaScript\">\n  var helpProdVersion = \"".toCharArray();
        _jsp_string308 = "\";\n  var helpWASVersion = \"".toCharArray();
        _jsp_string309 = "\";\n  var helpNewMehod = \"".toCharArray();
        _jsp_string310 = "\";\n\n  if (!top.helpProdVersion) {\n       top.helpProdVersion = helpProdVersion;\n  }\n\n  if (helpNewMehod == \"true\") {\n     if (!top.helpWASVersion) {\n          top.helpWASVersion = helpWASVersion;\n     }\n  }\n</script>\n".toCharArray();
        _jsp_string311 = "\n     <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           ".toCharArray();
        _jsp_string312 = "</div>\n        ".toCharArray();
        _jsp_string313 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" id=\"pageHelpLink\">\n        ".toCharArray();
        _jsp_string314 = "\n          <DIV CLASS=\"table-text-help-portlet\" id=\"pageHelpLink\">\n        ".toCharArray();
        // Suggested-resource link used when a help agent was found: the version, product and topic
        // query values come from helpVersion, launcher and the link part of the entry.
        _jsp_string315 = "\n            <a href=\"http://www14.software.ibm.com/webapp/wsbroker/redirect?version=".toCharArray();
        _jsp_string316 = "&product=".toCharArray();
        _jsp_string317 = "&topic=".toCharArray();
        _jsp_string318 = "\">".toCharArray();
        _jsp_string319 = "</a>\n        ".toCharArray();
        // Suggested-resource link used without a help agent; the version is fixed in the fragment
        // and the product value is the built launcher token.
        _jsp_string320 = "\n            <a href=\"http://www14.software.ibm.com/webapp/wsbroker/redirect?version=pix&product=".toCharArray();
        _jsp_string321 = "\n          </DIV>\n        ".toCharArray();
        _jsp_string322 = "\n      ".toCharArray();
        _jsp_string323 = "\n        <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           ".toCharArray();
        // Command assistance entry; the user ID is printed inside the loadCAWindow call, and the
        // script after the link reloads an already open assistance window.
        _jsp_string324 = "\n        </div>\n\n        <DIV CLASS=\"table-text-help-portlet\">\n        <A href=\"#\" onClick=\"loadCAWindow('".toCharArray();
        _jsp_string325 = "');return false;\">".toCharArray();
        _jsp_string326 = "</A>\n        </DIV>\n        <script>\n           //alert(\"reloading caWindow\");\n           reloadCAWindow()\n        </script>\n\n      ".toCharArray();
        _jsp_string327 = "\n\n              <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n              ".toCharArray();
        _jsp_string328 = "\n              </div>\n      ".toCharArray();
        _jsp_string329 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" NOWRAP>\n\t  ".toCharArray();
        _jsp_string330 = "\n      <DIV CLASS=\"table-text-help-portlet\" NOWRAP>\n      ".toCharArray();
        _jsp_string331 = "\n\n              <A target=\"taskHelpIFrame\" href=\"/ibm/console/secure/javascriptToURL.jsp?topic=".toCharArray();
        _jsp_string332 = "&version=".toCharArray();
        _jsp_string333 = "\" onclick=\"findTaskHelpLink('".toCharArray();
        _jsp_string334 = "','".toCharArray();
        _jsp_string335 = "')\"  CLASS=\"expand-task\">\n              <img id=\"taskHelpDivImg\" SRC=\"".toCharArray();
        _jsp_string336 = "/images/arrow_collapsed.gif\" alt=\"".toCharArray();
        _jsp_string337 = "\" border=\"0\" align=\"left\" tabindex=\"1\" />\n              ".toCharArray();
        _jsp_string338 = "\n              </A>\n      </DIV>\n\n      <DIV id=\"taskHelpDiv\" style=\"height:1%\">\n            <IFRAME NAME=\"taskHelpIFrame\" ID=\"taskHelpIFrame\" SCROLLING=\"AUTO\" FRAMEBORDER=\"0\" width=\"100%\" SRC=\"".toCharArray();
        _jsp_string339 = "/blank.html\"></IFRAME>\n      </DIV>\n\n            <script>\n            document.getElementById(\"taskHelpIFrame\").height=\"1%\";\n            </script>\n\n ".toCharArray();
        // Closes the help portlet table, its wrapper DIVs and the help column cell.
        _jsp_string340 = "\n\n\n\n      </TD>\n      </TR>\n\n      </TBODY>\n\n\n\n      </TABLE>\n\n      </DIV>\n     </div>\n     </div>\n     </div>\n     </div>\n\n\n    </TD>\n\n       ".toCharArray();
        // Closes the row and table that hold the wizard column and the help column.
        _jsp_string341 = "\n\n\n\n\n\n\n</TR>\n</TABLE>\n\n\n".toCharArray();
        // Final body markup, written after the form closes; it ends the body element.
        _jsp_string342 = "\n<SCRIPT>\n//changeHeight();\n</SCRIPT>\n</body>\n".toCharArray();
        _jspx_fnmap = null;
    }


  /**
   * Handles one request. It collects Tiles attributes, prepares the merged step list and the
   * session step array, works out the help topic, then, inside the html and form tags, writes
   * styles, labels, the step list, the active step's content, navigation buttons and the help
   * column. Every early return on SKIP_PAGE still runs the finally block, so the page context is
   * released and the handlers are handed back on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Built before the try so the finally block always has a map to hand handlers back from; if
    // building it throws, the exception leaves before any page context exists.
    HashMap _jspx_th_map = initTaglibLookup(request);
    // Local handles for handlers taken from the lookup map; several tags on the page reuse one
    // handle, so each use resets page context, parent and properties before doStartTag.
    UseAttributeTag _jspx_th_tiles_useAttribute_0 = null;
    UseAttributeTag _jspx_th_tiles_useAttribute_1 = null;
    HtmlTag _jspx_th_html_html_0 = null;
    UseAttributeTag _jspx_th_tiles_useAttribute_2 = null;
    FormTag _jspx_th_html_form_0 = null;
    MessageTag _jspx_th_bean_message_0 = null;
    PluginInformationTag _jspx_th_ibmcommon_setPluginInformation_0 = null;
    InfoTag _jspx_th_ibmcommon_info_0 = null;
    InsertTag _jspx_th_tiles_insert_1 = null;
    HiddenTag _jspx_th_html_hidden_0 = null;
    SubmitTag _jspx_th_html_submit_0 = null;
    try {
      // The content type is set before the page context opens its writer, so the UTF-8 charset
      // applies to everything written afterwards.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, session required, an 8192-byte buffer and autoflush on. The buffer is
      // what lets the catch block clear partial output before passing an error to
      // handlePageException.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer. out is replaced by body content inside buffered submit tags,
      // and the catch block restores this writer before clearing its buffer.
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
    
    /*************************************************************
    *
    * This is the layout JSP used for steps. It provides a standard
    * layout that will work consistently for all steps. 
    *
    * The following tiles attributes are used by this file:
    * stepsList: the list of steps the user will go through.
    * titleKey: the key in the ApplicationResources.properties 
    *    file that maps to the actual title.
    * descKey: the key in the ApplicationResources.properties file
    *    that maps to a description of the page.
    * actionHandler: the name of the action handler instance that
    *    will be used to process this form.
    * actionForm: actionForm instance.
    * formType: the name of the formBean to use.
    * reqdTaskSessionKey: the session variable key where we will 
    *    find a HashMap which describes if a step has all of it's 
    *    required information set or not.
    * stepArraySessionKey: the session variable key where we will
    *    find the step array that tells what steps are available
    *    given the current state of the wizard.
    * disableStepsLink: a Boolean flag that indicates whether we 
    *    should provide a link to click on or just display a list
    *    of steps.
    * contextType: used to select the wizard step extensions.
    * helpTopic, pluginId: optional contextual help attributes.
    *************************************************************/
    
      // param name="stepsList"
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        // Every useAttribute block has the same shape: reset page context and parent, name the
        // Tiles attribute and its expected class, run start and end, return if the end tag asks to
        // skip the page, then read the exposed value back with findAttribute, which searches page,
        // request, session and application scopes in that order.
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("stepsList");
        _jspx_th_tiles_useAttribute_0.setClassname("java.util.List");
        // doStartTag's result is not checked; only doEndTag decides whether the rest of the page
        // is skipped.
        _jspx_th_tiles_useAttribute_0.doStartTag();
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        // stepsList must be present and non-empty: it is copied with size() and get() below and
        // its last element is removed.
        List stepsList = null;
        stepsList = (List) pageContext.findAttribute("stepsList");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      // param name="stepArraySessionKey"
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        // Same handler object as for stepsList, so every property this read needs is set again
        // before doStartTag.
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("stepArraySessionKey");
        _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_0.doStartTag();
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String stepArraySessionKey = null;
        // Names the session attribute that caches the available-steps array for this wizard; two
        // wizards given the same key share one cached array.
        stepArraySessionKey = (java.lang.String) pageContext.findAttribute("stepArraySessionKey");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      // param name="reqdTaskSessionKey"
      _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_0.setParent(null);
        _jspx_th_tiles_useAttribute_0.setName("reqdTaskSessionKey");
        _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_0.doStartTag();
        if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String reqdTaskSessionKey = null;
        // Names the session attribute holding a HashMap from step token to Boolean, read back as
        // reqdTaskMap inside the form.
        reqdTaskSessionKey = (java.lang.String) pageContext.findAttribute("reqdTaskSessionKey");
        // end tiles:useAttribute 
        out.write(_jsp_string1);
      // The contextType is passed in by the calling code and is also
      // stored as a request attribute
      _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_1");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_1.setParent(null);
        // Only this read sets an id; the value is still taken back by name through findAttribute.
        _jspx_th_tiles_useAttribute_1.setId("contextType");
        _jspx_th_tiles_useAttribute_1.setName("contextType");
        _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_1.doStartTag();
        if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String contextType = null;
        contextType = (java.lang.String) pageContext.findAttribute("contextType");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      // Published in request scope as well, so pages inserted later in this request, such as the
      // status page and the step page, can read it as a request attribute.
      request.setAttribute("contextType",contextType);
      out.write(_jsp_string1);
      
        /**************************************************************
        * Begin Header Code
        **************************************************************/
        boolean debug = false;
        // Both switches are false, so every println guarded by debug and the request and session
        // dump guarded by debugParams are skipped; setting them true sends step-selection traces
        // to standard output.
        boolean debugParams = false;

        // Copy the steps so that extension steps can be inserted
        // before the last one.
        ArrayList lastList = new ArrayList(); 
        // Copies element by element into a new ArrayList, so the remove and add calls below change
        // only lastList and never the list held by Tiles.
        for (int listIndex = 0; listIndex < stepsList.size(); listIndex++)
        {
          lastList.add(stepsList.get(listIndex));
        }
        // Detaches the final step so extension steps can go in front of it. The cast requires
        // every element to be an AppInstallItem, and an empty stepsList throws
        // IndexOutOfBoundsException here because the index becomes -1.
        AppInstallItem requiredItem = (AppInstallItem) 
                            lastList.remove(lastList.size()-1);
            
        /** Check the ExtensionsRegistry for other steps to add  **/
        String extensionPoint = "com.ibm.ws.console.core.wizardStep";
        // Asks the plugin registry for every extension of the wizard-step point that the selector
        // accepts for this contextType, so wizards with different context types pick up different
        // extra steps.
        IExtension extensions[] = IPluginRegistryFactory.getPluginRegistry().getExtensions
                                         (extensionPoint,new ConfigurationElementSelector(contextType,extensionPoint));
      
        out.write(_jsp_string1);

        // Process each extension, obtaining the jspName attribute
        if (extensions != null) {
        	// Extensions are taken in the order the registry returns them, and inside each
        	// extension in configuration-element order; that order becomes the visible step order.
        	for( int i=0; i<extensions.length; i++) {
		        IConfigurationElement[] ce = extensions[i].getConfigurationElements();
		        for( int j=0; j<ce.length; j++) {
		        	// Both jspName and name are required; an element missing either one is skipped
		        	// without any message.
		        	if ((ce[j].getAttributeValue("jspName") != null) && 
		        	    (ce[j].getAttributeValue("name") != null))  {
			    		// jspName becomes the item's link, later used without its .jsp suffix as
			    		// the step page path and, by its last segment, as the step token. name
			    		// becomes its value, the message key shown as the step title and stored in
			    		// stepArray.
			    		AppInstallItem itm = new AppInstallItem();
			    		itm.setLink(ce[j].getAttributeValue("jspName"));
			    		itm.setValue(ce[j].getAttributeValue("name"));
		        		lastList.add(itm);
		        	}
		        }
        	}
        }        	
 	    // Puts the detached step back at the end. Example: stepsList [A, B, Summary] with one
 	    // extension step X gives [A, B, X, Summary], so the final step stays last however many
 	    // extensions are added.
 	    lastList.add(requiredItem);
        // Exposes the merged list in page scope under the name stepsList_ext.
        pageContext.setAttribute("stepsList_ext", lastList);
      
        out.write(_jsp_string3);

        ArrayList stepArray = null;
        // Visible number of the current step, 1-based; set to 1 again just before the step loop
        // and to the matched step's number inside it.
        int activeStepNumber = 0;
        /**************************************************************
        * This section looks at the step list as well as the objects
        * in the session that deal with whether or not a given step
        * should be allowed.
        **************************************************************/
        //  we check to see if the stepArray is here.  If not, we 
        //  create it and then store on a session level.
        stepArray = 
            (ArrayList) session.getAttribute(stepArraySessionKey);
        // Built only when the session has no array under stepArraySessionKey; afterwards every
        // request reuses it as stored, so a step whose form appears in the session later is not
        // added until that attribute is removed.
        if (stepArray == null)
        {
          // Create new and go
          if (debug)
            System.out.println("stepsLayout creating stepArray");
          // Slot 0 holds null so a step's visible number equals its index, and stepArray.size()-1
          // is the count of available steps. Example: two available steps give [null, keyA, keyB],
          // size 3, count 2.
          stepArray = new ArrayList();
          stepArray.add(0, null); // Set 0 as null
          String strTok;
      
          // go through each step to determine which ones are available
          Iterator listIterTok = lastList.iterator();
          AppInstallItem tmpItem;
          while (listIterTok.hasNext())
          {
            tmpItem = (AppInstallItem) listIterTok.next();

            // Grab last value of the link
            strTok = tmpItem.getLink();
            // Keeps the text after the last slash; with no slash, lastIndexOf gives -1 and the
            // whole link is kept. Example: a link ending in /mapModules gives the token
            // mapModules.
            strTok = strTok.substring(strTok.lastIndexOf("/") + 1);

            if (debug)
              System.out.println("stepsLayout strTok: " + strTok);
            // A step counts as available only when a session attribute named token plus "Form"
            // exists, e.g. mapModulesForm; steps without one are left out and never appear in the
            // list.
            if (session.getAttribute(strTok+"Form") != null)
            {
              if (debug)
                System.out.println("stepsLayout session.getAttribute(" + strTok + 
                        "Form is not null. Adding step to array.");
              // Stores the item's value, its title key, rather than its link, so every later
              // membership test must compare values.
              stepArray.add(tmpItem.getValue());
            }
            else
            {
              if (debug)
                System.out.println("stepsLayout session.getAttribute(" + strTok + 
                        "Form is null. Not adding step to array.");
            }
          }
        
          // Cached for the rest of the session under the caller-supplied key; the step loop and
          // the Next or Finish choice both read this array.
          session.setAttribute(stepArraySessionKey, stepArray);
           
        }
        // This tells me what my last step is
        int lastStepValue = stepArray.size()-1;
        
      
        out.write(_jsp_string2);
        // The next six reads take titleKey, descKey, actionHandler, actionForm, formType and
        // disableStepsLink through the same handler, each as a String.
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("titleKey");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String titleKey = null;
          // Message key for the page title, resolved into pageTitle and written again as the
          // portlet heading.
          titleKey = (java.lang.String) pageContext.findAttribute("titleKey");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("descKey");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String descKey = null;
          // Message key for the instruction paragraph shown above the wizard table.
          descKey = (java.lang.String) pageContext.findAttribute("descKey");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("actionHandler");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String actionHandler = null;
          // Bare action name. It forms actionPath by appending .do and, when no jump handler is in
          // the session, is compared case-insensitively with each step token to find the current
          // step, so in that case it must not be null.
          actionHandler = (java.lang.String) pageContext.findAttribute("actionHandler");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("actionForm");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String actionForm = null;
          // Form bean name: used as the form's name and DOM id, as the source of the help topic in
          // the AppInstallForm case, and, through the page-scope attribute of the same name,
          // passed to the step page by the tiles put.
          actionForm = (java.lang.String) pageContext.findAttribute("actionForm");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("formType");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String formType = null;
          // Fully qualified form class name; its simple name, the part after the last dot, drives
          // the help topic derivation below.
          formType = (java.lang.String) pageContext.findAttribute("formType");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
        _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");
          // begin tiles:useAttribute 
          _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
          _jspx_th_tiles_useAttribute_0.setParent(null);
          _jspx_th_tiles_useAttribute_0.setName("disableStepsLink");
          _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
          _jspx_th_tiles_useAttribute_0.doStartTag();
          if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
            return;}
          java.lang.String disableStepsLink = null;
          // Read as text; only "true", in any letter case, turns the other steps into plain text,
          // while null or any other text leaves them as submit buttons.
          disableStepsLink = (java.lang.String) pageContext.findAttribute("disableStepsLink");
          // end tiles:useAttribute 
          out.write(_jsp_string2);
    // contextual help attributes
      _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_2");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_2.setParent(null);
        _jspx_th_tiles_useAttribute_2.setName("helpTopic");
        _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
        // Optional: with ignore set, a missing helpTopic yields null instead of an error, and the
        // help topic is then derived from formType.
        _jspx_th_tiles_useAttribute_2.setIgnore(true);
        _jspx_th_tiles_useAttribute_2.doStartTag();
        if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        java.lang.String helpTopic = null;
        helpTopic = (java.lang.String) pageContext.findAttribute("helpTopic");
        // end tiles:useAttribute 
        out.write(_jsp_string2);
      _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_2");
        // begin tiles:useAttribute 
        _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
        _jspx_th_tiles_useAttribute_2.setParent(null);
        _jspx_th_tiles_useAttribute_2.setName("pluginId");
        _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
        _jspx_th_tiles_useAttribute_2.setIgnore(true);
        _jspx_th_tiles_useAttribute_2.doStartTag();
        if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        // Optional plugin identifier; it takes effect only together with a non-empty helpTopic.
        java.lang.String pluginId = null;
        pluginId = (java.lang.String) pageContext.findAttribute("pluginId");
        // end tiles:useAttribute 
        out.write(_jsp_string1);
        // Runs the locale detection tag before any markup; a true result means the tag asked to
        // skip the page, so the request ends here.
        if (_jspx_meth_ibmcommon_detectLocale_0(_jspx_th_map, pageContext))
          return;
        out.write(_jsp_string1);

      // let's get the type from the formType:
      if (debug)
        System.out.println("stepsLayout formType: " + formType);

      // Suffixes recognised when turning formType's simple name into a help topic; the order of
      // the tests below matters, because DetailForm and CollectionForm also end in Form.
      String tmpType = "DetailForm";
      String tmpColType = "CollectionForm";
      String tmpAppTuning = "AppInstallForm";
      String tmpForm = "Form";

      // Both stay empty unless a branch below fills them; the help info icon in the portlet title
      // is shown only when both end up non-empty.
      String helpFile = "";
      String plugin = "";

      // if helpTopic and pluginId are provided, use them.
      if  ((helpTopic != null && helpTopic.length() > 0) &&
          (pluginId != null && pluginId.length() > 0) ) {
         helpFile = helpTopic;
         plugin = pluginId;
      }  else  if (formType != null && formType.length() > 0) {
         // iPos > 0 requires a dot after the first character; a name with no dot, or only a
         // leading dot, is used whole as the topic.
         int iPos = formType.lastIndexOf('.');
         if (iPos > 0) {
            String formName = formType.substring(iPos+1);
            // Example: com.example.ServerDetailForm gives the simple name ServerDetailForm and the
            // topic Server.detail; plugin stays empty, so no info icon is shown.
            if (formName.endsWith(tmpType)) {
              formName = formName.substring(0,formName.length()-tmpType.length());
              formName = formName + ".detail";
            } else  if (formName.endsWith(tmpColType)) {
              formName = formName.substring(0,formName.length()-tmpColType.length());
              formName = formName + ".collection";
            } else  if (formName.equals( tmpAppTuning)) {
              formName = actionForm.substring(0,actionForm.length()-tmpForm.length());
              formName = "appmanagement." + formName;
              request.setAttribute("fieldHelp", formName);
              plugin = "com.ibm.ws.console.appmanagement";
            } else  if (formName.endsWith(tmpForm)) {
              formName = formName.substring(0,formName.length()-tmpForm.length());
            }
            helpFile = formName;
         } else {
            // No usable dot: the whole formType becomes the topic.
            helpFile = formType;
         }
      }

      out.write(_jsp_string4);
      // Struts html tag with locale handling on; everything from HEAD to the closing body markup
      // is written inside its body loop.
      _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_th_map.get("_jspx_th_html_html_0");
        // begin html:html 
        _jspx_th_html_html_0.setPageContext(pageContext);
        _jspx_th_html_html_0.setParent(null);
        _jspx_th_html_html_0.setLocale(true);
        int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
        // The body runs again each time doAfterBody returns EVAL_BODY_AGAIN.
        if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
          do {
            out.write(_jsp_string5);
            // Context path in front of the menu functions script, so the source is rooted at the
            // web application.
            out.print(request.getContextPath());
            out.write(_jsp_string6);
            out.print(request.getContextPath());
            out.write(_jsp_string7);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string8);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
 
		// Launched-task and portlet-compatible flags from the session; a missing attribute counts
		// as false, so the later && tests never unbox null.
		Boolean WscIsc = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
		if(WscIsc == null)
			WscIsc = new Boolean(false);
		Boolean Portlet = (Boolean)request.getSession().getAttribute("portletCompatible");
		if(Portlet == null)
			Portlet = new Boolean(false);
		
            out.write(_jsp_string9);
            // Language codes the style sheet knows; a browser language is reduced to one of these,
            // or the page falls back to English.
            String[] LOCALEs = {
                                "de","en","es","fr","it","ja","ko","pt","zh-cn","zh-tw"
                               };
            // doIt marks a Chinese, Japanese or Korean locale and switches on tighter margins and
            // extra breaking rules; multiplier scales font percentages; textFont scales em
            // margins; modFont is an extra factor that a few rules apply.
            boolean doIt = false;
            double multiplier = 1.0;
            double textFont = 0.7; 
            double modFont = 1.0;
            String LOCALE = "";
            double percent = 1.0;
            String agent = "";
            double fontSize = 1.0;
            String appTitleFont = "";           
  
            /* Look at the browser user-agent */
            String userAgent =
                request.getHeader("USER-AGENT");
            // Lower-casing lets the plain indexOf tests below match regardless of letter case.
            if ( userAgent!=null ){
                userAgent = userAgent.toLowerCase();
            }
            String browser = "";  
           
            /* Look at the browser locale */            
            String acceptLanguage = "en";
            // A missing header counts as English; otherwise the whole header is lower-cased before
            // parsing.
            if ( request.getHeader("ACCEPT-LANGUAGE")==null ){
                acceptLanguage = "en";
            } else {
                acceptLanguage =
                  request.getHeader("ACCEPT-LANGUAGE").toLowerCase();
            }
            // Splits on commas only; each item keeps any quality suffix until the loop strips it.
            String[] languages = Pattern.compile(",").split(
                                                       acceptLanguage);
            int languagesLength = languages.length;
            int LOCALEsLength = LOCALEs.length;
            String language = ""; 
            int index;           

            // Walks the languages in header order. Example: "fr-ca;q=0.8,en" first gives
            // "fr-ca;q=0.8", which loses ";q=0.8", then its region after the hyphen, leaving "fr";
            // that matches and ends the search.
            for(int liIndex = 0; liIndex< languagesLength; liIndex++){
                language = languages[liIndex];
                index = language.indexOf(";q=");
                if (index > -1){
                    language = language.substring( 0, index).trim();
                }
                index = language.indexOf("-");
                if (index > -1){
                    // Chinese keeps its region so zh-cn and zh-tw stay distinct; every other
                    // hyphenated tag is cut back to its language.
                    if ( language.indexOf("zh") < 0){
                        language=language.substring(0, index).trim();
			}
                }
                for(int loIndex = 0; loIndex< LOCALEsLength; loIndex++){
                    if(language.equals(LOCALEs[loIndex])){
                        LOCALE = LOCALEs[loIndex];
                        break;
                    }
                }
                // The first header item that matches a supported code wins, and later items are
                // not examined.
                if ( !LOCALE.equals("") ) {
                    break;
                }
            }
            out.write(_jsp_string9);

            // OS tokens in the user agent set percent: 1.0 for "windows" and unmatched agents, 1.2
            // for "aix", "linux" and "hp_ux", 1.3 for "sunos". The first matching test wins, so an
            // agent containing both "windows" and "linux" counts as the first.
            if (userAgent != null && -1 != userAgent.indexOf("windows")) { 
                agent = "NT";
                percent = 1.0;
	        }else if (userAgent != null && -1 != userAgent.indexOf("aix")) {
                agent = "AIX";
                percent = 1.2;
            }else if (userAgent != null && -1 != userAgent.indexOf("sunos")) {
                agent = "SOLARIS";
                percent = 1.3;
            }else if (userAgent != null && -1 != userAgent.indexOf("linux")) {
                agent = "LINUX";
                percent = 1.2;
            }else if (userAgent != null && -1 != userAgent.indexOf("hp_ux")) {
                agent = "HP_UX";
                percent = 1.2;
            }else { 
                agent = "NT";
                percent = 1.0;
            }

            out.write(_jsp_string1);

            // Browser tokens are tested in the order "msie", "gecko", "opera"; every branch leaves
            // multiplier at 1.0, so the browser only selects between CSS variants further down.
            if (userAgent != null && -1 != userAgent.indexOf("msie")) { 
                browser = "IE";
                multiplier = 1.0;
	        }else if (userAgent != null && -1 != userAgent.indexOf("gecko")) {
                browser = "GECKO";
				multiplier = 1.0;
            }else if (userAgent != null && -1 != userAgent.indexOf("opera")) {
                browser = "OPERA";
                multiplier = 1.0;
            }else { 
                browser = "NETSCAPE";
                multiplier = 1.0;
            }

            out.write(_jsp_string10);
            
            // Maps the matched code to the name written into the style sheet comment and sets
            // fontSize: 1.2 for zh-cn and zh-tw, 1.1 for ja and ko, 1.0 otherwise. Those four also
            // set doIt. An empty LOCALE, meaning no match, becomes en.
            if ( LOCALE.equals("zh-cn") ){
                LOCALE = "zh";
	        fontSize = 1.2;
                doIt = true;
            }else if ( LOCALE.equals("zh-tw") ){
                LOCALE = "zh_TW"; 
	        fontSize = 1.2;
                doIt = true;
            }else if ( LOCALE.equals("fr") ){ 
                LOCALE = "fr";  
	        fontSize = 1.0;
             }else if ( LOCALE.equals("de") ){
                LOCALE = "de";        
	        fontSize = 1.0;
            }else if ( LOCALE.equals("en") ){ 
                LOCALE = "en";
	        fontSize = 1.0;
            }else if ( LOCALE.equals("it") ){ 
                LOCALE = "it";
            fontSize = 1.0;
            }else if ( LOCALE.equals("ja") ){ 
                LOCALE = "ja";
            fontSize = 1.1;
                doIt = true;
            }else if ( LOCALE.equals("ko") ){ 
                LOCALE = "ko";
            fontSize = 1.1;
                doIt = true;
            }else if ( LOCALE.equals("pt") ){ 
                LOCALE = "pt";
            fontSize = 1.0;
            }else if ( LOCALE.equals("es") ){ 
                LOCALE = "es";
            fontSize = 1.0;
            }else {
                LOCALE = "en"; 
            fontSize = 1.0;
            }
             
            out.write(_jsp_string9);

            // Combined scale for every font percentage. Example: zh-cn with a "windows" agent
            // gives 1.2 * 1.0 * 1.0 = 1.2, so a 70% rule prints about 84; en with a "sunos" agent
            // gives 1.3, so a 65% rule prints about 84.5.
            multiplier = fontSize * multiplier * percent;
        // Shared through the session as a Double; each request that renders this page overwrites
        // it with the value just computed.
        session.setAttribute("multiplier", new Double(multiplier));

        // Double-byte locales shrink the em-based margins: textFont drops from 0.7 to 0.5, so
        // 1.0*textFont prints 0.5 instead of 0.7.
        if (doIt) {
            textFont = 0.5;
        }

            out.write(_jsp_string11);

            // Writes CSS comments recording the detected browser, locale, OS and multiplier, so
            // the page source shows how the sizes were chosen.
            out.println("/* The browser agent is " + browser + " */");
            out.println("/* The agent locale is " + LOCALE + " */");
            out.println("/* The agent OS is " + agent + " */");
            out.println("/* The font size multiplier is " + multiplier + " */");

            out.write(_jsp_string12);
            // Top-navigation font size. Example: multiplier 1.0 prints 70.0, giving
            // font-size:70.0%.
            out.print(70.0*multiplier);
            out.write(_jsp_string13);

	    // gecko user agents get the header rule with a black bottom border, others the one with
	    // grey borders.
	    if (browser.equals("GECKO")) {
            out.write(_jsp_string14);
	     }  else {
            out.write(_jsp_string15);
	    }


            out.write(_jsp_string16);
            out.print(72.0*multiplier);
            out.write(_jsp_string17);
            out.print(65.0*multiplier);
            out.write(_jsp_string18);
            out.print(65.0*multiplier);
            out.write(_jsp_string19);
            out.print(70.0*multiplier);
            out.write(_jsp_string20);
            out.print(65.0*multiplier);
            out.write(_jsp_string21);
            out.print(65.0*multiplier);
            out.write(_jsp_string22);
            out.print(65.0*multiplier);
            out.write(_jsp_string23);
            out.print(65.0*multiplier);
            out.write(_jsp_string24);
            out.print(65.0*multiplier);
            out.write(_jsp_string25);
            out.print(65.0*multiplier);
            out.write(_jsp_string26);
            out.print(65.0*multiplier);
            out.write(_jsp_string27);
	
	        // The list, label, fieldset and read-only rules come in two variants; gecko gets the
	        // first, all others the second, and both insert extra breaking rules when doIt is set.
	        if (browser.equals("GECKO")) {
         	out.write(_jsp_string28);
            if (doIt) {
            out.write(_jsp_string29);
            }
            out.write(_jsp_string30);
            out.print(65.0*multiplier);
            out.write(_jsp_string31);
            // textFont supplies em margins: 1.0*textFont prints 0.7 normally and 0.5 for
            // double-byte locales.
            out.print(1.0*textFont);
            out.write(_jsp_string32);
            out.print(130.0*multiplier);
            out.write(_jsp_string33);
            out.print(0.75*textFont);
            out.write(_jsp_string34);
            out.print(130.0*multiplier);
            out.write(_jsp_string35);
            out.print(0.25*textFont);
            out.write(_jsp_string36);
            out.print(65.0*multiplier);
            out.write(_jsp_string31);
            out.print(1.0*textFont);
            out.write(_jsp_string37);
            out.print(0.5*textFont);
            out.write(_jsp_string38);
            if (doIt) {
            out.write(_jsp_string29);
	       }
            out.write(_jsp_string39);
            out.print(-0.75*textFont);
            out.write(_jsp_string40);
            out.print(0.5*textFont);
            out.write(_jsp_string41);
            if (doIt) {
            out.write(_jsp_string29);
	               }
            out.write(_jsp_string42);
            out.print(0.25*textFont);
            out.write(_jsp_string43);
            // modFont is reassigned at several points, each only when doIt: 1.1 for legends, 0.85
            // for buttons, 0.95 for homepage text and 1.1 again for help section titles. Without
            // doIt it stays 1.0 throughout.
            if (doIt) {
            modFont = 1.1;
            }
            out.write(_jsp_string44);
            // Legend size in the gecko branch. Example: ja with a "windows" agent gives multiplier
            // 1.1 and modFont 1.1, so 84 * 1.1 * 1.1, about 101.6.
            out.print(84.0*multiplier*modFont);
            out.write(_jsp_string45);
            if (doIt) {
            out.write(_jsp_string46);
            }
            out.write(_jsp_string47);
            out.print(0.5*textFont);
            out.write(_jsp_string48);
            out.print(0.5*textFont);
            out.write(_jsp_string49);
	        } else {
            out.write(_jsp_string50);
            out.print(0.75*textFont);
            out.write(_jsp_string51);
            if (doIt) {
            out.write(_jsp_string29);
            }
            out.write(_jsp_string52);
            out.print(0.75*textFont);
            out.write(_jsp_string53);
            out.print(65.0*multiplier);
            out.write(_jsp_string54);
            out.print(130.0*multiplier);
            out.write(_jsp_string55);
            out.print(1.0*textFont);
            out.write(_jsp_string56);
            out.print(130.0*multiplier);
            out.write(_jsp_string55);
            out.print(0.75*textFont);
            out.write(_jsp_string36);
            out.print(65.0*multiplier);
            out.write(_jsp_string31);
            out.print(1.0*textFont);
            out.write(_jsp_string37);
            out.print(0.5*textFont);
            out.write(_jsp_string57);
            if (doIt) {
                   out.write(_jsp_string29);}
            out.write(_jsp_string39);
            out.print(-0.75*textFont);
            out.write(_jsp_string58);
            if (doIt) {
            modFont = 1.1;
            }
            out.write(_jsp_string59);
            // The non-gecko legend size starts from 85 rather than 84.
            out.print(85.0*multiplier*modFont);
            out.write(_jsp_string60);
            if (doIt) {
            out.write(_jsp_string46);
            }
            out.write(_jsp_string47);
            out.print(0.5*textFont);
            out.write(_jsp_string61);
                }
            out.write(_jsp_string62);
            out.print(100.0*multiplier);
            out.write(_jsp_string63);
            out.print(95.0*multiplier);
            out.write(_jsp_string64);
            out.print(0.4*textFont);
            out.write(_jsp_string65);
            out.print(95.0*multiplier);
            out.write(_jsp_string66);
            out.print(0.4*textFont);
            out.write(_jsp_string67);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string69);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string70);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string71);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string72);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string73);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string74);
            out.print(95.0*multiplier);
            out.write(_jsp_string75);
            out.print(95.0*multiplier);
            out.write(_jsp_string76);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string77);
            out.print(0.5*textFont);
            out.write(_jsp_string68);
            out.print(95.0*multiplier);
            out.write(_jsp_string78);
            // Buttons get a smaller font under doIt: 70 * multiplier * 0.85.
            if (doIt) {
            modFont = 0.85;
	    }
            out.write(_jsp_string79);
            out.print(70.0*multiplier*modFont);
            out.write(_jsp_string80);
            // Adds padding-top to buttons for double-byte locales.
            if (doIt) {
            out.write(_jsp_string81);
            }
            out.write(_jsp_string82);
            out.print(95.0*multiplier);
            out.write(_jsp_string83);
            out.print(95.0*multiplier);
            out.write(_jsp_string84);
            out.print(70.0*multiplier);
            out.write(_jsp_string85);
            out.print(65.0*multiplier);
            out.write(_jsp_string86);
            out.print(65.0*multiplier);
            out.write(_jsp_string87);
            out.print(95.0*multiplier);
            out.write(_jsp_string88);
            out.print(65.0*multiplier);
            out.write(_jsp_string89);
            out.print(70.0*multiplier);
            out.write(_jsp_string90);
            out.print(90.0*multiplier);
            out.write(_jsp_string91);
            out.print(65.0*multiplier);
            out.write(_jsp_string92);
            out.print(70.0*multiplier);
            out.write(_jsp_string93);
            out.print(70.0*multiplier);
            out.write(_jsp_string94);
            out.print(95.0*multiplier);
            out.write(_jsp_string95);
            out.print(95.0*multiplier);
            out.write(_jsp_string96);
            out.print(95.0*multiplier);
            out.write(_jsp_string97);
            out.print(0.0*multiplier);
            out.write(_jsp_string98);
            out.print(0.0*multiplier);
            out.write(_jsp_string99);
            out.print(0.0*multiplier);
            out.write(_jsp_string100);
            out.print(0.0*multiplier);
            out.write(_jsp_string101);
            out.print(65.0*multiplier);
            out.write(_jsp_string102);
            out.print(70.0*multiplier);
            out.write(_jsp_string103);
            out.print(70.0*multiplier);
            out.write(_jsp_string104);
            out.print(65.0*multiplier);
            out.write(_jsp_string105);
            out.print(65.0*multiplier);
            out.write(_jsp_string106);
            // Table text gets nowrap for double-byte locales unless the request carries a
            // noFixDBCSTableText parameter, with any value.
            if (doIt && request.getParameter("noFixDBCSTableText")==null) {
            out.write(_jsp_string107);
            }
            out.write(_jsp_string108);
            out.print(65.0*multiplier);
            out.write(_jsp_string109);
            out.print(65.0*multiplier);
            out.write(_jsp_string110);
            out.print(70.0*multiplier);
            out.write(_jsp_string111);
            out.print(70.0*multiplier);
            out.write(_jsp_string112);
            out.print(70.0*multiplier);
            out.write(_jsp_string113);
            out.print(70.0*multiplier);
            out.write(_jsp_string114);
            out.print(70.0*multiplier);
            out.write(_jsp_string115);
            out.print(65.0*multiplier);
            out.write(_jsp_string116);
            if (doIt) {
            out.write(_jsp_string107);
	}
            out.write(_jsp_string117);
            out.print(65.0*multiplier);
            out.write(_jsp_string118);
            out.print(65.0*multiplier);
            out.write(_jsp_string119);
            out.print(70.0*multiplier);
            out.write(_jsp_string120);
            out.print(65.0*multiplier);
            out.write(_jsp_string121);
            out.print(65.0*multiplier);
            out.write(_jsp_string122);
            out.print(65.0*multiplier);
            out.write(_jsp_string123);
            out.print(70.0*multiplier);
            out.write(_jsp_string124);
            out.print(65.0*multiplier);
            out.write(_jsp_string125);
            out.print(70.0*multiplier);
            out.write(_jsp_string126);				
            out.print(71.0*multiplier);
            out.write(_jsp_string127);
            out.print(70.0*multiplier);
            out.write(_jsp_string128);
            out.print(65.0*multiplier);
            out.write(_jsp_string129);
            out.print(71.0*multiplier);
            out.write(_jsp_string130);
            out.print(71.0*multiplier);
            out.write(_jsp_string131);
            out.print(71.0*multiplier);
            out.write(_jsp_string132);
            out.print(71.0*multiplier);
            out.write(_jsp_string133);
            out.print(65.0*multiplier);
            out.write(_jsp_string134);
            out.print(65.0*multiplier);
            out.write(_jsp_string135);
            out.print(70.0*multiplier);
            out.write(_jsp_string136);
	      if (browser.equals("GECKO")) {
              out.write(_jsp_string137);
              out.print(70.0*multiplier);
              out.write(_jsp_string138);
	     }  else {
              out.write(_jsp_string139);
              out.print(70.0*multiplier);
              out.write(_jsp_string140);
	      }
            out.write(_jsp_string141);
            out.print(70.0*multiplier);
            out.write(_jsp_string142);
            out.print(90.0*multiplier);
            out.write(_jsp_string143);
            out.print(90.0*multiplier);
            out.write(_jsp_string144);
            out.print(65.0*multiplier);
            out.write(_jsp_string145);
            out.print(65.0*multiplier);
            out.write(_jsp_string146);
            out.print(65.0*multiplier);
            out.write(_jsp_string147);
            out.print(65.0*multiplier);
            out.write(_jsp_string148);
            out.print(65.0*multiplier);
            out.write(_jsp_string149);
            out.print(60.0*multiplier);
            out.write(_jsp_string150);
            out.print(65.0*multiplier);
            out.write(_jsp_string151);
            if (doIt) {
            out.write(_jsp_string152);
            }
            out.write(_jsp_string153);
            out.print(60.0*multiplier);
            out.write(_jsp_string154);
            out.print(50.0*multiplier);
            out.write(_jsp_string155);
            out.print(70.0*multiplier);
            out.write(_jsp_string156);
            out.print(75.0*multiplier);
            out.write(_jsp_string157);
            out.print(65.0*multiplier);
            out.write(_jsp_string158);
            // Homepage text rules use modFont 0.95 under doIt.
            if (doIt) {
            modFont = 0.95;
            }
            out.write(_jsp_string159);
            out.print(75.0*multiplier*modFont);
            out.write(_jsp_string160);
            out.print(75.0*multiplier*modFont);
            out.write(_jsp_string161);
            out.print(104.0*multiplier*modFont);
            out.write(_jsp_string162);
            out.print(107.0*multiplier*modFont);
            out.write(_jsp_string163);
            out.print(104.0*multiplier*modFont);
            out.write(_jsp_string164);
            out.print(107.0*multiplier*modFont);
            out.write(_jsp_string165);
            out.print(104.0*multiplier*modFont);
            out.write(_jsp_string166);
            out.print(90.0*multiplier*modFont);
            out.write(_jsp_string167);
            out.print(107.0*multiplier*modFont);
            out.write(_jsp_string168);
            out.print(70.0*multiplier);
            out.write(_jsp_string169);
            out.print(65.0*multiplier);
            out.write(_jsp_string170);
            out.print(60.0*multiplier);
            out.write(_jsp_string171);
            out.print(60.0*multiplier);
            out.write(_jsp_string172);
            out.print(60.0*multiplier);
            out.write(_jsp_string173);
            out.print(60.0*multiplier);
            out.write(_jsp_string174);
            out.print(60.0*multiplier);
            out.write(_jsp_string175);
            out.print(60.0*multiplier);
            out.write(_jsp_string176);
            out.print(60.0*multiplier);
            out.write(_jsp_string177);
            out.print(70.0*multiplier);
            out.write(_jsp_string178);
            out.print(70.0*multiplier);
            out.write(_jsp_string179);
            out.print(60.0*multiplier);
            out.write(_jsp_string180);
            out.print(60.0*multiplier);
            out.write(_jsp_string181);
               // Both session flags must be true for the federation look; unboxing cannot meet
               // null because both were defaulted to false above.
               if (WscIsc && Portlet) {
               	 out.write(_jsp_string182);
               	 }
               	else {
               		out.write(_jsp_string183);
               }
            out.write(_jsp_string1);
            if (WscIsc && Portlet) {
            // Federation help styles are written only in the same both-flags case.
            out.write(_jsp_string184);
            out.print(60.0*multiplier);
            out.write(_jsp_string185);
            out.print(60.0*multiplier);
            out.write(_jsp_string186);
            out.print(65.0*multiplier);
            out.write(_jsp_string187);
                }
            out.write(_jsp_string188);
            out.print(60.0*multiplier);
            out.write(_jsp_string189);
            out.print(60.0*multiplier);
            out.write(_jsp_string190);
            out.print(60.0*multiplier);
            out.write(_jsp_string191);
            out.print(65.0*multiplier);
            out.write(_jsp_string192);
            out.print(70.0*multiplier);
            out.write(_jsp_string193);
            // gecko user agents and others get different navigation portlet margins.
            if (browser.equals("GECKO")) {
            out.write(_jsp_string194);
            	}else{
            out.write(_jsp_string195);
            }
            out.write(_jsp_string196);
            out.print(60.0*multiplier);
            out.write(_jsp_string197);
            out.print(60.0*multiplier);
            out.write(_jsp_string198);
            out.print(95.0*multiplier);
            out.write(_jsp_string199);
            out.print(95.0*multiplier);
            out.write(_jsp_string200);
            out.print(95.0*multiplier);
            out.write(_jsp_string201);
            // Help section titles use modFont 1.1 under doIt; the printed size follows the
            // 'font-size:' that _jsp_string44 ends with.
            if (doIt) {
            modFont = 1.1;
            }
            out.write(_jsp_string44);
            out.print(65.0*multiplier*modFont);
            out.write(_jsp_string202);
            /** Pull from globalization file for internationalization support **/
			String sPleaseWait = "null";
			String sStarted = "null";
			String sStopped = "null";
			String sUnavailable = "null";
			String sUnknown = "null";
			String sPartialStart = "null";
			String sPartialStop = "null";
			String sSynchronized = "null";
			String sNotSynchronized = "null";
			String sMoveError = "null";
			String sNoInfo = "null";
			String sLookIn = "null";
			String sSelect = "null";
			
			// Struts message resources stored in application scope; if the attribute is absent,
			// each getMessage below throws NullPointerException, its own catch absorbs it, and all
			// labels stay "null".
			org.apache.struts.util.MessageResources resourceProps = (org.apache.struts.util.MessageResources)
				application.getAttribute("org.apache.struts.action.MESSAGE");		 
			// Each lookup has its own try, so one failing key does not stop the others from being
			// resolved.
			try {
				sPleaseWait = resourceProps.getMessage( request.getLocale(), 
						"trace.tree.pleaseWaitLabel");
			}catch(Exception e){}
			try {
				sStarted = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.STARTED");
			}catch(Exception e){}
			try {
				sStopped = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.STOPPED");
			}catch(Exception e){}
			try {
				sUnavailable = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.UNAVAILABLE");
			}catch(Exception e){}
			try {
				sUnknown = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.UNKNOWN");
			}catch(Exception e){}
			try {
				sPartialStart = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.PARTIAL_START");
			}catch(Exception e){}
			try {
				sPartialStop = resourceProps.getMessage( request.getLocale(), 
						"ExecutionState.PARTIAL_STOP");
			}catch(Exception e){}
			try {
				sSynchronized = resourceProps.getMessage( request.getLocale(), 
						"Node.synchronized");
			}catch(Exception e){}
			try {
				sNotSynchronized = resourceProps.getMessage( request.getLocale(), 
						"Node.not.synchronized");
			}catch(Exception e){}
			try {
				sMoveError = resourceProps.getMessage( request.getLocale(), 
						"move.in.list.error");
			}catch(Exception e){}
			try {
				sNoInfo = resourceProps.getMessage( request.getLocale(), 
						"wsc.field.help.noinfo");
			}catch(Exception e){}
			try {
				sLookIn = resourceProps.getMessage( request.getLocale(), 
						"wsc.field.help.lookin.page");
			}catch(Exception e){}
			try {
				sSelect = resourceProps.getMessage( request.getLocale(), 
						"select.text");
			}catch(Exception e){}
            // Writes the labels in the order the script fragments declare them; each print lands
            // between a pair of double quotes.
            out.write(_jsp_string203);
            out.print(sPleaseWait);
            out.write(_jsp_string204);
            out.print(sStarted);
            out.write(_jsp_string205);
            out.print(sStopped);
            out.write(_jsp_string206);
            out.print(sUnavailable);
            out.write(_jsp_string207);
            out.print(sUnknown);
            out.write(_jsp_string208);
            out.print(sPartialStart);
            out.write(_jsp_string209);
            out.print(sPartialStop);
            out.write(_jsp_string210);
            out.print(sSynchronized);
            out.write(_jsp_string211);
            out.print(sNotSynchronized);
            out.write(_jsp_string212);
            out.print(sMoveError);
            out.write(_jsp_string213);
            out.print(sNoInfo);
            out.write(_jsp_string214);
            out.print(sLookIn);
            out.write(_jsp_string215);
            out.print(sSelect);
            out.write(_jsp_string216);
            out.write(_jsp_string2);
            // Meta tags and a second style block; the monitor rules are sized at 95 and 65 times
            // multiplier.
            out.write(_jsp_string217);
            out.print(95.0*multiplier);
            out.write(_jsp_string218);
            out.print(65.0*multiplier);
            out.write(_jsp_string219);
            
      /*************************************************************
        *  Need to alter the url path for forwards if they jumped
        *  into this via the notebook.
        *************************************************************/
        String actionPath = actionHandler + ".do";
       
        out.write(_jsp_string1);
       

        // Same application-scope resources as resourceProps, but here a missing bundle is not
        // absorbed: getMessage then throws and the outer catch handles the error.
        MessageResources messResources = (MessageResources)
         pageContext.getServletContext().getAttribute
                  ("org.apache.struts.action.MESSAGE");
  
        // Localized title for the header table; replaced below when breadcrumbs are in the
        // session.
        String pageTitle =
            messResources.getMessage(request.getLocale(),
                         titleKey);

		
		// update the title in bread crumbs if it shifted...
		  if (session.getAttribute("bcnames")!=null)
			{
				// With breadcrumbs present, their first name becomes the title, overriding the
				// titleKey message; bclinks must then be present too.
				String bcNames[] = (String[])session.getAttribute("bcnames");
				pageTitle = bcNames[0];
				String bcLinks[] = (String[])session.getAttribute("bclinks");
				int bcLength = 0;
				
				// Finds the first empty link slot. Example: ["a", "b", "", ""] gives bcLength 2,
				// so the last filled slot is index 1.
				for (int i=0;i<bcLinks.length;i++)
				{
					if (bcLinks[i].equals(""))
					{
						bcLength = i;
						break;
					}
				}
				String refer = request.getHeader("Referer");
				// No empty slot, or an empty first slot, both leave bcLength at 0, which becomes 1
				// so the test below uses index 0.
				if (bcLength==0) bcLength=1;
				// forwards... and we don't want notebook tabs (they have EditAction=true)
				if (refer != null && refer.indexOf("forwardName=") > 0 &&
					bcLinks[bcLength-1].indexOf("forwardName=") < 0 &&
					bcLinks[bcLength-1].indexOf("EditAction=true") < 0
					)
				{
					// Replaces the last filled link with the referring URL only when the referer
					// contains forwardName= after its first character and the current link
					// contains neither forwardName= nor EditAction=true; the array is changed in
					// place and stored again.
					bcLinks[bcLength-1] = refer;
					session.setAttribute("bclinks", bcLinks);
				}
			}
        
        if (debug) System.out.println("stepsLayout actionPath: " + actionPath + " actionForm: " + actionForm + " formType: " + formType);
      
        // Jump values from the session; they stay null unless a notebook jump stored them.
        String jtActionHandler = null;
        String jtActionForm = null;
        String jtFormType = null;
        
        // Check the session for a notebook jump to action handler
        jtActionHandler = 
            (String) session.getAttribute("jumpToActionHandler_");
        if (debug) System.out.println("stepsLayout jumpToActionHandler: " + jtActionHandler );
        // A jump handler overrides actionPath, actionForm and formType, and also decides which
        // step is current in the loop below. helpFile was already derived from the original
        // formType, so the help topic does not follow the jump.
        if (jtActionHandler != null)
        {
            actionPath = jtActionHandler + ".do";
            
            jtActionForm =
                (String)session.getAttribute("jumpToActionForm_");
            jtFormType = 
                (String)session.getAttribute("jumpToFormType_");
            
            // Both become null if the jump left out these session attributes, and the form tag
            // then receives null.
            actionForm = jtActionForm;
            formType = jtFormType;
            if (debug) System.out.println("stepsLayout actionPath: " + actionPath + " actionForm: " + actionForm + " formType: " + formType );
        }
        
      
        out.write(_jsp_string2);
        // Struts form wrapping all wizard content; the action, bean name, DOM id and bean type
        // come from the values settled above.
        _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_th_map.get("_jspx_th_html_form_0");
          // begin html:form 
          _jspx_th_html_form_0.setPageContext(pageContext);
          _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
          _jspx_th_html_form_0.setAction(actionPath);
          _jspx_th_html_form_0.setName(actionForm);
          _jspx_th_html_form_0.setStyleId(actionForm);
          _jspx_th_html_form_0.setType(formType);
          int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
          // Like the html tag, the form body repeats while doAfterBody returns EVAL_BODY_AGAIN.
          if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
              out.write(_jsp_string220);
              // Printed as is; pageTitle is either the localized title or the first breadcrumb
              // name.
              out.print(pageTitle);
              out.write(_jsp_string221);
              out.print(request.getContextPath());
              out.write(_jsp_string222);
              // Writes the close-page link text inside the header's anchor to content.jsp.
              if (_jspx_meth_bean_message_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                return;
              out.write(_jsp_string223);
              // The shared message handler is reused for every dynamic key on the page; here it
              // writes the titleKey message into the portlet heading.
              _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                // begin bean:message 
                _jspx_th_bean_message_0.setPageContext(pageContext);
                _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                _jspx_th_bean_message_0.setKey(titleKey);
                _jspx_th_bean_message_0.doStartTag();
                if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                  return;}
                // end bean:message 
                out.write(_jsp_string224);
                // Entered only after explicit helpTopic and pluginId or the AppInstallForm case;
                // it publishes helpFile as fieldHelp, sets the plugin context, then renders the
                // information icon for the topic.
                if (!helpFile.equals("") && !plugin.equals("")) {
              
                   out.write(_jsp_string225);
                   // Replaces any fieldHelp set during derivation with helpFile; the help column
                   // reads this attribute later.
                   request.setAttribute("fieldHelp", helpFile);
                   out.write(_jsp_string226);
                   _jspx_th_ibmcommon_setPluginInformation_0 = (com.ibm.ws.console.taglib.common.PluginInformationTag) _jspx_th_map.get("_jspx_th_ibmcommon_setPluginInformation_0");
                     // begin ibmcommon:setPluginInformation 
                     _jspx_th_ibmcommon_setPluginInformation_0.setPageContext(pageContext);
                     _jspx_th_ibmcommon_setPluginInformation_0.setParent(_jspx_th_html_form_0);
                     _jspx_th_ibmcommon_setPluginInformation_0.setPluginIdentifier(plugin);
                     // Empty context root, passed together with the plugin identifier before the
                     // info tag runs.
                     _jspx_th_ibmcommon_setPluginInformation_0.setPluginContextRoot("");
                     _jspx_th_ibmcommon_setPluginInformation_0.doStartTag();
                     if (_jspx_th_ibmcommon_setPluginInformation_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                       return;}
                     // end ibmcommon:setPluginInformation 
                     out.write(_jsp_string226);
                     _jspx_th_ibmcommon_info_0 = (com.ibm.ws.console.taglib.common.InfoTag) _jspx_th_map.get("_jspx_th_ibmcommon_info_0");
                       // begin ibmcommon:info 
                       _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
                       _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
                       _jspx_th_ibmcommon_info_0.setImage("help.additional.information.image");
                       _jspx_th_ibmcommon_info_0.setTopic(helpFile);
                       _jspx_th_ibmcommon_info_0.doStartTag();
                       if (_jspx_th_ibmcommon_info_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                         return;}
                       // end ibmcommon:info 
                       out.write(_jsp_string227);
                }
                out.write(_jsp_string228);
                out.print(request.getContextPath());
                out.write(_jsp_string229);
                // Alt text for the wizard portlet's minimize icon.
                if (_jspx_meth_bean_message_1(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                  return;
                out.write(_jsp_string230);
                // Renders validation and action messages at the top of the portlet body.
                if (_jspx_meth_ibmcommon_errors_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                  return;
                out.write(_jsp_string231);
                // Inserts the model version page, with flush, before the instruction text.
                if (_jspx_meth_tiles_insert_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                  return;
                out.write(_jsp_string232);
                _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                  // begin bean:message 
                  _jspx_th_bean_message_0.setPageContext(pageContext);
                  _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                  // Instruction paragraph text from descKey.
                  _jspx_th_bean_message_0.setKey(descKey);
                  _jspx_th_bean_message_0.doStartTag();
                  if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;}
                  // end bean:message 
                  out.write(_jsp_string233);
                  out.write(_jsp_string2);
                
                /********************************************************
                 * We should always have the reqdTaskSessionMap and the 
                 * stepArray. However, we really only NEED the stepArray
                 * so we can use it to see what steps are valid for each
                 * step.
                 * WE MIGHT NOT ALWAYS HAVE THE STEPSCOMPLETEDMAP OR THE
                 * STEPSNOTAPPLICABLEMAP
                 ********************************************************/
                HashMap reqdTaskMap = 
                                 (HashMap) session.getAttribute(reqdTaskSessionKey);
                
            
                /********************************************************
                 * The stepsCompletedMap shows what steps have been
                 * completed
                 ********************************************************/
                HashMap stepsCompletedMap = null;
                // Optional map from step token to Boolean marking finished steps; when it is null
                // no step shows as completed.
                stepsCompletedMap = 
                      (HashMap) session.getAttribute("stepsCompletedMap");
              
                /********************************************************
               * The stepsNotApplicableMap tells us which steps will
               * never be allowed to run because they were disabled.
               ********************************************************/
             
                HashMap stepsNotApplicableMap = null;
                // Optional map from step token to Boolean marking steps that can never run; it is
                // checked before the completed map.
                stepsNotApplicableMap = 
                  (HashMap) session.getAttribute("stepsNotApplicableMap");
    
                boolean disableStepsFlag = false;
                // stepNumber counts only the steps actually shown, starting at 1.
                int stepNumber = 1;                          
                // If no step matches the handler, activeStepNumber stays 1, so Previous is omitted
                // and Next or Finish is chosen as for step 1.
                activeStepNumber = 1;  // Default is first step
                // Status page inserted above every step's content.
                String statusPage = "/com.ibm.ws.console.monitor.lifecycle/stepsStatusIdDate.jsp";
                String stepTitle = "";
                String strTok = "";  
                String title = "";
                // Message key for the title over the step content; stays mon.lc.unknown when no
                // step is current.
                String currentStepHelp = "mon.lc.unknown";
                out.write(_jsp_string234);
            
                AppInstallItem item = null;
                String jspPath = "";
                // Walks the merged list, the same order stepArray was built from, so visible
                // numbers follow the merged order.
                Iterator it = lastList.iterator();
                while (it.hasNext())
                {
                  item = (AppInstallItem) it.next();
                  stepTitle = item.getValue();
                  if (debug) System.out.println("stepsLayout step.getValue: " + stepTitle);
                  // need to limit which steps are shown based on what
                  // steps are allowed according to the stepsArray
                  if (!stepArray.contains(stepTitle))
                  {
                    // A step missing from stepArray is skipped before stepNumber is incremented,
                    // so visible numbers stay consecutive. Example: with B unavailable, A, C and D
                    // show as steps 1, 2 and 3.
                    if(debug) System.out.println("stepsLayout stepArray does not contain stepValue");
                    continue;
                  }
                  else
                  {
                    if(debug) System.out.println("stepsLayout stepArray contains stepValue");
                  }
                
      
                  // Added to handle an unknown key
                  title = stepTitle;
                  // An empty value falls back to the mon.lc.UNKNOWN key, so the message tag always
                  // receives a key.
                  if(title == "" || title.length() < 1)
                    title = "mon.lc.UNKNOWN";
      
                  // Get the next step token
                  strTok = item.getLink();
                  // Same last-segment token that was used to build stepArray and that the status
                  // maps are keyed by.
                  strTok = strTok.substring(strTok.lastIndexOf("/") + 1);
                
                  if (debug) System.out.println("actionHandler: " + actionHandler + "  strTok: " + strTok);
                
                  /************************************************
                  * We always need to check to see if we reached the 
                  * actual step yet. If we are doing a go_to command
                  * we want to terminate on the correct thing, and
                  * not skip ahead.
                  ************************************************/
                  if ( ((jtActionHandler != null) && (jtActionHandler.equalsIgnoreCase(strTok)) ) ||
                     ((jtActionHandler == null) && (actionHandler.equalsIgnoreCase(strTok)))) {
                
                    if (debug) System.out.println("stepsLayout actionHandler equals strTok");
                    // Reached only for the current step: its token equals the jump handler when
                    // one is set, otherwise actionHandler, ignoring case. Its link plus .jsp
                    // becomes the page inserted as the step content.
                    jspPath = item.getLink() + ".jsp";
                    if (debug) System.out.println("stepsLayout jspPath: " + jspPath);
                    // Records the current step's title key in the session as currentStep_.
                    session.setAttribute("currentStep_", title);
                    out.write(_jsp_string235);
                    _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_map.get("_jspx_th_html_hidden_0");
                      // begin html:hidden 
                      _jspx_th_html_hidden_0.setPageContext(pageContext);
                      _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
                      // Posts the current step's key back as the form's currentStep property.
                      _jspx_th_html_hidden_0.setProperty("currentStep");
                      _jspx_th_html_hidden_0.setValue(title);
                      _jspx_th_html_hidden_0.doStartTag();
                      if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                        return;}
                      // end html:hidden 
                      out.write(_jsp_string236);
                      _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                        // begin bean:message 
                        _jspx_th_bean_message_0.setPageContext(pageContext);
                        _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                        // Writes the localized title into the value of the currentStepText hidden
                        // input.
                        _jspx_th_bean_message_0.setKey(title);
                        _jspx_th_bean_message_0.doStartTag();
                        if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                          return;}
                        // end bean:message 
                        out.write(_jsp_string237);
                        out.print(request.getContextPath());
                        out.write(_jsp_string238);
                        if (_jspx_meth_bean_message_2(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                          return;
                        out.write(_jsp_string239);
                        // Builds the current step label: the step word, a space, the visible
                        // number, a colon, then the title.
                        if (_jspx_meth_bean_message_3(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                          return;
                        out.write(_jsp_string240);
                        out.print(Integer.toString(stepNumber));
                        out.write(_jsp_string241);
                        _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                          // begin bean:message 
                          _jspx_th_bean_message_0.setPageContext(pageContext);
                          _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                          _jspx_th_bean_message_0.setKey(title);
                          _jspx_th_bean_message_0.doStartTag();
                          if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                            return;}
                          // end bean:message 
                          out.write(_jsp_string242);
                      // Remembers the matched position for the Previous and Next or Finish
                      // decisions after the loop; currentStepHelp takes the title key for the
                      // heading over the content.
                      activeStepNumber = stepNumber;
                  currentStepHelp = title;
                      // end of our current step.
                  } else {
          
                  if (debug) System.out.println("stepsLayout actionHandler DOES NOT equal strTok");
                    /**********************************************************
                  * Show where we are step wise and which steps have been
                  * completed/not completed and which steps are disabled.
                  **********************************************************/
                    disableStepsFlag = (new Boolean(disableStepsLink)).booleanValue();
                    if (debug) System.out.println("stepsLayout stepNumber: " + stepNumber);
    
                    // default icon used
                    String imagePath = request.getContextPath() + "/images/onepix.gif";
      
                    if (reqdTaskMap != null && ((Boolean)reqdTaskMap.get(strTok)).booleanValue() == false)
                    {
                      // these values are computed but not shown
                      String errImagePath = request.getContextPath() + "/images/attend.gif";
                      String errText = messResources.getMessage( request.getLocale(),
                          "information.required");
                    }
      
                    /** Disabled Status Check **/
                    String statusValue = "";
                    // A non-applicable step gets the skipped icon and a status text built from two
                    // messages, the second formatting the first into mon.lc.steps.text.status.
                    // When the map is present it needs a Boolean for every shown token, since the
                    // value is unboxed directly.
                    if (stepsNotApplicableMap != null && 
                      ((Boolean)stepsNotApplicableMap.get(strTok)).booleanValue() == true)
                    {
                      imagePath = request.getContextPath() + 
                      "/com.ibm.ws.console.monitor.lifecycle/images/skipped_step.gif";
                      statusValue = messResources.getMessage( request.getLocale(),
                                "mon.lc.status.disabled");
                      statusValue = messResources.getMessage( request.getLocale(),                         
                                "mon.lc.steps.text.status", statusValue);
                    }
                    
                    // statusValue is compared by identity with the literal; it is still that
                    // literal only when the disabled branch did not run, so a disabled step never
                    // also shows as completed.
                    if (statusValue == "" && stepsCompletedMap != null && 
                      ((Boolean)stepsCompletedMap.get(strTok)).booleanValue() == true)
                    {
                      imagePath = request.getContextPath() + 
                      "/com.ibm.ws.console.monitor.lifecycle/images/completed_step.gif";
                      statusValue = messResources.getMessage( request.getLocale(),
                                "mon.lc.status.complete");
                      statusValue = messResources.getMessage( request.getLocale(),                         
                                "mon.lc.steps.text.status", statusValue);
                    }
                    
                    /** End Disabled Status Check **/
                    out.write(_jsp_string243);
                    // Icon source and alt text, the status text or empty, for this step's row.
                    out.print(imagePath);
                    out.write(_jsp_string244);
                    out.print(statusValue);
                    out.write(_jsp_string245);
                    // The anchor name is the visible number, so the rows carry anchors named 1, 2
                    // and so on in display order.
                    out.print(Integer.toString(stepNumber));
                    out.write(_jsp_string246);
                    // Disabled links render as plain text: the step word, the number and a colon.
                    if (disableStepsFlag == true)
                 {
                      out.write(_jsp_string247);
                      if (_jspx_meth_bean_message_4(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                        return;
                      out.write(_jsp_string248);
                      out.print(Integer.toString(stepNumber));
                      out.write(_jsp_string249);
                    }
                    // Otherwise each of the other steps is a submit button
                  else
                  {
                      if (debug) System.out.println("stepsLayout html:submit property stepSubmit");
                      out.write(_jsp_string247);
                      // Otherwise the step label is a submit button named stepSubmit whose body
                      // text, such as Step 2:, becomes the button label.
                      _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_th_map.get("_jspx_th_html_submit_0");
                        // begin html:submit 
                        _jspx_th_html_submit_0.setPageContext(pageContext);
                        _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
                        _jspx_th_html_submit_0.setProperty("stepSubmit");
                        _jspx_th_html_submit_0.setStyleId("steps");
                        _jspx_th_html_submit_0.setStyleClass("buttons");
                        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
                        if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
                          // When the tag asks for buffering, output is redirected into a
                          // BodyContent for the tag; the message helper then writes into it
                          // through pageContext.getOut().
                          if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                            _jspx_th_html_submit_0.doInitBody();
                          }
                          do {
                            out.write(_jsp_string250);
                            if (_jspx_meth_bean_message_5(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
                              return;
                            out.write(_jsp_string248);
                            out.print(Integer.toString(stepNumber));
                            out.write(_jsp_string251);
                          } while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          // Restores the page writer; without popBody the rest of the page would
                          // go into the button's body buffer.
                          if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)  {
                            out = pageContext.popBody();}
                        }
                        if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                          return;}
                        // end html:submit 
                        out.write(_jsp_string252);
                     }
                    out.write(_jsp_string253);
                    _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                      // begin bean:message 
                      _jspx_th_bean_message_0.setPageContext(pageContext);
                      _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                      // After the link or button, the step's title message follows as text.
                      _jspx_th_bean_message_0.setKey(item.getValue());
                      _jspx_th_bean_message_0.doStartTag();
                      if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                        return;}
                      // end bean:message 
                      out.write(_jsp_string254);
                if(debug) System.out.println("stepsLayout end of actionHandler DOES NOT equal strTok");
                } // End of inner else
                  
                  // increase visible step number
                  stepNumber++;

                  out.write(_jsp_string1);
                  if (debug) System.out.println("stepsLayout end of while loop");
                  } // end while loop
                  
                  if (debug) System.out.println("stepsLayout after while loop");
                  // Closes the step list and opens the content column once every step has been
                  // listed.
                  out.write(_jsp_string255);
            
                // Dump Request/Session Attributes
                if (debugParams)
                {
                        for (Enumeration reqsEnum = request.getParameterNames(); reqsEnum.hasMoreElements() ;)
                        {
                                String reqName = (String) reqsEnum.nextElement();
                                System.out.println("stepsLayout.jsp Request Parameter name: "+reqName+" value: "+request.getParameter(reqName));
                        }
                        for (Enumeration sesEnum = session.getAttributeNames(); sesEnum.hasMoreElements() ;)
                        {
                                String attrName = (String) sesEnum.nextElement();
                                System.out.println("stepsLayout.jsp Session Attribute name: "+attrName+" value: "+session.getAttribute(attrName));
                        }
    
                }            
                
                  out.write(_jsp_string256);
                  out.write(_jsp_string257);
                  out.write(_jsp_string258);
                  // The H2 open and close tags are each wrapped in HTML comments, so the step
                  // title appears as plain text in the title cell.
                  out.write(_jsp_string259);
                  out.write(_jsp_string260);
                  _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                    // begin bean:message 
                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                    // Title key of the current step, or mon.lc.unknown when no step matched.
                    _jspx_th_bean_message_0.setKey(currentStepHelp);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end bean:message 
                  out.write(_jsp_string258);
                  out.write(_jsp_string259);
                  out.write(_jsp_string261);
                  _jspx_th_tiles_insert_1 = (InsertTag) _jspx_th_map.get("_jspx_th_tiles_insert_1");
                    // begin tiles:insert 
                    _jspx_th_tiles_insert_1.setPageContext(pageContext);
                    _jspx_th_tiles_insert_1.setParent(_jspx_th_html_form_0);
                    // The status page is the same for every step.
                    _jspx_th_tiles_insert_1.setPage(statusPage);
                    _jspx_th_tiles_insert_1.setFlush(true);
                    if (_jspx_th_tiles_insert_1.doStartTag() != Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string262);
                      } while (_jspx_th_tiles_insert_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (_jspx_th_tiles_insert_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end tiles:insert 
                    out.write(_jsp_string263);
                  _jspx_th_tiles_insert_1 = (InsertTag) _jspx_th_map.get("_jspx_th_tiles_insert_1");
                    // begin tiles:insert 
                    _jspx_th_tiles_insert_1.setPageContext(pageContext);
                    _jspx_th_tiles_insert_1.setParent(_jspx_th_html_form_0);
                    // Step content page; it is the empty string when no step matched, and the
                    // insert then receives an empty page path.
                    _jspx_th_tiles_insert_1.setPage(jspPath);
                    _jspx_th_tiles_insert_1.setFlush(true);
                    if (_jspx_th_tiles_insert_1.doStartTag() != Tag.SKIP_BODY) {
                      do {
                        out.write(_jsp_string264);
                        // Passes the page-scope actionForm attribute on to the inserted step page.
                        if (_jspx_meth_tiles_put_0(_jspx_th_map, _jspx_th_tiles_insert_1, pageContext))
                          return;
                        out.write(_jsp_string262);
                      } while (_jspx_th_tiles_insert_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    if (_jspx_th_tiles_insert_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end tiles:insert 
                    out.write(_jsp_string265);
                  
                  // don't show previous if on step one!
                  if (activeStepNumber >1)
                  {
                    // Previous is written only when the current step is past the first one.
                    out.write(_jsp_string266);
                    if (_jspx_meth_html_submit_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                      return;
                    out.write(_jsp_string262);
                  }
                  
                  out.write(_jsp_string266);
                  // Same submit handler that drew the step buttons, now posting installAction with
                  // DOM id navigation.
                  _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) _jspx_th_map.get("_jspx_th_html_submit_0");
                    // begin html:submit 
                    _jspx_th_html_submit_0.setPageContext(pageContext);
                    _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_submit_0.setProperty("installAction");
                    _jspx_th_html_submit_0.setStyleId("navigation");
                    _jspx_th_html_submit_0.setStyleClass("buttons");
                    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_0.doStartTag();
                    if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
                      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                        _jspx_th_html_submit_0.doInitBody();
                      }
                      do {
                        out.write(_jsp_string262);
                        // Next while steps remain, Finish on the last. Example: three available
                        // steps make stepArray size 4; step 2 gives 2 < 3, so Next; step 3 gives
                        // Finish.
                        if (activeStepNumber < (stepArray.size()-1))
                     {
                        out.write(_jsp_string266);
                        if (_jspx_meth_bean_message_7(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
                          return;
                        out.write(_jsp_string262);
                     }
                        else
                     {
                        out.write(_jsp_string266);
                        if (_jspx_meth_bean_message_8(_jspx_th_map, _jspx_th_html_submit_0, pageContext))
                          return;
                        out.write(_jsp_string262);
                     }
                        out.write(_jsp_string262);
                      } while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)  {
                        out = pageContext.popBody();}
                    }
                    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end html:submit 
                  out.write(_jsp_string262);
                  // Cancel also posts installAction, labelled with button.cancel.
                  if (_jspx_meth_html_cancel_0(_jspx_th_map, _jspx_th_html_form_0, pageContext))
                    return;
                  out.write(_jsp_string268);
                  out.write(_jsp_string2);
                  out.write(_jsp_string2);
                  out.write(_jsp_string2);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  out.write(_jsp_string269);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  out.write(_jsp_string270);
                  out.write(_jsp_string2);
                  out.write(_jsp_string1);
                  _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_2");
                    // begin tiles:useAttribute 
                    _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
                    _jspx_th_tiles_useAttribute_2.setParent(_jspx_th_html_form_0);
                    _jspx_th_tiles_useAttribute_2.setName("additionalInfo");
                    _jspx_th_tiles_useAttribute_2.setClassname("java.util.List");
                    // Optional list of label:link strings for the suggested resources section;
                    // with ignore set it is null when absent.
                    _jspx_th_tiles_useAttribute_2.setIgnore(true);
                    _jspx_th_tiles_useAttribute_2.doStartTag();
                    if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    List additionalInfo = null;
                    additionalInfo = (List) pageContext.findAttribute("additionalInfo");
                    // end tiles:useAttribute 
                    out.write(_jsp_string2);
	            
      
	// Same session flags as WscIsc and Portlet above, read again and defaulted to false.
	Boolean Portlet0 = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
		if(Portlet0 == null) Portlet0 = new Boolean(false);
	Boolean Portlet1 = (Boolean)request.getSession().getAttribute("portletCompatible");
		if(Portlet1 == null) Portlet1 = new Boolean(false);		
		// Sets the script variable federationAdder to 10 in federation mode and 0 otherwise.
		if (Portlet0 && Portlet1) {
		 out.write(_jsp_string271);
		}else {
		out.write(_jsp_string272);
		}
      out.write(_jsp_string273);
      out.write(_jsp_string274);
      // Writes the command assistance script functions on every request; the link that calls them
      // appears only for instrumented or forced requests.
      out.write(_jsp_string275);

  out.write(_jsp_string276);

  out.write(_jsp_string277);

  // dynamically get the state of the description from
  // the UserPrefs.
  
  UserPreferenceBean prefsBean = 
     (UserPreferenceBean) session.getAttribute("prefsBean");
  Boolean show = new Boolean("true");
  
  // prefsBean must be in the session; the descriptionsShow preference under System/workspace
  // defaults to "true".
  String descriptionsShow = prefsBean.getProperty
    ( "System/workspace", "descriptionsShow", "true" );
  // Only the exact text true shows the help column; any other stored value hides it.
  if ( descriptionsShow != null && 
       descriptionsShow.equals("true") )
    show = Boolean.TRUE;
  else
    show = Boolean.FALSE;
   
  // Use session attr wasHelpPortlet
  String visible = (String) session.getAttribute("wasHelpPortlet");
  // Minimize icon; the launched-task flag alone selects the alternate image.
  String imgSrc = "title_minimize.gif";
	if (Portlet0)
  imgSrc = "IRU_title_minimize.gif";
	String height = "20%";
				
  // No stored state means expanded. The stored value "none" means collapsed, which switches to a
  // restore icon, alternate only when both flags are set, and shrinks the column width to 1%.
  if(visible == null) {
    visible = "table-row-group"; // force default
  } else if(visible.equals("none")) {
  	imgSrc = "title_restore.gif";
		if (Portlet0 && Portlet1)
    imgSrc = "IRU_title_restore.gif";
  	height = "1%";
  }
               
  // Federation mode shifts the help box down by adding top:10 to its relative position.
  String bPos = "position:relative";
  if (Portlet0 && Portlet1) bPos = "position:relative;top:10";
  
  // The whole help column is written only when descriptions are shown.
  if (show.booleanValue())
  {
      out.write(_jsp_string278);
      out.print(height);
      out.write(_jsp_string279);
      
          out.write(_jsp_string280);
          out.write(_jsp_string281);
          out.print(bPos);
          out.write(_jsp_string282);
	  // Federation mode switches the title, control and area classes in each of the paired writes
	  // that follow.
	  if (Portlet0 && Portlet1) {
    out.write(_jsp_string283);}else {
    out.write(_jsp_string284);
    }
          out.write(_jsp_string225);
          if (_jspx_meth_bean_message_10(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string285);
       if (Portlet0 && Portlet1) {
          out.write(_jsp_string286);}else {
          out.write(_jsp_string287);
          } 
          out.write(_jsp_string288);
          out.print(request.getContextPath());
          out.write(_jsp_string289);
          out.print(imgSrc);
          out.write(_jsp_string290);
          if (_jspx_meth_bean_message_11(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string291);
          // Display value for the help body: table-row-group when expanded, none when collapsed.
          out.print(visible);
          out.write(_jsp_string292);
       if (Portlet0 && Portlet1) {
          out.write(_jsp_string293);}else {
          out.write(_jsp_string294);
          }
          out.write(_jsp_string295);
          if (_jspx_meth_bean_message_12(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string296);
if (Portlet0 && Portlet1) {
          out.write(_jsp_string297);}else {
          out.write(_jsp_string298);
          }
          out.write(_jsp_string299);
          // The field help box starts with the no-information message.
          if (_jspx_meth_bean_message_13(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string300);
         
       // this is a field help specified by caller
        String fieldHelp = (String)request.getAttribute("fieldHelp");
       
          out.write(_jsp_string9);
          // fieldHelp comes from the AppInstallForm derivation or from the info block in the
          // portlet title; without it the page-help section is omitted.
          if( fieldHelp != null) {
       
          out.write(_jsp_string301);
          if (_jspx_meth_bean_message_14(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string302);
          	if (Portlet0 && Portlet1) {
          out.write(_jsp_string303);}else {
          out.write(_jsp_string304);
          }
          out.write(_jsp_string305);
                        _jspx_th_ibmcommon_info_0 = (com.ibm.ws.console.taglib.common.InfoTag) _jspx_th_map.get("_jspx_th_ibmcommon_info_0");
                          // begin ibmcommon:info 
                          _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
                          _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
                          _jspx_th_ibmcommon_info_0.setImage("wsc.field.help.page.link");
                          // Page help link icon for the fieldHelp topic.
                          _jspx_th_ibmcommon_info_0.setTopic(fieldHelp);
                          _jspx_th_ibmcommon_info_0.doStartTag();
                          if (_jspx_th_ibmcommon_info_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                            return;}
                          // end ibmcommon:info 
                          out.write(_jsp_string306);
          }
          out.write(_jsp_string1);
          String helpVersion = null;
          String launcher = null;
          boolean helpAgent = false;
            
          // Looks up the help token manager by reflection so the page still renders when that
          // class is absent; only ClassNotFoundException is handled here, so other reflection
          // failures reach the outer catch.
          try {
          	Class helpTokenMgr = null;
          	Method helpTokenMgrMeth = null;
          	Object manager = null;
          	Method agentMeth = null;
          	helpTokenMgr = Class.forName("com.ibm.ws.console.core.help.token.HelpTokenManager");
          	helpTokenMgrMeth = helpTokenMgr.getMethod("getInstance");
          	// getInstance is static, hence the null target.
          	manager = helpTokenMgrMeth.invoke(null);
          	agentMeth = helpTokenMgr.getMethod("getHelpToken",new Class [] { HttpServletRequest.class });
          	launcher = (String)agentMeth.invoke(manager, request);
          	agentMeth = helpTokenMgr.getMethod("getVersion", new Class [] { HttpServletRequest.class });
          	helpVersion = (String)agentMeth.invoke(manager, request);
          	// Set only after both values are obtained, so a failure part way leaves helpAgent
          	// false.
          	helpAgent = true;
          } 
          catch ( ClassNotFoundException cnfe ) {
          	//This will happen if there is no plugin-based help mechanism
          	String os = java.lang.System.getProperty("os.name").trim();
          	// os.name values OS/390 and z/OS count only when the forcedist system property is not
          	// true; Boolean.getBoolean treats an unset property as false.
          	boolean zOS = (os.equals("OS/390") || os.equals("z/OS"))
          					&& !Boolean.getBoolean("com.ibm.websphere.zos.forcedist");
          	boolean iSeries = os.equals("OS/400");
          	WASProduct wasproduct = new WASProduct();
		    // Builds the token from an edition part and a platform part: an ND edition on any
		    // other OS gives was-nd-dist, and with no edition found it is was-dist. helpVersion
		    // stays null on this path.
		    StringBuffer helpToken = new StringBuffer("was-");
		    
		    if (wasproduct.productPresent("ND")) {
		    	//if it is ND, use nd as the token
		    	helpToken.append("nd-");
		    } else if (wasproduct.productPresent("EXPRESS") || wasproduct.productPresent("embeddedEXPRESS")) {
		    	// if it is EXPRESS or embedded EXPRESS use express as the token
		    	helpToken.append("express-");
		    } else if (wasproduct.productPresent("BASE")) {
		    	helpToken.append("base-");
		    }
              
            if (zOS) {
              helpToken.append("zos");
            } else if (iSeries) {
              helpToken.append("iseries");
            } else {
              helpToken.append("dist");
            }      		
			launcher = helpToken.toString();
          }
          	
          out.write(_jsp_string307);
          // launcher, helpVersion and helpAgent go into the script; a null helpVersion prints as
          // null.
          out.print(launcher);
          out.write(_jsp_string308);
          out.print(helpVersion);
          out.write(_jsp_string309);
          out.print(helpAgent);
          out.write(_jsp_string310);
          
          // init the temporary vars
              String additionalInfoText = "";
              String additionalInfoLink = "";
          
            // The suggested resources section appears only when additionalInfo was supplied.
            if (additionalInfo != null)
          {
          out.write(_jsp_string311);
          if (_jspx_meth_bean_message_15(_jspx_th_map, _jspx_th_html_form_0, pageContext))
            return;
          out.write(_jsp_string312);
          
                // iterate through the additional info entries
                for(Iterator it1 = additionalInfo.iterator(); it1.hasNext(); ) 
                {
                  // info format is label:link
                  String helpInfo = (String) it1.next();
                
                  // Splits at the first colon: help.key:topic/page.html gives text help.key and
                  // link topic/page.html; an entry without a colon throws
                  // StringIndexOutOfBoundsException.
                  additionalInfoText = helpInfo.substring(0,helpInfo.indexOf(":")); 
                  additionalInfoLink = helpInfo.substring(helpInfo.indexOf(":")+1);
                  
          out.write(_jsp_string225);
          if (Portlet0 && Portlet1) {
          out.write(_jsp_string313);
          }else {
          out.write(_jsp_string314);
          }
          out.write(_jsp_string225);
      
          	// With a help agent the link carries helpVersion and launcher; without one it uses the
          	// fragment's fixed version and the built token.
          	if (helpAgent) {
          out.write(_jsp_string315);
          out.print(helpVersion);
          out.write(_jsp_string316);
          out.print(launcher);
          out.write(_jsp_string317);
          out.print(additionalInfoLink);
          out.write(_jsp_string318);
                  _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                    // begin bean:message 
                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_bean_message_0.setKey(additionalInfoText);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end bean:message 
                    out.write(_jsp_string319);
          	} else {
          out.write(_jsp_string320);
          out.print(launcher);
          out.write(_jsp_string317);
          out.print(additionalInfoLink);
          out.write(_jsp_string318);
                  _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
                    // begin bean:message 
                    _jspx_th_bean_message_0.setPageContext(pageContext);
                    _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_bean_message_0.setKey(additionalInfoText);
                    _jspx_th_bean_message_0.doStartTag();
                    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;}
                    // end bean:message 
                    out.write(_jsp_string319);
          	}
          out.write(_jsp_string321);
              }   
          out.write(_jsp_string2);
          }
          out.write(_jsp_string1);
          out.write(_jsp_string322);
          // Request attribute holding the command assistance request id.
          String ciconnId = (String)request.getAttribute("CmdAsstReqId");
          // The link appears when CmdAsstForceLink is the text "true" or when CommandAssistance
          // reports this session's request id as instrumented.
          if ("true".equals((String) request.getAttribute("CmdAsstForceLink")) || (ciconnId != null && CommandAssistance.isRequestInstrumented(request.getSession().getId(),ciconnId))) {
		    // Records the id as the session's last command assistance request.
		    session.setAttribute("lastCARequest",ciconnId);
			// The session must hold a User here; its ID is passed to loadCAWindow and so names the
			// assistance window.
			User wasUser = (User) session.getAttribute("user");
			String UserID = wasUser.getUserID();
			out.write(_jsp_string323);
			if (_jspx_meth_bean_message_16(_jspx_th_map, _jspx_th_html_form_0, pageContext))
			  return;
			out.write(_jsp_string324);
			out.print(UserID);
			out.write(_jsp_string325);
			if (_jspx_meth_bean_message_17(_jspx_th_map, _jspx_th_html_form_0, pageContext))
			  return;
			out.write(_jsp_string326);
			// Removed so that later pages in the same request do not render the link again.
			request.removeAttribute("CmdAsstReqId");
			request.removeAttribute("CmdAsstForceLink");
		  }
		  out.write(_jsp_string322);
		  out.write(_jsp_string2);
		  out.write(_jsp_string1);
	 // Edition token: ND if that product is present, else BASE if present, else ND.
	 WASProduct wasProduct = new WASProduct();
	 String wasEdition;
	 if (wasProduct.productPresent("ND")) {
		    wasEdition = "ND";
		} else if (wasProduct.productPresent("BASE")) {
			wasEdition = "BASE";
		} else {
		    wasEdition= "ND";
		}
		Boolean connector = new Boolean("false");		
		session.setAttribute("externalConnection",connector);
		if (session.getAttribute("externalConnection")!=null)
			connector = (Boolean)session.getAttribute("externalConnection");
		if (connector) {
		  out.write(_jsp_string327);
	      if (_jspx_meth_bean_message_18(_jspx_th_map, _jspx_th_html_form_0, pageContext))
	        return;
	      out.write(_jsp_string328);
	      
	if (Portlet0 && Portlet1) {
	  out.write(_jsp_string329);}else {
	  out.write(_jsp_string330);
	} 
	out.write(_jsp_string331);
	out.print(fieldHelp);
	out.write(_jsp_string332);
	out.print(wasEdition);
	out.write(_jsp_string333);
	out.print(fieldHelp);
	out.write(_jsp_string334);
	out.print(wasEdition);
	out.write(_jsp_string335);
	out.print(request.getContextPath());
	out.write(_jsp_string336);
	if (_jspx_meth_bean_message_19(_jspx_th_map, _jspx_th_html_form_0, pageContext))
	  return;
	out.write(_jsp_string337);
	if (_jspx_meth_bean_message_20(_jspx_th_map, _jspx_th_html_form_0, pageContext))
	  return;
	out.write(_jsp_string338);
	out.print(request.getContextPath());
	out.write(_jsp_string339);
	  }
	  // Closes the help column; written only inside the show branch.
	  out.write(_jsp_string340);
	    }
	  out.write(_jsp_string1);
	  // Closes the row and table that hold both columns, still inside the form body.
	  out.write(_jsp_string341);

                } while (_jspx_th_html_form_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // SKIP_PAGE from the form's end tag stops the page; the finally block still releases
              // everything.
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                return;}
                // end html:form 
                out.write(_jsp_string342);
          } while (_jspx_th_html_html_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // Ends the html tag; the closing newline is written only when the page was not skipped.
        if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
          return;}
        // end html:html 
        out.write(_jsp_string2);
      } catch( java.lang.Throwable t ) {
        // Errors other than SkipPageException discard buffered partial output and go to the
        // container's error handling through the page context.
        if( !(t instanceof SkipPageException)){
          // Restores the top-level writer in case the error happened while a body buffer was
          // active.
          out = _jspx_out;
          // getBufferSize is 8192 here, so clearBuffer runs; an unbuffered writer would skip it.
          if( out != null && out.getBufferSize() != 0 )
            out.clearBuffer();
          // pageContext is null when the failure came before getPageContext returned.
          if( pageContext != null ) pageContext.handlePageException( t );
        }
        else
        {
          // A skip ends the request quietly; WsSkipPageException additionally has
          // printStackTraceIfTraceEnabled called.
          if((t instanceof WsSkipPageException))
          {
            ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
          }
          return;
        }
      } finally {
        // Runs on every exit, including the many early returns on SKIP_PAGE.
        if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        // Returns each handler through putTagHandler under the key it was fetched with.
        cleanupTaglibLookup(request, _jspx_th_map);
      }
  }

    /**
     * Fetches one handler per tag slot through getTagHandler, given a pool key and a class name,
     * and files it under the slot name the page uses. Several tags share one slot, e.g. every
     * bean:message uses _jspx_th_bean_message_0, so the map holds sixteen handlers.
     */
    private HashMap initTaglibLookup(HttpServletRequest req) {
        HashMap lookup = new HashMap();

        {
            // Each pool key is a class name plus a suffix; cleanupTaglibLookup must use the same
            // key for the same slot.
            Object tag = getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                    "org.apache.struts.taglib.tiles.UseAttributeTag");
            lookup.put("_jspx_th_tiles_useAttribute_0", (UseAttributeTag) tag);
        }

        lookup.put("_jspx_th_tiles_useAttribute_1",
                (UseAttributeTag) getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
                        "org.apache.struts.taglib.tiles.UseAttributeTag"));

        lookup.put("_jspx_th_tiles_useAttribute_2",
                (UseAttributeTag) getTagHandler(req, "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",
                        "org.apache.struts.taglib.tiles.UseAttributeTag"));

        lookup.put("_jspx_th_ibmcommon_detectLocale_0",
                (DetectLocaleTag) getTagHandler(req, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",
                        "com.ibm.ws.console.taglib.common.DetectLocaleTag"));

        lookup.put("_jspx_th_html_html_0",
                (HtmlTag) getTagHandler(req, "org.apache.struts.taglib.html.HtmlTag_1070367944",
                        "org.apache.struts.taglib.html.HtmlTag"));

        lookup.put("_jspx_th_html_form_0",
                (FormTag) getTagHandler(req, "org.apache.struts.taglib.html.FormTag_-1855744885",
                        "org.apache.struts.taglib.html.FormTag"));

        // The single message handler behind every bean:message on the page, including those in the
        // _jspx_meth helpers.
        lookup.put("_jspx_th_bean_message_0",
                (MessageTag) getTagHandler(req, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                        "org.apache.struts.taglib.bean.MessageTag"));

        lookup.put("_jspx_th_ibmcommon_setPluginInformation_0",
                (PluginInformationTag) getTagHandler(req,
                        "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",
                        "com.ibm.ws.console.taglib.common.PluginInformationTag"));

        lookup.put("_jspx_th_ibmcommon_info_0",
                (InfoTag) getTagHandler(req, "com.ibm.ws.console.taglib.common.InfoTag_369059331",
                        "com.ibm.ws.console.taglib.common.InfoTag"));

        lookup.put("_jspx_th_ibmcommon_errors_0",
                (ErrorsTag) getTagHandler(req, "com.ibm.ws.console.taglib.common.ErrorsTag_855270119",
                        "com.ibm.ws.console.taglib.common.ErrorsTag"));

        lookup.put("_jspx_th_tiles_insert_0",
                (InsertTag) getTagHandler(req, "org.apache.struts.taglib.tiles.InsertTag_1266030022",
                        "org.apache.struts.taglib.tiles.InsertTag"));

        lookup.put("_jspx_th_html_hidden_0",
                (HiddenTag) getTagHandler(req, "org.apache.struts.taglib.html.HiddenTag_-2133635057",
                        "org.apache.struts.taglib.html.HiddenTag"));

        // One submit handler serves the step buttons, Next or Finish, and Previous.
        lookup.put("_jspx_th_html_submit_0",
                (SubmitTag) getTagHandler(req, "org.apache.struts.taglib.html.SubmitTag_-175289144",
                        "org.apache.struts.taglib.html.SubmitTag"));

        lookup.put("_jspx_th_tiles_insert_1",
                (InsertTag) getTagHandler(req, "org.apache.struts.taglib.tiles.InsertTag_-83863534",
                        "org.apache.struts.taglib.tiles.InsertTag"));

        lookup.put("_jspx_th_tiles_put_0",
                (PutTag) getTagHandler(req, "org.apache.struts.taglib.tiles.PutTag_468612770",
                        "org.apache.struts.taglib.tiles.PutTag"));

        // Cancel has its own slot although its key ends like the submit key; the class-name part
        // keeps the two keys apart.
        lookup.put("_jspx_th_html_cancel_0",
                (CancelTag) getTagHandler(req, "org.apache.struts.taglib.html.CancelTag_-175289144",
                        "org.apache.struts.taglib.html.CancelTag"));

        return lookup;
    }

    /**
     * Mirror of initTaglibLookup: each handler goes back through putTagHandler under the exact
     * pool key it was fetched with. Adding a tag requires a matching entry in both methods.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap lookup) {
        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                (UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
                (UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_1"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",
                (UseAttributeTag) lookup.get("_jspx_th_tiles_useAttribute_2"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",
                (DetectLocaleTag) lookup.get("_jspx_th_ibmcommon_detectLocale_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944",
                (HtmlTag) lookup.get("_jspx_th_html_html_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.FormTag_-1855744885",
                (FormTag) lookup.get("_jspx_th_html_form_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                (MessageTag) lookup.get("_jspx_th_bean_message_0"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",
                (PluginInformationTag) lookup.get("_jspx_th_ibmcommon_setPluginInformation_0"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.InfoTag_369059331",
                (InfoTag) lookup.get("_jspx_th_ibmcommon_info_0"));

        this.putTagHandler(request, "com.ibm.ws.console.taglib.common.ErrorsTag_855270119",
                (ErrorsTag) lookup.get("_jspx_th_ibmcommon_errors_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_1266030022",
                (InsertTag) lookup.get("_jspx_th_tiles_insert_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.HiddenTag_-2133635057",
                (HiddenTag) lookup.get("_jspx_th_html_hidden_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",
                (SubmitTag) lookup.get("_jspx_th_html_submit_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-83863534",
                (InsertTag) lookup.get("_jspx_th_tiles_insert_1"));

        this.putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_468612770",
                (PutTag) lookup.get("_jspx_th_tiles_put_0"));

        this.putTagHandler(request, "org.apache.struts.taglib.html.CancelTag_-175289144",
                (CancelTag) lookup.get("_jspx_th_html_cancel_0"));
    }

    /**
     * Runs the locale detection tag with no parent; returns true only when its end tag asks to
     * skip the rest of the page, and _jspService then returns at once.
     */
    private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap lookup, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = (DetectLocaleTag) lookup
                .get("_jspx_th_ibmcommon_detectLocale_0");

        _jspx_th_ibmcommon_detectLocale_0.setPageContext(pageContext);
        _jspx_th_ibmcommon_detectLocale_0.setParent(null /* not nested */ );

        int _jspx_eval_ibmcommon_detectLocale_0 = _jspx_th_ibmcommon_detectLocale_0.doStartTag();

        if (_jspx_th_ibmcommon_detectLocale_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Writes the portal.close.page message inside the given parent; returns true on SKIP_PAGE.
     * Like every bean_message helper, it reconfigures the shared message handler, so the key it
     * held before is replaced.
     */
    private boolean _jspx_meth_bean_message_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("portal.close.page");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Writes wsc.expand.collapse.alt, the alt text for the wizard portlet's minimize icon.
     */
    private boolean _jspx_meth_bean_message_1(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Runs the errors tag inside the form; true means stop the page.
     */
    private boolean _jspx_meth_ibmcommon_errors_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        ErrorsTag _jspx_th_ibmcommon_errors_0 = (ErrorsTag) lookup.get("_jspx_th_ibmcommon_errors_0");

        _jspx_th_ibmcommon_errors_0.setPageContext(pageContext);
        _jspx_th_ibmcommon_errors_0.setParent((Tag) parent);
        int _jspx_eval_ibmcommon_errors_0 = _jspx_th_ibmcommon_errors_0.doStartTag();

        if (_jspx_th_ibmcommon_errors_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Inserts modelVersionName.jsp with flush set, inside the form; true means stop the page.
     */
    private boolean _jspx_meth_tiles_insert_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        InsertTag _jspx_th_tiles_insert_0 = (InsertTag) lookup.get("_jspx_th_tiles_insert_0");

        _jspx_th_tiles_insert_0.setPageContext(pageContext);
        _jspx_th_tiles_insert_0.setParent((Tag) parent);
        _jspx_th_tiles_insert_0.setPage("/com.ibm.ws.console.monitor.lifecycle/modelVersionName.jsp");
        _jspx_th_tiles_insert_0.setFlush(true);
        int _jspx_eval_tiles_insert_0 = _jspx_th_tiles_insert_0.doStartTag();

        if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Writes current.step as alt text for the current-step icon.
     */
    private boolean _jspx_meth_bean_message_2(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("current.step");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Writes step.string in front of the current step's number.
     */
    private boolean _jspx_meth_bean_message_3(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("step.string");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Writes step.string for a disabled step's plain-text label.
     */
    private boolean _jspx_meth_bean_message_4(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("step.string");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Writes step.string into a step submit button's body; called while out is the button's body
     * content.
     */
    private boolean _jspx_meth_bean_message_5(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("step.string");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Puts the page-scope bean named actionForm into the inserted step page's context under the
     * name actionForm.
     */
    private boolean _jspx_meth_tiles_put_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        PutTag _jspx_th_tiles_put_0 = (PutTag) lookup.get("_jspx_th_tiles_put_0");

        _jspx_th_tiles_put_0.setPageContext(pageContext);
        _jspx_th_tiles_put_0.setParent((Tag) parent);
        _jspx_th_tiles_put_0.setName("actionForm");
        _jspx_th_tiles_put_0.setBeanName("actionForm");
        _jspx_th_tiles_put_0.setBeanScope("page");
        int _jspx_eval_tiles_put_0 = _jspx_th_tiles_put_0.doStartTag();

        if (_jspx_th_tiles_put_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Label button.previous for the Previous button's body.
     */
    private boolean _jspx_meth_bean_message_6(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.previous");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders the Previous button: submit property installAction, DOM id navigation, body from
     * button.previous. It pushes and pops its own body buffer, so the caller's writer is unchanged
     * when it returns false.
     */
    private boolean _jspx_meth_html_submit_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        SubmitTag _jspx_th_html_submit_0 = (SubmitTag) lookup.get("_jspx_th_html_submit_0");

        _jspx_th_html_submit_0.setPageContext(pageContext);
        _jspx_th_html_submit_0.setParent((Tag) parent);
        _jspx_th_html_submit_0.setProperty("installAction");
        _jspx_th_html_submit_0.setStyleId("navigation");
        _jspx_th_html_submit_0.setStyleClass("buttons");
        int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();

        if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write(_jsp_string267);
                if (_jspx_meth_bean_message_6(lookup, _jspx_th_html_submit_0, pageContext))
                    return true;
                out.write(_jsp_string266);
            } while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Label button.next, used while steps remain after the current one.
     */
    private boolean _jspx_meth_bean_message_7(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.next");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Label button.finish, used on the last available step.
     */
    private boolean _jspx_meth_bean_message_8(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.finish");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Label button.cancel inside the Cancel button.
     */
    private boolean _jspx_meth_bean_message_9(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("button.cancel");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Renders the Cancel button on property installAction with DOM id navigation, buffering its
     * body the same way as the submit helper.
     */
    private boolean _jspx_meth_html_cancel_0(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        CancelTag _jspx_th_html_cancel_0 = (CancelTag) lookup.get("_jspx_th_html_cancel_0");

        _jspx_th_html_cancel_0.setPageContext(pageContext);
        _jspx_th_html_cancel_0.setParent((Tag) parent);
        _jspx_th_html_cancel_0.setProperty("installAction");
        _jspx_th_html_cancel_0.setStyleId("navigation");
        _jspx_th_html_cancel_0.setStyleClass("buttons");
        int _jspx_eval_html_cancel_0 = _jspx_th_html_cancel_0.doStartTag();

        if (_jspx_eval_html_cancel_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_cancel_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_cancel_0.setBodyContent((BodyContent) out);
                _jspx_th_html_cancel_0.doInitBody();
            }
            do {
                out.write(_jsp_string258);
                if (_jspx_meth_bean_message_9(lookup, _jspx_th_html_cancel_0, pageContext))
                    return true;
                out.write(_jsp_string262);
            } while (_jspx_th_html_cancel_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_cancel_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_cancel_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Help column heading from wsc.field.help.label.
     */
    private boolean _jspx_meth_bean_message_10(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Alt text for the help portlet's minimize or restore icon.
     */
    private boolean _jspx_meth_bean_message_11(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Heading for the field help section.
     */
    private boolean _jspx_meth_bean_message_12(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.field");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Initial field help text, wsc.field.help.noinfo.
     */
    private boolean _jspx_meth_bean_message_13(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.noinfo");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Heading for the page help section.
     */
    private boolean _jspx_meth_bean_message_14(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.page");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Heading for the suggested resources list.
     */
    private boolean _jspx_meth_bean_message_15(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.suggested.resources");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Heading for the command assistance section.
     */
    private boolean _jspx_meth_bean_message_16(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link.header");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Text of the link that opens the command assistance window.
     */
    private boolean _jspx_meth_bean_message_17(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Heading for the task help section.
     */
    private boolean _jspx_meth_bean_message_18(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.tasks");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Alt text for the task help expand icon.
     */
    private boolean _jspx_meth_bean_message_19(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

    /**
     * Text of the task help link.
     */
    private boolean _jspx_meth_bean_message_20(HashMap lookup, JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_bean_message_0 = (MessageTag) lookup.get("_jspx_th_bean_message_0");

        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent((Tag) parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.tasks.link");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();

        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;

    }

}
