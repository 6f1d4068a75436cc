/*
 * Plain holder of a kind byte, a Rational ratio and a count.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Rational;

public final class AspectRatioHolder {
    public byte kind;
    public Rational ratio;
    public int count;
}
