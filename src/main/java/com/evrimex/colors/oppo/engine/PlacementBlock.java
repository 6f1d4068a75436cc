/*
 * Runs inside a layout's placement step. It places the entries and labels through PlacementLambda,
 * using the motion frame of reference, and then reads valueSetter. The only difference between the
 * two branches is the byte given to PlacementLambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class PlacementBlock implements UnaryFunction {
    public final byte mode;
    public final ValueSetter valueSetter;
    public final ArrayList entries;
    public final List labels;
    public final boolean enabled;

    public PlacementBlock(ValueSetter valueSetter, ArrayList entries, List labels, boolean enabled, byte mode) {
        this.mode = mode;
        this.valueSetter = valueSetter;
        this.entries = entries;
        this.labels = labels;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean enabled = this.enabled;
        List labels = this.labels;
        ArrayList entries = this.entries;
        // Assigning this field to a ValueHolder4 local means ValueSetter is a ValueHolder4 type.
        ValueHolder4 valueSetter = this.valueSetter;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // A mode of 0 gives PlacementLambda 0, and any other mode, such as 5, gives it 1.
        switch (mode) {
            case 0:
                placementScope.withMotionFrameOfReferencePlacement(new PlacementLambda(entries, labels, enabled, (byte) 0));
                // The value is read after placement, and the result is discarded.
                valueSetter.getValue();
                break;
            default:
                placementScope.withMotionFrameOfReferencePlacement(new PlacementLambda(entries, labels, enabled, (byte) 1));
                valueSetter.getValue();
                break;
        }
        return unitValue;
    }
}
