/*
 * Declares sobelIndex as a subtype of refractionVector that adds no members.
 */
package com.evrimex.colors.oppo.engine

interface sobelIndex : refractionVector
