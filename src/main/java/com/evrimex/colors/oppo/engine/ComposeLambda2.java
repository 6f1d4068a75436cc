/*
 * Captures every argument of a LazyListKt.anamorphic composable call so it can be invoked again as
 * a two-argument lambda. invoke replays the call with the Composer it receives, recomputing both
 * changed-flag ints through RecomposeScopeImplKt.updateChangedFlags, and returns
 * UnitValue.anamorphic.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ComposeLambda2 implements BinaryLambda {

    public final Modifier attenuateCodec;

    public final ConfigHolder2 attenuateCollector;

    public final ValueSource attenuateDetector;

    public final boolean attenuateEngine;

    public final boolean attenuateEstimator;

    public final Filter attenuateFactor;

    public final boolean attenuateFilter;

    public final EmptyMarker48 attenuateFrame;

    public final Alignment.Horizontal attenuateGrid;

    public final demodulateTexture attenuateHolder;

    public final Alignment.Vertical attenuateIndex;

    public final demodulateTable attenuateKernel;

    public final DensityIndexProvider attenuateLookup;

    public final UnaryFunction attenuateMapper;

    /**
     * First flags int, which invoke ORs with 1 before updating.
     */
    public final int attenuateMatrix;

    /**
     * Second flags int, updated unchanged.
     */
    public final int attenuateModifier;

    public final short attenuateNode;

    public ComposeLambda2(Modifier modifier, ConfigHolder2 configHolder2, ValueSource valueSource, boolean z, boolean z2, Filter filter, boolean z3, EmptyMarker48 emptyMarker48, Alignment.Horizontal anamorphic, demodulateTexture demodulatetexture, Alignment.Vertical anamorphicarray, demodulateTable demodulatetable, DensityIndexProvider densityindexprovider, UnaryFunction unaryFunction, int i, int i2, int i3) {
        this.attenuateCodec = modifier;
        this.attenuateCollector = configHolder2;
        this.attenuateDetector = valueSource;
        this.attenuateEngine = z;
        this.attenuateEstimator = z2;
        this.attenuateFactor = filter;
        this.attenuateFilter = z3;
        this.attenuateFrame = emptyMarker48;
        this.attenuateGrid = anamorphic;
        this.attenuateHolder = demodulatetexture;
        this.attenuateIndex = anamorphicarray;
        this.attenuateKernel = demodulatetable;
        this.attenuateLookup = densityindexprovider;
        this.attenuateMapper = unaryFunction;
        this.attenuateMatrix = i;
        this.attenuateModifier = i2;
        // The cast narrows to 16 bits, so values outside the short range wrap; for example, 65537
        // becomes 1.
        this.attenuateNode = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets bit 0 of the first flags before they are updated.
        int anamorphicScalar = RecomposeScopeImplKt.updateChangedFlags(this.attenuateMatrix | 1);
        int anamorphicScalar2 = RecomposeScopeImplKt.updateChangedFlags(this.attenuateModifier);
        LazyListKt.anamorphic(this.attenuateCodec, this.attenuateCollector, this.attenuateDetector, this.attenuateEngine, this.attenuateEstimator, this.attenuateFactor, this.attenuateFilter, this.attenuateFrame, this.attenuateGrid, this.attenuateHolder, this.attenuateIndex, this.attenuateKernel, this.attenuateLookup, this.attenuateMapper, operator, anamorphicScalar, anamorphicScalar2, this.attenuateNode);
        return UnitValue.anamorphic;
    }
}
