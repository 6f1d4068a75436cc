/*
 * Builds a full-width floating control row of three pill-shaped capsules: a two-action background
 * capsule, a press-and-hold compare capsule and a trailing clickable capsule.
 * AtmosphereFloatingControls emits the row node and calls the three capsule functions in that
 * order, handing each the slice of its own change bits that matches the capsule's parameter slots.
 * A true busy flag disables all three capsules at once. Each function records a restart scope at
 * its end, so the runtime can call it again on its own with the same arguments when state it read
 * changes.
 */
package renrevik.ui.image.atmosphere.ui.components;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.AnimationSpecs;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.AtmosphereFloatingControlsUpdate;
import com.evrimex.colors.oppo.engine.BorderStrokes;
import com.evrimex.colors.oppo.engine.ClipModifierKt;
import com.evrimex.colors.oppo.engine.ColorAnimationKt;
import com.evrimex.colors.oppo.engine.ColorState;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeColor;
import com.evrimex.colors.oppo.engine.CompareFloatingCapsuleBackgroundLambda;
import com.evrimex.colors.oppo.engine.CompareFloatingCapsuleBackgroundUpdate;
import com.evrimex.colors.oppo.engine.CompareFloatingCapsuleContentLambda;
import com.evrimex.colors.oppo.engine.CompareFloatingCapsuleSurfaceLambda;
import com.evrimex.colors.oppo.engine.CompareFloatingCapsuleSurfaceUpdate;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.InstantCompareFloatingCapsuleUpdate;
import com.evrimex.colors.oppo.engine.LocalKeys;
import com.evrimex.colors.oppo.engine.LocalValueKey;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.NodeSetters;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.SentinelHolder;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import com.evrimex.colors.oppo.engine.Supplier2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

