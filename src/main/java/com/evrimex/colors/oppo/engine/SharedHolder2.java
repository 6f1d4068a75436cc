/*
 * Holds one shared instance of an empty final class.
 */
package com.evrimex.colors.oppo.engine;

public final class SharedHolder2 {
    public static final SharedHolder2 INSTANCE = new SharedHolder2();
}
