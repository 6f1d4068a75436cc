/*
 * Groups two unrelated static helpers. penaltyRule1 scores runs of equal cells in a BitMatrix
 * along one axis. getBlockIcon builds a 24 by 24 vector image on first use and keeps it in the
 * static cache field, so later calls return that same object. The image's single path traces a
 * circle of radius 10 and two inner pieces split by a diagonal band.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class BlockIcons {
    /**
     * Null until the first getBlockIcon call, then holds the built image; nothing synchronizes it,
     * so concurrent first calls may each build one.
     */
    public static EffectSettings cache;

    public static int penaltyRule1(BitMatrix bitMatrix, boolean z) {
        int i = bitMatrix.width;
        int i2 = bitMatrix.height;
        int i3 = z ? i2 : i;
        int i4 = z ? i : i2;
        byte[][] bArr = (byte[][]) bitMatrix.cells;
        int i5 = 0;
        for (int i6 = 0; i6 < i3; i6++) {
            int i7 = 0;
            // The count starts at 0, so a first cell equal to -1 still yields a run length of 1.
            byte b = -1;
            for (int i8 = 0; i8 < i4; i8++) {
                byte b2 = z ? bArr[i6][i8] : bArr[i8][i6];
                if (b2 == b) {
                    i7++;
                } else {
                    if (i7 >= 5) {
                        i5 += i7 - 2;
                    }
                    b = b2;
                    i7 = 1;
                }
            }
            // The last run of a line has no differing cell after it to close it, so it is scored
            // here.
            if (i7 >= 5) {
                i5 += i7 - 2;
            }
        }
        return i5;
    }

    public static final EffectSettings getBlockIcon() {
        EffectSettings effectSettings = cache;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Block", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolve();
        ColorDefaults.Companion.getClass();
        SolidColor brush = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        // Starts at (12, 2) and draws four curves forming the outer circle around (12, 12).
        PathBuilder2 nodes = EngineHelpers.pathBuilder(CompanionHolder4.Companion, 12.0f, 2.0f);
        nodes.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        nodes.curveTo(2.0f, 17.52f, 6.48f, 22.0f, 12.0f, 22.0f);
        nodes.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        nodes.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
        nodes.close();
        // Upper-left piece: it follows an arc of radius 8 from (4, 12) to (16.9, 5.69), then a
        // straight segment to (5.69, 16.9), then an arc back.
        nodes.moveTo(4.0f, 12.0f);
        nodes.relativeCurveTo(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
        nodes.relativeCurveTo(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);
        nodes.curveTo(16.9f, 5.69f, 5.69f, 16.9f, 5.69f, 16.9f);
        nodes.curveTo(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
        nodes.close();
        // Lower-right piece: it mirrors the previous one, so the space between (5.69, 16.9)-(16.9,
        // 5.69) and (7.1, 18.31)-(18.31, 7.1) forms the diagonal band.
        nodes.moveTo(12.0f, 20.0f);
        nodes.relativeCurveTo(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);
        nodes.curveTo(7.1f, 18.31f, 18.31f, 7.1f, 18.31f, 7.1f);
        nodes.curveTo(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
        nodes.relativeCurveTo(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
        nodes.close();
        ImageVectorBuilder.addPath(builder, nodes.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings effectSettingsBuild = builder.build();
        cache = effectSettingsBuild;
        return effectSettingsBuild;
    }
}
