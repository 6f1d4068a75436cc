/*
 * Subclass of RemoteStubProxy that passes a binder and a string straight to its parent.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;

public final class BinderSession extends RemoteStubProxy {
    public BinderSession(IBinder binder, String str) {
        super(binder, str);
    }
}
