/*
 * Coroutine body with two modes that each rewrite the UI state of a PaymentViewModel. invoke
 * builds a fresh instance bound to the given completion through create, runs its invokeSuspend at
 * once and returns Unit. Both modes update _uiState with a compare-and-set loop that copies the
 * current UiState. Mode 0 puts ProcessingMessage.Companion into the copy, and every other mode
 * puts CoroutineStatus.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.payment.PaymentViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class PaymentStateUpdater extends ArityContinuation implements UnaryFunction {
    /**
     * 0 selects the ProcessingMessage update; any other value selects the CoroutineStatus update.
     */
    public final byte mode;
    public final PaymentViewModel viewModel;

    public PaymentStateUpdater(PaymentViewModel paymentViewModel, Continuation continuation, byte mode) {
        // The arity of 1 matches the single continuation argument taken by invoke.
        super(1, continuation);
        this.mode = mode;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.mode) {
            case 0:
                return new PaymentStateUpdater(this.viewModel, completion, (byte) 0);
            default:
                return new PaymentStateUpdater(this.viewModel, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // A new instance per call keeps this object from being reused as a running frame;
                // the result of invokeSuspend is discarded.
                Continuation create = create((Continuation) obj);
                UnitValue unitValue = UnitValue.INSTANCE;
                PaymentStateUpdater paymentStateUpdater = (PaymentStateUpdater) create;
                paymentStateUpdater.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                Continuation create2 = create((Continuation) obj);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                PaymentStateUpdater paymentStateUpdater2 = (PaymentStateUpdater) create2;
                paymentStateUpdater2.invokeSuspend(unitValue2);
                return unitValue2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                // Rethrows if the value it is resumed with is a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                StateHolderFlow uiStateFlow = this.viewModel._uiState;
                j67 stateFlow;
                Object value;
                // retry until the copied state is stored without a concurrent change
                do {
                    stateFlow = (j67) uiStateFlow;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSetValue(value,
                        UiState.copyWithDefaults((UiState) value, null, ProcessingMessage.Companion, null, null, false, false, 61)));
                return UnitValue.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                StateHolderFlow uiStateFlow2 = this.viewModel._uiState;
                j67 stateFlow2;
                Object value2;
                // Uses the same retry loop as mode 0, but stores CoroutineStatus.INSTANCE.
                do {
                    stateFlow2 = (j67) uiStateFlow2;
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSetValue(value2,
                        UiState.copyWithDefaults((UiState) value2, null, CoroutineStatus.INSTANCE, null, null, false, false, 61)));
                return UnitValue.INSTANCE;
            }
        }
    }
}
