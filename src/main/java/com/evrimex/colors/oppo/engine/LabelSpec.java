/*
 * Immutable label data: an integer code, a title and a summary.
 */
package com.evrimex.colors.oppo.engine;

public final class LabelSpec {
    public final int code;
    public final String summary;
    public final String title;

    /**
     * When bit 4 of i2 is set, str is dropped and the summary is null; the title is always null
     * here.
     */
    public LabelSpec(int code, int i2, String str) {
        this(code, null, (i2 & 4) != 0 ? null : str);
    }

    public LabelSpec(int code, String str, String summary) {
        this.code = code;
        this.title = str;
        this.summary = summary;
    }
}
