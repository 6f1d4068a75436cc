package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerBlock implements bd0 {
    public final float scaleX;
    public final float scaleY;
    public final az3 animatingState;
    public final az3 targetState;
    public final ImageTranslation direct;
    public final boolean useDirect;
    public final contrastWeight animatedScaleX;
    public final contrastWeight animatedRotation;
    public final contrastWeight animatedTranslationX;
    public final contrastWeight animatedTranslationY;

    public GraphicsLayerBlock(boolean useDirect, ImageTranslation transform, contrastWeight scaleX, contrastWeight rotation, contrastWeight transX, contrastWeight transY, float ratioW, float ratioH, az3 animState, az3 targetState) {
        this.useDirect = useDirect;
        this.direct = transform;
        this.animatedScaleX = scaleX;
        this.animatedRotation = rotation;
        this.animatedTranslationX = transX;
        this.animatedTranslationY = transY;
        this.scaleX = ratioW;
        this.scaleY = ratioH;
        this.animatingState = animState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        scope.getClass();
        boolean useDirect = this.useDirect;
        ImageTranslation transform = this.direct;
        f67 animState = this.animatingState;
        f67 targetState = this.targetState;
        // Each value comes from the fixed transform, the running animation, or the target transform.
        float scale = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? ((ImageTranslation) targetState.getValue()).scale : ((Number) this.animatedScaleX.anamorphicBlock()).floatValue() : transform.scale;
        float rotation = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? ((ImageTranslation) targetState.getValue()).rotation : ((Number) this.animatedRotation.anamorphicBlock()).floatValue() : transform.rotation;
        // offset packs two floats into one long, with x in the high 32 bits and y in the low 32
        // bits; for example, 0x3F800000_40000000 gives x=1.0 and y=2.0.
        float offsetX = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? Float.intBitsToFloat((int) (((ImageTranslation) targetState.getValue()).offset >> 32)) : ((Number) this.animatedTranslationX.anamorphicBlock()).floatValue() : Float.intBitsToFloat((int) (transform.offset >> 32));
        float offsetY = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? Float.intBitsToFloat((int) (((ImageTranslation) targetState.getValue()).offset & 4294967295L)) : ((Number) this.animatedTranslationY.anamorphicBlock()).floatValue() : Float.intBitsToFloat((int) (transform.offset & 4294967295L));

        // The per-axis ratios multiply the shared scale, so a ratio of 2.0 with scale 1.5 gives
        // 3.0 on that axis.
        scope.setScaleX(scaleX * scale);
        scope.setScaleY(scale * this.scaleY);
        scope.setRotationZ(rotation);
        scope.setTranslationX(offsetX);
        scope.setTranslationY(offsetY);
        // The pivot sits at half width and half height, so scale and rotation act about the layer
        // centre.
        long origin = pl6.anamorphic(0.5f, 0.5f);
        scope.setTransformOrigin___ExYCQ(origin);

        return cg8.anamorphic;
    }
}
