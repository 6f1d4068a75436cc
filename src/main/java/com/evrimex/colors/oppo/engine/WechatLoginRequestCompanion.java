package com.evrimex.colors.oppo.engine;

/**
 * The companion object of WechatLoginRequest. It has no members of its own: the constants and
 * functions of WechatLoginRequest are static members of WechatLoginRequest itself, and its
 * callers only create and hold this instance.
 */
public final class WechatLoginRequestCompanion {
}
