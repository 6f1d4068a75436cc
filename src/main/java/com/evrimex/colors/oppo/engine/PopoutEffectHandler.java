/*
 * Coroutine lambda of arity two that reacts to one ImagePopoutGridEffect. ShowToast shows a short
 * toast, ExportSuccess is ignored, and NavigateBack calls the navigateBack supplier. create()
 * builds a fresh instance carrying the effect, and invoke() runs that instance's body once and
 * returns UNIT.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;

import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class PopoutEffectHandler extends ArityContinuation implements BinaryLambda {
    /**
     * The constructor leaves this null; create() sets it before invokeSuspend reads it.
     */
    public Object effect;
    public final Context context;
    public final Supplier2 navigateBack;

    public PopoutEffectHandler(Context context, Supplier2 function0, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.navigateBack = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PopoutEffectHandler popoutEffectHandler = new PopoutEffectHandler(this.context, this.navigateBack, completion);
        popoutEffectHandler.effect = obj;
        return popoutEffectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PopoutEffectHandler popoutEffectHandler = (PopoutEffectHandler) create((ImagePopoutGridEffect) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT;
        popoutEffectHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImagePopoutGridEffect imagePopoutGridEffect = (ImagePopoutGridEffect) this.effect;
        // Rethrows if the resumed value is a failure result, before any effect is handled.
        ResultKt.throwOnFailure(obj);
        if (imagePopoutGridEffect instanceof ImagePopoutGridEffect.ShowToast) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, ((ImagePopoutGridEffect.ShowToast) imagePopoutGridEffect).getMessage(), 0).show();
        } else if (!(imagePopoutGridEffect instanceof ImagePopoutGridEffect.ExportSuccess)) {
            if (!(imagePopoutGridEffect instanceof ImagePopoutGridEffect.NavigateBack)) {
                // Any effect type other than the three handled ones is passed to the
                // unmatched-branch helper.
                ThrowHelper.unmatchedBranch();
                return null;
            }
            this.navigateBack.invoke();
        }
        return UnitValue.UNIT;
    }
}
