/*
 * Adapts a three-argument function call into a Compose rendering step. The constructor captures a
 * list, six unary functions, a binary lambda and a holder whose value is numeric. Each invoke call
 * receives a raster, a Composer and an int of change flags. It then either calls
 * ToolPanelKt.anamorphicArray with those captured values or skips the group.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class AttenuationNode implements Function3 {
    public final List attenuateCodec;
    public final UnaryFunction attenuateCollector, attenuateDetector, attenuateEngine;
    public final UnaryFunction attenuateEstimator, attenuateFactor, attenuateFilter;
    public final BinaryLambda attenuateFrame;
    public final ValueHolder4 attenuateGrid;

    public AttenuationNode(List list, UnaryFunction unaryFunction, UnaryFunction unaryFunction2,
                    UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, UnaryFunction unaryFunction5,
                    UnaryFunction unaryFunction6, BinaryLambda binaryLambda, ValueHolder4 valueHolder4) {
        this.attenuateCodec = list;
        this.attenuateCollector = unaryFunction;
        this.attenuateDetector = unaryFunction2;
        this.attenuateEngine = unaryFunction3;
        this.attenuateEstimator = unaryFunction4;
        this.attenuateFactor = unaryFunction5;
        this.attenuateFilter = unaryFunction6;
        this.attenuateFrame = binaryLambda;
        this.attenuateGrid = valueHolder4;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object anamorphic, Object anamorphicArray, Object anamorphicBlock) {
        convoluteRaster raster;

        raster = (convoluteRaster) anamorphic;

        Composer operator = (Composer) anamorphicArray;
        int intValue = ((Integer) anamorphicBlock).intValue();
        // Calling getClass() on the raster throws NullPointerException when it is null, so a null
        // first argument fails here before any composition work.
        raster.getClass();
        // z is false only when bit 4 of the flags is set and bit 0 is clear: 16 and 18 give false,
        // while 17 and 0 give true.
        boolean z = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) operator;
        if (composerImpl.shouldExecute(z, intValue & 1)) {
            StringKey stringKey = refractionProcessor.anamorphic;
            // The holder's value is read on each invocation and narrowed to int, so a change in
            // that value reaches the panel on the next run.
            ToolPanelKt.anamorphicArray(((Number) this.attenuateGrid.getValue()).intValue(), this.attenuateCodec, this.attenuateCollector, this.attenuateDetector, this.attenuateEngine, this.attenuateEstimator, this.attenuateFactor, this.attenuateFilter, this.attenuateFrame, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }
}
