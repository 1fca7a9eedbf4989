package com.ibm.wbimonitor.mc;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.fnBoolean;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.generalCompEq;
import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.xsString_PreservingNull;

import com.ibm.wbimonitor.observationmgr.runtime.modellogic.EventEntryLogic;
import com.ibm.wbimonitor.om.runtime.Constants;
import java.util.logging.Logger;

/**
 * Abstract base for the GlobalHumanTask event entry. Each fhN method below applies the filter for
 * one inbound event definition and, if the event passes, hands it to the matching handleIE_
 * method. All of them share one structure, so a change to that structure should be made in every
 * one.
 */
public abstract class BaseEventEntryGlobalHumanTask extends EventEntryLogic
{
		
	/** Logger name, made unique per event entry by appending the entry count. */
	private       String  LOGGER_NAME = "com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask:"+entryCount;
	/**
	 * This logger is static, so every instance shares it. It is bound to the runtimeMessages
	 * resource bundle. The per-entry distinction is carried only by LOGGER_NAME, which is passed
	 * as the source class to logp.
	 */
	private static  Logger logger = Logger.getLogger("com.ibm.wbimonitor.om.GlobalHTMM.20070618095438.mc.BaseEventEntryGlobalHumanTask","com.ibm.wbimonitor.observationmgr.runtime.runtimeMessages");
		
		
	/**
	 * This method filters and handles the OUTPUTSET inline task event. It matches on eventNature
	 * constant28, activityKind constant18 and xsi:type constant24. fh10 and fh13 use the same
	 * activityKind and xsi:type and differ only in the eventNature constant, so editing constant24
	 * changes all three filters.
	 */
	private void fh7( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                  com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		// This value is passed as the source method to logp, so it must match the method name for
		// trace output to line up.
		final String METHOD = "fh7";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_OUTPUTSET";
		// This value stays as the default result when the filter rejects the event, and also when
		// an earlier step already failed. In that case the filter is never evaluated, but the
		// trace still reports "blocked by filter".
		String action = "blocked by filter";
		// The filter and handler run only when earlier processing for this result succeeded. Once
		// one step fails, every later fhN called with the same ret is skipped.
		try { if (ret.wasSuccessfullyProcessed()) {
		// The three comparisons are joined with &&, so evaluation stops at the first mismatch.
		// Later paths are not read from the event at all once a comparison fails.
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant28) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant24) ).toBoolean() )).toBoolean()) {
		    // checkException(null, ret) produces the success text for the trace. Any Exception
		    // from the filter or the handler is caught below and passed to checkException instead.
		    // It is never rethrown, so the caller learns of it only through ret and the returned
		    // action.
		    handleIE_InlineTask_Schema_OUTPUTSET(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
// This guard keeps the message string from being built when FINER tracing is off.
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the DEASSIGNED inline task event. It matches on eventNature
	 * constant29, activityKind constant18 and xsi:type constant19.
	 */
	private void fh8( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                  com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh8";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_DEASSIGNED";
		String action = "blocked by filter";
		// The same rule applies as in fh7. Nothing is filtered or handled unless ret still reports
		// success.
		try { if (ret.wasSuccessfullyProcessed()) {
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant29) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant19) ).toBoolean() )).toBoolean()) {
		    handleIE_InlineTask_Schema_DEASSIGNED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the WI_CREATED inline task event. It matches on eventNature
	 * constant30, activityKind constant18 and xsi:type constant26. fh12 shares the same xsi:type
	 * and activityKind and differs only in constant34 for eventNature.
	 */
	private void fh9( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                  com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh9";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_CREATED";
		String action = "blocked by filter";
		try { if (ret.wasSuccessfullyProcessed()) {
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant30) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant26) ).toBoolean() )).toBoolean()) {
		    handleIE_InlineTask_Schema_WI_CREATED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the EXIT inline task event. It matches on eventNature
	 * constant31, activityKind constant18 and xsi:type constant24, the same type as fh7 and fh13.
	 */
	private void fh10( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh10";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_EXIT";
		String action = "blocked by filter";
		try { if (ret.wasSuccessfullyProcessed()) {
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant31) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant24) ).toBoolean() )).toBoolean()) {
		    handleIE_InlineTask_Schema_EXIT(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the ESCALATED inline task event. It matches on eventNature
	 * constant32, activityKind constant18 and xsi:type constant33.
	 */
	private void fh11( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh11";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_ESCALATED";
		String action = "blocked by filter";
		try { if (ret.wasSuccessfullyProcessed()) {
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant32) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant33) ).toBoolean() )).toBoolean()) {
		    handleIE_InlineTask_Schema_ESCALATED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the WI_DELETED inline task event. It matches on eventNature
	 * constant34, activityKind constant18 and xsi:type constant26. It is told apart from fh9 only
	 * by the eventNature constant.
	 */
	private void fh12( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh12";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_WI_DELETED";
		String action = "blocked by filter";
		try { if (ret.wasSuccessfullyProcessed()) {
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant34) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant26) ).toBoolean() )).toBoolean()) {
		    handleIE_InlineTask_Schema_WI_DELETED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the FAULTSET inline task event. It matches on eventNature
	 * constant35, activityKind constant18 and xsi:type constant24. It is told apart from fh7 and
	 * fh10 only by the eventNature constant.
	 */
	private void fh13( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh13";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_FAULTSET";
		String action = "blocked by filter";
		try { if (ret.wasSuccessfullyProcessed()) {
		    if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant35) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant24) ).toBoolean() )).toBoolean()) {
		    handleIE_InlineTask_Schema_FAULTSET(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




	/**
	 * This method filters and handles the ASSIGNED inline task event. It matches on eventNature
	 * constant36, activityKind constant18 and xsi:type constant37.
	 */
	private void fh14( com.ibm.wbimonitor.observationmgr.runtime.EventWrapper event,
	                   com.ibm.wbimonitor.observationmgr.runtime.MCDefinitionProcessingResult ret ) {
		final String METHOD = "fh14";
		String inboundEventDefName = "[IE] GlobalHumanTask/InlineTask_Schema_ASSIGNED";
		String action = "blocked by filter";
		try { if (ret.wasSuccessfullyProcessed()) {
		if (  // data range filter
fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean(new com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean( fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/wbi:eventNature/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant36) ).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((java.lang.String)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/bpc:activityKind/text()", "GlobalHTMM 2007-06-18T09:54:38",String.class )), Constants.constant18) ).toBoolean() )).toBoolean() //data filter
&& fnBoolean( generalCompEq(xsString_PreservingNull((javax.xml.namespace.QName)event.getScalarValueOf("cbe:CommonBaseEvents/cbe:CommonBaseEvent/wbi:event/wbi:eventPointData/@xsi:type", "GlobalHTMM 2007-06-18T09:54:38",javax.xml.namespace.QName.class )), Constants.constant37) ).toBoolean() )).toBoolean()) {
		    // A failure inside the handler is caught and recorded through checkException in the
		    // same way as a failure in the filter. The trace line below is written in either case.
		    handleIE_InlineTask_Schema_ASSIGNED(event);  action = checkException(null, ret);
		 } }} catch (Exception ee) {        action = checkException(ee,ret);
		}  
if (logger.isLoggable(com.ibm.websphere.logging.WsLevel.FINER))
  {logger.logp(com.ibm.websphere.logging.WsLevel.FINER, LOGGER_NAME, METHOD, "'filterAndHandle' processing for "+inboundEventDefName+" resulted in: "+action); }
}




}
