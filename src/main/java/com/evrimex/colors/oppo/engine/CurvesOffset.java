/*
 * Holds every argument of a CurvesPacket.draw call so that the same call can be replayed later
 * with a fresh Composer. Each invoke passes the stored values unchanged, in the order draw
 * expects, and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CurvesOffset implements BinaryLambda {
    public final CurvesUiState curves;
    public final UnaryFunction collectorFunction;
    public final boolean detectorEnabled;
    public final boolean engineEnabled;
    public final Supplier2 estimatorSupplier;
    public final Supplier2 factorSupplier;
    public final UnaryFunction filterFunction;
    public final boolean frameEnabled;
    public final Supplier2 gridSupplier;
    public final Supplier2 holderSupplier;
    public final Supplier2 indexSupplier;
    /**
     * Change flags from the original call; invoke derives the replay flags from these, not from
     * the flags it is given.
     */
    public final int kernelFlags;

    public CurvesOffset(CurvesUiState curves, UnaryFunction collectorFunction, boolean detectorEnabled, boolean engineEnabled, Supplier2 estimatorSupplier, Supplier2 factorSupplier, UnaryFunction filterFunction, boolean frameEnabled, Supplier2 gridSupplier, Supplier2 holderSupplier, Supplier2 indexSupplier, int kernelFlags) {
        this.curves = curves;
        this.collectorFunction = collectorFunction;
        this.detectorEnabled = detectorEnabled;
        this.engineEnabled = engineEnabled;
        this.estimatorSupplier = estimatorSupplier;
        this.factorSupplier = factorSupplier;
        this.filterFunction = filterFunction;
        this.frameEnabled = frameEnabled;
        this.gridSupplier = gridSupplier;
        this.holderSupplier = holderSupplier;
        this.indexSupplier = indexSupplier;
        this.kernelFlags = kernelFlags;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is set before updateChangedFlags, which under Compose's flag convention makes the
        // replayed draw run even when no argument is reported as changed; changedArg is not read.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(1 | this.kernelFlags);
        CurvesPacket.draw(this.curves, this.collectorFunction, this.detectorEnabled, this.engineEnabled, this.estimatorSupplier, this.factorSupplier, this.filterFunction, this.frameEnabled, this.gridSupplier, this.holderSupplier, this.indexSupplier, (Composer) composerArg, scalar);
        return UnitValue.INSTANCE;
    }
}
