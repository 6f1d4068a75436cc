/*
 * A Paint that starts anti-aliased with a Porter-Duff transfer mode, passes alpha through
 * GeometryUtils.clampAlpha and ignores text locale changes.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {
    public PorterDuffPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the clamped alpha replaces the top byte of the color, while the lower
            // 24 RGB bits are kept.
            setColor((GeometryUtils.clampAlpha(i) << 24) | (getColor() & 16777215));
        } else {
            super.setAlpha(GeometryUtils.clampAlpha(i));
        }
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    public PorterDuffPaint() {
    }

    public PorterDuffPaint(int flags) {
        super(flags);
    }
}
