/*
 * Generic interface with a single lookup method returning a ResampleSamplerAlias.
 */
package com.evrimex.colors.oppo.engine;

public interface LookupProvider<T> {
    ResampleSamplerAlias lookup();
}
