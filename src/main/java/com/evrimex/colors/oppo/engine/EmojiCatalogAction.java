/*
 * Builds, on demand through Function0.invoke, one of three results chosen by the byte given at
 * construction. Selector 0 returns a new EmojiCategoryInitializer for the context, selector 1
 * assembles seven emoji categories, and any other value assembles nine sticker entries from asset
 * folders. The emoji branch first makes sure the seven static lists in EmojiAssetLoader are
 * filled, reading and sorting each emojis/<category> asset folder when any list is still null,
 * then pairs each list with a localized label and an outlined vector icon. Four of those icons are
 * drawn with path commands the first time they are needed and stored in static cache fields, so
 * later calls reuse them. The sticker branch keeps nothing between calls and re-reads every folder
 * on each invoke.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import com.evrimex.colors.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so invoke is typed as Object and the runtime type of the result
 * depends on selector; any caller has to know which selector it passed to use the value.
 */
public final class EmojiCatalogAction implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value, which falls to the sticker default.
     * Being a byte, negative values also reach the default.
     */
    public final byte selector;
    /**
     * Used to read localized strings and to list asset folders; the same instance is passed to
     * every EmojiAssetLoader call and to the EmojiCategoryInitializer.
     */
    public final Context context;

    /**
     * Stores both arguments as given with no checks; a null context would only fail later, inside
     * invoke, when a string or asset lookup uses it.
     */
    public EmojiCatalogAction(Context context, byte selector) {
        this.selector = selector;
        this.context = context;
    }

    /**
     * Each call recomputes its result from scratch except for what sits in the static emoji lists
     * and icon caches; nothing is memoized on this instance.
     */
    @Override
    public final Object invoke() {
        byte selector = this.selector;
        Context context = this.context;
        switch (selector) {
            case 0:
                // A fresh initializer is created on every call; nothing from this branch is
                // cached.
                return new EmojiCategoryInitializer(context);
            case 1:
                {
                    // Gathers the seven static category lists in a fixed order solely so the loop
                    // below can look for a null among them; the merged list itself is not returned
                    // or kept.
                    List listOf = ListMerger.concat(new List[]{EmojiAssetLoader.emotionsEmojis, EmojiAssetLoader.foodEmojis, EmojiAssetLoader.natureEmojis, EmojiAssetLoader.objectsEmojis, EmojiAssetLoader.eventsEmojis, EmojiAssetLoader.transportationEmojis, EmojiAssetLoader.symbolsEmojis});
                    // If the merged list comes back empty the reload is skipped entirely, and the
                    // getClass checks further down then decide whether each static list is usable.
                    if (!listOf.isEmpty()) {
                        Iterator iterator = listOf.iterator();
                        while (iterator.hasNext()) {
                            // Load all emoji lists once any category is still missing
                            if ((List) iterator.next() != null) {
                                continue;
                            }
                            // Each of the seven blocks pairs the folder emojis/<name> with the
                            // same <name> passed to emojiPath, so the stored paths carry their
                            // category. Adding a category means a new folder, a new static list, a
                            // new slot in the concat array above and a new EmojiCategory below.
                            List assets = EmojiAssetLoader.listAssets(context, "emojis/emotions");
                            // One case-insensitive comparator serves all seven sorts, so the order
                            // shown is alphabetical regardless of case: a listing of b.png, A.png
                            // and c.png becomes A.png, b.png, c.png, whereas a plain String sort
                            // would yield the same here but would put B.png before a.png.
                            Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                            // Calling getClass on the comparator is a null check: it throws
                            // NullPointerException if the value is null and otherwise has no
                            // effect. The same idiom guards every string and list below.
                            comparator.getClass();
                            Iterable iterableSorted = SortUtils.sorted(assets, comparator);
                            // The result of sizeHint is only the starting capacity of the
                            // ArrayList; the list still grows as emojiPath results are added.
                            ArrayList arrayList = new ArrayList(SampleUtils.sizeHint(iterableSorted, 10));
                            Iterator it2 = iterableSorted.iterator();
                            while (it2.hasNext()) {
                                arrayList.add(EmojiAssetLoader.emojiPath("emotions", (String) it2.next()));
                            }
                            // Each static list is published as soon as its folder is done. If a
                            // later listAssets call throws, the lists already assigned keep their
                            // new contents while the rest keep whatever they held, and since a
                            // null may remain, the next invoke reloads all seven.
                            EmojiAssetLoader.emotionsEmojis = arrayList;
                            Iterable iterableSorted2 = SortUtils.sorted(EmojiAssetLoader.listAssets(context, "emojis/food"), comparator);
                            ArrayList arrayList2 = new ArrayList(SampleUtils.sizeHint(iterableSorted2, 10));
                            Iterator it3 = iterableSorted2.iterator();
                            while (it3.hasNext()) {
                                arrayList2.add(EmojiAssetLoader.emojiPath("food", (String) it3.next()));
                            }
                            // Same pattern as the emotions block: sort the names of emojis/food,
                            // map each through emojiPath with "food", then publish.
                            EmojiAssetLoader.foodEmojis = arrayList2;
                            Iterable iterableSorted3 = SortUtils.sorted(EmojiAssetLoader.listAssets(context, "emojis/nature"), comparator);
                            ArrayList arrayList3 = new ArrayList(SampleUtils.sizeHint(iterableSorted3, 10));
                            Iterator it4 = iterableSorted3.iterator();
                            while (it4.hasNext()) {
                                arrayList3.add(EmojiAssetLoader.emojiPath("nature", (String) it4.next()));
                            }
                            // Nature list, built from emojis/nature in the same way.
                            EmojiAssetLoader.natureEmojis = arrayList3;
                            Iterable iterableSorted4 = SortUtils.sorted(EmojiAssetLoader.listAssets(context, "emojis/objects"), comparator);
                            ArrayList arrayList4 = new ArrayList(SampleUtils.sizeHint(iterableSorted4, 10));
                            Iterator it5 = iterableSorted4.iterator();
                            while (it5.hasNext()) {
                                arrayList4.add(EmojiAssetLoader.emojiPath("objects", (String) it5.next()));
                            }
                            // Objects list, built from emojis/objects in the same way.
                            EmojiAssetLoader.objectsEmojis = arrayList4;
                            Iterable iterableSorted5 = SortUtils.sorted(EmojiAssetLoader.listAssets(context, "emojis/events"), comparator);
                            ArrayList arrayList5 = new ArrayList(SampleUtils.sizeHint(iterableSorted5, 10));
                            Iterator it6 = iterableSorted5.iterator();
                            while (it6.hasNext()) {
                                arrayList5.add(EmojiAssetLoader.emojiPath("events", (String) it6.next()));
                            }
                            // Events list, built from emojis/events; further down it backs the
                            // category labeled with R.string.activities.
                            EmojiAssetLoader.eventsEmojis = arrayList5;
                            Iterable iterableSorted6 = SortUtils.sorted(EmojiAssetLoader.listAssets(context, "emojis/transportation"), comparator);
                            ArrayList arrayList6 = new ArrayList(SampleUtils.sizeHint(iterableSorted6, 10));
                            Iterator it7 = iterableSorted6.iterator();
                            while (it7.hasNext()) {
                                arrayList6.add(EmojiAssetLoader.emojiPath("transportation", (String) it7.next()));
                            }
                            // Transportation list, built from emojis/transportation; it later
                            // backs the category labeled with R.string.travels_and_places.
                            EmojiAssetLoader.transportationEmojis = arrayList6;
                            Iterable iterableSorted7 = SortUtils.sorted(EmojiAssetLoader.listAssets(context, "emojis/symbols"), comparator);
                            ArrayList arrayList7 = new ArrayList(SampleUtils.sizeHint(iterableSorted7, 10));
                            Iterator it8 = iterableSorted7.iterator();
                            while (it8.hasNext()) {
                                arrayList7.add(EmojiAssetLoader.emojiPath("symbols", (String) it8.next()));
                            }
                            EmojiAssetLoader.symbolsEmojis = arrayList7;
                            // One pass reloads all seven lists, so the scan stops after the first
                            // null instead of reloading again for any further null it would find.
                            break;
                        }
                    }
                    // Labels come from string resources on every call, so they follow the current
                    // locale of the context even when the lists and icons are cached.
                    String string = context.getString(R.string.emotions);
                    string.getClass();
                    // The icon is drawn only while this static cache is null; once built it is
                    // shared by every later invoke with selector 1.
                    ImageVector imageVector = SchedulerHolder.emotionsIcon;
                    if (imageVector == null) {
                        // All coordinates drawn into this builder stay inside a 24 by 24 box,
                        // matching the 24-unit sizes passed here.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.EmojiEmotions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        IconTheme.ensureLoaded();
                        ColorPalette.Companion.getClass();
                        SolidColor solidColorCreate = new SolidColor(-72057594037927936L, null);
                        CompanionHolder2.Companion.getClass();
                        ArrayList nodes = PathLists.createNodes(IconColors.Companion, 32);
                        // Traces a full circle: move to (15.5, 9.5), shift left to (14, 9.5), arc
                        // of radius 1.5 to (17, 9.5), then arc back to (14, 9.5), giving a disc of
                        // radius 1.5 centered at (15.5, 9.5).
                        nodes.add(new PathNode.MoveTo(15.5f, 9.5f));
                        nodes.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
                        nodes.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        nodes.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        // The helper adds this node list as one path with the given fill; the same
                        // trailing arguments are repeated for every path in all four hand-drawn
                        // icons.
                        ImageVectorBuilder.addPath$default(builder, nodes, 0, solidColorCreate, null, 1.0f, 0, 2, 1.0f, 14336);
                        SolidColor solidColorCreate2 = SolidColors.create(-72057594037927936L, null);
                        ArrayList nodes2 = new ArrayList(32);
                        // The same disc as the first path, mirrored to center (8.5, 9.5): start at
                        // (7, 9.5), arcs to (10, 9.5) and back.
                        nodes2.add(new PathNode.MoveTo(8.5f, 9.5f));
                        nodes2.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
                        nodes2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        nodes2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                        ImageVectorBuilder.addPath$default(builder, nodes2, 0, solidColorCreate2, null, 1.0f, 0, 2, 1.0f, 14336);
                        SolidColor solidColorCreate3 = SolidColors.create(-72057594037927936L, null);
                        ArrayList nodes3 = new ArrayList(32);
                        // Closed shape spanning x 7 to 17 and y 14 to 18: a relative curve from
                        // (12, 18) ends at (17, 14), a horizontal line runs to (7, 14), and an
                        // absolute curve returns to (12, 18).
                        nodes3.add(new PathNode.MoveTo(12.0f, 18.0f));
                        nodes3.add(new PathNode.RelativeCurveTo(2.28f, 0.0f, 4.22f, -1.66f, 5.0f, -4.0f));
                        nodes3.add(new PathNode.HorizontalTo(7.0f));
                        nodes3.add(new PathNode.CurveTo(7.78f, 16.34f, 9.72f, 18.0f, 12.0f, 18.0f));
                        nodes3.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath$default(builder, nodes3, 0, solidColorCreate3, null, 1.0f, 0, 2, 1.0f, 14336);
                        SolidColor solidColorCreate4 = SolidColors.create(-72057594037927936L, null);
                        PathBuilder pathBuilder = new PathBuilder((byte) 2);
                        // Two subpaths in one path: the first runs from (11.99, 2) through (2,
                        // 12), (11.99, 22) and (22, 12) back to the start, a ring of radius about
                        // 10 around (12, 12); the second starts at (12, 20) and traces a smaller
                        // contour of radius 8.
                        pathBuilder.moveTo(11.99f, 2.0f);
                        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.relativeCurveTo(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 11.99f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.relativeCurveTo(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                        pathBuilder.relativeCurveTo(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.quadTo(8.0f, 3.58f, 8.0f, 8.0f);
                        pathBuilder.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath$default(builder, pathBuilder.nodes, 0, solidColorCreate4, null, 1.0f, 0, 2, 1.0f, 14336);
                        // Built once and stored in the cache before use, so any exception while
                        // drawing leaves the cache null and the next call tries again.
                        imageVector = builder.build();
                        SchedulerHolder.emotionsIcon = imageVector;
                    }
                    ArrayList list = EmojiAssetLoader.emotionsEmojis;
                    list.getClass();
                    // EmojiCategory takes the label, the icon and the list in that order; the list
                    // reference is the static one, not a copy made here.
                    EmojiCategory emojiCategory = new EmojiCategory(string, imageVector, list);
                    String string2 = context.getString(R.string.food_and_drink);
                    string2.getClass();
                    ImageVector imageVector2 = FoodIconCache.foodIcon;
                    if (imageVector2 == null) {
                        // Same caching scheme as the emotions icon, using its own FoodIconCache
                        // field.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.EmojiFoodBeverage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        IconTheme.ensureLoaded();
                        ColorPalette.Companion.getClass();
                        SolidColor solidColorCreate5 = new SolidColor(-72057594037927936L, null);
                        CompanionHolder2.Companion.getClass();
                        ArrayList nodes4 = PathLists.createNodes(IconColors.Companion, 32);
                        // A closed 18 by 2 bar: from (2, 19) right by 18 to (20, 19), down 2 to
                        // (20, 21), left 18 to (2, 21), then close.
                        nodes4.add(new PathNode.MoveTo(2.0f, 19.0f));
                        nodes4.add(new PathNode.RelativeHorizontalTo(18.0f));
                        nodes4.add(new PathNode.RelativeVerticalTo(2.0f));
                        nodes4.add(new PathNode.RelativeHorizontalTo(-18.0f));
                        nodes4.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath$default(builder2, nodes4, 0, solidColorCreate5, null, 1.0f, 0, 2, 1.0f, 14336);
                        SolidColor solidColorCreate6 = SolidColors.create(-72057594037927936L, null);
                        // Every shape after the bar goes into this single builder as several
                        // subpaths, starting at (20, 3), (16, 13), (9.5, 7.28) and (20, 8), each
                        // ended by close.
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 2);
                        pathBuilder2.moveTo(20.0f, 3.0f);
                        pathBuilder2.horizontalTo(4.0f);
                        pathBuilder2.relativeHorizontalTo(10.0f);
                        pathBuilder2.relativeCurveTo(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder2.relativeVerticalTo(6.0f);
                        pathBuilder2.relativeCurveTo(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder2.relativeHorizontalTo(-3.0f);
                        pathBuilder2.relativeVerticalTo(2.0f);
                        pathBuilder2.relativeCurveTo(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        pathBuilder2.verticalTo(5.0f);
                        pathBuilder2.curveTo(22.0f, 3.89f, 21.11f, 3.0f, 20.0f, 3.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(16.0f, 13.0f);
                        pathBuilder2.relativeCurveTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder2.horizontalTo(8.0f);
                        pathBuilder2.relativeCurveTo(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder2.verticalTo(5.0f);
                        pathBuilder2.relativeVerticalTo(3.0f);
                        pathBuilder2.relativeHorizontalTo(1.4f);
                        pathBuilder2.lineTo(7.19f, 7.85f);
                        pathBuilder2.curveTo(7.07f, 7.94f, 7.0f, 8.09f, 7.0f, 8.24f);
                        pathBuilder2.relativeHorizontalTo(4.26f);
                        pathBuilder2.curveTo(7.0f, 12.78f, 7.22f, 13.0f, 7.5f, 13.0f);
                        pathBuilder2.relativeVerticalTo(4.0f);
                        pathBuilder2.relativeCurveTo(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                        pathBuilder2.verticalTo(8.24f);
                        pathBuilder2.relativeCurveTo(0.0f, -0.15f, -0.07f, -0.3f, -0.19f, -0.39f);
                        pathBuilder2.lineTo(10.0f, 6.4f);
                        pathBuilder2.verticalTo(5.0f);
                        pathBuilder2.relativeVerticalTo(6.0f);
                        pathBuilder2.verticalTo(13.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(9.5f, 7.28f);
                        pathBuilder2.relativeLineTo(1.5f, 1.2f);
                        pathBuilder2.verticalTo(12.0f);
                        pathBuilder2.horizontalTo(8.0f);
                        pathBuilder2.verticalTo(8.48f);
                        pathBuilder2.lineTo(9.5f, 7.28f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(20.0f, 8.0f);
                        pathBuilder2.relativeVerticalTo(-2.0f);
                        pathBuilder2.verticalTo(5.0f);
                        pathBuilder2.relativeVerticalTo(2.0f);
                        pathBuilder2.verticalTo(8.0f);
                        pathBuilder2.close();
                        // The builder's accumulated nodes are handed over as the second path of
                        // the icon, after the bar.
                        ImageVectorBuilder.addPath$default(builder2, pathBuilder2.nodes, 0, solidColorCreate6, null, 1.0f, 0, 2, 1.0f, 14336);
                        imageVector2 = builder2.build();
                        FoodIconCache.foodIcon = imageVector2;
                    }
                    ArrayList list2 = EmojiAssetLoader.foodEmojis;
                    list2.getClass();
                    EmojiCategory emojiCategory2 = new EmojiCategory(string2, imageVector2, list2);
                    String string3 = context.getString(R.string.nature_and_animals);
                    string3.getClass();
                    // Nature icon, cached in NatureIconCache with the same build-once rule.
                    ImageVector imageVector3 = NatureIconCache.natureIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Outlined.EmojiNature", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        IconTheme.ensureLoaded();
                        ColorPalette.Companion.getClass();
                        SolidColor solidColorCreate7 = new SolidColor(-72057594037927936L, null);
                        CompanionHolder2.Companion.getClass();
                        // The first path starts from a builder made by Strings.startPath with the
                        // point (21.94, 4.88); the final absolute curve before close ends at that
                        // same point, so the outline is closed where it began.
                        PathBuilder pathBuilderStartPath = Strings.startPath(IconColors.Companion, 21.94f, 4.88f);
                        pathBuilderStartPath.curveTo(21.76f, 4.35f, 21.25f, 4.0f, 20.68f, 4.0f);
                        pathBuilderStartPath.relativeCurveTo(-0.03f, 0.0f, -0.06f, 0.0f, -0.09f, 0.0f);
                        pathBuilderStartPath.horizontalTo(19.6f);
                        pathBuilderStartPath.relativeLineTo(-0.31f, -0.97f);
                        pathBuilderStartPath.curveTo(19.15f, 2.43f, 18.61f, 2.0f, 18.0f, 2.0f);
                        pathBuilderStartPath.relativeVerticalTo(0.0f);
                        pathBuilderStartPath.relativeCurveTo(-0.61f, 0.0f, -1.15f, 0.43f, -1.29f, 1.04f);
                        pathBuilderStartPath.lineTo(16.4f, 4.0f);
                        pathBuilderStartPath.relativeVerticalTo(-0.98f);
                        pathBuilderStartPath.relativeCurveTo(-0.03f, 0.0f, -0.06f, 0.0f, -0.09f, 0.0f);
                        pathBuilderStartPath.relativeCurveTo(-0.57f, 0.0f, -1.08f, 0.35f, -1.26f, 0.88f);
                        pathBuilderStartPath.relativeCurveTo(-0.19f, 0.56f, 0.04f, 1.17f, 0.56f, 1.48f);
                        pathBuilderStartPath.relativeLineTo(0.87f, 0.52f);
                        pathBuilderStartPath.lineTo(15.1f, 8.12f);
                        pathBuilderStartPath.relativeCurveTo(-0.23f, 0.58f, -0.04f, 1.25f, 0.45f, 1.62f);
                        pathBuilderStartPath.curveTo(15.78f, 9.91f, 16.06f, 10.0f, 16.33f, 10.0f);
                        pathBuilderStartPath.relativeCurveTo(0.31f, 0.0f, 0.61f, -0.11f, 0.86f, -0.32f);
                        pathBuilderStartPath.lineTo(18.0f, 8.98f);
                        pathBuilderStartPath.relativeLineTo(0.81f, 0.7f);
                        pathBuilderStartPath.curveTo(19.06f, 9.89f, 19.36f, 10.0f, 19.67f, 10.0f);
                        pathBuilderStartPath.relativeCurveTo(0.27f, 0.0f, 0.55f, -0.09f, 0.78f, -0.26f);
                        pathBuilderStartPath.relativeCurveTo(0.5f, -0.37f, 0.68f, -1.04f, 0.45f, -1.62f);
                        pathBuilderStartPath.relativeLineTo(-0.39f, -1.24f);
                        pathBuilderStartPath.relativeLineTo(0.87f, -0.52f);
                        pathBuilderStartPath.curveTo(21.89f, 6.05f, 22.12f, 5.44f, 21.94f, 4.88f);
                        pathBuilderStartPath.close();
                        // Second subpath of the first path: from (18, 7) two relative curves reach
                        // (17, 6) and then (18, 5), and the final curve lands back on (18, 7).
                        pathBuilderStartPath.moveTo(18.0f, 7.0f);
                        pathBuilderStartPath.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilderStartPath.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilderStartPath.quadTo(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilderStartPath.curveTo(19.0f, 6.55f, 18.55f, 7.0f, 18.0f, 7.0f);
                        pathBuilderStartPath.close();
                        ImageVectorBuilder.addPath$default(builder3, pathBuilderStartPath.nodes, 0, solidColorCreate7, null, 1.0f, 0, 2, 1.0f, 14336);
                        SolidColor solidColorCreate8 = SolidColors.create(-72057594037927936L, null);
                        // Second path of the nature icon, made of subpaths beginning at (13.49,
                        // 10.51), (7.58, 18.82), (4.67, 14.29) and (10.99, 19.94).
                        PathBuilder pathBuilder3 = new PathBuilder((byte) 2);
                        pathBuilder3.moveTo(13.49f, 10.51f);
                        pathBuilder3.relativeCurveTo(-0.43f, -0.43f, -0.94f, -0.73f, -1.49f, -0.93f);
                        pathBuilder3.verticalTo(8.0f);
                        pathBuilder3.relativeVerticalTo(-1.0f);
                        pathBuilder3.relativeHorizontalTo(1.38f);
                        pathBuilder3.relativeCurveTo(-0.11f, -0.01f, -0.23f, -0.03f, -0.34f, -0.03f);
                        pathBuilder3.relativeCurveTo(-1.02f, 0.0f, -2.05f, 0.39f, -2.83f, 1.17f);
                        pathBuilder3.relativeCurveTo(-0.12f, 0.12f, -0.3f, 0.3f, -0.5f, 0.5f);
                        pathBuilder3.lineTo(6.0f, 10.52f);
                        pathBuilder3.relativeCurveTo(-1.56f, -0.55f, -3.28f, 0.27f, -3.83f, 1.82f);
                        pathBuilder3.relativeCurveTo(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder3.relativeCurveTo(-0.27f, 0.75f, -0.23f, 1.57f, 0.12f, 2.29f);
                        pathBuilder3.relativeCurveTo(0.23f, 0.48f, 0.58f, 0.87f, 1.0f, 1.16f);
                        pathBuilder3.relativeCurveTo(-0.38f, 1.35f, -0.06f, 2.85f, 1.0f, 3.91f);
                        pathBuilder3.relativeCurveTo(0.78f, 0.78f, 1.8f, 1.17f, 2.83f, 1.17f);
                        pathBuilder3.relativeCurveTo(0.37f, 0.0f, 0.73f, -0.07f, 1.09f, -0.17f);
                        pathBuilder3.relativeCurveTo(0.29f, 0.42f, 0.68f, 0.77f, 1.16f, 1.0f);
                        pathBuilder3.curveTo(9.78f, 21.9f, 10.21f, 22.0f, 10.65f, 22.0f);
                        pathBuilder3.relativeCurveTo(0.34f, 0.0f, 0.68f, -0.06f, 1.01f, -0.17f);
                        pathBuilder3.relativeCurveTo(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder3.relativeCurveTo(1.56f, -0.55f, 2.38f, -2.27f, 1.82f, -3.85f);
                        pathBuilder3.relativeLineTo(-0.49f, -1.3f);
                        pathBuilder3.relativeCurveTo(0.2f, -0.2f, 0.38f, -0.38f, 0.5f, -0.5f);
                        pathBuilder3.relativeCurveTo(0.87f, -0.87f, 1.24f, -2.04f, 1.14f, -3.17f);
                        pathBuilder3.horizontalTo(16.0f);
                        pathBuilder3.relativeHorizontalTo(-1.0f);
                        pathBuilder3.relativeVerticalTo(-1.59f);
                        pathBuilder3.curveTo(14.22f, 11.46f, 13.92f, 10.95f, 13.49f, 10.51f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(7.58f, 18.82f);
                        pathBuilder3.relativeCurveTo(-0.15f, 0.04f, -0.3f, 0.06f, -0.46f, 0.06f);
                        pathBuilder3.relativeCurveTo(-0.53f, 0.0f, -1.04f, -0.21f, -1.41f, -0.59f);
                        pathBuilder3.relativeCurveTo(-0.38f, -0.38f, -0.59f, -0.88f, -0.59f, -1.41f);
                        pathBuilder3.relativeCurveTo(0.0f, -0.16f, 0.03f, -0.32f, 0.06f, -0.47f);
                        pathBuilder3.relativeCurveTo(0.14f, 0.01f, 0.28f, 0.03f, 0.42f, 0.03f);
                        pathBuilder3.relativeCurveTo(0.85f, 0.0f, 1.68f, -0.2f, 2.44f, -0.48f);
                        pathBuilder3.curveTo(7.72f, 16.85f, 7.5f, 17.83f, 7.58f, 18.82f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(4.67f, 14.29f);
                        pathBuilder3.relativeCurveTo(-0.25f, -0.09f, -0.45f, -0.27f, -0.57f, -0.51f);
                        pathBuilder3.quadTo(-0.13f, -0.51f, -0.04f, -0.76f);
                        pathBuilder3.relativeCurveTo(0.19f, -0.52f, 0.76f, -0.79f, 1.26f, -0.61f);
                        pathBuilder3.relativeLineTo(3.16f, 1.19f);
                        pathBuilder3.curveTo(7.33f, 14.2f, 5.85f, 14.71f, 4.67f, 14.29f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(10.99f, 19.94f);
                        pathBuilder3.relativeCurveTo(-0.25f, 0.09f, -0.52f, 0.08f, -0.76f, -0.04f);
                        pathBuilder3.relativeCurveTo(-0.24f, -0.11f, -0.42f, -0.32f, -0.51f, -0.57f);
                        pathBuilder3.relativeCurveTo(-0.42f, -1.18f, 0.09f, -2.65f, 0.7f, -3.8f);
                        pathBuilder3.relativeLineTo(1.18f, 3.13f);
                        pathBuilder3.curveTo(11.78f, 19.18f, 11.51f, 19.76f, 10.99f, 19.94f);
                        // The subpath begun at (10.99, 19.94) is not closed before this call;
                        // Strings.appendArc receives this same builder and adds to it, and the
                        // subpath continues until the close after the curve ending at (12.2,
                        // 14.6).
                        Strings.appendArc(pathBuilder3, 12.2f, 14.6f, -0.61f, -1.61f);
                        pathBuilder3.relativeCurveTo(0.0f, -0.01f, -0.01f, -0.02f, -0.02f, -0.03f);
                        pathBuilder3.relativeCurveTo(-0.02f, -0.04f, -0.04f, -0.08f, -0.06f, -0.12f);
                        pathBuilder3.relativeCurveTo(-0.02f, -0.04f, -0.04f, -0.07f, -0.07f, -0.11f);
                        pathBuilder3.relativeCurveTo(-0.03f, -0.03f, -0.06f, -0.06f, -0.09f, -0.09f);
                        pathBuilder3.relativeCurveTo(-0.03f, -0.03f, -0.06f, -0.06f, -0.09f, -0.09f);
                        pathBuilder3.relativeCurveTo(-0.03f, -0.03f, -0.07f, -0.05f, -0.11f, -0.07f);
                        pathBuilder3.relativeCurveTo(-0.04f, -0.02f, -0.07f, -0.05f, -0.12f, -0.06f);
                        pathBuilder3.relativeCurveTo(-0.01f, 0.0f, -0.02f, -0.01f, -0.03f, -0.02f);
                        pathBuilder3.lineTo(9.4f, 11.8f);
                        pathBuilder3.relativeCurveTo(0.36f, -0.29f, 0.79f, -0.46f, 1.26f, -0.46f);
                        pathBuilder3.relativeCurveTo(0.53f, 0.0f, 1.04f, 0.21f, 1.41f, 0.59f);
                        pathBuilder3.curveTo(12.8f, 12.66f, 12.84f, 13.81f, 12.2f, 14.6f);
                        pathBuilder3.close();
                        // Only after all subpaths are added are the nodes passed to the icon
                        // builder, so the order of the builder calls above is the drawing order.
                        ImageVectorBuilder.addPath$default(builder3, pathBuilder3.nodes, 0, solidColorCreate8, null, 1.0f, 0, 2, 1.0f, 14336);
                        imageVector3 = builder3.build();
                        NatureIconCache.natureIcon = imageVector3;
                    }
                    ArrayList list3 = EmojiAssetLoader.natureEmojis;
                    list3.getClass();
                    EmojiCategory emojiCategory3 = new EmojiCategory(string3, imageVector3, list3);
                    String string4 = context.getString(R.string.objects);
                    string4.getClass();
                    // The objects, travel and symbols icons come from provider methods rather than
                    // a cache field checked here, so this method never draws them itself.
                    ImageVector imageVectorObjectsIcon = ObjectsIconProvider.objectsIcon();
                    ArrayList list4 = EmojiAssetLoader.objectsEmojis;
                    list4.getClass();
                    EmojiCategory emojiCategory4 = new EmojiCategory(string4, imageVectorObjectsIcon, list4);
                    String string5 = context.getString(R.string.activities);
                    string5.getClass();
                    // Events icon, cached in EventsIconCache with the same build-once rule; it is
                    // paired with the activities label.
                    ImageVector imageVector4 = EventsIconCache.eventsIcon;
                    if (imageVector4 == null) {
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("Outlined.EmojiEvents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        IconTheme.ensureLoaded();
                        ColorPalette.Companion.getClass();
                        SolidColor solidColorCreate9 = new SolidColor(-72057594037927936L, null);
                        CompanionHolder2.Companion.getClass();
                        IconColors.Companion.getClass();
                        // Unlike the other cached icons, this one writes its only path through a
                        // plain PathBuilder instead of a node list from PathLists.createNodes or
                        // Strings.startPath.
                        PathBuilder pathBuilder4 = new PathBuilder((byte) 2);
                        // First subpath starts at (19, 5) and its last curve returns to (19, 5)
                        // before close; later subpaths start at (5, 8), (12, 14) and (19, 8).
                        pathBuilder4.moveTo(19.0f, 5.0f);
                        pathBuilder4.relativeVerticalTo(-2.0f);
                        pathBuilder4.verticalTo(3.0f);
                        pathBuilder4.horizontalTo(7.0f);
                        pathBuilder4.relativeHorizontalTo(2.0f);
                        pathBuilder4.horizontalTo(5.0f);
                        pathBuilder4.curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
                        pathBuilder4.relativeHorizontalTo(1.0f);
                        pathBuilder4.relativeCurveTo(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f);
                        pathBuilder4.relativeCurveTo(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f);
                        pathBuilder4.verticalTo(19.0f);
                        pathBuilder4.horizontalTo(7.0f);
                        pathBuilder4.relativeHorizontalTo(2.0f);
                        pathBuilder4.relativeVerticalTo(10.0f);
                        pathBuilder4.relativeHorizontalTo(-2.0f);
                        pathBuilder4.relativeVerticalTo(-4.0f);
                        pathBuilder4.relativeHorizontalTo(-3.1f);
                        pathBuilder4.relativeCurveTo(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f);
                        pathBuilder4.curveTo(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f);
                        pathBuilder4.verticalTo(7.0f);
                        pathBuilder4.curveTo(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(5.0f, 8.0f);
                        pathBuilder4.verticalTo(7.0f);
                        pathBuilder4.relativeVerticalTo(2.0f);
                        pathBuilder4.relativeHorizontalTo(3.82f);
                        pathBuilder4.curveTo(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(12.0f, 14.0f);
                        pathBuilder4.relativeCurveTo(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder4.verticalTo(5.0f);
                        pathBuilder4.relativeVerticalTo(6.0f);
                        pathBuilder4.relativeHorizontalTo(6.0f);
                        pathBuilder4.curveTo(15.0f, 12.65f, 13.65f, 14.0f, 12.0f, 14.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(19.0f, 8.0f);
                        pathBuilder4.relativeCurveTo(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f);
                        pathBuilder4.verticalTo(7.0f);
                        pathBuilder4.relativeVerticalTo(2.0f);
                        pathBuilder4.verticalTo(8.0f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath$default(builder4, pathBuilder4.nodes, 0, solidColorCreate9, null, 1.0f, 0, 2, 1.0f, 14336);
                        // Stored in the cache right after build, so later calls skip the path code
                        // above.
                        imageVector4 = builder4.build();
                        EventsIconCache.eventsIcon = imageVector4;
                    }
                    // Seven slots for seven categories. Slot 0 is filled here and slots 1 to 6
                    // further down, so the final order is emotions, food, nature, objects,
                    // activities, travel, symbols.
                    EmojiCategory[] emojiCategoryArr = new EmojiCategory[7];
                    emojiCategoryArr[0] = emojiCategory;
                    ArrayList list5 = EmojiAssetLoader.eventsEmojis;
                    list5.getClass();
                    // The activities label is joined with the events list and the events icon.
                    EmojiCategory emojiCategory5 = new EmojiCategory(string5, imageVector4, list5);
                    String string6 = context.getString(R.string.travels_and_places);
                    string6.getClass();
                    // The travel label is joined with the transportation list.
                    ImageVector imageVectorTravelIcon = ShapeConstants.travelIcon();
                    ArrayList list6 = EmojiAssetLoader.transportationEmojis;
                    list6.getClass();
                    EmojiCategory emojiCategory6 = new EmojiCategory(string6, imageVectorTravelIcon, list6);
                    String string7 = context.getString(R.string.symbols);
                    string7.getClass();
                    ImageVector imageVectorSymbolsIcon = SymbolsIconProvider.symbolsIcon();
                    ArrayList list7 = EmojiAssetLoader.symbolsEmojis;
                    list7.getClass();
                    // Last category; each list passed above went through a getClass null check, so
                    // a list left null by a failed or skipped load stops the method with
                    // NullPointerException here rather than producing a category with no list.
                    EmojiCategory emojiCategory7 = new EmojiCategory(string7, imageVectorSymbolsIcon, list7);
                    emojiCategoryArr[1] = emojiCategory2;
                    emojiCategoryArr[2] = emojiCategory3;
                    emojiCategoryArr[3] = emojiCategory4;
                    emojiCategoryArr[4] = emojiCategory5;
                    emojiCategoryArr[5] = emojiCategory6;
                    emojiCategoryArr[6] = emojiCategory7;
                    // Whatever CategoryListFactory.create builds from the seven categories is
                    // returned as this invoke's Object result.
                    return CategoryListFactory.create(emojiCategoryArr);
                }
            // Reached for every selector other than 0 and 1. Nothing in this branch is cached, so
            // each call lists all nine sticker folders again.
            default:
                {
                    // Each sticker block uses its folder name in four places: the listing path
                    // under stickers/, the stickerPath argument, the MediaEntry name and the cover
                    // URI. Renaming a folder means changing all four.
                    Iterable stickerAssets = EmojiAssetLoader.listStickerAssets(context, "stickers/\u5e74\u5473\u8d34\u7eb8");
                    ArrayList stickers = new ArrayList(SampleUtils.sizeHint(stickerAssets, 10));
                    // Unlike the emoji lists, no sort is applied here, so sticker order is
                    // whatever listStickerAssets returns.
                    for (String s : (Iterable<String>) stickerAssets) {
                        stickers.add(EmojiAssetLoader.stickerPath("\u5e74\u5473\u8d34\u7eb8", s));
                    }
                    // MediaEntry takes a name, a cover URI and the sticker list. The cover is a
                    // fixed string pointing at 1.webp inside the folder, not a value taken from
                    // the listing.
                    MediaEntry mediaEntry = new MediaEntry("\u5e74\u5473\u8d34\u7eb8", "file:///android_asset/stickers/\u5e74\u5473\u8d34\u7eb8/1.webp", stickers);
                    Iterable stickerAssets2 = EmojiAssetLoader.listStickerAssets(context, "stickers/APEACH");
                    ArrayList stickers2 = new ArrayList(SampleUtils.sizeHint(stickerAssets2, 10));
                    for (String s : (Iterable<String>) stickerAssets2) {
                        stickers2.add(EmojiAssetLoader.stickerPath("APEACH", s));
                    }
                    // Same pattern as the first block: list the folder, map names through
                    // stickerPath, and wrap them with the folder name and a fixed cover URI.
                    MediaEntry mediaEntry2 = new MediaEntry("APEACH", "file:///android_asset/stickers/APEACH/1.webp", stickers2);
                    Iterable stickerAssets3 = EmojiAssetLoader.listStickerAssets(context, "stickers/DALGONA");
                    ArrayList stickers3 = new ArrayList(SampleUtils.sizeHint(stickerAssets3, 10));
                    for (String s : (Iterable<String>) stickerAssets3) {
                        stickers3.add(EmojiAssetLoader.stickerPath("DALGONA", s));
                    }
                    MediaEntry mediaEntry3 = new MediaEntry("DALGONA", "file:///android_asset/stickers/DALGONA/1.webp", stickers3);
                    Iterable stickerAssets4 = EmojiAssetLoader.listStickerAssets(context, "stickers/YOWO\u5c0f\u72d7");
                    ArrayList stickers4 = new ArrayList(SampleUtils.sizeHint(stickerAssets4, 10));
                    for (String s : (Iterable<String>) stickerAssets4) {
                        stickers4.add(EmojiAssetLoader.stickerPath("YOWO\u5c0f\u72d7", s));
                    }
                    MediaEntry mediaEntry4 = new MediaEntry("YOWO\u5c0f\u72d7", "file:///android_asset/stickers/YOWO\u5c0f\u72d7/1.webp", stickers4);
                    Iterable stickerAssets5 = EmojiAssetLoader.listStickerAssets(context, "stickers/\u4e09\u4e3d\u9e25");
                    ArrayList stickers5 = new ArrayList(SampleUtils.sizeHint(stickerAssets5, 10));
                    for (String s : (Iterable<String>) stickerAssets5) {
                        stickers5.add(EmojiAssetLoader.stickerPath("\u4e09\u4e3d\u9e25", s));
                    }
                    MediaEntry mediaEntry5 = new MediaEntry("\u4e09\u4e3d\u9e25", "file:///android_asset/stickers/\u4e09\u4e3d\u9e25/1.webp", stickers5);
                    Iterable stickerAssets6 = EmojiAssetLoader.listStickerAssets(context, "stickers/\u661f\u4e4b\u5361\u6bd4");
                    ArrayList stickers6 = new ArrayList(SampleUtils.sizeHint(stickerAssets6, 10));
                    for (String s : (Iterable<String>) stickerAssets6) {
                        stickers6.add(EmojiAssetLoader.stickerPath("\u661f\u4e4b\u5361\u6bd4", s));
                    }
                    MediaEntry mediaEntry6 = new MediaEntry("\u661f\u4e4b\u5361\u6bd4", "file:///android_asset/stickers/\u661f\u4e4b\u5361\u6bd4/1.webp", stickers6);
                    Iterable stickerAssets7 = EmojiAssetLoader.listStickerAssets(context, "stickers/\u66b9\u7f57\u732b");
                    ArrayList stickers7 = new ArrayList(SampleUtils.sizeHint(stickerAssets7, 10));
                    for (String s : (Iterable<String>) stickerAssets7) {
                        stickers7.add(EmojiAssetLoader.stickerPath("\u66b9\u7f57\u732b", s));
                    }
                    MediaEntry mediaEntry7 = new MediaEntry("\u66b9\u7f57\u732b", "file:///android_asset/stickers/\u66b9\u7f57\u732b/1.webp", stickers7);
                    Iterable stickerAssets8 = EmojiAssetLoader.listStickerAssets(context, "stickers/\u6d77\u7ef5\u5b9d\u5b9d");
                    ArrayList stickers8 = new ArrayList(SampleUtils.sizeHint(stickerAssets8, 10));
                    for (String s : (Iterable<String>) stickerAssets8) {
                        stickers8.add(EmojiAssetLoader.stickerPath("\u6d77\u7ef5\u5b9d\u5b9d", s));
                    }
                    MediaEntry mediaEntry8 = new MediaEntry("\u6d77\u7ef5\u5b9d\u5b9d", "file:///android_asset/stickers/\u6d77\u7ef5\u5b9d\u5b9d/1.webp", stickers8);
                    Iterable stickerAssets9 = EmojiAssetLoader.listStickerAssets(context, "stickers/\u827e\u7d72\u6a02\u5c0f\u5154");
                    ArrayList stickers9 = new ArrayList(SampleUtils.sizeHint(stickerAssets9, 10));
                    for (String s : (Iterable<String>) stickerAssets9) {
                        stickers9.add(EmojiAssetLoader.stickerPath("\u827e\u7d72\u6a02\u5c0f\u5154", s));
                    }
                    // Nine slots, one per sticker folder; the ninth entry is created after the
                    // array, and all slots are filled in block order before the array is passed
                    // on.
                    MediaEntry[] mediaEntries = new MediaEntry[9];
                    MediaEntry mediaEntry9 = new MediaEntry("\u827e\u7d72\u6a02\u5c0f\u5154", "file:///android_asset/stickers/\u827e\u7d72\u6a02\u5c0f\u5154/1.webp", stickers9);
                    mediaEntries[0] = mediaEntry;
                    mediaEntries[1] = mediaEntry2;
                    mediaEntries[2] = mediaEntry3;
                    mediaEntries[3] = mediaEntry4;
                    mediaEntries[4] = mediaEntry5;
                    mediaEntries[5] = mediaEntry6;
                    mediaEntries[6] = mediaEntry7;
                    mediaEntries[7] = mediaEntry8;
                    mediaEntries[8] = mediaEntry9;
                    // As in the emoji branch, the array goes to CategoryListFactory.create and its
                    // result is returned as the Object value of invoke.
                    return CategoryListFactory.create(mediaEntries);
                }
        }
    }
}
