/*
 * Immutable descriptor that stores a member descriptor, name, type, index, kind and pipeline flag
 * and returns them through its overrides. getStage returns the member descriptor, and isDeprecated
 * and isHidden are fixed to false.
 */
package com.evrimex.colors.oppo.engine;

public final class ItemDescriptor extends DescriptorBase {
  public final ReflectMemberDescriptor memberDescriptor;
  public final String name;
  public final CallSpec type;
  public final int index;
  public final ParameterKind2 kind;
  public final boolean pipeline;

  public ItemDescriptor(
      ReflectMemberDescriptor memberDescriptor,
      String name,
      CallSpec type,
      int index,
      ParameterKind2 kind,
      boolean pipeline) {
    super();
    // Each getClass() call rejects a null memberDescriptor, type or kind with
    // NullPointerException; name and the other values are not checked.
    memberDescriptor.getClass();
    type.getClass();
    kind.getClass();
    this.memberDescriptor = memberDescriptor;
    this.name = name;
    this.type = type;
    this.index = index;
    this.kind = kind;
    this.pipeline = pipeline;
  }

  @Override
  public final QueryStage getStage() {
    return this.memberDescriptor;
  }

  @Override
  public final boolean isDeprecated() {
    return false;
  }

  @Override
  public final boolean isPipeline() {
    return this.pipeline;
  }

  @Override
  public final boolean isHidden() {
    return false;
  }

  @Override
  public final int getIndex() {
    return this.index;
  }

  @Override
  public final ParameterKind2 getKind() {
    return this.kind;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final CallSpec getType() {
    return this.type;
  }
}
