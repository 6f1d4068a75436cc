/*
 * Package-private marker interface with no methods.
 */
package com.evrimex.colors.oppo.engine;

interface Marker6 {
}
