/*
 * Captures a title, a flag and a confirm action, and renders one of two screens when invoked with
 * a Composer. The two constructors differ only in parameter order and in the type byte they store.
 * The title-first form routes to EditorComponents.render, and the flag-first form to
 * ColorTuningScreen.Screen. Both calls pass changed flags from updateChangedFlags(1).
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ConfirmActionLambda implements BinaryLambda {
    public final String title;
    public final boolean flag;
    public final Action onConfirm;
    public final byte type;

    public ConfirmActionLambda(String title, boolean flag, Action onConfirm, int i) {
        this.type = (byte) 0;
        this.title = title;
        this.flag = flag;
        this.onConfirm = onConfirm;
    }

    public ConfirmActionLambda(boolean flag, String title, Action onConfirm, int i) {
        this.type = (byte) 1;
        this.flag = flag;
        this.title = title;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.type) {
            case 0:
                EditorComponents.render(RecomposeScopeImplKt.updateChangedFlags(1), it, this.onConfirm, this.title, this.flag);
                return UnitValue.INSTANCE;
            default:
                ColorTuningScreen.Screen(RecomposeScopeImplKt.updateChangedFlags(1), it, this.onConfirm, this.title, this.flag);
                return UnitValue.INSTANCE;
        }
    }
}
