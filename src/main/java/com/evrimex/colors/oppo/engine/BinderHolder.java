/*
 * Exposes a settable IBinder field through IInterface, so asBinder returns whatever was last
 * assigned.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements IInterface {
    public IBinder binder;

    @Override // com.evrimex.colors.oppo.engine.BinderWrapper
    public final IBinder asBinder() {
        return this.binder;
    }
}
