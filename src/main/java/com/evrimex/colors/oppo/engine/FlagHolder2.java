/*
 * Holds two static AtomicBoolean flags, each starting false, shared by all code that reads this
 * class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {
    public static final AtomicBoolean flagOne = new AtomicBoolean(false);
    public static final AtomicBoolean flagTwo = new AtomicBoolean(false);
}
