/*
 * Narrows Iterator to PathSegment2 elements and adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface OpIterator : Iterator<PathSegment2>
