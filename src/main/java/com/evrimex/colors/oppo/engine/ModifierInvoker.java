/*
 * Captures a fixed set of composable arguments at construction and replays them into the
 * anamorphic modifier call each time it is invoked with a composition operator. The constructor
 * only stores its eighteen inputs. invoke adds the operator from its first argument and two
 * integers derived from nodeId and offset, then returns the shared unit value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class ModifierInvoker
        implements BinaryLambda {

    public final CharSequence label;

    public final BinaryLambda collector;

    public final BaseMarker5 detector;

    public final Function3 handler;

    public final BinaryLambda estimator;

    public final BinaryLambda factor;

    public final BinaryLambda filter;

    public final BinaryLambda frame;

    public final BinaryLambda grid;

    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;

    public final MarkerOne lookup;

    public final ValueSource mapper;

    public final Shape shape;

    public final BinaryLambda modifier;

    public final int nodeId;
    public final int offset;

    public ModifierInvoker(
            CharSequence label,
            BinaryLambda collector,
            BaseMarker5 detector,
            Function3 handler,
            BinaryLambda estimator,
            BinaryLambda factor,
            BinaryLambda filter,
            BinaryLambda frame,
            BinaryLambda grid,
            boolean enabled,
            boolean checked,
            boolean expanded,
            MarkerOne lookup,
            ValueSource mapper,
            Shape shape,
            BinaryLambda modifier,
            int nodeId,
            int offset
    ) {

        this.label = label;

        this.collector = collector;
        this.detector = detector;
        this.handler = handler;

        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;

        this.frame = frame;
        this.grid = grid;

        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;

        this.lookup = lookup;
        this.mapper = mapper;
        this.shape = shape;

        this.modifier = modifier;

        this.nodeId = nodeId;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object left, Object right) {

        // The left argument must be a CompositionOperator; any other type fails here with
        // ClassCastException.
        CompositionOperator state =
                (CompositionOperator) left;

        // ORing with 1 forces the lowest bit on before conversion, so nodeId 6 passes 7 and nodeId
        // 7 stays 7.
        int currentId =
                IntMath.scalar(nodeId | 1);

        // offset goes through the same conversion without any bit change.
        int parentId =
                IntMath.scalar(offset);

        // Arguments are positional: the stored fields go out in constructor order, followed by the
        // operator and the two derived ids.
        androidx.compose.material3.internal.anamorphicModifier.anamorphic(
                label,
                collector,
                detector,
                handler,
                estimator,
                factor,
                filter,
                frame,
                grid,
                enabled,
                checked,
                expanded,
                lookup,
                mapper,
                shape,
                modifier,
                state,
                currentId,
                parentId
        );

        return UnitValue.INSTANCE;
    }
}
