/*
 * Supplies a Path2 to callers through its single createPath method.
 */
package com.evrimex.colors.oppo.engine

interface PathProvider2 {
    fun createPath(): Path2
}
