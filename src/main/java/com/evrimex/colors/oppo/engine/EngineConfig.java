/*
 * Changes the playback speed of interleaved multichannel audio and then converts its sample rate,
 * keeping every counter in frames. feed copies bytes into the writer's input buffer and calls
 * resample. resample consumes input in blockSize steps, finds a period per step, and drops or
 * repeats overlap-added periods into the output buffer. Frames produced in that pass are then run
 * through linear rate conversion via the pitch buffer. drain hands finished frames to a
 * ByteBuffer. finish pads the input with silence and trims the result, and reset clears all
 * counters.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import com.google.common.base.Preconditions;

public final class EngineConfig {
    public final int channelCount, inputRate;
    /**
     * rateNumerator / rateDenominator is the speed factor applied by period skipping or insertion;
     * rateRatio is inputRate / outputRate.
     */
    public final float rateNumerator, rateDenominator, rateRatio;
    public final int minWindow, maxWindow, blockSize;
    public final BufferWriter writer;

    /**
     * bufferedFrames counts unconsumed frames in the input buffer, availableFrames counts frames
     * ready in the output buffer, and tailFrames counts frames waiting in the pitch buffer.
     */
    public int bufferedFrames, availableFrames, tailFrames;
    /**
     * phaseIndex and sampleIndex are the position inside the reduced rate-conversion cycle.
     * leftoverFrames is input still to pass through unchanged. previousCount is the last period
     * found.
     */
    public int phaseIndex, sampleIndex, leftoverFrames, previousCount;
    /**
     * fractionalCount carries the rounding remainder from one period to the next, so frame counts
     * don't drift over time.
     */
    public double fractionalCount;


    public EngineConfig(int inputRate, int channelCount, float rateNumerator,
                        float rateDenominator, int outputRate, boolean useAlternateBuffer) {
        this.inputRate = inputRate;
        this.channelCount = channelCount;
        this.rateNumerator = rateNumerator;
        this.rateDenominator = rateDenominator;
        rateRatio = (float) inputRate / outputRate;

        // Search window bounds in frames.
        minWindow = inputRate / 400;
        maxWindow = inputRate / 65;
        blockSize = maxWindow * 2;

        writer = useAlternateBuffer ? new WaveformBuffers2(this) : new WaveformBuffers(this);
    }

    /**
     * Offsets are scaled by channelCount because the buffers hold interleaved samples; the output
     * grows from availableFrames onward.
     */
    public final void appendFrames(int frameOffset, int frameCount) {
        BufferWriter wb = writer;
        wb.ensureOutputCapacity(frameCount);
        System.arraycopy(wb.inputBuffer(), frameOffset * channelCount, wb.outputBuffer(), availableFrames * channelCount, frameCount * channelCount);
        availableFrames += frameCount;
    }

    public final void reset() {
        bufferedFrames = 0;
        availableFrames = 0;
        tailFrames = 0;
        phaseIndex = 0;
        sampleIndex = 0;
        leftoverFrames = 0;
        previousCount = 0;
        fractionalCount = 0.0;
        writer.flush();
    }

    /**
     * Writes only whole frames. With 5 bytes left, 2-byte samples and 2 channels, one frame goes
     * out. The rest of the output is then shifted to index 0, which is where appendFrames and
     * drain expect it to start.
     */
    public final void drain(ByteBuffer out) {
        Preconditions.checkState(availableFrames >= 0);
        int remainingBytes = out.remaining();
        BufferWriter bufferWriter = writer;
        int sampleSizeInBytes = bufferWriter.bytesPerSample();
        int remainingFrames = remainingBytes / (sampleSizeInBytes * channelCount);
        int frames = Math.min(remainingFrames, availableFrames);
        bufferWriter.writeOutput(frames, out);
        availableFrames -= frames;
        System.arraycopy(bufferWriter.outputBuffer(), frames * channelCount, bufferWriter.outputBuffer(), 0, availableFrames * channelCount);
    }

    public final int availableBytes() {
        Preconditions.checkState(availableFrames >= 0);
        return availableFrames * channelCount * writer.bytesPerSample();
    }

    public final int bufferedBytes() {
        return bufferedFrames * channelCount * writer.bytesPerSample();
    }

    public final void resample() {

        int prevFrameCount = availableFrames;
        // rate2 is the speed factor; adjustedOutputRatio is the rate factor still left for the
        // interpolation stage.
        double rate2 = rateNumerator / rateDenominator;
        float adjustedOutputRatio = rateRatio * rateDenominator;

        BufferWriter writer = this.writer;

        // Ratios this close to 1 pass the buffered input through unchanged.
        if (!(rate2 > 1.0000100135803223) && !(rate2 < 0.9999899864196777)) {
            appendFrames(0, bufferedFrames);
            bufferedFrames = 0;
        } else {
            // A pass needs at least blockSize buffered frames, and the loop repeats while another
            // full block remains after pos.
            if (bufferedFrames >= blockSize) {
                int pos = 0;
                do {
                    // Frames owed by an earlier period in the 1-to-2 or 0.5-to-1 speed ranges are
                    // copied through before any new search.
                    if (leftoverFrames > 0) {
                        int mruFrames = Math.min(blockSize, leftoverFrames);

                        appendFrames(pos, mruFrames);
                        leftoverFrames -= mruFrames;
                        pos += mruFrames;
                    } else {
                        int targetMruFrames = 1;
                        // The downsampling factor is inputRate / 4000. For 44100 Hz it is 11; at
                        // 4000 Hz or below it stays 1.
                        if (inputRate > 4000) {
                            targetMruFrames = inputRate / 4000;
                        }
                        int minDefaultFrameCount = minWindow;
                        int maxDefaultFrameCount = maxWindow;
                        int outputFrameCount;
                        if (channelCount == 1 && targetMruFrames == 1) {
                            outputFrameCount = writer.findPitchPeriod(
                                    pos, minDefaultFrameCount, maxDefaultFrameCount);
                        } else {
                            // Search a downsampled copy first, then refine around the result.
                            writer.downsample(pos, targetMruFrames);
                            int downSampledMinFrames = minDefaultFrameCount / targetMruFrames;
                            int downSampledMaxFrames = maxDefaultFrameCount / targetMruFrames;
                            outputFrameCount =
                                    writer.findDownsampledPeriod(downSampledMinFrames, downSampledMaxFrames);
                            // Refines around the coarse result. With factor 11 and a coarse period
                            // of 20, it searches 220 ± 44 (176 to 264) at full rate, clamped to
                            // minWindow and maxWindow.
                            if (targetMruFrames != 1) {
                                int naturalOutputFrameCount = outputFrameCount * targetMruFrames;
                                int borderFrames = targetMruFrames * 4;
                                minDefaultFrameCount = naturalOutputFrameCount - borderFrames;
                                maxDefaultFrameCount = naturalOutputFrameCount + borderFrames;

                                minDefaultFrameCount = Math.max(minDefaultFrameCount, minWindow);
                                maxDefaultFrameCount = Math.min(maxDefaultFrameCount, maxWindow);
                                if (channelCount == 1) {
                                    outputFrameCount =
                                            writer.findPitchPeriod(pos, minDefaultFrameCount, maxDefaultFrameCount);
                                } else {
                                    writer.downsample(pos, 1);
                                    outputFrameCount =
                                            writer.findDownsampledPeriod(minDefaultFrameCount, maxDefaultFrameCount);
                                }
                            }
                        }
                        int mruWindowFrames;
                        // The writer may choose to reuse the previous period. previousCount still
                        // takes the newly found period, and commitPeriod runs after the choice is
                        // made.
                        if (writer.preferPreviousPeriod()) {
                            mruWindowFrames = previousCount;
                        } else {
                            mruWindowFrames = outputFrameCount;
                        }
                        writer.commitPeriod();
                        previousCount = outputFrameCount;
                        double playbackRateLocal = fractionalCount;

                        if (rate2 > 1.0) {
                            int resampledFrames;
                            // At rate2 3 with period 100, it emits 100 / 2 = 50 overlap-added
                            // frames and advances pos by 150, so output is a third of input.
                            if (rate2 >= 2.0) {
                                double resampledFramesPrecise =
                                        mruWindowFrames / (rate2 - 1.0) + playbackRateLocal;
                                resampledFrames = (int) Math.round(resampledFramesPrecise);
                                fractionalCount = resampledFramesPrecise - resampledFrames;
                            } else {
                                double resampledFramesPrecise =
                                        (2.0 - rate2) * mruWindowFrames / (rate2 - 1.0)
                                                + playbackRateLocal;
                                leftoverFrames = (int) Math.round(resampledFramesPrecise);
                                fractionalCount = resampledFramesPrecise - leftoverFrames;
                                resampledFrames = mruWindowFrames;
                            }

                            writer.ensureOutputCapacity(resampledFrames);
                            writer.overlapAdd(resampledFrames, channelCount, availableFrames, pos, pos + mruWindowFrames);
                            availableFrames += resampledFrames;
                            pos += mruWindowFrames + resampledFrames;
                        } else {
                            int newFrames;
                            // At rate2 0.25 with period 100, it copies 100 frames and adds 33
                            // overlapped frames while pos advances only 33. The 0.3 remainder goes
                            // to fractionalCount.
                            if (rate2 < 0.5) {
                                double newFramesPreciseF =
                                        mruWindowFrames * rate2 / (1.0 - rate2) + playbackRateLocal;
                                newFrames = (int) Math.round(newFramesPreciseF);
                                fractionalCount = newFramesPreciseF - newFrames;
                            } else {
                                double newFramesPreciseF =
                                        (2.0 * rate2 - 1.0) * mruWindowFrames / (1.0 - rate2) + playbackRateLocal;
                                leftoverFrames = (int) Math.round(newFramesPreciseF);
                                fractionalCount = newFramesPreciseF - leftoverFrames;
                                newFrames = mruWindowFrames;
                            }

                            int totalFrames = mruWindowFrames + newFrames;

                            writer.ensureOutputCapacity(totalFrames);

                            System.arraycopy(writer.inputBuffer(), pos * channelCount, writer.outputBuffer(), availableFrames * channelCount, mruWindowFrames * channelCount);
                            writer.overlapAdd(newFrames, channelCount, availableFrames + mruWindowFrames, pos + mruWindowFrames, pos);
                            availableFrames += totalFrames;
                            pos += newFrames;
                        }
                    }
                } while (pos + blockSize <= bufferedFrames);

                // Move the unprocessed input to the start of the buffer.
                int curSize = bufferedFrames - pos;
                System.arraycopy(writer.inputBuffer(), pos * channelCount, writer.inputBuffer(), 0, curSize * channelCount);

                bufferedFrames = curSize;
            }
        }
        // Convert the frames produced in this pass by the remaining rate factor.
        if (adjustedOutputRatio != 1.0f && availableFrames != prevFrameCount) {

            long factor2N, factor2D;
            // The fraction is truncated to a long, then only common factors of two are removed.
            // 88200 / 44100 becomes 22050 / 11025.
            factor2N = (long) (inputRate / adjustedOutputRatio);
            factor2D = (long) (inputRate);
            while (factor2N != 0
                    && factor2D != 0
                    && factor2N % 2 == 0
                    && factor2D % 2 == 0) {
                factor2N /= 2;
                factor2D /= 2;
            }

            // This pass's new frames move from the output buffer into the pitch buffer, and
            // availableFrames is rolled back so they aren't drained twice.
            int newFactor2Frames = availableFrames - prevFrameCount;
            writer.ensurePitchCapacity(newFactor2Frames);
            System.arraycopy(writer.outputBuffer(), prevFrameCount * channelCount, writer.pitchBuffer(), tailFrames * channelCount, newFactor2Frames * channelCount);

            availableFrames = prevFrameCount;
            tailFrames += newFactor2Frames;

            int oldTailFrames = tailFrames;

            int i;
            for (i = 0; i < oldTailFrames - 1; ++i) {

                // Between input frames i and i+1, output frames are emitted while the output
                // position sampleIndex / factor2N is behind the input position (phaseIndex + 1) /
                // factor2D. With 2 / 1, each input step emits two frames.
                while ((phaseIndex + 1) * factor2N > sampleIndex * factor2D) {
                    writer.ensureOutputCapacity(1);
                    writer.interpolate(
                            factor2D, i, factor2N);
                    availableFrames += 1;

                    sampleIndex++;
                }
                phaseIndex++;
                // After factor2D input steps, exactly factor2N outputs must have been made;
                // checkState fails otherwise.
                if (phaseIndex == factor2D) {
                    phaseIndex = 0;
                    Preconditions.checkState(sampleIndex == factor2N);
                    sampleIndex = 0;
                }
            }

            // With a single tail frame there is no pair to interpolate, so it is kept as is.
            if (oldTailFrames - 1 == 0) {
                return;
            }
            // Keep the last frame for the next pass.
            System.arraycopy(writer.pitchBuffer(), (oldTailFrames - 1) * channelCount, writer.pitchBuffer(), 0, (tailFrames - (oldTailFrames - 1)) * channelCount);
            tailFrames -= (oldTailFrames - 1);
        }
    }

    public final void finish() {
        float factor3 = rateRatio * rateDenominator;
        // Expected output is the unprocessed input divided by the speed, plus owed leftover,
        // fraction and tail frames, all divided by the rate factor and rounded.
        int estimatedFinalSourceSize = availableFrames + (int) (((double) (bufferedFrames - leftoverFrames)
                / (rateNumerator / rateDenominator) + leftoverFrames + fractionalCount + tailFrames) / factor3 + 0.5);

        fractionalCount = 0.0;

        // Pad with silence so the remaining input gets processed, then trim to the expected length.
        int padFrames = blockSize * 2;
        BufferWriter writers = writer;
        int remainingFrames = padFrames + bufferedFrames;
        writers.ensureInputCapacity(remainingFrames);

        writers.padInput(bufferedFrames * channelCount, padFrames);
        bufferedFrames += padFrames;

        resample();

        // Trims output that came from the padding down to the estimate, never below zero; a
        // shorter output is left alone.
        if (availableFrames > estimatedFinalSourceSize) {
            availableFrames = Math.max(estimatedFinalSourceSize, 0);
        }
        bufferedFrames = 0;
        leftoverFrames = 0;
        tailFrames = 0;
    }

    public final void feed(ByteBuffer acceptedInputPtr) {
        int inputBufferByteLength = acceptedInputPtr.remaining();

        BufferWriter wb = writer;
        // bufferedFrames grows by whole frames only, while readInput is handed the full byte
        // count.
        int inputFrameCount = inputBufferByteLength / (channelCount * wb.bytesPerSample());

        wb.ensureInputCapacity(inputFrameCount);

        wb.readInput(inputBufferByteLength, acceptedInputPtr);
        bufferedFrames += inputFrameCount;

        resample();
    }

}
