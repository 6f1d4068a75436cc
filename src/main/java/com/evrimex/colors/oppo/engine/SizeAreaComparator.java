/*
 * Orders android.util.Size values by pixel area, smallest first, or largest first when descending
 * is set.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean z) {
        this.descending = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Width and height are widened to long before multiplying so large areas cannot overflow
        // int; 1920x1080 against 1280x720 gives 1, flipped to -1 when descending.
        int signum = Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
        return this.descending ? signum * -1 : signum;
    }
}
