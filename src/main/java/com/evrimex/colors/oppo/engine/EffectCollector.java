/*
 * Collects AtmosphereEffect values from a flow. ShowToast shows its message as a short toast on
 * the stored Context, NavigateBack calls the stored onBack tracker, and any other value goes to
 * GradientUtil.noWhenBranchMatched.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;

import renrevik.ui.image.atmosphere.model.AtmosphereEffect;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EffectCollector implements FlowCollector {
    public final Context context;
    public final Tracker onBack;

    public EffectCollector(Context context, Tracker onBack) {
        this.context = context;
        this.onBack = onBack;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only AtmosphereEffect values; anything else throws
        // ClassCastException before any branch runs.
        AtmosphereEffect effect = (AtmosphereEffect) value;
        if (effect instanceof AtmosphereEffect.ShowToast) {
            String message = ((AtmosphereEffect.ShowToast) effect).getMessage();
            Toast.makeText(this.context, message, 0).show();
        } else if (effect instanceof AtmosphereEffect.NavigateBack) {
            this.onBack.invoke();
        } else {
            GradientUtil.noWhenBranchMatched();
            return null;
        }
        return UnitValue.INSTANCE;
    }
}
