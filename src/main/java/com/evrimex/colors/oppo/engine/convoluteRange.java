/*
 * Stores the arguments of one of two composable calls and replays that call when invoke receives a
 * Composer and a changed-flags Integer. The constructor used sets kind and fills shared slots, and
 * invoke picks the matching branch. The branch casts the slots back to their types and calls
 * either anamorphicCell.anamorphic or guidedEstimator.anamorphic. Each call gets the stored
 * modifier, flag, kernel, estimator and a flags value derived from engine. Both branches return
 * Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public final class convoluteRange implements BinaryLambda {
    // Chooses which composable invoke() forwards to (0 or 1, set by the constructor used)
    public final byte kind;
    /**
     * These slots are typed Object because each constructor puts different types in them, and
     * invoke casts them back according to kind, so the slot contents must match kind or a
     * ClassCastException follows.
     */
    public final Object factor;
    public final Object filter;
    public final Object frame;
    public final Object grid;
    public final Object holder;
    public final Object index;
    /**
     * Stored changed-flags value; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int engine;
    public final boolean flag;
    /**
     * Both constructors narrow their int argument to short, so only values within the short range
     * survive unchanged.
     */
    public final short estimator;
    /**
     * Holds a ComposableLambdaImpl for kind 0, which invoke casts back, and any Function3 for kind
     * 1, which is passed on as is.
     */
    public final Function3 kernel;
    public final Modifier modifier;

    /**
     * Builds the kind 0 variant, whose arguments later go to anamorphicCell.anamorphic in the same
     * order.
     */
    public convoluteRange(AnimationObject animationObject, UnaryFunction unaryFunction, Modifier modifier, ChannelFilter channelFilter, CodecFilter codecFilter, BinaryLambda binaryLambda, resampleSolver resamplesolver, boolean flag, ComposableLambdaImpl radianceunit, int engine, int estimator) {
        this.kind = (byte) 0;
        this.factor = animationObject;
        this.filter = unaryFunction;
        this.modifier = modifier;
        this.frame = channelFilter;
        this.grid = codecFilter;
        this.holder = binaryLambda;
        this.index = resamplesolver;
        this.flag = flag;
        this.kernel = radianceunit;
        this.engine = engine;
        this.estimator = (short) estimator;
    }

    /**
     * Builds the kind 1 variant; filter holds a Shape here and kernel holds the gesture handler.
     */
    public convoluteRange(Supplier2 supplier, Modifier modifier, boolean flag, Shape pathProvider, gradientWorker gradientworker, guidedBinder guidedbinder, fourierChannel fourierchannel, ValueSource valueSource, Function3 gestureHandler, int engine, int estimator) {
        this.kind = (byte) 1;
        this.factor = supplier;
        this.modifier = modifier;
        this.flag = flag;
        this.filter = pathProvider;
        this.frame = gradientworker;
        this.grid = guidedbinder;
        this.holder = fourierchannel;
        this.index = valueSource;
        this.kernel = gestureHandler;
        this.engine = engine;
        this.estimator = (short) estimator;
    }

    @Override
    public final Object invoke(Object operatorArg, Object changedArg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object factorValue = this.factor;
        Object filterValue = this.filter;
        Object frameValue = this.frame;
        Object gridValue = this.grid;
        Object holderValue = this.holder;
        Object indexValue = this.index;
        int engineValue = this.engine;
        switch (b) {
            case 0:
                AnimationObject animationObject = (AnimationObject) factorValue;
                UnaryFunction unaryFunction = (UnaryFunction) filterValue;
                ChannelFilter channelFilter = (ChannelFilter) frameValue;
                CodecFilter codecFilter = (CodecFilter) gridValue;
                BinaryLambda binaryLambda = (BinaryLambda) holderValue;
                resampleSolver resamplesolver = (resampleSolver) indexValue;
                ComposableLambdaImpl radianceunit = (ComposableLambdaImpl) this.kernel;
                Composer refractionoperator = (Composer) operatorArg;
                ((Integer) changedArg).intValue();
                // For example, engine 6 becomes 6 | 1 = 7 before updateChangedFlags, while an odd
                // value such as 5 stays 5.
                androidx.compose.animation.anamorphicCell.anamorphic(animationObject, unaryFunction, this.modifier, channelFilter, codecFilter, binaryLambda, resamplesolver, this.flag, radianceunit, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(engineValue | 1), this.estimator);
                return unit;
            // Any kind other than 0 lands here, and the only other value a constructor sets is 1.
            default:
                Supplier2 supplier = (Supplier2) factorValue;
                Shape pathProvider = (Shape) filterValue;
                gradientWorker gradientworker = (gradientWorker) frameValue;
                guidedBinder guidedbinder = (guidedBinder) gridValue;
                fourierChannel fourierchannel = (fourierChannel) holderValue;
                ValueSource valueSource = (ValueSource) indexValue;
                Composer refractionoperator2 = (Composer) operatorArg;
                ((Integer) changedArg).intValue();
                guidedEstimator.anamorphic(supplier, this.modifier, this.flag, pathProvider, gradientworker, guidedbinder, fourierchannel, valueSource, this.kernel, refractionoperator2, RecomposeScopeImplKt.updateChangedFlags(engineValue | 1), this.estimator);
                return unit;
        }
    }
}
