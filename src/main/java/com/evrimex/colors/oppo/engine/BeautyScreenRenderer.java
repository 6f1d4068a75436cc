/*
 * Draws the beauty editing screen as a Compose function that takes a raw Composer and a
 * changed-flags int. It checks the required arguments, folds each argument's change state into the
 * flags, and skips the body when nothing changed. When an image state is present, it remembers a
 * value holder and an effect task keyed to the beauty mode, then shows a full-size container whose
 * content gets the same holder. Finally it registers a restart lambda carrying the same arguments
 * so the runtime can call the function again on recomposition.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import renrevik.ui.image.beauty.ui.beauty.widgets.BeautyContent;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class BeautyScreenRenderer {
    public static final void render(BeautyUiState state, BeautyProcessType beautyProcessType, BeautyMode beautyMode, Bitmap bitmap, UnaryFunction onAction, BinaryLambda onContentAction, UnaryFunction onResultAction, Composer composeHost, int i) {
        // getClass() throws NullPointerException for any null required argument; bitmap is not
        // checked here, so it may be null.
        state.getClass();
        beautyProcessType.getClass();
        beautyMode.getClass();
        onAction.getClass();
        onContentAction.getClass();
        onResultAction.getClass();
        Composer startRestartGroup = (Composer) composeHost;
        startRestartGroup.startRestartGroup(14868763);
        // Each argument adds one of two bits: the higher when the composer reports it changed, the
        // lower when it is the same (state adds 4 or 2, mode 256 or 128); bitmap and the three
        // callbacks are compared by instance.
        int i1 = i | (startRestartGroup.changed(state) ? 4 : 2) | (startRestartGroup.changed(beautyProcessType) ? 32 : 16) | (startRestartGroup.changed(beautyMode) ? 256 : 128) | (startRestartGroup.changedInstance(bitmap) ? 2048 : 1024) | (startRestartGroup.changedInstance(onAction) ? 16384 : 8192) | (startRestartGroup.changedInstance(onContentAction) ? 131072 : 65536) | (startRestartGroup.changedInstance(onResultAction) ? 1048576 : 524288);
        // The unchanged bits sum to 599186, so the masked value equals it only when every argument
        // is unchanged and the low bit is clear; if only state changed, its 2 bit drops out and
        // the body runs.
        if (startRestartGroup.shouldExecute((599187 & i1) != 599186, i1 & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            BeautyUiState.ImageState imageState = state.getImageState();
            // Without an image state the replace group stays empty and nothing is drawn.
            if (imageState == null) {
                startRestartGroup.startReplaceGroup(1403991455);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(574358135);
                Object remembered = startRestartGroup.rememberedValue();
                Composer.Companion.getClass();
                Object emptyAnchor = ComposeHostDefaults.EMPTY;
                // The EMPTY marker means this slot has never been filled, so the holder is created
                // once and reused on later passes.
                if (remembered == emptyAnchor) {
                    remembered = StateFactory.newState(null);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                ValueSetter valueSetter = (ValueSetter) remembered;
                // the mode argument changed since the last composition
                boolean z = (i1 & 896) == 256;
                Object remembered2 = startRestartGroup.rememberedValue();
                // The task is rebuilt when the mode changed or on first use, so the effect always
                // sees the current mode and the shared holder.
                if (z || remembered2 == emptyAnchor) {
                    remembered2 = new ContinuationTask(beautyMode, valueSetter, null, (byte) 3);
                    startRestartGroup.updateRememberedValue(remembered2);
                }
                Effects.runEffect(startRestartGroup, (BinaryLambda) remembered2, beautyMode);
                Modifier then = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                // BeautyContent receives the same valueSetter the effect task writes to, linking
                // the effect's result to the displayed content.
                ContentContainer.show(then, null, false, ComposableLambdaKt.rememberComposableLambda(903984242, true, new BeautyContent(beautyProcessType, state, imageState, bitmap, onContentAction, onAction, onResultAction, valueSetter), startRestartGroup, 54), startRestartGroup, 3078, 6);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no restart lambda is stored.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = startRestartGroup.endRestartGroup();
        if (scopeUpdater != null) {
            // The lambda keeps the caller's original flags in i, not i1, so the re-run computes
            // change bits afresh.
            ScreenRestartLambda restartLambda = new ScreenRestartLambda(state, beautyProcessType, beautyMode, bitmap, onAction, onContentAction, onResultAction, i, (byte) 2);
            ((RecomposeScopeImpl) scopeUpdater).updateScope(restartLambda);
        }
    }
}
