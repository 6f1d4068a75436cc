/*
 * Adapts a one-argument drag-start callback. The two stored setters, the value holder, the two
 * float holders and the integer source are passed with the event to an onDragStart function: the
 * adjust layer's when kind is 0 and the filter layer's otherwise.
 */
package renrevik.ui.image.editor.core.widget.image.layer;

import com.evrimex.colors.oppo.engine.u94;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ValueSetter;

public final class LayerFunction implements UnaryFunction {
    public final ValueSetter collector;
    public final ValueSetter detector;
    public final ValueHolder4 engine;
    public final FloatProperty2 estimator;
    public final FloatProperty2 factor;
    public final IntegerValueSource filter;
    /**
     * Fixed at construction, it alone decides which onDragStart receives the call.
     */
    public final byte kind;

    public LayerFunction(
            ValueSetter collector,
            ValueSetter detector,
            ValueHolder4 engine,
            FloatProperty2 estimator,
            FloatProperty2 factor,
            IntegerValueSource filter,
            byte kind
    ) {
        this.kind = kind;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IntegerValueSource filter = this.filter;
                // The argument is cast to u94, so any other type fails with ClassCastException
                // before onDragStart runs.
                u94 event = (u94) obj;
                return AdjustLayerContentKt$AdjustLayerContent$4$1.onDragStart(this.collector, this.detector, this.engine, this.estimator, this.factor, filter, event);
            // Any kind except 0 takes this branch.
            default:
                IntegerValueSource filter2 = this.filter;
                u94 event2 = (u94) obj;
                return FilterLayerContentKt$FilterLayerContent$4$1.onDragStart(this.collector, this.detector, this.engine, this.estimator, this.factor, filter2, event2);
        }
    }
}
