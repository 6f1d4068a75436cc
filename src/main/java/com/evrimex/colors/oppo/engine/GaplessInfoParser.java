/*
 * Pulls two hexadecimal numbers out of gapless-playback metadata text into the start and end
 * fields, which stay -1 until a match succeeds. parseFrames gathers candidate frames from a decode
 * result: first labeled text frames labeled iTunSMPB, then custom frames the ITunesSmpbFilter
 * accepts. It feeds their text to parseHeader in that order and stops at the first call that
 * returns true.
 */
package com.evrimex.colors.oppo.engine;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
  /**
   * The match is anchored at the input start and needs a leading space; the first eight-digit
   * group is skipped and the next two are captured as start and end.
   */
  public static final Pattern pattern =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
  public int start = -1;
  public int end = -1;

  public final boolean parseHeader(String data) {
    Matcher matcher = pattern.matcher(data);
    if (matcher.find()) {
      try {
        String startGroup = matcher.group(1);
        String tag = PlatformUtil.tag;
        // Eight hex digits above 7FFFFFFF overflow int and throw, so such text is ignored; for
        // example " 00000000 00000840 000001C8" gives start 2112 and end 456.
        int start = Integer.parseInt(startGroup, 16);
        int end = Integer.parseInt(matcher.group(2), 16);
        // Two zeros count as no data, which leaves the fields unchanged and lets parseFrames try
        // the next frame.
        if (start > 0 || end > 0) {
          this.start = start;
          this.end = end;
          return true;
        }
      } catch (NumberFormatException e) {
        // Values that are not hexadecimal are ignored.
      }
    }
    return false;
  }

  public final void parseFrames(DecodeResult decodeResult) {
    decodeResult.getClass();
    // Get the frames with the correct id
    ListBuilder smpbFrames = CollectorHolder2.builder();
    MetadataEntry[] entries = decodeResult.entries;
    for (int i = 0; i < entries.length; i++) {
      MetadataEntry entry = entries[i];
      if (LabeledTextFrame.class.isAssignableFrom(entry.getClass())
          && ((LabeledTextFrame) LabeledTextFrame.class.cast(entry)).label.equals("iTunSMPB")) {
        smpbFrames.add(entry);
      }
    }

    // Check for gapless metadata
    java.util.ListIterator smpbCursor = smpbFrames.build().listIterator(0);
    while (smpbCursor.hasNext()) {
      if (parseHeader(((LabeledTextFrame) smpbCursor.next()).text)) {
        return;
      }
    }

    // Fall back to the custom frames accepted by the filter
    EntryPredicate filter = new ITunesSmpbFilter();
    ListBuilder customFrames = CollectorHolder2.builder();
    MetadataEntry[] customEntries = decodeResult.entries;
    for (int i = 0; i < customEntries.length; i++) {
      MetadataEntry entry = customEntries[i];
      MetadataEntry candidate;
      if (CustomFrame.class.isAssignableFrom(entry.getClass())) {
        candidate = (MetadataEntry) CustomFrame.class.cast(entry);
        if (!filter.apply(candidate)) {
          candidate = null;
        }
      } else {
        candidate = null;
      }
      if (candidate != null) {
        customFrames.add(candidate);
      }
    }

    // Check for gapless metadata
    java.util.ListIterator customCursor = customFrames.build().listIterator(0);
    while (customCursor.hasNext() && !parseHeader(((CustomFrame) customCursor.next()).text)) {}
  }
}
