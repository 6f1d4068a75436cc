/*
 * Declares a final class whose body is empty, with no members.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptySentinel {
}
