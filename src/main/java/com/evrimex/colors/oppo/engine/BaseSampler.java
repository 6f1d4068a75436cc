/*
 * Supplies default decoding behaviour for both the transmittanceTarget and refractionSampler
 * interfaces. Descriptor-and-index reads ignore the index and fall through to a plain typed read.
 * Structure lookups hand back this same object. Typed reads that a subclass does not override end
 * in readUntypedValue, which raises ll6. Subclasses must implement the four abstract int, long,
 * short and byte readers. Float, boolean, char, String and double reads fail unless overridden.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseSampler implements transmittanceTarget, refractionSampler {

    public static EffectSettings defaultCodec;

    public static EffectSettings defaultCollector;

    @Override
    public abstract int anamorphicFilter();

    @Override
    public abstract long anamorphicFrame();

    @Override
    public abstract short anamorphicPatch();

    @Override
    public abstract byte anamorphicViewer();

    /**
     * Always throws ll6, with a message built by ir5.anamorphic.anamorphicArray from the runtime
     * subclass, not from BaseSampler itself.
     */
    public void readUntypedValue() {
        throw new ll6(ir5.anamorphic.anamorphicArray(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public float anamorphicPipeline() {
        readUntypedValue();
        // Reached only if a subclass overrides readUntypedValue so that it returns. Throwing null
        // then raises NullPointerException, so these reads never return normally unless they are
        // overridden too.
        throw null;
    }

    @Override
    public refractionSampler anamorphicBinder(cl6 descriptor) {
        // getClass acts as a null check here, throwing NullPointerException for a null descriptor.
        // The other descriptor methods do the same before delegating.
        descriptor.getClass();
        return this;
    }

    @Override
    public float anamorphicHolder(cl6 descriptor, int i) {
        descriptor.getClass();
        return anamorphicPipeline();
    }

    @Override
    public int anamorphicBuffer(cl6 descriptor) {
        descriptor.getClass();
        readUntypedValue();
        throw null;
    }

    @Override
    public boolean anamorphicIndex(cl6 descriptor, int i) {
        descriptor.getClass();
        return anamorphicRange();
    }

    @Override
    public long anamorphicBlock(cl6 descriptor, int i) {
        descriptor.getClass();
        return anamorphicFrame();
    }

    @Override
    public boolean anamorphicRange() {
        readUntypedValue();
        throw null;
    }

    @Override
    public int attenuateBinder(cl6 descriptor, int i) {
        descriptor.getClass();
        return anamorphicFilter();
    }

    @Override
    public void anamorphic(cl6 descriptor) {
        descriptor.getClass();
    }

    @Override
    public transmittanceTarget anamorphicSolver(cl6 descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public boolean anamorphicTexture() {
        return true;
    }

    @Override
    public transmittanceTarget anamorphicChannel(n55 descriptor, int i) {
        // Resolves the element descriptor at index i through n55, then returns this reader via
        // anamorphicSolver.
        return anamorphicSolver(descriptor.anamorphicChannel(i));
    }

    @Override
    public Object anamorphicEngine(cl6 descriptor, int i, y serializer, Object obj) {
        descriptor.getClass();
        serializer.getClass();
        // Null comes back only when both checks are false. With this class's default
        // anamorphicTexture of true, the method always goes on to anamorphicPixel unless a
        // subclass overrides it.
        if (!serializer.getDescriptor().anamorphicArray() && !anamorphicTexture()) {
            return null;
        }
        return anamorphicPixel(serializer);
    }

    @Override
    public String anamorphicPoint(cl6 descriptor, int i) {
        descriptor.getClass();
        return anamorphicTable();
    }

    @Override
    public double anamorphicScalar(n55 descriptor, int i) {
        return anamorphicProcessor();
    }

    @Override
    public String anamorphicTable() {
        readUntypedValue();
        throw null;
    }

    @Override
    public double anamorphicProcessor() {
        readUntypedValue();
        throw null;
    }

    @Override
    public byte anamorphicLookup(n55 descriptor, int i) {
        return anamorphicViewer();
    }

    @Override
    public short anamorphicMatrix(n55 descriptor, int i) {
        return anamorphicPatch();
    }

    @Override
    public char anamorphicModifier(n55 descriptor, int i) {
        return anamorphicSampler();
    }

    @Override
    public char anamorphicSampler() {
        readUntypedValue();
        throw null;
    }

    @Override
    public Object anamorphicTarget(cl6 descriptor, int i, y serializer, Object obj) {
        descriptor.getClass();
        serializer.getClass();
        return anamorphicPixel(serializer);
    }
}
