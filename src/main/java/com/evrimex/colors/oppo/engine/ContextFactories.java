/*
 * Builds flow-sharing setups and wraps state flows as read-only views. `configure` decides
 * capacity, overflow policy, context and upstream, fusing into a `FusibleSource` when it has an
 * inner upstream. `share` uses that result to launch a coroutine in the given scope that feeds a
 * new `MutableStateFlow` seeded with the initial value. It returns the flow together with its job.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;

public abstract class ContextFactories {

    public static final SchedulerHolder readOnly(ListSuspendable source) {
        return new SchedulerHolder(source, null);
    }

    public static final ProcessorKey2 readOnlyState(j67 state) {
        return new ProcessorKey2(state, null);
    }

    public static final SharingConfig configure(ChangeLambda2 upstream) {
        ChannelHolder.INSTANCE.getClass();
        int defaultSize = ChannelSizes.defaultSize;
        // The default capacity is max(1, defaultSize) - 1: a defaultSize of 64 gives 63, and 0 or
        // 1 gives 0.
        int capacity = (1 >= defaultSize ? 1 : defaultSize) - 1;
        boolean fusible = upstream instanceof FusibleSource;
        BufferOverflow suspendPolicy = BufferOverflow.SUSPEND;
        if (fusible) {
            FusibleSource source = (FusibleSource) upstream;
            BufferOverflow overflow = source.overflow;
            ChangeLambda2 inner = source.upstream();
            // Fusion happens only when the fusible source exposes an inner upstream; otherwise
            // control falls through to the unfused default below.
            if (inner != null) {
                int requested = source.capacity;
                // The requests -3, -2 and 0 are special; any other requested capacity is taken as
                // is.
                if (requested != -3 && requested != -2 && requested != 0) {
                    capacity = requested;
                } else if (overflow != suspendPolicy || requested == 0) {
                    capacity = 0;
                }
                CoroutineContext context = source.context;
                return new SharingConfig(capacity, overflow, context, inner);
            }
        }
        // Without fusion the upstream itself is shared with SUSPEND and `DispatcherIo.INSTANCE`.
        DispatcherIo emptyContext = DispatcherIo.INSTANCE;
        return new SharingConfig(capacity, suspendPolicy, emptyContext, upstream);
    }

    public static final ProcessorKey2 share(ChangeLambda2 upstream, CoroutineScope scope, StartPolicy started, Object initialValue) {
        SharingConfig config = ContextFactories.configure(upstream);
        j67 state = StateFlowKt.MutableStateFlow(initialValue);
        CoroutineContext context = (CoroutineContext) config.context;
        ChangeLambda2 inner = (ChangeLambda2) config.upstream;
        StartPolicy.Companion.getClass();
        // The default policy starts the coroutine with DEFAULT; every other policy starts it
        // UNDISPATCHED.
        Job job = Launcher.launch(scope, context, started.equals(SolverDefaults.defaultPolicy) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, new DragGestureCoroutine(started, inner, state, initialValue, null));
        return new ProcessorKey2(state, job);
    }
}
