/*
 * Restart block for the global adjust screen: it stores every argument of
 * GlobalAdjustContent.render and, when invoked with a composer, calls render again with the same
 * values. The constructor and the call list those values in the same order, which differs from the
 * order of the field declarations. Adding an argument therefore needs a new field, a constructor
 * parameter and a matching position in the call. No field changes after construction, so each
 * re-run sees the values captured when the block was built.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that calls the global adjust content again with the captured arguments.
 */
public final class ParamsLambda implements BinaryLambda {

    /**
     * Process type, passed to render as its second argument.
     */
    public final ColorProcessType.Global processType;
    /**
     * Modifier of the original call, given back as render's first argument.
     */
    public final Modifier modifier;

    /**
     * Adjustment parameters, passed to render as its third argument.
     */
    public final GlobalAdjustParams adjustParams;

    /**
     * The lists and the map are stored as the references given, so changes made to them elsewhere
     * show up in the next re-run.
     */
    public final List engines;
    public final List estimators;
    public final Map factors;
    /**
     * Bitmap passed to render as its seventh argument, the same position it has in the
     * constructor.
     */
    public final Bitmap filterBitmap;

    /**
     * The function fields run alphabetically from gridFn to rasterFn and keep that order in both
     * the constructor and the render call; kernelFn and offsetFn are BinaryLambda, operatorFn is a
     * Function3 and lutGenerator a LutGenerator.
     */
    public final UnaryFunction gridFn;
    public final UnaryFunction holderFn;
    public final UnaryFunction indexFn;
    public final BinaryLambda kernelFn;
    public final UnaryFunction lookupFn;
    public final UnaryFunction mapperFn;
    public final UnaryFunction matrixFn;
    public final UnaryFunction modifierFn;
    public final LutGenerator lutGenerator;
    public final BinaryLambda offsetFn;
    public final Function3 operatorFn;
    public final UnaryFunction packetFn;
    public final UnaryFunction patchFn;
    public final UnaryFunction pipelineFn;
    public final UnaryFunction pixelFn;
    public final UnaryFunction pointFn;
    public final UnaryFunction processorFn;
    public final UnaryFunction quantizerFn;
    public final UnaryFunction rangeFn;
    public final UnaryFunction rasterFn;

    /**
     * The five suppliers are split around the two flags: samplerSupplier and scalarSupplier come
     * before scopeEnabled and shaderEnabled in the argument list, and the other three come after
     * them.
     */
    public final Supplier2 samplerSupplier;
    public final Supplier2 scalarSupplier;
    public final Supplier2 solverSupplier;
    public final Supplier2 stageSupplier;
    public final Supplier2 streamSupplier;

    /**
     * synthesizerFn and tableFn are the last two values passed before the composer.
     */
    public final UnaryFunction synthesizerFn;
    public final UnaryFunction tableFn;

    /**
     * Frame name, passed as render's eighth argument right after the bitmap.
     */
    public final String frameName;

    /**
     * Both flags sit between scalarSupplier and solverSupplier in the argument list; swapping them
     * would still compile, because both are boolean.
     */
    public final boolean scopeEnabled;
    public final boolean shaderEnabled;

    /**
     * Stores each argument in its like-named field by plain assignment.
     */
    public ParamsLambda(Modifier modifier,
                        ColorProcessType.Global processType,
                        GlobalAdjustParams adjustParams,
                        List engines,
                        List estimators,
                        Map factors,
                        Bitmap filterBitmap,
                        String frameName,
                        UnaryFunction gridFn,
                        UnaryFunction holderFn,
                        UnaryFunction indexFn,
                        BinaryLambda kernelFn,
                        UnaryFunction lookupFn,
                        UnaryFunction mapperFn,
                        UnaryFunction matrixFn,
                        UnaryFunction modifierFn,
                        LutGenerator lutGenerator,
                        BinaryLambda offsetFn,
                        Function3 operatorFn,
                        UnaryFunction packetFn,
                        UnaryFunction patchFn,
                        UnaryFunction pipelineFn,
                        UnaryFunction pixelFn,
                        UnaryFunction pointFn,
                        UnaryFunction processorFn,
                        UnaryFunction quantizerFn,
                        UnaryFunction rangeFn,
                        UnaryFunction rasterFn,
                        Supplier2 samplerSupplier,
                        Supplier2 scalarSupplier,
                        boolean scopeEnabled,
                        boolean shaderEnabled,
                        Supplier2 solverSupplier,
                        Supplier2 stageSupplier,
                        Supplier2 streamSupplier,
                        UnaryFunction synthesizerFn,
                        UnaryFunction tableFn,
                        int changedFlags) {
        this.modifier = modifier;
        this.processType = processType;
        this.adjustParams = adjustParams;
        this.engines = engines;
        this.estimators = estimators;
        this.factors = factors;
        this.filterBitmap = filterBitmap;
        this.frameName = frameName;
        this.gridFn = gridFn;
        this.holderFn = holderFn;
        this.indexFn = indexFn;
        this.kernelFn = kernelFn;
        this.lookupFn = lookupFn;
        this.mapperFn = mapperFn;
        this.matrixFn = matrixFn;
        this.modifierFn = modifierFn;
        this.lutGenerator = lutGenerator;
        this.offsetFn = offsetFn;
        this.operatorFn = operatorFn;
        this.packetFn = packetFn;
        this.patchFn = patchFn;
        this.pipelineFn = pipelineFn;
        this.pixelFn = pixelFn;
        this.pointFn = pointFn;
        this.processorFn = processorFn;
        this.quantizerFn = quantizerFn;
        this.rangeFn = rangeFn;
        this.rasterFn = rasterFn;
        this.samplerSupplier = samplerSupplier;
        this.scalarSupplier = scalarSupplier;
        this.scopeEnabled = scopeEnabled;
        this.shaderEnabled = shaderEnabled;
        this.solverSupplier = solverSupplier;
        this.stageSupplier = stageSupplier;
        this.streamSupplier = streamSupplier;
        this.synthesizerFn = synthesizerFn;
        this.tableFn = tableFn;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The incoming flags are only cast; render gets flags derived from 1, the force bit, so
        // the re-run recomposes instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Passes the fields in constructor order, followed by the composer and the derived flags.
        GlobalAdjustContent.render(this.modifier, this.processType, this.adjustParams, this.engines, this.estimators,
                this.factors, this.filterBitmap, this.frameName, this.gridFn, this.holderFn, this.indexFn,
                this.kernelFn, this.lookupFn, this.mapperFn, this.matrixFn, this.modifierFn, this.lutGenerator,
                this.offsetFn, this.operatorFn, this.packetFn, this.patchFn, this.pipelineFn, this.pixelFn,
                this.pointFn, this.processorFn, this.quantizerFn, this.rangeFn, this.rasterFn,
                this.samplerSupplier, this.scalarSupplier, this.scopeEnabled, this.shaderEnabled, this.solverSupplier,
                this.stageSupplier, this.streamSupplier, this.synthesizerFn, this.tableFn, composer, updatedFlags);
        // Returns the unit singleton as the lambda's result.
        return UnitValue.INSTANCE;
    }
}
