/*
 * Composable content lambda for the media picker screen. invoke receives a capture config, a
 * Composer and change flags. It works out whether the config changed and either renders or skips
 * the group. When it renders, it builds two remembered child lambdas, one for the title and one
 * for the picker section, from the captured recorder, view model and settings. It then passes them
 * with a full-size modifier to MediaPickerComposables.pickerScreen.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class MediaPickerContent implements Function3 {
    public final MediaFilter filter;
    public final Supplier2 supplier;
    public final UnaryFunction detector;
    public final Recorder recorder;
    public final MediaPickerViewModel viewModel;
    public final HapticFeedback hapticView;
    public final Context context;
    public final String label;
    public final ValueSetter valueSetter;
    public final int flags;

    public MediaPickerContent(MediaFilter mediaFilter, Supplier2 supplier2, UnaryFunction detector, Recorder recorder, MediaPickerViewModel mediaPickerViewModel, HapticFeedback hapticView, Context context, String str, ValueSetter valueSetter, int i) {
        this.filter = mediaFilter;
        this.supplier = supplier2;
        this.detector = detector;
        this.recorder = recorder;
        this.viewModel = mediaPickerViewModel;
        this.hapticView = hapticView;
        this.context = context;
        this.label = str;
        this.valueSetter = valueSetter;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CaptureConfig config = (CaptureConfig) obj;
        Composer operator = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        config.getClass();
        int i = intValue;
        // When the caller supplied no change state for config (bits 1-2 clear), the composer is
        // asked: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            i |= ((ComposerImpl) operator).changed(config) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18, meaning config is known
        // unchanged and bit 16 is set; for example i = 18 permits skipping, while i = 20 forces
        // execution.
        boolean changed = (i & 19) != 18;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(changed, i & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

            Recorder recorder2 = this.recorder;
            // The integer keys identify each remembered lambda across recompositions, so changing
            // them discards the remembered instances.
            ComposableBody titleBody = ComposableLambdaKt.rememberComposableLambda(1424490044, true, new ConditionalContent(recorder2, (byte) 2), composer, 54);
            ComposableBody sectionBody = ComposableLambdaKt.rememberComposableLambda(405633562, true, new MediaPickerSection(recorder2, this.viewModel, this.filter, this.hapticView, this.context, this.label, this.valueSetter, this.flags, this.detector), composer, 54);

            // Shifting by 9 moves config's change bits from bits 1-3 to bits 10-12 (mask 0x1c00),
            // and a fixed mask supplies the flags for the other parameters.
            MediaPickerComposables.pickerScreen(com.evrimex.colors.R.string.image_basic_picker_title_multiple, false, this.filter, config, this.supplier, this.detector, modifier, titleBody, sectionBody, composer, (i << 9) & 0x1c00 | 0x6d80030, 0);
        } else {
            // Taken when nothing relevant changed, leaving the previously emitted UI in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
