/*
 * Holds a singleton instance and a shared dispatcher taken from Dispatchers.getDefault() when the
 * class initializes.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Defaults4 {
    public static final Defaults4 INSTANCE = new Defaults4();
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getDefault();
}
