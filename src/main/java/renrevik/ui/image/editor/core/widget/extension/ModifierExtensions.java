package renrevik.ui.image.editor.core.widget.extension;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.anamorphicBinder;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.EmptyMarker38;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.HapticConstants;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.KeyHolder;
import com.evrimex.colors.oppo.engine.KindSupplier;
import com.evrimex.colors.oppo.engine.ProcessorKey2;
import com.evrimex.colors.oppo.engine.Sentinels;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.WeightFunction;
import com.evrimex.colors.oppo.engine.refractionOperator;
import com.evrimex.colors.oppo.engine.ug0;

public abstract class ModifierExtensions {

    /**
     * Wraps modifier with a pointer handler that always reads the latest handler and supplier
     * through updated states. The handler object is cached and rebuilt only when either state
     * object changes.
     */
    public static final Modifier transformable(
            Modifier modifier,
            GestureHandler handler,
            Supplier2 supplier,
            refractionOperator composer,
            final int changed,
            final int defaults
    ) {
        // Both calls throw NullPointerException up front when modifier or handler is null.
        modifier.getClass();
        handler.getClass();
        EmptyMarker38 empty = Sentinels.EMPTY;
        // Bit value 2 in defaults replaces the supplier argument with a remembered KindSupplier of
        // kind 19. It is created once, when the slot still holds the empty sentinel.
        if ((defaults & 2) != 0) {
            ug0 impl = (ug0) composer;
            Object remembered = impl.anamorphicSynthesizer();
            refractionOperator.Companion.getClass();
            if (remembered == empty) {
                remembered = new KindSupplier((byte) 19);
                impl.attenuateFactor(remembered);
            }
            supplier = (Supplier2) remembered;
        }
        ProcessorKey2 key = KeyHolder.KEY;
        ValueSetter handlerState = StateFactory.rememberUpdated(handler, composer);
        ValueSetter supplierState = StateFactory.rememberUpdated(supplier, composer);
        ug0 impl = (ug0) composer;
        // The non-short-circuit | makes both anamorphicCell calls run every time. With || the
        // second call would be skipped whenever the first returns true.
        boolean statesChanged = impl.anamorphicCell(supplierState) | impl.anamorphicCell(handlerState);
        Object remembered = impl.anamorphicSynthesizer();
        // The cached handler is reused only when neither state changed and a handler was stored on
        // an earlier pass.
        if (!statesChanged) {
            refractionOperator.Companion.getClass();
            if (remembered != empty) {
                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) remembered;
                return androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(modifier, UnitValue.INSTANCE,
                        pointerHandler);
            }
        }
        remembered = new ModifierExtensionKt$gestureTransformable$2$1(supplierState, handlerState);
        impl.attenuateFactor(remembered);
        PointerInputEventHandler handler2 = (PointerInputEventHandler) remembered;
        return androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(modifier, UnitValue.INSTANCE, handler2);
    }

    /**
     * When enabled is false, the companion is chained with Modifier.Companion alone, so no weight
     * element is added.
     */
    public static Modifier weight(
            Modifier.Companion companion,
            boolean enabled,
            float first,
            float second
    ) {
        companion.getClass();
        return companion.then(enabled
                ? anamorphicBinder.anamorphicBinder(Modifier.Companion, new WeightFunction(first, second, (byte) 1))
                : Modifier.Companion);
    }

    public static final void performHapticFeedback(HapticView view) {
        view.getClass();
        HapticConstants.Companion.getClass();
        view.performHapticFeedback_CdsT49E(9);
    }
}
