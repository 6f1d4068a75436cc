/*
 * Filtered list over the given list, filtered by a SourceLambda built from the source, which is
 * also kept.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ShaderBinderFilter extends FilteredListBase {
    public final EstimatorSource source;

    public ShaderBinderFilter(List list, EstimatorSource source) {
        super(list, new SourceLambda(source, (byte) 29));
        this.source = source;
    }
}
