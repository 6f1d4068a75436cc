/*
 * Draws the bodies of four video export dialogs with Jetpack Compose: a failure card with a retry
 * button, a success card with dismiss and share buttons, an animated progress ring with a
 * percentage, and a share chooser wrapped in a platform dialog. Every function follows the same
 * protocol. It opens a restart group and builds a change mask from its parameters. Then it either
 * emits layout nodes or skips to the group end. Finally it closes the group and registers a block
 * that can re-run it with the same arguments. Each layout node is created or reused, then filled
 * by setters in a fixed order, and closed with endNode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.Easing;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.graphics.StrokeCap;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and holding only static composable functions, so callers reach the dialogs through the
 * class name rather than through an instance.
 */
public abstract class ExportDialogs {
    /**
     * Shows an error badge, a localized failure title, the caller's message when it is not empty,
     * and a full-width button that calls onRetry; message must be non-null because it is read with
     * length().
     */
    public static final void exportFailedDialog(int changed, Modifier modifier, Composer composer, Function0 onRetry,
            String message) {
        // The cast means the function only works with a ComposerImpl; any other Composer
        // implementation throws ClassCastException here.
        ComposerImpl composerImplForNozzleGate = (ComposerImpl) composer;
        // The group key identifies this call site in the slot table; endRestartGroup must close it
        // on both the executed and the skipped path.
        composerImplForNozzleGate.startRestartGroup(1834864751);
        // Each tracked parameter gets a 3-bit slot: 4 means changed and 2 means unchanged for
        // message in bits 0xe, and 32 or 16 for onRetry in bits 0x70; 0x180 marks the modifier
        // slot as fixed. For example, an unchanged message and onRetry give 2 | 16 | 0x180 =
        // 0x192.
        int iChangedInstance = changed | (composerImplForNozzleGate.changed(message) ? 4 : 2)
                | (composerImplForNozzleGate.changedInstance(onRetry) ? 32 : 16) | 0x180;
        Modifier currentModifier;
        // Masking with 0x93 keeps the "unchanged" bit of each slot plus bit 1. Continuing the
        // example, 0x192 & 0x93 = 0x92 = 146, so the body may be skipped; a changed message gives
        // 4 | 16 | 0x180, whose masked value 0x90 differs from 146 and forces execution.
        if (composerImplForNozzleGate.shouldExecute((iChangedInstance & 0x93) != 146, iChangedInstance & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean linearInterpolate = ComposerKt.isTraceInProgress();
            // The width is filled first and the two padding values are applied on top, so the
            // padding sits inside the full-width box.
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 24.0F, 28.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The outer column spaces its children 16 apart and centres them horizontally; the
            // same centred alignment is reused by the inner text column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true,
                    new AlignFunction((byte) 25)), centerHorizontally, composerImplForNozzleGate, 54);
            // The hash, composition locals and materialized modifier are all captured before the
            // node is started, then written into it by the setters that follow.
            int keyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    paddedModifier);
            UiNodeApi.Companion.getClass();
            Function0 nodeConstructor = UiNodeSetters.constructor;
            // Emit the outer column layout node.
            composerImplForNozzleGate.startReusableNode();
            // On the first composition a new node is built from the constructor; on later passes
            // the existing node in the slot table is reused, and only the setters below update it.
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            // Setters run in a fixed order: measure policy, composition locals, key hash followed
            // by its apply step, then the modifier.
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, columnPolicy);
            Function2 setLocalValues = UiNodeSetters.setLocalValues;
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, localValues);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImplForNozzleGate, setKeyHash, boxedKeyHash);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImplForNozzleGate, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImplForNozzleGate, setModifier, columnModifier);
            // The badge is a 60-unit square clipped to a circle and filled with the theme's
            // errorContainer colour, so the background follows the clip.
            Modifier iconBackground = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                    60.0F), RoundedCornerShapeKt.getCircleShape()),
                    ColorSchemeRoles.errorContainer(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6)), BasicShapes.rectangle);
            // A centred box policy with the second argument false, so the box does not pass its
            // minimum constraints on to the icon.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    iconBackground);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, boxLocalValues);
            // For nested nodes the key hash write and its apply step are done by one helper, which
            // receives the same setter and apply function that the outer node used one at a time.
            ComposeHelpers.setKeyHash(boxKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, boxModifier);
            // The failure icon is drawn at 32 units inside the 60-unit badge, tinted with the
            // error colour and given no content description.
            ImageVector failedIcon = ExportIcons.failed();
            long iconTint = ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6));
            IconViews.icon(failedIcon, null,
                    LayoutSizes.size(companion, 32.0F),
                    iconTint, composerImplForNozzleGate, 432, 0);
            // Closes the badge box, so the text column that follows is emitted as its sibling and
            // not as its child.
            composerImplForNozzleGate.endNode();
            // The text column uses a tighter spacing of 6 than the outer column's 16, keeping the
            // title, message and button close together.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true,
                    new AlignFunction((byte) 25)), centerHorizontally, composerImplForNozzleGate, 54);
            int textKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap textLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    companion);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, textLocalValues);
            ComposeHelpers.setKeyHash(textKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, textModifier);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_video_export_title_failed, composerImplForNozzleGate, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImplForNozzleGate, 6).getTitleLarge();
            FontWeight.Companion.getClass();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            // The title is drawn semi-bold in onSurface colour with the titleLarge style from the
            // current MaterialTheme typography.
            TextLabels.text(title, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6)), 0L, null, semiBold, null,
                    0L, null, TextAlignments.of(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, titleStyle,
                    composerImplForNozzleGate, 1572864, 0, 129978);
            // The two replace groups use different keys, so switching between an empty and a
            // non-empty message replaces the group cleanly instead of misaligning the slot table;
            // an empty string emits an empty group and no text.
            if (message.length() > 0) {
                composerImplForNozzleGate.startReplaceGroup(1585699094);
                TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composerImplForNozzleGate, 6).getBodyMedium();
                long messageColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6));
                TextOverflow.Companion.getClass();
                // Passing iChangedInstance & 0xe forwards the message's own change bits, so the
                // text call can skip when only onRetry changed.
                TextLabels.text(message, null, messageColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2,
                        false, 3, 0, messageStyle, composerImplForNozzleGate, iChangedInstance & 0xe, 24960, 109562);
                composerImplForNozzleGate.endReplaceGroup();
            } else {
                composerImplForNozzleGate.startReplaceGroup(1586036839);
                composerImplForNozzleGate.endReplaceGroup();
            }
            // A 4-unit spacer adds extra room above the retry button on top of the column's own
            // spacing.
            LayoutHelpers.spacer(composerImplForNozzleGate, true, companion, 4.0F, composerImplForNozzleGate);
            // Shifting right by 3 moves onRetry's bits from slot 0x70 down to the first-parameter
            // slot 0xe, where the button expects its click handler; 32 >> 3 = 4 (changed) and 16
            // >> 3 = 2 (unchanged).
            ButtonViews.button(onRetry,
                    LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 46.0F), false, RoundedShapes.rounded(16.0F),
                    null, null, null, null, ButtonContents.failedActionContent, composerImplForNozzleGate,
                    iChangedInstance >> 3 & 0xe | 0x30000030, 500);
            composerImplForNozzleGate.endNode();
            // In the executed path the restart block is given Modifier.Companion, the modifier
            // this pass actually used, rather than the caller's argument.
            currentModifier = companion;
        } else {
            // Skipping keeps the previously emitted nodes, and the caller's modifier is handed to
            // the restart block unchanged.
            composerImplForNozzleGate.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when the group has no recompose scope; otherwise the block
        // is stored so a later recomposition re-invokes this function with the captured message,
        // onRetry, modifier and change flags.
        ScopeUpdateScope recomposeScope = composerImplForNozzleGate.endRestartGroup();
        if (recomposeScope != null) {
            ModeDispatcher block = new ModeDispatcher(message, onRetry, currentModifier, changed, (byte) 2);
            ((RecomposeScopeImpl) recomposeScope).updateScope(block);
        }
    }

    /**
     * Shows a localized success title and subtitle, then a row with an outlined dismiss button and
     * a filled share button of equal width.
     */
    public static final void exportSuccessDialog(Modifier modifier, Function0 onDismiss, Function0 onShare,
            Composer composer, int changed) {
        ComposerImpl composerImplForNozzleGate = (ComposerImpl) composer;
        composerImplForNozzleGate.startRestartGroup(840144465);
        // The mask uses the same slot layout as the failure dialog, with onDismiss in bits 0xe and
        // onShare in bits 0x70.
        int iChangedInstance = changed | (composerImplForNozzleGate.changedInstance(onDismiss) ? 4 : 2)
                | (composerImplForNozzleGate.changedInstance(onShare) ? 32 : 16) | 0x180;
        Modifier currentModifier;
        if (composerImplForNozzleGate.shouldExecute((iChangedInstance & 0x93) != 146, iChangedInstance & 1)) {
            // Assigned before any layout work because it is the base of every child modifier below
            // and is also what the restart block later receives.
            currentModifier = Modifier.Companion;
            boolean linearInterpolate = ComposerKt.isTraceInProgress();
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier,
                    1.0F), 24.0F, 26.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The outer column here spaces its children 22 apart, wider than the failure dialog's
            // 16, separating the text block from the button row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(22.0F, true,
                    new AlignFunction((byte) 25)), centerHorizontally, composerImplForNozzleGate, 54);
            int keyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    paddedModifier);
            UiNodeApi.Companion.getClass();
            Function0 nodeConstructor = UiNodeSetters.constructor;
            // Emit the outer column layout node.
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, columnPolicy);
            Function2 setLocalValues = UiNodeSetters.setLocalValues;
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, localValues);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImplForNozzleGate, setKeyHash, boxedKeyHash);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImplForNozzleGate, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImplForNozzleGate, setModifier, columnModifier);
            SpacedArrangement textArrangement = new SpacedArrangement(6.0F, true, new AlignFunction((byte) 25));
            // Only the second padding value, 4, is non-zero, giving the title block a small offset
            // from one side.
            Modifier textPadding = LayoutPaddings.padding(currentModifier, 0.0F, 4.0F,
                    0.0F, 0.0F, 13);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(textArrangement, centerHorizontally,
                    composerImplForNozzleGate, 54);
            int textKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap textLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    textPadding);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, textLocalValues);
            ComposeHelpers.setKeyHash(textKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, textModifier);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_video_export_title_success, composerImplForNozzleGate, 0);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            TextStyle titleStyle = themeKey.getTypography(composerImplForNozzleGate, 6).getTitleLarge();
            FontWeight.Companion.getClass();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextLabels.text(title, null, ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImplForNozzleGate, 6)), 0L,
                    null, semiBold, null, 0L, null, TextAlignments.of(TextAlignment.Companion, 3), 0L, 0, false, 0, 0,
                    titleStyle, composerImplForNozzleGate, 1572864, 0, 129978);
            // The subtitle uses bodyLarge in the onSurfaceVariant colour, so it reads as secondary
            // to the semi-bold title.
            String subtitle = StringResources_androidKt.stringResource(
                    R.string.image_colors_video_export_subtitle_success, composerImplForNozzleGate, 0);
            TextStyle subtitleStyle = themeKey.getTypography(composerImplForNozzleGate, 6).getBodyLarge();
            TextLabels.text(subtitle, null, ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composerImplForNozzleGate, 6)),
                    0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle,
                    composerImplForNozzleGate, 0, 0, 130042);
            // Closes the text column; the button row that follows becomes the outer column's
            // second child.
            composerImplForNozzleGate.endNode();
            Modifier rowFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // The row fills the width, spaces its buttons 12 apart and aligns them to the top.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(12.0F, true,
                    new AlignFunction((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(),
                    composerImplForNozzleGate, 6);
            int rowKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate, rowFill);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, rowLocalValues);
            ComposeHelpers.setKeyHash(rowKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The dismiss button carries weight 1 and height 46 and has a 1-unit border in
            // outlineVariant at 0.7 alpha. The weight clamp leaves 1.0 unchanged. onDismiss's bits
            // (iChangedInstance & 0xe) are already in the first slot, so no shift is needed.
            ButtonViews.outlinedButton(onDismiss,
                    LayoutSizes.height(currentModifier.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 46.0F), false,
                    RoundedShapes.rounded(16.0F), null,
                    BorderStrokes.of(1.0F,
                    ColorValue.withAlpha(0.7F,
                    ColorSchemeRoles.outlineVariant(themeKey.getColorScheme(composerImplForNozzleGate, 6)))), null,
                    ButtonContents.dismissContent, composerImplForNozzleGate, iChangedInstance & 0xe | 0x30000000, 436);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The share button also has weight 1, so the two buttons split the row's space left
            // after the 12-unit gap equally. onShare's bits are shifted down from 0x70 to 0xe, as
            // with onRetry in the failure dialog.
            ButtonViews.button(onShare,
                    LayoutSizes.height(currentModifier.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 46.0F), false,
                    RoundedShapes.rounded(16.0F), null, null, null, null,
                    ButtonContents.shareContent, composerImplForNozzleGate, iChangedInstance >> 3 & 0xe | 0x30000000, 500);
            // The first endNode closes the row and the second closes the outer column, matching
            // the three nodes started above: the column, the text column (already closed) and the
            // row.
            composerImplForNozzleGate.endNode();
            composerImplForNozzleGate.endNode();
        } else {
            composerImplForNozzleGate.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImplForNozzleGate.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a block that re-runs the success dialog with the same callbacks, modifier
            // and change flags.
            ExportBlock block = new ExportBlock(onDismiss, onShare, currentModifier, changed, (byte) 4);
            ((RecomposeScopeImpl) recomposeScope).updateScope(block);
        }
    }

    /**
     * Draws a pulsing ring with a faint glow, a background track, an animated progress arc and a
     * percentage label, followed by a title and a pulsing status line; progress is read as a
     * percentage from 0 to 100.
     */
    public static final void exportProgressDialog(int progress, int changed, Modifier modifier, Composer composer) {
        ComposerImpl composerImplForNozzleGate = (ComposerImpl) composer;
        composerImplForNozzleGate.startRestartGroup(-1709175555);
        // Only progress is tracked (4 if changed, 2 if not); 0x30 marks the modifier slot as
        // fixed.
        int iChangedInstance = changed | (composerImplForNozzleGate.changed(progress) ? 4 : 2) | 0x30;
        Modifier currentModifier;
        // The value 18 is 0x12. An unchanged progress gives 2 | 0x30 = 0x32, and 0x32 & 0x13 =
        // 0x12, so the body may skip; a changed one gives 0x34 & 0x13 = 0x10, which forces
        // execution.
        if (composerImplForNozzleGate.shouldExecute((iChangedInstance & 0x13) != 18, iChangedInstance & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean linearInterpolate = ComposerKt.isTraceInProgress();
            Easing easing = EasingPresets.standard;
            // Progress is turned into a fraction and animated over a 280-length tween with the
            // standard easing, so 45 targets 0.45. No clamping happens here, so 150 would target
            // 1.5.
            AnimatedValue animatedProgress = AnimationHelpers.animateFloat(progress / 100.0F,
                    AnimationSpecFactory.tween(280, 0, easing, 2), "ExportProgressAnimation", null, composerImplForNozzleGate,
                    3072, 20);
            // One shared transition drives both the scale and the alpha animations declared below.
            LoopTransition pulse = TransitionHelpers.rememberTransition("ExportPulseAnimation", composerImplForNozzleGate, 0);
            DurationSpec pulseTween = AnimationSpecFactory.tween(1400, 0, easing, 2);
            RepeatDirection reverse = RepeatDirection.Reverse;
            // The scale moves between 0.96 and 1.04 on a repeated 1400-length tween, giving the
            // ring a gentle breathing motion.
            LoopValue pulseScale = TransitionHelpers.animateValue(pulse, 0.96F, 1.04F,
                    AnimationSpecs.repeat(pulseTween, reverse, 0L, 4), "PulseScale", composerImplForNozzleGate, 29112, 0);
            // The alpha moves between 0.45 and 0.9 with the same timing as the scale, and is later
            // used for both the glow and the status text.
            LoopValue pulseAlpha = TransitionHelpers.animateValue(pulse, 0.45F, 0.9F,
                    AnimationSpecs.repeat(AnimationSpecFactory.tween(1400, 0, easing, 2), reverse, 0L, 4), "PulseAlpha",
                    composerImplForNozzleGate, 29112, 0);
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 28.0F, 34.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(22.0F, true,
                    new AlignFunction((byte) 25)), centerHorizontally, composerImplForNozzleGate, 54);
            int keyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    paddedModifier);
            UiNodeApi.Companion.getClass();
            Function0 nodeConstructor = UiNodeSetters.constructor;
            // Emit the outer column layout node.
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, columnPolicy);
            Function2 setLocalValues = UiNodeSetters.setLocalValues;
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, localValues);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImplForNozzleGate, setKeyHash, boxedKeyHash);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImplForNozzleGate, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImplForNozzleGate, setModifier, columnModifier);
            Modifier ringSize = LayoutSizes.size(companion,
                    110.0F);
            // The current scale is read as a plain number during composition and applied equally
            // to both axes of the 110-unit ring box.
            float scale = ((Number) pulseScale.state.getValue()).floatValue();
            Modifier scaledRing = GraphicsModifiers.scale(ringSize, scale, scale);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    scaledRing);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, boxLocalValues);
            ComposeHelpers.setKeyHash(boxKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, boxModifier);
            // The glow is a 92-unit circle whose primary-colour alpha is the pulse alpha times
            // 0.1, so it ranges from 0.045 to 0.09.
            Modifier glowShape = ClipKt.clip(LayoutSizes.size(companion,
                    92.0F), RoundedCornerShapeKt.getCircleShape());
            long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6));
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(glowShape,
                    ColorAlpha.withAlpha(((Number) pulseAlpha.state.getValue()).floatValue() * 0.1F,
                    primaryColor), BasicShapes.rectangle), composerImplForNozzleGate, 0);
            Modifier trackSize = LayoutSizes.size(companion,
                    100.0F);
            // The track uses the outline colour at half alpha, drawn under the primary-coloured
            // progress arc of the same 100-unit size.
            long trackColor = ColorValue.withAlpha(0.5F,
                    ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6)));
            Color.Companion.getClass();
            // Composer.Empty marks an unset slot, so the ProgressTrack is built once on the first
            // composition and reused on every later pass.
            Object trackProgress = composerImplForNozzleGate.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (trackProgress == empty) {
                trackProgress = new ProgressTrack((byte) 27);
                composerImplForNozzleGate.updateRememberedValue(trackProgress);
            }
            // The track indicator is drawn with a stroke width of 6, the same as the progress arc
            // that is drawn on top of it.
            ProgressIndicators.circular((Function0) trackProgress, trackSize, trackColor, 6.0F, 0L, 0, 0.0F,
                    composerImplForNozzleGate, 27702, 96);
            Modifier indicatorSize = LayoutSizes.size(companion,
                    100.0F);
            long indicatorColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6));
            StrokeCap.Companion.getClass();
            // The StateReader is rebuilt only when the animatedProgress instance changes or the
            // slot is still empty; otherwise the remembered Function0 is passed to the indicator
            // again.
            boolean progressChanged = composerImplForNozzleGate.changed(animatedProgress);
            Object progressReader = composerImplForNozzleGate.rememberedValue();
            if (progressChanged || progressReader == empty) {
                progressReader = new StateReader(animatedProgress, (byte) 12);
                composerImplForNozzleGate.updateRememberedValue(progressReader);
            }
            ProgressIndicators.circular((Function0) progressReader, indicatorSize, indicatorColor, 6.0F, 0L, 1, 0.0F,
                    composerImplForNozzleGate, 27696, 64);
            // A top-arranged, centred column holds only the percentage text, stacked inside the
            // ring box over both indicators.
            MeasurePolicy percentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composerImplForNozzleGate, 54);
            int percentKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap percentLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier percentModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    companion);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, percentPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, percentLocalValues);
            ComposeHelpers.setKeyHash(percentKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, percentModifier);
            // The animated fraction, not the target, is scaled back to a percentage and truncated
            // by the int cast, so 0.457 becomes "45%" and the label counts up along with the arc.
            String percentText = ComposeHelpers.concat((int) (((Number) animatedProgress.getValue()).floatValue() * 100.0F), "%");
            TextStyle percentStyle = MaterialTheme.INSTANCE.getTypography(composerImplForNozzleGate, 6).getTitleLarge();
            FontWeight.Companion.getClass();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long percentColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6));
            // Set here so that the text column below also uses Modifier.Companion, and so that the
            // restart block receives it.
            currentModifier = companion;
            TextLabels.text(percentText, null, percentColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false,
                    0, 0, percentStyle, composerImplForNozzleGate, 1572864, 0, 131002);
            // The first endNode closes the percentage column and the second closes the ring box,
            // returning to the outer column for the text block.
            composerImplForNozzleGate.endNode();
            composerImplForNozzleGate.endNode();
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true,
                    new AlignFunction((byte) 25)), centerHorizontally, composerImplForNozzleGate, 54);
            int textKeyHash = Long.hashCode(composerImplForNozzleGate.getCompositeKeyHashCode());
            CompositionLocalMap textLocalValues = composerImplForNozzleGate.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composerImplForNozzleGate,
                    currentModifier);
            composerImplForNozzleGate.startReusableNode();
            if (composerImplForNozzleGate.getInserting()) {
                composerImplForNozzleGate.createNode(nodeConstructor);
            } else {
                composerImplForNozzleGate.useNode();
            }
            NodeUpdater.set(composerImplForNozzleGate, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composerImplForNozzleGate, setLocalValues, textLocalValues);
            ComposeHelpers.setKeyHash(textKeyHash, composerImplForNozzleGate, setKeyHash, composerImplForNozzleGate,
                    applyKeyHash);
            NodeUpdater.set(composerImplForNozzleGate, setModifier, textModifier);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_video_export_title_exporting, composerImplForNozzleGate, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImplForNozzleGate, 6).getTitleMedium();
            // The title reuses the semi-bold weight fetched for the percentage, but with the
            // smaller titleMedium style.
            TextLabels.text(title, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6)), 0L, null, semiBold, null,
                    0L, null, TextAlignments.of(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, titleStyle,
                    composerImplForNozzleGate, 1572864, 0, 129978);
            String status = StringResources_androidKt.stringResource(R.string.image_colors_video_export_status_encoding, composerImplForNozzleGate, 0);
            TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composerImplForNozzleGate, 6).getBodyMedium();
            long statusColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImplForNozzleGate, 6));
            // The status line's alpha follows the pulse directly, between 0.45 and 0.9, so it
            // fades in and out in step with the ring.
            TextLabels.text(status, null,
                    ColorAlpha.withAlpha(((Number) pulseAlpha.state.getValue()).floatValue(),
                    statusColor), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                    statusStyle, composerImplForNozzleGate, 0, 0, 130042);
            // These two endNode calls close the text column and then the outer column, balancing
            // the four nodes started in this function.
            composerImplForNozzleGate.endNode();
            composerImplForNozzleGate.endNode();
        } else {
            composerImplForNozzleGate.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImplForNozzleGate.endRestartGroup();
        if (recomposeScope != null) {
            // Registers a block that re-runs the progress dialog with the same progress value,
            // change flags and modifier.
            IntArgsBlock block = new IntArgsBlock((byte) 7, progress, changed, currentModifier);
            ((RecomposeScopeImpl) recomposeScope).updateScope(block);
        }
    }

    /**
     * Shows the share chooser inside a platform Dialog while an export is running or a result or
     * finished flag is present; the panel content gets the state, haptics, context, localized
     * title and onDismiss.
     */
    public static final void shareChooserDialog(ExportState state, Function0 onDismiss, Modifier modifier,
            Composer composer, int changed) {
        // exporting is read before the restart group starts, so a null state throws before
        // anything is emitted.
        boolean exporting = state.exporting;
        ComposerImpl composerImplForNozzleGate = (ComposerImpl) composer;
        composerImplForNozzleGate.startRestartGroup(280668039);
        // state uses bits 0xe and onDismiss uses bits 0x70, with the same 4/2 and 32/16 encoding
        // as the other dialogs.
        int iChangedInstance = changed | (composerImplForNozzleGate.changedInstance(state) ? 4 : 2)
                | (composerImplForNozzleGate.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        ScopeUpdateScope recomposeScope;
        ShareDialogLambda block;
        Modifier currentModifier;
        if (composerImplForNozzleGate.shouldExecute((iChangedInstance & 0x93) != 146, iChangedInstance & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean linearInterpolate = ComposerKt.isTraceInProgress();
            // Nothing to show while no export is running and no result is present.
            if (!exporting && state.result == null && !state.finished) {
                // The restart group is still closed and a restart block is still registered before
                // the early return, so a later change to state can re-run this function and show
                // the dialog.
                recomposeScope = composerImplForNozzleGate.endRestartGroup();
                if (recomposeScope != null) {
                    block = new ShareDialogLambda(state, onDismiss, companion, changed, (byte) 1);
                    ((RecomposeScopeImpl) recomposeScope).updateScope(block);
                    return;
                }
                return;
            }
            // The context and haptic feedback come from composition locals and are captured by the
            // panel renderer, not used directly here.
            Context context = (Context) composerImplForNozzleGate.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HapticFeedback hapticView = (HapticFeedback) composerImplForNozzleGate.consume(CompositionLocalsKt.getLocalHapticFeedback());
            String chooserTitle = StringResources_androidKt.stringResource(
                    R.string.image_colors_video_export_share_chooser_title, composerImplForNozzleGate, 0);
            // The dismiss handler is stale if the caller flagged state as changed (bits equal to
            // 4), the composer sees a new state instance, or onDismiss's bits equal 32. With
            // caller flags of 0, the result rests on changedInstance and the mask computed above.
            boolean invalid = ((iChangedInstance & 0xe) == 4 || composerImplForNozzleGate.changedInstance(state))
                    | (iChangedInstance & 0x70) == 32;
            Object onDismissRequest = composerImplForNozzleGate.rememberedValue();
            Composer.Companion.getClass();
            if (invalid || onDismissRequest == Composer.Companion.getEmpty()) {
                // The rebuilt ItemClickHandler captures the current state and onDismiss, so the
                // dialog's dismiss request never calls an outdated callback.
                onDismissRequest = new ItemClickHandler(state, onDismiss, (byte) 26);
                composerImplForNozzleGate.updateRememberedValue(onDismissRequest);
            }
            // The dialog can only be dismissed once the export is no longer running.
            boolean dismissible = !exporting;
            // The first two DialogOptions flags both follow dismissible. The content lambda is
            // remembered under its own key so that the panel renderer keeps its slot across
            // recompositions.
            AndroidDialog_androidKt.Dialog((Function0) onDismissRequest,
                    new DialogOptions(dismissible, dismissible, false),
                    ComposableLambdas.remember(-126603234, new PanelRenderer(companion, state, hapticView, context,
                            chooserTitle, onDismiss), composerImplForNozzleGate), composerImplForNozzleGate,
                    384, 0);
            // As in the other dialogs, the executed path hands Modifier.Companion to the restart
            // block.
            currentModifier = companion;
        } else {
            composerImplForNozzleGate.skipToGroupEnd();
            currentModifier = modifier;
        }
        // On the normal path the restart block is built with a different tag byte from the
        // early-return block but with the same state, callback and flags.
        recomposeScope = composerImplForNozzleGate.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        block = new ShareDialogLambda(state, onDismiss, currentModifier, changed, (byte) 0);
        ((RecomposeScopeImpl) recomposeScope).updateScope(block);
    }
}
