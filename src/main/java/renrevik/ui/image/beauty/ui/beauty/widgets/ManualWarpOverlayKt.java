/*
 * Draws a full-size canvas overlay for manual warp editing and routes touch gestures on it to
 * caller-supplied draw callbacks. One composable function works out which of its six arguments
 * changed, then remembers three mutable states (two starting null, one starting false). It hands
 * those same state objects to both a pointer handler and a canvas drawer, so what the gestures
 * update is what the drawer renders. The handler and the drawer are cached in composition slots
 * and rebuilt only when the arguments they capture change. After the group ends, a restart lambda
 * holding every argument is registered so the function can be re-run on its own.
 */
package renrevik.ui.image.beauty.ui.beauty.widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.GestureHandler;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.WarpBlendFunction;
import com.evrimex.colors.oppo.engine.WarpOverlayDrawer;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function3;

public abstract class ManualWarpOverlayKt {
    public static final void ManualWarpOverlay(BeautyManualWarpMode activeWarpMode, float warpStrength, boolean isDrawing, Function3 onDrawStart, Function3 onDrawEnd, BinaryLambda onDrawAction, Composer composer, int changed) {
        ComposerImpl fluorescenceBlock = (ComposerImpl) composer;
        fluorescenceBlock.startRestartGroup(-1686666226);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty. A zero slot means the caller
        // did not know, so the composer is asked and the slot gets the changed code (4 here) or
        // the unchanged code (2). When bit 8 is set, the mode is compared by identity through
        // changedInstance instead of by equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? fluorescenceBlock.changed(activeWarpMode) : fluorescenceBlock.changedInstance(activeWarpMode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= fluorescenceBlock.changed(warpStrength) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= fluorescenceBlock.changed(isDrawing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= fluorescenceBlock.changedInstance(onDrawStart) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= fluorescenceBlock.changedInstance(onDrawEnd) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= fluorescenceBlock.changedInstance(onDrawAction) ? 131072 : 65536;
        }
        // The mask keeps the force bit (bit 0) and the low bit of each slot. 74898 is every slot
        // reading unchanged with no force, which is the only case where the body is skipped.
        if (fluorescenceBlock.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Remembered values are read back by position, so these three reads and the ones below
            // must keep their order between compositions, or each would receive another's object.
            Object rememberedState = fluorescenceBlock.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (rememberedState == emptyMarker38) {
                rememberedState = StateFactory.mutableStateOf(null);
                fluorescenceBlock.updateRememberedValue(rememberedState);
            }
            ValueSetter mutableState = (ValueSetter) rememberedState;
            Object rememberedState2 = fluorescenceBlock.rememberedValue();
            if (rememberedState2 == emptyMarker38) {
                rememberedState2 = StateFactory.mutableStateOf(null);
                fluorescenceBlock.updateRememberedValue(rememberedState2);
            }
            ValueSetter mutableState2 = (ValueSetter) rememberedState2;
            Object rememberedState3 = fluorescenceBlock.rememberedValue();
            if (rememberedState3 == emptyMarker38) {
                rememberedState3 = StateFactory.mutableStateOf(Boolean.FALSE);
                fluorescenceBlock.updateRememberedValue(rememberedState3);
            }
            ValueSetter gestureAcquirer = (ValueSetter) rememberedState3;
            Modifier fillMaxSize = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            int strengthBits = dirty & 0x70;
            int modeBits = dirty & 0xe;
            // Example: if warpStrength changed, dirty & 0x70 is 32 and the handler is rebuilt.
            // isDrawing is not part of this test, so toggling it keeps the old handler.
            int handlerInvalid = (strengthBits == 32 ? 1 : 0)
                    | (modeBits != 4 && ((dirty & 8) == 0 || !fluorescenceBlock.changedInstance(activeWarpMode)) ? 0 : 1)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object pointerHandler = fluorescenceBlock.rememberedValue();
            if (handlerInvalid != 0 || pointerHandler == emptyMarker38) {
                pointerHandler = new ManualWarpPointerHandler(warpStrength, activeWarpMode, onDrawEnd, onDrawAction, gestureAcquirer, mutableState2, mutableState, onDrawStart);
                fluorescenceBlock.updateRememberedValue(pointerHandler);
            }
            // Mode and strength are also the pointerInput keys, so a change to either restarts
            // gesture handling.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, activeWarpMode, warpStrength, (PointerInputEventHandler) pointerHandler);
            // The drawer depends on strength, mode and isDrawing but not on the callbacks, so only
            // those three rebuild it.
            int drawerInvalid = (strengthBits == 32 ? 1 : 0)
                    | (modeBits != 4 && ((dirty & 8) == 0 || !fluorescenceBlock.changedInstance(activeWarpMode)) ? 0 : 1)
                    | ((dirty & 0x380) != 256 ? 0 : 1);
            Object brightnessContrastOverlay = fluorescenceBlock.rememberedValue();
            if (drawerInvalid != 0 || brightnessContrastOverlay == emptyMarker38) {
                WarpOverlayDrawer overlayDrawer = new WarpOverlayDrawer(warpStrength, activeWarpMode, isDrawing, gestureAcquirer, mutableState, mutableState2);
                fluorescenceBlock.updateRememberedValue(overlayDrawer);
                brightnessContrastOverlay = overlayDrawer;
            }
            ComposeGraphicsUtils.drawCanvas(0, pointerModifier, fluorescenceBlock, (UnaryFunction) brightnessContrastOverlay);
        } else {
            fluorescenceBlock.skipToGroupEnd();
        }
        ScopeUpdateScope scope = fluorescenceBlock.endRestartGroup();
        // The scope can be null, and then no restart is registered. Otherwise the restart lambda
        // keeps the caller's original changed value, not dirty.
        if (scope != null) {
            WarpBlendFunction restart = new WarpBlendFunction(activeWarpMode, warpStrength, isDrawing, onDrawStart, onDrawEnd, onDrawAction, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
