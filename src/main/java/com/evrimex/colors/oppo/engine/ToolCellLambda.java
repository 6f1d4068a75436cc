/*
 * Adapts a two-argument call to one of two cell renderers: invoke casts its first argument to
 * Renderer, hands it with action and the adjusted flags to the renderer that $id selects, and
 * returns UnitValue.unit.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * $id picks the renderer: 0 uses CellContent.renderSingle, any other value uses
 * ToolButtons.render.
 */
public final class ToolCellLambda implements BinaryLambda {

    public final byte $id;
    public final Supplier2 action;
    public final int flags;

    /**
     * The constructor takes action, flags and $id in that order, which differs from the field
     * order.
     */
    public ToolCellLambda(Supplier2 supplier2, int i, byte b) {
        this.$id = b;
        this.action = supplier2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$id;
        UnitValue unitValue = UnitValue.unit;
        Renderer renderer = (Renderer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is always set, so flags 4 becomes 5.
        int scalarOf = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Supplier2 supplier2 = this.action;
        switch (b) {
            case 0:
                CellContent.renderSingle(supplier2, renderer, scalarOf);
                break;
            default:
                ToolButtons.render(supplier2, renderer, scalarOf);
                break;
        }
        // The same UnitValue.unit is returned whichever renderer ran.
        return unitValue;
    }
}
