/*
 * Maps a set of encode options onto the options type a target format expects, clamping each
 * setting into that format's range. forFormat tests the format's type in a fixed order. When the
 * receiver already is the matching options subtype, its fields are clamped and used to build that
 * subtype again; otherwise the subtype's default constructor result is returned. Formats that
 * match no branch get a BaseQuality built from the clamped base quality.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EncodeOptions {

    public final int quality;

    public EncodeOptions(int quality) {
        this.quality = quality;
    }

    public int getQuality() {
        return quality;
    }

    /**
     * For example, a LossyEncodeOptions with maxColors 4000 and lossyCompression -1, passed a
     * PngLossyFormat, comes back as 1024 colors and compression 0.
     */
    public final EncodeOptions forFormat(FormatBase format) {
        if (format instanceof NamedSeries) {
            JxlEncodeOptions jxlEncodeOptions = null;
            if (this instanceof JxlEncodeOptions) {
                jxlEncodeOptions = (JxlEncodeOptions) this;
            }
            if (jxlEncodeOptions == null) {
                return new JxlEncodeOptions();
            }
            // Quality, effort and decoding speed are clamped to 1–100, 1–10 and 0–4 before copy
            // builds the result.
            return JxlEncodeOptions.copy(jxlEncodeOptions, MathUtils.clamp(jxlEncodeOptions.jxlQuality, new ClampRange(1, 100, 1)), MathUtils.clamp(jxlEncodeOptions.jxlEffort, new ClampRange(1, 10, 1)), MathUtils.clamp(jxlEncodeOptions.jxlDecodingSpeed, new ClampRange(0, 4, 1)), null, 8);
        }
        if (format instanceof PngLossyFormat) {
            LossyEncodeOptions lossyEncodeOptions = null;
            if (this instanceof LossyEncodeOptions) {
                lossyEncodeOptions = (LossyEncodeOptions) this;
            }
            if (lossyEncodeOptions == null) {
                return new LossyEncodeOptions();
            }
            return new LossyEncodeOptions(MathUtils.clamp(lossyEncodeOptions.maxColors, new ClampRange(2, 1024, 1)), MathUtils.clamp(lossyEncodeOptions.lossyCompression, new ClampRange(0, 9, 1)));
        }
        if (format instanceof FormatRule) {
            AvifEncodeOptions avifEncodeOptions = this instanceof AvifEncodeOptions ? (AvifEncodeOptions) this : null;
            AvifEncodeOptions avif = avifEncodeOptions;
            if (avif == null) {
                return new AvifEncodeOptions();
            }
            int safeQuality = MathUtils.clamp(avif.avifQuality, new ClampRange(1, 100, 1));

            return new AvifEncodeOptions(
                    safeQuality,
                    MathUtils.clamp(avif.avifSpeed, new ClampRange(0, 9, 1))
            );
        }
        // Both TIFF format types share one clamp of the compression level to 0–9; a receiver of
        // another type yields level 0.
        if (format instanceof TiffFormat2 || format instanceof TiffFormat) {
            TiffCompression tiffCompression = null;
            if (this instanceof TiffCompression) {
                tiffCompression = (TiffCompression) this;
            }
            if (tiffCompression == null) {
                return new TiffCompression(0);
            }
            return new TiffCompression(MathUtils.clamp(tiffCompression.tiffCompressionLevel, new ClampRange(0, 9, 1)));
        }
        if (format instanceof HeicFileType || format instanceof HeicVariantFormat) {
            HeicEncodeSettings crop = null;
            if (this instanceof HeicEncodeSettings) {
                crop = (HeicEncodeSettings) this;
            }
            if (crop == null) {
                return new HeicEncodeSettings();
            }

            // Quality stays within 0–100 and the encoder level within 0–51, so a level of 60
            // becomes 51.
            int q = MathUtils.clamp(crop.heicQuality, new ClampRange(0, 100, 1));
            int e = MathUtils.clamp(crop.heicEncoderLevel, new ClampRange(0, 51, 1));
            return new HeicEncodeSettings(q, e);
        }

        // Fallback for every other format: only the base quality survives, clamped to 0–100,
        // whatever subtype the receiver is.
        return new BaseQuality(MathUtils.clamp(getQuality(), new ClampRange(0, 100, 1)));
    }
}
