/*
 * Captures the sixteen inputs of one LutDialogHost.show call and replays that call each time it is
 * invoked with a Composer and an Integer. Only the composer comes from the caller. Every other
 * argument, flags included, is the value stored at construction, so repeated invocations draw the
 * dialog with identical inputs. The class keeps no other state and never changes its fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.professional.components.widgets.LutDialogHost;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * A composable content lambda that passes every captured value on to LutDialogHost.show and
 * returns nothing.
 */
public final class LutDialogContentLambda implements BinaryLambda {
    /**
     * The fields are forwarded to show in the order they are declared, and that order must match
     * show's parameters because they are passed by position.
     */
    public final ImageColorsUiState uiState;
    public final RenderBridge renderBridge;
    public final Awaitable awaitable;
    public final BinaryLambda engineLambda;
    public final UnaryFunction estimator;
    public final BinaryLambda factorLambda;
    public final BinaryLambda filterLambda;
    public final Modifier modifier;
    public final BinaryLambda gridLambda;
    public final UnaryFunction holder;
    public final Supplier2 indexSupplier;
    public final Supplier2 kernelSupplier;
    public final Supplier2 lookupSupplier;
    public final LutGenerator lutGenerator;
    /**
     * A plain float, passed unchanged as the argument just before the composer.
     */
    public final float matrix;
    /**
     * Read on every invoke but never modified, so each replay starts from the same bits.
     */
    public final int flags;

    /**
     * Stores every argument without checking it, so a null reaches show unchanged on the first
     * invoke.
     */
    public LutDialogContentLambda(ImageColorsUiState uiState, RenderBridge renderBridge, Awaitable awaitable, BinaryLambda engineLambda, UnaryFunction estimator, BinaryLambda factorLambda, BinaryLambda filterLambda, Modifier modifier, BinaryLambda gridLambda, UnaryFunction holder, Supplier2 indexSupplier, Supplier2 kernelSupplier, Supplier2 lookupSupplier, LutGenerator lutGenerator, float matrix, int flags) {
        this.uiState = uiState;
        this.renderBridge = renderBridge;
        this.awaitable = awaitable;
        this.engineLambda = engineLambda;
        this.estimator = estimator;
        this.factorLambda = factorLambda;
        this.filterLambda = filterLambda;
        this.modifier = modifier;
        this.gridLambda = gridLambda;
        this.holder = holder;
        this.indexSupplier = indexSupplier;
        this.kernelSupplier = kernelSupplier;
        this.lookupSupplier = lookupSupplier;
        this.lutGenerator = lutGenerator;
        this.matrix = matrix;
        this.flags = flags;
    }

    /**
     * Can run any number of times. The Composer cast comes first, so a wrong first argument fails
     * before the Integer check is reached.
     */
    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unboxing the second argument only checks that it is a non-null Integer; its value is
        // ignored. The flags sent on are the captured ones with the lowest bit set, then passed
        // through ScalarUtils.withDefaultBit.
        LutDialogHost.show(this.uiState, this.renderBridge, this.awaitable, this.engineLambda, this.estimator, this.factorLambda, this.filterLambda, this.modifier, this.gridLambda, this.holder, this.indexSupplier, this.kernelSupplier, this.lookupSupplier, this.lutGenerator, this.matrix, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Always returns UnitValue.INSTANCE. The dialog is emitted into the composer as a side
        // effect.
        return UnitValue.INSTANCE;
    }
}
