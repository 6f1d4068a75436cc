/*
 * Holds a callback and a kind byte as a no-argument supplier; invoking it passes the callback to
 * the gesture-end handler when kind is 0, or to the gesture-cancel handler otherwise.
 */
package renrevik.ui.image.tools.pickcolor;

import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.Supplier2;

public final class PickColorBlockAction implements Supplier2 {
    public final byte kind;
    public final UnaryFunction callback;

    public PickColorBlockAction(UnaryFunction callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnaryFunction callback = this.callback;
        // the kind selects which of the gesture lambdas this instance stands for
        switch (kind) {
            case 0:
                return PickColorPageKt$ImageColorDetector$1$3$1.onGestureEnd(callback);
            // Every non-zero kind, negative byte values included, falls through to the cancel
            // path.
            default:
                return PickColorPageKt$ImageColorDetector$1$3$1.onGestureCancel(callback);
        }
    }
}
