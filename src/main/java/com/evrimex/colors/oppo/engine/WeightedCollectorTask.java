/*
 * Runs a collecting block as a CollectJob. The constructor builds a collector handle over this job
 * and the block, and collect drives it once through ComposeGraphicsUtils with the unit value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class WeightedCollectorTask
        extends CollectJob {

    public final CollectorHandle collector;

    public WeightedCollectorTask(
            CoroutineContext context,
            BinaryLambda block
    ) {

        super(context, false);

        this.collector =
                AttenuateUtil.create(
                        this,
                        this,
                        block
                );
    }

    @Override
    public final void collect() {

        CollectorHandle collector = this.collector;

        UnitValue unit =
                UnitValue.INSTANCE;

        try {

            ComposeGraphicsUtils.offset(
                    AttenuateUtil.index(collector),
                    unit
            );

        } catch (Throwable throwable) {

            // Any failure is passed to StreamCloser with this job before collect exits by
            // throwing.
            StreamCloser.close(this, throwable);
            throw null;
        }
    }
}
