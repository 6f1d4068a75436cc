/*
 * An immutable value of six floats: centre, width, height, intensity and rotation. Equality and
 * hashing cover all six fields. `toString` labels the value `UpdateSymmetricSlim` and shortens the
 * field names.
 */
package com.evrimex.colors.oppo.engine;

public final class SlimUpdateParams implements SaveKeyBase {

    public final float centerX;

    public final float centerY;

    public final float width;

    public final float height;

    public final float intensity;

    public final float rotation;

    public SlimUpdateParams(float centerX, float centerY, float width, float height, float intensity, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.intensity = intensity;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlimUpdateParams)) return false;
        SlimUpdateParams that = (SlimUpdateParams) other;
        // `Float.compare` treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.centerX, that.centerX) != 0) return false;
        if (Float.compare(this.centerY, that.centerY) != 0) return false;
        if (Float.compare(this.width, that.width) != 0) return false;
        if (Float.compare(this.height, that.height) != 0) return false;
        if (Float.compare(this.intensity, that.intensity) != 0) return false;
        return Float.compare(this.rotation, that.rotation) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order through `HashCodes.mixFloat` with factor 31,
        // and the rotation hash is added last.
        return Float.hashCode(this.rotation) + HashCodes.mixFloat(this.intensity, HashCodes.mixFloat(this.height, HashCodes.mixFloat(this.width, HashCodes.mixFloat(this.centerY, Float.hashCode(this.centerX) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The builders chain label and value pairs: cx and cy here, w and h next, then intensity
        // and rot with the closing parenthesis.
        StringBuilder filterInfo = ToStringBuilders.begin("UpdateSymmetricSlim(cx=", this.centerX, ", cy=", this.centerY, ", w=");
        ToStringBuilders.appendPair(filterInfo, this.width, ", h=", this.height, ", intensity=");
        return ToStringBuilders.finish(filterInfo, this.intensity, ", rot=", this.rotation, ")");
    }
}
