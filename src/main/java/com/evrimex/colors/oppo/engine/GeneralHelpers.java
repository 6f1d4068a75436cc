/*
 * Small stateless helpers for hash combining, string assembly, path segments, composer node and
 * group closing, and map and list setup. Each method runs one fixed sequence of calls on its
 * arguments and keeps nothing between calls. In the string builders, the order of append calls,
 * not the order of arguments, decides the output.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class GeneralHelpers {
    public static int combineHash(int initial, int prime, UnaryFunction fn) {
        // Example: initial 1, prime 31 and a function hash of 5 give (1 + 5) * 31 = 186.
        return (initial + fn.hashCode()) * prime;
    }

    public static int combineListHash(int initial, int prime, List list) {
        return (initial + list.hashCode()) * prime;
    }

    /**
     * Appends the measured result to list. The return value is just accWidth + accHeight and does
     * not depend on the measurement.
     */
    public static int measureInto(Measurable measurable, long constraints, ArrayList list, int accWidth, int accHeight) {
        list.add(measurable.measure_BRTryo0(constraints));
        return accWidth + accHeight;
    }

    public static Modifier weightModifier(float weight, boolean fill, Modifier.Companion companion) {
        return companion.then(new LayoutWeightElement(weight, fill));
    }

    public static ValueIndex putIndexed(boolean proposed, ValueIndex key, String value, NamedValueHolder holder) {
        key.setEntry(proposed, value);
        return holder.index;
    }

    /**
     * Returns the exception instead of throwing it, as abortWithKey also does, so the caller must
     * throw it to abort.
     */
    public static CollectionAbortException abortWith(Object value) {
        CoroutineUtils.checkPixel(value);
        return new CollectionAbortException();
    }

    public static CollectionAbortException abortWithKey(String key) {
        ProcessorRegistry.checkKey(key);
        return new CollectionAbortException();
    }

    public static RawDeltaBuffer newDeltaBuffer(ComposerImpl composer) {
        RawDeltaBuffer deltaBuffer = new RawDeltaBuffer();
        // Stores the new buffer as the composer's remembered value, then returns the same
        // instance.
        composer.updateRememberedValue(deltaBuffer);
        return deltaBuffer;
    }

    public static ImageSource quantizerSource(RegionSpec region, int index) {
        return n5.anamorphic(new IndexedRegionSource(region, index));
    }

    public static ImageSource thresholdSource(RegionSpec region, RegionFactor factor, int index) {
        return vu6.anamorphic(new FactoredRegionSource(region, factor, index));
    }

    public static String concatWithChar(char separator, String left, String right) {
        // The separator ends the result instead of sitting between the parts: '-', "a", "b" give
        // "ab-".
        return new StringBuilder(left).append(right).append(separator).toString();
    }

    public static String concatInt(int value, String right) {
        return value + right;
    }

    public static String concatUri(String left, Uri uri, String right) {
        return new StringBuilder(left).append(uri).append(right).toString();
    }

    public static String concat(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    public static String appendFloats(StringBuilder builder, float first, String sep, float second, String tail) {
        builder.append(first);
        builder.append(sep);
        builder.append(second);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List list, String tail) {
        builder.append(list);
        builder.append(tail);
        return builder.toString();
    }

    /**
     * The index goes after second, not in argument order: 3, "p", "a", "b", "s" give "pab3s".
     */
    public static StringBuilder buildIndexed(int index, String prefix, String first, String second, String suffix) {
        return new StringBuilder(prefix).append(first).append(second).append(index).append(suffix);
    }

    public static StringBuilder buildFloats(String prefix, float first, String sep, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(sep).append(second).append(suffix);
    }

    /**
     * value comes after sep and before suffix: "p", 1, ":", "!", 9 give "p1:9!".
     */
    public static StringBuilder buildLookup(String prefix, int index, String sep, String suffix, int value) {
        return new StringBuilder(prefix).append(index).append(sep).append(value).append(suffix);
    }

    public static StringBuilder buildStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static ArrayList newListWithCapacity(CompanionImpl source, int capacity) {
        // source is only null-checked; getClass throws when it is null.
        source.getClass();
        return new ArrayList(capacity);
    }

    public static void writeSlots(int idx, ComposerImpl composer, Function2 key, ComposerImpl other, Function1 slot) {
        gq6.anamorphicKernel(composer, key, idx);
        gq6.anamorphicHolder(other, slot);
    }

    public static void restoreAndSetSize(x9 context, long value) {
        // The canvas is restored before the new size is set.
        context.getCanvas().restore();
        context.setSize_uvyYCjk(value);
    }

    public static void addLines(PathBuilder2 path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        // Adds two line segments from the current point, then closes back to the start of the
        // subpath.
        path.close();
    }

    public static void recordFlags(ComposerImpl composer, boolean flag0, boolean flag1, boolean flag2) {
        // Closes three levels in turn; each true flag ends a node and each false flag ends a
        // replace group.
        if (flag0) composer.endNode(); else composer.endReplaceGroup();
        if (flag1) composer.endNode(); else composer.endReplaceGroup();
        if (flag2) composer.endNode(); else composer.endReplaceGroup();
    }

    public static void putConcatenated(String left, String right, String key) {
        StringStore.put(key, new StringBuilder(left).append(right).toString());
    }

    /**
     * Builds the same text as appendFloats but returns nothing.
     */
    public static void appendMixed(StringBuilder builder, float x, String sep, float y, String tail) {
        builder.append(x);
        builder.append(sep);
        builder.append(y);
        builder.append(tail);
    }

    public static void closeMoveLine(PathBuilder2 path, float x1, float y1, float x2, float y2) {
        // Closing first ends the current subpath; the move then starts a new subpath with a single
        // line.
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static void putPair(int value, HashMap map, String key1, int value1, String key2) {
        // value is stored under key1 and value1 under key2, the reverse of their argument order.
        map.put(key1, value);
        map.put(key2, value1);
    }
}
