/*
 * Turns an EmojiSupportMatch int into its text by calling the class's static toString-impl through
 * reflection.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.EmojiSupportMatch

/**
 * EmojiSupportMatch's text for Java callers that hold it as its int: the value class's
 * toString-impl(int) has a name Java and Kotlin callers cannot write, so it is looked up once and
 * called as it is ("EmojiSupportMatch.Default", "None", "All" or its text for other values).
 */
object EmojiSupportMatchBridge {
    /**
     * The method is resolved once, when the object is first initialised. If it is missing,
     * getMethod throws at that point and describe cannot be used.
     */
    private val toStringImpl =
        EmojiSupportMatch::class.java.getMethod("toString-impl", Int::class.javaPrimitiveType)

    @JvmStatic
    fun describe(value: Int): String = toStringImpl.invoke(null, value) as String
}
