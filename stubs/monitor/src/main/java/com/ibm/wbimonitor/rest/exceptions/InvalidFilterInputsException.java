// The REST services' own exception; it lives beside the monitor runtime stand-in whose signatures throw it.
package com.ibm.wbimonitor.rest.exceptions;

/** A row filter of a request is not valid; may carry the exception that made it so. Unchecked: handlers catch it where nothing declares it. */
public class InvalidFilterInputsException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final Throwable embeddedException;

    public InvalidFilterInputsException() {
        this(null, null);
    }

    public InvalidFilterInputsException(String message) {
        this(message, null);
    }

    public InvalidFilterInputsException(String message, Throwable embedded) {
        super(message);
        this.embeddedException = embedded;
    }

    public boolean hasEmbeddedException() {
        return embeddedException != null;
    }

    public Throwable getEmbeddedException() {
        return embeddedException;
    }
}
