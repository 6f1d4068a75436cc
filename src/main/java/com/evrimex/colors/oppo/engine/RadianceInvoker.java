package com.evrimex.colors.oppo.engine;

public final class RadianceInvoker implements BinaryLambda {
    public final long taskId;
    public final TextStyleSpec style;
    public final float alpha;

    public final ValueSource source;
    public final float beta;
    public final float gamma;
    public final ContentLambda filter;

    /**
     * The fourth argument, named alpha, is stored in beta, and the float f is stored in alpha.
     */
    public RadianceInvoker(long j, TextStyleSpec textStyleSpec, float f, ValueSource valueSource, float alpha, float gamma, ContentLambda contentLambda) {
        this.taskId = j;
        this.style = textStyleSpec;
        this.alpha = f;
        this.source = valueSource;
        this.beta = alpha;
        this.gamma = gamma;
        this.filter = contentLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        GroupComposer composer = (GroupComposer) p1;
        int intValue = (Integer) p2;
        // isChanged is false only when the low two bits equal exactly 2. For example, 6 gives
        // false and 3 gives true. Bit 0 is passed to tryStart.
        boolean isChanged = (intValue & 3) != 2;
        int intValue2 = intValue & 1;
        GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
        // Exactly one path runs: either the content is launched or skip() is called.
        if (composerImpl.tryStart(intValue2, isChanged)) {
            SlotMarker element = SlotMarkers.DEFAULT;
            ContentLambda invoke = StateFlowFactory.createPixelLambda(2064547490, new RowContentLambda(this.alpha, source, this.beta, this.gamma, this.filter), composerImpl);
            DataStoreFactory.launch(taskId, this.style, invoke, composerImpl, 384);
        } else {
            composerImpl.skip();
        }
        return UnitValue.INSTANCE;
    }
}
