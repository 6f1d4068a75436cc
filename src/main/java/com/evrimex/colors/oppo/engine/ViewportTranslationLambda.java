/*
 * Computes a translationX and an alpha for a graphics layer from the lazy-list layout, which it
 * reads through handle.layoutInfo() on every invoke. The layer is kept at the viewport centre but
 * capped a margin short of the end of the item at endIndex - 1, and held at least 43 dp past the
 * target item's start; the lower bound wins if the two conflict. Bounds whose items are off screen
 * are replaced by ±100000 pixel sentinels. The three mode branches run identical code, so mode
 * does not change the result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

/**
 * Places a layer between the item at {@code targetIndex} and the item before {@code endIndex},
 * centred in the viewport where possible, and hides it once it leaves the viewport.
 */
public final class ViewportTranslationLambda implements UnaryFunction {
    /**
     * Selects a switch branch in invoke; every branch does the same work.
     */
    public final byte mode;
    /**
     * Supplies the layout snapshot. It is read again on each invoke, so the result follows
     * scrolling without this object being rebuilt.
     */
    public final ConfigHolder2 handle;
    /**
     * List index of the item whose start offset sets the lower bound.
     */
    public final int targetIndex;
    /**
     * One past the index of the item whose end sets the upper bound; invoke looks up endIndex - 1.
     */
    public final int endIndex;

    public ViewportTranslationLambda(ConfigHolder2 handle, int targetIndex, int endIndex, byte mode) {
        this.mode = mode;
        this.handle = handle;
        this.targetIndex = targetIndex;
        this.endIndex = endIndex;
    }

