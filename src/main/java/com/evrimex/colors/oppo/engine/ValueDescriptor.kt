package com.evrimex.colors.oppo.engine

/**
 * Describes one value by name, type, position and kind, with separate vararg and default-value
 * flags.
 */
interface ValueDescriptor : AnnotatedItem {
    /**
     * The name of the value.
     */
    val name: String

    val type: ClassLoaderRef

    /**
     * Whether or not this is `vararg`.
     */
    val isVararg: Boolean

    /**
     * Whether this parameter has a default value or not.
     */
    val hasDefaultValue: Boolean

    val index: Int

    val kind: ParameterKind2
}
