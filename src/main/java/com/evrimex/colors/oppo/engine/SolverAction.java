/*
 * Packages the arguments of one of two screen-rendering functions so they can be replayed later as
 * a two-argument callback that receives a Composer. The constructor used sets the variant: 0 for a
 * trim editor drawn by TrimContent, 1 for an adjustment-layer editor drawn by AdjustLayerContent.
 * The fields items, state and handler hold different types for each variant and are cast back in
 * invoke. The shared callbacks, flags and modifier are passed through unchanged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class SolverAction implements BinaryLambda {
    /**
     * Either 0 or 1, fixed by the constructor that ran; invoke treats any value other than 0 as
     * variant 1.
     */
    public final byte variant;
    public final Object items;
    public final boolean enabled;
    public final boolean selected;
    public final Object state;
    public final Producer onClose;
    /**
     * Holds a Function3 in variant 0 and a UnaryFunction in variant 1, stored under one common
     * type.
     */
    public final LambdaMarker handler;
    public final Producer onBack;
    public final UnaryFunction onChange;
    public final UnaryFunction onUpdate;
    public final Producer onUndo;
    public final Producer onRedo;
    public final Producer onDelete;
    public final Modifier modifier;
    /**
     * Compose changed-flags captured from the original call and re-encoded on each replay.
     */
    public final int changed;

    public SolverAction(List items, boolean enabled, boolean selected, TrimState state, Producer onClose,
            Function3 handler, Producer onBack, UnaryFunction onChange, UnaryFunction onUpdate, Producer onUndo,
            Producer onRedo, Producer onDelete, Modifier modifier, int changed) {
        this.variant = 0;
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.onClose = onClose;
        this.handler = (LambdaMarker) handler;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onUpdate = onUpdate;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changed = this.changed;
        LambdaMarker handler = this.handler;
        Object state = this.state;
        Object items = this.items;
        switch (variant) {
            case 0: {
                List list = (List) items;
                TrimState trimState = (TrimState) state;
                Function3 gestureHandler = (Function3) handler;
                Composer composer = (Composer) o;
                // The low bit, which Compose uses as its force flag, is set before
                // updateChangedFlags so the replayed content is not skipped.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TrimContent.render(list, enabled, selected, trimState, onClose, gestureHandler, onBack, onChange,
                        onUpdate, onUndo, onRedo, onDelete, modifier, composer, flags);
                return unitValue;
            }
            default: {
                // In this variant items holds the selected mask and state holds the layer,
                // matching the second constructor.
                ColorProcessType.Mask.Adjust.Selected selectedMask = (ColorProcessType.Mask.Adjust.Selected) items;
                AdjustmentLayer layer = (AdjustmentLayer) state;
                UnaryFunction layerHandler = (UnaryFunction) handler;
                Composer composer = (Composer) o;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AdjustLayerContent.render(selectedMask, layer, onChange, modifier, enabled, selected, onClose, onBack,
                        onUpdate, layerHandler, onUndo, onRedo, onDelete, composer, flags);
                return unitValue;
            }
        }
    }

    public SolverAction(ColorProcessType.Mask.Adjust.Selected items, AdjustmentLayer state, UnaryFunction onChange,
            Modifier modifier, boolean enabled, boolean selected, Producer onClose, Producer onBack,
            UnaryFunction onUpdate, UnaryFunction handler, Producer onUndo, Producer onRedo, Producer onDelete,
            int changed) {
        // The argument order here follows AdjustLayerContent.render rather than the order of the
        // fields.
        this.variant = 1;
        this.items = items;
        this.state = state;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onUpdate = onUpdate;
        this.handler = handler;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onDelete = onDelete;
        this.changed = changed;
    }
}
