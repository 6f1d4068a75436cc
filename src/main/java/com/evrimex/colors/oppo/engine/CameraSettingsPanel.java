/*
 * Builds a camera settings bar with Jetpack Compose. settingsPanel remembers which panel is open
 * in one shared state holder, starting at NoPanel. It emits a column holding a row of buttons and,
 * below them, an animated area for the open panel's content. Each button is drawn by settingsRow
 * as a rounded clickable column with an icon and an optional label, and every click action wraps
 * the same state holder. Both methods use the Compose restart-group pattern: they compute
 * per-parameter change bits, skip when nothing changed, and register a restart scope that calls
 * them again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class CameraSettingsPanel {

    /**
     * Draws back, flash, optional ISO, focus and more buttons, then animates in the selected
     * panel's content. All object arguments must be non-null; onNavigateBackPanel is the back
     * button's click action and is checked in settingsRow.
     */
    public static final void settingsPanel(Modifier modifier,
                                           TimerMode timerMode,
                                           UnaryFunction onTimerModeChanged,
                                           GridMode gridMode,
                                           UnaryFunction frameAspect,
                                           int sensorSensitivityInput,
                                           UnaryFunction processingMode,
                                           WBMode wbMode,
                                           UnaryFunction onFlashModeChanged,
                                           Function0 onNavigateBackPanel,

                                           FocusMode currentFocusMode,
                                           UnaryFunction onFocusModeChanged,
                                           boolean isManualAllowed,
                                           IsoMode isoMode,
                                           UnaryFunction onIsoObjectChanged,
                                           float backgroundAlpha,
                                           Composer composer,
                                           int changed) {
        // Each getClass call throws NullPointerException on a null argument, so the panel fails
        // before any group starts. onNavigateBackPanel is left to settingsRow, and the int,
        // boolean and float parameters need no check.
        modifier.getClass();
        timerMode.getClass();
        onTimerModeChanged.getClass();
        gridMode.getClass();
        frameAspect.getClass();
        processingMode.getClass();
        wbMode.getClass();
        onFlashModeChanged.getClass();
        currentFocusMode.getClass();
        onFocusModeChanged.getClass();
        isoMode.getClass();
        onIsoObjectChanged.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1441462814);
        // Packs change bits for the first ten parameters, three bits per slot starting at bit 1.
        // In each slot the higher bit marks changed and the lower marks unchanged: modifier adds 4
        // or 2, and onNavigateBackPanel adds 536870912 or 268435456. The caller's flags are ORed
        // in. wbMode is compared by ordinal.
        int i2 = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(timerMode) ? 32 : 16) | (composerImpl.changedInstance(onTimerModeChanged) ? 256 : 128) | (composerImpl.changedInstance(gridMode) ? 2048 : 1024) | (composerImpl.changedInstance(frameAspect) ? 16384 : 8192) | (composerImpl.changed(sensorSensitivityInput) ? 131072 : 65536) | (composerImpl.changedInstance(processingMode) ? 1048576 : 524288) | (composerImpl.changed(wbMode.ordinal()) ? 8388608 : 4194304) | (composerImpl.changedInstance(onFlashModeChanged) ? 67108864 : 33554432) | (composerImpl.changedInstance(onNavigateBackPanel) ? 536870912 : 268435456);
        // The remaining six parameters get a second word with the same layout restarting at bit 1.
        // backgroundAlpha lands at 65536 or 131072, which the shift further down depends on.
        int i3 = (composerImpl.changed(currentFocusMode.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onFocusModeChanged) ? 32 : 16) | (composerImpl.changed(isManualAllowed) ? 256 : 128) | (composerImpl.changed(isoMode.ordinal()) ? 2048 : 1024) | (composerImpl.changedInstance(onIsoObjectChanged) ? 16384 : 8192) | (composerImpl.changed(backgroundAlpha) ? 131072 : 65536);
        // The body runs unless every slot in both words holds the unchanged pattern. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((i2 & 306783379) != 306783378 || (i3 & 74899) != 74898, i2 & 1)) {
            boolean rippleAlpha = ComposerKt.isTraceInProgress();
            // The selected panel is a mutable state created once, on first composition, with
            // NoPanel. Later recompositions get the same holder back, so a selection survives
            // recomposition and every click action below shares it.
            Object t6 = composerImpl.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            companion.getClass();
            NoPanel selectedSetting = NoPanel.INSTANCE;
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (t6 == emptyMarker38) {
                t6 = StateFactory2.mutableStateOf(selectedSetting);
                composerImpl.updateRememberedValue(t6);
            }
            ValueSetter cornerSize = (ValueSetter) t6;
            // The More button counts as active for any of the four more-options states, not only
            // MoreOptionsPanel, so it stays highlighted while a nested more-options view is open.
            boolean isMoreOptionSelected = (SettingsPanelState) cornerSize.getValue() instanceof MoreOptionsPanel || (SettingsPanelState) cornerSize.getValue() instanceof MoreOptionsDetailPanel || (SettingsPanelState) cornerSize.getValue() instanceof MoreOptionsListPanel || (SettingsPanelState) cornerSize.getValue() instanceof MoreOptionsSubPanel;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal cornerDrawer = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // Emits the outer column node by hand. The measure policy, composition locals, key
            // hash and materialized modifier are gathered first. The node is created when
            // inserting and reused otherwise, and then each setter is applied to it.
            MeasurePolicy biasSource = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), cornerDrawer, composerImpl, 48);
            int drawStrokesBottom = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap shapeOverlay = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierPaintColors = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 strokePaint = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(strokePaint);
            } else {
                composerImpl.useNode();
            }
            Function2 fraction = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.updateNode(composerImpl, fraction, biasSource);
            Function2 arcAngle = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.updateNode(composerImpl, arcAngle, shapeOverlay);
            Integer borderCoordinatesLeft = drawStrokesBottom;
            Function2 borderCoordinatesRight = NodeSetters.SET_KEY_HASH;
            ComposeUtils.updateNode(composerImpl, borderCoordinatesRight, borderCoordinatesLeft);
            NodeUpdateHook arcBase = NodeSetters.RECONCILE;
            ComposeUtils.reconcileNode(composerImpl, arcBase);
            Function2 arcColor = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateNode(composerImpl, arcColor, modifierPaintColors);
            // The button row spans the column's full width and gets an 8-unit padding from
            // LayoutPaddings.padding.
            Modifier modifierP = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            BiasAlignment.Vertical cornerCenter = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The inner row centers the buttons vertically, packs them from the start, and is
            // built with the same node constructor and setters as the column.
            RowMeasurePolicy rowCenter = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), cornerCenter, composerImpl, 54);
            int borderCoordinatesTop = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cornerColor = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierPaintColors2 = ComposedModifierKt.materializeModifier(composerImpl, modifierP);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(strokePaint);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, fraction, rowCenter);
            ComposeUtils.updateNode(composerImpl, arcAngle, cornerColor);
            NodeKeyHelper.applyKeyHash(borderCoordinatesTop, composerImpl, borderCoordinatesRight, composerImpl, arcBase);
            ComposeUtils.updateNode(composerImpl, arcColor, modifierPaintColors2);
            EffectSettings cornerRadius = BitmapConverter.getIcon();
            // Moves backgroundAlpha's bits from bits 16-18 of i3 down to bits 7-9, the slot where
            // settingsRow expects that parameter. For example, a changed alpha sets 131072, 131072
            // >> 9 = 256, and the 896 mask keeps it.
            int mixedElevations = (i3 >> 9) & 896;
            // Back button. defaultsChanged 10 sets bits 2 and 8, so settingsRow uses a null title
            // and its default tint instead of the 0L passed here. The click flags come from
            // onNavigateBackPanel's slot shifted down by 15, for example 536870912 >> 15 = 16384,
            // and masked by 57344.
            settingsRow(cornerRadius, null, backgroundAlpha, 0L, onNavigateBackPanel, composerImpl, mixedElevations | (57344 & (i2 >> 15)), 10);
            String flashMode = StringResources_androidKt.stringResource(R.string.image_editor_flash_label, composerImpl, 0);
            // The icon depends only on sensorSensitivityInput: 0 picks AdjustmentIcons, 1 picks
            // FlashOnIcon, and 2 or any other value picks FlashModeIcon.
            EffectSettings cornerBitmap2 = sensorSensitivityInput != 0 ? sensorSensitivityInput != 1 ? sensorSensitivityInput != 2 ? FlashModeIcon.getIcon() : FlashModeIcon.getIcon() : FlashOnIcon.getIcon() : AdjustmentIcons.getIcon();
            long tint;
            // The highlight tint applies only while the flash panel is the selected state.
            // Otherwise the row gets the same tint as the other unselected rows.
            if (Intrinsics.areEqual((SettingsPanelState) cornerSize.getValue(), FlashPanel.INSTANCE)) {
                ColorValue.Companion.getClass();
                tint = -1099511627776L;
            } else {
                ColorValue.Companion.getClass();
                tint = -4294967296L;
            }
            // The click action is built once around the shared state holder and remembered, so
            // each recomposition hands settingsRow the same instance. It passes byte 19, where the
            // ISO and focus rows pass 20 and 21.
            Object t5 = composerImpl.rememberedValue();
            if (t5 == emptyMarker38) {
                t5 = new PanelSelectAction(cornerSize, (byte) 19);
                composerImpl.updateRememberedValue(t5);
            }
            Supplier2 paintFill4 = (Supplier2) t5;
            // Setting both content bits (8192 | 16384 = 24576) makes settingsRow take the caller's
            // content flags as given and skip its own changedInstance check. The remembered
            // actions here never change, so the check is not needed.
            int rowFlags = mixedElevations | 24576;
            settingsRow(cornerBitmap2, flashMode, backgroundAlpha, tint, paintFill4, composerImpl, rowFlags, 0);
            // The ISO button appears only when isManualAllowed is true. Each branch opens a
            // replace group with its own key, so the slot table stays aligned when the flag flips
            // between compositions.
            if (isManualAllowed) {
                composerImpl.startReplaceGroup(383680453);
                String gradientColors = StringResources_androidKt.stringResource(R.string.image_editor_iso_label, composerImpl, 0);
                EffectSettings isomode = ExposureIcons.getIcon();
                long alphaColor = Intrinsics.areEqual((SettingsPanelState) cornerSize.getValue(), IsoPanel.INSTANCE) ? -71776123356184576L : -4294967296L;
                Object i7 = composerImpl.rememberedValue();
                if (i7 == emptyMarker38) {
                    i7 = new PanelSelectAction(cornerSize, (byte) 20);
                    composerImpl.updateRememberedValue(i7);
                }
                settingsRow(isomode, gradientColors, backgroundAlpha, alphaColor, (Supplier2) i7, composerImpl, rowFlags, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(384145050);
                composerImpl.endReplaceGroup();
            }
            String detectedFaceOptions = StringResources_androidKt.stringResource(R.string.image_editor_focus_label, composerImpl, 0);
            // The manual focus icon is used only for FocusMode.Manual; every other mode gets the
            // auto icon.
            EffectSettings facedetectorosd = currentFocusMode == FocusMode.Manual ? OpusAudioUtil.getIcon() : AutoFocusIcon.getIcon();
            long faceRectSize = Intrinsics.areEqual((SettingsPanelState) cornerSize.getValue(), FocusPanel.INSTANCE) ? -1099511627776L : -4294967296L;
            Object t9 = composerImpl.rememberedValue();
            if (t9 == emptyMarker38) {
                t9 = new PanelSelectAction(cornerSize, (byte) 21);
                composerImpl.updateRememberedValue(t9);
            }
            settingsRow(facedetectorosd, detectedFaceOptions, backgroundAlpha, faceRectSize, (Supplier2) t9, composerImpl, rowFlags, 0);
            EffectSettings defaults = MoreIcon.getIcon();
            String morexml = StringResources_androidKt.stringResource(R.string.image_editor_more_label, composerImpl, 0);
            long pauseColor = isMoreOptionSelected ? -1099511627776L : -4294967296L;
            // Unlike the other rows, this action captures isMoreOptionSelected. It is rebuilt
            // whenever that boolean changes and reused otherwise, so it never holds an outdated
            // value.
            boolean t9f1 = composerImpl.changed(isMoreOptionSelected);
            Object isMoreOptionSelected3 = composerImpl.rememberedValue();
            if (t9f1 || isMoreOptionSelected3 == emptyMarker38) {
                isMoreOptionSelected3 = new StateToggleAction((byte) 4, cornerSize, isMoreOptionSelected);
                composerImpl.updateRememberedValue(isMoreOptionSelected3);
            }
            // Only the backgroundAlpha bits are passed here, so settingsRow compares this content
            // itself, because this instance can change.
            settingsRow(defaults, morexml, backgroundAlpha, pauseColor, (Supplier2) isMoreOptionSelected3, composerImpl, mixedElevations, 0);
            composerImpl.endNode();
            // The content is visible for any selected state other than NoPanel. Returning to
            // NoPanel runs the exit transition.
            boolean isSelectedInternal = !Intrinsics.areEqual((SettingsPanelState) cornerSize.getValue(), selectedSetting);
            // The enter transition combines a fade-in with anamorphicBlock, and the exit combines
            // a fade-out with anamorphicEngine, all with default arguments.
            ChannelFilter animateTrigger = EnterExitTransitions.fadeIn(null, 0.0f, 3).plus(androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, null, 15));
            CodecFilter animateShimmer = EnterExitTransitions.fadeOut(null, 0.0f, 3).plus(androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, null, 15));
            // The content lambda captures every setting, every callback and the shared state
            // holder, so the open panel reads the same selection as the buttons.
            ComposableBlock slideOutTransition = ComposableLambdaKt.rememberComposableLambda(-2046032940, true, new SettingsPanelContent(sensorSensitivityInput, backgroundAlpha, processingMode, isoMode, onIsoObjectChanged, currentFocusMode, onFocusModeChanged, timerMode, gridMode, wbMode, onTimerModeChanged, frameAspect, onFlashModeChanged, cornerSize), composerImpl, 54);
            // Placed in the column scope, so the content stacks below the button row before the
            // column node closes.
            AnimatedVisibilityKt.AnimatedVisibility(ScopeInstances.COLUMN, isSelectedInternal, null, animateTrigger, animateShimmer, null, slideOutTransition, composerImpl, 1600518, 18);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope is null when nothing in the body can trigger recomposition. Otherwise
        // it gets a lambda that calls settingsPanel again with the original arguments and flags.
        ScopeUpdateScope endRestartGroupMain = composerImpl.endRestartGroup();
        if (endRestartGroupMain != null) {
            CameraSettingsPanelRestart scope = new CameraSettingsPanelRestart(modifier, timerMode, onTimerModeChanged, gridMode, frameAspect, sensorSensitivityInput, processingMode, wbMode, onFlashModeChanged, onNavigateBackPanel, currentFocusMode, onFocusModeChanged, isManualAllowed, isoMode, onIsoObjectChanged, backgroundAlpha, changed);
            ((RecomposeScopeImpl) endRestartGroupMain).updateScope(scope);
        }
    }

    /**
     * Draws one button: a pill-clipped, translucent, clickable column with the icon and, for a
     * non-empty title, a spacer and a label. In defaultsChanged, bit 2 means textTitle takes its
     * default null and bit 8 means tint takes its default color.
     */
    public static final void settingsRow(EffectSettings icon,
                                         String textTitle, float backgroundAlpha, long tint, Supplier2 content,
                                         Composer composer, int changed, int defaultsChanged) {
        // content is the click handler, so a null handler fails here, including the back action
        // forwarded by settingsPanel.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1617020026);
        // Each slot is computed only when the caller left it at 0. Flags already set by the
        // caller, as settingsPanel does for content, are used as they are.
        int i2 = (changed & 6) == 0 ? (composerImpl.changed(icon) ? 4 : 2) | changed : changed;
        int changed1 = defaultsChanged & 2;
        String elevationX;
        // A defaulted title gets both bits (48) so it is never compared. The null itself is
        // substituted only when the body runs.
        if (changed1 != 0) {
            i2 |= 48;
            elevationX = textTitle;
        } else if ((changed & 48) == 0) {
            elevationX = textTitle;
            i2 |= composerImpl.changed(elevationX) ? 32 : 16;
        } else {
            elevationX = textTitle;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.changed(backgroundAlpha) ? 256 : 128;
        }
        int defaultsChanged2 = defaultsChanged & 8;
        if (defaultsChanged2 != 0) {
            i2 |= 3072;
        } else if ((changed & 3072) == 0) {
            i2 |= composerImpl.changed(tint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // Runs unless every slot holds the unchanged pattern; for example, an icon flag of 4 alone
        // forces a redraw.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            if (changed1 != 0) {
                elevationX = null;
            }
            if (defaultsChanged2 != 0) {
                ColorValue.Companion.getClass();
                tint = -4294967296L;
            }
            boolean rippleAlpha = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal cornerDrawer = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // The float named backgroundAlpha is passed to applySize. RoundedCornerShape(50)
            // rounds each corner by half the size, which gives a pill or a circle.
            Modifier modifierThen = ClipKt.clip(OffsetKt.applySize(companion, backgroundAlpha), RoundedCornerShapeKt.RoundedCornerShape(50));
            ColorValue.Companion.getClass();
            Modifier modifierClickable = FoundationModifiers.clickable(FoundationModifiers.background(modifierThen, ColorValue.copyWithAlpha(0.3f, -72057594037927936L), ShapeHolder.DEFAULT_SHAPE), false, null, null, content, 15);
            // Padding comes after clickable and background, so its 16 and 8 units sit inside the
            // tappable, colored area.
            Modifier modifierP = LayoutPaddings.padding(modifierClickable, 16.0f, 8.0f);
            MeasurePolicy biasSource = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), cornerDrawer, composerImpl, 48);
            int drawStrokesBottom = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap shapeOverlay = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierPaintColors = ComposedModifierKt.materializeModifier(composerImpl, modifierP);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 strokePaint = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(strokePaint);
            } else {
                composerImpl.useNode();
            }
            Function2 cornerRadius = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.updateNode(composerImpl, cornerRadius, biasSource);
            Function2 arcSweep = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.updateNode(composerImpl, arcSweep, shapeOverlay);
            Integer borderCoordinatesLeft = drawStrokesBottom;
            Function2 borderCoordinatesRight = NodeSetters.SET_KEY_HASH;
            ComposeUtils.updateNode(composerImpl, borderCoordinatesRight, borderCoordinatesLeft);
            NodeUpdateHook arcTopLeft = NodeSetters.RECONCILE;
            ComposeUtils.reconcileNode(composerImpl, arcTopLeft);
            Function2 arcTopRight = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateNode(composerImpl, arcTopRight, modifierPaintColors);
            ButtonRow.icon(icon, elevationX, null, tint, composerImpl, i2 & 7294, 4);
            // The spacer and label appear only for a non-null, non-empty title. The back button,
            // whose title defaults to null, shows only its icon.
            if (elevationX != null && elevationX.length() != 0) {
                composerImpl.startReplaceGroup(-2078452391);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 4.0f), composerImpl, 0);
                // Shifting by 3 moves the title bits from 16/32 to 2/4 and the tint bits from
                // 1024/2048 to 128/256, which match text's first and third parameters. The 910
                // mask drops the alpha slot that lands between them.
                ButtonDefaults.text(elevationX, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(ThemeKey.LOCAL)).typography.labelStyle, composerImpl, (i2 >> 3) & 910, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2078274606);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ShapeInvoker scale = new ShapeInvoker(icon, elevationX, backgroundAlpha, tint, content, changed, defaultsChanged);
            ((RecomposeScopeImpl) scope).updateScope(scale);
        }
    }
}
