/*
 * Stateless singleton holder whose only member is the shared INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class Defaults3 {

    public static final Defaults3 INSTANCE = new Defaults3();
}
