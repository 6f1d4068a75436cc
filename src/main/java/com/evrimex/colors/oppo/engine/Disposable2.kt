/*
 * Declares one public, no-argument dispose operation that implementing types must provide.
 */
package com.evrimex.colors.oppo.engine

public interface Disposable2 {
    public fun dispose()
}
