/*
 * Records two kinds of tracking data and lazily builds two 24x24 vector icons. track turns an info
 * string into a code through the supplied DilationKernel, persists it through RecordPreferences,
 * and hands it to a background thread. statSub sends a domain through a StatChannel and stores the
 * domain only when the send returns a non-null result. Each icon getter assembles filled paths
 * with an ImageVectorBuilder on its first call and keeps the result in a public static field, so
 * later calls return that same instance.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public abstract class RecordHelper {
    public static final SyncLock LOCK = new SyncLock(-1011775491, false, new LockKey((byte) 17));

    /**
     * Returns silently when context, dilationKernel or info is null; customId may be null and is
     * passed through unchanged to RecordPreferences.saveCode. Both synchronized blocks lock the
     * same class monitor, and Java monitors are reentrant, so the inner block does not deadlock.
     */
    public static void track(final Context context, DilationKernel dilationKernel, String info, String customId) {
        final String code;
        synchronized (RecordHelper.class) {
            if (context == null || dilationKernel == null || info == null) {
                return;
            }
            synchronized (RecordHelper.class) {
                code = dilationKernel.toCodec(info);
                // TextUtils.isEmpty treats null and "" alike, so a null or empty code is never
                // saved.
                if (!TextUtils.isEmpty(code)) {
                    RecordPreferences.saveCode(context, code, customId);
                }
                // The thread is started whether or not the code was saved, so LevelClause can
                // receive an empty or null code and must cope with it.
                new Thread(new LevelClause(code, context, (byte) 6)).start();
            }
        }
    }

    /**
     * Returns true only when record gives back a non-null result, and only then is the domain
     * saved. Any Throwable, including one thrown by saveSub, is logged and turns into false
     * instead of reaching the caller.
     */
    public static boolean statSub(Context context, String domain) {
        AudioUtils.log("mspl", "stat sub " + domain);
        // The collector's channel flag selects which of the two StatChannel variants performs the
        // recording.
        StatChannel statChannelG = StatCollector.collector().channel ? new StatChannel((byte) 3) : new StatChannel((byte) 4);
        try {
            boolean nRet = statChannelG.record(null, context, domain) != null;
            if (nRet) {
                RecordPreferences.saveSub(context, domain);
            }
            return nRet;
        } catch (Throwable th) {
            AudioUtils.logError(th);
            return false;
        }
    }

    // Built on first use, then cached.
    public static EffectSettings emojiSymbolsIcon;
    /**
     * The null check and the assignment at the end are the only caching logic. A call made after
     * emojiSymbolsIcon is set skips all of the path building.
     */
    public static final EffectSettings getEmojiSymbols() {
        EffectSettings effectSettings = emojiSymbolsIcon;
        if (effectSettings != null) {
            return effectSettings;
        }
        float defaultWidth = 24.0f;
        // Sets a 24x24 default size and a 24x24 viewport, so every path coordinate below is in a 0
        // to 24 space.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.EmojiSymbols", 24.0f, 24.0f, defaultWidth, defaultWidth, 0L, 0, false, 96);
        StringResolver.init();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // The returned object is cast to ArrayList below and filled with raw PathNode entries
        // instead of going through a PathBuilder2.
        Object objForI = NodeFactory.createNodes(EffectDefaults.Companion, 32);
        ((ArrayList) objForI).add(new PathNode.MoveTo(3.0f, 2.0f));
        ((ArrayList) objForI).add(new PathNode.RelativeHorizontalTo(8.0f));
        ((ArrayList) objForI).add(new PathNode.RelativeVerticalTo(2.0f));
        ((ArrayList) objForI).add(new PathNode.RelativeHorizontalTo(-8.0f));
        ((ArrayList) objForI).add(PathNode.Close.INSTANCE);
        // Each addPath call adds a separate filled path with its own brush, so the shapes are
        // layered in the order they are added.
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) objForI, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor2 = Brushes.solidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        // This starts at (6,11), goes up 4 and right 3, then up 2 and left 8. Brushes.addRect then
        // finishes the shape.
        pathBuilder2.moveTo(6.0f, 11.0f);
        pathBuilder2.relativeLineTo(2.0f, 0.0f);
        pathBuilder2.relativeLineTo(0.0f, -4.0f);
        pathBuilder2.relativeLineTo(3.0f, 0.0f);
        pathBuilder2.relativeLineTo(0.0f, -2.0f);
        pathBuilder2.relativeLineTo(-8.0f, 0.0f);
        Brushes.addRect(pathBuilder2, 0.0f, 2.0f, 3.0f, 0.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColorSolidColor2 = Brushes.solidColor(-72057594037927936L, null);
        ArrayList arrayList = new ArrayList(32);
        // This draws a thin diagonal bar from (12.404,20.182) to (20.182,12.404). It steps 1.414
        // right and down, then returns parallel to the first edge, ending at (13.818,21.596).
        arrayList.add(new PathNode.MoveTo(12.404f, 20.182f));
        arrayList.add(new PathNode.RelativeLineTo(7.778f, -7.778f));
        arrayList.add(new PathNode.RelativeLineTo(1.414f, 1.414f));
        arrayList.add(new PathNode.RelativeLineTo(-7.778f, 7.778f));
        arrayList.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColorSolidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor3 = Brushes.solidColor(-72057594037927936L, null);
        ArrayList arrayList2 = new ArrayList(32);
        // The relative move shifts the start to (13,14.5). The two half-circle arcs of radius 1.5
        // go to (16,14.5) and back, which gives a circle centred at (14.5,14.5).
        arrayList2.add(new PathNode.MoveTo(14.5f, 14.5f));
        arrayList2.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList2.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, solidColor3, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColorSolidColor3 = Brushes.solidColor(-72057594037927936L, null);
        ArrayList arrayList3 = new ArrayList(32);
        // This is the same circle construction as above, centred at (19.5,19.5).
        arrayList3.add(new PathNode.MoveTo(19.5f, 19.5f));
        arrayList3.add(new PathNode.RelativeMoveTo(-1.5f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList3.add(new PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, 0, solidColorSolidColor3, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor4 = Brushes.solidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder22 = new PathBuilder2((byte) 2);
        // This shape starts at (15.5,11) and ends with three absolute curves that lead back to
        // (15.5,11) before close.
        pathBuilder22.moveTo(15.5f, 11.0f);
        pathBuilder22.relativeCurveTo(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        pathBuilder22.horizontalTo(4.0f);
        pathBuilder22.verticalTo(3.0f);
        pathBuilder22.horizontalTo(2.0f);
        pathBuilder22.verticalTo(-4.0f);
        pathBuilder22.relativeHorizontalTo(4.51f);
        pathBuilder22.curveTo(16.58f, 6.19f, 16.07f, 6.0f, 15.5f, 6.0f);
        pathBuilder22.curveTo(14.12f, 6.0f, 13.0f, 7.12f, 13.0f, 8.5f);
        pathBuilder22.curveTo(13.0f, 9.88f, 14.12f, 11.0f, 15.5f, 11.0f);
        pathBuilder22.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder22.nodes, 0, solidColor4, null, 1.0f, 0, 2, 1.0f, 14336);
        SolidColor solidColor5 = Brushes.solidColor(-72057594037927936L, null);
        PathBuilder2 pathBuilder23 = new PathBuilder2((byte) 2);
        // Inside this path, each later moveTo starts a new subpath, so this single filled path
        // holds three outlines.
        pathBuilder23.moveTo(9.74f, 15.96f);
        pathBuilder23.relativeLineTo(-1.41f, 1.41f);
        pathBuilder23.relativeLineTo(-0.71f, -0.71f);
        pathBuilder23.relativeLineTo(0.35f, -0.35f);
        pathBuilder23.relativeCurveTo(0.98f, -0.98f, 0.98f, -2.56f, 0.0f, -3.54f);
        pathBuilder23.relativeCurveTo(-0.49f, -0.49f, -1.13f, -0.73f, -1.77f, -0.73f);
        pathBuilder23.relativeCurveTo(-0.64f, 0.0f, -1.28f, 0.24f, -1.77f, 0.73f);
        pathBuilder23.relativeCurveTo(-0.98f, 0.98f, -0.98f, 2.56f, 0.0f, 3.54f);
        pathBuilder23.relativeLineTo(0.35f, 0.35f);
        pathBuilder23.relativeLineTo(-1.06f, 1.06f);
        pathBuilder23.relativeCurveTo(-0.98f, 0.98f, -0.98f, 2.56f, 0.0f, 3.54f);
        pathBuilder23.curveTo(4.22f, 21.76f, 4.86f, 22.0f, 5.5f, 22.0f);
        pathBuilder23.reflectiveCurveTo(1.28f, -0.24f, 1.77f, -0.73f);
        pathBuilder23.relativeLineTo(1.06f, -1.06f);
        pathBuilder23.relativeLineTo(1.41f, 1.41f);
        pathBuilder23.relativeLineTo(1.41f, -1.41f);
        pathBuilder23.relativeLineTo(-1.41f, -1.41f);
        Brushes.addArc(pathBuilder23, 1.41f, -1.41f, 9.74f, 15.96f);
        // This is the second subpath: a small closed outline near (6,14.5).
        pathBuilder23.moveTo(5.85f, 14.2f);
        pathBuilder23.relativeCurveTo(0.12f, -0.12f, 0.26f, -0.15f, 0.35f, -0.15f);
        pathBuilder23.reflectiveCurveTo(0.23f, 0.03f, 0.35f, 0.15f);
        pathBuilder23.relativeCurveTo(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f);
        pathBuilder23.relativeLineTo(-0.35f, 0.35f);
        pathBuilder23.lineTo(5.85f, 14.9f);
        pathBuilder23.curveTo(5.66f, 14.71f, 5.66f, 14.39f, 5.85f, 14.2f);
        pathBuilder23.close();
        // This is the third subpath, starting at (5.85,19.85), and Brushes.addArc finishes it.
        pathBuilder23.moveTo(5.85f, 19.85f);
        pathBuilder23.curveTo(5.73f, 19.97f, 5.59f, 20.0f, 5.5f, 20.0f);
        pathBuilder23.reflectiveCurveTo(-0.23f, -0.03f, -0.35f, -0.15f);
        pathBuilder23.relativeCurveTo(-0.19f, -0.19f, -0.19f, -0.51f, 0.0f, -0.71f);
        pathBuilder23.relativeLineTo(1.06f, -1.06f);
        Brushes.addArc(pathBuilder23, 0.71f, 0.71f, 5.85f, 19.85f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder23.nodes, 0, solidColor5, null, 1.0f, 0, 2, 1.0f, 14336);
        // Stores the built result in the static field before returning it, so later calls reuse
        // this instance.
        EffectSettings effectSettingsBuild = imageVectorBuilder.build();
        emojiSymbolsIcon = effectSettingsBuild;
        return effectSettingsBuild;
    }

    // Built on first use, then cached.
    public static EffectSettings swapHorizIcon;

    /**
     * This uses the same cache-on-first-call pattern as getEmojiSymbols, with a single filled
     * path.
     */
    public static final EffectSettings getSwapHoriz() {
        EffectSettings effectSettings = swapHorizIcon;
        if (effectSettings != null) {
            return effectSettings;
        }
        float defaultWidth = 24.0f;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.SwapHoriz", 24.0f, 24.0f, defaultWidth, defaultWidth, 0L, 0, false, 96);
        StringResolver.init();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // EngineHelpers.createPath supplies the builder already positioned with these coordinates.
        // The nodes that follow trace the first arrow.
        PathBuilder2 pathBuilder2 = EngineHelpers.createPath(EffectDefaults.Companion, 6.99f, 11.0f, 3.0f, 15.0f);
        pathBuilder2.relativeLineTo(3.99f, 4.0f);
        pathBuilder2.relativeHorizontalTo(-3.0f);
        pathBuilder2.horizontalLineTo(14.0f);
        pathBuilder2.relativeHorizontalTo(-2.0f);
        pathBuilder2.horizontalLineTo(6.99f);
        pathBuilder2.relativeHorizontalTo(-3.0f);
        pathBuilder2.close();
        // This starts the second arrow as a new subpath at (21,9). The first relative line moves
        // it 3.99 left and 4 up, to (17.01,5).
        pathBuilder2.moveTo(21.0f, 9.0f);
        pathBuilder2.relativeLineTo(-3.99f, -4.0f);
        pathBuilder2.relativeHorizontalTo(3.0f);
        pathBuilder2.horizontalLineTo(10.0f);
        pathBuilder2.relativeHorizontalTo(2.0f);
        pathBuilder2.verticalTo(7.01f);
        pathBuilder2.relativeHorizontalTo(3.0f);
        pathBuilder2.lineTo(21.0f, 9.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        // Assigns the cache field and returns the same built value in one expression.
        return swapHorizIcon = imageVectorBuilder.build();
    }
}
