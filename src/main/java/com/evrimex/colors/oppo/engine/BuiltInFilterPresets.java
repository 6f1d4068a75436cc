/*
 * Builds a fixed catalogue of 84 filter presets once, during class initialization, and publishes
 * them through one static list. Every preset is assembled the same way. A LightingColorState comes
 * first, then an optional SplitToningState and/or OpticsState. Those go into a ShapeSet, and the
 * ShapeSet goes into a FilterPreset together with a key, a group string and a label. The presets
 * fall into four groups of 21 ("vintage", "portrait", "film", "advanced"), and the list keeps that
 * group order and the numeric order inside each group. Every numeric and string argument is a
 * literal, so nothing outside this class affects the result.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given no instance members, so nothing here depends on an instance. All
 * access goes through the static field, and the first such access runs the whole static block
 * below.
 */
public abstract class BuiltInFilterPresets {

    /**
     * Assigned exactly once, at the end of the static block, after all 84 presets exist. Readers
     * therefore never see a partly filled value. Because it is public static final, callers read
     * it directly; there is no getter and no lazy path.
     */
    public static final List<FilterPreset> presets;

    static {
        // Reading the static Companion fields makes the JVM initialize FilterPreset and ShapeSet
        // before any constructor below runs. The returned Class objects are discarded. If either
        // field were null, getClass would throw NullPointerException and class initialization
        // would fail.
        FilterPreset.Companion.getClass();
        ShapeSet.Companion.getClass();
        // Each preset follows the block pattern that starts here. Its local variables, named after
        // its key, are used only by that preset, so no state object is shared between two presets.
        // The nine floats after the leading int are positional. Across all entries the eighth
        // float is either 0 or between 2500 and 8000, and the other eight stay between -1.0 and
        // 1.5. Keep new values inside those ranges unless the consuming code is checked.
        LightingColorState vin01Color = new LightingColorState(176, -0.1f, 0.3f, 0.5f, -0.2f, 0.0f, 1.2f, 0.0f, 4000.0f, 0.3f);
        // ShapeSet takes the color state, then a SplitToningState or null, then an OpticsState or
        // null, then false and null, which every entry passes. The trailing int follows which
        // middle slots are filled. It is 2046 with both null (as here), 2042 with only toning,
        // 2038 with only optics and 2034 with both. Keep that pairing when a part is added to or
        // removed from an entry.
        ShapeSet vin01Shape = new ShapeSet(vin01Color, null, null, false, null, 2046);
        // FilterPreset receives a key, a group string, a label, true (passed by every entry) and
        // the ShapeSet. Each key is its group prefix plus a two-digit number from 01 to 21, and no
        // two entries share a key. The labels are Unicode escapes, sometimes mixed with plain
        // ASCII.
        FilterPreset vin01 = new FilterPreset("vin_01", "vintage", "\u8d5b\u535a\u670b\u514b", true, vin01Shape);
        LightingColorState vin02Color = new LightingColorState(189, 0.0f, -0.1f, 0.0f, 0.0f, 0.0f, 0.85f, 0.0f, 6000.0f, 0.1f);
        // First OpticsState: seven floats and a trailing int. Entries that set the same floats to
        // non-zero carry the same trailing int. For example, 119 appears wherever only the fourth
        // float is non-zero, 123 where only the third is and 63 where only the seventh is. When an
        // edit changes which floats are non-zero, take the trailing int from an entry with the
        // same pattern. Here the fourth and fifth floats are set, giving 103, which vin_05 and
        // vin_21 share.
        OpticsState vin02Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.6f, 0.3f, 0.0f, 0.0f, 103);
        // Optics present and toning null, so the trailing int is 2038 rather than the 2046 used by
        // vin_01.
        ShapeSet vin02Shape = new ShapeSet(vin02Color, null, vin02Optics, false, null, 2038);
        FilterPreset vin02 = new FilterPreset("vin_02", "vintage", "\u67ef\u8fbe Portra", true, vin02Shape);
        LightingColorState vin03Color = new LightingColorState(369, 0.0f, 0.5f, 0.6f, -0.4f, 0.0f, 0.0f, 0.7f, 0.0f, 0.4f);
        OpticsState vin03Optics = new OpticsState(0.0f, 0.4f, 0.4f, 0.0f, 0.0f, 0.0f, 0.7f, 57);
        ShapeSet vin03Shape = new ShapeSet(vin03Color, null, vin03Optics, false, null, 2038);
        FilterPreset vin03 = new FilterPreset("vin_03", "vintage", "Y2K \u9ad8\u95ea", true, vin03Shape);
        LightingColorState vin04Color = new LightingColorState(949, 0.0f, -0.3f, 0.0f, 0.4f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f);
        OpticsState vin04Optics = new OpticsState(0.0f, 0.0f, 0.8f, 0.2f, 0.0f, 0.0f, 0.0f, 115);
        ShapeSet vin04Shape = new ShapeSet(vin04Color, null, vin04Optics, false, null, 2038);
        FilterPreset vin04 = new FilterPreset("vin_04", "vintage", "\u7ecf\u5178\u62cd\u7acb\u5f97", true, vin04Shape);
        LightingColorState vin05Color = new LightingColorState(220, -0.2f, 0.4f, 0.0f, 0.0f, -0.2f, 0.0f, 0.0f, 4800.0f, 0.2f);
        OpticsState vin05Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.4f, 0.1f, 0.0f, 0.0f, 103);
        ShapeSet vin05Shape = new ShapeSet(vin05Color, null, vin05Optics, false, null, 2038);
        FilterPreset vin05 = new FilterPreset("vin_05", "vintage", "CCD 2004", true, vin05Shape);
        LightingColorState vin06Color = new LightingColorState(945, 0.0f, 0.6f, 0.5f, -0.4f, 0.0f, 1.3f, 0.0f, 0.0f, 0.0f);
        // The third float, 0.9, is the largest third value any OpticsState here receives. Across
        // all optics entries the floats stay between -0.8 and 1.0.
        OpticsState vin06Optics = new OpticsState(0.0f, 0.0f, 0.9f, 0.0f, 0.0f, 0.5f, 0.0f, 91);
        ShapeSet vin06Shape = new ShapeSet(vin06Color, null, vin06Optics, false, null, 2038);
        FilterPreset vin06 = new FilterPreset("vin_06", "vintage", "Lomo \u6f0f\u5149", true, vin06Shape);
        LightingColorState vin07Color = new LightingColorState(692, -0.1f, -0.2f, 0.0f, 0.3f, 0.0f, 0.6f, 0.0f, 6500.0f, 0.0f);
        OpticsState vin07Optics = new OpticsState(0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 123);
        ShapeSet vin07Shape = new ShapeSet(vin07Color, null, vin07Optics, false, null, 2038);
        FilterPreset vin07 = new FilterPreset("vin_07", "vintage", "\u5c81\u6708\u9ec4\u9875", true, vin07Shape);
        LightingColorState vin08Color = new LightingColorState(381, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8f, 0.0f, 0.4f);
        // First SplitToningState: four floats and an int. Where the third and fourth floats are 0,
        // the int is 60, as in vin_08, film_03 and adv_04. Where the first two are 0, it is 15
        // (film_10, adv_05). film_01, which sets all four, passes 12. The first and third floats
        // range from 0 to 350 across entries.
        SplitToningState vin08Toning = new SplitToningState(280.0f, 0.5f, 0.0f, 0.0f, 60);
        // Toning present and optics null, so 2042. Only vin_08, film_01, film_03 and film_10 use
        // this combination.
        ShapeSet vin08Shape = new ShapeSet(vin08Color, vin08Toning, null, false, null, 2042);
        FilterPreset vin08 = new FilterPreset("vin_08", "vintage", "\u5343\u79a7\u7d2b\u6655", true, vin08Shape);
        LightingColorState vin09Color = new LightingColorState(1013, 0.0f, 0.4f, 0.0f, -0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        OpticsState vin09Optics = new OpticsState(0.0f, -0.4f, 0.6f, 0.5f, 0.0f, 0.0f, 0.0f, 113);
        ShapeSet vin09Shape = new ShapeSet(vin09Color, null, vin09Optics, false, null, 2038);
        FilterPreset vin09 = new FilterPreset("vin_09", "vintage", "\u53e4\u8463\u955c\u7247", true, vin09Shape);
        LightingColorState vin10Color = new LightingColorState(920, 0.6f, -0.4f, 0.2f, 0.0f, 0.4f, 0.8f, 0.0f, 0.0f, 0.0f);
        // The first float, 0.6, is the largest first value in any LightingColorState here. With no
        // optics and no toning, the ShapeSet passes two nulls and 2046.
        ShapeSet vin10Shape = new ShapeSet(vin10Color, null, null, false, null, 2046);
        FilterPreset vin10 = new FilterPreset("vin_10", "vintage", "\u8fc7\u66dd\u8001\u80f6\u7247", true, vin10Shape);
        // The seventh float, -0.3, is the lowest seventh value in the file; most entries pass 0 or
        // a positive value there.
        LightingColorState vin11Color = new LightingColorState(125, 0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f, -0.3f, 3800.0f, -0.1f);
        OpticsState vin11Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet vin11Shape = new ShapeSet(vin11Color, null, vin11Optics, false, null, 2038);
        FilterPreset vin11 = new FilterPreset("vin_11", "vintage", "\u504f\u51b7\u8bb0\u5fc6", true, vin11Shape);
        LightingColorState vin12Color = new LightingColorState(913, 0.0f, -0.5f, -0.2f, 0.6f, 0.2f, 0.5f, 0.0f, 0.0f, 0.0f);
        ShapeSet vin12Shape = new ShapeSet(vin12Color, null, null, false, null, 2046);
        FilterPreset vin12 = new FilterPreset("vin_12", "vintage", "\u65e5\u7cfb\u892a\u8272", true, vin12Shape);
        LightingColorState vin13Color = new LightingColorState(989, 0.0f, 0.3f, 0.0f, 0.0f, -0.3f, 0.0f, 0.0f, 0.0f, 0.0f);
        OpticsState vin13Optics = new OpticsState(0.0f, 0.0f, 0.7f, 1.0f, 0.0f, 0.0f, 0.0f, 115);
        ShapeSet vin13Shape = new ShapeSet(vin13Color, null, vin13Optics, false, null, 2038);
        FilterPreset vin13 = new FilterPreset("vin_13", "vintage", "\u7c97\u783a\u5e74\u4ee3", true, vin13Shape);
        LightingColorState vin14Color = new LightingColorState(957, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f, 0.0f, 0.0f);
        OpticsState vin14Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.8f, 0.3f, 0.0f, 79);
        ShapeSet vin14Shape = new ShapeSet(vin14Color, null, vin14Optics, false, null, 2038);
        FilterPreset vin14 = new FilterPreset("vin_14", "vintage", "\u80f6\u5370\u9519\u8bef", true, vin14Shape);
        LightingColorState vin15Color = new LightingColorState(757, 0.0f, -0.2f, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 5600.0f, 0.0f);
        OpticsState vin15Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, 63);
        ShapeSet vin15Shape = new ShapeSet(vin15Color, null, vin15Optics, false, null, 2038);
        FilterPreset vin15 = new FilterPreset("vin_15", "vintage", "\u6e29\u6da6\u56de\u5fc6", true, vin15Shape);
        // The sixth float, -1.0, is the bottom of its range. Only vin_16, port_18, port_19,
        // film_11 and film_20 use it, while other entries go as high as 1.5.
        LightingColorState vin16Color = new LightingColorState(945, 0.0f, 0.7f, 0.5f, -0.6f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f);
        OpticsState vin16Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet vin16Shape = new ShapeSet(vin16Color, null, vin16Optics, false, null, 2038);
        FilterPreset vin16 = new FilterPreset("vin_16", "vintage", "\u9ad8\u53cd\u5dee\u9ed1\u767d", true, vin16Shape);
        LightingColorState vin17Color = new LightingColorState(444, -0.3f, 0.4f, 0.0f, 0.0f, 0.0f, -0.2f, 0.0f, 0.0f, 0.2f);
        ShapeSet vin17Shape = new ShapeSet(vin17Color, null, null, false, null, 2046);
        FilterPreset vin17 = new FilterPreset("vin_17", "vintage", "\u6697\u5ba4\u51b2\u6d17", true, vin17Shape);
        LightingColorState vin18Color = new LightingColorState(189, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f, 1.1f, 0.0f, 3500.0f, 0.6f);
        OpticsState vin18Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 63);
        ShapeSet vin18Shape = new ShapeSet(vin18Color, null, vin18Optics, false, null, 2038);
        FilterPreset vin18 = new FilterPreset("vin_18", "vintage", "\u84b8\u6c7d\u6ce2", true, vin18Shape);
        LightingColorState vin19Color = new LightingColorState(754, 0.2f, 0.0f, 0.3f, -0.1f, 0.0f, 0.0f, 0.0f, 5800.0f, 0.0f);
        ShapeSet vin19Shape = new ShapeSet(vin19Color, null, null, false, null, 2046);
        FilterPreset vin19 = new FilterPreset("vin_19", "vintage", "\u65e7\u91d1\u5c71\u9633\u5149", true, vin19Shape);
        LightingColorState vin20Color = new LightingColorState(700, -0.4f, 0.2f, 0.0f, 0.0f, 0.0f, 0.4f, 0.0f, 4200.0f, 0.0f);
        OpticsState vin20Optics = new OpticsState(0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 123);
        ShapeSet vin20Shape = new ShapeSet(vin20Color, null, vin20Optics, false, null, 2038);
        FilterPreset vin20 = new FilterPreset("vin_20", "vintage", "\u5e9f\u5f03\u5382\u623f", true, vin20Shape);
        LightingColorState vin21Color = new LightingColorState(957, 0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f);
        OpticsState vin21Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.8f, 0.5f, 0.0f, 0.0f, 103);
        ShapeSet vin21Shape = new ShapeSet(vin21Color, null, vin21Optics, false, null, 2038);
        FilterPreset vin21 = new FilterPreset("vin_21", "vintage", "\u5f55\u50cf\u5e26\u566a\u70b9", true, vin21Shape);
        // The portrait group begins here. In the final list these 21 entries take indices 21 to
        // 41, so port_01 sits at index 21.
        LightingColorState port01Color = new LightingColorState(156, 0.2f, 0.1f, 0.0f, 0.0f, 0.1f, 0.9f, 0.0f, 5500.0f, -0.1f);
        ShapeSet port01Shape = new ShapeSet(port01Color, null, null, false, null, 2046);
        FilterPreset port01 = new FilterPreset("port_01", "portrait", "\u5bcc\u58eb C200", true, port01Shape);
        LightingColorState port02Color = new LightingColorState(176, 0.4f, -0.2f, -0.3f, 0.4f, 0.0f, 0.8f, 0.0f, 4500.0f, 0.2f);
        // A negative first optics float (-0.2). That slot ranges from -0.6 (adv_06) to 1.0
        // (adv_12). With the first and sixth floats set, the trailing int is 94, matching port_02,
        // adv_06 and adv_14.
        OpticsState port02Optics = new OpticsState(-0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 94);
        ShapeSet port02Shape = new ShapeSet(port02Color, null, port02Optics, false, null, 2038);
        FilterPreset port02 = new FilterPreset("port_02", "portrait", "\u65e5\u7cfb\u7a7a\u6c14\u611f", true, port02Shape);
        LightingColorState port03Color = new LightingColorState(736, 0.1f, -0.1f, -0.4f, 0.3f, 0.0f, 0.0f, 0.0f, 5800.0f, 0.0f);
        // The first and second optics floats are both negative here. The trailing int 124 matches
        // adv_12, which fills the same two slots with positive values; this shows that the int
        // follows which slots are non-zero, not their sign.
        OpticsState port03Optics = new OpticsState(-0.3f, -0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        ShapeSet port03Shape = new ShapeSet(port03Color, null, port03Optics, false, null, 2038);
        FilterPreset port03 = new FilterPreset("port_03", "portrait", "\u6cd5\u5f0f\u5976\u6cb9\u808c", true, port03Shape);
        LightingColorState port04Color = new LightingColorState(178, 0.3f, 0.0f, -0.2f, 0.3f, 0.0f, 0.9f, 0.0f, 4200.0f, 0.1f);
        OpticsState port04Optics = new OpticsState(0.0f, -0.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 125);
        ShapeSet port04Shape = new ShapeSet(port04Color, null, port04Optics, false, null, 2038);
        FilterPreset port04 = new FilterPreset("port_04", "portrait", "\u901a\u900f\u51b7\u767d\u76ae", true, port04Shape);
        LightingColorState port05Color = new LightingColorState(180, -0.1f, 0.2f, 0.0f, -0.2f, 0.0f, 1.1f, 0.0f, 5500.0f, 0.2f);
        OpticsState port05Optics = new OpticsState(-0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, 62);
        ShapeSet port05Shape = new ShapeSet(port05Color, null, port05Optics, false, null, 2038);
        FilterPreset port05 = new FilterPreset("port_05", "portrait", "\u590d\u53e4\u6e2f\u98ce", true, port05Shape);
        LightingColorState port06Color = new LightingColorState(913, 0.0f, 0.3f, 0.2f, 0.1f, -0.1f, 1.1f, 0.0f, 0.0f, 0.0f);
        OpticsState port06Optics = new OpticsState(0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 126);
        ShapeSet port06Shape = new ShapeSet(port06Color, null, port06Optics, false, null, 2038);
        FilterPreset port06 = new FilterPreset("port_06", "portrait", "\u6742\u5fd7\u5c01\u9762", true, port06Shape);
        LightingColorState port07Color = new LightingColorState(636, 0.2f, -0.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 4800.0f, 0.0f);
        OpticsState port07Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.2f, 63);
        ShapeSet port07Shape = new ShapeSet(port07Color, null, port07Optics, false, null, 2038);
        FilterPreset port07 = new FilterPreset("port_07", "portrait", "\u6c27\u6c14\u5973\u56e2", true, port07Shape);
        LightingColorState port08Color = new LightingColorState(690, 0.4f, 0.0f, -0.4f, 0.2f, 0.0f, 0.9f, 0.0f, 4600.0f, 0.0f);
        // No optics and no toning, so both middle ShapeSet slots are null and the trailing int is
        // 2046, as in every color-only entry.
        ShapeSet port08Shape = new ShapeSet(port08Color, null, null, false, null, 2046);
        FilterPreset port08 = new FilterPreset("port_08", "portrait", "\u521d\u604b\u6c34\u5149", true, port08Shape);
        LightingColorState port09Color = new LightingColorState(957, 0.0f, -0.2f, 0.0f, 0.0f, 0.0f, 0.8f, 0.0f, 0.0f, 0.0f);
        OpticsState port09Optics = new OpticsState(-0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 62);
        ShapeSet port09Shape = new ShapeSet(port09Color, null, port09Optics, false, null, 2038);
        FilterPreset port09 = new FilterPreset("port_09", "portrait", "\u6587\u827a\u67d4\u7126", true, port09Shape);
        LightingColorState port10Color = new LightingColorState(944, -0.4f, 0.3f, 0.2f, -0.3f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f);
        OpticsState port10Optics = new OpticsState(0.0f, 0.0f, 0.4f, 0.0f, 0.0f, 0.0f, 0.0f, 123);
        ShapeSet port10Shape = new ShapeSet(port10Color, null, port10Optics, false, null, 2038);
        FilterPreset port10 = new FilterPreset("port_10", "portrait", "\u60c5\u7eea\u6697\u8c03", true, port10Shape);
        LightingColorState port11Color = new LightingColorState(188, 0.1f, -0.2f, 0.0f, 0.0f, 0.0f, 0.9f, 0.0f, 4500.0f, -0.1f);
        ShapeSet port11Shape = new ShapeSet(port11Color, null, null, false, null, 2046);
        FilterPreset port11 = new FilterPreset("port_11", "portrait", "\u68ee\u7cfb\u5c11\u5973", true, port11Shape);
        LightingColorState port12Color = new LightingColorState(126, 0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, 5800.0f, 0.1f);
        ShapeSet port12Shape = new ShapeSet(port12Color, null, null, false, null, 2046);
        FilterPreset port12 = new FilterPreset("port_12", "portrait", "\u97e9\u5267\u6696\u9633", true, port12Shape);
        LightingColorState port13Color = new LightingColorState(945, 0.0f, -0.3f, -0.2f, 0.4f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f);
        ShapeSet port13Shape = new ShapeSet(port13Color, null, null, false, null, 2046);
        FilterPreset port13 = new FilterPreset("port_13", "portrait", "\u9ad8\u7ea7\u7070\u8c03", true, port13Shape);
        LightingColorState port14Color = new LightingColorState(189, 0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 0.8f, 0.0f, 5000.0f, 0.2f);
        OpticsState port14Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.4f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet port14Shape = new ShapeSet(port14Color, null, port14Optics, false, null, 2038);
        FilterPreset port14 = new FilterPreset("port_14", "portrait", "\u80f6\u7247\u611f\u4eba\u50cf", true, port14Shape);
        LightingColorState port15Color = new LightingColorState(188, -0.2f, 0.1f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 3800.0f, -0.1f);
        ShapeSet port15Shape = new ShapeSet(port15Color, null, null, false, null, 2046);
        FilterPreset port15 = new FilterPreset("port_15", "portrait", "\u6e05\u51b7\u5fe7\u90c1", true, port15Shape);
        LightingColorState port16Color = new LightingColorState(636, 0.3f, 0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 5500.0f, 0.0f);
        ShapeSet port16Shape = new ShapeSet(port16Color, null, null, false, null, 2046);
        FilterPreset port16 = new FilterPreset("port_16", "portrait", "\u9633\u5149\u707f\u70c2", true, port16Shape);
        LightingColorState port17Color = new LightingColorState(977, 0.0f, 0.4f, 0.3f, 0.1f, -0.2f, 0.0f, 0.0f, 0.0f, 0.0f);
        ShapeSet port17Shape = new ShapeSet(port17Color, null, null, false, null, 2046);
        FilterPreset port17 = new FilterPreset("port_17", "portrait", "\u68da\u62cd\u8d28\u611f", true, port17Shape);
        // Shares the -1.0 sixth float with vin_16 and differs mainly in the first optics float
        // (0.3). Its OpticsState fills only the first slot, giving 126, the same as adv_01 and
        // adv_04.
        LightingColorState port18Color = new LightingColorState(945, 0.0f, 0.6f, 0.4f, -0.4f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f);
        OpticsState port18Optics = new OpticsState(0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 126);
        ShapeSet port18Shape = new ShapeSet(port18Color, null, port18Optics, false, null, 2038);
        FilterPreset port18 = new FilterPreset("port_18", "portrait", "\u7ecf\u5178\u9ed1\u767d\u8f6e\u5ed3", true, port18Shape);
        LightingColorState port19Color = new LightingColorState(945, 0.0f, 0.1f, -0.2f, 0.3f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f);
        OpticsState port19Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, 63);
        ShapeSet port19Shape = new ShapeSet(port19Color, null, port19Optics, false, null, 2038);
        FilterPreset port19 = new FilterPreset("port_19", "portrait", "\u67d4\u5149\u9ed1\u767d", true, port19Shape);
        LightingColorState port20Color = new LightingColorState(124, 0.1f, 0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8f, 6500.0f, 0.3f);
        ShapeSet port20Shape = new ShapeSet(port20Color, null, null, false, null, 2046);
        FilterPreset port20 = new FilterPreset("port_20", "portrait", "\u843d\u65e5\u4f59\u6656", true, port20Shape);
        LightingColorState port21Color = new LightingColorState(760, -0.5f, 0.4f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 3200.0f, 0.0f);
        OpticsState port21Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 0.0f, 95);
        ShapeSet port21Shape = new ShapeSet(port21Color, null, port21Optics, false, null, 2038);
        FilterPreset port21 = new FilterPreset("port_21", "portrait", "\u6697\u591c\u5fae\u5149", true, port21Shape);
        // The film group begins here, at list indices 42 to 62. film_01 lands at index 42 and
        // film_21 at index 62.
        LightingColorState film01Color = new LightingColorState(881, 0.0f, 0.4f, -0.2f, 0.2f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f);
        // The only SplitToningState that sets all four floats, which is why its int (12) differs
        // from the 60 and 15 used elsewhere.
        SplitToningState film01Toning = new SplitToningState(210.0f, 0.4f, 35.0f, 0.5f, 12);
        ShapeSet film01Shape = new ShapeSet(film01Color, film01Toning, null, false, null, 2042);
        FilterPreset film01 = new FilterPreset("film_01", "film", "\u9752\u6a59\u7eaa\u5143", true, film01Shape);
        LightingColorState film02Color = new LightingColorState(913, 0.0f, 0.6f, 0.3f, -0.5f, -0.3f, -0.8f, 0.0f, 0.0f, 0.0f);
        OpticsState film02Optics = new OpticsState(0.5f, 0.0f, 0.6f, 0.3f, 0.0f, 0.0f, 0.0f, 114);
        ShapeSet film02Shape = new ShapeSet(film02Color, null, film02Optics, false, null, 2038);
        FilterPreset film02 = new FilterPreset("film_02", "film", "\u5f95\u5361\u65c1\u8f74", true, film02Shape);
        LightingColorState film03Color = new LightingColorState(437, 0.0f, 0.3f, 0.0f, 0.2f, 0.0f, 1.1f, 0.0f, 0.0f, -0.2f);
        SplitToningState film03Toning = new SplitToningState(130.0f, 0.2f, 0.0f, 0.0f, 60);
        ShapeSet film03Shape = new ShapeSet(film03Color, film03Toning, null, false, null, 2042);
        FilterPreset film03 = new FilterPreset("film_03", "film", "\u5bcc\u58eb Superia", true, film03Shape);
        LightingColorState film04Color = new LightingColorState(189, 0.0f, 0.4f, 0.0f, 0.0f, 0.0f, 1.3f, 0.0f, 5600.0f, 0.1f);
        OpticsState film04Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet film04Shape = new ShapeSet(film04Color, null, film04Optics, false, null, 2038);
        FilterPreset film04 = new FilterPreset("film_04", "film", "\u67ef\u8fbe Ektar", true, film04Shape);
        LightingColorState film05Color = new LightingColorState(977, 0.0f, -0.3f, -0.4f, 0.5f, 0.3f, 0.0f, 0.0f, 0.0f, 0.0f);
        ShapeSet film05Shape = new ShapeSet(film05Color, null, null, false, null, 2046);
        FilterPreset film05 = new FilterPreset("film_05", "film", "\u7535\u5f71\u8d1f\u7247", true, film05Shape);
        LightingColorState film06Color = new LightingColorState(945, 0.0f, 0.2f, -0.1f, 0.1f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f);
        ShapeSet film06Shape = new ShapeSet(film06Color, null, null, false, null, 2046);
        FilterPreset film06 = new FilterPreset("film_06", "film", "\u5bcc\u58eb Provia", true, film06Shape);
        LightingColorState film07Color = new LightingColorState(829, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 1.1f, 1.4f, 0.0f, 0.0f);
        ShapeSet film07Shape = new ShapeSet(film07Color, null, null, false, null, 2046);
        FilterPreset film07 = new FilterPreset("film_07", "film", "\u5bcc\u58eb Velvia", true, film07Shape);
        LightingColorState film08Color = new LightingColorState(693, 0.0f, 0.1f, 0.0f, 0.2f, 0.0f, 0.9f, 0.0f, 5800.0f, 0.0f);
        OpticsState film08Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.4f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet film08Shape = new ShapeSet(film08Color, null, film08Optics, false, null, 2038);
        FilterPreset film08 = new FilterPreset("film_08", "film", "\u67ef\u8fbe ColorPlus", true, film08Shape);
        LightingColorState film09Color = new LightingColorState(125, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 6000.0f, 0.1f);
        ShapeSet film09Shape = new ShapeSet(film09Color, null, null, false, null, 2046);
        FilterPreset film09 = new FilterPreset("film_09", "film", "\u67ef\u8fbe Gold", true, film09Shape);
        LightingColorState film10Color = new LightingColorState(445, 0.0f, 0.4f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f, 0.0f, 0.3f);
        // Only the third and fourth floats are set. The int 15 matches adv_05, which uses the same
        // pattern with different values.
        SplitToningState film10Toning = new SplitToningState(0.0f, 0.0f, 350.0f, 0.2f, 15);
        ShapeSet film10Shape = new ShapeSet(film10Color, film10Toning, null, false, null, 2042);
        FilterPreset film10 = new FilterPreset("film_10", "film", "Agfa Vista", true, film10Shape);
        LightingColorState film11Color = new LightingColorState(957, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f);
        OpticsState film11Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet film11Shape = new ShapeSet(film11Color, null, film11Optics, false, null, 2038);
        FilterPreset film11 = new FilterPreset("film_11", "film", "Ilford HP5", true, film11Shape);
        LightingColorState film12Color = new LightingColorState(917, 0.0f, 0.6f, 0.0f, -0.3f, -0.2f, 1.1f, 0.0f, 0.0f, 0.0f);
        ShapeSet film12Shape = new ShapeSet(film12Color, null, null, false, null, 2046);
        FilterPreset film12 = new FilterPreset("film_12", "film", "\u6d53\u90c1\u7eaa\u5b9e", true, film12Shape);
        LightingColorState film13Color = new LightingColorState(917, 0.0f, -0.2f, 0.0f, 0.4f, 0.2f, 0.6f, 0.0f, 0.0f, 0.0f);
        ShapeSet film13Shape = new ShapeSet(film13Color, null, null, false, null, 2046);
        FilterPreset film13 = new FilterPreset("film_13", "film", "\u892a\u8272\u5f80\u4e8b", true, film13Shape);
        LightingColorState film14Color = new LightingColorState(634, 0.2f, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f, 0.4f, 6000.0f, 0.0f);
        ShapeSet film14Shape = new ShapeSet(film14Color, null, null, false, null, 2046);
        FilterPreset film14 = new FilterPreset("film_14", "film", "\u5348\u540e\u6696\u9633", true, film14Shape);
        LightingColorState film15Color = new LightingColorState(246, -0.1f, 0.0f, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f, 3500.0f, -0.1f);
        ShapeSet film15Shape = new ShapeSet(film15Color, null, null, false, null, 2046);
        FilterPreset film15 = new FilterPreset("film_15", "film", "\u6e05\u6668\u51b7\u84dd", true, film15Shape);
        LightingColorState film16Color = new LightingColorState(753, 0.0f, 0.5f, 0.4f, -0.5f, 0.0f, 0.0f, 0.0f, 4000.0f, 0.0f);
        ShapeSet film16Shape = new ShapeSet(film16Color, null, null, false, null, 2046);
        FilterPreset film16 = new FilterPreset("film_16", "film", "\u5267\u573a\u65f6\u523b", true, film16Shape);
        LightingColorState film17Color = new LightingColorState(189, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 0.9f, 0.0f, 5500.0f, 0.2f);
        OpticsState film17Optics = new OpticsState(0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 123);
        ShapeSet film17Shape = new ShapeSet(film17Color, null, film17Optics, false, null, 2038);
        FilterPreset film17 = new FilterPreset("film_17", "film", "\u516c\u8def\u7247", true, film17Shape);
        LightingColorState film18Color = new LightingColorState(957, 0.0f, -0.1f, 0.0f, 0.0f, 0.0f, 0.8f, 0.0f, 0.0f, 0.0f);
        OpticsState film18Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.2f, 0.6f, 0.0f, 79);
        ShapeSet film18Shape = new ShapeSet(film18Color, null, film18Optics, false, null, 2038);
        FilterPreset film18 = new FilterPreset("film_18", "film", "\u4e4c\u6258\u90a6", true, film18Shape);
        LightingColorState film19Color = new LightingColorState(725, 0.0f, 0.2f, 0.0f, 0.3f, 0.1f, 0.0f, 0.0f, 4500.0f, 0.0f);
        OpticsState film19Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 119);
        ShapeSet film19Shape = new ShapeSet(film19Color, null, film19Optics, false, null, 2038);
        FilterPreset film19 = new FilterPreset("film_19", "film", "\u65e7\u7269\u4ed3", true, film19Shape);
        // Holds several extremes at once. The second float 0.9 is the highest second value, the
        // fourth float -0.8 ties adv_08 for the lowest, the fifth float -0.5 is the lowest fifth
        // value and the sixth float is -1.0.
        LightingColorState film20Color = new LightingColorState(913, 0.0f, 0.9f, 0.8f, -0.8f, -0.5f, -1.0f, 0.0f, 0.0f, 0.0f);
        ShapeSet film20Shape = new ShapeSet(film20Color, null, null, false, null, 2046);
        FilterPreset film20 = new FilterPreset("film_20", "film", "\u9ed1\u767d\u53cd\u8f6c", true, film20Shape);
        LightingColorState film21Color = new LightingColorState(437, 0.0f, -0.3f, 0.0f, 0.5f, 0.0f, 0.5f, 0.0f, 0.0f, 0.5f);
        OpticsState film21Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.8f, 0.4f, 0.0f, 0.0f, 103);
        ShapeSet film21Shape = new ShapeSet(film21Color, null, film21Optics, false, null, 2038);
        FilterPreset film21 = new FilterPreset("film_21", "film", "\u8fc7\u671f\u80f6\u5377", true, film21Shape);
        // The advanced group begins here, at list indices 63 to 83. Its leading int, 20, is the
        // smallest passed to any LightingColorState; the largest is 1013 (vin_09).
        LightingColorState adv01Color = new LightingColorState(20, -0.2f, 0.7f, 0.0f, -0.6f, -0.4f, 0.7f, 0.3f, 4800.0f, -0.2f);
        OpticsState adv01Optics = new OpticsState(0.8f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 126);
        ShapeSet adv01Shape = new ShapeSet(adv01Color, null, adv01Optics, false, null, 2038);
        FilterPreset adv01 = new FilterPreset("adv_01", "advanced", "\u7406\u5149\u8857\u62cd", true, adv01Shape);
        // Four optics floats are set here (second, fifth, sixth and seventh). The trailing int 13
        // is the smallest used by any OpticsState.
        LightingColorState adv02Color = new LightingColorState(113, 0.0f, 0.4f, 0.5f, 0.2f, 0.0f, 0.0f, 1.0f, 3200.0f, 0.6f);
        OpticsState adv02Optics = new OpticsState(0.0f, 0.3f, 0.0f, 0.0f, 0.4f, 0.6f, 1.0f, 13);
        ShapeSet adv02Shape = new ShapeSet(adv02Color, null, adv02Optics, false, null, 2038);
        FilterPreset adv02 = new FilterPreset("adv_02", "advanced", "\u9713\u8679\u6697\u591c", true, adv02Shape);
        LightingColorState adv03Color = new LightingColorState(189, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.4f, 0.0f, 7000.0f, 0.4f);
        // The second optics float, 0.8, is the highest second value. adv_13's -0.8 is the lowest,
        // so this slot spans -0.8 to 0.8 across entries.
        OpticsState adv03Optics = new OpticsState(0.0f, 0.8f, 0.7f, 0.6f, 0.0f, 0.0f, 0.0f, 113);
        ShapeSet adv03Shape = new ShapeSet(adv03Color, null, adv03Optics, false, null, 2038);
        FilterPreset adv03 = new FilterPreset("adv_03", "advanced", "\u672b\u4e16\u5e9f\u571f", true, adv03Shape);
        LightingColorState adv04Color = new LightingColorState(637, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8f, 3500.0f, 0.0f);
        // adv_04 is one of only two presets that pass both a SplitToningState and an OpticsState.
        SplitToningState adv04Toning = new SplitToningState(220.0f, 0.5f, 0.0f, 0.0f, 60);
        OpticsState adv04Optics = new OpticsState(0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 126);
        // Both optional parts are present, so the trailing int is 2034. Only this entry and adv_05
        // use that value.
        ShapeSet adv04Shape = new ShapeSet(adv04Color, adv04Toning, adv04Optics, false, null, 2034);
        FilterPreset adv04 = new FilterPreset("adv_04", "advanced", "\u597d\u83b1\u575e\u5e7d\u84dd", true, adv04Shape);
        // The sixth float, 1.5, and the ninth float, 1.0, are both the top of their ranges across
        // the file.
        LightingColorState adv05Color = new LightingColorState(445, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 1.5f, 0.0f, 0.0f, 1.0f);
        SplitToningState adv05Toning = new SplitToningState(0.0f, 0.0f, 330.0f, 0.6f, 15);
        OpticsState adv05Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.8f, 31);
        // The second entry with both optional parts, again 2034. Its toning fills the third and
        // fourth floats instead of the first and second.
        ShapeSet adv05Shape = new ShapeSet(adv05Color, adv05Toning, adv05Optics, false, null, 2034);
        FilterPreset adv05 = new FilterPreset("adv_05", "advanced", "\u8ff7\u5e7b\u7ea2\u5916", true, adv05Shape);
        LightingColorState adv06Color = new LightingColorState(893, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f, 0.0f);
        // The first optics float, -0.6, is the lowest in that slot. The sixth float, 1.0, is the
        // highest sixth value.
        OpticsState adv06Optics = new OpticsState(-0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 94);
        ShapeSet adv06Shape = new ShapeSet(adv06Color, null, adv06Optics, false, null, 2038);
        FilterPreset adv06 = new FilterPreset("adv_06", "advanced", "\u8ffd\u5149\u6162\u95e8", true, adv06Shape);
        LightingColorState adv07Color = new LightingColorState(127, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 3000.0f, 0.8f);
        OpticsState adv07Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 63);
        ShapeSet adv07Shape = new ShapeSet(adv07Color, null, adv07Optics, false, null, 2038);
        FilterPreset adv07 = new FilterPreset("adv_07", "advanced", "\u6781\u5149\u7d2b", true, adv07Shape);
        LightingColorState adv08Color = new LightingColorState(948, -0.5f, 0.6f, 0.0f, -0.8f, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f);
        OpticsState adv08Optics = new OpticsState(0.7f, 0.0f, 0.8f, 0.0f, 0.0f, 0.0f, 0.0f, 122);
        ShapeSet adv08Shape = new ShapeSet(adv08Color, null, adv08Optics, false, null, 2038);
        FilterPreset adv08 = new FilterPreset("adv_08", "advanced", "\u6697\u9ed1\u9a91\u58eb", true, adv08Shape);
        LightingColorState adv09Color = new LightingColorState(188, -0.1f, 0.4f, 0.0f, 0.0f, 0.0f, 1.2f, 0.0f, 7500.0f, -0.5f);
        OpticsState adv09Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 95);
        ShapeSet adv09Shape = new ShapeSet(adv09Color, null, adv09Optics, false, null, 2038);
        FilterPreset adv09 = new FilterPreset("adv_09", "advanced", "\u5f02\u661f\u9ece\u660e", true, adv09Shape);
        // The eighth float, 2500, is the lowest non-zero value in that slot.
        LightingColorState adv10Color = new LightingColorState(127, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8f, 2500.0f, -0.3f);
        OpticsState adv10Optics = new OpticsState(0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.4f, 61);
        ShapeSet adv10Shape = new ShapeSet(adv10Color, null, adv10Optics, false, null, 2038);
        FilterPreset adv10 = new FilterPreset("adv_10", "advanced", "\u6c34\u4e0b\u4e16\u754c", true, adv10Shape);
        // The eighth float, 8000, is the highest value any entry passes in that slot.
        LightingColorState adv11Color = new LightingColorState(191, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f, 0.0f, 8000.0f, 0.5f);
        OpticsState adv11Optics = new OpticsState(0.0f, 0.4f, 0.0f, 0.0f, 0.3f, 0.0f, 0.0f, 109);
        ShapeSet adv11Shape = new ShapeSet(adv11Color, null, adv11Optics, false, null, 2038);
        FilterPreset adv11 = new FilterPreset("adv_11", "advanced", "\u706b\u661f\u6551\u63f4", true, adv11Shape);
        LightingColorState adv12Color = new LightingColorState(949, 0.0f, 0.8f, 0.0f, -0.5f, 0.0f, 0.2f, 0.0f, 0.0f, 0.0f);
        // The first optics float, 1.0, is the top of that slot's range.
        OpticsState adv12Optics = new OpticsState(1.0f, 0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124);
        ShapeSet adv12Shape = new ShapeSet(adv12Color, null, adv12Optics, false, null, 2038);
        FilterPreset adv12 = new FilterPreset("adv_12", "advanced", "\u51b7\u9177\u91d1\u5c5e", true, adv12Shape);
        LightingColorState adv13Color = new LightingColorState(700, -0.2f, -0.3f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 4000.0f, 0.0f);
        OpticsState adv13Optics = new OpticsState(0.0f, -0.8f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 61);
        ShapeSet adv13Shape = new ShapeSet(adv13Color, null, adv13Optics, false, null, 2038);
        FilterPreset adv13 = new FilterPreset("adv_13", "advanced", "\u6df1\u7a7a\u8ff7\u96fe", true, adv13Shape);
        LightingColorState adv14Color = new LightingColorState(189, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f, 1.3f, 0.0f, 7000.0f, 0.6f);
        OpticsState adv14Optics = new OpticsState(0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.8f, 0.0f, 94);
        ShapeSet adv14Shape = new ShapeSet(adv14Color, null, adv14Optics, false, null, 2038);
        FilterPreset adv14 = new FilterPreset("adv_14", "advanced", "\u72c2\u66b4\u6012\u706b", true, adv14Shape);
        // The ninth float, -0.6, is the lowest ninth value in the file.
        LightingColorState adv15Color = new LightingColorState(125, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 1.2f, 4500.0f, -0.6f);
        ShapeSet adv15Shape = new ShapeSet(adv15Color, null, null, false, null, 2046);
        FilterPreset adv15 = new FilterPreset("adv_15", "advanced", "\u590d\u82cf\u7eff\u6d32", true, adv15Shape);
        LightingColorState adv16Color = new LightingColorState(891, 0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f, 0.8f, 0.0f, 0.0f);
        // Sets four optics floats (first, sixth and seventh plus a negative first), and its
        // trailing int is 30. The int differs from adv_02's 13 because a different set of slots is
        // filled.
        OpticsState adv16Optics = new OpticsState(-0.3f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 1.0f, 30);
        ShapeSet adv16Shape = new ShapeSet(adv16Color, null, adv16Optics, false, null, 2038);
        FilterPreset adv16 = new FilterPreset("adv_16", "advanced", "\u68a6\u5e7b\u661f\u8292", true, adv16Shape);
        LightingColorState adv17Color = new LightingColorState(693, 0.0f, 0.5f, 0.0f, -0.4f, 0.0f, 0.6f, 0.0f, 3500.0f, 0.0f);
        OpticsState adv17Optics = new OpticsState(0.0f, 0.4f, 0.0f, 0.0f, 0.9f, 0.0f, 0.0f, 109);
        ShapeSet adv17Shape = new ShapeSet(adv17Color, null, adv17Optics, false, null, 2038);
        FilterPreset adv17 = new FilterPreset("adv_17", "advanced", "\u76d7\u68a6\u7a7a\u95f4", true, adv17Shape);
        // The seventh float, 1.5, is the highest seventh value, matching the 1.5 that adv_05
        // passes in the sixth slot.
        LightingColorState adv18Color = new LightingColorState(127, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.5f, 2800.0f, -0.2f);
        OpticsState adv18Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 63);
        ShapeSet adv18Shape = new ShapeSet(adv18Color, null, adv18Optics, false, null, 2038);
        FilterPreset adv18 = new FilterPreset("adv_18", "advanced", "\u865a\u62df\u84dd", true, adv18Shape);
        LightingColorState adv19Color = new LightingColorState(185, 0.0f, 0.7f, 0.5f, 0.0f, 0.0f, 1.2f, 0.0f, 6500.0f, 0.4f);
        OpticsState adv19Optics = new OpticsState(0.0f, 0.0f, 0.8f, 0.5f, 0.0f, 0.0f, 0.0f, 115);
        ShapeSet adv19Shape = new ShapeSet(adv19Color, null, adv19Optics, false, null, 2038);
        FilterPreset adv19 = new FilterPreset("adv_19", "advanced", "\u672b\u8def\u72c2\u82b1", true, adv19Shape);
        LightingColorState adv20Color = new LightingColorState(956, -0.3f, -0.4f, 0.0f, 0.0f, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f);
        OpticsState adv20Optics = new OpticsState(0.0f, -0.7f, 0.6f, 0.6f, 0.0f, 0.0f, 0.0f, 113);
        ShapeSet adv20Shape = new ShapeSet(adv20Color, null, adv20Optics, false, null, 2038);
        FilterPreset adv20 = new FilterPreset("adv_20", "advanced", "\u5bc2\u9759\u5cad", true, adv20Shape);
        LightingColorState adv21Color = new LightingColorState(893, 0.0f, 0.4f, 0.0f, 0.0f, 0.0f, 0.0f, 1.3f, 0.0f, 0.0f);
        OpticsState adv21Optics = new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.5f, 0.0f, 79);
        ShapeSet adv21Shape = new ShapeSet(adv21Color, null, adv21Optics, false, null, 2038);
        FilterPreset adv21 = new FilterPreset("adv_21", "advanced", "\u5f02\u6b21\u5143\u8272\u6563", true, adv21Shape);
        // The array order becomes the list order. Indices 0–20 hold the vintage presets, 21–41
        // portrait, 42–62 film and 63–83 advanced, so port_05 is at 21 + 4 = 25 and adv_21 at 83.
        // A preset built above but left out of this array is never reachable. If any constructor
        // above throws, class initialization fails with ExceptionInInitializerError, and later
        // uses of the class then fail with NoClassDefFoundError.
        presets = CollectionsKt.listOf(new FilterPreset[]{vin01, vin02, vin03, vin04, vin05, vin06, vin07, vin08, vin09, vin10, vin11, vin12, vin13, vin14, vin15, vin16, vin17, vin18, vin19, vin20, vin21, port01, port02, port03, port04, port05, port06, port07, port08, port09, port10, port11, port12, port13, port14, port15, port16, port17, port18, port19, port20, port21, film01, film02, film03, film04, film05, film06, film07, film08, film09, film10, film11, film12, film13, film14, film15, film16, film17, film18, film19, film20, film21, adv01, adv02, adv03, adv04, adv05, adv06, adv07, adv08, adv09, adv10, adv11, adv12, adv13, adv14, adv15, adv16, adv17, adv18, adv19, adv20, adv21});
    }
}
