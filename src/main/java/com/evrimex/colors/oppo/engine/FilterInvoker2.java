package com.evrimex.colors.oppo.engine;

public final class FilterInvoker2 implements Action {
    public final byte kind;
    public final UiComposerImpl composer;

    public FilterInvoker2(UiComposerImpl composer, byte kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        // Both kinds read the composer state, so kind never changes the result.
        switch (kind) {
            case 0:
                return this.composer.readState();
            default:
                return this.composer.readState();
        }
    }
}
