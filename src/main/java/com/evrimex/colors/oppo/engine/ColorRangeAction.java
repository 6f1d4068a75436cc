/*
 * Applies one reset to a ColorRange each time it is invoked, chosen by the code fixed at
 * construction. It writes straight into the range's state holders and always returns the shared
 * unit value, so it can serve as a no-result callback.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorRangeAction implements Supplier2 {

    public final byte code;

    public final ColorRange range;

    public ColorRangeAction(ColorRange colorRange, byte code) {
        this.code = code;
        this.range = colorRange;
    }

    /**
     * code 0 resets scale to 1.0. Codes 1 and 2 restore firstPart or secondPart from the current
     * color's components. Any other code clears selection.
     */
    @Override
    public final Object invoke() {
        byte code = this.code;
        UnitValue unitValue = UnitValue.INSTANCE;
        ColorRange colorRange = this.range;
        switch (code) {
            case 0:
                colorRange.scale.setValue(Float.valueOf(1.0f));
                break;
            case 1:
                // Treats the current colour as a ColorSynthesizer and takes only the first
                // component, leaving secondPart as it was. A colour of another type throws
                // ClassCastException here.
                colorRange.firstPart.setValue(StateFlowFactory.components(((ColorSynthesizer) colorRange.color.getValue()).value).first);
                break;
            case 2:
                colorRange.secondPart.setValue(StateFlowFactory.components(((ColorSynthesizer) colorRange.color.getValue()).value).second);
                break;
            default:
                colorRange.selection.setValue(null);
                break;
        }
        return unitValue;
    }
}
