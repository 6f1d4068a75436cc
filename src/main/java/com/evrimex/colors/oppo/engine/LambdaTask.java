/*
 * Packs many small UI callbacks into one Supplier2: the kind byte picks a branch of invoke, which
 * casts the two stored objects to that branch's types and runs it. Most branches perform a side
 * effect and return UnitValue.INSTANCE, such as invoking a callback, setting a state value,
 * unregistering a camera availability callback or calling a view model. A few compute a result
 * instead: a progress fraction, a rectangle, a rounded offset or a Dp value. Two branches return
 * true after handling coroutine launches.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraManager;

import androidx.compose.foundation.style.AppearanceNode;
import androidx.compose.ui.unit.Density;

import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.atmosphere.model.AtmosphereAdjustCategory;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.beauty.ui.beauty.model.FacePart;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.colors.core.model.state.HslChannel;
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.FloatState;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.unit.Dp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LambdaTask implements Supplier2 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and any other value,
     * negative ones included, runs the default edit branch.
     */
    public final byte kind;
    /**
     * The types of first and second depend on kind, and a pair that does not match its branch
     * fails with a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    
    public LambdaTask(Object first, Object second, byte kind) {
        this.kind = (byte) kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke() {
        byte b = kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                ((UnaryFunction) first).invoke(((ValueSourceImpl) (ValueSource) second).value);
                return unit;
            
            case 1:
                // Returns completed progress as 1 minus remaining over total. A total of 4 and a
                // remaining count of 1 give 0.75, and a zero total gives 0.0 instead of dividing
                // by zero.
                FloatState totalState = (FloatState) first;
                FloatState remainingState = (FloatState) second;
                return ((CounterState) totalState).getCount() != 0 ? 
                    1.0f - ((float) ((CounterState) remainingState).getCount() / ((CounterState) totalState).getCount()) : 
                    0.0f;
            
            case 2:
                ((LambdaSwitchFunction) first).invoke((EffectOption) second);
                return unit;
            
            case 3:
                ((UnaryFunction) first).invoke(((ValueWrapper) second).value);
                return unit;
            
            case 4:
                ((ValueHolder2) first).value = ((Supplier2) second).invoke();
                return unit;
            
            case 5:
                return AppearanceNode.anamorphicBinder((AppearanceNode) first, (StyleTarget) second);
            
            case 6:
                ((UnaryFunction) first).invoke((AtmosphereTool) second);
                return unit;
            
            case 7:
                ((ValueSetter) second).setValue((AtmosphereAdjustCategory) first);
                return unit;
            
            case 8:
                // Fires the coroutine and reports true at once without waiting for it.
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SuspendTask((SpectralBand) second, null, (byte) 0)));
                return true;
            
            case 9:
                ((UnaryFunction) first).invoke((FacePart.SonPart) second);
                return unit;
            
            case 10:
                // The coroutine is launched only when the state allows moving to
                // PartiallyExpanded, and true is returned either way.
                if ((Boolean) ((ColorState) first).canChange.invoke(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch((CoroutineScope) second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SuspendAction((ColorState) first, null, (byte) 5)));
                }
                return true;
            
            case 11:
                Supplier2 supplier = (Supplier2) first;
                ModifierNode modifierNode = (ModifierNode) second;
                // Prefers a rectangle from the optional supplier. If the supplier is null or
                // yields null, it falls back to the node's size as a rectangle, and it returns
                // null when the node is not attached.
                if (supplier != null) {
                    FloatRect2 rect = (FloatRect2) supplier.invoke();
                    if (rect != null) {
                        return rect;
                    }
                }
                
                ModifierNode node = modifierNode.isAttached() ? modifierNode : null;
                return node != null ? SizeMath.toRect(ChannelSenderKt.toSize(node.getSize_YbymL2g())) : null;
            
            case 12:
                ((ValueSetter) second).setValue((ToolSelection) first);
                return unit;
            
            case 13:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraStateCallback) second);
                // Cases 13 to 15 detach a camera availability callback, either from a
                // CameraManager directly or through a monitor's second field.
                return unit;
            
            case 14:
                ((CameraMonitor) first).second.unregisterAvailabilityCallback((CameraListCallback) second);
                return unit;
            
            case 15:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraListCallback) second);
                return unit;
            
            case 16:
                ((ImageCollagesViewModel) first).updateBackgroundMode((CollageBackgroundMode) second);
                return unit;
            
            case 17:
                ((ValueSetter) second).setValue((PaletteEntry) first);
                return unit;
            
            case 18:
                ((UnaryFunction) first).invoke(ColorHexFormat.format(((ColorSample) second).getColor()));
                return unit;
            
            case 19:
                DeOldifyViewModel deOldifyViewModel = (DeOldifyViewModel) first;
                // Starts the oldify operation only while the current UI status is a
                // CoroutineStatus, and otherwise does nothing.
                if (((DeOldifyUiState) ((ValueHolder4) second).getValue()).status instanceof CoroutineStatus) {
                    deOldifyViewModel.oldify();
                }
                return unit;
            
            case 20:
                // Rounds the content position computed against the supplied node into an integer
                // offset pair.
                return new IntOffsetPair(OffsetMath.round(((ContentSource) first).position_tuRUvjQ((ModifierNode) ((Supplier2) second).invoke())));
            
            case 21:
                ((MenuActionItem) first).onAction.invoke((TextSnapshot) second);
                return unit;
            
            case 22:
                // Half-anchor offset in dp, plus a fixed 32dp margin.
                PanelState panelState = (PanelState) first;
                Density density = (Density) second;
                Anchors anchors = panelState.getAnchors();
                float anchorOffset = ((AnchorTable) anchors).positionOf(PostureState.Half);
                // A NaN anchor position counts as 0, so the result is then just the 32dp margin.
                return DpBox.box(density.toDp_u2uoSUM_2(Float.isNaN(anchorOffset) ? 0.0f : anchorOffset) + 32.0f + 0.0f);
            
            case 23:
                ((UnaryFunction) first).invoke((OpacityMode) second == OpacityMode.ELEMENT_OPACITY ? OpacityMode.NONE : OpacityMode.ELEMENT_OPACITY);
                return unit;
            
            case 24:
                ((UnaryFunction) first).invoke((int) ((QualityOption) second).value);
                return unit;
            
            case 25:
                ((DisplaySettingsHolder) first).settingsState.setValue((DisplaySettings) second);
                return unit;
            
            case 26:
                ((ValueSetter) second).setValue((HslChannel) first);
                return unit;
            
            case 27:
                ((UnaryFunction) first).invoke(SelectionValues.NONE);
                ((DismissAction) second).invoke();
                return unit;
            
            case 28:
                ((ValueSetter) second).setValue(null);
                ((Function0) first).invoke();
                return unit;
            
            default:
                ((ImageEditorViewModel) first).applyCurrentEdit((EditOperation) second);
                return unit;
        }
    }
}
