/*
 * A two-argument Compose lambda, taking a Composer and an Integer, that captures the parameters of
 * one of two composable calls and replays them when invoked. The constructor that runs sets kind:
 * kind 0 forwards to StyleLambdaImpl.styleLambda, and any other kind goes to
 * TextAnnotationPanel.render. Both return UnitValue.INSTANCE. The shared fields hold different
 * types for each kind and are cast back in invoke, so each constructor's assignments must stay in
 * step with its branch.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.styles.StyleLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StyleLambda implements Function2 {
    /**
     * 0 from the ToggleState3 constructor and 1 from the Modifier-first one; invoke treats any
     * non-zero value like 1.
     */
    public final byte kind;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Text String for kind 1 and ToggleState3 for kind 0. second holds a StageLayout or a
     * CoroutineLockRunner, and third a StageStyle or a Uri, in the same way.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Supplier2 supplier;
    public final UnaryFunction function;
    public final Supplier2 factor;
    /**
     * Typed as BaseFunction so it can hold a Function0 (kind 0) or a UnaryFunction (kind 1).
     * matrix holds a Function3 or a UnaryFunction in the same way.
     */
    public final BaseFunction mapper;
    public final BaseFunction matrix;
    public final Supplier2 filter;
    public final Supplier2 frame;
    /**
     * grid and holder are the captured flag words; invoke runs both through updateChangedFlags
     * before passing them on.
     */
    public final int grid;
    public final int holder;

    public StyleLambda(
            Modifier modifier,
            boolean flag,
            String text,
            StageLayout stageLayout,
            StageStyle stageStyle,
            Supplier2 supplier,
            UnaryFunction unaryFunction,
            Supplier2 supplier1,
            UnaryFunction unaryFunction1,
            UnaryFunction unaryFunction2,
            Supplier2 supplier2,
            Supplier2 supplier3,
            int grid,
            int holder) {
        this.kind = 1;
        this.modifier = modifier;
        this.flag = flag;
        this.first = text;
        this.second = stageLayout;
        this.third = stageStyle;
        this.supplier = supplier;
        this.function = unaryFunction;
        this.factor = supplier1;
        this.mapper = unaryFunction1;
        this.matrix = unaryFunction2;
        this.filter = supplier2;
        this.frame = supplier3;
        this.grid = grid;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer operator = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit 1 is set on grid before Compose's updateChangedFlags adjusts it;
                // holder is adjusted without that bit.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.grid | 1);
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.holder);
                // The arguments go out in the same order the kind-0 constructor received them,
                // followed by the Composer and the two flag words.
                StyleLambdaImpl.styleLambda(
                        (ToggleState3) this.first,
                        (CoroutineLockRunner) this.second,
                        this.flag,
                        (Uri) this.third,
                        (Function0) this.mapper,
                        this.supplier,
                        this.factor,
                        this.filter,
                        this.function,
                        (Function3) this.matrix,
                        this.frame,
                        this.modifier,
                        operator,
                        flags,
                        defaultFlags);
                return UnitValue.INSTANCE;
            default:
                break;
        }

        // Reached for every kind except 0, and the casts below assume that the kind-1 constructor
        // filled the fields.
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.grid | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.holder);
        // As in the other branch, the arguments follow the kind-1 constructor's order, then the
        // Composer and the flags.
        TextAnnotationPanel.render(
                this.modifier,
                this.flag,
                (String) this.first,
                (StageLayout) this.second,
                (StageStyle) this.third,
                this.supplier,
                this.function,
                this.factor,
                (UnaryFunction) this.mapper,
                (UnaryFunction) this.matrix,
                this.filter,
                this.frame,
                operator,
                flags,
                defaultFlags);
        return UnitValue.INSTANCE;
    }

    public StyleLambda(
            ToggleState3 toggleState3,
            CoroutineLockRunner coroutineLockRunner,
            boolean flag,
            Uri uri,
            Function0 navBackAction,
            Supplier2 supplier,
            Supplier2 supplier1,
            Supplier2 supplier2,
            UnaryFunction unaryFunction,
            Function3 gestureHandler,
            Supplier2 supplier3,
            Modifier modifier,
            int grid,
            int holder) {
        this.kind = 0;
        this.first = toggleState3;
        this.second = coroutineLockRunner;
        this.flag = flag;
        this.third = uri;
        this.mapper = (BaseFunction) navBackAction;
        this.supplier = supplier;
        this.factor = supplier1;
        this.filter = supplier2;
        this.function = unaryFunction;
        this.matrix = (BaseFunction) gestureHandler;
        this.frame = supplier3;
        this.modifier = modifier;
        this.grid = grid;
        this.holder = holder;
    }
}
