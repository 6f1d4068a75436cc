/*
 * Adapts a no-argument callback to the drag end and cancel handlers of the three layer gestures,
 * passing them the stored setter and integer source.
 */
package renrevik.ui.image.editor.core.widget.image.layer;

import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ValueSetter;

public final class LayerSupplier implements Supplier2 {
    public final ValueSetter collector;
    public final IntegerValueSource detector;
    public final byte kind;

    /**
     * Arguments come in the order kind, detector, collector, which differs from the field order.
     */
    public LayerSupplier(
            byte kind,
            IntegerValueSource detector,
            ValueSetter collector
    ) {
        this.kind = kind;
        this.collector = collector;
        this.detector = detector;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // Kinds pair up by layer: 0 and 1 are adjust end and cancel, 2 and 3 are blend, and 4 is
        // filter end. Kind 5 and every other value, including negatives, fall through to filter
        // cancel.
        switch (this.kind) {
            case 0:
                return AdjustLayerContentKt$AdjustLayerContent$4$1.onDragEnd(this.collector, this.detector);
            case 1:
                return AdjustLayerContentKt$AdjustLayerContent$4$1.onDragCancel(this.collector, this.detector);
            case 2:
                return BlendLayerContentKt$BlendLayerContent$3$1.onDragEnd(this.collector, this.detector);
            case 3:
                return BlendLayerContentKt$BlendLayerContent$3$1.onDragCancel(this.collector, this.detector);
            case 4:
                return FilterLayerContentKt$FilterLayerContent$4$1.onDragEnd(this.collector, this.detector);
            default:
                return FilterLayerContentKt$FilterLayerContent$4$1.onDragCancel(this.collector, this.detector);
        }
    }
}
