/*
 * Abstract contract that maps an extension string and a list to a resolved list, exposing a shared
 * companion instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class ListResolver {
    public static final ListResolverCompanion Companion = new ListResolverCompanion();

    public abstract List resolve(String extension, List className);
}
