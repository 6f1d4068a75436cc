/*
 * Declares an interface that only extends RefractionRelay and adds no members.
 */
package com.evrimex.colors.oppo.engine

interface ImageFilterEffect : RefractionRelay
