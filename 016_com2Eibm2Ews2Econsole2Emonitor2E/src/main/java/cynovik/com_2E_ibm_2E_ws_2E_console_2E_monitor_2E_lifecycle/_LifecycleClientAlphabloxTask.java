/*
 * Renders one wizard step as an HTML form in which each data row of a form object kept in the
 * session gets location, host, port, security, user ID, password, refresh-interval and checkbox
 * inputs. _jspService does all the work. Before the try block it fills a lookup map with eight tag
 * handlers through initTaglibLookup. It then writes the fixed HTML fragments held in the
 * char-array constants, with tag calls and the _jspx_meth_bean_message_* helpers placed between
 * them. Before the row loop it writes default selections back into the session form so the radio
 * and checkbox tags render them. The finally block releases the page context and hands every
 * handler back through cleanupTaglibLookup, on normal end, early return and error alike.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * Servlet page class whose JspClassInformation answers come from the static fields filled in the
 * static block. Those fields are written once when the class loads and are only read afterwards,
 * so every request sees the same values.
 */
public final class _LifecycleClientAlphabloxTask extends HttpJspBase
        implements JspClassInformation {

    /**
     * Five tag library descriptor entries, one for each taglib the page depends on; each entry
     * starts with the descriptor path, followed by further fields separated by '^'.
     */
    private static String[] _jspx_dependants = new String[5];
    /**
     * Reported by getVersionInformation; the static block fixes it to the text "unknown".
     */
    private static String _jspx_classVersion;
    private static boolean _jspx_isDebugClassFile;
    private static ProtectedFunctionMapper _jspx_fnmap;

    static {
        _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_classVersion = new String("unknown");
        _jspx_isDebugClassFile = false;
        _jspx_fnmap = null;
    }

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into it changes
     * what every later call returns.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    /**
     * Always false, because the static block sets it once and nothing else writes it.
     */
    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Entry point for each request. The steps run in this order: resolve the handler map, obtain
     * the page context, write the header fragments, resolve the tiles attribute that names the
     * wizard form, write the goal text, prepare the form defaults, dump debug output, render one
     * block per data row, then close the table and write the script. When any tag's doEndTag
     * returns SKIP_PAGE, the method returns at once and leaves the rest of the page unwritten.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        // The map is built before the try block. If a handler lookup throws here, neither the
        // finally block nor cleanupTaglibLookup runs. Once inside the try, every exit passes
        // through cleanup.
        HashMap _jspx_taglibLookup_map = initTaglibLookup(request);
        // Receives the string value of the tiles attribute actionForm. That one string serves
        // twice: as the bean name for bean:write and as the session key under which the
        // AppInstallForm is stored.
        String lifecycleABXWizardId = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The page context is asked for a session, an 8192-character buffer and autoflush.
            // With autoflush on, output beyond the buffer is sent to the client as it fills, so
            // the error path can only discard the part that has not been sent yet.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // A session exists because the page context above requested one; the later
            // session.getAttribute call relies on this.
            session = pageContext.getSession();
            out = pageContext.getOut();

out.write(_jsp_string1);
out.write(_jsp_string2);
out.write(_jsp_string3);
out.write(_jsp_string3);
out.write(_jsp_string3);
out.write(_jsp_string3);
out.write(_jsp_string4);
out.write(_jsp_string3);
            {
                //  tiles:useAttribute
                UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_taglibLookup_map
                        .get("_jspx_th_tiles_useAttribute_0");
                // The handler comes from the lookup map rather than being created here. For that
                // reason every property it needs is set again before doStartTag, and the parent is
                // null because the tag is not nested in another.
                _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
                _jspx_th_tiles_useAttribute_0.setParent(null);
                _jspx_th_tiles_useAttribute_0.setName("actionForm");
                // With classname String, useAttribute exposes the tiles attribute as a String. The
                // findAttribute call below then finds it under the same name, searching the page,
                // request, session and application scopes in that order.
                _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
                _jspx_th_tiles_useAttribute_0.doStartTag();
                // SKIP_PAGE from doEndTag ends rendering with a plain return, and the finally
                // block still releases the page context and the handlers. The same check follows
                // every tag call and every message helper below.
                if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                }
            }
            // This same string is later passed to session.getAttribute, so the wizard must have
            // stored its AppInstallForm in the session under the name that the actionForm tiles
            // attribute holds.
            lifecycleABXWizardId = (java.lang.String) pageContext.findAttribute("actionForm");

// Opens the heading table and the wizard-step-text cell that the goal text written next goes into.
out.write(_jsp_string5);
            //  bean:write
            WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_taglibLookup_map.get("_jspx_th_bean_write_0");
            _jspx_th_bean_write_0.setPageContext(pageContext);
            _jspx_th_bean_write_0.setParent(null);
            
            // The bean name is the wizard id, not a fixed name, so bean:write prints the
            // goalString property of whatever bean is stored under that id.
            _jspx_th_bean_write_0.setName(lifecycleABXWizardId);
            _jspx_th_bean_write_0.setProperty("goalString");
            _jspx_th_bean_write_0.doStartTag();
            if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
// Closes the heading table and opens the main list table that the per-row blocks fill.
out.write(_jsp_string6);

