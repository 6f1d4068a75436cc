package com.evrimex.colors.oppo.engine;

public abstract class FilterDefaults {
   /**
    * A single shared instance, built with argument 0, returned to every caller.
    */
   public static final FilterSpec DEFAULT_FILTER = new FilterSpec(0);
}
