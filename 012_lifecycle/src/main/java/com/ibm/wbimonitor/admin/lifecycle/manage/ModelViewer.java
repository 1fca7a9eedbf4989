/*
 * Struts action that loads the lifecycle model chosen in the HTTP session, runs it through a
 * generic XSLT stylesheet, and puts the result on the request before forwarding to "success".
 * execute checks the session, clears the collected messages and calls performTransform.
 * performTransform gets the model bytes from the lifecycle services MBean by session key and
 * version, wraps them in a DDContainer and passes them with the stylesheet to transformXML.
 * transformXML rebuilds the transformer factory and SAX reader fields through xslTransform under
 * the instance lock before each transform. Failures become localized messages through
 * LifeCycleAdmin or setErrorMessage, or are only recorded through FFDC and trace logging.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.mbeans.LifecycleServicesMBeanFactory;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.error.IBMErrorMessages;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class is responsible for displaying the DD file after transforming
 * it using an XSLT.
 */
public class ModelViewer extends org.apache.struts.action.Action {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    /**
     * Name of the request attribute that performTransform fills with the transformed model,
     * decoded as a UTF-8 string.
     */
    private static String TRANSFORMED_DD = "transformedDeploymentDesc";

    /**
     * Collected error messages for this action instance, created on first use by getMessages and
     * emptied at the start of each execute.
     */
    private IBMErrorMessages _messages;

    private static Logger wslogger = Logger.getLogger(VersionViewAction.class.getName(), "com.ibm.ws.console.core.resources.ConsoleAppResources");

	/**
	 * An invalid session goes straight to the session-invalid forward with no transform. Otherwise
	 * the result is always the "success" forward, even when the transform recorded an error or
	 * produced nothing.
	 */
	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception {
		if (!ConfigFileHelper.isSessionValid(request))
			return mapping.findForward(ConfigFileHelper.getSessionInvalidMappingName());

		if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "execute()", "Entry");

		// Empties the message list kept on this instance, so errors gathered by an earlier call do
		// not show up again through setErrorMessage.
		clearMessages();

		performTransform(request, response, getServlet().getServletContext());

