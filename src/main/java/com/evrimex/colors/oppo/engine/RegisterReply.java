/*
 * Holds a registration reply of uniquely, mobile and isVip values. It is built by a serializer
 * that passes a bitmask of the fields it read. Equality, hashing and text form all cover the same
 * three fields.
 */
package com.evrimex.colors.oppo.engine;

@SerializableClass
public final class RegisterReply {

    /**
     * Companion object holding serializer support for this class.
     */
    public static final SerializerHolder6 Companion = new SerializerHolder6();

    public final String uniquely;

    public final String mobile;
    public final boolean isVip;

    public RegisterReply(int seenFields, String uniquely, String mobile, boolean isVip) {
        // all three fields must have been read
        if (7 != (seenFields & 7)) {
            MissingFields.missingFields(seenFields, 7, RegisterReplySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uniquely = uniquely;
        this.mobile = mobile;
        this.isVip = isVip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterReply)) {
            return false;
        }
        RegisterReply registerReply = (RegisterReply) other;
        // Strings are compared with CommonUtils.areEqual and the flag with !=; any difference
        // makes the replies unequal.
        if (!CommonUtils.areEqual(this.uniquely, registerReply.uniquely) || !CommonUtils.areEqual(this.mobile, registerReply.mobile) || this.isVip != registerReply.isVip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies uniquely's hash by 31, mixes in mobile through HashMixer, then adds isVip's
        // hash, so equal replies hash alike.
        return Boolean.hashCode(this.isVip) + HashMixer.mix(this.uniquely.hashCode() * 31, 31, this.mobile);
    }

    @Override
    public final String toString() {
        return TextEnds.finish(TextBuilders.builderOf("RegisterReply(uniquely=", this.uniquely, ", mobile=", this.mobile, ", isVip="), this.isVip, ")");
    }
}
