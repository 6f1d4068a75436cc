/*
 * Draws Compose tool buttons in three forms: a bar row holding an icon block and a thin divider;
 * an icon button whose icon color, label color and scale animate with selection; and a text button
 * that stacks name over label and gets a tinted background when selected. Each function wraps its
 * work in a restart group and builds a dirty mask from the caller's $changed bits and Composer
 * change checks. When nothing relevant changed it skips the body, and it then registers a restart
 * object so that recomposition calls it again with the same arguments. Layout nodes are created on
 * first insertion and reused afterwards, with the measure policy, locals, key hash and modifier
 * written in the same order each time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class ToolButtons {
    /**
     * Lays out a vertically centered row: a 36-unit icon block wired to content, a 1-by-28 divider
     * in the theme text color, then an 8-unit gap.
     */
    public static final void ToolButtonBar(final Supplier2 content, Composer $composer, final int $changed) {
        int $dirty;
        // getClass throws a NullPointerException at once if content is null.
        content.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-524672789);
        // When the caller leaves content's bits (mask 6) at zero, its state is unknown and the
        // composer checks it: 4 means changed, 2 means unchanged. Otherwise the caller's bits are
        // kept.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The first argument is false only when the low two bits equal 2, meaning content is known
        // to be unchanged and nothing forces a run. For example, $dirty = 2 lets the group skip to
        // its end.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            boolean it = ComposerKt.isTraceInProgress();
            BiasAlignment.Vertical vertical$iv = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier.Companion companion$iv = Modifier.Companion;
            RowMeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.Start, vertical$iv, composer, 48);
            // The long composite key hash is folded to an int and stored below as the node's
            // version slot.
            int compoundKeyHash$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositeLocalMapAsState$iv = composer.nextSlot();
            Modifier helper$iv$iv = ComposedModifierKt.materializeModifier(composer, companion$iv);
            Supplier2 factory$iv$iv = UpdaterKeys.constructor;
            composer.startReusableNode();
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            // The slots are written in a fixed order: measure policy, locals, key hash, locals
            // applied, then modifier. The nested nodes below repeat this order.
            ComposeUtils.setSlot(composer, UpdaterKeys.measurePolicy, measurePolicy$iv);
            ComposeUtils.setSlot(composer, UpdaterKeys.density, currentCompositeLocalMapAsState$iv);
            ComposeUtils.setSlot(composer, UpdaterKeys.version, Integer.valueOf(compoundKeyHash$iv));
            ComposeUtils.applySlot(composer, UpdaterKeys.locals);
            ComposeUtils.setSlot(composer, UpdaterKeys.modifier, helper$iv$iv);
            // $dirty & 14 forwards content's change bits, so iconBlock can skip when content is
            // unchanged.
            IconBlocks.iconBlock(content, LayoutSizes.size(companion$iv, 36.0f), false, null, null, null, PipelineIcons.defaultIcon, composer, ($dirty & 14) | 1572912, 60);
            androidx.compose.foundation.layout.SpacerKt.Spacer(FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(companion$iv, 1.0f), 28.0f), ((ThemeValues) composer.consume(SelectionComposableKt.themeKey)).colors.textColor, ShapeHolder.shape), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion$iv, 8.0f), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no restart object is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition
            ContentRestart restart = new ContentRestart(content, $changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Shows a clickable column with a 12-rounded clip and 12 by 8 padding. It holds a 32-unit icon
     * box, scaled by an animation tied to selection, with the name below it.
     */
    public static final void ToolButtonWithIcon(final int $changed, Modifier modifier, Composer $composer, final Supplier2 content, final EffectSettings icon, final String name, final boolean selected) {
        Modifier modifier2;
        // getClass calls reject a null icon, name or content before any composition work starts.
        icon.getClass();
        name.getClass();
        content.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1051999969);
        // Icon is always checked against the composer, whatever $changed says. Name and selected
        // are checked only when the caller left their fields at zero.
        int $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(name) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(selected) ? 256 : 128;
        }
        // 3072 is or-ed in unconditionally, and content is checked against the composer on every
        // call.
        int $dirty2 = $dirty | 3072 | (composer.changedInstance(content) ? 16384 : 8192);
        // 9362 = 2+16+128+1024+8192, the unchanged code of each checked field under mask 9363. If
        // icon changed, bit 4 replaces bit 2, the masked value becomes 9360, and the body runs.
        if (composer.shouldExecute(($dirty2 & 9363) != 9362, $dirty2 & 1)) {
            Modifier.Companion this_$i$az = Modifier.Companion;
            modifier2 = this_$i$az;
            boolean it = ComposerKt.isTraceInProgress();
            long iconColor;
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // selection swaps slot groups cleanly.
            if (selected) {
                composer.startReplaceableGroup(-1654647546);
                iconColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceableGroup(-1654646289);
                iconColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            }
            composer.endReplaceGroup();
            // The returned State, not iconColor itself, is read later for the tint, so the drawn
            // color follows the animation.
            State iconColor$delegate = ColorAnimationKt.animateColor(iconColor, null, "ToolButtonIconColor", composer, 384, 10);
            long textColor;
            if (selected) {
                composer.startReplaceableGroup(-1654640922);
                textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceableGroup(-1654639665);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            }
            composer.endReplaceGroup();
            State textColor$delegate = ColorAnimationKt.animateColor(textColor, null, "ToolButtonTextColor", composer, 384, 10);
            // The target scale is 1.1 when selected and 1.0 otherwise.
            State scale$delegate = FloatAnimationKt.animateFloat(selected ? 1.1f : 1.0f, null, "ToolButtonScale", null, composer, 3072, 22);
            BiasAlignment.Horizontal horizontal$iv = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier modifier3 = ClipKt.clip(this_$i$az, RoundedShapes.rounded(12.0f));
            // The click handler is remembered and rebuilt only when the content callback changes
            boolean contentChanged = (57344 & $dirty2) == 16384;
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyValues.empty;
            // EmptyValues.empty marks a slot that was never written, so the first composition
            // always builds the wrapper.
            if (contentChanged || rememberedValue == empty) {
                rememberedValue = new ContentWrapper(content, (byte) 7);
                composer.updateRememberedValue(rememberedValue);
            }
            // Padding comes after clickable in the chain, so the clickable area includes the 12
            // horizontal and 8 vertical padding.
            Modifier modifier4 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier3, false, null, null, (Supplier2) rememberedValue, 15), 12.0f, 8.0f);
            ColumnMeasurePolicy measurePolicy$iv = ColumnPolicyHolder.columnPolicy(Arrangement.Top, horizontal$iv, composer, 48);
            int compoundKeyHash$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositeLocalMapAsState$iv = composer.nextSlot();
            Modifier helper$iv$iv = ComposedModifierKt.materializeModifier(composer, modifier4);
            Supplier2 factory$iv$iv = UpdaterKeys.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            ComposeUtils.setSlot(composer, UpdaterKeys.measurePolicy, measurePolicy$iv);
            ComposeUtils.setSlot(composer, UpdaterKeys.density, currentCompositeLocalMapAsState$iv);
            ComposeUtils.setSlot(composer, UpdaterKeys.version, Integer.valueOf(compoundKeyHash$iv));
            ComposeUtils.applySlot(composer, UpdaterKeys.locals);
            ComposeUtils.setSlot(composer, UpdaterKeys.modifier, helper$iv$iv);
            // modifier2 is Modifier.Companion on this path, so the icon box starts from an empty
            // modifier sized 32.
            Modifier modifier5 = LayoutSizes.size(modifier2, 32.0f);
            // The layer block reading the animated scale is rebuilt only when that state changes
            boolean scaleChanged = composer.changed(scale$delegate);
            Object rememberedValue2 = composer.rememberedValue();
            if (scaleChanged || rememberedValue2 == empty) {
                rememberedValue2 = new FloatWrapper(scale$delegate, (byte) 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier modifier6 = GraphicsLayerModifierKt.graphicsLayer(modifier5, (GraphicsLayerBlock) rememberedValue2);
            // The inner box centers the 26-unit icon within the 32-unit scaled area.
            BoxMeasurePolicy measurePolicy$iv2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compoundKeyHash$iv2 = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositeLocalMapAsState$iv2 = composer.nextSlot();
            Modifier helper$iv$iv2 = ComposedModifierKt.materializeModifier(composer, modifier6);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            ComposeUtils.setSlot(composer, UpdaterKeys.measurePolicy, measurePolicy$iv2);
            ComposeUtils.setSlot(composer, UpdaterKeys.density, currentCompositeLocalMapAsState$iv2);
            // This uses the same slot sequence as the outer column, with the version and locals
            // writes passed to one helper.
            UpdaterUtils.setVersion(compoundKeyHash$iv2, composer, UpdaterKeys.version, composer, UpdaterKeys.locals);
            ComposeUtils.setSlot(composer, UpdaterKeys.modifier, helper$iv$iv2);
            // Reading the animated State here makes this scope recompose as the color tweens.
            long iconTint = ColorValue.unbox(iconColor$delegate.getValue());
            // $dirty2 & 14 forwards icon's change field to the inner call.
            ButtonRow.buttonRow(icon, null, LayoutSizes.size(modifier2, 26.0f), iconTint, composer, ($dirty2 & 14) | 432, 0);
            LayoutHelpers.spacer(composer, true, this_$i$az, 6.0f, composer);
            TextStyle style$iv = ChannelSenderKt.typography(composer).title;
            // Selection also picks which ColorScheme entry goes into the merged title style.
            TextStyle textStyle = TextStyleSpec.merge(style$iv, 0L, 0L, selected ? ColorScheme.frameColor : ColorScheme.filterColor, null, Codec.createEm(0.5d), null, null, 0L, null, null, 16777083);
            // ($dirty2 >> 3) & 14 moves name's field into the first parameter slot. For example,
            // name's changed code 32 becomes 4.
            ButtonDefaults.buttonContent(name, null, ColorValue.unbox(textColor$delegate.getValue()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, ($dirty2 >> 3) & 14, 24576, 114682);
            composer.endNode();
        } else {
            // Skipping keeps the earlier children, and the caller's modifier is the one kept for
            // the restart.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the caller's original $changed, not the dirty mask.
            ToolButtonWithIconRestart restart = new ToolButtonWithIconRestart($changed, modifier2, content, icon, name, selected);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Stacks the name in caption style above the label in title style, inside a clickable surface
     * with an 8-rounded clip and 16 by 8 padding. When selected, the background is a copy of
     * primary made with a 0.1 factor. Otherwise it is 0L.
     */
    public static final void ToolButtonText(final String name, final String label, final boolean selected, final Supplier2 content, Composer $composer, final int $changed) {
        long textColor;
        long backgroundColor;
        name.getClass();
        content.getClass();
        ComposerImpl composer3 = (ComposerImpl) $composer;
        composer3.startRestartGroup(392899732);
        // Name, selected and content are all checked against the composer, and the results are
        // or-ed onto $changed.
        int $dirty2 = $changed | (composer3.changed(name) ? 4 : 2) | (composer3.changed(selected) ? 256 : 128) | (composer3.changedInstance(content) ? 2048 : 1024);
        // 1170 = 2+16+128+1024 is the unchanged code of each field under mask 1171. A change in a
        // checked parameter, or the forcing bit, runs the body.
        if (composer3.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            boolean it = ComposerKt.isTraceInProgress();
            if (selected) {
                composer3.startReplaceableGroup(-380473669);
                textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
            } else {
                composer3.startReplaceableGroup(-380472412);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
            }
            composer3.endReplaceGroup();
            // Text and background colors come from separate replaceable groups, each with its own
            // key per branch.
            if (selected) {
                composer3.startReplaceableGroup(-380469178);
                backgroundColor = ColorValue.copy(0.1f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer3, 6)));
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceableGroup(-380468225);
                // The unselected branch opens and closes an empty group, so the group structure
                // stays parallel with the selected path.
                composer3.endReplaceGroup();
                backgroundColor = 0L;
            }
            BiasAlignment.Horizontal horizontal$iv = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion$iv = Modifier.Companion;
            // Unlike ToolButtonWithIcon, content goes straight to clickable without being
            // remembered.
            Modifier modifier4 = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(ClipKt.clip(companion$iv, RoundedShapes.rounded(8.0f)), backgroundColor, ShapeHolder.shape), false, null, null, content, 15), 16.0f, 8.0f);
            ColumnMeasurePolicy measurePolicy$iv = ColumnPolicyHolder.columnPolicy(Arrangement.Top, horizontal$iv, composer3, 48);
            int compoundKeyHash$iv = Long.hashCode(composer3.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositeLocalMapAsState$iv = composer3.nextSlot();
            Modifier helper$iv$iv = ComposedModifierKt.materializeModifier(composer3, modifier4);
            Supplier2 factory$iv$iv = UpdaterKeys.constructor;
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(factory$iv$iv);
            } else {
                composer3.useNode();
            }
            ComposeUtils.setSlot(composer3, UpdaterKeys.measurePolicy, measurePolicy$iv);
            ComposeUtils.setSlot(composer3, UpdaterKeys.density, currentCompositeLocalMapAsState$iv);
            ComposeUtils.setSlot(composer3, UpdaterKeys.version, Integer.valueOf(compoundKeyHash$iv));
            ComposeUtils.applySlot(composer3, UpdaterKeys.locals);
            ComposeUtils.setSlot(composer3, UpdaterKeys.modifier, helper$iv$iv);
            TextStyle style$iv = ChannelSenderKt.typography(composer3).caption;
            // ($dirty2 & 14) forwards name's change bits. The label call below passes a fixed 6
            // instead.
            ButtonDefaults.buttonContent(name, null, textColor, 0L, null, ColorScheme.gridColor, null, 0L, null, null, 0L, 0, false, 0, 0, style$iv, composer3, ($dirty2 & 14) | 1572864, 0, 131002);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion$iv, 4.0f), composer3, 0);
            ButtonDefaults.buttonContent(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChannelSenderKt.typography(composer3).title, composer3, 6, 0, 131066);
            composer3.endNode();
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures all five arguments and the original $changed, so a
            // recomposition redraws with the same inputs.
            ToolButtonTextRestart restart = new ToolButtonTextRestart(name, label, selected, content, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