		return (mapping.findForward("success"));
	}


	/**
	 * Nothing is thrown to the caller. The outcome shows up only as the TRANSFORMED_DD request
	 * attribute, error messages on the request, or log and FFDC records.
	 */
	protected void performTransform(
	    HttpServletRequest request, HttpServletResponse response, ServletContext servletContext) {
	    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "performTransform()", "Entry");

	    byte[] modelBytes = null;
	    DDContainer ddContainer = new DDContainer();
	    HttpSession session = request.getSession();
	    String key = LifeCycleAdmin.getModelKey(session);
	    Long ver = LifeCycleAdmin.getModelVersion(session);
	    // The formatted date is used only in the trace line below. It stays empty when no version
	    // is in the session.
	    String verFmt = "";
	    if (ver != null) {
	        verFmt = LifeCycleAdmin.convertLongToFormattedDate(request, ver);
	    }
	    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "ModelKey: " + key + " Version: " + ver + " as " + verFmt);

	    // The key and the version are both required. If either is missing, only a trace line is
	    // written: no error message is added and no attribute is set.
	    if (key != null && ver != null) {
	        try {
	            modelBytes = LifecycleServicesMBeanFactory.getMBean().getModel(key, ver.longValue());
	        }
	        catch (Exception e) {
	            // After the exception is recorded, modelBytes stays null, so the else branch below
	            // also adds "mon.lc.error.modelNull". A failed MBean call therefore leaves two
	            // error messages on the request.
	            FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewer.performTransform", "128", this);
	            if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, this.getClass().getName(), "performTransform()", "Exception: " + e.toString());
	            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "mon.lc.error.exception", e);
                LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.exception", new String[] { e.toString() });                
	        }

	        if (modelBytes != null) {
	            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Creating model as input stream");
	            // Only the stream slot of the container is filled here. The bytes are read once by
	            // the transform.
	            ddContainer.setStream(new ByteArrayInputStream(modelBytes));

	            InputStream sServicesXSLFileStream = null;
	            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Trying to load XSLT file stream");
	            // The stylesheet is read from the web application's resources at this fixed path,
	            // not from the model.
	            sServicesXSLFileStream = servletContext.getResourceAsStream("/com.ibm.ws.console.deploymentdescriptor/generic.xsl");
	            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "XSLTFileStream: " + sServicesXSLFileStream.toString());

	            try {
	                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Transform attempt engaged...");
	                // The output buffer is written to the request even if no transform ran, in
	                // which case the attribute holds an empty string.
	                ByteArrayOutputStream outS = new ByteArrayOutputStream();
	                if (ddContainer.getStream() != null) {
	                    transformXML(ddContainer.getStream(), sServicesXSLFileStream, outS);
	                    // The streams are closed only after transformXML returns normally. An
	                    // exception from the transform jumps to the outer catch, which also skips
	                    // setting the attribute.
	                    ddContainer.getStream().close();
	                    sServicesXSLFileStream.close();
	                }
	                else {
	                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Error:  could not get stream from ddcontainer.");
	                    setErrorMessage(request, "viewdd.dd.not.read");
	                }

	                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Setting request attribute with model...");
	                try {
	                    // Decoding with the "UTF-8" name can throw UnsupportedEncodingException.
	                    // That is caught just below, and the attribute is then left unset.
	                    request.setAttribute(TRANSFORMED_DD, outS.toString("UTF-8"));
	                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Finished setting request attribute.");
	                }
	                catch (Exception e) {
	                    FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewer.performTransform", "168", this);
	                    if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Exception: outS.toString", new Object[] { e });
	                }
	            }
	            catch (Exception e) {
	                // A transform failure is recorded only in FFDC and trace. No message is added
	                // to the request, so the page gets no attribute and no error text.
	                FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewer.performTransform", "176", this);
	                if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "TRANSFORM_ERROR_WUDU0002", new Object[] { e });
	            }
	        }
	        else {
	            // ver is known to be non-null here, so ver.toString() is always valid in this
	            // branch.
	            if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "mon.lc.error.modelNull", new String[] { key, ver.toString() } );
                LifeCycleAdmin.addErrorMessage(request, "mon.lc.error.modelNull", new String[] { key, ver.toString() });                
	        }
	    }
	    else {
	        if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "performTransform()", "Error:  Model key and version number not found in session");
	    }
	    if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "performTransform()", "Exit");
	}


    public void clearMessages() {
        getMessages().clear();
    }


    /**
     * Creates the list lazily, so clearMessages and setErrorMessage both work on the same instance
     * from the first call on.
     */
    public IBMErrorMessages getMessages() {
        if (_messages == null) {
            _messages = new IBMErrorMessages();
        }
        return (_messages);
    }


        /**
         * Adds an error message and stores the collected errors on the request.
         */
        public void setErrorMessage(HttpServletRequest request, String key, String[] args) {
            
            // With a null request the message is dropped silently and nothing is stored.
            if ( request == null ) {
                return;
            }
            
            IBMErrorMessages imsgs = getMessages();

            // getResources is the Struts Action method that returns the message resources for this
            // request's module. They resolve key in the request's locale.
            MessageResources resources = getResources(request);
            
            imsgs.addErrorMessage(request.getLocale(), 
                                  resources,
                                  key,
                                  args);
            // Each call replaces the Struts error attribute with every error collected so far, not
            // just the newest one. For example, two calls leave both messages on the request.
            request.setAttribute("org.apache.struts.action.ERROR",
                    imsgs.getValidationErrors());
        }


        public void setErrorMessage(HttpServletRequest request, String key) {
            // Delegates with an empty argument array, for messages that have no placeholders.
            setErrorMessage(request, key, new String[]{});
        }

        
	/**
	 * Holder for the model input. It is a non-static inner class, so each instance belongs to a
	 * ModelViewer. performTransform sets and reads only the stream, so the archive and temp file
	 * stay null here.
	 */
	class DDContainer {
		private InputStream stream = null;
		private Archive anArchive = null;
		private File tempFile = null;
	
		public DDContainer() { ; }
	
		public void setStream(InputStream stream) {
			this.stream = stream;
		}
	
		public void setArchive(Archive anArchive) {
			this.anArchive = anArchive;
		}
	
		public void setTempFile(File tempFile) {
			this.tempFile = tempFile;
		}
	
		public InputStream    getStream()   { return stream; }
		public Archive     	getArchive()  { return anArchive; }
		public File     	getTempFile() { return tempFile; }
	}
    /**
     * These are instance fields that each transform sets up again. Struts shares one Action
     * instance across requests, so transforms run one at a time to keep each request's factory
     * and reader its own.
     */
    private javax.xml.transform.TransformerFactory tFactory = null;
    private XMLReader xmlReader = null;
    /**
     * Creates the transformer factory and a namespace-aware XML reader.
     */
    private void xslTransform(){
    	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "xslTransform()", "Entry");
        // create a transformer factory
        try {
            // A new factory is made on every call, replacing the one from the previous transform.
            tFactory = javax.xml.transform.TransformerFactory.newInstance();
            // setup a SAX parser
            SAXParserFactory saxFactory = SAXParserFactory.newInstance();
            // Namespace awareness makes the reader report namespace URIs, so stylesheet templates
            // that match prefixed names work on the model.
            saxFactory.setNamespaceAware(true);
            // do not resolve external entities in the model
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // The reader comes from a fresh parser built with the feature settings above, and it
            // replaces the field's earlier reader.
            xmlReader = saxFactory.newSAXParser().getXMLReader();
            
        } catch (SAXException e) {
        	// Both catch blocks only log and do not rethrow, so transformXML goes on with whatever
        	// values the two fields hold at that point.
        	FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewer.xslTransform", "322", this );
        	if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, this.getClass().getName(), "xslTransform()", "Exception: " + e.toString());
        	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "xslTransform()", "mon.lc.error.exception", e);

        } catch (ParserConfigurationException e) {
        	FFDCFilter.processException(e, "com.ibm.wbimonitor.admin.lifecycle.manage.ModelViewer.xslTransform", "326", this );
        	if (wslogger.isLoggable(WsLevel.FINE)) wslogger.logp(WsLevel.FINE, this.getClass().getName(), "xslTransform()", "Exception: " + e.toString());
        	if (wslogger.isLoggable(WsLevel.FINEST)) wslogger.logp(WsLevel.FINEST, this.getClass().getName(), "xslTransform()", "mon.lc.error.exception", e);
        } 
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "xslTransform()", "Exit");

    }   
    
    
    /**
     * Transform XML according to the specified xslt style sheet. 
     * @param xmlStream the xml input stream
     * @param xslStream the xsl stream
     * @param os the stream result that will be returned.
     * @throws Exception
     */
    public synchronized void transformXML(InputStream xmlStream, InputStream xslStream, OutputStream os) throws Exception {
    	if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "transformXML()", "Entry");
        // Runs inside this synchronized method, so the fields written by xslTransform are read
        // under the same lock before another thread can replace them.
        xslTransform();
        InputSource input = new InputSource(xmlStream);
        // Wrapping the model in a SAXSource makes the transformer parse it with the configured
        // reader instead of its own parser, so the entity settings apply to the model.
        SAXSource saxSource = new SAXSource(xmlReader, input);

        // The stylesheet is a plain StreamSource, so the factory parses it with its own default
        // parser and not with xmlReader.
        StreamSource stylesource = new StreamSource(xslStream);        
        Transformer transformer = tFactory.newTransformer(stylesource);
        // The result goes to the caller's stream. Neither input stream is closed here;
        // performTransform closes them afterward.
        transformer.transform(saxSource, new StreamResult(os));
        if (wslogger.isLoggable(WsLevel.FINER)) wslogger.logp(WsLevel.FINER, this.getClass().getName(), "transformXML()", "Exit");

    }
}
