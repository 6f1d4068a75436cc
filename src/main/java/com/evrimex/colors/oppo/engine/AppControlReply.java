/*
 * Immutable set of four boolean flags that AppControlReplySerializer reads and writes; decoded
 * values reach it through the mask-checked constructor, and equality, hashing and text output
 * cover all four flags.
 */
package com.evrimex.colors.oppo.engine;

@jl6
public final class AppControlReply {
    public static final AppControlReplyCompanion Companion = new AppControlReplyCompanion();
    public final boolean advertise;
    public final boolean payment;
    public final boolean spare;
    public final boolean trial;

    /**
     * Bits 0 to 3 of seenMask mark advertise, payment, trial and spare as read; a mask of 11
     * (binary 1011) lacks bit 2 for trial, so 11 & 15 is not 15 and the fields are never assigned.
     */
    public AppControlReply(int seenMask, boolean advertise, boolean payment, boolean trial, boolean spare) {
        // All four elements must have been read
        if (15 != (seenMask & 15)) {
            z2a.anamorphic(seenMask, 15, AppControlReplySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.advertise = advertise;
        this.payment = payment;
        this.trial = trial;
        this.spare = spare;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppControlReply)) {
            return false;
        }
        AppControlReply appControlReply = (AppControlReply) other;
        if (this.advertise != appControlReply.advertise) {
            return false;
        }
        if (this.payment != appControlReply.payment) {
            return false;
        }
        if (this.trial != appControlReply.trial) {
            return false;
        }
        return this.spare == appControlReply.spare;
    }

    @Override
    public int hashCode() {
        // Passes advertise's hash times 31 through EngineHelpers.appendBoolean with payment, then
        // with trial, and adds spare's hash last.
        return Boolean.hashCode(this.spare) + EngineHelpers.appendBoolean(EngineHelpers.appendBoolean(Boolean.hashCode(this.advertise) * 31, 31, this.payment), 31, this.trial);
    }

    @Override
    public String toString() {
        return "AppControlReply(advertise=" + this.advertise + ", payment=" + this.payment + ", trial=" + this.trial + ", spare=" + this.spare + ")";
    }
}
