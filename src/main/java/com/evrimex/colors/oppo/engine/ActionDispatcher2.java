/*
 * A single UnaryFunction whose behaviour is picked by switchId, with first and second holding the
 * values captured for that branch and the argument of invoke supplying the scope or value at call
 * time. Branches 0, 1 and 11 hand placement or graphics-layer work to static helpers. Branches 2
 * and 3 draw an outline, and 3 creates a branch-2 instance as its draw callback. Branches 4 and 5
 * forward the argument to a stored callback, 6 to 9 and the default fill lazy item scopes, and 10
 * removes a pending entry under a lock.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.style.StyleGraphicsLayerNode;
import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.tyndall.engine.TyndallPresetConfig;
import renrevik.ui.image.tyndall.engine.TyndallPresetType;
import renrevik.ui.image.tyndall.engine.TyndallPresets;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.graphics.Shape;

public final class ActionDispatcher2 implements UnaryFunction {
    /**
     * Chooses the branch in invoke; the cast types of first and second differ per value, so an id
     * that does not match the stored objects ends in a ClassCastException.
     */
    public final byte switchId;
    public final Object first;
    public final Object second;

    /**
     * The argument order is second before first, the reverse of the field order, so call sites
     * must pass them in that order.
     */
    public ActionDispatcher2(Object second, Object first, byte switchId) {
        this.switchId = switchId;
        this.second = second;
        this.first = first;
    }

    /**
     * Shortcut for branch 11, storing the placeable as first and the node as second.
     */
    public ActionDispatcher2(Placeable placeable, ZIndexNode zIndexNode) {
        this.switchId = (byte) 11;
        this.first = placeable;
        this.second = zIndexNode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0:
                return StyleGraphicsLayerNode.anamorphicBlock((StyleGraphicsLayerNode) second, (Placeable) first, (Placeable.PlacementScope) arg);
            case 1:
                return StyleGraphicsLayerNode.anamorphicBuffer((StyleGraphicsLayerNode) second, (UnaryFunction) first, (GraphicsLayerScope) arg);
            case 2:
                // The colour is read from the source on every invocation, not captured when the
                // dispatcher is built.
                ScalarUtils.drawOutline((DrawScope) arg, (OutlineHolder) second, ((ColorSource) first).invoke_0d7_KjU(), null, 60);
                return UnitValue.INSTANCE;
            case 3:
                // The outline is rebuilt from the shape each time this cache block runs, using the
                // current size and layout direction, and the draw callback below reuses it.
                OutlineHolder outline = ((Shape) second).createOutline_Pq9zytI(((CacheDrawScope) arg).getSize_NH_jbRc(), ((CacheDrawScope) arg).getLayoutDirection(), (CacheDrawScope) arg);
                // The nested dispatcher runs branch 2, with the outline as second and this
                // instance's colour source carried over as first.
                return ((CacheDrawScope) arg).onDrawBehind(new ActionDispatcher2(outline, first, (byte) 2));
            case 4:
                StageNode node = (StageNode) arg;
                // getClass() throws a NullPointerException for a null argument before the callback
                // runs; the callback receives a copy of the stored layout built with this node.
                node.getClass();
                ((UnaryFunction) second).invoke(StageLayout.copyWith((StageLayout) first, 0L, node, 0L, 5));
                return UnitValue.INSTANCE;
            case 5:
                Float f = (Float) arg;
                // Same null guard for the value before it reaches the two-argument callback.
                f.getClass();
                ((BinaryLambda) second).invoke((TuningTarget) first, f);
                return UnitValue.INSTANCE;
            case 6:
                // Registers as many items as the source reports, with no key function, and content
                // built from the source and the stored setter.
                ItemSource source = (ItemSource) second;
                ((NonlinearPointHolder) ((MeasureScope2) arg)).items(((SizeProvider) source).size(), null, new ItemSequence(source, (byte) 18), new KeyedCallback(802480018, true, new LazyItemContent(source, (ValueSetter) first, (byte) 1)));
                return UnitValue.INSTANCE;
            // Like branch 6, but counting and reading items from the stored ArrayList.
            case 7:
                ((NonlinearPointHolder) ((MeasureScope2) arg)).items(((ArrayList) second).size(), null, new ListItemGetter((ArrayList) second, (byte) 2), new KeyedCallback(802480018, true, new IndexedLambda((ArrayList) second, (ValueSetter) first, (byte) 8)));
                return UnitValue.INSTANCE;
            case 8:
                List entries = ColorPalette.ENTRIES;
                // Branches 8 and 9 supply a key function derived from their entries, while 6 and 7
                // pass null.
                ItemSequence keys = new ItemSequence(new SwitchMapper((byte) 29), entries);
                ((NonlinearPointHolder) ((MeasureScope2) arg)).items(entries.size(), keys, new ItemSequence(entries, (byte) 20), new KeyedCallback(802480018, true, new PillContent(entries, (String) second, (UnaryFunction) first, (byte) 1)));
                return UnitValue.INSTANCE;
            case 9:
                List<TyndallPresetConfig> configs = TyndallPresets.INSTANCE.getConfigs();
                ((NonlinearPointHolder) ((MeasureScope2) arg)).items(configs.size(), new DispatchFunction4(new SwitchMapper((byte) 28), configs, (byte) 14), new ItemSequence(configs, (byte) 21), new KeyedCallback(802480018, true, new ConfigPatch(configs, (TyndallPresetType) second, (UnaryFunction) first, (byte) 17)));
                return UnitValue.INSTANCE;
            case 10:
                ChannelHolder2 holder = (ChannelHolder2) second;
                Deferred2 deferred = (Deferred2) first;
                Throwable cause = (Throwable) arg;
                // The holder's lock guards pending, so the removal has to stay inside it.
                synchronized (holder.lock) {
                    holder.pending.remove(deferred);
                }
                return UnitValue.INSTANCE;
            case 11:
                return ZIndexNode.anamorphicBinder((Placeable) first, (ZIndexNode) second, (Placeable.PlacementScope) arg);
            default:
                // Any id other than 0 to 11 lands here: one item per segment of the filter state's
                // data, then a single trailing item built around the launcher.
                List parts = SegmentUtils.segments(((FilterState) second).data);
                ((ViewRequest) ((DefaultsDispatch) arg)).items(parts.size(), new DispatchFunction4(new ModeSwitchFunction((byte) 27), parts, (byte) 17), new ItemSequence(parts, (byte) 23), new KeyedCallback(-1117249557, true, new IndexedLambda(parts, (FilterState) second, (byte) 9)));
                DefaultsDispatch.item((DefaultsDispatch) arg, 1, null, new KeyedCallback(-803179001, true, new ColorsLutLambda((ManagedActivityResultLauncher) first, (byte) 6)), 6);
                return UnitValue.INSTANCE;
        }
    }
}
