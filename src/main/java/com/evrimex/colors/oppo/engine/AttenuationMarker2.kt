/*
 * Declares an empty marker interface with no members to implement.
 */
package com.evrimex.colors.oppo.engine

interface AttenuationMarker2 {
}
