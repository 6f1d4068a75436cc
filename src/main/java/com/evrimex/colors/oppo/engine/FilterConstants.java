package com.evrimex.colors.oppo.engine;

/** Holds the default FilterSpec. */
public abstract class FilterConstants {
    /**
     * One shared instance, created when the class is initialised and used wherever the default is
     * read.
     */
    public static final FilterSpec DEFAULT = new FilterSpec(0);
}
