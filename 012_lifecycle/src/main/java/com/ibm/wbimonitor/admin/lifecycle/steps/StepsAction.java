package com.ibm.wbimonitor.admin.lifecycle.steps;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.lifecycle.spi.beans.LifecycleResultsBean;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.console.core.action.GenericAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Logger;

/**
 * <p>
 * Superclass for step action classes.
 * 
 */
public class StepsAction extends GenericAction
{
    public static final String COPYRIGHT = 
        "(C) Copyright Acme Software Ltd 2004, 2007.";

    private static Logger wslogger =
        Logger.getLogger (
            StepsAction.class.getName(),
            "com.ibm.ws.console.core.resources.ConsoleAppResources");

    /**
    * <p>
    * Looks for a "submit" string value for a method called via the
    * final button at the bottom of a step panel.  A return value of
    * "Default" is expected.
    * <p>
    * 
    * @param key the resource bundle key
    * @param action the action to be returned
    * @return the action
    */
    protected String getAction(String key, String action)
    {
        String methodName = "getAction(" + key + "," + action + ")";
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER, this.getClass().getName(), methodName, "Entry");
        
        String retAction = "Default";
        
        // The no-argument lookup runs first; only if it recognises nothing (still "Default") is
        // the caller's own button label checked, so wizard navigation buttons always take
        // precedence over the caller's key.
        retAction = this.getAction();
        
