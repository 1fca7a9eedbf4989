package com.ibm.mm.util;

/**
 * This interface provides some public, sharable, reasonable defaults
 * for some default values.
 */
public interface Constants {
    
	/**
     * The default buffer size.
     */
    public static final int DEFAULT_BUFFER_SIZE = 64;    

    /**
     * Shared name string for disposable request objects.
     */
    public static final String DISPOSABLE_REQUEST_OBJECTS 
        = "com.ibm.portal.DisposableObjects";

    /**
     * The default stack size.
     */
    public static final int DEFAULT_STACK_SIZE = 16;    
}
