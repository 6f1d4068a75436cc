package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class AnchorPositioner {
    public final ContentMeasurer estimate;
    public final CoroutineScope packet;
    public final CoroutineContext2 spec;
    public Integer cachedKey;

    public AnchorPositioner(ContentMeasurer estimate, CoroutineScope packet, CoroutineContext2 spec) {
        this.estimate = estimate;
        this.packet = packet;
        this.spec = spec;
    }

    /**
     * @param density         the [Density] that is going to be used during the position calculation
     * @param distanceToStart extra distance in pixels added to the end of the line
     * @param layouts         the list of items that are present in the line.
     * @param lineKey         the index of the focused item. If it didn't change the algorithm will
     * do nothing.
     */
    public final void position(
            Density density, int distanceToStart, List layouts, int lineKey) {
        // Runs only when lineKey differs from the previous call. The key is cached even if no item
        // is found, so a repeat call does nothing.
        if (cachedKey == null || cachedKey != lineKey) {
            cachedKey = lineKey;
            // An out-of-range lineKey yields null and nothing is launched.
            final ItemBounds focusedItem = (ItemBounds) ListUtils.getOrNull(lineKey, layouts);
            if (focusedItem != null) {
                final ItemBounds lastItem = (ItemBounds) CollectionsKt.last(layouts);
                final int lineEnd =
                        density.roundToPx_0680j_4(lastItem.offset + lastItem.size)
                                + distanceToStart;
                final ContentMeasurer estimate = this.estimate;
                final int desiredEndOffset =
                        lineEnd - estimate.maxValue.getIntValue();
                final int itemStart = density.roundToPx_0680j_4(focusedItem.offset);
                final int itemSize = density.roundToPx_0680j_4(focusedItem.size);
                // With lineEnd 1000 and maxValue 400, desiredEndOffset is 600. itemStart 500 and
                // itemSize 100 then give 500 - (300 - 50) = 250.
                final int desiredItemOffset = itemStart - (desiredEndOffset / 2 - itemSize / 2);
                final int maxOffset = lineEnd - desiredEndOffset;
                // The upper bound is floored at 0, so a negative maxOffset clamps the result to 0.
                final int clampedOffset =
                        RangesKt.coerceIn(desiredItemOffset, 0, maxOffset < 0 ? 0 : maxOffset);
                // A scroll is launched only when the current value differs from the target.
                if (estimate.value.getIntValue() != clampedOffset) {
                    LaunchBlock block = new LaunchBlock(this, clampedOffset, null, (byte) 4);
                    Launcher.launch(packet, null, null, block, 3);
                }
            }
        }
    }
}
