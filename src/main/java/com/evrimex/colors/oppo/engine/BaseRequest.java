/*
 * Abstract base that hands its key, flag and action straight to NamedScope and adds nothing of its
 * own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseRequest extends NamedScope {
    public BaseRequest(String requestKey, boolean onLifecycleChanged, Action block) {
        super(requestKey, onLifecycleChanged, block);
    }
}
