/*
 * Holds an immutable set of twenty-four float adjustments, a hue, a saturation and a luminance
 * value for each of eight color bands from red through magenta. Instances are built in three ways:
 * directly from all values, as all zeros, or through a bitmask constructor that zeroes any field
 * whose bit is clear, which fits the serialization annotation on the class. The static copy method
 * uses the same bit layout to build a new table, taking each field either from an existing table
 * or from a new argument. equals and hashCode compare and hash the float bit patterns field by
 * field, and toString lists every field in declaration order.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShapeTable {
    /**
     * Created once when the class loads and shared by every caller through this public static
     * field.
     */
    public static final SerializerCompanion Companion = new SerializerCompanion();

    /**
     * The fields follow a fixed order of eight bands with three values each, and that order sets
     * each field's bit in seenMask and in copy's mask; inserting or reordering a field would shift
     * every later bit in both places.
     */
    public final float redHue;
    public final float redSat;
    public final float redLum;
    public final float orangeHue;
    public final float orangeSat;
    public final float orangeLum;
    public final float yellowHue;
    public final float yellowSat;
    public final float yellowLum;
    public final float greenHue;
    public final float greenSat;
    public final float greenLum;
    public final float cyanHue;
    public final float cyanSat;
    public final float cyanLum;
    public final float blueHue;
    public final float blueSat;
    public final float blueLum;
    public final float purpleHue;
    public final float purpleSat;
    public final float purpleLum;
    public final float magentaHue;
    public final float magentaSat;
    public final float magentaLum;


    // Deserialization constructor: a field whose bit in seenMask is clear falls back to 0.
    public ShapeTable(int seenMask, float redHue, float redSat, float redLum, float orangeHue, float orangeSat,
                      float orangeLum, float yellowHue, float yellowSat, float yellowLum, float greenHue,
                      float greenSat, float greenLum, float cyanHue, float cyanSat, float cyanLum, float blueHue,
                      float blueSat, float blueLum, float purpleHue, float purpleSat, float purpleLum,
                      float magentaHue, float magentaSat, float magentaLum) {

        // For band index b (red 0 through magenta 7) and component c (hue 0, saturation 1,
        // luminance 2), the bit is 1 << (3b + c); for example, greenHue is band 3 and component 0,
        // so its bit is 1 << 9 = 0x200. A seenMask of 0x5 keeps redHue and redLum from the
        // arguments and sets the other twenty-two fields to 0.
        this.redHue = (seenMask & 0x1) == 0 ? 0.0F : redHue;
        this.redSat = (seenMask & 0x2) == 0 ? 0.0F : redSat;
        this.redLum = (seenMask & 0x4) == 0 ? 0.0F : redLum;
        this.orangeHue = (seenMask & 0x8) == 0 ? 0.0F : orangeHue;
        this.orangeSat = (seenMask & 0x10) == 0 ? 0.0F : orangeSat;
        this.orangeLum = (seenMask & 0x20) == 0 ? 0.0F : orangeLum;
        this.yellowHue = (seenMask & 0x40) == 0 ? 0.0F : yellowHue;
        this.yellowSat = (seenMask & 0x80) == 0 ? 0.0F : yellowSat;
        this.yellowLum = (seenMask & 0x100) == 0 ? 0.0F : yellowLum;
        this.greenHue = (seenMask & 0x200) == 0 ? 0.0F : greenHue;
        this.greenSat = (seenMask & 0x400) == 0 ? 0.0F : greenSat;
        this.greenLum = (seenMask & 0x800) == 0 ? 0.0F : greenLum;
        this.cyanHue = (seenMask & 0x1000) == 0 ? 0.0F : cyanHue;
        this.cyanSat = (seenMask & 0x2000) == 0 ? 0.0F : cyanSat;
        this.cyanLum = (seenMask & 0x4000) == 0 ? 0.0F : cyanLum;
        this.blueHue = (seenMask & 0x8000) == 0 ? 0.0F : blueHue;
        this.blueSat = (seenMask & 0x10000) == 0 ? 0.0F : blueSat;
        this.blueLum = (seenMask & 0x20000) == 0 ? 0.0F : blueLum;
        this.purpleHue = (seenMask & 0x40000) == 0 ? 0.0F : purpleHue;
        this.purpleSat = (seenMask & 0x80000) == 0 ? 0.0F : purpleSat;
        this.purpleLum = (seenMask & 0x100000) == 0 ? 0.0F : purpleLum;
        this.magentaHue = (seenMask & 0x200000) == 0 ? 0.0F : magentaHue;
        this.magentaSat = (seenMask & 0x400000) == 0 ? 0.0F : magentaSat;
        // magentaLum uses the highest bit, 0x800000 (bit 23), so bits above it have no effect. A
        // seenMask of 0 gives a table equal to the no-argument one, whatever values are passed in.
        this.magentaLum = (seenMask & 0x800000) == 0 ? 0.0F : magentaLum;
    }

    /**
     * Stores every argument exactly as given, with no range check, so NaN, infinities, negative
     * values and -0.0 all end up in the fields unchanged.
     */
    public ShapeTable(float redHue, float redSat, float redLum, float orangeHue, float orangeSat, float orangeLum,
                      float yellowHue, float yellowSat, float yellowLum, float greenHue, float greenSat,
                      float greenLum, float cyanHue, float cyanSat, float cyanLum, float blueHue, float blueSat,
                      float blueLum, float purpleHue, float purpleSat, float purpleLum, float magentaHue,
                      float magentaSat, float magentaLum) {

        this.redHue = redHue;
        this.redSat = redSat;
        this.redLum = redLum;
        this.orangeHue = orangeHue;
        this.orangeSat = orangeSat;
        this.orangeLum = orangeLum;
        this.yellowHue = yellowHue;
        this.yellowSat = yellowSat;
        this.yellowLum = yellowLum;
        this.greenHue = greenHue;
        this.greenSat = greenSat;
        this.greenLum = greenLum;
        this.cyanHue = cyanHue;
        this.cyanSat = cyanSat;
        this.cyanLum = cyanLum;
        this.blueHue = blueHue;
        this.blueSat = blueSat;
        this.blueLum = blueLum;
        this.purpleHue = purpleHue;
        this.purpleSat = purpleSat;
        this.purpleLum = purpleLum;
        this.magentaHue = magentaHue;
        this.magentaSat = magentaSat;
        this.magentaLum = magentaLum;
    }

    /**
     * Delegates to the all-values constructor with twenty-four zeros, giving the same table as the
     * mask constructor with seenMask 0.
     */
    public ShapeTable() {
        this(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    // A set bit in mask keeps the value from shape; a clear bit takes the new value.
    public static ShapeTable copy(ShapeTable shape, float newRedHue, float newRedSat, float newRedLum,
                                  float newOrangeHue, float newOrangeSat, float newOrangeLum, float newYellowHue, float newYellowSat,
                                  float newYellowLum, float newGreenHue, float newGreenSat, float newGreenLum, float newCyanHue,
                                  float newCyanSat, float newCyanLum, float newBlueHue, float newBlueSat, float newBlueLum,
                                  float newPurpleHue, float newPurpleSat, float newPurpleLum, float newMagentaHue,
                                  float newMagentaSat, float newMagentaLum, int mask) {

        // Each ternary reads the field of shape only when its bit is set. With a mask of 0, every
        // value comes from the new arguments and shape is never read, so passing null does not
        // throw. If any of the low twenty-four bits is set and shape is null, the read throws a
        // NullPointerException. For example, a mask of 0x3 keeps redHue and redSat from shape and
        // takes the other twenty-two values from the arguments.
        float redHue = (mask & 0x1) != 0 ? shape.redHue : newRedHue;
        float redSat = (mask & 0x2) != 0 ? shape.redSat : newRedSat;
        float redLum = (mask & 0x4) != 0 ? shape.redLum : newRedLum;
        float orangeHue = (mask & 0x8) != 0 ? shape.orangeHue : newOrangeHue;
        float orangeSat = (mask & 0x10) != 0 ? shape.orangeSat : newOrangeSat;
        float orangeLum = (mask & 0x20) != 0 ? shape.orangeLum : newOrangeLum;
        float yellowHue = (mask & 0x40) != 0 ? shape.yellowHue : newYellowHue;
        float yellowSat = (mask & 0x80) != 0 ? shape.yellowSat : newYellowSat;
        float yellowLum = (mask & 0x100) != 0 ? shape.yellowLum : newYellowLum;
        float greenHue = (mask & 0x200) != 0 ? shape.greenHue : newGreenHue;
        float greenSat = (mask & 0x400) != 0 ? shape.greenSat : newGreenSat;
        float greenLum = (mask & 0x800) != 0 ? shape.greenLum : newGreenLum;
        float cyanHue = (mask & 0x1000) != 0 ? shape.cyanHue : newCyanHue;
        float cyanSat = (mask & 0x2000) != 0 ? shape.cyanSat : newCyanSat;
        float cyanLum = (mask & 0x4000) != 0 ? shape.cyanLum : newCyanLum;
        float blueHue = (mask & 0x8000) != 0 ? shape.blueHue : newBlueHue;
        float blueSat = (mask & 0x10000) != 0 ? shape.blueSat : newBlueSat;
        float blueLum = (mask & 0x20000) != 0 ? shape.blueLum : newBlueLum;
        float purpleHue = (mask & 0x40000) != 0 ? shape.purpleHue : newPurpleHue;
        float purpleSat = (mask & 0x80000) != 0 ? shape.purpleSat : newPurpleSat;
        float purpleLum = (mask & 0x100000) != 0 ? shape.purpleLum : newPurpleLum;
        float magentaHue = (mask & 0x200000) != 0 ? shape.magentaHue : newMagentaHue;
        float magentaSat = (mask & 0x400000) != 0 ? shape.magentaSat : newMagentaSat;
        float magentaLum = (mask & 0x800000) != 0 ? shape.magentaLum : newMagentaLum;


        // Builds a new table through the all-values constructor and never writes to shape, which
        // is immutable because all its fields are final.
        return new ShapeTable(
                redHue, redSat, redLum, orangeHue, orangeSat, orangeLum,
                yellowHue, yellowSat, yellowLum, greenHue, greenSat, greenLum,
                cyanHue, cyanSat, cyanLum, blueHue, blueSat, blueLum,
                purpleHue, purpleSat, purpleLum, magentaHue, magentaSat, magentaLum
        );
    }

    @Override
    public final boolean equals(Object o) {
        // An identity match returns at once without comparing any fields.
        if (this == o) {
            return true;
        } else if (!(o instanceof ShapeTable)) {
            // A null argument or an argument of another type fails this instanceof test and is
            // treated as not equal.
            return false;
        } else {
            ShapeTable shape = (ShapeTable)o;
            // Float.compare compares by value but treats NaN as equal to NaN and 0.0 as different
            // from -0.0. As a result, a table holding -0.0F in a field set through a mask bit is
            // not equal to the all-zero default. The chain stops at the first field that differs.
            if (Float.compare(this.redHue, shape.redHue) != 0) {
                return false;
            } else if (Float.compare(this.redSat, shape.redSat) != 0) {
                return false;
            } else if (Float.compare(this.redLum, shape.redLum) != 0) {
                return false;
            } else if (Float.compare(this.orangeHue, shape.orangeHue) != 0) {
                return false;
            } else if (Float.compare(this.orangeSat, shape.orangeSat) != 0) {
                return false;
            } else if (Float.compare(this.orangeLum, shape.orangeLum) != 0) {
                return false;
            } else if (Float.compare(this.yellowHue, shape.yellowHue) != 0) {
                return false;
            } else if (Float.compare(this.yellowSat, shape.yellowSat) != 0) {
                return false;
            } else if (Float.compare(this.yellowLum, shape.yellowLum) != 0) {
                return false;
            } else if (Float.compare(this.greenHue, shape.greenHue) != 0) {
                return false;
            } else if (Float.compare(this.greenSat, shape.greenSat) != 0) {
                return false;
            } else if (Float.compare(this.greenLum, shape.greenLum) != 0) {
                return false;
            } else if (Float.compare(this.cyanHue, shape.cyanHue) != 0) {
                return false;
            } else if (Float.compare(this.cyanSat, shape.cyanSat) != 0) {
                return false;
            } else if (Float.compare(this.cyanLum, shape.cyanLum) != 0) {
                return false;
            } else if (Float.compare(this.blueHue, shape.blueHue) != 0) {
                return false;
            } else if (Float.compare(this.blueSat, shape.blueSat) != 0) {
                return false;
            } else if (Float.compare(this.blueLum, shape.blueLum) != 0) {
                return false;
            } else if (Float.compare(this.purpleHue, shape.purpleHue) != 0) {
                return false;
            } else if (Float.compare(this.purpleSat, shape.purpleSat) != 0) {
                return false;
            } else if (Float.compare(this.purpleLum, shape.purpleLum) != 0) {
                return false;
            } else if (Float.compare(this.magentaHue, shape.magentaHue) != 0) {
                return false;
            } else if (Float.compare(this.magentaSat, shape.magentaSat) != 0) {
                return false;
            } else {
                // The last field decides the result directly once all twenty-three earlier fields
                // have matched.
                return Float.compare(this.magentaLum, shape.magentaLum) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit pattern that Float.compare relies on, so tables that
        // equals treats as equal, including ones holding NaN, always produce the same hash. Tables
        // that differ only by 0.0 and -0.0 usually hash differently.
        int result = Float.hashCode(this.redHue);
        // Each step multiplies by 31 before adding the next field, in declaration order, so
        // swapping the values of two fields usually changes the hash. Int overflow simply wraps
        // around, which is expected in this hashing scheme.
        result = result * 31 + Float.hashCode(this.redSat);
        result = result * 31 + Float.hashCode(this.redLum);
        result = result * 31 + Float.hashCode(this.orangeHue);
        result = result * 31 + Float.hashCode(this.orangeSat);
        result = result * 31 + Float.hashCode(this.orangeLum);
        result = result * 31 + Float.hashCode(this.yellowHue);
        result = result * 31 + Float.hashCode(this.yellowSat);
        result = result * 31 + Float.hashCode(this.yellowLum);
        result = result * 31 + Float.hashCode(this.greenHue);
        result = result * 31 + Float.hashCode(this.greenSat);
        result = result * 31 + Float.hashCode(this.greenLum);
        result = result * 31 + Float.hashCode(this.cyanHue);
        result = result * 31 + Float.hashCode(this.cyanSat);
        result = result * 31 + Float.hashCode(this.cyanLum);
        result = result * 31 + Float.hashCode(this.blueHue);
        result = result * 31 + Float.hashCode(this.blueSat);
        result = result * 31 + Float.hashCode(this.blueLum);
        result = result * 31 + Float.hashCode(this.purpleHue);
        result = result * 31 + Float.hashCode(this.purpleSat);
        result = result * 31 + Float.hashCode(this.purpleLum);
        result = result * 31 + Float.hashCode(this.magentaHue);
        result = result * 31 + Float.hashCode(this.magentaSat);
        result = result * 31 + Float.hashCode(this.magentaLum);
        // Every field feeds the hash, the same set of fields that equals compares, which keeps the
        // two methods consistent.
        return result;
    }

    @Override
    public final String toString() {
        // Each field is appended as name=value in declaration order, using the decimal text form
        // of the float, so NaN and infinities appear in their usual Java spelling.
        StringBuilder builder = new StringBuilder()
                .append("HslState(redHue=").append(this.redHue)
                .append(", redSat=").append(this.redSat)
                .append(", redLum=").append(this.redLum).append(", orangeHue=")
                .append(this.orangeHue).append(", orangeSat=")
                .append(this.orangeSat).append(", orangeLum=").append(this.orangeLum)
                .append(", yellowHue=").append(this.yellowHue)
                .append(", yellowSat=").append(this.yellowSat)
                .append(", yellowLum=").append(this.yellowLum)
                .append(", greenHue=").append(this.greenHue)
                .append(", greenSat=").append(this.greenSat).append(", greenLum=")
                .append(this.greenLum)
                .append(", cyanHue=").append(this.cyanHue)
                .append(", cyanSat=").append(this.cyanSat).append(", cyanLum=")
                .append(this.cyanLum)
                .append(", blueHue=").append(this.blueHue)
                .append(", blueSat=").append(this.blueSat)
                .append(", blueLum=").append(this.blueLum)
                .append(", purpleHue=").append(this.purpleHue)
                .append(", purpleSat=").append(this.purpleSat)
                .append(", purpleLum=").append(this.purpleLum).append(", magentaHue=")
                .append(this.magentaHue).append(", magentaSat=")
                .append(this.magentaSat).append(", magentaLum=").append(this.magentaLum)
                .append(')');
        // Builds a new string on every call and caches nothing, which is possible because no field
        // can change after construction.
        return builder.toString();
    }

}
