/*
 * Packs two drag callbacks into one BinaryLambda and picks the target by lambdaId. Id 0 forwards
 * to the color grading wheel's onDrag with captured as the pointer scope; any other id forwards to
 * the range mask overlay's onDrag with captured as a BinaryLambda and state as a ValueSetter.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import androidx.compose.ui.input.pointer.PointerInputScope;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import com.evrimex.colors.oppo.engine.Offset;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ValueSetter;

public final class ColorWheelBinder implements BinaryLambda {
    public final byte lambdaId;
    public final Object captured;
    public final ValueHolder4 state;

    public ColorWheelBinder(Object captured, ValueHolder4 state, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
        this.state = state;
    }

    /**
     * change and dragAmount are cast to PointerInputChange and Offset, and captured and state to
     * the types of the chosen branch, so a mismatched construction fails here with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object change, Object dragAmount) {
        switch (this.lambdaId) {
            case 0:
                return ColorGradingWheelKt$ColorGradingWheel$2$1$1.onDrag((PointerInputScope) this.captured, this.state, (PointerInputChange) change, (Offset) dragAmount);
            default:
                return ColorRangeMaskOverlayKt$ColorRangeMaskOverlay$3$1.onDrag((BinaryLambda) this.captured, (ValueSetter) this.state, (PointerInputChange) change, (Offset) dragAmount);
        }
    }
}
