/*
 * Builds Compose modifiers and a haptic helper for the image editor widgets. transformable
 * installs a pointer-input handler that reads its gesture callback and supplier through remembered
 * state holders, so new lambdas reach a running gesture without restarting it. weight adds a
 * cached draw step only when enabled, and performHapticFeedback fires one fixed feedback type.
 * transformable depends on the composer's slot order, so its remember reads must run in the same
 * sequence on every recomposition.
 */
package renrevik.ui.image.editor.core.widget.extension;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.HapticConstants;
import com.evrimex.colors.oppo.engine.HapticView;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.KindSupplier;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.WeightFunction;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function3;
import com.evrimex.colors.oppo.engine.HapticFeedbacks;

public abstract class ModifierExtensions {

    public static final Modifier transformable(
            Modifier modifier,
            Function3 handler,
            Supplier2 supplier,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        // These getClass calls act as null checks: a null modifier or handler throws
        // NullPointerException here, before any composer slot is read.
        modifier.getClass();
        handler.getClass();
        Object empty = Composer.Companion.getEmpty();
        // Bit 2 of defaults means the caller left supplier out. A KindSupplier is then created on
        // first composition, stored in the slot and reused on later passes in place of the passed
        // value.
        if ((defaults & 2) != 0) {
            ComposerImpl impl = (ComposerImpl) composer;
            Object remembered = impl.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == empty) {
                remembered = new KindSupplier((byte) 19);
                impl.updateRememberedValue(remembered);
            }
            supplier = (Supplier2) remembered;
        }
        boolean key = ComposerKt.isTraceInProgress();
        // Both lambdas are wrapped in state holders that the pointer handler reads when it runs,
        // so it always calls the values from the latest composition.
        ValueSetter handlerState = StateFactory.rememberUpdated(handler, composer);
        ValueSetter supplierState = StateFactory.rememberUpdated(supplier, composer);
        ComposerImpl impl = (ComposerImpl) composer;
        // Using | rather than || evaluates both changed calls every time, which keeps the
        // composer's reads in a fixed order. The handler is rebuilt only when a holder instance
        // differs.
        boolean statesChanged = impl.changed(supplierState) | impl.changed(handlerState);
        Object remembered = impl.rememberedValue();
        // With no change and a handler already stored, the stored handler is reused as it is.
        if (!statesChanged) {
            Composer.Companion.getClass();
            if (remembered != empty) {
                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) remembered;
                // UnitValue.INSTANCE is a constant key, so a key change never restarts the pointer
                // input. New behavior arrives only through the state holders.
                return SuspendingPointerInputFilterKt.pointerInput(modifier, UnitValue.INSTANCE,
                        pointerHandler);
            }
        }
        // On first composition, or when a holder changed, a new handler is built from the two
        // holders and stored for later passes.
        remembered = new ModifierExtensionKt$gestureTransformable$2$1(supplierState, handlerState);
        impl.updateRememberedValue(remembered);
        PointerInputEventHandler handler2 = (PointerInputEventHandler) remembered;
        return SuspendingPointerInputFilterKt.pointerInput(modifier, UnitValue.INSTANCE, handler2);
    }

    public static Modifier weight(
            Modifier.Companion companion,
            boolean enabled,
            float first,
            float second
    ) {
        companion.getClass();
        // When disabled, then receives Modifier.Companion, which leaves the chain unchanged. When
        // enabled, a cached draw step built from first and second is appended.
        return companion.then(enabled
                ? DrawModifierKt.drawWithCache(Modifier.Companion, new WeightFunction(first, second, (byte) 1))
                : Modifier.Companion);
    }

    public static final void performHapticFeedback(HapticFeedback view) {
        // A null view throws here, before any feedback is requested.
        view.getClass();
        HapticFeedbackType.Companion.getClass();
        HapticFeedbacks.perform(view, 9);
    }
}
