/*
 * A one-argument coroutine step that sets the processing field of the view model's ui state.
 * Layers 0 and 1 set ProcessingStarted.Companion, and any other layer sets
 * ProcessingFinished.INSTANCE. invoke takes a completion, has create build a fresh updater with
 * the same view model and layer, then runs its invokeSuspend with Unit. invokeSuspend rewrites the
 * state in a compare-and-set loop.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ProcessStateUpdater extends ArityContinuation implements UnaryFunction {
    /**
     * Selects the status written: 0 and 1 mean started, anything else means finished. create turns
     * every value other than 0 and 1 into 2.
     */
    public final byte layer;
    public final DeleteAccountViewModel viewModel;

    public ProcessStateUpdater(DeleteAccountViewModel deleteAccountViewModel, Continuation completion, byte layer) {
        super(1, completion);
        this.layer = layer;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Builds a new instance bound to completion rather than reusing this one, keeping the same
        // view model and layer.
        switch (this.layer) {
            case 0:
                return new ProcessStateUpdater(this.viewModel, completion, (byte) 0);
            case 1:
                return new ProcessStateUpdater(this.viewModel, completion, (byte) 1);
            default:
                return new ProcessStateUpdater(this.viewModel, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int layer = this.layer;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The single argument is the caller's continuation. The invokeSuspend run here never
        // suspends, so the call returns Unit once the state is written.
        Continuation completion = (Continuation) obj;
        switch (layer) {
            case 0:
                ((ProcessStateUpdater) create(completion)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((ProcessStateUpdater) create(completion)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((ProcessStateUpdater) create(completion)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        switch (this.layer) {
            case 0: {
                // Rethrows if obj is a failed Kotlin Result, so a failure surfaces before the
                // state is touched.
                ResultKt.throwOnFailure(obj);
                WritableState uiState = deleteAccountViewModel._uiState;
                WritableStateImpl stateImpl;
                Object value;
                // Retry until the processing state is applied atomically.
                do {
                    // Each pass builds the new state from the value it just read. If another
                    // writer changed the state in between, compareAndSet fails and the loop
                    // retries with the fresh value, so that writer's changes to other fields
                    // survive. Mask 47 leaves bit 0x10 clear, so only processing takes the new
                    // value and the null and false arguments are ignored.
                    stateImpl = (WritableStateImpl) uiState;
                } while (!stateImpl.compareAndSet(value = stateImpl.getValue(),
                        DeleteAccountUiState.copy((DeleteAccountUiState) value, null, null, null, false, ProcessingStarted.Companion,
                        false, 47)));
                return unitValue;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                WritableState uiState = deleteAccountViewModel._uiState;
                WritableStateImpl stateImpl;
                Object value;
                do {
                    stateImpl = (WritableStateImpl) uiState;
                } while (!stateImpl.compareAndSet(value = stateImpl.getValue(),
                        DeleteAccountUiState.copy((DeleteAccountUiState) value, null, null, null, false, ProcessingStarted.Companion,
                        false, 47)));
                return unitValue;
            }
            // Any layer other than 0 and 1 marks processing as finished; the loop otherwise
            // matches the other cases.
            default: {
                ResultKt.throwOnFailure(obj);
                WritableState uiState = deleteAccountViewModel._uiState;
                WritableStateImpl stateImpl;
                Object value;
                do {
                    stateImpl = (WritableStateImpl) uiState;
                } while (!stateImpl.compareAndSet(value = stateImpl.getValue(),
                        DeleteAccountUiState.copy((DeleteAccountUiState) value, null, null, null, false, ProcessingFinished.INSTANCE,
                        false, 47)));
                return unitValue;
            }
        }
    }
}
