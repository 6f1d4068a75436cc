/*
 * Handles one drag step over scrollable content: it consumes the pointer change and adds the drag
 * amount to the node's offset state. When content is present, its start and end points are located
 * in the viewport. Their distance to the scroll bounds decides whether the throttler scrolls
 * backward, scrolls forward, or runs its ThrottlerJobLambda. If the node's scope is enabled and no
 * scroll is under way, FlingUtils.startFling is asked for a target, and if one is returned a
 * FetchImageFramesBlock runs under the node's mutex. The drag job is then cleared.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ScrollBindingLambda extends AbstractArityFunction implements BinaryLambda {
    public final ValueBinding binding;

    public ScrollBindingLambda(ValueBinding binding) {
        super(2);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerChange = (PointerInputChange) obj;
        long dragAmount = ((Offset) obj2).packedValue;
        pointerChange.getClass();
        // Marks the change consumed, so handlers that check consumption see it as already used.
        pointerChange.consume();
        ScrollingModifierNode scrollingModifierNode = this.binding.node;
        IoDispatcher2 ioDispatcher2 = scrollingModifierNode.scope;
        RequestThrottler requestThrottler = scrollingModifierNode.throttler;
        ViewportStateHolder stateHolder = scrollingModifierNode.stateHolder;
        MutableState parcelableMutableState = scrollingModifierNode.offsetState;
        // The offset state keeps the running sum of the drag amounts passed in here.
        long offset = Offset.plus(((Offset) parcelableMutableState.getValue()).packedValue, dragAmount);
        parcelableMutableState.setValue(new Offset(offset));
        GenericMarker2 genericMarker2 = scrollingModifierNode.getContent();
        if (genericMarker2 != null) {
            // The viewport-based delta is applied to the node, and the same delta is then added to
            // the content's start point.
            long delta = scrollingModifierNode.computeDelta(scrollingModifierNode.viewportSize());
            scrollingModifierNode.applyDelta(delta);
            ScrollMarker scrollMarker = (ScrollMarker) genericMarker2;
            long contentSize = scrollMarker.contentSize();
            // The packed content size is split into its upper and lower 32-bit halves, repacked as
            // an offset and shifted by delta. end is this start plus the viewport size in both
            // axes.
            long start = Offset.plus(CoroutineUtils.pack((int) (contentSize >> 32), (int) (contentSize & 4294967295L)), delta);
            long size = VideoSessionConfig.toIntSize(scrollMarker.viewportSize());
            float startX = Offset.getX(start);
            float endX = IntSizeMath.getX(size) + startX;
            float startY = Offset.getY(start);
            long end = CoroutineUtils.pack(endX, IntSizeMath.getY(size) + startY);
            ValueSourceHolder valueSourceHolder = stateHolder.getSource();
            ScrollDensity scrollDensity = scrollingModifierNode.density;
            scrollDensity.getClass();
            ScrollBoundsFactory boundsFactory = ScrollBoundsHelper.Companion;
            ViewportInfo viewportInfo = (ViewportInfo) valueSourceHolder.value;
            Orientation orientation = viewportInfo.getOrientation();
            boolean reverseLayout = viewportInfo.getReverseLayout();
            boundsFactory.getClass();
            ScrollBounds bounds = valueSourceHolder.computeBounds(ScrollBoundsFactory.boundsFor(orientation, scrollDensity, reverseLayout));
            float min = bounds.min;
            float max = bounds.max;
            // 1 when the content runs backwards: reversed layout or right-to-left horizontal layout
            int reversed;
            if (!((ViewportInfo) stateHolder.getSource().value).getReverseLayout() && (scrollingModifierNode.layoutDirection != TextDirection.Rtl || scrollingModifierNode.getLayoutOrientation() != Orientation.Horizontal)) {
                reversed = 0;
            } else {
                reversed = 1;
            }
            long anchor;
            if (reversed == 1) {
                // A reversed layout measures from the end point and a normal one from the start
                // point. Either way, the point is shifted by the node's content offset and then by
                // the before-content padding along the layout orientation.
                anchor = Offset.plusOther(end, scrollingModifierNode.contentOffset);
            } else {
                if (reversed != 0) {
                    Assertions.fail();
                    return null;
                }
                anchor = Offset.plus(start, scrollingModifierNode.contentOffset);
            }
            long padding = OffsetMath.anchorOf(IntOffsetPair.Companion, scrollingModifierNode.getLayoutOrientation(), ((ViewportInfo) stateHolder.getSource().value).getBeforeContentPadding());
            long position = Offset.plus(anchor, CoroutineUtils.pack((int) (padding >> 32), (int) (padding & 4294967295L)));
            // Distances are clamped at zero, so a point already past a bound counts as touching
            // it.
            float before = OffsetMath.distance(position, scrollingModifierNode.getLayoutOrientation()) - min;
            if (before < 0.0f) {
                before = 0.0f;
            }
            float after = max - OffsetMath.distance(position, scrollingModifierNode.getLayoutOrientation());
            if (after < 0.0f) {
                after = 0.0f;
            }
            float threshold = scrollingModifierNode.threshold;
            boolean scrolling;
            // Near an edge, scroll towards it faster the closer the pointer gets
            if (before < threshold) {
                // Here before lies in [0, threshold), so the ratio lies in [0.5, 1) and speed in
                // (0, 5]. At before = 0 the ratio is 0.5 and the speed is 5; the speed falls
                // toward 0 as before nears threshold.
                float speed = (1.0f - RangesKt.coerceIn((before + threshold) / (threshold * 2.0f), 0.0f, 1.0f)) * 10.0f;
                PropertyQuantizer propertyQuantizer = new PropertyQuantizer(scrollingModifierNode, (byte) 0);
                RepeatCallbackTracker repeatCallbackTracker = new RepeatCallbackTracker(scrollingModifierNode, null, (byte) 0);
                scrolling = requestThrottler.smoothScrollBy(ProcessingMode.BACKWARD, speed, propertyQuantizer, repeatCallbackTracker);
            } else if (after < threshold) {
                float speed = (1.0f - RangesKt.coerceIn((after + threshold) / (threshold * 2.0f), 0.0f, 1.0f)) * 10.0f;
                PropertyQuantizer propertyQuantizer2 = new PropertyQuantizer(scrollingModifierNode, (byte) 1);
                RepeatCallbackTracker repeatCallbackTracker2 = new RepeatCallbackTracker(scrollingModifierNode, null, (byte) 1);
                scrolling = requestThrottler.smoothScrollBy(ProcessingMode.FORWARD, speed, propertyQuantizer2, repeatCallbackTracker2);
            } else {
                // Outside both edge zones no edge scroll is requested: the ThrottlerJobLambda runs
                // under the throttler's mutex and scrolling stays false.
                MutatorUtils.mutate(requestThrottler.mutex, null, null, new ThrottlerJobLambda(requestThrottler, null, (byte) 1), 3);
                scrolling = false;
            }
            if (ioDispatcher2.isEnabled()) {
                Deferred2 deferred2 = requestThrottler.job;
                // A fling starts only when the throttler has no active job and this step started
                // no edge scroll.
                if ((deferred2 == null || !deferred2.isActive()) && !scrolling) {
                    GenericMarker2 flingTarget = FlingUtils.startFling(scrollingModifierNode, OffsetKt.sum(start, end), stateHolder.getSource().getViewportSize(), null, new FlingLambda(genericMarker2, (byte) 2), 4);
                    if (flingTarget != null) {
                        MutatorUtils.mutate(scrollingModifierNode.mutex, null, null, new FetchImageFramesBlock(scrollingModifierNode, genericMarker2, flingTarget, null, (byte) 20), 3);
                    }
                }
                // The drag job is cleared only when the scope is enabled, whether or not a fling
                // started.
                ioDispatcher2.setDragJob(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
