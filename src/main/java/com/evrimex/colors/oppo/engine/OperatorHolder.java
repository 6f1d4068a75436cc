/*
 * Holds one shared Tessellator, created when this class is first loaded.
 */
package com.evrimex.colors.oppo.engine;

public abstract class OperatorHolder {

    public static final Tessellator INSTANCE = new Tessellator();
}
