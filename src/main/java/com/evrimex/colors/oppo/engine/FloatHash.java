/*
 * Reorders arguments for one running-hash step: every overload takes the field value first and
 * calls HashHelpers.combine with the running hash, then the multiplier, then the value. combine
 * and combineWith have identical bodies for each type, so the two names always give the same
 * result for the same inputs. Java picks the overload by the field's static type, so a primitive
 * float goes to the float form and a boxed Float goes to the Object form.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31). Here combine takes the field first, then the running
 * hash and the multiplier (combine(field, hash, 31)), and passes on to HashHelpers.combine; so does
 * combineWith, whose HashHelpers form takes the running hash first. The other names are
 * HashHelpers', which this class extends. The overloads take the field's types. HashHelper,
 * FloatHashes, HashInts, IntHashCombiner, HashOperator, HashCombiner and ObjectHashCombiner extend
 * this class; ObjectHashes' hashStep (the field first) passes on to combine.
 */
public class FloatHash extends HashHelpers {
    /**
     * Protected so the subclasses can extend it; the class holds only statics and is not
     * instantiated here.
     */
    protected FloatHash() {
    }

    /**
     * A byte, short or char field widens into this int overload.
     */
    public static int combine(int value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combine(long value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combine(float value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combine(double value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combine(boolean value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combineWith(int value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combineWith(long value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combineWith(float value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combineWith(double value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combineWith(boolean value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int combineWith(Object value, int hash, int multiplier) {
        return HashHelpers.combine(hash, multiplier, value);
    }
}
