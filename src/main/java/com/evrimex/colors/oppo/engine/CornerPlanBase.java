package com.evrimex.colors.oppo.engine;

/**
 * Base of CornerPlan, which declares nothing itself; declares no members.
 */
public abstract class CornerPlanBase {
}
