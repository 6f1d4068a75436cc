package com.evrimex.colors.oppo.engine

import android.view.inputmethod.InputConnection

/**
 * [InputConnection] с явным освобождением delegate.
 */
public interface DisposableInputConnection : InputConnection {

    /**
     * Освободить delegate.
     */
    public fun disposeDelegate()
}
