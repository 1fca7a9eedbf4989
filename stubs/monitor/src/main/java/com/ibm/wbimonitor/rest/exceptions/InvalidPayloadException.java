// The REST services' own exception; it lives beside the monitor runtime stand-in whose signatures throw it.
package com.ibm.wbimonitor.rest.exceptions;

/** The payload of a request is not valid. Unchecked: several callers neither catch nor declare it. */
public class InvalidPayloadException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public InvalidPayloadException(String message) {
        super(message);
    }
}
