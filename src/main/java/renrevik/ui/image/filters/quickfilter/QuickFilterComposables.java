/*
 * Compose UI for a quick-filter screen over one image, driving the composer directly through
 * restart groups, remembered slots and emitted layout nodes. QuickFilterScreen resolves a view
 * model keyed by the image URI and collects its UI, batch and category flows. It keeps dialog
 * flags, the export location, the format and the quality in remembered state, then passes the
 * values and remembered callbacks to QuickFilterRow, which builds a scaffold. QuickFilterGroup
 * draws a horizontal row from the category list and an animated area for the selected category,
 * and QuickFilterItem draws one preset tile. Each composable skips when its change bits report
 * nothing new and registers a restarter holding its arguments.
 */
package renrevik.ui.image.filters.quickfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import androidx.compose.animation.anamorphicEngine;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale;

import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.ActivityResultLaunchers;
import com.evrimex.colors.oppo.engine.AlertDialogs;
import com.evrimex.colors.oppo.engine.AndroidCompositionLocals;
import com.evrimex.colors.oppo.engine.AnimateAsState;
import com.evrimex.colors.oppo.engine.AnimationLambdas;
import com.evrimex.colors.oppo.engine.AnimationState;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.BatchProgressDialog;
import com.evrimex.colors.oppo.engine.BatchState;
import com.evrimex.colors.oppo.engine.BoxMeasurePolicy;
import com.evrimex.colors.oppo.engine.Brush;
import com.evrimex.colors.oppo.engine.BrushFactory;
import com.evrimex.colors.oppo.engine.CategoryTransitionContent;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.CollectedState;
import com.evrimex.colors.oppo.engine.CollectionsHelpers;
import com.evrimex.colors.oppo.engine.ColorKey;
import com.evrimex.colors.oppo.engine.ColorsSwitchLambda;
import com.evrimex.colors.oppo.engine.ColumnMeasurePolicies;
import com.evrimex.colors.oppo.engine.CommonAccessors;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeColor;
import com.evrimex.colors.oppo.engine.ComposeFactories;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.CompositionTracer;
import com.evrimex.colors.oppo.engine.CompositionTracing;
import com.evrimex.colors.oppo.engine.ConfirmButtonContent;
import com.evrimex.colors.oppo.engine.ContentScales;
import com.evrimex.colors.oppo.engine.CreationExtras;
import com.evrimex.colors.oppo.engine.DismissButtonContent;
import com.evrimex.colors.oppo.engine.DismissExportAction;
import com.evrimex.colors.oppo.engine.DividerDrawer;
import com.evrimex.colors.oppo.engine.DownloadIconCache;
import com.evrimex.colors.oppo.engine.EffectHelpers;
import com.evrimex.colors.oppo.engine.EmptyAnchor;
import com.evrimex.colors.oppo.engine.EnterTransition;
import com.evrimex.colors.oppo.engine.ExportDialog;
import com.evrimex.colors.oppo.engine.ExportLocationCallback;
import com.evrimex.colors.oppo.engine.ExportSaveAction;
import com.evrimex.colors.oppo.engine.FavoriteIconCache;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.evrimex.colors.oppo.engine.FilterFunction;
import com.evrimex.colors.oppo.engine.FilterLambda;
import com.evrimex.colors.oppo.engine.QuickFilterPanelLambda;
import com.evrimex.colors.oppo.engine.FilterPreset;
import com.evrimex.colors.oppo.engine.FilterUiState;
import com.evrimex.colors.oppo.engine.FlowStates;
import com.evrimex.colors.oppo.engine.FontWeight;
import kotlin.reflect.KFunction;
import com.evrimex.colors.oppo.engine.GraphicsLayerModifiers;
import com.evrimex.colors.oppo.engine.HapticClickAction;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.HeaderRestarter;
import com.evrimex.colors.oppo.engine.IconComposables;
import com.evrimex.colors.oppo.engine.ImageBitmaps;
import com.evrimex.colors.oppo.engine.ImageRenderer;
import com.evrimex.colors.oppo.engine.ImageVector;
import com.evrimex.colors.oppo.engine.ImageVectorBuilder;
import com.evrimex.colors.oppo.engine.InfiniteAnimation;
import com.evrimex.colors.oppo.engine.InfiniteTransitions;
import com.evrimex.colors.oppo.engine.KotlinReflection;
import com.evrimex.colors.oppo.engine.LambdaSwitchFunction;
import com.evrimex.colors.oppo.engine.LayoutHelpers;
import com.evrimex.colors.oppo.engine.LazyListState;
import com.evrimex.colors.oppo.engine.LazyListStates;
import com.evrimex.colors.oppo.engine.LazyRows;
import com.evrimex.colors.oppo.engine.LocalHaptics;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.MutableStates;
import com.evrimex.colors.oppo.engine.NavigateAction;
import com.evrimex.colors.oppo.engine.NodeHashUpdater;
import com.evrimex.colors.oppo.engine.NodeKeyHashes;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdaters;
import com.evrimex.colors.oppo.engine.OverlayRestarter;
import com.evrimex.colors.oppo.engine.PaddingValues;
import com.evrimex.colors.oppo.engine.PanelFooter;
import com.evrimex.colors.oppo.engine.PathBuilder;
import com.evrimex.colors.oppo.engine.PickDocumentContract;
import com.evrimex.colors.oppo.engine.Preconditions;
import com.evrimex.colors.oppo.engine.PresetCategory;
import com.evrimex.colors.oppo.engine.PresetRowContent;
import com.evrimex.colors.oppo.engine.ProcessingCoroutine;
import com.evrimex.colors.oppo.engine.QuickFilterItemRestarter;
import com.evrimex.colors.oppo.engine.QuickFilterScreenRestarter;
import com.evrimex.colors.oppo.engine.QuickFilterSingletons;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RectangleShapes;
import com.evrimex.colors.oppo.engine.ReflectedFunction;
import com.evrimex.colors.oppo.engine.RepeatMode;
import com.evrimex.colors.oppo.engine.SaveImageAction;
import com.evrimex.colors.oppo.engine.SavedImageDialog;
import com.evrimex.colors.oppo.engine.ScaffoldLayouts;
import com.evrimex.colors.oppo.engine.SharedHelpers;
import com.evrimex.colors.oppo.engine.SizeFactory;
import com.evrimex.colors.oppo.engine.SpacedArrangement;
import com.evrimex.colors.oppo.engine.SpacingAlignmentFunction;
import com.evrimex.colors.oppo.engine.StateHelpers;
import com.evrimex.colors.oppo.engine.StateSetterAction;
import com.evrimex.colors.oppo.engine.StatusEffect;
import com.evrimex.colors.oppo.engine.StatusMessage;
import com.evrimex.colors.oppo.engine.StringHelpers;
import com.evrimex.colors.oppo.engine.StrokeCap;
import com.evrimex.colors.oppo.engine.StrokeJoin;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.TextComposables;
import com.evrimex.colors.oppo.engine.TextOverflow;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.TopBarContent;
import com.evrimex.colors.oppo.engine.TrailingIcon;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeOps;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.UriKeyProvider;
import com.evrimex.colors.oppo.engine.ValueOverlayContent;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.VectorDefaults;
import com.evrimex.colors.oppo.engine.ViewBinderAction;
import com.evrimex.colors.oppo.engine.ViewModelAction;
import com.evrimex.colors.oppo.engine.ViewModelCreationCallback;
import com.evrimex.colors.oppo.engine.ViewModelDefaults;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import com.evrimex.colors.oppo.engine.ViewModels;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;

/**
 * Holds only static composables. Every function takes the Composer and one or two packed change
 * words, so a caller must lay out each parameter's bits in the slot positions that the callee
 * reads.
 */
