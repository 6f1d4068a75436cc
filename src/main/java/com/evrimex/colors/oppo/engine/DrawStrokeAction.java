/*
 * Draw callback for a two-colour progress track. invoke reads the fraction from the supplier and
 * works out a gap as a share of the area's width in dp. It draws a second-colour segment from 0 to
 * the fraction and, when there is room, a first-colour segment from just past the gap to 1, both
 * through ArcDrawer.drawSegment with the height and offset flag. It then passes the same DrawScope
 * to the next function, so its drawing lands on top of both segments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawStrokeAction implements UnaryFunction {
    public final boolean useOffset;
    public final float spacing;
    public final Supplier2 fractionSupplier;
    public final long firstColor;
    public final long secondColor;
    public final UnaryFunction next;

    public DrawStrokeAction(int useOffset, float spacing, Supplier2 fractionSupplier, long firstColor, long secondColor, UnaryFunction next) {
        this.useOffset = useOffset != 0;
        this.spacing = spacing;
        this.fractionSupplier = fractionSupplier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.next = next;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The size is packed in one long: the low 32 bits hold the height's float bits and the
        // high 32 bits the width's.
        float height = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L));
        EffectDefaults.Companion.getClass();
        int offsetFlag = this.useOffset ? 1 : 0;
        float spacing = this.spacing;
        // The height is added to the gap only when the area is not taller than it is wide.
        float gap = (offsetFlag != 0 && !(Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32))) ? spacing + drawScope.toDp_u2uoSUM_2(height) : spacing) / drawScope.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)));
        float floatValue = ((Number) this.fractionSupplier.invoke()).floatValue();
        // The first segment starts past the fraction by the gap, but by no more than the fraction
        // itself: fraction 0.5 with gap 0.12 gives 0.62, fraction 0.05 gives 0.1.
        float start = Math.min(floatValue, gap) + floatValue;
        // Once the start passes 1 there is no room left, so only the second segment is drawn.
        if (start <= 1.0f) {
            ArcDrawer.drawSegment(drawScope, start, 1.0f, this.firstColor, height, offsetFlag);
        }
        ArcDrawer.drawSegment(drawScope, 0.0f, floatValue, this.secondColor, height, offsetFlag);
        this.next.invoke(drawScope);
        return UnitValue.INSTANCE;
    }
}
