/*
 * Defines two shared attribute keys: a plain named key for the call context, and a typed key for
 * the client configuration whose type information is built once in the static initializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
public abstract class ClientAttributes {
    public static final NamedKey CALL_CONTEXT = new NamedKey("call-context");
    public static final TypedKey CLIENT_CONFIG;

    static {
        KClass rscTypeOf = ClassReference.FACTORY.classOf(ShaderRenderer.class);
        ClassLoaderRef rscTypeOfOrNull = null;
        // The full type lookup may fail; the key then carries no full type.
        try {
            StringSource.Companion companion = StringSource.Companion;
            companion.getClass();
            rscTypeOfOrNull = ClassReference.typeOf(ShaderRenderer.class, StringSource.DEFAULT);
        } catch (Throwable e) {
        }
        // The full type passed to CollectorState stays null when the lookup above threw.
        CLIENT_CONFIG = new TypedKey("client-config", new CollectorState(rscTypeOf, false, rscTypeOfOrNull));
    }
}
