/*
 * Holds one shared progress-indicator content lambda, built once at class load from ButtonContent
 * with id 2.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ButtonContentHolder {
    public static final ContentLambda progressContent;

    static {
        // Slot 2 renders the padded progress indicator.
        ButtonContent buttonContent = new ButtonContent((byte)2);
        progressContent = new ContentLambda(-1479580802, false, buttonContent);
    }
}
