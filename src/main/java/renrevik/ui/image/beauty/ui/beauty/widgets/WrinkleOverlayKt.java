/*
 * Draws a full-size wrinkle-painting overlay that collects touch strokes and reports them through
 * a callback. In fixed slot order, the composable remembers a state starting null, a boolean state
 * starting false, a path, an integer state starting at 0 and a list of stroke points. The pointer
 * handler and the canvas drawer both capture these same objects, so the strokes built by gestures
 * are what the drawer paints. The callback is wrapped with rememberUpdatedState so the cached
 * handler reaches the newest one. At the end, a restart lambda carrying the three arguments is
 * registered.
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
import com.evrimex.colors.oppo.engine.DrawablePath;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.FilterRenderAction;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.WarpOverlayDrawer;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public abstract class WrinkleOverlayKt {
    public static final void WrinkleOverlay(boolean enabled, float strength, BinaryLambda onPaintWrinkle, Composer composer, int changed) {
        ComposerImpl tVar = (ComposerImpl) composer;
        tVar.startRestartGroup(2090825331);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (tVar.changed(enabled) ? 4 : 2) | (tVar.changed(strength) ? 32 : 16)
                | (tVar.changedInstance(onPaintWrinkle) ? 256 : 128);
        // 0x93 keeps the force bit and the low bit of each of the three slots. 146 means all three
        // arguments are unchanged with no force, the only case that skips the body.
        if (tVar.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object rememberedState = tVar.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (rememberedState == emptyMarker38) {
                rememberedState = StateFactory.mutableStateOf(null);
                tVar.updateRememberedValue(rememberedState);
            }
            ValueSetter mutableState = (ValueSetter) rememberedState;
            Object rememberedState2 = tVar.rememberedValue();
            if (rememberedState2 == emptyMarker38) {
                rememberedState2 = StateFactory.mutableStateOf(Boolean.FALSE);
                tVar.updateRememberedValue(rememberedState2);
            }
            ValueSetter mutableState2 = (ValueSetter) rememberedState2;
            Object rememberedPath = tVar.rememberedValue();
            if (rememberedPath == emptyMarker38) {
                rememberedPath = AndroidPath_androidKt.Path();
                tVar.updateRememberedValue(rememberedPath);
            }
            DrawablePath cloneMutable = (DrawablePath) rememberedPath;
            Object rememberedIntState = tVar.rememberedValue();
            // On first composition the integer state is created by EngineHelpers.rememberIntState
            // starting at 0; later compositions reuse the slot's value.
            IntegerValueSource mutableIntState = (IntegerValueSource) (rememberedIntState == emptyMarker38 ? EngineHelpers.rememberIntState(0, tVar) : rememberedIntState);
            Object rememberedList = tVar.rememberedValue();
            if (rememberedList == emptyMarker38) {
                rememberedList = new ArrayList<>();
                tVar.updateRememberedValue(rememberedList);
            }
            // The path and list are handed to the handler and drawer as they are and never
            // replaced in this function. Their changedInstance checks below therefore fire only
            // when a slot yields a different object.
            List strokePoints = (List) rememberedList;
            ValueSetter onPaintWrinkleState = StateFactory.rememberUpdatedState(onPaintWrinkle, tVar);
            Modifier fillMaxSize = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            int strengthBits = dirty & 0x70;
            // Example: changing strength makes dirty & 0x70 equal 32 and rebuilds the handler.
            // Changing enabled or the callback does not, since the handler reads the callback
            // through onPaintWrinkleState.
            boolean handlerInvalid = strengthBits == 32 | tVar.changedInstance(cloneMutable) | tVar.changedInstance(strokePoints) | tVar.changed(onPaintWrinkleState);
            Object pointerHandler = tVar.rememberedValue();
            if (handlerInvalid || pointerHandler == emptyMarker38) {
                pointerHandler = new WrinkleOverlayPointerHandler(strength, cloneMutable, strokePoints, mutableState2, mutableState, mutableIntState, onPaintWrinkleState);
                tVar.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            // The key is a constant, so no argument change restarts pointer handling through the
            // key.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, UnitValue.INSTANCE, handler);
            // (dirty & 0xe) == 4 means enabled changed. The drawer captures enabled while the
            // handler does not, which is why only this test includes it.
            boolean drawerInvalid = strengthBits == 32 | tVar.changedInstance(cloneMutable) | (dirty & 0xe) == 4;
            Object brushPath = tVar.rememberedValue();
            if (drawerInvalid || brushPath == emptyMarker38) {
                WarpOverlayDrawer overlayDrawer = new WarpOverlayDrawer(strength, cloneMutable, enabled, mutableIntState, mutableState2, mutableState);
                tVar.updateRememberedValue(overlayDrawer);
                brushPath = overlayDrawer;
            }
            ComposeGraphicsUtils.drawCanvas(0, pointerModifier, tVar, (UnaryFunction) brushPath);
        } else {
            tVar.skipToGroupEnd();
        }
        ScopeUpdateScope scope = tVar.endRestartGroup();
        if (scope != null) {
            // The trailing byte 1 is passed to FilterRenderAction as it is, and the restart keeps
            // the caller's original changed value.
            FilterRenderAction restart = new FilterRenderAction(enabled, strength, onPaintWrinkle, changed, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
