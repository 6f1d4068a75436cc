/*
 * Lazily creates one shared TriangulationPipeline and returns that same instance on every call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class PipelineHolder {
    public static final PipelineHolder INSTANCE;
    public TriangulationPipeline pipeline;

    static {
        PipelineHolder pipelineHolder = new PipelineHolder();
        pipelineHolder.pipeline = null;
        INSTANCE = pipelineHolder;
    }

    public static TriangulationPipeline get(Context context) {
        TriangulationPipeline triangulationPipeline;
        PipelineHolder pipelineHolder = INSTANCE;
        // The lock on INSTANCE makes the check and the creation one step, so concurrent first
        // calls build only one pipeline.
        synchronized (pipelineHolder) {
            triangulationPipeline = pipelineHolder.pipeline;
            if (triangulationPipeline == null) {
                // Prefers the application context and falls back to the given one when it is null;
                // calls after the first ignore context entirely.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                triangulationPipeline = new TriangulationPipeline(context);
                pipelineHolder.pipeline = triangulationPipeline;
            }
        }
        return triangulationPipeline;
    }
}
