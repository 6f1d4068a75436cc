/*
 * Reads the drag event held in a DragEventHolder and packs its position into a single long.
 */
package com.evrimex.colors.oppo.engine;

import android.view.DragEvent;

public abstract class DragEventUtils {
    public static EffectSettings m_strEffectInfo;

    public static final DragEvent getDragEvent(DragEventHolder d) {
        return d.event ;
    }

    public static final long packPosition(DragEventHolder holder) {
        float x = getDragEvent(holder).getX();
        float y = getDragEvent(holder).getY();
        // x goes into the high 32 bits and y into the low 32; the mask stops the sign of y from
        // filling the high half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

}
