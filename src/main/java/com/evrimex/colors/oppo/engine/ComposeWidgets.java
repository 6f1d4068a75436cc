/*
 * Composable chips and a save dialog built directly on the Compose runtime. Each function opens a
 * restart group and folds per-parameter change bits into one mask. It runs its body only when that
 * mask shows a change or forced work, and otherwise skips to the group end. Closing the group
 * returns a scope, in which each function registers a lambda holding its own arguments so a later
 * recomposition can rerun it alone. The selected state switches colors between the theme accent
 * and neutral values.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class ComposeWidgets {
    /**
     * Draws a rounded clickable row with a 15-unit icon, a 6-unit gap and a 12sp label;
     * isProprietary marks the chip as selected.
     */
    public static final void renderIconChip(int argcIn, Modifier buttonPipeline, Composer engineEntryBlock, Supplier2 func, EffectSettings effectSettings, String channelLabel, boolean isProprietary) {
        ComposerImpl $composer = (ComposerImpl) engineEntryBlock;
        $composer.startRestartGroup(1227678682);
        // Each parameter takes a 3-bit slot in the mask, with 2 in the slot meaning unchanged and
        // 4 meaning changed (32/16 and so on for later slots); func is never checked here, so its
        // slot bits come only from argcIn.
        int $changed = argcIn | ($composer.changed(channelLabel) ? 4 : 2) | ($composer.changed(effectSettings) ? 32 : 16) | ($composer.changed(isProprietary) ? 256 : 128) | ($composer.changed(buttonPipeline) ? 16384 : 8192);
        // The body is skipped only when the masked value is exactly 9362, the unchanged pattern
        // for all five slots with bit 0 clear: for example, the caller passes 1024 and none of the
        // four checked values changed, giving 2+16+128+1024+8192.
        if ($composer.shouldExecute(($changed & 0x2493) != 9362, $changed & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            long buttonBgColor;
            if (isProprietary) {
                // Each branch opens its own replace group, even the branch with no calls, so the
                // composer keeps the slot contents of the two branches apart when the selection
                // flips.
                $composer.startReplaceGroup(2129317347);
                buttonBgColor = ColorValues.withAlpha(0.18F, ((ThemeValues) $composer.consume(SelectionComposableKt.LocalThemeValues)).colors.accent);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2129390631);
                $composer.endReplaceGroup();
                // no background when not selected
                buttonBgColor = 0L;
            }
            long engineGridColor;
            if (isProprietary) {
                $composer.startReplaceGroup(2129463543);
                engineGridColor = ((ThemeValues) $composer.consume(SelectionComposableKt.LocalThemeValues)).colors.accent;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2129518382);
                engineGridColor = ((ThemeValues) $composer.consume(SelectionComposableKt.LocalThemeValues)).colors.content;
                $composer.endReplaceGroup();
            }
            // Clipping comes first so the background and the click area stay inside the 16-unit
            // rounded shape; the padding is applied last and so lies inside the clickable area.
            Modifier calcPhysicalColor = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(ClipKt.clip(buttonPipeline, RoundedShapes.rounded(16.0F)), buttonBgColor, BasicShapes.RECTANGLE), false, null, new SemanticRole(4), func, 11), 0.0F, 8.0F, 1);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy maxBufferSize = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 54);
            int value = Long.hashCode($composer.getCompositeKeyHashCode());
            Bios localMap = $composer.getCurrentCompositionLocalMap();
            Modifier coordMapper = ComposedModifierKt.materializeModifier($composer, calcPhysicalColor);
            Supplier2 sampler = NodeUpdaters.NODE_FACTORY;
            // The row node is created on first insertion and reused afterwards; its measure
            // policy, composition locals, key hash and modifier are then written in that order
            // before the children are emitted.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(sampler);
            } else {
                $composer.useNode();
            }
            ComposeUtils.set($composer, NodeUpdaters.SET_MEASURE_POLICY, maxBufferSize);
            ComposeUtils.set($composer, NodeUpdaters.SET_LOCAL_MAP, localMap);
            Integer keyHash = value;
            ComposeUtils.set($composer, NodeUpdaters.SET_KEY_HASH, keyHash);
            ComposeUtils.apply($composer, NodeUpdaters.APPLY_KEY_HASH);
            ComposeUtils.set($composer, NodeUpdaters.SET_MODIFIER, coordMapper);
            Modifier.Companion companion = Modifier.Companion;
            // Shifting the mask right by 3 moves effectSettings' slot into the icon's first slot:
            // a changed effectSettings gives 32, 32>>3 = 4, and 4 & 14 = 4, which marks it
            // changed.
            ButtonRow.icon(effectSettings, null, LayoutSizes.size(companion, 15.0F), engineGridColor, $composer, (($changed >> 3) & 14) | 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 6.0F), $composer, 0);
            long labelSize = Codec.sp(12);
            TextWeight engineTextColor = isProprietary ? TextWeight.EMPHASIZED : FontWeight.Companion.getNormal();
            TextKt.text(channelLabel, null, engineGridColor, labelSize, null, engineTextColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, ($changed & 14) | 24576, 0, 262058);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, it receives the same arguments so a recomposition can call this
        // function again with them.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new CrossSectionCell(channelLabel, effectSettings, isProprietary, func, buttonPipeline, argcIn, (byte) 1));
        }
    }

    /**
     * Shows an alert dialog for saving a preset, with four remembered states: a mode from
     * costValue, an image format starting at JPEG, a quality starting at 95 and a preset name.
     */
    public static final void renderSaveDialog(Supplier2 diskCache, BinaryLambda configHandle, UnaryFunction configListener, Modifier contextMenu, int costValue, boolean isProprietary, Composer engineEntryBlock, int abiVersion) {
        ComposerImpl $composer = (ComposerImpl) engineEntryBlock;
        $composer.startRestartGroup(1446077162);
        // 3072 is set unconditionally in the contextMenu slot, and the skip mask reads only its
        // 1024 bit, so that parameter never forces the body to run.
        int $changed = abiVersion | ($composer.changedInstance(diskCache) ? 4 : 2) | ($composer.changedInstance(configHandle) ? 32 : 16) | ($composer.changedInstance(configListener) ? 256 : 128) | 3072 | ($composer.changed(costValue) ? 16384 : 8192) | ($composer.changed(isProprietary) ? 131072 : 65536);
        Modifier usedModifier;
        // 74898 is the all-unchanged pattern over the six slots; any changed argument, or bit 0
        // from the caller, runs the body.
        if ($composer.shouldExecute(($changed & 0x12493) != 74898, $changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            GroupMarker marker = GroupMarkers.DEFAULT;
            // Remembered values are read from consecutive slots in call order, so the four reads
            // below must keep this order and count.
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The mode starts as costValue clamped to 0..1, so 5 gives 1 and -3 gives 0.
            FloatState modeState = (FloatState) (remembered == empty ? IntStates.create(RangesKt.coerceIn(costValue, 0, 1), $composer) : remembered);
            Object rememberedFormat = $composer.rememberedValue();
            if (rememberedFormat == empty) {
                rememberedFormat = StateFactory2.mutableStateOf(Bitmap.CompressFormat.JPEG);
                $composer.updateRememberedValue(rememberedFormat);
            }
            ValueSetter formatState = (ValueSetter) rememberedFormat;
            Object rememberedQuality = $composer.rememberedValue();
            androidx.compose.runtime.MutableFloatState qualityState = (androidx.compose.runtime.MutableFloatState) (rememberedQuality == empty ? CanvasPathHelpers.floatState(95.0F, $composer) : rememberedQuality);
            Object rememberedName = $composer.rememberedValue();
            if (rememberedName == empty) {
                rememberedName = StateFactory2.mutableStateOf("Custom_Film_Preset");
                $composer.updateRememberedValue(rememberedName);
            }
            ValueSetter nameState = (ValueSetter) rememberedName;
            // The dismiss callback is rebuilt when isProprietary's slot reads changed (0x70000
            // masked equals 131072) or diskCache's does (the low slot equals 4), so it holds the
            // current pair.
            boolean invalidated = ($changed & 0x70000) == 131072 | ($changed & 14) == 4;
            Object rememberedDismiss = $composer.rememberedValue();
            if (invalidated || rememberedDismiss == empty) {
                rememberedDismiss = new DialogDismissCallback((byte) 1, diskCache, isProprietary);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Supplier2 onDismiss = (Supplier2) rememberedDismiss;
            // The confirm content receives both callbacks and all four states, so it sees every
            // current choice.
            ContentLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(1992002354, true, new CombinedArgs(configHandle, configListener, diskCache, isProprietary, modeState, formatState, qualityState, nameState), $composer, 54);
            ContentLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-1145432652, true, new ActionButtonContent((byte) 2, diskCache, isProprietary), $composer, 54);
            ContentLambda title = ComposableLambdaKt.rememberComposableLambda(12099638, true, new EstimatorHolder(modeState, (byte) 2), $composer, 54);
            ContentLambda body = ComposableLambdaKt.rememberComposableLambda(590865783, true, new DialogBodyContent(modeState, formatState, qualityState, nameState, (byte) 8), $composer, 54);
            // When the body runs, the dialog gets the plain Modifier companion rather than
            // contextMenu, and the restart lambda then receives that modifier.
            usedModifier = companion;
            DialogHost.alertDialog(onDismiss, confirmButton, usedModifier, dismissButton, null, title, body, null, 0L, 0L, 0L, 0L, null, $composer, 1772976, 0, 16272);
        } else {
            $composer.skipToGroupEnd();
            usedModifier = contextMenu;
        }
        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {
            ((RecomposeScopeImpl) block).updateScope(new EngineAction(diskCache, configHandle, configListener, usedModifier, costValue, isProprietary, abiVersion));
        }
    }

    /**
     * Draws a clickable surface chip with 8-unit rounded corners, whose label content gets the
     * text gain and the selection flag redactSecrets.
     */
    public static final void renderTextChip(int entryIndex, Modifier buttonInfo, Composer engineInfo, Supplier2 sessionKey, String gain, boolean redactSecrets) {
        ComposerImpl $composer = (ComposerImpl) engineInfo;
        $composer.startRestartGroup(1683996974);
        // Only redactSecrets (32/16) and buttonInfo (2048/1024) are checked here; the slots of
        // gain and sessionKey come from entryIndex alone.
        int $dirty = entryIndex | ($composer.changed(redactSecrets) ? 32 : 16) | ($composer.changed(buttonInfo) ? 2048 : 1024);
        // The body is skipped only at 1170, that is 2 + 16 + 128 + 1024, with every slot unchanged
        // and bit 0 clear.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            Modifier clipped = ClipKt.clip(buttonInfo, RoundedShapes.rounded(8.0F));
            Modifier chipModifier = FoundationModifiers.clickable(clipped, false, null, new SemanticRole(3), sessionKey, 11);
            long chipColor;
            // Selected chips get the accent at 18% alpha; the others use the surface color of the
            // Material color scheme.
            if (redactSecrets) {
                $composer.startReplaceGroup(-1558818265);
                chipColor = ColorValues.withAlpha(0.18F, ((ThemeValues) $composer.consume(SelectionComposableKt.LocalThemeValues)).colors.accent);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1558736146);
                chipColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                $composer.endReplaceGroup();
            }
            SurfaceHost.surface(chipModifier, RoundedShapes.rounded(8.0F), chipColor, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(453756937, true, new ChipLabelContent(gain, (byte) 1, redactSecrets), $composer, 54), $composer, 12582912, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {
            ((RecomposeScopeImpl) block).updateScope(new LabeledActionLambda(gain, redactSecrets, sessionKey, buttonInfo, entryIndex));
        }
    }
}
