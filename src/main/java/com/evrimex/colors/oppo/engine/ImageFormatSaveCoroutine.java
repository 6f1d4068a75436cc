/*
 * Runs the body of two suspendable image-format actions, choosing between them by the arity byte.
 * Variant 0 asks the view model to compress the ImageInfo it was created with. Any other variant
 * treats its argument as the Uri of a saved image and writes a new state into the view model's UI
 * state flow. create builds a fresh instance of the same variant with the argument kept in L$0.
 * invoke goes through create and then runs invokeSuspend right away, returning Unit whatever the
 * body produces.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.tools.format.ImageFormatViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ImageFormatSaveCoroutine extends ArityContinuation implements BinaryLambda {
    /**
     * Holds the argument passed to create: an ImageInfo for variant 0, or a possibly null Uri
     * otherwise.
     */
    public Object L$0;
    /**
     * Selects the variant, not a parameter count: 0 compresses, and any other value handles a save
     * result.
     */
    public final byte arity;
    public final ImageFormatViewModel this$0;

    public ImageFormatSaveCoroutine(ImageFormatViewModel viewModel, Continuation continuation, byte arity) {
        // Declares two parameters (the input and the continuation) to the base continuation.
        super(2, continuation);
        this.arity = arity;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.arity) {
            case 0:
                ImageFormatSaveCoroutine imageFormatViewModel$compressImage$1 = new ImageFormatSaveCoroutine(this.this$0, continuation, (byte) 0);
                imageFormatViewModel$compressImage$1.L$0 = obj;
                return imageFormatViewModel$compressImage$1;
            default:
                ImageFormatSaveCoroutine imageFormatViewModel$saveImage$1 = new ImageFormatSaveCoroutine(this.this$0, continuation, (byte) 1);
                imageFormatViewModel$saveImage$1.L$0 = obj;
                return imageFormatViewModel$saveImage$1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.arity) {
            case 0:
                ((ImageFormatSaveCoroutine) create((ImageInfo) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((ImageFormatSaveCoroutine) create((Uri) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.arity) {
            case 0:
                // Rethrows if the value passed in carries a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                this.this$0.compressImage((ImageInfo) this.L$0);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Uri uri = (Uri) this.L$0;
                StateHolderFlow uiState;
                Object value;
                // A non-null Uri means the save succeeded. A null Uri produces the permission
                // error message instead.
                if (uri != null) {
                    uiState = this.this$0._uiState;
                    // Retries compareAndSet until no other writer has changed the state between
                    // the read and the write. Each attempt copies the latest value, so concurrent
                    // updates to other fields are not lost.
                    while (true) {
                        MutableStateFlow stateFlow = (MutableStateFlow) uiState;
                        value = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value, ImageFormatState.copy((ImageFormatState) value, null, null, 0, 0, null, CoroutineStatus.INSTANCE, true, false, false, null, 1951))) {
                            break;
                        }
                    }
                } else {
                    uiState = this.this$0._uiState;
                    while (true) {
                        MutableStateFlow stateFlow = (MutableStateFlow) uiState;
                        value = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value, ImageFormatState.copy((ImageFormatState) value, null, null, 0, 0, null, new ResMessage(com.evrimex.colors.R.string.image_tools_save_permission_error), false, false, false, null, 2015))) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
