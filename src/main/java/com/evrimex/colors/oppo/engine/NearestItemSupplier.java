/*
 * Reads scroll state from a ConfigHolder2, with kind selecting the result: 0 gives the current
 * index value, 1 gives a pair of index and offset values, and any other kind gives the index of
 * the visible item whose center lies closest to the viewport center, or null. Both fields are
 * final, so each instance always answers the same question.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class NearestItemSupplier implements Supplier2 {
    public final byte kind;
    public final ConfigHolder2 handle;

    public NearestItemSupplier(ConfigHolder2 configHolder2, byte b) {
        this.kind = b;
        this.handle = configHolder2;
    }

    @Override
    public final Object invoke() {
        Object nearestItem;
        int i = this.kind;
        ConfigHolder2 gallery3Fragment = this.handle;
        switch (i) {
            case 0:
                return gallery3Fragment.scrollPosition.index.currentValue();
            case 1:
                return new AnyPair(gallery3Fragment.scrollPosition.index.currentValue(), gallery3Fragment.scrollPosition.offset.currentValue());
            default:
                ListLayoutInfo scrollState = gallery3Fragment.layoutInfo();
                int viewportStartOffset = scrollState.getViewportStartOffset();
                int viewportEndOffset = scrollState.getViewportEndOffset();
                // Viewport midpoint; a start of 0 and an end of 1000 give 500.
                int i2 = (viewportStartOffset + viewportEndOffset) / 2;
                // Pick the visible item whose center is closest to the viewport center
                Iterator iterator = scrollState.getVisibleItemsInfo().iterator();
                // No visible items yields null; a single item is returned without measuring its
                // distance.
                if (!iterator.hasNext()) {
                    nearestItem = null;
                } else {
                    Object next = iterator.next();
                    if (!iterator.hasNext()) {
                        nearestItem = next;
                    } else {
                        VisibleItem it = (VisibleItem) next;
                        int i3 = it.offset;
                        int i4 = it.size;
                        // An item's center is its offset plus half its size; offset 300 and size
                        // 200 give center 400, which is 100 from a midpoint of 500.
                        int abs = Math.abs(((i4 / 2) + i3) - i2);
                        do {
                            Object candidate = iterator.next();
                            VisibleItem candidateItem = (VisibleItem) candidate;
                            int i5 = candidateItem.offset;
                            int i6 = candidateItem.size;
                            int abs2 = Math.abs(((i6 / 2) + i5) - i2);
                            // The strict comparison keeps the earlier item on a tie.
                            if (abs > abs2) {
                                next = candidate;
                                abs = abs2;
                            }
                        } while (iterator.hasNext());
                        nearestItem = next;
                    }
                }
                VisibleItem item = (VisibleItem) nearestItem;
                if (item != null) {
                    return Integer.valueOf(item.index);
                }
                return null;
        }
    }
}
