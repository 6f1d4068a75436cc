/*
 * Holds an ordered array of AdGroup objects and its count, with a shared empty NONE state and a
 * placeholder group returned for negative indices. The static block builds placeholderGroup by
 * copying an empty group with id -1 into a group with id 0, padding states with 0 and durations
 * with -9223372036854775807L; the source arrays are empty, so every copy is empty too. toString
 * renders each ad's state as a one-character code followed by its duration.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import androidx.media3.common.util.Util;

public final class AdPlaybackState {
    public static final AdPlaybackState NONE;
    public static final AdGroup placeholderGroup;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        final AdGroup adGroup = new AdGroup(-1, new int[0], new MediaItem[0], new long[0], new String[0], new AdProcessor[0]);
        final int[] states = adGroup.states;
        final int length = states.length;
        // Copying to max(0, length) and filling from length keeps the size unchanged, so with the
        // empty source the fill touches no elements.
        final int[] copy = Arrays.copyOf(states, Math.max(0, length));
        Arrays.fill(copy, length, Math.max(0, length), 0);
        final long[] durationsUs = adGroup.durationsUs;
        final int length2 = durationsUs.length;
        final long[] copy2 = Arrays.copyOf(durationsUs, Math.max(0, length2));
        Arrays.fill(copy2, length2, Math.max(0, length2), -9223372036854775807L);
        placeholderGroup = new AdGroup(0, copy, Arrays.copyOf(adGroup.mediaItems, 0), copy2, Arrays.copyOf(adGroup.names, 0), Arrays.copyOf(adGroup.processors, Math.max(0, adGroup.processors.length)));
        NONE = new AdPlaybackState(new AdGroup[0]);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    // Negative indices yield the shared placeholder group.
    public final AdGroup adGroup(final int n) {
        if (n < 0) {
            return AdPlaybackState.placeholderGroup;
        }
        // Indices at or past adGroupCount throw ArrayIndexOutOfBoundsException; the negative case
        // is the only one handled.
        return this.adGroups[n];
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (o == null || AdPlaybackState.class != o.getClass()) {
                return false;
            }
            final AdPlaybackState adPlaybackState = (AdPlaybackState)o;
            // adGroupCount is always adGroups.length from the constructor, so the array comparison
            // decides the result.
            if (this.adGroupCount != adPlaybackState.adGroupCount || !Arrays.equals((Object[])this.adGroups, (Object[])adPlaybackState.adGroups)) {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Example: one group gives (1 * 29791 + 1) * 961 = 28630112, plus the array hash.
        return (this.adGroupCount * 29791 + 1) * 961 + Arrays.hashCode((Object[])this.adGroups);
    }

    @Override
    public final String toString() {
        // adsId, the resume positions and the group times are printed as fixed null and zero
        // values, since the class stores none of them.
        final StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=");
        sb.append((Object)null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        for (int i = 0; i < this.adGroups.length; ++i) {
            sb.append("adGroup(timeUs=");
            sb.append(0L);
            sb.append(", contentResumeOffsetUs=");
            sb.append(0L);
            sb.append(", ads=[");
            this.adGroups[i].getClass();
            this.adGroups[i].getClass();
            for (int j = 0; j < this.adGroups[i].states.length; ++j) {
                sb.append("ad(state=");
                // Example: states {1, 4} print as ad(state=R, ...) then ad(state=!, ...); any code
                // outside 0 to 4 prints '?'.
                switch (this.adGroups[i].states[j]) {
                    case 0: {
                        sb.append('_');
                        break;
                    }
                    case 1: {
                        sb.append('R');
                        break;
                    }
                    case 2: {
                        sb.append('S');
                        break;
                    }
                    case 3: {
                        sb.append('P');
                        break;
                    }
                    case 4: {
                        sb.append('!');
                        break;
                    }
                    default: {
                        sb.append('?');
                        break;
                    }
                }
                sb.append(", durationUs=");
                // durationsUs is indexed by the state position, so a durationsUs shorter than
                // states throws here.
                sb.append(this.adGroups[i].durationsUs[j]);
                sb.append(')');
                // Separators go only between entries, never after the last one.
                if (j < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }
}
