/*
 * Adapts two composable item renderers to a two-argument callback. The constructor used fixes
 * kind. invoke treats the first argument as the Composer and ignores the second. It forwards the
 * stored label, scale, callback, provider, target and model to the matching renderer and returns
 * the unit instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.aigc.ui.AigcComponents;
import renrevik.ui.motion.editor.template.crop.MotionCropComponents;
import renrevik.ui.motion.editor.template.crop.MotionCropViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MotionCropAction implements BinaryLambda {
    public final byte kind;
    public final Object target;
    public final String label;
    public final float scale;
    public final Object model;
    public final UnaryFunction callback;
    public final Supplier2 provider;

    /**
     * Kind 0 crop item: the float goes to scale, the Supplier2 parameter named scale goes to
     * provider, and the trailing int is not stored.
     */
    public MotionCropAction(String label, float ratio, UnaryFunction callback, Supplier2 scale, Modifier right, MotionCropViewModel model, int i) {
        super();
        this.kind = 0;
        this.label = label;
        this.scale = ratio;
        this.callback = callback;
        this.provider = scale;
        this.target = right;
        this.model = model;
    }

    /**
     * Kind 1 item: target holds the EffectSettings and model holds the ItemStyle; the trailing int
     * is not stored.
     */
    public MotionCropAction(EffectSettings action, String label, float ratio, ItemStyle style, UnaryFunction callback, Supplier2 size, int i) {
        super();
        this.kind = 1;
        this.target = action;
        this.label = label;
        this.scale = ratio;
        this.model = style;
        this.callback = callback;
        this.provider = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Composer composer = (Composer) p1;
        final String label = this.label;
        final float scale = this.scale;
        final UnaryFunction callback = this.callback;
        final Supplier2 provider = this.provider;
        final Object target = this.target;
        final Object model = this.model;
        final UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                MotionCropComponents.cropActionItem(label, scale, callback, provider, (Modifier) target, (MotionCropViewModel) model, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unitValue;
            // Every kind other than 0 lands here, so target and model must hold the types that the
            // second constructor stores.
            default:
                AigcComponents.aigcActionItem((EffectSettings) target, label, scale, (ItemStyle) model, callback, provider, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unitValue;
        }
    }
}
