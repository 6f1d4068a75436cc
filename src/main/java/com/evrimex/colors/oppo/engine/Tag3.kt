/*
 * Declares a memberless interface visible only inside this module.
 */
package com.evrimex.colors.oppo.engine

internal interface Tag3
