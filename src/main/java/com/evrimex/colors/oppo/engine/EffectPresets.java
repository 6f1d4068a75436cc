/*
 * Holds a fixed catalog of 33 effect presets and a lookup by key. PRESETS mixes three
 * ColorCategory subtypes: 17 DispersionPreset, 11 SizedRecord and 5 ColorGradeParams entries. Each
 * entry carries a thumbnail drawable, a name string and a short code, and the last two kinds also
 * carry an asset path and numbers. find walks the list in order and returns the first entry whose
 * key equals the argument, or null.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.R;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class EffectPresets {
    /**
     * Argument order differs between the three constructors: the drawable comes first for
     * DispersionPreset, second for SizedRecord and third for ColorGradeParams, so copy an existing
     * line of the same type when adding an entry. Two dispersion entries reuse the es01 thumbnail
     * and two reuse es02, under different names and codes. List order is the search order in find,
     * so an entry whose key repeats an earlier one is never returned.
     */
    public static final List PRESETS = CollectionsKt.listOf(new ColorCategory[]{new DispersionPreset(R.drawable.motion_editor_dispersion_es01_tn, "dispersion-valentines1", "ES01"), new DispersionPreset(R.drawable.motion_editor_dispersion_es02_tn, "dispersion-valentines2", "ES02"), new DispersionPreset(R.drawable.motion_editor_dispersion_es01_tn, "dispersion_es01", "DS01"), new DispersionPreset(R.drawable.motion_editor_dispersion_es02_tn, "dispersion_es02", "DS02"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh01_tn, "dispersion_sh01", "DS03"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh02_tn, "dispersion_sh02", "DS04"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh03_tn, "dispersion_sh03", "DS05"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh04_tn, "dispersion_sh04", "DS06"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh05_tn, "dispersion_sh05", "DS07"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh06_tn, "dispersion_sh06", "DS08"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh07_tn, "dispersion_sh07", "DS09"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh08_tn, "dispersion_sh08", "DS10"), new DispersionPreset(R.drawable.motion_editor_dispersion_sh09_tn, "dispersion_sh09", "DS11"), new DispersionPreset(R.drawable.motion_editor_dispersion_bats_tn, "dispersion-bats", "HW01"), new DispersionPreset(R.drawable.motion_editor_dispersion_pumpkins_tn, "dispersion-pumpkins", "HW02"), new DispersionPreset(R.drawable.motion_editor_dispersion_skulls_tn, "dispersion-skulls", "HW03"), new DispersionPreset(R.drawable.motion_editor_dispersion_spiders_tn, "dispersion-spiders", "HW04"), new SizedRecord("smoke_es04", R.drawable.motion_editor_smoke_es04_tn, "ES04", "smoke/SH02.png", -2842518), new SizedRecord("smoke_sm01", R.drawable.motion_editor_smoke_sm01_tn, "SM01", "smoke/SH01.png", -5195584), new SizedRecord("smoke_sm02", R.drawable.motion_editor_smoke_sm02_tn, "SM02", "smoke/SH01.png", -9538440), new SizedRecord("smoke_sm03", R.drawable.motion_editor_smoke_sm03_tn, "SM03", "smoke/SH01.png", -11512488), new SizedRecord("smoke_sm04", R.drawable.motion_editor_smoke_sm04_tn, "SM04", "smoke/SH01.png", -8688200), new SizedRecord("smoke_sm05", R.drawable.motion_editor_smoke_sm05_tn, "SM05", "smoke/SH01.png", -3638600), new SizedRecord("smoke_sm06", R.drawable.motion_editor_smoke_sm06_tn, "SM06", "smoke/SH02.png", -2856091), new SizedRecord("smoke_sm07", R.drawable.motion_editor_smoke_sm07_tn, "SM07", "smoke/SH02.png", -3624880), new SizedRecord("smoke_sm08", R.drawable.motion_editor_smoke_sm08_tn, "SM08", "smoke/SH02.png", -10964792), new SizedRecord("smoke_sm09", R.drawable.motion_editor_smoke_sm09_tn, "SM09", "smoke/SH02.png", -9790776), new SizedRecord("smoke_sm10", R.drawable.motion_editor_smoke_sm10_tn, "SM10", "smoke/SH02.png", -9389992), new ColorGradeParams("sparkle_sp01", "SP01", R.drawable.motion_editor_sparkles_es01_tn, "sparkle/sparkle_sh02.png", 6.0f, 35.0f, 2.0f), new ColorGradeParams("sparkle_sp02", "SP02", R.drawable.motion_editor_sparkles_es02_tn, "sparkle/sparkle_sh03.png", 7.0f, 16.0f, 2.0f), new ColorGradeParams("sparkle_es03", "ES03", R.drawable.motion_editor_sparkles_es03_tn, "sparkle/sparkle_sh01.png", 45.0f, 30.0f, 2.0f), new ColorGradeParams("sparkle_sp03", "SP03", R.drawable.motion_editor_sparkles_es04_tn, "sparkle/sparkle_sh04.png", 7.0f, 23.0f, 5.0f), new ColorGradeParams("sparkle_sp04", "SP04", R.drawable.motion_editor_sparkles_es05_tn, "sparkle/sparkle_sh05.png", 80.0f, 12.0f, 5.0f)});

    /**
     * Linear scan over every preset. equals is called on each entry's key, so a null argument
     * matches nothing and yields null, provided no entry has a null key.
     */
    public static ColorCategory find(String key) {
        Object obj;
        Iterator it = PRESETS.iterator();
        while (true) {
            // Running out of entries leaves obj null, which is what a miss returns.
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first match breaks out with obj still holding that entry.
            if (((ColorCategory) obj).key.equals(key)) {
                break;
            }
        }
        return (ColorCategory) obj;
    }
}
