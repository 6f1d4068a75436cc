/*
 * Declares an empty package-private interface with no members.
 */
package com.evrimex.colors.oppo.engine;

interface Marker35 {
}
