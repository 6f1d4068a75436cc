/*
 * Draw callback that renders a progress ring as two arcs. The progress arc starts at the top (270
 * degrees) and sweeps the supplied fraction times 360. The track arc covers the rest, with a gap
 * at each end. The fraction is read from the supplier on every draw.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class SweepArcDraw implements UnaryFunction {
    public final Supplier2 supplier;
    public final boolean flag;
    public final float lengthA, lengthB;
    public final long colorFirst, colorSecond;
    public final Stroke stroke;

    public SweepArcDraw(Supplier2 supplier, int flag, float lengthA, float lengthB, long colorFirst, Stroke stroke, long colorSecond) {
        this.supplier = supplier;
        this.flag = flag != 0;
        this.lengthA = lengthA;
        this.lengthB = lengthB;
        this.colorFirst = colorFirst;
        this.stroke = stroke;
        this.colorSecond = colorSecond;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float progressAngle = ((Number) this.supplier.invoke()).floatValue() * 360.0f;
        EffectDefaults.Companion.getClass();
        // Gap length, widened when the flag is set and the area is not taller than wide
        float gap = this.lengthA;
        // The packed size holds width in the high 32 bits and height in the low 32 bits, each as
        // float bits; the extra length applies only when height is not greater than width.
        if (this.flag && !(Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)))) {
            gap += this.lengthB;
        }
        // Turns the gap length into an angle on a circumference of width-in-dp times pi, capped at
        // the progress angle; a gap of 4 at width 100 dp gives about 4.58 degrees, and zero
        // progress gives no gap.
        float gapAngle = Math.min(progressAngle, (gap / (float) (scope.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32))) * 3.141592653589793d)) * 360.0f);
        // At progress 0.25 with a gap angle of 5, the track starts at 365 and sweeps 260, leaving
        // 5 degrees free at each end of the progress arc.
        float startAngle = (270.0f + progressAngle) + gapAngle;
        float sweepAngle = (360.0f - progressAngle) - (gapAngle * 2.0f);
        long color = this.colorFirst;
        Stroke stroke = this.stroke;
        ArcDrawer.drawArc(scope, startAngle, sweepAngle, color, stroke);
        ArcDrawer.drawArc(scope, 270.0f, progressAngle, this.colorSecond, stroke);
        return UnitValue.INSTANCE;
    }
}
