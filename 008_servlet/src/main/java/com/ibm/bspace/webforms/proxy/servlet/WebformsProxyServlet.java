/*
 * Downloads an XFDL form from a URL given in the request, parses it with the forms API, edits the
 * parsed form and streams it back as application/vnd.xfdl, for both GET and POST. init must run
 * before any request: it creates the logger, initializes the forms API and reads the
 * translatorLocation init parameter. doGet drives each request through fetchForm, getFormInstance,
 * applyMessageToForm, updateToolbar, preSetCheckbox, an optional disableForm and finally
 * writeForm, and every step turns forms API errors into a ServletException with a localized
 * message. Per-request data stays in local variables; the logger, class name and translator
 * location are the only shared fields.
 */
package com.ibm.bspace.webforms.proxy.servlet;

import com.PureEdge.DTK;
import com.PureEdge.IFSSingleton;
import com.PureEdge.error.UWIException;
import com.PureEdge.xfdl.FormNodeP;
import com.ibm.form.webform.framework.servlet.IBMWorkplaceFormsServerServlet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.protocol.Protocol;

/**
 * Reference servlet for WebForms proxy.
 */
public class WebformsProxyServlet extends IBMWorkplaceFormsServerServlet  {

    public static final String copyright =  //$NON-NLS-1$
        "Licensed Material - Property of IBM  " + //$NON-NLS-1$
        "5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " + //$NON-NLS-1$
        "(C) Copyright IBM Corporation  2008, 2012. " + //$NON-NLS-1$
        "All Rights Reserved. U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
    
    /** Serialization checksum. */
    private static final long serialVersionUID = 6689304639346574650L;

    /** The version of the WebForms Core RTK, which is used by DTK.initialize. */
    private static final String formsCoreVersion = "7.6.0.681"; //$NON-NLS-1$

    /** The version of the WebForms API RTK, which is used by DTK.initialize. */
    private static final String formsAPIVersion = "7.6.0.260"; //$NON-NLS-1$
    
    /** The translator location servlet init parameter */
    private static final String translatorLocationParam = "translatorLocation"; //$NON-NLS-1$
    
    /** The location of the translator servlet */
    protected String translatorLocation = null;
    
    /** The servlet engine's locale */
    protected final Locale serverLocale = Locale.getDefault();
    
    /** The class name **/
    private String CLASSNAME = this.getClass().getName();  
    
    /** The logger **/
    protected Logger logger = null;

    /**
     * Default constructor.
     */
    public WebformsProxyServlet() {
    }
    
    /**
     * Initializes the servlet.
     * 
     * @throws javax.servlet.ServletException 
     * 
     */
    @Override
    public void init() throws ServletException {      
        final String methodName = "init()"; //$NON-NLS-1$
        
        // The logger is created before anything else, including super.init(), because every later
        // log call here and in the other methods dereferences this field.
        logger = Logger.getLogger(CLASSNAME);
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        // The parent servlet is initialized before the forms API, so a forms API failure below
        // still leaves the parent set up when the ServletException aborts start-up.
        super.init();
 
        try {
                        
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                            "Initializing the WebForms API"); //$NON-NLS-1$
            }
            
