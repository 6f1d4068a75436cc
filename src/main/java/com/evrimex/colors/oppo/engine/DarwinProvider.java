/*
 * Gives callers the static string-append step it inherits from TextBuilders under this class's
 * name; the private constructor leaves no instance to create.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building step of the toString bodies (an R8 outline): appendAll(builder, first,
 * label, second, nextLabel) appends its parts in that order. The body is TextBuilders', which this
 * class extends.
 */
public final class DarwinProvider extends TextBuilders {
    private DarwinProvider() {
    }
}
