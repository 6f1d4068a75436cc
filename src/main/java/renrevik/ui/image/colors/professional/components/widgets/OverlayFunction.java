/*
 * Provides one UnaryFunction type for two callbacks, chosen by a mode byte that each constructor
 * fixes. Mode 0 forwards to CurveTATOverlayKt$CurveTATOverlay$2$1.startDrag and mode 1 to
 * PreviewImageBoxKt$PointColorPickerOverlay$2$1.pickColorAt. The same three fields hold each
 * case's arguments, so what they mean depends on the mode.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.u94;

import renrevik.ui.image.colors.core.model.state.ViewportState;

public final class OverlayFunction implements UnaryFunction {
    public final byte mode;

    public final Object target;

    public final ValueSetter valueSetter;

    public final ValueHolder4 holder;

    /**
     * In mode 0, holderState is stored in the ValueHolder4 field and cast back to ValueSetter in
     * invoke.
     */
    public OverlayFunction(BinaryLambda binaryLambda, ValueSetter valueSetter, ValueSetter holderState) {
        this.mode = (byte) 0;
        this.target = binaryLambda;
        this.valueSetter = valueSetter;
        this.holder = holderState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are ever set, so the default branch serves mode 1, and the argument must be
        // a u94 or the cast throws a ClassCastException. Mode 0 passes valueSetter before holder,
        // while mode 1 passes holder before valueSetter.
        switch (this.mode) {
            case 0:
                return CurveTATOverlayKt$CurveTATOverlay$2$1.startDrag((BinaryLambda) this.target, this.valueSetter, (ValueSetter) this.holder, (u94) obj);
            default:
                return PreviewImageBoxKt$PointColorPickerOverlay$2$1.pickColorAt((ViewportState) this.target, this.holder, this.valueSetter, (u94) obj);
        }
    }

    public OverlayFunction(ViewportState viewportState, ValueHolder4 valueHolder4, ValueSetter valueSetter) {
        this.mode = (byte) 1;
        this.target = viewportState;
        this.holder = valueHolder4;
        this.valueSetter = valueSetter;
    }
}
