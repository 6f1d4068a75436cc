/*
 * Predicate over any object that answers with a boxed Boolean.
 */
package com.evrimex.colors.oppo.engine;

interface ObjectPredicate<T> {
    Boolean test(Object obj);
}
