/*
 * Draws the editor's settings rows, selectable option cards and their pop-up dialogs with the
 * Compose runtime. Every function follows the same cycle: open a restart group, fold the caller's
 * change flags and its own change checks into an int, emit layout nodes or skip to the group end,
 * then register a lambda that reruns the same call. canvasPanel and maskModePanel each remember a
 * Boolean state whose value decides whether replaceSection or maskModeSection is composed as a
 * Dialog. Colors and text styles come from the ThemeValues held in SelectionComposableKt.themeKey,
 * read through composerImpl.consume or ColorSchemeAccess. framePanel and maskModeOption draw a
 * card whose fill, border width and border color follow one boolean, and layerListPanel forwards
 * its arguments into a sheet's content lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BorderStroke;

/**
 * Holds only static composable functions and no state; being abstract, it is never instantiated.
 */
public abstract class EditorPanelsKt {
    /**
     * Clickable full-width row with the given icon and a fixed label, calling supplier2 when
     * tapped; the caller's flags arrive in i.
     */
    public static final void invertSelectionPanel(final EffectSettings effects, final Supplier2 supplier2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through this method reaches endRestartGroup at the bottom, so each start is
        // matched; the integer key identifies this call site within the composition.
        composerImpl.startRestartGroup(1452646050);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = (composerImpl.changed(effects) ? 4 : 2) | i | (composerImpl.changedInstance(supplier2) ? 256 : 128);
        // Bit 0 forces execution, and each parameter's lowest bit means "unchanged": 2 for the
        // first slot, 16 for the second, 128 for the third, so 147 is 1+2+16+128. Only when all
        // three slots read unchanged and bit 0 is clear does the value equal 146 (2+16+128),
        // letting the composer skip. Example: if effects changed, its slot holds 4 instead of 2,
        // bit 1 is clear and the body runs. Only i can set the middle slot here.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            Modifier.Companion companion = Modifier.Companion;
            // Modifier order matters: the width is filled and the clip applied first, so the
            // background and the click ripple are both cut to the 16-radius rounded shape.
            Modifier clippedModifier = ModifierExt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(16.0f));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            // Padding comes after clickable, so the 16 units of inner padding are part of the tap
            // target and inside the painted background.
            Modifier modifierPadding = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(clippedModifier, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.containerColor, ShapeHolder.rectangle), false, null, null, supplier2, 15), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children start at the left edge and are centered vertically; the same policy object
            // is reused while these inputs stay the same.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            // The compound key hash is stored in the node so state saved for this position can be
            // found again after recreation.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            Supplier2 constructor = ComposeNodeKeys.Constructor;
            // Emits the row's layout node.
            composerImpl.startNode();
            // On the first composition the node is built with the shared constructor; on later
            // passes the existing node is reused and only its properties are updated below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, hash, updater and modifier are pushed onto the
            // current node in this order on every composition; the modifier was materialized from
            // the composition locals read above.
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetScope, local);
            Integer hashValue = hash;
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetHash, hashValue);
            ComposeUtils.initUpdater(composerImpl, ComposeNodeKeys.SetUpdater);
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetModifier, materializeModifier);
            // Mask 14 keeps only effects' three change bits and passes them on as the icon's first
            // parameter, so the icon can skip when effects is unchanged; the icon is tinted with
            // the theme's borderColor.
            ButtonRow.icon(effects, null, null, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.borderColor, composerImpl, (dirty & 14) | 48, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 12.0f), composerImpl, 0);
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
            Labels.label("\u53cd\u5411\u9009\u62e9 (Invert Selection)", null, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            // Closes the node opened by startNode above; startNode and endNode must stay balanced,
            // or later siblings are attached to the wrong parent.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the nodes emitted last time are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition can be restarted on its own;
        // the lambda rebuilds the call with the original arguments and flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new ContentDispatchLambda(effects, supplier2, i, (byte) 12));
        }
    }

    /**
     * Selectable card for one frameSource; z chooses between the highlighted look and the dimmed
     * look, and supplier2 is its click handler.
     */
    public static final void framePanel(final FrameSource frameSource, final boolean z, final Supplier2 supplier2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1597775418);
        // Here all three parameters get their own checks: frameSource in the 2/4 slot, z in the
        // 16/32 slot and supplier2 in the 128/256 slot.
        int dirty = i | (composerImpl.changedInstance(frameSource) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(supplier2) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            RoundedCornerShape shapeRounded = RoundedShapes.rounded(12.0f);
            long backgroundColor;
            // When z is true the card is filled with the theme's focusColor; otherwise the
            // background passed to the surface is 0L.
            if (z) {
                // Each branch opens a group with its own key, so when z flips, the composer sees a
                // different group and discards what the other branch remembered.
                composerImpl.startReplaceableGroup(2136123293);
                backgroundColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colorScheme.focusColor;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2136124401);
                composerImpl.endReplaceGroup();
                ColorUtils.Companion.getClass();
                backgroundColor = 0L;
            }
            // The border width used below: 1.0 when z is true, 0.5 otherwise.
            float f = z ? 1.0f : 0.5f;
            long strokeColor;
            // Selected cards use the theme's contentColor for the stroke; unselected ones apply
            // ColorUtils.alpha with 0.2 to the theme's disabledColor.
            if (z) {
                composerImpl.startReplaceableGroup(2136129007);
                strokeColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colorScheme.contentColor;
            } else {
                composerImpl.startReplaceableGroup(2136130808);
                strokeColor = ColorUtils.alpha(0.2f, ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colorScheme.disabledColor);
            }
            // A single endReplaceGroup closes whichever of the two groups just opened, so both
            // branches must keep opening exactly one group.
            composerImpl.endReplaceGroup();
            BorderStroke stroke = ComposeGraphicsUtils.shade(f, strokeColor);
            // supplier2 is the surface's first argument, and its change bits are shifted into the
            // first slot: if supplier2 changed, dirty holds 256, 256 >> 6 is 4, and 4 & 14 is 4.
            // The content lambda is remembered under a fixed key, so the card's inner layout gets
            // the current frameSource and z on each pass.
            ShapedBoxes.surface(supplier2, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 4.0f, 1), false, shapeRounded, backgroundColor, 0L, 0.0f, 0.0f, stroke, null, ComposableLambdas.rememberComposableLambda(-432133413, new FrameLambda((byte) 6, frameSource, z), composerImpl), composerImpl, ((dirty >> 6) & 14) | 48, 740);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new PreviewLambda(frameSource, z, supplier2, i, (byte) 15));
        }
    }

    /**
     * Row showing the current canvas source; tapping it flips the remembered Boolean that decides
     * whether replaceSection is composed, and unaryFunction feeds the action given to that dialog.
     */
    public static final void canvasPanel(final FrameSource frameSource, final UnaryFunction unaryFunction, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-956397257);
        int dirty = i | (composerImpl.changedInstance(frameSource) ? 4 : 2) | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        // Two-parameter form of the skip check: 19 is 1+2+16 and 18 is 2+16, so the body is
        // skipped only if frameSource and unaryFunction both read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            // rememberedValue returns the composer's empty marker the first time this slot is
            // reached; only then is a new Boolean state created with FALSE and stored, so later
            // passes reuse the same state object.
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            // Whether the replace dialog is shown.
            ValueSetter valueSetter = (ValueSetter) rememberedState;
            Modifier.Companion companion = Modifier.Companion;
            Modifier clippedModifier = ModifierExt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(16.0f));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            long containerColor = ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.containerColor;
            Shape rectangle = ShapeHolder.rectangle;
            Modifier modifierBackground = FoundationModifiers.background(clippedModifier, containerColor, rectangle);
            // Remembered slots are matched by order, so this second rememberedValue call must stay
            // after the first; the ToggleAction2 built over valueSetter is made once and used as
            // the row's click handler.
            Object rememberedOpen = composerImpl.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new ToggleAction2(valueSetter, (byte) 16);
                composerImpl.updateRememberedValue(rememberedOpen);
            }
            Modifier modifierPadding = LayoutPaddings.padding(FoundationModifiers.clickable(modifierBackground, false, null, null, (Supplier2) rememberedOpen, 15), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Space-between arrangement pushes the icon-and-label group to the left edge and the
            // swatch-and-icon group to the right edge.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            Supplier2 constructor = ComposeNodeKeys.Constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setScope = ComposeNodeKeys.SetScope;
            ComposeUtils.set(composerImpl, setScope, local);
            Integer hashValue = hash;
            Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeUtils.set(composerImpl, setHash, hashValue);
            Function1 setUpdater = ComposeNodeKeys.SetUpdater;
            ComposeUtils.initUpdater(composerImpl, setUpdater);
            Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeUtils.set(composerImpl, setModifier, materializeModifier);
            // Both inner rows use start arrangement with the same vertical alignment, so this
            // value is shared by them.
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // Left-hand group: list icon, a 12-unit spacer and the fixed label, all inside a
            // nested row node.
            RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy2);
            ComposeUtils.set(composerImpl, setScope, local2);
            LayoutHelpers.setHashAndUpdater(hash2, composerImpl, setHash, composerImpl, setUpdater);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier2);
            ButtonRow.icon(ListIcons.list(), null, null, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.borderColor, composerImpl, 48, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 12.0f), composerImpl, 0);
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
            Labels.label("\u753b\u5e03 (Canvas)", null, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            // Ends the left group's node; the outer row is still open and receives the right-hand
            // group next.
            composerImpl.endNode();
            // Right-hand group: the color swatch box, an 8-unit spacer and the trailing icon.
            RowMeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int hash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy3);
            ComposeUtils.set(composerImpl, setScope, local3);
            LayoutHelpers.setHashAndUpdater(hash3, composerImpl, setHash, composerImpl, setUpdater);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier3);
            // The swatch is a 24-unit square clipped to a circle; the same circle shape is reused
            // for the border below, so fill and outline line up.
            Modifier swatchSize = LayoutSizes.size(companion, 24.0f);
            RoundedCornerShape pill = RoundedCornerShapeKt.getCircleShape();
            Modifier clippedSwatch = ModifierExt.clip(swatchSize, pill);
            // The swatch color depends on the frameSource subtype: a DetectorFrame gets a fixed
            // color and a FilterFrame uses its own color field.
            boolean isDetector = frameSource instanceof DetectorFrame;
            long swatchColor;
            if (isDetector) {
                swatchColor = -8759946577444864L;
            } else {
                // For any other FrameSource type, ErrorUtils.invalidState is called and the method
                // returns at once.
                if (!(frameSource instanceof FilterFrame)) {
                    ErrorUtils.invalidState();
                    return;
                }
                swatchColor = ((FilterFrame) frameSource).color;
            }
            Modifier swatchBackground = FoundationModifiers.background(clippedSwatch, swatchColor, rectangle);
            ColorUtils.Companion.getClass();
            // A 0.5-wide outline with a fixed color is drawn around the circular swatch.
            Modifier borderedSwatch = AnimationSpecFactory.border(swatchBackground, 0.5f, -14411522243559424L, pill);
            // A box with centered alignment holds the swatch, so an icon inside it is placed in
            // the middle of the circle.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int hash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composerImpl, borderedSwatch);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setScope, local4);
            LayoutHelpers.setHashAndUpdater(hash4, composerImpl, setHash, composerImpl, setUpdater);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier4);
            // Only a DetectorFrame puts a 12-unit list icon inside the swatch; the empty group in
            // the other branch keeps the group structure the same on both paths.
            if (isDetector) {
                composerImpl.startReplaceableGroup(1617608284);
                ButtonRow.icon(ListIcons.list(), null, LayoutSizes.size(companion, 12.0f), -33626879508348928L, composerImpl, 3504, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1617873520);
                composerImpl.endReplaceGroup();
            }
            // Closes the swatch box; the spacer and trailing icon that follow are children of the
            // right-hand row.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 8.0f), composerImpl, 0);
            EffectSettings trailingIcon = CanvasIcons.canvas();
            long trailingTint = ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.borderColor;
            ButtonRow.icon(trailingIcon, null, LayoutSizes.size(companion, 20.0f), trailingTint, composerImpl, 432, 0);
            // The first endNode closes the right-hand group and the second closes the outer row
            // opened at the top.
            composerImpl.endNode();
            composerImpl.endNode();
            // The dialog is composed after the row's nodes are closed, so it is not a child of the
            // row layout; it exists only while the remembered Boolean reads true.
            if ((Boolean) valueSetter.getValue()) {
                composerImpl.startReplaceableGroup(784798761);
                // The dismiss handler is built once over the same state; since this code runs only
                // while the dialog is shown, its slot is created when the dialog first appears.
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ToggleAction2(valueSetter, (byte) 17);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Supplier2 onDismiss = (Supplier2) rememberedDismiss;
                // unaryFunction sits in the 16/32 slot, and 112 masks that slot's three bits, so
                // the result is 32 only when it changed. In that case the action is rebuilt;
                // otherwise it would keep calling the old callback.
                boolean functionChanged = (dirty & 112) == 32;
                Object rememberedAction = composerImpl.rememberedValue();
                if (functionChanged || rememberedAction == empty) {
                    rememberedAction = new BoundActionLambda(unaryFunction, valueSetter, (byte) 4);
                    composerImpl.updateRememberedValue(rememberedAction);
                }
                // Only frameSource's change bits (dirty & 14) go to replaceSection, along with
                // fixed flags for the other arguments.
                replaceSection(frameSource, onDismiss, (UnaryFunction) rememberedAction, composerImpl, (dirty & 14) | 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(785046699);
                composerImpl.endReplaceGroup();
            }
        } else {
            // The row, swatch and dialog state from the previous composition stay as they were.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new SettingsPanelContent(frameSource, unaryFunction, i));
        }
    }

    /**
     * Opens a Dialog with supplier2 as its dismiss handler, and fills it with a content lambda
     * built from frameSource and unaryFunction.
     */
    public static final void replaceSection(final FrameSource frameSource, final Supplier2 supplier2, final UnaryFunction unaryFunction, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1982859127);
        // The middle slot, which belongs to supplier2, is taken only from the caller's i;
        // frameSource and unaryFunction are checked here.
        int dirty = (composerImpl.changedInstance(frameSource) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            // The Dialog content lambda is remembered under a fixed key, so the same holder
            // survives while its body is rebuilt with the current frameSource and unaryFunction.
            AndroidDialog_androidKt.Dialog(supplier2, null, ComposableLambdas.rememberComposableLambda(-1690071264, new SettingsPanelContent(frameSource, unaryFunction, (byte) 0), composerImpl), composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new PageLambda(frameSource, supplier2, unaryFunction, i, (byte) 28));
        }
    }

    /**
     * Row for the composite background: the whole row calls supplier2 when tapped, and when z is
     * true it also shows a caption and an IconButton that calls supplier22.
     */
    public static final void compositeBackgroundPanel(final boolean z, final Supplier2 supplier2, final Supplier2 supplier22, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-741884866);
        // The three parameters fill the 2/4, 16/32 and 128/256 slots in order, so the 147/146
        // check below covers all of them.
        int dirty = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(supplier2) ? 32 : 16) | (composerImpl.changedInstance(supplier22) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            Modifier.Companion companion = Modifier.Companion;
            // The same rounded, clipped, tappable card modifier as the other rows, reading its
            // container color through ColorSchemeAccess instead of consuming themeKey directly.
            Modifier modifierPadding = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(ModifierExt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(16.0f)), ColorSchemeAccess.colorScheme(composerImpl).containerColor, ShapeHolder.rectangle), false, null, null, supplier2, 15), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            Supplier2 constructor = ComposeNodeKeys.Constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setScope = ComposeNodeKeys.SetScope;
            ComposeUtils.set(composerImpl, setScope, local);
            Integer hashValue = hash;
            Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeUtils.set(composerImpl, setHash, hashValue);
            Function1 setUpdater = ComposeNodeKeys.SetUpdater;
            ComposeUtils.initUpdater(composerImpl, setUpdater);
            Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeUtils.set(composerImpl, setModifier, materializeModifier);
            ButtonRow.icon(ViewIcons.filter(), null, null, ColorSchemeAccess.colorScheme(composerImpl).borderColor, composerImpl, 48, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 12.0f), composerImpl, 0);
            // A column stacks the title and the optional caption vertically, aligned to the start
            // edge.
            ColumnMeasurePolicy columnPolicy = ColumnPolicyHolder.columnPolicy(Arrangement.INSTANCE.getTop(), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, setScope, local2);
            LayoutHelpers.setHashAndUpdater(hash2, composerImpl, setHash, composerImpl, setUpdater);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier2);
            // The title string is chosen by z; when z is false, the variant ending in
            // "(Background)" is used.
            String title = z ? "\u5408\u6210\u80cc\u666f (\u5df2\u9009\u62e9)" : "\u5408\u6210\u80cc\u666f (Background)";
            TextStyle labelStyle = ColorSchemeAccess.typography(composerImpl).labelStyle;
            Labels.label(title, null, ColorSchemeAccess.colorScheme(composerImpl).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            // The caption line, styled with captionStyle and borderColor, exists only when z is
            // true; the else branch opens an empty group so that both paths have one group.
            if (z) {
                composerImpl.startReplaceableGroup(2144577611);
                TextStyle captionStyle = ColorSchemeAccess.typography(composerImpl).captionStyle;
                Labels.label("\u70b9\u51fb\u66f4\u6362 (Tap to replace)", null, ColorSchemeAccess.colorScheme(composerImpl).borderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2144794270);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // A spacer with weight 1 and fill true takes all remaining width, which pushes the
            // trailing button or icon to the right edge.
            androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(new LayoutWeightElement(1.0f, true)), composerImpl, 0);
            // With z true, a trailing IconButton calls supplier22; with z false, only a 20-unit
            // placeholder icon is shown, and tapping it falls through to the row's supplier2.
            if (z) {
                composerImpl.startReplaceableGroup(872101898);
                long dividerColor = ColorSchemeAccess.colorScheme(composerImpl).dividerColor;
                // supplier22's change bits move from the 128/256 slot to the first slot through
                // (dirty >> 6) & 14, since onClick is the button's first parameter; the button
                // colors use dividerColor.
                IconButtonKt.IconButton(supplier22, null, false, ButtonColorDefaults.colors(0L, dividerColor, 0L, composerImpl, 13), null, null, PanelSingletons.iconButtonContent, composerImpl, ((dirty >> 6) & 14) | 1572864, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(872527001);
                EffectSettings placeholderIcon = PlaceholderIcons.placeholder();
                long placeholderTint = ColorSchemeAccess.colorScheme(composerImpl).borderColor;
                ButtonRow.icon(placeholderIcon, null, LayoutSizes.size(companion, 20.0f), placeholderTint, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer row opened at the top; the column was already closed after the
            // caption.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new CompositeBackgroundLambda(z, supplier2, supplier22, i, (byte) 0));
        }
    }

    /**
     * Selectable card for one MaskViewMode, built the same way as framePanel: z chooses the fill,
     * border width and border color, and supplier2 handles taps.
     */
    public static final void maskModeOption(final MaskViewMode maskViewMode, final boolean z, final Supplier2 supplier2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-805127899);
        // Change detection uses the mode's ordinal, so the same constant compares as unchanged and
        // any other mode as changed.
        int dirty = i | (composerImpl.changed(maskViewMode.ordinal()) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(supplier2) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            RoundedCornerShape shapeRounded = RoundedShapes.rounded(12.0f);
            // Selected cards use focusColor as fill; unselected ones pass 0L, each inside its own
            // keyed group.
            long backgroundColor;
            if (z) {
                composerImpl.startReplaceableGroup(-633789764);
                backgroundColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colorScheme.focusColor;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-633788656);
                composerImpl.endReplaceGroup();
                ColorUtils.Companion.getClass();
                backgroundColor = 0L;
            }
            // Selected cards get a 1.0 border, unselected ones 0.5, with the stroke color chosen
            // in the groups below.
            float f = z ? 1.0f : 0.5f;
            long strokeColor;
            if (z) {
                composerImpl.startReplaceableGroup(-633784050);
                strokeColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colorScheme.contentColor;
            } else {
                composerImpl.startReplaceableGroup(-633782249);
                strokeColor = ColorUtils.alpha(0.2f, ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).colorScheme.disabledColor);
            }
            // Closes whichever stroke-color group was opened; both branches open exactly one.
            composerImpl.endReplaceGroup();
            BorderStroke stroke = ComposeGraphicsUtils.shade(f, strokeColor);
            // The card content lambda gets maskViewMode and z; supplier2's bits are shifted into
            // the surface's first slot, as in framePanel.
            ShapedBoxes.surface(supplier2, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 4.0f, 1), false, shapeRounded, backgroundColor, 0L, 0.0f, 0.0f, stroke, null, ComposableLambdas.rememberComposableLambda(1412842362, new FrameLambda((byte) 7, maskViewMode, z), composerImpl), composerImpl, ((dirty >> 6) & 14) | 48, 740);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new PreviewLambda(maskViewMode, z, supplier2, i, (byte) 16));
        }
    }

    /**
     * Dialog wrapper for picking a mask mode; supplier2 dismisses it, and the content is built
     * from the current mode and unaryFunction.
     */
    public static final void maskModeSection(final MaskViewMode maskViewMode, final Supplier2 supplier2, final UnaryFunction unaryFunction, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1013287516);
        // The middle slot, belonging to supplier2, comes only from i; the mode is compared by
        // ordinal and unaryFunction by instance.
        int dirty = (composerImpl.changed(maskViewMode.ordinal()) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            // The content lambda holder is remembered under a fixed key and receives the current
            // mode and callback on each composition.
            AndroidDialog_androidKt.Dialog(supplier2, null, ComposableLambdas.rememberComposableLambda(-1507075405, new MaskModeLambda(maskViewMode, unaryFunction, (byte) 0), composerImpl), composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new PageLambda(maskViewMode, supplier2, unaryFunction, i, (byte) 27));
        }
    }

    /**
     * Row that shows the current mask mode's text and opens maskModeSection when tapped, through a
     * remembered Boolean state.
     */
    public static final void maskModePanel(final MaskViewMode maskViewMode, final UnaryFunction unaryFunction, Composer composer, final int i) {
        String str;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-348962089);
        int dirty = i | (composerImpl.changed(maskViewMode.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        // Two-parameter skip check: 19 is 1+2+16 and 18 is 2+16, so the row is skipped only when
        // the mode's ordinal and unaryFunction both read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            // Created once with FALSE on first composition, then reused; it is the state read
            // below to decide whether the mode dialog is composed.
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            // Whether the mode picker dialog is shown.
            ValueSetter valueSetter = (ValueSetter) rememberedState;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierBackground = FoundationModifiers.background(ModifierExt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(16.0f)), ColorSchemeAccess.colorScheme(composerImpl).containerColor, ShapeHolder.rectangle);
            // Read second among this function's remembered slots; the ToggleAction2 over the same
            // state is built once and serves as the row's click handler.
            Object rememberedOpen = composerImpl.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new ToggleAction2(valueSetter, (byte) 18);
                composerImpl.updateRememberedValue(rememberedOpen);
            }
            Modifier modifierPadding = LayoutPaddings.padding(FoundationModifiers.clickable(modifierBackground, false, null, null, (Supplier2) rememberedOpen, 15), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Space-between arrangement splits the row into the icon-and-title group on the left
            // and the mode text with its icon on the right.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            Supplier2 constructor = ComposeNodeKeys.Constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setScope = ComposeNodeKeys.SetScope;
            ComposeUtils.set(composerImpl, setScope, local);
            Integer hashValue = hash;
            Function2 setHash = ComposeNodeKeys.SetHash;
            ComposeUtils.set(composerImpl, setHash, hashValue);
            Function1 setUpdater = ComposeNodeKeys.SetUpdater;
            ComposeUtils.initUpdater(composerImpl, setUpdater);
            Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposeUtils.set(composerImpl, setModifier, materializeModifier);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy2);
            ComposeUtils.set(composerImpl, setScope, local2);
            LayoutHelpers.setHashAndUpdater(hash2, composerImpl, setHash, composerImpl, setUpdater);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier2);
            // Left group: mask icon, a 12-unit spacer and the fixed title label.
            ButtonRow.icon(MaskIcons.mask(), null, null, ColorSchemeAccess.colorScheme(composerImpl).borderColor, composerImpl, 48, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 12.0f), composerImpl, 0);
            TextStyle labelStyle = ColorSchemeAccess.typography(composerImpl).labelStyle;
            Labels.label("\u8499\u7248\u5c55\u793a\u6a21\u5f0f (Mask Mode)", null, ColorSchemeAccess.colorScheme(composerImpl).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            // Closes the left group's node; the right-hand group is opened next inside the same
            // outer row.
            composerImpl.endNode();
            RowMeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int hash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy3);
            ComposeUtils.set(composerImpl, setScope, local3);
            LayoutHelpers.setHashAndUpdater(hash3, composerImpl, setHash, composerImpl, setUpdater);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier3);
            // Ordinals 0, 1 and 2 each map to their own display string.
            int iOrdinal = maskViewMode.ordinal();
            if (iOrdinal == 0) {
                str = "\u6b63\u5e38\u6a21\u5f0f";
            } else if (iOrdinal == 1) {
                str = "\u9ed1\u767d\u8499\u7248";
            } else {
                // Any ordinal beyond 2 calls ErrorUtils.invalidState and leaves the method at
                // once.
                if (iOrdinal != 2) {
                    ErrorUtils.invalidState();
                    return;
                }
                str = "\u8fb9\u7f18\u53e0\u52a0";
            }
            // The mode text uses bodyStyle and borderColor, so it reads as a secondary value next
            // to the title.
            TextStyle bodyStyle = ColorSchemeAccess.typography(composerImpl).bodyStyle;
            Labels.label(str, null, ColorSchemeAccess.colorScheme(composerImpl).borderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 8.0f), composerImpl, 0);
            EffectSettings trailingIcon = CanvasIcons.canvas();
            long trailingTint = ColorSchemeAccess.colorScheme(composerImpl).borderColor;
            ButtonRow.icon(trailingIcon, null, LayoutSizes.size(companion, 20.0f), trailingTint, composerImpl, 432, 0);
            // The first endNode closes the right-hand group and the second closes the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
            // The mode dialog is composed only while the remembered Boolean reads true; the else
            // branch keeps an empty group in its place.
            if ((Boolean) valueSetter.getValue()) {
                composerImpl.startReplaceableGroup(-2107028977);
                // The dismiss handler is built once over the same state and reused while the
                // dialog stays open.
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ToggleAction2(valueSetter, (byte) 19);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Supplier2 onDismiss = (Supplier2) rememberedDismiss;
                // 112 masks unaryFunction's bits in the 16/32 slot; 32 means it changed, so the
                // action is rebuilt to wrap the new callback.
                boolean functionChanged = (dirty & 112) == 32;
                Object rememberedAction = composerImpl.rememberedValue();
                if (functionChanged || rememberedAction == empty) {
                    rememberedAction = new BoundActionLambda(unaryFunction, valueSetter, (byte) 5);
                    composerImpl.updateRememberedValue(rememberedAction);
                }
                // Only the mode's change bits (dirty & 14) are forwarded, plus a fixed 48 for the
                // dismiss handler slot.
                maskModeSection(maskViewMode, onDismiss, (UnaryFunction) rememberedAction, composerImpl, (dirty & 14) | 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-2106786805);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new MaskModeLambda(maskViewMode, unaryFunction, i));
        }
    }

    /**
     * Hosts a sheet whose content lambda receives every other argument; supplier2 goes to the
     * sheet itself as its first argument.
     */
    public static final void layerListPanel(final Supplier2 supplier2, final Supplier2 supplier22, final Supplier2 supplier23, final boolean z, final FrameSource frameSource, final UnaryFunction unaryFunction, final Supplier2 supplier24, final Supplier2 supplier25, final boolean z2, final MaskViewMode maskViewMode, final UnaryFunction unaryFunction2, final boolean z3, final UnaryFunction unaryFunction3, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1854022977);
        // Thirteen parameters do not fit in one int at three bits each after the force bit, so
        // dirty holds the first ten slots. Example: maskViewMode is the tenth slot, using
        // 268435456 when unchanged and 536870912 when changed.
        int dirty = i | (composerImpl.changedInstance(supplier2) ? 4 : 2) | (composerImpl.changedInstance(supplier22) ? 32 : 16) | (composerImpl.changedInstance(supplier23) ? 256 : 128) | (composerImpl.changed(z) ? 2048 : 1024) | (composerImpl.changedInstance(frameSource) ? 16384 : 8192) | (composerImpl.changedInstance(unaryFunction) ? 131072 : 65536) | (composerImpl.changedInstance(supplier24) ? 1048576 : 524288) | (composerImpl.changedInstance(supplier25) ? 8388608 : 4194304) | (composerImpl.changed(z2) ? 67108864 : 33554432) | (composerImpl.changed(maskViewMode.ordinal()) ? 536870912 : 268435456);
        // The last three parameters restart at the low slots of dirty2 with the same 2/4, 16/32
        // and 128/256 values; the negated check on unaryFunction3 still yields 256 when it
        // changed.
        int dirty2 = (composerImpl.changedInstance(unaryFunction2) ? 4 : 2) | (composerImpl.changed(z3) ? 32 : 16) | (!composerImpl.changedInstance(unaryFunction3) ? 128 : 256);
        // 306783379 is bit 0 plus each of the ten slots' "unchanged" bit, so dirty equals
        // 306783378 only when all ten are unchanged and the force bit is clear. The body runs if
        // that test fails or any of dirty2's three slots changed.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty2 & 147) != 146, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            // The sheet's state comes from LayerBuilder2.rememberSelected over a list holding
            // SheetValue.Hidden and SheetValue.Expanded, kept across compositions.
            ColorState colorStateRememberSelected = LayerBuilder2.rememberSelected(ArrayUtils.asList(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composerImpl, 54, 4);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            // The container color is the surface role of MaterialTheme's color scheme, while the
            // content color comes from the app theme's contentColor.
            long j = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            long j2 = ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.contentColor;
            // rememberComposableLambda keeps one holder under this key and puts in the new
            // CollectorLambda each pass, so the sheet content always sees the latest arguments.
            // supplier2's bits (dirty & 14) go with it as the sheet's first argument.
            SheetLayouts.sheet(supplier2, null, colorStateRememberSelected, 0.0f, false, RoundedShapes.rounded(24.0f, 24.0f, 0.0f, 0.0f, 12), j, j2, 0L, null, null, null, ComposableLambdas.rememberComposableLambda(-1938006241, new CollectorLambda(frameSource, unaryFunction, z2, supplier24, supplier25, maskViewMode, unaryFunction2, supplier22, z, supplier23, z3, unaryFunction3), composerImpl), composerImpl, (dirty & 14) | 100663296, 3072, 7706);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new LayerListRestartLambda(supplier2, supplier22, supplier23, z, frameSource, unaryFunction, supplier24, supplier25, z2, maskViewMode, unaryFunction2, z3, unaryFunction3, i));
        }
    }

    /**
     * Full-width row with an icon, the str label and a trailing control, all driven by z;
     * unaryFunction is handed to the row modifier for toggling.
     */
    public static final void toggleRow(final EffectSettings effects, final String str, final boolean z, final UnaryFunction unaryFunction, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(388179889);
        // str has no check of its own here, so its 16/32 slot comes only from i; effects, z and
        // unaryFunction fill the first, third and fourth slots.
        int dirty = i | (composerImpl.changed(effects) ? 4 : 2) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(unaryFunction) ? 2048 : 1024);
        // 1171 is 1+2+16+128+1024: the force bit and the "unchanged" bit of each of the four
        // slots. The row is skipped only if all four read unchanged, which gives 1170.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ComposeKeys composeKeys = ComposeKeysHolder.keys;
            Modifier.Companion companion = Modifier.Companion;
            Modifier clippedModifier = ModifierExt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(16.0f));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            Modifier modifierBackground = FoundationModifiers.background(clippedModifier, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.containerColor, ShapeHolder.rectangle);
            ExposureHelpers.Companion.getClass();
            // The toggle behaviour goes on the row modifier itself, with z and unaryFunction
            // passed in, so the whole padded row reacts; it sits under the 16-unit padding, which
            // makes the padded area part of the target.
            Modifier modifierPadding = LayoutPaddings.padding(androidx.compose.foundation.selection.anamorphicBlock.anamorphicArray(modifierBackground, z, new ExposureHelpers(2), unaryFunction), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap local = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeFactory.Companion.getClass();
            Supplier2 constructor = ComposeNodeKeys.Constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetScope, local);
            Integer hashValue = hash;
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetHash, hashValue);
            ComposeUtils.initUpdater(composerImpl, ComposeNodeKeys.SetUpdater);
            ComposeUtils.set(composerImpl, ComposeNodeKeys.SetModifier, materializeModifier);
            // effects' change bits (dirty & 14) pass through as the icon's first parameter, so the
            // icon can skip on its own.
            ButtonRow.icon(effects, null, null, ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.borderColor, composerImpl, (dirty & 14) | 48, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 12.0f), composerImpl, 0);
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
            long contentColor = ((ThemeValues) composerImpl.consume(themeKey)).colorScheme.contentColor;
            // The label takes weight 1 with fill true, so it uses all width between the icon and
            // the trailing control, and long text does not push the control off the row.
            Labels.label(str, LayoutHelpers.weight(1.0f, true, companion), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131064);
            // z's bits move from the 128/256 slot into the first slot: if z changed, 256 >> 6 is
            // 4, and 4 & 14 is 4, marking the control's first argument as changed.
            androidx.compose.material3.anamorphicTensor.anamorphic(z, null, null, false, null, composerImpl, ((dirty >> 6) & 14) | 48, 124);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // On a restart, ToggleRowLambda reruns this row with the same effects, str, z,
        // unaryFunction and flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(new ToggleRowLambda(effects, str, z, unaryFunction, i));
        }
    }
}
