/*
 * Groups three unrelated static helpers. resolve turns a spec's looked-up filter settings into a
 * MemberSignature. incandescent builds the outlined incandescent-bulb vector icon once and caches
 * it in a static field. readBlock wraps a single source read so that end of stream reports as
 * zero.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public abstract class IncandescentIcons {

    public static EffectSettings icon;

    /**
     * Returns null when no FilterSettings2 is found for the key. When z is true, only the metadata
     * path is tried and z2 is ignored. Otherwise a signature is built from the filter only when z2
     * is true and bit 2 of the settings flags is set.
     */
    public static final MemberSignature resolve(AttenuationSpec spec, IndexedStringSource strings, LogVector vector, boolean z, boolean z2, boolean z3) {
        strings.getClass();
        vector.getClass();
        Key3 key = ConfigKeys.key;
        key.getClass();

        FilterSettings2 settings = (FilterSettings2) ColorHexFormat.lookup(spec, key);
        if (settings != null) {
            if (z) {
                MetadataEntry metadataEntry = MetadataReader.read(spec, strings, vector, z3);
                // A missing metadata entry gives null here; there is no fallback to the filter
                // path.
                if (metadataEntry != null) {
                    MemberSignature.Companion.getClass();
                    return CacheKeys.fromEntry(metadataEntry);
                }
            } else if (z2 && (settings.flags & 2) == 2) {
                MemberSignature.Companion.getClass();
                MessageFilter filter = settings.filter;
                filter.getClass();
                return CacheKeys.fromFilter(strings, filter);
            }
        }
        return null;
    }

    public static MemberSignature resolve$default(AttenuationSpec spec, IndexedStringSource strings, LogVector vector, int b) {
        // Clear bits switch options on: bit 8 clear enables z, and bit 0x10 clear enables z2. z3
        // is always true. For example, b = 8 calls resolve with z false, z2 true and z3 true.
        return resolve(spec, strings, vector, (b & 8) == 0, (b & 0x10) == 0, true);
    }

    /**
     * Later calls return the cached icon without rebuilding it.
     */
    public static final EffectSettings incandescent() {
        EffectSettings cached = icon;
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Outlined.WbIncandescent", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96);
        IconDefaults.prepare();

        // Opaque black.
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);

        // The path commands below are drawn in order into one node list, which becomes the icon's
        // single path.
        PathBuilder2 path = new PathBuilder2((byte) 2);
        path.moveTo(3.55f, 19.09f);
        path.lineTo(1.41f, 1.41f);
        ShapeHelpers.arcTo(path, 1.79f, -1.8f, -1.41f, -1.41f);
        ShapeHelpers.ellipseTo(path, 11.0f, 20.0f, 2.0f, 3.0f);
        path.horizontalLineTo(-2.0f);
        path.close();
        path.moveTo(1.0f, 11.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(2.0f);
        path.relativeMoveTo(1.0f, 13.0f);
        path.close();
        path.moveTo(13.0f, 4.05f);
        path.verticalLineTo(3.96f);
        path.lineTo(1.0f, 0.58f);
        path.curveTo(1.24f, 0.72f, 2.0f, 2.04f, 2.0f, 3.46f);
        path.curveTo(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
        path.reflectiveCurveTo(-4.0f, -1.79f, -4.0f, -4.0f);
        path.curveTo(0.0f, -1.42f, 0.77f, -2.74f, 2.0f, -3.46f);
        path.lineTo(1.0f, -0.58f);
        path.relativeMoveTo(11.0f, 4.05f);
        path.horizontalLineTo(2.0f);
        // One relative move is appended straight to the node list. Drawing then continues through
        // the builder, which keeps adding to the same list.
        ArrayList nodes = path.nodes;
        nodes.add(new PathNode.RelativeMoveTo(2.0f, -2.0f));
        path.relativeMoveTo(9.0f, 2.05f);
        path.verticalLineTo(4.81f);
        path.relativeCurveTo(7.21f, 7.9f, 6.0f, 9.83f, 6.0f, 12.05f);
        path.curveTo(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
        path.reflectiveCurveTo(6.0f, -2.69f, 6.0f, -6.0f);
        path.curveTo(0.0f, -2.22f, -1.21f, -4.15f, -3.0f, -5.19f);
        CanvasPathHelpers.cornerTo(path, 15.0f, 2.05f, 20.0f, 11.0f);
        path.horizontalLineTo(3.0f);
        path.verticalLineTo(2.0f);
        path.horizontalLineTo(-3.0f);
        path.close();
        path.moveTo(17.24f, 18.71f);
        path.lineTo(1.79f, 1.8f);
        ShapeHelpers.arcTo(path, 1.41f, -1.41f, -1.8f, -1.79f);
        // All accumulated nodes are added as one path filled with the solid color.
        ImageVectorBuilder.addPath$default(builder, nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        // The built icon is stored in the static field, so later calls return it.
        return icon = builder.build();
    }

    /**
     * Maps the -1 end-of-stream result to 0, so callers always get a non-negative count. For
     * example, a read at end of stream returns 0 rather than -1.
     */
    public static final int readBlock(ByteSource bufferedSource, byte[] bArr, int i) {
        bufferedSource.getClass();
        bArr.getClass();
        int read = bufferedSource.read(0, i, bArr);
        if (read == -1) {
            return 0;
        }
        return read;
    }
}
