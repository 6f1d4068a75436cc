/*
 * Emits one selectable, clickable column item, an icon above a text label, by driving the Compose
 * runtime API directly. The call opens a restart group, folds a changed/unchanged bit pair per
 * argument into flags, and skips the body when nothing changed and no recompose is forced.
 * Otherwise it builds a modifier chain that shrinks while pressed, clips to a rounded shape, fills
 * with the theme highlight when selected, and clicks through a remembered ExposureTracker. It then
 * creates or reuses a layout node and emits the icon and label as its children. Last, it points
 * the restart scope at an ExposureNode holding the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.runtime.ComposerKt;

public abstract class ExposureOffset {
    public static final void drawOffset(int changedFlags, Composer composer, Supplier2 onClick, EffectSettings icon,
            String label, boolean selected, boolean enabled) {
        // label, icon and onClick must be non-null, because getClass() throws NullPointerException
        // on a null argument before any group is opened.
        label.getClass();
        icon.getClass();
        onClick.getClass();
        Composer host = (Composer) composer;
        host.startRestartGroup(-1736414538);
        // One changed/unchanged bit pair per parameter.
        int flags = changedFlags | (host.changed(label) ? 4 : 2) | (host.changed(icon) ? 32 : 16)
                | (host.changed(selected) ? 256 : 128) | (host.changedInstance(onClick) ? 2048 : 1024)
                | (host.changed(enabled) ? 16384 : 8192);
        // Mask 0x2493 keeps the force bit and the five "unchanged" bits, so the body is skipped
        // only when all five unchanged bits are set and the force bit is clear. Example: if only
        // selected changed, bit 256 is set in place of 128, the masked value is 9234 rather than
        // 9362, and the item recomposes.
        if (host.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) host.consume(HapticLocals.localHapticView);
            Object remembered = host.rememberedValue();
            Composer.Companion.getClass();
            Object empty = EmptyValues.empty;
            // The remembered interaction source is reused across recompositions, and a new one is
            // created only when the slot holds the empty sentinel. The same source is observed for
            // the pressed state below and passed to clickable, so a press drives the scale
            // animation.
            EraseActionHandler interactionSource = (EraseActionHandler) (remembered == empty
                    ? UiHelpers.createInteractionSource(host) : remembered);
            // Shrinks slightly while pressed.
            State scale = FloatAnimations.animateFloat(
                    ((Boolean) InteractionStates.collectPressed(interactionSource, host, 6).getValue()).booleanValue()
                            ? 0.95F : 1.0F,
                    AnimationSpecFactory.tween(100, 0, null, 6), "scale", null, host, 3120, 20);
            long backgroundColor;
            // Each branch opens its own replace group, even the empty one, so switching between
            // selected and unselected swaps whole groups. Unselected items use the color value 0L
            // instead of the theme highlight.
            if (selected) {
                host.startReplaceGroup(-938808336);
                backgroundColor = ((ThemeValues) host.consume(ThemeLocals.localTheme)).colors.highlightColor;
                host.endReplaceGroup();
            } else {
                host.startReplaceGroup(-938743701);
                host.endReplaceGroup();
                ColorValue.Companion.getClass();
                backgroundColor = 0L;
            }
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, true, new DbCodecSelector((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // The chain runs scale, clip to an 8 rounded shape, then background, with clickable
            // and padding added below. The background is therefore drawn inside the clipped,
            // scaled bounds.
            Modifier modifier = FoundationModifiers.background(
                    ShapeModifiers.clip(ScaleKt.scale(companion, scaleValue, scaleValue),
                            RoundedShapes.rounded(8.0F)),
                    backgroundColor, ShapeHolder.shape);
            // Bits 1024 to 4096 hold onClick's pair, and (flags & 0x1c00) == 2048 means onClick
            // changed. The click action is rebuilt then, when hapticView is a different instance,
            // or on first composition. The non-short-circuit | makes changedInstance run on every
            // pass.
            boolean invalid = host.changedInstance(hapticView) | (flags & 0x1c00) == 2048;
            Object clickAction = host.rememberedValue();
            if (invalid || clickAction == empty) {
                clickAction = new ExposureTracker(hapticView, onClick, (byte) 4);
                host.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = LayoutPaddings.padding(
                    FoundationModifiers.clickable(modifier, interactionSource, null, enabled,
                            null, (Supplier2) clickAction, 24),
                    16.0F, 8.0F);
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, host, 54);
            int keyHash = Long.hashCode(host.getCompositeKeyHashCode());
            CompositionLocalMap locals = host.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(host, clickableModifier);
            NodeFactory.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            // Emits the column's layout node, creating a new node while inserting and reusing the
            // existing one otherwise. It then sets measure policy, composition locals, composite
            // key hash and modifier before the children are emitted, and endNode closes it after
            // the label.
            host.startReusableNode();
            if (host.getInserting()) {
                host.createNode(constructor);
            } else {
                host.useNode();
            }
            ComposeUtils.set(host, NodeSetters.setMeasurePolicy, policy);
            ComposeUtils.set(host, NodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(host, NodeSetters.setKeyHash, keyHashValue);
            ComposeUtils.applyUpdate(host, NodeSetters.applyKeyHash);
            ComposeUtils.set(host, NodeSetters.setModifier, materialized);
            long tint;
            // Icon and label share one tint: the local content color when enabled, or the theme
            // content color at 0.38 alpha when disabled.
            if (enabled) {
                host.startReplaceGroup(-1448161487);
                tint = ColorValue.unbox(host.consume(ContentColorLocals.localContentColor));
                host.endReplaceGroup();
            } else {
                host.startReplaceGroup(-1448105997);
                tint = ColorValue.withAlpha(0.38F,
                        ((ThemeValues) host.consume(ThemeLocals.localTheme)).colors.contentColor);
                host.endReplaceGroup();
            }
            // Moves the icon and label bit pairs into the first two parameter slots of
            // ButtonRow.icon. Example: label changed (4) and icon unchanged (16) give (16 >> 3 &
            // 0xe) = 2 and (4 << 3 & 0x70) = 32, so 34.
            ButtonRow.icon(icon, label, null, tint, host, flags >> 3 & 0xe | flags << 3 & 0x70, 4);
            long fontSize = Codec.textSize(12);
            FontWeight.Companion.getClass();
            // flags & 0xe passes the label's bit pair as the text's first slot, and the font
            // weight follows selected.
            TextComposables.text(label, null, tint, fontSize, null,
                    selected ? TextWeight.selectedWeight : TextWeight.regularWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, host, flags & 0xe | 0x6000, 0, 262058);
            host.endNode();
        } else {
            host.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, that scope gets an ExposureNode holding the
        // arguments and the caller's original changedFlags, not the locally computed flags, for
        // later restarts.
        ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            ExposureNode node = new ExposureNode(label, icon, selected, onClick, enabled, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(node);
        }
    }
}
