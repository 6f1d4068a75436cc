/*
 * Builds Compose UI sections: a spaced, vertically centered layout around a title and content, two
 * surface-colored shaped panels that each hold a remembered state object, and a clickable rounded
 * card whose border and content colors animate with selection. Every function opens a restart
 * group and packs each argument into 3-bit slots of changed-flag words. It runs its body only when
 * shouldExecute reports a changed slot or a forced run, and otherwise skips to the group end. It
 * then closes the group and, when the composer returns a scope, registers a block built from the
 * same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tyndall.engine.TyndallPresetConfig;
import renrevik.ui.image.tyndall.engine.TyndallPresetParams;
import renrevik.ui.image.tyndall.engine.TyndallPresetType;
import renrevik.ui.image.tyndall.mask.EraseToolMode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;

public abstract class TyndallComposables {

    /**
     * Lays out title and content through ContentLayout.Content with a 10.0f SpacedArrangement and
     * center vertical alignment. Both are handed over inside one remembered ActionDispatcher2
     * lambda.
     */
    public static final void TyndallSection(String title, UnaryFunction content, Modifier modifier,
            Composer operator, int changed) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(2042330278);
        // A value of 2 or 16 means the composer saw the same title or content as before, and 4 or
        // 32 means it changed; 384 fills both bits of the third slot, the modifier.
        int changedFlags = (composer.changed(title) ? 4 : 2) | changed
                | (composer.changedInstance(content) ? 32 : 16) | 384;
        Modifier modifier2;
        // Mask 147 keeps the force bit and the 'same' bit of each slot, and 146 means all three
        // are same with no forced run. With changed 0, 2|16|384 = 402 and 402 & 147 = 146, so the
        // body may be skipped. A changed title gives 404 & 147 = 144, and the body runs.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            Modifier m = androidx.compose.foundation.layout.anamorphicGrid
                    .anamorphicBlock(companion, 1.0f);
            PaddingValues paddingV = LayoutPaddings.paddingValues(
                    2, 4.0f);
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The lambda is rebuilt only when title or content changed or nothing was remembered
            // yet; otherwise the remembered instance is reused.
            boolean inputsChanged = (changedFlags & 14) == 4 | (changedFlags & 112) == 32;
            Object lambda = composer.rememberedValue();
            if (!inputsChanged) {
                Composer.Companion.getClass();
            }
            if (inputsChanged || lambda == Composer.Companion.getEmpty()) {
                lambda = new ActionDispatcher2(title, content,
                        (byte) 8);
                composer.updateRememberedValue(lambda);
            }
            ContentLayout.Content(m, null, paddingV, arrangement, verticalAlignment, null, false, null, null,
                    (UnaryFunction) lambda,
                    composer, 221568, 0, 970);
            // On the executed path the restart block receives Modifier.Companion; the caller's
            // modifier is only carried over on the skip path.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope means this group can be recomposed on its own; the stored block is
        // built from title, content, modifier2 and the original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScreenContentLambda block = new ScreenContentLambda(title, content, modifier2, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Draws a surface-colored ShapedBoxes.Box whose content lambda, EraseToolPanel, receives every
     * setting and callback together with a remembered tab state.
     */
    public static final void EraseToolSection(EraseToolMode eraseToolMode, float maskOpacity,
            int minMaskOpacity, int maxMaskOpacity, boolean feather, boolean featherCurve, boolean isMaskOpacityPressureEnabled, boolean isLowEndDevice,
            Supplier2 onToggleAntialias,
            Supplier2 onToggleFeather, Supplier2 onToggleFeatherCurve,
            UnaryFunction onMaskOpacityChanged,
            UnaryFunction smoothingChanged,
            UnaryFunction onMinMaskOpacityChanged,
            UnaryFunction onMaskBrushSize,
            Supplier2 onStabilityMinChanged, Supplier2 onStabilityRealtimeUpdatesChanged,
            Supplier2 onMbStrengthChanged, Supplier2 onMbResetSettings,
            Modifier modifier, Composer operator, int changed) {
        // Each getClass call throws NullPointerException at once if that argument is null, before
        // any group is opened.
        eraseToolMode.getClass();
        onToggleAntialias.getClass();
        onToggleFeather.getClass();
        onToggleFeatherCurve.getClass();
        onMaskOpacityChanged.getClass();
        smoothingChanged.getClass();
        onMinMaskOpacityChanged.getClass();
        onMaskBrushSize.getClass();
        onStabilityMinChanged.getClass();
        onStabilityRealtimeUpdatesChanged.getClass();
        onMbStrengthChanged.getClass();
        onMbResetSettings.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(1166434907);
        // The first flags word holds slots 0 to 9: eraseToolMode is compared by its ordinal, the
        // numbers and booleans by value, and the first two callbacks by instance.
        int changedFlags = changed | ((composer.changed(eraseToolMode.ordinal())
                ? 4 : 2) | (composer.changed(maskOpacity) ? 32 : 16) | (composer.changed(
                minMaskOpacity) ? 256 : 128) | (composer.changed(maxMaskOpacity) ? 2048
                : 1024) | (composer.changed(feather) ? 16384 : 8192) | (composer.changed(
                featherCurve) ? 131072 : 65536) | (composer.changed(isMaskOpacityPressureEnabled) ? 1048576 : 524288) | (composer.changed(isLowEndDevice) ? 8388608 : 4194304) | (composer.changedInstance(onToggleAntialias) ? 67108864 : 33554432) | (composer.changedInstance(onToggleFeather) ? 536870912 : 268435456));
        // The second word holds the remaining nine callbacks in slots 0 to 8, and 805306368 fills
        // both bits of slot 9, the modifier.
        int changedFlags2 = (composer.changedInstance(onToggleFeatherCurve) ? 4 : 2) | (composer.changedInstance(onMaskOpacityChanged) ? 32 : 16) | (composer.changedInstance(smoothingChanged) ? 256 : 128) | (composer.changedInstance(onMinMaskOpacityChanged) ? 2048 : 1024) | (composer.changedInstance(onMaskBrushSize) ? 16384 : 8192) | (composer.changedInstance(onStabilityMinChanged) ? 131072 : 65536) | (composer.changedInstance(onStabilityRealtimeUpdatesChanged) ? 1048576 : 524288) | (composer.changedInstance(onMbStrengthChanged) ? 8388608 : 4194304) | (composer.changedInstance(onMbResetSettings) ? 67108864 : 33554432) | 805306368;
        Modifier modifier2;
        // Mask 0x12492493 keeps the force bit and every slot's 'same' bit. A word equals 306783378
        // only when all its slots report same and it carries no forced run, so the body can be
        // skipped only when both words match.
        if (composer.shouldExecute((0x12492493 & changedFlags) != 306783378 || (0x12492493 & changedFlags2) != 306783378, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            // The tab state is created once with CardDimension.SIZE and kept in the slot table, so
            // the same object survives recompositions and is shared with the panel lambda.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = StateFactory.create(
                        CardDimension.SIZE);
                composer.updateRememberedValue(remembered);
            }
            ValueSetter tabState = (ValueSetter) remembered;
            // rememberComposableLambda with key -591009546 keeps one lambda instance across
            // recompositions and gives it the newly built EraseToolPanel.
            ShapedBoxes.Box(androidx.compose.foundation.layout.anamorphicGrid
                    .anamorphicBlock(companion, 1.0f),
                    RoundedShapes.rounded(
                            24.0f, 24.0f, 0.0f, 0.0f, 12),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    0L, 6.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-591009546, true,
                    new EraseToolPanel(featherCurve, onToggleAntialias, feather, eraseToolMode, onMaskOpacityChanged, onToggleFeather, onToggleFeatherCurve, tabState, maskOpacity, smoothingChanged, minMaskOpacity, onMinMaskOpacityChanged, maxMaskOpacity, onMaskBrushSize, onMbStrengthChanged, onMbResetSettings, onStabilityMinChanged, isMaskOpacityPressureEnabled, onStabilityRealtimeUpdatesChanged, isLowEndDevice), composer, 54), composer, 12607488, 104);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block uses the EraseToolPanel constructor that also takes modifier2 and
            // the original changed value.
            EraseToolPanel block = new EraseToolPanel(eraseToolMode, maskOpacity, minMaskOpacity, maxMaskOpacity, feather, featherCurve, isMaskOpacityPressureEnabled, isLowEndDevice, onToggleAntialias, onToggleFeather, onToggleFeatherCurve, onMaskOpacityChanged, smoothingChanged, onMinMaskOpacityChanged, onMaskBrushSize, onStabilityMinChanged, onStabilityRealtimeUpdatesChanged, onMbStrengthChanged, onMbResetSettings, modifier2, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Renders preset as a clickable rounded card whose border and content colors animate toward
     * the theme primary color when selected.
     */
    public static final void PresetCard(TyndallPresetConfig preset, boolean selected,
            Supplier2 onClick, Modifier modifier, Composer operator, int changed) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1220961544);
        // 3072 fills both bits of slot 3, the modifier, and mask 1171 below keeps the force bit
        // and the 'same' bits of slots 0 to 3. With changed 0, 2|16|128|3072 = 3218 and 3218 &
        // 1171 = 1170, so nothing changed and the body may be skipped.
        int changedFlags = changed | (composer.changed(preset)
                ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick)
                ? 256 : 128) | 3072;

        Modifier modifier2;
        if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            Modifier.Companion modifier3 = Modifier.Companion;
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            MaterialTheme key = MaterialTheme.INSTANCE;
            long primaryColor = ColorSchemeRoles.primary(key.getColorScheme(composer, 6));
            ThemeColor.Companion.getClass();
            long dimmedColor = ThemeColor.copyWithAlpha(0.12f, -4294967296L);
            long contentColor = ColorSchemeRoles.primary(key.getColorScheme(composer, 6));
            // Both animations use a spec built from 200 and differ by label. When not selected,
            // the border animates to dimmedColor and the content to the fixed -4294967296L value.
            ColorState binder = ColorAnimationKt.animateColor(selected ? primaryColor : dimmedColor, StreamCloser.animationSpec(
                    200, 0, null, 6), "card_border_color", composer, 432, 8);
            ColorState binder2 = ColorAnimationKt.animateColor(selected ? contentColor : -4294967296L, StreamCloser.animationSpec(
                    200, 0, null, 6), "card_content_color", composer, 432, 8);
            // The card is clipped to a 16.0f rounded shape and made clickable with onClick; the
            // same 16.0f shape is passed to the Box below.
            Modifier m = FoundationModifiers.clickable(ShapeModifiers.clipToShape(androidx.compose.foundation.layout.anamorphicGrid
                    .anamorphicCell(androidx.compose.foundation.layout.anamorphicGrid
                            .anamorphicHolder(modifier3, 80.0f), 80.0f), RoundedShapes.rounded(
                    16.0f)), false, null, null, onClick, 15);
            RoundedCornerShape shape = RoundedShapes.rounded(
                    16.0f);
            long containerColor;
            // Each branch opens a replaceable group with its own key so the composer keeps their
            // slot contents apart; the shared endReplaceableGroup closes whichever was opened.
            if (selected) {
                composer.startReplaceableGroup(-817937652);
                containerColor = ColorSchemeRoles.surfaceVariant(key.getColorScheme(composer, 6));
            } else {
                composer.startReplaceableGroup(-817935992);
                containerColor = ColorSchemeRoles.surface(key.getColorScheme(composer, 6));
            }
            composer.endReplaceableGroup();
            // The border width is 1.5f when selected and 1.0f otherwise, drawn in the current
            // animated border color from binder. CardContentLambda receives binder2 for the
            // content color.
            ShapedBoxes.Box(m, shape, containerColor, 0L, 0.0f, 0.0f, ComposeGraphicsUtils.borderStroke(selected ? 1.5f : 1.0f, ((ThemeColor) binder.getValue())
                    .value), ComposableLambdaKt.rememberComposableLambda(862769747, true, new CardContentLambda(selected, preset, binder2, (byte) 23), composer, 54), composer, 12582912, 56);
            modifier2 = modifier3;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is built from preset, selected, onClick, modifier2 and the
            // original changed value.
            PresetCardUpdate presetCardUpdate = new PresetCardUpdate(preset, selected, onClick, modifier2, changed, (byte) 11);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(presetCardUpdate);
        }
    }

    /**
     * Draws a surface-colored ShapedBoxes.Box whose ComposeContentLambda content receives the
     * preset, its params, every callback and a remembered adjustment state.
     */
    public static final void PresetTypeSection(TyndallPresetType activePreset,
            TyndallPresetParams presetParams, UnaryFunction onModeChanged, UnaryFunction onPresetParamsChanged, UnaryFunction onPresetParamsPreviewChanged,
            UnaryFunction onPresetResetDefaults, Supplier2 onEditMask, Supplier2 onClearMask, Modifier modifier,
            Composer operator, int changed) {
        activePreset.getClass();
        presetParams.getClass();
        onModeChanged.getClass();
        onPresetParamsChanged.getClass();
        onPresetParamsPreviewChanged.getClass();
        onPresetResetDefaults.getClass();
        onEditMask.getClass();
        onClearMask.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-979528809);

        // activePreset is compared by its ordinal, presetParams by value and the six callbacks by
        // instance, in slots 0 to 7. 0x6000000 fills both bits of slot 8, the modifier.
        int changedFlags = changed | (composer.changed(activePreset.ordinal()) ? 4 : 2)
                | (composer.changed(presetParams) ? 32 : 16)
                | (composer.changedInstance(onModeChanged) ? 256 : 128)
                | (composer.changedInstance(onPresetParamsChanged) ? 2048 : 1024)
                | (composer.changedInstance(onPresetParamsPreviewChanged) ? 16384 : 8192)
                | (composer.changedInstance(onPresetResetDefaults) ? 131072 : 65536)
                | (composer.changedInstance(onEditMask) ? 1048576 : 524288)
                | (composer.changedInstance(onClearMask) ? 8388608 : 4194304)
                | 0x6000000;
        Modifier modifier2;
        // Mask 0x2492493 keeps the force bit and the 'same' bit of slots 0 to 8. 38347922 means
        // all nine slots report same and no run is forced.
        if (composer.shouldExecute((0x2492493 & changedFlags) != 38347922, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                // Created once with PresetAdjustment.BRIGHTNESS and then read back from the slot
                // table, so the same state object outlives recompositions of this section.
                remembered = StateFactory.create(PresetAdjustment.BRIGHTNESS);
                composer.updateRememberedValue(remembered);
            }
            ValueSetter adjustmentState = (ValueSetter) remembered;
            ShapedBoxes.Box(androidx.compose.foundation.layout.anamorphicGrid
                    .anamorphicBlock(companion, 1.0f),
                    RoundedShapes.rounded(24.0f, 24.0f, 0.0f, 0.0f, 12),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    0L, 6.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1289466460, true,
                    new ComposeContentLambda(activePreset, onModeChanged, onClearMask, onEditMask, adjustmentState, presetParams, onPresetResetDefaults, onPresetParamsPreviewChanged, onPresetParamsChanged), composer, 54), composer, 12607488, 104);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope block2 = composer.endRestartGroup();
        if (block2 != null) {
            // The restart block uses the ComposeContentLambda constructor that takes all the
            // arguments plus modifier2 and the original changed value.
            ComposeContentLambda block3 = new ComposeContentLambda(activePreset, presetParams, onModeChanged, onPresetParamsChanged, onPresetParamsPreviewChanged, onPresetResetDefaults, onEditMask, onClearMask, modifier2, changed);
            ((RecomposeScopeImpl) block2).updateScope(block3);
        }
    }
}