// A local variable set to true, so the dump in the if (debugOutput) block runs on every request
// and writes to standard output.
boolean debugOutput = true;
String localLabel;
String remoteLabel;
String disabledLabel;
String enabledLabel;
boolean disabledGenVer;

String generatorVersion = (String) request.getAttribute("generator.version");
// Putting the literal on the left means a missing generator.version attribute, which is null, just
// yields false rather than an exception. Only an exact match with the fixed version string turns
// the refresh fields into read-only fields with defaults.
disabledGenVer = "6.1.1".equals(generatorVersion);
// The four labels are resolved in the request's locale from the resources that LifeCycleAdmin
// returns. They become the values of the radio buttons, so a submitted choice arrives as localized
// label text and not as a fixed code.
MessageResources messages = LifeCycleAdmin.getMessageResources(request);
localLabel = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.local");
remoteLabel = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.remote");
disabledLabel = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.disabled");
enabledLabel = messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.enabled");

// Row 0 of every column array holds header text; for example, abxCubesColumn[0] is printed as the
// checkbox label. Rows 1 and up hold data. Every column must be at least as long as abxLocColumn,
// because the row loop indexes all of them with the same i.
AppInstallForm abxTaskForm = (AppInstallForm) session.getAttribute(lifecycleABXWizardId);
String[] abxLocColumn = (String[]) abxTaskForm.getColumn0();
String[] abxHostColumn = (String[]) abxTaskForm.getColumn1();
String[] abxPortColumn = (String[]) abxTaskForm.getColumn2();
String[] abxSecColumn = (String[]) abxTaskForm.getColumn3();
String[] abxUidColumn = (String[]) abxTaskForm.getColumn4();
String[] abxPwColumn = (String[]) abxTaskForm.getColumn5();
String[] abxCubesColumn = (String[]) abxTaskForm.getColumn6();
String[] abxHoursColumn = (String[]) abxTaskForm.getColumn7();
String[] abxMinutesColumn = (String[]) abxTaskForm.getColumn8();
String[] radioButtons = (String[]) abxTaskForm.getRadioButtons();
String[] selectedList = (String[]) abxTaskForm.getSelectedList();
// Rebuilt on every request and sized from the cubes column; element 0 stays null because the
// filling loop starts at 1.
String[] checkBoxes = new String[abxCubesColumn.length];

// as default for radio, assign the first row's value
if (radioButtons == null) {
    radioButtons = new String[abxLocColumn.length];
}
// Element 0 is overwritten on every render, not only when a new array was made, so the location
// radios always start on row 1's value; this requires abxLocColumn to have at least two entries.
// Example: abxLocColumn {"Location", remoteLabel} sets radioButtons[0] to remoteLabel, which
// equals the remote radio's value.
radioButtons[0] = abxLocColumn[1];
// Stored back on the session form, where the location radios read it through the property name
// radioButtons to decide which one is checked.
abxTaskForm.setRadioButtons(radioButtons);

if (selectedList == null) {
    selectedList = new String[abxSecColumn.length];
}
// Same rule for security: selectedList[0] takes row 1's security entry and is stored for the two
// radios bound to selectedList.
selectedList[0] = abxSecColumn[1];
abxTaskForm.setSelectedList(selectedList);

// get yes or no string, set the value in checkBoxes accordingly
for (int i = 1; i < abxCubesColumn.length; i++) {
    
    // A row counts as selected when its cubes entry equals the localized yes message, which is
    // looked up again on each pass. A selected row stores its own index as text; any other row
    // stores an empty string. Example: cubes {header, yes, no} gives checkBoxes {null, "1", ""},
    // so row 1's multibox with value "1" renders checked and row 2's with value "2" does not.
    // Entries from index 1 up must be non-null, since equals is called on them.
    if (abxCubesColumn[i].equals(messages.getMessage(request.getLocale(), "LifecycleClientInstallTask.yes")))
        checkBoxes[i] = String.valueOf(i);
    else
        checkBoxes[i] = "";    
}
// Stored on the form because the multibox tag, whose property is checkBoxes, compares each row's
// index string against these entries.
abxTaskForm.setCheckBoxes(checkBoxes);

