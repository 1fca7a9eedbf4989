/*
 * Carries out bulk actions on human tasks held by a remote process container, driven by segments
 * of the request URI. retrieve splits the URI and builds an iiop URL from the host and port
 * segments. It then splits the ID segment into single IDs and dispatches to one batch method per
 * action. Each batch method calls setup, which creates the naming context, task manager and flow
 * manager and caches them in instance fields, then runs a single-task method for every ID and
 * gathers the error texts it returns. The gathered texts become the errorIDArray payload, so an
 * empty array means every task went through.
 */
package com.ibm.wbimonitor.rest.handlers;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.BusinessFlowManagerHome;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.task.api.HumanTaskManager;
import com.ibm.task.api.HumanTaskManagerHome;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.rest.util.MemberHelper;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Only retrieve does work; create, delete and update return null. The remote manager references
 * live in instance fields, so one handler instance keeps reusing the first connection that setup
 * builds successfully.
 */
public class HumanTaskHandler extends URIHandler {

  /**
   * The logger is named after this constant, which holds MemberHelper's class name, so FINEST
   * output from this handler is filed under that name.
   */
  final private static String CLASSNAME = MemberHelper.class.getName();
  final private static Logger logger = Logger.getLogger(CLASSNAME);

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";

  /**
   * setup reads a null in this field, htmh or htm as "not connected" and then rebuilds all three
   * together; the context is also used for the flow manager lookup.
   */
  private Context ctx = null;
  private HumanTaskManagerHome htmh = null;
  private HumanTaskManager htm = null;
  /**
   * Used only to turn activity-instance IDs into task IDs and task names. It is looked up
   * separately from the task manager, so it can be null while htm is set.
   */
  private BusinessFlowManager bfm = null;
  /**
   * An ID that starts with this prefix is resolved through bfm before the task manager is called;
   * any other ID goes to the task manager unchanged as a task ID.
   */
  private String ACTIVITY_ID_PREFIX = "_AI:";

  /*
   * Unsupported operations
   */
  protected JSONObject create(JSONObject requestJSON) {
    return null;
  }

  protected JSONObject delete(JSONObject requestJSON) {
    return null;
  }

  protected JSONObject update(JSONObject requestJSON){
    return null;
  }
  
