/*
 * Supplies a value on demand by calling one of two static helpers with the stored setter and
 * holder. Kind 0 calls anamorphicBinder, and any other kind calls anamorphicArray.
 */
package renrevik.ui.image.tools.gradient;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.Action;
import kotlin.jvm.functions.Function0;

public final class GradientStopSupplier implements Function0 {

    public final byte kind;
    public final ValueHolder4 holder;
    public final ValueSetter setter;

    /**
     * The parameters arrive as kind, setter, holder, which is a different order from the field
     * declarations, so callers must pass the setter second.
     */
    public GradientStopSupplier(byte kind, ValueSetter setter, ValueHolder4 holder) {
        this.kind = kind;
        this.holder = holder;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueHolder4 holder = this.holder;
                ValueSetter setter = this.setter;
                return GradientComponentsKt$ColorStopNode$4$1.anamorphicBinder(setter, holder);
            }
            // Every nonzero kind lands here.
            default: {
                ValueHolder4 holder = this.holder;
                ValueSetter setter = this.setter;
                return GradientComponentsKt$ColorStopNode$4$1.anamorphicArray(setter, holder);
            }
        }
    }
}
