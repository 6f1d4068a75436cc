/*
 * Declares a marker interface with no members beyond an empty companion object.
 */
package com.evrimex.colors.oppo.engine

interface ColorSettingsHolder {
    companion object
}
