/*
 * Two-argument callback that takes a Composer and an Integer, then calls one of two composable
 * functions with the stored label, payload, supplier and flags. The constructor that takes the
 * EffectSettings first sets kind 0, which routes to ResultScreensKt.actionItem. The one that takes
 * the String first sets kind 1, which routes to TextAnnotationPanel.panelAction. Each call returns
 * UnitValue.instance.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawAction implements BinaryLambda {
    public final byte kind;
    public final String label;
    public final EffectSettings payload;
    public final ValueSupplier required;
    /**
     * This int is not used as a position; it is OR-ed with 1 and passed as the changed-flags
     * argument on every invocation.
     */
    public final int index;

    public DrawAction(EffectSettings effectSettings, String str, ValueSupplier valueSupplier, int i) {
        this.kind = 0;
        this.payload = effectSettings;
        this.label = str;
        this.required = valueSupplier;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.instance;
        int i2 = this.index;
        ValueSupplier valueSupplier = this.required;
        EffectSettings effectSettings = this.payload;
        String str = this.label;
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // Sets the lowest bit of the stored flags before Compose's updateChangedFlags sees
                // them; for example, stored 6 becomes 7.
                ResultScreensKt.actionItem(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), operator, valueSupplier, effectSettings, str);
                return unitValue;
            default:
                TextAnnotationPanel.panelAction(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), operator, valueSupplier, effectSettings, str);
                return unitValue;
        }
    }

    public DrawAction(String str, EffectSettings effectSettings, ValueSupplier valueSupplier, int i) {
        this.kind = 1;
        this.label = str;
        this.payload = effectSettings;
        this.required = valueSupplier;
        this.index = i;
    }
}
