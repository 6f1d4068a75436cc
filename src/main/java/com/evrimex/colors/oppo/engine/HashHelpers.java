package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. combine takes the running hash and the multiplier first, then the field; hashInt
 * takes the field first, then the running hash and the multiplier; hashObject takes the field
 * first, then the running hash and the multiplier; hashWithLong takes the running hash and the
 * multiplier first, then the field; mix takes the field first, then the running hash and the
 * multiplier; mixHash takes the running hash and the multiplier first, then the field. The
 * overloads take the field's types.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashInt(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashObject(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashObject(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashObject(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashObject(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mix(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mix(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
