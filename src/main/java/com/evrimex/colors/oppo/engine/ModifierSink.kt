/*
 * Adds no members of its own to ModifierSource.
 */
package com.evrimex.colors.oppo.engine

interface ModifierSink : ModifierSource
