/*
 * Applies the stored string to a PropertySetter receiver through ExposureAdjuster, choosing label
 * or description by kind.
 */
package com.evrimex.colors.oppo.engine;

public final class PropertyUpdater implements UnaryFunction {

    public final byte kind;
    public final String text;

    public PropertyUpdater(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        byte kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        String text = this.text;
        PropertySetter receiver = (PropertySetter) receiverArg;
        // Kind 0 sets only the label. Kinds 1 and 2 both set the description and then role 5. Any
        // other byte sets only the description. For example, new PropertyUpdater("x", 2) sets
        // description "x" and then role 5.
        switch (kind) {
            case 0:
                ExposureAdjuster.setLabel(receiver, text);
                return result;
            case 1:
                {
                    ExposureAdjuster.setDescription(receiver, text);
                    ExposureHelpers.Companion.getClass();
                    ExposureAdjuster.setRole(receiver, 5);
                    return result;
                }
            case 2:
                {
                    ExposureAdjuster.setDescription(receiver, text);
                    ExposureHelpers.Companion.getClass();
                    ExposureAdjuster.setRole(receiver, 5);
                    return result;
                }
            default:
                ExposureAdjuster.setDescription(receiver, text);
                return result;
        }
    }
}
