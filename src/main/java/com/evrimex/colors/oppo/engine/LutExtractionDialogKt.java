/*
 * Draws the LUT extraction dialogs with Jetpack Compose. There is a wrapper that hands the current
 * LutExtractionStep and its callbacks to a platform Dialog, an animated scanning view, a failure
 * view and a result view. Each composable opens a restart group and folds its parameters into a
 * changed-flag word; it then either emits its node tree or skips to the group end when nothing
 * changed. Nested layout nodes are opened with startReusableNode plus createNode or useNode and
 * closed with endNode, so opens and closes must pair in order. Progress, the lit-particle count
 * and the edited title live in remembered slots read during composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.Easing;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale;

import com.evrimex.colors.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData;
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconButtonKt;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.Animatable;

/**
 * Abstract holder with only static composable functions and no fields, so it serves purely as a
 * namespace.
 */
public abstract class LutExtractionDialogKt {
    /**
     * Failure body: a header holding an error icon, a title and a close button, then the message,
     * or a stock string when message is null. Below that, a row holds an outlined dismiss button
     * and a filled action button of equal width. onDismiss drives both the close icon and the
     * outlined button; onAction drives only the filled button. composer is cast to ComposerImpl
     * without a check.
     */
    public static final void ExtractFailedDialog(String message, Function0 onAction, Function0 onDismiss,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group under a fixed key so this call can be recomposed on its own;
        // endRestartGroup at the end closes it whether the body runs or is skipped.
        composerImpl.startRestartGroup(-1749140294);
        // Folds each parameter into Compose's changed-flag word, three bits per parameter after
        // bit 0: 4 or 2 for message, 32 or 16 for onAction, 256 or 128 for onDismiss, meaning
        // changed or unchanged. changed compares with equals, changedInstance by identity.
        // Example: a new message with both lambdas the same gives 4 | 16 | 128 = 148.
        int dirty = changedFlags | (composerImpl.changed(message) ? 4 : 2)
                | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the unchanged bit of each of the three slots; 146 means all
        // three are unchanged, and only then is the body skipped. With the 148 example, 148 & 0x93
        // = 144, which is not 146, so the body runs. Bit 0 of the flags is passed to shouldExecute
        // too.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            // Root column: full width, 20 dp padding, children centered horizontally and stacked
            // from the top.
            BiasAlignment.Horizontal columnAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 20.0F);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    columnAlignment, composerImpl, 48);
            // Every layout node emitted here is given the current composite key hash, the
            // composition local map and a materialized modifier, all read just before the node is
            // created or reused.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            RecomposeKernel.Companion.getClass();
            Function0 nodeFactory = RecomposeIndex.ComposeNode;
            // On first composition a new layout node is created; on later runs the node already at
            // this position is reused and only refilled.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node setters are fetched once here and reused for every nested node opened later
            // in this method.
            Function2 setMeasurePolicy = RecomposeIndex.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = RecomposeIndex.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = RecomposeIndex.SetCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            Function1 applyKeyHash = RecomposeIndex.ApplyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = RecomposeIndex.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // Header row: full width, start-arranged, vertically centered; it holds the title row
            // and the close button.
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical rowAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy headerPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), rowAlignment,
                    composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            // Each nested node repeats the same open, fill and close pattern; the endNode calls
            // further down close them in reverse order of opening.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, headerLocalMap);
            NodeHelpers.setKeyHashAndApply(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            TaggedLambda spacingLambda = new TaggedLambda((byte) 25);
            // Title row keeps its children 6 dp apart and vertically centered.
            RowMeasurePolicy titlePolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(6.0F, true, spacingLambda),
                    rowAlignment, composerImpl, 54);
            int titleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titlePolicy);
            NodeUpdater.set(composerImpl, setLocalMap, titleLocalMap);
            NodeHelpers.setKeyHashAndApply(titleKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, titleMaterialized);
            // The error icon is built once and cached
            ImageVector errorIcon = IconCache.errorOutline;
            // IconCache.errorOutline is a static slot shared by every caller; the first
            // composition that finds it null builds the vector and stores it, and later ones reuse
            // that same ImageVector.
            if (errorIcon == null) {
                // 24 by 24 dp icon on a 24 by 24 viewport, named as shown.
                VectorImageBuilder builder = new VectorImageBuilder("Rounded.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                IconTheme.getColors();
                ColorValue.Companion.getClass();
                // The path fill is a fixed SolidColor; the visible tint is applied later by the
                // icon call.
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                PathDefaults.Companion.getClass();
                // Path data made of four subpaths, each ended by close(); all are added below as
                // one filled path.
                VectorPathBuilder path = ComposeHelpers.startPath(PathStyle.Companion, 12.0F, 7.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.lineTo(11.0F, 8.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                path.moveTo(13.0F, 17.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                // Adds the accumulated path nodes as a single filled path at alpha 1 with no
                // stroke brush.
                VectorImageBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                errorIcon = builder.build();
                IconCache.errorOutline = errorIcon;
            }
            // Tint comes from the Material color scheme's error role, so it follows whichever
            // scheme is active.
            long errorColor = ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            IconViews.icon(errorIcon, null,
                    LayoutSizes.size(companion, 20.0F),
                    errorColor, composerImpl, 432, 0);
            // Title text uses the app title style, title color and title weight.
            String title = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_extract_failed_title, composerImpl, 0);
            TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
            long titleColor = AppTheme.colors(composerImpl).titleColor;
            FontWeight.Companion.getClass();
            TextViews.text(title, null, titleColor, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            // Closes the title row; the close button that follows is the header row's second
            // child.
            composerImpl.endNode();
            Modifier closeModifier = LayoutSizes.size(companion, 32.0F);
            // Moves onDismiss's flag bits 7 to 9 down to bits 1 to 3, the slot of IconButton's
            // first parameter, so the button can tell whether its onClick changed. Example:
            // onDismiss changed puts 256 in dirty; 256 >> 6 = 4 and 4 & 0xe = 4.
            int dismissFlags = dirty >> 6 & 0xe;
            // 32 dp close button calling onDismiss; 0x180030 marks its modifier and content slots
            // as static, and the default mask 60 (bits 2 to 5) has parameters 2 to 5 take their
            // declared defaults.
            IconButtonKt.IconButton(onDismiss, closeModifier, false, null, null, null, DialogContents.failedCloseIcon,
                    composerImpl, dismissFlags | 0x180030, 60);
            // Closes the header row and adds 20 dp of space before the message.
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 20.0F, composerImpl);
            String shownMessage;
            // A null message falls back to the stock failure string. Each branch opens a replace
            // group under its own key, so the slot table keeps their contents apart when message
            // switches between null and non-null.
            if (message == null) {
                shownMessage = LayoutHelpers.groupStringResource(composerImpl, 1072106675,
                        R.string.image_colors_core_lut_toast_extract_failed, composerImpl, false);
            } else {
                // An empty group here keeps the branch shape parallel to the null branch, which
                // reads a string resource inside its group.
                composerImpl.startReplaceGroup(1072106334);
                composerImpl.endReplaceGroup();
                shownMessage = message;
            }
            TextStyle bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
            long bodyColor = AppTheme.colors(composerImpl).bodyColor;
            TextAlignment.Companion.getClass();
            // The message is padded by 16 dp on one axis and aligned with a fixed TextAlignment
            // value, in the body style and color.
            TextViews.text(shownMessage,
                    LayoutPaddings.padding(companion, 16.0F, 0.0F, 2),
                    bodyColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle,
                    composerImpl, 48, 0, 130040);
            // Places a 24 dp spacer, then builds a full-width modifier for the button row.
            Modifier buttonRowModifier = LayoutHelpers.spacerThenFullWidth(companion, 24.0F, composerImpl, companion, 1.0F);
            TaggedLambda buttonSpacingLambda = new TaggedLambda((byte) 25);
            // Button row: 10 dp between the two buttons, children aligned to the top.
            RowMeasurePolicy buttonRowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(10.0F, true,
                    buttonSpacingLambda), (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int buttonRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, buttonRowLocalMap);
            NodeHelpers.setKeyHashAndApply(buttonRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, buttonRowMaterialized);
            // The weight is the constant 1, so this guard never fires and the clamp below leaves 1
            // as is; both buttons therefore split the row width evenly, each 44 dp tall.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier outlinedModifier = LayoutSizes.height(companion.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 44.0F);
            // Both buttons share 12 dp rounded corners.
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            PaddingValues padding = ButtonStyles.contentPadding;
            // Outlined dismiss button in the title color with a 0.5 dp border in the theme border
            // color; it reuses dismissFlags because its onClick is onDismiss as well.
            ButtonViews.outlinedButton(onDismiss, outlinedModifier, false, shape,
                    ButtonStyles.outlinedColors(0L, AppTheme.colors(composerImpl).titleColor, 0L, composerImpl, 13),
                    Borders.stroke(0.5F, AppTheme.colors(composerImpl).border), null,
                    DialogContents.failedOutlinedButtonContent, composerImpl, dismissFlags | 0x30000000, 420);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier filledModifier = LayoutSizes.height(companion.then(new LayoutWeightElement(1.0F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 44.0F);
            ButtonColors filledColors = ButtonStyles.filledColors(AppTheme.colors(composerImpl).accent,
                    AppTheme.colors(composerImpl).onAccent, 0L, 0L, composerImpl, 12);
            // Filled action button in accent and on-accent colors; dirty >> 3 & 0xe moves
            // onAction's bits 4 to 6 into slot 0. Example: onAction changed puts 32 in dirty; 32
            // >> 3 = 4.
            ButtonViews.filledButton(onAction, filledModifier, false,
                    RoundedShapes.rounded(12.0F), filledColors, null, null,
                    null, DialogContents.failedFilledButtonContent, composerImpl, dirty >> 3 & 0xe | 0x30000000, 484);
            // The first endNode closes the button row, the second closes the root column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed: skip the whole group and keep the nodes emitted before.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read something that can invalidate it; the updater
        // registered here re-invokes this function with the same arguments and the caller's
        // original flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The shared updater class is told apart by its byte tag: 5 here, 4 in
            // ExtractingDialog.
            ScopeUpdaterFactory updater = new ScopeUpdaterFactory(message, onAction, onDismiss, changedFlags, (byte) 5);
            ((RecomposeScopeImpl) restartScope).updateScope(updater);
        }
    }

    /**
     * Wraps step content in a platform Dialog. It reads haptic feedback from the composition,
     * builds content that captures the step, the haptics and the four callbacks, and shows it with
     * onDismissRequest as the dialog's dismiss handler. Dialog options depend on whether the step
     * is Scanning.
     */
    public static final void ExtractionStepContent(LutExtractionStep lutExtractionStep, Function1 onStartExtraction,
            Function1 onCompleteExtraction, Function0 onDismiss, Function0 onDismissRequest, Modifier modifier,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-222605525);
        // Flags for the first four parameters follow the same pattern as ExtractFailedDialog: 4/2,
        // 32/16, 256/128 and 2048/1024.
        int dirty = (composerImpl.changed(lutExtractionStep) ? 4 : 2) | changedFlags
                | (composerImpl.changedInstance(onStartExtraction) ? 32 : 16)
                | (composerImpl.changedInstance(onCompleteExtraction) ? 256 : 128)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024);
        // onDismissRequest is compared only when the caller left its slot, bits 13 to 15 (mask
        // 0x6000), empty; otherwise the caller's bits are kept. 0x30000 then marks the modifier
        // slot as static, so the modifier never forces the body to run.
        int dirtyAll = ((changedFlags & 0x6000) == 0
                ? dirty | (composerImpl.changedInstance(onDismissRequest) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        // 0x12493 keeps bit 0 and the unchanged bit of all six slots; 74898 (0x12492) means every
        // slot is unchanged or static, and only then is the body skipped. Example: a new step sets
        // bit 2 instead of bit 1 in slot 0, so the masked value becomes 0x12490 and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            // Haptic feedback comes from a composition local and is handed to the content block.
            HapticFeedback haptics = (HapticFeedback) composerImpl.consume(CompositionLocals.localHaptics);
            // Only dismissible from outside once scanning is over
            boolean dismissible = !(lutExtractionStep instanceof LutExtractionStep.Scanning);
            // dismissible is recomputed from the step on every run, so this option follows the
            // step as it changes.
            DialogOptions options = new DialogOptions(true, dismissible, false);
            StepDialogContent content = new StepDialogContent(companion, lutExtractionStep, haptics, onDismissRequest,
                    onStartExtraction, onCompleteExtraction, onDismiss);
            usedModifier = companion;
            // dirtyAll >> 12 & 0xe moves onDismissRequest's bits into the Dialog's first slot, and
            // 0x180 marks the remembered content lambda's slot as static.
            AndroidDialog_androidKt.Dialog(onDismissRequest, options,
                    ComposableLambdas.remember(-1834483212, content, composerImpl), composerImpl,
                    dirtyAll >> 12 & 0xe | 0x180, 0);
        } else {
            // Skip branch: the dialog emitted before stays, and the restart lambda receives the
            // caller's modifier.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The updater carries all six arguments, so a restart rebuilds the same call.
            StepContentUpdater updater = new StepContentUpdater(lutExtractionStep, onStartExtraction,
                    onCompleteExtraction, onDismiss, onDismissRequest, usedModifier, changedFlags);
            ((RecomposeScopeImpl) restartScope).updateScope(updater);
        }
    }

    /**
     * Scanning view. It shows a header, a 200 dp preview of bitmap with an animated overlay and a
     * percentage badge, and a panel of five particle dots that light up as progress passes
     * thresholds. A phase caption and a cancel button wired to onDismiss follow. Progress is a
     * remembered Animatable that starts at 0 and is driven by a launched effect; an infinite
     * transition supplies the veil, glow and pulse values. list supplies the particle colors when
     * it holds at least five entries.
     */
    public static final void ExtractingDialog(Bitmap bitmap, List list, Function0 onDismiss, Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(603945353);
        // Flag bits per parameter: bitmap 4/2 compared by identity, list 32/16 compared with
        // equals, onDismiss 256/128 compared by identity.
        int dirty = changedFlags | (composerImpl.changedInstance(bitmap) ? 4 : 2)
                | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // Same skip rule as ExtractFailedDialog: the body is skipped only when all three slots
        // read unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            HapticFeedback haptics = (HapticFeedback) composerImpl.consume(CompositionLocals.localHaptics);
            // A remembered Animatable starting at 0. It keeps its value across recompositions and
            // is the one progress source for the badge percent, the phase caption and the lit
            // count.
            Object progressSlot = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (progressSlot == empty) {
                progressSlot = Animatables.create(0.0F);
                composerImpl.updateRememberedValue(progressSlot);
            }
            Animatable progress = (Animatable) progressSlot;
            // The effect block is rebuilt if the Animatable instance changes, but it is launched
            // under the constant Unit key, so it starts once when the dialog enters composition
            // and recomposition does not restart it.
            boolean progressChanged = composerImpl.changedInstance(progress);
            Object progressEffectSlot = composerImpl.rememberedValue();
            if (progressChanged || progressEffectSlot == empty) {
                progressEffectSlot = new ProgressAnimationEffect(progress, null, (byte) 8);
                composerImpl.updateRememberedValue(progressEffectSlot);
            }
            Effects.launched(composerImpl, (SuspendBlock) progressEffectSlot, UnitHolder.instance);
            // One infinite transition drives the three floats below; each uses the same easing and
            // repeats forever.
            RepeatingTransition transition = RangeMath.rememberTransition("dialog_scan_anim", composerImpl, 0);
            Easing easing = Easings.standard;
            // veilY sweeps from 0 to 1 over 2400 ms and then jumps back to 0 (Restart); it feeds
            // the overlay drawer.
            TransitionFloat veilY = RangeMath.animateFloat(transition, 0.0F, 1.0F,
                    AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(2400, 0, easing, 2),
                    RepeatBehavior.Restart, 0L, 4),
                    "dialog_soft_veil_y", composerImpl, 29112, 0);
            // ambientGlow swings between 0.05 and 0.16 over 1800 ms, reversing direction each
            // cycle instead of jumping.
            TweenSpecValue glowTween = AnimationSpecFactory.tween(1800, 0, easing, 2);
            RepeatBehavior reverse = RepeatBehavior.Reverse;
            TransitionFloat ambientGlow = RangeMath.animateFloat(transition, 0.05F, 0.16F,
                    AnimationSpecFactory.infiniteRepeatable(glowTween, reverse, 0L, 4),
                    "dialog_ambient_glow", composerImpl, 29112, 0);
            // pulseAlpha swings between 0.45 and 1 every 500 ms, reversing; it drives the border's
            // middle stop, the glow halos and the dots once all are lit.
            TransitionFloat pulseAlpha = RangeMath.animateFloat(transition, 0.45F, 1.0F,
                    AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(500, 0, easing, 2), reverse,
                    0L, 4),
                    "dialog_pulse_alpha", composerImpl, 29112, 0);
            // Five progress thresholds, remembered so the derived state below captures one stable
            // list.
            Object thresholdsSlot = composerImpl.rememberedValue();
            if (thresholdsSlot == empty) {
                thresholdsSlot = ListHelpers.listOf(new Float[]{0.3F, 0.4F, 0.5F, 0.6F, 0.7F});
                composerImpl.updateRememberedValue(thresholdsSlot);
            }
            List thresholds = (List) thresholdsSlot;
            Object litCountSlot = composerImpl.rememberedValue();
            Animatable progressRef;
            // An int derived state over the thresholds and progress, created once. The rest of the
            // method treats it as the lit-particle count: particle i is lit while the count
            // exceeds i, and 5 means every particle is lit.
            if (litCountSlot == empty) {
                litCountSlot = DerivedStates.of(new PhaseIndexLambda(thresholds, progressRef = progress, (byte) 15));
                composerImpl.updateRememberedValue(litCountSlot);
            } else {
                progressRef = progress;
            }
            State litCount = (State) litCountSlot;
            // The boxed count serves as the haptic effect's key.
            Integer litKey = ((Number) litCount.getValue()).intValue();
            // Because the haptic effect is keyed by the current count, each change of the count
            // cancels the running block and launches a new one; the block object is rebuilt only
            // when the haptics instance changes.
            boolean hapticsChanged = composerImpl.changedInstance(haptics);
            Object hapticEffectSlot = composerImpl.rememberedValue();
            if (hapticsChanged || hapticEffectSlot == empty) {
                hapticEffectSlot = new HapticTickEffect(haptics, litCount, null, (byte) 19);
                composerImpl.updateRememberedValue(hapticEffectSlot);
            }
            Effects.launched(composerImpl, (SuspendBlock) hapticEffectSlot, litKey);
            // Five built-in ARGB color ints, remembered, used when list is too short.
            Object fallbackSlot = composerImpl.rememberedValue();
            if (fallbackSlot == empty) {
                fallbackSlot = ListHelpers.listOf(new Integer[]{-14326805, -16337196, -15681151, -680437, -278748});
                composerImpl.updateRememberedValue(fallbackSlot);
            }
            List fallbackColors = (List) fallbackSlot;
            // list's slot, bits 4 to 6, equal to 32 means list changed since the last run.
            int listChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object particleSlot = composerImpl.rememberedValue();
            // Recomputed only on the first run or when list changed. With five or more entries the
            // first five are taken, so a 7-color list keeps colors 0 to 4. With fewer than five
            // the built-in list is used whole, so a 3-color list shows the five built-in colors,
            // not a mix.
            if (listChanged != 0 || particleSlot == empty) {
                if (list.size() >= 5) {
                    fallbackColors = CollectionsKt.take(list, 5);
                }
                composerImpl.updateRememberedValue(fallbackColors);
                particleSlot = fallbackColors;
            }
            List particleColors = (List) particleSlot;
            // Theme accent color, shared by the header icon, the border middle stop, the overlay
            // and the badge.
            long accent = AppTheme.colors(composerImpl).accent;
            String phaseText;
            // The caption is chosen from progress: below 0.3 the spectral text, from 0.3 up to but
            // not including 0.75 the dominant text, from 0.75 on the bake text. Each branch sits
            // in its own replace group under a distinct key.
            if (((Number) progressRef.value()).floatValue() < 0.3F) {
                phaseText = LayoutHelpers.groupStringResource(composerImpl, 570981390,
                        R.string.image_colors_core_lut_extract_phase_spectral, composerImpl, false);
            } else if (((Number) progressRef.value()).floatValue() < 0.75F) {
                composerImpl.startReplaceGroup(570984925);
                int litValue = ((Number) litCount.getValue()).intValue();
                // Formats the dominant text with the lit count raised to at least 1 and the total
                // 5. Example: progress 0.35 with a count of 0 passes 1 and 5.
                phaseText = IconTheme.resolveIndexedString(R.string.image_colors_core_lut_extract_phase_dominant,
                        new Object[]{litValue < 1 ? 1 : litValue, 5}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                phaseText = LayoutHelpers.groupStringResource(composerImpl, 570990122,
                        R.string.image_colors_core_lut_extract_phase_bake, composerImpl, false);
            }
            Alignment.Companion.getClass();
            // Root column: full width, 20 dp padding, children centered horizontally.
            BiasAlignment.Horizontal columnAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 20.0F);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            RecomposeKernel.Companion.getClass();
            Function0 nodeFactory = RecomposeIndex.ComposeNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = RecomposeIndex.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = RecomposeIndex.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = RecomposeIndex.SetCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            Function1 applyKeyHash = RecomposeIndex.ApplyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = RecomposeIndex.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical rowAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy headerPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), rowAlignment,
                    composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, headerLocalMap);
            NodeHelpers.setKeyHashAndApply(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            // The title column takes the header width that is left (weight 1, fill), so the 32 dp
            // close button keeps its size.
            Modifier titleColumnModifier = companion.then(new LayoutWeightElement(1.0F, true));
            ColumnMeasurePolicy titleColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int titleColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    titleColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titleColumnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, titleColumnLocalMap);
            NodeHelpers.setKeyHashAndApply(titleColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, titleColumnMaterialized);
            // Icon and title sit 6 dp apart in a vertically centered row.
            RowMeasurePolicy titleRowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(6.0F, true,
                    new TaggedLambda((byte) 25)), rowAlignment, composerImpl, 54);
            int titleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, titleRowLocalMap);
            NodeHelpers.setKeyHashAndApply(titleRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, titleRowMaterialized);
            ImageVector headerIcon = DialogIcons.headerIcon();
            Modifier iconModifier = LayoutSizes.size(companion, 18.0F);
            // Three gradient stops for the preview border, filled in below.
            Color[] glowStops = new Color[3];
            // The header icon is drawn at 18 dp in the accent color.
            IconViews.icon(headerIcon, null, iconModifier, accent, composerImpl, 432, 0);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_extract_scanning_title, composerImpl, 0);
            TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
            long titleColor = AppTheme.colors(composerImpl).titleColor;
            FontWeight.Companion.getClass();
            FontWeights titleWeight = FontWeights.titleWeight;
            TextViews.text(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            // Closes the icon-title row and leaves 2 dp before the subtitle, still inside the
            // title column.
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 2.0F, composerImpl);
            String subtitle = StringResources_androidKt.stringResource(
                    R.string.image_colors_core_lut_extract_scanning_subtitle, composerImpl, 0);
            TextStyle subtitleStyle = AppTheme.typography(composerImpl).subtitleStyle;
            TextViews.text(subtitle, null, AppTheme.colors(composerImpl).bodyColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
            // Closes the title column; the close button is the header row's second child.
            composerImpl.endNode();
            Modifier closeModifier = LayoutSizes.size(companion, 32.0F);
            // onDismiss's bits moved into slot 0, as in ExtractFailedDialog; the cancel button at
            // the bottom reuses them.
            int dismissFlags = dirty >> 6 & 0xe;
            IconButtonKt.IconButton(onDismiss, closeModifier, false, null, null, null, DialogContents.scanningCloseIcon,
                    composerImpl, dismissFlags | 0x180030, 60);
            // Closes the header row and adds 16 dp before the preview.
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 16.0F, composerImpl);
            // Preview area: full width, 200 dp tall, clipped to 16 dp rounded corners.
            Modifier previewModifier = ModifierClips.clip(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 200.0F), RoundedShapes.rounded(16.0F));
            BrushFactoryCompanion brushes = BrushFactory.Companion;
            ColorValue.Companion.getClass();
            // The outer and inner stops are fixed colors at alpha 0.35 and 0.15; only the middle
            // stop animates.
            long outerStop = ColorValue.withAlpha(0.35F, -4294967296L);
            glowStops[0] = ColorValue.box(outerStop);
            float pulse = ((Number) pulseAlpha.state.getValue()).floatValue();
            androidx.compose.runtime.State pulseState = pulseAlpha.state;
            // Middle stop alpha follows the pulse as 0.25 + 0.35 × pulse, clamped to 0..1. With
            // pulse between 0.45 and 1 it moves between 0.4075 and 0.6; pulse 0.8 gives 0.53.
            float middleAlpha = RangesKt.coerceIn(pulse * 0.35F + 0.25F, 0.0F, 1.0F);
            Modifier baseModifier = companion;
            long middleStop = ColorValue.withAlpha(middleAlpha, accent);
            glowStops[1] = ColorValue.box(middleStop);
            long innerStop = ColorValue.withAlpha(0.15F, -4294967296L);
            glowStops[2] = ColorValue.box(innerStop);
            // 0.8 dp gradient border drawn with the same 16 dp rounded shape used for the clip.
            Modifier borderedPreview = AnimationSpecFactory.borderBrush(previewModifier, 0.8F,
                    BrushFactoryCompanion.gradient(brushes, ListHelpers.listOf(glowStops), 0.0F, 0.0F, 14),
                    RoundedShapes.rounded(16.0F));
            Shape rectangle = RectangleShapes.rectangle;
            // A fixed background color is painted under the image inside the bordered preview.
            Modifier previewBackground = FoundationModifiers.background(borderedPreview,
                    -72057594037927936L, rectangle);
            // The preview box aligns children to the top start; the badge sets its own top-end
            // alignment.
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment,
                    false);
            boolean previewMarker = ComposerKt.isTraceInProgress();
            int previewKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap previewLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    previewBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, previewPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, previewLocalMap);
            NodeHelpers.setKeyHashAndApply(previewKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, previewMaterialized);
            // bitmap is wrapped afresh on each run, and the image crops it to fill the whole
            // preview box.
            AndroidImageBitmap previewImage = new AndroidImageBitmap(bitmap);
            ContentScale.Companion.getClass();
            ContentScale crop = ContentScales.crop;
            Modifier imageModifier = baseModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            boolean accentChanged = composerImpl.changed(accent);
            // The overlay drawer is rebuilt when the accent color or either animated value object
            // changes; otherwise the remembered one is reused, so drawWithContent gets the same
            // block instance.
            boolean overlayChanged = composerImpl.changed(ambientGlow) | accentChanged | composerImpl.changed(veilY);
            Object overlaySlot = composerImpl.rememberedValue();
            if (overlayChanged || overlaySlot == empty) {
                long accentCopy;
                overlaySlot = new ScanOverlayDrawer(accentCopy = accent, ambientGlow, veilY, (byte) 3);
                accent = accentCopy;
                composerImpl.updateRememberedValue(overlaySlot);
            }
            FoundationModifiers.image(previewImage, null,
                    DrawModifierKt.drawWithContent(imageModifier, (Function1) overlaySlot), null,
                    crop, null, composerImpl, 24624, 232);
            // Whole percent from progress, truncated and then clamped to 0..100. Example: progress
            // 0.426 gives 42.6, then 42; a progress above 1 would still show 100.
            int percent = RangeMath.clampInt((int) (((Number) progressRef.value()).floatValue()
                    * 100.0F), 0, 100);
            BiasAlignment badgeAlignment = (BiasAlignment) Alignment.Companion.getTopEnd();
            // Badge: aligned to the top end with a 10 dp inset, a fixed background color at alpha
            // 0.7, a 0.5 dp accent border at alpha 0.45, 6 dp corners, and 8 and 3 dp inner
            // padding.
            Modifier badgeModifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(baseModifier,
                    badgeAlignment), 10.0F), ColorValue.withAlpha(0.7F, -72057594037927936L),
                    RoundedShapes.rounded(6.0F)), 0.5F,
                    ColorValue.withAlpha(0.45F, accent),
                    RoundedShapes.rounded(6.0F)), 8.0F, 3.0F);
            MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment,
                    false);
            int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, badgePolicy);
            NodeUpdater.set(composerImpl, setLocalMap, badgeLocalMap);
            NodeHelpers.setKeyHashAndApply(badgeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, badgeMaterialized);
            // The badge word is a literal, not a string resource, with the percent appended.
            // Example: percent 42 gives "DECONSTRUCT 42%".
            String badgeText = "DECONSTRUCT " + percent + "%";
            TextStyle labelStyle = AppTheme.typography(composerImpl).labelStyle;
            FontFamilies.Companion.getClass();
            // The label style is copied with the title weight, the monospace family and a 0.5 sp
            // text unit, and the text is tinted in the accent color.
            TextViews.text(badgeText, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(labelStyle, 0L, 0L, titleWeight, FontFamilies.Monospace, TextUnitKt.getSp(0.5),
                    null, null, 0L, null, null, 16777051), composerImpl, 0, 0, 131066);
            // Closes the badge box, then the preview box.
            composerImpl.endNode();
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(baseModifier,
                    16.0F), composerImpl, 0);
            // Particle panel: full width, 14 dp rounded clip, panel background, 0.5 dp border and
            // 14 dp padding, children centered.
            Modifier particlePanelModifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(ModifierClips.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier,
                    1.0F), RoundedShapes.rounded(14.0F)),
                    AppTheme.colors(composerImpl).panel, rectangle), 0.5F,
                    AppTheme.colors(composerImpl).border,
                    RoundedShapes.rounded(14.0F)), 14.0F);
            ColumnMeasurePolicy particlePanelPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment,
                    composerImpl, 48);
            int particlePanelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap particlePanelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier particlePanelMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    particlePanelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, particlePanelPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, particlePanelLocalMap);
            NodeHelpers.setKeyHashAndApply(particlePanelKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, particlePanelMaterialized);
            // Particles sit 12 dp apart in a vertically centered row.
            RowMeasurePolicy particleRowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(12.0F, true,
                    new TaggedLambda((byte) 25)), rowAlignment, composerImpl, 54);
            boolean particleRowMarker = ComposerKt.isTraceInProgress();
            int particleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap particleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier particleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    baseModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, particleRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, particleRowLocalMap);
            NodeHelpers.setKeyHashAndApply(particleRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            // Sets the row modifier, opens a replace group for the loop (closed right after it)
            // and returns an iterator over the chosen colors.
            Iterator iterator = ComposeHelpers.setModifierAndIterate(composerImpl, particleRowMaterialized, setModifier,
                    425109162, particleColors);
            int index = 0;
            while (iterator.hasNext()) {
                Object colorEntry = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only if it overflows int; that case is rejected by
                // throwing.
                if (index < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                int colorInt = ((Number) colorEntry).intValue();
                int active;
                // A particle is lit while the lit count exceeds its index. Example: a count of 3
                // lights indices 0, 1 and 2, and indices 3 and 4 stay dim.
                if (((Number) litCount.getValue()).intValue() > index) {
                    active = 1;
                } else {
                    active = 0;
                }
                // Lit particles spring to scale 1 and dim ones to 0.7 (damping 0.55, stiffness
                // 200); the label carries the index, so each particle's animation has its own
                // name.
                float targetScale = active != 0 ? 1.0F : 0.7F;
                State scale = FloatAnimations.animateAsState(targetScale,
                        AnimationSpecFactory.spring(0.55F, 200.0F, null, 4), ComposeHelpers.indexedLabel(index, "particle_scale_"), null,
                        composerImpl, 48, 20);
                // Shifting the ARGB int into the high 32 bits yields the packed Compose color
                // value for that sRGB color.
                long particleColor = (long) colorInt << 32;
                long targetColor;
                // Lit particles target their own color and dim ones the theme border color;
                // separate replace groups keep the theme read out of the lit branch's slots.
                if (active != 0) {
                    composerImpl.startReplaceGroup(490628956);
                    composerImpl.endReplaceGroup();
                    targetColor = particleColor;
                } else {
                    composerImpl.startReplaceGroup(490630335);
                    boolean themeMarker = ComposerKt.isTraceInProgress();
                    targetColor = ((ThemeBundle) composerImpl.consume(ThemeLocals.local)).colors.border;
                    composerImpl.endReplaceGroup();
                }
                // Color changes tween over 260 ms, labeled per index.
                State animatedColor = ColorAnimations.animateAsState(targetColor,
                        AnimationSpecFactory.tween(260, 0, null, 6),
                        ComposeHelpers.indexedLabel(index, "particle_color_"), composerImpl, 48, 8);
                // Lit particles pulse once every phase is lit; unlit ones stay dim
                float dotAlpha = active != 0
                        ? ((Number) litCount.getValue()).intValue() == 5 ? ((Number) pulseState.getValue()).floatValue()
                        : 1.0F : 0.3F;
                Alignment.Companion.getClass();
                // Each particle is a 20 dp box centered on its content, stacking an optional glow
                // halo and the 14 dp dot.
                BiasAlignment particleAlignment = (BiasAlignment) Alignment.Companion.getCenter();
                Modifier.Companion particleCompanion = Modifier.Companion;
                Modifier particleBoxModifier = LayoutSizes.size(particleCompanion,
                        20.0F);
                MeasurePolicy particleBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(particleAlignment,
                        false);
                boolean particleMarker = ComposerKt.isTraceInProgress();
                int particleKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap particleLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier particleMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        particleBoxModifier);
                RecomposeKernel.Companion.getClass();
                Function0 particleNodeFactory = RecomposeIndex.ComposeNode;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(particleNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, RecomposeIndex.SetMeasurePolicy, particleBoxPolicy);
                NodeUpdater.set(composerImpl, RecomposeIndex.SetLocalMap, particleLocalMap);
                Integer boxedParticleKeyHash = particleKeyHash;
                NodeUpdater.set(composerImpl, RecomposeIndex.SetCompositeKeyHash, boxedParticleKeyHash);
                NodeUpdater.apply(composerImpl, RecomposeIndex.ApplyKeyHash);
                NodeUpdater.set(composerImpl, RecomposeIndex.SetModifier, particleMaterialized);
                // Only lit particles get the halo: a 20 dp circle in the particle color at alpha
                // 0.22 × pulse, scaled through a graphics layer that reads the animated scale.
                // Pulse 0.45 gives 0.099; pulse 1 gives 0.22.
                if (active != 0) {
                    composerImpl.startReplaceGroup(-514313490);
                    Modifier glowModifier = LayoutSizes.size(particleCompanion,
                            20.0F);
                    boolean scaleChanged = composerImpl.changed(scale);
                    Object glowLayerSlot = composerImpl.rememberedValue();
                    // The layer block is remembered and rebuilt only when the scale state object
                    // changes; otherwise the labeled block skips recreation.
                    glowLayer: {
                        if (!scaleChanged) {
                            Composer.Companion.getClass();
                            if (glowLayerSlot != empty) {
                                break glowLayer;
                            }
                        }
                        glowLayerSlot = new ScaleLayerBlock(scale, (byte) 16);
                        composerImpl.updateRememberedValue(glowLayerSlot);
                    }
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(GraphicsLayerModifierKt.graphicsLayer(glowModifier,
                            (Function1) glowLayerSlot),
                            ColorValue.withAlpha(((Number) pulseState.getValue()).floatValue()
                            * 0.22F, particleColor), RoundedCornerShapeKt.getCircleShape()),
                            composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Dim particles emit no halo but still open an empty group, so the slot
                    // structure lines up with the lit branch.
                    composerImpl.startReplaceGroup(-513689801);
                    composerImpl.endReplaceGroup();
                }
                Modifier dotModifier = LayoutSizes.size(particleCompanion,
                        14.0F);
                // The dot has its own remembered layer block (tag 17) over the same scale state,
                // so halo and dot scale together.
                boolean dotScaleChanged = composerImpl.changed(scale);
                Object dotLayerSlot = composerImpl.rememberedValue();
                dotLayer: {
                    if (!dotScaleChanged) {
                        Composer.Companion.getClass();
                        if (dotLayerSlot != empty) {
                            break dotLayer;
                        }
                    }
                    dotLayerSlot = new ScaleLayerBlock(scale, (byte) 17);
                    composerImpl.updateRememberedValue(dotLayerSlot);
                }
                Modifier scaledDot = GraphicsLayerModifierKt.graphicsLayer(dotModifier,
                        (Function1) dotLayerSlot);
                // The dot color is the animated color with its alpha replaced by dotAlpha, so a
                // dim dot is drawn at alpha 0.3.
                long dotColor = ColorValue.withAlpha(dotAlpha,
                        ColorValue.unbox(animatedColor.getValue()));
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier dotBackground = FoundationModifiers.background(scaledDot,
                        dotColor, circle);
                long dotBorderColor;
                // Lit dots get a fixed-color border at alpha 0.65 and dim ones the theme border
                // color; only the dim branch reads a composition local inside its group.
                if (active != 0) {
                    composerImpl.startReplaceGroup(1923115230);
                    composerImpl.endReplaceGroup();
                    ColorValue.Companion.getClass();
                    dotBorderColor = ColorValue.withAlpha(0.65F, -4294967296L);
                } else {
                    composerImpl.startReplaceGroup(1923116857);
                    dotBorderColor = ((ThemeBundle) composerImpl.consume(ThemeLocals.local)).colors.border;
                    composerImpl.endReplaceGroup();
                }
                androidx.compose.foundation.layout.BoxKt.Box(AnimationSpecFactory.border(dotBackground, 0.5F,
                        dotBorderColor, circle), composerImpl, 0);
                // Closes this particle's 20 dp box.
                composerImpl.endNode();
                index = nextIndex;
            }
            // Ends the loop's replace group, then closes the particle row.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            Modifier.Companion footerCompanion = Modifier.Companion;
            // 8 dp gap, then the phase caption, still inside the particle panel.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(footerCompanion,
                    8.0F), composerImpl, 0);
            // Crossfades the caption over 150 ms whenever phaseText changes, such as when progress
            // crosses 0.3 or 0.75 or a new lit count changes the formatted text.
            Crossfades.crossfade(phaseText, null, AnimationSpecFactory.tween(150, 0, null, 6), "phase_text_crossfade",
                    DialogContents.phaseText, composerImpl, 28032, 2);
            // Closes the particle panel and adds 20 dp before the cancel button.
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, footerCompanion, 20.0F, composerImpl);
            Modifier cancelModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(footerCompanion,
                    1.0F), 44.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            PaddingValues padding = ButtonStyles.contentPadding;
            boolean footerMarker = ComposerKt.isTraceInProgress();
            ProvidableCompositionLocal themeLocal = ThemeLocals.local;
            // Full-width 44 dp cancel button calling onDismiss, styled like the failure view's
            // outlined button, with its colors read straight from the theme local.
            ButtonViews.outlinedButton(onDismiss, cancelModifier, false, shape,
                    ButtonStyles.outlinedColors(0L, ((ThemeBundle) composerImpl.consume(themeLocal)).colors.titleColor,
                    0L, composerImpl, 13),
                    Borders.stroke(0.5F, ((ThemeBundle) composerImpl.consume(themeLocal)).colors.border), null,
                    DialogContents.scanningCancelLabel, composerImpl, dismissFlags | 0x30000030, 420);
            // Closes the root column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Updater tag 4 re-invokes this function with the same bitmap, list and onDismiss.
            ScopeUpdaterFactory updater = new ScopeUpdaterFactory(bitmap, list, onDismiss, changedFlags, (byte) 4);
            ((RecomposeScopeImpl) restartScope).updateScope(updater);
        }
    }

    /**
     * Result view. It shows a header, a panel with the HALD preview and the sample thumbnail side
     * by side, a palette of the dominant colors with hex labels, and an editable title field.
     * Below come Save and apply and Save only buttons. Both save handlers are built from their
     * callback and the title state; onDismiss drives only the close icon.
     */
    public static final void ExtractionResultDialog(ExtractedLutDialogData extractedLutDialogData,
            Function1 onSaveAndApply, Function1 onSaveOnly, Function0 onDismiss, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1176529647);
        // Flag bits for the four parameters: 4/2, 32/16, 256/128 and 2048/1024, the data compared
        // with equals and the callbacks by identity.
        int dirty = changedFlags | (composerImpl.changed(extractedLutDialogData) ? 4 : 2)
                | (composerImpl.changedInstance(onSaveAndApply) ? 32 : 16)
                | (composerImpl.changedInstance(onSaveOnly) ? 256 : 128)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four unchanged bits; 1170 (0x492) means all four are
        // unchanged, and only then is the body skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The title state is keyed by defaultTitle: created on the first run and recreated
            // whenever defaultTitle changes, which discards any text typed so far. While
            // defaultTitle stays the same, typed text survives recomposition.
            boolean defaultTitleChanged = composerImpl.changed(extractedLutDialogData.getDefaultTitle());
            Object titleSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!defaultTitleChanged) {
                Composer.Companion.getClass();
                if (titleSlot == empty) {
                    titleSlot = MutableStates.of(extractedLutDialogData.getDefaultTitle());
                    composerImpl.updateRememberedValue(titleSlot);
                }
            } else {
                titleSlot = MutableStates.of(extractedLutDialogData.getDefaultTitle());
                composerImpl.updateRememberedValue(titleSlot);
            }
            MutableState lutTitle = (MutableState) titleSlot;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 20.0F);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            RecomposeKernel.Companion.getClass();
            Function0 nodeFactory = RecomposeIndex.ComposeNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = RecomposeIndex.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = RecomposeIndex.SetLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = RecomposeIndex.SetCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            Function1 applyKeyHash = RecomposeIndex.ApplyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = RecomposeIndex.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical rowAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Shared row arrangement, used by the header and by the swatch row.
            SharedSingleton rowArrangement = Arrangements.rowArrangement;
            RowMeasurePolicy headerPolicy = RowPolicyFactory.rowPolicy(rowArrangement, rowAlignment, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, headerLocalMap);
            NodeHelpers.setKeyHashAndApply(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            WeightScope weightScope = WeightScope.instance;
            // The title column takes weight 1 with fill, so the close button keeps its fixed 32
            // dp.
            Modifier titleColumnModifier = weightScope.weight(1.0F, companion, true);
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy titleColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment,
                    composerImpl, 0);
            int titleColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    titleColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titleColumnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, titleColumnLocalMap);
            NodeHelpers.setKeyHashAndApply(titleColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, titleColumnMaterialized);
            TaggedLambda spacingLambda = new TaggedLambda((byte) 25);
            RowMeasurePolicy titleRowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(6.0F, true, spacingLambda),
                    rowAlignment, composerImpl, 54);
            int titleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, titleRowLocalMap);
            NodeHelpers.setKeyHashAndApply(titleRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, titleRowMaterialized);
            ImageVector headerIcon = DialogIcons.headerIcon();
            long accent = AppTheme.colors(composerImpl).accent;
            IconViews.icon(headerIcon, null,
                    LayoutSizes.size(companion, 18.0F),
                    accent, composerImpl, 432, 0);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_extract_dialog_title, composerImpl, 0);
            TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
            long titleColor = AppTheme.colors(composerImpl).titleColor;
            FontWeight.Companion.getClass();
            TextViews.text(title, null, titleColor, 0L, null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 2.0F, composerImpl);
            String subtitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_extract_dialog_subtitle, composerImpl, 0);
            TextStyle subtitleStyle = AppTheme.typography(composerImpl).subtitleStyle;
            TextViews.text(subtitle, null, AppTheme.colors(composerImpl).bodyColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            // dirty >> 9 & 0xe moves onDismiss's slot, bits 10 to 12, into slot 0. Example:
            // onDismiss changed puts 2048 in dirty; 2048 >> 9 = 4.
            IconButtonKt.IconButton(onDismiss,
                    LayoutSizes.size(companion, 32.0F), false,
                    null, null, null, DialogContents.resultCloseIcon, composerImpl, dirty >> 9 & 0xe | 0x180030, 60);
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 16.0F, composerImpl);
            // Preview panel: full width, 16 dp rounded clip, panel background, 0.5 dp border and
            // 12 dp padding.
            Modifier previewPanelClip = ModifierClips.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), RoundedShapes.rounded(16.0F));
            long panelColor = AppTheme.colors(composerImpl).panel;
            Shape rectangle = RectangleShapes.rectangle;
            Modifier previewPanelModifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(previewPanelClip,
                    panelColor, rectangle), 0.5F, AppTheme.colors(composerImpl).border,
                    RoundedShapes.rounded(16.0F)), 12.0F);
            TaggedLambda previewSpacingLambda = new TaggedLambda((byte) 25);
            // Two columns 12 dp apart, each with weight 1, so they share the width evenly.
            RowMeasurePolicy previewRowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(12.0F, true,
                    previewSpacingLambda), rowAlignment, composerImpl, 54);
            int previewRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap previewRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier previewRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    previewPanelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, previewRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, previewRowLocalMap);
            NodeHelpers.setKeyHashAndApply(previewRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, previewRowMaterialized);
            Modifier haldColumnModifier = weightScope.weight(1.0F, companion, true);
            ColumnMeasurePolicy haldColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment,
                    composerImpl, 48);
            int haldColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap haldColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier haldColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    haldColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, haldColumnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, haldColumnLocalMap);
            NodeHelpers.setKeyHashAndApply(haldColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, haldColumnMaterialized);
            // Square frame: aspect ratio 1 on the full column width, 10 dp rounded clip and
            // border, with a fixed background behind.
            Modifier haldFrame = AnimationSpecFactory.border(ModifierClips.clip(LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false),
                    RoundedShapes.rounded(10.0F)), 0.5F,
                    AppTheme.colors(composerImpl).border,
                    RoundedShapes.rounded(10.0F));
            ColorValue.Companion.getClass();
            Modifier haldBackground = FoundationModifiers.background(haldFrame,
                    -72057594037927936L, rectangle);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy haldBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment,
                    false);
            int haldBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap haldBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier haldBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    haldBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, haldBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, haldBoxLocalMap);
            NodeHelpers.setKeyHashAndApply(haldBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, haldBoxMaterialized);
            Bitmap previewHaldBitmap = extractedLutDialogData.getPreviewHaldBitmap();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The HALD image appears only when previewHaldBitmap is non-null; otherwise an empty
            // group keeps the slot layout stable and the box shows only its background.
            if (previewHaldBitmap != null) {
                composerImpl.startReplaceGroup(901606154);
                Bitmap haldBitmap = extractedLutDialogData.getPreviewHaldBitmap();
                AndroidImageBitmap haldImage = new AndroidImageBitmap(haldBitmap);
                ContentScale.Companion.getClass();
                ContentScale fillBounds = ContentScales.fillBounds;
                // fillBounds stretches the bitmap to the square box without cropping; the content
                // description is a fixed literal.
                FoundationModifiers.image(haldImage, "3D-LUT HALD CLUT PNG",
                        boxScope.anamorphicArray(companion), null, fillBounds, null, composerImpl, 24624, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(901931654);
                composerImpl.endReplaceGroup();
            }
            // Closes the HALD box, then a 6 dp gap before its label.
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            String haldTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_extract_hald_title, composerImpl, 0);
            TextStyle haldLabelStyle = AppTheme.typography(composerImpl).labelStyle;
            long haldLabelColor = AppTheme.colors(composerImpl).titleColor;
            FontWeights labelWeight = FontWeights.labelWeight;
            FontFamilies.Companion.getClass();
            // HALD label in monospace with the label weight and title color.
            TextViews.text(haldTitle, null, haldLabelColor, 0L, null, labelWeight, FontFamilies.Monospace, 0L, null,
                    null, 0L, 0, false, 1, 0, haldLabelStyle, composerImpl, 1572864, 24576, 114490);
            // Closes the HALD column.
            composerImpl.endNode();
            Modifier sampleColumnModifier = weightScope.weight(1.0F, companion, true);
            ColumnMeasurePolicy sampleColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment,
                    composerImpl, 48);
            int sampleColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap sampleColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier sampleColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    sampleColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, sampleColumnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, sampleColumnLocalMap);
            NodeHelpers.setKeyHashAndApply(sampleColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, sampleColumnMaterialized);
            // The sample frame is built like the HALD frame: square, clipped, bordered, with the
            // same fixed background.
            Modifier sampleBackground = FoundationModifiers.background(AnimationSpecFactory.border(ModifierClips.clip(LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false),
                    RoundedShapes.rounded(10.0F)), 0.5F,
                    AppTheme.colors(composerImpl).border,
                    RoundedShapes.rounded(10.0F)), -72057594037927936L,
                    rectangle);
            MeasurePolicy sampleBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment,
                    false);
            int sampleBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap sampleBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier sampleBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    sampleBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, sampleBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, sampleBoxLocalMap);
            NodeHelpers.setKeyHashAndApply(sampleBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, sampleBoxMaterialized);
            // The sample thumbnail is shown only when non-null, cropped to fill the square and
            // described by a localized string.
            if (extractedLutDialogData.getSampleThumbnail() != null) {
                composerImpl.startReplaceGroup(628969423);
                Bitmap sampleThumbnail = extractedLutDialogData.getSampleThumbnail();
                AndroidImageBitmap sampleImage = new AndroidImageBitmap(sampleThumbnail);
                String sampleDescription = StringResources_androidKt.stringResource(
                        R.string.image_colors_core_lut_extract_sample_desc, composerImpl, 0);
                ContentScale.Companion.getClass();
                ContentScale crop = ContentScales.crop;
                FoundationModifiers.image(sampleImage, sampleDescription,
                        boxScope.anamorphicArray(companion), null, crop, null, composerImpl, 24576, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(629329519);
                composerImpl.endReplaceGroup();
            }
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, companion, 6.0F, composerImpl);
            String sampleTitle = StringResources_androidKt.stringResource(R.string.image_colors_core_lut_extract_sample_title, composerImpl, 0);
            TextStyle sampleLabelStyle = AppTheme.typography(composerImpl).labelStyle;
            TextViews.text(sampleTitle, null, AppTheme.colors(composerImpl).bodyColor, 0L, null, labelWeight, null,
                    0L, null, null, 0L, 0, false, 1, 0, sampleLabelStyle, composerImpl, 1572864, 24576, 114618);
            composerImpl.endNode();
            // Closes the sample column, then the preview row.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    14.0F), composerImpl, 0);
            // Palette panel: the same card styling as the preview panel, 12 dp padding, children
            // start-aligned.
            Modifier palettePanelModifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(ModifierClips.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), RoundedShapes.rounded(14.0F)),
                    AppTheme.colors(composerImpl).panel, rectangle), 0.5F,
                    AppTheme.colors(composerImpl).border,
                    RoundedShapes.rounded(14.0F)), 12.0F);
            ColumnMeasurePolicy palettePanelPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment,
                    composerImpl, 0);
            int palettePanelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap palettePanelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier palettePanelMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    palettePanelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, palettePanelPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, palettePanelLocalMap);
            NodeHelpers.setKeyHashAndApply(palettePanelKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, palettePanelMaterialized);
            String paletteTitle = StringResources_androidKt.stringResource(
                    R.string.image_colors_core_lut_extract_palette_title, composerImpl, 0);
            TextStyle sectionStyle = AppTheme.typography(composerImpl).sectionStyle;
            TextViews.text(paletteTitle, null, AppTheme.colors(composerImpl).titleColor, 0L, null,
                    FontWeights.sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle, composerImpl,
                    1572864, 0, 131002);
            // 10 dp gap under the palette title, then the full-width swatch row.
            Modifier swatchRowModifier = LayoutHelpers.spacerThenFullWidth(companion, 10.0F, composerImpl, companion,
                    1.0F);
            RowMeasurePolicy swatchRowPolicy = RowPolicyFactory.rowPolicy(rowArrangement, rowAlignment, composerImpl, 54);
            int swatchRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap swatchRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier swatchRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    swatchRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, swatchRowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, swatchRowLocalMap);
            NodeHelpers.setKeyHashAndApply(swatchRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, swatchRowMaterialized);
            // A replace group around the swatch loop keeps the slot table consistent when the
            // number of colors changes.
            composerImpl.startReplaceGroup(-210344639);
            // One swatch per dominant color, in list order; an empty list leaves the row empty.
            Iterator<Integer> iterator = extractedLutDialogData.getDominantColors().iterator();
            while (iterator.hasNext()) {
                Object[] formatArgs = new Object[1];
                int colorInt = ((Number) iterator.next()).intValue();
                // The color is packed into the high 32 bits as a Compose sRGB value, with alpha
                // kept.
                long swatchColor = (long) colorInt << 32;
                // Masking with 0xffffff drops alpha before formatting, so the label always has six
                // hex digits. Example: 0xFF3366CC prints "#3366CC", and the same color at alpha
                // 0x80 prints the same label.
                formatArgs[0] = colorInt & 0xffffff;
                String hex = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
                Alignment.Companion.getClass();
                BiasAlignment.Horizontal swatchAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                TaggedLambda swatchSpacingLambda = new TaggedLambda((byte) 25);
                // Each swatch column stacks the 36 dp square and its hex label 4 dp apart,
                // centered.
                SpacedArrangement swatchArrangement = new SpacedArrangement(4.0F, true, swatchSpacingLambda);
                Modifier.Companion swatchCompanion = Modifier.Companion;
                ColumnMeasurePolicy swatchPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(swatchArrangement, swatchAlignment,
                        composerImpl, 54);
                boolean swatchMarker = ComposerKt.isTraceInProgress();
                int swatchKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap swatchLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier swatchMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        swatchCompanion);
                RecomposeKernel.Companion.getClass();
                Function0 swatchNodeFactory = RecomposeIndex.ComposeNode;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(swatchNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, RecomposeIndex.SetMeasurePolicy, swatchPolicy);
                NodeUpdater.set(composerImpl, RecomposeIndex.SetLocalMap, swatchLocalMap);
                Integer boxedSwatchKeyHash = swatchKeyHash;
                NodeUpdater.set(composerImpl, RecomposeIndex.SetCompositeKeyHash, boxedSwatchKeyHash);
                NodeUpdater.apply(composerImpl, RecomposeIndex.ApplyKeyHash);
                NodeUpdater.set(composerImpl, RecomposeIndex.SetModifier, swatchMaterialized);
                // 36 dp square, 8 dp rounded clip, filled with the swatch color and outlined by a
                // 0.5 dp fixed-color border at alpha 0.2.
                Modifier swatchBackground = FoundationModifiers.background(ModifierClips.clip(LayoutSizes.size(swatchCompanion,
                        36.0F), RoundedShapes.rounded(8.0F)), swatchColor,
                        RectangleShapes.rectangle);
                ColorValue.Companion.getClass();
                androidx.compose.foundation.layout.BoxKt.Box(AnimationSpecFactory.border(swatchBackground, 0.5F,
                        ColorValue.withAlpha(0.2F, -4294967296L),
                        RoundedShapes.rounded(8.0F)), composerImpl, 0);
                ProvidableCompositionLocal themeLocal = ThemeLocals.local;
                TextStyle hexStyle = ((ThemeBundle) composerImpl.consume(themeLocal)).typography.labelStyle;
                // Hex label at 9 sp in monospace and the body color, read straight from the theme
                // local.
                long hexFontSize = TextUnitKt.getSp(9);
                long hexColor = ((ThemeBundle) composerImpl.consume(themeLocal)).colors.bodyColor;
                FontFamilies.Companion.getClass();
                TextViews.text(hex, null, hexColor, hexFontSize, null, null, FontFamilies.Monospace, 0L,
                        null, null, 0L, 0, false, 0, 0, hexStyle, composerImpl, 24576, 0, 130922);
                composerImpl.endNode();
            }
            // Ends the loop's group and closes the swatch row and the palette panel, so the title
            // field row lands in the root column.
            NodeHelpers.endGroups(composerImpl, false, true, true);
            Modifier.Companion fieldCompanion = Modifier.Companion;
            // Title field row: 12 dp gap above it, full width, a 12 dp rounded card with panel
            // background and border, and 14 and 10 dp padding.
            Modifier titleFieldRowModifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(ModifierClips.clip(LayoutHelpers.spacerThenFullWidth(fieldCompanion,
                    12.0F, composerImpl, fieldCompanion, 1.0F),
                    RoundedShapes.rounded(12.0F)),
                    AppTheme.colors(composerImpl).panel, RectangleShapes.rectangle), 0.5F,
                    AppTheme.colors(composerImpl).border,
                    RoundedShapes.rounded(12.0F)), 14.0F, 10.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical fieldRowAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy fieldRowPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(),
                    fieldRowAlignment, composerImpl, 48);
            boolean fieldMarker = ComposerKt.isTraceInProgress();
            int fieldRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap fieldRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier fieldRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    titleFieldRowModifier);
            RecomposeKernel.Companion.getClass();
            Function0 fieldNodeFactory = RecomposeIndex.ComposeNode;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(fieldNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 fieldSetMeasurePolicy = RecomposeIndex.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, fieldSetMeasurePolicy, fieldRowPolicy);
            Function2 fieldSetLocalMap = RecomposeIndex.SetLocalMap;
            NodeUpdater.set(composerImpl, fieldSetLocalMap, fieldRowLocalMap);
            Integer boxedFieldKeyHash = fieldRowKeyHash;
            Function2 fieldSetKeyHash = RecomposeIndex.SetCompositeKeyHash;
            NodeUpdater.set(composerImpl, fieldSetKeyHash, boxedFieldKeyHash);
            Function1 fieldApplyKeyHash = RecomposeIndex.ApplyKeyHash;
            NodeUpdater.apply(composerImpl, fieldApplyKeyHash);
            Function2 fieldSetModifier = RecomposeIndex.SetModifier;
            NodeUpdater.set(composerImpl, fieldSetModifier, fieldRowMaterialized);
            // Label icon at 16 dp in the body color, then an 8 dp horizontal gap.
            ImageVector fieldIcon = FieldIcons.labelIcon();
            long fieldIconTint = AppTheme.colors(composerImpl).bodyColor;
            IconViews.icon(fieldIcon, null,
                    LayoutSizes.size(fieldCompanion, 16.0F),
                    fieldIconTint, composerImpl, 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(fieldCompanion,
                    8.0F), composerImpl, 0);
            // The field shows the current title state; reading it here makes this scope recompose
            // when the title changes.
            String titleValue = (String) lutTitle.getValue();
            Object textStyleCompanion = TextStyle.Companion;
            long fieldTextColor = AppTheme.colors(composerImpl).titleColor;
            long fieldFontSize = TextUnitKt.getSp(13);
            FontWeight.Companion.getClass();
            FontWeights fieldWeight = FontWeights.labelWeight;
            // Field text style: title color, 13 sp and the label weight, with the other properties
            // left unset.
            TextStyle fieldStyle = TextStyleSpec.of(fieldTextColor, fieldFontSize, fieldWeight, null, null, 0L,
                    0L, null, null, 0, 0, 0L, 16777208);
            long cursorColor = AppTheme.colors(composerImpl).accent;
            // The cursor is drawn with the accent color.
            SolidColor cursorBrush = new SolidColor(cursorColor, null);
            // The field takes the row width left after the icon and the gap.
            Modifier fieldModifier = NodeHelpers.weightModifier(1.0F, true, fieldCompanion);
            // The change handler is remembered per title state object and rebuilt only when
            // lutTitle is replaced, such as after defaultTitle changes.
            boolean titleStateChanged = composerImpl.changed(lutTitle);
            Object changeHandlerSlot = composerImpl.rememberedValue();
            changeHandler: {
                if (!titleStateChanged) {
                    Composer.Companion.getClass();
                    if (changeHandlerSlot != empty) {
                        break changeHandler;
                    }
                }
                changeHandlerSlot = new TitleChangeHandler(lutTitle, (byte) 20);
                composerImpl.updateRememberedValue(changeHandlerSlot);
            }
            // Text field bound to the title state; each edit goes through the change handler.
            androidx.compose.foundation.text.anamorphicBlock.anamorphicBlock(titleValue, (Function1) changeHandlerSlot,
                    fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null,
                    composerImpl, 100663296, 0, 48856);
            // Closes the field row and adds 18 dp before the actions.
            LayoutHelpers.endNodeThenSpacer(composerImpl, true, fieldCompanion, 18.0F, composerImpl);
            Modifier actionsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fieldCompanion,
                    1.0F);
            TaggedLambda actionsSpacingLambda = new TaggedLambda((byte) 25);
            // Actions column: full width, 10 dp between the buttons, start-aligned.
            ColumnMeasurePolicy actionsPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, true,
                    actionsSpacingLambda), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(fieldNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, fieldSetMeasurePolicy, actionsPolicy);
            NodeUpdater.set(composerImpl, fieldSetLocalMap, actionsLocalMap);
            NodeHelpers.setKeyHashAndApply(actionsKeyHash, composerImpl, fieldSetKeyHash, composerImpl,
                    fieldApplyKeyHash);
            NodeUpdater.set(composerImpl, fieldSetModifier, actionsMaterialized);
            Modifier saveAndApplyModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fieldCompanion,
                    1.0F), 46.0F);
            PaddingValues padding = ButtonStyles.contentPadding;
            ButtonColors filledColors = ButtonStyles.filledColors(AppTheme.colors(composerImpl).accent,
                    AppTheme.colors(composerImpl).onAccent, 0L, 0L, composerImpl, 12);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            // onSaveAndApply's slot, bits 4 to 6, reads changed when it equals 32.
            boolean saveAndApplyChanged = (dirty & 0x70) == 32;
            // The handler is rebuilt when the title state or the callback changed, so a click
            // never pairs a stale callback or state object.
            boolean saveAndApplyDirty = composerImpl.changed(lutTitle) | saveAndApplyChanged;
            Object saveAndApplySlot = composerImpl.rememberedValue();
            saveAndApplyHandler: {
                if (!saveAndApplyDirty) {
                    Composer.Companion.getClass();
                    if (saveAndApplySlot != empty) {
                        break saveAndApplyHandler;
                    }
                }
                saveAndApplySlot = new SaveClickHandler(onSaveAndApply, lutTitle, (byte) 9);
                composerImpl.updateRememberedValue(saveAndApplySlot);
            }
            // Filled 46 dp Save and apply button in accent and on-accent colors with 12 dp
            // corners.
            ButtonViews.filledButton((Function0) saveAndApplySlot, saveAndApplyModifier, false, shape, filledColors,
                    null, null, null, DialogContents.saveAndApplyLabel, composerImpl, 805306416, 484);
            // onSaveOnly's slot, bits 7 to 9, reads changed when it equals 256.
            boolean saveOnlyChanged = (dirty & 0x380) == 256;
            boolean saveOnlyDirty = composerImpl.changed(lutTitle) | saveOnlyChanged;
            Object saveOnlySlot = composerImpl.rememberedValue();
            saveOnlyHandler: {
                if (!saveOnlyDirty) {
                    Composer.Companion.getClass();
                    if (saveOnlySlot != empty) {
                        break saveOnlyHandler;
                    }
                }
                saveOnlySlot = new SaveClickHandler(onSaveOnly, lutTitle, (byte) 10);
                composerImpl.updateRememberedValue(saveOnlySlot);
            }
            // Outlined 42 dp Save only button, slightly shorter than the filled one, with the
            // shared outlined styling and border.
            ButtonViews.outlinedButton((Function0) saveOnlySlot,
                    LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fieldCompanion,
                    1.0F), 42.0F), false, RoundedShapes.rounded(12.0F),
                    ButtonStyles.outlinedColors(0L, AppTheme.colors(composerImpl).titleColor, 0L, composerImpl, 13),
                    Borders.stroke(0.5F, AppTheme.colors(composerImpl).border), null,
                    DialogContents.saveOnlyLabel, composerImpl, 805306416, 420);
            // Closes the actions column, then the root column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets an updater that re-invokes this function with the same data,
        // callbacks and original flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ResultDialogUpdater updater = new ResultDialogUpdater(extractedLutDialogData, onSaveAndApply, onSaveOnly,
                    onDismiss, changedFlags, (byte) 20);
            ((RecomposeScopeImpl) restartScope).updateScope(updater);
        }
    }
}
