/*
 * Declares three ways to obtain an Android Typeface from Compose font values: from a
 * GenericFontFamily, from a FontWeight and an Int, or from an on-device family name with variation
 * settings and a Context. Only the last may return null.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Typeface

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight

interface FontResolver {
    fun createNamed_RetOiIg(name: GenericFontFamily, font: FontWeight, weight: Int): Typeface

    fun createDefault_FO1MlWM(fontFamily: FontWeight, weightInt: Int): Typeface

    fun optionalOnDeviceFontFamilyByName_78DK7lM(
        name: String,
        font: FontWeight,
        weight: Int,
        fontMatch: FontVariation.Settings,
        applicationContext: Context
    ): Typeface?
}
