/*
 * Builds blur modifiers. blur chooses an edge treatment and a clip flag from whether a shape is
 * given, then wraps the modifier in a graphics layer driven by a BlurNode, which reads those
 * values when the layer is configured. uniformBlur forwards one radius as both radii, with the
 * default shape.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.blur.BlurUniform;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public abstract class BlurModifiers {
    public static final BlurUniform UNIFORM;

    static {
        UniformDefaults.Companion.getClass();
        // UNIFORM is built once when the class loads, from a zero value and a null argument.
        UNIFORM = new BlurUniform(0.0f, null);
    }

    public static final Modifier blur(Modifier modifier, float radiusX, float radiusY, Shape pathProvider) {
        int edgeTreatment;
        boolean z;
        boolean z2 = true;
        // A shape clips the layer and uses edge treatment 0; otherwise 3 without clipping.
        if (pathProvider != null) {
            ModifierDefaults.Companion.getClass();
            edgeTreatment = 0;
            z = true;
        } else {
            ModifierDefaults.Companion.getClass();
            edgeTreatment = 3;
            z = false;
        }
        // With a shape, z is true, so the layer is always added, even at zero radii, and clipping
        // still takes effect. Without a shape, a failing radius comparison returns the original
        // modifier unchanged and adds no layer.
        if ((q6.compare(radiusX, 0.0f) <= 0 || q6.compare(radiusY, 0.0f) <= 0) && !z) {
            z2 = false;
        }
        return z2 ? GraphicsLayerModifierKt.graphicsLayer(modifier, new BlurNode(radiusX, radiusY, edgeTreatment, pathProvider, z)) : modifier;
    }

    public static Modifier uniformBlur(Modifier modifier, float radius) {
        BlurDefaults.Companion.getClass();
        // Clipping here follows whether ShapeHolder.DEFAULT_SHAPE is non-null, because blur tests
        // the shape argument it receives.
        return blur(modifier, radius, radius, ShapeHolder.DEFAULT_SHAPE);
    }
}
