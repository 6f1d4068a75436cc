/*
 * Implements a two-argument suspend lambda over a LoginViewModel, with its behaviour picked by the
 * state byte fixed at construction. invoke first calls create, which builds a fresh instance with
 * the same view model and state and stores the lambda's first argument in value, then runs
 * invokeSuspend on that copy with UnitValue.INSTANCE. State 0 writes the view model's uniquely
 * value into a CoroutineScopeHolder, and any other state turns a Throwable into a message in the
 * view model's UI state flow.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.login.LoginViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginSuspendAction extends ArityContinuation implements BinaryLambda {
    public Object value;
    public final byte state;
    public final LoginViewModel viewModel;
    public LoginSuspendAction(LoginViewModel viewModel, Continuation completion, byte state) {
        // The 2 passed to the superclass is the lambda's arity, matching invoke's two parameters.
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(state) {
            case (byte)0: {
                LoginSuspendAction loginSuspendAction = new LoginSuspendAction(viewModel, completion, (byte) 0);
                loginSuspendAction.value = value;
                return (Continuation)loginSuspendAction;
            }
            case (byte)1: {
                LoginSuspendAction loginSuspendAction = new LoginSuspendAction(viewModel, completion, (byte) 1);
                loginSuspendAction.value = value;
                return (Continuation)loginSuspendAction;
            }
            default: {
                // Any state other than 0 or 1 produces a state-2 instance, so unknown codes are
                // normalised to 2.
                LoginSuspendAction loginSuspendAction = new LoginSuspendAction(viewModel, completion, (byte) 2);
                loginSuspendAction.value = value;
                return (Continuation)loginSuspendAction;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(state) {
            case (byte)0: {
                return ((LoginSuspendAction)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
            }
            case (byte)1: {
                return ((LoginSuspendAction)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                return ((LoginSuspendAction)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(state) {
            case (byte)0: {
                CoroutineScopeHolder owner = (CoroutineScopeHolder)value;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(result);
                owner.update(StateKeys.operator, this.viewModel.uniquely);
                return UnitValue.INSTANCE;
            }
            case (byte)1: {
                Throwable error = (Throwable)value;
                ResultKt.throwOnFailure(result);
                StateHolderFlow uiState = this.viewModel._uiState;
                // Compare-and-set loop: if another writer changes the state between getValue and
                // compareAndSet, the copy is rebuilt from the newer value, so no concurrent change
                // is lost.
                do {
                    Object current = ((MutableStateFlow)uiState).getValue();
                    // The replacement is a copy of the current LoginUiState carrying a
                    // MessageHolder built from EqualizationEffect.DeviceChecks(error), and the
                    // copy$default mask decides which of the other arguments fall back to the
                    // current values.
                    if (!((MutableStateFlow)uiState).compareAndSet(current, LoginUiState.copy$default(((LoginUiState)current), null, null, false, false, new MessageHolder(EqualizationEffect.DeviceChecks(error)), null, 47))) {
                        continue;
                    }
                    return UnitValue.INSTANCE;
                } while (true);
            }
            default: {
                Throwable error = (Throwable)value;
                ResultKt.throwOnFailure(result);
                StateHolderFlow uiState = this.viewModel._uiState;
                do {
                    Object current = ((MutableStateFlow)uiState).getValue();
                    if (!((MutableStateFlow)uiState).compareAndSet(current, LoginUiState.copy$default(((LoginUiState)current), null, null, false, false, new MessageHolder(EqualizationEffect.DeviceChecks(error)), null, 47))) {
                        continue;
                    }
                    return UnitValue.INSTANCE;
                } while (true);
            }
        }
    }
}
