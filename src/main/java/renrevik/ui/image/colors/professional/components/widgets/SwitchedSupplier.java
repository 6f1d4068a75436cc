/*
 * Implements Supplier2 by forwarding to one of four helpers chosen by a caller-given mode byte.
 * Modes 0 and 1 go to CurveEditorKt$CurveEditor$5$1 finishDrag and cancelDrag, and modes 2 and 3
 * go to the CurveTATOverlayKt versions. Each helper receives the supplier and the setter.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.Supplier2;

public final class SwitchedSupplier implements Supplier2 {
    public final byte mode;
    public final ValueSetter setter;
    public final Supplier2 supplier;

    public SwitchedSupplier(Supplier2 supplier2, ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.supplier = supplier2;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0, 1 or 2 falls to the last case, so an out-of-range byte behaves as
        // 3.
        switch (this.mode) {
            case 0:
                return CurveEditorKt$CurveEditor$5$1.finishDrag(this.supplier, this.setter);
            case 1:
                return CurveEditorKt$CurveEditor$5$1.cancelDrag(this.supplier, this.setter);
            case 2:
                return CurveTATOverlayKt$CurveTATOverlay$2$1.finishDrag(this.supplier, this.setter);
            default:
                return CurveTATOverlayKt$CurveTATOverlay$2$1.cancelDrag(this.supplier, this.setter);
        }
    }
}
