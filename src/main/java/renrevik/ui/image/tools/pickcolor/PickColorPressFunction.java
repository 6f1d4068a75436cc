/*
 * Stateless callback: it casts its argument to Offset and returns whatever onPress of the second
 * gesture handler returns.
 */
package renrevik.ui.image.tools.pickcolor;

import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.Offset;

public final class PickColorPressFunction implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        return PickColorPageKt$ImageColorDetector$1$3$1.onPress((Offset) obj);
    }
}
