/*
 * Declares an empty open interface with no members, which types can implement.
 */
package com.evrimex.colors.oppo.engine

open interface GradientMarker
