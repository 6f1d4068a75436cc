/*
 * Interface adding no members to those inherited from TypedValue3.
 */
package com.evrimex.colors.oppo.engine;

public interface LoginRequestCodec extends TypedValue3 {}