  /**
   * Performs a task action described by the URI path segments:
   * [5] host, [7] port, [9] activity IDs separated by "AIID", [11] action
   * and, for TRANSFER and ASSIGN, [13] the new owner.
   */
  protected JSONObject retrieve(JSONObject requestJSON) throws DataAccessException, SQLException {
    //break out uri parts for easy parsing    
    String uri = (String) requestJSON.get("requestUri");
    // A leading slash gives an empty first element, and the indexes below count from it. Example:
    // "/a/b/c/d/host1/e/2809/f/_AI:1AIID_AI:2/g/CLAIM" splits into 12 elements, with host1 at 5,
    // 2809 at 7, the ID list at 9 and CLAIM at 11.
    String[] paths = uri.split("/");

    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "paths.length = "+ paths.length);
      for (int i =0; i < paths.length; i++){
        logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "path[" + i +"]:" + paths[i]);
      }
    }
    JSONObject returnValue = new JSONObject();
    JSONObject payload = new JSONObject();
    String url = "";

    try {

      // All four indexes are read before the length is checked. A URI with fewer than 12 segments
      // therefore throws here and ends in the general exception branch, not in the unsupported-URI
      // status.
      String hostname = paths[5];
      String bpcport = paths[7];

      // The URL is handed to every batch method, but setup only uses it when it has to reconnect.
      url = "iiop://" + hostname + ":" + bpcport;
      String action = paths[11];
      String AIID = paths[9];

      // Splits on the literal text "AIID": "_AI:1AIID_AI:2" gives ["_AI:1", "_AI:2"]. A segment
      // without the separator gives a one-element array, and split drops trailing empty pieces.
      String[] ids = AIID.split("AIID");

      // Twelve segments mean an action without a target user. Fourteen, checked below, add the new
      // owner at index 13. Any other length, or an action that does not fit the length, gets the
      // URI-not-supported status.
      if (paths.length == 12) {
        // Action names are compared without regard to case, so "claim" and "CLAIM" behave alike.
        if (action.equalsIgnoreCase("CLAIM")) {

          // claimTasks connects on its own; the array holds one message per failed ID, or a single
          // connection-failure message.
          String[] result = claimTasks(ids, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" ,"CLAIM errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , result[i]);
            }
          }
          // The OK status is set even when some or all tasks failed, and even when the connection
          // failed. Callers must read errorIDArray to learn the outcome of each task.
          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);


        }
        else if (action.equalsIgnoreCase("RELEASE")) {

          String[] result = releaseTasks(ids, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "RELEASE errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , result[i]);
            }
          }

          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);

        }
        else if (action.equalsIgnoreCase("COMPLETE")) {

          String[] result = completeTasks(ids, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "COMPLETE errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" ,result[i]);
            }
          }

          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);
        }
        else if (action.equalsIgnoreCase("SUSPEND")) {

          String[] result = suspendTasks(ids, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "SUSPEND errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , result[i]);
            }
          }

          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);
        }

        else if(action.equalsIgnoreCase("RESUME")) {

          String[] result = resumeTasks(ids, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "RESUME errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , result[i]);
            }
          }

          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);
        }
        else {
          setURINotSupportedStatus(returnValue);
        }
      }
      else if (paths.length == 14) {
        // The user at index 13 receives every task in the batch; the same name is passed for each
        // ID.
        String newAssignedTo = paths[13];
        if (action.equalsIgnoreCase("TRANSFER")) {

          // An empty result means every task was moved; otherwise each element names the task, its
          // ID and the exception text.
          String[] result = transferTasks(ids, newAssignedTo, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "TRANSFER, new owner: " + newAssignedTo + ", errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" ,result[i]);
            }
          }
          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);
        }
        else if (action.equalsIgnoreCase("ASSIGN")) {

          String[] result = assignTasks(ids, newAssignedTo, url);
          if (logger.isLoggable(Level.FINEST) && result.length > 0) {
            logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "ASSIGN, new owner: " + newAssignedTo + ", errorID String array:");
            for (int i = 0; i < result.length; i++) {
              logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , result[i]);
            }
          }
          JSONArray payloadArray = new JSONArray();
          for (int i = 0; i < result.length; i++) {
            payloadArray.add(result[i]);
          }
          payload.put("errorIDArray", payloadArray);
          returnValue.put("payload", payload);
          setOkResultStatus(returnValue);
        }

        else {
          setURINotSupportedStatus(returnValue);
        }
      }
      else {
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, "retrieve(JSONObject input)" , "Path length is" + paths.length);
        }
        setURINotSupportedStatus(returnValue);
      }
    } catch (NumberFormatException nEx) {
      nEx.printStackTrace();
      setURINotSupportedStatus(returnValue);
    } catch (Exception e) {
      e.printStackTrace();
      setGeneralThrowableStatus(returnValue, e);
    }

    // A status helper has set the status by this point, whichever branch ran; a payload is added
    // only on the supported action paths.
    return returnValue;
  }




  /**
   * Claim action
   * @param ids the activity IDs of tasks being claimed
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be claimed
   */
  String[] claimTasks(String[] ids, String URL) {
    // Calls setup first and claims nothing if it fails, returning the single connection-failure
    // message instead. Otherwise it claims each ID in order and keeps going past failures, so one
    // bad ID does not stop the rest.
    String[] errors;
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST, CLASSNAME, "claimTasks(String[] ids, url)" , "url: "+ URL);
    }

    Vector errVec = new Vector();
    String errorMsg = null;
    if (setup(URL)){
      if (ids != null) {
        if (logger.isLoggable(Level.FINEST)) {
          // ids[0] exists for input from retrieve, since split always yields at least one element.
          logger.logp(Level.FINEST, CLASSNAME, "claimTasks(String[] ids, url)" , "AIID contains: "+ ids[0]);
        }
        for (int i = 0; i < ids.length; i++) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "claimTasks(String[] ids, url)" , "Attempting to claim Activity with ID" + ids[i]);
          }
          errorMsg = claimTask(ids[i]);
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "claimTasks(String[] ids, url)" , "**** Claim returned error message:  " + errorMsg);
          }
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      // The array is sized to the number of failures. For example, three IDs with one failed claim
      // give a one-element array, and all successes give an empty one.
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }
    return errors;
  }

  /**
   * claim one task
   * @param ID String representing activity ID
   * @return error message
   */
  private String claimTask(String ID) {
    // The ID is built into the method name so that trace lines show which task they belong to.
    String methodName = "claimTask(" + ID + ")";
    String taskName = "";
    try {
      // For an activity ID, the flow manager supplies the task ID to claim and the name used in
      // the error text. A plain task ID skips that lookup, so its error text shows an empty task
      // name.
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        taskName = id.getName();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName , "Retrieved task name: " + taskName + ", task ID: " + id.getTaskID() + " from instanceData");
        }
        htm.claim(id.getTaskID());
      }
      else {
        htm.claim(ID);
      }
      // null tells claimTasks that the claim succeeded; only non-null results are collected.
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Exception message is :" + e.getMessage());
      // Each failure is a multi-line block ending in "***", so messages stay apart when the client
      // joins them.
      return "Claim Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    }
    catch (Throwable t) {
      t.printStackTrace();
      return null;
    }
  }

  /**
   * Suspend action
   * @param ids the activity IDs of tasks being suspended
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be suspended
   */
  String[] suspendTasks(String[] ids, String URL) {
    // Works like claimTasks without the trace output: setup, then suspendTask for each ID,
    // collecting non-null messages. A setup failure returns only the connection message.
    String[] errors;
    Vector errVec = new Vector();
    String errorMsg = null;
    if (setup(URL)){
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          errorMsg = suspendTask(ids[i]);
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }
    return errors;
  }

  /**
   * Suspend the task
   * @param ID String representing activity ID
   * @return error message
   */
  private String suspendTask(String ID) {
    String methodName = "suspendTask(" + ID + ")";
    String taskName = "";
    try {
      // Suspends the task behind an activity ID or a plain task ID, in the same way claimTask
      // resolves IDs.
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        taskName = id.getName();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName , "Retrieved task name: " + taskName + ", task ID: " + id.getTaskID() + " from instanceData");
        }
        htm.suspend(id.getTaskID());
      }
      else {
        htm.suspend(ID);
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception from the lookup or the suspend call becomes the message for this ID. The
      // batch then moves on to the next ID.
      return "Suspend Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    }
  }

  /**
   * Resume action
   * @param ids the activity IDs of tasks being resumed
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be resumed
   */
  String[] resumeTasks(String[] ids, String URL) {

    // Same contract as suspendTasks: connect once, try every ID, and return one message per failed
    // resume.
    String[] errors;
    Vector errVec = new Vector();
    String errorMsg = null;
    if (setup(URL)){
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          errorMsg = resumeTask(ids[i]);
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }
    return errors;
  }


  /**
   * Resume one task

   * @param ID String representing activity ID
   * @return error message
   */
  private String resumeTask(String ID) {
    String methodName = "resumeTask(" + ID + ")";
    String taskName = "";
    try {
      // An activity ID costs one extra remote call to fetch the task ID and name before resume
      // runs.
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        taskName = id.getName();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName , "Retrieved task name: " + taskName + ", task ID: " + id.getTaskID() + " from instanceData");
        }
        htm.resume(id.getTaskID());
      }
      else {
        htm.resume(ID);
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return "Resume Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    }
  }

  /**
   * Complete action
   * @param ids the activity IDs of tasks being completed
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be completed
   */
  String[] completeTasks(String[] ids, String URL) {
    // Same contract as the other batch methods: connect once, try every ID, and return the
    // messages for completions that failed.
    String[] errors;
    Vector errVec = new Vector();
    String errorMsg = null;
    if (setup(URL)){
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          errorMsg = completeTask(ids[i]);
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }
    return errors;
  }

  /**
   * Complete one task
   * @param ID String representing activity ID
   * @return error message
   */
  private String completeTask(String ID) {
    String methodName = "completeTask(" + ID + ")";
    String taskName = "";
    try {
      // complete is called with the task ID alone, without any output data.
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        taskName = id.getName();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName , "Retrieved task name: " + taskName + ", task ID: " + id.getTaskID() + " from instanceData");
        }
        htm.complete(id.getTaskID());
      }
      else {
        htm.complete(ID);
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return "Complete Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    }
  }

  /**
   * Assign action
   * @param ids the activity IDs of tasks being assigned
   * @param newOwner to whom the task is being assigned
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be assigned
   */
  String[] assignTasks(String[] ids, String newOwner, String URL) {
    // Passes the same newOwner to assignTask for every ID and collects the failure messages. A
    // setup failure returns only the connection message.
    String[] errors;

    Vector errVec = new Vector();
    String errorMsg = null;
    if (setup(URL)){
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          errorMsg = assignTask(ids[i], newOwner);
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }

    return errors;
  }

  /**
   * Assign one task
   * @param ID String representing activity ID
   * @param newOwner who is getting the task
   * @return error message
   */
  private String assignTask(String ID, String newOwner) {
    String methodName = "assignTask(" + ID + ", new_owner=" + newOwner + ")";
    String taskName = "";
    // This fixed value is passed unchanged as the second argument to createWorkItem for every
    // assignment.
    int ASSIGNTYPE = 1;
    try {
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        taskName = id.getName();

        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName , "Retrieved task name: " + taskName + ", task ID: " + id.getTaskID() + " from instanceData");
        }
        // Creates a work item on the resolved task for newOwner; the activity's current owner is
        // not read on this path.
        htm.createWorkItem(id.getTaskID(), ASSIGNTYPE, newOwner);
      }
      else {
        htm.createWorkItem(ID, ASSIGNTYPE, newOwner);
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return "Assign Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    }
  }


  /**
   * Transfer action
   * @param ids the activity IDs of tasks being transferred
   * @param newOwner who is getting the task
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be transferred
   */
  String[] transferTasks(String[] ids, String newOwner, String URL) {

    // Same batch contract as assignTasks, but each task is moved from its current owner to
    // newOwner.
    String[] errors;
    Vector errVec = new Vector();
    String errorMsg = null;
    if (setup(URL)){
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          errorMsg = transferTask(ids[i], newOwner);
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }

    return errors;
  }


  /**
   * Transfer one task
   * @param ID String representing activity ID
   * @param newOwner who is getting the task
   * @return error message
   */
  private String transferTask(String ID, String newOwner) {
    String methodName = "transferTask(" + ID + ", newuser=" + newOwner + ")";
    String taskName = "";
    // This fixed value is passed unchanged as the second argument to transferWorkItem for every
    // transfer.
    int REASON = 4;
    try {
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        // transferWorkItem needs both the source and the target user. Here the source is the
        // activity's current owner.
        String owner = id.getOwner();
        taskName = id.getName();
        if(logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName, "Retrieved task from owner: " + owner + ", task name: " + taskName + ", task ID: " + id.getTaskID() + ", reason: " + REASON + ", from instanceData");
        }
        htm.transferWorkItem(id.getTaskID(), REASON, owner, newOwner);
      }
      else {
        // For a plain task ID the owner comes from a getTask call, which adds a remote round trip
        // before the transfer.
        String owner = htm.getTask(ID).getOwner();
        htm.transferWorkItem(ID, REASON, owner, newOwner);
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return "Transfer Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    }
  }


  /**
   * Cancel Claim (release) action
   * @param ids the activity IDs of tasks being released
   * @param URL the URL - for setup()
   * @return error messages for the tasks that could not be released
   */
  String[] releaseTasks(String[] ids, String URL) {
    //return value:
    String[] errors;

    // Releases the claims through releaseTask for every ID and returns the messages for failed
    // releases. A setup failure returns only the connection message.
    if (setup(URL)){
      Vector errVec = new Vector();
      String errorMsg = null;
      setup(URL);
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          errorMsg = releaseTask(ids[i]);
          if (errorMsg != null) {
            errVec.add(errorMsg);
          }
        }
      }
      errors = new String[errVec.size()];
      for (int i = 0; i < errVec.size(); i++) {
        errors[i] = (String) errVec.get(i);
      }
    }
    else {
      errors = new String[1];
      errors[0] = "Connection to Business Process Container has failed.  Please verify that your bpc hostname and port numbers are correctly configured.";
    }
    return errors;
  }

  /**
   * Cancel Claim (release) one task
   * @param ID String representing activity ID
   * @return error message
   */
  private String releaseTask(String ID) {
    String methodName = "releaseTask(" + ID + ")";
    String taskName = "";
    try {
      if (ID.startsWith(ACTIVITY_ID_PREFIX)){
        ActivityInstanceData id = bfm.getActivityInstance(ID);
        taskName = id.getName();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, methodName , "Retrieved task name: " + taskName + ", task ID: " + id.getTaskID() + " from instanceData");
        }
        // cancelClaim gets the task ID resolved from the activity instance, so the release applies
        // to the task and not to the activity ID.
        htm.cancelClaim(id.getTaskID());
      }
      else {
        htm.cancelClaim(ID);
      }
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return "Release Action Failed for Task: " + taskName + "\n" + "Task ID: " + ID + "\n" + "Reason:" + e.getMessage() + "\n***\n";
    } 
  }
  
  /**
   * Returns true when both the task manager and the flow manager are available, creating whichever
   * is missing. The three task-side references are built only when one of them is null. So after a
   * successful connection, later calls with a different URL still reuse the cached connection.
   */
  private boolean setup(String URL) {

    // Make sure the context and HumanTaskManagerHome is set up.
    Hashtable env = new Hashtable();
    env.put(Context.PROVIDER_URL, URL);
    env.put("com.ibm.websphere.orb.uniqueServerName", "true");

    // Any one missing reference makes all three be rebuilt, because the home and the manager
    // depend on the context.
    if ((ctx == null) || (htmh == null) || (htm == null) ) {
      try {
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "Attempting to connect to url : " + URL);
        }
        ctx = new InitialContext(env);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "Connection Successful!");
          logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "Attempting to lookup htmHome...");
        }
        // narrow casts the looked-up remote home to HumanTaskManagerHome, as the remote object API
        // needs for lookups over IIOP.
        htmh = (HumanTaskManagerHome) javax.rmi.PortableRemoteObject.narrow(ctx.lookup("com/ibm/task/api/HumanTaskManagerHome"), HumanTaskManagerHome.class);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "Lookup Successful!");
          logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "Attempting to Create Human task Manager...");
        }
        htm = htmh.create();
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "HTM created!");
        }
      }
      catch (Exception e) {
        // All three are cleared together, so the next call retries from the start instead of using
        // half-built state.
        ctx = null;
        htmh = null;
        htm = null;
        e.printStackTrace();
        System.out.println("Exception message is" + e.getMessage());
        return false;
      }
    }

    // A failure here returns false but leaves the task manager cached. The next call then retries
    // only this lookup.
    if (bfm == null){
      BusinessFlowManagerHome bfmh = null;
      if (ctx != null) {
        try {
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "Attempting to lookup BusinessFlowManagerHome...");
          }
          bfmh = (BusinessFlowManagerHome) javax.rmi.PortableRemoteObject.narrow(ctx.lookup("com/ibm/bpe/api/BusinessFlowManagerHome"), BusinessFlowManagerHome.class);
          bfm = bfmh.create();
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "setup(url)" , "bfmh Created!");
          }
        } 
        catch (Exception e) {
          bfm = null;
          e.printStackTrace();
          return false;
        }
      }
    }
    // Also reached when everything was already cached, in which case no remote call is made.
    return true;
  }
}
