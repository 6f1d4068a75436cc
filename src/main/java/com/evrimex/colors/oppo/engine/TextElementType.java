/*
 * Enumerates seven kinds of text element, from Paragraph to String.
 */
package com.evrimex.colors.oppo.engine;

public enum TextElementType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