            // The two version constants are passed together with a null last argument; a
            // UWIException here is rethrown as a ServletException carrying the exception's stack
            // trace text in message 1001, so the servlet does not start.
            DTK.initializeWithLocale("Webform Server", formsCoreVersion, //$NON-NLS-1$
                                      formsAPIVersion, null);
            DTK.setHardGCFlag(false);
       } catch (UWIException ie) {
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Error initializing the WebForms API"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1001"), messageArgs); //$NON-NLS-1$
            
            throw new ServletException(message);
        }

        // Read once at start-up and shared by all requests; it stays null when the init parameter
        // is absent, and the ping branch of doGet passes it unchanged to isTranslatorAvailable.
        translatorLocation = this.getServletConfig().getInitParameter(translatorLocationParam);

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
    }
    
    /** 
     * Finalizes the servlet.
     * 
     */
    @Override
    public void destroy() {
        final String methodName = "destroy()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        // Relies on init having set the logger, since the trace checks before and after this call
        // dereference it.
        super.destroy();

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException {
        // Request parameters drive the whole call: ping, mode, formLocation, formDisabled,
        // referer, formName, plus the message parameters read by applyMessageToForm.
        final String methodName = "doGet()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        // Check to see if we are in ping mode.
        if (request.getParameter("ping") != null) { //$NON-NLS-1$
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                            "Ping Requested"); //$NON-NLS-1$
            }
            // A ping request only probes the translator and returns before any form is fetched;
            // the body stays empty, and the status is left at its default when the probe succeeds
            // or set to 403 when it fails.
            final boolean translatorAvailable = isTranslatorAvailable(translatorLocation);
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                            "translator available: " + translatorAvailable); //$NON-NLS-1$
            }
            if (!translatorAvailable) {
                response.sendError(HttpServletResponse.SC_FORBIDDEN);
            }
            return;
        }
        
        // check the mode parameter to determine whether we need to force XFDL
        // or HTML output. If not specified, this defaults to HTML mode.
        final String mode = request.getParameter("mode"); //$NON-NLS-1$
        // The comparison ignores case, so mode=XFDL also forces XFDL output; every other value,
        // including an empty one, takes the HTML branch.
        if (mode != null && mode.equalsIgnoreCase("xfdl")) { //$NON-NLS-1$
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                            "Forcing XFDL"); //$NON-NLS-1$
            }    
            useXFDL(response, true);
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                            "Forcing HTML"); //$NON-NLS-1$
            }    
            useHTML(response, true);
        }
        
        // get the form URL.
        final String formLocation = URLDecoder.decode(request.getParameter("formLocation"), "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
        // The formLocation value was URL-decoded once more as UTF-8 on the line above, on top of
        // the container's own parameter decoding, so any percent sequences still left in the
        // value, such as %2F, become plain characters before the URL is used.
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Form location: " + formLocation); //$NON-NLS-1$
        }
        
        final String formDisabledParam = request.getParameter("formDisabled"); //$NON-NLS-1$
        
        boolean formDisabled = false;
        
        if (formDisabledParam != null) {
            // new Boolean(String) yields true only for the text true in any case, so
            // formDisabled=TRUE disables the form while yes or 1 leave it enabled.
            formDisabled = new Boolean(formDisabledParam).booleanValue();
        }
                 
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Form disabled: " + formDisabled); //$NON-NLS-1$
        }
        
        // The XFDL content type is set whichever branch the mode check above took.
        response.setContentType("application/vnd.xfdl"); //$NON-NLS-1$
        
        // grab the referer parameter passed on the URL from the client
        // and set the x-ws-referer header
        final String referer = request.getParameter("referer"); //$NON-NLS-1$

        // An empty referer parameter is treated like a missing one, so no x-ws-referer header is
        // set for it.
        if(referer != null && !referer.equals("")) { //$NON-NLS-1$
           response.setHeader("x-ws-referer", referer); //$NON-NLS-1$
           if (logger.isLoggable(Level.FINER)) {
               logger.logp(Level.FINER, CLASSNAME, methodName,
                           "setting referer: " + referer); //$NON-NLS-1$
           }    
        }
        
        // set the form name
        final String formName = request.getParameter("formName"); //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Form name: " + formName); //$NON-NLS-1$
        }
        
        setFormName(response, formName);
        
        InputStream responseBody = null;
        
        // The output stream is taken before the form is fetched, but nothing is written to it
        // until writeForm, so a failure in any earlier step leaves the body empty and surfaces
        // only as a ServletException.
        final ServletOutputStream out = response.getOutputStream();
        
        FormNodeP mainForm = null;
 
        try {
 
            // The steps below all work on the one in-memory FormNodeP, each editing it in turn;
            // only writeForm serializes the result, so a step added later must run before that
            // call to take effect.
            responseBody = fetchForm(request, response, formLocation);
 
            mainForm = getFormInstance(responseBody);
            
            // Apply any instance messages to the form.
            applyMessageToForm(request, response, mainForm);

            updateToolbar(mainForm);

            preSetCheckbox(mainForm);

            // Runs only when the formDisabled parameter parsed to true above.
            if (formDisabled) {
               disableForm(mainForm);
            }
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                            "Writing the form stream."); //$NON-NLS-1$
            }
            
            mainForm.writeForm( out , null, 0);
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
            }
           
        } catch (UWIException ie) {
            // Forms API errors from any step keep the exception's stack trace text as the message
            // argument, while the IOException branch below uses only the exception message; both
            // use message 1002.
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Error writing the form"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1002"), messageArgs); //$NON-NLS-1$
            
            throw new ServletException(message);
        } catch (IOException io) {
            final Object[] messageArgs = new Object[] { io.getMessage() };
            
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Error writing the form"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1002"), messageArgs); //$NON-NLS-1$
            
            throw new ServletException(message);
        } finally {
            // The fetched body is closed whether the form was written or a step threw; a failure
            // while closing is swallowed so it cannot replace the exception already in flight.
            if (responseBody != null) {
                try {
                    responseBody.close();
                } catch (IOException e) {
                    // Nothing to do here.
                }
            }
        }
    }
    
    /**
     * Builds a GET for formLocation with a new HttpClient on each call, copies the browser's
     * headers onto it, runs it and returns the body as a stream, which doGet's finally block
     * closes; status codes of 400 and above raise a ServletException instead.
     */
    private InputStream fetchForm(final HttpServletRequest request,
                                  final HttpServletResponse response,
                                  final String formLocation) 
                   throws HttpException, IOException, ServletException {
        
        final String methodName = "fetchForm()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        // get a new client object to reach out get the form.
        final HttpClient webFormsClient = new HttpClient();
        
        final GetMethod method = new GetMethod(formLocation);
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Copying the HTTP Headers."); //$NON-NLS-1$
        }
        
        // the client's cookies and authorization were sent to this server
        final URI formURI = method.getURI();
        final boolean toThisServer = request.getServerName().equalsIgnoreCase(formURI.getHost())
                && request.getServerPort() == (formURI.getPort() < 0 ?
                        Protocol.getProtocol(formURI.getScheme()).getDefaultPort() : formURI.getPort());
        
        // By operator precedence the last clause reads toThisServer || (not Cookie and not
        // Authorization), so for a same-server fetch every header except Content-Length and
        // Accept-Encoding is copied, and for another host the cookie and authorization headers are
        // dropped as well.
        final Enumeration headers = request.getHeaderNames();
        while (headers.hasMoreElements()) {
            final String name = (String) headers.nextElement();
            // don't transparently pass along the content-length.
            if (!name.equalsIgnoreCase("Content-Length") && //$NON-NLS-1$
                    // don't transparently pass along the accept-encoding.
                    !name.equalsIgnoreCase("accept-encoding") && //$NON-NLS-1$
                    // nor the client's credentials to another host.
                    (toThisServer || !name.equalsIgnoreCase("Cookie") && !name.equalsIgnoreCase("Authorization"))) { //$NON-NLS-1$ //$NON-NLS-2$
                
                // Every value of a repeated header is visited, but setRequestHeader replaces any
                // header of the same name, so the last value visited is the one the fetch carries.
                for (final Enumeration enumVals = request.getHeaders(name); enumVals.hasMoreElements();) {
                    final String value = (String) enumVals.nextElement();
                                                     
                    if (name.equalsIgnoreCase("Host")) { //$NON-NLS-1$
                        // reset the host to point to the destination host.
                        final int start = formLocation.indexOf("//") + 2; //$NON-NLS-1$
                        final int endHost = formLocation.indexOf('/', start);
                        final String hostDest = formLocation.substring(start, endHost);
                        method.setRequestHeader(new Header(name, hostDest));
                    } else {
                        method.setRequestHeader(new Header(name, value));
                    }
                }
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Fetching the form."); //$NON-NLS-1$
        }
        
        // this call blocks and will download the actual form.
        final int responseCode = webFormsClient.executeMethod(method);
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, 
                        "Status code: " + responseCode); //$NON-NLS-1$
        }
                                  
        // Only statuses of 400 and above are rejected, and the remote error body becomes the
        // ServletException message as is, rather than one of the localized messages used in the
        // other methods.
        if (responseCode >= 400) {
            // not a valid response so get the detail of the error
            // and notify the client.
            
            final String errorDetail = method.getResponseBodyAsString();          
            
            throw new ServletException(errorDetail); 
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
        
        // The stream is read later by getFormInstance; the connection behind it stays in use until
        // doGet closes the stream.
        return method.getResponseBodyAsStream();
    }
    
    private FormNodeP getFormInstance(final InputStream responseBody)
                       throws ServletException {
        
        final String methodName = "getFormInstance()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        FormNodeP iFormNodeP = null;

        try {
            
            // The whole stream is parsed into a form tree here; a parse failure is reported with
            // message 1002 like the other form errors, so the caller cannot tell it apart by
            // message number.
            iFormNodeP = IFSSingleton.getXFDL().readForm(responseBody, 0);
        
        } catch (UWIException ie) {
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Error instantiating the FormNodeP"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1002"), messageArgs); //$NON-NLS-1$
            
            throw new ServletException(message);
        }
         
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
        
        return iFormNodeP;
    }

    /**
     * Writes message data into the form's XForms instances, either as one default message or as
     * numbered per-instance pairs taken from the request; nothing changes unless formMessage is
     * true.
     */
    private void applyMessageToForm(final HttpServletRequest request,
                                    final HttpServletResponse response,
                                    final FormNodeP mainForm)
                       throws IOException, ServletException {
        
        final String methodName = "applyMessageToForm()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        // grab the formMessage parameter from the URL that determines
        // whether to update instance message(s) in the current form.
        String paramVal = request.getParameter("formMessage"); //$NON-NLS-1$
        
        if (paramVal == null) {
            // Form message(s) should not be applied
            paramVal = "false"; //$NON-NLS-1$
        }
        
        // A missing formMessage was replaced by false above, and any value other than true in any
        // case also leaves the form untouched.
        final boolean showMessageOnForm = new Boolean(paramVal).booleanValue();
        
        String defaultMessage = null;
        
        HashMap messages = null;
        
        // When msgInst_none is present it wins, and the numbered msgInst_N parameters are not read
        // at all.
        if (showMessageOnForm) {
            // check to see if this is a default view, by checking the URL for
            // the existence of the query parameter 'msgInst_none'
            defaultMessage = request.getParameter("msgInst_none"); //$NON-NLS-1$
            // Decoded as UTF-8 once more after the container's own parameter decoding, like
            // formLocation in doGet.
            if (defaultMessage != null) {
                defaultMessage = URLDecoder.decode(defaultMessage, "UTF-8"); //$NON-NLS-1$
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, methodName,
                                "Default instance message: " + defaultMessage); //$NON-NLS-1$
                }
            }
           
            // if not, then expect to find query parameters that identify what
            // instances to update and the message details associated with
            // each instance (e.g., msgInst_0, msgInstVal_0 or msgInst_1, etc.)
            if (defaultMessage == null) {
                // The map is created even when no numbered parameters follow, so an empty map
                // reaches the update block below and simply produces no updates.
                messages = new HashMap();
                int cntr = 0;
                //always skip init##Param
                String inst = "init##Param"; //$NON-NLS-1$
                // inst_param holds the marker value to skip, while inst is overwritten on each
                // pass with the current msgInst_N parameter.
                String inst_param = inst;
                // The loop reads msgInst_0, msgInst_1 and so on and stops at the first missing
                // index, so gaps end the scan; with msgInst_0=init##Param, msgInst_1=order,
                // msgInstVal_1=x and no msgInst_2, the map ends as order mapped to x after three
                // passes.
                do {
                    inst = request.getParameter("msgInst_" + cntr); //$NON-NLS-1$
                    if (inst != null) {
                        inst = URLDecoder.decode(inst, "UTF-8"); //$NON-NLS-1$
                    }
                    // An entry equal to the marker is skipped without ending the loop, and a
                    // repeated instance name overwrites the value stored for it earlier.
                    if (inst != null && !inst.equals(inst_param)) {
                        final String msgVal = request.getParameter("msgInstVal_" + cntr);//$NON-NLS-1$
                        messages.put(inst, URLDecoder.decode(msgVal, "UTF-8")); //$NON-NLS-1$
                    }
                    cntr++;
                } while (inst != null);
            }
        }

        try {
            // Both values stay null when formMessage is not true, so no update call is made in
            // that case.
            if (defaultMessage != null || messages != null) {
                
                if (defaultMessage == null) {
                    // The HashMap gives no fixed iteration order, so instances are updated in an
                    // arbitrary sequence; for an instance named order the reference string built
                    // is instance('order').
                    for (final String updateInst : (Set<String>) messages.keySet()) {
                        final StringBuilder msg = new StringBuilder();
                        msg.append("instance('"); //$NON-NLS-1$
                        msg.append(updateInst);
                        msg.append("')"); //$NON-NLS-1$
                        
                        if (logger.isLoggable(Level.FINER)) {
                            logger.logp(Level.FINER, CLASSNAME, methodName,
                                        "Updating the form with instance message: " + updateInst + ", and value: " + (String) messages.get(updateInst)); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        // The message text is sent to the forms API as UTF-8 bytes, the same
                        // encoding used for decoding it above.
                        final byte[] content = ((String) messages.get(updateInst)).getBytes("UTF-8"); //$NON-NLS-1$
                        mainForm.updateXFormsInstance(null,
                                                msg.toString(), 
                                                null, 
                                                null, 
                                                content,
                                                1);
                    }
                } else {
                    
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME, methodName,
                                    "Updating the form instance with default message: " + defaultMessage); //$NON-NLS-1$
                    }
                    
                    final byte[] content = defaultMessage.getBytes("UTF-8"); //$NON-NLS-1$
                    // The default message goes through the same update call as the per-instance
                    // path, but with null in the position where that path passes the
                    // instance('...') reference.
                    mainForm.updateXFormsInstance(null, 
                                               null, 
                                               null, 
                                               null, 
                                               content, 
                                               1);
                    
                }
            }
            
        } catch (UWIException ie) {
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Error setting the instance message on the form."); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                                Messages.getString("WebFormsServer.error.1002"), //$NON-NLS-1$
                                messageArgs);
            
            throw new ServletException(message);
        }
         
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
    }

    /**
     * Sets four global menu settings in the parsed form to hidden before it is written out; any
     * forms API error aborts the request with message 1002.
     */
    private void updateToolbar(final FormNodeP mainForm) throws ServletException {
        
        final String methodName = "updateToolbar()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Entry"); //$NON-NLS-1$
        }
        
        // The four settings are applied one after another, so if one call throws, the earlier ones
        // remain in the in-memory form, but doGet then fails and that form is never written.
        try {
            // Hide the open, refresh, accessibility and wizard menu items.
            mainForm.setLiteralByRefEx(null, "global.global.ufv_settings[menu][open]", 0, null, null, "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
            mainForm.setLiteralByRefEx(null, "global.global.ufv_settings[menu][refresh]", 0, null, null, "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
            mainForm.setLiteralByRefEx(null, "global.global.ufv_settings[menu][accessibility]", 0, null, null, "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
            mainForm.setLiteralByRefEx(null, "global.global.ufv_settings[menu][wizard]", 0, null, null, "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
        } catch (UWIException ie) {
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Error updating the toolbar"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1002"), messageArgs); //$NON-NLS-1$
            
            throw new ServletException(message);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName, "Exit"); //$NON-NLS-1$
        }
    }

    /**
     * Called only when formDisabled is true; it sets the global modifiable setting to off and the
     * global font colour to gray70, and a forms API error is turned into a ServletException with
     * message 1002.
     */
    private void disableForm(final FormNodeP mainForm) throws ServletException {
        
        final String methodName = "disableForm()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Entry"); //$NON-NLS-1$
        }
        
        // disable the form and grey out the text.
        try {
            mainForm.setLiteralByRefEx(null, "global.global.ufv_settings[modifiable]", 0, null, null, "off");//$NON-NLS-1$ //$NON-NLS-2$
            mainForm.setLiteralByRefEx(null, "global.global.fontcolor", 0, null, null, "gray70");//$NON-NLS-1$ //$NON-NLS-2$
        } catch (UWIException ie) {
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Error disabling the form"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1002"), //$NON-NLS-1$
                      messageArgs);
            
            throw new ServletException(message);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Exit"); //$NON-NLS-1$
        }
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doPost(final HttpServletRequest request, final HttpServletResponse response)
            throws ServletException, IOException {
        
        final String methodName = "doPost()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Entry"); //$NON-NLS-1$
        }
        
        // POST requests are served exactly like GET; getParameter also sees fields of a
        // form-encoded POST body, so those may carry the same parameters as the query string.
        doGet(request, response);
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Exit"); //$NON-NLS-1$
        }
    }
    
    /** determines whether the translator servlet is installed and available
     * @param translatorLocation the base URL of the translator
     * @return true if the translator answered with a status below 400
     */
    protected boolean isTranslatorAvailable(final String translatorLocation) {
        // The probe result is computed fresh on every ping with a new HttpClient; nothing is
        // cached between calls.
        final String methodName = "isTranslatorAvailable()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                         "Entry"); //$NON-NLS-1$
        }
        
        boolean translatorAvailable = false;
        GetMethod method = null;
        int status = 0;
         
        try {

            final HttpClient client = new HttpClient();

            final String methodUrl = translatorLocation +
                             "/javascript/viewerJS/LF_XFDL.js";  //$NON-NLS-1$ 
      
            method = new GetMethod( methodUrl );

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                             "Checking if the Translator is available."); //$NON-NLS-1$
            }
            
            status = client.executeMethod(method);
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                             "Status code: " +  status); //$NON-NLS-1$
            }
            
            // Any status below 400 counts as available, and any exception while building or
            // running the request leaves the result false.
            translatorAvailable = (status < 400); 

        } catch (final Exception e) {
            // default condition will be translator is not available
        } finally {
            // The connection is released whether the probe succeeded, failed or threw, since the
            // response body is never read here.
            if (method != null) {
                method.releaseConnection();
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                         "Exit"); //$NON-NLS-1$
        }
        
        return translatorAvailable; 
    }
    
    /**
     * Walks the form tree exactly three levels deep, from the top-level nodes to their check
     * children and on to the input children of those, and rewrites each input's value.
     */
    private void preSetCheckbox(final FormNodeP mainForm) throws ServletException {
        
        final String methodName = "preSetCheckbox()"; //$NON-NLS-1$
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Entry"); //$NON-NLS-1$
        }
        
        try{
            
            for(FormNodeP node = mainForm.getChildren() ; node != null; node = node.getNext()){
                
                // Only check nodes that are direct children of a top-level node are visited; check
                // nodes nested any deeper are not reached by these loops.
                for(FormNodeP nestNode = node.getChildren() ; nestNode != null ; nestNode = nestNode.getNext()){
                    
                    if(nestNode.getLocalName().equals("check")){ //$NON-NLS-1$
                        
                        for(FormNodeP nestNestNode = nestNode.getChildren() ; nestNestNode != null; nestNestNode = nestNestNode.getNext()){
                            
                            if(nestNestNode.getLocalName().equals("input")){ //$NON-NLS-1$
                                
                                // A missing value is treated as off, so an input with no value
                                // ends up with the literal value off written to it below.
                                final String stringValue = nestNestNode.getLiteralByRefEx(null, "value", 0, null, null); //$NON-NLS-1$
                                String checkValue = "off"; //$NON-NLS-1$
                                
                                if(stringValue != null){
                                    checkValue = stringValue;
                                }
                                
                                String tmpValue = null;
                                
                                // tmpValue is always the opposite of the current value: off gives
                                // on, and any other text, including on, gives off.
                                if(checkValue.equals("off")){ //$NON-NLS-1$
                                    tmpValue = "on"; //$NON-NLS-1$
                                }else{
                                    tmpValue = "off"; //$NON-NLS-1$
                                }
                                
                               //set the opposite value, then restore the original one
                                nestNestNode.setLiteralByRefEx(null, "value", 0, null, null, tmpValue); //$NON-NLS-1$
                                // Writing the original value back after the opposite one leaves
                                // the stored value as it started, for example on, then off, then
                                // on again.
                                nestNestNode.setLiteralByRefEx(null, "value", 0, null, null, checkValue); //$NON-NLS-1$
                                
                            }
                            
                        }
                        
                    }
                    
                }
            }
            
        } catch (UWIException ie) {
            final Object[] messageArgs = new Object[] { ie.getStackTraceString() };
            
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Error presetting the chckboxes in the form"); //$NON-NLS-1$
            
            final String message = MessageFormat.format(
                      Messages.getString("WebFormsServer.error.1002"), //$NON-NLS-1$
                      messageArgs);
            
            throw new ServletException(message);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Exit"); //$NON-NLS-1$
        }    
        
    }
}
