/*
 * Measures an item list when invoked with a measure scope: it wraps the captured items, content,
 * spacing, arrangement and padding into helper objects and passes them, with the item count, to
 * the scope's measure call, then returns the unit instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class MeasureBlock implements UnaryFunction {
    public final List items;
    public final UnaryFunction content;
    public final long spacing;
    public final parabolicFrame arrangement;
    public final long padding;

    public MeasureBlock(List items, UnaryFunction content, long spacing, parabolicFrame arrangement, long padding) {
        this.items = items;
        this.content = content;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureScope2 $this$measure = (MeasureScope2) obj;
        // getClass() throws NullPointerException if the scope is null.
        $this$measure.getClass();
        ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 24);
        List items$iv$iv = items;
        // The count is read once per invocation and passed as the first argument to measure.
        int size = items$iv$iv.size();
        ItemsHolder vararg$iv = new ItemsHolder(keyLambda, items$iv$iv, (byte) 9);
        ItemPixel pixel = new ItemPixel(items$iv$iv, (byte) 6);
        // ItemViewer takes all five captured fields; since they are final, different settings need
        // a new MeasureBlock.
        ItemViewer viewer = new ItemViewer(items$iv$iv, content, spacing, arrangement, padding);
        ItemCallback callback = new ItemCallback(802480018, true, viewer);
        ((NonlinearPointHolder) $this$measure).measure(size, vararg$iv, pixel, callback);
        return UnitValue.INSTANCE;
    }
}