public abstract class CompareFloatingCapsules {
    /**
     * Lays the three capsules out side by side; busy overrides both enabled flags and the enabled
     * state of the other two capsules, while comparing only changes the colours of the middle
     * capsule.
     */
    public static final void AtmosphereFloatingControls(boolean primaryEnabled, boolean secondaryEnabled,
            boolean comparing, boolean busy, Supplier2 onPrimaryClick, Supplier2 onSecondaryClick,
            UnaryFunction onCompareHoldChange, Supplier2 onTrailingClick, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1464969283);
        // Bit flags recording which arguments changed since the last composition
        int dirty = changed | (composerImpl.changed(primaryEnabled) ? 4 : 2)
                | (composerImpl.changed(secondaryEnabled) ? 32 : 16)
                | (composerImpl.changed(comparing) ? 256 : 128) | (composerImpl.changed(busy) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPrimaryClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSecondaryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onCompareHoldChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onTrailingClick) ? 8388608 : 4194304)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // The mask keeps bit 0 and the low bit of each argument's two-bit slot, so the body is
        // skipped only when all nine arguments read as unchanged (for example primaryEnabled
        // contributes 2 rather than 4) and bit 0 is clear; any changed argument makes the masked
        // value differ from 38347922.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The incoming modifier is first stretched to full width and then padded with 16 and
            // 12, so the caller's modifier sits outside the padding.
            Modifier rowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composerImpl, 54);
            // The composite key hash, the current locals and the materialized modifier are
            // gathered before the node is started and then written onto it below.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Supplier2 nodeFactory = NodeSetters.nodeFactory;
            // Emit the row layout node, creating it on first insertion
            composerImpl.startReusableNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and the setters below update only what changed.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, NodeSetters.setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHashValue);
            NodeUpdater.initialize(composerImpl, NodeSetters.nodeInitializer);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materializedModifier);
            // Shifting right by 6 moves onPrimaryClick's bits 13 and 14 to 7 and 8 and
            // onSecondaryClick's bits 16 and 17 to 10 and 11, which are the callback slots the
            // background capsule checks with 0x180 and 0xc00.
            int shifted = dirty >> 6;
            // The two booleans are computed here, so their slots are left at zero and the
            // background capsule compares them itself; a caller passing primaryEnabled true with
            // busy true gives the capsule false.
            CompareFloatingCapsuleBackground(primaryEnabled && !busy, secondaryEnabled && !busy, onPrimaryClick,
                    onSecondaryClick, null, composerImpl, shifted & 0x1f80);
            boolean enabled = !busy;
            // dirty >> 6 & 0xe moves comparing's bits 7 and 8 into the 0x6 slot, and dirty >> 15 &
            // 0x70 moves onCompareHoldChange's bits 19 and 20 into the 0x30 slot; the enabled slot
            // stays zero and is compared inside.
            InstantCompareFloatingCapsule(shifted & 0xe | dirty >> 15 & 0x70, null, composerImpl,
                    onCompareHoldChange, comparing, enabled);
            // dirty >> 21 & 0xe moves onTrailingClick's bits 22 and 23 into the onClick slot of
            // the trailing capsule, leaving enabled to be compared there.
            CompareFloatingCapsuleSurface(dirty >> 21 & 0xe, null, composerImpl, onTrailingClick, enabled);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted on its own, so the update object
        // keeps every argument and the original changed value for that call.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            AtmosphereFloatingControlsUpdate update = new AtmosphereFloatingControlsUpdate(primaryEnabled,
                    secondaryEnabled, comparing, busy, onPrimaryClick, onSecondaryClick, onCompareHoldChange,
                    onTrailingClick, modifier, changed);
            ((RecomposeScopeImpl) updateScope).updateScope(update);
        }
    }

    /**
     * Draws the compare capsule whose colours animate with comparing and whose pointer handler
     * reports hold changes through onCompareHoldChange, with haptics read from the current
     * composition local.
     */
    public static final void InstantCompareFloatingCapsule(int changed, Modifier modifier, Composer composer,
            UnaryFunction onCompareHoldChange, boolean comparing, boolean enabled) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1868089803);
        int dirtyArgs;
        // Each argument is compared only when the caller left its slot at zero; a caller that
        // already knows the state, such as the parent passing bits 2 or 4, skips the comparison.
        if ((changed & 6) == 0) {
            dirtyArgs = (composerImpl.changed(comparing) ? 4 : 2) | changed;
        } else {
            dirtyArgs = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyArgs |= composerImpl.changedInstance(onCompareHoldChange) ? 32 : 16;
        }
        // OR-ing in 0xc00 fills the modifier slot as if it were known, since the capsule is built
        // on Modifier.Companion rather than on the modifier argument.
        int dirty = ((changed & 0x180) == 0 ? dirtyArgs | (composerImpl.changed(enabled) ? 256 : 128) : dirtyArgs)
                | 0xc00;
        Modifier capsuleModifier;
        // With mask 0x493 the body is skipped only when comparing reads 2, the callback 16 and
        // enabled 128, plus the forced 1024 and a clear bit 0, totalling 1170.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            capsuleModifier = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            HapticFeedback haptics = (HapticFeedback) composerImpl.consume(LocalKeys.localHaptics);
            long backgroundTarget;
            // Each colour choice opens a replace group with its own key per branch, so switching
            // comparing swaps the group instead of reusing the other branch's slots.
            if (comparing) {
                composerImpl.startReplaceGroup(62039397);
                backgroundTarget = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            } else {
                composerImpl.startReplaceGroup(62041480);
                backgroundTarget = ComposeColor.withAlpha(0.85F,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            }
            composerImpl.endReplaceGroup();
            // All three colours tween over 150 ms; when not comparing they match the 0.85-alpha
            // onSurface fill and 0.35-alpha onSurfaceVariant border used by the sibling capsules.
            ColorState backgroundColor = ColorAnimationKt.animateColorAsState(backgroundTarget,
                    AnimationSpecFactory.tween(150, 0, null, 6), "CompareBg", composerImpl, 432, 8);
            long borderTarget;
            if (comparing) {
                composerImpl.startReplaceGroup(62048412);
                borderTarget = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            } else {
                composerImpl.startReplaceGroup(62050152);
                borderTarget = ComposeColor.withAlpha(0.35F, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            }
            composerImpl.endReplaceGroup();
            ColorState borderColor = ColorAnimationKt.animateColorAsState(borderTarget,
                    AnimationSpecFactory.tween(150, 0, null, 6), "CompareBorder", composerImpl, 432, 8);
            long contentTarget;
            if (comparing) {
                composerImpl.startReplaceGroup(62057244);
                contentTarget = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            } else {
                composerImpl.startReplaceGroup(62058494);
                contentTarget = ColorSchemeRoles.inverseSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            }
            composerImpl.endReplaceGroup();
            ColorState contentColor = ColorAnimationKt.animateColorAsState(contentTarget,
                    AnimationSpecFactory.tween(150, 0, null, 6), "CompareContent", composerImpl, 432, 8);
            // A radius of 999 exceeds half the capsule height, so the clip and the surface below
            // both draw a pill.
            Modifier clippedModifier = ClipModifierKt.clip(capsuleModifier,
                    RoundedShapes.rounded(999.0F));
            // pointerInput is keyed by enabled, so flipping enabled cancels the running gesture
            // block and starts a new one with the current handler.
            Boolean pointerKey = enabled;
            // The pointer handler is recreated when the enabled state, haptics or callback change
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.changedInstance(haptics) | (dirty & 0x70) == 32;
            // The remembered slot holds the handler; it starts as the sentinel on first
            // composition and is replaced when invalid is true, for example when enabled's slot
            // reads 256 or the callback's slot reads 32.
            Object handler = composerImpl.rememberedValue();
            rememberHandler: {
                if (!invalid) {
                    if (handler != SentinelHolder.empty) {
                        break rememberHandler;
                    }
                }
                handler = new AtmosphereFloatingControlsKt$InstantCompareFloatingCapsule$1$1(enabled, haptics,
                        onCompareHoldChange);
                composerImpl.updateRememberedValue(handler);
            }
            // The clipped, pointer-aware modifier is wrapped in a surface with the animated fill,
            // a 1-unit border in the animated border colour and content drawn with the animated
            // content colour.
            ShapedBoxes.surface(SuspendingPointerInputFilterKt.pointerInput(clippedModifier,
                    pointerKey, (PointerInputEventHandler) handler),
                    RoundedShapes.rounded(999.0F),
                    ((ComposeColor) backgroundColor.getValue()).value, 0L, 0.0F, 4.0F,
                    BorderStrokes.borderStroke(1.0F, ((ComposeColor) borderColor.getValue()).value),
                    ComposableLambdas.rememberLambda(-1675057328,
                            new CompareFloatingCapsuleContentLambda(contentColor, (byte) 0), composerImpl),
                    composerImpl, 12582912, 24);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the incoming modifier is kept so that the restart call gets the same
            // argument.
            capsuleModifier = modifier;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            InstantCompareFloatingCapsuleUpdate update = new InstantCompareFloatingCapsuleUpdate(comparing,
                    onCompareHoldChange, enabled, capsuleModifier, changed);
            ((RecomposeScopeImpl) updateScope).updateScope(update);
        }
    }

    /**
     * Draws the trailing pill as a clickable surface that calls onClick when enabled, with colours
     * fixed to the same idle theme roles as the other capsules.
     */
    public static final void CompareFloatingCapsuleSurface(int changed, Modifier modifier, Composer composer,
            Supplier2 onClick, boolean enabled) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(124620361);
        int dirtyArgs;
        if ((changed & 6) == 0) {
            dirtyArgs = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirtyArgs = changed;
        }
        // 0x180 fills the modifier slot, since the surface uses Modifier.Companion; mask 0x93 then
        // skips only when onClick reads 2, enabled 16 and bit 0 is clear.
        int dirty = ((changed & 0x30) == 0 ? dirtyArgs | (composerImpl.changed(enabled) ? 32 : 16) : dirtyArgs)
                | 0x180;
        Modifier capsuleModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            capsuleModifier = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // The last flags move onClick to bits 1 to 3, the forced modifier bits 7 and 8 down to
            // 4 and 5, and enabled's bits 4 and 5 up to 7 and 8, matching the onClick, modifier
            // and enabled order of the call.
            ShapedBoxes.clickableSurface(onClick, capsuleModifier, enabled, shape,
                    ComposeColor.withAlpha(0.85F,
                    ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImpl, 6))), 0L, 0.0F, 4.0F,
                    BorderStrokes.borderStroke(1.0F,
                    ComposeColor.withAlpha(0.35F,
                    ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composerImpl, 6)))), null,
                    ComposableLambdas.rememberLambda(390175774,
                            new CompareFloatingCapsuleSurfaceLambda((byte) 4, enabled), composerImpl),
                    composerImpl, dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 608);
        } else {
            composerImpl.skipToGroupEnd();
            capsuleModifier = modifier;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            CompareFloatingCapsuleSurfaceUpdate update = new CompareFloatingCapsuleSurfaceUpdate(onClick, enabled,
                    capsuleModifier, changed);
            ((RecomposeScopeImpl) updateScope).updateScope(update);
        }
    }

    /**
     * Draws a non-clickable pill surface whose content receives both callbacks and both enabled
     * flags, so each inner action can be enabled separately.
     */
    public static final void CompareFloatingCapsuleBackground(boolean primaryEnabled, boolean secondaryEnabled,
            Supplier2 onPrimaryClick, Supplier2 onSecondaryClick, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(879658818);
        int dirtyArgs;
        if ((changed & 6) == 0) {
            dirtyArgs = (composerImpl.changed(primaryEnabled) ? 4 : 2) | changed;
        } else {
            dirtyArgs = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyArgs |= composerImpl.changed(secondaryEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyArgs |= composerImpl.changedInstance(onPrimaryClick) ? 256 : 128;
        }
        // Each of the four arguments owns a two-bit slot at 0x6, 0x30, 0x180 and 0xc00; 0x6000
        // fills the modifier slot so mask 0x2493 skips only when all four read unchanged, summing
        // to 9362.
        int dirty = ((changed & 0xc00) == 0
                ? dirtyArgs | (composerImpl.changedInstance(onSecondaryClick) ? 2048 : 1024)
                : dirtyArgs) | 0x6000;
        Modifier capsuleModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // The forced modifier bits 13 and 14 are shifted down into bits 1 and 2 for the
            // surface's first slot, so the surface treats its Modifier.Companion argument as
            // unchanged.
            ShapedBoxes.surface(companion, shape,
                    ComposeColor.withAlpha(0.85F,
                    ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImpl, 6))), 0L, 0.0F, 4.0F,
                    BorderStrokes.borderStroke(1.0F,
                    ComposeColor.withAlpha(0.35F,
                    ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composerImpl, 6)))),
                    ComposableLambdas.rememberLambda(-783551779,
                            new CompareFloatingCapsuleBackgroundLambda(onPrimaryClick, primaryEnabled,
                                    onSecondaryClick, secondaryEnabled, (byte) 0), composerImpl),
                    composerImpl, dirty >> 12 & 0xe | 0xc00000, 24);
            // The modifier passed on to the restart call is Modifier.Companion after a run, or the
            // caller's modifier after a skip.
            capsuleModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            capsuleModifier = modifier;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The update object holds the original changed value, so a restart call compares every
            // argument whose slot the caller left at zero.
            CompareFloatingCapsuleBackgroundUpdate update = new CompareFloatingCapsuleBackgroundUpdate(primaryEnabled,
                    secondaryEnabled, onPrimaryClick, onSecondaryClick, capsuleModifier, changed);
            ((RecomposeScopeImpl) updateScope).updateScope(update);
        }
    }
}
