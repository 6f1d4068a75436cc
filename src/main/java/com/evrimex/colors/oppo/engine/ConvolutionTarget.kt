/*
 * Declares ConvolutionTarget as a ConvolutionUnit of the same type T, adding no members.
 */
package com.evrimex.colors.oppo.engine

interface ConvolutionTarget<T> : ConvolutionUnit<T>
