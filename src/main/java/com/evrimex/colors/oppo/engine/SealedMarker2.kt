/*
 * Declares SealedMarker2, an interface with no members.
 */
package com.evrimex.colors.oppo.engine

interface SealedMarker2
