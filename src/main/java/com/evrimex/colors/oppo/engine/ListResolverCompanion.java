/*
 * Empty holder type; an instance of it is kept in ListResolver.Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class ListResolverCompanion {
}
