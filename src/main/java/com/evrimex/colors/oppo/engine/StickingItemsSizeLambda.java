/*
 * Supplier over a grid scroll controller. Kind 0 reads the current LazyGridMeasureResult and
 * returns the combined size of its sticking items as an Integer. Any other kind returns a new
 * FactoryHolder wrapping the controller.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;

public final class StickingItemsSizeLambda implements Supplier2 {
    public final GridScrollController controller;
    public final byte kind;

    public StickingItemsSizeLambda(GridScrollController gridScrollController, byte kind) {
        this.kind = kind;
        this.controller = gridScrollController;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The measure result is read fresh on each call rather than cached, so the size
                // always reflects the latest stored result.
                return Integer.valueOf(((LazyGridMeasureResult) this.controller.measureResultState.getValue()).getStickingItemsCombinedSize());
            default:
                return new FactoryHolder(this.controller);
        }
    }
}
