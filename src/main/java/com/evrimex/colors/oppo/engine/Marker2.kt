/*
 * Interface with no members, which types implement purely to mark themselves.
 */
package com.evrimex.colors.oppo.engine

interface Marker2
