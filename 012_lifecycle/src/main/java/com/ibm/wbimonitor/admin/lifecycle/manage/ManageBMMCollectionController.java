/*
 * Builds two session-held console lists on each request: one of monitor model versions, and one of
 * deployed applications. perform sets the page's preference and search keys and binds session,
 * request and Tiles context into inherited state. It then fetches version beans from the lifecycle
 * services MBean through getObjectList and rebuilds the version form in setupCollectionForm. For
 * each version, that method reads the owning application's deployment.xml for ids and checks
 * per-step failure dates that getDeploymentStatus has StepsHandler prepare.
 * performApplicationDeployment then rebuilds the application deployment form from the cell's
 * deployment contexts. perform is synchronized, so requests that share this controller's instance
 * fields run one at a time.
 */
package com.ibm.wbimonitor.admin.lifecycle.manage;

import com.ibm.wbimonitor.admin.lifecycle.EncodingMapper;
import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionController;
import com.ibm.wbimonitor.admin.lifecycle.GenericCollectionForm;
import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.steps.StepsHandler;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleStepBean;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleVersionBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.ws.console.appdeployment.ApplicationDeploymentCollectionForm;
import com.ibm.ws.console.appdeployment.ApplicationDeploymentDetailForm;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.form.AbstractCollectionForm;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;
import com.ibm.ws.sm.workspace.metadata.RepositoryMetaDataFactory;
import com.ibm.ws.util.prefs.BackingStoreException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.util.MessageResources;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class populates the collection of monitor models.
 */
public class ManageBMMCollectionController extends GenericCollectionController {

  /** Copyright notice */
  public static final String COPYRIGHT 	= "(C) Copyright IBM Corporation 2004, 2008.";
    

  /** Logger for this class */
  private static Logger wslogger = Logger.getLogger(
      ManageBMMCollectionController.class.getName(),
      "com.ibm.ws.console.core.resources.ConsoleAppResources" );
      
  /**
   * This will be the session key that is used to lookup the GenericListForm in
   * session.
   * 
   */
  public static final String MANAGE_BMM_COLLECTION_FORM_SESSION_KEY = "manageBMMCollectionForm";

  /**
   * Inherited page keys are assigned first, then session, request and context are bound.
   * getObjectList and setupCollectionForm read getRequest and getSession rather than these
   * parameters, so they see this request only after the setters below have run.
   */
  public synchronized void perform(
                      ComponentContext context, // Struts Tiles context
                      HttpServletRequest req,   // The servlet request
                      HttpServletResponse res,  // The servlet response
                      ServletContext sc         // The servlet context
  )
  throws ServletException, IOException {
    
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( 
          WsLevel.FINER, 
          this.getClass().getName(),
          "perform()",
          "Entry" );
    }

    /**
     * This provides the name GenericController will use when looking up
     * the list form from the session.
     */
    fFormName = MANAGE_BMM_COLLECTION_FORM_SESSION_KEY;
    /**
     * This describes what 'page' this list form belongs to.
     */
    
    PREFERENCES_MAXROWS_PROPERTY = "UI/Collections/" +
        getCollectionFormSessionKey() + "/Preferences#maximumRows";
    
    // All three preference keys share the prefix UI/Collections/ plus the collection form session
    // key. They differ only in what follows Preferences, so they stay distinct per page as long as
    // the session key is.
    PREFERENCES_RETAIN = "UI/Collections/" +    
        getCollectionFormSessionKey() + "/Preferences";

    // Per-user preference key for hiding versions that have no application. setupCollectionForm
    // asks the inherited doNotShowUninstalledModelVersions whether to apply that filter.
    DO_NOT_SHOW_UNINSTALLED_MODEL_VERSIONS = "UI/Collections/" +
        getCollectionFormSessionKey() + "/Preferences#doNotShowUninstalledModelVersions";

    // Quick search filters and sorts on modelName, the same property each ManageBMMDetailForm
    // receives from the version bean's model id.
    SEARCH_FILTER = "modelName";
    
    COLUMN = "modelName";
    
    QUICKSEARCH_FORMACTION = "manageBMM.do";
    
    // The session, request and context are kept in inherited fields, and the helpers below read
    // them from there instead of taking them as arguments.
    HttpSession session = req.getSession();

    setSession (session);
    setRequest (req);
    setContext (context);

    // The preference bean comes from the session attribute prefsBean. It is read fresh on every
    // call so that a change in session is picked up.
    prefsBean = (UserPreferenceBean) session.getAttribute( "prefsBean" );
    
    maintainPaging();

    // Obtain the form from session.
    ManageBMMCollectionForm collForm = null;
    // The cast requires the stored form to be a ManageBMMCollectionForm, which is the type
    // createCollectionForm below produces.
    collForm = (ManageBMMCollectionForm)getCollectionForm( req );

