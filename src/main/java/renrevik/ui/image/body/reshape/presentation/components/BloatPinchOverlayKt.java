/*
 * Lays out a box that fills its parent, takes drag gestures for a rectangular bloat and pinch
 * region, and draws the region and its handles on a canvas inside the box. Every argument is
 * wrapped with rememberUpdatedState, so the cached gesture handler and drawer read the latest
 * strengths, cheek coordinates, rectangle and callbacks without being rebuilt each time. The
 * selected drag handle is one remembered state, starting at DragHandle.NONE, shared by the handler
 * and the drawer. An empty rectangle draws nothing and returns early, still registering a restart
 * lambda.
 */
package renrevik.ui.image.body.reshape.presentation.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.DragHandle;
import com.evrimex.colors.oppo.engine.FloatRect2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.OverlayHandleDrawer;
import com.evrimex.colors.oppo.engine.OverlayRestarter;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class BloatPinchOverlayKt {
    public static final void BloatPinchOverlay(float bloatStrength, float pinchStrength, float cheeksX, float cheeksY, FloatRect2 currentRect, Function4 onRectChange, Supplier2 onRectSizeChanged, Modifier modifier, Composer composer, int changed) {
        ComposerImpl anamorphicBlock = (ComposerImpl) composer;
        anamorphicBlock.startRestartGroup(-1172756803);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (anamorphicBlock.changed(bloatStrength) ? 4 : 2) | (anamorphicBlock.changed(pinchStrength) ? 32 : 16)
                | (anamorphicBlock.changed(cheeksX) ? 256 : 128) | (anamorphicBlock.changed(cheeksY) ? 2048 : 1024)
                | (anamorphicBlock.changed(currentRect) ? 16384 : 8192) | (anamorphicBlock.changedInstance(onRectChange) ? 131072 : 65536)
                | (anamorphicBlock.changedInstance(onRectSizeChanged) ? 1048576 : 524288);
        ScopeUpdateScope brushPathColList;
        OverlayRestarter restarter;
        // 0x492493 is the force bit plus the low bit of all seven argument slots. 4793490
        // (0x492492) means all seven arguments are unchanged with no force.
        if (anamorphicBlock.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Nothing is drawn for an empty rectangle.
            if (currentRect.right - currentRect.left <= 0.0f || currentRect.bottom - currentRect.top <= 0.0f) {
                // The restart group is closed here because the early return skips the close at the
                // end of the function. Without it the group opened above would be left unbalanced.
                brushPathColList = anamorphicBlock.endRestartGroup();
                if (brushPathColList != null) {
                    // This restarter differs from the one at the end only in its trailing byte, 0
                    // instead of 1.
                    restarter = new OverlayRestarter(bloatStrength, pinchStrength, cheeksX, cheeksY, currentRect, onRectChange, onRectSizeChanged, modifier, changed, (byte) 0);
                    ((RecomposeScopeImpl) brushPathColList).updateScope(restarter);
                    return;
                }
                return;
            }
            Density modifier2 = (Density) anamorphicBlock.consume(CompositionLocals.localDensity);
            // The handle colour is the theme's primary colour, read on each composition and part
            // of the drawer's rebuild check.
            long indicatorColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(anamorphicBlock, 6));
            // Each wrapper is one State object kept across compositions, so changed() on these
            // objects below is normally false. The handler and drawer see new values by reading
            // the state rather than by being recreated.
            ValueSetter fragmentState = StateFactory.rememberUpdatedState(Float.valueOf(bloatStrength), anamorphicBlock);
            ValueSetter stateCenterX = StateFactory.rememberUpdatedState(Float.valueOf(pinchStrength), anamorphicBlock);
            ValueSetter fragmentState2 = StateFactory.rememberUpdatedState(Float.valueOf(cheeksX), anamorphicBlock);
            ValueSetter fragmentState3 = StateFactory.rememberUpdatedState(Float.valueOf(cheeksY), anamorphicBlock);
            ValueSetter rCurrentRectChanged = StateFactory.rememberUpdatedState(currentRect, anamorphicBlock);
            ValueSetter stateCenterX2 = StateFactory.rememberUpdatedState(onRectChange, anamorphicBlock);
            ValueSetter stateCenterX3 = StateFactory.rememberUpdatedState(onRectSizeChanged, anamorphicBlock);
            Object rememberedHandle = anamorphicBlock.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (rememberedHandle == emptyMarker38) {
                rememberedHandle = StateFactory.mutableStateOf(DragHandle.NONE);
                anamorphicBlock.updateRememberedValue(rememberedHandle);
            }
            ValueSetter selectedHandle = (ValueSetter) rememberedHandle;
            // The 32 dp touch radius converted to pixels; at density 2.5 it is 80 px.
            float dragRadiusPx = modifier2.toPx_0680j_4(32.0f);
            // 45 degrees is about 0.785 radians and is passed to both the handler and the drawer.
            float radians = (float) Math.toRadians(45.0);
            Modifier fillMaxSizeElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier is applied to the box along with fill-max-size and the pointer
            // input. The canvas below gets its own fill-max-size without the caller's modifier.
            Modifier fillMaxSize = modifier.then(fillMaxSizeElement);
            boolean handlerInvalid = anamorphicBlock.changed(rCurrentRectChanged) | anamorphicBlock.changed(fragmentState)
                    | anamorphicBlock.changed(stateCenterX) | anamorphicBlock.changed(fragmentState2)
                    | anamorphicBlock.changed(modifier2) | anamorphicBlock.changed(radians) | anamorphicBlock.changed(dragRadiusPx)
                    | anamorphicBlock.changed(fragmentState3) | anamorphicBlock.changed(stateCenterX3) | anamorphicBlock.changed(stateCenterX2);
            Object block = anamorphicBlock.rememberedValue();
            if (handlerInvalid || block == emptyMarker38) {
                block = new BloatPinchOverlayKt$BloatPinchOverlay$3$1(modifier2, radians, dragRadiusPx, rCurrentRectChanged, fragmentState, stateCenterX, fragmentState2, fragmentState3, stateCenterX3, selectedHandle, stateCenterX2);
                anamorphicBlock.updateRememberedValue(block);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) block;
            // The key is a constant, so pointer handling is not restarted by any argument change
            // through the key.
            Modifier modifier3 = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, UnitValue.INSTANCE, handler);
            // The box is emitted by hand: a top-start measure policy, then startReusableNode,
            // createNode on first insertion or useNode when reusing, the setters, the canvas as
            // its child and endNode. Moving the canvas outside the start and end calls would
            // detach it from the box.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(anamorphicBlock.getCompositeKeyHashCode());
            CompositionLocalMap screcurrent = anamorphicBlock.getCurrentCompositionLocalMap();
            Modifier resample = ComposedModifierKt.materializeModifier(anamorphicBlock, modifier3);
            Supplier2 nodeFactory = UiNodeSetters.constructor;
            anamorphicBlock.startReusableNode();
            if (anamorphicBlock.getInserting()) {
                anamorphicBlock.createNode(nodeFactory);
            } else {
                anamorphicBlock.useNode();
            }
            ComposeUtils.set(anamorphicBlock, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(anamorphicBlock, UiNodeSetters.setCompositionLocals, screcurrent);
            ComposeUtils.set(anamorphicBlock, UiNodeSetters.setCompositeKeyHash, keyHash);
            ComposeUtils.applyUpdate(anamorphicBlock, UiNodeSetters.applyCompositeKeyHash);
            ComposeUtils.set(anamorphicBlock, UiNodeSetters.setModifier, resample);
            Modifier fillMaxSize2 = Modifier.Companion.then(fillMaxSizeElement);
            // The drawer also rebuilds when indicatorColor changes. It is not rebuilt for the
            // cheek Y state or the callbacks, which it does not capture.
            boolean drawerInvalid = anamorphicBlock.changed(rCurrentRectChanged) | anamorphicBlock.changed(fragmentState)
                    | anamorphicBlock.changed(stateCenterX) | anamorphicBlock.changed(fragmentState2)
                    | anamorphicBlock.changed(modifier2) | anamorphicBlock.changed(radians) | anamorphicBlock.changed(indicatorColor);
            Object rememberAIF = anamorphicBlock.rememberedValue();
            if (drawerInvalid || rememberAIF == emptyMarker38) {
                OverlayHandleDrawer handleDrawer = new OverlayHandleDrawer(modifier2, radians, indicatorColor, rCurrentRectChanged, fragmentState, stateCenterX, fragmentState2, selectedHandle);
                anamorphicBlock.updateRememberedValue(handleDrawer);
                rememberAIF = handleDrawer;
            }
            ComposeGraphicsUtils.drawCanvas(6, fillMaxSize2, anamorphicBlock, (UnaryFunction) rememberAIF);
            anamorphicBlock.endNode();
        } else {
            anamorphicBlock.skipToGroupEnd();
        }
        brushPathColList = anamorphicBlock.endRestartGroup();
        if (brushPathColList == null) {
            return;
        }
        restarter = new OverlayRestarter(bloatStrength, pinchStrength, cheeksX, cheeksY, currentRect, onRectChange, onRectSizeChanged, modifier, changed, (byte) 1);
        ((RecomposeScopeImpl) brushPathColList).updateScope(restarter);
    }
}
