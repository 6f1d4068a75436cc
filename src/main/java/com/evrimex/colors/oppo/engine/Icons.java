/*
 * Builds an input connection that wraps a given one only when editor info is present. Builds a
 * vector image once and caches it. Searches a table's sorted key array. The image is assembled
 * from a node list that `addPath` then consumes, and it is stored in a shared static field.
 */
package com.evrimex.colors.oppo.engine;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public abstract class Icons {
    /**
     * Null until the first `getWbCloudy` call. After that, every call returns this same instance.
     */
    public static EffectSettings cached;
    public static ContentInputConnection createConnection(InputConnection inputConnection, EditorInfo editorInfo, ResultCallback9 callback) {
        if (editorInfo != null) {
            return new ContentInputConnection(inputConnection, callback);
        }
        // A null `editorInfo` is reported, and the caller receives null instead of a connection.
        ErrorReporter2.report("editorInfo must be non-null");
        return null;
    }
    public static final EffectSettings getWbCloudy() {
        EffectSettings effectSettings = cached;
        if (effectSettings != null) {
            return effectSettings;
        }
        // Both the default size and the viewport are 24 by 24 units, so the path coordinates below
        // are in a 24-unit square.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.WbCloudy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        VectorDefaults.initialize();
        ColorValue.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion companion = EffectDefaults.Companion;
        companion.getClass();
        CompanionHolder4.Companion companion2 = CompanionHolder4.Companion;
        companion2.getClass();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        pathBuilder2.moveTo(12.01f, 6.0f);
        pathBuilder2.curveTo(2.61f, 0.0f, 4.89f, 1.86f, 5.4f, 4.43f);
        pathBuilder2.lineTo(0.3f, 1.5f);
        pathBuilder2.lineTo(1.52f, 0.11f);
        pathBuilder2.curveTo(1.56f, 0.11f, 2.78f, 1.41f, 2.78f, 2.96f);
        pathBuilder2.curveTo(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
        pathBuilder2.horizontalLineTo(-13.0f);
        pathBuilder2.curveTo(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
        pathBuilder2.curveTo(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
        pathBuilder2.lineTo(1.07f, -0.11f);
        pathBuilder2.lineTo(0.5f, -0.95f);
        pathBuilder2.curveToSmooth(8.08f, 7.14f, 9.95f, 6.0f, 12.01f, 6.0f);
        // This node is appended straight to the builder's list. It starts the second subpath
        // relative to where the first subpath ended.
        PathNode.RelativeMoveTo relativeMoveTo = new PathNode.RelativeMoveTo(0.0f, -2.0f);
        ArrayList arrayList = pathBuilder2.nodes;
        arrayList.add(relativeMoveTo);
        pathBuilder2.curveToSmooth(9.12f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
        pathBuilder2.curveToSmooth(2.35f, 8.36f, 0.01f, 10.91f, 0.01f, 14.0f);
        pathBuilder2.curveTo(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder2.horizontalLineTo(13.0f);
        pathBuilder2.curveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        pathBuilder2.curveTo(0.0f, -2.64f, -2.05f, -4.78f, -4.64f, -4.96f);
        pathBuilder2.curveToSmooth(18.68f, 6.59f, 15.65f, 4.0f, 12.01f, 4.0f);
        // The built result is discarded. `addPath` reads the builder's `nodes` list, which now
        // holds every command above.
        pathBuilder2.build();
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings build = imageVectorBuilder.build();
        // The image is stored before it is returned, so later calls skip the whole build.
        cached = build;
        return build;
    }
    // Returns the index of the matching key, or the insertion point when absent
    public static final int binarySearch(IndexedTable table, int index) {
        // Keys come from `flags`, but the upper bound comes from `values.length`. `flags` must be
        // sorted ascending and must be at least that long.
        int[] keys = table.flags;
        // The search looks for `index + 1`. For example, with keys `[1, 3, 5]` and `index` 2, the
        // target is 3 and the result is 1.
        int target = index + 1;
        int high = table.values.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // Not found: the value is encoded as `-(low) - 1`. With keys `[1, 3, 5]` and
                // target 4, `low` ends at 2, so `mid` becomes -3.
                mid = -low - 1;
                break;
            }
            mid = (low + high) >>> 1;
            int midValue = keys[mid];
            if (midValue < target) {
                low = mid + 1;
            } else if (midValue <= target) {
                break;
            } else {
                high = mid - 1;
            }
        }
        // For a miss, `~mid` turns the encoding back into `low`. For example, -3 becomes 2, the
        // slot where the target would be inserted.
        return mid >= 0 ? mid : ~mid;
    }
}
