/*
 * Declares an empty marker interface with no members.
 */
package com.evrimex.colors.oppo.engine

interface PlaceholderMarker
