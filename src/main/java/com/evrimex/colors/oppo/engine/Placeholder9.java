/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class Placeholder9 {
}
