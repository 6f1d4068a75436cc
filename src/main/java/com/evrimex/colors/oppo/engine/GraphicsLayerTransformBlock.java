/*
 * Applies one fixed transform to a Compose graphics layer when invoked: the same scale on both
 * axes, an x/y translation and a Z rotation, with clipping turned off. The four values are set
 * once in the constructor, so every invocation writes identical settings.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerTransformBlock implements UnaryFunction {
    public final float scale;
    public final float translationX;
    public final float translationY;
    public final float rotationZ;

    public GraphicsLayerTransformBlock(float scale, float translationX, float translationY, float rotationZ) {
        this.scale = scale;
        this.translationX = translationX;
        this.translationY = translationY;
        this.rotationZ = rotationZ;
    }

    /**
     * Expects a GraphicsLayerScope: a null argument fails at getClass, and any other type fails
     * the cast. Returns the unit value because only the side effects matter.
     */
    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        graphicsLayerScope.getClass();
        graphicsLayerScope.setScaleX(this.scale);
        graphicsLayerScope.setScaleY(this.scale);
        graphicsLayerScope.setTranslationX(this.translationX);
        graphicsLayerScope.setTranslationY(this.translationY);
        graphicsLayerScope.setRotationZ(this.rotationZ);
        graphicsLayerScope.setClip(false);
        return UnitValue.INSTANCE;
    }
}
