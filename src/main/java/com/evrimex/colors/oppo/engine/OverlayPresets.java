/*
 * Fixed list of eight overlay assets, built once when the class loads and read through the static
 * presets field. Each entry pairs an identifier, a display label, an MP4 path under overlays/ and
 * a drawable thumbnail. The identifiers skip numbers (02 to 06, then 08, 09 and 15), but the
 * labels run ES01 to ES08 in list order. So an entry's label and identifier do not share a number,
 * and anything that matches on one must not assume the other.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class OverlayPresets {

    /**
     * Arguments go in this order: identifier, label, asset path, thumbnail resource. The path and
     * thumbnail share the same es_NN stem, so a new entry needs the video file and the drawable
     * under matching names.
     */
    public static final List presets = CollectionsKt.listOf(new LocalAssetItem[]{
            new LocalAssetItem(
                    "overlay_es_02",
                    "ES01",
                    "overlays/es_02_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_02_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_03",
                    "ES02",
                    "overlays/es_03_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_03_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_04",
                    "ES03",
                    "overlays/es_04_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_04_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_05",
                    "ES04",
                    "overlays/es_05_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_05_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_06",
                    "ES05",
                    "overlays/es_06_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_06_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_08",
                    "ES06",
                    "overlays/es_08_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_08_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_09",
                    "ES07",
                    "overlays/es_09_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_09_f_o_s_thumb)
            ),
            new LocalAssetItem(
                    "overlay_es_15",
                    "ES08",
                    "overlays/es_15_f_o_s.mp4",
                    new LocalResourceId(R.drawable.es_15_f_o_s_thumb)
            )
    });
}
