package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A rule that matches when a call's return type equals the value the subclass's extractor
 * produces for that call.
 */
public abstract class ReturnConstraint implements AssertionRule {

  public final UnaryFunction extractor;
  public final String message;

  public ReturnConstraint(String mustReturn,
      UnaryFunction extractor) {
    this.extractor = extractor;
    // Built once; for example "int" gives "must return int".
    this.message = "must return ".concat(mustReturn);
  }

  @Override
  public final boolean matches(CallExpr assertion) {
    // Matches when the call's return type equals what the extractor gives for the call's type
    // context.
    return Intrinsics.areEqual(assertion.returnType,
        extractor.invoke(NodeConstants.typeContext(assertion)));
  }

  @Override
  public final String message() {
    return message;
  }

  @Override
  public final String explain(CallExpr assertion) {
    return SchemaUtils.describeFailure(this, assertion);
  }

}
