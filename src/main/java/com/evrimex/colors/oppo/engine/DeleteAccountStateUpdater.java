/*
 * Holds two suspend lambda bodies for DeleteAccountViewModel that rewrite its UI state. invoke
 * makes a fresh instance through create, with the argument stored in input, then runs
 * invokeSuspend on it once with Unit. Each body retries a compare-and-set on the view model's
 * _uiState until a copy of the current DeleteAccountUiState, with one or two fields changed, is
 * stored. Neither body suspends, so invoke always finishes the update before it returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * One class serves two handlers chosen by layer. Layer 0 takes a mobile number String; any other
 * value takes a Throwable.
 */
public final class DeleteAccountStateUpdater extends ArityContinuation implements BinaryLambda {
    /**
     * The lambda's argument. Only create sets it, on the copy it makes; an instance built straight
     * from the constructor leaves it null.
     */
    public Object input;
    public final byte layer;
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountStateUpdater(DeleteAccountViewModel deleteAccountViewModel, Continuation completion, byte layer) {
        // Arity 2 counts the lambda argument and the continuation.
        super(2, completion);
        this.layer = layer;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each invocation gets a fresh instance carrying its own input, so separate calls do not
        // share the input field.
        int i = this.layer;
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        switch (i) {
            case 0: {
                DeleteAccountStateUpdater updater = new DeleteAccountStateUpdater(deleteAccountViewModel, completion, (byte) 0);
                updater.input = obj;
                return updater;
            }
            // Any layer other than 0 becomes 1 on the copy; both pick the Throwable body, so the
            // result is the same.
            default: {
                DeleteAccountStateUpdater updater = new DeleteAccountStateUpdater(deleteAccountViewModel, completion, (byte) 1);
                updater.input = obj;
                return updater;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.layer;
        // The Unit passed to invokeSuspend is not a failed Result, so the throwOnFailure checks in
        // both bodies pass on this path.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            // The cast to String here, or to Throwable below, throws ClassCastException for any
            // other argument type before the state is touched.
            case 0:
                ((DeleteAccountStateUpdater) create((String) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((DeleteAccountStateUpdater) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        Object obj2 = this.input;
        switch (this.layer) {
            case 0: {
                // An empty mobile string selects NoMobileDeleteType, and any other string selects
                // MobileDeleteType.
                String str = (String) obj2;
                // obj is Unit when the call comes through invoke, so this throws only if the body
                // is resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                // compareAndSet stores the copy only if the state still holds the value just read.
                // 58 is 0b111010: bits 0 and 2 are clear, so only the first and third copy
                // arguments, the mobile string and the delete type, replace fields.
                WritableState uiState = deleteAccountViewModel._uiState;
                WritableStateImpl stateImpl;
                Object value;
                // Retry until the new mobile and delete type are applied atomically.
                do {
                    // Mask 58 keeps password, logged, processing and openConfirmDialog, so the
                    // null and false arguments are ignored. The copy is rebuilt from each freshly
                    // read value, so concurrent changes to those fields survive.
                    stateImpl = (WritableStateImpl) uiState;
                } while (!stateImpl.compareAndSet(value = stateImpl.getValue(),
                        DeleteAccountUiState.copy((DeleteAccountUiState) value, str, null,
                        str.length() == 0 ? NoMobileDeleteType.INSTANCE : MobileDeleteType.INSTANCE, false, null,
                        false, 58)));
                return unitValue;
            }
            default: {
                // On error every field is kept except processing, which becomes ProcessingFailed
                // built from the throwable (mask 47).
                Throwable th = (Throwable) obj2;
                // The throwable in input is the error being handled: it is turned into a message
                // and not rethrown. obj is Unit on the invoke path.
                ResultKt.throwOnFailure(obj);
                WritableState uiState = deleteAccountViewModel._uiState;
                WritableStateImpl stateImpl;
                Object value;
                // 47 is 0b101111: only bit 4 is clear, so the fifth copy argument, the
                // ProcessingFailed, is the only field replaced, and a concurrent write still
                // causes a retry as above.
                do {
                    stateImpl = (WritableStateImpl) uiState;
                } while (!stateImpl.compareAndSet(value = stateImpl.getValue(),
                        DeleteAccountUiState.copy((DeleteAccountUiState) value, null, null, null, false,
                        new ProcessingFailed(ErrorMessages.fromThrowable(th)), false, 47)));
                return unitValue;
            }
        }
    }
}
