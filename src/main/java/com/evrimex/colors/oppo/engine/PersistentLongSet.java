/*
 * Persistent set of longs: fields are final, and add, remove, union and minus return either the
 * receiver or a new instance, passing the below-base array on unchanged when it is not touched.
 * The two windows answer membership near the top with one bit test, while add slides them upward
 * and moves bits that fall out into the sorted array. minus and union take a bitwise fast path
 * when both sets share the base and the very same array, and otherwise fold the other set in value
 * by value through remove or add. EMPTY is the canonical empty set that those operations check by
 * identity.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Immutable set of longs: two 64-bit windows starting at {@code base} ({@code lowBits} for base..base+63,
 * {@code highBits} for base+64..base+127) plus a sorted array of values below {@code base}.
 */
public final class PersistentLongSet implements Iterable, StyleMarker {
    public static final EmptyHolderB2 Companion = new EmptyHolderB2();
    /**
     * Canonical empty set with base 0; minus and remove return this instance when a result would
     * hold nothing, and union and minus compare against it by identity to skip work, so an empty
     * set built through the constructor does not take those shortcuts.
     */
    public static final PersistentLongSet EMPTY = new PersistentLongSet(0, 0, 0, null);
    /**
     * Lowest value of the low window; add only moves it upward, in steps of 64 or straight to the
     * value's word times 64, so bases it derives from an aligned base stay multiples of 64.
     */
    public final long base;
    public final long highBits;
    public final long lowBits;
    /**
     * Sorted ascending, all values below base, and null rather than zero-length when there are
     * none; fast paths compare it by reference, and the shown methods build new arrays instead of
     * writing into a stored one.
     */
    public final long[] extraWords;

