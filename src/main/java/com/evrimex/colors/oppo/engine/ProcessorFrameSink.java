/*
 * Receives frames for a processor: each call records the texture buffer with its timestamp, maps
 * the buffer's key to the patch, then has the processor continue through anamorphicGrid.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessorFrameSink implements androidx.media3.effect.anamorphicPatch.anamorphic
{
    public final androidx.media3.effect.anamorphicProcessor processor;
    
    public ProcessorFrameSink(final androidx.media3.effect.anamorphicProcessor processor) {
        this.processor = processor;
    }
    
    @Override
    public void anamorphic(final androidx.media3.effect.anamorphicPatch patch, final TextureBuffer textureBuffer, final long timestamp) {
        final androidx.media3.effect.anamorphicProcessor processor = this.processor;
        // The processor's anamorphicHolder flag must be false when a frame arrives.
        EngineUtils.requireTrue(!processor.anamorphicHolder);
        FrameChecks.check();
        processor.anamorphicCollector.add(new TimedPosition(textureBuffer, timestamp));
        processor.anamorphicDetector.put(textureBuffer.key, new PatchEntry(patch, timestamp));
        // Runs last so it sees the entries just added to the collector and detector.
        processor.anamorphicGrid();
    }
}
