/*
 * Two kinds of text: editable or static.
 */
package com.evrimex.colors.oppo.engine;

public enum TextKind {
    EditableText,
    StaticText;
}
