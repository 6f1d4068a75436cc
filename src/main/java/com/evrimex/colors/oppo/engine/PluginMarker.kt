/*
 * Declares an empty marker interface that has no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface PluginMarker
