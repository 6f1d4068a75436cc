/*
 * Final LoadState holding how many items succeeded and how many failed. Two instances are equal
 * when both counts match.
 */
package com.evrimex.colors.oppo.engine;

public final class Done implements LoadState {
    public final int successCount;
    public final int failCount;

    public Done(int successCount, int failCount) {
        this.successCount = successCount;
        this.failCount = failCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done other = (Done) obj;
        if (this.successCount != other.successCount) {
            return false;
        }
        return this.failCount == other.failCount;
    }

    public final int hashCode() {
        // For example, Done(2, 1) hashes to 2 * 31 + 1 = 63.
        return Integer.hashCode(this.failCount) + Integer.hashCode(this.successCount) * 31;
    }

    public final String toString() {
        return Strings.join("Done(successCount=", this.successCount, ", failCount=", ")", this.failCount);
    }
}
