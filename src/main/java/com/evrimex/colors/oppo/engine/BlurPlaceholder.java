/*
 * Declares a final class with an empty body and no members.
 */
package com.evrimex.colors.oppo.engine;

public final class BlurPlaceholder {
}
