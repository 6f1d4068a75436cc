/*
 * Declares two ClassRequest lookups: one returns a List, the other also takes a UnaryFunction and
 * returns a Collection.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;

public interface ClassResolver {
    List resolve(ClassRequest classRequest);

    Collection resolveEach(ClassRequest classRequest, UnaryFunction unaryFunction);
}
