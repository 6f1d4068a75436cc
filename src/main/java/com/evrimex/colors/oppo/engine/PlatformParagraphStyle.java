/*
 * Immutable pair of paragraph settings with value equality. DEFAULT and the no-argument
 * constructor both give padding off and match 0, so they compare equal.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Platform paragraph style: whether font padding is included and the emoji support match.
 */
public final class PlatformParagraphStyle {

    public static final PlaceholderFour Companion;
    public static final PlatformParagraphStyle DEFAULT;
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    static {
        Companion = new PlaceholderFour();
        DEFAULT = new PlatformParagraphStyle(0, false);
    }

    public PlatformParagraphStyle() {
        super();
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    /**
     * Argument order is emoji match first, then the padding flag, the reverse of the field order.
     */
    public PlatformParagraphStyle(final int emojiSupportMatch, final boolean includeFontPadding) {
        super();
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override  // java.lang.Object
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformParagraphStyle)) {
            return false;
        }
        final PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle)o;
        final boolean includeFontPadding = platformParagraphStyle.includeFontPadding;
        if (this.includeFontPadding != includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Padding hash times 31 plus the match value. For DEFAULT that is Boolean.hashCode(false)
        // = 1237, times 31 = 38347, plus 0.
        final int n = Boolean.hashCode(this.includeFontPadding) * 31;
        return Integer.hashCode(this.emojiSupportMatch) + n;
    }

    @Override  // java.lang.Object
    public String toString() {
        // The match is printed through EmojiSupportMatchBridge.describe rather than as the raw
        // int.
        final String match = EmojiSupportMatchBridge.describe(emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + match + ")";
    }
}
