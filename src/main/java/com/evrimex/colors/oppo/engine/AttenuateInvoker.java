/*
 * Bundles two DetectorState values, a TextSelectionState and a one-byte code so that invoke() can
 * later pass all three to a static TextSelectionState routine and return UnitValue.value. Codes 1
 * and 2 route to applyChannel; 0 and every other value route to applyDetector.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuateInvoker implements Supplier2 {
    public final DetectorState collector;
    public final DetectorState detector;
    public final TextSelectionState engine;
    public final byte codec;

    public AttenuateInvoker(DetectorState collector, TextSelectionState engine, DetectorState detector, byte codec) {
        this.codec = codec;
        this.collector = collector;
        this.engine = engine;
        this.detector = detector;
    }

    /**
     * Sets the same fields as the constructor above, but detector and engine are swapped in the
     * parameter list, so callers must match the order of the overload they pick.
     */
    public AttenuateInvoker(DetectorState collector, DetectorState detector, TextSelectionState engine, byte codec) {
        this.codec = codec;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.value;
        byte codec = this.codec;
        DetectorState detector = this.detector;
        TextSelectionState engine = this.engine;
        DetectorState collector = this.collector;
        switch (codec) {
            case 0:
                TextSelectionState.applyDetector(collector, detector, engine);
                return unitValue;
            case 1:
                TextSelectionState.applyChannel(collector, detector, engine);
                return unitValue;
            case 2:
                TextSelectionState.applyChannel(collector, detector, engine);
                return unitValue;
            default:
                TextSelectionState.applyDetector(collector, detector, engine);
                return unitValue;
        }
    }
}
