/*
 * Turns an Offset into a call to onTap. It captures the bitmap, the picked-color and
 * offset-changed callbacks and the image-size state, and on each invocation it passes them
 * together with the Offset and returns what onTap returns.
 */
package renrevik.ui.image.tools.pickcolor;

import android.graphics.Bitmap;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.Offset;

public final class PickColorOffsetFunction implements UnaryFunction {
    public final Bitmap bitmap;
    public final UnaryFunction onColorPicked;
    public final UnaryFunction onOffsetChanged;
    public final ValueSetter imageSize;

    public PickColorOffsetFunction(Bitmap bitmap, UnaryFunction function, UnaryFunction function2, ValueSetter valueSetter) {
        this.bitmap = bitmap;
        this.onColorPicked = function;
        this.onOffsetChanged = function2;
        this.imageSize = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueSetter valueSetter = this.imageSize;
        // An argument that is not an Offset fails here with a ClassCastException.
        Offset offset = (Offset) obj;
        return PickColorPageKt$ImageColorDetector$1$2$1.onTap(this.bitmap, this.onColorPicked, this.onOffsetChanged, valueSetter, offset);
    }
}
