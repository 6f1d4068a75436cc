/*
 * Deferred factory for one SubjectSegmenterProcessor resource: kind selects which static builder
 * invoke() calls, passing the stored processor.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.feature.image.vision.matting.SubjectSegmenterProcessor;

public final class SubjectSegmenterTask implements Supplier2 {
    public final SubjectSegmenterProcessor processor;
    public final byte kind;

    public SubjectSegmenterTask(SubjectSegmenterProcessor processor, byte kind) {
        this.kind = kind;
        this.processor = processor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SubjectSegmenterProcessor.createSegmenter(processor);
            case 1:
                return SubjectSegmenterProcessor.createSegmenterOptions(processor);
            // Any kind other than 0 or 1 falls through here, so an out-of-range kind still builds
            // the executor.
            default:
                return SubjectSegmenterProcessor.createExecutor(processor);
        }
    }
}
