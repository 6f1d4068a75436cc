package com.evrimex.colors.oppo.engine;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteStubProxy {

    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
