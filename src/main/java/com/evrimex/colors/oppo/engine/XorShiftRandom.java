/*
 * Generates pseudo-random ints from five xorshift state words plus an additive counter; next
 * returns the newest state word plus that counter. nextInt turns next into a bounded value through
 * DefaultStateFactory.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

/**
 * The XORShift random number generator.
 */
public final class XorShiftRandom extends RandomBase implements Serializable {
    public int addend;

    public int x;
    public int y;
    public int z;
    public int w;
    public int v;

    public XorShiftRandom() {
        super(0);
    }

    @Override
    public final int nextInt(int topBound) {
        return DefaultStateFactory.boundedNextInt(this.next(), topBound);
    }

    @Override
    public final int next() {
        int t = this.x;
        // The oldest word x is mixed by this shift, the remaining words slide down one slot, and
        // the new v combines the old v with the mixed value.
        t ^= t >>> 2;
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v = this.v;
        this.w = v;
        this.v = v ^ v << 4 ^ (t ^ t << 1);
        // The counter grows by 362437 per call and wraps silently on int overflow, so it cycles
        // modulo 2^32.
        this.addend += 362437;

        return this.v + this.addend;
    }
}
