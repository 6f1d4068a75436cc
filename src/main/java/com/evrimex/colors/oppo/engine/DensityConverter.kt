/*
 * Contract for converting values between sp and dp in both directions.
 */
package com.evrimex.colors.oppo.engine

interface DensityConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}
