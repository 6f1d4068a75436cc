/*
 * Declares an empty interface; implementing it adds no behaviour.
 */
package com.evrimex.colors.oppo.engine

interface Marker14
