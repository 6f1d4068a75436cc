package com.evrimex.colors.oppo.engine

interface TypefaceResolver {
    /**
     * Only the family is required; weight, style and synthesis have defaults.
     */
    fun resolve(
        fontFamily: TypefaceFamily,
        fontWeight: TypefaceWeight = TypefaceWeight.Default,
        fontStyle: TypefaceStyle = TypefaceStyle.Default,
        fontSynthesis: TypefaceSynthesis = TypefaceSynthesis.Default
    ): ResultState
}
