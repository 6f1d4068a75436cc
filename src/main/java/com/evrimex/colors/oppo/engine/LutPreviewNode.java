/*
 * Holds the arguments for one call of LutScreens.lutPreview. The constructor stores all of the
 * screen's inputs. invoke, called with a Composer and an Integer, forwards them together with that
 * Composer and returns UnitValue.INSTANCE. This way the preview call can be made later through the
 * two-argument BinaryLambda interface.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class LutPreviewNode implements BinaryLambda {
    public final Bitmap mapper;
    public final LutProcessUiState state;
    public final UnaryFunction matrix;
    public final LutGenerator generator;
    public final BinaryLambda node;
    public final Function3 offset;
    public final UnaryFunction onDetector;
    public final UnaryFunction onEngine;
    public final UnaryFunction onEstimator;
    public final UnaryFunction onFactor;
    public final Supplier2 operator;
    public final Modifier modifier;
    public final Supplier2 holder;
    public final boolean frame;
    public final boolean grid;
    public final Supplier2 filter;
    public final Supplier2 kernel;
    public final short packet;
    private final int packetFlags;
    public final int patch;
    public final boolean lookup;
    public final Supplier2 index;

    /**
     * The argument named ignored is not stored. The packet field is narrowed to a short, so for
     * example 65537 is kept as 1; the full value is kept for the change flags.
     */
    public LutPreviewNode(Modifier modifier, LutProcessUiState state, UnaryFunction onDetector, UnaryFunction onEngine, UnaryFunction onEstimator, UnaryFunction onFactor, Supplier2 filter, boolean frame, boolean grid, Supplier2 holder, Supplier2 index, Supplier2 kernel, boolean lookup, Bitmap mapper, UnaryFunction matrix, LutGenerator lutGenerator, BinaryLambda areaCurve, Function3 featureSnapHandler, Supplier2 featureSegmentFactory, int ignored, int packet, int patch) {
        this.modifier = modifier;
        this.state = state;
        this.onDetector = onDetector;
        this.onEngine = onEngine;
        this.onEstimator = onEstimator;
        this.onFactor = onFactor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
        this.kernel = kernel;
        this.lookup = lookup;
        this.mapper = mapper;
        this.matrix = matrix;
        this.generator = lutGenerator;
        // The parameter and field names differ here: areaCurve goes to node, featureSnapHandler to
        // offset and featureSegmentFactory to operator.
        this.node = areaCurve;
        this.offset = featureSnapHandler;
        this.operator = featureSegmentFactory;
        // The cast keeps the low 16 bits as a signed value, so 32768 is stored as -32768.
        this.packet = (short) packet;
        this.packetFlags = packet;
        this.patch = patch;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A first argument that is not a Composer throws ClassCastException here.
        androidx.compose.runtime.Composer renderOperator = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The first flags argument is always updateChangedFlags(1), whatever the caller's flags.
        // The second is computed from packetFlags rather than from the narrowed packet, and patch
        // is passed through unchanged.
        LutScreens.lutPreview(this.modifier, this.state, this.onDetector, this.onEngine, this.onEstimator, this.onFactor, this.filter, this.frame, this.grid, this.holder, this.index, this.kernel, this.lookup, this.mapper, this.matrix, this.generator, this.node, this.offset, this.operator, renderOperator, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.packetFlags), this.patch);
        return UnitValue.INSTANCE;
    }
}
