/*
 * Static helpers that pack a pointer's raw screen position into a long, clamp and read a
 * ByteSource buffer's timestamp, and repeatedly apply an action to a block cursor.
 */
package com.evrimex.colors.oppo.engine;

import android.view.MotionEvent;

public abstract class RawPointerUtils {
    public static long packRawPointer(MotionEvent motionEvent, int i) {
        // Masking Y keeps a negative float's sign-extended bits out of X's high half.
        return (((long) Float.floatToRawIntBits(motionEvent.getRawX(i))) << 32) | (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 0xFFFFFFFFL);
    }

    public static final long clampTimestamp(ByteSource source, long requested) {
        source.advanceTo(requested);
        long min = Math.min(requested, source.buffer().timestamp);
        source.buffer().setTimestamp(min);
        return min;
    }

    public static final long currentTimestamp(ByteSource source) {
        return source.buffer().timestamp;
    }

    public static final void drain(BlockCursor cursor, BlockAction action) {
        while (!cursor.isDone()) {
            action.invoke(cursor);
            if (!Boolean.TRUE) {
                break;
            }
        }
    }
}
