/*
 * A producer that selects one of two resolve functions by kind: 0 calls resolveValue, and every
 * other kind calls resolveFallback. Both calls receive the same value and rotation holders.
 */
package renrevik.core.basic.widget;

import com.evrimex.colors.oppo.engine.Producer;
import com.evrimex.colors.oppo.engine.ValueHolder;

public final class ValueSupplier implements Producer {
    public final byte kind;
    public final ValueHolder value;
    public final ValueHolder rotation;

    public ValueSupplier(ValueHolder value, ValueHolder rotation, byte kind) {
        this.kind = kind;
        this.value = value;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PhotoToolSliderKt$PhotoToolSlider$2$2$1.resolveValue(value, rotation);
            default:
                return PhotoToolSliderKt$PhotoToolSlider$2$2$1.resolveFallback(value, rotation);
        }
    }
}
