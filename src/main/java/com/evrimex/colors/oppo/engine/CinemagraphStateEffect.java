/*
 * Runs one of two coroutine bodies that react to a cinemagraph UI state, chosen by `kind`, which
 * is fixed by which constructor is used. Both constructors take the same three captured values in
 * a different argument order, and `create` rebuilds the same variant around a new completion.
 * `invoke` builds a fresh instance and runs it at once. Variant 0 clears the editor's texture mode
 * and starts subject analysis on the effects panel. Variant 1 creates or drops the overlay erase
 * mask depending on whether an overlay is active.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.coroutines.Continuation;

public final class CinemagraphStateEffect extends ArityContinuation implements BinaryLambda {
    // 0: reset the texture mode and analyze the subject, 1: keep the overlay erase mask in sync
    public final byte kind;
    public final EditorNode node;
    public final CinemagraphUiState uiState;
    public final CinemagraphViewModel viewModel;

    /**
     * Node-first argument order selects variant 0.
     */
    public CinemagraphStateEffect(EditorNode node, CinemagraphUiState uiState, CinemagraphViewModel viewModel,
            Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.node = node;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    /**
     * State-first argument order selects variant 1.
     */
    public CinemagraphStateEffect(CinemagraphUiState uiState, EditorNode node, CinemagraphViewModel viewModel,
            Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.uiState = uiState;
        this.node = node;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new CinemagraphStateEffect(this.node, this.uiState, this.viewModel, completion);
            default:
                return new CinemagraphStateEffect(this.uiState, this.node, this.viewModel, completion);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ((CinemagraphStateEffect) create((ResultValue) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((CinemagraphStateEffect) create((ResultValue) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        switch (this.kind) {
            case 0:
                {
                    // Rethrows if the resumed value carries a failure, before any state is
                    // touched.
                    SafeContinuationJvm.throwOnFailure(data);
                    // Runs before the route check, so the texture mode is cleared on every route,
                    // not only the effects panel.
                    this.node.textureMode.setValue(TextureMode.NONE);
                    if (this.uiState.getPanelRoute() == PanelRoute.L2Effects) {
                        Bitmap sourceBitmap = this.node.editor.getSourceBitmap();
                        if (sourceBitmap != null) {
                            this.viewModel.analyzeSubject(sourceBitmap);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                SafeContinuationJvm.throwOnFailure(data);
                // An active overlay with no mask gets a new one sized to the source bitmap, for
                // example 1080 by 1920; an existing mask is left as is.
                if (this.uiState.getOverlaysState().getActiveInstanceId() != null) {
                    if (this.uiState.getOverlaysState().getOverlayEraseMaskBitmap() == null) {
                        Bitmap sourceBitmap = this.node.editor.getSourceBitmap();
                        if (sourceBitmap != null) {
                            this.viewModel.initOverlayEraseMask(sourceBitmap.getWidth(), sourceBitmap.getHeight());
                        }
                    }
                } else if (this.uiState.getOverlaysState().getOverlayEraseMaskBitmap() != null) {
                    this.viewModel.clearOverlayEraseMask();
                }
                return UnitValue.INSTANCE;
        }
    }
}
