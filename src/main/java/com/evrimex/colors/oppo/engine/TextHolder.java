/*
 * Mutable holder for one string; text is null until assigned.
 */
package com.evrimex.colors.oppo.engine;

public final class TextHolder {
    public String text;
}
