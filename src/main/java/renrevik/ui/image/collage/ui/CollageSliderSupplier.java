/*
 * Wraps a ValueSetter and a ValueHolder as a no-argument Kotlin function. invoke uses a stored
 * kind byte to pick one of two static handlers on CollageSliderKt$CollageSlider$4$1 and passes
 * them both.
 */
package renrevik.ui.image.collage.ui;

import kotlin.jvm.functions.Function0;
import com.evrimex.colors.oppo.engine.ValueHolder;
import com.evrimex.colors.oppo.engine.ValueSetter;

public final class CollageSliderSupplier implements Function0 {
    // Selects which of the shared lambda bodies runs
    public final byte kind;
    public final ValueHolder holder;
    public final ValueSetter setter;

    /**
     * The arguments come in the order kind, setter, holder, which differs from
     * TrackingSliderSupplier's block-then-kind order.
     */
    public CollageSliderSupplier(byte kind, ValueSetter setter, ValueHolder holder) {
        this.kind = kind;
        this.setter = setter;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollageSliderKt$CollageSlider$4$1.handleState(this.setter, this.holder);
            // Any nonzero kind falls through to the fallback handler.
            default:
                return CollageSliderKt$CollageSlider$4$1.handleStateFallback(this.setter, this.holder);
        }
    }
}
