/*
 * Both constructors discard their boolean and Configuration arguments, so instances carry no
 * state.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Configuration;

public final class ConfigFlag {
    public ConfigFlag(boolean flag) {
    }

    public ConfigFlag(boolean flag, Configuration config) {
        this(flag);
    }
}