    // Form details are logged only at FINEST and only when a form was found.
    if ( wslogger.isLoggable( WsLevel.FINEST ) && collForm != null ) {
      wslogger.logp( WsLevel.FINEST,
                     this.getClass().getName(),
                     "perform()",
                     "Form Contents size: " + collForm.getContents().size());
      wslogger.logp( WsLevel.FINEST,
                     this.getClass().getName(),
                     "perform()",
                     "Form PageNumber: " + collForm.getPageNumber() );
      wslogger.logp( WsLevel.FINEST,
                     this.getClass().getName(),
                     "perform()",
                     "Form UpperBound: " + collForm.getUpperBound() );
      wslogger.logp( WsLevel.FINEST,
                     this.getClass().getName(),
                     "perform()",
                     "Form LowerBound(): " + collForm.getLowerBound() );
    }

    // Get the list of model versions.

    objectList = getObjectList();
    
    // If this is the first time through, setup the list.
    if ( collForm.getContents().size() == 0 || objectList != null ) {
      // This runs whenever the fetch returned a list, so every successful MBean call replaces the
      // form's rows. When the fetch returned null, an empty form is still set up with header
      // fields only, while a form that already has rows is left as it was.
      setupCollectionForm( collForm, objectList );
    }
    
    // Write the form to session
    maintainCollection( collForm );                
    
    /* -------------------------------------------------------------------
     * Clean up stuff from session that we do not need anymore:
     * -------------------------------------------------------------------
    */
    
    getSession().removeAttribute("modelKey");
    // These model-specific attributes are removed every time the list is shown, so none of them
    // carries over from an earlier model selection into the next page.
    getSession().removeAttribute("modelName");
    getSession().removeAttribute("versionNumber");
    getSession().removeAttribute("versionName");
    getSession().removeAttribute("uninstalled");
    
    // Page-flow attributes are dropped as well, after the version form has been written to
    // session.
    session.removeAttribute( "lastPage" );
    session.removeAttribute( "updateType" );    
    session.removeAttribute( "appName" );    

