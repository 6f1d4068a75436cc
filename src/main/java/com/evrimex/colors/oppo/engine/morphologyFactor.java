/*
 * Launches one of two stages through gradientPipeline.anamorphicBinder(). Codec 0 wraps the binder
 * in a morphologyLookup and any other value wraps it in a modulateHolder. Both calls pass the same
 * packet, two nulls and 3, so the stage object is the only difference between them.
 */
package com.evrimex.colors.oppo.engine;

public final class morphologyFactor implements Supplier2 {
    // Selects which stage invoke() launches.
    public final byte attenuateCodec;
    public final spectralPacket attenuateCollector;
    public final cannyBinder attenuateDetector;

    public morphologyFactor(spectralPacket callback, cannyBinder callback2, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = callback;
        this.attenuateDetector = callback2;
    }

    @Override
    public final Object invoke() {
        byte codec = this.attenuateCodec;
        UnitValue unit = UnitValue.anamorphic;
        cannyBinder binder = this.attenuateDetector;
        spectralPacket packet = this.attenuateCollector;
        switch (codec) {
            case 0: {
                // A new stage object is built on every invoke(), so none is shared between calls.
                morphologyLookup reflectanceStage = new morphologyLookup(binder, null, (byte) 0);
                gradientPipeline.anamorphicBinder(packet, null, null, reflectanceStage, 3);
                return unit;
            }
            default: {
                modulateHolder specularBoostStage = new modulateHolder(binder, null, (byte) 1);
                gradientPipeline.anamorphicBinder(packet, null, null, specularBoostStage, 3);
                return unit;
            }
        }
    }
}
