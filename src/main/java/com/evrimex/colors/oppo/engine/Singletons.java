/*
 * Holds a shared Singletons instance and one Holder, both created when the class initialises.
 */
package com.evrimex.colors.oppo.engine;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final Holder HOLDER = new Holder();
}
