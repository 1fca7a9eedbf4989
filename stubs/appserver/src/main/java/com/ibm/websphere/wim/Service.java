// Stand-in for the member repository's service interface.
package com.ibm.websphere.wim;

import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;

/**
 * Only get and search; the member repository's service also creates, updates and deletes entities.
 */
public interface Service {
    DataObject get(DataObject root) throws WIMException, RemoteException;

    DataObject search(DataObject root) throws WIMException, RemoteException;
}
