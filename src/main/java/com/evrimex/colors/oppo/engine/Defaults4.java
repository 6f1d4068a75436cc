package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.Dispatchers;

public final class Defaults4 {
    public static final Defaults4 INSTANCE = new Defaults4();
    /**
     * Holds Dispatchers.DEFAULT as a constant; INSTANCE carries no state.
     */
    public static final Dispatchers DISPATCHER = Dispatchers.DEFAULT;
}
