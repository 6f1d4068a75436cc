/*
 * Declares the contract of an engine: queries for its name, count, steps, tags and state flags,
 * plus calls to register it, bind values, set a label or texture, and clear or reset it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

public interface ExecutionEngine {
    void bindValue(TypedHolder typedHolder);
    void clear();
    int getCount();
    String getName();
    ExecutionStep[] getSteps();
    Set getTags();
    boolean isActive();
    boolean isEnabled();
    boolean isReady();
    void register(AccountAccessor registry, Set tags);
    void reset();
    void setLabel(String label);
    void setTexture(TextureRequest expression);
}
