/*
 * Java-callable static wrappers over kotlinx.serialization's descriptor builders. The descriptor's
 * name must not be blank. create and buildDescriptor are the same call. build passes no builder
 * action, so its descriptor has no elements. binder's default builder action helps only Kotlin
 * callers: without JvmOverloads, Java callers still have to pass it.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * kotlinx.serialization's descriptor builders under the names their callers use:
 * primitive = PrimitiveSerialDescriptor(serialName, kind); create/buildDescriptor/build/binder =
 * buildSerialDescriptor(serialName, kind, typeParameters, builderAction), the three-argument
 * form with an empty builder action.
 */
@OptIn(InternalSerializationApi::class)
object DescriptorFactory {
    /**
     * kind says which primitive the value is written as; PrimitiveKind.STRING, for example,
     * describes a type written as a single string.
     */
    @JvmStatic
    fun primitive(serialName: String, kind: PrimitiveKind): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, kind)

    @JvmStatic
    fun create(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)

    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)

    /**
     * With no builder action, the descriptor carries only its name, its kind and its type
     * parameters.
     */
    @JvmStatic
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    @JvmStatic
    fun binder(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit = {},
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)
}
