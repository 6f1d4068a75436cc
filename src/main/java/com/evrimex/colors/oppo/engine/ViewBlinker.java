/*
 * Coroutine body of arity 2 that hides and then re-shows the view held by a shared ValueSetter.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import kotlin.ResultKt;

public final class ViewBlinker extends ArityContinuation implements BinaryLambda {
    public final ValueSetter viewState;

    public ViewBlinker(ValueSetter valueSetter, sobelCollector sobelcollector) {
        super(2, sobelcollector);
        this.viewState = valueSetter;
    }

    public final sobelCollector create(Object obj, sobelCollector sobelcollector) {
        // Each run gets a fresh instance bound to the given continuation and sharing the same
        // viewState.
        return new ViewBlinker(this.viewState, sobelcollector);
    }

    /**
     * invokeSuspend is called directly and its result dropped, so invoke returns
     * UnitValue.anamorphic.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((ViewBlinker) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(UnitValue.anamorphic);
        return UnitValue.anamorphic;
    }

    // Hides the view and then shows it again.
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the incoming result is a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        View view = (exposureRaster) this.viewState.getValue();
        if (view != null) {
            view.setVisibility(8);
        }
        // The state is read a second time, so if it changed in between, a different view is made
        // visible (0) than the one set gone (8).
        View view2 = (exposureRaster) this.viewState.getValue();
        if (view2 != null) {
            view2.setVisibility(0);
        }
        return UnitValue.anamorphic;
    }
}