        if ("Default".equals(retAction))
            retAction = this.getActionForButtonOnly(key, action);

        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(
                WsLevel.FINEST,
                this.getClass().getName(),
                methodName,
                "action: " + retAction);

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER, this.getClass().getName(), methodName, "Exit");

        return retAction;
    }

    /**
    * <p>
    * Looks for a "submit" string value that should indicate used of a button
    * at the bottom of a step panel.  A return value of "Default" is expected.
    * <p>
    * 
    * @param key the resource bundle key
    * @param action the action to be returned
    * @return the action
    */
    protected String getActionForButtonOnly(String key, String action)
    {
        String methodName = "getActionForButtonOnly" +
            "(" + key + "," + action + ")";
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER,
                this.getClass().getName(), methodName, "Entry");
        
        String retAction = "Default";

        String submitAction = request.getParameter("submitAction");

        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(
                WsLevel.FINEST,
                this.getClass().getName(),
                methodName,
                "submitAction: " + submitAction);
                    
        // The parameter is compared case-insensitively against the localized label for the key, so
        // the caller's key must resolve to exactly the text the button submits.
        if (null != submitAction
            && submitAction.equalsIgnoreCase(
                messages.getMessage(locale, key)))
            retAction = action;

            if (wslogger.isLoggable(WsLevel.FINEST))
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    methodName,
                    "action: " + retAction);

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER,
                this.getClass().getName(),
                methodName,
                "Exit");
        
        return retAction;
    }

    /**
    * <p>
    * Looks for a "submit" value that should indicate used of a button
    * at the bottom of a step panel and acts accordingly.
    * 
    * @return the action
    */
    protected String getAction()
    {
        String methodName = "getAction";
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER,
                this.getClass().getName(), methodName, "Entry");
        
        String retAction = "Default";

        String stepSubmit = null;
        
        String installAction =
            request.getParameter("installAction");

        if (null != installAction)
        {
            // The session attribute holds the forward name of the step now shown; see
            // getCurrentStepNumber for the names it recognises.
            String currentStep =
                (String)session.getAttribute(
                    "currentStep_");

            String cancelLabel =
                messages.getMessage(locale, "button.cancel");

            String prevLabel =
                messages.getMessage(locale, "button.previous");

            String nextLabel =
                messages.getMessage(locale, "button.next");

            String finishLabel =
                messages.getMessage(locale, "button.finish");

            if (installAction.equalsIgnoreCase( cancelLabel ))
            {
                retAction = "Cancel";
            }
            else if (installAction.equalsIgnoreCase( nextLabel))
            {
                // With a known current step, the returned action is the computed step name, or
                // "Cancel" if the move leaves the range. Without one, the step number starts at 0,
                // so Next asks for step 1 (setup is done but the result is discarded) while the
                // plain "Next" is returned; Previous computes -1 and does nothing.
                if (null != currentStep)
                    retAction = this.setupAction(
                        currentStep, "Next");
                else
                {
                    retAction = "Next";
                    this.setupAction(currentStep, "Next");
                }
            }
            else if (installAction.equalsIgnoreCase( prevLabel ))
            {
                if (null != currentStep)
                    retAction = this.setupAction(
                        currentStep, "Previous");
                else
                {
                    retAction = "Previous";
                    this.setupAction(currentStep, "Previous");
                }
            }
            else if (installAction.equalsIgnoreCase( finishLabel ))
            {
                retAction = "Finish";
            }
        }
        else
        {
            stepSubmit =
                request.getParameter("stepSubmit");

            if (null != stepSubmit)
            {
                // Takes the text after the last space and keeps only its first character, so "Step
                // 3" yields "3". Only single-digit steps can be addressed this way; "Step 12"
                // would be read as step 1. A label with no space is read from its start, and an
                // empty remainder makes substring throw an out-of-bounds exception, which the
                // catch below does not handle.
                String indexStr =
                    stepSubmit.substring(
                        stepSubmit.lastIndexOf(" ") + 1).substring(0,1);

                retAction = "Step" + indexStr;

                if (wslogger.isLoggable(WsLevel.FINEST))
                    wslogger.logp(
                        WsLevel.FINEST,
                        this.getClass().getName(),
                        methodName,
                        "Step number: " + indexStr);

                // A non-digit character lands here, and the action falls back to "Default" so the
                // caller treats the request as no navigation.
                try
                {
                    int stepIndex = Integer.parseInt(indexStr);

                    //Go to the right place

                    setupForwardToStep(stepIndex);

                }
                catch (NumberFormatException e)
                {
                    FFDCFilter.processException(e,
                        "com.ibm.wbimonitor.admin.lifecycle.steps.StepsAction.getAction",
                        "161",
                        this);

                    if (wslogger.isLoggable(WsLevel.FINEST))
                       wslogger.logp(
                            WsLevel.FINEST,
                            this.getClass().getName(),
                            methodName,
                            "NumberFormatException thrown - unable run setupForwardToStep");
                    
                    retAction = "Default";
                }
                
                // This cannot match as written, because a successful parse always yields "Step"
                // plus one character.
                if ("Step".equals(retAction))
                    retAction = "Default";
            }
        }

        //Make sure the Jump to... drop down forward name does
        //not remain in the session

        session.removeAttribute("jumpToActionHandler_");
        
        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(
                WsLevel.FINEST,
                this.getClass().getName(), methodName, "action: " + retAction);

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER,
                this.getClass().getName(), methodName, "Exit");

        return retAction;
    }

    /**
    * <p>
    * Takes in the current step and a button name.  Checks to
    * see what we need to do with them.  Also, this method
    * sources the step data and makes sure it gets into the
    * request as well.
    *
    * @param currentStep
    * @param button
    * @return the action to be next be executed
    */
    private String setupAction(
        String currentStep, String button)
    {
        String methodName = "setupAction";

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER, this.getClass().getName(), methodName, "Entry");

        String retAction = null;

        int currentStepNumber =
            this.getCurrentStepNumber(currentStep);

        if ("Next".equals(button))
        {
            ++currentStepNumber;
        }
        else if ("Previous".equals(button))
        {
            --currentStepNumber;
        }

        // The range check allows 1 to getMaxSteps() inclusive. Step 4 and step 8 pass the check
        // but have no forward in setupForwardToStep, so they produce "Step4" or "Step8" without
        // any step data being set up.
        int maxSteps = this.getMaxSteps();

        if (currentStepNumber > maxSteps
            || currentStepNumber < 1)
        {
            retAction = "Cancel";
        }
        else
        {
            //Go to the right place

            this.setupForwardToStep(currentStepNumber);

            retAction = "Step" + currentStepNumber;
        }

        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(
                WsLevel.FINEST,
                this.getClass().getName(),
                methodName,
                "action: " + retAction);

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER,
                this.getClass().getName(), methodName, "Exit");
        
        return retAction;
    }

    /**
     * Takes in a step fwd name and returns an int
     * that represents that step.  Kind of a Map,
     * but even easier.
     * 
     * @param fwdName
     * @return int
     */
    public static int getCurrentStepNumber(
        String fwdName)
    {
        String methodName = "getCurrentStepNumber";
        String className = "StepsAction";
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER, className, methodName, "Entry");

        // Numbering skips 4. An unrecognised or null name gives 0, so Next from it goes to step 1
        // and Previous goes out of range.
        int currentStepNumber = 0;

        //No tuning step (jump to)
        
        if ("mon.lc.step.dsg".equals(fwdName))
            currentStepNumber = 1;
        else if ( "mon.lc.step.schemacreate".equals(fwdName))
            currentStepNumber = 2;
        else if ( "mon.lc.step.dmscreate".equals(fwdName))
            currentStepNumber = 3;
        else if ( "mon.lc.step.abxcubecreate".equals(fwdName))
            currentStepNumber = 5;
        else if ( "mon.lc.step.ceiconfig".equals(fwdName))
            currentStepNumber = 6;
        else if ( "mon.lc.step.ceireboot".equals(fwdName))
            currentStepNumber = 7;
        
        if (wslogger.isLoggable(WsLevel.FINEST))
            wslogger.logp(
                WsLevel.FINEST,
                className,
                methodName, "step: " + currentStepNumber);

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER,
                className, methodName, "Exit");

        return currentStepNumber;
    }

    /**
     * Takes a step number and finds the fwd name that
     * corresponds to it.  Not very pretty, but it works.
     * <p>
     * Also sets up the step data for the upcoming step.
     * 
     * @param stepNumber
     */
    private void setupForwardToStep(int stepNumber)
    {
        String methodName = "setupForwardToStep";

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER, this.getClass().getName(), methodName, "Entry");

        // Step numbers must stay in step with getCurrentStepNumber. Numbers with no case,
        // including 4, set up nothing.
        switch (stepNumber)
        {
        case 1:
            StepsHandler.setupStepData("mon.lc.step.dsg", request, null);
            break;
        case 2:
            StepsHandler.setupStepData("mon.lc.step.schemacreate", request, null);
            break;
        case 3:
            StepsHandler.setupStepData("mon.lc.step.dmscreate", request, null);
            break;
        
        //No tuning step
        
        case 5:
            StepsHandler.setupStepData("mon.lc.step.abxcubecreate", request, null);
            break;
        case 6:
            StepsHandler.setupStepData("mon.lc.step.ceiconfig", request, null);
            break;
        case 7:
            StepsHandler.setupStepData("mon.lc.step.ceireboot", request, null);
            break;
        default:
            break;
        }

        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER,
                this.getClass().getName(), methodName, "Exit");
        
    }

    /**
     * Returns the maximum number of steps for the wizard.
     *  
     * @return max number of steps
     */
    private int getMaxSteps()
    {
        return 8;
    }

    /**
     * Sets messages based on the contents of the results bean.
     * 
     * @param stepKey
     * @param resultsBean
     */
    protected void setResultsMessages(
        String stepKey, LifecycleResultsBean resultsBean)
    {
        String methodName = "setResultsMessages";
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(WsLevel.FINER, this.getClass().getName(), methodName, "Entry");

        String stepDesc = LifeCycleAdmin.getMessageResources(request)
        .getMessage(request.getLocale(), stepKey);
        
        String msg = null;
        // 1 = success, 0 = warning, -1 = failure, 99 = no result
        long resultCode = 99L;
        int where = 0;
        
        if (null != resultsBean)
            resultCode = resultsBean.getResultCode();

        if (wslogger.isLoggable(WsLevel.FINEST))
        {
            if (resultCode == 1L)
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    methodName,
                    "Result code: " + resultCode + " = SUCCESS " +
                       "Step name: " + stepDesc);
            else if (resultCode == 0L)
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    methodName,
                    "Result code: " + resultCode + " = WARNING " +
                       "Step name: " + stepDesc);
            else if (resultCode == -1L)
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    methodName,
                    "Result code: " + resultCode + " = FAILURE " +
                       "Step name: " + stepDesc);
            else
                wslogger.logp(
                    WsLevel.FINEST,
                    this.getClass().getName(),
                    methodName,
                    "Result code: " + resultCode + " = UNKNOWN " +
                       "Step name: " + stepDesc);
        }

        if (resultCode == 1L)
        {
            String succ_msg_id =
                "mon.lc.info.step.succeeded";
            
            String[] succ_params = new String[] {stepDesc};

            LifeCycleAdmin.addInfoMessage(
                request,
                succ_msg_id,
                succ_params);
        }
    
        // A missing bean (99) is reported the same way as an explicit failure. Any other unlisted
        // code adds no status message at all, but still gets the results messages and the step
        // data.
        if (resultCode == -1L
            || resultCode == 99L)
        {
            String fail_msg_id =
                "mon.lc.error.step.failed";

            String[] fail_params = new String[] {stepDesc};

            LifeCycleAdmin.addErrorMessage(
                request, fail_msg_id, fail_params);
        }

        if (resultCode == 0L)
        {
            String warn_msg_id =
                "mon.lc.info.step.succeededWarning";

            String[] warn_params = new String[] {stepDesc};

            LifeCycleAdmin.addInfoMessage(
                request, warn_msg_id, warn_params);
        }

        // The bean may be null here when none was supplied.
        LifeCycleAdmin.addResultsMessages(request, resultsBean);

        // Step data is refreshed for the same step, so the page shows its results again instead of
        // moving on.
        StepsHandler.setupStepData(stepKey, request, null);
        
        if (wslogger.isLoggable(WsLevel.FINER))
            wslogger.logp(
                WsLevel.FINER,
                this.getClass().getName(),
                methodName,
                "Exit");
    }

}
