/*
 * Maps numeric activity instance state codes to display names through two parallel arrays.
 * getStateName scans AI_STATE_VALUES and returns the name at the same index. An unknown code
 * raises a checked Exception.
 */
package com.ibm.wbimonitor.migration.v4extract;

public class AIStateMapper {
	
	public final static String COPYRIGHT = "(C) Copyright Example Corporation 2007."; 
	
	/**
	 * Offset added to the final states, so COMPLETED is 262, TERMINATED 263, ABORTED 264 and
	 * EXPIRED 265.
	 */
	public static final int IS_COMPLETED = 256;        

	public static final int INITIAL =1;     
	public static final int READY =2;     
	public static final int RUNNING=3;    
	public static final int SUSPENDED=4;      
	public static final int INTERMITTED=5;     
	public static final int IN_ERROR=20;    
	public static final int SUSPENDING=21;      
	public static final int TERMINATING=22;      
	public static final int IMPLEMENTATION_STARTED=23;    
	public static final int IMPLEMENTATION_COMPLETED=24;       
	public static final int IMPLEMENTATION_TERMINATED=25;       
	public static final int COMPLETED=(IS_COMPLETED+6);  
	public static final int TERMINATED=(IS_COMPLETED+7);       
	public static final int ABORTED=(IS_COMPLETED+8);
	public static final int EXPIRED=(IS_COMPLETED+9);
	
	/**
	 * The order must match AI_STATE_NAMES element for element; INITIAL is not listed, so it has no
	 * name.
	 */
	private static final int[] AI_STATE_VALUES = 
		new int[] {READY, RUNNING, SUSPENDED, COMPLETED,
		           TERMINATED, IN_ERROR, SUSPENDING, TERMINATING,
		           EXPIRED, IMPLEMENTATION_STARTED, IMPLEMENTATION_COMPLETED, 
		           IMPLEMENTATION_TERMINATED,
		           INTERMITTED, ABORTED};
	
	private static final String[] AI_STATE_NAMES =
		new String[] {"Ready", "Running", "Suspended", "Completed",
		              "Terminated", "InError", "Suspending", "Terminating",
		              "Expired", 
		              "Implementation Started", "Implementation Completed",
		              "Implementation Terminated", "Intermitted", "Aborted"};
	
	public static String getStateName(int stateValue) throws Exception {
		// Linear search: getStateName(262) matches index 3 and returns "Completed", while
		// getStateName(1) finds nothing and throws.
		for (int i = 0; i < AI_STATE_VALUES.length; i++) {
			if (stateValue == AI_STATE_VALUES[i]) {
				return AI_STATE_NAMES[i];
			}
		}
		
		throw new Exception("Invalid state value.");
	}

}
