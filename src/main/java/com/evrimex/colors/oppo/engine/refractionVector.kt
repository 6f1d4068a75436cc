package com.evrimex.colors.oppo.engine

/**
 * The supertype that RefractionRelay and sobelIndex extend. It declares no members: sobelIndex
 * "declares no members beyond those of refractionVector", and no caller reads any through it.
 */
interface refractionVector
