/*
 * Holds a singleton and one MultiLineConfig shared by all users, both created when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public final class SpecHolder {
    public static final SpecHolder INSTANCE = new SpecHolder();

    public static final MultiLineConfig CONFIG = new MultiLineConfig();
}
