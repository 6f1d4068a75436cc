/*
 * Draws a dropdown menu frame and a single menu entry as composables, working directly with the
 * Compose runtime's restart groups. renderFrame keeps a remembered AnimationHolder whose target
 * follows the visible flag. While either of that holder's states is true, it builds a remembered
 * DropdownMenuPositionProvider from the offset and the screen density, then hands that provider,
 * the dismiss callback and a DropdownMenuContent lambda to the popup call. renderOverlay fills in
 * the default modifier, enabled flag, item colors and padding, then delegates to
 * MenuItemRenderer.renderItem. Each method ends by registering a restart object that replays it
 * with the values it resolved.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.ComposerKt;

public abstract class DropdownMenuRenderer {

    /**
     * Must run inside composition; startRestartGroup is paired with endRestartGroup on both the
     * execute and the skip path. When defaults are recomputed, the caller's offset, estimate,
     * source, brush, shape and elevation are all replaced, so those arguments only count when the
     * defaults pass is skipped.
     */
    public static final void renderFrame(boolean visible, Supplier2 onDismiss, Modifier modifier, long offset, ContentMeasurer estimate, ParamSource source, Shape brush, long shape, float elevation, RestartableLambda content, Composer composer, int i) {
        ContentMeasurer contentMeasureSurface;
        ParamSource sourceParam;
        Shape paramGroup;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1725609375);
        // Only visible and modifier go through changed(); the rest of the mask is a fixed
        // constant, so whether the body can be skipped depends on those two arguments and the
        // incoming flags.
        int flags = i | (composerImpl.changed(visible) ? 4 : 2) | (composerImpl.changed(modifier) ? 256 : 128) | 0x12492c00;
        if (composerImpl.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of the caller's flags, with defaults still valid, means the defaults were
            // resolved in an earlier pass, so the group is skipped and the passed values are kept.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                contentMeasureSurface = estimate;
                sourceParam = source;
                paramGroup = brush;
            } else {
                // Zero offset, both coordinates packed as float bits
                offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The default content measurer is a newly remembered scroll state starting at 0.
                contentMeasureSurface = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
                sourceParam = GridDefaults.defaultSource;
                boolean marker = ComposerKt.isTraceInProgress();
                paramGroup = CornerShapes.shape(composerImpl, 4);
                // The long parameter named shape receives a theme color value here, while
                // paramGroup holds the corner shape.
                shape = ThemeColors.colorFor(composerImpl, 36);
                elevation = GridDefaults.defaultElevation;
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // The holder is created once per slot, initialised with FALSE, and reused on later
            // compositions instead of being rebuilt when visible flips.
            Object obj = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (obj == Composer.Companion.getEmpty()) {
                obj = new AnimationHolder(Boolean.FALSE);
                composerImpl.updateRememberedValue(obj);
            }
            final AnimationHolder animationHolder = (AnimationHolder) obj;
            animationHolder.targetState.setValue(Boolean.valueOf(visible));
            // The popup stays composed while either state is true. When visible goes from true to
            // false, targetState reads false but the branch is still taken until currentState also
            // reads false.
            if (((Boolean) animationHolder.currentState.getValue()).booleanValue() || ((Boolean) animationHolder.targetState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1165885407);
                Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                // The provider is keyed only on density, so a new offset alone reuses the provider
                // built with the old offset.
                boolean change = composerImpl.changed(density);
                Object value = composerImpl.rememberedValue();
                if (change || value == Composer.Companion.getEmpty()) {
                    ShapePair.Companion.getClass();
                    value = new DropdownMenuPositionProvider(offset, density, ShapePair.DEFAULT, 0, 0, null, 40, null);
                    composerImpl.updateRememberedValue(value);
                }
                DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) value;
                androidx.compose.ui.window.anamorphicCell.anamorphic(dropdownMenuPositionProvider, onDismiss, sourceParam, ComposableLambdaKt.rememberComposableLambda(-917492520, true, new DropdownMenuContent(modifier, animationHolder, dropdownMenuPositionProvider, contentMeasureSurface, paramGroup, shape, elevation, content), composerImpl, 54), composerImpl, 3120, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty replace group keeps the slot structure parallel to the shown branch
                // when nothing is drawn.
                composerImpl.startReplaceGroup(1166904067);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            contentMeasureSurface = estimate;
            sourceParam = source;
            paramGroup = brush;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the restart
        // block captures the resolved values rather than the raw arguments, together with the
        // original flags i.
        final RestartUpdater operatorScopeUpdate = composerImpl.endRestartGroup();
        if (operatorScopeUpdate == null) {
            return;
        }
        RenderFrameRestart restart = new RenderFrameRestart(visible, onDismiss, modifier, offset, contentMeasureSurface, sourceParam, paramGroup, shape, elevation, content, i);
        ((RestartUpdaterImpl) operatorScopeUpdate).updateBlock = restart;
    }

    /**
     * Draws one menu entry. When defaults are recomputed, the modifier becomes Modifier.Companion,
     * enabled stays true, colors come from the theme palette and padding from GridDefaults. The
     * passed modifier, flag, cube and values are used only when defaults are skipped.
     */
    public static final void renderOverlay(RestartableLambda content, Supplier2 supplier2, Modifier modifier, boolean flag, PackedSixLongKey cube, ValueSource values, Composer composer, int i) {
        Modifier modifierCompanion;
        PackedSixLongKey packedSixLongKey;
        ValueSource paddingvalues;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-532959117);
        // Only supplier2 is checked for change here, with changedInstance; the remaining mask bits
        // are constant.
        int flags = i | (composerImpl.changedInstance(supplier2) ? 32 : 16) | 0x64b6d80;
        boolean enabled = true;
        if (composerImpl.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            composerImpl.startDefaults();
            int defaultFlags;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                defaultFlags = flags & 0xfe07ffff;
                modifierCompanion = modifier;
                enabled = flag;
                packedSixLongKey = cube;
                paddingvalues = values;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                ParamSource paramSource = GridDefaults.defaultSource;
                boolean marker = ComposerKt.isTraceInProgress();
                ColorPalette palette = ((ThemeHolder) composerImpl.consume(SelectionComposableKt.LOCAL)).scheme;
                // Item colors are built once per palette object and cached on it, so every later
                // call with the same palette reuses the same PackedSixLongKey.
                packedSixLongKey = palette.cachedItemColors;
                if (packedSixLongKey == null) {
                    PackedColor.Companion.getClass();
                    long enabledColor = ThemeColors.schemeColor(palette, 17);
                    long enabledIconColor = ThemeColors.schemeColor(palette, 18);
                    long enabledTrailingColor = ThemeColors.schemeColor(palette, 18);
                    // The three disabled colors are all scheme color 17 at alpha 0.38. Enabled
                    // uses 17 for the first color and 18 for the other two.
                    long disabledColor = PackedColor.withAlpha(0.38f, ThemeColors.schemeColor(palette, 17));
                    long disabledIconColor = PackedColor.withAlpha(0.38f, ThemeColors.schemeColor(palette, 17));
                    long disabledTrailingColor = PackedColor.withAlpha(0.38f, ThemeColors.schemeColor(palette, 17));
                    packedSixLongKey = new PackedSixLongKey(enabledColor, enabledIconColor, enabledTrailingColor, disabledColor, disabledIconColor, disabledTrailingColor);
                    palette.cachedItemColors = packedSixLongKey;
                }
                defaultFlags = flags & 0xfe07ffff;
                modifierCompanion = companion;
                paddingvalues = GridDefaults.defaultPadding;
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            MenuItemRenderer.renderItem(content, supplier2, modifierCompanion, enabled, packedSixLongKey, paddingvalues, composerImpl, defaultFlags & 0xffffffe);
        } else {
            composerImpl.skipToGroupEnd();
            modifierCompanion = modifier;
            enabled = flag;
            packedSixLongKey = cube;
            paddingvalues = values;
        }
        final RestartUpdater operatorScopeUpdate = composerImpl.endRestartGroup();
        if (operatorScopeUpdate == null) {
            return;
        }
        RenderOverlayRestart restart = new RenderOverlayRestart(content, supplier2, modifierCompanion, enabled, packedSixLongKey, paddingvalues, i);
        ((RestartUpdaterImpl) operatorScopeUpdate).updateBlock = restart;
    }
}
