/*
 * Checked exception type that adds no fields, constructors or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class FeatureException extends Exception {

}