    public PersistentLongSet(long highBits, long lowBits, long base, long[] extraWords) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.base = base;
        this.extraWords = extraWords;
    }

    /**
     * Returns the values of this set that are not in other. Fast-path example: this has base 0 and
     * lowBits 0b1011 ({0, 1, 3}), other has base 0 and lowBits 0b0010 ({1}), both with null
     * arrays, so newLow = ~0b0010 & 0b1011 = 0b1001 and the result is {0, 3}.
     */
    public final PersistentLongSet minus(PersistentLongSet other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return EMPTY;
        }
        long otherBase = other.base;
        long[] otherExtra = other.extraWords;
        long otherLow = other.lowBits;
        long otherHigh = other.highBits;
        long thisBase = this.base;
        if (otherBase == thisBase) {
            long[] thisExtra = this.extraWords;
            // Arrays are compared by reference, so this path runs when both are null or both are
            // the same array object.
            if (otherExtra == thisExtra) {
                long thisHigh = this.highBits;
                long newHigh = ~otherHigh & thisHigh;
                long thisLow = this.lowBits;
                long newLow = ~otherLow & thisLow;
                // A result with no bits and no array becomes the shared EMPTY instance, so later
                // identity checks against EMPTY still apply.
                if (newHigh == 0 && newLow == 0 && thisExtra == null) {
                    return EMPTY;
                }
                return (newHigh == thisHigh && newLow == thisLow) ? this : new PersistentLongSet(newHigh, newLow, thisBase, thisExtra);
            }
        }
        // General path: remove each of other's values one at a time; remove returns the receiver
        // for values this set lacks, so those cost no allocation.
        PersistentLongSet result = this;
        if (otherExtra != null) {
            for (long value : otherExtra) {
                result = result.remove(value);
            }
        }
        if (otherLow != 0) {
            int i = 0;
            while (i < 64) {
                if (((1L << i) & otherLow) != 0) {
                    // Bit i of other's low window stands for otherBase + i, and remove maps that
                    // value onto this set's own layout, which may use a different base.
                    result = result.remove(i + otherBase);
                }
                i++;
            }
        }
        if (otherHigh != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherHigh) != 0) {
                    result = result.remove(i + otherBase + 64);
                }
            }
        }
        return result;
    }

    /**
     * Locates the value by its offset from base: 0 to 63 in the low window, 64 to 127 in the high
     * window, negative in the sorted array. Offsets of 128 or more are never stored, so the
     * receiver comes back unchanged, as it does for any absent value.
     */
    public final PersistentLongSet remove(long value) {
        long offset = value - this.base;
        long[] extra = this.extraWords;
        if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64L) < 0) {
            long mask = 1L << ((int) offset);
            if ((this.lowBits & mask) == 0) {
                return this;
            }
            long newLow = this.lowBits & (~mask);
            // An empty result collapses to EMPTY; otherwise the high window and the array carry
            // over unchanged.
            return (this.highBits == 0 && newLow == 0 && extra == null) ? EMPTY : new PersistentLongSet(this.highBits, newLow, this.base, extra);
        }
        if (Intrinsics.compare(offset, 64L) >= 0 && Intrinsics.compare(offset, 128L) < 0) {
            long mask = 1L << (((int) offset) - 64);
            if ((this.highBits & mask) == 0) {
                return this;
            }
            long newHigh = this.highBits & (~mask);
            return (newHigh == 0 && this.lowBits == 0 && extra == null) ? EMPTY : new PersistentLongSet(newHigh, this.lowBits, this.base, extra);
        }
        if (Intrinsics.compare(offset, 0L) >= 0 || extra == null) {
            return this;
        }
        // A negative index means the value is not in the array.
        int index = EngineUtils3.binarySearch(extra, value);
        if (index < 0) {
            return this;
        }
        int newLength = extra.length - 1;
        // Removing the last element leaves null instead of a zero-length array; then index and
        // newLength are both 0, so neither copy below runs and nothing is written into the null
        // array.
        long[] newExtra = newLength == 0 ? null : new long[newLength];
        // The new array is the old one without the slot at index: elements before it keep their
        // positions and those after it move down by one.
        if (index > 0) {
            ArrayUtils.copyInto(extra, newExtra, 0, 0, index);
        }
        if (index < newLength) {
            ArrayUtils.copyInto(extra, newExtra, index, index + 1, extra.length);
        }
        return (this.highBits == 0 && this.lowBits == 0 && newExtra == null) ? EMPTY : new PersistentLongSet(this.highBits, this.lowBits, this.base, newExtra);
    }

    /**
     * Same offset-based lookup as remove; offsets of 128 or more return false without a search,
     * and only values below base are searched in the sorted array.
     */
    public final boolean contains(long value) {
        long[] extra = this.extraWords;
        long offset = value - this.base;
        if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64L) < 0) {
            return ((1L << ((int) offset)) & this.lowBits) != 0;
        }
        if (Intrinsics.compare(offset, 64L) >= 0 && Intrinsics.compare(offset, 128L) < 0) {
            return ((1L << (((int) offset) - 64)) & this.highBits) != 0;
        }
        return Intrinsics.compare(offset, 0L) <= 0 && extra != null && EngineUtils3.binarySearch(extra, value) >= 0;
    }

    /**
     * Returns a set holding the values of both. In the fast path the result is this or other
     * itself when one already covers the other's bits; e.g. this low 0b0110 with other low 0b0010
     * gives 0b0110, which is returned as this.
     */
    public final PersistentLongSet union(PersistentLongSet other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return other;
        }
        long otherBase = other.base;
        long[] otherExtra = other.extraWords;
        long otherLow = other.lowBits;
        long otherHigh = other.highBits;
        long thisBase = this.base;
        long thisLow = this.lowBits;
        long thisHigh = this.highBits;
        if (otherBase == thisBase) {
            long[] thisExtra = this.extraWords;
            if (otherExtra == thisExtra) {
                long newHigh = thisHigh | otherHigh;
                long newLow = thisLow | otherLow;
                return (newHigh == thisHigh && newLow == thisLow) ? this : (newHigh == otherHigh && newLow == otherLow) ? other : new PersistentLongSet(newHigh, newLow, thisBase, thisExtra);
            }
        }
        PersistentLongSet result = this;
        long[] thisExtra = this.extraWords;
        if (thisExtra == null) {
            // This set has no values below its base, so its bits are added into the other set.
            PersistentLongSet merged;
            if (thisExtra != null) {
                int length = thisExtra.length;
                merged = other;
                for (int i = 0; i < length; i++) {
                    merged = merged.add(thisExtra[i]);
                }
            } else {
                merged = other;
            }
            // Bit i of this set's windows stands for base + i in the low window or base + 64 + i
            // in the high one; each value is added to other, which extends other's windows or
            // array as needed.
            long currentBase = this.base;
            if (thisLow != 0) {
                for (int i = 0; i < 64; i++) {
                    if ((thisLow & (1L << i)) != 0) {
                        merged = merged.add(i + currentBase);
                    }
                }
            }
            if (thisHigh != 0) {
                for (int i = 0; i < 64; i++) {
                    if (((1L << i) & thisHigh) != 0) {
                        merged = merged.add(i + currentBase + 64);
                    }
                }
            }
            return merged;
        }
        // Otherwise other's values go into this in the order array, low window, high window, which
        // is ascending when other keeps its invariants, so each add sets a window bit, inserts
        // below base, or slides the window up toward the new value.
        if (otherExtra != null) {
            for (long value : otherExtra) {
                result = result.add(value);
            }
        }
        if (otherLow != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherLow) != 0) {
                    result = result.add(i + otherBase);
                }
            }
        }
        if (otherHigh != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherHigh) != 0) {
                    result = result.add(i + otherBase + 64);
                }
            }
        }
        return result;
    }

    /**
     * Returns the receiver when the value is already present, otherwise a new set. Values below
     * base go into the sorted array, values inside the two windows set a bit, and values at base +
     * 128 or above move the windows up.
     */
    public final PersistentLongSet add(long value) {
        long currentBase = this.base;
        long offset = value - currentBase;
        long low = this.lowBits;
        if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64L) < 0) {
            long mask = 1L << ((int) offset);
            if ((low & mask) == 0) {
                return new PersistentLongSet(this.highBits, low | mask, this.base, this.extraWords);
            }
        } else {
            long high = this.highBits;
            if (Intrinsics.compare(offset, 64L) >= 0 && Intrinsics.compare(offset, 128L) < 0) {
                long mask = 1L << (((int) offset) - 64);
                if ((high & mask) == 0) {
                    return new PersistentLongSet(high | mask, this.lowBits, this.base, this.extraWords);
                }
            } else {
                long[] extra = this.extraWords;
                if (Intrinsics.compare(offset, 128L) >= 0) {
                    // An empty set has nothing to move, so it restarts with base value / 64 * 64
                    // and a single low bit; e.g. value 200 gives base 192 and bit 8.
                    if (high == 0 && low == 0 && extra == null) {
                        long newBase = value / 64 * 64;
                        return new PersistentLongSet(0, 1L << ((int) (value - newBase)), newBase, null);
                    }
                    // Example: base 0, low {3}, high {70}, no array, add 300: targetWord is 4 and
                    // limit 192; the first pass moves 3 to the array and shifts 70 into low with
                    // base 64, the second moves 70 and, the high window being empty, jumps the
                    // base to 256; bitIndex 44 then sets low, giving base 256, low {300} and array
                    // [3, 70].
                    long targetWord = value / 64;
                    long limit = (targetWord - 1) * 64;
                    long[] newExtra = null;
                    LongArrayBuilder builder = null;
                    // Slide the window upwards, moving bits that leave it into the sorted array below the base.
                    while (Intrinsics.compare(currentBase, limit) < 0) {
                        if (low != 0) {
                            if (builder == null) {
                                builder = new LongArrayBuilder(extra);
                            }
                            for (int i = 0; i < 64; i++) {
                                if ((low & (1L << i)) != 0) {
                                    ((LongArrayBuilderState) builder.values).add(i + currentBase);
                                }
                            }
                        }
                        // An empty high window leaves nothing else to move, so the base jumps to
                        // the value's own word instead of stepping 64 at a time.
                        if (high == 0) {
                            currentBase = targetWord * 64;
                            low = 0;
                            break;
                        }
                        currentBase += 64;
                        low = high;
                        high = 0;
                    }
                    // bitIndex is below 64 when the base jumped to the value's word, and 64 or
                    // more when the loop stopped at limit: e.g. base 0, low {1}, high {66}, add
                    // 130 ends with base 64 and bitIndex 66, so high gets bit 2.
                    int bitIndex = (int) (value - currentBase);
                    if (bitIndex < 64) {
                        low |= 1L << bitIndex;
                    } else {
                        high |= 1L << (bitIndex - 64);
                    }
                    // Values gathered by the builder become the new array, copied to exactly size
                    // elements; the old array is kept when nothing was gathered.
                    if (builder != null) {
                        LongArrayBuilderState state = (LongArrayBuilderState) builder.values;
                        int size = state.size;
                        if (size != 0) {
                            newExtra = new long[size];
                            long[] content = state.content;
                            for (int i = 0; i < size; i++) {
                                newExtra[i] = content[i];
                            }
                        }
                        if (newExtra == null) {
                            newExtra = extra;
                        }
                    } else {
                        newExtra = extra;
                    }
                    return new PersistentLongSet(high, low, currentBase, newExtra);
                }
                // Below base with no array yet: start a one-element array and keep both windows as
                // they are.
                if (extra == null) {
                    return new PersistentLongSet(this.highBits, this.lowBits, this.base, new long[]{value});
                }
                // A negative index encodes the insertion point as -(index + 1); e.g. array [3, 70]
                // and value 10 give -2, so insertAt is 1 and the grown array is [3, 10, 70]. A
                // non-negative index means the value is present and falls through to return the
                // receiver.
                int index = EngineUtils3.binarySearch(extra, value);
                if (index < 0) {
                    int insertAt = -(index + 1);
                    int length = extra.length;
                    long[] grown = new long[length + 1];
                    ArrayUtils.copyInto(extra, grown, 0, 0, insertAt);
                    ArrayUtils.copyInto(extra, grown, insertAt + 1, insertAt, length);
                    grown[insertAt] = value;
                    return new PersistentLongSet(this.highBits, this.lowBits, this.base, grown);
                }
            }
        }
        // Reached only when the value is already set in a window or found in the array.
        return this;
    }

    @Override
    public final Iterator iterator() {
        LongSetIterator longSetIterator = new LongSetIterator(this, null);
        return new SequenceSource(longSetIterator, (byte) 1).iterator();
    }

    /**
     * Prints the identity string from Object.toString followed by the values in iteration order,
     * comma-separated in brackets; if iteration yields 3, 70 and 300 the text ends with " [3, 70,
     * 300]".
     */
    @Override
    public final String toString() {
        String string = super.toString();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this, 10));
        Iterator it = iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((Number) it.next()).longValue()));
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = arrayList.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object obj = arrayList.get(index);
            if (++count > 1) {
                sb.append((CharSequence) ", ");
            }
            if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append((CharSequence) "");
        return string + " [" + sb + "]";
    }
}
