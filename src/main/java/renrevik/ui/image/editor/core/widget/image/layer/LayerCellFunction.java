/*
 * Adapts a two-argument drag callback to the layer gesture code. Each instance holds a pointer
 * scope, haptic feedback, a callback, two float holders and a value holder. invoke passes these
 * unchanged, together with the pointer change and the float amount, to an onDrag function. kind
 * picks the target: 0 goes to the blend layer, and any other value goes to the filter layer.
 */
package renrevik.ui.image.editor.core.widget.image.layer;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputChange;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class LayerCellFunction implements BinaryLambda {
    public final PointerInputScope collector;
    public final HapticFeedback detector;
    public final UnaryFunction engine;
    public final FloatProperty2 estimator;
    public final FloatProperty2 factor;
    public final ValueHolder4 filter;
    /**
     * Set once in the constructor. It alone decides which onDrag receives each call.
     */
    public final byte kind;

    public LayerCellFunction(
            PointerInputScope scope,
            HapticFeedback haptic,
            UnaryFunction callback,
            FloatProperty2 estimator,
            FloatProperty2 factor,
            ValueHolder4 filter,
            byte kind
    ) {
        this.kind = kind;
        this.collector = scope;
        this.detector = haptic;
        this.engine = callback;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a PointerInputChange and obj2 a Float. Other types fail with
        // ClassCastException, and a null obj2 fails with NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                PointerInputScope collector = this.collector;
                HapticFeedback detector = this.detector;
                UnaryFunction engine = this.engine;
                FloatProperty2 estimator = this.estimator;
                FloatProperty2 factor = this.factor;
                ValueHolder4 filter = this.filter;
                PointerInputChange change = (PointerInputChange) obj;
                float floatValue = ((Float) obj2).floatValue();
                return BlendLayerContentKt$BlendLayerContent$3$1.onDrag(collector, detector, engine, estimator, factor, filter, change, floatValue);
            // Every kind other than 0 lands here, not only 1.
            default:
                PointerInputScope collector2 = this.collector;
                HapticFeedback detector2 = this.detector;
                UnaryFunction engine2 = this.engine;
                FloatProperty2 estimator2 = this.estimator;
                FloatProperty2 factor2 = this.factor;
                ValueHolder4 filter2 = this.filter;
                PointerInputChange change2 = (PointerInputChange) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                return FilterLayerContentKt$FilterLayerContent$4$1.onDrag(collector2, detector2, engine2, estimator2, factor2, filter2, change2, floatValue2);
        }
    }
}
