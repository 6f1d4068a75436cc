/*
 * Declares an internal marker interface with no members, visible only within its module.
 */
package com.evrimex.colors.oppo.engine

internal interface LayoutTag
