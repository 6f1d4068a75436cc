/*
 * Every hash step in these helpers funnels into the six combine overloads here, which differ only
 * in how the field's own hash is taken. A hashCode body threads the running hash through
 * successive calls and feeds each result back as the next hash argument, so the order of fields
 * fixes the result. All arithmetic is in int and wraps on overflow without an error. Subclasses
 * inherit every name, so a call through any helper class lands here.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. The step is written once, in combine (the running hash and the multiplier first,
 * then the field); the other names call it. hashWithLong, mixHash, combineLong, hashStep, mixFlag,
 * accumulate, mixLong, combineWith, combineBoolean, mixList and hashField take the running hash and
 * the multiplier first, then the field; hashInt, hashObject, mix, combineHash, hashWithObject,
 * combineObject, hashFloat, combineFloat, mixFloat and addObjectHash take the field first, then the
 * running hash and the multiplier. The overloads take the field's types (combineBoolean, mixList,
 * hashField, mixFloat and addObjectHash only the one their callers pass). The other hash-step
 * helpers (LongHashes, IntHashing, ObjectHasher, BooleanHashing, LongHashing, FloatHash, HashMixer,
 * HashSupport, HashSteps, HashAccumulator, LongHashCombiner, FloatHashUtils, FloatHelpers,
 * DataClassSupport and theirs) extend this class for these members.
 */
public class HashHelpers {
    /**
     * Protected rather than private so the helper classes can extend it; every member is static
     * and needs no instance.
     */
    protected HashHelpers() {
    }

    public static int combine(int hash, int multiplier, int value) {
        // Integer.hashCode is the value itself, so combine(0, 31, 5) is (0 + 5) * 31 = 155.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        // Long.hashCode xors the high and low 32 bits: 5L hashes to 5, but -1L hashes to 0, so
        // combine(0, 31, -1L) is 0.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, float value) {
        // Float.hashCode is the float's bit pattern with all NaNs collapsed to one value; 0.0f
        // adds 0, while -0.0f adds Integer.MIN_VALUE.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, double value) {
        // Double.hashCode xors the two halves of the double's bits, so 1.0 and 1.0f feed different
        // values into the step.
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so a false field still changes the
        // hash: combine(0, 31, false) is 1237 * 31 = 38347.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        // Null adds 0 instead of throwing; any other object adds its own hashCode, so a List field
        // adds the list's content hash.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // The field comes first, and the order is swapped before calling combine, so hashInt(5, 0,
        // 31) equals combine(0, 31, 5) = 155.
        return combine(hash, multiplier, value);
    }

    public static int hashInt(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashInt(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashInt(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashInt(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The Object overload also takes boxed values; an Integer 5 adds 5 just as the int overload
     * does, since boxed hashCode matches the primitive one.
     */
    public static int hashInt(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * Another field-first form of combine; it gives the same result as hashInt for every type.
     */
    public static int hashObject(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashObject(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashObject(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashObject(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashObject(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first, and the arguments pass straight through in the same order.
     */
    public static int hashWithLong(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithLong(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The field comes first; mix(1, 155, 31) is (155 + 1) * 31 = 4836, the second step after a
     * first field of 5.
     */
    public static int mix(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int mix(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int mix(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int mix(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int mix(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int mix(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first, so chaining mixHash(mixHash(0, 31, 5), 31, 1) gives (155 + 1)
     * * 31 = 4836.
     */
    public static int mixHash(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first in every overload, int included; combineLong(0, 31, 5) and
     * combineLong(0, 31, 5L) both give 155, since Long.hashCode(5L) is 5.
     */
    public static int combineLong(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first; the multiplier is applied after the field is added, so a
     * single field of 7 from a start of 0 gives 217, not 7.
     */
    public static int hashStep(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first in every overload.
     */
    public static int mixFlag(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int mixFlag(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixFlag(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int mixFlag(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    /**
     * mixFlag(0, 31, true) is 1231 * 31 = 38161.
     */
    public static int mixFlag(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mixFlag(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The field comes first; a multiplier of 1 leaves only the sum, so combineHash(5, 10, 1) is
     * 15.
     */
    public static int combineHash(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The field comes first in every overload.
     */
    public static int hashWithObject(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithObject(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithObject(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithObject(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashWithObject(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * A null literal can only match this overload, and it adds 0: hashWithObject(null, 155, 31) is
     * 155 * 31 = 4805.
     */
    public static int hashWithObject(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The field comes first; combineObject(Integer.MAX_VALUE, 1, 31) wraps the sum to
     * Integer.MIN_VALUE, and times 31 it stays Integer.MIN_VALUE.
     */
    public static int combineObject(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineObject(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineObject(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineObject(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineObject(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first, the form HashAccumulator's callers use; each overload gives
     * the same result as combine with the same arguments.
     */
    public static int accumulate(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int accumulate(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int accumulate(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int accumulate(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int accumulate(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int accumulate(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first; a non-negative long that fits in an int hashes to itself, so
     * mixLong(0, 31, 100L) is 3100.
     */
    public static int mixLong(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The running hash comes first; from a start of 0, a field of 0 or 0.0f yields 0, so leading
     * zero fields leave the hash at 0.
     */
    public static int combineWith(int hash, int multiplier, int value) {
        return combine(hash, multiplier, value);
    }

    public static int combineWith(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int combineWith(int hash, int multiplier, float value) {
        return combine(hash, multiplier, value);
    }

    public static int combineWith(int hash, int multiplier, double value) {
        return combine(hash, multiplier, value);
    }

    public static int combineWith(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int combineWith(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * Only a boolean overload exists; a Boolean argument unboxes to it, and a null Boolean throws
     * NullPointerException on unboxing.
     */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    /**
     * Object only: a list adds its hashCode, a null list adds 0, and a primitive argument is boxed
     * first.
     */
    public static int mixList(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * Object only, so an int field is boxed to Integer and adds the same value the int overload
     * would.
     */
    public static int hashField(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The field comes first in every overload; hashFloat(3, 0, 31) takes the int overload and
     * gives 93.
     */
    public static int hashFloat(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashFloat(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashFloat(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashFloat(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int hashFloat(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * The field comes first; combineFloat(true, 0, 31) is 38161, the same as mixFlag(0, 31, true)
     * with the field moved to the front.
     */
    public static int combineFloat(int value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineFloat(long value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineFloat(double value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineFloat(boolean value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    public static int combineFloat(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * Only a float overload here, so an int argument widens to float before hashing: mixFloat(1,
     * 0, 31) hashes 1.0f, not 1.
     */
    public static int mixFloat(float value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }

    /**
     * Object only, with the field first; a null value adds 0, so addObjectHash(null, 4805, 31) is
     * 4805 * 31 = 148955.
     */
    public static int addObjectHash(Object value, int hash, int multiplier) {
        return combine(hash, multiplier, value);
    }
}
