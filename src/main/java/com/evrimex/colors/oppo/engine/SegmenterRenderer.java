/*
 * A Compose content lambda for segmenter mode whose mode byte picks what it draws. Mode 0 emits a
 * pill-shaped Row with a previous button, a width slider and a next button. Any other mode emits a
 * full-width background picker fed from the SegmenterModeState. Each callback is kept in the
 * composer's remembered slots. A callback is rebuilt only when the shared function changes, or the
 * view changes for the buttons, or when its slot is still empty.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.SegmenterModeState;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

/**
 * Unified renderer for segmenter mode
 */
public final class SegmenterRenderer implements Function3 {
    public final byte mode; // 0 = line toolbar, otherwise background picker
    public final SegmenterModeState state;
    /**
     * This is passed to the click, slider and pick callbacks. A change in it, detected by
     * composer.changed, forces each of those remembered callbacks to be rebuilt.
     */
    public final UnaryFunction function;

    public SegmenterRenderer(SegmenterModeState state, UnaryFunction function, byte mode) {
        this.mode = mode;
        this.state = state;
        this.function = function;
    }

    @Override
    public final Object invoke(Object scope, Object composerScope, Object changedFlags) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // This starts false, and mode 0 sets it when a later line exists. The default branch reads
        // it without ever assigning it, so there it is always false.
        boolean hasNext = false;
        // This is the composer's marker for a slot with nothing remembered yet. Every remember
        // block compares against it to decide whether to create its callback.
        Object empty = Composer.Companion.getEmpty();
        UnaryFunction function = this.function;
        SegmenterModeState state = this.state;
        switch (mode) {
            case 0:
                {
                    RasterInput input = (RasterInput) scope;
                    OperatorScope operator = (OperatorScope) composerScope;
                    int flags = (Integer) changedFlags;
                    input.getClass();
                    // (flags & 0x11) != 16 is true unless bit 4 is set and bit 0 is clear. For
                    // flags 16 it is false, so the body may be skipped. For 17 or 0 the masked
                    // value is 17 or 0, so the body runs. When shouldExecute returns false,
                    // skipToGroupEnd keeps the previous output.
                    boolean shouldRender = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldRender, forceBit)) {
                        StringKey colorScheme = KeyRegistry.DEFAULT;
                        boolean hasPrevious;
                        // Previous is enabled for any index of 0 or above, so a negative line
                        // index disables it.
                        if (state.getSegmenterLineIndex() >= 0) {
                            hasPrevious = true;
                        } else {
                            hasPrevious = false;
                        }
                        // Next is enabled only while the index is below the list's last index. For
                        // example, with a last index of 2, index 1 enables it and index 2 does
                        // not.
                        if (state.getSegmenterLineIndex()
                                < CollectionUtils.lastIndex(state.getSegmenterLineList())) {
                            hasNext = true;
                        }
                        // The view comes from a composition local and goes into both click
                        // actions. A different instance therefore invalidates their remembered
                        // callbacks through changedInstance.
                        HapticFeedback view = (HapticFeedback) composer.consume(ViewLocals.LOCAL_VIEW);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        // One circle shape both clips the background and shapes the border, so the
                        // two share an outline.
                        RoundedCornerShape cornerShape = RoundedCornerShapeKt.getCircleShape();
                        Modifier clipped = BorderNode.clip(fillModifier, cornerShape);
                        // The background is the scheme's background colour at 0.85 alpha. The
                        // border is 0.5 wide in the outline colour at 0.3 alpha. Padding of 12 and
                        // 4 is applied outside both.
                        MaterialTheme segmenter = MaterialTheme.INSTANCE;
                        // Toolbar background and border, padded around the row
                        Modifier toolbarModifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(clipped,
                                ColorUtils.withAlpha(0.85F,
                                ColorSchemeRoles.background(segmenter.getColorScheme(composer, 6))),
                                Shapes.RECTANGLE), 0.5F,
                                ColorUtils.withAlpha(0.3F,
                                ColorSchemeRoles.outline(segmenter.getColorScheme(composer, 6))), cornerShape),
                                12.0F, 4.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The row packs children from the start and centres them vertically.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, toolbarModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This opens the Row's layout node: a new node is created while inserting
                        // and the existing one is reused otherwise. The setters below push the
                        // measure policy, locals, key hash and modifier. Everything emitted before
                        // endNode becomes a child of this row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHashValue = keyHash;
                        ComposeUtils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                        ComposeUtils.update(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        Modifier leftIconModifier = LayoutSizes.size(companion,
                                36.0F);
                        // A bitwise OR rather than || makes both change checks always run, so each
                        // one consumes its own slot.
                        boolean previousInvalid = composer.changedInstance(view) | composer.changed(function);
                        Object onPrevious = composer.rememberedValue();
                        // This labeled block acts as remember. The stored callback is kept only if
                        // neither input changed and a value is present. Otherwise a
                        // ToolbarClickAction with byte 9 is built and stored.
                        rememberPrevious: {
                            if (!previousInvalid) {
                                OperatorScope.Companion.getClass();
                                if (onPrevious != empty) {
                                    break rememberPrevious;
                                }
                            }
                            onPrevious = new ToolbarClickAction(view, function, (byte) 9);
                            composer.updateRememberedValue(onPrevious);
                        }
                        // hasPrevious both enables the button and goes into the icon lambda, which
                        // is remembered under a fixed key.
                        IconButtonKt.IconButton((Supplier2) onPrevious, leftIconModifier, hasPrevious, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1220230237, true, new ToolbarIcon((byte) 20, hasPrevious), composer, 54), composer, 1572912, 56);
                        // Weight 1 gives the slider the width left between the two 36-unit
                        // buttons, with a height of 32.
                        Modifier sliderModifier = LayoutSizes.height(LayoutPaddings.padding(LayoutWeights.weight(1.0F,
                                true, companion), 8.0F, 0.0F, 2), 32.0F);
                        float segmenterStoreWidth = state.getSegmenterStoreWidth();
                        // The slider runs from 10 to 100 and starts at the width held in state.
                        SliderRange range = new SliderRange(10.0F, 100.0F);
                        // Only the function is tracked here because the view is not part of the
                        // slider callbacks.
                        boolean widthChangeInvalid = composer.changed(function);
                        Object onWidthChange = composer.rememberedValue();
                        rememberWidthChange: {
                            if (!widthChangeInvalid) {
                                OperatorScope.Companion.getClass();
                                if (onWidthChange != empty) {
                                    break rememberWidthChange;
                                }
                            }
                            onWidthChange = new ActionDispatcher3(function, (byte) 20);
                            composer.updateRememberedValue(onWidthChange);
                        }
                        UnaryFunction onSelection = (UnaryFunction) onWidthChange;
                        boolean widthFinishedInvalid = composer.changed(function);
                        Object onWidthFinished = composer.rememberedValue();
                        rememberWidthFinished: {
                            if (!widthFinishedInvalid) {
                                OperatorScope.Companion.getClass();
                                if (onWidthFinished != empty) {
                                    break rememberWidthFinished;
                                }
                            }
                            // This is a separate callback for when the width change finishes,
                            // built on the same function with its own remember slot.
                            onWidthFinished = new RecomposeScopeFactory(function, (byte) 10);
                            composer.updateRememberedValue(onWidthFinished);
                        }
                        Supplier2 supplier2 = (Supplier2) onWidthFinished;
                        // This has no inputs to track, so the label callback is created once and
                        // kept for the life of the composition.
                        Object valueLabel = composer.rememberedValue();
                        OperatorScope.Companion.getClass();
                        if (valueLabel == empty) {
                            valueLabel = new ResultCollector((byte) 12);
                            composer.updateRememberedValue(valueLabel);
                        }
                        renrevik.ui.image.editor.ui.StoreWidthSlider.slider(segmenterStoreWidth, onSelection, sliderModifier,
                                range, supplier2, (UnaryFunction) valueLabel, false, composer, 1769472, 0);
                        Modifier rightIconModifier = LayoutSizes.size(companion,
                                36.0F);
                        boolean nextInvalid = composer.changedInstance(view) | composer.changed(function);
                        Object onNext = composer.rememberedValue();
                        // This uses the same remember logic as the previous button, written as one
                        // condition, and builds its ToolbarClickAction with byte 10.
                        if (nextInvalid || onNext == empty) {
                            onNext = new ToolbarClickAction(view, function, (byte) 10);
                            composer.updateRememberedValue(onNext);
                        }
                        IconButtonKt.IconButton((Supplier2) onNext, rightIconModifier, hasNext, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1870653350, true, new ToolbarIcon((byte) 21, hasNext), composer, 54), composer, 1572912, 56);
                        // This closes the row node, whose children are, in order, previous, slider
                        // and next.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RasterInput input = (RasterInput) scope;
                    OperatorScope operator = (OperatorScope) composerScope;
                    int flags = (Integer) changedFlags;
                    input.getClass();
                    // hasNext is still false on this path, so the ternary reduces to the same mask
                    // test as mode 0.
                    boolean shouldRender = (flags & 0x11) != 16 ? true : hasNext;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldRender, forceBit)) {
                        StringKey colorScheme = KeyRegistry.DEFAULT;
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F);
                        // The visible values, the shown position and the pick position are read
                        // from state on every execution and passed straight to the picker.
                        List<BackgroundValue> backgroundShowValueList = state.getSegmenterBackgroundShowValueList();
                        int backgroundValueShowPosition = state.getSegmenterBackgroundValueShowPosition();
                        SegmenterBackgroundPickPosition backgroundValuePickPosition = state.getSegmenterBackgroundValuePickPosition();
                        // The selection callback (byte 19) and the pick callback (byte 18) each
                        // keep their own slot and are rebuilt only when the function changes.
                        boolean selectionInvalid = composer.changed(function);
                        Object rememberedValue = composer.rememberedValue();
                        rememberSelection: {
                            if (!selectionInvalid) {
                                OperatorScope.Companion.getClass();
                                if (rememberedValue != empty) {
                                    break rememberSelection;
                                }
                            }
                            rememberedValue = new ActionDispatcher3(function, (byte) 19);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UnaryFunction onSelection = (UnaryFunction) rememberedValue;
                        boolean pickInvalid = composer.changed(function);
                        Object onPick = composer.rememberedValue();
                        rememberPick: {
                            if (!pickInvalid) {
                                OperatorScope.Companion.getClass();
                                if (onPick != empty) {
                                    break rememberPick;
                                }
                            }
                            onPick = new PickPositionCallback(function, (byte) 18);
                            composer.updateRememberedValue(onPick);
                        }
                        // The picker spans the full width and receives both remembered callbacks.
                        EditorComponents.backgroundPicker(modifier, backgroundShowValueList,
                                backgroundValueShowPosition, backgroundValuePickPosition, onSelection,
                                (BinaryLambda) onPick, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
