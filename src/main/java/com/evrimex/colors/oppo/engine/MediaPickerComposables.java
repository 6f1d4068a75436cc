/*
 * Two Compose screens for picking media, written directly against the Composer API. FolderHeader
 * draws one clickable row for a folder. It remembers the view model's item flow for that folder
 * and collects it, then shows the first item's thumbnail, the folder name with its item count and,
 * when darkPixel is true, a check icon. MediaPickerScreen obtains the MediaPickerViewModel from
 * the ViewModelStoreOwner local and remembers folder and current-folder streams keyed on the
 * filter. It also sets up a back handler and an activity-result launcher, then hands all of this
 * to a scaffold whose content lambda builds the picker. Both depend on remembered values being
 * read in the same order on every composition.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.evrimex.colors.R;

import java.util.List;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;

public abstract class MediaPickerComposables {
    /**
     * $changed carries what the caller knows about each argument, in three bits per argument
     * starting at bit 1; bit 0 forces the body to run.
     */
    public static final void FolderHeader(MediaPickerViewModel mediaPickerViewModel, MediaFilter mediaFilter, NamedBase namedBase, boolean darkPixel, Supplier2 fallbackSatellite, CompositionOperator $composer, int $changed) {
        Composer _composer = (Composer) $composer;
        _composer.startRestartGroup(701812319);
        // Each argument's change state is packed into $dirty.
        int $dirty;
        // A zero slot means the caller knows nothing, so the composer compares the argument itself
        // and records 4 (different) or 2 (same). When bit 8 of $changed is set, changedInstance is
        // used instead of changed.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? _composer.changed(mediaPickerViewModel) : _composer.changedInstance(mediaPickerViewModel)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The enum is compared by its ordinal, so a filter change shows up as an int change.
            $dirty |= _composer.changed(mediaFilter.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= _composer.changed(namedBase) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= _composer.changed(darkPixel) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= _composer.changedInstance(fallbackSatellite) ? 16384 : 8192;
        }
        // With all five arguments reported 'same', the masked bits equal 2+16+128+1024+8192 =
        // 9362; unless bit 0 forces a run, the body is then skipped and the previous output kept.
        if (_composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            ProcessorMarker marker = ProcessorMarkers.current;
            // 896 masks the namedBase slot, and 256 there means a different folder, which must
            // refetch the item flow rather than reuse the remembered one.
            boolean namedBaseChanged = ($dirty & 896) == 256;
            // Each rememberedValue call reads the next slot of this group, so the remember calls
            // below must keep their order and must not become conditional.
            Object mediaItems = _composer.rememberedValue();
            if (namedBaseChanged || mediaItems == Composer.Companion.getEmpty()) {
                mediaItems = mediaPickerViewModel.getMediaItems(mediaFilter, namedBase);
                _composer.updateRememberedValue(mediaItems);
            }
            // The collected state starts as an empty list until the flow emits, so the first frame
            // shows count 0 and no thumbnail.
            ValueHolder4 list$delegate = BitmapConverter.collectFlowAsState((Awaitable) mediaItems, EmptyList.INSTANCE, _composer, 48);
            List items = (List) list$delegate.getValue();
            ElementItem firstItem;
            Uri thumbUri;
            // thumbUri stays null for a null or empty list, and the image call then receives null
            // as its source.
            if (items != null && (firstItem = (ElementItem) CollectionsKt.firstOrNull(items)) != null) {
                thumbUri = firstItem.uri;
            } else {
                thumbUri = null;
            }
            List it = (List) list$delegate.getValue();
            int count = it != null ? it.size() : 0;
            Modifier.Companion companion = Modifier.Companion;
            // The full-width row is the click target, and fallbackSatellite is its handler.
            Modifier rowModifier = LayoutPaddings.padding(FoundationModifiers.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, fallbackSatellite, 15), 16.0f, 12.0f);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(ArrangementDefaults.rowArrangement, verticalAlignment, _composer, 48);
            int rowKeyHash = Long.hashCode(_composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = _composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(_composer, rowModifier);
            Supplier2 nodeConstructor = UiNodeSetters.nodeConstructor;
            // Node emission: a layout node is created on first composition and reused afterwards.
            // Measure policy, composition locals, key hash and modifier are then written to it in
            // that order.
            _composer.startReusableNode();
            if (_composer.getInserting()) {
                _composer.createNode(nodeConstructor);
            } else {
                _composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.applySetter(_composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalValues = UiNodeSetters.setLocalValues;
            ComposeUtils.applySetter(_composer, setLocalValues, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.applySetter(_composer, setKeyHash, rowKeyHashValue);
            Function1 keyHashAction = UiNodeSetters.keyHashAction;
            ComposeUtils.applyAction(_composer, keyHashAction);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.applySetter(_composer, setModifier, rowMaterialized);
            // The thumbnail is 56 by 56, clipped to corners of radius 8, over the theme's
            // thumbnail background color.
            Modifier thumbModifier = ClipKt.clip(LayoutSizes.size(companion, 56.0f), RoundedShapes.rounded(8.0f));
            StringKey localTheme = SelectionComposableKt.localTheme;
            Modifier thumbBackground = FoundationModifiers.background(thumbModifier, ((ThemeValues) _composer.consume(localTheme)).colors.thumbnailBackground, ShapeHolder.defaultShape);
            ContentScale crop = ContentScales.crop;
            coil3.compose.anamorphic.anamorphicArray(thumbUri, null, mediaPickerViewModel.getThumbnailLoader(), thumbBackground, null, null, null, crop, null, _composer, 12582960, 0, 3952);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 16.0f), _composer, 0);
            String folderName;
            // The two built-in options use string resources. Any other value must be a FolderKey,
            // whose own name is shown; anything else throws.
            if (Intrinsics.areEqual(namedBase, AllPhotosFilter.allPhotos)) {
                folderName = CanvasPathHelpers.stringResourceInGroup(_composer, 1775359736, R.string.image_basic_picker_folder_all_photos, _composer, false);
            } else if (Intrinsics.areEqual(namedBase, AllVideosOption.allVideos)) {
                folderName = CanvasPathHelpers.stringResourceInGroup(_composer, 1775363032, R.string.image_basic_picker_folder_all_videos, _composer, false);
            } else {
                if (!(namedBase instanceof FolderKey)) {
                    throw ResourceUtils.unexpectedBranch(_composer, 1775358135, false);
                }
                // This empty replace group gives this branch a group in the same position as the
                // two resource branches.
                _composer.startReplaceGroup(1775366495);
                _composer.endReplaceGroup();
                folderName = namedBase.name;
            }
            // A weight of 1 lets the text column take the width left between the thumbnail and the
            // check icon.
            Modifier textModifier = LayoutHelpers.weight(1.0f, true, companion);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementDefaults.columnArrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), _composer, 0);
            int columnKeyHash = Long.hashCode(_composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = _composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(_composer, textModifier);
            _composer.startReusableNode();
            if (_composer.getInserting()) {
                _composer.createNode(nodeConstructor);
            } else {
                _composer.useNode();
            }
            ComposeUtils.applySetter(_composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.applySetter(_composer, setLocalValues, columnLocals);
            LayoutHelpers.applyKeyHash(columnKeyHash, _composer, setKeyHash, _composer, keyHashAction);
            ComposeUtils.applySetter(_composer, setModifier, columnMaterialized);
            // Builds 'name (count)'; a folder named Camera holding 12 items reads 'Camera (12)'.
            String title = LayoutHelpers.concat(new StringBuilder().append(folderName).append(" ("), count, ")");
            TextStyle textStyle = ((ThemeValues) _composer.consume(localTheme)).typography.bodyStyle;
            // darkPixel picks the selected font weight here and, further down, decides whether the
            // check icon is drawn.
            StrokeJoinStyle fontWeight = darkPixel ? StrokeJoinStyle.selectedWeight : StrokeJoinStyle.regularWeight;
            TextComponents.text(title, null, ((ThemeValues) _composer.consume(localTheme)).colors.textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, _composer, 0, 0, 131002);
            // This closes the text column; the row node is closed after the icon.
            _composer.endNode();
            if (darkPixel) {
                _composer.startReplaceGroup(-797787220);
                EffectSettings checkIcon = DoneIcon.checkIcon();
                long tint = ((ThemeValues) _composer.consume(localTheme)).colors.iconTint;
                ButtonRow.icon(checkIcon, null, LayoutSizes.size(companion, 20.0f), tint, _composer, 432, 0);
                _composer.endReplaceGroup();
            } else {
                // The empty group in the false branch keeps the group structure matching when
                // darkPixel toggles.
                _composer.startReplaceGroup(-797566841);
                _composer.endReplaceGroup();
            }
            _composer.endNode();
        } else {
            _composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the stored object calls
        // FolderHeader again with the same arguments.
        ScopeUpdateScope restartScope = _composer.endRestartGroup();
        if (restartScope != null) {
            FolderHeaderRecompose recompose = new FolderHeaderRecompose(mediaPickerViewModel, mediaFilter, namedBase, darkPixel, fallbackSatellite, $changed);
            ((RecomposeScopeImpl) restartScope).updateScope(recompose);
        }
    }

    /**
     * $default flags parameters the caller omitted; only onAddToQueue, at bit 128, has a default
     * here.
     */
    public static final void MediaPickerScreen(int maxSelection, boolean darkPixel, MediaFilter mediaFilter, CaptureConfig bottomAction, Supplier2 fallbackSatellite, UnaryFunction onNavigateBack, Modifier modifier, Function3 onAddToQueue, AlbumManagementAction onNavigateToAlbumManagement, CompositionOperator $composer, int $changed, int $default) {
        Composer _composer = (Composer) $composer;
        _composer.startRestartGroup(-552184033);
        int $dirty;
        if (($changed & 48) == 0) {
            $dirty = (_composer.changed(darkPixel) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 384) == 0) {
            $dirty |= _composer.changed(mediaFilter.ordinal()) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= _composer.changed(bottomAction) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= _composer.changedInstance(fallbackSatellite) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= _composer.changedInstance(onNavigateBack) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= _composer.changed(modifier) ? 1048576 : 524288;
        }
        // When onAddToQueue is omitted, its slot is set to the static value 0b011. That keeps its
        // 'same' bit set, so the default never forces the body to run.
        int addToQueueDefault = $default & 128;
        if (addToQueueDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= _composer.changedInstance(onAddToQueue) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= _composer.changedInstance(onNavigateToAlbumManagement) ? 67108864 : 33554432;
        }
        Function3 resolvedAddToQueue;
        // 38347920 is the sum of the 'same' bits for darkPixel through
        // onNavigateToAlbumManagement. Only when all of them match and bit 0 is clear is the body
        // skipped.
        if (_composer.shouldExecute(($dirty & 38347921) != 38347920, $dirty & 1)) {
            Function3 addToQueue = addToQueueDefault != 0 ? DefaultHandlers.defaultAddToQueue : onAddToQueue;
            ProcessorMarker marker = ProcessorMarkers.current;
            Context context = (Context) _composer.consume(ContextLocals.localContext);
            androidx.lifecycle.ViewModelStoreOwner owner = ViewModelOwnerLocal.current(_composer);
            // Without a ViewModelStoreOwner the view model cannot be obtained, so composition
            // fails here.
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory factory = DataStoreFactory.defaultFactory(EngineUtils3.defaultFactoryOf(owner), _composer);
            CreationExtras extras = EngineUtils3.defaultExtrasOf(owner);
            // The view model is resolved through the owner's default factory and creation extras.
            MediaPickerViewModel viewModel = (MediaPickerViewModel) ComposeUtils2.obtainViewModel(Reflection.getOrCreateKotlinClass(MediaPickerViewModel.class), owner, null, factory, extras, _composer);
            boolean viewModelChanged = _composer.changed(viewModel);
            int filterBits = $dirty & 896;
            // The non-short-circuit | makes changed(viewModel) run on every composition, so its
            // slot stays in place. Folders are refetched when either the view model or the filter
            // (256 = different) changes.
            boolean foldersInvalid = viewModelChanged | filterBits == 256;
            Object folders = _composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (foldersInvalid || folders == empty) {
                folders = viewModel.getFolders(mediaFilter);
                _composer.updateRememberedValue(folders);
            }
            ValueSetter folders$delegate = BitmapConverter.collectStateAsState((State) folders, EmptyList.INSTANCE, _composer, 48);
            Object defaultFolderValue = _composer.rememberedValue();
            // The default folder follows the filter: VideoOnly starts on all videos, and every
            // other filter on all photos.
            if (filterBits == 256 || defaultFolderValue == empty) {
                defaultFolderValue = mediaFilter == MediaFilter.VideoOnly ? AllVideosOption.allVideos : AllPhotosFilter.allPhotos;
                _composer.updateRememberedValue(defaultFolderValue);
            }
            NamedBase defaultFolder = (NamedBase) defaultFolderValue;
            // This uses the same keys as the folder list. The current-folder flow shows
            // defaultFolder until it emits.
            boolean currentFolderInvalid = filterBits == 256 | _composer.changed(viewModel);
            Object currentFolderFlow = _composer.rememberedValue();
            if (currentFolderInvalid || currentFolderFlow == empty) {
                currentFolderFlow = viewModel.getCurrentFolder(mediaFilter);
                _composer.updateRememberedValue(currentFolderFlow);
            }
            ValueSetter currentFolder$delegate = BitmapConverter.collectFlowAsState((Awaitable) currentFolderFlow, defaultFolder, _composer, 0);
            Object effectScopeValue = _composer.rememberedValue();
            // The effect scope, the pending value and the showing flag are remembered once and are
            // not reset when arguments change.
            if (effectScopeValue == empty) {
                effectScopeValue = Effects.createScope(_composer);
                _composer.updateRememberedValue(effectScopeValue);
            }
            EffectScope effectScope = (EffectScope) effectScopeValue;
            Object pendingValue = _composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateFactory2.mutableStateOf(null);
                _composer.updateRememberedValue(pendingValue);
            }
            ValueSetter pendingState = (ValueSetter) pendingValue;
            Object showingValue = _composer.rememberedValue();
            if (showingValue == empty) {
                showingValue = StateFactory2.mutableStateOf(Boolean.FALSE);
                _composer.updateRememberedValue(showingValue);
            }
            ValueSetter showingState = (ValueSetter) showingValue;
            boolean showing = (Boolean) showingState.getValue();
            Object backAction = _composer.rememberedValue();
            if (backAction == empty) {
                // The back handler is active only while showing is true, and its action is built
                // once from showingState.
                backAction = new StateActions(showingState, (byte) 17);
                _composer.updateRememberedValue(backAction);
            }
            BitmapConverter.backHandler(showing, (Supplier2) backAction, _composer, 48, 0);
            ResultContract contract = new ResultContract((byte) 1);
            // The result handler captures effectScope, context and onNavigateBack, so it is
            // rebuilt when any of them changes. 458752 masks the onNavigateBack slot, and 131072
            // there means different.
            boolean launcherInvalid = _composer.changedInstance(effectScope) | _composer.changedInstance(context) | ($dirty & 458752) == 131072;
            Object resultHandler = _composer.rememberedValue();
            if (launcherInvalid || resultHandler == empty) {
                resultHandler = new LaunchResultHandler(pendingState, effectScope, context, onNavigateBack);
                _composer.updateRememberedValue(resultHandler);
            }
            // The launcher's results go to the remembered handler, which holds the pending state,
            // the effect scope, the context and onNavigateBack.
            ActivityLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (UnaryFunction) resultHandler, _composer, 0);
            resolvedAddToQueue = addToQueue;
            // The content lambda is remembered under a fixed key and receives all the state built
            // above. $dirty >> 18 & 14 moves modifier's bits from its slot at bit 19 into the
            // scaffold's first slot at bit 1, and 805306368 marks the content slot (bit 28) as
            // static.
            ScreenScaffold.scaffold(modifier, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-480143954,
                    new MediaPickerScreenContent(bottomAction, showingState, currentFolder$delegate, fallbackSatellite, resolvedAddToQueue, darkPixel, context, launcher, pendingState, mediaFilter, onNavigateToAlbumManagement, folders$delegate, viewModel), _composer), _composer,
                    $dirty >> 18 & 14 | 805306368, 510);
        } else {
            _composer.skipToGroupEnd();
            // When the body is skipped, the caller's own value is kept, so the recompose object
            // gets the argument as passed rather than the default.
            resolvedAddToQueue = onAddToQueue;
        }
        ScopeUpdateScope restartScope = _composer.endRestartGroup();
        if (restartScope != null) {
            MediaPickerScreenRecompose recompose = new MediaPickerScreenRecompose(maxSelection, darkPixel, mediaFilter, bottomAction, fallbackSatellite, onNavigateBack, modifier, resolvedAddToQueue, onNavigateToAlbumManagement, $changed, $default);
            ((RecomposeScopeImpl) restartScope).updateScope(recompose);
        }
    }
}
