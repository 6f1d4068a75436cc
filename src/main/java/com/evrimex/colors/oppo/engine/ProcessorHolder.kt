/*
 * Empty interface; its empty companion object can hold extension members.
 */
package com.evrimex.colors.oppo.engine

interface ProcessorHolder {
    companion object
}
