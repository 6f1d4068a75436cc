/*
 * Immutable value of two int bounds, start and end, plus an isRtl flag. equals, hashCode and
 * toString use exactly these three fields, so two runs are interchangeable as map keys only when
 * all three match.
 */
package com.evrimex.colors.oppo.engine;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BidiRun)) return false;
        BidiRun that = (BidiRun) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        return this.isRtl == that.isRtl;
    }

    @Override
    public int hashCode() {
        int start = this.start;
        int end = this.end;
        int result = start;
        result = result * 31 + end;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // start 2, end 5 and rtl give (2*31+5)*31+1231 = 3308.
        result = result * 31 + (isRtl ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", " +
                "isRtl=" + isRtl + ")";
    }
}
