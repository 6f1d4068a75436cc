/*
 * Wraps a state setter and a value holder into a no-argument supplier for drag callbacks. Mode 0
 * forwards to onDragStarted and every other mode byte goes to onDragStopped, and both get the same
 * state and holder.
 */
package renrevik.ui.image.editor.ui;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.Supplier2;

public final class ModeSupplier implements Supplier2 {
    public final byte mode;
    public final ValueSetter state;
    public final ValueHolder4 holder;

    public ModeSupplier(byte b, ValueSetter valueSetter, ValueHolder4 valueHolder) {
        this.mode = b;
        this.state = valueSetter;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return CollageSliderKt$CollageSlider$4$1.onDragStarted(state, holder);
            default:
                return CollageSliderKt$CollageSlider$4$1.onDragStopped(state, holder);
        }
    }
}
