/*
 * Empty interface that extends ScoreWeight without adding any members.
 */
package com.evrimex.colors.oppo.engine;

public interface MorphologyScored extends ScoreWeight {
}
