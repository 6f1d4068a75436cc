/*
 * Builds, once at class initialization, a fixed catalog of photo specifications and the named
 * groups that index into it. A static block first creates two shared CellSynthesizer lists from
 * Compose colors. It then appends 219 ExamItem records whose first argument runs from 0 to 218 in
 * insertion order, copies them into examItems, and last defines examGroups as labelled lists of
 * those item ids. Nothing here changes after the initializer finishes; callers only read the four
 * public static lists. Because groups hold ids rather than items, each id has to keep matching an
 * item's first argument.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and has no instance members, so it cannot be created directly and acts
 * only as a holder. Its static initializer runs on the first access to any of the four fields,
 * because none of them is a compile-time constant. That first access pays the cost of building
 * every item and group below.
 */
public abstract class CertificatePhotoCatalog {
    /**
     * Each entry pairs a label with a list of Integer ids. An id refers to an item's first
     * ExamItem argument, which equals its index in examItems because items are added in id order.
     * An id can sit in more than one group; the first group reuses ids that also fall inside the
     * range groups.
     */
    public static final List<NamedParameterIds> examGroups;
    /**
     * Holds all 219 items in insertion order: for every i from 0 to 218, index i holds the item
     * built with first argument i. It is assigned only after the local list is complete, and class
     * initialization finishes before other threads can read it, so readers never see a partial
     * catalog.
     */
    public static final List<ExamItem> examItems;
    /**
     * Holds six synthesizers, one for each color literal below. The same list object is passed to
     * items 0 to 11, 161 and 162, so those items share it rather than each holding its own copy.
     */
    public static final List<CellSynthesizer> defaultSynthesizers;
    /**
     * Holds three synthesizers built from the red, blue and white locals. The list is reused by
     * reference across many items, starting with item 14 and including items 27, 41 and many rows
     * from 68 onward that don't build their own list.
     */
    public static final List<CellSynthesizer> pairedSynthesizers;

