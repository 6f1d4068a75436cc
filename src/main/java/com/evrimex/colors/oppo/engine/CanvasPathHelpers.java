/*
 * Static helpers for Compose UI code: arithmetic on layout numbers, string building, path-node
 * lists and Composer group handling. They share no state; each method works only on its arguments.
 * Several of them close a Composer group, choosing `endNode` when the boolean flag is set and
 * `endReplaceGroup` otherwise, so the caller must have opened the matching kind of group.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public abstract class CanvasPathHelpers {
    /**
     * Multiplies the first three values and then adds the fourth; for example 2, 3, 0.5 and 1 give
     * 2*3*0.5+1 = 4.
     */
    public static float scaleAndOffset(float v, float v1, float v2, float v3) {
        return v * v1 * v2 + v3;
    }

    public static int hashScale(int i, int i2, int i3) {
        // `Integer.hashCode(i)` is `i` itself, so the result is (i+i2)*i3; for example 4, 1 and 31
        // give 155. Overflow wraps silently.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int remainingHeightPerUnit(int i, int i2, Placeable placeable) {
        // Integer division truncates toward zero; for example i=100, a height of 40 and i2=4 give
        // (100-40)/4 = 15. The result is negative when the placeable is taller than i, and i2 of
        // zero throws ArithmeticException.
        return (i - placeable.getHeight()) / i2;
    }

    public static Canvas canvasFor(Bitmap bitmap, Bitmap bitmap2) {
        // Calling `getClass` only makes a null first bitmap throw; the returned canvas draws onto
        // the second bitmap.
        bitmap.getClass();
        return new Canvas(bitmap2);
    }

    public static Modifier applyModifierLayout(Modifier.Companion companion, float f, Composer composer, Modifier.Companion companion2, float f2) {
        // The Spacer is emitted into the composition before the second, separate modifier is built
        // and returned.
        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, f), composer, 0);
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, f2);
    }

    public static CollectionAbortException newCollectionAbort(String str) {
        // The exception is built only after validation, and it carries no message.
        PreconditionUtils.validate(str);
        return new CollectionAbortException();
    }

    public static CellValue2 createAngleHolder(float f, Composer composer) {
        CellValue2 cellValue2 = new CellValue2(f);
        // The holder is stored in the composition slot table through `rememberValue`, then
        // returned to the caller.
        composer.rememberValue(cellValue2);
        return cellValue2;
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String composeKernelText(Composer composer, int i, int i2, Composer composer2, boolean z) {
        // The group is opened on the first composer, but the string is resolved through the second
        // one.
        composer.startReplaceGroup(i);
        String text = IconTheme.resolveString(composer2, i2);
        if (z) composer.endNode(); else composer.endReplaceGroup();
        return text;
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        // The builder is changed in place, so the returned string keeps any text it already held.
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithIntAndStrings(int i, String str, String str2) {
        // For example 5, "a" and "b" give a builder holding "a5b".
        return new StringBuilder(str).append(i).append(str2);
    }

    public static ArrayList newListWithCapacity(int initialCapacity) {
        IconTheme.checkState();
        IconTheme.checkBounds();
        IconTheme.checkCapacity();
        // The capacity only reserves space, so the new list is empty.
        return new ArrayList(initialCapacity);
    }

    public static ArrayList newListForCompanion(CompanionImpl companionImpl, int initialCapacity) {
        companionImpl.getClass();
        IconTheme.checkCapacity();
        return new ArrayList(initialCapacity);
    }

    public static void addQuadTo(float f, float f2, float f3, float f4, ArrayList arrayList) {
        // Each call appends one node, so the list order is the drawing order.
        arrayList.add(new PathNode.QuadTo(f, f2, f3, f4));
    }

    public static void addMoveAndLine(float f, float f2, ArrayList arrayList, float f3, float f4) {
        // MoveTo starts a new subpath at (f, f2), and LineTo then draws a straight segment to (f3,
        // f4).
        arrayList.add(new PathNode.MoveTo(f, f2));
        arrayList.add(new PathNode.LineTo(f3, f4));
    }

    public static void appendIndexes(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void invokeUnitAndFlag(int i, ComposableBlock block, Composer composer, boolean z) {
        block.invoke(composer, i);
        if (z) composer.endNode(); else composer.endReplaceGroup();
    }

    public static void applyPathBuilder(VectorPathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // The builder receives these calls in this order, so `lineTo` comes after the subpath has
        // been closed.
        pathBuilder.moveTo(f, f2);
        pathBuilder.closePath();
        pathBuilder.lineTo(f3, f4);
    }

    public static void applyFlagAndLayout(Composer composer, boolean z, Modifier.Companion companion, float f, Composer composer2) {
        // The group is closed on the first composer before the Spacer is emitted into the second
        // one.
        if (z) composer.endNode(); else composer.endReplaceGroup();
        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, f), composer2, 0);
    }

    public static void addToIntState(IntCell intCell, int i) {
        // Read then write; for example a value of 3 and i=2 leave 5.
        intCell.setValue(intCell.getValue() + i);
    }

    public static void releaseIfNotNull(Object obj) {
        // A null argument returns without any check.
        if (obj == null) {
            return;
        }
        ComodificationRuntime.checkComodification();
    }

    public static void appendFourTo(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void addReflectiveCurve(float f, float f2, float f3, float f4, ArrayList arrayList) {
        // In a reflective curve the first control point mirrors the previous curve's second
        // control point, so only the second control point (f, f2) and the end point (f3, f4) are
        // given.
        arrayList.add(new PathNode.ReflectiveCurveTo(f, f2, f3, f4));
    }
}
