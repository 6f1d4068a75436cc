/*
 * Captures the arguments of a color adjustment panel render so it can be run again with whatever
 * Composer the caller supplies. The constructor stores seventeen values unchanged. invoke casts
 * its first argument to Composer and passes ColorAdjustmentPanel.content the fifteen object
 * fields, that composer, and two flag words derived from modifier and node. It then returns the
 * unit singleton. Every field is final, so repeated invocations pass the same stored arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.model.state.OriginImageState;
import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import renrevik.ui.image.colors.core.model.state.ViewportState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColorProcessInvoker3 implements BinaryLambda {
    public final ImageColorsUiState.Image codec;
    public final OriginImageState origin;
    public final List points;
    public final Map colorMap;
    public final ColorProcessType processType;
    public final CurvesUiState curves;
    public final PointColorUiState pointColor;
    public final ViewportState viewport;
    public final UnaryFunction gridFn;
    public final UnaryFunction holderFn;
    public final BinaryLambda indexFn;
    public final BinaryLambda kernelFn;
    public final BinaryLambda lookupFn;
    public final UnaryFunction mapperFn;
    public final Supplier2 matrixSupplier;
    /**
     * Flag word sent back to the panel through updateChangedFlags; its lowest bit is forced on at
     * each invocation.
     */
    public final int modifier;
    /**
     * Second flag word, passed through updateChangedFlags with no extra bits.
     */
    public final int node;

    public ColorProcessInvoker3(
            ImageColorsUiState.Image codec,
            OriginImageState origin,
            List points,
            Map colorMap,
            ColorProcessType processType,
            CurvesUiState curves,
            PointColorUiState pointColor,
            ViewportState viewport,
            UnaryFunction gridFn,
            UnaryFunction holderFn,
            BinaryLambda indexFn,
            BinaryLambda kernelFn,
            BinaryLambda lookupFn,
            UnaryFunction mapperFn,
            Supplier2 matrixSupplier,
            int modifier,
            int node
    ) {
        this.codec = codec;
        this.origin = origin;
        this.points = points;
        this.colorMap = colorMap;
        this.processType = processType;
        this.curves = curves;
        this.pointColor = pointColor;
        this.viewport = viewport;
        this.gridFn = gridFn;
        this.holderFn = holderFn;
        this.indexFn = indexFn;
        this.kernelFn = kernelFn;
        this.lookupFn = lookupFn;
        this.mapperFn = mapperFn;
        this.matrixSupplier = matrixSupplier;
        this.modifier = modifier;
        this.node = node;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Anything other than a Composer throws ClassCastException here. The second argument is
        // only checked: it must be an Integer, and getClass throws on null. Its value is otherwise
        // ignored.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // modifier | 1 sets the lowest bit first, so modifier 4 reaches the panel as
        // updateChangedFlags(5), while node goes through unchanged.
        renrevik.ui.image.colors.professional.components.widgets.ColorAdjustmentPanel.content(
                this.codec,
                this.origin,
                this.points,
                this.colorMap,
                this.processType,
                this.curves,
                this.pointColor,
                this.viewport,
                this.gridFn,
                this.holderFn,
                this.indexFn,
                this.kernelFn,
                this.lookupFn,
                this.mapperFn,
                this.matrixSupplier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.node)
        );
        // The BinaryLambda contract needs an Object result; whatever the panel call returns is not
        // used.
        return UnitValue.INSTANCE;
    }
}
