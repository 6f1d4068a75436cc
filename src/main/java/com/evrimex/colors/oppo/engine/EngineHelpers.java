/*
 * Static helpers that other engine code calls for small fixed steps: mapping small codes, integer
 * and float arithmetic used for hashing and scaling, building strings in a set order, starting and
 * extending path builders, recording Compose state and slots, and closing resources. The class has
 * no fields, so calls share no state. Several methods change an argument they are handed, such as
 * a builder, composer, state holder or graphics layer, so their effect is felt by the caller
 * rather than seen in the return value.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;

public abstract class EngineHelpers {
    public static byte toByteCode(int i) {
        // Maps 1..4 onto 0..3, so toByteCode(3) returns 2; any other input throws, and throwing
        // null raises a NullPointerException.
        return switch (i) {
            case 1 -> 0;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            default -> {
                throw null;
            }
        };
    }

    public static float scaleOffset(float f01, float f01t, float f01c, float f01a) {
        // The product is taken before the subtraction, e.g. (2, 3, 10, 0.5) gives (10 - 6) * 0.5 =
        // 2.
        return (f01c - f01 * f01t) * f01a;
    }

    public static int scaleAdd(int i2, int i2t, int i2c, int i2a) {
        // Multiplication runs before integer division, which truncates: (7, 3, 2, 1) gives 21 / 2
        // = 10, plus 1 = 11. A zero third argument throws ArithmeticException.
        return i2 * i2t / i2c + i2a;
    }

    public static int hashScale(int i3, int i3t, String s3) {
        // The string's hash is added before scaling, and a null s3 throws a NullPointerException.
        return (s3.hashCode() + i3) * i3t;
    }

    public static int boolHashScale(int i4, int i4t, boolean b4t) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) yields 38161.
        return (Boolean.hashCode(b4t) + i4) * i4t;
    }

    public static int specHashScale(TextStyle ts5, int i5, int i5t) {
        return (ts5.hashCode() + i5) * i5t;
    }

    public static long placementOffset(Placeable.PlacementScope ps6, Placeable p6a, Placeable p6b, long x6) {
        // The frame-of-reference handling for p6a runs before p6b's offset is read and added to
        // x6.
        ps6.handleMotionFrameOfReferencePlacement(p6a);
        return IntOffsetPair.plus(x6, Placeable._access$getApparentToRealOffset_nOcc_ac(p6b));
    }

    public static Synthesizer newSynthesizer(StreamSource ss7, long l7) {
        return new Synthesizer(l7);
    }

    public static PathCommandBuilder startPath(PathScope h8, float f8a, float f8b) {
        PathCommandBuilder pb8 = new PathCommandBuilder((byte) 2);
        pb8.moveTo(f8a, f8b);
        return pb8;
    }

    public static PathCommandBuilder startCurve(PathScope h9, float f9a, float f9b, float f9c, float f9d) {
        PathCommandBuilder pb9 = new PathCommandBuilder((byte) 2);
        pb9.moveTo(f9a, f9b);
        pb9.lineTo(f9c, f9d);
        return pb9;
    }

    public static MutableIntState newIntState(int init, Composer composer) {
        MutableIntState rule = SnapshotIntStateKt.mutableIntStateOf(init);
        // The same state object that is recorded on the composer is returned, so both refer to one
        // instance.
        composer.record(rule);
        return rule;
    }

    public static java.lang.Object applyScaleX(Number v11, GraphicsLayerScope gs11, ValueSource v11h) {
        gs11.setScaleX(v11.floatValue());
        // The scale is set on the layer before the value is read, and the result is returned as a
        // plain Object.
        return v11h.getValue();
    }

    public static String concat1(int v19, String t19) {
        return new StringBuilder(t19).append(v19).toString();
    }

    public static String concat2(int v1a, String t1a, String t1b) {
        return new StringBuilder(t1a).append(v1a).append(t1b).toString();
    }

    public static String concatChar(String t1, int v1, char c1) {
        return new StringBuilder(t1).append(v1).append(c1).toString();
    }

    public static String concat4(String t13, int v13, int v13b, String t13c) {
        // Append order differs from parameter order: ("a", 1, 2, "b") gives "a1b2".
        return new StringBuilder(t13).append(v13).append(t13c).append(v13b).toString();
    }

    public static String concatHolder(String t21, int v21, String t21b, String t21c, int v21f) {
        // The second int goes before the last string: ("x", 1, "y", "z", 2) gives "x1y2z".
        return new StringBuilder(t21).append(v21).append(t21b).append(v21f).append(t21c).toString();
    }

    public static String concatLong(String t22, long v22, String t22b) {
        return new StringBuilder(t22).append(v22).append(t22b).toString();
    }

    public static String concat3(String t1x, String t1y, String t1z) {
        return new StringBuilder(t1x).append(t1y).append(t1z).toString();
    }

    public static String concat5s(String t23l1, String t23l2, String t23l3, String t23l4, String t23l5) {
        return new StringBuilder(t23l1).append(t23l2).append(t23l3).append(t23l4).append(t23l5).toString();
    }

    public static String appendQuery(String prefix, String fullMetrics, StringBuilder baseUrl) {
        // The text is appended to the caller's builder, which keeps the added text after the call.
        return baseUrl.append(prefix).append(fullMetrics).toString();
    }

    public static String concatList(String t24, String t24b, List list) {
        // The list appears through its own toString, e.g. "[a, b]" for a two-element ArrayList.
        return new StringBuilder(t24).append(list).append(t24b).toString();
    }

    public static StringBuilder buildLong(String t25, long v25, String t25b) {
        // The builder is returned unfinished so the caller can keep appending.
        return new StringBuilder(t25).append(v25).append(t25b);
    }

    public static Iterator slotIterator(Composer ci, Modifier m8, ModifierHolder memoized, int i8, List list) {
        // The slot write and index record happen at call time, before the caller iterates the
        // returned iterator.
        ComposeUtils.writeSlot(ci, memoized, m8);
        ci.recordIndex(i8);
        return list.iterator();
    }

    public static void setOffset(long x7, MutableState v28r) {
        v28r.setValue(new ColorValue(x7));
    }

    public static void moveAndQuad(PathCommandBuilder pb151, float v151, float v151b, float v151c, float v151d) {
        // The current subpath is closed before moveTo starts a new one at the given point.
        pb151.close();
        pb151.moveTo(v151, v151b);
        pb151.quadTo(v151c, v151d);
    }

    /**
     * Closes or releases the given resource; an executor is shut down and awaited.
     */
    public static void closeQuietly(AutoCloseable c) {
        // Any throwable raised by the steps below is caught and passed to sneakyThrow.
        try {
            if (c instanceof AutoCloseable) {
                c.close();
                return;
            }
            if (c instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) c;
                // The shared common pool is left running.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;

                        // Waits in one-day slices until the executor reports termination. The
                        // first interrupt calls shutdownNow; later interrupts only continue the
                        // wait.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        // The interrupt swallowed while waiting is restored on the current thread
                        // after the wait ends.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (c instanceof TypedArray) {
                ((TypedArray) c).recycle();
                return;
            }
            if (c instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) c).release();
                return;
            }
            // A null argument reaches this call, since instanceof is false for null.
            EngineDispatcher.report();
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as is, without wrapping, even when checked.
            throw sneakyThrow(thrown);
        }
    }

    public static void appendAll(StringBuilder sb, boolean hasEnc, String baseQuery, boolean hasCh, String extra) {
        // Booleans append as "true" or "false": (sb, true, "q", false, "e") adds "trueqfalsee".
        sb.append(hasEnc);
        sb.append(baseQuery);
        sb.append(hasCh);
        sb.append(extra);
    }

    public static void lineQuadClose(PathCommandBuilder pb, float startX, float startY, float controlX, float controlY) {
        pb.lineTo(startX, startY);
        pb.quadTo(controlX, controlY);
        pb.close();
    }

    public static void quadHorizontalVertical(PathCommandBuilder pb, float startX, float startY, float controlX, float controlY) {
        pb.lineTo(startX, startY);
        // controlX serves as the horizontal target x and controlY as the vertical target y; no
        // quad segment is drawn.
        pb.horizontalTo(controlX);
        pb.verticalTo(controlY);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails. The RuntimeException return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
