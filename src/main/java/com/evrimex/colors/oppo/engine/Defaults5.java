/*
 * Exposes one shared NoOpHolder2 instance through the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Defaults5 {
    public static final NoOpHolder2 Companion = new NoOpHolder2();
}
