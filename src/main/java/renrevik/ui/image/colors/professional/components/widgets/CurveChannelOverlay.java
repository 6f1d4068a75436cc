/*
 * Draws a curve overlay that fills its parent. It is a Box with a pointer-input handler and, while
 * a remembered touch state holds a value, a canvas that strokes in the selected channel's color.
 * The handler receives the caller's three callbacks plus two remembered states. The first starts
 * null and is read back as the touch offset. The second starts as PackedSize(0L) and is tied to
 * the size-change callback. The stroke width is 2 dp converted with the current density, so it is
 * rebuilt when the density changes, and a restart object holding every argument lets Compose
 * re-run the overlay alone.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.SizeStateWriter;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.CurveOverlayRestart;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.BranchErrors;
import com.evrimex.colors.oppo.engine.PackedSize;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.ArgbColor;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.ComposerSlots;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.UiLocals;
import com.evrimex.colors.oppo.engine.StrokeDrawFunction;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.u94;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.zd3;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.colors.core.model.state.CurveChannel;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class CurveChannelOverlay {
    /**
     * Change flags in i use three bits per argument, in this order: curveChannel (4 changed, 2
     * unchanged), binaryLambda (32 and 16), unaryFunction (256 and 128), supplier2 (2048 and 1024)
     * and modifier (16384 and 8192). When a group is zero, its bits are computed here.
     */
    public static final void drawCurveChannelOverlay(CurveChannel curveChannel, BinaryLambda binaryLambda, UnaryFunction unaryFunction, Supplier2 supplier2, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        // curveChannel and each callback throw a NullPointerException here if null, and modifier
        // gets no such check.
        curveChannel.getClass();
        binaryLambda.getClass();
        unaryFunction.getClass();
        supplier2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1465754276);
        int i2;
        if ((i & 6) == 0) {
            // The channel is compared by ordinal, so only a different enum constant counts as a
            // change.
            i2 = (composerImpl.changed(curveChannel.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(binaryLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(unaryFunction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(supplier2) ? 2048 : 1024;
        }
        // The modifier is compared like the others, so (i2 & 9363) == 9362 only when all five
        // parameters are flagged unchanged (2 + 16 + 128 + 1024 + 8192), with bit 0 clear.
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // For example, if only supplier2 changed, its bit 2048 lies outside 9363, so i2 & 9363 = 2
        // + 16 + 128 + 8192 = 8338. That is not 9362, so the body runs.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            modifier2 = modifier;
            boolean stringKey = ComposerKt.isTraceInProgress();
            Object touchState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object obj = Composer.Companion.getEmpty();
            // Slots are read back in call order. The touch state, size state, stroke, size writer
            // and pointer handler must stay in this order, or remembered values land in the wrong
            // slot.
            if (touchState == obj) {
                // Starts null, so no canvas is drawn until an offset is stored in this state.
                touchState = StateFactory.stateOf(null);
                composerImpl.updateRememberedValue(touchState);
            }
            ValueSetter valueSetter = (ValueSetter) touchState;
            Object sizeState = composerImpl.rememberedValue();
            if (sizeState == obj) {
                sizeState = StateFactory.stateOf(new PackedSize(0L));
                composerImpl.updateRememberedValue(sizeState);
            }
            ValueSetter valueSetter2 = (ValueSetter) sizeState;
            // Stroke color of the curve for the selected channel
            long color;
            // Each channel maps to its own fixed ARGB constant, and the Companion getClass calls
            // do not affect the value.
            switch (curveChannel) {
                case LUMA:
                    ArgbColor.Companion.getClass();
                    color = -4294967296L;
                    break;
                case RED:
                    ArgbColor.Companion.getClass();
                    color = -281474976710656L;
                    break;
                case GREEN:
                    ArgbColor.Companion.getClass();
                    color = -71777218572845056L;
                    break;
                case BLUE:
                    ArgbColor.Companion.getClass();
                    color = -72056498821267456L;
                    break;
                default:
                    BranchErrors.noMatch();
                    return;
            }
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            boolean densityChanged = composerImpl.changed(density);
            Object strokeSlot = composerImpl.rememberedValue();
            // Rebuilt only when the density object changes. For example, 2 dp becomes 6 px at a
            // density of 3.0.
            if (densityChanged || strokeSlot == obj) {
                strokeSlot = new Stroke(density.toPx_0680j_4(2.0f), 0.0f, 0, 0, null, 30, null);
                composerImpl.updateRememberedValue(strokeSlot);
            }
            Stroke stroke = (Stroke) strokeSlot;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first, then fill-max-size, and the same pair is built
            // again for the canvas below.
            Modifier filledModifier = modifier2.then(fillElement);
            Object sizeWriter = composerImpl.rememberedValue();
            if (sizeWriter == obj) {
                sizeWriter = new SizeStateWriter(valueSetter2, (byte) 18);
                composerImpl.updateRememberedValue(sizeWriter);
            }
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(filledModifier, (UnaryFunction) sizeWriter);
            // Rebuilt when unaryFunction (256), supplier2 (2048) or binaryLambda (32) was flagged
            // changed. A new curveChannel or modifier alone keeps the old handler, which captures
            // neither of them.
            boolean z2 = ((i2 & 896) == 256) | ((i2 & 7168) == 2048) | ((i2 & 112) == 32);
            Object pointerHandler = composerImpl.rememberedValue();
            if (z2 || pointerHandler == obj) {
                pointerHandler = new CurveTATOverlayKt$CurveTATOverlay$2$1(binaryLambda, valueSetter, valueSetter2, supplier2, unaryFunction);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            // The key is the constant unit instance, so the key itself never differs between
            // compositions.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, UnitValue.instance, (PointerInputEventHandler) pointerHandler);
            Alignment.Companion.getClass();
            // Children are placed from the top-start corner, and minimum constraints are not
            // passed on to them.
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.factory;
            // The node is created on insertion and reused otherwise. It then gets its policy,
            // locals, key hash and modifier before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setLocals, locals);
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(keyHash));
            ComposeUtils.applyToNode(composerImpl, UiNodeSetters.applyHook);
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setModifier, materialized);
            // Reading the touch state during composition decides whether the canvas exists at all
            // on this pass.
            u94 offset = (u94) valueSetter.getValue();
            if (offset == null) {
                composerImpl.startReplaceGroup(-1994502346);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1994502345);
                long j = offset.anamorphic;
                // The canvas uses a fresh chain built from the caller's modifier rather than the
                // pointer-input chain, so it carries no second pointer handler.
                Modifier canvasModifier = modifier2.then(fillElement);
                // The draw function is rebuilt when the stroke color, the offset value j or the
                // stroke object changes. For the same channel, offset and density it is reused.
                boolean drawChanged = composerImpl.changed(color) | composerImpl.changed(j) | composerImpl.changedInstance(stroke);
                Object drawFunction = composerImpl.rememberedValue();
                if (drawChanged || drawFunction == obj) {
                    drawFunction = new StrokeDrawFunction(color, j, stroke, (byte) 0);
                    composerImpl.updateRememberedValue(drawFunction);
                }
                ComposeGraphicsUtils.drawCanvas(6, canvasModifier, composerImpl, (UnaryFunction) drawFunction);
                composerImpl.endReplaceGroup();
            }
            // Closes the Box, whose only child is the canvas when one is present.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // modifier2 is the caller's modifier whether the body ran or was skipped.
            CurveOverlayRestart restart = new CurveOverlayRestart(curveChannel, binaryLambda, unaryFunction, supplier2, modifier2, i, (byte) 3);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
