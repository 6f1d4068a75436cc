/*
 * Declares an interface that extends ModifierFactory and adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface AttenuationSink : ModifierFactory
