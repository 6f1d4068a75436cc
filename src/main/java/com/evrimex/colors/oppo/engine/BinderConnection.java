/*
 * Combines a binder proxy base, built from an IBinder and a string, with the ServiceCallback
 * interface.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;

public final class BinderConnection extends BaseBinderProxy implements ServiceCallback {
    public BinderConnection(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
