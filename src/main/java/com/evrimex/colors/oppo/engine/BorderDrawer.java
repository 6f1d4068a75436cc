/*
 * Draws an outline border by choosing a drawer object for each outline kind and caching it.
 * drawOutline turns the requested width into pixels and returns early when nothing would show. It
 * rebuilds the cached drawer only when the brush or outline changes, and otherwise reuses the
 * stored drawer and one stored path. The pixel width is passed to the drawer on every call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class BorderDrawer {
    /**
     * One path instance reused by the generic drawer and the slow round-rect drawer; each rebuild
     * resets this same object or hands it out again.
     */
    public AndroidPath cachedPath;
    public gammaProcessor cachedBrush;
    public OutlineShape cachedOutline;
    public BinaryLambda cachedDrawer;

    public final void drawOutline(ContentDrawScope scope, float size, gammaProcessor brush, Supplier2 tint, OutlineShape outline) {
        float pxSize;
        q6.Companion.getClass();
        // If the test against 0.0 matches, the width is 1 px. If the NaN test matches, the width
        // is 0, and the check below returns. Any other size is converted to pixels and rounded up,
        // so 1.2 px becomes 2.
        if (q6.anamorphicArray(size, 0.0f)) {
            pxSize = 1.0f;
        } else if (q6.anamorphicArray(size, Float.NaN)) {
            pxSize = 0.0f;
        } else {
            pxSize = (float) Math.ceil(scope.toPx_0680j_4(size));
        }
        // Nothing is drawn when the width is not positive or the smaller side of the draw area is
        // zero or less.
        if (!(pxSize > 0.0f && PackedSize2.minDimension(scope.getSize_NH_jbRc()) > 0.0f)) {
            return;
        }
        BinaryLambda drawer = this.cachedDrawer;
        // Only brush and outline form the cache key; the pixel width goes to the drawer on each
        // call, so a change of width alone never rebuilds it.
        boolean cacheInvalid = !brush.equals(this.cachedBrush)
                || !Intrinsics.areEqual(outline, this.cachedOutline)
                || drawer == null;
        if (cacheInvalid) {
            this.cachedBrush = brush;
            this.cachedOutline = outline;
            if (outline instanceof Outline.Generic) {
                Outline.Generic genericOutline = (Outline.Generic) outline;
                FloatRect2 bounds = genericOutline.getPath().getBounds();
                AndroidPath clipPathContainer = this.cachedPath;
                if (clipPathContainer == null) {
                    clipPathContainer = (AndroidPath) AndroidPath_androidKt.Path();
                    this.cachedPath = clipPathContainer;
                }
                clipPathContainer.reset();
                clipPathContainer.addRect(bounds, WindingDirection.CounterClockwise);
                AndroidPath clipPath = clipPathContainer;
                // Combines the bounds rectangle with the outline's path using operation 0 and
                // writes the result into the cached path, which the drawer keeps.
                clipPath.op_N5in7k0(clipPathContainer, genericOutline.getPath(), 0);
                // width packed into the high 32 bits, height into the low 32 bits
                long size2 = (long) (int) (float) Math.ceil(bounds.right - bounds.left) << 32
                        | (int) (float) Math.ceil(bounds.bottom - bounds.top) & 0xffffffffL;
                // With bounds 10.2 wide and 5 tall, size2 is 11 shifted left 32 bits, OR 5.
                drawer = new GenericOutlineDrawer(this, genericOutline, brush, tint, bounds, size2, clipPath);
            } else if (outline instanceof Outline.Rounded) {
                j46 roundRect = ((Outline.Rounded) outline).getRoundRect();
                // Round rects that this helper accepts are drawn without a path. Others get the
                // cached path plus two mutable holders that the drawer keeps between draws; the
                // float holder starts at NaN, which compares unequal to every float.
                if (CoordinatorLookup.canUseFastPath(roundRect)) {
                    drawer = new ActionDispatcher(this, roundRect, brush);
                } else {
                    AndroidPath roundRectPath = this.cachedPath;
                    if (roundRectPath == null) {
                        roundRectPath = (AndroidPath) AndroidPath_androidKt.Path();
                        this.cachedPath = roundRectPath;
                    }
                    FloatHolder spacingHolder = new FloatHolder();
                    spacingHolder.value = Float.NaN;
                    ValueHolder2 outerTopLeftHolder = new ValueHolder2();
                    drawer = new RoundRectDrawer(this, spacingHolder, outerTopLeftHolder, roundRectPath, roundRect, brush);
                }
            } else if (outline instanceof Outline.Rectangle) {
                drawer = new RectDrawer(this, brush);
            } else {
                // Any other outline kind goes to the unsupported-shape helper, and no drawer is
                // stored or invoked for it.
                ShapeUtils.throwUnsupported();
                return;
            }
            this.cachedDrawer = drawer;
        }
        drawer.invoke(scope, pxSize);
    }
}
