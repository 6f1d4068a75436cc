/*
 * Empty marker interface; implementers supply no members at all.
 */
package com.evrimex.colors.oppo.engine

interface LayoutSpec
