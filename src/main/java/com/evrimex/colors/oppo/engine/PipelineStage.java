/*
 * A stage that collects output in its own new buffer and, when it ends, copies that buffer into
 * the executor it was given. The superclass gets a separate host wrapping the same buffer, so
 * output routed through the superclass gathers there until endStage flushes it.
 */
package com.evrimex.colors.oppo.engine;

public class PipelineStage extends StageBase {
    public final ExecutorHost executor;
    public final OutputBuffer grid;
    public final long sizeValue;

    /**
     * Creates the buffer that the private constructor shares with the superclass host.
     */
    public PipelineStage(long sizeValue, ExecutorHost range, StageHost parent, StageDescriptor descriptor) {
        this(sizeValue, range, parent, descriptor, new OutputBuffer());
    }

    private PipelineStage(long sizeValue, ExecutorHost range, StageHost parent, StageDescriptor descriptor, OutputBuffer grid) {
        super(parent, new ExecutorHost(grid, (byte) 9), descriptor);
        this.sizeValue = sizeValue;
        this.executor = range;
        this.grid = grid;
    }

    // Copies the buffered output into the parent, preceded by the tag unless the tag is 19500.
    @Override
    public void endStage(StageDescriptor descriptor) {
        long j = this.sizeValue;
        OutputBuffer grid = this.grid;
        ExecutorHost range = this.executor;
        if (j != 19500) {
            // Masking with 2147483647 clears every bit above the low 31, so the int passed as the
            // tag is never negative.
            range.writeInt((OutputBuffer) range.output, WireKind.SIZE_DELIMITED.withTag((int) (j & 2147483647L)), ValueMode.DEFAULT);
            range.writeBuffer(grid);
            return;
        }
        range.writeBuffer(grid);
    }
}
