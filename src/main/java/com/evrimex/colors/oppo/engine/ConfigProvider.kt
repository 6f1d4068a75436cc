/*
 * An empty interface whose empty companion gives extension members a name to target.
 */
package com.evrimex.colors.oppo.engine

interface ConfigProvider {
    companion object
}
