/*
 * Base for codec adapters. The constructor keeps the codec description, the config's decode result
 * and a track-type index taken from the config's mime type. findSupportedCodec picks which mime
 * type to use by checking a list of candidates for available decoders. Subclasses supply session
 * and output creation, config access, availability and release. isReady defaults to false and
 * reset does nothing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class CodecAdapter {


    public final CodecInfo codec;


    public final DecodeResult format;


    public final int capabilityIndex;


    public boolean running;

    public CodecAdapter(BitmapCallback myMediaCodecConfig, CodecInfo capabilitiesHolder) {
        this.codec = capabilitiesHolder;
        this.format = myMediaCodecConfig
                .decodeResult;

        // trackTypeOf maps the config's mime type to an index. The index is stored once in a final
        // field, so it does not follow any later change to the config.
        this.capabilityIndex = ImageMimeUtils.trackTypeOf(myMediaCodecConfig
                .mimeType);
    }

    /**
     * Returns the first listed codec type, trying the config's own mime type first (and HEVC/AVC
     * for video), that has a matching decoder; null if none does.
     */
    public static String findSupportedCodec(BitmapCallback config, List codecs) {
        String mimeType = config.mimeType;
        FilterSpec filterSpec = config.filterSpec;
        boolean isVideo = MimeTypeChecks.isVideo(mimeType);
        // Candidates are added in this order: the config's own type, then HEVC and AVC when the
        // type is video, then every listed codec.
        SetBuilder setBuilder = new SetBuilder(4);
        setBuilder.add(mimeType);
        if (isVideo) {
            setBuilder.add("video/hevc");
            setBuilder.add("video/avc");
        }
        setBuilder.addAll(codecs);
        IndexedList candidates = setBuilder.build().asList();
        for (int i = 0; i < candidates.size(); i++) {
            String candidate = (String) candidates.get(i);
            // A candidate is tried only if it appears in codecs. HEVC or AVC added above are
            // skipped when they are absent from that list.
            if (codecs.contains(candidate)) {
                // For video with an active filter spec, only decoders that support the filter
                // count. In every other case, any decoder for the type is enough.
                if (isVideo && FilterSpec.isActive(filterSpec)) {
                    if (!Capabilities.decodersSupporting(candidate, filterSpec).isEmpty()) {
                        return candidate;
                    }
                } else if (!Capabilities.decodersFor(candidate).isEmpty()) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public abstract ComposedLink
    createSession(MediaEncoderRequest codecCreationParameters, BitmapCallback myMediaCodecConfig, int i)
            throws ExportException;

    public abstract CodecOutput
    createOutput();

    public abstract BitmapCallback myMediaCodecConfig();

    public abstract boolean isAvailable();

    public abstract void release()
            throws ExportException;

    /**
     * The default reports not ready. Subclasses override this to report their own readiness.
     */
    public boolean isReady()
            throws ExportException {
        return false;
    }

    public void reset() {
    }

}