    static {
        // ColorKt.Color takes a 0xAARRGGBB literal and, seen from Java, returns the packed Compose
        // color as a long. The alpha byte here is FF, which makes it fully opaque. This value is
        // reused by defaultSynthesizers, pairedSynthesizers and the one- and two-color lists
        // further down.
        long white = ColorKt.Color(0xFFFFFFFFL);
        // This list must be assigned before any ExamItem below reads it. Java's
        // definite-assignment rules reject reading a blank static final by simple name before its
        // assignment in the same initializer, so moving this block lower would stop the class from
        // compiling.
        defaultSynthesizers = CollectionsKt.listOf(new CellSynthesizer[]{
                CellSynthesizer.box(ColorKt.Color(0xFFFD0000L)),
                CellSynthesizer.box(ColorKt.Color(0xFF3C8DD6L)),
                CellSynthesizer.box(white),
                CellSynthesizer.box(ColorKt.Color(0xFFAB0008L)),
                CellSynthesizer.box(ColorKt.Color(0xFF1C4B84L)),
                CellSynthesizer.box(ColorKt.Color(0xFFCACACAL))
        });
        // The red and blue locals let the inline lists further down reuse exactly the packed
        // values held by pairedSynthesizers. defaultSynthesizers uses its own literals, which
        // differ from these two.
        long red = ColorKt.Color(0xFFFF0000L);
        long blue = ColorKt.Color(0xFF438EDBL);
        // The order is red, blue, white. It differs from the blue-first order of the inline
        // two-element lists, so code that picks a synthesizer by position gets different colors
        // for the same index depending on which list an item holds.
        pairedSynthesizers = CollectionsKt.listOf(new CellSynthesizer[]{
                CellSynthesizer.box(red),
                CellSynthesizer.box(blue),
                CellSynthesizer.box(white)
        });

        // Sizes are packed as (width << 32) | height.
        ArrayList<ExamItem> initial = new ArrayList<>();
        // A worked example of the packing comment above: 107374182435 = 25 × 2^32 + 35, so its
        // high 32 bits hold 25 and its low 32 bits hold 35. Likewise 1267015352733 = 295 × 2^32 +
        // 413, giving 295 and 413. The fifth argument is a free-form size string that is never
        // parsed here. Items 0 to 71 use this six-argument constructor with no trailing int.
        initial.add(new ExamItem(0, "一寸照", 107374182435L, 1267015352733L, "150-300KB", defaultSynthesizers));
        // 141733920816 = 33 × 2^32 + 48, and 1670742278710 = 389 × 2^32 + 566. The string 无要求
        // takes the place of a numeric range, so any consumer that parses the fifth argument must
        // accept a value with no digits.
        initial.add(new ExamItem(1, "大一寸", 141733920816L, 1670742278710L, "无要求", defaultSynthesizers));
        // 150323855409 = 35 × 2^32 + 49, and 1773821493827 = 413 × 2^32 + 579. This pair of
        // constants recurs in many later rows, such as items 23, 55, 68 and 179.
        initial.add(new ExamItem(2, "二寸照", 150323855409L, 1773821493827L, "无要求", defaultSynthesizers));
        // 94489280544 = 22 × 2^32 + 32, and 1112396530041 = 259 × 2^32 + 377.
        initial.add(new ExamItem(3, "小一寸", 94489280544L, 1112396530041L, "无要求", defaultSynthesizers));
        // Only the low halves differ from item 2: 150323855405 holds 35 and 45, and 1773821493779
        // holds 413 and 531. This pair also recurs, for example in the visa rows from item 193
        // onward.
        initial.add(new ExamItem(4, "小二寸", 150323855405L, 1773821493779L, "无要求", defaultSynthesizers));
        // 150323855413 holds 35 and 53. 1773821493873 holds 413 and 625, which is one less than
        // the 1773821493874 used by items 14, 58 and 70.
        initial.add(new ExamItem(5, "大二寸", 150323855413L, 1773821493873L, "无要求", defaultSynthesizers));
        initial.add(new ExamItem(6, "三寸照", 236223201364L, 2787433776096L, "无要求", defaultSynthesizers));
        initial.add(new ExamItem(7, "四寸照", 326417514598L, 3852585665716L, "无要求", defaultSynthesizers));
        initial.add(new ExamItem(8, "五寸照", 382252089471L, 4514010629596L, "50-200KB", defaultSynthesizers));
        initial.add(new ExamItem(9, "六寸照", 438086664344L, 5153960757000L, "50-2000KB", defaultSynthesizers));
        initial.add(new ExamItem(10, "七寸照", 545460846770L, 6442450946100L, "≤4096KB", defaultSynthesizers));
        // Both the ≤ form on item 10 and the < form here appear, alongside dash ranges, so size
        // strings don't follow one grammar.
        initial.add(new ExamItem(11, "八寸照", 652835029195L, 7709466298718L, "<4096KB", defaultSynthesizers));
        // This is the first row whose synthesizer list is built inline. -4294967296L goes to box
        // as a raw long instead of through ColorKt.Color, unlike every other color in this file;
        // as a long it has all high 32 bits set and all low 32 bits clear. The sizes unpack as
        // 55834574865 = 13 × 2^32 + 17 and 644245094600 = 150 × 2^32 + 200.
        initial.add(new ExamItem(12, "北京教师资格证（笔面试报名）", 55834574865L, 644245094600L, "150-190KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(13, "资格证认定", 107374182435L, 1267015352733L, "30-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 法考 shares 1773821493874 with items 58 and 70. It is also the first item to receive the
        // shared pairedSynthesizers list, since items 0 to 13 hold either defaultSynthesizers or
        // an inline list.
        initial.add(new ExamItem(14, "法考", 150323855413L, 1773821493874L, "50-90KB", pairedSynthesizers));
        // The blue-then-raw-long pair first appears here. It is rebuilt with a fresh listOf call
        // at each use, for example items 16, 17, 25, 48 and 166, so each of those items gets a
        // separate list object even though the contents match.
        initial.add(new ExamItem(15, "全国导游考试", 103079215137L, 1224065679745L, "30-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(16, "一级注册消防工程师考试", 107374182435L, 1267015352733L, "50-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(17, "注册城乡规划师", 107374182435L, 1267015352733L, "50-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(18, "全国勘察设计注册工程师执业资格",
                107374182435L, 1267015352733L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(19, "出版专业技术人员职业资格考试",
                107374182435L, 1267015352733L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(20, "注册设备监理师执业资格考试",
                107374182435L, 1267015352733L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(21, "全国房地产经纪人执业资格考试",
                107374182435L, 1267015352733L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 73014444057 = 17 × 2^32 + 25, and 858993459500 = 200 × 2^32 + 300.
        initial.add(new ExamItem(22, "二级建造师", 73014444057L, 858993459500L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(23, "营养师", 150323855409L, 1773821493827L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(24, "注册电气工程师资格考试", 107374182435L, 1267015352733L, "30-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(25, "注册建筑师资格考试", 107374182435L, 1267015352733L, "50-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(26, "演出经纪人资格证", 107374182435L, 1267015352733L, "30-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 214748364870 = 50 × 2^32 + 70, and 2538325672763 = 591 × 2^32 + 827.
        initial.add(new ExamItem(27, "银行从业资格考试", 214748364870L, 2538325672763L, "20-500KB", pairedSynthesizers));
        initial.add(new ExamItem(28, "通信专业技术人员职业水平考试", 107374182435L, 1267015352733L, "30-500KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        // A size string with only an upper bound; items 29 to 31 all carry the same value.
        initial.add(new ExamItem(29, "二级造价师专技资格考试", 107374182435L, 1267015352733L, "≤10KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(30, "注册化工工程师专技资格考试", 107374182435L, 1267015352733L, "≤10KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(31, "文物保护工程专技资格考试", 107374182435L, 1267015352733L, "≤10KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(32, "税务师考试", 107374182435L, 1267015352733L, "50-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 64424509459 = 15 × 2^32 + 19, and 764504178908 = 178 × 2^32 + 220.
        initial.add(new ExamItem(33, "注册会计师", 64424509459L, 764504178908L, "10-20KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(34, "统计专业技术资格", 107374182435L, 1267015352733L, "5-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(35, "高级会计职称考试", 107374182435L, 1267015352733L, "100-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(36, "中级会计职称考试", 107374182435L, 1267015352733L, "100-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 180388626491 = 42 × 2^32 + 59, and 2147483648700 = 500 × 2^32 + 700.
        initial.add(new ExamItem(37, "初高级会计报考", 180388626491L, 2147483648700L, "100-150KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 176093659190 = 41 × 2^32 + 54, and 2061584302720 = 480 × 2^32 + 640. The same pair
        // returns for most rows from item 131 to 153 and for item 175.
        initial.add(new ExamItem(38, "教师资格证（笔面试报名）", 176093659190L, 2061584302720L, "10-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(39, "监理工程师", 107374182435L, 1267015352733L, "30-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(40, "审计资格考试", 107374182435L, 1267015352733L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 81604378649 = 19 × 2^32 + 25, and 944892805420 = 220 × 2^32 + 300.
        initial.add(new ExamItem(41, "二级建造师（河南）", 81604378649L, 944892805420L, "50-100KB", pairedSynthesizers));
        // 60129542159 = 14 × 2^32 + 15, and 687194767540 = 160 × 2^32 + 180.
        initial.add(new ExamItem(42, "二级建造师（重庆）", 60129542159L, 687194767540L, "50-100KB", pairedSynthesizers));
        initial.add(new ExamItem(43, "二级建造师证（2023）", 107374182435L, 1267015352733L, "35-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(44, "一级建造师证（冲印版）", 107374182435L, 1267015352733L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // The first item whose only synthesizer is built from the blue local.
        initial.add(new ExamItem(45, "一级建造师证（电子版）", 146028888099L, 1722281886227L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(blue))));
        // 60129542162 = 14 × 2^32 + 18, and 687194767570 = 160 × 2^32 + 210.
        initial.add(new ExamItem(46, "23年人力资源资格证", 60129542162L, 687194767570L, "10-18KB", pairedSynthesizers));
        initial.add(new ExamItem(47, "高级会计资格考试（23年）", 107374182435L, 1267015352733L, "10-30KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(48, "中级会计资格考试（23年）", 107374182435L, 1267015352733L, "10-30KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(49, "初级会计资格考试", 107374182435L, 1267015352733L, "10-30KB", pairedSynthesizers));
        initial.add(new ExamItem(50, "全国英语等级考试", 141733920816L, 1675037246007L, "10-30KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        // 64424509460 = 15 × 2^32 + 20, and 773094113520 = 180 × 2^32 + 240.
        initial.add(new ExamItem(51, "英语AB级", 64424509460L, 773094113520L, "50-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(52, "2023年英语专八", 107374182435L, 1267015352733L, "10-60KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(53, "成人本科学位考试", 141733920816L, 1675037246007L, "20-200KB", pairedSynthesizers));
        // 154618822705 = 36 × 2^32 + 49, and 1803886264900 = 420 × 2^32 + 580.
        initial.add(new ExamItem(54, "全国职称英语等级考试", 154618822705L, 1803886264900L, "30-50KB", pairedSynthesizers));
        initial.add(new ExamItem(55, "全国翻译专业资格考试", 150323855409L, 1773821493827L, "30-50KB", pairedSynthesizers));
        initial.add(new ExamItem(56, "全国商务英语翻译考试", 107374182435L, 1267015352733L, "10-30KB", pairedSynthesizers));
        initial.add(new ExamItem(57, "医护英语考试", 150323855409L, 1773821493827L, "20-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue))));
        initial.add(new ExamItem(58, "学位英语报名", 150323855413L, 1773821493874L, "20-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(59, "普通话水平测试", 141733920816L, 1675037246007L, "150-300KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        // 128849018921 = 30 × 2^32 + 41, and 1546188227040 = 360 × 2^32 + 480.
        initial.add(new ExamItem(60, "韩国语能力考试（TOPIK）", 128849018921L, 1546188227040L, "20-100KB", pairedSynthesizers));
        // 137438953513 = 32 × 2^32 + 41, and 1627792605668 = 379 × 2^32 + 484. The size string
        // starts with a single-digit bound, 9-19KB.
        initial.add(new ExamItem(61, "托业考试", 137438953513L, 1627792605668L, "9-19KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(62, "托福考试", 107374182435L, 1267015352733L, "10-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        // 124554051624 = 29 × 2^32 + 40, and 1481763717592 = 345 × 2^32 + 472.
        initial.add(new ExamItem(63, "日语鉴定考试", 124554051624L, 1481763717592L, "20-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        initial.add(new ExamItem(64, "法语学习考试", 150323855409L, 1773821493827L, "10-30KB", pairedSynthesizers));
        initial.add(new ExamItem(65, "外语口译证书", 141733920816L, 1675037246007L, "50-200KB", pairedSynthesizers));
        // Item 66 unpacks as 33 and 48 with 390 and 567, so its second value differs by one in
        // each half from the 389 and 566 of item 1.
        initial.add(new ExamItem(66, "英语四六级", 141733920816L, 1675037246007L, "50-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                })));
        // This uses the same two packed constants as item 1, but a single synthesizer instead of
        // defaultSynthesizers.
        initial.add(new ExamItem(67, "雅思", 141733920816L, 1670742278710L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L))));
        initial.add(new ExamItem(68, "国家公务员考试", 150323855409L, 1773821493827L, "30-100KB", pairedSynthesizers));
        initial.add(new ExamItem(69, "选调（内蒙古）", 55834574865L, 644245094600L, "5-20KB", pairedSynthesizers));
        initial.add(new ExamItem(70, "选调（广东）", 150323855413L, 1773821493874L, "10-100KB", pairedSynthesizers));
        initial.add(new ExamItem(71, "选调（安徽）", 107374182435L, 1267015352733L, "25-100KB", pairedSynthesizers));
        // From here through item 218, every constructor call passes a seventh int argument, always
        // 0. 94489280539 = 22 × 2^32 + 27, and 1116691497280 = 260 × 2^32 + 320.
        initial.add(new ExamItem(72, "选调（贵州）", 94489280539L, 1116691497280L, "30-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(73, "选调（湖北）", 107374182435L, 1267015352733L, "10-20KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(74, "选调（山西）", 107374182435L, 1267015352733L, "35-50KB", pairedSynthesizers, 0));
        // 51539607569 = 12 × 2^32 + 17, and 622770258120 = 145 × 2^32 + 200.
        initial.add(new ExamItem(75, "选调（福建）", 51539607569L, 622770258120L, "5-20KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(76, "选调（湖南）", 107374182435L, 1267015352733L, "30-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(77, "选调（青海）", 107374182435L, 1267015352733L, "30-50KB", pairedSynthesizers, 0));
        // The blue-then-white pair first appears here and is rebuilt inline for each later use, in
        // the same blue-first order as the blue and raw-long pairs.
        initial.add(new ExamItem(78, "选调（江苏）", 107374182435L, 1267015352733L, "5-20KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(79, "选调（吉林）", 150323855405L, 1773821493779L, "5-20KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(80, "选调（山东）", 107374182435L, 1267015352733L, "35-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(81, "选调（重庆）", 107374182435L, 1267015352733L, "10-20KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        // 47244640270 = 11 × 2^32 + 14, and 558345748650 = 130 × 2^32 + 170. Item 90 differs only
        // in the low half of the second value, which is 160 instead of 170.
        initial.add(new ExamItem(82, "选调（广西）", 47244640270L, 558345748650L, "10-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(83, "选调（河北）", 150323855405L, 1773821493779L, "10-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(84, "选调（天津）", 150323855405L, 1773821493779L, "10-30KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(85, "选调（浙江）", 107374182435L, 1267015352733L, "35-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(86, "选调（四川）", 107374182435L, 1267015352733L, "10-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(87, "选调（河南）", 94489280539L, 1116691497280L, "50-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(88, "选调（新疆）", 107374182435L, 1267015352733L, "30-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(89, "选调（甘肃）", 150323855409L, 1773821493827L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(90, "选调（黑龙江）", 47244640270L, 558345748640L, "10-20KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(91, "选调（青岛）", 150323855409L, 1773821493827L, "10-50KB", pairedSynthesizers, 0));
        // 146028888109 = 34 × 2^32 + 45, and 1717986918931 = 400 × 2^32 + 531. Item 106 repeats
        // this pair exactly.
        initial.add(new ExamItem(92, "省考（海南）", 146028888109L, 1717986918931L, "10-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(93, "省考（陕西）", 150323855413L, 1773821493874L, "10-20KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(94, "省考（安徽）", 107374182435L, 1267015352733L, "10-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(95, "省考（江西）", 107374182435L, 1267015352733L, "35-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(96, "省考（湖北）", 107374182435L, 1267015352733L, "35-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(97, "省考（辽宁）", 150323855405L, 1773821493779L, "10-20KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        // Here the upper-bound form uses 200KB; items 98 and 99 carry identical values apart from
        // id and name.
        initial.add(new ExamItem(98, "省考（福建）", 107374182435L, 1267015352733L, "≤200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(99, "省考（西藏）", 107374182435L, 1267015352733L, "≤200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(100, "省考（湖南）", 150323855405L, 1773821493779L, "10-18KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(101, "省考（广东）", 150323855413L, 1773821493874L, "10-30KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(102, "省考（广西）", 150323855405L, 1773821493779L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(103, "省考（云南）", 150323855409L, 1773821493827L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(104, "省考（河北）", 107374182435L, 1267015352733L, "5-25KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(105, "省考（山西）", 150323855409L, 1773821493827L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(106, "省考（吉林）", 146028888109L, 1717986918931L, "5-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(107, "省考（黑龙江）", 150323855405L, 1773821493779L, "35-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(108, "省考（河南）", 107374182435L, 1267015352733L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(109, "省考（青海）", 150323855409L, 1773821493827L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(110, "省考（甘肃）", 150323855409L, 1773821493827L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(111, "省考（江苏）", 107374182435L, 1267015352733L, "5-20KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(112, "省考（山东）", 150323855409L, 1773821493827L, "30-50KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        // Item 113 opens the 证件办理 range (113 to 120) and is also listed in the first group.
        // 1116691497338 = 260 × 2^32 + 378, and the first constant holds 22 and 32.
        initial.add(new ExamItem(113, "驾驶证", 94489280544L, 1116691497338L, "10-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(114, "生育津贴", 150323855409L, 1773821493827L, "10-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(115, "独生子女证", 257698037800L, 3045131813336L, "20-300KB", pairedSynthesizers, 0));
        // 128849018917 = 30 × 2^32 + 37, and 1537598292409 = 358 × 2^32 + 441. Items 117 to 119
        // repeat both constants.
        initial.add(new ExamItem(116, "残疾证",
                128849018917L, 1537598292409L,
                "30-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(117, "一老一小社保参保",
                128849018917L, 1537598292409L,
                "30-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(118, "新生儿医保卡",
                128849018917L, 1537598292409L,
                "15-40KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(119, "医保证",
                128849018917L, 1537598292409L,
                "15-60KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // Only the first constant differs from items 116 to 119: 111669149728 holds 26 and 32,
        // while the second constant is still 358 and 441.
        initial.add(new ExamItem(120, "社保证（无回执）",
                111669149728L, 1537598292409L,
                "15-20KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // Item 121 opens the 计算机类 range, which runs to item 130.
        initial.add(new ExamItem(121, "网络工程师考试", 150323855409L, 1773821493827L, "35-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(122, "系统架构设计师考试", 150323855409L, 1773821493827L, "35-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(123, "计算机软件水平考试（软考）", 150323855409L, 1773821493827L, "35-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(124, "蓝桥杯大赛报名", 150323855409L, 1773821493827L, "35-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(125, "ECAC考试", 107374182435L, 1267015352733L, "10-200KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(126, "青少年人工智能编程水平测试", 150323855405L, 1773821493779L, "10-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(127, "计算机应用能力考试", 107374182435L, 1267015352733L, "20-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(128, "23年全国计算机等级考试", 107374182435L, 1267015352733L, "50-200KB", pairedSynthesizers, 0));
        // This name appears again at item 135 with a different second constant and synthesizer
        // list, so names aren't unique keys; ids are the only reliable way to tell the two entries
        // apart.
        initial.add(new ExamItem(129, "全国计算机等级考试", 141733920816L, 1670742278710L, "20-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(130, "计算机二级", 150323855409L, 1773821493827L, "50-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        // Item 131 opens the 入学毕业 range, which runs to item 165.
        initial.add(new ExamItem(131, "高考报名", 176093659190L, 2061584302720L, "无要求", pairedSynthesizers, 0));
        initial.add(new ExamItem(132, "专升本报名", 176093659190L, 2061584302720L, "20-40KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(133, "成人高考", 176093659190L, 2061584302720L, "25-35KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(134, "研究生推免系统", 176093659190L, 2061584302720L, "20-200KB", pairedSynthesizers, 0));
        // This is the second 全国计算机等级考试 entry. Its ids fall in the 入学毕业 range while item 129 sits
        // in 计算机类, and its second constant holds 390 and 567 against 389 and 566 there.
        initial.add(new ExamItem(135, "全国计算机等级考试", 141733920816L, 1675037246007L, "20-200KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(136, "高等学校招生图像采集", 176093659190L, 2061584302720L, "30-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        initial.add(new ExamItem(137, "大学生图像采集", 176093659190L, 2061584302720L, "30-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        initial.add(new ExamItem(138, "硕士研究生考试报名", 176093659190L, 2061584302720L, "20-200KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(139, "在职研究生考试", 141733920816L, 1675037246007L, "20-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(140, "河北成人自考（电子照）", 176093659190L, 2061584302720L, "20-40KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        // Items 141 and 146 match in name, both constants, size string and synthesizer colors;
        // only the id differs, and both ids fall in the 入学毕业 range.
        initial.add(new ExamItem(141, "小学生学籍图像信息采集（成都）", 60129542163L, 687194767590L, "30-60KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(142, "研究生毕业信息图像采集", 176093659190L, 2061584302720L, "150-200KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(143, "成人函授大专毕业图像信息采集", 176093659190L, 2061584302720L, "150-200KB", pairedSynthesizers, 0));
        // 42949672974 = 10 × 2^32 + 14, and 515396075680 = 120 × 2^32 + 160.
        initial.add(new ExamItem(144, "全国中等职业学校学生管理信息系统", 42949672974L, 515396075680L, "5-60KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(145, "大学生毕业信息图像采集", 176093659190L, 2061584302720L, "150-200KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(146, "小学生学籍图像信息采集（成都）", 60129542163L, 687194767590L, "30-60KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(147, "中小学学籍图像采集", 176093659190L, 2061584302720L, "30-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        // A range whose two bounds are equal, so the size string allows only one value.
        initial.add(new ExamItem(148, "幼儿园入学照（一寸）", 107374182435L, 1267015352733L, "30-30KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(149, "幼儿园入学照（大二寸）", 150323855413L, 1773821493874L, "20-200KB", pairedSynthesizers, 0));
        // 141733920817 = 33 × 2^32 + 49, and 1675037246015 = 390 × 2^32 + 575.
        initial.add(new ExamItem(150, "幼儿园入学照（大一寸）", 141733920817L, 1675037246015L, "20-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(151, "幼儿园入学照（二寸）", 150323855409L, 1773821493827L, "20-30KB", pairedSynthesizers, 0));
        // 98784247838 = 23 × 2^32 + 30, and 1168231104866 = 272 × 2^32 + 354.
        initial.add(new ExamItem(152, "毕业证（中小学）", 98784247838L, 1168231104866L, "无要求", pairedSynthesizers, 0));
        initial.add(new ExamItem(153, "毕业证（成人教学）", 176093659190L, 2061584302720L, "30-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(154, "学士学位照",
                141733920816L, 1670742278710L, "≤10KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        initial.add(new ExamItem(155, "学历证书照",
                141733920816L, 1670742278710L, "≤10KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        // 128849018920 = 30 × 2^32 + 40, and 1520418423256 = 354 × 2^32 + 472. Items 174, 200 and
        // 201 share this pair.
        initial.add(new ExamItem(156, "成人自考（电子照）",
                128849018920L, 1520418423256L, "≤30KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        // 1773821493826 holds 413 and 578, one less in the low half than the 579 held by the
        // constant of item 2.
        initial.add(new ExamItem(157, "毕业照（大学）",
                150323855409L, 1773821493826L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        // The red-then-blue pair appears on items 158, 159 and 165 and, like the other two-color
        // lists, is rebuilt per item.
        initial.add(new ExamItem(158, "毕业照（高中）",
                150323855409L, 1773821493826L, "无要求",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(red),
                        CellSynthesizer.box(blue)
                }), 0));
        initial.add(new ExamItem(159, "毕业照（初中）",
                150323855409L, 1773821493826L, "无要求",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(red),
                        CellSynthesizer.box(blue)
                }), 0));
        // 111669149728 = 26 × 2^32 + 32, and 1318554960249 = 307 × 2^32 + 377.
        initial.add(new ExamItem(160, "学生照（中小学）",
                111669149728L, 1318554960249L, "≤60KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        // 163208757288 = 38 × 2^32 + 40, and 1924145349080 = 448 × 2^32 + 472. This is the first
        // reuse of defaultSynthesizers outside items 0 to 11, now with the seven-argument
        // constructor.
        initial.add(new ExamItem(161, "入学照（香港）",
                163208757288L, 1924145349080L, "≤400KB",
                defaultSynthesizers, 0));
        initial.add(new ExamItem(162, "入学照（大学）", 111669149728L, 1318554960249L, "无要求",
                defaultSynthesizers, 0));
        initial.add(new ExamItem(163, "入学照（小学）",
                107374182435L, 1267015352733L, "≤500KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(164, "入学照（初中）",
                111669149728L, 1318554960249L, "≤60KB",
                ListFactory.listOfOne(CellSynthesizer.box(blue)), 0));
        initial.add(new ExamItem(165, "入学照（幼儿）", 111669149728L, 1318554960249L, "无要求",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(red),
                        CellSynthesizer.box(blue)
                }), 0));
        // Item 166 opens the 卫健医护 range, which runs to item 185. 81604378652 = 19 × 2^32 + 28, and
        // 987842478414 = 230 × 2^32 + 334.
        initial.add(new ExamItem(166, "执业兽医资格考试", 81604378652L, 987842478414L, "20-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                }), 0));
        initial.add(new ExamItem(167, "医师资格考试（小二寸）", 150323855405L, 1773821493779L, "50-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(168, "医药行业中初级专业技术资格考试", 107374182435L, 1267015352733L, "30-200KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                }), 0));
        initial.add(new ExamItem(169, "健康管理师考试报名", 150323855413L, 1773821493874L, "10-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // 219043332164 = 51 × 2^32 + 68, and 2576980378400 = 600 × 2^32 + 800.
        initial.add(new ExamItem(170, "高级卫生执业资格考试", 219043332164L, 2576980378400L, "160-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(171, "康复治疗师考试", 128849018917L, 1537598292409L, "20-50KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(172, "执业药师资格考试", 150323855409L, 1773821493827L, "35-200KB", pairedSynthesizers, 0));
        // 107374182430 = 25 × 2^32 + 30, and 1288490189150 = 300 × 2^32 + 350.
        initial.add(new ExamItem(173, "医护英语水平考试", 107374182430L, 1288490189150L, "50-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(174, "医师电子化注册", 128849018920L, 1520418423256L, "10-60KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(175, "医学影像技术考试", 176093659190L, 2061584302720L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(176, "临床执业助理医师资格考试", 150323855405L, 1773821493779L, "5-30KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(177, "初级护师资格考试", 107374182435L, 1267015352733L, "100-150KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(178, "执业医师资格考试", 107374182435L, 1267015352733L, "50-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(179, "卫生专业技术资格考试", 150323855409L, 1773821493827L, "50-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(180, "国家医学考试报名", 107374182435L, 1267015352733L, "50-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(181, "规培结业考试（二寸）", 150323855409L, 1773821493827L, "20-100KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(-4294967296L)
                }), 0));
        initial.add(new ExamItem(182, "卫生资格考试", 107374182435L, 1267015352733L, "50-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(183, "护士资格证", 107374182435L, 1267015352733L, "45-100KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(184, "健康证", 107374182435L, 1267015352733L, "20-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(185, "护士资格考试", 107374182435L, 1267015352733L, "20-45KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // Item 186 opens the 军队 range, which runs to item 192.
        initial.add(new ExamItem(186, "军人保障卡", 107374182435L, 1267015352733L, "10-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(187, "义务兵军人保障卡（Ⅱ型卡）", 107374182435L, 1267015352733L, "10-100KB", pairedSynthesizers, 0));
        // 1717986918933 holds 400 and 533. This is the only item whose single synthesizer is built
        // from the red local.
        initial.add(new ExamItem(188, "军官证", 146028888109L, 1717986918933L, "10-200KB",
                ListFactory.listOfOne(CellSynthesizer.box(red)), 0));
        // 1511828488632 = 352 × 2^32 + 440, while the first constant holds 30 and 37 as on item
        // 116.
        initial.add(new ExamItem(189, "退役军人优待证", 128849018917L, 1511828488632L, "20-50KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(190, "军役登记", 128849018917L, 1537598292409L, "20-100KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(191, "军队文职人员招聘", 150323855409L, 1773821493827L, "35-200KB", pairedSynthesizers, 0));
        initial.add(new ExamItem(192, "军队征兵报名（全国）", 128849018917L, 1537598292409L, "20-100KB", pairedSynthesizers, 0));
        // Item 193 opens the 护照签证 range, which runs to item 218, the last id.
        initial.add(new ExamItem(193, "西班牙签证", 150323855405L, 1773821493779L, "≤120KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(194, "阿根廷签证", 150323855405L, 1773821493779L, "5-999KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(195, "巴基斯坦签证", 150323855405L, 1773821493779L, "5-999KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // 146028888108 = 34 × 2^32 + 44, and 1717986918914 = 400 × 2^32 + 514.
        initial.add(new ExamItem(196, "新加坡签证", 146028888108L, 1717986918914L, "≤60KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // 171798691900 = 40 × 2^32 + 60, and 2027224564420 = 472 × 2^32 + 708. Item 203 repeats
        // this pair.
        initial.add(new ExamItem(197, "泰国签证（落地签）", 171798691900L, 2027224564420L, "5-999KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(198, "欧洲申根签证", 150323855405L, 1773821493779L, "5-999KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        // 77309411351 = 18 × 2^32 + 23, and 889058230538 = 207 × 2^32 + 266.
        initial.add(new ExamItem(199, "马来西亚签证", 77309411351L, 889058230538L, "5-30KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(200, "中国护照照片", 128849018920L, 1520418423256L, "30-80KB",
                ListFactory.listOfOne(CellSynthesizer.box(-4294967296L)), 0));
        initial.add(new ExamItem(201, "港澳通行证", 128849018920L, 1520418423256L, "20-80KB",
                CollectionsKt.listOf(new CellSynthesizer[]{
                        CellSynthesizer.box(blue),
                        CellSynthesizer.box(white)
                }), 0));
        initial.add(new ExamItem(202, "台湾通行证", 141733920816L, 1675037246007L, "5-999KB",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(203, "越南落地签证", 171798691900L, 2027224564420L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        // 326417514598 = 76 × 2^32 + 102, and 3865470567600 = 900 × 2^32 + 1200. The size string
        // starts at 0, the only range here with a zero lower bound.
        initial.add(new ExamItem(204, "新西兰签证", 326417514598L, 3865470567600L, "0-500KB",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(205, "文莱签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(206, "挪威签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(207, "俄罗斯签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        // 150323855400 = 35 × 2^32 + 40, and 1773821493720 = 413 × 2^32 + 472.
        initial.add(new ExamItem(208, "意大利签证", 150323855400L, 1773821493720L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(209, "瑞士签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(210, "澳大利亚签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(211, "法国签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(212, "越南签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(213, "泰国签证（贴纸签）", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(214, "日本护照", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(215, "韩国签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        initial.add(new ExamItem(216, "英国签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        // 219043332147 = 51 × 2^32 + 51, and 2585570312794 = 602 × 2^32 + 602, so both halves are
        // equal in each constant.
        initial.add(new ExamItem(217, "美国签证", 219043332147L, 2585570312794L, "≤240KB",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));
        // Item 218 is the last one. A new item needs the next id, 219, to keep id equal to list
        // index, and the last group's range end must grow for the item to appear in any group.
        initial.add(new ExamItem(218, "日本签证", 150323855405L, 1773821493779L, "无要求",
                ListFactory.listOfOne(CellSynthesizer.box(white)), 0));

        // toArray copies the elements into a fresh array that listOf then wraps, so the local
        // ArrayList is never reachable through examItems.
        examItems = CollectionsKt.listOf(initial.toArray(new ExamItem[0]));
        // The first group lists ids out of numeric order, and each id it holds also lies in one of
        // the range groups. The other ten groups use Kotlin IntRange, which is inclusive at both
        // ends, so IntRange(0, 11) covers 12 ids. Together those ranges cover 0 to 218 with no gap
        // or overlap, which puts each item in exactly one range group.
        examGroups = CollectionsKt.listOf(new NamedParameterIds[]{
                new NamedParameterIds("热门", CollectionsKt.listOf(new Integer[]{0, 113, 2, 3, 4, 138, 66, 139, 38})),
                new NamedParameterIds("常规尺寸", RangeLists.toList(new IntRange(0, 11))),
                new NamedParameterIds("职业资格", RangeLists.toList(new IntRange(12, 49))),
                new NamedParameterIds("语言考试", RangeLists.toList(new IntRange(50, 67))),
                new NamedParameterIds("公务员", RangeLists.toList(new IntRange(68, 112))),
                new NamedParameterIds("证件办理", RangeLists.toList(new IntRange(113, 120))),
                new NamedParameterIds("计算机类", RangeLists.toList(new IntRange(121, 130))),
                new NamedParameterIds("入学毕业", RangeLists.toList(new IntRange(131, 165))),
                new NamedParameterIds("卫健医护", RangeLists.toList(new IntRange(166, 185))),
                new NamedParameterIds("军队", RangeLists.toList(new IntRange(186, 192))),
                new NamedParameterIds("护照签证", RangeLists.toList(new IntRange(193, 218)))
        });
    }
}
