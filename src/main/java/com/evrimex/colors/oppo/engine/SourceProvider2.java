/*
 * An abstract Tag3 whose subclasses supply a ResourceLoader2.Loader through loader().
 */
package com.evrimex.colors.oppo.engine;

public abstract class SourceProvider2 implements Tag3 {
    public abstract ResourceLoader2.Loader loader();
}
