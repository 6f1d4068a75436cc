/*
 * Renders the adjustment section for the selected mask type as the body of a composable lambda.
 * All eleven constructor arguments are kept in final fields and read on every invocation. For None
 * it draws only an empty full-width Box. For each of the five real types it reads that type's
 * state from the layer and remembers an AdjustmentLayerUpdater keyed on the collector and the
 * layer. It then passes that updater, the shared callbacks, the two flags and the suppliers to
 * that section's Content. Any other type throws.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.core.model.state.ColorUiState;
import renrevik.ui.image.colors.core.model.state.DetailUiState;
import renrevik.ui.image.colors.core.model.state.EffectsUiState;
import renrevik.ui.image.colors.core.model.state.LightnessUiState;
import renrevik.ui.image.colors.core.model.state.MaskProcessType;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Implements Function4 so it can be handed to code that calls it with a scope, a MaskProcessType,
 * the Composer and the change bits, in that order.
 */
public final class AdjustmentRenderer implements Function4 {
    public final AdjustmentLayer layer;
    public final UnaryFunction collector;
    public final UnaryFunction detector;
    public final UnaryFunction engine;
    public final boolean estimator;
    public final boolean factor;
    public final Supplier2 filter;
    public final Supplier2 frame;
    public final Supplier2 grid;
    public final Supplier2 holder;
    public final Supplier2 index;

    public AdjustmentRenderer(AdjustmentLayer layer, UnaryFunction collector, UnaryFunction detector, UnaryFunction engine, boolean estimator, boolean factor, Supplier2 filter, Supplier2 frame, Supplier2 grid, Supplier2 holder, Supplier2 index) {
        this.layer = layer;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object typeArg, Object composerArg, Object changedArg) {
        // The arguments arrive untyped, and a wrong argument type fails here with
        // ClassCastException.
        ConvolutionKernel convolutionKernel = (ConvolutionKernel) scopeArg;
        final MaskProcessType maskProcessType = (MaskProcessType) typeArg;
        final Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Calling getClass on the two arguments throws NullPointerException before any composition
        // work if either is null.
        convolutionKernel.getClass();
        maskProcessType.getClass();
        // When the caller's bits 16 and 32 carry no information about the type, the type is
        // compared with the previous composition: 32 marks it changed and 16 unchanged.
        if ((intValue & 48) == 0) {
            intValue |= ((ComposerImpl) composer).changed(maskProcessType) ? 32 : 16;
        }
        // Masking with 145 keeps bits 1, 16 and 128, and skipping is possible only when the result
        // is exactly 144. For example, an unchanged type with bit 128 set gives 144, so
        // shouldExecute may skip; a changed type gives 160 & 145 = 128, so the body runs.
        boolean parametersChanged = (intValue & 145) != 144;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, i)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Each branch opens a replace group with its own key, so switching mask type discards
            // the previous branch's remembered slots instead of reusing them.
            if (maskProcessType.equals(MaskProcessType.None.INSTANCE)) {
                composerImpl.startReplaceGroup(1984313541);
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                // A nextSlot value identical to this marker means the slot has never been written,
                // which happens on first composition of the group.
                EmptyMarker empty = AnchorRegistry.EMPTY;
                if (maskProcessType.equals(MaskProcessType.Type.Lightness.INSTANCE)) {
                    composerImpl.startReplaceGroup(1984316855);
                    LightnessUiState lightnessUiState = this.layer.getLightnessUiState();
                    // The non-short-circuit | makes both changed() calls run every time, so the
                    // composer records both the collector and the layer for the next comparison.
                    boolean invalid = composerImpl.changed(this.collector) | composerImpl.changed(this.layer);
                    Object updater = composerImpl.nextSlot();
                    // The updater is rebuilt only when the collector or layer changed or the slot
                    // is new; otherwise the same instance is reused, so the section receives a
                    // stable callback across recompositions.
                    if (invalid || updater == empty) {
                        // The byte tag given to AdjustmentLayerUpdater differs per branch: 0 here,
                        // then 1 for Color, 2 for Effects, 3 for Detail and 4 for ColorGrading.
                        updater = new AdjustmentLayerUpdater(this.collector, this.layer, (byte) 0);
                        composerImpl.updateValue(updater);
                    }
                    LightnessSection.Content(lightnessUiState, (UnaryFunction) updater, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (maskProcessType.equals(MaskProcessType.Type.Color.INSTANCE)) {
                    composerImpl.startReplaceGroup(1984337491);
                    ColorUiState colorUiState = this.layer.getColorUiState();
                    boolean invalid = composerImpl.changed(this.collector) | composerImpl.changed(this.layer);
                    Object updater = composerImpl.nextSlot();
                    if (invalid || updater == empty) {
                        updater = new AdjustmentLayerUpdater(this.collector, this.layer, (byte) 1);
                        composerImpl.updateValue(updater);
                    }
                    ColorSection.Content(colorUiState, (UnaryFunction) updater, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (maskProcessType.equals(MaskProcessType.Type.Effects.INSTANCE)) {
                    composerImpl.startReplaceGroup(1984358077);
                    EffectsUiState effectsUiState = this.layer.getEffectsUiState();
                    boolean invalid = composerImpl.changed(this.collector) | composerImpl.changed(this.layer);
                    Object updater = composerImpl.nextSlot();
                    if (invalid || updater == empty) {
                        updater = new AdjustmentLayerUpdater(this.collector, this.layer, (byte) 2);
                        composerImpl.updateValue(updater);
                    }
                    EffectsSection.Content(effectsUiState, (UnaryFunction) updater, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (maskProcessType.equals(MaskProcessType.Type.Detail.INSTANCE)) {
                    composerImpl.startReplaceGroup(1984378977);
                    DetailUiState detailUiState = this.layer.getDetailUiState();
                    boolean invalid = composerImpl.changed(this.collector) | composerImpl.changed(this.layer);
                    Object updater = composerImpl.nextSlot();
                    if (invalid || updater == empty) {
                        updater = new AdjustmentLayerUpdater(this.collector, this.layer, (byte) 3);
                        composerImpl.updateValue(updater);
                    }
                    // Unlike the other sections, Detail also receives the index supplier, placed
                    // between frame and grid in the argument list.
                    DetailContentKt.Content(detailUiState, (UnaryFunction) updater, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.index, this.grid, this.holder, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Reaching this point with anything other than ColorGrading means the type
                    // matched none of the known cases, and branchMismatch's result is thrown.
                    if (!maskProcessType.equals(MaskProcessType.Type.ColorGrading.INSTANCE)) {
                        throw ComposerErrors.branchMismatch(composerImpl, 1984315242, false);
                    }
                    composerImpl.startReplaceGroup(1984401164);
                    ColorGradingUiState colorGradingUiState = this.layer.getColorGradingUiState();
                    boolean invalid = composerImpl.changed(this.collector) | composerImpl.changed(this.layer);
                    Object updater = composerImpl.nextSlot();
                    if (invalid || updater == empty) {
                        updater = new AdjustmentLayerUpdater(this.collector, this.layer, (byte) 4);
                        composerImpl.updateValue(updater);
                    }
                    GradingSection.Content(colorGradingUiState, (UnaryFunction) updater, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            // When nothing relevant changed, the composer skips the group and keeps what was
            // emitted before.
            composerImpl.skipToGroupEnd();
        }

        // Returns Unit because the Function4 contract requires a value and the lambda's work is
        // emitted through the composer.
        return Unit.INSTANCE;
    }
}
