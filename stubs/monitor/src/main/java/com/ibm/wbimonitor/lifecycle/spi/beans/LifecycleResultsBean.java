// Stand-in for the monitor runtime's lifecycle results bean: resultCode 1 ok, 0 warning, -1 failed.
package com.ibm.wbimonitor.lifecycle.spi.beans;

import java.io.Serializable;

public class LifecycleResultsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private final long resultCode;
    private final String[] msgs;
    private final Throwable error;

    public LifecycleResultsBean(long resultCode, String[] msgs, Throwable error) {
        this.resultCode = resultCode;
        this.msgs = msgs;
        this.error = error;
    }

    public long getResultCode() {
        return resultCode;
    }

    /** Messages are "CWMLCnnnnX: text"; the 10th character (I, W or E) is the severity. */
    public String[] getMsgs() {
        return msgs;
    }

    public Throwable getError() {
        return error;
    }
}
