/*
 * Subtype of ValueTracker that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface DerivedTracker<T> : ValueTracker<T>
