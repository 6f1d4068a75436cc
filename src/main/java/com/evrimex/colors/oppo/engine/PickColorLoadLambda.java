/*
 * A coroutine block that loads an image on the pick-color view model. The two stored ints are
 * packed into one long and passed as the argument.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.pickcolor.PickColorViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class PickColorLoadLambda extends ArityContinuation implements BinaryLambda {

    public final PickColorViewModel model;
    public final int high;
    public final int low;

    public PickColorLoadLambda(PickColorViewModel viewModel, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
        this.high = i;
        this.low = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PickColorLoadLambda(this.model, this.high, this.low, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body directly with the unit value. The whole body
        // is synchronous, so nothing suspends.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        ((PickColorLoadLambda) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure when the resumed result is a failure.
        ResultKt.throwOnFailure(obj);

        // Packs both ints into one long: high in the upper 32 bits, low in the lower 32 bits.
        long j = ((long) this.high) << 32;

        // The mask stops a negative low from sign-extending over the high half. With high = 3 and
        // low = -1, the shifted high is 0x0000000300000000, the masked low is 0x00000000FFFFFFFF,
        // and the packed value is 0x00000003FFFFFFFF.
        long j2 = ((long) this.low) & 4294967295L;

        long j3 = j2 | j;
        this.model.loadImage_ozmzZPI(j3);
        return UnitValue.INSTANCE;
    }
}
