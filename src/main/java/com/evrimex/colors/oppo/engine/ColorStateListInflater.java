/*
 * Builds an Android ColorStateList from a selector XML resource, applying an optional alpha
 * multiplier and an optional L* (perceived lightness) target to each item's color. createFromXml
 * moves the parser to the first start tag and hands off to createFromXmlInner. That method walks
 * the item children and resolves each color, calling createFromXml again when an item's color
 * points at a non-color resource. It turns the remaining attributes into a state spec and collects
 * colors and specs in parallel growing arrays. With an L* target, the color is solved again in
 * CAM16 by searching J, then chroma, at the original hue.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.evrimex.colors.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, created lazily in createFromXmlInner and overwritten by every
     * resources.getValue call, so its contents hold only until the next lookup on that thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        final AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
        // Skips events such as text and comments until a START_TAG (2) or END_DOCUMENT (1);
        // reaching the document end first means there is no root element, which throws.
        while (true) {
            int next = parser.next();
            if (next != 2 && next != 1) {
            } else {
                if (next == 2) {
                    return createFromXmlInner(resources, parser, asAttributeSet, theme);
                }
                throw new XmlPullParserException("No start tag found");
            }
        }
    }

    /**
     * Expects the parser on the root start tag and returns entries in document order, which is the
     * order ColorStateList checks states in.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are read only one level below the selector; deeper start tags and non-item tags at
        // that level have no effect.
        int innerDepth = parser.getDepth() + 1;
        // Parallel arrays with an initial capacity of 20, grown together further down; listSize
        // counts the filled slots.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int listSize = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An END_TAG (3) shallower than the item level is the selector's own closing tag, so
            // parsing stops there.
            if (depth < innerDepth && next == 3) {
                break;
            } else if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = ResourceIds.colorStateListItem;
                // With a theme, theme attributes in the item resolve against it; without one,
                // values come from the resources alone.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                // Index 0 holds the color; a resource id here means the color refers to another
                // resource, whose type decides how it is read.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    TypedValue value = typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    // Resolves references fully into the reused per-thread value before the type
                    // check.
                    resources.getValue(resourceId, value, true);
                    int type = value.type;
                    // Anything that is not a plain color value is inflated as a nested color state list
                    if (type < 28 || type > 31) {
                        try {
                            // Only the nested list's default color is kept; any failure while
                            // parsing it falls back to reading index 0 as a plain color.
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = obtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        color = obtainAttributes.getColor(0, -65281);
                    }
                } else {
                    // A literal color with no resource id, or no value at all, which yields the
                    // fallback -65281.
                    color = obtainAttributes.getColor(0, -65281);
                }
                // The multiplier defaults to 1, meaning unchanged; index 1 takes priority over
                // index 3 when both are set.
                float dimension = 1.0f;
                if (obtainAttributes.hasValue(1)) {
                    dimension = obtainAttributes.getFloat(1, 1.0f);
                } else if (obtainAttributes.hasValue(3)) {
                    dimension = obtainAttributes.getFloat(3, 1.0f);
                }
                // On SDK 31 and later index 2 is preferred with index 4 as fallback; earlier
                // versions read only index 4. The default -1 means no L* was given.
                float lStar = Build.VERSION.SDK_INT >= 31 ? obtainAttributes.hasValue(2) ? obtainAttributes.getFloat(2, -1.0f) : obtainAttributes.getFloat(4, -1.0f) : obtainAttributes.getFloat(4, -1.0f);
                obtainAttributes.recycle();
                // attrs wraps the live parser, so these are the attributes of the current item
                // tag.
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                for (int i3 = 0; i3 < attributeCount; i3++) {
                    int attributeNameResource = attrs.getAttributeNameResource(i3);
                    // Color, alpha and L* attributes are values, not states; every other attribute
                    // becomes a state id, negated when its value is false, so
                    // state_pressed="false" is stored as the negative state_pressed id.
                    if (!(attributeNameResource == android.R.attr.color || attributeNameResource == android.R.attr.alpha || attributeNameResource == R.attr.alpha || attributeNameResource == R.attr.lStar)) {
                        int nextState = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(i3, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextState;
                    }
                }
                // Drops the unused tail left by skipped attributes; five attributes with two
                // skipped leave a three-entry spec.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // Lower bound of the chroma search, declared here so the outer search loop can
                // raise it.
                float lowChroma = 0.0f;
                // L* counts only within 0 to 100, so the default -1 or any out-of-range value
                // leaves hue and chroma as read.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (dimension != 1.0f || hasLStar) {
                    float alpha = ((float) Color.alpha(color)) * dimension;
                    // Rounds half up and clamps to a byte: alpha 255 with multiplier 0.5 gives
                    // 127.5 + 0.5 = 128, and multiplier 2 on alpha 200 gives 400, clamped to 255.
                    // This uses the alpha of the color as first read, even when L* replaces the
                    // color below.
                    int newAlpha = (int) (alpha + 0.5f);
                    if (newAlpha < 0) {
                        newAlpha = 0;
                    } else if (newAlpha > 255) {
                        newAlpha = 255;
                    }
                    lStarAdjust:
                    {
                        if (hasLStar) {
                            Cam16Color cam = Cam16Color.fromColor(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ColorViewingConditions viewing = ColorViewingConditions.defaultConditions;
                            // Chroma under 1, or a target that rounds to 0 or 100, skips the
                            // search and becomes the gray of that L* from intFromLStar.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                // Keeps the hue within 0 to 360 degrees before candidates are
                                // built from it.
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                float chromaGuess = chroma;
                                // The first pass tries the full original chroma; only if it finds
                                // nothing does the search start narrowing the range between
                                // lowChroma and chroma.
                                boolean firstPass = true;
                                Cam16Color best = null;
                                // Narrow the chroma range while binary-searching J for a color with the requested L* and hue
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    float bestLStarDiff = 1000.0f;
                                    float lowJ = 0.0f;
                                    float highJ = 100.0f;
                                    float bestDistance = 1000.0f;
                                    Cam16Color found = null;
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        // Each probe is turned into ARGB under the default viewing
                                        // conditions, and its real L* is measured from that ARGB.
                                        float midJ = FloatSteps.interpolate(highJ, lowJ, 2.0f, lowJ);
                                        int argb = Cam16Color.fromJch(midJ, chromaGuess, clampedHue).viewed(ColorViewingConditions.defaultConditions);
                                        float red = ColorSpaceUtils.linearized(Color.red(argb));
                                        float green = ColorSpaceUtils.linearized(Color.green(argb));
                                        float blue = ColorSpaceUtils.linearized(Color.blue(argb));
                                        // Row 1 of the sRGB-to-XYZ matrix gives Y, relative
                                        // luminance, from the linearized channels; dividing by 100
                                        // scales it to 0..1.
                                        float[] yRow = ColorSpaceUtils.srgbToXyz[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0f;
                                        float argbLStar;
                                        // Standard CIE L* from Y: the linear segment below the
                                        // 216/24389 threshold, the cube-root curve above it.
                                        if (y <= 0.008856452f) {
                                            argbLStar = y * 903.2963f;
                                        } else {
                                            argbLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float lStarDiff = Math.abs(lStar - argbLStar);
                                        // A probe within 0.2 of the target L* is accepted only if
                                        // it stays near the requested hue after a CAM16 round
                                        // trip: its CAM16-UCS distance to a reference with the
                                        // same J and chroma but the target hue must be at most 1.
                                        if (lStarDiff < 0.2f) {
                                            Cam16Color candidate = Cam16Color.fromColor(argb);
                                            Cam16Color reference = Cam16Color.fromJch(candidate.j, candidate.chroma, clampedHue);
                                            float dJ = candidate.jStar - reference.jStar;
                                            float dA = candidate.aStar - reference.aStar;
                                            float dB = candidate.bStar - reference.bStar;
                                            float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                found = candidate;
                                                bestDistance = distance;
                                                bestLStarDiff = lStarDiff;
                                            }
                                        }
                                        // Both values start at 1000 and change only when a
                                        // candidate is accepted, so this exits early only on an
                                        // exact match.
                                        if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        // A probe that is too dark raises the lower J bound and
                                        // one too light lowers the upper bound, until the bounds
                                        // are within 0.01.
                                        if (argbLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // If the full chroma already matches, that candidate is used
                                    // at once and the whole adjustment block is left.
                                    if (firstPass) {
                                        if (found != null) {
                                            color = found.viewed(viewing);
                                            break lStarAdjust;
                                        }
                                        chromaGuess = FloatSteps.interpolate(chroma, lowChroma, 2.0f, lowChroma);
                                        firstPass = false;
                                    } else {
                                        // No match lowers the chroma upper bound; a match is kept
                                        // as best and raises the lower bound, so the search moves
                                        // toward the highest matching chroma and ends once the
                                        // bounds are under 0.4 apart.
                                        if (found == null) {
                                            chroma = chromaGuess;
                                        } else {
                                            best = found;
                                            lowChroma = chromaGuess;
                                        }
                                        chromaGuess = FloatSteps.interpolate(chroma, lowChroma, 2.0f, lowChroma);
                                    }
                                }
                                // If no chroma in the search matched, the hue is dropped and the
                                // gray of that L* is used.
                                if (best == null) {
                                    color = ColorSpaceUtils.intFromLStar(lStar);
                                } else {
                                    color = best.viewed(viewing);
                                }
                            } else {
                                color = ColorSpaceUtils.intFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB bits and replaces the alpha byte with newAlpha, so both
                    // L*-adjusted and unchanged colors get the scaled alpha.
                    color = 16777215 & color | newAlpha << 24;
                }
                int nextSize = listSize + 1;
                // Grows to 8 when four or fewer items are held, else doubles; from the initial 20,
                // the 21st item grows the array to 40.
                if (nextSize > colors.length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colors, 0, grownColors, 0, listSize);
                    colors = grownColors;
                }
                colors[listSize] = color;
                if (nextSize > stateSpecs.length) {
                    // Array.newInstance with the int[] component type makes an int[][] of the new
                    // length, grown by the same rule as colors.
                    int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, listSize);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[listSize] = trimStateSet;
                listSize = nextSize;
            }
        }
        // Trims spare capacity so both arrays hold exactly listSize entries; a selector with no
        // items yields an empty list.
        int[] finalColors = new int[listSize];
        int[][] finalStateSpecs = new int[listSize][];
        System.arraycopy(colors, 0, finalColors, 0, listSize);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, listSize);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
