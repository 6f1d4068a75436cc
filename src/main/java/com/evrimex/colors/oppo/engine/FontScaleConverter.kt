/*
 * Converts between sp and dp using the font scale. From scale 1.03 upwards, a per-scale table may
 * convert non-linearly. Otherwise the value is multiplied or divided by the scale.
 */
package com.evrimex.colors.oppo.engine

public interface FontScaleConverter {
    public fun getFontScale(): Float

    fun toDp_GaN1DYA(sp: Long): Float {
        if (!TextUnitKind.matches(FontSizeUtils.unitType(sp), 4294967296L)) {
            ConversionErrors.illegalState("Only Sp can convert to Px")
        }
        // Non-linear conversion only applies from this font scale upwards.
        return (if (getFontScale() >= 1.03f) {
            val converter = FontScaleTables.forScale(getFontScale())
            // If there is no table for this scale, the conversion falls back to linear. For
            // example, 10sp at scale 1.5 gives 15.
            converter?.convertSpToDp(FontSizeUtils.value(sp)) ?: (FontSizeUtils.value(sp) * getFontScale())
        } else {
            FontSizeUtils.value(sp) * getFontScale()
        })
    }

    /**
     * The result is packed with the same unit constant that toDp checks for.
     */
    fun toSp_0xMU5do(dp: Float): Long = Codec.pack((
        if (getFontScale() >= 1.03f) {
            val converter = FontScaleTables.forScale(getFontScale())
            // This is the inverse fallback: 15 divided by scale 1.5 gives back 10.
            converter?.convertDpToSp(dp) ?: (dp / getFontScale())
        } else { dp / getFontScale() } ), 4294967296L)
}
