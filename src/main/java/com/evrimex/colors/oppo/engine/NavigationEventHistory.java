/*
 * Snapshot of navigation entries split into a before list, an optional current entry and an after
 * list, plus currentIndex. mergedHistory concatenates these parts in order and caches the result
 * on first call. equals, hashCode and toString work only from that merged list and currentIndex,
 * never from the separate parts.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.collections.EmptyList;

public final class NavigationEventHistory {
    public final AbstractPlaceholder current;

    public final List before;

    public final List after;

    /**
     * Set to -1 by the no-argument constructor, which also has no current entry and empty lists.
     */
    public final int currentIndex;

    /**
     * 已合并的历史记录（缓存）。
     */
    public ListBuilder mergedCache;

    public NavigationEventHistory(AbstractPlaceholder current, List before, List after, int currentIndex) {
        this.current = current;
        this.before = before;
        this.after = after;
        this.currentIndex = currentIndex;
    }

    public NavigationEventHistory() {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }

    public final List mergedHistory() {
        ListBuilder merged = this.mergedCache;
        if (merged == null) {
            merged = CollectionsKt.createListBuilder();
            merged.addAll(this.before);
            AbstractPlaceholder frame = this.current;
            // A null current entry is skipped, so the merged size is then before.size() +
            // after.size().
            if (frame != null) {
                merged.add(frame);
            }
            merged.addAll(this.after);
            merged = CollectionsKt.build(merged);
            this.mergedCache = merged;
        }
        merged.getClass();
        return merged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Requires the exact class, so subclasses or other types never compare equal.
            if (o != null && NavigationEventHistory.class == o.getClass()) {
                NavigationEventHistory other = (NavigationEventHistory) o;
                // Histories that hold the same entries in the same order but split them
                // differently across before, current and after are equal if their currentIndex
                // matches.
                if (this.currentIndex == other.currentIndex && this.mergedHistory().equals(other.mergedHistory())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals, so equal histories always hash alike.
        return this.mergedHistory().hashCode() + (this.currentIndex * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavigationEventHistory(currentIndex=");
        builder.append(this.currentIndex);
        builder.append(", mergedHistory=");
        builder.append(this.mergedHistory());
        builder.append(')');
        return builder.toString();
    }
}
