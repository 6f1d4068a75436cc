/*
 * Stores nothing: both constructors ignore their arguments, and the two-argument one just
 * delegates to the other.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Configuration;

public final class FlagConfig {
    public FlagConfig(boolean varargs) {
    }

    public FlagConfig(boolean flag, Configuration configuration) {
        this(flag);
    }
}
