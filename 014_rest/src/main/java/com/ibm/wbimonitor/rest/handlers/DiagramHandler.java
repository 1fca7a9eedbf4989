/*
 * Serves GET requests for a process diagram. retrieve splits the request URI, looks up the stored
 * diagram XML for a model, an mcid and a process, renders it to SVG with the inherited
 * DiagramFormatter, and returns it under payload.XML_DIAGRAM. Every outcome, including failures,
 * is reported as a status set on the returned JSONObject, and the repository connection is closed
 * in finally on every path. create, delete and update return null.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.handlers.util.DiagramURLProvider;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.wbimonitor.xml.diagram.Diagram;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * RESTful URI Handler for Diagrams.
 *
 * Supported methods:
 * GET 
 *
 */
public class DiagramHandler extends DiagramAbstractHandler {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008.";
	private static final String CLASSNAME = DiagramHandler.class.getName();
	/**
	 * Hides the parent's logger, so the log calls in this class go out under this class's name.
	 */
	protected static Logger logger = Logger.getLogger(CLASSNAME,"com.ibm.wbimonitor.rest.handlers.messages");
	
	public DiagramHandler(){
		super();
	}
	
	@Override
	protected JSONObject create(JSONObject input) {
		return null;
	}
	
	@Override
	protected JSONObject delete(JSONObject input) {
		return null;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject retrieve(JSONObject input) throws DataAccessException, SQLException{
		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"retrieve(JSONObject input)", "Entry"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Opened before the try so that the finally block can close it whatever happens inside.
		RepositoryAccess db = new RepositoryAccess();
		String requestUri = (String)(input.get("requestUri"));

	
		// A URI starting with "/" yields an empty first element, and the indexes below count from
		// it. The expected shape has exactly 11 elements, with the model id at 5, the mcid at 7
		// and the process id at 9.
		String[] args = requestUri.split("/"); //$NON-NLS-1$
		JSONObject output = new JSONObject();
		
		try {
			
			// This is read before the length check, so a URI with fewer than six elements throws
			// ArrayIndexOutOfBoundsException, which the last catch turns into a general error
			// status.
			String modelId = args[5];
			if (args.length==11){
				
				String mcidStr = args[7];
				// A non-numeric mcid throws NumberFormatException, which is reported as an
				// unsupported URI rather than as a general error.
				long mcid = (new Long(mcidStr)).longValue();
				String processUidStr = args[9];
				String processUid = ResourceUtils.convertURIIdToReposId(modelId, processUidStr);
				String xml = db.getVisualDiagramByMCId(processUid, mcid);
				
				// A missing diagram and a diagram the formatter cannot build both produce the same
				// failed-to-load status.
				if (xml!=null) {
					DiagramURLProvider durlp = new DiagramURLProvider(requestUri,1);
					Diagram baseDiagram = dg.getPlainDiagram(xml, durlp);
					if (baseDiagram!=null){
						String svgStr = baseDiagram.getSvg();
						JSONObject payload = new JSONObject();
						output.put("payload", payload);						
						payload.put("XML_DIAGRAM",svgStr);
						setOkResultStatus(output);			
					} else {
						setFailedToLoadDiagramStatus(output);					
					}
				} else {
					setFailedToLoadDiagramStatus(output);					
				}	
				
			} else {
				setURINotSupportedStatus(output);					
			}
			
		} catch (NumberFormatException nfe) {
			FFDCFilter.processException(nfe, "com.ibm.wbimonitor.rest.handlers.DiagramHandler.retrieve", "120", this); //$NON-NLS-1$ //$NON-NLS-2$
			setURINotSupportedStatus(output);
			if (logger.isLoggable(WsLevel.SEVERE)){
				logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, nfe); //$NON-NLS-1$
			}
		} catch (MonitorObjectNotFoundException mofe) {
			FFDCFilter.processException(mofe, "com.ibm.wbimonitor.rest.handlers.DiagramHandler.retrieve", "127", this); //$NON-NLS-1$ //$NON-NLS-2$
			this.setMonitorObjectNotFoundStatus(output, mofe);
			if (logger.isLoggable(WsLevel.SEVERE)){
				logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, mofe); //$NON-NLS-1$
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.handlers.DiagramHandler.retrieve", "134", this); //$NON-NLS-1$ //$NON-NLS-2$
			setGeneralThrowableStatus(output, e);
			if (logger.isLoggable(WsLevel.SEVERE)){
				logger.logp(WsLevel.SEVERE, CLASSNAME,"retrieve(JSONObject input)", null, e); //$NON-NLS-1$
			}
		} finally {
			db.closeConnection();
		}

		if (logger.isLoggable(WsLevel.FINER)){
			logger.logp(WsLevel.FINER, CLASSNAME,"retrieve(JSONObject input)", "Exit"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return output; 						
	}
	
	
	@Override
	protected JSONObject update(JSONObject input) {
		return null;
	}
}
