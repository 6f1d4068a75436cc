/*
 * Re-invokes one of two composables with arguments captured at construction. It adds `bits` to the
 * change flags each time it is called. Each constructor fixes `mode`, and `invoke` casts `label`
 * and `value` back to the types that constructor stored. A mode 0 instance calls the batch-apply
 * content, and a mode 1 instance calls the setting row.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.atmosphere.ui.components.BatchApplyUi;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScalarDispatcher
        implements BinaryLambda {
    /**
     * This is 1 for the label and settings constructor and 0 for the other. Since only these two
     * values are set, `default` covers mode 1.
     */
    public final byte mode;
    /**
     * Holds a String in mode 1 and a Supplier2 action in mode 0; the casts in `invoke` depend on
     * this pairing.
     */
    public final Object label;
    /**
     * Holds the EffectSettings in mode 1 and the Modifier in mode 0.
     */
    public final Object value;
    public final boolean flag1;
    public final boolean flag2;
    public final Supplier2 first;
    /**
     * Change flags recorded at construction. They are combined with 1 before each call.
     */
    public final int bits;

    public ScalarDispatcher(String label,
                            EffectSettings settings,
                            boolean flag1,
                            boolean flag2,
                            Supplier2 first,
                            int bits) {
        this.mode = (byte) 1;
        this.label = label;
        this.value = settings;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.first = first;
        this.bits = bits;
    }

    public ScalarDispatcher(boolean flag1,
                            boolean flag2,
                            Supplier2 first,
                            Supplier2 label,
                            Modifier modifier,
                            int bits) {
        this.mode = 0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.first = first;
        this.label = label;
        this.value = modifier;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        byte mode;
        mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Composer composer =
                (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value in `obj2` is read but not used; the stored `bits` are forwarded instead.
        int i = bits;
        // mode selects which constructor's payload is rendered
        switch (mode) {
            case 0:
                Supplier2 action = (Supplier2) label;
                Modifier modifier = (Modifier) value;
                // The low bit of the stored flags is set before they are passed on, so for example
                // stored bits of 6 are forwarded as 7.
                BatchApplyUi.batchApplyContent(flag1,
                        flag2,
                        first,
                        action,
                        modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            default:
                String text = (String) label;
                EffectSettings settings = (EffectSettings) value;
                // The setting row gets the same flag adjustment as mode 0. Note that it takes the
                // composer and action before the settings, text and flags.
                SettingRows.settingRow(RecomposeScopeImplKt.updateChangedFlags(i | 1),
                        composer,
                        first,
                        settings,
                        text,
                        flag1,
                        flag2);
                return unitValue;
        }
    }
}
