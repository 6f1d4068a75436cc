/*
 * Compose content lambda that lays out the media picker area: full width, at most 400 high, with
 * the theme palette's grid colour as a rectangular background. It captures the UI-blocked,
 * sheet-visibility and pending-delete states with the view model and detector, and passes them
 * into a remembered MediaPickerContentLambda1 callback that is handed to
 * BlendSwitch.MediaPickerContent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class MediaPickerContentLambda2 implements Function3 {
    public final State $isUiBlocked$delegate;
    public final MediaPickerViewModel $viewModel;
    public final DetectorHandle $detector;
    public final State $showSheet$delegate;
    public final MutableState $pendingDeleteUri$delegate;

    public MediaPickerContentLambda2(State valueState, MediaPickerViewModel mediaPickerViewModel, DetectorHandle detectorHandle, State valueState2, MutableState mutableState) {
        this.$isUiBlocked$delegate = valueState;
        this.$viewModel = mediaPickerViewModel;
        this.$detector = detectorHandle;
        this.$showSheet$delegate = valueState2;
        this.$pendingDeleteUri$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Scope scope = (Scope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        scope.getClass();
        // Masking with 0x11 leaves 0, 1, 16 or 17; only 16 means skipping is allowed, so flags 16
        // give false and flags 17 give true, and shouldExecute makes the final choice.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            ThemeProvider themeProvider = ThemeProviderDefaults.key;
            Modifier modifierApply = ModifierHelper.apply(FoundationModifiers.background(LayoutSizes.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 400.0f, 1), ((ColorScheme) composerImpl.consume(ThemeKey.COLOR_SCHEME)).palette.gridColor, RectangleShapeKt.getRectangleShape()));
            // Non-short-circuit | makes every changed() call run so the composer records each
            // input; a change in any captured state, the view model or the detector ordinal
            // invalidates the remembered callback.
            boolean zChanged = composerImpl.changed(this.$isUiBlocked$delegate) | composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$detector.ordinal()) | composerImpl.changed(this.$showSheet$delegate);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The callback is rebuilt only on such a change or on first composition, so other
            // recompositions reuse the same instance.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MediaPickerContentLambda1(this.$isUiBlocked$delegate, this.$viewModel, this.$detector, this.$showSheet$delegate, this.$pendingDeleteUri$delegate, (byte) 10);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Default mask 1022 sets bits 1 through 9, so the nine null and false arguments after
            // the modifier take their defaults while the modifier and the callback are passed
            // explicitly.
            BlendSwitch.MediaPickerContent(modifierApply, null, null, false, null, null, null, false, null, null, (Consumer3) objRememberedValue, composerImpl, 0, 1022);
        } else {
            // When skipping, the group's earlier output is kept as is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
