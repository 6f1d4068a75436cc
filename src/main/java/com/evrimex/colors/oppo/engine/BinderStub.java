/*
 * Abstract Binder base that implements DeviceIdInterface and fixes DEFAULT_CODE at zero.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Binder;

public abstract class BinderStub extends Binder implements DeviceIdInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
