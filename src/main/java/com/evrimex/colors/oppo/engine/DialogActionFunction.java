/*
 * Holds the composable content blocks for many dialog buttons, overlays and item slots in one
 * Function3, with one block for each actionId value. The caller builds an instance with a fixed
 * id, and Compose later invokes it with a receiver scope, the composer and a changed-bits int.
 * Each branch casts those three arguments and null-checks the receiver. It then asks the composer
 * whether the content may be skipped, and either emits the content or calls skipToGroupEnd. Most
 * branches draw a fixed label through StringKey.AlertButton, and branch 10 switches between a
 * progress indicator and an image based on a painter's collected state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import coil3.compose.AsyncImagePainter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;

/**
 * Composable content lambdas for dialog buttons and overlays; {@link #actionId} selects which one is drawn.
 */
public final class DialogActionFunction implements Function3 {
    /**
     * Set once in the constructor and never reassigned, so every invoke on one instance takes the
     * same branch. Values 0 to 28 have their own case, and any other byte, negative ones included,
     * falls to the default branch.
     */
    public final byte actionId;

    /**
     * The id is stored without a range check; an out-of-range id is not rejected here and simply
     * renders the default branch's content.
     */
    public DialogActionFunction(byte b) {
        this.actionId = b;
    }

    /**
     * Compose passes the receiver scope in obj, the ComposerImpl in obj2 and the boxed
     * changed-bits int in obj3, and every branch returns UnitValue.INSTANCE. A receiver of the
     * wrong type for the chosen id fails with ClassCastException at the cast, and a null obj3
     * fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.actionId) {
            case 0:
                // The cast followed by getClass() makes a null receiver throw NullPointerException
                // before anything is emitted; apart from that check, this branch does not use the
                // receiver.
                MedalEditDialog medalEditDialog = (MedalEditDialog) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                medalEditDialog.getClass();
                // The first argument is false only when bit 0x10 is set and bit 0x01 is clear,
                // which allows a skip; for example intValue 16 gives 16 & 0x11 = 16, so it is
                // false, while 17 gives 17, so it is true. The low bit is also passed on its own,
                // and the composer decides from both whether to run the body.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Only the label varies among the plain-label cases. The other arguments are
                    // the same null, 0L, 0 and false values, with 6 and 262142 as the trailing
                    // ints; a case that passes a real value in one of those slots also uses
                    // different trailing ints.
                    StringKey.AlertButton("舍弃更改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when the composer allows a skip, so the content emitted on the
                    // previous pass stays in place and the call above is not run again.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Same check-then-emit shape as case 0; only the label string differs.
            case 1:
                MedalEditDialog medalEditDialog2 = (MedalEditDialog) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = (Integer) obj3;
                medalEditDialog2.getClass();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("继续编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                MedalEditDialog medalEditDialog3 = (MedalEditDialog) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = (Integer) obj3;
                medalEditDialog3.getClass();
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("退出蒙版编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                MedalEditDialog medalEditDialog4 = (MedalEditDialog) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = (Integer) obj3;
                medalEditDialog4.getClass();
                if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Cases 3, 6, 8, 12 and 14 make the identical call with the same label and
                    // arguments, so the output does not depend on which of these ids a caller
                    // picks.
                    StringKey.AlertButton("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                MedalEditDialog medalEditDialog5 = (MedalEditDialog) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue5 = (Integer) obj3;
                medalEditDialog5.getClass();
                if (composer5.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Emits three children in sequence: an 18-unit icon, an 8-unit gap that has
                    // only a width, then the label. How they line up comes from whatever layout
                    // the caller places this content in.
                    ImageVector addIcon = AddIcon.AddIcon();
                    Modifier.Companion companion = Modifier.Companion;
                    IconView.Icon(addIcon, null, LayoutSizes.size(companion, 18.0f), 0L, composer5, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 8.0f), composer5, 0);
                    StringKey.AlertButton("添加蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                MedalEditDialog medalEditDialog6 = (MedalEditDialog) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue6 = (Integer) obj3;
                medalEditDialog6.getClass();
                if (composer6.shouldExecute((intValue6 & 0x11) != 16, intValue6 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                MedalEditDialog medalEditDialog7 = (MedalEditDialog) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue7 = (Integer) obj3;
                medalEditDialog7.getClass();
                if (composer7.shouldExecute((intValue7 & 0x11) != 16, intValue7 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                MedalEditDialog medalEditDialog8 = (MedalEditDialog) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue8 = (Integer) obj3;
                medalEditDialog8.getClass();
                if (composer8.shouldExecute((intValue8 & 0x11) != 16, intValue8 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Cases 7, 28 and the default branch produce the same label with the same
                    // arguments.
                    StringKey.AlertButton("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                MedalEditDialog medalEditDialog9 = (MedalEditDialog) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue9 = (Integer) obj3;
                medalEditDialog9.getClass();
                if (composer9.shouldExecute((intValue9 & 0x11) != 16, intValue9 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                RasterScope rasterScope = (RasterScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue10 = (Integer) obj3;
                rasterScope.getClass();
                if (composer10.shouldExecute((intValue10 & 0x11) != 16, intValue10 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Modifier.Companion.then(x) yields x, so the modifier is just
                    // fillMaxSize(1.0f) and the box covers the whole area the caller gives this
                    // content.
                    Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    // Calling getClass() on the companion only touches that object; the color
                    // drawn comes from the alpha 0.4 and the packed value passed to
                    // ColorOps.withAlpha, and the background is painted with Shapes.RECTANGLE.
                    Color.Companion.getClass();
                    // Full-size box with a translucent black background
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(modifier,
                            ColorOps.withAlpha(0.4f, -72057594037927936L), Shapes.RECTANGLE), composer10, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                // Unlike the label cases, this branch does use its receiver, and later casts it to
                // GammaAdjustableImpl to reach its painter. A different GammaAdjustable
                // implementation would therefore pass this line but throw ClassCastException when
                // the state is read.
                GammaAdjustable gammaAdjustable = (GammaAdjustable) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue11 = (Integer) obj3;
                gammaAdjustable.getClass();
                // When bits 0x6 carry no information about the receiver, the composer compares it
                // itself and ORs in 4 if it changed or 2 if it did not. For example, incoming 16
                // with an unchanged receiver becomes 18, and with a changed one it becomes 20.
                if ((intValue11 & 6) == 0) {
                    intValue11 |= composer11.changed(gammaAdjustable) ? 4 : 2;
                }
                // The mask 0x13 adds the receiver's bit 0x02 to the usual check, so a skip needs
                // exactly 18: the receiver is the same and the force bit is clear. Tracing the
                // examples above, 18 & 0x13 = 18 allows a skip, while 20 & 0x13 = 16 forces the
                // body to run.
                if (composer11.shouldExecute((intValue11 & 0x13) != 18, intValue11 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // collectAsState subscribes to the painter's state flow, so each new state
                    // value recomposes this lambda and re-runs the instanceof test. Only the
                    // anamorphicBuffer state takes the indicator path, and every other state goes
                    // to the image path.
                    if ((AsyncImagePainter.anamorphic) StateCollector.collectAsState(((GammaAdjustableImpl) gammaAdjustable).painter.getState(),
                            composer11, 0).getValue() instanceof coil3.compose.anamorphicBuffer) {
                        // Still loading: show a centered progress indicator
                        composer11.startReplaceGroup(-1103670380);
                        // The two paths open replace groups with different keys, -1103670380 here
                        // and -1103163530 below. When the state flips, the composer therefore
                        // replaces one path's slots instead of reusing them for the other.
                        Modifier modifier2 = Modifier.Companion;
                        Modifier modifier3 = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        Alignment.Companion.getClass();
                        // Center alignment with propagateMinConstraints false, so the indicator
                        // keeps its own 36-unit size in the middle of the full-size box instead of
                        // being stretched to it.
                        MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        // The key hash, the current composition locals and the materialized
                        // modifier are read before the node is started so that the setters below
                        // can write them into it.
                        int hashCode = Long.hashCode(composer11.getCompositeKeyHashCode());
                        CompositionLocalMap localValueMap = composer11.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer11, modifier3);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = NodeSetters.factory;
                        // The order matters here. The node is started, then created on the first
                        // composition, when getInserting is true, or reused on later passes. Only
                        // then are the setters applied and the child emitted, and endNode closes
                        // it. The setters work on the node that this step creates or selects.
                        composer11.startReusableNode();
                        if (composer11.getInserting()) {
                            composer11.createNode(nodeFactory);
                        } else {
                            composer11.useNode();
                        }
                        NodeUpdater.set(composer11, NodeSetters.setMeasurePolicy, layoutPolicy);
                        NodeUpdater.set(composer11, NodeSetters.setLocals, localValueMap);
                        NodeUpdater.set(composer11, NodeSetters.setKeyHash, hashCode);
                        NodeUpdater.update(composer11, NodeSetters.keyHashUpdate);
                        NodeUpdater.set(composer11, NodeSetters.setModifier, modifier4);
                        // Reads the accent color from the theme composition local, so a change to
                        // the provided ThemeValues recomposes this path with the new color.
                        long accentColor = ((ThemeValues) composer11.consume(ThemeKey.CURRENT)).colors.accent;
                        // The circular indicator is the box's only child and is sized 36 by 36;
                        // the remaining 0L, null and 0.0f arguments are fixed.
                        ProgressIndicator.circular(LayoutSizes.size(modifier2, 36.0f),
                                accentColor, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composer11, 6);
                        // endNode closes the box opened at startReusableNode and comes before
                        // endReplaceGroup, so the node sits fully inside its group.
                        composer11.endNode();
                        composer11.endReplaceGroup();
                    } else {
                        composer11.startReplaceGroup(-1103163530);
                        // In any state other than anamorphicBuffer, the receiver itself is drawn.
                        // intValue11 & 0xe keeps only bits 1 to 3, the receiver's changed bits
                        // computed above; for example 20 & 0xe = 4, which reports the receiver as
                        // changed to the callee.
                        coil3.compose.anamorphicFilter.anamorphicArray(gammaAdjustable, null, null, null, null, null, 0.0f,
                                false, composer11, intValue11 & 0xe);
                        composer11.endReplaceGroup();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                MedalEditDialog medalEditDialog12 = (MedalEditDialog) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue12 = (Integer) obj3;
                medalEditDialog12.getClass();
                if (composer12.shouldExecute((intValue12 & 0x11) != 16, intValue12 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                MedalEditDialog medalEditDialog13 = (MedalEditDialog) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue13 = (Integer) obj3;
                medalEditDialog13.getClass();
                if (composer13.shouldExecute((intValue13 & 0x11) != 16, intValue13 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                MedalEditDialog medalEditDialog14 = (MedalEditDialog) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue14 = (Integer) obj3;
                medalEditDialog14.getClass();
                if (composer14.shouldExecute((intValue14 & 0x11) != 16, intValue14 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Gets its color from the theme's danger value instead of 0L, and its last int
                    // is 262138, which is 262142 minus 4.
                    StringKey.AlertButton("清除全部", null, ((ThemeValues) composer14.consume(ThemeKey.CURRENT)).colors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                MedalEditDialog medalEditDialog15 = (MedalEditDialog) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue15 = (Integer) obj3;
                medalEditDialog15.getClass();
                if (composer15.shouldExecute((intValue15 & 0x11) != 16, intValue15 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                // Here the receiver is a lazy-list item scope, and the branch emits only a 24-unit
                // vertical gap; the scope is null-checked but otherwise unused.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                int intValue16 = (Integer) obj3;
                lazyItemScope.getClass();
                if (composer16.shouldExecute((intValue16 & 0x11) != 16, intValue16 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 24.0f), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                MedalEditDialog medalEditDialog17 = (MedalEditDialog) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue17 = (Integer) obj3;
                medalEditDialog17.getClass();
                if (composer17.shouldExecute((intValue17 & 0x11) != 16, intValue17 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Same icon, gap and label sequence as case 4, but the gap uses
                    // LayoutSizes.size, so it is 8 by 8 instead of having only a width.
                    ImageVector clearAllIcon = VectorIcons3.ClearAllIcon();
                    Modifier.Companion companion2 = Modifier.Companion;
                    IconView.Icon(clearAllIcon, null, LayoutSizes.size(companion2, 18.0f), 0L, composer17, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(companion2, 8.0f), composer17, 0);
                    StringKey.AlertButton("清除全部", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                MedalEditDialog medalEditDialog18 = (MedalEditDialog) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue18 = (Integer) obj3;
                medalEditDialog18.getClass();
                if (composer18.shouldExecute((intValue18 & 0x11) != 16, intValue18 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The label is a single "!" drawn in the theme's headline typography, passed
                    // in the style slot; the last int becomes 131070 instead of 262142 to go with
                    // that.
                    StringKey.AlertButton("!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer18.consume(ThemeKey.CURRENT)).typography.headline, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                MedalEditDialog medalEditDialog19 = (MedalEditDialog) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue19 = (Integer) obj3;
                medalEditDialog19.getClass();
                if (composer19.shouldExecute((intValue19 & 0x11) != 16, intValue19 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                MedalEditDialog medalEditDialog20 = (MedalEditDialog) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue20 = (Integer) obj3;
                medalEditDialog20.getClass();
                if (composer20.shouldExecute((intValue20 & 0x11) != 16, intValue20 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("稍后再说", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                MedalEditDialog medalEditDialog21 = (MedalEditDialog) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue21 = (Integer) obj3;
                medalEditDialog21.getClass();
                if (composer21.shouldExecute((intValue21 & 0x11) != 16, intValue21 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Builds a centered body text style. The theme's body style is copied with
                    // only the PriceTextStyles.CENTER value changed, and the mask 16773119 is
                    // 16777215 minus 4096, leaving every other field as it was in the body style.
                    ProvidableCompositionLocal themeKey = ThemeKey.CURRENT;
                    TextStyle bodyStyle = ((ThemeValues) composer21.consume(themeKey)).typography.body;
                    PriceTextStyles.Companion.getClass();
                    TextStyle centeredStyle = TextStyleSpec.copy(bodyStyle, 0L, 0L, null, null, 0L, PriceTextStyles.CENTER, null, 0L, null, null, 16773119);
                    // The text color is the Material color scheme's onSurface at alpha 0.7,
                    // combined with the centered style from above. Both values are passed, and the
                    // last int is 131066.
                    StringKey.AlertButton("注销账号", null, ColorOps.withAlpha(0.7f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer21, 6))), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, centeredStyle, composer21, 6, 0, 131066);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                MedalEditDialog medalEditDialog22 = (MedalEditDialog) obj;
                ComposerImpl composer22 = (ComposerImpl) obj2;
                int intValue22 = (Integer) obj3;
                medalEditDialog22.getClass();
                if (composer22.shouldExecute((intValue22 & 0x11) != 16, intValue22 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The color comes from the Material onSurface role at full alpha, which
                    // differs from case 20's 0.7 alpha.
                    long onSurfaceColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer22, 6));
                    ColorScheme.Companion.getClass();
                    // Passes ColorScheme.primaryColor in the sixth slot. The changed int 1572870
                    // is 6 plus 1572864, and the last int 262074 differs from 262142 in the slots
                    // that now carry values.
                    StringKey.AlertButton("取消", null, onSurfaceColor, 0L, null, ColorScheme.primaryColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 1572870, 0, 262074);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                MedalEditDialog medalEditDialog23 = (MedalEditDialog) obj;
                ComposerImpl composer23 = (ComposerImpl) obj2;
                int intValue23 = (Integer) obj3;
                medalEditDialog23.getClass();
                if (composer23.shouldExecute((intValue23 & 0x11) != 16, intValue23 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ColorScheme.Companion.getClass();
                    // Leaves the color at 0L but passes ColorScheme.secondaryColor, with the same
                    // 1572870 changed value as case 21 and a last int of 262078.
                    StringKey.AlertButton("立即咨询", null, 0L, 0L, null, ColorScheme.secondaryColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 1572870, 0, 262078);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                MedalEditDialog medalEditDialog24 = (MedalEditDialog) obj;
                ComposerImpl composer24 = (ComposerImpl) obj2;
                int intValue24 = (Integer) obj3;
                medalEditDialog24.getClass();
                if (composer24.shouldExecute((intValue24 & 0x11) != 16, intValue24 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("立即绑定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                MedalEditDialog medalEditDialog25 = (MedalEditDialog) obj;
                ComposerImpl composer25 = (ComposerImpl) obj2;
                int intValue25 = (Integer) obj3;
                medalEditDialog25.getClass();
                if (composer25.shouldExecute((intValue25 & 0x11) != 16, intValue25 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Color.Companion.getClass();
                    // The text color is ColorOps.withAlpha at 0.5 over a fixed packed value, and
                    // the call pairs it with ColorScheme.secondaryColor. The changed int 1573254
                    // is 384 more than the 1572870 used in cases 21, 22 and 25.
                    long fadedWhite = ColorOps.withAlpha(0.5f, -4294967296L);
                    ColorScheme.Companion.getClass();
                    StringKey.AlertButton("放弃", null, fadedWhite, 0L, null, ColorScheme.secondaryColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1573254, 0, 262074);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                MedalEditDialog medalEditDialog26 = (MedalEditDialog) obj;
                ComposerImpl composer26 = (ComposerImpl) obj2;
                int intValue26 = (Integer) obj3;
                medalEditDialog26.getClass();
                if (composer26.shouldExecute((intValue26 & 0x11) != 16, intValue26 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The danger color is read from the theme at composition time, so the label
                    // follows theme changes; it is paired with ColorScheme.secondaryColor like
                    // cases 22 and 24.
                    long j = ((ThemeValues) composer26.consume(ThemeKey.CURRENT)).colors.danger;
                    ColorScheme.Companion.getClass();
                    StringKey.AlertButton("还原", null, j, 0L, null, ColorScheme.secondaryColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 1572870, 0, 262074);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                MedalEditDialog medalEditDialog27 = (MedalEditDialog) obj;
                ComposerImpl composer27 = (ComposerImpl) obj2;
                int intValue27 = (Integer) obj3;
                medalEditDialog27.getClass();
                if (composer27.shouldExecute((intValue27 & 0x11) != 16, intValue27 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Cases 26 and 27 are plain labels with the standard 6 and 262142 arguments.
                    StringKey.AlertButton("替换图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                MedalEditDialog medalEditDialog28 = (MedalEditDialog) obj;
                ComposerImpl composer28 = (ComposerImpl) obj2;
                int intValue28 = (Integer) obj3;
                medalEditDialog28.getClass();
                if (composer28.shouldExecute((intValue28 & 0x11) != 16, intValue28 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("裁剪微调", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                MedalEditDialog medalEditDialog29 = (MedalEditDialog) obj;
                ComposerImpl composer29 = (ComposerImpl) obj2;
                int intValue29 = (Integer) obj3;
                medalEditDialog29.getClass();
                if (composer29.shouldExecute((intValue29 & 0x11) != 16, intValue29 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Handles every id outside 0 to 28, including negative bytes. It still expects a
            // MedalEditDialog receiver, so a mismatched receiver fails at the cast just as in the
            // numbered cases.
            default:
                MedalEditDialog medalEditDialog30 = (MedalEditDialog) obj;
                ComposerImpl composer30 = (ComposerImpl) obj2;
                int intValue30 = (Integer) obj3;
                medalEditDialog30.getClass();
                if (composer30.shouldExecute((intValue30 & 0x11) != 16, intValue30 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    StringKey.AlertButton("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
