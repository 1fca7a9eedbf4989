// Stand-in for the forms library's factory of the form reader.
package com.PureEdge;

import com.PureEdge.error.UWIException;
import com.PureEdge.xfdl.XFDL;

public final class IFSSingleton {
    private static final XFDL XFDL = new XFDL();

    private IFSSingleton() {
    }

    public static XFDL getXFDL() throws UWIException {
        return XFDL;
    }
}
