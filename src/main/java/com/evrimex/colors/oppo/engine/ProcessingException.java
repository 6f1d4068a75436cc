/*
 * Declares a checked exception type with no added fields or constructors.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessingException extends Exception {
}
