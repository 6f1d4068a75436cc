/*
 * A one-step coroutine body that applies a LottieComposition to a KernelSetup. It stores the
 * composition in `grid`, sets the cell to the threshold, sets the block to 1 and the buffer flag
 * to false. Only when the reset flag is set does it also write Long.MIN_VALUE into `kernel`.
 * `create` copies the four captured values into a new instance for a given continuation, and
 * `invoke` runs that copy immediately and returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import com.airbnb.lottie.LottieComposition;

public final class KernelSetupContinuation extends ArityContinuation implements UnaryFunction {
    public final boolean $resetKernel;
    public final LottieComposition $state$inlined;
    public final float $threshold;
    public final KernelSetup $this_setup;

    /**
     * The arity of 1 matches the single continuation argument that invoke receives.
     */
    public KernelSetupContinuation(KernelSetup kernelSetup, LottieComposition animationComposition, float f, boolean z, CoroutineContinuation continuation) {
        super(1, continuation);
        this.$this_setup = kernelSetup;
        this.$state$inlined = animationComposition;
        this.$threshold = f;
        this.$resetKernel = z;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        KernelSetup kernelSetup = this.$this_setup;
        LottieComposition animationComposition = this.$state$inlined;
        float f = this.$threshold;
        boolean z = this.$resetKernel;
        return new KernelSetupContinuation(kernelSetup, animationComposition, f, z, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance is built per call, so each run gets its own continuation while sharing
        // the captured setup, composition, threshold and flag.
        KernelSetupContinuation continuation = (KernelSetupContinuation) create((CoroutineContinuation) obj);
        UnitValue unitValue = UnitValue.INSTANCE;
        continuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any KernelSetup state is touched.
        ResultKt.throwOnFailure(obj);
        LottieComposition animationComposition = this.$state$inlined;
        KernelSetup kernelSetup = this.$this_setup;
        kernelSetup.grid.setValue(animationComposition);
        kernelSetup.setCell(this.$threshold);
        kernelSetup.setBlock(1);
        kernelSetup.setBuffer(false);
        // Without the flag, `kernel` keeps whatever value it already had.
        if (this.$resetKernel) {
            kernelSetup.kernel.setValue(Long.MIN_VALUE);
        }
        return UnitValue.INSTANCE;
    }
}
