/*
 * Wraps an upstream object and a long offset, which serve one of several unrelated purposes
 * depending on the constructor. Built from a RandomAccessInput, it forwards reads, peeks and skips
 * unchanged but reports positions and length minus the offset; it also forwards extractor output
 * calls and wraps any seek map. Built from a StreamAdapter, it reads header lines with offset as a
 * shrinking limit. Built empty, it tracks per-stream timestamps in a SparseLongArray and keeps
 * their minimum in offset. Each method casts upstream to the type it needs, so calling one on an
 * instance built for another purpose throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.util.SparseLongArray;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import androidx.media3.common.util.Util;

/**
 * A {@link RandomAccessInput} and {@link ExtractorOutput} that wraps another {@link RandomAccessInput} and
 * {@link ExtractorOutput} respectively, reporting its position and length as relative values.
 */
public final class OffsetInputReader implements RandomAccessInput, ExtractorOutput, SeekableInput {

  public final Object upstream;
  /**
   * Depending on the constructor, this is subtracted from upstream positions, passed as a readLine
   * limit, holds the smallest tracked timestamp, or is passed through to MotionPhotoMetadata.
   */
  public long offset;

  /**
   * @param upstream A {@link RandomAccessInput} to wrap.
   * @param offset An offset which should be subtracted from {@code upstream}'s position and length.
   */
  public OffsetInputReader(RandomAccessInput upstream, long offset) {
    this.upstream = upstream;
    // Fails unless the wrapped input is already at or past the offset, so the relative position
    // starts non-negative. Example: upstream at 512 with offset 512 reports position 0.
    Checks.checkArgument(upstream.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getLength() {
    // Length is shifted like position. Example: an upstream length of 2048 with offset 512 reports
    // 1536.
    return ((RandomAccessInput) upstream).getLength() - offset;
  }

  @Override
  public long getPosition() {
    return ((RandomAccessInput) upstream).getPosition() - offset;
  }

  // RandomAccessInput implementation.

  @Override
  public int skip(int length) throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    // Reads, skips and peeks move the upstream directly; only the values reported back are
    // shifted.
    return ((RandomAccessInput) upstream).skip(length);
  }

  @Override
  public boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    return ((RandomAccessInput) upstream).advancePeekPositionOrEnd(length, allowEndOfInput);
  }

