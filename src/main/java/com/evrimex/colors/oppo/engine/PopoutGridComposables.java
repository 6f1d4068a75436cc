/*
 * Builds a popout grid settings panel with Jetpack Compose: popoutPanel draws a full-width surface
 * whose content comes from PanelRenderer, backgroundModeSelector lays out a labelled row of three
 * choices, and colorOption and transparentOption draw the 24-unit circular swatches. Each function
 * follows one protocol: open a restart group, fold per-parameter change bits into a dirty mask,
 * skip the body when nothing checked has changed, and register a restart object holding its
 * arguments so the runtime can run it again alone. Clicks flow back only through the Action and
 * UnaryFunction callbacks; no state is kept here.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class PopoutGridComposables {
    /**
     * Draws one clickable circle filled with color; selection only changes the border width and
     * color.
     */
    public static final void colorOption(long color, boolean outlined, boolean selected, Action onClick,
            Modifier modifier, Composer composer, int changed) {
        // getClass() dereferences onClick, so a null callback fails at once with
        // NullPointerException.
        onClick.getClass();
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(-1202741761);
        // Each parameter owns three bits, where 4 means this composition saw a new value and 2
        // means unchanged: color at offset 1, selected at 7, onClick at 10. outlined gets no check
        // and relies on the caller's bits, and 0x6000 sets both low flags of the modifier slot (3
        // shifted left 13).
        int dirty = changed | (ug.changed(color) ? 4 : 2) | (ug.changed(selected) ? 256 : 128)
                | (ug.changed(onClick) ? 2048 : 1024) | 0x6000;
        Modifier restartModifier;
        // The body is skipped only when every checked slot reads unchanged and the lowest bit,
        // passed separately, is clear. Example: from backgroundModeSelector changed is 48, and
        // unchanged inputs add 2, 128, 1024 and 0x6000, giving 0x24B2; masked with 0x2493 that is
        // 0x2492, equal to 9362, so the composer may skip.
        if (ug.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
            long primary = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            long outline = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            // Modifier order matters: size, then clip to the circle, then background, border and
            // click, so the fill is drawn inside the clipped circle.
            Modifier sized = LayoutSizes.size(companion, 24.0F);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // Border is thicker when selected, thin when only outlined, absent otherwise
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(BorderUtil.withBorder(FoundationModifiers.background(ShapeClipping.clipTo(sized,
                    shape), color, BasicShapes.RECTANGLE), selected ? 2.0F : outlined ? 1.0F : 0.0F, !selected ? outline : primary,
                    shape), false, null, null, onClick, 15), ug, 0);
            // After a full run the restart records Modifier.Companion; after a skip it keeps the
            // caller's modifier.
            restartModifier = companion;
        } else {
            ug.skipToGroupEnd();
            restartModifier = modifier;
        }
        ProgressiveDecodingState scope = ug.endRestartGroup();
        // A non-null scope gets a restart object holding the arguments and original changed bits,
        // so this call can be re-run on its own.
        if (scope != null) {
            ColorOptionRestart restart = new ColorOptionRestart(color, outlined, selected, onClick, restartModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws the third swatch: a circle filled with the theme surface color holding a centered
     * short text label, with a border of 1 in the outline color that becomes 2 in the primary
     * color when selected.
     */
    public static final void transparentOption(int changed, Modifier modifier, Composer composer, Action onClick,
            boolean selected) {
        onClick.getClass();
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(-1853032253);
        // Slots here are selected (offset 1), onClick (offset 4) and modifier (offset 7, forced to
        // 0x180); the skip check compares against 146 (0x92), the all-unchanged pattern.
        int dirty = changed | (ug.changed(selected) ? 4 : 2) | (ug.changed(onClick) ? 32 : 16) | 0x180;
        if (ug.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
            long accent = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            long outline = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            Modifier sized = LayoutSizes.size(companion, 24.0F);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier boxModifier = FoundationModifiers.clickable(BorderUtil.withBorder(FoundationModifiers.background(ShapeClipping.clipTo(sized,
                    shape), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(ug, 6)),
                    BasicShapes.RECTANGLE), selected ? 2.0F : 1.0F, selected ? accent : outline, shape), false, null,
                    null, onClick, 15);
            Alignment.Companion.getClass();
            // The Box is built by hand: a center-aligned measure policy, then a node that is
            // created on first insertion or reused later, after which its policy, locals, key hash
            // and modifier are set.
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            // The composite key hash is folded from long to int because the node setter takes an
            // Integer.
            int hashCode = Long.hashCode(ug.getCompositeKeyHashCode());
            tr4 locals = ug.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ug, boxModifier);
            UiNodeType.Companion.getClass();
            Action constructor = UiNodeSetters.CONSTRUCTOR;
            // startReusableNode is paired with endNode after the text child, so the label becomes
            // a child of this circle node.
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(constructor);
            } else {
                ug.useNode();
            }
            // Node properties are pushed through the UiNodeSetters callbacks in order: measure
            // policy, composition locals, key hash, then the materialized modifier.
            gq6.setValue(ug, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            gq6.setValue(ug, UiNodeSetters.SET_LOCALS, locals);
            Integer integer = hashCode;
            gq6.setValue(ug, UiNodeSetters.SET_KEY_HASH, integer);
            gq6.applyUpdate(ug, UiNodeSetters.APPLY_KEY_HASH);
            gq6.setValue(ug, UiNodeSetters.SET_MODIFIER, nodeModifier);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(ug, 6).getLabelSmall();
            long fontSize = TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            // The label style is labelSmall copied with an 11sp size and
            // DialogDefaults.OPTION_WEIGHT as its weight.
            TextStyle style = TextStyleSpec.copy(labelStyle, 0L, fontSize, DialogDefaults.OPTION_WEIGHT, null, 0L, null, null,
                    0L, null, null, 16777209);
            // Two replace groups with different keys keep the slot layout consistent, since only
            // the unselected branch reads the theme; selected text keeps the primary color,
            // otherwise it uses onSurfaceVariant.
            if (selected) {
                ug.startReplaceGroup(1801746761);
            } else {
                ug.startReplaceGroup(1801748173);
                accent = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            }
            ug.endReplaceGroup();
            // Setting companion here makes the restart record the default modifier after a full
            // run; a skip leaves the caller's modifier.
            modifier = companion;
            AlertDialogHost.text("\u900f", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, ug, 6, 0, 131066);
            ug.endNode();
        } else {
            ug.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ProgressiveDecodingState scope = ug.endRestartGroup();
        if (scope != null) {
            // The restart keeps selected, onClick, the recorded modifier and the caller's changed
            // bits, tagged with byte 2.
            ChannelRenderAction restart = new ChannelRenderAction(selected, onClick, restartModifier, changed, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Lays out a row spaced by 10 and centered vertically: a text label, then light, dark and
     * transparent swatches, each marked selected when mode matches it.
     */
    public static final void backgroundModeSelector(MomentsBackgroundMode mode, UnaryFunction onModeChange, Modifier modifier,
            Composer composer, int changed) {
        mode.getClass();
        onModeChange.getClass();
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(1896583562);
        // mode is compared by ordinal, so the same enum constant counts as unchanged; only mode
        // and onModeChange feed the skip check, and modifier is fixed at 0x180.
        int dirty = changed | (ug.changed(mode.ordinal()) ? 4 : 2) | (ug.changed(onModeChange) ? 32 : 16) | 0x180;
        Modifier restartModifier;
        if (ug.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new ErrorReporter4((byte) 25));
            Alignment.Companion.getClass();
            RowMeasurePolicy policy = RowPolicyFactory.rowMeasurePolicy(arrangement, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(),
                    ug, 54);
            int hashCode = Long.hashCode(ug.getCompositeKeyHashCode());
            tr4 locals = ug.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(ug, companion);
            UiNodeType.Companion.getClass();
            Action constructor = UiNodeSetters.CONSTRUCTOR;
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(constructor);
            } else {
                ug.useNode();
            }
            gq6.setValue(ug, UiNodeSetters.SET_MEASURE_POLICY, policy);
            gq6.setValue(ug, UiNodeSetters.SET_LOCALS, locals);
            Integer integer = hashCode;
            gq6.setValue(ug, UiNodeSetters.SET_KEY_HASH, integer);
            gq6.applyUpdate(ug, UiNodeSetters.APPLY_KEY_HASH);
            gq6.setValue(ug, UiNodeSetters.SET_MODIFIER, nodeModifier);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(ug, 6).getBodyMedium();
            FontWeight.Companion.getClass();
            DialogDefaults labelWeight = DialogDefaults.LABEL_WEIGHT;
            // The label uses bodyMedium with the onSurfaceVariant color and
            // DialogDefaults.LABEL_WEIGHT.
            AlertDialogHost.text("底色:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(bodyStyle,
                    ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(ug, 6)), 0L, labelWeight, null,
                    0L, null, null, 0L, null, null, 16777210), ug, 6, 0, 131070);
            // Swatch colors come from the ThemeValues provided through LOCAL_THEME, so they follow
            // the current theme.
            long lightColor = ((ThemeValues) ug.consume(themeKey)).colors.lightBackground;
            boolean lightSelected = mode == MomentsBackgroundMode.LIGHT;
            // callbackBits is 32 exactly when this composition saw a new onModeChange; all three
            // handlers use it to decide whether to rebuild.
            int callbackBits = dirty & 0x70;
            int lightChanged = callbackBits == 32 ? 1 : 0;
            // rememberedValue reads the next slot in sequence, so the three remember blocks must
            // stay in this order: light, dark, transparent.
            Object lightClick = ug.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Create the click handler only when the callback changed or nothing was remembered yet
            checkLight: {
                if (lightChanged == 0) {
                    Composer.Companion.getClass();
                    if (lightClick != empty) {
                        break checkLight;
                    }
                }
                // The light handler wraps onModeChange with variant 3; the dark and transparent
                // handlers use 4 and 5.
                lightClick = new EditorActionDispatcher(onModeChange, (byte) 3);
                ug.updateRememberedValue(lightClick);
            }
            // 48 sets both low flags in colorOption's outlined slot (3 shifted left 4), so that
            // slot reads as unchanged in its skip check.
            colorOption(lightColor, true, lightSelected, (Action) lightClick, null, ug, 48);
            long darkColor = ((ThemeValues) ug.consume(themeKey)).colors.darkBackground;
            boolean darkSelected = mode == MomentsBackgroundMode.DARK;
            int darkChanged = callbackBits == 32 ? 1 : 0;
            Object darkClick = ug.rememberedValue();
            checkDark: {
                if (darkChanged == 0) {
                    Composer.Companion.getClass();
                    if (darkClick != empty) {
                        break checkDark;
                    }
                }
                darkClick = new EditorActionDispatcher(onModeChange, (byte) 4);
                ug.updateRememberedValue(darkClick);
            }
            // The dark swatch is drawn without outline, so its border is 0 unless selected.
            colorOption(darkColor, false, darkSelected, (Action) darkClick, null, ug, 48);
            boolean transparentSelected = mode == MomentsBackgroundMode.TRANSPARENT;
            int transparentChanged = callbackBits == 32 ? 1 : 0;
            Object transparentClick = ug.rememberedValue();
            checkTransparent: {
                if (transparentChanged == 0) {
                    Composer.Companion.getClass();
                    if (transparentClick != empty) {
                        break checkTransparent;
                    }
                }
                transparentClick = new EditorActionDispatcher(onModeChange, (byte) 5);
                ug.updateRememberedValue(transparentClick);
            }
            // transparentOption gets changed 0, so its slots depend only on its own changed()
            // checks.
            transparentOption(0, null, ug, (Action) transparentClick, transparentSelected);
            // endNode closes the row node after all four children.
            ug.endNode();
            restartModifier = companion;
        } else {
            ug.skipToGroupEnd();
            restartModifier = modifier;
        }
        ProgressiveDecodingState scope = ug.endRestartGroup();
        if (scope != null) {
            ScopeUpdaterFactory restart = new ScopeUpdaterFactory(mode, onModeChange, restartModifier, changed, (byte) 16);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Fills the width of modifier and draws a rectangular surface in the surfaceContainer color,
     * whose content lambda is PanelRenderer holding all six inputs.
     */
    public static final void popoutPanel(PopoutLayoutType popoutLayoutType, UnaryFunction onTypeChange,
            MomentsBackgroundMode momentsBackgroundMode, UnaryFunction onModeChange, Action primaryAction,
            Action secondaryAction, Modifier modifier, Composer composer, int changed) {
        popoutLayoutType.getClass();
        onTypeChange.getClass();
        momentsBackgroundMode.getClass();
        onModeChange.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(960205165);
        // Six slots are checked at offsets 1 to 16 in steps of 3; modifier at offset 19 takes its
        // bits only from the caller's changed.
        int dirty = changed | (ug.changed(popoutLayoutType.ordinal()) ? 4 : 2) | (ug.changed(onTypeChange) ? 32 : 16)
                | (ug.changed(momentsBackgroundMode.ordinal()) ? 256 : 128) | (ug.changed(onModeChange) ? 2048 : 1024)
                | (ug.changed(primaryAction) ? 16384 : 8192) | (ug.changed(secondaryAction) ? 131072 : 65536);
        // 0x92493 keeps the lowest flag of each of the seven slots plus bit 0; the body is skipped
        // only when the result is 599186 (0x92492), all slots unchanged.
        if (ug.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            long background = ColorSchemeRoles.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(ug, 6));
            // rememberComposableLambda keeps one lambda instance across recompositions and swaps
            // in the new PanelRenderer, which receives secondaryAction before primaryAction, the
            // reverse of this method's parameter order.
            ShapedBoxes.surface(filled, BasicShapes.RECTANGLE, background, 0L, 2.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(282399218, true, new PanelRenderer(popoutLayoutType, onTypeChange, momentsBackgroundMode,
                    onModeChange, secondaryAction, primaryAction), ug, 54), ug, 12607536, 104);
        } else {
            ug.skipToGroupEnd();
        }
        ProgressiveDecodingState scope = ug.endRestartGroup();
        if (scope != null) {
            // The restart stores the caller's modifier, not the filled one, so a replay applies
            // fillMaxWidth once.
            PopoutPanelRestart restart = new PopoutPanelRestart(popoutLayoutType, onTypeChange, momentsBackgroundMode, onModeChange,
                    primaryAction, secondaryAction, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
