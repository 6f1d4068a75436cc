/*
 * Compose content lambda that renders image format choices, with the branch picked by the variant
 * byte fixed at construction. Variant 0 shows one FormatItem row for every entry of
 * ImageFormat.FORMATS. Variant 1 emits a column holding a 16-unit spacer and an anamorphic call
 * whose content is a variant-2 instance sharing the same state and view model. Any other variant
 * lists the formats of the state's current format. Both list branches read the shared State for
 * the selection and give each row a remembered CollectorSink built from the view model and that
 * row's item, and every call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.tools.format.ImageFormatViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/**
 * Compose calls invoke with a receiver scope, the Composer and the changed-flags int; the getClass
 * call on the receiver throws NullPointerException when it is null.
 */
public final class ImageFormatNode implements Function3 {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the list of the current format's
     * entries.
     */
    public final byte variant;
    /**
     * Holds the ImageFormatState whose current format and group selection drive which rows are
     * marked selected; it is read during composition.
     */
    public final State state;
    public final ImageFormatViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte b = this.variant;
        Object emptyAnchor = AnchorHolder.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        ImageFormatViewModel imageFormatViewModel = this.viewModel;
        State valueState = this.state;
        switch (b) {
            case 0: {
                AttenuationSink attenuationSink = (AttenuationSink) o;
                Composer composerOperator = (Composer) o1;
                int flags = (Integer) o2;
                attenuationSink.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composerOperator;
                // The first argument is false only when bit 16 is set and bit 1 is clear: flags 16
                // gives 16 & 17 = 16, so false, while flags 17 gives 17, so true.
                if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    ImageFormat.Companion.getClass();
                    for (ImageFormat imageFormat : (List<ImageFormat>) ImageFormat.FORMATS.getValue()) {
                        // A row is selected when its format equals the state's current one;
                        // Intrinsics.areEqual also tolerates nulls on either side.
                        boolean isSelected = Intrinsics.areEqual(imageFormat, ((ImageFormatState) valueState.getValue()).current);
                        String str = imageFormat.label;
                        // The non-short-circuit | makes both changed calls run, so both inputs are
                        // recorded in the slot table on every pass; a fresh sink is built when
                        // either changed or the slot still holds the empty sentinel on first
                        // composition.
                        boolean changed = composerImpl.changed(imageFormatViewModel) | composerImpl.changed(imageFormat);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == emptyAnchor) {
                            // Tag 0 goes with a top-level ImageFormat; the default branch builds
                            // the same sink type with tag 1 and a FormatBase.
                            rememberedValue = new CollectorSink(imageFormatViewModel, imageFormat, (byte) 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The trailing 0 is the changed mask and 24 the default mask: 24 = 8 + 16
                        // sets bits 3 and 4, the two null arguments, so those parameters take
                        // their defaults.
                        ComposeRenderer.FormatItem(isSelected, str, (Action) rememberedValue, null, null, composerImpl, 0, 24);
                    }
                } else {
                    // When skipping, the composer jumps past this group and keeps the rows it
                    // recorded last time.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ScopeMarker scopeMarker = (ScopeMarker) o;
                Composer composerOperator = (Composer) o1;
                int flags = (Integer) o2;
                scopeMarker.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composerOperator;
                if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // Children are stacked from the top and aligned to the start edge.
                    ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    Action action = KeyIndex.ACTION;
                    // startNode has to come before the node is created or reused: while inserting
                    // it is built through the factory action, otherwise the node already at this
                    // position is reused.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(action);
                    } else {
                        composerImpl.useNode();
                    }
                    // Policy, locals, key hash and modifier are applied to the node before any
                    // children are emitted between here and endNode.
                    SlotWriter.update(composerImpl, KeyIndex.POLICY, measurePolicy);
                    SlotWriter.update(composerImpl, KeyIndex.LOCALS, compositionLocals);
                    SlotWriter.update(composerImpl, KeyIndex.HASH, Integer.valueOf(hashCode));
                    SlotWriter.bindKey(composerImpl, KeyIndex.KEY_CONTENT);
                    SlotWriter.update(composerImpl, KeyIndex.MODIFIER, modifier);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), composerImpl, 0);
                    // The nested lambda is remembered under a fixed key and wraps a variant-2
                    // node, so it renders the default-branch list; both spacing specs use 10
                    // units.
                    androidx.compose.foundation.layout.anamorphicDetector.anamorphic(null, new SpacingSpec(10.0F, true, new ErrorReporter4((byte) 25)), new SpacingSpec(10.0F, true, new ErrorReporter4((byte) 25)), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(1065724728, true, new ImageFormatNode(valueState, imageFormatViewModel, (byte) 2), composerImpl, 54), composerImpl, 1573296);
                    // Closes the node opened by startNode above; every path that starts a node
                    // ends it here.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                AttenuationSink attenuationSink = (AttenuationSink) o;
                Composer composerOperator = (Composer) o1;
                int flags = (Integer) o2;
                attenuationSink.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composerOperator;
                if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    // The state is read again for each row to compare that entry with the group's
                    // selected one.
                    for (FormatBase formatBase : (List<FormatBase>) ((ImageFormatState) valueState.getValue()).current.formats) {
                        boolean isSelected = Intrinsics.areEqual(formatBase, ((ImageFormatState) valueState.getValue()).group.selected);
                        String str = formatBase.label;
                        boolean changed = composerImpl.changed(imageFormatViewModel) | composerImpl.changed(formatBase);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == emptyAnchor) {
                            rememberedValue = new CollectorSink(imageFormatViewModel, formatBase, (byte) 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ComposeRenderer.FormatItem(isSelected, str, (Action) rememberedValue, null, null, composerImpl, 0, 24);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unitValue;
    }

    public ImageFormatNode(State valueState, ImageFormatViewModel imageFormatViewModel, byte b) {
        this.variant = b;
        this.state = valueState;
        this.viewModel = imageFormatViewModel;
    }

    /**
     * Fixes the variant at 0; the view model and state come in the reverse order of the other
     * constructor.
     */
    public ImageFormatNode(ImageFormatViewModel imageFormatViewModel, State valueState) {
        this.variant = (byte) 0;
        this.viewModel = imageFormatViewModel;
        this.state = valueState;
    }
}
