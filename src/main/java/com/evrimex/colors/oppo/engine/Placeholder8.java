/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

final class Placeholder8 {
}
