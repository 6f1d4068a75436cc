/*
 * Two-mode composable callback. The kind byte picks which composable receives the stored value and
 * content. The Composer comes from the first argument, and the second argument is ignored. Kind 0
 * renders LoaderComposables.categoryMenu, and any other kind calls du7.anamorphic with a
 * TextStyle.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class DelegatingCallback implements BinaryLambda {
    public final byte kind;
    public final Object value;
    public final ResultHolder4 content;
    public final byte changed;

    public DelegatingCallback(Object value, ResultHolder4 content, int changed, byte kind) {
        this.kind = kind;
        this.value = value;
        this.content = content;
        // Only the low 8 bits of changed are kept.
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        byte changed = this.changed;
        ResultHolder4 content = this.content;
        Object value = this.value;
        switch (kind) {
            case 0:
                CameraCallbacks category = (CameraCallbacks) value;
                Supplier2 menuContent = (Supplier2) content;
                Composer composer = (Composer) obj;
                // Bit 0 is forced on in the passed flags. This is the same bit that LutAdjustPanel
                // hands to shouldExecute as its request to run rather than skip.
                LoaderComposables.categoryMenu(category, menuContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
            default:
                TextStyle style = (TextStyle) value;
                BinaryLambda textContent = (BinaryLambda) content;
                Composer composer2 = (Composer) obj;
                du7.anamorphic(style, textContent, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unitValue;
        }
    }
}
