/*
 * Marks a gesture source as a scope marker and adds no members.
 */
package com.evrimex.colors.oppo.engine

internal interface GestureSource : ScopeMarker
