/*
 * Forwards every ArrayProvider operation here, plus equals, hashCode and toString, to a target
 * ArrayProvider built from the supplied provider through EngineUtils.createLazy. Each method
 * fetches the target through target() on every call, so the wrapper's only state is the delegate
 * field. Subclasses pass in the provider, and all forwarding methods are final.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionDelegate implements ArrayProvider {
  public final gj2 delegate;

  public FunctionDelegate(Supplier2 provider) {
    delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, provider);
  }

  public final ArrayProvider target() {
    return (ArrayProvider) delegate.getValue();
  }

  public final Object call(Object... args) {
    // Touching args throws NullPointerException for a null array before the target is fetched.
    args.getClass();
    // The varargs array is copied, so the target gets its own array rather than the caller's.
    return target().call(Arrays.copyOf(args, args.length));
  }

  public final Object callBy(Map args) throws CallException, CloneNotSupportedException, InstantiationException, InvocationTargetException {
    args.getClass();
    return target().callBy(args);
  }

  public final boolean equals(Object other) {
    // Compares the target itself with other, not this wrapper.
    return Intrinsics.areEqual(target(), other);
  }

  public final List getAnnotations() {
    return target().getAnnotations();
  }

  public final List getParameters() {
    return target().getParameters();
  }

  public final CallSpec getReturnType() {
    return target().getReturnType();
  }

  public final List getTypeParameters() {
    return target().getTypeParameters();
  }

  public final Visibility getVisibility() {
    return target().getVisibility();
  }

  public final int hashCode() {
    return target().hashCode();
  }

  public final boolean isAbstract() {
    return target().isAbstract();
  }

  public final boolean isFinal() {
    return target().isFinal();
  }

  public final boolean isOpen() {
    return target().isOpen();
  }

  public final String toString() {
    return target().toString();
  }
}
