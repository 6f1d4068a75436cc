/*
 * Builds a 256-entry lookup table that maps each input level p/255 to an output in 0..1 from a
 * list of control points, and separately calls Theme.rebase on any API level. Each point is one
 * packed long: the high 32 bits are the float bits of x, the low 32 bits the float bits of y. No
 * points gives the identity ramp, one or two points a constant or a linear segment, and three or
 * more a natural cubic spline, with every output clamped to 0..1. rebase calls the platform method
 * directly from API 29 on, and otherwise goes through a reflectively fetched method cached under a
 * shared lock.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import kotlin.ranges.RangesKt;

public abstract class CurveLutBuilder {
    /**
     * Points must be sorted by ascending x for the segment tests, binary search and spline below;
     * a null list throws NullPointerException on the next line.
     */
    public static float[] build(List<Offset> points) {
        points.getClass();
        float[] curve = new float[256];
        
        // An empty list yields the identity ramp, e.g. entry 51 is 51/255 = 0.2.
        if (points.isEmpty()) {
            for (int p = 0; p < 256; ++p) {
                curve[p] = p / 255.0F;
            }
            return curve;
        }
        
        int pCount = points.size();
        if (pCount < 3) {
            float[] curve2 = new float[256];
            for (int p = 0; p < 256; ++p) {
                float norm = p / 255.0F;
                float result;
                // With one point, every entry is that point's y, whatever its x.
                if (points.size() == 1) {
                    result = Float.intBitsToFloat((int)(points.get(0).packedValue & 4294967295L));
                } else {
                    long firstPoint = points.get(0).packedValue;
                    long secondPoint = points.get(1).packedValue;
                    int firstX = (int)(firstPoint >> 32);
                    // Inputs at or left of the first x take the first y, and inputs at or right of
                    // the second x take the second y; e.g. for (0.2,0.1),(0.6,0.9), p=102 gives
                    // norm 0.4, t 0.5 and result 0.5.
                    if (norm <= Float.intBitsToFloat(firstX)) {
                        result = Float.intBitsToFloat((int)(firstPoint & 4294967295L));
                    } else {
                        int secondX = (int)(secondPoint >> 32);
                        if (norm >= Float.intBitsToFloat(secondX)) {
                            result = Float.intBitsToFloat((int)(secondPoint & 4294967295L));
                        } else {
                            float t = (norm - Float.intBitsToFloat(firstX)) / (Float.intBitsToFloat(secondX) - Float.intBitsToFloat(firstX));
                            float firstY = Float.intBitsToFloat((int)(firstPoint & 4294967295L));
                            float secondY = Float.intBitsToFloat((int)(secondPoint & 4294967295L));
                            result = firstY + (secondY - firstY) * t;
                        }
                    }
                }
                // Clamping keeps a y outside 0..1 from reaching the table.
                curve2[p] = RangesKt.coerceIn(result, 0.0F, 1.0F);
            }
            return curve2;
        }
        
        double[] xCoords = new double[pCount];
        double[] yCoords = new double[pCount];
        for (int i = 0; i < pCount; ++i) {
            xCoords[i] = Float.intBitsToFloat((int)(points.get(i).packedValue >> 32));
            yCoords[i] = Float.intBitsToFloat((int)(points.get(i).packedValue & 4294967295L));
        }
        
        // Natural cubic spline: solve for the second derivatives, then sample 256 values
        double[] derivCoeffs = new double[pCount];
        double[] derivTemp = new double[pCount];
        // Forward sweep of the tridiagonal system: derivCoeffs holds the elimination factor and
        // derivTemp the right-hand side, with both end entries left at 0 for natural end
        // conditions.
        for (int i = 1; i < pCount - 1; ++i) {
            double t = (xCoords[i] - xCoords[i - 1]) / (xCoords[i + 1] - xCoords[i - 1]);
            double p = t * derivCoeffs[i - 1] + 2.0;
            derivCoeffs[i] = (t - 1.0) / p;
            double v = (yCoords[i + 1] - yCoords[i]) / (xCoords[i + 1] - xCoords[i]) - (yCoords[i] - yCoords[i - 1]) / (xCoords[i] - xCoords[i - 1]);
            derivTemp[i] = 6.0 * v / (xCoords[i + 1] - xCoords[i - 1]) - t * derivTemp[i - 1];
            derivTemp[i] = derivTemp[i] / p;
        }
        
        // Back-substitution turns derivCoeffs into the second derivative at each knot; the last
        // stays 0, and the first becomes 0 because its factor and term are both 0.
        for (int i = pCount - 2; i > -1; --i) {
            derivCoeffs[i] = derivCoeffs[i] * derivCoeffs[i + 1] + derivTemp[i];
        }
        
        for (int p = 0; p < 256; ++p) {
            double input = p / 255.0;
            if (pCount == 0) {
                Errors.raise("Array is empty.");
                return null;
            }
            double splValue;
            // Inputs outside the knot range are held flat at the end y values rather than
            // extrapolated.
            if (input <= xCoords[0]) {
                if (pCount == 0) {
                    Errors.raise("Array is empty.");
                    return null;
                }
                splValue = yCoords[0];
            } else {
                if (pCount == 0) {
                    Errors.raise("Array is empty.");
                    return null;
                }
                if (input >= xCoords[pCount - 1]) {
                    if (pCount == 0) {
                        Errors.raise("Array is empty.");
                        return null;
                    }
                    splValue = yCoords[pCount - 1];
                } else {
                    int hi = pCount - 1;
                    int lo = 0;
                    // Narrows to the interval with xCoords[lo] <= input < xCoords[hi], which only
                    // works when x ascends.
                    while (hi - lo > 1) {
                        int mid = hi + lo >> 1;
                        if (xCoords[mid] > input) {
                            hi = mid;
                            continue;
                        }
                        lo = mid;
                    }
                    // a and b weight the input toward lo and hi and sum to 1; the cubic terms
                    // vanish at both knots, so the curve passes through every point.
                    double h = xCoords[hi] - xCoords[lo];
                    double a = (xCoords[hi] - input) / h;
                    double b = (input - xCoords[lo]) / h;
                    double linear = yCoords[hi] * b + yCoords[lo] * a;
                    splValue = h * h * ((b * b * b - b) * derivCoeffs[hi] + (a * a * a - a) * derivCoeffs[lo]) / 6.0 + linear;
                }
            }
            float result = RangesKt.coerceIn((float)splValue, 0.0F, 1.0F);
            curve[p] = result;
        }
        
        return curve;
    }
    public static void rebase(Resources.Theme theme) {
        // From API 29, Theme.rebase is public and is called through ThemeRebaser.
        if (Build.VERSION.SDK_INT >= 29) {
            ThemeRebaser.rebase(theme);
        } else {
            synchronized (VisibilityOffIcons.LOCK) {
                // The hidden method is looked up once; the flag is set even when the lookup fails,
                // so it is not retried.
                if (!VisibilityOffIcons.rebaseFetched) {
                    try {
                        VisibilityOffIcons.rebaseMethod = Resources.Theme.class.getDeclaredMethod("rebase", new Class[0]);
                        VisibilityOffIcons.rebaseMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
                    }
                    VisibilityOffIcons.rebaseFetched = true;
                }
                if (VisibilityOffIcons.rebaseMethod != null) {
                    try {
                        VisibilityOffIcons.rebaseMethod.invoke(theme, new Object[0]);
                    } catch (IllegalAccessException e) {
                        Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e);
                        // After a failed invoke the cached method is dropped, so later calls skip
                        // reflection.
                        VisibilityOffIcons.rebaseMethod = null;
                    } catch (InvocationTargetException e) {
                        Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e);
                        VisibilityOffIcons.rebaseMethod = null;
                    }
                }
            }
        }
    }
}
