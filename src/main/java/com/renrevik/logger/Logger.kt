/*
 * Produces Log-backed loggers whose tag is fixed once, when logger is called, from the class of
 * the lambda passed in.
 */
package com.renrevik.logger

import android.util.Log

/**
 * Lazy messages: the lambda runs only when the line is written.
 */
interface Logger {
    fun info(message: () -> String)
    fun error(message: () -> String)
}

object RenrevikLogger {

    /**
     * The tag is the class that declares the logger, taken from the empty lambda's enclosing class.
     */
    fun logger(owner: () -> Unit): Logger {
        // For a lambda class named com.a.b.Foo$bar$1, this yields Foo.
        val tag = owner.javaClass.name.substringBefore('$').substringAfterLast('.')
        return object : Logger {
            override fun info(message: () -> String) {
                Log.i(tag, message())
            }

            override fun error(message: () -> String) {
                Log.e(tag, message())
            }
        }
    }
}
