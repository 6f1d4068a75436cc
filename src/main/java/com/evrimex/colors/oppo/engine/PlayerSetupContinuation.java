/*
 * Coroutine body that, once resumed successfully, registers a SetupCallback wrapping two value
 * setters on the player's anamorphic factor. create copies the player and setters into a new
 * instance bound to a new continuation, and invoke builds such an instance and runs its body at
 * once.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerSetupContinuation extends ArityContinuation implements BinaryLambda {
    public final ExoPlayer player;
    public final ValueSetter first;
    public final ValueSetter second;

    public PlayerSetupContinuation(ExoPlayer player, ValueSetter valueSetter, ValueSetter valueSetter2, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.first = valueSetter;
        this.second = valueSetter2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayerSetupContinuation(this.player, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument reaches create only as its value parameter, which create ignores.
        PlayerSetupContinuation playerSetupContinuation = (PlayerSetupContinuation) create((CoroutineScope) scope, (Continuation) completion);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body runs synchronously here; its result is discarded and invoke returns the unit
        // value.
        playerSetupContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so the callback is registered only after success.
        ResultKt.throwOnFailure(result);
        ((androidx.media3.exoplayer.anamorphicArray) this.player).anamorphicFactor.anamorphic(new SetupCallback(this.first, this.second));
        return UnitValue.INSTANCE;
    }
}
