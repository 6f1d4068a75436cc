/*
 * Declares no members, so any class can implement it as a tag.
 */
package com.evrimex.colors.oppo.engine

interface RenderMarker
