/*
 * Parses an FLV stream as a loop over four states: read the file header, skip bytes, read an
 * 11-byte tag header, then read the tag body. Audio and video tag bodies go to per-track readers
 * created from the header flags. Script data may supply a duration and a keyframe table, which
 * become a seek map. The scratch buffers and state fields are reused across read calls, so each
 * read resumes where the last one stopped, and seek resets only the state and the pending skip.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.media3.common.ParserException;

/**
 * Extracts data from the FLV container format.
 */
public final class FlvExtractor implements CodecEntry2 {

  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
  private static final int STATE_READING_TAG_HEADER = 3;
  /**
   * Values of state; read moves through them in order and loops from tag data back to skipping.
   */
  private static final int STATE_READING_TAG_DATA = 4;

  private static final int TAG_TYPE_AUDIO = 8;
  private static final int TAG_TYPE_VIDEO = 9;
  private static final int TAG_TYPE_SCRIPT_DATA = 18;

  /**
   * Marker for an unknown time or duration.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Fixed-size buffers for the sniff peek (4 bytes), the file header (9) and the tag header (11);
   * the tag data buffer grows as needed in readTagPayload.
   */
  public final BitWriter signatureScratch;
  public final BitWriter flvHeaderScratch;
  public final BitWriter tagHeaderScratch;
  public final BitWriter tagDataScratch;
  /**
   * Holds the duration and keyframe tables taken from onMetaData, which are read later to build
   * seek maps and sample times.
   */
  public final ValueReader scriptReader;

  public ExtractorOutput output;

  public byte state;
  /**
   * Number of bytes to skip before the next tag header.
   */
  public int pendingSkip;

  // Extractor outputs.
  public AudioTagReader audioReader;
  public FlvVideoTagReader videoReader;

  // State variables.
  public boolean metadataSent;
  public short tagType;
  public int tagDataSize;
  public long timestampUs;
  /**
   * Set once the first processed tag is seen, after which timeOffset shifts later timestamps.
   */
  public boolean hasFirstKeyframe;
  public long timeOffset;

  public FlvExtractor() {
    signatureScratch = new BitWriter(4);
    flvHeaderScratch = new BitWriter(9);
    tagHeaderScratch = new BitWriter(11);
    tagDataScratch = new BitWriter();
    ValueReader reader = new ValueReader(new ByteBufferReader());
    reader.durationUs = TIME_UNSET;
    reader.keyframeTimesUs = new long[0];
    reader.keyframePositions = new long[0];
    scriptReader = reader;
    // The duration starts unknown and the keyframe tables start empty, so without metadata no
    // seekable map is built.
    state = STATE_READING_HEADER;
  }

