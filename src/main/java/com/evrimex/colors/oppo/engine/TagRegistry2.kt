/*
 * Contract for storing tag lists under string keys and reading back a set of tags.
 */
package com.evrimex.colors.oppo.engine

interface TagRegistry2 {

    fun tags(): Set<Any?>

    fun putTags(key: String, value: Iterable<Any?>)
}
