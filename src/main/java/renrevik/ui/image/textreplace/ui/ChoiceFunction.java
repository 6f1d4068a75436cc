/*
 * Passes its two stored objects and the call argument to one of three static helpers, chosen by
 * the kind byte. Kinds 0 and 1 treat first as a HapticFeedback and second as an Action. Every
 * other kind treats both as ValueHolder4. The argument is cast to u94 on every path.
 */
package renrevik.ui.image.textreplace.ui;

import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.u94;
import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.HapticView;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ChoiceFunction implements UnaryFunction {

    /**
     * Selects the branch in invoke: 0 and 1 pick the two canvas helpers, and any other value falls
     * to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ChoiceFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Action action = (Action) this.second;
                return TextReplaceCanvasKt$TextReplaceCanvas$1$1.anamorphic(
                        (HapticFeedback) this.first,
                        action,
                        (u94) value);
            }
            case 1: {
                Action action = (Action) this.second;
                return TextReplaceCanvasKt$TextReplaceCanvas$2$2$imageTapModifier$1$1.anamorphic(
                        (HapticFeedback) this.first,
                        action,
                        (u94) value);
            }
            // The default branch covers every kind except 0 and 1, so for those kinds the
            // constructor must receive two ValueHolder4 objects or the casts throw
            // ClassCastException.
            default:
                return TextLayerBoxContainerKt$TextLayerItemBox$2$1.anamorphic(
                        (ValueHolder4) this.first,
                        (ValueHolder4) this.second,
                        (u94) value);
        }
    }
}