public abstract class QuickFilterComposables {
    /**
     * Wraps the value overlay in AnimatedVisibility. On enter it fades in and scales up from 0.9;
     * on exit it fades out over a 500 ms tween and scales down to 0.9. Only visible drives the
     * animation, while value is captured by the content lambda.
     */
    public static final void QuickFilterValueBadge(
            float value,
            int changed,
            Modifier modifier,
            Composer composer,
            boolean visible) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key identifies this call site in the slot table. The matching endRestartGroup
        // runs on both the execute path and the skip path, so the group is always closed.
        composerImpl.startRestartGroup(222820504);
        // Each parameter gets a three-bit slot: visible in bits 1–3, value in 4–6 and modifier in
        // 7–9. The composer's comparison adds the "same" bit (2, 16, 128) or the "different" bit
        // (4, 32, 256) for that slot. For example, if only value changed, the result is 2|32|128 =
        // 162.
        int dirty = changed | (composerImpl.changed(visible) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 picks the "same" bit of each slot plus bit 0, and 146 is 0x92, the pattern where
        // all three slots report same and nothing forces a rerun. The example 162 gives 162 & 0x93
        // = 130, which is not 146, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean tracer = ComposerKt.isTraceInProgress();
            // The flags hand this function's visible slot over unchanged and shift the modifier
            // slot (bits 7–9) down by 3 into AnimatedVisibility's second slot. The fixed 0x30d80
            // describes the remaining arguments.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier,
                    EnterExitTransitions.fadeIn(null, 0.0F, 3)
                            .plus(EnterExitTransitions.scaleIn(null, 0.9F, 0L, 5)),
                    EnterExitTransitions.fadeOut(ComposeFactories.tween(500, 0, null, 6), 0.0F, 2)
                            .plus(EnterExitTransitions.scaleOut(null, 0.9F, 0L, 5)), null,
                    ComposableLambdas.rememberComposableLambda(738033856, new ValueOverlayContent(value, (byte) 3), composerImpl),
                    composerImpl, dirty >> 3 & 0x70 | (dirty & 0xe | 0x30d80), 16);
        } else {
            // Every input compared equal, so the previous output stays in place and no remembered
            // value is read or replaced.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read observable state. Otherwise
        // the scope receives a restarter built from the same arguments, so an invalidation re-runs
        // this function with them.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            OverlayRestarter restarter = new OverlayRestarter(visible, value, modifier, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Builds the screen scaffold. The top bar receives the renderer and the two dialog openers,
     * and the body receives the state, the categories, every other callback and two locally
     * remembered visibility flags. Thirteen parameters need two change words: changed covers the
     * first ten and changed1 covers the last three.
     */
    public static final void QuickFilterRow(
            FilterUiState uiState,
            List categories,
            ImageRenderer imageRenderer,
            Action onShowLocationDialog,
            Action onShowExportDialog,
            UnaryFunction onLutIntensityChange,
            UnaryFunction onSave,
            UnaryFunction onCategorySelect,
            Function2 fetchLutBitmap,
            UnaryFunction fetchPreviewColorForPreset,
            Action onDiscardPreset,
            UnaryFunction onPresetClick,
            Modifier modifier,
            Composer composer,
            int changed,
            int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-955290519);
        int dirty;
        // When the caller's slot for uiState (mask 6) is non-zero, the caller already knows
        // whether it changed, so the composer is consulted only when the slot is blank. Each
        // parameter below follows the same pattern.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's word selects the comparison for categories: equality when
            // it is clear, identity when it is set.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(categories) : composerImpl.changedInstance(categories)) ? 32 : 16;
        }
        // Holds the "different" bit for the modifier slot in the second word, so 256 is used when
        // the modifier changed and 128 when it did not.
        int modifierChangedBit = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(imageRenderer) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onShowLocationDialog) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onShowExportDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLutIntensityChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onSave) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onCategorySelect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(fetchLutBitmap) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(fetchPreviewColorForPreset) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word starts again at slot 0, for onDiscardPreset, followed by onPresetClick
        // in slot 1 and the modifier in slot 2.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onDiscardPreset) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onPresetClick) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (!composerImpl.changed(modifier) ? 128 : modifierChangedBit) : dirty1;
        int unchanged = 0;
        // 0x12492493 selects the "same" bit of all ten slots plus bit 0, and 306783378 equals
        // 0x12492492, meaning every slot reports same. The body is skipped only when that holds
        // and the second word also matches 0x92 under 0x93.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            boolean tracer = ComposerKt.isTraceInProgress();
            // The haptic handle is read from the composition local here and passed into the body
            // lambda rather than read there.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(LocalHaptics.hapticFeedback);
            // Composer.Empty marks a slot that has never been written. The flag is created as
            // false on first composition and the same state object is returned afterwards, so its
            // value survives recomposition.
            Object rememberedOptions = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyAnchor = Composer.Companion.getEmpty();
            if (rememberedOptions == emptyAnchor) {
                rememberedOptions = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedOptions);
            }
            ValueSetter optionsVisible = (ValueSetter) rememberedOptions;
            // A second remembered flag, also starting false. It is handed both to the status
            // effect and to the scaffold body.
            Object rememberedMessage = composerImpl.rememberedValue();
            if (rememberedMessage == emptyAnchor) {
                rememberedMessage = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedMessage);
            }
            ValueSetter messageVisible = (ValueSetter) rememberedMessage;
            String message = uiState.message;
            // A "different" result for uiState ((dirty & 0xe) == 4) forces a new StatusEffect, so
            // the effect block holds the current state object instead of one captured on an
            // earlier pass.
            int uiStateChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object rememberedEffect = composerImpl.rememberedValue();
            if (uiStateChanged != 0 || rememberedEffect == emptyAnchor) {
                rememberedEffect = new StatusEffect(uiState, messageVisible, null, (byte) 19);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the message text. An equal string keeps the running
            // coroutine, and a new string cancels it and starts the remembered block again.
            EffectsKt.LaunchedEffect(message, (Function2) rememberedEffect, composerImpl, 0);
            // fillMaxSize is appended after the caller's modifier, so the caller's padding or size
            // constraints apply first.
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            long backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            // Both lambdas are remembered under fixed integer keys. Changing a key would discard
            // the remembered lambda and everything composed inside it.
            ScaffoldLayouts.scaffold(fillModifier,
                    ComposableLambdas.rememberComposableLambda(710271013,
                            new TopBarContent(imageRenderer, onShowLocationDialog, onShowExportDialog, (byte) 22), composerImpl),
                    null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-1517281606,
                            new QuickFilterScaffoldContent(categories, uiState, onCategorySelect, fetchLutBitmap,
                                    fetchPreviewColorForPreset, onDiscardPreset, onPresetClick, onLutIntensityChange,
                                    hapticView, optionsVisible, messageVisible, onSave), composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            // Both change words reported all-same, so the scaffold and its remembered flags are
            // left untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps both original change words so that a later re-run can rebuild
            // the same dirty bits.
            FilterFunction restarter = new FilterFunction(uiState, categories, imageRenderer, onShowLocationDialog,
                    onShowExportDialog, onLutIntensityChange, onSave, onCategorySelect, fetchLutBitmap,
                    fetchPreviewColorForPreset, onDiscardPreset, onPresetClick, modifier, changed, changed1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Draws a panel with a padded horizontal row built from presets and currentIndex, an
     * end-aligned fade and a round button, then an AnimatedContent for the selected category below
     * it. If presets is empty, nothing is emitted.
     */
    public static final void QuickFilterGroup(
            List presets,
            int currentIndex,
            Map thumbnailCache,
            Integer effectivePreviewColor,
            String previewDescription,
            String originalImageUriString,
            Set activeTickingIndices,
            UnaryFunction fetchThumbnail,
            Function2 onPresetSelect,
            UnaryFunction registerTick,
            Action unregisterTick,
            Modifier modifier,
            UnaryFunction fetchPreviewColor,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-972669004);
        // The first word holds ten slots in parameter order up to onPresetSelect. Slot 6 compares
        // the constant 0L, so it reports different only on the first composition. The caller's
        // bits are OR-ed in without a per-slot check.
        int dirty = changed | (composerImpl.changed(presets) ? 4 : 2) | (composerImpl.changed(currentIndex) ? 32 : 16)
                | (composerImpl.changed(thumbnailCache) ? 256 : 128)
                | (composerImpl.changed(effectivePreviewColor) ? 2048 : 1024)
                | (composerImpl.changed(previewDescription) ? 16384 : 8192)
                | (composerImpl.changed(originalImageUriString) ? 131072 : 65536)
                | (composerImpl.changed(0L) ? 1048576 : 524288)
                | (composerImpl.changed(activeTickingIndices) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(fetchThumbnail) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onPresetSelect) ? 536870912 : 268435456);
        // The second word holds registerTick in slot 0 and unregisterTick in slot 1, a fixed 0x180
        // in slot 2 for the modifier, and fetchPreviewColor in slot 3.
        int dirty1 = (composerImpl.changedInstance(registerTick) ? 4 : 2) | (composerImpl.changedInstance(unregisterTick) ? 32 : 16)
                | 0x180
                | (composerImpl.changedInstance(fetchPreviewColor) ? 2048 : 1024);
        ScopeUpdateScope endRestartGroup;
        QuickFilterPanelLambda restarter;
        Modifier modifier2;
        // 0x493 checks the "same" bit of the four slots in the second word, and 1170 (0x492) is
        // the value when all four report same.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean tracer = ComposerKt.isTraceInProgress();
            // With no presets, the group is closed at once and a restarter is still registered, so
            // a later state change can re-invoke the function. No nodes are emitted and no values
            // are remembered on this pass.
            if (presets.isEmpty()) {
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    restarter = new QuickFilterPanelLambda(presets, currentIndex, thumbnailCache, effectivePreviewColor,
                            previewDescription, originalImageUriString, activeTickingIndices, fetchThumbnail,
                            onPresetSelect, registerTick, unregisterTick, companion, fetchPreviewColor, changed, (byte) 0);
                    ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
                    return;
                }
                return;
            }
            // Falls back to the first entry when the index is out of range.
            PresetCategory category = (PresetCategory) CollectionsHelpers.getOrNull(currentIndex, presets);
            // getOrNull returns null for a negative index or an index at or past the size. For
            // example, currentIndex 5 with three entries falls back to entry 0.
            if (category == null) {
                category = (PresetCategory) CollectionsHelpers.firstOrNull(presets);
                // presets is known to be non-empty here, so this branch is reached only when the
                // first element itself is null. It registers a restarter and exits like the empty
                // case.
                if (category == null) {
                    endRestartGroup = composerImpl.endRestartGroup();
                    if (endRestartGroup != null) {
                        restarter = new QuickFilterPanelLambda(presets, currentIndex, thumbnailCache, effectivePreviewColor,
                                previewDescription, originalImageUriString, activeTickingIndices, fetchThumbnail,
                                onPresetSelect, registerTick, unregisterTick, companion, fetchPreviewColor, changed, (byte) 1);
                        ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
                        return;
                    }
                    return;
                }
            }
            // The divider color comes from the theme's outlineVariant and feeds the remembered
            // drawer below.
            long dividerColor = ColorSchemeRoles.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            Shape rectangleShape = RectangleShapes.rectangle;
            Modifier panelBackground = FoundationModifiers.background(fullWidth, surfaceColor, rectangleShape);
            // The drawer is rebuilt when outlineVariant changes, for example after a theme switch,
            // or when the slot is empty. The labeled block breaks out to keep the cached drawer.
            boolean dividerColorChanged = composerImpl.changed(dividerColor);
            Object rememberedDivider = composerImpl.rememberedValue();
            Object emptyAnchor = Composer.Companion.getEmpty();
            rememberDivider: {
                if (!dividerColorChanged) {
                    Composer.Companion.getClass();
                    if (rememberedDivider != emptyAnchor) {
                        break rememberDivider;
                    }
                }
                rememberedDivider = new DividerDrawer(dividerColor, (byte) 10);
                composerImpl.updateRememberedValue(rememberedDivider);
            }
            // Draws the surface background with the divider drawn behind it, then adds 8 dp of
            // padding on top and bottom.
            Modifier panelModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                            DrawModifierKt.drawBehind(panelBackground, (UnaryFunction) rememberedDivider),
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                    0.0F, 8.0F, 0.0F, 8.0F, 5);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column stacks children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 0);
            // Node emission order: the composite key hash, the current locals and the materialized
            // modifier are read before the node starts. startReusableNode then either creates a
            // node on first insertion or reuses the existing one. The four setters apply the
            // measure policy, locals, key hash and modifier, and every start has a matching
            // endNode.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocals = UiNodeOps.setCompositionLocals;
            NodeUpdaters.set(composerImpl, setCompositionLocals, localMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            NodeUpdaters.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeHashUpdater keyHashUpdate = UiNodeOps.keyHashUpdate;
            NodeUpdaters.applyKeyHash(composerImpl, keyHashUpdate);
            Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdaters.set(composerImpl, setModifier, columnModifier);
            // The haptic handle is consumed again and shared by the scroll effect, the row content
            // and the button click.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(LocalHaptics.hapticFeedback);
            // The row area spans the full width with 12 dp of vertical padding. Its box policy
            // places children at the vertical center of the start edge.
            Modifier rowAreaModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 12.0F, 1);
            BoxMeasurePolicy rowAreaPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenterStart(), false);
            int rowAreaHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowAreaLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowAreaMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowAreaModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, setMeasurePolicy, rowAreaPolicy);
            NodeUpdaters.set(composerImpl, setCompositionLocals, rowAreaLocals);
            NodeKeyHashes.update(rowAreaHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            NodeUpdaters.set(composerImpl, setModifier, rowAreaMaterialized);
            // The list state starts at item 0 and is remembered, so the scroll position survives
            // recomposition.
            LazyListState listState = LazyListStates.rememberLazyListState(0, 3, composerImpl);
            // The coroutine object is rebuilt when either the list state or the haptic instance
            // changes. The effect is keyed only on listState, so a new haptic handle alone
            // replaces the remembered block without restarting the running coroutine.
            boolean scrollInputsChanged = composerImpl.changed(listState) | composerImpl.changedInstance(hapticView);
            Object rememberedScroll = composerImpl.rememberedValue();
            rememberScroll: {
                if (!scrollInputsChanged) {
                    Composer.Companion.getClass();
                    if (rememberedScroll != emptyAnchor) {
                        break rememberScroll;
                    }
                }
                rememberedScroll = new ProcessingCoroutine(listState, hapticView, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            EffectsKt.LaunchedEffect(listState, (Function2) rememberedScroll, composerImpl, 0);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Items are spaced 8 dp apart.
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new SpacingAlignmentFunction((byte) 25));
            // Content padding is 16 dp at the start and 80 dp at the end, so the last item can
            // scroll further in from the right edge than the first.
            PaddingValues contentPadding = LayoutPaddings.paddingValues(16.0F, 0.0F, 80.0F, 0.0F, 10);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Row content is rebuilt when currentIndex differs ((dirty & 0x70) == 32), when
            // presets differ ((dirty & 0xe) == 4), when fetchThumbnail differs (slot 8, 0x4000000
            // = 67108864), or when the haptic instance changes.
            boolean rowInputsChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.changedInstance(hapticView)
                    | (dirty & 0xe000000) == 67108864;
            Object rememberedRowContent = composerImpl.rememberedValue();
            rememberRowContent: {
                if (!rowInputsChanged) {
                    Composer.Companion.getClass();
                    if (rememberedRowContent != emptyAnchor) {
                        break rememberRowContent;
                    }
                }
                rememberedRowContent = new PresetRowContent(presets, currentIndex, hapticView, fetchThumbnail);
                composerImpl.updateRememberedValue(rememberedRowContent);
            }
            LazyRows.lazyRow(rowModifier, listState, contentPadding, arrangement, verticalAlignment, null, false, null, null,
                    (UnaryFunction) rememberedRowContent, composerImpl, 221574, 0, 968);
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            Modifier overlayModifier = boxScope.anamorphicArray(companion);
            BoxMeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
            // This box fills the row area and holds only the edge fade. It is closed by the
            // endNode right after the gradient Box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, setMeasurePolicy, overlayPolicy);
            NodeUpdaters.set(composerImpl, setCompositionLocals, overlayLocals);
            NodeKeyHashes.update(overlayHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            NodeUpdaters.set(composerImpl, setModifier, overlayMaterialized);
            BiasAlignment edgeAlignment = (BiasAlignment) Alignment.Companion.getCenterEnd();
            // The fade strip is 100 dp wide, fills the height and is aligned to the center of the
            // end edge, so it sits over the trailing part of the row.
            Modifier fadeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                    LayoutSizes.width(boxScope.anamorphic(companion, edgeAlignment), 100.0F), 1.0F);
            BrushFactory brushFactory = Brush.Companion;
            // Gradient that fades the row edge into the panel background.
            ComposeColor[] gradientColors = new ComposeColor[3];
            gradientColors[0] = SharedHelpers.colorOf(ComposeColor.Companion, 0L);
            long gradientMiddle = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            gradientColors[1] = new ComposeColor(gradientMiddle);
            long gradientEnd = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            gradientColors[2] = new ComposeColor(gradientEnd);
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(fadeModifier,
                    BrushFactory.verticalGradient(brushFactory, CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 14),
                    null, 6), composerImpl, 0);
            composerImpl.endNode();
            // The button is aligned to the same end edge with 16 dp of end padding. It is clipped
            // to a circle, filled with surface at 85 % alpha and outlined with a 0.5 dp
            // outlineVariant border.
            Modifier buttonPosition = LayoutPaddings.padding(
                    boxScope.anamorphic(companion, edgeAlignment), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            Modifier buttonModifier = ComposeFactories.border(FoundationModifiers.background(ClipKt.clip(buttonPosition,
                    buttonShape), ComposeColor.withAlpha(0.85F, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    rectangleShape), 0.5F, ColorSchemeRoles.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), buttonShape);
            // The click action is rebuilt when the haptic instance or unregisterTick changes;
            // (dirty1 & 0x70) == 32 means unregisterTick differs.
            boolean clickInputsChanged = composerImpl.changedInstance(hapticView) | (dirty1 & 0x70) == 32;
            Object rememberedClick = composerImpl.rememberedValue();
            rememberClick: {
                if (!clickInputsChanged) {
                    Composer.Companion.getClass();
                    if (rememberedClick != emptyAnchor) {
                        break rememberClick;
                    }
                }
                rememberedClick = new HapticClickAction(hapticView, unregisterTick, (byte) 4);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The padding comes after clickable, so the 10 dp sits inside the tappable circle. A
            // 20 dp icon plus 2 × 10 dp gives a 40 dp button.
            Modifier clickableButton = LayoutPaddings.padding(
                    FoundationModifiers.clickable(buttonModifier, false, null, null,
                            (Action) rememberedClick, 15), 10.0F);
            BoxMeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int buttonHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickableButton);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, setMeasurePolicy, buttonPolicy);
            NodeUpdaters.set(composerImpl, setCompositionLocals, buttonLocals);
            NodeKeyHashes.update(buttonHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            NodeUpdaters.set(composerImpl, setModifier, buttonMaterialized);
            ImageVector trailingIcon = TrailingIcon.get();
            long iconTint = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            IconComposables.icon(trailingIcon, null, LayoutSizes.size(companion, 20.0F), iconTint,
                    composerImpl, 432, 0);
            // The first endNode closes the button box and the second closes the row area box, so
            // the AnimatedContent below becomes the column's second child.
            composerImpl.endNode();
            composerImpl.endNode();
            // The transition spec captures nothing, so it is created once and reused for every
            // category change.
            Object rememberedTransition = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedTransition == emptyAnchor) {
                rememberedTransition = new AnimationLambdas((byte) 29);
                composerImpl.updateRememberedValue(rememberedTransition);
            }
            // The target is the selected category object. Switching to an unequal category runs
            // the transition between the old and new content, and the content lambda receives
            // everything needed to render a category's presets.
            AnimatedContentKt.AnimatedContent(category, null, (UnaryFunction) rememberedTransition, null,
                    "PresetListTransition", null,
                    ComposableLambdas.rememberComposableLambda(-1124210407,
                            new CategoryTransitionContent(previewDescription, originalImageUriString, fetchPreviewColor,
                                    thumbnailCache, effectivePreviewColor, onPresetSelect, activeTickingIndices, registerTick),
                            composerImpl),
                    composerImpl, 1597824, 42);
            // Closes the outer column opened at the top of this body.
            composerImpl.endNode();
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restarter = new QuickFilterPanelLambda(presets, currentIndex, thumbnailCache, effectivePreviewColor, previewDescription,
                originalImageUriString, activeTickingIndices, fetchThumbnail, onPresetSelect, registerTick, unregisterTick,
                modifier2, fetchPreviewColor, changed, (byte) 2);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
    }

    /**
     * Draws one 62 dp-wide tile. The tile scales to 1.05 when selected and shows either the LUT
     * bitmap or a shimmering placeholder, with a download overlay while a remote LUT has no bitmap
     * yet, an optional favorite badge and a short label. Taps and long presses go through a
     * pointer-input handler that also holds the haptic handle.
     */
    public static final void QuickFilterItem(
            FilterPreset filterPreset,
            Bitmap lutBitmap,
            Integer previewColor,
            boolean isSelected,
            Action onClick,
            Modifier modifier,
            boolean isFavorite,
            Action onLongClick,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-784469241);
        int dirty;
        // Bit 8 of the caller's word chooses identity comparison for filterPreset; otherwise
        // equality is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(filterPreset) : composerImpl.changedInstance(filterPreset)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(lutBitmap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(previewColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 2048 : 1024;
        }
        // The onClick slot is filled, then 0x30000 sets the modifier slot to a fixed value. No
        // comparison is made for the modifier.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changed(isFavorite) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        // 0x492493 checks the "same" bit of all eight slots plus bit 0, and 4793490 equals
        // 0x492492. Any changed or forced slot runs the body.
        if (composerImpl.shouldExecute((0x492493 & dirty2) != 4793490, dirty2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean tracer = ComposerKt.isTraceInProgress();
            // Selection animates the scale toward 1.05, and deselection animates it back to 1.0,
            // using a spring with stiffness 400.
            float targetScale = isSelected ? 1.05F : 1.0F;
            AnimationState scaleState = AnimateAsState.animateFloatAsState(targetScale,
                    ComposeFactories.spring(0.0F, 400.0F, null, 5), "ItemScale", null, composerImpl, 3120, 20);
            // The alpha runs from 0.2 to 0.6 over an 800 ms tween and then reverses, repeating
            // indefinitely. It is created even when a bitmap is shown, though only the placeholder
            // reads it.
            InfiniteAnimation shimmer = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberInfiniteTransition("shimmer", composerImpl, 0), 0.2F, 0.6F,
                    ComposeFactories.infiniteRepeatable(ComposeFactories.tween(800, 0, null, 6), RepeatMode.Reverse, 0L, 4),
                    "shimmerAlpha", composerImpl, 29112, 0);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(LocalHaptics.hapticFeedback);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalCenter = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The gesture handler is rebuilt when the haptic instance changes, when onLongClick
            // differs (slot 7, 0x800000 = 8388608) or when onClick differs (slot 4, 16384).
            boolean handlerInputsChanged = composerImpl.changedInstance(hapticView) | (0x1c00000 & dirty2) == 8388608
                    | (dirty2 & 0xe000) == 16384;
            Object rememberedHandler = composerImpl.rememberedValue();
            rememberHandler: {
                if (!handlerInputsChanged) {
                    Composer.Companion.getClass();
                    if (rememberedHandler != Composer.Companion.getEmpty()) {
                        break rememberHandler;
                    }
                }
                rememberedHandler = new QuickFilterScreenKt$QuickFilterItem$1$1(hapticView, onLongClick, onClick);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // pointerInput is keyed on a constant Unit value, and the handler object passed in
            // comes from the remembered slot above.
            Modifier itemSize = LayoutSizes.width(SuspendingPointerInputFilterKt.pointerInput(companion,
                    UnitValue.instance, handler), 62.0F);
            // Reading the animated value during composition means every frame of the spring
            // recomposes this item with the new scale.
            float scale = ((Number) scaleState.getValue()).floatValue();
            Modifier scaledItem = GraphicsLayerModifiers.scale(itemSize, scale, scale);
            // The tile and the label are stacked and centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalCenter, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, scaledItem);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocals = UiNodeOps.setCompositionLocals;
            NodeUpdaters.set(composerImpl, setCompositionLocals, localMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            NodeUpdaters.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeHashUpdater keyHashUpdate = UiNodeOps.keyHashUpdate;
            NodeUpdaters.applyKeyHash(composerImpl, keyHashUpdate);
            Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdaters.set(composerImpl, setModifier, columnModifier);
            // The tile is 62 × 62 dp, clipped to the theme's medium shape and filled with
            // surfaceVariant.
            Modifier tileClip = ClipKt.clip(LayoutSizes.size(companion, 62.0F),
                    MaterialTheme.INSTANCE.getShapes(composerImpl, 6).getMedium());
            long tileColor = ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            Shape rectangleShape = RectangleShapes.rectangle;
            Modifier tileBackground = FoundationModifiers.background(tileClip, tileColor, rectangleShape);
            Modifier selectionBorder;
            // The two branches use different group keys, so toggling selection replaces the border
            // group instead of misreading its slots.
            if (isSelected) {
                composerImpl.startReplaceGroup(2033704694);
                selectionBorder = ComposeFactories.border(companion, 1.5F, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                        MaterialTheme.INSTANCE.getShapes(composerImpl, 6).getMedium());
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1181314011);
                composerImpl.endReplaceGroup();
                selectionBorder = companion;
            }
            Modifier tileModifier = tileBackground.then(selectionBorder);
            BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            BoxMeasurePolicy tilePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int tileHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tileLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composerImpl, tileModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, setMeasurePolicy, tilePolicy);
            NodeUpdaters.set(composerImpl, setCompositionLocals, tileLocals);
            NodeKeyHashes.update(tileHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
            NodeUpdaters.set(composerImpl, setModifier, tileMaterialized);
            Modifier fillMaxSize;
            // Preference order: a ready bitmap is shown cropped to fill the tile. Otherwise a
            // colored placeholder box is drawn.
            if (lutBitmap != null) {
                AndroidImageBitmap imageBitmap = ImageBitmaps.rememberImageBitmap(composerImpl, -324322807, lutBitmap);
                String presetName = filterPreset.name;
                ContentScale.Companion.getClass();
                ContentScale crop = ContentScales.crop;
                fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                FoundationModifiers.image(imageBitmap, presetName, companion.then(fillMaxSize), null,
                        crop, null, composerImpl, 24960, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-324052456);
                long placeholderColor;
                if (previewColor != null) {
                    composerImpl.startReplaceGroup(-323993339);
                    composerImpl.endReplaceGroup();
                    // ARGB int placed in the upper half of the packed color value.
                    long packedColor = (long) previewColor.intValue() << 32;
                    // The shifted value keeps the ARGB bits in the upper 32 bits and zero in the
                    // lower half. For example, 0xFF2040A0 becomes 0xFF2040A000000000, and
                    // withAlpha then replaces its alpha with the current shimmer value.
                    placeholderColor = ComposeColor.withAlpha(((Number) shimmer.valueState.getValue()).floatValue(),
                            packedColor);
                } else {
                    // With no preview color, the placeholder uses onSurface at the shimmer alpha
                    // instead.
                    composerImpl.startReplaceGroup(-323897735);
                    long onSurfaceColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    placeholderColor = ComposeColor.withAlpha(((Number) shimmer.valueState.getValue()).floatValue(),
                            onSurfaceColor);
                    composerImpl.endReplaceGroup();
                }
                fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(companion.then(fillMaxSize),
                        placeholderColor, rectangleShape), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The download overlay appears only while a remote LUT is set and its bitmap has not
            // arrived. A loaded bitmap or a preset with no remote LUT takes the empty branch.
            if (filterPreset.remoteLut != null && lutBitmap == null) {
                composerImpl.startReplaceGroup(-323500098);
                // A 35 % scrim covers the whole tile, and the box policy centers the icon on it.
                Modifier downloadOverlay = FoundationModifiers.background(companion.then(fillMaxSize),
                        ComposeColor.withAlpha(0.35F, ColorSchemeRoles.scrim(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                        rectangleShape);
                BoxMeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, downloadOverlay);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdaters.set(composerImpl, setMeasurePolicy, overlayPolicy);
                NodeUpdaters.set(composerImpl, setCompositionLocals, overlayLocals);
                NodeKeyHashes.update(overlayHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
                NodeUpdaters.set(composerImpl, setModifier, overlayMaterialized);
                // Vector icon is built once and cached.
                ImageVector downloadIcon = DownloadIconCache.cloudDownload;
                // The icon is built on the first use and stored in a static field, so later tiles
                // reuse the same ImageVector.
                if (downloadIcon == null) {
                    // The icon has a 24 × 24 dp size and a 24 × 24 viewport. The path commands
                    // below draw its outline in viewport units.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CloudDownload", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    VectorDefaults.defaultFillType();
                    ComposeColor.Companion.getClass();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    StrokeCap.Companion.getClass();
                    PathBuilder path = SharedHelpers.startPath(StrokeJoin.Companion, 19.35F, 10.04F);
                    path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                    path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                    path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                    path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                    path.horizontalLineToRelative(13.0F);
                    path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                    SharedHelpers.closeAndMoveThenLineRelative(path, 17.0F, 13.0F, -4.65F, 4.65F);
                    path.curveToRelative(-0.2F, 0.2F, -0.51F, 0.2F, -0.71F, 0.0F);
                    path.lineTo(7.0F, 13.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineTo(9.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(4.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.close();
                    // The finished path is added as one filled layer before the vector is built
                    // and cached.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    downloadIcon = builder.build();
                    DownloadIconCache.cloudDownload = downloadIcon;
                }
                // The icon is 18 dp and tinted onSurface at 85 % alpha.
                long downloadTint = ComposeColor.withAlpha(0.85F,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                IconComposables.icon(downloadIcon, null, LayoutSizes.size(companion, 18.0F),
                        downloadTint, composerImpl, 432, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-322914849);
                composerImpl.endReplaceGroup();
            }
            // The favorite badge box fills the tile with 4 dp of padding and places its icon at
            // the top end.
            if (isFavorite) {
                composerImpl.startReplaceGroup(-322848230);
                Modifier badgeArea = LayoutPaddings.padding(companion.then(fillMaxSize),
                        4.0F);
                BoxMeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopEnd(), false);
                int badgeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeArea);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdaters.set(composerImpl, setMeasurePolicy, badgePolicy);
                NodeUpdaters.set(composerImpl, setCompositionLocals, badgeLocals);
                NodeKeyHashes.update(badgeHash, composerImpl, setCompositeKeyHash, composerImpl, keyHashUpdate);
                NodeUpdaters.set(composerImpl, setModifier, badgeMaterialized);
                ImageVector favoriteIcon = FavoriteIconCache.favorite;
                // Uses the same build-once pattern as the download icon, with its own static
                // field.
                if (favoriteIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Favorite", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    VectorDefaults.defaultFillType();
                    ComposeColor.Companion.getClass();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    StrokeCap.Companion.getClass();
                    PathBuilder path = SharedHelpers.startPath(StrokeJoin.Companion, 13.35F, 20.13F);
                    path.curveToRelative(-0.76F, 0.69F, -1.93F, 0.69F, -2.69F, -0.01F);
                    path.lineToRelative(-0.11F, -0.1F);
                    path.curveTo(5.3F, 15.27F, 1.87F, 12.16F, 2.0F, 8.28F);
                    path.curveToRelative(0.06F, -1.7F, 0.93F, -3.33F, 2.34F, -4.29F);
                    path.curveToRelative(2.64F, -1.8F, 5.9F, -0.96F, 7.66F, 1.1F);
                    path.curveToRelative(1.76F, -2.06F, 5.02F, -2.91F, 7.66F, -1.1F);
                    path.curveToRelative(1.41F, 0.96F, 2.28F, 2.59F, 2.34F, 4.29F);
                    path.curveToRelative(0.14F, 3.88F, -3.3F, 6.99F, -8.55F, 11.76F);
                    path.lineToRelative(-0.1F, 0.09F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    favoriteIcon = builder.build();
                    FavoriteIconCache.favorite = favoriteIcon;
                }
                // The badge is 13 dp with a fixed tint instead of a theme color.
                IconComposables.icon(favoriteIcon, null, LayoutSizes.size(companion, 13.0F),
                        -196344429936640L, composerImpl, 3504, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-322351393);
                composerImpl.endReplaceGroup();
            }
            LayoutHelpers.endNodeAndSpace(composerImpl, true, companion, 8.0F, composerImpl);
            // The display label cuts the preset name at " · " and then at the last ".".
            String label = StringHelpers.substringBeforeLast(StringHelpers.substringBefore(filterPreset.name, " \u00b7 "), ".");
            long textColor;
            // A selected tile uses onSurface for its label, and an unselected one uses
            // onSurfaceVariant.
            if (isSelected) {
                composerImpl.startReplaceGroup(2036285506);
                textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2036358139);
                textColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            long fontSize = SizeFactory.sp(10);
            FontWeight.Companion.getClass();
            // The label is 10 sp and bold only when the tile is selected.
            FontWeight fontWeight = isSelected ? FontWeight.bold : FontWeight.normal;
            TextOverflow.Companion.getClass();
            TextComposables.text(label, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composerImpl, 24576, 24960, 241578);
            // Closes the item column that holds the tile and the label.
            composerImpl.endNode();
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // When the body ran, the restarter gets the companion modifier it used. When the body
            // was skipped, it gets the caller's modifier.
            QuickFilterItemRestarter restarter = new QuickFilterItemRestarter(
                    filterPreset,
                    lutBitmap,
                    previewColor,
                    isSelected,
                    onClick,
                    modifier2,
                    isFavorite,
                    onLongClick,
                    changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Entry composable for the screen. It resolves the view model, collects its flows, holds the
     * export and dialog state, renders QuickFilterRow and the footer, then shows the location,
     * export, batch and saved-image dialogs, each depending on its own state.
     */
    public static final void QuickFilterScreen(
            Uri imageUri,
            ImageRenderer imageRenderer,
            Modifier modifier,
            QuickFilterViewModel viewModel,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1173907398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(imageUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(imageRenderer) ? 32 : 16;
        }
        // The modifier slot is given a fixed value, 0x180. When the caller left the view model
        // slot empty, 0x400 marks it as same; otherwise the caller's bits stand.
        int dirty2 = (changed & 0xc00) == 0 ? dirty | 0x580 : dirty | 0x180;
        QuickFilterViewModel viewModel2;
        Modifier modifier2;
        // 0x493 covers the URI, renderer, modifier and view model slots plus bit 0, and 1170 is
        // the value when all four report same.
        if (composerImpl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            // Defaults are resolved in their own group, so a restart with valid defaults can skip
            // that work.
            composerImpl.startDefaults();
            Object emptyAnchor = Composer.Companion.getEmpty();
            int dirty3;
            // When bit 0 of changed is set and the composer still holds valid defaults, the
            // incoming modifier and view model are kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                viewModel2 = viewModel;
                dirty3 = dirty2 & ~0x1c00;
            } else {
                modifier2 = Modifier.Companion;
                Object[] saveableInputs = new Object[0];
                boolean uriChanged = composerImpl.changedInstance(imageUri);
                Object rememberedKeyProvider = composerImpl.rememberedValue();
                rememberKeyProvider: {
                    if (!uriChanged) {
                        Composer.Companion.getClass();
                        if (rememberedKeyProvider != emptyAnchor) {
                            break rememberKeyProvider;
                        }
                    }
                    // The key provider is rebuilt only when the URI instance changes. The saveable
                    // key it produces is stored under the slot below.
                    rememberedKeyProvider = new UriKeyProvider(imageUri, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedKeyProvider);
                }
                // rememberSaveable runs with an empty input array and this provider as the
                // initializer, producing the string that selects the view model entry.
                String viewModelKey = (String) StateHelpers.rememberSaveable(saveableInputs, (Action) rememberedKeyProvider,
                        composerImpl, 0);
                boolean uriChangedForCallback = composerImpl.changedInstance(imageUri);
                Object rememberedCallback = composerImpl.rememberedValue();
                rememberCallback: {
                    if (!uriChangedForCallback) {
                        Composer.Companion.getClass();
                        if (rememberedCallback != emptyAnchor) {
                            break rememberCallback;
                        }
                    }
                    // The creation callback captures the URI and goes into the creation extras, so
                    // a newly created view model is built with this image.
                    rememberedCallback = new ViewModelCreationCallback(imageUri, (byte) 17);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                UnaryFunction creationCallback = (UnaryFunction) rememberedCallback;
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a store owner, the function fails with this message instead of creating
                // the view model.
                if (storeOwner == null) {
                    Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = StateHelpers.rememberViewModelFactory(ViewModelDefaults.defaultFactory(storeOwner),
                        composerImpl);
                CreationExtras extras = CommonAccessors.withCreationCallback(ViewModelDefaults.defaultExtras(storeOwner),
                        creationCallback);
                // The view model is looked up in the owner's store under viewModelKey, so
                // different keys give separate instances in the same store.
                viewModel2 = (QuickFilterViewModel) ViewModels.viewModel(
                        KotlinReflection.factory.getOrCreateKotlinClass(QuickFilterViewModel.class), storeOwner, viewModelKey,
                        factory, extras, composerImpl);
                // The view model slot is cleared, so later checks do not rely on the caller's bits
                // for it.
                dirty3 = dirty2 & ~0x1c00;
            }
            composerImpl.endDefaults();
            boolean tracer = ComposerKt.isTraceInProgress();
            // The three flows are collected into state holders. Reading their values below
            // subscribes this scope, so new emissions recompose the screen.
            CollectedState uiState = FlowStates.collectAsState(viewModel2.getUiState(), composerImpl, 0);
            CollectedState batchState = FlowStates.collectAsState(viewModel2.getBatchState$image_filters(), composerImpl, 0);
            CollectedState categories = FlowStates.collectAsState(viewModel2.getCategories(), composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.localContext);
            Object rememberedLocation = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedLocation == emptyAnchor) {
                // The export location starts as null and is set later through the document-picker
                // result callback.
                rememberedLocation = MutableStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedLocation);
            }
            ValueSetter saveLocation = (ValueSetter) rememberedLocation;
            Object rememberedFormat = composerImpl.rememberedValue();
            if (rememberedFormat == emptyAnchor) {
                // Export format starts as JPEG and quality starts at 100. SaveImageAction and
                // ExportSaveAction capture these state holders, so they read the values current at
                // call time.
                rememberedFormat = MutableStates.mutableStateOf(Bitmap.CompressFormat.JPEG);
                composerImpl.updateRememberedValue(rememberedFormat);
            }
            ValueSetter compressFormat = (ValueSetter) rememberedFormat;
            Object rememberedQuality = composerImpl.rememberedValue();
            MutableIntState quality = (MutableIntState) (rememberedQuality == emptyAnchor
                    ? SharedHelpers.rememberNewIntState(100, composerImpl) : rememberedQuality);
            Object rememberedExportDialog = composerImpl.rememberedValue();
            if (rememberedExportDialog == emptyAnchor) {
                rememberedExportDialog = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedExportDialog);
            }
            ValueSetter showExportDialog = (ValueSetter) rememberedExportDialog;
            Object rememberedLocationDialog = composerImpl.rememberedValue();
            if (rememberedLocationDialog == emptyAnchor) {
                rememberedLocationDialog = MutableStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedLocationDialog);
            }
            ValueSetter showLocationDialog = (ValueSetter) rememberedLocationDialog;
            // A new contract object is created on each pass, while the result callback is
            // remembered once with the location and export-dialog states.
            PickDocumentContract contract = new PickDocumentContract();
            Object rememberedResult = composerImpl.rememberedValue();
            if (rememberedResult == emptyAnchor) {
                rememberedResult = new ExportLocationCallback(saveLocation, showExportDialog, (byte) 7);
                composerImpl.updateRememberedValue(rememberedResult);
            }
            ManagedActivityResultLauncher launcher = ActivityResultLaunchers.rememberLauncher(contract, (UnaryFunction) rememberedResult,
                    composerImpl, 48);
            FilterUiState uiStateValue = (FilterUiState) uiState.getValue();
            List categoryList = (List) categories.getValue();
            // Both dialog openers capture only remembered state holders, so they are created once
            // and never replaced. That is why QuickFilterRow receives fixed bits for their slots.
            Object rememberedShowLocation = composerImpl.rememberedValue();
            if (rememberedShowLocation == emptyAnchor) {
                rememberedShowLocation = new StateSetterAction(showLocationDialog, (byte) 2);
                composerImpl.updateRememberedValue(rememberedShowLocation);
            }
            Action onShowLocationDialog = (Action) rememberedShowLocation;
            Object rememberedShowExport = composerImpl.rememberedValue();
            if (rememberedShowExport == emptyAnchor) {
                rememberedShowExport = new StateSetterAction(showExportDialog, (byte) 3);
                composerImpl.updateRememberedValue(rememberedShowExport);
            }
            Action onShowExportDialog = (Action) rememberedShowExport;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel2);
            Object rememberedIntensity = composerImpl.rememberedValue();
            // The function reference is rebuilt whenever the view model instance changes, so
            // intensity updates always reach the current instance.
            if (viewModelChanged || rememberedIntensity == emptyAnchor) {
                rememberedIntensity = new FunctionReferenceImpl(1, viewModel2, QuickFilterViewModel.class, "updateLutIntensity",
                        "updateLutIntensity(F)V", 0, (byte) 13);
                composerImpl.updateRememberedValue(rememberedIntensity);
            }
            UnaryFunction onLutIntensityChange = (UnaryFunction) (ReflectedFunction) rememberedIntensity;
            // The save action is rebuilt when the view model or context changes. It captures the
            // format and quality holders rather than their values.
            boolean saveInputsChanged = composerImpl.changedInstance(viewModel2) | composerImpl.changedInstance(context);
            Object rememberedSave = composerImpl.rememberedValue();
            Object saveAction;
            if (!saveInputsChanged && rememberedSave != emptyAnchor) {
                saveAction = rememberedSave;
            } else {
                saveAction = new SaveImageAction(viewModel2, context, compressFormat, quality, (byte) 22);
                composerImpl.updateRememberedValue(saveAction);
            }
            UnaryFunction onSave = (UnaryFunction) saveAction;
            boolean viewModelChangedForCategory = composerImpl.changedInstance(viewModel2);
            Object rememberedCategory = composerImpl.rememberedValue();
            if (viewModelChangedForCategory || rememberedCategory == emptyAnchor) {
                rememberedCategory = new FunctionReferenceImpl(1, viewModel2, QuickFilterViewModel.class, "updateSelectedCategory",
                        "updateSelectedCategory(I)V", 0, (byte) 14);
                composerImpl.updateRememberedValue(rememberedCategory);
            }
            UnaryFunction onCategorySelect = (UnaryFunction) (ReflectedFunction) rememberedCategory;
            boolean viewModelChangedForLut = composerImpl.changedInstance(viewModel2);
            Object rememberedLut = composerImpl.rememberedValue();
            if (viewModelChangedForLut || rememberedLut == emptyAnchor) {
                rememberedLut = new ColorsSwitchLambda(viewModel2, (byte) 8);
                composerImpl.updateRememberedValue(rememberedLut);
            }
            Function2 fetchLutBitmap = (Function2) rememberedLut;
            boolean viewModelChangedForColor = composerImpl.changedInstance(viewModel2);
            Object rememberedColor = composerImpl.rememberedValue();
            if (viewModelChangedForColor || rememberedColor == emptyAnchor) {
                rememberedColor = new LambdaSwitchFunction(viewModel2, (byte) 9);
                composerImpl.updateRememberedValue(rememberedColor);
            }
            UnaryFunction fetchPreviewColorForPreset = (UnaryFunction) rememberedColor;
            boolean viewModelChangedForDiscard = composerImpl.changedInstance(viewModel2);
            Object rememberedDiscard = composerImpl.rememberedValue();
            if (viewModelChangedForDiscard || rememberedDiscard == emptyAnchor) {
                rememberedDiscard = new ViewModelAction(viewModel2, (byte) 1);
                composerImpl.updateRememberedValue(rememberedDiscard);
            }
            Action onDiscardPreset = (Action) rememberedDiscard;
            // The preset click action is rebuilt when the uiState or categories holder, or the
            // view model, changes. It receives the holders, not the values read above.
            boolean presetClickInputsChanged = composerImpl.changed(uiState) | composerImpl.changed(categories)
                    | composerImpl.changedInstance(viewModel2);
            Object rememberedPresetClick = composerImpl.rememberedValue();
            if (presetClickInputsChanged || rememberedPresetClick == emptyAnchor) {
                rememberedPresetClick = new ViewBinderAction(viewModel2, uiState, categories, (byte) 11);
                composerImpl.updateRememberedValue(rememberedPresetClick);
            }
            // The renderer's slot in this function (0x70) is shifted left by 3 into
            // QuickFilterRow's slot 2 (0x380). 0x6c00 marks the two opener slots as fixed, and
            // dirty3 & 0x380 passes the modifier slot into the second word unchanged.
            QuickFilterRow(uiStateValue, categoryList, imageRenderer, onShowLocationDialog, onShowExportDialog,
                    onLutIntensityChange, onSave, onCategorySelect, fetchLutBitmap, fetchPreviewColorForPreset,
                    onDiscardPreset, (UnaryFunction) rememberedPresetClick, modifier2, composerImpl,
                    dirty3 << 3 & 0x380 | 0x6c00, dirty3 & 0x380);
            // The status message is read fresh from the collected state, and the dismiss action is
            // rebuilt whenever the view model instance changes.
            StatusMessage statusMessage = ((FilterUiState) uiState.getValue()).statusMessage;
            boolean viewModelChangedForStatus = composerImpl.changedInstance(viewModel2);
            Object rememberedStatusDismiss = composerImpl.rememberedValue();
            if (viewModelChangedForStatus || rememberedStatusDismiss == emptyAnchor) {
                rememberedStatusDismiss = new ViewModelAction(viewModel2, (byte) 2);
                composerImpl.updateRememberedValue(rememberedStatusDismiss);
            }
            PanelFooter.show(statusMessage, (Action) rememberedStatusDismiss, composerImpl, 0);
            // The location dialog is composed only while its flag is true. Each branch uses its
            // own group key, so hiding it removes the dialog's slots.
            if ((Boolean) showLocationDialog.getValue()) {
                composerImpl.startReplaceGroup(-2040710490);
                RoundedCornerShape dialogShape = RoundedShapes.rounded(20.0F);
                MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                long containerColor = ColorSchemeRoles.surface(themeLocal.getColorScheme(composerImpl, 6));
                long titleColor = ColorSchemeRoles.onSurface(themeLocal.getColorScheme(composerImpl, 6));
                long textColor = ColorSchemeRoles.onSurfaceVariant(themeLocal.getColorScheme(composerImpl, 6));
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == emptyAnchor) {
                    // The dismiss action captures only the dialog flag, so it is remembered once.
                    rememberedDismiss = new StateSetterAction(showLocationDialog, (byte) 5);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // The confirm button receives the document launcher and the flag. The dismiss
                // button receives only the flag, and the title and text come from shared singleton
                // lambdas.
                AlertDialogs.alertDialog((Action) rememberedDismiss,
                        ComposableLambdas.rememberComposableLambda(-1378605613,
                                new ConfirmButtonContent(launcher, showLocationDialog, (byte) 9), composerImpl),
                        null,
                        ComposableLambdas.rememberComposableLambda(993111253,
                                new DismissButtonContent(showLocationDialog, (byte) 13), composerImpl),
                        null, QuickFilterSingletons.dialogTitle, QuickFilterSingletons.dialogText, dialogShape,
                        containerColor, 0L, titleColor, textColor, null, composerImpl, 1772598, 384, 8724);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2039053540);
                composerImpl.endReplaceGroup();
            }
            // The export dialog follows the same pattern as the location dialog, with its own on
            // and off group keys.
            if ((Boolean) showExportDialog.getValue()) {
                composerImpl.startReplaceGroup(-2038984007);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == emptyAnchor) {
                    // Dismissing the export dialog involves both its flag and the chosen location,
                    // and both are captured here.
                    rememberedDismiss = new DismissExportAction(showExportDialog, saveLocation, (byte) 5);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Action onDismissExport = (Action) rememberedDismiss;
                // The save action for the export dialog is rebuilt when the view model or context
                // changes. It captures the location, format, quality and dialog-flag holders.
                boolean exportInputsChanged = composerImpl.changedInstance(viewModel2) | composerImpl.changedInstance(context);
                Object rememberedExport = composerImpl.rememberedValue();
                if (exportInputsChanged || rememberedExport == emptyAnchor) {
                    rememberedExport = new ExportSaveAction(viewModel2, context, saveLocation, compressFormat, quality,
                            showExportDialog, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedExport);
                }
                ExportDialog.show(onDismissExport, (Function2) rememberedExport, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2038335332);
                composerImpl.endReplaceGroup();
            }
            // The batch dialog is composed on every pass with the current batch state and a
            // dismiss action bound to the view model.
            BatchState batchStateValue = (BatchState) batchState.getValue();
            boolean viewModelChangedForBatch = composerImpl.changedInstance(viewModel2);
            Object rememberedBatchDismiss = composerImpl.rememberedValue();
            if (viewModelChangedForBatch || rememberedBatchDismiss == emptyAnchor) {
                rememberedBatchDismiss = new ViewModelAction(viewModel2, (byte) 3);
                composerImpl.updateRememberedValue(rememberedBatchDismiss);
            }
            BatchProgressDialog.show(batchStateValue, (Action) rememberedBatchDismiss, composerImpl, 0);
            // The saved-image dialog is composed only once the state holds a saved URI.
            Uri savedUri = ((FilterUiState) uiState.getValue()).savedUri;
            if (savedUri == null) {
                composerImpl.startReplaceGroup(-2038162911);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2038162910);
                boolean viewModelChangedForSaved = composerImpl.changedInstance(viewModel2);
                Object rememberedSavedDismiss = composerImpl.rememberedValue();
                if (viewModelChangedForSaved || rememberedSavedDismiss == emptyAnchor) {
                    rememberedSavedDismiss = new ViewModelAction(viewModel2, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedSavedDismiss);
                }
                Action onDismissSaved = (Action) rememberedSavedDismiss;
                // The navigate action is rebuilt only when the renderer slot reports different
                // ((dirty3 & 0x70) == 32) or the slot is empty.
                int rendererChanged = (dirty3 & 0x70) == 32 ? 1 : 0;
                Object rememberedNavigate = composerImpl.rememberedValue();
                if (rendererChanged != 0 || rememberedNavigate == emptyAnchor) {
                    rememberedNavigate = new NavigateAction(imageRenderer, (byte) 27);
                    composerImpl.updateRememberedValue(rememberedNavigate);
                }
                SavedImageDialog.show(savedUri, onDismissSaved, (Action) rememberedNavigate, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
        }
        // The restarter carries the resolved modifier and view model, so a re-run keeps the same
        // instance instead of resolving it again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            QuickFilterScreenRestarter restarter = new QuickFilterScreenRestarter(imageUri, imageRenderer, modifier2,
                    viewModel2, changed, (byte) 20);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    /**
     * Shows the shared header content inside an AnimatedVisibility driven by hasPreview. It enters
     * with a fade plus a remembered frame function and exits with a plain fade.
     */
    public static final void QuickFilterHeader(
            boolean hasPreview,
            Modifier modifier,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(695612795);
        // hasPreview occupies slot 0 (2 or 4) and the modifier occupies slot 1 (16 or 32), OR-ed
        // with the caller's word.
        int dirty = (composerImpl.changed(hasPreview) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // 0x13 checks the "same" bits of both slots plus bit 0, and 18 (0x12) is the value when
        // both report same.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean tracer = ComposerKt.isTraceInProgress();
            EnterTransition fadeIn = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            Object rememberedOffset = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedOffset == Composer.Companion.getEmpty()) {
                // The lambda captures nothing, so it is created once and reused on every pass.
                rememberedOffset = new AnimationLambdas((byte) 28);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            // Both slots are passed through in place (dirty & 0xe and dirty & 0x70), together with
            // the fixed bits for the remaining arguments.
            AnimatedVisibilityKt.AnimatedVisibility(hasPreview, modifier,
                    fadeIn.plus(anamorphicEngine.anamorphicFrame((UnaryFunction) rememberedOffset)),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null, QuickFilterSingletons.headerContent, composerImpl,
                    dirty & 0xe | 0x30d80 | dirty & 0x70, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            HeaderRestarter restarter = new HeaderRestarter(hasPreview, modifier, changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }
}
