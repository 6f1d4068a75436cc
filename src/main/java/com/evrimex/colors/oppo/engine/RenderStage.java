/*
 * Captures the arguments of one of four composable calls so the call can be replayed later as a
 * two-argument lambda. Each constructor stores its values in the same generic slots and sets kind
 * from 0 to 3. invoke receives a Composer and a changed value, casts the slots back according to
 * kind, and forwards them. The four targets are RenderStream.render, LiquidGlassRenderer2.render,
 * anamorphicCell and ColorTuningScreen.show. Each call passes a fixed flags constant through
 * updateChangedFlags.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;

public final class RenderStage implements BinaryLambda {
    // Selects which composable the stored arguments are forwarded to in invoke.
    public final byte kind;
    /**
     * The seven Object slots hold different types for each kind. A constructor and its matching
     * invoke branch must agree on which value sits in which slot, or the casts fail.
     */
    public final Object engine;
    public final Object estimator;
    public final Object factor;
    public final Object filter;
    public final Object frame;
    public final Object grid;
    /**
     * collector and detector are stored under the same names by every constructor and forwarded
     * without casts.
     */
    public final boolean collector;
    public final Object holder;
    public final Modifier detector;

    /**
     * Kind 1: the slots hold, in order, the bitmap, shape, params, template style, watermark
     * metadata, position state and callback. The trailing int is not stored.
     */
    public RenderStage(Bitmap bitmap, LiquidGlassShape liquidGlassShape, LiquidGlassParams liquidGlassParams, TemplateStyle templateStyle, WatermarkMetadata watermarkMetadata, WatermarkPositionState watermarkPositionState, boolean collector, UnaryFunction unaryFunction, Modifier modifier, int i) {
        this.kind = (byte) 1;
        this.engine = bitmap;
        this.estimator = liquidGlassShape;
        this.factor = liquidGlassParams;
        this.filter = templateStyle;
        this.frame = watermarkMetadata;
        this.grid = watermarkPositionState;
        this.collector = collector;
        this.holder = unaryFunction;
        this.detector = modifier;
    }

    /**
     * Kind 2: the lambda, vertical alignment, key, state table, padding, value source and
     * composable lambda fill the slots engine through holder. The trailing int is not stored.
     */
    public RenderStage(Modifier modifier, boolean collector, BinaryLambda binaryLambda, Alignment.Vertical array, AnamorphicKey anamorphicKey, ChannelStateTable channelStateTable, DefaultPadding defaultPadding, ValueSource valueSource, androidx.compose.runtime.internal.ComposableLambda ComposableLambdaImpl, int i) {
        this.kind = (byte) 2;
        this.detector = modifier;
        this.collector = collector;
        this.engine = binaryLambda;
        this.estimator = array;
        this.factor = anamorphicKey;
        this.filter = channelStateTable;
        this.frame = defaultPadding;
        this.grid = valueSource;
        this.holder = ComposableLambdaImpl;
    }

    /**
     * Kind 0: the interpolator, viewer and shader program fill the first three slots, and the four
     * suppliers fill filter through holder.
     */
    public RenderStage(ChannelInterpolator channelInterpolator, IrradianceViewer irradianceViewer, ShaderProgram shaderProgram, boolean collector, Supplier2 firstSupplier, Supplier2 secondSupplier, Supplier2 thirdSupplier, Supplier2 fourthSupplier, Modifier modifier, int i) {
        this.kind = (byte) 0;
        this.engine = channelInterpolator;
        this.estimator = irradianceViewer;
        this.factor = shaderProgram;
        this.collector = collector;
        this.filter = firstSupplier;
        this.frame = secondSupplier;
        this.grid = thirdSupplier;
        this.holder = fourthSupplier;
        this.detector = modifier;
    }

    /**
     * Kind 3: the list and string come first, then both functions, the supplier, the lambda and
     * the awaitable.
     */
    public RenderStage(ArrayList arrayList, String str, boolean collector, UnaryFunction firstFunction, Supplier2 supplier, UnaryFunction secondFunction, BinaryLambda binaryLambda, Awaitable awaitable, Modifier modifier, int i) {
        this.kind = (byte) 3;
        this.engine = arrayList;
        this.estimator = str;
        this.collector = collector;
        this.factor = firstFunction;
        this.filter = supplier;
        this.frame = secondFunction;
        this.grid = binaryLambda;
        this.holder = awaitable;
        this.detector = modifier;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object holder = this.holder;
        Object grid = this.grid;
        Object frame = this.frame;
        Object filter = this.filter;
        Object factor = this.factor;
        Object estimator = this.estimator;
        Object engine = this.engine;
        switch (kind) {
            // The getClass call on changed throws before rendering if changed is null or not an
            // Integer. Its value is otherwise not read.
            case 0: {
                ChannelInterpolator channelInterpolator = (ChannelInterpolator) engine;
                IrradianceViewer irradianceViewer = (IrradianceViewer) estimator;
                ShaderProgram shaderProgram = (ShaderProgram) factor;
                Supplier2 firstSupplier = (Supplier2) filter;
                Supplier2 secondSupplier = (Supplier2) frame;
                Supplier2 thirdSupplier = (Supplier2) grid;
                Supplier2 fourthSupplier = (Supplier2) holder;
                androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) arg;
                ((Integer) changed).getClass();
                // Kind 0 passes the four suppliers in slot order (filter, frame, grid, holder)
                // after the boolean.
                RenderStream.render(channelInterpolator, irradianceViewer, shaderProgram, this.collector, firstSupplier, secondSupplier, thirdSupplier, fourthSupplier, this.detector, Composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) engine;
                LiquidGlassShape liquidGlassShape = (LiquidGlassShape) estimator;
                LiquidGlassParams liquidGlassParams = (LiquidGlassParams) factor;
                TemplateStyle templateStyle = (TemplateStyle) filter;
                WatermarkMetadata watermarkMetadata = (WatermarkMetadata) frame;
                WatermarkPositionState watermarkPositionState = (WatermarkPositionState) grid;
                UnaryFunction unaryFunction = (UnaryFunction) holder;
                androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) arg;
                ((Integer) changed).getClass();
                // Kind 1 places the callback after the boolean and the modifier just before the
                // Composer.
                LiquidGlassRenderer2.render(bitmap, liquidGlassShape, liquidGlassParams, templateStyle, watermarkMetadata, watermarkPositionState, this.collector, unaryFunction, this.detector, Composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
                return unitValue;
            }
            case 2: {
                BinaryLambda binaryLambda = (BinaryLambda) engine;
                Alignment.Vertical array = (Alignment.Vertical) estimator;
                AnamorphicKey anamorphicKey = (AnamorphicKey) factor;
                ChannelStateTable channelStateTable = (ChannelStateTable) filter;
                DefaultPadding defaultPadding = (DefaultPadding) frame;
                ValueSource valueSource = (ValueSource) grid;
                androidx.compose.runtime.internal.ComposableLambda ComposableLambdaImpl = (androidx.compose.runtime.internal.ComposableLambda) holder;
                androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) arg;
                ((Integer) changed).getClass();
                // Unlike the other branches, the modifier and boolean come first in this call,
                // matching the kind 2 constructor's parameter order.
                androidx.compose.material3.anamorphicMapper.anamorphicCell(this.detector, this.collector, binaryLambda, array, anamorphicKey, channelStateTable, defaultPadding, valueSource, ComposableLambdaImpl, Composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unitValue;
            }
            // Covers kind 3, the value set only by the fourth constructor, as well as any other
            // kind.
            default: {
                ArrayList arrayList = (ArrayList) engine;
                String str = (String) estimator;
                UnaryFunction firstFunction = (UnaryFunction) factor;
                Supplier2 supplier = (Supplier2) filter;
                UnaryFunction secondFunction = (UnaryFunction) frame;
                BinaryLambda binaryLambda = (BinaryLambda) grid;
                Awaitable awaitable = (Awaitable) holder;
                androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) arg;
                ((Integer) changed).getClass();
                // The arguments follow the fourth constructor's order, with the modifier placed
                // just before the Composer.
                ColorTuningScreen.show(arrayList, str, this.collector, firstFunction, supplier, secondFunction, binaryLambda, awaitable, this.detector, Composer, RecomposeScopeImplKt.updateChangedFlags(100663297));
                return unitValue;
            }
        }
    }
}
