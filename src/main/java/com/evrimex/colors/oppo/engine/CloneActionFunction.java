/*
 * Packages the arguments of one of two composable calls so they can be run later with a Composer
 * and a changed-flags integer. Each constructor sets switchingId and fills the same shared fields
 * with different types. invoke reads switchingId to pick the composable and casts the fields back
 * to match: 1 routes to ImageCloneCanvasArea and 0 routes to layerWidget.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.clone.ui.ImageCloneUiState;
import renrevik.ui.image.clone.ui.components.ImageCloneCanvasAreaKt;
import renrevik.ui.image.editor.layers.model.EditBoxState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CloneActionFunction implements BinaryLambda {
    /**
     * Set to 0 by the layer-widget constructor and to 1 by the image-clone constructor; invoke
     * only tests whether it is nonzero.
     */
    public final byte switchingId;
    public final int changedFlags;
    public final boolean enabled;
    /**
     * Shared slots such as state, target, holder and the two callbacks hold different types
     * depending on the constructor, so any new constructor must keep its types consistent with the
     * casts in invoke.
     */
    public final Object target;
    public final Modifier modifier;
    public final Object holder;
    public final int number;
    public final ResultHolder4 lastCallback;
    public final Object state;
    public final Supplier2 onAction;
    public final ResultHolder4 firstCallback;

    public CloneActionFunction(LayerCanvasState canvasState, EditBoxState editBoxState, boolean enabled, Supplier2 onAction, Modifier modifier, Supplier2 firstCallback, BrushHolder brushHolder, int number, LayerWidgetConfig config, int changedFlags) {
        this.switchingId = 0;
        this.state = canvasState;
        this.target = editBoxState;
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.holder = brushHolder;
        this.number = number;
        this.lastCallback = config;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchingId;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();

        // The image-clone branch passes changedFlags and the caller's changed value straight
        // through and returns the composable's own result.
        if (b != 0) {
            return ImageCloneCanvasAreaKt.ImageCloneCanvasArea(
                (ImageCloneUiState) this.state,
                (Uri) this.target,
                (UnaryFunction) this.firstCallback,
                (UnaryFunction) this.holder,
                this.onAction,
                (UnaryFunction) this.lastCallback,
                this.modifier,
                this.enabled,
                this.number,
                this.changedFlags,
                composer,
                changed);
        }

        LayerCanvasState canvasState = (LayerCanvasState) this.state;
        EditBoxState editBoxState = (EditBoxState) this.target;
        Supplier2 callback = (Supplier2) this.firstCallback;
        BrushHolder brushHolder = (BrushHolder) this.holder;
        LayerWidgetConfig config = (LayerWidgetConfig) this.lastCallback;

        // Sets the lowest bit of the stored flags before passing them through the Compose
        // runtime's updateChangedFlags, and the adjusted value goes to layerWidget as its flags
        // argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        renrevik.ui.image.editor.layers.widget.LayerWidgetKt.layerWidget(
            canvasState,
            editBoxState,
            this.enabled,
            this.onAction,
            this.modifier,
            callback,
            brushHolder,
            this.number,
            config,
            composer,
            updatedFlags);

        // The layer-widget path always returns the shared unit instance.
        return UnitValue.INSTANCE;
    }

    public CloneActionFunction(ImageCloneUiState imageCloneUiState, Uri uri, UnaryFunction firstCallback, UnaryFunction secondCallback, Supplier2 onAction, UnaryFunction lastCallback, Modifier modifier, boolean enabled, int number, int changedFlags) {
        this.switchingId = 1;
        this.state = imageCloneUiState;
        this.target = uri;
        this.firstCallback = firstCallback;
        this.holder = secondCallback;
        this.onAction = onAction;
        this.lastCallback = lastCallback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.number = number;
        this.changedFlags = changedFlags;
    }
}
