/*
 * Adds mutable durationUs and title fields to OperatorEffect; the reader and engine go to the
 * superclass constructor, which may throw IOException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class MetadataSample extends OperatorEffect {
    public long durationUs;
    public String title;

    public MetadataSample(ByteArrayReader reader, ExtractorEngine engine) throws IOException {
        super(reader, engine);
    }
}
