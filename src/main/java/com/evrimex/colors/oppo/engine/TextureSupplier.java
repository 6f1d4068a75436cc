/*
 * Supplier2 that builds a fresh value from transform.attenuateCodec on every invoke, with kind
 * picking the path: 0 goes through irradianceBlock.anamorphicBinder, any other kind wraps the
 * codec in a new hdrIndex.
 */
package com.evrimex.colors.oppo.engine;

public final class TextureSupplier implements Supplier2 {
    public final byte kind;
    public final interpolateTransform transform;

    public TextureSupplier(interpolateTransform transform, byte kind) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        interpolateTransform interpolatetransform = this.transform;
        switch (b) {
            case 0:
                irradianceBlock irradianceblock = irradianceBuffer.Companion;
                // Kind 0 requires attenuateCodec to be an irradianceOperator; the cast throws
                // ClassCastException otherwise.
                irradianceBuffer irradiancebuffer = ((irradianceOperator) interpolatetransform.attenuateCodec).anamorphicArray;
                irradianceblock.getClass();
                return irradianceBlock.anamorphicBinder(irradiancebuffer);
            default:
                hdrHolder hdrholder = hdrIndex.Companion;
                irradianceTensor irradiancetensor1 = interpolatetransform.attenuateCodec;
                hdrholder.getClass();
                // getClass() throws NullPointerException on a null codec before hdrIndex is built.
                irradiancetensor1.getClass();
                return new hdrIndex(irradiancetensor1);
        }
    }
}
