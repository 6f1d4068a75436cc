/*
 * Composes the media grid for one filter key, which arrives as the second invoke argument along
 * with the Composer and change flags. It fetches that key's item source from the view model,
 * collects it as state, takes a list state from the shared stateHolders map, and builds remembered
 * callbacks before handing everything to MediaGrid.compose. Remembered values are stored in slots
 * read in call order, so the sequence of remember blocks must stay the same on every run.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class MediaPickerLoader implements Function4 {
    public final MediaPickerViewModel viewModel;
    public final MediaFilter filter;
    public final boolean allPhotosEnabled;
    public final Dp gridSpacing;
    public final HapticFeedback hapticView;
    public final Map stateHolders;
    public final ManagedActivityResultLauncher filePicker;
    public final UnaryFunction frameFunction;
    public final ValueSetter gridSetter;

    public MediaPickerLoader(MediaPickerViewModel viewModel, MediaFilter filter, boolean allPhotosEnabled, Dp gridSpacing, HapticFeedback hapticView, Map stateHolders, ManagedActivityResultLauncher filePicker, UnaryFunction frameFunction, ValueSetter gridSetter) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.allPhotosEnabled = allPhotosEnabled;
        this.gridSpacing = gridSpacing;
        this.hapticView = hapticView;
        this.stateHolders = stateHolders;
        this.filePicker = filePicker;
        this.frameFunction = frameFunction;
        this.gridSetter = gridSetter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        NamedBase namedBase = (NamedBase) o1;
        Composer composer = (Composer) o2;
        int changedFlags = (Integer) o3;
        // If bits 16 and 32 are both clear, one is filled in from changed(namedBase): 32 when the
        // key differs from the last composition, 16 when it does not.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(namedBase) ? 32 : 16;
        }
        // forceExecute is false only when the masked bits equal exactly 144; for example, flags
        // 144 give false, while flags 16 or 32 give true.
        boolean forceExecute = (changedFlags & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceExecute, changedFlags & 1)) {
            StringKey rootKey = ComposerSupport.ROOT_KEY;
            // True when bits 16, 32 and 64 read exactly 32, as after changed(namedBase) reports a
            // new key; the key-bound slots below are then refreshed.
            boolean keyChanged = (changedFlags & 112) == 32;
            Object emptyMarker38 = Composer.Companion.getEmpty();
            Object mediaItems = composerImpl.rememberedValue();
            // The item source is fetched again only for a new key or on first composition, so the
            // same source object persists across recompositions.
            if (keyChanged || mediaItems == emptyMarker38) {
                mediaItems = viewModel.getMediaItems(filter, namedBase);
                composerImpl.updateRememberedValue(mediaItems);
            }
            ValueHolder4 itemsState = BitmapConverter.collectAsState((Awaitable) mediaItems, viewModel.getCachedMediaItems(filter, namedBase), composerImpl, 0);
            Object listState = composerImpl.rememberedValue();
            if (keyChanged || listState == emptyMarker38) {
                // One list state per filter key, shared across recompositions
                Object holder = stateHolders.get(namedBase);
                // A key seen for the first time gets a new holder built with (0, 0); a key seen
                // before gets its earlier holder back, because the map belongs to this object
                // rather than to the composition.
                if (holder == null) {
                    holder = new LazyListStateHolder(0, 0);
                    stateHolders.put(namedBase, holder);
                }
                listState = (LazyListStateHolder) holder;
                composerImpl.updateRememberedValue(listState);
            }
            LazyListStateHolder lazyListStateHolder = (LazyListStateHolder) listState;
            Object frameCallback = composerImpl.rememberedValue();
            // Created on first composition only; unlike the slots above, a key change does not
            // rebuild it.
            if (frameCallback == emptyMarker38) {
                frameCallback = new PickerAction((byte) 5, frameFunction, filePicker);
                composerImpl.updateRememberedValue(frameCallback);
            }
            UnaryFunction onFrame = (UnaryFunction) frameCallback;
            // Comparing the collected list first means the grid callback, which captures
            // itemsState and gridSetter, is rebuilt whenever the items differ from the last
            // composition.
            boolean itemsChanged = composerImpl.changed((List) itemsState.getValue());
            Object gridCallback = composerImpl.rememberedValue();
            if (itemsChanged || gridCallback == emptyMarker38) {
                gridCallback = new PickerAction(itemsState, gridSetter, (byte) 6);
                composerImpl.updateRememberedValue(gridCallback);
            }
            UnaryFunction onGrid = (UnaryFunction) gridCallback;
            List items = (List) itemsState.getValue();
            ThumbnailLoader thumbnailLoader = viewModel.getThumbnailLoader();
            boolean showAllPhotos = allPhotosEnabled && namedBase.equals(AllPhotosFilter.ALL_PHOTOS);
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            float spacing = gridSpacing.getValue();
            // changedInstance compares by identity, so a different HapticFeedback object leads to
            // a new haptic callback.
            boolean hapticChanged = composerImpl.changedInstance(hapticView);
            Object hapticCallback = composerImpl.rememberedValue();
            if (hapticChanged || hapticCallback == emptyMarker38) {
                hapticCallback = new HapticAction(hapticView, (byte) 2);
                composerImpl.updateRememberedValue(hapticCallback);
            }
            ItemCallback onHaptic = (ItemCallback) hapticCallback;
            MediaGrid.compose(CaptureMode.Single, items, CodecRegistry3.DEFAULT, lazyListStateHolder, thumbnailLoader, spacing, modifier, onFrame, onGrid, showAllPhotos, onHaptic, composerImpl, 113249670, 0);
        } else {
            // Skips the whole group, leaving what was composed last time in place.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
