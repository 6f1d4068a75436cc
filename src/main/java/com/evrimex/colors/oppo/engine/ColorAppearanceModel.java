/*
 * Computes one shared set of CIECAM02/CAM16-style viewing conditions when the class loads and
 * publishes it as DEFAULT. The constructor only stores the values it is given. The static block
 * maps the white point to RGB through XYZ_TO_RGB and derives the degree of adaptation and the
 * per-channel discount factors. It then derives the luminance factor fl, the ratio n of background
 * to white luminance, the induction terms z and nbb, and the achromatic response of white, aw.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float aw;
    public final float c;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    // Precomputes the viewing conditions from the white point and the background luminance.
    static {
        float adaptingLuminance = (float) (ColorSpaceConstants.backgroundLuminance() * 63.66197723675813 / 100.0);
        float[] whitePoint = ColorSpaceConstants.WHITE_POINT;
        float whiteX = whitePoint[0];
        float[][] matrix = ColorSpaceConstants.XYZ_TO_RGB;
        float[] rowR = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float rW = rowR[0] * whiteX + rowR[1] * whiteY + rowR[2] * whiteZ;
        float[] rowG = matrix[1];
        float gW = rowG[0] * whiteX + rowG[1] * whiteY + rowG[2] * whiteZ;
        float[] rowB = matrix[2];
        float bW = whiteX * rowB[0] + whiteY * rowB[1] + whiteZ * rowB[2];
        float degree = EngineHelpers.blend((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f), 0.2777778f, 1.0f, 1.0f);
        double degreeValue = degree;
        // The degree of adaptation is clamped to the range 0 to 1. For example, 1.2 becomes 1 and
        // -0.1 becomes 0, so each discount factor below stays between full white scaling and no
        // scaling.
        if (degreeValue > 1.0) {
            degree = 1.0f;
        } else if (degreeValue < 0.0) {
            degree = 0.0f;
        }
        // With degree 1, each factor is 100 divided by white's channel response, so rW = 95 gives
        // about 1.053. With degree 0, every factor is exactly 1.
        float rD = 100.0f / rW * degree + 1.0f - degree;
        float gD = 100.0f / gW * degree + 1.0f - degree;
        float bD = 100.0f / bW * degree + 1.0f - degree;
        float[] rgbD = {rD, gD, bD};
        // For a luminance of 0, k is 1, so k4F is 0 and fl reduces to k4 times 0, which is 0.
        // Larger luminances shrink k toward 0.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = ColorSpaceConstants.backgroundLuminance() / whitePoint[1];
        double nValue = n;
        // z and nbb depend only on n. For n = 0.2, z is about 0.447 + 1.48, which is 1.927.
        float z = (float) Math.sqrt(nValue) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float rAF = rgbAFactors[0];
        float gAF = rgbAFactors[1];
        float bAF = rgbAFactors[2];
        // Each adapted response is compressed as 400·x/(x+27.13), so it climbs toward 400 but
        // stays below it for any finite x.
        float[] rgbA = {rAF * 400.0f / (rAF + 27.13f), gAF * 400.0f / (gAF + 27.13f), 400.0f * bAF / (bAF + 27.13f)};
        float weighted = rgbA[0] * 2.0f + rgbA[1];
        float aw = (rgbA[2] * 0.05f + weighted) * nbb;
        // nbb is passed for both nbb and ncb, c is fixed at 0.69 and nc at 1. flRoot caches fl
        // raised to the one-quarter power.
        DEFAULT = new ColorAppearanceModel(n, aw, nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ColorAppearanceModel(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
