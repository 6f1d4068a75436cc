/*
 * Packs two no-argument drag callbacks into one Supplier2: lambdaId 0 calls the grading wheel's
 * onDragEnd with state, and any other id calls onDragCancel.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.Supplier2;

public final class ColorWheelSupplier implements Supplier2 {
    /**
     * Set at construction and never changed, so an instance routes every call to the same
     * callback.
     */
    public final byte lambdaId;
    public final ValueHolder4 state;

    public ColorWheelSupplier(ValueHolder4 state, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ColorGradingWheelKt$ColorGradingWheel$2$1$1.onDragEnd(this.state);
            default:
                return ColorGradingWheelKt$ColorGradingWheel$2$1$1.onDragCancel(this.state);
        }
    }
}
