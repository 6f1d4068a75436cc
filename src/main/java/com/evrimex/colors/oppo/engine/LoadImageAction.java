/*
 * Coroutine body that asks the LUT coloring view model to load an image from a URI, unless the
 * current state already has a source bitmap or a load in progress. create copies the captured URI,
 * view model and state holder into a fresh instance bound to a new continuation. invoke builds
 * such an instance and runs its body at once.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringState;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class LoadImageAction extends ArityContinuation implements BinaryLambda {
    public final ValueHolder4 $state;
    public final LutColoringViewModel $viewModel;
    public final Uri $uri;

    public LoadImageAction(Uri uri, LutColoringViewModel lutColoringViewModel, ValueHolder4 valueState, Continuation suspendContinuation) {
        // Arity 2 matches the two arguments invoke receives: the coroutine scope and the
        // continuation.
        super(2, suspendContinuation);
        this.$uri = uri;
        this.$viewModel = lutColoringViewModel;
        this.$state = valueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Uri uri = this.$uri;
        LutColoringViewModel model = this.$viewModel;
        ValueHolder4 valueState2 = this.$state;
        return new LoadImageAction(uri, model, valueState2, completion);
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        LoadImageAction action = (LoadImageAction) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body never suspends and always yields the unit value, so invoke returns that value
        // directly.
        action.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here before any state is read.
        ResultKt.throwOnFailure(obj);
        ValueHolder4 state = this.$state;
        // Load the image only once: no bitmap yet and no load in progress.
        if (((LutColoringState) state.getValue()).getSourceBitmap() == null && !((LutColoringState) state.getValue()).isLoading()) {
            this.$viewModel.onEvent(new LutColoringUiEvent.LoadImage(this.$uri));
        }
        return UnitValue.INSTANCE;
    }
}
