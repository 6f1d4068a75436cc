/*
 * Binder proxy passing its binder and string straight to RemoteStubProxy.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;

public final class ServiceProxy extends RemoteStubProxy {
    public ServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
