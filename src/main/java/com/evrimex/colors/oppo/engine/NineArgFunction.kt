/*
 * Declares a nine-parameter function type that passes its result type R to ResultHolder4.
 */
package com.evrimex.colors.oppo.engine

interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> :
    ResultHolder4<R>
