/*
 * Graphics-layer block for Compose. Each invocation picks a zoom, an angle and an X/Y offset from
 * one of three sources, multiplies the zoom by fixed per-axis ratios, and writes scale, rotation,
 * translation and a centered transform origin to the layer scope. With useDirect set, the values
 * come from the fixed ImageTranslation. Otherwise the Boolean in animatingState chooses between
 * the four Animatables and the ImageTranslation held in targetState.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.Unit;

public final class GraphicsLayerBlock implements Function1 {
    public final float scaleX;
    public final float scaleY;
    public final MutableState animatingState;
    public final MutableState targetState;
    public final ImageTranslation direct;
    public final boolean useDirect;
    public final Animatable animatedScaleX;
    public final Animatable animatedRotation;
    public final Animatable animatedTranslationX;
    public final Animatable animatedTranslationY;

    public GraphicsLayerBlock(boolean useDirect, ImageTranslation transform, Animatable scaleX, Animatable rotation, Animatable transX, Animatable transY, float ratioW, float ratioH, MutableState animState, MutableState targetState) {
        this.useDirect = useDirect;
        this.direct = transform;
        this.animatedScaleX = scaleX;
        this.animatedRotation = rotation;
        this.animatedTranslationX = transX;
        this.animatedTranslationY = transY;
        // The scaleX and scaleY fields hold the ratioW and ratioH arguments, which multiply the
        // chosen zoom rather than replace it.
        this.scaleX = ratioW;
        this.scaleY = ratioH;
        this.animatingState = animState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        // Dereferences the scope, so a null argument fails with NullPointerException before any
        // property is set.
        scope.getClass();
        boolean useDirect = this.useDirect;
        ImageTranslation transform = this.direct;
        State animState = this.animatingState;
        State targetState = this.targetState;
        // Each value comes from the fixed transform, the running animation, or the target transform.
        float scale = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? ((ImageTranslation) targetState.getValue()).zoom : ((Number) this.animatedScaleX.getValue()).floatValue() : transform.zoom;
        float rotation = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? ((ImageTranslation) targetState.getValue()).angle : ((Number) this.animatedRotation.getValue()).floatValue() : transform.angle;
        // The offset long packs two float bit patterns, X in the upper 32 bits and Y in the lower
        // 32; for example 0x3F80000040000000L decodes to X 1.0 and Y 2.0.
        float offsetX = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? Float.intBitsToFloat((int) (((ImageTranslation) targetState.getValue()).offset >> 32)) : ((Number) this.animatedTranslationX.getValue()).floatValue() : Float.intBitsToFloat((int) (transform.offset >> 32));
        float offsetY = !useDirect ? !((Boolean) animState.getValue()).booleanValue() ? Float.intBitsToFloat((int) (((ImageTranslation) targetState.getValue()).offset & 4294967295L)) : ((Number) this.animatedTranslationY.getValue()).floatValue() : Float.intBitsToFloat((int) (transform.offset & 4294967295L));

        // One zoom drives both axes: zoom 2 with ratios 0.5 and 1.5 gives scaleX 1.0 and scaleY
        // 3.0.
        scope.setScaleX(scaleX * scale);
        scope.setScaleY(scale * this.scaleY);
        scope.setRotationZ(rotation);
        scope.setTranslationX(offsetX);
        scope.setTranslationY(offsetY);
        long origin = TransformOriginKt.TransformOrigin(0.5f, 0.5f);
        TransformOrigins.set(scope, origin);

        return Unit.INSTANCE;
    }
}
