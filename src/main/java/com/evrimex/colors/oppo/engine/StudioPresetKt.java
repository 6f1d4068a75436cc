/*
 * Provides two composables for a studio preset picker. StudioPresetItem lays out a full-width row
 * of fixed height with padding and spacing, and fills it through a content lambda remembered per
 * preset and callback. StudioPresetPanel draws a clickable rounded tile whose content and
 * container colours animate with the selection and whose inner content receives the effect
 * settings for the preset. Each compares its inputs through dirty bits, skips when nothing
 * changed, and registers a restart lambda that replays the call with the caller's flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.relight.model.StudioPreset;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public abstract class StudioPresetKt {
    /**
     * Lays out the preset entries in a padded, spaced container of fixed height.
     */
    public static final void StudioPresetItem(StudioPreset preset, UnaryFunction onSelect, Modifier modifier, Composer composer, int flags) {
        preset.getClass();
        onSelect.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(124152988);
        // Preset changes are detected by ordinal in bits 0x0E (4 or 2) and callback changes in
        // 0x70 (32 or 16), while 0x180 is always set; unchanged inputs give 0x192, masked by 0x93
        // to 0x92 = 146, so the body may be skipped.
        int dirty = flags | (impl.changed(preset.ordinal()) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if(impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            // Width fills the parent first, then the height is fixed at 84, so the row keeps that
            // height whatever its content.
            Modifier rowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1f), 84f);
            EdgePadding padding = new EdgePadding(16f, 2f, 16f, 2f);
            SpacingArrangement arrangement = new SpacingArrangement(10f, true, new DbCodecSelector((byte) 25));
            // The bitwise | evaluates both tests; the content lambda is rebuilt when the preset or
            // the callback changed.
            boolean changed = (dirty & 0xE) == 4 | (dirty & 0x70) == 0x20;
            Object content = impl.rememberedValue();
            if(!changed) {
                Composer.Companion.getClass();
            }
            if(changed || content == Composer.Companion.getEmpty()) {
                content = new CapturingLambda(preset, onSelect, (byte) 22);
                impl.updateRememberedValue(content);
            }

            ContentLayout.content(rowModifier, null, padding, arrangement, null, null, false, null, null, (UnaryFunction) content, impl, 24960, 0, 1002);
            // On this path the restart lambda receives the empty Modifier.Companion, while the
            // skip path below passes the caller's modifier through.
            usedModifier = companion;
        }
        else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if(scope != null) {
            PageLambda restart = new PageLambda(preset, onSelect, usedModifier, flags, (byte) 20);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * A clickable rounded tile for one preset whose colours animate with the selection.
     */
    public static final void StudioPresetPanel(StudioPreset preset, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-193551140);
        // Preset in 0x0E, selected in 0x70 and onClick in 0x380 (256 or 128), with 0xC00 always
        // set; all unchanged gives 0xC92, masked by 0x493 to 0x492 = 1170, which allows skipping.
        int dirty = flags | (impl.changed(preset.ordinal()) ? 4 : 2) | (impl.changed(selected) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128) | 0xC00;
        Modifier usedModifier;
        if(impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            long primary = ColorSchemeRoles.primary(themeKey.getColorScheme(impl, 6));
            ColorValue.Companion.getClass();
            // A selected tile animates its content colour toward the theme primary and an
            // unselected one toward a fixed packed colour constant; the returned State is passed
            // into the tile content.
            State contentColor = ColorAnimationKt.animateColor(!selected ? -4294967296L : primary, StreamCloser.stage(200, 0, null, 6), "preset_content_color", impl, 432, 8);
            long containerColor;
            // Each branch gets its own replaceable group key, so flipping the selection swaps
            // groups instead of mixing their slot contents.
            if(selected) {
                impl.startReplaceableGroup(2059569920);
                containerColor = ColorSchemeRoles.secondaryContainer(themeKey.getColorScheme(impl, 6));
                impl.endReplaceGroup();
            }
            else {
                impl.startReplaceableGroup(2059645188);
                containerColor = ColorSchemeRoles.onSecondaryContainer(themeKey.getColorScheme(impl, 6));
                impl.endReplaceGroup();
            }

            State container = ColorAnimationKt.animateColor(containerColor, StreamCloser.stage(200, 0, null, 6), "preset_container", impl, 432, 8);
            EffectSettings effectSettings;
            // Each named preset maps to its own lazily held effect settings; any other value is
            // reported and the method returns without drawing the tile.
            switch(preset) {
                case STUDIO_WARM: {
                    effectSettings = (EffectSettings) MetadataKeys.studioWarm.getValue();
                    break;
                }
                case REMBRANDT: {
                    effectSettings = (EffectSettings) MetadataKeys.rembrandt.getValue();
                    break;
                }
                case GOLDEN_HOUR: {
                    effectSettings = (EffectSettings) MetadataKeys.goldenHour.getValue();
                    break;
                }
                case CYBERPUNK_COOL: {
                    effectSettings = (EffectSettings) MetadataKeys.cyberpunkCool.getValue();
                    break;
                }
                case BUTTERFLY: {
                    effectSettings = (EffectSettings) MetadataKeys.butterfly.getValue();
                    break;
                }
                case CUSTOM: {
                    effectSettings = (EffectSettings) MetadataKeys.custom.getValue();
                    break;
                }
                default: {
                    PresetErrors.reportUnknown();
                    return;
                }
            }

            // Width 80, clip to a 14-rounded shape, then clickable, so the tap area follows the
            // rounded outline; reading the animated container State here recomposes the box as the
            // colour moves.
            ShapedBoxes.Box(FoundationModifiers.clickable(ShapeClipping.clip(LayoutSizes.width(companion, 80f), RoundedShapes.rounded(14f)), false, null, null, onClick, 15), RoundedShapes.rounded(14f), ColorValue.unbox(container.getValue()), 0L, 0f, 0f, null, ComposableLambdaKt.rememberComposableLambda(2094452065, true, new PresetLambda(effectSettings, preset, selected, contentColor), impl, 54), impl, 12582912, 120);
            usedModifier = companion;
        }
        else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if(scope != null) {
            // Replays the panel with the same preset, selection, callback, chosen modifier and
            // original flags when the scope recomposes.
            PresetLambda restart = new PresetLambda(preset, selected, onClick, usedModifier, flags, (byte) 5);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
