/*
 * Turns an ImageFilterGraph into a NodeTable of decoded filter classes, resolving names through a
 * resolver built from the graph's engine and scope, both of which must be non-null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Objects;

public final class PipelineBuilder2 {
    public static final PipelineBuilder2Companion Companion = new PipelineBuilder2Companion();
    public final NodeTable nodes;

    public PipelineBuilder2(ImageFilterGraph graph) {
        NodeTable codec = new NodeTable((byte) 4);
        TypeNameResolver resolver = new TypeNameResolver(Objects.requireNonNull(graph.engine), Objects.requireNonNull(graph.scope));
        // Bit 4 of detector marks a factor token, which must then be non-null and is decoded
        // before the filters.
        if ((graph.detector & 4) == 4) {
            IndexToken factor = graph.factor;
            Objects.requireNonNull(factor);
            CopyIcons.decodeToken(factor, resolver, false, 6);
        }
        Iterable<ClassDescriptor> filters = graph.filters;
        Objects.requireNonNull(filters);
        ArrayList list = codec.entries;
        // Decoded classes are appended in the iteration order of filters; a null filter list or a
        // null element throws NullPointerException.
        for (ClassDescriptor classDescriptor : filters) {
            Objects.requireNonNull(classDescriptor);
            list.add(CopyIcons.decodeClass(classDescriptor, resolver, false, 6));
        }
        this.nodes = codec;
    }

    public final NodeTable nodes() {
        return this.nodes;
    }
}
