/*
 * A final class with no members of its own; all of its state and behaviour come from
 * CornerPlanBase.
 */
package com.evrimex.colors.oppo.engine;

public final class CornerPlan extends CornerPlanBase {
}
