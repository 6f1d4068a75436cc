/*
 * An empty class whose one shared instance is created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class InstanceHolder3 {
    public static final InstanceHolder3 INSTANCE = new InstanceHolder3();
}
