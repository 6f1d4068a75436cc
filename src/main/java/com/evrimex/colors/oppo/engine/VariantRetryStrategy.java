/*
 * Retry strategy with two variants built from one timeout. Variant 1 wraps a RetryPolicyImpl
 * around a TimeoutExposureProvider and forwards to it. Variant 0 wraps a variant-1 strategy and
 * maps the inner retry decision to buffer or block, finishing instead when a camera-count failure
 * still reports cameras.
 */
package com.evrimex.colors.oppo.engine;

public final class VariantRetryStrategy implements RetryStrategy {
    public final ExposureProvider delegate;
    public final byte variant;

    public VariantRetryStrategy(long timeout, byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.delegate = new RetryPolicyImpl(timeout, new TimeoutExposureProvider(timeout));
                return;
            default:
                // This nested variant-1 instance is how variant 0 reaches its RetryPolicyImpl, as
                // the casts in getExposure and getTimeout expect.
                this.delegate = new VariantRetryStrategy(timeout, (byte) 1);
                return;
        }
    }

    @Override
    public final Exposure getExposure(FailureTracker state) {
        switch (this.variant) {
            case 0:
                {
                    Exposure exposure;
                    // Failures are buffered while the inner policy still allows a retry; once it
                    // refuses, they are blocked unless the camera-count case below applies.
                    if (!((RetryPolicyImpl) ((VariantRetryStrategy) this.delegate).delegate).getExposure(state).shouldRetry) {
                        Throwable error = state.error;
                        if (error instanceof CameraCountException) {
                            Logger.log("CameraX",
                                    "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                            // A reported count of zero still blocks; a count of 2, for example,
                            // finishes initialization.
                            if (((CameraCountException) error).availableCameraCount > 0) {
                                return Exposure.FINISH;
                            }
                        }
                        exposure = Exposure.BLOCK;
                    } else {
                        exposure = Exposure.BUFFER;
                    }
                    return exposure;
                }
            default:
                return ((RetryPolicyImpl) this.delegate).getExposure(state);
        }
    }

    @Override
    public final long getTimeout() {
        switch (this.variant) {
            case 0:
                // Variant 0 reads the timeout from the RetryPolicyImpl held inside its nested
                // variant-1 delegate.
                RetryPolicyImpl impl = (RetryPolicyImpl) ((VariantRetryStrategy) this.delegate).delegate;
                return impl.timeout;
            default:
                RetryPolicyImpl impl2 = (RetryPolicyImpl) this.delegate;
                return impl2.timeout;
        }
    }

    @Override
    public final ExposureProvider withTimeout(long timeout) {
        // Builds a new strategy around the new timeout without changing this one; variant 0 stays
        // 0 and any other variant becomes 1.
        switch (this.variant) {
            case 0:
                return new VariantRetryStrategy(timeout, (byte) 0);
            default:
                return new VariantRetryStrategy(timeout, (byte) 1);
        }
    }
}
