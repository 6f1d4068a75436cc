/*
 * Adapts a seven-argument evaluation to a single-holder API. `evaluate` copies the frame range,
 * the endpoint values and three progress figures into one reused `ParamHolder`, then passes it to
 * the subclass's `compute`.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PathInterpolatorDelegate {
    public abstract Object compute(ParamHolder params);

    public final ParamHolder params = new ParamHolder(0);

    public final Object evaluate(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        // The same holder is overwritten on every call, so `compute` must not keep it beyond one
        // evaluation.
        ParamHolder params = this.params;
        params.startFrame = startFrame;
        params.endFrame = endFrame;
        params.startValue = startValue;
        params.endValue = endValue;
        params.linearProgress = linearProgress;
        params.interpolatedProgress = interpolatedProgress;
        params.overallProgress = overallProgress;
        return this.compute(params);
    }

}