if (debugOutput) {
    // Each column is then printed entry by entry with its index, header row included; password
    // entries print only null or a fixed mask.
    System.out.println("LifecycleClientAlphabloxTask.jsp generatorVersion: " + generatorVersion);
    System.out.println("LifecycleClientAlphabloxTask.jsp disabledGenVer: " + disabledGenVer);
    for (int i = 0; i < abxLocColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxLocColumn" + i + " = " + abxLocColumn[i]);
    for (int i = 0; i < abxHostColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxHostColumn" + i + " = " + abxHostColumn[i]);
    for (int i = 0; i < abxPortColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxPortColumn" + i + " = " + abxPortColumn[i]);
    for (int i = 0; i < abxSecColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxSecColumn" + i + " = " + abxSecColumn[i]);
    for (int i = 0; i < abxUidColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxUidColumn" + i + " = " + abxUidColumn[i]);
    // passwords are masked in the output
    for (int i = 0; i < abxPwColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxPwColumn" + i + " = " + (abxPwColumn[i] == null ? null : "********"));    
    for (int i = 0; i < abxCubesColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxCubesColumn" + i + " = " + abxCubesColumn[i]);
    for (int i = 0; i < abxHoursColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxHoursColumn" + i + " = " + abxHoursColumn[i]);
    for (int i = 0; i < abxMinutesColumn.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp abxMinutesColumn" + i + " = " + abxMinutesColumn[i]);
    
    if (radioButtons != null)
    for (int i = 0; i < radioButtons.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp radioButtons" + i + " = " + radioButtons[i]);
    if (selectedList != null)
    for (int i = 0; i < selectedList.length; i++) System.out.println("LifecycleClientAlphabloxTask.jsp selectedList" + i + " = " + selectedList[i]);
    // Element 0 prints as null here, because the loop that fills checkBoxes starts at index 1.
    for (int i = 0; i < checkBoxes.length; i++) System.out.println("checkBoxes" + i + " = " + checkBoxes[i]);
}
// One block of three fieldsets plus a checkbox row is written for each data row. Because i starts
// at 1, header row 0 never gets inputs. Every pass uses the same property names, so a submitted
// form carries one value per row under each name.
for (int i = 1; i < abxLocColumn.length; i++) {

// These are the values used when the version check matched: 0 hours and 1 minute in
// read-only-styled fields with gray labels, with the row's stored refresh values ignored.
String refreshHours = "0";
String refreshMinutes = "1";

String textClassName = "textEntryReadOnly";
String labelClassName = "table-text-gray";
if(!disabledGenVer)
{
    // String.valueOf on a null entry yields the text "null", so a missing hours or minutes value
    // shows up as that text in the field instead of causing a failure.
    refreshHours = String.valueOf(abxHoursColumn[i]);
    refreshMinutes = String.valueOf(abxMinutesColumn[i]);
    textClassName = "textEntry";
    labelClassName = "table-text";
}
// Opens a table row and the location fieldset, and ends inside its title attribute. The hover
// message written next fills the title, and the following fragment closes the attribute and opens
// the legend. Every label below follows this fragment, message, fragment pattern to get both a
// localized tooltip and localized visible text.
out.write(_jsp_string7);
if (_jspx_meth_bean_message_0(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string8);
if (_jspx_meth_bean_message_1(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string9);
if (_jspx_meth_bean_message_2(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string10);
            //  html:radio
            RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_taglibLookup_map.get("_jspx_th_html_radio_0");
            _jspx_th_html_radio_0.setPageContext(pageContext);
            _jspx_th_html_radio_0.setParent(null);
            
            _jspx_th_html_radio_0.setProperty("radioButtons");
            // The value is the localized local label, which the tag compares with radioButtons to
            // decide whether this radio is checked. The onclick id list is the same string the
            // remote radio and the closing script pass to enableDisable.
            _jspx_th_html_radio_0.setValue(localLabel);
            _jspx_th_html_radio_0.setStyleId("locationLocal");
            _jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
            _jspx_th_html_radio_0.doStartTag();
            if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string11);
if (_jspx_meth_bean_message_3(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string12);
if (_jspx_meth_bean_message_4(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string10);
            //  html:radio
            RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_taglibLookup_map.get("_jspx_th_html_radio_0");
            _jspx_th_html_radio_1.setPageContext(pageContext);
            _jspx_th_html_radio_1.setParent(null);
            
            _jspx_th_html_radio_1.setProperty("radioButtons");
            _jspx_th_html_radio_1.setValue(remoteLabel);
            _jspx_th_html_radio_1.setStyleId("locationRemote");
            _jspx_th_html_radio_1.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
            _jspx_th_html_radio_1.doStartTag();
            if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string11);
if (_jspx_meth_bean_message_5(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string13);
if (_jspx_meth_bean_message_6(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string14);
if (_jspx_meth_bean_message_7(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string15);
            //  html:text
            TextTag _jspx_th_html_text_0 = (TextTag) _jspx_taglibLookup_map.get("_jspx_th_html_text_0");
            _jspx_th_html_text_0.setPageContext(pageContext);
            _jspx_th_html_text_0.setParent(null);
            
            // Property column1 gives the input its name. setValue fills it with this row's host
            // entry, so the form getter's value is not what appears in the field.
            _jspx_th_html_text_0.setProperty("column1");
            _jspx_th_html_text_0.setStyleClass("textEntry");
            _jspx_th_html_text_0.setStyleId("host");
            _jspx_th_html_text_0.setValue(abxHostColumn[i]);
            _jspx_th_html_text_0.doStartTag();
            if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string16);
if (_jspx_meth_bean_message_8(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string17);
if (_jspx_meth_bean_message_9(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string18);
            //  html:text
            TextTag _jspx_th_html_text_1 = (TextTag) _jspx_taglibLookup_map.get("_jspx_th_html_text_0");
            _jspx_th_html_text_1.setPageContext(pageContext);
            _jspx_th_html_text_1.setParent(null);
            
            _jspx_th_html_text_1.setProperty("column2");
            _jspx_th_html_text_1.setStyleClass("textEntry");
            _jspx_th_html_text_1.setStyleId("port");
            _jspx_th_html_text_1.setValue(abxPortColumn[i]);
            _jspx_th_html_text_1.doStartTag();
            if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string19);
if (_jspx_meth_bean_message_10(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string8);
if (_jspx_meth_bean_message_11(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string20);
if (_jspx_meth_bean_message_12(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string21);
            //  html:radio
            RadioTag _jspx_th_html_radio_2 = (RadioTag) _jspx_taglibLookup_map.get("_jspx_th_html_radio_0");
            _jspx_th_html_radio_2.setPageContext(pageContext);
            _jspx_th_html_radio_2.setParent(null);
            
            // The security radios bind to selectedList, whose element 0 was set from row 1's
            // security column; this radio's value is the localized disabled label.
            _jspx_th_html_radio_2.setProperty("selectedList");
            _jspx_th_html_radio_2.setValue(disabledLabel);
            _jspx_th_html_radio_2.setStyleId("securityDisabled");
            // The security radios pass a shorter id list, made of the two security radio ids and
            // the userID and password field ids.
            _jspx_th_html_radio_2.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
            _jspx_th_html_radio_2.doStartTag();
            if (_jspx_th_html_radio_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string22);
if (_jspx_meth_bean_message_13(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string23);
if (_jspx_meth_bean_message_14(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string21);
            //  html:radio
            RadioTag _jspx_th_html_radio_3 = (RadioTag) _jspx_taglibLookup_map.get("_jspx_th_html_radio_0");
            _jspx_th_html_radio_3.setPageContext(pageContext);
            _jspx_th_html_radio_3.setParent(null);
            
            _jspx_th_html_radio_3.setProperty("selectedList");
            _jspx_th_html_radio_3.setValue(enabledLabel);
            _jspx_th_html_radio_3.setStyleId("securityEnabled");
            _jspx_th_html_radio_3.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
            _jspx_th_html_radio_3.doStartTag();
            if (_jspx_th_html_radio_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string22);
if (_jspx_meth_bean_message_15(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string24);
if (_jspx_meth_bean_message_16(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string25);
if (_jspx_meth_bean_message_17(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string15);
            //  html:text
            TextTag _jspx_th_html_text_2 = (TextTag) _jspx_taglibLookup_map.get("_jspx_th_html_text_0");
            _jspx_th_html_text_2.setPageContext(pageContext);
            _jspx_th_html_text_2.setParent(null);
            
            _jspx_th_html_text_2.setProperty("column4");
            _jspx_th_html_text_2.setStyleClass("textEntry");
            _jspx_th_html_text_2.setStyleId("userID");
            _jspx_th_html_text_2.setValue(abxUidColumn[i]);
            _jspx_th_html_text_2.doStartTag();
            if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string26);
if (_jspx_meth_bean_message_18(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string25);
if (_jspx_meth_bean_message_19(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string18);
            //  html:password
            PasswordTag _jspx_th_html_password_0 = (PasswordTag) _jspx_taglibLookup_map.get("_jspx_th_html_password_0");
            _jspx_th_html_password_0.setPageContext(pageContext);
            _jspx_th_html_password_0.setParent(null);
            
            _jspx_th_html_password_0.setProperty("column5");
            _jspx_th_html_password_0.setStyleClass("textEntry");
            _jspx_th_html_password_0.setStyleId("password");
            _jspx_th_html_password_0.setValue(abxPwColumn[i]);
            _jspx_th_html_password_0.doStartTag();
            if (_jspx_th_html_password_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string27);
if (_jspx_meth_bean_message_20(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string8);
if (_jspx_meth_bean_message_21(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string28);
// labelClassName is printed directly into a class attribute, so the refresh-rate labels switch
// between table-text and table-text-gray according to the version check.
out.print(labelClassName);
out.write(_jsp_string29);
if (_jspx_meth_bean_message_22(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string25);
if (_jspx_meth_bean_message_23(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string30);
out.print(labelClassName);
out.write(_jsp_string31);
            //  html:text
            TextTag _jspx_th_html_text_3 = (TextTag) _jspx_taglibLookup_map.get("_jspx_th_html_text_1");
            _jspx_th_html_text_3.setPageContext(pageContext);
            _jspx_th_html_text_3.setParent(null);
            
            _jspx_th_html_text_3.setProperty("column7");
            _jspx_th_html_text_3.setStyleClass(textClassName);
            _jspx_th_html_text_3.setStyleId("abxHours");
            _jspx_th_html_text_3.setSize("4");
            // Disabled follows the version check. When the version matches, the hours field
            // renders disabled and shows the default "0" instead of the row's value.
            _jspx_th_html_text_3.setDisabled(disabledGenVer);
            _jspx_th_html_text_3.setValue(refreshHours);
            _jspx_th_html_text_3.doStartTag();
            if (_jspx_th_html_text_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string32);
if (_jspx_meth_bean_message_24(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string25);
if (_jspx_meth_bean_message_25(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string33);
            //  html:text
            TextTag _jspx_th_html_text_4 = (TextTag) _jspx_taglibLookup_map.get("_jspx_th_html_text_1");
            _jspx_th_html_text_4.setPageContext(pageContext);
            _jspx_th_html_text_4.setParent(null);
            
            _jspx_th_html_text_4.setProperty("column8");
            _jspx_th_html_text_4.setStyleClass(textClassName);
            _jspx_th_html_text_4.setStyleId("abxMinutes");
            _jspx_th_html_text_4.setSize("4");
            _jspx_th_html_text_4.setDisabled(disabledGenVer);
            // The minutes field follows the same rule, showing the default "1" when the version
            // check matched.
            _jspx_th_html_text_4.setValue(refreshMinutes);
            _jspx_th_html_text_4.doStartTag();
            if (_jspx_th_html_text_4.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string34);
if (_jspx_meth_bean_message_26(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string25);
if (_jspx_meth_bean_message_27(_jspx_taglibLookup_map, pageContext)) {
    return;
}
out.write(_jsp_string35);
            //  html:multibox
            MultiboxTag _jspx_th_html_multibox_0 = (MultiboxTag) _jspx_taglibLookup_map.get("_jspx_th_html_multibox_0");
            _jspx_th_html_multibox_0.setPageContext(pageContext);
            _jspx_th_html_multibox_0.setParent(null);
            
            _jspx_th_html_multibox_0.setProperty("checkBoxes");
            // Each row's checkbox value is its row index as text, which matches the strings placed
            // in checkBoxes before the loop.
            _jspx_th_html_multibox_0.setValue(Integer.toString(i));
            _jspx_th_html_multibox_0.doStartTag();
            if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
out.write(_jsp_string36);
// The cubes column's header text becomes the visible label of the checkbox in every row.
out.print(abxCubesColumn[0]);
out.write(_jsp_string37);
}

// Closes the main table and opens a script element. The next fragment calls enableDisable once
// when the page loads, using the location id list inside an HTML comment, and the last fragment
// closes the script.
out.write(_jsp_string38);
out.write(_jsp_string39);
out.write(_jsp_string40);
        } catch (Throwable t) {
			// A SkipPageException ends the request quietly with no error handling; the
			// WsSkipPageException subtype first prints its stack trace when tracing is enabled.
			if( t instanceof SkipPageException ) {
				if( t instanceof WsSkipPageException ) {
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
				}
				return;
			}
            JspWriter _jspOut = null;
            _jspOut = out;
            // Discards buffered output that has not been sent, so error handling does not append
            // to a half-written page. A buffer size of 0 means nothing is held, and the clear is
            // skipped.
            if (_jspOut != null && _jspOut.getBufferSize() != 0) {
                _jspOut.clearBuffer();
            }
            // handlePageException passes the throwable on to the page's error handling; if the
            // page context was never created, it is not passed on.
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Runs after normal completion, after every early return and after errors. It releases
            // the page context if the factory was obtained, then returns all eight handlers.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
            cleanupTaglibLookup(request, _jspx_taglibLookup_map);
        }
    }

    /**
     * Fetches each handler with getTagHandler, using a key made of the tag class name and a
     * numeric suffix, and stores it under the name the page uses. The two TextTag entries use
     * different keys, so they are separate instances with separate settings.
     */
    private HashMap initTaglibLookup(HttpServletRequest request) {
        HashMap map = new java.util.HashMap();
        map.put("_jspx_th_tiles_useAttribute_0",
                (org.apache.struts.taglib.tiles.UseAttributeTag) getTagHandler(request,
                                "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                                "org.apache.struts.taglib.tiles.UseAttributeTag"));
        map.put("_jspx_th_bean_write_0",
                (org.apache.struts.taglib.bean.WriteTag) getTagHandler(request,
                                "org.apache.struts.taglib.bean.WriteTag_427398802",
                                "org.apache.struts.taglib.bean.WriteTag"));
        map.put("_jspx_th_bean_message_0",
                (org.apache.struts.taglib.bean.MessageTag) getTagHandler(request,
                                "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                                "org.apache.struts.taglib.bean.MessageTag"));
        map.put("_jspx_th_html_radio_0",
                (org.apache.struts.taglib.html.RadioTag) getTagHandler(request,
                                "org.apache.struts.taglib.html.RadioTag_1125984404",
                                "org.apache.struts.taglib.html.RadioTag"));
        map.put("_jspx_th_html_text_0",
                (org.apache.struts.taglib.html.TextTag) getTagHandler(request,
                                "org.apache.struts.taglib.html.TextTag_-1659117880",
                                "org.apache.struts.taglib.html.TextTag"));
        map.put("_jspx_th_html_password_0",
                (org.apache.struts.taglib.html.PasswordTag) getTagHandler(request,
                                "org.apache.struts.taglib.html.PasswordTag_-1659117880",
                                "org.apache.struts.taglib.html.PasswordTag"));
        map.put("_jspx_th_html_text_1",
                (org.apache.struts.taglib.html.TextTag) getTagHandler(request,
                                "org.apache.struts.taglib.html.TextTag_-141653181",
                                "org.apache.struts.taglib.html.TextTag"));
        map.put("_jspx_th_html_multibox_0",
                (org.apache.struts.taglib.html.MultiboxTag) getTagHandler(request,
                                "org.apache.struts.taglib.html.MultiboxTag_-2133635057",
                                "org.apache.struts.taglib.html.MultiboxTag"));
        return map;
    }

    /**
     * Returns each handler with putTagHandler under exactly the key it was fetched with in
     * initTaglibLookup. The two lists must be kept in step whenever a tag is added or removed, or
     * a fetched handler goes unreturned.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap map) {
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
                        (org.apache.struts.taglib.tiles.UseAttributeTag) map
                                .get("_jspx_th_tiles_useAttribute_0"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.bean.WriteTag_427398802",
                        (org.apache.struts.taglib.bean.WriteTag) map
                                .get("_jspx_th_bean_write_0"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                        (org.apache.struts.taglib.bean.MessageTag) map
                                .get("_jspx_th_bean_message_0"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.html.RadioTag_1125984404",
                        (org.apache.struts.taglib.html.RadioTag) map
                                .get("_jspx_th_html_radio_0"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.html.TextTag_-1659117880",
                        (org.apache.struts.taglib.html.TextTag) map
                                .get("_jspx_th_html_text_0"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.html.PasswordTag_-1659117880",
                        (org.apache.struts.taglib.html.PasswordTag) map
                                .get("_jspx_th_html_password_0"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.html.TextTag_-141653181",
                        (org.apache.struts.taglib.html.TextTag) map
                                .get("_jspx_th_html_text_1"));
        putTagHandler(
                        request,
                        "org.apache.struts.taglib.html.MultiboxTag_-2133635057",
                        (org.apache.struts.taglib.html.MultiboxTag) map
                                .get("_jspx_th_html_multibox_0"));
    }

    /**
     * Each message helper sets a key on the single shared message handler and runs it. It returns
     * true when the tag asks to skip the page, and the caller then returns. All 28 helpers differ
     * only in their key; the result of getOut is not used.
     */
    private boolean _jspx_meth_bean_message_0(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent(null);
        // Fills the title attribute of the location fieldset; the legend text comes from the next
        // helper.
        _jspx_th_bean_message_0.setKey("mon.lc.label.location.hover");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_1(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_1.setPageContext(pageContext);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("mon.lc.label.location");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_2(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_2.setPageContext(pageContext);
        _jspx_th_bean_message_2.setParent(null);
        // Fills the tooltip of the local location label; its visible text comes from the helper
        // with key mon.lc.label.local.
        _jspx_th_bean_message_2.setKey("mon.lc.abx.localABXServer.hover");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_3(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_3.setPageContext(pageContext);
        _jspx_th_bean_message_3.setParent(null);
        _jspx_th_bean_message_3.setKey("mon.lc.label.local");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_4(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_4.setPageContext(pageContext);
        _jspx_th_bean_message_4.setParent(null);
        // Fills the tooltip of the remote location label; the remote label text follows from the
        // next helper.
        _jspx_th_bean_message_4.setKey("mon.lc.abx.remoteABXServer.hover");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_5(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_5.setPageContext(pageContext);
        _jspx_th_bean_message_5.setParent(null);
        _jspx_th_bean_message_5.setKey("mon.lc.label.remote");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_6(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_6.setPageContext(pageContext);
        _jspx_th_bean_message_6.setParent(null);
        // Fills the title attribute of the host label, which the preceding fragment leaves open.
        _jspx_th_bean_message_6.setKey("mon.lc.abx.info.hostname");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_7(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_7.setPageContext(pageContext);
        _jspx_th_bean_message_7.setParent(null);
        // Visible host label text; the fragment that follows closes the label before the host
        // input.
        _jspx_th_bean_message_7.setKey("mon.lc.label.hostname");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_8(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_8.setPageContext(pageContext);
        _jspx_th_bean_message_8.setParent(null);
        // Fills the title attribute of the port label.
        _jspx_th_bean_message_8.setKey("mon.lc.abx.info.rmiport");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_9(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_9.setPageContext(pageContext);
        _jspx_th_bean_message_9.setParent(null);
        _jspx_th_bean_message_9.setKey("mon.lc.label.rmiport");
        _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_10(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_10.setPageContext(pageContext);
        _jspx_th_bean_message_10.setParent(null);
        // Fills the title attribute of the security fieldset; the legend text comes from the next
        // helper.
        _jspx_th_bean_message_10.setKey("mon.lc.label.security.hover");
        _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_11(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_11.setPageContext(pageContext);
        _jspx_th_bean_message_11.setParent(null);
        _jspx_th_bean_message_11.setKey("mon.lc.label.security");
        _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_12(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_12.setPageContext(pageContext);
        _jspx_th_bean_message_12.setParent(null);
        // Tooltip for the security-disabled label that the preceding fragment opens.
        _jspx_th_bean_message_12.setKey("mon.lc.abx.securityDisabledABXServer.hover");
        _jspx_th_bean_message_12.doStartTag();
        if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_13(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_13 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_13.setPageContext(pageContext);
        _jspx_th_bean_message_13.setParent(null);
        _jspx_th_bean_message_13.setKey("mon.lc.label.disabled");
        _jspx_th_bean_message_13.doStartTag();
        if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_14(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_14 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_14.setPageContext(pageContext);
        _jspx_th_bean_message_14.setParent(null);
        // Tooltip for the security-enabled label.
        _jspx_th_bean_message_14.setKey("mon.lc.abx.securityEnabledABXServer.hover");
        _jspx_th_bean_message_14.doStartTag();
        if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_15(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_15.setPageContext(pageContext);
        _jspx_th_bean_message_15.setParent(null);
        _jspx_th_bean_message_15.setKey("mon.lc.label.enabled");
        _jspx_th_bean_message_15.doStartTag();
        if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_16(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_16 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_16.setPageContext(pageContext);
        _jspx_th_bean_message_16.setParent(null);
        // Title of the user ID label; the visible text comes from the next helper.
        _jspx_th_bean_message_16.setKey("mon.lc.abx.info.userid");
        _jspx_th_bean_message_16.doStartTag();
        if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_17(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_17 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_17.setPageContext(pageContext);
        _jspx_th_bean_message_17.setParent(null);
        _jspx_th_bean_message_17.setKey("mon.lc.label.userid");
        _jspx_th_bean_message_17.doStartTag();
        if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_18(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_18 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_18.setPageContext(pageContext);
        _jspx_th_bean_message_18.setParent(null);
        // Title of the password label.
        _jspx_th_bean_message_18.setKey("mon.lc.abx.info.password");
        _jspx_th_bean_message_18.doStartTag();
        if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_19(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_19 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_19.setPageContext(pageContext);
        _jspx_th_bean_message_19.setParent(null);
        _jspx_th_bean_message_19.setKey("mon.lc.label.password");
        _jspx_th_bean_message_19.doStartTag();
        if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_20(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_20 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_20.setPageContext(pageContext);
        _jspx_th_bean_message_20.setParent(null);
        // Title of the refresh-rate fieldset, whose legend text follows.
        _jspx_th_bean_message_20.setKey("mon.lc.abx.label.refreshrate.hover");
        _jspx_th_bean_message_20.doStartTag();
        if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_21(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_21 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_21.setPageContext(pageContext);
        _jspx_th_bean_message_21.setParent(null);
        _jspx_th_bean_message_21.setKey("mon.lc.abx.label.refreshrate");
        _jspx_th_bean_message_21.doStartTag();
        if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_22(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_22 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_22.setPageContext(pageContext);
        _jspx_th_bean_message_22.setParent(null);
        // This helper and the next use the same key: this one fills the label's title attribute
        // and the next one its visible text.
        _jspx_th_bean_message_22.setKey("mon.lc.abx.label.refreshevery");
        _jspx_th_bean_message_22.doStartTag();
        if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_23(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_23 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_23.setPageContext(pageContext);
        _jspx_th_bean_message_23.setParent(null);
        _jspx_th_bean_message_23.setKey("mon.lc.abx.label.refreshevery");
        _jspx_th_bean_message_23.doStartTag();
        if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_24(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_24 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_24.setPageContext(pageContext);
        _jspx_th_bean_message_24.setParent(null);
        _jspx_th_bean_message_24.setKey("mon.lc.abx.label.hours");
        _jspx_th_bean_message_24.doStartTag();
        if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_25(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_25 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_25.setPageContext(pageContext);
        _jspx_th_bean_message_25.setParent(null);
        // Same key as the previous helper; the first fills the title of the hours label and this
        // one its visible text.
        _jspx_th_bean_message_25.setKey("mon.lc.abx.label.hours");
        _jspx_th_bean_message_25.doStartTag();
        if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_26(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_26 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_26.setPageContext(pageContext);
        _jspx_th_bean_message_26.setParent(null);
        _jspx_th_bean_message_26.setKey("mon.lc.abx.label.minutes");
        _jspx_th_bean_message_26.doStartTag();
        if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private boolean _jspx_meth_bean_message_27(HashMap _jspx_taglibLookup_map, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_27 = (MessageTag) _jspx_taglibLookup_map.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_27.setPageContext(pageContext);
        _jspx_th_bean_message_27.setParent(null);
        // Same key as the previous helper; this one writes the minutes label's visible text after
        // the title.
        _jspx_th_bean_message_27.setKey("mon.lc.abx.label.minutes");
        _jspx_th_bean_message_27.doStartTag();
        if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        return false;
    }

    private static final char[] _jsp_string11 = "\n         \t\t".toCharArray();

    /**
     * Closes an attribute and a tag; it comes before every location and security radio tag.
     */
    private static final char[] _jsp_string21 = "\">\n              ".toCharArray();

    private static final char[] _jsp_string20 = " </LEGEND>\n           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n           <tr valign=\"baseline\">\n             <td class=\"table-text\">\n              <label for=\"securityDisabled\" title=\""
            .toCharArray();

    private static final char[] _jsp_string32 = "               \n               <label for=\"abxHours\" title=\""
            .toCharArray();

    private static final char[] _jsp_string26 = "               \n             </td>\n           </tr>\n           \n           <tr>\n             <td class=\"table-text\">\n               <label for=\"password\" title=\""
            .toCharArray();

    private static final char[] _jsp_string9 = " </LEGEND>\n           \n           <label for=\"locationLocal\" title=\"".toCharArray();

    private static final char[] _jsp_string22 = "\n                 ".toCharArray();

    /**
     * Closes a fieldset title attribute and opens its legend, ready for the legend text message.
     */
    private static final char[] _jsp_string8 = "\" >\n           <LEGEND> ".toCharArray();

    /**
     * Closes a label title attribute and the label's opening tag; the visible label text written
     * next follows it.
     */
    private static final char[] _jsp_string25 = "\"> ".toCharArray();

    private static final char[] _jsp_string10 = "\">\n      \t\t".toCharArray();

    private static final char[] _jsp_string31 = "\">\n               ".toCharArray();

    /**
     * Begins each row's block, leaving the location fieldset's title attribute open for the hover
     * message.
     */
    private static final char[] _jsp_string7 = "\n  <tr>\n    <td class=\"table-text\">\n        <FIELDSET ID=\"location\" title=\""
            .toCharArray();

    private static final char[] _jsp_string1 = "\n\n".toCharArray();

    private static final char[] _jsp_string12 = "&nbsp;&nbsp;&nbsp;\n           </label>    \n      \t\t \n      \t   <label for=\"locationRemote\" title=\""
            .toCharArray();

    private static final char[] _jsp_string27 = "        \t\t\t   \n\t\t\t </td>\n\t\t   </tr>\n\t\t   \n\t\t  </table>                    \n        </FIELDSET>\n    </td>\n  </tr>\n  <tr>\n\t<td class=\"table-text\">\n        <FIELDSET ID=\"refreshRate\" title=\""
            .toCharArray();

    private static final char[] _jsp_string17 = "\">\n               \t\t".toCharArray();

    private static final char[] _jsp_string33 = " </label>\n               &nbsp;&nbsp;&nbsp;\n               ".toCharArray();

    private static final char[] _jsp_string28 = " </LEGEND>\n           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n           <tr>\n             <td class=\""
            .toCharArray();

    private static final char[] _jsp_string29 = "\">\n               <label title=\"".toCharArray();

    private static final char[] _jsp_string14 = "\"> \n                  ".toCharArray();

    private static final char[] _jsp_string30 = " </label><BR>\n             </td>\n           </tr>\n           <tr>\n             <td class=\""
            .toCharArray();

    /**
     * Load-time call that applies enableDisable to the location id list once, before any user
     * click.
     */
    private static final char[] _jsp_string39 = "<!--\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password');\n//-->"
            .toCharArray();

    /**
     * Closes the heading table and opens the list table that holds the per-row blocks.
     */
    private static final char[] _jsp_string6 = "\n          <br>\n      </td>\n  </tr>\n</table>\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n  \n    "
            .toCharArray();

    private static final char[] _jsp_string23 = "&nbsp;&nbsp;&nbsp;\n              </label>    \n              <label for=\"securityEnabled\" title=\""
            .toCharArray();

    private static final char[] _jsp_string36 = "\n       ".toCharArray();

    private static final char[] _jsp_string19 = "        \t\t\t   \n\t\t\t </td>\n\t\t   </tr>\n\t\t  </table>\n        </FIELDSET>\n    </td>\n  </tr>\n  <tr>\n\t<td class=\"table-text\">\n        <FIELDSET ID=\"security\" title=\""
            .toCharArray();

    private static final char[] _jsp_string3 = "\n".toCharArray();

    private static final char[] _jsp_string24 = "\n              </label><BR>\n             </td>\n           </tr>\n           \n           <tr>\n             <td class=\"table-text\">\n               <label for=\"userID\" title=\""
            .toCharArray();

    private static final char[] _jsp_string13 = "\n      \t\t</label><BR>\n\n           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n           <tr>\n             <td class=\"table-text\">\n               <label for=\"host\" title=\""
            .toCharArray();

    private static final char[] _jsp_string4 = "\n\n\n".toCharArray();

    /**
     * Opens the heading table, leaving its wizard-step-text cell open for the goal text.
     */
    private static final char[] _jsp_string5 = "\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n  <tr valign=\"baseline\" >\n      <td class=\"wizard-step-text\">\n          "
            .toCharArray();

    private static final char[] _jsp_string37 = "\n       </label>\n    </td>\n  </tr>\n  \n\t".toCharArray();

    private static final char[] _jsp_string15 = " </label><BR>\n               ".toCharArray();

    private static final char[] _jsp_string40 = "\n</script>\n\n".toCharArray();

    private static final char[] _jsp_string2 = "\n\t\t\t\t\t\t\t\t\n".toCharArray();

    private static final char[] _jsp_string34 = "               \n               <label for=\"abxMinutes\" title=\""
            .toCharArray();

    private static final char[] _jsp_string16 = "               \n             </td>\n           </tr>\n           \n           <tr>\n             <td class=\"table-text\">\n               <label for=\"port\" title=\""
            .toCharArray();

    /**
     * Closes the refresh-rate fieldset and opens the abxCubes label, which wraps the checkbox and
     * the header text written after it.
     */
    private static final char[] _jsp_string35 = " </label>\n\t\t\t </td>\n\t\t   </tr>\n\t\t   \n\t\t  </table>                    \n        </FIELDSET>\n    </td>\n  </tr>\n  <tr>\n    <td class=\"table-text\">\n       <label for=\"abxCubes\">\n       "
            .toCharArray();

    private static final char[] _jsp_string18 = " </label><BR>             \n               ".toCharArray();

    /**
     * Closes the list table and opens the script element that holds the load-time call.
     */
    private static final char[] _jsp_string38 = "\n</table>\n<script>\n".toCharArray();

}
