/*
 * Interface extending refractionVector that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface RefractionRelay : refractionVector
