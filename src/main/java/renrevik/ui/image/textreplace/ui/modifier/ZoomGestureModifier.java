/*
 * Builds a pointer-input Modifier from a Modifier and a Compose composer, with the signature of a
 * composable modifier factory. The three callbacks are wrapped with rememberUpdatedState, and a
 * single PointerInputEventHandler built from those state holders is remembered in the composer
 * slot table. The handler is attached with pointerInput keyed on the constant Unit value, so the
 * input block is not restarted through a changing key. The handler reads the callbacks through the
 * state holders it was given.
 */
package renrevik.ui.image.textreplace.ui.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.SlotSentinels;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

public final class ZoomGestureModifier implements Function3 {
    public final Function3 codecSource;
    public final Action collectorAction;
    public final Action detectorAction;

    public ZoomGestureModifier(Function3 codecSource, Action collectorAction, Action detectorAction) {
        this.codecSource = codecSource;
        this.collectorAction = collectorAction;
        this.detectorAction = detectorAction;
    }

    @Override
    public final Object invoke(Object target, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) target;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Both return paths below call endReplaceGroup before returning, so the group stays
        // balanced whichever branch runs.
        composer.startReplaceGroup(789105277);
        boolean dKey = ComposerKt.isTraceInProgress();
        // The handler receives these state holders, not the raw callbacks, which is what lets a
        // remembered handler see callbacks passed in later compositions.
        ValueSetter sourceState = StateFactory.rememberUpdatedState(codecSource, composer);
        ValueSetter collectorState = StateFactory.rememberUpdatedState(collectorAction, composer);
        ValueSetter detectorState = StateFactory.rememberUpdatedState(detectorAction, composer);
        // The pointer handler is rebuilt whenever one of the remembered states changed
        boolean stateChanged = ((((composer.changed(collectorState)) | (composer.changed(sourceState))) | (composer.changed(detectorState))));
        // On the first composition this slot holds SlotSentinels.EMPTY, which forces the build
        // path below.
        Object result = composer.rememberedValue();
        // The cached handler is reused only when no state changed and a handler is already stored;
        // either condition failing falls through to a rebuild.
        if (!stateChanged) {
            if (result != SlotSentinels.EMPTY) {
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) result;
                Modifier node = SuspendingPointerInputFilterKt.pointerInput(modifier, UnitValue.INSTANCE, pointerInputEventHandler);
                composer.endReplaceGroup();
                return node;
            }
        }
        // The new handler is written back into the same slot, so the next composition with
        // unchanged states takes the reuse path.
        result = new GestureTransformableKt$gestureTransformable$3$1$1(collectorState, sourceState, detectorState);
        composer.updateRememberedValue(result);
        PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) result;
        Modifier node2 = SuspendingPointerInputFilterKt.pointerInput(modifier, UnitValue.INSTANCE, pointerInputEventHandler);
        composer.endReplaceGroup();
        return node2;
    }
}
