package com.evrimex.colors.oppo.engine;

/**
 * Each holder owns its own terminator, created when the holder is built.
 */
public final class ContentSourceHolder implements TextSnapshot {
    public final ContentSource source;
    public final SpectrumNode terminator;

    public ContentSourceHolder(ContentSource contentSource) {
        this.source = contentSource;
        this.terminator = SpectrumNodes.create(0, null, null, 7);
    }

    @Override
    public final void close() {
        // Closing signals the terminator with UnitValue.INSTANCE.
        this.terminator.offer(UnitValue.INSTANCE);
    }
}
