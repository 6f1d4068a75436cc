/*
 * Draws an overlay for recognized text results and reacts to taps on it, as a Compose function
 * driving ComposerImpl directly. overlay works out which arguments changed, returns with nothing
 * drawn when the list is empty, and otherwise converts fixed dp sizes to pixels. It then remembers
 * a pointer handler and a RecognizedTextDrawer keyed on their inputs and paints a full-size
 * canvas. Both remembered objects read the list and both callbacks through updated-state holders,
 * and every exit hands the recompose scope a restart object holding the arguments.
 */
package renrevik.ui.image.textreplace.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.EmptyValues;
import com.evrimex.colors.oppo.engine.HapticView;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.OverlayEmptyRestart;
import com.evrimex.colors.oppo.engine.OverlayRestart;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.RecognizedTextDrawer;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public abstract class RecognizedTextOverlay {
    /**
     * The final int packs change flags in three-bit slots starting at bit 1. Each slot the caller
     * left at zero is filled by asking the composer, storing 4 when the value changed and 2 when
     * it did not, shifted into that slot.
     */
    public static final void overlay(List recognized, long imageSize, UnaryFunction selectedTextId, Modifier modifier, Supplier2 onTap, long overlayColor, long highlightColor, float borderWidth, float cornerRadius, Composer composer, int i) {
        recognized.getClass();
        selectedTextId.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(203897157);
        // For imageSize in the second slot this adds 32 or 16; bit 8 of the incoming flags picks
        // changedInstance instead of changed for the list.
        int i1 = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(recognized) : composerImpl.changedInstance(recognized)) ? 4 : 2) | i : i)
                | (composerImpl.changed(imageSize) ? 32 : 16);
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.changedInstance(selectedTextId) ? 256 : 128;
        }
        // overlayColor, highlightColor, borderWidth and cornerRadius get a fixed pattern ORed into
        // their slots instead of a change check, and modifier gets neither.
        int i2 = ((i & 0x6000) == 0 ? i1 | (composerImpl.changedInstance(onTap) ? 16384 : 8192) : i1) | 0x6db0000;
        // shouldExecute receives whether the masked flags differ from the constant, plus bit 0;
        // when it returns false, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((0x2492493 & i2) != 38347922, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // With no results, nothing is remembered or drawn: the group closes here and the scope
            // gets an OverlayEmptyRestart, so the endRestartGroup at the bottom is not reached.
            if (recognized.isEmpty()) {
                ScopeUpdateScope emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    OverlayEmptyRestart emptyRestart = new OverlayEmptyRestart(recognized, imageSize, selectedTextId, modifier, onTap, 4.0F, 1.5F, i);
                    ((RecomposeScopeImpl) emptyScope).updateScope(emptyRestart);
                    return;
                }
                return;
            }
            Density density = (Density) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocals.LOCAL_HAPTIC_VIEW);
            // The holders stay the same objects across recompositions while their contents follow
            // the newest arguments, so the remembered handler and drawer see current values
            // without being rebuilt.
            ValueSetter selectedState = StateFactory.rememberUpdatedState(selectedTextId, composerImpl);
            ValueSetter onTapState = StateFactory.rememberUpdatedState(onTap, composerImpl);
            ValueSetter recognizedState = StateFactory.rememberUpdatedState(recognized, composerImpl);
            // These are fixed dp values scaled by the current density; at density 2.5, for
            // example, 4 dp gives 10 px and 16 dp gives 40 px.
            float borderPx = density.toPx_0680j_4(4.0F);
            float cornerPx = density.toPx_0680j_4(1.5F);
            float tapPx = density.toPx_0680j_4(16.0F);
            Modifier then = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            PackedSize packedSize = new PackedSize(imageSize);
            // i5 isolates the imageSize slot; 32 means a changed size, which forces a new pointer
            // handler even when no holder changed.
            int i5 = i2 & 0x70;
            boolean handlerChanged = i5 == 32 | composerImpl.changed(recognizedState) | composerImpl.changed(tapPx)
                    | composerImpl.changedInstance(hapticView) | composerImpl.changed(selectedState) | composerImpl.changed(onTapState);
            Object pointerInputEventHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (handlerChanged || pointerInputEventHandler == empty) {
                pointerInputEventHandler = new RecognizedTextOverlayKt$RecognizedTextOverlay$3$1(imageSize, tapPx, hapticView, recognizedState, selectedState, onTapState);
                composerImpl.updateRememberedValue(pointerInputEventHandler);
            }
            // The packed image size is the pointerInput key, so a size change restarts pointer
            // handling with the current handler.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(then, packedSize, (PointerInputEventHandler) pointerInputEventHandler);
            boolean sizeChanged = i5 == 32;
            boolean drawerChanged = composerImpl.changed(recognizedState) | sizeChanged | composerImpl.changed(borderPx)
                    | composerImpl.changed(cornerPx);
            Object drawer = composerImpl.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new RecognizedTextDrawer(imageSize, borderPx, cornerPx, recognizedState);
                composerImpl.updateRememberedValue(drawer);
            }
            // The remembered drawer paints onto a canvas that uses the full-size, tap-enabled
            // modifier.
            ComposeGraphicsUtils.drawCanvas(0, pointerModifier, composerImpl, (UnaryFunction) drawer);
            // Default values handed back to the restart scope
            overlayColor = 2738441456820682752L;
            highlightColor = -3746742006592831488L;
            cornerRadius = 1.5F;
            borderWidth = 4.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            OverlayRestart restart = new OverlayRestart(recognized, imageSize, selectedTextId, modifier, onTap, overlayColor, highlightColor, borderWidth, cornerRadius, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
