package com.evrimex.colors.oppo.engine

/**
 * Has no members apart from an empty companion object.
 */
public interface SharedDefaults {
    companion object
}
