/*
 * Declares an empty interface; ChildRequester implements it.
 */
package com.evrimex.colors.oppo.engine

interface MarkerFactor
