/*
 * Wraps an int grain level with value equality and hashing on the level alone. toString maps 0 to
 * 3 to names and maps any other value, negatives included, to Unknown.
 */
package com.evrimex.colors.oppo.engine;

public final class GrainLevel {
    public static final EmptyHolder11 Companion = new EmptyHolder11();
    public final int level;

    public GrainLevel(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GrainLevel) && this.level == ((GrainLevel) obj).level;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.level);
    }

    @Override
    public final String toString() {
        int i = this.level;
        if (i == 0) {
            return "Fine";
        }
        if (i == 1) {
            return "Coarse";
        }
        if (i == 2) {
            return "Blunt";
        }
        if (i == 3) {
            return "None";
        }
        // Values outside 0..3 fall through to here; for example, 4 or -1 prints Unknown.
        return "Unknown";
    }
}
