/*
 * Mutable holder for one bitmap resume function, null until assigned.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultHolder3 {
    public BitmapResumeFunction resume;
}
