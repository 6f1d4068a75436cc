/*
 * Holds one shared instance, created at class initialization, with no state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
