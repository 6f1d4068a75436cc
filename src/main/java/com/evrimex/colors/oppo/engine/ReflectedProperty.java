/*
 * Abstract property whose valueType and bindableType come from the object getReflected() returns,
 * cast to ReadableProperty; computeReflected supplies that object through
 * ClassRegistry.registry.reflect(this). invoke just returns get().
 */
package com.evrimex.colors.oppo.engine;

public abstract class ReflectedProperty extends ReflectiveMember
    implements ReadableProperty {
  @Override
  public final PropertyMember.Accessor valueType() {
    // The cast throws ClassCastException if the reflected object is not a ReadableProperty.
    ReadableProperty reflected = (ReadableProperty) this.getReflected();
    return reflected.valueType();
  }

  @Override
  public final ReadableProperty.Getter bindableType() {
    ReadableProperty reflected = (ReadableProperty) this.getReflected();
    return reflected.bindableType();
  }

  @Override
  public final ReflectiveFunction computeReflected() {
    return ClassRegistry.registry.reflect(this);
  }

  @Override
  public final Object invoke() {
    return this.get();
  }

  public ReflectedProperty(Object owner, Class clazz, String type, String name, int signatureHash) {
    super(owner, clazz, type, name, signatureHash);
  }
}
