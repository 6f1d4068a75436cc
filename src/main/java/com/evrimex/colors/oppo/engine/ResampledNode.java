/*
 * Subclasses TextFormatBase, passing a ResampleSource and ResampleScale straight to its
 * constructor and adding nothing else.
 */
package com.evrimex.colors.oppo.engine;

public final class ResampledNode extends TextFormatBase {
    public ResampledNode(ResampleSource resampleSource, ResampleScale resampleScale) {
        super(resampleSource, resampleScale);
    }
}
