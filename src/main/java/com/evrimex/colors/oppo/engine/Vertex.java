/*
 * Has no fields or methods, so every instance is stateless and interchangeable.
 */
package com.evrimex.colors.oppo.engine;

public final class Vertex {
}
