/*
 * Interface over TypeConstructorMarker exposing a constructor's descriptor, parameters,
 * supertypes, subtype representative and whether it is denotable.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public interface TypeConstructorSpec extends TypeConstructorMarker {
    Collection descriptor();

    List getParameters();

    PacketChecker getSupertypes();

    DeclarationNode getSubtypeRepresentative();

    boolean isDenotable();
}
