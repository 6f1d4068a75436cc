/*
 * Exposes one shared instance, built at class load from a ByteConstant of 16 and the main Looper;
 * only the constant is kept in a field.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

public final class MainThreadHandler {
    public static final MainThreadHandler compiler;
    public final ByteConstant constant;

    static {
        ByteConstant value = new ByteConstant((byte) 16);
        Looper mainLooper = Looper.getMainLooper();
        compiler = new MainThreadHandler(value, mainLooper);
    }

    public MainThreadHandler(ByteConstant constant, Looper looper) {
        this.constant = constant;
    }
}
