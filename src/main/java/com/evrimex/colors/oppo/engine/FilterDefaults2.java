/*
 * Holds one shared FilterSpec, built with the argument 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FilterDefaults2
{
    public static final FilterSpec DEFAULT;
    
    static {
        DEFAULT = new FilterSpec(0);
    }

}
