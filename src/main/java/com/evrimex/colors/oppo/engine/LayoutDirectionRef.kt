/*
 * Interface with no members, usable only as a type or supertype.
 */
package com.evrimex.colors.oppo.engine

interface LayoutDirectionRef