  @Override
  public boolean sniff(RandomAccessInput input)
      throws NetworkIoException, ParserException, ThresholdProcessorException, UnsupportedFormatException, SeekException, EncodingException, EOFException,
          InterruptedIOException {
    // Peeking leaves the read position unchanged, so sniff does not consume input.
    BufferedExtractorInput peekInput = (BufferedExtractorInput) input;
    peekInput.peekFully(signatureScratch.data, 0, 3, false);
    signatureScratch.reset(0);
    // "FLV" signature.
    if (signatureScratch.readUnsignedInt24() != 4607062) {
      return false;
    }

    // Read the version and the flags; the reserved flag bits must be clear.
    peekInput.peekFully(signatureScratch.data, 0, 2, false);
    signatureScratch.reset(0);
    if ((signatureScratch.readFlags() & 0xfa) != 0) {
      return false;
    }

    // Read the data offset.
    peekInput.peekFully(signatureScratch.data, 0, 4, false);
    signatureScratch.reset(0);
    int dataOffset = signatureScratch.readInt();

    // Resetting to 0 makes the data offset absolute from the start of the file: an offset of 9
    // peeks bytes 9 to 12.
    peekInput.peekPosition = 0;
    peekInput.advancePeekPosition(dataOffset, false);

    // Read the previous tag size.
    peekInput.peekFully(signatureScratch.data, 0, 4, false);
    signatureScratch.reset(0);
    // The first previous tag size must be zero.
    return signatureScratch.readInt() == 0;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 restarts from the file header and forgets the first keyframe; any other position
    // is taken as the start of a tag header, since the pending skip is zero.
    if (position == 0) {
      state = STATE_READING_HEADER;
      hasFirstKeyframe = false;
    } else {
      state = STATE_SKIPPING_TO_TAG_HEADER;
    }
    pendingSkip = 0;
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public int read(RandomAccessInput input, SeekPoint seekPoint)
      throws androidx.media3.common.ParserException, NetworkIoException, ParserException, ThresholdProcessorException, UnsupportedFormatException, SeekException, EncodingException,
          EOFException, InterruptedIOException {
    output.getClass();

    while (true) {
      if (state == STATE_READING_HEADER) {
        if (!input.readFullyAllowEnd(flvHeaderScratch.data, 0, 9, true)) {
          // We've reached the end of the stream.
          return -1;
        }
        flvHeaderScratch.reset(0);
        // Skip the signature and the version byte.
        flvHeaderScratch.skip(4);
        int flags = flvHeaderScratch.readUnsignedByte();
        boolean hasAudio = (flags & 4) != 0;
        boolean hasVideo = (flags & 1) != 0;
        // Each track reader is made only once per extractor, so a seek to 0 that rereads the
        // header reuses them.
        if (hasAudio && audioReader == null) {
          audioReader = new AudioTagReader(output.track(TAG_TYPE_AUDIO, 1));
        }
        if (hasVideo && videoReader == null) {
          videoReader = new FlvVideoTagReader(output.track(TAG_TYPE_VIDEO, 2));
        }
        output.endTracks();

        // Skip any remaining header data and the first previous tag size.
        pendingSkip = flvHeaderScratch.readInt() - 5;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        continue;
      }

      if (state == STATE_SKIPPING_TO_TAG_HEADER) {
        input.skipFully(pendingSkip);
        pendingSkip = 0;
        state = STATE_READING_TAG_HEADER;
        continue;
      }

      if (state == STATE_READING_TAG_HEADER) {
        if (!input.readFullyAllowEnd(tagHeaderScratch.data, 0, 11, true)) {
          // We've reached the end of the stream.
          return -1;
        }
        tagHeaderScratch.reset(0);
        tagType = (short) tagHeaderScratch.readUnsignedByte();
        tagDataSize = tagHeaderScratch.readUnsignedInt24();
        timestampUs = tagHeaderScratch.readUnsignedInt24();
        // The extended byte becomes the top 8 bits of the millisecond timestamp: 1500 ms with a
        // zero extension gives 1,500,000 µs.
        timestampUs = (tagHeaderScratch.readUnsignedByte() << 24 | timestampUs) * 1000L; // In microseconds.
        tagHeaderScratch.skip(3); // streamId
        state = STATE_READING_TAG_DATA;
        continue;
      }

      if (state == STATE_READING_TAG_DATA) {
        long sampleTimeUs;
        // Before the first processed tag, samples are timed at 0 when no duration is known and at
        // the raw timestamp otherwise.
        if (hasFirstKeyframe) {
          sampleTimeUs = timeOffset + timestampUs;
        } else if (scriptReader.durationUs == TIME_UNSET) {
          sampleTimeUs = 0L;
        } else {
          sampleTimeUs = timestampUs;
        }
        boolean processed;
        boolean wasConsumed;
        if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
          // If no metadata arrived before the first media tag, an unseekable map is sent once.
          if (!metadataSent) {
            output.seekMap(new UnseekableSeekMap(TIME_UNSET));
            metadataSent = true;
          }
          BitWriter byteBuffer = readTagPayload(input);
          // The audio header result is ignored and only consumeTag decides processed, whereas
          // video needs both calls to succeed.
          audioReader.consumeHeader(byteBuffer);
          processed = audioReader.consumeTag(sampleTimeUs, byteBuffer);
          wasConsumed = true;
        } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
          if (!metadataSent) {
            output.seekMap(new UnseekableSeekMap(TIME_UNSET));
            metadataSent = true;
          }
          BitWriter byteBuffer = readTagPayload(input);
          processed = videoReader.consumeHeader(byteBuffer) && videoReader.consumeTag(sampleTimeUs, byteBuffer);
          wasConsumed = true;
        } else if (tagType == TAG_TYPE_SCRIPT_DATA && !metadataSent) {
          BitWriter byteBuffer = readTagPayload(input);
          // Only an "onMetaData" string followed by an array of values is read.
          if (byteBuffer.readUnsignedByte() == 2 && "onMetaData".equals(ValueReader.readString(byteBuffer))
              && byteBuffer.bytesLeft() != 0 && byteBuffer.readUnsignedByte() == 8) {
            final HashMap<String, Object> metadata = ValueReader.readObjectMap(byteBuffer);
            final Object duration = metadata.get("duration");
            if (duration instanceof Double) {
              final double scriptDurationSeconds = (Double) duration;
              if (scriptDurationSeconds > 0.0) {
                // Converts seconds to microseconds, so 12.5 becomes 12,500,000; a zero, negative
                // or non-Double duration leaves it unknown.
                scriptReader.durationUs = (long) (scriptDurationSeconds * 1000000.0);
              }
            }
            final Object keyFrames = metadata.get("keyframes");
            if (keyFrames instanceof Map) {
              final Map<String, Object> keyFramesMap = (Map<String, Object>) keyFrames;
              final Object filepositions = keyFramesMap.get("filepositions");
              final Object times = keyFramesMap.get("times");
              if (filepositions instanceof List && times instanceof List) {
                final List<Object> filepositionList = (List<Object>) filepositions;
                final List<Object> timesList = (List<Object>) times;
                // Only pairs present in both lists are kept.
                final int count = Math.min(timesList.size(), filepositionList.size());
                scriptReader.keyframeTimesUs = new long[count];
                scriptReader.keyframePositions = new long[count];
                for (int i = 0; i < count; i++) {
                  final Object t = filepositionList.get(i);
                  final Object timesItem = timesList.get(i);
                  // A non-Double entry in either list empties both tables, so times and positions
                  // never mismatch.
                  if (!(timesItem instanceof Double) || !(t instanceof Double)) {
                    scriptReader.keyframeTimesUs = new long[0];
                    scriptReader.keyframePositions = new long[0];
                    break;
                  }
                  final double timePrecise = (Double) timesItem;
                  scriptReader.keyframeTimesUs[i] = (long) (timePrecise * 1000000.0);
                  scriptReader.keyframePositions[i] = ((Double) t).longValue();
                }
              }
            }
          }
          // A seek map is sent only when the duration is known; otherwise metadataSent stays
          // false, so a later media tag sends the unseekable map.
          long durationUs = scriptReader.durationUs;
          if (durationUs != TIME_UNSET) {
            output.seekMap(new SampleSeekMap(durationUs, scriptReader.keyframePositions, scriptReader.keyframeTimesUs));
            metadataSent = true;
          }
          processed = false;
          wasConsumed = true;
        } else {
          // Unknown tags, and tags whose reader was not created, are skipped, and the loop
          // continues without returning.
          input.skipFully(tagDataSize);
          processed = false;
          wasConsumed = false;
        }
        if (!hasFirstKeyframe && processed) {
          hasFirstKeyframe = true;
          // Without a known duration, the timestamp of the first processed tag is subtracted from
          // later ones: a first tag at 5,000,000 µs makes a later tag at 6,000,000 µs play at
          // 1,000,000.
          timeOffset = (scriptReader.durationUs == TIME_UNSET) ? -timestampUs : 0L;
        }

        // Skip the previous tag size that follows the tag data.
        pendingSkip = 4;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        // Returns after every consumed tag, so the caller regains control once per tag.
        if (wasConsumed) {
          return 0;
        }
        continue;
      }

      IllegalStateExceptions.unreachable();
      return 0;
    }
  }

  /**
   * Reads tag data. The returned {@link BitWriter} is the reused tag data buffer, grown when the tag does not fit.
   *
   * @param input Input stream to read from.
   */
  public BitWriter readTagPayload(RandomAccessInput input)
      throws NetworkIoException, ParserException, ThresholdProcessorException, UnsupportedFormatException, SeekException, EncodingException, EOFException,
          InterruptedIOException {
    // Grows to the larger of double the current size and the tag size: a 300-byte tag in an empty
    // buffer gives 300 bytes, then a 400-byte tag gives 600.
    if (tagDataSize > tagDataScratch.data.length) {
      tagDataScratch.wrap(new byte[
          Math.max(tagDataScratch.data.length * 2, tagDataSize)], 0);
    } else {
      tagDataScratch.reset(0);
    }
    // The limit stops the tag readers at the end of this tag's data.
    tagDataScratch.setLimit(tagDataSize);
    input.readFully(tagDataScratch.data, 0, tagDataSize);
    return tagDataScratch;
  }

}
