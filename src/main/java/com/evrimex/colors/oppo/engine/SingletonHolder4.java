/*
 * Stateless Tokens implementation shared through its one INSTANCE field.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonHolder4 implements Tokens {
    public static final SingletonHolder4 INSTANCE = new SingletonHolder4();
}
