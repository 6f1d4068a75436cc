/*
 * Turns each LiquidGlassEffect collected from a flow into a one-off UI action on the given
 * Context: a short toast for a message, a string resource or a finished export, a call to
 * onNavigateBack, or a haptic pulse. It never suspends, and each handled effect returns the Unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;

import com.evrimex.colors.R;

import renrevik.ui.image.liquidglass.model.LiquidGlassEffect;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class EffectEmitter implements FlowCollector {

    public final Context context;
    public final BackAction onNavigateBack;
    public final HapticFeedback hapticView;

    public EffectEmitter(
        Context context,
        BackAction onNavigateBack,
        HapticFeedback hapticView
    ) {
        this.context = context;
        this.onNavigateBack = onNavigateBack;
        this.hapticView = hapticView;
    }

    @Override
    public final Object emit(Object value, Continuation collector) {
        // The collector assumes every value is a LiquidGlassEffect; anything else fails the cast
        // with ClassCastException.
        LiquidGlassEffect effect = (LiquidGlassEffect) value;

        if (effect instanceof LiquidGlassEffect.ShowToast) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, ((LiquidGlassEffect.ShowToast) effect).getMessage(), 0).show();
        } else if (effect instanceof LiquidGlassEffect.ShowToastRes) {
            Toast.makeText(this.context, this.context.getString(((LiquidGlassEffect.ShowToastRes) effect).getResId()), 0).show();
        } else if (effect instanceof LiquidGlassEffect.NavigateBack) {
            this.onNavigateBack.invoke();
        } else if (effect instanceof LiquidGlassEffect.ExportSuccess) {
            Toast.makeText(this.context, this.context.getString(R.string.image_liquid_glass_save_success), 0).show();
        } else if (effect instanceof LiquidGlassEffect.HapticFeedback) {
            HapticFeedback view = this.hapticView;
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(view, 9);
        } else {
            // Any other effect subtype goes to Errors.noBranchMatched, and the method returns null
            // instead of Unit.
            Errors.noBranchMatched();
            return null;
        }

        return UnitValue.INSTANCE;
    }
}
