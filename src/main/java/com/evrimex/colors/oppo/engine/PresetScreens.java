/*
 * Builds the Jetpack Compose pieces of a preset picker: 64dp cards for saving the current look,
 * showing the 原图 image and showing one preset, plus a full management screen and a preview dialog.
 * Each composable follows the same sequence: open a restart group, build a change mask from its
 * arguments, then either emit layout nodes or skip to the group end, and finally register a lambda
 * that re-invokes it with the same arguments. PresetListLambda keeps the screen state in
 * remembered holders: the selected tab, a save-dialog flag and three nullable preset slots. Each
 * non-null slot makes its dialog appear on the next pass, and the preview dialog is handed the
 * rename and confirm slots so it can route the user onward.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.preset.model.UserPreset;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.Color;

/**
 * Declared abstract and used only through its static composable functions; it holds no fields, so
 * every piece of state lives in the Compose slot table of the calling composition.
 */
public abstract class PresetScreens {

    // "保存当前"卡片
    public static final void SaveCurrentCard(Action action, Composer composer, int i) {
        // Emits a 64dp-wide clickable column holding a 64dp rounded tile with a save icon, a 6dp
        // gap and a one-line label; the clickable sits on the outer box, so tapping the label also
        // runs action.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path must reach endRestartGroup at the bottom, whether the body runs or is
        // skipped, or the composer's group stack would be left unbalanced.
        composerImpl.startRestartGroup(-1298232411);
        // The body is skipped only when the masked bits equal 146: bit 0 clear (no forced
        // recomposition) and bits 1, 4 and 7 all set in i; action is not checked with
        // changedInstance here, so its status comes from the caller's bits alone.
        if (composerImpl.shouldExecute((i & 0x93) != 146, i & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            ColorKey colorKey = ThemeKey.LOCAL_THEME;
            // The accent is the theme's primary color at 60% alpha and the tile fill is
            // primaryContainer at 35%, both read from the LOCAL_THEME composition local so they
            // follow theme changes.
            long accentColor = ColorOps.withAlpha(0.6F,
                    ((ColorScheme) composerImpl.consume(colorKey)).colors.primary);
            long backgroundColor = ColorOps.withAlpha(0.35F,
                    ((ColorScheme) composerImpl.consume(colorKey)).colors.primaryContainer);
            RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(10.0F);
            Modifier.Companion companion = Modifier.Companion;
            // The clickable is applied to the 64dp width modifier before the node is built, so the
            // whole card, not just the tile, forwards taps to action.
            Modifier modifier = androidx.compose.foundation.ClickableKt.clickable(LayoutSizes.width(companion,
                    64.0F), false, null, null, action, 15);
            androidx.compose.ui.Alignment.Companion.getClass();
            // The outer box aligns its single child (the column) to the top start; the column then
            // fills the box's width and centers its own children.
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.TopStart,
                    false);
            // The key hash, current locals and materialized modifier are captured before
            // startReusableNode because the setters below write them into the node that call opens
            // or reuses.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier, composerImpl);
            ComposeCompanion.Companion.getClass();
            Action constructor = ComposeSetters.Constructor;
            composerImpl.startReusableNode();
            // On the first composition the node is created with the shared constructor; on later
            // passes the node already at this position is reused and only changed setter values
            // are rewritten.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order (measure policy, locals, key hash, reconciler,
            // modifier); each setValue writes only when the value differs from what the node
            // already holds.
            SetterRef setMeasurePolicy = ComposeSetters.SetMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            SetterRef setLocalMap = ComposeSetters.SetCompositionLocalMap;
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap);
            Integer num = hashCode;
            SetterRef setKeyHash = ComposeSetters.SetCompositeKeyHash;
            ComposeUtils.setValue(composerImpl, setKeyHash, num);
            DefaultSetter setReconciler = ComposeSetters.SetReconciler;
            ComposeUtils.setDefault(composerImpl, setReconciler);
            SetterRef setModifier = ComposeSetters.SetModifier;
            ComposeUtils.setValue(composerImpl, setModifier, modifier1);
            BiasAlignment.Horizontal centerHorizontally = androidx.compose.ui.Alignments.CenterHorizontally;
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Column with top arrangement and horizontally centered children; 48 is the
            // change-flag word passed through to the policy factory.
            ColumnMeasurePolicy policy = AlignmentFactory.column(AlignmentConstants.Top, centerHorizontally,
                    composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier2, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, policy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap1);
            // Passed the key hash with its setter and the reconciler setter, matching the three
            // inline writes the outer box makes before its modifier is set.
            NodeUpdater.setModifier(hashCode1, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier3);
            // The tile is sized to 64dp, clipped to the 10dp rounded shape and then filled with a
            // RECTANGLE background; because the clip already rounds the content, the rectangular
            // fill ends up rounded as well.
            Modifier modifier4 = androidx.compose.foundation.BackgroundKt.background(ClipHelpers.clip(LayoutSizes.size(companion,
                    64.0F), shape), backgroundColor, ColorSchemeHolder.RECTANGLE);
            // The draw lambda is cached in the slot table and rebuilt only when accentColor
            // changes or on first use, so drawBehind keeps the same lambda across recompositions
            // with an unchanged theme.
            boolean changed = composerImpl.changed(accentColor);
            Object obj = composerImpl.rememberedValue();
            if (changed || obj == EmptyMarkers.Empty) {
                obj = new ColorDrawLambda(accentColor, (byte) 9);
                composerImpl.updateRememberedValue(obj);
            }
            Modifier modifier5 = androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier4, (UnaryFunction) obj);
            // Inner box that centers the icon inside the 64dp tile.
            IntrinsicMeasurePolicy centerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.Center,
                    false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier5, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, centerPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap2);
            NodeUpdater.setModifier(hashCode2, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier6);
            // The save icon is drawn at 22dp in the full primary color with a null content
            // description; the 432 flag word is forwarded to the icon helper unchanged.
            EffectSettings icon = SaveIcons.saveIcon();
            long iconTint = ((ColorScheme) composerImpl.consume(colorKey)).colors.primary;
            ButtonRow.icon(icon, null,
                    LayoutSizes.size(companion, 22.0F),
                    iconTint, composerImpl, 432, 0);
            // Three nodes are open at this point (box, column, tile) but only two endNode calls
            // follow, so this call closes the tile before the 6dp gap and the label are added to
            // the column.
            CanvasPathHelpers.endNodeWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            // Label styling comes from the theme typography's labelSmall and the onSurfaceVariant
            // color, both read through the same theme local as the tile colors.
            TextStyle labelStyle = ((ColorScheme) composerImpl.consume(colorKey)).typography.labelSmall;
            long textColor = ((ColorScheme) composerImpl.consume(colorKey)).colors.onSurfaceVariant;
            TextStyle.Companion.getClass();
            // The literal label passes 6 in its flag word, the value the other literal labels in
            // this document also use for their text slot.
            ButtonDefaults.text("保存当前", null, textColor, 0L, null, null, null, 0L, null,
                    FieldFormatter.create(TextAlignment.Companion, 3), 0L, 2, false, 1, 0, labelStyle, composerImpl, 6, 24960, 109562);
            // Closes the column and then the outer box, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When skipped, the composer keeps the nodes emitted on the previous pass and jumps
            // past this group's contents.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed; otherwise the lambda
        // stored here re-runs this function with the same action and i.
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            ActionRestartLambda restart = new ActionRestartLambda(action, i, (byte) 22);
            ((RecomposeScopeImpl) lc).updateScope(restart);
        }
    }

    // "原图"卡片,选中时放大并加边框
    public static final void OriginalImageCard(Bitmap bitmap, boolean z, Action action, Composer composer, int i) {
        // Draws the 原图 card: the given bitmap cropped into a 64dp tile, or an image icon when
        // bitmap is null. When z is true the tile grows to 1.04 scale with a spring, gains a 1.5dp
        // highlight border, and the label turns bold and highlight colored.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1481577222);
        // Each argument adds the higher of its two bits when it changed: bitmap 256 or 128, z 2048
        // or 1024, action 16384 or 8192; bitmap is compared by instance and z by value.
        int i1 = i | (composerImpl.changedInstance(bitmap) ? 256 : 128) | (composerImpl.changed(z) ? 2048 : 1024)
                | (composerImpl.changedInstance(action) ? 16384 : 8192);
        // Skipping needs the masked value 9362: bit 0 clear, bits 1 and 4 set in i, and bitmap, z
        // and action all reported unchanged (128 + 1024 + 8192 = 9344, plus 16 and 2).
        if (composerImpl.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Haptic feedback is read from a composition local and captured, together with action,
            // in the click lambda built below.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(ViewKeys.HapticViewKey);
            RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(10.0F);
            // The scale target is 1.04 when selected and 1.0 otherwise; animateFloatAsState
            // animates toward the new target whenever z flips, using a spring built from 0.7 and
            // 400, and the label names the animation.
            State binder = FloatAnimations.animateFloatAsState(z ? 1.04F : 1.0F,
                    StreamCloser.spring(0.7F, 400.0F, null, 4), "orig_preset_scale", null, composerImpl, 3120, 20);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutSizes.width(companion, 64.0F);
            // (i1 & 0xe000) == 16384 means only the "changed" bit of action's slot is set; with a
            // changed haptic instance it forces a new click lambda so the handler never calls a
            // stale action.
            boolean changed = (i1 & 0xe000) == 16384 | composerImpl.changedInstance(hapticView);
            Object obj = composerImpl.rememberedValue();
            Object empty = EmptyMarkers.Empty;
            if (changed || obj == empty) {
                // The click handler combines the haptic object and action; the byte argument
                // selects its variant, and PresetCardLambda passes 0 where this card passes 1.
                obj = new IndexedDispatcher(hapticView, action, (byte) 1);
                composerImpl.updateRememberedValue(obj);
            }
            // As with the save card, the clickable covers the whole 64dp column, label included.
            Modifier modifier1 = androidx.compose.foundation.ClickableKt.clickable(modifier, false, null, null,
                    (Action) obj, 15);
            androidx.compose.ui.Alignment.Companion.getClass();
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.TopStart,
                    false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier1, composerImpl);
            ComposeCompanion.Companion.getClass();
            Action constructor = ComposeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetterRef setMeasurePolicy = ComposeSetters.SetMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            SetterRef setLocalMap = ComposeSetters.SetCompositionLocalMap;
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap);
            Integer num = hashCode;
            SetterRef setKeyHash = ComposeSetters.SetCompositeKeyHash;
            ComposeUtils.setValue(composerImpl, setKeyHash, num);
            DefaultSetter setReconciler = ComposeSetters.SetReconciler;
            ComposeUtils.setDefault(composerImpl, setReconciler);
            SetterRef setModifier = ComposeSetters.SetModifier;
            ComposeUtils.setValue(composerImpl, setModifier, modifier2);
            BiasAlignment.Horizontal centerHorizontally = androidx.compose.ui.Alignments.CenterHorizontally;
            Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy policy = AlignmentFactory.column(AlignmentConstants.Top, centerHorizontally,
                    composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier3, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, policy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap1);
            NodeUpdater.setModifier(hashCode1, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier4);
            // The tile starts as a fixed 64dp square; the animated scale is applied through a
            // graphics layer.
            Modifier modifier5 = LayoutSizes.size(companion, 64.0F);
            // The layer lambda captures the animated State object and is rebuilt only when that
            // object changes, not on every new animation value.
            boolean changed1 = composerImpl.changed(binder);
            Object obj1 = composerImpl.rememberedValue();
            if (changed1 || obj1 == empty) {
                obj1 = new ConvoluteLambda(binder, (byte) 26);
                composerImpl.updateRememberedValue(obj1);
            }
            // graphicsLayer comes first in the chain, so the scale applies to the clip, the
            // surfaceVariant fill, the border appended below and the image inside, all growing
            // together.
            Modifier modifier6 = androidx.compose.foundation.BackgroundKt.background(ClipHelpers.clip(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier5,
                    (UnaryFunction) obj1), shape), ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ColorSchemeHolder.RECTANGLE);
            Modifier modifier7;
            // The border exists only when selected; each branch opens its own replaceable group so
            // the slot table keeps the two layouts apart when z flips.
            if (z) {
                composerImpl.startReplaceableGroup(-1463407585);
                modifier7 = StreamCloser.border(companion, 1.5F, AppTheme.colors(composerImpl).highlight, shape);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-739934446);
                composerImpl.endReplaceGroup();
                modifier7 = companion;
            }
            // With z false modifier7 is the empty companion, and then leaves the chain unchanged.
            Modifier modifier8 = modifier6.then(modifier7);
            IntrinsicMeasurePolicy centerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.Center,
                    false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier8, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, centerPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap2);
            NodeUpdater.setModifier(hashCode2, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier9);
            // loadBitmap receives a group key, and the endReplaceGroup after Image closes the
            // group that call opens, keeping both branches balanced.
            if (bitmap != null) {
                AndroidImageBitmap loadBitmap = BitmapProvider.loadBitmap(composerImpl, 1435143997, bitmap);
                ContentScale.Companion.getClass();
                ContentScale crop = ContentScales.Crop;
                // The bitmap is cropped to fill the whole tile while keeping its aspect ratio; its
                // content description is the same 原图 text as the label.
                androidx.compose.foundation.ImageKt.Image(loadBitmap, "原图",
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        crop, null, composerImpl, 25008, 232);
                composerImpl.endReplaceGroup();
            } else {
                // Placeholder path: an outer group for the branch and an inner group per tint
                // choice, closed in reverse order below.
                composerImpl.startReplaceableGroup(1435447208);
                EffectSettings icon = OriginalIcons.imageIcon();
                long iconTint;
                if (z) {
                    composerImpl.startReplaceableGroup(1570331053);
                    iconTint = AppTheme.colors(composerImpl).highlight;
                } else {
                    composerImpl.startReplaceableGroup(1570332918);
                    // Unselected icons use onSurfaceVariant at 60% alpha; selected ones use the
                    // app's highlight color, the same one the border uses.
                    iconTint = ColorOps.withAlpha(0.6F,
                            ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                }
                // Closes whichever tint group was opened; the following endReplaceGroup after the
                // icon closes the outer placeholder group.
                composerImpl.endReplaceGroup();
                ButtonRow.icon(icon, "原图",
                        LayoutSizes.size(companion, 22.0F),
                        iconTint, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the tile box and adds the 6dp gap, as in the save card.
            CanvasPathHelpers.endNodeWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelSmall();
            FontWeight.Companion.getClass();
            // Selected labels use the SELECTED weight from FontWeightSpec; unselected ones use the
            // standard normal weight.
            FontWeightSpec weight = z ? FontWeightSpec.SELECTED : FontWeight.Companion.getNormal();
            long textColor;
            // The label color follows the same selected/unselected split as the icon tint, without
            // the alpha reduction.
            if (z) {
                composerImpl.startReplaceableGroup(-739897357);
                textColor = AppTheme.colors(composerImpl).highlight;
            } else {
                composerImpl.startReplaceableGroup(-739896038);
                textColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            }
            // One endReplaceGroup serves both color branches, since each branch opened exactly one
            // group.
            composerImpl.endReplaceGroup();
            TextStyle.Companion.getClass();
            ButtonDefaults.text("原图", null, textColor, 0L, null, weight, null, 0L, null,
                    FieldFormatter.create(TextAlignment.Companion, 3), 0L, 2, false, 1, 0, labelStyle, composerImpl, 6, 24960, 109498);
            // Closes the column, then the outer clickable box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The restart lambda captures bitmap, z, action and the original i, not the computed
            // mask, so a rerun recomputes the change bits itself.
            ImageCardRestartLambda restart = new ImageCardRestartLambda(bitmap, z, action, i, (byte) 11);
            ((RecomposeScopeImpl) lc).updateScope(restart);
        }
    }

    // 预设预览弹窗
    public static final void PresetPreviewLambda(UserPreset preset, Action action, Action action2, Action action3, Composer composer,
            int i) {
        // Shows a dialog for one preset: action is the dismiss request, and the content is a
        // remembered composable lambda built from a 24dp shape, the preset, haptic feedback,
        // action2, action3 and action.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(80628908);
        // preset is compared by value (4 changed, 2 same), action2 and action3 by instance; action
        // has no check here, so its slot bits come from i, and PresetListLambda passes 48, which
        // sets bits 4 and 5 of that slot.
        int i1 = i | (composerImpl.changed(preset) ? 4 : 2) | (composerImpl.changedInstance(action2) ? 256 : 128)
                | (composerImpl.changedInstance(action3) ? 2048 : 1024);
        // Skipping needs the masked value 1170: bit 0 clear, bit 1 (preset same), bit 4 from i,
        // bit 7 (action2 same) and bit 10 (action3 same).
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(ViewKeys.HapticViewKey);
            // 24dp rounded corners for the dialog panel, the same radius the confirmation alert in
            // PresetListLambda uses.
            RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(24.0F);
            // The content lambda is remembered under a fixed key, so the composition keeps one
            // lambda instance while its captured values are updated each time this runs.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(action, null,
                    ComposableLambdaKt.rememberComposableLambda(1050915189, true, new PresetPanelLambda(shape, preset, hapticView, action2, action3, action), composerImpl, 54),
                    composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // Reruns with the same preset, the three actions and the original i.
            PresetPreviewRestartLambda restart = new PresetPreviewRestartLambda(preset, action, action2, action3, i, (byte) 0);
            ((RecomposeScopeImpl) lc).updateScope(restart);
        }
    }

    // 预设管理页面
    public static final void PresetListLambda(List list, List list2, Modifier modifier, Map map, Bitmap bitmap, String str,
            UnaryFunction bd, UnaryFunction bd2, UnaryFunction bd3, BinaryLambda pd, Action action, UnaryFunction bd4,
            Composer composer, int i) {
        // getClass() on each required argument throws NullPointerException for a null before any
        // composing starts; modifier, map, bitmap, str and bd4 get no such check.
        list.getClass();
        list2.getClass();
        bd.getClass();
        bd2.getClass();
        bd3.getClass();
        pd.getClass();
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-686717866);
        // The mask packs ten argument slots of three bits each above bit 0; modifier always
        // contributes 384 (bits 7 and 8), so it is never reported as changed.
        int i2 = i | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(list2) ? 32 : 16) | 384
                | (composerImpl.changed(map) ? 2048 : 1024) | (composerImpl.changedInstance(bitmap) ? 16384 : 8192)
                | (composerImpl.changed(str) ? 131072 : 65536) | (composerImpl.changedInstance(bd) ? 1048576 : 524288)
                | (composerImpl.changedInstance(bd2) ? 8388608 : 4194304) | (composerImpl.changedInstance(bd3) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(pd) ? 536870912 : 268435456);
        // The remaining two arguments, action and bd4, need a second word because the first has no
        // room for an eleventh slot.
        int i3 = (composerImpl.changedInstance(action) ? 4 : 2) | (composerImpl.changedInstance(bd4) ? 32 : 16);
        Modifier modifier1;
        // Skipped only when i2 masked with 306783379 equals 306783378 (bit 0 clear and every
        // slot's "same" bit set) and i3 masked with 19 equals 18 (action 2 plus bd4 16).
        if (composerImpl.shouldExecute((306783379 & i2) != 306783378 || (i3 & 19) != 18, i2 & 1)) {
            // Inside the body the passed modifier is replaced by Modifier.Companion, and that is
            // the value the restart lambda captures at the end.
            modifier1 = Modifier.Companion;
            boolean processorKey = ComposerKt.isTraceInProgress();
            Object obj = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = EmptyMarkers.Empty;
            // The selected tab index starts at 0 on first composition; later passes get the same
            // holder back from the slot table.
            RememberedState selectedTab = (RememberedState) (obj == empty ? EngineHelpers.createIntState(0, composerImpl) : obj);
            Object obj2 = composerImpl.rememberedValue();
            if (obj2 == empty) {
                // Flag that shows the save-name dialog; it starts false and is cast to ValueSetter
                // so it can be captured by the grid content and the dialog lambdas.
                obj2 = SlotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(obj2);
            }
            ValueSetter showSaveDialog = (ValueSetter) obj2;
            Object obj3 = composerImpl.rememberedValue();
            if (obj3 == empty) {
                // Nullable slot for the preset being renamed; while it holds a preset, the rename
                // dialog below is shown.
                obj3 = SlotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(obj3);
            }
            ValueSetter renamingPreset = (ValueSetter) obj3;
            Object obj4 = composerImpl.rememberedValue();
            if (obj4 == empty) {
                // Nullable slot for the preset awaiting confirmation; a non-null value shows the
                // alert dialog below.
                obj4 = SlotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(obj4);
            }
            ValueSetter confirmingPreset = (ValueSetter) obj4;
            Object obj5 = composerImpl.rememberedValue();
            if (obj5 == empty) {
                // Nullable slot for the preset being previewed; a non-null value shows
                // PresetPreviewLambda.
                obj5 = SlotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(obj5);
            }
            ValueSetter previewPreset = (ValueSetter) obj5;
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(ViewKeys.HapticViewKey);
            // Grid scroll state shared by the tab-change effect and the lazy grid below, so both
            // act on the same scroll position.
            ConfigHolder2 gridState = GroupFactory.rememberGridState(0, 3, composerImpl);
            MutableIntState tabState = (MutableIntState) selectedTab;
            // The effect is keyed on the tab index boxed as an Integer, so its coroutine is
            // cancelled and relaunched each time the user switches tabs.
            Integer integer = tabState.getIntValue();
            boolean changed = composerImpl.changed(gridState);
            Object obj6 = composerImpl.rememberedValue();
            // The coroutine body captures gridState; it is rebuilt when that state object changes
            // so it never works on a stale grid.
            if (changed || obj6 == empty) {
                obj6 = new ProbeSuspend(gridState, null, (byte) 1);
                composerImpl.updateRememberedValue(obj6);
            }
            Effects.launchOnKey(composerImpl, (BinaryLambda) obj6, integer);
            Object obj7 = composerImpl.rememberedValue();
            if (obj7 == empty) {
                // Remembered once with no keys, so the twelve category names never change for the
                // life of this composition.
                obj7 = CollectorHelpers.listOf(new String[]{"电影", "动漫", "胶片", "街头", "人像", "风景", "复古", "夜景", "艺术", "黑白", "美食", "游戏"});
                composerImpl.updateRememberedValue(obj7);
            }
            List categories = (List) obj7;
            // With twelve categories size is 12, so tabs 0 to 11 are categories and index 12 is
            // the "我的预设" tab; z is true only for index 12.
            int size = categories.size();
            // 分类之后的最后一个标签为"我的预设"
            boolean z = tabState.getIntValue() == size;
            ColorKey colorKey = ThemeKey.LOCAL_THEME;
            // Root column background is the theme surface at 50% alpha, drawn in a rectangle
            // behind the whole screen.
            Modifier modifier2 = androidx.compose.foundation.BackgroundKt.background(modifier1,
                    ColorOps.withAlpha(0.5F, ((ColorScheme) composerImpl.consume(colorKey)).colors.surface),
                    ColorSchemeHolder.RECTANGLE);
            androidx.compose.ui.Alignment.Companion.getClass();
            BiasAlignment.Horizontal start = androidx.compose.ui.Alignments.Start;
            // Root column: top arrangement, start-aligned children; it stays open until after the
            // grid or empty message is emitted.
            ColumnMeasurePolicy policy = AlignmentFactory.column(AlignmentConstants.Top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier2, composerImpl);
            ComposeCompanion.Companion.getClass();
            Action constructor = ComposeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetterRef setMeasurePolicy = ComposeSetters.SetMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, policy);
            SetterRef setLocalMap = ComposeSetters.SetCompositionLocalMap;
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap);
            Integer num = hashCode;
            SetterRef setKeyHash = ComposeSetters.SetCompositeKeyHash;
            ComposeUtils.setValue(composerImpl, setKeyHash, num);
            DefaultSetter setReconciler = ComposeSetters.SetReconciler;
            ComposeUtils.setDefault(composerImpl, setReconciler);
            SetterRef setModifier = ComposeSetters.SetModifier;
            ComposeUtils.setValue(composerImpl, setModifier, modifier3);
            // Hairline 0.5dp divider in outlineVariant at 60% alpha across the top of the screen.
            Dividers.horizontalDivider(null, 0.5F,
                    ColorOps.withAlpha(0.6F, ((ColorScheme) composerImpl.consume(colorKey)).colors.outlineVariant),
                    composerImpl, 48, 1);
            // Header row: full width, 56dp high, children vertically centered and packed from the
            // start.
            Modifier modifier4 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier1,
                    1.0F), 56.0F);
            BiasAlignment.Vertical centerVertically = androidx.compose.ui.Alignments.CenterVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = AlignmentConstants.Start;
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier4, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, policy1);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap1);
            NodeUpdater.setModifier(hashCode1, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier5);
            // Back button that invokes action; i3 & 0xe forwards action's change bits into the
            // icon button's own flag word.
            IconButtonKt.IconButton(action, null, false, null, null, null, ArrangementDefaults.backIcon, composerImpl,
                    i3 & 0xe | 0x180000, 62);
            // The weight is the constant 1.0, so this check never throws; the MAX_VALUE comparison
            // below clamps oversized weights and leaves 1.0 as is.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes this box take all header width left after the back
            // button.
            Modifier modifier6 = modifier1.then(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true));
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.TopStart,
                    false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier6, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap2);
            NodeUpdater.setModifier(hashCode2, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier7);
            // Inner row, 48dp high with top alignment, holding the scrollable category tabs and
            // the "我的预设" button side by side.
            Modifier modifier8 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier1,
                    1.0F), 48.0F);
            RowMeasurePolicy policy2 = RowKt.rowMeasurePolicy(arrangementStart, androidx.compose.ui.Alignments.Top,
                    composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier8, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, policy2);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap3);
            NodeUpdater.setModifier(hashCode3, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier9);
            // 选中"我的预设"时分类标签不高亮
            int selectedIndex = tabState.getIntValue() < size ? tabState.getIntValue() : -1;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 plus full height lets the tab row take the width left after the "我的预设"
            // button, which is measured at its own size.
            Modifier modifier10 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier1.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 1.0F);
            Color.Companion.getClass();
            // Two remembered composable lambdas for the tab row: one built from the category count
            // and the tab holder, one from the category list and the tab holder.
            ComposeState unit = ComposableLambdaKt.rememberComposableLambda(-1382522513, true, new DrawFunction(size, selectedTab), composerImpl, 54);
            ComposeState unit1 = ComposableLambdaKt.rememberComposableLambda(-769367098, true, new RangeLambda(categories, selectedTab, (byte) 1), composerImpl, 54);
            SliderLayout.scrollableTabRow(selectedIndex, modifier10, null, 0L, 0L, 12.0F, unit, ArrangementDefaults.tabDivider, 48.0F,
                    unit1, composerImpl, 920325120);
            Modifier modifier11 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier1, 1.0F);
            // The click lambda captures size, so it is rebuilt only when the category count
            // changes; the tab holder itself keeps the same identity.
            boolean changedSize = composerImpl.changed(size);
            Object obj8 = composerImpl.rememberedValue();
            if (changedSize || obj8 == empty) {
                obj8 = new SizeLambda(size, selectedTab, (byte) 2);
                composerImpl.updateRememberedValue(obj8);
            }
            // The "我的预设" button fills the row height, is clickable across that whole area and gets
            // 4dp horizontal padding outside its text.
            Modifier modifier12 = androidx.compose.foundation.layout.PaddingKt.paddingDefault(androidx.compose.foundation.ClickableKt.clickable(modifier11,
                    false, null, null, (Action) obj8, 15), 4.0F, 0.0F, 2);
            IntrinsicMeasurePolicy centerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.Center,
                    false);
            boolean processorKey1 = ComposerKt.isTraceInProgress();
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier13 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier12, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, centerPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap4);
            NodeUpdater.setModifier(hashCode4, composerImpl, setKeyHash, composerImpl, setReconciler);
            ComposeUtils.setValue(composerImpl, setModifier, modifier13);
            TextStyle labelLarge = ((ColorScheme) composerImpl.consume(colorKey)).typography.labelLarge;
            FontWeight.Companion.getClass();
            // labelLarge copied with only the EMPHASIS weight swapped in; the final mask argument
            // marks which fields the copy replaces.
            TextStyle textStyle = TextStyleSpec.copy(labelLarge, 0L, 0L, FontWeightSpec.EMPHASIS, null, 0L, null, null, 0L, null, null,
                    16777211);
            long textColor;
            // The button text turns primary only while the "我的预设" tab is selected, mirroring how
            // the tab row highlights the selected category.
            if (tabState.getIntValue() == size) {
                composerImpl.startReplaceableGroup(-991204717);
                textColor = ((ColorScheme) composerImpl.consume(colorKey)).colors.primary;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-991201540);
                textColor = ((ColorScheme) composerImpl.consume(colorKey)).colors.onSurfaceVariant;
                composerImpl.endReplaceGroup();
            }
            ButtonDefaults.text("我的预设",
                    androidx.compose.foundation.layout.PaddingKt.padding(modifier1, 12.0F, 6.0F), textColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composerImpl, 54, 27648, 106488);
            // Four closes in order: the button box, the 48dp tab row, the weighted box and the
            // 56dp header row; the root column stays open.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            List list4;
            // On the "我的预设" tab the grid shows list unfiltered; on a category tab it shows only
            // the list2 entries whose category equals that tab's name.
            if (z) {
                list4 = list;
            } else {
                // getOrNull returns null for an index outside the category list; areEqual then
                // matches only presets whose category is also null.
                String s = (String) ListHelpers.getOrNull(tabState.getIntValue(), categories);
                ArrayList list5 = new ArrayList<>();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // For example, with tab 2 selected s is "胶片" and only presets whose
                    // getCategory() equals "胶片" are kept, in list2's order.
                    if (Intrinsics.areEqual(((UserPreset) next).getCategory(), s)) {
                        list5.add(next);
                    }
                }
                list4 = list5;
            }
            Modifier.Companion companion;
            // The empty message appears only on category tabs; on the "我的预设" tab the grid is
            // emitted even when list is empty.
            if (list4.isEmpty() && !z) {
                composerImpl.startReplaceableGroup(148664420);
                companion = Modifier.Companion;
                // Empty state: a full-width 128dp box with the message centered in bodyMedium and
                // onSurfaceVariant.
                Modifier modifier14 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), 128.0F);
                androidx.compose.ui.Alignment.Companion.getClass();
                IntrinsicMeasurePolicy emptyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.Center,
                        false);
                boolean processorKey2 = ComposerKt.isTraceInProgress();
                int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier15 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier14, composerImpl);
                ComposeCompanion.Companion.getClass();
                // The constructor reference is read again here because this branch runs in its own
                // replaceable group.
                Action constructor1 = ComposeSetters.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor1);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setValue(composerImpl, ComposeSetters.SetMeasurePolicy, emptyPolicy);
                ComposeUtils.setValue(composerImpl, ComposeSetters.SetCompositionLocalMap, localMap5);
                Integer num2 = hashCode5;
                ComposeUtils.setValue(composerImpl, ComposeSetters.SetCompositeKeyHash, num2);
                ComposeUtils.setDefault(composerImpl, ComposeSetters.SetReconciler);
                ComposeUtils.setValue(composerImpl, ComposeSetters.SetModifier, modifier15);
                ColorKey colorKey1 = ThemeKey.LOCAL_THEME;
                TextStyle bodyMedium = ((ColorScheme) composerImpl.consume(colorKey1)).typography.bodyMedium;
                ButtonDefaults.text("该分类下暂无推荐", null,
                        ((ColorScheme) composerImpl.consume(colorKey1)).colors.onSurfaceVariant, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(149190118);
                // Grid spacing uses 12dp between cells; the content padding is 16dp left and right
                // and 12dp top and bottom.
                DbCodecSelector codecSelector = new DbCodecSelector((byte) 25);
                ChannelTarget channelTarget = new ChannelTarget(12.0F, true, codecSelector);
                PaddingValues contentPadding = new PaddingValues(16.0F, 12.0F, 16.0F, 12.0F);
                companion = Modifier.Companion;
                Modifier modifier14 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                // The grid content is rebuilt when any captured input changes: bitmap, str
                // (0x70000), bd (0x380000), z, map (0x1c00), haptic or bd4 (0x70); on category
                // tabs list4 is a new ArrayList each pass, so changedInstance reports it changed
                // every time.
                boolean changed1 = composerImpl.changedInstance(bitmap) | (i2 & 0x70000) == 131072 | (i2 & 0x380000) == 1048576
                        | composerImpl.changed(z) | composerImpl.changedInstance(list4) | (i2 & 0x1c00) == 2048
                        | composerImpl.changedInstance(hapticView) | (i3 & 0x70) == 32;
                Object obj9 = composerImpl.rememberedValue();
                if (changed1 || obj9 == empty) {
                    // The grid content receives the tab holder, the save-dialog flag and the
                    // preview slot, so the grid can open the save dialog or a preview by writing
                    // to that shared state.
                    obj9 = new PresetGridContent(z, list4, selectedTab, bitmap, str, bd, showSaveDialog, map, hapticView, bd4, previewPreset);
                    composerImpl.updateRememberedValue(obj9);
                }
                // The lazy grid uses the same gridState as the tab-change effect above.
                ContentLayout.lazyVerticalGrid(modifier14, gridState, contentPadding, channelTarget, null, null, false, null, null,
                        (UnaryFunction) obj9, composerImpl, 24966, 0, 1000);
                composerImpl.endReplaceGroup();
            }
            // Closes the root column; the dialogs below are emitted after it but still inside this
            // function's restart group.
            composerImpl.endNode();
            if (((Boolean) showSaveDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-1074061940);
                // The suggested name is built from list.size() + 1 and the prefix 新建预设, so with
                // three saved presets the number offered is 4.
                String s2 = EngineHelpers.concat(list.size() + 1, "新建预设 ");
                // (i2 & 0x1c00000) == 8388608 means bd2's slot reported a change, forcing a new
                // confirm lambda so a stale callback is never invoked.
                boolean changed2 = (i2 & 0x1c00000) == 8388608;
                Object obj10 = composerImpl.rememberedValue();
                if (changed2 || obj10 == empty) {
                    // The confirm lambda captures bd2 and the flag holder; the byte selects its
                    // variant.
                    obj10 = new AddPresetLambda(bd2, showSaveDialog, (byte) 3);
                    composerImpl.updateRememberedValue(obj10);
                }
                UnaryFunction bd5 = (UnaryFunction) obj10;
                Object obj11 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (obj11 == empty) {
                    // The dismiss lambda is created once, since the flag holder it captures never
                    // changes identity.
                    obj11 = new ValueAssignmentTask(showSaveDialog, (byte) 24);
                    composerImpl.updateRememberedValue(obj11);
                }
                Action dismiss = (Action) obj11;
                // (i2 & 0xe) == 4 means list's slot reported a change, so the list-based lambda
                // passed as the last argument is rebuilt with the new list.
                boolean changed3 = (i2 & 0xe) == 4;
                Object obj12 = composerImpl.rememberedValue();
                if (changed3 || obj12 == empty) {
                    obj12 = new ListActionLambda(list, (byte) 7);
                    composerImpl.updateRememberedValue(obj12);
                }
                // Save dialog titled 保存预设, pre-filled with the suggested name; 3078 is the flag
                // word forwarded to nameDialog.
                PresetSaver.nameDialog("保存预设", s2, bd5, dismiss, (UnaryFunction) obj12, composerImpl, 3078);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1073662164);
                composerImpl.endReplaceGroup();
            }
            UserPreset userPreset = (UserPreset) renamingPreset.getValue();
            // An empty replaceable group is still opened when no rename is pending, so the slot
            // layout of the groups after it stays the same either way.
            if (userPreset == null) {
                composerImpl.startReplaceableGroup(-1073628313);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1073628312);
                String name = userPreset.getName();
                // The submit lambda is rebuilt when the preset being renamed changes or when pd's
                // slot reports a change ((i2 & 0x70000000) == 536870912).
                boolean changed4 = composerImpl.changed(userPreset) | (i2 & 0x70000000) == 536870912;
                Object obj13 = composerImpl.rememberedValue();
                if (changed4 || obj13 == empty) {
                    obj13 = new ViewBinderAction(pd, userPreset, renamingPreset, (byte) 9);
                    composerImpl.updateRememberedValue(obj13);
                }
                UnaryFunction bd6 = (UnaryFunction) obj13;
                Object obj14 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (obj14 == empty) {
                    // Dismiss lambda for the rename slot, created once because the slot holder is
                    // stable.
                    obj14 = new ValueAssignmentTask(renamingPreset, (byte) 25);
                    composerImpl.updateRememberedValue(obj14);
                }
                Action dismiss2 = (Action) obj14;
                // Rebuilt when list's slot reports a change or the renamed preset changes, since
                // it captures both.
                boolean changed5 = (i2 & 0xe) == 4 | composerImpl.changed(userPreset);
                Object obj15 = composerImpl.rememberedValue();
                if (changed5 || obj15 == empty) {
                    obj15 = new ActionDispatcher6(userPreset, list, (byte) 21);
                    composerImpl.updateRememberedValue(obj15);
                }
                // Rename dialog titled 重命名预设, pre-filled with the preset's current name.
                PresetSaver.nameDialog("重命名预设", name, bd6, dismiss2, (UnaryFunction) obj15, composerImpl, 3078);
                composerImpl.endReplaceGroup();
            }
            UserPreset value = (UserPreset) confirmingPreset.getValue();
            // As with rename, an empty group keeps the slot layout stable while nothing awaits
            // confirmation.
            if (value == null) {
                composerImpl.startReplaceableGroup(-1073132902);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1073132901);
                RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(24.0F);
                boolean processorKey3 = ComposerKt.isTraceInProgress();
                ColorKey colorKey2 = ThemeKey.LOCAL_THEME;
                // companion was assigned Modifier.Companion in both grid branches, so the alert's
                // modifier is just the 0.5dp outlineVariant border in the 24dp shape.
                Modifier modifier16 = StreamCloser.border(companion, 0.5F,
                        ((ColorScheme) composerImpl.consume(colorKey2)).colors.outlineVariant, shape);
                long containerColor = ((ColorScheme) composerImpl.consume(colorKey2)).colors.surfaceVariant;
                Object obj16 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (obj16 == empty) {
                    // Dismiss lambda over the confirmation slot, created once.
                    obj16 = new ValueAssignmentTask(confirmingPreset, (byte) 26);
                    composerImpl.updateRememberedValue(obj16);
                }
                Action dismiss3 = (Action) obj16;
                // Three remembered composable lambdas: one captures bd3, the preset and the slot;
                // one captures only the slot; one captures only the preset.
                ComposeState unit2 = ComposableLambdaKt.rememberComposableLambda(1847826652, true, new PageLambda(bd3, value, confirmingPreset, (byte) 19), composerImpl, 54);
                ComposeState unit3 = ComposableLambdaKt.rememberComposableLambda(903831834, true, new PresetNameLambda(confirmingPreset, (byte) 12), composerImpl, 54);
                ComposeState unit4 = ComposableLambdaKt.rememberComposableLambda(-512160393, true, new ColorsSwitchLambda(value, (byte) 6), composerImpl, 54);
                // The alert uses the same 24dp shape for its border and container, with
                // surfaceVariant as the container color.
                PresetPanel.alertDialog(dismiss3, unit2, modifier16, unit3, null, ArrangementDefaults.dialogIcon, unit4,
                        shape, containerColor, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11792);
                composerImpl.endReplaceGroup();
            }
            UserPreset userPreset2 = (UserPreset) previewPreset.getValue();
            // No preview dialog while the preview slot is empty; the empty group keeps the slot
            // layout stable.
            if (userPreset2 == null) {
                composerImpl.startReplaceableGroup(-1072039656);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1072039655);
                Object obj17 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (obj17 == empty) {
                    obj17 = new ValueAssignmentTask(previewPreset, (byte) 29);
                    composerImpl.updateRememberedValue(obj17);
                }
                Action dismiss4 = (Action) obj17;
                boolean changed6 = composerImpl.changed(userPreset2);
                Object obj18 = composerImpl.rememberedValue();
                if (changed6 || obj18 == empty) {
                    // Both preview actions capture the previewed preset, the preview slot and a
                    // target slot (renamingPreset here, confirmingPreset in the next), with the
                    // byte choosing the variant.
                    obj18 = new PresetActionLambda(userPreset2, renamingPreset, previewPreset, (byte) 0);
                    composerImpl.updateRememberedValue(obj18);
                }
                Action renameAction = (Action) obj18;
                // Rebuilt only when the previewed preset changes; the slot holders keep their
                // identity for the life of the composition.
                boolean changed7 = composerImpl.changed(userPreset2);
                Object obj19 = composerImpl.rememberedValue();
                if (changed7 || obj19 == empty) {
                    obj19 = new PresetActionLambda(userPreset2, confirmingPreset, previewPreset, (byte) 1);
                    composerImpl.updateRememberedValue(obj19);
                }
                // Passing 48 sets bits 4 and 5 of the dismiss action's slot, which satisfies bit 4
                // of the preview's skip test without an instance comparison.
                PresetPreviewLambda(userPreset2, dismiss4, renameAction, (Action) obj19, composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the passed modifier is kept so the restart lambda passes it along
            // unchanged.
            modifier1 = modifier;
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The restart lambda captures every argument plus the original i, with modifier1
            // taking the modifier's place.
            PresetListLambdaOuter m = new PresetListLambdaOuter(list, list2, modifier1, map, bitmap, str, bd, bd2, bd3, pd, action, bd4, i);
            ((RecomposeScopeImpl) lc).updateScope(m);
        }
    }

    // 预设卡片,选中时放大并加边框
    public static final void PresetCardLambda(UserPreset preset, Bitmap userPicture, Bitmap defaultPicture, Action action, Action action2,
            UnaryFunction bd, boolean z, Composer composer, int i) {
        // Draws one preset card: a 64dp tile that prefers userPicture, then defaultPicture, then a
        // placeholder icon, and the preset name below it. Selection scales the tile, adds a
        // highlight border and bolds the label, as in the 原图 card.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(478605825);
        // Slot values: preset 4 or 2, userPicture 32 or 16, defaultPicture 256 or 128, action
        // 131072 or 65536, action2 1048576 or 524288, bd 8388608 or 4194304, z 67108864 or
        // 33554432; the slots at bits 10 and 13 come only from i.
        int i1 = i | (composerImpl.changed(preset) ? 4 : 2) | (composerImpl.changedInstance(userPicture) ? 32 : 16)
                | (composerImpl.changedInstance(defaultPicture) ? 256 : 128) | (composerImpl.changedInstance(action) ? 131072 : 65536)
                | (composerImpl.changedInstance(action2) ? 1048576 : 524288) | (composerImpl.changedInstance(bd) ? 8388608 : 4194304)
                | (composerImpl.changed(z) ? 67108864 : 33554432);
        // Skipped only when the masked value is 38347922: bit 0 clear and the "same" bit set in
        // every slot from bit 1 through bit 25.
        if (composerImpl.shouldExecute((i1 & 0x2492493) != 38347922, i1 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            String id = preset.getId();
            // The effect body is rebuilt when userPicture's instance changes, bd's slot reports a
            // change (0x1c00000) or preset's slot does (0xe equal to 4).
            boolean changed = composerImpl.changedInstance(userPicture) | (i1 & 0x1c00000) == 8388608 | (i1 & 0xe) == 4;
            Object obj = composerImpl.rememberedValue();
            Object empty = EmptyMarkers.Empty;
            if (changed || obj == empty) {
                // The effect body captures userPicture, bd and the preset; its null argument and
                // byte select the variant.
                obj = new PresetCardEffect(userPicture, bd, preset, null, (byte) 5);
                composerImpl.updateRememberedValue(obj);
            }
            // Keyed on the preset id and userPicture, so the effect coroutine is cancelled and
            // restarted when either key changes, but not when other preset fields change.
            Effects.launchOnKeys(id, userPicture, (BinaryLambda) obj, composerImpl);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(ViewKeys.HapticViewKey);
            RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(10.0F);
            // Same 1.04 selected scale and 0.7/400 spring as the 原图 card, under its own animation
            // label.
            float f = z ? 1.04F : 1.0F;
            State binder = FloatAnimations.animateFloatAsState(f, StreamCloser.spring(0.7F, 400.0F, null, 4),
                    "preset_card_scale", null, composerImpl, 3120, 20);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutSizes.width(companion, 64.0F);
            // (i1 & 0x70000) == 131072 means action's slot reported a change; with a new haptic
            // instance it rebuilds the click handler.
            boolean changed2 = composerImpl.changedInstance(hapticView) | (i1 & 0x70000) == 131072;
            Object obj2 = composerImpl.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = new IndexedDispatcher(hapticView, action, (byte) 0);
                composerImpl.updateRememberedValue(obj2);
            }
            // combinedClickable receives action2 as one of its callbacks and the haptic click
            // lambda as another, so the card can react to two kinds of input.
            Modifier modifier2 = androidx.compose.foundation.ClickableKt.combinedClickable(modifier, null, action2, null,
                    (Action) obj2, 239);
            androidx.compose.ui.Alignment.Companion.getClass();
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.TopStart,
                    false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier2, composerImpl);
            ComposeCompanion.Companion.getClass();
            Action constructor = ComposeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetterRef setterRef = ComposeSetters.SetMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setterRef, boxPolicy);
            SetterRef setterRef2 = ComposeSetters.SetCompositionLocalMap;
            ComposeUtils.setValue(composerImpl, setterRef2, localMap);
            Integer num = hashCode;
            SetterRef setterRef3 = ComposeSetters.SetCompositeKeyHash;
            ComposeUtils.setValue(composerImpl, setterRef3, num);
            DefaultSetter defaultSetter = ComposeSetters.SetReconciler;
            ComposeUtils.setDefault(composerImpl, defaultSetter);
            SetterRef setterRef4 = ComposeSetters.SetModifier;
            ComposeUtils.setValue(composerImpl, setterRef4, modifier3);
            BiasAlignment.Horizontal centerHorizontally = androidx.compose.ui.Alignments.CenterHorizontally;
            Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy policy = AlignmentFactory.column(AlignmentConstants.Top, centerHorizontally, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(modifier4, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setterRef, policy);
            ComposeUtils.setValue(composerImpl, setterRef2, localMap2);
            NodeUpdater.setModifier(hashCode2, composerImpl, setterRef3, composerImpl, defaultSetter);
            ComposeUtils.setValue(composerImpl, setterRef4, modifier5);
            // Same tile chain as the 原图 card: graphics layer first, then the 10dp clip, the
            // surfaceVariant fill and an optional border, all scaling together.
            Modifier modifier6 = LayoutSizes.size(companion, 64.0F);
            boolean changed3 = composerImpl.changed(binder);
            Object obj3 = composerImpl.rememberedValue();
            if (changed3 || obj3 == empty) {
                obj3 = new ConvoluteLambda(binder, (byte) 25);
                composerImpl.updateRememberedValue(obj3);
            }
            Modifier modifier8 = androidx.compose.foundation.BackgroundKt.background(ClipHelpers.clip(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier6,
                    (UnaryFunction) obj3), shape), ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ColorSchemeHolder.RECTANGLE);
            Modifier modifier9;
            // Border and empty branches use separate replaceable groups so toggling z does not
            // shift later slot positions.
            if (z) {
                composerImpl.startReplaceableGroup(-25283900);
                modifier9 = StreamCloser.border(companion, 1.5F, AppTheme.colors(composerImpl).highlight, shape);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-277901363);
                composerImpl.endReplaceGroup();
                modifier9 = companion;
            }
            Modifier then = modifier8.then(modifier9);
            IntrinsicMeasurePolicy centerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignments.Center,
                    false);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier10 = androidx.compose.ui.ComposedModifierKt.materializeModifier(then, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setterRef, centerPolicy);
            ComposeUtils.setValue(composerImpl, setterRef2, localMap3);
            NodeUpdater.setModifier(hashCode3, composerImpl, setterRef3, composerImpl, defaultSetter);
            ComposeUtils.setValue(composerImpl, setterRef4, modifier10);
            // 优先显示用户图片,其次默认图片,都没有时显示占位图标
            if (userPicture != null) {
                // Each picture branch passes its own group key to loadBitmap, keeping the user and
                // default picture groups distinct when the source switches.
                AndroidImageBitmap loadBitmap = BitmapProvider.loadBitmap(composerImpl, -453717276, userPicture);
                ContentScale.Companion.getClass();
                ContentScale crop = ContentScales.Crop;
                // The image has a null content description, since the preset name is shown as text
                // right below it.
                androidx.compose.foundation.ImageKt.Image(loadBitmap, null,
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        crop, null, composerImpl, 25008, 232);
                composerImpl.endReplaceGroup();
            } else if (defaultPicture != null) {
                AndroidImageBitmap loadBitmap2 = BitmapProvider.loadBitmap(composerImpl, -453393822, defaultPicture);
                ContentScale.Companion.getClass();
                ContentScale crop2 = ContentScales.Crop;
                androidx.compose.foundation.ImageKt.Image(loadBitmap2, null,
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        crop2, null, composerImpl, 25008, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-453092750);
                // Placeholder icon at 22dp in onSurfaceVariant at 50% alpha, shown only when both
                // pictures are null.
                EffectSettings icon = ImageCatalog.placeholderIcon();
                long iconTint = ColorOps.withAlpha(0.5F,
                        ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                ButtonRow.icon(icon, null,
                        LayoutSizes.size(companion, 22.0F),
                        iconTint, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the tile box and adds the 6dp gap before the name label.
            CanvasPathHelpers.endNodeWithSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            String name = preset.getName();
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelSmall();
            FontWeight.Companion.getClass();
            // Weight and color switch on z exactly as in the 原图 card, with one replaceable group
            // per color branch.
            FontWeightSpec weight = z ? FontWeightSpec.SELECTED : FontWeight.Companion.getNormal();
            long textColor;
            if (z) {
                composerImpl.startReplaceableGroup(-277855890);
                textColor = AppTheme.colors(composerImpl).highlight;
            } else {
                composerImpl.startReplaceableGroup(-277854571);
                textColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            }
            composerImpl.endReplaceGroup();
            TextStyle.Companion.getClass();
            // The name label passes 0 in its flag word instead of the 6 used for literal labels,
            // since the preset name can differ between passes.
            ButtonDefaults.text(name, null, textColor, 0L, null, weight, null, 0L, null,
                    FieldFormatter.create(TextAlignment.Companion, 3), 0L, 2, false, 1, 0, labelStyle, composerImpl, 0, 24960, 109498);
            // Closes the column, then the outer clickable box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // Reruns with every original argument and the caller's i.
            PresetCardLambdaOuter m = new PresetCardLambdaOuter(preset, userPicture, defaultPicture, action, action2, bd, z, i);
            ((RecomposeScopeImpl) lc).updateScope(m);
        }
    }
}
