/*
 * Composable content lambda for a media picker. Its fields are captured once by the constructor.
 * Each invoke receives the item source, composer and changed flags, remembers a wrapper around
 * onDismiss, and builds a tracked inner lambda that hands the view model, detector handle, camera
 * switch, file launcher, onDismiss and expanded state to PickerHandler. Everything is then passed
 * to MediaPickerComposables.show with a full-size modifier and the single-pick title.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

public final class MediaPickerContentLambda implements TripleFunction {
    public final boolean allowMultiple;
    public final DetectorHandle detectorHandle;
    public final Action onSelect;
    public final ArgAction onDismiss;
    public final MediaPickerViewModel viewModel;
    public final boolean showCamera;
    public final ManagedActivityResultLauncher filePicker;
    public final MutableState expanded;

    public MediaPickerContentLambda(boolean allowMultiple, DetectorHandle detectorHandle, Action onSelect, ArgAction onDismiss, MediaPickerViewModel viewModel, boolean showCamera, ManagedActivityResultLauncher filePicker, MutableState expanded) {
        this.allowMultiple = allowMultiple;
        this.detectorHandle = detectorHandle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.showCamera = showCamera;
        this.filePicker = filePicker;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object changedFlags) {
        RenderParamSource items = (RenderParamSource) obj;
        Composer handle = (Composer) composer;
        int flags = (Integer) changedFlags;
        items.getClass();
        // When the caller left items' slot at zero, the composer fills it: 4 for changed, 2 for
        // same.
        if ((flags & 6) == 0) {
            flags |= ((Composer) handle).changed(items) ? 4 : 2;
        }
        // The body is skipped only when bits 2 and 16 are both set and bit 1 is clear. For
        // example, flags 18 or 22 skip, and 19 runs.
        boolean shouldRun = (flags & 19) != 18;
        int forced = flags & 1;
        Composer ug = (Composer) handle;
        if (ug.shouldExecute(shouldRun, forced)) {
            boolean key = ComposerKt.isTraceInProgress();
            ArgAction onDismiss = this.onDismiss;
            boolean changed = ug.changed(onDismiss);
            Object rememberedValue = ug.rememberedValue();
            dismissHandler: {
                if (!changed) {
                    Composer.Companion.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break dismissHandler;
                    }
                }
                // The wrapper is rebuilt only when onDismiss changes or nothing is remembered yet.
                rememberedValue = new ArgForwardAction(onDismiss, (byte) 15);
                ug.updateRememberedValue(rememberedValue);
            }
            ArgAction onElement = (ArgAction) rememberedValue;
            Modifier then = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            DetectorHandle detectorHandle = this.detectorHandle;
            ContentLambda content = ComposableLambdaKt.rememberComposableLambda(-1522416642, true,
                    new PickerHandler(viewModel, detectorHandle, showCamera, filePicker, onDismiss, expanded), ug, 54);
            // (flags << 9) & 7168 moves items' slot from bits 1-3 to bits 10-12, because items is
            // show's fourth argument. 102236160 sets bits 19-20 and 25-26, marking the modifier
            // (7th) and content (9th) arguments as static. The default mask 128 flags the 8th
            // argument, which is passed as null.
            MediaPickerComposables.show(com.evrimex.colors.R.string.image_basic_picker_title_single, allowMultiple,
                    detectorHandle, items, onSelect, onElement, then, null, content, ug,
                    (flags << 9) & 7168 | 102236160, 128);
        } else {
            ug.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
