/*
 * Draws a square hue and saturation wheel and turns drags on it into callbacks. Each composition
 * reads and fills remembered slots in a fixed order: sweep colors and brush, fade colors and
 * brush, then two density-sized strokes. It then builds a Box node whose Canvas carries a pointer
 * handler and a painter. The handler reaches the newest callbacks through updated states, and the
 * painter is rebuilt when hue, saturation, a brush or a stroke changes.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SweepGradient;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.CanvasComposable;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ColorValue;
import com.evrimex.colors.oppo.engine.ColorWheelPainter;
import com.evrimex.colors.oppo.engine.ColorWheelRestarter;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ListFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.NodeUpdaters;
import com.evrimex.colors.oppo.engine.Offset;
import androidx.compose.ui.graphics.Brush;
import com.evrimex.colors.oppo.engine.PaintBrushCompanion;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.SharedLocals;
import com.evrimex.colors.oppo.engine.SnapshotStates;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UiLocals;
import com.evrimex.colors.oppo.engine.UiNodeFactory;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.StrokeCap;

public abstract class ColorWheelBlock {
    public static final void ColorWheel(float hue, float saturation, BinaryLambda binaryLambda, Modifier modifier, Supplier2 supplier2, Composer composer, int changed) {
        // Throws NullPointerException at once when binaryLambda is null, before any group is
        // opened.
        binaryLambda.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2000532777);
        // Each checked argument gets its own bit slot in dirty, ORed onto the caller's changed
        // bits: the changed value (4, 32, 256, 16384) when the composer sees a new value, and the
        // unchanged value (2, 16, 128, 8192) otherwise.
        int dirty = changed | (composerImpl.changed(hue) ? 4 : 2) | (composerImpl.changed(saturation) ? 32 : 16)
                | (composerImpl.changedInstance(binaryLambda) ? 256 : 128) | (composerImpl.changedInstance(supplier2) ? 16384 : 8192);
        // When shouldExecute returns false, the body is skipped and the previous output stays in
        // place.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ProvidableCompositionLocal localKey = SharedLocals.entry;
            // Holding both callbacks in updated states lets the pointer handler keep one instance
            // across recompositions while still calling the newest lambdas.
            ValueSetter valueChangeState = SnapshotStates.rememberUpdatedState(binaryLambda, composerImpl);
            ValueSetter finishedState = SnapshotStates.rememberUpdatedState(supplier2, composerImpl);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // Each rememberedValue call reads the next slot, so the order of remembered values
            // below must stay the same on every composition; reordering one, or skipping its
            // update, would hand later reads the wrong objects.
            Object wheelColorsValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Seven stops in the order of their names, with the first value repeated last so the
            // sweep ends where it began.
            if (wheelColorsValue == empty) {
                Color[] hues = new Color[7];
                Color red = ColorValue.box(-281474976710656L);
                Color yellow = ColorValue.box(-1099511627776L);
                Color green = ColorValue.box(-71777218572845056L);
                Color cyan = ColorValue.box(-71776123356184576L);
                Color blue = ColorValue.box(-72056498821267456L);
                Color magenta = ColorValue.box(-280379760050176L);
                Color redEnd = ColorValue.box(-281474976710656L);
                hues[0] = red;
                hues[1] = yellow;
                hues[2] = green;
                hues[3] = cyan;
                hues[4] = blue;
                hues[5] = magenta;
                hues[6] = redEnd;
                wheelColorsValue = CollectionsKt.listOf(hues);
                composerImpl.updateRememberedValue(wheelColorsValue);
            }
            List wheelColors = (List) wheelColorsValue;
            // changed also takes a slot of its own; it rebuilds the brush if the list object ever
            // differs from the one stored last time.
            boolean wheelColorsChanged = composerImpl.changed(wheelColors);
            Object hueBrushValue = composerImpl.rememberedValue();
            if (wheelColorsChanged || hueBrushValue == empty) {
                PaintBrushCompanion brushCompanion = Brush.Companion;
                Offset.Companion.getClass();
                brushCompanion.getClass();
                SweepGradient gradient = new SweepGradient(9205357640488583168L, wheelColors, null, null);
                composerImpl.updateRememberedValue(gradient);
                hueBrushValue = gradient;
            }
            Brush hueBrush = (Brush) hueBrushValue;
            Object fadeColorsValue = composerImpl.rememberedValue();
            if (fadeColorsValue == empty) {
                ColorValue.Companion.getClass();
                Color[] fade = new Color[2];
                // The radial brush runs from the first stop, a color with alpha set to 0.05, to
                // the second stop.
                long whiteTint = ColorValue.withAlpha(0.05F, -4294967296L);
                fade[0] = ColorValue.box(whiteTint);
                fade[1] = ColorValue.box(0L);
                fadeColorsValue = CollectionsKt.listOf(fade);
                composerImpl.updateRememberedValue(fadeColorsValue);
            }
            List fadeColors = (List) fadeColorsValue;
            boolean fadeColorsChanged = composerImpl.changed(fadeColors);
            Object fadeBrushValue = composerImpl.rememberedValue();
            if (fadeColorsChanged || fadeBrushValue == empty) {
                fadeBrushValue = PaintBrushCompanion.radialGradient(Brush.Companion, fadeColors, 0L, 0.0F, 14);
                composerImpl.updateRememberedValue(fadeBrushValue);
            }
            Brush fadeBrush = (Brush) fadeBrushValue;
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Widths are given in dp and converted with the current density, so both strokes are
            // rebuilt when density changes; for example, 4 dp becomes 8 px at density 2.
            boolean densityChanged = composerImpl.changed(density);
            Object wideStrokeValue = composerImpl.rememberedValue();
            if (densityChanged || wideStrokeValue == empty) {
                float wideWidth = density.toPx_0680j_4(4.0F);
                Stroke stroke = new Stroke(wideWidth, 0.0F, 0, 0, null, 30, null);
                composerImpl.updateRememberedValue(stroke);
                wideStrokeValue = stroke;
            }
            Stroke wideStroke = (Stroke) wideStrokeValue;
            // Density is checked again because each changed call compares against its own stored
            // slot; reusing the first result would leave this slot out of step.
            boolean densityChangedForRound = composerImpl.changed(density);
            Object roundStrokeValue = composerImpl.rememberedValue();
            if (densityChangedForRound || roundStrokeValue == empty) {
                float roundWidth = density.toPx_0680j_4(2.0F);
                StrokeCap.Companion.getClass();
                // Differs from the wide stroke in its width, 2 dp instead of 4, and in its third
                // argument.
                roundStrokeValue = new Stroke(roundWidth, 0.0F, 1, 0, null, 26, null);
                composerImpl.updateRememberedValue(roundStrokeValue);
            }
            Stroke roundStroke = (Stroke) roundStrokeValue;
            // aspectRatio 1 makes the area square before the 8 dp padding is applied inside it.
            Modifier anamorphicFrame = LayoutPaddings.padding(LayoutPaddings.aspectRatio(1.0F, modifier, false), 8.0F);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap channelResampler = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, anamorphicFrame);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = NodeUpdaters.constructor;
            // Between startReusableNode and endNode this code owns one layout node: a new node is
            // created while inserting, an existing one is reused otherwise, and then its measure
            // policy, locals, key hash and modifier are written.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeProperty(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeProperty(composerImpl, NodeUpdaters.setCompositionLocals, channelResampler);
            Integer boxedKeyHash = keyHash;
            ComposeUtils.setNodeProperty(composerImpl, NodeUpdaters.setCompositeKeyHash, boxedKeyHash);
            ComposeUtils.applyNodeUpdate(composerImpl, NodeUpdaters.applyCompositeKeyHash);
            ComposeUtils.setNodeProperty(composerImpl, NodeUpdaters.setModifier, materializedModifier);
            Modifier then = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Uses a non-short-circuit | so every changed call runs and takes its slot, whatever
            // the earlier results.
            boolean handlerInputsChanged = composerImpl.changedInstance(hapticView) | composerImpl.changed(finishedState) | composerImpl.changed(valueChangeState);
            Object handlerValue = composerImpl.rememberedValue();
            if (handlerInputsChanged || handlerValue == empty) {
                // The handler gets the haptic feedback and the two states, not the raw callbacks,
                // so new lambdas alone do not force a new handler.
                handlerValue = new ColorGradingWheelKt$ColorGradingWheel$2$1$1(hapticView, finishedState, valueChangeState);
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // The key is the Unit instance, which never changes.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(then,
                    UnitValue.INSTANCE, handler);
            // Hue and saturation are read from dirty instead of through fresh changed calls. With
            // changed 0, a new hue leaves 4 in the bits masked by 0xe and a new saturation leaves
            // 32 in the bits masked by 0x70; either one forces a new painter.
            boolean painterInputsChanged = composerImpl.changedInstance(wideStroke) | composerImpl.changed(hueBrush) | composerImpl.changedInstance(roundStroke)
                    | composerImpl.changed(fadeBrush) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object painterValue = composerImpl.rememberedValue();
            if (painterInputsChanged || painterValue == empty) {
                // The painter captures hue and saturation by value, so it must be rebuilt for the
                // wheel to show new values.
                ColorWheelPainter painter = new ColorWheelPainter(wideStroke, hueBrush, roundStroke, fadeBrush, hue, saturation);
                composerImpl.updateRememberedValue(painter);
                painterValue = painter;
            }
            // Draws the painter on the Canvas inside the Box; endNode then closes the node opened
            // above.
            CanvasComposable.drawCanvas(0, pointerModifier, composerImpl, (UnaryFunction) painterValue);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the restarter
        // stores the original arguments and the changed value, so a later recomposition can call
        // ColorWheel again on its own.
        ScopeUpdateScope mapper = composerImpl.endRestartGroup();
        if (mapper != null) {
            ColorWheelRestarter restarter = new ColorWheelRestarter(hue, saturation, binaryLambda, modifier, supplier2, changed);
            ((RecomposeScopeImpl) mapper).updateScope(restarter);
        }
    }
}
