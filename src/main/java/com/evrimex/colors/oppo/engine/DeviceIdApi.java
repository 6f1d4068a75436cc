/*
 * Declares getDeviceId as a binder call that can throw RemoteException when the call to the
 * service fails.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the device-id service: DeviceIdApiStub is its local side and
 * DeviceIdServiceProxy its remote side, which reads the id with getDeviceId.
 */
public interface DeviceIdApi extends IInterface {
    String getDeviceId() throws RemoteException;
}
