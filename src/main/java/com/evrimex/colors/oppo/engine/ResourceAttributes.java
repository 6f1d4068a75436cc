/*
 * Static helpers that read attributes from drawable XML. Each getter first uses hasAttribute to
 * check that the android-namespace attribute is in the parser, reads the TypedArray only then, and
 * otherwise returns a default. The color getters accept inline color ints directly and treat any
 * other value as a color resource to inflate. The class also holds a circular float-mapping
 * interpolation and checkMapping, which verifies the range and single wrap that interpolate's
 * segment search relies on.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.util.Collection;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

public abstract class ResourceAttributes {
    public static final ResourceKey KEY = new ResourceKey(-1815014783, false, new KeyIndex((byte) 10));

    public static boolean getAutoMirrored(TypedArray typedArray, XmlPullParser xmlPullParser) {
        if (!hasAttribute(xmlPullParser, "autoMirrored")) {
            return false;
        }
        // The fixed index 5 must match the position of autoMirrored in the attribute array used to
        // obtain typedArray.
        return typedArray.getBoolean(5, false);
    }

    public static ColorStateList getTintStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            int i = typedValue.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme reference, and it is
            // reported as an error.
            if (i != 2) {
                // Outside the color-int types 28–31 the value is read as a resource id and
                // inflated from XML. If inflation fails, the error is logged and null is returned.
                if (i < 28 || i > 31) {
                    Resources resources = typedArray.getResources();
                    int resourceId = typedArray.getResourceId(1, 0);
                    ThreadLocal<TypedValue> threadLocal = ColorStateLists.CACHE;
                    try {
                        return ColorStateLists.inflate(resources, resources.getXml(resourceId), theme);
                    } catch (Exception e) {
                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    }
                } else {
                    // An inline color int becomes a single-color state list.
                    return ColorStateList.valueOf(typedValue.data);
                }
            } else {
                ExceptionThrower.throwResolveError(typedValue, "Failed to resolve attribute at index 1: ");
            }
        }
        return null;
    }

    public static ComplexColor getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            // Same color-int range test as getTintStateList. A failed or null inflation falls
            // through to the zero-color default below.
            if (i2 < 28 || i2 > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                ComplexColor complexColor = null;
                try {
                    complexColor = ComplexColor.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                if (complexColor != null) {
                    return complexColor;
                }
            } else {
                return new ComplexColor(null, null, typedValue.data);
            }
        }
        // A missing attribute or a failed inflation both yield a ComplexColor whose color is 0.
        return new ComplexColor(null, null, 0);
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, float f) {
        return !hasAttribute(xmlPullParser, str) ? f : typedArray.getFloat(i, f);
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int i2) {
        return !hasAttribute(xmlPullParser, str) ? i2 : typedArray.getInt(i, i2);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Only attributes in the android namespace count; an attribute of the same name in another
        // namespace is ignored.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    /**
     * floatList holds input breakpoints and floatList2 the matching outputs. The last breakpoint
     * pairs with the first, so the mapping is circular over [0,1].
     */
    public static final float interpolate(FloatList floatList, FloatList floatList2, float f) {
        floatList.getClass();
        floatList2.getClass();
        // Progress outside [0,1] is rejected through throwInvalid.
        if (0.0f <= f && f <= 1.0f) {
            Iterator it = MathUtils.until(0, floatList.size).iterator();
            while (it.hasNext()) {
                int intValue = ((IntSpanIterator) it).nextInt();
                float f2 = floatList.get(intValue);
                int following = intValue + 1;
                float f3 = floatList.get(following % floatList.size);
                // Find the segment containing the progress, allowing it to wrap past 1.0.
                if (f3 >= f2 ? f2 <= f && f <= f3 : f >= f2 || f <= f3) {
                    int nextIndex = following % floatList.size;
                    // Tracing this with wrap taken as modulo 1.0: for breakpoints 0.9 then 0.1,
                    // outputs 0.2 then 0.4 and f = 0.95, span is 0.2 and the fraction is 0.05/0.2
                    // = 0.25. The result is then 0.2 + 0.2 × 0.25 = 0.25.
                    float span = AngleMath.wrap(floatList.get(nextIndex) - floatList.get(intValue), 1.0f);
                    // Segments narrower than 0.001 use the midpoint fraction 0.5 instead of
                    // dividing by a near-zero span.
                    return AngleMath.wrap(AngleMath.wrap(floatList2.get(nextIndex) - floatList2.get(intValue), 1.0f)
                            * (span < 0.001f ? 0.5f : AngleMath.wrap(f - floatList.get(intValue), 1.0f) / span)
                            + floatList2.get(intValue), 1.0f);
                }
            }
            // Reached when no segment contains f, for example when the list is empty.
            EngineDispatcher.fail("Collection contains no element matching the predicate.");
            return 0.0f;
        }
        TaggedDispatcher.throwInvalid("Invalid progress: ", f);
        return 0.0f;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        // Without a theme the attributes are read unstyled from resources; with one, theme
        // references in them can resolve.
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    /**
     * Fails if any value lies outside [0,1], or if values decrease between neighbours more than
     * once; a single decrease is allowed as the wrap point.
     */
    public static final void checkMapping(FloatList floatList) {
        floatList.getClass();
        Boolean bool = Boolean.TRUE;
        int i = floatList.size;
        int wrapCount = 0;
        // Once any value fails the range test, bool stays false for the rest of the loop.
        for (int i2 = 0; i2 < i; i2++) {
            float f = floatList.values[i2];
            boolean z2 = ((bool == null ? false : bool.booleanValue()) && 0.0f <= f) && f <= 1.0f;
            Boolean valueOf = Boolean.valueOf(z2);
            bool = valueOf;
        }
        if ((bool != null ? bool.booleanValue() : false)) {
            // Indices start at 1 so each value is compared with its predecessor. For example, 0.8,
            // 0.9, 0.1, 0.5 has one decrease and passes.
            Iterable until = MathUtils.until(1, floatList.size);
            if (!(until instanceof Collection) || !((Collection) until).isEmpty()) {
                Iterator it = until.iterator();
                while (true) {
                    IntSpanIterator spanIterator = (IntSpanIterator) it;
                    if (!spanIterator.hasNext) {
                        break;
                    }
                    int index = spanIterator.nextInt();
                    // Count the points where progress decreases, i.e. wraps around.
                    if (floatList.get(index) < floatList.get(index - 1) && ++wrapCount < 0) {
                        // The counter can only become negative by overflowing, which is reported
                        // as an index overflow.
                        Overflow.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // Zero decreases (already sorted) or exactly one wrap are both valid.
            if (wrapCount <= 1) {
                return;
            }
            Errors.fail("FloatMapping - Progress wraps more than once: ".concat(FloatList.toDebugString(floatList, 31)));
            return;
        }
        Errors.fail("FloatMapping - Progress outside of range: ".concat(FloatList.toDebugString(floatList, 31)));
    }
}
