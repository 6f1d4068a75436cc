/*
 * Declares an empty package-private interface that adds only a type for classes to implement.
 */
package com.evrimex.colors.oppo.engine;

interface MarkerInterface5 {}
