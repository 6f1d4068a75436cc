/*
 * A suspend lambda that moves an item in a StitchViewModel from one marker's index to another's.
 * invoke casts its four arguments and builds a fresh instance bound to the same model and
 * continuation. It stores the two markers on that copy and runs its invokeSuspend at once.
 * invokeSuspend checks the resumed value, reads each marker's index and calls moveItem.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;

public final class MoveItemContinuation extends ArityContinuation implements Function4 {
    public SpectralMarker2 first;
    public final byte flag;
    public final StitchViewModel model;
    public SpectralMarker2 second;

    public MoveItemContinuation(StitchViewModel stitchViewModel, CoroutineContinuation continuation, byte b) {
        // Arity 4 matches invoke's arguments: a receiver, two markers and the continuation.
        super(4, continuation);
        this.flag = b;
        this.model = stitchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        StitchViewModel stitchViewModel = this.model;
        ReceiverScope receiver = (ReceiverScope) obj;
        SpectralMarker2 from = (SpectralMarker2) obj2;
        SpectralMarker2 to = (SpectralMarker2) obj3;
        CoroutineContinuation continuation = (CoroutineContinuation) obj4;
        // A flag of 0 gives a copy with flag 0, and any other flag gives a copy with flag 1; both
        // copies then behave the same.
        switch (b) {
            case 0: {
                MoveItemContinuation moveItemContinuation = new MoveItemContinuation(stitchViewModel, continuation, (byte) 0);
                moveItemContinuation.first = from;
                moveItemContinuation.second = to;
                // The step runs synchronously with Unit as its input, so invoke returns Unit
                // instead of a suspension marker.
                moveItemContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                MoveItemContinuation moveItemContinuation = new MoveItemContinuation(stitchViewModel, continuation, (byte) 1);
                moveItemContinuation.first = from;
                moveItemContinuation.second = to;
                moveItemContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        StitchViewModel stitchViewModel = this.model;
        switch (b) {
            case 0: {
                SpectralMarker2 from = this.first;
                SpectralMarker2 to = this.second;
                // throwOnFailure rethrows if obj is a failed Result, so moveItem runs only on a
                // successful resume.
                ResultKt.throwOnFailure(obj);
                // Both markers must be IndexedMarker instances or the cast throws
                // ClassCastException; for example, indexes 2 and 5 lead to moveItem(2, 5).
                stitchViewModel.moveItem(((IndexedMarker) from).index, ((IndexedMarker) to).index);
                return unit;
            }
            default: {
                SpectralMarker2 from = this.first;
                SpectralMarker2 to = this.second;
                ResultKt.throwOnFailure(obj);
                stitchViewModel.moveItem(((IndexedMarker) from).index, ((IndexedMarker) to).index);
                return unit;
            }
        }
    }
}
