/*
 * Records one text edit and classifies it as Insert, Delete or Replace according to which of the
 * two texts is empty. The edit's fields are its position, the old and new text, two range longs, a
 * timestamp and an enabled flag. phase() then compares the high 32 bits of the two ranges, and the
 * position, to label a Delete as Start, End, Inner or NotByUser.
 */
package com.evrimex.colors.oppo.engine;

public final class TextChange {
    public static final EmptyHolder50 Companion = new EmptyHolder50();
    public static final ScalarProvider DEFAULT_SCALAR = new ScalarProvider((byte) 28, false);
    public final EditOperation changeType;
    public final boolean isEnabled;
    public final long newRange;
    public final long oldRange;
    public final String postText;
    public final String preText;
    public final long timestamp;
    public final int position;

    // Bit 0x20 of defaults selects the current time, bit 0x40 enables the change.
    public TextChange(int position, String preText, String postText, long oldRange, long newRange, long currentTimeMillis, boolean isEnabled, int defaults) {
        // For example, defaults = 96 sets both bits, so the timestamp and isEnabled arguments are
        // ignored.
        currentTimeMillis = (defaults & 32) != 0 ? System.currentTimeMillis() : currentTimeMillis;
        isEnabled = (defaults & 64) != 0 ? true : isEnabled;
        this.position = position;
        this.preText = preText;
        this.postText = postText;
        this.oldRange = oldRange;
        this.newRange = newRange;
        this.timestamp = currentTimeMillis;
        this.isEnabled = isEnabled;
        // If Failures.raise returns, the throw null still raises a NullPointerException, so no
        // instance ever exists with both texts empty.
        if (preText.length() == 0 && postText.length() == 0) {
            Failures.raise("Either pre or post text must not be empty");
            throw null;
        }
        // For example, "" to "a" is an Insert, "a" to "" is a Delete, and "a" to "b" is a Replace.
        if (preText.length() == 0 && postText.length() > 0) {
            this.changeType = EditOperation.Insert;
        } else if (preText.length() > 0 && postText.length() == 0) {
            this.changeType = EditOperation.Delete;
        } else {
            this.changeType = EditOperation.Replace;
        }
    }

    public final PipelinePhase phase() {
        // Anything other than a Delete whose newRange passes jv7.anamorphicBlock is NotByUser. The
        // range's int start is read as its high 32 bits (range >> 32).
        if (this.changeType != EditOperation.Delete || !jv7.anamorphicBlock(this.newRange)) {
            return PipelinePhase.NotByUser;
        }
        long previous = this.oldRange;
        if (jv7.anamorphicBlock(previous)) {
            // For example, an old start of 5 and a new start of 3 gives Start; equal starts, or a
            // larger new start, give End.
            if (((int) (previous >> 32)) > ((int) (this.newRange >> 32))) {
                return PipelinePhase.Start;
            }
            return PipelinePhase.End;
        } else if (((int) (previous >> 32)) != ((int) (this.newRange >> 32)) || ((int) (previous >> 32)) != this.position) {
            return PipelinePhase.NotByUser;
        } else {
            return PipelinePhase.Inner;
        }
    }
}
