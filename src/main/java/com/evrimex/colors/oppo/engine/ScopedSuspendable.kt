/*
 * Declares an Awaitable subtype that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface ScopedSuspendable<T> : Awaitable<T> {

}
