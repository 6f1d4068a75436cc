/*
 * Invoked with an n4 argument that is only null-checked. Kind 0 wraps the view in a
 * ViewEffectResult tagged 4. Any other kind finds the hosting Activity's window, builds an ap5
 * state through a version-specific window controller, and returns a WindowEffectResult tagged 1.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class ViewFunction implements bd0 {
    public final byte kind;
    public final View view;

    public ViewFunction(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        byte k = this.kind;
        View v = this.view;
        n4 operator = (n4) obj;

        switch(k) {
            case 0:
                operator.getClass();
                return new ViewEffectResult(v, (byte) 4);
            default:
                operator.getClass();
                Context context = v.getContext();
                Window window = null;
                // A context that is not itself an Activity yields a null window. The result then
                // carries that null window, and attenuateCodec stays true.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    window = activity.getWindow();
                }

                ap5 state = new ap5();
                state.attenuateCodec = true;
                if (window != null) {
                    // Window controller implementation depends on the platform level.
                    tp6 controller = (Build.VERSION.SDK_INT >= 35)
                        ? new j09(window)
                        : (Build.VERSION.SDK_INT >= 30)
                            ? new i09(window)
                            : new h09(window);
                    // The codec flag is read before anamorphicFactor(false) is called on the same
                    // controller.
                    state.attenuateCodec = controller.anamorphicCodec();
                    controller.anamorphicFactor(false);
                }
                return new WindowEffectResult(window, v, state, (byte) 1);
        }
    }
}
