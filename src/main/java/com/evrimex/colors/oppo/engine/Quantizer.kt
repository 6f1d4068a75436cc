/*
 * Marker sealed interface with no members; implementations are told apart by type alone.
 */
package com.evrimex.colors.oppo.engine

sealed interface Quantizer
