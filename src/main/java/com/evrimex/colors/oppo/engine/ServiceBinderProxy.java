/*
 * Holds a publicly assigned binder; asBinder returns it, null until assigned.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;

public final class ServiceBinderProxy implements DeviceIdInterface {
    public IBinder binder;
    public ServiceBinderProxy() {
    }
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
