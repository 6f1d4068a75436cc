package com.evrimex.colors.oppo.engine

/**
 * The engine's name for a no-argument callback (onClick, onDismiss, a node constructor): kotlin's Function0.
 */
typealias NullaryFunction = Function0<Any?>
