/*
 * Base type whose single abstract method turns a KotlinTypeMarker into a RigidTypeMarker within a
 * given TypeCheckContext.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;

public abstract class TypeRigidifier {
    public abstract RigidTypeMarker transformType(TypeCheckContext typeCheckContext, KotlinTypeMarker kotlinTypeMarker);
}
