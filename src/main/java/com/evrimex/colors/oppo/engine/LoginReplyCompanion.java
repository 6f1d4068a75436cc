package com.evrimex.colors.oppo.engine;

/**
 * The companion object of LoginReply. It has no members of its own: the constants and functions
 * of LoginReply are static members of LoginReply itself, and its callers only create and hold
 * this instance.
 */
public final class LoginReplyCompanion {
}
