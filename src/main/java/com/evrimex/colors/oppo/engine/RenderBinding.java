package com.evrimex.colors.oppo.engine;

public final class RenderBinding {
    public final BinaryLambda lambda;
    public final LayerProvider factor;
    public final PackedValueBase value;
    public final RenderLayer layer;

    public RenderBinding(BinaryLambda binaryLambda, LayerProvider layerProvider, PackedValueBase packedValueBase, RenderLayer layer) {
        // Throws on a null layer before any field is set. The other three arguments may be null.
        layer.getClass();
        this.lambda = binaryLambda;
        this.factor = layerProvider;
        this.value = packedValueBase;
        this.layer = layer;
    }
}
