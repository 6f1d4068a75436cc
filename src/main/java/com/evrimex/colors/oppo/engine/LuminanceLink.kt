/*
 * Interface combining the serialization Encoder with refractionScalar, and adding no members.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.encoding.Encoder

interface LuminanceLink : Encoder, refractionScalar
