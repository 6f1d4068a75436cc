/*
 * Maps a fixed selector byte to one default value per call of invoke: random ints and UUIDs, a
 * test tag, a frame scheduler combined with its frame clock, colors and scalars, a serializer, a
 * list of bundled music entries, a bokeh shape, or a 24 by 24 line icon built path by path. The
 * selector is set once in the constructor and is final, so one instance always yields the same
 * kind of value, though many branches build a new object on each call. Every icon branch follows
 * one recipe: create a builder, add each path with identical style arguments, then build.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.ArrayList;
import java.util.UUID;

import renrevik.ui.image.colors.core.model.state.BokehShape;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

/**
 * Supplies a default value chosen by {@link #type}: ids, dispatchers, colors,
 * music entries and the cinemagraph icon vectors.
 */
public final class DefaultValueSupplier implements ValueSupplier {
    /**
     * Selects the branch of invoke. Values 0 through 28 each have their own case, while 29 and any
     * other byte, negative ones included, fall to the default branch that builds the FlowGeometry
     * icon.
     */
    public final byte type;

    /**
     * Accepts any byte. A value without its own case is routed to the default branch when invoke
     * runs.
     */
    public DefaultValueSupplier(byte b) {
        this.type = b;
    }

    /**
     * Dispatches on type and computes its result at call time with nothing cached, so two calls on
     * the same instance can return different objects, and cases 0 through 2 can return different
     * random values. Callers must cope with a null result from cases 12, 13 and 15.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // If nextInt(2147418112) yields 0 to 2147418111 under the usual exclusive upper
                // bound, adding 65536 gives 65536 to 2147483647. The sum then cannot overflow, and
                // values below 65536 are never produced.
                return Integer.valueOf(RandomBase.DEFAULT.nextInt(2147418112) + 65536);
            case 1:
                // Case 1 returns the text form of a random UUID, while case 2 returns the UUID
                // object itself; each call makes a new one.
                return UUID.randomUUID().toString();
            case 2:
                return UUID.randomUUID();
            case 3:
                // Returns the same string on every call, unlike the random cases above.
                return "DEFAULT_TEST_TAG";
            case 4:
                FrameScheduler.Companion.getClass();
                // Case 4 builds a new FrameScheduler on each call from a Choreographer and a
                // main-looper Handler.
                Choreographer choreographer;
                // The Choreographer has to be obtained on the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // On the main thread the Choreographer instance can be taken directly.
                    choreographer = Choreographer.getInstance();
                } else {
                    CoroutineDispatchers.INSTANCE.getClass();
                    // From any other thread the Choreographer comes back from
                    // FontMetadataParser.create, called with the io dispatcher and a DispatchArgs.
                    // The cast assumes that call returns a Choreographer; any other type would
                    // throw ClassCastException here.
                    choreographer = (Choreographer) FontMetadataParser.create(DispatcherHolder.io, new DispatchArgs(2, null, (byte) 0));
                }
                // Handler.createAsync makes a handler whose posted messages are asynchronous, so
                // synchronization barriers on the looper do not hold them back. It targets the
                // main looper whatever the calling thread.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                FrameScheduler frameScheduler = new FrameScheduler(choreographer, handler);
                // The result combines the scheduler with its own frameClock field, so both come
                // from the same Choreographer and Handler pair.
                return ContextCombiner.combine(frameScheduler, frameScheduler.frameClock);
            case 5:
                // Cases 5 to 7 forward to static AndroidViewHolder methods and return their
                // results without wrapping.
                return AndroidViewHolder.anamorphicEstimator();
            case 6:
                return AndroidViewHolder.anamorphicFilter();
            case 7:
                return AndroidViewHolder.anamorphicCodec();
            case 8:
                // Float.valueOf boxes 1.0f.
                return Float.valueOf(1.0f);
            case 9:
                // The serializer gets the qualified name string and OemBrand.values(), which
                // returns a new array holding every constant in declaration order.
                return new EnumTypeSerializer("renrevik.core.service.constants.Market", OemBrand.values());
            case 10:
                // A fixed packed color value, with null passed as the second argument.
                return new SolidColor(5620469498617266176L, null);
            case 11:
                // Cases 11 and 18 return the same UnitValue.INSTANCE, and cases 12, 13 and 15
                // return null, so these selectors produce no object of their own.
                return UnitValue.INSTANCE;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                // Three names drive the music list; adding a name here adds one entry with
                // matching audio and cover paths.
                Iterable iterable = CollectionsKt.listOf(new String[]{"hiphop", "dreamy", "edm"});
                // The capacity comes from the name list with 10 as the second argument, so the
                // ArrayList is sized before the loop fills it.
                int capacityFor = CollectionUtils.capacityFor(iterable, 10);
                ArrayList musicItems = new ArrayList(capacityFor);
                for (String str3 : (Iterable<String>) iterable) {
                    // Each name fills both leading MusicItem arguments and is spliced into two
                    // paths. For "edm" the concat calls get "music/", "edm", ".ogg" and
                    // "music/music_", "edm", ".jpg". The list keeps the order hiphop, dreamy, edm.
                    musicItems.add(new MusicItem(str3, str3, Strings.concat("music/", str3, ".ogg"), new DefaultCoverSource(Strings.concat("music/music_", str3, ".jpg"))));
                }
                return musicItems;
            case 15:
                return null;
            case 16:
                // Delegates to BokehShape.getDefault.
                return BokehShape.getDefault();
            case 17:
                return Integer.valueOf(1);
            case 18:
                return UnitValue.INSTANCE;
            case 19:
                // Every icon builder gets the same 24 by 24 size and viewport, so path coordinates
                // run from 0 to 24. The name string is the only per-icon difference in the
                // constructor call.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("CinemagraphIcons.Animate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                // The first path's color is made with the constructor and the later ones with
                // ColorFactory.solid, but all use the same value, so every stroke in the icon
                // shares one color.
                SolidColor color = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                // CanvasPathHelpers.createList supplies the first node list. Later lists are plain
                // ArrayLists sized 32, more than any path here uses.
                ArrayList createList = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList.add(new PathNode.MoveTo(4.0f, 18.0f));
                // One cubic curve runs from (4, 18) to (17, 10), pulled by control points (8, 12)
                // and (12, 20), and forms the wavy main stroke.
                createList.add(new PathNode.CurveTo(8.0f, 12.0f, 12.0f, 20.0f, 17.0f, 10.0f));
                // Every addPath$default call in this method passes the same trailing arguments
                // (1.8f, 1, 1, 4.0f and mask 14336), so all paths of all icons share one style;
                // change them together to keep the icons consistent.
                ImageVectorBuilder.addPath$default(imageVectorBuilder, createList, 0, null, color, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor color2 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new PathNode.MoveTo(13.0f, 8.0f));
                // An open polyline from (13, 8) to (18, 9) to (17, 14), drawn as a second path
                // near the curve's end.
                arrayList2.add(new PathNode.LineTo(18.0f, 9.0f));
                arrayList2.add(new PathNode.LineTo(17.0f, 14.0f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder, arrayList2, 0, null, color2, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor color3 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList3 = new ArrayList(32);
                arrayList3.add(new PathNode.MoveTo(7.0f, 6.0f));
                arrayList3.add(new PathNode.LineTo(12.0f, 6.0f));
                // The helper receives the points (12, 18) and (17, 18) together with the list,
                // which already holds a move to (7, 6) and a line to (12, 6).
                CanvasPathHelpers.appendPoints(12.0f, 18.0f, arrayList3, 17.0f, 18.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder, arrayList3, 0, null, color3, 1.8f, 1, 1, 4.0f, 14336);
                // build runs once, after all paths are added. The builder is local, so each call
                // returns a separately built vector.
                return imageVectorBuilder.build();
            case 20:
                ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("CinemagraphIcons.Sky", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color4 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList2 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList2.add(new PathNode.MoveTo(6.0f, 17.0f));
                // Four arcs with radii 3.5, 4.5, 3.5 and 2.5 run with the sweep flag set from (6,
                // 17) over (6, 10), (15, 8) and (19, 11.5) to (18, 17). Close then draws the
                // straight base back to (6, 17), giving a closed cloud outline.
                createList2.add(new PathNode.ArcTo(3.5f, 3.5f, 0.0f, false, true, 6.0f, 10.0f));
                createList2.add(new PathNode.ArcTo(4.5f, 4.5f, 0.0f, false, true, 15.0f, 8.0f));
                createList2.add(new PathNode.ArcTo(3.5f, 3.5f, 0.0f, false, true, 19.0f, 11.5f));
                createList2.add(new PathNode.ArcTo(2.5f, 2.5f, 0.0f, false, true, 18.0f, 17.0f));
                createList2.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder2, createList2, 0, null, color4, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList4 = new ArrayList(32);
                arrayList4.add(new PathNode.MoveTo(16.0f, 5.0f));
                // A single arc of radius 3 from (16, 5) to (21, 8) forms a short curved stroke
                // above the cloud.
                arrayList4.add(new PathNode.ArcTo(3.0f, 3.0f, 0.0f, false, true, 21.0f, 8.0f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder2, arrayList4, 0, null, solid, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid2 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList5 = new ArrayList(32);
                // This third path gets its points only from the helper: (19, 3) and (21, 5).
                CanvasPathHelpers.appendPoints(19.0f, 3.0f, arrayList5, 21.0f, 5.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder2, arrayList5, 0, null, solid2, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder2.build();
            case 21:
                ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("CinemagraphIcons.Effects", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color5 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList3 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList3.add(new PathNode.MoveTo(12.0f, 4.0f));
                // Each QuadTo uses the centre (12, 12) as its control, so the edges bow inward.
                // The tips sit at (12, 4), (20, 12), (12, 20) and (4, 12), forming a four-pointed
                // star.
                createList3.add(new PathNode.QuadTo(12.0f, 12.0f, 20.0f, 12.0f));
                createList3.add(new PathNode.QuadTo(12.0f, 12.0f, 12.0f, 20.0f));
                createList3.add(new PathNode.QuadTo(12.0f, 12.0f, 4.0f, 12.0f));
                // The helper gets the centre again and the start tip (12, 4), following the
                // pattern of the earlier tips.
                CanvasPathHelpers.appendQuad(12.0f, 12.0f, 12.0f, 4.0f, createList3);
                ImageVectorBuilder.addPath$default(imageVectorBuilder3, createList3, 0, null, color5, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid3 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList6 = new ArrayList(32);
                arrayList6.add(new PathNode.MoveTo(18.0f, 3.0f));
                // The same star at a smaller scale: centre (18, 6), with tips 3 units away at (18,
                // 3), (21, 6), (18, 9) and (15, 6).
                arrayList6.add(new PathNode.QuadTo(18.0f, 6.0f, 21.0f, 6.0f));
                arrayList6.add(new PathNode.QuadTo(18.0f, 6.0f, 18.0f, 9.0f));
                arrayList6.add(new PathNode.QuadTo(18.0f, 6.0f, 15.0f, 6.0f));
                CanvasPathHelpers.appendQuad(18.0f, 6.0f, 18.0f, 3.0f, arrayList6);
                ImageVectorBuilder.addPath$default(imageVectorBuilder3, arrayList6, 0, null, solid3, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid4 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList7 = new ArrayList(32);
                arrayList7.add(new PathNode.MoveTo(6.0f, 17.0f));
                arrayList7.add(new PathNode.LineTo(8.0f, 19.0f));
                // After the move to (6, 17) and the line to (8, 19), the helper is given (8, 17)
                // and (6, 19) for the rest of this small mark at the lower left.
                CanvasPathHelpers.appendPoints(8.0f, 17.0f, arrayList7, 6.0f, 19.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder3, arrayList7, 0, null, solid4, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder3.build();
            case 22:
                ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("CinemagraphIcons.Elements", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color6 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList4 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList4.add(new PathNode.MoveTo(12.0f, 3.0f));
                // A closed diamond with corners (12, 3), (18, 10), (12, 17) and (6, 10); Close
                // returns it to the top corner.
                createList4.add(new PathNode.LineTo(18.0f, 10.0f));
                createList4.add(new PathNode.LineTo(12.0f, 17.0f));
                createList4.add(new PathNode.LineTo(6.0f, 10.0f));
                createList4.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder4, createList4, 0, null, color6, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid5 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList8 = new ArrayList(32);
                // Only the helper fills this path, with (12, 3) and (12, 17), the diamond's top
                // and bottom corners.
                CanvasPathHelpers.appendPoints(12.0f, 3.0f, arrayList8, 12.0f, 17.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder4, arrayList8, 0, null, solid5, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid6 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList9 = new ArrayList(32);
                arrayList9.add(new PathNode.MoveTo(5.0f, 14.0f));
                // From the start at (5, 14), the helper gets control (12, 19) and end (19, 14).
                CanvasPathHelpers.appendQuad(12.0f, 19.0f, 19.0f, 14.0f, arrayList9);
                ImageVectorBuilder.addPath$default(imageVectorBuilder4, arrayList9, 0, null, solid6, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder4.build();
            case 23:
                ImageVectorBuilder imageVectorBuilder5 = new ImageVectorBuilder("CinemagraphIcons.Overlays", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color7 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList5 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList5.add(new PathNode.MoveTo(9.0f, 5.0f));
                // The three closed shapes are the same parallelogram, four units high, with its
                // top edge spanning x 9 to 20 and its bottom edge x 5 to 16. They stack at y 5, 10
                // and 15, leaving one-unit gaps.
                createList5.add(new PathNode.LineTo(20.0f, 5.0f));
                createList5.add(new PathNode.LineTo(16.0f, 9.0f));
                createList5.add(new PathNode.LineTo(5.0f, 9.0f));
                createList5.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder5, createList5, 0, null, color7, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid7 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList10 = new ArrayList(32);
                arrayList10.add(new PathNode.MoveTo(9.0f, 10.0f));
                arrayList10.add(new PathNode.LineTo(20.0f, 10.0f));
                arrayList10.add(new PathNode.LineTo(16.0f, 14.0f));
                arrayList10.add(new PathNode.LineTo(5.0f, 14.0f));
                arrayList10.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder5, arrayList10, 0, null, solid7, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid8 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList11 = new ArrayList(32);
                arrayList11.add(new PathNode.MoveTo(9.0f, 15.0f));
                arrayList11.add(new PathNode.LineTo(20.0f, 15.0f));
                arrayList11.add(new PathNode.LineTo(16.0f, 19.0f));
                arrayList11.add(new PathNode.LineTo(5.0f, 19.0f));
                arrayList11.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder5, arrayList11, 0, null, solid8, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder5.build();
            case 24:
                ImageVectorBuilder imageVectorBuilder6 = new ImageVectorBuilder("CinemagraphIcons.Beatloops", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color8 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList6 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList6.add(new PathNode.MoveTo(8.0f, 15.0f));
                // An open stroke runs up from (8, 15) to (8, 6), across to (18, 4) and down to
                // (18, 13).
                createList6.add(new PathNode.LineTo(8.0f, 6.0f));
                createList6.add(new PathNode.LineTo(18.0f, 4.0f));
                createList6.add(new PathNode.LineTo(18.0f, 13.0f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder6, createList6, 0, null, color8, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid9 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList12 = new ArrayList(32);
                arrayList12.add(new PathNode.MoveTo(8.0f, 15.0f));
                // The chord from (8, 15) to (5.5, 15) is 2.5, equal to the radius. The large-arc
                // flag picks the longer arc and Close joins the gap, giving a round head attached
                // at (8, 15).
                arrayList12.add(new PathNode.ArcTo(2.5f, 2.5f, 0.0f, true, true, 5.5f, 15.0f));
                arrayList12.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder6, arrayList12, 0, null, solid9, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid10 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList13 = new ArrayList(32);
                arrayList13.add(new PathNode.MoveTo(18.0f, 13.0f));
                // The same head at the second stem end, shifted by (10, -2).
                arrayList13.add(new PathNode.ArcTo(2.5f, 2.5f, 0.0f, true, true, 15.5f, 13.0f));
                arrayList13.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder6, arrayList13, 0, null, solid10, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid11 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList14 = new ArrayList(32);
                arrayList14.add(new PathNode.MoveTo(8.0f, 6.0f));
                arrayList14.add(new PathNode.LineTo(18.0f, 4.0f));
                // The helper's points (8, 9) and (18, 7) lie 3 units below the line from (8, 6) to
                // (18, 4), parallel to that first beam.
                CanvasPathHelpers.appendPoints(8.0f, 9.0f, arrayList14, 18.0f, 7.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder6, arrayList14, 0, null, solid11, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder6.build();
            case 25:
                ImageVectorBuilder imageVectorBuilder7 = new ImageVectorBuilder("CinemagraphIcons.Ambient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color9 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList7 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList7.add(new PathNode.MoveTo(6.0f, 12.0f));
                createList7.add(new PathNode.LineTo(10.0f, 12.0f));
                // A flat line at y 12 with a quadratic bump from (10, 12) to (14, 12), bowing
                // upward toward the control at (12, 9).
                createList7.add(new PathNode.QuadTo(12.0f, 9.0f, 14.0f, 12.0f));
                createList7.add(new PathNode.LineTo(18.0f, 12.0f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder7, createList7, 0, null, color9, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid12 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList15 = new ArrayList(32);
                arrayList15.add(new PathNode.MoveTo(6.0f, 7.0f));
                // The left arc from (6, 7) to (6, 17) bows out toward x 4. A separate move to (18,
                // 7) starts the mirror arc, whose control (20, 12) and end (18, 17) go to the
                // helper.
                arrayList15.add(new PathNode.QuadTo(4.0f, 12.0f, 6.0f, 17.0f));
                arrayList15.add(new PathNode.MoveTo(18.0f, 7.0f));
                CanvasPathHelpers.appendQuad(20.0f, 12.0f, 18.0f, 17.0f, arrayList15);
                ImageVectorBuilder.addPath$default(imageVectorBuilder7, arrayList15, 0, null, solid12, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid13 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList16 = new ArrayList(32);
                arrayList16.add(new PathNode.MoveTo(4.0f, 4.0f));
                // The outer pair repeats the pattern wider, with controls at x 1 and 23 and ends
                // at y 4 and 20.
                arrayList16.add(new PathNode.QuadTo(1.0f, 12.0f, 4.0f, 20.0f));
                arrayList16.add(new PathNode.MoveTo(20.0f, 4.0f));
                CanvasPathHelpers.appendQuad(23.0f, 12.0f, 20.0f, 20.0f, arrayList16);
                ImageVectorBuilder.addPath$default(imageVectorBuilder7, arrayList16, 0, null, solid13, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder7.build();
            case 26:
                ImageVectorBuilder imageVectorBuilder8 = new ImageVectorBuilder("CinemagraphIcons.CameraFx", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color10 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList8 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList8.add(new PathNode.MoveTo(12.0f, 8.0f));
                // From (12, 8) to (12, 16) the chord is 8, twice the radius of 4, so the endpoints
                // lie on a diameter and the arc is a half circle; Close draws the diameter back.
                createList8.add(new PathNode.ArcTo(4.0f, 4.0f, 0.0f, true, true, 12.0f, 16.0f));
                createList8.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder8, createList8, 0, null, color10, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid14 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList17 = new ArrayList(32);
                arrayList17.add(new PathNode.MoveTo(10.0f, 6.0f));
                // The same half-circle shape, shifted by (-2, -2) so it overlaps the first.
                arrayList17.add(new PathNode.ArcTo(4.0f, 4.0f, 0.0f, true, true, 10.0f, 14.0f));
                arrayList17.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder8, arrayList17, 0, null, solid14, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid15 = ColorFactory.solid(-4294967296L, null);
                // Twelve builder calls draw four corner brackets. Each moveTo starts 4 units along
                // an edge and two lineTo calls turn at a corner; for example, (4, 8) to (4, 4) to
                // (8, 4) draws the top-left bracket. The default branch repeats this frame
                // exactly.
                PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                pathBuilder.moveTo(4.0f, 8.0f);
                pathBuilder.lineTo(4.0f, 4.0f);
                pathBuilder.lineTo(8.0f, 4.0f);
                pathBuilder.moveTo(16.0f, 4.0f);
                pathBuilder.lineTo(20.0f, 4.0f);
                pathBuilder.lineTo(20.0f, 8.0f);
                pathBuilder.moveTo(4.0f, 16.0f);
                pathBuilder.lineTo(4.0f, 20.0f);
                pathBuilder.lineTo(8.0f, 20.0f);
                pathBuilder.moveTo(16.0f, 20.0f);
                pathBuilder.lineTo(20.0f, 20.0f);
                pathBuilder.lineTo(20.0f, 16.0f);
                // The builder's nodes list is passed directly as the path data.
                ImageVectorBuilder.addPath$default(imageVectorBuilder8, pathBuilder.nodes, 0, null, solid15, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder8.build();
            case 27:
                ImageVectorBuilder imageVectorBuilder9 = new ImageVectorBuilder("CinemagraphIcons.FlowPath", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color11 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList9 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList9.add(new PathNode.MoveTo(4.0f, 18.0f));
                // One cubic curve from (4, 18) to (18, 8), with controls (8, 10) and (14, 16).
                createList9.add(new PathNode.CurveTo(8.0f, 10.0f, 14.0f, 16.0f, 18.0f, 8.0f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder9, createList9, 0, null, color11, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid16 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList18 = new ArrayList(32);
                arrayList18.add(new PathNode.MoveTo(13.0f, 7.0f));
                // An open corner from (13, 7) to (19, 7) to (19, 13), near the curve's end at (18,
                // 8).
                arrayList18.add(new PathNode.LineTo(19.0f, 7.0f));
                arrayList18.add(new PathNode.LineTo(19.0f, 13.0f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder9, arrayList18, 0, null, solid16, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid17 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList19 = new ArrayList(32);
                arrayList19.add(new PathNode.MoveTo(4.0f, 18.0f));
                // Each arc ends 0.1 from its start, with radius 0.8 and the large-arc flag set, so
                // it traces almost a full circle: a small dot at each curve end, (4, 18) and (18,
                // 8).
                arrayList19.add(new PathNode.ArcTo(0.8f, 0.8f, 0.0f, true, true, 4.0f, 17.9f));
                arrayList19.add(new PathNode.MoveTo(18.0f, 8.0f));
                arrayList19.add(new PathNode.ArcTo(0.8f, 0.8f, 0.0f, true, true, 18.0f, 7.9f));
                ImageVectorBuilder.addPath$default(imageVectorBuilder9, arrayList19, 0, null, solid17, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder9.build();
            case 28:
                ImageVectorBuilder imageVectorBuilder10 = new ImageVectorBuilder("CinemagraphIcons.FlowAnchor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color12 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                ArrayList createList10 = CanvasPathHelpers.createList(StrokeJoin.Companion, 32);
                createList10.add(new PathNode.MoveTo(12.0f, 5.0f));
                // From (12, 5) to (12, 11) the chord is 6, the diameter of a circle of radius 3,
                // so the arc is a half circle and Close joins it along the diameter.
                createList10.add(new PathNode.ArcTo(3.0f, 3.0f, 0.0f, true, true, 12.0f, 11.0f));
                createList10.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath$default(imageVectorBuilder10, createList10, 0, null, color12, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid18 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList20 = new ArrayList(32);
                arrayList20.add(new PathNode.MoveTo(12.0f, 11.0f));
                arrayList20.add(new PathNode.LineTo(12.0f, 19.0f));
                // A vertical line from (12, 11) to (12, 19) runs under the head, with a cross bar
                // from (8, 14) to (16, 14). The helper then gets (12, 19) and (12, 20.5).
                arrayList20.add(new PathNode.MoveTo(8.0f, 14.0f));
                arrayList20.add(new PathNode.LineTo(16.0f, 14.0f));
                CanvasPathHelpers.appendPoints(12.0f, 19.0f, arrayList20, 12.0f, 20.5f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder10, arrayList20, 0, null, solid18, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder10.build();
            default:
                // Reached for selector 29 and for every byte without its own case.
                ImageVectorBuilder imageVectorBuilder11 = new ImageVectorBuilder("CinemagraphIcons.FlowGeometry", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorStyle.Companion.getClass();
                SolidColor color13 = new SolidColor(-4294967296L, null);
                EffectDefaults.Companion.getClass();
                StrokeCap.Companion.getClass();
                StringResolver.prepare();
                // The same four-bracket frame as case 26, here used as the first path.
                PathNodeBuilder pathBuilder2 = new PathNodeBuilder((byte) 2);
                pathBuilder2.moveTo(4.0f, 8.0f);
                pathBuilder2.lineTo(4.0f, 4.0f);
                pathBuilder2.lineTo(8.0f, 4.0f);
                pathBuilder2.moveTo(16.0f, 4.0f);
                pathBuilder2.lineTo(20.0f, 4.0f);
                pathBuilder2.lineTo(20.0f, 8.0f);
                pathBuilder2.moveTo(4.0f, 16.0f);
                pathBuilder2.lineTo(4.0f, 20.0f);
                pathBuilder2.lineTo(8.0f, 20.0f);
                pathBuilder2.moveTo(16.0f, 20.0f);
                pathBuilder2.lineTo(20.0f, 20.0f);
                pathBuilder2.lineTo(20.0f, 16.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder11, pathBuilder2.nodes, 0, null, color13, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solid19 = ColorFactory.solid(-4294967296L, null);
                ArrayList arrayList21 = new ArrayList(32);
                // The helper gets (7, 17) and (17, 7), the ends of a diagonal across the frame.
                CanvasPathHelpers.appendPoints(7.0f, 17.0f, arrayList21, 17.0f, 7.0f);
                ImageVectorBuilder.addPath$default(imageVectorBuilder11, arrayList21, 0, null, solid19, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder11.build();
        }
    }
}
