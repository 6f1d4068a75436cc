/*
 * Coroutine body that, for one spectralPacket, passes four TransformAnimation blocks to
 * gradientPipeline.anamorphicBinder, one per contrastWeight, all sharing the same translation and
 * transform. invoke never runs this instance. It calls create for a copy holding the packet, then
 * runs that copy's invokeSuspend with cg8.anamorphic as the resumed value, and returns what the
 * last binder call returns.
 */
package com.evrimex.colors.oppo.engine;

public final class TranslationPacketContinuation extends bj7 implements pd0 {
    public final ImageTranslation translation;
    public final dd transform;
    public final contrastWeight weightA;
    public final contrastWeight weightB;
    public final contrastWeight weightC;
    public final contrastWeight weightD;
    /**
     * Null on instances built directly by the constructor; only copies from create carry a packet.
     */
    public Object packet;

    /**
     * weightA precedes translation while the other weights follow transform; create passes fields
     * in this same order, so both must change together.
     */
    public TranslationPacketContinuation(contrastWeight weightA,
                              ImageTranslation translation,
                              dd transform,
                              contrastWeight weightB,
                              contrastWeight weightC,
                              contrastWeight weightD,
                              sobelCollector continuation) {
        // Arity 2 matches invoke, which receives the packet and the continuation.
        super(2, continuation);
        this.weightA = weightA;
        this.translation = translation;
        this.transform = transform;
        this.weightB = weightB;
        this.weightC = weightC;
        this.weightD = weightD;
    }

    @Override
    public final sobelCollector create(Object obj, sobelCollector continuation) {
        // A fresh instance per run keeps the packet private to that run, while the weights and
        // transforms are shared.
        TranslationPacketContinuation operator =
            new TranslationPacketContinuation(this.weightA, this.translation, this.transform,
                                   this.weightB, this.weightC, this.weightD, continuation);
        // invokeSuspend reads the packet from this field, so it must be set before that runs.
        operator.packet = obj;
        return operator;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a spectralPacket and obj2 a sobelCollector, or the casts throw
        // ClassCastException.
        TranslationPacketContinuation operator = (TranslationPacketContinuation) create((spectralPacket) obj1, (sobelCollector) obj2);
        return operator.invokeSuspend(cg8.anamorphic);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        spectralPacket packet2 = (spectralPacket) this.packet;
        d80.anamorphicPixel(obj);
        // One launched animation per transform component.
        gradientPipeline.anamorphicBinder(packet2, null, null,
            new TransformAnimation(this.weightA, this.translation, this.transform, null, (byte) 0), 3);
        // Tags 0 to 3 pair with weights A to D in order, so the four blocks differ only in weight
        // and tag.
        gradientPipeline.anamorphicBinder(packet2, null, null,
            new TransformAnimation(this.weightB, this.translation, this.transform, null, (byte) 1), 3);
        gradientPipeline.anamorphicBinder(packet2, null, null,
            new TransformAnimation(this.weightC, this.translation, this.transform, null, (byte) 2), 3);
        // Only this fourth result is returned; the results of the first three calls are dropped.
        return gradientPipeline.anamorphicBinder(packet2, null, null,
            new TransformAnimation(this.weightD, this.translation, this.transform, null, (byte) 3), 3);
    }
}
