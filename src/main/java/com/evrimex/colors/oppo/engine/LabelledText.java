/*
 * Pairs a title and a body text source as a TitledNode whose getText reports only the title's
 * text.
 */
package com.evrimex.colors.oppo.engine;

public final class LabelledText extends TitledNode {
    public final TextSource2 title;
    public final TextSource2 body;

    public LabelledText(TextSource2 title, TextSource2 body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final String getText() {
        return this.title.text;
    }
}
