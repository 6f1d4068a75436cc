package com.evrimex.colors.oppo.engine

/**
 * compose-ui's `LocalContext`, read by the Java composables as `composer.consume(ContextLocals.X)`
 * (the callers spell the field three ways, LOCAL_CONTEXT, localContext and CONTEXT; each is the same
 * composition local): static members of Locals, which this object extends, so the Java reads reach
 * them through it.
 */
object ContextLocals : Locals()
