/*
 * Implements ProcessingCallback without adding any members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyCallback implements ProcessingCallback {
}
