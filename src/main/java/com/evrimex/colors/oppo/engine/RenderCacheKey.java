/*
 * Key of four settings that turns a w88 spec into an xm8 through a converter and compares by all
 * four fields, so equal settings give equal keys and hashes.
 */
package com.evrimex.colors.oppo.engine;

public final class RenderCacheKey implements b00 {
    public final int count;
    public final w88 spec;
    public final fx5 repeatMode;
    public final long offset;

    public RenderCacheKey(int count, w88 spec, fx5 repeatMode, long offset) {
        this.count = count;
        this.spec = spec;
        this.repeatMode = repeatMode;
        this.offset = offset;
    }

    @Override
    public final qm8 anamorphic(z88 converter) {
        sm8 vectorized = this.spec.anamorphic(converter);
        fx5 repeatMode = this.repeatMode;
        long offset = this.offset;
        int count = this.count;
        return new xm8(count, vectorized, repeatMode, offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RenderCacheKey) {
            RenderCacheKey key = (RenderCacheKey) other;
            // repeatMode is compared by identity and spec with equals, so spec must not be null
            // here or in hashCode.
            if (key.count == this.count && key.spec.equals(this.spec) && key.repeatMode == this.repeatMode
                    && key.offset == this.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields fold as ((count*31 + spec)*31 + mode)*31 + offset hash; for example, count 2
        // gives 62 before the spec hash is added.
        int countHash = this.count * 31;
        int specHash = (this.spec.hashCode() + countHash) * 31;
        int modeHash = (this.repeatMode.hashCode() + specHash) * 31;
        return Long.hashCode(this.offset) + modeHash;
    }
}
