/*
 * Final subclass that hands a back-invoked dispatcher and an int to BackInvokedBase, adding
 * nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedListener extends BackInvokedBase {

    public BackInvokedListener(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