    // The application deployment form is rebuilt on every call, after the version form, and is
    // stored under its own session key.
    performApplicationDeployment( context, req, res, sc );
     
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( 
          WsLevel.FINER, 
          this.getClass().getName(),
          "perform()",
          "Exit" );
    }
  }
  
  /**
   * Retrieves LifecycleVersionBeans from JMX and returns them as a list.
   * @return the version beans, or null if none were retrieved
   */
  @Override
  protected List getObjectList() {
    
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            "getObjectList()",
            "Entry");
    }
    
    // Get the monitor models from JMX.

    LifecycleVersionBean[] versionBean = 
        LifeCycleAdmin.getServicesMBean(getRequest()).listVersions();    

    // Stays null when the MBean returns no array; perform and setupCollectionForm treat that as
    // nothing retrieved. An empty array instead yields an empty, non-null list.
    List versionList = null;

    if ( versionBean != null )
    {
      // Elements are copied in array order, so the form lists versions in the order the MBean
      // returned them.
      versionList = new ArrayList();
      int versionCount = versionBean.length;
      
      for ( int iv = 0; iv < versionCount; iv++) {
        versionList.add( versionBean[ iv ] );        
      }
      
      if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
        wslogger.logp( WsLevel.FINEST, 
              this.getClass().getName(),
              "getObjectList()",
              "Added " + versionCount  + " versions to object array." );
      }  
    }
    else {
      if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
        wslogger.logp( WsLevel.FINEST, 
              this.getClass().getName(),
              "getObjectList()",
              "No versions were retrieved from repository." );
      }  
      // On a null result, an error keyed mon.lc.error.versionListNull is queued on the request for
      // display, and null is returned to the caller.
      LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.versionListNull", null);
    }
    
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            "getObjectList()",
            "Exit");
    }
    
    return versionList;

  }
  
  /**
   * Initializes working variables and then loops through the
   * list of LifecycleVersionBeans and creates one detail form 
   * per version.
   * 
   * @param collectionForm
   * @param versionList
   */
  protected void setupCollectionForm( GenericCollectionForm collectionForm, List versionList ) {
    
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            "setupCollectionForm()",
            "Entry");
    }

    // The context id is resolved in this order: the request parameter contextId, then the encoded
    // URI of the session's current cell context, and finally the literal
    // WBMManageBusinessMeasuresModel when neither exists.
    String contextId  = getRequest().getParameter("contextId");
    
    if ( contextId == null )
    {
      RepositoryContext currentCellContext =
              (RepositoryContext) this.getSession().getAttribute(
                  "currentCellContext");
      
      if ( currentCellContext == null ) {
        contextId = "WBMManageBusinessMeasuresModel";
        if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
          wslogger.logp( WsLevel.FINEST, 
                this.getClass().getName(),
                "setupCollectionForm()",
                "Error: current cell context is null" );
        }
      }
      else
      {
        contextId = ConfigFileHelper.encodeContextUri(currentCellContext.getURI());
      }
    }

    // The session workspace is what each version's application context is looked up in, further
    // down.
    WorkSpace workSpace = (WorkSpace)getSession().getAttribute(
        "workspace");

    // Clearing first makes a rebuild replace the earlier rows instead of appending to them. The
    // header fields are then set to fixed literals.
    collectionForm.clear();
    collectionForm.setName("WBM BMM Manage List");
    collectionForm.setSfname("WBM BMM Manage List");
    collectionForm.setContextId(contextId);
    collectionForm.setResourceUri("s2");
    collectionForm.setParentUri("p2");
    collectionForm.setParentRefId("p3");
        
    if ( versionList != null ) {    
      
      // Loop through the model versions
      
      boolean inCollection           = false;
      
      boolean doNotShowUninstalledModelVersions = doNotShowUninstalledModelVersions();

      // This localized label is shown as the name of versions that have no application. The same
      // string is later compared against app to skip the application lookup for those rows.
      String uninstalled = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(
          getRequest().getLocale(), "monitor.uninstalled.label");

      String deploymentXmlFileName = "deployment.xml";
      
      Iterator iterator = versionList.iterator();
      
      while( iterator.hasNext() ){
        LifecycleVersionBean versionBean = (LifecycleVersionBean)iterator.next();

        String app = versionBean.getApplication();

        if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
          wslogger.logp( WsLevel.FINEST, 
              this.getClass().getName(),
              "setupCollectionForm()",
              "application: "  + app );
        }

        // Reset on each iteration: a version counts as installed only when its application name is
        // non-null and non-empty; otherwise app takes the label above.
        inCollection = false;
        
        // Make sure there is an application if we only show 
        // model versions for installed applications
        
        if ( app != null && !app.equals( "" ) ) {
          inCollection = true;
        }
        else {
          app = uninstalled;
        }
        
        // If we are only showing model versions that are installed on an application
        // then make sure a model version is associated with an application before
        // adding it to the collection form. If we are NOT doing this, just add the model
        // version to the list.
                                        
        if ( ( doNotShowUninstalledModelVersions && inCollection ) || !doNotShowUninstalledModelVersions ) {
                  
          // Create a new detail form for this model version.
              
          ManageBMMDetailForm manageDetailForm = new ManageBMMDetailForm();

          // appId and uri start empty, whether a version with no application is listed (preference
          // off) or skipped (preference on). They stay empty when the context, deployment.xml or
          // its load is unavailable, and uri then falls back to uri2 further down.
          String appId      = "";
          String uri = "";

          if ( !app.equals( uninstalled ) ) {
            
            RepositoryContext appContext = null;

            try{
              // Any exception from the lookup is sent to FFDC, logged, and reported to the user as
              // mon.lc.error.appContextNotFound with the application name and exception text.
              // appContext then stays null, but the row is still added.
              appContext = AppUtils.findAppContextFromConfig( app, workSpace, new Hashtable() );
            }
            catch( Exception e ){

              FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionForm"  , "1337", this );
              if ( wslogger.isLoggable( WsLevel.FINE ) ) {
                wslogger.logp( WsLevel.FINE,
                      this.getClass().getName(),
                      "setupCollectionForm()",
                      "Exception: " + e.toString() );
              }
              if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
                wslogger.logp( WsLevel.FINEST,
                               this.getClass().getName(),
                               "setupCollectionForm()",
                               "mon.lc.error.exception", e );
              }
              LifeCycleAdmin.addErrorMessage(getRequest(), "mon.lc.error.appContextNotFound",
                  new String[]{ app, e.toString() });              
            }

            if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
              wslogger.logp( WsLevel.FINEST, 
                    this.getClass().getName(),
                    "setupCollectionForm()",
                    "appContext: " + appContext );
            }
            if ( appContext != null )
            {
              // contextId is the method-level variable, so this value also stays in effect for the
              // versions that follow until another application context is found.
              contextId = ConfigFileHelper.encodeContextUri(appContext.getURI());
                            
              ResourceSet rSet = appContext.getResourceSet();
              
              // Read the application and resource ids from deployment.xml if it is available.
              
              if ( appContext.isAvailable( deploymentXmlFileName ) ) {
                
                // isExtracted starts true so an already extracted file is loaded directly; only a
                // failed extract below prevents the load.
                boolean isExtracted = true;
                
                if ( !appContext.isExtracted(deploymentXmlFileName) ) {
                  try {
                    appContext.extract ( deploymentXmlFileName, false );
                  }
                  catch ( WorkSpaceException e ) {
                    isExtracted = false;
                    
                    // On extract failure the row keeps empty ids. The error goes to FFDC and the
                    // log, but unlike a failed lookup no message is added for the user.
                    FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionForm"  , "1356", this );
                    if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
                      wslogger.logp( WsLevel.FINEST,
                                     this.getClass().getName(),
                                     "setupCollectionForm()",
                                     "Error: Could not extract file: " + deploymentXmlFileName );
                    }
                  }
                }

                if ( isExtracted ) {
                  Resource resource;
                  resource =
                    rSet.createResource(URI.createURI(deploymentXmlFileName));
                  // An IOException from load sets loaded to false, which skips reading the ids and
                  // leaves appId and uri empty for this row.
                  boolean loaded = true;
                  try {
                    resource.load(new HashMap());
                  }
                  catch ( IOException e ) {
                    loaded = false;
                    FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionForm"  , "1365", this );
                    if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
                      wslogger.logp( WsLevel.FINEST,
                                     this.getClass().getName(),
                                     "setupCollectionForm()",
                                     "Error: Could not load resource" );
                    }
                  }

                  if ( loaded ) {
                    // Obtain required attributes from the resource.
                    
                    Deployment depl = (Deployment) resource.getContents().iterator().next();
                    // The first root object of the loaded resource is cast to Deployment, and its
                    // deployed object to ApplicationDeployment, whose href supplies the ids.
                    ApplicationDeployment applicationDeployment =
                       (ApplicationDeployment) depl.getDeployedObject();
                    
                    String fullResourceUri = ConfigFileHelper.makeHref(applicationDeployment);
                    
                    // The href is split by parseResourceUri. Element 0 becomes the detail form's
                    // resource URI and element 1 its application ref id.
                    String[] parsedUri = ConfigFileHelper.parseResourceUri(fullResourceUri);
                    uri = parsedUri[0];
                    appId = parsedUri[1]; 
                    if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
                      wslogger.logp( WsLevel.FINEST, 
                            this.getClass().getName(),
                            "setupCollectionForm()",
                            "resourceUri: " + uri + " contextId: " + contextId );
                      // Every element of the parsed href is logged, but only at FINEST.
                      int length = parsedUri.length;
                      for ( int i = 0; i < length; i++ ) {
                        wslogger.logp( WsLevel.FINEST, 
                              this.getClass().getName(),
                              "setupCollectionForm()",
                              "parsedUri[" + i + "]: " + parsedUri[i] );
                      }
                    }
                  }  
                }                
              }
            }
            else { 
              // A null context without an exception adds no user message. The row is still listed,
              // with default ids and the current contextId.
              if ( wslogger.isLoggable( WsLevel.FINE ) ) {
                wslogger.logp( WsLevel.FINE, 
                    this.getClass().getName(),
                    "setupCollectionForm()",
                    "Error: appContext is null for application: " + app );
              }
              if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
                wslogger.logp( WsLevel.FINEST, 
                               this.getClass().getName(),
                               "setupCollectionForm()",
                               "Error: appContext is null for application: " + app );
              }
            }
          }
          
          manageDetailForm.setContextId(contextId);
          manageDetailForm.setApplicationRefId(appId);
          // A null or empty uri, as happens when no deployment.xml was read, is replaced by uri2
          // before it is stored.
          if ( uri == null || uri.equals( "" ) ) {
            uri = "uri2";
          }
          manageDetailForm.setResourceUri(uri);
          manageDetailForm.setSfname("sf2");
          manageDetailForm.setTempResourceUri("turi2");
          manageDetailForm.setTitle("WBMManageBusinessMeasuresModelTitle");
          String modelId = versionBean.getModelID();
          manageDetailForm.setModelName( modelId );
          manageDetailForm.setName( app );
          // The version is a long that is shown as a formatted date and is also used, unformatted,
          // in the ref id and in the MBean step lookup.
          long versionLong  = versionBean.getVersionDate();
          manageDetailForm.setStatus( "stopped" );
          String formattedDate = LifeCycleAdmin.convertLongToFormattedDate( getRequest(), versionLong );
          manageDetailForm.setModelVersion( formattedDate );

          // Both localized labels are fetched here. The OK label is set now and is replaced by the
          // error label only if a step failure is found below.
          String deploymentStatus = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(
              getRequest().getLocale(), "BMM.Model.Version.SetupStatus.OKDeployment");
                      
          String errorDeploymentStatus = LifeCycleAdmin.getMessageResources(getRequest()).getMessage(
              getRequest().getLocale(), "BMM.Model.Version.SetupStatus.ErrorDeployment");        
          manageDetailForm.setDeployment(deploymentStatus);
          
          Locale locale = getRequest().getLocale();
          if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
            wslogger.logp( WsLevel.FINEST, 
                  this.getClass().getName(),
                  "setupCollectionForm()",
                  "request Locale: " + locale );
          }
          
          // The charset for URL-encoding the ref id follows the request locale through
          // EncodingMapper, with UTF-8 used when the request has no locale.
          String charset = null;
          if ( locale != null ) {
            charset = EncodingMapper.getEncodingFromLocale(locale);
          }
          else {
            charset = "UTF-8";
          }
          
          try {
            // The ref id is modelId^version, URL-encoded. For example, model id Orders with
            // version 1200000000000 gives Orders%5E1200000000000, because the caret is encoded as
            // %5E. If the charset is unsupported, the raw joined string is stored instead.
            manageDetailForm.setRefId(
                URLEncoder.encode(modelId + "^" + versionLong, charset));
          } catch (UnsupportedEncodingException e) {
              manageDetailForm.setRefId(modelId + "^" + versionLong);
          } 

          // Called only for its side effects. It has StepsHandler set up this version's steps in
          // session before the step beans below are checked.
          getDeploymentStatus( modelId, versionLong );

          // Check to see if any steps had failed. If so, then mark the deployment as in error.
          
          LifecycleStepBean[] stepBeans = null;
          
          // A second MBean call fetches the version's steps. Its result and the getSteps array are
          // dereferenced directly, with no null check.
          stepBeans = LifeCycleAdmin.getServicesMBean(getRequest()).listVersion( modelId, versionLong ).getSteps();
          
          Date lastFailDate = null;
          
          // Each step name maps to a plugin key. A non-null lastFailDate_ session attribute for
          // any step switches the row to the error label, and later steps without a date never
          // switch it back.
          for ( int i = 0;  i < stepBeans.length; i++ ) {
            
            String pluginKey = StepsHandler.getStepPluginKey( stepBeans[i].getStepName() );
            
            lastFailDate = (Date)this.getSession().getAttribute( "lastFailDate_" + pluginKey );          
            
            if ( lastFailDate != null ) {
              manageDetailForm.setDeployment( errorDeploymentStatus );
            }
            
          }
                                          
          // Each version that passes the filter adds exactly one detail form, in list order.
          collectionForm.add(manageDetailForm);
          
          if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
            wslogger.logp( WsLevel.FINEST, 
                this.getClass().getName(), 
                "setupCollectionForm()", 
                "Added model key '" + modelId + "' version '" + versionLong + "' + as '" 
                + formattedDate + "' to collection. contextId: " + manageDetailForm.getContextId() );
          }
        }
      }
      
    } 
    else {
      if ( wslogger.isLoggable( WsLevel.FINEST ) ) {
        wslogger.logp( WsLevel.FINEST, 
              this.getClass().getName(),
              "setupCollectionForm()",
              "No versions were retrieved from repository." );
      }  
    }         
        
    // Store the list form in session.

    this.getSession().setAttribute(
        this.getCollectionFormSessionKey(), 
        collectionForm);    

    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            "setupCollectionForm()",
            "Exit");
    }
    
  }
    
  /**
   * Factory for the version list form. It must return a ManageBMMCollectionForm, because perform
   * casts the session form to that type.
   */
  @Override
  public AbstractCollectionForm createCollectionForm() {
    AbstractCollectionForm listForm = new ManageBMMCollectionForm();    
    return listForm;
  }


  /**
   * Builds the application deployment collection form and stores it in session.
   */
  public void performApplicationDeployment(ComponentContext context,
      HttpServletRequest request, 
      HttpServletResponse response,
      ServletContext ctx) throws ServletException, IOException {

    // prepare 
    _messages = (MessageResources) ctx.getAttribute("org.apache.struts.action.MESSAGE");
    // The session is bound again here, so the helpers called below read this request's session
    // through getSession.
    HttpSession session = request.getSession();
    setSession(session);
    
    // The preference bean is read from the same prefsBean attribute as in perform and is passed to
    // the workspace auto-refresh check.
    _prefBean = (UserPreferenceBean) session.getAttribute("prefsBean");
    WorkSpace workSpace = (WorkSpace)session.getAttribute("workspace");
    RepositoryContext currentCellContext =
      (RepositoryContext)session.getAttribute("currentCellContext");
    RepositoryContext appsContext = null;

    Collection appCollection = null;
    // If the workspace lookup throws, appsContext stays null and the form's context id is not
    // set from it below. A null currentCellContext fails even before that, in findContext.
    try {
      ConfigFileHelper.checkForAutoRefreshWorkSpace
        (_prefBean, workSpace, _messages, request);
      // appsContext supplies the form's context id. appCollection, the cell's contexts of the
      // deployments type, is the list that setupCollectionFormAppDeploy iterates.
      appsContext = currentCellContext.findContext("/applications");
      appCollection =
        currentCellContext.findContext(RepositoryMetaDataFactory.
        		getRepositoryMetaData().getContextType("deployments"));
    }
    catch ( WorkSpaceException e )
    {
        // Both lookups share one try, so a failure also leaves appCollection null.
        // setupCollectionFormAppDeploy's outer catch then absorbs the null iteration, and the form
        // ends up with no rows.
        FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.performApplicationDeployment"  , "344", this );
        if ( wslogger.isLoggable( WsLevel.FINER ) ) {
          wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            "performApplicationDeployment()",
            "Could not load context: " + 
            currentCellContext.getURI() + "/applications" );
        }
    }

    // Determined if this is a scope change or a new instance of the app
    AbstractCollectionForm applicationDeploymentCollectionForm = 
      getCollectionFormAppDeploy(request);
    

    // A scopeChanged request attribute clears the stored context id before it may be set again
    // from appsContext below.
    if (request.getAttribute("scopeChanged") != null) {
      applicationDeploymentCollectionForm.setContextId(null);
    }    

    ConfigFileHelper.checkForAutoRefreshWorkSpace
      (_prefBean, workSpace, _messages, request);

    if ( appsContext != null ) {
      applicationDeploymentCollectionForm.
          setContextId(ConfigFileHelper.encodeContextUri(appsContext.getURI()));
    }
    //
    // Set the location for where the application Deployment is.
    // For now we are hard coding it to use the serverindex.xml wsadmin attrs
    //
    applicationDeploymentCollectionForm.setResourceUri
    (getFileNameAppDeploy());

    // A perspective request parameter overrides the form's stored value. Without the parameter,
    // the stored value is kept.
    String perspective = request.getParameter("perspective");
    if (perspective!=null){
      applicationDeploymentCollectionForm.setPerspective(perspective) ;
    }else{
      applicationDeploymentCollectionForm.getPerspective() ;
    }

    // Clear the form contents
    applicationDeploymentCollectionForm.clear();


    // contextType is taken from the Tiles context and copied into each detail form, so it has to
    // be set before the setup call. appCollection is cast to List for that call.
    contextType = (String) context.getAttribute("contextType");
    setupCollectionFormAppDeploy( applicationDeploymentCollectionForm, 
        (java.util.List)appCollection );


    //
    // Store the application deployment form in the session
    //
    session.setAttribute(
        getCollectionFormSessionKeyAppDeploy(), 
        applicationDeploymentCollectionForm );
  }
  
  /**
   * Obtains a list of deployment states for all steps associated with the given 
   * model ID and version. 
   * 
   * @param modelId
   * @param version
   */
  protected void getDeploymentStatus( String modelId, long version ) {
    
    String methodName = "getDeploymentStatus()";
    
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            methodName,
            "Entry");
    }

    // Setup the steps into session

    StepsHandler.setupModelVersionSteps( getRequest(), LifeCycleAdmin.getServicesMBean(getRequest()), modelId, version );
    
    // Get the status of every plugin. If the step has not been executed,
    // then mark the plugin as unavailable
    
    final int pluginCount = 4;
    // For plugin indexes 1 through 4, pairs of key:true or key:false are joined with !. For
    // example, keys A, B, C, D with only B true give A:false!B:true!C:false!D:false.
    String deploymentStatus = "";
    
    // The loop starts at 1 and ends at pluginCount inclusive, because getStepPluginKey is called
    // with indexes 1 through 4.
    for ( int i = 1; i < ( pluginCount + 1 ); i++ ) {
      String pluginKey = StepsHandler.getStepPluginKey( i );
      Boolean status = (Boolean)getSession().getAttribute( "stepStatus_" + pluginKey );
      
      // A missing stepStatus_ attribute, such as for a step that was never set up, counts as
      // false.
      if ( status == null ) {
        status = new Boolean( false );
      }
      String strStatus = "";
      if ( status.booleanValue() ) {
        strStatus = "true";
      }
      else {
        strStatus = "false";
      }
      if ( deploymentStatus != "" ) deploymentStatus += "!"; 
      deploymentStatus += pluginKey + ":" + strStatus;
    }
        
    
    if ( wslogger.isLoggable( WsLevel.FINER ) ) {
      wslogger.logp( WsLevel.FINER, 
            this.getClass().getName(),
            methodName,
            "Exit");
    }
    
  }

  protected void setupCollectionFormAppDeploy(AbstractCollectionForm collectionForm,
                                              java.util.List appList ){

    if (wslogger.isLoggable( WsLevel.FINER )) {
      wslogger.logp( WsLevel.FINER,
                     this.getClass().getName(),
                     "setupCollectionFormAppDeploy()",
                     "Entry");
    }

    //
    // Get the user's preference for the max rows/entries.
    //
    String visibleRowsStr = "";
    UserPreferenceBean userPreference = getUserPreferenceBean();

    // Max rows use the same PREFERENCES_MAXROWS_PROPERTY as the version list, defaulting to 20. A
    // BackingStoreException leaves visibleRowsStr empty.
    try {
      visibleRowsStr = userPreference.getProperty(PREFERENCES_MAXROWS_PROPERTY,"20");
    }
    catch ( BackingStoreException e ) {
      FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionFormAppDeploy"  , "400", this );
    }
                          
    int visibleRows = 20;

    // An empty or non-numeric string fails to parse and falls back to 20. For example, a stored
    // value of abc gives 20, while 50 gives 50.
    try {
      visibleRows = Integer.parseInt(visibleRowsStr);
    }
    catch (NumberFormatException e) {
      FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionFormAppDeploy"  , "407", this );
      visibleRows = 20;
    }

    // The row count is stored in session as a string under paging.visibleRows.
    getSession().setAttribute("paging.visibleRows", "" + visibleRows);

    String deplFileName = "deployment.xml";
    // Holds the current application's name for the per-application error log. It reads none if the
    // loop never assigned it.
    String appListContextName = "none";
    
    try {
      
      Iterator appIter = appList.iterator();
      RepositoryContext appContext = null;
      RepositoryContext parentContext = null;
      
      while ( appIter.hasNext() )  {
        
        String contextId = null;	
        appContext = (RepositoryContext)appIter.next();
        
        appListContextName = appContext.getName();        
        
        // Each application is handled in its own try that catches Throwable, so one application
        // that cannot be read is skipped and the loop continues with the next.
        try {
          parentContext = appContext.getParentContext(); 
          // The unique id is parent name, /deployments/, then the application name. For example,
          // parent cell1 and application Shop give cell1/deployments/Shop.
          String parentName = parentContext.getName() + "/deployments/";              
          contextId = parentName + appListContextName;
          ResourceSet rSet = appContext.getResourceSet();      
          
          if ( appContext.isAvailable( deplFileName )) {
            if ( !appContext.isExtracted(deplFileName) ) {
              // Unlike setupCollectionForm, a failed extract here does not stop the load. If the
              // load then fails, its exception goes to the per-application catch and no row is
              // added.
              try {
                appContext.extract ( deplFileName, false );
              }
              catch ( WorkSpaceException e ) {
                FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionFormAppDeploy"  , "434", this );
                if ( wslogger.isLoggable( WsLevel.FINER ) ) {
                  wslogger.logp( WsLevel.FINER,
                                 this.getClass().getName(),
                                 "setupCollectionFormAppDeploy()",
                                 "Could not extract file: " + deplFileName );
                }
              }
            }
            Resource resource;
            resource =
              rSet.createResource(URI.createURI(deplFileName));
            resource.load(new HashMap());
            
            // Obtain required attributes from the resource.
            
            Deployment depl = (Deployment) resource.getContents().iterator().next();
            // The first root object is cast to Deployment, and its deployed object gives the href
            // that parseResourceUri splits into resource URI and ref id.
            ApplicationDeployment applicationDeployment =
              (ApplicationDeployment) depl.getDeployedObject();
            
            String fullResourceUri = ConfigFileHelper.makeHref(applicationDeployment);
            
            String[] parsedUri = ConfigFileHelper.parseResourceUri(fullResourceUri);
            String resourceUri = parsedUri[0];
            String refId = parsedUri[1]; 
            
            
            //
            // Build the detail form
            //
            ApplicationDeploymentDetailForm detailForm =  new ApplicationDeploymentDetailForm();
            
            // Determine if this is a cluster or node.
            
            detailForm.setIsCluster(false);
            
            Iterator iter = depl.getDeploymentTargets().iterator();
            DeploymentTarget tmp;
            
            // isCluster becomes true if any of the deployment's targets is a ClusteredTarget, and
            // stays false when there are none.
            if ( iter.hasNext() ) {
              while( iter.hasNext() ) {
                tmp = (DeploymentTarget) iter.next();
                if ( tmp instanceof ClusteredTarget ) {
                  detailForm.setIsCluster(true);
                }
              }
            }
            
            //
            // The ADD should not pull the context type from the current cell.  The context
            // being displayed might be different.  Instead, we retain the context type.
            //
            if( contextType != null ){
              detailForm.setContextType(contextType);
            }
            
            //
            // This is the application name.
            //
            detailForm.setName(appContext.getName());
            detailForm.setUniqueId( contextId );
            detailForm.setContextId(ConfigFileHelper.encodeContextUri(appContext.getURI()));
            //
            // Need to really set this to unknown so that the Admin can then hit
            // refresh to obtain the real state.
            //
            detailForm.setStatus("ExecutionState.UNKNOWN");
            //
            //This is an internal unique identifier that is used when building
            // the id for the component, when actions are performed the identifiers
            // used for the items - will be this.
            //
            detailForm.setResourceUri(resourceUri);
            //
            // This is basically a uri + id.
            //
            detailForm.setRefId(refId);
            // The collection's resource URI is set to getFileNameAppDeploy again for each added
            // row, giving the same value performApplicationDeployment set.
            collectionForm.setResourceUri(getFileNameAppDeploy());
            
            collectionForm.add(detailForm);
          }
        } catch ( Throwable e ) {
          FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionFormAppDeploy"  , "481", this );
          if  (wslogger.isLoggable( WsLevel.FINER ))  {
            wslogger.logp( WsLevel.FINER, 
                      this.getClass().getName(),
                      "setupCollectionFormAppDeploy()",
                      "ADMA5030E " + appListContextName );                    
          }  
        }
      }
      } catch ( Exception e ) {
        // This outer catch handles failures of the iteration itself, such as a null appList. Any
        // rows already added are kept, and the search and paging setup below still runs.
        FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.setupCollectionFormAppDeploy"  , "487", this );    	  	 
        if (wslogger.isLoggable( WsLevel.FINER )){
          wslogger.logp( WsLevel.FINER,
                        this.getClass().getName(),
                        "setupCollectionFormAppDeploy()",
                        "Encountered an exception while building the list of applications: {0}" );
        }
        if (wslogger.isLoggable( WsLevel.FINER )){
          wslogger.logp( WsLevel.FINER,
                      this.getClass().getName(),
                      "setupCollectionFormAppDeploy()",
                      e.toString());
        }
      }
      
      //
      // Setup the query capabilities
      //
      initializeSearchParamsAppDeploy(collectionForm);
      
      //
      // Setup the query result list with all the elements.
      //
      collectionForm.setQueryResultList(collectionForm.getContents());
      // Once the search settings are in place, the full contents become the query result, and page
      // 1 is filled with up to visibleRows rows.
      int pageCount = 1;
      fillList(collectionForm, pageCount, visibleRows);
      
      if (wslogger.isLoggable( WsLevel.FINER )) {
        wslogger.logp( WsLevel.FINER,
              this.getClass().getName(),
              "setupCollectionFormAppDeploy()",
              "Exit");
      }
    }
  
  /*------------------------------------------------------------------------
   * Method: getFileNameAppDeploy
   *------------------------------------------------------------------------*/
  /**
   * getFileNameAppDeploy - the purpose of this method is to specify what file object
   * is going to be returned from the collectionForm.setResourceUri call.
   */
  protected String getFileNameAppDeploy() {
      // The file name returned here is used as the deployment collection's resource URI.
      return "serverindex.xml";
  }

  /*------------------------------------------------------------------------
   * Method: getCollectionFormAppDeploy
   *------------------------------------------------------------------------*/
  public AbstractCollectionForm getCollectionFormAppDeploy(HttpServletRequest req){
      if (wslogger.isLoggable( WsLevel.FINER )) {
          wslogger.logp( WsLevel.FINER,
                         this.getClass().getName(),
                         "getCollectionFormAppDeploy()",
                         "Entry" );
      }
      //
      // Lookup the session object and see if it has been initialized
      // yet.
      //
      HttpSession session = getSession();
      // The form is created lazily on first use, stored in session, and its key registered through
      // addFormBeanKey. Later calls return the stored instance, so settings such as perspective
      // persist across requests.
      AbstractCollectionForm collectionForm =
      (AbstractCollectionForm)
      session.getAttribute(getCollectionFormSessionKeyAppDeploy());
      if (collectionForm == null) {
          //
          // The ApplicationCollectionForm has not been used or setup
          // before so we need to create a form.
          //
          if (wslogger.isLoggable( WsLevel.FINEST )) {
              wslogger.logp( WsLevel.FINEST,
                             this.getClass().getName(),
                             "getCollectionFormAppDeploy()",
                             "collectionForm is null, creating form" );
          }

        collectionForm = createCollectionFormAppDeploy();
          session.setAttribute(getCollectionFormSessionKeyAppDeploy(),
                               collectionForm);
          ConfigFileHelper.addFormBeanKey(session,
                                          getCollectionFormSessionKeyAppDeploy());
      }
      else{
          if (wslogger.isLoggable( WsLevel.FINEST )) {
              wslogger.logp( WsLevel.FINEST,
                             this.getClass().getName(),
                             "getCollectionFormAppDeploy()",
                             "collectionForm obtained from session" );
          }
      }
      if (wslogger.isLoggable( WsLevel.FINER )) {
          wslogger.logp( WsLevel.FINER,
                         this.getClass().getName(),
                         "getCollectionFormAppDeploy()",
                         "Exit" );
      }
      return collectionForm;
  }
  
  /*------------------------------------------------------------------------
   * Method: getCollectionFormSessionKeyAppDeploy
   *------------------------------------------------------------------------*/
  /**
   * getCollectionFormSessionKeyAppDeploy
   */
  public String getCollectionFormSessionKeyAppDeploy(){
      // The session key is the fully qualified name of the application deployment collection form
      // class.
      return "com.ibm.ws.console.appdeployment.ApplicationDeploymentCollectionForm";
  }
  
  /*------------------------------------------------------------------------
   * Method: initializeSearchParamsAppDeploy
   *------------------------------------------------------------------------*/
  /**
   * initializeSearchParamsAppDeploy - set up the search and sort parameters for this table
   */
  protected void initializeSearchParamsAppDeploy( AbstractCollectionForm collectionForm ){
      
    // Filter and pattern default to name and *. Saved values replace them only when
    // retainSearchCriteria parses as true, ignoring case. The sort column follows the filter, in
    // ascending order, and any exception from the preference reads leaves the form's search
    // settings unchanged.
    UserPreferenceBean ub = getUserPreferenceBean();
  
    try{

      //
      // determine if the user has decided to use the previous settings
      //
        Boolean retain = new Boolean( ub.getProperty("UI/Collections/ApplicationDeployment/Preferences",
                                    "retainSearchCriteria","false"));

        String filter = "name";
        String pattern = "*";
    
        if ( retain.booleanValue()){
          //
          // retain the settings
          //
          filter = ub.getProperty("UI/Collections/ApplicationDeployment/Preferences","searchFilter","name");
          pattern = ub.getProperty("UI/Collections/ApplicationDeployment/Preferences","searchPattern","*");
        }
        collectionForm.setSearchFilter(filter);
        collectionForm.setSearchPattern(pattern);
        collectionForm.setColumn(filter);
        collectionForm.setOrder( SORT_ORDER_ASCENDING );
    }
    catch(Exception e){
        FFDCFilter.processException( e, "com.ibm.wbimonitor.admin.lifecycle.manage.ManageBMMCollectionController.initializeSearchParamsAppDeploy"  , "558", this );            
    }
  }

  
  /*------------------------------------------------------------------------
   * Method: createCollectionFormAppDeploy
   *------------------------------------------------------------------------*/
  /**
   * createCollectionFormAppDeploy - create the collection form for this table
   */
  public AbstractCollectionForm createCollectionFormAppDeploy(){
      return new ApplicationDeploymentCollectionForm();
  }
     
  /**
   * Preference bean that is read again from session on each performApplicationDeployment call and
   * passed to the workspace refresh check.
   */
  private UserPreferenceBean _prefBean;
  /**
   * Struts message resources taken from the servlet context attribute
   * org.apache.struts.action.MESSAGE and used by the auto-refresh check.
   */
  private MessageResources _messages;

}
