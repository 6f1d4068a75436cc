/*
 * Declares a memberless interface whose empty companion object allows extension members on it.
 */
package com.evrimex.colors.oppo.engine

interface DownloadConfig {

    companion object

}
