/*
 * Coroutine body that keeps the register view model in step with a text field, with two variants.
 * Variant 0 handles the password field and variant 1 the confirm field. Each run reads the field's
 * current text, compares it with the matching value in the PasswordFormState from valueSetter, and
 * calls the view-model handler only when they differ. invoke builds a fresh copy through create
 * and runs it at once with Unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.register.RegisterViewModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordChangeContinuation extends ArityContinuation implements BinaryLambda {
    public final RegisterViewModel viewModel;
    /**
     * Selects the password handling at 0; every other value selects the confirm-password handling.
     */
    public final byte variant;
    public final TextFieldState state;
    public final ValueSetter valueSetter;

    public PasswordChangeContinuation(TextFieldState state, RegisterViewModel registerViewModel, ValueSetter valueSetter, CoroutineContinuation continuation, byte variant) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.variant = variant;
        this.state = state;
        this.viewModel = registerViewModel;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                CoroutineScope passwordScope = (CoroutineScope) scope;
                ((PasswordChangeContinuation) create(passwordScope, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                CoroutineScope verifyScope = (CoroutineScope) scope;
                ((PasswordChangeContinuation) create(verifyScope, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Rethrows if the result passed in carries a failure.
                ResultKt.throwOnFailure(result);
                String value = this.state.getBuffer().text.toString();
                PasswordFormState passwordFormState = (PasswordFormState) this.valueSetter.getValue();
                String currentPassword = passwordFormState.password;
                // Skips the callback when the form already holds the field's text, which avoids a
                // redundant update.
                if (!Intrinsics.areEqual(value, currentPassword)) {
                    this.viewModel.passwordOnChange(value);
                }
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                String confirmValue = this.state.getBuffer().text.toString();
                PasswordFormState confirmFormState = (PasswordFormState) this.valueSetter.getValue();
                String currentConfirm = confirmFormState.confirmPassword;
                // Same check as variant 0, but against confirmPassword and verifyPasswordOnChange.
                if (!Intrinsics.areEqual(confirmValue, currentConfirm)) {
                    this.viewModel.verifyPasswordOnChange(confirmValue);
                }
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        switch (this.variant) {
            case 0:
                return new PasswordChangeContinuation(this.state, this.viewModel, this.valueSetter, continuation, (byte) 0);
            default:
                return new PasswordChangeContinuation(this.state, this.viewModel, this.valueSetter, continuation, (byte) 1);
        }
    }
}
