/*
 * Serialises a text span into an Android Bundle. The Bundle holds the span's start, end and flags
 * as read from the Spanned, a caller-supplied type code, and an optional extras bundle nested
 * under its own key. Each key is a single base-36 digit string.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;
import android.text.Spanned;

public abstract class SpanBundles {
    public static final String EXTRAS_KEY;
    public static final String FLAGS_KEY;
    /**
     * Integer.toString with radix 36 turns 0 to 4 into the one-character keys "0" to "4".
     */
    public static final String END_KEY = Integer.toString(1, 36);
    public static final String START_KEY = Integer.toString(0, 36);
    public static final String TYPE_KEY = Integer.toString(3, 36);

    static {
        // Reading this field makes PlatformInfo initialise first.
        String platformSummary = PlatformInfo.summary;
        EXTRAS_KEY = Integer.toString(4, 36);
        FLAGS_KEY = Integer.toString(2, 36);
    }

    /**
     * If obj is not attached to spanned, Android returns -1 for start and end and 0 for flags, and
     * those values are stored unchanged.
     */
    public static Bundle spanToBundle(Spanned spanned, Object obj, int i, Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putInt(START_KEY, spanned.getSpanStart(obj));
        bundle2.putInt(END_KEY, spanned.getSpanEnd(obj));
        bundle2.putInt(FLAGS_KEY, spanned.getSpanFlags(obj));
        bundle2.putInt(TYPE_KEY, i);
        // When bundle is null the extras key is left out entirely, so readers must handle its
        // absence.
        if (bundle != null) {
            bundle2.putBundle(EXTRAS_KEY, bundle);
        }
        return bundle2;
    }
}
