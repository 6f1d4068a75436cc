/*
 * Declares a member-less interface whose only content is extending TypedNode.
 */
package com.evrimex.colors.oppo.engine;

public interface EngineMarker23 extends TypedNode {
}
