/*
 * Composable lambda that draws a full-size rectangle in a given color and places the content,
 * centered, inside it. invoke receives the scope, the composer and change flags. When the flags
 * show no change and the composer allows skipping, it skips the whole group. Otherwise it
 * registers a back handler and builds the modifier chain: caller modifier, then fill-max-size,
 * then background, then pointer input. It then emits one layout node with a center-aligned box
 * measure policy, sets the node's fields and renders the content as that node's child.
 */
package renrevik.core.basic.widget;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BackHandlers;
import com.evrimex.colors.oppo.engine.ContentSlot;
import com.evrimex.colors.oppo.engine.DefaultValueFactory;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.LayoutRule;
import com.evrimex.colors.oppo.engine.LocalMap;
import com.evrimex.colors.oppo.engine.NodeSetters;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.Nodes;
import com.evrimex.colors.oppo.engine.Processor;
import com.evrimex.colors.oppo.engine.ProcessorKey;
import com.evrimex.colors.oppo.engine.Producer;
import com.evrimex.colors.oppo.engine.RenderComponents;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.UnitValue;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

public final class ShapedContainer implements Function3 {
    /**
     * Applied first in the chain, so the caller's constraints come before the fill and the
     * background.
     */
    public final Modifier modifier;
    /**
     * Packed color value passed unchanged to the background.
     */
    public final long color;
    public final ContentSlot content;

    public ShapedContainer(Modifier modifier, long color, ContentSlot content) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int flags = (Integer) flagsArg;
        // The result is false only when bit 4 is set and bit 0 is clear. For example, flags 16
        // gives 16, which means unchanged. Flags 17 gives 17, which means changed, and flags 0
        // gives 0, which is also treated as changed.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        Composer composer = (Composer) composerArg;
        boolean execute = composer.shouldExecute(changed, force);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            ProcessorKey processorKey = Processor.DEFAULT_KEY;
            Object backAction = composer.rememberedValue();
            EmptyMarker empty = Nodes.EMPTY;
            // The back action is created once and reused, so the back handler gets the same
            // instance on every recomposition.
            if (backAction == empty) {
                backAction = new DefaultValueFactory((byte) 8);
                composer.updateRememberedValue(backAction);
            }
            // The first argument is true, so the handler is registered as enabled whenever this
            // branch runs.
            BackHandlers.handle(true, (Producer) backAction, composer, 54, 0);
            // 铺满父布局并绘制矩形背景
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Because the fill comes before the background, the rectangle covers the full size the
            // parent allows.
            Modifier filled = modifier.then(fillElement);
            Shape rectangle = ShapeHolder.RECTANGLE;
            Modifier background = FoundationModifiers.background(filled, color, rectangle);
            Object handler = composer.rememberedValue();
            // The handler is a shared singleton, stored once so that later compositions pass the
            // same instance to pointerInput.
            if (handler == empty) {
                handler = NeutralProcessLoadingKt$NeutralProcessLoadingOverlay$1$2$1.INSTANCE;
                composer.updateRememberedValue(handler);
            }
            Modifier withInput = SuspendingPointerInputFilterKt.pointerInput(background, unit,
                    (PointerInputEventHandler) handler);
            // The box policy centers the content, and false is passed for propagating minimum
            // constraints.
            LayoutRule layoutRule = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized here with this composer, before the node is started.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withInput);
            Producer constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run between starting and ending the node so that they apply to
            // this node.
            NodeUpdater.set(composer, NodeSetters.SET_LAYOUT_RULE, layoutRule);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, integer);
            NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Content is rendered before endNode, so its nodes become children of this box.
            RenderComponents.render(content, null, composer, 0);
            composer.endNode();
            return unit;
        }
        // In the skip path no node is emitted, but unit is still returned.
        composer.skipToGroupEnd();
        return unit;
    }
}
