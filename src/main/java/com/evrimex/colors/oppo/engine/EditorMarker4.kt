/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.evrimex.colors.oppo.engine

interface EditorMarker4 {
}