  @Override
  public void advancePeekPosition(int length)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    ((RandomAccessInput) upstream).advancePeekPosition(length);
  }

  @Override
  public int read(byte[] target, int offset, int length)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    // The offset parameter here is a position inside target and not this reader's offset field, so
    // the data lands where the caller asked.
    return ((RandomAccessInput) upstream).read(target, offset, length);
  }

  @Override
  public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    return ((RandomAccessInput) upstream).readFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public void readFully(byte[] target, int offset, int length)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    ((RandomAccessInput) upstream).readFully(target, offset, length);
  }

  @Override
  public void peekFully(int length, int offset, byte[] scratchSpace)
          throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    ((RandomAccessInput) upstream).peekFully(length, offset, scratchSpace);
  }

  @Override
  public boolean skipFullyOrEnd(int length, boolean allowEndOfInput)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    return ((RandomAccessInput) upstream).skipFullyOrEnd(length, allowEndOfInput);
  }

  @Override
  public int peek(int position, int length, byte[] target)
          throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    return ((RandomAccessInput) upstream).peek(position, length, target);
  }

  /**
   * Playback parameters passed in are ignored, and getPlaybackParams always reports the default.
   */
  @Override
  public void setPlaybackParams(PlaybackParams playbackParameters) {
  }

  @Override
  public PlaybackParams getPlaybackParams() {
    return PlaybackParams.DEFAULT;
  }

  @Override
  public void skipFully(int length)
          throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    ((RandomAccessInput) upstream).skipFully(length);
  }

  @Override
  public long getPeekPosition() {
    // Peek position is shifted by the same offset, so it stays comparable with getPosition.
    return ((RandomAccessInput) upstream).getPeekPosition() - offset;
  }

  @Override
  public long getPositionUs() {
    // Returns the offset field itself, which reads and skips never change.
    return offset;
  }

  @Override
  public void resetPeekPosition() {
    ((RandomAccessInput) upstream).resetPeekPosition();
  }

  @Override
  public boolean peekFullyOrEnd(
      byte[] buffer, int offset, int length, boolean allowEndOfInput)
      throws NetworkIoException, InputReadException, ThresholdProcessorException, SourceReadException, SeekException, EncodingException, EOFException, InterruptedIOException {
    return ((RandomAccessInput) upstream).peekFullyOrEnd(buffer, offset, length, allowEndOfInput);
  }

  // ExtractorOutput implementation.

  @Override
  public FrameReader track(int id, int type) {
    // Track creation and endTracks go straight upstream, so the wrapped object must also be an
    // ExtractorOutput.
    return ((ExtractorOutput) upstream).track(id, type);
  }

  @Override
  public void endTracks() {
    ((ExtractorOutput) upstream).endTracks();
  }

  @Override
  public void seekMap(StreamChannel seekMap) {
    ((ExtractorOutput) upstream).seekMap(
        new ForwardingStreamChannel(
            this, seekMap, seekMap));
  }

  public OffsetInputReader(StreamAdapter upstream)
  {
    this.upstream = upstream;
    // For header reading, offset starts at 262144 and is the limit handed to each readLine call.
    this.offset = 262144L;
  }

  public Headers readHeaders() throws EOFException
  {
    // Names and values are stored alternately in one list and passed in that order to Headers.
    ArrayList<String> headers = new ArrayList<>(20);
    while (true)
    {
      String line = ((StreamAdapter) upstream).readLine(offset);
      // Each line's length comes off the limit, so later lines are read with a smaller one.
      // Example: a limit of 262144 and a 20-character line leave 262124.
      offset -= line.length();
      if (line.length() == 0) {
        // An empty line ends the block and is not added.
        return new Headers(headers.toArray(new String[0]));
      } else {
        int delimiterIndex = TextUtils2.indexOf(line, ':', 1, 4);
        // When a ':' is found, the text before it is kept untrimmed as the name and the trimmed
        // text after it becomes the value. Example: "Host: a" yields "Host" and "a".
        if (delimiterIndex != -1) {
          String name = line.substring(0, delimiterIndex);
          String value = line.substring((delimiterIndex + 1));
          headers.add(name);
          headers.add(StringsKt.trim(value).toString());
        } else if (line.charAt(0) == ':') {
          // A line that starts with ':' is stored with an empty name.
          String value = line.substring(1);
          headers.add("");
          headers.add(StringsKt.trim(value).toString());
        } else {
          // A line with no usable ':' gets an empty name, and the whole trimmed line becomes its
          // value.
          headers.add("");
          headers.add(StringsKt.trim(line).toString());
        }
      }
    }
  }


  /**
   * Stores both fields as given, with no position check.
   */
  public OffsetInputReader(long offset, Object upstream)
  {
    this.offset = offset;
    this.upstream = upstream;
  }

  public OffsetInputReader() {
    // For timestamp tracking, offset starts at the long default of 0 until the first update.
    this.upstream = new SparseLongArray();
  }

  public MotionPhotoMetadata getMotionPhotoMetadata(long captureTimeUs)
  {
    // upstream must be a StartOffsetExtractorOutput, and captureTimeUs is used as the running end
    // position of the last item.
    StartOffsetExtractorOutput items = (StartOffsetExtractorOutput)upstream;
    int containerFamiliesCount = items.count;
    // Fewer than two items return null straight away.
    if(containerFamiliesCount >= 2)
    {
      long photoStartPosition = -1L;
      long photoSize = -1L;
      long videoStartPosition = -1L;
      long videoSize = -1L;
      // Items are walked from the last one back to the first.
      for(int i = containerFamiliesCount-1; i >= 0; i--)
      {
        TimedLabel metadataEntry = (TimedLabel) items.get(i);
        String containerMajorBrand = metadataEntry.mime;
        // Only video/mp4 and video/quicktime items count as video; any other item only moves the
        // running end back.
        boolean isVideo = containerMajorBrand.equals("video/mp4") || containerMajorBrand.equals("video/quicktime");
        long itemStartPosition;
        if(i==0)
        {
          // The first item takes its padding off the running end and always starts at 0. Example:
          // an end of 700 and a padding of 0 give a photo spanning 0..700.
          captureTimeUs-=metadataEntry.padding;
          itemStartPosition = 0L;
        }
        else
        {
          // Each later item takes its length in bytes just before the running end. Example: an end
          // of 1000 and a length of 300 give 700..1000.
          itemStartPosition = captureTimeUs - metadataEntry.length;
        }
        long itemEndPosition = captureTimeUs;
        captureTimeUs = itemStartPosition;

        // A zero-length video item is skipped. Because the walk goes backwards, the video item
        // nearest the start of the list is the one kept.
        if(isVideo && captureTimeUs!=itemEndPosition)
        {
          videoSize = itemEndPosition - captureTimeUs;
          videoStartPosition = captureTimeUs;
        }

        if(i==0)
        {
          // The first item starts at 0, so its end position is also its size.
          photoSize = itemEndPosition;
          photoStartPosition = captureTimeUs;
        }

      }
      // The first item always sets the photo fields, so in practice null here means no non-empty
      // video item was found.
      if(videoStartPosition!=-1L&&videoSize!=-1L&&photoStartPosition!=-1L&&photoSize!=-1L)
      {
        // The reader's own offset field is passed through unchanged as the third value.
        return new MotionPhotoMetadata(photoStartPosition,photoSize,offset,videoStartPosition,videoSize);
      }
    }

    return null;
  }

  // Stores the latest timestamp per stream and keeps the smallest of them in offset.
  public void updateTimestamp(int streamId, long presentationTimeUs) {
    SparseLongArray timestamps = (SparseLongArray) upstream;
    // This sentinel value marks a stream that has no recorded timestamp yet.
    long lastPresentationTimeUs = timestamps.get(streamId, -9223372036854775807L);
    // Only a first timestamp, or one later than the stored one, is recorded. Example: with 500
    // stored, a new 400 is ignored.
    if (lastPresentationTimeUs == -9223372036854775807L || presentationTimeUs > lastPresentationTimeUs) {
      timestamps.put(streamId, presentationTimeUs);
      // The minimum is recomputed only for a new stream or when the stream that held the minimum
      // advanced, because values only increase, so no other change can move it.
      if (lastPresentationTimeUs == -9223372036854775807L || lastPresentationTimeUs == offset) {
        String tag = Util.DEVICE;
        if (timestamps.size() != 0) {
          long firstSampleTimestampUs = Long.MAX_VALUE;

          for(int i = 0; i < timestamps.size(); ++i) {
            // Example: streams at 300 and 500 give an offset of 300. If the stream at 300 moves to
            // 600, the offset becomes 500.
            firstSampleTimestampUs = Math.min(firstSampleTimestampUs, timestamps.valueAt(i));
          }

          offset = firstSampleTimestampUs;
        } else {
          ExceptionThrowers.throwNoElement();
        }
      }
    }

  }
}
