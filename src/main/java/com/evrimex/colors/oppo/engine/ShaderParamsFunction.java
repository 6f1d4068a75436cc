/*
 * Captures a fixed argument set for ImageWidgets.apply and replays that call each time invoke
 * receives a RenderContext, returning UnitValue.INSTANCE. The second invoke argument is ignored.
 * All fields are final, so an instance always renders with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShaderParamsFunction implements BinaryLambda {
    public final String action;
    public final UnaryFunction callback;
    public final boolean enabled;
    public final short index;
    public final List items;
    public final String label;
    public final float radius;
    public final float scale;
    public final boolean selected;
    public final int size;
    public final ItemStyleState style;
    public final Supplier2 subitems;
    public final boolean visible;

    public ShaderParamsFunction(String label, ItemStyleState itemStyleState, float scale, String action, float radius, boolean enabled, UnaryFunction callback, Supplier2 subitems, boolean visible, boolean selected, List items, int size, int index) {
        this.label = label;
        this.style = itemStyleState;
        this.scale = scale;
        this.action = action;
        this.radius = radius;
        this.enabled = enabled;
        this.callback = callback;
        this.subitems = subitems;
        this.visible = visible;
        this.selected = selected;
        this.items = items;
        this.size = size;
        // Narrowed to short, so values outside -32768..32767 wrap; for example, 40000 is stored as
        // -25536.
        this.index = (short) index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The size field acts as flags here: its lowest bit is forced on (6 becomes 7, 7 stays 7)
        // before updateChangedFlags adjusts it for Compose.
        ImageWidgets.apply(this.label, this.style, this.scale, this.action, this.radius, this.enabled, this.callback, this.subitems, this.visible, this.selected, this.items, (RenderContext) obj, RecomposeScopeImplKt.updateChangedFlags(this.size | 1), this.index);
        return UnitValue.INSTANCE;
    }
}
