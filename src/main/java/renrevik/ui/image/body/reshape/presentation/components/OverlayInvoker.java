/*
 * Holds one state object and a variant byte, and on invoke passes the state to one of six static
 * functions, chosen by the byte. The functions sit in the bloat-pinch, height-stretch and
 * symmetric-slim overlay handler classes.
 */
package renrevik.ui.image.body.reshape.presentation.components;

import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ValueSetter;

public final class OverlayInvoker implements Supplier2 {
    public final byte variant;
    public final ValueSetter state;

    public OverlayInvoker(ValueSetter valueSetter, byte b) {
        this.variant = b;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ValueSetter state = this.state;
        // Variants 0 to 4 map to fixed functions; 5 and any other byte, including negative ones,
        // fall to the default.
        switch (variant) {
            case 0:
                return BloatPinchOverlayKt$BloatPinchOverlay$3$1.anamorphicArray(state);
            case 1:
                return BloatPinchOverlayKt$BloatPinchOverlay$3$1.anamorphicBlock(state);
            case 2:
                return HeightStretchOverlayKt$HeightStretchOverlay$3$1.anamorphic(state);
            case 3:
                return HeightStretchOverlayKt$HeightStretchOverlay$3$1.anamorphicBinder(state);
            case 4:
                return SymmetricSlimOverlayKt$SymmetricSlimOverlay$3$1.anamorphicBinder(state);
            default:
                return SymmetricSlimOverlayKt$SymmetricSlimOverlay$3$1.anamorphicBlock(state);
        }
    }
}
