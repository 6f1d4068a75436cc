/*
 * Interface that declares nothing beyond what ExtendedCodec provides.
 */
package com.evrimex.colors.oppo.engine

interface RenderScope : ExtendedCodec
