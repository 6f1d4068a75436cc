/*
 * Applies pan and zoom from a ScaleState. When enabled, it sets a graphics layer's scale and
 * translation from the state's values and attaches a pointer-input handler built on the same
 * state. When disabled, the modifier is returned with neither.
 */
package renrevik.core.basic.widget;

import androidx.compose.ui.Modifier;

import com.evrimex.colors.oppo.engine.AngleHolder;
import com.evrimex.colors.oppo.engine.PackedOffset;
import androidx.compose.runtime.MutableState;
import com.evrimex.colors.oppo.engine.ScaleState;
import com.evrimex.colors.oppo.engine.UnitValue;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import com.evrimex.colors.oppo.engine.GraphicsLayers;

public abstract class BlockModifiers {

    /**
     * 应用平移缩放效果
     * @param transformState 变换状态
     * @param enabled 为false时原样返回
     * @return 带变换效果的Modifier
     */
    public static final Modifier scaled(Modifier modifier, ScaleState transformState, boolean enabled) {
        MutableState offset = transformState.offsetState;
        AngleHolder scale = transformState.scaleState;
        // The same scale value is used for both axes, so zoom is uniform. For example, a packed
        // value of 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
        if (enabled) {
            // 偏移量以两个float打包在一个long中：高32位为x，低32位为y
            Modifier layered = GraphicsLayers.graphicsLayer(modifier,
                    scale.floatValue(), scale.floatValue(), 0.0F,
                    Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packedValue >> 32)),
                    Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packedValue & 0xffffffffL)), 0.0F,
                    0.0F, null, false, 0, 0, 1048548);
            RenrevikZoomableKt$zoomable$1 handler = new RenrevikZoomableKt$zoomable$1(transformState);
            // A new handler is constructed on each call and receives the whole state object, not a
            // copy of its values.
            return SuspendingPointerInputFilterKt.pointerInput(layered, UnitValue.INSTANCE, handler);
        }
        return modifier;
    }
}
