/*
 * Starts background work for a sampler with two fixed integer arguments and returns a pipeline
 * future. start and startAlternate build the same operator and pipeline. They differ only in the
 * operator's initial type tag and the mode byte, 1 or 0, given to OperatorHolder. Launch errors go
 * into the returned pipeline instead of being thrown.
 */
package com.evrimex.colors.oppo.engine;

public final class SamplerLookup implements Provider {
    public final int firstArg;
    public final int secondArg;
    public final Sampler sampler;

    public SamplerLookup(Sampler sampler, int firstArg, int secondArg) {
        this.sampler = sampler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final ExecutableFuture start() {
        Sampler sampler = this.sampler;
        BufferHandle bufferHandle = sampler.bufferHolder.buffer;
        int firstArgument = this.firstArg;
        int secondArgument = this.secondArg;

        PipelineOperator operator = new PipelineOperator();
        operator.bindings = new Bindings();
        Pipeline pipeline = new Pipeline(operator);
        // Operator and pipeline refer to each other, so the link is set once both exist and before
        // the launch.
        operator.pipeline = pipeline;
        operator.type = TypeChecks.class;

        try {
            // On success the launcher's return value replaces the class tag set above.
            operator.type = Launcher.launch(
                bufferHandle,
                null,
                null,
                new OperatorHolder(operator, null, sampler, firstArgument, secondArgument, (byte)1),
                3
            );
        } catch (Exception e) {
            // A launch failure is handed to pipeline.fail instead of being thrown, so the caller
            // still receives the pipeline.
            pipeline.fail(e);
        }

        return pipeline;
    }

    @Override
    public final ExecutableFuture startAlternate() {
        Sampler sampler = this.sampler;
        BufferHandle bufferHandle = sampler.bufferHolder.buffer;
        int firstArgument = this.firstArg;
        int secondArgument = this.secondArg;

        PipelineOperator operator = new PipelineOperator();
        operator.bindings = new Bindings();
        Pipeline pipeline = new Pipeline(operator);
        operator.pipeline = pipeline;
        operator.type = LocalesStorage.class;

        try {
            operator.type = Launcher.launch(
                bufferHandle,
                null,
                null,
                new OperatorHolder(operator, null, sampler, firstArgument, secondArgument, (byte)0),
                3
            );
        } catch (Exception e) {
            // Same handling as in start: the error is recorded on the pipeline that is returned.
            pipeline.fail(e);
        }

        return pipeline;
    }
}
