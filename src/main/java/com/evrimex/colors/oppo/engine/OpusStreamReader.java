/*
 * Recognises Opus header packets and turns them into the stream's codec state. An OpusHead packet
 * builds the format from its channel byte and derived headers, but only while the stream has no
 * codec state yet. The first OpusTags packet after construction or a seek reset rebuilds that
 * format with filtered tags. Any other packet requires existing codec state and returns false. The
 * tagsParsed flag carries this between packets and is cleared only by a seek reset.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/** Reads the Opus identification and comment header packets. */
public final class OpusStreamReader extends MediaExtractor2 {
  public static final byte[] OPUS_HEAD = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
  public static final byte[] OPUS_TAGS = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};

  public boolean tagsParsed;

  /**
   * Compares the leading prefix.length bytes without consuming them, because the position is
   * restored before comparing; a packet shorter than the prefix simply fails.
   */
  public static boolean matchesPrefix(BitWriter packet, byte[] prefix) {
    if (packet.remaining() < prefix.length) return false;
    int start = packet.position;
    byte[] head = new byte[prefix.length];
    packet.readBytes(0, prefix.length, head);
    packet.setPosition(start);
    return Arrays.equals(head, prefix);
  }

  public static boolean isOpusHead(BitWriter packet) {
    return matchesPrefix(packet, OPUS_HEAD);
  }

  @Override
  public final long packetDuration(BitWriter packet) {
    byte[] data = packet.data;
    byte toc = data[0];
    byte frameCount = data.length > 1 ? data[1] : (byte) 0;
    // Scales the sample count from OpusAudioUtil by sampleScale and divides by one million; a
    // one-byte packet uses 0 as its second byte.
    long duration = sampleScale * OpusAudioUtil.getPacketSamples(toc, frameCount) / 1000000L;
    return duration;
  }

  @Override
  public final boolean processPacket(
      BitWriter packet, long sequenceIndex, ExtractorStream stream) throws ParserException {
    if (matchesPrefix(packet, OPUS_HEAD)) {
      int packetLen = packet.limit;
      byte[] fullPacket = Arrays.copyOf(packet.data, packetLen);
      // Byte 9 of the identification header holds the channel count, read as unsigned.
      int channels = fullPacket[9] & 0xFF;
      ArrayList<byte[]> headers = OpusAudioUtil.buildHeaders(fullPacket);
      // The sample rate is fixed at 48000 whatever the header holds.
      if (stream.codecState == null) {
        RequestBuilder builder = new RequestBuilder();
        builder.codecHint = MimeTypes.getMimeType("audio/ogg");
        builder.mimeType = MimeTypes.getMimeType("audio/opus");
        builder.channelCount = channels;
        builder.sampleRate = 48000;
        builder.headers = headers;
        stream.codecState = new BitmapCallback(builder);
      }
      return true;
    }

    boolean isTags = matchesPrefix(packet, OPUS_TAGS);
    BitmapCallback state = (BitmapCallback) stream.codecState;

    if (!isTags) {
      Objects.requireNonNull(state);
      return false;
    }

    Objects.requireNonNull(state);
    if (tagsParsed) return true;
    tagsParsed = true;
    // Skips the 8-byte OpusTags magic before reading the comment entries.
    packet.skipBytes(8);
    EntryList replacement =
        TagFilter.filter(
            StringLists.copyOf(
                (String[]) TrackOptionsReader.readOptions(packet, false, false).entries));
    // A null filter result leaves the existing format untouched, but tagsParsed is already set.
    if (replacement == null) return true;
    RequestBuilder builder = ((BitmapCallback) stream.codecState).toBuilder();
    builder.tags = replacement.apply(((BitmapCallback) stream.codecState).tags);
    stream.codecState = new BitmapCallback(builder);
    return true;
  }

  @Override
  public final void onReset(boolean isSeek) {
    super.onReset(isSeek);
    if (isSeek) tagsParsed = false;
  }
}
