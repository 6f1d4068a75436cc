package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import com.evrimex.colors.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.atmosphere.model.AtmosphereAdjustCategory;
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParamCategory;
import renrevik.ui.image.atmosphere.model.BrushParams;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Holds only static composables and one constant list; being abstract, it cannot be instantiated
 * and acts as a namespace for the panel pieces.
 */
public abstract class AtmosphereControls {
    // ARGB colors offered by the tint swatch row
    public static final List SWATCH_COLORS = equalizeCollector.anamorphicScalar(new Long[]{4294955430L, 4294939712L,
            4294929198L, 4294911654L, 4284917503L, 4294905292L, 4278248959L, 4292457215L, 4294638335L});

    /**
     * Outer panel: fills the width of the caller's modifier, applies a shape from
     * RoundedShapes.rounded(20, 20, 0, 0, 12), and hands a themed container color, a thin border
     * and a body built from AtmospherePanelContent to zh7.anamorphic. All eleven state and
     * callback arguments go to AtmospherePanelContent unchanged, so the panel itself keeps no
     * state and every visible value comes from the caller.
     */
    public static final void atmospherePanel(AtmosphereTool selectedTool, AtmosphereFilterType selectedType,
            AtmosphereParams advanced, BrushParams brush, boolean captureInProgress, bd0 onToolChange,
            bd0 onTypeChange, bd0 onAdvancedChange, bd0 onBrushChange, zc0 onCapture, zc0 onClearMask,
            Modifier modifier, Composer composerParam, int changed) {
        // The functions here call ComposerImpl methods such as shouldExecute and getInserting
        // directly, so the Composer is cast to the implementation class; any other Composer
        // implementation would fail this cast with a ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerParam;
        // The integer key identifies this function's group in the slot table and must be paired
        // with the endRestartGroup call near the end; the body between them must emit the same
        // group structure on every pass.
        composer.startRestartGroup(1939346297);
        // Change-tracking bits for every parameter
        int dirty = changed | (composer.changed(selectedTool.ordinal()) ? 4 : 2);
        // Each parameter owns a 3-bit slot starting at bit 1: the low value of a slot (2 for slot
        // 0, 16 for slot 1) records "unchanged" and twice that records "changed". Enums are
        // compared by ordinal and callbacks by instance via changedInstance. Slots run from 0 for
        // selectedTool to 9 for onCapture, which is why onCapture uses 536870912 (1 << 29) and
        // 268435456 (1 << 28).
        int dirty1 = dirty | (composer.changed(selectedType.ordinal()) ? 32 : 16)
                | (composer.changed(advanced) ? 256 : 128)
                | (composer.changed(brush) ? 2048 : 1024)
                | (composer.changed(captureInProgress) ? 16384 : 8192)
                | (composer.changedInstance(onToolChange) ? 131072 : 65536)
                | (composer.changedInstance(onTypeChange) ? 1048576 : 524288)
                | (composer.changedInstance(onAdvancedChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onBrushChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onCapture) ? 536870912 : 268435456);
        // onClearMask and modifier no longer fit into the first 32-bit word, so they occupy slots
        // 0 and 1 of a second mask; the modifier's ternary is written inverted but still yields 16
        // for unchanged and 32 for changed.
        int dirty2 = (composer.changedInstance(onClearMask) ? 4 : 2) | (!composer.changed(modifier) ? 16 : 32);
        // 0x12492493 keeps bit 0 plus the low bit of all ten slots, and 306783378 is exactly those
        // low bits (2 + 16 + 128 + ... + 268435456), i.e. all ten arguments unchanged. The body
        // runs when any slot differs from that pattern, and also when bit 0 of dirty1 requests a
        // forced run; 0x13 against 18 applies the same test to the second word.
        if (composer.shouldExecute((0x12492493 & dirty1) != 306783378 || (dirty2 & 0x13) != 18, dirty1 & 1)) {
            yc4 marker = refractionProcessor.anamorphic;
            // The caller's modifier is stretched to the full available width before
            // transmittanceNode.anamorphicCell applies the rounded shape, so the shape is fitted
            // to the final width.
            Modifier panelModifier = transmittanceNode.anamorphicCell(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F),
                    RoundedShapes.rounded(20.0F, 20.0F, 0.0F, 0.0F, 12));
            // The theme local is consumed twice below, once for the container color and once for
            // the border color; consume returns the nearest value provided above this point in the
            // tree.
            oc themeLocal = kd3.anamorphic;
            // The border is 1 wide, built by ct3.anamorphic from the theme's anamorphicPatch color
            // combined with 0.25 through parabolicSynthesizer.anamorphicBinder. The body is
            // wrapped by ra0.anamorphicPixel under key -518091948, which gives the lambda its own
            // identity in the composition.
            zh7.anamorphic(panelModifier, null, ((id3) composer.consume(themeLocal)).anamorphic.anamorphicProcessor,
                    0L, 0.0F, 4.0F,
                    ct3.anamorphic(1.0F,
                    parabolicSynthesizer.anamorphicBinder(0.25F,
                    ((id3) composer.consume(themeLocal)).anamorphic.anamorphicPatch)),
                    ra0.anamorphicPixel(-518091948,
                    new AtmospherePanelContent(selectedTool, onToolChange, selectedType, onTypeChange, advanced,
                            onAdvancedChange, onClearMask, brush, captureInProgress, onBrushChange, onCapture),
                    composer), composer, 12582912, 26);
        } else {
            // Nothing the body reads has changed, so the nodes emitted last time are kept and the
            // composer moves past this group without running the body.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group does not need to be restartable; when a
        // scope comes back it must receive a restart object, or the runtime has nothing to call to
        // re-run this function alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the original changed value, not dirty1, so a later re-run
            // recomputes all change flags against the arguments captured here.
            AtmospherePanelRestart restart = new AtmospherePanelRestart(selectedTool, selectedType, advanced, brush,
                    captureInProgress, onToolChange, onTypeChange, onAdvancedChange, onBrushChange, onCapture,
                    onClearMask, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Adjustment section: a remembered category, starting at INTENSITY, decides which control is
     * shown under a row of pill chips, one chip per AtmosphereAdjustCategory entry. Slider
     * categories scale a stored parameter by 100 onto a 0–100 range, or by 360 onto 0–360 for the
     * angle, and the tint category shows colorSwatches with the stored color. Every edit goes out
     * through an AdvancedParamUpdate that captures advanced and onAdvancedChange.
     */
    public static final void categorySection(AtmosphereFilterType selectedType, AtmosphereParams advanced,
            bd0 onAdvancedChange, zc0 onCapture, Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(428606105);
        // advanced uses slot 1 (16/32) and onAdvancedChange slot 2 (128/256); 0x6000 sets both
        // bits of slot 4, marking the modifier slot static, and selectedType in slot 0 gets no
        // comparison here.
        int dirty = changed | (composer.changed(advanced) ? 32 : 16)
                | (composer.changedInstance(onAdvancedChange) ? 256 : 128) | 0x6000;
        Modifier resolvedModifier;
        // 0x2091 keeps bit 0 and the low bits of slots 1, 2 and 4, and 8336 = 16 + 128 + 8192
        // means advanced, onAdvancedChange and the static modifier are all unchanged. Slots 0 and
        // 3 are outside the mask, so selectedType or onCapture alone never makes the body run.
        if (composer.shouldExecute((dirty & 0x2091) != 8336, dirty & 1)) {
            // The executing branch lays out from Modifier.Companion, and this same value is what
            // the restart object receives at the end.
            resolvedModifier = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            // On the first composition at this position rememberedValue returns the empty sentinel
            // held in the next line, so a holder seeded with INTENSITY is created and stored;
            // later compositions get the same holder back and keep the category the user picked.
            Object remembered = composer.rememberedValue();
            oz0 empty = refractionNode.anamorphicArray;
            if (remembered == empty) {
                remembered = zr6.anamorphicFactor(AtmosphereAdjustCategory.INTENSITY);
                composer.updateRememberedValue(remembered);
            }
            // The remembered holder is cast to az3 and used as f67, whose getValue yields the
            // currently selected AtmosphereAdjustCategory for both the chip row and the control
            // switch below.
            f67 selectedCategory = (az3) remembered;
            Modifier columnModifier = LayoutPaddings.padding(resolvedModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    16.0F, 0.0F, 2);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The same arrangement object is shared by the outer column and the chip row, so both
            // space their children the same way.
            oz0 arrangement = demodulateTracker.anamorphicChannel;
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(arrangement, horizontalAlignment, composer, 6);
            // The 64-bit composite key hash is folded into an int by Long.hashCode, i.e. (int) (h
            // ^ (h >>> 32)), before being stored on the new or reused node.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            // The layout node is created only while the composer is inserting this position for
            // the first time; on recomposition the existing node is reused via useNode, and the
            // setters below run in both cases so the node always carries current values.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setter order is measure policy, composition locals, composite key hash with its
            // follow-up apply step, then the materialized modifier; the setter objects are kept in
            // locals so the nested chip row can pass the same ones.
            refractionHolder setPolicy = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composer, setPolicy, columnPolicy);
            refractionHolder setLocals = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composer, setLocals, localMap);
            Integer keyHash = compositeKey;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composer, setKeyHash, keyHash);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composer, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composer, setModifier, materialized);
            // The chip row is emitted inside the still-open column node, which stays open until
            // the parameter box has been added below it.
            Modifier chipRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier,
                    1.0F), 0.0F, 4.0F, 1);
            // The row centers chips vertically and reuses the column's arrangement; 54 is the
            // flags value handed to z46.anamorphic with it.
            RowMeasurePolicy rowPolicy = z46.anamorphic(arrangement,
                    (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, chipRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, setPolicy, rowPolicy);
            gq6.anamorphicKernel(composer, setLocals, localMap1);
            // For the nested row, the key hash is stored and applied through one call to
            // fourierCell.anamorphicModifier, which receives both setKeyHash and applyKeyHash
            // instead of the two separate calls used for the column.
            fourierCell.anamorphicModifier(compositeKey1, composer, setKeyHash, composer, applyKeyHash);
            gq6.anamorphicKernel(composer, setModifier, materialized1);
            // All chips live in one replace group and are emitted in
            // AtmosphereAdjustCategory.getEntries() order, so each chip's remembered slots stay at
            // the same position between passes as long as the entry order is unchanged.
            composer.startReplaceGroup(99903381);
            for (AtmosphereAdjustCategory category : AtmosphereAdjustCategory.getEntries()) {
                boolean selected;
                // Compares by enum identity against the holder's current value, so exactly one
                // chip is selected at a time.
                if ((AtmosphereAdjustCategory) selectedCategory.getValue() == category) {
                    selected = true;
                } else {
                    selected = false;
                }
                long contentColor;
                // Each branch opens a group with its own key and both share the endReplaceGroup
                // after the if, so a chip flipping between selected and unselected swaps groups
                // instead of reading slots written by the other branch.
                if (selected) {
                    composer.startReplaceGroup(1687056488);
                    contentColor = n50.anamorphicPatch(composer).anamorphic;
                } else {
                    composer.startReplaceGroup(1687057745);
                    contentColor = n50.anamorphicPatch(composer).anamorphicKernel;
                }
                composer.endReplaceGroup();
                // lv6.anamorphic receives the target content color, the spec built by
                // ld3.anamorphicStage(150, 0, null, 6) that every animated color in this file
                // shares, and the label "CategoryColor"; its value is read through getValue inside
                // ChipContent.
                convoluteBinder animatedColor = lv6.anamorphic(contentColor, ld3.anamorphicStage(150, 0, null, 6),
                        "CategoryColor", composer, 432, 8);
                long backgroundColor;
                if (selected) {
                    composer.startReplaceGroup(1687066037);
                    backgroundColor = n50.anamorphicPatch(composer).anamorphicQuantizer;
                    composer.endReplaceGroup();
                } else {
                    // The unselected branch opens and closes an empty group before assigning, so
                    // its group structure matches the selected branch, which reads the theme
                    // inside its group.
                    composer.startReplaceGroup(1687067052);
                    composer.endReplaceGroup();
                    // transparent
                    backgroundColor = 0L;
                }
                // The background is animated separately from the content color, so a chip fades
                // its fill toward 0L when it stops being selected.
                convoluteBinder animatedBackground = lv6.anamorphic(backgroundColor, ld3.anamorphicStage(150, 0, null, 6),
                        "CategoryBg", composer, 432, 8);
                // RoundedCornerShape clamps each corner to half of the shorter side, so a 999
                // radius on a 30-high chip gives radius 15 and fully round ends.
                RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
                // Only the current animated value is passed on; while the animation runs, each new
                // frame recomposes with the next intermediate background color.
                long backgroundValue = ((parabolicSynthesizer) animatedBackground.getValue()).anamorphic;
                Modifier chipModifier = LayoutSizes.height(Modifier.Companion,
                        30.0F);
                // The click object is remembered per chip and rebuilt only when this chip's
                // category ordinal differs from the one recorded at this slot or nothing has been
                // stored yet. composer.changed is called before the check and on every pass, so
                // each chip consumes the same number of slots.
                boolean categoryChanged = composer.changed(category.ordinal());
                Object onClick = composer.rememberedValue();
                reuse: {
                    if (!categoryChanged) {
                        if (onClick != empty) {
                            break reuse;
                        }
                    }
                    // Captures the chip's category and the shared selection holder; the holder is
                    // the same object on every pass, so it need not be part of the rebuild check.
                    // The same class is built with tag 6 in toolTabs with different captured
                    // arguments.
                    onClick = new SelectItemClick(category, selectedCategory, (byte) 7);
                    composer.updateRememberedValue(onClick);
                }
                // Draws the chip with the remembered click, a fixed height of 30, the pill shape
                // and the current animated background; ChipContent gets the category, its selected
                // flag and the animated content color, tagged 0 here and 1 in toolTabs.
                zh7.anamorphicArray((zc0) onClick, chipModifier, false, shape, backgroundValue, 0L, 0.0F, 0.0F, null, null,
                        ra0.anamorphicPixel(-464197450, new ChipContent(category, selected, animatedColor, (byte) 0), composer), composer, 48,
                        996);
            }
            // Closes the chip loop's group and then the chip row node; the outer column stays open
            // so the parameter box becomes its second child.
            composer.endReplaceGroup();
            composer.endNode();
            // A full-width box with a fixed height of 48 holds whichever control the category
            // needs, so the section keeps the same outer height when the category changes.
            Modifier paramsModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 48.0F);
            // The box centers its single child and does not pass minimum constraints down to it.
            zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            yc4 marker2 = refractionProcessor.anamorphic;
            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paramsModifier);
            zc0 nodeFactory2 = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap2);
            Integer keyHash2 = compositeKey2;
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHash2);
            gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized2);
            AtmosphereAdjustCategory current = (AtmosphereAdjustCategory) selectedCategory.getValue();
            // Every case opens a replace group with its own key, so the remembered onChange of one
            // category never occupies the slot another category reads.
            switch (current) {
                case INTENSITY:
                    {
                        composer.startReplaceGroup(-1709424373);
                        // Intensity is shown scaled by 100 on a 0–100 range: a stored 0.35 appears
                        // as 35 and the label shows "35%".
                        float sliderValue = advanced.getIntensity() * 100.0F;
                        normalizeKernel range = new normalizeKernel(0.0F, 100.0F);
                        // invalid is 1 when advanced's slot reads changed ((dirty & 0x70) == 32)
                        // or onAdvancedChange's slot does ((dirty & 0x380) == 256); either case
                        // builds a new AdvancedParamUpdate around the current pair, otherwise the
                        // remembered one is reused and the slider keeps a stable callback.
                        int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                        Object onChange = composer.rememberedValue();
                        reuse: {
                            if (invalid == 0) {
                                if (onChange != empty) {
                                    break reuse;
                                }
                            }
                            // Tag 0 is used for intensity; the other cases pass tags 1 to 4, each
                            // together with the same captured callback and parameters.
                            onChange = new AdvancedParamUpdate(onAdvancedChange, advanced, (byte) 0);
                            composer.updateRememberedValue(onChange);
                        }
                        // 384 (0x180) marks sliderRow's suffix slot static, so the literal suffix
                        // is never compared; modifier is null because sliderRow builds its layout
                        // from Modifier.Companion when it runs.
                        sliderRow(sliderValue, range, "%", (bd0) onChange, null, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case DIFFUSION:
                    {
                        composer.startReplaceGroup(-1709050575);
                        // Diffusion reads getParamB with the same ×100 mapping onto 0–100 and a
                        // percent suffix.
                        float sliderValue = advanced.getParamB() * 100.0F;
                        normalizeKernel range = new normalizeKernel(0.0F, 100.0F);
                        int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                        Object onChange = composer.rememberedValue();
                        reuse: {
                            if (invalid == 0) {
                                if (onChange != empty) {
                                    break reuse;
                                }
                            }
                            onChange = new AdvancedParamUpdate(onAdvancedChange, advanced, (byte) 1);
                            composer.updateRememberedValue(onChange);
                        }
                        sliderRow(sliderValue, range, "%", (bd0) onChange, null, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case SOFTNESS:
                    {
                        composer.startReplaceGroup(-1708683535);
                        // Softness reads getParamC with the same ×100 percentage mapping.
                        float sliderValue = advanced.getParamC() * 100.0F;
                        normalizeKernel range = new normalizeKernel(0.0F, 100.0F);
                        int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                        Object onChange = composer.rememberedValue();
                        reuse: {
                            if (invalid == 0) {
                                if (onChange != empty) {
                                    break reuse;
                                }
                            }
                            onChange = new AdvancedParamUpdate(onAdvancedChange, advanced, (byte) 2);
                            composer.updateRememberedValue(onChange);
                        }
                        sliderRow(sliderValue, range, "%", (bd0) onChange, null, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case ANGLE:
                    {
                        composer.startReplaceGroup(-1708319471);
                        // The angle reads getParamA scaled to degrees on a 0–360 range: a stored
                        // 0.25 appears as 90 with the degree sign as suffix.
                        float sliderValue = advanced.getParamA() * 360.0F;
                        normalizeKernel range = new normalizeKernel(0.0F, 360.0F);
                        int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                        Object onChange = composer.rememberedValue();
                        reuse: {
                            if (invalid == 0) {
                                if (onChange != empty) {
                                    break reuse;
                                }
                            }
                            onChange = new AdvancedParamUpdate(onAdvancedChange, advanced, (byte) 3);
                            composer.updateRememberedValue(onChange);
                        }
                        sliderRow(sliderValue, range, "\u00b0", (bd0) onChange, null, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case TINT:
                    {
                        composer.startReplaceGroup(-1707959220);
                        // Tint shows no slider; the raw stored color long goes to colorSwatches,
                        // which highlights a swatch only when it equals one list entry exactly.
                        long colorHex = advanced.getColorHex();
                        int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                        Object onChange = composer.rememberedValue();
                        reuse: {
                            if (invalid == 0) {
                                if (onChange != empty) {
                                    break reuse;
                                }
                            }
                            onChange = new AdvancedParamUpdate(onAdvancedChange, advanced, (byte) 4);
                            composer.updateRememberedValue(onChange);
                        }
                        // Passes changed 0, so colorSwatches compares the color and the callback
                        // itself.
                        colorSwatches(colorHex, (bd0) onChange, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // A category value not covered by the five cases above reaches this branch and
                    // throws whatever ur8.anamorphicArray returns.
                    throw ur8.anamorphicArray(composer, 776140188, false);
            }
            // Closes the parameter box first and then the outer column, the reverse of the order
            // in which their nodes were started.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart object receives what was
            // passed in.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built with tag 1 and the resolved modifier, plus the original changed value so a
            // re-run recomputes the flags.
            CategorySectionRestart restart = new CategorySectionRestart(selectedType, advanced, onAdvancedChange,
                    onCapture, resolvedModifier, changed, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Pill-shaped row of tabs, one per AtmosphereTool entry, filling the caller's width with a
     * theme background and 4 of padding. Each tab takes an equal weighted share of the row,
     * animates its fill and content color when selection moves, and reports taps through
     * onToolChange with the tapped tool.
     */
    public static final void toolTabs(AtmosphereTool selectedTool, bd0 onToolChange, Modifier modifier,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-243862591);
        // Here the modifier is compared in slot 2 (128/256) rather than marked static, because the
        // row applies the caller's modifier.
        int dirty = changed | (composer.changed(selectedTool.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onToolChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2; 146 = 2 + 16 + 128 means tool,
        // callback and modifier are all unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            yc4 marker = refractionProcessor.anamorphic;
            // Order matters: the width is filled, then the pill shape is applied, then the
            // background is drawn inside that shape, and the 4 padding comes last so the tabs sit
            // inset within the colored pill.
            Modifier tabsModifier = LayoutPaddings.padding(FoundationModifiers.background(transmittanceNode.anamorphicCell(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), RoundedShapes.rounded(999.0F)),
                    ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicRaster, ro5.anamorphic), 4.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicChannel, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tabsModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, rowPolicy);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
            Integer keyHash = compositeKey;
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHash);
            gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
            composer.startReplaceGroup(-517650709);
            // Tabs appear in AtmosphereTool.getEntries() order, and selection is decided by enum
            // identity, so at most one tab is highlighted.
            for (AtmosphereTool tool : AtmosphereTool.getEntries()) {
                boolean selected;
                if (selectedTool == tool) {
                    selected = true;
                } else {
                    selected = false;
                }
                long backgroundColor;
                if (selected) {
                    composer.startReplaceGroup(1719693464);
                    yc4 marker1 = refractionProcessor.anamorphic;
                    // The selected tab fills with the theme's anamorphicQuantizer color; the other
                    // branch uses 0L, so the animation fades the highlight between that color and
                    // the packed zero value.
                    backgroundColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicQuantizer;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1719694479);
                    composer.endReplaceGroup();
                    // transparent
                    backgroundColor = 0L;
                }
                // Fill and content color are animated separately under the labels "TabBg" and
                // "TabColor", with the same spec as the category chips.
                convoluteBinder animatedBackground = lv6.anamorphic(backgroundColor, ld3.anamorphicStage(150, 0, null, 6),
                        "TabBg", composer, 432, 8);
                long contentColor;
                // Selected tabs take the theme's anamorphic color for text and icon, others the
                // anamorphicKernel color; each branch has its own group key for the same
                // slot-table reason as the chip colors.
                if (selected) {
                    composer.startReplaceGroup(1719701643);
                    yc4 marker1 = refractionProcessor.anamorphic;
                    contentColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphic;
                } else {
                    composer.startReplaceGroup(1719702900);
                    yc4 marker1 = refractionProcessor.anamorphic;
                    contentColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicKernel;
                }
                composer.endReplaceGroup();
                convoluteBinder animatedColor = lv6.anamorphic(contentColor, ld3.anamorphicStage(150, 0, null, 6), "TabColor",
                        composer, 432, 8);
                RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
                long backgroundValue = ((parabolicSynthesizer) animatedBackground.getValue()).anamorphic;
                // LayoutWeightElement(1, true) gives every tab the same share of the row: with
                // three entries each tab gets one third of the width left after padding, and the
                // height is fixed at 36.
                Modifier tabModifier = LayoutSizes.height(Modifier.Companion.then(new LayoutWeightElement(1.0F,
                        true)), 36.0F);
                // The non-short-circuit | makes composer.changed(tool.ordinal()) run on every
                // iteration even when onToolChange already changed, so each tab consumes one slot
                // and the slots after it stay aligned.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(tool.ordinal());
                Object onClick = composer.rememberedValue();
                reuse: {
                    if (!invalid) {
                        if (onClick != refractionNode.anamorphicArray) {
                            break reuse;
                        }
                    }
                    // Captures onToolChange and this iteration's tool, so a tap reports the tapped
                    // tab; rebuilt when either the callback or the tool at this slot changed.
                    onClick = new SelectItemClick(onToolChange, tool, (byte) 6);
                    composer.updateRememberedValue(onClick);
                }
                // Passes 0 as the changed value, leaving every comparison to the callee, and gives
                // ChipContent tag 1 with the tool instead of a category.
                zh7.anamorphicArray((zc0) onClick, tabModifier, false, shape, backgroundValue, 0L, 0.0F, 0.0F, null, null,
                        ra0.anamorphicPixel(1097368943, new ChipContent(tool, selected, animatedColor, (byte) 1), composer), composer, 0, 996);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SelectorRowRestart is shared with typeHeader; tag 4 here versus 3 there, each with
            // its own selected value and callback.
            SelectorRowRestart restart = new SelectorRowRestart(selectedTool, onToolChange, modifier, changed, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Brush section: a row of three labeledButtons (erase, restore, smart-subject capture) above a
     * 48-high row holding a pill toggle, a 4 spacer and a weighted box. The toggle and the box
     * share a remembered BrushParamCategory holder starting at SIZE; SIZE shows the raw brush size
     * on 10–100 with "px", any other value shows hardness ×100 on 0–100 with "%". Brush edits
     * leave through remembered EraserModeClick and BrushParamUpdate objects that capture
     * onBrushChange and the current brush.
     */
    public static final void brushSection(BrushParams brush, boolean captureInProgress, bd0 onBrushChange,
            zc0 onCapture, zc0 onClearMask, Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-961880598);
        // brush and captureInProgress take slots 0 and 1, onBrushChange and onCapture slots 2 and
        // 3; onClearMask in slot 4 gets no comparison and 0x30000 marks the modifier in slot 5
        // static.
        int dirty = changed | (composer.changed(brush) ? 4 : 2) | (composer.changed(captureInProgress) ? 32 : 16)
                | (composer.changedInstance(onBrushChange) ? 256 : 128) | (composer.changedInstance(onCapture) ? 2048 : 1024) | 0x30000;
        Modifier resolvedModifier;
        // 0x10493 keeps bit 0 and the low bits of slots 0, 1, 2, 3 and 5; 66706 = 2 + 16 + 128 +
        // 1024 + 65536 means all of those are unchanged or static. Slot 4 lies outside the mask,
        // so a new onClearMask alone does not run the body.
        if (composer.shouldExecute((0x10493 & dirty) != 66706, dirty & 1)) {
            resolvedModifier = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            // Same remember-once pattern as categorySection: the first pass stores a holder seeded
            // with SIZE, and later passes get the same holder back with whatever category was
            // chosen since.
            Object remembered = composer.rememberedValue();
            oz0 empty = refractionNode.anamorphicArray;
            if (remembered == empty) {
                remembered = zr6.anamorphicFactor(BrushParamCategory.SIZE);
                composer.updateRememberedValue(remembered);
            }
            az3 categoryState = (az3) remembered;
            Modifier columnModifier = LayoutPaddings.padding(resolvedModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    14.0F, 0.0F, 2);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicChannel,
                    horizontalAlignment, composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            refractionHolder setPolicy = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composer, setPolicy, columnPolicy);
            refractionHolder setLocals = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composer, setLocals, localMap);
            Integer keyHash = compositeKey;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composer, setKeyHash, keyHash);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composer, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composer, setModifier, materialized);
            // The button row fills the width and is nested inside the column, which stays open
            // until after the parameter row.
            Modifier buttonRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier,
                    1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicCell, verticalAlignment, composer, 54);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, setPolicy, rowPolicy);
            gq6.anamorphicKernel(composer, setLocals, localMap1);
            fourierCell.anamorphicModifier(compositeKey1, composer, setKeyHash, composer, applyKeyHash);
            gq6.anamorphicKernel(composer, setModifier, materialized1);
            gm1 eraseIcon = oy9.anamorphicBlock();
            // Labels are resolved from string resources on every pass, so a configuration change
            // in locale yields the new text on the next composition.
            String eraseLabel = up6.anamorphicKernel(composer, R.string.image_atmosphere_brush_erase);
            // The erase button is highlighted while brush.isEraser() is true; its content color
            // and a 0.5-alpha background color come from the object returned by
            // n50.anamorphicPatch(composer).
            boolean eraser = brush.isEraser();
            long eraseColor = n50.anamorphicPatch(composer).anamorphicModifier;
            long eraseBackground = parabolicSynthesizer.anamorphicBinder(0.5F,
                    n50.anamorphicPatch(composer).anamorphicOffset);
            // The brush and callback flags are extracted once: onBrushChangeBits == 256 means the
            // callback changed and brushBits == 4 means brush changed. Every brush lambda below is
            // rebuilt when either holds, so none of them keeps a BrushParams older than the one
            // shown.
            int onBrushChangeBits = dirty & 0x380;
            int brushBits = dirty & 0xe;
            int invalid = (onBrushChangeBits == 256 ? 1 : 0) | (brushBits == 4 ? 1 : 0);
            Object onErase = composer.rememberedValue();
            // Written as one if instead of a labelled block, with the same effect: rebuild when
            // something captured changed or when nothing is remembered yet.
            if (invalid != 0 || onErase == empty) {
                // Tag 0 here and tag 1 for restore, both capturing onBrushChange and the current
                // brush.
                onErase = new EraserModeClick(onBrushChange, brush, (byte) 0);
                composer.updateRememberedValue(onErase);
            }
            // changed 0 leaves all comparisons to labeledButton; defaults 160 sets 0x20, which
            // makes labeledButton use false for toggle, and 0x80, the modifier's bit.
            labeledButton(eraseIcon, eraseLabel, eraser, eraseColor, eraseBackground, false, (zc0) onErase, null, composer, 0, 160);
            gm1 restoreIcon = pz9.anamorphicArray();
            String restoreLabel = up6.anamorphicKernel(composer, R.string.image_atmosphere_brush_restore);
            // The restore flag is the negation of the erase flag, so exactly one of the two
            // buttons is highlighted at any time.
            boolean restoring = !brush.isEraser();
            long restoreColor = n50.anamorphicPatch(composer).anamorphic;
            long restoreBackground = parabolicSynthesizer.anamorphicBinder(0.5F,
                    n50.anamorphicPatch(composer).anamorphicBinder);
            int invalid1 = (onBrushChangeBits == 256 ? 1 : 0) | (brushBits == 4 ? 1 : 0);
            Object onRestore = composer.rememberedValue();
            if (invalid1 != 0 || onRestore == empty) {
                onRestore = new EraserModeClick(onBrushChange, brush, (byte) 1);
                composer.updateRememberedValue(onRestore);
            }
            labeledButton(restoreIcon, restoreLabel, restoring, restoreColor, restoreBackground, false, (zc0) onRestore, null, composer, 0, 160);
            // The capture button is highlighted while captureInProgress is true and is passed
            // toggle = !captureInProgress, so when idle it shows the toggle styling; onCapture
            // goes through unchanged instead of being wrapped.
            labeledButton(ly9.anamorphicBinder(),
                    up6.anamorphicKernel(composer, R.string.image_atmosphere_mask_smart_subject), captureInProgress,
                    n50.anamorphicPatch(composer).anamorphic,
                    parabolicSynthesizer.anamorphicBinder(0.5F, n50.anamorphicPatch(composer).anamorphicBinder), !captureInProgress, onCapture, null,
                    composer, dirty << 3 & 0x380 | dirty << 9 & 0x380000, 128);
            // Closes the button row; the column is still open and receives the parameter row next.
            composer.endNode();
            Modifier paramsRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier,
                    1.0F), 48.0F);
            // This row uses demodulateTracker.anamorphic as its arrangement, unlike the button
            // row, with 48 as the flags value handed to z46.anamorphic.
            RowMeasurePolicy rowPolicy1 = z46.anamorphic(demodulateTracker.anamorphic, verticalAlignment, composer, 48);
            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paramsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, setPolicy, rowPolicy1);
            gq6.anamorphicKernel(composer, setLocals, localMap2);
            fourierCell.anamorphicModifier(compositeKey2, composer, setKeyHash, composer, applyKeyHash);
            gq6.anamorphicKernel(composer, setModifier, materialized2);
            RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
            // The category toggle is 26 high on the theme's anamorphicRaster color with a 1-wide
            // border from the theme's anamorphicPatch color combined with 0.25.
            long toggleBackground = n50.anamorphicPatch(composer).anamorphicRaster;
            fourierChannel border = ct3.anamorphic(1.0F,
                    parabolicSynthesizer.anamorphicBinder(0.25F, n50.anamorphicPatch(composer).anamorphicPatch));
            Modifier toggleModifier = LayoutSizes.height(resolvedModifier, 26.0F);
            az3 categoryState1;
            // BrushCategoryContent receives the same remembered holder that the slider box reads
            // below, so both see one selected category.
            ComposableLambdaImpl toggleContent = ra0.anamorphicPixel(-953407298, new BrushCategoryContent(categoryState1 = categoryState, (byte) 0), composer);
            f67 selectedCategory = categoryState1;
            // The toggle is drawn before the spacer and the box, which fixes its place as the
            // row's first child.
            zh7.anamorphic(toggleModifier, shape, toggleBackground, 0L, 0.0F, 0.0F, border, toggleContent, composer, 12582918, 56);
            // A 4-wide spacer separates the toggle from the slider box.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(resolvedModifier,
                    4.0F), composer, 0);
            // The weight lets the slider box take all row width not used by the toggle and the
            // spacer.
            Modifier sliderBoxModifier = resolvedModifier.then(new LayoutWeightElement(1.0F, true));
            zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int compositeKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, sliderBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, setPolicy, boxPolicy);
            gq6.anamorphicKernel(composer, setLocals, localMap3);
            fourierCell.anamorphicModifier(compositeKey3, composer, setKeyHash, composer, applyKeyHash);
            gq6.anamorphicKernel(composer, setModifier, materialized3);
            // Reading the holder here decides which slider shows: SIZE passes the raw size, so a
            // brush of 35 is shown as "35px" on a 10–100 range; any other category shows hardness
            // ×100, so 0.5 appears as "50%".
            if ((BrushParamCategory) selectedCategory.getValue() == BrushParamCategory.SIZE) {
                composer.startReplaceGroup(1711601337);
                float size = brush.getSize();
                normalizeKernel range = new normalizeKernel(10.0F, 100.0F);
                // Same rebuild rule as the erase and restore objects: a new BrushParamUpdate when
                // the brush or onBrushChange changed, or on the first pass.
                int invalid2 = (brushBits == 4 ? 1 : 0) | (onBrushChangeBits == 256 ? 1 : 0);
                Object onChange = composer.rememberedValue();
                if (invalid2 != 0 || onChange == empty) {
                    onChange = new BrushParamUpdate(onBrushChange, brush, (byte) 0);
                    composer.updateRememberedValue(onChange);
                }
                sliderRow(size, range, "px", (bd0) onChange, null, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1711946150);
                float hardness = brush.getHardness() * 100.0F;
                normalizeKernel range = new normalizeKernel(0.0F, 100.0F);
                int invalid2 = (onBrushChangeBits == 256 ? 1 : 0) | (brushBits == 4 ? 1 : 0);
                Object onChange = composer.rememberedValue();
                if (invalid2 != 0 || onChange == empty) {
                    // Tag 1 for hardness versus tag 0 for size; each branch has its own replace
                    // group, so the two remembered objects never share a slot.
                    onChange = new BrushParamUpdate(onBrushChange, brush, (byte) 1);
                    composer.updateRememberedValue(onChange);
                }
                sliderRow(hardness, range, "%", (bd0) onChange, null, composer, 384);
                composer.endReplaceGroup();
            }
            // Comes after the slider; the column, the parameter row and the slider box opened
            // above are all still open when this call is reached.
            fourierCell.anamorphicPacket(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives onClearMask even though the body does not read it, so a
            // re-run sees the same argument list.
            BrushSectionRestart restart = new BrushSectionRestart(brush, captureInProgress, onBrushChange, onCapture,
                    onClearMask, resolvedModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Pill button 34 high with icon and label. selected fills it with selectedBackgroundColor and
     * borders it in selectedContentColor; toggle without selected keeps selectedContentColor for
     * the content but uses theme colors for fill and a 0.4-alpha border; neither flag gives theme
     * colors everywhere and a 0.25-alpha border. Content and fill colors animate, the border
     * switches at once, and taps go straight to onClick.
     */
    public static final void labeledButton(gm1 icon, String label, boolean selected, long selectedContentColor,
            long selectedBackgroundColor, boolean toggle, zc0 onClick, Modifier modifier,
            Composer composerParam, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1073294685);
        int dirty;
        // A slot is compared only when the caller left both of its bits zero; for instance the
        // capture call in brushSection sends 128 or 256 in slot 2, so composer.changed(selected)
        // is skipped and the caller's verdict is used.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedContentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectedBackgroundColor) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults belongs to parameter 5: when set, toggle's slot is marked static
        // (0x30000) and the body replaces the passed value with false.
        int toggleDefaulted = defaults & 0x20;
        if (toggleDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(toggle) ? 131072 : 65536;
        }
        // onClick (slot 6) is compared only if the caller left its bits zero, and 0xc00000 marks
        // the modifier slot (slot 7) static.
        int dirty1 = ((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288) : dirty) | 0xc00000;
        boolean resolvedToggle;
        Modifier resolvedModifier;
        // 0x492493 keeps bit 0 and the low bits of all eight slots; 4793490 (0x492492) means every
        // argument is unchanged or static.
        if (composer.shouldExecute((dirty1 & 0x492493) != 4793490, dirty1 & 1)) {
            if (toggleDefaulted != 0) {
                toggle = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            long contentColor;
            // Content uses the caller's color when the button is either selected or a toggle, and
            // the theme's anamorphicKernel color otherwise.
            if (!selected && !toggle) {
                composer.startReplaceGroup(644054605);
                contentColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicKernel;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(644053162);
                composer.endReplaceGroup();
                contentColor = selectedContentColor;
            }
            // The label "BrushToolContentColor" names this animation; its animated value is read
            // inside LabeledButtonContent.
            convoluteBinder animatedContent = lv6.anamorphic(contentColor, ld3.anamorphicStage(150, 0, null, 6),
                    "BrushToolContentColor", composer, 432, 8);
            long backgroundColor;
            // The fill takes three cases: selected wins over toggle, toggle uses the theme's
            // anamorphicQuantizer color, and a plain button the theme's anamorphicRaster color.
            if (selected) {
                composer.startReplaceGroup(644060307);
                composer.endReplaceGroup();
                backgroundColor = selectedBackgroundColor;
            } else {
                if (toggle) {
                    composer.startReplaceGroup(644062481);
                    backgroundColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicQuantizer;
                } else {
                    composer.startReplaceGroup(644064144);
                    backgroundColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicRaster;
                }
                composer.endReplaceGroup();
            }
            convoluteBinder animatedBackground = lv6.anamorphic(backgroundColor, ld3.anamorphicStage(150, 0, null, 6), "BrushToolBgColor", composer,
                    432, 8);
            // The border is not animated: selected uses selectedContentColor at full strength, a
            // toggle the theme's anamorphic color at alpha 0.4, a plain button the theme's
            // anamorphicPatch color at alpha 0.25.
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(644068490);
                composer.endReplaceGroup();
                borderColor = selectedContentColor;
            } else {
                long baseColor;
                float alpha;
                if (toggle) {
                    composer.startReplaceGroup(644070639);
                    baseColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphic;
                    alpha = 0.4F;
                } else {
                    composer.startReplaceGroup(644072720);
                    baseColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicPatch;
                    alpha = 0.25F;
                }
                borderColor = parabolicSynthesizer.anamorphicBinder(alpha, baseColor);
                composer.endReplaceGroup();
            }
            // RoundedCornerShape clamps 999 to half the 34 height, i.e. 17, so the button ends are
            // fully round.
            RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
            long backgroundValue = ((parabolicSynthesizer) animatedBackground.getValue()).anamorphic;
            fourierChannel border = ct3.anamorphic(1.0F, borderColor);
            // dirty1 >> 18 & 0xe moves onClick's flags from slot 6 (bits 19–21) into slot 0, the
            // callee's first argument: a changed onClick (1048576) arrives as 4. resolvedToggle
            // records toggle after default resolution for the restart object.
            zh7.anamorphicArray(onClick, LayoutSizes.height(companion, 34.0F),
                    false, shape, backgroundValue, 0L, 0.0F, 0.0F, border, null,
                    ra0.anamorphicPixel(-420470168, new LabeledButtonContent(icon, label, selected, resolvedToggle = toggle, animatedContent), composer), composer,
                    dirty1 >> 18 & 0xe, 740);
            // The executing branch reports Modifier.Companion to the restart object; the skipped
            // branch below keeps the caller's modifier.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedToggle = toggle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LabeledButtonRestart restart = new LabeledButtonRestart(icon, label, selected, selectedContentColor,
                    selectedBackgroundColor, resolvedToggle, onClick, resolvedModifier, changed, defaults);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Row of 28-sized circular swatches, one per SWATCH_COLORS entry, each filled with its color.
     * The swatch equal to selectedColor gets a 2.5 border in a theme color and a 7-sized dot
     * inside; the others get a 1 border at 0.5 alpha. Tapping a swatch calls onColorSelected with
     * that swatch's long value.
     */
    public static final void colorSwatches(long selectedColor, bd0 onColorSelected, Modifier modifier,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1770540187);
        // 0x180 marks the modifier slot (slot 2) static, so only the color and the callback are
        // compared.
        int dirty = changed | (composer.changed(selectedColor) ? 4 : 2)
                | (composer.changedInstance(onColorSelected) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2; 146 = 2 + 16 + 128 means color and
        // callback unchanged with the modifier static.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 4.0F, 0.0F, 2);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicCell, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, rowPolicy);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
            Integer keyHash = compositeKey;
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHash);
            gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
            composer.startReplaceGroup(501029924);
            // Swatches are emitted in list order inside one replace group, so each swatch keeps
            // its remembered click slot between passes.
            Iterator iterator = AtmosphereControls.SWATCH_COLORS.iterator();
            while (iterator.hasNext()) {
                long color = ((Number) iterator.next()).longValue();
                int selected;
                // Equality is on the raw long: a stored color that matches no list entry leaves
                // every swatch unselected, and then no dot is drawn at all.
                if (selectedColor == color) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                Modifier.Companion companion1 = Modifier.Companion;
                Modifier sized = LayoutSizes.size(companion1,
                        28.0F);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                // The circle is applied before the background, so the fill stays inside it; the
                // border is added after the fill and uses the same circle.
                Modifier clipped = transmittanceNode.anamorphicCell(sized, circle);
                Shape rectangle = ro5.anamorphic;
                // The ARGB value is shifted into the packed color representation
                Modifier filled = FoundationModifiers.background(clipped,
                        color << 32, rectangle);
                // A wider border on the selected swatch (2.5 versus 1) is what marks it together
                // with the dot.
                float borderWidth = selected != 0 ? 2.5F : 1.0F;
                long borderColor;
                // Both branches open a group with their own key and share the endReplaceGroup
                // below, as with the chip colors.
                if (selected != 0) {
                    composer.startReplaceGroup(90802283);
                    borderColor = n50.anamorphicPatch(composer).anamorphic;
                } else {
                    composer.startReplaceGroup(90804022);
                    borderColor = parabolicSynthesizer.anamorphicBinder(0.5F, n50.anamorphicPatch(composer).anamorphicPatch);
                }
                composer.endReplaceGroup();
                Modifier bordered = ld3.anamorphicBinder(filled, borderWidth, borderColor, circle);
                // The | form keeps composer.changed(color) running for every swatch; the object is
                // rebuilt when onColorSelected's slot reads changed ((dirty & 0x70) == 32) or the
                // color at this position changed.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(color);
                Object onClick = composer.rememberedValue();
                reuse: {
                    if (!invalid) {
                        if (onClick != refractionNode.anamorphicArray) {
                            break reuse;
                        }
                    }
                    // Captures the callback and this swatch's long, so a tap reports exactly the
                    // list value that was drawn.
                    onClick = new SwatchClick(onColorSelected, color, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = FoundationModifiers.clickable(bordered, false, null,
                        null, (zc0) onClick, 15);
                // Each swatch is its own box node that centers its single optional child, the dot.
                zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                yc4 marker1 = refractionProcessor.anamorphic;
                int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
                tr4 localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, clickable);
                zc0 nodeFactory1 = refractionIndex.anamorphicArray;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory1);
                } else {
                    composer.useNode();
                }
                gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
                gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap1);
                Integer keyHash1 = compositeKey1;
                gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHash1);
                gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized1);
                // The unselected branch opens and closes an empty group, so both branches have one
                // group each and switching selection just replaces it.
                if (selected != 0) {
                    composer.startReplaceGroup(734657972);
                    // Dot marking the selected swatch
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(transmittanceNode.anamorphicCell(LayoutSizes.size(companion1,
                            7.0F), circle), n50.anamorphicPatch(composer).anamorphicGrid, rectangle), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(734919364);
                    composer.endReplaceGroup();
                }
                // Closes this swatch's box before the next iteration starts a new one.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the row node after the last swatch.
            composer.endNode();
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ColorSwatchesRestart restart = new ColorSwatchesRestart(selectedColor, onColorSelected, resolvedModifier, changed, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Filter-type row: fills the width, spaces items by 4 with 16 and 2 as the qj4 padding values,
     * centers items vertically, and hands oj2.anamorphicArray a remembered FilterTypeRowContent
     * capturing the selected type and the callback.
     */
    public static final void typeHeader(AtmosphereFilterType selectedType, bd0 onTypeChange, Modifier modifier,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1543566274);
        // 0x180 marks the modifier slot static; the type is compared by ordinal and the callback
        // by instance.
        int dirty = changed | (composer.changed(selectedType.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onTypeChange) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // 0x93 against 146: type and callback unchanged and modifier static.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            demodulateTarget arrangement = new demodulateTarget(4.0F, true, new ze3((byte) 25));
            qj4 contentPadding = new qj4(16.0F, 2.0F, 16.0F, 2.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // invalid is 1 when selectedType's slot reads changed ((dirty & 0xe) == 4) or
            // onTypeChange's does ((dirty & 0x70) == 32); then a new content object is built,
            // otherwise the remembered one is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object content = composer.rememberedValue();
            reuse: {
                if (invalid == 0) {
                    if (content != refractionNode.anamorphicArray) {
                        break reuse;
                    }
                }
                // Tag 3 is used for this content object; the same class is not constructed
                // elsewhere in this file.
                content = new FilterTypeRowContent(selectedType, onTypeChange, (byte) 3);
                composer.updateRememberedValue(content);
            }
            oj2.anamorphicArray(rowModifier, null, contentPadding, arrangement, verticalAlignment, null, false, null, null, (bd0) content, composer,
                    221568, 0, 970);
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SelectorRowRestart restart = new SelectorRowRestart(selectedType, onTypeChange, resolvedModifier, changed, (byte) 3);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * One filter entry, 62 wide and clickable via onClick with a remembered interaction source: a
     * 24-sized icon above a one-line label, both tinted with a color animated between two theme
     * colors. Selected entries use a different font weight for the label.
     */
    public static final void filterItem(AtmosphereFilterType type, boolean selected, zc0 onClick, Modifier modifier,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(645485686);
        // 0xc00 marks the modifier slot (slot 3) static; type, selected flag and onClick occupy
        // slots 0 to 2.
        int dirty = changed | (composer.changed(type.ordinal()) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        // 0x493 keeps bit 0 and the low bits of slots 0 to 3; 1170 = 2 + 16 + 128 + 1024 means all
        // unchanged or static.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            Object remembered = composer.rememberedValue();
            // Reuses the remembered interaction source; when nothing is stored yet it takes the
            // one returned by fourierCell.anamorphicCodec(composer).
            sx3 interactionSource = (sx3) (remembered == refractionNode.anamorphicArray ? fourierCell.anamorphicCodec(composer) : remembered);
            long targetColor;
            if (selected) {
                composer.startReplaceGroup(1836463933);
                targetColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphic;
            } else {
                composer.startReplaceGroup(1836465190);
                targetColor = ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicKernel;
            }
            composer.endReplaceGroup();
            // The label "FilterItemColor" names this animation; icon tint and text color below
            // both read its current value.
            convoluteBinder animatedColor = lv6.anamorphic(targetColor, ld3.anamorphicStage(150, 0, null, 6),
                    "FilterItemColor", composer, 432, 8);
            // The clickable is applied to the 62-wide area before the 8 padding is added, so the
            // padding lies inside the tappable region.
            Modifier itemModifier = LayoutPaddings.padding(FoundationModifiers.clickable(LayoutSizes.width(companion,
                    62.0F), interactionSource, null, false, null, onClick, 28), 0.0F, 8.0F, 1);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ze3 alignment = new ze3((byte) 25);
            // Icon and label are stacked with a spacing of 6 and centered horizontally.
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(new demodulateTarget(6.0F, true, alignment),
                    horizontalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, columnPolicy);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
            Integer keyHash = compositeKey;
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHash);
            gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
            // Icons are built lazily and cached in their holder fields
            gm1 icon;
            // Icons come from two sources: CINEMATIC, OIL_PAINTING, SUNSET and CROSS_STAR call a
            // getter; the other listed types read a static field, build the vector from path
            // commands only when it is null, then store it, so later compositions skip the build.
            switch (type) {
                case CINEMATIC:
                    icon = h70.anamorphicOffset();
                    break;
                case OIL_PAINTING:
                    icon = r1a.anamorphicBlock();
                    break;
                case FRENCH:
                    {
                        icon = hyperbolicIndex.attenuateFilter;
                        if (icon != null) {
                            break;
                        }
                        // Each builder receives a name and four 24.0 values; the path coordinates
                        // below stay within the range 0 to 24.
                        em1 builder = new em1("Filled.Spa", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        // This icon is made of two path groups, the first from PathNode objects in
                        // a list and the second from a qb0 builder; each goes through its own
                        // em1.anamorphic call with its own fill.
                        ArrayList nodes = fourierCell.anamorphicMatrix(lb7.Companion, 32);
                        nodes.add(new PathNode.MoveTo(8.55F, 12.0F));
                        nodes.add(new PathNode.RelativeCurveTo(-1.07F, -0.71F, -2.25F, -1.27F, -3.53F, -1.61F));
                        nodes.add(new PathNode.RelativeCurveTo(1.28F, 0.34F, 2.46F, 0.9F, 3.53F, 1.61F));
                        PathNode.Close close = PathNode.Close.INSTANCE;
                        nodes.add(close);
                        nodes.add(new PathNode.MoveTo(18.98F, 10.39F));
                        nodes.add(new PathNode.RelativeCurveTo(-1.29F, 0.34F, -2.49F, 0.91F, -3.57F, 1.64F));
                        nodes.add(new PathNode.RelativeCurveTo(1.08F, -0.73F, 2.28F, -1.3F, 3.57F, -1.64F));
                        nodes.add(close);
                        em1.anamorphic(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        SolidColor fill1 = jacobianCodec.anamorphicBlock(-72057594037927936L, null);
                        qb0 path = new qb0((byte) 2);
                        path.anamorphicEstimator(15.49F, 9.63F);
                        path.anamorphicCell(-0.18F, -2.79F, -1.31F, -5.51F, -3.43F, -7.63F);
                        path.anamorphicCell(-2.14F, 2.14F, -3.32F, 4.86F, -3.55F, 7.63F);
                        path.anamorphicCell(1.28F, 0.68F, 2.46F, 1.56F, 3.49F, 2.63F);
                        path.anamorphicCell(1.03F, -1.06F, 2.21F, -1.94F, 3.49F, -2.63F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(8.99F, 12.28F);
                        path.anamorphicCell(-0.14F, -0.1F, -0.3F, -0.19F, -0.45F, -0.29F);
                        path.anamorphicCell(0.15F, 0.11F, 0.31F, 0.19F, 0.45F, 0.29F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(15.41F, 12.03F);
                        path.anamorphicCell(-0.13F, 0.09F, -0.27F, 0.16F, -0.4F, 0.26F);
                        path.anamorphicCell(0.13F, -0.1F, 0.27F, -0.17F, 0.4F, -0.26F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(12.0F, 15.45F);
                        path.anamorphicBuffer(9.85F, 12.17F, 6.18F, 10.0F, 2.0F, 10.0F);
                        path.anamorphicCell(0.0F, 5.32F, 3.36F, 9.82F, 8.03F, 11.49F);
                        path.anamorphicCell(0.63F, 0.23F, 1.29F, 0.4F, 1.97F, 0.51F);
                        path.anamorphicCell(0.68F, -0.12F, 1.33F, -0.29F, 1.97F, -0.51F);
                        path.anamorphicBuffer(18.64F, 19.82F, 22.0F, 15.32F, 22.0F, 10.0F);
                        path.anamorphicCell(-4.18F, 0.0F, -7.85F, 2.17F, -10.0F, 5.45F);
                        path.anamorphicBlock();
                        em1.anamorphic(builder, path.anamorphic, 0, fill1, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        // Storing the built icon here makes the next composition take the early
                        // break after the null check above.
                        hyperbolicIndex.attenuateFilter = icon;
                        break;
                    }
                case HAZY:
                    {
                        icon = z2a.anamorphic;
                        if (icon != null) {
                            break;
                        }
                        em1 builder = new em1("Filled.Cloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        // HAZY's outline is a single closed path passed to one em1.anamorphic
                        // call.
                        qb0 path = xq4.anamorphicCollector(lb7.Companion, 19.35F, 10.04F);
                        path.anamorphicBuffer(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.anamorphicBuffer(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.anamorphicBuffer(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.anamorphicCell(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.anamorphicCollector(13.0F);
                        path.anamorphicCell(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.anamorphicCell(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.anamorphicBlock();
                        em1.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        z2a.anamorphic = icon;
                        break;
                    }
                case SUNSET:
                    icon = mt9.anamorphicArray();
                    break;
                case FILM:
                    {
                        icon = s0a.anamorphic;
                        if (icon != null) {
                            break;
                        }
                        // FILM's icon is one qb0 builder closed several times with
                        // anamorphicBlock, and all of it goes through one em1.anamorphic call with
                        // one fill.
                        em1 builder = new em1("Filled.CameraRoll", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        qb0 path = xq4.anamorphicCollector(lb7.Companion, 14.0F, 5.0F);
                        path.anamorphicCell(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.anamorphicCollector(-1.0F);
                        path.anamorphicDetector(11.0F, 2.0F);
                        path.anamorphicCell(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.anamorphicDetector(6.0F, 1.0F);
                        path.anamorphicCell(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.anamorphicKernel(1.0F);
                        path.anamorphicDetector(4.0F, 3.0F);
                        path.anamorphicCell(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.anamorphicKernel(15.0F);
                        path.anamorphicCell(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.anamorphicCollector(8.0F);
                        path.anamorphicCell(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.anamorphicCollector(8.0F);
                        path.anamorphicDetector(22.0F, 5.0F);
                        path.anamorphicCollector(-8.0F);
                        path.anamorphicBlock();
                        jacobianCodec.anamorphicOperator(path, 12.0F, 18.0F, -2.0F, -2.0F);
                        jacobianCodec.anamorphicPacket(path, 2.0F, 2.0F, 12.0F, 9.0F);
                        jacobianCodec.anamorphicIndex(path, -2.0F, 10.0F, 7.0F, 2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(16.0F, 18.0F);
                        path.anamorphicCollector(-2.0F);
                        path.anamorphicKernel(-2.0F);
                        path.anamorphicCollector(2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(16.0F, 9.0F);
                        jacobianCodec.anamorphicIndex(path, -2.0F, 14.0F, 7.0F, 2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(20.0F, 18.0F);
                        path.anamorphicCollector(-2.0F);
                        path.anamorphicKernel(-2.0F);
                        path.anamorphicCollector(2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(20.0F, 9.0F);
                        jacobianCodec.anamorphicIndex(path, -2.0F, 18.0F, 7.0F, 2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        em1.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        s0a.anamorphic = icon;
                        break;
                    }
                case NIGHT_GLOW:
                    {
                        icon = wy9.anamorphic;
                        if (icon != null) {
                            break;
                        }
                        // NIGHT_GLOW's outline is a single list of PathNode curves ending in
                        // Close.
                        em1 builder = new em1("Filled.Bedtime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        ArrayList nodes = fourierCell.anamorphicMatrix(lb7.Companion, 32);
                        nodes.add(new PathNode.MoveTo(12.34F, 2.02F));
                        nodes.add(new PathNode.CurveTo(6.59F, 1.82F, 2.0F, 6.42F, 2.0F, 12.0F));
                        nodes.add(new PathNode.RelativeCurveTo(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F));
                        nodes.add(new PathNode.RelativeCurveTo(3.71F, 0.0F, 6.93F, -2.02F, 8.66F, -5.02F));
                        nodes.add(new PathNode.CurveTo(13.15F, 16.73F, 8.57F, 8.55F, 12.34F, 2.02F));
                        nodes.add(PathNode.Close.INSTANCE);
                        em1.anamorphic(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        wy9.anamorphic = icon;
                        break;
                    }
                case MONG_KOK:
                    {
                        icon = uy9.anamorphicArray;
                        if (icon != null) {
                            break;
                        }
                        // The MONG_KOK builder starts from xq4.anamorphicDetector and collects its
                        // whole outline in one qb0 before one em1.anamorphic call.
                        em1 builder = new em1("Filled.LocationCity", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        qb0 path = xq4.anamorphicDetector(lb7.Companion, 15.0F, 11.0F, 15.0F, 5.0F);
                        path.anamorphicEngine(-3.0F, -3.0F);
                        path.anamorphicEngine(-3.0F, 3.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicDetector(3.0F, 7.0F);
                        path.anamorphicKernel(14.0F);
                        path.anamorphicCollector(18.0F);
                        path.anamorphicDetector(21.0F, 11.0F);
                        path.anamorphicCollector(-6.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(7.0F, 19.0F);
                        xq4.anamorphicPixel(path, 5.0F, 19.0F, -2.0F, 2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(7.0F, 15.0F);
                        xq4.anamorphicPixel(path, 5.0F, 15.0F, -2.0F, 2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(7.0F, 11.0F);
                        path.anamorphicDetector(5.0F, 11.0F);
                        jacobianCodec.anamorphicPatch(path, 5.0F, 9.0F, 2.0F, 2.0F);
                        jacobianCodec.anamorphicOperator(path, 13.0F, 19.0F, -2.0F, -2.0F);
                        jacobianCodec.anamorphicPacket(path, 2.0F, 2.0F, 13.0F, 15.0F);
                        path.anamorphicCollector(-2.0F);
                        path.anamorphicKernel(-2.0F);
                        path.anamorphicCollector(2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(13.0F, 11.0F);
                        jacobianCodec.anamorphicIndex(path, -2.0F, 11.0F, 9.0F, 2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(13.0F, 7.0F);
                        path.anamorphicCollector(-2.0F);
                        jacobianCodec.anamorphicPatch(path, 11.0F, 5.0F, 2.0F, 2.0F);
                        jacobianCodec.anamorphicOperator(path, 19.0F, 19.0F, -2.0F, -2.0F);
                        jacobianCodec.anamorphicPacket(path, 2.0F, 2.0F, 19.0F, 15.0F);
                        path.anamorphicCollector(-2.0F);
                        path.anamorphicKernel(-2.0F);
                        path.anamorphicCollector(2.0F);
                        path.anamorphicKernel(2.0F);
                        path.anamorphicBlock();
                        em1.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        uy9.anamorphicArray = icon;
                        break;
                    }
                case BLUE_MAMBO:
                    {
                        icon = f0a.anamorphic;
                        if (icon != null) {
                            break;
                        }
                        // BLUE_MAMBO's icon path is built in one qb0 started directly with new
                        // qb0((byte) 2).
                        em1 builder = new em1("Filled.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        qb0 path = new qb0((byte) 2);
                        path.anamorphicEstimator(12.0F, 3.0F);
                        path.anamorphicKernel(10.55F);
                        path.anamorphicCell(-0.59F, -0.34F, -1.27F, -0.55F, -2.0F, -0.55F);
                        path.anamorphicCell(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.anamorphicFrame(1.79F, 4.0F, 4.0F, 4.0F);
                        path.anamorphicFrame(4.0F, -1.79F, 4.0F, -4.0F);
                        path.anamorphicIndex(7.0F);
                        path.anamorphicCollector(4.0F);
                        path.anamorphicIndex(3.0F);
                        path.anamorphicCollector(-6.0F);
                        path.anamorphicBlock();
                        em1.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        f0a.anamorphic = icon;
                        break;
                    }
                case CYBER_CITY:
                    {
                        icon = i21.anamorphicArray;
                        if (icon != null) {
                            break;
                        }
                        // CYBER_CITY's icon path is one qb0 seeded by xq4.anamorphicDetector.
                        em1 builder = new em1("Filled.ElectricBolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        qb0 path = xq4.anamorphicDetector(lb7.Companion, 14.69F, 2.21F, 4.33F, 11.49F);
                        path.anamorphicCell(-0.64F, 0.58F, -0.28F, 1.65F, 0.58F, 1.73F);
                        path.anamorphicDetector(13.0F, 14.0F);
                        path.anamorphicEngine(-4.85F, 6.76F);
                        path.anamorphicCell(-0.22F, 0.31F, -0.19F, 0.74F, 0.08F, 1.01F);
                        path.anamorphicCollector(0.0F);
                        path.anamorphicCell(0.3F, 0.3F, 0.77F, 0.31F, 1.08F, 0.02F);
                        path.anamorphicEngine(10.36F, -9.28F);
                        path.anamorphicCell(0.64F, -0.58F, 0.28F, -1.65F, -0.58F, -1.73F);
                        path.anamorphicDetector(11.0F, 10.0F);
                        path.anamorphicEngine(4.85F, -6.76F);
                        path.anamorphicCell(0.22F, -0.31F, 0.19F, -0.74F, -0.08F, -1.01F);
                        path.anamorphicEngine(0.0F, 0.0F);
                        path.anamorphicBuffer(15.47F, 1.93F, 15.0F, 1.92F, 14.69F, 2.21F);
                        path.anamorphicBlock();
                        em1.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        i21.anamorphicArray = icon;
                        break;
                    }
                case SINGLE_STREAK:
                    {
                        icon = xr9.anamorphicArray;
                        if (icon != null) {
                            break;
                        }
                        // SINGLE_STREAK's path is a closed rectangle: a move, a 16-wide horizontal
                        // step, a 2-high vertical step and a -16 step back, then Close.
                        em1 builder = new em1("Filled.HorizontalRule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        ArrayList nodes = fourierCell.anamorphicMatrix(lb7.Companion, 32);
                        nodes.add(new PathNode.MoveTo(4.0F, 11.0F));
                        nodes.add(new PathNode.RelativeHorizontalTo(16.0F));
                        nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                        nodes.add(new PathNode.RelativeHorizontalTo(-16.0F));
                        nodes.add(PathNode.Close.INSTANCE);
                        em1.anamorphic(builder, nodes, 1, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        xr9.anamorphicArray = icon;
                        break;
                    }
                case CROSS_STAR:
                    icon = spectralWeight.anamorphic();
                    break;
                case GALAXY:
                    {
                        icon = i31.anamorphicBlock;
                        if (icon != null) {
                            break;
                        }
                        // GALAXY's icon path is started by xq4.anamorphicCollector and finished
                        // through jacobianCodec.anamorphicNode.
                        em1 builder = new em1("Filled.Stars", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        qb0 path = xq4.anamorphicCollector(lb7.Companion, 11.99F, 2.0F);
                        path.anamorphicBuffer(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.anamorphicFrame(4.47F, 10.0F, 9.99F, 10.0F);
                        path.anamorphicBuffer(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path.anamorphicFilter(17.52F, 2.0F, 11.99F, 2.0F);
                        fourierCell.anamorphicPixel(path, 16.23F, 18.0F, 12.0F, 15.45F);
                        path.anamorphicDetector(7.77F, 18.0F);
                        path.anamorphicEngine(1.12F, -4.81F);
                        path.anamorphicEngine(-3.73F, -3.23F);
                        path.anamorphicEngine(4.92F, -0.42F);
                        path.anamorphicDetector(12.0F, 5.0F);
                        path.anamorphicEngine(1.92F, 4.53F);
                        path.anamorphicEngine(4.92F, 0.42F);
                        jacobianCodec.anamorphicNode(path, -3.73F, 3.23F, 16.23F, 18.0F);
                        em1.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        i31.anamorphicBlock = icon;
                        break;
                    }
                case STARRY_NIGHT:
                    {
                        icon = lz9.anamorphic;
                        if (icon != null) {
                            break;
                        }
                        // STARRY_NIGHT builds its outline as a PathNode list of relative curves
                        // followed by Close.
                        em1 builder = new em1("Filled.Brightness3", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        SolidColor fill = new SolidColor(-72057594037927936L, null);
                        ArrayList nodes = fourierCell.anamorphicMatrix(lb7.Companion, 32);
                        nodes.add(new PathNode.MoveTo(9.0F, 2.0F));
                        nodes.add(new PathNode.RelativeCurveTo(-1.05F, 0.0F, -2.05F, 0.16F, -3.0F, 0.46F));
                        nodes.add(new PathNode.RelativeCurveTo(4.06F, 1.27F, 7.0F, 5.06F, 7.0F, 9.54F));
                        nodes.add(new PathNode.RelativeCurveTo(0.0F, 4.48F, -2.94F, 8.27F, -7.0F, 9.54F));
                        nodes.add(new PathNode.RelativeCurveTo(0.95F, 0.3F, 1.95F, 0.46F, 3.0F, 0.46F));
                        nodes.add(new PathNode.RelativeCurveTo(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F));
                        y1.anamorphicOffset(14.52F, 2.0F, 9.0F, 2.0F, nodes);
                        nodes.add(PathNode.Close.INSTANCE);
                        em1.anamorphic(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.anamorphicArray();
                        lz9.anamorphic = icon;
                        break;
                    }
                // A type outside the listed cases calls gradientArray.anamorphicBlock() and
                // returns, so neither the icon nor the label is drawn for it.
                default:
                    gradientArray.anamorphicBlock();
                    return;
            }
            // The title resource is resolved here for the icon call and again below for the label;
            // both use type.getTitleRes().
            String title = up6.anamorphicKernel(composer, type.getTitleRes());
            // Icon tint and text color read the same animated value, so both fade together when
            // selection changes.
            long iconTint = ((parabolicSynthesizer) animatedColor.getValue()).anamorphic;
            m11.anamorphic(icon, title,
                    LayoutSizes.size(companion, 24.0F),
                    iconTint, composer, 384, 0);
            String label = up6.anamorphicKernel(composer, type.getTitleRes());
            // The label uses size 11 from rl6.anamorphicEstimator, and its weight depends only on
            // selected.
            long fontSize = rl6.anamorphicEstimator(11);
            pa0 fontWeight = selected ? pa0.attenuateFrame : pa0.attenuateFactor;
            long textColor = ((parabolicSynthesizer) animatedColor.getValue()).anamorphic;
            du7.anamorphicBinder(label, null, textColor, fontSize, null, fontWeight, null, 0L, null,
                    q12.anamorphicCodec(jn7.Companion, 3), 0L, 2, false, 1, 0, null, composer, 24576, 24960, 240554);
            // Closes the column node that holds icon and label.
            composer.endNode();
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FilterItemRestart restart = new FilterItemRestart(type, selected, onClick, resolvedModifier, changed, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Full-width row with a ValueSlider that takes all space except a 44-wide value label on the
     * right. The label shows the value cut to an int followed by suffix, and moves are reported
     * through onChange; the displayed value always comes from the value parameter.
     */
    public static final void sliderRow(float value, normalizeKernel valueRange, String suffix, bd0 onChange,
            Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1429081239);
        // suffix (slot 2) is not compared here, since callers pass 0x180 for it, and 0x6000 marks
        // the modifier slot (slot 4) static.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(valueRange) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 2048 : 1024) | 0x6000;
        Modifier resolvedModifier;
        // 0x2493 keeps bit 0 and the low bits of slots 0 to 4; 9362 = 2 + 16 + 128 + 1024 + 8192
        // means everything unchanged or static.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            resolvedModifier = Modifier.Companion;
            yc4 marker = refractionProcessor.anamorphic;
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier,
                    1.0F), 4.0F, 0.0F, 2);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphic, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicCell, rowPolicy);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
            Integer keyHash = compositeKey;
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicChannel, keyHash);
            gq6.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
            // Flags are remapped for ValueSlider.render: value's bits stay at 1–3, onChange's bits
            // move from 10–12 down by 6 to 4–6, and valueRange's bits move from 4–6 up by 6 to
            // 10–12. A changed onChange (2048) thus arrives as 32; the weight gives the slider all
            // width left of the label.
            renrevik.feature.image.basic.widget.ValueSlider.render(value,
                    dirty << 6 & 0x1c00 | (dirty & 0xe | dirty >> 6 & 0x70), 112,
                    resolvedModifier.then(new LayoutWeightElement(1.0F, true)), valueRange, composer, null, onChange, null);
            // The cast truncates toward zero, so 99.9 is shown as 99 and the label reads the range
            // maximum only once the value actually reaches it.
            String valueText = fourierCell.anamorphicEstimator((int) value, suffix);
            oc themeLocal = kd3.anamorphic;
            // Text style and color both come from the theme local, consumed twice in a row.
            bx7 textStyle = ((id3) composer.consume(themeLocal)).anamorphicArray.anamorphicFrame;
            pa0 fontWeight = pa0.attenuateFrame;
            long textColor = ((id3) composer.consume(themeLocal)).anamorphic.anamorphic;
            // The fixed 44 width keeps the slider's width steady as the label text grows from one
            // to three digits.
            du7.anamorphicBinder(valueText,
                    LayoutSizes.width(resolvedModifier, 44.0F), textColor,
                    0L, null, fontWeight, null, 0L, null, new jn7(6), 0L, 0, false, 0, 0, textStyle, composer,
                    1572912, 0, 129976);
            // Closes the row after the slider and its label.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SliderRowRestart restart = new SliderRowRestart(value, valueRange, suffix, onChange, resolvedModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
