package com.evrimex.colors.oppo.engine;

/**
 * Has no members, so it carries no state or behaviour.
 */
public final class EngineMarker {
}
