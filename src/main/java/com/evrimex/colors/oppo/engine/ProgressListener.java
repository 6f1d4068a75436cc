/*
 * Forwards PAG animation progress to a callback; start, end, cancel and repeat events are ignored.
 */
package com.evrimex.colors.oppo.engine;

import org.libpag.PAGView;

/*
 * PAGViewListener that passes the animation progress to a callback on every update.
 */
public final class ProgressListener implements PAGView.PAGViewListener {
    public final UnaryFunction callback;

    public ProgressListener(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override public void onAnimationCancel(PAGView pagView) {}

    @Override public void onAnimationEnd(PAGView pagView) {}

    @Override public void onAnimationRepeat(PAGView pagView) {}

    @Override public void onAnimationStart(PAGView pagView) {}

    @Override public void onAnimationUpdate(PAGView pagView) {
        if (pagView != null) {
            // getProgress returns a double, narrowed to float and boxed before the callback; a
            // null view skips the call.
            Float floatValue = (float) pagView.getProgress();
            this.callback.invoke(floatValue);
        }
    }
}
