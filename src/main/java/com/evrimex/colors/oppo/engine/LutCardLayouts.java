/*
 * Provides Jetpack Compose composables for a strip of LUT cards by writing straight to the
 * composer: an "add" card, an "original" card, a card per LutItem, and lutCards, which lays out a
 * lazy row and the dialogs opened from it. lutCards holds the shared state: an options-menu flag,
 * plus three nullable LutItem holders for the actions, remove and duplicate dialogs. It hands that
 * state to the row content and the dialog callbacks, and composes each dialog only while its
 * holder is set. lutCard and originalCard share one shape: a 64-wide column with a scaled, rounded
 * thumbnail box, a pulsing placeholder from pulseSkeleton while no bitmap is given, and a caption.
 * Each of the four restartable composables follows one protocol: open a restart group, build a
 * changed-bitmask that decides whether to skip, emit balanced node start/end pairs, and register a
 * restart lambda at the end.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import com.evrimex.colors.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

/**
 * Static-only holder: each of its five members is a public static method, and all UI state lives
 * in the composer's slot table.
 */
public abstract class LutCardLayouts {
    /**
     * Emits the add card: a 64-wide column holding a 64x64 rounded, tinted, bordered box with an
     * add icon, followed by a caption. The box's click lambda is built from the haptic handle and
     * onClick. The modifier argument is not read while composing; the restart scope receives
     * Modifier.Companion after a full run and the caller's value only after a skip.
     */
    public static final void addCard(Action onClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1265576889);
        // Only the onClick slot (bits 1 to 3) comes from the caller's flags; 0x30 marks the
        // modifier slot as static, so a changed modifier alone never makes this body run.
        int changedFlags = i | 0x30;
        // Skips only when the caller reports onClick unchanged (bit 1 set) and no forced run is
        // requested (bit 0 clear), which makes flags & 0x13 equal 0x12 = 18. Example: i = 2 gives
        // 2 | 0x30 = 0x32, and 0x32 & 0x13 = 0x12, so the group is skipped.
        if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocals.localHaptic);
            ThemeLocal themeLocal = ThemeKey.localTheme;
            // Both colours come from the current theme: primary with factor 0.6 feeds the
            // draw-behind border lambda below, and surface with factor 0.35 is the box fill.
            long borderColor = ColorUtils.withAlpha(0.6F,
                    ((ColorScheme) composerImpl.consume(themeLocal)).colors.primary);
            long backgroundColor = ColorUtils.withAlpha(0.35F,
                    ((ColorScheme) composerImpl.consume(themeLocal)).colors.surface);
            RoundedCornerShape shape = RoundedShapes.rounded(10.0F);
            Modifier sizedModifier = LayoutSizes.width(companion, 64.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            ComposeUiNode.Companion.getClass();
            Action constructor = UiNodeSetters.constructor;
            // Column node holding the card and its label
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; otherwise the node already at
            // this position is reused. Each startReusableNode must be balanced by an end call, or
            // later groups and nodes get matched against the wrong positions.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, composition locals, composite key
            // hash, node callback, then the materialized modifier. The same order is used for
            // every node emitted in this file.
            SlotWriter.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = UiNodeSetters.setCompositionLocalMap;
            SlotWriter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            SlotWriter.set(composerImpl, setKeyHash, keyHashValue);
            Function1 nodeCallback = UiNodeSetters.nodeCallback;
            SlotWriter.applyCallback(composerImpl, nodeCallback);
            Function2 setModifier = UiNodeSetters.setModifier;
            SlotWriter.set(composerImpl, setModifier, columnModifier);
            // The order of this chain matters: the box is sized to 64x64, then clipped to the
            // rounded shape, then filled, so the fill takes the rounded corners. The border
            // drawing and the click handler are appended to it below.
            Modifier cardModifier = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                    64.0F), shape), backgroundColor, RectangleShapeKt.getRectangleShape());
            // This remember pattern recurs throughout the file. The stored value is reused unless
            // its key changed or the slot still holds Composer.Companion.getEmpty() on first
            // composition; in either of those cases a new lambda is built and stored. The labelled
            // break skips the rebuild.
            boolean borderChanged = composerImpl.changed(borderColor);
            Object borderLambda = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            l1: {
                if (!borderChanged) {
                    Composer.Companion.getClass();
                    if (borderLambda != empty) {
                        break l1;
                    }
                }
                borderLambda = new ShadowLambda(borderColor, (byte) 7);
                composerImpl.updateRememberedValue(borderLambda);
            }
            Modifier borderedModifier = DrawModifierKt.drawBehind(cardModifier, (Consumer3) borderLambda);
            // The click lambda is keyed only on the haptic instance and is rebuilt when
            // changedInstance reports a different HapticFeedback.
            boolean clickChanged = composerImpl.changedInstance(haptic);
            Object clickLambda = composerImpl.rememberedValue();
            l2: {
                if (!clickChanged) {
                    Composer.Companion.getClass();
                    if (clickLambda != empty) {
                        break l2;
                    }
                }
                clickLambda = new BorderLambda(haptic, onClick, (byte) 27);
                composerImpl.updateRememberedValue(clickLambda);
            }
            // Because the clickable comes after size and clip in the chain, the touch area is the
            // 64x64 rounded box.
            Modifier clickableModifier = FoundationModifiers.clickable(borderedModifier, false, null,
                    null, (Action) clickLambda, 15);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            // Box node holding the add icon
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasurePolicy, boxPolicy);
            SlotWriter.set(composerImpl, setLocalMap, localMap2);
            // Receives the same key-hash setter and node callback that the column node applied
            // through separate calls.
            NodeUpdates.setHashAndApply(keyHash2, composerImpl, setKeyHash, composerImpl, nodeCallback);
            SlotWriter.set(composerImpl, setModifier, boxModifier);
            ImageVector addIcon = AddIcons.add();
            // The add card uses one string resource for two things: the icon's content description
            // and the caption below.
            String iconDescription = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_card_title, composerImpl, 0);
            long iconTint = ((ColorScheme) composerImpl.consume(themeLocal)).colors.primary;
            ButtonRow.icon(addIcon, iconDescription,
                    LayoutSizes.size(companion, 24.0F),
                    iconTint, composerImpl, 384, 0);
            // Only one endNode follows, for the column, so this helper call is what closes the box
            // node; Modifier.Companion and 6.0F are passed with it before the caption.
            HashUtils.endNodeWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            String label = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_add_card_title, composerImpl, 0);
            TextStyle textStyle = ((ColorScheme) composerImpl.consume(themeLocal)).typography.caption;
            long textColor = ((ColorScheme) composerImpl.consume(themeLocal)).colors.content;
            TextAlignment.Companion.getClass();
            TextStyle.Companion.getClass();
            Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            TextAlignment alignment = new TextAlignment(3);
            // From here on, the modifier handed to the restart scope is Modifier.Companion rather
            // than the caller's value.
            modifier = companion;
            ButtonDefaults.text(label, textModifier, textColor, 0L, null, null, null, 0L, null, alignment, 0L, 2, false, 1,
                    0, textStyle, composerImpl, 48, 24960, 109560);
            composerImpl.endNode();
        } else {
            // On the skip path nothing is emitted, the previously composed nodes stay as they are,
            // and the caller's modifier is kept for the restart scope.
            composerImpl.skipToGroupEnd();
        }
        Modifier scopeModifier = modifier;
        // A non-null scope means this group can be restarted. It gets a lambda capturing onClick,
        // the modifier and the flags, so Compose can re-run addCard on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            AddCardLambda block = new AddCardLambda(onClick, scopeModifier, i, (byte) 4);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Emits one LUT card: a top-centred outer box 64 wide, holding a column with a 64x64 thumbnail
     * box and a caption showing the item's title. z marks the selected card: it scales the
     * thumbnail toward 1.04, adds a 1.5 border in the selected colour, and emphasises the caption.
     * bitmap, when present, is drawn as the thumbnail; otherwise a built-in or custom LUT icon
     * sits over a pulsing placeholder. action handles taps, and action2, when non-null, handles
     * long presses.
     */
    public static final void lutCard(int i, Bitmap bitmap, Modifier modifier, Composer composer,
            Action action, Action action2, LutItem lutItem, boolean z) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(914319323);
        // Each parameter gets a 3-bit slot after bit 0: lutItem bits 1-3, action 4-6, modifier 7-9
        // (fixed at 0x180), action2 10-12, z 13-15, bitmap 16-18. In each slot the lower value
        // means unchanged and the doubled value means changed; for example, a changed z sets 16384
        // = 1 << 14.
        int changedFlags = i | (composerImpl.changed(lutItem) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16) | 0x180
                | (composerImpl.changedInstance(action2) ? 2048 : 1024) | (composerImpl.changed(z) ? 16384 : 8192)
                | (composerImpl.changedInstance(bitmap) ? 131072 : 65536);
        Modifier resultModifier;
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots. The body is skipped only
        // when all six slots report unchanged and no forced run is requested, which makes the
        // masked value 0x12492 = 74898.
        if (composerImpl.shouldExecute((0x12493 & changedFlags) != 74898, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocals.localHaptic);
            // The selection sets the target scale: 1.04 when selected, 1.0 otherwise. It is
            // animated with a spring spec built from 0.7 and 400, so toggling z eases the change
            // instead of jumping.
            float f = z ? 1.04F : 1.0F;
            AnimationSpec2 springSpec = AnimationSpecFactory.spring(0.7F, 400.0F, null, 4);
            resultModifier = companion;
            FloatState scale = FloatAnimations.animateFloat(f, springSpec, "lut_card_scale", null, composerImpl, 3120, 20);
            RoundedCornerShape shape = RoundedShapes.rounded(10.0F);
            long cardBackground = AnnotationFactory.colors(composerImpl).cardBackground;
            // A missing bitmap turns on the placeholder pulse below; a card with a bitmap never
            // pulses, because pulseSkeleton returns its input unchanged when passed false.
            boolean hasBitmap = bitmap != null;
            Modifier sizedModifier = LayoutSizes.width(resultModifier, 64.0F);
            Alignment.Companion.getClass();
            MeasurePolicy outerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopCenter(),
                    false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            ComposeUiNode.Companion.getClass();
            Action constructor = UiNodeSetters.constructor;
            // Outer box node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            SlotWriter.set(composerImpl, setMeasurePolicy, outerBoxPolicy);
            Function2 setLocalMap = UiNodeSetters.setCompositionLocalMap;
            SlotWriter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            SlotWriter.set(composerImpl, setKeyHash, keyHashValue);
            Function1 nodeCallback = UiNodeSetters.nodeCallback;
            SlotWriter.applyCallback(composerImpl, nodeCallback);
            Function2 setModifier = UiNodeSetters.setModifier;
            SlotWriter.set(composerImpl, setModifier, outerBoxModifier);
            // The column takes the full 64 width of the outer box, and the caption below fills
            // that same width.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // Column node holding the thumbnail and the title
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasurePolicy, columnPolicy);
            SlotWriter.set(composerImpl, setLocalMap, localMap2);
            NodeUpdates.setHashAndApply(keyHash2, composerImpl, setKeyHash, composerImpl, nodeCallback);
            SlotWriter.set(composerImpl, setModifier, materializedColumn);
            Modifier thumbModifier = LayoutSizes.size(resultModifier, 64.0F);
            // The graphics-layer lambda holds the FloatState rather than a sampled value, so it is
            // rebuilt only when the state instance changes, not on each animation frame.
            boolean scaleChanged = composerImpl.changed(scale);
            Object scaleLambda = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            l1: {
                if (!scaleChanged) {
                    Composer.Companion.getClass();
                    if (scaleLambda != empty) {
                        break l1;
                    }
                }
                scaleLambda = new ScaleLayerLambda(scale, (byte) 18);
                composerImpl.updateRememberedValue(scaleLambda);
            }
            // The chain runs: size 64x64, scale layer, rounded clip, card background, then the
            // optional pulse. With no bitmap, pulseSkeleton draws an alpha-animated layer behind
            // this chain; otherwise the chain passes through unchanged.
            Modifier thumbCard = pulseSkeleton(FoundationModifiers.background(ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(thumbModifier,
                    (Consumer3) scaleLambda), shape), cardBackground, RectangleShapeKt.getRectangleShape()), !hasBitmap, cardBackground, composerImpl);
            Modifier borderModifier;
            // Both branches open a group with its own key, the empty branch included, so toggling
            // z swaps one group for the other instead of misaligning the slots that follow.
            if (z) {
                composerImpl.startReplaceableGroup(-742637134);
                borderModifier = AnimationSpecFactory.border(resultModifier, 1.5F, AnnotationFactory.colors(composerImpl).selected, shape);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(668789535);
                composerImpl.endReplaceGroup();
                borderModifier = resultModifier;
            }
            // When the card is not selected, borderModifier is the bare Modifier.Companion, so
            // then() adds nothing.
            Modifier combinedModifier = thumbCard.then(borderModifier);
            Action longClick;
            // No long-press handler is installed when action2 is null, and combinedClickable then
            // receives null for it. Otherwise the lambda is rebuilt when the haptic instance or
            // action2 changes.
            if (action2 == null) {
                composerImpl.startReplaceableGroup(-742041315);
                composerImpl.endReplaceGroup();
                longClick = null;
            } else {
                composerImpl.startReplaceableGroup(-742041314);
                boolean longClickChanged = composerImpl.changedInstance(haptic) | composerImpl.changed(action2);
                Object longClickLambda = composerImpl.rememberedValue();
                l2: {
                    if (!longClickChanged) {
                        Composer.Companion.getClass();
                        if (longClickLambda != empty) {
                            break l2;
                        }
                    }
                    longClickLambda = new BorderLambda(haptic, action2, (byte) 25);
                    composerImpl.updateRememberedValue(longClickLambda);
                }
                longClick = (Action) longClickLambda;
                composerImpl.endReplaceGroup();
            }
            // (changedFlags & 0x70) == 32 means the action slot reports a change. Either that or a
            // new haptic instance rebuilds the tap lambda.
            boolean clickChanged = composerImpl.changedInstance(haptic) | (changedFlags & 0x70) == 32;
            Object clickLambda = composerImpl.rememberedValue();
            l3: {
                if (!clickChanged) {
                    Composer.Companion.getClass();
                    if (clickLambda != empty) {
                        break l3;
                    }
                }
                clickLambda = new BorderLambda(haptic, action, (byte) 26);
                composerImpl.updateRememberedValue(clickLambda);
            }
            // Both the long-press and tap handlers attach to the combined thumbnail chain, so both
            // gestures cover the scaled, clipped 64x64 box.
            Modifier clickableModifier = FoundationModifiers.combinedClickable(combinedModifier, null, longClick, null,
                    (Action) clickLambda, 239);
            MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            // Thumbnail box node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasurePolicy, innerBoxPolicy);
            SlotWriter.set(composerImpl, setLocalMap, localMap3);
            NodeUpdates.setHashAndApply(keyHash3, composerImpl, setKeyHash, composerImpl, nodeCallback);
            SlotWriter.set(composerImpl, setModifier, innerBoxModifier);
            // With a bitmap, a remembered ImageBitmap is drawn filling the box, using the item's
            // title as its content description.
            if (bitmap != null) {
                AndroidImageBitmap imageBitmap = BitmapRemember.rememberImageBitmap(composerImpl, -978705583, bitmap);
                String title = lutItem.getTitle();
                Modifier imageModifier = resultModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ContentScale.Companion.getClass();
                FoundationModifiers.image(imageBitmap, title, imageModifier, null,
                        ContentScales.thumbnailScale, null, composerImpl, 24960, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-978366226);
                // Without a bitmap, built-in items get one icon and user items another; the icon
                // is passed a null content description.
                ImageVector icon = lutItem.isBuiltIn() ? LutCardLayoutsIcons.builtInLut() : FormatIcons.customLut();
                long iconTint;
                // Selected cards tint the icon in the selected colour; unselected cards use the
                // content colour with factor 0.5.
                if (z) {
                    composerImpl.startReplaceableGroup(-978170678);
                    iconTint = AnnotationFactory.colors(composerImpl).selected;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-978073648);
                    iconTint = ColorUtils.withAlpha(0.5F,
                            AnnotationFactory.colors(composerImpl).content);
                    composerImpl.endReplaceGroup();
                }
                ButtonRow.icon(icon, null,
                        LayoutSizes.size(resultModifier, 22.0F),
                        iconTint, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
            // Two endNode calls follow, for the column and the outer box, so this helper closes
            // the thumbnail box before the caption.
            HashUtils.endNodeWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            String title = lutItem.getTitle();
            TextStyle textStyle = AnnotationFactory.typography(composerImpl).caption;
            FontWeight.Companion.getClass();
            // Selected cards get DialogDefaults.emphasized weight and the selected colour;
            // unselected cards get normal weight and the content colour.
            FontWeight fontWeight = z ? DialogDefaults.emphasized : FontWeight.Companion.getNormal();
            long textColor;
            if (z) {
                composerImpl.startReplaceableGroup(668850464);
                textColor = AnnotationFactory.colors(composerImpl).selected;
            } else {
                composerImpl.startReplaceableGroup(668851783);
                textColor = AnnotationFactory.colors(composerImpl).content;
            }
            // This single endReplaceGroup closes whichever of the two colour groups was opened
            // above.
            composerImpl.endReplaceGroup();
            TextAlignment.Companion.getClass();
            TextStyle.Companion.getClass();
            ButtonDefaults.text(title,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F),
                    textColor, 0L, null, fontWeight, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, textStyle,
                    composerImpl, 48, 24960, 109496);
            // These close the column and then the outer box; together with the helper above, they
            // balance the three startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, no nodes are touched and the caller's modifier is forwarded to the
            // restart scope.
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument and the flags, so lutCard can recompose
            // on its own.
            LutApplyAction block = new LutApplyAction(lutItem, action, resultModifier, action2, z, bitmap, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Emits the horizontal LUT row and its dialogs. It remembers four states: whether the options
     * menu is visible, and which LutItem the actions, remove and duplicate dialogs are open for,
     * where null means closed. The row's item content comes from LutSelectorLambda. action and
     * action2 back the two options-menu choices, suspendFunction goes into the remove
     * confirmation, and valueLambda into the duplicate confirmation.
     */
    public static final void lutCards(Modifier modifier, List<LutItem> list, String str, Bitmap bitmap, Map<String, Bitmap> map,
            Consumer3 consumer3, Action action, Action action2, Function2 suspendFunction, Consumer3 valueLambda,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(345502095);
        // There are ten slots: modifier bits 1-3 (fixed to 6), list 4-6, str 7-9, bitmap 10-12,
        // map 13-15, consumer3 16-18, action 19-21, action2 22-24, suspendFunction 25-27,
        // valueLambda 28-30. For the last slot, changed is 1 << 29 and unchanged is 1 << 28.
        int changedFlags = i | 6 | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128)
                | (composerImpl.changedInstance(bitmap) ? 2048 : 1024) | (composerImpl.changed(map) ? 16384 : 8192)
                | (composerImpl.changedInstance(consumer3) ? 131072 : 65536) | (composerImpl.changedInstance(action) ? 1048576 : 524288)
                | (composerImpl.changedInstance(action2) ? 8388608 : 4194304) | (composerImpl.changedInstance(suspendFunction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(valueLambda) ? 536870912 : 268435456);
        Modifier resultModifier;
        // The mask keeps bit 0 and each slot's low bit. 306783378 = 0x12492492 is the
        // all-unchanged pattern, and only that pattern, with no forced run, skips the body.
        if (composerImpl.shouldExecute((0x12492493 & changedFlags) != 306783378, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // All four states are created once, on first composition, and read from the slot table
            // on later passes. menuVisible starts false, and the three target holders start null,
            // which keeps their dialogs out of composition.
            Object objRememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ValueSetter menuVisible = (ValueSetter) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = StateFactory2.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ValueSetter actionTarget = (ValueSetter) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = StateFactory2.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter removeTarget = (ValueSetter) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = StateFactory2.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            ValueSetter duplicateTarget = (ValueSetter) objRememberedValue4;
            // listState is remembered here, passed to the lazy row, and also handed to the
            // LaunchedEffect lambda.
            CallbackHandle listState = GroupFactory.rememberState(0, 3, composerImpl);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            // The known-id set is built from list only on first composition; later list changes do
            // not rebuild it here. The effect lambda below receives the holder itself.
            if (objRememberedValue5 == empty) {
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<LutItem> it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((LutItem) it.next()).getId());
                }
                objRememberedValue5 = StateFactory2.mutableStateOf(ListConversions.toSet(arrayList));
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            ValueSetter knownLutIds = (ValueSetter) objRememberedValue5;
            int listFlags = changedFlags & 0x70;
            int idFlags = changedFlags & 0x380;
            // The effect lambda is rebuilt when str (changed bit 256) or list (changed bit 32) is
            // reported changed, or when listState changes.
            boolean zChanged = idFlags == 256 | listFlags == 32 | composerImpl.changed(listState);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            l1: {
                if (!zChanged) {
                    Composer.Companion.getClass();
                    if (objRememberedValue6 != empty) {
                        break l1;
                    }
                }
                objRememberedValue6 = new LutPickerLambda(list, str, listState, knownLutIds, null);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // The effect is keyed on list and str: a change to either cancels the running
            // coroutine and starts the current lambda again.
            EffectsKt.LaunchedEffect(list, str, (Function2) objRememberedValue6, composerImpl, 0);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Row content padding is built from 16, 10, 16, 10 and item spacing from 12; the items
            // are centred vertically.
            PaddingValues paddingValues = new PaddingValues(16.0F, 10.0F, 16.0F, 10.0F);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new ErrorReporter4((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The item-content lambda is rebuilt when str, list, map or consumer3 is reported
            // changed (bits 256, 32, 16384, 131072), or when the bitmap instance differs. action
            // and action2 are not among its keys, and the lambda is not given them.
            boolean zChanged2 = idFlags == 256 | composerImpl.changedInstance(bitmap) | (changedFlags & 0x70000) == 131072 | listFlags == 32
                    | (changedFlags & 0xe000) == 16384;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            l2: {
                if (!zChanged2) {
                    Composer.Companion.getClass();
                    if (objRememberedValue7 != empty) {
                        break l2;
                    }
                }
                // It is given menuVisible and actionTarget, the same holders whose values decide
                // below whether the options and actions dialogs are composed.
                objRememberedValue7 = new LutSelectorLambda(list, menuVisible, str, bitmap, consumer3, map, actionTarget);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            BlendSwitch.lazyRow(rowModifier, listState, paddingValues, arrangement, verticalAlignment, null, false, null, null,
                    (Consumer3) objRememberedValue7, composerImpl, 221568, 0, 968);
            // The options menu is composed only while menuVisible is true. Its dismiss lambda
            // captures only the remembered state, so it is created once and never rebuilt.
            if ((Boolean) menuVisible.getValue()) {
                composerImpl.startReplaceableGroup(2114263020);
                Object objRememberedValue8 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (objRememberedValue8 == empty) {
                    objRememberedValue8 = new ClickHandler(menuVisible, (byte) 10);
                    composerImpl.updateRememberedValue(objRememberedValue8);
                }
                Action dismissMenu = (Action) objRememberedValue8;
                // The two option lambdas capture action2 and action respectively, along with
                // menuVisible. 8388608 and 1048576 are the changed bits of those two slots, so
                // each lambda is rebuilt only when its own action changes.
                boolean zChanged3 = (changedFlags & 0x1c00000) == 8388608;
                Object objRememberedValue9 = composerImpl.rememberedValue();
                if (zChanged3 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new RotationHandler(action2, menuVisible, (byte) 4);
                    composerImpl.updateRememberedValue(objRememberedValue9);
                }
                Action secondOption = (Action) objRememberedValue9;
                boolean zChanged4 = (changedFlags & 0x380000) == 1048576;
                Object objRememberedValue10 = composerImpl.rememberedValue();
                if (zChanged4 || objRememberedValue10 == empty) {
                    objRememberedValue10 = new RotationHandler(action, menuVisible, (byte) 3);
                    composerImpl.updateRememberedValue(objRememberedValue10);
                }
                // Each dialog below checks its own state independently, so more than one can be
                // composed in the same pass. They appear in this order: options, actions, remove,
                // duplicate.
                LutDialogsKt.addOptionsDialog(6, null, composerImpl, dismissMenu, secondOption, (Action) objRememberedValue10, null, null, null,
                        null, null, null);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2114577267);
                composerImpl.endReplaceGroup();
            }
            // The actions dialog is for whichever item actionTarget holds; it is absent while that
            // holder is null.
            LutItem lutItem = (LutItem) actionTarget.getValue();
            if (lutItem == null) {
                composerImpl.startReplaceableGroup(2114658455);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2114658456);
                String title = lutItem.getTitle();
                Object objRememberedValue11 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = new ClickHandler(actionTarget, (byte) 6);
                    composerImpl.updateRememberedValue(objRememberedValue11);
                }
                Action dismissActions = (Action) objRememberedValue11;
                // The remove and duplicate lambdas each capture the item, the holder for their
                // follow-up dialog, and actionTarget. Both are rebuilt when changed reports a
                // different item.
                boolean zChangedInstance = composerImpl.changed(lutItem);
                Object objRememberedValue12 = composerImpl.rememberedValue();
                if (zChangedInstance || objRememberedValue12 == empty) {
                    objRememberedValue12 = new ResetLutAction(lutItem, removeTarget, actionTarget, (byte) 2);
                    composerImpl.updateRememberedValue(objRememberedValue12);
                }
                Action askRemove = (Action) objRememberedValue12;
                boolean zChangedInstance2 = composerImpl.changed(lutItem);
                Object objRememberedValue13 = composerImpl.rememberedValue();
                if (zChangedInstance2 || objRememberedValue13 == empty) {
                    objRememberedValue13 = new ResetLutAction(lutItem, duplicateTarget, actionTarget, (byte) 3);
                    composerImpl.updateRememberedValue(objRememberedValue13);
                }
                Action askDuplicate = (Action) objRememberedValue13;
                LutDialogsKt.lutActionsDialog(48, null, composerImpl, dismissActions, askRemove, askDuplicate, title, null, null, null,
                        null, null);
                composerImpl.endReplaceGroup();
            }
            // The remove confirmation is composed while removeTarget holds an item. Its confirm
            // lambda carries suspendFunction and is rebuilt when that slot reports a change (bit
            // 67108864) or the item differs.
            LutItem lutItem2 = (LutItem) removeTarget.getValue();
            if (lutItem2 == null) {
                composerImpl.startReplaceableGroup(2115063346);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2115063347);
                String title2 = lutItem2.getTitle();
                Object objRememberedValue14 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (objRememberedValue14 == empty) {
                    objRememberedValue14 = new ClickHandler(removeTarget, (byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue14);
                }
                Action dismissRemove = (Action) objRememberedValue14;
                boolean zChanged5 = (changedFlags & 0xe000000) == 67108864 | composerImpl.changed(lutItem2);
                Object objRememberedValue15 = composerImpl.rememberedValue();
                if (zChanged5 || objRememberedValue15 == empty) {
                    objRememberedValue15 = new RemoveLutLambda(suspendFunction, lutItem2, removeTarget, (byte) 1);
                    composerImpl.updateRememberedValue(objRememberedValue15);
                }
                LutDialogsKt.removeLutDialog(null, title2, dismissRemove, (Consumer3) objRememberedValue15, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            // The duplicate confirmation is composed while duplicateTarget holds an item. Its
            // confirm lambda carries valueLambda and is rebuilt when that slot reports a change
            // (bit 536870912) or the item differs.
            LutItem lutItem3 = (LutItem) duplicateTarget.getValue();
            if (lutItem3 == null) {
                composerImpl.startReplaceableGroup(2115381282);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2115381283);
                String title3 = lutItem3.getTitle();
                Object objRememberedValue16 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (objRememberedValue16 == empty) {
                    objRememberedValue16 = new ClickHandler(duplicateTarget, (byte) 9);
                    composerImpl.updateRememberedValue(objRememberedValue16);
                }
                Action dismissDuplicate = (Action) objRememberedValue16;
                boolean zChanged6 = (changedFlags & 0x70000000) == 536870912 | composerImpl.changed(lutItem3);
                Object objRememberedValue17 = composerImpl.rememberedValue();
                if (zChanged6 || objRememberedValue17 == empty) {
                    objRememberedValue17 = new DuplicateLutLambda(valueLambda, lutItem3, duplicateTarget, (byte) 1);
                    composerImpl.updateRememberedValue(objRememberedValue17);
                }
                LutDialogsKt.duplicateLutDialog(null, title3, dismissDuplicate, (Action) objRememberedValue17, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            // The row's modifier is built from Modifier.Companion, and after a full run the
            // restart scope receives Modifier.Companion too.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            LutCardsLambda block = new LutCardsLambda(resultModifier, list, str, bitmap, map, consumer3, action, action2,
                    suspendFunction, valueLambda, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Emits the card labelled with the "original" string. It reuses lutCard's 64-wide column,
     * animated scale, rounded thumbnail, selection border and caption styling, but has a fixed
     * label, a single tap handler and no outer box. The placeholder pulse runs only when there is
     * no bitmap and the card is not selected.
     */
    public static final void originalCard(int i, Bitmap bitmap, Modifier modifier, Composer composer,
            Action action, boolean z) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2062382884);
        // Slots: bits 1-3 fixed to 6, z 4-6, bitmap 7-9, action 10-12. Mask 0x493 against pattern
        // 1170 = 0x492 skips only when all three report unchanged and no run is forced.
        int changedFlags = i | 6 | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(bitmap) ? 256 : 128)
                | (composerImpl.changedInstance(action) ? 2048 : 1024);
        Modifier resultModifier;
        if (composerImpl.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            resultModifier = companion;
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(CompositionLocals.localHaptic);
            // The same selection scale as in lutCard (1.04 versus 1.0), under its own animation
            // label.
            float f = z ? 1.04F : 1.0F;
            FloatState scale = FloatAnimations.animateFloat(f, AnimationSpecFactory.spring(0.7F, 400.0F, null, 4),
                    "lut_original_scale", null, composerImpl, 3120, 20);
            RoundedCornerShape shape = RoundedShapes.rounded(10.0F);
            long cardBackground = AnnotationFactory.colors(composerImpl).cardBackground;
            boolean hasBitmap = bitmap != null;
            Modifier sizedModifier = LayoutSizes.width(resultModifier, 64.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            ComposeUiNode.Companion.getClass();
            Action constructor = UiNodeSetters.constructor;
            // Column node holding the thumbnail and the label
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            SlotWriter.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = UiNodeSetters.setCompositionLocalMap;
            SlotWriter.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            SlotWriter.set(composerImpl, setKeyHash, keyHashValue);
            Function1 nodeCallback = UiNodeSetters.nodeCallback;
            SlotWriter.applyCallback(composerImpl, nodeCallback);
            Function2 setModifier = UiNodeSetters.setModifier;
            SlotWriter.set(composerImpl, setModifier, columnModifier);
            Modifier thumbModifier = LayoutSizes.size(resultModifier, 64.0F);
            boolean scaleChanged = composerImpl.changed(scale);
            Object scaleLambda = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            l1: {
                if (!scaleChanged) {
                    Composer.Companion.getClass();
                    if (scaleLambda != empty) {
                        break l1;
                    }
                }
                scaleLambda = new ScaleLayerLambda(scale, (byte) 19);
                composerImpl.updateRememberedValue(scaleLambda);
            }
            // Unlike lutCard, a selected original card without a bitmap shows no pulse, because
            // !hasBitmap && !z is false whenever z is true.
            Modifier thumbCard = pulseSkeleton(FoundationModifiers.background(ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(thumbModifier,
                    (Consumer3) scaleLambda), shape), cardBackground, RectangleShapeKt.getRectangleShape()), !hasBitmap && !z, cardBackground, composerImpl);
            Modifier borderModifier;
            if (z) {
                composerImpl.startReplaceableGroup(1185647079);
                borderModifier = AnimationSpecFactory.border(resultModifier, 1.5F, AnnotationFactory.colors(composerImpl).selected, shape);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-931576478);
                composerImpl.endReplaceGroup();
                borderModifier = resultModifier;
            }
            Modifier combinedModifier = thumbCard.then(borderModifier);
            // 0x1c00 isolates the action slot, where 2048 means action changed. Either that or a
            // new haptic instance rebuilds the tap lambda.
            boolean clickChanged = (changedFlags & 0x1c00) == 2048 | composerImpl.changedInstance(haptic);
            Object clickLambda = composerImpl.rememberedValue();
            l2: {
                if (!clickChanged) {
                    Composer.Companion.getClass();
                    if (clickLambda != empty) {
                        break l2;
                    }
                }
                clickLambda = new BorderLambda(haptic, action, (byte) 28);
                composerImpl.updateRememberedValue(clickLambda);
            }
            Modifier clickableModifier = FoundationModifiers.clickable(combinedModifier, false, null,
                    null, (Action) clickLambda, 15);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            // Thumbnail box node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasurePolicy, boxPolicy);
            SlotWriter.set(composerImpl, setLocalMap, localMap2);
            NodeUpdates.setHashAndApply(keyHash2, composerImpl, setKeyHash, composerImpl, nodeCallback);
            SlotWriter.set(composerImpl, setModifier, boxModifier);
            // The "original" string serves as the image description here, the icon description in
            // the other branch, and the caption below.
            if (bitmap != null) {
                AndroidImageBitmap imageBitmap = BitmapRemember.rememberImageBitmap(composerImpl, -650004422, bitmap);
                String description = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_original, composerImpl, 0);
                Modifier imageModifier = resultModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ContentScale.Companion.getClass();
                FoundationModifiers.image(imageBitmap, description, imageModifier, null,
                        ContentScales.thumbnailScale, null, composerImpl, 24960, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-649653564);
                ImageVector icon = ColorIcons.original();
                String description = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_original, composerImpl, 0);
                long iconTint;
                if (z) {
                    composerImpl.startReplaceableGroup(671787241);
                    iconTint = AnnotationFactory.colors(composerImpl).selected;
                } else {
                    // The unselected tint uses factor 0.6 here, against 0.5 in lutCard.
                    composerImpl.startReplaceableGroup(671789106);
                    iconTint = ColorUtils.withAlpha(0.6F,
                            AnnotationFactory.colors(composerImpl).content);
                }
                // This single endReplaceGroup closes whichever tint group was opened.
                composerImpl.endReplaceGroup();
                ButtonRow.icon(icon, description,
                        LayoutSizes.size(resultModifier, 22.0F),
                        iconTint, composerImpl, 384, 0);
                composerImpl.endReplaceGroup();
            }
            // Only one endNode follows, for the column, so this helper closes the thumbnail box.
            HashUtils.endNodeWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            String label = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_original, composerImpl, 0);
            TextStyle textStyle = AnnotationFactory.typography(composerImpl).caption;
            FontWeight.Companion.getClass();
            FontWeight fontWeight = z ? DialogDefaults.emphasized : FontWeight.Companion.getNormal();
            long textColor;
            if (z) {
                composerImpl.startReplaceableGroup(-931531229);
                textColor = AnnotationFactory.colors(composerImpl).selected;
            } else {
                composerImpl.startReplaceableGroup(-931529910);
                textColor = AnnotationFactory.colors(composerImpl).content;
            }
            composerImpl.endReplaceGroup();
            TextAlignment.Companion.getClass();
            TextStyle.Companion.getClass();
            ButtonDefaults.text(label, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F),
                    textColor, 0L, null, fontWeight, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, textStyle,
                    composerImpl, 48, 24960, 109496);
            // Closes the column, balancing the second of the two startReusableNode calls together
            // with the helper above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the modifier, z, bitmap, action and flags, so
            // originalCard can recompose on its own.
            LensBlurLambda block = new LensBlurLambda(resultModifier, z, bitmap, action, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Returns modifier with an animated placeholder drawn behind it when z is true, or modifier
     * unchanged when z is false. j is the colour handed to the draw lambda together with the alpha
     * state. It opens a replaceable group, not a restart group, and closes it on each of its three
     * return paths.
     */
    public static final Modifier pulseSkeleton(Modifier modifier, boolean z, long j, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1376172701);
        boolean processorKey2 = ComposerKt.isTraceInProgress();
        // This early return still has to end the group opened above; otherwise the caller's groups
        // would close out of order.
        if (!z) {
            composerImpl.endReplaceGroup();
            return modifier;
        }
        // Alpha pulsing between 0.35 and 0.65 while the thumbnail is missing
        State alpha = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("pulse_skeleton", composerImpl, 0), 0.35F, 0.65F,
                AnimationSpecFactory.repeatable(AnimationSpecFactory.tween(800, 0, DefaultDispatcher.standardEasing, 2), EasingMode.Reverse, 0L, 4),
                "pulse_skeleton_alpha", composerImpl, 29112, 0);
        // The draw lambda is rebuilt when the colour j or the alpha State instance changes. It
        // holds the State rather than a sampled value, so animation frames do not rebuild it.
        boolean zChanged = composerImpl.changed(j) | composerImpl.changed(alpha);
        Object objRememberedValue = composerImpl.rememberedValue();
        // Cached path: reuse the stored lambda and close the group before returning.
        if (!zChanged) {
            Composer.Companion.getClass();
            if (objRememberedValue != Composer.Companion.getEmpty()) {
                Modifier drawModifier = DrawModifierKt.drawBehind(modifier, (Consumer3) objRememberedValue);
                composerImpl.endReplaceGroup();
                return drawModifier;
            }
        }
        // On first composition or a changed key, a new PulseLambda is stored, followed by the same
        // drawBehind and group close.
        objRememberedValue = new PulseLambda(j, alpha, (byte) 1);
        composerImpl.updateRememberedValue(objRememberedValue);
        Modifier drawModifier = DrawModifierKt.drawBehind(modifier, (Consumer3) objRememberedValue);
        composerImpl.endReplaceGroup();
        return drawModifier;
    }
}
