/*
 * Declares no members and is package-private, so only this package can use it.
 */
package com.evrimex.colors.oppo.engine;

interface Marker24 {
}
