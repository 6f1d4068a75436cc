/*
 * Callback that measures a Compose Placeable along the main and cross axes given by the layout
 * policy and packs the two sizes into a PackedSize. Both kind branches perform identical steps. A
 * null placeable counts as zero by zero, and the result is always UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Placeable;

public final class PlaceableSizeCalculator implements UnaryFunction {
    public final FlowLayoutOverflowState overflowState;
    public final FlexLayoutPolicy layoutPolicy;
    public final byte kind;
    public PlaceableSizeCalculator(FlowLayoutOverflowState overflowState, FlexLayoutPolicy layoutPolicy, byte kind) {
        this.kind = kind;
        this.overflowState = overflowState;
        this.layoutPolicy = layoutPolicy;
    }
    @Override
    public final Object invoke(Object placeableObj) {
        int crossAxisSize;
        int mainAxisSize;
        byte kind = this.kind;
        UnitValue unitVar = UnitValue.INSTANCE;
        FlexLayoutPolicy layoutPolicy = this.layoutPolicy;
        FlowLayoutOverflowState overflowState = this.overflowState;
        // The cast accepts null, which the branches below treat as an empty item.
        Placeable placeable = (Placeable)placeableObj;
        switch (kind) {
            case 0x0: {
                crossAxisSize = 0;
                if (placeable != null) {
                    // The policy, not the placeable, decides which dimension counts as main and
                    // which as cross.
                    mainAxisSize = layoutPolicy.mainAxisSize(placeable);
                    crossAxisSize = layoutPolicy.crossAxisSize(placeable);
                } else {
                    mainAxisSize = 0;
                }
                new PackedSize(PackedSize.pack(mainAxisSize, crossAxisSize));
                // Throws NullPointerException if the overflow state is null.
                overflowState.getClass();
                return unitVar;
            }
            default: {
                crossAxisSize = 0;
                if (placeable != null) {
                    mainAxisSize = layoutPolicy.mainAxisSize(placeable);
                    crossAxisSize = layoutPolicy.crossAxisSize(placeable);
                } else {
                    mainAxisSize = 0;
                }
                new PackedSize(PackedSize.pack(mainAxisSize, crossAxisSize));
                overflowState.getClass();
                return unitVar;
            }
        }
    }
}
