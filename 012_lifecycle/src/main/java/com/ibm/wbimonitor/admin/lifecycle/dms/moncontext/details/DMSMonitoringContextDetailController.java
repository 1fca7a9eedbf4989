/*
 * Fills the session-held detail form for one monitoring context's data management schedule each
 * time the tile is processed. perform stores the request and session in instance fields, fetches
 * or creates the form through getDetailForm, and copies contextType, sfname and perspective onto
 * it. It then calls setupDetailForm and stores the form back in the session. setupDetailForm
 * parses the refId request parameter, queries the DMS MBean and copies the schedule's figures onto
 * the form as display strings. The request and session fields must be set before setupDetailForm
 * runs, because it reads them. perform is synchronized so that concurrent calls on one controller
 * instance cannot overwrite each other's fields midway.
 */
package com.ibm.wbimonitor.admin.lifecycle.dms.moncontext.details;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.dms.DMSSchedulerHelper;
import com.ibm.wbimonitor.repository.beans.DmsInfoBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractDetailForm;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;
import org.apache.struts.util.MessageResources;

/**
 * Controller class for details tabs of the data management schedules for a
 * particular monitoring context.
 * 
 */
public class DMSMonitoringContextDetailController implements Controller
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

  private static String CLASSNAME = DMSMonitoringContextDetailController.class
    .getName();

  private static Logger wslogger = Logger.getLogger(CLASSNAME,
    "com.ibm.ws.console.core.resources.ConsoleAppResources");

  /**
   * Pointer to the HttpServletRequest object.
   */
  private HttpServletRequest request;
  /**
   * Pointer to the HttpSession object.
   */
  private HttpSession session;

  /**
   * <em>Note:</em> This is an automatically injected method that is called when
   * the tiles this controller is associated with are processed.
   */
  public synchronized void perform(ComponentContext ctx, HttpServletRequest req,
    HttpServletResponse res, ServletContext servletContext)
    throws ServletException, IOException
  {
    String methodName = "perform()";

    if (wslogger.isLoggable(WsLevel.FINER)) {
      wslogger.entering(CLASSNAME, methodName);
    }
    // These fields must be set first, because setupDetailForm reads the request through both the
    // field and getRequest(), and the session through getSession().
    setRequest(req);

    setSession(req.getSession());

    // The form persists in the session across requests, so any field not set in this call keeps
    // its value from an earlier call.
    AbstractDetailForm detailForm = (AbstractDetailForm) getDetailForm(req);

    String contextType = (String) ctx.getAttribute("contextType");
    if (contextType != null)
    {
      detailForm.setContextType(contextType);
    }
    else
    {
      if (wslogger.isLoggable(WsLevel.FINEST)) {
        wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "No context type is found");
      }
    }

    String sfname = req.getParameter("sfname");
    if (sfname != null)
    {
      detailForm.setSfname(sfname);
    }
    else
    {
      sfname = detailForm.getSfname();
    }

    // setupDetailForm later sets the perspective to "tab.configuration" in every call, so a value
    // taken from the request lasts only until then.
    String perspective = req.getParameter("perspective");
    if (perspective != null)
    {
      detailForm.setPerspective(perspective);
    }
    else
    {
      perspective = detailForm.getPerspective();
    }

    setupDetailForm(detailForm);
    // Set the new current detailForm in the session
    getSession().setAttribute(getDetailFormSessionKey(), detailForm);
    if (wslogger.isLoggable(WsLevel.FINER)) {
      wslogger.logp(WsLevel.FINER, CLASSNAME, methodName, "set attribute '"
        + getDetailFormSessionKey() + "' as " + detailForm);
    }
    if (wslogger.isLoggable(WsLevel.FINER)) {
      wslogger.exiting(CLASSNAME, methodName);
    }
  }

  /**
   * @return Returns the request.
   */
  public HttpServletRequest getRequest()
  {
    return request;
  }

  /**
   * @param request The request to set.
   */
  public void setRequest(HttpServletRequest request)
  {
    this.request = request;
  }

  /**
   * @return Returns the detailFormSessionKey.
   */
  public String getDetailFormSessionKey()
  {
    return DMSMonitoringContextDetailForm.DMS_MONCONTEXT_DETAIL_FORM_SESSION_KEY;
  }

  /**
   * @return Returns the detailForm.
   */
  public AbstractDetailForm createDetailForm()
  {
    return new DMSMonitoringContextDetailForm();
  }

  /**
   * This method is responsible to find the detail form.
   * @param req
   */
  public AbstractDetailForm getDetailForm(HttpServletRequest req)
  {
    HttpSession session = req.getSession();
    AbstractDetailForm detailForm = (AbstractDetailForm) session
      .getAttribute(getDetailFormSessionKey());
    // On first use a new form is created, stored under the key and registered with
    // ConfigFileHelper. Later calls reuse the stored instance.
    if (detailForm == null)
    {
      detailForm = createDetailForm();
      session.setAttribute(getDetailFormSessionKey(), detailForm);
      ConfigFileHelper.addFormBeanKey(session, getDetailFormSessionKey());
    }
    // This runs on every call, even when the form already existed, so currentFormType always names
    // this form's key after a lookup.
    session.setAttribute("currentFormType", getDetailFormSessionKey());

    return detailForm;
  }

  /**
   * This method is responsible to set up the detail form.
   * @param detailForm
   */
  protected void setupDetailForm(AbstractDetailForm detailForm)
  {
    String methodName = "setupDetailForm()";
    if (wslogger.isLoggable(WsLevel.FINER)) {
      wslogger.entering(CLASSNAME, methodName);
    }
    MessageResources resources = LifeCycleAdmin.getMessageResources(getRequest());

    DMSMonitoringContextDetailForm detailedForm = (DMSMonitoringContextDetailForm) detailForm;

    detailedForm.setPerspective("tab.configuration");
    // Null values become empty strings, and existing values are kept as they are.
    if (detailedForm.getResourceUri() == null)
    {
      detailedForm.setResourceUri("");
    }
    if (detailedForm.getRefId() == null)
    {
      detailedForm.setRefId("");
    }
    // The action and context ID are cleared on every call, whatever the form held before.
    detailedForm.setAction("");
    detailedForm.setContextId("");

    String refId = request.getParameter("refId");

    if (wslogger.isLoggable(WsLevel.FINEST)) {
      wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "refId (mcID^versionNumber): "
        + refId);
    }

    if (refId != null)
    {
      // The refId consists of mcID^versionNumber.
      String mcId = null;
      String versionNumber = null;

      // Use string tokenizer to parse the ref ID value
      StringTokenizer parser = new StringTokenizer(refId, "^");
      // Get monitoring context ID portion of ref ID
      if (parser.hasMoreTokens())
      {
        mcId = parser.nextToken();
      }
      // Get version number portion of ref ID
      if (parser.hasMoreTokens())
      {
        versionNumber = parser.nextToken();
      }

      if (wslogger.isLoggable(WsLevel.FINEST)) {
        wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "mcID: " + mcId
          + " versionNumber: " + versionNumber);
      }

      if ((mcId != null) && (versionNumber != null))
      {
        detailedForm.setTitle(mcId);
        String name = (String) getSession().getAttribute("modelKey");
        // A version part that is not numeric makes Long.valueOf throw a NumberFormatException,
        // which propagates out of perform.
        Long modelVersion = Long.valueOf(versionNumber);
        
        // The model name comes from the session attribute "modelKey". The MBean lookup is keyed by
        // that name together with the parsed version and mcId.
        DmsInfoBean dmsInfoBean = LifeCycleAdmin.getDMSMBean(getRequest()).getDmsInfoByMCid(name, modelVersion, mcId);
        
        // The formatted version string is also stored in the session as versionName and reused in
        // the model version label below.
        String version = LifeCycleAdmin.convertLongToFormattedDate(getRequest(), modelVersion);
        getSession().setAttribute("versionName", version);
        getSession().setAttribute("monitoringContext", mcId);
        long interval = dmsInfoBean.getDmsInterval();
        
        String status = DMSSchedulerHelper.getDMSStatus(dmsInfoBean.getStatusInfo(), request);
        String storedProcedureName = dmsInfoBean.getDmsCopyProc();
        String targetTable = dmsInfoBean.getTargetTable();
        
        long time = dmsInfoBean.getLastTimeCompleted();
        String completionTime = resources.getMessage(getRequest().getLocale(),
          "mon.lc.moncontext.NA");
        // A last completion time of 0 is treated as never completed and keeps the localized
        // "mon.lc.moncontext.NA" message.
        if (time != 0)
        {
          completionTime = DMSSchedulerHelper.getFormattedDate(time, request);
        }
        
        int rowsCopied = dmsInfoBean.getRowsCopied();
        int rowsPruned = dmsInfoBean.getRowsPruned();

        // For example, name "M" and formatted version "V" give the label "M (V)".
        String modelVersion2 = name + " (" + version + ")";
        detailedForm.setModelVersion(modelVersion2);
        String dmsIntervalStr = Long.toString(interval);
        detailedForm.setInterval(dmsIntervalStr);
        detailedForm.setStatus(status);
        detailedForm.setStoredProcName(storedProcedureName);
        detailedForm.setTargetTable(targetTable);
        detailedForm.setCompletionTime(completionTime);
        detailedForm.setRowsCopied(Integer.toString(rowsCopied));
        detailedForm.setRowsPruned(Integer.toString(rowsPruned));
        detailedForm.setCompletionMessage(dmsInfoBean.getDmsCopyProcMesg());

        // The refId is rebuilt from the parsed Long, so a request value of "MC1^007" is stored as
        // "MC1^7".
        detailedForm.setRefId(mcId + "^" + modelVersion);
      }
      else
      {
        // In this branch and when refId is null, no display field is updated, so the form shows
        // whatever an earlier call left in it.
        if (wslogger.isLoggable(WsLevel.FINEST)) {
          wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName,
            "Error:  Model key and version number not found in refId");
        }
      }
    }
    else
    {
      if (wslogger.isLoggable(WsLevel.FINEST)) {
        wslogger.logp(WsLevel.FINEST, CLASSNAME, methodName, "Error:  refId is null");
      }
    }
    if (wslogger.isLoggable(WsLevel.FINER)) {
      wslogger.exiting(CLASSNAME, methodName);
    }
  }

  /**
   * @return Returns the session.
   */
  public HttpSession getSession()
  {
    return session;
  }

  /**
   * @param session The session to set.
   */
  public void setSession(HttpSession session) {
  	this.session = session;  	
  }

}
