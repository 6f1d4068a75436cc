/*
 * Wraps one ValueHolder4 and a mode byte into a no-argument callback that forwards the holder to a
 * static method of RotateRulerDialKt$RotateRulerDial$4$2$1.
 */
package renrevik.ui.image.editor.core.widget.basic;

import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ValueHolder4;

public final class RulerDialSupplier implements Supplier2 {
    public final byte mode;
    public final ValueHolder4 state;

    public RulerDialSupplier(ValueHolder4 holder, byte b) {
        this.mode = b;
        this.state = holder;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        int i = this.mode;
        ValueHolder4 gestureRotation = this.state;
        // Mode 0 calls handleGestureStart; any other mode value falls to handleGestureEnd.
        switch (i) {
            case 0:
                return RotateRulerDialKt$RotateRulerDial$4$2$1.handleGestureStart(gestureRotation);
            default:
                return RotateRulerDialKt$RotateRulerDial$4$2$1.handleGestureEnd(gestureRotation);
        }
    }
}
