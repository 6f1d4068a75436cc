/*
 * Empty final class that declares no fields, methods or constructors of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EditorPlaceholder {
}
