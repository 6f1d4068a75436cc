/*
 * Draws a preset picker with Jetpack Compose: four card composables (an add card, film-preset
 * cards, custom-LUT cards and a card for the original preset) and a list composable that places
 * them in a lazy grid and shows the dialogs opened from it. The cards share one skeleton: a
 * 66-wide container holding a 64-square rounded box, then an 11 sp label. The box shows a bitmap,
 * a placeholder icon or an add icon, and on the three selectable cards it scales up when selected.
 * LutPresetList remembers one flag for the add dialog and three nullable LutItem holders for the
 * options, rename and delete dialogs, and shares them with the remembered grid content and the
 * dialog actions. Every composable opens a restart group first and closes it with endRestartGroup
 * on both the full path and the skipped path, then registers a restart block that carries its
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import com.evrimex.colors.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import renrevik.ui.image.colors.lut.presentation.mvi.DefaultFilmPresets;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Holds only static composables. Being abstract it cannot be instantiated, so callers reach each
 * card and the list through static calls, passing an explicit Composer and the change-flag ints.
 */
public abstract class FilmPresetComposablesKt {

    /** Card for adding a LUT. */
    public static final void AddLutCard(final Supplier0 onClick, Modifier modifier, Composer composer, final int flags) {
        // Each composable here casts the Composer to ComposerImpl and opens a restart group under
        // its own fixed key. The endRestartGroup near the end must be reached on both the execute
        // path and the skip path, or the group structure of the composition is left unbalanced.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1288788079);
        // No changed() call is made here, so bit 4 comes only from the caller's flags, while the 6
        // always sets bit 1. With flags 0x10 and no force bit, dirty is 0x16 and 0x16 & 0x13 is
        // 0x12 (18), so the body is skipped. With flags 0, dirty is 6 and 6 & 0x13 is 2, so the
        // body runs.
        int dirty = flags | 6;
        Modifier restartModifier;
        // The body is skipped when no parameter changed since the last composition
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            RuntimeMarker marker = RuntimeMarkers.current;
            // The interaction context is read from a composition local. It is captured by the
            // click lambda below, and its instance is one of the two keys that decide when that
            // lambda is rebuilt.
            InteractionContext interactionContext = (InteractionContext) startRestartGroup.consume(InteractionLocals.localInteractionContext);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            // The border colour is the scheme's primary passed through withAlpha with 0.6. It is
            // held as a packed long, so changed(borderColor) below compares the colour value, not
            // an object identity.
            long borderColor = ColorUtils.withAlpha(0.6F,
                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)));
            long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
            RoundedCornerShape shapeRound = RoundedShapes.rounded(10.0F);
            // The outer column is 66 wide, 2 more than the 64-square box inside it, and it stacks
            // its children from the top, centred horizontally.
            Modifier cardModifier = LayoutSizes.width(companion, 66.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, startRestartGroup, 48);
            // The composite key hash, the current local map and the materialized modifier are read
            // before the node starts, and they are pushed onto it by the setters just after. Every
            // node in this file follows the same order.
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedCard = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            Supplier0 constructor = UiNodeSetters.constructor;
            // startReusableNode, followed by createNode on first insertion or by useNode on
            // recomposition, keeps the same layout node across passes. Dropping either branch
            // would leave the node tree out of step with the composition's slots.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // The setter references fetched here are reused for the nested box node, so they are
            // looked up only once per pass.
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, measurePolicy);
            Function2 setResolvedCompositionLocals = UiNodeSetters.setResolvedCompositionLocals;
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set(startRestartGroup, setCompositeKeyHash, keyHash);
            Function1 onCompositeKeyHashSet = UiNodeSetters.onCompositeKeyHashSet;
            ComposeUtils.applyCallback(startRestartGroup, onCompositeKeyHashSet);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(startRestartGroup, setModifier, materializedCard);
            // The 64 box is clipped to the rounded shape before the background is applied, so a
            // background drawn with a rectangle shape still shows only inside the rounded outline.
            Modifier iconBackground = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                    64.0F), shapeRound), surfaceColor, Shapes.rectangle);
            // The draw block is rebuilt only when the border colour value changes, or on first
            // composition while the slot still holds the empty marker.
            boolean borderColorChanged = startRestartGroup.changed(borderColor);
            Object drawBlock = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Breaking out of the labelled block keeps the remembered block. Falling through
            // builds a new ColorDrawLambda with the current colour and stores it in the same slot,
            // so the next pass can find it.
            rememberDraw: {
                if (!borderColorChanged) {
                    Composer.Companion.getClass();
                    if (drawBlock != empty) {
                        break rememberDraw;
                    }
                }
                drawBlock = new ColorDrawLambda(borderColor, (byte) 1);
                startRestartGroup.updateRememberedValue(drawBlock);
            }
            // drawBehind runs the remembered block beneath the box's content, so the add icon is
            // drawn on top of whatever the block paints.
            Modifier drawnModifier = DrawModifierKt.drawBehind(iconBackground, (Function1) drawBlock);
            ClickRole.Companion.getClass();
            ClickRole role = new ClickRole(0);
            // The click lambda is rebuilt only when the interaction context instance or the onClick
            // instance changes.
            boolean interactionChanged = startRestartGroup.changedInstance(interactionContext)
                    | startRestartGroup.changedInstance(onClick);
            Object clickBlock = startRestartGroup.rememberedValue();
            rememberClick: {
                if (!interactionChanged) {
                    Composer.Companion.getClass();
                    if (clickBlock != empty) {
                        break rememberClick;
                    }
                }
                // The new lambda captures both the interaction context and onClick, which is why a
                // change to either one forces it to be rebuilt.
                clickBlock = new ClickLambda(interactionContext, onClick, (byte) 6);
                startRestartGroup.updateRememberedValue(clickBlock);
            }
            // The clickable modifier wraps the drawn, clipped box, so the tap target is the 64
            // square and not the label underneath it.
            Modifier clickableModifier = FoundationModifiers.clickable(drawnModifier, false, null, role,
                    (Supplier0) clickBlock, 11);
            // The inner box centres its content, so the 24-sized add icon sits in the middle of
            // the 64 square.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, boxLocalMap);
            // For the nested box, KeyHashUpdater.update takes the place of the separate set and
            // applyCallback pair used for the outer node. It receives the same setter and
            // callback.
            KeyHashUpdater.update(boxHashCode, startRestartGroup, setCompositeKeyHash, startRestartGroup, onCompositeKeyHashSet);
            ComposeUtils.set(startRestartGroup, setModifier, materializedBox);
            ImageVector addIcon = AddIcons.add();
            // The same string resource serves as the icon's content description and, below, as the
            // visible label.
            String contentDescription = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_card_title, startRestartGroup, 0);
            long iconTint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
            IconComposables.icon(addIcon, contentDescription,
                    LayoutSizes.size(companion, 24.0F),
                    iconTint, startRestartGroup, 384, 0);
            // endNodeAndSpacer is called with a 6 gap between the box and the label. Only one
            // endNode follows at the end of this branch.
            LayoutHelpers.endNodeAndSpacer(startRestartGroup, true, companion, 6.0F, startRestartGroup);
            String label = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_card_title, startRestartGroup, 0);
            long fontSize = SizeFactory.sp(11);
            long textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
            TextAlignment.Companion.getClass();
            TextOverflow.Companion.getClass();
            // The label fills the column width, so its alignment applies across the whole 66 width
            // rather than only across the width of the text.
            TextComposables.text(label, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    textColor, fontSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0,
                    null, startRestartGroup, 24624, 24960, 240616);
            // Closes the outer column node opened at the start of this branch.
            startRestartGroup.endNode();
            // After a full pass the restart block receives Modifier.Companion, and after a skip it
            // receives the caller's modifier.
            restartModifier = companion;
        } else {
            // Skipping keeps the nodes and remembered slots from the previous composition as they
            // were.
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when this scope needs no restart. Otherwise the scope gets
        // a block holding onClick, the restart modifier and the caller's flags, so it can run this
        // composable again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new AddLutCardRestart(restartModifier, onClick, flags));
        }
    }

    /** Card for a film preset, showing its thumbnail or a placeholder icon. */
    public static final void FilmPresetCard(final FilmPresetItem item, final boolean selected, final Bitmap bitmap, final Supplier0 onClick, Modifier modifier, Composer composer, final int flags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1238220756);
        // item and selected are compared by equality, while bitmap and onClick are compared by
        // identity. A different Bitmap object therefore counts as changed even if its pixels
        // match. The modifier slot is fixed at 0x6000.
        int dirty = flags | (startRestartGroup.changed(item) ? 4 : 2) | (startRestartGroup.changed(selected) ? 32 : 16)
                | (startRestartGroup.changedInstance(bitmap) ? 256 : 128) | (startRestartGroup.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        Modifier restartModifier;
        // When nothing changed, dirty is 2|16|128|1024|0x6000 = 0x6492, and 0x6492 & 0x2493 =
        // 0x2492 (9362), so the body is skipped. If selected flips, its slot holds 32 instead of
        // 16, the masked value becomes 0x2482, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            RuntimeMarker marker = RuntimeMarkers.current;
            // The target is 1.04 when the card is selected and 1.0 otherwise. animateFloat
            // receives it with the label "film_preset_scale" and returns a state object that
            // follows it over time.
            float targetScale = selected ? 1.04F : 1.0F;
            AnimatedFloatState scale = FloatAnimations.animateFloat(targetScale, ComposeFactories.spring(0.7F, 400.0F, null, 4),
                    "film_preset_scale", null, startRestartGroup, 3120, 20);
            RoundedCornerShape shapeRound = RoundedShapes.rounded(10.0F);
            String label;
            // A nameRes of 0 means there is no resource, so the item's plain name is used instead.
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between resource and plain name replaces that branch's content rather than reusing
            // the other branch's slots.
            if (item.getNameRes() != 0) {
                startRestartGroup.startReplaceableGroup(224221298);
                label = StringResources_androidKt.stringResource(item.getNameRes(), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(224222648);
                startRestartGroup.endReplaceGroup();
                label = item.getName();
            }
            // The layout skeleton is the same as in AddLutCard: a 66-wide column whose children
            // are centred horizontally.
            Modifier cardModifier = LayoutSizes.width(companion, 66.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, startRestartGroup, 48);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedCard = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            Supplier0 constructor = UiNodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, measurePolicy);
            Function2 setResolvedCompositionLocals = UiNodeSetters.setResolvedCompositionLocals;
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set(startRestartGroup, setCompositeKeyHash, keyHash);
            Function1 onCompositeKeyHashSet = UiNodeSetters.onCompositeKeyHashSet;
            ComposeUtils.applyCallback(startRestartGroup, onCompositeKeyHashSet);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(startRestartGroup, setModifier, materializedCard);
            Modifier imageModifier = LayoutSizes.size(companion, 64.0F);
            // The remember is keyed on the scale state object, not on its current value, so a
            // running animation does not rebuild the layer block. Only a different state object
            // does.
            boolean scaleChanged = startRestartGroup.changed(scale);
            Object layerBlock = startRestartGroup.rememberedValue();
            rememberLayer: {
                if (!scaleChanged) {
                    Composer.Companion.getClass();
                    if (layerBlock != Composer.Companion.getEmpty()) {
                        break rememberLayer;
                    }
                }
                layerBlock = new ScaleLayerLambda(scale, (byte) 7);
                startRestartGroup.updateRememberedValue(layerBlock);
            }
            // graphicsLayer is first in the chain, so the clip, background, border, tap area and
            // image or icon chained after it are all drawn inside that layer.
            Modifier clippedModifier = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(imageModifier,
                    (Function1) layerBlock), shapeRound);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            Modifier background = FoundationModifiers.background(clippedModifier,
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)), Shapes.rectangle);
            Modifier selectionBorder;
            // Only the selected path reads the theme local, inside its own replaceable group. The
            // unselected path yields Modifier.Companion, which then() adds as nothing, so the
            // 1.5-wide accent border appears only on the selected card.
            if (selected) {
                startRestartGroup.startReplaceableGroup(-694103305);
                selectionBorder = ComposeFactories.border(companion, 1.5F,
                        ((ThemeValues) startRestartGroup.consume(themeKey)).colors.accent, shapeRound);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(254712402);
                startRestartGroup.endReplaceGroup();
                selectionBorder = companion;
            }
            Modifier borderedModifier = background.then(selectionBorder);
            ClickRole.Companion.getClass();
            // onClick goes to clickable as it is, without a remembered wrapper, because the lambda
            // is not combined with any other value here.
            Modifier clickableModifier = FoundationModifiers.clickable(borderedModifier, false, null,
                    new ClickRole(0), onClick, 11);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, boxLocalMap);
            KeyHashUpdater.update(boxHashCode, startRestartGroup, setCompositeKeyHash, startRestartGroup, onCompositeKeyHashSet);
            ComposeUtils.set(startRestartGroup, setModifier, materializedBox);
            // A non-null bitmap is drawn with the crop content scale filling the whole box, so
            // thumbnails of any aspect ratio cover the 64 square and the overflow is cut off.
            if (bitmap != null) {
                AndroidImageBitmap imageBitmap = ImageBitmaps.fromBitmap(startRestartGroup, -452219065, bitmap);
                ContentScale.Companion.getClass();
                ContentScale crop = ScaleModeValues.crop;
                FoundationModifiers.image(imageBitmap, null,
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        crop, null, startRestartGroup, 25008, 232);
                startRestartGroup.endReplaceGroup();
            } else {
                // Without a bitmap, a 24-sized placeholder icon is drawn in onSurface at 0.4
                // alpha. It has no content description.
                startRestartGroup.startReplaceableGroup(-451947288);
                ImageVector placeholderIcon = PlaceholderIcons.placeholder();
                long iconTint = ColorUtils.withAlpha(0.4F,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)));
                IconComposables.icon(placeholderIcon, null,
                        LayoutSizes.size(companion, 24.0F),
                        iconTint, startRestartGroup, 432, 0);
                startRestartGroup.endReplaceGroup();
            }
            LayoutHelpers.endNodeAndSpacer(startRestartGroup, true, companion, 6.0F, startRestartGroup);
            long fontSize = SizeFactory.sp(11);
            FontWeight.Companion.getClass();
            // A selected card gets both the emphasized weight and the accent colour on its label,
            // so selection shows in the text as well as in the border.
            TextWeight weight = selected ? TextWeight.emphasized : FontWeight.Companion.getNormal();
            long textColor;
            // The accent read happens only in the selected branch, and each branch has its own
            // group key, so the extra theme read does not shift the slots of the other branch.
            if (selected) {
                startRestartGroup.startReplaceableGroup(-692780907);
                textColor = ((ThemeValues) startRestartGroup.consume(themeKey)).colors.accent;
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-692708274);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
                startRestartGroup.endReplaceGroup();
            }
            TextAlignment.Companion.getClass();
            TextOverflow.Companion.getClass();
            TextComposables.text(label, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    textColor, fontSize, null, weight, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0,
                    null, startRestartGroup, 24624, 24960, 240552);
            // Closes the column. The box node was handed to endNodeAndSpacer above.
            startRestartGroup.endNode();
            restartModifier = companion;
        } else {
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // PresetCardRestart is built from every parameter plus the caller's flags.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new PresetCardRestart(item, selected, bitmap, onClick, restartModifier, flags, (byte) 2));
        }
    }

    /** Card for a custom LUT, showing its thumbnail or a placeholder icon. */
    public static final void LutCard(final int flags, final Bitmap bitmap, final Modifier modifier, final Composer composer, final Supplier0 onClick, final Supplier0 onDoubleClick, final LutItem item, final boolean selected) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1296846892);
        // The slots follow the order item, onClick, onDoubleClick, modifier (fixed 0xc00),
        // selected, bitmap, which differs from the order of the method's parameters. The callbacks
        // and the bitmap are compared by identity, while item and selected are compared by
        // equality.
        int dirty = flags | (startRestartGroup.changed(item) ? 4 : 2) | (startRestartGroup.changedInstance(onClick) ? 32 : 16)
                | (startRestartGroup.changedInstance(onDoubleClick) ? 256 : 128) | 0xc00 | (startRestartGroup.changed(selected) ? 16384 : 8192)
                | (startRestartGroup.changedInstance(bitmap) ? 131072 : 65536);
        Modifier restartModifier;
        // With nothing changed, dirty is 0x2|0x10|0x80|0xc00|0x2000|0x10000 = 0x12c92, which masks
        // to 0x12492 (74898), so the body is skipped. If only the bitmap changed, 0x20000 replaces
        // 0x10000, the masked value becomes 0x2492, and the body runs.
        if (startRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            RuntimeMarker marker = RuntimeMarkers.current;
            AnimatedFloatState scale = FloatAnimations.animateFloat(selected ? 1.04F : 1.0F,
                    ComposeFactories.spring(0.7F, 400.0F, null, 4), "film_custom_scale", null, startRestartGroup, 3120, 20);
            RoundedCornerShape shapeRound = RoundedShapes.rounded(10.0F);
            Modifier cardModifier = LayoutSizes.width(companion, 66.0F);
            Alignment.Companion.getClass();
            // Unlike the other cards, this one wraps its column in an outer box aligned to the top
            // centre. This adds one extra node level, which is why the branch ends with two
            // endNode calls.
            MeasurePolicy outerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopCenter(),
                    false);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedCard = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            Supplier0 constructor = UiNodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, outerBoxPolicy);
            Function2 setResolvedCompositionLocals = UiNodeSetters.setResolvedCompositionLocals;
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set(startRestartGroup, setCompositeKeyHash, keyHash);
            Function1 onCompositeKeyHashSet = UiNodeSetters.onCompositeKeyHashSet;
            ComposeUtils.applyCallback(startRestartGroup, onCompositeKeyHashSet);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(startRestartGroup, setModifier, materializedCard);
            // The inner column fills the outer box's 66 width and centres the image box and the
            // label inside it.
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy measurePolicyColumn = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, startRestartGroup, 48);
            int columnHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(startRestartGroup, modifierFillMaxWidth);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, measurePolicyColumn);
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, columnLocalMap);
            KeyHashUpdater.update(columnHashCode, startRestartGroup, setCompositeKeyHash, startRestartGroup, onCompositeKeyHashSet);
            ComposeUtils.set(startRestartGroup, setModifier, materializedColumn);
            Modifier imageModifier = LayoutSizes.size(companion, 64.0F);
            // As in FilmPresetCard, the layer block is keyed on the animated state object, so the
            // block survives while the value changes.
            boolean scaleChanged = startRestartGroup.changed(scale);
            Object layerBlock = startRestartGroup.rememberedValue();
            rememberLayer: {
                if (!scaleChanged) {
                    Composer.Companion.getClass();
                    if (layerBlock != Composer.Companion.getEmpty()) {
                        break rememberLayer;
                    }
                }
                layerBlock = new ScaleLayerLambda(scale, (byte) 8);
                startRestartGroup.updateRememberedValue(layerBlock);
            }
            Modifier clippedModifier = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(imageModifier,
                    (Function1) layerBlock), shapeRound);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            Modifier background = FoundationModifiers.background(clippedModifier,
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)), Shapes.rectangle);
            Modifier selectionBorder;
            if (selected) {
                startRestartGroup.startReplaceableGroup(1342270393);
                selectionBorder = ComposeFactories.border(companion, 1.5F,
                        ((ThemeValues) startRestartGroup.consume(themeKey)).colors.accent, shapeRound);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(181855288);
                startRestartGroup.endReplaceGroup();
                selectionBorder = companion;
            }
            Modifier borderedModifier = background.then(selectionBorder);
            ClickRole.Companion.getClass();
            // combinedClickable receives both onDoubleClick and onClick, so this card reacts to a
            // second kind of gesture, unlike the other cards, which have a single click.
            Modifier clickableModifier = FoundationModifiers.combinedClickable(borderedModifier, new ClickRole(0),
                    onDoubleClick, null, onClick, 235);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, boxLocalMap);
            KeyHashUpdater.update(boxHashCode, startRestartGroup, setCompositeKeyHash, startRestartGroup, onCompositeKeyHashSet);
            ComposeUtils.set(startRestartGroup, setModifier, materializedBox);
            if (bitmap != null) {
                AndroidImageBitmap imageBitmap = ImageBitmaps.fromBitmap(startRestartGroup, -1666974375, bitmap);
                ContentScale.Companion.getClass();
                ContentScale crop = ScaleModeValues.crop;
                FoundationModifiers.image(imageBitmap, null,
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        crop, null, startRestartGroup, 25008, 232);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1666674822);
                ImageVector placeholderIcon = PlaceholderIcons.placeholder();
                long iconTint = ColorUtils.withAlpha(0.4F,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)));
                IconComposables.icon(placeholderIcon, null,
                        LayoutSizes.size(companion, 24.0F),
                        iconTint, startRestartGroup, 432, 0);
                startRestartGroup.endReplaceGroup();
            }
            LayoutHelpers.endNodeAndSpacer(startRestartGroup, true, companion, 6.0F, startRestartGroup);
            // The label comes straight from the item's title, with no string-resource lookup.
            String title = item.getTitle();
            long fontSize = SizeFactory.sp(11);
            FontWeight.Companion.getClass();
            TextWeight weight = selected ? TextWeight.emphasized : FontWeight.Companion.getNormal();
            long textColor;
            if (selected) {
                startRestartGroup.startReplaceableGroup(1343792679);
                textColor = ((ThemeValues) startRestartGroup.consume(themeKey)).colors.accent;
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1343873248);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
                startRestartGroup.endReplaceGroup();
            }
            TextAlignment.Companion.getClass();
            TextOverflow.Companion.getClass();
            TextComposables.text(title,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    textColor, fontSize, null, weight, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0,
                    null, startRestartGroup, 24624, 24960, 240552);
            // Closes the column and the outer box
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // Reached only after both nodes are closed. The restart block receives
            // Modifier.Companion here and the caller's modifier on the skip path.
            restartModifier = companion;
        } else {
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new LutCardRestart(item, onClick, onDoubleClick, restartModifier, selected, bitmap, flags));
        }
    }

    /** Grid of film presets and custom LUTs together with the dialogs opened from it. */
    public static final void LutPresetList(Modifier modifier, final List list, final List list2, final String title, final Bitmap bitmap, final Map repeatedTextures, final Function1 calculateTextureDimensions, final Function1 normalizeContourList, final Supplier0 transformImageWithLutToTexture, final Supplier0 renderLutImage, final Supplier0 updateCurrentLut, final Function2 requestInterstitialAd, final Function1 updateCurrentRecentLut, final Composer composer, final int flags, final int extraFlags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-443492453);
        // Change flags for each parameter, two bits per parameter
        int dirty = flags | 6;
        // A slot is computed here only when the caller left its bits at 0. A caller that already
        // knows a parameter's state passes it through untouched.
        if ((flags & 0x30) == 0) {
            // Bit 0x40 selects identity comparison instead of equality for the first list. list2
            // and repeatedTextures use bits 0x200 and 0x40000 the same way.
            dirty |= ((flags & 0x40) == 0 ? startRestartGroup.changed(list) : startRestartGroup.changedInstance(list)) ? 32 : 16;
        }
        int notChangedBit = 128;
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? startRestartGroup.changed(list2) : startRestartGroup.changedInstance(list2)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(title) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= startRestartGroup.changedInstance(bitmap) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= ((flags & 0x40000) == 0 ? startRestartGroup.changed(repeatedTextures) : startRestartGroup.changedInstance(repeatedTextures)) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= startRestartGroup.changedInstance(calculateTextureDimensions) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= startRestartGroup.changedInstance(normalizeContourList) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= startRestartGroup.changedInstance(transformImageWithLutToTexture) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= startRestartGroup.changedInstance(renderLutImage) ? 536870912 : 268435456;
        }
        int partialDirty;
        // The second flag int carries the last three parameters: updateCurrentLut in slot 1,
        // requestInterstitialAd in slot 2 and updateCurrentRecentLut in slot 3. All three are
        // compared by identity.
        if ((extraFlags & 6) == 0) {
            partialDirty = extraFlags | (startRestartGroup.changedInstance(updateCurrentLut) ? 4 : 2);
        } else {
            partialDirty = extraFlags;
        }
        if ((extraFlags & 0x30) == 0) {
            partialDirty |= startRestartGroup.changedInstance(requestInterstitialAd) ? 32 : 16;
        }
        int extraDirty = (extraFlags & 0x180) == 0 ? partialDirty | (startRestartGroup.changedInstance(updateCurrentRecentLut) ? 256 : notChangedBit) : partialDirty;
        Modifier restartModifier;
        // The body is skipped only when all ten "same" bits of dirty (0x12492492) and all three of
        // extraDirty (0x92) are set and the force bit is clear. A single changed callback, for
        // example updateCurrentLut giving 4 instead of 2, makes extraDirty & 0x93 differ from 146,
        // and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (extraDirty & 0x93) != 146, dirty & 1)) {
            startRestartGroup.startDefaults();
            // When bit 0 is set and the defaults are still valid, the defaults group is skipped
            // and the caller's modifier is kept. Otherwise restartModifier becomes
            // Modifier.Companion.
            if ((flags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                restartModifier = modifier;
            } else {
                restartModifier = Modifier.Companion;
            }
            startRestartGroup.endDefaults();
            RuntimeMarker marker = RuntimeMarkers.current;
            // The grid state obtained here is passed to lazyGrid as its state argument.
            ProvidableCompositionLocal gridState = CompositionKeys.remember(0, 3, startRestartGroup);
            // The four holders are created only while their slot holds the empty marker, so they
            // keep their identity for the life of this composition. That stable identity is why
            // the dismiss lambdas below are remembered without any key.
            Object rememberedShowAdd = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedShowAdd == empty) {
                rememberedShowAdd = RememberState.mutableStateOf(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedShowAdd);
            }
            ValueSetter showAddDialog = (ValueSetter) rememberedShowAdd;
            Object rememberedOptions = startRestartGroup.rememberedValue();
            if (rememberedOptions == empty) {
                rememberedOptions = RememberState.mutableStateOf(null);
                startRestartGroup.updateRememberedValue(rememberedOptions);
            }
            ValueSetter optionsTarget = (ValueSetter) rememberedOptions;
            Object rememberedRename = startRestartGroup.rememberedValue();
            if (rememberedRename == empty) {
                rememberedRename = RememberState.mutableStateOf(null);
                startRestartGroup.updateRememberedValue(rememberedRename);
            }
            ValueSetter renameTarget = (ValueSetter) rememberedRename;
            Object rememberedDelete = startRestartGroup.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = RememberState.mutableStateOf(null);
                startRestartGroup.updateRememberedValue(rememberedDelete);
            }
            ValueSetter deleteTarget = (ValueSetter) rememberedDelete;
            // The list counts as changed when its slot is 32, or when identity mode (0x40) is on
            // and changed(list) reports a difference. Example: slot 16 with bit 0x40 clear gives
            // 0, so the remembered filtered list is reused.
            int listChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !startRestartGroup.changed(list)) ? 0 : 1;
            Object rememberedFiltered = startRestartGroup.rememberedValue();
            // Presets without the original one
            if (listChanged != 0 || rememberedFiltered == empty) {
                // A new ArrayList is built on each rebuild, so changedInstance(list3) below sees a
                // new instance whenever the filter runs again.
                ArrayList arrayList = new ArrayList<>();
                rememberedFiltered = arrayList;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Each element is cast to FilmPresetItem, so the list must hold only those.
                    // Ids are compared with a null-safe equality, and every entry whose id equals
                    // the original preset's id is dropped, duplicates included. An empty list
                    // gives an empty result.
                    if (!Intrinsics.areEqual(((FilmPresetItem) next).getId(),
                            DefaultFilmPresets.INSTANCE.getORIGINAL().getId())) {
                        arrayList.add(next);
                    }
                }
                startRestartGroup.updateRememberedValue(rememberedFiltered);
            }
            List list3 = (List) rememberedFiltered;
            // The grid fills the available width and receives the padding built here.
            Modifier gridModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(restartModifier,
                    1.0F), 0.0F, 4.0F, 1);
            // Grid items are spaced 10 apart, and the content padding is 16.
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 25));
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0F);
            // The content lambda is rebuilt when any value it captures changes: the transform,
            // title, bitmap, list2, repeatedTextures, the normalize and dimension callbacks, or
            // the filtered list. renderLutImage and the three callbacks in extraFlags are not
            // captured, so they are not keys. Example: if only the bitmap instance changes,
            // changedInstance(bitmap) alone forces a rebuild.
            boolean contentChanged = (0xe000000 & dirty) == 67108864 | (((dirty & 0x1c00 ^ 0xc00) > 2048 && startRestartGroup.changed(title)
                    || (dirty & 0xc00) == 2048) | startRestartGroup.changedInstance(bitmap))
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && startRestartGroup.changedInstance(list2))
                    | ((0x70000 & dirty) == 131072 || (dirty & 0x40000) != 0 && startRestartGroup.changedInstance(repeatedTextures))
                    | (0x1c00000 & dirty) == 8388608 | startRestartGroup.changedInstance(list3) | (0x380000 & dirty) == 1048576;
            Object rememberedContent = startRestartGroup.rememberedValue();
            ValueSetter showAddState;
            ValueSetter optionsState;
            rememberContent: {
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (rememberedContent != empty) {
                        showAddState = showAddDialog;
                        optionsState = optionsTarget;
                        break rememberContent;
                    }
                }
                // The binding captures the add flag and the options holder, so grid items can open
                // those dialogs. showAddState and optionsState are assigned inside the argument
                // list here and in the break path above, so both are set on every path.
                ActionBinding binding = new ActionBinding(list2, list3, showAddState = showAddDialog, title, bitmap,
                        transformImageWithLutToTexture, repeatedTextures, normalizeContourList, optionsState = optionsTarget,
                        calculateTextureDimensions);
                startRestartGroup.updateRememberedValue(binding);
                rememberedContent = binding;
            }
            // The remembered binding is the grid's content block. Keeping it remembered lets
            // lazyGrid see the same instance when none of its captured values changed.
            GridComposables.lazyGrid(gridModifier, gridState, contentPadding, arrangement, null, null, false, null, null,
                    (Function1) rememberedContent, startRestartGroup, 24960, 0, 1000);
            // The add dialog is composed only while the flag holds true. Setting it to false
            // removes the dialog's group on the next pass.
            if ((Boolean) showAddState.getValue()) {
                startRestartGroup.startReplaceableGroup(-761346175);
                Object rememberedDismiss = startRestartGroup.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedDismiss == empty) {
                    // The dismiss lambda captures only the stable flag holder, so it is created
                    // once and never rebuilt.
                    rememberedDismiss = new LutLambda(showAddState, (byte) 17);
                    startRestartGroup.updateRememberedValue(rememberedDismiss);
                }
                Supplier0 onDismiss = (Supplier0) rememberedDismiss;
                // The first action is rebuilt when updateCurrentLut's slot is 4 (changed). It
                // captures that callback together with the flag holder.
                int firstActionChanged = (extraDirty & 0xe) == 4 ? 1 : 0;
                Object rememberedFirst = startRestartGroup.rememberedValue();
                if (firstActionChanged != 0 || rememberedFirst == empty) {
                    rememberedFirst = new ByteStateInvoker(updateCurrentLut, showAddState, (byte) 1);
                    startRestartGroup.updateRememberedValue(rememberedFirst);
                }
                Supplier0 onFirstAction = (Supplier0) rememberedFirst;
                // The second action is rebuilt when the renderLutImage slot (bits 28 to 30) equals
                // 536870912, meaning changed. It captures that callback with the flag holder.
                int secondActionChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
                Object rememberedSecond = startRestartGroup.rememberedValue();
                if (secondActionChanged != 0 || rememberedSecond == empty) {
                    rememberedSecond = new ByteStateInvoker(renderLutImage, showAddState, (byte) 0);
                    startRestartGroup.updateRememberedValue(rememberedSecond);
                }
                LutDialogsKt.addLutDialog(6, null, startRestartGroup, onDismiss, onFirstAction, (Supplier0) rememberedSecond,
                        null, null, null, null, null, null);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-761032889);
                startRestartGroup.endReplaceGroup();
            }
            // A non-null value in the options holder selects the item whose options dialog is
            // shown. Null shows nothing.
            LutItem lutItem = (LutItem) optionsState.getValue();
            boolean trueValue;
            ValueSetter deleteState;
            if (lutItem == null) {
                startRestartGroup.startReplaceableGroup(-760951701);
                startRestartGroup.endReplaceGroup();
                // trueValue is set to true and deleteState to deleteTarget on every branch, so
                // later code can read both whatever the options holder contains.
                trueValue = true;
                deleteState = deleteTarget;
            } else {
                startRestartGroup.startReplaceableGroup(-760951700);
                String title2 = lutItem.getTitle();
                Object rememberedDismiss = startRestartGroup.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new LutLambda(optionsState, (byte) 19);
                    startRestartGroup.updateRememberedValue(rememberedDismiss);
                }
                Supplier0 onDismiss = (Supplier0) rememberedDismiss;
                // changed(lutItem) is called once for each action. Each call checks its own slot,
                // so the rename action and the delete action are each keyed on the item
                // independently.
                boolean renameItemChanged = startRestartGroup.changed(lutItem);
                Object rememberedRenameAction = startRestartGroup.rememberedValue();
                if (renameItemChanged || rememberedRenameAction == empty) {
                    // The rename action is given the item, the rename holder and the options
                    // holder, the two holders that the rename choice involves.
                    rememberedRenameAction = new LutApplyAction(lutItem, renameTarget, optionsState, (byte) 0);
                    startRestartGroup.updateRememberedValue(rememberedRenameAction);
                }
                Supplier0 onRename = (Supplier0) rememberedRenameAction;
                boolean deleteItemChanged = startRestartGroup.changed(lutItem);
                Object rememberedDeleteAction = startRestartGroup.rememberedValue();
                if (!deleteItemChanged && rememberedDeleteAction != empty) {
                    trueValue = true;
                    deleteState = deleteTarget;
                } else {
                    trueValue = true;
                    // The delete action is given the item, the delete holder and the options
                    // holder. It is rebuilt only when the item differs from the one stored with
                    // it.
                    rememberedDeleteAction = new LutApplyAction(lutItem, deleteState = deleteTarget, optionsState, (byte) 1);
                    startRestartGroup.updateRememberedValue(rememberedDeleteAction);
                }
                LutDialogsKt.lutOptionsDialog(48, null, startRestartGroup, onDismiss, onRename, (Supplier0) rememberedDeleteAction,
                        title2, null, null, null, null, null);
                startRestartGroup.endReplaceGroup();
            }
            // A non-null value in the rename holder shows the rename dialog with that item's
            // current title.
            LutItem lutItem2 = (LutItem) renameTarget.getValue();
            if (lutItem2 == null) {
                startRestartGroup.startReplaceableGroup(-760545818);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-760545817);
                String title3 = lutItem2.getTitle();
                Object rememberedDismiss = startRestartGroup.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new LutLambda(renameTarget, (byte) 20);
                    startRestartGroup.updateRememberedValue(rememberedDismiss);
                }
                Supplier0 onDismiss = (Supplier0) rememberedDismiss;
                // The confirm lambda is rebuilt when requestInterstitialAd's slot is 32 (changed)
                // or when the item changed. It takes one argument because renameLutDialog receives
                // it as a Function1.
                boolean renameChanged = (extraDirty & 0x70) == 32 | startRestartGroup.changed(lutItem2);
                Object rememberedConfirm = startRestartGroup.rememberedValue();
                if (renameChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new OptionLambda(requestInterstitialAd, lutItem2, renameTarget, (byte) 0);
                    startRestartGroup.updateRememberedValue(rememberedConfirm);
                }
                LutDialogsKt.renameLutDialog(null, title3, onDismiss, (Function1) rememberedConfirm, startRestartGroup, 384);
                startRestartGroup.endReplaceGroup();
            }
            // A non-null value in the delete holder shows the delete dialog for that item.
            LutItem lutItem3 = (LutItem) deleteState.getValue();
            if (lutItem3 == null) {
                startRestartGroup.startReplaceableGroup(-760226890);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-760226889);
                String title4 = lutItem3.getTitle();
                Object rememberedDismiss = startRestartGroup.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new LutLambda(deleteState, (byte) 21);
                    startRestartGroup.updateRememberedValue(rememberedDismiss);
                }
                Supplier0 onDismiss = (Supplier0) rememberedDismiss;
                // Because trueValue is always true, callbackChanged is true exactly when
                // updateCurrentRecentLut's slot is 256. Example: slot 128 gives false, so only a
                // change of item rebuilds the confirm lambda.
                boolean callbackChanged = (extraDirty & 0x380) != 256 ? false : trueValue;
                boolean deleteChanged = startRestartGroup.changed(lutItem3) | callbackChanged;
                Object rememberedConfirm = startRestartGroup.rememberedValue();
                if (deleteChanged || rememberedConfirm == empty) {
                    // The confirm lambda captures the callback, the item and the delete holder.
                    rememberedConfirm = new PresetLambda(updateCurrentRecentLut, lutItem3, deleteState, (byte) 0);
                    startRestartGroup.updateRememberedValue(rememberedConfirm);
                }
                LutDialogsKt.deleteLutDialog(null, title4, onDismiss, (Supplier0) rememberedConfirm, startRestartGroup, 384);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            // On a skip, the caller's modifier is handed to the restart block unchanged.
            startRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // FilterFunction receives all thirteen parameters and both flag ints, so a restart can
        // redo the same slot checks.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new FilterFunction(restartModifier, list, list2, title, bitmap, repeatedTextures, calculateTextureDimensions, normalizeContourList, transformImageWithLutToTexture, renderLutImage, updateCurrentLut, requestInterstitialAd, updateCurrentRecentLut, flags, extraFlags));
        }
    }

    /** Card for the original preset. */
    public static final void OriginalPresetCard(final int flags, final Bitmap bitmap, Modifier modifier, final Composer composer, final Supplier0 onClick, final boolean selected) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(2102302535);
        // The slots follow the order selected (by equality), bitmap and onClick (by identity), and
        // the modifier fixed at 0xc00.
        int dirty = flags | (startRestartGroup.changed(selected) ? 4 : 2) | (startRestartGroup.changedInstance(bitmap) ? 32 : 16)
                | (startRestartGroup.changedInstance(onClick) ? 256 : 128) | 0xc00;
        // With nothing changed, dirty is 2|16|128|0xc00 = 0xc92, which masks to 0x492 (1170), so
        // the body is skipped. A new bitmap instance puts 32 in place of 16, the masked value
        // becomes 0x482, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            RuntimeMarker marker = RuntimeMarkers.current;
            // This is the same scale animation as the other cards, but under the label
            // "film_original_scale".
            AnimatedFloatState scale = FloatAnimations.animateFloat(selected ? 1.04F : 1.0F,
                    ComposeFactories.spring(0.7F, 400.0F, null, 4), "film_original_scale", null, startRestartGroup, 3120, 20);
            RoundedCornerShape shapeRound = RoundedShapes.rounded(10.0F);
            Modifier cardModifier = LayoutSizes.width(companion, 66.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, startRestartGroup, 48);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedCard = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            Supplier0 constructor = UiNodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, measurePolicy);
            Function2 setResolvedCompositionLocals = UiNodeSetters.setResolvedCompositionLocals;
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set(startRestartGroup, setCompositeKeyHash, keyHash);
            Function1 onCompositeKeyHashSet = UiNodeSetters.onCompositeKeyHashSet;
            ComposeUtils.applyCallback(startRestartGroup, onCompositeKeyHashSet);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(startRestartGroup, setModifier, materializedCard);
            Modifier imageModifier = LayoutSizes.size(companion, 64.0F);
            boolean scaleChanged = startRestartGroup.changed(scale);
            Object layerBlock = startRestartGroup.rememberedValue();
            rememberLayer: {
                if (!scaleChanged) {
                    Composer.Companion.getClass();
                    if (layerBlock != Composer.Companion.getEmpty()) {
                        break rememberLayer;
                    }
                }
                layerBlock = new ScaleLayerLambda(scale, (byte) 6);
                startRestartGroup.updateRememberedValue(layerBlock);
            }
            Modifier clippedModifier = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(imageModifier,
                    (Function1) layerBlock), shapeRound);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            Modifier background = FoundationModifiers.background(clippedModifier,
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)), Shapes.rectangle);
            Modifier selectionBorder;
            if (selected) {
                startRestartGroup.startReplaceableGroup(220414244);
                selectionBorder = ComposeFactories.border(companion, 1.5F,
                        ((ThemeValues) startRestartGroup.consume(themeKey)).colors.accent, shapeRound);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1254044293);
                startRestartGroup.endReplaceGroup();
                selectionBorder = companion;
            }
            Modifier borderedModifier = background.then(selectionBorder);
            ClickRole.Companion.getClass();
            Modifier clickableModifier = FoundationModifiers.clickable(borderedModifier, false, null,
                    new ClickRole(0), onClick, 11);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            PersistentCompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUtils.set(startRestartGroup, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(startRestartGroup, setResolvedCompositionLocals, boxLocalMap);
            KeyHashUpdater.update(boxHashCode, startRestartGroup, setCompositeKeyHash, startRestartGroup, onCompositeKeyHashSet);
            ComposeUtils.set(startRestartGroup, setModifier, materializedBox);
            if (bitmap != null) {
                AndroidImageBitmap imageBitmap = ImageBitmaps.fromBitmap(startRestartGroup, -613285902, bitmap);
                ContentScale.Companion.getClass();
                ContentScale crop = ScaleModeValues.crop;
                FoundationModifiers.image(imageBitmap, null,
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        crop, null, startRestartGroup, 25008, 232);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-613012203);
                ImageVector placeholderIcon = PlaceholderIcons.placeholder();
                // The placeholder here uses 0.5 alpha, while the preset and LUT cards use 0.4.
                long iconTint = ColorUtils.withAlpha(0.5F,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)));
                IconComposables.icon(placeholderIcon, null,
                        LayoutSizes.size(companion, 24.0F),
                        iconTint, startRestartGroup, 432, 0);
                startRestartGroup.endReplaceGroup();
            }
            LayoutHelpers.endNodeAndSpacer(startRestartGroup, true, companion, 6.0F, startRestartGroup);
            // The label always comes from the fixed original-preset string resource and does not
            // depend on any argument.
            String label = StringResources_androidKt.stringResource(R.string.image_lut_preset_original, startRestartGroup, 0);
            long fontSize = SizeFactory.sp(11);
            FontWeight.Companion.getClass();
            TextWeight weight = selected ? TextWeight.emphasized : FontWeight.Companion.getNormal();
            long textColor;
            if (selected) {
                startRestartGroup.startReplaceableGroup(221780290);
                textColor = ((ThemeValues) startRestartGroup.consume(themeKey)).colors.accent;
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceableGroup(221852923);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
                startRestartGroup.endReplaceGroup();
            }
            TextAlignment.Companion.getClass();
            TextOverflow.Companion.getClass();
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            TextAlignment alignment = new TextAlignment(3);
            // modifier is overwritten with Modifier.Companion so that restartModifier, read after
            // the branch, is Modifier.Companion after a full pass and the caller's value after a
            // skip.
            modifier = companion;
            TextComposables.text(label, modifierFillMaxWidth, textColor, fontSize, null, weight, null, 0L, null, alignment, 0L,
                    2, false, 1, 0, null, startRestartGroup, 24624, 24960, 240552);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new RecomposeLambda(selected, bitmap, onClick, restartModifier, flags));
        }
    }
}
