/*
 * Four hooks, each receiving one font attribute and returning a value of the same type.
 */
package com.evrimex.colors.oppo.engine

interface FontInterceptor {
    companion object

    fun interceptFontFamily(fontFamily: FontFamily?): FontFamily?

    fun interceptFontWeight(fontWeight: ColorScheme?): ColorScheme?

    fun interceptFontStyle_T2F_aPo(fontStyle: Int): Int

    fun interceptFontSynthesis_Mscr08Y(fontSynthesis: Int): Int
}
