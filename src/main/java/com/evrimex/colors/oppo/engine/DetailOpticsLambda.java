/*
 * Holds the captured arguments for four composable calls. Each constructor fixes kind and stores
 * its arguments in the generic slots. invoke is later called with a Composer and a boxed
 * changed-flags Integer; it casts the slots back to their types and passes them, with both flags
 * and the supplier, to the matching render function. Every field is final and set once, and invoke
 * always returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.DetailUiState;
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState;
import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * The kind byte selects which composable the captured values are passed to.
 */
public final class DetailOpticsLambda implements BinaryLambda {

    /**
     * Each slot's type depends on kind. slotB holds the UI state in kinds 1 to 3 but the content
     * in kind 0. slotA is a UnaryFunction in kinds 1 and 3 but a Modifier in kinds 0 and 2. The
     * casts in invoke() rely on this layout.
     */
    public final byte    kind;
    public final Object  slotA;
    public final Object  slotB;
    /**
     * slotC to slotH hold callbacks in kinds 1 to 3, with UnaryFunction values first and Supplier2
     * values last. Kind 0 keeps a shape, a key, a layer, a channel, an arrangement and a value
     * source in them.
     */
    public final Object  slotC;
    public final Object  slotD;
    public final Object  slotE;
    /**
     * flagA, flagB and supplier are typed fields that every kind passes to its callee, so they are
     * the only captured values that need no cast.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final Supplier2 supplier;
    public final Object  slotF;
    public final Object  slotG;
    public final Object  slotH;

    public DetailOpticsLambda(DetailUiState captureB, UnaryFunction captureA, UnaryFunction captureC,
                        UnaryFunction captureD, boolean flagA, boolean flagB, Supplier2 supplier,
                        Supplier2 captureE, Supplier2 captureF, Supplier2 captureG,
                        Supplier2 captureH, int _unused) {
        // Kind 1 feeds DetailContentKt.render. slotE holds a Supplier2 here, unlike kinds 2 and 3
        // where it holds a UnaryFunction.
        this.kind = 1;
        // The parameter order differs from the slot order: the state comes first but goes to
        // slotB, and the UnaryFunction after it goes to slotA, which is where the kind 1 branch
        // reads them.
        this.slotB = captureB;
        this.slotA = captureA;
        this.slotC = captureC;
        this.slotD = captureD;
        this.flagA = flagA;
        this.flagB = flagB;
        this.supplier = supplier;
        this.slotE = captureE;
        this.slotF = captureF;
        this.slotG = captureG;
        this.slotH = captureH;
    }

    public DetailOpticsLambda(Modifier captureA, FilmOpticsUiState captureB, UnaryFunction captureC,
                        UnaryFunction captureD, UnaryFunction captureE, boolean flagA,
                        boolean flagB, Supplier2 supplier, Supplier2 captureF,
                        Supplier2 captureG, Supplier2 captureH, int _unused) {
        // Kind 2 feeds FilmOpticsLayout.render, with the modifier in slotA ahead of the state in
        // slotB.
        this.kind = 2;
        // The argument order matches the slot order here, from slotA to slotH, so the kind 2
        // branch reads each slot in the order it was passed in.
        this.slotA = captureA;
        this.slotB = captureB;
        this.slotC = captureC;
        this.slotD = captureD;
        this.slotE = captureE;
        this.flagA = flagA;
        this.flagB = flagB;
        this.supplier = supplier;
        this.slotF = captureF;
        this.slotG = captureG;
        this.slotH = captureH;
    }

    public DetailOpticsLambda(PointColorUiState captureB, UnaryFunction captureA, UnaryFunction captureC,
                        UnaryFunction captureD, UnaryFunction captureE, boolean flagA,
                        boolean flagB, Supplier2 supplier, Supplier2 captureF,
                        Supplier2 captureG, Supplier2 captureH, int _unused) {
        // Kind 3 has no case label and is served by the default branch. Only the four constructors
        // set kind, so it is always between 0 and 3.
        this.kind = 3;
        // The layout is the same as kind 2 except that slotA holds a UnaryFunction and not a
        // Modifier, and slotB holds the point-colour state.
        this.slotB = captureB;
        this.slotA = captureA;
        this.slotC = captureC;
        this.slotD = captureD;
        this.slotE = captureE;
        this.flagA = flagA;
        this.flagB = flagB;
        this.supplier = supplier;
        this.slotF = captureF;
        this.slotG = captureG;
        this.slotH = captureH;
    }

    public DetailOpticsLambda(boolean flagA, Supplier2 supplier, ContentFunction capturedContent,
                        Modifier capturedModifier, boolean flagB, Shape capturedPath,
                        LongTupleKey capturedKey, LayerSpec capturedLayer,
                        ChannelSpec capturedChannel, androidx.compose.foundation.layout.Arrangement.Horizontal capturedArrangement,
                        ValueSource capturedSource, int _unused) {
        // Kind 0 feeds ShaderTexture.buildCell. slotC to slotH hold layout types rather than
        // callbacks, so this layout must not reach another branch.
        this.kind = 0;
        // The parameters come in the same order that buildCell takes them, so the slot letters do
        // not follow the argument order; the kind 0 branch puts them back in that order.
        this.flagA = flagA;
        this.supplier = supplier;
        this.slotB = capturedContent;
        this.slotA = capturedModifier;
        this.flagB = flagB;
        this.slotC = capturedPath;
        this.slotD = capturedKey;
        this.slotE = capturedLayer;
        this.slotF = capturedChannel;
        this.slotG = capturedArrangement;
        this.slotH = capturedSource;
    }

    /**
     * An instance can be invoked any number of times and always passes the same captured values,
     * since no field ever changes; only the Composer argument differs from call to call.
     */
    @Override
    public Object invoke(Object comp, Object changedFlagsBits) {
        // Every branch unboxes changedFlagsBits without using it, so the argument must be a
        // non-null Integer. Each branch passes a fixed mask instead.
        switch (kind) {
            case 0: {
                ContentFunction      content      = (ContentFunction) slotB;
                Modifier             modifier     = (Modifier) slotA;
                Shape         pathProvider = (Shape) slotC;
                LongTupleKey         longKey      = (LongTupleKey) slotD;
                LayerSpec            layerSpec    = (LayerSpec) slotE;
                ChannelSpec          channelSpec  = (ChannelSpec) slotF;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) slotG;
                ValueSource          valueSource  = (ValueSource) slotH;
                // comp must be a Composer; any other object throws ClassCastException here, before
                // the callee runs.
                Composer composer = (Composer) comp;
                ((Integer) changedFlagsBits).intValue();
                // Kind 0 passes toScalar(385), while the other three kinds pass toScalar(1). Keep
                // each value with its own callee.
                int mask  = RecomposeScopeImplKt.updateChangedFlags(385);
                // Each render function takes the Composer and an int flag word as its last two
                // parameters, which is why invoke needs both of its arguments.
                ShaderTexture.buildCell(
                        flagA,
                        supplier,
                        content,
                        modifier,
                        flagB,
                        pathProvider,
                        longKey,
                        layerSpec,
                        channelSpec,
                        arrangement,
                        valueSource,
                        composer,
                        mask
                );
                // Every kind returns Unit, so invoke fits the two-argument function shape
                // whichever callee ran.
                return UnitValue.INSTANCE;
            }

            case 1: {
                DetailUiState heroUi    = (DetailUiState) slotB;
                UnaryFunction textColor = (UnaryFunction) slotA;
                UnaryFunction subText   = (UnaryFunction) slotC;
                UnaryFunction shader    = (UnaryFunction) slotD;
                Supplier2 onClick       = (Supplier2) slotE;
                Supplier2 bodyText      = (Supplier2) slotF;
                Supplier2 overlay       = (Supplier2) slotG;
                Supplier2 indicator     = (Supplier2) slotH;
                Composer composer = (Composer) comp;
                ((Integer) changedFlagsBits).intValue();
                // In kinds 1 to 3, the flags and supplier sit after the state and UnaryFunction
                // arguments and before the Supplier2 ones. Kind 1 has four arguments on each side,
                // while kinds 2 and 3 have five before and three after.
                DetailContentKt.render(heroUi, textColor, subText, shader,
                        flagA, flagB, supplier,
                        onClick, bodyText, overlay, indicator, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }

            case 2: {
                Modifier         boundModifier    = (Modifier) slotA;
                FilmOpticsUiState boundState       = (FilmOpticsUiState) slotB;
                UnaryFunction    boundValueSource  = (UnaryFunction) slotC;
                UnaryFunction    boundBinding      = (UnaryFunction) slotD;
                UnaryFunction    boundRouteLabel   = (UnaryFunction) slotE;
                Supplier2        boundIcon         = (Supplier2) slotF;
                Supplier2        boundSlot         = (Supplier2) slotG;
                Supplier2        bindSlot2         = (Supplier2) slotH;
                Composer composer    = (Composer) comp;
                ((Integer) changedFlagsBits).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                // The captured values reach render in slot order A to E, then flagA, flagB and the
                // supplier, then slots F to H.
                FilmOpticsLayout.render(
                        boundModifier,
                        boundState,
                        boundValueSource,
                        boundBinding,
                        boundRouteLabel,
                        flagA,
                        flagB,
                        supplier,
                        boundIcon,
                        boundSlot,
                        bindSlot2,
                        composer,
                        mask
                );
                return UnitValue.INSTANCE;
            }

            // This branch casts slotB to PointColorUiState, which only the kind 3 constructor
            // stores there.
            default: {
                PointColorUiState boundStateOptions = (PointColorUiState) slotB;
                UnaryFunction boundValueSource      = (UnaryFunction) slotA;
                UnaryFunction boundBinding          = (UnaryFunction) slotC;
                UnaryFunction boundRouteLabel       = (UnaryFunction) slotD;
                UnaryFunction boundSlotText         = (UnaryFunction) slotE;
                Supplier2        boundIcon         = (Supplier2) slotF;
                Supplier2        boundHint         = (Supplier2) slotG;
                Supplier2        bindHint2         = (Supplier2) slotH;
                Composer composer    = (Composer) comp;
                ((Integer) changedFlagsBits).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order matches kind 2, with the point-colour state first: slotB,
                // then slots A, C, D and E, the flags and the supplier, and slots F to H.
                PointColorHelper.render(
                        boundStateOptions,
                        boundValueSource,
                        boundBinding,
                        boundRouteLabel,
                        boundSlotText,
                        flagA,
                        flagB,
                        supplier,
                        boundIcon,
                        boundHint,
                        bindHint2,
                        composer,
                        mask
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}
