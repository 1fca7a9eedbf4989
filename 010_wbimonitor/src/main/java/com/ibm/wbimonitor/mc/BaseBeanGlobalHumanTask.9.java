package com.ibm.wbimonitor.mc;

import com.ibm.wbimonitor.observationmgr.exception.OMRuntimeException;
import com.ibm.wbimonitor.observationmgr.runtime.modellogic.BaseMonitoringContext;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.websphere.logging.WsLevel;
import java.util.logging.Logger;

/**
 * This class keeps the GlobalHumanTask stopwatches. Each stopwatch is held as three values: an
 * accumulated duration, a last-started snapshot, and, for accumulating stopwatches, a counter of
 * open starts. Task_Lifetime is non-accumulating, while Work_Duration and Queue_Time are weighted
 * by their counters.
 */
public abstract class BaseBeanGlobalHumanTask extends BaseMonitoringContext implements BaseGlobalHumanTask
{
  /** Bean log name (used for java.util.logging.Logger). */
  private String LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask:" + beanCount;

  /** Base monitoring context log. */
  private static Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseBeanGlobalHumanTask", "com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");

  public void stopSW_Task_Lifetime() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    // The event's creation time is preferred so that results follow event order rather than
    // processing delay. A timestamp without a timezone cannot be compared reliably with stored
    // snapshots, so it is rejected here.
    try {
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "WARNING: Reverted to local (server) time to stop stopwatch [SW] GlobalHumanTask/Task_Lifetime.");}
    }

          // A snapshot equal to XsDateTime.ZERO marks the non-accumulating stopwatch as stopped. A
          // second stop is therefore a no-op and adds no time.
          if (getLastStartedSW_Task_Lifetime().equal(XsDateTime.ZERO).toBoolean())
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Non-accumulating stopwatch is not currently running. The stop request is being discarded.");}
             return;
          }
          else
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Non-accumulating stopwatch is currently running. It will be stoped now. Current time: " + currentTime);}
          }

        // A single interval is added here, with no counter weighting, because this stopwatch has
        // no concurrent starts.
        setAccumulatedSW_Task_Lifetime(getAccumulatedSW_Task_Lifetime().add(currentTime.subtract(getLastStartedSW_Task_Lifetime())));

        // Clearing the snapshot to ZERO is what marks the stopwatch as stopped for the checks in
        // stop and reset.
        setLastStartedSW_Task_Lifetime(XsDateTime.ZERO);
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "stopSW_Task_Lifetime", "Non-accumulating stopwatch after modification: " + " accumulated=" + getAccumulatedSW_Task_Lifetime());}

    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Task_Lifetime", "Exit: MCIID=" + getInstanceID());}
  }

  public void resetSW_Task_Lifetime() throws OMRuntimeException
  {
          setAccumulatedSW_Task_Lifetime(new XsDuration(new XsInteger(0)));
          // Only a running stopwatch restarts from now. A stopped one stays stopped, and only its
          // accumulated time is cleared.
          if (getLastStartedSW_Task_Lifetime().greaterThan(XsDateTime.ZERO).toBoolean())
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Task_Lifetime", "Non-accumulating stopwatch is being reset.");}

             // try to use event timestamp for stopwatch control
             XsDateTime currentTime = null;
             try {
               currentTime = new XsDateTime(currentEvent.getCreationTime());
               if (currentTime.isTimezoned().toBoolean() == false)
                 throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
             } catch (Exception e) {
               // otherwise fall back to local (server) time and log a warning
               currentTime = new XsDateTime();
               if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Task_Lifetime", "WARNING: Reverted to local (server) time to reset stopwatch [SW] GlobalHumanTask/Task_Lifetime.");}
             }

             // The accumulated time is already zero, so after this reset the stopwatch measures
             // only from the current event.
             setLastStartedSW_Task_Lifetime(currentTime);
          }
          else
          {
             if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Task_Lifetime", "Non-accumulating stopwatch is already reset.");}
          }
  }

  /**
   * Terminating this stopwatch is the same as one stop, because it has at most one open interval.
   */
  public void terminateSW_Task_Lifetime() throws OMRuntimeException
  {
     if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "terminateSW_Task_Lifetime", "Non-accumulating stopwatch is being terminated.");}
      // If the stopwatch is already stopped, this call only logs and returns.
      stopSW_Task_Lifetime();
  }

  public XsDuration getSW_Work_Duration() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

        XsDuration duration = getAccumulatedSW_Work_Duration();
        XsDateTime snapshot = getLastStartedSW_Work_Duration();
        // A snapshot of ZERO means the stopwatch was only created and never started or set, so the
        // accumulated value is returned as is.
        if (snapshot.greaterThan(XsDateTime.ZERO).toBoolean())
        {
          // try to use event timestamp for stopwatch control
          XsDateTime currentTime = null;
          try {
            currentTime = new XsDateTime(currentEvent.getCreationTime());
            if (currentTime.isTimezoned().toBoolean() == false)
              throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
          } catch (Exception e) {
            // otherwise fall back to local (server) time and log a warning
            currentTime = new XsDateTime();
            if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Work_Duration", "WARNING: Reverted to local (server) time to read-out stopwatch [SW] GlobalHumanTask/Work_Duration.");}
          }

            // This is a read-only projection. The accumulated value is not written back, so
            // repeated reads in the same event return the same figure. The weighting matches
            // startSW_Work_Duration: counter 2 over 4 minutes adds 8 minutes.
            duration = duration.add(currentTime.subtract(snapshot).multiply(getCounterSW_Work_Duration()));
        }

        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Work_Duration", "Exit: duration=" + duration);}
        return duration;
  }

  public void setSW_Work_Duration(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Work_Duration", "WARNING: Reverted to local (server) time to set stopwatch [SW] GlobalHumanTask/Work_Duration.");}
    }

        // Setting replaces the accumulated time, moves the snapshot to now and clears the counter.
        // A later read adds nothing until a new start.
        setAccumulatedSW_Work_Duration(time);
        setLastStartedSW_Work_Duration(currentTime);
        setCounterSW_Work_Duration(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  public void createSW_Work_Duration(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}
        // A new stopwatch starts idle, with a ZERO snapshot and a zero counter, holding only the
        // given initial duration.
        createAccumulatedSW_Work_Duration(time);
        createLastStartedSW_Work_Duration(XsDateTime.ZERO);
        createCounterSW_Work_Duration(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  public void startSW_Work_Duration() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Work_Duration", "WARNING: Reverted to local (server) time to start stopwatch [SW] GlobalHumanTask/Work_Duration.");}
    }

    if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Work_Duration", "currentTime: " + currentTime);}

        XsInteger counter = getCounterSW_Work_Duration();
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Work_Duration", "Accumulating stopwatch before modification: counter=" + counter + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}
        if (counter.greaterThan(XsInteger.ZERO).toBoolean())
        {
           // Each running start adds one counter unit, so the time since the last snapshot is
           // weighted by the counter. For example, with counter 2, last snapshot 10:00 and current
           // time 10:05, 10 minutes are added. A counter of zero means nothing is running and
           // nothing is added.
           setAccumulatedSW_Work_Duration(getAccumulatedSW_Work_Duration().add(counter.multiply(currentTime.subtract(getLastStartedSW_Work_Duration()))));
        }
        // The snapshot is always moved, even on the first start, so the next fold measures only
        // from this event.
        setLastStartedSW_Work_Duration(currentTime);
        // The counter counts overlapping starts. Each start must be matched by a stop before the
        // stopwatch reads as idle.
        setCounterSW_Work_Duration(counter.add(new XsInteger(1)));
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "startSW_Work_Duration", "Accumulating stopwatch after modification: counter=" + getCounterSW_Work_Duration() + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}

    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "startSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  public void stopSW_Work_Duration() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "WARNING: Reverted to local (server) time to stop stopwatch [SW] GlobalHumanTask/Work_Duration.");}
    }

        XsInteger counter = getCounterSW_Work_Duration();
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "stopSW_Work_Duration", "Accumulating stopwatch before modification: counter=" + counter + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}

        // With a counter of zero or less, the stop is ignored, so extra stops can never push the
        // counter below zero.
        if (counter.greaterThan(XsInteger.ZERO).toBoolean() == false)
        {
           if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "Accumulating stopwatch is not currently running. The stop request will be discarded. Current time: " + currentTime);}
           return;
        }
        // This folds the elapsed interval in with the counter value from before the decrement, so
        // the stop still charges the start it ends. With counter 3, snapshot 09:00 and now 09:02,
        // 6 minutes are added; the counter then becomes 2 and the snapshot moves to now.
        setAccumulatedSW_Work_Duration(getAccumulatedSW_Work_Duration().add(counter.multiply(currentTime.subtract(getLastStartedSW_Work_Duration()))));
        // The snapshot must move to now after folding. Otherwise the same interval would be
        // charged again by the next start, stop or read.
        setLastStartedSW_Work_Duration(currentTime);
        setCounterSW_Work_Duration(counter.subtract(new XsInteger(1)));
        if (logger.isLoggable(WsLevel.FINEST)) {logger.logp(WsLevel.FINEST, LOGGER_NAME, "stopSW_Work_Duration", "Accumulating stopwatch after modification: counter=" + getCounterSW_Work_Duration() + " snapshot=" + getLastStartedSW_Work_Duration() + " accumulated=" + getAccumulatedSW_Work_Duration());}

    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "stopSW_Work_Duration", "Exit: MCIID=" + getInstanceID());}
  }

  public void resetSW_Work_Duration() throws OMRuntimeException
  {
          // The counter is kept, so starts that are still open keep running and are charged from
          // the new snapshot onward.
          setAccumulatedSW_Work_Duration(new XsDuration(new XsInteger(0)));
          if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Work_Duration", "Accumulating stopwatch is being reset.");}

          // try to use event timestamp for stopwatch control
          XsDateTime currentTime = null;
          try {
            currentTime = new XsDateTime(currentEvent.getCreationTime());
            if (currentTime.isTimezoned().toBoolean() == false)
              throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
          } catch (Exception e) {
            // otherwise fall back to local (server) time and log a warning
            currentTime = new XsDateTime();
            if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "resetSW_Work_Duration", "WARNING: Reverted to local (server) time to reset stopwatch [SW] GlobalHumanTask/Work_Duration.");}
          }

          // The snapshot moves to now so that intervals from before the reset are not folded back
          // in by the next stop or read.
          setLastStartedSW_Work_Duration(currentTime);
  }

  /**
   * Stops are repeated until the counter reaches zero. Every open start is charged up to the same
   * current time, and the stopwatch ends idle.
   */
  public void terminateSW_Work_Duration() throws OMRuntimeException
  {
     if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "terminateSW_Work_Duration", "Accumulating stopwatch is being terminated.");}
        while ((getCounterSW_Work_Duration().greaterThan(new XsInteger(0))).toBoolean()) stopSW_Work_Duration();
  }

  public XsDuration getSW_Queue_Time() throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Queue_Time", "Entry: MCIID="+ getInstanceID());}

        XsDuration duration = getAccumulatedSW_Queue_Time();
        XsDateTime snapshot = getLastStartedSW_Queue_Time();
        if (snapshot.greaterThan(XsDateTime.ZERO).toBoolean())
        {
          // try to use event timestamp for stopwatch control
          XsDateTime currentTime = null;
          try {
            currentTime = new XsDateTime(currentEvent.getCreationTime());
            if (currentTime.isTimezoned().toBoolean() == false)
              throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
          } catch (Exception e) {
            // otherwise fall back to local (server) time and log a warning
            currentTime = new XsDateTime();
            if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Queue_Time", "WARNING: Reverted to local (server) time to read-out stopwatch [SW] GlobalHumanTask/Queue_Time.");}
          }

            // This read-only projection uses the same counter weighting as getSW_Work_Duration. A
            // positive snapshot with counter 0, as left by setSW_Queue_Time, adds nothing.
            duration = duration.add(currentTime.subtract(snapshot).multiply(getCounterSW_Queue_Time()));
        }

        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "getSW_Queue_Time", "Exit: duration=" + duration);}
        return duration;
  }

  public void setSW_Queue_Time(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Queue_Time", "Entry: MCIID="+ getInstanceID());}

    // try to use event timestamp for stopwatch control
    XsDateTime currentTime = null;
    try {
      currentTime = new XsDateTime(currentEvent.getCreationTime());
      if (currentTime.isTimezoned().toBoolean() == false)
        throw new Exception("Cannot use non-timezoned event timestamp for stopwatch control.");
    } catch (Exception e) {
      // otherwise fall back to local (server) time and log a warning
      currentTime = new XsDateTime();
      if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Queue_Time", "WARNING: Reverted to local (server) time to set stopwatch [SW] GlobalHumanTask/Queue_Time.");}
    }

        // Setting replaces the accumulated time and restarts measuring from the current event with
        // no open starts.
        setAccumulatedSW_Queue_Time(time);
        setLastStartedSW_Queue_Time(currentTime);
        setCounterSW_Queue_Time(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "setSW_Queue_Time", "Exit: MCIID=" + getInstanceID());}
  }

  public void createSW_Queue_Time(XsDuration time) throws OMRuntimeException
  {
    if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Queue_Time", "Entry: MCIID="+ getInstanceID());}
        // Queue_Time is created idle in the same way as Work_Duration: a ZERO snapshot and a zero
        // counter.
        createAccumulatedSW_Queue_Time(time);
        createLastStartedSW_Queue_Time(XsDateTime.ZERO);
        createCounterSW_Queue_Time(XsInteger.ZERO);
        if (logger.isLoggable(WsLevel.FINER)) {logger.logp(WsLevel.FINER, LOGGER_NAME, "createSW_Queue_Time", "Exit: MCIID=" + getInstanceID());}
  }

}
