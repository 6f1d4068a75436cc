/*
 * Exposes a CursorController's pager layout as ListMetrics: page count, pages per viewport, and
 * the first and last visible indices. With a nonzero offset at construction, both visible bounds
 * widen by one page and are clamped to the valid range.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;

public final class PageCountCalculator implements ListMetrics {
    public final CursorController controller;
    public final boolean hasOffset;

    public PageCountCalculator(CursorController cursorHolder, int offset) {
        this.controller = cursorHolder;
        this.hasOffset = offset != 0;
    }

    @Override
    public final int itemCount() {
        return this.controller.getPageCount();
    }

    @Override
    public final int pagesPerViewport() {
        CursorController controller = this.controller;
        if (controller.getLayoutInfo().getVisiblePagesInfo().size() == 0) {
            return 0;
        }
        int totalSize = CoroutineUtils.mainAxisViewportSize(controller.getLayoutInfo());
        int pageSize = controller.getLayoutInfo().getPageSize();
        int spacing = controller.getLayoutInfo().getPageSpacing();
        int spacing2 = pageSize + spacing;
        // Guards the division below for the case where page size plus spacing is zero.
        if (spacing2 == 0) {
            return 1;
        }
        // Example: a viewport of 1080 with page 300 and spacing 20 gives 1080 / 320 = 3; a
        // viewport of 200 gives 0, which is raised to 1.
        int jMax = totalSize / spacing2;
        if (jMax < 1) {
            return 1;
        }
        return jMax;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.controller.getLayoutInfo().getVisiblePagesInfo().isEmpty();
    }

    @Override
    public final int firstVisibleIndex() {
        // With the offset set, currentPage 0 still yields 0 because of the clamp.
        return Math.max(0, this.controller.currentPage - (this.hasOffset ? 1 : 0));
    }

    @Override
    public final int lastVisibleIndex() {
        CursorController controller = this.controller;
        int lastIndex = controller.getPageCount() - 1;
        boolean offset = this.hasOffset;
        // Needs at least one visible page, since CollectionsKt.last throws NoSuchElementException
        // on an empty list.
        PlaceableLine lastVisible = (PlaceableLine) (PageItemInfo) CollectionsKt.last(controller.getLayoutInfo().getVisiblePagesInfo());
        return Math.min(lastIndex, lastVisible.index + ((int) (offset ? 1L : 0L)));
    }
}
