/*
 * Returns a value for a FunctionWithArity together with an argument list.
 */
package com.evrimex.colors.oppo.engine

import java.util.ArrayList

interface ResultLookup<T> {
    fun lookup(function: FunctionWithArity<*>, args: ArrayList<*>): Any?
}
