/*
 * Composes a full-width, rounded, bordered row that shows the chosen font's display name in that
 * font, followed by a right-arrow icon. A remembered boolean state decides whether a font picker
 * is composed below the row. The row's click action, the picker's dismiss action and its select
 * handler are each built around that state holder. A null selectedFont is replaced by a remembered
 * default system font item. The restart scope gets a lambda that calls the panel again with the
 * original arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.SystemFontFamily;

import java.util.ArrayList;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;

public abstract class FontSelectorPanel {
    public static final void FontSelectorPanel(FontItem selectedFont, UnaryFunction onFontSelected, Modifier modifier,
            Composer composer, int changed) {
        FontItem fontItem = selectedFont;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group key is paired with endRestartGroup at the end, and every path through the
        // method reaches that call.
        composerImpl.startRestartGroup(-608701892);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composerImpl.changed(selectedFont) ? 4 : 2)
                | (composerImpl.changedInstance(onFontSelected) ? 32 : 16);
        // If selectedFont changed, the OR adds 4 instead of 2, so bit 0x2 drops out of the masked
        // value and it no longer equals 146; only the pattern with no tracked change, and no
        // forcing bit 1, skips the body.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            GroupKey rootGroup = ComposerGroups.ROOT;
            Object empty = Composer.Companion.getEmpty();
            // Each branch uses its own replace-group key, so the slot table stays aligned whether
            // or not the default item is remembered.
            if (selectedFont == null) {
                composerImpl.startReplaceGroup(-485950611);
                Object defaultFont = composerImpl.rememberedValue();
                if (defaultFont == empty) {
                    SystemFontFamily family = FontFamily.Companion.getDefault();
                    // The default item is built once and remembered, so later passes reuse the
                    // same instance.
                    defaultFont = new FontItem("基础/系统默认", family, 4);
                    composerImpl.updateRememberedValue(defaultFont);
                }
                fontItem = (FontItem) defaultFont;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-846960315);
                composerImpl.endReplaceGroup();
            }
            // Remembered values are read in the same order on every pass, so adding or reordering
            // a remember step changes which slot each read returns.
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The picker-open flag starts false, so the picker is hidden on first composition.
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedState;
            // Fills the width and clips to 14 dp rounded corners before the background, border and
            // click handling, so all of them keep that shape.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0f),
                    RoundedCornerShapeKt.RoundedCornerShape(14.0f));
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The fill uses onSurface and the 1 dp border uses outline, both at 30% alpha.
            Modifier bordered = BorderSizes.border(BackgroundKt.background(clipped,
                    ColorUtils.withAlpha(0.3f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    ShapeHolder.Default), 1.0f,
                    ColorUtils.withAlpha(0.3f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    RoundedCornerShapeKt.RoundedCornerShape(14.0f));
            Object rememberedClick = composerImpl.rememberedValue();
            if (rememberedClick == empty) {
                // The click action is remembered with no keys, so it is created once around the
                // state holder.
                rememberedClick = new UnaryLambdaAction(valueSetter, (byte) 24);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // Adds 16 horizontal and 14 vertical padding inside the clickable area.
            Modifier modifierPadding = PaddingKt.padding(ClickableKt.clickable(bordered, false, null, null,
                    (Supplier2) rememberedClick, 15), 16.0f, 14.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment$Companion.TopStart, false);
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(modifierPadding, composerImpl);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Outer box node: it is created while inserting and reused otherwise, its slots are
            // updated in the same order either way, and the second endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
            Integer hashValue = compositeHash;
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            SlotUpdates.updateMarker(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            BiasAlignment.Vertical centerVertically = Alignment$Companion.CenterVertically;
            // The row places children from the start edge and centres them vertically across the
            // box width.
            RowMeasurePolicy rowPolicy = BoxAlignNode.rowPolicy(RowArrangements.start, centerVertically, composerImpl, 54);
            int rowCompositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialize = ComposedModifierKt.materialize(modifierFillMaxWidth, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalScope);
            ComposeUtils.updateCompositeHash(rowCompositeHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            SlotUpdates.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialize);
            // The text uses the item's own family at 16 sp, with the theme's onSurfaceText colour
            // and body style.
            String displayName = FontItemUtils.displayName(fontItem.name);
            FontFamily family = fontItem.family;
            long fontSize = TextUnitKt.getSp(16);
            TextPanels.drawText(displayName, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.onSurfaceText,
                    fontSize, null, null, family, 0L, null, null, 0L, 0, false, 0, 0,
                    ((ThemeValues) composerImpl.consume(themeLocal)).typography.body, composerImpl, 24576, 0, 130922);
            // The arrow vector is built once and cached in IconCache, so later passes skip
            // building the path.
            ImageVector keyboardArrowRight = IconCache.keyboardArrowRight;
            if (keyboardArrowRight == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                VectorIcons.prepare();
                // Packed opaque black.
                SolidColor color = new SolidColor(-72057594037927936L, null);
                ArrayList arrayList = ComposeUtils.newNodeList(PathNodeKinds.Companion, 32);
                // This path traces a chevron on the 24x24 viewport, from (8.59,16.59) through
                // (13.17,12), (8.59,7.41), (10,6), (16,12) and (10,18), then closes.
                arrayList.add(new PathNode.MoveTo(8.59f, 16.59f));
                arrayList.add(new PathNode.LineTo(13.17f, 12.0f));
                arrayList.add(new PathNode.LineTo(8.59f, 7.41f));
                arrayList.add(new PathNode.LineTo(10.0f, 6.0f));
                arrayList.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
                arrayList.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                arrayList.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
                arrayList.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
                keyboardArrowRight = imageVectorBuilder.build();
                IconCache.keyboardArrowRight = keyboardArrowRight;
            }
            // The icon is tinted with onSurfaceVariant at 60% alpha and drawn at 20 dp.
            long iconTint = ColorUtils.withAlpha(0.6f,
                    ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            ButtonRow.icon(keyboardArrowRight, "打开字体选择器", LayoutSizes.size(companion, 20.0f), iconTint, composerImpl, 432, 0);
            // Closes the row and then the box, so the picker below is emitted outside the box.
            composerImpl.endNode();
            composerImpl.endNode();
            // The picker is composed only while the flag is true; the empty replace group in the
            // else branch keeps the group structure the same when it is false.
            if ((Boolean) valueSetter.getValue()) {
                composerImpl.startReplaceGroup(-484304294);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new BinaryLambdaAction(valueSetter, (byte) 28);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                UnaryFunction unaryFunction = (UnaryFunction) rememberedDismiss;
                String name = fontItem.name;
                // True when the callback's dirty bits read 32 (changed), so the select handler is
                // rebuilt and captures the new callback instead of the old one.
                boolean callbackChanged = (dirty & 0x70) == 32;
                Object rememberedSelect = composerImpl.rememberedValue();
                if (callbackChanged || rememberedSelect == empty) {
                    rememberedSelect = new ClickHandler(onFontSelected, valueSetter, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                FontPickerScreenKt.FontPickerScreen(true, unaryFunction, name, (UnaryFunction) rememberedSelect, null, null,
                        composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-483892986);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing tracked changed, so the content emitted before is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Recomposition passes the original selectedFont, not the substituted default, so a
            // null argument gets the default again inside.
            ToolPanelLambda block = new ToolPanelLambda(selectedFont, onFontSelected, modifier, changed, (byte) 15);
            ((RecomposeScopeImpl) restartScope).updateScope(block);
        }
    }
}
