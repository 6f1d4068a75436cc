/*
 * An empty interface with only a companion object, which extensions can attach to.
 */
package com.evrimex.colors.oppo.engine

interface LayoutConstants
{
 companion object
}
