/*
 * Builds an OnBackAnimationCallback as a PredictiveBackCallback from the text direction and the
 * settle, bind and cancel callbacks, in that constructor order.
 */
package com.evrimex.colors.oppo.engine;

import android.window.OnBackAnimationCallback;

public abstract class BackCallbackFactory {
    public static final OnBackAnimationCallback create(Supplier2<UnitValue> bindBack, UnaryFunction<? super Float, UnitValue> settleBack, Supplier2<UnitValue> cancelBack, EngineBase9 allow, TextDirection direction) {
        return new PredictiveBackCallback(direction, settleBack, bindBack, cancelBack);
    }
}
