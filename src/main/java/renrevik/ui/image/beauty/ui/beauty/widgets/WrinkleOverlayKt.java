package renrevik.ui.image.beauty.ui.beauty.widgets;

import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.anamorphic;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeMarkers;
import com.evrimex.colors.oppo.engine.Composer;
import com.evrimex.colors.oppo.engine.ComposerConstants;
import com.evrimex.colors.oppo.engine.ComposerImpl;
import com.evrimex.colors.oppo.engine.DrawablePath;
import com.evrimex.colors.oppo.engine.EmptyMarker38;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.FilterRenderAction;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.LaplaceMarker;
import com.evrimex.colors.oppo.engine.PathFactory;
import com.evrimex.colors.oppo.engine.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.WarpOverlayDrawer;

import java.util.ArrayList;
import java.util.List;

public abstract class WrinkleOverlayKt {
    /**
     * Wrinkle brush overlay. Strokes are collected into a remembered path and point list, and the
     * painted result is reported through onPaintWrinkle.
     */
    public static final void WrinkleOverlay(boolean enabled, float strength, BinaryLambda onPaintWrinkle, Composer composer, int changed) {
        ComposerImpl tVar = (ComposerImpl) composer;
        tVar.startRestartGroup(2090825331);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (tVar.changed(enabled) ? 4 : 2) | (tVar.changed(strength) ? 32 : 16)
                | (tVar.changedInstance(onPaintWrinkle) ? 256 : 128);
        // Skips only when all three slots read unchanged: 0x92 = 146 under the mask 0x93.
        if (tVar.anamorphicTracker(dirty & 1, (dirty & 0x93) != 146)) {
            StringKey marker = ComposeMarkers.marker;
            Object rememberedState = tVar.rememberedValue();
            EmptyMarker38 emptyMarker38 = ComposerConstants.empty;
            // These five remembered values keep fixed slots: a null state, a false flag, the path,
            // an int counter starting at 0, and the point list. Reordering them would swap their
            // contents.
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
                rememberedPath = PathFactory.createPath();
                tVar.updateRememberedValue(rememberedPath);
            }
            DrawablePath cloneMutable = (DrawablePath) rememberedPath;
            Object rememberedIntState = tVar.rememberedValue();
            IntegerValueSource mutableIntState = (IntegerValueSource) (rememberedIntState == emptyMarker38 ? EngineHelpers.rememberIntState(0, tVar) : rememberedIntState);
            Object rememberedList = tVar.rememberedValue();
            if (rememberedList == emptyMarker38) {
                rememberedList = new ArrayList<>();
                tVar.updateRememberedValue(rememberedList);
            }
            List strokePoints = (List) rememberedList;
            // The callback is read through a state holder, so the handler can use the newest
            // callback.
            ValueSetter onPaintWrinkleState = StateFactory.rememberUpdatedState(onPaintWrinkle, tVar);
            Modifier fillMaxSize = Modifier.Companion_2.then(anamorphicGrid.anamorphicBinder_2);
            int strengthBits = dirty & 0x70;
            // The handler follows strength and the path, list and callback holders, but not
            // enabled. Toggling enabled keeps the same handler.
            boolean handlerInvalid = strengthBits == 32 | tVar.changedInstance(cloneMutable) | tVar.changedInstance(strokePoints) | tVar.changed(onPaintWrinkleState);
            Object pointerHandler = tVar.rememberedValue();
            if (handlerInvalid || pointerHandler == emptyMarker38) {
                pointerHandler = new WrinkleOverlayKt$WrinkleOverlay$1$1(strength, cloneMutable, strokePoints, mutableState2, mutableState, mutableIntState, onPaintWrinkleState);
                tVar.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            Modifier pointerModifier = anamorphic.anamorphicBinder(fillMaxSize, UnitValue.INSTANCE, handler);
            // The drawer follows enabled (slot value 4) and strength, and must be rebuilt if the
            // path instance is replaced.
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
        LaplaceMarker scope = tVar.endRestartGroup();
        if (scope != null) {
            FilterRenderAction restart = new FilterRenderAction(enabled, strength, onPaintWrinkle, changed, (byte) 1);
            ((RecomposeScopeImpl) scope).block = restart;
        }
    }
}
