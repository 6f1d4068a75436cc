/*
 * Range endpoint for positive infinity (kind 0), negative infinity (kind 1) or, for any other
 * kind, a finite value. Each method switches on kind: the infinite kinds answer directly, and
 * finite kinds either reuse RangeBound or render a closed lower and open upper side. The two
 * constants are matched by reference, here and in RangeBound.
 */
package com.evrimex.colors.oppo.engine;

public final class InfinityBound extends RangeBound {
    public static final InfinityBound POSITIVE_INFINITY = new InfinityBound("", (byte) 0);
    public static final InfinityBound NEGATIVE_INFINITY = new InfinityBound("", (byte) 1);
    public final byte kind;

    public InfinityBound(Comparable comparable, byte b) {
        super(comparable);
        this.kind = b;
    }

    @Override
    public int compareToBound(RangeBound cls) {
        switch (this.kind) {
            case 0:
                return cls == this ? 0 : 1;
            case 1:
                return cls == this ? 0 : -1;
            default:
                return super.compareToBound(cls);
        }
    }

    @Override
    public final void appendLower(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                throw new AssertionError();
            case 1:
                sb.append("(-∞");
                return;
            default:
                sb.append('[');
                sb.append(this.value);
                return;
        }
    }

    @Override
    public final void appendUpper(StringBuilder sb) {
        switch (this.kind) {
            case 0:
                sb.append("+∞)");
                return;
            case 1:
                throw new AssertionError();
            default:
                sb.append(this.value);
                sb.append(')');
                return;
        }
    }

    @Override
    public Comparable endpoint() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("range unbounded on this side");
            case 1:
                throw new IllegalStateException("range unbounded on this side");
            default:
                return super.endpoint();
        }
    }

    @Override
    public final boolean isBelow(Comparable comparable) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                int i = LongRange.state;
                if (this.value.compareTo(comparable) <= 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public int compareTo(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RangeBound) obj) == this ? 0 : 1;
            case 1:
                return ((RangeBound) obj) == this ? 0 : -1;
            default:
                return super.compareTo(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return System.identityHashCode(this);
            case 1:
                return System.identityHashCode(this);
            default:
                return this.value.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "+∞";
            case 1:
                return "-∞";
            default:
                return "\\" + this.value + "/";
        }
    }
}
