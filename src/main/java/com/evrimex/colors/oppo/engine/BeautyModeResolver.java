/*
 * Picks the active BeautyMode from a process type and the UI state as a three-argument suspend
 * lambda. invoke stores both values in a new resolver bound to the given continuation and runs its
 * invokeSuspend at once, which rethrows a failed result and then chooses the mode.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda that combines the selected process type and the UI state into the active beauty mode.
 */
public final class BeautyModeResolver extends ArityContinuation implements Function3 {
    public BeautyProcessType processType;
    public BeautyUiState uiState;

    public BeautyModeResolver(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call writes its arguments into a new instance, so the fields of the receiving
        // resolver are never changed.
        BeautyModeResolver resolver = new BeautyModeResolver(3, (Continuation)p3);
        resolver.processType = (BeautyProcessType)p1;
        resolver.uiState = (BeautyUiState)p2;
        return resolver.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The fields are copied into locals before the failure check, which only inspects $result.
        BeautyProcessType processType = this.processType;
        BeautyUiState state = this.uiState;
        ResultKt.throwOnFailure($result);
        // While comparing with the original, no effect is shown.
        return state.isComparing() ? new BeautyMode.None(false, true, 1, null) : processType.asBeautyMode(state.getSelectedFaceIndex());
    }
}
