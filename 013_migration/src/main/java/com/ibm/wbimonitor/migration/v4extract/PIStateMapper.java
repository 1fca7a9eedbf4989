/*
 * Maps numeric process-instance state codes to display names by a linear search over two parallel
 * arrays. Final states carry the IS_COMPLETED bit on top of a small ordinal.
 */
package com.ibm.wbimonitor.migration.v4extract;

public class PIStateMapper
{
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    /**
     * IS_COMPLETED is 0x100, which is 256, so COMPLETED is 260 and TERMINATED is 261.
     */
    public final static int IS_COMPLETED = 0x100;

    public final static int READY = 1;

    public final static int RUNNING = 2;

    public final static int SUSPENDED = 3;

    public final static int SUSPENDING = 21;

    public final static int TERMINATING = 22;

    public final static int COMPLETED = IS_COMPLETED | 4;

    public final static int TERMINATED = IS_COMPLETED | 5;

    public final static int DELETED = IS_COMPLETED | 6;

    /**
     * The value and name arrays are matched by position, so an entry must be added or moved in
     * both together.
     */
    private final static int[] PI_STATE_VALUES = { READY, RUNNING, SUSPENDED, COMPLETED, TERMINATED, SUSPENDING, TERMINATING };

    private final static String[] PI_STATE_NAMES = { "Ready", "Running", "Suspended", "Completed", "Terminated", "Suspending", "Terminating" };

    /**
     * Returns the name at the first matching index: 261 matches TERMINATED at index 4 and returns
     * "Terminated", while an unlisted code such as 0 throws a checked Exception.
     */
    public static String getStateName(int state) throws Exception
    {
        for (int i = 0; i < PI_STATE_VALUES.length; ++i)
        {
            if (state == PI_STATE_VALUES[i])
                return PI_STATE_NAMES[i];
        }

        throw new Exception("Invalid state value.");
    }

}
