/*
 * Returns one of two values derived from a ValueHolder4, chosen by a mode byte set at
 * construction. Mode 0 yields currentOffset and any other byte yields dragOffset, both read fresh
 * on each call.
 */
package renrevik.ui.image.styles.components;

import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ValueHolder4;

public final class ValueSupplier implements Supplier2 {
    public final byte mode;
    public final ValueHolder4 holder;

    public ValueSupplier(ValueHolder4 holder, byte b) {
        this.mode = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        ValueHolder4 holder = this.holder;
        switch (b) {
            case 0:
                return ToneColor2DPadKt$ToneColor2DPad$1$2$1.currentOffset(holder);
            default:
                return ToneColor2DPadKt$ToneColor2DPad$1$2$1.dragOffset(holder);
        }
    }
}
