/*
 * Pairs an array of GradientCallbacks entries with one presentation time. append and appendAll
 * return new lists rather than changing this one, and equals, hashCode and toString all read the
 * array's contents and the time.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;

public final class TimedEntryList {
    public final GradientCallbacks[] entries;
    public final long presentationTime;

    public TimedEntryList(List<? extends GradientCallbacks> list) {
        // toArray with an empty typed array returns a new GradientCallbacks[] of the list's size,
        // so the stored array has the element type that the cast in append depends on.
        this(list.<GradientCallbacks>toArray(new GradientCallbacks[] {}));
    }

    public TimedEntryList(GradientCallbacks... entries) {
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset time; toString leaves it out.
        this(-9223372036854775807L, entries);
    }

    public TimedEntryList(long timeUs, GradientCallbacks... entries) {
        super();
        this.presentationTime = timeUs;
        // The array is stored as given, without copying.
        this.entries = entries;
    }

    public TimedEntryList append(GradientCallbacks... gradientCallbacks1) {
        // Empty input returns this; otherwise a new list keeps this time, e.g. 2 entries plus 3
        // gives 5.
        if (gradientCallbacks1.length == 0) {
            return this;
        }
        String platform = PlatformStrings.DEFAULT;
        // copyOf keeps the GradientCallbacks[] runtime type, so the cast below succeeds.
        Object[] result = Arrays.copyOf(this.entries, this.entries.length + gradientCallbacks1.length);
        System.arraycopy(gradientCallbacks1, 0, result, this.entries.length, gradientCallbacks1.length);
        // The result gets a fresh array, though its entries are the same objects as in both
        // inputs.
        return new TimedEntryList(this.presentationTime, (GradientCallbacks[]) result);
    }

    public TimedEntryList appendAll(TimedEntryList entryList) {
        if (entryList == null) {
            return this;
        } else {
            // Null returns this; the other list's presentationTime is dropped.
            return this.append(entryList.entries);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && TimedEntryList.class == o.getClass()) {
            TimedEntryList entries = (TimedEntryList) o;
            // Arrays.equals compares entry by entry, so two lists built from different arrays with
            // equal entries and the same time are equal.
            return Arrays.equals(this.entries, entries.entries) && this.presentationTime == entries.presentationTime;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Built from the same two parts as equals, so equal lists always hash alike.
        return Arrays.hashCode(this.entries) * 31 + Long.hashCode(this.presentationTime);
    }

    public String toString() {
        return "entries=" +
                Arrays.toString(this.entries) +
                (this.presentationTime == -9223372036854775807L ? "" : (", presentationTimeUs=" + this.presentationTime));
    }
}
