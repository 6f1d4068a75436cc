/*
 * Decodes IMA ADPCM blocks from a WAV data chunk into 16-bit little-endian interleaved PCM and
 * writes the result to a track output in chunks of about a tenth of a second. The constructor
 * reads the frames per block from the format's extra data and checks that value against the block
 * geometry. It then sizes the input and output buffers for one chunk and builds the output format.
 * lifecycle publishes the seek map, format and duration. onFrame reads whole blocks, decodes them,
 * appends the sample data and calls flushFrames to emit sample metadata. reset clears the buffered
 * state and sets a new base time.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.math.RoundingMode;
import androidx.media3.common.util.Util;

public final class ImaAdpcmDecoder implements FrameListener4 {
   /**
    * Step-index change for each 4-bit code. Bit 3 is the sign, so the second half repeats the
    * first: magnitudes 0 to 3 lower the index by one, and 4 to 7 raise it by 2, 4, 6 or 8.
    */
   public static final int[] INDEX_ADJUST = new int[]{-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};
   /**
    * Quantizer step sizes indexed 0 to 88. Every lookup index is clamped to that range first.
    */
   public static final int[] STEP_SIZE_TABLE = new int[]{7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};
   /**
    * Number of undecoded input bytes held in inputBuffer.
    */
   public int bufferFill;
   public long startTimeUs;
   /**
    * Despite its name, this counts bytes of decoded PCM already passed to the track but not yet
    * covered by sample metadata. Dividing by channelCount * 2 gives frames.
    */
   public int pendingFrames;
   /**
    * Frames already covered by emitted metadata. flushFrames derives the next timestamp from this
    * count.
    */
   public long framesWritten;
   public final ExtractorSink extractorOutput;
   public final FrameReader trackOutput;
   public final WaveFormatInfo format;
   public final int framesPerChunk;
   public final int blockFrames;
   public final byte[] inputBuffer;
   public final BitWriter outputBuffer;
   public final BitmapCallback callback;

   public ImaAdpcmDecoder(ExtractorSink extractorOutput, FrameReader trackOutput, WaveFormatInfo format) throws StreamParseException {
      this.extractorOutput = extractorOutput;
      this.trackOutput = trackOutput;
      this.format = format;
      int sampleRate = format.sampleRate;
      // A chunk is a tenth of a second, with a minimum of one frame. For example, 44100 Hz gives
      // 4410 frames.
      this.framesPerChunk = Math.max(1, sampleRate / 10);
      BitWriter extraData = new BitWriter((byte[])format.extraData);
      // The first 16-bit field of the extra data is skipped. The second holds the frames per
      // block.
      extraData.readUnsignedShortLe();
      this.blockFrames = extraData.readUnsignedShortLe();
      int channelCount = format.channelCount;
      int blockSize = format.blockSize;
      // Each channel's block starts with a 4-byte header that holds one sample, and each remaining
      // code adds one sample. For example, blockSize 1024, two channels and 4 bits per sample give
      // (1024 - 8) * 8 / 8 + 1 = 1017.
      int expectedBlockFrames = (blockSize - channelCount * 4) * 8 / (format.bitsPerSample * channelCount) + 1;
      if (this.blockFrames != expectedBlockFrames) {
         throw StreamParseException.malformed(null, "Expected frames per block: " + expectedBlockFrames + "; got: " + this.blockFrames);
      } else {
         // This is enough whole blocks to cover one chunk. For example, 4410 frames at 1017 frames
         // per block needs 5 blocks.
         int blocksPerChunk = Util.ceilDivide(this.framesPerChunk, this.blockFrames);
         this.inputBuffer = new byte[blocksPerChunk * blockSize];
         this.outputBuffer = new BitWriter(this.blockFrames * 2 * channelCount * blocksPerChunk);
         // Compressed bits per second: the bytes per block times the blocks per second, times 8.
         int bitrate = blockSize * sampleRate * 8 / this.blockFrames;
         MediaFormatBuilder builder = new MediaFormatBuilder();
         builder.sampleMimeType = MimeTypes.normalize("audio/raw");
         builder.averageBitrate = bitrate;
         builder.peakBitrate = bitrate;
         // A full chunk of output: two bytes per sample for each channel.
         builder.maxInputSize = this.framesPerChunk * 2 * channelCount;
         builder.channelCount = channelCount;
         int extensionValue = format.extensionValue;
         if (extensionValue == 0) {
            builder.extensionSize = -1;
         } else {
            // A non-zero extension value is multiplied by four; zero leaves the field at -1.
            builder.extensionSize = extensionValue << 2;
         }

         builder.sampleRate = sampleRate;
         // The value 2 is media3's 16-bit PCM encoding, which matches the two bytes written per
         // sample below.
         builder.pcmEncoding = 2;
         this.callback = new BitmapCallback(builder);
      }
   }

   /**
    * Returns true once the input has ended, either because bytesLeft was zero or because read
    * returned -1. Until then it buffers toward the bytes needed to finish the current chunk.
    */
   @Override
   public final boolean onFrame(RandomAccessInput input, long bytesLeft) throws NetworkIoException, StreamStateException, ThresholdProcessorException, SourceReadException, SeekException, InputStreamException, EOFException, InterruptedIOException {
      int pendingFrames = this.pendingFrames;
      WaveFormatInfo format = this.format;
      // Already-pending output is converted to frames so that only the rest of the chunk is
      // requested. For example, two channels with 4000 pending bytes make 1000 frames, which
      // leaves 3410 of 4410 frames, or 4 blocks.
      int pendingChunkFrames = pendingFrames / (format.channelCount * 2);
      int framesPerChunk = this.framesPerChunk;
      int blockFrames = this.blockFrames;
      int blocksNeeded = Util.ceilDivide(framesPerChunk - pendingChunkFrames, blockFrames);
      int blockSize = format.blockSize;
      int bytesNeeded = blocksNeeded * blockSize;
      boolean endOfInput;
      if (bytesLeft == 0L) {
         endOfInput = true;
      } else {
         endOfInput = false;
      }

      byte[] inputBuffer;
      while (true) {
         inputBuffer = this.inputBuffer;
         if (endOfInput) {
            break;
         }

         int bufferFill = this.bufferFill;
         if (bufferFill >= bytesNeeded) {
            break;
         }

         // The read never asks for more than the data chunk has left.
         int toRead = (int)Math.min(bytesNeeded - bufferFill, bytesLeft);
         int read = input.read(inputBuffer, this.bufferFill, toRead);
         // End of stream: the loop exits, and only whole blocks are decoded below.
         if (read == -1) {
            endOfInput = true;
            continue;
         }

         this.bufferFill += read;
      }

      // Only whole blocks are decoded.
      int blockCount = this.bufferFill / blockSize;
      if (blockCount > 0) {
         int block = 0;
         BitWriter outputBuffer;
         while (true) {
            outputBuffer = this.outputBuffer;
            if (block >= blockCount) {
               break;
            }

            int channel = 0;
            while (true) {
               int channelCount = format.channelCount;
               if (channel >= channelCount) {
                  break;
               }

               byte[] output = outputBuffer.data;
               // Each channel starts with a 4-byte header: initial sample and step index.
               int headerOffset = channel * 4 + block * blockSize;
               // The code bytes begin after the headers of all channels.
               int dataOffset = channelCount * 4 + headerOffset;
               // Per block, each channel gets an equal share of the bytes, minus its 4-byte
               // header.
               int dataBytesPerChannel = blockSize / channelCount - 4;
               int highByte = (inputBuffer[headerOffset + 1] & 0xff) << 8;
               // The first two header bytes are a little-endian sample. The short cast restores
               // its sign.
               int predictedSample = (short)(inputBuffer[headerOffset] & 0xff | highByte);
               // The third header byte is the starting step index, capped at 88 so the table
               // lookup stays in range.
               int stepIndex = Math.min(inputBuffer[headerOffset + 2] & 0xff, 88);
               int[] stepSizeTable = STEP_SIZE_TABLE;
               int stepSize = stepSizeTable[stepIndex];
               // Output is interleaved frames of 2-byte samples. The header sample becomes this
               // channel's first frame in the block.
               int outputIndex = (block * blockFrames * channelCount + channel) * 2;
               output[outputIndex] = (byte)(predictedSample & 0xff);
               output[outputIndex + 1] = (byte)(predictedSample >> 8);
               // Decode the 4-bit samples, interleaved per channel in 4-byte groups.
               for (int i = 0; i < dataBytesPerChannel * 2; i++) {
                  // A channel's codes come in 4-byte groups, and the channels take turns group by
                  // group. i/8 picks the group and i/2%4 picks the byte within it. For example,
                  // with two channels and i = 9, this reads byte 0 of group 1, at dataOffset + 8.
                  byte encoded = inputBuffer[i / 8 * channelCount * 4 + dataOffset + i / 2 % 4];
                  int unsignedByte = encoded & 0xff;
                  int nibble;
                  // The low nibble of each byte is decoded before the high nibble.
                  if (i % 2 == 0) {
                     nibble = encoded & 0xf;
                  } else {
                     nibble = unsignedByte >> 4;
                  }

                  // For example, nibble 5 with step 16 gives (5 * 2 + 1) * 16 >> 3 = 22. Setting
                  // bit 3 (nibble 13) would make it -22.
                  int diff = ((nibble & 7) * 2 + 1) * stepSize >> 3;
                  if ((nibble & 8) != 0) {
                     diff = -diff;
                  }

                  predictedSample = Util.constrainValue(predictedSample + diff, -32768, 32767);
                  // The stride of channelCount * 2 bytes skips over the other channels' samples in
                  // the same frame.
                  outputIndex = channelCount * 2 + outputIndex;
                  output[outputIndex] = (byte)(predictedSample & 0xff);
                  output[outputIndex + 1] = (byte)(predictedSample >> 8);
                  // The index adjustment uses the full nibble, and the result is clamped to 0 to
                  // 88 before the next step size is looked up.
                  stepIndex = Util.constrainValue(stepIndex + INDEX_ADJUST[nibble], 0, 88);
                  stepSize = stepSizeTable[stepIndex];
               }

               channel++;
            }

            block++;
         }

         // Every decoded block fills exactly blockFrames frames for every channel.
         int outputSize = blockFrames * blockCount * 2 * format.channelCount;
         outputBuffer.setPosition(0);
         outputBuffer.setLimit(outputSize);
         this.bufferFill -= blockCount * blockSize;
         int limit = outputBuffer.limit;
         this.trackOutput.sampleData(limit, outputBuffer);
         // Sample metadata is emitted only once a full chunk's worth of frames is pending.
         if ((this.pendingFrames += limit) / (format.channelCount * 2) >= framesPerChunk) {
            this.flushFrames(framesPerChunk);
         }
      }

      // At end of input, a partial chunk is still emitted so no decoded audio is left uncommitted.
      if (endOfInput) {
         int frames = this.pendingFrames / (format.channelCount * 2);
         if (frames > 0) {
            this.flushFrames(frames);
         }
      }

      return endOfInput;
   }

   /**
    * Builds the seek map from the block geometry and the data range. It hands that map to the
    * extractor, then gives the track its format and the map's duration.
    */
   @Override
   public final void lifecycle(int dataStart, long dataEnd) {
      int blockFrames = this.blockFrames;
      WaveFormatInfo format = this.format;
      FrameBuilder seekMap = new FrameBuilder(format, blockFrames, dataStart, dataEnd);
      this.extractorOutput.setSeekMap(seekMap);
      BitmapCallback callback = this.callback;
      FrameReader trackOutput = this.trackOutput;
      trackOutput.setFormat(callback);
      trackOutput.setDurationUs(seekMap.durationUs);
   }

   /**
    * Drops buffered input and pending output, and restarts timestamps from startTimeUs.
    */
   @Override
   public final void reset(long startTimeUs) {
      this.bufferFill = 0;
      this.startTimeUs = startTimeUs;
      this.pendingFrames = 0;
      this.framesWritten = 0L;
   }

   /**
    * Emits one key-frame sample (flag 1) covering the oldest pending frames. The timestamp adds
    * the duration of the frames already written: for example, 8820 frames at 44100 Hz add 200000
    * µs. The offset counts the pending bytes written after this sample ends.
    */
   public final void flushFrames(int frames) {
      long startTimeUs = this.startTimeUs;
      long framesWritten = this.framesWritten;
      WaveFormatInfo format = this.format;
      long sampleRate = format.sampleRate;
      long timeUs = startTimeUs + Util.scaleLargeValue(framesWritten, 1000000L, sampleRate, RoundingMode.DOWN);
      int size = frames * 2 * format.channelCount;
      int offset = this.pendingFrames - size;
      this.trackOutput.sampleMetadata(timeUs, 1, size, offset, null);
      this.framesWritten += (long)frames;
      this.pendingFrames -= size;
   }
}
