/*
 * Stateless marker type for ContentMarker; it holds no fields and adds no behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyContent implements ContentMarker {
}
