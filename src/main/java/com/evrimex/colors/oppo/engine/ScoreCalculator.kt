/*
 * Scores a suggestion from prefix length, its length, distance and frequency.
 */
package com.evrimex.colors.oppo.engine

fun interface ScoreCalculator {
    fun calculate(prefixLength: Int, suggestionLength: Int, distance: Int, frequency: Int): Int
}
