/*
 * Compose UI for the LUT panel: a pill-shaped export button that shrinks while pressed, the LUT
 * list screen, and a rounded strip that hosts preview bitmaps and an import callback. Each
 * function opens a restart group and folds per-parameter change flags into bitmask words. It skips
 * its body when the flags report nothing changed. It keeps lambdas and state in remembered slots
 * that are rebuilt only when a captured value changes, and registers a restart object holding its
 * arguments for later recomposition. LutListScreen feeds the repository's list and editor flows, a
 * picker launcher and a title dialog into BloomLutPanel, which is shown through an animated
 * visibility.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import java.util.List;

import renrevik.ui.image.colors.core.model.lut.LutExportFormatKt;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

public abstract class LutScreens {
    /**
     * Colours the button with the theme accent and scales it through a graphics layer driven by
     * the press animation. The click goes through a lambda that also captures the current haptic
     * feedback.
     */
    public static final void ExportButtonBar(Action onExportClick, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2057779423);
        // ORing 0x30 fills the modifier's flag slot, so the skip test below depends only on bit 0
        // and onExportClick's flag from the caller.
        int i2 = i | 0x30;
        Modifier modifier2;
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            StringKey rootKey = LocalRegistry.rootKey;
            HapticFeedback lutEditorHapticStrategy = (HapticFeedback) composerImpl.consume(HapticLocals.current);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The press source is created on first composition, when the slot is empty, and reused
            // afterwards so press state survives recomposition.
            ValueSetter pressSource = (ValueSetter) (rememberedValue == empty ? ValueSetters.create(composerImpl) : rememberedValue);
            // The button shrinks slightly while it is pressed
            Consumer3 animateFloatAsState = FloatAnimations.animate(((Boolean) PressStates.collectPressed(pressSource, composerImpl, 6)
                    .getValue()).booleanValue() ? 0.94F : 1.0F, StreamCloser.spring(0.75F, 400.0F, null, 4),
                    "lut_export_button_scale", null, composerImpl, 3072, 20);
            // A radius of 17 equals half the 34 height set below.
            RoundedCornerShape shape = RoundedShapes.rounded(17.0F);
            long accentColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).colors.accent;
            Modifier sizedModifier = LayoutSizes.height(companion, 34.0F);
            // The layer lambda captures the animation state, so it is rebuilt only when that state
            // object changes or the slot is still empty.
            boolean anamorphicCell = composerImpl.changed(animateFloatAsState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (anamorphicCell || rememberedValue3 == empty) {
                rememberedValue3 = new LayerLambda(animateFloatAsState, (byte) 20);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Modifier lutEditorScaleAnimation = GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (UnaryFunction) rememberedValue3);
            // The click lambda captures both the haptic view and onExportClick, and it is rebuilt
            // when either instance changes or the slot is empty.
            boolean anamorphicCodec = composerImpl.changedInstance(lutEditorHapticStrategy) | composerImpl.changedInstance(onExportClick);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (anamorphicCodec || rememberedValue4 == empty) {
                rememberedValue4 = new ClickLambda(lutEditorHapticStrategy, onExportClick, (byte) 29);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The same press source drives both the button and the scale animation above, so
            // pressing the button is what shrinks it.
            ShapedBoxes.shapedButton((Action) rememberedValue4, lutEditorScaleAnimation, false, shape, accentColor, 0L, 0.0F, 2.0F, null, pressSource,
                    ButtonContents.exportContent, composerImpl, 817889280, 356);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the restart lambda
        // keeps onExportClick, the resolved modifier and the caller's original flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            RestartLambda restartLambda = new RestartLambda(onExportClick, modifier2, i, (byte) 5);
            ((RecomposeScopeImpl) recomposeScope).updateScope(restartLambda);
        }
    }

    /**
     * Defaults come from i3: bit 0x4000 makes unaryFunction null, and bit 0x80000 replaces
     * onRenameClick with a remembered DefaultAction. The flag words are filled from change checks
     * before deciding whether to skip.
     */
    public static final void LutListScreen(Modifier modifier, LutProcessUiState lutProcessUiState, UnaryFunction onCloseClick, UnaryFunction onCompareOriginalTouch, UnaryFunction onExportClick, UnaryFunction onExportFormatClick, Action onNoneLutClick, boolean z, boolean z1, Action action, Action action2, Action action3, boolean z2, Bitmap bitmap, UnaryFunction unaryFunction, LutGenerator lutGenerator, BinaryLambda onImportOrRenameOrDeleteFailShow, Function3 onImportOrRenameOrDeleteSucceedShow, Action onRenameClick, Composer composer, int i, int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1823863742);
        // Bitmasks recording which parameters changed since the last composition
        int i4 = i | 6 | (composerImpl.changed(lutProcessUiState) ? 32 : 16) | (composerImpl.changedInstance(onCloseClick) ? 256 : 128)
                | (composerImpl.changedInstance(onCompareOriginalTouch) ? 2048 : 1024) | (composerImpl.changedInstance(onExportClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onExportFormatClick) ? 131072 : 65536) | (composerImpl.changedInstance(onNoneLutClick) ? 1048576 : 524288);
        // Each parameter's slot gets its higher bit when the composer saw a change and its lower
        // bit otherwise, for example 8388608 or 4194304 for z.
        int i5 = i4 | (composerImpl.changed(z) ? 8388608 : 4194304);
        int i6 = i5 | (composerImpl.changed(z1) ? 67108864 : 33554432);
        boolean anamorphicCodec = composerImpl.changedInstance(action);
        // 0x10000000 is the unchanged flag shared by action's slot here and onRenameClick's slot
        // below.
        int i7 = 268435456;
        int i8 = i6 | (anamorphicCodec ? 536870912 : 268435456);
        int i9 = i2 | (composerImpl.changedInstance(action2) ? 4 : 2) | (composerImpl.changedInstance(action3) ? 32 : 16);
        int i10 = ((i2 & 0x180) == 0 ? i9 | (composerImpl.changed(z2) ? 256 : 128) : i9)
                | (composerImpl.changedInstance(bitmap) ? 2048 : 1024) | (composerImpl.changed(lutGenerator) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onImportOrRenameOrDeleteFailShow) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onImportOrRenameOrDeleteSucceedShow) ? 67108864 : 33554432);
        // When onRenameClick is defaulted, its slot gets both bits at once without a comparison,
        // because the passed value is replaced anyway.
        int i11 = i3 & 0x80000;
        int i12;
        if (i11 != 0) {
            i12 = i10 | 0x30000000;
        } else {
            i12 = i10 | (composerImpl.changedInstance(onRenameClick) ? 536870912 : i7);
        }
        int i13 = 1;
        Modifier modifier2;
        Action onRenameClick2;
        UnaryFunction unaryFunction2;
        // The body runs unless both flag words match their all-unchanged patterns; bit 0 of i8
        // forces execution.
        if (composerImpl.shouldExecute((i8 & 0x12492493) != 306783378 || (i12 & 0x12480493) != 306709650, i8 & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // With bit 0 of i set and the composer's defaults still valid, the defaults group is
            // skipped and the arguments are kept as passed.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                unaryFunction2 = unaryFunction;
                onRenameClick2 = onRenameClick;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                unaryFunction2 = (i3 & 0x4000) != 0 ? null : unaryFunction;
                if (i11 != 0) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // The default rename action is built once and reused, so its identity stays
                    // stable across recompositions.
                    if (rememberedValue == empty) {
                        rememberedValue = new DefaultAction((byte) 23);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    onRenameClick2 = (Action) rememberedValue;
                    modifier2 = companion;
                } else {
                    modifier2 = companion;
                    onRenameClick2 = onRenameClick;
                }
            }
            composerImpl.endDefaults();
            StringKey rootKey = LocalRegistry.rootKey;
            Object rememberedValue2 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // One coroutine scope is created on first composition and shared by the picker result
            // handler and the panel.
            if (rememberedValue2 == empty) {
                rememberedValue2 = Effects.createScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue2;
            // lutGenerator must be a LutRepository; any other implementation fails this cast with
            // a ClassCastException.
            MutableState mutableState = BitmapConverter.collectAsState(((LutRepository) lutGenerator).lutListFlow, composerImpl, 0);
            // The four toast texts are resolved here so the import handler and the panel can
            // capture them.
            String string2 = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_toast_import_success, composerImpl, 0);
            String string3 = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_toast_import_failed, composerImpl, 0);
            String string4 = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_toast_rename_success, composerImpl, 0);
            String string5 = StringResources_androidKt.stringResource(R.string.image_colors_professional_lut_toast_delete_success, composerImpl, 0);
            MutableState mutableState2 = BitmapConverter.collectAsState(((LutRepository) lutGenerator).editorStateFlow, composerImpl, 0);
            Object rememberedValue6 = composerImpl.rememberedValue();
            // Controls the title dialog below; it starts false and is shared with the panel and
            // the dialog's callbacks.
            if (rememberedValue6 == empty) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableState mutableState3 = (MutableState) rememberedValue6;
            List lutImageColorInfoList = (List) mutableState.getValue();
            boolean anamorphicChannel = composerImpl.changedInstance(bitmap);
            // i14 isolates lutGenerator's slot: a slot of 0 is rechecked with changedInstance,
            // 0x100000 counts as changed at once, and 0x080000 or 0x180000 count as unchanged.
            // Example: 0x080000 XOR 0x180000 gives 0x100000, which is not greater than 1048576, so
            // there is no recheck.
            int i14 = i12 & 0x380000 ^ 0x180000;
            boolean z3 = anamorphicChannel | (i14 > 1048576 && composerImpl.changedInstance(lutGenerator) || (i12 & 0x180000) == 1048576);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (z3 || rememberedValue7 == empty) {
                // The effect lambda captures bitmap and lutGenerator and is rebuilt when either
                // changes; the bitmap and the current list are passed as the effect's keys.
                rememberedValue7 = new CoroutineStateLambda(bitmap, lutGenerator, null, (byte) 28);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Effects.launchedEffect(bitmap, lutImageColorInfoList, (BinaryLambda) rememberedValue7, composerImpl);
            PickerContract pickerContract = new PickerContract((byte) 0);
            // z4 covers every value the continuation captures: onCompareOriginalTouch, scope,
            // lutGenerator, bitmap, onCloseClick, lutProcessUiState, onNoneLutClick and the two
            // import strings. A value added to the continuation must also be added here, or the
            // handler keeps a stale copy.
            boolean z4 = (i8 & 0x1c00) == 2048 | (composerImpl.changedInstance(scope)
                    | (i14 > 1048576 && composerImpl.changedInstance(lutGenerator) || (i12 & 0x180000) == 1048576)
                    | composerImpl.changedInstance(bitmap) | (i8 & 0x380) == 256
                    | ((i8 & 0x70 ^ 0x30) > 32 && composerImpl.changed(lutProcessUiState) || (i8 & 0x30) == 32)
                    | (i8 & 0x380000) == 1048576) | composerImpl.changed(string2) | composerImpl.changed(string3);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (z4 || rememberedValue11 == empty) {
                LutLoadContinuation lutLoadContinuation = new LutLoadContinuation(scope, lutGenerator, bitmap, onCloseClick, lutProcessUiState, onNoneLutClick, onCompareOriginalTouch, string2, string3);
                composerImpl.updateRememberedValue(lutLoadContinuation);
                rememberedValue11 = lutLoadContinuation;
            }
            // Picker results are delivered to the remembered continuation built above.
            ManagedActivityResultLauncher importImageImportViewModel = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickerContract, (UnaryFunction) rememberedValue11, composerImpl, 0);
            // The title fades to alpha 0 while z2 is true and back to 1 when it is false.
            Consumer3 lutTitleAlpha = FloatAnimations.animate(z2 ? 0.0F : 1.0F, null, "lut_title_alpha", null,
                    composerImpl, 3072, 22);
            // i12 >> 6 & 0xe moves z2's flag down to the first slot of animatedVisibility, where
            // z2 is passed first; for example, 256 becomes 4.
            EditorAnimations.animatedVisibility(z2, modifier2, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1481822109, true,
                    new BloomLutPanel(z, z1, lutProcessUiState, action, action2, action3, onCloseClick, onNoneLutClick, lutTitleAlpha, mutableState3, bitmap,
                    importImageImportViewModel, onRenameClick2, lutGenerator, onCompareOriginalTouch, scope, string4, string5, onExportClick,
                    onExportFormatClick, mutableState, mutableState2), composerImpl, 54), composerImpl, i12 >> 6 & 0xe | 0xc30, 4);
            // The two branches use different replace-group keys, so the dialog's remembered title
            // and callbacks are kept apart from the empty branch.
            if ((Boolean) mutableState3.getValue()) {
                composerImpl.startReplaceGroup(-898857007);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    // The default title is generated once and reused across recompositions while
                    // the dialog is shown.
                    rememberedValue = LutExportFormatKt.generateDefaultLutTitle();
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                String s2 = (String) rememberedValue;
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateToggleLambda(mutableState3, (byte) 11);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Action onDismiss = (Action) rememberedValue3;
                // ExportAction is rebuilt only when the fail callback's slot reads changed
                // (8388608); unlike i16, there is no fallback comparison for an uncertain slot.
                int i15 = (i12 & 0x1c00000) == 8388608 ? 1 : 0;
                Object rememberedValue2b = composerImpl.rememberedValue();
                if (i15 != 0 || rememberedValue2b == empty) {
                    rememberedValue2b = new ExportAction(onImportOrRenameOrDeleteFailShow, mutableState3);
                    composerImpl.updateRememberedValue(rememberedValue2b);
                }
                BinaryLambda onSubmitClick = (BinaryLambda) rememberedValue2b;
                // This is the same test as i14, applied to the success callback's slot: an
                // uncertain slot is rechecked with changed, 67108864 counts as changed, and i13
                // supplies the 1.
                int i16 = ((i12 & 0xe000000 ^ 0x6000000) <= 67108864 || !composerImpl.changed(onImportOrRenameOrDeleteSucceedShow))
                        && (i12 & 0x6000000) != 67108864 ? 0 : i13;
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (i16 != 0 || rememberedValue4 == empty) {
                    rememberedValue4 = new HandlerStateLambda(onImportOrRenameOrDeleteSucceedShow, mutableState3, (byte) 20);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                EffectRenderer.titleDialog(null, s2, onDismiss, onSubmitClick, (Function3) rememberedValue4, composerImpl, 432);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure matching between the two branches.
                composerImpl.startReplaceGroup(-898377468);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            unaryFunction2 = unaryFunction;
            onRenameClick2 = onRenameClick;
        }
        // The restart object keeps the resolved modifier, unaryFunction and rename action together
        // with the caller's original flag words.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            LutPreviewNode lutPreviewNode = new LutPreviewNode(modifier2, lutProcessUiState, onCloseClick, onCompareOriginalTouch, onExportClick, onExportFormatClick, onNoneLutClick, z, z1, action, action2, action3, z2, bitmap, unaryFunction2, lutGenerator, onImportOrRenameOrDeleteFailShow, onImportOrRenameOrDeleteSucceedShow, onRenameClick2, i, i2, i3);
            ((RecomposeScopeImpl) recomposeScope).updateScope(lutPreviewNode);
        }
    }

    /**
     * Draws a 34-high strip clipped with radius 17 on a 35 percent alpha outline colour. Its
     * content comes from a TabRowLambda that captures the bitmap list, i, haptic feedback and
     * onImportClick.
     */
    public static final void LutEmptyState(List viewedOriginalLutPreviewBitmapList, int i, UnaryFunction onImportClick, Modifier modifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1678643185);
        // Only the first three parameters are compared here; the modifier's slot comes from the
        // caller's i2 unchanged.
        int i3 = i2 | (composerImpl.changed(viewedOriginalLutPreviewBitmapList) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16)
                | (composerImpl.changedInstance(onImportClick) ? 256 : 128);
        // The mask 0x493 reads bit 0 and one bit from each of the four slots; the body is skipped
        // only when all four read unchanged (1170) and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            StringKey rootKey = LocalRegistry.rootKey;
            HapticFeedback lutEditorHapticStrategy = (HapticFeedback) composerImpl.consume(HapticLocals.current);
            // Modifier order matters: height, then clip, then background, then padding, so the
            // padding of 2 insets the content inside the filled shape.
            Modifier modifier2 = LayoutPaddings.padding(
                    FoundationModifiers.background(
                            ModifierClips.clip(LayoutSizes.height(modifier, 34.0F),
                                    RoundedShapes.rounded(17.0F)),
                            ColorValue.withAlpha(0.35F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                            RectangleShapeKt.getRectangleShape()),
                    2.0F);
            Alignment.Companion.getClass();
            BoxLayouts.box(modifier2, (BiasAlignment) Alignment.Companion.getCenterStart(), false,
                    ComposableLambdaKt.rememberComposableLambda(-1832968967, true, new TabRowLambda(viewedOriginalLutPreviewBitmapList, i, lutEditorHapticStrategy, onImportClick, (byte) 0), composerImpl, 54),
                    composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object keeps the caller's modifier and flag word i2.
            LutEmptyStateRestart restart = new LutEmptyStateRestart(viewedOriginalLutPreviewBitmapList, i, onImportClick, modifier, i2);
            ((RecomposeScopeImpl) recomposeScope).updateScope(restart);
        }
    }
}
