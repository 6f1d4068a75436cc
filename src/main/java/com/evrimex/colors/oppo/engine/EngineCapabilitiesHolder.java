/*
 * Builds one CapabilityDescriptor named "EngineCapabilities" when the class is first loaded, then
 * registers CapabilityProvider.INSTANCE with DescriptorRegistry. The descriptor's TypeInfo always
 * holds the raw Map class. When resolution succeeds, it also holds a full Map type whose key is
 * TypedMarker3 with the default parameter spec and whose value is Object.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Reflection;

public abstract class EngineCapabilitiesHolder {
    public static final CapabilityDescriptor descriptor;

    static {
        ClassKeyResolver mapperKt = ClassRegistry2.factory;
        ImageFilter3 imageFilter3M = mapperKt.classOf(Map.class);
        TypeRef typeRef = null;
        try {
            ParamSpec.Companion.getClass();
            ParamSpec[] paramSpecs = {TypeProjections.of(ClassRegistry2.parameterizedTypeOf(TypedMarker3.class, ParamSpec.defaultSpec)), TypeProjections.of(Reflection.typeOf(Object.class))};
            // A Throwable from any step here, including ParamSpec's companion, is swallowed, so
            // the descriptor is still created with the raw Map class.
            typeRef = mapperKt.resolveType(mapperKt.createType(mapperKt.classOf(Map.class), Arrays.asList(paramSpecs), false));
        } catch (Throwable th) {
            // The full type stays null when it cannot be resolved.
        }
        TypeInfo typeInfo = new TypeInfo(imageFilter3M, false, typeRef);
        descriptor = new CapabilityDescriptor("EngineCapabilities", typeInfo);
        // Registration runs after descriptor is assigned, so the field is already set when the
        // provider is added.
        DescriptorRegistry.add(CapabilityProvider.INSTANCE);
    }
}
