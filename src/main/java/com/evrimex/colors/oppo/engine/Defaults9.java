/*
 * Stateless singleton whose INSTANCE is created once, when the class is initialized.
 */
package com.evrimex.colors.oppo.engine;

public final class Defaults9 {

    public static final Defaults9 INSTANCE = new Defaults9();
}
