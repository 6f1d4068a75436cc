/*
 * Holds one group of ads as parallel arrays indexed by ad position: a state code, media item,
 * duration, name and processor, plus a URI taken from each item's source key. The constructor
 * checks that the key arrays line up and derives the URIs. nextAdIndex walks the states to find
 * the next ad still in state 0 or 1. equals and hashCode cover every field except the derived
 * URIs.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.Arrays;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public final class AdGroup {
    public final long[] durationsUs;
    public final int id;
    public final String[] names;
    public final MediaItem[] mediaItems;
    public final AdProcessor[] processors;
    public final int[] states;
    public final Uri[] uris;

    static {
        FieldKeys.keysOf(0, 1, 2, 3, 4);
        FieldKeys.keysOf(5, 6, 7, 8, 9);
        Util.intToStringMaxRadix(10);
        Util.intToStringMaxRadix(11);
    }

    public AdGroup(int id, int[] states, MediaItem[] mediaItems, long[] durationsUs, String[] names, AdProcessor[] processors) {
        // Only states, mediaItems and processors must match in length; durationsUs and names are
        // stored as given, with no length check.
        Preconditions.checkArgument(states.length == mediaItems.length);
        Preconditions.checkArgument(states.length == processors.length);
        this.id = id;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        // uris has one slot per media item; a null item leaves its slot null, and a non-null item
        // whose source key is null throws at getClass.
        this.uris = new Uri[mediaItems.length];
        for (int i = 0; i < this.uris.length; ++i) {
            final MediaItem mediaItem = mediaItems[i];
            Uri uri;
            if (mediaItem == null) {
                uri = null;
            } else {
                final MediaSourceKey sourceKey = mediaItem.sourceKey;
                sourceKey.getClass();
                uri = sourceKey.uri;
            }
            this.uris[i] = uri;
        }
        this.names = names;
        this.processors = processors;
    }

    // Index of the next ad in state 0 or 1 after the given one, or a value past the end if there is none.
    public final int nextAdIndex(int i) {
        // Example: states {2, 3, 0} with i = 0 checks index 1 (state 3, skipped) and returns 2;
        // with i = 2 the loop never runs and states.length, 3, comes back.
        int index = i + 1;
        for (; index < this.states.length; ++index) {
            final int n = this.states[index];
            if (n == 0 || n == 1) {
                return index;
            }
        }
        return index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AdGroup.class != o.getClass()) {
            return false;
        }
        final AdGroup adGroup = (AdGroup)o;
        return this.id == adGroup.id && Arrays.equals((Object[])this.mediaItems, (Object[])adGroup.mediaItems) && Arrays.equals(this.states, adGroup.states) && Arrays.equals(this.durationsUs, adGroup.durationsUs) && Arrays.equals((Object[])this.names, (Object[])adGroup.names) && Arrays.equals((Object[])this.processors, (Object[])adGroup.processors);
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode((Object[])this.processors) + ((Arrays.hashCode((Object[])this.names) + ((Arrays.hashCode(this.durationsUs) + (Arrays.hashCode(this.states) + (Arrays.hashCode((Object[])this.mediaItems) + (this.id * 31 - 1) * 961) * 31) * 31) * 29791) * 31)) * 31);
    }
}
