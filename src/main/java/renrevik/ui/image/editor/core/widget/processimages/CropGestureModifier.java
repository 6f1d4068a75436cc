/*
 * Builds the body of a composed modifier that adds two pointer-input handlers to the incoming
 * modifier. invoke wraps each of the three factories in remembered state, creates the first
 * handler from the collector state and the second from the codec and detector states, and applies
 * the second on top of the first. Each handler sits in its own remembered slot and is rebuilt only
 * when its state holders change, so invoke must run inside a composition and read its slots in the
 * same order every time.
 */
package renrevik.ui.image.editor.core.widget.processimages;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.GestureHandler;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function3;

/**
 * Serves as the factory handed to ComposedModifierKt.composed, which calls invoke with the
 * modifier, the composer and an int.
 */
public final class CropGestureModifier implements Function3 {
    public final Supplier2 codecFactory;
    public final Function4 collectorFactory;
    public final Supplier2 detectorFactory;

    public CropGestureModifier(Supplier2 codecFactory, Function4 collectorFactory, Supplier2 detectorFactory) {
        this.codecFactory = codecFactory;
        this.collectorFactory = collectorFactory;
        this.detectorFactory = detectorFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // Throws NullPointerException up front when the modifier is null.
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(964184797);
        boolean strKey = ComposerKt.isTraceInProgress();
        ValueSetter codecState = StateFactory.rememberState(this.codecFactory, composerImpl);
        ValueSetter collectorState = StateFactory.rememberState(this.collectorFactory, composerImpl);
        ValueSetter detectorState = StateFactory.rememberState(this.detectorFactory, composerImpl);
        // The handler is recreated only when the collector holder differs from the one recorded
        // last time, or on first composition when the slot still holds the empty marker.
        boolean changed = composerImpl.changed(collectorState);
        Object nextSlot = composerImpl.rememberedValue();
        Object composer2 = Composer.Companion.getEmpty();
        if (changed || nextSlot == composer2) {
            nextSlot = new CropImageBoxKt$cropGestures$2$1$1(collectorState);
            composerImpl.updateRememberedValue(nextSlot);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) nextSlot;
        UnitValue key = UnitValue.INSTANCE;
        // Both pointerInput calls use the constant unit value as key, so the key itself never
        // changes between compositions.
        Modifier modifier2 = SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
        // The non-short-circuit | makes both changed calls run every time; each one reads and
        // records a slot, so skipping one would misalign the slots that follow.
        boolean changed2 = composerImpl.changed(codecState) | composerImpl.changed(detectorState);
        Object nextSlot2 = composerImpl.rememberedValue();
        if (changed2 || nextSlot2 == composer2) {
            nextSlot2 = new CropImageBoxKt$cropGestures$2$2$1(codecState, detectorState);
            composerImpl.updateRememberedValue(nextSlot2);
        }
        Modifier result = SuspendingPointerInputFilterKt.pointerInput(modifier2, key, (PointerInputEventHandler) nextSlot2);
        composerImpl.endReplaceGroup();
        return result;
    }
}
