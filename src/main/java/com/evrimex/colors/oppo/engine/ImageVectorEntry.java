/*
 * An immutable pair of an EffectSettings and an int of config flags, whose equality, hashing and
 * text form are all built from both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class ImageVectorEntry {
    public final EffectSettings imageVector;
    public final int configFlags;

    public ImageVectorEntry(EffectSettings imagevector, int configFlags) {
        super();
        this.imageVector = imagevector;
        this.configFlags = configFlags;
    }

    public final int configFlags() {
        return this.configFlags;
    }

    public final EffectSettings imageVector() {
        return this.imageVector;
    }

    @Override
    public final boolean equals(Object object) {
        // Two entries are equal when their image vectors are equal by equals and their flags match
        // exactly.
        return this == object || object instanceof ImageVectorEntry && this.imageVector.equals(((ImageVectorEntry)object).imageVector) && this.configFlags == ((ImageVectorEntry)object).configFlags;
    }

    @Override
    public final int hashCode() {
        // Computes the vector hash times 31 plus the flags hash, so a vector hash of 2 with flags
        // 3 gives 2 * 31 + 3 = 65.
        return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
