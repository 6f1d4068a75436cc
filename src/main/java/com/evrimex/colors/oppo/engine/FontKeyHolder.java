package com.evrimex.colors.oppo.engine;

public abstract class FontKeyHolder {
    /**
     * Four font keys, shared as one static list in this fixed order.
     */
    public static final KeyList FONT_KEYS = KeyList.of(
            "fFamily", "fName", "fStyle", "ascent");
}
