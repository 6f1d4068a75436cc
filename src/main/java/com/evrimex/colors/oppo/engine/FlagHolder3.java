/*
 * Holds one process-wide AtomicBoolean, starting false, shared through a static field.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder3 {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
