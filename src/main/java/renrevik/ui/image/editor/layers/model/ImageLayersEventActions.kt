/*
 * Bundles the layer editor's callbacks into one immutable value that can be handed around whole.
 * It covers adding, removing, updating, reordering, activating, copying, rotating and smart-cutout
 * handling of layers, plus save, undo, redo and processing events.
 */
package renrevik.ui.image.editor.layers.model

import com.evrimex.colors.oppo.engine.BinaryLambda
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue

/**
 * As a data class, equality and copy work field by field over these callbacks. Every field's last
 * type argument is UnitValue.
 */
data class ImageLayersEventActions(
    val onAddLayer: UnaryFunction<UiMarkupLayer, UnitValue>,
    val onRemoveLayer: UnaryFunction<UiMarkupLayer, UnitValue>,
    val onUpdateLayer: UnaryFunction<UiMarkupLayer, UnitValue>,

    val onReorderLayers: BinaryLambda<Int, Int, UnitValue>,
    val onActivateLayer: UnaryFunction<UiMarkupLayer, UnitValue>,
    val onDeactivateAllLayers: Supplier2<UnitValue>,
    val onCopyLayer: UnaryFunction<UiMarkupLayer, UnitValue>,

    val onRotateLayer: BinaryLambda<UiMarkupLayer, Float, UnitValue>,
    val onRotateFinished: Supplier2<UnitValue>,

    val onSave: Supplier2<UnitValue>,
    val onUndo: Supplier2<UnitValue>,
    val onRedo: Supplier2<UnitValue>,
    val onDismissProcessing: Supplier2<UnitValue>,
    val onOperationStart: Supplier2<UnitValue>,

    val onSmartCutout: UnaryFunction<UiMarkupLayer, UnitValue>,
    val onRestoreSmartCutout: UnaryFunction<UiMarkupLayer, UnitValue>
)
