/*
 * Turns flings into focus-direction callbacks while its SwipeState is unlocked. The state's
 * orientation picks whether horizontal or vertical velocity counts. onDown, onSingleTapUp and
 * onScroll just return true.
 */
package com.evrimex.colors.oppo.engine;

import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.compose.ui.focus.FocusDirection;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final SwipeState state;
    public SwipeGestureListener(SwipeState state) { this.state = state; }
    @Override public final boolean onDown(MotionEvent motionEvent) { return true; }
    @Override public final void onLongPress(MotionEvent motionEvent) {}
    @Override public final void onShowPress(MotionEvent motionEvent) {}
    @Override public final boolean onSingleTapUp(MotionEvent motionEvent) { return true; }
    @Override public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) { return true; }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        SwipeCallback swipeCallback = this.state.callback;
        if (!this.state.locked) {
            // orientation 1 reacts to horizontal flings, 2 to vertical ones
            if (this.state.orientation == 1) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    // The dominant axis must win strictly, so a fling with equal speeds does
                    // nothing. Positive velocity sends FocusDirection(1) and anything else sends
                    // 2; for example, vx = -800 and vy = 100 gives 2.
                    swipeCallback.invoke(vx > 0.0f ? new FocusDirection(1) : new FocusDirection(2));
                    return true;
                }
            } else if (this.state.orientation == 2 && Math.abs(vy) > Math.abs(vx)) {
                swipeCallback.invoke(vy > 0.0f ? new FocusDirection(1) : new FocusDirection(2));
            }
        }
        // true is returned even when the state is locked or the fling matched no orientation.
        return true;
    }
}
