package com.evrimex.colors.oppo.engine

/**
 * Adds no members beyond those inherited from ModifierElement.
 */
interface ModifierProvider : ModifierElement {

}