    /**
     * Expects a GraphicsLayerScope. Whenever the layer is hidden it sets alpha to 0 and leaves the
     * translation as it was. Every path returns the Unit singleton.
     */
    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int zero = 0;
        // upperBound keeps this sentinel only when the item at endIndex - 1 is not visible and its
        // index is below the last visible item's index.
        int upperBound = -100000;
        int endIndex = this.endIndex;
        int targetIndex = this.targetIndex;
        ConfigHolder2 handle = this.handle;
        switch (mode) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) o;
                // Throws NullPointerException for a null scope before any layout is read.
                scope.getClass();
                ViewportInfo info = handle.layoutInfo();
                // With no visible items there is nothing to anchor to, so the final else hides the
                // layer.
                if (!info.getVisibleItemsInfo().isEmpty()) {
                    int viewportStartOffset = info.getViewportStartOffset();
                    // Midpoint of the viewport in main-axis pixels; for example, offsets 0 and
                    // 1000 give 500.
                    int center = (info.getViewportEndOffset() + viewportStartOffset) / 2;
                    // 30 dp rounded to whole pixels at the scope's density; the layer stays this
                    // far short of the upper-bound item's end.
                    int marginPx = scope.roundToPx_0680j_4(30.0F);
                    Iterator iter = info.getVisibleItemsInfo().iterator();
                    Object matchObj;
                    // Linear search for the first visible item whose index equals targetIndex;
                    // matchObj ends as null if none matches. Each element is cast through
                    // SpectralMarker2 to ItemMetrics, so an element of another type throws
                    // ClassCastException.
                    do {
                        if (!iter.hasNext()) {
                            matchObj = null;
                            break;
                        }
                        matchObj = iter.next();
                    } while (((ItemMetrics) (SpectralMarker2) matchObj).index != targetIndex);
                    SpectralMarker2 matchItem = (SpectralMarker2) matchObj;
                    int lowerBound;
                    if (matchItem != null) {
                        int grid = ((ItemMetrics) matchItem).offset;
                        // The lower bound is 43 dp past the target item's start offset; for
                        // example, offset 100 at density 2 gives 100 + 86 = 186.
                        lowerBound = scope.roundToPx_0680j_4(43.0F) + grid;
                    } else {
                        SpectralMarker2 fallbackItem = (SpectralMarker2) CollectionsKt.lastOrNull(info.getVisibleItemsInfo());
                        // If the target is not visible, the bound is -100000 when its index is
                        // below the last visible index, which removes the lower limit. Otherwise
                        // it is 100000, which pushes the result past the viewport and hides the
                        // layer.
                        lowerBound = targetIndex < (fallbackItem != null ? ((ItemMetrics) fallbackItem).index : 0) ? -100000 : 100000;
                    }
                    // Turns the exclusive endIndex into the index of the last item in the range;
                    // only the local copy changes, not the field.
                    endIndex--;
                    Iterator iter2 = info.getVisibleItemsInfo().iterator();
                    Object candidate;
                    Object candidateHit;
                    // Same search as above, this time for the item at endIndex - 1.
                    do {
                        if (!iter2.hasNext()) {
                            candidateHit = null;
                            break;
                        }
                        candidateHit = candidate = iter2.next();
                    } while (((ItemMetrics) (SpectralMarker2) candidate).index != endIndex);
                    SpectralMarker2 nextItem = (SpectralMarker2) candidateHit;
                    if (nextItem != null) {
                        ItemMetrics nextMetrics = (ItemMetrics) nextItem;
                        // The upper bound is that item's far edge, offset plus size.
                        upperBound = nextMetrics.offset + nextMetrics.size;
                    } else {
                        SpectralMarker2 fallbackNext = (SpectralMarker2) CollectionsKt.lastOrNull(info.getVisibleItemsInfo());
                        // If that item is not visible and its index is at or past the last visible
                        // one, the bound becomes 100000, so min(center, 100000 - margin) leaves
                        // just the centre.
                        if (endIndex >= (fallbackNext != null ? ((ItemMetrics) fallbackNext).index : zero)) {
                            upperBound = 100000;
                        }
                    }
                    // Example: viewport 0..1000 (centre 500) at density 2 (margin 60), lowerBound
                    // 186, and an item at endIndex - 1 with offset 300 and size 200, so upperBound
                    // is 500. Then min(500, 440) = 440 and max(186, 440) = 440.
                    int clamped = Math.max(lowerBound, Math.min(center, upperBound - marginPx));
                    int minOffset = info.getViewportStartOffset() - 200;
                    // The layer stays visible while its position lies within 200 px outside either
                    // viewport edge; for viewport 0..1000 that is -200..1200.
                    if (clamped <= info.getViewportEndOffset() + 200 && minOffset <= clamped) {
                        // Translation is relative to the centre, so the example above moves the
                        // layer by 440 - 500 = -60 px.
                        scope.setTranslationX(clamped - center);
                        scope.setAlpha(1.0F);
                        return unit;
                    }
                    // Position lies more than 200 px outside the viewport, so the layer is hidden
                    // and not moved.
                    scope.setAlpha(0.0F);
                    return unit;
                }
                // Empty visible list.
                scope.setAlpha(0.0F);
                return unit;
            }
            // Identical to mode 0 step for step. Placement rules have to be changed in all three
            // branches to keep the modes in agreement.
            case 1: {
                GraphicsLayerScope scope = (GraphicsLayerScope) o;
                scope.getClass();
                ViewportInfo info = handle.layoutInfo();
                // Same early hide for an empty visible list.
                if (!info.getVisibleItemsInfo().isEmpty()) {
                    int viewportStartOffset = info.getViewportStartOffset();
                    int center = (info.getViewportEndOffset() + viewportStartOffset) / 2;
                    int marginPx = scope.roundToPx_0680j_4(30.0F);
                    Iterator iter = info.getVisibleItemsInfo().iterator();
                    Object matchObj;
                    do {
                        if (!iter.hasNext()) {
                            matchObj = null;
                            break;
                        }
                        matchObj = iter.next();
                    } while (((ItemMetrics) (SpectralMarker2) matchObj).index != targetIndex);
                    SpectralMarker2 matchItem = (SpectralMarker2) matchObj;
                    int lowerBound;
                    if (matchItem != null) {
                        int grid = ((ItemMetrics) matchItem).offset;
                        lowerBound = scope.roundToPx_0680j_4(43.0F) + grid;
                    } else {
                        SpectralMarker2 fallbackItem = (SpectralMarker2) CollectionsKt.lastOrNull(info.getVisibleItemsInfo());
                        lowerBound = targetIndex < (fallbackItem != null ? ((ItemMetrics) fallbackItem).index : 0) ? -100000 : 100000;
                    }
                    // The field endIndex is untouched, so the next invoke starts again from the
                    // exclusive value.
                    endIndex--;
                    Iterator iter2 = info.getVisibleItemsInfo().iterator();
                    Object candidate;
                    Object candidateHit;
                    do {
                        if (!iter2.hasNext()) {
                            candidateHit = null;
                            break;
                        }
                        candidateHit = candidate = iter2.next();
                    } while (((ItemMetrics) (SpectralMarker2) candidate).index != endIndex);
                    SpectralMarker2 nextItem = (SpectralMarker2) candidateHit;
                    if (nextItem != null) {
                        ItemMetrics nextMetrics = (ItemMetrics) nextItem;
                        upperBound = nextMetrics.offset + nextMetrics.size;
                    } else {
                        SpectralMarker2 fallbackNext = (SpectralMarker2) CollectionsKt.lastOrNull(info.getVisibleItemsInfo());
                        if (endIndex >= (fallbackNext != null ? ((ItemMetrics) fallbackNext).index : zero)) {
                            upperBound = 100000;
                        }
                    }
                    // Example: the target is not visible and its index is below the last visible
                    // index, so lowerBound is -100000. The item at endIndex - 1 has offset 900 and
                    // size 100, so upperBound is 1000. With centre 500 and margin 60, min(500,
                    // 940) = 500, so the layer sits at the centre.
                    int clamped = Math.max(lowerBound, Math.min(center, upperBound - marginPx));
                    int minOffset = info.getViewportStartOffset() - 200;
                    if (clamped <= info.getViewportEndOffset() + 200 && minOffset <= clamped) {
                        // In the example above the translation is 500 - 500 = 0.
                        scope.setTranslationX(clamped - center);
                        scope.setAlpha(1.0F);
                        return unit;
                    }
                    scope.setAlpha(0.0F);
                    return unit;
                }
                scope.setAlpha(0.0F);
                return unit;
            }
            // Identical to modes 0 and 1; any mode value other than 0 and 1 lands here.
            default: {
                GraphicsLayerScope scope = (GraphicsLayerScope) o;
                scope.getClass();
                ViewportInfo info = handle.layoutInfo();
                if (!info.getVisibleItemsInfo().isEmpty()) {
                    int viewportStartOffset = info.getViewportStartOffset();
                    // Odd sums round toward zero under integer division, so offsets 0 and 999 give
                    // a centre of 499.
                    int center = (info.getViewportEndOffset() + viewportStartOffset) / 2;
                    int marginPx = scope.roundToPx_0680j_4(30.0F);
                    Iterator iter = info.getVisibleItemsInfo().iterator();
                    Object matchObj;
                    do {
                        if (!iter.hasNext()) {
                            matchObj = null;
                            break;
                        }
                        matchObj = iter.next();
                    } while (((ItemMetrics) (SpectralMarker2) matchObj).index != targetIndex);
                    SpectralMarker2 matchItem = (SpectralMarker2) matchObj;
                    int lowerBound;
                    if (matchItem != null) {
                        int grid = ((ItemMetrics) matchItem).offset;
                        lowerBound = scope.roundToPx_0680j_4(43.0F) + grid;
                    } else {
                        SpectralMarker2 fallbackItem = (SpectralMarker2) CollectionsKt.lastOrNull(info.getVisibleItemsInfo());
                        lowerBound = targetIndex < (fallbackItem != null ? ((ItemMetrics) fallbackItem).index : 0) ? -100000 : 100000;
                    }
                    // Only this local copy is decremented; the loop below compares against it.
                    endIndex--;
                    Iterator iter2 = info.getVisibleItemsInfo().iterator();
                    Object candidate;
                    Object candidateHit;
                    do {
                        if (!iter2.hasNext()) {
                            candidateHit = null;
                            break;
                        }
                        candidateHit = candidate = iter2.next();
                    } while (((ItemMetrics) (SpectralMarker2) candidate).index != endIndex);
                    SpectralMarker2 nextItem = (SpectralMarker2) candidateHit;
                    if (nextItem != null) {
                        ItemMetrics nextMetrics = (ItemMetrics) nextItem;
                        upperBound = nextMetrics.offset + nextMetrics.size;
                    } else {
                        SpectralMarker2 fallbackNext = (SpectralMarker2) CollectionsKt.lastOrNull(info.getVisibleItemsInfo());
                        if (endIndex >= (fallbackNext != null ? ((ItemMetrics) fallbackNext).index : zero)) {
                            upperBound = 100000;
                        }
                    }
                    // Example: upperBound stays at -100000 and lowerBound is 186. min(500,
                    // -100060) = -100060, so max picks 186 and the layer moves by 186 - 500 = -314
                    // px.
                    int clamped = Math.max(lowerBound, Math.min(center, upperBound - marginPx));
                    int minOffset = info.getViewportStartOffset() - 200;
                    // The 200 px slack on each side lets the layer slide out past an edge before
                    // it disappears.
                    if (clamped <= info.getViewportEndOffset() + 200 && minOffset <= clamped) {
                        scope.setTranslationX(clamped - center);
                        scope.setAlpha(1.0F);
                        return unit;
                    }
                    scope.setAlpha(0.0F);
                    return unit;
                }
                // Empty visible list, so the layer is hidden.
                scope.setAlpha(0.0F);
                return unit;
            }
        }
    }
}
