/*
 * Holds one fixed set of effect-setting arguments and forwards them to CameraSettingsPanel.apply
 * on every invoke, together with the receiver function passed as the first argument. All values
 * are final and set once in the constructor, so every call repeats the same settings, label,
 * strength, token and supplier.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CameraSettingApplyLambda implements BinaryLambda {

    public final EffectSettings settings;
    public final String label;
    public final float strength;
    public final long token;
    public final Supplier2 supplier;
    public final byte mode;
    public final int factor;

    public CameraSettingApplyLambda(EffectSettings effectSettings, String label, float strength, long token, Supplier2 supplier, int factor, int strategyFlag) {
        this.settings = effectSettings;
        this.label = label;
        this.strength = strength;
        this.token = token;
        this.supplier = supplier;
        this.factor = factor;
        // Only the low 8 bits of strategyFlag are kept; for example, 257 becomes 1.
        this.mode = (byte) strategyFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer, otherwise the cast or unboxing below throws.
        ReceiverFunction receiverFunction = (ReceiverFunction) p1;
        ((Integer) p2).intValue();

        // The low bit is forced on, so the scalar is always odd: factor 4 gives 5, and 5 stays 5.
        int i = this.factor | 1;
        // Compose's updateChangedFlags turns the odd factor into the flags argument, and the
        // narrowed mode byte is passed last.
        CameraSettingsPanel.apply(this.settings, this.label, this.strength, this.token,
                this.supplier, receiverFunction, RecomposeScopeImplKt.updateChangedFlags(i), this.mode);

        return UnitValue.INSTANCE;
    }
}
